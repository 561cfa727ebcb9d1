/*
 * Pairs an int _CID with a String _BorderData, both stored and returned as given. The text is
 * never parsed here, and it stays null after the no-argument constructor until it is set.
 */
package com.obbetec.latinamericaempire2027.db;

public class TblBorders
{
  private int _CID;
  private String _BorderData;
  
  public TblBorders() {}
  
  public String get_BorderData()
  {
    return this._BorderData;
  }
  
  public int get_CID()
  {
    return this._CID;
  }
  
  public void set_BorderData(String paramBorderData)
  {
    this._BorderData = paramBorderData;
  }
  
  public void set_CID(int paramCID)
  {
    this._CID = paramCID;
  }
  
  public TblBorders(int paramCID, String paramBorderData)
  {
    this._CID = paramCID;
    this._BorderData = paramBorderData;
  }
}
