/*
 * Shows a short toast from a string resource through the application context, so it needs no
 * activity.
 */
package util;

import android.widget.Toast;

import com.zennora.analyzer.test.BoosterApplication;

public class ToastUtils {

    public static void show(int resId) {
        Toast.makeText(BoosterApplication.getInstance(), resId, Toast.LENGTH_SHORT).show();
    }
}
