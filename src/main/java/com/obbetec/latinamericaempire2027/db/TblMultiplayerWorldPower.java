/*
 * Holds one player's power figures in a world: land and conquered counts as ints, and civilian and
 * rebel counts as longs. The figures are set by setters or the six-argument constructor and
 * returned unchanged.
 */
package com.obbetec.latinamericaempire2027.db;

/**
 * This is the table that saves the worldPower data.
 * It saves the worldID, playerID, land, civilians, rebels and conquered.
 */

public class TblMultiplayerWorldPower {
    private int _worldID;

    public int get_worldID() {
        return _worldID;
    }

    public void set_worldID(int _worldID) {
        this._worldID = _worldID;
    }

    public int get_playerID() {
        return _playerID;
    }

    public void set_playerID(int _playerID) {
        this._playerID = _playerID;
    }

    public int get_land() {
        return _land;
    }

    public void set_land(int _land) {
        this._land = _land;
    }

    public long get_civilians() {
        return _civilians;
    }

    public void set_civilians(long _civilians) {
        this._civilians = _civilians;
    }

    public long get_rebels() {
        return _rebels;
    }

    public void set_rebels(long _rebels) {
        this._rebels = _rebels;
    }

    public int get_conquered() {
        return _conquered;
    }

    public void set_conquered(int _conquered) {
        this._conquered = _conquered;
    }

    private int _playerID;
    private int _land;
    /**
     * Civilians and rebels are longs, so they can hold counts above 2,147,483,647 that the int
     * fields cannot; casting such a value to int would wrap it.
     */
    private long _civilians;
    private long _rebels;
    private int _conquered;

    public TblMultiplayerWorldPower() {
    }

    /**
     * The two long parameters sit between land and conquered, and an int argument widens into a
     * long automatically, so passing the land count in a long position compiles unnoticed.
     */
    public TblMultiplayerWorldPower(int _worldID, int _playerID, int _land, long _civilians, long _rebels, int _conquered) {
        this._worldID = _worldID;
        this._playerID = _playerID;
        this._land = _land;
        this._civilians = _civilians;
        this._rebels = _rebels;
        this._conquered = _conquered;
    }
}
