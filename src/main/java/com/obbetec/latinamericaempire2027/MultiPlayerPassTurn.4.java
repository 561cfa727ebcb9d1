package com.obbetec.latinamericaempire2027;

import android.app.Activity;
import android.widget.ProgressBar;
import com.obbetec.latinamericaempire2027.model.MultiplayerBorders;
import com.obbetec.latinamericaempire2027.model.MultiplayerMap;

/**
 *Class for Passing Turn for Multiplayer Mode.
 */

public class MultiPlayerPassTurn extends Activity {
    /*
    Relations for the 28 countries (selected world). These are for multiplayer mode
     */
    private Integer RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10;
    /**
     * Each field holds one relation value for the current country, reloaded for every country by
     * getPlayerRelationDataX.
     */
    private Integer RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15, RelationsIDX16, RelationsIDX17, RelationsIDX18, RelationsIDX19, RelationsIDX20;
    private Integer RelationsIDX21, RelationsIDX22, RelationsIDX23, RelationsIDX24, RelationsIDX25, RelationsIDX26, RelationsIDX27, RelationsIDX28;
    /*
    Selected world ID
     */
    private Integer worldIDGet;
    /*
    Borders table
     */
    private Integer BorderCountry1,BorderCountry2,BorderCountry3,BorderCountry4,BorderCountry5,BorderCountry6,BorderCountry7,BorderCountry8,BorderCountry9,BorderCountry10;
    /**
     * These fields are shared by every country in the loop, so they must be reloaded by
     * getBordersData before each use and saved by updateBordersData before the next country
     * overwrites them.
     */
    private Integer BorderCountry11,BorderCountry12,BorderCountry13,BorderCountry14,BorderCountry15,BorderCountry16,BorderCountry17,BorderCountry18,BorderCountry19,BorderCountry20;
    private Integer BorderCountry21,BorderCountry22,BorderCountry23,BorderCountry24,BorderCountry25,BorderCountry26,BorderCountry27,BorderCountry28;

    /**
     * turnPassStep must be non-null before the loop, because it is unboxed for the increment.
     */
    private Integer turnPassStep, worldTheme;

    /**
     * The progress bar must be set before this step runs, since it is updated on every pass of the
     * loop.
     */
    private ProgressBar progressBar;

    /*
    Fix Borders Turn Pass step: fixes and stores the borders of every active player
     */
    private void PassTurnFixBordersDone() {
        // Country IDs run from 1 to 28 inclusive; each pass reloads the relation fields for that
        // country before they are read.
        for (int fillerPlayer = 1; fillerPlayer <= 28; fillerPlayer++) {
            getPlayerRelationDataX(worldIDGet, fillerPlayer);
            // Only countries for which CheckActivePlayer returns 1 get their borders fixed and
            // stored; others are skipped but still count toward progress.
            if (MultiplayerMap.CheckActivePlayer(fillerPlayer,RelationsIDX1,RelationsIDX2,RelationsIDX3,RelationsIDX4,RelationsIDX5,RelationsIDX6,RelationsIDX7,RelationsIDX8,RelationsIDX9,
                    RelationsIDX10,RelationsIDX11,RelationsIDX12,RelationsIDX13,RelationsIDX14,RelationsIDX15,RelationsIDX16,RelationsIDX17,RelationsIDX18,RelationsIDX19,
                    RelationsIDX20,RelationsIDX21,RelationsIDX22,RelationsIDX23,RelationsIDX24,RelationsIDX25,RelationsIDX26,RelationsIDX27,RelationsIDX28) == 1) {
                //Fix Borders: Get Current Borders Data
                getBordersData(worldIDGet,fillerPlayer);
                //Get WORLDTHEME
                getMultiplayerWorldsData(worldIDGet);
                //Fix Borders
                Integer[] _arrayFixedBorders = MultiplayerBorders.fixBordersData (fillerPlayer,
                        worldTheme,
                        RelationsIDX1,RelationsIDX2,RelationsIDX3,RelationsIDX4,RelationsIDX5,RelationsIDX6,RelationsIDX7,RelationsIDX8,RelationsIDX9,
                        RelationsIDX10,RelationsIDX11,RelationsIDX12,RelationsIDX13,RelationsIDX14,RelationsIDX15,RelationsIDX16,RelationsIDX17,RelationsIDX18,RelationsIDX19,
                        RelationsIDX20,RelationsIDX21,RelationsIDX22,RelationsIDX23,RelationsIDX24,RelationsIDX25,RelationsIDX26,RelationsIDX27,RelationsIDX28,
                        BorderCountry1,BorderCountry2,BorderCountry3,BorderCountry4,BorderCountry5,BorderCountry6,BorderCountry7,BorderCountry8,BorderCountry9,BorderCountry10,
                        BorderCountry11,BorderCountry12,BorderCountry13,BorderCountry14,BorderCountry15,BorderCountry16,BorderCountry17,BorderCountry18,BorderCountry19,BorderCountry20,
                        BorderCountry21,BorderCountry22,BorderCountry23,BorderCountry24,BorderCountry25,BorderCountry26,BorderCountry27,BorderCountry28);
                // The result is read by fixed index, so it must hold at least 28 entries: index 0
                // maps to BorderCountry1 and index 27 to BorderCountry28.
                BorderCountry1 = _arrayFixedBorders[0];
                BorderCountry2 = _arrayFixedBorders[1];
                BorderCountry3 = _arrayFixedBorders[2];
                BorderCountry4 = _arrayFixedBorders[3];
                BorderCountry5 = _arrayFixedBorders[4];
                BorderCountry6 = _arrayFixedBorders[5];
                BorderCountry7 = _arrayFixedBorders[6];
                BorderCountry8 = _arrayFixedBorders[7];
                BorderCountry9 = _arrayFixedBorders[8];
                BorderCountry10 = _arrayFixedBorders[9];
                BorderCountry11 = _arrayFixedBorders[10];
                BorderCountry12 = _arrayFixedBorders[11];
                BorderCountry13 = _arrayFixedBorders[12];
                BorderCountry14 = _arrayFixedBorders[13];
                BorderCountry15 = _arrayFixedBorders[14];
                BorderCountry16 = _arrayFixedBorders[15];
                BorderCountry17 = _arrayFixedBorders[16];
                BorderCountry18 = _arrayFixedBorders[17];
                BorderCountry19 = _arrayFixedBorders[18];
                BorderCountry20 = _arrayFixedBorders[19];
                BorderCountry21 = _arrayFixedBorders[20];
                BorderCountry22 = _arrayFixedBorders[21];
                BorderCountry23 = _arrayFixedBorders[22];
                BorderCountry24 = _arrayFixedBorders[23];
                BorderCountry25 = _arrayFixedBorders[24];
                BorderCountry26 = _arrayFixedBorders[25];
                BorderCountry27 = _arrayFixedBorders[26];
                BorderCountry28 = _arrayFixedBorders[27];
                //update BORDERS DATA - just for this Country
                updateBordersData(fillerPlayer);
            }
            //Progress Bar increase 1:
            turnPassStep = turnPassStep + 1;
            // Progress advances once per country slot, active or not, so this method always adds
            // exactly 28 steps to turnPassStep.
            progressBar.setProgress(turnPassStep);
        }
    }
}
