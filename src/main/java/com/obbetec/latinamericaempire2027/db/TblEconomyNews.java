/*
 * Holds one economy record of six ints, led by _EconomyPlayerID, all stored and returned without
 * checks. A news ID can be passed in through set_EconomyNewsID or the constructor, but it cannot
 * be read back. So two objects built with different news IDs and the same other values hold
 * identical field values.
 */
package com.obbetec.latinamericaempire2027.db;

public class TblEconomyNews
{
	private int _EconomyPlayerID;
	private int _EconomyType;
	private int _EconomyUnitType;
	private int _EconomyTotalPrice;
	private int _EconomyUnitsBought;
	private int _EconomySupplier;
	
	/**
	 * After this constructor all six fields are 0 until their setters run.
	 */
	public TblEconomyNews()
	{
			
	}
	public int get_EconomyPlayerID() {
		return _EconomyPlayerID;
	}
	public int get_EconomySupplier() {
		return _EconomySupplier;
	}
	public int get_EconomyTotalPrice() {
		return _EconomyTotalPrice;
	}
	public int get_EconomyType() {
		return _EconomyType;
	}
	public int get_EconomyUnitType() {
		return _EconomyUnitType;
	}
	public int get_EconomyUnitsBought() {
		return _EconomyUnitsBought;
	}
	// The news ID is not stored in this object.
	public void set_EconomyNewsID(int _EconomyNewsID) {
		
	}
	public void set_EconomyPlayerID(int _EconomyPlayerID) {
		this._EconomyPlayerID = _EconomyPlayerID;
	}
	public void set_EconomySupplier(int _EconomySupplier) {
		this._EconomySupplier = _EconomySupplier;
	}
	public void set_EconomyTotalPrice(int _EconomyTotalPrice) {
		this._EconomyTotalPrice = _EconomyTotalPrice;
	}
	public void set_EconomyType(int _EconomyType) {
		this._EconomyType = _EconomyType;
	}
	public void set_EconomyUnitType(int _EconomyUnitType) {
		this._EconomyUnitType = _EconomyUnitType;
	}
	public void set_EconomyUnitsBought(int _EconomyUnitsBought) {
		this._EconomyUnitsBought = _EconomyUnitsBought;
	}
	// EconomyNewsID is accepted but not stored.
	public TblEconomyNews(int EconomyNewsID, int EconomyPlayerID, int EconomyType,
			int EconomyUnitType, int EconomyTotalPrice,
			int EconomyUnitsBought, int EconomySupplier) {
		super();
		// The first argument is skipped, so the second one, EconomyPlayerID, is the first value
		// kept. For example, new TblEconomyNews(5, 12, ...) gives get_EconomyPlayerID() == 12.
		_EconomyPlayerID = EconomyPlayerID;
		_EconomyType = EconomyType;
		_EconomyUnitType = EconomyUnitType;
		_EconomyTotalPrice = EconomyTotalPrice;
		_EconomyUnitsBought = EconomyUnitsBought;
		_EconomySupplier = EconomySupplier;
	}
	
}
