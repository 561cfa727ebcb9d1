package com.obbetec.latinamericaempire2027;

import android.app.Activity;
import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerCountries;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerGames;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerRelations;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerWorlds;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.MCrypt;

import java.util.List;

public class MultiPlayerGameDiplomacy extends Activity {

    // World Parameters of Game
    private Integer gameWorldID;

    // Players Parameters of Game
    private Integer humanPlayer1,verifyGotData1,verifyAction1;
    private Integer playerStatus1, gamePlayerID1;
    private Integer humanPlayer2,verifyGotData2,verifyAction2;
    private Integer playerStatus2, gamePlayerID2;
    private Integer humanPlayer3,verifyGotData3,verifyAction3;
    private Integer playerStatus3, gamePlayerID3;
    private Integer humanPlayer4,verifyGotData4,verifyAction4;
    private Integer playerStatus4, gamePlayerID4;
    private Integer humanPlayer5,verifyGotData5,verifyAction5;
    private Integer playerStatus5, gamePlayerID5;
    private Integer humanPlayer6,verifyGotData6,verifyAction6;
    private Integer playerStatus6, gamePlayerID6;
    private Integer humanPlayer7,verifyGotData7,verifyAction7;
    private Integer playerStatus7, gamePlayerID7;

    private Integer playersPlaying, playerTurn;

    private Integer gameTurnNumber, gameTurnTime, gamePlayTime;

    /**
     * A single database handler serves every loader in this class. All the row reads go through
     * it.
     */
    private final DatabaseHandler db;

    Integer RPlayerIDX;

    Integer RelationsIDX1;
    Integer RelationsIDX2;
    Integer RelationsIDX3;
    Integer RelationsIDX4;
    Integer RelationsIDX5;
    Integer RelationsIDX6;
    Integer RelationsIDX7;
    Integer RelationsIDX8;
    Integer RelationsIDX9;
    Integer RelationsIDX10;
    Integer RelationsIDX11;
    Integer RelationsIDX12;
    Integer RelationsIDX13;
    Integer RelationsIDX14;
    Integer RelationsIDX15;
    Integer RelationsIDX16;
    Integer RelationsIDX17;
    Integer RelationsIDX18;
    Integer RelationsIDX19;
    Integer RelationsIDX20;
    Integer RelationsIDX21;
    Integer RelationsIDX22;
    Integer RelationsIDX23;
    Integer RelationsIDX24;
    Integer RelationsIDX25;
    Integer RelationsIDX26;
    Integer RelationsIDX27;
    Integer RelationsIDX28;

    // Character Variables
    long CiviliansY;
    long RebelsY;
    Integer RelationsWithUSAY;
    Integer RelationsWithRussiaY;
    Integer RelationsWithEuropeY;
    Integer RelationsWithChinaY;
    Integer RelationsWithJapanY;
    Integer MoneyY;
    Integer ReservesY;
    Integer TroopsY;
    Integer APCsY;
    Integer TanksY;
    Integer RobotsY;
    Integer AntiAirY;
    Integer ArtilleryY;
    Integer JetsY;
    Integer HelicoptersY;
    Integer UAVsY;
    Integer ShipsY;
    Integer SubmarinesY;
    Integer AircraftCarriersY;
    Integer BallisticMissilesY;
    Integer AntiBallisticMissilesY;
    Integer TechEducationY;
    Integer TechAgricultureY,TechEnergyY,TechRoboticsY,TechScienceY,TechSpaceY;
    Integer TechIndustryY,TechInternationalRelationsY,TechWelfareY,TechBanksY;
    Integer TechMilitaryIndustryY,TechSeaInvasionOptionY,TechNuclearWarHeadY;
    Integer TechChemicalWarHeadY,TechBiologicalWarHeadY;
    Integer TechBallisticY,TechAntiBallisticY,TechEspionageY,TechCounterEspionageY;
    Integer TechTroopsY;
    Integer TechAPCsY,TechTanksY,TechRobotsY,TechAntiAirY,TechArtilleryY;
    Integer TechJetsY,TechHelicoptersY,TechUAVsY,TechShipsY;
    Integer TechSubmarinesY,TechAircraftCarriersY;
    private Integer TurnPassY;
    Integer SpecialBuyY;
    private Integer LandY;
    private Integer RankY;
    Integer ScoreY;
    private Integer PositionAndStatusY;

    Integer countrySelect1;
    Integer countrySelect2;
    Integer countrySelect3;
    Integer countrySelect4;
    Integer countrySelect5;
    Integer countrySelect6;
    Integer countrySelect7;

    Integer worldGetCivilians;


    /**
     * defenderPower is set only while a country row is being processed in getCountryDataByIDY.
     */
    Integer defenderPower;
    private String gameData;
    private String relationsDataX;
    private String playerDataY;
    private String cOpenData;
    /**
     * DataDBX holds the most recently split game or relations record, and DataDBY holds the most
     * recently split country record.
     */
    private String[] DataDBX, DataDBY;

    /**
     * Loads one player's country record for a world into the Y fields and derives defenderPower
     * from its unit counts.
     */
    final void getCountryDataByIDY(int cWorldID, int cPlayerID) {
        // Every field is zeroed first, so a query with no rows leaves all of them at 0 rather than
        // at another player's values from an earlier call.
        MoneyY = 0; CiviliansY = 0; RebelsY = 0;
        ReservesY = 0; TurnPassY = 0;
        TroopsY = 0; APCsY = 0; TanksY = 0; RobotsY = 0; AntiAirY = 0; ArtilleryY = 0;
        JetsY = 0; HelicoptersY = 0; UAVsY = 0; ShipsY = 0; SubmarinesY = 0; AircraftCarriersY = 0;
        BallisticMissilesY = 0; AntiBallisticMissilesY = 0;
        TechEducationY = 0; TechAgricultureY = 0; TechEnergyY = 0; TechRoboticsY = 0; TechSpaceY = 0;
        TechScienceY = 0; TechIndustryY = 0; TechInternationalRelationsY = 0; TechWelfareY = 0;
        TechBanksY = 0; TechMilitaryIndustryY = 0; TechSeaInvasionOptionY = 0; TechNuclearWarHeadY = 0;
        TechBiologicalWarHeadY = 0; TechChemicalWarHeadY = 0;
        TechTroopsY = 0;
        TechAPCsY = 0; TechTanksY = 0; TechRobotsY = 0; TechAntiAirY = 0; TechArtilleryY = 0;
        TechJetsY = 0; TechHelicoptersY = 0; TechUAVsY = 0; TechShipsY = 0;
        TechSubmarinesY = 0; TechAircraftCarriersY = 0;
        TechBallisticY = 0; TechAntiBallisticY = 0; TechEspionageY = 0; TechCounterEspionageY = 0;
        // Alliance Relations variables
        RelationsWithUSAY = 0; RelationsWithRussiaY = 0;
        RelationsWithEuropeY = 0; RelationsWithChinaY = 0;
        RelationsWithJapanY = 0;
        SpecialBuyY = 0; LandY = 0;
        RankY = 0; ScoreY = 0; PositionAndStatusY = 0;

        // If several rows come back, each one overwrites the fields, so the last row read is the
        // one that stays.
        List<TblMultiplayerCountries> cWorlds = db.getMultiplayerCountryData(cWorldID,cPlayerID);
        for (TblMultiplayerCountries cn : cWorlds) {
            final Integer cWorldIDY = cn.get_worldID();
            final Integer cPlayerIDY = cn.get_playerID();
            playerDataY = cn.get_playerData();
            MCrypt mcRX = new MCrypt();
            try {
                // Clearing this before decrypting means that, if decrypt throws, cOpenData is left
                // null instead of holding the previous row's plain text.
                cOpenData = null;
                cOpenData = new String(mcRX.decrypt(playerDataY));
                DataDBY = null;
                // The decrypted record is a fixed-position list. Index 0 is money, 1 and 2 are
                // civilians and rebels (kept as long), 5 to 18 are unit counts, 19 to 49 are tech
                // levels, 50 to 54 are relations with the five powers, and 55 to 59 are special
                // buy, land, rank, score and position. Reordering the stored data would shift
                // every field read here.
                DataDBY = Functions.convertStringToArray(cOpenData);
                // If parsing fails partway, the fields already assigned keep their new values and
                // the rest keep the zeros set above, because the catch block only logs the error.
                MoneyY = Integer.parseInt(DataDBY[0]);
                CiviliansY = Long.parseLong(DataDBY[1]);
                RebelsY = Long.parseLong(DataDBY[2]);
                ReservesY = Integer.parseInt(DataDBY[3]);
                TurnPassY = Integer.parseInt(DataDBY[4]);
                TroopsY = Integer.parseInt(DataDBY[5]);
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
                AircraftCarriersY = Integer.parseInt(DataDBY[16]);
                BallisticMissilesY = Integer.parseInt(DataDBY[17]);
                AntiBallisticMissilesY = Integer.parseInt(DataDBY[18]);
                TechEducationY = Integer.parseInt(DataDBY[19]);
                TechAgricultureY = Integer.parseInt(DataDBY[20]);
                TechEnergyY = Integer.parseInt(DataDBY[21]);
                TechRoboticsY = Integer.parseInt(DataDBY[22]);
                TechSpaceY = Integer.parseInt(DataDBY[23]);
                TechScienceY = Integer.parseInt(DataDBY[24]);
                TechIndustryY = Integer.parseInt(DataDBY[25]);
                TechInternationalRelationsY = Integer.parseInt(DataDBY[26]);
                TechWelfareY = Integer.parseInt(DataDBY[27]);
                TechBanksY = Integer.parseInt(DataDBY[28]);
                TechMilitaryIndustryY = Integer.parseInt(DataDBY[29]);
                TechSeaInvasionOptionY = Integer.parseInt(DataDBY[30]);
                TechNuclearWarHeadY = Integer.parseInt(DataDBY[31]);
                TechBiologicalWarHeadY = Integer.parseInt(DataDBY[32]);
                TechChemicalWarHeadY = Integer.parseInt(DataDBY[33]);
                TechTroopsY = Integer.parseInt(DataDBY[34]);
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
                TechAircraftCarriersY = Integer.parseInt(DataDBY[45]);
                TechBallisticY = Integer.parseInt(DataDBY[46]);
                TechAntiBallisticY = Integer.parseInt(DataDBY[47]);
                TechEspionageY = Integer.parseInt(DataDBY[48]);
                TechCounterEspionageY = Integer.parseInt(DataDBY[49]);
                // Alliance Relations variables
                RelationsWithUSAY = Integer.parseInt(DataDBY[50]);
                RelationsWithRussiaY = Integer.parseInt(DataDBY[51]);
                RelationsWithEuropeY = Integer.parseInt(DataDBY[52]);
                RelationsWithChinaY = Integer.parseInt(DataDBY[53]);
                RelationsWithJapanY = Integer.parseInt(DataDBY[54]);
                SpecialBuyY = Integer.parseInt(DataDBY[55]);
                LandY = Integer.parseInt(DataDBY[56]);
                RankY = Integer.parseInt(DataDBY[57]);
                ScoreY = Integer.parseInt(DataDBY[58]);
                PositionAndStatusY = Integer.parseInt(DataDBY[59]);

                //  Calculate Defense Unit Parameter
                defenderPower = 0;
                // Reserves and troops both count 1 per unit.
                if (ReservesY > 0) {
                    int afDefenderPower = ReservesY * 1;
                    defenderPower = defenderPower + afDefenderPower;
                }
                if (TroopsY > 0) {
                    int afDefenderPower = TroopsY * 1;
                    defenderPower = defenderPower + afDefenderPower;
                }
                if (APCsY > 0) {
                    int afDefenderPower = APCsY * 4;
                    defenderPower = defenderPower + afDefenderPower;
                }
                if (TanksY > 0) {
                    int afDefenderPower = TanksY * 10;
                    defenderPower = defenderPower + afDefenderPower;
                }
                if (RobotsY > 0) {
                    int afDefenderPower = RobotsY * 20;
                    defenderPower = defenderPower + afDefenderPower;
                }
                if (AntiAirY > 0) {
                    int afDefenderPower = AntiAirY * 15;
                    defenderPower = defenderPower + afDefenderPower;
                }
                if (ArtilleryY > 0) {
                    int afDefenderPower = ArtilleryY * 7;
                    defenderPower = defenderPower + afDefenderPower;
                }
                if (JetsY > 0) {
                    int afDefenderPower = JetsY * 100;
                    defenderPower = defenderPower + afDefenderPower;
                }
                if (HelicoptersY > 0) {
                    int afDefenderPower = HelicoptersY * 50;
                    defenderPower = defenderPower + afDefenderPower;
                }
                if (ShipsY > 0) {
                    int afDefenderPower = ShipsY * 500;
                    defenderPower = defenderPower + afDefenderPower;
                }
                if (SubmarinesY > 0) {
                    int afDefenderPower = SubmarinesY * 500;
                    defenderPower = defenderPower + afDefenderPower;
                }
                // Aircraft carriers have the largest weight, 3000 each, so one carrier counts as
                // much as 300 tanks.
                if (AircraftCarriersY > 0) {
                    int afDefenderPower = AircraftCarriersY * 3000;
                    defenderPower = defenderPower + afDefenderPower;
                }
                if (BallisticMissilesY > 0) {
                    int afDefenderPower = BallisticMissilesY * 15;
                    defenderPower = defenderPower + afDefenderPower;
                }
                if (AntiBallisticMissilesY > 0) {
                    int afDefenderPower = AntiBallisticMissilesY * 30;
                    defenderPower = defenderPower + afDefenderPower;
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Reads the game row for world wID into the turn, status and per-player fields, then decodes
     * the encrypted game data into the human, got-data and action flags for each of the seven
     * slots.
     */
    final void getMultiplayerGameData(int wID) {
        resetGameParameters();
        List<TblMultiplayerGames> cWorlds = db.getMultiplayerGamesData(wID);
        for (TblMultiplayerGames cn : cWorlds) {
            // As with the other loaders, a later row overwrites an earlier one.
            gameWorldID = cn.get_worldID();

            gamePlayerID1 = cn.get_playerID1(); playerStatus1 = cn.get_playerStatus1();
            gamePlayerID2 = cn.get_playerID2(); playerStatus2 = cn.get_playerStatus2();
            gamePlayerID3 = cn.get_playerID3(); playerStatus3 = cn.get_playerStatus3();
            gamePlayerID4 = cn.get_playerID4(); playerStatus4 = cn.get_playerStatus4();
            gamePlayerID5 = cn.get_playerID5(); playerStatus5 = cn.get_playerStatus5();
            gamePlayerID6 = cn.get_playerID6(); playerStatus6 = cn.get_playerStatus6();
            gamePlayerID7 = cn.get_playerID7(); playerStatus7 = cn.get_playerStatus7();

            playersPlaying = cn.get_playersPlaying(); playerTurn = cn.get_playerTurn();
            gameTurnNumber = cn.get_gameTurnNumber();
            gameTurnTime = cn.get_gameTurnTime();
            gamePlayTime = cn.get_gamePlayTime();

            gameData = cn.get_gameData();

            final MCrypt mcRX = new MCrypt();
            try {
                cOpenData = null;
                cOpenData = new String(mcRX.decrypt(gameData));
                DataDBX = null;
                // DataDBX is shared with getPlayerRelationDataX, so whichever method ran last owns
                // its contents.
                DataDBX = Functions.convertStringToArray(cOpenData);

                // Index 0 is not read here. Slot k occupies three entries starting at 3k-2: human
                // flag, got-data flag, then action flag. For example, player 3 uses indices 7, 8
                // and 9, and player 7 uses 19, 20 and 21.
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
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Reads the world row for wID. Only worldGetCivilians and the seven countrySelect values are
     * kept in fields. Everything else is read into locals and is dropped when the loop body ends.
     */
    final void getMultiplayerWorldsData(int wID) {
        resetWorldParameters();
        List<TblMultiplayerWorlds> cWorlds = db.getMultiplayerWorldsData(wID);
        for (TblMultiplayerWorlds cn : cWorlds) {
            final Integer worldID = cn.get_worldID();
            final Integer worldTheme = cn.get_worldTheme();
            final Integer worldTurnTime = cn.get_worldTurnTime();
            final Integer worldGetMoney = cn.get_worldGetMoney();
            // This value outlives the call and is available to the rest of the activity.
            worldGetCivilians = cn.get_worldGetCivilians();
            final Integer worldAlliances = cn.get_worldAlliances();
            final Integer worldPassword = cn.get_worldPassword();
            final String worldRandom = cn.get_worldRandom();

            final Integer playersTotal = cn.get_playersTotal();
            final Integer playersJoined = cn.get_playersJoined();
            final Integer worldWinner = cn.get_worldWinner();
            final Integer worldTime = cn.get_worldTime();

            // Each line handles one seat: the player id, the country chosen for that seat and that
            // seat's world score. Only the country choice is stored in a field.
            final Integer playerID1 = cn.get_playerID1(); countrySelect1 = cn.get_countrySelect1(); final Integer worldScore1 = cn.get_worldScore1();
            final Integer playerID2 = cn.get_playerID2(); countrySelect2 = cn.get_countrySelect2(); final Integer worldScore2 = cn.get_worldScore2();
            final Integer playerID3 = cn.get_playerID3(); countrySelect3 = cn.get_countrySelect3(); final Integer worldScore3 = cn.get_worldScore3();
            final Integer playerID4 = cn.get_playerID4(); countrySelect4 = cn.get_countrySelect4(); final Integer worldScore4 = cn.get_worldScore4();
            final Integer playerID5 = cn.get_playerID5(); countrySelect5 = cn.get_countrySelect5(); final Integer worldScore5 = cn.get_worldScore5();
            final Integer playerID6 = cn.get_playerID6(); countrySelect6 = cn.get_countrySelect6(); final Integer worldScore6 = cn.get_worldScore6();
            final Integer playerID7 = cn.get_playerID7(); countrySelect7 = cn.get_countrySelect7(); final Integer worldScore7 = cn.get_worldScore7();
        }
    }

    /**
     * Loads the relations record for one player in a world. RPlayerIDX becomes the row's player
     * id, and RelationsIDX1 to RelationsIDX28 take the 28 decoded values.
     */
    final void getPlayerRelationDataX(int cWorldID, int cPlayerID) {
        // All outputs start at 0, so with no matching row every relation reads as 0 and RPlayerIDX
        // stays 0.
        RPlayerIDX = 0;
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
        List<TblMultiplayerRelations> cRelationsIDX = db.getMultiplayerRelationsData(cWorldID,cPlayerID);
        for (TblMultiplayerRelations cn : cRelationsIDX) {
            final Integer relationsWorldID = cn.get_worldID();
            // RPlayerIDX is set before decryption, so it holds the row's player id even when the
            // relation values fail to decode.
            RPlayerIDX = cn.get_playerID();
            relationsDataX = cn.get_relationsData();

            MCrypt mcRX = new MCrypt();
            try {
                cOpenData = null;
                // The relations data is stored encrypted and is decoded here before splitting.
                cOpenData = new String(mcRX.decrypt(relationsDataX));
                DataDBX = null;
                DataDBX = Functions.convertStringToArray(cOpenData);

                // RelationsIDXn is read from DataDBX[n-1]: field 1 comes from index 0 and field 28
                // from index 27. Here index 0 is used, unlike the game data layout.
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
                // A record with fewer than 28 entries throws an out-of-bounds exception at the
                // first missing index. The fields before that point keep their parsed values, and
                // the later ones stay 0.
                RelationsIDX28 = Integer.parseInt(DataDBX[27]);
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
