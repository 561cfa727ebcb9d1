/*
 * Runs as a separate thread whose only work is to post a BuyWeaponsMenuRunnable, built around this
 * object, back to the screen's UI thread, where that runnable can read the two final fields stored
 * here.
 */
package com.obbetec.latinamericaempire2027;

/**
 * Holds the screen and weapon type so the dialog code can reach them through this object.
 */
class BuyWeaponsThread extends Thread {
    final MultiPlayerGameBuyWeapons weapons;
    final int weaponTypeCheckID;

    BuyWeaponsThread(MultiPlayerGameBuyWeapons weapons, int weaponTypeCheckID) {
        super();
        this.weapons = weapons;
        this.weaponTypeCheckID = weaponTypeCheckID;
    }

    @Override
    public void run() {
        // Dialogs must be built on the UI thread, so the work is posted there instead of run here.
        weapons.runOnUiThread(new BuyWeaponsMenuRunnable(this));
    }
}
