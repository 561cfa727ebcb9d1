/*
 * Finishes the buy dialog's window setup after it appears. The menu runnable creates the dialog
 * non-focusable and attaches this listener, which then makes it focusable again.
 */
package com.obbetec.latinamericaempire2027;

import android.content.Context;
import android.content.DialogInterface;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

/**
 * Runs when the buy dialog appears and makes its window focusable.
 */
class BuyWeaponsDialogShowListener implements DialogInterface.OnShowListener {
    final BuyWeaponsMenuRunnable outer;
    final AlertDialog alert;

    BuyWeaponsDialogShowListener(BuyWeaponsMenuRunnable outer, AlertDialog alert) {
        this.outer = outer;
        this.alert = alert;
    }

    /**
     * The cleared flag is pushed to the already attached decor view with updateViewLayout. The
     * window manager for this comes from the activity held by the runnable's thread.
     */
    @Override
    public void onShow(DialogInterface dialog) {
        // let the shown dialog take focus
        alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        ((WindowManager) outer.thread.weapons.mActivity.getSystemService(Context.WINDOW_SERVICE)).
                updateViewLayout(alert.getWindow().getDecorView(), alert.getWindow().getAttributes());
    }
}
