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
import com.obbetec.latinamericaempire2027.db.TblMultiplayerWarOP;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.Languages;
import com.obbetec.latinamericaempire2027.model.MCrypt;
import com.obbetec.latinamericaempire2027.model.NetworkUtil;

@SuppressWarnings("ALL")
public class MultiPlayerGameWar extends Activity {

    private FirebaseAnalytics mFirebaseAnalytics;
    private c_2.a gameMenu, quantityMenu, targetCountryMenu;
    c_2.a warMissionsMenu;
    private AudioManager audio;
    final DatabaseHandler db = new DatabaseHandler(this);
    Activity mActivity;
    Context mContext;
    private static boolean disableWarButton, serverOnline;
    private Integer countrySelect1, countrySelect2,
            countrySelect3, countrySelect4, countrySelect5, countrySelect6,
            countrySelect7, UAVTarget, UAVResults, WarCID1, WarCID2, WarCID3,
            WarCID4, WarCID5, WarCID6, WarCID7, WarCID8, WarCID9, WarCID10,
            WarCID11, WarCID12, WarCID13, WarCID14, WarCID15, WarCID16,
            WarCID17, WarCID18, WarCID19, WarCID20, WarCID21, WarCID22,
            WarCID23, WarCID24, WarCID25, WarCID26, WarCID27, WarCID28,
            targetCountry, selectedQuantity, dimensionInDpButtons, dimensionInDpArmy;
    Integer playingPlayer, selectedMission, screenShow;
    private Integer networkConnectivity, langID, sound, ScreenDensity;
    Integer ScreenHeight, ScreenWidth, ScreenSize, worldIDGet;
    private Integer playingIDGet, warPeaceText, InfoTextSize, titleTextSize, PaddingTop, imageButtons, imageArmy;
    /**
     * Serializes the 28 per-country war values plus a trailing 0 (29 entries in all), encrypts
     * them and stores them as hex for this world and TrackID. Any WarCID still null is written as
     * the text "null" by String.valueOf.
     */
    private void updateWarOPData(int TrackID) {
        String[] myVals = new String[]
                {String.valueOf(WarCID1), String.valueOf(WarCID2),
                        String.valueOf(WarCID3), String.valueOf(WarCID4),
                        String.valueOf(WarCID5), String.valueOf(WarCID6),
                        String.valueOf(WarCID7), String.valueOf(WarCID8),
                        String.valueOf(WarCID9), String.valueOf(WarCID10),
                        String.valueOf(WarCID11), String.valueOf(WarCID12),
                        String.valueOf(WarCID13), String.valueOf(WarCID14),
                        String.valueOf(WarCID15), String.valueOf(WarCID16),
                        String.valueOf(WarCID17), String.valueOf(WarCID18),
                        String.valueOf(WarCID19), String.valueOf(WarCID20),
                        String.valueOf(WarCID21), String.valueOf(WarCID22),
                        String.valueOf(WarCID23), String.valueOf(WarCID24),
                        String.valueOf(WarCID25), String.valueOf(WarCID26),
                        String.valueOf(WarCID27), String.valueOf(WarCID28),
                        String.valueOf(0)};
        String myWarOPData = Functions.convertArrayToString(myVals);

        MCrypt mcrypt = new MCrypt();
        String encrypted_MultiWarOP_Data;
        // If encryption or the database update throws, the error is only printed and the stored
        // row keeps its previous contents, so the caller gets no sign of failure.
        try {
            encrypted_MultiWarOP_Data = MCrypt.bytesToHex(mcrypt
                    .encrypt(myWarOPData));

            db.updateMultiplayerWarOPData(new TblMultiplayerWarOP(worldIDGet,
                    TrackID, encrypted_MultiWarOP_Data));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Settings are read again here so the sound check uses the current value rather than the one
     * loaded in onCreate.
     */
    public void backToLastPage(View v) {
        getTblSettingsData();
        if (sound == 1)
            releaseSound();
        switch (v.getId()) {
            case R.id.imageBack:
                // A positive UAVResults means this screen was opened from the spy flow. Back
                // therefore returns to MultiPlayerGameSpy with SpecialUse and SpecialTarget both
                // cleared to 0, instead of showing war screen 3.
                if (UAVResults > 0) {
                    Intent myGameIntent = new Intent(getBaseContext(),
                            MultiPlayerGameSpy.class);
                    Bundle dataBundle = new Bundle();
                    dataBundle.putInt("worldID", worldIDGet);
                    dataBundle.putInt("playingID", playingIDGet);
                    dataBundle.putInt("SpecialUse", 0);
                    dataBundle.putInt("SpecialTarget", 0);
                    myGameIntent.putExtras(dataBundle);
                    MultiPlayerGameWar.this.startActivity(myGameIntent);
                    finish();
                } else
                    showWarScreen(3);
                break;
            case R.id.imageNewsTop:
                showWarScreen(3);
                break;
            case R.id.GoBorderWindow:
                showBordersScreen();
                break;
        }
    }

    public void getGameMenu(View v) {
        if (sound == 1)
            releaseSound();
        showGameMenu();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On API level 26 the landscape lock is skipped and the activity keeps the orientation the
        // system gives it; on every other level it is forced to landscape.
        if (Build.VERSION.SDK_INT != 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        // permitAll lifts StrictMode's main-thread checks, including network access. It must stay
        // ahead of the synchronous NetworkUtil.isServerOnline call below.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                .permitAll().build();
        StrictMode.setThreadPolicy(policy);

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        ScreenHeight = displaymetrics.heightPixels;
        ScreenWidth = displaymetrics.widthPixels;
        ScreenDensity = 0;

        // These density codes are not in dpi order: 640 dpi maps to 6, TV to 7 and 560 dpi to 8.
        // The layout chain below relies on these exact codes and treats 6, 7 and 8 as one group.
        // Any unlisted density gets 10, which matches no density branch and falls through to the
        // size-only branches.
        switch (getResources().getDisplayMetrics().densityDpi) {
            case DisplayMetrics.DENSITY_560:
                ScreenDensity = 8;
                Log.d("MultiPlayerGameWar", "Check Screen Density - 560DPI");
                break;
            case DisplayMetrics.DENSITY_640:
                ScreenDensity = 6;
                Log.d("MultiPlayerGameWar", "Check Screen Density - XXXHIGH");
                break;
            case DisplayMetrics.DENSITY_TV:
                ScreenDensity = 7;
                Log.d("MultiPlayerGameWar", "Check Screen Density - TV");
                break;
            case DisplayMetrics.DENSITY_XXHIGH:
                ScreenDensity = 5;
                Log.d("MultiPlayerGameWar", "Check Screen Density - XXHDPI");
                break;
            case DisplayMetrics.DENSITY_XHIGH:
                ScreenDensity = 4;
                Log.d("MultiPlayerGameWar", "Check Screen Density - XHDPI");
                break;
            case DisplayMetrics.DENSITY_HIGH:
                ScreenDensity = 3;
                Log.d("MultiPlayerGameWar", "Check Screen Density - HDPI");
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                ScreenDensity = 2;
                Log.d("MultiPlayerGameWar", "Check Screen Density - MDPI");
                break;
            case DisplayMetrics.DENSITY_LOW:
                ScreenDensity = 1;
                Log.d("MultiPlayerGameWar", "Check Screen Density - LDPI");
                break;
            default:
                ScreenDensity = 10;
                Log.d("MultiPlayerGameWar",
                        "Check Screen Density - Not specify");
                break;
        }

        ScreenSize = 0;
        switch (getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) {
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                ScreenSize = 3;
                Log.d("MultiPlayerGameWar", "Check Screen Size - Large screen");
                break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                ScreenSize = 2;
                Log.d("MultiPlayerGameWar", "Check Screen Size - Normal screen");
                break;
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                ScreenSize = 1;
                Log.d("MultiPlayerGameWar", "Check Screen Size - Small screen");
                break;
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                ScreenSize = 4;
                Log.d("MultiPlayerGameWar",
                        "Check Screen Size - XLarge screen");
                break;
            default:
                // An undefined or unknown size class is treated the same as normal (2).
                ScreenSize = 2;
                Log.d("MultiPlayerGameWar",
                        "Check Screen Size - Screen size is neither large, normal or small");
                break;
        }

        mContext = MultiPlayerGameWar.this;
        mActivity = MultiPlayerGameWar.this;
        audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // 2 = mobile data, 1 = wifi, anything else = offline
        networkConnectivity = NetworkUtil.getConnectionStatus(mContext);
        // Any status other than 1 or 2 is normalized to 0, so later code only ever sees 0, 1 or 2.
        if (networkConnectivity == 2) {
            networkConnectivity = 2;
            Log.d("MultiPlayerGameWar", "Network connected mobile - online");
        } else if (networkConnectivity == 1) {
            networkConnectivity = 1;
            Log.d("MultiPlayerGameWar", "Network connected wifi - online");
        } else {
            networkConnectivity = 0;
            Log.d("MultiPlayerGameWar", "Network not connected - offline");
        }

        // serverOnline is static and shared by every instance of this activity. When offline it is
        // reset to false, and analytics are not initialized, so mFirebaseAnalytics stays null.
        if (networkConnectivity > 0) {
            serverOnline = NetworkUtil.isServerOnline();
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        } else
            serverOnline = false;

        // disableWarButton is static, so it is cleared on every creation to stop a value left by
        // an earlier instance from carrying over.
        disableWarButton = false;
        getTokensInformation();
        getTblSettingsData();

        // When there are no extras, all ids fall back to 0, and the check further down then sends
        // the user back to MainActivity.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            worldIDGet = extras.getInt("worldID");
            playingIDGet = extras.getInt("playingID");
            UAVResults = extras.getInt("UAVResults");
            UAVTarget = extras.getInt("UAVTarget");
        } else {
            worldIDGet = 0;
            playingIDGet = 0;
            UAVResults = 0;
            UAVTarget = 0;
        }

        // Branch order matters here. Small and normal screens are matched by density first. Only
        // after that do the size-only fallbacks apply, for example density code 10 on a normal
        // screen gets PaddingTop 70. Large screens follow the same pattern, and xlarge ignores
        // density entirely.
        if (ScreenDensity == 1
                && (ScreenSize == 1 || ScreenSize == 2)) {
            titleTextSize = 20;
            warPeaceText = 12;
            InfoTextSize = 14;
            PaddingTop = 25;
            imageButtons = 37;
            imageArmy = 45;
        } else if (ScreenDensity == 2
                && (ScreenSize == 1 || ScreenSize == 2)) {
            titleTextSize = 20;
            warPeaceText = 12;
            InfoTextSize = 14;
            PaddingTop = 30;
            imageButtons = 37;
            imageArmy = 50;
        } else if (ScreenDensity == 3
                && (ScreenSize == 1 || ScreenSize == 2)) {
            titleTextSize = 20;
            warPeaceText = 12;
            InfoTextSize = 14;
            PaddingTop = 40;
            imageButtons = 37;
            imageArmy = 50;
        } else if (ScreenDensity == 4
                && (ScreenSize == 1 || ScreenSize == 2)) {
            titleTextSize = 20;
            warPeaceText = 12;
            InfoTextSize = 14;
            PaddingTop = 40;
            imageButtons = 37;
            imageArmy = 50;
        } else if (ScreenDensity == 5
                && (ScreenSize == 1 || ScreenSize == 2)) {
            titleTextSize = 20;
            warPeaceText = 12;
            InfoTextSize = 14;
            PaddingTop = 65;
            imageButtons = 37;
            imageArmy = 50;
        } else if ((ScreenDensity == 6 || ScreenDensity == 7 || ScreenDensity == 8)
                && (ScreenSize == 1 || ScreenSize == 2)) {
            titleTextSize = 24;
            warPeaceText = 12;
            InfoTextSize = 14;
            PaddingTop = 100;
            imageButtons = 37;
            imageArmy = 50;
        } else if (ScreenSize == 1) {
            titleTextSize = 20;
            warPeaceText = 12;
            InfoTextSize = 14;
            PaddingTop = 40;
            imageButtons = 37;
            imageArmy = 50;
        } else if (ScreenSize == 2) {
            titleTextSize = 20;
            warPeaceText = 12;
            InfoTextSize = 14;
            PaddingTop = 70;
            imageButtons = 37;
            imageArmy = 50;
        } else if (ScreenDensity == 1
                && ScreenSize == 3) {
            titleTextSize = 24;
            warPeaceText = 14;
            InfoTextSize = 18;
            PaddingTop = 60;
            imageButtons = 55;
            imageArmy = 70;
        } else if (ScreenDensity == 2
                && ScreenSize == 3) {
            titleTextSize = 24;
            warPeaceText = 14;
            InfoTextSize = 18;
            PaddingTop = 35;
            imageButtons = 60;
            imageArmy = 75;
        } else if (ScreenDensity == 3
                && ScreenSize == 3) {
            titleTextSize = 24;
            warPeaceText = 16;
            InfoTextSize = 18;
            PaddingTop = 45;
            imageButtons = 60;
            imageArmy = 75;
        } else if (ScreenDensity == 4
                && ScreenSize == 3) {
            titleTextSize = 24;
            warPeaceText = 16;
            InfoTextSize = 20;
            PaddingTop = 60;
            imageButtons = 65;
            imageArmy = 75;
        } else if (ScreenDensity == 5
                && ScreenSize == 3) {
            titleTextSize = 24;
            warPeaceText = 16;
            InfoTextSize = 20;
            PaddingTop = 85;
            imageButtons = 75;
            imageArmy = 85;
        } else if (ScreenSize == 3) {
            titleTextSize = 24;
            warPeaceText = 14;
            InfoTextSize = 20;
            PaddingTop = 65;
            imageButtons = 65;
            imageArmy = 75;
        } else if (ScreenSize == 4) {
            titleTextSize = 30;
            warPeaceText = 18;
            InfoTextSize = 24;
            PaddingTop = 70;
            imageButtons = 85;
            imageArmy = 85;
        } else {
            titleTextSize = 20;
            warPeaceText = 12;
            InfoTextSize = 14;
            PaddingTop = 35;
            imageButtons = 37;
            imageArmy = 50;
        }

        selectedMission = 0;
        targetCountry = 0;
        selectedQuantity = 0;
        screenShow = 0;
        // These convert dp to pixels, and the int cast truncates the result. For example,
        // imageButtons = 37 at density 1.5 gives 55.5, which becomes 55 px.
        dimensionInDpButtons = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, imageButtons, getResources().getDisplayMetrics());
        dimensionInDpArmy = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, imageArmy, getResources().getDisplayMetrics());

        // Both ids must be positive before any world data is loaded. Otherwise the activity goes
        // to MainActivity and finishes.
        if (worldIDGet > 0 && playingIDGet > 0) {
            getMultiplayerWorldsData(worldIDGet);
            getMultiplayerGameData(worldIDGet);

            // playingIDGet is expected to be 1 to 7. Any other value leaves playingPlayer
            // unassigned.
            if (playingIDGet == 1)
                playingPlayer = countrySelect1;
            else if (playingIDGet == 2)
                playingPlayer = countrySelect2;
            else if (playingIDGet == 3)
                playingPlayer = countrySelect3;
            else if (playingIDGet == 4)
                playingPlayer = countrySelect4;
            else if (playingIDGet == 5)
                playingPlayer = countrySelect5;
            else if (playingIDGet == 6)
                playingPlayer = countrySelect6;
            else if (playingIDGet == 7)
                playingPlayer = countrySelect7;

            // With no UAV results the main war screen (1) is shown. After a UAV mission the
            // borders screen is shown instead.
            if (UAVResults == 0)
                showWarScreen(1);
            else
                showBordersScreen();
        } else {
            Intent backToMenu = new Intent(mContext, MainActivity.class);
            startActivity(backToMenu);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The menu references are dropped so they are not held past destruction. goOut runs before
        // super.onDestroy.
        if (warMissionsMenu != null) {
            warMissionsMenu = null;
        }
        if (quantityMenu != null) {
            quantityMenu = null;
        }
        if (targetCountryMenu != null) {
            targetCountryMenu = null;
        }
        if (gameMenu != null) {
            gameMenu = null;
        }

        goOut();

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {
            // Back always returns to the multiplayer map for the same world and player, whichever
            // screen is showing. finish() removes this activity from the stack.
            case KeyEvent.KEYCODE_BACK:
                Intent myGameIntent = new Intent(getBaseContext(),
                        MultiPlayerGameMap.class);
                Bundle dataBundle = new Bundle();
                dataBundle.putInt("worldID", worldIDGet);
                dataBundle.putInt("playingID", playingIDGet);
                myGameIntent.putExtras(dataBundle);
                MultiPlayerGameWar.this.startActivity(myGameIntent);
                finish();
                return true;
            // The volume keys adjust the music stream and return true, so the system's default
            // volume handling is skipped.
            case KeyEvent.KEYCODE_VOLUME_UP:
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);

                return true;
        }
        // Returning false for all other keys leaves them to default handling.
        return false;
    }

    @Override
    protected void onPause() {
        // Sound is released on both pause and stop. The releaseSound call must therefore tolerate
        // being run more than once.
        releaseSound();

        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // langID is set by getTblSettingsData in onCreate, which runs before onStart. The null and
        // less-than-1 check skips the language update when no valid language id was loaded.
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
