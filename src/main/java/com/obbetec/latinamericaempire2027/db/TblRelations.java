/*
 * Holds a player ID and twenty-nine int relation values, suffixed 1 to 29, as separate fields with
 * one getter and one setter each and no other behaviour. The 30-argument constructor fills them in
 * numeric order, while the accessor methods appear in string order (1, 10 to 19, 2, 20 to 29, 3 to
 * 9). No array or index-based accessor exists, so code that visits all 29 values has to call each
 * named method in turn. Unset fields read 0 after the empty constructor.
 */
package com.obbetec.latinamericaempire2027.db;

// database table for relations 
public class TblRelations 
{
	/**
	 * Separate from the numbered series; nothing here checks it for zero or for duplicates across
	 * instances.
	 */
	private int _RPlayerID;
	/**
	 * Values are stored as raw ints with no range, so any int, negative included, can be held and
	 * returned.
	 */
	private int _RelationsID1;
	private int _RelationsID2;
	private int _RelationsID3;
	private int _RelationsID4;
	private int _RelationsID5;
	private int _RelationsID6;
	private int _RelationsID7;
	private int _RelationsID8;
	private int _RelationsID9;
	private int _RelationsID10;
	private int _RelationsID11;
	private int _RelationsID12;
	private int _RelationsID13;
	private int _RelationsID14;
	private int _RelationsID15;
	private int _RelationsID16;
	private int _RelationsID17;
	private int _RelationsID18;
	private int _RelationsID19;
	private int _RelationsID20;
	private int _RelationsID21;
	private int _RelationsID22;
	private int _RelationsID23;
	private int _RelationsID24;
	private int _RelationsID25;
	private int _RelationsID26;
	private int _RelationsID27;
	private int _RelationsID28;
	/**
	 * Index 29 is the highest; a thirtieth value would need a field, a getter, a setter and a
	 * constructor parameter, since no array backs the series.
	 */
	private int _RelationsID29;
					
	/**
	 * Leaves the player ID and all 29 values at 0, so a 0 read back later cannot show whether a
	 * setter ever ran.
	 */
	public TblRelations()
	{
		// constructor
	}
	
	// getters
	public int get_RPlayerID()
	{
		// Returns the stored player ID with no lookup.
		return this._RPlayerID;
	}
	
	/**
	 * Followed by 10 rather than 2 because methods are listed in string order, so position in the
	 * source does not match the suffix.
	 */
	public int get_RelationsID1()
	{
		return this._RelationsID1;
	}

	public int get_RelationsID10()
	{
		return this._RelationsID10;
	}

	public int get_RelationsID11()
	{
		return this._RelationsID11;
	}

	public int get_RelationsID12()
	{
		return this._RelationsID12;
	}

	public int get_RelationsID13()
	{
		return this._RelationsID13;
	}

	public int get_RelationsID14()
	{
		return this._RelationsID14;
	}

	public int get_RelationsID15()
	{
		return this._RelationsID15;
	}

	public int get_RelationsID16()
	{
		return this._RelationsID16;
	}

	public int get_RelationsID17()
	{
		return this._RelationsID17;
	}

	public int get_RelationsID18()
	{
		return this._RelationsID18;
	}

	public int get_RelationsID19()
	{
		return this._RelationsID19;
	}

	/**
	 * Suffix 2 sits after 19 under the same string ordering; it still returns the second value,
	 * the one filled by the constructor's third argument.
	 */
	public int get_RelationsID2()
	{
		return this._RelationsID2;
	}

	public int get_RelationsID20()
	{
		return this._RelationsID20;
	}

	public int get_RelationsID21()
	{
		return this._RelationsID21;
	}

	public int get_RelationsID22()
	{
		return this._RelationsID22;
	}

	public int get_RelationsID23()
	{
		return this._RelationsID23;
	}

	public int get_RelationsID24()
	{
		return this._RelationsID24;
	}

	public int get_RelationsID25()
	{
		return this._RelationsID25;
	}

	public int get_RelationsID26()
	{
		return this._RelationsID26;
	}

	public int get_RelationsID27()
	{
		return this._RelationsID27;
	}

	public int get_RelationsID28()
	{
		return this._RelationsID28;
	}

	public int get_RelationsID29()
	{
		// Highest suffix, reached before 3 to 9 in the listing.
		return this._RelationsID29;
	}

	/**
	 * Suffixes 3 to 9 close the getter list; each returns its field unchanged.
	 */
	public int get_RelationsID3()
	{
		return this._RelationsID3;
	}

	public int get_RelationsID4()
	{
		return this._RelationsID4;
	}

	public int get_RelationsID5()
	{
		return this._RelationsID5;
	}

	public int get_RelationsID6()
	{
		return this._RelationsID6;
	}

	public int get_RelationsID7()
	{
		return this._RelationsID7;
	}

	public int get_RelationsID8()
	{
		return this._RelationsID8;
	}

	public int get_RelationsID9()
	{
		return this._RelationsID9;
	}

	// setters
	public void set_RPlayerID(int RPlayerID)
	{
		// Replaces the player ID alone; the 29 values stay as they were, so relabelling an object
		// keeps its old values under the new ID.
		this._RPlayerID = RPlayerID;
	}

	/**
	 * Setters follow the same string order as the getters and store their argument without
	 * checking it.
	 */
	public void set_RelationsID1(int RelationsID1)
	{
		this._RelationsID1 = RelationsID1;
	}

	public void set_RelationsID10(int RelationsID10)
	{
		this._RelationsID10 = RelationsID10;
	}

	public void set_RelationsID11(int RelationsID11)
	{
		this._RelationsID11 = RelationsID11;
	}

	public void set_RelationsID12(int RelationsID12)
	{
		this._RelationsID12 = RelationsID12;
	}

	public void set_RelationsID13(int RelationsID13)
	{
		this._RelationsID13 = RelationsID13;
	}

	public void set_RelationsID14(int RelationsID14)
	{
		this._RelationsID14 = RelationsID14;
	}

	public void set_RelationsID15(int RelationsID15)
	{
		this._RelationsID15 = RelationsID15;
	}

	public void set_RelationsID16(int RelationsID16)
	{
		this._RelationsID16 = RelationsID16;
	}

	public void set_RelationsID17(int RelationsID17)
	{
		this._RelationsID17 = RelationsID17;
	}

	public void set_RelationsID18(int RelationsID18)
	{
		this._RelationsID18 = RelationsID18;
	}

	public void set_RelationsID19(int RelationsID19)
	{
		this._RelationsID19 = RelationsID19;
	}

	public void set_RelationsID2(int RelationsID2)
	{
		this._RelationsID2 = RelationsID2;
	}

	public void set_RelationsID20(int RelationsID20)
	{
		this._RelationsID20 = RelationsID20;
	}

	public void set_RelationsID21(int RelationsID21)
	{
		this._RelationsID21 = RelationsID21;
	}

	public void set_RelationsID22(int RelationsID22)
	{
		this._RelationsID22 = RelationsID22;
	}

	public void set_RelationsID23(int RelationsID23)
	{
		this._RelationsID23 = RelationsID23;
	}

	public void set_RelationsID24(int RelationsID24)
	{
		this._RelationsID24 = RelationsID24;
	}
	
	public void set_RelationsID25(int RelationsID25)
	{
		this._RelationsID25 = RelationsID25;
	}

	public void set_RelationsID26(int RelationsID26)
	{
		this._RelationsID26 = RelationsID26;
	}

	public void set_RelationsID27(int RelationsID27)
	{
		this._RelationsID27 = RelationsID27;
	}

	public void set_RelationsID28(int RelationsID28)
	{
		this._RelationsID28 = RelationsID28;
	}

	/**
	 * Writes the highest-numbered value; there is no setter taking an index.
	 */
	public void set_RelationsID29(int RelationsID29)
	{
		this._RelationsID29 = RelationsID29;
	}

	public void set_RelationsID3(int RelationsID3)
	{
		this._RelationsID3 = RelationsID3;
	}

	public void set_RelationsID4(int RelationsID4)
	{
		this._RelationsID4 = RelationsID4;
	}

	public void set_RelationsID5(int RelationsID5)
	{
		this._RelationsID5 = RelationsID5;
	}

	public void set_RelationsID6(int RelationsID6)
	{
		this._RelationsID6 = RelationsID6;
	}

	public void set_RelationsID7(int RelationsID7)
	{
		this._RelationsID7 = RelationsID7;
	}

	public void set_RelationsID8(int RelationsID8)
	{
		this._RelationsID8 = RelationsID8;
	}

	public void set_RelationsID9(int RelationsID9)
	{
		this._RelationsID9 = RelationsID9;
	}

	/**
	 * Takes the player ID first, then values 1 to 29 in numeric order. Example: new
	 * TblRelations(4, 7, 0, ...) stores 4 as the player ID, 7 in _RelationsID1 and 0 in
	 * _RelationsID2.
	 */
	public TblRelations(int RPlayerID, int RelationsID1, int RelationsID2,
			int RelationsID3, int RelationsID4, int RelationsID5,
			int RelationsID6, int RelationsID7, int RelationsID8,
			int RelationsID9, int RelationsID10, int RelationsID11,
			int RelationsID12, int RelationsID13, int RelationsID14,
			int RelationsID15, int RelationsID16, int RelationsID17,
			int RelationsID18, int RelationsID19, int RelationsID20,
			int RelationsID21, int RelationsID22, int RelationsID23,
			int RelationsID24, int RelationsID25, int RelationsID26,
			int RelationsID27, int RelationsID28, int RelationsID29)
	{
		// Each argument goes to the field of the same name, so the 29 assignments below run 1 to
		// 29 in numeric order, unlike the method listing.
		this._RPlayerID = RPlayerID;
		this._RelationsID1 = RelationsID1;
		this._RelationsID2 = RelationsID2;
		this._RelationsID3 = RelationsID3;
		this._RelationsID4 = RelationsID4;
		this._RelationsID5 = RelationsID5;
		this._RelationsID6 = RelationsID6;
		this._RelationsID7 = RelationsID7;
		this._RelationsID8 = RelationsID8;
		this._RelationsID9 = RelationsID9;
		this._RelationsID10 = RelationsID10;
		this._RelationsID11 = RelationsID11;
		this._RelationsID12 = RelationsID12;
		this._RelationsID13 = RelationsID13;
		this._RelationsID14 = RelationsID14;
		this._RelationsID15 = RelationsID15;
		this._RelationsID16 = RelationsID16;
		this._RelationsID17 = RelationsID17;
		this._RelationsID18 = RelationsID18;
		this._RelationsID19 = RelationsID19;
		this._RelationsID20 = RelationsID20;
		this._RelationsID21 = RelationsID21;
		this._RelationsID22 = RelationsID22;
		this._RelationsID23 = RelationsID23;
		this._RelationsID24 = RelationsID24;
		this._RelationsID25 = RelationsID25;
		this._RelationsID26 = RelationsID26;
		this._RelationsID27 = RelationsID27;
		this._RelationsID28 = RelationsID28;
		// After this line every field holds its argument; no derived value or count is computed.
		this._RelationsID29 = RelationsID29;
	}
}
