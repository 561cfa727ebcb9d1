package com.obbetec.latinamericaempire2027;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.obbetec.latinamericaempire2027.model.ArrayAdapterWithIcon;
import com.obbetec.latinamericaempire2027.model.Languages;

/**
 * War screen of a multiplayer game. Navigation happens through the game menu because the back
 * button does nothing here, and every screen launch finishes this activity.
 */
public class MultiPlayerGameWar extends Activity{

    Context mContext;
    Activity mActivity;

    private AlertDialog.Builder gameMenu;

    //Screen information
    Integer ScreenSize;
    Integer ScreenHeight;
    Integer ScreenWidth;

    /**
     * A value above 0 is treated as connected by the menu checks.
     */
    private Integer networkConnectivity;

    //Multiplayer checks
    private static boolean serverOnline;

    //Screen selector
    Integer selectedMission;
    Integer screenShow;

    Integer worldIDGet;
    private Integer playingIDGet;
    private Integer langID;
    private Integer uID;

    /**
     * Holds the last clicked menu row. It is reset to 0 each time the menu is shown.
     */
    private Integer selectedOptionMenu;

    private Integer targetCountry;

    //Show the game menu with the options to select
    public void showGameMenu(){
        //Reset every time when the menu is shown up
        selectedOptionMenu = 0;
        // Applies the saved language before any strings are read for the menu. A langID below 1
        // keeps the current locale. A null langID throws when it is unboxed.
        if (langID>=1){
            Languages.updateLanguage(mContext, langID);
        }

        // The worker thread only posts back to the UI thread, so all dialog building and the
        // resource reads below actually run on the main thread.
        new Thread(){
            public void run() {
                //To run on UI Thread
                runOnUiThread(new Runnable() {
                    public void run() {

                        getTokensInformation();

                        // ScreenSize is unboxed for these comparisons, so a null value throws. Any
                        // size other than xlarge, large or normal, including undefined, falls
                        // through to the small-screen theme.
                        if ((ScreenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE)){
                            gameMenu = new AlertDialog.Builder(mContext,R.style.ListDialogThemeXLargeScreens);
                        }else if ((ScreenSize == Configuration.SCREENLAYOUT_SIZE_LARGE)){
                            gameMenu = new AlertDialog.Builder(mContext,R.style.ListDialogThemeLargeScreens);
                        }else if ((ScreenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL)){
                            gameMenu = new AlertDialog.Builder(mContext,R.style.ListDialogThemeNormalScreens);
                        }else{
                            gameMenu = new AlertDialog.Builder(mContext,R.style.ListDialogThemeSmallScreens);
                        }

                        // The order of names must match icons one to one, and both must match the
                        // index branches in onClick below. Inserting or reordering an entry means
                        // changing all three.
                        final String[] names = new String[]{
                                (getResources().getString(R.string._MULTIPL152)),
                                (getResources().getString(R.string._GAMEBUTTON6)),
                                (getResources().getString(R.string._spy_center)),
                                (getResources().getString(R.string._relations)),
                                (getResources().getString(R.string._GAMEBUTTON7)),
                                (getResources().getString(R.string._technology)),
                                (getResources().getString(R.string._war_room)),
                                (getResources().getString(R.string._news)),
                                (getResources().getString(R.string._game_instructions49)),
                                (getResources().getString(R.string._game_instructions80)),
                                (getResources().getString(R.string._achievements1)),
                                (getResources().getString(R.string._game_settings)),
                                (getResources().getString(R.string._allies2)),
                                (getResources().getString(R.string._takescreenshot)),
                                (getResources().getString(R.string._tutorial)),
                                (getResources().getString(R.string._instructions)),
                                (getResources().getString(R.string._MULTIPL6)),
                                (getResources().getString(R.string._GAMEBUTTON8))
                        };
                        // Must hold exactly as many entries as names, in the same order.
                        final Integer[] icons = new Integer[]{
                                R.drawable.icon_main,
                                R.drawable.icon_buyweapons,
                                R.drawable.icon_spy,
                                R.drawable.icon_diplomacy,
                                R.drawable.icon_economy,
                                R.drawable.icon_technology,
                                R.drawable.icon_war,
                                R.drawable.icon_news,
                                R.drawable.icon_power,
                                R.drawable.icon_extra,
                                R.drawable.icon_achievements,
                                R.drawable.icon_settings,
                                R.drawable.icon_share,
                                R.drawable.icon_screenshot,
                                R.drawable.icon_tutorial,
                                R.drawable.icon_information,
                                R.drawable.icon_multiplayer_continue,
                                R.drawable.icon_passturn
                        };
                        ArrayAdapterWithIcon adapter = new ArrayAdapterWithIcon(mContext, names, icons);

                        gameMenu.setAdapter(adapter, new DialogInterface.OnClickListener(){
                            @SuppressLint("SetJavaScriptEnabled")
                            public void onClick(DialogInterface dialog, int which) {
                                // The clicked row index, from 0 to 17, picks the branch below. An
                                // index with no branch does nothing.
                                selectedOptionMenu = which;
                                {
                                    // Each screen launch passes worldID and playingID so the next
                                    // activity can reopen the same game, then finishes this
                                    // activity.
                                    if (selectedOptionMenu.equals(0)) {
                                        Intent intent = new Intent(getBaseContext(), MultiPlayerGameMap.class);
                                        Bundle b = new Bundle();
                                        b.putInt("worldID", worldIDGet);
                                        b.putInt("playingID", playingIDGet);
                                        intent.putExtras(b);
                                        startActivity(intent);
                                        finish();
                                    } else if (selectedOptionMenu.equals(1)) {

                                        Intent intent = new Intent(getBaseContext(), MultiPlayerGameBuyWeapons.class);
                                        Bundle b = new Bundle();
                                        b.putInt("worldID", worldIDGet);
                                        b.putInt("playingID", playingIDGet);
                                        intent.putExtras(b);
                                        startActivity(intent);
                                        finish();

                                    } else if (selectedOptionMenu.equals(2)) {

                                        Intent intent = new Intent(getBaseContext(), MultiPlayerGameSpy.class);
                                        Bundle b = new Bundle();
                                        b.putInt("worldID", worldIDGet);
                                        b.putInt("playingID", playingIDGet);
                                        // The spy screen is opened with no special action and no
                                        // preset target.
                                        b.putInt("SpecialUse",0);
                                        b.putInt("SpecialTarget",0);
                                        intent.putExtras(b);
                                        startActivity(intent);
                                        finish();

                                    } else if (selectedOptionMenu.equals(3)) {

                                        Intent intent = new Intent(getBaseContext(), MultiPlayerGameDiplomacy.class);
                                        Bundle b = new Bundle();
                                        b.putInt("worldID", worldIDGet);
                                        b.putInt("playingID", playingIDGet);
                                        intent.putExtras(b);
                                        startActivity(intent);
                                        finish();
                                    } else if (selectedOptionMenu.equals(4)) {

                                        Intent intent = new Intent(getBaseContext(), MultiPlayerGameEconomy.class);
                                        Bundle b = new Bundle();
                                        b.putInt("worldID", worldIDGet);
                                        b.putInt("playingID",playingIDGet);
                                        intent.putExtras(b);
                                        startActivity(intent);
                                        finish();
                                    } else if (selectedOptionMenu.equals(5)) {

                                        Intent intent = new Intent(getBaseContext(), MultiPlayerGameTechnology.class);
                                        Bundle b = new Bundle();
                                        b.putInt("worldID", worldIDGet);
                                        b.putInt("playingID",playingIDGet);
                                        intent.putExtras(b);
                                        startActivity(intent);
                                        finish();

                                    } else if (selectedOptionMenu.equals(6)) {

                                        // Opening the war room from the war room restarts this
                                        // activity with the same world and player.
                                        Intent intent = new Intent(getBaseContext(), MultiPlayerGameWar.class);
                                        Bundle b = new Bundle();
                                        b.putInt("worldID", worldIDGet);
                                        b.putInt("playingID",playingIDGet);
                                        intent.putExtras(b);
                                        startActivity(intent);
                                        finish();

                                    } else if (selectedOptionMenu.equals(7)) {

                                        Intent intent = new Intent(getBaseContext(), MultiPlayerGameNews.class);
                                        Bundle b = new Bundle();
                                        b.putInt("worldID", worldIDGet);
                                        b.putInt("playingID",playingIDGet);
                                        intent.putExtras(b);
                                        startActivity(intent);
                                        finish();

                                    }else if (selectedOptionMenu.equals(8)) {

                                        Intent intent = new Intent(getBaseContext(), MultiPlayerGamePower.class);
                                        Bundle b = new Bundle();
                                        b.putInt("worldID", worldIDGet);
                                        b.putInt("playingID",playingIDGet);
                                        intent.putExtras(b);
                                        startActivity(intent);
                                        finish();
                                    } else if (selectedOptionMenu.equals(9)) {
                                        // The purchase screen opens if either there is network
                                        // connectivity or the static serverOnline flag is set.
                                        // Otherwise only a toast is shown.
                                        if (networkConnectivity>0 || serverOnline){
                                            Intent intent = new Intent(mContext, BuyActivity.class);
                                            startActivity(intent);
                                            finish();
                                        }else {
                                            // Toasts are skipped while the activity is finishing.
                                            // This cast assumes mContext is an Activity.
                                            if (!((Activity) mContext).isFinishing()) {
                                                Toast.makeText(mContext, getResources().getString(R.string._gamehelper_sign_in_failed), Toast.LENGTH_LONG).show();
                                            }
                                        }
                                    } else if (selectedOptionMenu.equals(10)) {
                                        // Achievements need three things in turn: network
                                        // connectivity, a positive uID, and available Google Play
                                        // Services. Each failure shows its own message instead of
                                        // leaving.
                                        if (networkConnectivity>0) {
                                            if(uID>0) {
                                                if (isGooglePlayServicesAvailable(mActivity,mContext)) {

                                                    Intent intent = new Intent(getBaseContext(), GServicesActivity.class);
                                                    Bundle b = new Bundle();
                                                    b.putInt("worldID", worldIDGet);
                                                    b.putInt("playingID",playingIDGet);
                                                    intent.putExtras(b);
                                                    startActivity(intent);
                                                    finish();

                                                } else{
                                                    if (!((Activity) mContext).isFinishing()) {
                                                        Toast.makeText(mContext, "Please download Google Play Services and after try again!", Toast.LENGTH_LONG).show();
                                                    }
                                                }
                                            }else{
                                                if (!((Activity) mContext).isFinishing()) {
                                                    Toast.makeText(mContext, getResources().getString(R.string._please_enter) + "\r\n" + getResources().getString(R.string._game_instructions80), Toast.LENGTH_LONG).show();
                                                }
                                            }
                                        }else {
                                            if (!((Activity) mContext).isFinishing()) {
                                                Toast.makeText(mContext, getResources().getString(R.string._gamehelper_sign_in_failed), Toast.LENGTH_LONG).show();
                                            }
                                        }
                                    } else if (selectedOptionMenu.equals(11)) {

                                        // The settings option returns to MainActivity without
                                        // passing world or player ids.
                                        Intent intent = new Intent(mContext, MainActivity.class);
                                        startActivity(intent);
                                        finish();

                                    } else if (selectedOptionMenu.equals(12)) {
                                        // Sharing needs a positive uID. Otherwise the user is told
                                        // to sign in.
                                        if(uID>0) {
                                            shareGame();
                                        }else{
                                            if (!((Activity) mContext).isFinishing()) {
                                                Toast.makeText(mContext, getResources().getString(R.string._please_enter) + "\r\n" + getResources().getString(R.string._game_instructions80), Toast.LENGTH_LONG).show();
                                            }
                                        }
                                    } else if (selectedOptionMenu.equals(13)) {
                                            if(uID>0) {
                                                // The screenshot option first goes through the
                                                // permission check with the current uID. A
                                                // non-positive uID only shows a message.
                                                checkPermissions(mActivity,mContext,uID);
                                            }else{
                                                if (!((Activity) mContext).isFinishing()) {
                                                    Toast.makeText(mContext, getResources().getString(R.string._please_enter) + "\r\n" + getResources().getString(R.string._game_instructions80), Toast.LENGTH_LONG).show();
                                                }
                                            }
                                    } else if (selectedOptionMenu.equals(14)) {
                                        Intent intent4 = new Intent(mContext, GameToturialActivity.class);
                                        startActivity(intent4);
                                        finish();
                                    } else if (selectedOptionMenu.equals(15)) {
                                        Intent intent = new Intent(getBaseContext(), GameInformationActivity.class);
                                        Bundle b = new Bundle();
                                        b.putInt("worldID", worldIDGet);
                                        b.putInt("playingID",playingIDGet);
                                        intent.putExtras(b);
                                        startActivity(intent);
                                        finish();
                                    }else if (selectedOptionMenu.equals(16)) {
                                        Intent intent = new Intent(getBaseContext(), MultiPlayerLobbyWaitActivity.class);
                                        Bundle b = new Bundle();
                                        b.putInt("worldID", worldIDGet);
                                        // The lobby receives multiOption 2 and the world, but no
                                        // playingID.
                                        b.putInt("multiOption",2);
                                        intent.putExtras(b);
                                        startActivity(intent);
                                        finish();

                                    }else if (selectedOptionMenu.equals(17)) {
                                        Intent intent = new Intent(getBaseContext(), MultiPlayerPassTurn.class);
                                        Bundle b = new Bundle();
                                        b.putInt("worldID", worldIDGet);
                                        b.putInt("playingID",playingIDGet);
                                        // Passes initiateTurn as 0 to the pass-turn screen.
                                        b.putInt("initiateTurn", 0);
                                        intent.putExtras(b);
                                        startActivity(intent);
                                        finish();
                                    }
                                }
                            }
                        });
                        // The dialog is only created and shown while the activity is still alive.
                        // Showing it on a finishing activity would have no valid window.
                        if (!((Activity) mContext).isFinishing()) {
                            final AlertDialog alert = gameMenu.create();
                            //Transparent background, 80% of the screen size
                            alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
                            wmlp.copyFrom(alert.getWindow().getAttributes());
                            // Integer division truncates before scaling. A width of 1080 gives
                            // 1080 / 100 = 10, then 10 * 80 = 800, not 864. Math.round receives an
                            // int here, so it changes nothing.
                            wmlp.width = Math.round(((ScreenWidth / 100) * 80));
                            // The same truncation applies to the height: 1920 / 100 = 19, then 19
                            // * 80 = 1520.
                            wmlp.height = Math.round(((ScreenHeight / 100) * 80));
                            alert.getWindow().setAttributes(wmlp);
                            // The focus workaround is applied only on KitKat and newer. Older
                            // versions show the dialog without it.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                // The dialog is made non-focusable before it is shown, so showing
                                // it does not pull focus away from the activity's window.
                                alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                // Copies the activity's current system UI visibility flags onto
                                // the dialog, so both windows use the same system bar state.
                                alert.getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());
                                alert.setOnShowListener(new DialogInterface.OnShowListener() {
                                    @Override
                                    public void onShow(DialogInterface dialog) {
                                        // Once the dialog is on screen, it is made focusable again
                                        // so the list can receive input. The new flags only take
                                        // effect after updateViewLayout pushes them to the window
                                        // manager.
                                        alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                        WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
                                        wm.updateViewLayout(alert.getWindow().getDecorView(), alert.getWindow().getAttributes());
                                    }
                                });
                            }
                            alert.show();
                        }
                    }
                });
            }
        }.start();

    }

    /**
     * Click handler for the war screen buttons. Screens 13, 14 and 15 each map to their own option
     * set and target mode. For any other screenShow value, the first five buttons do nothing.
     */
    public void warButtonsClicked(View view){
            switch (view.getId()){

                case R.id.select_warop_btn:
                    // Screens 13, 14 and 15 map to option sets 1, 2 and 3.
                    if (screenShow==13){
                            showWarOptions(1);
                    }else if (screenShow==14) {
                        showWarOptions(2);
                    }else if (screenShow==15) {
                        showWarOptions(3);
                    }
                    break;
                case R.id.select_target_btn:
                    // Screens 13, 14 and 15 map to target modes 2, 3 and 4.
                    if (screenShow==13){
                        selectTargetCountryWar(2);
                    }else if (screenShow==14) {
                        selectTargetCountryWar(3);
                    }else if (screenShow==15) {
                        selectTargetCountryWar(4);
                    }
                    break;
                case R.id.select_quantity_btn:
                        showQuantityOptions();
                    break;

                case R.id.borders_window_btn:
                    // The mission and target are cleared before switching screens, so a choice
                    // made on one screen is not sent from another.
                    selectedMission = 0;
                    targetCountry = 0;
                    if (screenShow==13){
                        // From screen 13 or 14 this button goes to screen 3. From screen 15 it
                        // goes to screen 1.
                        showWarScreen(3);
                    }else if (screenShow==14) {
                        showWarScreen(3);
                    }else if (screenShow==15) {
                        showWarScreen(1);
                    }
                    break;

                case R.id.ballistic_window_btn:
                    // This clears the mission and target for the same reason as the borders button
                    // above.
                    selectedMission = 0;
                    targetCountry = 0;
                    if (screenShow==13){
                        // From screen 13 or 15 this button goes to screen 2. From screen 14 it
                        // goes to screen 1.
                        showWarScreen(2);
                    }else if (screenShow==14) {
                        showWarScreen(1);
                    }else if (screenShow==15) {
                        showWarScreen(2);
                    }
                    break;

                case R.id.send_warop_btn:
                    // The operation is sent with argument 1 whatever the current screen is.
                    sendWarOperation(1);
                    break;
                // Any other view id shows screen 1.
                default:
                        showWarScreen(1);
            }
    }

    /**
     * Leaving this screen is only possible through the game menu, because the back key is ignored.
     */
    @Override
    public void onBackPressed() {
        //Back button is disabled on this screen
        return;
    }

}
