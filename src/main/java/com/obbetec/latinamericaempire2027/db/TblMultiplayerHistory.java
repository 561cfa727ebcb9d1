/*
 * Holds one world's history record as mutable fields: world ID, theme code, player total and
 * winner as ints, and the history itself as a String. The fields are set one by one through
 * setters or all at once through the full constructor, and no validation is done.
 */
package com.obbetec.latinamericaempire2027.db;

/**
 * This is the table that saves the multiplayer worlds history.
 * It saves the worldID, the world theme, the total number of players, the world winner and the history data.
 */

public class TblMultiplayerHistory {
    private int _worldID;

    public int get_worldID() {
        return _worldID;
    }

    public void set_worldID(int _worldID) {
        this._worldID = _worldID;
    }

    public int get_worldTheme() {
        return _worldTheme;
    }

    public void set_worldTheme(int _worldTheme) {
        this._worldTheme = _worldTheme;
    }

    public int get_playersTotal() {
        return _playersTotal;
    }

    public void set_playersTotal(int _playersTotal) {
        this._playersTotal = _playersTotal;
    }

    /**
     * A plain int with no link to any player list here; it reads 0 until set when the default
     * constructor is used.
     */
    public int get_worldWinner() {
        return _worldWinner;
    }

    public void set_worldWinner(int _worldWinner) {
        this._worldWinner = _worldWinner;
    }

    public String get_historyData() {
        return _historyData;
    }

    public void set_historyData(String _historyData) {
        this._historyData = _historyData;
    }

    private int _worldTheme;
    private int _playersTotal;
    private int _worldWinner;
    private String _historyData;


    public TblMultiplayerHistory() {
    }

    /**
     * The four leading int parameters are positional, so swapping the theme and the player total
     * compiles without complaint.
     */
    public TblMultiplayerHistory(int _worldID, int _worldTheme, int _playersTotal, int _worldWinner, String _historyData) {
        this._worldID = _worldID;
        this._worldTheme = _worldTheme;
        this._playersTotal = _playersTotal;
        this._worldWinner = _worldWinner;
        this._historyData = _historyData;
    }
}
