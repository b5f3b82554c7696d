package com.ibm.pim.view;

/**
 * A View is a filter of attributes applied to a collection
 * of items in a hierarchy.
 * 
 */
public interface View {
   /**
    * Implicitly public static final, and inlined into any class that reads it.
    */
   String copyright = "Licensed Material - Property of Acme , 5724-I68. Copyright Acme Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

   /**
    * Enumerates the types of views that can be created.
    *
    */
   enum Type {
       /**
        * Declaration order fixes ordinal() and compareTo, so inserting or reordering constants
        * shifts the values of those after it. valueOf needs the exact spelling.
        */
       HIERARCHY_VIEW,
       CATALOG_VIEW
   }

   /**
    * Retrieves the type of this view.
    * @return the type of this view; either hierarchy or catalog
    */
   Type getType();

   /**
    * Retrieves the name of this view.
    * @return the name of this view
    */
   String getName();

   /**
    * Retrieves this view's ScreenView for the given ScreenType
    * @param screenType type of screen for this screenview
    * @return the ScreenView for the given ScreenType
    */
   ScreenView getScreenView(ScreenType screenType);

   /**
    * Deletes this view.
    */
   void delete();

   /**
    * Persists any changes made to this view.
    */
   void save();

}
