package com.obbetec.latinamericaempire2027;
import android.app.Activity;
import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerCountries;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerRelations;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerRelationsActions;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerRelationsOP;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.MCrypt;

/**
 * Activity that holds two countries' state (the X and Y field sets) for a multiplayer world and
 * writes it back to the database as encrypted, hex-encoded rows keyed by worldIDGet and a country
 * index.
 */
public class MultiPlayerGameDiplomacy extends Activity {

    /**
     * Fields ending in X and Y are parallel copies of the same values. updatePlayerCountryDataX
     * writes only the X set and updatePlayerCountryDataY writes only the Y set, so a change must
     * go into the set that matches the writer being called.
     */
    Integer APCsX;
    Integer APCsY;
    private Integer AircraftCarriersX;
    Integer AircraftCarriersY;
    private Integer AntiAirX;
    Integer AntiAirY;
    private Integer AntiBallisticMissilesX;
    Integer AntiBallisticMissilesY;
    Integer ArtilleryX;
    Integer ArtilleryY;
    private Integer BallisticMissilesX;
    Integer BallisticMissilesY;
    long CiviliansX;
    long CiviliansY;
    Integer HelicoptersX;
    Integer HelicoptersY;
    Integer JetsX;
    Integer JetsY;
    private Integer LandX;
    private Integer LandY;
    Integer MoneyX;
    Integer MoneyY;
    private Integer PositionAndStatusX;
    private Integer PositionAndStatusY;
    private Integer RankX;
    private Integer RankY;
    long RebelsX;
    long RebelsY;
    Integer RelationsIDX1;
    Integer RelationsIDX10;
    Integer RelationsIDX11;
    Integer RelationsIDX12;
    Integer RelationsIDX13;
    Integer RelationsIDX14;
    Integer RelationsWithChinaX;
    Integer RelationsWithChinaY;
    Integer RelationsWithEuropeX;
    Integer RelationsWithEuropeY;
    Integer RelationsWithJapanX;
    Integer RelationsWithJapanY;
    Integer RelationsWithRussiaX;
    Integer RelationsWithRussiaY;
    Integer RelationsWithUSAX;
    Integer RelationsWithUSAY;
    private Integer ReservesX;
    Integer ReservesY;
    private Integer RobotsX;
    Integer RobotsY;
    Integer ScoreX;
    Integer ScoreY;
    private Integer ShipsX;
    Integer ShipsY;
    private Integer SpecialBuyX;
    Integer SpecialBuyY;
    private Integer SubmarinesX;
    Integer SubmarinesY;
    Integer TanksX;
    Integer TanksY;
    private Integer TechAPCsX;
    Integer TechAPCsY;
    private Integer TechAgricultureX;
    Integer TechAgricultureY;
    private Integer TechAircraftCarriersX;
    Integer TechAircraftCarriersY;
    private Integer TechAntiAirX;
    Integer TechAntiAirY;
    private Integer TechAntiBallisticX;
    Integer TechAntiBallisticY;
    private Integer TechArtilleryX;
    Integer TechArtilleryY;
    private Integer TechBallisticX;
    Integer TechBallisticY;
    private Integer TechBanksX;
    Integer TechBanksY;
    private Integer TechBiologicalWarHeadX;
    Integer TechBiologicalWarHeadY;
    private Integer TechChemicalWarHeadX;
    Integer TechChemicalWarHeadY;
    private Integer TechCounterEspionageX;
    Integer TechCounterEspionageY;
    private Integer TechEducationX;
    Integer TechEducationY;
    private Integer TechEnergyX;
    Integer TechEnergyY;
    private Integer TechEspionageX;
    Integer TechEspionageY;
    private Integer TechHelicoptersX;
    Integer TechHelicoptersY;
    private Integer TechIndustryX;
    Integer TechIndustryY;
    private Integer TechInternationalRelationsX;
    Integer TechInternationalRelationsY;
    private Integer TechJetsX;
    Integer TechJetsY;
    private Integer TechMilitaryIndustryX;
    Integer TechMilitaryIndustryY;
    private Integer TechNuclearWarHeadX;
    Integer TechNuclearWarHeadY;
    private Integer TechRoboticsX;
    Integer TechRoboticsY;
    private Integer TechRobotsX;
    Integer TechRobotsY;
    private Integer TechScienceX;
    Integer TechScienceY;
    private Integer TechSeaInvasionOptionX;
    Integer TechSeaInvasionOptionY;
    private Integer TechShipsX;
    Integer TechShipsY;
    private Integer TechSpaceX;
    Integer TechSpaceY;
    private Integer TechSubmarinesX;
    Integer TechSubmarinesY;
    private Integer TechTanksX;
    Integer TechTanksY;
    private Integer TechTroopsX;
    Integer TechTroopsY;
    private Integer TechUAVsX;
    Integer TechUAVsY;
    private Integer TechWelfareX;
    Integer TechWelfareY;
    Integer TroopsX;
    Integer TroopsY;
    private Integer TurnPassX;
    private Integer TurnPassY;
    private Integer UAVsX;
    Integer UAVsY;
    private Integer humanPlayer1;
    private Integer humanPlayer2;
    private Integer humanPlayer3;
    private Integer humanPlayer4;
    private Integer humanPlayer5;
    private Integer humanPlayer6;
    private Integer humanPlayer7;
    Integer playingPlayer;
    /**
     * verifyAction1..7 pair by number with humanPlayer1..7. A value of 0 in a slot allows the
     * game-data update in updatePlayerCountryDataX for that slot's player.
     */
    private Integer verifyAction1;
    private Integer verifyAction2;
    private Integer verifyAction3;
    private Integer verifyAction4;
    private Integer verifyAction5;
    private Integer verifyAction6;
    Integer worldIDGet;
    private Integer verifyAction7;
    private final DatabaseHandler db;


    /**
     * Writes the X country's state as row i of worldIDGet. If the player whose turn it is holds an
     * unverified human slot, it then also updates the game data.
     */
    final void updatePlayerCountryDataX(int i) {
        // The order of this array is the stored record layout, and readers of the row depend on
        // each position. Add new fields just before the trailing 0 and never reorder them. The
        // markers such as 30 give zero-based indexes: TechSeaInvasionOptionX is at index 30 and
        // RelationsWithUSAX is at index 50.
        String[] info = {String.valueOf(MoneyX),
                String.valueOf(CiviliansX),
                String.valueOf(RebelsX),
                String.valueOf(ReservesX),
                String.valueOf(TurnPassX),
                String.valueOf(TroopsX),
                String.valueOf(APCsX),
                String.valueOf(TanksX),
                String.valueOf(RobotsX),
                String.valueOf(AntiAirX),
                String.valueOf(ArtilleryX),
                String.valueOf(JetsX),
                String.valueOf(HelicoptersX),
                String.valueOf(UAVsX),
                String.valueOf(ShipsX),
                String.valueOf(SubmarinesX),
                String.valueOf(AircraftCarriersX),
                String.valueOf(BallisticMissilesX),
                String.valueOf(AntiBallisticMissilesX),
                String.valueOf(TechEducationX),
                String.valueOf(TechAgricultureX),
                String.valueOf(TechEnergyX),
                String.valueOf(TechRoboticsX),
                String.valueOf(TechSpaceX),
                String.valueOf(TechScienceX),
                String.valueOf(TechIndustryX),
                String.valueOf(TechInternationalRelationsX),
                String.valueOf(TechWelfareX),
                String.valueOf(TechBanksX),
                String.valueOf(TechMilitaryIndustryX),
                String.valueOf(TechSeaInvasionOptionX),/*30*/
                String.valueOf(TechNuclearWarHeadX),
                String.valueOf(TechBiologicalWarHeadX),
                String.valueOf(TechChemicalWarHeadX),
                String.valueOf(TechTroopsX),
                String.valueOf(TechAPCsX),
                String.valueOf(TechTanksX),
                String.valueOf(TechRobotsX),
                String.valueOf(TechAntiAirX),
                String.valueOf(TechArtilleryX),
                String.valueOf(TechJetsX),/* 40 */
                String.valueOf(TechHelicoptersX),
                String.valueOf(TechUAVsX),
                String.valueOf(TechShipsX),
                String.valueOf(TechSubmarinesX),
                String.valueOf(TechAircraftCarriersX),
                String.valueOf(TechBallisticX),
                String.valueOf(TechAntiBallisticX),
                String.valueOf(TechEspionageX),
                String.valueOf(TechCounterEspionageX),
                String.valueOf(RelationsWithUSAX),/* 50 */
                String.valueOf(RelationsWithRussiaX),
                String.valueOf(RelationsWithEuropeX),
                String.valueOf(RelationsWithChinaX),
                String.valueOf(RelationsWithJapanX),
                String.valueOf(SpecialBuyX),
                String.valueOf(LandX),
                String.valueOf(RankX),
                String.valueOf(ScoreX),
                String.valueOf(PositionAndStatusX),
                String.valueOf(0)}; /*60*/
        // A null Integer field goes through String.valueOf(Object), so it is stored as the text
        // "null" and not as a number.
        String str = Functions.convertArrayToString(info);
        MCrypt mcrypt = new MCrypt();
        String encrypted_data = null;
        try {
            // The record is encrypted first and then hex-encoded, so the stored column holds text.
            // If either step throws, the database update on the next line is skipped and the old
            // row stays in place.
            encrypted_data = MCrypt.bytesToHex(mcrypt.encrypt(str));
            db.updateMultiplayerCountryData
                    (new TblMultiplayerCountries(worldIDGet, i, encrypted_data));
        } catch (Exception e) {
            // The failure is only printed. The caller gets no signal, and the method goes on to
            // refresh and possibly update game data even though nothing was saved.
            e.printStackTrace();
        }
        // The game data must be reloaded before the check below so that playingPlayer,
        // humanPlayerN and verifyActionN hold current values.
        getMultiplayerGameData(worldIDGet);
        // equals() is tested first in each clause. Because && short-circuits, verifyActionN is
        // unboxed only for the matching slot. A null verifyAction in the matching slot, or a null
        // playingPlayer, throws NullPointerException. The condition playingPlayer > 0 keeps a zero
        // player id from matching empty slots.
        if ((playingPlayer.equals(humanPlayer1) && verifyAction1 == 0 && playingPlayer > 0) ||
                (playingPlayer.equals(humanPlayer2) && verifyAction2 == 0 && playingPlayer > 0) ||
                (playingPlayer.equals(humanPlayer3) && verifyAction3 == 0 && playingPlayer > 0) ||
                (playingPlayer.equals(humanPlayer4) && verifyAction4 == 0 && playingPlayer > 0) ||
                (playingPlayer.equals(humanPlayer5) && verifyAction5 == 0 && playingPlayer > 0) ||
                (playingPlayer.equals(humanPlayer6) && verifyAction6 == 0 && playingPlayer > 0) ||
                (playingPlayer.equals(humanPlayer7) && verifyAction7 == 0 && playingPlayer > 0)) {
            updateMultiplayerGameData();
        }
    }

    /**
     * Same record layout and encryption as updatePlayerCountryDataX, but for the Y field set. It
     * does not refresh or update the game data afterwards.
     */
    final void updatePlayerCountryDataY(int i) {
        // The position of each field must match the X array exactly, because both writers produce
        // the same row format.
        String[] info = {String.valueOf(MoneyY), String.valueOf(CiviliansY), String.valueOf(RebelsY), String.valueOf(ReservesY), String.valueOf(TurnPassY), String.valueOf(TroopsY), String.valueOf(APCsY), String.valueOf(TanksY), String.valueOf(RobotsY), String.valueOf(AntiAirY), String.valueOf(ArtilleryY), String.valueOf(JetsY), String.valueOf(HelicoptersY), String.valueOf(UAVsY), String.valueOf(ShipsY), String.valueOf(SubmarinesY), String.valueOf(AircraftCarriersY), String.valueOf(BallisticMissilesY), String.valueOf(AntiBallisticMissilesY), String.valueOf(TechEducationY), String.valueOf(TechAgricultureY), String.valueOf(TechEnergyY), String.valueOf(TechRoboticsY), String.valueOf(TechSpaceY), String.valueOf(TechScienceY), String.valueOf(TechIndustryY), String.valueOf(TechInternationalRelationsY), String.valueOf(TechWelfareY), String.valueOf(TechBanksY), String.valueOf(TechMilitaryIndustryY), String.valueOf(TechSeaInvasionOptionY), String.valueOf(TechNuclearWarHeadY), String.valueOf(TechBiologicalWarHeadY), String.valueOf(TechChemicalWarHeadY), String.valueOf(TechTroopsY), String.valueOf(TechAPCsY), String.valueOf(TechTanksY), String.valueOf(TechRobotsY), String.valueOf(TechAntiAirY), String.valueOf(TechArtilleryY), String.valueOf(TechJetsY), String.valueOf(TechHelicoptersY), String.valueOf(TechUAVsY), String.valueOf(TechShipsY), String.valueOf(TechSubmarinesY), String.valueOf(TechAircraftCarriersY), String.valueOf(TechBallisticY), String.valueOf(TechAntiBallisticY), String.valueOf(TechEspionageY), String.valueOf(TechCounterEspionageY), String.valueOf(RelationsWithUSAY), String.valueOf(RelationsWithRussiaY), String.valueOf(RelationsWithEuropeY), String.valueOf(RelationsWithChinaY), String.valueOf(RelationsWithJapanY), String.valueOf(SpecialBuyY), String.valueOf(LandY), String.valueOf(RankY), String.valueOf(ScoreY), String.valueOf(PositionAndStatusY),String.valueOf(0)};
        String str = Functions.convertArrayToString(info);
        MCrypt mcrypt = new MCrypt();
        String encrypted_data = null;
        try {
            encrypted_data = MCrypt.bytesToHex(mcrypt.encrypt(str));
            db.updateMultiplayerCountryData(new TblMultiplayerCountries(worldIDGet, i, encrypted_data));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the X relations list as row i. It holds 28 values, one per RelationsIDX1..28 in
     * numeric order, followed by a trailing 0, for 29 entries in total.
     */
    final void updatePlayerDiplomacyX(int i) {
        // The numeric order of the entries is the stored layout, so keep it aligned with whatever
        // reads the relations row.
        String[] info = {String.valueOf(RelationsIDX1), String.valueOf(RelationsIDX2), String.valueOf(RelationsIDX3), String.valueOf(RelationsIDX4), String.valueOf(RelationsIDX5), String.valueOf(RelationsIDX6), String.valueOf(RelationsIDX7), String.valueOf(RelationsIDX8), String.valueOf(RelationsIDX9), String.valueOf(RelationsIDX10), String.valueOf(RelationsIDX11), String.valueOf(RelationsIDX12), String.valueOf(RelationsIDX13), String.valueOf(RelationsIDX14), String.valueOf(RelationsIDX15), String.valueOf(RelationsIDX16), String.valueOf(RelationsIDX17), String.valueOf(RelationsIDX18), String.valueOf(RelationsIDX19), String.valueOf(RelationsIDX20), String.valueOf(RelationsIDX21), String.valueOf(RelationsIDX22), String.valueOf(RelationsIDX23), String.valueOf(RelationsIDX24), String.valueOf(RelationsIDX25), String.valueOf(RelationsIDX26), String.valueOf(RelationsIDX27), String.valueOf(RelationsIDX28),String.valueOf(0)};
        String str = Functions.convertArrayToString(info);
        MCrypt mcrypt = new MCrypt();
        String encrypted_data = null;
        try {
            encrypted_data = MCrypt.bytesToHex(mcrypt.encrypt(str));
            // An encryption failure leaves the relations row unchanged and is only printed.
            db.updateMultiplayerRelationsData(new TblMultiplayerRelations(worldIDGet, i, encrypted_data));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Y counterpart of updatePlayerDiplomacyX. It uses the same 29-entry layout and writes to the
     * same relations table for row i.
     */
    final void updatePlayerDiplomacyY(int i) {
        String[] info = {String.valueOf(RelationsIDY1), String.valueOf(RelationsIDY2), String.valueOf(RelationsIDY3), String.valueOf(RelationsIDY4), String.valueOf(RelationsIDY5), String.valueOf(RelationsIDY6), String.valueOf(RelationsIDY7), String.valueOf(RelationsIDY8), String.valueOf(RelationsIDY9), String.valueOf(RelationsIDY10), String.valueOf(RelationsIDY11), String.valueOf(RelationsIDY12), String.valueOf(RelationsIDY13), String.valueOf(RelationsIDY14), String.valueOf(RelationsIDY15), String.valueOf(RelationsIDY16), String.valueOf(RelationsIDY17), String.valueOf(RelationsIDY18), String.valueOf(RelationsIDY19), String.valueOf(RelationsIDY20), String.valueOf(RelationsIDY21), String.valueOf(RelationsIDY22), String.valueOf(RelationsIDY23), String.valueOf(RelationsIDY24), String.valueOf(RelationsIDY25), String.valueOf(RelationsIDY26), String.valueOf(RelationsIDY27), String.valueOf(RelationsIDY28),String.valueOf(0)};
        String str = Functions.convertArrayToString(info);
        MCrypt mcrypt = new MCrypt();
        String encrypted_data = null;
        try {
            encrypted_data = MCrypt.bytesToHex(mcrypt.encrypt(str));
            db.updateMultiplayerRelationsData(new TblMultiplayerRelations(worldIDGet, i, encrypted_data));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Z counterpart of updatePlayerDiplomacyX. It writes to the same relations table, so calling
     * X, Y and Z with the same i overwrites one row, and the last call wins.
     */
    final void updatePlayerDiplomacyZ(int i) {
        String[] info = {String.valueOf(RelationsIDZ1), String.valueOf(RelationsIDZ2), String.valueOf(RelationsIDZ3), String.valueOf(RelationsIDZ4), String.valueOf(RelationsIDZ5), String.valueOf(RelationsIDZ6), String.valueOf(RelationsIDZ7), String.valueOf(RelationsIDZ8), String.valueOf(RelationsIDZ9), String.valueOf(RelationsIDZ10), String.valueOf(RelationsIDZ11), String.valueOf(RelationsIDZ12), String.valueOf(RelationsIDZ13), String.valueOf(RelationsIDZ14), String.valueOf(RelationsIDZ15), String.valueOf(RelationsIDZ16), String.valueOf(RelationsIDZ17), String.valueOf(RelationsIDZ18), String.valueOf(RelationsIDZ19), String.valueOf(RelationsIDZ20), String.valueOf(RelationsIDZ21), String.valueOf(RelationsIDZ22), String.valueOf(RelationsIDZ23), String.valueOf(RelationsIDZ24), String.valueOf(RelationsIDZ25), String.valueOf(RelationsIDZ26), String.valueOf(RelationsIDZ27), String.valueOf(RelationsIDZ28),String.valueOf(0)};
        String str = Functions.convertArrayToString(info);
        MCrypt mcrypt = new MCrypt();
        String encrypted_data = null;
        try {
            encrypted_data = MCrypt.bytesToHex(mcrypt.encrypt(str));
            db.updateMultiplayerRelationsData(new TblMultiplayerRelations(worldIDGet, i, encrypted_data));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes RelationsCID1..28 plus a trailing 0 to the OP relations table for row i. It uses the
     * same encrypt-then-hex scheme as the other writers.
     */
    final void updatePlayerOpData(int i) {
        String[] info = {String.valueOf(RelationsCID1), String.valueOf(RelationsCID2), String.valueOf(RelationsCID3), String.valueOf(RelationsCID4), String.valueOf(RelationsCID5), String.valueOf(RelationsCID6), String.valueOf(RelationsCID7), String.valueOf(RelationsCID8), String.valueOf(RelationsCID9), String.valueOf(RelationsCID10), String.valueOf(RelationsCID11), String.valueOf(RelationsCID12), String.valueOf(RelationsCID13), String.valueOf(RelationsCID14), String.valueOf(RelationsCID15), String.valueOf(RelationsCID16), String.valueOf(RelationsCID17), String.valueOf(RelationsCID18), String.valueOf(RelationsCID19), String.valueOf(RelationsCID20), String.valueOf(RelationsCID21), String.valueOf(RelationsCID22), String.valueOf(RelationsCID23), String.valueOf(RelationsCID24), String.valueOf(RelationsCID25), String.valueOf(RelationsCID26), String.valueOf(RelationsCID27), String.valueOf(RelationsCID28),String.valueOf(0)};
        String str = Functions.convertArrayToString(info);
        MCrypt mcrypt = new MCrypt();
        String encrypted_data = null;
        try {
            encrypted_data = MCrypt.bytesToHex(mcrypt.encrypt(str));
            db.updateMultiplayerRelationsOPData(new TblMultiplayerRelationsOP(worldIDGet, i, encrypted_data));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes RelationsAID1..28 plus a trailing 0 to the relations-actions table for row i. On
     * failure, the existing row is kept and the error is only printed.
     */
    final void updatePlayerRelationsActionsData(int i) {
        String[] info = {String.valueOf(RelationsAID1), String.valueOf(RelationsAID2), String.valueOf(RelationsAID3), String.valueOf(RelationsAID4), String.valueOf(RelationsAID5), String.valueOf(RelationsAID6), String.valueOf(RelationsAID7), String.valueOf(RelationsAID8), String.valueOf(RelationsAID9), String.valueOf(RelationsAID10), String.valueOf(RelationsAID11), String.valueOf(RelationsAID12), String.valueOf(RelationsAID13), String.valueOf(RelationsAID14), String.valueOf(RelationsAID15), String.valueOf(RelationsAID16), String.valueOf(RelationsAID17), String.valueOf(RelationsAID18), String.valueOf(RelationsAID19), String.valueOf(RelationsAID20), String.valueOf(RelationsAID21), String.valueOf(RelationsAID22), String.valueOf(RelationsAID23), String.valueOf(RelationsAID24), String.valueOf(RelationsAID25), String.valueOf(RelationsAID26), String.valueOf(RelationsAID27), String.valueOf(RelationsAID28),String.valueOf(0)};
        String str = Functions.convertArrayToString(info);
        MCrypt mcrypt = new MCrypt();
        String encrypted_data = null;
        try {
            encrypted_data = MCrypt.bytesToHex(mcrypt.encrypt(str));
            db.updateMultiplayerRelationsActionsData(new TblMultiplayerRelationsActions(worldIDGet, i, encrypted_data));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
