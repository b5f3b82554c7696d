package com.ibm.ccd.search.common;

import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.INode;

/**
 * Defines search criteria for location nodes.
 * 
 * @see com.ibm.ccd.search.common.CategoryRestrictionSearchCriteria
 */
public class LocationNodeSearchCriteria extends NodeSearchCriteria
{

   public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. (C) Copyright IBM Corp. 2000, 2006 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

   // the name of the tree that has been selected e.g. geographical region
   private String m_sLocationTreeName;
   
   // if override is true the search is for the override node - otherwise the search is for the 
   // inherited element
   private boolean m_bOverride;

   /**
    * Creates an instance of LocationNodeSearchCriteria.
    * 
    * @param container Container for the criteria.
    * @param node Node from the data dictionary.
    * @param sLocationTreeName Name of the location tree for which the search criteria applies.
    */
   public LocationNodeSearchCriteria(IContainer container, INode node, String sLocationTreeName)
   {
      super(container, node);
      this.m_sLocationTreeName = sLocationTreeName;
      // New criteria search the inherited element until setOverride(true) is called.
      this.m_bOverride = false;
   }


   /**
    * Set up whether to search the override column or the top level location node
    *
    * @param bOverride If true then the override column for the location node is searched.
    */
   public void setOverride(boolean bOverride)
   {
      m_bOverride = bOverride;
   }
   
   /**
    * @return true if the search is to search the override column for the location node -  otherwise 
    * the search is for the top level location node
    */
   public boolean isOverride()
   {
      return m_bOverride;
   }


   /**
    * Return the query for the location node.
    * 
    * @return Location node search criteria query.
    */
   public String getQuery()
   {
      // The location tree name is escaped and quoted, and this clause always precedes the
      // attribute clause with " and ".
      StringBuffer sb = new StringBuffer();

      // build the clause for the location tree used in the search
      sb.append((new StringBuffer().append(getObjectForQueryString())
                                   .append(".location.hierarchy.name = '")
                                   .append(StringUtils.escapeSqlExact(m_sLocationTreeName))
                                   .append("' and ")).toString());

      // the query for a location node attribute is of the form:
      // gamma['location:Americas/Canada'] like '%Toronto%'
      StringBuffer sbLocationObjectBaseOperand = new StringBuffer();
      // The left operand is built with a trailing space (none for linked attributes), e.g.
      // "gamma['location.override:Americas/Canada'] " when override is set. The query helpers
      // append their operator directly after it.
      sbLocationObjectBaseOperand.append(getObjectForQueryString());
      sbLocationObjectBaseOperand.append("['location");
      sbLocationObjectBaseOperand.append(isOverride() ? ".override" : ""); // this refers to the override column for the location node
      sbLocationObjectBaseOperand.append(":");
      sbLocationObjectBaseOperand.append(getPath());
      sbLocationObjectBaseOperand.append(getNode().isLink() ? "']" : "'] ");

      // Add the rest of the clause, based on the kind of attribute
      if (getNode().isLink()) {
         sb.append(getQueryForLinkingNode(sbLocationObjectBaseOperand.toString()));
      } else if (getNode().getBasicType().num == BasicTypeEnum.RELATIONSHIP) { // relationship attribute
         sb.append(getQueryForRelationship(sbLocationObjectBaseOperand.toString()));
      } else {
         sb.append(getQueryForRegularNode(sbLocationObjectBaseOperand.toString()));
      }

      return sb.toString();
   }
   
   
   /**
    * @return true, since this is a location search criteria
    */
   public boolean isLocationSearchCriteria()
   {
      return true;
   }

}
