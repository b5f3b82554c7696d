package com.ibm.ccd.search.widgets.util;

import java.math.BigDecimal;

import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.error.LocalizedException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.search.ast.SearchUtils;
import com.ibm.ccd.search.sql.SqlColumnType;

public class SearchCriteriaUtils {
    public static String buildRightOperandFromSearchData( String searchData, SqlColumnType columnType, SearchPredicateEnum predicate, boolean useEscapeKeyword)
    {
        if (predicate.num == 4)
          return "";

        if (columnType == SqlColumnType.STRING || columnType == SqlColumnType.LINK_STR_ITEM || columnType == SqlColumnType.RELATIONSHIP)
        {         
            searchData = SearchUtils.escapeSqlLikeOrEqualForSearch(searchData, predicate);
            
            boolean isAddFlag = isAddEscapeSuffix(searchData);
            // 1 = contains, 2 = starts with, 3 = ends with
            switch (predicate.num)
            {
                case 1:
                    searchData = "'%" + searchData + "%'";
                    if (isAddFlag && useEscapeKeyword)
                        searchData += " ESCAPE '\\'";
                    break;
                case 2:
                    searchData = "'" + searchData + "%'";
                    if (isAddFlag && useEscapeKeyword)
                        searchData += " ESCAPE '\\'";
                    break;
                case 3:
                    searchData = "'%" + searchData + "'";
                    if (isAddFlag && useEscapeKeyword)
                        searchData += " ESCAPE '\\'";
                    break;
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
          searchData = (searchData.equalsIgnoreCase("TRUE")) ? "true" : "false";
        }
        else if (columnType == SqlColumnType.DATE)
        {
            searchData = "date('" + searchData.replace("'", "''") + "', '" + "EEE MMM dd HH:mm:ss zzz yyyy" + "')";
        }
        else if (columnType == SqlColumnType.LOOKUP_TABLE)
        {
            searchData = SearchUtils.escapeSqlLikeOrEqualForSearch(searchData, predicate);
            searchData = "'" + searchData + "'";
        }
        else
        {
            throw new LocalizedException("Invalid column type: " + columnType, ResourceList.SEARCH_INFO_INVALID_COLUMN_TYPE,
                    new Object[] { String.valueOf(columnType) });
        }
    
        return searchData;
  }

    static boolean isAddEscapeSuffix(String escapedSearchData)
    {
        boolean isAdd = false;
        int containIndex1 = escapedSearchData.indexOf("\\_");
        int containIndex2 = escapedSearchData.indexOf("\\%");
        int containIndex3 = escapedSearchData.indexOf("\\\\");
        if (containIndex1 != -1 || containIndex2 != -1 || containIndex3 != -1)
            isAdd = true;
        
        return isAdd;
    }
    
    public static String buildRightOperandFromSearchData( String searchData, SqlColumnType columnType, SearchPredicateEnum predicate)
    {
        return buildRightOperandFromSearchData( searchData, columnType, predicate, true);
  }
}
