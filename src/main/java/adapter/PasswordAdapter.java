/*
 * Keeps the full list of login rows and a shown list that starts as the same list object. The
 * Filter built by getFilter always searches the full list, never the shown one, and hands its
 * result to publishResults, which swaps the shown list and redraws. onBindViewHolder and
 * getItemCount read only the shown list. Each row must hold at least three strings, read as brand,
 * username and password by index.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wifianalyzer.networktools.wifitest.R;

import java.util.ArrayList;

/**
 * Shows router default logins (String[] of brand, username, password). getFilter() keeps the
 * rows whose brand contains the query, ignoring case; an empty query shows them all.
 */
public class PasswordAdapter extends RecyclerView.Adapter<PasswordAdapter.PasswordHolder> implements Filterable {

    public Context context;
    public ArrayList<String[]> passwords;
    public ArrayList<String[]> shownPasswords;

    public PasswordAdapter(Context context, ArrayList passwords) {
        this.context = context;
        this.passwords = passwords;
        this.shownPasswords = passwords;
    }

    @NonNull
    @Override
    public PasswordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PasswordHolder(LayoutInflater.from(context).inflate(R.layout.item_password, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PasswordHolder holder, int position) {
        String[] password = shownPasswords.get(position);
        holder.brandView.setText(password[0]);
        holder.usernameView.setText(password[1]);
        holder.passwordView.setText(password[2]);
    }

    @Override
    public int getItemCount() {
        return shownPasswords.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // A null constraint becomes an empty query, and String.contains of an empty string
                // is true, so every row passes. Both sides are lower-cased: the query "LINK"
                // becomes "link" and matches a brand "TP-Link" as well as "Linksys".
                String query = constraint == null ? "" : constraint.toString().toLowerCase();
                ArrayList<String[]> filtered = new ArrayList<>();
                // Because the full list is searched, a shorter query after a longer one widens the
                // result again instead of narrowing what is already shown.
                for (String[] password : passwords) {
                    if (password[0].toLowerCase().contains(query)) {
                        filtered.add(password);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = filtered;
                results.count = filtered.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Filter runs performFiltering on a worker thread and publishResults on the main
                // thread, so the shown list is only replaced here, where the RecyclerView reads
                // it.
                shownPasswords = (ArrayList<String[]>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    public static class PasswordHolder extends RecyclerView.ViewHolder {

        public TextView brandView;
        public TextView usernameView;
        public TextView passwordView;

        public PasswordHolder(View itemView) {
            super(itemView);
            brandView = itemView.findViewById(R.id.tv_brand);
            usernameView = itemView.findViewById(R.id.tv_username);
            passwordView = itemView.findViewById(R.id.tv_password);
        }
    }
}
