package com.ibm.ccd.workflow.common.steps;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.CatalogViewEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepExitValueEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.content.common.CtgSubView;
import com.ibm.ccd.content.common.CtgView;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.common.AttrGroup;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.common.AttrGroupHolder;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import com.ibm.ccd.workflow.common.Workflow;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class AbstractStep implements IWorkflowStep {
    /**
     * The corresponding workflow object
     */
    private IWorkflow m_wfl = null;
    /**
     * HashMap containing the next steps of this workflow step.
     * <ul>
     * <li>Key: Workflow step exit value</li>
     * <li>Value: Set with the next steps names </li>
     * </ul>
     */
    private Map m_hmNextSteps = new HashMap();
    /**
     * The id of the workflow step.
     */
    private int m_id = Checks.STEP_ID_DEFAULT_VALUE;
    /**
     * The name of the workflow step.
     */
    private String m_name = null;
    /**
     * The attribute groups associated with this step
     */
    private ArrayList m_alAttrGroups = null;
    /**
     * Attribute groups which should be *all* required by all of the users associated with this step
     */
    private ArrayList m_alRequiredAttrGroups = null;
    /**
     * Attribute groups which should be *all* editable by all of the users associated with this step
     */
    private ArrayList m_alEditableAttrGroups = null;
    /**
     * Attribute groups which should be *all* viewable by all of the users associated with this step
     */
    private ArrayList m_alViewableAttrGroups = null;
    /**
     * The attribute nodes associated with this step
     */
    private ArrayList m_alNodes = null;
    /**
     * Attribute nodes which should be *all* required by all of the users associated with this step
     */
    private ArrayList m_alRequiredNodes = null;
    /**
     * Attribute nodes which should be *all* editable by all of the users associated with this step
     */
    private ArrayList m_alEditableNodes = null;
    /**
     * Attribute nodes which should be *all* viewable by all of the users associated with this step
     */
    private ArrayList m_alViewableNodes = null;
    /**
     * The attribute node ids associated with this step
     */
    private ArrayList m_alNodeIds = null;
    /**
     * Attribute node ids which should be *all* required by all of the users associated with this step
     */
    private ArrayList m_alRequiredNodeIds = null;
    /**
     * Attribute node ids which should be *all* editable by all of the users associated with this step
     */
    private ArrayList m_alEditableNodeIds = null;
    /**
     * Attribute node ids which should be *all* viewable by all of the users associated with this step
     */
    private ArrayList m_alViewableNodeIds = null;
    /**
     * Attribute nodes which should be *all* editable by all of the users associated with this step by CtgSubView
     */
    private HashMap m_hmEditableNodesBySubView = null;
    /**
     * Attribute nodes which should be *all* viewable by all of the users associated with this step by CtgSubView
     */
    private HashMap m_hmViewableNodesBySubView = null;
    /**
     * Attribute nodes which should be *all* required by all of the users associated with this step by CtgSubView
     */
    private HashMap m_hmRequiredNodesBySubView = null;
    /**
     * The pathname of the custom code file if custom code is associated with the step.
     */
    private String m_scriptPath = null;
    /**
     * String containing the list of emails that should receive notifications when an entity enters this step.
     */
    private String m_entryNotifications = null;
    /**
     * String containing the list of emails that should receive notifications when an entity's current date goes past this step's deadline.
     */
    private String m_deadlineNotifications = null;
    /**
     * The id of the view which contains the attr grp ids and their sequence, for this workflow step.
     */
    private int m_iViewId = Checks.CTG_VIEW_ID_DEFAULT_VALUE;
    /**
     * HashMap containing:
     * <ul>
     * <li>key: location hierarchy id, as a string</li>
     * <li>value: 'Y' if the corresponding location is available, 'N' otherwise</li>
     * </ul>
     */
    private HashMap m_hmLocHierarchyAvailabilities = null;

    /**
     * Merges the given attribute groups into the member list.
     * Duplicates are removed; groups are keyed by their id.
     * If listToSet is null, the member list is returned unchanged.
     */
    public static ArrayList _setAttributeGroups(ArrayList memberList, ArrayList listToSet) {
        // A null listToSet returns memberList itself, which may be null. An empty listToSet still
        // returns a new, de-duplicated copy of memberList.
        if ( null == listToSet ) return memberList;
        int size = ( ( null == memberList ) ? 0 : memberList.size() ) + ( ( null == listToSet ) ? 0 : listToSet.size() );
        ArrayList al = new ArrayList(size);
        if ( null != memberList ) al.addAll(memberList);
        if ( null != listToSet ) al.addAll(listToSet);
        HashMap hm_attrGroups = new HashMap();
        for (int i=0; i < size; i++) {
            AttrGroup attrGroup = (AttrGroup) al.get(i);
            // Groups are keyed by id, so when both lists hold the same id, the entry from
            // listToSet wins. Null entries are dropped. The result follows HashMap iteration
            // order, not input order. For example, member ids [3, 5] and incoming ids [5, 7] give
            // three groups, and id 5 is the incoming object.
            if ( null != attrGroup ) hm_attrGroups.put(attrGroup.getId() + "", attrGroup);
        }
        return new ArrayList(hm_attrGroups.values());
    }

    /**
     * Sets the attribute groups for this step.
     * The given groups are merged into the existing ones.
     * @param   attrGroups - The attribute groups to set for this step.
     */
    @Override
    public void setAttributeGroups(ArrayList attrGroups) {
        // Because this merges, a group can never be removed through this setter. Only
        // resetAttrGroupCaches, which clears the list first, drops groups.
        m_alAttrGroups = _setAttributeGroups(m_alAttrGroups, attrGroups);
    }

    /**
     * Sets the attribute groups for this step which are required by all of the users associated with this step.
     * The given groups are merged into the existing ones.
     * @param   attrGroups - The required attribute groups to set for this step.
     */
    @Override
    public void setRequiredAttributeGroups(ArrayList attrGroups) {
        m_alRequiredAttrGroups = _setAttributeGroups(m_alRequiredAttrGroups, attrGroups);
    }

    /**
     * Sets the attribute groups for this step which are editable by all of the users associated with this step.
     * The given groups are merged into the existing ones.
     * @param   attrGroups - The editable attribute groups to set for this step.
     */
    @Override
    public void setEditableAttributeGroups(ArrayList attrGroups) {
        m_alEditableAttrGroups = _setAttributeGroups(m_alEditableAttrGroups, attrGroups);
    }

    /**
     * Sets the attribute groups for this step which are viewable by all of the users associated with this step.
     * The given groups are merged into the existing ones.
     * @param   attrGroups - The viewable attribute groups to set for this step.
     */
    @Override
    public void setViewableAttributeGroups(ArrayList attrGroups) {
        m_alViewableAttrGroups = _setAttributeGroups(m_alViewableAttrGroups, attrGroups);
    }

    /**
     * Sets the attribute groups for this step which are required by all of the users associated with this step for a given CtgSubView.
     * The given groups are merged into the existing ones.
     * @param   CtgSubView subView - The CtgSubView in which this set of attrGroups is required
     * @param   attrGroups - The required attribute groups to set for this step.
     */
    @Override
    public void setRequiredAttributeGroups(CtgSubView subView, ArrayList attrGroups) {
        // The sub-view holders are updated first, then the same groups are merged into the flat
        // required list.
        setAttributeGroups(subView, attrGroups, 'R');
        setRequiredAttributeGroups(attrGroups);
    }

    /**
     * Sets the attribute groups for this step which are editable by all of the users associated with this step for a given CtgSubView.
     * The given groups are merged into the existing ones.
     * @param   CtgSubView subView - The CtgSubView in which this set of attrGroups is editable
     * @param   attrGroups - The editable attribute groups to set for this step.
     */
    @Override
    public void setEditableAttributeGroups(CtgSubView subView, ArrayList attrGroups) {
        setAttributeGroups(subView, attrGroups, 'E');
        setEditableAttributeGroups(attrGroups);

    }

    /**
     * Sets the attribute groups for this step which are viewable by all of the users associated with this step for a given CtgSubView.
     * The given groups are merged into the existing ones.
     * @param   CtgSubView subView - The CtgSubView in which this set of attrGroups is viewable
     * @param   attrGroups - The viewable attribute groups to set for this step.
     */
    @Override
    public void setViewableAttributeGroups(CtgSubView subView, ArrayList attrGroups) {
        setAttributeGroups(subView, attrGroups, 'V');
        setViewableAttributeGroups(attrGroups);
    }

    /**
     * Retrieve a set of attrGroups associated with this workflow step based on a given CtgSubView
     * @param CtgSubView subView - The sub view in which these attrGroups are stored
     * @param cViewable - the required viewable flag value for these attrGroups
     * @return A set of attrGroups associated with this workflow step based on a given CtgSubView and viewable flag value
     */
    private ArrayList getAttributeGroups(CtgSubView subView, char cViewable) {
        // The result follows holder-map iteration order, not the stored order. A missing view
        // gives an empty list.
        ArrayList attrGroups = new ArrayList();
        HashMap hmCurWflStepViews = getViews();
        if (null == hmCurWflStepViews) hmCurWflStepViews = new HashMap();
        String curStepViewkey = getStepViewKey(subView);
        ICtgView curView = (ICtgView) hmCurWflStepViews.get(curStepViewkey);

        AttrGroupDataGatherer attrGroupDataGatherer = new AttrGroupDataGatherer();
        if (null != curView) {
            HashMap hmAttrGroupHolder = curView.getHmAttrGroupHolder();
            Iterator i = hmAttrGroupHolder.entrySet().iterator();
            while (i.hasNext()) {
                Map.Entry entry = (Map.Entry) i.next();
                AttrGroupHolder value = (AttrGroupHolder) entry.getValue();
                // Only an exact flag match is returned, so an 'E' group is not returned when 'V'
                // is asked for.
                if (cViewable == value.getViewable()) {
                    attrGroups.add(attrGroupDataGatherer.getById(value.getAttrGroupId()));
                }
            }
        }
        return attrGroups;
    }

    /**
     * Sets the attribute groups for this step based on a given CtgSubView
     * @param CtgSubView subView - The sub view in which to store these attrGroups
     * @param attrGroups - The set of attrGroups to insert
     * @param cViewable - The viewable flag value for these attrGroups
     */
    private void setAttributeGroups(CtgSubView subView, ArrayList attrGroups, char cViewable) {
        // use the subView that is passed-in
        if ( subView.getType() == CatalogViewEnum.ITEM_LOCATION_ENUM && subView.getId() != 0 )
            setAvailabilityForLocationHierarchy(subView.getId(), true);
        HashMap hmCurWflStepViews = getViews();
        if (null == hmCurWflStepViews) hmCurWflStepViews = new HashMap();
        String curStepViewkey = getStepViewKey(subView);
        ICtgView curView = (ICtgView) hmCurWflStepViews.get(curStepViewkey);
        if (null == curView) {
            HashMap hmAttrGroupHolder = new HashMap();
            int order = 0;
            Iterator i = attrGroups.iterator();
            while (i.hasNext()) {
                AttrGroup attrGroup = (AttrGroup) i.next();
                int iAttrGroupId = attrGroup.getId();
                // Orders follow the iteration order of attrGroups. A repeated id replaces the
                // earlier holder but still uses up an order number. For example, ids [4, 9, 4]
                // leave 9 at order 1 and 4 at order 2.
                AttrGroupHolder attrGroupHolder = new AttrGroupHolder(iAttrGroupId, cViewable, order);
                hmAttrGroupHolder.put(iAttrGroupId + "", attrGroupHolder);
                order++;
            }
            // The view name is the step name, "__", then the workflow name, so getWorkflow() must
            // not return null here.
            curView = new CtgView(getViewId(), getName() + "__" + getWorkflow().getName(), subView, null, hmAttrGroupHolder, this, false);
            hmCurWflStepViews.put(curStepViewkey, curView);
            // setViews is only called for a newly created view. The else branch writes into the
            // map returned by getHmAttrGroupHolder and does not call setViews.
            setViews(hmCurWflStepViews);

        } else {
            HashMap hmAttrGroupHolder = curView.getHmAttrGroupHolder();
            // find  the max order value
            int order = 0;
            // New groups are appended after the highest existing order. Existing orders 0, 1 and 4
            // make new groups start at 5. An empty holder map starts new groups at 1, not 0.
            int maxOldOrder = 0;
            Iterator i = hmAttrGroupHolder.entrySet().iterator();
            while (i.hasNext()) {
                Map.Entry entry = (Map.Entry) i.next();
                AttrGroupHolder value = (AttrGroupHolder) entry.getValue();
                if (maxOldOrder < value.getOrder()) {
                    maxOldOrder = value.getOrder();
                }
            }
            order = maxOldOrder + 1;
            i = attrGroups.iterator();
            while (i.hasNext()) {
                AttrGroup attrGroup = (AttrGroup) i.next();
                int iAttrGroupId = attrGroup.getId();
                AttrGroupHolder attrGroupHolder = null;
                if (hmAttrGroupHolder.containsKey(iAttrGroupId + "")) {
                    attrGroupHolder = (AttrGroupHolder) hmAttrGroupHolder.get(iAttrGroupId + "");
                    // A group that already has a holder keeps its order. Only its viewable flag
                    // changes, to whatever CtgView.getMaxViewable picks from the old and new
                    // flags.
                    attrGroupHolder.setViewable(CtgView.getMaxViewable(cViewable, attrGroupHolder.getViewable()));
                } else {
                    attrGroupHolder = new AttrGroupHolder(iAttrGroupId, cViewable, order);
                    // The order advances only for ids not seen before, so a re-sent group does not
                    // leave a gap.
                    order++;
                }
                hmAttrGroupHolder.put(iAttrGroupId + "", attrGroupHolder);
            }
        }
    }

    /**
     * Set the IAttrGroups according to their matched accessLevel for a given CtgSubView.
     * @param  subView
     * @param  baseGroups  reference attrGroups
     * @param  accessLevels  accessLevel char for each element in baseGroups
     */
    @Override
    public void setAttributeGroups(CtgSubView subView, IAttrGroup[] baseGroups, char[] accessLevels) {
        // use the subView that is passed-in
        if ( subView.getType() == CatalogViewEnum.ITEM_LOCATION_ENUM && subView.getId() != 0 )
            setAvailabilityForLocationHierarchy(subView.getId(), true);
        HashMap hmCurWflStepViews = getViews();
        if (null == hmCurWflStepViews) hmCurWflStepViews = new HashMap();

        //Get the CtgView.
        String curStepViewkey = getStepViewKey(subView);
        ICtgView curView = (ICtgView) hmCurWflStepViews.get(curStepViewkey);
        //create or clear the hmAttrGroupHolder
        HashMap<String, AttrGroupHolder> hmAttrGroupHolder = null;
        if (null == curView) {
            hmAttrGroupHolder = new HashMap<String, AttrGroupHolder>();
            curView = new CtgView(getViewId(), getName() + "__" + getWorkflow().getName(), subView, null, hmAttrGroupHolder, this, false);
        } else {
            hmAttrGroupHolder = curView.getHmAttrGroupHolder();
            // Clearing the holder map makes this overload replace the sub-view's groups, unlike
            // the private overload, which merges. Every order is renumbered from 0 in baseGroups
            // order.
            hmAttrGroupHolder.clear();
        }
        // fill the hmAttrGroupHolders by sequence
        int order = 0;
        int i = 0;
        for (IAttrGroup eleAttrGrp : baseGroups) {
            int iAttrGroupId = eleAttrGrp.getId();
            // accessLevels is read by the same index as baseGroups, so it must be at least as long
            // as baseGroups. Otherwise an ArrayIndexOutOfBoundsException is thrown after the
            // holder map has already been cleared.
            AttrGroupHolder attrGroupHolder = new AttrGroupHolder(iAttrGroupId, accessLevels[i], order);
            hmAttrGroupHolder.put(iAttrGroupId + "", attrGroupHolder);
            order++;
            i++;
        }

        //set the views
        hmCurWflStepViews.put(curStepViewkey, curView);
        setViews(hmCurWflStepViews);

        // reset all of cached attr group lists
        resetAttrGroupCaches(subView, baseGroups, accessLevels);
    }

    /**
     * Clear and repopulate all of the internal attribute groups lists.
     * @param  subView
     * @param  baseGroups
     * @param  accessLevels
     */
    private void resetAttrGroupCaches(CtgSubView subView, IAttrGroup[] baseGroups, char[] accessLevels) {
        //Clear out all attrGroup and attr Node storages, to keep them consistent
        if (m_alAttrGroups != null) m_alAttrGroups.clear();
        if (m_alRequiredAttrGroups != null) m_alRequiredAttrGroups.clear();
        if (m_alEditableAttrGroups != null) m_alEditableAttrGroups.clear();
        if (m_alViewableAttrGroups != null) m_alViewableAttrGroups.clear();
        //Select out the attr groups according to accessLevel
        ArrayList<IAttrGroup> requiredGroups = selectGroups(baseGroups, accessLevels, 'R');
        ArrayList<IAttrGroup> editableGroups = selectGroups(baseGroups, accessLevels, 'E');
        // The elements of baseGroups must be AttrGroup instances, because _setAttributeGroups
        // casts each one to AttrGroup.
        setRequiredAttributeGroups(requiredGroups);
        setEditableAttributeGroups(editableGroups);
        setViewableAttributeGroups(selectGroups(baseGroups, accessLevels, 'V'));
        // Adding to requiredGroups here does not change m_alRequiredAttrGroups, because
        // _setAttributeGroups copied it into a new list at 379. The flat m_alAttrGroups list
        // therefore holds the required and editable groups only; viewable-only groups are left
        // out.
        requiredGroups.addAll(editableGroups);
        setAttributeGroups(requiredGroups);
        // Node and node-id lists come from the groups, so they are dropped rather than left
        // describing the old groups.
        m_alNodes = null;
        m_alRequiredNodes = null;
        m_alEditableNodes = null;
        m_alViewableNodes = null;

        m_alNodeIds = null;
        m_alRequiredNodeIds = null;
        m_alEditableNodeIds = null;
        m_alViewableNodeIds = null;

        m_hmEditableNodesBySubView = null;
        m_hmViewableNodesBySubView = null;
        m_hmRequiredNodesBySubView = null;
    }

    /**
     * Select attrGroups according to their match AccessLevel(viewable, editable, required).
     * @param baseGroups - all the attrGroup references
     * @param accessLevels - matched 'viewable', 'editable', 'required' char for each element in baseGroups
     * @param accessLevel  - one of char values('V', 'E', 'R')
     * @return the selected attrGroups according to accessLevel
     */
    private ArrayList selectGroups(IAttrGroup[] baseGroups, char[] accessLevels, char accessLevel) {
        ArrayList<IAttrGroup> result = new ArrayList<IAttrGroup>();

        int i = 0;
        // The loop runs over accessLevels and indexes baseGroups by position. Levels other than
        // the one requested are skipped, and any char besides 'V', 'E' or 'R' never matches.
        for (char level : accessLevels) {
            if (level == accessLevel) result.add(baseGroups[i]);
            i++;
        }
        return result;
    }

    /**
     * Gets the availability of the given location hierarchy for this step.
     * @param locHierId - The location hierarchy id.
     * @return 'true' if the given location is available for editing, 'false' if not.
     */
    @Override
    public boolean getAvailabilityForLocationHierarchy(int locHierId) {
        if (null == m_hmLocHierarchyAvailabilities) m_hmLocHierarchyAvailabilities = new HashMap();
        String sAvailable = (String) m_hmLocHierarchyAvailabilities.get(locHierId + "");
        // Only the exact string "Y" counts as available. A missing key gives false.
        boolean available = ((null != sAvailable) && sAvailable.equals("Y"));
        return available;
    }

    /**
     * Set the availability of the given location hierarchy id.
     * Only applies to catalog workflows; a locHierId of 0 is ignored.
     * @param locHierId - The location hierarchy id.
     * @param available - 'true' if the location is available for editing, 'false' if not.
     */
    @Override
    public void setAvailabilityForLocationHierarchy(int locHierId, boolean available) {
        if (null == m_hmLocHierarchyAvailabilities) m_hmLocHierarchyAvailabilities = new HashMap();
        // m_wfl must be set before this call. Non-catalog workflows and locHierId 0 are ignored
        // without error. The setAttributeGroups overloads call this, so giving groups to a
        // location sub-view marks that hierarchy available.
        if ( m_wfl.getContainerType().equalsIgnoreCase(ContainerTypeEnum.CATALOG_ENUM.db) && locHierId != 0 )
                m_hmLocHierarchyAvailabilities.put(locHierId + "", available ? "Y" : "N");
    }

    /**
     * Clear the location hierarchy availabilities.
     */
    public void clearLocationHierarchyAvailabilities() {
        // Null, not an empty map, is used here. The getter and setter recreate the map on first
        // use.
        m_hmLocHierarchyAvailabilities = null;
    }

    /**
     * Set the pathname to the custom code file for this step.
     * @param scriptPath - The path name of the custom code file.
     */
    @Override
    public void setScriptPath(String scriptPath) {
        m_scriptPath = scriptPath;
    }

    /**
     * Set the notifications which should be emailed when an entity enters this step.
     * @param emails - The email addresses, as a string.
     */
    @Override
    public void setEntryNotifications(String emails) {
        m_entryNotifications = emails;
    }

    /**
     * Set the notifications which should be emailed when an entity enters this step.
     * @param emails - The email addresses, as an ArrayList.
     */
    @Override
    public void setEntryNotifications(ArrayList emails) {
        // This stores the list's toString form, such as "[one, two]", with brackets and ", "
        // separators, not a plain joined string. A null list throws NullPointerException.
        m_entryNotifications = emails.toString();
    }

    /**
     * Set the notifications which should be emailed when an entity's current date passes this step's deadline.
     * @param emails - The email addresses, as an ArrayList.
     */
    @Override
    public void setDeadlineNotifications(ArrayList emails) {
        m_deadlineNotifications = emails.toString();
    }

    /**
     * Set the notifications which should be emailed when an entity's current date passes this step's deadline.
     * @param emails - The email addresses, as a string.
     */
    @Override
    public void setDeadlineNotifications(String emails) {
        m_deadlineNotifications = emails;
    }

    @Override
    public String toString() {
        return "workflowstep '" + m_name + "' (id=" + m_id + ", viewId=" + m_iViewId + ")";
    }

    /**
     * Add an exit value to the set of exit values for this step.
     * If the specified <code>exitValue</code> already exists, it is not added again.
     *
     * @param sExitValue The exit value to add.
     *
     */
    @Override
    public void addExitValue(String sExitValue) throws AustinException {
        Set exitValues = this.getExitValues();
        if (!exitValues.contains(sExitValue)) {
            exitValues.add(sExitValue);
            this.setExitValues(exitValues);
        }
    }

    /**
     * Removes an exit value from the set of exit values for this step.
     * If the specified <code>exitValue</code> doesn't exist, nothing is changed.
     *
     * @param sExitValue The exit value to remove.
     *
     */
    public void removeExitValue(String sExitValue) throws AustinException {
        Set exitValues = this.getExitValues();
        if (exitValues.contains(sExitValue)) {
            exitValues.remove(sExitValue);
            this.setExitValues(exitValues);
        }
    }

    /**
     * Gets the set of possible next steps that correspond to the specified <code>exitValue</code>
     *
     * @param exitValue The exit value to check.
     * @return  Set The 'next steps' that correspond to the specified <code>exitValue</code>.
     */
    @Override
    public Set getNextStepsForExitValue(String exitValue) {
        Set nextSteps;
        // FIXIT never reads m_hmNextSteps. It always returns a fresh set holding only the default
        // fixit step, even if FIXIT was never registered. A null exitValue throws
        // NullPointerException here.
        if (exitValue.equals(WorkflowStepExitValueEnum.FIXIT_ENUM.db)) {
            nextSteps = new HashSet();
            nextSteps.add(Workflow.DEFAULT_FIXIT_STEP_NAME);
        } else {
            // This returns the stored set itself, so a caller that changes it changes this step's
            // routing.
            nextSteps = (Set) m_hmNextSteps.get(exitValue);
            // An unregistered exit value throws instead of returning an empty set.
            if (nextSteps == null) {
                // Passing this makes toString part of the message, so it shows the step name, id
                // and view id.
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_NO_NEXT_STEPS_FOR_EXIT, new Object[]{exitValue,
                            m_hmNextSteps, this}));
            }
        }

        return nextSteps;
    }

    /**
     * Sets the next steps for an exit value. This method replaces the existing set
     * of next steps.
     *
     * @param sExitValue The exit value for which to change the next steps.
     * @param setNextStepsNames The list of next steps to register with this exit value.
     * @param bCheckNextStepsPresent If true, checks if all steps in the setNextStepsNames
     *   exist in the workflow.
     *
     */
    @Override
    public void setNextStepsForExitValue(String sExitValue, Set setNextStepsNames, boolean bCheckNextStepsPresent) throws AustinException {
        Set setExitValues = getExitValues();
        if ((null != setExitValues) && (null != setNextStepsNames)) {
            // The exit value must already be registered; setNextStepsForExitValue never adds one.
            // A null exit value set or a null next-step set goes to the exception at 586.
            if (!setExitValues.contains(sExitValue)) throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_SETNEXTSTEPSFOREXITVALUE_STEP_DOES,
                        new Object[]{this.getName(),
                        sExitValue}));
            else if (bCheckNextStepsPresent) {
                Iterator it = setNextStepsNames.iterator();
                while (it.hasNext()) {
                    String nextStepName = (String) it.next();
                    IWorkflowStep nextStep = this.getWorkflow().getStep(nextStepName);
                    if (null == nextStep) {
                        throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_STEP_DISPLAY_VALUE,
                                    new Object[]{this.getName(), this.getDisplayName(), sExitValue,
                                    this.getWorkflow().getOuterSteps(),
                                    nextStepName}));
                    }
                }
            }
            // All names are checked before anything is stored, so a failed check leaves the old
            // mapping in place. The caller's set is stored as given, not copied.
            m_hmNextSteps.put(sExitValue, setNextStepsNames);
        } else {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_SETNEXTSTEPSFOREXITVALUE_STEP_CALLED,
                        new Object[]{this.getName(),
                        sExitValue, setNextStepsNames}));
        }
    }

    /**
     * Add a next step to an existing workflow step exit value.
     *
     * @param sExitValue The workflow step exit value. If this exit value doesn't exist, it is added to this step.
     * @param sNextStepName The name of the 'next step' corresponding to this exit value.
     * @param bCheckNextStepPresent If true, checks if the step sNextStepName exists.
     *
     */
    @Override
    public void addNextStep(String sExitValue, String sNextStepName, boolean bCheckNextStepPresent) throws AustinException {
        // first add the exit value if it's not already in the list; a new exit value starts with an empty next step set
        this.addExitValue(sExitValue);
        // The exit value has already been added at this point. If the check then throws, the step
        // keeps the new exit value with an empty next-step set.
        if (bCheckNextStepPresent) {
            IWorkflowStep nextStep = this.getWorkflow().getStep(sNextStepName);
            if (null == nextStep) {
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_STEP_WITH_NAME_NOT,
                            new Object[]{
                            sNextStepName}));
            }
        }
        // add the next step for "sExitValue".
        Set setNextSteps = (Set) m_hmNextSteps.get(sExitValue);
        if (!setNextSteps.contains(sNextStepName)) {
            setNextSteps.add(sNextStepName);
        }
    }

    /**
     * Reports whether this step *must* have a timeout exit value.
     *
     * @return <code>true</code> if the step *must* have a timeout exit value.
     *   <code>false</code> it it <em>cannot</em> have a timeout exit value or it
     *   <em>can</em> optionally have one.
     */
    protected boolean mustHaveTimeoutExitValue() {
        // getTimeoutExitValueStatus is compared with "must", "can" and "cannot". Any other value
        // makes all three checks false, and null throws NullPointerException.
        return (getTimeoutExitValueStatus().equals("must") ? true : false);
    }

    /**
     * Reports whether this step <em>can</em> have a timeout exit value.
     * @return <code>true</code> if the step <em>can</em> have a timeout exit value.
     *   <code>false</code> it it <em>cannot</em> have a timeout exit value or it <strong>must</strong>
     *   have one.
     */
    protected boolean canHaveTimeoutExitValue() {
        return (getTimeoutExitValueStatus().equals("can") ? true : false);
    }

    /**
     * Reports whether this step <em>cannot</em> have a timeout exit value.
     *
     * @return <code>true</code> if the step <em>cannot</em> have a timeout exit value.
     *   <code>false</code> it it <em>can</em> optionally have a timeout exit value or it <strong>must</strong>
     *   have one.
     */
    protected boolean cannotHaveTimeoutExitValue() {
        return (getTimeoutExitValueStatus().equals("cannot") ? true : false);
    }

    /**
     * Replaces the existing exit values with the new set of exit values.
     * Note: if this step must have exit "timeout", it is added automatically.
     * Next steps of exit values that are kept are preserved.
     *
     * @param requestedExitValues The complete set of exit values requested for this step.
     */
    @Override
    public void setExitValues(Set requestedExitValues) throws AustinException {
        // Copying keeps the caller's set from gaining the timeout value.
        HashSet setExitValues = new HashSet(requestedExitValues);
        if (mustHaveTimeoutExitValue()) setExitValues.add(WorkflowStepExitValueEnum.TIMEOUT_ENUM.db);
        HashMap hmNewNextSteps = new HashMap();
        Iterator i = setExitValues.iterator();
        while (i.hasNext()) {
            String sExitValue = (String) i.next();
            // Exit values that are kept keep their existing next-step set object. New ones get an
            // empty set. Dropped ones lose their next steps. For example, {ok→{A}, fail→{B}} with
            // request {ok, retry} gives {ok→{A}, retry→{}}, plus an empty timeout entry when one
            // is required.
            Set nextSteps = (Set) m_hmNextSteps.get(sExitValue);
            if (null == nextSteps) nextSteps = new HashSet();
            hmNewNextSteps.put(sExitValue, nextSteps);
        }
        // Replacing the whole map is what removes exit values that were not requested.
        m_hmNextSteps = hmNewNextSteps;
    }
    
	/*
	 *  Return a hashmap that has as a key the location ID and value is a HashSet, 
	 *  where the HashSet contains the location attribute node IDs. 
	 */
	@Override
	public HashMap getLocAttrNodeIdMap() {
		// will be returned
		HashMap hmLocIdToNodeList = new HashMap(); 
		HashMap locIds = getLocationHierarchyAvailabilities();
		if (locIds != null) {
			Iterator i = locIds.keySet().iterator();
			while(i.hasNext()) {
				String locIdStr = (String)i.next();
				// Keys are written as int + "", so parseInt reverses them. Every key is used,
				// including hierarchies stored as "N", because the value is never checked.
				int locId = Integer.parseInt(locIdStr);
				ArrayList locGrps = this.getLocAttrGrps(locId);
				ArrayList locNodeIds = (new AttrGroupDataGatherer()).getNodes(locGrps);
				HashSet hsLocIds = new HashSet(locNodeIds.size());
				hsLocIds.addAll(locNodeIds);
				hmLocIdToNodeList.put(locIdStr, hsLocIds);
			}	
		}
		return hmLocIdToNodeList;
	}
	
	/*
	 *  Return ArrayList of the editable and required attr groups of the
	 *  location sub view with the location ID 'locId', without duplicates. 
	 */
	@Override
	public ArrayList getLocAttrGrps(int locId) {
		// The HashSet drops a group that is both editable and required, but the result order is
		// not defined.
		HashSet hsLocIds = new HashSet();
		hsLocIds.addAll(this.getEditableAttributeGroups(new CtgSubView(CatalogViewEnum.ITEM_LOCATION_ENUM, locId)));
		hsLocIds.addAll(this.getRequiredAttributeGroups(new CtgSubView(CatalogViewEnum.ITEM_LOCATION_ENUM, locId)));
		ArrayList locIds = new ArrayList(hsLocIds.size());
		locIds.addAll(hsLocIds);
		return locIds;
	}

	/*
	 *  Return ArrayList of the editable and required attr groups of the
	 *  non-location sub views. 
	 */
	@Override
	public ArrayList getNonLocAttrGrps() {
		
		// Unlike getLocAttrGrps, this list is not de-duplicated, and it never includes
		// viewable-only groups.
		ArrayList thisIds = new ArrayList();		
		// get non-location editable attr groups
		thisIds.addAll(this.getEditableAttributeGroups(new CtgSubView(CatalogViewEnum.ITEM_EDIT_ENUM)));
		thisIds.addAll(this.getEditableAttributeGroups(new CtgSubView(CatalogViewEnum.BULK_EDIT_ENUM)));
		thisIds.addAll(this.getEditableAttributeGroups(new CtgSubView(CatalogViewEnum.ITEM_POPUP_ENUM)));
		thisIds.addAll(this.getEditableAttributeGroups(new CtgSubView(CatalogViewEnum.CATEGORY_EDIT_ENUM)));
		thisIds.addAll(this.getEditableAttributeGroups(new CtgSubView(CatalogViewEnum.CATEGORY_BULK_EDIT_ENUM)));
		// get non-location required attr groups
		thisIds.addAll(this.getRequiredAttributeGroups(new CtgSubView(CatalogViewEnum.ITEM_EDIT_ENUM)));
		thisIds.addAll(this.getRequiredAttributeGroups(new CtgSubView(CatalogViewEnum.BULK_EDIT_ENUM)));
		thisIds.addAll(this.getRequiredAttributeGroups(new CtgSubView(CatalogViewEnum.ITEM_POPUP_ENUM)));
		thisIds.addAll(this.getRequiredAttributeGroups(new CtgSubView(CatalogViewEnum.CATEGORY_EDIT_ENUM) ));
		thisIds.addAll(this.getRequiredAttributeGroups(new CtgSubView(CatalogViewEnum.CATEGORY_BULK_EDIT_ENUM)));
		return thisIds;
	}
	
	/*
	 *  Return ArrayList of node IDs of the attr groups of the
	 *  non-location sub views. 
	 */
	@Override
	public ArrayList getNonLocAttrNodeIds() {
		
		ArrayList thisIds = new AttrGroupDataGatherer().getNodes(this.getNonLocAttrGrps());
		return thisIds;
	}
	
	/*
	 *  Check that every id of the source collection is contained in the target collection.
	 */
	private boolean validateTargetAgainstSrc(Collection sourceSet, Collection targetSet) {
		
		boolean allFound = true;
		
		Iterator thisIditer = sourceSet.iterator();
		// all ids in the source set must exist in the target set
		while (thisIditer.hasNext()) {
			// Matching uses the target's contains, so it relies on equals. An empty source gives
			// true.
			if (!targetSet.contains(thisIditer.next())) {
				allFound = false;
				break;
			}	    	  
		}
		
		return allFound;
	}
}
