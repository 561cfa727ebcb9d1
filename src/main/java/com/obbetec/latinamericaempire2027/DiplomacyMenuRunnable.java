/*
 * Abstract base for UI tasks that keep the DiplomacyThread they were built with, so subclasses can
 * reach it.
 */
package com.obbetec.latinamericaempire2027;

/**
 * The menu Runnable that DiplomacyThread posts to the UI thread; the menu's click listener
 * reaches the thread through thread.
 */
abstract class DiplomacyMenuRunnable implements Runnable {
    final DiplomacyThread thread;

    DiplomacyMenuRunnable(DiplomacyThread thread) {
        this.thread = thread;
    }
}
