package com.obbetec.latinamericaempire2027.db;

/**
 * This is the table that saves the relations actions.
 * It saves the worldID, playerID owner of the relationsActionsData, and the relations actions data.
 */

public class TblMultiplayerRelationsActions {
    /**
     * Keyed by world and player like the relations row; the actions are packed into one String.
     */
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

    public String get_relationsActionsData() {
        return _relationsActionsData;
    }

    public void set_relationsActionsData(String _relationsActionsData) {
        this._relationsActionsData = _relationsActionsData;
    }

    private String _relationsActionsData;

    public TblMultiplayerRelationsActions() {
    }

    /**
     * Stores the three values directly, with null allowed for the actions data.
     */
    public TblMultiplayerRelationsActions(int _worldID, int _playerID, String _relationsActionsData) {
        this._worldID = _worldID;
        this._playerID = _playerID;
        this._relationsActionsData = _relationsActionsData;
    }
}
