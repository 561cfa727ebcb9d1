/*
 * Holds one economy news entry identified by _worldID, _newsID and _playerID, plus a _turnNumber,
 * with its contents in the unparsed String _economyNewsData. Unlike TblEconomyNews, this class
 * keeps its news ID, which get_newsID returns.
 */
package com.obbetec.latinamericaempire2027.db;

public class TblMultiplayerEconomyNews 
{
	private int _worldID;
	private int _newsID;
	private int _playerID;
	private int _turnNumber;
	private String _economyNewsData;
	
	public TblMultiplayerEconomyNews()
	{
			
	}

	public String get_economyNewsData() {
		return _economyNewsData;
	}

	public int get_newsID() {
		return _newsID;
	}

	public int get_playerID() {
		return _playerID;
	}

	public int get_turnNumber() {
		return _turnNumber;
	}

	public int get_worldID() {
		return _worldID;
	}

	public void set_economyNewsData(String economyNewsData) {
		_economyNewsData = economyNewsData;
	}

	public void set_newsID(int newsID) {
		_newsID = newsID;
	}

	public void set_playerID(int playerID) {
		_playerID = playerID;
	}

	public void set_turnNumber(int turnNumber) {
		_turnNumber = turnNumber;
	}

	public void set_worldID(int worldID) {
		_worldID = worldID;
	}

	public TblMultiplayerEconomyNews(int worldID, int newsID, int playerID,
			int turnNumber, String economyNewsData) {
		super();
		// Four int arguments come before the String, so a mix-up among worldID, newsID, playerID
		// and turnNumber would go unnoticed when compiling.
		_worldID = worldID;
		_newsID = newsID;
		_playerID = playerID;
		_turnNumber = turnNumber;
		_economyNewsData = economyNewsData;
	}
	

}
