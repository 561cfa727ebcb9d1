// Stand-in for androidx.appcompat.app.AlertDialog (AppCompat, not served by the registries here):
// only the members that the code calls, under their real names and under the short names of the
// shrunk build (b = getButton; the Builder's short names are noted on each), handed on to the
// platform's android.app.AlertDialog.
package androidx.appcompat.app;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListAdapter;

public class AlertDialog implements android.content.DialogInterface {

    final android.app.AlertDialog dialog;

    AlertDialog(android.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    public Window getWindow() {
        return dialog.getWindow();
    }

    public <T extends View> T findViewById(int id) {
        return dialog.findViewById(id);
    }

    public void setOnShowListener(OnShowListener listener) {
        dialog.setOnShowListener(listener);
    }

    public void show() {
        dialog.show();
    }

    /** getButton */
    public Button b(int whichButton) {
        return dialog.getButton(whichButton);
    }

    @Override
    public void cancel() {
        dialog.cancel();
    }

    @Override
    public void dismiss() {
        dialog.dismiss();
    }

    public static class Builder {

        final android.app.AlertDialog.Builder builder;

        public Builder(Context context, int themeResId) {
            builder = new android.app.AlertDialog.Builder(context, themeResId);
        }

        public Builder setAdapter(ListAdapter adapter, OnClickListener listener) {
            builder.setAdapter(adapter, listener);
            return this;
        }

        public AlertDialog create() {
            return new AlertDialog(builder.create());
        }

        /** setTitle */
        public Builder b(CharSequence title) {
            builder.setTitle(title);
            return this;
        }

        /** setIcon */
        public Builder a(int iconId) {
            builder.setIcon(iconId);
            return this;
        }

        /** setMessage */
        public Builder a(CharSequence message) {
            builder.setMessage(message);
            return this;
        }

        /** setAdapter */
        public Builder a(ListAdapter adapter, OnClickListener listener) {
            return setAdapter(adapter, listener);
        }

        /** setPositiveButton */
        public Builder c(CharSequence text, OnClickListener listener) {
            builder.setPositiveButton(text, listener);
            return this;
        }

        /** setNegativeButton */
        public Builder a(CharSequence text, OnClickListener listener) {
            builder.setNegativeButton(text, listener);
            return this;
        }

        /** setNeutralButton */
        public Builder b(CharSequence text, OnClickListener listener) {
            builder.setNeutralButton(text, listener);
            return this;
        }

        /** create */
        public AlertDialog a() {
            return create();
        }

        /** show: creates the dialog, shows it and returns it */
        public AlertDialog c() {
            AlertDialog dialog = a();
            dialog.show();
            return dialog;
        }
    }
}
