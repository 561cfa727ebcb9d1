// Stand-in for androidx.core.content.ContextCompat (not served by the registries here): only the
// calls that the code makes, handed on to the platform's Context.
package androidx.core.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Goes straight to the Context methods of API 23 and API 21, without the library's fallbacks for
 * older platforms.
 */
public class ContextCompat {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
