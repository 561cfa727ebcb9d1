package com.obbetec.latinamericaempire2027;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerBlockade;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerWarNews;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.MCrypt;

import java.util.List;

public class MultiPlayerGameWar extends Activity{

    private Integer BlockadeCountry1;
    private Integer BlockadeCountry10;
    private Integer BlockadeCountry11;
    private Integer BlockadeCountry12;
    private Integer BlockadeCountry13;
    private Integer BlockadeCountry14;
    private Integer BlockadeCountry15;
    private Integer BlockadeCountry16;
    private Integer BlockadeCountry17;
    private Integer BlockadeCountry18;
    private Integer BlockadeCountry19;
    private Integer BlockadeCountry2;
    private Integer BlockadeCountry20;
    private Integer BlockadeCountry21;
    private Integer BlockadeCountry22;
    private Integer BlockadeCountry23;
    private Integer BlockadeCountry24;
    private Integer BlockadeCountry25;
    private Integer BlockadeCountry26;
    private Integer BlockadeCountry27;
    private Integer BlockadeCountry3;
    private Integer BlockadeCountry4;
    private Integer BlockadeCountry5;
    private Integer BlockadeCountry6;
    private Integer BlockadeCountry7;
    private Integer BlockadeCountry8;
    private Integer BlockadeCountry9;
    private String[] DataDBX;
    private String blockadeData;
    private String cOpenData;
    private Integer gameTurnNumber;
    private Integer gameWorldID;
    private Integer humanPlayer1;
    private Integer humanPlayer2;
    private Integer humanPlayer3;
    private Integer humanPlayer4;
    private Integer humanPlayer5;
    private Integer humanPlayer6;
    private Integer humanPlayer7;
    Integer playingPlayer;
    private Button select_warop_btn;
    private String selectedCountryName;
    Integer selectedMission;
    String selectedOperationName;
    private Integer selectedOption;
    private Integer selectedOptionMenu;
    private Integer selectedQuantity;
    private Integer sound;
    private Integer spyOption1;
    private Integer spyOption10;
    private Integer spyOption2;
    private Integer spyOption3;
    private Integer spyOption4;
    private Integer spyOption5;
    private Integer spyOption6;
    private Integer spyOption7;
    private Integer spyOption8;
    private Integer spyOption9;
    private Integer targetCountry;
    private Integer targetCountryFrame;
    private AlertDialog.Builder targetCountryMenu;
    private Integer titleTextSize;
    private Integer tokensUsed;
    private Integer uID;
    private Integer verifyAction1;
    private Integer verifyAction2;
    private Integer verifyAction3;
    private Integer verifyAction4;
    private Integer verifyAction5;
    private Integer verifyAction6;
    private Integer verifyGotData1;
    private Integer verifyGotData2;
    private Integer verifyGotData3;
    private Integer verifyGotData4;
    private Integer verifyGotData5;
    private Integer verifyGotData6;
    private Integer verifyGotData7;
    AlertDialog.Builder warMissionsMenu;
    private String warOPData;
    Integer warOption1;
    private Integer warOption10;
    Integer warOption2;
    Integer warOption3;
    Integer warOption4;
    Integer warOption5;
    Integer warOption6;
    Integer warOption7;
    Integer warOption8;
    Integer warOption9;
    private Integer warPeaceText;
    Integer worldIDGet;
    private Integer worldTheme;
    /**
     * These counters and ids start at 0 so later arithmetic and comparisons on them do not unbox
     * null.
     */
    private Integer decreaseBy = 0;
    private Integer PositionAndStatusX = 0;
    private Integer PositionAndStatusY = 0;
    private Integer RelationsIDX28 = 0;
    private Integer RelationsIDY28 = 0;
    private Integer RelationsIDZ28 = 0;
    private Integer dimensionInDpButtons = 0;
    private Integer borderAction = 0;
    private Integer WarWin = 0;
    private Integer JetsLostY = 0;
    private Integer BanksLostY = 0;
    private Integer AntiBallisticMissilesLostY = 0;
    private Integer InterceptedByLasers = 0;
    private Integer WarCID28 = 0;
    Integer InvadeCountryIDX28 = 0;
    private Integer InvadeCountryIDY28 = 0;
    private Integer BlockadeCountry28 = 0;
    Integer stopSeaInvasion = 0;
    private Integer multiplayerSpent = 0;
    private Integer verifyAction7 = 0;
    private Integer gameTurnTime = 0;
    private String gameData = null;
    private String BuyData = null;
    private Integer BRobotsCountry28 = 0;
    private WebView GifView = null;
    /**
     * The handler is built while the field is initialised, so it holds this Activity as its
     * Context for the life of the instance.
     */
    final DatabaseHandler db = new DatabaseHandler(this);

    /**
     * API 17 and 18 get a plain hide call on the decor view. API 19 and up get immersive sticky
     * mode, which hides the navigation bar and lets it return briefly on a swipe. Below 17 nothing
     * changes.
     */
    private void fullScreenCall() {
        if(Build.VERSION.SDK_INT >= 17 && Build.VERSION.SDK_INT < 19) { // api 17 and 18
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.GONE);
        } else if (Build.VERSION.SDK_INT >= 19) {
            //for higher api versions.
            final View decorView = getWindow().getDecorView();
            int uiOptions =

                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }

    }

    private void getBlockadeData(final int WWID) {

        // Every blockade flag is reset to zero first, so a world with no stored rows, or a row
        // that fails to decrypt or parse, leaves zeros and not values from an earlier call.
        BlockadeCountry1 = 0;
        BlockadeCountry2 = 0;
        BlockadeCountry3 = 0;
        BlockadeCountry4 = 0;
        BlockadeCountry5 = 0;
        BlockadeCountry6 = 0;
        BlockadeCountry7 = 0;
        BlockadeCountry8 = 0;
        BlockadeCountry9 = 0;
        BlockadeCountry10 = 0;
        BlockadeCountry11 = 0;
        BlockadeCountry12 = 0;
        BlockadeCountry13 = 0;
        BlockadeCountry14 = 0;
        BlockadeCountry15 = 0;
        BlockadeCountry16 = 0;
        BlockadeCountry17 = 0;
        BlockadeCountry18 = 0;
        BlockadeCountry19 = 0;
        BlockadeCountry20 = 0;
        BlockadeCountry21 = 0;
        BlockadeCountry22 = 0;
        BlockadeCountry23 = 0;
        BlockadeCountry24 = 0;
        BlockadeCountry25 = 0;
        BlockadeCountry26 = 0;
        BlockadeCountry27 = 0;
        BlockadeCountry28 = 0;

        List<TblMultiplayerBlockade> contact = db.getMultiplayerBlockadeData(WWID);

        // Each row overwrites all 28 fields. When several rows come back for the world, only the
        // last one that parses fully decides the final values.
        for (TblMultiplayerBlockade cn : contact) {
            Integer idCntrl = cn.get_worldID();
            String strActions = cn.get_blockadeData();

            // A fresh MCrypt is built for each row. The decrypted bytes are turned into a String
            // with the platform default charset.
            MCrypt mcrypt = new MCrypt();

            try {
                blockadeData = strActions;
                String Dat = blockadeData;

                byte[] decrypted = mcrypt.decrypt(Dat);
                cOpenData = null;
                cOpenData =  new String(decrypted);
                DataDBX = null;

                DataDBX = Functions.convertStringToArray(cOpenData);
                // Indices 0 to 27 map in order to countries 1 to 28. A decoded array with fewer
                // than 28 entries throws inside the try. The fields already assigned keep their
                // parsed values, and the rest stay at the zero set above.
                BlockadeCountry1 = Integer.parseInt(DataDBX[0]);
                BlockadeCountry2 = Integer.parseInt(DataDBX[1]);
                BlockadeCountry3 = Integer.parseInt(DataDBX[2]);
                BlockadeCountry4 = Integer.parseInt(DataDBX[3]);
                BlockadeCountry5 = Integer.parseInt(DataDBX[4]);
                BlockadeCountry6 = Integer.parseInt(DataDBX[5]);
                BlockadeCountry7 = Integer.parseInt(DataDBX[6]);
                BlockadeCountry8 = Integer.parseInt(DataDBX[7]);
                BlockadeCountry9 = Integer.parseInt(DataDBX[8]);
                BlockadeCountry10 = Integer.parseInt(DataDBX[9]);
                BlockadeCountry11 = Integer.parseInt(DataDBX[10]);
                BlockadeCountry12 = Integer.parseInt(DataDBX[11]);
                BlockadeCountry13 = Integer.parseInt(DataDBX[12]);
                BlockadeCountry14 = Integer.parseInt(DataDBX[13]);
                BlockadeCountry15 = Integer.parseInt(DataDBX[14]);
                BlockadeCountry16 = Integer.parseInt(DataDBX[15]);
                BlockadeCountry17 = Integer.parseInt(DataDBX[16]);
                BlockadeCountry18 = Integer.parseInt(DataDBX[17]);
                BlockadeCountry19 = Integer.parseInt(DataDBX[18]);
                BlockadeCountry20 = Integer.parseInt(DataDBX[19]);
                BlockadeCountry21 = Integer.parseInt(DataDBX[20]);
                BlockadeCountry22 = Integer.parseInt(DataDBX[21]);
                BlockadeCountry23 = Integer.parseInt(DataDBX[22]);
                BlockadeCountry24 = Integer.parseInt(DataDBX[23]);
                BlockadeCountry25 = Integer.parseInt(DataDBX[24]);
                BlockadeCountry26 = Integer.parseInt(DataDBX[25]);
                BlockadeCountry27 = Integer.parseInt(DataDBX[26]);
                BlockadeCountry28 = Integer.parseInt(DataDBX[27]);

            } catch (Exception e) {
                e.printStackTrace();

            }

        }
    }

    /**
     * Both storage permissions must be granted before a screenshot is taken. If the rationale
     * should be shown for both, the screenshot is still tried without asking again. Otherwise both
     * permissions are requested with the fixed request code 1, not requestCode.
     */
    private void checkPermissions(Activity activity, final Context contx, int requestCode){

        int permissionCheckRead = ContextCompat.checkSelfPermission(activity,
                Manifest.permission.READ_EXTERNAL_STORAGE);

        int permissionCheckWrite = ContextCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if(permissionCheckRead == PackageManager.PERMISSION_GRANTED && permissionCheckWrite == PackageManager.PERMISSION_GRANTED){
            takeScreenshot(contx,requestCode);
        }else{
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                    Manifest.permission.READ_EXTERNAL_STORAGE) && ActivityCompat.shouldShowRequestPermissionRationale(activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                takeScreenshot(contx,requestCode);
            }else{
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
            }

        }
    }

    private void addWarNews(final int WarType, final int Country1, final int Country2, final int Calculation1, final int Calculation2, final String CustomText) {

        // The new news id is the count of all war news rows plus one, not a count limited to this
        // world. For example, 12 existing rows give the new row id 13. Deleting rows can make this
        // id repeat.
        int AW = db.countWarNews();
        AW++;

        // The row takes the current worldIDGet and gameTurnNumber fields, so both must be set
        // before this is called.
        db.addMultiplayerWarNews(new TblMultiplayerWarNews(
                worldIDGet, // WID
                AW, // Conta
                WarType, // TypeWar
                Country1, // Country1
                Country2, // Country2
                Calculation1, // Calc 1
                Calculation2, // Calc 2
                gameTurnNumber, // Turn
                CustomText)); // Custom

    }

    private void checkIfDidGameAction() {


        // Only the first human slot whose id matches playingPlayer and whose flag is still 0 gets
        // marked. If the same id sits in two slots, a later slot is marked only after every
        // earlier matching slot is already 1. A playingPlayer of 0 or below never marks anything.
        // A null playingPlayer or verifyAction field throws, because equals and the comparisons
        // unbox it.
        if((playingPlayer.equals(humanPlayer1)) && (verifyAction1 == 0) && (playingPlayer > 0)){
            verifyAction1 = 1;
        }else
        if((playingPlayer.equals(humanPlayer2)) && (verifyAction2 == 0) && (playingPlayer > 0)){
            verifyAction2 = 1;
        }else
        if((playingPlayer.equals(humanPlayer3)) && (verifyAction3 == 0) && (playingPlayer > 0) ){
            verifyAction3 = 1;
        }else
        if((playingPlayer.equals(humanPlayer4)) && (verifyAction4 == 0) && (playingPlayer > 0)){
            verifyAction4 = 1;
        }else
        if((playingPlayer.equals(humanPlayer5)) && (verifyAction5 == 0) && (playingPlayer > 0)){
            verifyAction5 = 1;
        }else
        if((playingPlayer.equals(humanPlayer6)) && (verifyAction6 == 0) && (playingPlayer > 0)){
            verifyAction6 = 1;
        }else
        if((playingPlayer.equals(humanPlayer7)) && (verifyAction7 == 0) && (playingPlayer > 0)){
            verifyAction7 = 1;
        }

        // The order is fixed: world id first, then for each of the seven players a triple of uid,
        // got-data flag and played flag, then a trailing 0. That makes 23 entries, and whatever
        // decodes gameData depends on these positions.
        final String dataArr[] = {String.valueOf(gameWorldID), // 1 = World
                String.valueOf(humanPlayer1), // 2 = uid
                String.valueOf(verifyGotData1), // 3 = Got WW Data
                String.valueOf(verifyAction1), // 4 = P1 Played
                String.valueOf(humanPlayer2), // 5 = uid
                String.valueOf(verifyGotData2), // 6 = Got WW Data
                String.valueOf(verifyAction2), // 7 = P2 Played
                String.valueOf(humanPlayer3), // 8 = uid
                String.valueOf(verifyGotData3), // 9 = Got WW Data
                String.valueOf(verifyAction3), // 10 = P3 Played
                String.valueOf(humanPlayer4), // 11 = uid
                String.valueOf(verifyGotData4), // 12 = Got WW Data
                String.valueOf(verifyAction4), // 13 = P4 Played
                String.valueOf(humanPlayer5), // 14 = uid
                String.valueOf(verifyGotData5), // 15 = Got WW Data
                String.valueOf(verifyAction5), // 16 = P5 Played
                String.valueOf(humanPlayer6), // 17 = uid
                String.valueOf(verifyGotData6), // 18 = Got WW Data
                String.valueOf(verifyAction6), // 19 = P6 Played
                String.valueOf(humanPlayer7), // 20 = uid
                String.valueOf(verifyGotData7), // 21 = Got WW Data
                String.valueOf(verifyAction7), // 22 = P7 Played
                String.valueOf(0)}; // 23 = Free

        // The array is packed into one string and then encrypted. The hex result is kept in
        // gameData for later use. This method does not store or send it.
        String gData = Functions.convertArrayToString(dataArr);

        MCrypt mcrypt = new MCrypt();
        /* Encrypt */
        try {
            // gameData is cleared before encrypting. If encryption throws, gameData stays null and
            // does not keep the previous turn's value.
            gameData = null;
            gameData =  MCrypt.bytesToHex( mcrypt.encrypt(gData) );

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
