/*
 * Holds one relations news entry for a world: a news ID, the primary and target player IDs, an
 * operation code, the turn number and a String of news data. The class only stores and returns
 * these values; sorting or filtering entries by turn or by player is left to callers.
 */
package com.obbetec.latinamericaempire2027.db;

/**
 * This is the table that saves the relations news data
 * It saves the worldID, newsID, primary and target playerIDs, the actual operation done, the turn number, and the
 * actual news data in a String
 */

public class TblMultiplayerRelationsNews {
    private int _worldID;
    /**
     * Assigned by the caller; the class neither generates nor checks it, so two entries can carry
     * the same value.
     */
    private int _newsID;

    public int get_worldID() {
        return _worldID;
    }

    public void set_worldID(int _worldID) {
        this._worldID = _worldID;
    }

    public int get_newsID() {
        return _newsID;
    }

    public void set_newsID(int _newsID) {
        this._newsID = _newsID;
    }

    public int get_primaryRPlayerID() {
        return _primaryRPlayerID;
    }

    public void set_primaryRPlayerID(int _primaryRPlayerID) {
        this._primaryRPlayerID = _primaryRPlayerID;
    }

    public int get_targetRPlayerID() {
        return _targetRPlayerID;
    }

    public void set_targetRPlayerID(int _targetRPlayerID) {
        this._targetRPlayerID = _targetRPlayerID;
    }

    /**
     * An int code whose values are not given any meaning in this class.
     */
    public int get_relationsOP() {
        return _relationsOP;
    }

    public void set_relationsOP(int _relationsOP) {
        this._relationsOP = _relationsOP;
    }

    public int get_turnNumber() {
        return _turnNumber;
    }

    public void set_turnNumber(int _turnNumber) {
        this._turnNumber = _turnNumber;
    }

    public String get_relationsNewsData() {
        return _relationsNewsData;
    }

    public void set_relationsNewsData(String _relationsNewsData) {
        this._relationsNewsData = _relationsNewsData;
    }

    private int _primaryRPlayerID;
    private int _targetRPlayerID;
    private int _relationsOP;
    private int _turnNumber;
    private String _relationsNewsData;


    public TblMultiplayerRelationsNews() {
    }

    /**
     * The primary player ID comes third and the target fourth; swapping them compiles and reverses
     * the two roles in the stored entry.
     */
    public TblMultiplayerRelationsNews(int _worldID, int _newsID, int _primaryRPlayerID, int _targetRPlayerID, int _relationsOP, int _turnNumber, String _relationsNewsData) {
        this._worldID = _worldID;
        this._newsID = _newsID;
        this._primaryRPlayerID = _primaryRPlayerID;
        this._targetRPlayerID = _targetRPlayerID;
        this._relationsOP = _relationsOP;
        this._turnNumber = _turnNumber;
        // Stored as passed, including null.
        this._relationsNewsData = _relationsNewsData;
    }
}
