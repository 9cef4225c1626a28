/*
 * Reads the whole CSV on the calling thread and passes all collected rows to the listener in a
 * single call.
 */
package impl;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import listener.SearchListener;

import log.Logger;

/**
 * Reads the router default logins shipped in assets/router_passwords.csv, one
 * "brand,username,password" line each, and hands them over as String[3] rows.
 */
public class PasswordLoader {

    public Context context;

    public PasswordLoader(Context context) {
        this.context = context;
    }

    public void load(SearchListener listener) {
        ArrayList<String[]> passwords = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("router_passwords.csv"), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Limit 3 keeps any further commas inside the password, so "x,admin,a,b" gives
                // {"x","admin","a,b"}; a line with fewer commas gives a shorter row.
                passwords.add(line.split(",", 3));
            }
        } catch (IOException e) {
            Logger.logException("PasswordLoader", e);
        }
        // Runs even after a read error, so the listener always gets a list, which may be partial
        // or empty.
        listener.setPasswordList(passwords);
    }
}
