/*
 * Abstract base for persistent business objects that keeps core attributes, freeform attributes,
 * spec-driven (Primary and Location) attributes, mappings and hierarchy links in one
 * BaseObjectData holder, and writes them through persistence hooks that subclasses override. Reads
 * go through getBaseObjectData, which creates an empty holder on first use, and mutators call
 * ensureLocalCopyBaseObjectData before writing. Mapping ids and hierarchy ids are loaded lazily as
 * bare ids and resolved to objects on demand through the current context's persistence manager.
 * persist picks insert, delete or update, then keepCopy stores a snapshot that becomes the
 * "original" object used to diff mappings on the next update and to build the history XML in
 * captureUpdatesInXMLFormat. Subclasses supply the abstract members and replace every stub that
 * calls mustBeOverridden, because those stubs throw.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.Item;
import com.ibm.ccd.content.common.LazyCategory;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.element.interfaces.IAttributeInstance;
import com.ibm.ccd.element.interfaces.IBOFAttributePathDenotedValue;
import com.ibm.ccd.element.interfaces.IBaseObject;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IHistoryManager;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.serialized.common.EntryChangedData;
import com.ibm.ccd.serialized.common.EntryNodeManager;
import com.ibm.ccd.serialized.common.EntryPath;
import com.ibm.ccd.serialized.common.EntryPathManager;
import com.ibm.ccd.serialized.common.RecordingCollapsingModelBasedSerializedTree;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class BaseObject implements IBaseObject
{
   /**
    * Core attribute key for the version at which this object's row starts; persist(0) stamps it
    * with the current version for versioned objects, and getStartVersion unboxes it as an Integer.
    */
   public static final String VERSION_ID_ATTR_NAME = "versionId";
   /**
    * Core attribute key for the version at which this row stops being current; the no-arg
    * constructor seeds it with Const.MAX_VERSION, and isLatestVersion treats that value as "still
    * the latest".
    */
   public static final String NEXT_VERSION_ID_ATTR_NAME = "nextVersionId";

   /**
    * Single static instance with zero initial capacity, shared by every user of the constant.
    */
   public final static Collection<String> EMPTY_COLLECTION = new ArrayList<String>(0);

   /**
    * Built lazily by getOriginalObject from m_originalBaseObjectData through getNewObject. Once
    * built it is reused; keepCopy and supersedeOldCopy change m_originalBaseObjectData but do not
    * clear this field.
    */
   private BaseObject m_originalObject = null;
   /**
    * Snapshot treated as the persisted "before" state. keepCopy sets it when m_preserveOldCopy is
    * false, and supersedeOldCopy sets it from m_newBaseObjectData.
    */
   private BaseObjectData m_originalBaseObjectData = null;
   /**
    * Live data for this object; it stays null until getBaseObjectData or
    * ensureLocalCopyBaseObjectData fills it.
    */
   private BaseObjectData m_baseObjectData = null;
   /**
    * Holds the most recent keepCopy snapshot while m_preserveOldCopy is true, so the earlier
    * original survives until supersedeOldCopy promotes this one.
    */
   private BaseObjectData m_newBaseObjectData = null;
   /**
    * When true, keepCopy writes into m_newBaseObjectData and leaves m_originalBaseObjectData
    * untouched.
    */
   private boolean m_preserveOldCopy = false;

   /**
    * API-level type names. ObjectType.apiType returns them and ObjectType.getInternalType maps
    * them back to enum constants.
    */
   public static final String OBJECT_TYPE_ROLE = "ROLE";
   public static final String OBJECT_TYPE_USER = "USER";
   public static final String OBJECT_TYPE_ITEM = "ITEM";
   public static final String OBJECT_TYPE_CATEGORY = "CATEGORY";
   public static final String OBJECT_TYPE_REPORT = "REPORT";
   public static final String OBJECT_TYPE_IMPORT = "IMPORT";
   public static final String OBJECT_TYPE_EXPORT = "EXPORT";
   public static final String OBJECT_TYPE_SPEC = "SPEC";
   public static final String OBJECT_TYPE_DOCUMENT = "DOCUMENT";
   public static final String OBJECT_TYPE_CATALOG = "CATALOG";
   public static final String OBJECT_TYPE_HIERARCHY = "HIERARCHY";
   public static final String OBJECT_TYPE_COLLABORATION_ITEM = "COLLABORATION_ITEM";

   /**
    * Mutators call this before writing so that m_baseObjectData is set. In this class
    * getBaseObjectData already stores the holder it creates, so the step only changes anything
    * where a subclass overrides getBaseObjectData to return a different holder.
    */
   protected void ensureLocalCopyBaseObjectData() {
      if (null == m_baseObjectData) {
         m_baseObjectData = getBaseObjectData();
      }
   }

   /**
    * Returns false here; subclasses override it to report that they work on a cached holder.
    */
   protected boolean usesCachedBasedObject() {
      return false;
   }

   /**
    * Returns the holder's raw map with no read-only wrapping, unlike getCoreAttributes, so changes
    * made through it go straight into the live data.
    */
   protected Map<String, Object> getHmCoreAttributes()
   {
      return getBaseObjectData().getHmCoreAttributes();
   }

   /**
    * Each setter in this group first makes sure m_baseObjectData is set, then replaces the whole
    * map on the holder.
    */
   protected void setHmCoreAttributes(Map<String, Object> hmCoreAttributes)
   {
      ensureLocalCopyBaseObjectData();
      getBaseObjectData().setHmCoreAttributes(hmCoreAttributes);
   }

   /**
    * May return null; getFreeformAttributes fills the map on first use, either from persistence or
    * with an empty map.
    */
   protected Map<String, List<Object>> getHmFreeformAttributes()
   {
      return getBaseObjectData().getHmFreeformAttributes();
   }

   protected void setHmFreeformAttributes(Map<String, List<Object>> hmFreeformAttributes)
   {
      ensureLocalCopyBaseObjectData();
      getBaseObjectData().setHmFreeformAttributes(hmFreeformAttributes);
   }

   /**
    * Mapping namespace to (IdPair to object) for objects this object maps to. getMappedObjectMap
    * uses it for MappingPosition.Source, and values stay null until they are resolved.
    */
   protected Map<MappingNameSpace, Map<IdPair, IBaseObject>> getHmMappedTargets()
   {
      return getBaseObjectData().getHmMappedTargets();
   }

   protected void setHmMappedTargets(Map<MappingNameSpace, Map<IdPair, IBaseObject>> hmMappedTargets)
   {
      ensureLocalCopyBaseObjectData();
      getBaseObjectData().setHmMappedTargets(hmMappedTargets);
   }

   /**
    * Mapping namespace to (IdPair to object) for objects that map to this one. getMappedObjectMap
    * uses it for MappingPosition.Target.
    */
   protected Map<MappingNameSpace, Map<IdPair, IBaseObject>> getHmMappedSources()
   {
      return getBaseObjectData().getHmMappedSources();
   }

   protected void setHmMappedSources(Map<MappingNameSpace, Map<IdPair, IBaseObject>> hmMappedSources)
   {
      ensureLocalCopyBaseObjectData();
      getBaseObjectData().setHmMappedSources(hmMappedSources);
   }

   /**
    * Multi-mapping namespace to a set of object lists; getMultiMapObjSet creates both levels on
    * demand.
    */
   protected Map<MultiMappingNameSpace, Set<List<IBaseObject>>> getHmMultiMaps()
   {
      return getBaseObjectData().getHmMultiMaps();
   }

   protected void setHmMultiMaps(Map<MultiMappingNameSpace, Set<List<IBaseObject>>> hmMultiMaps)
   {
      ensureLocalCopyBaseObjectData();
      getBaseObjectData().setHmMultiMaps(hmMultiMaps);
   }

   /**
    * Per hierarchy namespace, the objects this object sits under. getHierarchyObjMap reads it for
    * HierarchyPosition.Child.
    */
   protected Map<HierarchyNameSpace, IdNameBaseObjectList> getHmHierarchyParentsMap()
   {
      return getBaseObjectData().getHmHierarchyParentsMap();
   }

   protected void setHmHierarchyParentsMap(Map<HierarchyNameSpace, IdNameBaseObjectList> hmHierarchyParentsMap)
   {
      ensureLocalCopyBaseObjectData();
      getBaseObjectData().setHmHierarchyParentsMap(hmHierarchyParentsMap);
   }

   /**
    * Per hierarchy namespace, the objects under this one. getHierarchyObjMap reads it for
    * HierarchyPosition.Parent.
    */
   protected Map<HierarchyNameSpace, IdNameBaseObjectList> getHmHierarchyChildrenMap()
   {
      return getBaseObjectData().getHmHierarchyChildrenMap();
   }

   protected void setHmHierarchyChildrenMap(Map<HierarchyNameSpace, IdNameBaseObjectList> hmHierarchyChildrenMap)
   {
      ensureLocalCopyBaseObjectData();
      getBaseObjectData().setHmHierarchyChildrenMap(hmHierarchyChildrenMap);
   }

   /**
    * Creates the holder through the overridable getEmptyBaseObjectData on first call and keeps it,
    * so every later call returns the same instance.
    */
   public BaseObjectData getBaseObjectData()
   {
      if (null == m_baseObjectData) {
         m_baseObjectData = getEmptyBaseObjectData();
      }
      return m_baseObjectData;
   }

   /**
    * Swaps the live holder only; the snapshots in m_originalBaseObjectData and m_newBaseObjectData
    * and a built m_originalObject are left as they are.
    */
   void setBaseObjectData(BaseObjectData baseObjectData)
   {
      m_baseObjectData = baseObjectData;
   }

   /**
    * Two integers
    */
   public static final class IdPair implements Serializable
   {
      /**
       * Cached result of hashCode, computed on first use as first XOR second. For example (3,5)
       * and (5,3) both hash to 6, but equals still tells them apart.
       */
      private int hashCode;

      /**
       * first holds a container id and second an object id, matching how IdPair(IBaseObject) fills
       * them and how getObjectByIdPair reads them.
       */
      public IdPair(int id1, int id2)
      {
         setIds(id1, id2);
      }

      /**
       * -1 stands for "no container", so IdPair(42) equals IdPair(-1, 42).
       */
      public IdPair(int id)
      {
         setIds(-1, id);
      }

      /**
       * The container id comes from BaseObject.getContainerId or LazyCategory.getContainerId; any
       * other implementation gets -1. obj must not be null because obj.getId() is always called.
       */
      public IdPair(IBaseObject obj)
      {
         int containerId = -1;
         if (obj instanceof BaseObject) {
            containerId = ((BaseObject)obj).getContainerId();
         } else if (obj instanceof LazyCategory) {
            containerId = ((LazyCategory)obj).getContainerId();
         }
         setIds(containerId, obj.getId());
      }

      /**
       * Copies both ids into a fresh pair; the hash cache is recomputed on first use.
       */
      public IdPair(IdPair id)
      {
         setIds(id.first, id.second);
      }

      public int first()
      {
         return first;
      }

      public int second()
      {
         return second;
      }

      @Override
      public boolean equals(Object o)
      {
         // Two pairs are equal only when both ids match in order; the class is final, so the
         // instanceof test can't admit a subclass.
         boolean res = (this == o);
         if (!res && o instanceof IdPair) {
            IdPair other = (IdPair)o;
            res = ((first == other.first) && (second == other.second));
         }
         return res;
      }

      @Override
      public int hashCode()
      {
         // Caching is consistent with equals because the ids are set only from the constructors
         // through setIds and never change afterward.
         if (!hashCodeSet) {
            hashCode = (first ^ second);
            hashCodeSet = true;
         }
         return hashCode;
      }

      /**
       * Declared after the methods, but field initializers run before the constructor body, so the
       * flag is false when setIds runs.
       */
      private boolean hashCodeSet = false;
      private int first;
      private int second;

      private void setIds(int id1, int id2)
      {
         first = id1;
         second = id2;
      }
   }

   /**
    * Non-static inner list whose lookups use the enclosing object's type, container and requested
    * version. It keeps parallel lists: idList and nameList for known ids and names, objList for
    * loaded objects, and two pending lists for ids and names added without an object. Entries
    * added by id or name are resolved only when a query needs them.
    */
   public class IdNameBaseObjectList {

      private List<Integer> idList;
      private List<String> nameList;
      private List<IBaseObject> objList=new ArrayList<IBaseObject>();
      /**
       * Ids added through add(int) that have not been looked up yet; each one is also in idList.
       */
      private List<Integer> pendingIdList;
      /**
       * Names added through add(String) that have not been looked up yet; each one is also in
       * nameList.
       */
      private List<String> pendingNameList;

      public IdNameBaseObjectList()
      {
         idList                     = new ArrayList<Integer>();
         nameList                   = new ArrayList<String>();
         pendingIdList              = new ArrayList<Integer>();
         pendingNameList            = new ArrayList<String>();
      }

      /**
       * Copies all five lists into a new list bound to the same enclosing object. The elements
       * themselves are shared, not cloned.
       */
      public IdNameBaseObjectList getDeepCopy() {
         IdNameBaseObjectList copy = new IdNameBaseObjectList();
         copy.idList.addAll(idList);
         copy.nameList.addAll(nameList);
         copy.objList.addAll(objList);
         copy.pendingIdList.addAll(pendingIdList);
         copy.pendingNameList.addAll(pendingNameList);
         return copy;
      }

      /**
       * With null, looks up every pending id; with a list, looks up only those ids in it that are
       * still pending. Found objects add their name and object. Ids that find nothing are still
       * removed from pending and stay in idList with no name. Example: pending [4,7] and required
       * [7,9] skips 9, fetches 7, and leaves pending [4].
       */
      private void processPendingIdSet(List<Integer> requiredIdsList) {
         List<Integer> idsTofetch = (null == requiredIdsList) ? pendingIdList : requiredIdsList;
         for (int id : idsTofetch) {
            if (null != requiredIdsList && ! pendingIdList.contains(id)) {
               continue;
            }
            IBaseObject obj=null;
            // Contained types such as items and categories must be fetched within the enclosing
            // object's container and at its requested version; other types are looked up by id and
            // type alone.
            if (getObjType().isContained()) {
               obj=AustinContext.getCurrentContext().getPersistenceMgr()
                  .getById (getContainer(), id, getType(), getRequestedVersionId());
            }
            else {
               obj=AustinContext.getCurrentContext().getPersistenceMgr()
                     .getById (id, getType());
            }
            if (obj!=null) {
               nameList.add(obj.getName());
               objList.add(obj);
            }
         }
         // Removes exactly the ids iterated. With null that is pendingIdList itself, so the list
         // ends up empty.
         pendingIdList.removeAll(idsTofetch);
      }

      /**
       * Looks up every pending name and appends the found object's id and the object. Names with
       * no match stay in nameList without an id. The pending names are then cleared whether or not
       * they were found.
       */
      private void processPendingNameSet() {
         for (String name : pendingNameList) {
            IBaseObject obj=null;
            if (getObjType().isContained()) {
               obj = AustinContext.getCurrentContext().getPersistenceMgr()
                     .getByName (getContainerId(), name, getType(), getRequestedVersionId());
            }
            else {
               obj = AustinContext.getCurrentContext().getPersistenceMgr()
                     .getByName (name, getType());
            }
            if (obj!=null) {
               idList.add(obj.getId());
               objList.add(obj);
            }
         }
         pendingNameList.clear();
      }

      /**
       * Null is ignored. The object, its id and its name go into the resolved lists directly, and
       * duplicates are not checked.
       */
      public void add(IBaseObject obj)
      {
         if (obj!=null) {
            objList.add(obj);
            idList.add(obj.getId());
            nameList.add(obj.getName());
         }
      }

      /**
       * Defers the lookup: the id is visible to getObjectIds and exists(int) at once, but its
       * object and name appear only after processPendingIdSet runs.
       */
      public void add(int id)
      {
         pendingIdList.add(id);
         idList.add(id);
      }

      /**
       * Null names are ignored; otherwise the lookup is deferred like add(int).
       */
      public void add(String name) {
         if (name!=null) {
            pendingNameList.add(name);
            nameList.add(name);
         }
      }

      /**
       * Adds loaded children directly. The list and its elements must not be null, because each
       * child's id and name are read.
       */
      public void add(List<IBaseObject> children)
      {
         objList.addAll(children);
         for (IBaseObject child:children) {
            idList.add(child.getId());
            nameList.add(child.getName());
         }
      }

      /**
       * A null array is ignored, so retrieveRemaining can pass ids straight from the retrieve
       * hooks.
       */
      public void add(int[] objIds)
      {
         if (objIds!=null) {
            for (int objId:objIds) {
               add(objId);
            }
         }
      }

      /**
       * Removes one occurrence from every list. Ids are boxed so that List.remove(Object) runs;
       * List.remove(int) would remove by index instead.
       */
      public void remove(IBaseObject obj)
      {
         if (obj!=null) {
            objList.remove(obj);
            idList.remove(new Integer(obj.getId()));
            nameList.remove(obj.getName());
            pendingIdList.remove(new Integer(obj.getId()));
            pendingNameList.remove(obj.getName());
         }
      }

      /**
       * removeAll drops every equal object from objList, while the id and name lists lose only one
       * occurrence per listed child.
       */
      public void remove(List<IBaseObject> obj)
      {
         objList.removeAll(obj);
         for (IBaseObject child:obj) {
            idList.remove(new Integer(child.getId()));
            pendingIdList.remove(new Integer(child.getId()));
            nameList.remove(child.getName());
            pendingNameList.remove(child.getName());
         }
      }

      /**
       * The name and object are dropped only when the id was in idList. Only the first loaded
       * object with that id is removed, and its name goes with it.
       */
      public void remove(int objId)
      {
         // Boxed so the value is treated as an element and not an index.
         pendingIdList.remove(new Integer(objId));
         if (idList.remove(new Integer(objId))) {
            for (Iterator<IBaseObject> it=objList.iterator(); it.hasNext(); ) {
               IBaseObject obj=it.next();
               if (obj.getId()==objId) {
                  nameList.remove(obj.getName());
                  it.remove();
                  break;
               }
            }
         }
      }

      /**
       * Mirrors remove(int) keyed by name. Each loaded object's getName must be non-null while the
       * scan runs, since equals is called on it.
       */
      public void remove(String objName)
      {
         pendingNameList.remove(objName);
         if (nameList.remove(objName)) {
            for (Iterator<IBaseObject> it=objList.iterator(); it.hasNext(); ) {
               IBaseObject obj=it.next();
               if (obj.getName().equals(objName)) {
                  idList.remove(Integer.valueOf(obj.getId()));
                  it.remove();
                  break;
               }
            }
         }
      }

      /**
       * No null check is made here, so a null array throws NullPointerException, unlike
       * add(int[]).
       */
      public void remove(int[] objIds)
      {
         for (int objId:objIds) {
            remove(objId);
         }
      }

      /**
       * Resolves the pending lists only when no object is loaded yet, then returns the earliest
       * loaded object, or null when nothing resolves.
       */
      public IBaseObject getFirstObject()
      {
         if (objList.isEmpty()) {
            processPendingIdSet(null);
            processPendingNameSet();
         }
         return objList.isEmpty() ? null : objList.get(0);
      }

      /**
       * With requiredIds, loads only those pending ids (pending names are always loaded) and
       * returns a new list filtered by id. With null, loads everything and returns the live
       * objList, so callers that change it change this list.
       */
      public List<IBaseObject> getObjects(List<Integer> requiredIds)
      {
         processPendingIdSet(requiredIds);
         processPendingNameSet();
         if (null != requiredIds) {
            ArrayList<IBaseObject> requiredObjList = new ArrayList<IBaseObject>();
            for (IBaseObject obj : objList) {
               if (requiredIds.contains(obj.getId())) {
                  requiredObjList.add(obj);
               }
            }
            return requiredObjList;
         }
         return objList;
      }

      /**
       * Only names need resolving, because ids added by id are already in idList; names that
       * resolve add their ids before the copy is made.
       */
      public int[] getObjectIds()
      {
         processPendingNameSet();
         return BaseObject.toIntArray(idList);
      }

      /**
       * Resolves pending ids so names of objects added by id are included, then returns the live
       * nameList.
       */
      public List<String> getObjectNames()
      {
         processPendingIdSet(null);
         return nameList;
      }

      /**
       * Resolves everything first, then matches by the objects' equals.
       */
      public boolean exists(IBaseObject obj)
      {
         processPendingIdSet(null);
         processPendingNameSet();
         return objList.contains(obj);
      }

      /**
       * An empty collection returns true, since containsAll of nothing holds.
       */
      public boolean exists(Collection<IBaseObject> objs)
      {
         processPendingIdSet(null);
         processPendingNameSet();
         return objList.containsAll(objs);
      }

      /**
       * Checks ids without fetching objects added by id; pending names are resolved so their ids
       * can match.
       */
      public boolean exists(int objId)
      {
         processPendingNameSet();
         return pendingIdList.contains(objId) || idList.contains(objId);
      }

      /**
       * Resolves pending ids first so names of objects added by id can match.
       */
      public boolean exists(String objName)
      {
         processPendingIdSet(null);
         return nameList.contains(objName) || nameList.contains(objName);
      }
   }

   /**
    * Compares getId with -1, the value the no-arg constructor stores under the id attribute.
    */
   public boolean isNew()
   {
      return (getId() == -1);
   }

   /**
    * Overridable factory used by getBaseObjectData when no holder exists yet.
    */
   protected BaseObjectData getEmptyBaseObjectData() {
      return new BaseObjectData();
   }

   /**
    * For each column map, takes the "NAME" value, drops everything up to and including the first
    * underscore, and passes the rest to StringUtils.toCamel. Example: "ABC_ITEM_NAME" becomes
    * "ITEM_NAME" before conversion. A name with no underscore is kept whole because indexOf
    * returns -1. A missing "NAME" key throws NullPointerException.
    */
   protected static Collection<String> getJavaColumnNames(ArrayList<HashMap<String, String>> tableColumns) {
      ArrayList<String> columnNames = new ArrayList<String>(tableColumns.size());
      String sColumnNameWithoutAliasPrefix = null;
      for (HashMap<String, String> column : tableColumns) {
         sColumnNameWithoutAliasPrefix = column.get("NAME").substring(column.get("NAME").indexOf("_") + 1);
         columnNames.add(StringUtils.toCamel(sColumnNameWithoutAliasPrefix, false));
      }
      return columnNames;
   }

   /**
    * String forms of these constants are the namespace names accepted by the public String-based
    * attribute methods.
    */
   public enum AttributeNameSpace {
      Core,
      Freeform,
      Primary,
      Secondary,
      Location;

      /**
       * valueOf throws IllegalArgumentException for an unknown name and NullPointerException for
       * null, so every predicate here throws on bad input instead of returning false.
       */
      public static boolean isCore(String name) {
         return (AttributeNameSpace.valueOf(name) == Core);
      }

      public static boolean isFreeform(String name) {
         return  (AttributeNameSpace.valueOf(name) == Freeform);
      }

      public static boolean isPrimary(String name) {
         return (AttributeNameSpace.valueOf(name) == Primary);
      }

      public static boolean isSecondary(String name) {
         return (AttributeNameSpace.valueOf(name) == Secondary);
      }

      public static boolean isLocation(String name) {
         return (AttributeNameSpace.valueOf(name) == Location);
      }
   }

   /**
    * Mapping name space
    */
   public enum MappingNameSpace
   {
      // Maintain these ObjectTypes even though most of them are same as objects
      // but are used in BaseObject to reference BOs being mapped
      SimpleObjectToSimpleObjectMap(false,ObjectType.SimpleObject,ObjectType.SimpleObject),
      UserToRoleMap(false,ObjectType.User, ObjectType.Role),
      UserToOrgMap(true,ObjectType.User,ObjectType.CAT),
      ItmToCatMap(true, ObjectType.ITEM,ObjectType.CAT),
      ItmToItmMap(true, ObjectType.ITEM, ObjectType.ITEM),
      EntToEntMap(true,ObjectType.CAT, ObjectType.ITEM),
      CatToCatMap(true,ObjectType.CAT,ObjectType.CAT),
      CatToSpecMap(true, ObjectType.CAT,ObjectType.Spec);

      /**
       * needsVersionForPersist reads this flag, so a versioned namespace forces a current version
       * to be fetched even for unversioned objects.
       */
      private boolean isVersioned;
      private ObjectType srcObjType,dstObjType;

      private MappingNameSpace(boolean isVersioned,ObjectType srcObjType,ObjectType dstObjType) {
         this.isVersioned = isVersioned;
         this.srcObjType=srcObjType;
         this.dstObjType=dstObjType;
      }

      public boolean isVersioned() {
         return isVersioned;
      }

      /**
       * Returns the type of the object at the other end. An object in the Source position holds
       * targets, so it gets the destination type. Example: ItmToCatMap gives CAT from Source and
       * ITEM from Target.
       */
      public ObjectType getObjType(MappingPosition selfPosition){
         if (selfPosition==MappingPosition.Source){
            return dstObjType;
         }
         else{
            return srcObjType;
         }
      }
   }

   /**
    * Mapping action
    */
   protected enum MappingAction
   {
      /**
       * Passed to the mapping pre and post hooks so subclasses can tell adding, querying and
       * removing apart.
       */
      AddMap,
      IsMapped,
      RemoveMap
   }

   /**
    * Mapping position
    */
   protected enum MappingPosition
   {
      /**
       * Source means this object maps to others (stored in hmMappedTargets). Target means others
       * map to this object (stored in hmMappedSources).
       */
      Source,
      Target
   }

   /**
    * Multi Mapping name space
    */
   public enum MultiMappingNameSpace
   {
      SimpleObjectMultiMap
   }

   /**
    * Mapping action
    */
   protected enum MultiMappingAction
   {
      AddMap,
      RemoveMap
   }

   /**
    * Strict to avoid typos
    */
   public enum ObjectType
   {
      /**
       * Columns are internal name, API name, isContained and isHierarchical. In every row the
       * internal name equals the constant name, so getType and internalType agree. Only ITEM and
       * CAT are contained, and only CAT is hierarchical.
       */
      SimpleObject(        "SimpleObject",         "SimpleObject",           false, false),
      Role(                "Role",                 OBJECT_TYPE_ROLE,  false, false),
      User(                "User",                 OBJECT_TYPE_USER,  false, false),
      ITEM(                "ITEM",                 OBJECT_TYPE_ITEM,  true,  false),
      CAT(                 "CAT",                  OBJECT_TYPE_CATEGORY,   true,  true),
      Report(              "Report",               OBJECT_TYPE_REPORT, false, false),
      Syndication(         "Syndication",          OBJECT_TYPE_EXPORT,   false, false),
      Feed(                "Feed",                 OBJECT_TYPE_IMPORT,   false, false),
      Spec(                "Spec",                 OBJECT_TYPE_SPEC,   false, false),
      Selection(           "Selection",            "Selection",              false, false),
      Document(            "Document",             OBJECT_TYPE_DOCUMENT,   false, false),
      CTG(                 "CTG",                  OBJECT_TYPE_CATALOG, false, false),
      LookupTable(         "LookupTable",          "LookupTable",            false, false),
      CATTREE(             "CATTREE",              OBJECT_TYPE_HIERARCHY, false, false);
      private final String internalObjectType;
      private final String apiObjectType;
      /**
       * Selects container- and version-scoped lookups in IdNameBaseObjectList, getObjectByIdPair
       * and getRequestedVersionId.
       */
      private final boolean isContained;
      /**
       * Gates the hierarchy section that captureUpdatesInXMLFormat adds to the history XML.
       */
      private final boolean isHierarchical;

      private ObjectType(String internalObjectType, String apiObjectType, boolean isContained, boolean isHierarchical)
      {
         this.internalObjectType = internalObjectType;
         this.apiObjectType = apiObjectType;
         this.isContained = isContained;
         this.isHierarchical = isHierarchical;
      }

      /**
       * Return the internal type
       *
       * @return the internal type
       */
      public String internalType()
      {
         return internalObjectType;
      }

      /**
       * Return the api type
       *
       * @return the api type
       */
      public String apiType()
      {
         return apiObjectType;
      }

      /**
       * Casts to BaseObject, so any other IBaseObject implementation throws ClassCastException.
       */
      public static String getAPIType(IBaseObject iBaseObject) {
         return getAPIType((BaseObject) iBaseObject);
      }

      /**
       * Items whose container is a collaboration area report COLLABORATION_ITEM; every other
       * object reports its type's API name. For items the container must be set.
       */
      public static String getAPIType(BaseObject bo) {
         String apiType=null;
         if (bo.getObjType()==ITEM)  {
            Item item= (Item) bo;
            if (item.getContainer().isCollaborationArea()) {
               apiType = OBJECT_TYPE_COLLABORATION_ITEM;
            }
            else {
               apiType=ITEM.apiType();
            }
         }
         else {
            apiType=bo.getObjType().apiType();
         }
         return apiType;
      }

      /**
       * Return the internal object type based on external obj type
       *
       * @return internal obj type
       */
      public static ObjectType getInternalType(String apiType)
      {
         // Both ITEM and COLLABORATION_ITEM map to ITEM. SPEC, DOCUMENT and names with no branch
         // return null, and a null apiType throws NullPointerException.
         if (apiType.equals(OBJECT_TYPE_ROLE)) {
            return Role;
         } else if (apiType.equals(OBJECT_TYPE_USER)) {
            return User;
         } else if (apiType.equals(OBJECT_TYPE_ITEM)) {
            return ITEM;
         } else if (apiType.equals(OBJECT_TYPE_COLLABORATION_ITEM)) {
            return ITEM;
         } else if (apiType.equals(OBJECT_TYPE_CATEGORY)) {
            return CAT;
         } else if (apiType.equals(OBJECT_TYPE_REPORT)) {
            return Report;
         } else if (apiType.equals(OBJECT_TYPE_EXPORT)) {
            return Syndication;
         } else if (apiType.equals(OBJECT_TYPE_IMPORT)) {
            return Feed;
         } else if (apiType.equals(OBJECT_TYPE_CATALOG)) {
            return CTG;
         } else if (apiType.equals(OBJECT_TYPE_HIERARCHY)) {
            return CATTREE;
         }
         return null;
      }

      /**
       * Check to see if the BObject is supported
       *
       * @param boType internal bo type
       * @return true if supported
       */
      public static boolean isSupported(String boType)
      {
         // Matches internal names ignoring case, so "item" and "Cat" are both supported.
         for (ObjectType ot : ObjectType.values()) {
            if (ot.internalType().equalsIgnoreCase(boType)) {
               return true;
            }
         }
         return false;
      }

      public boolean isContained()
      {
         return this.isContained;
      }

      public boolean isHierarchical()
      {
         return this.isHierarchical;
      }
   }

   /**
    * Hierarch name space
    */
   public enum HierarchyNameSpace
   {
      Core;
   }

   /**
    * Hierarchy position
    */
   protected enum HierarchyPosition
   {
      /**
       * Parent means this object is the parent, so the children map is used. Child means this
       * object is the child, so the parents map is used.
       */
      Parent,
      Child
   }

   /**
    * Hierarchy action
    */
   protected enum HierarchyAction
   {
      /**
       * Passed to the hierarchy pre and post hooks so subclasses can react to each kind of change.
       */
      AddParent,
      AddChild,
      IsParent,
      IsChild,
      RemoveParent,
      RemoveChild
   }


   /**
    * A missing or null value returns -1; any stored value must be an Integer, or the cast throws
    * ClassCastException.
    */
   public int getCoreAttrInt(String attrName)
   {
      Object val = getAttributeValue(AttributeNameSpace.Core, attrName, null);
      return (null==val) ? -1 : (Integer)val;
   }

   /**
    * A missing or null value returns 0; any stored value must be a Long, or the cast throws
    * ClassCastException.
    */
   public long getCoreAttrLong(String attrName)
   {
       Object val = getAttributeValue(AttributeNameSpace.Core, attrName, null);
      return (null==val) ?0 : (Long)val;
   }

   /**
    * A missing key returns null; a stored value that is not a String throws ClassCastException.
    */
   public String getCoreAttrString(String attrName)
   {
      return (String)getAttributeValue(AttributeNameSpace.Core, attrName, null);
   }

   public Date getCoreAttrDate(String attrName)
   {
      return (Date)getAttributeValue(AttributeNameSpace.Core, attrName, null);
   }

   /**
    * The name must already be a core key, such as one from getSupportedCoreAttributeNames; an
    * unknown name raises an internal error.
    */
   public void setCoreAttr(String attrName, Object value)
   {
      setAttributeValue(AttributeNameSpace.Core, attrName, null, value);
   }

   /**
    * Appends to the attribute's value list and creates the list on first use, so repeated calls
    * build up several values.
    */
   protected final void addFreeFormAttr(String attrName, Object value) {
      ensureLocalCopyBaseObjectData();
      addToAttributeValues(AttributeNameSpace.Freeform.toString(), attrName, null, value);
   }

   /**
    * Replaces all previous values. In this class freeform attributes are never multi-occurrence,
    * so the value is wrapped in a one-element list.
    */
   protected final void setFreeFormAttr(String attrName, Object value)
   {
      ensureLocalCopyBaseObjectData();
      setAttributeValue(AttributeNameSpace.Freeform, attrName, null, value);
   }

   /**
    * Returns the first stored value, or null when the attribute is absent or its list is empty.
    */
   protected final Object getFreeFormAttr(String attrName)
   {
      return getAttributeValue(AttributeNameSpace.Freeform, attrName, null);
   }

   /**
    * Goes through getFreeformAttributes, which loads the map if needed and wraps it read-only for
    * a cached holder; removal then throws UnsupportedOperationException.
    */
   protected final void removeFreeFormAttr(String attrName)
   {
      ensureLocalCopyBaseObjectData();
      getFreeformAttributes().remove(attrName);
   }

   /**
    * Taken from the current context, not from this object's attributes.
    */
   public int getCompanyId()
   {
      return AustinContext.getCurrentContext().getCompanyId();
   }

   /**
    * Always throws, with the localized unexpected-internal-error message carrying the qualifier.
    * Callers rely on it never returning.
    */
   protected void throwInternalError(String qualifier)
   {
      throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_UNEXPECTED_INTERNAL_ERROR, new Object[] { qualifier }));
   }

   /**
    * Calls the overridable getSupportedCoreAttributeNames, getIdAttrName and isVersioned before
    * subclass fields are initialized, so overrides must not depend on instance state. Each
    * supported name is seeded with null so that setAttributeValue accepts it later. The id is
    * seeded with -1 so isNew is true.
    */
   public BaseObject()
   {
      for (String name : getSupportedCoreAttributeNames()) {
         getHmCoreAttributes().put(name, null);
      }
      getHmCoreAttributes().put(getIdAttrName(), -1);
      if (isVersioned()) {
         getHmCoreAttributes().put(NEXT_VERSION_ID_ATTR_NAME, new Integer(Const.MAX_VERSION));
      }
   }

   /**
    * The map is handed to the holder in place of the seeded one. Hierarchy ids are then loaded,
    * and only after that is the snapshot taken, so the "original" includes the persisted parents
    * and children. With a null map the core attributes stay empty.
    */
   public BaseObject(Map<String, Object> coreAttributes)
   {
      if (null != coreAttributes) {
         setHmCoreAttributes(coreAttributes);
      }
      retrieveRemaining();
      keepCopy();
   }

   /**
    * Date values get fresh Date instances so later changes to one object's date don't reach the
    * other; all other values are shared. Every source key must already exist in this object's core
    * map, or setAttributeValue raises an internal error.
    */
   protected void copyCoreAttributes(BaseObject source) {
      Set<Map.Entry<String,Object>> entries = source.getCoreAttributes().entrySet();
      for (Map.Entry<String,Object> entry : entries) {
         String key = entry.getKey();
         Object value = entry.getValue();
         Object newValue = value;
         if (value instanceof Date) {
            newValue = new Date(((Date)value).getTime());
         }
         setAttributeValue(AttributeNameSpace.Core, key, null,newValue);
      }
   }

   /**
    * Adopts an existing holder as-is: no core attributes are seeded, no hierarchy ids are loaded
    * and no snapshot is taken.
    */
   public BaseObject(BaseObjectData baseObjectData)
   {
      m_baseObjectData = baseObjectData;
   }

   /**
    * Factory used by getOriginalObject to wrap the snapshot data in an object of the concrete
    * subclass.
    */
   abstract protected BaseObject getNewObject(BaseObjectData baseObjectData);

   /**
    * Does nothing for new objects. For a non-cached holder, calls extendData with this object,
    * then takes the deep-copy result as the snapshot; a cached holder is used as the snapshot
    * directly. The snapshot goes to m_newBaseObjectData while an old copy is preserved, and
    * otherwise replaces the original.
    */
   protected void keepCopy() {
      if (!isNew()) {
         BaseObjectData bod = getBaseObjectData();
         if (! bod.isCached()) {
            bod.extendData(this);
            bod = bod.getDeepCopy();
            Map<String, Object> roleDetails = getHmCoreAttributes();
            // The role cache entry is replaced only when one already exists for this roleId. It is
            // rebuilt from the live roleName, roleDesc and companyId values. The ids are parsed
            // through string concatenation, so Integer and String values both work, but a missing
            // companyId gives "null" and throws NumberFormatException.
            if (roleDetails.containsKey("roleId")) {
               SimpleCache m_allRoleCache = new SimpleCache("allRoleCache");
               int roleId = -1;
               roleId = Integer.parseInt(roleDetails.get("roleId") + "");
               if (m_allRoleCache.get(roleId + "" ) !=null){
                   m_allRoleCache.remove(roleId+"");
                   int cmpId = Integer.parseInt(roleDetails.get("companyId") + "");
                   GenSecRolRole rol = new GenSecRolRole(cmpId, roleId, roleDetails.get("roleName") + "", roleDetails.get("roleDesc") + "");
                   m_allRoleCache.put(roleId + "", rol);
               }
            }
         }
         if (m_preserveOldCopy) {
            m_newBaseObjectData = bod;
         }
         else {
            m_newBaseObjectData = null;
            m_originalBaseObjectData = bod;
         }
      }
   }

   /**
    * With no snapshot yet, the current holder is used, so the "original" shares data with this
    * object and no mapping deltas are found. The object is built once and then reused.
    */
   public IBaseObject getOriginalObject() {
      if (null == m_originalObject) {
         if (null == m_originalBaseObjectData) {
            m_originalBaseObjectData = m_baseObjectData;
         }
         m_originalObject =  getNewObject(m_originalBaseObjectData);
      }
      return m_originalObject;
   }

   /**
    * Reads the id attribute named by getIdAttrName and converts it through StringUtils.checkInt,
    * passing 0 as the fallback argument.
    */
   public int getId()
   {
      return StringUtils.checkInt(getAttributeValue(AttributeNameSpace.Core, getIdAttrName(), null), 0);
   }

   /**
    * Uses toString, so non-String name values are converted; a null value stays null.
    */
   public String getName() {
      Object result = getAttributeValue(AttributeNameSpace.Core, getNameAttrName(), null);
      return (null==result) ? null : result.toString();
   }

   /**
    * Returns the enum constant name, for example "ITEM" or "CATTREE".
    */
   public String getType() {
      return getObjType().toString();
   }

   /**
    * Contained objects read at their container's version and need a container to be set; all other
    * objects use Const.MAX_VERSION.
    */
   public int getRequestedVersionId()
   {
      if (getObjType().isContained()) {
         return getContainer().getVersionId();
      } else {
         return Const.MAX_VERSION;
      }
   }

   /**
    * Unversioned objects always count as latest. A versioned one is latest while nextVersionId
    * still equals Const.MAX_VERSION.
    */
   public boolean isLatestVersion()
   {
      return isVersioned() ? (getEndVersion() == Const.MAX_VERSION) : true;
   }

   public Map<String, Object> getAdditionalScriptMap() {
      return null;
   }

   /**
    * Returns null when the event, mapping and hierarchy log levels are all NONE or NONE_DEFINED.
    * Otherwise it builds a history XML document: basic event info, then attribute old and new
    * values, mappings and, for hierarchical types, hierarchy links. Old values come from
    * m_originalObject, so the snapshot from the last persist decides what counts as changed.
    */
   public StringBuffer captureUpdatesInXMLFormat(HistoryManager.Event cdcEvent)
   {
      // Called only for its side effect of building m_originalObject, which the code below reads
      // directly.
      getOriginalObject();
      IHistoryManager historyManager = AustinContext.getCurrentContext().getHistoryManager();
      String sEventLogLevel          = historyManager.getLoggingLevel(this, cdcEvent.toString());
      String sMappingLogLevel        = HistoryUtils.getLogLevelForMapping(this, sEventLogLevel);
      String sHierarchyLogLevel      = HistoryUtils.getLogLevelForHierarchy(this, sEventLogLevel);

      // A document is produced when at least one of the three levels asks for logging.
      if ((!sEventLogLevel.equals(HistoryManager.LogLevel.NONE.toString()) && !sEventLogLevel.equals(HistoryManager.LogLevel.NONE_DEFINED.toString())) ||
          (!sMappingLogLevel.equals(HistoryManager.LogLevel.NONE.toString()) && !sMappingLogLevel.equals(HistoryManager.LogLevel.NONE_DEFINED.toString())) ||
          (!sHierarchyLogLevel.equals(HistoryManager.LogLevel.NONE.toString()) && !sHierarchyLogLevel.equals(HistoryManager.LogLevel.NONE_DEFINED.toString())))
      {
         StringBuffer sbHistoryDocument = new StringBuffer();
         // XML encoding and enclosing elements for the document
         sbHistoryDocument.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
         sbHistoryDocument.append("<history>");

         sbHistoryDocument.append(HistoryUtils.createBasicEventInfo(this, cdcEvent));
         // Basic event info alone, with mapping and hierarchy logging both off, needs nothing
         // more.
         if (sEventLogLevel.equals(HistoryManager.LogLevel.BASIC_EVENT_INFO.toString()) &&
             (sMappingLogLevel.equals(HistoryManager.LogLevel.NONE.toString()) || sMappingLogLevel.equals(HistoryManager.LogLevel.NONE_DEFINED.toString())) &&
             (sHierarchyLogLevel.equals(HistoryManager.LogLevel.NONE.toString()) || sHierarchyLogLevel.equals(HistoryManager.LogLevel.NONE_DEFINED.toString())))
         {
            // This is the minimum logging, so end the document now
            sbHistoryDocument.append("</history>");
            return sbHistoryDocument;
         }

         // Stand-alone maps collect core and freeform values; spec-driven maps collect Primary
         // attributes, which are gathered only for items and categories.
         Map<String, Object> hmStandAloneAttributesOld         = new HashMap<String, Object>();
         Map<String, Object> hmStandAloneAttributesNew         = new HashMap<String, Object>();

         Map<String, Object> hmSpecDrivenAttributesOld         = new HashMap<String, Object>();
         Map<String, Object> hmSpecDrivenAttributesNew         = new HashMap<String, Object>();
         Map<String, Object> hmSpecDrivenAttributesAdded       = new HashMap<String, Object>();
         Map<String, Object> hmSpecDrivenAttributesRemoved     = new HashMap<String, Object>();
         Map<String, Object> hmSpecDrivenAttributesModifiedOld = new HashMap<String, Object>();
         Map<String, Object> hmSpecDrivenAttributesModifiedNew = new HashMap<String, Object>();

         for (String nameSpace : getSupportedAttributeNameSpaces()) {
            if (nameSpace.equals(AttributeNameSpace.Core.toString())) {
               // Core Attributes  - varies
               hmStandAloneAttributesNew.putAll(getCoreAttributes());
               // Old core values are collected only when an original object exists; otherwise only
               // new values are logged.
               if (null != m_originalObject) {
                  hmStandAloneAttributesOld.putAll(m_originalObject.getCoreAttributes());
               }
            }
            else if (nameSpace.equals(AttributeNameSpace.Freeform.toString())) {
               // FreeForm Attributes - for all object types

               HashMap<String, Object> hmFreeFormAttributesOld = null;
               HashMap<String, Object> hmFreeFormAttributesNew = null;

               // On CREATE, or when there is no original, old freeform values are skipped, so
               // every freeform value is logged as new.
               if (null != m_originalObject && ! cdcEvent.equals(HistoryManager.Event.CREATE)) {
                  // Look for deltas
                  hmFreeFormAttributesNew = HistoryUtils.getPlainMap(getFreeformAttributes());
                  hmFreeFormAttributesOld = HistoryUtils.getPlainMap(m_originalObject.getFreeformAttributes());
                  hmStandAloneAttributesNew.putAll(hmFreeFormAttributesNew);
                  hmStandAloneAttributesOld.putAll(hmFreeFormAttributesOld);
               }
               else {
                  hmFreeFormAttributesNew = HistoryUtils.getPlainMap(getFreeformAttributes());
                  hmStandAloneAttributesNew.putAll(hmFreeFormAttributesNew);
               }
            }
            else if (nameSpace.equals(AttributeNameSpace.Primary.toString()) &&
                     getObjType() == ObjectType.ITEM)
            {
               // Spec driven attributes - only for items
               switch (cdcEvent) {
                  // Creation logs every global attribute as a new value.
                  case CREATE:
                     hmSpecDrivenAttributesNew = getAllGlobalAttributes();
                     break;
                  // At DELTA level the subclass's changed-entry data splits attributes into
                  // modified, added and removed. Only the entry under the null category key is
                  // used, and the subclass must supply it, because putAll of a missing entry
                  // throws NullPointerException.
                  case UPDATE:
                     if (sEventLogLevel.equals(HistoryManager.LogLevel.DELTA.toString())) {
                        // Modified Attributes
                        EntryChangedData itemChangedData = getEntryChangedData();

                        Map<ICategory, Map<String, Object>> hmChangedBefore = getChangedAttributesBefore(nameSpace, itemChangedData);
                        hmSpecDrivenAttributesModifiedOld.putAll(hmChangedBefore.get(null));

                        Map<ICategory, Map<String, Object>> hmChangedAfter = getChangedAttributesAfter(nameSpace, itemChangedData);
                        hmSpecDrivenAttributesModifiedNew.putAll(hmChangedAfter.get(null));

                        // Added Attributes
                        Map<ICategory, Map<String, Object>> hmAdded = getAddedAttributes(nameSpace, itemChangedData);
                        hmSpecDrivenAttributesAdded.putAll(hmAdded.get(null));

                        // Deleted Attributes
                        Map<ICategory, Map<String, Object>> hmRemoved = getDeletedAttributes(nameSpace, itemChangedData);
                        hmSpecDrivenAttributesRemoved.putAll(hmRemoved.get(null));
                     }
                     else {
                        // Other update levels log complete before and after sets; the before set
                        // is null when no original exists.
                        hmSpecDrivenAttributesNew = getAllGlobalAttributes();
                        hmSpecDrivenAttributesOld = (null == m_originalObject) ? null : m_originalObject.getAllGlobalAttributes();
                     }
                     break;
                  // Deletion logs the current values as the last known state.
                  case DELETE:
                     hmSpecDrivenAttributesNew = getAllGlobalAttributes();
                     break;
               }
            }
            else if (nameSpace.equals(AttributeNameSpace.Primary.toString()) &&
                     getObjType() == ObjectType.CAT)
            {
               // Spec driven attributes - only for categories
               hmSpecDrivenAttributesNew = getAllGlobalAttributes();
               // Categories always log full before and after sets, whatever the event.
               hmSpecDrivenAttributesOld = (null == m_originalObject) ? null : m_originalObject.getAllGlobalAttributes();
            }
         }

         StringBuffer sbAttributes = new StringBuffer();
         StringBuffer sbMaps=new StringBuffer();
         StringBuffer sbHierarchies = new StringBuffer();

         // Only item updates at DELTA level use the delta format. The attributes element is
         // written only when the stand-alone differences or the spec deltas produced text.
         if ((getObjType() == ObjectType.ITEM) &&
             sEventLogLevel.equals(HistoryManager.LogLevel.DELTA.toString()) &&
             cdcEvent.equals(HistoryManager.Event.UPDATE))
         {
            StringBuffer sbItemStandAloneAttrs = new StringBuffer();
            HistoryUtils.addHashMapDifferencesToString(sbItemStandAloneAttrs,
                                                       HistoryUtils.STAND_ALONE,
                                                       hmStandAloneAttributesOld, hmStandAloneAttributesNew);
            StringBuffer sbItemSpecAttrs = new StringBuffer();
            HistoryUtils.addDeltasToString(sbItemSpecAttrs,
                                           HistoryUtils.SPEC_DRIVEN,
                                           hmSpecDrivenAttributesAdded, hmSpecDrivenAttributesRemoved,
                                           hmSpecDrivenAttributesModifiedOld, hmSpecDrivenAttributesModifiedNew);
            sbItemStandAloneAttrs.append(sbItemSpecAttrs);
            if (sbItemStandAloneAttrs.length() > 0) {
               // There were changes to add as an ITEM/update element
               sbAttributes.append("<attributes><delta>").append(sbItemStandAloneAttrs).append("</delta></attributes>");
            }
         }
         else {
            // All other cases delegate formatting, including the choice of elements for the event
            // and level.
            sbAttributes = HistoryUtils.getAttributesXMLString(this,
                                                               hmStandAloneAttributesOld, hmStandAloneAttributesNew,
                                                               hmSpecDrivenAttributesOld, hmSpecDrivenAttributesNew,
                                                               sEventLogLevel, cdcEvent);
         }

         // Mapping information
         sbMaps = HistoryUtils.getMappingsXMLString(this, sMappingLogLevel, cdcEvent);

         // Hierarchy information
         if (getObjType().isHierarchical()) {
            // Only CAT has isHierarchical set, so only categories get a hierarchy section.
            sbHierarchies = HistoryUtils.getHierarchiesXMLString(this, sHierarchyLogLevel, cdcEvent);
         }

         // Sections are always written in this order: attributes, mappings, hierarchies.
         sbHistoryDocument.append(sbAttributes);
         sbHistoryDocument.append(sbMaps);
         sbHistoryDocument.append(sbHierarchies);

         sbHistoryDocument.append("</history>");

         return sbHistoryDocument;
      }
      else {
         return null;
      }
   }

   /**
    * Returns the sum of rows written by the attribute, mapping and hierarchy steps, in that order.
    */
   protected int updateAll(int companyId, int currentVersion)
   {
      int res = 0;
      res += updateAttributes(companyId, currentVersion);
      // Update mappings and history records
      res += updateMappings(companyId, currentVersion);
      // Update hierarchies and history records
      res += updateHierarchies(companyId, currentVersion);

      return res;
   }

   /**
    * For each supported hierarchy namespace, deletes removed parents, inserts added parents, then
    * does the same for children. HistoryUtils computes the added and removed sets from this
    * object, and a null set skips its step.
    */
   protected int updateHierarchies(int companyId, int currentVersion)
   {
      int rows = 0;
      Collection<String> nameSpaces = getSupportedHierarchyNameSpaces();
      List<IBaseObject> maps = null;
      if (nameSpaces != null) {
         for (String nameSpace : nameSpaces) {
            HierarchyNameSpace ns = HierarchyNameSpace.valueOf(nameSpace);

            // Deleting removed parents
            maps = HistoryUtils.getRemovedHierarchyParents(this, nameSpace);
            if (maps != null) {
               rows += deleteParents(companyId, currentVersion, ns, maps);
            }

            // Inserting new parents
            maps = HistoryUtils.getAddedHierarchyParents(this, nameSpace);
            if (maps != null) {
               rows += insertParents(companyId, currentVersion, ns, maps);
            }

            // Deleting removed children
            maps = HistoryUtils.getRemovedHierarchyChildren(this, nameSpace);
            if (maps != null) {
               rows += deleteChildren(companyId, currentVersion, ns, maps);
            }

            // Inserting new children
            maps = HistoryUtils.getAddedHierarchyChildren(this, nameSpace);
            if (maps != null) {
               rows += insertChildren(companyId, currentVersion, ns, maps);
            }
         }
      }
      return rows;
   }

   /**
    * For each supported namespace, diffs current target ids against the original object's. Removed
    * ids are deleted before added ids are inserted, and empty diffs skip the subclass call.
    */
   protected int updateMappings(int companyId, int currentVersion)
   {
      int rows = 0;
      Collection<String> nameSpaces = getSupportedMappingNameSpaces();
      Collection<IdPair> mapIds = null;
      if (nameSpaces != null) {
         for (String nameSpace : nameSpaces) {
             MappingNameSpace ns = MappingNameSpace.valueOf(nameSpace);
            // Deleting removed mappings
            mapIds = getDeletedMapIds(nameSpace);
            if (mapIds != null && mapIds.size() > 0) {
               rows += deleteMappings(companyId, currentVersion, ns, mapIds);
            }
            // Inserting new mappings
            mapIds = getAddedMapIds(nameSpace);
            if (mapIds != null && mapIds.size() > 0) {
               rows += insertMappings(companyId, currentVersion, ns, mapIds);
            }
         }
      }
      return rows;
   }

   /**
    * Attributes are rewritten in full and not as a delta: the previous version's rows are deleted,
    * then all attributes are inserted. Example: currentVersion 10 deletes at version 9.
    */
   protected int updateAttributes(int companyId, int currentVersion)
   {
      int rows = 0;
      // Remove existing values
      deleteAttributes(companyId, currentVersion-1);
      // Only inserted rows are counted; the delete's return value is not added.
      rows += insertAttributes(companyId);
      return rows;
   }

   /**
    * actionType 0 inserts, 1 deletes, 2 updates, and any other value raises an internal error. A
    * new snapshot is taken only when rows were written, so a persist that writes nothing keeps the
    * old original for the next diff.
    */
   public final int persist(int actionType)
   {
      int rows=0;
      int companyId = getCompanyId();
      // The current version is fetched only when this object or one of its mapping namespaces is
      // versioned; otherwise -1 is passed down.
      int currentVersion = (needsVersionForPersist()) ?
         AustinContext.getCurrentContext().getPersistenceMgr().getCurrentVersion() : -1;
      if (actionType == 0) {
         if (isVersioned()) {
            getHmCoreAttributes().put(VERSION_ID_ATTR_NAME, AustinContext.getCurrentContext().getPersistenceMgr().getCurrentVersion());
         }
         rows = insertAll(companyId, currentVersion);
      } else if (actionType == 1) {
         // The cache-fault hook runs before delete and update but not before insert.
         faultBaseObjectDefinitionCacheIfNecessary();
         rows = deleteAll(companyId, currentVersion);
      } else if (actionType == 2) {
         faultBaseObjectDefinitionCacheIfNecessary();
         rows = updateAll(companyId, currentVersion);
      } else {
         notImplemented();
      }
      if (rows>0) {
         keepCopy();
      }
      return rows;
   }

   /**
    * Batch persistence exists only in subclasses; this version always throws.
    */
   public int persistInBatch (int actionType){
      mustBeOverridden();
      return 0;
   }

   /**
    * Inserts attributes, then every mapping where this object can be the source, then parents and
    * children for each hierarchy namespace. Target ids come from getMappedTargetIds, which loads
    * persisted ids on first access.
    */
   protected int insertAll(int companyId, int currentVersion)
   {
      int rows = 0;
      rows += insertAttributes(companyId);
      // Attach mappings and maintain history
      Collection<String> supportedMappingNameSpaces = getSupportedMappingNameSpaces();
      if (supportedMappingNameSpaces != null) {
         for (String nameSpace : supportedMappingNameSpaces) {
             MappingNameSpace ns = MappingNameSpace.valueOf(nameSpace);
            if (supportsMappingPosition(ns, MappingPosition.Source)) {
               rows += insertMappings(companyId, currentVersion, ns, getMappedTargetIds(nameSpace));
            }
         }
      }
      Collection<String> supportedHierarchyNameSpaces = getSupportedHierarchyNameSpaces();
      if (supportedHierarchyNameSpaces != null) {
         for (String nameSpace : supportedHierarchyNameSpaces) {
             HierarchyNameSpace ns = HierarchyNameSpace.valueOf(nameSpace);
            rows += insertParents(companyId, currentVersion, ns, getParents(nameSpace));
            rows += insertChildren(companyId, currentVersion, ns, getChildren(nameSpace));
         }
      }
      return rows;
   }

   /**
    * Throws when any object still maps to this one in the namespace, which blocks deletion.
    */
   protected void enforceMappingConstraintForDeletion(String nameSpace){
      Collection<IdPair> ids=getMappedSourceIds(nameSpace);
      if (ids!=null&ids.size()>0) {
         throw new AustinException("Cannot delete. Object is mapped to by other object");
      }
   }

   /**
    * Checked only for namespaces where this object can be a mapping target.
    */
   protected void enforceConstraintsForDeletion(){
      for (String nameSpace:getSupportedMappingNameSpaces()){
         if (supportsMappingPosition(MappingNameSpace.valueOf(nameSpace), MappingPosition.Target)){
            enforceMappingConstraintForDeletion(nameSpace);
         }
      }
   }

   /**
    * The constraint check runs first, so a refused deletion removes nothing. Mappings, parents and
    * children are taken from the original object, so the persisted rows are deleted rather than
    * any unsaved in-memory edits. Deletes run at currentVersion - 1.
    */
   protected int deleteAll(int companyId, int currentVersion)
   {
      int rows = 0;
      enforceConstraintsForDeletion();
      Collection<String> nameSpaces = getSupportedMappingNameSpaces();
      if (nameSpaces != null) {
         for (String nameSpace : nameSpaces) {
             MappingNameSpace ns = MappingNameSpace.valueOf(nameSpace);

            if (supportsMappingPosition(ns, MappingPosition.Source)) {
                  rows += deleteMappings(companyId, currentVersion - 1, ns, getOriginalObject().getMappedTargetIds(nameSpace));
            }
         }
      }

      nameSpaces = getSupportedHierarchyNameSpaces();
      if (nameSpaces != null) {
          for (String nameSpace : nameSpaces) {
              HierarchyNameSpace ns = HierarchyNameSpace.valueOf(nameSpace);
             rows += deleteParents(companyId, currentVersion - 1, ns, getOriginalObject().getParents(nameSpace));
             rows += deleteChildren(companyId, currentVersion - 1, ns, getOriginalObject().getChildren(nameSpace));
         }
      }

      rows += deleteAttributes(companyId, currentVersion - 1);

      return rows;
   }

   /**
    * Does nothing for new objects. For persisted ones, loads parent ids into the parents list and
    * child ids into the children list as pending ids; the objects are fetched only when a query
    * needs them.
    */
   private void retrieveRemaining()
   {
      int companyId = AustinContext.getCurrentContext().getCompanyId();
      if (isNew()) {
         return;
      }

      Collection<String> nameSpaces = getSupportedHierarchyNameSpaces();
      if (nameSpaces != null) {
         int[] ids = null;
         for (String nameSpace : nameSpaces) {
             HierarchyNameSpace ns = HierarchyNameSpace.valueOf(nameSpace);
             IdNameBaseObjectList parentList = getHierarchyObjMap(getHierarchyNameSpaceFromString(nameSpace), HierarchyPosition.Child);
            ids = retrieveParentIds(companyId, ns);
            // A null id array from the hook is ignored by add(int[]).
            parentList.add(ids);
             IdNameBaseObjectList childList = getHierarchyObjMap(getHierarchyNameSpaceFromString(nameSpace), HierarchyPosition.Parent);
            ids = retrieveChildrenIds(companyId, ns);
            childList.add(ids);
         }
      }
   }

   /**
    * Read from the holder; contained types need it set before resolving versions or related
    * objects.
    */
   public IContainer getContainer()
   {
      return getBaseObjectData().getContainer();
   }

   public void setContainer(IContainer container)
   {
      getBaseObjectData().setContainer(container);
   }

   /**
    * Default stubs: no model-based attributes, no entry managers, no serialized form. Subclasses
    * with spec-driven attributes override these.
    */
   protected boolean supportsModelBasedAttributes() {
      return false;
   }

   public EntryNodeManager getEntryNodeManager() {
      return null;
   }

   public EntryPathManager getEntryPathManager() {
      return null;
   }

   public RecordingCollapsingModelBasedSerializedTree getModelBasedSerializedTree() {
      return null;
   }

   public byte[] getSerializedForm() {
      return null;
   }

   /**
    * Spec-driven subclasses must supply these; the base versions throw.
    */
   public ArrayList<ISpec> getSpecsDefiningMyAttrs() {
      mustBeOverridden();
      return null;
   }

   public Collection<String> getOrderedAttributePathList() {
      mustBeOverridden();
      return null;
   }

   /**
    * Raises an internal error with a fixed "Not implemented" qualifier.
    */
   protected void notImplemented()
   {
      throwInternalError("Not implemented");
   }

    /**
     * Raises an internal error for an unknown path, so it never returns null.
     */
    private EntryPath entryPathOfAttrPath(String attrPath) {
      EntryPath result = getEntryPathManager().getEntryPathFromGlobalAttrPath(attrPath);
      if (null == result) {
         throwInternalError("Invalid attributeIdentifier '" + attrPath + "'");
      }
      return result;
   }

   /**
    * Only Core and Freeform can be cleared. After clearing Core, setAttributeValue rejects every
    * core name until the keys are added again.
    */
   protected void clearAttributes(AttributeNameSpace ns) {
      if (ns == AttributeNameSpace.Core) {
         getHmCoreAttributes().clear();
      } else if (ns == AttributeNameSpace.Freeform) {
         getFreeformAttributes().clear();
      } else {
         notImplemented();
      }
   }

   /**
    * Only Primary and Location return an instance; the other namespaces throw, and an unknown name
    * makes valueOf throw.
    */
   public IAttributeInstance getAttribute(String nameSpace, String attributeIdentifier, Object filter) {
      return getAttribute(AttributeNameSpace.valueOf(nameSpace), attributeIdentifier, filter);
   }

   private IAttributeInstance getAttribute(AttributeNameSpace nameSpace, String attributeIdentifier, Object filter) {
      IAttributeInstance result = null;
      switch (nameSpace) {
         case Freeform: {
            notImplemented();
            break;
         }
         case Secondary: {
            notImplemented();
            break;
         }
         case Core:  {
            notImplemented();
            break;
         }
         // The filter must be an IdPair, whose two ids are passed to the location path lookup. A
         // path that can't be found leaves the result null.
         case Location: {
            if (null == filter) {
               throwInternalError("null filter not allowed for Location namespace");
            }
            IdPair ids = (IdPair)filter;
            EntryPath ep = getEntryPathManager().getEntryPathFromLocationAttrPath(attributeIdentifier, ids.first, ids.second);
            if (null != ep) {
               IBOFAttributePathDenotedValue pdv = getEntryNodeManager().getEntryNode(ep);
               result = new BOFAttributeInstance(pdv, this);
            }
            break;
         }
         // The node is wrapped in a BOFAttributeInstance bound to this object, so value changes go
         // through this object's entry tree.
         case Primary: {
            EntryPath ep = entryPathOfAttrPath(attributeIdentifier);
            if (null != ep) {
               IBOFAttributePathDenotedValue pdv = getEntryNodeManager().getEntryNode(ep);
               result = new BOFAttributeInstance(pdv, this);
            }
            break;
         }
         default: {
            throwInternalError("Undefined nameSpace");
            break;
         }
      }
      return result;
   }

   /**
    * Returns null here; subclasses that expose specs override it.
    */
   public Collection<ISpec> getSpecs() {
      return null;
   }

   /**
    * Primary and Location share one answer: the specs that define this object's attributes.
    */
   public Collection<ISpec> getSpecs(String nameSpace) {
      Collection<ISpec> result = null;
      switch (AttributeNameSpace.valueOf(nameSpace)) {
         case Freeform: {
            notImplemented();
            break;
         }
         case Secondary: {
            notImplemented();
            break;
         }
         case Core: {
            notImplemented();
            break;
         }
         case Primary:
         case Location: {
            result = getSpecsDefiningMyAttrs();
            break;
         }
         default: {
            throwInternalError("Undefined nameSpace");
            break;
         }
      }
      return result;
   }

   /**
    * Core returns the live keySet, so removing an identifier removes the attribute. An unknown
    * name throws from valueOf inside isCore, so the else branch is reached only for Secondary.
    */
   public Collection<String> getAttributeIdentifiers(String nameSpace) {
      Collection<String> res = null;
      if (AttributeNameSpace.isCore(nameSpace)) {
         res = getHmCoreAttributes().keySet();
      }
      else if (AttributeNameSpace.isFreeform(nameSpace)) {
         res = getFreeformAttributes().keySet();
      }
      else if (AttributeNameSpace.isPrimary(nameSpace) ||
                AttributeNameSpace.isLocation(nameSpace)) {
         res = getOrderedAttributePathList();
      }
      else {
         throwInternalError("Not implemented");
      }

      return res;
   }

   public Object getAttributeValue(String nameSpace, String attributeIdentifier, Object filter) {
      return getAttributeValue (AttributeNameSpace.valueOf(nameSpace), attributeIdentifier, filter);
   }

    /**
     * Core is a plain lookup, so a missing key gives null. Freeform is never multi-occurrence in
     * this class, so it returns the first value or null; a subclass that overrides
     * isMultiOccurrence gets the whole list. Primary and Location read through the attribute
     * instance.
     */
    private Object getAttributeValue(AttributeNameSpace nameSpace, String attributeIdentifier, Object filter) {
      Object res = null;
      if (nameSpace == AttributeNameSpace.Core) {
         res = getHmCoreAttributes().get(attributeIdentifier);
      } else if (nameSpace == AttributeNameSpace.Freeform) {
          List<Object> resList = getFreeformAttributes().get(attributeIdentifier);
          if (isMultiOccurrence(nameSpace, attributeIdentifier, filter)) {
              res = resList;
          } else if (null!= resList){
              res = resList.isEmpty() ? null : resList.get(0);
          }
      } else if ((nameSpace == AttributeNameSpace.Primary) ||
                  (nameSpace == AttributeNameSpace.Location))
      {
          res = getAttribute(nameSpace, attributeIdentifier, filter).getValue();
      } else {
          throwInternalError("Not implemented");
      }
      return res;
   }

    public void setAttributeValue(String nameSpace, String attributeIdentifier, Object filter,Object value) {
        setAttributeValue(AttributeNameSpace.valueOf(nameSpace),attributeIdentifier, filter, value);
    }

    /**
     * Core requires the key to exist already, so for example "foo" raises an internal error.
     * Freeform replaces the stored values. Primary and Location create the node when missing
     * before setting it.
     */
    private void setAttributeValue(AttributeNameSpace nameSpace, String attributeIdentifier, Object filter, Object value) {
        ensureLocalCopyBaseObjectData();
      if (nameSpace == AttributeNameSpace.Core) {
         Map<String, Object> hmCoreAttributes = getHmCoreAttributes();
         // containsKey is used instead of a null test because supported keys are seeded with null
         // values.
         if(hmCoreAttributes.containsKey(attributeIdentifier))
            hmCoreAttributes.put(attributeIdentifier, value);
         else
            throwInternalError("Invalid core attribute name passed to setAttributeValue: " + attributeIdentifier);

      } else if (nameSpace == AttributeNameSpace.Freeform) {
          List<Object> val;
          if (isMultiOccurrence(nameSpace, attributeIdentifier, filter)) {
              val = (List<Object>) value;
          } else {
              val = new ArrayList<Object>();
              val.add(value);
          }
          getFreeformAttributes().put(attributeIdentifier, val);

        }else if ((nameSpace == AttributeNameSpace.Primary) ||
                  (nameSpace == AttributeNameSpace.Location)){
          IAttributeInstance iai = getAttribute(nameSpace, attributeIdentifier, filter, true);
          iai.setValue(value);
      }
      else {
          throwInternalError("Not implemented");
      }
   }

   /**
    * Appends each value in order through the single-value method.
    */
   public void addToAttributeValues(String nameSpace, String attributeIdentifier, Object filter, List<Object> values) {
        ensureLocalCopyBaseObjectData();
      for (Object value : values) {
            addToAttributeValues(nameSpace, attributeIdentifier, filter, value);
        }
    }

  /**
   * Primary and Location fetch the node with creation enabled, add a new occurrence and set its
   * value. Freeform appends to the value list and creates it if absent. Core cannot be appended
   * to.
   */
  public void addToAttributeValues(String nameSpace, String attributeIdentifier, Object filter, Object value) {
      ensureLocalCopyBaseObjectData();
      switch (AttributeNameSpace.valueOf(nameSpace)) {
         case Secondary: {
             notImplemented();
             break;
         }
         case Primary:
         case Location: {
             EntryPath ep;
             if (AttributeNameSpace.isPrimary(nameSpace)) {
                 ep = entryPathOfAttrPath(attributeIdentifier);
             } else {
                 if (null == filter) {
                     throwInternalError("null filter not allowed for Location namespace");
                 }
                 IdPair ids = (IdPair)filter;
                 ep = getEntryPathManager().getEntryPathFromLocationAttrPath(attributeIdentifier, ids.first, ids.second);
            }
             if (null != ep) {
                 IBOFAttributePathDenotedValue pdv = getEntryNodeManager().getEntryNode(ep, true, true, true);
               IBOFAttributePathDenotedValue child = pdv.addOccurrence();
               child.setValue(value);
            }
             break;
         }
         case Core: {
             notImplemented();
             break;
         }
         case Freeform: {
             List<Object> existingValues = getFreeformAttributes().get(attributeIdentifier);
            if (null == existingValues) {
               existingValues = new ArrayList<Object>();
                 getFreeformAttributes().put(attributeIdentifier, existingValues);
            }
            existingValues.add(value);
            break;
         }
         default: {
            throwInternalError("Undefined nameSpace");
            break;
         }
      }
   }

   /**
    * createIfNotExists controls whether a missing node is created or left absent.
    */
   public IAttributeInstance getAttribute(String nameSpace, String attributeIdentifier, Object filter, boolean createIfNotExists) {
      return getAttribute(AttributeNameSpace.valueOf(nameSpace),attributeIdentifier,filter,createIfNotExists);
   }

     /**
      * Values are always initialized when the node is fetched; only node creation depends on the
      * caller's flag.
      */
     private IAttributeInstance getAttribute(AttributeNameSpace nameSpace, String attributeIdentifier, Object filter, boolean createIfNotExists) {
      IAttributeInstance result = null;
      switch (nameSpace) {
         case Core: {
            notImplemented();
            break;
         }
         case Freeform: {
            notImplemented();
            break;
         }
         case Location: {
            if (null == filter) {
               throwInternalError("null filter not allowed for Location namespace");
            }
            IdPair ids = (IdPair)filter;
            EntryPath ep = getEntryPathManager().getEntryPathFromLocationAttrPath(attributeIdentifier, ids.first, ids.second);
            if (null != ep) {
               boolean initValues = true;
               IBOFAttributePathDenotedValue pdv = getEntryNodeManager().getEntryNode(ep, true, initValues, createIfNotExists);
               result = new BOFAttributeInstance(pdv, this);
            }
            break;
         }
         case Primary: {
            EntryPath ep = entryPathOfAttrPath(attributeIdentifier);
            if (null != ep) {
               boolean initValues = true;
               IBOFAttributePathDenotedValue pdv = getEntryNodeManager().getEntryNode(ep, true, initValues, createIfNotExists);
               result = new BOFAttributeInstance(pdv, this);
            }
            break;
         }
         case Secondary: {
             notImplemented();
            break;
         }
         default: {
            throwInternalError("Undefined nameSpace");
            break;
         }
      }
       return result;
   }

   /**
    * One entry per identifier; a repeated identifier overwrites the earlier entry.
    */
   public Map<String, List<IAttributeInstance> >getAttributes(String nameSpace, Collection<String> attributeIdentifiers, Object filter) {
      Map<String, List<IAttributeInstance> > result = new HashMap<String, List<IAttributeInstance> >();
      for (String attributeIdentifier: attributeIdentifiers) {
            result.put(attributeIdentifier, getAttributes(nameSpace, attributeIdentifier, filter));
        }
      return result;
   }

   /**
    * A multi-directory node returns its children, or the node itself when it has none; any other
    * node returns itself. Missing nodes are not created.
    */
   public List<IAttributeInstance> getAttributes(String nameSpace, String attributeIdentifier, Object filter) {
      List<IAttributeInstance> result = new ArrayList<IAttributeInstance>();
      switch (AttributeNameSpace.valueOf(nameSpace)) {
         case Core: {
             notImplemented();
             break;
         }
         case Freeform: {
             notImplemented();
            break;
         }
         case Location:
         case Primary: {
             IAttributeInstance iai = getAttribute(nameSpace, attributeIdentifier, filter, false);
             if (iai.getPDV().isMultiDir()) {
                 List<? extends IAttributeInstance> children = iai.getChildren();
                 if (0 == children.size()) {
                     result.add(iai);
                 } else {
                     for (IAttributeInstance c : children) {
                         result.add(c);
                     }
               }
            } else {
               result.add(iai);
            }
            break;
         }
         case Secondary: {
             notImplemented();
             break;
         }
         default: {
            throwInternalError("Undefined nameSpace");
            break;
         }
      }
      return result;
   }

   /**
    * One list per identifier, built by the single-identifier method; a repeated identifier
    * overwrites.
    */
   public Map<String, List<Object> >getAttributeValues(String nameSpace, Collection<String> attributeIdentifiers, Object filter) {
       Map<String, List<Object>> result = new HashMap<String, List<Object> >();
        for (String attributeIdentifier: attributeIdentifiers) {
           result.put(attributeIdentifier, getAttributeValues(nameSpace, attributeIdentifier, filter));
        }
      return result;
   }

   /**
    * Freeform returns null when there is no value and wraps a single value in a list. Primary and
    * Location return one value for single nodes and each child's value for non-grouping
    * multi-occurrence nodes. Multi-occurrence groupings raise an internal error.
    */
   public List<Object> getAttributeValues(String nameSpace, String attributeIdentifier, Object filter) {
       List<Object> result = null;
      switch (AttributeNameSpace.valueOf(nameSpace)) {
         case Core: {
             notImplemented();
             break;
         }
         case Freeform: {
             Object val = getAttributeValue(nameSpace, attributeIdentifier, filter);
             if (null != val) {
                 if (isMultiOccurance(nameSpace, attributeIdentifier, filter)) {
                     result = (List<Object>) val;
                 } else {
                     result = new ArrayList<Object>(1);
                    result.add(val);
                 }
            }
            break;
         }
         case Location:
         case Primary: {
             IAttributeInstance iai = getAttribute(nameSpace, attributeIdentifier, filter);
             result = new ArrayList<Object>();
             if (!iai.getNode().isMultiOccurrence()) {
                 result.add(iai.getValue());
             } else if (!iai.getNode().isGrouping()) {
                 List<? extends IAttributeInstance> children = iai.getChildren();
                 for (IAttributeInstance c : children) {
                     result.add(c.getValue());
                 }
            } else {
               notImplemented();
            }
            break;
         }
         case Secondary: {
             notImplemented();
             break;
         }
         default: {
            throwInternalError("Undefined nameSpace");
            break;
         }
      }
       return result;
   }

   /**
    * Freeform attributes are never groupings; Primary and Location ask the node.
    */
   public boolean isGrouping(String nameSpace, String attributeIdentifier, Object filter) {
       boolean result = false;
      switch (AttributeNameSpace.valueOf(nameSpace)) {
         case Core: {
             notImplemented();
             break;
         }
         case Freeform: {
            break;
         }
         case Location:
         case Primary: {
             result = getAttribute(nameSpace, attributeIdentifier, filter).getNode().isGrouping();
            break;
         }
         case Secondary: {
             notImplemented();
             break;
         }
         default: {
            throwInternalError("Undefined nameSpace");
            break;
         }
      }
       return result;
   }

   public boolean isMultiOccurance(String nameSpace, String attributeIdentifier, Object filter) {
      return isMultiOccurrence(AttributeNameSpace.valueOf(nameSpace), attributeIdentifier, filter);
   }

   /**
    * Core and Freeform are single-occurrence here. Primary and Location read the flag from the
    * node, so they need a path that resolves.
    */
   protected boolean isMultiOccurrence(AttributeNameSpace nameSpace, String attributeIdentifier, Object filter) {
       boolean result = false;
      switch (nameSpace) {
         case Core: {
             break;
         }
         case Freeform: {
            break;
         }
         case Location:
         case Primary: {
             result = getAttribute(nameSpace, attributeIdentifier, filter).getNode().isMultiOccurrence();
            break;
         }
         case Secondary: {
             notImplemented();
             break;
         }
         default: {
            throwInternalError("Undefined nameSpace");
            break;
         }
      }
       return result;
   }

   /**
    * Each hierarchy mutator follows one order: make sure the live holder is set, validate the
    * namespace (unsupported names throw), run the pre hook, change the list, then run the post
    * hook. An exception from a pre hook therefore leaves the list unchanged.
    */
   public void addChild(String nameSpace, IBaseObject child) {
       ensureLocalCopyBaseObjectData();
       HierarchyNameSpace ns = getHierarchyNameSpaceFromString(nameSpace);
      preHierarchyAction(ns, HierarchyAction.AddChild, child);
       getHierarchyObjMap(ns, HierarchyPosition.Parent).add(child);
      postHierarchyAction(ns, HierarchyAction.AddChild, child);
   }

   /**
    * The child is stored by id and loaded only when a query needs it.
    */
   public void addChild(String nameSpace, int childId) {
       ensureLocalCopyBaseObjectData();
       HierarchyNameSpace ns = getHierarchyNameSpaceFromString(nameSpace);
       preHierarchyActionById(ns, HierarchyAction.AddChild, childId);
       getHierarchyObjMap(ns, HierarchyPosition.Parent).add(childId);
       postHierarchyActionById(ns, HierarchyAction.AddChild, childId);
   }

  /**
   * The child is stored by name and resolved to an id and object only when a query needs it.
   */
  public void addChild(String nameSpace, String childName) {
      ensureLocalCopyBaseObjectData();
      HierarchyNameSpace ns = getHierarchyNameSpaceFromString(nameSpace);
      preHierarchyActionByName(ns, HierarchyAction.AddChild, childName);
      getHierarchyObjMap(ns, HierarchyPosition.Parent).add( childName);
      postHierarchyActionByName(ns, HierarchyAction.AddChild, childName);
   }

   /**
    * Each id is stored for deferred lookup; a null array adds nothing.
    */
   public void addChildren(String nameSpace, int[] childIds) {
       ensureLocalCopyBaseObjectData();
       HierarchyNameSpace ns = getHierarchyNameSpaceFromString(nameSpace);
       preHierarchyAllActionByIds(ns, HierarchyAction.AddChild, childIds);
       getHierarchyObjMap(ns, HierarchyPosition.Parent).add(childIds);
       postHierarchyAllActionByIds(ns, HierarchyAction.AddChild, childIds);
   }

    public void addChildren(String nameSpace, List<IBaseObject> children) {
        ensureLocalCopyBaseObjectData();
        HierarchyNameSpace ns = getHierarchyNameSpaceFromString(nameSpace);
        preHierarchyAllAction(ns, HierarchyAction.AddChild, children);
        getHierarchyObjMap(ns, HierarchyPosition.Parent).add(children);
        postHierarchyAllAction(ns, HierarchyAction.AddChild, children);
    }

  /**
   * Parents live in the Child-position list, the mirror of addChild.
   */
  public void addToParent(String nameSpace, IBaseObject parent) {
      ensureLocalCopyBaseObjectData();
      HierarchyNameSpace ns = getHierarchyNameSpaceFromString(nameSpace);
      preHierarchyAction(ns, HierarchyAction.AddParent, parent);
      getHierarchyObjMap(ns, HierarchyPosition.Child).add(parent);
      postHierarchyAction(ns, HierarchyAction.AddParent, parent);
   }

   public void addToParent(String nameSpace, int parentId) {
      ensureLocalCopyBaseObjectData();
      HierarchyNameSpace ns = getHierarchyNameSpaceFromString(nameSpace);
      preHierarchyActionById(ns, HierarchyAction.AddParent, parentId);
      getHierarchyObjMap(ns, HierarchyPosition.Child).add(parentId);
      postHierarchyActionById(ns, HierarchyAction.AddParent, parentId);
   }

   public void addToParent(String nameSpace, String parentName) {
      ensureLocalCopyBaseObjectData();
      HierarchyNameSpace ns = getHierarchyNameSpaceFromString(nameSpace);
      preHierarchyActionByName(ns, HierarchyAction.AddParent, parentName);
      getHierarchyObjMap(ns, HierarchyPosition.Child).add( parentName);
      postHierarchyActionByName(ns, HierarchyAction.AddParent, parentName);
   }

   /**
    * Resolves all pending children and returns the live list of loaded objects.
    */
   public List<IBaseObject> getChildren(String nameSpace) {
      return getHierarchyObjMap(getHierarchyNameSpaceFromString(nameSpace),HierarchyPosition.Parent).getObjects(null);
   }

   public int[] getChildrenIds(String nameSpace) {
      return getHierarchyObjMap(getHierarchyNameSpaceFromString(nameSpace),HierarchyPosition.Parent).getObjectIds();
   }

   public List<String> getChildrenNames(String nameSpace) {
      return getHierarchyObjMap(getHierarchyNameSpaceFromString(nameSpace),HierarchyPosition.Parent).getObjectNames();
   }

   /**
    * Returns the first parent that loads, or null when there is none.
    */
   public IBaseObject getParent(String nameSpace) {
      return getHierarchyObjMap(getHierarchyNameSpaceFromString(nameSpace),HierarchyPosition.Child).getFirstObject();
   }

   public int[] getParentIds(String nameSpace) {
      return getHierarchyObjMap(getHierarchyNameSpaceFromString(nameSpace),HierarchyPosition.Child).getObjectIds();
   }

   public List<String> getParentNames(String nameSpace) {
      return getHierarchyObjMap(getHierarchyNameSpaceFromString(nameSpace),HierarchyPosition.Child).getObjectNames();
   }

   public List<IBaseObject> getParents(String nameSpace) {
      return getHierarchyObjMap(getHierarchyNameSpaceFromString(nameSpace),HierarchyPosition.Child).getObjects(null);
   }

    /**
     * Only the requested pending ids are fetched, and a new filtered list is returned.
     */
    public List<IBaseObject> getSelectiveParents(String nameSpace, List<Integer> requiredObjectIds) {
        return getHierarchyObjMap(getHierarchyNameSpaceFromString(nameSpace),HierarchyPosition.Child).getObjects(requiredObjectIds);
    }

    /**
     * Drops one occurrence of the parent's object, id and name, including pending entries.
     */
    public void removeFromParent(String nameSpace, IBaseObject parent) {
       ensureLocalCopyBaseObjectData();
       HierarchyNameSpace ns = getHierarchyNameSpaceFromString(nameSpace);
       preHierarchyAction(ns, HierarchyAction.RemoveParent, parent);
       getHierarchyObjMap(ns, HierarchyPosition.Child ).remove(parent);
       postHierarchyAction(ns, HierarchyAction.RemoveParent, parent);
   }

   /**
    * When the id is present, the first loaded object with that id and its name are removed too.
    */
   public void removeFromParent(String nameSpace, int parentId) {
       ensureLocalCopyBaseObjectData();
       HierarchyNameSpace ns = getHierarchyNameSpaceFromString(nameSpace);
       preHierarchyActionById(ns, HierarchyAction.RemoveChild, parentId);
       getHierarchyObjMap(ns, HierarchyPosition.Child).remove(parentId);
       postHierarchyActionById(ns, HierarchyAction.RemoveParent, parentId);
   }

   public void removeFromParent(String nameSpace, String parentName) {
       ensureLocalCopyBaseObjectData();
       HierarchyNameSpace ns = getHierarchyNameSpaceFromString(nameSpace);
       preHierarchyActionByName(ns, HierarchyAction.AddParent, parentName);
       getHierarchyObjMap(ns, HierarchyPosition.Child).remove(parentName);
       postHierarchyActionByName(ns, HierarchyAction.RemoveParent, parentName);
   }

    /**
     * Resolves all entries and compares by equals; an empty collection returns true.
     */
    public boolean areChildren(String nameSpace, Collection<IBaseObject> children) {
        HierarchyNameSpace ns = getHierarchyNameSpaceFromString(nameSpace);
        preHierarchyAllAction(ns, HierarchyAction.IsChild, children);
        boolean res = getHierarchyObjMap(ns, HierarchyPosition.Parent).exists(children);
        postHierarchyAllAction(ns, HierarchyAction.IsChild, children);
        return res;
    }

   public boolean isChild(String nameSpace, IBaseObject child) {
       HierarchyNameSpace ns = getHierarchyNameSpaceFromString(nameSpace);
       preHierarchyAction(ns, HierarchyAction.IsChild, child);
       boolean res = getHierarchyObjMap(ns, HierarchyPosition.Parent).exists(child);
       postHierarchyAction(ns, HierarchyAction.IsChild, child);
       return res ;
   }

   /**
    * Matches by id without fetching objects added by id.
    */
   public boolean isChild(String nameSpace, int childId) {
       HierarchyNameSpace ns = getHierarchyNameSpaceFromString(nameSpace);
       preHierarchyActionById(ns, HierarchyAction.IsChild, childId);
       boolean res = getHierarchyObjMap(ns, HierarchyPosition.Parent).exists(childId);
       postHierarchyActionById(ns, HierarchyAction.IsChild, childId);
       return res ;
   }

   public boolean isChild(String nameSpace, String childName) {
       HierarchyNameSpace ns = getHierarchyNameSpaceFromString(nameSpace);
       preHierarchyActionByName(ns, HierarchyAction.IsChild, childName);
       boolean res = getHierarchyObjMap(ns, HierarchyPosition.Parent).exists(childName);
       postHierarchyActionByName(ns, HierarchyAction.IsChild, childName);
       return res ;
   }

   /**
    * Parent queries mirror the child queries but read the parents list.
    */
   public boolean isParent(String nameSpace, IBaseObject parent) {
       HierarchyNameSpace ns = getHierarchyNameSpaceFromString(nameSpace);
       preHierarchyAction(ns, HierarchyAction.IsParent, parent);
       boolean res = getHierarchyObjMap(ns, HierarchyPosition.Child).exists(parent);
       postHierarchyAction(ns, HierarchyAction.IsParent, parent);
       return res;
   }

   public boolean isParent(String nameSpace, int parentId) {
       HierarchyNameSpace ns = getHierarchyNameSpaceFromString(nameSpace);
       preHierarchyActionById(ns, HierarchyAction.IsParent, parentId);
       boolean res = getHierarchyObjMap(ns, HierarchyPosition.Child).exists(parentId);
       postHierarchyActionById(ns, HierarchyAction.IsParent, parentId);
       return res;
   }

   public boolean isParent(String nameSpace, String parentName) {
       HierarchyNameSpace ns = getHierarchyNameSpaceFromString(nameSpace);
       preHierarchyActionByName(ns, HierarchyAction.IsParent, parentName);
       boolean res = getHierarchyObjMap(ns, HierarchyPosition.Child).exists(parentName);
       postHierarchyActionByName(ns, HierarchyAction.IsParent, parentName);
       return res;
   }

   /**
    * Drops one occurrence of the child's object, id and name, including pending entries.
    */
   public void removeChild(String nameSpace, IBaseObject child) {
       ensureLocalCopyBaseObjectData();
       HierarchyNameSpace ns = getHierarchyNameSpaceFromString(nameSpace);
       preHierarchyAction(ns, HierarchyAction.RemoveChild, child);
       getHierarchyObjMap(ns, HierarchyPosition.Parent).remove(child);
       postHierarchyAction(ns, HierarchyAction.RemoveChild, child);
   }

   public void removeChild(String nameSpace, int childId) {
       ensureLocalCopyBaseObjectData();
       HierarchyNameSpace ns = getHierarchyNameSpaceFromString(nameSpace);
       preHierarchyActionById(ns, HierarchyAction.RemoveChild, childId);
       getHierarchyObjMap(ns, HierarchyPosition.Parent).remove(childId);
       postHierarchyActionById(ns,HierarchyAction. RemoveChild, childId);
   }

  public void removeChild(String nameSpace, String childName) {
      ensureLocalCopyBaseObjectData();
      HierarchyNameSpace ns = getHierarchyNameSpaceFromString(nameSpace);
      preHierarchyActionByName(ns, HierarchyAction.AddChild, childName);
      getHierarchyObjMap(ns, HierarchyPosition.Parent).remove(childName);
      postHierarchyActionByName(ns, HierarchyAction.RemoveChild, childName);
   }

   /**
    * A null array throws NullPointerException, unlike addChildren.
    */
   public void removeChildren(String nameSpace, int[] childrenIds) {
       ensureLocalCopyBaseObjectData();
       HierarchyNameSpace ns = getHierarchyNameSpaceFromString(nameSpace);
       preHierarchyAllActionByIds(ns, HierarchyAction.RemoveChild, childrenIds);
       getHierarchyObjMap(ns, HierarchyPosition.Parent).remove(childrenIds);
       postHierarchyAllActionByIds(ns, HierarchyAction.RemoveChild, childrenIds);
   }

    public void removeChildren(String nameSpace, List<IBaseObject> children) {
        ensureLocalCopyBaseObjectData();
        HierarchyNameSpace ns = getHierarchyNameSpaceFromString(nameSpace);
        preHierarchyAllAction(ns, HierarchyAction.RemoveChild, children);
        getHierarchyObjMap(ns, HierarchyPosition.Parent).remove(children);
        postHierarchyAllAction(ns, HierarchyAction.RemoveChild, children);
    }

    /**
     * Stores the target under its IdPair, replacing any earlier entry with the same container and
     * object id.
     */
    public void addMappingAsSource(String nameSpace, IBaseObject objectToMapTo) {
        addMapping(nameSpace, MappingPosition.Source, objectToMapTo);
    }

    /**
     * Stores a null placeholder without running hooks; the object is loaded when getMappedTargets
     * is called. An entry already loaded for the same pair is replaced by the placeholder.
     */
    public void addMappingAsSource(String nameSpace, IdPair id) {
        addMapping(nameSpace, MappingPosition.Source, id);
    }

    public void addMappingsAsSource(String nameSpace, Collection<IBaseObject> objectsToMapTo) {
        addMappingAll(nameSpace, MappingPosition.Source, objectsToMapTo);
    }

    /**
     * Checks keys only, so no target object is fetched.
     */
    public boolean isMappedAsSource(String nameSpace, IBaseObject mappedObject) {
        return isMapped(nameSpace, MappingPosition.Source, mappedObject);
    }

    public boolean isMappedAsTarget(String nameSpace, IBaseObject mappedObject) {
        return isMapped(nameSpace, MappingPosition.Target, mappedObject);
    }

    /**
     * Loads all mapped objects first, then compares by equals.
     */
    public boolean isMappedAllAsSource(String nameSpace, Collection<IBaseObject> mappedObjects) {
        return isMappedAll(nameSpace, MappingPosition.Source, mappedObjects);
    }

    public boolean isMappedAllAsTarget(String nameSpace, Collection<IBaseObject> mappedObjects) {
        return isMappedAll(nameSpace, MappingPosition.Target, mappedObjects);
    }

    public void removeMappingAsSource(String nameSpace, IBaseObject objectToRemoveFromMap) {
        removeMapping(nameSpace, MappingPosition.Source, objectToRemoveFromMap);
   }

   /**
    * Removes by key without running hooks.
    */
   public void removeMappingAsSource(String nameSpace, IdPair id) {
      removeMapping(nameSpace, MappingPosition.Source, id);
   }

    public void removeMappingsAsSource(String nameSpace, Collection<IBaseObject> objectsToRemoveFromMap) {
        removeMappings(nameSpace, MappingPosition.Source, objectsToRemoveFromMap);
    }

    public void setMappingsAsSource(String nameSpace, Collection<IBaseObject> objectsToMapTo) {
        setMappings(nameSpace, MappingPosition.Source, objectsToMapTo);
    }

   /**
    * Sources of this object are kept in the Target-position map. The live keySet is returned.
    */
   public Collection<IdPair> getMappedSourceIds(String nameSpace) {
      return getMappedIds(nameSpace, MappingPosition.Target);
   }

   public Collection<IdPair> getMappedTargetIds(String nameSpace) {
      return getMappedIds(nameSpace, MappingPosition.Source);
   }

    /**
     * Loads any placeholders, then returns the live values view.
     */
    public Collection<IBaseObject> getMappedSources(String nameSpace) {
        return getMappedObjects(nameSpace, MappingPosition.Target);
   }

    public Collection<IBaseObject> getMappedTargets(String nameSpace) {
        return getMappedObjects(nameSpace, MappingPosition.Source);
    }

    /**
     * Fetches only the requested pairs. A requested pair not yet present is still looked up and
     * stored in the mapping map. The result is a new map's values.
     */
    public Collection<IBaseObject> getSelectiveMappedTargets(String nameSpace, List<IdPair> idPairs){
        MappingNameSpace ns = getMappingNameSpaceFromString(nameSpace);
        Map<IdPair, IBaseObject> objMap = getMappedObjectMap(ns, MappingPosition.Source);
        return fetchSelectiveMappedObjectsIfNeeded(ns, objMap, MappingPosition.Source, idPairs). values();
    }

    /**
     * Lists are compared element by element inside the set, so adding an equal list a second time
     * changes nothing.
     */
    public void addMultiMapping(String nameSpace, List<IBaseObject> objectsToMap) {
       MultiMappingNameSpace ns = getMultiMappingNameSpaceFromString(nameSpace);
       preMultiMappingAction(ns, MultiMappingAction.AddMap, objectsToMap);
       if (objectsToMap != null) {
           getMultiMapObjSet(nameSpace).add(objectsToMap);
       }
       postMultiMappingAction(ns, MultiMappingAction.AddMap, objectsToMap);
    }

    public void addMultiMappingAll(String nameSpace, Collection<List<IBaseObject>> objectsToMap) {
        ensureLocalCopyBaseObjectData();
        MultiMappingNameSpace ns = getMultiMappingNameSpaceFromString(nameSpace);
       preMultiMappingAllAction(ns, MultiMappingAction.AddMap, objectsToMap);
       if (objectsToMap != null) {
          getMultiMapObjSet(nameSpace).addAll(objectsToMap);
       }
       postMultiMappingAllAction(ns, MultiMappingAction.AddMap, objectsToMap);
    }

    /**
     * Removes the stored list that equals the given one element by element.
     */
    public void removeMultiMapping(String nameSpace, List<IBaseObject> objectsToRemoveFromMap) {
        ensureLocalCopyBaseObjectData();
        MultiMappingNameSpace ns = getMultiMappingNameSpaceFromString(nameSpace);
      preMultiMappingAction(ns, MultiMappingAction.AddMap, objectsToRemoveFromMap);
      if (objectsToRemoveFromMap != null) {
         getMultiMapObjSet(nameSpace).remove(objectsToRemoveFromMap);
      }
      postMultiMappingAction(ns, MultiMappingAction.AddMap, objectsToRemoveFromMap);
    }

    public void removeMultiMappingAll(String nameSpace, Collection<List<IBaseObject>> mappedObjects) {
        ensureLocalCopyBaseObjectData();
        MultiMappingNameSpace ns = getMultiMappingNameSpaceFromString(nameSpace);
         preMultiMappingAllAction(ns, MultiMappingAction.AddMap, mappedObjects);
         if (mappedObjects != null) {
            getMultiMapObjSet(nameSpace).removeAll(mappedObjects);
         }
         postMultiMappingAllAction(ns, MultiMappingAction.AddMap, mappedObjects);
    }

    /**
     * Returns the live set, so changes made by callers reach this object's data.
     */
    public Collection<List<IBaseObject>> getMultiMappings(String nameSpace) {
      return getMultiMapObjSet(nameSpace);
    }

    /**
     * A cached holder yields a read-only view; otherwise the live map is returned. Reads
     * m_baseObjectData directly, so the holder must already exist.
     */
    protected Map<String,Object> getCoreAttributes()
    {
       if (m_baseObjectData.isCached()) {
         return Collections.unmodifiableMap(getHmCoreAttributes());
       }
       else {
         return getHmCoreAttributes();
       }
    }

    /**
     * Loads the map on first use: persisted objects call retrieveFreeFormAttrs and new ones get an
     * empty map. A cached holder yields a read-only view.
     */
    protected Map<String, List<Object>> getFreeformAttributes()
    {
       if (null == getHmFreeformAttributes()) {
          if (!isNew()) {
             setHmFreeformAttributes(retrieveFreeFormAttrs(getCompanyId()));
         } else {
             setHmFreeformAttributes(new HashMap<String, List<Object>>());
          }
       }
       if (m_baseObjectData.isCached()) {
         return Collections.unmodifiableMap(getHmFreeformAttributes());
       }
       else {
         return getHmFreeformAttributes();
       }
    }

    /**
     * Same as getFreeformAttributes in this class; subclasses may filter.
     */
    protected Map<String, List<Object>> getFreeformAttributesFiltered()
    {
        return getFreeformAttributes();
    }

    protected void setFreeFormAttributes(Map<String,List<Object>> map) {
        setHmFreeformAttributes(map);
    }

    /**
     * Hook methods are no-ops here. Pre hooks run before the map changes and post hooks after, so
     * a pre hook that throws stops the change.
     */
    protected void preMappingAction(MappingNameSpace nameSpace, MappingAction action, MappingPosition position, IBaseObject mappedObject) {}

   protected void preMappingAllAction(MappingNameSpace nameSpace, MappingAction action, MappingPosition position, Collection<IBaseObject> mappedObject) {}

   protected void postMappingAction(MappingNameSpace nameSpace, MappingAction action, MappingPosition position, IBaseObject mappedObject) {}

   protected void postMappingAllAction(MappingNameSpace nameSpace, MappingAction action, MappingPosition position, Collection<IBaseObject> mappedObject) {}

    protected void preMultiMappingAction(MultiMappingNameSpace nameSpace, MultiMappingAction action, List<IBaseObject> mappedObjects) {}

   protected void preMultiMappingAllAction(MultiMappingNameSpace nameSpace, MultiMappingAction action, Collection<List<IBaseObject>> mappedObject) {}

   protected void postMultiMappingAction(MultiMappingNameSpace nameSpace, MultiMappingAction action, List<IBaseObject> mappedObject) {}

   protected void postMultiMappingAllAction(MultiMappingNameSpace nameSpace, MultiMappingAction action, Collection<List<IBaseObject>> mappedObject) {}

   /**
    * Hierarchy hooks follow the same before and after contract as the mapping hooks.
    */
   protected void preHierarchyAction(HierarchyNameSpace nameSpace, HierarchyAction action, IBaseObject mappedObject) {}

   protected void preHierarchyActionById(HierarchyNameSpace nameSpace, HierarchyAction action, int mappedObjectId) {}

   protected void preHierarchyActionByName(HierarchyNameSpace nameSpace, HierarchyAction action, String mappedObjectName) {}

   protected void preHierarchyAllAction(HierarchyNameSpace nameSpace, HierarchyAction action, Collection<IBaseObject> mappedObject) {}

   protected void preHierarchyAllActionByIds(HierarchyNameSpace nameSpace, HierarchyAction action, int[] mappedObjectIds) {}

   protected void postHierarchyAction(HierarchyNameSpace nameSpace, HierarchyAction action, IBaseObject mappedObject) {}

   protected void postHierarchyActionById(HierarchyNameSpace nameSpace, HierarchyAction action, int mappedObjectId) {}

   protected void postHierarchyActionByName(HierarchyNameSpace nameSpace, HierarchyAction action, String mappedObjectName) {}

   protected void postHierarchyAllAction(HierarchyNameSpace nameSpace, HierarchyAction action, Collection<IBaseObject> mappedObject) {}

   protected void postHierarchyAllActionByIds(HierarchyNameSpace nameSpace, HierarchyAction action, int[] mappedObjectIds) {}

   /**
    * Persistence stubs: each throws unless a subclass overrides it. Callers add the returned row
    * counts into persist's total.
    */
   protected int deleteChildren(int companyId, int currentVersion, HierarchyNameSpace nameSpace, Collection<IBaseObject> children)
   {
      mustBeOverridden();
      return 0;
   }

    protected int deleteParents(int companyId, int currentVersion, HierarchyNameSpace nameSpace, Collection<IBaseObject> parents)
    {
      mustBeOverridden();
      return 0;
    }

    protected int deleteMappings(int companyId, int currentVersion, MappingNameSpace nameSpace, Collection<IdPair> mappedTargetIds)
    {
      mustBeOverridden();
      return 0;
    }

    protected int deleteAttributes(int companyId, int currentVersion)
    {
      mustBeOverridden();
      return 0;
    }

    protected int insertChildren(int companyId, int versionId, HierarchyNameSpace nameSpace, List<IBaseObject> children)
    {
      mustBeOverridden();
      return 0;
    }

    protected int insertParents(int companyId, int versionId, HierarchyNameSpace nameSpace, List<IBaseObject> parents)
    {
      mustBeOverridden();
      return 0;
    }

    protected int insertMappings(int companyId, int versionId, MappingNameSpace nameSpace, Collection<IdPair> mappedTargetIds)
    {
      mustBeOverridden();
      return 0;
    }

   protected int insertAttributes(int companyId)
   {
      mustBeOverridden();
      return 0;
   }

   // Persistence methods protected in class but are really more/less internal
   protected Collection<IdPair> retrieveMappingSourceIds(int companyId, MappingNameSpace nameSpace)
   {
      // retrieveMappings uses this for the Target position; each id becomes a key with a null
      // value.
      mustBeOverridden();
      return null;
   }

   protected Collection<IdPair> retrieveMappingTargetIds(int companyId, MappingNameSpace nameSpace)
   {
      // retrieveMappings uses this for the Source position.
      mustBeOverridden();
      return null;
   }

   protected int[] retrieveParentIds(int companyId, HierarchyNameSpace nameSpace)
   {
      // retrieveRemaining uses these ids to fill the parents and children lists at construction.
      mustBeOverridden();
      return null;
   }

   protected int[] retrieveChildrenIds(int companyId, HierarchyNameSpace nameSpace)
   {
      mustBeOverridden();
      return null;
   }

   protected Map<String, List<Object>> retrieveFreeFormAttrs(int companyId)
   {
      // The default has no stored freeform attributes and returns a new empty map.
      return new HashMap<String, List<Object>>();
   }

   /**
    * Key of the id attribute in the core map; subclasses may rename it. The no-arg constructor
    * seeds this key with -1.
    */
   protected String getIdAttrName()
   {
      return "id";
   }

   protected String getNameAttrName()
   {
      return "name";
   }

   /**
    * insertAll, deleteAll, enforceConstraintsForDeletion and retrieveMappings all call this, so
    * mapping subclasses must override it.
    */
   protected boolean supportsMappingPosition(MappingNameSpace ns, MappingPosition position)
   {
      mustBeOverridden();
      return false;
   }

   /**
    * Change data used for DELTA-level item history; it is passed to the four-argument delta
    * getters.
    */
   protected EntryChangedData getEntryChangedData() {
      mustBeOverridden();
      return null;
   }

   /**
    * Complete set of spec-driven values, used for item and category history.
    */
   protected Map<String, Object> getAllGlobalAttributes() {
      mustBeOverridden();
      return null;
   }

   protected Map<String, Object> getBeforeAttributes(String nameSpace)
   {
      mustBeOverridden();
      return null;
   }

   protected Map<String, Object> getAfterAttributes(String nameSpace)
   {
      mustBeOverridden();
      return null;
   }

   protected Map<ICategory, Map<String, Object> > getAddedAttributes(String nameSpace)
   {
      mustBeOverridden();
      return null;
   }

   protected Map<ICategory, Map<String, Object> > getDeletedAttributes(String nameSpace)
   {
      mustBeOverridden();
      return null;
   }

   protected Map<ICategory, Map<String, Object> > getChangedAttributesBefore(String nameSpace)
   {
      mustBeOverridden();
      return null;
   }

   protected Map<ICategory, Map<String, Object> > getChangedAttributesAfter(String nameSpace)
   {
      mustBeOverridden();
      return null;
   }

   protected Map<ICategory, Map<String, Object> > getAddedAttributes(String nameSpace, EntryChangedData deltas)
   {
      mustBeOverridden();
      return null;
   }

   protected Map<ICategory, Map<String, Object> > getDeletedAttributes(String nameSpace, EntryChangedData deltas)
   {
      mustBeOverridden();
      return null;
   }

   protected Map<ICategory, Map<String, Object> > getChangedAttributesBefore(String nameSpace, EntryChangedData deltas)
   {
      mustBeOverridden();
      return null;
   }

   protected Map<ICategory, Map<String, Object> > getChangedAttributesAfter(String nameSpace, EntryChangedData deltas)
   {
      mustBeOverridden();
      return null;
   }

    /**
     * -1 means no container; IdPair and name lookups pass it along as-is.
     */
    public int getContainerId() {
        return -1;
    }

    protected abstract Collection<String> getSupportedCoreAttributeNames();
    abstract public ObjectType getObjType();

    /**
     * Validates against the supported names before valueOf, so an unsupported but valid enum name
     * still raises an internal error.
     */
    private MappingNameSpace getMappingNameSpaceFromString(String nameSpace) {
        if (! getSupportedMappingNameSpaces().contains(nameSpace)) {
            throwInternalError("Unsupported NameSpace : " + nameSpace);
        }
        return MappingNameSpace.valueOf(nameSpace);
    }

    private MultiMappingNameSpace getMultiMappingNameSpaceFromString(String nameSpace) {
        if (! getSupportedMultiMappingNameSpaces().contains(nameSpace)) {
            throwInternalError("Unsupported NameSpace : " + nameSpace);
        }
        return MultiMappingNameSpace.valueOf(nameSpace);
    }

    private HierarchyNameSpace getHierarchyNameSpaceFromString(String nameSpace) {
        if (! getSupportedHierarchyNameSpaces().contains(nameSpace)) {
            throwInternalError("Unsupported NameSpace : " + nameSpace);
        }
        return HierarchyNameSpace.valueOf(nameSpace);
    }

    /**
     * Source selects the targets map and Target the sources map; both are created on demand. The
     * first access for a namespace loads the persisted ids as null placeholders. Later calls reuse
     * the map without reloading.
     */
    private Map<IdPair, IBaseObject> getMappedObjectMap(MappingNameSpace nameSpace, MappingPosition position)
    {
        Map<MappingNameSpace, Map<IdPair, IBaseObject>> nsMappingMap;
        if (position == MappingPosition.Source) {
         if (null == getHmMappedTargets()) {
             setHmMappedTargets(new HashMap<MappingNameSpace, Map<IdPair,IBaseObject>>());
         }
            nsMappingMap = getHmMappedTargets();
      }
      else {
         if (null == getHmMappedSources()) {
             setHmMappedSources(new HashMap<MappingNameSpace, Map<IdPair,IBaseObject>>());
         }
            nsMappingMap = getHmMappedSources();
      }
      Map<IdPair, IBaseObject>objMap = nsMappingMap.get(nameSpace);
      if (objMap == null) {
         objMap = new HashMap<IdPair, IBaseObject>();
         nsMappingMap.put(nameSpace, objMap);
         // The map is registered before loading, so the ids land in the stored map.
         retrieveMappings(getCompanyId(), nameSpace, position, objMap);
      }
      return objMap;
   }

   /**
    * Parent selects the children map and Child the parents map. Lists are created empty on demand;
    * persisted ids are loaded only by retrieveRemaining.
    */
   private IdNameBaseObjectList getHierarchyObjMap(HierarchyNameSpace nameSpace, HierarchyPosition position)
   {
       Map<HierarchyNameSpace, IdNameBaseObjectList> nsHierarchyMap;
       if (position == HierarchyPosition.Parent) {
           if (null == getHmHierarchyChildrenMap()) {
               setHmHierarchyChildrenMap(new HashMap<HierarchyNameSpace, IdNameBaseObjectList>());
         }
           nsHierarchyMap = getHmHierarchyChildrenMap();
      }
      else {
           if (null == getHmHierarchyParentsMap()) {
               setHmHierarchyParentsMap(new HashMap<HierarchyNameSpace, IdNameBaseObjectList>());
         }
           nsHierarchyMap = getHmHierarchyParentsMap();
      }
       IdNameBaseObjectList objMap = nsHierarchyMap.get(nameSpace);
      if (objMap == null) {
          objMap = new IdNameBaseObjectList();
          nsHierarchyMap.put(nameSpace, objMap);
      }
      return objMap;
   }

   /**
    * Unboxes in iteration order; a null element throws NullPointerException.
    */
   private static int[] toIntArray(Collection<Integer> integerColl)
   {
      int[] intArray = new int[integerColl.size()];
      int index = 0;
      for (Integer thisInt : integerColl) {
         intArray[index++] = thisInt.intValue();
      }
      return intArray;
  }

  private void addMapping(String nameSpace, MappingPosition position, IBaseObject objectToMap) {
      ensureLocalCopyBaseObjectData();
      MappingNameSpace ns = getMappingNameSpaceFromString(nameSpace);
       preMappingAction(ns, MappingAction.AddMap, position, objectToMap);
       getMappedObjectMap(ns, position).put(new IdPair(objectToMap), objectToMap);
       postMappingAction(ns, MappingAction.AddMap, MappingPosition.Source, objectToMap);
   }

   /**
    * The pair is stored with a null value for later lookup.
    */
   private void addMapping(String nameSpace, MappingPosition position, IdPair id) {
       ensureLocalCopyBaseObjectData();
       MappingNameSpace ns = getMappingNameSpaceFromString(nameSpace);
       getMappedObjectMap(ns, position).put(id, null);
   }

  /**
   * With a null collection the hooks still run but no mapping changes.
   */
  private void addMappingAll(String nameSpace, MappingPosition position, Collection<IBaseObject> objectsToMap) {
      ensureLocalCopyBaseObjectData();
      MappingNameSpace ns = getMappingNameSpaceFromString(nameSpace);
      preMappingAllAction(ns, MappingAction.AddMap, position, objectsToMap);
      if (objectsToMap != null) {
          Map<IdPair, IBaseObject> objMap = getMappedObjectMap(ns, position);
          for (IBaseObject objectToMapTo : objectsToMap) {
              objMap.put(new IdPair(objectToMapTo), objectToMapTo);
         }
      }
      postMappingAllAction(ns, MappingAction.AddMap, position, objectsToMap);
   }

    /**
     * Validates the namespace before the null check, so an unsupported namespace throws even for a
     * null object; a null object then returns false without running hooks.
     */
    private boolean isMapped(String nameSpace, MappingPosition position, IBaseObject mappedObject) {
        MappingNameSpace ns = getMappingNameSpaceFromString(nameSpace);
        if (mappedObject == null) {
            return false;
        }
        preMappingAction(ns, MappingAction.IsMapped, position, mappedObject);
        boolean res=getMappedObjectMap(ns, position).containsKey(new IdPair(mappedObject));
        postMappingAction(ns, MappingAction.IsMapped, position, mappedObject);
        return res;
    }

   /**
    * A null or empty collection returns false, unlike areChildren, which returns true for an empty
    * one.
    */
   private boolean isMappedAll(String nameSpace, MappingPosition position, Collection<IBaseObject> mappedObjects) {
       MappingNameSpace ns = getMappingNameSpaceFromString(nameSpace);
      if (mappedObjects != null && !mappedObjects.isEmpty()) {
          Map<IdPair, IBaseObject> objMap = getMappedObjectMap(ns, position);
          fetchMappedObjectsIfNeeded(ns, objMap, position);
         Collection<IBaseObject> objValues = objMap.values();
         preMappingAllAction(ns, MappingAction.IsMapped, position, mappedObjects);
         boolean res=objValues.containsAll(mappedObjects);
         postMappingAllAction(ns, MappingAction.IsMapped, position, mappedObjects);
         return res;
      }
      return false;
   }

    /**
     * Returns at once when no placeholder is left. Replacing a value for an existing key is not a
     * structural change, so it is allowed while iterating the keySet. An object that can't be
     * found stays null and is looked up again on the next call.
     */
    private void fetchMappedObjectsIfNeeded(MappingNameSpace ns, Map<IdPair, IBaseObject> objMap, MappingPosition position) {
        if (! objMap.values().contains(null)) {
            return;
        }
        for (IdPair id : objMap.keySet()) {
            if (objMap.get(id) != null) {
                continue;
            }
            IBaseObject obj = getObjectByIdPair(id, ns.getObjType(position));
            objMap.put(id,obj);
        }
    }

    /**
     * Objects fetched here are also cached in objMap, so later full fetches skip them.
     */
    private Map<IdPair, IBaseObject>fetchSelectiveMappedObjectsIfNeeded(MappingNameSpace ns, Map<IdPair,IBaseObject> objMap,
                                                                        MappingPosition position, List<IdPair> idPairs){
        Map<IdPair,IBaseObject> selectiveObjMap= new HashMap<IdPair, IBaseObject>();
        for (IdPair id : idPairs){
            if (objMap.get(id)==null){
                IBaseObject obj=getObjectByIdPair(id,ns.getObjType(position));
                objMap.put(id, obj);
                selectiveObjMap.put(id,obj);
            }
            else{
                selectiveObjMap.put(id, objMap.get(id));
            }
        }
        return selectiveObjMap;
    }

  /**
   * Returns the live keySet; removing a key from it removes the mapping.
   */
  private Collection<IdPair> getMappedIds(String nameSpace, MappingPosition position) {
      MappingNameSpace ns = getMappingNameSpaceFromString(nameSpace);
       return getMappedObjectMap(ns, position).keySet();
   }

    private Collection<IBaseObject> getMappedObjects(String nameSpace, MappingPosition position) {
        MappingNameSpace ns = getMappingNameSpaceFromString(nameSpace);
        Map<IdPair, IBaseObject> objMap = getMappedObjectMap(ns, position);
        fetchMappedObjectsIfNeeded(ns, objMap, position);
        return objMap.values();
    }

    /**
     * Matches by IdPair, so any object with the same container and object id removes the entry.
     */
    private void removeMapping(String nameSpace, MappingPosition position, IBaseObject objectToRemoveFromMap) {
        MappingNameSpace ns = getMappingNameSpaceFromString(nameSpace);
        preMappingAction(ns, MappingAction.RemoveMap, position, objectToRemoveFromMap);
       getMappedObjectMap(ns, position).remove(new IdPair(objectToRemoveFromMap));
        postMappingAction(ns, MappingAction.RemoveMap, position, objectToRemoveFromMap);
   }

    private void removeMapping(String nameSpace, MappingPosition position, IdPair id) {
        MappingNameSpace ns = getMappingNameSpaceFromString(nameSpace);
        getMappedObjectMap(ns, position).remove(id);
    }

    private void removeMappings(String nameSpace, MappingPosition position, Collection<IBaseObject> objectsToRemoveFromMap) {
        ensureLocalCopyBaseObjectData();
        MappingNameSpace ns = getMappingNameSpaceFromString(nameSpace);
       preMappingAllAction(ns, MappingAction.RemoveMap, position, objectsToRemoveFromMap);
       if (objectsToRemoveFromMap != null) {
           Map<IdPair, IBaseObject> objMap = getMappedObjectMap(ns, position);
           for (IBaseObject objectToRemoveFromMap : objectsToRemoveFromMap) {
               objMap.remove(new IdPair(objectToRemoveFromMap));
         }
      }
       postMappingAllAction(ns, MappingAction.RemoveMap, position, objectsToRemoveFromMap);
    }

    /**
     * The hooks receive the live values view. Because clear empties it, the post hook sees an
     * empty collection. The new objects are then added through addMappingAll with its own hooks.
     */
    private void setMappings(String nameSpace, MappingPosition position, Collection<IBaseObject> objectsToMapTo) {
        MappingNameSpace ns = getMappingNameSpaceFromString(nameSpace);
        Map<IdPair, IBaseObject> mappedObjectMap = getMappedObjectMap(ns, position);
        Collection<IBaseObject> currentObjs=mappedObjectMap.values();
        preMappingAllAction(ns, MappingAction.RemoveMap, position, currentObjs);
        mappedObjectMap.clear();
        postMappingAllAction(ns, MappingAction.RemoveMap, position, currentObjs);
        addMappingAll(nameSpace,position,objectsToMapTo);
    }

  /**
   * Validates the namespace, then creates the outer map and the namespace's set on first use.
   */
  private Set<List<IBaseObject>> getMultiMapObjSet(String nameSpace) {
      MultiMappingNameSpace ns = getMultiMappingNameSpaceFromString(nameSpace);
      if (null == getHmMultiMaps()) {
          setHmMultiMaps(new HashMap<MultiMappingNameSpace, Set<List<IBaseObject>>>());
      }
      Set<List<IBaseObject>>objSet = getHmMultiMaps().get(ns);
      if (null == objSet) {
         objSet = new HashSet<List<IBaseObject>>();
         getHmMultiMaps().put(ns, objSet);
      }
      return objSet;
   }

  /**
   * Throws for unversioned objects; the final return is never reached because throwInternalError
   * always throws. A missing versionId value throws NullPointerException on unboxing.
   */
  private int getStartVersion() {
      if (isVersioned()) {
         Object versionId = getHmCoreAttributes().get(VERSION_ID_ATTR_NAME);
         return ((Integer)versionId).intValue();
      } else {
         throwInternalError("Versioning not supported by this object");
      }
      return 0;
   }

    /**
     * Same contract as getStartVersion, reading nextVersionId.
     */
    private int getEndVersion() {
      if (isVersioned()) {
         Object nextVersionId = getHmCoreAttributes().get(NEXT_VERSION_ID_ATTR_NAME);
         return ((Integer)nextVersionId).intValue();
      } else {
         throwInternalError("Versioning not supported by this object");
      }
      return 0;
    }

    /**
     * Versioned objects always need a version. An unversioned one needs it only when a supported
     * mapping namespace is versioned: for example UserToOrgMap gives true, while only
     * UserToRoleMap gives false.
     */
    private boolean needsVersionForPersist() {
       if (!isVersioned()) {
          Collection<String> nameSpaces = getSupportedMappingNameSpaces();
          if (nameSpaces != null) {
              for (String nameSpace : nameSpaces) {
                  MappingNameSpace ns = MappingNameSpace.valueOf(nameSpace);
                  if (ns.isVersioned()) {
                     return true;
                  }
              }
          }
          return false;
       }
       return true;
    }

    /**
     * Base implementations of subclass-only operations call this, so using them without an
     * override raises an internal error.
     */
    protected void mustBeOverridden()
   {
      throwInternalError("Should be overriden by sub-class");
    }

  /**
   * Current targets minus the original's. Example: current {(1,5),(1,6)} and original {(1,5)} give
   * [(1,6)]. Returns null when there are no current targets.
   */
  private Collection<IdPair> getAddedMapIds(String nameSpace) {
       Collection<IdPair> targetIds=getMappedTargetIds(nameSpace);
       if (targetIds!=null&&targetIds.size()!=0) {
           Collection<IdPair> ids=new ArrayList<IdPair>(targetIds);
           if (getOriginalObject()!=null) {
               ids.removeAll(getOriginalObject().getMappedTargetIds(nameSpace));
           }
           return ids;
       }
       return null;
   }

    /**
     * Original targets minus current ones, or null when the original has no targets.
     */
    private Collection<IdPair>getDeletedMapIds(String nameSpace) {
        if (getOriginalObject()==null) {
            return null;
        }
        Collection<IdPair> origTargetIds=getOriginalObject().getMappedTargetIds(nameSpace);
        if (origTargetIds!=null&&origTargetIds.size()!=0) {
           Collection<IdPair> ids = new ArrayList<IdPair>(origTargetIds);
           ids.removeAll(getMappedTargetIds(nameSpace));
           return ids;
       }
       return null;
    }

   /**
    * New objects and positions the subclass doesn't support leave the map empty. Target loads
    * source ids and Source loads target ids, each stored as a null placeholder.
    */
   private void retrieveMappings(int companyId, MappingNameSpace ns, MappingPosition position, Map<IdPair, IBaseObject> objMap) {
      Collection<IdPair> ids = null;

      if (isNew()) {
         return;
      }

      if (!supportsMappingPosition(ns, position)) {
         return;
      }

      if (position == MappingPosition.Target) {
         ids = retrieveMappingSourceIds(companyId, ns);
      } else {
         ids = retrieveMappingTargetIds(companyId, ns);
      }

      if (ids != null) {
         for (IdPair id : ids) {
            objMap.put(id, null);
         }
      }
   }

   /**
    * Contained types pass first as the container id and use this object's requested version, not
    * the target's; other types use only second as the id.
    */
   private IBaseObject getObjectByIdPair(IdPair idPair, ObjectType objType) {
       if (objType.isContained()){
          return AustinContext.getCurrentContext().getPersistenceMgr().getById(idPair.first, idPair.second, objType.toString(), getRequestedVersionId());
       }
       else {
          return AustinContext.getCurrentContext().getPersistenceMgr().getById(idPair.second,objType.toString());
       }
   }

    /**
     * Hook for subclasses, run before delete and update; it does nothing here.
     */
    protected void faultBaseObjectDefinitionCacheIfNecessary() {
    }

    /**
     * Later keepCopy calls go to m_newBaseObjectData. Calling it again while already preserving
     * keeps the pending snapshot.
     */
    public void preserveOldCopy()
    {
        if (! m_preserveOldCopy) {
            m_preserveOldCopy = true;
            m_newBaseObjectData = null;
        }
    }

    /**
     * Promotes the newest snapshot to the original. If keepCopy ran no new snapshot meanwhile, the
     * original becomes null, and a later getOriginalObject that still has to build the object
     * falls back to the live data.
     */
    public void supersedeOldCopy() {
        if (m_preserveOldCopy) {
            m_preserveOldCopy = false;
            m_originalBaseObjectData = m_newBaseObjectData;
            m_newBaseObjectData = null;
        }
    }

    /**
     * Delegates to getSerializedForm, which returns null unless a subclass overrides it.
     */
    public byte [] getExtendedData() {
        return getSerializedForm();
    }
}
