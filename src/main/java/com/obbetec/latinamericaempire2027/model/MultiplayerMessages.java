/*
 * Turns a numeric message code into display text by reading one of the string resources named
 * _DIPLOMACYMESSAGE followed by a number. The single static method takes the caller's Context and
 * the code, matches the code against a fixed set of known values, and reads the matching entry
 * from that Context's resources. The text therefore comes out in whatever language and
 * configuration those resources resolve to. No state is kept between calls, so calls can come in
 * any order and any number of times.
 */
package com.obbetec.latinamericaempire2027.model;

import android.content.Context;

import com.obbetec.latinamericaempire2027.R;

/**
 * Has no fields and no constructor of its own, so the class only holds the static lookup below,
 * and an instance would add nothing.
 */
public class MultiplayerMessages {

    /**
     * The accepted codes are 1 through 61 and the seven multiples of 1000 from 1000 to 7000, each
     * paired with the resource whose name ends in the same number. Every other int, including 0,
     * negatives, 62 or 1500, falls through to _DIPLOMACYMESSAGE0, so an unknown code never throws
     * and gets the fallback text. The Context must be non-null, since getResources is called on it
     * for every result.
     */
    public static String messageText( Context mcontext, int messageID) {
        // The nested conditional is tested from top to bottom and stops at the first equal code,
        // so code 45 costs 45 comparisons and 7000 costs 68. Only the chosen branch reads a
        // resource. A new code needs one more branch placed before the final fallback and a
        // matching string resource, because R.string must contain the referenced field for this to
        // compile.
        return messageID == 1 ? mcontext.getResources().getString(R.string._DIPLOMACYMESSAGE1)  :
                messageID == 2 ? mcontext.getResources().getString(R.string._DIPLOMACYMESSAGE2) :
                messageID == 3 ? mcontext.getResources().getString(R.string._DIPLOMACYMESSAGE3) :
                messageID == 4 ? mcontext.getResources().getString(R.string._DIPLOMACYMESSAGE4) :
                messageID == 5 ? mcontext.getResources().getString(R.string._DIPLOMACYMESSAGE5) :
                messageID == 6 ? mcontext.getResources().getString(R.string._DIPLOMACYMESSAGE6) :
                messageID == 7 ? mcontext.getResources().getString(R.string._DIPLOMACYMESSAGE7) :
                messageID == 8 ? mcontext.getResources().getString(R.string._DIPLOMACYMESSAGE8) :
                messageID == 9 ? mcontext.getResources().getString(R.string._DIPLOMACYMESSAGE9) :
                messageID == 10 ? mcontext.getResources().getString(R.string._DIPLOMACYMESSAGE10) :
                messageID == 11 ? mcontext.getResources().getString(R.string._DIPLOMACYMESSAGE11) :
                messageID == 12 ? mcontext.getResources().getString(R.string._DIPLOMACYMESSAGE12) :
                messageID == 13 ? mcontext.getResources().getString(R.string._DIPLOMACYMESSAGE13) :
                messageID == 14 ? mcontext.getResources().getString(R.string._DIPLOMACYMESSAGE14) :
                messageID == 15 ? mcontext.getResources().getString(R.string._DIPLOMACYMESSAGE15) :
                messageID == 16 ? mcontext.getResources().getString(R.string._DIPLOMACYMESSAGE16) :
                messageID == 17 ? mcontext.getResources().getString(R.string._DIPLOMACYMESSAGE17) :
                messageID == 18 ? mcontext.getResources().getString(R.string._DIPLOMACYMESSAGE18) :
                messageID == 19 ? mcontext.getResources().getString(R.string._DIPLOMACYMESSAGE19) :
                messageID == 20 ? mcontext.getResources().getString(R.string._DIPLOMACYMESSAGE20) :
                messageID == 21 ? mcontext.getResources().getString(R.string._DIPLOMACYMESSAGE21) :
                messageID == 22 ? mcontext.getResources().getString(R.string._DIPLOMACYMESSAGE22) :
                messageID == 23 ? mcontext.getResources().getString(R.string._DIPLOMACYMESSAGE23) :
                messageID == 24 ? mcontext.getResources().getString(R.string._DIPLOMACYMESSAGE24) :
                messageID == 25 ? mcontext.getResources().getString(R.string._DIPLOMACYMESSAGE25) :
                messageID == 26 ? mcontext.getResources().getString(R.string._DIPLOMACYMESSAGE26) :
                messageID == 27 ? mcontext.getResources().getString(R.string._DIPLOMACYMESSAGE27) :
                messageID == 28 ? mcontext.getResources().getString(R.string._DIPLOMACYMESSAGE28) :
                messageID == 29 ? mcontext.getResources().getString(R.string._DIPLOMACYMESSAGE29) :
                messageID == 30 ? mcontext.getResources().getString(R.string._DIPLOMACYMESSAGE30) :
                messageID == 31 ? mcontext.getResources().getString(R.string._DIPLOMACYMESSAGE31) :
                messageID == 32 ? mcontext.getResources().getString(R.string._DIPLOMACYMESSAGE32) :
                messageID == 33 ? mcontext.getResources().getString(R.string._DIPLOMACYMESSAGE33) :
                messageID == 34 ? mcontext.getResources().getString(R.string._DIPLOMACYMESSAGE34) :
                messageID == 35 ? mcontext.getResources().getString(R.string._DIPLOMACYMESSAGE35) :
                messageID == 36 ? mcontext.getResources().getString(R.string._DIPLOMACYMESSAGE36) :
                messageID == 37 ? mcontext.getResources().getString(R.string._DIPLOMACYMESSAGE37) :
                messageID == 38 ? mcontext.getResources().getString(R.string._DIPLOMACYMESSAGE38) :
                messageID == 39 ? mcontext.getResources().getString(R.string._DIPLOMACYMESSAGE39) :
                messageID == 40 ? mcontext.getResources().getString(R.string._DIPLOMACYMESSAGE40) :
                messageID == 41 ? mcontext.getResources().getString(R.string._DIPLOMACYMESSAGE41) :
                messageID == 42 ? mcontext.getResources().getString(R.string._DIPLOMACYMESSAGE42) :
                messageID == 43 ? mcontext.getResources().getString(R.string._DIPLOMACYMESSAGE43) :
                messageID == 44 ? mcontext.getResources().getString(R.string._DIPLOMACYMESSAGE44) :
                messageID == 45 ? mcontext.getResources().getString(R.string._DIPLOMACYMESSAGE45) :
                messageID == 46 ? mcontext.getResources().getString(R.string._DIPLOMACYMESSAGE46) :
                messageID == 47 ? mcontext.getResources().getString(R.string._DIPLOMACYMESSAGE47) :
                messageID == 48 ? mcontext.getResources().getString(R.string._DIPLOMACYMESSAGE48) :
                messageID == 49 ? mcontext.getResources().getString(R.string._DIPLOMACYMESSAGE49) :
                messageID == 50 ? mcontext.getResources().getString(R.string._DIPLOMACYMESSAGE50) :
                messageID == 51 ? mcontext.getResources().getString(R.string._DIPLOMACYMESSAGE51) :
                messageID == 52 ? mcontext.getResources().getString(R.string._DIPLOMACYMESSAGE52) :
                messageID == 53 ? mcontext.getResources().getString(R.string._DIPLOMACYMESSAGE53) :
                messageID == 54 ? mcontext.getResources().getString(R.string._DIPLOMACYMESSAGE54) :
                messageID == 55 ? mcontext.getResources().getString(R.string._DIPLOMACYMESSAGE55) :
                messageID == 56 ? mcontext.getResources().getString(R.string._DIPLOMACYMESSAGE56) :
                messageID == 57 ? mcontext.getResources().getString(R.string._DIPLOMACYMESSAGE57) :
                messageID == 58 ? mcontext.getResources().getString(R.string._DIPLOMACYMESSAGE58) :
                messageID == 59 ? mcontext.getResources().getString(R.string._DIPLOMACYMESSAGE59) :
                messageID == 60 ? mcontext.getResources().getString(R.string._DIPLOMACYMESSAGE60) :
                messageID == 61 ? mcontext.getResources().getString(R.string._DIPLOMACYMESSAGE61) :
                messageID == 1000 ? mcontext.getResources().getString(R.string._DIPLOMACYMESSAGE1000) :
                messageID == 2000 ? mcontext.getResources().getString(R.string._DIPLOMACYMESSAGE2000) :
                messageID == 3000 ? mcontext.getResources().getString(R.string._DIPLOMACYMESSAGE3000) :
                messageID == 4000 ? mcontext.getResources().getString(R.string._DIPLOMACYMESSAGE4000) :
                messageID == 5000 ? mcontext.getResources().getString(R.string._DIPLOMACYMESSAGE5000) :
                messageID == 6000 ? mcontext.getResources().getString(R.string._DIPLOMACYMESSAGE6000) :
                messageID == 7000 ? mcontext.getResources().getString(R.string._DIPLOMACYMESSAGE7000) :
                mcontext.getResources().getString(R.string._DIPLOMACYMESSAGE0) ;

    }

}
