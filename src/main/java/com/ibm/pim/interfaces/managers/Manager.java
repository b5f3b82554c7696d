/*
 * Base interface that the catalog, hierarchy, lookup table, search, spec and user defined log
 * managers extend, giving each a name through getManagerName.
 */
package com.ibm.pim.interfaces.managers;

/**
 * A Manager
 */
public interface Manager {

	static final String           copyright =
      "Licensed Material - Property of Example Corp "
      + ", 5724-I68. "
      + "Copyright Example Corp. "
      + "2000, 2007"
      + " - All Rights Reserved. "
      + "US Government Users Restricted Rights - Use, duplication or "
      + "disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    /**
     * Get the Manager's name.
     *
     * @return String Manager Name
     */
    String getManagerName();

}
