/*
 * Defines a one-method contract for objects that render themselves as SQL text.
 */
package com.ibm.ccd.search.sql;

public interface ISqlPredicate {
  public static final String copyright =
    "Licensed Material - Property of IBM , 5724-I68. (C) Copyright IBM Corp. 2000, 2006 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

  /**
   * No format, null or empty-string rule is set here.
   */
  public String toSQL();
}
