/*
 * Checks MultiplayerBorders on the record a turn stores and on the border flags it derives.
 * sendBordersForcesToWar reads one country's forces out of a 169-field record made with
 * GameFixture.seal. returnForcesFromWar writes the survivors back, and record splits a result for
 * comparison. fixBordersData turns a 28-country relation row and a map theme into border flags,
 * and BordersOwnershipUpdate clears flags after a conquest.
 */
package com.obbetec.latinamericaempire2027.model;

import static com.obbetec.latinamericaempire2027.GameFixture.record;
import static com.obbetec.latinamericaempire2027.GameFixture.seal;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MultiplayerBordersTest {

    // A stored record as the turn writes it: slot n holds border flag n, then troops 1000 * n,
    // tanks 10 * n + 1, artillery 10 * n + 2, APCs 10 * n + 3, robots 10 * n + 4, and a final "0".
    private static String storedRecord() throws Exception {
        // 28 countries of six fields each fill 168 fields, and the final "0" makes 169.
        String[] values = new String[169];
        for (int n = 1; n <= 28; n++) {
            // Country n starts at (n - 1) * 6, so country 7 uses fields 36 to 41.
            int slot = (n - 1) * 6;
            // Odd countries get flag 1 and even ones 0, so the flags differ from the force values.
            values[slot] = String.valueOf(n % 2);
            values[slot + 1] = String.valueOf(1000 * n);
            values[slot + 2] = String.valueOf(10 * n + 1);
            values[slot + 3] = String.valueOf(10 * n + 2);
            values[slot + 4] = String.valueOf(10 * n + 3);
            values[slot + 5] = String.valueOf(10 * n + 4);
        }
        values[168] = "0";
        return seal(values);
    }

    @Test
    public void borderForcesGoToWarAndSurvivorsComeBackToTheSameSlot() throws Exception {
        String stored = storedRecord();
        // troops, APCs, tanks, robots, artillery
        assertArrayEquals(new Integer[]{7000, 73, 71, 74, 72}, MultiplayerBorders.sendBordersForcesToWar(7, stored));

        // Survivors go in the same order send returns them, and reading them back gives exactly
        // 5000, 60, 50, 40, 30.
        String after = MultiplayerBorders.returnForcesFromWar(7, 5000, 60, 50, 40, 30, stored);
        assertArrayEquals(new Integer[]{5000, 60, 50, 40, 30}, MultiplayerBorders.sendBordersForcesToWar(7, after));
        String[] before = record(stored);
        String[] values = record(after);
        assertEquals(169, values.length);
        for (int i = 0; i < 169; i++) {
            // Only country 7's force fields 37 to 41 may change; its flag at 36, every other field
            // and the length stay as they were.
            if (i < 37 || i > 41) assertEquals("index " + i, before[i], values[i]);
        }
    }

    @Test
    public void anUnreadableRecordSendsNothingAndIsKept() {
        // A null record yields five zeros, and returning forces into it gives null.
        assertArrayEquals(new Integer[]{0, 0, 0, 0, 0}, MultiplayerBorders.sendBordersForcesToWar(3, null));
        assertEquals(null, MultiplayerBorders.returnForcesFromWar(3, 1, 1, 1, 1, 1, null));
    }

    // The flags of player from its relation row r (slot 0 unused), as the turn asks for them.
    private static Integer[] fix(int player, int theme, int[] r) {
        // The 28 relation values fill the first group of flags; the remaining 28 arguments are all
        // zero.
        return MultiplayerBorders.fixBordersData(player, theme,
                r[1], r[2], r[3], r[4], r[5], r[6], r[7], r[8], r[9], r[10], r[11], r[12], r[13], r[14], r[15],
                r[16], r[17], r[18], r[19], r[20], r[21], r[22], r[23], r[24], r[25], r[26], r[27], r[28],
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
    }

    /**
     * Every country gets 5 and the player's own slot 100.
     */
    private static int[] row(int player) {
        int[] r = new int[29];
        for (int k = 1; k <= 28; k++) r[k] = 5;
        r[player] = 100;
        return r;
    }

    /**
     * Flag index k stands for country k + 1, so the result lists 1-based country numbers.
     */
    private static String borders(Integer[] flags) {
        StringBuilder found = new StringBuilder();
        for (int k = 0; k < 28; k++) {
            if (flags[k] == 1) found.append(' ').append(k + 1);
        }
        return found.toString().trim();
    }

    @Test
    public void bordersFollowTheLandHeldOnTheMapTheme() {
        // Argentina (1) on the real map, then holding Uruguay (27), with Paraguay (22) held by
        // Brazil (5) and Chile (6) out of the game.
        int[] r = row(1);
        assertEquals("4 5 6 22 27", borders(fix(1, 2, r)));
        r[27] = 101;
        r[22] = 105;
        r[6] = 1001;
        assertEquals("4 5", borders(fix(1, 2, r)));
        // Theme 1 gives no borders at all for the same row.
        assertEquals("", borders(fix(1, 1, r)));
        // Cuba (9) has no land border on the real map, and joins the arc on one continent.
        assertEquals("", borders(fix(9, 2, row(9))));
        assertEquals("16 18 19", borders(fix(9, 3, row(9))));
    }

    @Test
    public void conqueredLandIsNoLongerABorder() {
        // Flags for 4, 5, 6, 22 and 27 go in, and 5 and 22 come out cleared.
        Integer[] flags = MultiplayerBorders.BordersOwnershipUpdate(5, 22, 2, 0, 0, 0, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0);
        assertEquals("4 6 27", borders(flags));
    }
}
