package com.ibm.ccd.search.ast;

import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.error.LocalizedException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.resource.IResource;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.search.query.SearchResultSet;
import com.ibm.ccd.search.sql.SqlColumnType;

/** 
 * A collection of utility methods used by the query parser and related components.
 *
 */
public class SearchUtils
{
    public static final String copyright =
        "Licensed Material - Property of Acme , 5724-I68. (C) Copyright Acme Corp. " +
        "2000, 2006 - All Rights Reserved. US Government Users Restricted " +
        "Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " +
        "Contract with Acme Corp.";

    /** 
     * Returns the SqlColumnType for the specified INode.
     * @param node The INode to look up.
     * @return The SqlColumnType for the given INode.
     * @throws LocalizedException if there is no matching SqlColumnType for the specified INode
     */
    public static SqlColumnType getSqlColumnTypeForNode(INode node)
    {
        // A missing node or basic type is rejected before reading num, so the switches below never
        // see an absent type code.
        if (node == null || node.getBasicType() == null)
        {
            String m     = "Invalid node type.";
            IResource msgId = ResourceList.SEARCH_INFO_INVALID_NODE_TYPE;
            throw new LocalizedException(m, msgId);
        }
        int basicType = node.getBasicType().num;
        // Link nodes map the string-like and number-like codes to link column types. Any other
        // code falls through to the plain switch, so a link node with code 5 still gets BOOL.
        if (node.isLink())
        {
            switch (basicType)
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
                    return SqlColumnType.LINK_STR_ITEM;
                case BasicTypeEnum.CURRENCY:
                case BasicTypeEnum.INTEGER:
                case BasicTypeEnum.NUMBER:
                case BasicTypeEnum.NUMBER_ENUMERATION:
                case BasicTypeEnum.SEQUENCE:
                    return SqlColumnType.LINK_INT_ITEM;
            }
        }
        // Codes 1 and 6 fail with the invalid-node-type message. Codes listed in neither switch
        // reach the invalid-type message after it, so the two failures carry different message
        // ids.
        switch (basicType)
        {
            case BasicTypeEnum.FLAG:
                return SqlColumnType.BOOL;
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
                return SqlColumnType.STRING;
            case BasicTypeEnum.CURRENCY:
            case BasicTypeEnum.INTEGER:
            case BasicTypeEnum.NUMBER:
            case BasicTypeEnum.NUMBER_ENUMERATION:
            case BasicTypeEnum.SEQUENCE:
                return SqlColumnType.NUMBER;
            case BasicTypeEnum.DATE:
                return SqlColumnType.DATE;
            case BasicTypeEnum.RELATIONSHIP:
                return SqlColumnType.RELATIONSHIP;
            case BasicTypeEnum.LOOKUP_TABLE:
                return SqlColumnType.LOOKUP_TABLE;
            case BasicTypeEnum.CATEGORY:            
            case BasicTypeEnum.GROUPING:
                String m     = "Invalid node type.";
                IResource msgId = ResourceList.SEARCH_INFO_INVALID_NODE_TYPE;
                throw new LocalizedException(m, msgId);
                
        }
        String m     = "Invalid type.";
        IResource msgId = ResourceList.SEARCH_INFO_INVALID_TYPE;
        throw new LocalizedException(m, msgId);
    }

    /** 
     * Returns the SQL string equivalent for the specified operator.
     * @param operator The operator to look up.
     * @param isNot A Boolean denoting whether operator is negated.
     * @return A String containing the SQL equivalent of operator.
     * @throws LocalizedException if operator is not supported or is otherwise not recognized
     */
    public static String convertOpTypeToSqlString(int operator, boolean isNot)
    {
        // Codes 9 and 10 are opposites, so isNot swaps their output. Only 9, 10 and 23 honour
        // isNot; the comparison operators ignore it, so a caller negating those must pick the
        // opposite operator itself.
        switch (operator)
        {
            case 9:
                return (isNot) ? "is not null" : "is null";
            case 10:
                return (isNot) ? "is null" : "is not null";
            case 13:
                return "in";
            case 17:
                return ">=";
            case 18:
                return ">";
            case 19:
                return "<=";
            case 20:
                return "<";
            case 21:
                return "=";
            case 22:
                return "!=";
            case 23:
                return (isNot) ? "not like" : "like"; 
            default:
                String m     = "Operator is not supported: " + operator;
                IResource msgId = ResourceList.SEARCH_INFO_OPERATOR_NOT_SUPPORT;
                // The operator goes in as a string so it can fill the localized message.
                Object args[] = {String.valueOf(operator)};
                throw new LocalizedException(m, msgId, args);            
        }
    }
    
    /** 
     * Returns the SQL string equivalent for the specified operator.
     * @param operator The operator to look up.
     * @param isNot A Boolean denoting whether operator is negated.
     * @return A String containing the SQL equivalent of operator.
     * @throws LocalizedException if operator is not supported or is otherwise not recognized
     */
    public static String convertSpecialOpTypeToSqlString(int operator, boolean isNot)
    {
        // The same codes 9 and 10 here produce the EXISTS forms. Code 9 without negation yields
        // "not exists", matching "is null" in convertOpTypeToSqlString.
        switch (operator)
        {
            case 9:
                return (isNot) ? "exists" : "not exists";
                
            case 10:
                return (isNot) ? "not exists" : "exists";
            
            default:
                String m     = "Operator is not supported: " + operator;
                IResource msgId = ResourceList.SEARCH_INFO_OPERATOR_NOT_SUPPORT;
                Object args[] = {String.valueOf(operator)};
                throw new LocalizedException(m, msgId, args);            
        }
    }    

    /** 
     * Returns true if specified operator is valid for the specified SqlColumnType.
     * @param operator The operator to look up.
     * @param columnType The SqlColumnType to check against.
     * @return True if specified operator is valid for the specified SqlColumnType.
     */    
    public static boolean isOperatorValidForColumnType(
        int operator, SqlColumnType columnType)
    {
        // A null columnType throws NullPointerException here. Otherwise this is a linear scan over
        // the column type's allowed operators.
        int[] operators = columnType.getOperators();
        for (int i=0 ; i<operators.length ; i++)
        {
            if (operator == operators[i])
                return true;
        }
        return false;
    }
    
    /** 
     * Returns true if specified constant type is valid for the specified SqlColumnType.
     * @param constType The constant type to validate.
     * @param columnType The SqlColumnType to check against.
     * @return True if specified constant type is valid for the specified SqlColumnType.
     */ 
    public static boolean isConstTypeValidForColumnType(
        int constType, SqlColumnType columnType)
    {
        // Each column type accepts exactly one constant type.
        return (constType == columnType.getConstType());
    }  
    
    /** 
     * Returns the specified AtomicAttribute appended to the specified path String.
     * @param path The path to which attr will be appended.
     * @param attr The AtomicAttribute to append.  May be an instance of
     * NamedAttribute or of SpecDrivenAttribute.
     * @return The path with attr appended to the end.
     * @throws AustinException if attr is an instance of an unknown implementation type
     */ 
    public static String concatPath(String path, AtomicAttribute attr)
    {        
        // Named parts are joined with '.', with no leading dot on an empty path: "" + name gives
        // "name", "a" + name gives "a.name". Spec-driven parts are appended in brackets with no
        // dot, e.g. "a" + location attribute "S/x" gives "a['location:S/x']". Global attributes
        // add no prefix inside the brackets.
        if (attr instanceof NamedAttribute)
            return path + (path.length() > 0 ? "." : "") + ((NamedAttribute)attr).getName();
        else if (attr instanceof SpecDrivenAttribute)
        {
            SpecDrivenAttribute specDrivenAttribute = (SpecDrivenAttribute)attr;
            return path + "['" + specDrivenAttribute.getProtocol() + specDrivenAttribute.getPath() + "']";            
        }
        throw new AustinException("Unsupported atomic attribute type");
    } 
    
    /** 
     * Builds a string SQL-compliant operator from the specified boolean and SearchPredicateEnum.
     * @param bNegate If true, will negate the predicate.
     * @param predicate The SearchPredicateEnum to build the operator string from.
     * @return A string SQL-compliant operator.
     * @throws LocalizedException if predicate is an unknown value
     */ 
    public static String buildStringOperatorFromSearchPredicate(boolean bNegate, SearchPredicateEnum predicate)
    {
        // Codes 0 and 9 both give "="; codes 1 to 3 all give "like".
        if (!bNegate)
        {
            switch (predicate.num)
            {
                case SearchPredicateEnum.EXACT_MATCH:
                    return "=";
                case SearchPredicateEnum.CONTAINS:
                case SearchPredicateEnum.BEGINS_WITH:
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
                    String m     = "Invalid operator.";
                    IResource msgId = ResourceList.SEARCH_INFO_INVALID_OPERATOR;
                    throw new LocalizedException(m, msgId);            
            }
        }
        else
        {
            // Each negated form is the complement of the entry in the table above: >= becomes <, >
            // becomes <=, and = becomes !=. Keep the two tables in step when adding a code.
            switch (predicate.num)
            {
                case SearchPredicateEnum.EXACT_MATCH:
                    return "!=";
                case SearchPredicateEnum.CONTAINS:
                case SearchPredicateEnum.BEGINS_WITH:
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
                    String m     = "Invalid operator.";
                    IResource msgId = ResourceList.SEARCH_INFO_INVALID_OPERATOR;
                    throw new LocalizedException(m, msgId);            
            }
        }
    }  
    
    /** 
     * Escapes special SQL characters and wildcards in the specified String according
     * to the rules of the specified SearchPredicate.
     * @param value The String to be escaped.
     * @param predicate The SearchPredicate to escape according to.
     * @return The escaped string.
     */ 
    public static String escapeSqlLikeOrEqualForSearch(
        String value, SearchPredicateEnum predicate)
    {
        // Codes 1 to 3 are the ones that become "like" in buildStringOperatorFromSearchPredicate,
        // so only they get LIKE escaping. Every other code gets equality escaping.
        String res = "";
        switch (predicate.num)
        {
            case SearchPredicateEnum.CONTAINS:
            case SearchPredicateEnum.BEGINS_WITH:
            case SearchPredicateEnum.ENDS_WITH:
                res = StringUtils.escapeSqlLikeForSearch(value);
                break;    
             default:
                res = escapeSqlEqualForSearch(value);
        }
        return res;
    }
    
    /** 
     * Escapes special SQL characters in the specified String.
     * @param value The String to be escaped.
     * @return The escaped string.
     */  
    public static String escapeSqlEqualForSearch(String value)
    {
        // A null value throws NullPointerException. Only quotes are doubled, "O'Hara" becoming
        // "O''Hara"; % and _ are left alone.
        int len = value.length();
        StringBuffer sb = new StringBuffer(len);
        for (int i=0 ; i<len ; i++)
        {
            char c = value.charAt(i);
            // single quotes are doubled
            if (c == '\'')
                sb.append(c);
            sb.append(c);
        }
        return sb.toString();
    }
    
    /** 
     * Returns whether the specified path is special (starts with "@@").
     * @param path The path to check.
     * @return True if the path starts with the string "@@".
     */    
    public static boolean isPathSpecial(String path)
    {
        return path.startsWith("@@");
    }    
    
    /** 
     * Prepends "@@" to the specified String, making it special.
     * @param path The String to be made special.
     * @return The "special" string - thesame as path with "@@" prepended.
     */ 
    public static String makePathSpecial(String path)
    {
        return "@@" + path;
    }

    /** 
     * Removes "@@" from the front of the specified String if it starts with such.
     * @param path The String to be checked.
     * @return The resulting string, possibly thesame as path.
     */
    public static String getDisplayPath(String path)
    {
        // Only one leading "@@" is removed, so "@@@@a" becomes "@@a".
        if (isPathSpecial(path))
            return path.substring(2);
        return path;   
    }   
    
    /** 
     * Returns a String representation of the specified operator.
     * @param op The int to be converted to a String.
     * @return A String representing the specified operator.
     * @throws LocalizedException if the int specified does not match any known operator
     */    
    public static String convertOpToString(int op)
    {
        String ret = null;
        
        // These are upper-case display names. Unlike convertOpTypeToSqlString, this also covers 14
        // to 16 (AND, OR, NOT), and code 10 prints as EXISTS.
        switch (op)
        {
            case 9:   ret = "IS NULL";     break;
            case 10:  ret = "EXISTS";      break;
            case 13:  ret = "IN";          break;
            case 14:  ret = "AND";         break;
            case 15:  ret = "OR";          break; 
            case 16:  ret = "NOT";         break;    
            case 17:  ret = ">=";          break;
            case 18:  ret = ">";           break;
            case 19:  ret = "<=";          break;
            case 20:  ret = "<";           break;
            case 21:  ret = "=";           break;
            case 22:  ret = "!=";          break;
            case 23:  ret = "LIKE";        break;
            default:
                String m     = "Unexpected value for operator: " + op;
                IResource msgId = ResourceList.SEARCH_INFO_UNEXPECTED_OPERATOR;
                Object args[] = {String.valueOf(op)};
                throw new LocalizedException(m, msgId, args);
        }
        return ret;
    }     
    
    /** 
     * Creates a String with the number of spaces specified by depth.
     * @param depth The number of spaces specified.
     * @return The resulting String containing depth spaces.
     */ 
    public static String getToStringDepthOffset(int depth)
    {
        // A zero or negative depth yields an empty string.
        StringBuffer depthOffset = new StringBuffer();
        for (int i=0 ; i<depth ; i++)
        {
            depthOffset.append(' ');
        }
        return depthOffset.toString();
    }    

    /** 
     * Returns a String representation of the specified literal type.
     * @param type The literal type to convert.
     * @return A String naming the literal type.
     * @throws LocalizedException if type does not match any known literal type
     */ 
    public static String convertLiteralTypeToString(int type)
    {
        String ret = null;
        
        // Only these four literal type codes are recognized; any other code throws.
        switch (type)
        {
            case 24:    ret = "Date";    break;
            case 31:    ret = "Number";  break;
            case 32:    ret = "String";  break;
            case 33:    ret = "Boolean"; break;
            default:                        
                String m     = "Unexpected value for operator: " + type;
                IResource msgId = ResourceList.SEARCH_INFO_UNEXPECTED_TYPE;
                Object args[] = {String.valueOf(type)};   
                throw new LocalizedException(m, msgId, args);
        }
        return ret;
    } 
    
    /** 
     * Builds an SQL query using the specified entities.
     * @param isItem True if entityIds are for items, and false for categories.
     * @param entityIds The entities to be included in the query.
     * @return A String containing the generated SQL query.
     */    
    public static String getIdQuery(boolean isItem, int[] entityIds)
    {
        StringBuffer sb = new StringBuffer("SELECT ");
        String idColumn = isItem ? "ITM_ID" : "CAT_ID";
        String nextVersionColumn = isItem ? "ITM_NEXT_VERSION_ID" : "CAT_NEXT_VERSION_ID";
        String table = isItem ? "ITM" : "CAT";
        sb.append(idColumn).append(" FROM ").append(table);
        // The ids are written into the SQL text rather than bound as parameters. The id column,
        // version column and table all switch together on isItem, e.g. isItem=false gives "SELECT
        // CAT_ID FROM CAT WHERE CAT_NEXT_VERSION_ID = 999999999  AND CAT_ID IN (...)".
        sb.append(" WHERE ").append(nextVersionColumn).append(" = 999999999 ");
        sb.append(" AND ").append(idColumn).append(" IN (");
        String idStr = StringUtils.getCommaSeperatedList(entityIds);
        sb.append(idStr);
        sb.append(")");

        return sb.toString();
    }
    
    /** 
     * Extracts a set of item or category IDs from the specified
     * SearchResultSet and returns them in an array of integers.
     * @param sqlSearchResultSet The SearchResultSet to extract from.
     * @param isItem True to extract item IDs, or false to extract
     * category IDs.
     * @return An array containing the extracted IDs.
     */ 
    public static int[] getEntityIds(SearchResultSet sqlSearchResultSet, boolean isItem)
    {
        // -1 means not found. A found index is stored one-based, so column 0 of the metadata
        // becomes 1.
        int entryColumnIndex = -1;
        SqlColumnType[] metaData = sqlSearchResultSet.getMetaData();
        if (metaData != null && metaData.length > 0)
        {
            for (int i=0 ; i<metaData.length ; i++)
            {
                if ((isItem && metaData[i].equals(SqlColumnType.ITEM)) ||
                    (!isItem && metaData[i].equals(SqlColumnType.CATEGORY)))
                {
                    entryColumnIndex = i+1; // sqlSearchResultSet index is one based
                    break; // break since there should only be one item/category column in output
                }
            }
        }
        // This also fires when the metadata is null or empty.
        if (entryColumnIndex < 0) // we did not find the column in the output
        {
            throw new AustinException("no item or category column in select clause");
        }
        // The array is sized from size() before the rows are read. If next() yields fewer rows,
        // the tail stays 0; more rows would run past the end. Reading consumes the result set's
        // cursor.
        int[] ids = new int[sqlSearchResultSet.size()];
        int i = 0;
        while (sqlSearchResultSet.next())
        {
            int entryId = sqlSearchResultSet.getInt(entryColumnIndex);
            ids[i] = entryId;
            i++;
        }
        return ids;        
    }    
}
