/*
 * Carries one _IPlayerID and twenty-nine int slots named _InvadeCountryID1 to _InvadeCountryID29,
 * each stored in its own field with a plain getter and setter. Values enter either all at once
 * through the thirty-int constructor or one at a time through setters on an empty object, and
 * leave only through the matching getters; nothing is computed, checked or shared between slots.
 * The layout mirrors TblRelationsOP, with the same slot count, the same text-ordered accessor
 * listing and the same numeric-ordered constructor. The two classes share no type, so a value
 * moves between them only by copying each slot by name.
 */
package com.obbetec.latinamericaempire2027.db;

public class TblSeaInvade {
	
	/**
	 * Player the slots are recorded for; it reads 0 both when unset and when set to 0.
	 */
	private int _IPlayerID;
	/**
	 * Slot fields are declared in numeric order 1 to 29, unlike the accessors below.
	 */
	private int _InvadeCountryID1;
	private int _InvadeCountryID2;
	private int _InvadeCountryID3;
	private int _InvadeCountryID4;
	private int _InvadeCountryID5;
	private int _InvadeCountryID6;
	private int _InvadeCountryID7;
	private int _InvadeCountryID8;
	private int _InvadeCountryID9;
	private int _InvadeCountryID10;
	private int _InvadeCountryID11;
	private int _InvadeCountryID12;
	private int _InvadeCountryID13;
	private int _InvadeCountryID14;
	private int _InvadeCountryID15;
	private int _InvadeCountryID16;
	private int _InvadeCountryID17;
	private int _InvadeCountryID18;
	private int _InvadeCountryID19;
	private int _InvadeCountryID20;
	private int _InvadeCountryID21;
	private int _InvadeCountryID22;
	private int _InvadeCountryID23;
	private int _InvadeCountryID24;
	private int _InvadeCountryID25;
	private int _InvadeCountryID26;
	private int _InvadeCountryID27;
	private int _InvadeCountryID28;
	private int _InvadeCountryID29;
	/**
	 * Creates an object whose thirty int fields are all 0, ready to be filled by setters.
	 */
	public TblSeaInvade()
	{
	}
	/**
	 * Getters only return the stored field; reading before any setter or constructor argument
	 * yields 0.
	 */
	public int get_IPlayerID() {
		return _IPlayerID;
	}
	/**
	 * Returns slot 1, the lowest-numbered; there is no slot 0 accessor.
	 */
	public int get_InvadeCountryID1() {
		return _InvadeCountryID1;
	}
	/**
	 * Accessors are sorted by suffix as text, so 10 to 19 come right after 1 and the one for slot
	 * 2 appears further down.
	 */
	public int get_InvadeCountryID10() {
		return _InvadeCountryID10;
	}
	public int get_InvadeCountryID11() {
		return _InvadeCountryID11;
	}
	public int get_InvadeCountryID12() {
		return _InvadeCountryID12;
	}
	public int get_InvadeCountryID13() {
		return _InvadeCountryID13;
	}
	public int get_InvadeCountryID14() {
		return _InvadeCountryID14;
	}
	public int get_InvadeCountryID15() {
		return _InvadeCountryID15;
	}
	public int get_InvadeCountryID16() {
		return _InvadeCountryID16;
	}
	public int get_InvadeCountryID17() {
		return _InvadeCountryID17;
	}
	public int get_InvadeCountryID18() {
		return _InvadeCountryID18;
	}
	public int get_InvadeCountryID19() {
		return _InvadeCountryID19;
	}
	/**
	 * Slot 2's getter, placed between 19 and 20 by the text ordering.
	 */
	public int get_InvadeCountryID2() {
		return _InvadeCountryID2;
	}
	public int get_InvadeCountryID20() {
		return _InvadeCountryID20;
	}
	public int get_InvadeCountryID21() {
		return _InvadeCountryID21;
	}
	public int get_InvadeCountryID22() {
		return _InvadeCountryID22;
	}
	public int get_InvadeCountryID23() {
		return _InvadeCountryID23;
	}
	public int get_InvadeCountryID24() {
		return _InvadeCountryID24;
	}
	public int get_InvadeCountryID25() {
		return _InvadeCountryID25;
	}
	public int get_InvadeCountryID26() {
		return _InvadeCountryID26;
	}
	public int get_InvadeCountryID27() {
		return _InvadeCountryID27;
	}
	public int get_InvadeCountryID28() {
		return _InvadeCountryID28;
	}
	/**
	 * Slot 29 is the last; slots start at 1, so a zero-based index 28 maps to this getter and
	 * index 0 to get_InvadeCountryID1.
	 */
	public int get_InvadeCountryID29() {
		return _InvadeCountryID29;
	}
	public int get_InvadeCountryID3() {
		return _InvadeCountryID3;
	}
	public int get_InvadeCountryID4() {
		return _InvadeCountryID4;
	}
	public int get_InvadeCountryID5() {
		return _InvadeCountryID5;
	}
	public int get_InvadeCountryID6() {
		return _InvadeCountryID6;
	}
	public int get_InvadeCountryID7() {
		return _InvadeCountryID7;
	}
	public int get_InvadeCountryID8() {
		return _InvadeCountryID8;
	}
	public int get_InvadeCountryID9() {
		return _InvadeCountryID9;
	}
	/**
	 * Setters overwrite the field with the argument as is; there is no bound on the value and no
	 * check that slots hold distinct values, so duplicates are kept.
	 */
	public void set_IPlayerID(int _IPlayerID) {
		this._IPlayerID = _IPlayerID;
	}
	/**
	 * Setting a slot to 0 makes it indistinguishable from one never set, since the default
	 * constructor also leaves it at 0.
	 */
	public void set_InvadeCountryID1(int _InvadeCountryID1) {
		this._InvadeCountryID1 = _InvadeCountryID1;
	}
	public void set_InvadeCountryID10(int _InvadeCountryID10) {
		this._InvadeCountryID10 = _InvadeCountryID10;
	}
	public void set_InvadeCountryID11(int _InvadeCountryID11) {
		this._InvadeCountryID11 = _InvadeCountryID11;
	}
	public void set_InvadeCountryID12(int _InvadeCountryID12) {
		this._InvadeCountryID12 = _InvadeCountryID12;
	}
	public void set_InvadeCountryID13(int _InvadeCountryID13) {
		this._InvadeCountryID13 = _InvadeCountryID13;
	}
	public void set_InvadeCountryID14(int _InvadeCountryID14) {
		this._InvadeCountryID14 = _InvadeCountryID14;
	}
	public void set_InvadeCountryID15(int _InvadeCountryID15) {
		this._InvadeCountryID15 = _InvadeCountryID15;
	}
	public void set_InvadeCountryID16(int _InvadeCountryID16) {
		this._InvadeCountryID16 = _InvadeCountryID16;
	}
	public void set_InvadeCountryID17(int _InvadeCountryID17) {
		this._InvadeCountryID17 = _InvadeCountryID17;
	}
	public void set_InvadeCountryID18(int _InvadeCountryID18) {
		this._InvadeCountryID18 = _InvadeCountryID18;
	}
	public void set_InvadeCountryID19(int _InvadeCountryID19) {
		this._InvadeCountryID19 = _InvadeCountryID19;
	}
	/**
	 * Setter for slot 2, again placed between 19 and 20.
	 */
	public void set_InvadeCountryID2(int _InvadeCountryID2) {
		this._InvadeCountryID2 = _InvadeCountryID2;
	}
	public void set_InvadeCountryID20(int _InvadeCountryID20) {
		this._InvadeCountryID20 = _InvadeCountryID20;
	}
	public void set_InvadeCountryID21(int _InvadeCountryID21) {
		this._InvadeCountryID21 = _InvadeCountryID21;
	}
	public void set_InvadeCountryID22(int _InvadeCountryID22) {
		this._InvadeCountryID22 = _InvadeCountryID22;
	}
	public void set_InvadeCountryID23(int _InvadeCountryID23) {
		this._InvadeCountryID23 = _InvadeCountryID23;
	}
	public void set_InvadeCountryID24(int _InvadeCountryID24) {
		this._InvadeCountryID24 = _InvadeCountryID24;
	}
	public void set_InvadeCountryID25(int _InvadeCountryID25) {
		this._InvadeCountryID25 = _InvadeCountryID25;
	}
	public void set_InvadeCountryID26(int _InvadeCountryID26) {
		this._InvadeCountryID26 = _InvadeCountryID26;
	}
	public void set_InvadeCountryID27(int _InvadeCountryID27) {
		this._InvadeCountryID27 = _InvadeCountryID27;
	}
	public void set_InvadeCountryID28(int _InvadeCountryID28) {
		this._InvadeCountryID28 = _InvadeCountryID28;
	}
	/**
	 * Highest setter; there is no thirtieth slot to write.
	 */
	public void set_InvadeCountryID29(int _InvadeCountryID29) {
		this._InvadeCountryID29 = _InvadeCountryID29;
	}
	public void set_InvadeCountryID3(int _InvadeCountryID3) {
		this._InvadeCountryID3 = _InvadeCountryID3;
	}
	public void set_InvadeCountryID4(int _InvadeCountryID4) {
		this._InvadeCountryID4 = _InvadeCountryID4;
	}
	public void set_InvadeCountryID5(int _InvadeCountryID5) {
		this._InvadeCountryID5 = _InvadeCountryID5;
	}
	public void set_InvadeCountryID6(int _InvadeCountryID6) {
		this._InvadeCountryID6 = _InvadeCountryID6;
	}
	public void set_InvadeCountryID7(int _InvadeCountryID7) {
		this._InvadeCountryID7 = _InvadeCountryID7;
	}
	public void set_InvadeCountryID8(int _InvadeCountryID8) {
		this._InvadeCountryID8 = _InvadeCountryID8;
	}
	public void set_InvadeCountryID9(int _InvadeCountryID9) {
		this._InvadeCountryID9 = _InvadeCountryID9;
	}
	/**
	 * Parameter order is _IPlayerID, then slots 1 through 29 in numeric order; with thirty
	 * positional ints of the same type, a missing argument fails only on count, while a swapped
	 * pair compiles and fills the wrong slots.
	 */
	public TblSeaInvade(int _IPlayerID, int _InvadeCountryID1,
			int _InvadeCountryID2, int _InvadeCountryID3, int _InvadeCountryID4,
			int _InvadeCountryID5, int _InvadeCountryID6, int _InvadeCountryID7,
			int _InvadeCountryID8, int _InvadeCountryID9,
			int _InvadeCountryID10, int _InvadeCountryID11,
			int _InvadeCountryID12, int _InvadeCountryID13,
			int _InvadeCountryID14, int _InvadeCountryID15,
			int _InvadeCountryID16, int _InvadeCountryID17,
			int _InvadeCountryID18, int _InvadeCountryID19,
			int _InvadeCountryID20, int _InvadeCountryID21,
			int _InvadeCountryID22, int _InvadeCountryID23,
			int _InvadeCountryID24, int _InvadeCountryID25,
			int _InvadeCountryID26, int _InvadeCountryID27,
			int _InvadeCountryID28, int _InvadeCountryID29) {
		// Each parameter shadows its field, so every assignment needs 'this.' to reach the field
		// instead of reassigning the parameter.
		this._IPlayerID = _IPlayerID;
		this._InvadeCountryID1 = _InvadeCountryID1;
		this._InvadeCountryID2 = _InvadeCountryID2;
		this._InvadeCountryID3 = _InvadeCountryID3;
		this._InvadeCountryID4 = _InvadeCountryID4;
		this._InvadeCountryID5 = _InvadeCountryID5;
		this._InvadeCountryID6 = _InvadeCountryID6;
		this._InvadeCountryID7 = _InvadeCountryID7;
		this._InvadeCountryID8 = _InvadeCountryID8;
		this._InvadeCountryID9 = _InvadeCountryID9;
		// Slot 10 is assigned after slot 9 here, in numeric order, although its getter and setter
		// sit right after slot 1.
		this._InvadeCountryID10 = _InvadeCountryID10;
		this._InvadeCountryID11 = _InvadeCountryID11;
		this._InvadeCountryID12 = _InvadeCountryID12;
		this._InvadeCountryID13 = _InvadeCountryID13;
		this._InvadeCountryID14 = _InvadeCountryID14;
		this._InvadeCountryID15 = _InvadeCountryID15;
		this._InvadeCountryID16 = _InvadeCountryID16;
		this._InvadeCountryID17 = _InvadeCountryID17;
		this._InvadeCountryID18 = _InvadeCountryID18;
		this._InvadeCountryID19 = _InvadeCountryID19;
		this._InvadeCountryID20 = _InvadeCountryID20;
		this._InvadeCountryID21 = _InvadeCountryID21;
		this._InvadeCountryID22 = _InvadeCountryID22;
		this._InvadeCountryID23 = _InvadeCountryID23;
		this._InvadeCountryID24 = _InvadeCountryID24;
		this._InvadeCountryID25 = _InvadeCountryID25;
		this._InvadeCountryID26 = _InvadeCountryID26;
		this._InvadeCountryID27 = _InvadeCountryID27;
		this._InvadeCountryID28 = _InvadeCountryID28;
		// Final assignment; after it every field holds the corresponding argument and nothing else
		// is set up.
		this._InvadeCountryID29 = _InvadeCountryID29;
	}
	

}
