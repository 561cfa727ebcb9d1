/*
 * Shows the multiplayer power ranking for one world: a header row, then one table row per entry
 * with the leader image, country name, land, civilians, rebels and conquered count. onCreate reads
 * worldID and seat (playingID) from the intent, loads the world and game rows from the local
 * database, maps the seat to its selected country, and sizes fonts and padding by screen class.
 * showGamePowerScreen decrypts that country's stored data and then either builds the table or
 * sends the player to MultiPlayerGameMap. The list menu opens the other game screens, passing on
 * the same world and seat. Screen metrics, settings and the account id are fields filled in
 * onCreate and read later by the screen builder and the menu.
 */
package com.obbetec.latinamericaempire2027;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerCountries;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerGames;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerWorldPower;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerWorlds;
import com.obbetec.latinamericaempire2027.db.TblSettings;
import com.obbetec.latinamericaempire2027.db.TblTokens;
import com.obbetec.latinamericaempire2027.model.ArrayAdapterWithIcon;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.Languages;
import com.obbetec.latinamericaempire2027.model.MCrypt;
import com.obbetec.latinamericaempire2027.model.MultiplayerMap;
import com.obbetec.latinamericaempire2027.model.NetworkUtil;
import com.obbetec.latinamericaempire2027.model.Sound;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MultiPlayerGamePower extends Activity {

    /**
     * Static, so every instance of this activity shares it. onCreate sets it from
     * NetworkUtil.isServerOnline only when a network is present, and to false otherwise. Menu
     * option 9 accepts either a network or this flag.
     */
    private static boolean serverOnline;
    /**
     * Created in the constructor with this activity as the context. Every data loader here reads
     * through it, and goOut closes it from onDestroy.
     */
    private final DatabaseHandler db;
    private Activity mActivity;
    private Context mContext;
    /**
     * ScreenSize holds 1 to 4 for the small, normal, large and xlarge size buckets. ScreenDensity
     * holds 1 to 8, or 10 for any unlisted dpi. Width and height are raw pixels of the default
     * display. All of them are filled once in onCreate.
     */
    private Integer ScreenSize, ScreenDensity, ScreenWidth, ScreenHeight;
    /**
     * Both are filled from the settings table, with 0 when no row exists. A sound value of 1 turns
     * on the screen sound effect and makes the menu button release the player.
     */
    private Integer langID, sound;
    /**
     * Text sizes in sp, chosen in onCreate by the density and size table. gameTextDate is also the
     * size for every cell in the ranking table.
     */
    private Integer titleTextSize, gameTextDate;
    private Integer PaddingTop;
    /**
     * Built fresh each time the menu opens, and set to null in onDestroy.
     */
    private AlertDialog.Builder gameMenu;
    private Integer uID;
    /**
     * leaderImageSize (dp) is assigned only for large and xlarge screens. dimensionInDpLeader
     * holds its pixel value and stays 0 on smaller screens, where it is never read.
     */
    private Integer leaderImageSize, dimensionInDpLeader;
    /**
     * Come from the intent extras. A value of 0 or less sends the user back to MainActivity. Both
     * are passed on unchanged to every game screen opened from here.
     */
    private Integer worldIDGet, playingIDGet;
    /**
     * Index of the tapped menu item, reset to 0 each time the menu is built.
     */
    private Integer selectedOptionMenu;
    private Integer networkConnectivity; //0- not connected, 1-WIFI, 2-3G
    private AudioManager audio;
    private MediaPlayer musicFile;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Player id from the decrypted country row. It picks the leader image at the top and stays 0
     * when no row is found.
     */
    private Integer PlayerIDX;
    /**
     * Value at index 4 of the decrypted country data. A value of 1 redirects to the map. Any other
     * value is turned into the game date shown above the table.
     */
    private Integer TurnPassX;

    /**
     * Encrypted blob, its decrypted text, and that text split into positional fields. All three
     * are kept as fields after getCountryDataByIDX returns.
     */
    private String playerDataX;
    private String cOpenData;
    private String[] DataDBX;

    /**
     * Turn number from the game row. It is reset to 0 before loading, so a world with no game row
     * reads as 0 rather than a stale value.
     */
    private Integer gameTurnNumber;
    /**
     * Country chosen by the current seat. It stays 0 when the seat is outside 1 to 7.
     */
    private Integer playingPlayer;
    /**
     * Country chosen by each of the seven seats in the world row. All are zeroed before every
     * load.
     */
    private Integer countrySelect1, countrySelect2, countrySelect3, countrySelect4, countrySelect5, countrySelect6, countrySelect7;

    /**
     * Sets playingPlayer, uID and dimensionInDpLeader to 0 so that they are never null when
     * unboxed before a load sets them.
     */
    public MultiPlayerGamePower() {
        playingPlayer = 0;
        uID = 0;
        dimensionInDpLeader = 0;
        db = new DatabaseHandler(this);
    }

    /**
     * Takes a screenshot only when both storage permissions are already granted. Otherwise it asks
     * for both with request code 1, and that branch does not call takeScreenshot.
     */
    private void checkPermissions(final Activity mActivity, final Context mContext, final int uID) {

        int PERMISSION_ALL = 1;
        String[] PERMISSIONS = {
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        };

        if (ContextCompat.checkSelfPermission(mActivity, PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mActivity, PERMISSIONS[1]) == PackageManager.PERMISSION_GRANTED) {
            takeScreenshot(mContext, uID);
        } else {
            androidx.core.app.ActivityCompat.requestPermissions(mActivity, PERMISSIONS, PERMISSION_ALL);
        }
    }

    /**
     * Hides the system bars. On API 17 and 18 it passes View.GONE to setSystemUiVisibility. On API
     * 19 and up it hides the navigation bar in sticky immersive mode. Below API 17 nothing
     * changes.
     */
    @SuppressLint("ObsoleteSdkInt")
    private void fullScreenCall() {

        if (Build.VERSION.SDK_INT >= 17 && Build.VERSION.SDK_INT < 19) { // lower api
            View v = this.getWindow().getDecorView();
            if (android.os.Build.VERSION.SDK_INT >= 17) {
                v.setSystemUiVisibility(View.GONE);
            }

        } else if (Build.VERSION.SDK_INT >= 19) {
            View decorView = getWindow().getDecorView();
            // With the sticky flag, a swipe shows the navigation bar for a moment and it hides
            // again without the app calling this method a second time.
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    /**
     * Loads the rows for one world and country. For each row it decrypts the player blob with
     * MCrypt, splits it with Functions.convertStringToArray and parses the values by position.
     * Only PlayerIDX, TurnPassX and the three data fields outlive the call. With several rows, the
     * last one wins. With no rows, PlayerIDX and TurnPassX stay 0.
     */
    private void getCountryDataByIDX(int worldIDX, int playerIDX) {

        // Both are reset first so a missing row, or a decrypt that fails before index 4, leaves 0
        // rather than an earlier value.
        PlayerIDX = 0;
        Integer worldID;

        TurnPassX = 0;
        Integer LandX;
        Long CiviliansX;
        Long RebelsX;
        Integer MoneyX;

        Integer SpyPointsX;
        Integer SpyDefenseX;
        Integer TotalSpyX;

        Integer TotalUnitsX;
        Integer ArmyAirGainedX;
        Integer ArmyAirLostX;

        Integer NavyGainedX;
        Integer NavyLostX;
        Integer TotalNavyX;

        Integer ArmyGainedX;
        Integer ArmyLostX;
        Integer TotalArmyX;

        Integer TanksGainedX;
        Integer TanksLostX;
        Integer TotalTanksX;

        Integer MissilesGainedX;
        Integer MissilesLostX;
        Integer TotalMissilesX;

        Integer NukesGainedX;
        Integer NukesLostX;
        Integer TotalNukesX;

        Integer protectionMissiles, equipmentProtection;

        Integer researchIntelligence, researchArmy, researchAir, researchNavy, researchNuke;

        Integer scienceLabs, defenseTechnology, spyDefenseTechnology;

        Integer BankMoneyX;

        for (TblMultiplayerCountries c : db.getMultiplayerCountryData(worldIDX, playerIDX)) {

            worldID = c.get_worldID();

            PlayerIDX = c.get_playerID();
            playerDataX = c.get_playerData();

            MCrypt keyMcrypt = new MCrypt();

            try {
                // Set to null before decrypting, so a decrypt that throws leaves null instead of
                // the previous row's text.
                cOpenData = null;
                cOpenData = new String(keyMcrypt.decrypt(playerDataX));
                DataDBX = null;
                // The layout is positional: 0 land, 1 civilians, 2 rebels, 3 money, 4 turns
                // passed, then spy, unit, research and bank values through index 36.
                DataDBX = Functions.convertStringToArray(cOpenData);

                LandX = Integer.parseInt(DataDBX[0]);
                // Civilians and rebels are parsed as long and the other values as int. A value
                // past the int range throws NumberFormatException, which stops parsing at that
                // index.
                CiviliansX = Long.parseLong(DataDBX[1]);
                RebelsX = Long.parseLong(DataDBX[2]);
                MoneyX = Integer.parseInt(DataDBX[3]);

                // TurnPassX comes from index 4. showGamePowerScreen tests it against 1 to decide
                // between the table and the map.
                TurnPassX = Integer.parseInt(DataDBX[4]);

                SpyPointsX = Integer.parseInt(DataDBX[5]);
                SpyDefenseX = Integer.parseInt(DataDBX[6]);
                TotalSpyX = Integer.parseInt(DataDBX[7]);

                TotalUnitsX = Integer.parseInt(DataDBX[8]);

                ArmyAirGainedX = Integer.parseInt(DataDBX[9]);
                ArmyAirLostX = Integer.parseInt(DataDBX[10]);

                NavyGainedX = Integer.parseInt(DataDBX[11]);
                NavyLostX = Integer.parseInt(DataDBX[12]);
                TotalNavyX = Integer.parseInt(DataDBX[13]);

                ArmyGainedX = Integer.parseInt(DataDBX[14]);
                ArmyLostX = Integer.parseInt(DataDBX[15]);
                TotalArmyX = Integer.parseInt(DataDBX[16]);

                TanksGainedX = Integer.parseInt(DataDBX[17]);
                TanksLostX = Integer.parseInt(DataDBX[18]);
                TotalTanksX = Integer.parseInt(DataDBX[19]);

                MissilesGainedX = Integer.parseInt(DataDBX[20]);
                MissilesLostX = Integer.parseInt(DataDBX[21]);
                TotalMissilesX = Integer.parseInt(DataDBX[22]);

                NukesGainedX = Integer.parseInt(DataDBX[23]);
                NukesLostX = Integer.parseInt(DataDBX[24]);
                TotalNukesX = Integer.parseInt(DataDBX[25]);

                protectionMissiles = Integer.parseInt(DataDBX[26]);
                equipmentProtection = Integer.parseInt(DataDBX[27]);

                researchIntelligence = Integer.parseInt(DataDBX[28]);
                researchArmy = Integer.parseInt(DataDBX[29]);
                researchAir = Integer.parseInt(DataDBX[30]);
                researchNavy = Integer.parseInt(DataDBX[31]);
                researchNuke = Integer.parseInt(DataDBX[32]);

                scienceLabs = Integer.parseInt(DataDBX[33]);
                defenseTechnology = Integer.parseInt(DataDBX[34]);
                spyDefenseTechnology = Integer.parseInt(DataDBX[35]);

                BankMoneyX = Integer.parseInt(DataDBX[36]);

                // Indices 37 to 59 are parsed without keeping the results. A split array shorter
                // than 60 entries throws here, after every kept value has been assigned, and the
                // exception is only logged.
                Integer.parseInt(DataDBX[37]);
                Integer.parseInt(DataDBX[38]);
                Integer.parseInt(DataDBX[39]);
                Integer.parseInt(DataDBX[40]);
                Integer.parseInt(DataDBX[41]);
                Integer.parseInt(DataDBX[42]);
                Integer.parseInt(DataDBX[43]);
                Integer.parseInt(DataDBX[44]);
                Integer.parseInt(DataDBX[45]);
                Integer.parseInt(DataDBX[46]);
                Integer.parseInt(DataDBX[47]);
                Integer.parseInt(DataDBX[48]);
                Integer.parseInt(DataDBX[49]);
                Integer.parseInt(DataDBX[50]);
                Integer.parseInt(DataDBX[51]);
                Integer.parseInt(DataDBX[52]);
                Integer.parseInt(DataDBX[53]);
                Integer.parseInt(DataDBX[54]);
                Integer.parseInt(DataDBX[55]);
                Integer.parseInt(DataDBX[56]);
                Integer.parseInt(DataDBX[57]);
                Integer.parseInt(DataDBX[58]);
                Integer.parseInt(DataDBX[59]);

            } catch (Exception e) {
                // Any decrypt or parse failure is printed and the loop moves on to the next row.
                // Values assigned before the failure stay as they were.
                e.printStackTrace();
            }
        }
    }

    /**
     * Only gameTurnNumber is stored in a field. The other row values are read into locals that end
     * with the loop. With several rows, the last row's turn number is kept.
     */
    private void getMultiplayerGameData(int worldIDX) {

        // Zeroes gameTurnNumber first. With no game row, onCreate then sees 0 and builds the power
        // screen instead of redirecting.
        resetGameParameters();

        Integer worldID;
        Integer playerID1;
        Integer playerStatus1;
        Integer playerID2;
        Integer playerStatus2;
        Integer playerID3;
        Integer playerStatus3;
        Integer playerID4;
        Integer playerStatus4;
        Integer playerID5;
        Integer playerStatus5;
        Integer playerID6;
        Integer playerStatus6;
        Integer playerID7;
        Integer playerStatus7;
        Integer playersPlaying;
        Integer playerTurn;
        Integer gameTurnTime;
        Integer gamePlayTime;
        String gameData;

        for (TblMultiplayerGames gd : db.getMultiplayerGamesData(worldIDX)) {
            worldID = gd.get_worldID();
            playerID1 = gd.get_playerID1();
            playerStatus1 = gd.get_playerStatus1();
            playerID2 = gd.get_playerID2();
            playerStatus2 = gd.get_playerStatus2();
            playerID3 = gd.get_playerID3();
            playerStatus3 = gd.get_playerStatus3();
            playerID4 = gd.get_playerID4();
            playerStatus4 = gd.get_playerStatus4();
            playerID5 = gd.get_playerID5();
            playerStatus5 = gd.get_playerStatus5();
            playerID6 = gd.get_playerID6();
            playerStatus6 = gd.get_playerStatus6();
            playerID7 = gd.get_playerID7();
            playerStatus7 = gd.get_playerStatus7();
            playersPlaying = gd.get_playersPlaying();
            playerTurn = gd.get_playerTurn();
            gameTurnNumber = gd.get_gameTurnNumber();
            gameTurnTime = gd.get_gameTurnTime();
            gamePlayTime = gd.get_gamePlayTime();
            gameData = gd.get_gameData();
        }
    }

    /**
     * Copies each seat's selected country into countrySelect1 to 7. The remaining row values stay
     * in locals. With several rows, the last row wins.
     */
    private void getMultiplayerWorldsData(int worldIDX) {

        // Zeroes countrySelect1 to 7, so a world with no row maps every seat to country 0.
        resetWorldParameters();

        Integer worldID;
        Integer worldTheme;
        Integer worldTurnTime;
        Integer worldGetMoney;
        Integer worldGetCivilians;
        Integer worldAlliances;
        Integer worldPassword;
        String worldRandom;
        Integer playersTotal;
        Integer playersJoined;
        Integer countryWinner;
        Integer worldTime;

        Integer playerID1;
        Integer worldScore1;

        Integer playerID2;
        Integer worldScore2;

        Integer playerID3;
        Integer worldScore3;

        Integer playerID4;
        Integer worldScore4;

        Integer playerID5;
        Integer worldScore5;

        Integer playerID6;
        Integer worldScore6;

        Integer playerID7;
        Integer worldScore7;

        for (TblMultiplayerWorlds wd : db.getMultiplayerWorldsData(worldIDX)) {
            worldID = wd.get_worldID();
            worldTheme = wd.get_worldTheme();
            worldTurnTime = wd.get_worldTurnTime();
            worldGetMoney = wd.get_worldGetMoney();
            worldGetCivilians = wd.get_worldGetCivilians();
            worldAlliances = wd.get_worldAlliances();
            worldPassword = wd.get_worldPassword();
            worldRandom = wd.get_worldRandom();
            playersTotal = wd.get_playersTotal();
            playersJoined = wd.get_playersJoined();
            countryWinner = wd.get_worldWinner();
            worldTime = wd.get_worldTime();
            playerID1 = wd.get_playerID1();
            countrySelect1 = wd.get_countrySelect1();
            worldScore1 = wd.get_worldScore1();
            playerID2 = wd.get_playerID2();
            countrySelect2 = wd.get_countrySelect2();
            worldScore2 = wd.get_worldScore2();
            playerID3 = wd.get_playerID3();
            countrySelect3 = wd.get_countrySelect3();
            worldScore3 = wd.get_worldScore3();
            playerID4 = wd.get_playerID4();
            countrySelect4 = wd.get_countrySelect4();
            worldScore4 = wd.get_worldScore4();
            playerID5 = wd.get_playerID5();
            countrySelect5 = wd.get_countrySelect5();
            worldScore5 = wd.get_worldScore5();
            playerID6 = wd.get_playerID6();
            countrySelect6 = wd.get_countrySelect6();
            worldScore6 = wd.get_worldScore6();
            playerID7 = wd.get_playerID7();
            countrySelect7 = wd.get_countrySelect7();
            worldScore7 = wd.get_worldScore7();
        }
    }

    /**
     * Reads sound and language from the settings table. Both default to 0, and with several rows
     * the last row's values are kept.
     */
    private void getTblSettingsData() {

        langID = 0;
        sound = 0;
        Integer win;

        for (TblSettings s : db.getSettingsID()) {
            sound = s.get_Sound();
            langID = s.get_LangID();
            win = s.get_Win();
        }
    }

    /**
     * Sets uID to 0, then takes the user id from each token row, so the last row wins. The menu
     * treats uID above 0 as a signed-in account when it gates achievements, sharing and
     * screenshots.
     */
    private void getTokensInformation() {

        loadEmptyAccount();

        Integer UserID;

        for (TblTokens t : db.getTokensData()) {
            UserID = t.get_UserID();
            uID = UserID;
        }
    }

    /**
     * Called from onDestroy. It closes the database and frees any MediaPlayer.
     */
    private void goOut() {

        db.close();
        releaseSound();
    }

    /**
     * Returns true only when the availability check gives SUCCESS. On any other status it returns
     * false, and it first shows the library's resolution dialog (request code 2404) when the error
     * is user-resolvable and the activity is not finishing.
     */
    private boolean isGooglePlayServicesAvailable(Activity activity, Context context) {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int status = googleApiAvailability.isGooglePlayServicesAvailable(activity);
        if (status != ConnectionResult.SUCCESS) {
            // The context is cast to Activity. The only caller passes mContext, which onCreate
            // sets to this activity.
            if (googleApiAvailability.isUserResolvableError(status) && !((Activity) context).isFinishing()) {
                googleApiAvailability.getErrorDialog(activity, status, 2404).show();
            }
            return false;
        }
        return true;
    }

    /**
     * Clears the account id so a token table with no rows leaves uID at 0.
     */
    private void loadEmptyAccount() {

        uID = 0;
    }

    /**
     * Plays one asset file through a new MediaPlayer. A loop value of 1 repeats it, and any other
     * value plays it once. Any error is logged and no sound plays.
     */
    private void playSound(String FileName, int loop) {

        // Names of five characters or fewer are rejected along with null and "-1". For example, a
        // five-character name such as "a.mp3" returns here without opening anything.
        if (FileName == null || FileName.equals("-1") || FileName.length() <= 5) {
            Log.d("GamePowerActivity", "playSound: file is null or -1");
            return;
        }

        AssetFileDescriptor afd = null;

        try {
            // AssetManager.openFd throws IOException when the asset is missing or stored
            // compressed. The exception is logged and afd stays null, which the next check turns
            // into a silent return.
            afd = getAssets().openFd(FileName);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Also returns when the asset reports zero length or a start offset of 0, before any
        // existing player is released.
        if (afd == null || afd.getLength() <= 0 || afd.getStartOffset() <= 0) {
            return;
        }

        // Frees the previous player first, so musicFile only ever holds one MediaPlayer.
        releaseSound();

        musicFile = new MediaPlayer();

        try {
            // An asset descriptor points into the package file. The offset and length limit
            // playback to this one asset instead of the whole file.
            long offset = afd.getStartOffset();
            long length = afd.getLength();

            if (afd.getFileDescriptor().toString() != null) {

                // AudioAttributes exist from API 26 onward. Older releases fall back to the music
                // stream type, which is also the stream the volume keys in onKeyDown adjust.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    AudioAttributes audioAttributes = new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_GAME)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .build();
                    musicFile.setAudioAttributes(audioAttributes);
                } else {
                    musicFile.setAudioStreamType(AudioManager.STREAM_MUSIC);
                }

                // reset returns the new player to its idle state, which setDataSource requires.
                musicFile.reset();
                musicFile.setDataSource(afd.getFileDescriptor(), offset, length);
                // The descriptor is closed right after it is handed to the player and before
                // prepare.
                afd.close();

                try {
                    if (musicFile != null) {
                        // prepare runs synchronously on the calling thread, and here that is the
                        // UI thread.
                        musicFile.prepare();

                        if (loop == 1) {
                            musicFile.setLooping(true);
                        } else {
                            musicFile.setLooping(false);
                        }

                        // Playback starts only when the prepared media reports a positive
                        // duration.
                        if (musicFile.getDuration() > 0) {
                            musicFile.start();
                            musicFile.setVolume(3, 3);
                        }
                    } else {
                        Log.d("GamePowerActivity", "playSound: musicFile is null");
                    }
                } catch (IllegalStateException | IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Can be called any number of times. Nulling the field makes later calls, and the release step
     * in playSound, do nothing until a new player exists.
     */
    private void releaseSound() {
        if (musicFile != null) {
            musicFile.release();
            musicFile = null;
        }
    }

    /**
     * Of the values set here, only gameTurnNumber is a field. The others are locals that end with
     * the method.
     */
    private void resetGameParameters() {

        Integer protectCivilians;
        Integer spyMission;
        Integer getFleet;
        Integer sendFleet;
        Integer fleetBombLand;

        Integer getPlane2;
        Integer getPlane3;
        Integer sendPlane1;

        Integer firstAssaultAir;
        Integer secondAssaultAir;
        Integer sendTroop1;
        Integer spreadRebellion;

        Integer firstAssault;
        Integer secondAssault;
        Integer buyNukes;
        Integer nukes;
        Integer misMiles;
        Integer getMissiles;
        Integer defenseMissile;
        Integer spyVsPlayer1;
        Integer spyVsPlayer2;
        Integer defenseEquipment;
        protectCivilians = 0;
        spyMission = 0;
        getFleet = 0;
        sendFleet = 0;
        fleetBombLand = 0;
        getPlane2 = 0;
        getPlane3 = 0;
        sendPlane1 = 0;
        firstAssaultAir = 0;
        secondAssaultAir = 0;
        sendTroop1 = 0;
        spreadRebellion = 0;
        firstAssault = 0;
        secondAssault = 0;
        buyNukes = 0;
        nukes = 0;
        misMiles = 0;
        getMissiles = 0;
        defenseMissile = 0;
        spyVsPlayer1 = 0;
        spyVsPlayer2 = 0;
        defenseEquipment = 0;
        // Lets getMultiplayerGameData report turn 0 when the world has no game row.
        gameTurnNumber = 0;
    }

    /**
     * Of the values set here, only countrySelect1 to 7 are fields. The others are locals that end
     * with the method.
     */
    private void resetWorldParameters() {

        Integer worldID;
        Integer worldTheme;
        Integer worldTurnTime;
        Integer worldGetMoney;
        Integer worldGetCivilians;
        Integer worldAlliances;
        Integer worldPassword;
        String worldRandom;
        Integer playersTotal;
        Integer playersJoined;
        Integer countryWinner;
        Integer worldTime;
        Integer playerID1;
        Integer worldScore1;
        Integer playerID2;
        Integer worldScore2;
        Integer playerID3;
        Integer worldScore3;
        Integer playerID4;
        Integer worldScore4;
        Integer playerID5;
        Integer worldScore5;
        Integer playerID6;
        Integer worldScore6;
        Integer playerID7;
        Integer worldScore7;
        worldID = 0;
        worldTheme = 0;
        worldTurnTime = 0;
        worldGetMoney = 0;
        worldGetCivilians = 0;
        worldAlliances = 0;
        worldPassword = 0;
        worldRandom = "0";
        playersTotal = 0;
        playersJoined = 0;
        countryWinner = 0;
        worldTime = 0;

        playerID1 = 0;
        countrySelect1 = 0;
        worldScore1 = 0;

        playerID2 = 0;
        countrySelect2 = 0;
        worldScore2 = 0;

        playerID3 = 0;
        countrySelect3 = 0;
        worldScore3 = 0;

        playerID4 = 0;
        countrySelect4 = 0;
        worldScore4 = 0;

        playerID5 = 0;
        countrySelect5 = 0;
        worldScore5 = 0;

        playerID6 = 0;
        countrySelect6 = 0;
        worldScore6 = 0;

        playerID7 = 0;
        countrySelect7 = 0;
        worldScore7 = 0;
    }

    /**
     * Shares a text invitation through the system chooser. When uID is above 0, the store link
     * carries referral parameters with the user id; otherwise the plain store link is used. The
     * subject is the app name, and the body is three resource strings joined by CRLF followed by
     * the link.
     */
    private void shareGame() {

        // Reads the token table again so the referral uses the account that is current when the
        // menu item is tapped.
        getTokensInformation();

        String inviteCode;
        String referral = "";

        if (uID > 0) {
            referral = "https://play.google.com/store/apps/details?id=com.obbetec.latinamericaempire2027&referrer=utm_source%3D" + uID + "%26utm_content%3DreferralInvite";
            inviteCode = referral;
        } else {
            inviteCode = "https://play.google.com/store/apps/details?id=com.obbetec.latinamericaempire2027";
        }

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        String extraText = getResources().getString(R.string._invitefriends1) + "\r\n" + getResources().getString(R.string._invitefriendssp) + "\r\n" + getResources().getString(R.string._game_link) + ": " + inviteCode;
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
        shareIntent.putExtra(Intent.EXTRA_TEXT, extraText);
        startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string._invite_bonus)));
    }

    private void shareImage(File file, Context context, int uID) {

        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        Uri uri = Uri.fromFile(file);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("image/*");

        String inviteCode = "https://play.google.com/store/apps/details?id=com.obbetec.latinamericaempire2027&referrer=utm_source%3D" + uID + "%26utm_content%3DreferralInvite";

        String extraText = getResources().getString(R.string._invitefriends1) + "\r\n" + getResources().getString(R.string._invitefriendssp) + "\r\n" + getResources().getString(R.string._game_link) + ": " + inviteCode;
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
        shareIntent.putExtra(Intent.EXTRA_TEXT, extraText);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // When no app can take the share, ActivityNotFoundException is caught and a short toast is
        // shown, unless the activity is finishing.
        try {
            startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string._send)));
        } catch (ActivityNotFoundException e) {
            if (!((Activity) context).isFinishing()) {
                Toast.makeText(context, getResources().getString(R.string._license3), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void showGamePowerScreen() {

        // Decrypts the data for the country chosen by this seat. This fills PlayerIDX for the top
        // image and TurnPassX for the branch below and the game date.
        getCountryDataByIDX(worldIDGet, playingPlayer);

        // When TurnPassX is 1 the ranking table is not built. A toast is shown and the player goes
        // to the multiplayer map instead, carrying the same world and seat.
        if (TurnPassX == 1) {
            // Every toast here checks isFinishing first so none is raised from an activity that is
            // already closing.
            if (!((Activity) mContext).isFinishing()) {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string._pass_turn12) + getResources().getString(R.string._game_instructions349), Toast.LENGTH_LONG).show();
            }

            Intent intent = new Intent(mActivity, MultiPlayerGameMap.class);
            Bundle bundle = new Bundle();
            bundle.putInt("worldID", worldIDGet);
            bundle.putInt("playingID", playingIDGet);
            intent.putExtras(bundle);
            mActivity.startActivity(intent);
            // finish removes this screen from the back stack, so back from the map does not return
            // here.
            finish();
        } else {

            // Plays sound effect 5 once, only when sound is turned on in settings.
            if (sound == 1) playSound(Sound.GetOthersSoundByOP(5), 0);

            // The language is applied before setContentView, so the layout is inflated after the
            // change.
            if (langID != null && langID >= 1) {
                Languages.updateLanguage(mContext, langID);
            }

            // The layout is set only in this branch. The redirect branch never inflates it.
            setContentView(R.layout.game_multi_ranks_power);
            fullScreenCall();

            ImageView ivLeader = findViewById(R.id.imageViewTop);
            // Uses PlayerIDX, which is 0 when no country row was found.
            ivLeader.setBackground(MultiplayerMap.CountryLeaderImage(mContext, PlayerIDX));

            // On large and xlarge screens the leader and news images are forced to
            // dimensionInDpLeader pixels. On smaller screens they keep the sizes from the layout.
            if (ScreenSize == 3 || ScreenSize == 4) {
                (ivLeader).getLayoutParams().height = dimensionInDpLeader;
                (ivLeader).getLayoutParams().width = dimensionInDpLeader;
                (ivLeader).requestLayout();

                ImageView ivNews = findViewById(R.id.imageNewsTop);

                (ivNews).getLayoutParams().height = dimensionInDpLeader;
                (ivNews).getLayoutParams().width = dimensionInDpLeader;
                (ivNews).requestLayout();
            }

            TextView titles = findViewById(R.id.Title);
            titles.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);

            TableRow myRow;
            myRow = findViewById(R.id.rowTop);
            // Pushes the top row down by PaddingTop pixels, a value taken from the onCreate table.
            myRow.setPadding(0, PaddingTop, 0, 0);

            TextView DateDisplay = findViewById(R.id.gameDate);
            DateDisplay.setTextSize(TypedValue.COMPLEX_UNIT_SP, gameTextDate);
            // The shown date is derived from TurnPassX by Functions.showGameDate.
            DateDisplay.setText(getResources().getString(R.string._GAMEDETX345) + ": " + Functions.showGameDate(TurnPassX));

            // The header row is built in code with the same six columns as the data rows. Its
            // first column is an empty ImageView placed above the leader images.
            TableRow tr = new TableRow(MultiPlayerGamePower.this);

            TableLayout.LayoutParams params = new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT);

            // There are three spacing tiers. The wide tier is width over 1599 px or an xlarge
            // screen; the middle tier is width 1180 to 1599, height 1001 to 1280, or a normal
            // screen; everything else falls to the last tier. For example, 2400x1080 normal gets
            // 10 px, 1280x720 normal gets 7 px and 960x540 small gets 3 px.
            if (ScreenWidth > 1599 || ScreenSize == 4) {
                params.setMargins(10, 10, 10, 10);
                tr.setPadding(10, 10, 10, 10);
            } else if ((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize == 2) {
                params.setMargins(7, 7, 7, 7);
                tr.setPadding(7, 7, 7, 7);
            } else {
                params.setMargins(3, 3, 3, 3);
                tr.setPadding(3, 3, 3, 3);
            }
            tr.setLayoutParams(params);
            tr.setBackgroundResource(R.drawable.border_readable_text);

            // Image padding follows the same three tiers with 6, 4 and 2 px.
            ImageView imageText10 = new ImageView(MultiPlayerGamePower.this);

            if (ScreenWidth > 1599 || ScreenSize == 4) {
                imageText10.setPadding(6, 6, 6, 6);
            } else if ((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize == 2) {
                imageText10.setPadding(4, 4, 4, 4);
            } else {
                imageText10.setPadding(2, 2, 2, 2);
            }
            imageText10.setScaleType(ImageView.ScaleType.FIT_XY);
            imageText10.setAdjustViewBounds(true);

            // Text cells add a fourth tier ahead of the last: width at least 200 and height at
            // most 450 gets 2 px. It is reached only when neither earlier tier matches, for
            // example a small 640x400 screen.
            TextView textView1x = new TextView(MultiPlayerGamePower.this);

            if (ScreenWidth > 1599 || ScreenSize == 4) {
                textView1x.setPadding(10, 10, 10, 10);
            } else if ((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize == 2) {
                textView1x.setPadding(7, 7, 7, 7);
            } else if (ScreenWidth >= 200 && ScreenHeight <= 450) {
                textView1x.setPadding(2, 2, 2, 2);
            } else {
                textView1x.setPadding(3, 3, 3, 3);
            }
            textView1x.setTextSize(TypedValue.COMPLEX_UNIT_SP, gameTextDate);
            // ScreenWidth/100 is integer division done before the multiply, so the width drops to
            // whole hundreds first. For example, 1280 and 1299 both give 12*15 = 180 px. The text
            // columns take 15, 18, 18, 15 and 20 percent.
            textView1x.setWidth(Math.round((ScreenWidth / 100) * 15));
            textView1x.setText(getResources().getString(R.string._leader_countryname));
            textView1x.setMaxLines(2);
            textView1x.setGravity(Gravity.CENTER);
            textView1x.setTextColor(Color.BLACK);
            textView1x.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);

            TextView textView1 = new TextView(MultiPlayerGamePower.this);

            if (ScreenWidth > 1599 || ScreenSize == 4) {
                textView1.setPadding(10, 10, 10, 10);
            } else if ((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize == 2) {
                textView1.setPadding(7, 7, 7, 7);
            } else if (ScreenWidth >= 200 && ScreenHeight <= 450) {
                textView1.setPadding(2, 2, 2, 2);
            } else {
                textView1.setPadding(3, 3, 3, 3);
            }
            textView1.setTextSize(TypedValue.COMPLEX_UNIT_SP, gameTextDate);
            textView1.setWidth(Math.round((ScreenWidth / 100) * 18));
            textView1.setText(getResources().getString(R.string._rpland));
            textView1.setGravity(Gravity.CENTER);
            textView1.setTextColor(Color.BLACK);
            textView1.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);

            TextView textView3 = new TextView(MultiPlayerGamePower.this);

            if (ScreenWidth > 1599 || ScreenSize == 4) {
                textView3.setPadding(10, 10, 10, 10);
            } else if ((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize == 2) {
                textView3.setPadding(7, 7, 7, 7);
            } else if (ScreenWidth >= 200 && ScreenHeight <= 450) {
                textView3.setPadding(2, 2, 2, 2);
            } else {
                textView3.setPadding(3, 3, 3, 3);
            }
            textView3.setTextSize(TypedValue.COMPLEX_UNIT_SP, gameTextDate);
            textView3.setWidth(Math.round((ScreenWidth / 100) * 18));
            textView3.setText(getResources().getString(R.string._GAMEDETX2));
            textView3.setGravity(Gravity.CENTER);
            textView3.setTextColor(Color.BLACK);
            textView3.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);

            TextView textView4 = new TextView(MultiPlayerGamePower.this);

            if (ScreenWidth > 1599 || ScreenSize == 4) {
                textView4.setPadding(10, 10, 10, 10);
            } else if ((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize == 2) {
                textView4.setPadding(7, 7, 7, 7);
            } else if (ScreenWidth >= 200 && ScreenHeight <= 450) {
                textView4.setPadding(2, 2, 2, 2);
            } else {
                textView4.setPadding(3, 3, 3, 3);
            }
            textView4.setTextSize(TypedValue.COMPLEX_UNIT_SP, gameTextDate);
            textView4.setWidth(Math.round((ScreenWidth / 100) * 15));
            textView4.setText(getResources().getString(R.string._GAMEDETX3));
            textView4.setGravity(Gravity.CENTER);
            textView4.setTextColor(Color.BLACK);
            textView4.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);

            TextView textView5 = new TextView(MultiPlayerGamePower.this);

            if (ScreenWidth > 1599 || ScreenSize == 4) {
                textView5.setPadding(10, 10, 10, 10);
            } else if ((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize == 2) {
                textView5.setPadding(7, 7, 7, 7);
            } else if (ScreenWidth >= 200 && ScreenHeight <= 450) {
                textView5.setPadding(2, 2, 2, 2);
            } else {
                textView5.setPadding(3, 3, 3, 3);
            }
            textView5.setTextSize(TypedValue.COMPLEX_UNIT_SP, gameTextDate);
            textView5.setWidth(Math.round((ScreenWidth / 100) * 20));
            textView5.setText(getResources().getString(R.string._GAMEDETX496));
            textView5.setGravity(Gravity.CENTER);
            textView5.setTextColor(Color.BLACK);
            textView5.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);

            TableLayout myTable;
            // Holds the header row, then every data row, in the order they are added.
            myTable = findViewById(R.id.tbl_ranks_content);

            tr.addView(imageText10);
            tr.addView(textView1x);
            tr.addView(textView1);
            tr.addView(textView3);
            tr.addView(textView4);
            tr.addView(textView5);
            myTable.addView(tr);

            Integer worldID;
            Integer playerID;
            Integer land;
            long civilians;
            long rebels;
            Integer conquered;

            // Adds one row per world power entry for this world, in the order the returned list
            // holds them. An empty list leaves only the header row.
            for (TblMultiplayerWorldPower wp : db.getMultiplayerWorldPowerList(worldIDGet)) {
                worldID = wp.get_worldID();
                playerID = wp.get_playerID();
                land = wp.get_land();
                civilians = wp.get_civilians();
                rebels = wp.get_rebels();
                conquered = wp.get_conquered();

                // Each data row repeats the header's margin and padding tiers, so the columns line
                // up under the header.
                TableRow tr1 = new TableRow(MultiPlayerGamePower.this);

                TableLayout.LayoutParams params1 = new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT);

                if (ScreenWidth > 1599 || ScreenSize == 4) {
                    params1.setMargins(10, 10, 10, 10);
                    tr1.setPadding(10, 10, 10, 10);
                } else if ((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize == 2) {
                    params1.setMargins(7, 7, 7, 7);
                    tr1.setPadding(7, 7, 7, 7);
                } else {
                    params1.setMargins(3, 3, 3, 3);
                    tr1.setPadding(3, 3, 3, 3);
                }
                tr1.setLayoutParams(params1);
                tr1.setBackgroundResource(R.drawable.border_readable_text);

                ImageView imageText1 = new ImageView(MultiPlayerGamePower.this);
                // Each row shows the leader image for that entry's player id.
                imageText1.setBackground(MultiplayerMap.CountryLeaderImage(mContext, playerID));

                if (ScreenWidth > 1599 || ScreenSize == 4) {
                    imageText1.setPadding(6, 6, 6, 6);
                } else if ((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize == 2) {
                    imageText1.setPadding(4, 4, 4, 4);
                } else {
                    imageText1.setPadding(2, 2, 2, 2);
                }

                imageText1.setScaleType(ImageView.ScaleType.FIT_XY);
                imageText1.setAdjustViewBounds(true);

                TextView textView = new TextView(MultiPlayerGamePower.this);
                // LinearLayout params are used because this text view's parent is the vertical
                // LinearLayout below, which centres the name in its cell.
                textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

                if (ScreenWidth > 1599 || ScreenSize == 4) {
                    textView.setPadding(10, 10, 10, 10);
                } else if ((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize == 2) {
                    textView.setPadding(7, 7, 7, 7);
                } else if (ScreenWidth >= 200 && ScreenHeight <= 450) {
                    textView.setPadding(2, 2, 2, 2);
                } else {
                    textView.setPadding(3, 3, 3, 3);
                }
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, gameTextDate);
                textView.setWidth(Math.round((ScreenWidth / 100) * 15));
                textView.setText(MultiplayerMap.CountryText(mContext, playerID));
                textView.setMaxLines(2);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(Color.BLACK);
                textView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);

                LinearLayout lii = new LinearLayout(MultiPlayerGamePower.this);
                lii.setOrientation(LinearLayout.VERTICAL);
                lii.setGravity(Gravity.CENTER);
                lii.addView(textView);

                TextView textView2 = new TextView(MultiPlayerGamePower.this);

                if (ScreenWidth > 1599 || ScreenSize == 4) {
                    textView2.setPadding(10, 10, 10, 10);
                } else if ((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize == 2) {
                    textView2.setPadding(7, 7, 7, 7);
                } else if (ScreenWidth >= 200 && ScreenHeight <= 450) {
                    textView2.setPadding(2, 2, 2, 2);
                } else {
                    textView2.setPadding(3, 3, 3, 3);
                }
                textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, gameTextDate);
                textView2.setWidth(Math.round((ScreenWidth / 100) * 18));
                // Land is formatted by Functions.getFormatedAmount and given a " km" suffix.
                textView2.setText(String.valueOf(Functions.getFormatedAmount(land)) + " km");
                textView2.setGravity(Gravity.CENTER);
                textView2.setTextColor(Color.BLACK);
                textView2.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);

                TextView textView3i = new TextView(MultiPlayerGamePower.this);

                if (ScreenWidth > 1599 || ScreenSize == 4) {
                    textView3i.setPadding(10, 10, 10, 10);
                } else if ((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize == 2) {
                    textView3i.setPadding(7, 7, 7, 7);
                } else if (ScreenWidth >= 200 && ScreenHeight <= 450) {
                    textView3i.setPadding(2, 2, 2, 2);
                } else {
                    textView3i.setPadding(3, 3, 3, 3);
                }
                textView3i.setTextSize(TypedValue.COMPLEX_UNIT_SP, gameTextDate);
                textView3i.setWidth(Math.round((ScreenWidth / 100) * 18));
                // Civilians and rebels are long values, so they go through the long formatter.
                textView3i.setText(String.valueOf(Functions.getFormatedAmountLong(civilians)));
                textView3i.setGravity(Gravity.CENTER);
                textView3i.setTextColor(Color.BLACK);
                textView3i.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);

                // A country with no civilians shows 0 rebels. This changes only the displayed
                // value, not the stored row.
                if (civilians <= 0) {
                    rebels = 0;
                }

                TextView textView4i = new TextView(MultiPlayerGamePower.this);

                if (ScreenWidth > 1599 || ScreenSize == 4) {
                    textView4i.setPadding(10, 10, 10, 10);
                } else if ((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize == 2) {
                    textView4i.setPadding(7, 7, 7, 7);
                } else if (ScreenWidth >= 200 && ScreenHeight <= 450) {
                    textView4i.setPadding(2, 2, 2, 2);
                } else {
                    textView4i.setPadding(3, 3, 3, 3);
                }
                textView4i.setTextSize(TypedValue.COMPLEX_UNIT_SP, gameTextDate);
                textView4i.setWidth(Math.round((ScreenWidth / 100) * 15));
                textView4i.setText(String.valueOf(Functions.getFormatedAmountLong(rebels)));
                textView4i.setGravity(Gravity.CENTER);
                textView4i.setTextColor(Color.BLACK);
                textView4i.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);

                TextView textView5i = new TextView(MultiPlayerGamePower.this);

                if (ScreenWidth > 1599 || ScreenSize == 4) {
                    textView5i.setPadding(10, 10, 10, 10);
                } else if ((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize == 2) {
                    textView5i.setPadding(7, 7, 7, 7);
                } else if (ScreenWidth >= 200 && ScreenHeight <= 450) {
                    textView5i.setPadding(2, 2, 2, 2);
                } else {
                    textView5i.setPadding(3, 3, 3, 3);
                }
                textView5i.setTextSize(TypedValue.COMPLEX_UNIT_SP, gameTextDate);
                textView5i.setWidth(Math.round((ScreenWidth / 100) * 20));
                textView5i.setText(String.valueOf(Functions.getFormatedAmount(conquered)));
                textView5i.setGravity(Gravity.CENTER);
                textView5i.setTextColor(Color.BLACK);
                textView5i.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);

                tr1.addView(imageText1);
                tr1.addView(lii);
                tr1.addView(textView2);
                tr1.addView(textView3i);
                tr1.addView(textView4i);
                tr1.addView(textView5i);
                // The row is added to the table before the image is resized. An ImageView built in
                // code has no layout params until it is added to a parent, so getLayoutParams
                // below would return null without this order.
                myTable.addView(tr1);

                if (ScreenSize == 3 || ScreenSize == 4) {
                    (imageText1).getLayoutParams().height = dimensionInDpLeader;
                    (imageText1).getLayoutParams().width = dimensionInDpLeader;
                    (imageText1).requestLayout();
                }
            }
        }

        // Runs after both branches. The analytics instance exists only when onCreate found a
        // network, which is the same condition tested here.
        if (networkConnectivity > 0) {
            mFirebaseAnalytics.setCurrentScreen(mActivity, "Multiplayer-Game Power", null);
        }
    }

    /**
     * Captures the root view into a bitmap, writes it as a JPEG at quality 100 to the root of
     * external storage, then passes the file to shareImage. Any Throwable is logged and nothing is
     * shared.
     */
    private void takeScreenshot(Context context, int uID) {

        try {
            int randomNum;
            String dirPath = Environment.getExternalStorageDirectory().toString();
            // The file name takes a number from Functions.generateNum(1000, 1). A name that
            // already exists is overwritten, because FileOutputStream truncates the file.
            randomNum = Functions.generateNum(1000, 1);
            String fileName = "/" + "LAEScreen" + randomNum + ".jpg";
            View z = findViewById(android.R.id.content).getRootView();
            z.setDrawingCacheEnabled(true);
            // createBitmap copies the cached drawing before the cache is turned off, because
            // turning it off discards the cached bitmap.
            Bitmap bitmap = Bitmap.createBitmap(z.getDrawingCache());
            z.setDrawingCacheEnabled(false);
            File imageFile = new File(dirPath + fileName);
            FileOutputStream fos = new FileOutputStream(imageFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            Log.d("GamePowerActivity", "takeScreenshot - imageFile: " + imageFile);
            shareImage(imageFile, context, uID);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes a View argument so it can serve as a click handler. When sound is on, the current
     * player is freed before the menu opens.
     */
    public void getGameMenu(View view) {

        if (sound == 1) {
            releaseSound();
        }
        showGameMenu();
    }

    ///Lifecycle
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Every step up to showGamePowerScreen runs synchronously on the UI thread, and the order
        // matters: screen metrics, then network, then account and settings, then sizes, then world
        // and game data.
        super.onCreate(savedInstanceState);

        // Landscape is locked on every release except API 26, where the activity keeps its default
        // orientation.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        // Permits everything for this thread, so the database reads and the server check done
        // synchronously below are not flagged by StrictMode.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        ScreenHeight = dm.heightPixels;
        ScreenWidth = dm.widthPixels;

        ScreenDensity = 0;
        // Maps the dpi bucket to a code: ldpi 1, mdpi 2, hdpi 3, xhdpi 4, xxhdpi 5, xxxhdpi 6,
        // tvdpi 7 and 560 dpi 8. Any other value, such as 420 dpi, becomes 10, which only the
        // size-based branches of the font table match.
        int densityDpi = (getResources().getDisplayMetrics().densityDpi);
        switch (densityDpi) {
            case DisplayMetrics.DENSITY_LOW:
                //APK - ldpi
                ScreenDensity = 1;
                Log.d("GamePowerActivity", "Check Screen Density - LDPI");
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                //APK - mdpi
                ScreenDensity = 2;
                Log.d("GamePowerActivity", "Check Screen Density - MDPI");
                break;
            case DisplayMetrics.DENSITY_HIGH:
                //APK - hdpi
                ScreenDensity = 3;
                Log.d("GamePowerActivity", "Check Screen Density - HDPI");
                break;
            case DisplayMetrics.DENSITY_XHIGH:
                //APK - xhdpi
                ScreenDensity = 4;
                Log.d("GamePowerActivity", "Check Screen Density - XHDPI");
                break;
            case DisplayMetrics.DENSITY_XXHIGH:
                //APK - xxhdpi
                ScreenDensity = 5;
                Log.d("GamePowerActivity", "Check Screen Density - XXHDPI");
                break;
            case DisplayMetrics.DENSITY_TV:
                //APK - tvdpi
                ScreenDensity = 7;
                Log.d("GamePowerActivity", "Check Screen Density - TV");
                break;
            case 560:
                //APK - 560dpi
                ScreenDensity = 8;
                Log.d("GamePowerActivity", "Check Screen Density - 560DPI");
                break;
            case DisplayMetrics.DENSITY_XXXHIGH:
                //APK - xxxhdpi
                ScreenDensity = 6;
                Log.d("GamePowerActivity", "Check Screen Density - XXXHIGH");
                break;
            default:
                ScreenDensity = 10;
                Log.d("GamePowerActivity", "Check Screen Density - Not specify");
                break;
        }

        ScreenSize = 0;
        // The mask keeps only the size bucket bits of screenLayout. An undefined bucket is treated
        // as normal (2).
        int screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;

        switch (screenSize) {
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                //APK - small
                ScreenSize = 1;
                Log.d("GamePowerActivity", "Check Screen Size - Small screen");
                break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                //APK - normal
                ScreenSize = 2;
                Log.d("GamePowerActivity", "Check Screen Size - Normal screen");
                break;
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                //APK - large
                ScreenSize = 3;
                // on a large screen device ...
                Log.d("GamePowerActivity", "Check Screen Size - Large screen");
                break;
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                //APK - xlarge
                ScreenSize = 4;
                Log.d("GamePowerActivity", "Check Screen Size - XLarge screen");
                break;
            default:
                ScreenSize = 2;
                Log.d("GamePowerActivity", "Check Screen Size - Screen size is neither large, normal or small");
                break;

        }
        mContext = this;
        mActivity = this;
        audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // NetworkUtil status 2 means mobile data and 1 means wifi. Any other value is treated as
        // offline.
        int status = NetworkUtil.getConnectionStatus(mContext);

        if (status == 2) {
            networkConnectivity = 2;
            Log.d("GamePowerActivity", "Network connected mobile - online");
        } else if (status == 1) {
            networkConnectivity = 1;
            Log.d("GamePowerActivity", "Network connected wifi - online");
        } else {
            networkConnectivity = 0;
            Log.d("GamePowerActivity", "Network not connected - offline");
        }

        //Server Online
        if (networkConnectivity > 0) {
            // The server check and the analytics instance are obtained only when a network is
            // present, so mFirebaseAnalytics stays null offline.
            serverOnline = NetworkUtil.isServerOnline();
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        } else {
            serverOnline = false;
        }

        // Account and settings must be loaded before the screen is built, because
        // showGamePowerScreen reads sound and langID, and the menu gates on uID.
        getTokensInformation();
        getTblSettingsData();

        final int smartFont = 24;
        final int smallFont = 20;

        // Branches are tested in order. Small and normal screens at a known density match first;
        // any other density on small or normal falls to the size-only branches. For example, a
        // normal screen at 420 dpi (code 10) gets title 20, text 12 and top padding 70.
        // leaderImageSize is set only for large and xlarge screens.
        if (ScreenDensity == 1 && (ScreenSize == 1 || ScreenSize == 2)) { //ldpi - small/normal screen
            titleTextSize = smallFont;
            gameTextDate = 12;
            PaddingTop = 25;
        } else if (ScreenDensity == 2 && (ScreenSize == 1 || ScreenSize == 2)) { //mdpi - small/normal screen
            titleTextSize = smallFont;
            gameTextDate = 12;
            PaddingTop = 30;
        } else if (ScreenDensity == 3 && (ScreenSize == 1 || ScreenSize == 2)) { //hdpi - small/normal screen
            titleTextSize = smallFont;
            gameTextDate = 12;
            PaddingTop = 45;
        } else if (ScreenDensity == 4 && (ScreenSize == 1 || ScreenSize == 2)) { //xhdpi - small/normal screen
            titleTextSize = smallFont;
            gameTextDate = 12;
            PaddingTop = 45;
        } else if (ScreenDensity == 5 && (ScreenSize == 1 || ScreenSize == 2)) { //xxhdpi - small/normal screen
            titleTextSize = smallFont;
            gameTextDate = 12;
            PaddingTop = 60;
        } else if ((ScreenDensity == 6 || ScreenDensity == 7 || ScreenDensity == 8) && (ScreenSize == 1 || ScreenSize == 2)) { //xxxhdpi,tvdpi,560dpi - small/normal screen
            titleTextSize = smartFont;
            gameTextDate = 14;
            PaddingTop = 100;
        } else if (ScreenSize == 1) {
            titleTextSize = smallFont;
            gameTextDate = 12;
            PaddingTop = 45;
        } else if (ScreenSize == 2) {
            titleTextSize = smallFont;
            gameTextDate = 12;
            PaddingTop = 70;
        } else if (ScreenDensity == 1 && ScreenSize == 3) { //ldpi - large screen
            titleTextSize = 24;
            gameTextDate = 16;
            PaddingTop = 60;
            leaderImageSize = 70;
        } else if (ScreenDensity == 2 && ScreenSize == 3) { //mdpi - large screen
            titleTextSize = 24;
            gameTextDate = 17;
            PaddingTop = 60;
            leaderImageSize = 75;
        } else if (ScreenDensity == 3 && ScreenSize == 3) { //hdpi - large screen
            titleTextSize = 24;
            gameTextDate = 18;
            PaddingTop = 60;
            leaderImageSize = 75;
        } else if (ScreenDensity == 4 && ScreenSize == 3) { //xhdpi - large screen
            titleTextSize = 28;
            gameTextDate = 18;
            PaddingTop = 65;
            leaderImageSize = 75;
        } else if (ScreenDensity == 5 && ScreenSize == 3) { //xxhdpi - large screen
            titleTextSize = 28;
            gameTextDate = 20;
            PaddingTop = 85;
            leaderImageSize = 85;
        } else if (ScreenSize == 3) { //large screen
            titleTextSize = 24;
            gameTextDate = 18;
            PaddingTop = 65;
            leaderImageSize = 75;
        } else if (ScreenSize == 4) { //xlarge screen
            titleTextSize = 30;
            gameTextDate = 24;
            PaddingTop = 85;
            leaderImageSize = 85;
        } else {
            titleTextSize = smallFont;
            gameTextDate = 12;
            PaddingTop = 40;
        }

        // Converts the leader size from dp to pixels, only where leaderImageSize was set. For
        // example, 75 dp at a display density factor of 2.0 gives 150 px.
        if (ScreenSize == 3 || ScreenSize == 4) {
            dimensionInDpLeader = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leaderImageSize, getResources().getDisplayMetrics());
        }

        // Bundle.getInt returns 0 for an absent key, so a missing world or seat id also leads to
        // the MainActivity branch.
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            worldIDGet = extras.getInt("worldID");
            playingIDGet = extras.getInt("playingID");
        } else {
            worldIDGet = 0;
            playingIDGet = 0;
        }

        // A world or seat id of 0 or less opens MainActivity and finishes this screen without
        // loading anything.
        if (worldIDGet <= 0 || playingIDGet <= 0) {
            Intent intent = new Intent(mContext, MainActivity.class);
            startActivity(intent);
            finish();
        } else {
            // World data must load first, because it fills countrySelect1 to 7 for the seat
            // mapping below. Game data supplies gameTurnNumber.
            getMultiplayerWorldsData(worldIDGet);
            getMultiplayerGameData(worldIDGet);

            // Maps seat 1 to 7 to that seat's chosen country. Any other seat number leaves
            // playingPlayer at 0.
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

            // On turn 1 the ranking is skipped. A toast is shown and the map opens with the same
            // world and seat, as in the TurnPassX case.
            if (gameTurnNumber == 1) {
                if (!((Activity) mContext).isFinishing()) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string._pass_turn12) + getResources().getString(R.string._game_instructions349), Toast.LENGTH_LONG).show();
                }

                Intent intent = new Intent(getBaseContext(), MultiPlayerGameMap.class);
                Bundle bundle = new Bundle();
                bundle.putInt("worldID", worldIDGet);
                bundle.putInt("playingID", playingIDGet);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            } else {
                showGamePowerScreen();
            }
        }
    }

    @Override
    protected void onDestroy() {

        // Drops the builder reference before the database and sound are released in goOut.
        if (gameMenu != null) {
            gameMenu = null;
        }
        goOut();

        super.onDestroy();
    }

    /**
     * The volume keys adjust the music stream, the same stream playSound uses before API 26, and
     * show the system volume UI. Back opens the map with the same ids and finishes this screen.
     * Other keys return false so default handling runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                audio.adjustStreamVolume(
                        AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_RAISE,
                        AudioManager.FLAG_SHOW_UI);
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                audio.adjustStreamVolume(
                        AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_LOWER,
                        AudioManager.FLAG_SHOW_UI);
                return true;
            case KeyEvent.KEYCODE_BACK:
                Intent intent = new Intent(getBaseContext(), MultiPlayerGameMap.class);
                Bundle bundle = new Bundle();
                bundle.putInt("worldID", worldIDGet);
                bundle.putInt("playingID", playingIDGet);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
                return true;

            default:
                return false;
        }
    }

    /**
     * Back is already consumed in onKeyDown. This override does nothing, so the default finish is
     * not performed here.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Any sound still playing is stopped and freed whenever the activity leaves the foreground.
     */
    @Override
    protected void onPause() {

        releaseSound();
        super.onPause();
    }

    /**
     * Applies the language again each time the activity starts. langID is already set by this
     * point, because onCreate reads settings before any redirect.
     */
    @Override
    protected void onStart() {
        super.onStart();

        if (langID != null && langID >= 1) {
            Languages.updateLanguage(mContext, langID);
        }
    }

    @Override
    protected void onStop() {

        releaseSound();
        super.onStop();
    }

    /**
     * Builds and shows the list menu. The menu's strings are read after the language update, and
     * the dialog is sized to 80 percent of the screen. Each choice opens another screen and
     * finishes this one, except sharing and screenshots, which keep it open, and failed checks,
     * which only show a toast.
     */
    public void showGameMenu() {

        // The unboxed langID comparison below expects settings to have been loaded in onCreate.
        selectedOptionMenu = 0;
        if (langID >= 1) {
            Languages.updateLanguage(mContext, langID);
        }

        // The background thread only posts a runnable, so building and showing the dialog happens
        // on the UI thread.
        Thread background = new Thread() {
            public void run() {
                runOnUiThread(new Runnable() {
                    public void run() {

                        // Reads the account again so the uID checks for options 10, 12 and 13 use
                        // the current token row.
                        getTokensInformation();

                        // Picks the dialog theme by size bucket. Any value other than 2, 3 or 4
                        // gets the small theme.
                        if (ScreenSize == 4) { //xlarge
                            gameMenu = new AlertDialog.Builder(mContext, R.style.ListDialogThemeXLargeScreens);
                        } else if (ScreenSize == 3) { //large
                            gameMenu = new AlertDialog.Builder(mContext, R.style.ListDialogThemeLargeScreens);
                        } else if (ScreenSize == 2) { //normal
                            gameMenu = new AlertDialog.Builder(mContext, R.style.ListDialogThemeNormalScreens);
                        } else { //small
                            gameMenu = new AlertDialog.Builder(mContext, R.style.ListDialogThemeSmallScreens);
                        }

                        // There are eighteen entries. The clicked item index selects the branch in
                        // onClick, so reordering this list changes which screen each choice opens.
                        String[] Options = {
                                getResources().getString(R.string._MULTIPL152),
                                getResources().getString(R.string._GAMEBUTTON6),
                                getResources().getString(R.string._spy_center),
                                getResources().getString(R.string._relations),
                                getResources().getString(R.string._GAMEBUTTON7),
                                getResources().getString(R.string._technology),
                                getResources().getString(R.string._war_room),
                                getResources().getString(R.string._news),
                                getResources().getString(R.string._game_instructions49),
                                getResources().getString(R.string._game_instructions80),
                                getResources().getString(R.string._achievements1),
                                getResources().getString(R.string._game_settings),
                                getResources().getString(R.string._allies2),
                                getResources().getString(R.string._takescreenshot),
                                getResources().getString(R.string._tutorial),
                                getResources().getString(R.string._instructions),
                                getResources().getString(R.string._MULTIPL6),
                                getResources().getString(R.string._GAMEBUTTON8)};

                        // Must stay the same length and order as Options, because the adapter
                        // pairs text and icon by index.
                        Integer[] Icons = {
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

                        ArrayAdapterWithIcon adapter = new ArrayAdapterWithIcon(mContext, Options, Icons);

                        gameMenu.setAdapter(adapter, new DialogInterface.OnClickListener() {
                            @SuppressLint("SetJavaScriptEnabled")
                            public void onClick(DialogInterface dialog, int item) {

                                // The index is boxed into selectedOptionMenu, and the branches
                                // compare it with Integer.equals.
                                selectedOptionMenu = item;

                                // Option 0 opens the map. Options 1 to 8 open the matching game
                                // screens, each with the same world and seat.
                                if (selectedOptionMenu.equals(0)) {
                                    Intent intent = new Intent(getBaseContext(), MultiPlayerGameMap.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("worldID", worldIDGet);
                                    bundle.putInt("playingID", playingIDGet);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                    finish();
                                } else if (selectedOptionMenu.equals(1)) {
                                    Intent intent = new Intent(getBaseContext(), MultiPlayerGameBuyWeapons.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("worldID", worldIDGet);
                                    bundle.putInt("playingID", playingIDGet);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                    finish();
                                } else if (selectedOptionMenu.equals(2)) {
                                    Intent intent = new Intent(getBaseContext(), MultiPlayerGameSpy.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("worldID", worldIDGet);
                                    bundle.putInt("playingID", playingIDGet);
                                    // The spy screen also receives SpecialUse and SpecialTarget,
                                    // both 0 here.
                                    bundle.putInt("SpecialUse", 0);
                                    bundle.putInt("SpecialTarget", 0);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                    finish();
                                } else if (selectedOptionMenu.equals(3)) {
                                    Intent intent = new Intent(getBaseContext(), MultiPlayerGameDiplomacy.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("worldID", worldIDGet);
                                    bundle.putInt("playingID", playingIDGet);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                    finish();
                                } else if (selectedOptionMenu.equals(4)) {
                                    Intent intent = new Intent(getBaseContext(), MultiPlayerGameEconomy.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("worldID", worldIDGet);
                                    bundle.putInt("playingID", playingIDGet);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                    finish();
                                } else if (selectedOptionMenu.equals(5)) {
                                    Intent intent = new Intent(getBaseContext(), MultiPlayerGameTechnology.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("worldID", worldIDGet);
                                    bundle.putInt("playingID", playingIDGet);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                    finish();
                                } else if (selectedOptionMenu.equals(6)) {
                                    Intent intent = new Intent(getBaseContext(), MultiPlayerGameWar.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("worldID", worldIDGet);
                                    bundle.putInt("playingID", playingIDGet);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                    finish();
                                } else if (selectedOptionMenu.equals(7)) {
                                    Intent intent = new Intent(getBaseContext(), MultiPlayerGameNews.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("worldID", worldIDGet);
                                    bundle.putInt("playingID", playingIDGet);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                    finish();
                                } else if (selectedOptionMenu.equals(8)) {
                                    // Option 8 starts this same activity again, which reloads all
                                    // data from the database.
                                    Intent intent = new Intent(getBaseContext(), MultiPlayerGamePower.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("worldID", worldIDGet);
                                    bundle.putInt("playingID", playingIDGet);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                    finish();
                                } else if (selectedOptionMenu.equals(9)) {
                                    // The shop opens when either a network or the server flag is
                                    // present. Otherwise only a toast is shown.
                                    if (networkConnectivity > 0 || serverOnline) {
                                        Intent intent = new Intent(mContext, BuyActivity.class);
                                        startActivity(intent);
                                        finish();
                                    } else if (!((Activity) mContext).isFinishing()) {
                                        Toast.makeText(mContext, getResources().getString(R.string._gamehelper_sign_in_failed), Toast.LENGTH_LONG).show();
                                    }
                                } else if (selectedOptionMenu.equals(10)) {
                                    // Achievements need, in order, a network, a signed-in account
                                    // (uID above 0) and available Play Services. Each failed check
                                    // shows its own toast and keeps this screen open.
                                    if (networkConnectivity > 0) {
                                        if (uID > 0) {
                                            if (isGooglePlayServicesAvailable(mActivity, mContext)) {
                                                Intent intent = new Intent(getBaseContext(), GServicesActivity.class);
                                                Bundle bundle = new Bundle();
                                                bundle.putInt("worldID", worldIDGet);
                                                bundle.putInt("playingID", playingIDGet);
                                                intent.putExtras(bundle);
                                                startActivity(intent);
                                                finish();
                                            } else {
                                                if (!((Activity) mContext).isFinishing()) {
                                                    Toast.makeText(mContext, "Please download Google Play Services and after try again!", Toast.LENGTH_LONG).show();
                                                }
                                            }
                                        } else {
                                            if (!((Activity) mContext).isFinishing()) {
                                                Toast.makeText(mContext, getResources().getString(R.string._please_enter) + "\r\n" + getResources().getString(R.string._game_instructions80), Toast.LENGTH_LONG).show();
                                            }
                                        }
                                    } else {
                                        if (!((Activity) mContext).isFinishing()) {
                                            Toast.makeText(mContext, getResources().getString(R.string._gamehelper_sign_in_failed), Toast.LENGTH_LONG).show();
                                        }
                                    }
                                } else if (selectedOptionMenu.equals(11)) {
                                    // Settings opens MainActivity with no world or seat extras.
                                    Intent intent = new Intent(mContext, MainActivity.class);
                                    startActivity(intent);
                                    finish();
                                } else if (selectedOptionMenu.equals(12)) {
                                    // Sharing needs a signed-in account and keeps this screen
                                    // open, because the chooser is started without finish.
                                    if (uID > 0) {
                                        shareGame();
                                    } else {
                                        if (!((Activity) mContext).isFinishing()) {
                                            Toast.makeText(mContext, getResources().getString(R.string._please_enter) + "\r\n" + getResources().getString(R.string._game_instructions80), Toast.LENGTH_LONG).show();
                                        }
                                    }
                                } else if (selectedOptionMenu.equals(13)) {
                                    if (uID > 0) {
                                        // The screenshot first checks storage permissions. With
                                        // them granted, it captures whatever this screen shows
                                        // when the item is tapped.
                                        checkPermissions(mActivity, mContext, uID);
                                    } else {
                                        if (!((Activity) mContext).isFinishing()) {
                                            Toast.makeText(mContext, getResources().getString(R.string._please_enter) + "\r\n" + getResources().getString(R.string._game_instructions80), Toast.LENGTH_LONG).show();
                                        }
                                    }
                                } else if (selectedOptionMenu.equals(14)) {

                                    Intent intent = new Intent(mContext, GameToturialActivity.class);
                                    startActivity(intent);
                                    finish();
                                } else if (selectedOptionMenu.equals(15)) {
                                    Intent intent = new Intent(getBaseContext(), GameInformationActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("worldID", worldIDGet);
                                    bundle.putInt("playingID", playingIDGet);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                    finish();
                                } else if (selectedOptionMenu.equals(16)) {
                                    // The lobby receives the world id and multiOption 2, but not
                                    // the seat.
                                    Intent intent = new Intent(getBaseContext(), MultiPlayerLobbyWaitActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("worldID", worldIDGet);
                                    bundle.putInt("multiOption", 2);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                    finish();
                                } else if (selectedOptionMenu.equals(17)) {
                                    // Pass turn receives the world, the seat and initiateTurn 0.
                                    Intent intent = new Intent(getBaseContext(), MultiPlayerPassTurn.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("worldID", worldIDGet);
                                    bundle.putInt("playingID", playingIDGet);
                                    bundle.putInt("initiateTurn", 0);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                    finish();
                                }
                            }
                        });
                        // The dialog is created and shown only while the activity is not
                        // finishing.
                        if (!((Activity) mContext).isFinishing()) {

                            AlertDialog alert = gameMenu.create();

                            // A transparent window background lets the themed list draw without
                            // the default dialog frame.
                            alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            // Copies the current window attributes so that only width and height
                            // change when they are set back.
                            WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
                            wmlp.copyFrom(alert.getWindow().getAttributes());

                            // Integer division happens before the multiply. For example, a width
                            // of 1280 gives 12*80 = 960 px and a height of 720 gives 7*80 = 560
                            // px.
                            int DialogWidthWant = Math.round((ScreenWidth / 100) * 80);
                            int DialogHeightWant = Math.round((ScreenHeight / 100) * 80);

                            wmlp.width = DialogWidthWant; //custom width
                            wmlp.height = DialogHeightWant; //custom height
                            alert.getWindow().setAttributes(wmlp);

                            //Fullscreen Immersive Call Immersive issue
                            if (Build.VERSION.SDK_INT >= 19) {

                                //Set the dialog to not focusable.
                                alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                //Copy the activity's system UI visibility to the dialog
                                alert.getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());
                                //Clear the not focusable flag from the window
                                alert.setOnShowListener(new DialogInterface.OnShowListener() {
                                    @Override
                                    public void onShow(DialogInterface dialog) {
                                        alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                        WindowManager mWindowManager = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
                                        // updateViewLayout pushes the cleared flag to the window
                                        // that is already on screen, so the list can receive
                                        // touches. Because the dialog was added while not
                                        // focusable, showing it did not reset the activity's
                                        // immersive system UI flags.
                                        mWindowManager.updateViewLayout(alert.getWindow().getDecorView(), alert.getWindow().getAttributes());
                                    }
                                });
                            }
                            // Shown last, after size, flags and the show listener are in place, so
                            // the listener runs for this showing.
                            alert.show();
                        }
                    }
                });
            }
        };
        // Starting the thread returns at once, and the dialog appears when the posted runnable
        // runs on the UI thread.
        background.start();
    }
}
