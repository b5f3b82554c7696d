package com.ibm.ccd.content.selections;

/**
 * Interface for objects that want to visit the selection expression tree
 */
public interface ISelectionExprVisitor
{
    /**
     * Each node's accept calls visit(this), and the static type of this picks the overload. A new
     * node type needs its own overload here and in every visitor.
     */
    public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. (C) Copyright Example Vendor 2000, 2006 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
    
    //  interface methods ------------------------------------------------------------

    /**
     * visit a SImpleSelectionExpr
     * Called by a SimpleSelectionExpr when the thing accepting this visitor is being visited with this
     * visitor's methods
     * 
     * @param expr  the simpleselectionexpr to be visited
     */
    public void visit(SimpleSelectionExpr expr);

    /**
     * visit a CompoundSelectionExpr
     * Called by a compound selection expression when the thing accepting this visitor is being visited with this
     * visitor's methods
     * 
     * @param expr   the compoundselectionexpr to be visited
     */
    public void visit(CompoundSelectionExpr expr);

} //  end of interface ISelectionExprVisitor ---------------------------------------------------------------------
