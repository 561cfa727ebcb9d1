/*
 * Holds one _ROPPlayerID and twenty-nine separate int slots, _RelationsCID1 through
 * _RelationsCID29, each with its own getter and setter and no shared logic. A caller either fills
 * the object through the thirty-argument constructor or builds it empty and calls setters one by
 * one. There is no array or index-based access, so code that walks the slots must name every
 * accessor. Getters and setters are listed in text order of their suffix (1, 10, 11 … 19, 2, 20
 * …), not numeric order, while the constructor takes them in numeric order.
 */
package com.obbetec.latinamericaempire2027.db;

public class TblRelationsOP {
	

	/**
	 * Identifies the player the row of slots belongs to; like every field here it is 0 until set.
	 */
	private int _ROPPlayerID;
	/**
	 * First of twenty-nine numbered slots that differ only in their suffix; adding or removing one
	 * means editing the field, getter, setter, constructor parameter and assignment by hand.
	 */
	private int	_RelationsCID1;
	private int _RelationsCID2;
	private int _RelationsCID3;
	private int _RelationsCID4;
	private int _RelationsCID5;
	private int _RelationsCID6;
	private int _RelationsCID7;
	private int _RelationsCID8;
	private int _RelationsCID9;
	private int _RelationsCID10;
	private int _RelationsCID11;
	private int _RelationsCID12;
	private int _RelationsCID13;
	private int _RelationsCID14;
	private int _RelationsCID15;
	private int _RelationsCID16;
	private int _RelationsCID17;
	private int _RelationsCID18;
	private int _RelationsCID19;
	private int _RelationsCID20;
	private int _RelationsCID21;
	private int _RelationsCID22;
	private int _RelationsCID23;
	private int _RelationsCID24;
	private int _RelationsCID25;
	private int _RelationsCID26;
	private int _RelationsCID27;
	private int _RelationsCID28;
	private int _RelationsCID29;
	/**
	 * Leaves all thirty ints at 0, so an unset slot cannot be told apart from one set to 0.
	 */
	public TblRelationsOP() {
	}
	public int get_ROPPlayerID() {
		return _ROPPlayerID;
	}
	/**
	 * Accessors follow text order of the suffix, so the getter for slot 2 sits after slot 19;
	 * search by full name rather than scanning in sequence.
	 */
	public int get_RelationsCID1() {
		return _RelationsCID1;
	}
	public int get_RelationsCID10() {
		return _RelationsCID10;
	}
	public int get_RelationsCID11() {
		return _RelationsCID11;
	}
	public int get_RelationsCID12() {
		return _RelationsCID12;
	}
	public int get_RelationsCID13() {
		return _RelationsCID13;
	}
	public int get_RelationsCID14() {
		return _RelationsCID14;
	}
	public int get_RelationsCID15() {
		return _RelationsCID15;
	}
	public int get_RelationsCID16() {
		return _RelationsCID16;
	}
	public int get_RelationsCID17() {
		return _RelationsCID17;
	}
	public int get_RelationsCID18() {
		return _RelationsCID18;
	}
	public int get_RelationsCID19() {
		return _RelationsCID19;
	}
	/**
	 * Slot 2 appears here, after 19, because of that text ordering.
	 */
	public int get_RelationsCID2() {
		return _RelationsCID2;
	}
	public int get_RelationsCID20() {
		return _RelationsCID20;
	}
	public int get_RelationsCID21() {
		return _RelationsCID21;
	}
	public int get_RelationsCID22() {
		return _RelationsCID22;
	}
	public int get_RelationsCID23() {
		return _RelationsCID23;
	}
	public int get_RelationsCID24() {
		return _RelationsCID24;
	}
	public int get_RelationsCID25() {
		return _RelationsCID25;
	}
	public int get_RelationsCID26() {
		return _RelationsCID26;
	}
	public int get_RelationsCID27() {
		return _RelationsCID27;
	}
	public int get_RelationsCID28() {
		return _RelationsCID28;
	}
	/**
	 * Slot 29 is the highest and there is no slot 0, so a caller mapping a zero-based index must
	 * add 1 to pick the accessor, e.g. index 0 reads get_RelationsCID1 and index 28 reads this
	 * one.
	 */
	public int get_RelationsCID29() {
		return _RelationsCID29;
	}
	public int get_RelationsCID3() {
		return _RelationsCID3;
	}
	public int get_RelationsCID4() {
		return _RelationsCID4;
	}
	public int get_RelationsCID5() {
		return _RelationsCID5;
	}
	public int get_RelationsCID6() {
		return _RelationsCID6;
	}
	public int get_RelationsCID7() {
		return _RelationsCID7;
	}
	public int get_RelationsCID8() {
		return _RelationsCID8;
	}
	public int get_RelationsCID9() {
		return _RelationsCID9;
	}
	/**
	 * Every setter stores its argument as given, with no range check, so negative or out-of-range
	 * values are kept and returned by the matching getter.
	 */
	public void set_ROPPlayerID(int _ROPPlayerID) {
		this._ROPPlayerID = _ROPPlayerID;
	}
	public void set_RelationsCID1(int _RelationsCID1) {
		this._RelationsCID1 = _RelationsCID1;
	}
	public void set_RelationsCID10(int _RelationsCID10) {
		this._RelationsCID10 = _RelationsCID10;
	}
	public void set_RelationsCID11(int _RelationsCID11) {
		this._RelationsCID11 = _RelationsCID11;
	}
	public void set_RelationsCID12(int _RelationsCID12) {
		this._RelationsCID12 = _RelationsCID12;
	}
	public void set_RelationsCID13(int _RelationsCID13) {
		this._RelationsCID13 = _RelationsCID13;
	}
	public void set_RelationsCID14(int _RelationsCID14) {
		this._RelationsCID14 = _RelationsCID14;
	}
	public void set_RelationsCID15(int _RelationsCID15) {
		this._RelationsCID15 = _RelationsCID15;
	}
	public void set_RelationsCID16(int _RelationsCID16) {
		this._RelationsCID16 = _RelationsCID16;
	}
	public void set_RelationsCID17(int _RelationsCID17) {
		this._RelationsCID17 = _RelationsCID17;
	}
	public void set_RelationsCID18(int _RelationsCID18) {
		this._RelationsCID18 = _RelationsCID18;
	}
	public void set_RelationsCID19(int _RelationsCID19) {
		this._RelationsCID19 = _RelationsCID19;
	}
	/**
	 * The setter for slot 2 likewise sits between 19 and 20.
	 */
	public void set_RelationsCID2(int _RelationsCID2) {
		this._RelationsCID2 = _RelationsCID2;
	}
	public void set_RelationsCID20(int _RelationsCID20) {
		this._RelationsCID20 = _RelationsCID20;
	}
	public void set_RelationsCID21(int _RelationsCID21) {
		this._RelationsCID21 = _RelationsCID21;
	}
	public void set_RelationsCID22(int _RelationsCID22) {
		this._RelationsCID22 = _RelationsCID22;
	}
	public void set_RelationsCID23(int _RelationsCID23) {
		this._RelationsCID23 = _RelationsCID23;
	}
	public void set_RelationsCID24(int _RelationsCID24) {
		this._RelationsCID24 = _RelationsCID24;
	}
	public void set_RelationsCID25(int _RelationsCID25) {
		this._RelationsCID25 = _RelationsCID25;
	}
	public void set_RelationsCID26(int _RelationsCID26) {
		this._RelationsCID26 = _RelationsCID26;
	}
	public void set_RelationsCID27(int _RelationsCID27) {
		this._RelationsCID27 = _RelationsCID27;
	}
	public void set_RelationsCID28(int _RelationsCID28) {
		this._RelationsCID28 = _RelationsCID28;
	}
	/**
	 * Upper end of the setters; a value for a thirtieth slot has nowhere to go without adding a
	 * new field.
	 */
	public void set_RelationsCID29(int _RelationsCID29) {
		this._RelationsCID29 = _RelationsCID29;
	}
	public void set_RelationsCID3(int _RelationsCID3) {
		this._RelationsCID3 = _RelationsCID3;
	}
	public void set_RelationsCID4(int _RelationsCID4) {
		this._RelationsCID4 = _RelationsCID4;
	}
	public void set_RelationsCID5(int _RelationsCID5) {
		this._RelationsCID5 = _RelationsCID5;
	}
	public void set_RelationsCID6(int _RelationsCID6) {
		this._RelationsCID6 = _RelationsCID6;
	}
	public void set_RelationsCID7(int _RelationsCID7) {
		this._RelationsCID7 = _RelationsCID7;
	}
	public void set_RelationsCID8(int _RelationsCID8) {
		this._RelationsCID8 = _RelationsCID8;
	}
	public void set_RelationsCID9(int _RelationsCID9) {
		this._RelationsCID9 = _RelationsCID9;
	}
	
	/**
	 * Arguments run _ROPPlayerID first, then slots 1 to 29 in numeric order; passing thirty ints
	 * in the getter listing order would fill the wrong slots without any compile error.
	 */
	public TblRelationsOP(int _ROPPlayerID, int _RelationsCID1,
			int _RelationsCID2, int _RelationsCID3, int _RelationsCID4,
			int _RelationsCID5, int _RelationsCID6, int _RelationsCID7,
			int _RelationsCID8, int _RelationsCID9, int _RelationsCID10,
			int _RelationsCID11, int _RelationsCID12, int _RelationsCID13,
			int _RelationsCID14, int _RelationsCID15, int _RelationsCID16,
			int _RelationsCID17, int _RelationsCID18, int _RelationsCID19,
			int _RelationsCID20, int _RelationsCID21, int _RelationsCID22,
			int _RelationsCID23, int _RelationsCID24, int _RelationsCID25,
			int _RelationsCID26, int _RelationsCID27, int _RelationsCID28,
			int _RelationsCID29) {
		// Each parameter shadows its same-named field, so dropping 'this.' here would only
		// reassign the parameter and leave the field at 0.
		this._ROPPlayerID = _ROPPlayerID;
		this._RelationsCID1 = _RelationsCID1;
		this._RelationsCID2 = _RelationsCID2;
		this._RelationsCID3 = _RelationsCID3;
		this._RelationsCID4 = _RelationsCID4;
		this._RelationsCID5 = _RelationsCID5;
		this._RelationsCID6 = _RelationsCID6;
		this._RelationsCID7 = _RelationsCID7;
		this._RelationsCID8 = _RelationsCID8;
		this._RelationsCID9 = _RelationsCID9;
		this._RelationsCID10 = _RelationsCID10;
		this._RelationsCID11 = _RelationsCID11;
		this._RelationsCID12 = _RelationsCID12;
		this._RelationsCID13 = _RelationsCID13;
		this._RelationsCID14 = _RelationsCID14;
		this._RelationsCID15 = _RelationsCID15;
		this._RelationsCID16 = _RelationsCID16;
		this._RelationsCID17 = _RelationsCID17;
		this._RelationsCID18 = _RelationsCID18;
		this._RelationsCID19 = _RelationsCID19;
		this._RelationsCID20 = _RelationsCID20;
		this._RelationsCID21 = _RelationsCID21;
		this._RelationsCID22 = _RelationsCID22;
		this._RelationsCID23 = _RelationsCID23;
		this._RelationsCID24 = _RelationsCID24;
		this._RelationsCID25 = _RelationsCID25;
		this._RelationsCID26 = _RelationsCID26;
		this._RelationsCID27 = _RelationsCID27;
		this._RelationsCID28 = _RelationsCID28;
		// Last slot assigned; the constructor keeps no other state and returns with all thirty
		// fields taken from its arguments.
		this._RelationsCID29 = _RelationsCID29;
	}
	

}
