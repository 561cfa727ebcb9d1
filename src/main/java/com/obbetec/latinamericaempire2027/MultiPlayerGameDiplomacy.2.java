package com.obbetec.latinamericaempire2027;

import android.app.Activity;
import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerBlockade;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerCountries;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.MCrypt;

import java.util.List;

/**
 * Activity that loads one world's blockade flags and one player's country state from the local
 * database into fields. Each stored row holds an encrypted list of values that is decrypted, split
 * into strings and parsed by position.
 */
public class MultiPlayerGameDiplomacy extends Activity {

    // to get data
    private String blockadeData;
    /**
     * Holds the still-encrypted player record of the last row read. It is overwritten on every
     * loop pass.
     */
    private String playerDataX;
    private String cOpenData;
    /**
     * Shared between both loaders, so after either call it holds the field list of the last row
     * that decrypted.
     */
    private String[] DataDBX; // opened data

    /**
     * PlayerIDX is set from the row itself, not from the decrypted text. It can be non-zero even
     * when decryption fails.
     */
    Integer PlayerIDX,MoneyX, ScoreX;
    private Integer TurnPassX;
    Integer TroopsX, APCsX, TanksX, ArtilleryX, JetsX, HelicoptersX, BlockadeCountry1, BlockadeCountry2, BlockadeCountry3, BlockadeCountry4, BlockadeCountry5, BlockadeCountry6, BlockadeCountry7, BlockadeCountry8, BlockadeCountry9,
            BlockadeCountry10, BlockadeCountry11, BlockadeCountry12, BlockadeCountry13, BlockadeCountry14, BlockadeCountry15, BlockadeCountry16, BlockadeCountry17,
    BlockadeCountry18, BlockadeCountry19, BlockadeCountry20, BlockadeCountry21, BlockadeCountry22, BlockadeCountry23, BlockadeCountry24, BlockadeCountry25, BlockadeCountry26, BlockadeCountry27, BlockadeCountry28;
    /**
     * Civilians and rebels are parsed as long because they are the only counts read with
     * Long.parseLong. An int field would overflow on large populations.
     */
    long CiviliansX, RebelsX;
    private Integer PositionAndStatusX;
    Integer RelationsWithUSAX, RelationsWithRussiaX, RelationsWithEuropeX, RelationsWithChinaX, RelationsWithJapanX;
    private Integer ReservesX, RobotsX, AntiAirX, ShipsX,
            UAVsX, AircraftCarriersX, BallisticMissilesX, AntiBallisticMissilesX,
            TechEducationX, TechAgricultureX, TechEnergyX, TechRoboticsX, TechSpaceX,
            TechScienceX, TechIndustryX, TechInternationalRelationsX, TechWelfareX, TechBanksX, TechMilitaryIndustryX,
            TechSeaInvasionOptionX, TechNuclearWarHeadX, TechBiologicalWarHeadX, TechChemicalWarHeadX, TechTroopsX,
            TechAPCsX, TechTanksX, TechRobotsX, TechAntiAirX, TechArtilleryX, TechJetsX, TechHelicoptersX, TechUAVsX, TechShipsX,
            TechSubmarinesX, SubmarinesX, TechAircraftCarriersX, TechBallisticX, TechAntiBallisticX, TechEspionageX, TechCounterEspionageX,
            SpecialBuyX, LandX, RankX;

    /**
     * Derived in getCountryDataByIDX only after all sixty fields parse. It keeps its earlier value
     * when there is no row or the parse fails, because it is not reset with the other fields.
     */
    Integer attackerPower;

    private final DatabaseHandler db;

    /**
     * Resets all 28 blockade flags to 0 and then fills them from the world's blockade rows. With
     * no rows every flag stays 0. With several rows the last row that parses wins.
     */
    final void getBlockadeData(int worldID) {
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
        // Every row is decrypted. The worldID read back from each row is never compared with the
        // argument.
        List<TblMultiplayerBlockade> blockadeTemp = db.getMultiplayerBlockadeData(worldID);
        for (TblMultiplayerBlockade cn : blockadeTemp) {
            int worldID2 = cn.get_worldID();

            blockadeData = cn.get_blockadeData();

            MCrypt mcrypt = new MCrypt();

            //Decrypt the blockade data from the database!
            try {
                cOpenData = null;
                // The decrypted bytes become text through the platform default charset.
                cOpenData = new String(mcrypt.decrypt(blockadeData));
                DataDBX = null;

                DataDBX = Functions.convertStringToArray(cOpenData);

                // Entry i of the decrypted list maps to BlockadeCountry(i+1). Reordering these
                // lines or the stored list moves blockades to other countries.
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
     * Zeroes the player's state, then loads it from the rows for this world and player. No
     * matching row leaves every field at 0 except attackerPower, which is not reset.
     */
    final void getCountryDataByIDX(int worldID, int playerID) {
        //initialize variables to zero;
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

        List<TblMultiplayerCountries> countriesTemp = db.getMultiplayerCountryData(worldID, playerID);
        // If more than one row matches, each later row overwrites the earlier one, so the last row
        // that parses is the one that counts.
        for (TblMultiplayerCountries cn : countriesTemp) {
            int worldID2 = cn.get_worldID();
            PlayerIDX = cn.get_playerID();

            playerDataX = cn.get_playerData();

            MCrypt mcrypt = new MCrypt();

            //Decrypt the player data from the database!
            try {
                cOpenData = null;
                cOpenData = new String(mcrypt.decrypt(playerDataX));
                DataDBX = null;

                DataDBX = Functions.convertStringToArray(cOpenData);

                // Field order is fixed, from index 0 for money to index 59 for position and
                // status. The stored list must have at least 60 entries in this order, or an index
                // exception aborts the rest of the parse.
                MoneyX = Integer.parseInt(DataDBX[0]);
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

                // set attackerPower
                attackerPower =
                        (ReservesX > 0 ? ReservesX * 1 : 0) +
                                (TroopsX > 0 ? TroopsX * 1 : 0) +
                                (APCsX > 0 ? APCsX * 4 : 0) +
                                (TanksX > 0 ? TanksX * 10 : 0) +
                                (RobotsX > 0 ? RobotsX * 20 : 0) +
                                (AntiAirX > 0 ? AntiAirX * 15 : 0) +
                                (ArtilleryX > 0 ? ArtilleryX * 7 : 0) +
                                (JetsX > 0 ? JetsX * 100 : 0) +
                                (HelicoptersX > 0 ? HelicoptersX * 50 : 0) +
                                (ShipsX > 0 ? ShipsX * 500 : 0) +
                                (SubmarinesX > 0 ? SubmarinesX * 500 : 0) +
                                (AircraftCarriersX > 0 ? AircraftCarriersX * 3000 : 0) +
                                (BallisticMissilesX > 0 ? BallisticMissilesX * 15 : 0) +
                                (AntiBallisticMissilesX > 0 ? AntiBallisticMissilesX * 30 : 0)
                ;

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
