// Stand-in for androidx.appcompat.app.c_2: AppCompat's AlertDialog under the short name of the
// shrunk build (not served by the registries here), with c_2.a its Builder. The dialog is the
// AlertDialog stand-in beside it; the Builder adds the short-named members that the code calls
// only under this name, handed on to the platform's android.app.AlertDialog.Builder.
package androidx.appcompat.app;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

public class c_2 extends AlertDialog {

    c_2(android.app.AlertDialog dialog) {
        super(dialog);
    }

    public static class a extends AlertDialog.Builder {

        public a(Context context, int themeResId) {
            super(context, themeResId);
        }

        /** setIcon */
        public a a(Drawable icon) {
            builder.setIcon(icon);
            return this;
        }

        /** setView */
        public a b(View view) {
            builder.setView(view);
            return this;
        }

        /** create */
        @Override
        public c_2 a() {
            return new c_2(builder.create());
        }

        /** show: creates the dialog, shows it and returns it */
        @Override
        public c_2 c() {
            c_2 dialog = a();
            dialog.show();
            return dialog;
        }
    }
}
