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
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.c_2;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerCountries;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerGames;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.Languages;
import com.obbetec.latinamericaempire2027.model.MCrypt;
import com.obbetec.latinamericaempire2027.model.NetworkUtil;

public class MultiPlayerGameTechnology extends Activity {

    /**
     * This is static, so the last server check made by any instance is shared by all instances of
     * this activity.
     */
    private static boolean serverOnline;
    private final DatabaseHandler db;
    private Activity mActivity;
    private Context mContext;
    private FirebaseAnalytics mFirebaseAnalytics;
    private AudioManager audio;
    private c_2.a gameMenu;
    private Integer ScreenWidth;
    private Integer ScreenHeight;
    private Integer ScreenSize;
    private Integer ScreenDensity;
    private Integer langID;
    private Integer networkConnectivity;
    private Integer sound;
    private String gameData;
    private Integer worldIDGet;
    private Integer playingIDGet;
    private Integer gameWorldID;
    private Integer gameTurnNumber;
    private Integer gamePlayTime;
    private Integer gamePlayerID1;
    private Integer gamePlayerID2;
    private Integer gamePlayerID3;
    private Integer gamePlayerID4;
    private Integer gamePlayerID5;
    private Integer gamePlayerID6;
    private Integer gamePlayerID7;
    private Integer playerStatus1;
    private Integer playerStatus2;
    private Integer playerStatus3;
    private Integer playerStatus4;
    private Integer playerStatus5;
    private Integer playerStatus6;
    private Integer playerStatus7;
    private Integer playersPlaying;
    private Integer playerTurn;
    private Integer verifyAction1;
    private Integer verifyAction2;
    private Integer verifyAction3;
    private Integer verifyAction4;
    private Integer verifyAction5;
    private Integer verifyAction6;
    private Integer verifyAction7;
    private Integer playingPlayer;
    private Integer gameTurnTime;
    private Integer countrySelect1;
    private Integer countrySelect2;
    private Integer countrySelect3;
    private Integer countrySelect4;
    private Integer countrySelect5;
    private Integer countrySelect6;
    private Integer countrySelect7;
    private Integer humanPlayer1;
    private Integer humanPlayer2;
    private Integer humanPlayer3;
    private Integer humanPlayer4;
    private Integer humanPlayer5;
    private Integer humanPlayer6;
    private Integer humanPlayer7;
    private Integer MoneyX;
    private long CiviliansX;
    private long RebelsX;
    private Integer ReservesX;
    private Integer TurnPassX;
    private Integer TroopsX;
    private Integer APCsX;
    private Integer TanksX;
    private Integer RobotsX;
    private Integer AntiAirX;
    private Integer ArtilleryX;
    private Integer JetsX;
    private Integer HelicoptersX;
    private Integer UAVsX;
    private Integer ShipsX;
    private Integer SubmarinesX;
    private Integer AircraftCarriersX;
    private Integer BallisticMissilesX;
    private Integer AntiBallisticMissilesX;
    private Integer TechEducationX;
    private Integer TechAgricultureX;
    private Integer TechEnergyX;
    private Integer TechRoboticsX;
    private Integer TechSpaceX;
    private Integer TechScienceX;
    private Integer TechIndustryX;
    private Integer TechInternationalRelationsX;
    private Integer TechWelfareX;
    private Integer TechBanksX;
    private Integer TechMilitaryIndustryX;
    private Integer TechSeaInvasionOptionX;
    private Integer TechNuclearWarHeadX;
    private Integer TechBiologicalWarHeadX;
    private Integer TechChemicalWarHeadX;
    private Integer TechTroopsX;
    private Integer TechAPCsX;
    private Integer TechTanksX;
    private Integer TechRobotsX;
    private Integer TechAntiAirX;
    private Integer TechArtilleryX;
    private Integer TechJetsX;
    private Integer TechHelicoptersX;
    private Integer TechUAVsX;
    private Integer TechShipsX;
    private Integer TechSubmarinesX;
    private Integer TechAircraftCarriersX;
    private Integer TechBallisticX;
    private Integer TechAntiBallisticX;
    private Integer TechEspionageX;
    private Integer TechCounterEspionageX;
    private Integer RelationsWithUSAX;
    private Integer RelationsWithRussiaX;
    private Integer RelationsWithEuropeX;
    private Integer RelationsWithChinaX;
    private Integer RelationsWithJapanX;
    private Integer SpecialBuyX;
    private Integer LandX;
    private Integer RankX;
    private Integer ScoreX;
    private Integer PositionAndStatusX;

    private void updateMultiplayerGameData() {
        // checkIfDidGameAction runs before the row is built, so anything it changes in these
        // fields is included in the write.
        checkIfDidGameAction();
        db.updateMultiplayerGamesData(new TblMultiplayerGames(gameWorldID, gamePlayerID1, playerStatus1, gamePlayerID2, playerStatus2,
                gamePlayerID3, playerStatus3, gamePlayerID4, playerStatus4, gamePlayerID5, playerStatus5,
                gamePlayerID6, playerStatus6, gamePlayerID7, playerStatus7, playersPlaying, playerTurn,
                gameTurnNumber, gameTurnTime, gamePlayTime, gameData));
    }

    private void updatePlayerCountryDataX(int countryID) {
        // The array order is the stored layout of a country record, so each index must keep its
        // meaning when read back. Slots 0 to 59 hold the current X fields, and slot 60 is always
        // written as "0". Adding a field means growing the array and keeping every existing index
        // where it is.
        String arrayData[] = new String[61];
        arrayData[0] = String.valueOf(MoneyX);
        arrayData[1] = String.valueOf(CiviliansX);
        arrayData[2] = String.valueOf(RebelsX);
        arrayData[3] = String.valueOf(ReservesX);
        arrayData[4] = String.valueOf(TurnPassX);
        arrayData[5] = String.valueOf(TroopsX);
        arrayData[6] = String.valueOf(APCsX);
        arrayData[7] = String.valueOf(TanksX);
        arrayData[8] = String.valueOf(RobotsX);
        arrayData[9] = String.valueOf(AntiAirX);
        arrayData[10] = String.valueOf(ArtilleryX);
        arrayData[11] = String.valueOf(JetsX);
        arrayData[12] = String.valueOf(HelicoptersX);
        arrayData[13] = String.valueOf(UAVsX);
        arrayData[14] = String.valueOf(ShipsX);
        arrayData[15] = String.valueOf(SubmarinesX);
        arrayData[16] = String.valueOf(AircraftCarriersX);
        arrayData[17] = String.valueOf(BallisticMissilesX);
        arrayData[18] = String.valueOf(AntiBallisticMissilesX);
        arrayData[19] = String.valueOf(TechEducationX);
        arrayData[20] = String.valueOf(TechAgricultureX);
        arrayData[21] = String.valueOf(TechEnergyX);
        arrayData[22] = String.valueOf(TechRoboticsX);
        arrayData[23] = String.valueOf(TechSpaceX);
        arrayData[24] = String.valueOf(TechScienceX);
        arrayData[25] = String.valueOf(TechIndustryX);
        arrayData[26] = String.valueOf(TechInternationalRelationsX);
        arrayData[27] = String.valueOf(TechWelfareX);
        arrayData[28] = String.valueOf(TechBanksX);
        arrayData[29] = String.valueOf(TechMilitaryIndustryX);
        arrayData[30] = String.valueOf(TechSeaInvasionOptionX);
        arrayData[31] = String.valueOf(TechNuclearWarHeadX);
        arrayData[32] = String.valueOf(TechBiologicalWarHeadX);
        arrayData[33] = String.valueOf(TechChemicalWarHeadX);
        arrayData[34] = String.valueOf(TechTroopsX);
        arrayData[35] = String.valueOf(TechAPCsX);
        arrayData[36] = String.valueOf(TechTanksX);
        arrayData[37] = String.valueOf(TechRobotsX);
        arrayData[38] = String.valueOf(TechAntiAirX);
        arrayData[39] = String.valueOf(TechArtilleryX);
        arrayData[40] = String.valueOf(TechJetsX);
        arrayData[41] = String.valueOf(TechHelicoptersX);
        arrayData[42] = String.valueOf(TechUAVsX);
        arrayData[43] = String.valueOf(TechShipsX);
        arrayData[44] = String.valueOf(TechSubmarinesX);
        arrayData[45] = String.valueOf(TechAircraftCarriersX);
        arrayData[46] = String.valueOf(TechBallisticX);
        arrayData[47] = String.valueOf(TechAntiBallisticX);
        arrayData[48] = String.valueOf(TechEspionageX);
        arrayData[49] = String.valueOf(TechCounterEspionageX);
        arrayData[50] = String.valueOf(RelationsWithUSAX);
        arrayData[51] = String.valueOf(RelationsWithRussiaX);
        arrayData[52] = String.valueOf(RelationsWithEuropeX);
        arrayData[53] = String.valueOf(RelationsWithChinaX);
        arrayData[54] = String.valueOf(RelationsWithJapanX);
        arrayData[55] = String.valueOf(SpecialBuyX);
        arrayData[56] = String.valueOf(LandX);
        arrayData[57] = String.valueOf(RankX);
        arrayData[58] = String.valueOf(ScoreX);
        arrayData[59] = String.valueOf(PositionAndStatusX);
        arrayData[60] = String.valueOf(0);

        String data = Functions.convertArrayToString(arrayData);
        String finalText = null;
        MCrypt mcrypt = new MCrypt();
        try {
            // The joined record is encrypted and stored as hex text. If encryption or the database
            // write throws, the trace is printed and nothing is stored for this country, but the
            // code below still runs.
            finalText = MCrypt.bytesToHex(mcrypt.encrypt(data));
            db.updateMultiplayerCountryData(new TblMultiplayerCountries(worldIDGet, countryID, finalText));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Game data is reloaded from the database before the verifyAction flags are checked, so
        // the test below uses the stored values rather than whatever was in memory.
        getMultiplayerGameData(worldIDGet);

        boolean didAction = false;
        // Integer.equals compares values, so a human slot matches whenever it holds the same
        // country id as playingPlayer. The playingPlayer > 0 test keeps a zero id from matching an
        // empty slot. Only the first matching slot is checked, and the game row is rewritten only
        // when that slot's verifyAction is still 0.
        if (playingPlayer.equals(humanPlayer1) && verifyAction1 == 0 && playingPlayer > 0) {
            didAction = true;
        } else if (playingPlayer.equals(humanPlayer2) && verifyAction2 == 0 && playingPlayer > 0) {
            didAction = true;
        } else if (playingPlayer.equals(humanPlayer3) && verifyAction3 == 0 && playingPlayer > 0) {
            didAction = true;
        } else if (playingPlayer.equals(humanPlayer4) && verifyAction4 == 0 && playingPlayer > 0) {
            didAction = true;
        } else if (playingPlayer.equals(humanPlayer5) && verifyAction5 == 0 && playingPlayer > 0) {
            didAction = true;
        } else if (playingPlayer.equals(humanPlayer6) && verifyAction6 == 0 && playingPlayer > 0) {
            didAction = true;
        } else if (playingPlayer.equals(humanPlayer7) && verifyAction7 == 0 && playingPlayer > 0) {
            didAction = true;
        }

        if (didAction)
            updateMultiplayerGameData();

    }

    //--------------------------------------------------------MENU----------------------------------------------------------------------------------------------------
    public void getGameMenu(View v) {
        // The current sound is released before the menu opens, but only when sound is enabled.
        if (sound == 1)
            releaseSound();
        showGameMenu();
    }
    //-------------------------------------------------------END OF MENU----------------------------------------------------------------------------------------------------

    //----------------------------------------------------------------ON CREATE----------------------------------------------------------------------------------------------------
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API level 26 the activity leaves its orientation alone. Every other level forces
        // landscape.
        if (Build.VERSION.SDK_INT != 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        // This policy allows network and disk work on the main thread. onCreate calls
        // NetworkUtil.isServerOnline and reads the database synchronously, so this must be set
        // before those calls.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        //screen width and height reference
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        ScreenHeight = displayMetrics.heightPixels;
        ScreenWidth = displayMetrics.widthPixels;

        ScreenDensity = 0;
        int screenDensity = getResources().getDisplayMetrics().densityDpi;
        // The densityDpi bucket is mapped to the activity's own codes, not to dpi values. For
        // example, XHIGH maps to 4, TV maps to 7, 560dpi maps to 8, and any bucket not listed maps
        // to 10.
        switch (screenDensity) {
            case DisplayMetrics.DENSITY_LOW:
                ScreenDensity = 1;
                Log.d("GameTechnologyActivity", "Check Screen Density - LDPI");
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                ScreenDensity = 2;
                Log.d("GameTechnologyActivity", "Check Screen Density - MDPI");
                break;
            case DisplayMetrics.DENSITY_TV:
                ScreenDensity = 7;
                Log.d("GameTechnologyActivity", "Check Screen Density - TV");
                break;
            case DisplayMetrics.DENSITY_HIGH:
                ScreenDensity = 3;
                Log.d("GameTechnologyActivity", "Check Screen Density - HDPI");
                break;
            case DisplayMetrics.DENSITY_560:
                ScreenDensity = 8;
                Log.d("GameTechnologyActivity", "Check Screen Density - 560DPI");
                break;
            case DisplayMetrics.DENSITY_XXHIGH:
                ScreenDensity = 5;
                Log.d("GameTechnologyActivity", "Check Screen Density - XXHDPI");
                break;
            case DisplayMetrics.DENSITY_XXXHIGH:
                ScreenDensity = 6;
                Log.d("GameTechnologyActivity", "Check Screen Density - XXXHIGH");
                break;
            case DisplayMetrics.DENSITY_XHIGH:
                ScreenDensity = 4;
                Log.d("GameTechnologyActivity", "Check Screen Density - XHDPI");
                break;
            default:
                ScreenDensity = 10;
                Log.d("GameTechnologyActivity", "Check Screen Density - Not specify");
        } //--end switch

        ScreenSize = 0;
        // The mask keeps only the size bits of screenLayout. An undefined or unknown size is
        // treated the same as normal and gets code 2.
        int screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        switch (screenSize) {
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                ScreenSize = 1;
                Log.d("GameTechnologyActivity", "Check Screen Size - Small screen");
                break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                ScreenSize = 2;
                Log.d("GameTechnologyActivity", "Check Screen Size - Normal screen");
                break;
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                ScreenSize = 3;
                Log.d("GameTechnologyActivity", "Check Screen Size - Large screen");
                break;
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                ScreenSize = 4;
                Log.d("GameTechnologyActivity", "Check Screen Size - XLarge screen");
                break;
            default:
                ScreenSize = 2;
                Log.d("GameTechnologyActivity", "Check Screen Size - Screen size is neither large, normal or small");
        } //--end switch

        //-------------------------------------------------------------------------------

        mContext = this;
        mActivity = MultiPlayerGameTechnology.this;
        audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        //check connection: 2 = mobile, 1 = wifi
        int connectivityStatus = NetworkUtil.getConnectionStatus(mContext);
        // Code 2 means mobile data, 1 means wifi, and anything else is treated as offline with
        // code 0.
        if (connectivityStatus == 2) {
            networkConnectivity = 2;
            Log.d("GameTechnologyActivity", "Network connected mobile - online");
        } else if (connectivityStatus == 1) {
            networkConnectivity = 1;
            Log.d("GameTechnologyActivity", "Network connected wifi - online");
        } else {
            networkConnectivity = 0;
            Log.d("GameTechnologyActivity", "Network not connected - offline");
        }

        // The server is only probed when a connection exists. mFirebaseAnalytics is assigned only
        // in that case and stays null when offline.
        if (networkConnectivity > 0) {
            serverOnline = NetworkUtil.isServerOnline();
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        } else
            serverOnline = false;

        // Tokens and settings are loaded before the game data. langID and sound, which later code
        // relies on, are filled from settings.
        getTokensInformation();
        getTblSettingsData();

        //GET additional variables IF ARE PASSED TO THIS CLASS
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getInt returns 0 for a missing key. A partial set of extras therefore takes the same
            // path as having no extras at all.
            worldIDGet = extras.getInt("worldID");
            playingIDGet = extras.getInt("playingID");
        } else {
            worldIDGet = 0;
            playingIDGet = 0;
        }

        // Both ids must be positive to show the screen. Otherwise the activity opens the main
        // screen and finishes itself.
        if (worldIDGet > 0 && playingIDGet > 0) {
            getMultiplayerWorldsData(worldIDGet);
            getMultiplayerGameData(worldIDGet);
            // The player's country is chosen only after world and game data are loaded, so the
            // countrySelect fields are current. A playingIDGet outside 1 to 7 leaves playingPlayer
            // unchanged.
            if (playingIDGet == 1) playingPlayer = countrySelect1;
            else if (playingIDGet == 2) playingPlayer = countrySelect2;
            else if (playingIDGet == 3) playingPlayer = countrySelect3;
            else if (playingIDGet == 4) playingPlayer = countrySelect4;
            else if (playingIDGet == 5) playingPlayer = countrySelect5;
            else if (playingIDGet == 6) playingPlayer = countrySelect6;
            else if (playingIDGet == 7) playingPlayer = countrySelect7;

            // The technology screen is opened with argument 1 only after playingPlayer has been
            // set.
            showGameTechnologyScreen(1);
        } else {
            Intent nextScreen = new Intent(mContext, MainActivity.class);
            startActivity(nextScreen);
            finish();
        }

    } //onCreate closed function
    //---------------------------------------------------------------- END OF ON CREATE CLASS----------------------------------------------------------------------------------------------------

    //on destroy
    protected void onDestroy() {
        // The menu reference is dropped before goOut runs.
        if (gameMenu != null) {
            gameMenu = null;
        }
        goOut();
        super.onDestroy();
    }   //--onDestroy();

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // The volume keys change the music stream and show the system volume UI. Returning
            // true consumes the key.
            case KeyEvent.KEYCODE_VOLUME_UP:
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                return true;
            // Back returns to the game map with the same world and playing ids, so the map reopens
            // on the same game. This activity then finishes, so it is not kept on the back stack.
            case KeyEvent.KEYCODE_BACK: //BACK
                Intent nextScreen = new Intent(getBaseContext(), MultiPlayerGameMap.class);
                Bundle g = new Bundle();
                g.putInt("worldID", worldIDGet);
                g.putInt("playingID", playingIDGet);
                nextScreen.putExtras(g);
                startActivity(nextScreen);
                finish();
                return true;
            default:
                return false;
        } //--end of switch keyCode
    } //--end of onKeyDown method

    @Override
    protected void onStart() {
        super.onStart();
        // langID is null until settings are read, so the language is only reapplied once a valid
        // id of 1 or more is known.
        if (langID != null && langID >= 1)
            Languages.updateLanguage(mContext, langID);
    }

    /**
     * Sound is released on both pause and stop, so nothing keeps playing once the activity is no
     * longer visible.
     */
    protected void onStop() {
        releaseSound();
        super.onStop();
    }

    @Override
    protected void onPause() {
        releaseSound();
        super.onPause();
    }

}
