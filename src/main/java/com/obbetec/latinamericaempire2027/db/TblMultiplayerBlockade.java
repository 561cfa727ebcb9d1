/*
 * Pairs an int _worldID with a String _blockadeData, which is kept as given and never parsed here.
 * After the empty constructor the world ID is 0 and the data is null.
 */
package com.obbetec.latinamericaempire2027.db;

public class TblMultiplayerBlockade
{
	private int _worldID;
	private String _blockadeData; 
	
	public TblMultiplayerBlockade()
	{
			
	}

	public String get_blockadeData() {
		return _blockadeData;
	}

	public int get_worldID() {
		return _worldID;
	}

	public void set_blockadeData(String blockadeData) {
		_blockadeData = blockadeData;
	}

	public void set_worldID(int worldID) {
		_worldID = worldID;
	}

	public TblMultiplayerBlockade(int worldID, String blockadeData) {
		super();
		_worldID = worldID;
		_blockadeData = blockadeData;
	}
	

}
