package com.ibm.pim.hierarchy;

import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.common.Manager;
import com.ibm.pim.common.VersionInfo;
import com.ibm.pim.organization.AccessControlGroup;
import com.ibm.pim.spec.PrimarySpec;
import com.ibm.pim.view.ScreenType;
import com.ibm.pim.view.View;

import java.util.Collection;
import java.util.List;

/**
 * Entry point for creating and looking up hierarchies. Names are unique, so every createHierarchy
 * overload throws IllegalArgumentException when the name is already taken. Lookups behave
 * differently on a miss: getHierarchy by name, or by name and version, returns null, while
 * getHierarchyMap throws IllegalArgumentException when no mapping exists.
 */
public interface HierarchyManager extends Manager {
	/**
	 * This is an implicitly public static final compile-time constant. Users get the text copied
	 * in when they are compiled, so they must be recompiled to see a change.
	 */
	public final static String copyright = "Licensed Material - Property of IBM " +
		", 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or " +
		"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	/**
	 * Creates a  hierarchy. The hierarchy is initialized to have only
	 * a single root category and unassociated primary spec object.
	 * @param spec the primary spec of the hierarchy
	 * @param name the unique identifier of the hierarchy
	 * @return a new hierarchy
	 * @exception IllegalArgumentException if a hierarchy already exists with the same name
	 * @see PrimarySpec
	 * @see Hierarchy
	 */
	public Hierarchy createHierarchy(PrimarySpec spec, String name);

	/**
	 * Creates a hierarchy, and initializes to a specified display attributedefinition.
	 * @param name the unique identifier of the hierarchy
	 * @param displayAttribute used to specifiy the display attribute of the hierarchy
	 * @return a new hierarchy
	 * @exception IllegalArgumentException if a hierarchy already exists with the same name
	 * @see Hierarchy
	 * @see AttributeDefinition
	 */
	public Hierarchy createHierarchy(
		PrimarySpec PrimarySpec,
		String name,
		AttributeDefinition displayAttribute);

	/**
	   * Creates a hierarchy with provided display attribute and authorization group. 
	   * @param name the unique identifier of the hierarchy
	   * @param displayAttribute used to specifiy the display attribute of the hierarchy
	   * @param authGroup used to specify the access control group of the hierarchy
	   * @param pathAttribute used to specify the path attribute of the hierarchy
	   * @return a new hierarchy
	   * @exception IllegalArgumentException if a hierarchy already exists with the same name
	   * @see Hierarchy
	   * @see AttributeDefinition
	   * @see AccessControlGroup
	   */
	  public Hierarchy createHierarchy(
	    PrimarySpec ps,
	    String name,
	    AttributeDefinition displayAttribute,
	    AccessControlGroup authGroup,
	    AttributeDefinition pathAttribute);

	/**
	 * Returns all the hierarchies
	 * @return the collection of hierarchies
	 * @see Hierarchy
	 */
	public Collection<Hierarchy> getHierarchies();
	/**
	 * Returns the hierarchy with the given name, or null when one doesn't exist
	 * @param name the name of the desired hierarchy
	 * @return the hierarchy with the given name
	 */
	public Hierarchy getHierarchy(String name);
	/**
	   * gets the hierarchy with the supplied name created at the versionInfo passed
	   * @param name
	   * @param versionInfo
	   * @return the hierarchy with the name created at the given version, null if it doesnt exist
	   */
	  public Hierarchy getHierarchy(String name, VersionInfo versionInfo);
	  /**
	   * get a sorted list of versions (associated with this hierarchy) 
	   * between the from and to version. The from and to specify a range and not any 
	   * specific version, so we need not have actual versioninfo objects corresponding to them.
	   * @param fromVersionName	name of version to initiate search, inclusive of valueset
	   * with this name (if valueset exists)
	   * @param toVersionName	name of version to end search
	   * @return list of versions
	   * @see #getVersionInfo(String hierarchyname)
	   */ 
	  public List<VersionInfo> getVersionInfo(String fromVersionName, String toVersionName);
	  /**
	   * get a sorted list of versions (associated with this hierarchy)
	   * @return list of versions
	   */ 
	  public List<VersionInfo> getVersionInfo(String hierarchyName);
	/**
	 * Returns the hierarchyMap between two hierarchies
	 * @param sourceHierarchy
	 * @param destinationHierarchy
	 * @return HierarchyMap
	 * @throws IllegalArgumentException if the mapping was not found
	 */
	public HierarchyMap getHierarchyMap(Hierarchy sourceHierarchy, Hierarchy destinationHierarchy) ;
	  
	public Collection<ScreenType> getApplicableScreenTypes();
	/**
	 * This overloads getHierarchy(String) with a parameter of a different reference type. A bare
	 * getHierarchy(null) therefore does not compile because the call is ambiguous, so callers must
	 * cast the null to String or View.
	 */
	public Hierarchy getHierarchy(View view) ;

}
