package com.ibm.ccd.search.common;

import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.console.common.AbstractSearchCriteria;
import com.ibm.ccd.element.interfaces.IContainer;

/**
 * Base Search Criteria class for categories and items
 */

public abstract class AbstractEntrySearchCriteria extends AbstractSearchCriteria {
   public final static String copyright =
           "Licensed Material - Property of Examplesoft , 5724-I68. " +
           "(C) Copyright Examplesoft Inc. 2000, 2006 - " +
           "All Rights Reserved. US Government Users Restricted Rights " +
           "- Use, duplication or disclosure restricted by GSA ADP " +
           "Schedule Contract with Examplesoft Inc.";

   private static com.ibm.ccd.common.logger.Logger logger =         com.ibm.ccd.common.logger.Logger.getLogger(AbstractEntrySearchCriteria.class.getName());

   /**
    * May be null. toString handles a null container, but getObjectForQueryString does not.
    */
   protected IContainer m_container = null;

   //////////////////////////////////////////////////////////////////////////// 
   /**
    * Creates an instance of AbstractEntrySearchCriteria.
    * 
    * @param container com.ibm.ccd.element.interfaces.IContainer
    * @param sDisplayName java.lang.String
    */

   public AbstractEntrySearchCriteria(IContainer container, String sDisplayName) {
      super(sDisplayName);
      setContainer(container);
   }

   //////////////////////////////////////////////////////////////////////////// 
   /**
    * Provides human-readable representation of criteria.
    * 
    * @return java.lang.String
    */

   public String toString() {
      // A criteria without a container prints as an empty string, not even the base part.
      if (null == getContainer()) {
         return "";
      }
      return super.toString() + "CONTAINER=[" + getContainer().getName() + "]\n";
   }

   //////////////////////////////////////////////////////////////////////////// 
   /**
    * Returns container related to this criteria.
    * 
    * @return com.ibm.ccd.element.interfaces.IContainer
    */

   protected IContainer getContainer() {
      return m_container;
   }

   //////////////////////////////////////////////////////////////////////////// 
   /**
    * Sets container related to this criteria.
    * 
    * @param container com.ibm.ccd.element.interfaces.IContainer
    */

   protected void setContainer(IContainer container) {
      m_container = container;
   }

   //////////////////////////////////////////////////////////////////////////// 
   /**
    * Get object property for query string.
    * Used in derived classes to build query strings.
    * 
    * @return java.lang.String
    */

   protected String getObjectForQueryString() {
      // Requires a container. A container type whose num is 0 maps to "item" and every other type
      // maps to "category". Derived queries use this word as the prefix of every attribute path.
      return (getContainer().getContainerType().num == ContainerTypeEnum.CATALOG) ? "item" : "category";
   }

   //////////////////////////////////////////////////////////////////////////// 
   /**
    * Check if the search data is specified, required by most predicates
    * Returns true if specified, or false otherwise
    * 
    * @return boolean
    */

   public boolean isSearchDataSpecified() {
      // Because && binds tighter than ||, this is true when there is no predicate, when the
      // predicate's num is 4, or when the search data is neither null nor empty.
      return ((getPredicate() == null || getPredicate().num == SearchPredicateEnum.EMPTY) || !"".equals(getSearchData()) && getSearchData() != null) ? true : false;
   }

   //////////////////////////////////////////////////////////////////////////// 
   /**
    * Returns true if this search criteria is designed for location search
    * purposes. Otherwise returns false.
    * 
    * @return boolean
    */

   public boolean isLocationSearchCriteria() {
      // Entry criteria are not location criteria unless a subclass overrides this.
      return false;
   }
}
