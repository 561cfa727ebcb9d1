/*
 * Static turn and end-of-game helpers for a multiplayer mode with numbered seats. They keep no
 * state, so callers pass every per-seat value as a separate int and get back a fresh result.
 * CheckGameEnd reads all 28 scores and the seat that just played, and returns an end code together
 * with that seat's score. getPlayingPlayer walks the seats in cyclic order using per-seat flags,
 * where 1 lets a seat take the turn and 2 marks it as gone, and returns the next seat or 0.
 * checkIfHuman matches the current seat against seven seat numbers. checkRunAI derives one seat
 * from seven 0/1 flags and compares it with the current seat, while GameScoreText maps a score,
 * mode and level to a string resource.
 */
package com.obbetec.latinamericaempire2027.model;

import android.content.Context;

import com.obbetec.latinamericaempire2027.R;

	 /**
	  * No fields and no instances are used. The five methods are static and share nothing, so they
	  * can be called in any order. Each result depends only on the arguments, plus, for
	  * GameScoreText, the resources reached through the Context.
	  */
	 public class MultiplayerPlayer {

		/**
		 * Takes the seat that just moved and one score per seat, and returns a two-element array:
		 * index 0 is the end code built in GameEnd and index 1 is the score of LastPlayer.
		 * LastPlayer is expected to be 1 to 28, with 29 as an extra case. Seats beyond the real
		 * player count still get a score argument and still take part in the 'all others above
		 * 100' tests, so the values passed for unused seats decide whether code 2 can occur. No
		 * array is indexed, so there is no bound to break; an unknown LastPlayer just yields {0,
		 * 0}.
		 */
		public static Integer[] CheckGameEnd(int LastPlayer,int score1,int score2,int score3,int score4,int score5,int score6,int score7,int score8,int score9
			     												   ,int score10,int score11,int score12,int score13,int score14,int score15,int score16,int score17,int score18,int score19,int score20
			     												   ,int score21,int score22,int score23,int score24,int score25,int score26,int score27,int score28){
			   
			   // End code: 0 when neither rule below applies, and 1 when the last player's own
			   // score is above 100. It is 2 when the last player is at or below 100 while every
			   // other seat is above 100, or, for LastPlayer 29, when all 28 seats are above 100.
			   int GameEnd = 0;
			   // Stays 0 unless LastPlayer is 1 to 28. For 29 or any other value the second array
			   // slot is 0, even when the end code is 2.
			   int LastScore = 0;
			   
			   	// Because && binds tighter than ||, each line is one (seat, score) pair, and only
			   	// the pair for LastPlayer can be true; the other seats' scores are ignored in this
			   	// test. The comparison is strict, so exactly 100 does not count. Example:
			   	// LastPlayer 3 with score3 = 150 sets code 1 whatever the other 27 scores are,
			   	// while score3 = 100 leaves the code at 0 for now.
			   	if ((LastPlayer==1) && (score1 > 100) ||
				   (LastPlayer==2) && (score2 > 100) ||
				   (LastPlayer==3) && (score3 > 100) ||
				   (LastPlayer==4) && (score4 > 100) ||
				   (LastPlayer==5) && (score5 > 100) ||
				   (LastPlayer==6) && (score6 > 100) ||
				   (LastPlayer==7) && (score7 > 100) ||
				   (LastPlayer==8) && (score8 > 100) ||
				   (LastPlayer==9) && (score9 > 100) ||
				   (LastPlayer==10) && (score10 > 100) ||
				   (LastPlayer==11) && (score11 > 100) ||
				   (LastPlayer==12) && (score12 > 100) ||
				   (LastPlayer==13) && (score13 > 100) ||
				   (LastPlayer==14) && (score14 > 100) ||
				   (LastPlayer==15) && (score15 > 100) ||
				   (LastPlayer==16) && (score16 > 100) ||
				   (LastPlayer==17) && (score17 > 100) ||
				   (LastPlayer==18) && (score18 > 100) ||
				   (LastPlayer==19) && (score19 > 100) ||
				   (LastPlayer==20) && (score20 > 100) ||
				   (LastPlayer==21) && (score21 > 100) ||
				   (LastPlayer==22) && (score22 > 100) ||
				   (LastPlayer==23) && (score23 > 100) ||
				   (LastPlayer==24) && (score24 > 100) ||
				   (LastPlayer==25) && (score25 > 100) ||
				   (LastPlayer==26) && (score26 > 100) ||
				   (LastPlayer==27) && (score27 > 100) ||
				   (LastPlayer==28) && (score28 > 100)) {
				   	// This 1 is never replaced. The branches below for seats 1 to 28 need the same
				   	// seat's score to be at most 100, which excludes the case just matched, and
				   	// seat 29 has no pair above, so it cannot reach this line.
				   	GameEnd=1;}

				   	 //Last player at or below 100 while all others are above 100
				   	 if (LastPlayer==1)
				   	 {
				   		// Seat 1's branch: its own score must be at most 100 and all 27 other
				   		// scores strictly above 100. A single other seat at exactly 100 is enough
				   		// to leave the code at 0, so code 2 means the last player is the only seat
				   		// not yet past 100.
				   		if ((score1 <= 100) && (score2 > 100) && (score3 > 100) && (score4 > 100) && (score5 > 100) && (score6 > 100) && (score7 > 100) &&
				   			(score8 > 100) && (score9 > 100) && (score10 > 100) && (score11 > 100) && (score12 > 100) && (score13 > 100) && (score14 > 100) &&
				   			(score15 > 100) && (score16 > 100) && (score17 > 100) && (score18 > 100) && (score19 > 100) && (score20 > 100) && (score21 > 100) &&
				   			(score22 > 100) && (score23 > 100) && (score24 > 100) && (score25 > 100) && (score26 > 100) && (score27 > 100) && (score28 > 100))
				   			{
				   				// Example: LastPlayer 1 with score1 = 40 and scores 2 to 28 all at
				   				// 101 or more returns {2, 40}.
				   				GameEnd=2;	
				   			}
				   	 }
				   	 else if (LastPlayer==2)
				   	 {
				   		// Each of the 28 branches has the same shape. The only change is which
				   		// position holds the <= 100 test, and in each branch that position matches
				   		// LastPlayer (here position 2). When a branch is added or edited, that
				   		// position is what must move with it.
				   		if ((score1 > 100) && (score2 <= 100) && (score3 > 100) && (score4 > 100) && (score5 > 100) && (score6 > 100) && (score7 > 100) &&
				   			(score8 > 100) && (score9 > 100) && (score10 > 100) && (score11 > 100) && (score12 > 100) && (score13 > 100) && (score14 > 100) &&
				   			(score15 > 100) && (score16 > 100) && (score17 > 100) && (score18 > 100) && (score19 > 100) && (score20 > 100) && (score21 > 100) &&
				   			(score22 > 100) && (score23 > 100) && (score24 > 100) && (score25 > 100) && (score26 > 100) && (score27 > 100) && (score28 > 100))
				   			{
				   				GameEnd=2;	
				   			}
				   	 }
				   	else if (LastPlayer==3)
				   	 {
				   		// Example for seat 3: score3 = 100 with every other score at 200 gives
				   		// code 2 and LastScore 100. The value 100 passes <= 100 here, but it
				   		// failed the strict > 100 test above.
				   		if ((score1 > 100) && (score2 > 100) && (score3 <= 100) && (score4 > 100) && (score5 > 100) && (score6 > 100) && (score7 > 100) &&
				   			(score8 > 100) && (score9 > 100) && (score10 > 100) && (score11 > 100) && (score12 > 100) && (score13 > 100) && (score14 > 100) &&
				   			(score15 > 100) && (score16 > 100) && (score17 > 100) && (score18 > 100) && (score19 > 100) && (score20 > 100) && (score21 > 100) &&
				   			(score22 > 100) && (score23 > 100) && (score24 > 100) && (score25 > 100) && (score26 > 100) && (score27 > 100) && (score28 > 100))
				   			{
				   				GameEnd=2;	
				   			}
				   	 }
				   	else if (LastPlayer==4)
				   	 {
				   		if ((score1 > 100) && (score2 > 100) && (score3 > 100) && (score4 <= 100) && (score5 > 100) && (score6 > 100) && (score7 > 100) &&
				   			(score8 > 100) && (score9 > 100) && (score10 > 100) && (score11 > 100) && (score12 > 100) && (score13 > 100) && (score14 > 100) &&
				   			(score15 > 100) && (score16 > 100) && (score17 > 100) && (score18 > 100) && (score19 > 100) && (score20 > 100) && (score21 > 100) &&
				   			(score22 > 100) && (score23 > 100) && (score24 > 100) && (score25 > 100) && (score26 > 100) && (score27 > 100) && (score28 > 100))
				   			{
				   				GameEnd=2;	
				   			}
				   	 }
				   	else if (LastPlayer==5)
				   	 {
				   		if ((score1 > 100) && (score2 > 100) && (score3 > 100) && (score4 > 100) && (score5 <= 100) && (score6 > 100) && (score7 > 100) &&
				   			(score8 > 100) && (score9 > 100) && (score10 > 100) && (score11 > 100) && (score12 > 100) && (score13 > 100) && (score14 > 100) &&
				   			(score15 > 100) && (score16 > 100) && (score17 > 100) && (score18 > 100) && (score19 > 100) && (score20 > 100) && (score21 > 100) &&
				   			(score22 > 100) && (score23 > 100) && (score24 > 100) && (score25 > 100) && (score26 > 100) && (score27 > 100) && (score28 > 100))
				   			{
				   				GameEnd=2;	
				   			}

				   	 }
				   	else if (LastPlayer==6)
				   	 {
				   		// Seat 6: a negative or zero score also passes the <= 100 test, so code 2
				   		// does not need a positive score from the last player.
				   		if ((score1 > 100) && (score2 > 100) && (score3 > 100) && (score4 > 100) && (score5 > 100) && (score6 <= 100) && (score7 > 100) &&
				   			(score8 > 100) && (score9 > 100) && (score10 > 100) && (score11 > 100) && (score12 > 100) && (score13 > 100) && (score14 > 100) &&
				   			(score15 > 100) && (score16 > 100) && (score17 > 100) && (score18 > 100) && (score19 > 100) && (score20 > 100) && (score21 > 100) &&
				   			(score22 > 100) && (score23 > 100) && (score24 > 100) && (score25 > 100) && (score26 > 100) && (score27 > 100) && (score28 > 100))
				   			{
				   				GameEnd=2;	
				   			}

				   	 }
				   	else if (LastPlayer==7)
				   	 {
				   		if ((score1 > 100) && (score2 > 100) && (score3 > 100) && (score4 > 100) && (score5 > 100) && (score6 > 100) && (score7 <= 100) &&
				   			(score8 > 100) && (score9 > 100) && (score10 > 100) && (score11 > 100) && (score12 > 100) && (score13 > 100) && (score14 > 100) &&
				   			(score15 > 100) && (score16 > 100) && (score17 > 100) && (score18 > 100) && (score19 > 100) && (score20 > 100) && (score21 > 100) &&
				   			(score22 > 100) && (score23 > 100) && (score24 > 100) && (score25 > 100) && (score26 > 100) && (score27 > 100) && (score28 > 100))
				   			{
				   				GameEnd=2;	
				   			}

				   	 }
				   	else if (LastPlayer==8)
				   	 {
				   		if ((score1 > 100) && (score2 > 100) && (score3 > 100) && (score4 > 100) && (score5 > 100) && (score6 > 100) && (score7 > 100) &&
				   			(score8 <= 100) && (score9 > 100) && (score10 > 100) && (score11 > 100) && (score12 > 100) && (score13 > 100) && (score14 > 100) &&
				   			(score15 > 100) && (score16 > 100) && (score17 > 100) && (score18 > 100) && (score19 > 100) && (score20 > 100) && (score21 > 100) &&
				   			(score22 > 100) && (score23 > 100) && (score24 > 100) && (score25 > 100) && (score26 > 100) && (score27 > 100) && (score28 > 100))
				   			{
				   				GameEnd=2;	
				   			}

				   	 }
				   	else if (LastPlayer==9)
				   	 {
				   		if ((score1 > 100) && (score2 > 100) && (score3 > 100) && (score4 > 100) && (score5 > 100) && (score6 > 100) && (score7 > 100) &&
				   			(score8 > 100) && (score9 <= 100) && (score10 > 100) && (score11 > 100) && (score12 > 100) && (score13 > 100) && (score14 > 100) &&
				   			(score15 > 100) && (score16 > 100) && (score17 > 100) && (score18 > 100) && (score19 > 100) && (score20 > 100) && (score21 > 100) &&
				   			(score22 > 100) && (score23 > 100) && (score24 > 100) && (score25 > 100) && (score26 > 100) && (score27 > 100) && (score28 > 100))
				   			{
				   				GameEnd=2;	
				   			}

				   	 }
				   	else if (LastPlayer==10)
				   	 {
				   		// If two or more seats are at or below 100, no branch matches. For
				   		// LastPlayer 10 with score10 = 50 and score20 = 90, the code stays 0.
				   		if ((score1 > 100) && (score2 > 100) && (score3 > 100) && (score4 > 100) && (score5 > 100) && (score6 > 100) && (score7 > 100) &&
				   			(score8 > 100) && (score9 > 100) && (score10 <= 100) && (score11 > 100) && (score12 > 100) && (score13 > 100) && (score14 > 100) &&
				   			(score15 > 100) && (score16 > 100) && (score17 > 100) && (score18 > 100) && (score19 > 100) && (score20 > 100) && (score21 > 100) &&
				   			(score22 > 100) && (score23 > 100) && (score24 > 100) && (score25 > 100) && (score26 > 100) && (score27 > 100) && (score28 > 100))
				   			{
				   				GameEnd=2;	
				   			}

				   	 }
				   	else if (LastPlayer==11)
				   	 {
				   		if ((score1 > 100) && (score2 > 100) && (score3 > 100) && (score4 > 100) && (score5 > 100) && (score6 > 100) && (score7 > 100) &&
				   			(score8 > 100) && (score9 > 100) && (score10 > 100) && (score11 <= 100) && (score12 > 100) && (score13 > 100) && (score14 > 100) &&
				   			(score15 > 100) && (score16 > 100) && (score17 > 100) && (score18 > 100) && (score19 > 100) && (score20 > 100) && (score21 > 100) &&
				   			(score22 > 100) && (score23 > 100) && (score24 > 100) && (score25 > 100) && (score26 > 100) && (score27 > 100) && (score28 > 100))
				   			{
				   				GameEnd=2;	
				   			}

				   	 }
				   	else if (LastPlayer==12)
				   	 {
				   		if ((score1 > 100) && (score2 > 100) && (score3 > 100) && (score4 > 100) && (score5 > 100) && (score6 > 100) && (score7 > 100) &&
				   			(score8 > 100) && (score9 > 100) && (score10 > 100) && (score11 > 100) && (score12 <= 100) && (score13 > 100) && (score14 > 100) &&
				   			(score15 > 100) && (score16 > 100) && (score17 > 100) && (score18 > 100) && (score19 > 100) && (score20 > 100) && (score21 > 100) &&
				   			(score22 > 100) && (score23 > 100) && (score24 > 100) && (score25 > 100) && (score26 > 100) && (score27 > 100) && (score28 > 100))
				   			{
				   				GameEnd=2;	
				   			}

				   	 }
				   	else if (LastPlayer==13)
				   	 {
				   		if ((score1 > 100) && (score2 > 100) && (score3 > 100) && (score4 > 100) && (score5 > 100) && (score6 > 100) && (score7 > 100) &&
				   			(score8 > 100) && (score9 > 100) && (score10 > 100) && (score11 > 100) && (score12 > 100) && (score13 <= 100) && (score14 > 100) &&
				   			(score15 > 100) && (score16 > 100) && (score17 > 100) && (score18 > 100) && (score19 > 100) && (score20 > 100) && (score21 > 100) &&
				   			(score22 > 100) && (score23 > 100) && (score24 > 100) && (score25 > 100) && (score26 > 100) && (score27 > 100) && (score28 > 100))
				   			{
				   				GameEnd=2;	
				   			}

				   	 }
				   	else if (LastPlayer==14)
				   	 {
				   		if ((score1 > 100) && (score2 > 100) && (score3 > 100) && (score4 > 100) && (score5 > 100) && (score6 > 100) && (score7 > 100) &&
				   			(score8 > 100) && (score9 > 100) && (score10 > 100) && (score11 > 100) && (score12 > 100) && (score13 > 100) && (score14 <= 100) &&
				   			(score15 > 100) && (score16 > 100) && (score17 > 100) && (score18 > 100) && (score19 > 100) && (score20 > 100) && (score21 > 100) &&
				   			(score22 > 100) && (score23 > 100) && (score24 > 100) && (score25 > 100) && (score26 > 100) && (score27 > 100) && (score28 > 100))
				   			{
				   				GameEnd=2;	
				   			}

				   	 }
				   	else if (LastPlayer==15)
				   	 {
				   		// Seat 15: the <= 100 test sits at the start of the third row of
				   		// conditions, because rows wrap after seats 7, 14 and 21.
				   		if ((score1 > 100) && (score2 > 100) && (score3 > 100) && (score4 > 100) && (score5 > 100) && (score6 > 100) && (score7 > 100) &&
				   			(score8 > 100) && (score9 > 100) && (score10 > 100) && (score11 > 100) && (score12 > 100) && (score13 > 100) && (score14 > 100) &&
				   			(score15 <= 100) && (score16 > 100) && (score17 > 100) && (score18 > 100) && (score19 > 100) && (score20 > 100) && (score21 > 100) &&
				   			(score22 > 100) && (score23 > 100) && (score24 > 100) && (score25 > 100) && (score26 > 100) && (score27 > 100) && (score28 > 100))
				   			{
				   				GameEnd=2;	
				   			}

				   	 }
				   	else if (LastPlayer==16)
				   	 {
				   		if ((score1 > 100) && (score2 > 100) && (score3 > 100) && (score4 > 100) && (score5 > 100) && (score6 > 100) && (score7 > 100) &&
				   			(score8 > 100) && (score9 > 100) && (score10 > 100) && (score11 > 100) && (score12 > 100) && (score13 > 100) && (score14 > 100) &&
				   			(score15 > 100) && (score16 <= 100) && (score17 > 100) && (score18 > 100) && (score19 > 100) && (score20 > 100) && (score21 > 100) &&
				   			(score22 > 100) && (score23 > 100) && (score24 > 100) && (score25 > 100) && (score26 > 100) && (score27 > 100) && (score28 > 100))
				   			{
				   				GameEnd=2;	
				   			}

				   	 }
				   	else if (LastPlayer==17)
				   	 {
				   		if ((score1 > 100) && (score2 > 100) && (score3 > 100) && (score4 > 100) && (score5 > 100) && (score6 > 100) && (score7 > 100) &&
				   			(score8 > 100) && (score9 > 100) && (score10 > 100) && (score11 > 100) && (score12 > 100) && (score13 > 100) && (score14 > 100) &&
				   			(score15 > 100) && (score16 > 100) && (score17 <= 100) && (score18 > 100) && (score19 > 100) && (score20 > 100) && (score21 > 100) &&
				   			(score22 > 100) && (score23 > 100) && (score24 > 100) && (score25 > 100) && (score26 > 100) && (score27 > 100) && (score28 > 100))
				   			{
				   				GameEnd=2;	
				   			}

				   	 }
				   	else if (LastPlayer==18)
				   	 {
				   		if ((score1 > 100) && (score2 > 100) && (score3 > 100) && (score4 > 100) && (score5 > 100) && (score6 > 100) && (score7 > 100) &&
				   			(score8 > 100) && (score9 > 100) && (score10 > 100) && (score11 > 100) && (score12 > 100) && (score13 > 100) && (score14 > 100) &&
				   			(score15 > 100) && (score16 > 100) && (score17 > 100) && (score18 <= 100) && (score19 > 100) && (score20 > 100) && (score21 > 100) &&
				   			(score22 > 100) && (score23 > 100) && (score24 > 100) && (score25 > 100) && (score26 > 100) && (score27 > 100) && (score28 > 100))
				   			{
				   				GameEnd=2;	
				   			}

				   	 }
				   	else if (LastPlayer==19)
				   	 {
				   		if ((score1 > 100) && (score2 > 100) && (score3 > 100) && (score4 > 100) && (score5 > 100) && (score6 > 100) && (score7 > 100) &&
				   			(score8 > 100) && (score9 > 100) && (score10 > 100) && (score11 > 100) && (score12 > 100) && (score13 > 100) && (score14 > 100) &&
				   			(score15 > 100) && (score16 > 100) && (score17 > 100) && (score18 > 100) && (score19 <= 100) && (score20 > 100) && (score21 > 100) &&
				   			(score22 > 100) && (score23 > 100) && (score24 > 100) && (score25 > 100) && (score26 > 100) && (score27 > 100) && (score28 > 100))
				   			{
				   				GameEnd=2;	
				   			}

				   	 }
				   	else if (LastPlayer==20)
				   	 {
				   		// Seat 20: the same pattern holds; the 27 strict tests on the other seats
				   		// are evaluated left to right and stop at the first seat not above 100.
				   		if ((score1 > 100) && (score2 > 100) && (score3 > 100) && (score4 > 100) && (score5 > 100) && (score6 > 100) && (score7 > 100) &&
				   			(score8 > 100) && (score9 > 100) && (score10 > 100) && (score11 > 100) && (score12 > 100) && (score13 > 100) && (score14 > 100) &&
				   			(score15 > 100) && (score16 > 100) && (score17 > 100) && (score18 > 100) && (score19 > 100) && (score20 <= 100) && (score21 > 100) &&
				   			(score22 > 100) && (score23 > 100) && (score24 > 100) && (score25 > 100) && (score26 > 100) && (score27 > 100) && (score28 > 100))
				   			{
				   				GameEnd=2;	
				   			}

				   	 }
				   	else if (LastPlayer==21)
				   	 {
				   		if ((score1 > 100) && (score2 > 100) && (score3 > 100) && (score4 > 100) && (score5 > 100) && (score6 > 100) && (score7 > 100) &&
				   			(score8 > 100) && (score9 > 100) && (score10 > 100) && (score11 > 100) && (score12 > 100) && (score13 > 100) && (score14 > 100) &&
				   			(score15 > 100) && (score16 > 100) && (score17 > 100) && (score18 > 100) && (score19 > 100) && (score20 > 100) && (score21 <= 100) &&
				   			(score22 > 100) && (score23 > 100) && (score24 > 100) && (score25 > 100) && (score26 > 100) && (score27 > 100) && (score28 > 100))
				   			{
				   				GameEnd=2;	
				   			}

				   	 }
				   	else if (LastPlayer==22)
				   	 {
				   		if ((score1 > 100) && (score2 > 100) && (score3 > 100) && (score4 > 100) && (score5 > 100) && (score6 > 100) && (score7 > 100) &&
				   			(score8 > 100) && (score9 > 100) && (score10 > 100) && (score11 > 100) && (score12 > 100) && (score13 > 100) && (score14 > 100) &&
				   			(score15 > 100) && (score16 > 100) && (score17 > 100) && (score18 > 100) && (score19 > 100) && (score20 > 100) && (score21 > 100) &&
				   			(score22 <= 100) && (score23 > 100) && (score24 > 100) && (score25 > 100) && (score26 > 100) && (score27 > 100) && (score28 > 100))
				   			{
				   				GameEnd=2;	
				   			}

				   	 }
				   	else if (LastPlayer==23)
				   	 {
				   		if ((score1 > 100) && (score2 > 100) && (score3 > 100) && (score4 > 100) && (score5 > 100) && (score6 > 100) && (score7 > 100) &&
				   			(score8 > 100) && (score9 > 100) && (score10 > 100) && (score11 > 100) && (score12 > 100) && (score13 > 100) && (score14 > 100) &&
				   			(score15 > 100) && (score16 > 100) && (score17 > 100) && (score18 > 100) && (score19 > 100) && (score20 > 100) && (score21 > 100) &&
				   			(score22 > 100) && (score23 <= 100) && (score24 > 100) && (score25 > 100) && (score26 > 100) && (score27 > 100) && (score28 > 100))
				   			{
				   				GameEnd=2;	
				   			}

				   	 }
				   	else if (LastPlayer==24)
				   	 {
				   		if ((score1 > 100) && (score2 > 100) && (score3 > 100) && (score4 > 100) && (score5 > 100) && (score6 > 100) && (score7 > 100) &&
				   			(score8 > 100) && (score9 > 100) && (score10 > 100) && (score11 > 100) && (score12 > 100) && (score13 > 100) && (score14 > 100) &&
				   			(score15 > 100) && (score16 > 100) && (score17 > 100) && (score18 > 100) && (score19 > 100) && (score20 > 100) && (score21 > 100) &&
				   			(score22 > 100) && (score23 > 100) && (score24 <= 100) && (score25 > 100) && (score26 > 100) && (score27 > 100) && (score28 > 100))
				   			{
				   				GameEnd=2;	
				   			}

				   	 }
				   	else if (LastPlayer==25)
				   	 {
				   		if ((score1 > 100) && (score2 > 100) && (score3 > 100) && (score4 > 100) && (score5 > 100) && (score6 > 100) && (score7 > 100) &&
				   			(score8 > 100) && (score9 > 100) && (score10 > 100) && (score11 > 100) && (score12 > 100) && (score13 > 100) && (score14 > 100) &&
				   			(score15 > 100) && (score16 > 100) && (score17 > 100) && (score18 > 100) && (score19 > 100) && (score20 > 100) && (score21 > 100) &&
				   			(score22 > 100) && (score23 > 100) && (score24 > 100) && (score25 <= 100) && (score26 > 100) && (score27 > 100) && (score28 > 100))
				   			{
				   				GameEnd=2;	
				   			}

				   	 }
				   	else if (LastPlayer==26)
				   	 {
				   		if ((score1 > 100) && (score2 > 100) && (score3 > 100) && (score4 > 100) && (score5 > 100) && (score6 > 100) && (score7 > 100) &&
				   			(score8 > 100) && (score9 > 100) && (score10 > 100) && (score11 > 100) && (score12 > 100) && (score13 > 100) && (score14 > 100) &&
				   			(score15 > 100) && (score16 > 100) && (score17 > 100) && (score18 > 100) && (score19 > 100) && (score20 > 100) && (score21 > 100) &&
				   			(score22 > 100) && (score23 > 100) && (score24 > 100) && (score25 > 100) && (score26 <= 100) && (score27 > 100) && (score28 > 100))
				   			{
				   				GameEnd=2;	
				   			}

				   	 }
				   	else if (LastPlayer==27)
				   	 {
				   		if ((score1 > 100) && (score2 > 100) && (score3 > 100) && (score4 > 100) && (score5 > 100) && (score6 > 100) && (score7 > 100) &&
				   			(score8 > 100) && (score9 > 100) && (score10 > 100) && (score11 > 100) && (score12 > 100) && (score13 > 100) && (score14 > 100) &&
				   			(score15 > 100) && (score16 > 100) && (score17 > 100) && (score18 > 100) && (score19 > 100) && (score20 > 100) && (score21 > 100) &&
				   			(score22 > 100) && (score23 > 100) && (score24 > 100) && (score25 > 100) && (score26 > 100) && (score27 <= 100) && (score28 > 100))
				   			{
				   				GameEnd=2;	
				   			}

				   	 }
				   	else if (LastPlayer==28)
				   	 {
				   		// Seat 28 is the highest seat with its own score parameter, so this is the
				   		// last branch whose seat also gets a LastScore below.
				   		if ((score1 > 100) && (score2 > 100) && (score3 > 100) && (score4 > 100) && (score5 > 100) && (score6 > 100) && (score7 > 100) &&
				   			(score8 > 100) && (score9 > 100) && (score10 > 100) && (score11 > 100) && (score12 > 100) && (score13 > 100) && (score14 > 100) &&
				   			(score15 > 100) && (score16 > 100) && (score17 > 100) && (score18 > 100) && (score19 > 100) && (score20 > 100) && (score21 > 100) &&
				   			(score22 > 100) && (score23 > 100) && (score24 > 100) && (score25 > 100) && (score26 > 100) && (score27 > 100) && (score28 <= 100))
				   			{
				   				GameEnd=2;	
				   			}
				   	 }
				   	else if (LastPlayer==29)
				   	 {
				   		// LastPlayer 29 has no score of its own, so this branch needs all 28
				   		// scores strictly above 100. The first test has no pair for 29, so for 29
				   		// the code is either 0 or 2, and LastScore stays 0.
				   		if ((score1 > 100) && (score2 > 100) && (score3 > 100) && (score4 > 100) && (score5 > 100) && (score6 > 100) && (score7 > 100) &&
				   			(score8 > 100) && (score9 > 100) && (score10 > 100) && (score11 > 100) && (score12 > 100) && (score13 > 100) && (score14 > 100) &&
				   			(score15 > 100) && (score16 > 100) && (score17 > 100) && (score18 > 100) && (score19 > 100) && (score20 > 100) && (score21 > 100) &&
				   			(score22 > 100) && (score23 > 100) && (score24 > 100) && (score25 > 100) && (score26 > 100) && (score27 > 100) && (score28 > 100))
				   			{
				   				// Example: LastPlayer 29 with every score at 101 returns {2, 0};
				   				// one score of 100 anywhere returns {0, 0}.
				   				GameEnd=2;	
				   			}
				   	 }

				   
				   // Copies the score that belongs to LastPlayer. This chain runs after the
				   // end-code tests but reads nothing from them, so the two array slots are
				   // computed independently. Example: LastPlayer 7 picks score7, whether the code
				   // is 0, 1 or 2.
				   if (LastPlayer==1)
				   { LastScore = score1; }
				   else if (LastPlayer==2)
				   { LastScore = score2; }
				   else if (LastPlayer==3)
				   { LastScore = score3; }
				   else if (LastPlayer==4)
				   { LastScore = score4; }
				   else if (LastPlayer==5)
				   { LastScore = score5; }
				   else if (LastPlayer==6)
				   { LastScore = score6; }
				   else if (LastPlayer==7)
				   { LastScore = score7; }
				   else if (LastPlayer==8)
				   { LastScore = score8; }
				   else if (LastPlayer==9)
				   { LastScore = score9; }
				   else if (LastPlayer==10)
				   { LastScore = score10; }
				   else if (LastPlayer==11)
				   { LastScore = score11; }
				   else if (LastPlayer==12)
				   { LastScore = score12; }
				   else if (LastPlayer==13)
				   { LastScore = score13; }
				   else if (LastPlayer==14)
				   { LastScore = score14; }
				   else if (LastPlayer==15)
				   { LastScore = score15; }
				   else if (LastPlayer==16)
				   { LastScore = score16; }
				   else if (LastPlayer==17)
				   { LastScore = score17; }
				   else if (LastPlayer==18)
				   { LastScore = score18; }
				   else if (LastPlayer==19)
				   { LastScore = score19; }
				   else if (LastPlayer==20)
				   { LastScore = score20; }
				   else if (LastPlayer==21)
				   { LastScore = score21; }
				   else if (LastPlayer==22)
				   { LastScore = score22; }
				   else if (LastPlayer==23)
				   { LastScore = score23; }
				   else if (LastPlayer==24)
				   { LastScore = score24; }
				   else if (LastPlayer==25)
				   { LastScore = score25; }
				   else if (LastPlayer==26)
				   { LastScore = score26; }
				   else if (LastPlayer==27)
				   { LastScore = score27; }
				   else if (LastPlayer==28)
				   { LastScore = score28; }
				   
				   
			     // A new boxed array is built on every call. The first element is 0, 1 or 2, and
			     // the second is the raw score passed in, which can be negative if a negative
			     // score was given.
			     return new Integer[]{GameEnd,LastScore};
			   
		 }//CheckGameEnd
		
		
		/**
		 * Picks one string resource for a score. Mode 1 uses score bands only. Every other call,
		 * including mode 1 with a negative score, goes to the level chain, where each test is
		 * (mode 2 and a score band) OR (level at most a bound). Since && binds tighter than ||,
		 * the level part is checked whatever the mode. The chain stops at the first true test, so
		 * a low level can pick an earlier string than the score band would. Every path calls
		 * getResources() on the context, so it must be non-null.
		 */
		public static String GameScoreText(Context context,int GameScore,int GameMode,int GameLevel){

		 // Always replaced: the chain ends in a plain else, so every path assigns a resource
		 // string and the empty string is never returned.
		 String Restext = "";

		 // Mode 1 bands include the lower bound and exclude the upper: 0-999 gives _GAMEDETX459,
		 // 1000-2499 gives 460, 2500-4999 gives 461, 5000-7499 gives 462, 7500-9999 gives 463, and
		 // 10000 or more gives 464. A negative score matches none of them and falls into the level
		 // chain. Example: mode 1 with score 2500 fails the second band, because 2500 is not below
		 // 2500, and lands on _GAMEDETX461.
		 if ((GameMode==1) && (GameScore>=0) && (GameScore < 1000) )
		 { Restext = context.getResources().getString(R.string._GAMEDETX459); } 
		 else    
		 if ((GameMode==1) && (GameScore>=1000) && (GameScore < 2500))
		 { Restext = context.getResources().getString(R.string._GAMEDETX460); }  
		 else    
		 if ((GameMode==1) && (GameScore>=2500) && (GameScore < 5000) )
		 { Restext = context.getResources().getString(R.string._GAMEDETX461); } 
		 else    
		 if ((GameMode==1) && (GameScore>=5000) && (GameScore < 7500) )
		 { Restext = context.getResources().getString(R.string._GAMEDETX462); } 
		 else    
		 if ((GameMode==1) && (GameScore>=7500) && (GameScore < 10000))
		 { Restext = context.getResources().getString(R.string._GAMEDETX463); } 
		 else    
		 if ((GameMode==1) && (GameScore>=10000))
		 { Restext = context.getResources().getString(R.string._GAMEDETX464); }  
		 else

		////--------------------------------------Level Score	

		 if ((GameMode==2) && (GameScore>=0 && GameScore < 1000) || (GameLevel <= 1))
		 { Restext = context.getResources().getString(R.string._GAMEDETX460); } 
		 else
		 if ((GameMode==2) && (GameScore>=1000 && GameScore < 2500)  || (GameLevel <= 2))
		 { Restext = context.getResources().getString(R.string._GAMEDETX461); } 
		 else 
		 if ((GameMode==2) && (GameScore>=2500 && GameScore < 5000) || (GameLevel <= 3))
		 { Restext = context.getResources().getString(R.string._GAMEDETX462); } 
		 else
		 if ((GameMode==2) && (GameScore>=5000 && GameScore < 7500)   || (GameLevel <= 4))
		 { Restext = context.getResources().getString(R.string._GAMEDETX463); } 
		 else
		 if ((GameMode==2) && (GameScore>=7500 && GameScore < 10000) || (GameLevel <= 5))
		 { Restext = context.getResources().getString(R.string._GAMEDETX464); } 
		 else
		 if ((GameMode==2) && (GameScore>=10000 && GameScore < 15000)|| (GameLevel <= 6))
		 { Restext = context.getResources().getString(R.string._GAMEDETX465); } 
		 else
		 if ((GameMode==2) && (GameScore>=15000 && GameScore < 20000) || (GameLevel <= 7))
		 { Restext = context.getResources().getString(R.string._GAMEDETX466); } 
		 else
		 if ((GameMode==2) && (GameScore>=20000 && GameScore < 25000) || (GameLevel <= 10))
		 { Restext = context.getResources().getString(R.string._GAMEDETX467); } 
		 else
		 if ((GameMode==2) && (GameScore>=25000) || (GameLevel <= 15))
		 { Restext = context.getResources().getString(R.string._GAMEDETX468);  } 
		 else
		 { Restext = context.getResources().getString(R.string._GAMEDETX460); } 

		 // Worked examples from the level chain above. Mode 2, score 12000, level 8 fails every
		 // level bound up to 7 and the earlier score bands, then matches the 10000-14999 band and
		 // returns _GAMEDETX465. The same score at level 4 stops at the fourth test through level
		 // <= 4 and returns _GAMEDETX463. Score 30000 at level 1 stops at the first test and
		 // returns _GAMEDETX460. Any other mode is decided by level alone, and levels above 15
		 // reach the final else and _GAMEDETX460.
		 return Restext;
		 
	 }

	//Will Return The Next Player on Turn -----------------------
	 public static Integer getPlayingPlayer(int TotalPlayers,int ActualPlayer,int message02,int message03,int message04,int message05,int message06,int message07,int message08) {

		 // Parameter messageNN holds the flag of seat NN-1: message02 is seat 1, message03 is seat
		 // 2, and so on up to message08 for seat 7, as the seat-4 comment below also notes. In the
		 // first chain, a flag of 1 on the seat right after ActualPlayer hands that seat the turn,
		 // wrapping from the last seat to seat 1. The starting value 1 never survives: either the
		 // chain assigns, or the else block resets it to 0 and only later tests can raise it. A
		 // TotalPlayers outside 2 to 7 always ends in 0.
		 int NextPlayer = 1;
		                //2 Players
		             if ((TotalPlayers == 2) && (ActualPlayer == 1) && (message03 == 1)){
		               // Two seats: seat 1 passes to seat 2 only if seat 2's flag, message03, is
		               // exactly 1. Any other flag value drops to the else block.
		               NextPlayer = 2;
		               } else
		             if ((TotalPlayers == 2) && (ActualPlayer == 2) && (message02 == 1)){
		               // Seat 2 wraps back to seat 1 by reading seat 1's flag, message02.
		               NextPlayer = 1;
		               } else
		                //3 Players
		             if ((TotalPlayers == 3) && (ActualPlayer == 1) && (message03 == 1)){
		               // Three seats follow the same rule: ActualPlayer k checks the flag of seat
		               // k+1, and seat 3 checks seat 1. Example: ActualPlayer 2 with message04 = 1
		               // returns 3.
		               NextPlayer = 2;
		               } else
		            if ((TotalPlayers == 3) && (ActualPlayer == 2) && (message04 == 1)){
		               NextPlayer = 3;
		               } else
		            if ((TotalPlayers == 3) && (ActualPlayer == 3) && (message02 == 1)){
		               NextPlayer = 1;
		               } else
		                //4 Players
		             if ((TotalPlayers == 4) && (ActualPlayer == 1) && (message03 == 1)){
		               // Four seats: ActualPlayer 3 looks at message05 for seat 4, and seat 4
		               // wraps to seat 1 through message02.
		               NextPlayer = 2;
		               } else
		            if ((TotalPlayers == 4) && (ActualPlayer == 2) && (message04 == 1)){
		               NextPlayer = 3;
		               } else
		            if ((TotalPlayers == 4) && (ActualPlayer == 3) && (message05 == 1)){
		               NextPlayer = 4;
		               } else
		            if ((TotalPlayers == 4) && (ActualPlayer == 4) && (message02 == 1)){
		               NextPlayer = 1;
		               } else
		                //5 Players
		             if ((TotalPlayers == 5) && (ActualPlayer == 1) && (message03 == 1))    {
		               // Five seats: the same one-step hand-off, with message06 now standing for
		               // seat 5.
		               NextPlayer = 2;
		               } else         
		            if ((TotalPlayers == 5) && (ActualPlayer == 2) && (message04 == 1)) {
		               NextPlayer = 3;
		               } else                    
		            if ((TotalPlayers == 5) && (ActualPlayer == 3) && (message05 == 1)) {
		               NextPlayer = 4;
		               } else
		             if ((TotalPlayers == 5) && (ActualPlayer == 4) && (message06 == 1)) {
		               NextPlayer = 5;
		               } else 
		            if ((TotalPlayers == 5) && (ActualPlayer == 5) && (message02 == 1)) {
		               NextPlayer = 1;
		               } else
		          //6 Players
		      if ((TotalPlayers == 6) && (ActualPlayer == 1) && (message03 == 1))    {
		        // Six seats add message07 for seat 6. Each test still reads only the one flag of
		        // the seat that would come next.
		        NextPlayer = 2;
		        } else         
		     if ((TotalPlayers == 6) && (ActualPlayer == 2) && (message04 == 1)) {
		        NextPlayer = 3;
		        } else                    
		     if ((TotalPlayers == 6) && (ActualPlayer == 3) && (message05 == 1)) {
		        NextPlayer = 4;
		        } else
		      if ((TotalPlayers == 6) && (ActualPlayer == 4) && (message06 == 1)) {
		        NextPlayer = 5;
		        } else
		     if ((TotalPlayers == 6) && (ActualPlayer == 5) && (message07 == 1)) {
		        NextPlayer = 6;
		        } else
		     if ((TotalPlayers == 6) && (ActualPlayer == 6) && (message02 == 1)) {
		        NextPlayer = 1;
		        } else
		      //7 Players 	
		     if ((TotalPlayers == 7) && (ActualPlayer == 1) && (message03 == 1))    {
		        // Seven seats use all seven flags, message02 to message08. This chain only ever
		        // looks one seat ahead, so moving past departed seats happens only in the else
		        // block.
		        NextPlayer = 2;
		        } else         
		     if ((TotalPlayers == 7) && (ActualPlayer == 2) && (message04 == 1)) {
		        NextPlayer = 3;
		        } else                    
		     if ((TotalPlayers == 7) && (ActualPlayer == 3) && (message05 == 1)) {
		        NextPlayer = 4;
		        } else
		      if ((TotalPlayers == 7) && (ActualPlayer == 4) && (message06 == 1)) {
		        NextPlayer = 5;
		        } else
		     if ((TotalPlayers == 7) && (ActualPlayer == 5) && (message07 == 1)) {
		        NextPlayer = 6;
		        } else
		     if ((TotalPlayers == 7) && (ActualPlayer == 6) && (message08 == 1)) {
		        NextPlayer = 7;
		        } else
		     if ((TotalPlayers == 7) && (ActualPlayer == 7) && (message02 == 1)) {
		        // Seat 7 wraps to seat 1. A call reaches the else block when the next seat's flag
		        // is not 1, or when TotalPlayers and ActualPlayer match none of the pairs above.
		        NextPlayer = 1;
		        } else {
		             //Players gone ----------------------------------------------
		             NextPlayer = 0;
		         //2 Players
		             if ((TotalPlayers == 2) && (ActualPlayer == 1) && (message03 == 2)) {
		              // From here the tests are plain ifs, not else-ifs, so every matching test
		              // runs and the last match sets the result. Later tests in each group refine
		              // or override earlier ones. If nothing matches, the 0 set just above is
		              // returned. Two seats: with seat 2's flag at 2, seat 1 gets the turn again.
		              NextPlayer = 1;
		              } 
		          if ((TotalPlayers == 2) && (ActualPlayer == 2) && (message02 == 2)) {
		              // With seat 1's flag at 2 while seat 2 acts, seat 2 gets the turn again.
		              NextPlayer = 2;
		              } 
		          //3 Players
		            if ((TotalPlayers == 3) && (ActualPlayer == 1) && (message03 == 2)) {
		              // Three seats: when seat 2 (message03) is gone, ActualPlayer 1 skips to seat
		              // 3. Seat 3's own flag is not checked in this test.
		              NextPlayer = 3;
		              } 
		          if ((TotalPlayers == 3) && (ActualPlayer == 2) && (message04 == 2)) {
		              // ActualPlayer 2 with seat 3 gone skips to seat 1.
		              NextPlayer = 1;
		              }  
		          if ((TotalPlayers == 3) && (ActualPlayer == 3) && (message02 == 2)) {
		              // ActualPlayer 3 with seat 1 gone skips to seat 2.
		              NextPlayer = 2;
		              }      
		            // These three pair tests ignore ActualPlayer and run after the single skips,
		            // so they override them: with two of the three flags at 2, the seat whose flag
		            // is not tested wins. Example: ActualPlayer 1 with message03 = 2 and message04
		            // = 2 is first set to 3 above, then reset to 1 here.
		            if ((TotalPlayers == 3) && (message03 == 2) && (message04 == 2)){
		              NextPlayer = 1;
		              }
		            // Seats 1 and 3 gone leaves seat 2.
		            if ((TotalPlayers == 3) && (message02 == 2) && (message04 == 2)){
		              NextPlayer = 2;
		              }
		            // Seats 1 and 2 gone leaves seat 3.
		            if ((TotalPlayers == 3) && (message02 == 2) && (message03 == 2)){
		              NextPlayer = 3;
		              }
		         //4 Players	
		           if ((TotalPlayers == 4) && (ActualPlayer == 1) && (message03 == 2)) {
		              // Four seats, single skips: seat k with seat k+1 gone moves to seat k+2,
		              // wrapping past seat 4. Example: ActualPlayer 2 with only seat 3 gone
		              // returns 4, and none of the later tests for seat 2 change it.
		              NextPlayer = 3;
		              } 
		          if ((TotalPlayers == 4) && (ActualPlayer == 2) && (message04 == 2)) {
		              NextPlayer = 4;
		              } 
		            // ActualPlayer 3 with seat 4 (message05) gone jumps over it to seat 1.
		            if ((TotalPlayers == 4) && (ActualPlayer == 3) && (message05 == 2)){
		              NextPlayer = 1;
		              }
		            // Player 4 is tested against message02, which is player 1's state.
		            if ((TotalPlayers == 4) && (ActualPlayer == 4) && (message02 == 2)){
		              // A departed seat 1 therefore takes the turn from seat 4 straight to seat 2.
		              NextPlayer = 2;
		              }
		            // Pair tests for ActualPlayer 1 come next and may replace the single-skip
		            // result. The triple test after them runs last, so it wins over both.
		            if ((TotalPlayers == 4) && (ActualPlayer == 1) && (message03 == 2) && (message04 == 2)){
		              NextPlayer = 4;
		              } 
		            if ((TotalPlayers == 4) && (ActualPlayer == 1) && (message03 == 2) && (message05 == 2)){
		              NextPlayer = 3;
		              } 
		            if ((TotalPlayers == 4) && (ActualPlayer == 1) && (message04 == 2) && (message05 == 2)){
		              NextPlayer = 2;
		              } 
		              //3 gone here
		            if ((TotalPlayers == 4) && (ActualPlayer == 1) && (message03 == 2) && (message04 == 2) && (message05 == 2)){
		              // Trace with message03, message04 and message05 all at 2: the single test
		              // gives 3, the three pair tests give 4, 3 and 2 in turn, and this final test
		              // leaves 1, so seat 1 plays again.
		              NextPlayer = 1;
		              }       
		            // The ActualPlayer 2 group reads the flags of seats 1, 3 and 4; its own flag,
		            // message03, is not read in this group.
		            if ((TotalPlayers == 4) && (ActualPlayer == 2) && (message02 == 2) && (message04 == 2)){
		              NextPlayer = 4;
		              } 
		            if ((TotalPlayers == 4) && (ActualPlayer == 2) && (message02 == 2) && (message05 == 2)){
		              NextPlayer = 3;
		              } 
		            if ((TotalPlayers == 4) && (ActualPlayer == 2) && (message04 == 2) && (message05 == 2)){
		              NextPlayer = 1;
		              } 
		              //3 gone here 
		            if ((TotalPlayers == 4) && (ActualPlayer == 2) && (message02 == 2) && (message04 == 2) && (message05 == 2)){
		              // With seats 1, 3 and 4 gone, seat 2 keeps the turn.
		              NextPlayer = 2;
		              }                               
		            // The ActualPlayer 3 group reads seats 1, 2 and 4 through message02, message03
		            // and message05.
		            if ((TotalPlayers == 4) && (ActualPlayer == 3) && (message02 == 2) && (message03 == 2)){
		              NextPlayer = 4;
		              } 
		            if ((TotalPlayers == 4) && (ActualPlayer == 3) && (message02 == 2) && (message05 == 2)){
		              NextPlayer = 2;
		              } 
		            // Seats 2 and 4 gone: seat 3 passes over seat 4 to seat 1.
		            if ((TotalPlayers == 4) && (ActualPlayer == 3) && (message03 == 2) && (message05 == 2)){
		              NextPlayer = 1;
		              } 
		              //3 gone here
		            if ((TotalPlayers == 4) && (ActualPlayer == 3) && (message02 == 2) && (message03 == 2) && (message05 == 2)){
		              // Seats 1, 2 and 4 gone: seat 3 keeps the turn.
		              NextPlayer = 3;
		              }                                     
		            // The ActualPlayer 4 group reads seats 1 to 3 through message02 to message04;
		            // its own flag, message05, is not read.
		            if ((TotalPlayers == 4) && (ActualPlayer == 4) && (message02 == 2) && (message03 == 2)){
		              NextPlayer = 3;
		              } 
		            if ((TotalPlayers == 4) && (ActualPlayer == 4) && (message02 == 2) && (message04 == 2)){
		              NextPlayer = 2;
		              } 
		            if ((TotalPlayers == 4) && (ActualPlayer == 4) && (message03 == 2) && (message04 == 2)){
		              // Seats 2 and 3 gone gives seat 1. If seat 1 is also gone, the triple test
		              // below sets 4.
		              NextPlayer = 1;
		              } 
		              //3 gone here
		            if ((TotalPlayers == 4) && (ActualPlayer == 4) && (message02 == 2) && (message03 == 2) && (message04 == 2)){
		            NextPlayer = 4;
		              }                                         
		         //5 Players
		        	if ((TotalPlayers == 5) && (ActualPlayer == 1) && (message03 == 2)) {
		              // Five seats: single skips come first, then tests on all four other seats'
		              // flags, each using only the values 1 and 2. A four-flag test that matches
		              // replaces the single-skip result.
		              NextPlayer = 3;
		              } 
		          if ((TotalPlayers == 5) && (ActualPlayer == 2) && (message04 == 2)) {
		              NextPlayer = 4;
		              }   
		          if ((TotalPlayers == 5) && (ActualPlayer == 3) && (message05 == 2)) {
		              NextPlayer = 5;
		              }
		            if ((TotalPlayers == 5) && (ActualPlayer == 4) && (message06 == 2)){
		             NextPlayer = 1;
		             }
		            if ((TotalPlayers == 5) && (ActualPlayer == 5) && (message02 == 2)){
		             NextPlayer = 2;
		             }                   
		            // For ActualPlayer 1, each tuple of message03 to message06 (seats 2 to 5) maps
		            // to the first seat after 1 whose flag is 1, and to 1 itself when all four are
		            // 2. Example: seats 2 and 3 at 2 with seats 4 and 5 at 1 gives 4.
		            if ((TotalPlayers == 5) && (ActualPlayer == 1) && (message03 == 1) && (message04 == 1) && (message05 == 2) 
		             && (message06 == 2))  {
		              NextPlayer = 2;
		              } 
		            if ((TotalPlayers == 5) && (ActualPlayer == 1) && (message03 == 1) && (message04 == 2) && (message05 == 1) 
		             && (message06 == 2))  {
		              NextPlayer = 2;
		              }   
		            if ((TotalPlayers == 5) && (ActualPlayer == 1) && (message03 == 1) && (message04 == 2) && (message05 == 2) 
		             && (message06 == 1))  {
		              NextPlayer = 2;
		              }                                         
		            if ((TotalPlayers == 5) && (ActualPlayer == 1) && (message03 == 2) && (message04 == 1) && (message05 == 1) 
		             && (message06 == 2))  {
		              NextPlayer = 3;
		              } 
		            if ((TotalPlayers == 5) && (ActualPlayer == 1) && (message03 == 2) && (message04 == 1) && (message05 == 2) 
		             && (message06 == 1))  {
		              NextPlayer = 3;
		              }
		            if ((TotalPlayers == 5) && (ActualPlayer == 1) && (message03 == 2) && (message04 == 2) && (message05 == 1) 
		             && (message06 == 1))  {
		              NextPlayer = 4;
		              }  
		            // The last five tuples for ActualPlayer 1 cover three or four departed seats.
		            // The one where only seat 2's flag is 1 gives 2.
		            if ((TotalPlayers == 5) && (ActualPlayer == 1) && (message03 == 1) && (message04 == 2) && (message05 == 2) 
		             && (message06 == 2))  {
		              NextPlayer = 2;
		              }  
		            if ((TotalPlayers == 5) && (ActualPlayer == 1) && (message03 == 2) && (message04 == 1) && (message05 == 2) 
		             && (message06 == 2))  {
		              NextPlayer = 3;
		              } 
		            if ((TotalPlayers == 5) && (ActualPlayer == 1) && (message03 == 2) && (message04 == 2) && (message05 == 1) 
		             && (message06 == 2))  {
		              NextPlayer = 4;
		              }
		            if ((TotalPlayers == 5) && (ActualPlayer == 1) && (message03 == 2) && (message04 == 2) && (message05 == 2) 
		             && (message06 == 1))  {
		              NextPlayer = 5;
		              }                                        
		            if ((TotalPlayers == 5) && (ActualPlayer == 1) && (message03 == 2) && (message04 == 2) && (message05 == 2) 
		             && (message06 == 2))  {
		              // All of seats 2 to 5 gone: seat 1 keeps the turn.
		              NextPlayer = 1;
		              }                    
		            // ActualPlayer 2 tuples read seats 1, 3, 4 and 5 and walk forward through 3, 4
		            // and 5, then wrap to 1. Example: message02 = 1, message04 = 2, message05 = 2,
		            // message06 = 1 gives 5, because seats 3 and 4 are skipped.
		            if ((TotalPlayers == 5) && (ActualPlayer == 2) && (message02 == 1) && (message04 == 1) && (message05 == 2) 
		             && (message06 == 2))  {
		              NextPlayer = 3;
		              } 
		            if ((TotalPlayers == 5) && (ActualPlayer == 2) && (message02 == 1) && (message04 == 2) && (message05 == 1) 
		             && (message06 == 2))  {
		              NextPlayer = 4;
		              }  
		            if ((TotalPlayers == 5) && (ActualPlayer == 2) && (message02 == 1) && (message04 == 2) && (message05 == 2) 
		             && (message06 == 1))  {
		              NextPlayer = 5;
		              }                            
		            if ((TotalPlayers == 5) && (ActualPlayer == 2) && (message02 == 2) && (message04 == 1) && (message05 == 1) 
		             && (message06 == 2))  {
		              NextPlayer = 3;
		              }  
		            if ((TotalPlayers == 5) && (ActualPlayer == 2) && (message02 == 2) && (message04 == 1) && (message05 == 2) 
		             && (message06 == 1))  {
		              NextPlayer = 3;
		              }                              
		            if ((TotalPlayers == 5) && (ActualPlayer == 2) && (message02 == 2) && (message04 == 2) && (message05 == 1) 
		             && (message06 == 1))  {
		              NextPlayer = 4;
		              }                                            
		            if ((TotalPlayers == 5) && (ActualPlayer == 2) && (message02 == 1) && (message04 == 2) && (message05 == 2) 
		             && (message06 == 2))  {
		              // Seats 3, 4 and 5 gone with seat 1 present wraps to seat 1.
		              NextPlayer = 1;
		              } 
		            if ((TotalPlayers == 5) && (ActualPlayer == 2) && (message02 == 2) && (message04 == 1) && (message05 == 2) 
		             && (message06 == 2))  {
		              NextPlayer = 3;
		              }  
		            if ((TotalPlayers == 5) && (ActualPlayer == 2) && (message02 == 2) && (message04 == 2) && (message05 == 1) 
		             && (message06 == 2))  {
		              NextPlayer = 4;
		              }  
		            if ((TotalPlayers == 5) && (ActualPlayer == 2) && (message02 == 2) && (message04 == 2) && (message05 == 2) 
		             && (message06 == 1))  {
		              NextPlayer = 5;
		              }                            
		            if ((TotalPlayers == 5) && (ActualPlayer == 2) && (message02 == 2) && (message04 == 2) && (message05 == 2) 
		             && (message06 == 2))  {
		              // Every other seat gone: seat 2 keeps the turn.
		              NextPlayer = 2;
		              } 
		            // ActualPlayer 3 tuples read seats 1, 2, 4 and 5 and walk through 4, 5, 1, 2.
		            // Example: message02 = 1, message03 = 1, message05 = 2, message06 = 2 gives 1,
		            // since seats 4 and 5 are gone.
		            if ((TotalPlayers == 5) && (ActualPlayer == 3) && (message02 == 1) && (message03 == 1) && (message05 == 2) 
		             && (message06 == 2))  {
		              NextPlayer = 1;
		              } 
		            if ((TotalPlayers == 5) && (ActualPlayer == 3) && (message02 == 1) && (message03 == 2) && (message05 == 1) 
		             && (message06 == 2))  {
		              NextPlayer = 4;
		              }    
		            if ((TotalPlayers == 5) && (ActualPlayer == 3) && (message02 == 1) && (message03 == 2) && (message05 == 2) 
		             && (message06 == 1))   {
		              NextPlayer = 5;
		              }                                           
		            if ((TotalPlayers == 5) && (ActualPlayer == 3) && (message02 == 2) && (message03 == 1) && (message05 == 1) 
		             && (message06 == 2))  {
		              NextPlayer = 4;
		              }  
		            if ((TotalPlayers == 5) && (ActualPlayer == 3) && (message02 == 2) && (message03 == 1) && (message05 == 2) 
		             && (message06 == 1))  {
		              NextPlayer = 5;
		              }                                           
		            if ((TotalPlayers == 5) && (ActualPlayer == 3) && (message02 == 2) && (message03 == 2) && (message05 == 1) 
		             && (message06 == 1))  {
		              NextPlayer = 4;
		              }                    
		            if ((TotalPlayers == 5) && (ActualPlayer == 3) && (message02 == 1) && (message03 == 2) && (message05 == 2) 
		             && (message06 == 2))  {
		              NextPlayer = 1;
		              } 
		            // Seats 1, 4 and 5 gone with seat 2 present wraps round to 2.
		            if ((TotalPlayers == 5) && (ActualPlayer == 3) && (message02 == 2) && (message03 == 1) && (message05 == 2) 
		             && (message06 == 2))  {
		              NextPlayer = 2;
		              }  
		            if ((TotalPlayers == 5) && (ActualPlayer == 3) && (message02 == 2) && (message03 == 2) && (message05 == 1) 
		             && (message06 == 2))  {
		              NextPlayer = 4;
		              }             
		            if ((TotalPlayers == 5) && (ActualPlayer == 3) && (message02 == 2) && (message03 == 2) && (message05 == 2) 
		             && (message06 == 1))  {
		              NextPlayer = 5;
		              }                 
		            if ((TotalPlayers == 5) && (ActualPlayer == 3) && (message02 == 2) && (message03 == 2) && (message05 == 2) 
		             && (message06 == 2))  {
		              // All others gone: seat 3 keeps the turn.
		              NextPlayer = 3;
		              } 
		            // ActualPlayer 4 tuples list the flags in the order message02, message04,
		            // message03, message06, yet still resolve by walking 5, 1, 2, 3. Example:
		            // message02 = 1, message04 = 2, message03 = 2, message06 = 2 gives 1.
		            if ((TotalPlayers == 5) && (ActualPlayer == 4) && (message02 == 1) && (message04 == 1) && (message03 == 2) 
		             && (message06 == 2))  {
		              NextPlayer = 1;
		              }                     
		            if ((TotalPlayers == 5) && (ActualPlayer == 4) && (message02 == 1) && (message04 == 2) && (message03 == 1) 
		             && (message06 == 2)) {
		              NextPlayer = 1;
		              } 
		            if ((TotalPlayers == 5) && (ActualPlayer == 4) && (message02 == 1) && (message04 == 2) && (message03 == 2) 
		             && (message06 == 1))  {
		              NextPlayer = 5;
		              }               
		            if ((TotalPlayers == 5) && (ActualPlayer == 4) && (message02 == 2) && (message04 == 1) && (message03 == 1) 
		             && (message06 == 2)) {
		              NextPlayer = 2;
		              }                        
		            if ((TotalPlayers == 5) && (ActualPlayer == 4) && (message02 == 2) && (message04 == 1) && (message03 == 2) 
		             && (message06 == 1))  {
		              NextPlayer = 5;
		              }  
		            if ((TotalPlayers == 5) && (ActualPlayer == 4) && (message02 == 2) && (message04 == 2) && (message03 == 1) 
		             && (message06 == 1))   {
		              NextPlayer = 5;
		              }                                           
		            if ((TotalPlayers == 5) && (ActualPlayer == 4) && (message02 == 1) && (message04 == 2) && (message03 == 2) 
		             && (message06 == 2))  {
		              NextPlayer = 1;
		              }
		            // Seats 1, 2 and 5 gone: seat 3, whose flag message04 is 1, is next.
		            if ((TotalPlayers == 5) && (ActualPlayer == 4) && (message02 == 2) && (message04 == 1) && (message03 == 2) 
		             && (message06 == 2))  {
		              NextPlayer = 3;
		              }
		            if ((TotalPlayers == 5) && (ActualPlayer == 4) && (message02 == 2) && (message04 == 2) && (message03 == 1) 
		             && (message06 == 2))  {
		              NextPlayer = 2;
		              }   
		            if ((TotalPlayers == 5) && (ActualPlayer == 4) && (message02 == 2) && (message04 == 2) && (message03 == 2) 
		             && (message06 == 1))   {
		              NextPlayer = 5;
		              }                                          
		            if ((TotalPlayers == 5) && (ActualPlayer == 4) && (message02 == 2) && (message04 == 2) && (message03 == 2) 
		             && (message06 == 2))  {
		              // All others gone: seat 4 keeps the turn.
		              NextPlayer = 4;
		              }                 
		            // ActualPlayer 5 tuples use the order message02, message04, message05,
		            // message03 and walk through 1, 2, 3, 4. Example: message02 = 2, message03 =
		            // 2, message04 = 1 gives 3.
		            if ((TotalPlayers == 5) && (ActualPlayer == 5) && (message02 == 1) && (message04 == 1) && (message05 == 2) 
		             && (message03 == 2))   {
		              NextPlayer = 1;
		              }                          
		            if ((TotalPlayers == 5) && (ActualPlayer == 5) && (message02 == 1) && (message04 == 2) && (message05 == 1) 
		             && (message03 == 2))   {
		              NextPlayer = 1;
		              }  
		            if ((TotalPlayers == 5) && (ActualPlayer == 5) && (message02 == 1) && (message04 == 2) && (message05 == 2) 
		             && (message03 == 1)) {
		              NextPlayer = 1;
		              }
		            if ((TotalPlayers == 5) && (ActualPlayer == 5) && (message02 == 2) && (message04 == 1) && (message05 == 1) 
		             && (message03 == 2))   {
		              NextPlayer = 3;
		              }  
		            if ((TotalPlayers == 5) && (ActualPlayer == 5) && (message02 == 2) && (message04 == 1) && (message05 == 2) 
		             && (message03 == 1)) {
		              NextPlayer = 2;
		              }                                         
		            if ((TotalPlayers == 5) && (ActualPlayer == 5) && (message02 == 2) && (message04 == 2) && (message05 == 1) 
		             && (message03 == 1))   {
		              NextPlayer = 2;
		              }                                         
		            if ((TotalPlayers == 5) && (ActualPlayer == 5) && (message02 == 1) && (message04 == 2) && (message05 == 2) 
		             && (message03 == 2)) {
		              NextPlayer = 1;
		              } 
		            if ((TotalPlayers == 5) && (ActualPlayer == 5) && (message02 == 2) && (message04 == 1) && (message05 == 2) 
		             && (message03 == 2)) {
		              NextPlayer = 3;
		              } 
		            if ((TotalPlayers == 5) && (ActualPlayer == 5) && (message02 == 2) && (message04 == 2) && (message05 == 1) 
		             && (message03 == 2)) {
		              NextPlayer = 4;
		              }  
		            if ((TotalPlayers == 5) && (ActualPlayer == 5) && (message02 == 2) && (message04 == 2) && (message05 == 2) 
		             && (message03 == 1)) {
		              NextPlayer = 2;
		              }                                         
		            if ((TotalPlayers == 5) && (ActualPlayer == 5) && (message02 == 2) && (message04 == 2) && (message05 == 2) 
		             && (message03 == 2)) {
		              // All of seats 1 to 4 gone: seat 5 keeps the turn. Flag values other than 1
		              // and 2 match none of these tuples, so for them the result comes from the
		              // single-skip tests or stays 0.
		              NextPlayer = 5;
		              }                           
		        //6 Players
		               if ((TotalPlayers == 6) && (ActualPlayer == 1) && (message03 == 2)) {
		              // Six seats: single skips first, then for each seat a run of cumulative
		              // tests that each add one more departed seat and move one seat further.
		              // Example for ActualPlayer 1: seats 2 and 3 gone with seat 4 present gives 3
		              // here, 3 again at the repeated test, then 4.
		              NextPlayer = 3;
		              } 
		          if ((TotalPlayers == 6) && (ActualPlayer == 2) && (message04 == 2)) {
		              NextPlayer = 4;
		              }   
		          if ((TotalPlayers == 6) && (ActualPlayer == 3) && (message05 == 2)) {
		              NextPlayer = 5;
		              }
		            if ((TotalPlayers == 6) && (ActualPlayer == 4) && (message06 == 2)){
		             NextPlayer = 6;
		             }
		            if ((TotalPlayers == 6) && (ActualPlayer == 5) && (message07 == 2)){
		             NextPlayer = 1;
		             }
		            if ((TotalPlayers == 6) && (ActualPlayer == 6) && (message02 == 2)){
		             NextPlayer = 2;
		             }                  
		            // Repeats the single-skip test for ActualPlayer 1 and starts its cumulative
		            // run. The run assumes the departed seats are consecutive from seat 2, and
		            // stops advancing at the first flag that is not 2.
		            if ((TotalPlayers == 6) && (ActualPlayer == 1) && (message03 == 2) )  {
		              NextPlayer = 3;
		              } 
		            if ((TotalPlayers == 6) && (ActualPlayer == 1) && (message03 == 2) && (message04 == 2))  {
		              NextPlayer = 4;
		              }  
		            if ((TotalPlayers == 6) && (ActualPlayer == 1) && (message03 == 2) && (message04 == 2) && (message05 == 2)) {
		              NextPlayer = 5;
		              } 
		              if ((TotalPlayers == 6) && (ActualPlayer == 1) && (message03 == 2) && (message04 == 2) && (message05 == 2) 
		              && (message06 == 2)) {
		              NextPlayer = 6;
		              } 
		            // When seat 6 (message07), the seat just before seat 1 in the cycle, is gone,
		            // this nested chain picks the first of seats 2 to 5 whose flag is 1. It runs
		            // after the cumulative run and replaces its result; if none of them is 1, the
		            // value from the run stays.
		            if ((TotalPlayers == 6) && (ActualPlayer == 1) && (message07 == 2))  {
		              if (message03 == 1){
		              NextPlayer = 2;} else 
		              if (message04 == 1){
		              NextPlayer = 3;} else 
		              if (message05 == 1){
		              NextPlayer = 4;} else 
		              if (message06 == 1){
		              NextPlayer = 5;}                                         
		              }                                
		            // All of seats 2 to 6 gone: seat 1 keeps the turn.
		            if ((TotalPlayers == 6) && (ActualPlayer == 1) && (message03 == 2) && (message04 == 2) && (message05 == 2) 
		             && (message06 == 2) && (message07 == 2))  {
		              NextPlayer = 1;
		              } 
		            // ActualPlayer 2 run: seats 3, 4, 5 and 6 found gone in turn move the result
		            // to 4, 5, 6 and then wrap to 1.
		            if ((TotalPlayers == 6) && (ActualPlayer == 2) && (message04 == 2))      {
		              NextPlayer = 4;
		              }                            
		            if ((TotalPlayers == 6) && (ActualPlayer == 2) && (message04 == 2) && (message05 == 2))    {
		              NextPlayer = 5;
		              }      
		            if ((TotalPlayers == 6) && (ActualPlayer == 2) && (message04 == 2) && (message05 == 2) && (message06 == 2))    {
		              NextPlayer = 6;
		              }                       
		            if ((TotalPlayers == 6) && (ActualPlayer == 2) && (message04 == 2) && (message05 == 2) && (message06 == 2) 
		             && (message07 == 2))  {
		              NextPlayer = 1;
		              }      
		            // When seat 1 (message02), just before seat 2, is gone, the first of seats 3
		            // to 6 with flag 1 is chosen instead.
		            if ((TotalPlayers == 6) && (ActualPlayer == 2) && (message02 == 2))    {
		              if (message04 == 1){
		              NextPlayer = 3;} else 
		              if (message05 == 1){
		              NextPlayer = 4;} else 
		              if (message06 == 1){
		              NextPlayer = 5;} else
		              if (message07 == 1){
		              NextPlayer = 6;} 
		              }       
		            // Every seat but 2 gone: seat 2 keeps the turn.
		            if ((TotalPlayers == 6) && (ActualPlayer == 2) && (message02 == 2) && (message04 == 2) && (message05 == 2) 
		             && (message06 == 2) && (message07 == 2))  {
		              NextPlayer = 2;
		              }                                    
		            // ActualPlayer 3 run walks to 5, 6, 1 and 2 as seats 4, 5, 6 and 1 are found
		            // gone.
		            if ((TotalPlayers == 6) && (ActualPlayer == 3) && (message05 == 2))         {
		              NextPlayer = 5;
		              }                
		            if ((TotalPlayers == 6) && (ActualPlayer == 3) && (message05 == 2) && (message06 == 2))    {
		              NextPlayer = 6;
		              }      
		            if ((TotalPlayers == 6) && (ActualPlayer == 3) && (message05 == 2) && (message06 == 2) && (message07 == 2))  {
		              NextPlayer = 1;
		              }      
		           if ((TotalPlayers == 6) && (ActualPlayer == 3) && (message05 == 2) && (message06 == 2) && (message07 == 2) 
		             && (message02 == 2))  {
		              NextPlayer = 2;
		              }  
		          // Seat 2 (message03) gone: the first of seats 4, 5, 6 and 1 whose flag is 1 is
		          // chosen.
		          if ((TotalPlayers == 6) && (ActualPlayer == 3) && (message03 == 2))       {
		              if (message05 == 1){
		              NextPlayer = 4;} else 
		              if (message06 == 1){
		              NextPlayer = 5;} else 
		              if (message07 == 1){
		              NextPlayer = 6;} else 
		              if (message02 == 1){
		              NextPlayer = 1;} 
		              }      
		            // Every seat but 3 gone: seat 3 keeps the turn.
		            if ((TotalPlayers == 6) && (ActualPlayer == 3) && (message02 == 2) && (message03 == 2) && (message05 == 2) 
		             && (message06 == 2) && (message07 == 2))  {
		              NextPlayer = 3;
		              }  
		            // ActualPlayer 4 run walks to 6, 1, 2 and 3; the nested chain below, keyed on
		            // seat 3's flag, picks from 5, 6, 1 and 2.
		            if ((TotalPlayers == 6) && (ActualPlayer == 4) && (message06 == 2))    {
		              NextPlayer = 6;
		              }                                 
		            if ((TotalPlayers == 6) && (ActualPlayer == 4) && (message06 == 2) && (message07 == 2))    {
		              NextPlayer = 1;
		              }                            
		            if ((TotalPlayers == 6) && (ActualPlayer == 4) && (message06 == 2) && (message07 == 2) && (message02 == 2)) {
		              NextPlayer = 2;
		              }      
		            if ((TotalPlayers == 6) && (ActualPlayer == 4) && (message06 == 2) && (message07 == 2) && (message02 == 2) && (message03 == 2))      {
		              NextPlayer = 3;
		              }      
		            // Example: seats 3 and 5 gone with seat 6 present. The run sets 6, and here
		            // message06 is 2 and message07 is 1, so 6 is set again.
		            if ((TotalPlayers == 6) && (ActualPlayer == 4) && (message04 == 2))  {
		              if (message06 == 1){
		              NextPlayer = 5;} else 
		              if (message07 == 1){
		              NextPlayer = 6;} else 
		              if (message02 == 1){
		              NextPlayer = 1;} else 
		              if (message03 == 1){
		              NextPlayer = 2;} 
		              }                
		           // Every seat but 4 gone: seat 4 keeps the turn.
		           if ((TotalPlayers == 6) && (ActualPlayer == 4) && (message02 == 2) && (message03 == 2) && (message04 == 2) 
		            && (message06 == 2) && (message07 == 2))  {
		              NextPlayer = 4;
		              }                                             
		            // ActualPlayer 5 run walks to 1, 2, 3 and 4 as seats 6, 1, 2 and 3 are found
		            // gone.
		            if ((TotalPlayers == 6) && (ActualPlayer == 5) && (message07 == 2))     {
		              NextPlayer = 1;
		              }                             
		            if ((TotalPlayers == 6) && (ActualPlayer == 5) && (message07 == 2) && (message02 == 2))       {
		              NextPlayer = 2;
		              }                            
		            if ((TotalPlayers == 6) && (ActualPlayer == 5) && (message07 == 2) && (message02 == 2) && (message03 == 2))  {
		              NextPlayer = 3;
		              }   
		            if ((TotalPlayers == 6) && (ActualPlayer == 5) && (message07 == 2) && (message02 == 2) && (message03 == 2) && (message04 == 2))  {
		              NextPlayer = 4;
		              }       
		           // Seat 4 (message05) gone: the first of seats 6, 1, 2 and 3 with flag 1 is
		           // chosen.
		           if ((TotalPlayers == 6) && (ActualPlayer == 5) && (message05 == 2))   {
		              if (message07 == 1){
		              NextPlayer = 6;} else 
		              if (message02 == 1){
		              NextPlayer = 1;} else 
		              if (message03 == 1){
		              NextPlayer = 2;} else 
		              if (message04 == 1){
		              NextPlayer = 3;} 
		              }      
		          // Every seat but 5 gone: seat 5 keeps the turn.
		          if ((TotalPlayers == 6) && (ActualPlayer == 5) && (message02 == 2) && (message03 == 2) && (message04 == 2) 
		             && (message05 == 2) && (message07 == 2))  {
		              NextPlayer = 5;
		              }                                      
		            // ActualPlayer 6 run walks to 2, 3, 4 and 5 as seats 1 to 4 are found gone.
		            if ((TotalPlayers == 6) && (ActualPlayer == 6) && (message02 == 2))    {
		              NextPlayer = 2;
		              }                                     
		            if ((TotalPlayers == 6) && (ActualPlayer == 6) && (message02 == 2) && (message03 == 2))    {
		              NextPlayer = 3;
		              }                            
		            if ((TotalPlayers == 6) && (ActualPlayer == 6) && (message02 == 2) && (message03 == 2) && (message04 == 2))   {
		              NextPlayer = 4;
		              }                            
		          if ((TotalPlayers == 6) && (ActualPlayer == 6) && (message02 == 2) && (message03 == 2) && (message04 == 2) 
		            && (message05 == 2))  {
		              NextPlayer = 5;
		              }      
		            // Seat 5 (message06) gone: the first of seats 1 to 4 with flag 1 is chosen.
		            if ((TotalPlayers == 6) && (ActualPlayer == 6) && (message06 == 2))   {
		              if (message02 == 1){
		              NextPlayer = 1;} else 
		              if (message03 == 1){
		              NextPlayer = 2;} else 
		              if (message04 == 1){
		              NextPlayer = 3;} else 
		              if (message05 == 1){
		              NextPlayer = 4;} 
		              }      
		          // Seats 1 to 5 gone: seat 6 keeps the turn.
		          if ((TotalPlayers == 6) && (ActualPlayer == 6) && (message02 == 2) && (message03 == 2) && (message04 == 2) 
		           && (message05 == 2) && (message06 == 2))  {
		              NextPlayer = 6;
		              }                                
		        //7 Players        
		         if ((TotalPlayers == 7) && (ActualPlayer == 1) && (message03 == 2)) {
		              // Seven seats repeat the six-seat layout with message08 added for seat 7:
		              // single skips, then per-seat runs, nested first-present chains and an
		              // all-gone test.
		              NextPlayer = 3;
		              } 
		          if ((TotalPlayers == 7) && (ActualPlayer == 2) && (message04 == 2)) {
		              NextPlayer = 4;
		              }   
		          if ((TotalPlayers == 7) && (ActualPlayer == 3) && (message05 == 2)) {
		              NextPlayer = 5;
		              }
		            if ((TotalPlayers == 7) && (ActualPlayer == 4) && (message06 == 2)){
		             NextPlayer = 6;
		             }
		            if ((TotalPlayers == 7) && (ActualPlayer == 5) && (message07 == 2)){
		             NextPlayer = 7;
		             }
		            if ((TotalPlayers == 7) && (ActualPlayer == 6) && (message08 == 2)){
		             NextPlayer = 1;
		             }
		            if ((TotalPlayers == 7) && (ActualPlayer == 7) && (message02 == 2)){
		             NextPlayer = 2;
		             }
		         // Same test as the ActualPlayer 1 single skip above. It opens the run for seat 1,
		         // which moves to 4, 5, 6 and 7 as seats 3 to 6 are also found gone.
		         if ((TotalPlayers == 7) && (ActualPlayer == 1) && (message03 == 2)) {
		              NextPlayer = 3;
		              } 
		          if ((TotalPlayers == 7) && (ActualPlayer == 1) && (message03 == 2) && (message04 == 2)) {
		              NextPlayer = 4;
		              }   
		          if ((TotalPlayers == 7) && (ActualPlayer == 1) && (message03 == 2)&& (message04 == 2) && (message05 == 2)) {
		              NextPlayer = 5;
		              }
		            if ((TotalPlayers == 7) && (ActualPlayer == 1)&& (message03 == 2) && (message04 == 2) && (message05 == 2) 
		             && (message06 == 2)){
		             NextPlayer = 6;
		             }
		            if ((TotalPlayers == 7) && (ActualPlayer == 1) && (message03 == 2) && (message04 == 2) && (message05 == 2) 
		             && (message06 == 2)  && (message07 == 2))  {
		              NextPlayer = 7;
		              }  
		            // Seat 7 (message08) gone: the first of seats 2 to 6 with flag 1 is chosen.
		            if ((TotalPlayers == 7) && (ActualPlayer == 1) && (message08 == 2))  { 
		            if (message03 == 1){
		              NextPlayer = 2;}                    
		            else            
		            if (message04 == 1){
		              NextPlayer = 3;}                
		            else            
		            if (message05 == 1){
		              NextPlayer = 4;}
		            else
		            if (message06 == 1){
		              NextPlayer = 5;}
		            else
		            if (message07 == 1){
		              NextPlayer = 6;}
		              }  
		              // Seats 2 to 7 all gone: seat 1 keeps the turn.
		              if ((TotalPlayers == 7) && (ActualPlayer == 1) && (message03 == 2)  && (message04 == 2) && (message05 == 2)  
		             && (message06 == 2)  && (message07 == 2)  && (message08 == 2) ) {
		              NextPlayer = 1;
		              } 
		            // ActualPlayer 2 run walks to 4, 5, 6, 7 and then 1.
		            if ((TotalPlayers == 7) && (ActualPlayer == 2) && (message04 == 2) ) {
		              NextPlayer = 4;
		              }   
		          if ((TotalPlayers == 7) && (ActualPlayer == 2) && (message04 == 2) && (message05 == 2) ) {
		              NextPlayer = 5;
		              }
		            if ((TotalPlayers == 7) && (ActualPlayer == 2) && (message04 == 2) && (message05 == 2) && (message06 == 2) ){
		             NextPlayer = 6;
		             }
		            if ((TotalPlayers == 7) && (ActualPlayer == 2)&& (message04 == 2) && (message05 == 2) && (message06 == 2) 
		             && (message07 == 2)){
		             NextPlayer = 7;
		             }
		            if ((TotalPlayers == 7) && (ActualPlayer == 2) && (message04 == 2) && (message05 == 2) && (message06 == 2) 
		             && (message07 == 2)  && (message08 == 2))  {
		              NextPlayer = 1;
		              }  
		            // Seat 1 gone: the first of seats 3 to 7 with flag 1 is chosen.
		            if ((TotalPlayers == 7) && (ActualPlayer == 2) && (message02 == 2))  { 
		            if (message04 == 1){
		              NextPlayer = 3;}                    
		            else            
		            if (message05 == 1){
		              NextPlayer = 4;}                
		            else            
		            if (message06 == 1){
		              NextPlayer = 5;}
		            else
		            if (message07 == 1){
		              NextPlayer = 6;}
		            else
		            if (message08 == 1){
		              NextPlayer = 7;}
		              }  
		              if ((TotalPlayers == 7) && (ActualPlayer == 2) && (message02 == 2)  && (message04 == 2) && (message05 == 2)  
		             && (message06 == 2)  && (message07 == 2)  && (message08 == 2) ) {
		              NextPlayer = 2;
		              } 
		            // ActualPlayer 3 run walks to 5, 6, 7, 1 and 2. Trace with seats 4 and 5 gone
		            // and seat 6 present: the single skip gives 5, this test gives 5 again, the
		            // next gives 6, and the later tests leave 6.
		            if ((TotalPlayers == 7) && (ActualPlayer == 3) && (message05 == 2) ) {
		              NextPlayer = 5;
		              }   
		          if ((TotalPlayers == 7) && (ActualPlayer == 3) && (message05 == 2) && (message06 == 2) ) {
		              NextPlayer = 6;
		              }
		            if ((TotalPlayers == 7) && (ActualPlayer == 3) && (message05 == 2) && (message06 == 2) && (message07 == 2) ){
		             NextPlayer = 7;
		             }
		            if ((TotalPlayers == 7) && (ActualPlayer == 3)&& (message05 == 2) && (message06 == 2) && (message07 == 2) 
		             && (message08 == 2)){
		             NextPlayer = 1;
		             }
		            if ((TotalPlayers == 7) && (ActualPlayer == 3) && (message05 == 2) && (message06 == 2) && (message07 == 2) 
		             && (message08 == 2)  && (message02 == 2))  {
		              NextPlayer = 2;
		              }         
		            // Seat 2 gone: the first of seats 4, 5, 6, 7 and 1 with flag 1 is chosen.
		            if ((TotalPlayers == 7) && (ActualPlayer == 3) && (message03 == 2))  { 
		            if (message05 == 1){
		              NextPlayer = 4;}                    
		            else            
		            if (message06 == 1){
		              NextPlayer = 5;}                
		            else            
		            if (message07 == 1){
		              NextPlayer = 6;}
		            else
		            if (message08 == 1){
		              NextPlayer = 7;}
		            else 
		            if (message02 == 1){
		              NextPlayer = 1;}
		              }  
		              if ((TotalPlayers == 7) && (ActualPlayer == 3) && (message02 == 2)  && (message03 == 2)  && (message05 == 2)  
		             && (message06 == 2)  && (message07 == 2)  && (message08 == 2) ) {
		              NextPlayer = 3;
		              }    
		           // ActualPlayer 4 run walks to 6, 7, 1, 2 and 3.
		           if ((TotalPlayers == 7) && (ActualPlayer == 4) && (message06 == 2) ) {
		              NextPlayer = 6;
		              }   
		          if ((TotalPlayers == 7) && (ActualPlayer == 4) && (message06 == 2) && (message07 == 2) ) {
		              NextPlayer = 7;
		              }
		            if ((TotalPlayers == 7) && (ActualPlayer == 4) && (message06 == 2) && (message07 == 2) && (message08 == 2) ){
		             NextPlayer = 1;
		             }
		            if ((TotalPlayers == 7) && (ActualPlayer == 4)&& (message06 == 2) && (message07 == 2) && (message08 == 2) 
		             && (message02 == 2)){
		             NextPlayer = 2;
		             }       
		            if ((TotalPlayers == 7) && (ActualPlayer == 4) && (message06 == 2) && (message07 == 2) && (message08 == 2) 
		             && (message02 == 2) && (message03 == 2))  {
		              NextPlayer = 3;
		              }   
		            // Seat 3 gone: the first of seats 5, 6, 7, 1 and 2 with flag 1 is chosen.
		            if ((TotalPlayers == 7) && (ActualPlayer == 4) && (message04 == 2))  { 
		            if (message06 == 1){
		              NextPlayer = 5;}                    
		            else            
		            if (message07 == 1){
		              NextPlayer = 6;}                
		            else            
		            if (message08 == 1){
		              NextPlayer = 7;}
		            else 
		            if (message02 == 1){
		              NextPlayer = 1;}
		            else 
		            if (message03 == 1){
		              NextPlayer = 2;}
		              }  
		            if ((TotalPlayers == 7) && (ActualPlayer == 4) && (message02 == 2)  && (message03 == 2)  && (message04 == 2)  
		             && (message06 == 2)  && (message07 == 2)  && (message08 == 2) ) {
		              NextPlayer = 4;
		              }   
		           // ActualPlayer 5 run walks to 7, 1, 2, 3 and 4.
		           if ((TotalPlayers == 7) && (ActualPlayer == 5) && (message07 == 2) ) {
		              NextPlayer = 7;
		              }   
		          if ((TotalPlayers == 7) && (ActualPlayer == 5) && (message07 == 2) && (message08 == 2) ) {
		              NextPlayer = 1;
		              }
		            if ((TotalPlayers == 7) && (ActualPlayer == 5) && (message07 == 2) && (message08 == 2) && (message02 == 2) ){
		             NextPlayer = 2;
		             }
		            if ((TotalPlayers == 7) && (ActualPlayer == 5)&& (message07 == 2) && (message08 == 2) && (message02 == 2) 
		             && (message03 == 2)){
		             NextPlayer = 3;
		             }       
		            if ((TotalPlayers == 7) && (ActualPlayer == 5) && (message07 == 2) && (message08 == 2) && (message02 == 2) 
		             && (message03 == 2) && (message04 == 2))  {
		              NextPlayer = 4;
		              }                    
		            // Seat 4 gone: the first of seats 6, 7, 1, 2 and 3 with flag 1 is chosen.
		            if ((TotalPlayers == 7) && (ActualPlayer == 5) && (message05 == 2))  { 
		            if (message07 == 1){
		              NextPlayer = 6;}                    
		            else            
		            if (message08 == 1){
		              NextPlayer = 7;}                
		            else            
		            if (message02 == 1){
		              NextPlayer = 1;}
		            else 
		            if (message03 == 1){
		              NextPlayer = 2;}
		            else 
		            if (message04 == 1){
		              NextPlayer = 3;}
		              }       
		            if ((TotalPlayers == 7) && (ActualPlayer == 5) && (message02 == 2)  && (message03 == 2)  && (message04 == 2)  
		             && (message05 == 2)  && (message07 == 2)  && (message08 == 2) ) {
		              NextPlayer = 5;
		              }   
		             // ActualPlayer 6 run walks to 1, 2, 3, 4 and 5.
		             if ((TotalPlayers == 7) && (ActualPlayer == 6) && (message08 == 2) ) {
		              NextPlayer = 1;
		              }   
		          if ((TotalPlayers == 7) && (ActualPlayer == 6) && (message08 == 2) && (message02 == 2) ) {
		              NextPlayer = 2;
		              }
		            if ((TotalPlayers == 7) && (ActualPlayer == 6) && (message08 == 2) && (message02 == 2) && (message03 == 2) ){
		             NextPlayer = 3;
		             }
		            if ((TotalPlayers == 7) && (ActualPlayer == 6)&& (message08 == 2) && (message02 == 2) && (message03 == 2) 
		             && (message04 == 2)){
		             NextPlayer = 4;
		             }       
		            if ((TotalPlayers == 7) && (ActualPlayer == 6) && (message08 == 2) && (message02 == 2) && (message03 == 2) 
		             && (message04 == 2)  && (message05 == 2))  {
		              NextPlayer = 5;
		              }  
		            // Seat 5 gone: the first of seats 7, 1, 2, 3 and 4 with flag 1 is chosen.
		            if ((TotalPlayers == 7) && (ActualPlayer == 6) && (message06 == 2))   { 
		            if (message08 == 1){
		              NextPlayer = 7;}                    
		            else            
		            if (message02 == 1){
		              NextPlayer = 1;}                
		            else            
		            if (message03 == 1){
		              NextPlayer = 2;}
		            else 
		            if (message04 == 1){
		              NextPlayer = 3;}
		            else 
		            if (message05 == 1){
		              NextPlayer = 4;}
		              }    
		            if ((TotalPlayers == 7) && (ActualPlayer == 6) && (message02 == 2)  && (message03 == 2)  && (message04 == 2)  
		           && (message05 == 2)  && (message06 == 2)  && (message08 == 2) ) {
		              NextPlayer = 6;
		              }   
		           // ActualPlayer 7 run walks to 2, 3, 4, 5 and 6.
		           if ((TotalPlayers == 7) && (ActualPlayer == 7) && (message02 == 2) ) {
		              NextPlayer = 2;
		              }   
		          if ((TotalPlayers == 7) && (ActualPlayer == 7) && (message02 == 2) && (message03 == 2) ) {
		              NextPlayer = 3;
		              }
		            if ((TotalPlayers == 7) && (ActualPlayer == 7) && (message02 == 2) && (message03 == 2) && (message04 == 2) ){
		             NextPlayer = 4;
		             }
		            if ((TotalPlayers == 7) && (ActualPlayer == 7)&& (message02 == 2) && (message03 == 2) && (message04 == 2) 
		             && (message05 == 2)){
		             NextPlayer = 5;
		             }       
		            if ((TotalPlayers == 7) && (ActualPlayer == 7) && (message02 == 2) && (message03 == 2) && (message04 == 2) 
		             && (message05 == 2) && (message06 == 2))  {
		              NextPlayer = 6;
		              }    
		              
		              
		              // Seat 6 gone: the first of seats 1 to 5 with flag 1 is chosen.
		              if ((TotalPlayers == 7) && (ActualPlayer == 7) && (message07 == 2))   { 
		            if (message02 == 1){
		              NextPlayer = 1;}                    
		            else            
		            if (message03 == 1){
		              NextPlayer = 2;}                
		            else            
		            if (message04 == 1){
		              NextPlayer = 3;}
		            else 
		            if (message05 == 1){
		              NextPlayer = 4;}
		            else 
		            if (message06 == 1){
		              NextPlayer = 5;}
		              }  
		              // Seats 1 to 6 gone: seat 7 keeps the turn.
		              if ((TotalPlayers == 7) && (ActualPlayer == 7) && (message02 == 2)  && (message03 == 2)  && (message04 == 2) 
		            && (message05 == 2)  && (message06 == 2)  && (message07 == 2) ) {
		              NextPlayer = 7;
		              }   
		        }

		            // The boxed result is 0 or a seat number from 1 to TotalPlayers. A 0 means the
		            // else block found no matching test, so no seat was chosen.
		            return NextPlayer;
		              } 
		                                                          

	
	/**
	 * Returns true when CurrentPlayer equals any of H1 to H7. The else-if chain stops at the first
	 * match, but every branch sets the same value, so the order does not change the result. Slots
	 * not in use still match a CurrentPlayer equal to their value. Example: CurrentPlayer 3 with
	 * H1 = 1 and H2 = 3 gives true at H2.
	 */
	public static boolean checkIfHuman(int CurrentPlayer, int H1, int H2, int H3, int H4, int H5, int H6, int H7) {
	    
		
		
		// Stays false when no slot matches.
		boolean isHuman = false;

	    // Each H value is compared to CurrentPlayer as a seat number, whereas checkRunAI reads its
	    // seven parameters as flags that must equal 1.
	    if (CurrentPlayer ==  H1){
	      isHuman = true;}
	    else if (CurrentPlayer ==  H2){
	      isHuman = true;}
	    else if (CurrentPlayer ==  H3){
	      isHuman = true;}
	    else if (CurrentPlayer ==  H4){
	      isHuman = true;}
	    else if (CurrentPlayer ==  H5){
	      isHuman = true;}
	    else if (CurrentPlayer ==  H6){
	      isHuman = true;}
	    else if (CurrentPlayer ==  H7){
	      isHuman = true;}

	    //If is Human ------------------------------
	    return isHuman;
}

	
	
	/**
	 * Counts the flags equal to exactly 1, turns that count into one seat number, and returns true
	 * only when CurrentPlayer is that seat. For 2 to 7 seats and a count from 2 up to
	 * TotalPlayers, the listed combinations map the flagged seats to the highest one. When every
	 * seat is counted, the value is TotalPlayers directly. Other cases, including a single flag in
	 * games of 3 or more seats, take the last else, which reads humon1 alone.
	 */
	public static boolean checkRunAI(int TotalPlayers,int CurrentPlayer,int humon1,int humon2,int humon3, int humon4,int humon5, int humon6,int humon7)
	{  
	    // Number of flags equal to 1 across all seven parameters, including seats above
	    // TotalPlayers; the same variable is later reused to hold the derived seat number.
	    int HumanPlayers = 0;

	      // Setting 1 instead of adding gives the same value, because the count starts at 0.
	      if (humon1 == 1){
	        HumanPlayers = 1;}
	      // Values other than 1, such as 0 or 2, are not counted, so only an exact 1 marks a seat.
	      if (humon2 == 1){
	        HumanPlayers ++;}                
	      if (humon3 == 1){
	        HumanPlayers ++;}
	      if (humon4 == 1){
	        HumanPlayers ++;}
	      if (humon5 == 1){
	        HumanPlayers ++;}
	      if (humon6 == 1){
	        HumanPlayers ++;}
	      if (humon7 == 1){
	        HumanPlayers ++;}    

	     //2 Players 
	    if ((TotalPlayers == 2) && (HumanPlayers==2))
	    { //0 CPUS
	      // Both seats of a two-seat game flagged: the seat is 2, the higher one.
	      HumanPlayers = 2;}
	    else if ((TotalPlayers == 2) && (HumanPlayers==1))
	    { //1 CPU
	      // One flag in a two-seat game fixes the seat at 1, whichever of the two flags was set,
	      // so CurrentPlayer 2 then gets false.
	      HumanPlayers = 1;}
	     //3 Players 
	    else if ((TotalPlayers == 3) && (HumanPlayers==3))
	    { //0 CPUS
	      // All three seats flagged: seat 3.
	      HumanPlayers = 3;}
	    else if ((TotalPlayers == 3) && (HumanPlayers==2))
	    { //1 CPU
	    	// Reset before the pair tests, so a flag pair outside seats 1 to 3 leaves 0 and the
	    	// method returns false. Each pair yields its higher seat; for example, seats 1 and 3
	    	// give 3.
	    	HumanPlayers = 0;
	      if ((humon1 == 1) && (humon2 == 1))
	      { HumanPlayers = 2;}
	      
	      if ((humon1 == 1) && (humon3 == 1))
	      { HumanPlayers = 3;}
	      
	      if ((humon2 == 1) && (humon3 == 1))
	      { HumanPlayers = 3;}
	    }
	     //4 Players 
	    else if ((TotalPlayers == 4) && (HumanPlayers==4))
	    { //0 CPUS
	      // All four seats flagged: seat 4.
	      HumanPlayers = 4;}
	    else if ((TotalPlayers == 4) && (HumanPlayers==3))
	    { //1 CPU
	      // Three flags in a four-seat game: each of the four possible trios maps to its highest
	      // seat, and only the trio of seats 1 to 3 gives 3.
	      HumanPlayers = 0;
	      
	      if ((humon1 == 1) && (humon2 == 1) && (humon3 == 1))
	      { HumanPlayers = 3;}
	      
	      if ((humon1 == 1) && (humon2 == 1) && (humon4 == 1))
	      { HumanPlayers = 4;}
	      
	      if ((humon1 == 1) && (humon3 == 1) && (humon4 == 1))
	      { HumanPlayers = 4;}
	      
	      if ((humon2 == 1) && (humon3 == 1) && (humon4 == 1))
	      { HumanPlayers = 4;}
	    }
	    
	    else if ((TotalPlayers == 4) && (HumanPlayers==2))
	    { //2 CPU
	    	// Two flags in a four-seat game: all six pairs are listed. Since exactly two flags are
	    	// 1, at most one pair can match, and it yields the higher seat. Example: humon2 and
	    	// humon4 set gives 4.
	    	HumanPlayers = 0;
	      if ((humon1 == 1) && (humon2 == 1))
	      { HumanPlayers = 2;}
	      
	      if ((humon1 == 1) && (humon3 == 1))
	      { HumanPlayers = 3;}
	      
	      if ((humon1 == 1) && (humon4 == 1))
	      { HumanPlayers = 4;}
	      
	      if ((humon2 == 1) && (humon3 == 1))
	      { HumanPlayers = 3;}
	      
	      if ((humon2 == 1) && (humon4 == 1))
	      { HumanPlayers = 4;}
	      
	      if ((humon3 == 1) && (humon4 == 1))
	      { HumanPlayers = 4;}
	      
	    }
	            
	     //5 Players 
	    else if ((TotalPlayers == 5) && (HumanPlayers==5))
	    { //0 CPUS
	      // All five seats flagged: seat 5.
	      HumanPlayers = 5;}
	    else if ((TotalPlayers == 5) && (HumanPlayers==4))
	    { //1 CPUS
	    	// Four flags among five seats: the five possible sets each give their highest seat, so
	    	// only seats 1 to 4 give 4.
	    	HumanPlayers = 0;
	      if ((humon1 == 1) && (humon2 == 1) && (humon3 == 1) && (humon4 == 1))
	      { HumanPlayers = 4;}
	      
	      if ((humon1 == 1) && (humon2 == 1) && (humon3 == 1) && (humon5 == 1))
	      { HumanPlayers = 5;}
	      
	      if ((humon1 == 1) && (humon2 == 1) && (humon4 == 1) && (humon5 == 1))
	      { HumanPlayers = 5;}
	      
	      if ((humon1 == 1) && (humon3 == 1) && (humon4 == 1) && (humon5 == 1))
	      { HumanPlayers = 5;}
	      
	      if ((humon2 == 1) && (humon3 == 1) && (humon4 == 1) && (humon5 == 1))
	      { HumanPlayers = 5;}
	    }

	    else if ((TotalPlayers == 5) && (HumanPlayers==3))
	    { //2 CPUS
	    	// Three flags among five seats: all ten trios are listed, each giving its top seat.
	    	// Example: humon1, humon3 and humon5 set gives 5, so the call with TotalPlayers 5,
	    	// CurrentPlayer 5 and flags 1,0,1,0,1,0,0 returns true, while CurrentPlayer 3 returns
	    	// false.
	    	HumanPlayers = 0;
	      if ((humon1 == 1) && (humon2 == 1) && (humon3 == 1))
	      { HumanPlayers = 3;}
	      
	      if ((humon1 == 1) && (humon2 == 1) && (humon4 == 1))
	      { HumanPlayers = 4;}
	      
	      if ((humon1 == 1) && (humon2 == 1) && (humon5 == 1))
	      { HumanPlayers = 5;}
	      
	      if ((humon1 == 1) && (humon3 == 1) && (humon4 == 1))
	      { HumanPlayers = 4;}
	      
	      if ((humon1 == 1) && (humon3 == 1) && (humon5 == 1))
	      { HumanPlayers = 5;}
	      
	      if ((humon1 == 1) && (humon4 == 1) && (humon5 == 1))
	      { HumanPlayers = 5;}
	      
	      if ((humon2 == 1) && (humon3 == 1) && (humon4 == 1))
	      { HumanPlayers = 4;}
	      
	      if ((humon2 == 1) && (humon3 == 1) && (humon5 == 1))
	      { HumanPlayers = 5;}
	      
	      if ((humon2 == 1) && (humon4 == 1) && (humon5 == 1))
	      { HumanPlayers = 5;}
	      
	      if ((humon3 == 1) && (humon4 == 1) && (humon5 == 1))
	      { HumanPlayers = 5;}
	      
	    }


	    else if ((TotalPlayers == 5) && (HumanPlayers==2))
	    { //3 CPUS
	      // Two flags among five seats: all ten pairs, each giving the higher seat. Example:
	      // humon3 and humon4 set gives 4.
	      HumanPlayers = 0;
	      
	      if ((humon1 == 1) && (humon2 == 1))
	      { HumanPlayers = 2;}
	      
	      if ((humon1 == 1) && (humon3 == 1))
	      { HumanPlayers = 3;}
	      
	      if ((humon1 == 1) && (humon4 == 1))
	      { HumanPlayers = 4;}
	      
	      if ((humon1 == 1) && (humon5 == 1))
	      { HumanPlayers = 5;}
	      
	      if ((humon2 == 1) && (humon3 == 1))
	      { HumanPlayers = 3;}
	      
	      if ((humon2 == 1) && (humon4 == 1))
	      { HumanPlayers = 4;}
	      
	      if ((humon2 == 1) && (humon5 == 1))
	      { HumanPlayers = 5;}
	      
	      if ((humon3 == 1) && (humon4 == 1))
	      { HumanPlayers = 4;}
	      
	      if ((humon3 == 1) && (humon5 == 1))
	      { HumanPlayers = 5;}
	      
	      if ((humon4 == 1) && (humon5 == 1))
	      { HumanPlayers = 5;}
	      
	    }
	    
	        //6 Players 
	    else if ((TotalPlayers == 6) && (HumanPlayers==6))
	    { //0 CPUS
	      // All six seats flagged: seat 6.
	      HumanPlayers = 6;}
	    else if ((TotalPlayers == 6) && (HumanPlayers==5))
	    { //1 CPUS
	    	// Five flags among six seats: six sets, each giving its highest seat. The value is 5
	    	// only when seat 6 is the unflagged one.
	    	HumanPlayers = 0;
	      if ((humon1 == 1) && (humon2 == 1) && (humon3 == 1) && (humon4 == 1) && (humon5 == 1))
	      { HumanPlayers = 5;}
	      
	      if ((humon1 == 1) && (humon2 == 1) && (humon3 == 1) && (humon4 == 1) && (humon6 == 1))
	      { HumanPlayers = 6;}
	      
	      if ((humon1 == 1) && (humon2 == 1) && (humon3 == 1) && (humon5 == 1) && (humon6 == 1))
	      { HumanPlayers = 6;}
	      
	      if ((humon1 == 1) && (humon2 == 1) && (humon4 == 1) && (humon5 == 1) && (humon6 == 1))
	      { HumanPlayers = 6;}
	      
	      if ((humon1 == 1) && (humon3 == 1) && (humon4 == 1) && (humon5 == 1) && (humon6 == 1))
	      { HumanPlayers = 6;}
	      
	      if ((humon2 == 1) && (humon3 == 1) && (humon4 == 1) && (humon5 == 1) && (humon6 == 1))
	      { HumanPlayers = 6;}
	      
	    }
	    
	    else if ((TotalPlayers == 6) && (HumanPlayers==4))
	    { //2 CPUS
	    	// Four flags among six seats: the fifteen sets are not in sorted order, but at most
	    	// one can match and each gives its highest seat. Example: humon1, humon2, humon4 and
	    	// humon5 set gives 5.
	    	HumanPlayers = 0;
	      if ((humon1 == 1) && (humon2 == 1) && (humon3 == 1) && (humon4 == 1))
	      { HumanPlayers = 4;}
	      
	      if ((humon2 == 1) && (humon3 == 1) && (humon4 == 1) && (humon6 == 1))
	      { HumanPlayers = 6;}
	      
	      if ((humon1 == 1) && (humon2 == 1) && (humon3 == 1) && (humon5 == 1))
	      { HumanPlayers = 5;}
	      
	      if ((humon1 == 1) && (humon2 == 1) && (humon3 == 1) && (humon6 == 1))
	      { HumanPlayers = 6;}
	      
	      if ((humon1 == 1) && (humon2 == 1) && (humon5 == 1) && (humon6 == 1))
	      { HumanPlayers = 6;}
	      
	      if ((humon1 == 1) && (humon3 == 1) && (humon5 == 1) && (humon6 == 1))
	      { HumanPlayers = 6;}
	      
	      if ((humon2 == 1) && (humon3 == 1) && (humon5 == 1) && (humon6 == 1))
	      { HumanPlayers = 6;}
	      
	      if ((humon2 == 1) && (humon4 == 1) && (humon5 == 1) && (humon6 == 1))
	      { HumanPlayers = 6;}
	      
	      if ((humon1 == 1) && (humon4 == 1) && (humon5 == 1) && (humon6 == 1))
	      { HumanPlayers = 6;}
	      
	      if ((humon1 == 1) && (humon2 == 1) && (humon4 == 1) && (humon6 == 1))
	      { HumanPlayers = 6;}
	      
	      if ((humon1 == 1) && (humon2 == 1) && (humon4 == 1) && (humon5 == 1))
	      { HumanPlayers = 5;}
	      
	      if ((humon1 == 1) && (humon3 == 1) && (humon4 == 1) && (humon6 == 1))
	      { HumanPlayers = 6;}
	      
	      if ((humon1 == 1) && (humon3 == 1) && (humon4 == 1) && (humon5 == 1))
	      { HumanPlayers = 5;}
	      
	      if ((humon3 == 1) && (humon4 == 1) && (humon5 == 1) && (humon6 == 1))
	      { HumanPlayers = 6;}
	      
	      if ((humon2 == 1) && (humon3 == 1) && (humon4 == 1) && (humon5 == 1))
	      { HumanPlayers = 5;}
	      
	    }

	    else if ((TotalPlayers == 6) && (HumanPlayers==3))
	    { //3 CPUS
	    	// Every combination of three humans out of 6 is listed, and each gives the highest
	    	// human seat.
	    	HumanPlayers = 0;
	      if ((humon1 == 1) && (humon2 == 1) && (humon4 == 1))
	      { HumanPlayers = 4;}
	      
	      if ((humon1 == 1) && (humon2 == 1) && (humon5 == 1))
	      { HumanPlayers = 5;}
	      
	      if ((humon1 == 1) && (humon4 == 1) && (humon5 == 1))
	      { HumanPlayers = 5;}
	      
	      if ((humon3 == 1) && (humon4 == 1) && (humon5 == 1))
	      { HumanPlayers = 5;}
	      
	      // Example: humon1, humon2 and humon3 set gives 3, the only trio here whose top seat is
	      // below 4.
	      if ((humon1 == 1) && (humon2 == 1) && (humon3 == 1))
	      { HumanPlayers = 3;}
	      
	      if ((humon1 == 1) && (humon3 == 1) && (humon4 == 1))
	      { HumanPlayers = 4;}
	      
	      if ((humon2 == 1) && (humon3 == 1) && (humon4 == 1))
	      { HumanPlayers = 4;}
	      
	      if ((humon1 == 1) && (humon3 == 1) && (humon5 == 1))
	      { HumanPlayers = 5;}
	      
	      if ((humon2 == 1) && (humon3 == 1) && (humon5 == 1))
	      { HumanPlayers = 5;}
	      
	      if ((humon2 == 1) && (humon4 == 1) && (humon5 == 1))
	      { HumanPlayers = 5;}
	      
	      if ((humon1 == 1) && (humon2 == 1) && (humon6 == 1))
	      { HumanPlayers = 6;}
	      
	      if ((humon1 == 1) && (humon3 == 1) && (humon6 == 1))
	      { HumanPlayers = 6;}
	      
	      if ((humon2 == 1) && (humon3 == 1) && (humon6 == 1))
	      { HumanPlayers = 6;}
	      
	      if ((humon1 == 1) && (humon4 == 1) && (humon6 == 1))
	      { HumanPlayers = 6;}
	      
	      if ((humon2 == 1) && (humon4 == 1) && (humon6 == 1))
	      { HumanPlayers = 6;}
	      
	      if ((humon3 == 1) && (humon4 == 1) && (humon6 == 1))
	      { HumanPlayers = 6;}
	      
	      if ((humon1 == 1) && (humon5 == 1) && (humon6 == 1))
	      { HumanPlayers = 6;}
	      
	      if ((humon2 == 1) && (humon5 == 1) && (humon6 == 1))
	      { HumanPlayers = 6;}
	      
	      if ((humon4 == 1) && (humon5 == 1) && (humon6 == 1))
	      { HumanPlayers = 6;}
	      
	      if ((humon3 == 1) && (humon5 == 1) && (humon6 == 1))
	      { HumanPlayers = 6;}
	      
	    }


	    else if ((TotalPlayers == 6) && (HumanPlayers==2))
	    { //4 CPUS
	    	// Two flags among six seats: all fifteen pairs, each giving the higher seat. Example:
	    	// humon3 and humon4 set gives 4, and a pair that includes humon7 matches nothing, so
	    	// the value stays 0.
	    	HumanPlayers =0;
	      if ((humon1 == 1) && (humon6 == 1))
	      { HumanPlayers = 6;}
	      
	      if ((humon1 == 1) && (humon5 == 1))
	      { HumanPlayers = 5;}
	      
	      if ((humon1 == 1) && (humon4 == 1))
	      { HumanPlayers = 4;}
	      
	      if ((humon1 == 1) && (humon3 == 1))
	      { HumanPlayers = 3;}
	      
	      if ((humon1 == 1) && (humon2 == 1))
	      { HumanPlayers = 2;}
	      
	      if ((humon2 == 1) && (humon6 == 1))
	      { HumanPlayers = 6;}
	      
	      if ((humon2 == 1) && (humon5 == 1))
	      { HumanPlayers = 5;}
	      
	      if ((humon2 == 1) && (humon4 == 1))
	      { HumanPlayers = 4;}
	      
	      if ((humon2 == 1) && (humon3 == 1))
	      { HumanPlayers = 3;}
	      
	      if ((humon3 == 1) && (humon6 == 1))
	      { HumanPlayers = 6;}
	      
	      if ((humon3 == 1) && (humon5 == 1))
	      { HumanPlayers = 5;}
	      
	      if ((humon3 == 1) && (humon4 == 1))
	      { HumanPlayers = 4;}
	      
	      if ((humon4 == 1) && (humon6 == 1))
	      { HumanPlayers = 6;}
	      
	      if ((humon4 == 1) && (humon5 == 1))
	      { HumanPlayers = 5;}
	      
	      if ((humon5 == 1) && (humon6 == 1))
	      { HumanPlayers = 6;}
	      
	    }
	      
	     //7 Players
	    else if ((TotalPlayers == 7) && (HumanPlayers==7))
	    { //0 CPUS
	      // All seven seats flagged: seat 7.
	      HumanPlayers = 7;}
	    else if ((TotalPlayers == 7) && (HumanPlayers==6))
	    { //1 CPUS
	    	// Six flags among seven seats: seven sets, and the value is 6 only when seat 7 is the
	    	// unflagged one.
	    	HumanPlayers = 0;
	      if ((humon1 == 1) && (humon2 == 1) && (humon3 == 1) && (humon4 == 1) && (humon5 == 1) && (humon6 == 1))
	      { HumanPlayers = 6;}
	      
	      if ((humon1 == 1) && (humon2 == 1) && (humon3 == 1) && (humon4 == 1) && (humon5 == 1) && (humon7 == 1))
	      { HumanPlayers = 7;}
	      
	      if ((humon1 == 1) && (humon2 == 1) && (humon3 == 1) && (humon4 == 1) && (humon7 == 1) && (humon6 == 1))
	      { HumanPlayers = 7;}
	      
	      if ((humon1 == 1) && (humon2 == 1) && (humon3 == 1) && (humon7 == 1) && (humon5 == 1) && (humon6 == 1))
	      { HumanPlayers = 7;}
	      
	      if ((humon1 == 1) && (humon2 == 1) && (humon7 == 1) && (humon4 == 1) && (humon5 == 1) && (humon6 == 1))
	      { HumanPlayers = 7;}
	      
	      if ((humon1 == 1) && (humon7 == 1) && (humon3 == 1) && (humon4 == 1) && (humon5 == 1) && (humon6 == 1))
	      { HumanPlayers = 7;}
	      
	      if ((humon7 == 1) && (humon2 == 1) && (humon3 == 1) && (humon4 == 1) && (humon5 == 1) && (humon6 == 1))
	      { HumanPlayers = 7;}
	      
	    }
	    
	        else if ((TotalPlayers == 7) && (HumanPlayers==5))
	        { //2 CPUS
	        	// Five flags among seven seats: twenty-one sets, each giving its highest seat, so
	        	// the value is 5, 6 or 7.
	        	HumanPlayers =0;
	          if ((humon1 == 1) && (humon2 == 1) && (humon3 == 1) && (humon4 == 1) && (humon5 == 1))
	          { HumanPlayers = 5;}
	          
	          if ((humon1 == 1) && (humon2 == 1) && (humon3 == 1) && (humon4 == 1) && (humon6 == 1))
	          { HumanPlayers = 6;}
	          
	          if ((humon1 == 1) && (humon2 == 1) && (humon3 == 1) && (humon5 == 1) && (humon6 == 1))
	          { HumanPlayers = 6;}
	          
	          if ((humon1 == 1) && (humon2 == 1) && (humon4 == 1) && (humon5 == 1) && (humon6 == 1))
	          { HumanPlayers = 6;}
	          
	          if ((humon1 == 1) && (humon3 == 1) && (humon4 == 1) && (humon5 == 1) && (humon6 == 1))
	          { HumanPlayers = 6;}
	          
	          if ((humon2 == 1) && (humon3 == 1) && (humon4 == 1) && (humon5 == 1) && (humon6 == 1))
	          { HumanPlayers = 6;}
	          
	          if ((humon1 == 1) && (humon2 == 1) && (humon3 == 1) && (humon4 == 1) && (humon7 == 1))
	          { HumanPlayers = 7;}
	          
	          if ((humon1 == 1) && (humon2 == 1) && (humon3 == 1) && (humon5 == 1) && (humon7 == 1))
	          { HumanPlayers = 7;}
	          
	          if ((humon1 == 1) && (humon2 == 1) && (humon4 == 1) && (humon5 == 1) && (humon7 == 1))
	          { HumanPlayers = 7;}
	          
	          if ((humon1 == 1) && (humon3 == 1) && (humon4 == 1) && (humon5 == 1) && (humon7 == 1))
	          { HumanPlayers = 7;}
	          
	          if ((humon2 == 1) && (humon3 == 1) && (humon4 == 1) && (humon5 == 1) && (humon7 == 1))
	          { HumanPlayers = 7;}
	          
	          if ((humon1 == 1) && (humon2 == 1) && (humon3 == 1) && (humon6 == 1) && (humon7 == 1))
	          { HumanPlayers = 7;}
	          
	          if ((humon1 == 1) && (humon2 == 1) && (humon4 == 1) && (humon6 == 1) && (humon7 == 1))
	          { HumanPlayers = 7;}
	          
	          if ((humon1 == 1) && (humon3 == 1) && (humon4 == 1) && (humon6 == 1) && (humon7 == 1))
	          { HumanPlayers = 7;}
	          
	          if ((humon2 == 1) && (humon3 == 1) && (humon4 == 1) && (humon6 == 1) && (humon7 == 1))
	          { HumanPlayers = 7;}
	          
	          if ((humon1 == 1) && (humon2 == 1) && (humon5 == 1) && (humon6 == 1) && (humon7 == 1))
	          { HumanPlayers = 7;}
	          
	          if ((humon1 == 1) && (humon3 == 1) && (humon5 == 1) && (humon6 == 1) && (humon7 == 1))
	          { HumanPlayers = 7;}
	          
	          if ((humon2 == 1) && (humon3 == 1) && (humon5 == 1) && (humon6 == 1) && (humon7 == 1))
	          { HumanPlayers = 7;}
	          
	          if ((humon1 == 1) && (humon4 == 1) && (humon5 == 1) && (humon6 == 1) && (humon7 == 1))
	          { HumanPlayers = 7;}
	          
	          if ((humon2 == 1) && (humon4 == 1) && (humon5 == 1) && (humon6 == 1) && (humon7 == 1))
	          { HumanPlayers = 7;}
	          
	          if ((humon3 == 1) && (humon4 == 1) && (humon5 == 1) && (humon6 == 1) && (humon7 == 1))
	          { HumanPlayers = 7;}
	          
	        }

	        else if ((TotalPlayers == 7) && (HumanPlayers==4))
	        { //3 CPUS
	        	// Four flags among seven seats: thirty-five sets, grouped by top seat 4, 5, 6 and
	        	// 7.
	        	HumanPlayers =0;
	          if ((humon1 == 1) && (humon2 == 1) && (humon3 == 1) && (humon4 == 1))
	          { HumanPlayers = 4;}
	          
	          if ((humon1 == 1) && (humon2 == 1) && (humon3 == 1) && (humon5 == 1))
	          { HumanPlayers = 5;}
	          
	          if ((humon1 == 1) && (humon2 == 1) && (humon4 == 1) && (humon5 == 1))
	          { HumanPlayers = 5;}
	          
	          if ((humon1 == 1) && (humon3 == 1) && (humon4 == 1) && (humon5 == 1))
	          { HumanPlayers = 5;}
	          
	          if ((humon2 == 1) && (humon3 == 1) && (humon4 == 1) && (humon5 == 1))
	          { HumanPlayers = 5;}
	          
	          if ((humon1 == 1) && (humon2 == 1) && (humon3 == 1) && (humon6 == 1))
	          { HumanPlayers = 6;}
	          
	          if ((humon1 == 1) && (humon2 == 1) && (humon4 == 1) && (humon6 == 1))
	          { HumanPlayers = 6;}
	          
	          if ((humon1 == 1) && (humon3 == 1) && (humon4 == 1) && (humon6 == 1))
	          { HumanPlayers = 6;}
	          
	          if ((humon2 == 1) && (humon3 == 1) && (humon4 == 1) && (humon6 == 1))
	          { HumanPlayers = 6;}
	          
	          if ((humon1 == 1) && (humon2 == 1) && (humon5 == 1) && (humon6 == 1))
	          { HumanPlayers = 6;}
	          
	          if ((humon1 == 1) && (humon3 == 1) && (humon5 == 1) && (humon6 == 1))
	          { HumanPlayers = 6;}
	          
	          if ((humon2 == 1) && (humon3 == 1) && (humon5 == 1) && (humon6 == 1))
	          { HumanPlayers = 6;}
	          
	          if ((humon1 == 1) && (humon4 == 1) && (humon5 == 1) && (humon6 == 1))
	          { HumanPlayers = 6;}
	          
	          if ((humon2 == 1) && (humon4 == 1) && (humon5 == 1) && (humon6 == 1))
	          { HumanPlayers = 6;}
	          
	          if ((humon3 == 1) && (humon4 == 1) && (humon5 == 1) && (humon6 == 1))
	          { HumanPlayers = 6;}
	          
	          if ((humon1 == 1) && (humon2 == 1) && (humon3 == 1) && (humon7 == 1))
	          { HumanPlayers = 7;}
	          
	          if ((humon1 == 1) && (humon2 == 1) && (humon4 == 1) && (humon7 == 1))
	          { HumanPlayers = 7;}
	          
	          if ((humon1 == 1) && (humon3 == 1) && (humon4 == 1) && (humon7 == 1))
	          { HumanPlayers = 7;}
	          
	          if ((humon2 == 1) && (humon3 == 1) && (humon4 == 1) && (humon7 == 1))
	          { HumanPlayers = 7;}
	          
	          if ((humon1 == 1) && (humon2 == 1) && (humon5 == 1) && (humon7 == 1))
	          { HumanPlayers = 7;}
	          
	          if ((humon1 == 1) && (humon3 == 1) && (humon5 == 1) && (humon7 == 1))
	          { HumanPlayers = 7;}
	          
	          if ((humon2 == 1) && (humon3 == 1) && (humon5 == 1) && (humon7 == 1))
	          { HumanPlayers = 7;}
	          
	          if ((humon1 == 1) && (humon4 == 1) && (humon5 == 1) && (humon7 == 1))
	          { HumanPlayers = 7;}
	          
	          if ((humon2 == 1) && (humon4 == 1) && (humon5 == 1) && (humon7 == 1))
	          { HumanPlayers = 7;}
	          
	          if ((humon3 == 1) && (humon4 == 1) && (humon5 == 1) && (humon7 == 1))
	          { HumanPlayers = 7;}
	          
	          if ((humon1 == 1) && (humon2 == 1) && (humon6 == 1) && (humon7 == 1))
	          { HumanPlayers = 7;}
	          
	          if ((humon1 == 1) && (humon3 == 1) && (humon6 == 1) && (humon7 == 1))
	          { HumanPlayers = 7;}
	          
	          if ((humon2 == 1) && (humon3 == 1) && (humon6 == 1) && (humon7 == 1))
	          { HumanPlayers = 7;}
	          
	          if ((humon1 == 1) && (humon4 == 1) && (humon6 == 1) && (humon7 == 1))
	          { HumanPlayers = 7;}
	          
	          if ((humon2 == 1) && (humon4 == 1) && (humon6 == 1) && (humon7 == 1))
	          { HumanPlayers = 7;}
	          
	          if ((humon3 == 1) && (humon4 == 1) && (humon6 == 1) && (humon7 == 1))
	          { HumanPlayers = 7;}
	          
	          if ((humon1 == 1) && (humon5 == 1) && (humon6 == 1) && (humon7 == 1))
	          { HumanPlayers = 7;}
	          
	          if ((humon2 == 1) && (humon5 == 1) && (humon6 == 1) && (humon7 == 1))
	          { HumanPlayers = 7;}
	          
	          if ((humon3 == 1) && (humon5 == 1) && (humon6 == 1) && (humon7 == 1))
	          { HumanPlayers = 7;}
	          
	          if ((humon4 == 1) && (humon5 == 1) && (humon6 == 1) && (humon7 == 1))
	          { HumanPlayers = 7;}
	          
	        }

	        else if ((TotalPlayers == 7) && (HumanPlayers==3))
	        { //4 CPUS
	        	// Three flags among seven seats: thirty-five trios, grouped by top seat 3 to 7.
	        	// Example: humon2, humon4 and humon6 set gives 6.
	        	HumanPlayers =0;
	          if ((humon1 == 1) && (humon2 == 1) && (humon3 == 1))
	          { HumanPlayers = 3;}
	          
	          if ((humon1 == 1) && (humon2 == 1) && (humon4 == 1))
	          { HumanPlayers = 4;}
	          
	          if ((humon1 == 1) && (humon3 == 1) && (humon4 == 1))
	          { HumanPlayers = 4;}
	          
	          if ((humon2 == 1) && (humon3 == 1) && (humon4 == 1))
	          { HumanPlayers = 4;}
	          
	          if ((humon1 == 1) && (humon2 == 1) && (humon5 == 1))
	          { HumanPlayers = 5;}
	          
	          if ((humon1 == 1) && (humon3 == 1) && (humon5 == 1))
	          { HumanPlayers = 5;}
	          
	          if ((humon2 == 1) && (humon3 == 1) && (humon5 == 1))
	          { HumanPlayers = 5;}
	          
	          if ((humon1 == 1) && (humon4 == 1) && (humon5 == 1))
	          { HumanPlayers = 5;}
	          
	          if ((humon2 == 1) && (humon4 == 1) && (humon5 == 1))
	          { HumanPlayers = 5;}
	          
	          if ((humon3 == 1) && (humon4 == 1) && (humon5 == 1))
	          { HumanPlayers = 5;}
	          
	          if ((humon1 == 1) && (humon2 == 1) && (humon6 == 1))
	          { HumanPlayers = 6;}
	          
	          if ((humon1 == 1) && (humon3 == 1) && (humon6 == 1))
	          { HumanPlayers = 6;}
	          
	          if ((humon2 == 1) && (humon3 == 1) && (humon6 == 1))
	          { HumanPlayers = 6;}
	          
	          if ((humon1 == 1) && (humon4 == 1) && (humon6 == 1))
	          { HumanPlayers = 6;}
	          
	          if ((humon2 == 1) && (humon4 == 1) && (humon6 == 1))
	          { HumanPlayers = 6;}
	          
	          if ((humon3 == 1) && (humon4 == 1) && (humon6 == 1))
	          { HumanPlayers = 6;}
	          
	          if ((humon1 == 1) && (humon5 == 1) && (humon6 == 1))
	          { HumanPlayers = 6;}
	          
	          if ((humon2 == 1) && (humon5 == 1) && (humon6 == 1))
	          { HumanPlayers = 6;}
	          
	          if ((humon3 == 1) && (humon5 == 1) && (humon6 == 1))
	          { HumanPlayers = 6;}
	          
	          if ((humon4 == 1) && (humon5 == 1) && (humon6 == 1))
	          { HumanPlayers = 6;}
	          
	          if ((humon1 == 1) && (humon2 == 1) && (humon7 == 1))
	          { HumanPlayers = 7;}
	          
	          if ((humon1 == 1) && (humon3 == 1) && (humon7 == 1))
	          { HumanPlayers = 7;}
	          
	          if ((humon2 == 1) && (humon3 == 1) && (humon7 == 1))
	          { HumanPlayers = 7;}
	          
	          if ((humon1 == 1) && (humon4 == 1) && (humon7 == 1))
	          { HumanPlayers = 7;}
	          
	          if ((humon2 == 1) && (humon4 == 1) && (humon7 == 1))
	          { HumanPlayers = 7;}
	          
	          if ((humon3 == 1) && (humon4 == 1) && (humon7 == 1))
	          { HumanPlayers = 7;}
	          
	          if ((humon1 == 1) && (humon5 == 1) && (humon7 == 1))
	          { HumanPlayers = 7;}
	          
	          if ((humon2 == 1) && (humon5 == 1) && (humon7 == 1))
	          { HumanPlayers = 7;}
	          
	          if ((humon3 == 1) && (humon5 == 1) && (humon7 == 1))
	          { HumanPlayers = 7;}
	          
	          if ((humon4 == 1) && (humon5 == 1) && (humon7 == 1))
	          { HumanPlayers = 7;}
	          
	          if ((humon1 == 1) && (humon6 == 1) && (humon7 == 1))
	          { HumanPlayers = 7;}
	          
	          if ((humon2 == 1) && (humon6 == 1) && (humon7 == 1))
	          { HumanPlayers = 7;}
	          
	          if ((humon3 == 1) && (humon6 == 1) && (humon7 == 1))
	          { HumanPlayers = 7;}
	          
	          if ((humon4 == 1) && (humon6 == 1) && (humon7 == 1))
	          { HumanPlayers = 7;}
	          
	          if ((humon5 == 1) && (humon6 == 1) && (humon7 == 1))
	          { HumanPlayers = 7;}
	          
	        }

	        else if ((TotalPlayers == 7) && (HumanPlayers==2))
	        { //5 CPUS
	        	// Two flags among seven seats: twenty-one pairs. Example: humon1 and humon7 set
	        	// gives 7.
	        	HumanPlayers =0;
	          if ((humon1 == 1) && (humon2 == 1))
	          { HumanPlayers = 2;}
	          
	          if ((humon1 == 1) && (humon3 == 1))
	          { HumanPlayers = 3;}
	          
	          if ((humon1 == 1) && (humon4 == 1))
	          { HumanPlayers = 4;}
	          
	          if ((humon1 == 1) && (humon5 == 1))
	          { HumanPlayers = 5;}
	          
	          if ((humon1 == 1) && (humon6 == 1))
	          { HumanPlayers = 6;}
	          
	          if ((humon1 == 1) && (humon7 == 1))
	          { HumanPlayers = 7;}
	          
	          if ((humon2 == 1) && (humon3 == 1))
	          { HumanPlayers = 3;}
	          
	          if ((humon2 == 1) && (humon4 == 1))
	          { HumanPlayers = 4;}
	          
	          if ((humon2 == 1) && (humon5 == 1))
	          { HumanPlayers = 5;}
	          
	          if ((humon2 == 1) && (humon6 == 1))
	          { HumanPlayers = 6;}
	          
	          if ((humon2 == 1) && (humon7 == 1))
	          { HumanPlayers = 7;}
	          
	          if ((humon3 == 1) && (humon4 == 1))
	          { HumanPlayers = 4;}
	          
	          if ((humon3 == 1) && (humon5 == 1))
	          { HumanPlayers = 5;}
	          
	          if ((humon3 == 1) && (humon6 == 1))
	          { HumanPlayers = 6;}
	          
	          if ((humon3 == 1) && (humon7 == 1))
	          { HumanPlayers = 7;}
	          
	          if ((humon4 == 1) && (humon5 == 1))
	          { HumanPlayers = 5;}
	          
	          if ((humon4 == 1) && (humon6 == 1))
	          { HumanPlayers = 6;}
	          
	          if ((humon4 == 1) && (humon7 == 1))
	          { HumanPlayers = 7;}
	          
	          if ((humon5 == 1) && (humon6 == 1))
	          { HumanPlayers = 6;}
	          
	          if ((humon5 == 1) && (humon7 == 1))
	          { HumanPlayers = 7;}
	          
	          if ((humon6 == 1) && (humon7 == 1))
	          { HumanPlayers = 7;}
	          
	        }

	   //Any other case is decided by the first flag only
	   else
	   {
	           // Reached when TotalPlayers is outside 2 to 7, when the count is 0 or 1 outside the
	           // two-seat case, and when the count exceeds TotalPlayers. humon1 equal to k from 1
	           // to 7 gives seat k, and anything else gives 0. So a single flag on a seat other
	           // than 1 gives 0 unless humon1 holds that seat's number.
	           if (humon1 == 1)
	           { HumanPlayers = 1;}
	           else if (humon1 == 2)
	           { HumanPlayers = 2;}
	           else if (humon1 == 3)
	           { HumanPlayers = 3;}
	           else if (humon1 == 4)
	           { HumanPlayers = 4;}
	           else if (humon1 == 5)
	           { HumanPlayers = 5;}
	           else if (humon1 == 6)
	           { HumanPlayers = 6;}
	           else if (humon1 == 7)
	           { HumanPlayers = 7;}
	           else
	           { HumanPlayers = 0;}
	   }

	   // True only when the derived seat equals CurrentPlayer and is not 0, so CurrentPlayer 0
	   // never gets true. Example: TotalPlayers 4 with humon1 and humon3 set gives seat 3, so
	   // CurrentPlayer 3 returns true and CurrentPlayer 1 returns false.
	   return (HumanPlayers == CurrentPlayer) && (HumanPlayers != 0);
	 }
		
		
	}
