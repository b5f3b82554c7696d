/*
 * Extends a formatted message with an error id, a long description and a user-viewable flag. Both
 * string forms put the error id and a colon before the formatted description. The no-argument
 * methods use the args stored earlier through setArgs.
 */
package com.ibm.ccd.common.locale;

import java.text.MessageFormat;

public class AustinErrorMessage extends AustinMessage {
  public static final String copyright =
          "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. "
          + "The source code for this program is not published or otherwise "
          + "divested of its trade secrets, irrespective "
          + "of what has been deposited with the U.S. Copyright Office.";
  private String _longDescription;
  private String _errorId;
  private boolean _userViewable;

  public AustinErrorMessage(int messageId, String name, String description,
                      String longDescription, String errorId,
                      boolean userViewable) {

    super(messageId, name, description);
    this._longDescription = longDescription;
    this._errorId = errorId;
    this._userViewable = userViewable;
  }

  private String getDescription(Object[] args) {
    return MessageFormat.format(this._description, args);
  }

  @Override
  public String toString(Object[] args) {
    // For example, error id "E1", description "Bad {0}" and args {"x"} give "E1:Bad x".
    return this.getErrorId() + ":" + this.getDescription(args);
  }

  @Override
  public String toString() {
    return this.toString(_args);
  }

  /**
   * With null args the long description is returned untouched, so MessageFormat quote and
   * placeholder handling is skipped. Otherwise it is formatted like the short description.
   */
  public String getLongDescription(Object[] args) {
    return (args == null ? this._longDescription :
           MessageFormat.format(this._longDescription, args));
  }
  public String getLongDescription() {
    return this.getLongDescription(_args);
  }

  public String getErrorId() {
    return this._errorId;
  }

  /**
   * Returns the same value as getErrorId.
   */
  public String getErrorIdNum() {
    return this._errorId;
  }

  public boolean isUserViewable() {
    return this._userViewable;
  }
}
