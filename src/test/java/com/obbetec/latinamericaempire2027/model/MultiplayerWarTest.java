/*
 * Robolectric tests for MultiplayerWar.WarOP, with country 3 attacking country 7. The arguments
 * are the mission and game values, then the attacker's 34-value block and 28 relations, then the
 * defender's 40-value block and 28 relations. WarOP returns a String array that holds both updated
 * blocks and relations plus report slots for losses, rolls and flags. Outcomes are partly random,
 * so the tests force results with extreme values or check that each reported loss equals the drop
 * in the matching count.
 */
package com.obbetec.latinamericaempire2027.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.obbetec.latinamericaempire2027.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MultiplayerWarTest {

    // Index of a value in X's 34-value and Y's 40-value blocks; the result holds X's value k at
    // 9 + k and Y's at 71 + k, X's relation with country n at 42 + n and Y's at 110 + n.
    private static final int MONEY = 0, CIVILIANS = 1, REBELS = 2, TROOPS = 4, APCS = 5, TANKS = 6, ROBOTS = 7,
            ARTILLERY = 8, ANTIAIR = 9, HELICOPTERS = 10, JETS = 11, SHIPS = 12, SUBMARINES = 13, CARRIERS = 14,
            BALLISTIC = 15, ANTIBALLISTIC = 16;
    /**
     * Indexes into X's block, counted from the start of the block and not from the result.
     */
    private static final int X_TECH_TROOPS = 18, X_TECH_CARRIERS = 28, X_USA = 29;
    private static final int Y_TECH_NUCLEAR = 21, Y_TECH_TROOPS = 24, Y_TECH_ANTIAIR = 28, Y_TECH_SHIPS = 32,
            Y_TECH_SUBMARINES = 33;
    /**
     * Offsets where X's and Y's blocks start in the result, so X + TROOPS is result slot 13.
     */
    private static final int X = 9, Y = 71;
    // The loss pairs at 139 + 2u (X) and 140 + 2u (Y), as block indexes.
    private static final int[] LOSS_PAIRS = {TROOPS, APCS, TANKS, ROBOTS, ARTILLERY, HELICOPTERS, JETS, SHIPS,
            CARRIERS, ANTIAIR};

    /**
     * Every slot starts at 10. Named forces get fixed counts, and the last five slots, which
     * include X_USA for the attacker, start at 5.
     */
    private static long[] country(int length) {
        long[] c = new long[length];
        Arrays.fill(c, 10);
        c[MONEY] = 5000;
        c[CIVILIANS] = 20000000L;
        c[REBELS] = 100000L;
        c[3] = 1000;
        c[TROOPS] = 40000;
        c[APCS] = 500;
        c[TANKS] = 300;
        c[ROBOTS] = 100;
        c[ARTILLERY] = 200;
        c[ANTIAIR] = 400;
        c[HELICOPTERS] = 50;
        c[JETS] = 100;
        c[SHIPS] = 20;
        c[CARRIERS] = 2;
        c[BALLISTIC] = 100;
        c[ANTIBALLISTIC] = 50;
        c[17] = 1000;
        // These are slots 29 to 33 for X's 34 values and 35 to 39 for Y's 40 values.
        for (int i = length - 5; i < length; i++) c[i] = 5;
        return c;
    }

    private static long[] x() {
        return country(34);
    }

    private static long[] y() {
        long[] c = country(40);
        // industry, banks, military industry, nuclear, biological and chemical levels
        c[18] = 20;
        c[19] = 1;
        c[20] = 20;
        c[21] = 50;
        c[22] = 35;
        c[23] = 25;
        return c;
    }

    // Relations of country `self` (own slot 100) with every other country at 5.
    private static int[] relations(int self) {
        // The own slot (self - 1) is 100 and every other country is neutral at 5.
        int[] r = new int[28];
        Arrays.fill(r, 5);
        r[self - 1] = 100;
        return r;
    }

    // Country 3 (X) against country 7 (Y).
    private static String[] war(int mission, int landY, int energyY, int borderAction, int missiles,
                                long[] x, int[] rx, long[] y, int[] ry) {
        // Civilians and rebels (slots 1 and 2) are passed as long, and every other value is cast
        // to int; all the defaults fit into an int.
        return MultiplayerWar.WarOP(3, 7, mission, 50000, landY, 0, energyY, borderAction, missiles,
                (int) x[0], x[1], x[2], (int) x[3], (int) x[4], (int) x[5], (int) x[6], (int) x[7], (int) x[8],
                (int) x[9], (int) x[10], (int) x[11], (int) x[12], (int) x[13], (int) x[14], (int) x[15],
                (int) x[16], (int) x[17], (int) x[18], (int) x[19], (int) x[20], (int) x[21], (int) x[22],
                (int) x[23], (int) x[24], (int) x[25], (int) x[26], (int) x[27], (int) x[28], (int) x[29],
                (int) x[30], (int) x[31], (int) x[32], (int) x[33],
                rx[0], rx[1], rx[2], rx[3], rx[4], rx[5], rx[6], rx[7], rx[8], rx[9], rx[10], rx[11], rx[12], rx[13],
                rx[14], rx[15], rx[16], rx[17], rx[18], rx[19], rx[20], rx[21], rx[22], rx[23], rx[24], rx[25],
                rx[26], rx[27],
                (int) y[0], y[1], y[2], (int) y[3], (int) y[4], (int) y[5], (int) y[6], (int) y[7], (int) y[8],
                (int) y[9], (int) y[10], (int) y[11], (int) y[12], (int) y[13], (int) y[14], (int) y[15],
                (int) y[16], (int) y[17], (int) y[18], (int) y[19], (int) y[20], (int) y[21], (int) y[22],
                (int) y[23], (int) y[24], (int) y[25], (int) y[26], (int) y[27], (int) y[28], (int) y[29],
                (int) y[30], (int) y[31], (int) y[32], (int) y[33], (int) y[34], (int) y[35], (int) y[36],
                (int) y[37], (int) y[38], (int) y[39],
                ry[0], ry[1], ry[2], ry[3], ry[4], ry[5], ry[6], ry[7], ry[8], ry[9], ry[10], ry[11], ry[12], ry[13],
                ry[14], ry[15], ry[16], ry[17], ry[18], ry[19], ry[20], ry[21], ry[22], ry[23], ry[24], ry[25],
                ry[26], ry[27]);
    }

    private static String[] war(int mission, long[] x, long[] y) {
        // The short form uses land 1000000, energy 0, no border action, no missiles and neutral
        // relations.
        return war(mission, 1000000, 0, 0, 0, x, relations(3), y, relations(7));
    }

    private static long n(String[] r, int slot) {
        // Every result slot is text, so numeric checks parse it first.
        return Long.parseLong(r[slot]);
    }

    @Test
    public void lossesStayWithinTheForcesAndMoneyIsNeverCharged() {
        // All mission codes are run with the same forces, so each one is checked against the same
        // limits.
        int[] missions = {5, 6, 7, 9, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 120, 121, 122, 123,
                124, 125, 126, 127, 128, 129, 130, 131, 132, 133, 134, 135, 136};
        long[] x = x();
        long[] y = y();
        // From carriers only 2 carriers x level 1 x 10 = 20 jets fly.
        x[X_TECH_CARRIERS] = 1;
        for (int mission : missions) {
            // The arguments are land 1000000, energy 2, border action 3 and 30 missiles.
            String[] r = war(mission, 1000000, 2, 3, 30, x, relations(3), y, relations(7));
            String m = "mission " + mission;
            // The highest slot read below is 180, so at least 181 slots are needed.
            assertTrue(m, r.length >= 181);
            // Money is unchanged for every mission: the operation itself never charges.
            assertEquals(m, 5000, n(r, X + MONEY));
            for (int u = 0; u < LOSS_PAIRS.length; u++) {
                // Pair u holds unit LOSS_PAIRS[u]; for example, u = 0 is troops at 139 and 140,
                // and u = 9 is anti-air at 157 and 158.
                long lostX = n(r, 139 + 2 * u), lostY = n(r, 140 + 2 * u);
                assertTrue(m, lostX >= 0 && lostX <= x[LOSS_PAIRS[u]]);
                assertEquals(m, x[LOSS_PAIRS[u]] - lostX, n(r, X + LOSS_PAIRS[u]));
                // In mission 120, slot 140 counts rebels killed, so it is not matched against Y's
                // troops.
                if (mission == 120 && LOSS_PAIRS[u] == TROOPS) continue;
                assertTrue(m, lostY >= 0 && lostY <= y[LOSS_PAIRS[u]]);
                assertEquals(m, y[LOSS_PAIRS[u]] - lostY, n(r, Y + LOSS_PAIRS[u]));
            }
            // Slot 151 is X's jet loss (pair 6), which can never exceed the 20 jets that carriers
            // let fly.
            assertTrue(m, n(r, 151) <= 20);
            assertEquals(m, x[SUBMARINES] - n(r, 175), n(r, X + SUBMARINES));
            assertEquals(m, y[SUBMARINES] - n(r, 176), n(r, Y + SUBMARINES));
            assertEquals(m, y[BALLISTIC] - n(r, 159), n(r, Y + BALLISTIC));
            assertEquals(m, y[CIVILIANS] - n(r, 160), n(r, Y + CIVILIANS));
            assertEquals(m, y[ANTIBALLISTIC] - n(r, 170), n(r, Y + ANTIBALLISTIC));
            // Slot 169 counts missiles launched, which never exceed the 30 requested.
            assertTrue(m, n(r, 169) <= 30);
            assertEquals(m, x[BALLISTIC] - n(r, 169), n(r, X + BALLISTIC));
            if (mission == 120) {
                // Rebels killed (the defender's troop loss) are the only people who leave.
                assertEquals(m, x[CIVILIANS] + x[REBELS] - n(r, 140), n(r, X + CIVILIANS) + n(r, X + REBELS));
            }
        }
    }

    @Test
    public void strongCommandosWinUnseenWhileWeakOnesFailAndStartAWar() {
        long[] strong = x(), weak = x(), y = y();
        strong[X_TECH_TROOPS] = 50;
        weak[X_TECH_TROOPS] = 5;
        y[Y_TECH_TROOPS] = 5;
        // On success, slot 2 reads 100, slot 8 reads 1, the troop loss is 0, slot 168 is 0, and
        // both relation slots stay at 5.
        String[] won = war(123, strong, y);
        assertEquals("100", won[2]);
        assertEquals("1", won[8]);
        assertEquals("0", won[139]);
        assertEquals("0", won[168]);
        assertEquals("5", won[42 + 7]);
        assertEquals("5", won[110 + 3]);

        y[Y_TECH_TROOPS] = 50;
        // On failure, slot 168 is set and both sides' relations drop to 1.
        String[] lost = war(123, weak, y);
        assertEquals("0", lost[2]);
        assertEquals("0", lost[8]);
        assertEquals("1", lost[168]);
        assertEquals("1", lost[42 + 7]);
        assertEquals("1", lost[110 + 3]);
    }

    @Test
    public void anOpenAttackOnACountryAlreadyAtWarStartsNoNewWar() {
        int[] rx = relations(3), ry = relations(7);
        rx[7 - 1] = 1;
        ry[3 - 1] = 1;
        // Relations are already at 1, so mission 110 leaves slot 168 at 0.
        String[] r = war(110, 1000000, 0, 0, 0, x(), rx, y(), ry);
        assertEquals("0", r[168]);
        assertEquals("1", r[42 + 7]);
        assertEquals("1", r[110 + 3]);
    }

    @Test
    public void airDefenseThinsOutOverALargerLandAndCarriersLimitTheRaid() {
        long[] x = x(), y = y();
        x[X_TECH_CARRIERS] = 1;
        // Y's anti-air is raised to 1000 at level 10, against X's 100 jets at level 10.
        y[ANTIAIR] = 1000;
        y[Y_TECH_ANTIAIR] = 10;
        // 100 jets at level 10 (1000) against 1000 anti-air at level 10 (10000), divided by the
        // square root of the land mass in thousands of km: 2 over 4000 km, 80 over 6,400,000 km.
        assertEquals("20", war(103, 4000, 0, 0, 0, x, relations(3), y, relations(7))[2]);
        assertEquals("90", war(103, 6400000, 0, 0, 0, x, relations(3), y, relations(7))[2]);
        // From carriers only 20 jets fly: 200 against 125.
        assertEquals("50", war(103, 6400000, 0, 3, 0, x, relations(3), y, relations(7))[2]);
    }

    @Test
    public void missileStrikeReportsLaunchedHitAndStoppedMissiles() {
        long[] x = x(), y = y();
        x[BALLISTIC] = 2000;
        y[ANTIBALLISTIC] = 100;
        // Mission 9 with energy 2 and 1000 of X's 2000 missiles.
        String[] r = war(9, 1000000, 2, 0, 1000, x, relations(3), y, relations(7));
        long lasers = n(r, 180);
        assertEquals("9", r[3]);
        // Exactly the 1000 requested are launched, and X keeps the other 1000.
        assertEquals(1000, n(r, 169));
        assertEquals(1000, n(r, X + BALLISTIC));
        assertTrue(lasers >= 100 && lasers <= 250);
        // All 100 anti-ballistic missiles are used: the stopped total in slot 5 is these plus the
        // lasers, and the hits in slot 4 are the rest. With 150 lasers, for example, 250 are
        // stopped and 750 hit.
        assertEquals(100, n(r, 170));
        assertEquals(100 + lasers, n(r, 5));
        assertEquals(1000 - 100 - lasers, n(r, 4));
        assertEquals("1", r[8]);
        assertTrue(n(r, 160) > 0);
        // A known attacker who killed civilians loses a level with each super power on a roll of
        // 50 or less.
        long roll = n(r, 173);
        assertTrue(roll >= 1 && roll <= 100);
        assertEquals(roll <= 50 ? 4 : 5, n(r, X + X_USA));

        // With energy 1 instead of 2, no lasers fire.
        assertEquals("0", war(9, 1000000, 1, 0, 1000, x, relations(3), y, relations(7))[180]);
    }

    @Test
    public void operationAgainstRebelsTurnsRebelsIntoCiviliansOrTheOtherWay() {
        long[] strong = x(), weak = x();
        // The strong side has half the default troops but tech 15 and a super-power level of 10;
        // the weak side has 1000 troops at tech 2.
        strong[TROOPS] = 20000;
        strong[X_TECH_TROOPS] = 15;
        strong[X_USA] = 10;
        String[] won = war(120, strong, y());
        assertEquals("1", won[8]);
        // On a win, slot 177 is positive, slot 178 is 0 and slot 174 is 1. On a loss, slot 178 is
        // positive and slots 177 and 174 are 0.
        assertTrue(n(won, 177) > 0);
        assertEquals("0", won[178]);
        assertEquals("1", won[174]);
        assertEquals("0", won[168]);

        weak[TROOPS] = 1000;
        weak[X_TECH_TROOPS] = 2;
        String[] lost = war(120, weak, y());
        assertEquals("0", lost[8]);
        assertEquals("0", lost[177]);
        assertTrue(n(lost, 178) > 0);
        assertEquals("0", lost[174]);
    }

    @Test
    public void aNavyLeftWithoutShipsIsBlockaded() {
        long[] y = y();
        // With no ships, submarines or carriers, mission 122 succeeds and slot 172 reports the
        // blockade.
        y[SHIPS] = 0;
        y[SUBMARINES] = 0;
        y[CARRIERS] = 0;
        String[] r = war(122, x(), y);
        assertEquals("1", r[8]);
        assertEquals("1", r[172]);

        // A strong fleet makes the same mission fail, with no blockade.
        y[SHIPS] = 200;
        y[SUBMARINES] = 100;
        y[Y_TECH_SHIPS] = 50;
        y[Y_TECH_SUBMARINES] = 50;
        r = war(122, x(), y);
        assertEquals("0", r[8]);
        assertEquals("0", r[172]);
    }

    @Test
    public void raidsWithoutAirDefenseDestroyTechnologyLevels() {
        long[] y = y();
        // Without anti-air, X loses no jets in slot 151.
        y[ANTIAIR] = 0;
        String[] r = war(106, x(), y);
        assertEquals("1", r[8]);
        assertEquals("0", r[151]);
        // Slot 164 reports the whole nuclear level of 50, which drops to 0, while the level at 22
        // stays at 35.
        assertEquals("50", r[164]);
        assertEquals("0", r[Y + Y_TECH_NUCLEAR]);
        assertEquals("35", r[Y + 22]);
        assertEquals("4", r[167]);

        r = war(104, x(), y);
        // Slots 161, 163 and 162 are subtracted from the levels at 18, 19 and 20, so at least one
        // of them falls.
        long industry = n(r, 161), military = n(r, 162), banks = n(r, 163);
        assertEquals("1", r[8]);
        assertTrue(industry + military + banks > 0);
        assertEquals(20 - industry, n(r, Y + 18));
        assertEquals(1 - banks, n(r, Y + 19));
        assertEquals(20 - military, n(r, Y + 20));
        assertTrue(n(r, 167) >= 1 && n(r, 167) <= 3);
    }

    @Test
    public void hurricaneTakesMoneyAndCiviliansUnseen() {
        String[] r = war(130, x(), y());
        // Slot 179 is the money taken, from 1 to 500 out of Y's 5000.
        long money = n(r, 179);
        assertEquals("1", r[8]);
        assertTrue(money >= 1 && money <= 500);
        assertEquals(5000 - money, n(r, Y + MONEY));
        assertTrue(n(r, 160) >= 1 && n(r, 160) <= 20000);
        // No war is started and slot 173 stays 0 in this mission.
        assertEquals("0", r[168]);
        assertEquals("0", r[173]);
    }

    @Test
    public void missionNamesAreTheMenuRows() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(context.getString(R.string._war_type10), MultiplayerWar.warOperationType(context, 108));
        assertEquals(context.getString(R.string._GAMEDETX586) + " - $500", MultiplayerWar.warOperationType(context, 130));
        // An unknown mission code returns null instead of a text.
        assertNull(MultiplayerWar.warOperationType(context, 99));
    }
}
