/*
 * A message with a numeric id, a name and a MessageFormat pattern as its description. Args stored
 * by setArgs feed the no-argument toString, and subclasses reuse _description and _args.
 */
package com.ibm.ccd.common.locale;

import java.text.MessageFormat;

public class AustinMessage {
  public static final String copyright =
          "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. "
          + "The source code for this program is not published or otherwise "
          + "divested of its trade secrets, irrespective "
          + "of what has been deposited with the U.S. Copyright Office.";
  protected int _messageId;
  protected String _description;
  protected String _name;
  /**
   * Null until setArgs is called.
   */
  protected Object[] _args;

  public AustinMessage(int messageId, String name, String description) {
    this._messageId = messageId;
    this._name = name;
    this._description = description;
  }

  public int getMessageId() {
    return this._messageId;
  }

  public String getMessageName() {
    return this._name;
  }

  public String getMessageDescription() {
    return this._description;
  }

  public void setArgs(Object[] args) {
    this._args = args;
  }

  public String toString(Object[] args) {
    // The description is a MessageFormat pattern. For example, "{0} of {1}" with args {3, 5} gives
    // "3 of 5".
    return MessageFormat.format(this._description, args);
  }

  @Override
  public String toString() {
    return this.toString(this._args);
  }
}
