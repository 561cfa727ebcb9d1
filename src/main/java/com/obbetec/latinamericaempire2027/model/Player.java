/*
 * Static helpers that turn game numbers into an end-of-game decision and into localized text.
 * CheckGameEnd takes the player's number and twenty-nine values, compares them with the threshold
 * 100, and returns a status code together with the player's own value. GameDifficulty,
 * GameScoreText and LostReasons each map integer codes to strings read from the Android resources
 * of the Context passed in. No state is kept between calls, so the methods can be called in any
 * order. Codes outside the handled ranges give null from GameDifficulty and LostReasons, a
 * fallback label from GameScoreText, and status 0 with value 0 from CheckGameEnd.
 */
package com.obbetec.latinamericaempire2027.model;

import android.content.Context;

import com.obbetec.latinamericaempire2027.R;

/**
 * Has only static methods and no fields, so callers use it without creating an instance, and
 * concurrent calls share nothing but the Context they pass.
 */
public class Player {

    /**
     * game_player picks one of c1..c29 as the player's own value: 1 picks c1, 29 picks c29. The
     * first element of the result is 1 when that value is above 100. It is 2 when that value is at
     * most 100 and all other 28 values are above 100. Otherwise it is 0. The second element is the
     * picked value itself. Example: game_player 4 with c4 = 80 and every other value 150 gives {2,
     * 80}. The same call with c4 = 130 gives {1, 130}.
     */
    public static   Integer []  CheckGameEnd(int game_player, int c1, int c2, int c3, int c4, int c5, int c6, int c7, int c8, int c9, int c10, int c11, int c12, int c13, int c14, int c15, int c16, int c17, int c18, int c19, int c20, int c21, int c22, int c23, int c24, int c25, int c26, int c27, int c28, int c29)
    {
        // Stays 0 unless one of the three branches below sets it. A value of exactly 100 counts as
        // not above the threshold. So an own value of 100 never gives status 1, and another
        // player's value of 100 blocks status 2.
        int gameEnd            =0;

        // The check that the own value is above 100 is split across this branch (players 1 to 13)
        // and the next one (players 14 to 29). Both set the same result, so the split does not
        // change the outcome. Because these branches come first, status 1 takes priority: once the
        // own value is above 100, status 2 is never considered, even if every other value is also
        // above 100.
        if (
                (game_player==1&&c1>100) ||(game_player==2&&c2>100) || (game_player==3&&c3>100) || (game_player==4&&c4>100) || (game_player==5&&c5>100) ||
                        (game_player==6&&c6>100) ||  (game_player==7&&c7>100) || (game_player==8&&c8>100) || (game_player==9&&c9>100) ||
                        (game_player==10&&c10>100) || (game_player==11&&c11>100) || (game_player==12&&c12>100) || (game_player==13&&c13>100)
        )
        {
            // Example: game_player 5 with c5 = 101 lands here, whatever c1..c29 hold apart from
            // c5. With c5 = 100 it falls through instead.
            gameEnd = 1;//user loses
        }
        else if (
                (game_player==14&&c14>100) ||   (game_player==15&&c15>100) ||
                        (game_player==16&&c16>100) || (game_player==17&&c17>100) || (game_player==18&&c18>100) || (game_player==19&&c19>100) ||
                        (game_player==20&&c20>100) || (game_player==21&&c21>100) ||  (game_player==22&&c22>100) ||
                        (game_player==23&&c23>100) ||  (game_player==24&&c24>100) || (game_player==25&&c25>100) || (game_player==26&&c26>100) ||
                        (game_player==27&&c27>100) || (game_player==28&&c28>100) ||
                        (game_player==29&&c29>100)
        )
        {
            // Covers player numbers 14 to 29 with the same rule and result as the branch above. A
            // game_player outside 1 to 29 matches neither branch.
            gameEnd = 1;//user loses
        }
        else if (
                 ((game_player==1&&c1<=100) && (c2>100) && (c3>100) && (c4>100)&&
                                (c5>100) &&     (c6>100) && (c7>100) && (c8>100) &&
                                (c9>100) &&    ( c10>100) &&     (c11>100) &&   (c12>100) &&    (c13>100) &&   (c14>100)  && (c15>100)  &&
                                (c16>100) && (c17>100) &&  (c18>100) && (c19>100) && (c20>100) && (c21>100) && (c22>100)
                                && (c23>100) &&  (c24>100) &&  (c25>100) && (c26>100) &&   (c27>100) && (c28>100) && (c29>100)
                          )
             ||
                        (
                                (game_player==2&&c1>100) && (c2<=100)   &&
                                        (c3>100)    && (c4>100)  && (c5>100)   && (c6>100)   && (c7>100) && (c8>100)    && (c9>100)    &&    (c10>100)   &&  (c11>100) &&  (c12>100)   && (c13>100)   && (c14>100)   && (c15>100)   && (c16>100)   && (c17>100) && (c18>100) && (c19>100) && (c20>100) && (c21>100) &&
                                        (c22>100) && (c23>100) && (c24>100) && (c25>100) && (c26>100) && (c27>100)    && (c28>100) && (c29>100)
                        )||
                        (
                                (game_player==3&&c1>100) && (c2>100) && (c3<=100) && (c4>100)&& (c5>100)   && (c6>100)  && (c7>100) && (c8>100)  && (c9>100)    &&   (c10>100)   &&        (c11>100)   &&  (c12>100)   && (c13>100)   && (c14>100)   && (c15>100) && (c16>100)  && (c17>100)   && (c18>100) && (c19>100) && (c20>100) &&
                                        (c21>100)    && (c22>100) &&  (c23>100) && (c24>100) && (c25>100) && (c26>100)   && (c27>100) && (c28>100) && (c29>100)
                        )
                        ||
                        ((game_player==4&&c1>100) && (c2>100) && (c3>100) && (c4<=100)&& (c5>100)   &&      (c6>100)  && (c7>100) && (c8>100)  && (c9>100)  && (c10>100) && (c11>100)   &&  (c12>100)  &&
                                (c13>100)    &&      (c14>100)  &&      (c15>100)    &&    (c16>100)   && (c17>100)   && (c18>100) && (c19>100) && (c20>100) &&    (c21>100)    &&
                                (c22>100) &&      (c23>100)  &&      (c24>100)    &&    (c25>100)   && (c26>100) && (c27>100) && (c28>100)    && (c29>100)
                        )
                        ||
                        ((game_player==5&&c1>100) && (c2>100) && (c3>100) && (c4>100) && (c5<=100)   &&    (c6>100)   && (c7>100) && (c8>100) && (c9>100)    &&     (c10>100)   &&  (c11>100)   &&  (c12>100)  &&     (c13>100)   &&  (c14>100)  &&  (c15>100) &&        (c16>100)   &&  (c17>100)   &&   (c18>100) &&  (c19>100) &&  (c20>100)  &&         (c21>100)   &&   (c22>100) && (c23>100) && (c24>100) && (c25>100) && (c26>100) && (c27>100)   && (c28>100)     &&   (c29>100)
                        )
                        ||
                        ((game_player==6&&c1>100) && (c2>100) && (c3>100) && (c4>100) && (c5>100)   &&     (c6<=100)   && (c7>100) && (c8>100) && (c9>100)  && (c10>100) &&  (c11>100)   &&   (c12>100) &&  (c13>100)  && (c14>100)   && (c15>100) && (c16>100)   &&   (c17>100)   &&   (c18>100)  &&  (c19>100) && (c20>100) && (c21>100) &&   (c22>100)     &&        (c23>100)   && (c24>100)    &&  (c25>100) && (c26>100)   &&      (c27>100) &&  (c28>100)    &&      (c29>100)
                        )
                        ||
                        ((game_player==7&&c1>100) && (c2>100) && (c3>100) && (c4>100) && (c5>100)   &&   (c6>100)  && (c7<=100) && (c8>100) && (c9>100) && (c10>100) &&      (c11>100)   &&    (c12>100)  &&   (c13>100)  && (c14>100)   &&  (c15>100) && (c16>100)  &&      (c17>100)   &&      (c18>100)    &&    (c19>100) && (c20>100) && (c21>100) && (c22>100)   &&        (c23>100) && (c24>100) && (c25>100) && (c26>100)   && (c27>100)    && (c28>100) && (c29>100)
                        )
                        ||
                        ((game_player==8&&c1>100) && (c2>100) && (c3>100) && (c4>100) && (c5>100)  && (c6>100) &&  (c7>100) &&  (c8<=100)  &&   (c9>100)  &&  (c10>100)   &&    (c11>100)      &&   (c12>100) &&
                                (c13>100) && (c14>100) &&  (c15>100) &&       (c16>100)  &&    (c17>100)  &&   (c18>100) &&   (c19>100) &&       (c20>100)  &&   (c21>100) &&   (c22>100)
                                &&    (c23>100) && (c24>100)  &&    (c25>100) &&   (c26>100)&& (c27>100) && (c28>100) && (c29>100)
                        )
                        ||
                        ((game_player==9&&c1>100)   &&   (c2>100) &&  (c3>100)   &&   (c4>100 )&&   (c5>100)   &&    (c6>100)   &&      (c7>100)   &&   (c8>100)   &&       (c9<=100 ) &&   (c10>100)   &&  (c11>100)   && (c12>100)  && (c13>100) &&  (c14>100)   &&  (c15>100)   &&     (c16>100)  &&      (c17>100) &&   (c18>100)    &&      (c19>100)    &&    (c20>100) && (c21>100) && (c22>100) && (c23>100) && (c24>100) && (c25>100) && (c26>100) &&     (c27>100) && (c28>100) && (c29>100)
                        )
                        ||
                        ((game_player==10&&c1>100)   &&   (c2>100) &&  (c3>100)   &&   (c4>100 )&&   (c5>100)   &&    (c6>100)   &&      (c7>100)   &&   (c8>100)   &&       (c9>100 ) &&   (c10<=100)   &&  (c11>100)   && (c12>100)  && (c13>100) &&  (c14>100)   &&  (c15>100)   &&     (c16>100)  &&      (c17>100) &&   (c18>100)    &&      (c19>100)    &&    (c20>100) && (c21>100) && (c22>100) && (c23>100) && (c24>100) && (c25>100) && (c26>100) &&     (c27>100) && (c28>100) && (c29>100)
                        )
                        ||
                        ((game_player==11&&c1>100) && (c2>100) && (c3>100) && (c4>100) && (c5>100)   &&   (c6>100)  && (c7>100) && (c8>100) && (c9>100) && (c10>100) && (c11<=100)   &&  (c12>100) &&  (c13>100)  &&  (c14>100)   && (c15>100) && (c16>100) &&  (c17>100)  &&      (c18>100)   &&     (c19>100)  &&   (c20>100)  && (c21>100)   &&    (c22>100) &&         (c23>100) &&   (c24>100)   &&    (c25>100)  &&    (c26>100)  &&       (c27>100)  &&    (c28>100)    &&    (c29>100)
                        )
                        ||
                        ((game_player==12&&c1>100) && (c2>100) && (c3>100) && (c4>100) && (c5>100)    &&     (c6>100)   && (c7>100) && (c8>100) && (c9>100)  && (c10>100)  &&  (c11>100)  &&  (c12<=100) && (c13>100)   && (c14>100)    &&    (c15>100)    &&   (c16>100)    &&    (c17>100)  &&   (c18>100)  &&   (c19>100)  &&  (c20>100) &&  (c21>100) &&   (c22>100)    &&         (c23>100) &&  (c24>100)  &&   (c25>100)   &&  (c26>100) && (c27>100) && (c28>100) && (c29>100)
                        )
                        ||
                        ((game_player==13&&c1>100) && (c2>100) && (c3>100) && (c4>100) && (c5>100)   &&     (c6>100)   && (c7>100) && (c8>100)  && (c9>100)  &&  (c10>100)   &&  (c11>100)    && (c12>100)     && (c13<=100) &&   (c14>100)   &&     (c15>100)   &&   (c16>100)    &&   (c17>100)    &&   (c18>100)    &&   (c19>100) &&   (c20>100)  &&   (c21>100)   &&    (c22>100)   &&       (c23>100)    &&    (c24>100)   &&   (c25>100)   &&       (c26>100)   && (c27>100) && (c28>100) && (c29>100)
                        )
                        ||
                        ((game_player==14&&c1>100) && (c2>100) && (c3>100) && (c4>100) && (c5>100)   &&   (c6>100)  && (c7>100) &&  (c8>100) && (c9>100) && (c10>100) &&     (c11>100)  &&  (c12>100)  &&  (c13>100) &&      (c14<=100)  &&   (c15>100) &&   (c16>100)  &&     (c17>100)  &&   (c18>100)  &&   (c19>100) &&  (c20>100) && (c21>100) &&      (c22>100) &&        (c23>100)   &&   (c24>100)   &&     (c25>100) &&    (c26>100)    &&      (c27>100)   && (c28>100) && (c29>100)
                        )
                        ||
                        ((game_player==15&&c1>100) && (c2>100) && (c3>100) && (c4>100) && (c5>100)   &&     (c6>100) &&  (c7>100) &&  (c8>100) && (c9>100) &&   (c10>100)   &&     (c11>100)   &&     (c12>100) && (c13>100) && (c14>100)  &&    (c15<=100)    &&    (c16>100) && (c17>100) && (c18>100) && (c19>100) &&  (c20>100)    &&   (c21>100)    &&      (c22>100) &&     (c23>100)   &&    (c24>100) &&  (c25>100)     &&  (c26>100)  &&    (c27>100)   &&     (c28>100) && (c29>100)
                        )
                        ||
                        ((game_player==16&&c1>100) &&(c2>100) && (c3>100) && (c4>100) &&  (c5>100)  && (c6>100)    && (c7>100) && (c8>100) && (c9>100) &&  (c10>100) &&      (c11>100)    &&   (c12>100) &&  (c13>100)     &&  (c14>100)  &&   (c15>100)     &&        (c16<=100) &&  (c17>100) && (c18>100) && (c19>100)   &&    (c20>100)  &&    (c21>100)  && (c22>100)  &&    (c23>100)  &&    (c24>100) &&   (c25>100) &&     (c26>100)   &&     (c27>100) &&  (c28>100)   &&  (c29>100)
                        )
                        ||
                        ((game_player==17&&c1>100)  && (c2>100) && (c3>100) && (c4>100) &&         (c5>100)      &&         (c6>100)  && (c7>100) && (c8>100) && (c9>100)    && (c10>100) &&  (c11>100)  &&   (c12>100) &&       (c13>100) &&      (c14>100)  &&   (c15>100)  &&  (c16>100) &&  (c17<=100)    &&      (c18>100)    &&    (c19>100)   &&      (c20>100) &&     (c21>100)    &&      (c22>100)  &&   (c23>100)      &&   (c24>100)   &&  (c25>100)   &&    (c26>100)  &&    (c27>100)    &&    (c28>100)   &&    (c29>100)
                       )
                        ||
                        ((game_player==18&&c1>100)     &&         (c2>100)      &&     (c3>100)  &&    (c4>100) &&    (c5>100)   &&    (c6>100)   &&     (c7>100)  &&   (c8>100)   && (c9>100)   && (c10>100) &&  (c11>100)  &&   (c12>100) &&       (c13>100) &&     (c14>100)     &&     (c15>100) &&  (c16>100)  &&  (c17>100) &&   (c18<=100)  && (c19>100)    &&    (c20>100)    &&      (c21>100)   &&      (c22>100)  &&   (c23>100)    && (c24>100)  &&  (c25>100)   &&    (c26>100)    &&    (c27>100)    &&    (c28>100)   && (c29>100)
                        )
                        ||
                        ((game_player==19&&c1>100)    &&   (c2>100)     &&       (c3>100)   &&     (c4>100)  &&      (c5>100)  && (c6>100)   &&    (c7>100)     &&  (c8>100)   && (c9>100)   && (c10>100) &&   (c11>100)   &&     (c12>100)   &&    (c13>100) &&  (c14>100) &&    (c15>100)  && (c16>100)  &&   (c17>100)   &&  (c18>100)    &&     (c19<=100)   &&     (c20>100)    &&      (c21>100)     && (c22>100)  &&  (c23>100) && (c24>100)    &&   (c25>100)    &&  (c26>100)   && (c27>100)    &&       (c28>100) && (c29>100)
                        )
                        ||
                        ((game_player==20&&c1>100)   && (c2>100)    && (c3>100)   &&   (c4>100)  &&       (c5>100)   &&   (c6>100)   &&    (c7>100)     &&  (c8>100)  &&  (c9>100)   && (c10>100)    &&    (c11>100)     &&    (c12>100)   &&    (c13>100)     &&    (c14>100)   && (c15>100)  &&     (c16>100)  &&  (c17>100)   &&   (c18>100)    &&   (c19>100)    &&  (c20<=100)  &&      (c21>100)     &&    (c22>100)   && (c23>100)  &&   (c24>100)  &&   (c25>100)  &&  (c26>100)  &&    (c27>100)    && (c28>100)  && (c29>100)
                        )
                        ||
                        ((game_player==21&&c1>100)   && (c2>100)    && (c3>100)   &&   (c4>100)  &&      (c5>100)    &&     (c6>100)  && (c7>100) && (c8>100)   &&  (c9>100)   && (c10>100) &&  (c11>100)   &&  (c12>100)   &&   (c13>100)   &&  (c14>100) && (c15>100)    && (c16>100) &&  (c17>100)  &&   (c18>100)   && (c19>100) && (c20>100)  && (c21<=100)     &&     (c22>100)   &&  (c23>100)   && (c24>100) &&   (c25>100)   && (c26>100)  &&  (c27>100)   &&  (c28>100)   &&  (c29>100)
                        )
                        ||
                        ((game_player==22&&c1>100)    && (c2>100)   &&     (c3>100)      &&    (c4>100)  &&      (c5>100)   &&       (c6>100)   &&       (c7>100) &&  (c8>100)  &&  (c9>100) &&  (c10>100)  &&       (c11>100)  &&       (c12>100)  &&  (c13>100)    &&   (c14>100)  &&   (c15>100)   &&       (c16>100) &&   (c17>100)   &&   (c18>100) &&    (c19>100) &&    (c20>100)     && (c21>100)  && (c22<=100) &&  (c23>100)  &&      (c24>100)   &&  (c25>100)  &&   (c26>100)   &&  (c27>100)   &&   (c28>100)  &&    (c29>100)
                        )
                        ||
                        ((game_player==23&&c1>100) &&   (c2>100)  &&  (c3>100) &&    (c4>100)  &&       (c5>100)      &&       (c6>100)  && (c7>100) &&       (c8>100)      &&     (c9>100)     &&     (c10>100)         &&     (c11>100)   &&        (c12>100)   &&      (c13>100)   &&     (c14>100)       &&     (c15>100)     &&   (c16>100)   &&   (c17>100)  &&       (c18>100)     &&         (c19>100)  && (c20>100) &&   (c21>100)  &&  (c22>100) &&  (c23<=100) &&  (c24>100)  &&   (c25>100)   &&       (c26>100)  &&    (c27>100)    &&      (c28>100)   &&      (c29>100)
                        )
                        ||
                        ((game_player==24&&c1>100)  &&     (c2>100)     &&   (c3>100) &&  (c4>100)  &&       (c5>100)      &&    (c6>100)   &&    (c7>100)    && (c8>100)     &&      (c9>100)         &&       (c10>100)     &&           (c11>100)      &&       (c12>100)    &&     (c13>100)   &&       (c14>100)   &&      (c15>100)     &&      (c16>100)  &&    (c17>100)  &&       (c18>100)     &&      (c19>100)      &&     (c20>100)  &&       (c21>100) &&    (c22>100)  &&    (c23>100) &&     (c24<=100) &&  (c25>100)  &&  (c26>100)  &&   (c27>100)   &&    (c28>100)   &&      (c29>100)
                        )
                        ||
                        ((game_player==25&&c1>100)  &&   (c2>100)    &&   (c3>100) &&  (c4>100)   &&     (c5>100)        &&    (c6>100)   &&    (c7>100)    && (c8>100)     &&      (c9>100)          &&     (c10>100)     &&           (c11>100)      &&      (c12>100)     &&     (c13>100)   &&       (c14>100)   &&      (c15>100)      &&    (c16>100)  &&      (c17>100)   &&        (c18>100)  &&     (c19>100)   &&        (c20>100)    &&    (c21>100)     &&    (c22>100)   &&    (c23>100)   &&    (c24>100)  &&      (c25<=100)            &&    (c26>100)    &&    (c27>100)    &&     (c28>100)     &&    (c29>100)
                        )
                        ||
                        ((game_player==26&&c1>100)  && (c2>100)   &&    (c3>100)    &&    (c4>100)    &&    (c5>100)    &&     (c6>100)   &&      (c7>100)    &&    (c8>100)  && (c9>100)   &&   (c10>100)  &&   (c11>100)  && (c12>100)  && (c13>100)  &&  (c14>100)   &&      (c15>100)     &&   (c16>100)   && (c17>100) && (c18>100) &&  (c19>100)   && (c20>100)   &&  (c21>100)  &&  (c22>100)  && (c23>100)  && (c24>100)  && (c25>100)    &&     (c26<=100)      && (c27>100)   &&    (c28>100)   && (c29>100)
                        )
                        ||
                        ((game_player==27&&c1>100)    &&   (c2>100)   &&   (c3>100)   &&  (c4>100)   &&       (c5>100)    &&   (c6>100)   &&   (c7>100)     &&  (c8>100)    &&  (c9>100)    &&  (c10>100)  &&      (c11>100)    &&    (c12>100) &&   (c13>100)  &&    (c14>100)  &&  (c15>100)  &&      (c16>100)  &&   (c17>100)   &&  (c18>100)  &&  (c19>100)   &&    (c20>100)  && (c21>100)   &&   (c22>100)  &&  (c23>100)  &&   (c24>100)  &&    (c25>100)    &&    (c26>100)  &&   (c27<=100)   &&    (c28>100)     &&   (c29>100)
                        )
                        ||
                        ((game_player==28&&c1>100) &&   (c2>100)     &&   (c3>100)   &&   (c4>100)  &&   (c5>100)   &&   (c6>100)    &&     (c7>100)    &&   (c8>100)  &&   (c9>100) &&   (c10>100)  &&    (c11>100)     &&  (c12>100)    &&    (c13>100)  &&    (c14>100)  &&   (c15>100) &&    (c16>100) &&   (c17>100)    &&  (c18>100)   &&  (c19>100)      && (c20>100) &&    (c21>100)    &&   (c22>100)    &&   (c23>100)    &&    (c24>100) &&   (c25>100) &&  (c26>100)   &&   (c27>100)   &&   (c28<=100) &&   (c29>100)
                        )
                        ||
                        ((game_player==29&&c1>100)    && (c2>100)    &&  (c3>100)  &&  (c4>100) &&     (c5>100)  &&      (c6>100)   &&    (c7>100)   &&   (c8>100)  &&  (c9>100) &&   (c10>100) &&  (c11>100)     &&  (c12>100)   &&   (c13>100)    &&    (c14>100)      &&   (c15>100)     &&  (c16>100)    &&     (c17>100)      &&    (c18>100) &&   (c19>100)  &&   (c20>100)  &&   (c21>100) &&   (c22>100)    && (c23>100)  && (c24>100)  &&   (c25>100)  &&  (c26>100)  &&      (c27>100) &&  (c28>100)   &&  (c29<=100)
                        )
        )
        {
            // Each alternative in the condition ties one player number to one slot tested at 100
            // or below, with the other 28 slots tested above 100. A single other value at 100 or
            // below leaves gameEnd at 0. Example: game_player 3, c3 = 40, c17 = 100 and every
            // other value 150 gives status 0, because c17 is not above 100. Raise c17 to 101 and
            // the result becomes 2.
            gameEnd     = 2;//every other country is above 100
        }


        // second value is the player's own country value
        if (game_player == 1) {
            // Example: game_player 1 with c1 = 55 and status 0 returns {0, 55}.
            return new Integer[]{gameEnd, c1};
        } else if (game_player == 2) {
            return new Integer[]{gameEnd, c2};
        } else if (game_player == 3) {
            return new Integer[]{gameEnd, c3};
        } else if (game_player == 4) {
            return new Integer[]{gameEnd, c4};
        } else if (game_player == 5) {
            return new Integer[]{gameEnd, c5};
        } else if (game_player == 6) {
            return new Integer[]{gameEnd, c6};
        } else if (game_player == 7) {
            return new Integer[]{gameEnd, c7};
        } else if (game_player == 8) {
            return new Integer[]{gameEnd, c8};
        } else if (game_player == 9) {
            return new Integer[]{gameEnd, c9};
        } else if (game_player == 10) {
            return new Integer[]{gameEnd, c10};
        } else if (game_player == 11) {
            return new Integer[]{gameEnd, c11};
        } else if (game_player == 12) {
            return new Integer[]{gameEnd, c12};
        } else if (game_player == 13) {
            return new Integer[]{gameEnd, c13};
        } else if (game_player == 14) {
            return new Integer[]{gameEnd, c14};
        } else if (game_player == 15) {
            return new Integer[]{gameEnd, c15};
        } else if (game_player == 16) {
            return new Integer[]{gameEnd, c16};
        } else if (game_player == 17) {
            return new Integer[]{gameEnd, c17};
        } else if (game_player == 18) {
            return new Integer[]{gameEnd, c18};
        } else if (game_player == 19) {
            return new Integer[]{gameEnd, c19};
        } else if (game_player == 20) {
            return new Integer[]{gameEnd, c20};
        } else if (game_player == 21) {
            return new Integer[]{gameEnd, c21};
        } else if (game_player == 22) {
            return new Integer[]{gameEnd, c22};
        } else if (game_player == 23) {
            return new Integer[]{gameEnd, c23};
        } else if (game_player == 24) {
            return new Integer[]{gameEnd, c24};
        } else if (game_player == 25) {
            return new Integer[]{gameEnd, c25};
        } else if (game_player == 26) {
            return new Integer[]{gameEnd, c26};
        } else if (game_player == 27) {
            return new Integer[]{gameEnd, c27};
        } else if (game_player == 28) {
            return new Integer[]{gameEnd, c28};
        } else if (game_player == 29) {
            // Player 29 is the last number handled. Any larger number falls through to the default
            // return below.
            return new Integer[]{gameEnd, c29};
        }

        // Reached only when game_player is outside 1 to 29, including 0 and negatives. None of the
        // conditions above can match then, so the result is {0, 0}. The same pair also comes back
        // for a valid player whose own value is 0 and who has met neither end condition.
        return new Integer[]{gameEnd, 0};

    }


    /**
     * Maps diff 1 to 5, in ascending order, to five difficulty labels: easy, normal, hard, very
     * hard and impossible. Each call reads the label from c's resources, so the text follows the
     * device's current locale.
     */
    public static String GameDifficulty(Context c, int diff)
    {

        // Example: diff 3 skips the first two tests and returns the text of _difficulty_hard.
        if (diff==1)
        {

            // getString throws if the resource id cannot be found, so a missing label shows up as
            // an exception, not as null.
            return c.getResources().getString(R.string._difficulty_easy);

        }
        else if (diff==2)
        {

            return c.getResources().getString(R.string._difficulty_normal);

        }
        else if (diff==3)
        {

            return c.getResources().getString(R.string._difficulty_hard);

        }
        else if (diff==4)
        {

            return c.getResources().getString(R.string._difficulty_very_hard);

        }
        else if (diff == 5)
        {

            // 5 is the highest level handled. Values from 6 up fall through to the null return.
            return c.getResources().getString(R.string._difficulty_impossible);

        }

        // Every other diff, including 0, negative numbers and values above 5, gives null. Callers
        // that show the label must handle that case.
        return null;

    }

    /**
     * In mode 1 only the score counts. It falls into six half-open bands with lower bounds 0,
     * 1000, 2500, 5000, 7500 and 10000, which give _GAMEDETX459 to _GAMEDETX464. Every other case
     * goes through a ladder where each rung matches either a mode 2 score band or a level cap, and
     * the first true rung wins. For mode 2 that makes the label the lower of the score tier and
     * the level tier. For any other mode, only level decides.
     */
    public static String  GameScoreText(Context c, int score, int mode, int level)
    {
        // Every path below assigns a string, the final else included, so this initial null is
        // always overwritten before the return.
        String scoreText =null;

        // Lower bounds are inclusive and upper bounds exclusive: a score of 999 gives _GAMEDETX459
        // and a score of 1000 gives _GAMEDETX460. A negative score in mode 1 matches none of the
        // mode 1 branches and falls into the level-based ladder below.
        if (mode==1&&score>=0&&score<1000)
        {

            scoreText = c.getResources().getString(R.string._GAMEDETX459);


        }
        else if (mode==1&&score>=1000&&score<2500)
        {


            // Mode 1's second band uses the same resource as the first rung of the mode 2 ladder.
            // So both modes share the labels _GAMEDETX460 to _GAMEDETX464, shifted by one band.
            scoreText = c.getResources().getString(R.string._GAMEDETX460);


        }
        else if (mode==1&&score>=2500&&score<5000)
        {

            scoreText = c.getResources().getString(R.string._GAMEDETX461);


        }
        else if (mode==1&&score>=5000&&score<7500)
        {


            scoreText = c.getResources().getString(R.string._GAMEDETX462);


        }
        else if (mode==1&&score>=7500&&score<10000)
        {


            // Example: mode 1 with score 9999 lands here. A score of 10000 moves on to the next
            // branch.
            scoreText = c.getResources().getString(R.string._GAMEDETX463);


        }
        else if (mode==1&&score>=10000)
        {


            // This band has no upper bound, so every mode 1 score of 10000 or more gets
            // _GAMEDETX464, whatever the level.
            scoreText = c.getResources().getString(R.string._GAMEDETX464);


        }
        else if (
                (mode==2&&score>=0&&score<1000)   || level<=1)
        {


            // From this rung on, the level clause is tested for any mode: mode 2, mode 1 with a
            // negative score, or any other mode number. Example: mode 3 with level 1 returns
            // _GAMEDETX460 here. Level 0 or a negative level also stops here, since both are at
            // most 1.
            scoreText = c.getResources().getString(R.string._GAMEDETX460);


        }
        else if (
                (mode==2&&score>=1000&&score<2500)  || level<=2)
        {


            // Example of the lower tier winning: mode 2, score 12000, level 2. The rung above
            // fails (the score is not below 1000 and the level is above 1). This rung matches on
            // level 2 and returns _GAMEDETX461, even though the score alone would reach
            // _GAMEDETX465 further down.
            scoreText = c.getResources().getString(R.string._GAMEDETX461);


        }
        else if (
                (mode==2&&score>=2500&&score<5000) || level<=3)
        {

            // Example of the score deciding: mode 2, score 3000, level 9. The rungs above fail,
            // and this rung matches on the score band, returning _GAMEDETX462.
            scoreText = c.getResources().getString(R.string._GAMEDETX462);


        }
        else if (
                (mode==2&&score>=5000&&score<7500) || level<=4)
        {

            // Mode 2 with score 5000 to 7499 stops here. So does any case that reached this rung
            // with level 4, because lower levels were already caught above.
            scoreText = c.getResources().getString(R.string._GAMEDETX463);


        }
        else if (
                (mode==2&&score>=7500&&score<10000) || level<=5)
        {


            // The level caps rise by one per rung up to this point (1 to 5), so level n on its own
            // stops at the n-th rung.
            scoreText = c.getResources().getString(R.string._GAMEDETX464);


        }
        else if (
                (mode==2&&score>=10000&&score<15000) || level<=6)
        {


            // Mode 2 scores of 10000 to 14999 give _GAMEDETX465 unless the level is low enough to
            // stop at an earlier rung.
            scoreText = c.getResources().getString(R.string._GAMEDETX465);


        }
        else if (
                (mode==2&&score>=15000&&score<20000) || level<=7)
        {


            // 7 is the last cap that rises by one. After this the caps jump to 10 and then 15.
            scoreText = c.getResources().getString(R.string._GAMEDETX466);


        }
        else if (
                (mode==2&&score>=20000&&score<25000)  || level<=10)
        {


            // Levels 8, 9 and 10 all stop here unless a score band matched earlier. Example: mode
            // 2, score 30000, level 8. No earlier rung matches, because the level is above 7 and
            // the score is above every earlier band. This rung returns _GAMEDETX467, one tier
            // below the _GAMEDETX468 the score alone would give.
            scoreText = c.getResources().getString(R.string._GAMEDETX467);


        }
        else if (
                (mode==2&&score>=25000)    || level<=15)
        {


            // Catches mode 2 scores of 25000 or more at any level, and every other case with level
            // 11 to 15.
            scoreText = c.getResources().getString(R.string._GAMEDETX468);


        }
        else { scoreText =  c.getResources().getString(R.string._GAMEDETX460);   }

        // The final else just above catches a level above 15 with no matching score band.
        // Examples: mode 2 with a negative score at level 20, or mode 1 with a negative score at
        // level 16. Both get _GAMEDETX460, the same label as the lowest mode 2 tier.
        return scoreText;

    }

   /**
    * Builds the text for a code describing why a session ended. Codes 101 to 129 join
    * _lost_condition1, a single space and _COUNTYIDn, where n is the code minus 100. Codes 1001,
    * 1002 and 1003 each return one resource string with no country part. Every other code gives
    * null.
    */
   public static String LostReasons(Context c, int lost_session_Mode)
   {

       // Stays null when no branch below matches the code.
       String lost_session_text = null;

       // The country codes run from 101 to 129, so subtracting 100 gives 1 to 29. That is the same
       // range of numbers CheckGameEnd accepts as game_player.
       if (lost_session_Mode==101)
       {
           // Example: code 101 gives the text of _lost_condition1, then a space, then the text of
           // _COUNTYID1. The two strings are fetched separately, so each is translated on its own.
           lost_session_text =  c.getResources().getString(R.string._lost_condition1) + " " + c.getResources().getString(R.string._COUNTYID1 );
       }
       else if (lost_session_Mode==102)
       {
           lost_session_text =  c.getResources().getString(R.string._lost_condition1) + " " + c.getResources().getString(R.string._COUNTYID2 );
       }
       else if (lost_session_Mode==103)
       {
           lost_session_text =  c.getResources().getString(R.string._lost_condition1) + " " + c.getResources().getString(R.string._COUNTYID3 );
       }
       else if (lost_session_Mode==104)
       {
           lost_session_text =  c.getResources().getString(R.string._lost_condition1) + " " + c.getResources().getString(R.string._COUNTYID4 );
       }
       else if (lost_session_Mode==105)
       {
           lost_session_text =  c.getResources().getString(R.string._lost_condition1) + " " + c.getResources().getString(R.string._COUNTYID5 );
       }
       else if (lost_session_Mode==106)
       {
           lost_session_text =  c.getResources().getString(R.string._lost_condition1) + " " + c.getResources().getString(R.string._COUNTYID6 );
       }
       else if (lost_session_Mode==107)
       {
           lost_session_text =  c.getResources().getString(R.string._lost_condition1) + " " + c.getResources().getString(R.string._COUNTYID7 );
       }
       else if (lost_session_Mode==108)
       {
           lost_session_text =  c.getResources().getString(R.string._lost_condition1) + " " + c.getResources().getString(R.string._COUNTYID8 );
       }
       else if (lost_session_Mode==109)
       {
           lost_session_text =  c.getResources().getString(R.string._lost_condition1) + " " + c.getResources().getString(R.string._COUNTYID9 );
       }
       else if (lost_session_Mode==110)
       {
           lost_session_text =  c.getResources().getString(R.string._lost_condition1) + " " + c.getResources().getString(R.string._COUNTYID10 );
       }
       else if (lost_session_Mode==111)
       {
           lost_session_text =  c.getResources().getString(R.string._lost_condition1) + " " + c.getResources().getString(R.string._COUNTYID11 );
       }
       else if (lost_session_Mode==112)
       {
           lost_session_text =  c.getResources().getString(R.string._lost_condition1) + " " + c.getResources().getString(R.string._COUNTYID12 );
       }
       else if (lost_session_Mode==113)
       {
           lost_session_text =  c.getResources().getString(R.string._lost_condition1) + " " + c.getResources().getString(R.string._COUNTYID13 );
       }
       else if (lost_session_Mode==114)
       {
           lost_session_text =  c.getResources().getString(R.string._lost_condition1) + " " + c.getResources().getString(R.string._COUNTYID14 );
       }
       else if (lost_session_Mode==115)
       {
           // Example: code 115 gives the text of _lost_condition1, a space, and _COUNTYID15.
           lost_session_text =  c.getResources().getString(R.string._lost_condition1) + " " + c.getResources().getString(R.string._COUNTYID15 );
       }
       else if (lost_session_Mode==116)
       {
           lost_session_text =  c.getResources().getString(R.string._lost_condition1) + " " + c.getResources().getString(R.string._COUNTYID16 );
       }
       else if (lost_session_Mode==117)
       {
           lost_session_text =  c.getResources().getString(R.string._lost_condition1) + " " + c.getResources().getString(R.string._COUNTYID17 );
       }
       else if (lost_session_Mode==118)
       {
           lost_session_text =  c.getResources().getString(R.string._lost_condition1) + " " + c.getResources().getString(R.string._COUNTYID18 );
       }
       else if (lost_session_Mode==119)
       {
           lost_session_text =  c.getResources().getString(R.string._lost_condition1) + " " + c.getResources().getString(R.string._COUNTYID19 );
       }
       else if (lost_session_Mode==120)
       {
           lost_session_text =  c.getResources().getString(R.string._lost_condition1) + " " + c.getResources().getString(R.string._COUNTYID20 );
       }
       else if (lost_session_Mode==121)
       {
           lost_session_text =  c.getResources().getString(R.string._lost_condition1) + " " + c.getResources().getString(R.string._COUNTYID21 );
       }
       else if (lost_session_Mode==122)
       {
           lost_session_text =  c.getResources().getString(R.string._lost_condition1) + " " + c.getResources().getString(R.string._COUNTYID22 );
       }
       else if (lost_session_Mode==123)
       {
           lost_session_text =  c.getResources().getString(R.string._lost_condition1) + " " + c.getResources().getString(R.string._COUNTYID23 );
       }
       else if (lost_session_Mode==124)
       {
           lost_session_text =  c.getResources().getString(R.string._lost_condition1) + " " + c.getResources().getString(R.string._COUNTYID24 );
       }
       else if (lost_session_Mode==125)
       {
           lost_session_text =  c.getResources().getString(R.string._lost_condition1) + " " + c.getResources().getString(R.string._COUNTYID25 );
       }
       else if (lost_session_Mode==126)
       {
           lost_session_text =  c.getResources().getString(R.string._lost_condition1) + " " + c.getResources().getString(R.string._COUNTYID26 );
       }
       else if (lost_session_Mode==127)
       {
           lost_session_text =  c.getResources().getString(R.string._lost_condition1) + " " + c.getResources().getString(R.string._COUNTYID27 );
       }
       else if (lost_session_Mode==128)
       {
           lost_session_text =  c.getResources().getString(R.string._lost_condition1) + " " + c.getResources().getString(R.string._COUNTYID28 );
       }
       else if (lost_session_Mode==129)
       {
           // 129 is the last country code handled. Codes 130 to 1000 match nothing and give null.
           lost_session_text =  c.getResources().getString(R.string._lost_condition1) + " " + c.getResources().getString(R.string._COUNTYID29 );
       }
       else if (lost_session_Mode==1001)
       {

           // From here the codes form a separate block starting at 1001, each returning a single
           // resource with no country name joined to it.
           lost_session_text = c.getResources().getString(R.string._game_restart3);
       }
       else if (lost_session_Mode==1002)
       {

           // Code 1002 returns _GAMEDETX449 on its own.
           lost_session_text = c.getResources().getString(R.string._GAMEDETX449);
       }
       else if (lost_session_Mode==1003)
       {

           // Code 1003 is the highest code handled. 1004 and above give null.
           lost_session_text = c.getResources().getString(R.string._GAMEDETX472);
       }


       // Returns null for unmatched codes such as 0, 100, 130, 1000 or 1004, so callers that
       // display the text must check for it.
       return lost_session_text;

   }


}
