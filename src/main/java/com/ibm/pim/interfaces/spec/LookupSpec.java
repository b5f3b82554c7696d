package com.ibm.pim.interfaces.spec;

import com.ibm.pim.exceptions.PIMAuthorizationException;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.specnode.SpecNode;

/**
 * Declares getPrimaryKeySpecNode as PrimarySpec does, but the two share no parent besides Spec, so
 * callers must handle each type separately.
 */
public interface LookupSpec extends Spec {

    public static final String copyright = "Licensed Material - Property of Acme "
            + ", 5724-I68. "
            + "Copyright Acme Inc. 2000, 2007 - All Rights Reserved. "
            + "US Government Users Restricted Rights - "
            + "Use, duplication or disclosure restricted by GSA ADP "
            + "Schedule Contract with Acme Inc.";

    /**
     * Used to obtain the primary key spec node for this lookup spec.
     * 
     * @return The primary key spec node
     */
    public SpecNode getPrimaryKeySpecNode() throws PIMInternalException,
            PIMAuthorizationException;
}
