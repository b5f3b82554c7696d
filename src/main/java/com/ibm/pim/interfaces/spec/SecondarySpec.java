package com.ibm.pim.interfaces.spec;

/**
 * Has no getPrimaryKeySpecNode, so code must not assume that every Spec exposes a primary key
 * node.
 */
public interface SecondarySpec extends Spec {

    public static final String copyright = "Licensed Material - Property of Acme "
            + ", 5724-I68. "
            + "Copyright Acme Inc. 2000, 2007 - All Rights Reserved. "
            + "US Government Users Restricted Rights - "
            + "Use, duplication or disclosure restricted by GSA ADP "
            + "Schedule Contract with Acme Inc.";

    /**
     * Returns whether the current <code>Spec</code> contains
     * a sub spec
     * @return true if there is a sub spec
     */
    public boolean hasSubSpec();

}
