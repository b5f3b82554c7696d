package com.ibm.pim.view;

import com.ibm.pim.attribute.AttributeCollection;
import com.ibm.pim.attribute.AttributeDefinition;

import java.util.Collection;
import java.util.List;

/**
 * The ScreenViewFilter defines the operations that can
 * be performed on Screen View Filters.
 * 
 */
public interface ScreenViewFilter {
   /**
    * Implicitly public static final. Each class that reads this string holds its own copy, so
    * editing it has no effect on those classes until they are recompiled.
    */
   String copyright = "Licensed Material - Property of Acme , 5724-I68. Copyright Acme Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

   /**
    * Retrieves the name of this filter.
    * @return the name of this filter
    */
   String getName();

   /**
    * Retrieves the screen view that this filter is in.
    * @return the screen view that this filter is in
    */
   ScreenView getScreenView();

   /**
    * Retrieves the attributes in this filter.
    * @return the attributes in this filter
    */
   Collection<AttributeDefinition> getAttributes();

   /**
    * Retrieves the attribute collections associated with this filter.
    * @return the attribute collections associated with this filter
    */
   Collection<AttributeCollection> getAttributeCollections();

   /**
    * Sets the attribute collections for this filter.
    * @param value the collections for this filter
    */
   void setAttributeCollections(List<AttributeCollection> value);

}
