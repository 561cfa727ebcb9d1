/*
 * Holds one war news entry for a world: a war ID, the primary and target player IDs, codes for war
 * type, outcome and status, the turn number, and the battle data as a String. Setters and the
 * nine-argument constructor write the fields directly, and getters return them unchanged. No check
 * links the codes to each other or to the two player IDs.
 */
package com.obbetec.latinamericaempire2027.db;

/**
 * This is the table that saves the war news data.
 * It saves the worldID, warID, primary and target playerIDs, type of war, who won the battle, the status of the
 * war, the turn number, and the battle data of the war.
 */

public class TblMultiplayerWarNews {
    private int _worldID;
    private int _warID;
    private int _primaryWPlayerID;
    private int _targetWPlayerID;
    private int _warType;
    /**
     * An int whose values are not defined here; nothing ties it to either player ID, so reading it
     * as naming one side depends on what callers agree.
     */
    private int _warWin;
    /**
     * Independent of the outcome field; setting one does not require or cause any change to the
     * other.
     */
    private int _warStatus;
    private int _turnNumber;
    /**
     * One String, which is null when the entry came from the default constructor and was never
     * set.
     */
    private String _warBattleData;


    public int get_worldID() {
        return _worldID;
    }

    public void set_worldID(int _worldID) {
        this._worldID = _worldID;
    }

    public int get_warID() {
        return _warID;
    }

    public void set_warID(int _warID) {
        this._warID = _warID;
    }

    public int get_primaryWPlayerID() {
        return _primaryWPlayerID;
    }

    public void set_primaryWPlayerID(int _primaryWPlayerID) {
        this._primaryWPlayerID = _primaryWPlayerID;
    }

    public int get_targetWPlayerID() {
        return _targetWPlayerID;
    }

    public void set_targetWPlayerID(int _targetWPlayerID) {
        this._targetWPlayerID = _targetWPlayerID;
    }

    public int get_warType() {
        return _warType;
    }

    public void set_warType(int _warType) {
        this._warType = _warType;
    }

    public int get_warWin() {
        return _warWin;
    }

    public void set_warWin(int _warWin) {
        this._warWin = _warWin;
    }

    public int get_warStatus() {
        return _warStatus;
    }

    public void set_warStatus(int _warStatus) {
        this._warStatus = _warStatus;
    }

    public int get_turnNumber() {
        return _turnNumber;
    }

    public void set_turnNumber(int _turnNumber) {
        this._turnNumber = _turnNumber;
    }

    public String get_warBattleData() {
        return _warBattleData;
    }

    public void set_warBattleData(String _warBattleData) {
        this._warBattleData = _warBattleData;
    }


    public TblMultiplayerWarNews() {
    }

    /**
     * The eight int parameters before the String are positional, so passing the outcome and the
     * status in swapped order compiles and stores each value in the other's field.
     */
    public TblMultiplayerWarNews(int _worldID, int _warID, int _primaryWPlayerID, int _targetWPlayerID, int _warType, int _warWin, int _warStatus, int _turnNumber, String _warBattleData) {
        this._worldID = _worldID;
        this._warID = _warID;
        this._primaryWPlayerID = _primaryWPlayerID;
        this._targetWPlayerID = _targetWPlayerID;
        this._warType = _warType;
        this._warWin = _warWin;
        this._warStatus = _warStatus;
        this._turnNumber = _turnNumber;
        this._warBattleData = _warBattleData;
    }
}
