/*
 * Describes a search on one node of a container: it holds the node, checks whether the search text
 * converts to the node's type, and renders the criterion as query text. The parent class holds the
 * container, the search text, the predicate and the negation flag; this class fills the predicate
 * with a default and reads the rest when it builds the query.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.search.common.AbstractEntrySearchCriteria;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.common.TypeConversionException;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.serialized.parser.SearchUtils;
import com.ibm.ccd.serialized.parser.sym;

/****************************************
 * NodeSearchCriteria class
 * For searching on the content of a node of a container.
 *
 *******************************************/
public class NodeSearchCriteria
    extends AbstractEntrySearchCriteria
{

  public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
  private static Logger      logger                          = Logger.getLogger(NodeSearchCriteria.class.getName());

  protected INode            m_node;

  /****************************************
   * Create a new NodeSearchCriteria object.
   *
   ****************************************/
  public NodeSearchCriteria(IContainer container, INode node)
  {
    // The label passed to the parent is the node path in square brackets, such as [spec/name].
    super(container, new StringBuffer().append("[").append(node.getPath()).append("]").toString());
    m_node = node;
    // The predicate list for the node's basic type must have at least one entry, since index 0
    // becomes the default predicate.
    SearchPredicateEnum[] aSearchPredicateEnums = SearchUtils.getSearchPredicatesValidForBasicType(node.getBasicType());
    // default search predicate is the first one valid for the type
    m_enPredicate = aSearchPredicateEnums[0];
  }

  /****************************************
   * Determines if the search data is valid for the node.
   *
   * @param ctx
   * @return true if valid; false otherwise.
   *
   ****************************************/
  public boolean isSearchDataValid(AustinContext ctx)
    throws AustinException
  {
    try
    {
      // For every other type the search text must convert to the node's basic type using the
      // caller's locale; the converted value is thrown away and only success matters.
      if (m_node.getBasicType() == BasicTypeEnum.LOOKUP_TABLE_ENUM ||
          m_node.getBasicType() == BasicTypeEnum.RELATIONSHIP_ENUM) {
        // lookup and relationship values are accepted without conversion
        return true;
      }

      DBTypeUtility.convertStringToValueWithBasicTypeEnum(m_sSearchData, m_node.getBasicType(), ctx.getLocaleContext().getLocale());
    }
    catch (AustinException e)
    {
      // Both conversion exceptions map to false, so callers get a yes or no answer rather than an
      // error.
      return false;
    }
    catch (TypeConversionException e)
    {
      return false;
    }
    return true;
  }

  /****************************************
   * Returns a <code>String</code> representing the
   * NodeSearchCriteria object.
   * @return String
   *
   ****************************************/
  public String toString()
  {
    // Adds NODE=[path] and a line break to the parent's text.
    return new StringBuffer().append(super.toString()).append("NODE=[").append(m_node.getPath()).append("]\n").toString();
  }

  /**
   * getPath
   */
  public String getPath()
  {
    return m_node.getPath();
  }

  /**
   * getId
   */
  public String getId()
  {
    // Joins the container id, an underscore, the node path and the suffix; container 12 with path
    // spec/name gives 12_spec/namesearchByNode.
    return new StringBuffer().append(m_container.getId()).append("_").append(m_node.getPath()).append("searchByNode").
        toString();
  }

  /****************************************
   * Returns a <code>String</code> representation of this object's query.
   *
   * @return A String.
   *
   ****************************************/
  public String getQuery()
  {
    StringBuffer sb = new StringBuffer();
    // The query begins with the node path in braces, then ! when negated, then the operator for
    // the predicate and a space.
    sb.append(new StringBuffer().append("{").append(getPath()).append("} ").toString());

    if (m_bNegated)
      sb.append("!");
    sb.append(SearchUtils.convertSearchPredicateToOperatorString(getPredicate()));
    sb.append(" ");

    // If predicate is empty.  Add nothing
    if (getPredicate() == SearchPredicateEnum.EMPTY_ENUM)
      return sb.toString();

    int symType = SearchUtils.convertBasicTypeToSymType(m_node.getBasicType());
    switch (symType)
    {
      case sym.DATE: // date
        // Dates are wrapped as date("value", "MM/dd/yyyy") with that fixed pattern.
        sb.append(new StringBuffer().append("date(\"").append(getSearchData()).append("\", \"").append(
            "MM/dd/yyyy").append("\")").toString());
        break;
      case sym.LITERAL_BOOLEAN: // boolean
        // Only the exact text TRUE gives true; any other value, including lower-case true, gives
        // false.
        sb.append( (getSearchData().equals("TRUE")) ? "true" : "false");
        break;
      case sym.RELATIONSHIP:
      case sym.LITERAL_NUMBER:
        sb.append(getSearchData());
        break;
      case sym.LITERAL_STRING: // quoted value
        // Strings are wrapped in double quotes; for path spec/name and data abc the text ends with
        // "abc" after the operator.
        sb.append(new StringBuffer().append("\"").append(getSearchData()).append("\"").toString());
        break;
      default:
        // Any basic type that maps to none of these symbol types stops query building with an
        // error.
        throw new AustinException("Invalid type.");
    }
    return sb.toString();
  }
}
