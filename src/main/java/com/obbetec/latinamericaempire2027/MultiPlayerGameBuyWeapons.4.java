package com.obbetec.latinamericaempire2027;
import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerCountries;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerGames;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerRelations;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerWorlds;
import com.obbetec.latinamericaempire2027.db.TblSettings;
import com.obbetec.latinamericaempire2027.db.TblTokens;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.MCrypt;
import java.util.List;

public class MultiPlayerGameBuyWeapons extends Activity {

    private Integer uID;

    private Integer sound;

    private Integer langID;

    private Integer gameWorldID;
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

    private Integer humanPlayer1;
    private Integer humanPlayer2;
    private Integer humanPlayer3;
    private Integer humanPlayer4;
    private Integer humanPlayer5;
    private Integer humanPlayer6;
    private Integer humanPlayer7;

    private Integer verifyGotData1;
    private Integer verifyGotData2;
    private Integer verifyGotData3;
    private Integer verifyGotData4;
    private Integer verifyGotData5;
    private Integer verifyGotData6;
    private Integer verifyGotData7;

    private Integer verifyAction1;
    private Integer verifyAction2;
    private Integer verifyAction3;
    private Integer verifyAction4;
    private Integer verifyAction5;
    private Integer verifyAction6;
    private Integer verifyAction7;

    private Integer playersPlaying;
    private Integer playerTurn;

    private Integer gameTurnNumber;
    private Integer gamePlayTime;

    private String gameData;

    private Integer countrySelect1;
    private Integer countrySelect2;
    private Integer countrySelect3;
    private Integer countrySelect4;
    private Integer countrySelect5;
    private Integer countrySelect6;
    private Integer countrySelect7;

    private Integer RelationsIDX1;
    private Integer RelationsIDX2;
    private Integer RelationsIDX3;
    private Integer RelationsIDX4;
    private Integer RelationsIDX5;
    private Integer RelationsIDX6;
    private Integer RelationsIDX7;
    private Integer RelationsIDX8;
    private Integer RelationsIDX9;
    private Integer RelationsIDX10;
    private Integer RelationsIDX11;
    private Integer RelationsIDX12;
    private Integer RelationsIDX13;
    private Integer RelationsIDX14;
    private Integer RelationsIDX15;
    private Integer RelationsIDX16;
    private Integer RelationsIDX17;
    private Integer RelationsIDX18;
    private Integer RelationsIDX19;
    private Integer RelationsIDX20;
    private Integer RelationsIDX21;
    private Integer RelationsIDX22;
    private Integer RelationsIDX23;
    private Integer RelationsIDX24;
    private Integer RelationsIDX25;
    private Integer RelationsIDX26;
    private Integer RelationsIDX27;
    private Integer RelationsIDX28;

    private String relationsDataX;

    private String playerDataY;
    private Integer gameTurnTime;

    private Integer APCsY;
    private Integer TanksY;
    private Integer RobotsY;
    private Integer AntiAirY;
    private Integer ArtilleryY;
    private Integer JetsY;
    private Integer HelicoptersY;
    private Integer UAVsY;
    private Integer ShipsY;
    private Integer SubmarinesY;
    private Integer BallisticMissilesY;
    private Integer AntiBallisticMissilesY;

    private Integer TechAPCsY;
    private Integer TechTanksY;
    private Integer TechRobotsY;
    private Integer TechAntiAirY;
    private Integer TechArtilleryY;
    private Integer TechJetsY;
    private Integer TechHelicoptersY;
    private Integer TechUAVsY;
    private Integer TechShipsY;
    private Integer TechSubmarinesY;

    private String cOpenData = null;
    private String[] DataDBX = null;
    private String[] DataDBY = null;

    private final DatabaseHandler db;

    /**
     * Loads one player's country row for a world, decrypts it and splits it into fields; only the
     * unit counts and unit tech levels are kept in fields, every other parsed value stays local
     * and is dropped when the method returns.
     */
    private void getCountryDataByIDY(int countryID, int countryIDX) {
        Integer countryIDY = 0;
        Integer countryIDXY = 0;
        Long countryDemocraciesY = 0L;
        Long countryBudgetY = 0L;
        Integer countryStatusY = 0;
        Integer countryTotalPopulationY = 0;
        Integer countryTotalSoldiersY = 0;
        Integer countryDrugLevelY = 0;
        Integer countryCorruptionLevelY = 0;
        Integer countryElectionsMonth;
        Integer countryElectionsDay;
        Integer countryPresidentDays;
        Integer countryPoliticalPartyWinner;
        Integer countryPresidentialDesignate;
        Integer electionProcessActiveY = 0;
        // The kept fields are zeroed first so that an empty query result, or a row that fails to
        // decrypt, leaves zeros instead of the previous player's values.
        APCsY = 0;
        TanksY = 0;
        RobotsY = 0;
        AntiAirY = 0;
        ArtilleryY = 0;
        JetsY = 0;
        HelicoptersY = 0;
        UAVsY = 0;
        ShipsY = 0;
        SubmarinesY = 0;
        Integer MissilesY = 0;
        BallisticMissilesY = 0;
        AntiBallisticMissilesY = 0;
        Integer TechSoldiersY = 0;
        Integer TechEngineersY = 0;
        Integer TechPilotsY = 0;
        Integer TechSailorsY = 0;
        Integer TechCaptainsY = 0;
        Integer TechMilitarSciencesY = 0;
        Integer TechEconomicSciencesY = 0;
        Integer TechSocialSciencesY = 0;
        Integer TechPoliticalSciencesY = 0;
        Integer TechChemistryY = 0;
        Integer TechBiologyY = 0;
        Integer TechGroundAttackY = 0;
        Integer TechAttackGunsY = 0;
        Integer TechAttackBallisticMissilesY = 0;
        Integer TechAttackAntiBallisticMissilesY = 0;
        Integer TechDefenseLandY = 0;
        Integer TechDefenseAirY = 0;
        Integer TechDefenseNavalY = 0;
        Integer TechSpeedGroundY = 0;
        Integer TechSpeedAirY = 0;
        Integer TechSpeedNavalY = 0;
        Integer membersJoinedY = 0;
        Integer membersTotalY = 0;
        TechAPCsY = 0;
        TechTanksY = 0;
        TechRobotsY = 0;
        TechAntiAirY = 0;
        TechArtilleryY = 0;
        TechJetsY = 0;
        TechHelicoptersY = 0;
        TechUAVsY = 0;
        TechShipsY = 0;
        TechSubmarinesY = 0;

        List<TblMultiplayerCountries> countriesY = db.getMultiplayerCountryData(countryID, countryIDX);
        // If several rows come back, each one overwrites the fields, so the last row wins.
        for (TblMultiplayerCountries cnY : countriesY) {
            countryIDY = cnY.get_worldID();
            countryIDXY = cnY.get_playerID();
            playerDataY = cnY.get_playerData();


            MCrypt mcX = new MCrypt();
            try {
                cOpenData = null;
                // Decryption and parsing share one try block: a bad cipher text, a short array or
                // a non-numeric field aborts the rest of the row, and fields already parsed keep
                // their new values while later ones stay at zero.
                cOpenData = new String(mcX.decrypt(playerDataY));
                DataDBY = null;
                DataDBY = Functions.convertStringToArray(cOpenData);

                // Field positions are fixed by the stored layout; index 16 is read into a local
                // and is not the ballistic count at 17, so shifting any index misaligns every
                // field after it.
                countryIDY = Integer.parseInt(DataDBY[0]);
                // Indexes 1 and 2 go through Long.parseLong because these values may exceed the
                // int range; the rest are parsed as int and throw NumberFormatException on
                // overflow.
                countryDemocraciesY = Long.parseLong(DataDBY[1]);
                countryBudgetY = Long.parseLong(DataDBY[2]);
                countryStatusY = Integer.parseInt(DataDBY[3]);
                countryTotalPopulationY = Integer.parseInt(DataDBY[4]);
                countryTotalSoldiersY = Integer.parseInt(DataDBY[5]);
                APCsY = Integer.parseInt(DataDBY[6]);
                TanksY = Integer.parseInt(DataDBY[7]);
                RobotsY = Integer.parseInt(DataDBY[8]);
                AntiAirY = Integer.parseInt(DataDBY[9]);
                ArtilleryY = Integer.parseInt(DataDBY[10]);
                JetsY = Integer.parseInt(DataDBY[11]);
                HelicoptersY = Integer.parseInt(DataDBY[12]);
                UAVsY = Integer.parseInt(DataDBY[13]);
                ShipsY = Integer.parseInt(DataDBY[14]);
                SubmarinesY = Integer.parseInt(DataDBY[15]);
                MissilesY = Integer.parseInt(DataDBY[16]);
                BallisticMissilesY = Integer.parseInt(DataDBY[17]);
                AntiBallisticMissilesY = Integer.parseInt(DataDBY[18]);
                countryDrugLevelY = Integer.parseInt(DataDBY[19]);
                countryCorruptionLevelY = Integer.parseInt(DataDBY[20]);
                countryElectionsMonth = Integer.parseInt(DataDBY[21]);
                countryElectionsDay = Integer.parseInt(DataDBY[22]);
                countryPresidentDays = Integer.parseInt(DataDBY[23]);
                electionProcessActiveY = Integer.parseInt(DataDBY[24]);
                countryPoliticalPartyWinner = Integer.parseInt(DataDBY[25]);
                countryPresidentialDesignate = Integer.parseInt(DataDBY[26]);
                // Tech fields are not stored in declaration order: index 35 begins the per-unit
                // tech levels, and 45 to 57 hold the attack, defense, speed and science techs in
                // their own order.
                TechSoldiersY = Integer.parseInt(DataDBY[27]);
                TechEngineersY = Integer.parseInt(DataDBY[28]);
                TechPilotsY = Integer.parseInt(DataDBY[29]);
                TechSailorsY = Integer.parseInt(DataDBY[30]);
                TechCaptainsY = Integer.parseInt(DataDBY[31]);
                TechMilitarSciencesY = Integer.parseInt(DataDBY[32]);
                TechEconomicSciencesY = Integer.parseInt(DataDBY[33]);
                TechSocialSciencesY = Integer.parseInt(DataDBY[34]);
                TechAPCsY = Integer.parseInt(DataDBY[35]);
                TechTanksY = Integer.parseInt(DataDBY[36]);
                TechRobotsY = Integer.parseInt(DataDBY[37]);
                TechAntiAirY = Integer.parseInt(DataDBY[38]);
                TechArtilleryY = Integer.parseInt(DataDBY[39]);
                TechJetsY = Integer.parseInt(DataDBY[40]);
                TechHelicoptersY = Integer.parseInt(DataDBY[41]);
                TechUAVsY = Integer.parseInt(DataDBY[42]);
                TechShipsY = Integer.parseInt(DataDBY[43]);
                TechSubmarinesY = Integer.parseInt(DataDBY[44]);
                TechAttackGunsY = Integer.parseInt(DataDBY[45]);
                TechAttackBallisticMissilesY = Integer.parseInt(DataDBY[46]);
                TechAttackAntiBallisticMissilesY = Integer.parseInt(DataDBY[47]);
                TechGroundAttackY = Integer.parseInt(DataDBY[48]);
                TechDefenseLandY = Integer.parseInt(DataDBY[49]);
                TechDefenseAirY = Integer.parseInt(DataDBY[50]);
                TechDefenseNavalY = Integer.parseInt(DataDBY[51]);
                TechSpeedGroundY = Integer.parseInt(DataDBY[52]);
                TechSpeedAirY = Integer.parseInt(DataDBY[53]);
                TechSpeedNavalY = Integer.parseInt(DataDBY[54]);
                TechChemistryY = Integer.parseInt(DataDBY[55]);
                TechBiologyY = Integer.parseInt(DataDBY[56]);
                TechPoliticalSciencesY = Integer.parseInt(DataDBY[57]);
                membersJoinedY = Integer.parseInt(DataDBY[58]);
                membersTotalY = Integer.parseInt(DataDBY[59]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads the game row and decrypts its packed data into three values per player slot; the reset
     * call runs first so that an empty result never leaves values from an earlier game.
     */
    private void getMultiplayerGameData(int gameID) {
        resetGameParameters();
        List<TblMultiplayerGames> mGames = db.getMultiplayerGamesData(gameID);
        // With more than one matching row, the last row's values are the ones kept.
        for (TblMultiplayerGames mgp : mGames) {
            gameWorldID = mgp.get_worldID();
            gamePlayerID1 = mgp.get_playerID1();
            playerStatus1 = mgp.get_playerStatus1();
            gamePlayerID2 = mgp.get_playerID2();
            playerStatus2 = mgp.get_playerStatus2();
            gamePlayerID3 = mgp.get_playerID3();
            playerStatus3 = mgp.get_playerStatus3();
            gamePlayerID4 = mgp.get_playerID4();
            playerStatus4 = mgp.get_playerStatus4();
            gamePlayerID5 = mgp.get_playerID5();
            playerStatus5 = mgp.get_playerStatus5();
            gamePlayerID6 = mgp.get_playerID6();
            playerStatus6 = mgp.get_playerStatus6();
            gamePlayerID7 = mgp.get_playerID7();
            playerStatus7 = mgp.get_playerStatus7();
            playersPlaying = mgp.get_playersPlaying();
            playerTurn = mgp.get_playerTurn();
            gameTurnNumber = mgp.get_gameTurnNumber();
            gameTurnTime = mgp.get_gameTurnTime();
            gamePlayTime = mgp.get_gamePlayTime();
            gameData = mgp.get_gameData();

            MCrypt mcX = new MCrypt();
            try {
                cOpenData = null;
                cOpenData = new String(mcX.decrypt(gameData));
                DataDBX = null;
                DataDBX = Functions.convertStringToArray(cOpenData);
                // Index 0 of the decrypted array is skipped. Each slot n takes indexes 3n-2, 3n-1
                // and 3n, so slot 1 reads 1 to 3 and slot 7 reads 19 to 21; the array must hold at
                // least 22 entries.
                humanPlayer1 = Integer.parseInt(DataDBX[1]);
                verifyGotData1 = Integer.parseInt(DataDBX[2]);
                verifyAction1 = Integer.parseInt(DataDBX[3]);
                humanPlayer2 = Integer.parseInt(DataDBX[4]);
                verifyGotData2 = Integer.parseInt(DataDBX[5]);
                verifyAction2 = Integer.parseInt(DataDBX[6]);
                humanPlayer3 = Integer.parseInt(DataDBX[7]);
                verifyGotData3 = Integer.parseInt(DataDBX[8]);
                verifyAction3 = Integer.parseInt(DataDBX[9]);
                humanPlayer4 = Integer.parseInt(DataDBX[10]);
                verifyGotData4 = Integer.parseInt(DataDBX[11]);
                verifyAction4 = Integer.parseInt(DataDBX[12]);
                humanPlayer5 = Integer.parseInt(DataDBX[13]);
                verifyGotData5 = Integer.parseInt(DataDBX[14]);
                verifyAction5 = Integer.parseInt(DataDBX[15]);
                humanPlayer6 = Integer.parseInt(DataDBX[16]);
                verifyGotData6 = Integer.parseInt(DataDBX[17]);
                verifyAction6 = Integer.parseInt(DataDBX[18]);
                humanPlayer7 = Integer.parseInt(DataDBX[19]);
                verifyGotData7 = Integer.parseInt(DataDBX[20]);
                verifyAction7 = Integer.parseInt(DataDBX[21]);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads a world row. Only the seven country selections are stored in fields, and the remaining
     * columns are read into locals and then discarded.
     */
    private void getMultiplayerWorldsData(int worldID) {
        // The reset runs before the query so that a missing world does not leave selections from
        // another world.
        resetWorldParameters();
        List<TblMultiplayerWorlds> mWorld = db.getMultiplayerWorldsData(worldID);
        for (TblMultiplayerWorlds mwp : mWorld) {
            Integer worldIDX = mwp.get_worldID();
            Integer worldTheme = mwp.get_worldTheme();
            Integer worldTurnTime = mwp.get_worldTurnTime();
            Integer worldGetMoney = mwp.get_worldGetMoney();
            Integer worldGetCivilians = mwp.get_worldGetCivilians();
            Integer worldAlliances = mwp.get_worldAlliances();
            Integer worldPassword = mwp.get_worldPassword();
            mwp.get_worldRandom();
            Integer playersTotal = mwp.get_playersTotal();
            Integer playersJoined = mwp.get_playersJoined();
            Integer worldWinner = mwp.get_worldWinner();
            Integer worldTime = mwp.get_worldTime();
            Integer playerID1 = mwp.get_playerID1();
            countrySelect1 = mwp.get_countrySelect1();
            Integer worldScore1 = mwp.get_worldScore1();
            Integer playerID2 = mwp.get_playerID2();
            countrySelect2 = mwp.get_countrySelect2();
            Integer worldScore2 = mwp.get_worldScore2();
            Integer playerID3 = mwp.get_playerID3();
            countrySelect3 = mwp.get_countrySelect3();
            Integer worldScore3 = mwp.get_worldScore3();
            Integer playerID4 = mwp.get_playerID4();
            countrySelect4 = mwp.get_countrySelect4();
            Integer worldScore4 = mwp.get_worldScore4();
            Integer playerID5 = mwp.get_playerID5();
            countrySelect5 = mwp.get_countrySelect5();
            Integer worldScore5 = mwp.get_worldScore5();
            Integer playerID6 = mwp.get_playerID6();
            countrySelect6 = mwp.get_countrySelect6();
            Integer worldScore6 = mwp.get_worldScore6();
            Integer playerID7 = mwp.get_playerID7();
            countrySelect7 = mwp.get_countrySelect7();
            Integer worldScore7 = mwp.get_worldScore7();
        }
    }

    /**
     * Loads one player's relations row and decrypts it into 28 values, one per field in array
     * order (index 0 into RelationsIDX1, through index 27 into RelationsIDX28).
     */
    private void getPlayerRelationDataX(int countryID, int countryIDX) {
        Integer countryIDY = 0;
        Integer countryIDXY = 0;
        // All 28 fields are zeroed first, so no row, or a row that fails to decrypt, yields zeros.
        // A partial failure keeps the values parsed before the bad index.
        RelationsIDX1 = 0;
        RelationsIDX2 = 0;
        RelationsIDX3 = 0;
        RelationsIDX4 = 0;
        RelationsIDX5 = 0;
        RelationsIDX6 = 0;
        RelationsIDX7 = 0;
        RelationsIDX8 = 0;
        RelationsIDX9 = 0;
        RelationsIDX10 = 0;
        RelationsIDX11 = 0;
        RelationsIDX12 = 0;
        RelationsIDX13 = 0;
        RelationsIDX14 = 0;
        RelationsIDX15 = 0;
        RelationsIDX16 = 0;
        RelationsIDX17 = 0;
        RelationsIDX18 = 0;
        RelationsIDX19 = 0;
        RelationsIDX20 = 0;
        RelationsIDX21 = 0;
        RelationsIDX22 = 0;
        RelationsIDX23 = 0;
        RelationsIDX24 = 0;
        RelationsIDX25 = 0;
        RelationsIDX26 = 0;
        RelationsIDX27 = 0;
        RelationsIDX28 = 0;


        List<TblMultiplayerRelations> relationsX = db.getMultiplayerRelationsData(countryID, countryIDX);
        for (TblMultiplayerRelations rhX : relationsX) {
            countryIDY = rhX.get_worldID();
            countryIDXY = rhX.get_playerID();
            relationsDataX = rhX.get_relationsData();

            MCrypt mcX = new MCrypt();
            try {
                cOpenData = null;
                cOpenData = new String(mcX.decrypt(relationsDataX));
                DataDBX = null;
                DataDBX = Functions.convertStringToArray(cOpenData);
                // The decrypted array must have at least 28 entries, or the
                // ArrayIndexOutOfBoundsException is caught and the later fields remain zero.
                RelationsIDX1 = Integer.parseInt(DataDBX[0]);
                RelationsIDX2 = Integer.parseInt(DataDBX[1]);
                RelationsIDX3 = Integer.parseInt(DataDBX[2]);
                RelationsIDX4 = Integer.parseInt(DataDBX[3]);
                RelationsIDX5 = Integer.parseInt(DataDBX[4]);
                RelationsIDX6 = Integer.parseInt(DataDBX[5]);
                RelationsIDX7 = Integer.parseInt(DataDBX[6]);
                RelationsIDX8 = Integer.parseInt(DataDBX[7]);
                RelationsIDX9 = Integer.parseInt(DataDBX[8]);
                RelationsIDX10 = Integer.parseInt(DataDBX[9]);
                RelationsIDX11 = Integer.parseInt(DataDBX[10]);
                RelationsIDX12 = Integer.parseInt(DataDBX[11]);
                RelationsIDX13 = Integer.parseInt(DataDBX[12]);
                RelationsIDX14 = Integer.parseInt(DataDBX[13]);
                RelationsIDX15 = Integer.parseInt(DataDBX[14]);
                RelationsIDX16 = Integer.parseInt(DataDBX[15]);
                RelationsIDX17 = Integer.parseInt(DataDBX[16]);
                RelationsIDX18 = Integer.parseInt(DataDBX[17]);
                RelationsIDX19 = Integer.parseInt(DataDBX[18]);
                RelationsIDX20 = Integer.parseInt(DataDBX[19]);
                RelationsIDX21 = Integer.parseInt(DataDBX[20]);
                RelationsIDX22 = Integer.parseInt(DataDBX[21]);
                RelationsIDX23 = Integer.parseInt(DataDBX[22]);
                RelationsIDX24 = Integer.parseInt(DataDBX[23]);
                RelationsIDX25 = Integer.parseInt(DataDBX[24]);
                RelationsIDX26 = Integer.parseInt(DataDBX[25]);
                RelationsIDX27 = Integer.parseInt(DataDBX[26]);
                RelationsIDX28 = Integer.parseInt(DataDBX[27]);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Sound and language default to 0 when the settings table is empty; with several rows the last
     * one wins.
     */
    private void getTblSettingsData() {
        sound = 0;
        langID = 0;
        Integer Win = 0;
        List<TblSettings> tblSD = db.getSettingsID();
        for (TblSettings cn : tblSD) {
            sound = cn.get_Sound();
            langID = cn.get_LangID();
            Win = cn.get_Win();
        }
    }

    /**
     * The account id falls back to 0 through loadEmptyAccount, so when no token row exists, uID is
     * 0 and not null.
     */
    private void getTokensInformation() {
        loadEmptyAccount();
        List<TblTokens> tblTD = db.getTokensData();
        for (TblTokens cn : tblTD) {
            uID = cn.get_UserID();
        }
    }

    /**
     * Closes the database before releasing sound; no db query may follow this call.
     */
    private void goOut() {
        db.close();
        releaseSound();
    }

    /**
     * Returns true only when Play Services reports SUCCESS. For a user-resolvable status it shows
     * the platform's error dialog with request code 2404, unless the activity is finishing,
     * because showing a dialog on a finishing activity can fail.
     */
    private boolean isGooglePlayServicesAvailable(Activity activity, Context mainActivity) {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int status = googleApiAvailability.isGooglePlayServicesAvailable(activity);
        if (status != ConnectionResult.SUCCESS) {
            // The second parameter is cast to Activity, so passing a Context that is not an
            // Activity throws ClassCastException once this branch is reached.
            if (googleApiAvailability.isUserResolvableError(status) && !((Activity) mainActivity).isFinishing()) {
                googleApiAvailability.getErrorDialog(activity, status, 2404).show();
            }
            return false;
        }
        return true;
    }

    private void loadEmptyAccount() {
        uID = 0;
    }
}
