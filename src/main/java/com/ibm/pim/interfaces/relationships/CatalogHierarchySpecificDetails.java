package com.ibm.pim.interfaces.relationships;

import com.ibm.pim.interfaces.catalog.Catalog;
import com.ibm.pim.interfaces.hierarchy.Hierarchy;
import com.ibm.pim.interfaces.spec.Spec;

/**
 * Groups the Catalog, Hierarchy and Spec of one relationship. Unlike most of the surrounding
 * interfaces, its getters declare no checked exceptions, so implementations cannot throw
 * PIMInternalException or PIMAuthorizationException from them.
 */
public interface CatalogHierarchySpecificDetails
{

    /**
     * This provides access to the Spec within the Catalog relationship.
     * 
     * @return Spec
     */
    public Spec getSpec();

    /**
     * This provides access to the Hierarchy within the Catalog relationship.
     * 
     * @return Hierarchy
     */
    public Hierarchy getHierarchy();

    /**
     * This provides access to the Catalog within the Catalog relationship.
     * 
     * @return Catalog
     */
    public Catalog getCatalog();

    public static final String copyright = "Licensed Material - Property of Acme "
            + ", 5724-I68. "
            + "Copyright Acme Inc. 2000, 2007 - All Rights Reserved. "
            + "US Government Users Restricted Rights - "
            + "Use, duplication or disclosure restricted by GSA ADP "
            + "Schedule Contract with Acme Inc.";
}
