/*
 * Works out which search predicates a BasicTypeEnum allows by going through the parser's symbol
 * codes: the basic type becomes a symbol type, the symbol type gives a list of operator codes, and
 * each code is turned into a SearchPredicateEnum. Predicates can also be turned back into operator
 * text. The other helpers compare int arrays, with or without regard to order, and merge two
 * arrays into a sorted union with no duplicates. Every method is static and keeps no state, and an
 * unknown code throws AustinException.
 */
package com.ibm.ccd.serialized.parser;

import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.error.AustinException;

import java.util.Arrays;

public class SearchUtils
{
  /**
   * The result is a new array whose order follows the operator list, so callers can rely on that
   * order.
   */
  public static SearchPredicateEnum[] getSearchPredicatesValidForBasicType( BasicTypeEnum basicType )
  {
    SearchPredicateEnum[] aValidSearchPredicates;

    // special case
    if (9 != basicType.num)
    {
      // calculate from symType
      int[] aValidSymOperators = getSymOperatorsValidForSymType( convertBasicTypeToSymType( basicType ) );
      // For example, a type that maps to LITERAL_NUMBER yields EQ, GE, LE, GT, LT and EMPTY, in
      // that order.
      aValidSearchPredicates = new SearchPredicateEnum[aValidSymOperators.length];
      for (int i=0; i<aValidSymOperators.length; i++)
      {
        int symOperator = aValidSymOperators[i];
        aValidSearchPredicates[i] = SearchUtils.convertSymOperatorToSearchPredicate( symOperator );
      }
    }
    else
    {
      aValidSearchPredicates = new SearchPredicateEnum[] {SearchPredicateEnum.EQ_ENUM, SearchPredicateEnum.EMPTY_ENUM};
    }

    return aValidSearchPredicates;
  }

  public static int[] getSymOperatorsValidForSymType( int iExprType )
  {
    // RELATIONSHIP falls through to the string operator set and DATE to the numeric one. Any other
    // code, such as LITERAL_PATH_ELEMENT, throws.
    switch ( iExprType )
    {
      case sym.LITERAL_BOOLEAN:
        return new int[]{sym.OP_EQEQ, sym.OP_ISEMPTY};
      case sym.RELATIONSHIP:
      case sym.LITERAL_STRING: return new int[]{ sym.OP_EQEQ, sym.OP_GEQ, sym.OP_LEQ, sym.OP_GT, sym.OP_LT, sym.OP_CONTAINS, sym.OP_STARTSWITH, sym.OP_ENDSWITH, sym.OP_ISEMPTY };
      case sym.DATE:
      case sym.LITERAL_NUMBER: return new int[]{ sym.OP_EQEQ, sym.OP_GEQ, sym.OP_LEQ, sym.OP_GT, sym.OP_LT, sym.OP_ISEMPTY };
      default: throw new AustinException( "Invalid type." );
    }
  }

  public static boolean isSymOperatorValidForSymType( int iOperator, int iExprType )
  {
    // An unknown expression type throws here instead of returning false.
    int[] aOperators = getSymOperatorsValidForSymType( iExprType );
    for( int i=0; i<aOperators.length; i++ )
    {
      if( iOperator == aOperators[i] )
        return true;
    }
    return false; 
  }

  public static SearchPredicateEnum convertSymOperatorToSearchPredicate( int iOperator )
  {
    switch ( iOperator )
    {
      case sym.OP_EQEQ: return SearchPredicateEnum.EQ_ENUM;
      case sym.OP_GEQ: return SearchPredicateEnum.GE_ENUM;
      case sym.OP_GT: return SearchPredicateEnum.GT_ENUM;
      case sym.OP_LEQ: return SearchPredicateEnum.LE_ENUM;
      case sym.OP_LT: return SearchPredicateEnum.LT_ENUM;
      case sym.OP_CONTAINS: return SearchPredicateEnum.CONTAINS_ENUM;
      case sym.OP_STARTSWITH: return SearchPredicateEnum.BEGINS_WITH_ENUM;
      case sym.OP_ENDSWITH: return SearchPredicateEnum.ENDS_WITH_ENUM;
      case sym.OP_ISEMPTY: return SearchPredicateEnum.EMPTY_ENUM;
      default: throw new AustinException( "Invalid operator." );
    }
  }

  public static String convertSearchPredicateToOperatorString( SearchPredicateEnum predicate )
  {
    // The text is chosen by the predicate's numeric code, so a null predicate fails with
    // NullPointerException before the switch.
    switch (predicate.num)
    {
      case 9: return "=="; 
      case 5: return ">=";
      case 7: return ">";
      case 6: return "<=";
      case 8: return "<";
      case 1: return "contains";
      case 2: return "startswith";
      case 3: return "endswith";
      case 4: return "isempty";
      default: throw new AustinException( "Invalid operator." );
    }
  }

  public static int convertBasicTypeToSymType( BasicTypeEnum basicType )
  {
    // The explicit null check gives an AustinException instead of a NullPointerException from
    // basicType.num.
    if (null == basicType)
      throw new AustinException( "Invalid node type." );
    
    // Every code from 0 to 19 is mapped, and anything else throws.
    switch ( basicType.num )
    {
      case 0:
      case 1:
      case 5:
      case 6:
      case 7:
      case 9:
      case 12:
      case 15:
      case 16:
      case 17:
      case 18:
      case 19: {return sym.LITERAL_STRING;}
      case 2:
      case 8:
      case 10:
      case 11:
      case 14: {return sym.LITERAL_NUMBER;}
      case 4: {return sym.LITERAL_BOOLEAN;}
      case 13: {return sym.RELATIONSHIP;}
      case 3: {return sym.DATE;}
      default: throw new AustinException( "Invalid type." );
    }
  }

  /**
   * Rows are compared in order and each row element by element without sorting, so both row order
   * and element order matter. Two nulls, or the same reference, count as equal.
   */
  public static boolean areArraysEqual( int[][] aa1, int[][] aa2 )
  {
    if ( aa1 == aa2 )
      return true;

    if ( null == aa1 || null == aa2 )
      return false;

    if ( aa1.length != aa2.length )
      return false;

    for ( int i = 0; i < aa1.length; i++ )
    {
      if ( !areArraysEqual( aa1[i], aa2[i], false ) )
        return false;
    }

    return true;
  }

  /**
   * With sort true, the arrays are compared as multisets. For example, {3,1,2} and {1,2,3} are
   * equal, while {1,1,2} and {1,2,2} are not.
   */
  public static boolean areArraysEqual( int[] a1, int[] a2, boolean sort )
  {
    if ( a1 == a2 )
      return true;

    if ( null == a1 || null == a2 )
      return false;

    if ( a1.length != a2.length )
      return false;

    int[] b1 = a1;
    int[] b2 = a2;

    if ( sort )
    {
      // Sorting works on copies, so the caller's arrays keep their order.
      b1 = new int[a1.length];

      b2 = new int[a2.length];

      System.arraycopy( a1, 0, b1, 0, a1.length );
      System.arraycopy( a2, 0, b2, 0, a2.length );

      Arrays.sort( b1, 0, b1.length );
      Arrays.sort( b2, 0, b2.length );
    }

    for ( int i = 0; i < b1.length; i++ )
    {
      if ( b1[i] != b2[i] )
        return false;
    }

    return true;
  }

  public static int[] mergeArrays( int[] a1, int[] a2 )
  {
    // In these early returns the input comes back as it was, unsorted and not deduplicated. Only
    // two distinct non-null arrays are sorted and made unique.
    if ( a1 == a2 )
      return a1;

    if ( null == a1 )
      return a2;

    if ( null == a2 )
      return a1;

    int[] merged = new int[a1.length + a2.length];

    System.arraycopy( a1, 0, merged, 0, a1.length );
    System.arraycopy( a2, 0, merged, a1.length, a2.length );

    Arrays.sort( merged );

    int iIndex = 0;
    int[] uniqueMerged = new int[merged.length];

    // After sorting, the first value of each run is copied and its equal neighbours are skipped.
    // For example, {3,1} and {1,2} give {1,1,2,3} and then {1,2,3}, leaving iIndex at 3.
    for ( int i = 0; i < merged.length; )
    {
      uniqueMerged[iIndex++] = merged[i++];

      while ( i < merged.length && merged[i - 1] == merged[i] )
        i++;
    }

    // If nothing was removed the array is already full length and is returned as is. Otherwise it
    // is trimmed to iIndex.
    if ( iIndex == merged.length )
      return uniqueMerged;

    int[] res = new int[iIndex];

    System.arraycopy( uniqueMerged, 0, res, 0, iIndex );

    return res;
  }
}
