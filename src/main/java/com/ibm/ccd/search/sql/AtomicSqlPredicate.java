package com.ibm.ccd.search.sql;

/**
 * Represents an atomic predicate that can be translated to SQL
 * (i.e. will be part of a compound predicate).  SQL string will simply be
 * appended to existing SQL.
 */
public class AtomicSqlPredicate
    implements ISqlPredicate
{
    public static final String copyright = "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
    String m_sqlStr;

    public AtomicSqlPredicate(String sqlStr)
    {
        // Kept as given; toSQL returns it with no parentheses, so a compound parent must supply
        // any grouping.
        m_sqlStr = sqlStr;
    }

    public String toSQL()
    {
        return m_sqlStr;
    }

    public String toString()
    {
        // The newline puts each leaf on its own line in the compound tree dump.
        return m_sqlStr + '\n';
    }
}
