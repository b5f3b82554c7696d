package com.ibm.ccd.search.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.CategoryAttributeEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.search.ast.SearchUtils;
import com.ibm.ccd.search.widgets.util.SearchCriteriaUtils;

/**
 * Build search for a level attribute of a category or item
 * (i.e 'level = 1')
 */

public class CategoryLevelSearchCriteria extends AbstractEntrySearchCriteria {
   public final static String copyright =
           "Licensed Material - Property of Examplesoft , 5724-I68. " +
           "(C) Copyright Examplesoft Inc. 2000, 2006 - " +
           "All Rights Reserved. US Government Users Restricted Rights " +
           "- Use, duplication or disclosure restricted by GSA ADP " +
           "Schedule Contract with Examplesoft Inc.";

   private static com.ibm.ccd.common.logger.Logger logger =         com.ibm.ccd.common.logger.Logger.getLogger(CategoryLevelSearchCriteria.class.getName());

   private AustinContext m_ctx;
   com.ibm.ccd.content.interfaces.ICategoryTree m_ctr = null;
   private int m_ctrId;

   //////////////////////////////////////////////////////////////////////////// 
   /**
    * Creates an instance of CategoryLevelSearchCriteria.
    * 
    * @param container com.ibm.ccd.element.interfaces.IContainer
    * @param ctr com.ibm.ccd.content.interfaces.ICategoryTree
    * @param ctx com.ibm.ccd.common.context.AustinContext
    */

   public CategoryLevelSearchCriteria(IContainer container, com.ibm.ccd.content.interfaces.ICategoryTree ctr, AustinContext ctx) {
      // The container must not be null, since its name is read for the label. Without a context
      // the label becomes e.g. "[Shoes: : Level]".
      super(container, "[" + container.getName() + ": " + ((ctx == null) ? ": Level" : CategoryAttributeEnum.LEVEL_ENUM.toString(ctx)) + "]");

      m_ctx = ctx;
      m_ctr = ctr;
      if (ctr != null) {
         // With a null tree m_ctrId stays 0, and getQuery later looks the tree up by that id.
         m_ctrId = ctr.getId();
      }
      // Set on the field directly because setPredicate is overridden to ignore every call, so EQ
      // stays the predicate.
      m_enPredicate = SearchPredicateEnum.EQ_ENUM;
   }

   //////////////////////////////////////////////////////////////////////////// 
   /**
    * CategoryLevelSearchCriteria constructor comment.
    * 
    * @param container com.ibm.ccd.element.interfaces.IContainer
    * @param ctrId int
    * @param ctx com.ibm.ccd.common.context.AustinContext
    */

   public CategoryLevelSearchCriteria(IContainer container, int ctrId, AustinContext ctx) {

      super(container, "[" + container.getName() + ": " + ((ctx == null) ? ": Level" : CategoryAttributeEnum.LEVEL_ENUM.toString(ctx)) + "]");

      m_ctx = ctx;
      m_ctrId = ctrId;
      m_enPredicate = SearchPredicateEnum.EQ_ENUM;
   }

   //////////////////////////////////////////////////////////////////////////// 
   /**
    * Overriden to force EQ predicate
    * 
    * @param enPredicate com.ibm.ccd.common.enums.gen.SearchPredicateEnum
    */

   public void setPredicate(SearchPredicateEnum enPredicate) {
   }

   //////////////////////////////////////////////////////////////////////////// 
   /**
    * Returns an Austin SQL92 representation of level 
    * 
    * @return java.lang.String
    */

   public String getQuery() {

      // get category tree
      if (getCtr() == null) {
         // A tree known only by id is loaded here once and kept in m_ctr for later calls.
         m_ctr = com.ibm.ccd.content.common.CategoryTree.getById(m_ctrId);
      }

      // get values needed
      boolean anySelected = getSearchData().equals("-1");

      // A negated "any" selection ("-1") does not use the predicate. It compares the level with
      // '-1' on the entry itself when the container is the tree's root, otherwise on the entry's
      // category.
      if (isNegated() && anySelected) {

         // Test if container is the root category of the category tree
         if (getContainer().getContainerType().num == getCtr().getContainerType().num && getContainer().getId() == (((getCtr() != null) ? getCtr().getId() : m_ctrId))) {

            // query format: "item.level = '-1'"
            return getObjectForQueryString() + ".level = '-1'";

         } else {

            // query format: "item.category.level = '-1'"
            return getObjectForQueryString() + ".category.level = '-1'";
         }

      }
      // variables for AST queries
      StringBuffer sb = new StringBuffer();

      // determine if the container is a category of the selected tree or root category of category
      // tree
      if (((getContainer().getContainerType().num == getCtr().getContainerType().num) && (getContainer().getId() == (((getCtr() != null) ? getCtr().getId() : m_ctrId))))) {

         // check if 'any' was chosen (no action necessary)
         if (anySelected) {
            // An empty query means no level condition for entries of the selected tree.
            return "";
         }

         // item/category belongs to the selected tree
         // query format: item.level
         // category.level
         sb.append(getObjectForQueryString() + ".level");

      } else {

         // For other containers, categories are first restricted to the selected tree by its name.
         sb.append(getObjectForQueryString() + ".category.hierarchy.name = '" + getCtr().getName() + "'");

         // check if "any" was chosen (no action necessary)
         if (anySelected) {
            // With "any" chosen, only the tree restriction remains.
            return sb.toString();
         }
         // build remainder of level query
         sb.append(" and " + getObjectForQueryString() + ".category.level");
      }
      sb.append(" ");
      // assemble query
      sb.append(SearchUtils.buildStringOperatorFromSearchPredicate(isNegated(), getPredicate()));
      sb.append(" ");
      // The level is compared using the string column type.
      sb.append(SearchCriteriaUtils.buildRightOperandFromSearchData(getSearchData(), com.ibm.ccd.search.sql.SqlColumnType.STRING, getPredicate()));
      return sb.toString();
   }

   //////////////////////////////////////////////////////////////////////////// 
   /**
    * Returns the m_ctr.
    * 
    * @return com.ibm.ccd.content.interfaces.ICategoryTree
    */

   public com.ibm.ccd.content.interfaces.ICategoryTree getCtr() {
      return m_ctr;
   }
}
