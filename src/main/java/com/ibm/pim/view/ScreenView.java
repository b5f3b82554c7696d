package com.ibm.pim.view;

import com.ibm.pim.attribute.AttributeCollection;
import com.ibm.pim.attribute.AttributeDefinition;

import java.util.Collection;
import java.util.List;

/**
 * The ScreenView interface defines the operations
 * that can be performed on Screen Views.
 * 
 */
public interface ScreenView {
   String copyright = "Licensed Material - Property of Acme , 5724-I68. Copyright Acme Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

   /**
    * Retrieves the view that this screen is in.
    * @return the view that this screen is in
    */
   View getView();

   /**
    * Indicates the collections of attributes associated with this screen that should
    * be viewable on this screen, but not editable.
    * @return viewable attribute collections
    */
   Collection<AttributeCollection> getViewableAttributeCollections();

   /**
    * Indicates the collections of attributes associated with this screen that should
    * be editable on this screen. These attributes should be viewable as well.
    * @return the editable attribute collections that should be in this
    * screen
    */
   Collection<AttributeCollection> getEditableAttributeCollections();

   /**
    * Sets the collections of attributes that should be be viewable on this
    * screen, but not editable.
    * @param collections viewable collections
    */
   void setViewableAttributeCollections(Collection<AttributeCollection> collections);

   /**
    * Sets the collections of attributes that should be editable on this
    * screen
    * @param collections editable collections
    */
   void setEditableAttributeCollections(Collection<AttributeCollection> collections);

   /**
    * Retrieves the attribute definitions associated with this screen.
    * @return the attribute definitions associated with this screen
    */
   Collection<AttributeDefinition> getAttributes();

   /**
    * Retrieves the viewable attribute definitions associated with this screen.
    * @return viewable attributes associated with this screen
    */
   Collection<AttributeDefinition> getViewableAttributes();

   /**
    * Retrieves the editable attribute definitions associated with this screen.
    * @return editable attribute definitions.
    */
   Collection<AttributeDefinition> getEditableAttributes();

   /**
    * Retrieves the attributes collections associated with the attributes in this screen.
    * @return the attribute collections associated with the attributes in this screen
    */
   Collection<AttributeCollection> getAttributeCollections();

   /**
    *  @param filterName name of the filter to retrieve
    *  @return associated filter option, if any
    */
   ScreenViewFilter getFilter(String filterName);

   /**
    * List of ScreenView filter
    * @return list of all filters in this ScreenView
    */
   List<ScreenViewFilter> getFilters();

   /**
    * Adds a new screen view filter to this screen view.
    * @param label name of the filter to add
    * @return newly added filter
    */
   ScreenViewFilter addFilter(String label);

   /**
    *  Add filter with label at specified index
    */
   ScreenViewFilter addFilter(String label, int sortIndex);

   /**
    * Sets the filters of this screen view.
    */
   void setFilters(Collection<ScreenViewFilter> value);

   /**
    * Get screen type for this screen view
    * @return Screen type for this screen view
    */
   ScreenType getScreenType();

}
