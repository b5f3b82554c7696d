package com.ibm.ccd.common.util;

import com.ibm.ccd.common.error.AustinException;

import java.util.HashMap;

/** This class provides a way of executing a class which implements this interface.
 * The class can be invoked via execute(props) method and terminated via _kill().
 * The calling class can determine the state of the executing class by calling get methods:
 *    getReturnValue()
 *    getProgress()
 */
public interface IExecutable 
{
  static public final String copyright =
          "Examplesoft Confidential OCO Source Materials, 5725-E59. Copyright Examplesoft Ltd 2000, 2020 All Rights Reserved. "
                  + "The source code for this program is not published or otherwise "
                  + "divested of its trade secrets, irrespective of what has been deposited with "
                  + "the U.S. Copyright Office.";
  
  String[] getAddedParams ();
  String[] getRequiredParams();
  String getDescription();
  /**
   * props is a raw HashMap, so its keys and values are not type-checked.
   */
  boolean execute(HashMap props) throws AustinException;
  String getReturnValue();
  int getProgress();
  /**
   * Termination entry point described above, kept separate from the state getters.
   */
  public boolean _kill();

}
