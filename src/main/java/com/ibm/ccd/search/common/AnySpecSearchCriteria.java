package com.ibm.ccd.search.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.interfaces.IContainer;

/**
 * Search criteria matching entries that have any spec.
 */

public class AnySpecSearchCriteria extends AbstractEntrySearchCriteria {
   public final static String copyright =
           "Licensed Material - Property of Examplesoft , 5724-I68. " +
           "(C) Copyright Examplesoft Inc. 2000, 2006 - " +
           "All Rights Reserved. US Government Users Restricted Rights " +
           "- Use, duplication or disclosure restricted by GSA ADP " +
           "Schedule Contract with Examplesoft Inc.";

   private static com.ibm.ccd.common.logger.Logger logger =         com.ibm.ccd.common.logger.Logger.getLogger(AnySpecSearchCriteria.class.getName());

   //////////////////////////////////////////////////////////////////////////// 
   /**
    * AnySpecSearchCriteria constructor
    * 
    * @param ctr com.ibm.ccd.element.interfaces.IContainer - specialized container
    * @param ctx com.ibm.ccd.common.context.AustinContext
    */

   public AnySpecSearchCriteria(IContainer ctr, AustinContext ctx) {
      // Without a context the label falls back to the fixed text "any spec" instead of a localized
      // message.
      super(ctr, (ctx==null)?"any spec":ctx.getMessage(ResourceList.WIDGETS_INFO_ANY_SPEC));
   }

   //////////////////////////////////////////////////////////////////////////// 
   /**
    * Returns placeholder search data so the criteria counts as specified.
    * 
    * @return java.lang.String
    */

   public String getSearchData() {
      // Any non-empty value makes the inherited isSearchDataSpecified return true. getQuery below
      // never reads this value.
      return "xyz";
   }

   //////////////////////////////////////////////////////////////////////////// 
   /**
    * Returns an Austin SQL92 representation of the search criteria.
    * 
    * @return java.lang.String
    */

   public java.lang.String getQuery() {
      StringBuffer sb = new StringBuffer();
      // Negation is a "not " prefix, giving "not exists category.spec". Search data and predicate
      // are ignored.
      sb.append(isNegated() ? "not " : "");
      sb.append("exists category.spec");
      return sb.toString();
   }
}
