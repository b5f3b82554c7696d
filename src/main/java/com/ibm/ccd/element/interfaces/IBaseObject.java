/*
 * Declares the shared contract of an object that can be versioned and persisted on its own or in
 * batch. It reads and writes attribute values within named name spaces, links to parents and
 * children in hierarchy name spaces, and keeps mappings and multi-mappings to other objects. Most
 * operations take a name-space string first. The parent and child methods mostly come as three
 * overloads, taking an object, a numeric id or a name.
 */
package com.ibm.ccd.element.interfaces;

import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.element.common.BaseObject;
import com.ibm.ccd.element.common.HistoryManager;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface IBaseObject
{
  static public final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

  /**
   * Returns the id for the object
   * @return
   */
  int getId();

  /**
   * Returns the type for the object
   * @return
   */
  String getType();

  String getName();

  /**
   * Version queries report whether the object is versioned, which version id was requested, and
   * whether that version is the latest.
   */
  boolean isVersioned();

  int getRequestedVersionId();

  boolean isLatestVersion();

  /**
   * Script support consists of a context type, a string key, and a map of extra named values.
   */
  public ScriptContextEnum getScriptContextType();

  /**
   * Both persist forms take an int propagation argument and return an int, and persistInBatch is
   * the batched variant.
   */
  public int persist(int propagation);

  public int persistInBatch(int propagation);

  public String getScriptContextKey();

  public Map<String, Object> getAdditionalScriptMap();

  /**
   * The updates for the given history event are written as XML into a StringBuffer that is
   * returned to the caller.
   */
  public StringBuffer captureUpdatesInXMLFormat(HistoryManager.Event updateEvent);

  // Name spaces supported by this object
  public Collection<String> getSupportedAttributeNameSpaces();
  /**
   * These lists sit beside the mapping, multi-mapping and parent and child methods below, each of
   * which takes a name-space string.
   */
  public Collection<String> getSupportedMappingNameSpaces();
  public Collection<String> getSupportedMultiMappingNameSpaces();
  public Collection<String> getSupportedHierarchyNameSpaces();

  /**
   * Return the original version of the 'this' object.
   * @return IBaseObject
   */
  public IBaseObject getOriginalObject();

  public boolean isNew();

  /**
   * Specs can be fetched all together or filtered by a spec-type string.
   */
  Collection<ISpec> getSpecs(String specType);
  Collection<ISpec> getSpecs();

  /**
   * Lists the attribute identifiers in one name space, which is the kind of identifier the getters
   * below take.
   */
  Collection<String> getAttributeIdentifiers(String nameSpace);

  /**
   * Returns a single instance for a name space, identifier and key. The populateStub flag sets
   * this form apart from the list form below.
   */
  IAttributeInstance getAttribute(String nameSpace, String attrIdentifier, Object key, boolean populateStub);

  List<IAttributeInstance> getAttributes(String nameSpace, String attrIdentifier, Object key);

  /**
   * The bulk form handles many identifiers in one call and returns a map from each string key to a
   * list of instances.
   */
  Map<String, List<IAttributeInstance>> getAttributes(String nameSpace, Collection<String> attrIdentifier, Object key);

  /**
   * The value getters follow the instance getters: a single value, a list of values, or a map of
   * lists for many identifiers.
   */
  Object getAttributeValue(String nameSpace, String attrIdentifier, Object key);
  List<Object> getAttributeValues(String nameSpace, String attrIdentifier, Object key);
  Map<String, List<Object>> getAttributeValues( String nameSpace, Collection<String> attrIdentifiers, Object key);

  /**
   * setAttributeValue writes one value, while addToAttributeValues takes either a single value or
   * a whole list.
   */
  void setAttributeValue(String nameSpace, String attrIdentifier, Object key, Object value);
  void addToAttributeValues(String nameSpace, String attrIdentifier, Object key, Object value);
  void addToAttributeValues(String nameSpace, String attrIdentifier, Object key, List<Object> value);

  /**
   * These queries ask whether an attribute may occur more than once and whether it is a grouping.
   */
  boolean isMultiOccurance(String nameSpace, String attrIdentifier, Object key);
  boolean isGrouping(String nameSpace, String attrIdentifier, Object key);

  /**
   * Parent lookups return a single parent or all parents, as ids, names or objects.
   */
  public IBaseObject getParent(String nameSpace);
  public int[] getParentIds(String nameSpace);
  public List<String> getParentNames(String nameSpace);
  public List<IBaseObject> getParents(String nameSpace);

  public int[] getChildrenIds(String nameSpace);
  public List<String> getChildrenNames(String nameSpace);
  public List<IBaseObject> getChildren(String nameSpace);

  /**
   * The object, id and name forms used here repeat for adding children, removing children and
   * parents, and the isChild and isParent tests.
   */
  public void addToParent(String nameSpace, IBaseObject parent);
  public void addToParent(String nameSpace, int parentId);
  public void addToParent(String nameSpace, String parentName);

  public void addChild(String nameSpace, IBaseObject child);
  public void addChild(String nameSpace, int childId);
  public void addChild(String nameSpace, String childName);

  /**
   * Batch child changes take either an id array or a list of objects.
   */
  public void addChildren(String nameSpace, int[] childIds);
  public void addChildren(String nameSpace, List<IBaseObject> children);

  public void removeChild(String nameSpace, IBaseObject child);
  public void removeChild(String nameSpace, int childId);
  public void removeChild(String nameSpace, String childName);

  public void removeChildren(String nameSpace, int[] childIds);
  public void removeChildren(String nameSpace, List<IBaseObject> children);

  public void removeFromParent(String nameSpace, IBaseObject parent);
  public void removeFromParent(String nameSpace, int parentId);
  public void removeFromParent(String nameSpace, String parentName);

  public boolean isChild(String nameSpace, IBaseObject child);
  public boolean isChild(String nameSpace, int childId);
  public boolean isChild(String nameSpace, String childName);

  /**
   * Tests a whole collection of candidate children in one call.
   */
  public boolean areChildren(String nameSpace, Collection<IBaseObject> childrenToTest);

  public boolean isParent(String nameSpace, IBaseObject parent);
  public boolean isParent(String nameSpace, int parentId);
  public boolean isParent(String nameSpace, String parentName);

  /**
   * isMappedAsSource checks this object against a target and isMappedAsTarget against a source;
   * the All forms check a whole collection.
   */
  public boolean isMappedAsSource(String nameSpace, IBaseObject targetValue);
  public boolean isMappedAsTarget(String nameSpace, IBaseObject sourceValue);
  public boolean isMappedAllAsSource(String nameSpace, Collection<IBaseObject> targetValues);
  public boolean isMappedAllAsTarget(String nameSpace, Collection<IBaseObject> sourceValues);

  /**
   * Mapped objects can be read either as objects or as pairs of the nested IdPair type.
   */
  public Collection<IBaseObject> getMappedTargets(String nameSpace);
  public Collection<BaseObject.IdPair> getMappedTargetIds(String nameSpace);

  public Collection<IBaseObject> getMappedSources(String nameSpace);
  public Collection<BaseObject.IdPair> getMappedSourceIds(String nameSpace);

  /**
   * Mappings as source can be set from a collection, or added and removed one target or one id
   * pair at a time.
   */
  public void setMappingsAsSource(String nameSpace, Collection<IBaseObject> targetValues);
  public void addMappingAsSource(String nameSpace, IBaseObject targetValue);
  public void addMappingAsSource(String nameSpace, BaseObject.IdPair value);
  public void addMappingsAsSource(String nameSpace, Collection<IBaseObject> targetValues);

  public void removeMappingAsSource(String nameSpace, IBaseObject targetValue);
  public void removeMappingAsSource(String nameSpace, BaseObject.IdPair value);
  public void removeMappingsAsSource(String nameSpace, Collection<IBaseObject> targetValues);
  /**
   * A multi-mapping links this object to a list of targets held together, and the All forms take a
   * collection of such lists.
   */
  public void addMultiMapping(String nameSpace, List<IBaseObject> targetValues);
  public void addMultiMappingAll(String nameSpace, Collection<List<IBaseObject>> targetValues);
  public void removeMultiMapping(String nameSpace, List<IBaseObject> targetValues);
  public void removeMultiMappingAll(String nameSpace, Collection<List<IBaseObject>> targetValues);
  public Collection<List<IBaseObject>> getMultiMappings(String nameSpace);

  public BaseObject.ObjectType getObjType();

  public IContainer getContainer();

  /**
   * Keeps, and later supersedes, a retained earlier copy of the object.
   */
  public void preserveOldCopy();

  public void supersedeOldCopy();

  /**
   * Returns extended data as a raw byte array.
   */
  public byte[] getExtendedData();
}
