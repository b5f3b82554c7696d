package com.ibm.ccd.element.interfaces;

import com.ibm.ccd.common.enums.gen.AttributeGroupTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.IdName;
import com.ibm.ccd.element.common.AttributeSelection;
import com.ibm.ccd.element.common.SpecNodeId;
import com.ibm.ccd.element.common.StaticAttributeSelection;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Database access for attribute groups. It covers lookups by id, name or idName string, loading
 * locales, and adding or removing the spec nodes a group holds, dynamic specs included.
 */
public interface IAttrGroupDataGatherer
{
  public final static String copyright =
    "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

  /**
   * The version id comes before the group id. Both are int, so a swapped call still compiles.
   */
  public java.util.Set getLocalesFromDb(int attrGrpVersionId, int attrGrpId);
  /**
   * Both overloads return a Map. One takes an int array of ids, the other the idName string form
   * that bulkGetByIds also accepts.
   */
  public Map bulkGetLocalesByIds(int[] ids);
  public Map bulkGetLocalesByIds(String idName);


  /**
   * Checks by name only and may throw AustinException, unlike the single-group getters below.
   */
  public boolean exists(String name) throws AustinException;

  /**
   * The three overloads select groups by int array, ArrayList of ids or idName string, and all
   * return a Set.
   */
  public Set bulkGetByIds(int[] ids);
  public Set bulkGetByIds(ArrayList ids);
  public Set bulkGetByIds(String idName);

  /**
   * Single-group lookups by id or by name. getIdByName and getNameById convert between the two
   * without loading the group.
   */
  public IAttrGroup getById(int id);

  public IAttrGroup getByName(String name);

  /**
   * This method gets the ORM AttrGroup ID for a given name.
   * @param name the desired AttrGroup name
   * @return the ORM AttrGroup ID
   */
  public int getIdByName(String name);

  /**
   * This method gets the ORM AttrGroup name for a given Id.
   * @param id the desired AttrGroup Id
   * @return the ORM AttrGroup name
   */
  public String getNameById(int id);
  /**
   * Return IdName pairs for the given ids, passed as a raw List or as an int array.
   */
  public List<IdName> getNamesByIds(List ids);
  public List<IdName> getNamesByIds(int[] ids);

  /**
   * This method gets an array of AttributeGroup nodes in location form for a
   * given list of ORM AttributGroup ID's.
   * @param attrgroupIds list of attrGroups
   * @return an array of all of the AttributeGroup nodes.
   */
  public ArrayList getNodes(ArrayList attrgroupIds);

  /**
   * This method gets an array of SpecNodeId for a list of ORM AttributeGroup ID's.
   * @param attrGroupIds list of attrGroups
   * @return an array of all of the SpecNodeIds.
   */
  public ArrayList getNodeIds(ArrayList attrGroupIds);

  /**
   * The Set results carry no order. Use getOrderedSpecNodeIdListForIds when order matters.
   */
  public Set getSpecNodeIdSet(int attrGroupId, int specId);

  /** Only get SpecNodeId for a Set of AttributeGroup IDs
   * @param attrGroupIds the IDs of the AttributeGroups to check
   * @param specId the ID of the specification of interest
   * @return set of SpecNodeIds
   */
  public Set getSpecNodeIdSetForIds(ArrayList attrGroupIds, int specId);

  /**
   * Same lookup as the ArrayList overload, with the group ids given as an int array.
   */
  public Set getSpecNodeIdSetForIds(int[] attrGroupIds, int specId);

  /**
   * Takes the groups as an idName string, as the cache interface does.
   */
  public Set getSpecNodeIdSetForIds(String idName, int specId);

  /**
   * Returns a List, the only spec node lookup here that can keep an order.
   */
  public List getOrderedSpecNodeIdListForIds(String idName, int specId);

  /**
   * Unlike the Set and List variants, this one also takes a version id.
   */
  public Map getSpecNodeIdHashMapForIds(String idName, int specId, int versionId);

  /**
   * The typed variant limits the result to one AttributeGroupTypeEnum. Both may throw
   * AustinException.
   */
  public Set getAllAttrGroupIdName() throws AustinException;

  public Set getAllAttrGroupIdNameByType(AttributeGroupTypeEnum type)
    throws AustinException;
  
  /**
   * Joins a Set of id and name values into one CSV string.
   */
  public String getCSVStringForIdName(Set idNames) ;
  
  /**
   * This method adds an attribute to an attribute group.
   * @param agId the id of the AttributeGroup.
   * @param sas the static attribute that you want to add to the AttributeGroup
   */
  public void add(int agId, StaticAttributeSelection sas) throws Exception;

  /**
   * This method removes an attribute from an attribute group.
   * @param agId the id of the AttributeGroup.
   * @param sas the static attribute that you want to remove from the AttributeGroup
   */
  public void remove(int agId, StaticAttributeSelection sas) throws Exception;

  /**
   * This method removes all attributes form an attribute group.
   * @param agId the id of the AttributeGroup.
   */
  public void removeAll(int agId) throws AustinException;

  /**
   * This method adds an attribute selection to an attribute group.
   * @param agId the id of the AttributeGroup.
   * @param as the attribute selection to add to the AttributeGroup
   * @return added node IDs
   */
  public int[] add(int agId, AttributeSelection as) throws Exception;

  /**
   * This method adds a node that is not a root node to an attribute group.
   * @param agId the id of the AttributeGroup.
   * @param node the node you want to add
   * @param absolute  ignore entry nodes and clarifying attributes
   */
  public void add(int agId, SpecNodeId node, boolean absolute) throws AustinException;

  /**
   * This method adds all AttributeSelections in a list to a specified AttributeGroup.
   * @param agId the id of the AttributeGroup.
   * @param asList the list of AttributeSelection objects to add
   */
  public void addAll(int agId, List asList) throws AustinException;

  /**
   * This method removes an attribute selection from an attribute group.
   * @param agId the id of the AttributeGroup.
   * @param as the attribute selection to remove from the AttributeGroup
   */
  public void remove(int agId, AttributeSelection as) throws Exception;

  /**
   * This method removes a node that is not a root node from an attribute group.
   * @param agId the id of the AttributeGroup.
   * @param node the node to remove
   * @param absolute  ignore entry nodes and clarifying attributes
   */
  public void remove(int agId, SpecNodeId node, boolean absolute) throws AustinException;

  /**
   * This method removes all AttributeSelections in a list from a specified AttributeGroup.
   * @param agId the id of the AttributeGroup.
   * @param spns set of specnodeIds
   */
  public void removeAll(int agId, Set spns) throws AustinException;

  /**
   * This method removes all nodes that are in a AttributeGroup.
   *
   * @param agId the id of the AttributeGroup.
   */
  public void clear(int agId) throws AustinException;

  /**
   * Delete all nodes that contain the attribute in all attr groups.
   * @param specNodeId
   * @throws AustinException
   */
  public void removeAttributeFromAllAttrGroups(SpecNodeId specNodeId) throws AustinException;

  /**
   * This method adds an attribute selection to an attribute group.
   * @param agId the id of the AttributeGroup.
   * @param as the attribute selection to add to the AttributeGroup
   * @return added node IDs
   */
  public int addDynamicSpecs(int agId, AttributeSelection as) throws AustinException;
  /**
   * Adding all the all dynamic specs to the attrGroup.
   *
   * @param agId The ID of the attrGroup
   * @param attrGroupItems The list of attrGroup items
   */
  public void addDynamicSpecs(int agId, List attrGroupItems) throws AustinException;
  /**
   * This method adds a dynamic node that is not a root node to an attribute group.
   * @param agId the id of the AttributeGroup.
   * @param specId the spec you want to add
   * @param absolute Ignore entry nodes and clarifying attributes
   */
  public void addDynamicSpec(int agId, int specId, boolean absolute) throws AustinException;

  /**
   * This method adds a dynamic node that is not a root node to an attribute group.
   * @param agId the id of the AttributeGroup.
   * @param specId the spec you want to add
   * @param absolute Ignore entry nodes and clarifying attributes
   * @param imported illustrate if the dynamic spec will be added or not.
   */
  public void addDynamicSpec(int agId, int specId, boolean absolute,boolean imported) throws AustinException;

  /**
   * Returns the root Node ID for a given spec.
   *
   * @param specId - spec Id of the dynamic spec
   * @param versionId - version id of the dynamic spec
   * @return the root node id
   */
  public int getRootNodeIdForSpec(int specId, int versionId) throws AustinException;

  /**
   * Updates all the assocaited AttrGroups for a given dynamic spec Node.
   *
   * @param specId   Dynamic spec Id
   * @param dynamicSpecId   Dynamic spec Id
   * @param dynamicSpecNodeId   Dynamic spec Id
   * @throws    AustinException
   */
  public void updateAttrGroupForDynamicSpec(int specId, int dynamicSpecId, int dynamicSpecNodeId) throws AustinException;

  /**
   * Remove all the nodes from all the Atrgroups this dynamic spec has been added to.
   *
   * @param specId - spec Id of the Attribute Group that has this dynamic spec added to it.
   * @param dynamicSpecId - dynamic spec Id
   * @throws    AustinException
   */
  public void removeDynamicSpec(int specId, int dynamicSpecId) throws AustinException;

  /**
   * Remove this node from all the Atrgroups this dynamic spec has been added to.
   *
   * @param specId - spec Id of the Attribute Group that has this dynamic spec added to it.
   * @param dynamicSpecId - dynamic spec Id
   * @param dynamicSpecNodeId - dynamic spec node id
   * @throws    AustinException
   */
  public void deleteDynamicGroupingNode(int specId, int dynamicSpecId, int dynamicSpecNodeId) throws AustinException;

  /**
   * Remove this dynamic spec from all the Atrgroups this dynamic spec has been added to.
   *
   * @param specId - spec Id of the Attribute Group that has this dynamic spec added to it.
   * @param dynamicSpecId - dynamic spec Id
   * @param nodeId - dynamic spec node id
   * @throws    AustinException
   */
  public void deleteDynamicSpec(int specId, int dynamicSpecId, int nodeId) throws AustinException;

  /**
   * Appending this node to all the AttrGroups for which dynamic spec has been added.
   *
   * @param specId - spec id
   * @param dynamicSpecId - Dynamic spec id
   * @param nodeId - Dynamic spec Node Id
   * @param isDeeplyCompleted  - if ture, all its children will be added ,otherwise , only current node will be added.
   * @throws    AustinException
   */
  public void addDynamicGroupingNode(int specId, int dynamicSpecId, int nodeId, boolean isDeeplyCompleted) throws AustinException;

  /**
   * Appending this node to all the AttrGroups for which dynamic spec has been added.
   *
   * @param specId - spec id
   * @param dynamicSpecId - Dynamic spec id
   * @param nodeId - Dynamic spec Node Id
   * @param isDeeplyCompleted  - if ture, all its children will be added ,otherwise , only current node will be added.
   * @throws    AustinException
   */
  public void addDynamicGroupingNode(int specId, int dynamicSpecId, int nodeId, boolean isDeeplyCompleted, boolean isImported) throws AustinException;

  /**
   * This method deletes an AttributeGroup from the persistent store.
   *
   * @param agId the id of the AttributeGroup you wish to delete.
   * @return flags if an attributegroup is removed from the cache or not.
   */
  public boolean delete(int agId) throws AustinException;

  /**
   * Group lookup by spec, taking a dataLayerScriptId and returning an int array. Only this
   * overload filters by type.
   */
  public int[] getAttributeGroupIdsForSpec(int dataLayerScriptId, AttributeGroupTypeEnum type) throws AustinException;

  /**
   * The second int is an attribute id within the spec. Both parameters are int, so keep the order.
   */
  public int[]  getAttributeGroupIdsForSpecNode(int dataLayerScriptId, int attriuteId) throws AustinException;

  /**
   * Dynamic-spec counterparts of the two lookups above. The node variant also takes an attribute
   * id.
   */
  public int[] getAttributeGroupIdsForDynamicSpec(int dynamicSpecId) throws AustinException;

  public int[] getAttributeGroupIdsForDynamicSpecNode(int dynamicSpecId, int attrId) throws AustinException;

  /**
   * Updates all the assocaited AttrGroups for a given dynamic spec Node
   * @param dynamicSpecId  the version id of the dynamic spec that causes the update
   * @param dynamicSpecNodeId   Dynamic spec node Id
   * @throws    AustinException
  */
  public void  updateAllAttrGroupsForDynamicSpecNodes(int dynamicSpecId, int dynamicSpecNodeId) throws AustinException;

  /**
   * Updates all the assocaited AttrGroups for a given dynamic spec Node
      *
   * @param dynamicSpecId  the version id of the dynamic spec that causes the update
   * @param constantSpecId  the version id of the entity spec that causes the update
   * @throws    AustinException
   */
  public void  updateAllAttrGroupsForDynamicSpec(int dynamicSpecId, int constantSpecId) throws AustinException;

  /**
   * Given the version id of the enity spec, it returns all the dynamic Spec Ids associated with it.
   *
   * @param specId dynamic spec id
   * @param versionId version id of the entity spec
   * @return an array of dynamicSpecids.
   * @throws AustinException
   */
  public int [] getDynamicSpecIdsForVersion(int specId, int versionId) throws AustinException;
}
