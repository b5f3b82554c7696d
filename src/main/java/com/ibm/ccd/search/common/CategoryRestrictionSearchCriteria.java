package com.ibm.ccd.search.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CategoryTree;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.IContainer;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Defines search criteria for restricting by categories.
 * 
 */
public class CategoryRestrictionSearchCriteria extends AbstractEntrySearchCriteria {

   public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. (C) Copyright IBM Corp. 2000, 2006 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

   /** Restricts the search to all levels of the specified categories. */
   public static final int LEVEL_ANY = -1;

   private AustinContext m_ctx;
   private int m_ctrId;
   private String m_ctrName;
   private ICategoryTree m_ctr;
   private String m_sSelectedCategoriesIds; // IDs delimited by |
   private List/*<String>*/m_listSelectedCategoriesPaths; // format is [tree name] \uF8FF [path]
   private boolean m_bIncludeSubTree; // whether to include subcategories or not
   private int m_iLevel; // level within the tree
   private boolean m_bIncludeUnassigned; // whether to include unassigned categories
   
   private boolean m_bIsLocationTree = false; // whether this is a location tree category restriction


   /**
    * Creates an instance of CategoryRestrictionSearchCriteria.
    * 
    * @param container the container for the search criteria.
    * @param ctrId Category tree ID.
    * @param ctrName Category tree name.
    * @param ctx AustinContext for the thread.
    * @param bIsLocationTree True if this is a location tree.
    */
   public CategoryRestrictionSearchCriteria(IContainer container, int ctrId, String ctrName, AustinContext ctx, boolean bIsLocationTree)
   {
      // With no context, a fixed English label is used instead of the localized message.
      super(container, ((ctx == null) ? "category restriction" 
                                      : ctx.getMessage(ResourceList.WIDGETS_INFO_CATEGORY_RESTRICTION)));
      m_ctx = ctx;
      m_ctrId = ctrId;
      m_ctrName = ctrName;
      m_bIsLocationTree = bIsLocationTree;
      // This must run after the tree fields are set, because setSelectedCategoriesIds may load the
      // tree by m_ctrId.
      setDefaultValues();
   }


   /**
    * Creates an instance of CategoryRestrictionSearchCriteria.
    * 
    * @param container the container for the search criteria.
    * @param ctr Category tree.
    * @param ctx AustinContext for the thread.
    * @param bIsLocationTree True if this is a location tree.
    */
   public CategoryRestrictionSearchCriteria(IContainer container, ICategoryTree ctr, AustinContext ctx, boolean bIsLocationTree)
   {
      super(container, ((ctx == null) ? "category restriction" 
                                      : ctx.getMessage(ResourceList.WIDGETS_INFO_CATEGORY_RESTRICTION)));
      m_ctx = ctx;
      m_ctr = ctr;
      // With a null tree, m_ctrId stays 0 and m_ctrName stays null, and any later lookup by id
      // uses 0.
      if (ctr != null) {
         m_ctrId = ctr.getId();
         m_ctrName = ctr.getName();
      }
      m_bIsLocationTree = bIsLocationTree;
      setDefaultValues();
   }


   /**
    * Set default values.
    */
   public void setDefaultValues()
   {
      // These are exactly the values areAllCategoriesSelected checks for. Changing any default
      // changes whether a criteria left untouched reports isIncluded.
      setSelectedCategoriesIds("");
      setIncludeSubTree(true);
      setLevel(LEVEL_ANY);
      setIncludeUnassigned(true);
   }


   /**
    * Initialize the set of categories to search on.
    * 
    * @param sSelectedCategoriesIds Selected category IDs, delimited by pipe.
    */
   public void setSelectedCategoriesIds(String sSelectedCategoriesIds)
   {
      this.m_sSelectedCategoriesIds = sSelectedCategoriesIds;
      List/*<String>*/paths = new ArrayList();
      List/*<String>*/listCatIds = StringUtils.deserialize(sSelectedCategoriesIds, "|");
      // The tree is loaded by m_ctrId only when at least one ID is given and no tree is cached
      // yet.
      if ((listCatIds.size() > 0) && (getCategoryTree() == null)) {
         m_ctr = CategoryTree.getById(m_ctrId);
      }
      for (int i=0;i<listCatIds.size();i++) {
         // Entries that are not integers become -1 and are still looked up.
         int catId = StringUtils.checkInt((String)listCatIds.get(i), -1);

         List displayPathsForCategory = m_ctr.getDisplayPathsForCategory(catId, m_ctr.getVersionId(), "" + '\uF8FF', "/", "/");
         
         // only the first display path of the category is used
         String displayPath = ((String[])displayPathsForCategory.get(0))[0];
         
         //remove the tree name and \uF8FF
         String displayPathWithoutCtrName = displayPath.substring(displayPath.indexOf("" + '\uF8FF') + 1);
         paths.add(displayPathWithoutCtrName);
      }
      setSelectedCategoriesPaths(paths);
   }


   /**
    * Specify whether to include subcategories of the specified categories.
    * 
    * @param bIncludeSubTree True to include subcategories, false to only include specified categories.
    */
   public void setIncludeSubTree(boolean bIncludeSubTree)
   {
      this.m_bIncludeSubTree = bIncludeSubTree;
   }


   /**
    * Specify the level of the specified categories that should be searched.
    * 
    * @param iLevel Level in the category hierarchy that should be searched. Specify -1 to indicate all levels.
    */
   public void setLevel(int iLevel)
   {
      this.m_iLevel = iLevel;
   }


   /**
    * Specify whether to include unassigned categories.
    * 
    * @param bIncludeUnassigned True to include unassigned categories, false to exclude them.
    */
   public void setIncludeUnassigned(boolean bIncludeUnassigned)
   {
      this.m_bIncludeUnassigned = bIncludeUnassigned;
   }


   /**
    * Any category can be included or excluded.
    * 
    * @return True indicates that any category can be included.
    */
   public boolean areAllCategoriesSelected()
   {
      // All five conditions must hold. Any single restriction makes the criteria part of the
      // query.
      return ((m_listSelectedCategoriesPaths.size() == 0) &&
              (m_sSelectedCategoriesIds.equals("")) &&
              (this.m_bIncludeSubTree) &&
              (m_iLevel == LEVEL_ANY) &&
              (this.m_bIncludeUnassigned));
   }


   /**
    * Accessor for the IDs of the selected categories, delimited by pipe.
    * 
    * @return Selected category IDs
    */
   public String getSelectedCategoriesIds()
   {
      return this.m_sSelectedCategoriesIds;
   }


   /**
    * Returns the include subtree.
    * 
    * @return The include subtree.
    */
   public boolean includeSubTree()
   {
      return this.m_bIncludeSubTree;
   }


   /**
    * Returns the level.
    * 
    * @return The level.
    */
   public int getLevel()
   {
      return m_iLevel;
   }


   /**
    * Returns the include unassigned.
    * 
    * @return The include unassigned.
    */
   public boolean includeUnassigned()
   {
      return this.m_bIncludeUnassigned;
   }


   /**
    * Accessor for id of category tree.
    * 
    * @return Category tree id.
    */
   public int getCategoryTreeId()
   {
      return m_ctrId;
   }


   /**
    * Accessor for name of category tree.
    * 
    * @return Category tree name.
    */
   public String getCategoryTreeName()
   {
      return m_ctrName;
   }


   /**
    * Accessor for category tree.
    * 
    * @return Category tree.
    */
   public ICategoryTree getCategoryTree()
   {
      return m_ctr;
   }


   /**
    * @return true if this is a location tree
    */
   public boolean isLocationTree()
   {
      return this.m_bIsLocationTree;
   }


   /**
    * The criteria is included unless all categories are selected.
    */
   public boolean isIncluded()
   {
      return !areAllCategoriesSelected();
   }


   /**
    * Return the query for category restrictions.
    * 
    * @return Category restriction query string.
    */
   public String getQuery()
   {
      // The suffix depends on the tree kind, giving for example "gamma.category" or
      // "gamma.location".
      String categoryObjectForQueryString = (new StringBuffer().append(getObjectForQueryString())
                                                               .append((isLocationTree()) ? ".location" : ".category"))
                                            .toString();
      // The selected-categories clause is built before the tree is loaded below.
      // setSelectedCategoriesPaths has already loaded it when any paths exist.
      String queryForSelectedCategories = getQueryForSelectedCategories(categoryObjectForQueryString);
      
      StringBuffer sb = new StringBuffer();

      // add the query for specified category tree
      if (getCategoryTree() == null) {
         m_ctr = CategoryTree.getById(m_ctrId);
      }
      // When the selected-categories clause is not empty, " and " and that clause follow it,
      // e.g. "gamma.category.hierarchy.name = 'Products' and (...)".
      sb.append((new StringBuffer().append(categoryObjectForQueryString)
                                   .append(".hierarchy.name = '")
                                   .append(StringUtils.escapeSqlExact(getCategoryTree().getName()))
                                   .append("'")).toString());

      // add the query for selected categories
      if (queryForSelectedCategories.length() > 0) {
         sb.append(" and ");
      }
      sb.append(queryForSelectedCategories);

      // add the query for level specification
      buildClauseForLevelSpecification(sb);

      return sb.toString();
   }


   /**
    * Build the query for the level specification, based on the value of the level property
    * 
    * @param sb StringBuffer to which the query is to be appended
    */
   private void buildClauseForLevelSpecification(StringBuffer sb)
   {
      // The level is written as a quoted string, e.g. " and gamma.category.level = '2'". Nothing
      // is added for LEVEL_ANY.
      if (getLevel() != LEVEL_ANY) {
         sb.append(" and ");
         sb.append(getObjectForQueryString());
         sb.append((new StringBuffer().append((isLocationTree()) ? ".location.level = '" : ".category.level = '")
                                      .append(getLevel())
                                      .append("'")).toString());
      }
   }


   /**
    * Build the query statement for specified categories.
    * 
    * @param categoryObjectForQueryString Category object for reference entry attribute.
    * @return Query statement for specified categories.
    */
   private String getQueryForSelectedCategories(String categoryObjectForQueryString)
   {
      StringBuffer sb = new StringBuffer();

      List/*<String>*/categoriesPaths = getSelectedCategoriesPaths();
      int numberPaths = categoriesPaths.size();

      // build the clause for the selected categories.  The clause is different depending on whether or not we are
      // including the categories' subtrees
      if (includeSubTree()) {
         // The parentheses group the or-chain so that it binds as one unit after the preceding "
         // and ". They appear only when there is at least one path.
         sb.append((numberPaths > 0) ? "(" : "");

         for (int i = 0; i < numberPaths; ++i) {
            if (i > 0) {
               sb.append(" or ");
            }

            String sPath = (String) categoriesPaths.get(i); // "\uF8FF" separated path segments
            // These flags are taken before any delimiter replacement and cover the tree name as
            // well as the category names.
            boolean pathContainsNodeWithForwardSlash = (sPath.indexOf("/") > -1);
            boolean pathContainsNodeWithBackslash = (sPath.indexOf("\\") > -1);
            boolean pathContainsNodeWithUnderscoreOrPercentSign = ((sPath.indexOf("_") > -1) 
                                                                || (sPath.indexOf("%") > -1));

            // Replace the category delimiter with a '/' if the path doesn't contain one
            if (!pathContainsNodeWithForwardSlash) {
               sPath = sPath.replace('\uF8FF', "/".charAt(0));
            }

            // FIRST PART: search for path exactly equal to the search string
            
            // Escape the search string appropriately, then enclose it in single quotes for the database
            String tmpPath = StringUtils.escapeSqlExact(sPath);
            tmpPath = new StringBuffer().append("'")
                                        .append(tmpPath)
                                        .append("'").toString();

            // if path contains a forward slash node, we need to convert to the special path function
            if (pathContainsNodeWithForwardSlash) {
               tmpPath = convertSearchStringToPathFunction(tmpPath);
            }

            // Build the clause for looking for matching against the path itself (ie, exact matches)
            sb.append(categoryObjectForQueryString);
            sb.append(".path = ");
            sb.append(tmpPath);
            sb.append(" or ");

            // SECOND PART: search for path starting with the search string
            
            // Escape the search string appropriately, then enclose it in single quotes for the database
            tmpPath = StringUtils.escapeSqlLike(sPath);
            // The prefix pattern is the path plus its delimiter plus %, so 'Tree/a' matches
            // 'Tree/a/b' but not 'Tree/ab'. The exact match above covers the category itself. The
            // LIKE form uses escapeSqlLike, not escapeSqlExact.
            tmpPath = new StringBuffer().append("'")
                                        .append(tmpPath)
                                        .append((pathContainsNodeWithForwardSlash) ? "" + '\uF8FF' : "/")
                                        .append("%'").toString();

            // if path contains a forward slash node, we need to convert to the special path function
            if (pathContainsNodeWithForwardSlash) {
               tmpPath = convertSearchStringToPathFunction(tmpPath);
            }

            // Build the clause for the LIKE match
            sb.append(categoryObjectForQueryString);
            sb.append(".path like ");
            sb.append(tmpPath);

            // if the path has backslash or underscore or percent, then use a escape character
            if (pathContainsNodeWithBackslash || pathContainsNodeWithUnderscoreOrPercentSign) {
               // The ESCAPE clause is added only when the original path held a backslash,
               // underscore or percent sign.
               sb.append(" ESCAPE '\\'");
            }
         }

         sb.append((numberPaths > 0) ? ")" : "");
      } 
      // if we're not including subtrees, then we will wind up along the lines of
      //      gamma.path in ('animal/mammal/horse', 'animal/bird/eagle')
      // if there's more than one selected category and
      //      gamma.path = 'vehicle' if there's only one selected category
      //
      else {
         // check for the case where there's only one selected category.  this is a special case and we want
         // something like "gamma.path = 'vehicle'", as opposed to "gamma.path in ('vehicle')"
         if (numberPaths == 1) {
            // A single path gives "x.path = 'p'" rather than an in-list with one element.
            String sPath = (String) categoriesPaths.get(0); // "\uF8FF" separated path segments
            boolean pathContainsNodeWithForwardSlash = (sPath.indexOf("/") > -1);

            // Replace the category delimiter with a '/' if the path doesn't contain one
            if (!pathContainsNodeWithForwardSlash) {
               sPath = sPath.replace('\uF8FF', "/".charAt(0));
            }

            // Escape the search string appropriately, then enclose it in single quotes for the database
            String tmpPath = StringUtils.escapeSqlExact(sPath);
            tmpPath = new StringBuffer().append("'")
                                        .append(tmpPath)
                                        .append("'").toString();

            // if path contains a forward slash node, we need to convert to the special path function
            if (pathContainsNodeWithForwardSlash) {
               tmpPath = convertSearchStringToPathFunction(tmpPath);
            }
            
            // this is the clause to compare the "path" node of the entry node ("gamma" in the example
            // above) to the search string
            sb.append(categoryObjectForQueryString);
            sb.append(".path = ");
            sb.append(tmpPath);
         }

         // Otherwise build an "in" list ("gamma.path in (...)")
         else if (numberPaths > 1) {
            // build the list style list of quoted paths
            List/*<String>*/tmpCategoryPaths = new LinkedList();
            // Each path is quoted, or wrapped in path(), on its own before the list is joined with
            // ", ".
            for (int i = 0; i < numberPaths; ++i) {
               String sPath = (String) categoriesPaths.get(i); // "\uF8FF" separated path segments
               boolean pathContainsNodeWithForwardSlash = (sPath.indexOf("/") > -1);

               // Replace the category delimiter with a '/' if the path doesn't contain one
               if (!pathContainsNodeWithForwardSlash) {
                  sPath = sPath.replace('\uF8FF', "/".charAt(0));
               }

               // Escape the search string appropriately, then enclose it in single quotes for the database
               String tmpPath = StringUtils.escapeSqlExact(sPath);
               tmpPath = new StringBuffer().append("'")
                                           .append(tmpPath)
                                           .append("'").toString();

               // if path contains a forward slash node, we need to convert to the special path function
               if (pathContainsNodeWithForwardSlash) {
                  tmpPath = convertSearchStringToPathFunction(tmpPath);
               }

               tmpCategoryPaths.add(tmpPath);
            }

            // this generates the list of paths, delimited by a comma and a space
            String selectedCategoriesPaths = StringUtils.serialize(tmpCategoryPaths, ", ");

            // this is the clause to compare the "path" node of the entry node ("gamma" in the example
            // above) to the search string
            sb.append(categoryObjectForQueryString);
            sb.append(".path in (");
            sb.append(selectedCategoriesPaths);
            sb.append(")");
         }
      }

      return sb.toString();
   }


   /**
    * This will take a string that needs to have the special path metadata function and will convert
    * the given string to use it.
    *
    * @param path String that needs to be converted into the path metadata function format.
    */
   private static String convertSearchStringToPathFunction(String path)
   {
      // The path metadata function names the delimiter used in the given path,
      // e.g. path('a/b|c', '\uF8FF') or path('a/b|c', '|').

      // FIRST need to check if a name has a |
      boolean namePartHasVerticalBar = (path.indexOf("|") > -1);

      if( namePartHasVerticalBar ){
         // if the name part has a | character, keep the
         // "\uF8FF" category delimiter
         path = (new StringBuffer().append( "path(" )
                 .append( path ).append( ", '" )
                 .append( '\uF8FF' )
                 .append( "')" )).toString();
      } else {
         // replace every category delimiter with the | and then
         // add the path command including the | delimiter.
         path = path.replace('\uF8FF', '|');
         path = (new StringBuffer()
                 .append( "path(" )
                 .append( path ).append( ", '" )
                 .append( '|' )
                 .append( "')" )).toString();
      }
      
      return path;
      
   }


   /**
    * It will always be possible to do a search on the specified categories.
    * 
    * @return true if it is possible to do a search based on the data specified by this criteria. 
    */
   public boolean isSearchDataSpecified()
   {
      // This holds whatever the selection. Whether the criteria is used is decided by isIncluded.
      return true;
   }


   /**
    * Gets the list of category paths.
    * 
    * @return listSelectedCategoriesPaths. List of selected category paths.
    */
   private List getSelectedCategoriesPaths()
   {
      return m_listSelectedCategoriesPaths;
   }

   /**
    * Sets the list of selected category paths.
    * 
    * @param listSelectedCategoriesPaths List of selected category paths, without the tree name.
    */
   public void setSelectedCategoriesPaths(List listSelectedCategoriesPaths)
   {
      if ((listSelectedCategoriesPaths.size() > 0) && (getCategoryTree() == null)) {
         m_ctr = CategoryTree.getById(m_ctrId);
      }

      // A new list is built, so later changes to the caller's list have no effect here.
      m_listSelectedCategoriesPaths = new LinkedList();

      // The category paths will be in the "\uF8FF" delimited format
      for (int i = 0; i < listSelectedCategoriesPaths.size(); ++i) {
         String path = (new StringBuffer().append(getCategoryTree().getName())
                                          .append( '\uF8FF'))
                                          .toString();
         path = (new StringBuffer().append(path)
                                   .append((String) listSelectedCategoriesPaths.get(i)))
                                   .toString();
         m_listSelectedCategoriesPaths.add(path);
      }
   }


   /**
    * @return true if this is a location tree category restriction
    */
   public boolean isLocationSearchCriteria()
   {
      return isLocationTree();
   }
}
