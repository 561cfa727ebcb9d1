/*
 * Holds one int _BPlayerID together with twenty-nine separate int slots, _BlockadeCountryID1 to
 * _BlockadeCountryID29, and does nothing but store and return them. Each slot has its own getter
 * and setter rather than a shared array, so code that walks all the slots must name each of the 29
 * methods in turn. A row is either built empty and filled by setters, or built in one call by the
 * thirty-argument constructor. The two routes set the same fields, and neither checks the values.
 */
package com.obbetec.latinamericaempire2027.db;

public class TblBlockade
{
	/**
	 * Stored alongside the slots; like them it is a plain int with no range check, and it is 0
	 * until set.
	 */
	private int _BPlayerID;
	/**
	 * First of twenty-nine independent slots. Numbering starts at 1, not 0, so slot n lives in
	 * _BlockadeCountryIDn, and an index from a zero-based loop must be shifted by one before it
	 * picks a field.
	 */
	private int _BlockadeCountryID1;
	private int _BlockadeCountryID2;
	private int _BlockadeCountryID3;
	private int _BlockadeCountryID4;
	private int _BlockadeCountryID5;
	private int _BlockadeCountryID6;
	private int _BlockadeCountryID7;
	private int _BlockadeCountryID8;
	private int _BlockadeCountryID9;
	private int _BlockadeCountryID10;
	private int _BlockadeCountryID11;
	private int _BlockadeCountryID12;
	private int _BlockadeCountryID13;
	private int _BlockadeCountryID14;
	private int _BlockadeCountryID15;
	private int _BlockadeCountryID16;
	private int _BlockadeCountryID17;
	private int _BlockadeCountryID18;
	private int _BlockadeCountryID19;
	private int _BlockadeCountryID20;
	private int _BlockadeCountryID21;
	private int _BlockadeCountryID22;
	private int _BlockadeCountryID23;
	private int _BlockadeCountryID24;
	private int _BlockadeCountryID25;
	private int _BlockadeCountryID26;
	private int _BlockadeCountryID27;
	private int _BlockadeCountryID28;
	private int _BlockadeCountryID29;
	/**
	 * Every slot and _BPlayerID start at the Java int default of 0. For example, after this
	 * constructor get_BlockadeCountryID17() returns 0 until set_BlockadeCountryID17 is called.
	 */
	public TblBlockade()
	{
			
	}
	public int get_BPlayerID() {
		return _BPlayerID;
	}
	/**
	 * Getters and setters are ordered by the text of their names, so 10 to 19 follow 1, and 2
	 * comes only after 19. When adding or checking a slot, search by its full number rather than
	 * by its position in the file.
	 */
	public int get_BlockadeCountryID1() {
		return _BlockadeCountryID1;
	}
	public int get_BlockadeCountryID10() {
		return _BlockadeCountryID10;
	}
	public int get_BlockadeCountryID11() {
		return _BlockadeCountryID11;
	}
	public int get_BlockadeCountryID12() {
		return _BlockadeCountryID12;
	}
	public int get_BlockadeCountryID13() {
		return _BlockadeCountryID13;
	}
	public int get_BlockadeCountryID14() {
		return _BlockadeCountryID14;
	}
	public int get_BlockadeCountryID15() {
		return _BlockadeCountryID15;
	}
	public int get_BlockadeCountryID16() {
		return _BlockadeCountryID16;
	}
	public int get_BlockadeCountryID17() {
		return _BlockadeCountryID17;
	}
	public int get_BlockadeCountryID18() {
		return _BlockadeCountryID18;
	}
	public int get_BlockadeCountryID19() {
		return _BlockadeCountryID19;
	}
	/**
	 * Slot 2 sits here, after 19, because of that text ordering. Its value is the one given to
	 * set_BlockadeCountryID2 or passed as the third constructor argument.
	 */
	public int get_BlockadeCountryID2() {
		return _BlockadeCountryID2;
	}
	public int get_BlockadeCountryID20() {
		return _BlockadeCountryID20;
	}
	public int get_BlockadeCountryID21() {
		return _BlockadeCountryID21;
	}
	public int get_BlockadeCountryID22() {
		return _BlockadeCountryID22;
	}
	public int get_BlockadeCountryID23() {
		return _BlockadeCountryID23;
	}
	public int get_BlockadeCountryID24() {
		return _BlockadeCountryID24;
	}
	public int get_BlockadeCountryID25() {
		return _BlockadeCountryID25;
	}
	public int get_BlockadeCountryID26() {
		return _BlockadeCountryID26;
	}
	public int get_BlockadeCountryID27() {
		return _BlockadeCountryID27;
	}
	public int get_BlockadeCountryID28() {
		return _BlockadeCountryID28;
	}
	/**
	 * Slot 29 is the highest; there is no slot 30, so a caller that counts past 29 has no method
	 * to call.
	 */
	public int get_BlockadeCountryID29() {
		return _BlockadeCountryID29;
	}
	public int get_BlockadeCountryID3() {
		return _BlockadeCountryID3;
	}
	public int get_BlockadeCountryID4() {
		return _BlockadeCountryID4;
	}
	public int get_BlockadeCountryID5() {
		return _BlockadeCountryID5;
	}
	public int get_BlockadeCountryID6() {
		return _BlockadeCountryID6;
	}
	public int get_BlockadeCountryID7() {
		return _BlockadeCountryID7;
	}
	public int get_BlockadeCountryID8() {
		return _BlockadeCountryID8;
	}
	public int get_BlockadeCountryID9() {
		return _BlockadeCountryID9;
	}
	/**
	 * Setters only assign, so a value written twice keeps the later one. The same int may also sit
	 * in several slots, since no setter compares one slot with another.
	 */
	public void set_BPlayerID(int bPlayerID) {
		_BPlayerID = bPlayerID;
	}
	public void set_BlockadeCountryID1(int blockadeCountryID1) {
		_BlockadeCountryID1 = blockadeCountryID1;
	}
	public void set_BlockadeCountryID10(int blockadeCountryID10) {
		_BlockadeCountryID10 = blockadeCountryID10;
	}
	public void set_BlockadeCountryID11(int blockadeCountryID11) {
		_BlockadeCountryID11 = blockadeCountryID11;
	}
	public void set_BlockadeCountryID12(int blockadeCountryID12) {
		_BlockadeCountryID12 = blockadeCountryID12;
	}
	public void set_BlockadeCountryID13(int blockadeCountryID13) {
		_BlockadeCountryID13 = blockadeCountryID13;
	}
	public void set_BlockadeCountryID14(int blockadeCountryID14) {
		_BlockadeCountryID14 = blockadeCountryID14;
	}
	public void set_BlockadeCountryID15(int blockadeCountryID15) {
		_BlockadeCountryID15 = blockadeCountryID15;
	}
	public void set_BlockadeCountryID16(int blockadeCountryID16) {
		_BlockadeCountryID16 = blockadeCountryID16;
	}
	public void set_BlockadeCountryID17(int blockadeCountryID17) {
		_BlockadeCountryID17 = blockadeCountryID17;
	}
	public void set_BlockadeCountryID18(int blockadeCountryID18) {
		_BlockadeCountryID18 = blockadeCountryID18;
	}
	public void set_BlockadeCountryID19(int blockadeCountryID19) {
		_BlockadeCountryID19 = blockadeCountryID19;
	}
	public void set_BlockadeCountryID2(int blockadeCountryID2) {
		_BlockadeCountryID2 = blockadeCountryID2;
	}
	public void set_BlockadeCountryID20(int blockadeCountryID20) {
		_BlockadeCountryID20 = blockadeCountryID20;
	}
	public void set_BlockadeCountryID21(int blockadeCountryID21) {
		_BlockadeCountryID21 = blockadeCountryID21;
	}
	public void set_BlockadeCountryID22(int blockadeCountryID22) {
		_BlockadeCountryID22 = blockadeCountryID22;
	}
	public void set_BlockadeCountryID23(int blockadeCountryID23) {
		_BlockadeCountryID23 = blockadeCountryID23;
	}
	public void set_BlockadeCountryID24(int blockadeCountryID24) {
		_BlockadeCountryID24 = blockadeCountryID24;
	}
	public void set_BlockadeCountryID25(int blockadeCountryID25) {
		_BlockadeCountryID25 = blockadeCountryID25;
	}
	public void set_BlockadeCountryID26(int blockadeCountryID26) {
		_BlockadeCountryID26 = blockadeCountryID26;
	}
	public void set_BlockadeCountryID27(int blockadeCountryID27) {
		_BlockadeCountryID27 = blockadeCountryID27;
	}
	public void set_BlockadeCountryID28(int blockadeCountryID28) {
		_BlockadeCountryID28 = blockadeCountryID28;
	}
	public void set_BlockadeCountryID29(int blockadeCountryID29) {
		_BlockadeCountryID29 = blockadeCountryID29;
	}
	public void set_BlockadeCountryID3(int blockadeCountryID3) {
		_BlockadeCountryID3 = blockadeCountryID3;
	}
	public void set_BlockadeCountryID4(int blockadeCountryID4) {
		_BlockadeCountryID4 = blockadeCountryID4;
	}
	public void set_BlockadeCountryID5(int blockadeCountryID5) {
		_BlockadeCountryID5 = blockadeCountryID5;
	}
	public void set_BlockadeCountryID6(int blockadeCountryID6) {
		_BlockadeCountryID6 = blockadeCountryID6;
	}
	public void set_BlockadeCountryID7(int blockadeCountryID7) {
		_BlockadeCountryID7 = blockadeCountryID7;
	}
	public void set_BlockadeCountryID8(int blockadeCountryID8) {
		_BlockadeCountryID8 = blockadeCountryID8;
	}
	public void set_BlockadeCountryID9(int blockadeCountryID9) {
		_BlockadeCountryID9 = blockadeCountryID9;
	}
	/**
	 * Takes _BPlayerID's value first and then slots 1 to 29 in numeric order, not in the text
	 * order the accessors use. For example, the third argument, blockadeCountryID2, lands in
	 * _BlockadeCountryID2, and the eleventh, blockadeCountryID10, lands in _BlockadeCountryID10.
	 */
	public TblBlockade(int bPlayerID, int blockadeCountryID1,
			int blockadeCountryID2, int blockadeCountryID3,
			int blockadeCountryID4, int blockadeCountryID5,
			int blockadeCountryID6, int blockadeCountryID7,
			int blockadeCountryID8, int blockadeCountryID9,
			int blockadeCountryID10, int blockadeCountryID11,
			int blockadeCountryID12, int blockadeCountryID13,
			int blockadeCountryID14, int blockadeCountryID15,
			int blockadeCountryID16, int blockadeCountryID17,
			int blockadeCountryID18, int blockadeCountryID19,
			int blockadeCountryID20, int blockadeCountryID21,
			int blockadeCountryID22, int blockadeCountryID23,
			int blockadeCountryID24, int blockadeCountryID25,
			int blockadeCountryID26, int blockadeCountryID27,
			int blockadeCountryID28, int blockadeCountryID29) {
		// super() calls Object's no-argument constructor, which the compiler would insert anyway,
		// so removing it changes nothing.
		super();
		// Assignments match the parameter list one to one. A new slot needs a field, a getter, a
		// setter, a parameter and a line here; without the line, the constructor route leaves that
		// slot at 0.
		_BPlayerID = bPlayerID;
		_BlockadeCountryID1 = blockadeCountryID1;
		_BlockadeCountryID2 = blockadeCountryID2;
		_BlockadeCountryID3 = blockadeCountryID3;
		_BlockadeCountryID4 = blockadeCountryID4;
		_BlockadeCountryID5 = blockadeCountryID5;
		_BlockadeCountryID6 = blockadeCountryID6;
		_BlockadeCountryID7 = blockadeCountryID7;
		_BlockadeCountryID8 = blockadeCountryID8;
		_BlockadeCountryID9 = blockadeCountryID9;
		_BlockadeCountryID10 = blockadeCountryID10;
		_BlockadeCountryID11 = blockadeCountryID11;
		_BlockadeCountryID12 = blockadeCountryID12;
		_BlockadeCountryID13 = blockadeCountryID13;
		_BlockadeCountryID14 = blockadeCountryID14;
		_BlockadeCountryID15 = blockadeCountryID15;
		_BlockadeCountryID16 = blockadeCountryID16;
		_BlockadeCountryID17 = blockadeCountryID17;
		_BlockadeCountryID18 = blockadeCountryID18;
		_BlockadeCountryID19 = blockadeCountryID19;
		_BlockadeCountryID20 = blockadeCountryID20;
		_BlockadeCountryID21 = blockadeCountryID21;
		_BlockadeCountryID22 = blockadeCountryID22;
		_BlockadeCountryID23 = blockadeCountryID23;
		_BlockadeCountryID24 = blockadeCountryID24;
		_BlockadeCountryID25 = blockadeCountryID25;
		_BlockadeCountryID26 = blockadeCountryID26;
		_BlockadeCountryID27 = blockadeCountryID27;
		_BlockadeCountryID28 = blockadeCountryID28;
		// The last assignment fills slot 29 from the thirtieth argument, so a call with all thirty
		// values sets every field exactly once and leaves none at its default.
		_BlockadeCountryID29 = blockadeCountryID29;
	}
}
