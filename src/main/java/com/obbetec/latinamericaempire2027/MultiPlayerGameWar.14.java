package com.obbetec.latinamericaempire2027;
import android.app.Activity;
import com.obbetec.latinamericaempire2027.model.MultiplayerMap;

public class MultiPlayerGameWar extends Activity {

    /**
     * Field n holds the relation value for country n, 1 to 28. The same number identifies the
     * player in `player` and in the loop counters.
     */
    private Integer RelationsIDZ1, RelationsIDZ2, RelationsIDZ3, RelationsIDZ4, RelationsIDZ5, RelationsIDZ6, RelationsIDZ7, RelationsIDZ8, RelationsIDZ9, RelationsIDZ10,
            RelationsIDZ11, RelationsIDZ12, RelationsIDZ13, RelationsIDZ14, RelationsIDZ15, RelationsIDZ16, RelationsIDZ17, RelationsIDZ18, RelationsIDZ19, RelationsIDZ20,
            RelationsIDZ21, RelationsIDZ22, RelationsIDZ23, RelationsIDZ24, RelationsIDZ25, RelationsIDZ26, RelationsIDZ27, RelationsIDZ28;

    /**
     * Field n is the blockade state for country n. This method only ever resets a field to 0, and
     * only when the matching relation equals 1.
     */
    private Integer BlockadeCountry1, BlockadeCountry2, BlockadeCountry3, BlockadeCountry4, BlockadeCountry5, BlockadeCountry6, BlockadeCountry7, BlockadeCountry8, BlockadeCountry9, BlockadeCountry10,
            BlockadeCountry11, BlockadeCountry12, BlockadeCountry13, BlockadeCountry14, BlockadeCountry15, BlockadeCountry16, BlockadeCountry17, BlockadeCountry18, BlockadeCountry19, BlockadeCountry20,
            BlockadeCountry21, BlockadeCountry22, BlockadeCountry23, BlockadeCountry24, BlockadeCountry25, BlockadeCountry26, BlockadeCountry27, BlockadeCountry28;

    /**
     * Field n is the sea-invasion flag for country n. A value of 1 is treated as active, and this
     * method only resets it to 0.
     */
    private Integer InvadeCountryIDY1, InvadeCountryIDY2, InvadeCountryIDY3, InvadeCountryIDY4, InvadeCountryIDY5, InvadeCountryIDY6, InvadeCountryIDY7, InvadeCountryIDY8, InvadeCountryIDY9, InvadeCountryIDY10,
            InvadeCountryIDY11, InvadeCountryIDY12, InvadeCountryIDY13, InvadeCountryIDY14, InvadeCountryIDY15, InvadeCountryIDY16, InvadeCountryIDY17, InvadeCountryIDY18, InvadeCountryIDY19, InvadeCountryIDY20,
            InvadeCountryIDY21, InvadeCountryIDY22, InvadeCountryIDY23, InvadeCountryIDY24, InvadeCountryIDY25, InvadeCountryIDY26, InvadeCountryIDY27, InvadeCountryIDY28;

    /**
     * This must hold the current world id before updateLosing is called. Every load in the method
     * passes it.
     */
    Integer worldIDGet;

    // Applies the new relation value of a losing player to all countries and clears related blockades and sea invasions.
    private void updateLosing(int player, int LoserRIDZ)
    {
        // Blockades are loaded once, edited in memory and written back once on line 142. Nothing
        // between these two points may reload them, or the cleared entries would be lost.
        getBlockadeData(worldIDGet);

        // This loads the losing player's own relation row. The blockade checks below read it, so
        // it must come after this call and before the row is reused by the loop on line 145.
        getPlayerRelationDataZ(worldIDGet, player);

        // Lift blockades against countries the player is allied with
        if (RelationsIDZ1 == 1)
        {
            BlockadeCountry1 = 0;
        }
        if (RelationsIDZ2 == 1)
        {
            BlockadeCountry2 = 0;
        }
        if (RelationsIDZ3 == 1)
        {
            BlockadeCountry3 = 0;
        }
        if (RelationsIDZ4 == 1)
        {
            BlockadeCountry4 = 0;
        }
        if (RelationsIDZ5 == 1)
        {
            BlockadeCountry5 = 0;
        }
        if (RelationsIDZ6 == 1)
        {
            BlockadeCountry6 = 0;
        }
        if (RelationsIDZ7 == 1)
        {
            BlockadeCountry7 = 0;
        }
        if (RelationsIDZ8 == 1)
        {
            BlockadeCountry8 = 0;
        }
        if (RelationsIDZ9 == 1)
        {
            BlockadeCountry9 = 0;
        }
        if (RelationsIDZ10 == 1)
        {
            BlockadeCountry10 = 0;
        }
        if (RelationsIDZ11 == 1)
        {
            BlockadeCountry11 = 0;
        }
        if (RelationsIDZ12 == 1)
        {
            BlockadeCountry12 = 0;
        }
        if (RelationsIDZ13 == 1)
        {
            BlockadeCountry13 = 0;
        }
        if (RelationsIDZ14 == 1)
        {
            BlockadeCountry14 = 0;
        }
        if (RelationsIDZ15 == 1)
        {
            BlockadeCountry15 = 0;
        }
        if (RelationsIDZ16 == 1)
        {
            BlockadeCountry16 = 0;
        }
        if (RelationsIDZ17 == 1)
        {
            BlockadeCountry17 = 0;
        }
        if (RelationsIDZ18 == 1)
        {
            BlockadeCountry18 = 0;
        }
        if (RelationsIDZ19 == 1)
        {
            BlockadeCountry19 = 0;
        }
        if (RelationsIDZ20 == 1)
        {
            BlockadeCountry20 = 0;
        }
        if (RelationsIDZ21 == 1)
        {
            BlockadeCountry21 = 0;
        }
        if (RelationsIDZ22 == 1)
        {
            BlockadeCountry22 = 0;
        }
        if (RelationsIDZ23 == 1)
        {
            BlockadeCountry23 = 0;
        }
        if (RelationsIDZ24 == 1)
        {
            BlockadeCountry24 = 0;
        }
        if (RelationsIDZ25 == 1)
        {
            BlockadeCountry25 = 0;
        }
        if (RelationsIDZ26 == 1)
        {
            BlockadeCountry26 = 0;
        }
        if (RelationsIDZ27 == 1)
        {
            BlockadeCountry27 = 0;
        }
        if (RelationsIDZ28 == 1)
        {
            BlockadeCountry28 = 0;
        }
        // This runs even when no relation equals 1, so the stored blockade row is always rewritten
        // with what was loaded.
        updateBlockadeData();

        int g;
        // g runs from 1 to 28 inclusive, once for each country row. The bound must match the 28
        // numbered fields.
        for(g = 1; g < 29; g++)
            {
                // The whole row is zeroed before each load. If the load leaves a field unset, this
                // keeps the previous country's value from carrying into this one.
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
                getPlayerRelationDataZ(worldIDGet, g);
                // Only the column for `player` is overwritten in country g's row. All other
                // columns keep their loaded values. If `player` is outside 1..28, no column
                // changes, but the row is still written back on line 288.
                if(player == 1)
                {
                    RelationsIDZ1 = LoserRIDZ;
                }
                else if(player == 2)
                {
                    RelationsIDZ2 = LoserRIDZ;
                }
                else if(player == 3)
                {
                    RelationsIDZ3 = LoserRIDZ;
                }
                else if(player == 4)
                {
                    RelationsIDZ4 = LoserRIDZ;
                }
                else if(player == 5)
                {
                    RelationsIDZ5 = LoserRIDZ;
                }
                else if(player == 6)
                {
                    RelationsIDZ6 = LoserRIDZ;
                }
                else if(player == 7)
                {
                    RelationsIDZ7 = LoserRIDZ;
                }
                else if(player == 8)
                {
                    RelationsIDZ8 = LoserRIDZ;
                }
                else if(player == 9)
                {
                    RelationsIDZ9 = LoserRIDZ;
                }
                else if(player == 10)
                {
                    RelationsIDZ10 = LoserRIDZ;
                }
                else if(player == 11)
                {
                    RelationsIDZ11 = LoserRIDZ;
                }
                else if(player == 12)
                {
                    RelationsIDZ12 = LoserRIDZ;
                }
                else if(player == 13)
                {
                    RelationsIDZ13 = LoserRIDZ;
                }
                else if(player == 14)
                {
                    RelationsIDZ14 = LoserRIDZ;
                }
                else if(player == 15)
                {
                    RelationsIDZ15 = LoserRIDZ;
                }
                else if(player == 16)
                {
                    RelationsIDZ16 = LoserRIDZ;
                }
                else if(player == 17)
                {
                    RelationsIDZ17 = LoserRIDZ;
                }
                else if(player == 18)
                {
                    RelationsIDZ18 = LoserRIDZ;
                }
                else if(player == 19)
                {
                    RelationsIDZ19 = LoserRIDZ;
                }
                else if(player == 20)
                {
                    RelationsIDZ20 = LoserRIDZ;
                }
                else if(player == 21)
                {
                    RelationsIDZ21 = LoserRIDZ;
                }
                else if(player == 22)
                {
                    RelationsIDZ22 = LoserRIDZ;
                }
                else if(player == 23)
                {
                    RelationsIDZ23 = LoserRIDZ;
                }
                else if(player == 24)
                {
                    RelationsIDZ24 = LoserRIDZ;
                }
                else if(player == 25)
                {
                    RelationsIDZ25 = LoserRIDZ;
                }
                else if(player == 26)
                {
                    RelationsIDZ26 = LoserRIDZ;
                }
                else if(player == 27)
                {
                    RelationsIDZ27 = LoserRIDZ;
                }
                else if(player == 28)
                {
                    RelationsIDZ28 = LoserRIDZ;
                }
                // The updated row is saved before the invasion data is loaded. The invasion test
                // below reads the relation values just written for country g.
                updatePlayerDiplomacyZ(g);
                getSeaInvadeDataY(worldIDGet, g);
                // The test needs a relation above 1 and an invasion flag of exactly 1. Because
                // this is an else-if chain, at most one invasion flag is cleared per country on
                // each pass: the lowest-numbered column that matches.
                if (RelationsIDZ1 > 1 && InvadeCountryIDY1 == 1)
                {
                    InvadeCountryIDY1 = 0;
                } else if (RelationsIDZ2 > 1 && InvadeCountryIDY2 == 1)
                {
                    InvadeCountryIDY2 = 0;
                } else if (RelationsIDZ3 > 1 && InvadeCountryIDY3 == 1)
                {
                    InvadeCountryIDY3 = 0;
                } else if (RelationsIDZ4 > 1 && InvadeCountryIDY4 == 1)
                {
                    InvadeCountryIDY4 = 0;
                } else if (RelationsIDZ5 > 1 && InvadeCountryIDY5 == 1)
                {
                    InvadeCountryIDY5 = 0;
                } else if (RelationsIDZ6 > 1 && InvadeCountryIDY6 == 1)
                {
                    InvadeCountryIDY6 = 0;
                } else if (RelationsIDZ7 > 1 && InvadeCountryIDY7 == 1)
                {
                    InvadeCountryIDY7 = 0;
                } else if (RelationsIDZ8 > 1 && InvadeCountryIDY8 == 1)
                {
                    InvadeCountryIDY8 = 0;
                } else if (RelationsIDZ9 > 1 && InvadeCountryIDY9 == 1)
                {
                    InvadeCountryIDY9 = 0;
                } else if (RelationsIDZ10 > 1 && InvadeCountryIDY10 == 1)
                {
                    InvadeCountryIDY10 = 0;
                } else if (RelationsIDZ11 > 1 && InvadeCountryIDY11 == 1)
                {
                    InvadeCountryIDY11 = 0;
                } else if (RelationsIDZ12 > 1 && InvadeCountryIDY12 == 1)
                {
                    InvadeCountryIDY12 = 0;
                } else if (RelationsIDZ13 > 1 && InvadeCountryIDY13 == 1)
                {
                    InvadeCountryIDY13 = 0;
                } else if (RelationsIDZ14 > 1 && InvadeCountryIDY14 == 1)
                {
                    InvadeCountryIDY14 = 0;
                } else if (RelationsIDZ15 > 1 && InvadeCountryIDY15 == 1)
                {
                    InvadeCountryIDY15 = 0;
                } else if (RelationsIDZ16 > 1 && InvadeCountryIDY16 == 1)
                {
                    InvadeCountryIDY16 = 0;
                } else if (RelationsIDZ17 > 1 && InvadeCountryIDY17 == 1)
                {
                    InvadeCountryIDY17 = 0;
                } else if (RelationsIDZ18 > 1 && InvadeCountryIDY18 == 1)
                {
                    InvadeCountryIDY18 = 0;
                } else if (RelationsIDZ19 > 1 && InvadeCountryIDY19 == 1)
                {
                    InvadeCountryIDY19 = 0;
                } else if (RelationsIDZ20 > 1 && InvadeCountryIDY20 == 1)
                {
                    InvadeCountryIDY20 = 0;
                } else if (RelationsIDZ21 > 1 && InvadeCountryIDY21 == 1)
                {
                    InvadeCountryIDY21 = 0;
                } else if (RelationsIDZ22 > 1 && InvadeCountryIDY22 == 1)
                {
                    InvadeCountryIDY22 = 0;
                } else if (RelationsIDZ23 > 1 && InvadeCountryIDY23 == 1)
                {
                    InvadeCountryIDY23 = 0;
                } else if (RelationsIDZ24 > 1 && InvadeCountryIDY24 == 1)
                {
                    InvadeCountryIDY24 = 0;
                } else if (RelationsIDZ25 > 1 && InvadeCountryIDY25 == 1)
                {
                    InvadeCountryIDY25 = 0;
                } else if (RelationsIDZ26 > 1 && InvadeCountryIDY26 == 1)
                {
                    InvadeCountryIDY26 = 0;
                } else if (RelationsIDZ27 > 1 && InvadeCountryIDY27 == 1)
                {
                    InvadeCountryIDY27 = 0;
                } else if (RelationsIDZ28 > 1 && InvadeCountryIDY28 == 1)
                {
                    InvadeCountryIDY28 = 0;
                }
                // The invasion row for g is written back on every pass, even when no flag was
                // cleared.
                updateSeaInvadeDataY(g);
            }// end of per-country loop
        // When the player is now owned, pass the new owner on to the countries the player owned
        {
            int w;
            // This pass runs only when the new value is above 100, the range that the checks below
            // treat as an ownership code. It must run after the loop above, which has already
            // stored LoserRIDZ in every row's `player` column.
            if (LoserRIDZ > 100) {
                // As above, w covers country rows 1 through 28.
                for (w = 1; w < 29; w++) {
                    // The row is zeroed again for the same reason as on line 147, so nothing from
                    // the previous row leaks into CountryOwned.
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
                    getPlayerRelationDataZ(worldIDGet, w);
                    // Only the sign of the result is used. Rows where CountryOwned returns 0 or
                    // less are neither changed nor written back.
                    int czze = MultiplayerMap.CountryOwned(w, RelationsIDZ1, RelationsIDZ2, RelationsIDZ3, RelationsIDZ4, RelationsIDZ5, RelationsIDZ6, RelationsIDZ7, RelationsIDZ8, RelationsIDZ9, RelationsIDZ10, RelationsIDZ11, RelationsIDZ12, RelationsIDZ13, RelationsIDZ14, RelationsIDZ15, RelationsIDZ16, RelationsIDZ17, RelationsIDZ18, RelationsIDZ19, RelationsIDZ20, RelationsIDZ21, RelationsIDZ22, RelationsIDZ23, RelationsIDZ24, RelationsIDZ25, RelationsIDZ26, RelationsIDZ27, RelationsIDZ28);
                    if (czze > 0) {
                        // The range test runs first, so ReverseOwnership only ever receives codes
                        // 101 to 128. That is 28 codes, one for each column. A column is changed
                        // only when its code maps back to the losing `player`. For example, with
                        // LoserRIDZ = 105, every column in this row whose code maps to `player`
                        // becomes 105.
                        if (RelationsIDZ1 > 100 && RelationsIDZ1 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ1) == player) {
                            RelationsIDZ1 = LoserRIDZ;
                        }
                        if (RelationsIDZ2 > 100 && RelationsIDZ2 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ2) == player) {
                            RelationsIDZ2 = LoserRIDZ;
                        }
                        if (RelationsIDZ3 > 100 && RelationsIDZ3 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ3) == player) {
                            RelationsIDZ3 = LoserRIDZ;
                        }
                        if (RelationsIDZ4 > 100 && RelationsIDZ4 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ4) == player) {
                            RelationsIDZ4 = LoserRIDZ;
                        }
                        if (RelationsIDZ5 > 100 && RelationsIDZ5 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ5) == player) {
                            RelationsIDZ5 = LoserRIDZ;
                        }
                        if (RelationsIDZ6 > 100 && RelationsIDZ6 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ6) == player) {
                            RelationsIDZ6 = LoserRIDZ;
                        }
                        if (RelationsIDZ7 > 100 && RelationsIDZ7 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ7) == player) {
                            RelationsIDZ7 = LoserRIDZ;
                        }
                        if (RelationsIDZ8 > 100 && RelationsIDZ8 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ8) == player) {
                            RelationsIDZ8 = LoserRIDZ;
                        }
                        if (RelationsIDZ9 > 100 && RelationsIDZ9 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ9) == player) {
                            RelationsIDZ9 = LoserRIDZ;
                        }
                        if (RelationsIDZ10 > 100 && RelationsIDZ10 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ10) == player) {
                            RelationsIDZ10 = LoserRIDZ;
                        }
                        if (RelationsIDZ11 > 100 && RelationsIDZ11 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ11) == player) {
                            RelationsIDZ11 = LoserRIDZ;
                        }
                        if (RelationsIDZ12 > 100 && RelationsIDZ12 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ12) == player) {
                            RelationsIDZ12 = LoserRIDZ;
                        }
                        if (RelationsIDZ13 > 100 && RelationsIDZ13 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ13) == player) {
                            RelationsIDZ13 = LoserRIDZ;
                        }
                        if (RelationsIDZ14 > 100 && RelationsIDZ14 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ14) == player) {
                            RelationsIDZ14 = LoserRIDZ;
                        }
                        if (RelationsIDZ15 > 100 && RelationsIDZ15 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ15) == player) {
                            RelationsIDZ15 = LoserRIDZ;
                        }
                        if (RelationsIDZ16 > 100 && RelationsIDZ16 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ16) == player) {
                            RelationsIDZ16 = LoserRIDZ;
                        }
                        if (RelationsIDZ17 > 100 && RelationsIDZ17 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ17) == player) {
                            RelationsIDZ17 = LoserRIDZ;
                        }
                        if (RelationsIDZ18 > 100 && RelationsIDZ18 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ18) == player) {
                            RelationsIDZ18 = LoserRIDZ;
                        }
                        if (RelationsIDZ19 > 100 && RelationsIDZ19 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ19) == player) {
                            RelationsIDZ19 = LoserRIDZ;
                        }
                        if (RelationsIDZ20 > 100 && RelationsIDZ20 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ20) == player) {
                            RelationsIDZ20 = LoserRIDZ;
                        }
                        if (RelationsIDZ21 > 100 && RelationsIDZ21 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ21) == player) {
                            RelationsIDZ21 = LoserRIDZ;
                        }
                        if (RelationsIDZ22 > 100 && RelationsIDZ22 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ22) == player) {
                            RelationsIDZ22 = LoserRIDZ;
                        }
                        if (RelationsIDZ23 > 100 && RelationsIDZ23 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ23) == player) {
                            RelationsIDZ23 = LoserRIDZ;
                        }
                        if (RelationsIDZ24 > 100 && RelationsIDZ24 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ24) == player) {
                            RelationsIDZ24 = LoserRIDZ;
                        }
                        if (RelationsIDZ25 > 100 && RelationsIDZ25 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ25) == player) {
                            RelationsIDZ25 = LoserRIDZ;
                        }
                        if (RelationsIDZ26 > 100 && RelationsIDZ26 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ26) == player) {
                            RelationsIDZ26 = LoserRIDZ;
                        }
                        if (RelationsIDZ27 > 100 && RelationsIDZ27 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ27) == player) {
                            RelationsIDZ27 = LoserRIDZ;
                        }
                        if (RelationsIDZ28 > 100 && RelationsIDZ28 <= 128 && MultiplayerMap.ReverseOwnership(RelationsIDZ28) == player) {
                            RelationsIDZ28 = LoserRIDZ;
                        }
                        // The row is written only inside the czze > 0 branch. It is saved even if
                        // none of the 28 checks matched.
                        updatePlayerDiplomacyZ(w);
                    }
                }
            }
        }
    }
}
