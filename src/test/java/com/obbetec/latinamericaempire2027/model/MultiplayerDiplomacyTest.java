/*
 * Tests MultiplayerDiplomacy's two entry points with country 2 acting on country 5.
 * PlayerUpdateDiplomacy handles the player screen, and RelationsUpdate handles the turn at a fixed
 * 8000 money. Both take the two relation rows and a blockade row as separate values, plus an
 * operation code, and return an Integer array. In it, index 1 is the actor's money, 31 the
 * target's money, 6 and 33 the pair's slots, 61 and 64 the two blockade slots, and 88 to 92 the
 * result fields. JUnit builds a new instance per test, so the arrays start at zero and relation
 * resets only the two relation rows.
 */
package com.obbetec.latinamericaempire2027.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MultiplayerDiplomacyTest {

    // Country 2 (X) acts on country 5 (Y). Index k of x, y and b is slot k; slot 0 is unused.
    private int[] x = new int[29];
    private int[] y = new int[29];
    private int[] b = new int[29];

    /**
     * Every other slot is 7, each side's own slot 100, and both slots of the pair get the value
     * under test.
     */
    private void relation(int value) {
        for (int k = 1; k <= 28; k++) {
            x[k] = 7;
            y[k] = 7;
        }
        x[2] = 100;
        y[5] = 100;
        x[5] = value;
        y[2] = value;
    }

    /**
     * The 40 is the third argument; money goes in as given and the target's money as 900.
     */
    private Integer[] player(int op, int money, int sent, boolean human) {
        return MultiplayerDiplomacy.PlayerUpdateDiplomacy(2, money, 40, sent,
                x[1], x[2], x[3], x[4], x[5], x[6], x[7], x[8], x[9], x[10], x[11], x[12], x[13], x[14], x[15],
                x[16], x[17], x[18], x[19], x[20], x[21], x[22], x[23], x[24], x[25], x[26], x[27], x[28],
                5, 900,
                y[1], y[2], y[3], y[4], y[5], y[6], y[7], y[8], y[9], y[10], y[11], y[12], y[13], y[14], y[15],
                y[16], y[17], y[18], y[19], y[20], y[21], y[22], y[23], y[24], y[25], y[26], y[27], y[28],
                b[1], b[2], b[3], b[4], b[5], b[6], b[7], b[8], b[9], b[10], b[11], b[12], b[13], b[14], b[15],
                b[16], b[17], b[18], b[19], b[20], b[21], b[22], b[23], b[24], b[25], b[26], b[27], b[28],
                op, human);
    }

    private Integer[] turn(int op, int ceaseFire, int threaten, int sent, boolean human) {
        return MultiplayerDiplomacy.RelationsUpdate(2, 8000, 5, 900, op, 0, ceaseFire, threaten, sent,
                x[1], x[2], x[3], x[4], x[5], x[6], x[7], x[8], x[9], x[10], x[11], x[12], x[13], x[14], x[15],
                x[16], x[17], x[18], x[19], x[20], x[21], x[22], x[23], x[24], x[25], x[26], x[27], x[28],
                y[1], y[2], y[3], y[4], y[5], y[6], y[7], y[8], y[9], y[10], y[11], y[12], y[13], y[14], y[15],
                y[16], y[17], y[18], y[19], y[20], y[21], y[22], y[23], y[24], y[25], y[26], y[27], y[28],
                b[1], b[2], b[3], b[4], b[5], b[6], b[7], b[8], b[9], b[10], b[11], b[12], b[13], b[14], b[15],
                b[16], b[17], b[18], b[19], b[20], b[21], b[22], b[23], b[24], b[25], b[26], b[27], b[28],
                human);
    }

    // X's slot for Y is at 2 + 4, Y's slot for X at 32 + 1.
    private static void pair(Integer[] r, int value) {
        assertEquals(value, (int) r[6]);
        assertEquals(value, (int) r[33]);
    }

    @Test
    public void playerScreenOperationsArePaidHereOnce() {
        relation(5);
        // Operation 4 costs 3000 (8000 to 5000) and raises the pair from 5 to 6. It sets 88 and 91
        // to 1 and turns the 40 into 45 at index 92.
        Integer[] improve = player(4, 8000, 0, false);
        assertEquals(93, improve.length);
        assertEquals(5000, (int) improve[1]);
        assertEquals(900, (int) improve[31]);
        pair(improve, 6);
        assertEquals(1, (int) improve[88]);
        assertEquals(1, (int) improve[91]);
        assertEquals(45, (int) improve[92]);

        relation(9);
        // Operation 10 moves the 1200 sent: the actor's 8000 becomes 6800 and the target's 900
        // becomes 2100. The relation stays 9 and index 92 stays 40.
        Integer[] aid = player(10, 8000, 1200, false);
        assertEquals(6800, (int) aid[1]);
        assertEquals(2100, (int) aid[31]);
        pair(aid, 9);
        assertEquals(0, (int) aid[91]);
        assertEquals(40, (int) aid[92]);
    }

    @Test
    public void turnOperationsLeaveTheAttackersMoneyToItsBudget() {
        relation(9);
        // On the turn, the 3000 sent reaches the target (900 to 3900) but the actor's money stays
        // 8000.
        Integer[] aid = turn(10, 0, 0, 3000, false);
        assertEquals(8000, (int) aid[1]);
        assertEquals(3900, (int) aid[31]);
        // Operation 6 raises the pair from 9 to 10 at no cost to the actor.
        Integer[] alliance = turn(6, 0, 0, 0, false);
        assertEquals(8000, (int) alliance[1]);
        pair(alliance, 10);
    }

    @Test
    public void eachOperationMovesBothSlotsOfThePair() {
        relation(4);
        // From 4, operation 2 gives 1; operation 3 gives 5 with threaten set and 3 without.
        pair(turn(2, 0, 0, 0, false), 1);
        pair(turn(3, 0, 1, 0, false), 5);
        pair(turn(3, 0, 0, 0, false), 3);
        relation(7);
        // From 7, operation 5 gives 8; from 8, operation 8 gives 7.
        pair(turn(5, 0, 0, 0, false), 8);
        relation(8);
        pair(turn(8, 0, 0, 0, false), 7);
        relation(9);
        // At 9, operation 4 leaves the pair at 9 and sets neither 88 nor 91.
        Integer[] capped = turn(4, 0, 0, 0, false);
        pair(capped, 9);
        assertEquals(0, (int) capped[88]);
        assertEquals(0, (int) capped[91]);
        relation(10);
        // From 10, operations 7 and 9 both give 9.
        pair(turn(7, 0, 0, 0, false), 9);
        pair(turn(9, 0, 0, 0, false), 9);
        // A sour or a failed threat never drops a pair into war.
        relation(2);
        pair(turn(9, 0, 0, 0, false), 2);
        pair(turn(3, 0, 0, 0, false), 2);
    }

    @Test
    public void ceaseFireEndsTheWarAndLiftsTheBlockadeOfASideNoLongerAtWar() {
        relation(1);
        // x[9] = 1 keeps country 2 at war with 9, so its blockade at 61 stays 1, while country 5's
        // at 64 drops to 0.
        x[9] = 1;
        b[2] = 1;
        b[5] = 1;
        // A turn cease-fire raises the pair from 1 to 2 and sets index 89 to 1.
        Integer[] r = turn(1, 1, 0, 0, false);
        pair(r, 2);
        assertEquals(1, (int) r[89]);
        assertEquals(1, (int) r[61]);
        assertEquals(0, (int) r[64]);

        boolean accepted = false;
        boolean refused = false;
        // On the player screen, acceptance varies between calls, so up to 300 tries look for both
        // outcomes. Each try costs 1000 either way; a refusal leaves the pair at 1 with 91 at 0.
        for (int i = 0; i < 300 && !(accepted && refused); i++) {
            Integer[] p = player(1, 5000, 0, false);
            assertEquals(4000, (int) p[1]);
            if (p[89] == 1) {
                accepted = true;
                pair(p, 2);
            } else {
                refused = true;
                pair(p, 1);
                assertEquals(0, (int) p[91]);
            }
        }
        assertTrue(accepted && refused);
    }

    @Test
    public void offersToHumansAndOwnedSlotsChangeNoRelation() {
        relation(1);
        // Aimed at a human, the cease-fire is still paid and flagged at 89, but the pair stays 1.
        Integer[] ceaseFire = player(1, 5000, 0, true);
        assertEquals(4000, (int) ceaseFire[1]);
        assertEquals(1, (int) ceaseFire[89]);
        pair(ceaseFire, 1);
        assertEquals(0, (int) ceaseFire[91]);
        relation(7);
        // With human set, the turn's fourth argument 4 comes back at index 89, and the pair stays
        // 7.
        Integer[] peace = turn(5, 4, 0, 0, true);
        assertEquals(4, (int) peace[89]);
        pair(peace, 7);
        assertEquals(0, (int) peace[91]);

        // Both slots of the pair at 105 are left untouched by operation 2.
        relation(105);
        pair(turn(2, 0, 0, 0, false), 105);
    }
}
