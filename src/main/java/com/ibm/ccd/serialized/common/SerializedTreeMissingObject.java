/*
 * Defines three fixed marker objects, each labelled with a message, that stand for a value the
 * serialized tree does not hold. The constructor is private, so these three are the only instances
 * and callers can test for them by reference.
 */
package com.ibm.ccd.serialized.common;

/**
 * Represents a missing object 
 *
 */
public class SerializedTreeMissingObject
{
   public static final String copyright = "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

  /** MissingObject any occurrence but multiple values expected**/
  public final static SerializedTreeMissingObject MULTIPLE_OCCURRENCE_VALUE_NOT_FOUND = new SerializedTreeMissingObject("MULTIPLE_OCCURRENCE_VALUE_NOT_FOUND");
  
  /** MissingObject only on value node optimized out missing value **/
  public final static SerializedTreeMissingObject NON_EXISTENT_VALUE_SINGLE_OCCURRENCE = new SerializedTreeMissingObject("NON_EXISTENT_VALUE_SINGLE_OCCURRENCE");

  /** MissingObject collapsed subtree **/
  public final static SerializedTreeMissingObject COLLAPSED_SUB_TREE = new SerializedTreeMissingObject("COLLAPSED_SUB_TREE");

  private String m_message;

  private SerializedTreeMissingObject(String message) {
    m_message = message;
  }

  /**
   * Wraps the message in a fixed frame, so COLLAPSED_SUB_TREE prints as "[MISSING:
   * COLLAPSED_SUB_TREE]".
   */
  public String toString() {
    return "[MISSING: "+getMessage()+"]";
  }

  public String getMessage() {
    return m_message;
  }

}
