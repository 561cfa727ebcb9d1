/*
 * Holds one entry of the multiplayer players list: a player ID, friend and contact flags stored as
 * ints, nickname and country as Strings, and win count, loss count and score. Entries are filled
 * through setters or the eight-argument constructor, and nothing here validates or derives any
 * value.
 */
package com.obbetec.latinamericaempire2027.db;

/**
 * This is the table that saves the multiplayer players list.
 * It saves the playerID, whether the player is a friend, the player nickname and country, worlds won and worlds
 * lost, world score, and whether or not contact is allowed.
 */

public class TblMultiplayerPlayersList {
    private int _playerID;

    public int get_playerID() {
        return _playerID;
    }

    public void set_playerID(int _playerID) {
        this._playerID = _playerID;
    }

    /**
     * Stored as an int rather than a boolean, so any value can be set; any meaning beyond the
     * number is left to the callers.
     */
    public int get_friend() {
        return _friend;
    }

    public void set_friend(int _friend) {
        this._friend = _friend;
    }

    public String get_nickname() {
        return _nickname;
    }

    public void set_nickname(String _nickname) {
        this._nickname = _nickname;
    }

    public String get_country() {
        return _country;
    }

    public void set_country(String _country) {
        this._country = _country;
    }

    public int get_wins() {
        return _wins;
    }

    public void set_wins(int _wins) {
        this._wins = _wins;
    }

    /**
     * Wins and losses are independent fields with no stored total or ratio, so a caller that
     * computes a ratio must guard the case where both are 0.
     */
    public int get_losts() {
        return _losts;
    }

    public void set_losts(int _losts) {
        this._losts = _losts;
    }

    public int get_worldScore() {
        return _worldScore;
    }

    public void set_worldScore(int _worldScore) {
        this._worldScore = _worldScore;
    }

    public int get_contactAllow() {
        return _contactAllow;
    }

    public void set_contactAllow(int _contactAllow) {
        this._contactAllow = _contactAllow;
    }

    private int _friend;
    private String _nickname;
    private String _country;
    private int _wins;
    private int _losts;
    private int _worldScore;
    private int _contactAllow;


    /**
     * Leaves both Strings null and every number at 0.
     */
    public TblMultiplayerPlayersList() {
    }

    /**
     * Six of the eight parameters are ints and all are positional, so passing the losses before
     * the wins, for example, compiles and stores each count in the other's field.
     */
    public TblMultiplayerPlayersList(int _playerID, int _friend, String _nickname, String _country, int _wins, int _losts, int _worldScore, int _contactAllow) {
        this._playerID = _playerID;
        this._friend = _friend;
        this._nickname = _nickname;
        this._country = _country;
        this._wins = _wins;
        this._losts = _losts;
        this._worldScore = _worldScore;
        this._contactAllow = _contactAllow;
    }
}
