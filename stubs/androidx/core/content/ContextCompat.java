// Stand-in for androidx.core.content.ContextCompat (not served by the registries here): only the
// calls that the code makes, under their real names and the short names of the shrunk build,
// handed on to the platform's Context.
package androidx.core.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ContextCompat {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }

    /** checkSelfPermission */
    public static int a(Context context, String permission) {
        return checkSelfPermission(context, permission);
    }

    /** getDrawable */
    public static Drawable c(Context context, int id) {
        return getDrawable(context, id);
    }
}
