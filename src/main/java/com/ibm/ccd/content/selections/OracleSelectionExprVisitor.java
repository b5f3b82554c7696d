/*
 * Implements the selection tree visitor with both overloads empty, so accepting it on a simple or
 * compound node changes nothing and walks no further.
 */
package com.ibm.ccd.content.selections;

/**
 * Selection expression visitor for Oracle; both visits are currently no-ops.
 */
class OracleSelectionExprVisitor implements ISelectionExprVisitor
{
    public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. (C) Copyright Example Vendor 2000, 2006 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
    
    public void visit(SimpleSelectionExpr expr)
    {}

    public void visit(CompoundSelectionExpr expr)
    {}


}
