/*
 * Declares a content node: a tree node and value tree that also carries a model node, a settable
 * value, a multi flag and lookup of a child by name.
 */
package com.ibm.ccd.serialized.interfaces;

public interface IContentNode extends ITreeNode, IValueTree {
    public static String copyright = "Licensed Material - Property of Acme , 5724-I68. (C) Copyright Acme Corp. 2000, 2006 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

    //returns a Vad Hierarchy node
    IModelNode getModelNode( );
    Object getValue( );
    boolean isMulti();
    void setValue( Object value );
    IContentNode getNode( String name );
    void buildSubTreeFromModel(); 
}
