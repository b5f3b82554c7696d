package com.ibm.ccd.search.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.error.LocalizedException;
import com.ibm.ccd.common.globalization.DateGlobalizationHelper;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.common.TypeConversionException;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.search.ast.SearchUtils;
import com.ibm.ccd.search.sql.SqlColumnType;
import com.ibm.ccd.search.widgets.util.SearchCriteriaUtils;

import java.util.Date;
import java.util.Locale;

/**
 * Defines search criteria for nodes.
 * 
 * @see com.ibm.ccd.search.common.LocationNodeSearchCriteria
 * @see com.ibm.ccd.search.common.CategoryRestrictionSearchCriteria
 */
public class NodeSearchCriteria extends AbstractEntrySearchCriteria
{

   public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. (C) Copyright IBM Corp. 2000, 2006 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

   private static Logger logger = Logger.getLogger(NodeSearchCriteria.class.getName());

   private INode m_node;

   private String m_relationshipCatalog;


   /**
    * Creates an instance of NodeSearchCriteria.
    * 
    * @param container Container for the criteria.
    * @param node Node from the data dictionary.
    */
   public NodeSearchCriteria(IContainer container, INode node)
   {
      // The node is dereferenced here, before m_node is set, so it must not be null. The label is
      // "[path]".
      super(container, new StringBuffer().append("[").append(node.getPath()).append("]").toString());

      m_node = node;
   }


   /**
    * Validates the search data and converts it to its normalized string form.
    * 
    * @param ctx The Austin context.
    * @return true if the search data could be converted.
    */
   public boolean isSearchDataValid(AustinContext ctx) throws AustinException
   {
      try {
         // Conversion is skipped for lookup-table and relationship nodes and for the EMPTY
         // predicate, which is compared by its db value. In those cases the search data stays as
         // entered.
         if (BasicTypeEnum.LOOKUP_TABLE_ENUM != getNode().getBasicType() &&
             BasicTypeEnum.RELATIONSHIP_ENUM != getNode().getBasicType() &&
             !getPredicate().db.equals(SearchPredicateEnum.EMPTY_ENUM.db)) {

            // The search data is entered in the user's format, so convert it based on the user's
            // DATETIMEOUTPUTFORMAT setting.
            String dateTimeOutputFormat = StringUtils.checkString(ctx.getSecurityContext().
               getUserSettingValue(UserSettingEnum.DATETIMEOUTPUTFORMAT_ENUM.db,
                                   "DEFAULT_INSTANCE"),
               "");

            // The data is parsed using the user's date format and locale, then stored back in
            // normalized form. Dates use the US-locale pattern, other values use String.valueOf,
            // and a null result becomes "".
            Object obj = DBTypeUtility.convertStringToValueWithBasicTypeEnum(m_sSearchData,
                                                                             this.getNode().getBasicType(),
                                                                             false,
                                                                             dateTimeOutputFormat,
                                                                             ctx.getLocaleContext().getLocale());
            if (obj instanceof Date) {
               m_sSearchData = DateGlobalizationHelper.formatDate((Date) obj,
                                                                  "EEE MMM dd HH:mm:ss zzz yyyy",
                                                                  Locale.US);
            } else {
               m_sSearchData = (obj == null ? "" : String.valueOf(obj));
            }
         }
      } catch (AustinException e) {
         // A failed conversion is reported only by an exception: TypeConversionException is
         // wrapped and AustinException passes through. Otherwise this always returns true.
         throw e;
      } catch (TypeConversionException toe) {
         throw new AustinException(toe);
      }
      
      return true;
   }


   /**
    * @see Object#toString()
    * @return String representation of the object.
    */
   public String toString()
   {
      return new StringBuffer().append(super.toString())
                               .append("NODE=[").append(getNode().getPath()).append("]")
                               .append("\n")
                               .toString();
   }


   /**
    * @return the path of the node.
    */
   public String getPath()
   {
      return getNode().getPath();
   }


   /**
    * @return the id of the search criteria.
    */
   public String getId()
   {
      // Container id "c1" and path "a/b" give "c1_a/bsearchByNode".
      return new StringBuffer().append(getContainer().getId())
                               .append("_")
                               .append(getNode().getPath())
                               .append("searchByNode")
                               .toString();
   }


   /**
    * @see #getQueryForLinkingNode(String)
    * @see #getQueryForRelationship(String)
    * @see #getQueryForRegularNode(String)
    * @return Node search criteria query
    */
   public String getQuery()
   {
      if (getNode().isLink()) {
         // This operand has no trailing space because getQueryForLinkingNode appends
         // "['linkedPath'] " directly to it, giving "gamma['a']['b'] ".
         return getQueryForLinkingNode(new StringBuffer().append(getObjectForQueryString())
                                                         .append("['")
                                                         .append(getPath())
                                                         .append("']").toString());
      }

      // relationship attribute
      if (getNode().getBasicType().num == BasicTypeEnum.RELATIONSHIP) {
         return getQueryForRelationship(new StringBuffer().append(getObjectForQueryString())
                                                          .append("['")
                                                          .append(getPath())
                                                          .append("'] ").toString());
      }

      return getQueryForRegularNode(new StringBuffer().append(getObjectForQueryString())
                                                      .append("['")
                                                      .append(getPath())
                                                      .append("'] ").toString());
   }


   /**
    * Gets the query for a NON linked node by appending the operator and the right operand
    * to the given left operand.
    * 
    * @param sLeftOperand The left operand of the query to be generated. 
    * @return Search query for a NON linked node.
    */
   protected String getQueryForRegularNode(String sLeftOperand)
   {
      StringBuffer sb = new StringBuffer();

      sb.append(sLeftOperand);
      sb.append(SearchUtils.buildStringOperatorFromSearchPredicate(isNegated(), getPredicate()));
      sb.append(" ");
      SqlColumnType columnType = SearchUtils.getSqlColumnTypeForNode(getNode());
      sb.append(SearchCriteriaUtils.buildRightOperandFromSearchData(getSearchData(), columnType, getPredicate()));

      return sb.toString();
   }


   /**
    * Gets the query for a linked node. The path of the linked node is appended to the left operand.
    * 
    * @param sLeftOperand The left operand of the query to be generated.
    * @return Search query for a linked node.
    * @see com.ibm.ccd.content.interfaces.ICatalog#getLinkedNode(INode)
    */
   protected String getQueryForLinkingNode(String sLeftOperand)
   {
      StringBuffer sb = new StringBuffer();

      sb.append(sLeftOperand);

      SearchPredicateEnum predicateEnum = getPredicate();

      // For predicate 4 without negation, only " is null" is appended. The linked node is not
      // looked up and the search data is not used.
      if ((predicateEnum.num == SearchPredicateEnum.EMPTY) && !this.isNegated()) {
         sb.append(" is null");
      } else {
         try {
            // The container must be an ICatalog. Any failure here, including the cast, becomes a
            // LocalizedException that names this node's path.
            INode linkedNode = ((ICatalog) this.getContainer()).getLinkedNode(getNode());
            sb.append((new StringBuffer().append("['")
                                         .append(linkedNode.getPath())
                                         .append("'] ")).toString());
         } catch (Exception e) {
            LocalizedException parseException = new LocalizedException("Linked node for the linked attribute could not be found.",
                                                                                                                             e);
            parseException.setMsg(com.ibm.ccd.common.locale.ResourceList.SEARCH_ERROR_LINKED_NODE_NOT_FOUND.getIndex(),
                                  new Object[]{getPath()});
            throw parseException;
         }

         sb.append(SearchUtils.buildStringOperatorFromSearchPredicate(isNegated(), getPredicate()));
         sb.append(" ");

         SqlColumnType columnType = SearchUtils.getSqlColumnTypeForNode(getNode());
         sb.append(SearchCriteriaUtils.buildRightOperandFromSearchData(getSearchData(), columnType, getPredicate()));
      }

      return sb.toString();
   }


   /**
    * Gets the query for a relationship node. You would get something like:
    * "entry['from'].catalog.name = 'relationshipcatalog' and entry['from'].pk = 'key'".
    * 
    * @param sLeftOperand The left operand of the query to be generated.
    * @return The search query for a relationship node.
    */
   protected String getQueryForRelationship(String sLeftOperand)
   {
      StringBuffer sb = new StringBuffer();

      SearchPredicateEnum predicateEnum = getPredicate();

      // Predicate 4 has three forms: negated uses the operator, multi-occurrence uses "not exists"
      // with no operator, and the rest use the plain operator. None of these read the catalog or
      // key.
      if (predicateEnum.num == SearchPredicateEnum.EMPTY) {
         if (this.isNegated()) {
            sb.append(sLeftOperand);
            sb.append(SearchUtils.buildStringOperatorFromSearchPredicate(true, predicateEnum));
         } else if (getNode().isMultiOccurrence())
         {
            sb.append("not exists ");
            sb.append(sLeftOperand);
         } else {
            sb.append(sLeftOperand);
            sb.append(SearchUtils.buildStringOperatorFromSearchPredicate(false, predicateEnum));
         }
      } else // compare the catalog and the key of the related entry
      {
         // The operand is trimmed so ".catalog.name" and ".pk" attach directly to it.
         sLeftOperand = sLeftOperand.trim();
         sb.append(sLeftOperand);
         sb.append((new StringBuffer().append(".catalog.name = '")
                                      .append(StringUtils.escapeSqlExact(m_relationshipCatalog))
                                      .append("' and ")).toString());
         sb.append((new StringBuffer().append(sLeftOperand)
                                      .append(".pk ")).toString());
         sb.append(SearchUtils.buildStringOperatorFromSearchPredicate(isNegated(), predicateEnum));
         sb.append(" ");
         // The key is always compared as a string, whatever the node's column type.
         sb.append(SearchCriteriaUtils.buildRightOperandFromSearchData(getSearchData(),
                                                                       SqlColumnType.STRING,
                                                                       predicateEnum));
      }

      return sb.toString();
   }


   /**
    * Gets the data dictionary node for the search criteria.
    * 
    * @return The node.
    */
   public INode getNode()
   {
      return m_node;
   }


   /**
    * Specify the catalog and key for a relationship search.
    * 
    * @param sCatalog Relationship catalog.
    * @param sKey Key of the related entry.
    */
   public void setRelationshipSearchData(String sCatalog, String sKey)
   {
      // The catalog is used only by the non-predicate-4 relationship query. The key replaces any
      // earlier search data.
      m_relationshipCatalog = sCatalog;
      m_sSearchData = sKey;
   }
}
