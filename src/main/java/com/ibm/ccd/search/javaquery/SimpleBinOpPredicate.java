package com.ibm.ccd.search.javaquery;

import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.search.ast.ConstAttribute;
import com.ibm.ccd.search.ast.ISearchDataSource;
import com.ibm.ccd.search.interfaces.ISimplePredicate;
import com.ibm.ccd.search.parser.sym;

import java.util.Iterator;
import java.util.List;

/**
 * A simple predicate of the form <path> <op> <expr> used by JavaQuery.
 */
public class SimpleBinOpPredicate implements ISimplePredicate {
    public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
    private TextPath m_path;
    private int m_iOp;
    private ConstAttribute m_expr;
    private boolean m_bNegated;
    private boolean m_bOverride;
    private boolean m_isOr;
    private boolean m_bCaseSenstive;

    /**
     * Constructs an SimpleBinOpPredicate.
     * 
     * @param path
     *            The leaf node in the search category tree.
     * @param bNegate
     *            Specifies whether this is a NOT predicate
     * @param iOp
     *            The operator
     * @param expr
     *            The right-hand side of the binary predicate. May be of various
     *            types.
     */
    public SimpleBinOpPredicate(TextPath path, boolean bNegate, int iOp,
            ConstAttribute expr, boolean bOverride) {
        m_path = path;
        m_iOp = iOp;
        m_expr = expr;
        m_bNegated = bNegate;
        m_bOverride = bOverride;
        // The OR flag always starts false and only setOr changes it. This constructor leaves the
        // case-sensitivity flag at its default of false.
        m_isOr = false;
    }
    /**
     * Constructs an SimpleBinOpPredicate including the case sensitive info
     * 
     * @param path
     *            The leaf node in the search category tree.
     * @param bNegate
     *            Specifies whether this is a NOT predicate
     * @param iOp
     *            The operator
     * @param expr
     *            The right-hand side of the binary predicate. May be of various
     *            types.
     */
    public SimpleBinOpPredicate(TextPath path, boolean bNegate, int iOp,
            ConstAttribute expr, boolean bOverride, boolean bCaseSensitive) {
        m_path = path;
        m_iOp = iOp;
        m_expr = expr;
        m_bNegated = bNegate;
        m_bOverride = bOverride;
        m_isOr = false;
        this.m_bCaseSenstive = bCaseSensitive;
    }
    /**
     * {@inheritDoc}
     */
    public String toString() {
        // Any exception is caught and its text returned, so printing a predicate never throws.
        try {
        // For operator code OP_ISNULL no right-hand expression is printed.
        String sRightExpr = (sym.OP_ISNULL == m_iOp) ? "" : " "
                + m_expr;
        String sOverride = (m_bOverride) ? " (override)" : "";
        return "{" + m_path + "} "
                + JavaSearchUtils.opToStr(m_iOp, m_bNegated) + sRightExpr
                + sOverride;
        } catch (Exception e) {
            e.printStackTrace();
            return e + "";
        }
    }
    /**
     * {@inheritDoc}
     */
    public boolean evaluateProcessingExpression(
            ISearchDataSource searchDataSource) {
        // In case the predicate contains a lookup constant, translate it into an integer id
        // and return integer id array
        if (sym.OP_ISNULL != m_iOp
                && BasicTypeEnum.LOOKUP_TABLE_ENUM== m_path.getNode().getBasicType()) {
            // This is reached only for lookup-table paths with an operator other than OP_ISNULL. The
            // table id is read from the node's lookup-table facet, with -1 passed as the fallback.
            String sLkpId = m_path.getNode().getAttributeValue(
                    SchemaFacetEnum.LOOKUP_TABLE_ENUM.db);
            int iLkpid = StringUtils.checkInt(sLkpId, -1);
            ILookupTable lkpTable = searchDataSource.getLookupTable(iLkpid);
            MultiTypeList idList = new MultiTypeList();
            // For operator OP_IN the expression value must be a List of ConstAttribute holding String
            // keys.
            if (m_iOp == sym.OP_IN) {
                // handle "in" predicate
                List inValues = (List) m_expr.getValue();
                for (Iterator it = inValues.iterator(); it.hasNext(); ) {
                    String sExpr = (String) ((ConstAttribute) it.next()).getValue();
                    ILookupTable.ILkpValues values = lkpTable.getValuesForKey(sExpr);;
                    // Keys with no entry in the lookup table are skipped without error.
                    if (values != null) {
                        idList.addInt(values.getItemId());
                    }
                }
            } else {
                String sExpr = (String) m_expr.getValue();
                ILookupTable.ILkpValues values = lkpTable.getValuesForKey(sExpr);
                if (values != null) {
                    idList.addInt(values.getItemId());
                }
            }
            // The resolved ids go into the shared expression's processing object. If no key
            // matched, false is returned and the expression is left untouched.
            if (idList.size() > 0) {
                m_expr.setProcessingObject(idList.toArrayInt());
            } else {
                return false;
            }
        }
        // Paths that are not lookup tables, and operator OP_ISNULL, always return true without touching
        // the expression.
        return true;
    }

    /**
     * @return Returns the path.
     */
    public TextPath getPath() {
        return m_path;
    }

    /**
     * @return Returns the m_iOp.
     */
    public int getiOp() {
        return m_iOp;
    }

    /**
     * @return Returns the expr.
     */
    public ConstAttribute getExpr() {
        return m_expr;
    }

    /**
     * @return Returns the bNegated.
     */
    public boolean isbNegated() {
        return m_bNegated;
    }

    /**
     * @return Returns the bOverride.
     */
    public boolean isbOverride() {
        return m_bOverride;
    }

    /**
     * This flag is one-way. Nothing in this class resets it to false.
     */
    public void setOr() {
        this.m_isOr = true;
    }

    /**
     * @return Returns the m_isOr.
     */
    public boolean isOr() {
        return m_isOr;
    }
    /**
     * @return Returns the m_bCaseSenstive.
     */
    public boolean isCaseSensitive() {
        return m_bCaseSenstive;
    }
}
