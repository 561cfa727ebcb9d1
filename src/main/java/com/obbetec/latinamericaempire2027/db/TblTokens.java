/*
 * Pairs an int _UserID with a String _BuyData through getters, setters and two constructors,
 * storing both unchanged.
 */
package com.obbetec.latinamericaempire2027.db;

public class TblTokens {

	private int _UserID;
	private String _BuyData; 
	
	public String get_BuyData() {
		return _BuyData;
	}
	public int get_UserID() {
		return _UserID;
	}
	public void set_BuyData(String _BuyData) {
		this._BuyData = _BuyData;
	}
	public void set_UserID(int _UserID) {
		this._UserID = _UserID;
	}
	/**
	 * Leaves _UserID at 0 and _BuyData null.
	 */
	public TblTokens()
	{}
	
	public TblTokens(int userID, String BuyData) {
		this._UserID = userID;
		this._BuyData = BuyData;
	}
	

}
