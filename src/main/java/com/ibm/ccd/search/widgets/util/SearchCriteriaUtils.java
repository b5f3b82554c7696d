/*
 * Turns a user's search value into the right-hand SQL operand for a given column type and
 * predicate. The four-argument overload does the work. String-like and lookup values are escaped
 * by SearchUtils and quoted, with LIKE wildcards and an optional ESCAPE clause. Numbers are only
 * checked by parsing with BigDecimal and are returned unchanged. Booleans are normalised, and
 * dates become a date() call. The five-argument overload first rounds a date and then delegates,
 * the three-argument one delegates with ESCAPE enabled, and unknown column types raise a
 * LocalizedException.
 */
package com.ibm.ccd.search.widgets.util;

import java.math.BigDecimal;
import java.util.Calendar;

import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.error.LocalizedException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.DateUtils;
import com.ibm.ccd.search.ast.SearchUtils;
import com.ibm.ccd.search.sql.SqlColumnType;

public class SearchCriteriaUtils {
    public static String buildRightOperandFromSearchData( String searchData, SqlColumnType columnType, SearchPredicateEnum predicate, boolean useEscapeKeyword)
    {
        // EMPTY needs no operand, so every column type yields "" before any escaping or parsing
        // happens.
        if (predicate.num == SearchPredicateEnum.EMPTY)
          return "";

        if (columnType == SqlColumnType.STRING || columnType == SqlColumnType.LINK_STR_ITEM || columnType == SqlColumnType.RELATIONSHIP)
        {         
            searchData = SearchUtils.escapeSqlLikeOrEqualForSearch(searchData, predicate);
            
            // The check runs on the escaped text, because that text is what goes into the literal.
            boolean isAddFlag = isAddEscapeSuffix(searchData);
            // 1 = contains, 2 = starts with, 3 = ends with
            switch (predicate.num)
            {
                // For example, escaped text a\_b with useEscapeKeyword true gives '%a\_b%' ESCAPE
                // '\', while plain ab gives '%ab%' with no clause.
                case SearchPredicateEnum.CONTAINS:
                    searchData = "'%" + searchData + "%'";
                    if (isAddFlag && useEscapeKeyword)
                        searchData += " ESCAPE '\\'";
                    break;
                case SearchPredicateEnum.BEGINS_WITH:
                    searchData = "'" + searchData + "%'";
                    if (isAddFlag && useEscapeKeyword)
                        searchData += " ESCAPE '\\'";
                    break;
                case SearchPredicateEnum.ENDS_WITH:
                    searchData = "'%" + searchData + "'";
                    if (isAddFlag && useEscapeKeyword)
                        searchData += " ESCAPE '\\'";
                    break;
                // Any other predicate gets a plain quoted literal with no wildcards and never an
                // ESCAPE clause.
                default:
                    searchData = "'" + searchData + "'";
                    break;
            }
        }
        else if (columnType == SqlColumnType.NUMBER || columnType == SqlColumnType.LINK_INT_ITEM)
        {
            // numeric values are used as given once they parse as a number
            new BigDecimal(searchData.trim());
        }
        else if (columnType == SqlColumnType.BOOL)
        {
          // Only a case-insensitive "TRUE" maps to true; any other text, such as "yes" or "1",
          // becomes "false".
          searchData = (searchData.equalsIgnoreCase("TRUE")) ? "true" : "false";
        }
        else if (columnType == SqlColumnType.DATE)
        {
            // Single quotes in the value are doubled so that it stays one SQL string literal.
            searchData = "date('" + searchData.replace("'", "''") + "', '" + "EEE MMM dd HH:mm:ss zzz yyyy" + "')";
        }
        else if (columnType == SqlColumnType.LOOKUP_TABLE)
        {
            // Lookup values are escaped like strings but always compared as a plain quoted
            // literal, without wildcards or ESCAPE.
            searchData = SearchUtils.escapeSqlLikeOrEqualForSearch(searchData, predicate);
            searchData = "'" + searchData + "'";
        }
        else
        {
            // Reached for any other column type, including null, since every branch compares by
            // reference and String.valueOf turns null into "null".
            throw new LocalizedException("Invalid column type: " + columnType, ResourceList.SEARCH_INFO_INVALID_COLUMN_TYPE,
                    new Object[] { String.valueOf(columnType) });
        }
    
        return searchData;
  }

    static boolean isAddEscapeSuffix(String escapedSearchData)
    {
        boolean isAdd = false;
        // The result is true when any of \_, \% or \\ occurs, that is, when the text holds an
        // escaped wildcard or backslash that LIKE must be told about.
        int containIndex1 = escapedSearchData.indexOf("\\_");
        int containIndex2 = escapedSearchData.indexOf("\\%");
        int containIndex3 = escapedSearchData.indexOf("\\\\");
        if (containIndex1 != -1 || containIndex2 != -1 || containIndex3 != -1)
            isAdd = true;
        
        return isAdd;
    }
    
    /**
     * A date is first rounded to dateRoundingValue seconds (60: the minute, 86400: the day): down
     * to the start of that span, or for an upper bound (LE, GT) up to its last second. 0 leaves it
     * as given.
     */
    public static String buildRightOperandFromSearchData( String searchData, SqlColumnType columnType, SearchPredicateEnum predicate, boolean useEscapeKeyword, int dateRoundingValue)
    {
        // Rounding is skipped for EMPTY, for non-date columns and for values of 0 or less.
        if (dateRoundingValue > 0 && columnType == SqlColumnType.DATE && predicate.num != SearchPredicateEnum.EMPTY)
        {
            Calendar cal = Calendar.getInstance();
            cal.setTime(DateUtils.parseDate(searchData));
            cal.set(Calendar.MILLISECOND, 0);
            cal.set(Calendar.SECOND, 0);
            // Below 86400 only seconds and milliseconds are cleared, so for example 3600 rounds to
            // the minute, not the hour.
            if (dateRoundingValue >= 86400)
            {
                cal.set(Calendar.MINUTE, 0);
                cal.set(Calendar.HOUR_OF_DAY, 0);
            }
            // With 86400 and LE, 14:37:22 becomes 00:00:00 plus 86399 seconds, which is 23:59:59
            // that day; with 60 and GT it becomes 14:37:59.
            if (predicate == SearchPredicateEnum.LE_ENUM || predicate == SearchPredicateEnum.GT_ENUM)
                cal.add(Calendar.SECOND, dateRoundingValue - 1);
            // Date.toString() writes the "EEE MMM dd HH:mm:ss zzz yyyy" form that date() reads back
            searchData = cal.getTime().toString();
        }
        return buildRightOperandFromSearchData( searchData, columnType, predicate, useEscapeKeyword);
    }

    public static String buildRightOperandFromSearchData( String searchData, SqlColumnType columnType, SearchPredicateEnum predicate)
    {
        // Defaults useEscapeKeyword to true, so escaped wildcards always get an ESCAPE clause.
        return buildRightOperandFromSearchData( searchData, columnType, predicate, true);
  }
}
