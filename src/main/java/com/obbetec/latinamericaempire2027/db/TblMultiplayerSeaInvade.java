package com.obbetec.latinamericaempire2027.db;

/**
 * This is the table that saves the multiplayer sea invasions data for each of the players in a given worldID.
 * It saves the worldID, playerID owner of the seaInvadeData, and the seaInvade table data
 */

public class TblMultiplayerSeaInvade {
    /**
     * One sea invasion record per world and player, with the invasion table held as one String.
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

    public String get_seaInvadeData() {
        return _seaInvadeData;
    }

    public void set_seaInvadeData(String _seaInvadeData) {
        this._seaInvadeData = _seaInvadeData;
    }

    private String _seaInvadeData;

    public TblMultiplayerSeaInvade() {
    }

    /**
     * Stores the values directly; a null invasion String is accepted.
     */
    public TblMultiplayerSeaInvade(int _worldID, int _playerID, String _seaInvadeData) {
        this._worldID = _worldID;
        this._playerID = _playerID;
        this._seaInvadeData = _seaInvadeData;
    }
}
