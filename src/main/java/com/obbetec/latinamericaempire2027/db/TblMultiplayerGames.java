/*
 * Holds one multiplayer world's row as plain mutable state: a world ID, seven fixed player slots
 * that each pair a player ID with a status code, the player count, whose turn it is, turn and play
 * counters, and the world data as a String. Callers either build an empty instance and fill it
 * through setters, or pass all twenty-one values to the full constructor at once. No method checks
 * or derives anything, so keeping the slots, the player count and the turn holder consistent is up
 * to the code that sets them.
 */
package com.obbetec.latinamericaempire2027.db;

/**
 * This is the table that saves the multiplayer games data.
 * It saves the worldID, player IDs and their respective status, the current number of players playing the world,
 * whose player plays the turn, the turn number, the turn time, the game playing time and the data of the world.
 */

public class TblMultiplayerGames {
    private int _worldID;
    /**
     * Slots 1 to 7 are separate field pairs, not an array, so code that walks the players must
     * call each numbered getter or setter by name. Adding an eighth slot means new fields, new
     * accessors and new constructor parameters.
     */
    private int _playerID1, _playerStatus1;
    private int _playerID2, _playerStatus2;
    private int _playerID3, _playerStatus3;
    private int _playerID4, _playerStatus4;
    private int _playerID5, _playerStatus5;
    private int _playerID6, _playerStatus6;
    private int _playerID7, _playerStatus7;

    public int get_worldID() {
        return _worldID;
    }

    public void set_worldID(int _worldID) {
        this._worldID = _worldID;
    }

    public int get_playerID1() {
        return _playerID1;
    }

    public void set_playerID1(int _playerID1) {
        this._playerID1 = _playerID1;
    }

    public int get_playerStatus1() {
        return _playerStatus1;
    }

    public void set_playerStatus1(int _playerStatus1) {
        this._playerStatus1 = _playerStatus1;
    }

    public int get_playerID2() {
        return _playerID2;
    }

    public void set_playerID2(int _playerID2) {
        this._playerID2 = _playerID2;
    }

    public int get_playerStatus2() {
        return _playerStatus2;
    }

    public void set_playerStatus2(int _playerStatus2) {
        this._playerStatus2 = _playerStatus2;
    }

    public int get_playerID3() {
        return _playerID3;
    }

    public void set_playerID3(int _playerID3) {
        this._playerID3 = _playerID3;
    }

    public int get_playerStatus3() {
        return _playerStatus3;
    }

    public void set_playerStatus3(int _playerStatus3) {
        this._playerStatus3 = _playerStatus3;
    }

    public int get_playerID4() {
        return _playerID4;
    }

    public void set_playerID4(int _playerID4) {
        this._playerID4 = _playerID4;
    }

    public int get_playerStatus4() {
        return _playerStatus4;
    }

    public void set_playerStatus4(int _playerStatus4) {
        this._playerStatus4 = _playerStatus4;
    }

    public int get_playerID5() {
        return _playerID5;
    }

    public void set_playerID5(int _playerID5) {
        this._playerID5 = _playerID5;
    }

    public int get_playerStatus5() {
        return _playerStatus5;
    }

    public void set_playerStatus5(int _playerStatus5) {
        this._playerStatus5 = _playerStatus5;
    }

    public int get_playerID6() {
        return _playerID6;
    }

    public void set_playerID6(int _playerID6) {
        this._playerID6 = _playerID6;
    }

    public int get_playerStatus6() {
        return _playerStatus6;
    }

    public void set_playerStatus6(int _playerStatus6) {
        this._playerStatus6 = _playerStatus6;
    }

    public int get_playerID7() {
        return _playerID7;
    }

    public void set_playerID7(int _playerID7) {
        this._playerID7 = _playerID7;
    }

    public int get_playerStatus7() {
        return _playerStatus7;
    }

    public void set_playerStatus7(int _playerStatus7) {
        this._playerStatus7 = _playerStatus7;
    }

    /**
     * Returned as stored and not counted from the filled slots, so it matches them only if whoever
     * sets the slots also updates it.
     */
    public int get_playersPlaying() {
        return _playersPlaying;
    }

    public void set_playersPlaying(int _playersPlaying) {
        this._playersPlaying = _playersPlaying;
    }

    /**
     * Declared after its accessors, which Java allows because field position in a class does not
     * affect method bodies.
     */
    private int _playersPlaying;

    public int get_playerTurn() {
        return _playerTurn;
    }

    public void set_playerTurn(int _playerTurn) {
        this._playerTurn = _playerTurn;
    }
    /**
     * Not tied to any slot; nothing here checks that it matches a player ID or slot number that is
     * actually filled.
     */
    private int _playerTurn;

    public int get_gameTurnNumber() {
        return _gameTurnNumber;
    }

    public void set_gameTurnNumber(int _gameTurnNumber) {
        this._gameTurnNumber = _gameTurnNumber;
    }

    private int _gameTurnNumber;

    public int get_gameTurnTime() {
        return _gameTurnTime;
    }

    public void set_gameTurnTime(int _gameTurnTime) {
        this._gameTurnTime = _gameTurnTime;
    }

    private int _gameTurnTime;

    public int get_gamePlayTime() {
        return _gamePlayTime;
    }

    public void set_gamePlayTime(int _gamePlayTime) {
        this._gamePlayTime = _gamePlayTime;
    }

    private int _gamePlayTime;

    /**
     * Returns null when the row came from the default constructor and the data was never set.
     */
    public String get_gameData() {
        return _gameData;
    }

    public void set_gameData(String _gameData) {
        this._gameData = _gameData;
    }

    private String _gameData;

    /**
     * Leaves every int at 0 and the game data at null, so reading before setting yields those
     * defaults rather than an error.
     */
    public TblMultiplayerGames() {
    }

    /**
     * Twenty of the parameters are ints and all are positional, so passing slot 2's status where
     * its ID goes compiles and silently stores the swapped values. The order is the world, then ID
     * and status for slots 1 to 7, then players playing, turn holder, turn number, turn time, play
     * time and data.
     */
    public TblMultiplayerGames(int _worldID, int _playerID1, int _playerStatus1, int _playerID2, int _playerStatus2, int _playerID3, int _playerStatus3, int _playerID4, int _playerStatus4, int _playerID5, int _playerStatus5, int _playerID6, int _playerStatus6, int _playerID7, int _playerStatus7, int _playersPlaying, int _playerTurn, int _gameTurnNumber, int _gameTurnTime, int _gamePlayTime, String _gameData) {
        this._worldID = _worldID;
        this._playerID1 = _playerID1;
        this._playerStatus1 = _playerStatus1;
        this._playerID2 = _playerID2;
        this._playerStatus2 = _playerStatus2;
        this._playerID3 = _playerID3;
        this._playerStatus3 = _playerStatus3;
        this._playerID4 = _playerID4;
        this._playerStatus4 = _playerStatus4;
        this._playerID5 = _playerID5;
        this._playerStatus5 = _playerStatus5;
        this._playerID6 = _playerID6;
        this._playerStatus6 = _playerStatus6;
        this._playerID7 = _playerID7;
        this._playerStatus7 = _playerStatus7;
        this._playersPlaying = _playersPlaying;
        this._playerTurn = _playerTurn;
        this._gameTurnNumber = _gameTurnNumber;
        this._gameTurnTime = _gameTurnTime;
        this._gamePlayTime = _gamePlayTime;
        // The String is stored by reference as passed, null included.
        this._gameData = _gameData;
    }
}
