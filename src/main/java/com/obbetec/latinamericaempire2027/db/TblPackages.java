/*
 * Holds a buy ID paired with a package-data string, set through either constructor or the setters;
 * after the empty constructor the ID reads 0 and the data reads null.
 */
package com.obbetec.latinamericaempire2027.db;

// database table for package data
public class TblPackages
{
	private int _buyID;
	private String _packageData;
					
	public TblPackages()
	{
		// constructor
	}
	
	// getters
	public int get_buyID()
	{
		return this._buyID;
	}
	
	public String get_packageData()
	{
		return this._packageData;
	}
	
	// setters
	public void set_buyID(int buyID)
	{
		this._buyID = buyID;
	}
	
	public void set_packageData(String packageData)
	{
		this._packageData = packageData;
	}
	
	public TblPackages(int buyID, String packageData)
	{
		this._buyID = buyID;
		this._packageData = packageData;
	}
}
