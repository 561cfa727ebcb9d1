/*
 * Holds one row of ten int achievement values next to the int _AUser, and does nothing but store
 * and return them. An object is either built empty with the no-argument constructor and filled by
 * the setters one at a time, or built in one call by the eleven-argument constructor. Both routes
 * write the same eleven fields. No setter checks or converts its argument, so any int a caller
 * passes, negative ones included, comes back unchanged from the matching getter.
 */
package com.obbetec.latinamericaempire2027.db;

public class TblAchievements
{
	private int _AUser;
	
	private int _Achievement1;
	private int _Achievement2;
	private int _Achievement3;
	private int _Achievement4;
	private int _Achievement5;
	private int _Achievement6;
	private int _Achievement7;
	private int _Achievement8;
	private int _Achievement9;
	private int _Achievement10;
	
	/**
	 * Leaves every field at the Java int default of 0, so a getter called before its setter
	 * returns 0 rather than failing.
	 */
	public TblAchievements()
	{
			
	}

	public int get_AUser() {
		return _AUser;
	}

	public int get_Achievement1() {
		return _Achievement1;
	}

	public int get_Achievement10() {
		return _Achievement10;
	}

	public int get_Achievement2() {
		return _Achievement2;
	}

	public int get_Achievement3() {
		return _Achievement3;
	}

	public int get_Achievement4() {
		return _Achievement4;
	}

	public int get_Achievement5() {
		return _Achievement5;
	}

	public int get_Achievement6() {
		return _Achievement6;
	}

	public int get_Achievement7() {
		return _Achievement7;
	}

	public int get_Achievement8() {
		return _Achievement8;
	}

	public int get_Achievement9() {
		return _Achievement9;
	}

	public void set_AUser(int aUser) {
		_AUser = aUser;
	}

	public void set_Achievement1(int achievement1) {
		_Achievement1 = achievement1;
	}

	public void set_Achievement10(int achievement10) {
		_Achievement10 = achievement10;
	}

	public void set_Achievement2(int achievement2) {
		_Achievement2 = achievement2;
	}

	public void set_Achievement3(int achievement3) {
		_Achievement3 = achievement3;
	}

	public void set_Achievement4(int achievement4) {
		_Achievement4 = achievement4;
	}

	public void set_Achievement5(int achievement5) {
		_Achievement5 = achievement5;
	}

	public void set_Achievement6(int achievement6) {
		_Achievement6 = achievement6;
	}

	public void set_Achievement7(int achievement7) {
		_Achievement7 = achievement7;
	}

	public void set_Achievement8(int achievement8) {
		_Achievement8 = achievement8;
	}

	public void set_Achievement9(int achievement9) {
		_Achievement9 = achievement9;
	}
	/**
	 * Arguments run in field order, _AUser first and then achievements 1 to 10. The getters and
	 * setters above instead put 10 right after 1, so a caller who passes values positionally in
	 * that accessor order would put them in the wrong slots.
	 */
	public TblAchievements(int aUser, int achievement1, int achievement2,
			int achievement3, int achievement4, int achievement5,
			int achievement6, int achievement7, int achievement8,
			int achievement9, int achievement10) {
		super();
		_AUser = aUser;
		_Achievement1 = achievement1;
		_Achievement2 = achievement2;
		_Achievement3 = achievement3;
		_Achievement4 = achievement4;
		_Achievement5 = achievement5;
		_Achievement6 = achievement6;
		_Achievement7 = achievement7;
		_Achievement8 = achievement8;
		_Achievement9 = achievement9;
		_Achievement10 = achievement10;
	}

}
