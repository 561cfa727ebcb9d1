package com.obbetec.latinamericaempire2027;

import android.annotation.SuppressLint;
import android.app.Activity;
import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerCountries;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerSeaInvade;
import com.obbetec.latinamericaempire2027.db.TblSettings;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.MCrypt;

import java.util.List;

/**
 * Lobby wait screen for multiplayer. The lint suppression allows text built by concatenation to be
 * passed to setText.
 */
@SuppressLint("SetTextI18n")
public class MultiPlayerLobbyWaitActivity extends Activity {

    // Declaraciones
    private final DatabaseHandler db;


    private Integer sound, langID;
    private String cOpenData;
    private String playerDataX, seaInvadeDataY;
    /**
     * Slot n holds entry n-1 of the decrypted sea-invasion record. All slots are 0 when nothing
     * was read.
     */
    private Integer InvadeCountryIDY1, InvadeCountryIDY2, InvadeCountryIDY3, InvadeCountryIDY4, InvadeCountryIDY5, InvadeCountryIDY6, InvadeCountryIDY7,
            InvadeCountryIDY8, InvadeCountryIDY9, InvadeCountryIDY10, InvadeCountryIDY11, InvadeCountryIDY12, InvadeCountryIDY13, InvadeCountryIDY14,
            InvadeCountryIDY15, InvadeCountryIDY16, InvadeCountryIDY17, InvadeCountryIDY18, InvadeCountryIDY19, InvadeCountryIDY20, InvadeCountryIDY21,
            InvadeCountryIDY22, InvadeCountryIDY23, InvadeCountryIDY24, InvadeCountryIDY25, InvadeCountryIDY26, InvadeCountryIDY27, InvadeCountryIDY28;
    private String[] DataDBX;
    private String[] DataDBY;
    /**
     * Filled by getPlayingCountryDataX from the decrypted record, in the order the fields are
     * declared here, starting with money at index 0.
     */
    private Integer MoneyX, ReservesX, TurnPassX, TroopsX, APCsX, TanksX, RobotsX, AntiAirX, ArtilleryX, JetsX, HelicoptersX, UAVsX, ShipsX, SubmarinesX, AircraftCarriersX, BallisticMissilesX, AntiBallisticMissilesX,
            TechEducationX, TechAgricultureX, TechEnergyX, TechRoboticsX, TechSpaceX, TechScienceX, TechIndustryX, TechInternationalRelationsX, TechWelfareX, TechBanksX, TechMilitaryIndustryX,
            TechSeaInvasionOptionX, TechNuclearWarHeadX, TechBiologicalWarHeadX, TechChemicalWarHeadX, TechTroopsX, TechAPCsX, TechTanksX, TechRobotsX, TechAntiAirX, TechArtilleryX,
            TechJetsX, TechHelicoptersX, TechUAVsX, TechShipsX, TechSubmarinesX, TechAircraftCarriersX, TechBallisticX, TechAntiBallisticX, TechEspionageX, TechCounterEspionageX,
            RelationsWithUSAX, RelationsWithRussiaX, RelationsWithEuropeX, RelationsWithChinaX, RelationsWithJapanX, SpecialBuyX, LandX, RankX, ScoreX, PositionAndStatusX;
    /**
     * Kept as long because both values come from Long.parseLong and may exceed the int range.
     */
    private long CiviliansX, RebelsX;

    /**
     * Loads one player's country record for a world into the X fields. The record is stored
     * encrypted, then decrypted and split into a string array.
     */
    private void getPlayingCountryDataX(int worldId, int playerId) {

        // Every field is reset before reading. With no matching row or a failed decrypt, callers
        // see zeros rather than values left from an earlier world or player.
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

        List<TblMultiplayerCountries> playerCountriesData = db.getMultiplayerCountryData(worldId, playerId);
        // If several rows come back, each one overwrites the fields and the last row wins.
        for (TblMultiplayerCountries dbData : playerCountriesData) {
            Integer _wID = dbData.get_worldID();
            Integer _pID = dbData.get_playerID();
            playerDataX = dbData.get_playerData();

            MCrypt mcrypt = new MCrypt();
            try {
                // Cleared first so that if decrypt throws, the field holds null rather than the
                // text of an earlier row.
                cOpenData = null;
                // new String(byte[]) decodes with the platform default charset.
                cOpenData = new String(mcrypt.decrypt(playerDataX));
                DataDBX = null;
                DataDBX = Functions.convertStringToArray(cOpenData);

                // The decrypted record needs at least 60 entries in this fixed order, from index 0
                // for money to index 59 for position and status. The indices here must match the
                // order in which the record was stored.
                MoneyX = Integer.parseInt(DataDBX[0]);
                // Civilians and rebels are parsed as long so they can exceed the int range. Every
                // other entry must fit an int, or parseInt throws and the remaining fields are
                // skipped.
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
                // Parsing stops at the first bad or missing entry. Fields read before it hold this
                // row's values, and the rest keep what they held before, which is zero on the
                // first row. A damaged record therefore leaves a mix rather than all zeros.
                PositionAndStatusX = Integer.parseInt(DataDBX[59]);
            } catch (Exception e1) {
                // Failures are only logged and the method returns normally. Callers cannot tell a
                // failed read from a country whose values really are zero.
                e1.printStackTrace();
            }
        }

    }

    /**
     * Loads one player's sea-invasion record for a world into the 28 Y slots, in the same way as
     * the country record.
     */
    private void getSeaInvadeDataY(int worldId, int playerId)
    {
        // All 28 slots start at 0. They stay at 0 when no row exists or decryption fails.
        InvadeCountryIDY1 = 0;
        InvadeCountryIDY2 = 0;
        InvadeCountryIDY3 = 0;
        InvadeCountryIDY4 = 0;
        InvadeCountryIDY5 = 0;
        InvadeCountryIDY6 = 0;
        InvadeCountryIDY7 = 0;
        InvadeCountryIDY8 = 0;
        InvadeCountryIDY9 = 0;
        InvadeCountryIDY10 = 0;
        InvadeCountryIDY11 = 0;
        InvadeCountryIDY12 = 0;
        InvadeCountryIDY13 = 0;
        InvadeCountryIDY14 = 0;
        InvadeCountryIDY15 = 0;
        InvadeCountryIDY16 = 0;
        InvadeCountryIDY17 = 0;
        InvadeCountryIDY18 = 0;
        InvadeCountryIDY19 = 0;
        InvadeCountryIDY20 = 0;
        InvadeCountryIDY21 = 0;
        InvadeCountryIDY22 = 0;
        InvadeCountryIDY23 = 0;
        InvadeCountryIDY24 = 0;
        InvadeCountryIDY25 = 0;
        InvadeCountryIDY26 = 0;
        InvadeCountryIDY27 = 0;
        InvadeCountryIDY28 = 0;

        List<TblMultiplayerSeaInvade> playerSeaInvadeData = db.getMultiplayerSeaInvadeData(worldId, playerId);
        // With several rows, the last row's values win.
        for (TblMultiplayerSeaInvade dbData : playerSeaInvadeData) {
            Integer _wID = dbData.get_worldID();
            Integer _pID = dbData.get_playerID();
            seaInvadeDataY = dbData.get_seaInvadeData();

            MCrypt mcrypt = new MCrypt();
            try {
                cOpenData = null;
                cOpenData = new String(mcrypt.decrypt(seaInvadeDataY));
                DataDBY = null;
                DataDBY = Functions.convertStringToArray(cOpenData);

                // Needs at least 28 entries. Entry n-1 goes to slot n, so DataDBY[0] fills slot 1
                // and DataDBY[27] fills slot 28. A shorter array fills the early slots and leaves
                // the rest at 0.
                InvadeCountryIDY1 = Integer.parseInt(DataDBY[0]);
                InvadeCountryIDY2 = Integer.parseInt(DataDBY[1]);
                InvadeCountryIDY3 = Integer.parseInt(DataDBY[2]);
                InvadeCountryIDY4 = Integer.parseInt(DataDBY[3]);
                InvadeCountryIDY5 = Integer.parseInt(DataDBY[4]);
                InvadeCountryIDY6 = Integer.parseInt(DataDBY[5]);
                InvadeCountryIDY7 = Integer.parseInt(DataDBY[6]);
                InvadeCountryIDY8 = Integer.parseInt(DataDBY[7]);
                InvadeCountryIDY9 = Integer.parseInt(DataDBY[8]);
                InvadeCountryIDY10 = Integer.parseInt(DataDBY[9]);
                InvadeCountryIDY11 = Integer.parseInt(DataDBY[10]);
                InvadeCountryIDY12 = Integer.parseInt(DataDBY[11]);
                InvadeCountryIDY13 = Integer.parseInt(DataDBY[12]);
                InvadeCountryIDY14 = Integer.parseInt(DataDBY[13]);
                InvadeCountryIDY15 = Integer.parseInt(DataDBY[14]);
                InvadeCountryIDY16 = Integer.parseInt(DataDBY[15]);
                InvadeCountryIDY17 = Integer.parseInt(DataDBY[16]);
                InvadeCountryIDY18 = Integer.parseInt(DataDBY[17]);
                InvadeCountryIDY19 = Integer.parseInt(DataDBY[18]);
                InvadeCountryIDY20 = Integer.parseInt(DataDBY[19]);
                InvadeCountryIDY21 = Integer.parseInt(DataDBY[20]);
                InvadeCountryIDY22 = Integer.parseInt(DataDBY[21]);
                InvadeCountryIDY23 = Integer.parseInt(DataDBY[22]);
                InvadeCountryIDY24 = Integer.parseInt(DataDBY[23]);
                InvadeCountryIDY25 = Integer.parseInt(DataDBY[24]);
                InvadeCountryIDY26 = Integer.parseInt(DataDBY[25]);
                InvadeCountryIDY27 = Integer.parseInt(DataDBY[26]);
                InvadeCountryIDY28 = Integer.parseInt(DataDBY[27]);
            } catch (Exception e1) {
                // Logged only, so a failed parse looks the same as a record with no invasion
                // targets.
                e1.printStackTrace();
            }
        }
    }
    /**
     * Reads sound and language from the settings table. Both start at 0 and keep that value when
     * the table has no row. With several rows, the last one wins.
     */
    private void getTblSettingsData() {
        sound = 0;
        langID = 0;
        Integer login = 0;
        Integer review = 0;
        Integer like = 0;
        Integer googlePlus = 0;
        Integer buy = 0;
        Integer win = 0;
        String referrerID = "";
        String referrerData = "";

        List<TblSettings> token = db.getSettingsID();
        for (TblSettings gs : token) {
            sound = gs.get_Sound();
            langID = gs.get_LangID();
            login = gs.get_Login();
            review = gs.get_Review();
            like = gs.get_Like();
            googlePlus = gs.get_GooglePlus();
            buy = gs.get_Buy();
            win = gs.get_Win();
            referrerID = gs.get_ReferrerID();
            referrerData = gs.get_ReferrerData();
        }
    }
}
