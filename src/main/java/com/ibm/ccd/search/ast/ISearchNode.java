package com.ibm.ccd.search.ast;

/**
 * Every search tree node. Composite nodes shown here visit their children before calling the
 * visitor on themselves.
 */
public interface ISearchNode
{
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. (C) Copyright Example Corp. 2000, 2006 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    void accept(ISearchNodeVisitor visitor);

    /**
     * Checks that the node and its children form a valid query; throws otherwise.
     */
    void validate();

}
