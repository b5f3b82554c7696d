package com.ibm.ccd.element.interfaces;

import com.ibm.ccd.cache.MdmVersioned;
import com.ibm.ccd.common.enums.gen.ContainerAttributeEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.content.common.RelationContainer;
import com.ibm.ccd.content.domains.DomainEntityInfo;
import com.ibm.ccd.element.common.EntryPopulator;
import com.ibm.ccd.element.common.EntryValidator;
import com.ibm.ccd.element.common.ProcessingOptions;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This interface defines public methods for a Container object (i.e. content element type or category element type) that can be 
 * accessed by business intelligence (script and rules).
 *
 */
public interface IContainer extends ISpecDriven, ITrigoObject, MdmVersioned{

	static final String copyright = IConstants.copyright;

    /**
     * Get the container type
     */
	public ContainerTypeEnum getContainerType();

	/**
	 * The version the container is at now
	 */
	public int getCurrentVersion();

	/**
	 * Get a node for the given id from the hierarchy of the Container and its primary and secondary Specs;
	 * if the node is not cached optionally fetch it from database.
	 * 
	 * @return INode
	 */
	public INode getCachedNodeById(int nodeId);
	
	/**
	 * Get a node for the given path from the hierarchy of the Container and its primary and secondary Specs;
	 * if the node is not cached optionally fetch it from database.
	 * 
	 * @return INode
	 */
	public INode getCachedNodeByPath(String path);

	/**
	 * Method to set the validate options of a Container
	 * @param pOpts 
	 */
	public void setValidateOptions(ProcessingOptions pOpts);

	/**
	 * Method to get the validate options of a Container
	 * @return ProcessingOptions 
	 */
	public ProcessingOptions getValidateOptions();

	
	/**
	 * Method to get an instance of EntryValidator
	 * @return EntryValidator
	 */
	public EntryValidator getEntryValidator() throws AustinException;
	
	/**
	 * Method to get an instance of EntryValidator which validates only the location attribute and any contextual attributes
	 * @return EntryValidator
	 */
	public EntryValidator getLocationEntryValidator() throws AustinException;
	
	/**
	 * Method to get an instance of EntryPopulator
	 * @return EntryPopulator
	 */
	public EntryPopulator getEntryPopulator() throws AustinException;

	/**
	 * Returns true if invalid entries are allowed to be saved.
	 * @return boolean
	 */
	public boolean allowInvalidEntries();

	
	/**
	 * Set the optional entry build script for an entry.  The name is used
	 * to look for the stored source script in the script directory.
	 * @param name String
	 */
	public void setEntryBuildScript(String name);
	
	/**
	 * Get the parsed run-time version of the entry build script.
	 *
	 * @return Script
	 */
	public Script getEntryBuildScript() throws AustinException;	

	/**
	 * Get the entry build script name
     *
	 * @return String
	 */
	public String getEntryBuildScriptName() throws AustinException;	

	/**
	 * Get a list of the available preview script names.
	 * 
	 * @param forCoreAttr if true, returns list of core attribute
	 *  level preview scripts; otherwise returns entry level 
	 *  preview scripts
	 * @return
	 */
	public String[] getPreviewScriptNames(boolean forCoreAttr) throws AustinException;
	
	/**
	 * Returns a drop down menu which allows the user to choose
	 * a preview script for a given table or null if not available.
     * 
     * @param formFieldName
     * @return
     */
	public SelectInputCtrl getEntryPreviewCtrl(String formFieldName) throws AustinException;
	
	/**
	 * Get a collection of Entries for a Container
	 * @return IEntrySet
	 */
	public IEntrySet getEntrySet() throws AustinException;

	/**
	 * Get the container session bean type
	 */
	public SessionBeanEnum getTypeEnum();
		
	/**
	 * Get the xref'd node ids for the associated Primary Spec
	 */
	public ArrayList getPrimaryNodeIds() throws AustinException;
	
	/**
	 * Get all of the xref'd nodes for the associated Primary Spec; core attributes only.
	 */
	public ArrayList getPrimaryNodes() throws AustinException;
	
	/**
	 * Get all of the xref'd nodes for the associated Primary Spec in display order (sorted core attributes);
	 * core attributes only.
	 */
	public ArrayList getOrderedPrimaryNodes() throws AustinException;
	
	/**
	 * Get the stand-alone xref'd nodes for the associated Primary Spec.
	 */
	public ArrayList getPrimaryStandAloneNodes() throws AustinException;
	
	/**
	 * Get the ids of Specs associated with the Container (fetch them if they are not cached)
	 *
     */
	public ArrayList getSecondarySpecIds() throws AustinException;
	
	/**
	 * Get the xref'd node ids for the associated secondary Specs
	 */
	public ArrayList getSecondaryNodeIds() throws AustinException;
	
	/**
	 * Get all of the xref'd nodes for the associated secondary Specs; core attributes only.
	 */
	public ArrayList getSecondaryNodes() throws AustinException;

	/**
	 * Get the stand-alone xref'd nodes for the associated Secondary Specs
	 */
	public ArrayList getSecondaryStandAloneNodes() throws AustinException;

	/**
	 * Get the xref'd attribute ids for the associated Primary Spec only
	 */
	public ArrayList getPrimaryAttributeIds() throws AustinException;
	
	/**
	 * Get all of the xref'd attribute nodes for the associated Primary Spec
	 * Core and Contextual Attributes only.
	 */
	public ArrayList getPrimaryAttributeNodes() throws AustinException;
	
	/**
	 * Get all of the xref'd attribute nodes for the associated Primary Spec in display order (sorted core attributes);
	 * Core and Contextual Attributes only.
	 */
	public ArrayList getOrderedPrimaryAttributeNodes() throws AustinException;
	
	/**
	 * Get the stand-alone xref'd attribute nodes for the associated Primary Spec.
	 */
	public ArrayList getPrimaryAttributeStandAloneNodes() throws AustinException;
	

	/**
	 * Get the xref'd attribute ids for the associated Secondary Specs
     * @return ArrayList
	 */
	public ArrayList getSecondaryAttributeIds() throws AustinException;
	
	/**
	 * Get all of the xref'd attribute nodes for the associated Secondary Spec
	 * Core and Contextual Attributes only.
	 */
	public ArrayList getSecondaryAttributeNodes() throws AustinException; 
	
	/**
	 * Get the stand-alone xref'd attribute nodes for the associated Secondary Specs
	 */
	public ArrayList getSecondaryAttributeStandAloneNodes() throws AustinException;
	
	/**
	 * Get all attribute and grouping nodes for the type of entries managed by this container
	 */
	public ArrayList getOrderedSecondaryAttributeAndGroupingNodes() throws AustinException;
	
	/**
	 * Get all attribute and grouping nodes for the type of entries managed by this container
	 * @return ArrayList
	 */
	public ArrayList getOrderedPrimaryAttributeAndGroupingNodes() throws AustinException;
		
	/**
	 * Get the entry ids that have been loaded into this Container 
	 */
	public int[] getEntryIds()  throws AustinException;
	
	/**
	 * Set the read only flag to on or off.
	 */
	public void setReadOnly(boolean b);
	
	
    /**
     * Returns an object that currently does not accept any modifications
     * to the content of the object (i.e. an Entry Set that does not
     * accept the addition, deletion or update of Entries). The object is
     * capable of being restored to an editable state (unless previously
     * made editable), meaning this is a user modal state. To restore a
     * read-only object to its modifyable state, set this flag back to
     * false.
     */
    public boolean isReadOnly();
	
	/**
	 * Get the master flag requiring that global entry build script be
	 * processed
	 * 
	 * @see #getEntryBuildScript()
	 * @return
	 */
	public boolean bPreScript();
	
	/**
	 * Get the master flag requiring that global entry build script be
	 * processed after entry processing has succeeded.
	 * @return
	 */
	public boolean bPostScript();	
	
	/**
	 * Validation initialization check flag
	 */
	public boolean bValueRules();

	/**
	 * Attributes in a group with a sequence number will inherit
	 * values from like-sequenced attributes in other groups.
	 * The business rules use this flag to determine if sequencing
	 * will be used.
	 */
	public boolean bSequences();
	
	/**
	 * Validation initialization check flag
	 */
	public boolean bDefaultValues();

	/**
	 * Validation initialization check flag in the same family as bDefaultValues. It is a plain
	 * getter with no throws clause, so implementations must answer it without raising
	 * AustinException.
	 */
	public boolean bDefaultValueRules();

	/**
	 * Validation initialization check flag for validation rules. It sits beside the per-kind flags
	 * below (type, possible value, min/max occurrence and length, pattern, unique).
	 */
	public boolean bValidationRules();

	/**
	 * A single overall check flag, read alongside the per-kind validation flags. Because each flag
	 * is a separate method, a caller that tests only this one does not see which kind of
	 * validation applies.
	 */
	public boolean bAnyValidation();

	/**
	 * Validation initialization check flag
	 */
	public boolean bTypeValidation();

	/**
	 * Validation initialization check flag
	 */
	public boolean bPossibleValueValidation();

	/**
	 * Validation initialization check flag
	 */
	public boolean bMinMaxOccurance();

	/**
	 * Validation initialization check flag
	 */
	public boolean bMinMaxLength();
	
	/**
	 * Validation initialization check flag
	 */
	public boolean bPattern();
	
	/**
	 * Validation initialization check flag
	 */
	public boolean bUnique();
	
	/**
	 * Validation initialization check flag for column/collaboration area locks
	 */
	public boolean bColAreaLocks();
	
	/**
	 * Validation initialization check flag
	 */
	public boolean bMergeWithOldVersion();
	
	/**
	 * Validation initialization check flag
	 */
	public boolean bMergeProvidedAttributesOnly();
	
    /**
     * returns boolean
     */
	public boolean bProcessLocking();
	
	/**
	 * Companion of bProcessLocking. Like every b-prefixed flag here, it is a boolean getter that
	 * declares no exception.
	 */
	public boolean bProcessVersioning();
	
	/**
     * Get the Collaboration Areas or Object Groups 
	 */
	public ICollaborationArea[] getCollaborationAreas() throws AustinException;	
	
	/**
	 * Check whether this container is a lookup table, or not
	 * Lookup table has spec category relation category container bit set to true.
     * @return boolean
	 */
	public boolean isLookupTable();	
	
	/**
	 * Check whether this container is a collaboration area, or not
	 * Collaboration area has object group id not 0
	 */
	public boolean isCollaborationArea();
	
	/**
     * Get the collaboration area id when this container is a localized one
     *return int
	 */
	public int getObjectGroupId() throws AustinException;	
	
	/**
	 * Get a collection of Entries for a Container by search
	 * @return IEntrySet
	 * NOTE:  EntrySet should be cached or loaded by entry list!
	 */
	public IEntrySet getEntrySet(int[] entryIds) throws AustinException;
	
	/**
	 * Check if a container's spec is localized in a collaboration area
	 * @exception AustinException
	 *
	 * Return boolean
	 */
	public boolean isLocalized() throws AustinException;
	
	/**
     * Get the attribute groups to be processed.
	 */
	public Collection getAttributeGroupsToProcess();

	/**
	 * Get the attribute groups to be processed AS A SET OF ATTRIBUTE GROUP IDs, as is
	 * NOTE: if Set is "empty" it will return all AttributeGroupIds defined for this category spec!
	 * @return
	 */
	public Set getAttributeGroupIdsToProcess();
	
	/**
	 * Same as getAttributeGroupIdsToProcess but returns the set as a String of comma delimited ids
	 * @return
	 */
	public String getAttributeGroupIdsToProcessAsString();
	
	/**
	 * Get the SET OF SPEC IDs to be processed as is
	 * NOTE: if Set is "empty" it will return all spec ids (primary + secondary) defined for this category spec
	 * @return
	 */
	public Set getSpecIdsToProcess();	
	
	/**
	 * Get a SET OF all core category attribute ids to be processed as is
	 * NOTE: if Set is "empty" it will return ALL primary attribute ids defined for this container's spec!
	 * @return Set 
	 */
	public Set getAttributesToProcess();
	
	/**
	 * String form of getAttributesToProcess, the counterpart of
	 * getAttributeGroupIdsToProcessAsString. The empty-set rule of getAttributesToProcess applies:
	 * an empty set there stands for all primary attribute ids of this container's spec, so an
	 * empty string must not be read as "process nothing".
	 */
	public String getAttributesToProcessAsString();
	
	/**
	 * Get a SET OF all CORE attribute ids as NODE ids to be processed as is -- includes both pimary and secondary.
	 * NOTE: if Set is "empty" it will returwn ALL NODE IDs (node for core attribute) that are defined for this spec!
	 * @return
	 */
	public Set getSpecNodeIdsToProcess();	
	
	/**
	 * Add the given group to the set of groups to be processed.
	 * If group is core group and the "default coreAttribute group is not selected yet, 
	 * the "default attribute group" will be automatically added as well 
	 * which can ONLY be obtained through accessing the corename node for the content type spec.
	 */
	public void addToAttributeGroupsToProcess(int groupId) throws AustinException;
	
	/**
	 * Add the given groups to the set of groups to be processed.
	 */
	public void addToAttributeGroupsToProcess(int[] groupIds) throws AustinException;

	/**
	 * Add the given group to the set of groups to be processed
	 */
	public void addToAttributeGroupsToProcess(IAttrGroup ag) throws AustinException;
	
	/**
	 * Add the set of given groups to the set of groups to be processed
	 */
	public void addToAttributeGroupsToProcess(Collection ags)	throws AustinException;

	/**
	 * Set the group(s) to be processed as the list supplied
	 */
	public void setAttributeGroupsToProcess(Collection ags)	throws AustinException;
	
	/**
	 * Set the group(s) to be processed as the list supplied (int[])
	 */
	public void setAttributeGroupsToProcess(int[] ags)	throws AustinException;
	
	/**
	 * Return boolean based on if the attribute (as node) is to be processed
	 * based on the attributes group to be processed
	 * automatically add if the attribute is one of MY attributes!
	 */
	public boolean isAttributeToBeProcessed(INode node) throws AustinException;

	/**
	 * Get the default corename node CORE Attribute Group for the content type category spec uniquely 
	 */
	public int getDefaultCoreAttributeGroupId()
		throws AustinException;

	/**
	 * Get the "non-default" CORE Attribute Group ID for the content type category spec 
	 */
	public int getUserDefinedCoreAttributeGroupId()
		throws AustinException;

	/**
	 * Get the default corename node CORE Attribute Group for the content type category spec uniquely 
	 */
	public IAttrGroup getDefaultCoreAttributeGroup()
		throws AustinException;

	/**
	 * Get the "non-default" CORE Attribute Group for the content type category spec 
	 */
	public IAttrGroup getUserDefinedCoreAttributeGroup()
		throws AustinException;
	
	
	/**
	 * Domain entity information for this container. IEntry declares a method with the same name
	 * and return type. The id and attribute accessors that follow (getDomainEntityId,
	 * getDomainEntityAttribute, getDomainEntityAttributeForViewing) cover the same concept.
	 */
	public DomainEntityInfo getDomainEntityInfo();
	
	/**
	 * For a Content Container to have the Display Attribute defined for its Spec
	 * @return
	 */
	public String getDomainEntityId();
	
	/**
	 * Retrieve the Display Attribute for a Content Container if one exists.
	 * @return
	 */
	public INode getDisplayAttribute() throws AustinException;
	
	/**
	 * Retrieve the Domain Entity Attribute for a Content Container if one exists.
	 * @return
	 */
	public INode getDomainEntityAttribute() throws AustinException;
	
	/**
	 * Retrieve the Display Attribute to use for viewing the entry.
	 * The returned attribute will either be
	 *  - the defined display attribute if one is defined
	 *  - The Preferred Name if one is defined otherwise.
	 * @return
	 */
	public INode getDisplayAttributeForViewing() throws AustinException;
	
	/**
	 * Retrieve the Domain Entity Attribute to use for viewing the entry.
	 * The returned attribute will either be
	 *  - the defined display attribute if one is defined
	 *  - The Preferred Name if one is defined otherwise.
	 * @return
	 */
	public INode getDomainEntityAttributeForViewing() throws AustinException;
	
	/**
	 * For a Content Container this is the corename attribute that is used as the entry's 
	 * name in the WebUI.
	 */
	public void setDisplayAttributeId(String corenameNodeId);

	/**
	 * Sets the domain entity attribute from a corename node id passed as a String, mirroring
	 * setDisplayAttributeId. setDomainEntityAttribute is the INode form, so keep the two in step
	 * when changing either.
	 */
	public void setDomainEntityAttributeId(String corenameNodeId);

	/**
	 * For a Content Container this is the corename attribute that is used as the entry's 
	 * name in the WebUI.
	 */
	public void setDisplayAttribute(INode node);
	
	/**
	 * INode form of setDomainEntityAttributeId, mirroring setDisplayAttribute for the display
	 * attribute.
	 */
	public void setDomainEntityAttribute(INode node);
	
	/**
	 * Directory for the script kind named by scriptType. setEntryBuildScript says a script name is
	 * looked up in the script directory, so a stored script is found through both the directory
	 * and the name.
	 */
	public String getScriptDirectory(ContainerAttributeEnum scriptType);
	
	/**
	 * Parsed run-time Script for the kind named by scriptType, in the way getEntryBuildScript
	 * returns the entry build script. It may throw AustinException, for example while the script
	 * is being obtained.
	 */
	public Script getScript(ContainerAttributeEnum scriptType) throws AustinException;
	
	/**
	 * Names of the scripts known to this container. Unlike getPreviewScriptNames, it takes no
	 * selector, and it also declares AustinException.
	 */
	public String[] getScriptNames() throws AustinException;

	/**
	 * Get an entry by searching for it by its primary key
	 * 
	 * @param primaryKey
	 * @return
	 */
	public IEntry getEntryByPrimaryKey(String primaryKey);
	
	/**
	 * Retrieve the entry id given the primary key for the entry
	 * 
	 * @param primaryKey
	 * @return
	 */
	public int getEntryIdByPrimaryKey(String primaryKey);

	/**
	 * Get an entry by its id
	 * @param entryId
	 * @return
	 */
	public IEntry getEntryById(int entryId);
	
	/**
	 * Variant of getEntryById(int) with an explicit cacheIt switch that controls whether the
	 * fetched entry is kept in cache. The one-argument form leaves that choice to the
	 * implementation.
	 */
	public IEntry getEntryById(int entryId, boolean cacheIt);

	/**
	 * Get the entity type corresponding to the container type for this lock
	 * 
	 * @return
	 */
	public LockObjectEnum getLockEntityType();

	/**
	 * Get relation containers associated with this container
	 * 
	 * @return
	 */
	public RelationContainer[] getRelationContainers();
	
	/**
	 * Return the spec for a relation container with the given name
	 * @param relContainerName
	 * @return  The spec or null if the spec name doesn't match any of the relation containers associated with 
	 * this spec.
	 */
	public ISpec getRelationContainerSpec(String relContainerName);
	
	/**
	 * Return a collection of specs for the relation containers associated with this spec, 
	 * one spec for each container name (no duplicates)
	 * @return  The specs for the relation containers.
	 */
	public Collection getRelationContainerSpecs();
	
	/**
     * returns true if the container may be modified, by not having been
     * changed by another user; else false.
	 *
	 * @return boolean
	 */
	public boolean isModifiable() throws AustinException;

	/**
     * is this container already locked?
	 * returns true/false
	 * @return 
	 */
	public boolean isLocked() throws AustinException;
	
	/**
	 * Sets the attributes of the container to the specified map of attributes.  This should only be used if the attributes
	 * hashmap is built in another class like ContainerBuilder and is being used in the container when it is instantiated by someone else and
	 * wants to populate the attributes.
	 * 
	 * <p>This method is not intended to be a general purpose method and therefore no validation of the attributes are done (ie: attributes
	 * may be invalid for this container due to differences in the spec assigned). 
	 *  
	 * @param attributes A Map of AttributeValueVectors keyed by the attribute name
	 */			
	public void setAttributes(Map<String, List<Object>> attributes);

	/**
	 * Sets the values of the attribute name.
	 * 
	 * @param name
	 *            the name of the attribute to set.
	 * @param value
	 *            the value to set to the attribute.
	 */
	@Override
	public void setAttributeValue(String name, String value)
			throws AustinException;

	/**
	 * Sets the values of the attribute name.
	 * 
	 * @param name
	 *            the name of the attribute to set.
	 * @param values
	 *            the value to set to the attribute.
	 */
	public void setAttributeValues(String name, ArrayList values);

	/**
	 * Adds a value to the existing values of the attribute name.
	 * 
	 * @param name
	 *            the name of the attribute to set.
	 * @param value
	 *            the value to add to the attribute values.
	 */
	public void addToAttributeValues(String name, String value, boolean clear);

	/**
	 * Removes an attribute name from the container. Ignored if it does not exist.
	 * 
	 * @param name
	 *            the name of the attribute to set.
	 */
	public void deleteAttribute(String name);

	/**
	 * Returns a Map of all attribute names to values set for this container.
	 * 
	 * <p>
	 * This is a map of List objects, where each item in the list is an Object[]
	 * of size 2. Element 0 of the array is the actual attribute value and
	 * Element 1 of the array is the list type indicator (NEW_VERSION or
	 * OTHER_VERSION)
	 * 
	 * @return A map of attribute name attribute value list.
	 */
	public Map<String, List<Object>> getAttributes();

	/**
	 * Check if the attribute name specified is a system defined attribute. This will return false if the attribute is a User defined
	 * topic.
	 * 
	 * @param name
	 *            the name of the attribute
	 * @return true if this attribute is a system defined one, and false if the attribute is does not exist or if it is user defined.
	 */
	public boolean isSystemAttribute(String name);

	/**
	 * Efficient way to get the attribute values of an attribute. This returns an arrayList that holds the raw list of values.
	 * 
	 * @param attributeName the attributeName
	 * @return the list of values. An empty array list is returned if the attribute has never been set or was deleted. The
	 *           list may not contain any nulls.
	 */
	public ArrayList getAttributeValues(String attributeName);

	/**
	 * Set Object Group Id
	 * 
	 * @param id
	 */
	public void setObjectGroupId(int id);

	/**
	 * Check if this container is under organization spec or not
	 * 
	 * @return boolean
	 */
	public boolean isOrgTree();
}
