package com.obbetec.latinamericaempire2027;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerBlockade;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerCountries;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.MCrypt;

public class MultiPlayerGameBuyWeapons extends Activity {

    /**
     * The handler is built with this activity as its context, before onCreate runs.
     */
    private final com.obbetec.latinamericaempire2027.db.DatabaseHandler db = new DatabaseHandler(this);
    private Integer gameWorldID, playingPlayer, humanPlayer1, humanPlayer2, humanPlayer3,
            humanPlayer4, humanPlayer5, humanPlayer6, humanPlayer7, verifyGotData1,
            verifyAction1, verifyGotData2, verifyAction2, verifyGotData3, verifyAction3,
            verifyGotData4, verifyAction4, verifyGotData5, verifyAction5,
            verifyGotData6, verifyAction6, verifyGotData7, verifyAction7;

    private String gameData;

    private void ClickedUseSpecialWeapon(int idzz) {
        // Button IDs 51-54 map to special weapon types 5-8, so the type is always the ID minus 46.
        // Any other ID does nothing.
        if (idzz == 51) {
            selectTargetCountrySpecialWeapon(5);
        } else if (idzz == 52) {
            selectTargetCountrySpecialWeapon(6);
        } else if (idzz == 53) {
            selectTargetCountrySpecialWeapon(7);
        } else if (idzz == 54) {
            selectTargetCountrySpecialWeapon(8);
        }
    }

    private void checkIfDidGameAction() {
        // mark the action of the playing human player as done
        if (playingPlayer.equals(humanPlayer1) && verifyAction1 == 0 && playingPlayer > 0) {
            verifyAction1 = 1;
        } else if (playingPlayer.equals(humanPlayer2) && verifyAction2 == 0 && playingPlayer > 0) {
            verifyAction2 = 1;
        } else if (playingPlayer.equals(humanPlayer3) && verifyAction3 == 0 && playingPlayer > 0) {
            verifyAction3 = 1;
        } else if (playingPlayer.equals(humanPlayer4) && verifyAction4 == 0 && playingPlayer > 0) {
            verifyAction4 = 1;
        } else if (playingPlayer.equals(humanPlayer5) && verifyAction5 == 0 && playingPlayer > 0) {
            verifyAction5 = 1;
        } else if (playingPlayer.equals(humanPlayer6) && verifyAction6 == 0 && playingPlayer > 0) {
            verifyAction6 = 1;
        } else if (playingPlayer.equals(humanPlayer7) && verifyAction7 == 0 && playingPlayer > 0) {
            verifyAction7 = 1;
        }

        // add data to array
        String[] TempStringData = new String[]{String.valueOf(gameWorldID),
                String.valueOf(humanPlayer1),
                String.valueOf(verifyGotData1),
                String.valueOf(verifyAction1),
                String.valueOf(humanPlayer2),
                String.valueOf(verifyGotData2),
                String.valueOf(verifyAction2),
                String.valueOf(humanPlayer3),
                String.valueOf(verifyGotData3),
                String.valueOf(verifyAction3),
                String.valueOf(humanPlayer4),
                String.valueOf(verifyGotData4),
                String.valueOf(verifyAction4),
                String.valueOf(humanPlayer5),
                String.valueOf(verifyGotData5),
                String.valueOf(verifyAction5),
                String.valueOf(humanPlayer6),
                String.valueOf(verifyGotData6),
                String.valueOf(verifyAction6),
                String.valueOf(humanPlayer7),
                String.valueOf(verifyGotData7),
                String.valueOf(verifyAction7),
                String.valueOf(0)
        };

        String convertedData = Functions.convertArrayToString(TempStringData);

        // Encrypt the data
        MCrypt mcrypt = new MCrypt();
        try {
            // gameData is cleared first, so if encryption throws it stays null instead of holding
            // the previous record.
            gameData = null;
            // The encrypted bytes are stored as hex text.
            gameData = MCrypt.bytesToHex(mcrypt.encrypt(convertedData));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void checkPermissions(Activity activity, Context context, int softBombingID) {
        // Check if we have permission to do the action
        int PermissionCheck1 = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
        int PermissionCheck2 = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // The screenshot runs when both storage permissions are granted. It also runs when the
        // system says a rationale should be shown for both permissions. In every other case
        // permissions are requested with request code 1, and no screenshot is taken on that call.
        if (PermissionCheck1 == PackageManager.PERMISSION_GRANTED
                && PermissionCheck2 == PackageManager.PERMISSION_GRANTED) {
            // run screenshot
            takeScreenshot(context, softBombingID);
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                && ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // run screenshot
            takeScreenshot(context, softBombingID);
        } else {
            // The result arrives in onRequestPermissionsResult with request code 1, and the
            // screenshot is not retried here.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    private void fullScreenCall() {

        // API 17-18 only has the older visibility call, and View.GONE is passed to it as the flag
        // value. The inner check repeats a condition that the outer range already guarantees.
        if (Build.VERSION.SDK_INT >= 17 && Build.VERSION.SDK_INT < 19) { // lower api
            View v = this.getWindow().getDecorView();
            if (Build.VERSION.SDK_INT >= 17) {
                v.setSystemUiVisibility(View.GONE);
            }
        } else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            // Sticky immersive mode hides the navigation bar and lets it return briefly after a
            // swipe, without clearing the flags. This needs API 19 or later.
            int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    private void getBlockadeData(int blockadeWorldID) {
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
        // Fields are reset to 0 first, so an empty query result or a failed decrypt or parse
        // leaves every country unblockaded. With several rows, the last row's values win.
        for (TblMultiplayerBlockade tb : db.getMultiplayerBlockadeData(blockadeWorldID)) {
            Integer worldID = tb.get_worldID();
            blockadeData = tb.get_blockadeData();
            // Decrypt the encrypted data from the db
            MCrypt mcrypt = new MCrypt();
            try {
                cOpenData = null;
                // The decrypt and the parses run inside one try block. A non-numeric entry ends
                // the assignments at that field and is only logged.
                cOpenData = new String(mcrypt.decrypt(blockadeData));
                DataDBX = null;
                DataDBX = Functions.convertStringToArray(cOpenData);
                // Index n of the decrypted array maps to BlockadeCountry(n+1), so the stored array
                // must have at least 28 entries. A shorter array throws part way through, and the
                // catch keeps whatever was already assigned, so the values can be a mix of new and
                // reset.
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

    private String blockadeData, cOpenData;

    private Integer BlockadeCountry1, BlockadeCountry2, BlockadeCountry3, BlockadeCountry4, BlockadeCountry5,
            BlockadeCountry6, BlockadeCountry7, BlockadeCountry8, BlockadeCountry9, BlockadeCountry10,
            BlockadeCountry11, BlockadeCountry12, BlockadeCountry13, BlockadeCountry14, BlockadeCountry15,
            BlockadeCountry16, BlockadeCountry17, BlockadeCountry18, BlockadeCountry19, BlockadeCountry20,
            BlockadeCountry21, BlockadeCountry22, BlockadeCountry23, BlockadeCountry24, BlockadeCountry25,
            BlockadeCountry26, BlockadeCountry27, BlockadeCountry28;

    private void getCountryDataByIDX(int worldVMockID, int playerVMockID) {

        // All values are zeroed before the lookup. Callers therefore see 0 rather than the
        // previous player's data when no row matches or decoding fails.
        PlayerIDX = 0;
        MoneyX = 0;
        CiviliansX = 0;
        RebelsX = 0;
        ReservesX = 0;
        TurnPassX = 0;
        TroopsX = 0;
        APCsX = 0;
        TanksX = 0;
        RobotsX = 0;
        AntiAirX = 0;
        ArtilleryX = 0;
        JetsX = 0;
        HelicoptersX = 0;
        UAVsX = 0;
        ShipsX = 0;
        SubmarinesX = 0;
        AircraftCarriersX = 0;
        BallisticMissilesX = 0;
        AntiBallisticMissilesX = 0;
        TechEducationX = 0;
        TechAgricultureX = 0;
        TechEnergyX = 0;
        TechRoboticsX = 0;
        TechSpaceX = 0;
        TechScienceX = 0;
        TechIndustryX = 0;
        TechInternationalRelationsX = 0;
        TechWelfareX = 0;
        TechBanksX = 0;
        TechMilitaryIndustryX = 0;
        TechSeaInvasionOptionX = 0;
        TechNuclearWarHeadX = 0;
        TechBiologicalWarHeadX = 0;
        TechChemicalWarHeadX = 0;
        TechTroopsX = 0;
        TechAPCsX = 0;
        TechTanksX = 0;
        TechRobotsX = 0;
        TechAntiAirX = 0;
        TechArtilleryX = 0;
        TechJetsX = 0;
        TechHelicoptersX = 0;
        TechUAVsX = 0;
        TechShipsX = 0;
        TechSubmarinesX = 0;
        TechAircraftCarriersX = 0;
        TechBallisticX = 0;
        TechAntiBallisticX = 0;
        TechEspionageX = 0;
        TechCounterEspionageX = 0;
        RelationsWithUSAX = 0;
        RelationsWithRussiaX = 0;
        RelationsWithEuropeX = 0;
        RelationsWithChinaX = 0;
        RelationsWithJapanX = 0;
        SpecialBuyX = 0;
        LandX = 0;
        RankX = 0;
        ScoreX = 0;
        PositionAndStatusX = 0;

        for (TblMultiplayerCountries tb : db.getMultiplayerCountryData(worldVMockID, playerVMockID)) {
            Integer worldID = tb.get_worldID();
            // PlayerIDX is set before the try, so it keeps the row's player ID even when decoding
            // the record fails.
            PlayerIDX = tb.get_playerID();
            playerDataX = tb.get_playerData();
            // Decrypt the encrypted data from the db
            MCrypt mcrypt = new MCrypt();
            try {
                cOpenData = null;
                cOpenData = new String(mcrypt.decrypt(playerDataX));
                DataDBX = null;
                DataDBX = Functions.convertStringToArray(cOpenData);
                // Fixed layout of the 60 fields in the decrypted player record: 0 money, 1-2
                // civilians/rebels as long, 3-18 reserves, turn and unit counts, 19-49 tech
                // levels, 50-54 relations, then special buy, land, rank, score, and
                // position/status at 59. Adding or moving a field means changing the writer of
                // this record in the same order.
                MoneyX = Integer.parseInt(DataDBX[0]);
                // Civilians and rebels are parsed as long, so values above Integer.MAX_VALUE
                // (2147483647) still load. Every other field uses parseInt and would throw on such
                // a value.
                CiviliansX = Long.parseLong(DataDBX[1]);
                RebelsX = Long.parseLong(DataDBX[2]);
                ReservesX = Integer.parseInt(DataDBX[3]);
                TurnPassX = Integer.parseInt(DataDBX[4]);
                TroopsX = Integer.parseInt(DataDBX[5]);
                APCsX = Integer.parseInt(DataDBX[6]);
                TanksX = Integer.parseInt(DataDBX[7]);
                RobotsX = Integer.parseInt(DataDBX[8]);
                AntiAirX = Integer.parseInt(DataDBX[9]);
                ArtilleryX = Integer.parseInt(DataDBX[10]);
                JetsX = Integer.parseInt(DataDBX[11]);
                HelicoptersX = Integer.parseInt(DataDBX[12]);
                UAVsX = Integer.parseInt(DataDBX[13]);
                ShipsX = Integer.parseInt(DataDBX[14]);
                SubmarinesX = Integer.parseInt(DataDBX[15]);
                AircraftCarriersX = Integer.parseInt(DataDBX[16]);
                BallisticMissilesX = Integer.parseInt(DataDBX[17]);
                AntiBallisticMissilesX = Integer.parseInt(DataDBX[18]);
                TechEducationX = Integer.parseInt(DataDBX[19]);
                TechAgricultureX = Integer.parseInt(DataDBX[20]);
                TechEnergyX = Integer.parseInt(DataDBX[21]);
                TechRoboticsX = Integer.parseInt(DataDBX[22]);
                TechSpaceX = Integer.parseInt(DataDBX[23]);
                TechScienceX = Integer.parseInt(DataDBX[24]);
                TechIndustryX = Integer.parseInt(DataDBX[25]);
                TechInternationalRelationsX = Integer.parseInt(DataDBX[26]);
                TechWelfareX = Integer.parseInt(DataDBX[27]);
                TechBanksX = Integer.parseInt(DataDBX[28]);
                TechMilitaryIndustryX = Integer.parseInt(DataDBX[29]);
                TechSeaInvasionOptionX = Integer.parseInt(DataDBX[30]);
                TechNuclearWarHeadX = Integer.parseInt(DataDBX[31]);
                TechBiologicalWarHeadX = Integer.parseInt(DataDBX[32]);
                TechChemicalWarHeadX = Integer.parseInt(DataDBX[33]);
                TechTroopsX = Integer.parseInt(DataDBX[34]);
                TechAPCsX = Integer.parseInt(DataDBX[35]);
                TechTanksX = Integer.parseInt(DataDBX[36]);
                TechRobotsX = Integer.parseInt(DataDBX[37]);
                TechAntiAirX = Integer.parseInt(DataDBX[38]);
                TechArtilleryX = Integer.parseInt(DataDBX[39]);
                TechJetsX = Integer.parseInt(DataDBX[40]);
                TechHelicoptersX = Integer.parseInt(DataDBX[41]);
                TechUAVsX = Integer.parseInt(DataDBX[42]);
                TechShipsX = Integer.parseInt(DataDBX[43]);
                TechSubmarinesX = Integer.parseInt(DataDBX[44]);
                TechAircraftCarriersX = Integer.parseInt(DataDBX[45]);
                TechBallisticX = Integer.parseInt(DataDBX[46]);
                TechAntiBallisticX = Integer.parseInt(DataDBX[47]);
                TechEspionageX = Integer.parseInt(DataDBX[48]);
                TechCounterEspionageX = Integer.parseInt(DataDBX[49]);
                RelationsWithUSAX = Integer.parseInt(DataDBX[50]);
                RelationsWithRussiaX = Integer.parseInt(DataDBX[51]);
                RelationsWithEuropeX = Integer.parseInt(DataDBX[52]);
                RelationsWithChinaX = Integer.parseInt(DataDBX[53]);
                RelationsWithJapanX = Integer.parseInt(DataDBX[54]);
                SpecialBuyX = Integer.parseInt(DataDBX[55]);
                LandX = Integer.parseInt(DataDBX[56]);
                RankX = Integer.parseInt(DataDBX[57]);
                ScoreX = Integer.parseInt(DataDBX[58]);
                PositionAndStatusX = Integer.parseInt(DataDBX[59]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // DATA BEGIN
    Integer PlayerIDX, MoneyX,
            TroopsX, APCsX, TanksX, RobotsX, AntiAirX, ArtilleryX, JetsX, HelicoptersX, UAVsX,
            ShipsX, SubmarinesX, AircraftCarriersX, BallisticMissilesX, AntiBallisticMissilesX,
            TechAircraftCarriersX;
    private long CiviliansX, RebelsX;
    private Integer ReservesX,
            TurnPassX,
            TechEducationX, TechAgricultureX, TechEnergyX, TechRoboticsX, TechSpaceX,
            TechScienceX, TechIndustryX,
            TechInternationalRelationsX, TechWelfareX, TechBanksX, TechMilitaryIndustryX, TechSeaInvasionOptionX,
            TechNuclearWarHeadX, TechBiologicalWarHeadX, TechChemicalWarHeadX, TechTroopsX, TechAPCsX, TechTanksX,
            TechRobotsX, TechAntiAirX, TechArtilleryX, TechJetsX, TechHelicoptersX, TechUAVsX,
            TechShipsX, TechSubmarinesX, TechBallisticX, TechAntiBallisticX, TechEspionageX,
            TechCounterEspionageX,
            RelationsWithUSAX, RelationsWithRussiaX, RelationsWithEuropeX, RelationsWithChinaX, RelationsWithJapanX,
            SpecialBuyX, LandX, RankX, ScoreX, PositionAndStatusX
            ;
    private String playerDataX;

    private String[] DataDBX;

    // DATA END

}
