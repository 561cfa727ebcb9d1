/*
 * Holds one settings record of nine int values and two String values, _ReferrerID and
 * _ReferrerData. Getters and setters are listed alphabetically, and the record is filled either by
 * setters on an empty object or by the eleven-argument constructor; no value is checked or
 * derived.
 */
package com.obbetec.latinamericaempire2027.db;

public class TblSettings {
	

	/**
	 * The int fields from here on carry no declared range; whatever int is set is what the getters
	 * return.
	 */
	private int _ID;
	private int _Sound; 
	private int _LangID; 
	private int _Login; 
	private int _Review; 
	private int _Like; 
	private int _GooglePlus; 
	private int _Buy; 
	private int _Win;
	private String _ReferrerID;
	private String _ReferrerData;
	public int get_Buy() {
		return _Buy;
	}

	public int get_GooglePlus() {
		return _GooglePlus;
	}

	public int get_ID() {
		return _ID;
	}

	public int get_LangID() {
		return _LangID;
	}

	public int get_Like() {
		return _Like;
	}

	public int get_Login() {
		return _Login;
	}

	public String get_ReferrerData() {
		return _ReferrerData;
	}

	public String get_ReferrerID() {
		return _ReferrerID;
	}

	public int get_Review() {
		return _Review;
	}

	public int get_Sound() {
		return _Sound;
	}

	public int get_Win() {
		return _Win;
	}

	public void set_Buy(int _Buy) {
		this._Buy = _Buy;
	}

	public void set_GooglePlus(int _GooglePlus) {
		this._GooglePlus = _GooglePlus;
	}

	public void set_ID(int _ID) {
		this._ID = _ID;
	}

	public void set_LangID(int _LangID) {
		this._LangID = _LangID;
	}

	public void set_Like(int _Like) {
		this._Like = _Like;
	}

	public void set_Login(int _Login) {
		this._Login = _Login;
	}

	public void set_ReferrerData(String _ReferrerData) {
		this._ReferrerData = _ReferrerData;
	}

	public void set_ReferrerID(String _ReferrerID) {
		this._ReferrerID = _ReferrerID;
	}

	public void set_Review(int _Review) {
		this._Review = _Review;
	}

	public void set_Sound(int _Sound) {
		this._Sound = _Sound;
	}

	public void set_Win(int _Win) {
		this._Win = _Win;
	}

	/**
	 * Leaves every int at 0 and both referrer Strings null, so callers reading them must allow for
	 * null.
	 */
	public TblSettings() {
	}
	
	/**
	 * Parameters follow the field declaration order, _ID first and _ReferrerData last, not the
	 * alphabetical order of the accessors.
	 */
	public TblSettings(int _ID, int _Sound,int _LangID,int _Login,int _Review,int _Like,int _GooglePlus,int _Buy,int _Win,String _ReferrerID,String _ReferrerData) {
		this._ID = _ID;
		this._Sound = _Sound;
		this._LangID = _LangID;
		this._Login = _Login;
		this._Review = _Review;
		this._Like = _Like;
		this._GooglePlus = _GooglePlus;
		this._Buy = _Buy;
		this._Win = _Win;
		this._ReferrerID = _ReferrerID;
		this._ReferrerData = _ReferrerData;
	}

}
