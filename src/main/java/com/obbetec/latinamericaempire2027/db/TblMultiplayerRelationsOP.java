package com.obbetec.latinamericaempire2027.db;

/**
 * This is the table that saves the relations operations data for a given playerID
 * It saves the worldID, playerID owner of the relationsOPData, and the relationsOPData table data
 */

public class TblMultiplayerRelationsOP {
    /**
     * Keyed by world and player; the operations data is a single String per pair.
     */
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

    public String get_relationsOPData() {
        return _relationsOPData;
    }

    public void set_relationsOPData(String _relationsOPData) {
        this._relationsOPData = _relationsOPData;
    }

    private int _playerID;
    private String _relationsOPData;

    public TblMultiplayerRelationsOP() {
    }

    /**
     * Values are stored without checks; the data String may be null.
     */
    public TblMultiplayerRelationsOP(int _worldID, int _playerID, String _relationsOPData) {
        this._worldID = _worldID;
        this._playerID = _playerID;
        this._relationsOPData = _relationsOPData;
    }
}
