package com.obbetec.latinamericaempire2027;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.c_2;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerSpyOP;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.Languages;
import com.obbetec.latinamericaempire2027.model.MCrypt;
import com.obbetec.latinamericaempire2027.model.NetworkUtil;

/**
 * Activity for the spy screen of multiplayer games.
 */

public class MultiPlayerGameSpy extends Activity {

    private final DatabaseHandler db = new DatabaseHandler(this);
    private AudioManager audio;
    private Context mContext;
    private Integer playingIDGet;
    private Integer worldIDGet;
    private Integer countrySelect1;
    private Integer countrySelect2;
    private Integer countrySelect3;
    private Integer countrySelect4;
    private Integer countrySelect5;
    private Integer countrySelect6;
    private Integer countrySelect7;
    private Integer playingPlayer;
    private Integer langID;
    private Integer sound;
    private Integer SpyCID1;
    private Integer SpyCID2;
    private Integer SpyCID3;
    private Integer SpyCID4;
    private Integer SpyCID5;
    private Integer SpyCID6;
    private Integer SpyCID7;
    private Integer SpyCID8;
    private Integer SpyCID9;
    private Integer SpyCID10;
    private Integer SpyCID11;
    private Integer SpyCID12;
    private Integer SpyCID13;
    private Integer SpyCID14;
    private Integer SpyCID15;
    private Integer SpyCID16;
    private Integer SpyCID17;
    private Integer SpyCID18;
    private Integer SpyCID19;
    private Integer SpyCID20;
    private Integer SpyCID21;
    private Integer SpyCID22;
    private Integer SpyCID23;
    private Integer SpyCID24;
    private Integer SpyCID25;
    private Integer SpyCID26;
    private Integer SpyCID27;
    private Integer SpyCID28;
    private Integer SpecialUse;
    private Integer SpecialTarget;
    private Integer networkConnectivity;
    private Integer moneyImageSize;
    private Integer moneyPaddingTop;
    private c_2.a gameMenu;
    private c_2.a spyMissionsMenu;
    private c_2.a targetCountryMenu;
    private Integer ScreenHeight;
    private Integer ScreenWidth;
    private Integer ScreenDensity;
    private Integer ScreenSize;
    private Integer titleTextSize;
    private Integer moneyText;
    private Integer leaderImageSize;
    private Integer dimensionInDpLeader;
    private Integer InfoTextSize;
    private com.google.firebase.analytics.FirebaseAnalytics mFirebaseAnalytics;
    private Activity mActivity;
    private static boolean serverOnline;

    /**
     * Encrypt the spy operation values and store them for the given player
     */
    private void updateSpyOPData(int playingID) {
        // Serialised in fixed order: slots 1..28 come from SpyCID1..SpyCID28, then one trailing
        // "0". The reader of this record must use the same order and count. An unset SpyCID field
        // becomes the text "null" here, not an empty slot.
        String[] SpyOP = {
                String.valueOf(SpyCID1),
                String.valueOf(SpyCID2), 
                String.valueOf(SpyCID3), 
                String.valueOf(SpyCID4),
                String.valueOf(SpyCID5), 
                String.valueOf(SpyCID6), 
                String.valueOf(SpyCID7),
                String.valueOf(SpyCID8), 
                String.valueOf(SpyCID9), 
                String.valueOf(SpyCID10),
                String.valueOf(SpyCID11), 
                String.valueOf(SpyCID12), 
                String.valueOf(SpyCID13),
                String.valueOf(SpyCID14), 
                String.valueOf(SpyCID15), 
                String.valueOf(SpyCID16),
                String.valueOf(SpyCID17), 
                String.valueOf(SpyCID18), 
                String.valueOf(SpyCID19),
                String.valueOf(SpyCID20), 
                String.valueOf(SpyCID21), 
                String.valueOf(SpyCID22),
                String.valueOf(SpyCID23), 
                String.valueOf(SpyCID24), 
                String.valueOf(SpyCID25),
                String.valueOf(SpyCID26), 
                String.valueOf(SpyCID27), 
                String.valueOf(SpyCID28), 
                String.valueOf(0)
        };
        
        String SpyOPSQL = Functions.convertArrayToString(SpyOP);
        MCrypt mcrypt = new MCrypt();
        try {

            // The string is encrypted first and then hex-encoded, so the database holds only hex
            // text. Any failure in encryption or in the update lands in the catch below, and
            // nothing is stored.
            String SpyOPSQL_encrypt = MCrypt.bytesToHex(mcrypt.encrypt(SpyOPSQL));

            // The row is keyed by world and player. The playingID argument is used rather than
            // playingIDGet, so a caller can write another player's record.
            db.updateMultiplayerSpyOPData(new TblMultiplayerSpyOP(worldIDGet, playingID, SpyOPSQL_encrypt));

        } catch (Exception e) {
            // A failure is only printed. The in-memory SpyCID values stay as they are, while the
            // stored record keeps its previous contents.
            e.printStackTrace();
        }

    }

    /**
     * Return to the spy center screen from the back button
     */
    public void goBack_btn(View v) {
        switch (v.getId()) {
            case R.id.gobackSpyCenter:
                showSpyCenterScreen();
                break;
        }
    }

    /**
     * Release the sound if it is on and show the game menu
     */
    public void getGameMenu(View v) {
        // sound is an Integer, so this comparison unboxes it. getTblSettingsData must have set it
        // before a click arrives, or this throws.
        if (sound == 1) {
            releaseSound();
        }
        showGameMenu();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int android_version = Build.VERSION.SDK_INT;
        // Landscape is forced on every version except Android 8.0 (API 26). Requesting a fixed
        // orientation there is skipped entirely.
        if (android_version != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        // This permits all operations on the main thread, including disk and network access. Calls
        // such as NetworkUtil.isServerOnline below run on the UI thread and depend on this policy
        // being set first.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        DisplayMetrics metrics = new DisplayMetrics();

        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        ScreenHeight = metrics.heightPixels;
        ScreenWidth = metrics.widthPixels;

        //check screen's density
        ScreenDensity = 0;
        // The density buckets map to codes 1 through 8. Any other dpi, such as 420 or 440, gets
        // 10. No size branch below tests for 10, so those devices fall through to the plain
        // ScreenSize rules.
        switch (getResources().getDisplayMetrics().densityDpi) {
            case DisplayMetrics.DENSITY_LOW:
                ScreenDensity = 1;
                Log.d("GameSpyActivity", "Check Screen Density - LDPI");
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                ScreenDensity = 2;
                Log.d("GameSpyActivity", "Check Screen Density - MDPI");
                break;
            case DisplayMetrics.DENSITY_HIGH:
                ScreenDensity = 3;
                Log.d("GameSpyActivity", "Check Screen Density - HDPI");
                break;
            case DisplayMetrics.DENSITY_XHIGH:
                ScreenDensity = 4;
                Log.d("GameSpyActivity", "Check Screen Density - XHDPI");
                break;
            case DisplayMetrics.DENSITY_XXHIGH:
                ScreenDensity = 5;
                Log.d("GameSpyActivity", "Check Screen Density - XXHDPI");
                break;
            case DisplayMetrics.DENSITY_XXXHIGH:
                ScreenDensity = 6;
                Log.d("GameSpyActivity", "Check Screen Density - XXXHIGH");
                break;
            case DisplayMetrics.DENSITY_TV:
                ScreenDensity = 7;
                Log.d("GameSpyActivity", "Check Screen Density - TV");
                break;
            case DisplayMetrics.DENSITY_560:
                ScreenDensity = 8;
                Log.d("GameSpyActivity", "Check Screen Density - 560DPI");
                break;
            default:
                ScreenDensity = 10;
                Log.d("GameSpyActivity", "Check Screen Density - Not specify");
                break;
        }

        //check screen's size
        ScreenSize = 0;
        switch (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                ScreenSize = 1;
                Log.d("GameSpyActivity", "Check Screen Size - Small screen");
                break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                ScreenSize = 2;
                Log.d("GameSpyActivity", "Check Screen Size - Normal screen");
                break;
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                ScreenSize = 3;
                Log.d("GameSpyActivity", "Check Screen Size - Large screen");
                break;
            // The literal 4 equals Configuration.SCREENLAYOUT_SIZE_XLARGE.
            case 4: //Configuration.SCREENLAYOUT_SIZE_XLARGE
                ScreenSize = 4;
                Log.d("GameSpyActivity", "Check Screen Size - XLarge screen");
                break;
            default:
                // An undefined size is treated as normal (2), so it picks up the small/normal
                // layout values below.
                ScreenSize = 2;
                Log.d("GameSpyActivity", "Check Screen Size - Screen size is neither large, normal or small");
        }

        mContext = this;
        mActivity = this;

        audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int status = NetworkUtil.getConnectionStatus(mContext);
        // Codes from getConnectionStatus are 2 for mobile data, 1 for wifi and anything else for
        // offline. Only a positive value triggers the server check.
        if (status == 2) {
            networkConnectivity = 2; //gsm connectivity
            Log.d("GameSpyActivity", "Network connected mobile - online");
        } else if (status == 1) {
            networkConnectivity = 1; //wifi's connectivity
            Log.d("GameSpyActivity", "Network connected wifi - online");
        } else {
            networkConnectivity = 0; //no network connectivity
            Log.d("GameSpyActivity", "Network not connected - offline");
        }

        if (networkConnectivity > 0) {
            // serverOnline is static, so every instance of this activity shares the last result.
            serverOnline = NetworkUtil.isServerOnline();

            // Obtain the FirebaseAnalytics instance.
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        } else {
            serverOnline = false;
        }

        // These calls run before the extras are read. They must not depend on worldIDGet or
        // playingIDGet, which are still null at this point.
        getTokensInformation();
        getTblSettingsData();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // A key missing from a non-null bundle reads as 0. That sends the user to MainActivity
            // below, just as a null bundle does.
            worldIDGet = extras.getInt("worldID");
            playingIDGet = extras.getInt("playingID");
            SpecialUse = extras.getInt("SpecialUse");
            SpecialTarget = extras.getInt("SpecialTarget");
        } else {
            worldIDGet = 0;
            playingIDGet = 0;
            SpecialUse = 0;
            SpecialTarget = 0;
        }

        //1. Small Screen
        if ((ScreenDensity == 1) && ((ScreenSize == 1) || (ScreenSize == 2))) {
            titleTextSize = 20;
            moneyText = 16;
            moneyImageSize = 20;
            InfoTextSize = 14;
            moneyPaddingTop = 25;
        } else if ((ScreenDensity == 2) && ((ScreenSize == 1) || (ScreenSize == 2))) {
            titleTextSize = 20;
            moneyText = 16;
            moneyImageSize = 20;
            InfoTextSize = 14;
            moneyPaddingTop = 30;
        } else if ((ScreenDensity == 3) && ((ScreenSize == 1) || (ScreenSize == 2))) {
            titleTextSize = 20;
            moneyText = 16;
            moneyImageSize = 20;
            InfoTextSize = 14;
            moneyPaddingTop = 40;
        } else if ((ScreenDensity == 4) && ((ScreenSize == 1) || (ScreenSize == 2))) {
            titleTextSize = 20;
            moneyText = 16;
            moneyImageSize = 20;
            InfoTextSize = 14;
            moneyPaddingTop = 40;
        } else if ((ScreenDensity == 5) && ((ScreenSize == 1) || (ScreenSize == 2))) {
            titleTextSize = 20;
            moneyText = 16;
            moneyImageSize = 20;
            InfoTextSize = 14;
            moneyPaddingTop = 60;
        } else if (((ScreenDensity == 6) || (ScreenDensity == 7) || (ScreenDensity == 8)) && ((ScreenSize == 1) || (ScreenSize == 2))) {
            titleTextSize = 24;
            moneyText = 16;
            moneyImageSize = 25;
            InfoTextSize = 16;
            moneyPaddingTop = 100;
        } else if (ScreenSize == 1) {
            titleTextSize = 20;
            moneyText = 16;
            moneyImageSize = 20;
            InfoTextSize = 14;
            moneyPaddingTop = 35;

        } else if (ScreenSize == 2) {
            titleTextSize = 20;
            moneyText = 16;
            moneyImageSize = 20;
            InfoTextSize = 14;
            moneyPaddingTop = 60;

            // Large Screen
        } else if ((ScreenDensity == 1) && (ScreenSize == 3)) {
            titleTextSize = 24;
            moneyText = 18;
            moneyImageSize = 30;
            InfoTextSize = 18;
            leaderImageSize = 70;
            moneyPaddingTop = 60;
        } else if ((ScreenDensity == 2) && (ScreenSize == 3)) {
            titleTextSize = 24;
            moneyText = 20;
            moneyImageSize = 25;
            InfoTextSize = 18;
            leaderImageSize = 75;
            moneyPaddingTop = 60;
        } else if ((ScreenDensity == 3) && (ScreenSize == 3)) {
            titleTextSize = 24;
            moneyText = 20;
            moneyImageSize = 30;
            InfoTextSize = 20;
            leaderImageSize = 75;
            moneyPaddingTop = 60;
        } else if ((ScreenDensity == 4) && (ScreenSize == 3)) {
            titleTextSize = 28;
            moneyText = 20;
            moneyImageSize = 27;
            InfoTextSize = 20;
            leaderImageSize = 75;
            moneyPaddingTop = 60;
        } else if ((ScreenDensity == 5) && (ScreenSize == 3)) {
            titleTextSize = 28;
            moneyText = 20;
            moneyImageSize = 25;
            InfoTextSize = 22;
            leaderImageSize = 85;
            moneyPaddingTop = 85;
        } else if (ScreenSize == 3) {
            titleTextSize = 24;
            moneyText = 20;
            moneyImageSize = 30;
            InfoTextSize = 20;
            leaderImageSize = 75;
            moneyPaddingTop = 65;
          
        } else if (ScreenSize == 4) {
            titleTextSize = 30;
            moneyText = 24;
            moneyImageSize = 35;
            InfoTextSize = 28;
            leaderImageSize = 85;
            moneyPaddingTop = 85;
        } else {
            titleTextSize = 20;
            moneyText = 16;
            moneyImageSize = 20;
            InfoTextSize = 14;
            moneyPaddingTop = 35;
        }

        if ((ScreenSize == 3) || (ScreenSize == 4)) {
            // This converts dp to pixels. For example, 75 dp at xhdpi (density 2.0) gives 150 px.
            // It runs only for sizes 3 and 4, the only ones where leaderImageSize is set, so the
            // unboxing cannot fail. For smaller screens dimensionInDpLeader stays null.
            dimensionInDpLeader = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leaderImageSize, getResources().getDisplayMetrics());
        }

        if ((worldIDGet > 0) && (playingIDGet > 0)) {

            // These calls fill countrySelect1..7, which the player selection below reads. They
            // must run before it.
            getMultiplayerWorldsData(worldIDGet);
            getMultiplayerGameData(worldIDGet);

            // If playingIDGet is greater than 7, no branch matches and playingPlayer stays null.
            if (playingIDGet == 1) {
                playingPlayer = countrySelect1;
            } else if (playingIDGet == 2) {
                playingPlayer = countrySelect2;
            } else if (playingIDGet == 3) {
                playingPlayer = countrySelect3;
            } else if (playingIDGet == 4) {
                playingPlayer = countrySelect4;
            } else if (playingIDGet == 5) {
                playingPlayer = countrySelect5;
            } else if (playingIDGet == 6) {
                playingPlayer = countrySelect6;
            } else if (playingIDGet == 7) {
                playingPlayer = countrySelect7;
            }

            // A nonzero SpecialUse opens the results screen for that mission directly, bypassing
            // the spy center.
            if (SpecialUse == 0) {
                showSpyCenterScreen();
            } else {
                showSpyResultsScreen(SpecialUse);
            }
        } else {
            // Without a valid world and player, the activity hands off to MainActivity and closes.
            Intent i = new Intent(mContext, MainActivity.class);
            startActivity(i);
            finish();
        }

    }

    @Override
    protected void onDestroy() {

        // The menu references are cleared before goOut() runs.
        if (spyMissionsMenu != null) {
            spyMissionsMenu = null;
        } if (targetCountryMenu != null) {
        targetCountryMenu = null;
    }
         if (gameMenu != null) {
            gameMenu = null;
        }
        goOut();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent msg) {

        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back returns to the map and carries over the same world and player IDs. finish()
                // removes this screen from the stack.
                Intent i = new Intent(getBaseContext(), MultiPlayerGameMap.class);
                Bundle b = new Bundle();
                b.putInt("worldID", worldIDGet);
                b.putInt("playingID", playingIDGet);
                i.putExtras(b);
                startActivity(i);
                finish();
                return true;

            // The volume keys adjust the music stream and show the system volume UI. They consume
            // the event, so the default handling does not also run.
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                return true;

            case KeyEvent.KEYCODE_VOLUME_UP:
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                return true;

            default:
                break;
        }

        // Returning false lets other keys reach the default handling.
        return false;

    }

    @Override
    protected void onPause() {
        // Sound is released on both pause and stop, so releaseSound must tolerate being called
        // twice.
        releaseSound();
        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // langID is filled by getTblSettingsData in onCreate. Values below 1 keep the current
        // locale.
        if (langID != null && langID >= 1) {
            Languages.updateLanguage(mContext, langID);
        }
    }

    @Override
    protected void onStop() {
        releaseSound();
        super.onStop();
    }
}
