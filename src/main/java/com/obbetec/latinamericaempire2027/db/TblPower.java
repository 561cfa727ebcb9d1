/*
 * Holds one player's power figures: an int player ID, land and conquered count, plus long civilian
 * and rebel counts. Both constructors and all setters assign without checks, and the getters
 * return the stored values.
 */
package com.obbetec.latinamericaempire2027.db;

// database table for player power
public class TblPower
{
	private int _PPlayerID;
	private int _PLand;
	/**
	 * Civilians and rebels are long, so they can hold counts above 2147483647 that the int land
	 * and conquered fields would overflow.
	 */
	private long _PCivilians;
	private long _PRebels;
	private int _PConquered;
					
	public TblPower()
	{
		// constructor
	}
	
	// getters
	public long get_PCivilians()
	{
		return this._PCivilians;
	}
	
	public int get_PConquered()
	{
		return this._PConquered;
	}
	
	public int get_PLand()
	{
		return this._PLand;
	}
	
	public int get_PPlayerID()
	{
		return this._PPlayerID;
	}
	
	public long get_PRebels()
	{
		return this._PRebels;
	}
	
	// setters
	public void set_PCivilians(long PCivilians)
	{
		this._PCivilians = PCivilians;
	}
	
	public void set_PConquered(int PConquered)
	{
		this._PConquered = PConquered;
	}
	
	public void set_PLand(int PLand)
	{
		this._PLand = PLand;
	}
	
	public void set_PPlayerID(int PPlayerID)
	{
		this._PPlayerID = PPlayerID;
	}
	
	public void set_PRebels(long PRebels)
	{
		this._PRebels = PRebels;
	}
	
	public TblPower(int PPlayerID, int PLand, long PCivilians, long PRebels, int PConquered)
	{
		// Arguments are taken in the order player ID, land, civilians, rebels, conquered, which
		// differs from the alphabetical order of the getters.
		this._PPlayerID = PPlayerID;
		this._PLand = PLand;
		this._PCivilians = PCivilians;
		this._PRebels = PRebels;
		this._PConquered = PConquered;
	}
}
