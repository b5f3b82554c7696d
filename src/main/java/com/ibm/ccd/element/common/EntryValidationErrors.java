/*
 * Collects an entry's validation errors into a global list and, for errors whose entry node has a
 * location, into per-location lists keyed by CatIdCtrId. It also keeps a running count of added
 * errors and a set of the entry nodes involved. addValidationError routes each error; the query
 * methods look errors up by node identity or exact path. toString and formatErrors walk every
 * error through the inner iterator, global errors first and then each location's list.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.serialized.common.EntryNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * This represents the local and global validation errors of an entry.
 */
public class EntryValidationErrors {
    public static final String copyright = "Example Corp Confidential Source Materials. Copyright Example Corp. All Rights Reserved.";
    /**
     * Holds errors whose entry node is null or reports location category id -1.
     */
    private final ArrayList<ValidationError> m_globalErrors;
    // map where the keys are a CatIdCtrId (location) and the values are
    // lists of all local errors for that key.
    private final Map<CatIdCtrId, List<ValidationError>> m_locationErrors;

    /**
     * A set, so adding the same node from several errors, or several times for one error, keeps it
     * only once.
     */
    private Set<EntryNode> m_validationErrorEntryNodes;

    /**
     * Incremented once per add, so it counts every error added, duplicates included, and can
     * exceed the number of distinct locations.
     */
    private int m_numberOfErrors = 0;

    public EntryValidationErrors() {
        m_globalErrors = new ArrayList<ValidationError>();
        m_locationErrors = new HashMap<CatIdCtrId, List<ValidationError>>();
        m_validationErrorEntryNodes = new HashSet<EntryNode>();
    }

    /**
     * Appends to the global list and counts the error; the node bookkeeping is repeated by the
     * caller, which the set absorbs.
     */
    private void addGlobal(ValidationError err) {
        getGlobalErrors().add(err);
        if (err.getEntryNode() != null) {
            updateEntryNodes(err);
        }
        m_numberOfErrors++;
    }

    /**
     * An error goes global when it has no entry node or its node's location category id is -1;
     * otherwise it is filed under that node's tree id and category id.
     */
    public void addValidationError(ValidationError err) {

        EntryNode entryNode = err.getEntryNode();

        if (entryNode != null) {
            int locId = entryNode.getLocationCategoryId();

            if (locId == -1) // no location: global attribute
            {
                addGlobal(err);
            } else {
                addLocal(entryNode.getEntryPath().getLocationCategoryTreeId(), locId, err);
            }
        } else {
            addGlobal(err);
        }

        // This is needed regardless
        updateEntryNodes(err);
    }

    private void updateEntryNodes(ValidationError err) {
        EntryNode eNode = err.getEntryNode();

        if (eNode != null) {
            m_validationErrorEntryNodes.add(eNode);
        }

    }

    /**
     * Returns the live list, so changes made through it affect this object.
     */
    public ArrayList<ValidationError> getGlobals() {
        return getGlobalErrors();
    }

    public Map<CatIdCtrId, List<ValidationError>> getLocals() {
        return getLocationErrors();
    }

    /**
     * Location lists are only created when an error is added, so a non-empty map means at least
     * one local error was recorded.
     */
    public boolean hasErrors() {
        return getGlobalErrors().size() > 0 || getLocationErrors().size() > 0;
    }

    public int size() {
        return m_numberOfErrors;
    }

    /**
     * Gets all ValidationErrors for the given EntryNode. Note that this assumes
     * there are two types of EntryNodes: 1) a global attribute with no
     * location. And 2) a local attribute at a specific location.
     * 
     * @param en
     *            Find errors for this entryNode
     * @return the errors matching the entry node or its exact path
     */
    public List<ValidationError> getErrorsFor(EntryNode en) {
        // Matches by the same node object or by an equal non-null exact path, so a different node
        // for the same path also matches. For example, with two errors on distinct nodes sharing
        // exactPath "a/b", both are returned.
        List<ValidationError> errs = new ArrayList<ValidationError>();
        List<ValidationError> list = getValidationErrorsForEntryNodeType(en);
        String exactPath = en.getExactPath();
        for (Iterator<ValidationError> it = list.iterator(); it.hasNext();) {
            ValidationError err = it.next();
            EntryNode errEntryNode = err.getEntryNode();
            if (errEntryNode == en
                    || (errEntryNode != null && errEntryNode.getExactPath() != null && errEntryNode.getExactPath().equals(exactPath))) {
                errs.add(err);
            }
        }
        return errs;
    }

    /**
     * Same matching as getErrorsFor but stops at the first hit.
     */
    public boolean hasErrorsFor(EntryNode en) {
        List<ValidationError> list = getValidationErrorsForEntryNodeType(en);
        String exactPath = en.getExactPath();
        for (Iterator<ValidationError> it = list.iterator(); it.hasNext();) {
            ValidationError err = it.next();
            EntryNode errEntryNode = err.getEntryNode();
            if (errEntryNode == en
                    || (errEntryNode != null && errEntryNode.getExactPath() != null && errEntryNode.getExactPath().equals(exactPath))) {
                return true;
            }
        }
        return false;
    }

    /*
     * Returns the list of global errors for an EntryNode without location,
     * otherwise the list of errors for the EntryNode's location.
     */
    private List<ValidationError> getValidationErrorsForEntryNodeType(EntryNode en) {

        List<ValidationError> list;

        // The location id alone decides the bucket, mirroring how addValidationError filed the
        // error.
        if (en.getLocationCategoryId() == -1) {
            list = getGlobalErrors();
        } else {
            Map<CatIdCtrId, List<ValidationError>> locErrors = getLocationErrors();

            // The key is built category id first and tree id second, the same order used when
            // errors were stored, so lookups hit the stored list.
            CatIdCtrId catIdCtrId = new CatIdCtrId(en.getLocationCategoryId(), en.getLocationCategoryTreeId());

            list = locErrors.get(catIdCtrId);

            // location without any errors
            if (list == null) {
                // A fresh empty list is returned rather than null so callers can iterate without a
                // check; nothing is put into the map.
                list = new ArrayList<ValidationError>();
            }

        }
        return list;
    }

    /**
     * Searches only the global list, whatever the node's location, so an error stored under a
     * location is not found here.
     */
    public boolean containsErrorsFor(EntryNode en) {

        List<ValidationError> list = getGlobalErrors();

        String exactPath = en.getExactPath();

        for (Iterator<ValidationError> it = list.iterator(); it.hasNext();) {
            ValidationError err = it.next();

            EntryNode errorEntryNode = err.getEntryNode();

            if (errorEntryNode == en
                    || (errorEntryNode != null && errorEntryNode.getExactPath() != null && errorEntryNode.getExactPath().equals(exactPath))) {
                return true;

            }
        }

        return false;
    }

    private void addLocal(int ctrId, int catId, ValidationError err) {
        // Passing true creates and stores an empty list on first use, so later errors for the same
        // location append to it.
        List<ValidationError> errsForLoc = getErrsForLocation(ctrId, catId, true);
        // if 'true', then will create a new list and put that list into the
        // Map
        errsForLoc.add(err);

        updateEntryNodes(err);

        m_numberOfErrors++;
    }

    @Override
    public String toString() {
        // global errors first, then the errors of each location
        if (!hasErrors())
            return "";

        // Error lines are built first so the summary header can be placed in front of them.
        StringBuffer sb = new StringBuffer();

        AustinContext ctx = AustinContext.getCurrentContext();
        for (Iterator<ValidationError> errorsIter = iterator(); errorsIter.hasNext();) {
            ValidationError error = errorsIter.next();

            sb.append(error);
            sb.append("\n");
        }
        // The header reports the number of distinct locations with errors and the number of global
        // errors, not the total count from size().
        StringBuffer sb2 = new StringBuffer(ctx.getErrorMessage(ResourceList.ELEMENT_ERROR_INVALID_LOCATIONS_INVALID_GLOBAL_ATTRIBUTES, new Object[] {
                new Integer(getInvalidLocationCnt()), new Integer(getGlobals().size())}).toString());
        sb2.append("\n");
        sb2.append(sb.toString());
        sb = sb2;
        return sb.toString();
    }

    public String detailedToString() {
        // Shows the raw list and map contents rather than walking the iterator.
        return getInvalidLocationCnt() + " invalid locations; " + getGlobals().size() + " invalid global attributes\n" + getGlobalErrors() + ", "
                + getLocationErrors();
    }

    /**
     * Returns null when the location has no errors, unlike the private lookup used by the query
     * methods.
     */
    public List<ValidationError> getErrsForLocation(int ctrId, int catId) {
        return getErrsForLocation(ctrId, catId, false);
    }

    private List<ValidationError> getErrsForLocation(int ctrId, int catId, boolean createIfNull) {
        Map<CatIdCtrId, List<ValidationError>> locals = getLocals();

        // CatIdCtrId is the key for the locals Map that stores lists of
        // ValidationErrors
        CatIdCtrId location = new CatIdCtrId(catId, ctrId);

        // look up the List for the location
        List<ValidationError> errsForLoc = locals.get(location);

        if (errsForLoc == null && createIfNull) {
            errsForLoc = new ArrayList<ValidationError>();
            locals.put(location, errsForLoc);
        }

        return errsForLoc;
    }

    public int getInvalidGlobalCnt() {
        // Both fields are assigned non-empty collections in the constructor, so this returns the
        // list size.
        return (getGlobalErrors() == null ? 0 : getGlobalErrors().size());
    }

    public int getInvalidLocationCnt() {
        return (getLocationErrors() == null ? 0 : getLocationErrors().size());
    }

    private ArrayList<ValidationError> getGlobalErrors() {
        return m_globalErrors;
    }

    public Map<CatIdCtrId, List<ValidationError>> getLocationErrors() {
        return m_locationErrors;
    }

    /**
     * Returns the live set; callers that modify it change this object's state.
     */
    public final Set<EntryNode> getValidationErrorEntryNodes() {
        return m_validationErrorEntryNodes;
    }

    /**
     * Adds every ValidationError of the given collection
     * 
     * @param invalidAttrs
     *            the errors to add
     */
    public void addAll(Collection<ValidationError> invalidAttrs) {
        // Each error is routed one by one, so the count and node set are updated exactly as for
        // single adds.
        for (Iterator<ValidationError> iterator = invalidAttrs.iterator(); iterator.hasNext();) {
            ValidationError err = iterator.next();

            this.addValidationError(err);
        }
    }

    /*
     * Formats all errors, one per line
     */
    public static String formatErrors(EntryValidationErrors errors) {
        // Uses the add counter to skip empty input; a null argument also yields an empty string.
        if (errors == null || errors.size() <= 0)
            return "";

        StringBuffer buf = new StringBuffer();

        for (Iterator<ValidationError> it = errors.iterator(); it.hasNext();) {
            Object err = it.next();
            buf.append(err).append("\n");
        }

        return buf.toString();
    }

    /*
     * Iterator over all errors
     */
    private class EntryValidationErrorsIterator implements Iterator<ValidationError> {

        /**
         * Built once at construction, so location lists added later are not visited; errors
         * appended to existing lists may still be seen.
         */
        ArrayList<List<ValidationError>> collectionOfListsOfErrors;

        Iterator<List<ValidationError>> iteratorOverListsOfErrors;

        List<ValidationError> currentListOfErrors;

        Iterator<ValidationError> iteratorOverCurrentListOfErrors;

        public EntryValidationErrorsIterator() {
            collectionOfListsOfErrors = new ArrayList<List<ValidationError>>();

            // The global list goes first, so iteration yields global errors before any location's
            // errors.
            collectionOfListsOfErrors.add(EntryValidationErrors.this.m_globalErrors);

            // Location lists follow in the HashMap's iteration order, which is not tied to
            // insertion order.
            Iterator<List<ValidationError>> iterator = EntryValidationErrors.this.m_locationErrors.values().iterator();

            while (iterator.hasNext()) {
                List<ValidationError> locationErrorList = iterator.next();
                collectionOfListsOfErrors.add(locationErrorList);
            }

            // Initialize all the definitions
            currentListOfErrors = null;
            iteratorOverListsOfErrors = null;
            iteratorOverCurrentListOfErrors = null;

            // Set up pointers into 2D iterator
            iteratorOverListsOfErrors = collectionOfListsOfErrors.iterator();
            // The global list is always present, so this first next() call always succeeds.
            currentListOfErrors = iteratorOverListsOfErrors.next();
            iteratorOverCurrentListOfErrors = currentListOfErrors.iterator();
        }

        @Override
        public void remove() {
            // Removes from whichever underlying list the current iterator is walking.
            iteratorOverCurrentListOfErrors.remove();
        }

        @Override
        public boolean hasNext() {

            // When the current list is exhausted, the loop moves through the remaining lists and
            // skips empty ones until one has an element or none are left.
            if (iteratorOverCurrentListOfErrors.hasNext()) {
                return true;
            } else {
                do { // advance to the next non-empty list
                    if (iteratorOverListsOfErrors.hasNext()) {
                        currentListOfErrors = iteratorOverListsOfErrors.next();
                        iteratorOverCurrentListOfErrors = currentListOfErrors.iterator();

                        if (iteratorOverCurrentListOfErrors.hasNext()) {
                            return true;
                        }
                    } else {
                        return false;
                    }
                } while (true);
            }
        }

        @Override
        public ValidationError next() {

            // Calling hasNext first positions the iterator on the next non-empty list, so next()
            // works without a prior hasNext() call.
            if (hasNext()) {
                return iteratorOverCurrentListOfErrors.next();
            } else {
                throw new NoSuchElementException();
            }

        }

    }

    /**
     * Each call builds a new iterator over the lists as they exist at that moment.
     */
    public Iterator<ValidationError> iterator() {
        return new EntryValidationErrorsIterator();
    }

}
