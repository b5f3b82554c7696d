/*
 * Static helpers for the parser's sym operator and type codes, and for int arrays. Basic attribute
 * types are folded into four sym types, and each of these has a list of allowed operator codes.
 * isSymOperatorValidForSymType checks an operator against that list, opToStr renders a code as
 * query text (optionally negated), and convertSymOperatorToSearchPredicate maps a code to a
 * SearchPredicateEnum. The array helpers compare arrays with or without regard to order, and merge
 * two arrays into a sorted set.
 */
package com.ibm.ccd.search.javaquery;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.search.parser.sym;

import java.util.Arrays;

public class JavaSearchUtils
{
    public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
     * Codes with no predicate here throw, such as OP_NE and OP_IN, which opToStr prints as "!=" and
     * "IN".
     */
    public static SearchPredicateEnum convertSymOperatorToSearchPredicate(int iOperator)
    {
        // IS NULL maps to EMPTY_ENUM and LIKE maps to CONTAINS_ENUM; the other supported codes map
        // to their like-named predicates.
        SearchPredicateEnum sp = null;
        switch (iOperator)
        {
            case sym.OP_EQ:  // "="  Equal:
                sp = SearchPredicateEnum.EQ_ENUM;
                break;
            case sym.OP_GT:  // ">"  Greater Than:
                sp = SearchPredicateEnum.GT_ENUM;
                break;
            case sym.OP_LT:  // "<"  Less Than:
                sp = SearchPredicateEnum.LT_ENUM;
                break;
            case sym.OP_GE:  // ">=" Greater Than Or Equal To:
                sp = SearchPredicateEnum.GE_ENUM;
                break;
            case sym.OP_LE:  // "<=" Less Than Or Equal To:
                sp = SearchPredicateEnum.LE_ENUM;
                break;
            case sym.OP_ISNULL:  // "IS NULL" Null:
                sp = SearchPredicateEnum.EMPTY_ENUM;
                break;
            case sym.OP_LIKE:  // "LIKE" Like;
                sp = SearchPredicateEnum.CONTAINS_ENUM;
                break;
            case sym.OP_BETWEEN:  // "BETWEEN" Between;
                sp = SearchPredicateEnum.BETWEEN_ENUM;
                break;
            default:
                throw new AustinException( AustinContext.getCurrentContext().getErrorMessage(ResourceList.SEARCH_ERROR_INVALID_OPERATOR) );
        }

        return sp;
    }

    // Maps a basic type to the symbol type used when validating operators.
    public static int convertBasicTypeToSymType(BasicTypeEnum basicType)
    {
        // A null type throws the invalid node type error, while a non-null type outside the listed
        // groups throws the invalid type error. Example: CURRENCY and SEQUENCE become
        // LITERAL_NUMBER, FLAG becomes LITERAL_BOOLEAN, and RICH_TEXT becomes LITERAL_STRING.
        if( basicType == null )
            throw new AustinException( AustinContext.getCurrentContext().getErrorMessage(ResourceList.SEARCH_ERROR_INVALID_NODE_TYPE) );

        int iType = 0;
        switch(basicType.num)
        {
            case BasicTypeEnum.BINARY:
            case BasicTypeEnum.CATEGORY:
            case BasicTypeEnum.TIMEZONE:
            case BasicTypeEnum.GROUPING:
            case BasicTypeEnum.IMAGE:
            case BasicTypeEnum.IMAGE_URL:
            case BasicTypeEnum.PASSWORD:
            case BasicTypeEnum.RELATIONSHIP:
            case BasicTypeEnum.STRING:
            case BasicTypeEnum.STRING_ENUMERATION:
            case BasicTypeEnum.THUMBNAIL_IMAGE:
            case BasicTypeEnum.THUMBNAIL_IMAGE_URL:
            case BasicTypeEnum.URL:
            case BasicTypeEnum.EXTERNAL_CONTENT_REFERENCE:
            case BasicTypeEnum.RICH_TEXT:
                iType = sym.LITERAL_STRING; break;

            case BasicTypeEnum.CURRENCY:
            case BasicTypeEnum.INTEGER:
            case BasicTypeEnum.LOOKUP_TABLE:
            case BasicTypeEnum.NUMBER:
            case BasicTypeEnum.NUMBER_ENUMERATION:
            case BasicTypeEnum.SEQUENCE:
                iType = sym.LITERAL_NUMBER; break;

            case BasicTypeEnum.DATE:
                iType = sym.DATE; break;

            case BasicTypeEnum.FLAG:
                iType = sym.LITERAL_BOOLEAN; break;

            default:
                throw new AustinException( AustinContext.getCurrentContext().getErrorMessage(ResourceList.SEARCH_ERROR_INVALID_TYPE) );
        }

        return iType;
    }


    /**
     * Determines if the two arrays contain the same elements
     * The first dimension arrays are compared in the same order.
     * The arrays may be jagged and the second dimension can then be of different
     * lengths.
     *
     * @param aa1 - The first 2 dim array
     * @param aa2 - The second 2 dim array
     * @return <b>true</b> if all elements are equal, <b>false</b> otherwise
     */
    public static boolean areArraysEqual(int[][] aa1, int[][] aa2)
    {
        // Rows are compared in order with sort set to false, so [[1,2]] and [[2,1]] differ. Two
        // nulls, or the same array, are equal; one null and one non-null are not.
        if( aa1 == aa2 )
            return true;
        if (null == aa1 || null == aa2)
            return false;

        if( aa1.length != aa2.length )
            return false;

        for( int i=0; i<aa1.length;++i )
        {
            if( !areArraysEqual(aa1[i], aa2[i], false) )
                return false;
        }

        return true;
    }    

    /**
     * Equal when both are the same array (including both null), or when they have the same length
     * and equal elements position by position. Example: [3,1,2] and [1,2,3] are equal with sort
     * true and unequal with sort false.
     */
    public static boolean areArraysEqual(int[] a1, int[] a2, boolean sort)
    {
        if( a1 == a2   )  return true;
        if( null ==a1 || null == a2 ) return false;
        int length1 = a1.length;
        int length2 = a2.length;

        if( length1 != length2 )
            return false;

        int[] b1 = a1;
        int[] b2 = a2;

        if( sort )
        {
            // Sorting works on copies, so the caller's arrays keep their order.
            b1 = new int[a1.length];
            b2 = new int[a2.length];
            System.arraycopy(a1, 0, b1, 0, a1.length);
            System.arraycopy(a2, 0, b2, 0, a2.length);
            Arrays.sort(b1, 0, b1.length );
            Arrays.sort(b2, 0, b2.length );
        }

        for( int i=0; i<b1.length; ++i )
        {
            if( b1[i] != b2[i] ) return false;
        }

        return true;
    }

    // Does not preserve order.
    public static int[] mergeArrays(int[] a1, int[] a2)
    {
        // The early returns hand back an input array itself, unsorted and with any duplicates;
        // only when both arrays are non-null and distinct is the result a sorted set.
        if( a1 == a2   ) return a1;
        if( null ==a1) return a2;
        if( null ==a2) return a1;
        int[] merged = new int[a1.length + a2.length];
        System.arraycopy(a1, 0, merged, 0, a1.length);
        System.arraycopy(a2, 0, merged, a1.length, a2.length);
        Arrays.sort(merged);

        // Each outer pass copies one value and the inner loop skips its repeats, so k counts the
        // distinct values. Example: [3,1,3] and [1,4] sort to [1,1,3,3,4], which gives [1,3,4]
        // with k=3; that is then trimmed into a new array of length 3.
        int k=0;
        int[] uniqueMerged = new int[merged.length];

        for( int i=0; i < merged.length; )
        {
            uniqueMerged[k++] = merged[i++];
            for( ; i < merged.length && (merged[i-1] == merged[i]);++i) ;
        }

        // When nothing repeated, the full-length buffer is already exact and is returned without
        // another copy.
        if( k==merged.length )
            return uniqueMerged;
        else
        {
            int[] res = new int[k];
            System.arraycopy(uniqueMerged, 0, res, 0, k );
            return res;
        }
    }


    /**
     * Returns the operator codes allowed for a type from convertBasicTypeToSymType. Only DATE and LITERAL_NUMBER
     * allow the ordering comparisons and BETWEEN; only LITERAL_STRING allows LIKE.
     */
    public static int[] getSymOperatorsValidForSymType(int iExprType)
    {
        // Each call builds a new array, so a caller can change it without affecting later calls;
        // an unknown type code throws the invalid type error.
        int[] aOps = null;
        switch(iExprType)
        {
            case sym.DATE:
            case sym.LITERAL_NUMBER:
                aOps = new int[]
                {
                    sym.OP_EQ,
                    sym.OP_NE,
                    sym.OP_GT,
                    sym.OP_GE,
                    sym.OP_LT,
                    sym.OP_LE,
                    sym.OP_ISNULL,
                    sym.OP_IN,
                    sym.OP_BETWEEN,
                };
                break;
            case sym.LITERAL_STRING:
                aOps = new int[]
                {
                    sym.OP_EQ,
                    sym.OP_NE,
                    sym.OP_LIKE,
                    sym.OP_ISNULL,
                    sym.OP_IN,
                };
                break;
            case sym.LITERAL_BOOLEAN:
                aOps = new int[]
                {
                    sym.OP_EQ,
                    sym.OP_NE,
                    sym.OP_ISNULL
                };
                break;
            default:
                throw new AustinException( AustinContext.getCurrentContext().getErrorMessage(ResourceList.SEARCH_ERROR_INVALID_TYPE) );
        }

        return aOps;
    }

    
    public static boolean isSymOperatorValidForSymType(int iOperator, int iExprType)
    {
        // A linear scan of the allowed list; an unknown type throws from
        // getSymOperatorsValidForSymType rather than returning false.
        int[] aOperators = getSymOperatorsValidForSymType(iExprType);
        boolean bReso = false;

        for(int i=0; i<aOperators.length;++i)
            if( iOperator == aOperators[i] )
            {
                bReso = true;
                break;
            }

        return bReso;
    }


    public static String opToStr( int iOp, boolean bNegated )
    {
        String sOp = null;
        // An unknown code throws, with the code as a message argument, before negation is
        // considered.
        switch( iOp )
        {
            case sym.OP_EQ:         sOp = "="; break;
            case sym.OP_NE:         sOp = "!="; break;
            case sym.OP_GT:         sOp = ">"; break;
            case sym.OP_GE:         sOp = ">=";break;
            case sym.OP_LT:         sOp = "<"; break;
            case sym.OP_LE:         sOp = "<="; break;
            case sym.OP_ISNULL:         sOp = "IS NULL"; break;
            case sym.OP_LIKE:         sOp = "LIKE"; break;
            case sym.OP_BETWEEN:         sOp = "BETWEEN"; break;
            case sym.OP_IN:         sOp = "IN"; break;
            default:
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SEARCH_ERROR_INVALID_OPERATOR,new Object[] { Integer.valueOf(iOp)} ));
        }

        // Only LIKE, IS NULL, IN and BETWEEN have negated forms; negating any other known operator
        // throws a RuntimeException that names its text. Example: OP_ISNULL with bNegated gives
        // "IS NOT NULL", while OP_EQ with bNegated throws with "=".
        if( bNegated )
        {
            if( iOp == sym.OP_LIKE )
                return "NOT LIKE";
            else
            if( iOp == sym.OP_ISNULL )
                return "IS NOT NULL";
            else
            if( iOp == sym.OP_IN )
                return "NOT IN";
            else
            if( iOp == sym.OP_BETWEEN )
                return "NOT BETWEEN";
            else
                throw new RuntimeException( AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_ERROR_YOU_MAY_NOT_HAVE_OP,new Object[] { sOp }) );
        }
        else
            return sOp;
    }
}
