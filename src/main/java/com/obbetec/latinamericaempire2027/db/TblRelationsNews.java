/*
 * Holds one record of six values (five ints plus the String _RelationsData), each with a plain
 * getter and setter and two constructors; nothing is computed or checked, so whatever a caller
 * stores is returned unchanged.
 */
package com.obbetec.latinamericaempire2027.db;

public class TblRelationsNews {
	private int		_RelationsID;
	private int 	_PrimaryRPlayerID;
	private int 	_TargetRPlayerID;
	private int 	_RelationsOP;	
	private int 	_RelationsBeforeOP;
	private String 	_RelationsData;

	/**
	 * Leaves every int at 0 and _RelationsData at null until the setters run.
	 */
	public TblRelationsNews(){}

	public int get_PrimaryRPlayerID() {
		return _PrimaryRPlayerID;
	}

	public int get_RelationsBeforeOP() {
		return _RelationsBeforeOP;
	}

	public String get_RelationsData() {
		return _RelationsData;
	}

	public int get_RelationsID() {
		return _RelationsID;
	}

	public int get_RelationsOP() {
		return _RelationsOP;
	}

	public int get_TargetRPlayerID() {
		return _TargetRPlayerID;
	}

	public void set_PrimaryRPlayerID(int _PrimaryRPlayerID) {
		this._PrimaryRPlayerID = _PrimaryRPlayerID;
	}

	public void set_RelationsBeforeOP(int _RelationsBeforeOP) {
		this._RelationsBeforeOP = _RelationsBeforeOP;
	}

	public void set_RelationsData(String _RelationsData) {
		this._RelationsData = _RelationsData;
	}

	public void set_RelationsID(int _RelationsID) {
		this._RelationsID = _RelationsID;
	}

	public void set_RelationsOP(int _RelationsOP) {
		this._RelationsOP = _RelationsOP;
	}

	public void set_TargetRPlayerID(int _TargetRPlayerID) {
		this._TargetRPlayerID = _TargetRPlayerID;
	}

	/**
	 * Takes the six values in the same order the fields are declared, so two adjacent int
	 * arguments swapped by mistake still compile and fill the wrong fields.
	 */
	public TblRelationsNews(int _RelationsID, int _PrimaryRPlayerID,
			int _TargetRPlayerID, int _RelationsOP, int _RelationsBeforeOP,
			String _RelationsData) {
		this._RelationsID = _RelationsID;
		this._PrimaryRPlayerID = _PrimaryRPlayerID;
		this._TargetRPlayerID = _TargetRPlayerID;
		this._RelationsOP = _RelationsOP;
		this._RelationsBeforeOP = _RelationsBeforeOP;
		this._RelationsData = _RelationsData;
	}
	

}
