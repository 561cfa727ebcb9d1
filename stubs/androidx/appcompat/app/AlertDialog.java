// Stand-in for androidx.appcompat.app.AlertDialog (AppCompat, not served by the registries here):
// only the members that the code calls, handed on to the platform's android.app.AlertDialog.
package androidx.appcompat.app;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListAdapter;

/**
 * Unlike the androidx class, which extends AppCompatDialog, this one only wraps a platform
 * android.app.AlertDialog, so it is not a Dialog and cannot be passed where one is expected.
 */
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

    public Button getButton(int whichButton) {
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

        public Builder setTitle(CharSequence title) {
            builder.setTitle(title);
            return this;
        }

        public Builder setIcon(int iconId) {
            builder.setIcon(iconId);
            return this;
        }

        public Builder setIcon(Drawable icon) {
            builder.setIcon(icon);
            return this;
        }

        public Builder setView(View view) {
            builder.setView(view);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            builder.setMessage(message);
            return this;
        }

        public Builder setPositiveButton(CharSequence text, OnClickListener listener) {
            builder.setPositiveButton(text, listener);
            return this;
        }

        public Builder setNegativeButton(CharSequence text, OnClickListener listener) {
            builder.setNegativeButton(text, listener);
            return this;
        }

        public Builder setNeutralButton(CharSequence text, OnClickListener listener) {
            builder.setNeutralButton(text, listener);
            return this;
        }

        /** Creates the dialog, shows it and returns it. */
        public AlertDialog show() {
            AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
