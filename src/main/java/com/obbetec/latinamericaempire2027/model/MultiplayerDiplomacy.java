/*
 * Applies diplomatic operations between countries X and Y of a multiplayer world.
 * PlayerUpdateDiplomacy charges the price and rolls the outcome for a human player's choice.
 * RelationsUpdate takes a computer country's outcome as passed. Both flatten their many int
 * parameters into 1-based arrays and hand them to relationsChange. relationsChange changes the
 * pair's relation on both sides and packs everything into the fixed result layout. Nothing is
 * stored between calls; the caller saves the result when index 91 is 1.
 */
package com.obbetec.latinamericaempire2027.model;

/**
 * Diplomatic operations between two countries of a multiplayer world. Relation values: 1 war,
 * 2 to 9 graded relations (8 is a peace treaty), 10 alliance; 100 and above mark ownership or a
 * lost country and are never changed here. Both methods return the same
 * layout, read by fixed index: 0 X id, 1 X money, 2..29 X relations 1..28, 30 Y id, 31 Y money,
 * 32..59 Y relations 1..28, 60..87 blockade flags 1..28, 88 levels improved, 89 cease-fire
 * result, 90 threat result, 91 updateDB (1 when relations changed and must be saved).
 * PlayerUpdateDiplomacy adds 92, X's score.
 */
public class MultiplayerDiplomacy {

    /**
     * An operation chosen by a player in the diplomacy screen. The screen charges nothing itself,
     * so the price is taken here: cease fire 1000, threaten 500, improve 3000, peace 5000,
     * alliance 7000, and for sending money (10) the amount sent, which Y receives. A cease fire
     * is accepted on a roll above 66 of 100 and a threat works on a roll above 50, the computer
     * players' base odds. Operations 1, 4, 5 and 6 towards a human country are offers: they
     * are paid but change no relation (the cease fire reports 1, which the screen marks as an
     * offer). A cease fire, improvement, peace or alliance that takes effect adds 5 to X's score.
     */
    public static Integer[] PlayerUpdateDiplomacy(int RPlayerIDX, int MoneyX, int ScoreX, int sendingMoneyAmount,
                                                int RelationsIDX1, int RelationsIDX2, int RelationsIDX3,
                                                int RelationsIDX4, int RelationsIDX5, int RelationsIDX6,
                                                int RelationsIDX7, int RelationsIDX8, int RelationsIDX9,
                                                int RelationsIDX10, int RelationsIDX11, int RelationsIDX12,
                                                int RelationsIDX13, int RelationsIDX14, int RelationsIDX15,
                                                int RelationsIDX16, int RelationsIDX17, int RelationsIDX18,
                                                int RelationsIDX19, int RelationsIDX20, int RelationsIDX21,
                                                int RelationsIDX22, int RelationsIDX23, int RelationsIDX24,
                                                int RelationsIDX25, int RelationsIDX26, int RelationsIDX27,
                                                int RelationsIDX28,
                                                int RPlayerIDY, int MoneyY,
                                                int RelationsIDY1, int RelationsIDY2, int RelationsIDY3,
                                                int RelationsIDY4, int RelationsIDY5, int RelationsIDY6,
                                                int RelationsIDY7, int RelationsIDY8, int RelationsIDY9,
                                                int RelationsIDY10, int RelationsIDY11, int RelationsIDY12,
                                                int RelationsIDY13, int RelationsIDY14, int RelationsIDY15,
                                                int RelationsIDY16, int RelationsIDY17, int RelationsIDY18,
                                                int RelationsIDY19, int RelationsIDY20, int RelationsIDY21,
                                                int RelationsIDY22, int RelationsIDY23, int RelationsIDY24,
                                                int RelationsIDY25, int RelationsIDY26, int RelationsIDY27,
                                                int RelationsIDY28,
                                                int BlockadeCountry1, int BlockadeCountry2,
                                                int BlockadeCountry3, int BlockadeCountry4,
                                                int BlockadeCountry5, int BlockadeCountry6,
                                                int BlockadeCountry7, int BlockadeCountry8,
                                                int BlockadeCountry9, int BlockadeCountry10,
                                                int BlockadeCountry11, int BlockadeCountry12,
                                                int BlockadeCountry13, int BlockadeCountry14,
                                                int BlockadeCountry15, int BlockadeCountry16,
                                                int BlockadeCountry17, int BlockadeCountry18,
                                                int BlockadeCountry19, int BlockadeCountry20,
                                                int BlockadeCountry21, int BlockadeCountry22,
                                                int BlockadeCountry23, int BlockadeCountry24,
                                                int BlockadeCountry25, int BlockadeCountry26,
                                                int BlockadeCountry27, int BlockadeCountry28,
                                                int relationsSelected, boolean humanTarget) {
        // Operations 2, 7, 8 and 9 cost nothing here. For example, X with 10000 choosing peace (5)
        // is left with 5000.
        int price = 0;
        if (relationsSelected == 1) {
            price = 1000;
        } else if (relationsSelected == 3) {
            price = 500;
        } else if (relationsSelected == 4) {
            price = 3000;
        } else if (relationsSelected == 5) {
            price = 5000;
        } else if (relationsSelected == 6) {
            price = 7000;
        } else if (relationsSelected == 10) {
            // The same amount leaves X and reaches Y. Sending 2000 takes X from 9000 to 7000 and Y
            // from 1000 to 3000.
            price = sendingMoneyAmount;
            MoneyY = MoneyY + sendingMoneyAmount;
        }
        // The price is taken before the outcome is known, so a rejected cease fire or a failed
        // threat is still paid for.
        MoneyX = MoneyX - price;

        int ceaseFireData = 0;
        int threatenData = 0;
        if (relationsSelected == 1) {
            // A human target skips the roll and always gets 1. relationsChange treats that cease
            // fire as an offer, so the 1 only reaches the screen through index 89, and the
            // relation is unchanged.
            if (humanTarget || Functions.generateNum(100, 1) > 66) {
                ceaseFireData = 1;
            }
        } else if (relationsSelected == 3) {
            // A threat is rolled even toward a human country. Threats are never offers, so the
            // outcome always takes effect.
            if (Functions.generateNum(100, 1) > 50) {
                threatenData = 1;
            }
        }

        // Each array gets a leading 0 so that index n holds country n's value.
        Integer[] data = relationsChange(RPlayerIDX, MoneyX, RPlayerIDY, MoneyY, relationsSelected, ceaseFireData,
                threatenData, humanTarget,
                new int[]{0, RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6,
                RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12,
                RelationsIDX13, RelationsIDX14, RelationsIDX15, RelationsIDX16, RelationsIDX17, RelationsIDX18,
                RelationsIDX19, RelationsIDX20, RelationsIDX21, RelationsIDX22, RelationsIDX23, RelationsIDX24,
                RelationsIDX25, RelationsIDX26, RelationsIDX27, RelationsIDX28},
                new int[]{0, RelationsIDY1, RelationsIDY2, RelationsIDY3, RelationsIDY4, RelationsIDY5, RelationsIDY6,
                RelationsIDY7, RelationsIDY8, RelationsIDY9, RelationsIDY10, RelationsIDY11, RelationsIDY12,
                RelationsIDY13, RelationsIDY14, RelationsIDY15, RelationsIDY16, RelationsIDY17, RelationsIDY18,
                RelationsIDY19, RelationsIDY20, RelationsIDY21, RelationsIDY22, RelationsIDY23, RelationsIDY24,
                RelationsIDY25, RelationsIDY26, RelationsIDY27, RelationsIDY28},
                new int[]{0, BlockadeCountry1, BlockadeCountry2, BlockadeCountry3, BlockadeCountry4, BlockadeCountry5,
                BlockadeCountry6, BlockadeCountry7, BlockadeCountry8, BlockadeCountry9, BlockadeCountry10,
                BlockadeCountry11, BlockadeCountry12, BlockadeCountry13, BlockadeCountry14, BlockadeCountry15,
                BlockadeCountry16, BlockadeCountry17, BlockadeCountry18, BlockadeCountry19, BlockadeCountry20,
                BlockadeCountry21, BlockadeCountry22, BlockadeCountry23, BlockadeCountry24, BlockadeCountry25,
                BlockadeCountry26, BlockadeCountry27, BlockadeCountry28});

        // data[91] is 1 only when a new relation was written, so some choices earn no score. These
        // include an offer, a rejected cease fire, an improvement at level 9 or 10, and peace
        // toward a country already at 8.
        if (data[91] == 1 && (relationsSelected == 1 || relationsSelected == 4 || relationsSelected == 5 || relationsSelected == 6)) {
            ScoreX = ScoreX + 5;
        }
        // Copies the 92-value layout and appends ScoreX at index 92, so callers of this method
        // read 93 values.
        Integer[] result = new Integer[93];
        System.arraycopy(data, 0, result, 0, 92);
        result[92] = ScoreX;
        return result;
    }

    /**
     * An operation of a computer country during the turn. The turn has already paid for it from
     * the country's relations budget and decided its outcome, so money only moves for sending
     * money (10), which Y receives, and the cease fire (ceaseFireData 1) and threat (threatenData
     * 1 works, 0 fails) take effect as passed. ceaseFireData 2 to 5 and humanTarget mark an offer
     * to a human country for operations 1, 4, 5 and 6, which changes no relation.
     * relationsImprove is not used: an improvement is always one level.
     */
    public static Integer[] RelationsUpdate(int RPlayerIDX, int MoneyX, int RPlayerIDY, int MoneyY, int relationsOP,
                                        int relationsImprove, int ceaseFireData, int threatenData, int moneySent,
                                        int RelationsIDX1, int RelationsIDX2, int RelationsIDX3,
                                        int RelationsIDX4, int RelationsIDX5, int RelationsIDX6,
                                        int RelationsIDX7, int RelationsIDX8, int RelationsIDX9,
                                        int RelationsIDX10, int RelationsIDX11, int RelationsIDX12,
                                        int RelationsIDX13, int RelationsIDX14, int RelationsIDX15,
                                        int RelationsIDX16, int RelationsIDX17, int RelationsIDX18,
                                        int RelationsIDX19, int RelationsIDX20, int RelationsIDX21,
                                        int RelationsIDX22, int RelationsIDX23, int RelationsIDX24,
                                        int RelationsIDX25, int RelationsIDX26, int RelationsIDX27,
                                        int RelationsIDX28,
                                        int RelationsIDY1, int RelationsIDY2, int RelationsIDY3,
                                        int RelationsIDY4, int RelationsIDY5, int RelationsIDY6,
                                        int RelationsIDY7, int RelationsIDY8, int RelationsIDY9,
                                        int RelationsIDY10, int RelationsIDY11, int RelationsIDY12,
                                        int RelationsIDY13, int RelationsIDY14, int RelationsIDY15,
                                        int RelationsIDY16, int RelationsIDY17, int RelationsIDY18,
                                        int RelationsIDY19, int RelationsIDY20, int RelationsIDY21,
                                        int RelationsIDY22, int RelationsIDY23, int RelationsIDY24,
                                        int RelationsIDY25, int RelationsIDY26, int RelationsIDY27,
                                        int RelationsIDY28,
                                        int BlockadeCountry1, int BlockadeCountry2, int BlockadeCountry3,
                                        int BlockadeCountry4, int BlockadeCountry5, int BlockadeCountry6,
                                        int BlockadeCountry7, int BlockadeCountry8, int BlockadeCountry9,
                                        int BlockadeCountry10, int BlockadeCountry11, int BlockadeCountry12,
                                        int BlockadeCountry13, int BlockadeCountry14, int BlockadeCountry15,
                                        int BlockadeCountry16, int BlockadeCountry17, int BlockadeCountry18,
                                        int BlockadeCountry19, int BlockadeCountry20, int BlockadeCountry21,
                                        int BlockadeCountry22, int BlockadeCountry23, int BlockadeCountry24,
                                        int BlockadeCountry25, int BlockadeCountry26, int BlockadeCountry27,
                                        int BlockadeCountry28,
                                        boolean humanTarget) {
        // MoneyX passes through unchanged, since the turn has already charged X; only Y's money
        // moves, and only for operation 10.
        if (relationsOP == 10) {
            MoneyY = MoneyY + moneySent;
        }

        return relationsChange(RPlayerIDX, MoneyX, RPlayerIDY, MoneyY, relationsOP, ceaseFireData, threatenData,
                humanTarget,
                new int[]{0, RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6,
                RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12,
                RelationsIDX13, RelationsIDX14, RelationsIDX15, RelationsIDX16, RelationsIDX17, RelationsIDX18,
                RelationsIDX19, RelationsIDX20, RelationsIDX21, RelationsIDX22, RelationsIDX23, RelationsIDX24,
                RelationsIDX25, RelationsIDX26, RelationsIDX27, RelationsIDX28},
                new int[]{0, RelationsIDY1, RelationsIDY2, RelationsIDY3, RelationsIDY4, RelationsIDY5, RelationsIDY6,
                RelationsIDY7, RelationsIDY8, RelationsIDY9, RelationsIDY10, RelationsIDY11, RelationsIDY12,
                RelationsIDY13, RelationsIDY14, RelationsIDY15, RelationsIDY16, RelationsIDY17, RelationsIDY18,
                RelationsIDY19, RelationsIDY20, RelationsIDY21, RelationsIDY22, RelationsIDY23, RelationsIDY24,
                RelationsIDY25, RelationsIDY26, RelationsIDY27, RelationsIDY28},
                new int[]{0, BlockadeCountry1, BlockadeCountry2, BlockadeCountry3, BlockadeCountry4, BlockadeCountry5,
                BlockadeCountry6, BlockadeCountry7, BlockadeCountry8, BlockadeCountry9, BlockadeCountry10,
                BlockadeCountry11, BlockadeCountry12, BlockadeCountry13, BlockadeCountry14, BlockadeCountry15,
                BlockadeCountry16, BlockadeCountry17, BlockadeCountry18, BlockadeCountry19, BlockadeCountry20,
                BlockadeCountry21, BlockadeCountry22, BlockadeCountry23, BlockadeCountry24, BlockadeCountry25,
                BlockadeCountry26, BlockadeCountry27, BlockadeCountry28});
    }

    // Applies operation op to the pair: X's slot for Y and Y's slot for X get the same new value.
    // 1 cease fire (war to 2, when ceaseFireData is 1), 2 war (1), 3 threaten (one level up when
    // it works, one down when not), 4 improve (one level, up to 9), 5 peace (8), 6 alliance (10),
    // 7 cancel alliance (9), 8 break peace (7), 9 sour relations (one level down), 10 send money
    // (no change). A level down never goes below 2, so only a declaration starts a war. After a
    // cease fire, a side that is at war with nobody else loses its blockade flag.
    private static Integer[] relationsChange(int x, int moneyX, int y, int moneyY, int op, int ceaseFireData,
                                             int threatenData, boolean humanTarget, int[] rx, int[] ry, int[] blockade) {
        int improve = 0;
        int updateDB = 0;
        // For an offer, the whole change block below is skipped, and relations and blockade flags
        // come back exactly as passed.
        boolean offer = humanTarget && (op == 1 || op == 4 || op == 5 || op == 6);

        // A change happens only when both ids are 1..28 and X's value for Y is a plain level
        // 1..10. An ownership value, a lost-country value or 0 leaves everything as passed, with
        // updateDB 0. Only rx[y] is tested; ry[x] is simply overwritten with the same new value.
        if (!offer && x >= 1 && x <= 28 && y >= 1 && y <= 28 && rx[y] >= 1 && rx[y] <= 10) {
            int current = rx[y];
            int value = current;
            if (op == 1) {
                // A cease fire ends only an actual war. When the level is not 1, it stays as it is
                // even with ceaseFireData 1.
                if (ceaseFireData == 1 && current == 1) value = 2;
            } else if (op == 2) {
                value = 1;
            } else if (op == 3) {
                // A working threat raises one level but never past 9, so 9 and 10 stay where they
                // are. A failed threat goes down by the step checkIfCanDecreaseRelations allows.
                if (threatenData == 1) {
                    if (current < 9) value = current + 1;
                } else {
                    value = current - MultiplayerMap.checkIfCanDecreaseRelations(current, 1);
                }
            } else if (op == 4) {
                if (current < 9) value = current + 1;
                // improve is 1 when the level rose and 0 at 9 or 10, where it cannot rise. It is
                // reported at index 88.
                improve = value - current;
            } else if (op == 5) {
                // Operations 5 to 8 set a fixed level whatever the current one is. For example,
                // breaking peace (8) at level 8 gives 7.
                value = 8;
            } else if (op == 6) {
                value = 10;
            } else if (op == 7) {
                value = 9;
            } else if (op == 8) {
                value = 7;
            } else if (op == 9) {
                value = current - MultiplayerMap.checkIfCanDecreaseRelations(current, 1);
            }

            // Both sides get the same value, so the pair stays symmetric. updateDB marks only a
            // real change: declaring war on a country already at 1 writes nothing.
            if (value != current) {
                rx[y] = value;
                ry[x] = value;
                updateDB = 1;
            }

            // Runs only when this call actually ended a war, and it scans the updated rows, so the
            // war just ended no longer counts. If X was at war only with Y, X's blockade flag is
            // cleared. If Y is still at war with another country, Y keeps its flag.
            if (op == 1 && current == 1 && value == 2) {
                boolean xAtWar = false;
                boolean yAtWar = false;
                for (int k = 1; k <= 28; k++) {
                    if (rx[k] == 1) xAtWar = true;
                    if (ry[k] == 1) yAtWar = true;
                }
                if (!xAtWar) blockade[x] = 0;
                if (!yAtWar) blockade[y] = 0;
            }
        }

        // The loop fills 2..29, 32..59 and 60..87. The single writes cover 0, 1, 30, 31 and
        // 88..91, so all 92 slots are set.
        Integer[] result = new Integer[92];
        result[0] = x;
        result[1] = moneyX;
        for (int k = 1; k <= 28; k++) {
            result[1 + k] = rx[k];
            result[31 + k] = ry[k];
            result[59 + k] = blockade[k];
        }
        result[30] = y;
        result[31] = moneyY;
        result[88] = improve;
        // Both outcome values are echoed as passed. A cease fire offered to a human country
        // returns 1 here, even though no relation changed.
        result[89] = ceaseFireData;
        result[90] = threatenData;
        result[91] = updateDB;
        return result;
    }
}
