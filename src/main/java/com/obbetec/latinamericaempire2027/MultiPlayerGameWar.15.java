package com.obbetec.latinamericaempire2027;

import android.app.Activity;
import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerCountries;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerGames;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerRelations;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerSeaInvade;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.MCrypt;

/**
 * Multiplayer war screen state. X and Y fields hold two countries' stats, and the methods here
 * serialize them into encrypted per-country rows in the local database.
 */
public class MultiPlayerGameWar extends Activity {

    private Integer AircraftCarriersX;
    private Integer BallisticMissilesX;
    private Integer AntiBallisticMissilesX;

    private Integer UAVsX;

    private Integer ArtilleryX;
    private Integer AntiAirX;
    private Integer TroopsX;

    private Integer APCsX;
    private Integer APCsY;
    private Integer ShipsX;
    private Integer JetsX;

    private Integer ReservesX;

    private Integer RelationsWithUSAX;
    private Integer RelationsWithRussiaX;
    private Integer RelationsWithEuropeX;
    private Integer RelationsWithChinaX;
    private Integer RelationsWithJapanX;

    private Integer RankX;

    private Integer ScoreX;

    private Integer TechIndustryX;
    private Integer gamePlayerID1;
    private Integer gamePlayerID2;
    private Integer gamePlayerID3;
    private Integer gamePlayerID4;
    private Integer gamePlayerID5;
    private Integer gamePlayerID6;
    private Integer gamePlayerID7;

    private Integer humanPlayer1;
    private Integer humanPlayer2;
    private Integer humanPlayer3;
    private Integer humanPlayer4;
    private Integer humanPlayer5;
    private Integer humanPlayer6;
    private Integer humanPlayer7;

    private Integer playerStatus1;
    private Integer playerStatus2;
    private Integer playerStatus3;
    private Integer playerStatus4;
    private Integer playerStatus5;
    private Integer playerStatus6;
    private Integer playerStatus7;

    /**
     * Civilians and rebels are long values, while the other counts are Integer. Both are written
     * with String.valueOf, so the stored text is the plain decimal number.
     */
    private long CiviliansX;
    private long RebelsX;

    private Integer verifyAction1;
    private Integer verifyAction2;
    private Integer verifyAction3;
    private Integer verifyAction4;
    private Integer verifyAction5;
    private Integer verifyAction6;
    private Integer verifyAction7;

    private Integer MoneyX;
    private Integer gameWorldID;
    private Integer PositionAndStatusX;
    private Integer gameTurnTime;
    private String gameData;

    private Integer TechBanksX;
    private Integer TechJetsX;
    private Integer LandY;
    private Integer RankY;
    private Integer MoneyY;

    private Integer playersPlaying;
    private Integer playerTurn;
    private Integer gameTurnNumber;
    private Integer gamePlayTime;

    /**
     * playingPlayer is unboxed when it is compared with zero below, so it must be set before any X
     * country update.
     */
    Integer playingPlayer;
    Integer worldIDGet;

    private Integer LandX;
    private long CiviliansY;
    private long RebelsY;
    private Integer ReservesY;

    private Integer TurnPassX;

    private Integer TanksX;
    private Integer TanksY;
    private Integer RobotsX;
    private Integer RobotsY;

    private Integer AntiAirY;
    private Integer ArtilleryY;
    private Integer JetsY;
    private Integer HelicoptersX;
    private Integer HelicoptersY;
    private Integer ShipsY;
    private Integer SubmarinesX;
    private Integer SubmarinesY;

    private Integer AircraftCarriersY;
    private Integer BallisticMissilesY;
    private Integer AntiBallisticMissilesY;

    private Integer TechEducationX;
    private Integer TechEducationY;
    private Integer TechAgricultureX;
    private Integer TechAgricultureY;
    Integer TechEnergyX;
    private Integer TechEnergyY;
    private Integer TechRoboticsX;
    private Integer TechSpaceX;
    private Integer TechScienceX;
    private Integer TechIndustryY;
    private Integer TechInternationalRelationsX;
    private Integer TechInternationalRelationsY;
    private Integer TechWelfareX;
    private Integer TechBanksY;
    private Integer TechMilitaryIndustryX;
    Integer TechSeaInvasionOptionX;
    Integer TechNuclearWarHeadX;
    Integer TechBiologicalWarHeadX;
    private Integer TechBiologicalWarHeadY;
    Integer TechChemicalWarHeadX;
    private Integer TechChemicalWarHeadY;
    private Integer TechTroopsX;
    private Integer TechAPCsX;
    private Integer TechAPCsY;
    private Integer TechTanksX;
    private Integer TechRobotsX;
    private Integer TechAntiAirX;
    private Integer TechAntiAirY;
    private Integer TechArtilleryX;
    private Integer TechArtilleryY;
    private Integer TechHelicoptersX;
    private Integer TechHelicoptersY;
    private Integer TechUAVsX;
    private Integer TechShipsX;
    private Integer TechSubmarinesX;
    private Integer TechAircraftCarriersX;
    private Integer TechAircraftCarriersY;
    private Integer TechBallisticX;
    private Integer TechBallisticY;
    private Integer TechAntiBallisticX;
    private Integer TechAntiBallisticY;
    private Integer TechEspionageX;
    private Integer TechEspionageY;
    private Integer TechCounterEspionageX;
    private Integer TechCounterEspionageY;

    private Integer RelationsWithUSAY;
    private Integer RelationsWithRussiaY;
    private Integer RelationsWithEuropeY;
    private Integer RelationsWithChinaY;
    private Integer RelationsWithJapanY;
    private Integer SpecialBuyX;
    private Integer SpecialBuyY;

    private Integer ScoreY;

    //CALL MULTI-PLAYER DATABASE HANDLER
    final DatabaseHandler db;

    /**
     * Writes the lobby game row for gameWorldID. It is called only from the X country update, once
     * the verify check passes.
     */
    private void updateMultiplayerGameData() {
        // checkIfDidGameAction runs before the row is built, so any player, status or turn fields
        // it changes are included in the saved game row.
        checkIfDidGameAction();
        // The whole lobby row is rewritten from the current fields. Player IDs and statuses are
        // passed in pairs for slots 1 to 7, followed by turn and timing data and gameData.
        db.updateMultiplayerGamesData(new TblMultiplayerGames(gameWorldID, gamePlayerID1, playerStatus1, gamePlayerID2, playerStatus2, gamePlayerID3, playerStatus3, gamePlayerID4, playerStatus4, gamePlayerID5, playerStatus5, gamePlayerID6, playerStatus6, gamePlayerID7, playerStatus7, playersPlaying, playerTurn, gameTurnNumber, gameTurnTime, gamePlayTime, gameData));
    }

    /**
     * Saves the X side's country state as an encrypted record, reloads the game data, and then
     * updates the lobby row if the playing human's action is still unverified.
     */
    private void updatePlayerCountryDataX(int countryID) {

        // This method always writes 0 into the trailing verify field of the country record.
        int verifyAction = 0;

        // Country state is stored as one positional string, so the order of this array is the
        // record format. Anything that parses it relies on each field keeping its index. MoneyX is
        // first, then PositionAndStatusX, and verifyAction is last, giving 61 fields. Adding,
        // removing or reordering a field shifts every field after it.
        String valueXSend = Functions.convertArrayToString(new String[]{String.valueOf(MoneyX), String.valueOf(CiviliansX), String.valueOf(RebelsX), String.valueOf(ReservesX), String.valueOf(TurnPassX), String.valueOf(TroopsX), String.valueOf(APCsX), String.valueOf(TanksX), String.valueOf(RobotsX), String.valueOf(AntiAirX), String.valueOf(ArtilleryX), String.valueOf(JetsX), String.valueOf(HelicoptersX), String.valueOf(UAVsX), String.valueOf(ShipsX), String.valueOf(SubmarinesX), String.valueOf(AircraftCarriersX), String.valueOf(BallisticMissilesX), String.valueOf(AntiBallisticMissilesX), String.valueOf(TechEducationX), String.valueOf(TechAgricultureX), String.valueOf(TechEnergyX), String.valueOf(TechRoboticsX), String.valueOf(TechSpaceX), String.valueOf(TechScienceX), String.valueOf(TechIndustryX), String.valueOf(TechInternationalRelationsX), String.valueOf(TechWelfareX), String.valueOf(TechBanksX), String.valueOf(TechMilitaryIndustryX), String.valueOf(TechSeaInvasionOptionX), String.valueOf(TechNuclearWarHeadX), String.valueOf(TechBiologicalWarHeadX), String.valueOf(TechChemicalWarHeadX), String.valueOf(TechTroopsX), String.valueOf(TechAPCsX), String.valueOf(TechTanksX), String.valueOf(TechRobotsX), String.valueOf(TechAntiAirX), String.valueOf(TechArtilleryX), String.valueOf(TechJetsX), String.valueOf(TechHelicoptersX), String.valueOf(TechUAVsX), String.valueOf(TechShipsX), String.valueOf(TechSubmarinesX), String.valueOf(TechAircraftCarriersX), String.valueOf(TechBallisticX), String.valueOf(TechAntiBallisticX), String.valueOf(TechEspionageX), String.valueOf(TechCounterEspionageX), String.valueOf(RelationsWithUSAX), String.valueOf(RelationsWithRussiaX), String.valueOf(RelationsWithEuropeX), String.valueOf(RelationsWithChinaX), String.valueOf(RelationsWithJapanX), String.valueOf(SpecialBuyX), String.valueOf(LandX), String.valueOf(RankX), String.valueOf(ScoreX), String.valueOf(PositionAndStatusX), String.valueOf(verifyAction)});

        MCrypt mcrypt = new MCrypt();
        String valueXEncrypted;
        try {
            // If encryption or the database call throws, the exception is only printed. Nothing is
            // stored for this country, and execution continues after the catch.
            byte[] encrypted = mcrypt.encrypt(valueXSend);
            // The ciphertext is hex-encoded so it can be stored as text. Each byte becomes two
            // characters, so 16 encrypted bytes become a 32-character string.
            valueXEncrypted = MCrypt.bytesToHex(encrypted);

            // The row is keyed by worldIDGet and the given countryID, so worldIDGet must be set
            // before this runs.
            db.updateMultiplayerCountryData(new TblMultiplayerCountries(worldIDGet, countryID, valueXEncrypted));

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Game data is reloaded before the check below, so the verifyAction and humanPlayer values
        // it reads come from the stored game row, not from older copies held by this activity.
        // This runs even if the country write above threw.
        getMultiplayerGameData(worldIDGet);

        // Lobby game data is written back only if the playing player fills a human slot, that
        // slot's verifyAction flag is still 0, and the player ID is positive. Unfilled or zero IDs
        // never trigger the write, and neither does a slot whose flag is already set.
        if ((playingPlayer.equals(humanPlayer1) && verifyAction1 == 0 && playingPlayer > 0) ||
                (playingPlayer.equals(humanPlayer2) && verifyAction2 == 0 && playingPlayer > 0) ||
                (playingPlayer.equals(humanPlayer3) && verifyAction3 == 0 && playingPlayer > 0) ||
                (playingPlayer.equals(humanPlayer4) && verifyAction4 == 0 && playingPlayer > 0) ||
                (playingPlayer.equals(humanPlayer5) && verifyAction5 == 0 && playingPlayer > 0) ||
                (playingPlayer.equals(humanPlayer6) && verifyAction6 == 0 && playingPlayer > 0) ||
                (playingPlayer.equals(humanPlayer7) && verifyAction7 == 0 && playingPlayer > 0))

            //UPDATE LOBBY GAME
            updateMultiplayerGameData();
    }

    /**
     * Saves the Y side's country state as an encrypted record. Unlike the X update, it never
     * touches the lobby row.
     */
    private void updatePlayerCountryDataY(int countryID) {

        // This must keep exactly the same field order and count as the X record, because both are
        // written to the same country table. The trailing field is always written as 0 here.
        String valueXSend = Functions.convertArrayToString(new String[]{String.valueOf(MoneyY), String.valueOf(CiviliansY), String.valueOf(RebelsY), String.valueOf(ReservesY), String.valueOf(TurnPassY), String.valueOf(TroopsY), String.valueOf(APCsY), String.valueOf(TanksY), String.valueOf(RobotsY), String.valueOf(AntiAirY), String.valueOf(ArtilleryY), String.valueOf(JetsY), String.valueOf(HelicoptersY), String.valueOf(UAVsY), String.valueOf(ShipsY), String.valueOf(SubmarinesY), String.valueOf(AircraftCarriersY), String.valueOf(BallisticMissilesY), String.valueOf(AntiBallisticMissilesY), String.valueOf(TechEducationY), String.valueOf(TechAgricultureY), String.valueOf(TechEnergyY), String.valueOf(TechRoboticsY), String.valueOf(TechSpaceY), String.valueOf(TechScienceY), String.valueOf(TechIndustryY), String.valueOf(TechInternationalRelationsY), String.valueOf(TechWelfareY), String.valueOf(TechBanksY), String.valueOf(TechMilitaryIndustryY), String.valueOf(TechSeaInvasionOptionY), String.valueOf(TechNuclearWarHeadY), String.valueOf(TechBiologicalWarHeadY), String.valueOf(TechChemicalWarHeadY), String.valueOf(TechTroopsY), String.valueOf(TechAPCsY), String.valueOf(TechTanksY), String.valueOf(TechRobotsY), String.valueOf(TechAntiAirY), String.valueOf(TechArtilleryY), String.valueOf(TechJetsY), String.valueOf(TechHelicoptersY), String.valueOf(TechUAVsY), String.valueOf(TechShipsY), String.valueOf(TechSubmarinesY), String.valueOf(TechAircraftCarriersY), String.valueOf(TechBallisticY), String.valueOf(TechAntiBallisticY), String.valueOf(TechEspionageY), String.valueOf(TechCounterEspionageY), String.valueOf(RelationsWithUSAY), String.valueOf(RelationsWithRussiaY), String.valueOf(RelationsWithEuropeY), String.valueOf(RelationsWithChinaY), String.valueOf(RelationsWithJapanY), String.valueOf(SpecialBuyY), String.valueOf(LandY), String.valueOf(RankY), String.valueOf(ScoreY), String.valueOf(PositionAndStatusY), ((long) 0) + ""});

        MCrypt mcrypt = new MCrypt();
        //ENCRYPT
        String valueXEncrypted;
        try {
            byte[] encrypted = mcrypt.encrypt(valueXSend);
            valueXEncrypted = MCrypt.bytesToHex(encrypted);

            // On any exception nothing is written and no retry is made. The Y record is not
            // followed by a lobby update.
            db.updateMultiplayerCountryData(new TblMultiplayerCountries(worldIDGet, countryID, valueXEncrypted));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the X side's diplomacy toward each country as one encrypted relations record.
     */
    private void updatePlayerDiplomacyX(int countryID) {

        // The relations record holds 28 per-country entries in ID order, followed by a trailing 0,
        // giving 29 fields. Entry n describes country n, so the index is the country ID.
        String valueXSend = Functions.convertArrayToString(new String[]{String.valueOf(RelationsIDX1), String.valueOf(RelationsIDX2), String.valueOf(RelationsIDX3), String.valueOf(RelationsIDX4), String.valueOf(RelationsIDX5), String.valueOf(RelationsIDX6), String.valueOf(RelationsIDX7), String.valueOf(RelationsIDX8), String.valueOf(RelationsIDX9), String.valueOf(RelationsIDX10), String.valueOf(RelationsIDX11), String.valueOf(RelationsIDX12), String.valueOf(RelationsIDX13), String.valueOf(RelationsIDX14), String.valueOf(RelationsIDX15), String.valueOf(RelationsIDX16), String.valueOf(RelationsIDX17), String.valueOf(RelationsIDX18), String.valueOf(RelationsIDX19), String.valueOf(RelationsIDX20), String.valueOf(RelationsIDX21), String.valueOf(RelationsIDX22), String.valueOf(RelationsIDX23), String.valueOf(RelationsIDX24), String.valueOf(RelationsIDX25), String.valueOf(RelationsIDX26), String.valueOf(RelationsIDX27), String.valueOf(RelationsIDX28), ((long) 0) + ""});

        MCrypt mcrypt = new MCrypt();
        String valueXEncrypted;
        try {
            byte[] encrypted = mcrypt.encrypt(valueXSend);
            valueXEncrypted = MCrypt.bytesToHex(encrypted);

            // A failure here leaves the stored relations for this country unchanged. The exception
            // is only printed.
            db.updateMultiplayerRelationsData(new TblMultiplayerRelations(worldIDGet, countryID, valueXEncrypted));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the Y side's diplomacy as one encrypted relations record.
     */
    private void updatePlayerDiplomacyY(int countryID) {

        // Same 29-field layout as the X relations record: entries 1 to 28, then a trailing 0. It
        // is stored in the same relations table under the given countryID.
        String valueYSend = Functions.convertArrayToString(new String[]{String.valueOf(RelationsIDY1), String.valueOf(RelationsIDY2), String.valueOf(RelationsIDY3), String.valueOf(RelationsIDY4), String.valueOf(RelationsIDY5), String.valueOf(RelationsIDY6), String.valueOf(RelationsIDY7), String.valueOf(RelationsIDY8), String.valueOf(RelationsIDY9), String.valueOf(RelationsIDY10), String.valueOf(RelationsIDY11), String.valueOf(RelationsIDY12), String.valueOf(RelationsIDY13), String.valueOf(RelationsIDY14), String.valueOf(RelationsIDY15), String.valueOf(RelationsIDY16), String.valueOf(RelationsIDY17), String.valueOf(RelationsIDY18), String.valueOf(RelationsIDY19), String.valueOf(RelationsIDY20), String.valueOf(RelationsIDY21), String.valueOf(RelationsIDY22), String.valueOf(RelationsIDY23), String.valueOf(RelationsIDY24), String.valueOf(RelationsIDY25), String.valueOf(RelationsIDY26), String.valueOf(RelationsIDY27), String.valueOf(RelationsIDY28), ((long) 0) + ""});

        MCrypt mcrypt = new MCrypt();
        //ENCRYPT
        String valueYEncrypted;
        try {
            byte[] encrypted = mcrypt.encrypt(valueYSend);
            valueYEncrypted = MCrypt.bytesToHex(encrypted);

            // The write is keyed by worldIDGet and countryID, so each call replaces that country's
            // relations row in the current world.
            db.updateMultiplayerRelationsData(new TblMultiplayerRelations(worldIDGet, countryID, valueYEncrypted));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the Z side's diplomacy as one encrypted relations record.
     */
    private void updatePlayerDiplomacyZ(int countryID) {

        // Same 29-field relations layout as X and Y, written for a third country.
        String valueZSend = Functions.convertArrayToString(new String[]{String.valueOf(RelationsIDZ1), String.valueOf(RelationsIDZ2), String.valueOf(RelationsIDZ3), String.valueOf(RelationsIDZ4), String.valueOf(RelationsIDZ5), String.valueOf(RelationsIDZ6), String.valueOf(RelationsIDZ7), String.valueOf(RelationsIDZ8), String.valueOf(RelationsIDZ9), String.valueOf(RelationsIDZ10), String.valueOf(RelationsIDZ11), String.valueOf(RelationsIDZ12), String.valueOf(RelationsIDZ13), String.valueOf(RelationsIDZ14), String.valueOf(RelationsIDZ15), String.valueOf(RelationsIDZ16), String.valueOf(RelationsIDZ17), String.valueOf(RelationsIDZ18), String.valueOf(RelationsIDZ19), String.valueOf(RelationsIDZ20), String.valueOf(RelationsIDZ21), String.valueOf(RelationsIDZ22), String.valueOf(RelationsIDZ23), String.valueOf(RelationsIDZ24), String.valueOf(RelationsIDZ25), String.valueOf(RelationsIDZ26), String.valueOf(RelationsIDZ27), String.valueOf(RelationsIDZ28), ((long) 0) + ""});

        MCrypt mcrypt = new MCrypt();
        //ENCRYPT
        String valueZEncrypted;
        try {
            byte[] encrypted = mcrypt.encrypt(valueZSend);
            valueZEncrypted = MCrypt.bytesToHex(encrypted);

            // The write is keyed by worldIDGet and countryID. On failure the previous row stays as
            // it was.
            db.updateMultiplayerRelationsData(new TblMultiplayerRelations(worldIDGet, countryID, valueZEncrypted));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the X side's sea-invasion targets as one encrypted record.
     */
    private void updateSeaInvadeDataX(int countryID) {

        // The sea-invade record holds 28 per-country entries in ID order, followed by a trailing
        // 0. Entry n refers to country n.
        String valueXSend = Functions.convertArrayToString(new String[]{String.valueOf(InvadeCountryIDX1), String.valueOf(InvadeCountryIDX2), String.valueOf(InvadeCountryIDX3), String.valueOf(InvadeCountryIDX4), String.valueOf(InvadeCountryIDX5), String.valueOf(InvadeCountryIDX6), String.valueOf(InvadeCountryIDX7), String.valueOf(InvadeCountryIDX8), String.valueOf(InvadeCountryIDX9), String.valueOf(InvadeCountryIDX10), String.valueOf(InvadeCountryIDX11), String.valueOf(InvadeCountryIDX12), String.valueOf(InvadeCountryIDX13), String.valueOf(InvadeCountryIDX14), String.valueOf(InvadeCountryIDX15), String.valueOf(InvadeCountryIDX16), String.valueOf(InvadeCountryIDX17), String.valueOf(InvadeCountryIDX18), String.valueOf(InvadeCountryIDX19), String.valueOf(InvadeCountryIDX20), String.valueOf(InvadeCountryIDX21), String.valueOf(InvadeCountryIDX22), String.valueOf(InvadeCountryIDX23), String.valueOf(InvadeCountryIDX24), String.valueOf(InvadeCountryIDX25), String.valueOf(InvadeCountryIDX26), String.valueOf(InvadeCountryIDX27), String.valueOf(InvadeCountryIDX28), ((long) 0) + ""});

        MCrypt mcrypt = new MCrypt();
        //ENCRYPT
        String valueXEncrypted;
        try {
            byte[] encrypted = mcrypt.encrypt(valueXSend);
            valueXEncrypted = MCrypt.bytesToHex(encrypted);

            // The write is keyed by worldIDGet and countryID. On failure the exception is only
            // printed.
            db.updateMultiplayerSeaInvadeData(new TblMultiplayerSeaInvade(worldIDGet, countryID, valueXEncrypted));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the Y side's sea-invasion targets as one encrypted record.
     */
    private void updateSeaInvadeDataY(int countryID) {

        // Same 29-field sea-invade layout as X, written under the given countryID.
        String valueYSend = Functions.convertArrayToString(new String[]{String.valueOf(InvadeCountryIDY1), String.valueOf(InvadeCountryIDY2), String.valueOf(InvadeCountryIDY3), String.valueOf(InvadeCountryIDY4), String.valueOf(InvadeCountryIDY5), String.valueOf(InvadeCountryIDY6), String.valueOf(InvadeCountryIDY7), String.valueOf(InvadeCountryIDY8), String.valueOf(InvadeCountryIDY9), String.valueOf(InvadeCountryIDY10), String.valueOf(InvadeCountryIDY11), String.valueOf(InvadeCountryIDY12), String.valueOf(InvadeCountryIDY13), String.valueOf(InvadeCountryIDY14), String.valueOf(InvadeCountryIDY15), String.valueOf(InvadeCountryIDY16), String.valueOf(InvadeCountryIDY17), String.valueOf(InvadeCountryIDY18), String.valueOf(InvadeCountryIDY19), String.valueOf(InvadeCountryIDY20), String.valueOf(InvadeCountryIDY21), String.valueOf(InvadeCountryIDY22), String.valueOf(InvadeCountryIDY23), String.valueOf(InvadeCountryIDY24), String.valueOf(InvadeCountryIDY25), String.valueOf(InvadeCountryIDY26), String.valueOf(InvadeCountryIDY27), String.valueOf(InvadeCountryIDY28), ((long) 0) + ""});

        MCrypt mcrypt = new MCrypt();
        //ENCRYPT
        String valueYEncrypted;
        try {
            byte[] encrypted = mcrypt.encrypt(valueYSend);
            valueYEncrypted = MCrypt.bytesToHex(encrypted);

            // The write is keyed by worldIDGet and countryID. On failure the previous row stays as
            // it was.
            db.updateMultiplayerSeaInvadeData(new TblMultiplayerSeaInvade(worldIDGet, countryID, valueYEncrypted));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
