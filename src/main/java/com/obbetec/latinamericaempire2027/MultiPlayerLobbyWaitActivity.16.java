package com.obbetec.latinamericaempire2027;

import android.annotation.SuppressLint;
import android.app.Activity;
import com.obbetec.latinamericaempire2027.model.MultiplayerMap;

/**
 * Holds per-world game state in numbered fields 1–28 instead of arrays. The same suffix always
 * refers to the same slot in every group.
 */
@SuppressLint("SetTextI18n")
public class MultiPlayerLobbyWaitActivity extends Activity {

    /**
     * Must be set before updateLosing runs. Every load in it is keyed by this world ID.
     */
    private Integer worldIDGet;
    /**
     * Sea-invade flags for the row loaded by getSeaInvadeDataY. A value of 1 marks an entry that
     * updateLosing may reset to 0.
     */
    private Integer InvadeCountryIDY1, InvadeCountryIDY2, InvadeCountryIDY3, InvadeCountryIDY4, InvadeCountryIDY5, InvadeCountryIDY6, InvadeCountryIDY7, InvadeCountryIDY8, InvadeCountryIDY9,
            InvadeCountryIDY10, InvadeCountryIDY11, InvadeCountryIDY12, InvadeCountryIDY13, InvadeCountryIDY14, InvadeCountryIDY15, InvadeCountryIDY16, InvadeCountryIDY17, InvadeCountryIDY18,
            InvadeCountryIDY19, InvadeCountryIDY20, InvadeCountryIDY21, InvadeCountryIDY22, InvadeCountryIDY23, InvadeCountryIDY24, InvadeCountryIDY25, InvadeCountryIDY26,
            InvadeCountryIDY27, InvadeCountryIDY28;
    /**
     * Blockade values for the world. Any slot whose RelationsIDT value is 1 is set to 0 before
     * updateBlockadeData writes them back.
     */
    private Integer BlockadeCountry1, BlockadeCountry2, BlockadeCountry3, BlockadeCountry4, BlockadeCountry5, BlockadeCountry6, BlockadeCountry7, BlockadeCountry8,
            BlockadeCountry9, BlockadeCountry10, BlockadeCountry11, BlockadeCountry12, BlockadeCountry13, BlockadeCountry14, BlockadeCountry15, BlockadeCountry16, BlockadeCountry17,
            BlockadeCountry18, BlockadeCountry19, BlockadeCountry20, BlockadeCountry21, BlockadeCountry22, BlockadeCountry23, BlockadeCountry24, BlockadeCountry25, BlockadeCountry26,
            BlockadeCountry27, BlockadeCountry28;
    /**
     * Relations row for slot DBNum, loaded by getPlayerRelationDataT. It is compared with == 1, so
     * each field must be non-null after loading or unboxing throws.
     */
    private Integer RelationsIDT1, RelationsIDT2, RelationsIDT3, RelationsIDT4, RelationsIDT5, RelationsIDT6, RelationsIDT7, RelationsIDT8,
            RelationsIDT9, RelationsIDT10, RelationsIDT11, RelationsIDT12, RelationsIDT13, RelationsIDT14, RelationsIDT15, RelationsIDT16, RelationsIDT17,
            RelationsIDT18, RelationsIDT19, RelationsIDT20, RelationsIDT21, RelationsIDT22, RelationsIDT23, RelationsIDT24, RelationsIDT25, RelationsIDT26,
            RelationsIDT27, RelationsIDT28;
    /**
     * Relations row currently loaded by getPlayerRelationDataZ. It is reset to 0 before each load
     * and written back by updatePlayerDiplomacyZ.
     */
    private Integer RelationsIDZ1, RelationsIDZ2, RelationsIDZ3, RelationsIDZ4, RelationsIDZ5, RelationsIDZ6, RelationsIDZ7,
            RelationsIDZ8, RelationsIDZ9, RelationsIDZ10, RelationsIDZ11, RelationsIDZ12, RelationsIDZ13, RelationsIDZ14,
            RelationsIDZ15, RelationsIDZ16, RelationsIDZ17, RelationsIDZ18, RelationsIDZ19, RelationsIDZ20, RelationsIDZ21,
            RelationsIDZ22, RelationsIDZ23, RelationsIDZ24, RelationsIDZ25, RelationsIDZ26, RelationsIDZ27, RelationsIDZ28;
    /**
     * Applies a loss for player slot DBNum in world worldIDGet. It lifts that slot's blockades,
     * writes pointsToWin into column DBNum of every row, clears sea-invade flags, and, when
     * pointsToWin exceeds 100, reassigns matching 101–128 entries to pointsToWin. Every step reads
     * and writes the shared fields, so calls must not overlap.
     */
    private void updateLosing(int DBNum,int pointsToWin){
        // The blockade row must be loaded before the edits below, because updateBlockadeData
        // writes back every BlockadeCountry field, including untouched ones.
        getBlockadeData(worldIDGet);
        getPlayerRelationDataT(worldIDGet,DBNum);
        // Slot k's blockade is zeroed only when this player's relation with k is exactly 1. Other
        // values leave the blockade as loaded.
        if (RelationsIDT1 == 1){BlockadeCountry1 = 0;}
        if (RelationsIDT2 == 1){BlockadeCountry2 = 0;}
        if (RelationsIDT3 == 1){BlockadeCountry3 = 0;}
        if (RelationsIDT4 == 1){BlockadeCountry4 = 0;}
        if (RelationsIDT5 == 1){BlockadeCountry5 = 0;}
        if (RelationsIDT6 == 1){BlockadeCountry6 = 0;}
        if (RelationsIDT7 == 1){BlockadeCountry7 = 0;}
        if (RelationsIDT8 == 1){BlockadeCountry8 = 0;}
        if (RelationsIDT9 == 1){BlockadeCountry9 = 0;}
        if (RelationsIDT10 == 1){BlockadeCountry10 = 0;}
        if (RelationsIDT11 == 1){BlockadeCountry11 = 0;}
        if (RelationsIDT12 == 1){BlockadeCountry12 = 0;}
        if (RelationsIDT13 == 1){BlockadeCountry13 = 0;}
        if (RelationsIDT14 == 1){BlockadeCountry14 = 0;}
        if (RelationsIDT15 == 1){BlockadeCountry15 = 0;}
        if (RelationsIDT16 == 1){BlockadeCountry16 = 0;}
        if (RelationsIDT17 == 1){BlockadeCountry17 = 0;}
        if (RelationsIDT18 == 1){BlockadeCountry18 = 0;}
        if (RelationsIDT19 == 1){BlockadeCountry19 = 0;}
        if (RelationsIDT20 == 1){BlockadeCountry20 = 0;}
        if (RelationsIDT21 == 1){BlockadeCountry21 = 0;}
        if (RelationsIDT22 == 1){BlockadeCountry22 = 0;}
        if (RelationsIDT23 == 1){BlockadeCountry23 = 0;}
        if (RelationsIDT24 == 1){BlockadeCountry24 = 0;}
        if (RelationsIDT25 == 1){BlockadeCountry25 = 0;}
        if (RelationsIDT26 == 1){BlockadeCountry26 = 0;}
        if (RelationsIDT27 == 1){BlockadeCountry27 = 0;}
        if (RelationsIDT28 == 1){BlockadeCountry28 = 0;}
        updateBlockadeData();
        // Every row 1–28 is rewritten, even though only column DBNum changes. If DBNum falls
        // outside 1–28, each row is written back with its loaded values unchanged.
        for (int i = 1; i <= 28; i++){
            // Zeroing first means a field the loader leaves unset holds 0, not the previous row's
            // value or null.
            RelationsIDZ1 = 0;
            RelationsIDZ2 = 0;
            RelationsIDZ3 = 0;
            RelationsIDZ4 = 0;
            RelationsIDZ5 = 0;
            RelationsIDZ6 = 0;
            RelationsIDZ7 = 0;
            RelationsIDZ8 = 0;
            RelationsIDZ9 = 0;
            RelationsIDZ10 = 0;
            RelationsIDZ11 = 0;
            RelationsIDZ12 = 0;
            RelationsIDZ13 = 0;
            RelationsIDZ14 = 0;
            RelationsIDZ15 = 0;
            RelationsIDZ16 = 0;
            RelationsIDZ17 = 0;
            RelationsIDZ18 = 0;
            RelationsIDZ19 = 0;
            RelationsIDZ20 = 0;
            RelationsIDZ21 = 0;
            RelationsIDZ22 = 0;
            RelationsIDZ23 = 0;
            RelationsIDZ24 = 0;
            RelationsIDZ25 = 0;
            RelationsIDZ26 = 0;
            RelationsIDZ27 = 0;
            RelationsIDZ28 = 0;
            // Loading must come after the reset and before the DBNum assignment, or the loaded row
            // would overwrite pointsToWin.
            getPlayerRelationDataZ(worldIDGet,i);
            if (DBNum == 1){RelationsIDZ1 = pointsToWin;}
            else if (DBNum == 2){RelationsIDZ2 = pointsToWin;}
            else if (DBNum == 3){RelationsIDZ3 = pointsToWin;}
            else if (DBNum == 4){RelationsIDZ4 = pointsToWin;}
            else if (DBNum == 5){RelationsIDZ5 = pointsToWin;}
            else if (DBNum == 6){RelationsIDZ6 = pointsToWin;}
            else if (DBNum == 7){RelationsIDZ7 = pointsToWin;}
            else if (DBNum == 8){RelationsIDZ8 = pointsToWin;}
            else if (DBNum == 9){RelationsIDZ9 = pointsToWin;}
            else if (DBNum == 10){RelationsIDZ10 = pointsToWin;}
            else if (DBNum == 11){RelationsIDZ11 = pointsToWin;}
            else if (DBNum == 12){RelationsIDZ12 = pointsToWin;}
            else if (DBNum == 13){RelationsIDZ13 = pointsToWin;}
            else if (DBNum == 14){RelationsIDZ14 = pointsToWin;}
            else if (DBNum == 15){RelationsIDZ15 = pointsToWin;}
            else if (DBNum == 16){RelationsIDZ16 = pointsToWin;}
            else if (DBNum == 17){RelationsIDZ17 = pointsToWin;}
            else if (DBNum == 18){RelationsIDZ18 = pointsToWin;}
            else if (DBNum == 19){RelationsIDZ19 = pointsToWin;}
            else if (DBNum == 20){RelationsIDZ20 = pointsToWin;}
            else if (DBNum == 21){RelationsIDZ21 = pointsToWin;}
            else if (DBNum == 22){RelationsIDZ22 = pointsToWin;}
            else if (DBNum == 23){RelationsIDZ23 = pointsToWin;}
            else if (DBNum == 24){RelationsIDZ24 = pointsToWin;}
            else if (DBNum == 25){RelationsIDZ25 = pointsToWin;}
            else if (DBNum == 26){RelationsIDZ26 = pointsToWin;}
            else if (DBNum == 27){RelationsIDZ27 = pointsToWin;}
            else if (DBNum == 28){RelationsIDZ28 = pointsToWin;}
            // Must run before the invade check, which reads the same Z fields. Those fields now
            // include pointsToWin in column DBNum.
            updatePlayerDiplomacyZ(i);

            // The else-if chain clears at most one flag per row: the lowest k where Zk > 1 and Yk
            // == 1. For example, if Z2 = 5, Y2 = 1, Z7 = 9 and Y7 = 1, only Y2 becomes 0 this
            // pass.
            getSeaInvadeDataY(worldIDGet,i);
            if (RelationsIDZ1 > 1 && InvadeCountryIDY1 == 1){InvadeCountryIDY1 = 0;}
            else if (RelationsIDZ2 > 1 && InvadeCountryIDY2 == 1){InvadeCountryIDY2 = 0;}
            else if (RelationsIDZ3 > 1 && InvadeCountryIDY3 == 1){InvadeCountryIDY3 = 0;}
            else if (RelationsIDZ4 > 1 && InvadeCountryIDY4 == 1){InvadeCountryIDY4 = 0;}
            else if (RelationsIDZ5 > 1 && InvadeCountryIDY5 == 1){InvadeCountryIDY5 = 0;}
            else if (RelationsIDZ6 > 1 && InvadeCountryIDY6 == 1){InvadeCountryIDY6 = 0;}
            else if (RelationsIDZ7 > 1 && InvadeCountryIDY7 == 1){InvadeCountryIDY7 = 0;}
            else if (RelationsIDZ8 > 1 && InvadeCountryIDY8 == 1){InvadeCountryIDY8 = 0;}
            else if (RelationsIDZ9 > 1 && InvadeCountryIDY9 == 1){InvadeCountryIDY9 = 0;}
            else if (RelationsIDZ10 > 1 && InvadeCountryIDY10 == 1){InvadeCountryIDY10 = 0;}
            else if (RelationsIDZ11 > 1 && InvadeCountryIDY11 == 1){InvadeCountryIDY11 = 0;}
            else if (RelationsIDZ12 > 1 && InvadeCountryIDY12 == 1){InvadeCountryIDY12 = 0;}
            else if (RelationsIDZ13 > 1 && InvadeCountryIDY13 == 1){InvadeCountryIDY13 = 0;}
            else if (RelationsIDZ14 > 1 && InvadeCountryIDY14 == 1){InvadeCountryIDY14 = 0;}
            else if (RelationsIDZ15 > 1 && InvadeCountryIDY15 == 1){InvadeCountryIDY15 = 0;}
            else if (RelationsIDZ16 > 1 && InvadeCountryIDY16 == 1){InvadeCountryIDY16 = 0;}
            else if (RelationsIDZ17 > 1 && InvadeCountryIDY17 == 1){InvadeCountryIDY17 = 0;}
            else if (RelationsIDZ18 > 1 && InvadeCountryIDY18 == 1){InvadeCountryIDY18 = 0;}
            else if (RelationsIDZ19 > 1 && InvadeCountryIDY19 == 1){InvadeCountryIDY19 = 0;}
            else if (RelationsIDZ20 > 1 && InvadeCountryIDY20 == 1){InvadeCountryIDY20 = 0;}
            else if (RelationsIDZ21 > 1 && InvadeCountryIDY21 == 1){InvadeCountryIDY21 = 0;}
            else if (RelationsIDZ22 > 1 && InvadeCountryIDY22 == 1){InvadeCountryIDY22 = 0;}
            else if (RelationsIDZ23 > 1 && InvadeCountryIDY23 == 1){InvadeCountryIDY23 = 0;}
            else if (RelationsIDZ24 > 1 && InvadeCountryIDY24 == 1){InvadeCountryIDY24 = 0;}
            else if (RelationsIDZ25 > 1 && InvadeCountryIDY25 == 1){InvadeCountryIDY25 = 0;}
            else if (RelationsIDZ26 > 1 && InvadeCountryIDY26 == 1){InvadeCountryIDY26 = 0;}
            else if (RelationsIDZ27 > 1 && InvadeCountryIDY27 == 1){InvadeCountryIDY27 = 0;}
            else if (RelationsIDZ28 > 1 && InvadeCountryIDY28 == 1){InvadeCountryIDY28 = 0;}
            // The whole Y row is written back, even when no flag changed.
            updateSeaInvadeDataY(i);
        }

        // The second pass runs only for values above 100. It reuses the Z fields, so they are
        // reset and reloaded again per row.
        if (pointsToWin > 100) {
            for (int i = 1; i <= 28; i++) {
                RelationsIDZ1 = 0;
                RelationsIDZ2 = 0;
                RelationsIDZ3 = 0;
                RelationsIDZ4 = 0;
                RelationsIDZ5 = 0;
                RelationsIDZ6 = 0;
                RelationsIDZ7 = 0;
                RelationsIDZ8 = 0;
                RelationsIDZ9 = 0;
                RelationsIDZ10 = 0;
                RelationsIDZ11 = 0;
                RelationsIDZ12 = 0;
                RelationsIDZ13 = 0;
                RelationsIDZ14 = 0;
                RelationsIDZ15 = 0;
                RelationsIDZ16 = 0;
                RelationsIDZ17 = 0;
                RelationsIDZ18 = 0;
                RelationsIDZ19 = 0;
                RelationsIDZ20 = 0;
                RelationsIDZ21 = 0;
                RelationsIDZ22 = 0;
                RelationsIDZ23 = 0;
                RelationsIDZ24 = 0;
                RelationsIDZ25 = 0;
                RelationsIDZ26 = 0;
                RelationsIDZ27 = 0;
                RelationsIDZ28 = 0;
                // This reload picks up the values written in the first pass, including pointsToWin
                // in column DBNum.
                getPlayerRelationDataZ(worldIDGet,i);
                // CountryOwned receives the row number and all 28 loaded values. A result of 0 or
                // less skips this row entirely, so nothing is written for it.
                int MultiCond3 = MultiplayerMap.CountryOwned(i,RelationsIDZ1,RelationsIDZ2,RelationsIDZ3,RelationsIDZ4,RelationsIDZ5,RelationsIDZ6,RelationsIDZ7,RelationsIDZ8,
                        RelationsIDZ9,RelationsIDZ10,RelationsIDZ11,RelationsIDZ12,RelationsIDZ13,RelationsIDZ14,RelationsIDZ15,RelationsIDZ16,RelationsIDZ17,RelationsIDZ18,RelationsIDZ19,RelationsIDZ20,RelationsIDZ21,RelationsIDZ22,
                        RelationsIDZ23,RelationsIDZ24,RelationsIDZ25,RelationsIDZ26,RelationsIDZ27,RelationsIDZ28);
                // Only rows passing the ownership check get the reassignment and a write-back.
                if (MultiCond3 > 0){
                    // Only values 101–128 reach ReverseOwnership. Each one that maps to DBNum
                    // becomes pointsToWin. For example, with DBNum 3 and pointsToWin 105, every
                    // entry in 101–128 that maps to 3 becomes 105. Plain if statements, not
                    // else-if, so every matching column in the row is changed.
                    if (RelationsIDZ1 > 100 && RelationsIDZ1 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ1) == DBNum){RelationsIDZ1 = pointsToWin;}
                    if (RelationsIDZ2 > 100 && RelationsIDZ2 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ2) == DBNum){RelationsIDZ2 = pointsToWin;}
                    if (RelationsIDZ3 > 100 && RelationsIDZ3 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ3) == DBNum){RelationsIDZ3 = pointsToWin;}
                    if (RelationsIDZ4 > 100 && RelationsIDZ4 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ4) == DBNum){RelationsIDZ4 = pointsToWin;}
                    if (RelationsIDZ5 > 100 && RelationsIDZ5 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ5) == DBNum){RelationsIDZ5 = pointsToWin;}
                    if (RelationsIDZ6 > 100 && RelationsIDZ6 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ6) == DBNum){RelationsIDZ6 = pointsToWin;}
                    if (RelationsIDZ7 > 100 && RelationsIDZ7 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ7) == DBNum){RelationsIDZ7 = pointsToWin;}
                    if (RelationsIDZ8 > 100 && RelationsIDZ8 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ8) == DBNum){RelationsIDZ8 = pointsToWin;}
                    if (RelationsIDZ9 > 100 && RelationsIDZ9 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ9) == DBNum){RelationsIDZ9 = pointsToWin;}
                    if (RelationsIDZ10 > 100 && RelationsIDZ10 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ10) == DBNum){RelationsIDZ10 = pointsToWin;}
                    if (RelationsIDZ11 > 100 && RelationsIDZ11 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ11) == DBNum){RelationsIDZ11 = pointsToWin;}
                    if (RelationsIDZ12 > 100 && RelationsIDZ12 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ12) == DBNum){RelationsIDZ12 = pointsToWin;}
                    if (RelationsIDZ13 > 100 && RelationsIDZ13 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ13) == DBNum){RelationsIDZ13 = pointsToWin;}
                    if (RelationsIDZ14 > 100 && RelationsIDZ14 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ14) == DBNum){RelationsIDZ14 = pointsToWin;}
                    if (RelationsIDZ15 > 100 && RelationsIDZ15 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ15) == DBNum){RelationsIDZ15 = pointsToWin;}
                    if (RelationsIDZ16 > 100 && RelationsIDZ16 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ16) == DBNum){RelationsIDZ16 = pointsToWin;}
                    if (RelationsIDZ17 > 100 && RelationsIDZ17 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ17) == DBNum){RelationsIDZ17 = pointsToWin;}
                    if (RelationsIDZ18 > 100 && RelationsIDZ18 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ18) == DBNum){RelationsIDZ18 = pointsToWin;}
                    if (RelationsIDZ19 > 100 && RelationsIDZ19 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ19) == DBNum){RelationsIDZ19 = pointsToWin;}
                    if (RelationsIDZ20 > 100 && RelationsIDZ20 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ20) == DBNum){RelationsIDZ20 = pointsToWin;}
                    if (RelationsIDZ21 > 100 && RelationsIDZ21 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ21) == DBNum){RelationsIDZ21 = pointsToWin;}
                    if (RelationsIDZ22 > 100 && RelationsIDZ22 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ22) == DBNum){RelationsIDZ22 = pointsToWin;}
                    if (RelationsIDZ23 > 100 && RelationsIDZ23 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ23) == DBNum){RelationsIDZ23 = pointsToWin;}
                    if (RelationsIDZ24 > 100 && RelationsIDZ24 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ24) == DBNum){RelationsIDZ24 = pointsToWin;}
                    if (RelationsIDZ25 > 100 && RelationsIDZ25 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ25) == DBNum){RelationsIDZ25 = pointsToWin;}
                    if (RelationsIDZ26 > 100 && RelationsIDZ26 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ26) == DBNum){RelationsIDZ26 = pointsToWin;}
                    if (RelationsIDZ27 > 100 && RelationsIDZ27 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ27) == DBNum){RelationsIDZ27 = pointsToWin;}
                    if (RelationsIDZ28 > 100 && RelationsIDZ28 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ28) == DBNum){RelationsIDZ28 = pointsToWin;}
                    // Writes the row only after all 28 columns have been checked, so a single
                    // write covers every reassignment in the row.
                    updatePlayerDiplomacyZ(i);
                }
            }
        }
    }
}
