package com.ibm.ccd.common.script;

/**
 * Used to indicate a problem running an assertation operation specified in a script procedure.
 **/

public class ScriptAssertException extends RuntimeException
{

  public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. " +
      "(C) Copyright IBM Corp. 2000, 2006 - All Rights Reserved. " +
      "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA " +
      "ADP Schedule Contract with IBM Corp.";

  /**
   * ScriptAssertException constructor.
   *
   * @param s java.lang.String
   */
  public ScriptAssertException(String s) {
    super(s);
  }
}
