/*
 * Holds one row of search results as an array of column values, read by 1-based column index. The
 * scalar getters convert stored values: numbers are held as BigDecimal and narrowed to the
 * requested type. An unset column is stored as null; these getters throw ValueUnsetException for
 * it, except getString, which returns null. The entity getters read a numeric id from a column and
 * look it up through the data source given at construction. equals and compareTo go column by
 * column, so rows can be matched and sorted.
 */
package com.ibm.ccd.search.query;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.UserDefinedLogEntry;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.search.ast.ISearchDataSource;
import com.ibm.ccd.search.ast.SearchDataSource;
import com.ibm.ccd.search.exceptions.ValueUnsetException;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Arrays;

/**
 * Internal class that holds an element of <code>SearchResultSet</code>.
 * 
 */
public class SearchResultRow implements Comparable<Object>{
  public static final String copyright = "Acme Corp Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

  /**
   * Column values, with index 0 holding column 1; a null entry marks an unset column, and a
   * location column holds an int array.
   */
  Object[]           m_res;
  private ISearchDataSource m_dataSource;

  /**
   * Only the data source is checked for null; res is stored as given.
   */
  public SearchResultRow(Object[] res,ISearchDataSource dataSource) {
    if (dataSource == null)
      throw new IllegalArgumentException(
          AustinContext
              .getCurrentContext()
              .getMessage(
                  ResourceList.SEARCH_ERROR_DATASOURCE_MUST_NOT_BE_NULL));
    this.m_dataSource = dataSource;
    m_res = res;
  }

  public boolean isUndefined(int columnIndex) {
    // columnIndex is 1-based, so column 1 reads m_res[0]; an index past the array throws
    // ArrayIndexOutOfBoundsException.
    return m_res[columnIndex - 1] == null;
  }

  public int getInt(int columnIndex) {
    if( isUndefined( columnIndex) )
      throw new ValueUnsetException( "Internal exception: int value is unset", columnIndex );
    // intValue drops any fraction, so a stored 7.9 yields 7.
    return ((BigDecimal) m_res[columnIndex - 1]).intValue();
  }

  public double getDouble(int columnIndex) {
    if( isUndefined( columnIndex) )
      throw new ValueUnsetException( "Internal exception: double value is unset", columnIndex );
    return ((BigDecimal) m_res[columnIndex - 1]).doubleValue();
  }

  public float getFloat(int columnIndex) {
    if( isUndefined( columnIndex) )
      throw new ValueUnsetException( "Internal exception: float value is unset", columnIndex );
    return ((BigDecimal) m_res[columnIndex - 1]).floatValue();
  }

  public long getLong(int columnIndex) {
    if( isUndefined( columnIndex) )
      throw new ValueUnsetException( "Internal exception: long value is unset", columnIndex );
    return ((BigDecimal) m_res[columnIndex - 1]).longValue();
  }

  public String getString(int columnIndex) {
    if( isUndefined( columnIndex) )
      return null;
    Object obj = this.m_res[columnIndex - 1];
    if (obj instanceof BigDecimal) {
      // Numeric columns go through the decimal helper instead of the plain BigDecimal text; every
      // other type uses its own toString.
      return StringUtils.stripTrailingZerosFromDecimalNumber(obj.toString());
    }
    return obj.toString();
  }

  public boolean getBoolean(int columnIndex) {
    if( isUndefined( columnIndex) )
      throw new ValueUnsetException( "Internal exception: boolean value is unset", columnIndex );
    return ((Boolean) m_res[columnIndex - 1]).booleanValue();
  }

  public java.util.Date getDate(int columnIndex) {
    if( isUndefined( columnIndex) )
      throw new ValueUnsetException( "Internal exception: date value is unset", columnIndex );
    return ((java.util.Date) m_res[columnIndex - 1]);
  }

  public IItem getItem(int columnIndex) {
    // The scalar getters check for unset columns, but this one does not, so a null column fails
    // when intValue is called on it; the same holds for the catalog, category, hierarchy and spec
    // getters.
    int itemId = ((BigDecimal) m_res[columnIndex - 1]).intValue();
    IItem result = m_dataSource.getItem(itemId);
    return result;
  }

  public ICategory getCategory(int columnIndex) {
    int categoryId = ((BigDecimal) m_res[columnIndex - 1]).intValue();
    ICategory result = m_dataSource.getCategory(categoryId);
    return result;
  }

  public ICatalog getCatalog(int columnIndex) {
    int catalogId = ((BigDecimal) m_res[columnIndex - 1]).intValue();
    ICatalog result = m_dataSource.getCatalog(catalogId);
    return result;
  }

  public ICategoryTree getHierarchy(int columnIndex) {
    int categoryTreeId = ((BigDecimal) m_res[columnIndex - 1]).intValue();
    ICategoryTree result = m_dataSource.getCategoryTree(categoryTreeId);
    return result;
  }

  public ISpec getSpec(int columnIndex) {
    int specId = ((BigDecimal) m_res[columnIndex - 1]).intValue();
    ISpec result = m_dataSource.getSpec(specId);
    return result;
  }

  /**
   * Positions in the int pair stored for a location column; the category id at index 1 is what
   * getLocation, toString and compareTo read.
   */
  public static final int LOCATION_CTR_INDEX = 0;
  public static final int LOCATION_CATEGORY_INDEX = 1;
  
  public ICategory getLocation(int columnIndex) {
    int[] ctrIdLocationId = (int[]) m_res[columnIndex - 1];
    int locationId = ctrIdLocationId[LOCATION_CATEGORY_INDEX];
    ICategory result = m_dataSource.getCategory(locationId);
    return result;
  }

  public UserDefinedLogEntry getUserLogEntry(int columnIndex) {
    int ule_Log_entry_id = ((BigDecimal) m_res[columnIndex - 1]).intValue();
    // getUdlColumnIndex is used directly as an array index, without the 1-based adjustment applied
    // to columnIndex, and the cast requires the data source to be a SearchDataSource.
    int udl_id = ((BigDecimal) m_res[ ((SearchDataSource) (m_dataSource)).getUdlColumnIndex()]).intValue();
    return new UserDefinedLogEntry(ule_Log_entry_id, udl_id);
  }

  public Timestamp getTimestamp(int columnIndex) {
    if( isUndefined( columnIndex) )
      throw new ValueUnsetException( "Internal exception: Timestamp value is unset", columnIndex );
    return ((Timestamp) m_res[columnIndex - 1]);
  }

  public boolean equals(Object o){
    // The argument must be a SearchResultRow; any other type fails this cast.
    SearchResultRow qrr = (SearchResultRow) o;
    if (m_res.length != qrr.m_res.length) {
      return false;
    }
    for (int i = 0; i < m_res.length; i++) {
      Object o1 = m_res[i];
      Object o2 = qrr.m_res[i];
      // Location arrays are compared by content, because the equals of an array compares identity
      // only.
      if (o1 instanceof int[]) {
        int[] ownIds = (int[]) o1;
        int[] otherIds = (int[]) o2;
        if (!Arrays.equals(ownIds, otherIds)) {
          return false;
        }
      } else if (o1 != null) {
        if (!o1.equals(o2)) {
          return false;
        }
      } else {
        if (o2 != null) {
          return false;
        }
      }
    }
    return true;
  }

  public String toString() {
    StringBuffer colsPrintout = new StringBuffer("");
    if (m_res != null) {
      for (int i = 0; i < m_res.length; i++) {
        if (i > 0) {
          colsPrintout.append(", ");
        }
        Object col = m_res[i];
        if (col instanceof int[]) {
          int[] locationCtr = (int[]) col;
          // A location column prints only its category id, so a row holding 3, {5, 12} and null
          // prints as SearchResultRow{3, 12, null}.
          colsPrintout.append(locationCtr[LOCATION_CATEGORY_INDEX] + "");
        } else {
          colsPrintout.append(col + "");
        }
      }
    } else {
      colsPrintout = new StringBuffer("{NULL}");
    }
    return "SearchResultRow{" + colsPrintout + "}";
  }

  int[] getLocationCategoryTreeIdLocationId(int columnIndex) {
    // Returns the stored array itself, so a caller that changes it also changes this row.
    int[] ctrLocation = (int[]) m_res[columnIndex - 1];
    return ctrLocation;
  }

  /**
   * Orders rows column by column: a null comes before a non-null value, BigDecimal values compare
   * by numeric value, location arrays by category id, and strings lexicographically. Two nulls,
   * mixed types or other types count as equal for that column, and the loop moves on to the next
   * one. For example, comparing (null, 5) with (1, 3) returns -1 at the first column.
   */
  public int compareTo(Object o) {
    if (!(o instanceof SearchResultRow)) {
      throw new IllegalArgumentException(
          AustinContext
              .getCurrentContext()
              .getMessage(
                  ResourceList.SEARCH_ERROR_CAN_ONLY_COMPARE_SEARCHRESULTROW_TO
              , new Object[] { o }));
    } else {
      SearchResultRow srr = (SearchResultRow) o;
      // Rows of different lengths cannot be ordered and are rejected with a message that carries
      // the other row.
      if (m_res.length != srr.m_res.length) {
        throw new IllegalArgumentException(
            AustinContext
                .getCurrentContext()
                .getMessage(
                    ResourceList.SEARCH_ERROR_COMPARE_SEARCHRESULTROW_WITH_SAME_LENGTH,
                    new Object[] { o }));
      } else {
        for (int i = 0; i < m_res.length; i++) {
          Object own = m_res[i];
          Object theirs = srr.m_res[i];
          if (own == null && theirs != null) {
            return -1;
          } else if (theirs == null && own != null) {
            return 1;
          } else {
            if (own instanceof BigDecimal && theirs instanceof BigDecimal) {
              // BigDecimal.compareTo ignores scale, so 2.0 and 2.00 are equal here.
              int compare = ((BigDecimal) own).compareTo((BigDecimal) theirs);
              if (compare != 0) {
                return compare;
              }
            }

            if (own instanceof int[] && theirs instanceof int[]) {
              // The difference of the category ids is the result, for example 12 - 5 gives 7, so
              // the location with the larger id sorts later.
              int compare = ((int[]) own)[LOCATION_CATEGORY_INDEX]
                  - ((int[]) theirs)[LOCATION_CATEGORY_INDEX];
              if (compare != 0) {
                return compare;
              }
            }

            if (own instanceof String && theirs instanceof String) {
              int compare = ((String) own).compareTo((String) theirs);
              if (compare != 0) {
                return compare;
              }
            }
          }
        }
      }
    }

    // Reached only when every column compared equal or could not be compared.
    return 0;
  }
}
