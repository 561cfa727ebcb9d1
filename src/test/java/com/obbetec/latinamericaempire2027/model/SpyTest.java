/*
 * Tests Spy.SpyOP, which runs one spy mission of country 3 against country 7 with a mission code,
 * a price and a 37-value block for each side. It returns a String array: report slots 0 to 8, the
 * attacker's block from 9 and the target's block from 46. Outcome code 1 means success and 2
 * failure, and with these the success rate (slot 2), the roll (slot 4) and the amount (slot 5) can
 * be checked. Because the roll is random, until repeats a mission until a given outcome code comes
 * up.
 */
package com.obbetec.latinamericaempire2027.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SpyTest {

    // Index of a value in the 37-value block: money, civilians, rebels, reserves, troops, tanks,
    // anti-air, artillery, jets, helicopters, ships, submarines, ballistic, anti-ballistic, then
    // the techs from education (14) to counter-espionage (35), and score (36).
    private static final int MONEY = 0, CIVILIANS = 1, REBELS = 2, TROOPS = 4, JETS = 8, BALLISTIC = 12,
            TECH_EDUCATION = 14, ESPIONAGE = 34, COUNTER = 35, SCORE = 36;

    private static long[] country(int espionage, int counter) {
        long[] c = new long[37];
        // Each slot starts at a distinct value 10 + i, so a block returned shifted or out of order
        // fails the slot-by-slot comparison.
        for (int i = 0; i < 37; i++) c[i] = 10 + i;
        c[MONEY] = 5000;
        c[CIVILIANS] = 20000000L;
        c[REBELS] = 100000L;
        c[TROOPS] = 40000;
        c[ESPIONAGE] = espionage;
        c[COUNTER] = counter;
        return c;
    }

    private static String[] spy(int mission, int price, long[] x, long[] y) {
        // Only civilians and rebels are passed as long; every other value is cast to int.
        return Spy.SpyOP(3, 7, mission, price,
                (int) x[0], x[1], x[2], (int) x[3], (int) x[4], (int) x[5], (int) x[6], (int) x[7], (int) x[8],
                (int) x[9], (int) x[10], (int) x[11], (int) x[12], (int) x[13], (int) x[14], (int) x[15],
                (int) x[16], (int) x[17], (int) x[18], (int) x[19], (int) x[20], (int) x[21], (int) x[22],
                (int) x[23], (int) x[24], (int) x[25], (int) x[26], (int) x[27], (int) x[28], (int) x[29],
                (int) x[30], (int) x[31], (int) x[32], (int) x[33], (int) x[34], (int) x[35], (int) x[36],
                (int) y[0], y[1], y[2], (int) y[3], (int) y[4], (int) y[5], (int) y[6], (int) y[7], (int) y[8],
                (int) y[9], (int) y[10], (int) y[11], (int) y[12], (int) y[13], (int) y[14], (int) y[15],
                (int) y[16], (int) y[17], (int) y[18], (int) y[19], (int) y[20], (int) y[21], (int) y[22],
                (int) y[23], (int) y[24], (int) y[25], (int) y[26], (int) y[27], (int) y[28], (int) y[29],
                (int) y[30], (int) y[31], (int) y[32], (int) y[33], (int) y[34], (int) y[35], (int) y[36]);
    }

    // Runs the mission until the wanted outcome code comes up; the odds make 500 tries ample.
    private static String[] until(int code, int mission, int price, long[] x, long[] y) {
        for (int i = 0; i < 500; i++) {
            String[] r = spy(mission, price, x, y);
            // Slot 6 holds the outcome code that the test waits for.
            if (Integer.parseInt(r[6]) == code) return r;
        }
        throw new AssertionError("outcome " + code + " never came up");
    }

    @Test
    public void espionageLeadRaisesTheRateAndTheRollDecides() {
        String[] lead = spy(1, 25, country(12, 0), country(0, 2));
        String[] even = spy(1, 25, country(3, 0), country(0, 3));
        String[] behind = spy(1, 25, country(0, 0), country(0, 12));
        // A lead of 10 in espionage over counter-espionage gives a rate of 95, an even match 60,
        // and a deficit of 12 gives 5.
        assertEquals("95", lead[2]);
        assertEquals("10", lead[3]);
        assertEquals("60", even[2]);
        assertEquals("5", behind[2]);
        for (String[] r : new String[][]{lead, even, behind}) {
            // The mission succeeds when the roll in slot 4 is no higher than the rate in slot 2.
            boolean won = Integer.parseInt(r[4]) <= Integer.parseInt(r[2]);
            assertEquals(won ? "1" : "2", r[6]);
        }
        // Both outcomes of a mission are reachable.
        until(1, 1, 25, country(0, 0), country(0, 0));
        until(2, 1, 25, country(0, 0), country(0, 0));
    }

    @Test
    public void blocksComeBackInArgumentOrderAndThePriceIsChargedOnce() {
        long[] x = country(0, 0);
        long[] y = country(0, 0);
        String[] r = spy(3, 35, x, y);
        // 9 report slots plus two 37-value blocks give 83.
        assertTrue(r.length >= 83);
        assertEquals("3", r[0]);
        assertEquals("7", r[1]);
        assertEquals("0", r[8]);
        // The attacker's money drops by the price exactly once, and the target's money does not
        // change.
        assertEquals(String.valueOf(x[MONEY] - 35), r[9]);
        for (int i = 1; i < 37; i++) {
            // Score is skipped here because a success changes it; it is checked at the end.
            if (i != SCORE) assertEquals(String.valueOf(x[i]), r[9 + i]);
            assertEquals(String.valueOf(y[i]), r[46 + i]);
        }
        assertEquals(String.valueOf(y[MONEY]), r[46]);
        // A success adds 5 to the attacker's score, a failure nothing.
        assertEquals(String.valueOf(x[SCORE] + ("5".equals(r[6]) ? 5 : 0)), r[45]);
    }

    @Test
    public void stolenMoneyMovesFromTargetToAttackerAfterThePrice() {
        long[] x = country(20, 0);
        long[] y = country(0, 0);
        String[] r = until(13, 7, 100, x, y);
        int stolen = Integer.parseInt(r[5]);
        // With 5000 in the target's treasury, the amount stolen lies between 50 and 500.
        assertTrue(stolen >= y[MONEY] / 100 && stolen <= y[MONEY] / 10);
        assertEquals(x[MONEY] - 100 + stolen, Long.parseLong(r[9]));
        assertEquals(y[MONEY] - stolen, Long.parseLong(r[46]));
        // Failure code 14 charges the price and moves no money.
        assertEquals(x[MONEY] - 100, Long.parseLong(until(14, 7, 100, country(0, 0), country(0, 20))[9]));
    }

    @Test
    public void sabotageTakesWhatTheTargetHasAndNoMore() {
        long[] x = country(20, 0);
        long[] y = country(0, 0);
        y[JETS] = 3;
        String[] bomb = until(7, 4, 75, x, y);
        assertEquals("1", bomb[5]);
        // One jet is destroyed, leaving 2 of 3.
        assertEquals("2", bomb[46 + JETS]);

        y[BALLISTIC] = 8;
        String[] missiles = until(19, 10, 175, x, y);
        int lost = Integer.parseInt(missiles[5]);
        // Either 1 or 2 of the 8 ballistic missiles are lost.
        assertTrue(lost >= 1 && lost <= 2);
        assertEquals(String.valueOf(8 - lost), missiles[46 + BALLISTIC]);

        // Only one tech is above 0, so it is the one hit; its type is its place in the list.
        for (int i = TECH_EDUCATION; i < SCORE; i++) y[i] = 0;
        y[TECH_EDUCATION + 6] = 4;
        String[] tech = until(9, 5, 100, x, y);
        // The only tech above 0 is at block index 20, the seventh tech from education, so slot 7
        // reads 7 and the level drops from 4 to 3.
        assertEquals("7", tech[7]);
        assertEquals("3", tech[46 + TECH_EDUCATION + 6]);

        String[] dissension = until(15, 8, 300, x, y);
        long turned = Long.parseLong(dissension[5]);
        // The people turned leave the civilians (slot 47) and join the rebels (slot 48).
        assertEquals(y[CIVILIANS] - turned, Long.parseLong(dissension[47]));
        assertEquals(y[REBELS] + turned, Long.parseLong(dissension[48]));

        String[] rebels = until(26, 13, 50, x, y);
        long deserted = Long.parseLong(rebels[5]);
        // Deserters are capped at a twentieth of the target's 40000 troops, which is 2000.
        assertTrue(deserted > 0 && deserted <= y[TROOPS] / 20);
        assertEquals(y[TROOPS] - deserted, Long.parseLong(rebels[46 + TROOPS]));
    }

    @Test
    public void politicalOutcomesTheCallersActOnAreReached() {
        long[] x = country(20, 0);
        long[] y = country(0, 0);
        // Codes 17 and 18, 21 and 22, and 32 and 33 are the success and failure pairs of missions
        // 9, 11 and 16.
        int drop = Integer.parseInt(until(17, 9, 700, x, y)[5]);
        assertTrue(drop >= 1 && drop <= 3);
        until(18, 9, 700, country(0, 0), country(0, 20));
        until(21, 11, 500, x, y);
        until(22, 11, 500, country(0, 0), country(0, 0));
        until(32, 16, 950, x, y);
        until(33, 16, 950, country(0, 0), country(0, 20));
    }

    @Test
    public void infiltratingRebelsWorksInTheAttackersOwnCountry() {
        // The target's counter-espionage does not count against mission 17.
        long[] own = country(20, 30);
        // Both sides use the same block, and a counter-espionage of 30 still leaves the rate at
        // 95.
        String[] r = until(34, 17, 200, own, own);
        assertEquals("95", r[2]);
        long back = Long.parseLong(r[5]);
        // Between 10% and 30% of the 100000 rebels return, moving from slot 11 (rebels) to slot 10
        // (civilians).
        assertTrue(back >= own[REBELS] / 10 && back <= own[REBELS] * 3 / 10);
        assertEquals(own[REBELS] - back, Long.parseLong(r[11]));
        assertEquals(own[CIVILIANS] + back, Long.parseLong(r[10]));
    }
}
