package com.obbetec.latinamericaempire2027.db;

/**
 * This is the table that saves the relations data for the players in the worldID.
 * It saves the worldID, playerID owner of the relationsData, and the relations table data.
 */

public class TblMultiplayerRelations {
    /**
     * One row per world and player pair; the relations table itself is packed into a single
     * String.
     */
    private int _worldID;
    private int _playerID;
    private String _relationsData;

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

    public String get_relationsData() {
        return _relationsData;
    }

    public void set_relationsData(String _relationsData) {
        this._relationsData = _relationsData;
    }

    public TblMultiplayerRelations() {
    }

    /**
     * No checks are made; a null relations String is stored as is.
     */
    public TblMultiplayerRelations(int _worldID, int _playerID, String _relationsData) {
        this._worldID = _worldID;
        this._playerID = _playerID;
        this._relationsData = _relationsData;
    }
}
