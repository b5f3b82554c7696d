package com.ibm.pim.interfaces.spec;

import com.ibm.pim.exceptions.PIMAuthorizationException;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.specnode.SpecNode;

/**
 * hasSubSpec is shared with SecondarySpec and getPrimaryKeySpecNode with LookupSpec. Neither
 * method is declared on Spec, so a plain Spec reference must be cast before calling them.
 */
public interface PrimarySpec extends Spec {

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

    /**
     * Used to obtain the primary key spec node for this spec.
     * 
     * @return The primary key spec node
     */
    public SpecNode getPrimaryKeySpecNode() throws PIMInternalException,
            PIMAuthorizationException;
}
