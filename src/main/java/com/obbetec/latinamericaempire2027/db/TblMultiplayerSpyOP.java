package com.obbetec.latinamericaempire2027.db;

/**
 * This is the table that saves the spy operations data for a given playerID
 * It saves the worldID, playerID owner of the spyOPData, and the spyOPData table data
 */

public class TblMultiplayerSpyOP {
    private int _worldID;
    private int _playerID;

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

    public String get_spyOPData() {
        return _spyOPData;
    }

    public void set_spyOPData(String _spyOPData) {
        this._spyOPData = _spyOPData;
    }

    private String _spyOPData;

    public TblMultiplayerSpyOP() {
    }

    public TblMultiplayerSpyOP(int _worldID, int _playerID, String _spyOPData) {
        this._worldID = _worldID;
        this._playerID = _playerID;
        this._spyOPData = _spyOPData;
    }
}
