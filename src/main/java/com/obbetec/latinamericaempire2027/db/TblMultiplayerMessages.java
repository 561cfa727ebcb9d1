package com.obbetec.latinamericaempire2027.db;

/**
 * This is the table that saves the multiplayer messages sent by the players in the multiplayer world game.
 * It saves the worldID to which it belongs to, the sender and receiver player ID, the kind of message it is, the
 * country associated, and the status of the message.
 */

public class TblMultiplayerMessages {
    /**
     * Message ID is separate from the world ID, so several messages can belong to one world.
     */
    private int _mID;

    public int get_mID() {
        return _mID;
    }

    public void set_mID(int _mID) {
        this._mID = _mID;
    }

    public int get_mWorldID() {
        return _mWorldID;
    }

    public void set_mWorldID(int _mWorldID) {
        this._mWorldID = _mWorldID;
    }

    public int get_mSenderID() {
        return _mSenderID;
    }

    public void set_mSenderID(int _mSenderID) {
        this._mSenderID = _mSenderID;
    }

    public int get_mReceiverID() {
        return _mReceiverID;
    }

    public void set_mReceiverID(int _mReceiverID) {
        this._mReceiverID = _mReceiverID;
    }

    /**
     * The message kind is an int code rather than text; its meaning is fixed by callers.
     */
    public int get_mMessage() {
        return _mMessage;
    }

    public void set_mMessage(int _mMessage) {
        this._mMessage = _mMessage;
    }

    public int get_mCountry() {
        return _mCountry;
    }

    public void set_mCountry(int _mCountry) {
        this._mCountry = _mCountry;
    }

    public int get_mStatus() {
        return _mStatus;
    }

    public void set_mStatus(int _mStatus) {
        this._mStatus = _mStatus;
    }

    private int _mWorldID;
    private int _mSenderID;
    private int _mReceiverID;
    private int _mMessage;
    private int _mCountry;
    private int _mStatus;

    public TblMultiplayerMessages() {
    }

    /**
     * All seven values are ints in a fixed order (ID, world, sender, receiver, message, country,
     * status), so a misordered call still compiles.
     */
    public TblMultiplayerMessages(int _mID, int _mWorldID, int _mSenderID, int _mReceiverID, int _mMessage, int _mCountry, int _mStatus) {
        this._mID = _mID;
        this._mWorldID = _mWorldID;
        this._mSenderID = _mSenderID;
        this._mReceiverID = _mReceiverID;
        this._mMessage = _mMessage;
        this._mCountry = _mCountry;
        this._mStatus = _mStatus;
    }
}
