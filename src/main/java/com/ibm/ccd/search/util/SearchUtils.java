/*
 * Converts parsed search queries and their parts into SQL and XQuery text. Node basic types map to
 * SQL column types, parser operator codes and search predicates map to SQL or XQuery operators,
 * and string values are escaped by doubling single quotes. Numbers are printed through a
 * per-locale DecimalFormat cache held in a static map; getDecimalFormatter guards the map with one
 * lock and callers lock each formatter while using it. preProcessQuery rewrites a query text that
 * mentions logentry into a union of one query per user defined log, and getXQuery wraps a
 * predicate, such as one from convertOpTypeToXQueryPredicate, in an XMLEXISTS clause. getEntityIds
 * and getEntryIds read ids from a SearchResultSet, and getIdQuery builds the SELECT that filters
 * ITM or CAT rows by such ids or by a subquery.
 */
package com.ibm.ccd.search.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.common.LocaleContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.error.LocalizedException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.DBConst;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.UserDefinedLog;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IDataSource;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.search.ast.ISearchDataSource;
import com.ibm.ccd.search.ast.SearchDataSource;
import com.ibm.ccd.search.ast.visitors.QueryAttributePathSqlInfoMap;
import com.ibm.ccd.search.parser.sym;
import com.ibm.ccd.search.query.SearchResultSet;
import com.ibm.ccd.search.sql.SqlColumnType;
import com.ibm.ccd.search.sql.SqlInfo;
import com.ibm.ccd.search.sql.SqlTableType;

import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SearchUtils
{
    public static final String copyright = "Acme Confidential OCO Source Materials, 5725-E59. " +
                                           "Copyright Acme Corp. 2000, 2020 All Rights Reserved. " +
                                           "The source code for this program is not published or otherwise divested " +
                                           "of its trade secrets, irrespective of what has been deposited " +
                                           "with the U.S. Copyright Office.";

    /**
     * Pattern in SimpleDateFormat letters; it has the same layout as the text that
     * java.util.Date.toString() produces, with day name, month name, time, zone and a four-digit
     * year.
     */
    public static final String SEARCH_DEFAULT_DATE_FORMAT = "EEE MMM dd HH:mm:ss zzz yyyy";
    
    //************* Convenience Functions *************
    public static SqlColumnType getSqlColumnTypeForNode (INode node)
    {
        // A missing node or a missing basic type fails with the invalid-node-type error before any
        // mapping is tried, so both switches below can read the type number without a null check.
        if (node == null || node.getBasicType() == null)
            throw new LocalizedException (AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_ERROR_INVALID_NODE_TYPE), ResourceList.SEARCH_INFO_INVALID_NODE_TYPE);

        int basicType = node.getBasicType().num;

        // Link nodes are checked first, and only their numeric and string-like types get the link
        // column types. Types not listed here, such as FLAG or DATE, fall out of this switch and
        // are mapped by the plain switch below as if the node were not a link.
        if (node.isLink())
        {
            switch (basicType)
            {
                case BasicTypeEnum.CURRENCY: 
                case BasicTypeEnum.INTEGER:
                case BasicTypeEnum.NUMBER:
                case BasicTypeEnum.NUMBER_ENUMERATION:
                case BasicTypeEnum.SEQUENCE:
                    return SqlColumnType.LINK_INT_ITEM;
                case BasicTypeEnum.BINARY: 
                case BasicTypeEnum.TIMEZONE: 
                case BasicTypeEnum.IMAGE: 
                case BasicTypeEnum.IMAGE_URL:
                case BasicTypeEnum.PASSWORD:
                case BasicTypeEnum.STRING:
                case BasicTypeEnum.STRING_ENUMERATION:
                case BasicTypeEnum.THUMBNAIL_IMAGE:  
                case BasicTypeEnum.THUMBNAIL_IMAGE_URL:
                case BasicTypeEnum.URL:
                case 21:
                case BasicTypeEnum.EXTERNAL_CONTENT_REFERENCE:
                case BasicTypeEnum.RICH_TEXT:
                    return SqlColumnType.LINK_STR_ITEM;
            }
        }

        // Every string-like type, including the binary, image and password kinds, becomes a STRING
        // column, and every numeric kind a NUMBER column. CATEGORY and GROUPING throw the
        // invalid-node-type error, while any type not listed throws the separate invalid-type
        // error, which carries a different message.
        switch(basicType)
        {
            case BasicTypeEnum.BINARY:
            case BasicTypeEnum.TIMEZONE:
            case BasicTypeEnum.IMAGE:
            case BasicTypeEnum.IMAGE_URL:
            case BasicTypeEnum.PASSWORD:
            case BasicTypeEnum.STRING:
            case BasicTypeEnum.STRING_ENUMERATION:
            case BasicTypeEnum.THUMBNAIL_IMAGE:
            case BasicTypeEnum.THUMBNAIL_IMAGE_URL:
            case BasicTypeEnum.URL:
            case 21:
            case BasicTypeEnum.EXTERNAL_CONTENT_REFERENCE:
            case BasicTypeEnum.RICH_TEXT:  
                return SqlColumnType.STRING;
            case BasicTypeEnum.CURRENCY:
            case BasicTypeEnum.INTEGER:
            case BasicTypeEnum.NUMBER:
            case BasicTypeEnum.NUMBER_ENUMERATION: 
            case BasicTypeEnum.SEQUENCE: 
                return SqlColumnType.NUMBER;
            case BasicTypeEnum.FLAG: 
                return SqlColumnType.BOOL;
            case BasicTypeEnum.DATE: 
                return SqlColumnType.DATE;
            case BasicTypeEnum.LOOKUP_TABLE:
                return SqlColumnType.LOOKUP_TABLE;
            case BasicTypeEnum.RELATIONSHIP:
                return SqlColumnType.RELATIONSHIP;
            case BasicTypeEnum.CATEGORY:
            case BasicTypeEnum.GROUPING:
                throw new LocalizedException (AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_ERROR_INVALID_NODE_TYPE), ResourceList.SEARCH_INFO_INVALID_NODE_TYPE);
            default:
                throw new LocalizedException (AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_ERROR_INVALID_TYPE), ResourceList.SEARCH_INFO_INVALID_TYPE);
        }
    }

    /**
     * Only like, the null tests and OP_IN react to isNot. The comparisons and OP_EQM ignore it, so a
     * caller negating those must choose the opposite operator itself. OP_NEM, OP_MEQ and OP_MNE all
     * give "not in", or "in" when negated.
     */
    public static String convertOpTypeToSqlString(int operator, boolean isNot)
    {
        switch(operator){
        case sym.OP_LE: 
            return "<=";
        case sym.OP_LT: 
            return "<";
        case sym.OP_EQ:
             return "=";
        case sym.OP_NE: 
            return "!=";
        case sym.OP_GT:
            return ">";
        case sym.OP_GE:
            return ">=";
        case sym.OP_LIKE:
            return isNot ? "not like" : "like";            
        case sym.OP_ISNULL:
            return isNot ? "is not null" :  "is null"; 
        // OP_EXISTS is the inverse of OP_ISNULL, so its two outputs are those of OP_ISNULL
        // swapped.
        case sym.OP_EXISTS:
            return isNot ?  "is null" : "is not null";
        case sym.OP_IN:
            return isNot ? "not in" : "in";
        case sym.OP_EQM:
            return "in";
        case sym.OP_NEM:
        case sym.OP_MEQ:
        case sym.OP_MNE:
            return isNot ? "in" : "not in";
        }

       // An unknown code fails with the operator-not-supported error; the code goes in as an
       // Integer for the message and as a String for the info parameters.
       throw new LocalizedException (AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_ERROR_OPERATOR_IS_NOT_SUPPORTED, new Object[]{Integer.valueOf(operator)}), ResourceList.SEARCH_INFO_OPERATOR_NOT_SUPPORT, new Object[]{String.valueOf(operator)});
    }
    
    /**
     * Null tests expressed over a subquery: OP_ISNULL gives "not exists" and OP_EXISTS gives "exists", swapped
     * by isNot. Any other operator throws.
     */
    public static String convertSpecialOpTypeToSqlString(int operator, boolean isNot)
    {
        switch (operator)
        {
            case sym.OP_ISNULL:
                return isNot ? "exists" : "not exists";
            case sym.OP_EXISTS:
                return isNot ? "not exists" : "exists";
        }
        
        throw new LocalizedException (AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_ERROR_OPERATOR_IS_NOT_SUPPORTED, new Object[]{Integer.valueOf(operator)}), ResourceList.SEARCH_INFO_OPERATOR_NOT_SUPPORT, new Object[]{String.valueOf(operator)});
    }
    
    public static boolean isOperatorValidForColumnType(int operator, SqlColumnType columnType)
    {
        // Linear scan over the operator codes that the column type allows; an empty list rejects
        // every operator. For example, if a column type listed only OP_LT and OP_EQ, OP_LIKE would
        // return false.
        int[] operators = columnType.getOperators();
        
        for (int i = 0; i < operators.length; i++ )
        {
            if (operator == operators[i])
                return true;
        }
    
        return false;
    }
    
    public static boolean isConstTypeValidForColumnType(int constType, SqlColumnType columnType)
    {       
        // Each column type names exactly one literal type, so this is a plain equality rather than
        // a search through a list.
        return(constType == columnType.getConstType());
    }
    
    public static String buildStringOperatorFromSearchPredicate (boolean bNegate, SearchPredicateEnum predicate)
    {
        // Negation is applied by choosing the complementary SQL operator, so the caller writes no
        // NOT around the condition: GE gives "<", GT gives "<=" and EMPTY gives "is not null".
        // CONTAINS, BEGINS_WITH and ENDS_WITH share one like operator, so the wildcard placement
        // has to be in the value the caller builds.
        if (bNegate)
        {
            switch ( predicate.num )
            {
                case SearchPredicateEnum.EXACT_MATCH:
                    return "!=";
                case SearchPredicateEnum.CONTAINS:
                    return "not like";
                case SearchPredicateEnum.BEGINS_WITH:
                    return "not like";
                case SearchPredicateEnum.ENDS_WITH:
                    return "not like";
                case SearchPredicateEnum.EMPTY:
                    return "is not null";
                case SearchPredicateEnum.GE:
                    return "<";
                case SearchPredicateEnum.LE:
                    return ">";
                case SearchPredicateEnum.GT:
                    return "<=";
                case SearchPredicateEnum.LT:
                    return ">=";
                case SearchPredicateEnum.EQ:
                    return "!=";
                case SearchPredicateEnum.NEQ:
                    return "=";
                default:
                    throw new LocalizedException (AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_ERROR_INVALID_OPERATOR), ResourceList.SEARCH_INFO_INVALID_OPERATOR);                   
            }
        }
        else
        {
            switch ( predicate.num )
            {
                case SearchPredicateEnum.EXACT_MATCH:
                    return "=";
                case SearchPredicateEnum.CONTAINS:
                    return "like";
                case SearchPredicateEnum.BEGINS_WITH:
                    return "like";
                case SearchPredicateEnum.ENDS_WITH:
                    return "like";
                case SearchPredicateEnum.EMPTY:
                    return "is null";
                case SearchPredicateEnum.GE:
                    return ">=";
                case SearchPredicateEnum.LE:
                    return "<=";
                case SearchPredicateEnum.GT:
                    return ">";
                case SearchPredicateEnum.LT:
                    return "<";
                case SearchPredicateEnum.EQ:
                    return "=";
                case SearchPredicateEnum.NEQ:
                    return "!=";
                default:
                    throw new LocalizedException (AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_ERROR_INVALID_OPERATOR), ResourceList.SEARCH_INFO_INVALID_OPERATOR);                   
            }
        } 
        

    }
    
    /**
     * Returns the value escaped by escapeSqlEqualForSearch whatever the predicate; % and _ are not
     * escaped, so they keep their wildcard meaning when the result is used in a like comparison.
     */
    public static String escapeSqlLikeOrEqualForSearch (String value, SearchPredicateEnum predicate)
    {
        String res = "";
        switch ( predicate.num )
        {
            // every predicate is escaped the same way
            default:
                res = (escapeSqlEqualForSearch(value)); 
        }
        
        return res;
    }
    
    public static String escapeSqlEqualForSearch (String value)
    {
        int len = value.length();
        // Doubles each single quote so the value can sit inside a SQL string literal: it's becomes
        // it''s. Every other character, including backslash, is copied unchanged. The buffer
        // starts at the input length and grows by one for each quote.
        StringBuffer sb = new StringBuffer(len);
        
        for (int i = 0; i < len; i++)
        {
            char c = value.charAt(i);
            // The quote is appended here and once more by the unconditional append below, which
            // gives the two copies.
            if (c == '\'')
            {
                sb.append(c);
            }
            sb.append(c);
        }

        return sb.toString(); 
    }
 
    /**
     * Unlike convertOpTypeToSqlString, this takes no negation and also covers set, sort and
     * boolean operators. OP_ISNULL and OP_EXISTS render as IS NULL and EXISTS, and OP_NEM, OP_MEQ
     * and OP_MNE all render as "not in".
     */
    public static String convertOpToString(int op)
    {
        switch(op){
        case sym.OP_INTERSECT:
            return "intersect";
        case sym.OP_UNION:
            return "union";
        // Sort directions and set operators come back in lower case, while IS NULL, EXISTS, IN,
        // AND, OR, NOT and LIKE come back in upper case; callers that compare the output as text
        // must allow for both cases.
        case sym.ASC :
            return "asc"; 
        case sym.DESC :
           return "desc";
        case sym.OP_ISNULL:
            return "IS NULL";
        case sym.OP_EXISTS:
            return  "EXISTS";
        case sym.OP_IN:
            return  "IN";
        case sym.OP_AND:
            return "AND";
        case sym.OP_OR:
            return "OR";
        case sym.OP_NOT :
            return "NOT";
        case sym.OP_GE:
            return ">=";
        case sym.OP_GT:
            return ">";
        case sym.OP_LE:
            return "<=";
        case sym.OP_EQM:
            return "in";
        case sym.OP_NEM:
        case sym.OP_MEQ:
        case sym.OP_MNE:
            return "not in";
        case sym.OP_LT:
            return "<";
        case sym.OP_EQ:
            return "=";
        case sym.OP_NE:
            return "!=";
        case sym.OP_LIKE:
            return "LIKE";
        }

        // An unknown code fails with the unexpected-value error, not the operator-not-supported
        // error that convertOpTypeToSqlString uses.
        throw new LocalizedException (AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_ERROR_UNEXPECTED_VALUE_FOR, new Object[]{Integer.valueOf(op)}), ResourceList.SEARCH_INFO_UNEXPECTED_OPERATOR, new Object[]{String.valueOf(op)});
    }
    
    //n spaces to offset toString()
    public static String getToStringDepthOffset(int depth)
    {
        // Builds a string of depth spaces, e.g. depth 3 gives three spaces; zero or a negative
        // depth gives an empty string because the loop never runs.
        StringBuffer depthOffset = new StringBuffer();
        for (int i = 0; i < depth; i++)
        {
            depthOffset.append(' ');
        }
        return depthOffset.toString();
    }
    
    public static String convertLiteralTypeToString(int type)
    {
        // Gives a readable name for a parser literal token. DATE, TIMESTAMP, SQL and VERSION are
        // matched by their own token codes, and any other code throws the unexpected-type error.
        switch(type){
            case sym.LITERAL_NUMBER:
                return "Number";
            case sym.LITERAL_STRING:
                return "String";
            case sym.DATE:
                return "Date";
            case sym.TIMESTAMP:
                return "Timestamp";
            case sym.LITERAL_BOOLEAN:
                return "Boolean";
            case sym.SQL:
                return "SQL";
            case sym.VERSION:
                return "VERSION";
        }

        throw new LocalizedException (AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_ERROR_UNEXPECTED_VALUE_FOR, new Object[]{Integer.valueOf(type)}), ResourceList.SEARCH_INFO_UNEXPECTED_TYPE, new Object[]{String.valueOf(type)});

    }
    
    
    public static String getIdQuery(boolean isItem, String subQuery, int[] entityIds)
    {
        // The SELECT has the form SELECT id FROM table WHERE next-version column = fixed constant
        // AND id IN (...), on ITM_ID, ITM and ITM_NEXT_VERSION_ID for items and on CAT_ID, CAT and
        // CAT_NEXT_VERSION_ID for categories.
        StringBuffer sb = new StringBuffer("SELECT ");
        String idColumn = isItem ? "ITM_ID" : "CAT_ID";
        String nextVersionColumn = isItem ? "ITM_NEXT_VERSION_ID" : "CAT_NEXT_VERSION_ID";
        String table = isItem ? "ITM" : "CAT";
        
        sb.append(idColumn).append(" FROM ").append(table);
        sb.append(" WHERE ").append(nextVersionColumn).append(" = 999999999 ");
        sb.append(" AND ").append(idColumn).append(" IN ( ");
        
        // A non-null subQuery wins over entityIds. It is wrapped as select c1 from (subQuery)
        // alias, so its first result column must be named c1. Otherwise the ids are joined by
        // StringUtils.getCommaSeperatedList into the IN list.
        if (subQuery != null)
        {
            sb.append("select c1 from (" + subQuery + ") " + DBConst.DUMMY_ALIAS_02);
        }
        else
        {
            String idStr = StringUtils.getCommaSeperatedList(entityIds);
            sb.append(idStr + " ");
        }

        sb.append(")");
               
        return sb.toString();
    }
    
    public static int[] getEntityIds(SearchResultSet sqlSearchResultSet, boolean isItem)
    {
        // Starts at -1 so that a result set with no matching column is caught by the check below.
        int entryColumnIndex = -1;
        SqlColumnType[] metaData = sqlSearchResultSet.getMetaData();
        if (metaData != null && metaData.length > 0)
        {
            for (int i = 0; i < metaData.length; i++)
            {
                // The first ITEM column wins for item searches and the first CATEGORY column
                // otherwise. The position is stored as i + 1, so the column numbers passed to
                // getInt start at one: a match in metadata slot 0 reads column 1.
                if ((isItem && metaData[i].equals(SqlColumnType.ITEM)) || (!isItem && metaData[i].equals(SqlColumnType.CATEGORY)))
                {
                    entryColumnIndex = i + 1;
                    break;
                }
            }
        }
        
        // Null or empty metadata also ends here and raises the no-item-or-category-column error.
        if (entryColumnIndex < 0)
        {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SEARCH_ERROR_NO_ITEM_OR_CATEGORY_COLUMN));
        }
        
        return getEntryIds(sqlSearchResultSet, entryColumnIndex);

    }
    
    public static int[] getEntryIds(SearchResultSet sqlSearchResultSet, int entryColumnIndex)
    {

        List<Integer> idList = new ArrayList<Integer>();
        // Moves the result set forward until next() returns false; this method neither closes nor
        // resets it. Each row adds one id, duplicates included, in row order.
        while(sqlSearchResultSet.next())
        {
            int entryId = sqlSearchResultSet.getInt(entryColumnIndex);
            idList.add(new Integer(entryId));
        }
        
        // Unboxes the list into an int array of the same length and order; a result set with no
        // rows gives an empty array.
        int[] ids = new int[idList.size()];
        int i = 0;
        for(Iterator<Integer> it = idList.iterator(); it.hasNext();)
        {
            ids[i] = it.next().intValue();
            i++;
        }
        return ids;
    }
    
    public static String internalPathFromPath (String path, char delim) 
    {
        return path.replace(delim, '\uf8ff');
    }
    
    public static String toUpperCaseForSearchString(String valueString)
    {
        // The case mapping uses the default locale from LocaleContext; null input stays null.
        if (valueString != null)
        {
            return valueString.toUpperCase(LocaleContext.getDefaultLocale());
        }
        return null;
    }

    public static boolean doesSearchIgnoreCase()
    {
        // Reads the search_ignorecase setting with No as the default. Only Yes in any letter case
        // turns case-insensitive search on; other values such as true or 1 leave it off.
        String value = Configuration.getValue("search_ignorecase", "No");
        boolean searchIgnorecase = value.equalsIgnoreCase("Yes");

        return searchIgnorecase;
    }

    public static boolean canIgnoreCaseForBasicType(BasicTypeEnum basicType)
    {       
        // True for the string-like types and RELATIONSHIP. TIMEZONE and
        // EXTERNAL_CONTENT_REFERENCE, which getSqlColumnTypeForNode maps to STRING columns, are
        // not in this list and return false here.
        int typeNum = basicType.num;
        
        return (typeNum == BasicTypeEnum.BINARY ||
                typeNum == BasicTypeEnum.IMAGE ||
                typeNum == BasicTypeEnum.IMAGE_URL ||
                typeNum == BasicTypeEnum.PASSWORD ||
                typeNum == BasicTypeEnum.STRING ||
                typeNum == BasicTypeEnum.STRING_ENUMERATION ||
                typeNum == BasicTypeEnum.THUMBNAIL_IMAGE ||
                typeNum == BasicTypeEnum.THUMBNAIL_IMAGE_URL ||
                typeNum == BasicTypeEnum.URL ||
                typeNum == BasicTypeEnum.RICH_TEXT ||
                typeNum == BasicTypeEnum.RELATIONSHIP);
        
    }
    
    public static String doubleToFixedPoint(double value)
    {       
        // The US locale always uses a period as decimal separator, so the result can be used as a
        // SQL numeric literal; numberForSql relies on this.
        return doubleToFixedPoint(value, Locale.US);
    }
    
    public static String doubleToFixedPoint(double value, Locale locale)
    {
        // Uses the cached fixed-point formatter for the locale. If NumberFormat gives no
        // DecimalFormat for the locale, String.valueOf is used instead, which can print exponent
        // notation such as 1.0E10.
        String result;
        DecimalFormat df = getDecimalFormatter(locale);
        if (df != null)
        {
            // DecimalFormat is not thread safe and the cached instance is shared by every caller,
            // so formatting holds its lock.
            synchronized (df)
            {
                result = df.format(value);
            }
        }
        else
        {
            result = String.valueOf(value);
        }
        return result;
    }
    
    /**
     * One formatter per locale, created on first use by getDecimalFormatter and never removed.
     * HashMap is not thread safe, so every access goes through synchronized (formatters). A null
     * locale is a valid key and maps to a formatter for the default locale.
     */
    private static Map<Locale, DecimalFormat> formatters = new HashMap<Locale, DecimalFormat>();

    
    private static DecimalFormat getDecimalFormatter(Locale locale)
    {
        DecimalFormat df = null;
        // Lookup, creation and store all happen under one lock, so two threads cannot both create
        // and store a formatter for the same locale.
        synchronized (formatters)
        {
            df = formatters.get(locale);
            if (df == null)
            {
                df = createDecimalFormatter(locale);
                if (df != null) // don't keep null formatters around
                {
                    formatters.put(locale, df);
                }
            }
        }
        return df;
    }

    private static DecimalFormat createDecimalFormatter(Locale locale)
    {
        DecimalFormat df = null;
        //create a "fixed point" decimal format that is designed for doubles
        NumberFormat nf = (locale == null) ? NumberFormat.getInstance() : NumberFormat.getInstance(locale);
        // NumberFormat.getInstance may return a NumberFormat that is not a DecimalFormat; then
        // null is returned and callers fall back to plain String conversion.
        if (nf instanceof DecimalFormat)
        {
            df = (DecimalFormat) nf;
            // The pattern prints at least one integer digit and one to twelve fraction digits,
            // with no grouping: 1234.5 gives 1234.5, 2 gives 2.0 and 0.1 gives 0.1. The locale
            // still sets the decimal separator, so a German locale gives 1234,5.
            df.applyPattern("#0.0###########");
        }

        return df;
    }

    public static String numberForSql(String num, Locale locale)
    {
        // US-locale input is taken as already in SQL form and returned as is. Other locales are
        // parsed with that locale's formatter and printed again in US form: with a German locale
        // "1234,5" parses to 1234.5 and comes back as "1234.5". If no formatter exists, the input
        // is returned unchanged.
        String result = num;
        if (!locale.equals(Locale.US))
        {
            DecimalFormat df = getDecimalFormatter(locale);
            if (df != null)
            {
                try
                {
                    Number n;
                    // The parse uses the shared cached formatter, so it runs under that
                    // formatter's lock, as formatting does. DecimalFormat.parse stops at the first
                    // character it cannot read, so only input that does not begin with a number
                    // raises ParseException.
                    synchronized (df)
                    {
                        n = df.parse(num);
                    }
                    double x = n.doubleValue();
                    result = doubleToFixedPoint(x);
                }
                catch( ParseException e )
                {
                    // A ParseException becomes an AustinException that keeps it as the cause.
                    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SEARCH_ERROR_SUPPOSEDLY_VALID_NUMBER_IS_NOT), e );
                }
            }
        }
        return result;
    }
    
    /**
     * Fragments searched for in the lower-cased query text by preProcessQuery and
     * getAtomicQueryString.
     */
    private static String LOGENTRY_LOG_NAME = "logentry.log.name";
    private static String WHERE = "where";
    private static String FROM  = "from";

    /**
     * Expands a query that uses logentry constructs into a union of
     * queries, one per user defined log.
     * @param queryStr which can be simple query without logentry construct
     *                 or complicated query with logentry construct.
     *                 example: select item from catalog('cat_name ') where
     *                 (item.logentry.log.name in ('log_name1, 'log_name2 ', 'log_name3 '))
     *                 or
     *                 select item from catalog('cat_name ') where
     *                 item.logentry.log.name = 'log_name1' and
     *                 item.logentry.log.type = 'string' and
     *                 item.logentry.log.records like '%records%' and
     *                 item.logentry.log.flag = 'BOTH'
     * @return the expanded query, or queryStr unchanged when nothing is expanded.
     */
    public static String preProcessQuery(String queryStr)
    {
        // A null query is returned as is, so callers can pass any query text through this method.
        if ( queryStr == null ) 
        {
            return queryStr;
        }
        
        // Converting query to lowercase
        // This conversion doesn't affect the query's behavior
        String wqlStr      = queryStr.toLowerCase();

        // Queries that mention logentry nowhere, in any letter case, come back unchanged. Keywords
        // are found in the lower-cased copy, and those positions are used to cut the original
        // queryStr.
        if ( wqlStr.indexOf("logentry") < 0 ) 
        {
            return queryStr;
        }
        
        // The first occurrence of where splits the query: everything before it, the select and
        // from part, becomes selectClause, and with no where the whole query is the select clause.
        int index           = wqlStr.indexOf(WHERE);
        String selectClause = null;
        if ( index >= 0 )
        {
            selectClause = queryStr.substring(0 , index);            
        } else {
            selectClause = queryStr;
        }
        
        // User defined logs are given as a list in the where clause
        if ( index >= 0 && StringUtils.removeExtraSpaces(wqlStr).contains("logentry.log.name in") )
        {                        
            String whereClause  = queryStr.substring(index + WHERE.length());

            int inClauseIdx = whereClause.indexOf(LOGENTRY_LOG_NAME);
            int startI      = whereClause.indexOf("(" , inClauseIdx);
            int lastI       = whereClause.indexOf(")" , inClauseIdx);

            //Finds user defined log names.
            String[] udls   = whereClause.substring(startI + ("(").length() , lastI).split(",");
            StringBuffer buf = new StringBuffer();
            // Every name but the last is followed by a union line; the last is appended alone so
            // the text does not end with union. A single name gives one query and no union.
            for ( int j = 0 ; j < udls.length - 1 ;  j++)
            {
                buf.append( getAtomicQueryString(selectClause , whereClause , udls[j]));                        
                buf.append( "   union  \n");
            }
        
            int ind = udls.length - 1;
            buf.append( getAtomicQueryString(selectClause , whereClause , udls[ind]));                        
            return buf.toString();
        } 
        else if ( wqlStr.contains("logentry") && ! wqlStr.contains(LOGENTRY_LOG_NAME) ) 
        {
            // No log name is given; query every log of the container
            
            int startI      = wqlStr.indexOf(FROM);
            index           = wqlStr.indexOf(WHERE);
            
            String fromClause  = null;
            if ( index >= 0 )
            {
                // The from clause runs from just after the first from up to where, or to the end
                // of the query when there is no where.
                fromClause  = queryStr.substring(startI + FROM.length() , index);
            } else {
                fromClause = queryStr.substring( startI + FROM.length() );
            }
        
            // The container name is the text between the first and last single quote of the from
            // clause, and the words before the first quote, with extra spaces collapsed, give the
            // container type.
            startI          = fromClause.indexOf("'");
            int lastI       = fromClause.lastIndexOf("'");
            
            String containerName   = fromClause.substring(startI + ("'").length() , lastI);
            
            // catalog or hierarchy
            String containerType   = StringUtils.removeExtraSpaces(fromClause.substring(0 , startI));

            String whereClause  = null;
            if ( index >= 0 )
            {
                whereClause = queryStr.substring(index + WHERE.length());
            }
            
            ICatalog m_ctg = null;
            ICategoryTree  m_hier = null;
            // Catalog containers get item.logentry conditions and hierarchies get
            // category.logentry conditions. Any other container type, an unknown name or a null
            // log array falls through to the end and returns queryStr unchanged.
            if ( containerType.contains("catalog"))
            {
                m_ctg = AustinContext.getCurrentContext().getCatalogMgr().getCatalogByName(containerName);
                if ( m_ctg != null ) 
                {
                    UserDefinedLog[] udls = UserDefinedLog.getLogByContainerIdContainerType(m_ctg.getId(), ContainerTypeEnum.CATALOG_ENUM.db);
                    if ( udls != null )
                    {                                

                        String whereClauseCpy = null;
                        StringBuffer buf      = new StringBuffer();

                        // Each log but the last gives the select part, where, the original
                        // conditions plus the log-name test, and a union line; the last one ends
                        // the text with a newline instead.
                        for ( int i = 0 ; i < udls.length - 1 ; i++ ) 
                        {
                            //Create atomic query string
                            buf.append( selectClause );
                            buf.append( WHERE);
                            buf.append( " ");
                            // Without an original where clause the log-name test is the whole
                            // condition.
                            if ( whereClause != null )
                            {
                                whereClauseCpy  = whereClause + " and item.logentry.log.name = '" + udls[i].getName() + "'";
                            } else {
                                whereClauseCpy  =  "item.logentry.log.name = '" + udls[i].getName() + "'";
                            }
                            buf.append(whereClauseCpy);
                            buf.append("\n   union  \n");
                        }
                        int idx = udls.length - 1;
                        buf.append( selectClause );
                        buf.append( WHERE);
                        buf.append( " ");
                        if ( whereClause != null )
                        {
                            whereClauseCpy  = whereClause + " and item.logentry.log.name = '" + udls[idx].getName() + "'";
                        } else {
                            whereClauseCpy  =  "item.logentry.log.name = '" + udls[idx].getName() + "'";
                        }
                        buf.append(whereClauseCpy + " \n");
                        return ( buf.toString() );
                    }
                }
            } 
            else if ( containerType.contains ("hierarchy"))
            {
                // Hierarchies are looked up by name through getCategoryTreeByName and their logs
                // are fetched with the category tree container type.
                m_hier = AustinContext.getCurrentContext().getCatalogMgr().getCategoryTreeByName(containerName);
                if ( m_hier != null )
                {
                    UserDefinedLog[] udls = UserDefinedLog.getLogByContainerIdContainerType((m_hier.getId()), ContainerTypeEnum.CATEGORY_TREE_ENUM.db);
                    if ( udls != null ) 
                    {                                

                        String whereClauseCpy = whereClause;
                        StringBuffer buf      = new StringBuffer(); 

                        for ( int i = 0 ; i < udls.length - 1 ; i++ ) 
                        {
                            //Create atomic query string
                            buf.append( selectClause );
                            buf.append( WHERE);
                            buf.append( " ");
                            if ( whereClause != null )
                            {
                                whereClauseCpy  = whereClause + " and category.logentry.log.name = '" + udls[i].getName() + "'";
                            } else {
                                whereClauseCpy  =  "category.logentry.log.name = '" + udls[i].getName() + "'";
                            }
                            buf.append(whereClauseCpy);
                            buf.append("\n   union  \n");
                        }
                        int idx = udls.length - 1;
                        buf.append( selectClause );
                        buf.append( WHERE);
                        buf.append( " ");
                        if ( whereClause != null )
                        {
                            whereClauseCpy  = whereClause + " and category.logentry.log.name = '" + udls[idx].getName() + "'";
                        } else {
                            whereClauseCpy  =  "category.logentry.log.name = '" + udls[idx].getName() + "'";
                        }
                        buf.append(whereClauseCpy + " \n");
                        return ( buf.toString() );
                    }
                }                    
            }            
        }
        return queryStr;
    }

    /**
     * There are user defined logs when processing, it splits
     * the query string into atomic queries, which are later
     * combined by union.
     * 
     * @param selectClause is the select and from part of the query string
     * @param whereClause is the where clause of the query string
     * @param udlName is name of the log in the logs to be splitted
     * @return atomic query string
     */
    public static String getAtomicQueryString(String selectClause , String whereClause , String udlName) 
    {
        StringBuffer buf   = new StringBuffer(); 
        buf.append( selectClause );
        buf.append( WHERE);
        buf.append( " ");

        // inClauseIdx and startI both mark the first log-name path. The text from there through
        // the next closing parenthesis is the whole in-list.
        int inClauseIdx = whereClause.indexOf(LOGENTRY_LOG_NAME);
        int startI      = whereClause.indexOf(LOGENTRY_LOG_NAME);
        int lastI       = whereClause.indexOf( ")" , inClauseIdx);

        // Finds a string "logentry.log.name in ('xx' , 'yy' )"
        String tempr    = whereClause.substring(startI , lastI + (")").length()); 
        // String.replace replaces every occurrence of that in-list text. udlName goes in as it
        // came from the split, with its quotes and any leading space, e.g. logentry.log.name =
        // 'b'.
        String whereClauseCpy  = whereClause.replace(tempr , LOGENTRY_LOG_NAME + " = " + udlName);                            
        buf.append(whereClauseCpy + " \n");
        return( buf.toString());
    }
    
    public static ISearchDataSource generateSearchDataSource()
    {
        // Reuses the context's data source when it already implements ISearchDataSource;
        // otherwise, including when the context has none, a new SearchDataSource is created on
        // every call.
        IDataSource dataSource = AustinContext.getCurrentContext().getDataSource();
        if (dataSource != null && dataSource instanceof ISearchDataSource)
        {
            return (ISearchDataSource)dataSource;            
        }
        else
        {
            return new SearchDataSource();            
        }
    } 
    
    
    public static String getXQuery(String commonPrefix, String predicate, QueryAttributePathSqlInfoMap pathToSqlInfo, 
                                    boolean lkpEmpty, boolean linkEmpty, boolean refEmpty) 
    {
        // need to prefix with common types that we will always use
        String xqueryVariableExpr = pathToSqlInfo.isItemQuery() ? "itx1.itx_entry_content as \"xml\"" : "cax1.cax_entry_content as \"xml\"";
        // Then the variable expressions of the CFP, CTR and CAT table infos are appended, each
        // only when the map has an info for it.
        SqlInfo sqlInfo = pathToSqlInfo.getSqlInfoForTableType(SqlTableType.CFP);
        xqueryVariableExpr += (sqlInfo != null ? sqlInfo.getXQueryVariableExpr() : "");
        sqlInfo = pathToSqlInfo.getSqlInfoForTableType(SqlTableType.CTR);
        xqueryVariableExpr += (sqlInfo != null ? sqlInfo.getXQueryVariableExpr() : "");
        sqlInfo = pathToSqlInfo.getSqlInfoForTableType(SqlTableType.CAT);
        xqueryVariableExpr += (sqlInfo != null ? sqlInfo.getXQueryVariableExpr() : "");
        
        // Lookup-table variables are added only when lkpEmpty is false. Item queries take the
        // combined expression for ITX_FOR_LKP, and category queries take the CAX_FOR_LKP info.
        if (!lkpEmpty)
        {
            SqlInfo lkpSqlInfo = null;
            if (pathToSqlInfo.isItemQuery())
            {
                xqueryVariableExpr += pathToSqlInfo.getXqueryVarExprForTableType(SqlTableType.ITX_FOR_LKP);
                
                // When both itm2 and itm3 aliases appear, several passing variables share the name
                // "itm_id", so they are renamed in order, each with the matching itm_id) in the
                // predicate. Example with three such names: i=1 finds itm2 and renames the first
                // to "itm_id2", i=2 renames the next one to "itm_id3", and i=3 finds no itm4, so
                // the third keeps its name.
                if (xqueryVariableExpr.contains("itm2") && xqueryVariableExpr.contains("itm3"))
                {
                    int noOfItem = StringUtils.countOccurences(xqueryVariableExpr, "\"itm_id\"");
                    
                    for (int i =1 ; i <= noOfItem ;i++)
                    {
                        String defaultAlias = "itm" + (i+1);
                        if (xqueryVariableExpr.contains(defaultAlias))
                        {
                            String newAlias = ("\"itm_id"+ (i+1) +"\""); 
                            String newAliasPredicate = "itm_id"+(i+1)+"\\)";
                            xqueryVariableExpr = xqueryVariableExpr.replaceFirst("\"itm_id\"", newAlias);
                            predicate = predicate.replaceFirst("itm_id\\)", newAliasPredicate);
                        }
                    }
                }
            }
            else 
            {
                lkpSqlInfo = pathToSqlInfo.getSqlInfoForTableType(SqlTableType.CAX_FOR_LKP);
                xqueryVariableExpr += (lkpSqlInfo != null ? lkpSqlInfo.getXQueryVariableExpr() : "");
            }
        }
        
        // Link and relationship variables follow the same rule: each is added only when its empty
        // flag is false and its table info exists.
        if (!linkEmpty)
        {
            SqlInfo linkSqlInfo = pathToSqlInfo.getSqlInfoForTableType(SqlTableType.ITX_FOR_LINK);
            xqueryVariableExpr += (linkSqlInfo != null ? linkSqlInfo.getXQueryVariableExpr() : "");
        }
        
        if (!refEmpty)
        {
            SqlInfo relSqlInfo = pathToSqlInfo.getSqlInfoForTableType(SqlTableType.ITX_FOR_REL);
            xqueryVariableExpr += (relSqlInfo != null ? relSqlInfo.getXQueryVariableExpr() : "");
        }

        // A non-empty prefix becomes a path step after entry, so "a/b" gives /a/b; null or empty
        // adds nothing.
        commonPrefix = commonPrefix != null && commonPrefix.length() > 0 ? "/" + commonPrefix : "";
        // A single quote written in a MessageFormat pattern starts quoted text, so the quotes come
        // in as arguments {0} and {3}. Example: prefix p, predicate x=1 and variables V give
        // XMLEXISTS ('$xml/entry/p[x=1]' passing V).
        final String xqueryTemplate = "XMLEXISTS ({0}$xml/entry{1}[{2}]{3} passing {4})";
        // XQuery reads & in a string literal as the start of an entity reference, so a literal
        // ampersand must reach it as &amp;.
        if (predicate.contains("&")) 
        {
            predicate = predicate.replace("&","&amp;");
        }
        Object args[] = { "'", commonPrefix, predicate, "'", xqueryVariableExpr };
        return MessageFormat.format(xqueryTemplate, args);
    }
    
    private static String comparisonAtom(String lhsSql, String operator, String constant, String castableType) {
        // Lhs, operator and constant are joined with no spaces. With a castable type the
        // comparison gets a guard: $p, =, "5" and type xs:double give ($p castable as xs:double
        // and $p="5").
        String result = lhsSql + operator + constant;
        if (castableType != null) {
            result = "(" + lhsSql + " castable as " + castableType + " and " + result + ")";   
        }
        return result;
    }
    
    private static String[] extractConstValues(String[]  xQueryTokens )
    {
        // Reads the list constant in token 2: the text between its first "(" and first ")", split
        // at commas. ("a","b") gives "a" and "b" with their quotes, and a space after a comma
        // stays on the next value.
        int startI = xQueryTokens[2].indexOf("(");
        int lastI = xQueryTokens[2].indexOf(")");

        return xQueryTokens[2].substring(startI + ("(").length() , lastI).split(",");
    }
        
    // Builds the XQuery predicate for the given operator and value.
    public static String convertOpTypeToXQueryPredicate(int operator, boolean isNot, String lhsSql, String value, String some_every_satisfies, String castableType, boolean enableIndexableFormat)
    {
        // The result starts with some_every_satisfies, and most cases append one condition to it.
        // The list cases OP_EQM to OP_MNE replace it instead.
        String  xqueryPred   = some_every_satisfies;
        boolean hasSingleQuote = false ;
        String[] xQueryTokens = new String[4];
        String attrValue = value;
        
        // A value wrapped in single quotes becomes an XQuery string in double quotes, with
        // embedded double quotes doubled first: 'say "hi"' becomes "say ""hi""". A parenthesized
        // list just has its single quotes turned into double quotes, and anything else, such as a
        // number, is used as is.
        if (!value.isEmpty() && String.valueOf(value.charAt(0)).equals("'") && String.valueOf(value.charAt(value.length()-1)).equals("'"))
        {
            attrValue  = value.replace("\"","\"\"");
            attrValue  = "\"" + (attrValue.substring(1,attrValue.length()-1)) +"\"";
        }
        else if (!value.isEmpty() && String.valueOf(value.charAt(0)).equals("(") && String.valueOf(value.charAt(value.length()-1)).equals(")"))
        {
            attrValue  = value.replace("'","\"");
        }
        // With enableIndexableFormat the every expression ranges over lhsSql as given; otherwise
        // the path is made relative with ./.
        String everyPrefix = enableIndexableFormat ? "every $p in " : "every $p in ./";

        switch ( operator )
        {
        // The null tests ignore the value and wrap lhsSql in fn:empty or fn:exists over its text
        // nodes, swapped by isNot; OP_EXISTS mirrors OP_ISNULL. Example: OP_ISNULL, lhs a and no
        // castable type append fn:empty(a/text()).
        case sym.OP_ISNULL:
            if (isNot)
                xQueryTokens = new String[]{"fn:exists(","","","/text())"};
            else 
                xQueryTokens = new String[]{"fn:empty(","","","/text())"};
            xqueryPred += xQueryTokens[0] + comparisonAtom(lhsSql,  xQueryTokens[1], xQueryTokens[2] , castableType) +  xQueryTokens[3] ;
            break;

        case sym.OP_EXISTS:
            if (isNot)
                xQueryTokens = new String[]{"fn:empty(","","","/text())"};
            else 
                xQueryTokens = new String[]{"fn:exists(","","","/text())"};
            xqueryPred += xQueryTokens[0] + comparisonAtom(lhsSql,  xQueryTokens[1], xQueryTokens[2] , castableType) +  xQueryTokens[3] ;
            break;
            
        // OP_IN uses the XQuery general =, which holds when any item on the left equals any item
        // on the right, so the list ("a","b") matches either value. isNot wraps the comparison in
        // not(...).
        case sym.OP_IN:
            xQueryTokens = new String[]{(isNot ? "not(" : ""),"=",attrValue,(isNot ? ")" : "")};
            xqueryPred += xQueryTokens[0] + comparisonAtom(lhsSql,  xQueryTokens[1], xQueryTokens[2] , castableType) +  xQueryTokens[3] ;
            break;
        // Each listed value gets its own condition with the some_every_satisfies prefix, and the
        // conditions are joined by and. Example: lhs x, value ('a','b') and prefix P give (Px="a")
        // then a line with and (Px="b").
        case sym.OP_EQM:
        {
            xQueryTokens = new String[]{"","=",value.replace("'","\""),""};                                   
            xqueryPred = "";
            String[] constValues = extractConstValues (xQueryTokens);
            xqueryPred += ("(" + some_every_satisfies + xQueryTokens[0] + comparisonAtom(lhsSql, xQueryTokens[1], constValues[0], castableType) + xQueryTokens[3]) + ")";
            for (int i=1; i< constValues.length; i++) {
                xqueryPred += ("\n     and (" + some_every_satisfies + xQueryTokens[0] + comparisonAtom(lhsSql, xQueryTokens[1], constValues[i], castableType) + xQueryTokens[3]) + ")";
            }
        }
            break;
        // Same shape as OP_EQM, with != in each condition.
        case sym.OP_NEM:
        {
            xQueryTokens = new String[]{"","!=",value.replace("'","\""),""};                                   
            xqueryPred = "";
            String[] constValues = extractConstValues (xQueryTokens);
            xqueryPred += ("(" + some_every_satisfies + xQueryTokens[0] + comparisonAtom(lhsSql, xQueryTokens[1], constValues[0], castableType) + xQueryTokens[3]) + ")";
            for (int i=1; i< constValues.length; i++) {
                xqueryPred += ("\n     and (" + some_every_satisfies + xQueryTokens[0] + comparisonAtom(lhsSql, xQueryTokens[1], constValues[i], castableType) + xQueryTokens[3]) + ")";
            }
        }
            break;
        // A single every expression over lhsSql ORs the values: ('a','b') gives every $p in ./x
        // satisfies $p="a" or $p="b", which holds when each node equals one listed value and also
        // when there are no nodes.
        case sym.OP_MEQ:
        {            
            xQueryTokens = new String[]{"","=",value.replace("'","\""),""};                                   
            String[] constValues = extractConstValues (xQueryTokens);
            xqueryPred = everyPrefix + xQueryTokens[0] + lhsSql + " satisfies " + comparisonAtom("$p", xQueryTokens[1], constValues[0], castableType) + xQueryTokens[3];
            for (int i=1; i< constValues.length; i++) {
                xqueryPred += ("\n     or " + xQueryTokens[0] + comparisonAtom("$p", xQueryTokens[1], constValues[i], castableType) + xQueryTokens[3]);
            }
        }
        
        break;
        case sym.OP_MNE:
        {
            // Like OP_MEQ, but each value is tested with "!=" and the tests are joined by "and", so no
            // node may equal any listed value.
            xQueryTokens = new String[]{"","!=",value.replace("'","\""),""};                                   
            String[] constValues = extractConstValues (xQueryTokens);
            xqueryPred = everyPrefix + xQueryTokens[0] + lhsSql + " satisfies " + comparisonAtom("$p", xQueryTokens[1], constValues[0], castableType) + xQueryTokens[3];
            for (int i=1; i< constValues.length; i++) {
                xqueryPred += ("\n     and " + xQueryTokens[0] + comparisonAtom("$p", xQueryTokens[1], constValues[i], castableType) + xQueryTokens[3]);
            }
        }
            break;
        // The six comparison operators use the prepared attrValue with a general comparison, and
        // isNot does not change them. Example: OP_GT, lhs x and value '5' append x>"5", while a
        // bare 5 appends x>5.
        case sym.OP_GT:
            xQueryTokens = new String[]{"",">",attrValue,""};
            xqueryPred += xQueryTokens[0] +  comparisonAtom(lhsSql,  xQueryTokens[1], xQueryTokens[2] , castableType) + xQueryTokens[3] ;                
            break;
        case sym.OP_GE:
            xQueryTokens = new String[]{"",">=",attrValue,""};
            xqueryPred += xQueryTokens[0] +  comparisonAtom(lhsSql,  xQueryTokens[1], xQueryTokens[2] , castableType) + xQueryTokens[3] ;                
                break;
        case sym.OP_LT:
            xQueryTokens = new String[]{"","<",attrValue,""};
            xqueryPred += xQueryTokens[0] +  comparisonAtom(lhsSql,  xQueryTokens[1], xQueryTokens[2] , castableType) + xQueryTokens[3] ;
                break;
        case sym.OP_LE:
            xQueryTokens = new String[]{"","<=",attrValue,""};
            xqueryPred += xQueryTokens[0] +  comparisonAtom(lhsSql,  xQueryTokens[1], xQueryTokens[2] , castableType) + xQueryTokens[3] ;
                break;
        case sym.OP_EQ:
            xQueryTokens = new String[]{"","=",attrValue,""};
            xqueryPred += xQueryTokens[0] +  comparisonAtom(lhsSql,  xQueryTokens[1], xQueryTokens[2] , castableType) + xQueryTokens[3] ;                
                break;
        case sym.OP_NE:
            xQueryTokens = new String[]{"","!=",attrValue,""};
            xqueryPred += xQueryTokens[0] +  comparisonAtom(lhsSql,  xQueryTokens[1], xQueryTokens[2] , castableType) + xQueryTokens[3] ;
                break;
        case sym.OP_LIKE: 
                // The XQuery implementation coverage is as follows:
                // Starts with: fn:starts-with(attrPath,attrValue)
                // End with: fn:ends-with(attrPath,attrValue)
                // Contains: fn:contains(attrPath,attrValue)
                // Equals: attrPath = attrValue
            
                if (String.valueOf(value.charAt(0)).equals("'") && String.valueOf(value.charAt(value.length()-1)).equals("'"))
                {
                    // For like, the quotes are stripped from value itself so the % tests below see
                    // the raw pattern; they are put back as double quotes after the pattern is
                    // cut.
                    hasSingleQuote = true;
                    value  = value.substring(1,value.length()-1);
                }
                String fChar  = String.valueOf(value.charAt(0));
                String lChar  = String.valueOf(value.charAt(value.length()-1));

                // A pattern of only % appends no condition, so the result is just
                // some_every_satisfies.
                if ( !value.equals("%"))
                {
                    if ( fChar.equals("%") && !lChar.equals("%"))
                    {
                        // A leading % only gives ends-with on the rest: '%abc' appends
                        // fn:ends-with(x,"abc"). replaceFirst treats fChar as a regex, and % is a
                        // literal there.
                        xQueryTokens = new String[]{(isNot ? "not(fn:ends-with(" : "fn:ends-with("),",",value.replaceFirst(fChar,""),(isNot ? "))" : ")") };
                    }
                    if ( !fChar.equals("%") && lChar.equals("%"))
                    {
                        // A trailing % only selects fn:starts-with; the value goes through
                        // StringUtils.replaceLastCharString with an empty replacement.
                        xQueryTokens = new String[]{(isNot ? "not(fn:starts-with(" : "fn:starts-with("),",",StringUtils.replaceLastCharString(value,""),(isNot ? "))" : ")") };                    
                    }
                    if ( fChar.equals("%") && lChar.equals("%"))
                    {
                        xQueryTokens = new String[]{(isNot ? "not(fn:contains(" : "fn:contains("),",",StringUtils.replaceLastCharString(value.replaceFirst(fChar, ""), ""),(isNot ? "))" : ")") };
                    } 
                    // With no % at either end the value is compared with =, and a % inside it
                    // stays a literal character, e.g. 'a%b' gives x="a%b".
                    if ( !fChar.equals("%") && !lChar.equals("%"))
                    {
                        xQueryTokens = new String[]{"","=",value,""};
                    } 
                 
                    // Only values that came in quoted are quoted again in double quotes; an
                    // unquoted like value is inserted as is. Like conditions are joined directly,
                    // so castableType is not applied to them.
                    if (hasSingleQuote)
                    {
                        xQueryTokens[2]  = "\""+xQueryTokens[2]+"\"";
                    }
                    xqueryPred += xQueryTokens[0] +  lhsSql +  xQueryTokens[1] +  xQueryTokens[2] + xQueryTokens[3];
                }
                break;
        default:
            // Any other code, including the set and boolean codes that convertOpToString accepts,
            // fails with operator-not-supported.
            throw new LocalizedException (AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_ERROR_OPERATOR_IS_NOT_SUPPORTED, new Object[]{Integer.valueOf(operator)}), ResourceList.SEARCH_INFO_OPERATOR_NOT_SUPPORT, new Object[]{String.valueOf(operator)});            
        }
        
        return xqueryPred;
    }
    
    public static boolean isNumericNode(INode node)
    {
        // DATE and TIMEZONE count as numeric here, while getSqlColumnTypeForNode maps them to DATE
        // and STRING columns. Link status is not considered.
        switch ( node.getBasicType().num )
        {
            case BasicTypeEnum.CURRENCY:
            case BasicTypeEnum.DATE:
            case BasicTypeEnum.TIMEZONE:
            case BasicTypeEnum.INTEGER:
            case BasicTypeEnum.NUMBER:
            case BasicTypeEnum.NUMBER_ENUMERATION:
            case BasicTypeEnum.SEQUENCE:
                return true;
            default:
                return false;
        }
    }
    
    
    // Appends an order by clause on the given attribute path to strWQL.
    public static StringBuffer getOrderByClause (String sortAttributePath,boolean ascending,String type,StringBuffer strWQL,boolean typeSupportWithCaseIgnore)
    {
        // Appends to the given buffer and returns it. Example: path p, ascending, type Item, case
        // ignore on gives " order by upper( item['p'] )asc"; with case ignore off it gives " order
        // by item['p'] asc".
        strWQL.append(" order by");
        if(typeSupportWithCaseIgnore)
            strWQL.append(" upper(");
        strWQL.append(" "+ type.toLowerCase() + "['");
        strWQL.append(sortAttributePath);
        strWQL.append("'] ");
        if(typeSupportWithCaseIgnore)
            strWQL.append(")");
        strWQL.append(ascending ? "asc" : "desc");
        return strWQL;
    }
    
}
