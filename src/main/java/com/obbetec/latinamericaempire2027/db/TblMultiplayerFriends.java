/*
 * Holds one row of ten values, eight ints and two Strings, stored and returned as given with no
 * checks or derived fields. It is filled either by setters after the empty constructor, which
 * leaves the ints at 0 and both Strings null, or by the ten-argument constructor.
 */
package com.obbetec.latinamericaempire2027.db;

public class TblMultiplayerFriends
{
	private int _fID;
	private int _friendID;
	private int _status;
	private int _bonus;
	private String _nickname;
	private String _country;
	private int _wins;
	/**
	 * The getter and setter keep the name _losts unchanged, so code looking for this value must
	 * use get_losts and set_losts.
	 */
	private int _losts;
	private int _worldScore;
	private int _contactAllow;
	
	public TblMultiplayerFriends()
	{
			
	}

	public int get_bonus() {
		return _bonus;
	}

	public int get_contactAllow() {
		return _contactAllow;
	}

	public String get_country() {
		return _country;
	}

	public int get_fID() {
		return _fID;
	}

	public int get_friendID() {
		return _friendID;
	}

	public int get_losts() {
		return _losts;
	}

	public String get_nickname() {
		return _nickname;
	}

	public int get_status() {
		return _status;
	}

	public int get_wins() {
		return _wins;
	}

	public int get_worldScore() {
		return _worldScore;
	}

	public void set_bonus(int bonus) {
		_bonus = bonus;
	}

	public void set_contactAllow(int contactAllow) {
		_contactAllow = contactAllow;
	}

	public void set_country(String country) {
		_country = country;
	}

	public void set_fID(int fID) {
		_fID = fID;
	}

	public void set_friendID(int friendID) {
		_friendID = friendID;
	}

	public void set_losts(int losts) {
		_losts = losts;
	}

	public void set_nickname(String nickname) {
		_nickname = nickname;
	}

	public void set_status(int status) {
		_status = status;
	}

	public void set_wins(int wins) {
		_wins = wins;
	}

	public void set_worldScore(int worldScore) {
		_worldScore = worldScore;
	}

	public TblMultiplayerFriends(int fID, int friendID, int status, int bonus,
			String nickname, String country, int wins, int losts,
			int worldScore, int contactAllow) {
		super();
		// Arguments follow field order. The fifth and sixth, nickname and country, are the only
		// Strings, so swapping one of them with an int fails to compile, but swapping the two with
		// each other compiles.
		_fID = fID;
		_friendID = friendID;
		_status = status;
		_bonus = bonus;
		_nickname = nickname;
		_country = country;
		_wins = wins;
		_losts = losts;
		_worldScore = worldScore;
		_contactAllow = contactAllow;
	}

}
