/*
 * Each call passes the seat count, then a seat number (the one that just moved, or the one
 * asking), then one value for each of seven seats; seats beyond the count are given 0.
 */
package com.obbetec.latinamericaempire2027.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Passing the turn: who moves next, and which human seat runs the computer's countries. */
public class MultiplayerPlayerTest {

    @Test
    public void theTurnSkipsAPlayerWhoHasLeft() {
        // four players, player 4 has moved and player 1 has left (state 2): player 2 is next
        assertEquals(Integer.valueOf(2), MultiplayerPlayer.getPlayingPlayer(4, 4, 2, 1, 1, 1, 0, 0, 0));
    }

    @Test
    public void theLastHumanSeatRunsTheComputer() {
        // six seats, humans at 3, 5 and 6
        assertTrue(MultiplayerPlayer.checkRunAI(6, 6, 0, 0, 1, 0, 1, 1, 0));
        // six seats, humans at 1, 2 and 5: seat 5, not the computer's seat 4
        assertTrue(MultiplayerPlayer.checkRunAI(6, 5, 1, 1, 0, 0, 1, 0, 0));
        // Seat 4 holds no human and never runs the computer, even though it sits between human
        // seats.
        assertFalse(MultiplayerPlayer.checkRunAI(6, 4, 1, 1, 0, 0, 1, 0, 0));
        // seven seats, humans at 3, 6 and 7
        assertTrue(MultiplayerPlayer.checkRunAI(7, 7, 0, 0, 1, 0, 0, 1, 1));
    }
}
