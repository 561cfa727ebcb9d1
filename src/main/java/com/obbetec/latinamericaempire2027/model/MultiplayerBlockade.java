/*
 * Looks up the blockade value of one territory from a flat list of 28 per-territory arguments,
 * with territories numbered 1 to 28.
 */
package com.obbetec.latinamericaempire2027.model;

public class MultiplayerBlockade {


    /**
     * Selects the argument whose number matches terr. For example, terr 5 returns terr5 and terr
     * 28 returns terr28. Any terr outside 1 to 28 matches no branch and yields the initial 0.
     */
    public static Integer checkBlockade(int terr, int terr1, int terr2, int terr3, int terr4, int terr5, int terr6, int terr7, int terr8, int terr9,
                              int terr10, int terr11, int terr12, int terr13, int terr14, int terr15, int terr16, int terr17, int terr18, int terr19,
                              int terr20, int terr21, int terr22, int terr23, int terr24, int terr25, int terr26, int terr27, int terr28) {
        Integer rez = 0;

        if (terr == 1)
            rez = terr1;
        else if (terr == 2)
            rez = terr2;
        else if (terr == 3)
            rez = terr3;
        else if (terr == 4)
            rez = terr4;
        else if (terr == 5)
            rez = terr5;
        else if (terr == 6)
            rez = terr6;
        else if (terr == 7)
            rez = terr7;
        else if (terr == 8)
            rez = terr8;
        else if (terr == 9)
            rez = terr9;

        else if (terr == 10)
            rez = terr10;
        else if (terr == 11)
            rez = terr11;
        else if (terr == 12)
            rez = terr12;
        else if (terr == 13)
            rez = terr13;
        else if (terr == 14)
            rez = terr14;
        else if (terr == 15)
            rez = terr15;
        else if (terr == 16)
            rez = terr16;
        else if (terr == 17)
            rez = terr17;
        else if (terr == 18)
            rez = terr18;
        else if (terr == 19)
            rez = terr19;

        else if (terr == 20)
            rez = terr20;
        else if (terr == 21)
            rez = terr21;
        else if (terr == 22)
            rez = terr22;
        else if (terr == 23)
            rez = terr23;
        else if (terr == 24)
            rez = terr24;
        else if (terr == 25)
            rez = terr25;
        else if (terr == 26)
            rez = terr26;
        else if (terr == 27)
            rez = terr27;
        else if (terr == 28)
            rez = terr28;

        // rez is autoboxed from an int on every path, so callers always receive a non-null
        // Integer.
        return rez;
    }


}
