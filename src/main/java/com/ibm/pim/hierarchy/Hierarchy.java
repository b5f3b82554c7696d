package com.ibm.pim.hierarchy;

import com.ibm.pim.attribute.AttributeCollection;
import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.collaboration.CategoryCollaborationArea;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.common.ProcessingOptions;
import com.ibm.pim.common.ValidationErrors;
import com.ibm.pim.common.VersionInfo;
import com.ibm.pim.docstore.Document;
import com.ibm.pim.hierarchy.category.Category;
import com.ibm.pim.job.Schedule;
import com.ibm.pim.organization.AccessControlGroup;
import com.ibm.pim.spec.PrimarySpec;
import com.ibm.pim.spec.SecondarySpec;
import com.ibm.pim.userdefinedlog.CategoryUserDefinedLog;
import com.ibm.pim.view.View;

import java.util.Collection;
import java.util.List;

/**
 * A hierarchy is how categories are grouped together, and how they are related 
 * to each other. It is also how 
 * AttributeDefinitions and AttributeSecondarySpecs are related 
 * to Categories. There has to be a one-to-one association between a hierarchy 
 * and a spec.
 * @see Spec
 * @see AttributeDefinition
 * @see AttributeSecondarySpec
 * @see Category
 */
public interface Hierarchy {
	/**
	 * Interface fields are implicitly public, static and final, and this concatenation of literals
	 * is a compile-time constant. Classes that read it get the text copied in when they are
	 * compiled, so a change here only reaches them after they are recompiled. Every implementing
	 * class also inherits it as a member.
	 */
	public final static String copyright = "Licensed Material - Property of IBM " +
		", 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or " +
		"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	* Creates a category with a primary identifier.
	* @param displayName a human readable name
	* @param primaryKey the primary identifier
	* @param parentCategoryPrimaryKey the primary identifier of the parent category
	* @return a new category
	* @throws IllegalArgumentException if a category already exists with that primary 
	* identifier, the parent category 
	* does not exist, the cycles are created or if the display name duplicated
	* with its parent's display name
	*/
	public Category createCategory(
		String displayName,
		String primaryKey,
		String parentCategoryPrimaryKey);
        
	/**
	 * Creates a category with a primary identifier under the given parent category.
	 */
	public Category createCategory(
			String hierarchyDisplayName,
			String hierarchyName,
			String primaryKey,
			String parentCategoryPrimaryKey);
			
	/**
	 * Creates a version of the app data, non-persistent, to be used in export etc
	 * @param name - the version name
	 * @return VersionInfo
	 */
	public VersionInfo createVersion(String name) ;
	/**
	 * Deletes the hierarchy and the corresponding specs from the app data asynchronously.
	 * Possible failures may be checked in the returned schedule.
	 * @see Schedule
	 * @see ScheduleStatus
	 */
	public Schedule deleteAsynchronous();
	
	/**
	 * Removes the custom parameter from this hierarchy. 
	 * If the parameter does not exist, nothing happens.
	 * @param name The name of the custom parameter.
	 */
	public void deleteCustomParameter(
		String name);
	
	/**
	 * Get list of collaboration areas.
	 * @return A Collection of CategoryCollaborationArea objects
	 */
	public Collection<CategoryCollaborationArea> getCollaborationAreas() ;
	/**
	 * The access control group associated with the hierarchy
	 * @return the access control group for the hierarchy
	 * @see AccessControlGroup
	 */
	public AccessControlGroup getAccessControlGroup();

	/**
	 * Collection The collection of categories in the hierarchy
	 * @return a lazy collection of categories in the hierarchy
	 */
	public PIMCollection<Category> getCategories();
	
	  /** Get categories which have the specified attribute value.
	   * @param attributeName The name of the attribute.
   	   * @param value The expected value for that attribute.
	   * @return A collection of Category objects matching selection criteria.
	   */
	public PIMCollection<Category>
	getCategoriesWithAttributeValue(String attributeName, Object value);
	
	/**
	 * Get collection of categories that use the provided item secondary spec.
	 * @param itemSecondarySpec the item secondary spec contained in categories searched on.
	 * @return a collection of categories that hold the item secondary spec.
	 */
	public PIMCollection<Category>
	getCategoriesByItemSecondarySpec(SecondarySpec itemSecondarySpec);
	
	/**
	 * Gets categories at a given level in the category hierarchy.
	 * @param level representing the depth in the hierarchy, the root category is level 1.
	 * @return A collection of Category objects matching the level depth.
	 */
	public PIMCollection<Category>
	getCategoriesAtLevel(int level);
	
	/**
	 * Return categories for particular stand alone spec. 
	 * @param lcs The standAlone spec for which to return
	 * categories for.
	 * @return A collection of categories that implement the standAlone spec.
	 */
	public PIMCollection<Category> getCategoriesByStandAloneSpec(
			SecondarySpec lcs);
	
	/**
	   * @return A collection of categories mapped by the given full paths.
	   * @param fullPaths The full paths to the categories to find.
	   * Note: Full paths are defined as the names of components in the 
	   * hierarchy path, separated by the default path separator.
	   */
	public Collection<Category>
	getCategoriesByPaths(Collection<String> fullPaths);

	  /** Return a collection of categories mapped by the given full paths, using the given separator.
    	   * @param fullPaths The full paths to the categories to find.
    	   * @param pathSeparator String to use as separator token.
    	   * A full path is the names of components in the hierarchy path, separated by
    	   * the pathSeparator or whatever the current default value is.
    	   * @return A collection of Category objects matching the given paths.
    	   */
	public Collection<Category>
	getCategoriesByPaths(Collection<String> fullPaths, 
	String pathSeparator);

	/**
	* @return the script that will be run on a category save or import
	*/
	public Document getCategoryBuildScript();
	/**
	 * Get category by full path. Full paths are defined as the names of components in the 
	 * hierarchy path, separated by the default path separator.
	 * @param fullPath The full path to the category by which to query.
	 * @return The category matching the given path, null when no one matches.
	 */
	public Category getCategoryByPath(String fullPath);
	
	/**
	 * Like getCategoryByPath(String fullPath), but uses alternative path separator.
	 * @param fullPath The full path to the category by which to query.
	 * @param pathSeparator String to use as separator token.
	 * @return The category matching the given path, null when no one matches.
	 */
	public Category getCategoryByPath(String fullPath, 
	String pathSeparator);
	
	/**
	 * Get a category based on a primary key.
	 * @param primaryKey Primary key of the desired category.
	 * @return The category matching the given primary key, or null if no category matches.
	 */
	public Category getCategoryByPrimaryKey(String primaryKey);

  /**
  * Get custom parameter names.
  * @return A collection of all the parameter name strings. 
  * The type information is implicitly represented by the name
  */
  public Collection<String> getCustomParameterNames() ;

  /**
  * Get custom parameter values for particular name.
  * @param name The name of the parameter to retrieve.
  * @return A collection of all the parameter value strings for that parameter. 
  * The type information is implicitly represented by the name, though.
  */
  public Collection<String> getCustomParameterValues(
		  String name) ;
  
  /**
   * Get the attribute definition used as the display attribute.
   * This is the displayable name attribute associated with categories in the hierarchy.
   * These may come from the attribute secondary specs (secondary specs).
   * @return The attribute definition used as the display attribute
   */
  public AttributeDefinition getDisplayAttribute();

  /**
   * The name of the hierarchy. This is a unique identifier for the hierarchy across all catalogs 
   * @return the name of the hierarchy
   */
  public String getName();
  /**
   * The attribute definition that is used as the path attribute
   * @return the path attribute of the hierarchy
   */
  public AttributeDefinition getPathAttribute();
  /**
   * The script used when saving the category hierarchy after a user edit
   * @return the post-save script document
   * @see Document
   */
  public Document getPostSaveScript();
  /**
   * The script used when building the category hierarchy after a user update, before firing the 
   * default category build.
   * @return the pre-script document
   * @see Document
   */
  public Document getPreScript();
  
  /**
  * @return the script used when building the category hierarchy after a user update
  */
 public Document getPostScript();
  /**
   * The spec that governs how this hierarchy is implemented
   * @return the spec associated with this hierarchy
   * @see Spec
   */
  public PrimarySpec getPrimarySpec();
  /**
   * @return the root category of the hierarchy
   * @see Category
   */
  public Category getRootCategory();
  
  /**
   * Read-side counterpart of setUserDefinedAttributeCollection further down.
   */
  public AttributeCollection getUserDefinedAttributeCollection();
  
  /**
  * Creates a view on this hierarchy.
  * @param name The name of the view
  * @return A view
  */
public View createView(String name);

/**
* Returns the ProcessingOptions of the hierarchy
* @return the processing options
*/
public ProcessingOptions getProcessingOptions();
/**
* Returns the View of the given name, or null if one doesn't exist.
* @param name the name of the desired View
* @return The View with the desired name
*/
public View getView(String name);

/**
* Returns the collection of Views on this hierarchy.
* @return The collection of views on this hierarchy
*/
public Collection<View> getViews();

/**
  * @param specPrimaryKey The primary key of a category.
  * @return Whether the category is currently checked out.
  */
public boolean isCategoryCheckedOut(
	  String specPrimaryKey);
  
  /**
   * Rollback the hierarchy (and categories) asynchronously. Changes made to the hierarchy
   * and categories will be reverted to the given version
   * @param versionInfo
   * @return Schedule
   */
  public Schedule rollbackAsynchronous(VersionInfo versionInfo) ; 

    /**
   * Saves this hierarchy. Returns all the validation errors that may have prevented the
   * saving of the selected spec and hierarchy.
   * @return a collection of ValidationErrors
   * @see com.ibm.pim.common.ValidationErrors
   */
  public List<ValidationErrors> save();

  /**
   * Set the access control group associated with this hierarchy. The spec associated with the hierarchy
   * will be assigned the same access control group in addition to the hierarchy
   * @param accessControlGroup the access control group to associate with this hierarchy
   */
  public void setAccessControlGroup(
    AccessControlGroup accessControlGroup);

  /**
   * Set the script to be run when building the category hierarchy
   * @param categoryBuildScript the categoryBuildScript to set
   * @see Document
   */
  public void setCategoryBuildScript(
    Document categoryBuildScript);

  /**
   * Sets a custom parameter onto this hierarchy object.
   * @param name the name of the custom parameter
   * @param value the value of the custom parameter
   */
  public void setCustomParameter(
    String name,
    String value);

  /**
   * Set the readable attribute that will identify categories in the hierarchy. The attribute may
   * be a public attribute (AttributeDefinition) or a secondary spec (AttributeSecondarySpec). It
   * must be a displayable attribute since it will be used to identify the object when viewing
   * the hierarchy in application forms.
   * @param attributeDefinition the attribute definition to use as the display attribute.
   * @see AttributeSecondarySpec
   * @see AttributeDefinition
   */
  public void setDisplayAttribute(
    AttributeDefinition attributeDefinition);

  /**
   * The script used when building the category hierarchy after a user update
   * @param postScript the script document to be used
   * @see Document
   */
  public void setPostScript(
    Document postScript);
	/**
	 * The script used when saving the category hierarchy after a user  edit 
	 * @param postSaveScript the script document to be used
	 * @see Document
	 */
	public void setPostSaveScript(Document postSaveScript) ;
  /**
   * The script used when building the category hierarchy after a user update, before firing the 
   * default category build.
   * @param preScript the script document to be used
   * @see Document
   */
  public void setPreScript(
    Document preScript);
  /**
   * Set the user defined attribute collection.
   * @param userDefinedAttributeCollection the collection to be set
   */
  public void setUserDefinedAttributeCollection(
    AttributeCollection userDefinedAttributeCollection);
    /**
     * Creates a user defined log to keep track of changes to this hierarchy
     * @param logName name of the user defined log
     * @param onEdit whether this log should be triggered by a hierarchy edition (save)
     * @return the new user defined log
     */
    public CategoryUserDefinedLog createUserDefinedLog(
        String logName, 
        boolean onEdit);
  /**
   * Gets a live collection of all the user defined logs for this hierarchy
   * @return a collection of all user defined logs
   */
  public Collection<CategoryUserDefinedLog> getUserDefinedLogs();
  /**
   * Gets a user defined log with a given name from this hierarchy, if it exists
   * @param name the name of the user defined log
   * @return the user defined log with the given name, null if no log with that
   * name exists
   */
  public CategoryUserDefinedLog getUserDefinedLog(String name);
}
