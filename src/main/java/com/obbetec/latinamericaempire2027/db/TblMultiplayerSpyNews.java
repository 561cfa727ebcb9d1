/*
 * Holds one spy news entry for a world: a spy ID, the primary and target player IDs, an operation
 * code with one int of operation data, the turn number, and a String carrying the rest. Values go
 * in through setters or the eight-argument constructor and come back unchanged, with no
 * validation.
 */
package com.obbetec.latinamericaempire2027.db;

/**
 * This is the table that saves the spy news data.
 * It saves the worldID, a spyID, primary and target playerIDs, the operation done and its data, the turn number,
 * and the spy information in a String.
 */

public class TblMultiplayerSpyNews {
    private int _worldID;
    private int _spyID;
    private int _primarySPlayerID;
    private int _targetSPlayerID;
    private int _spyOP;
    /**
     * A single int, unlike the String field of the same name in TblMultiplayerSpyOP, so a value
     * cannot pass between the two classes without conversion.
     */
    private int _spyOPData;
    private int _turnNumber;
    /**
     * Kept as one String, so any structure inside it must be split or parsed by the code that
     * reads it.
     */
    private String _spyArray;

    public int get_worldID() {
        return _worldID;
    }

    public void set_worldID(int _worldID) {
        this._worldID = _worldID;
    }

    public int get_spyID() {
        return _spyID;
    }

    public void set_spyID(int _spyID) {
        this._spyID = _spyID;
    }

    public int get_primarySPlayerID() {
        return _primarySPlayerID;
    }

    public void set_primarySPlayerID(int _primarySPlayerID) {
        this._primarySPlayerID = _primarySPlayerID;
    }

    public int get_targetSPlayerID() {
        return _targetSPlayerID;
    }

    public void set_targetSPlayerID(int _targetSPlayerID) {
        this._targetSPlayerID = _targetSPlayerID;
    }

    public int get_spyOP() {
        return _spyOP;
    }

    public void set_spyOP(int _spyOP) {
        this._spyOP = _spyOP;
    }

    public int get_spyOPData() {
        return _spyOPData;
    }

    public void set_spyOPData(int _spyOPData) {
        this._spyOPData = _spyOPData;
    }

    public int get_turnNumber() {
        return _turnNumber;
    }

    public void set_turnNumber(int _turnNumber) {
        this._turnNumber = _turnNumber;
    }

    public String get_spyArray() {
        return _spyArray;
    }

    public void set_spyArray(String _spyArray) {
        this._spyArray = _spyArray;
    }


    /**
     * Leaves every int at 0 and the String at null until they are set.
     */
    public TblMultiplayerSpyNews() {
    }

    /**
     * The seven int parameters before the String are positional, so swapping the operation and the
     * operation data compiles and stores each value in the other's field.
     */
    public TblMultiplayerSpyNews(int _worldID, int _spyID, int _primarySPlayerID, int _targetSPlayerID, int _spyOP, int _spyOPData, int _turnNumber, String _spyArray) {
        this._worldID = _worldID;
        this._spyID = _spyID;
        this._primarySPlayerID = _primarySPlayerID;
        this._targetSPlayerID = _targetSPlayerID;
        this._spyOP = _spyOP;
        this._spyOPData = _spyOPData;
        this._turnNumber = _turnNumber;
        this._spyArray = _spyArray;
    }
}
