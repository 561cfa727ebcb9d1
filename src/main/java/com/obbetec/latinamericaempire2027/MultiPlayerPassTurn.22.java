package com.obbetec.latinamericaempire2027;

import android.app.Activity;

import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerCountries;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerRelations;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerRelationsOP;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerSeaInvade;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.MCrypt;

import java.util.List;

// Loads the stored country, relations, relations-OP and sea invasion data for a world
// and player from the database and decodes the country values into the X and Y fields.
public class MultiPlayerPassTurn extends Activity {

    // Database
    private final DatabaseHandler db;

    /**
     * worldID is overwritten by whichever of the relations, relations-OP or sea invasion loaders
     * last found a row.
     */
    private Integer worldID;
    private Integer PlayerIDX;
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

    /**
     * This is set only inside the X loader's try block, after all X fields have been parsed. It
     * stays null until a record first parses through index 59.
     */
    private Integer attackerPower;



    // Defender Data

    private Integer MoneyY;
    private long CiviliansY;
    private long RebelsY;
    private Integer ReservesY;
    private Integer TurnPassY;
    private Integer TroopsY;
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
    private Integer AircraftCarriersY;
    private Integer BallisticMissilesY;
    private Integer AntiBallisticMissilesY;

    private Integer TechEducationY;
    private Integer TechAgricultureY;
    private Integer TechEnergyY;
    private Integer TechRoboticsY;
    private Integer TechSpaceY;
    private Integer TechScienceY;
    private Integer TechIndustryY;
    private Integer TechInternationalRelationsY;
    private Integer TechWelfareY;
    private Integer TechBanksY;
    private Integer TechMilitaryIndustryY;
    private Integer TechSeaInvasionOptionY;

    private Integer TechNuclearWarHeadY;
    private Integer TechBiologicalWarHeadY;
    private Integer TechChemicalWarHeadY;

    private Integer TechTroopsY;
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
    private Integer TechAircraftCarriersY;
    private Integer TechBallisticY;
    private Integer TechAntiBallisticY;
    private Integer TechEspionageY;
    private Integer TechCounterEspionageY;

    private Integer RelationsWithUSAY;
    private Integer RelationsWithRussiaY;
    private Integer RelationsWithEuropeY;
    private Integer RelationsWithChinaY;
    private Integer RelationsWithJapanY;

    private Integer SpecialBuyY;
    private Integer LandY;
    private Integer RankY;
    private Integer ScoreY;

    private Integer PositionAndStatusY;

    /**
     * This is set only inside the Y loader's try block. It stays null until a defender record
     * first parses completely.
     */
    private Integer defenderPower;




    /**
     * Loads the stored row for one world and player, decrypts its data string and parses it into
     * the X fields, then sums attackerPower from the unit counts. Every X field except
     * attackerPower is reset to zero first, so an empty result leaves all counts at zero instead
     * of holding values from an earlier call.
     */
    private void getPlayingCountryDataX(int worldIDX, int playerIDX) {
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

        // If the query returns several rows, each pass overwrites the same fields, so the last
        // row's values win. If it returns none, the loop body never runs and the zeros set above
        // stay in place.
        List<TblMultiplayerCountries> playerList = db.getMultiplayerCountryData(worldIDX, playerIDX);

        for (TblMultiplayerCountries cn : playerList) {

            // PlayerIDX is set outside the try block, so it still takes the row's player id when
            // decryption or parsing fails.
            PlayerIDX = cn.get_playerID();
            playerDataX = cn.get_playerData();

            MCrypt mcrypt = new MCrypt();

            // A decrypt error, a non-numeric entry or an array shorter than 60 entries lands in
            // the catch below. Fields assigned before the failing index keep their new values, and
            // later ones keep zero or the previous row's values, so one record can end up partly
            // loaded.
            try {

                cOpenData = null;
                cOpenData = new String(mcrypt.decrypt(playerDataX));
                DataDBX = null;

                DataDBX = Functions.convertStringToArray(cOpenData);

                // The decoded array is positional: index 0 is money, 1 and 2 are civilians and
                // rebels, and so on up to index 59. Reordering these assignments or the stored
                // layout shifts every later field.
                MoneyX = Integer.parseInt(DataDBX[0]);
                // Civilians and rebels are parsed as long, not int, so these two entries may
                // exceed the int range. Every other entry must fit in an int or parseInt throws.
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

                // Indexes 57 to 59 are the last ones read, so the array needs at least 60 entries
                // for the whole record to load.
                RankX = Integer.parseInt(DataDBX[57]);
                ScoreX = Integer.parseInt(DataDBX[58]);

                PositionAndStatusX = Integer.parseInt(DataDBX[59]);

                // Each unit type is weighted, and counts of zero or below add nothing. For
                // example, 10 troops, 2 tanks and 1 jet give 10 + 20 + 100 = 130. UAVs and all
                // tech and relations values are not counted. The sum is plain int arithmetic, so
                // very large counts can wrap. attackerPower is not reset above, so if the list is
                // empty or parsing fails before this point, it keeps its previous value.
                attackerPower = (ReservesX > 0 ? ReservesX * 1 : 0)
                        + (TroopsX > 0 ? TroopsX * 1 : 0)
                        + (APCsX > 0 ? APCsX * 4 : 0)
                        + (TanksX > 0 ? TanksX * 10 : 0)
                        + (RobotsX > 0 ? RobotsX * 20 : 0)
                        + (AntiAirX > 0 ? AntiAirX * 15 : 0)
                        + (ArtilleryX > 0 ? ArtilleryX * 7 : 0)
                        + (JetsX > 0 ? JetsX * 100 : 0)
                        + (HelicoptersX > 0 ? HelicoptersX * 50 : 0)
                        + (ShipsX > 0 ? ShipsX * 500 : 0)
                        + (SubmarinesX > 0 ? SubmarinesX * 500 : 0)
                        + (AircraftCarriersX > 0 ? AircraftCarriersX * 3000 : 0)
                        + (BallisticMissilesX > 0 ? BallisticMissilesX * 15 : 0)
                        + (AntiBallisticMissilesX > 0 ? AntiBallisticMissilesX * 30 : 0);

            } catch (Exception e) {

                e.printStackTrace();
            }

        } // For loop closing

    }

    /**
     * Same layout and steps as the X loader, but for the defender, filling the Y fields and
     * defenderPower. It reads no player id from the row. Its fields are reset to zero first, so an
     * empty result leaves them at zero.
     */
    private void getPlayingCountryDataY(int worldIDY, int playerIDY) {

        MoneyY = 0;
        CiviliansY = 0;
        RebelsY = 0;
        ReservesY = 0;
        TurnPassY = 0;
        TroopsY = 0;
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
        AircraftCarriersY = 0;
        BallisticMissilesY = 0;
        AntiBallisticMissilesY = 0;

        TechEducationY = 0;
        TechAgricultureY = 0;
        TechEnergyY = 0;
        TechRoboticsY = 0;
        TechSpaceY = 0;
        TechScienceY = 0;
        TechIndustryY = 0;
        TechInternationalRelationsY = 0;
        TechWelfareY = 0;
        TechBanksY = 0;
        TechMilitaryIndustryY = 0;
        TechSeaInvasionOptionY = 0;

        TechNuclearWarHeadY = 0;
        TechBiologicalWarHeadY = 0;
        TechChemicalWarHeadY = 0;

        TechTroopsY = 0;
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
        TechAircraftCarriersY = 0;
        TechBallisticY = 0;
        TechAntiBallisticY = 0;
        TechEspionageY = 0;
        TechCounterEspionageY = 0;

        RelationsWithUSAY = 0;
        RelationsWithRussiaY = 0;
        RelationsWithEuropeY = 0;
        RelationsWithChinaY = 0;
        RelationsWithJapanY = 0;

        SpecialBuyY = 0;
        LandY = 0;
        RankY = 0;
        ScoreY = 0;
        PositionAndStatusY = 0;

        // With several rows the last one wins. With none, every Y field stays zero.
        List<TblMultiplayerCountries> playerList = db.getMultiplayerCountryData(worldIDY, playerIDY);

        for (TblMultiplayerCountries cn : playerList) {

            playerDataY = cn.get_playerData();

            MCrypt mcrypt = new MCrypt();

            // A failure at any index keeps the Y fields parsed so far and leaves the rest
            // unchanged from the reset, since the catch only prints the stack trace.
            try {

                cOpenData = null;
                cOpenData = new String(mcrypt.decrypt(playerDataY));
                DataDBY = null;

                DataDBY = Functions.convertStringToArray(cOpenData);

                // This uses the same positional layout as DataDBX: indexes 0 to 59, with only 1
                // and 2 read as long.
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

                // The weights match attackerPower, so the two totals can be compared directly. For
                // example, 1 ship and 4 APCs give 500 + 16 = 516. Like attackerPower,
                // defenderPower is not reset, so an empty list or an early failure leaves its
                // previous value.
                defenderPower = (ReservesY > 0 ? ReservesY * 1 : 0)
                        + (TroopsY > 0 ? TroopsY * 1 : 0)
                        + (APCsY > 0 ? APCsY * 4 : 0)
                        + (TanksY > 0 ? TanksY * 10 : 0)
                        + (RobotsY > 0 ? RobotsY * 20 : 0)
                        + (AntiAirY > 0 ? AntiAirY * 15 : 0)
                        + (ArtilleryY > 0 ? ArtilleryY * 7 : 0)
                        + (JetsY > 0 ? JetsY * 100 : 0)
                        + (HelicoptersY > 0 ? HelicoptersY * 50 : 0)
                        + (ShipsY > 0 ? ShipsY * 500 : 0)
                        + (SubmarinesY > 0 ? SubmarinesY * 500 : 0)
                        + (AircraftCarriersY > 0 ? AircraftCarriersY * 3000 : 0)
                        + (BallisticMissilesY > 0 ? BallisticMissilesY * 15 : 0)
                        + (AntiBallisticMissilesY > 0 ? AntiBallisticMissilesY * 30 : 0);

            } catch (Exception e) {

                e.printStackTrace();
            }

        } // For loop closing

    }



    /**
     * These are scratch fields for the loaders. cOpenData is shared by the X and Y paths, so it
     * holds whichever string was decrypted last.
     */
    private String[] DataDBX;
    private String playerDataX;
    private String playerDataY;
    private String cOpenData;
    private String[] DataDBY;

    /**
     * Reads the stored relations string for one world and id. When rows exist, the last row's
     * world id and data overwrite worldID and relationsData. When none exist, both fields keep
     * whatever they held before.
     */
    private void getRelationsDataByID(int worldIDHere,int myID) {

        List<TblMultiplayerRelations> playerDataList = db.getMultiplayerRelationsData(worldIDHere,myID);

        for (TblMultiplayerRelations cn : playerDataList) {

            worldID = cn.get_worldID();
            relationsData = cn.get_relationsData();
        }

    }

    /**
     * This follows the same rule as the relations loader: the last row wins, and with no rows
     * worldID and relationsOPData are left unchanged. The string is stored as read and is not
     * decrypted here.
     */
    private void getRelationsOPDataByID(int worldIDHere,int myID) {

        List<TblMultiplayerRelationsOP> playerDataList = db.getMultiplayerRelationsOPData(worldIDHere,myID);

        for (TblMultiplayerRelationsOP cn : playerDataList) {

            worldID = cn.get_worldID();
            relationsOPData = cn.get_relationsOPData();
        }

    }


    /**
     * This follows the same rule for sea invasion data: the last row sets worldID and
     * seaInvadeData, and an empty result changes neither.
     */
    private void getSeaInvadeDataByID(int worldIDHere,int myID) {
        List<TblMultiplayerSeaInvade> playerDataList = db.getMultiplayerSeaInvadeData(worldIDHere,myID);

        for (TblMultiplayerSeaInvade cn : playerDataList) {

            worldID = cn.get_worldID();
            seaInvadeData = cn.get_seaInvadeData();
        }

    }

    /**
     * These hold the raw strings from the three loaders above, and they are null until a matching
     * row has been read.
     */
    private String relationsData;
    private String seaInvadeData;
    private String relationsOPData;

}
