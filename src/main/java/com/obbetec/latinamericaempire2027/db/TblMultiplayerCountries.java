/*
 * Holds one country row identified by _worldID and _playerID, with its contents in the unparsed
 * String _playerData. The empty constructor leaves that String null.
 */
package com.obbetec.latinamericaempire2027.db;

public class TblMultiplayerCountries 
{
	private int _worldID;
	private int _playerID;
	private String _playerData;
	
	public TblMultiplayerCountries()
	{
			
	}

	public String get_playerData() {
		return _playerData;
	}

	public int get_playerID() {
		return _playerID;
	}

	public int get_worldID() {
		return _worldID;
	}

	public void set_playerData(String playerData) {
		_playerData = playerData;
	}

	public void set_playerID(int playerID) {
		_playerID = playerID;
	}

	public void set_worldID(int worldID) {
		_worldID = worldID;
	}

	/**
	 * The two int keys sit next to each other in the signature, so swapping them still compiles.
	 */
	public TblMultiplayerCountries(int worldID, int playerID, String playerData) {
		super();
		_worldID = worldID;
		_playerID = playerID;
		_playerData = playerData;
	}
	

}
