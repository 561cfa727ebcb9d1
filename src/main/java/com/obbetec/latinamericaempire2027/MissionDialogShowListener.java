/*
 * Once the mission dialog is visible, clears its not-focusable flag and pushes the changed window
 * attributes to the window manager, reaching the activity through the runnable's thread.
 */
package com.obbetec.latinamericaempire2027;

import android.content.Context;
import android.content.DialogInterface;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

class MissionDialogShowListener implements DialogInterface.OnShowListener {

private final AlertDialog alert;
private final MissionMenuRunnable runnable;

//Constructor.
MissionDialogShowListener(MissionMenuRunnable runn,AlertDialog al){
alert=al;
runnable = runn;

}//End Constructor.

@Override
public void onShow(DialogInterface dialog) {

// MissionMenuRunnable set FLAG_NOT_FOCUSABLE before show(). The decor view is already attached, so
// updateViewLayout is needed to apply the cleared flag.
alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
((WindowManager) runnable.thread.war.mActivity.getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(alert.getWindow().getDecorView(), alert.getWindow().getAttributes());

}//End show.

}//End class.
