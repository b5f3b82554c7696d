/*
 * Binds a versioned simple object to three audit tables: core attributes go to the smp table,
 * parent-child links to the shi table and object-to-object maps to the ssm table. BaseObject
 * drives the lifecycle and calls the insert, delete and retrieve hooks here, and each hook takes
 * its DB context from the current thread's resource. Link rows are written with the given version
 * id as start and 999999999 as next version, and reads filter on that same 999999999. Deletes are
 * passed to QueryExec next-version update calls. The static getById and getByName rebuild an
 * object from one smp row through a name-to-value map.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.gendb.GenAudShiSimpleHierarchy;
import com.ibm.ccd.common.gendb.GenAudShiSimpleHierarchyTable;
import com.ibm.ccd.common.gendb.GenAudSmpSimpleObject;
import com.ibm.ccd.common.gendb.GenAudSmpSimpleObjectTable;
import com.ibm.ccd.common.gendb.GenAudSsmSimpleSimpleMap;
import com.ibm.ccd.common.gendb.GenAudSsmSimpleSimpleMapTable;
import com.ibm.ccd.element.interfaces.IBaseObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Represents a simple element.
 */
public class SimpleHistoryObject extends BaseObject {

    /**
     * The namespace lists are static, so every instance shares them; each is a fixed-size list
     * from Arrays.asList, so add or remove on it throws.
     */
    private static Collection<String> attributeNameSpaces = Arrays
            .asList(new String[] { AttributeNameSpace.Core.toString() });
    private static Collection<String> mappingNameSpaces = Arrays
            .asList(new String[] { MappingNameSpace.SimpleObjectToSimpleObjectMap.toString() });
    private static Collection<String> multiMappingNameSpaces = Arrays
            .asList(new String[] { MultiMappingNameSpace.SimpleObjectMultiMap.toString() });
    private static Collection<String> hierarchyNameSpaces = Arrays
            .asList(new String[] { HierarchyNameSpace.Core.toString() });

    /**
     * Computed once at class load from the smp table's column list, so the attribute names
     * BaseObject accepts follow the table definition.
     */
    private static Collection<String> m_coreAttributeNames = getJavaColumnNames(GenAudSmpSimpleObjectTable.tableColumns);

    /**
     * Constructor.
     */
    public SimpleHistoryObject() {
        super();
    }

    public SimpleHistoryObject(Map<String, Object> coreAttributes) {
        super(coreAttributes);
    }

    /**
     * @see BaseObject
     */
    public SimpleHistoryObject(BaseObjectData baseObjectData) {
        super(baseObjectData);
    }

    @Override
    protected Collection<String> getSupportedCoreAttributeNames() {
        return m_coreAttributeNames;
    }

    /**
     * @see BaseObject
     */
    public Collection<String> getSupportedAttributeNameSpaces() {
        return attributeNameSpaces;
    }

    /**
     * @see BaseObject
     */
    public Collection<String> getSupportedHierarchyNameSpaces() {
        return hierarchyNameSpaces;
    }

    /**
     * @see BaseObject
     */
    public Collection<String> getSupportedMappingNameSpaces() {
        return mappingNameSpaces;
    }

    /**
     * @see BaseObject
     */
    public Collection<String> getSupportedMultiMappingNameSpaces() {
        return multiMappingNameSpaces;
    }

    public Collection<String> getSupportedTaggingNameSpaces() {
        // Callers get null here, not an empty collection.
        return null;
    }

    /**
     * @see BaseObject
     */
    public String getScriptContextKey() {
        // Always the fixed key "SIMPLE", whatever the object's state.
        return "SIMPLE";
    }

    /**
     * @see BaseObject
     */
    public ObjectType getObjType() {
        return ObjectType.SimpleObject;
    }

    public String toString() {
        // A fixed text, so logs cannot tell instances apart by this string.
        return "I am Simple Object";
    }

    @Override
    public boolean isVersioned() {
        return true;
    }

    /**
     * @see BaseObject
     */
    protected void postMappingAction(MappingNameSpace nameSpace, MappingAction action, MappingPosition position,
                                     IBaseObject mappedObject) {
        // See if the namespace is for mapping to the same object type (object type could be variable)
        if (nameSpace == MappingNameSpace.SimpleObjectToSimpleObjectMap
                && !(mappedObject instanceof SimpleHistoryObject)) {
            // Only the SimpleObjectToSimpleObjectMap namespace is checked; there, any mapped
            // object not of this class aborts the mapping. A null mapped object also fails, since
            // instanceof is false for null.
            throw new RuntimeException("Invalid object type passed");
        }
    }

    /**
     * @see BaseObject
     */
    protected void postMappingAllAction(MappingNameSpace nameSpace, MappingAction action, MappingPosition position,
                                        Collection<IBaseObject> allMappedObject) {
        // A null collection is a no-op; otherwise objects are checked in order and the first bad
        // one throws, after earlier ones have already passed.
        if (null != allMappedObject) {
            for (IBaseObject obj : allMappedObject) {
                postMappingAction(nameSpace, action, position, obj);
            }
        }
    }

    /**
     * @see BaseObject
     */
    protected void preMappingAction(MappingNameSpace nameSpace, MappingAction action, MappingPosition position,
                                    IBaseObject mappedObject) {
        // See if the namespace is for mapping to the same object type (object type could be variable)
        if (nameSpace == MappingNameSpace.SimpleObjectToSimpleObjectMap
                && !(mappedObject instanceof SimpleHistoryObject)) {
            throw new RuntimeException("Invalid object type passed");
        }
    }

    /**
     * @see BaseObject
     */
    protected void preMappingAllAction(MappingNameSpace nameSpace, MappingAction action, MappingPosition position,
                                       Collection<IBaseObject> allMappedObject) {
        // Each element goes through postMappingAction, whose type rule is the same as
        // preMappingAction's, so the outcome matches a per-object pre-check.
        if (null != allMappedObject) {
            for (IBaseObject obj : allMappedObject) {
                postMappingAction(nameSpace, action, position, obj);
            }
        }
    }

    /**
     * @see BaseObject
     */
    protected boolean supportsMappingPosition(MappingNameSpace ns, MappingPosition pos) {
        // Every position is accepted in every mapping namespace.
        return true;
    }

    @Override
    protected int insertAttributes(int companyId) {
        IDBContext dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
        // A new object draws its id from the smp sequence before the row is built, so the inserted
        // row and later getId() calls agree; an existing object keeps its id.
        if (isNew()) {
            // A new object takes its ID from the database sequence
            setAttributeValue(AttributeNameSpace.Core.toString(), getIdAttrName(), null,
                    GenAudSmpSimpleObjectTable.getSequence(dbContext));
        }
        // All core attributes go into one row in a single insert; companyId is not used on this
        // path.
        return GenAudSmpSimpleObjectTable.insertAll(dbContext, (HashMap) getCoreAttributes());
    }

    @Override
    protected int insertChildren(int companyId, int versionId, HierarchyNameSpace nameSpace,
                                 List<IBaseObject> children) {
        int rows = 0;
        for (IBaseObject child : children) {
            // One link row per child: this object as parent, the child as child, versionId as
            // start and 999999999 as next version. Insert counts are summed, so an empty list
            // returns 0.
            GenAudShiSimpleHierarchy shi = new GenAudShiSimpleHierarchy(companyId, getId(), child.getId(), versionId,
                    999999999);
            rows += GenAudShiSimpleHierarchyTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), shi);
        }
        return rows;
    }

    @Override
    protected int insertMappings(int companyId, int versionId, MappingNameSpace nameSpace,
                                 Collection<IdPair> mappedTargetIds) {
        int rows = 0;
        for (IdPair target : mappedTargetIds) {
            // Only target.second() is used, as the destination id; this object is always the
            // source.
            GenAudSsmSimpleSimpleMap ssm = new GenAudSsmSimpleSimpleMap(companyId, getId(), target.second(),
                    versionId, 999999999);
            rows += GenAudSsmSimpleSimpleMapTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), ssm);
        }
        return rows;
    }

    @Override
    protected int insertParents(int companyId, int versionId, HierarchyNameSpace nameSpace,
                                List<IBaseObject> parents) {
        int rows = 0;
        for (IBaseObject parent : parents) {
            // Same row shape as insertChildren with the roles swapped: each parent is the parent
            // column and this object the child.
            GenAudShiSimpleHierarchy shi = new GenAudShiSimpleHierarchy(companyId, parent.getId(), getId(), versionId,
                    999999999);
            rows += GenAudShiSimpleHierarchyTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), shi);
        }
        return rows;
    }

    @Override
    protected int deleteAttributes(int companyId, int currentVersion) {
        // Only the current version, this object's id and 999999999 are passed; companyId is
        // ignored.
        return QueryExec.updateSmpNextVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), currentVersion,
                getId(), 999999999);
    }

    @Override
    protected int deleteChildren(int companyId, int currentVersion, HierarchyNameSpace nameSpace,
                                 Collection<IBaseObject> children) {
        int rows = 0;
        for (IBaseObject child : children) {
            // Each call targets the link whose parent is this object and whose child is the given
            // child.
            rows += QueryExec.updateShiNextVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
                    currentVersion, getId(), child.getId(), 999999999);
        }
        return rows;
    }

    @Override
    protected int deleteMappings(int companyId, int currentVersion, MappingNameSpace nameSpace,
                                 Collection<IdPair> mappedTargetIds) {
        int rows = 0;
        for (IdPair target : mappedTargetIds) {
            // Each call targets the map row from this object to target.second().
            rows += QueryExec.updateSsmNextVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
                    currentVersion, getId(), target.second(), 999999999);
        }
        return rows;
    }

    @Override
    protected int deleteParents(int companyId, int currentVersion, HierarchyNameSpace nameSpace,
                                Collection<IBaseObject> parents) {
        int rows = 0;
        for (IBaseObject parent : parents) {
            // Roles are reversed from deleteChildren: the given parent and this object as child.
            rows += QueryExec.updateShiNextVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
                    currentVersion, parent.getId(), getId(), 999999999);
        }
        return rows;
    }

    @Override
    protected int[] retrieveChildrenIds(int companyId, HierarchyNameSpace nameSpace) {
        // Reads link rows where this object is the parent, restricted to next version 999999999.
        GenAudShiSimpleHierarchy[] shis = GenAudShiSimpleHierarchyTable
                .getByParentId(ThreadResource.getResourceForCurrentThread().getDBContext(),
                        companyId, getId(), 999999999);
        if (null == shis || shis.length == 0) {
            // Callers get null, not an empty array, when there are no children.
            return null;
        }
        // Array order follows the row order returned; for rows with child ids 7 and 9 the result
        // is {7, 9}.
        int[] childIds = new int[shis.length];
        int index = 0;
        for (GenAudShiSimpleHierarchy shi : shis) {
            childIds[index++] = shi.getChildId();
        }
        return childIds;
    }

    @Override
    protected Collection<IdPair> retrieveMappingSourceIds(int companyId, MappingNameSpace nameSpace) {
        // Rows where this object is the destination; each source id becomes a single-id IdPair.
        GenAudSsmSimpleSimpleMap[] smps = GenAudSsmSimpleSimpleMapTable
                .getByDstId(ThreadResource.getResourceForCurrentThread().getDBContext(), companyId,
                        getId(), 999999999);
        if (null == smps || smps.length == 0) {
            // As with the hierarchy reads, no rows gives null rather than an empty collection.
            return null;
        }
        Collection<IdPair> srcIds = new ArrayList<IdPair>(smps.length);
        for (GenAudSsmSimpleSimpleMap smp : smps) {
            srcIds.add(new IdPair(smp.getSrcObjectId()));
        }
        return srcIds;
    }

    @Override
    protected Collection<IdPair> retrieveMappingTargetIds(int companyId, MappingNameSpace nameSpace) {
        // The mirror of retrieveMappingSourceIds: rows where this object is the source yield the
        // destination ids.
        GenAudSsmSimpleSimpleMap[] smps = GenAudSsmSimpleSimpleMapTable
                .getBySrcId(ThreadResource.getResourceForCurrentThread().getDBContext(), companyId,
                        getId(), 999999999);
        if (null == smps || smps.length == 0) {
            return null;
        }
        Collection<IdPair> dstIds = new ArrayList<IdPair>(smps.length);
        for (GenAudSsmSimpleSimpleMap smp : smps) {
            dstIds.add(new IdPair(smp.getDstObjectId()));
        }
        return dstIds;
    }

    @Override
    protected int[] retrieveParentIds(int companyId, HierarchyNameSpace nameSpace) {
        // Link rows where this object is the child, turned into the parent ids in row order.
        GenAudShiSimpleHierarchy[] shis = GenAudShiSimpleHierarchyTable
                .getByChildId(ThreadResource.getResourceForCurrentThread().getDBContext(),
                        companyId, getId(), 999999999);
        if (null == shis || shis.length == 0) {
            return null;
        }
        int[] parentIds = new int[shis.length];
        int index = 0;
        for (GenAudShiSimpleHierarchy shi : shis) {
            parentIds[index++] = shi.getParentId();
        }
        return parentIds;
    }

    @Override
    protected BaseObject getNewObject(BaseObjectData baseObjectData) {
        return new SimpleHistoryObject(baseObjectData);
    }

    /**
     * The keys must match the core attribute names the constructor accepts. Each value is placed
     * as its getter returns it.
     */
    private static Map<String, Object> getMapFromGenObj(GenAudSmpSimpleObject obj) {
        Map<String, Object> attrMap = new HashMap<String, Object>();
        attrMap.put("id", obj.getId());
        attrMap.put("name", obj.getName());
        attrMap.put("primaryKey", obj.getPrimaryKey());
        attrMap.put("userId", obj.getUserId());
        attrMap.put("objectType", obj.getObjectType());
        attrMap.put("objData", obj.getObjData());
        attrMap.put("timestamp", obj.getTimestamp());
        attrMap.put("versionId", obj.getVersionId());
        attrMap.put("nextVersionId", obj.getNextVersionId());
        return attrMap;
    }

    public static IBaseObject getById(int id) {
        // Looks up the smp row by id with 999999999 as the version filter; null when no row
        // matches.
        GenAudSmpSimpleObject smp = GenAudSmpSimpleObjectTable.getById(ThreadResource
                .getResourceForCurrentThread().getDBContext(), id, 999999999);
        if (null == smp) {
            return null;
        }
        Map<String, Object> attrMap = getMapFromGenObj(smp);
        SimpleHistoryObject sho = new SimpleHistoryObject(attrMap);
        return sho;
    }

    public static IBaseObject getByName(String objectName) {
        // When several rows share the name, only the first returned is used.
        GenAudSmpSimpleObject[] smps = GenAudSmpSimpleObjectTable.getByName(ThreadResource
                .getResourceForCurrentThread().getDBContext(), objectName, 999999999);
        if (smps.length < 1) {
            return null; //not found!
        }
        Map<String, Object> attrMap = getMapFromGenObj(smps[0]);
        SimpleHistoryObject sho = new SimpleHistoryObject(attrMap);
        return sho;
    }

    @Override
    public ScriptContextEnum getScriptContextType() {
        // No script context type; callers get null.
        return null;
    }
}
