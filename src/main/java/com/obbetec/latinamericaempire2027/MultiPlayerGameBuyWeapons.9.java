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
import android.view.View;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerCountries;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.MCrypt;
import com.obbetec.latinamericaempire2027.model.NetworkUtil;

public class MultiPlayerGameBuyWeapons extends Activity {

    private final DatabaseHandler db;
    Context mContext;
    Activity mActivity;

    private AudioManager audio;
    private FirebaseAnalytics mFirebaseAnalytics;
    private static boolean serverOnline;

    private Integer sound,  playingIDGet, playingPlayer,
            countrySelect1, countrySelect2, countrySelect3, countrySelect4,   countrySelect5, countrySelect6, countrySelect7,
            humanPlayer1, humanPlayer2, humanPlayer3, humanPlayer4,  humanPlayer5, humanPlayer6, humanPlayer7,
            verifyAction1, verifyAction2, verifyAction3, verifyAction4,  verifyAction5, verifyAction6, verifyAction7,
            dimensionInDpMoney, moneyPaddingTop,  moneyImageSize, titleTextSize, moneyText, InfoTextSize, unitImageSize, leaderImageSize,
            dimensionInDpUnit, dimensionInDpLeader, moneyBuyImageSize, dimensionInDpmoneyBuy, ScreenDensity,
            worldIDGet, networkConnectivity;

    private long CiviliansX, RebelsX;

    private Integer  ScoreX, PositionAndStatusX, ReservesX, TurnPassX;

    Integer TroopsX,APCsX,TanksX,RobotsX,AntiAirX,ArtilleryX, JetsX, HelicoptersX,
            UAVsX, ShipsX,  SubmarinesX, AircraftCarriersX, BallisticMissilesX;

    private Integer TechEducationX, TechAgricultureX, TechEnergyX, TechRoboticsX, TechSpaceX,  TechScienceX,  TechIndustryX,
            TechInternationalRelationsX,  TechWelfareX,   TechBanksX,  TechSeaInvasionOptionX, TechMilitaryIndustryX;

    private Integer TechNuclearWarHeadX, TechBiologicalWarHeadX, TechChemicalWarHeadX,
            TechTroopsX, TechAPCsX, TechTanksX,
            TechRobotsX, TechAntiAirX, TechArtilleryX,

            TechJetsX, TechHelicoptersX, TechUAVsX,  TechShipsX,
            TechSubmarinesX, TechBallisticX,
            TechAntiBallisticX, TechEspionageX, TechCounterEspionageX,
            RelationsWithUSAX, RelationsWithRussiaX, RelationsWithEuropeX, RelationsWithChinaX, RelationsWithJapanX, SpecialBuyX, LandX, RankX;

    Integer
            MoneyX, ScreenHeight, ScreenWidth,
            AntiBallisticMissilesX, ScreenSize, TechAircraftCarriersX;

    /**
     * Packs this activity's fields for one country into a 61-slot record, encrypts it as hex,
     * stores it for the current world, then reloads the game data. Slot order is the storage
     * format: a field moved to another index will be read back into the wrong value.
     */
    final void updatePlayerCountryDataX(int countryID) {
        String[] countryData = new String[61];
        countryData[0] = String.valueOf(MoneyX);
        countryData[1] = String.valueOf(CiviliansX);
        countryData[2] = String.valueOf(RebelsX);
        countryData[3] = String.valueOf(ReservesX);
        countryData[4] = String.valueOf(TurnPassX);
        countryData[5] = String.valueOf(TroopsX);
        countryData[6] = String.valueOf(APCsX);
        countryData[7] = String.valueOf(TanksX);
        countryData[8] = String.valueOf(RobotsX);
        countryData[9] = String.valueOf((AntiAirX));
        countryData[10] = String.valueOf(ArtilleryX);
        countryData[11] = String.valueOf(JetsX);
        countryData[12] = String.valueOf(HelicoptersX);
        countryData[13] = String.valueOf(UAVsX);
        countryData[14] = String.valueOf(ShipsX);
        countryData[15] = String.valueOf(SubmarinesX);
        countryData[16] = String.valueOf(AircraftCarriersX);
        countryData[17] = String.valueOf(BallisticMissilesX);
        countryData[18] = String.valueOf(AntiBallisticMissilesX);
        countryData[19] = String.valueOf(TechEducationX);
        countryData[20] = String.valueOf(TechAgricultureX);
        countryData[21] = String.valueOf(TechEnergyX);
        countryData[22] = String.valueOf(TechRoboticsX);
        countryData[23] = String.valueOf(TechSpaceX);
        countryData[24] = String.valueOf(TechScienceX);
        countryData[25] = String.valueOf(TechIndustryX);
        countryData[26] = String.valueOf(TechInternationalRelationsX);
        countryData[27] = String.valueOf(TechWelfareX);
        countryData[28] = String.valueOf(TechBanksX);
        countryData[29] = String.valueOf(TechMilitaryIndustryX);
        countryData[30] = String.valueOf(TechSeaInvasionOptionX);
        countryData[31] = String.valueOf(TechNuclearWarHeadX);
        countryData[32] = String.valueOf(TechBiologicalWarHeadX);
        countryData[33] = String.valueOf(TechChemicalWarHeadX);
        countryData[34] = String.valueOf(TechTroopsX);
        countryData[35] = String.valueOf(TechAPCsX);
        countryData[36] = String.valueOf(TechTanksX);
        countryData[37] = String.valueOf(TechRobotsX);
        countryData[38] = String.valueOf(TechAntiAirX);
        countryData[39] = String.valueOf(TechArtilleryX);
        countryData[40] = String.valueOf(TechJetsX);
        countryData[41] = String.valueOf(TechHelicoptersX);
        countryData[42] = String.valueOf(TechUAVsX);
        countryData[43] = String.valueOf(TechShipsX);
        countryData[44] = String.valueOf(TechSubmarinesX);
        countryData[45] = String.valueOf(TechAircraftCarriersX);
        countryData[46] = String.valueOf(TechBallisticX);
        countryData[47] = String.valueOf(TechAntiBallisticX);
        countryData[48] = String.valueOf(TechEspionageX);
        countryData[49] = String.valueOf((TechCounterEspionageX));
        countryData[50] = String.valueOf((RelationsWithUSAX));
        countryData[51] = String.valueOf((RelationsWithRussiaX));
        countryData[52] = String.valueOf((RelationsWithEuropeX));
        countryData[53] = String.valueOf(RelationsWithChinaX);
        countryData[54] = String.valueOf(RelationsWithJapanX);
        countryData[55] = String.valueOf(SpecialBuyX);
        countryData[56] = String.valueOf(LandX);
        countryData[57] = String.valueOf(RankX);
        countryData[58] = String.valueOf(ScoreX);
        countryData[59] = String.valueOf(PositionAndStatusX);
        // The last slot is always written as 0 from this screen, whatever it held before.
        countryData[60] = String.valueOf(0);

        String newPlayerData = Functions.convertArrayToString(countryData);
        MCrypt mCrypt = new MCrypt();

        // If encryption or the database write throws, the trace is printed and the row keeps its
        // previous contents, but the reload below still runs.
        try {
            newPlayerData = MCrypt.bytesToHex(mCrypt.encrypt(newPlayerData));
            db.updateMultiplayerCountryData(new TblMultiplayerCountries((worldIDGet), countryID, newPlayerData)) ;

        } catch (Exception e) {

            e.printStackTrace();
        }

        // Reloading here refreshes the humanPlayerN and verifyActionN values before the check
        // below, so the check sees the stored state rather than the values read at screen start.
        getMultiplayerGameData(worldIDGet) ;

        // The game data is pushed only when the playing country belongs to one of the seven human
        // slots and that slot's verifyAction is still 0. The playingPlayer > 0 test stops a 0
        // country from matching an empty slot that also holds 0.
        if ((playingPlayer.equals(humanPlayer1)&& verifyAction1 == 0 && playingPlayer > 0)
                || (playingPlayer.equals(humanPlayer2) && verifyAction2 == 0  && playingPlayer > 0)
                || (playingPlayer.equals(humanPlayer3) && verifyAction3 == 0  && playingPlayer > 0)
                || (playingPlayer.equals(humanPlayer4) && verifyAction4 == 0 && playingPlayer > 0)
                || (playingPlayer.equals(humanPlayer5) && verifyAction5 == 0 && playingPlayer > 0)
                || (playingPlayer.equals(humanPlayer6) && verifyAction6 == 0  && playingPlayer > 0)
                || (playingPlayer.equals(humanPlayer7) && verifyAction7 == 0  && playingPlayer > 0) ) {
            updateMultiplayerGameData();
        }
    }

    /**
     * Only the back image of the arms view rebuilds the main buy weapons screen; other views
     * passed in do nothing.
     */
    public void backArms(View view){

        if(view.getId() == R.id.imageBackMainArms) {
            showGameBuyWeaponsScreen();
        }
    }

    public void getGameMenu(View view){

        // The sound is released only when sound is 1; any other value goes straight to the menu.
        if(sound == 1) {
            releaseSound();
        }
        showGameMenu();
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Landscape is forced on every API level except Android 8.0 (O), where the orientation
        // request is skipped.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) { setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); }
        // permitAll lets network and disk calls run on the main thread. The isServerOnline check
        // and the database reads in this method depend on that.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                .permitAll().build(); StrictMode.setThreadPolicy(policy);

        //This will show the resolution of screen
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        ScreenHeight = displayMetrics.heightPixels;
        ScreenWidth = displayMetrics.widthPixels;
        // Screen density codes: 1 to 6 run from LDPI to XXXHDPI, 7 is TV (213 dpi), 8 is 560 dpi,
        // and 10 is any other dpi. Density code 10 matches none of the density-based size branches
        // below, so those screens fall through to the size-only branches.
        ScreenDensity = 0;

        //This will get screen density of the screen

        int densityDpi = getResources().getDisplayMetrics().densityDpi;
        switch (densityDpi)
        {
            case DisplayMetrics.DENSITY_LOW: //120
                ScreenDensity = 1; Log.d("GameBuyWeaponsActivity",  "Check Screen Density - LDPI");
                break;
            case DisplayMetrics.DENSITY_MEDIUM: //160
                ScreenDensity = 2; Log.d("GameBuyWeaponsActivity",  "Check Screen Density - MDPI");
                break;
            case DisplayMetrics.DENSITY_HIGH: //240
                ScreenDensity = 3; Log.d("GameBuyWeaponsActivity",  "Check Screen Density - HDPI");
                break;
            case DisplayMetrics.DENSITY_XHIGH: //320
                ScreenDensity = 4; Log.d("GameBuyWeaponsActivity",  "Check Screen Density - XHDPI");
                break;
            case DisplayMetrics.DENSITY_XXHIGH: //480
                ScreenDensity = 5; Log.d("GameBuyWeaponsActivity",  "Check Screen Density - XXHDPI");
                break;
            case DisplayMetrics.DENSITY_XXXHIGH: //640
                ScreenDensity = 6; Log.d("GameBuyWeaponsActivity",  "Check Screen Density - XXXHIGH");
                break;

            case DisplayMetrics.DENSITY_TV: //213
                ScreenDensity = 7; Log.d("GameBuyWeaponsActivity",  "Check Screen Density - TV");
                break;

            case DisplayMetrics.DENSITY_560: //560
                ScreenDensity = 8; Log.d("GameBuyWeaponsActivity",  "Check Screen Density - 560DPI");
                break;

            // Densities such as 400 dpi or 420 dpi end up here.
            default:
                ScreenDensity = 10; Log.d("GameBuyWeaponsActivity",  "Check Screen Density - Not specify");
        }

        //This will get screen sizes of the screen
        ScreenSize = 0;
        switch (getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) {
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                ScreenSize = 1; Log.d("GameBuyWeaponsActivity",  "Check Screen Size - Small screen");
                break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                ScreenSize = 2; Log.d("GameBuyWeaponsActivity",  "Check Screen Size - Normal screen");
                break;
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                ScreenSize = 3; Log.d("GameBuyWeaponsActivity",  "Check Screen Size - Large screen");
                break;
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                ScreenSize = 4; Log.d("GameBuyWeaponsActivity",  "Check Screen Size - XLarge screen");
                break;
            // An undefined size is treated as normal (2), so it gets the phone layout values.
            default:
                ScreenSize = 2; Log.d("GameBuyWeaponsActivity",  "Check Screen Size - Screen size is neither large, normal or small");
        }

        mContext = this;
        mActivity = this;

        audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        int status = NetworkUtil.getConnectionStatus(mContext);
        // Connectivity codes: 2 means mobile, 1 means wifi, 0 means offline.
        if (status == 2) {
            networkConnectivity = 2; Log.d("GameBuyWeaponsActivity",  "Network connected mobile - online");
        } else if (status == 1) {
            networkConnectivity = 1;  Log.d("GameBuyWeaponsActivity",  "Network connected wifi - online");
        } else {
            networkConnectivity = 0;
            Log.d("GameBuyWeaponsActivity", "Network not connected - offline");
        }

        // The server is probed and analytics are set up only when a connection exists. Offline,
        // mFirebaseAnalytics stays null. serverOnline is static, so every instance of this
        // activity shares the latest result.
        if (networkConnectivity > 0) {
            serverOnline = NetworkUtil.isServerOnline();
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        } else { serverOnline = false; }

        //SETTINGS
        getTokensInformation();
        //SETTINGS LOAD
        getTblSettingsData();

        //This will set text and image sizes for the screen
        if(ScreenDensity == 1 && (ScreenSize == 1 || ScreenSize == 2)) {
            titleTextSize = 20;
            moneyText = 16;
            moneyImageSize = 20;
            InfoTextSize = 11;
            moneyPaddingTop = 20;
            Log.d("GameBuyWeaponsActivity", "showGameBuyWeaponsScreen: 1");
        } else if(ScreenDensity == 2 && (ScreenSize == 1 || ScreenSize == 2)) {
            titleTextSize = 20;
            moneyText = 16;
            moneyImageSize = 20;
            InfoTextSize = 12;
            moneyPaddingTop = 30;
            Log.d("GameBuyWeaponsActivity", "showGameBuyWeaponsScreen: 2");
        } else if(ScreenDensity == 3 && (ScreenSize == 1 || ScreenSize == 2)) {
            titleTextSize = 20;
            moneyText = 16;
            moneyImageSize = 20;
            InfoTextSize = 12;
            moneyPaddingTop = 40;
            Log.d("GameBuyWeaponsActivity", "showGameBuyWeaponsScreen: 3");
        } else if(ScreenDensity == 4 && (ScreenSize == 1 || ScreenSize == 2)) {
            titleTextSize = 20;
            moneyText = 16;
            moneyImageSize = 20;
            InfoTextSize = 12;
            moneyPaddingTop = 40;
            Log.d("GameBuyWeaponsActivity", "showGameBuyWeaponsScreen: 4");
        } else if(ScreenDensity == 5 && (ScreenSize == 1 || ScreenSize == 2)) {
            titleTextSize = 20;
            moneyText = 16;
            moneyImageSize = 20;
            InfoTextSize = 12;
            moneyPaddingTop = 60;
            Log.d("GameBuyWeaponsActivity", "showGameBuyWeaponsScreen: 5");
        }else if((ScreenDensity == 6 || ScreenDensity == 7 || ScreenDensity == 8) && (ScreenSize == 1 || ScreenSize == 2)) {
            titleTextSize = 24;
            moneyText = 16;
            moneyImageSize = 25;
            InfoTextSize = 12;
            moneyPaddingTop = 100;
            Log.d("GameBuyWeaponsActivity", "showGameBuyWeaponsScreen: 6");
        }else if(ScreenSize == 1) {
            titleTextSize = 20;
            moneyText = 16;
            moneyImageSize = 20;
            InfoTextSize = 12;
            moneyPaddingTop = 35;
            Log.d("GameBuyWeaponsActivity", "showGameBuyWeaponsScreen: 7");
        }else if(ScreenSize == 2) {
            titleTextSize = 20;
            moneyText = 16;
            moneyImageSize = 20;
            InfoTextSize = 12;
            moneyPaddingTop = 60;
            Log.d("GameBuyWeaponsActivity", "showGameBuyWeaponsScreen: 8");
        } else if(ScreenDensity == 1 && ScreenSize == 3) {
            titleTextSize = 24;
            moneyText = 20;
            moneyImageSize = 30;
            InfoTextSize = 16;
            moneyPaddingTop = 60;
            unitImageSize = 70;
            leaderImageSize = 70;
            moneyBuyImageSize = 50;
            Log.d("GameBuyWeaponsActivity", "showGameBuyWeaponsScreen: 9");
        }else if(ScreenDensity == 2 && ScreenSize == 3) {
            titleTextSize = 28;
            moneyText = 20;
            moneyImageSize = 30;
            InfoTextSize = 17;
            moneyPaddingTop = 60;
            unitImageSize = 75;
            leaderImageSize = 75;
            moneyBuyImageSize = 50;
            Log.d("GameBuyWeaponsActivity", "showGameBuyWeaponsScreen: 10");
        }else if(ScreenDensity == 3 && ScreenSize == 3) {
            titleTextSize = 28;
            moneyText = 20;
            moneyImageSize = 30;
            InfoTextSize = 18;
            moneyPaddingTop = 60;
            unitImageSize = 75;
            leaderImageSize = 75;
            moneyBuyImageSize = 50;
            Log.d("GameBuyWeaponsActivity", "showGameBuyWeaponsScreen: 11");
        }else if(ScreenDensity == 4  && ScreenSize == 3) {
            titleTextSize = 28;
            moneyText = 20;
            moneyImageSize = 30;
            InfoTextSize = 19;
            moneyPaddingTop = 75;
            unitImageSize = 85;
            leaderImageSize = 85;
            moneyBuyImageSize = 55;
            Log.d("GameBuyWeaponsActivity", "showGameBuyWeaponsScreen: 12");
        }else if(ScreenDensity == 5 && ScreenSize == 3) {
            titleTextSize = 28;
            moneyText = 20;
            moneyImageSize = 30;
            InfoTextSize = 20;
            moneyPaddingTop = 85;
            unitImageSize = 90;
            leaderImageSize = 85;
            moneyBuyImageSize = 55;
            Log.d("GameBuyWeaponsActivity", "showGameBuyWeaponsScreen: 13");
        }else if(ScreenSize == 3) {
            titleTextSize = 28;
            moneyText = 20;
            moneyImageSize = 30;
            InfoTextSize = 18;
            moneyPaddingTop = 65;
            unitImageSize = 85;
            leaderImageSize = 85;
            moneyBuyImageSize = 50;
            Log.d("GameBuyWeaponsActivity", "showGameBuyWeaponsScreen: 14");
        }else if(ScreenSize == 4) {
            titleTextSize = 30;
            moneyText = 24;
            moneyImageSize = 35;
            InfoTextSize = 20;
            moneyPaddingTop = 70;
            unitImageSize = 85;
            leaderImageSize = 85;
            moneyBuyImageSize = 55;
            Log.d("GameBuyWeaponsActivity", "showGameBuyWeaponsScreen: 15");
        } else {
            titleTextSize = 20;
            moneyText = 16;
            moneyImageSize = 20;
            InfoTextSize = 12;
            moneyPaddingTop = 35;
            Log.d("GameBuyWeaponsActivity", "showGameBuyWeaponsScreen: 16");
        }

        // converting image sizes from dips to pixels
        dimensionInDpMoney = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, moneyImageSize, getResources().getDisplayMetrics());

        // The unit, leader and buy image sizes are converted only where they were set. Converting
        // the null values on smaller screens would throw when they are unboxed. Example: a 20 dp
        // money image at 320 dpi (scale 2.0) becomes 40 px, and the cast to int drops any
        // fraction.
        if(ScreenSize == 3 || ScreenSize == 4){
            dimensionInDpUnit = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, unitImageSize,
                    getResources().getDisplayMetrics());
            dimensionInDpLeader = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leaderImageSize,
                    getResources().getDisplayMetrics());
            dimensionInDpmoneyBuy = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, moneyBuyImageSize,
                    getResources().getDisplayMetrics());
        }

        //Process Variables
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getInt returns 0 for a missing key, so a partial bundle ends up on the same exit
            // path as no bundle.
            worldIDGet = extras.getInt("worldID");
            playingIDGet = extras.getInt("playingID");
        } else {
            worldIDGet = 0;
            playingIDGet = 0;
        }

        // Without a valid world and playing id, the screen hands back to MainActivity and closes
        // itself.
        if(worldIDGet > 0 && playingIDGet > 0) {
            getMultiplayerWorldsData(worldIDGet);
            getMultiplayerGameData(worldIDGet) ;

            // playingPlayer is taken from the countrySelectN slot only after both loads have run.
            // An id outside 1 to 7 leaves playingPlayer null, and the comparisons in
            // updatePlayerCountryDataX would then throw.
            if(playingIDGet == 1) {
                playingPlayer = countrySelect1;
            }else if(playingIDGet == 2) {
                playingPlayer = countrySelect2;
            }else if(playingIDGet == 3) {
                playingPlayer = countrySelect3;
            }else if(playingIDGet == 4) {
                playingPlayer = countrySelect4;
            }else if(playingIDGet == 5) {
                playingPlayer = countrySelect5;
            }else if(playingIDGet == 6) {
                playingPlayer = countrySelect6;
            }else if(playingIDGet == 7) {
                playingPlayer = countrySelect7;
            }

            showGameBuyWeaponsScreen();
        } else {
            startActivity(new Intent(mContext, MainActivity.class));
            finish();
        }
    }
}
