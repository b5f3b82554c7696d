/*
 * Stores an integer edit-kind code, an arbitrary data object and a flag for whether the field
 * appears in read-only views; the one- and two-argument constructors chain into the three-argument
 * one and take the flag from showWhenReadOnly(type).
 */
package com.ibm.ccd.common.selectBeans;

// Holds an edit type, its data and whether it is shown when read-only.
public class SpecEditType
  {
  public static final String copyright = 
  "IBM Confidential OCO Source Materials, 5725-E59. "
  +"Copyright IBM Corp. 2000, 2020 All Rights Reserved. "
  +"The source code for this program is not published or "
  +"otherwise divested of its trade secrets, irrespective "
  +"of what has been deposited with the U.S. Copyright Office.";
  public static final int TEXT_FIELD = 0;
  public static final int DROP_DOWN = 1;
  public static final int BUTTON = 2;
  public static final int UP = 3;
  public static final int STATIC = 4;
  public static final int MULTIPLE_STATIC = 5;
  public static final int ID = 6;  
  public static final int HIDDEN = 7;
  public static final int ROW_NUMBER = 8;
  public static final int RADIO_BUTTON = 9;
  public static final int TEXT_FIELD_RO = 10;
  public static final int CHECK_BOX = 11;
  public static final int GENERIC_BUTTON = 12;
  public static final int GROTE_FIELD = 13;
  /**
   * True for six codes only; for example BUTTON (2) or HIDDEN (7) gives false.
   */
  public static boolean showWhenReadOnly(int type)
    { return (type ==TEXT_FIELD  || type==TEXT_FIELD_RO || type==DROP_DOWN || type==STATIC || type==ROW_NUMBER ||type==MULTIPLE_STATIC); }
  public SpecEditType(int type) 
    {this(type, null);}
  public SpecEditType(int type, Object data) 
    {this(type, data, showWhenReadOnly(type));}
  /**
   * An explicit flag here overrides the default derived from the type.
   */
  public SpecEditType(int type, Object data, boolean showWhenReadOnly) 
    { this.type=type;this.data=data;this.showWhenReadOnly=showWhenReadOnly;}
  public int type;
  public Object data;  
  /**
   * Each constructor ends here and overwrites this initial value.
   */
  public boolean showWhenReadOnly=true;
  }
