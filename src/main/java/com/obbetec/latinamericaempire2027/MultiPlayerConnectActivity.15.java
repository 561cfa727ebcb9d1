package com.obbetec.latinamericaempire2027;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.c_2;

import com.obbetec.latinamericaempire2027.model.ArrayAdapterWithIcon;
import com.obbetec.latinamericaempire2027.model.Languages;

public class MultiPlayerConnectActivity extends Activity {

    private Integer ScreenWidth;
    private Integer ScreenHeight;
    private Integer ScreenSize;
    private Integer langID;
    private Integer sound;

    private Integer selectedOption;
    private Integer startMoneySelect;
    private Integer turnTimeSelect;

    private Context mContext;
    private Activity mActivity;
    private c_2.a menuShow;

    /**
     * Opens a list dialog of eleven starting-money amounts and shows the pick in startMoney_txt.
     * Settings are reloaded on every call, so language and sound follow the latest stored values.
     */
    public void openStartMoneySelection() {

        // This must run before the checks below, because they read langID and sound from the
        // fields it fills.
        getTblSettingsData();
        // The language is applied only for IDs of 1 or more. A null or zero langID leaves the
        // current locale alone, so the labels built later use whatever resources are active.
        if (langID!=null && langID>=1) {
            Languages.updateLanguage(mContext, langID);}
        // sound is unboxed here, so it must be non-null once settings are loaded. Only the value 1
        // triggers the release.
        if (sound==1) {releaseSound();}

        // The worker thread only posts the body back to the UI thread. Every view lookup and
        // dialog call below must therefore stay inside runOnUiThread.
        new Thread(){  //loading thread
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // Both selections are reset before the dialog opens. If the dialog is
                        // dismissed without a pick, startMoneySelect stays 0 instead of keeping an
                        // earlier amount.
                        selectedOption = 0;
                        startMoneySelect = 0;

                        // ScreenSize picks the dialog theme: 4, 3 and 2 get their own styles. Any
                        // other value, including 1 or 0, falls through to the small-screen style.
                        if (ScreenSize==4) { //xlarge
                            menuShow = new c_2.a(
                                    MultiPlayerConnectActivity.this,
                                    R.style.ListDialogThemeXLargeScreens
                            );
                        }
                        else if (ScreenSize==3) { //large
                            menuShow = new c_2.a(
                                    MultiPlayerConnectActivity.this,
                                    R.style.ListDialogThemeLargeScreens
                            );
                        }
                        else if (ScreenSize==2) { //normal
                            menuShow = new c_2.a(
                                    MultiPlayerConnectActivity.this,
                                    R.style.ListDialogThemeNormalScreens
                            );
                        }
                        else { //small
                            menuShow = new c_2.a(
                                    MultiPlayerConnectActivity.this,
                                    R.style.ListDialogThemeSmallScreens
                            );
                        }

                        //load string array : money
                        String[] options = new String[] {
                                "1,000 "+getResources().getString( R.string._million)+" "+
                                        getResources().getString( R.string._money),
                                "2,000 "+getResources().getString( R.string._million)+" "+
                                        getResources().getString( R.string._money),
                                "3,000 "+getResources().getString( R.string._million)+" "+
                                        getResources().getString( R.string._money),
                                "4,000 "+getResources().getString( R.string._million)+" "+
                                        getResources().getString( R.string._money),
                                "5,000 "+getResources().getString( R.string._million)+" "+
                                        getResources().getString( R.string._money),
                                "7,500 "+getResources().getString( R.string._million)+" "+
                                        getResources().getString( R.string._money),
                                "10,000 "+getResources().getString( R.string._million)+" "+
                                        getResources().getString( R.string._money),
                                "15,000 "+getResources().getString( R.string._million)+" "+
                                        getResources().getString( R.string._money),
                                "20,000 "+getResources().getString( R.string._million)+" "+
                                        getResources().getString( R.string._money),
                                "30,000 "+getResources().getString( R.string._million)+" "+
                                        getResources().getString( R.string._money),
                                "50,000 "+getResources().getString( R.string._million)+" "+
                                        getResources().getString( R.string._money),
                        };

                        //load int array : image res
                        Integer[] imageId = {
                                R.drawable.icon_multiplayer_money,
                                R.drawable.icon_multiplayer_money,
                                R.drawable.icon_multiplayer_money,
                                R.drawable.icon_multiplayer_money,
                                R.drawable.icon_multiplayer_money,
                                R.drawable.icon_multiplayer_money,
                                R.drawable.icon_multiplayer_money,
                                R.drawable.icon_multiplayer_money,
                                R.drawable.icon_multiplayer_money,
                                R.drawable.icon_multiplayer_money,
                                R.drawable.icon_multiplayer_money
                        };

                        // The order of options and imageId must match the index checks in onClick.
                        // Index 5 is 7,500, not 6,000, so new entries must be added in the same
                        // position in all three places. Both arrays must keep the same length (11
                        // here).
                        ArrayAdapterWithIcon adapter = null;
                        // The view is looked up once, outside the listener, and captured by it.
                        // startMoney_txt must exist in the current layout, or setText in onClick
                        // has no target.
                        TextView startMoney_txt = (TextView) findViewById(R.id.startMoney_txt);
                        adapter = new ArrayAdapterWithIcon(
                                MultiPlayerConnectActivity.this,
                                options,
                                imageId);
                        // Clicking an item dismisses the list and reports its zero-based position
                        // as item.
                        menuShow.a(adapter, new DialogInterface.OnClickListener() {
                            @SuppressLint("SetTextI18n")
                            public void onClick(DialogInterface dialog, int item){
                                // The Integer field is compared with equals against int literals,
                                // which box to Integer, so value equality is used. For example,
                                // item 5 maps to 7500.
                                selectedOption = item;

                                if (selectedOption.equals(0)) {	// Option 1
                                    // startMoneySelect stores the amount in millions as a plain
                                    // number. For example, 1000 stands for the label "1,000"
                                    // followed by the million and money strings.
                                    startMoneySelect = 1000;
                                    startMoney_txt.setText("1,000 "+getResources().
                                            getString( R.string._million)+" "+
                                            getResources().
                                            getString( R.string._money)
                                    );
                                } else if (selectedOption.equals(1)) {	// Option 2

                                    startMoneySelect = 2000;
                                    startMoney_txt.setText("2,000 "+getResources().
                                            getString( R.string._million)+" "+
                                            getResources().
                                            getString( R.string._money)
                                    );
                                } else if (selectedOption.equals(2)) {	// Option 3

                                    startMoneySelect = 3000;
                                    startMoney_txt.setText("3,000 "+getResources().
                                            getString( R.string._million)+" "+
                                            getResources().
                                            getString( R.string._money)
                                    );
                                } else if (selectedOption.equals(3)) {	// Option 4

                                    startMoneySelect = 4000;
                                    startMoney_txt.setText("4,000 "+getResources().
                                            getString( R.string._million)+" "+
                                            getResources().
                                            getString( R.string._money)
                                    );
                                } else if (selectedOption.equals(4)) {	// Option 5

                                    startMoneySelect = 5000;
                                    startMoney_txt.setText("5,000 "+getResources().
                                            getString( R.string._million)+" "+
                                            getResources().
                                            getString( R.string._money)
                                    );
                                } else if (selectedOption.equals(5)) {	// Option 6

                                    startMoneySelect = 7500;
                                    startMoney_txt.setText("7,500 "+getResources().
                                            getString( R.string._million)+" "+
                                            getResources().
                                            getString( R.string._money)
                                    );
                                } else if (selectedOption.equals(6)) {	// Option 7

                                    startMoneySelect = 10000;
                                    startMoney_txt.setText("10,000 "+getResources().
                                            getString( R.string._million)+" "+
                                            getResources().
                                            getString( R.string._money)
                                    );
                                } else if (selectedOption.equals(7)) {	// Option 8

                                    startMoneySelect = 15000;
                                    startMoney_txt.setText("15,000 "+getResources().
                                            getString( R.string._million)+" "+
                                            getResources().
                                            getString( R.string._money)
                                    );
                                } else if (selectedOption.equals(8)) {	// Option 9

                                    startMoneySelect = 20000;
                                    startMoney_txt.setText("20,000 "+getResources().
                                            getString( R.string._million)+" "+
                                            getResources().
                                            getString( R.string._money)
                                    );
                                } else if (selectedOption.equals(9)) {	// Option 10

                                    startMoneySelect = 30000;
                                    startMoney_txt.setText("30,000 "+getResources().
                                            getString( R.string._million)+" "+
                                            getResources().
                                            getString( R.string._money)
                                    );
                                }
                                else if (selectedOption.equals(10)) {	// Option 11

                                    startMoneySelect = 50000;
                                    startMoney_txt.setText("50,000 "+getResources().
                                            getString( R.string._million)+" "+
                                            getResources().
                                            getString( R.string._money)
                                    );
                                }

                            }
                        });

                        // A dialog is built and shown only while the activity is alive, because
                        // showing a window on a finishing activity fails. The cast assumes
                        // mContext is an Activity.
                        if (!((Activity) mContext).isFinishing())
                        {
                            // The dialog is built first so that its window can be resized and
                            // flagged before show().
                            final c_2 alert = menuShow.a();
                            alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            //set layout params so that we can modify width and height.
                            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                            //copy values into it
                            layoutParams.copyFrom(alert.getWindow().getAttributes());
                            //dialog takes 80% of the screen width and height
                            layoutParams.width = Math.round(((ScreenWidth/100)*80));
                            // The division is integer division, so the width is rounded down to
                            // whole hundreds of pixels before scaling. For example, 1080 / 100 =
                            // 10, and 10 * 80 = 800, not 864. Screens under 100 pixels give a size
                            // of 0. Math.round has no effect on this int result.
                            layoutParams.height = Math.round(((ScreenHeight/100)*80));
                            //finally set width and height and show the window.
                            alert.getWindow().setAttributes(layoutParams);

                            //keep the activity's system UI visibility while the dialog is shown
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                // While the window is not focusable it does not take over system
                                // UI state when it is added. Together with the copied visibility
                                // flags, this keeps the activity's hidden bars hidden when the
                                // dialog appears.
                                alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                // The decor view takes the activity's current system UI flags,
                                // such as immersive or fullscreen, so showing the dialog does not
                                // bring the bars back.
                                alert.getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());

                                // Focus is given back only after the window is on screen. Without
                                // this, the list could not receive key input.
                                alert.setOnShowListener(new DialogInterface.OnShowListener() {

                                    @Override
                                    public void onShow(DialogInterface dialog) {
                                        // Clearing the flag changes only the attributes. The
                                        // window manager must then be told, on the next line,
                                        // before the change takes effect.
                                        alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                        WindowManager windowManager = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
                                        // The attributes are pushed to the live window that is
                                        // already shown. This call requires the decor view to be
                                        // attached, which holds inside onShow.
                                        windowManager.updateViewLayout(alert.getWindow().getDecorView(), alert.getWindow().getAttributes());
                                    }
                                });
                            }

                            // On API levels below KITKAT the dialog is shown without the focus
                            // handling, so system bars may reappear there.
                            alert.show();
                        }
                    }
                });

            }
        }.start();
    }


    /**
     * Opens a list dialog of sixteen turn-time choices and shows the pick in turnTime_txt. It
     * follows the same loading, theming and sizing steps as openStartMoneySelection.
     */
    public void openTurnTimeSelection() {

        // This must run first, because langID and sound are read from the fields it fills.
        getTblSettingsData();
        if (langID!=null && langID>=1) {
            Languages.updateLanguage(mContext, langID);}
        // sound must be non-null after settings load, because it is unboxed in this comparison.
        if (sound==1) {releaseSound();}

        // The body runs on the UI thread through runOnUiThread. The thread itself only does the
        // posting.
        new Thread(){  //loading thread
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // The reset means that dismissing the dialog without a choice leaves
                        // turnTimeSelect at 0, which is outside the 1 to 16 range set by picks.
                        selectedOption = 0;
                        turnTimeSelect = 0;

                        // Theme choice by ScreenSize: 4, 3 and 2 have their own styles, and every
                        // other value uses the small-screen style.
                        if (ScreenSize==4) { //xlarge
                            menuShow = new c_2.a(
                                    MultiPlayerConnectActivity.this,
                                    R.style.ListDialogThemeXLargeScreens
                            );
                        }
                        else if (ScreenSize==3) { //large
                            menuShow = new c_2.a(
                                    MultiPlayerConnectActivity.this,
                                    R.style.ListDialogThemeLargeScreens
                            );
                        }
                        else if (ScreenSize==2) { //normal
                            menuShow = new c_2.a(
                                    MultiPlayerConnectActivity.this,
                                    R.style.ListDialogThemeNormalScreens
                            );
                        }
                        else { //small
                            menuShow = new c_2.a(
                                    MultiPlayerConnectActivity.this,
                                    R.style.ListDialogThemeSmallScreens
                            );
                        }

                        //load string array : turn time
                        String[] options = new String[] {
                                "5 "+getResources().getString( R.string._MULTIPL29),
                                "10 "+getResources().getString( R.string._MULTIPL29),
                                "15 "+getResources().getString( R.string._MULTIPL29),
                                "20 "+getResources().getString( R.string._MULTIPL29),
                                "30 "+getResources().getString( R.string._MULTIPL29),
                                "1 "+getResources().getString( R.string._MULTIPL30),
                                "3 "+getResources().getString( R.string._MULTIPL31),
                                "6 "+getResources().getString( R.string._MULTIPL31),
                                "12 "+getResources().getString( R.string._MULTIPL31),
                                "24 "+getResources().getString( R.string._MULTIPL31),
                                "48 "+getResources().getString( R.string._MULTIPL31),
                                "3 "+getResources().getString( R.string._MULTIPL33),
                                "4 "+getResources().getString( R.string._MULTIPL33),
                                "5 "+getResources().getString( R.string._MULTIPL33),
                                "6 "+getResources().getString( R.string._MULTIPL33),
                                "7 "+getResources().getString( R.string._MULTIPL33),
                        };

                        //load int array : image res
                        Integer[] imageId = {
                                R.drawable.icon_passturn,
                                R.drawable.icon_passturn,
                                R.drawable.icon_passturn,
                                R.drawable.icon_passturn,
                                R.drawable.icon_passturn,
                                R.drawable.icon_passturn,
                                R.drawable.icon_passturn,
                                R.drawable.icon_passturn,
                                R.drawable.icon_passturn,
                                R.drawable.icon_passturn,
                                R.drawable.icon_passturn,
                                R.drawable.icon_passturn,
                                R.drawable.icon_passturn,
                                R.drawable.icon_passturn,
                                R.drawable.icon_passturn,
                                R.drawable.icon_passturn
                        };

                        // The option labels, icons and onClick branches are matched by position.
                        // Both arrays hold 16 entries, and index i always maps to code i + 1.
                        ArrayAdapterWithIcon adapter = null;
                        // The text view is captured by the listener and must exist in the current
                        // layout.
                        TextView turnTime_txt = (TextView) findViewById(R.id.turnTime_txt);
                        adapter = new ArrayAdapterWithIcon(
                                MultiPlayerConnectActivity.this,
                                options,
                                imageId);
                        // item is the zero-based row that was clicked.
                        menuShow.a(adapter, new DialogInterface.OnClickListener() {
                            @SuppressLint("SetTextI18n")
                            public void onClick(DialogInterface dialog, int item){
                                // Boxed comparison through equals against int literals is value
                                // equality.
                                selectedOption = item;
                                if (selectedOption.equals(0)) {	// Option 1

                                    // turnTimeSelect is a position code from 1 to 16, not a
                                    // duration. For example, code 6 is the "1" with the _MULTIPL30
                                    // unit, and code 12 is the "3" with the _MULTIPL33 unit. Any
                                    // consumer must map codes back through this same order.
                                    turnTimeSelect = 1;
                                    turnTime_txt.setText("5 "+getResources().
                                            getString( R.string._MULTIPL29));
                                } else if (selectedOption.equals(1)) {	// Option 2

                                    turnTimeSelect = 2;
                                    turnTime_txt.setText("10 "+getResources().
                                            getString( R.string._MULTIPL29));
                                } else if (selectedOption.equals(2)) {	// Option 3

                                    turnTimeSelect = 3;
                                    turnTime_txt.setText("15 "+getResources().
                                            getString( R.string._MULTIPL29));
                                } else if (selectedOption.equals(3)) {	// Option 4

                                    turnTimeSelect = 4;
                                    turnTime_txt.setText("20 "+getResources().
                                            getString( R.string._MULTIPL29));
                                } else if (selectedOption.equals(4)) {	// Option 5

                                    turnTimeSelect = 5;
                                    turnTime_txt.setText("30 "+getResources().
                                            getString( R.string._MULTIPL29));
                                } else if (selectedOption.equals(5)) {	// Option 6

                                    // Here the unit string changes from _MULTIPL29 to _MULTIPL30.
                                    // The numbers shown are counts in that unit, not in the
                                    // previous one.
                                    turnTimeSelect = 6;
                                    turnTime_txt.setText("1 "+getResources().
                                            getString( R.string._MULTIPL30));
                                } else if (selectedOption.equals(6)) {	// Option 7

                                    turnTimeSelect = 7;
                                    // Codes 7 to 11 use the _MULTIPL31 unit, with counts 3, 6, 12,
                                    // 24 and 48.
                                    turnTime_txt.setText("3 "+getResources().
                                            getString( R.string._MULTIPL31));
                                } else if (selectedOption.equals(7)) {	// Option 8

                                    turnTimeSelect = 8;
                                    turnTime_txt.setText("6 "+getResources().
                                            getString( R.string._MULTIPL31));
                                } else if (selectedOption.equals(8)) {	// Option 9

                                    turnTimeSelect = 9;
                                    turnTime_txt.setText("12 "+getResources().
                                            getString( R.string._MULTIPL31));
                                } else if (selectedOption.equals(9)) {	// Option 10

                                    turnTimeSelect = 10;
                                    turnTime_txt.setText("24 "+getResources().
                                            getString( R.string._MULTIPL31));
                                }
                                else if (selectedOption.equals(10)) {	// Option 11

                                    turnTimeSelect = 11;
                                    turnTime_txt.setText("48 "+getResources().
                                            getString( R.string._MULTIPL31));
                                }
                                else if (selectedOption.equals(11)) {	// Option 12

                                    // Codes 12 to 16 use the _MULTIPL33 unit, with counts 3 to 7.
                                    turnTimeSelect = 12;
                                    turnTime_txt.setText("3 "+getResources().
                                            getString( R.string._MULTIPL33));
                                }
                                else if (selectedOption.equals(12)) {	// Option 13

                                    turnTimeSelect = 13;
                                    turnTime_txt.setText("4 "+getResources().
                                            getString( R.string._MULTIPL33));
                                }
                                else if (selectedOption.equals(13)) {	// Option 14

                                    turnTimeSelect = 14;
                                    turnTime_txt.setText("5 "+getResources().
                                            getString( R.string._MULTIPL33));
                                }
                                else if (selectedOption.equals(14)) {	// Option 15

                                    turnTimeSelect = 15;
                                    turnTime_txt.setText("6 "+getResources().
                                            getString( R.string._MULTIPL33));
                                }
                                else if (selectedOption.equals(15)) {	// Option 16

                                    turnTimeSelect = 16;
                                    turnTime_txt.setText("7 "+getResources().
                                            getString( R.string._MULTIPL33));
                                }

                            }
                        });

                        // The dialog is shown only if the activity is not finishing. mContext must
                        // be an Activity for this cast to work.
                        if (!((Activity) mContext).isFinishing())
                        {
                            // Built before show() so the window size and flags can be set first.
                            final c_2 alert = menuShow.a();

                            alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            //set layout params so that we can modify width and height.
                            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                            //copy values into it
                            layoutParams.copyFrom(alert.getWindow().getAttributes());
                            //dialog takes 80% of the screen width and height
                            layoutParams.width = Math.round(((ScreenWidth/100)*80));
                            // Integer division happens before scaling. For example, 1920 / 100 =
                            // 19, and 19 * 80 = 1520 pixels, instead of 1536.
                            layoutParams.height = Math.round(((ScreenHeight/100)*80));
                            //finally set width and height and show the window.
                            alert.getWindow().setAttributes(layoutParams);

                            //keep the activity's system UI visibility while the dialog is shown
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                // Not focusable at first, so that adding the window does not reset
                                // the system UI visibility copied on the next line.
                                alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                // The dialog's decor view takes the activity's system UI flags, so
                                // the bars stay as the activity set them.
                                alert.getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());

                                // Once the dialog is visible, focus is restored so the list can
                                // take input.
                                alert.setOnShowListener(new DialogInterface.OnShowListener() {

                                    @Override
                                    public void onShow(DialogInterface dialog) {
                                        alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                        WindowManager windowManager = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
                                        // The cleared flag has to be pushed to the window that is
                                        // already attached, or it does not take effect.
                                        windowManager.updateViewLayout(alert.getWindow().getDecorView(), alert.getWindow().getAttributes());
                                    }
                                });
                            }

                            // Below KITKAT the dialog is shown with the default focus behaviour.
                            alert.show();
                        }

                    }
                });
            }
        }.start();
    }

}
