/*
 * Works out and updates the border data of a multiplayer country. fixBordersData rebuilds the 28
 * border flags from a relation row and the theme's land adjacency, which landBorder tests.
 * BordersOwnershipUpdate clears flags after a conquest. sendBordersForcesToWar and
 * returnForcesFromWar read and rewrite one six-value slot of the encrypted record, and both
 * decrypt it through openBordersData. The value returned by returnForcesFromWar is the whole new
 * record, to be stored in place of the old one.
 */
package com.obbetec.latinamericaempire2027.model;

/**
 * Borders of a country in a multiplayer world. A country's stored borders record holds 28 slots
 * of six values, in the order border flag, troops, tanks, artillery, APCs, robots (slot n starts
 * at index (n - 1) * 6), followed by a trailing "0": 169 values joined with
 * Functions.convertArrayToString, encrypted with MCrypt and kept as hex text. Border flag n is 1
 * when the country's land touches land held by country n.
 * <p>
 * The land borders of each map theme (country ids as in MultiplayerMap): theme 1, Islands, has
 * none (every country is reached by sea); theme 2, Latin America, has the real land borders;
 * theme 3, One continent, has no sea, so to those it adds the islands joined along the Caribbean
 * arc: Cuba to Mexico, Jamaica and Haiti, the Dominican Republic to Saint Lucia, Saint Lucia to
 * Barbados and Trinidad and Tobago, and Trinidad and Tobago to Venezuela.
 */
public class MultiplayerBorders {

    // Pairs of countries that share a land border on the real map.
    private static final int[][] LAND_BORDERS = {{1, 4}, {1, 5}, {1, 6}, {1, 22}, {1, 27}, {3, 14}, {3, 19}, {4, 5},
            {4, 6}, {4, 22}, {4, 23}, {5, 7}, {5, 13}, {5, 15}, {5, 22}, {5, 23}, {5, 25}, {5, 27}, {5, 28}, {6, 23},
            {7, 11}, {7, 21}, {7, 23}, {7, 28}, {8, 20}, {8, 21}, {10, 16}, {11, 23}, {12, 14}, {12, 17}, {13, 25},
            {14, 17}, {14, 19}, {15, 25}, {15, 28}, {17, 20}};

    // The links that join the islands to the continent in theme 3.
    private static final int[][] ISLAND_LINKS = {{9, 19}, {9, 18}, {9, 16}, {10, 24}, {24, 2}, {24, 26}, {26, 28}};

    /**
     * The border flags 1..28 (at 0..27) of player, worked out from the map theme and player's
     * relation row: the land that player holds (its own slot, 100, and every slot marked 100 +
     * player) borders each neighbouring land held by someone else, and the flag goes to that
     * land's holder: the country itself when it is independent (relation 0..10), or country k
     * for a land marked 100 + k. Land out of the game (1001..1003) has no holder. The flags
     * passed in are not needed: the borders are worked out again from the relations.
     */
    public static Integer[] fixBordersData(int player, int worldTheme,
                                         int r1, int r2, int r3, int r4, int r5, int r6, int r7, int r8,
                                         int r9, int r10, int r11, int r12, int r13, int r14, int r15, int r16,
                                         int r17, int r18, int r19, int r20, int r21, int r22, int r23,
                                         int r24, int r25, int r26, int r27, int r28,
                                         int b1, int b2, int b3, int b4, int b5, int b6, int b7, int b8,
                                         int b9, int b10, int b11, int b12, int b13, int b14, int b15, int b16,
                                         int b17, int b18, int b19, int b20, int b21, int b22, int b23,
                                         int b24, int b25, int b26, int b27, int b28) {
        // Index 0 is padding, so r[n] is player's relation to country n for n in 1..28.
        int[] r = new int[]{0, r1, r2, r3, r4, r5, r6, r7, r8, r9, r10, r11, r12, r13, r14, r15, r16, r17, r18,
                r19, r20, r21, r22, r23, r24, r25, r26, r27, r28};
        // A new Integer[] starts as nulls, so each slot is set to 0 first. Any country not found
        // next to player's land comes back as 0.
        Integer[] flags = new Integer[28];
        for (int k = 0; k < 28; k++) {
            flags[k] = 0;
        }
        for (int land = 1; land <= 28; land++) {
            // Only land that player holds is scanned. For player 5 with r[5] = 100 and r[7] = 105,
            // lands 5 and 7 are scanned and all others are skipped.
            if (r[land] != 100 && r[land] != 100 + player) continue;
            for (int next = 1; next <= 28; next++) {
                // Skips land that is not a neighbour on this theme, and land player holds itself,
                // since that is not a border.
                if (!landBorder(worldTheme, land, next) || r[next] == 100 || r[next] == 100 + player) continue;
                // A relation of 0..10 means land next is independent and is its own holder; a
                // marked value is decoded by ReverseOwnership. The holder must be positive and not
                // player before it sets a flag. Example on theme 2: player 1 holds land 4 (r[4] =
                // 101); independent land 5 touches 4, so flags[4] (border flag 5) becomes 1. Land
                // 23, marked 107, also touches 4, so flags[6] becomes 1.
                int holder = r[next] >= 0 && r[next] <= 10 ? next : MultiplayerMap.ReverseOwnership(r[next]);
                if (holder > 0 && holder != player) {
                    flags[holder - 1] = 1;
                }
            }
        }
        return flags;
    }

    /**
     * The winner's border flags after a war: the removed country (the loser) and cleanup (a
     * country the loser held that went over too; 0 for none) are now the winner's own land, so
     * they are no longer borders. The new neighbours that came with the land are added when the
     * turn fixes the borders from the relations (fixBordersData).
     */
    public static Integer[] BordersOwnershipUpdate(int conquered, int cleanup, int worldTheme,
                                                  int b1, int b2, int b3, int b4, int b5, int b6, int b7,
                                                  int b8, int b9, int b10, int b11, int b12, int b13, int b14,
                                                  int b15, int b16, int b17, int b18, int b19, int b20,
                                                  int b21, int b22, int b23, int b24, int b25, int b26,
                                                  int b27, int b28) {
        // Starts from the passed flags and clears only the two given countries. For conquered 6
        // and cleanup 0, flags[5] becomes 0; 0 fails its range check, so nothing else changes.
        Integer[] flags = new Integer[]{b1, b2, b3, b4, b5, b6, b7, b8, b9, b10, b11, b12, b13, b14, b15, b16, b17, b18,
                b19, b20, b21, b22, b23, b24, b25, b26, b27, b28};
        if (conquered >= 1 && conquered <= 28) {
            flags[conquered - 1] = 0;
        }
        if (cleanup >= 1 && cleanup <= 28) {
            flags[cleanup - 1] = 0;
        }
        return flags;
    }

    // True when countries a and b share a land border on the map theme.
    private static boolean landBorder(int worldTheme, int a, int b) {
        // Theme 1 matches neither test and always gives false. Theme 3 checks both tables, theme 2
        // only the land pairs, and pairs match in either order.
        if (worldTheme == 2 || worldTheme == 3) {
            for (int[] pair : LAND_BORDERS) {
                if (pair[0] == a && pair[1] == b || pair[0] == b && pair[1] == a) return true;
            }
        }
        if (worldTheme == 3) {
            for (int[] pair : ISLAND_LINKS) {
                if (pair[0] == a && pair[1] == b || pair[0] == b && pair[1] == a) return true;
            }
        }
        return false;
    }

    /**
     * The forces stationed on the border toward target, read from the stored (encrypted hex)
     * record: 0 troops, 1 APCs, 2 tanks, 3 robots, 4 artillery. The record is not changed: the
     * survivors go back with returnForcesFromWar. A record that cannot be read gives no forces.
     */
    public static Integer[] sendBordersForcesToWar(int target, String bordersData) {
        Integer[] forces = new Integer[]{0, 0, 0, 0, 0};
        String[] values = openBordersData(bordersData);
        if (values != null && target >= 1 && target <= 28) {
            // Within a slot: +0 flag, +1 troops, +2 tanks, +3 artillery, +4 APCs, +5 robots. The
            // returned order differs, so each index is mapped one by one. For target 3 the slot
            // starts at 12, troops are read from 13 and APCs from 16.
            int slot = (target - 1) * 6;
            forces[0] = Integer.parseInt(values[slot + 1]);
            forces[1] = Integer.parseInt(values[slot + 4]);
            forces[2] = Integer.parseInt(values[slot + 2]);
            forces[3] = Integer.parseInt(values[slot + 5]);
            forces[4] = Integer.parseInt(values[slot + 3]);
        }
        return forces;
    }

    /**
     * The stored record with the forces on the border toward target replaced by the units that
     * came back from the war, encrypted as hex text ready to be saved as it is. A record that
     * cannot be read is given back unchanged.
     */
    public static String returnForcesFromWar(int target, int troops, int apcs, int tanks, int robots, int artillery,
                                             String bordersData) {
        String[] values = openBordersData(bordersData);
        if (values == null || target < 1 || target > 28) {
            return bordersData;
        }
        int slot = (target - 1) * 6;
        // Writes in record order, the reverse of the mapping in sendBordersForcesToWar. Parameters
        // come as troops, apcs, tanks, robots, artillery, while the slot order is troops, tanks,
        // artillery, apcs, robots.
        values[slot + 1] = String.valueOf(troops);
        values[slot + 2] = String.valueOf(tanks);
        values[slot + 3] = String.valueOf(artillery);
        values[slot + 4] = String.valueOf(apcs);
        values[slot + 5] = String.valueOf(robots);

        // Rebuilds exactly 169 values: the 28 slots are copied and a trailing "0" is put back, so
        // any decrypted values past index 167 are dropped.
        String[] record = new String[169];
        System.arraycopy(values, 0, record, 0, 168);
        record[168] = String.valueOf(0);
        MCrypt mcrypt = new MCrypt();
        try {
            // Encrypts and then hex-encodes, giving the same form that openBordersData later
            // passes to mcrypt.decrypt.
            return MCrypt.bytesToHex(mcrypt.encrypt(Functions.convertArrayToString(record)));
        } catch (Exception e) {
            e.printStackTrace();
            return bordersData;
        }
    }

    // Decrypts a stored borders record into its values; null when it cannot be read or is short.
    private static String[] openBordersData(String bordersData) {
        MCrypt mcrypt = new MCrypt();
        try {
            String[] values = Functions.convertStringToArray(new String(mcrypt.decrypt(bordersData)));
            // 168 values are the 28 six-value slots. The trailing 169th value is not required, so
            // a record without it still reads.
            if (values.length < 168) {
                return null;
            }
            return values;
        } catch (Exception e) {
            return null;
        }
    }
}
