/*
 * Holds one record of five int values and a String _SpyArray, accessed through plain getters and
 * setters or set together by the six-argument constructor; nothing is validated or derived.
 */
package com.obbetec.latinamericaempire2027.db;

public class TblSpyNews {
	private int 	_SpyID;
	private int 	_PrimarySPlayerID;
	private int 	_TargetSPlayerID;
	private int 	_SpyOP;	
	/**
	 * _SpyOPData is an int, unlike the String _SpyArray, so it carries one number only.
	 */
	private int 	_SpyOPData;	
	private String 	_SpyArray;

	/**
	 * Leaves all ints at 0 and _SpyArray null.
	 */
	public TblSpyNews(){}

	public int get_PrimarySPlayerID() {
		return _PrimarySPlayerID;
	}

	public String get_SpyArray() {
		return _SpyArray;
	}

	public int get_SpyID() {
		return _SpyID;
	}

	public int get_SpyOP() {
		return _SpyOP;
	}

	public int get_SpyOPData() {
		return _SpyOPData;
	}

	public int get_TargetSPlayerID() {
		return _TargetSPlayerID;
	}

	public void set_PrimarySPlayerID(int _PrimarySPlayerID) {
		this._PrimarySPlayerID = _PrimarySPlayerID;
	}

	public void set_SpyArray(String _SpyArray) {
		this._SpyArray = _SpyArray;
	}

	public void set_SpyID(int _SpyID) {
		this._SpyID = _SpyID;
	}

	public void set_SpyOP(int _SpyOP) {
		this._SpyOP = _SpyOP;
	}

	public void set_SpyOPData(int _SpyOPData) {
		this._SpyOPData = _SpyOPData;
	}

	public void set_TargetSPlayerID(int _TargetSPlayerID) {
		this._TargetSPlayerID = _TargetSPlayerID;
	}
	
	/**
	 * Parameters follow the field declaration order, _SpyID first and _SpyArray last.
	 */
	public TblSpyNews( int _SpyID,
	 int _PrimarySPlayerID,
	 int _TargetSPlayerID,
	 int _SpyOP,
	 int _SpyOPData,
	 String _SpyArray){
			this._SpyID = _SpyID;
			this._PrimarySPlayerID = _PrimarySPlayerID;
			this._TargetSPlayerID = _TargetSPlayerID;
			this._SpyOP = _SpyOP;
			this._SpyOPData = _SpyOPData;
			this._SpyArray = _SpyArray;
	}
	

}
