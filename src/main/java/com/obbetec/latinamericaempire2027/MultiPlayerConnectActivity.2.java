package com.obbetec.latinamericaempire2027;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.InputType;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.app.c_2;

import com.obbetec.latinamericaempire2027.model.ArrayAdapterWithIcon;

public class MultiPlayerConnectActivity extends Activity {

    // Global Vars ******************************************************************************************************

    private Activity mActivity;
    private Context mContext;

    private c_2.a menuShow;
    private Integer selectedOption;

    private Integer ScreenSize, ScreenWidth, ScreenHeight;

    private Integer searchOption; //Options: 1. By GameID  2. By Theme  3. Num Players  4. Turn Time  5. By User Reputation
    private String searchWorldID;
    private Integer searchTheme;
    private Integer searchNumPlayers;
    private Integer searchTurnTime;
    private Integer searchReputation;


    /**
     * Opens the search dialog that matches searchOption (1 world ID, 2 theme, 3 number of players,
     * 4 turn time, 5 reputation); any other value shows nothing. searchOption must be set first,
     * since comparing a null Integer to an int throws a NullPointerException on unboxing. Each
     * dialog calls searchWorldProcess() only when the player confirms or picks an entry.
     */
    private void activateSearchOption() {

        // Reset before every search so that theme, player, turn-time and reputation searches
        // always carry "0" as the world ID, and only option 1 replaces it.
        searchWorldID = "0";

        if (searchOption == 1) {

            // The thread only posts a Runnable back to the UI thread. All dialog building and
            // showing happens on the UI thread, which Android requires for views and windows.
            new Thread() {
                public void run() {
                    MultiPlayerConnectActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            // Dialog theme by screen size code: 4 is extra large, 3 is large, 2 is
                            // normal, and any other value, including 1, falls back to the small
                            // theme. ScreenSize must be non-null here, or unboxing throws.
                            if (ScreenSize == 4) menuShow = new c_2.a(MultiPlayerConnectActivity.this, R.style.ListDialogThemeXLargeScreens);
                            else if (ScreenSize == 3) menuShow = new c_2.a(MultiPlayerConnectActivity.this, R.style.ListDialogThemeLargeScreens);
                            else if (ScreenSize == 2) menuShow = new c_2.a(MultiPlayerConnectActivity.this, R.style.ListDialogThemeNormalScreens);
                            else  menuShow = new c_2.a(MultiPlayerConnectActivity.this, R.style.ListDialogThemeSmallScreens);

                            menuShow.b(getResources().getString(R.string._MULTIPL153));
                            menuShow.a(R.drawable.icon_multiplayer_search);
                            menuShow.a(getResources().getString(R.string._MULTIPL157));

                            // The field is built from mContext, so mContext must be a live Context
                            // of this screen while the dialog is open.
                            final EditText input = new EditText(mContext); // Input field for the world ID
                            // A number-only keyboard limits the characters but not the length. The
                            // player can still confirm an empty field, so searchWorldID may be ""
                            // when searchWorldProcess() runs.
                            input.setInputType(InputType.TYPE_CLASS_NUMBER); // Specify the type of input expected so it's a number only!
                            menuShow.b(input);

                            menuShow.c(getResources().getString(R.string._MULTIPL158), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // The text is read only at confirm time, so whatever is in the
                                    // field when the button is pressed is what gets searched.
                                    searchWorldID = input.getText().toString();
                                    searchWorldProcess();
                                }
                            });

                            // The negative button only closes the dialog. searchWorldID stays "0"
                            // and no search starts.
                            menuShow.a(getResources().getString(R.string._MULTIPL22), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    //do nothing
                                }
                            });

                            //Check if screen is in process of being finished
                            if (!((Activity) mContext).isFinishing()) {

                                // The dialog is created here but not yet shown, so its window
                                // attributes and flags can be changed before it appears.
                                final c_2 alert = menuShow.a();

                                // A transparent window background lets the themed list layout draw
                                // its own shape without the default dialog frame behind it.
                                alert.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                                WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams(); // This is to fix window size
                                wmlp.copyFrom(alert.getWindow().getAttributes());
                                // Integer division runs before the multiply, so the size snaps
                                // down to whole hundredths. A width of 1080 gives 1080/100 = 10,
                                // then 10*80 = 800 pixels, not 864. A height of 1920 gives 19*80 =
                                // 1520. ScreenWidth and ScreenHeight must be set before this runs.
                                wmlp.width = Math.round(((ScreenWidth / 100) * 80));
                                wmlp.height = Math.round(((ScreenHeight / 100) * 80));
                                // The new size only takes effect once the attributes are written
                                // back to the window.
                                alert.getWindow().setAttributes(wmlp);

                                // On KitKat and later the dialog must not briefly take focus when
                                // it appears. If it did, the system bars hidden by the screen's
                                // immersive mode would come back.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { // Hide system menu
                                    // This is set before show() so the window is added to the
                                    // screen without focus. Moving it after show() would let the
                                    // bars reappear.
                                    alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

                                    // Copies the screen's current system UI flags onto the dialog,
                                    // so the dialog keeps the same hidden-bar state as the screen
                                    // behind it.
                                    alert.getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());

                                    alert.setOnShowListener(new DialogInterface.OnShowListener() {
                                        @Override
                                        public void onShow(DialogInterface dialog) {

                                            // Runs once the window is on screen. Focus is given
                                            // back so the list, the buttons and the number field
                                            // can take touches and keyboard input again.
                                            alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

                                            // Clearing the flag on a window that is already shown
                                            // only changes its stored attributes. updateViewLayout
                                            // pushes them to the window manager so the change
                                            // applies now.
                                            WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
                                            wm.updateViewLayout(alert.getWindow().getDecorView(), alert.getWindow().getAttributes());
                                        }
                                    });
                                };
                                // show() must stay last, after the size, flags and listener are
                                // set, or the first frame would use the default size and focus.
                                alert.show();
                            }
                        }
                    });
                }
            }.start();
        }

        else if (searchOption == 2) {

            // Same pattern as the world ID search: a thread that only posts the dialog work to the
            // UI thread.
            new Thread() {
                public void run() {
                    MultiPlayerConnectActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            // Both values are cleared before the dialog opens, so a dismissed
                            // dialog leaves searchTheme at 0 and no search is started.
                            selectedOption = 0;
                            searchTheme = 0;

                            if (ScreenSize == 4) menuShow = new c_2.a(MultiPlayerConnectActivity.this, R.style.ListDialogThemeXLargeScreens);
                            else if (ScreenSize == 3) menuShow = new c_2.a(MultiPlayerConnectActivity.this, R.style.ListDialogThemeLargeScreens);
                            else if (ScreenSize == 2) menuShow = new c_2.a(MultiPlayerConnectActivity.this, R.style.ListDialogThemeNormalScreens);
                            else  menuShow = new c_2.a(MultiPlayerConnectActivity.this, R.style.ListDialogThemeSmallScreens);

                            // The three labels map by position to theme codes 1 to 3 in the click
                            // handler. Keep this array and iconsMap the same length and in the
                            // same order.
                            final String[] buttonsMap = {
                                    getResources().getString(R.string._MULTIPL25),
                                    getResources().getString(R.string._MULTIPL26),
                                    getResources().getString(R.string._MULTIPL27)};

                            // One icon per label. The adapter pairs them by index.
                            final Integer[] iconsMap = {
                                    R.drawable.icon_friends_match,
                                    R.drawable.icon_friends_match,
                                    R.drawable.icon_friends_match};

                            ArrayAdapterWithIcon adapterMap = new ArrayAdapterWithIcon(MultiPlayerConnectActivity.this, buttonsMap, iconsMap);
                            menuShow.a(adapterMap, new DialogInterface.OnClickListener() {
                                @SuppressLint("SetTextI18n")
                                public void onClick(DialogInterface dialog, int which) {

                                    // which is the zero-based position in buttonsMap.
                                    selectedOption = which;

                                    // Theme code = position + 1: entry 0 gives 1, entry 2 gives 3.
                                    // A list entry closes the dialog and starts the search at
                                    // once.
                                    if (selectedOption.equals(0)) { searchTheme = 1; }
                                    else if (selectedOption.equals(1)) { searchTheme = 2; }
                                    else if (selectedOption.equals(2)) { searchTheme = 3; }

                                    searchWorldProcess();

                                }
                            });

                            //Check if screen is in process of being finished
                            if (!((Activity) mContext).isFinishing()) {

                                final c_2 alert = menuShow.a();

                                alert.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                                WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams(); // This is to fix window size
                                wmlp.copyFrom(alert.getWindow().getAttributes());
                                wmlp.width = Math.round(((ScreenWidth / 100) * 80));
                                wmlp.height = Math.round(((ScreenHeight / 100) * 80));
                                alert.getWindow().setAttributes(wmlp);

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { // Hide system menu
                                    alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

                                    alert.getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());

                                    alert.setOnShowListener(new DialogInterface.OnShowListener() {
                                        @Override
                                        public void onShow(DialogInterface dialog) {

                                            alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

                                            WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
                                            wm.updateViewLayout(alert.getWindow().getDecorView(), alert.getWindow().getAttributes());

                                        }
                                    });
                                };
                                alert.show();
                            }
                        }
                    });
                }
            }.start();
        }

        else if (searchOption == 3) {

            // Player count search. The dialog work runs on the UI thread, as in the other options.
            new Thread() {
                public void run() {
                    MultiPlayerConnectActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            // Cleared so that if the dialog is dismissed without a pick,
                            // searchNumPlayers stays 0 and no search starts.
                            selectedOption = 0;
                            searchNumPlayers = 0;

                            if (ScreenSize == 4) menuShow = new c_2.a(MultiPlayerConnectActivity.this, R.style.ListDialogThemeXLargeScreens);
                            else if (ScreenSize == 3) menuShow = new c_2.a(MultiPlayerConnectActivity.this, R.style.ListDialogThemeLargeScreens);
                            else if (ScreenSize == 2) menuShow = new c_2.a(MultiPlayerConnectActivity.this, R.style.ListDialogThemeNormalScreens);
                            else  menuShow = new c_2.a(MultiPlayerConnectActivity.this, R.style.ListDialogThemeSmallScreens);

                            // Labels run from 2 to 7 players. Position 0 is "2", so the handler
                            // maps each position to position + 2.
                            final String[] buttonsMap = {
                                    "2 "+getResources().getString(R.string._MULTIPL8),
                                    "3 "+getResources().getString(R.string._MULTIPL8),
                                    "4 "+getResources().getString(R.string._MULTIPL8),
                                    "5 "+getResources().getString(R.string._MULTIPL8),
                                    "6 "+getResources().getString(R.string._MULTIPL8),
                                    "7 "+getResources().getString(R.string._MULTIPL8)};

                            // Six icons, one for each of the six labels.
                            final Integer[] iconsMap = {
                                    R.drawable.icon_multiplayer_human,
                                    R.drawable.icon_multiplayer_human,
                                    R.drawable.icon_multiplayer_human,
                                    R.drawable.icon_multiplayer_human,
                                    R.drawable.icon_multiplayer_human,
                                    R.drawable.icon_multiplayer_human};

                            ArrayAdapterWithIcon adapterMap = new ArrayAdapterWithIcon(MultiPlayerConnectActivity.this, buttonsMap, iconsMap);
                            menuShow.a(adapterMap, new DialogInterface.OnClickListener() {
                                @SuppressLint("SetTextI18n")
                                public void onClick(DialogInterface dialog, int which) {

                                    selectedOption = which;

                                    // Player count = position + 2: entry 0 gives 2, entry 5 gives
                                    // 7. Adding a label means adding a branch here too, or the new
                                    // entry searches with 0.
                                    if (selectedOption.equals(0)) { searchNumPlayers = 2; }
                                    else if (selectedOption.equals(1)) { searchNumPlayers = 3; }
                                    else if (selectedOption.equals(2)) { searchNumPlayers = 4; }
                                    else if (selectedOption.equals(3)) { searchNumPlayers = 5; }
                                    else if (selectedOption.equals(4)) { searchNumPlayers = 6; }
                                    else if (selectedOption.equals(5)) { searchNumPlayers = 7; }

                                    searchWorldProcess();

                                }
                            });

                            //Check if screen is in process of being finished
                            if (!((Activity) mContext).isFinishing()) {

                                final c_2 alert = menuShow.a();

                                alert.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                                WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams(); // This is to fix window size
                                wmlp.copyFrom(alert.getWindow().getAttributes());
                                wmlp.width = Math.round(((ScreenWidth / 100) * 80));
                                wmlp.height = Math.round(((ScreenHeight / 100) * 80));
                                alert.getWindow().setAttributes(wmlp);

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { // Hide system menu
                                    alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

                                    alert.getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());

                                    alert.setOnShowListener(new DialogInterface.OnShowListener() {
                                        @Override
                                        public void onShow(DialogInterface dialog) {

                                            alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

                                            WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
                                            wm.updateViewLayout(alert.getWindow().getDecorView(), alert.getWindow().getAttributes());

                                        }
                                    });
                                };
                                alert.show();
                            }
                        }
                    });
                }
            }.start();
        }

        else if (searchOption == 4) {

            // Turn time search. The dialog work runs on the UI thread.
            new Thread() {
                public void run() {
                    MultiPlayerConnectActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            // Cleared so that if no entry is picked, searchTurnTime stays 0 and no
                            // search starts.
                            selectedOption = 0;
                            searchTurnTime = 0;

                            if (ScreenSize == 4) menuShow = new c_2.a(MultiPlayerConnectActivity.this, R.style.ListDialogThemeXLargeScreens);
                            else if (ScreenSize == 3) menuShow = new c_2.a(MultiPlayerConnectActivity.this, R.style.ListDialogThemeLargeScreens);
                            else if (ScreenSize == 2) menuShow = new c_2.a(MultiPlayerConnectActivity.this, R.style.ListDialogThemeNormalScreens);
                            else  menuShow = new c_2.a(MultiPlayerConnectActivity.this, R.style.ListDialogThemeSmallScreens);

                            // Sixteen labels in rising order of length, each built from a number
                            // and a unit string. The handler sends only the position code, not the
                            // number shown.
                            String[] buttonsMap = {
                                    "5 "+getResources().getString(R.string._MULTIPL29),
                                    "10 "+getResources().getString(R.string._MULTIPL29),
                                    "15 "+getResources().getString(R.string._MULTIPL29),
                                    "20 "+getResources().getString(R.string._MULTIPL29),
                                    "30 "+getResources().getString(R.string._MULTIPL29),
                                    "1 "+getResources().getString(R.string._MULTIPL30),
                                    "3 "+getResources().getString(R.string._MULTIPL31),
                                    "6 "+getResources().getString(R.string._MULTIPL31),
                                    "12 "+getResources().getString(R.string._MULTIPL31),
                                    "24 "+getResources().getString(R.string._MULTIPL31),
                                    "48 "+getResources().getString(R.string._MULTIPL31),
                                    "3 "+getResources().getString(R.string._MULTIPL33),
                                    "4 "+getResources().getString(R.string._MULTIPL33),
                                    "5 "+getResources().getString(R.string._MULTIPL33),
                                    "6 "+getResources().getString(R.string._MULTIPL33),
                                    "7 "+getResources().getString(R.string._MULTIPL33)};

                            // Sixteen icons to match the sixteen labels.
                            Integer[] iconsMap = {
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
                                    R.drawable.icon_passturn};

                            ArrayAdapterWithIcon adapterMap = new ArrayAdapterWithIcon(MultiPlayerConnectActivity.this, buttonsMap, iconsMap);
                            menuShow.a(adapterMap, new DialogInterface.OnClickListener() {
                                @SuppressLint("SetTextI18n")
                                public void onClick(DialogInterface dialog, int which) {

                                    selectedOption = which;

                                    // Turn time code = position + 1, from 1 for the first label to
                                    // 16 for the last. The code does not hold the minutes or hours
                                    // shown, so whatever reads searchTurnTime must use the same
                                    // order as buttonsMap.
                                    if (selectedOption.equals(0)) { searchTurnTime = 1; }
                                    else if (selectedOption.equals(1)) { searchTurnTime = 2; }
                                    else if (selectedOption.equals(2)) { searchTurnTime = 3; }
                                    else if (selectedOption.equals(3)) { searchTurnTime = 4; }
                                    else if (selectedOption.equals(4)) { searchTurnTime = 5; }
                                    else if (selectedOption.equals(5)) { searchTurnTime = 6; }
                                    else if (selectedOption.equals(6)) { searchTurnTime = 7; }
                                    else if (selectedOption.equals(7)) { searchTurnTime = 8; }
                                    else if (selectedOption.equals(8)) { searchTurnTime = 9; }
                                    else if (selectedOption.equals(9)) { searchTurnTime = 10; }
                                    else if (selectedOption.equals(10)) { searchTurnTime = 11; }
                                    else if (selectedOption.equals(11)) { searchTurnTime = 12; }
                                    else if (selectedOption.equals(12)) { searchTurnTime = 13; }
                                    else if (selectedOption.equals(13)) { searchTurnTime = 14; }
                                    else if (selectedOption.equals(14)) { searchTurnTime = 15; }
                                    else if (selectedOption.equals(15)) { searchTurnTime = 16; }

                                    searchWorldProcess();

                                }
                            });

                            //Check if screen is in process of being finished
                            if (!((Activity) mContext).isFinishing()) {

                                final c_2 alert = menuShow.a();

                                alert.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                                WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams(); // This is to fix window size
                                wmlp.copyFrom(alert.getWindow().getAttributes());
                                wmlp.width = Math.round(((ScreenWidth / 100) * 80));
                                wmlp.height = Math.round(((ScreenHeight / 100) * 80));
                                alert.getWindow().setAttributes(wmlp);

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { // Hide system menu
                                    alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

                                    alert.getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());

                                    alert.setOnShowListener(new DialogInterface.OnShowListener() {
                                        @Override
                                        public void onShow(DialogInterface dialog) {

                                            alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

                                            WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
                                            wm.updateViewLayout(alert.getWindow().getDecorView(), alert.getWindow().getAttributes());

                                        }
                                    });
                                };
                                alert.show();
                            }
                        }
                    });
                }
            }.start();
        }

        else if (searchOption == 5) {

            // Reputation search. The dialog work runs on the UI thread.
            new Thread() {
                public void run() {
                    MultiPlayerConnectActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            // Cleared so that if no entry is picked, searchReputation stays 0 and
                            // no search starts.
                            selectedOption = 0;
                            searchReputation = 0;

                            if (ScreenSize == 4) menuShow = new c_2.a(MultiPlayerConnectActivity.this, R.style.ListDialogThemeXLargeScreens);
                            else if (ScreenSize == 3) menuShow = new c_2.a(MultiPlayerConnectActivity.this, R.style.ListDialogThemeLargeScreens);
                            else if (ScreenSize == 2) menuShow = new c_2.a(MultiPlayerConnectActivity.this, R.style.ListDialogThemeNormalScreens);
                            else  menuShow = new c_2.a(MultiPlayerConnectActivity.this, R.style.ListDialogThemeSmallScreens);

                            // Seventeen minimum-reputation steps, from 50+ to 10000+. Each label's
                            // number must match the value the click handler sets for that
                            // position.
                            final String[] buttonsMap = {
                                    "50+ "+getResources().getString(R.string._MULTIPL185),
                                    "100+ "+getResources().getString(R.string._MULTIPL185),
                                    "250+ "+getResources().getString(R.string._MULTIPL185),
                                    "500+ "+getResources().getString(R.string._MULTIPL185),
                                    "750+ "+getResources().getString(R.string._MULTIPL185),
                                    "1000+ "+getResources().getString(R.string._MULTIPL185),
                                    "1500+ "+getResources().getString(R.string._MULTIPL185),
                                    "2000+ "+getResources().getString(R.string._MULTIPL185),
                                    "2500+ "+getResources().getString(R.string._MULTIPL185),
                                    "3000+ "+getResources().getString(R.string._MULTIPL185),
                                    "4000+ "+getResources().getString(R.string._MULTIPL185),
                                    "5000+ "+getResources().getString(R.string._MULTIPL185),
                                    "6000+ "+getResources().getString(R.string._MULTIPL185),
                                    "7000+ "+getResources().getString(R.string._MULTIPL185),
                                    "8000+ "+getResources().getString(R.string._MULTIPL185),
                                    "9000+ "+getResources().getString(R.string._MULTIPL185),
                                    "10000+ "+getResources().getString(R.string._MULTIPL185)};

                            // Seventeen icons to match the seventeen labels.
                            final Integer[] iconsMap = {
                                    R.drawable.icon_multiplayer_human,
                                    R.drawable.icon_multiplayer_human,
                                    R.drawable.icon_multiplayer_human,
                                    R.drawable.icon_multiplayer_human,
                                    R.drawable.icon_multiplayer_human,
                                    R.drawable.icon_multiplayer_human,
                                    R.drawable.icon_multiplayer_human,
                                    R.drawable.icon_multiplayer_human,
                                    R.drawable.icon_multiplayer_human,
                                    R.drawable.icon_multiplayer_human,
                                    R.drawable.icon_multiplayer_human,
                                    R.drawable.icon_multiplayer_human,
                                    R.drawable.icon_multiplayer_human,
                                    R.drawable.icon_multiplayer_human,
                                    R.drawable.icon_multiplayer_human,
                                    R.drawable.icon_multiplayer_human,
                                    R.drawable.icon_multiplayer_human};

                            ArrayAdapterWithIcon adapterMap = new ArrayAdapterWithIcon(MultiPlayerConnectActivity.this, buttonsMap, iconsMap);
                            menuShow.a(adapterMap, new DialogInterface.OnClickListener() {
                                @SuppressLint("SetTextI18n")
                                public void onClick(DialogInterface dialog, int which) {

                                    selectedOption = which;

                                    // Unlike the other lists, this sends the shown threshold
                                    // itself, not a position code: entry 0 gives 50, entry 6 gives
                                    // 1500, entry 16 gives 10000.
                                    if (selectedOption.equals(0)) { searchReputation = 50; }
                                    else if (selectedOption.equals(1)) { searchReputation = 100; }
                                    else if (selectedOption.equals(2)) { searchReputation = 250; }
                                    else if (selectedOption.equals(3)) { searchReputation = 500; }
                                    else if (selectedOption.equals(4)) { searchReputation = 750; }
                                    else if (selectedOption.equals(5)) { searchReputation = 1000; }
                                    else if (selectedOption.equals(6)) { searchReputation = 1500; }
                                    else if (selectedOption.equals(7)) { searchReputation = 2000; }
                                    else if (selectedOption.equals(8)) { searchReputation = 2500; }
                                    else if (selectedOption.equals(9)) { searchReputation = 3000; }
                                    else if (selectedOption.equals(10)) { searchReputation = 4000; }
                                    else if (selectedOption.equals(11)) { searchReputation = 5000; }
                                    else if (selectedOption.equals(12)) { searchReputation = 6000; }
                                    else if (selectedOption.equals(13)) { searchReputation = 7000; }
                                    else if (selectedOption.equals(14)) { searchReputation = 8000; }
                                    else if (selectedOption.equals(15)) { searchReputation = 9000; }
                                    else if (selectedOption.equals(16)) { searchReputation = 10000; }

                                    // searchWorldProcess() runs with the other search fields left
                                    // as they were. Only the field for the chosen option is reset
                                    // and set by this dialog.
                                    searchWorldProcess();

                                }
                            });

                            //Check if screen is in process of being finished
                            if (!((Activity) mContext).isFinishing()) {

                                final c_2 alert = menuShow.a();

                                alert.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                                WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams(); // This is to fix window size
                                wmlp.copyFrom(alert.getWindow().getAttributes());
                                wmlp.width = Math.round(((ScreenWidth / 100) * 80));
                                wmlp.height = Math.round(((ScreenHeight / 100) * 80));
                                alert.getWindow().setAttributes(wmlp);

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { // Hide system menu
                                    alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

                                    alert.getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());

                                    alert.setOnShowListener(new DialogInterface.OnShowListener() {
                                        @Override
                                        public void onShow(DialogInterface dialog) {

                                            alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

                                            WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
                                            wm.updateViewLayout(alert.getWindow().getDecorView(), alert.getWindow().getAttributes());

                                        }
                                    });
                                };
                                alert.show();
                            }
                        }
                    });
                }
            }.start();
        }

    }

}
