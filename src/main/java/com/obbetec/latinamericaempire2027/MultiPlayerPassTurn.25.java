package com.obbetec.latinamericaempire2027;
import android.app.Activity;

import com.obbetec.latinamericaempire2027.db.DatabaseHandler;

public class MultiPlayerPassTurn extends Activity{

    private final DatabaseHandler db;
    private Integer gameOptions;
    private Integer noAdsOption;
    private String BuyData;
    private Integer tokensUsed;
    private Integer multiplayerSpent;
    private Integer worldIDGet;
    private Integer spyOption1;
    private Integer spyOption2;
    private Integer spyOption3;
    private Integer spyOption4;
    private Integer spyOption5;
    private Integer spyOption6;
    private Integer spyOption7;
    private Integer spyOption8;
    private Integer spyOption9;
    private Integer spyOption10;
    private Integer warOption1;
    private Integer warOption2;
    private Integer warOption3;
    private Integer warOption4;
    private Integer warOption5;
    private Integer warOption6;
    private Integer warOption7;
    private Integer warOption8;
    private Integer warOption9;
    private Integer warOption10;
    private Integer extraOption1;
    private Integer extraOption2;
    private Integer extraOption3;
    private Integer extraOption4;
    private Integer extraOption5;
    private Integer extraOption6;
    private Integer extraOption7;
    private Integer extraOption8;
    private Integer extraOption9;
    private Integer extraOption10;
    private Integer extraOption11;
    private Integer extraOption12;
    private Integer extraOption13;
    /**
     * Y slots 1..28 hold one relation value per player number, for the player last loaded by
     * getPlayerRelationDataY. Being Integer, a null slot throws NullPointerException when compared
     * with a number.
     */
    private Integer RelationsIDY1;
    private Integer RelationsIDY2;
    private Integer RelationsIDY3;
    private Integer RelationsIDY4;
    private Integer RelationsIDY5;
    private Integer RelationsIDY6;
    private Integer RelationsIDY7;
    private Integer RelationsIDY8;
    private Integer RelationsIDY9;
    private Integer RelationsIDY10;
    private Integer RelationsIDY11;
    private Integer RelationsIDY12;
    private Integer RelationsIDY13;
    private Integer RelationsIDY14;
    private Integer RelationsIDY15;
    private Integer RelationsIDY16;
    private Integer RelationsIDY17;
    private Integer RelationsIDY18;
    private Integer RelationsIDY19;
    private Integer RelationsIDY20;
    private Integer RelationsIDY21;
    private Integer RelationsIDY22;
    private Integer RelationsIDY23;
    private Integer RelationsIDY24;
    private Integer RelationsIDY25;
    private Integer RelationsIDY26;
    private Integer RelationsIDY27;
    private Integer RelationsIDY28;
    /**
     * Z slots 1..28 hold one relation value per player number. They are refilled by
     * getPlayerRelationDataZ for whichever player was last loaded. They are Integer, so using one
     * in arithmetic or a comparison while it is still null throws NullPointerException.
     */
    private Integer RelationsIDZ1;
    private Integer RelationsIDZ2;
    private Integer RelationsIDZ3;
    private Integer RelationsIDZ4;
    private Integer RelationsIDZ5;
    private Integer RelationsIDZ6;
    private Integer RelationsIDZ7;
    private Integer RelationsIDZ8;
    private Integer RelationsIDZ9;
    private Integer RelationsIDZ10;
    private Integer RelationsIDZ11;
    private Integer RelationsIDZ12;
    private Integer RelationsIDZ13;
    private Integer RelationsIDZ14;
    private Integer RelationsIDZ15;
    private Integer RelationsIDZ16;
    private Integer RelationsIDZ17;
    private Integer RelationsIDZ18;
    private Integer RelationsIDZ19;
    private Integer RelationsIDZ20;
    private Integer RelationsIDZ21;
    private Integer RelationsIDZ22;
    private Integer RelationsIDZ23;
    private Integer RelationsIDZ24;
    private Integer RelationsIDZ25;
    private Integer RelationsIDZ26;
    private Integer RelationsIDZ27;
    private Integer RelationsIDZ28;

    /**
     * Closes the database before releasing sound. Any later call that uses db would then be
     * working with a closed handler.
     */
    private void goOut() {
        db.close();
        releaseSound();
    }

    /**
     * Resets the account counters and the spy, war and extra options to 0, and clears BuyData to
     * null. worldIDGet and the relation slots are not touched, so they keep whatever was last
     * loaded.
     */
    private void loadEmptyAccount() {
        gameOptions = 0;
        noAdsOption = 0;
        BuyData = null;
        tokensUsed = 0;
        multiplayerSpent = 0;
        spyOption1 = 0;
        spyOption2 = 0;
        spyOption3 = 0;
        spyOption4 = 0;
        spyOption5 = 0;
        spyOption6 = 0;
        spyOption7 = 0;
        spyOption8 = 0;
        spyOption9 = 0;
        spyOption10 = 0;
        warOption1 = 0;
        warOption2 = 0;
        warOption3 = 0;
        warOption4 = 0;
        warOption5 = 0;
        warOption6 = 0;
        warOption7 = 0;
        warOption8 = 0;
        warOption9 = 0;
        warOption10 = 0;
        extraOption1 = 0;
        extraOption2 = 0;
        extraOption3 = 0;
        extraOption4 = 0;
        extraOption5 = 0;
        extraOption6 = 0;
        extraOption7 = 0;
        extraOption8 = 0;
        extraOption9 = 0;
        extraOption10 = 0;
        extraOption11 = 0;
        extraOption12 = 0;
        extraOption13 = 0;
    }

    /**
     * Runs in two phases. First each third player's Z row is adjusted and saved one at a time.
     * Then BPlayerRef's Y row is loaded, adjusted and saved once. Both phases read worldIDGet, so
     * it must be set before this is called. Player numbers are expected in 1..28.
     */
    private void giveIndependence(int APlayerRef, int BPlayerRef) {
        // for every other player, relations of 100 towards BPlayerRef drop to 7
        for (int n = 1; n <= 28; n++) {
            // A and B are skipped. Their own Z rows are neither read nor written here.
            if ((APlayerRef != n) && (BPlayerRef != n)) {
                // Refills the shared Z fields for player n. Each pass therefore overwrites what
                // the previous pass loaded, so the slot must be read and updated before moving on.
                getPlayerRelationDataZ(worldIDGet, n);
                int useValue;
                // useValue is taken from the Z slot whose number equals n, the player being
                // visited.
                if (n == 1) {
                    useValue = RelationsIDZ1;
                } else if (n == 2) {
                    useValue = RelationsIDZ2;
                }else if (n == 3) {
                    useValue = RelationsIDZ3;
                }else if (n == 4) {
                    useValue = RelationsIDZ4;
                }else if (n == 5) {
                    useValue = RelationsIDZ5;
                }else if (n == 6) {
                    useValue = RelationsIDZ6;
                }else if (n == 7) {
                    useValue = RelationsIDZ7;
                }else if (n == 8) {
                    useValue = RelationsIDZ8;
                }else if (n == 9) {
                    useValue = RelationsIDZ9;
                }else if (n == 10) {
                    useValue = RelationsIDZ10;
                }else if (n == 11) {
                    useValue = RelationsIDZ11;
                }else if (n == 12) {
                    useValue = RelationsIDZ12;
                }else if (n == 13) {
                    useValue = RelationsIDZ13;
                }else if (n == 14) {
                    useValue = RelationsIDZ14;
                }else if (n == 15) {
                    useValue = RelationsIDZ15;
                }else if (n == 16) {
                    useValue = RelationsIDZ16;
                }else if (n == 17) {
                    useValue = RelationsIDZ17;
                }else if (n == 18) {
                    useValue = RelationsIDZ18;
                }else if (n == 19) {
                    useValue = RelationsIDZ19;
                }else if (n == 20) {
                    useValue = RelationsIDZ20;
                }else if (n == 21) {
                    useValue = RelationsIDZ21;
                }else if (n == 22) {
                    useValue = RelationsIDZ22;
                }else if (n == 23) {
                    useValue = RelationsIDZ23;
                }else if (n == 24) {
                    useValue = RelationsIDZ24;
                }else if (n == 25) {
                    useValue = RelationsIDZ25;
                }else if (n == 26) {
                    useValue = RelationsIDZ26;
                }
                else if (n == 27) {
                    useValue = RelationsIDZ27;
                }
                else if (n == 28) {
                    useValue = RelationsIDZ28;
                } else {
                    // Never reached while the loop runs over 1..28. It stays so useValue is always
                    // assigned.
                    useValue = 0;
                }

                // Only the slot indexed by BPlayerRef can change, and only when useValue is
                // exactly 100. A value of 99 or 101 is left alone. BPlayerRef outside 1..28
                // changes nothing.
                if ((BPlayerRef == 1) && (useValue == 100)) {
                    RelationsIDZ1 = 7;
                } else if ((BPlayerRef == 2) && (useValue == 100)) {
                    RelationsIDZ2 = 7;
                }else if ((BPlayerRef == 3)&& (useValue == 100)) {
                    RelationsIDZ3 = 7;
                }else if ((BPlayerRef == 4)&& (useValue == 100)) {
                    RelationsIDZ4 = 7;
                }else if ((BPlayerRef == 5)&& (useValue == 100)) {
                    RelationsIDZ5 = 7;
                }else if ((BPlayerRef == 6)&& (useValue == 100)) {
                    RelationsIDZ6 = 7;
                }else if ((BPlayerRef == 7)&& (useValue == 100)) {
                    RelationsIDZ7 = 7;
                }else if ((BPlayerRef ==8)&& (useValue == 100)) {
                    RelationsIDZ8 = 7;
                }else if ((BPlayerRef ==9)&& (useValue == 100)) {
                    RelationsIDZ9 = 7;
                }else if ((BPlayerRef == 10)&& (useValue == 100)) {
                    RelationsIDZ10 = 7;
                }else if ((BPlayerRef == 11)&& (useValue == 100)) {
                    RelationsIDZ11 = 7;
                }else if ((BPlayerRef == 12)&& (useValue == 100)) {
                    RelationsIDZ12 = 7;
                }else if ((BPlayerRef == 13)&& (useValue == 100)) {
                    RelationsIDZ13 = 7;
                }else if ((BPlayerRef == 14)&& (useValue == 100)) {
                    RelationsIDZ14 = 7;
                }else if ((BPlayerRef == 15)&& (useValue == 100)) {
                    RelationsIDZ15 = 7;
                }else if ((BPlayerRef == 16)&& (useValue == 100)) {
                    RelationsIDZ16 = 7;
                }else if ((BPlayerRef == 17)&& (useValue == 100)) {
                    RelationsIDZ17 = 7;
                }else if ((BPlayerRef == 18)&& (useValue == 100)) {
                    RelationsIDZ18 = 7;
                }else if ((BPlayerRef == 19)&& (useValue == 100)) {
                    RelationsIDZ19 = 7;
                }else if ((BPlayerRef == 20)&& (useValue == 100)) {
                    RelationsIDZ20 = 7;
                }else if ((BPlayerRef == 21)&& (useValue == 100)) {
                    RelationsIDZ21 = 7;
                }else if ((BPlayerRef == 22)&& (useValue == 100)) {
                    RelationsIDZ22 = 7;
                }else if ((BPlayerRef == 23)&& (useValue == 100)) {
                    RelationsIDZ23 = 7;
                }else if ((BPlayerRef == 24)&& (useValue == 100)) {
                    RelationsIDZ24 = 7;
                }else if ((BPlayerRef == 25)&& (useValue == 100)) {
                    RelationsIDZ25 = 7;
                }else if ((BPlayerRef == 26)&& (useValue == 100)) {
                    RelationsIDZ26 = 7;
                }else if ((BPlayerRef == 27)&& (useValue == 100)) {
                    RelationsIDZ27 = 7;
                }
                else if ((BPlayerRef == 28)&& (useValue == 100)) {
                    RelationsIDZ28 = 7;
                }
                 // Runs for every n except A and B, even when no slot was changed. The row for
                 // player n is written back from the Z fields loaded for it above.
                 updatePlayerDiplomacyZ(n);
            }

        }

        // The Y fields are loaded once, for BPlayerRef only. The 28 checks below then edit that
        // one row before it is written back.
        getPlayerRelationDataY(worldIDGet, BPlayerRef);
        // Every Y value of 10 or less moves to exactly 7, for players other than A and B. That can
        // raise a value, for example 3 becomes 7, or lower it, for example 10 becomes 7. A value
        // of 11 or more is left as it is.
        if ((BPlayerRef != 1) && (APlayerRef != 1) && (RelationsIDY1 <= 10)) {

            RelationsIDY1 = 7;
        }
        if ((BPlayerRef != 2) && (APlayerRef != 2) && (RelationsIDY2 <= 10)) {
            RelationsIDY2 = 7;
        }
        if ((BPlayerRef != 3) && (APlayerRef != 3) && (RelationsIDY3 <= 10)) {
            RelationsIDY3 = 7;
        }
        if ((BPlayerRef != 4) && (APlayerRef != 4) && (RelationsIDY4 <= 10)) {
            RelationsIDY4 = 7;
        }
        if ((BPlayerRef != 5) && (APlayerRef != 5) && (RelationsIDY5 <= 10)) {
            RelationsIDY5 = 7;
        }
        if ((BPlayerRef != 6) && (APlayerRef != 6) && (RelationsIDY6 <= 10)) {
            RelationsIDY6 = 7;
        }
        if ((BPlayerRef != 7) && (APlayerRef != 7) && (RelationsIDY7 <= 10)) {
            RelationsIDY7 = 7;
        }
        if ((BPlayerRef != 8) && (APlayerRef != 8) && (RelationsIDY8 <= 10)) {
            RelationsIDY8 = 7;
        }
        if ((BPlayerRef != 9) && (APlayerRef != 9) && (RelationsIDY9 <= 10)) {
            RelationsIDY9 = 7;
        }
        if ((BPlayerRef != 10) && (APlayerRef != 10) && (RelationsIDY10 <= 10)) {
            RelationsIDY10 = 7;
        }
        if ((BPlayerRef != 11) && (APlayerRef != 11) && (RelationsIDY11 <= 10)) {
            RelationsIDY11 = 7;
        }
        if ((BPlayerRef != 12) && (APlayerRef != 12) && (RelationsIDY12 <= 10)) {
            RelationsIDY12 = 7;
        }
        if ((BPlayerRef != 13) && (APlayerRef != 13) && (RelationsIDY13 <= 10)) {
            RelationsIDY13 = 7;
        }
        if ((BPlayerRef != 14) && (APlayerRef != 14) && (RelationsIDY14 <= 10)) {
            RelationsIDY14 = 7;
        }
        if ((BPlayerRef != 15) && (APlayerRef != 15) && (RelationsIDY15 <= 10)) {
            RelationsIDY15 = 7;
        }
        if ((BPlayerRef != 16) && (APlayerRef != 16) && (RelationsIDY16 <= 10)) {
            RelationsIDY16 = 7;
        }
        if ((BPlayerRef != 17) && (APlayerRef != 17) && (RelationsIDY17 <= 10)) {
            RelationsIDY17 = 7;
        }
        if ((BPlayerRef != 18) && (APlayerRef != 18) && (RelationsIDY18 <= 10)) {
            RelationsIDY18 = 7;
        }
        if ((BPlayerRef != 19) && (APlayerRef != 19) && (RelationsIDY19 <= 10)) {
            RelationsIDY19 = 7;
        }
        if ((BPlayerRef != 20) && (APlayerRef != 20) && (RelationsIDY20 <= 10)) {
            RelationsIDY20 = 7;
        }
        if ((BPlayerRef != 21) && (APlayerRef != 21) && (RelationsIDY21 <= 10)) {
            RelationsIDY21 = 7;
        }
        if ((BPlayerRef != 22) && (APlayerRef != 22) && (RelationsIDY22 <= 10)) {
            RelationsIDY22 = 7;
        }
        if ((BPlayerRef != 23) && (APlayerRef != 23) && (RelationsIDY23 <= 10)) {
            RelationsIDY23 = 7;
        }
        if ((BPlayerRef != 24) && (APlayerRef != 24) && (RelationsIDY24 <= 10)) {
            RelationsIDY24 = 7;
        }
        if ((BPlayerRef != 25) && (APlayerRef != 25) && (RelationsIDY25 <= 10)) {
            RelationsIDY25 = 7;
        }
        if ((BPlayerRef != 26) && (APlayerRef != 26) && (RelationsIDY26 <= 10)) {
            RelationsIDY26 = 7;
        }
        if ((BPlayerRef != 27) && (APlayerRef != 27) && (RelationsIDY27 <= 10)) {
            RelationsIDY27 = 7;
        }
        if ((BPlayerRef != 28) && (APlayerRef != 28) && (RelationsIDY28 <= 10)) {
            RelationsIDY28 = 7;
        }

             // Written once, after all 28 Y slots are adjusted, so the row for BPlayerRef is
             // stored in a single update.
             updatePlayerDiplomacyY(BPlayerRef);
    }
}
