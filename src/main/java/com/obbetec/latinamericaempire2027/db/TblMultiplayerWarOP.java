package com.obbetec.latinamericaempire2027.db;

/**
 * This is the table that saves the operations data for war.
 * It saves the worldID, playerID owner of the warOPData, and the warOPData table data
 */

public class TblMultiplayerWarOP {
    /**
     * Keyed by world and player; the war operations are one String per pair.
     */
    private int _worldID;
    private int _playerID;
    private String _warOPData;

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

    public String get_warOPData() {
        return _warOPData;
    }

    public void set_warOPData(String _warOPData) {
        this._warOPData = _warOPData;
    }

    public TblMultiplayerWarOP() {
    }

    /**
     * Values are stored as given; a null operations String is accepted.
     */
    public TblMultiplayerWarOP(int _worldID, int _playerID, String _warOPData) {
        this._worldID = _worldID;
        this._playerID = _playerID;
        this._warOPData = _warOPData;
    }
}
