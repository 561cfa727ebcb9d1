/*
 * Holds one row of eight values keyed by _PlayerID: six more ints and one String, _PlayerData, all
 * kept as given with no parsing or checks. The row is filled either by the setters after the empty
 * constructor or in one call by the eight-argument constructor.
 */
package com.obbetec.latinamericaempire2027.db;

public class TblCountry
{
	private int _PlayerID;
	private int _Difficulty;
	private int _Land;
	private String _PlayerData;
	private int _Rank;
	private int _Score;
	private int _PositionAndStatus;
	private int _IsPlayer;
	public TblCountry()
	{
			
	}
	public int get_Difficulty() {
		return _Difficulty;
	}
	public int get_IsPlayer() {
		return _IsPlayer;
	}
	public int get_Land() {
		return _Land;
	}
	public String get_PlayerData() {
		return _PlayerData;
	}
	public int get_PlayerID() {
		return _PlayerID;
	}
	public int get_PositionAndStatus() {
		return _PositionAndStatus;
	}
	public int get_Rank() {
		return _Rank;
	}
	public int get_Score() {
		return _Score;
	}
	public void set_Difficulty(int difficulty) {
		_Difficulty = difficulty;
	}
	public void set_IsPlayer(int isPlayer) {
		_IsPlayer = isPlayer;
	}
	public void set_Land(int land) {
		_Land = land;
	}
	public void set_PlayerData(String playerData) {
		_PlayerData = playerData;
	}
	public void set_PlayerID(int playerID) {
		_PlayerID = playerID;
	}
	public void set_PositionAndStatus(int positionAndStatus) {
		_PositionAndStatus = positionAndStatus;
	}
	public void set_Rank(int rank) {
		_Rank = rank;
	}
	public void set_Score(int score) {
		_Score = score;
	}
	/**
	 * Arguments follow field declaration order, from playerID first to isPlayer last. With the
	 * empty constructor instead, the ints start at 0 and _PlayerData at null until they are set.
	 */
	public TblCountry(int playerID, int difficulty, int land,
			String playerData, int rank, int score, int positionAndStatus, int isPlayer) {
		super();
		_PlayerID = playerID;
		_Difficulty = difficulty;
		_Land = land;
		_PlayerData = playerData;
		_Rank = rank;
		_Score = score;
		_PositionAndStatus = positionAndStatus;
		_IsPlayer = isPlayer;
	}
	
}
