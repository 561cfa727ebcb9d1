/*
 * Keeps a player ID and twenty-nine int action values, suffixed 1 to 29, with the same shape as
 * TblRelations. That shape is one field, getter and setter per value, a 30-argument constructor in
 * numeric order, and accessors listed in string order. The two classes share no fields or
 * references, so matching relation n with action n for the same player is up to callers using the
 * same suffix and comparing _RPlayerID with _RAPlayerID themselves. Nothing is computed: each
 * accessor stores or returns one field.
 */
package com.obbetec.latinamericaempire2027.db;

// database table for relations actions
public class TblRelationsActions   
{
	/**
	 * Holds the player the action values belong to; its setter and the constructor accept any int,
	 * zero included.
	 */
	private int _RAPlayerID;
	/**
	 * First of the numbered fields; each stays 0 under the empty constructor until its setter
	 * runs.
	 */
	private int _RelationsAID1;
	private int _RelationsAID2;
	private int _RelationsAID3;
	private int _RelationsAID4;
	private int _RelationsAID5;
	private int _RelationsAID6;
	private int _RelationsAID7;
	private int _RelationsAID8;
	private int _RelationsAID9;
	private int _RelationsAID10;
	private int _RelationsAID11;
	private int _RelationsAID12;
	private int _RelationsAID13;
	private int _RelationsAID14;
	private int _RelationsAID15;
	private int _RelationsAID16;
	private int _RelationsAID17;
	private int _RelationsAID18;
	private int _RelationsAID19;
	private int _RelationsAID20;
	private int _RelationsAID21;
	private int _RelationsAID22;
	private int _RelationsAID23;
	private int _RelationsAID24;
	private int _RelationsAID25;
	private int _RelationsAID26;
	private int _RelationsAID27;
	private int _RelationsAID28;
	/**
	 * Last numbered field; the series stops at 29, matching the count in TblRelations.
	 */
	private int _RelationsAID29;
					
	/**
	 * Sets nothing, so all 30 ints start at 0.
	 */
	public TblRelationsActions()
	{
		// constructor
	}
	
	// getters
	public int get_RAPlayerID()
	{
		return this._RAPlayerID;
	}
	
	/**
	 * Getters follow string order (1, 10 to 19, 2, 20 to 29, 3 to 9); the suffix, not the position
	 * in the file, names the field returned.
	 */
	public int get_RelationsAID1()
	{
		return this._RelationsAID1;
	}

	public int get_RelationsAID10()
	{
		return this._RelationsAID10;
	}

	public int get_RelationsAID11()
	{
		return this._RelationsAID11;
	}

	public int get_RelationsAID12()
	{
		return this._RelationsAID12;
	}

	public int get_RelationsAID13()
	{
		return this._RelationsAID13;
	}

	public int get_RelationsAID14()
	{
		return this._RelationsAID14;
	}

	public int get_RelationsAID15()
	{
		return this._RelationsAID15;
	}

	public int get_RelationsAID16()
	{
		return this._RelationsAID16;
	}

	public int get_RelationsAID17()
	{
		return this._RelationsAID17;
	}

	public int get_RelationsAID18()
	{
		return this._RelationsAID18;
	}

	public int get_RelationsAID19()
	{
		return this._RelationsAID19;
	}

	/**
	 * Returns the field set by the constructor's third argument, the one after RelationsAID1.
	 */
	public int get_RelationsAID2()
	{
		return this._RelationsAID2;
	}

	public int get_RelationsAID20()
	{
		return this._RelationsAID20;
	}

	public int get_RelationsAID21()
	{
		return this._RelationsAID21;
	}

	public int get_RelationsAID22()
	{
		return this._RelationsAID22;
	}

	public int get_RelationsAID23()
	{
		return this._RelationsAID23;
	}

	public int get_RelationsAID24()
	{
		return this._RelationsAID24;
	}

	public int get_RelationsAID25()
	{
		return this._RelationsAID25;
	}

	public int get_RelationsAID26()
	{
		return this._RelationsAID26;
	}

	public int get_RelationsAID27()
	{
		return this._RelationsAID27;
	}

	public int get_RelationsAID28()
	{
		return this._RelationsAID28;
	}

	public int get_RelationsAID29()
	{
		// Returns the last value, set by the constructor's thirtieth argument.
		return this._RelationsAID29;
	}

	public int get_RelationsAID3()
	{
		return this._RelationsAID3;
	}

	public int get_RelationsAID4()
	{
		return this._RelationsAID4;
	}

	public int get_RelationsAID5()
	{
		return this._RelationsAID5;
	}

	public int get_RelationsAID6()
	{
		return this._RelationsAID6;
	}

	public int get_RelationsAID7()
	{
		return this._RelationsAID7;
	}

	public int get_RelationsAID8()
	{
		return this._RelationsAID8;
	}

	/**
	 * Closes the getter list; no getter takes an index, so looping over actions means naming all
	 * 29 methods.
	 */
	public int get_RelationsAID9()
	{
		return this._RelationsAID9;
	}

	// setters
	public void set_RAPlayerID(int RAPlayerID)
	{
		// Changing the player ID leaves all 29 action values unchanged.
		this._RAPlayerID = RAPlayerID;
	}

	/**
	 * Each setter overwrites its single field without validation; the earlier value is lost.
	 */
	public void set_RelationsAID1(int RelationsAID1)
	{
		this._RelationsAID1 = RelationsAID1;
	}

	public void set_RelationsAID10(int RelationsAID10)
	{
		this._RelationsAID10 = RelationsAID10;
	}

	public void set_RelationsAID11(int RelationsAID11)
	{
		this._RelationsAID11 = RelationsAID11;
	}

	public void set_RelationsAID12(int RelationsAID12)
	{
		this._RelationsAID12 = RelationsAID12;
	}

	public void set_RelationsAID13(int RelationsAID13)
	{
		this._RelationsAID13 = RelationsAID13;
	}

	public void set_RelationsAID14(int RelationsAID14)
	{
		this._RelationsAID14 = RelationsAID14;
	}

	public void set_RelationsAID15(int RelationsAID15)
	{
		this._RelationsAID15 = RelationsAID15;
	}

	public void set_RelationsAID16(int RelationsAID16)
	{
		this._RelationsAID16 = RelationsAID16;
	}

	public void set_RelationsAID17(int RelationsAID17)
	{
		this._RelationsAID17 = RelationsAID17;
	}

	public void set_RelationsAID18(int RelationsAID18)
	{
		this._RelationsAID18 = RelationsAID18;
	}

	public void set_RelationsAID19(int RelationsAID19)
	{
		this._RelationsAID19 = RelationsAID19;
	}

	/**
	 * Setter 2 comes after 19 in the listing for the same string-order reason as the getters.
	 */
	public void set_RelationsAID2(int RelationsAID2)
	{
		this._RelationsAID2 = RelationsAID2;
	}

	public void set_RelationsAID20(int RelationsAID20)
	{
		this._RelationsAID20 = RelationsAID20;
	}

	public void set_RelationsAID21(int RelationsAID21)
	{
		this._RelationsAID21 = RelationsAID21;
	}

	public void set_RelationsAID22(int RelationsAID22)
	{
		this._RelationsAID22 = RelationsAID22;
	}

	public void set_RelationsAID23(int RelationsAID23)
	{
		this._RelationsAID23 = RelationsAID23;
	}

	public void set_RelationsAID24(int RelationsAID24)
	{
		this._RelationsAID24 = RelationsAID24;
	}

	public void set_RelationsAID25(int RelationsAID25)
	{
		this._RelationsAID25 = RelationsAID25;
	}

	public void set_RelationsAID26(int RelationsAID26)
	{
		this._RelationsAID26 = RelationsAID26;
	}

	public void set_RelationsAID27(int RelationsAID27)
	{
		this._RelationsAID27 = RelationsAID27;
	}

	public void set_RelationsAID28(int RelationsAID28)
	{
		this._RelationsAID28 = RelationsAID28;
	}

	public void set_RelationsAID29(int RelationsAID29)
	{
		// Highest setter; there is no setter for an index above 29.
		this._RelationsAID29 = RelationsAID29;
	}

	public void set_RelationsAID3(int RelationsAID3)
	{
		this._RelationsAID3 = RelationsAID3;
	}

	public void set_RelationsAID4(int RelationsAID4)
	{
		this._RelationsAID4 = RelationsAID4;
	}

	public void set_RelationsAID5(int RelationsAID5)
	{
		this._RelationsAID5 = RelationsAID5;
	}

	public void set_RelationsAID6(int RelationsAID6)
	{
		this._RelationsAID6 = RelationsAID6;
	}

	public void set_RelationsAID7(int RelationsAID7)
	{
		this._RelationsAID7 = RelationsAID7;
	}

	public void set_RelationsAID8(int RelationsAID8)
	{
		this._RelationsAID8 = RelationsAID8;
	}

	public void set_RelationsAID9(int RelationsAID9)
	{
		// Last setter in the listing despite suffix 9; it writes the ninth value, which the
		// constructor fills from its tenth argument.
		this._RelationsAID9 = RelationsAID9;
	}

	/**
	 * Thirty int parameters: player ID, then values 1 to 29. Example: new TblRelationsActions(12,
	 * 3, 5, ...) stores 12 as the player ID, 3 in _RelationsAID1 and 5 in _RelationsAID2; since
	 * all are ints, swapping two arguments compiles and stores each in the other's field.
	 */
	public TblRelationsActions(int RAPlayerID, int RelationsAID1,
			int RelationsAID2, int RelationsAID3, int RelationsAID4,
			int RelationsAID5, int RelationsAID6, int RelationsAID7,
			int RelationsAID8, int RelationsAID9, int RelationsAID10,
			int RelationsAID11, int RelationsAID12, int RelationsAID13,
			int RelationsAID14, int RelationsAID15, int RelationsAID16,
			int RelationsAID17, int RelationsAID18, int RelationsAID19,
			int RelationsAID20, int RelationsAID21, int RelationsAID22,
			int RelationsAID23, int RelationsAID24, int RelationsAID25,
			int RelationsAID26, int RelationsAID27, int RelationsAID28,
			int RelationsAID29)
	{
		// Assignments run in numeric order and each copies one argument to the field of the same
		// name.
		this._RAPlayerID = RAPlayerID;
		this._RelationsAID1 = RelationsAID1;
		this._RelationsAID2 = RelationsAID2;
		this._RelationsAID3 = RelationsAID3;
		this._RelationsAID4 = RelationsAID4;
		this._RelationsAID5 = RelationsAID5;
		this._RelationsAID6 = RelationsAID6;
		this._RelationsAID7 = RelationsAID7;
		this._RelationsAID8 = RelationsAID8;
		this._RelationsAID9 = RelationsAID9;
		this._RelationsAID10 = RelationsAID10;
		this._RelationsAID11 = RelationsAID11;
		this._RelationsAID12 = RelationsAID12;
		this._RelationsAID13 = RelationsAID13;
		this._RelationsAID14 = RelationsAID14;
		this._RelationsAID15 = RelationsAID15;
		this._RelationsAID16 = RelationsAID16;
		this._RelationsAID17 = RelationsAID17;
		this._RelationsAID18 = RelationsAID18;
		this._RelationsAID19 = RelationsAID19;
		this._RelationsAID20 = RelationsAID20;
		this._RelationsAID21 = RelationsAID21;
		this._RelationsAID22 = RelationsAID22;
		this._RelationsAID23 = RelationsAID23;
		this._RelationsAID24 = RelationsAID24;
		this._RelationsAID25 = RelationsAID25;
		this._RelationsAID26 = RelationsAID26;
		this._RelationsAID27 = RelationsAID27;
		this._RelationsAID28 = RelationsAID28;
		// Nothing follows the last assignment; the object is usable at once with no further
		// initialisation step.
		this._RelationsAID29 = RelationsAID29;
	}
}
