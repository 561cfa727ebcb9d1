/*
 * Chooses which sound to play for a game event: one method returns a sound number for diplomacy,
 * and five others return an .mp3 file name for general screens, relations news, war actions, spy
 * operations and the UN screen. Each lookup walks an if/else chain on an operation code, and
 * sometimes a second argument, then falls back to a default when no branch matches. The five
 * file-name lookups share the static field getSoundFile: each call resets it to null, assigns one
 * name and returns it, so no call depends on an earlier one. Only the spy lookup draws a random
 * number.
 */
package com.obbetec.latinamericaempire2027.model;

public class Sound {

    /**
     * Scratch holder shared by the five file-name lookups; it is read only by the method that has
     * just set it, right before that method returns.
     */
    private static String getSoundFile;


    /**
     * Outcome matters only for op 1 and num only for ops 3 and 16. Because the chain is ordered,
     * op 33 wins before anything else. Cases such as (op 3, num 2) or (op 16, num 7) match no
     * branch and end in the default 13, as do ops 12, 13 and 15.
     */
    public static Integer GetDiplomacySound(int op,  int outcome, int num) {
        // This starting value is overwritten on every path, because the final else assigns 13.
        Integer val = 1;

        // Op 33 gives 9 whatever the other arguments are, while op 1 gives 9 only when outcome is
        // 1.
        if ((op == 33) || (op == 1 && outcome == 1)) {
            val = 9;
        } else if (op == 1 && outcome == 0) {
            val = 10;
        } else if (op == 2) {
            val = 1;
        } else if (op == 3 && num == 1) {
            val = 11;
        } else if (op ==3 && num == 0) {
            val = 12;
        } else if (op == 4) {
            val = 2;
        } else if (op == 5) {
            val = 3;
        } else if (op == 6) {
            val = 5;
        } else if (op == 7) {
            val = 6;
        } else if (op == 8) {
            val = 4;
        } else if (op == 9 || op == 31) {
            val = 8;
        } else if (op == 10) {
            val = 7;
        } else if (op == 11) {
            val = 13;
        } else if (op == 14 || op == 32) {
            val = 14;
        } else if (op == 16 && (num == 1)) {
            val = 7;
        } else if (op == 16 && (num == 2 || num == 3 || num == 4)) {
            val = 16;
        } else if (op == 16 && (num ==5)) {
            val = 1;
        } else if (op == 16 && num == 0) {
            val = 6;
        } else if (op == 17) {
            val = 17;
        } else if (op == 18) {
            // Default for every op or argument combination not matched above, including 0 and
            // negatives; op 11 maps to the same value explicitly.
            val = 18;
        } else {val = 13;}

        return val;
    }

    /**
     * Op 12 has no branch here, so it and every value outside 1 to 18 return newsroom.mp3, the
     * same file op 9 gives explicitly.
     */
    public static String GetOthersSoundByOP(int op) {

        // The reset happens before the chain, and every path below assigns a name, so null is
        // never returned.
        getSoundFile = null;
        if (op == 1) {  // This function gets the sound to be played based on the OP number
           getSoundFile = "gamestart.mp3";
            } else if (op == 2) {
           getSoundFile = "gamewin.mp3";

        } else if (op == 3) {
            getSoundFile = "gamelost.mp3";

        } else if (op == 4) {
            getSoundFile = "gameenter.mp3";

        } else if (op == 5) {
            getSoundFile = "unitednations.mp3";

        } else if (op == 6) {
            getSoundFile = "click.mp3";

        } else if (op == 7) {
            getSoundFile = "buysell.mp3";

        }else if (op == 8) {
             getSoundFile = "buysellmany.mp3";

        } else if (op == 9) {
            getSoundFile = "newsroom.mp3";

        } else if (op == 10) {
            getSoundFile = "warroom.mp3";

        }else if (op == 11) {
            getSoundFile = "gotgifts.mp3";

        }else if (op == 13) {
            getSoundFile = "search.mp3";

        }else if (op == 14) {
            getSoundFile = "spyroom.mp3";
        }
        else if ((op == 15)) {
            // Ops 15 to 18 each pick their own numbered wait sound.
            getSoundFile = "waitsound1.mp3";
        } else if (op == 16) {
            getSoundFile = "waitsound2.mp3";
        } else if (op == 17) {
            getSoundFile = "waitsound3.mp3";
        } else if (op == 18) {
            getSoundFile = "waitsound4.mp3";
        }else getSoundFile = "newsroom.mp3";
        return getSoundFile;
    }

    /**
     * Ops 1 to 18 each have their own file, and ops 14 and 15 reuse moveforces.mp3 and
     * bringforces.mp3, the same names the war lookup returns for its move and bring groups. Any
     * other op, including 0, returns newsroom.mp3.
     */
    public static String GetRelationsSoundByOP(int op) {

        getSoundFile = null;
        if (op == 1) {
            getSoundFile = "nrstateofwar.mp3";
        } else if (op == 2) {
            getSoundFile = "nrimproverelations.mp3";
        } else if (op == 3) {
            getSoundFile = "nrsignpeacetreaty.mp3";
        } else if (op == 4) {
            getSoundFile = "nrbreakpeacetreaty.mp3";
        } else if (op == 5) {
            getSoundFile = "nrsignalliance.mp3";
        } else if (op == 6) {
            getSoundFile = "nrbreakalliance.mp3";
        }else if (op == 7) {
            getSoundFile = "nrsendmoney.mp3";
        }else if (op == 8) {
            getSoundFile = "nrsourrelations.mp3";
        }else if (op == 9) {
            getSoundFile = "nrceasefire.mp3";
        }else if (op == 10) {
            getSoundFile = "nrceasefireno.mp3";
        }else if (op == 11) {
            getSoundFile = "nrthreataction.mp3";
        }else if (op == 12) {
            getSoundFile = "nrthreatactionno.mp3";
        }else if (op == 13) {
            getSoundFile = "nrinternational.mp3";
        }else if (op == 14) {
            getSoundFile = "moveforces.mp3";
        } else if ((op == 15)) {
            getSoundFile = "bringforces.mp3";
        } else if (op == 16) {
            getSoundFile = "nragreetohelp.mp3";
        } else if (op == 17) {
            getSoundFile = "nrindependence.mp3";
        } else if (op == 18) {
            getSoundFile = "nrrebuildcountry.mp3";
        }else getSoundFile = "newsroom.mp3";
        return getSoundFile;
    }

    /**
     * Most attack ops come as a pair of files: the nwf name when warcount is exactly 0 and the nws
     * name when it is above 0. A negative warcount matches neither half of a pair and falls
     * through to nonews.mp3. For example, (108, 0) gives nwfartillerybarrage.mp3, (108, 3) gives
     * nwsartillerybarrage.mp3 and (108, -1) gives nonews.mp3.
     */
    public static String GetWarSoundByOP(int owner_op, int warcount) {

        getSoundFile = null;
        if ((owner_op == 100 || owner_op == 129) && warcount ==0) {
            getSoundFile = "nwffullattack.mp3";
        } else if ((owner_op == 100 || owner_op == 129) && warcount > 0) {
            getSoundFile = "nwsfullattack.mp3";
        } else if ((owner_op == 101) || (owner_op == 102)|| (owner_op == 124) || (owner_op == 125) || (owner_op == 126)|| (owner_op == 127) || (owner_op == 128)) {
            getSoundFile = "moveforces.mp3";
        } else if ((owner_op == 107) || (owner_op == 131) || (owner_op == 132) || (owner_op == 133)|| (owner_op == 134) || (owner_op == 135)|| (owner_op == 136)) {
            getSoundFile = "bringforces.mp3";
        } else if (((owner_op == 103) || (owner_op == 104)|| (owner_op == 105) || (owner_op == 106))  && (warcount == 0)) {
            getSoundFile = "nwfbombingrun.mp3";
        } else if (((owner_op == 103) || (owner_op == 104)|| (owner_op == 105) || (owner_op == 106)) && (warcount > 0)) {
            getSoundFile = "nwsbombingrun.mp3";
        } else if ((owner_op == 5 || owner_op == 6 || owner_op == 7 || owner_op == 9) && warcount == 0) {
            getSoundFile = "nwfballisticmissiles.mp3";
        } else if ((owner_op == 5 && warcount > 0)) {
            getSoundFile = "nwsballisticmissiles.mp3";
        } else if ((owner_op == 6 && warcount > 0)) {
            getSoundFile = "nwsballisticmissilesche.mp3";
        } else if ((owner_op == 7 && warcount > 0)) {
            getSoundFile = "nwsballisticmissilesbio.mp3";
        }else if ((owner_op == 9 && warcount > 0)) {
            getSoundFile = "nwatombomb.mp3";
        } else if (owner_op == 108 && warcount == 0) {
            getSoundFile = "nwfartillerybarrage.mp3";
        } else if (owner_op == 108 && warcount > 0) {
            getSoundFile = "nwsartillerybarrage.mp3";
        } else if (owner_op == 109 && warcount == 0) {
            getSoundFile = "nwfseekanddestroy.mp3";
        } else if (owner_op == 109 && warcount > 0) {
            getSoundFile = "nwsseekanddestroy.mp3";
        } else if (owner_op == 110 && warcount == 0) {
            getSoundFile = "nwfshipsattack.mp3";
            } else if (owner_op == 110 && warcount > 0) {
            getSoundFile = "nwsshipsattack.mp3";
        } else if (owner_op == 111 && warcount == 0) {
            getSoundFile = "nwfdeepsea.mp3";
        } else if (owner_op == 111 && warcount > 0) {
            getSoundFile = "nwsdeepsea.mp3";
        } else if (owner_op == 112 && warcount == 0) {
            getSoundFile = "nwfblackjack.mp3";
        } else if (owner_op == 112 && warcount > 0) {
            getSoundFile = "nwsblackjack.mp3";
        } else if (owner_op == 121 && warcount == 0) {
            getSoundFile = "nwfstealthattack.mp3";
        } else if (owner_op == 121 && warcount > 0) {
            getSoundFile = "nwsstealthattack.mp3";
        } else if (owner_op == 122 && warcount == 0) {
            getSoundFile = "nwfstormatsea.mp3";
        } else if (owner_op == 122 && warcount > 0) {
            getSoundFile = "nwsstormatsea.mp3";
        } else if (owner_op == 123 && warcount == 0) {
            getSoundFile = "nwfcommandoattack.mp3";
        } else if (owner_op == 123 && warcount > 0) {
            getSoundFile = "nwscommandoattack.mp3";
        } else if (owner_op == 120 && warcount == 0) {
            getSoundFile = "nwfrebelsattack.mp3";
        } else if (owner_op == 120 && warcount > 0) {
            getSoundFile = "nwsrebelsattack.mp3";
        } else if ((owner_op == 130)) {
            getSoundFile = "hurricane.mp3";
        }
        else getSoundFile = "nonews.mp3";
        return getSoundFile;
    }

    /**
     * Ops with their own branch get a fixed file. The thirteen ops in the list further down get
     * one of two failure files chosen at random. Every other op, such as 0, 24, 25 or 28, gives
     * nonews.mp3. Because of the random draw, two calls with the same failure op can return
     * different names.
     */
    public static String getSpySoundByOP(int op) {

        getSoundFile = null;
        if (op == 1) {

            getSoundFile = "nsmilitaryintell.mp3";
        } else if (op == 3) {
            getSoundFile = "nseconomicintell.mp3";
        } else if (op == 5) {
            getSoundFile = "nstechintelligence.mp3";
        } else if (op == 7) {
            getSoundFile = "nsbombairbase.mp3";
        } else if (op == 9) {
            getSoundFile = "nssabotagetechnology.mp3";
        } else if (op == 11) {
            getSoundFile = "nsdamageeconomy.mp3";
        } else if (op == 13) {
            getSoundFile = "nsstealmoney.mp3";
        } else if (op == 14) {
            getSoundFile = "nsstealmoneyfail.mp3";
        } else if (op == 15) {
            getSoundFile = "nscausedissension.mp3";
        } else if (op == 17) {
            getSoundFile = "nsframecountry.mp3";
        } else if (op == 19) {
            getSoundFile = "nssabotagemissiles.mp3";
        } else if (op == 21) {
            getSoundFile = "nsassassinateleader.mp3";
        } else if (op == 23) {
            getSoundFile = "nssatellite.mp3";
        } else if (op == 26) {
            getSoundFile = "nsrebels.mp3";
        } else if (op == 30) {
            getSoundFile = "nsuavsuccess.mp3";
        } else if (op == 31) {
            getSoundFile = "nsuavfail.mp3";
        } else if (op == 32) {
            getSoundFile = "nsrigelections.mp3";
        } else if (op == 34) {
            getSoundFile = "nsinfiltraterebels.mp3";
        } else if (op ==2 || op ==4|| op ==6 || op ==8 || op ==10 || op ==12|| op ==16||op ==18 || op ==20||op ==22 ||op ==27 ||op ==33 || op ==35) {
      // A drawn value below 500 picks nsspyfail1.mp3 and any other value picks nsspyfail2.mp3, so
      // how often each file plays depends on the range Functions.generateNum returns.
      Integer faileventlevel  = Integer.valueOf(Functions.generateNum(1000,1));

            if ( faileventlevel<500) {
       getSoundFile = "nsspyfail1.mp3";
            } else getSoundFile = "nsspyfail2.mp3";
   }
        else getSoundFile = "nonews.mp3";
            return getSoundFile;

    }

    /**
     * Ops 1 to 4 have their own files, with op 1 reusing gamestart.mp3 from the general lookup.
     * Every other op falls back to un_speak.mp3 rather than a news file.
     */
    public static String getUNSoundByOP(int owner_op) {

        getSoundFile = null;
        if (owner_op == 1) {
            getSoundFile = "gamestart.mp3";
        } else if (owner_op == 2) {
            getSoundFile = "un_vote_lost.mp3";
        } else if (owner_op == 3) {
            getSoundFile = "un_waiting.mp3";
        } else if (owner_op == 4) {
            getSoundFile = "un_enter.mp3";
        }else getSoundFile = "un_speak.mp3";
        return getSoundFile;
    }



}
