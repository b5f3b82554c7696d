/*
 * Records edits to entries as JSON actions grouped under each entry id. snapshot copies an entry's
 * serialized tree and mapped targets; captureChanges later diffs that snapshot against the current
 * entry and appends category-mapping and attribute actions. setMarker remembers how many actions
 * an entry has, and getChanges returns the actions appended after that marker, so a marker must be
 * set before getChanges reads it.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.content.common.Category;
import com.ibm.ccd.element.interfaces.IBaseObject;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.serialized.common.EntryChangedData;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.serialized.common.EntryPath;
import com.ibm.ccd.serialized.common.ModelBasedSerializedTree;
import com.ibm.ccd.serialized.common.PosPath;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.OrderedJSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public class ChangeLog {

    /**
     * Filled by snapshot and consumed by captureChanges, which removes items from cats.
     */
    public static class Snapshot {
        protected ModelBasedSerializedTree mbst;
        protected Collection<IBaseObject> cats;
    }

    /**
     * Constant names are written into the JSON through toString, so renaming one changes the log
     * format.
     */
    private enum ActionEnum {
        EDIT_ENTRY,
        EDIT_CATMAP
    };

    private enum SubActionEnum {
        ATTRIBUTE_UPDATE,
        ADD_OCCURRENCE,
        DELETE_OCCURRENCE,
        ADD,
        REMOVE
    };

    /**
     * Items are structured as follows:
     * {
     *   'entryId' => {
     *     'actions': [ action ]
     *   }
     * }
     * Action
     * {
     *   'actionType': 'EDIT_ENTRY',
     *   'actionData': {
     *     'subActionType': 'ATTRIBUTE_UPDATE',
     *     'subActionData': {
     *       'locator': [{ 'node_id': 0 }, { 'spec_id': 123 }],
     *       'new_value': // JSON version of new/modified value
     *     }
     *   }
     * }
     */
    private OrderedJSONObject m_log = new OrderedJSONObject();

    /*
     * Maps markerKey -> action index 
     */
    private HashMap<String, Integer> m_marks = new HashMap<String, Integer>();

    // Schema property names

    private static final String ACTIONS         = "actions";
    private static final String ACTION_TYPE     = "actionType";
    private static final String ACTION_DATA     = "actionData";
    private static final String SUB_ACTION_TYPE = "subActionType";
    private static final String SUB_ACTION_DATA = "subActionData";
    private static final String LOCATOR         = "locator";
    private static final String INDEX           = "index";
    private static final String NODE_ID         = "node_id";
    private static final String SPEC_ID         = "spec_id";
    private static final String NEW_VALUE       = "new_value";
    /**
     * Keys of EDIT_CATMAP data, whereas LOCATOR and NEW_VALUE are used in EDIT_ENTRY data.
     */
    private static final String CAT_ID          = "catId";
    private static final String CTR_ID          = "ctrId";
    private static final String CAT_PATH        = "catPath";

    public ChangeLog() {};

    private void appendChange(SubActionEnum type, int entryId, int specId,
                PosPath posPath, Object value) {

        // Build the array of locator objects

        JSONArray locator = locatorFromPosPath(posPath, specId);

        // Build the data object - as in:
        // { "locator": [
        //       { "index": 1,
        //         "node_id": 99 },
        //       { "spec_id": 100 } ], 
        //   "new_value": <contentObj> }

        OrderedJSONObject data = new OrderedJSONObject();
        data.put(LOCATOR, locator);
        data.put(NEW_VALUE, value);

        addSubAction(entryId, ActionEnum.EDIT_ENTRY, type, data);

    }

    /**
     * Only the first full path of the category is logged; a category with no paths throws here.
     */
    private void appendChange(SubActionEnum type, int entryId, Category cat) {

        OrderedJSONObject data = new OrderedJSONObject();
        List<String> paths = cat.getFullPaths(Category.getDefaultCategoryPathDelimiter(), true);
        
        data.put (CAT_ID, cat.getId());
        data.put (CAT_PATH,  paths.get(0));
        data.put (CTR_ID, cat.getCategoryTreeId());

        addSubAction(entryId, ActionEnum.EDIT_CATMAP, type, data);

    }

    /**
     * Stores the current action count, or 0 for an unseen entry, as the start index for
     * getChanges. Example: with 3 actions recorded the marker is 3, and after two more appends
     * getChanges returns items 3 and 4. Setting the same name again overwrites it.
     */
    public void setMarker(int entryId, String name) {
        String key = getMarkerKey(entryId, name);

        OrderedJSONObject entry = (OrderedJSONObject) m_log.get(Integer.toString(entryId));
        JSONArray actions = entry == null ? null : (JSONArray) entry.get(ACTIONS);
        int last = actions == null ? 0 : actions.size();

        m_marks.put(key, new Integer(last));
    }

    public void clear() {
        m_log.clear();
        m_marks.clear();
    }

    // Extracts the changes of an entry from the begin marker to the end of the list.
    public OrderedJSONObject getChanges(int entryId, String begin, String end) {
        OrderedJSONObject result = new OrderedJSONObject();

        String key = getMarkerKey(entryId, begin);

        // An unknown marker gives null here and throws NullPointerException on unboxing.
        int i = m_marks.get(key).intValue();

        // Creates an empty action list for an entry not yet logged.
        JSONArray actions = getActions(entryId);

        JSONArray selectedActions = new JSONArray();

        int imax = actions.size();
        for (; i < imax; i++) {
            selectedActions.add(actions.get(i));
        }

        result.put(ACTIONS, selectedActions);

        return result;
    }

    public Snapshot snapshot(IEntry entry, String namespace) {
        Snapshot result = new Snapshot();

        result.mbst = entry.getModelBasedSerializedTree().getCopy();
        // The list is a new ArrayList, so later changes to the entry's mappings do not alter the
        // snapshot.
        result.cats = new ArrayList<IBaseObject>(entry.getMappedTargets(namespace));

        return result;
    }

    public void captureChanges(Snapshot before, IEntry after) {
        int entryId = after.getId();
        // Creates the entry's record even when no change is found, so getChanges later finds an
        // action list.
        getActions(entryId);

        EntryChangedData changes = new EntryChangedData(before.mbst, after);

        /*
         * Record the categories mapped since the snapshot, then the
         * categories no longer mapped.
         */ 

        String ns = BaseObject.MappingNameSpace.ItmToCatMap.toString();
        // Two copies are needed because removeAll changes the first. Example: before {A,B}, after
        // {B,C}: afterCats1 becomes {C}, giving ADD C, and before.cats becomes {A}, giving REMOVE
        // A.
        Collection<IBaseObject> afterCats1 = new ArrayList<IBaseObject>(after.getMappedTargets(ns));
        Collection<IBaseObject> afterCats2 = new ArrayList<IBaseObject>(afterCats1);

        afterCats1.removeAll(before.cats);
        
        for (IBaseObject bo : afterCats1) {
            // Each mapped target must be a Category or the cast throws ClassCastException.
            appendChange(SubActionEnum.ADD, entryId, (Category)bo);
        }

        // This changes the snapshot itself, so passing the same Snapshot to a second call gives
        // wrong results.
        before.cats.removeAll(afterCats2);
        
        for (IBaseObject bo : before.cats) {
            appendChange(SubActionEnum.REMOVE, entryId, (Category)bo);
        }

        // Interpret EntryChangedData and write to JSONObject

        List<EntryPath> pathsChanged;

        // Actions are appended in a fixed order: category adds, category removals, added
        // occurrences, deleted occurrences, then updated values.
        pathsChanged = changes.getAddedAttributeEntryPathsNewEntry(null);
        for (EntryPath path : pathsChanged) {
            int specId = getSpecId(path);
            PosPath posPath = path.getPosPath();
            Object value = getAttributeValueForJSON(path, after);
            appendChange(SubActionEnum.ADD_OCCURRENCE, entryId, specId, posPath, value);
        }

        pathsChanged = changes.getEntryPathsOnlyInOld();
        for (EntryPath path : pathsChanged) {
            int specId = getSpecId(path);
            PosPath posPath = path.getPosPath();
            // These paths exist only in the old tree, so no new value can be read and null is
            // logged.
            appendChange(SubActionEnum.DELETE_OCCURRENCE, entryId, specId, posPath, null);
        }

        pathsChanged = changes.getModifiedAttributeEntryPathsNewEntry(null);
        for (EntryPath path : pathsChanged) {
            int specId = getSpecId(path);
            PosPath posPath = path.getPosPath();
            Object value = getAttributeValueForJSON(path, after);
            appendChange(SubActionEnum.ATTRIBUTE_UPDATE, entryId, specId, posPath, value);
        }
    }

    private JSONArray locatorFromPosPath(PosPath posPath, int specId) {
        int posPathLength = posPath.length();
        // The size argument is only a starting capacity: the loop writes one element per id, or
        // per index-and-id pair, beyond the first two ids.
        JSONArray result = new JSONArray(posPathLength - 2);

        OrderedJSONObject locatorElement = null;

        /*
         * The first two ids of the PosPath are dropped. The remaining ids are
         * walked from the end; a position node adds its index to the element
         * built for the id before it. The spec ID is appended last.
         */

        for (int i = posPathLength - 1; i > 1; i--) {
            locatorElement = new OrderedJSONObject();
            int nodeId = posPath.rawIdAt(i);
            // -69 marks a position node
            if (nodeId == PosPath.CHILD_MULTI_ID) {
                locatorElement.put(INDEX, posPath.posAt(i));
                i--;
                nodeId = posPath.rawIdAt(i);
            }
            locatorElement.put(NODE_ID, nodeId);
            result.add(locatorElement);
        }

        locatorElement = new OrderedJSONObject();
        locatorElement.put(SPEC_ID, specId);
        result.add(locatorElement);

        return result;
    }

    private void addSubAction(int entryId, ActionEnum actionType, SubActionEnum type, OrderedJSONObject data) {

        OrderedJSONObject subaction = new OrderedJSONObject();

        subaction.put(SUB_ACTION_TYPE, type.toString());
        subaction.put(SUB_ACTION_DATA, data);

        OrderedJSONObject action = new OrderedJSONObject();
        action.put(ACTION_TYPE, actionType.toString());
        action.put(ACTION_DATA, subaction);

        // The array returned is the one stored in m_log, so adding to it records the action
        // directly.
        JSONArray actions = getActions(entryId);

        actions.add(action);
    }

    private String getMarkerKey(int entryId, String name) {
        // Example: entry 42 and name "begin" give "42/begin", so the same marker name on different
        // entries stays separate.
        return Integer.toString(entryId) + "/" + name;
    }

    private int getSpecId(EntryPath path) {
        String specName = path.getSpecName();

        // Only one leading slash is removed before the lookup.
        if (specName.startsWith("/"))
            specName = specName.substring(1);

        int cmpId = AustinContext.getCurrentContext().getSecurityContext().getCompanyId();
        // The lookup uses the company of the current security context.
        ISpec spec = AustinContext.getCurrentContext().getCatalogMgr().getSpecByName(specName, cmpId);

        return spec.getSpecId();
    }

    /**
     * Creates the entry object and its action array on first use, so callers never see null.
     */
    private JSONArray getActions(int entryId) {
        OrderedJSONObject entry = (OrderedJSONObject) m_log.get(Integer.toString(entryId));

        if (entry == null) {
            entry = new OrderedJSONObject();
            m_log.put(Integer.toString(entryId), entry);
        }

        JSONArray actions = (JSONArray) entry.get(ACTIONS);

        if (actions == null) {
            actions = new JSONArray();
            entry.put(ACTIONS, actions);
        }

        return actions;
    }

    /* Return the JSON form of the entry node at a path within an Entry.
     */
    private Object getAttributeValueForJSON(EntryPath path, IEntry entry) {
        // Reads the node from the entry as it is now, so the logged value is the current one
        // rather than the snapshot's.
        EntryNode en = entry.getEntryNodeManager().getEntryNode(path);
        return entry.getEntryNodeInJsonFormat(en);
    }
}
