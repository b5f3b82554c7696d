/*
 * Holds an interior node of a selection expression tree: an operator, a left operand and, for
 * binary operators, a right operand. Visitors reach their compound overload through accept.
 * toString renders the subtree as a fully parenthesised string by calling each child's toString in
 * turn.
 */
package com.ibm.ccd.content.selections;

import com.ibm.ccd.common.enums.gen.SelectionExprEnum;

/**
 * Compound selection expression - piece of a selection expression where it's not a leaf, in terms of the
 * selection tree.
 */
class CompoundSelectionExpr extends SelectionExpr
{
    public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. (C) Copyright Example Vendor 2000, 2006 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

    //  instance data --------------------------------------------------------------

    private SelectionExpr _leftExpr;
    /**
     * Left null by the one-operand constructor; toString reads it only when the operator is not
     * NOT_ENUM.
     */
    private SelectionExpr _rightExpr;
    private SelectionExprEnum _op;

    //  structors ------------------------------------------------------------------
    public CompoundSelectionExpr(SelectionExprEnum op, SelectionExpr leftExpr, SelectionExpr rightExpr)
    {
        _leftExpr = leftExpr;
        _rightExpr = rightExpr;
        _op = op;
    }

    /**
     * Unary form, used for NOT: only the left operand and the operator are set.
     */
    public CompoundSelectionExpr(SelectionExprEnum op, SelectionExpr expr)
    {
        _leftExpr = expr;
        _op = op;
    }

    //  current methods -------------------------------------------------------------
    public SelectionExpr getLeftExpr()
    {
        return _leftExpr;
    }

    public SelectionExpr getRightExpr()
    {
        return _rightExpr;
    }

    public SelectionExprEnum getOperator()
    {
        return _op;
    }

    //  overrides -------------------------------------------------------------------
    public void accept(ISelectionExprVisitor visitor)
    {
        // Double dispatch: passing this as the compound type selects the visitor's compound
        // overload, and the visitor decides whether to descend into the children.
        visitor.visit(this);
    }

    public String toString()
    {
        // NOT is written as a prefix with the left child only, e.g. "(NOT ([A] = 1))"; other
        // operators are written infix as "(left OP right)".
        if (_op == SelectionExprEnum.NOT_ENUM)
            return "(NOT " + getLeftExpr() + ")";

        return "(" + getLeftExpr() + " " + _op.getNonLocalizedString() + " " + getRightExpr() + ")";
    } //  end of toString --------------------------------------------------------

} //   end of class CompoundSelectionExpr
