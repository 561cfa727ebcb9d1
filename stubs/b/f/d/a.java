// Stand-in for the obfuscated androidx ContextCompat (not served by the registries here):
// only the calls that the code makes, handed on to the platform.
package b.f.d;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class a {
    /** checkSelfPermission */
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    /** getDrawable */
    public static Drawable c(Context context, int id) {
        return context.getDrawable(id);
    }
}
