package com.obbetec.latinamericaempire2027;
import android.app.Activity;

import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerCountries;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerRelations;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerRelationsActions;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerRelationsOP;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerSeaInvade;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.MCrypt;

/**
 * Holds the state of two players, X and Y, during a turn pass. Each has its own set of fields, and
 * each field set is written back as one encrypted row per table keyed by world and player number.
 */
public class MultiPlayerPassTurn extends Activity {

    /**
     * The handle through which every update method persists its encrypted record. It is final, so
     * it is never replaced after construction.
     */
    private final DatabaseHandler db;
    private Integer APCsX;
    private Integer APCsY;
    private Integer AircraftCarriersX;
    private Integer AircraftCarriersY;
    private Integer AntiAirX;
    private Integer AntiAirY;
    private Integer AntiBallisticMissilesX;
    private Integer AntiBallisticMissilesY;
    private Integer ArtilleryX;
    private Integer ArtilleryY;
    private Integer BallisticMissilesX;
    private Integer BallisticMissilesY;
    /**
     * Civilians and rebels are long rather than Integer, so they cannot be null and print as plain
     * digits. The other fields are boxed, so any that were never assigned are written as the text
     * "null".
     */
    private long CiviliansX;
    private long CiviliansY;
    private Integer HelicoptersX;
    private Integer HelicoptersY;
    private Integer JetsX;
    private Integer JetsY;
    private Integer LandX;
    private Integer LandY;
    private Integer MoneyX;
    private Integer MoneyY;
    private Integer RankX;
    private Integer RankY;
    private long RebelsX;
    private long RebelsY;
    private Integer RelationsIDX1;
    private Integer RelationsIDX2;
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


    private Integer RelationsWithChinaX;
    private Integer RelationsWithChinaY;
    private Integer RelationsWithEuropeX;
    private Integer RelationsWithEuropeY;
    private Integer RelationsWithJapanX;
    private Integer RelationsWithJapanY;
    private Integer RelationsWithRussiaX;
    private Integer RelationsWithRussiaY;
    private Integer RelationsWithUSAX;
    private Integer RelationsWithUSAY;
    private Integer ReservesX;
    private Integer ReservesY;
    private Integer RobotsX;
    private Integer RobotsY;
    private Integer ScoreX;
    private Integer ScoreY;
    private Integer ShipsX;
    private Integer ShipsY;
    private Integer SpecialBuyX;
    private Integer SpecialBuyY;
    private Integer SubmarinesX;
    private Integer SubmarinesY;
    private Integer TanksX;
    private Integer TanksY;
    private Integer TechAPCsX;
    private Integer TechAPCsY;
    private Integer TechAgricultureX;
    private Integer TechAgricultureY;
    private Integer TechAircraftCarriersX;
    private Integer TechAircraftCarriersY;
    private Integer TechAntiAirX;
    private Integer TechAntiAirY;
    private Integer TechAntiBallisticX;
    private Integer TechAntiBallisticY;
    private Integer TechArtilleryX;
    private Integer TechArtilleryY;
    private Integer TechBallisticX;
    private Integer TechBallisticY;
    private Integer TechBanksX;
    private Integer TechBanksY;
    private Integer TechBiologicalWarHeadX;
    private Integer TechBiologicalWarHeadY;
    private Integer TechChemicalWarHeadX;
    private Integer TechChemicalWarHeadY;
    private Integer TechCounterEspionageX;
    private Integer TechCounterEspionageY;
    private Integer TechEducationX;
    private Integer TechEducationY;
    private Integer TechEnergyX;
    private Integer TechEnergyY;
    private Integer TechEspionageX;
    private Integer TechEspionageY;
    private Integer TechHelicoptersX;
    private Integer TechHelicoptersY;
    private Integer TechIndustryX;
    private Integer TechIndustryY;
    private Integer TechInternationalRelationsX;
    private Integer TechInternationalRelationsY;
    private Integer TechJetsX;
    private Integer TechJetsY;
    private Integer TechMilitaryIndustryX;
    private Integer TechMilitaryIndustryY;
    private Integer TechNuclearWarHeadX;
    private Integer TechNuclearWarHeadY;
    private Integer TechRoboticsX;
    private Integer TechRoboticsY;
    private Integer TechRobotsX;
    private Integer TechRobotsY;
    private Integer TechScienceX;
    private Integer TechScienceY;
    private Integer TechSeaInvasionOptionX;
    private Integer TechSeaInvasionOptionY;
    private Integer TechShipsX;
    private Integer TechShipsY;
    private Integer TechSpaceX;
    private Integer TechSpaceY;
    private Integer TechSubmarinesX;
    private Integer TechSubmarinesY;
    private Integer TechTanksX;
    private Integer TechTanksY;
    private Integer TechTroopsX;
    private Integer TechTroopsY;
    private Integer TechUAVsX;
    private Integer TechUAVsY;
    private Integer TechWelfareX;
    private Integer TechWelfareY;
    private Integer TroopsX;
    private Integer TroopsY;
    private Integer TurnPassX;
    private Integer TurnPassY;
    private Integer UAVsX;
    private Integer UAVsY;
    /**
     * World key shared by every row written here. It must be set before any update method runs, or
     * the rows are written under a null world ID.
     */
    private Integer worldIDGet;
    /**
     * The last data field in the country record, placed just before the trailing 0. Its position
     * must not change.
     */
    private Integer PositionAndStatusX;
    private Integer PositionAndStatusY;

    /**
     * Persists player X's country record (economy, units, tech levels, relations with the major
     * powers, land, rank, score, status) to the countries table, under the given player number.
     */
    private void updatePlayerCountryDataX(int PlayerX) {
        String TableTempFromArray;
        // Element order is the stored record layout, so whatever decodes this row reads each value
        // by its position. Inserting, removing or swapping an entry shifts every later field, and
        // rows already saved would then decode into the wrong stats.
        String[] TableArray = new String[]{String.valueOf(MoneyX), String.valueOf(CiviliansX),
                String.valueOf(RebelsX), String.valueOf(ReservesX),
                String.valueOf(TurnPassX), String.valueOf(TroopsX),
                String.valueOf(APCsX), String.valueOf(TanksX),
                String.valueOf(RobotsX), String.valueOf(AntiAirX),
                String.valueOf(ArtilleryX), String.valueOf(JetsX),
                String.valueOf(HelicoptersX), String.valueOf(UAVsX),
                String.valueOf(ShipsX), String.valueOf(SubmarinesX),
                String.valueOf(AircraftCarriersX), String.valueOf(BallisticMissilesX),
                String.valueOf(AntiBallisticMissilesX), String.valueOf(TechEducationX),
                String.valueOf(TechAgricultureX), String.valueOf(TechEnergyX),
                String.valueOf(TechRoboticsX), String.valueOf(TechSpaceX),
                String.valueOf(TechScienceX), String.valueOf(TechIndustryX),
                String.valueOf(TechInternationalRelationsX), String.valueOf(TechWelfareX),
                String.valueOf(TechBanksX), String.valueOf(TechMilitaryIndustryX),
                String.valueOf(TechSeaInvasionOptionX), String.valueOf(TechNuclearWarHeadX),
                String.valueOf(TechBiologicalWarHeadX), String.valueOf(TechChemicalWarHeadX),
                String.valueOf(TechTroopsX), String.valueOf(TechAPCsX),
                String.valueOf(TechTanksX), String.valueOf(TechRobotsX),
                String.valueOf(TechAntiAirX), String.valueOf(TechArtilleryX),
                String.valueOf(TechJetsX), String.valueOf(TechHelicoptersX),
                String.valueOf(TechUAVsX), String.valueOf(TechShipsX),
                String.valueOf(TechSubmarinesX), String.valueOf(TechAircraftCarriersX),
                String.valueOf(TechBallisticX), String.valueOf(TechAntiBallisticX),
                String.valueOf(TechEspionageX), String.valueOf(TechCounterEspionageX),
                String.valueOf(RelationsWithUSAX), String.valueOf(RelationsWithRussiaX),
                String.valueOf(RelationsWithEuropeX), String.valueOf(RelationsWithChinaX),
                String.valueOf(RelationsWithJapanX), String.valueOf(SpecialBuyX),
                String.valueOf(LandX), String.valueOf(RankX),
                String.valueOf(ScoreX), String.valueOf(PositionAndStatusX),
                String.valueOf(0)};
        // The flat string is built first because only one string per player is encrypted and
        // stored, not separate columns.
        TableTempFromArray = Functions.convertArrayToString(TableArray);
        // A new cipher object is created on every call, so no cipher state carries over between
        // writes.
        MCrypt mcrypt = new MCrypt();
        /* Encrypt */
        String encrypted = null;
        try {
            // The string is encrypted and then hex-encoded so the database column holds only hex
            // text. An encryption failure throws before the update call, so the old stored row
            // stays as it was.
            encrypted = MCrypt.bytesToHex(mcrypt.encrypt(TableTempFromArray));

            // The whole record is replaced by the new encrypted string, keyed by world ID and
            // player number. There is no partial or field-level update.
            db.updateMultiplayerCountryData(new TblMultiplayerCountries(worldIDGet, PlayerX, encrypted));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same as the X version but reads the Y fields. The two arrays must keep the identical element
     * order, because both produce rows in the same table layout.
     */
    private void updatePlayerCountryDataY(int PlayerY) {
        String TableTempFromArray;
        String[] TableArray = new String[]{String.valueOf(MoneyY), String.valueOf(CiviliansY),
                String.valueOf(RebelsY), String.valueOf(ReservesY),
                String.valueOf(TurnPassY), String.valueOf(TroopsY),
                String.valueOf(APCsY), String.valueOf(TanksY),
                String.valueOf(RobotsY), String.valueOf(AntiAirY),
                String.valueOf(ArtilleryY), String.valueOf(JetsY),
                String.valueOf(HelicoptersY), String.valueOf(UAVsY),
                String.valueOf(ShipsY), String.valueOf(SubmarinesY),
                String.valueOf(AircraftCarriersY), String.valueOf(BallisticMissilesY),
                String.valueOf(AntiBallisticMissilesY), String.valueOf(TechEducationY),
                String.valueOf(TechAgricultureY), String.valueOf(TechEnergyY),
                String.valueOf(TechRoboticsY), String.valueOf(TechSpaceY),
                String.valueOf(TechScienceY), String.valueOf(TechIndustryY),
                String.valueOf(TechInternationalRelationsY), String.valueOf(TechWelfareY),
                String.valueOf(TechBanksY), String.valueOf(TechMilitaryIndustryY),
                String.valueOf(TechSeaInvasionOptionY), String.valueOf(TechNuclearWarHeadY),
                String.valueOf(TechBiologicalWarHeadY), String.valueOf(TechChemicalWarHeadY),
                String.valueOf(TechTroopsY), String.valueOf(TechAPCsY),
                String.valueOf(TechTanksY), String.valueOf(TechRobotsY),
                String.valueOf(TechAntiAirY), String.valueOf(TechArtilleryY),
                String.valueOf(TechJetsY), String.valueOf(TechHelicoptersY),
                String.valueOf(TechUAVsY), String.valueOf(TechShipsY),
                String.valueOf(TechSubmarinesY), String.valueOf(TechAircraftCarriersY),
                String.valueOf(TechBallisticY), String.valueOf(TechAntiBallisticY),
                String.valueOf(TechEspionageY), String.valueOf(TechCounterEspionageY),
                String.valueOf(RelationsWithUSAY), String.valueOf(RelationsWithRussiaY),
                String.valueOf(RelationsWithEuropeY), String.valueOf(RelationsWithChinaY),
                String.valueOf(RelationsWithJapanY), String.valueOf(SpecialBuyY),
                String.valueOf(LandY), String.valueOf(RankY),
                String.valueOf(ScoreY), String.valueOf(PositionAndStatusY),
                String.valueOf(0)};
        TableTempFromArray = Functions.convertArrayToString(TableArray);
        MCrypt mcrypt = new MCrypt();
        /* Encrypt */
        String encrypted = null;
        try {
            encrypted = MCrypt.bytesToHex(mcrypt.encrypt(TableTempFromArray));

            db.updateMultiplayerCountryData(new TblMultiplayerCountries(worldIDGet, PlayerY, encrypted));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Stores player X's relation values toward country IDs 1 to 28 as one encrypted relations row.
     * Position n in the array is the value for country n.
     */
    private void updatePlayerDiplomacyX(int PlayerX) {
        String TableTempFromArray;
        // Twenty-eight values plus a trailing 0 gives 29 elements. The count must match what the
        // reader expects for this table.
        String[] TableArray = new String[]{String.valueOf(RelationsIDX1), String.valueOf(RelationsIDX2),
                String.valueOf(RelationsIDX3), String.valueOf(RelationsIDX4),
                String.valueOf(RelationsIDX5), String.valueOf(RelationsIDX6),
                String.valueOf(RelationsIDX7), String.valueOf(RelationsIDX8),
                String.valueOf(RelationsIDX9), String.valueOf(RelationsIDX10),
                String.valueOf(RelationsIDX11), String.valueOf(RelationsIDX12),
                String.valueOf(RelationsIDX13), String.valueOf(RelationsIDX14),
                String.valueOf(RelationsIDX15), String.valueOf(RelationsIDX16),
                String.valueOf(RelationsIDX17), String.valueOf(RelationsIDX18),
                String.valueOf(RelationsIDX19), String.valueOf(RelationsIDX20),
                String.valueOf(RelationsIDX21), String.valueOf(RelationsIDX22),
                String.valueOf(RelationsIDX23), String.valueOf(RelationsIDX24),
                String.valueOf(RelationsIDX25), String.valueOf(RelationsIDX26),
                String.valueOf(RelationsIDX27), String.valueOf(RelationsIDX28),
                String.valueOf(0)};
        TableTempFromArray = Functions.convertArrayToString(TableArray);
        MCrypt mcrypt = new MCrypt();
        /* Encrypt */
        String encrypted = null;
        try {
            encrypted = MCrypt.bytesToHex(mcrypt.encrypt(TableTempFromArray));

            db.updateMultiplayerRelationsData(new TblMultiplayerRelations(worldIDGet, PlayerX, encrypted));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The Y counterpart of the X diplomacy writer. It writes to the same relations table with the
     * same 28-plus-0 layout, keyed by the Y player number.
     */
    private void updatePlayerDiplomacyY(int PlayerY) {
        String TableTempFromArray;
        String[] TableArray = new String[]{

                String.valueOf(RelationsIDY1), String.valueOf(RelationsIDY2),
                String.valueOf(RelationsIDY3), String.valueOf(RelationsIDY4),
                String.valueOf(RelationsIDY5), String.valueOf(RelationsIDY6),
                String.valueOf(RelationsIDY7), String.valueOf(RelationsIDY8),
                String.valueOf(RelationsIDY9), String.valueOf(RelationsIDY10),
                String.valueOf(RelationsIDY11), String.valueOf(RelationsIDY12),
                String.valueOf(RelationsIDY13), String.valueOf(RelationsIDY14),
                String.valueOf(RelationsIDY15), String.valueOf(RelationsIDY16),
                String.valueOf(RelationsIDY17), String.valueOf(RelationsIDY18),
                String.valueOf(RelationsIDY19), String.valueOf(RelationsIDY20),
                String.valueOf(RelationsIDY21), String.valueOf(RelationsIDY22),
                String.valueOf(RelationsIDY23), String.valueOf(RelationsIDY24),
                String.valueOf(RelationsIDY25), String.valueOf(RelationsIDY26),
                String.valueOf(RelationsIDY27), String.valueOf(RelationsIDY28),
                String.valueOf(0)};
        TableTempFromArray = Functions.convertArrayToString(TableArray);
        MCrypt mcrypt = new MCrypt();
        /* Encrypt */
        String encrypted = null;
        try {
            encrypted = MCrypt.bytesToHex(mcrypt.encrypt(TableTempFromArray));

            db.updateMultiplayerRelationsData(new TblMultiplayerRelations(worldIDGet, PlayerY, encrypted));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A third player's relations row, with the same layout as X and Y. The Z fields are written
     * independently of the X and Y players.
     */
    private void updatePlayerDiplomacyZ(int PlayerZ) {
        String TableTempFromArray;
        String[] TableArray = new String[]{

                String.valueOf(RelationsIDZ1), String.valueOf(RelationsIDZ2),
                String.valueOf(RelationsIDZ3), String.valueOf(RelationsIDZ4),
                String.valueOf(RelationsIDZ5), String.valueOf(RelationsIDZ6),
                String.valueOf(RelationsIDZ7), String.valueOf(RelationsIDZ8),
                String.valueOf(RelationsIDZ9), String.valueOf(RelationsIDZ10),
                String.valueOf(RelationsIDZ11), String.valueOf(RelationsIDZ12),
                String.valueOf(RelationsIDZ13), String.valueOf(RelationsIDZ14),
                String.valueOf(RelationsIDZ15), String.valueOf(RelationsIDZ16),
                String.valueOf(RelationsIDZ17), String.valueOf(RelationsIDZ18),
                String.valueOf(RelationsIDZ19), String.valueOf(RelationsIDZ20),
                String.valueOf(RelationsIDZ21), String.valueOf(RelationsIDZ22),
                String.valueOf(RelationsIDZ23), String.valueOf(RelationsIDZ24),
                String.valueOf(RelationsIDZ25), String.valueOf(RelationsIDZ26),
                String.valueOf(RelationsIDZ27), String.valueOf(RelationsIDZ28),
                String.valueOf(0)};
        TableTempFromArray = Functions.convertArrayToString(TableArray);
        MCrypt mcrypt = new MCrypt();
        /* Encrypt */
        String encrypted = null;
        try {
            encrypted = MCrypt.bytesToHex(mcrypt.encrypt(TableTempFromArray));

            db.updateMultiplayerRelationsData(new TblMultiplayerRelations(worldIDGet, PlayerZ, encrypted));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Writes the RelationsCID values for countries 1 to 28 into the relations-OP table. The
     * element order follows the same country-index convention as the relations row.
     */
    private void updatePlayerOpData(int PlayerNo) {
        String TableTempFromArray;
        String[] TableArray = new String[]{String.valueOf(RelationsCID1), String.valueOf(RelationsCID2),
                String.valueOf(RelationsCID3), String.valueOf(RelationsCID4),
                String.valueOf(RelationsCID5), String.valueOf(RelationsCID6),
                String.valueOf(RelationsCID7), String.valueOf(RelationsCID8),
                String.valueOf(RelationsCID9), String.valueOf(RelationsCID10),
                String.valueOf(RelationsCID11), String.valueOf(RelationsCID12),
                String.valueOf(RelationsCID13), String.valueOf(RelationsCID14),
                String.valueOf(RelationsCID15), String.valueOf(RelationsCID16),
                String.valueOf(RelationsCID17), String.valueOf(RelationsCID18),
                String.valueOf(RelationsCID19), String.valueOf(RelationsCID20),
                String.valueOf(RelationsCID21), String.valueOf(RelationsCID22),
                String.valueOf(RelationsCID23), String.valueOf(RelationsCID24),
                String.valueOf(RelationsCID25), String.valueOf(RelationsCID26),
                String.valueOf(RelationsCID27), String.valueOf(RelationsCID28),
                String.valueOf(0)};
        TableTempFromArray = Functions.convertArrayToString(TableArray);
        MCrypt mcrypt = new MCrypt();
        /* Encrypt */
        String encrypted = null;
        try {
            encrypted = MCrypt.bytesToHex(mcrypt.encrypt(TableTempFromArray));

            db.updateMultiplayerRelationsOPData(new TblMultiplayerRelationsOP(worldIDGet, PlayerNo, encrypted));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Writes the RelationsAID values, one per country index from 1 to 28 followed by a 0
     * terminator, to the relations-actions table for the given player.
     */
    private void updatePlayerRelationsActionsData(int PlayerNo) {
        String TableTempFromArray;
        String[] TableArray = new String[]{String.valueOf(RelationsAID1), String.valueOf(RelationsAID2),
                String.valueOf(RelationsAID3), String.valueOf(RelationsAID4),
                String.valueOf(RelationsAID5), String.valueOf(RelationsAID6),
                String.valueOf(RelationsAID7), String.valueOf(RelationsAID8),
                String.valueOf(RelationsAID9), String.valueOf(RelationsAID10),
                String.valueOf(RelationsAID11), String.valueOf(RelationsAID12),
                String.valueOf(RelationsAID13), String.valueOf(RelationsAID14),
                String.valueOf(RelationsAID15), String.valueOf(RelationsAID16),
                String.valueOf(RelationsAID17), String.valueOf(RelationsAID18),
                String.valueOf(RelationsAID19), String.valueOf(RelationsAID20),
                String.valueOf(RelationsAID21), String.valueOf(RelationsAID22),
                String.valueOf(RelationsAID23), String.valueOf(RelationsAID24),
                String.valueOf(RelationsAID25), String.valueOf(RelationsAID26),
                String.valueOf(RelationsAID27), String.valueOf(RelationsAID28),
                String.valueOf(0)};
        TableTempFromArray = Functions.convertArrayToString(TableArray);
        MCrypt mcrypt = new MCrypt();
        /* Encrypt */
        String encrypted = null;
        try {
            encrypted = MCrypt.bytesToHex(mcrypt.encrypt(TableTempFromArray));

            db.updateMultiplayerRelationsActionsData(new TblMultiplayerRelationsActions(worldIDGet, PlayerNo, encrypted));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Stores player X's sea-invasion values for country IDs 1 to 28 in the sea-invade table, keyed
     * by world and the given player number.
     */
    private void updateSeaInvadeDataX(int PlayerNo) {
        String TableTempFromArray;
        String[] TableArray = new String[]{String.valueOf(InvadeCountryIDX1), String.valueOf(InvadeCountryIDX2),
                String.valueOf(InvadeCountryIDX3), String.valueOf(InvadeCountryIDX4),
                String.valueOf(InvadeCountryIDX5), String.valueOf(InvadeCountryIDX6),
                String.valueOf(InvadeCountryIDX7), String.valueOf(InvadeCountryIDX8),
                String.valueOf(InvadeCountryIDX9), String.valueOf(InvadeCountryIDX10),
                String.valueOf(InvadeCountryIDX11), String.valueOf(InvadeCountryIDX12),
                String.valueOf(InvadeCountryIDX13), String.valueOf(InvadeCountryIDX14),
                String.valueOf(InvadeCountryIDX15), String.valueOf(InvadeCountryIDX16),
                String.valueOf(InvadeCountryIDX17), String.valueOf(InvadeCountryIDX18),
                String.valueOf(InvadeCountryIDX19), String.valueOf(InvadeCountryIDX20),
                String.valueOf(InvadeCountryIDX21), String.valueOf(InvadeCountryIDX22),
                String.valueOf(InvadeCountryIDX23), String.valueOf(InvadeCountryIDX24),
                String.valueOf(InvadeCountryIDX25), String.valueOf(InvadeCountryIDX26),
                String.valueOf(InvadeCountryIDX27), String.valueOf(InvadeCountryIDX28),
                String.valueOf(0)};
        TableTempFromArray = Functions.convertArrayToString(TableArray);

        MCrypt mcrypt = new MCrypt();
        /* Encrypt */
        String encrypted;
        try {
            encrypted = MCrypt.bytesToHex(mcrypt.encrypt(TableTempFromArray));

            db.updateMultiplayerSeaInvadeData(new TblMultiplayerSeaInvade(worldIDGet, PlayerNo, encrypted));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The Y version of the sea-invasion writer, with the same 29-element layout, stored under the
     * passed player number.
     */
    private void updateSeaInvadeDataY(int PlayerNo) {
        String TableTempFromArray;
        String[] TableArray = new String[]{String.valueOf(InvadeCountryIDY1), String.valueOf(InvadeCountryIDY2),
                String.valueOf(InvadeCountryIDY3), String.valueOf(InvadeCountryIDY4),
                String.valueOf(InvadeCountryIDY5), String.valueOf(InvadeCountryIDY6),
                String.valueOf(InvadeCountryIDY7), String.valueOf(InvadeCountryIDY8),
                String.valueOf(InvadeCountryIDY9), String.valueOf(InvadeCountryIDY10),
                String.valueOf(InvadeCountryIDY11), String.valueOf(InvadeCountryIDY12),
                String.valueOf(InvadeCountryIDY13), String.valueOf(InvadeCountryIDY14),
                String.valueOf(InvadeCountryIDY15), String.valueOf(InvadeCountryIDY16),
                String.valueOf(InvadeCountryIDY17), String.valueOf(InvadeCountryIDY18),
                String.valueOf(InvadeCountryIDY19), String.valueOf(InvadeCountryIDY20),
                String.valueOf(InvadeCountryIDY21), String.valueOf(InvadeCountryIDY22),
                String.valueOf(InvadeCountryIDY23), String.valueOf(InvadeCountryIDY24),
                String.valueOf(InvadeCountryIDY25), String.valueOf(InvadeCountryIDY26),
                String.valueOf(InvadeCountryIDY27), String.valueOf(InvadeCountryIDY28),
                String.valueOf(0)};
        TableTempFromArray = Functions.convertArrayToString(TableArray);

        MCrypt mcrypt = new MCrypt();
        /* Encrypt */
        String encrypted;
        try {
            encrypted = MCrypt.bytesToHex(mcrypt.encrypt(TableTempFromArray));

            db.updateMultiplayerSeaInvadeData(new TblMultiplayerSeaInvade(worldIDGet, PlayerNo, encrypted));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
