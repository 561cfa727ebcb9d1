/*
 * Carries the state of one multiplayer world as plain mutable values: twelve world-wide settings
 * and counters, then seven player slots of three ints each (player ID, country selection, score).
 * An instance is filled either by the 33-argument constructor or by the empty constructor followed
 * by setters. It is read back through getters that return each field unchanged. No method reads a
 * field other than its own, so agreement between the slot contents, _playersJoined, _playersTotal
 * and _worldWinner is left entirely to calling code.
 */
package com.obbetec.latinamericaempire2027.db;

/**
 * Does not override equals, hashCode or toString, so two instances holding identical values are
 * unequal under equals and print as the default Object string.
 */
public class TblMultiplayerWorlds
{
	//private variables
	private int _worldID;
	/**
	 * Theme, turn time, money and civilian settings, alliances and password are all raw ints with
	 * no range or enumeration enforced, so any int value, negative included, is stored.
	 */
	private int _worldTheme;
	private int _worldTurnTime;
	private int _worldGetMoney;
	private int _worldGetCivilians;
	private int _worldAlliances;
	private int _worldPassword;
	/**
	 * The only reference-typed field: it stays null after the empty constructor until
	 * set_worldRandom runs, unlike the int fields, which start at 0.
	 */
	private String _worldRandom;
	/**
	 * Stored independently of _playersJoined and of the seven slots; no code here counts filled
	 * slots or keeps joined at or below total.
	 */
	private int _playersTotal;
	private int _playersJoined;
	/**
	 * Not compared with any _playerIDn value here, so a winner that matches no slot is stored
	 * without complaint.
	 */
	private int _worldWinner;
	private int _worldTime;
	
	/**
	 * Each slot is three separate fields sharing a suffix from 1 to 7; they stay together only
	 * when callers use the same suffix for player, country and score.
	 */
	private int _playerID1;
	private int _countrySelect1;
	private int _worldScore1;
	
	private int _playerID2;
	private int _countrySelect2;
	private int _worldScore2;
	
	private int _playerID3;
	private int _countrySelect3;
	private int _worldScore3;
	
	private int _playerID4;
	private int _countrySelect4;
	private int _worldScore4;
	
	private int _playerID5;
	private int _countrySelect5;
	private int _worldScore5;
	
	private int _playerID6;
	private int _countrySelect6;
	private int _worldScore6;
	
	private int _playerID7;
	private int _countrySelect7;
	private int _worldScore7;
	
	// Empty constructor
	public TblMultiplayerWorlds()
	{
		
	}
	// constructor
	public TblMultiplayerWorlds(int worldID, int worldTheme,
			int worldTurnTime, int worldGetMoney,
			int worldGetCivilians, int worldAlliances, int worldPassword,
			String worldRandom, 
			int playersTotal, int playersJoined, int worldWinner, int worldTime,
			int playerID1, int countrySelect1, int worldScore1,
			int playerID2, int countrySelect2, int worldScore2,
			int playerID3, int countrySelect3, int worldScore3,
			int playerID4, int countrySelect4, int worldScore4,
			int playerID5, int countrySelect5, int worldScore5,
			int playerID6, int countrySelect6, int worldScore6,
			int playerID7, int countrySelect7, int worldScore7)
	{
		// Assigns all 33 arguments positionally; every one except worldRandom is an int, so
		// swapping two int arguments still compiles and silently stores each in the other's field.
		_worldID = worldID;
		_worldTheme = worldTheme;
		_worldTurnTime = worldTurnTime;
		_worldGetMoney = worldGetMoney;
		_worldGetCivilians = worldGetCivilians;
		_worldAlliances = worldAlliances;
		_worldPassword = worldPassword;
		_worldRandom = worldRandom;
		// Counts are stored as given, so a call with playersJoined 9 and playersTotal 7 yields an
		// instance reporting both numbers unchanged.
		_playersTotal = playersTotal;
		_playersJoined = playersJoined;
		_worldWinner = worldWinner;
		_worldTime = worldTime;
		
		// Slot 1 takes arguments 13 to 15, and each following slot takes the next three, so slot 7
		// takes arguments 31 to 33.
		_playerID1 = playerID1;
		_countrySelect1 = countrySelect1;
		_worldScore1 = worldScore1;
		
		_playerID2 = playerID2;
		_countrySelect2 = countrySelect2;
		_worldScore2 = worldScore2;
		
		_playerID3 = playerID3;
		_countrySelect3 = countrySelect3;
		_worldScore3 = worldScore3;
		
		_playerID4 = playerID4;
		_countrySelect4 = countrySelect4;
		_worldScore4 = worldScore4;
		
		_playerID5 = playerID5;
		_countrySelect5 = countrySelect5;
		_worldScore5 = worldScore5;
		
		_playerID6 = playerID6;
		_countrySelect6 = countrySelect6;
		_worldScore6 = worldScore6;
		
		_playerID7 = playerID7;
		_countrySelect7 = countrySelect7;
		_worldScore7 = worldScore7;
	}
	
	// getting the single elements
	public int get_worldID()
	{
		// Returns the field directly; after the empty constructor with no set_worldID call this is
		// 0.
		return _worldID;
	}
	
	// setting id
	public void set_worldID(int id)
	{
		// Changes only this object's ID; the other 32 fields are untouched.
		this._worldID = id;
	}
	
	public int get_worldTheme()
	{
		return this._worldTheme;
	}
	
	public void set_worldTheme(int worldTheme)
	{
		this._worldTheme = worldTheme;
	}
	
	public int get_worldTurnTime()
	{
		return this._worldTurnTime;
	}
	
	public void set_worldTurnTime(int worldTurnTime)
	{
		this._worldTurnTime = worldTurnTime;
	}
	
	public int get_worldGetMoney()
	{
		return this._worldGetMoney;
	}
	
	public void set_worldGetMoney(int worldGetMoney)
	{
		this._worldGetMoney = worldGetMoney;
	}
	
	public int get_worldGetCivilians()
	{
		return this._worldGetCivilians;
	}
	
	public void set_worldGetCivilians(int worldGetCivilians)
	{
		this._worldGetCivilians = worldGetCivilians;
	}
	
	public int get_worldAlliances()
	{
		return this._worldAlliances;
	}
	
	public void set_worldAlliances(int worldAlliances)
	{
		this._worldAlliances = worldAlliances;
	}
	
	public int get_worldPassword()
	{
		return this._worldPassword;
	}
	
	public void set_worldPassword(int worldPassword)
	{
		this._worldPassword = worldPassword;
	}
	
	public String get_worldRandom()
	{
		// Can return null if null was passed in or nothing set it; it is the only getter here with
		// a reference return type.
		return this._worldRandom;
	}
	
	public void set_worldRandom(String worldRandom)
	{
		this._worldRandom = worldRandom;
	}
	
	public int get_playersTotal()
	{
		return this._playersTotal;
	}
	
	public void set_playersTotal(int playersTotal)
	{
		this._playersTotal = playersTotal;
	}
	
	public int get_playersJoined()
	{
		return this._playersJoined;
	}
	
	public void set_playersJoined(int playersJoined)
	{
		// Accepts any int; nothing clamps it to _playersTotal or to the seven slots.
		this._playersJoined = playersJoined;
	}
	
	public int get_worldWinner()
	{
		return this._worldWinner;
	}
	
	public void set_worldWinner(int worldWinner)
	{
		// Overwrites the winner with any int; no slot player ID is consulted.
		this._worldWinner = worldWinner;
	}
	
	public int get_worldTime()
	{
		return this._worldTime;
	}
	
	public void set_worldTime(int worldTime)
	{
		this._worldTime = worldTime;
	}
	
	
	public int get_playerID1()
	{
		return this._playerID1;
	}
	
	public void set_playerID1(int playerID1)
	{
		// Replaces only slot 1's player ID; that slot's country selection and score keep their
		// previous values, so reassigning a slot needs all three setters.
		this._playerID1 = playerID1;
	}
	
	public int get_countrySelect1()
	{
		return this._countrySelect1;
	}
	
	public void set_countrySelect1(int countrySelect1)
	{
		this._countrySelect1 = countrySelect1;
	}
	
	public int get_worldScore1()
	{
		return this._worldScore1;
	}
	
	public void set_worldScore1(int worldScore1)
	{
		this._worldScore1 = worldScore1;
	}
	
	
	public int get_playerID2()
	{
		return this._playerID2;
	}
	
	public void set_playerID2(int playerID2)
	{
		this._playerID2 = playerID2;
	}
	
	public int get_countrySelect2()
	{
		return this._countrySelect2;
	}
	
	public void set_countrySelect2(int countrySelect2)
	{
		this._countrySelect2 = countrySelect2;
	}
	
	public int get_worldScore2()
	{
		return this._worldScore2;
	}
	
	public void set_worldScore2(int worldScore2)
	{
		this._worldScore2 = worldScore2;
	}
	
	public int get_playerID3()
	{
		return this._playerID3;
	}
	
	public void set_playerID3(int playerID3)
	{
		this._playerID3 = playerID3;
	}
	
	public int get_countrySelect3()
	{
		return this._countrySelect3;
	}
	
	public void set_countrySelect3(int countrySelect3)
	{
		this._countrySelect3 = countrySelect3;
	}
	
	public int get_worldScore3()
	{
		return this._worldScore3;
	}
	
	public void set_worldScore3(int worldScore3)
	{
		this._worldScore3 = worldScore3;
	}
	
	public int get_playerID4()
	{
		return this._playerID4;
	}
	
	public void set_playerID4(int playerID4)
	{
		this._playerID4 = playerID4;
	}
	
	public int get_countrySelect4()
	{
		return this._countrySelect4;
	}
	
	public void set_countrySelect4(int countrySelect4)
	{
		this._countrySelect4 = countrySelect4;
	}
	
	public int get_worldScore4()
	{
		return this._worldScore4;
	}
	
	public void set_worldScore4(int worldScore4)
	{
		this._worldScore4 = worldScore4;
	}
	
	public int get_playerID5()
	{
		return this._playerID5;
	}
	
	public void set_playerID5(int playerID5)
	{
		this._playerID5 = playerID5;
	}
	
	public int get_countrySelect5()
	{
		return this._countrySelect5;
	}
	
	public void set_countrySelect5(int countrySelect5)
	{
		this._countrySelect5 = countrySelect5;
	}
	
	public int get_worldScore5()
	{
		return this._worldScore5;
	}
	
	public void set_worldScore5(int worldScore5)
	{
		this._worldScore5 = worldScore5;
	}
	
	public int get_playerID6()
	{
		return this._playerID6;
	}
	
	public void set_playerID6(int playerID6)
	{
		this._playerID6 = playerID6;
	}
	
	public int get_countrySelect6()
	{
		return this._countrySelect6;
	}
	
	public void set_countrySelect6(int countrySelect6)
	{
		this._countrySelect6 = countrySelect6;
	}
	
	public int get_worldScore6()
	{
		return this._worldScore6;
	}
	
	public void set_worldScore6(int worldScore6)
	{
		this._worldScore6 = worldScore6;
	}
	
	public int get_playerID7()
	{
		return this._playerID7;
	}
	
	public void set_playerID7(int playerID7)
	{
		this._playerID7 = playerID7;
	}
	
	public int get_countrySelect7()
	{
		return this._countrySelect7;
	}
	
	public void set_countrySelect7(int countrySelect7)
	{
		this._countrySelect7 = countrySelect7;
	}
	
	public int get_worldScore7()
	{
		return this._worldScore7;
	}
	
	public void set_worldScore7(int worldScore7)
	{
		// Last of the 21 slot setters; like the rest it returns nothing and performs no check.
		this._worldScore7 = worldScore7;
	}
	
}
