package com.ibm.ccd.search.ast;

import com.ibm.ccd.search.exceptions.SearchQueryUnsupportedException;

/**
 * Class representing the GROUP BY clause of a search query, holding the
 * attributes the results are grouped by.
 */
public class GroupByClause implements ISearchNode
{
    public static final String copyright = "Examplesoft Confidential OCO Source Materials, 5725-E59. Copyright Examplesoft Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
     * The array is held by reference. A null array makes accept, hasXMLAttributes and toWQL throw
     * NullPointerException.
     */
    private SearchAttribute[] m_selectables;

    /**
     * Constructor
     * @param selectables Selectable attributes in the Group By clause
     */
    public GroupByClause(SearchAttribute[] selectables)
    {
        this.m_selectables = selectables;
    }

    /**
     * @return Selectable attributes in the Group By clause
     */
    public SearchAttribute[] getSelectables()
    {
        return m_selectables;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.ccd.search.ast.ISearchNode#accept(com.ibm.ccd.search.ast.ISearchNodeVisitor)
     */
    @Override
    public void accept(ISearchNodeVisitor visitor)
    {
        // Every attribute is visited before the clause itself.
        for (int i = 0; i < m_selectables.length; i++)
            m_selectables[i].accept(visitor);

        visitor.visit(this);
    }

    /**
     * Helper method to determine if an attribute in this Group By clause
     * is derived from an XML serialized value
     * @return true if any attribute in this clause is not SQL based
     */
    public boolean hasXMLAttributes()
    {
        for (int i = 0; i < m_selectables.length; i++)
        {
            SearchAttribute selectable = m_selectables[i];

            // Stops at the first attribute that is not SQL based.
            if (!selectable.isSqlBased()) //Check if the attribute is mapped to an XML serialized column
                return true;
        }

        return false;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.ccd.search.ast.ISearchNode#validate()
     */
    @Override
    public void validate()
    {
        // A single non-SQL attribute rejects the whole clause.
        if (hasXMLAttributes())
        {
           throw new SearchQueryUnsupportedException(
               "Invalid Group By clause: The system does not support sort on serialized (i.e. non-indexed or location) attributes",
               toString(), null);
        }
    }

    /**
     * @return this object as a WQL string
     */
    public String toWQL()
    {
        StringBuffer sb = new StringBuffer();

        for (int i = 0; i < m_selectables.length; i++)
        {
            SearchAttribute selectable = m_selectables[i];

            // The separator goes only between entries. For example, two attributes a and b give
            // "a, b", and an empty array gives "".
            if (i > 0)
                sb.append(", ");

            sb.append(selectable.toWQL());
        }

        return sb.toString();
    }
}
