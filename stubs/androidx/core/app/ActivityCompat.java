// Stand-in for androidx.core.app.ActivityCompat (not served by the registries here): only the
// calls that the code makes, handed on to the platform's Activity.
package androidx.core.app;

import android.app.Activity;

public class ActivityCompat {
    /**
     * Calls the API 23 Activity method directly, without the library's handling of older
     * platforms.
     */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
