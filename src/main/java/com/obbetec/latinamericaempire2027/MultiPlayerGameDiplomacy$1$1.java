package com.obbetec.latinamericaempire2027;

/**
 * The menu Runnable that DiplomacyThread posts to the UI thread; the menu's click listener
 * reaches the thread through this$1.
 */
abstract class MultiPlayerGameDiplomacy$1$1 implements Runnable {
    final DiplomacyThread this$1;

    MultiPlayerGameDiplomacy$1$1(DiplomacyThread thread) {
        this.this$1 = thread;
    }
}
