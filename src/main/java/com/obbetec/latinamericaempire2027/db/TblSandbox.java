/*
 * Pairs an int _sandID with a String _sandData through getters, setters and two constructors,
 * storing both values unchanged.
 */
package com.obbetec.latinamericaempire2027.db;

public class TblSandbox {
	private int		_sandID;
	private String		_sandData;
	
	public String get_sandData() {
		return _sandData;
	}
	public int get_sandID() {
		return _sandID;
	}
	public void set_sandData(String _sandData) {
		this._sandData = _sandData;
	}
	public void set_sandID(int _sandID) {
		this._sandID = _sandID;
	}
	
	/**
	 * Leaves _sandID at 0 and _sandData null.
	 */
	public TblSandbox()
	{
	}
	
	public TblSandbox(int sandID, String SandData) {
		this._sandID = sandID;
		this._sandData = SandData;
	}
	
	
	

}
