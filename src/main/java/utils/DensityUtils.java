/*
 * Converts dp to pixels by the screen density: at density 2, 8 dp gives 16 px.
 */
package utils;

import android.content.Context;

public class DensityUtils {

    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
