// Stand-in for androidx.core.app.a: AndroidX's ActivityCompat under the short name of the shrunk
// build (not served by the registries here): only the calls that the code makes, handed on to
// the platform's Activity.
package androidx.core.app;

import android.app.Activity;

public class a {
    /** shouldShowRequestPermissionRationale */
    public static boolean a(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    /** requestPermissions */
    public static void a(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
