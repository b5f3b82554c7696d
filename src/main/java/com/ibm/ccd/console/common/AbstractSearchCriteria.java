package com.ibm.ccd.console.common;

import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.console.interfaces.ISearchCriteria;

import java.math.BigDecimal;

/**
 * One search condition of a console, whose SQL comes from getQuery(). appendToQuery() joins
 * several criteria with INTERSECT, so only ids that match every criterion remain.
 */
public abstract class AbstractSearchCriteria implements ISearchCriteria
{
    public static final String copyright =
        "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    private static Logger logger =
	   Logger.getLogger (com.ibm.ccd.console.common.AbstractSearchCriteria.class.getName ());

    protected boolean m_bIncluded = false;
    protected boolean m_bNegated = false;
    protected boolean m_bIsNumeric = false;
    protected String m_sSearchData = "";
    protected String m_sDisplayName = "";
    /**
     * BEGINS_WITH is the starting predicate and the one clear() restores.
     */
    protected SearchPredicateEnum m_enPredicate = SearchPredicateEnum.BEGINS_WITH_ENUM;

    public AbstractSearchCriteria( String sDisplayName ) {
        m_sDisplayName = sDisplayName;
    }

    /**
     *  This will add the NOT to the query for this search column
     *
     *  @param bNegated This should be set to <code>true</code> if all values which
     *                  do NOT qualify for the search criteria are to be searched for.
     */
    public void setNegated( boolean bNegated ) {
        m_bNegated = bNegated;
    }

    public void setNumeric( boolean bNumeric ) {
        m_bIsNumeric = bNumeric;
    }

    /**
     *  This will determine whether some parts of the subquery will be used.
     *
     *  @param bIncluded This should be set to <code>true</code> to use this part of the subquery
     */
    public void setIncluded( boolean bIncluded ) {
        m_bIncluded = bIncluded;
    }

    /**
     *  This will set the predicate for the search
     *  @param enPredicate The predicate object. SearchPredicateEnum
     */
    public void setPredicate( SearchPredicateEnum enPredicate ) {
        m_enPredicate = enPredicate;
    }

    /**
     *  This will set the data to search for.
     *  @param oSearchData The new search data.
     */
    public void setSearchData( Object oSearchData ) {
        // Null data turns into the "" default from checkString().
        String sValue = ( oSearchData == null ) ? null : oSearchData.toString();
        // Change the object to a string for the search data
        m_sSearchData = StringUtils.checkString( sValue, "", true );
    }

    /**
     *  This will set the data to search for, uppercased.  This is used for text searches where only
     *  the data is translated.
     *  @param oSearchData The new search data.
     *  @param bCaseInsensitive Not evaluated; the string is always uppercased.
     */
    public void setSearchData( Object oSearchData, boolean bCaseInsensitive ) {
        String sValue = ( oSearchData == null ) ? null : oSearchData.toString();
        // Change the object to a string for the search data
        m_sSearchData = StringUtils.toSqlUpperCase( StringUtils.checkString( sValue, "", true ) );
    }

    public boolean isSearchDataValid() throws AustinException {
        return true;
    }

    /**
     * Clears the structures so new searches can occur
     */
    public void clear() {
        // The display name is kept; only the search state is reset.
        m_bIncluded = false;
        m_bNegated = false;
        m_bIsNumeric = false;
        m_enPredicate = SearchPredicateEnum.BEGINS_WITH_ENUM;
        m_sSearchData = "";
    }

    /**
     * @see ISearchCriteria #isIncluded
     */
    public boolean isIncluded() {
        return m_bIncluded;
    }

    /**
     * @see ISearchCriteria #isNegated
     */
    public boolean isNegated() {
        return m_bNegated;
    }

    public boolean isNumeric() {
        return m_bIsNumeric;
    }

    /**
     * @see ISearchCriteria #getPredicate
     */
    public SearchPredicateEnum getPredicate() {
        return m_enPredicate;
    }

    /**
     * @see ISearchCriteria #getSearchData
     */
    public String getSearchData() {
        return m_sSearchData;
    }

    /**
     * @see ISearchCriteria #setDisplayName
     */
    public void setDisplayName( String sDisplayName ) {
        m_sDisplayName = sDisplayName;
    }

    /**
     * @see ISearchCriteria #getDisplayName
     */
    public String getDisplayName() {
        return m_sDisplayName;
    }

    /**
     * Append the query for this search criteria object to the query buffer passed
     * to this method.
     * @param sbQuery the string buffer to which the query should be appended
     */
    public void appendToQuery( StringBuffer sbQuery ) {
        // Only an empty buffer skips INTERSECT. Appending A gives " ( A ) ", and then appending B
        // gives " ( A )  INTERSECT ( B ) ".
        if ( sbQuery.toString().length() > 0 ) {
            sbQuery.append( " INTERSECT" );
        }
        sbQuery.append( " ( " + getQuery() + " ) " );
    }

    /**
     * Returns the query for this search criteria object.
     * @return The query 
     */
    public abstract String getQuery();

    public String toString()
    {
        // This calls getQuery(), so the subclass's query building runs on every toString().
        return "QUERY=[" + this.getQuery() + "]\n"
               + "INCLUDED=[" + m_bIncluded + "]\n"
               + "NEGATED=["  + m_bNegated + "]\n"
               + "SEARCH_DATA=[" + m_sSearchData + "]\n"
               + "SEARCH_PREDICATE=["+ (( m_enPredicate!=null )?m_enPredicate.db:"null")
               + "]\n";
    }

    protected String getSQLForCondition() {
        return getSQLForCondition( m_sSearchData, m_bNegated );
    }

    protected String getSQLForCondition( String sSearchData ) {
        return getSQLForCondition( sSearchData, m_bNegated );
    }

    protected String getSQLForCondition( boolean bNegated ) {
        return getSQLForCondition( m_sSearchData, bNegated );
    }

    protected String getSQLForCondition( String sSearchData, boolean bNegated ) {
        // The predicate's num field selects the case in the static builder below.
        return getSQLForCondition( m_enPredicate.num, sSearchData, bNegated, m_bIsNumeric );
    }

    public static String getSQLForCondition( int iPredicate, String sSearchData, boolean bNegated ) {
        return getSQLForCondition( iPredicate, sSearchData, bNegated, false );
    }

    /**
     * This returns only the operator and value, starting with a space, for the caller to place
     * after a column expression. Codes outside 0 to 11 give just " ". Negation flips the operator:
     * code 5 with 10 on a numeric column gives " >= 10 ", and " < 10 " when negated.
     */
    public static String getSQLForCondition( int iPredicate, String sSearchData, boolean bNegated, boolean bIsNumeric ) {
        String sqlCondition = " ";

        // No search data: fall back to the empty predicate
        if ( sSearchData == null || sSearchData.equals( "" ) ) {
            // Null or empty data always becomes an is null or is not null test, whatever predicate
            // was asked for.
            iPredicate = SearchPredicateEnum.EMPTY;
        }

        // Numeric values go in without quotes. Every code that uses this quote has either passed
        // the BigDecimal check below or been turned into 4.
        String quote = ( bIsNumeric ) ? "" : "'";

        // The empty check above guarantees the data here is non-empty. On a numeric column, text
        // that BigDecimal parses turns codes 0 to 3 into the numeric equality 9. Text that does
        // not parse becomes the empty test 4, which is an is null condition, not the absence of a
        // condition. The in list code 11 skips this check and tests each item itself.
        if( bIsNumeric && iPredicate != SearchPredicateEnum.EMPTY && iPredicate != SearchPredicateEnum.IN ) {
            try {
                new BigDecimal( sSearchData.trim() );

                // If we dont throw an exception, then we have a number,
                //   so convert any text predicates to the exactly equal numeric predicate
                switch( iPredicate ) {
                    case SearchPredicateEnum.EXACT_MATCH: // exactly matches
                    case SearchPredicateEnum.CONTAINS: // contains
                    case SearchPredicateEnum.BEGINS_WITH: // begins with
                    case SearchPredicateEnum.ENDS_WITH: // ends with
                        iPredicate = SearchPredicateEnum.EQ;
                        break;
                }
             } catch( Exception e ) {
                // Not a number, so ignore the whole filter
                iPredicate = SearchPredicateEnum.EMPTY;
             }
        }

        switch( iPredicate ) {
            // Text predicates quote and escape the value. The like forms add % wildcards and name
            // the escape character, so code 1 with abc matches '%abc%'.
            case SearchPredicateEnum.EXACT_MATCH:
                // Exactly matches predicate
                sqlCondition += ( ( bNegated ) ? "!=" : "=" ) + " '" + StringUtils.escapeSqlExact(sSearchData) + "' ";
                break;

            case SearchPredicateEnum.CONTAINS:
                // Contains predicate
                sqlCondition += ( ( bNegated ) ? "not like" : "like" ) + " '%" + StringUtils.escapeSqlLike( sSearchData )
                              + "%' " + " escape '" + StringUtils.DEFAULT_SQL_ESCAPE_CHAR + "' ";
                break;

            case SearchPredicateEnum.BEGINS_WITH:
                // Begins with predicate
                sqlCondition += ( ( bNegated ) ? "not like" : "like" ) + " '"  + StringUtils.escapeSqlLike( sSearchData )
                              + "%' " + " escape '" + StringUtils.DEFAULT_SQL_ESCAPE_CHAR + "' ";
                break;

            case SearchPredicateEnum.ENDS_WITH:
                // Ends with predicate
                sqlCondition += ( ( bNegated ) ? "not like" : "like" ) + " '%" + StringUtils.escapeSqlLike( sSearchData )
                              + "' " + " escape '" + StringUtils.DEFAULT_SQL_ESCAPE_CHAR + "' ";
                break;

            case SearchPredicateEnum.EMPTY:
                // Empty predicate
                sqlCondition += ( ( bNegated ) ? "is not null" : "is null" );
                break;

            case SearchPredicateEnum.GE:
                // greater than or equal to numeric predicate
                sqlCondition += ( ( bNegated ) ? "<" : ">=" ) + " " + quote + StringUtils.escapeSqlExact(sSearchData) + quote + " ";
                break;

            case SearchPredicateEnum.LE:
                // less than or equal to numeric predicate
                sqlCondition += ( ( bNegated ) ? ">" : "<=" ) + " " + quote + StringUtils.escapeSqlExact(sSearchData) + quote + " ";
                break;

            case SearchPredicateEnum.GT:
                // greater than numeric predicate
                sqlCondition += ( ( bNegated ) ? "<=" : ">" ) + " " + quote + StringUtils.escapeSqlExact(sSearchData) + quote + " ";
                break;

            case SearchPredicateEnum.LT:
                // less than numeric predicate
                sqlCondition += ( ( bNegated ) ? ">=" : "<" ) + " " + quote + StringUtils.escapeSqlExact(sSearchData) + quote + " ";
                break;

            case SearchPredicateEnum.EQ:
                // exactly equal numeric predicate
                sqlCondition += ( ( bNegated ) ? "!=" : "=" ) + " " + quote + StringUtils.escapeSqlExact(sSearchData) + quote + " ";
                break;

            // Code 10 is the reverse of 9, so negating it gives "=".
            case SearchPredicateEnum.NEQ:
                // not equal numeric predicate
                sqlCondition += ( ( bNegated ) ? "=" : "!=" ) + " " + quote + StringUtils.escapeSqlExact(sSearchData) + quote + " ";
                break;

            case SearchPredicateEnum.IN:
                // In list predicate
                sqlCondition += ( ( bNegated ) ? "NOT IN (" : "IN (" ) + getSQLForInList( sSearchData ) + ")";
                break;
        }

        return sqlCondition;
    }

    /**
     * Each item is trimmed. Numbers go in bare, and anything else is quoted and escaped: "1, ab
     * ,2" gives "1,'ab',2". An empty item between commas becomes '', while split() drops trailing
     * empty items.
     */
    private static String getSQLForInList( String sSearchData ) {
        StringBuffer sb = new StringBuffer();
        String[] items = sSearchData.split( "," );
        for ( int i = 0; i < items.length; i++ ) {
            String item = items[i].trim();
            if ( i > 0 ) {
                sb.append( "," );
            }
            if ( isNumber( item ) ) {
                sb.append( item );
            } else {
                sb.append( "'" ).append( StringUtils.escapeSqlExact( item ) ).append( "'" );
            }
        }
        return sb.toString();
    }

    /**
     * BigDecimal also accepts forms such as 1e3 or +5, and these are appended as written.
     */
    private static boolean isNumber( String sValue ) {
        try {
            new BigDecimal( sValue );
            return true;
        } catch ( NumberFormatException e ) {
            return false;
        }
    }
}
