/*
 * Holds one borders row identified by both _worldID and _playerID, with its contents in the String
 * _bordersData, which is stored and returned as given.
 */
package com.obbetec.latinamericaempire2027.db;

public class TblMultiplayerBorders 
{
	private int _worldID;
	private int _playerID;
	private String _bordersData;
	
	public TblMultiplayerBorders()
	{
			
	}

	public String get_bordersData() {
		return _bordersData;
	}

	public int get_playerID() {
		return _playerID;
	}

	public int get_worldID() {
		return _worldID;
	}

	public void set_bordersData(String bordersData) {
		_bordersData = bordersData;
	}

	public void set_playerID(int playerID) {
		_playerID = playerID;
	}

	public void set_worldID(int worldID) {
		_worldID = worldID;
	}

	/**
	 * Takes worldID before playerID; both are ints, so swapping them still compiles.
	 */
	public TblMultiplayerBorders(int worldID, int playerID, String bordersData) {
		super();
		_worldID = worldID;
		_playerID = playerID;
		_bordersData = bordersData;
	}
	

}
