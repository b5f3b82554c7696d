package com.ibm.ccd.workflow.common.steps;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.CatalogViewEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepExitValueEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.content.common.CtgView;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.common.AttrGroupHolder;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import com.ibm.ccd.workflow.common.Workflow;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Default base implementation of the IWorkflowStep interface.
 * Concrete steps override the methods whose behaviour they need to change.
 *
 */

public abstract class AbstractStep implements IWorkflowStep
{
    /**
     * Stays null until a workflow is assigned. getHashMapOfAttrGroupIdsToViewable and
     * doesEndStepNeedSerialize dereference it.
     */
    private IWorkflow m_wfl = null;
    private int m_id = Checks.STEP_ID_DEFAULT_VALUE;

    /*
     * Deletes the collaboration area entries with the given ids from every
     * step path other than the given one, in batches of 1000 ids.
     */
    public static void makeUnique(ICollaborationArea ca, int[] entryIds, IStepAtPath stepAtPath) throws AustinException
    {
        // i counts the ids in the current batch and resets to 0 after each batch of 1000 is run.
        // It also decides whether a comma is needed before the next id.
        int i =0;
        StringBuffer buf = new StringBuffer();
        for (int j = 0; j < entryIds.length; j++)
        {
            int entryId = entryIds[j];
            String comma = (i==0) ? "" : ",";
            buf.append(comma + entryId);
            i++;
            if (i == 1000)
            {
                i=0;
                String query = "\nDELETE FROM TWFL_CAE_COLL_AREA_ENTRY " +
                               "\nWHERE CAE_CMP_ID = " + ca.getCompanyId() +
                               "\n  AND CAE_CA_ID = " + ca.getId() +
                               "\n  AND CAE_STEP_PATH_ID != " + stepAtPath.getPathDb().getId() +
                               "\n  AND CAE_ENTRY_ID IN (" + buf +")";
                IDBContext idbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
                idbContext.executeUpdate(query);
                // This starts a new IN list. Without the reset, the ids already deleted would be
                // resent in the next batch.
                buf = new StringBuffer();
            }
        }

        // This runs the remaining ids when the count is not a multiple of 1000. An empty entryIds
        // issues no query.
        if (i > 0)
        {
            String query = "\nDELETE FROM TWFL_CAE_COLL_AREA_ENTRY " +
                           "\nWHERE CAE_CMP_ID = " + ca.getCompanyId() +
                           "\n  AND CAE_CA_ID = " + ca.getId() +
                           "\n  AND CAE_STEP_PATH_ID != " + stepAtPath.getPathDb().getId() +
                           "\n  AND CAE_ENTRY_ID IN (" + buf +")";
            IDBContext idbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
            idbContext.executeUpdate(query);
        }
    }

    /*
     * Deletes the collaboration area entries with the given ids from the other
     * step paths within the same workflow nest, in batches of 1000 ids.
     */
    public static void makeUniqueInWorkflowNest(ICollaborationArea ca, int[] entryIds, IStepAtPath stepAtPath)
    throws AustinException
    {
    	// A null ca or stepAtPath is rejected before any delete runs. A null entryIds is not
    	// checked.
    	if(ca == null || stepAtPath == null)
    	{
    		throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                    ResourceList.WORKFLOW_ERROR_NULL_CA_OR_STEPATPATH, new Object[] { ca, stepAtPath }));
    	}
    	
        int i = 0;
        // The entry ids are sent in IN lists of at most 1000. For example, 2500 ids give deletes
        // of 1000, 1000 and 500 ids.
        stepAtPath.getRootWorkflowId();
        
        StringBuffer buf = new StringBuffer();
        IDBContext idbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
        for (int j = 0; j < entryIds.length; j++)
        {
            int entryId = entryIds[j];
            String comma = (i==0) ? "" : ",";
            buf.append(comma + entryId);
            i++;
            
            if (i == 1000)
            {
                i=0;
                String query = "\nDELETE FROM TWFL_CAE_COLL_AREA_ENTRY " +
                		       "\nWHERE CAE_CMP_ID = " + ca.getCompanyId() +
                               "\n AND CAE_CA_ID = " + ca.getId() +
                               "\n AND CAE_STEP_PATH_ID != " + stepAtPath.getId()+
                               "\n AND CAE_ENTRY_ID IN (" + buf +")" +
                               "\n AND CAE_STEP_PATH_ID in " +
                               "\n (select s1.spt_id from spt s1, spt s2 "+
                               "\n where cae_step_path_id = s1.spt_id " +
                               "\n and cae_step_path_id = s1.spt_id " +
                               "\n and s1.spt_root_wfl_id = "+stepAtPath.getRootWorkflowId()+
                               "\n and ( (s1.spt_leaf_wfl_id = "+stepAtPath.getWorkflowId()+
                               "\n ) or (s2.spt_root_wfl_id = "+stepAtPath.getWorkflowId()+
                                   "\n and s2.spt_leaf_wfl_id = s1.spt_leaf_wfl_id) )" +
                               "\n )";
                
                idbContext.executeUpdate(query);
                buf = new StringBuffer();
            }
        }
        
        // This runs the last partial batch. An empty entryIds runs no delete at all.
        if (i > 0)
        {
            String query = "\nDELETE FROM TWFL_CAE_COLL_AREA_ENTRY " +
            			   "\nWHERE CAE_CMP_ID = " + ca.getCompanyId() +
                           "\n AND CAE_CA_ID = " + ca.getId() +
                           "\n AND CAE_STEP_PATH_ID != " + stepAtPath.getId() +
                           "\n AND CAE_ENTRY_ID IN (" + buf +")" +
                           "\n AND CAE_STEP_PATH_ID in " +
                           "\n (select s1.spt_id from spt s1, spt s2 "+
                           "\n where cae_step_path_id = s1.spt_id " +
                           "\n and cae_step_path_id = s1.spt_id " +
                           "\n and s1.spt_root_wfl_id = "+stepAtPath.getRootWorkflowId()+
                           "\n and ( (s1.spt_leaf_wfl_id = "+stepAtPath.getWorkflowId()+
                           "\n ) or (s2.spt_root_wfl_id = "+stepAtPath.getWorkflowId()+
                               "\n and s2.spt_leaf_wfl_id = s1.spt_leaf_wfl_id) )" +
                           "\n )";
            idbContext.executeUpdate(query);
        }
        return;
    }
    
    @Override
    public String getDisplayName()
    {
        return getStepDisplayName(getName());
    }

    public static String getStepDisplayName(String displayName)
    {
        AustinContext ctx = AustinContext.getCurrentContext();

        // Only the four default step names are replaced by localized messages. Any other name,
        // including null, is returned unchanged.
        if (Workflow.DEFAULT_INITIAL_STEP_NAME.equals(displayName)) // initiation
        {
            displayName = ctx.getMessage(ResourceList.WORKFLOW_INFO_INITIAL);
        }
        else if (Workflow.DEFAULT_SUCCESS_STEP_NAME.equals(displayName)) // success
        {
            displayName = ctx.getMessage(ResourceList.WORKFLOW_INFO_SUCCESS);
        }
        else if (Workflow.DEFAULT_FAILURE_STEP_NAME.equals(displayName)) // failure
        {
            displayName = ctx.getMessage(ResourceList.WORKFLOW_INFO_FAILURE);
        }
        else if (Workflow.DEFAULT_FIXIT_STEP_NAME.equals(displayName)) // fixit
        {
            displayName = ctx.getMessage(ResourceList.WORKFLOW_INFO_FIXIT);
        }
        return displayName;
    }

    @Override
    public void getHashMapsOfAttrGroupsFromStepViews(HashMap hmAttrGroupsRequired, HashMap hmAttrGroupsEditable,
        HashMap hmAttrGroupsViewable)
    {
        String[][] idNameStr = QueryExec.getAllAttrGroups(ThreadResource.getResourceForCurrentThread().getDBContext(),
            AustinContext.getCurrentContext().getCompanyId());
        HashMap hmAttrIdNames = new HashMap(idNameStr.length);
        for (int i = 0; i < idNameStr.length; i++)
        {
            hmAttrIdNames.put(idNameStr[i][0], idNameStr[i][1]);
        }
        // A null argument is replaced by a local map. That category's results are then dropped
        // instead of raising a NullPointerException.
        if (null == hmAttrGroupsRequired)
        {
            hmAttrGroupsRequired = new HashMap();
        }
        if (null == hmAttrGroupsEditable)
        {
            hmAttrGroupsEditable = new HashMap();
        }
        if (null == hmAttrGroupsViewable)
        {
            hmAttrGroupsViewable = new HashMap();
        }
        
        HashMap/* <String,String> */hmAttrGroupIdToViewable =  getHashMapOfAttrGroupIdsToViewable();
        Iterator attrGroupIter = hmAttrGroupIdToViewable.entrySet().iterator();
        while (attrGroupIter.hasNext())
        {
            Map.Entry entry = (Map.Entry) attrGroupIter.next();
            String key = (String) entry.getKey(); // attr group id
            // (attrgroupname (required/editable/viewable))
            String value = (String) entry.getValue(); // viewable E/R/V
            String attrName = (String) hmAttrIdNames.get(key);
            // The key joins the group name and its flag. For example, group 12 named Price and
            // editable gives "Price (E)" mapped to "12". An id missing from hmAttrIdNames gives
            // the name "null".
            String attr_group_name = attrName + " (" + value + ")";
            String attr_group_val = key;

            // Each flag is one character, as built in getHashMapOfAttrGroupIdsToViewable. Flags
            // other than E, V or R are ignored.
            switch (value.charAt(0))
            {
                case 'E':
                    hmAttrGroupsEditable.put(attr_group_name, attr_group_val);
                    break;

                case 'V':
                    hmAttrGroupsViewable.put(attr_group_name, attr_group_val);
                    break;

                case 'R':
                    hmAttrGroupsRequired.put(attr_group_name, attr_group_val);
                    break;
            }
        }
    }
    
    @Override
    public void getArrayListsOfAttrGroupsFromStepViews(ArrayList alRequiredAttrGroups, 
    												   ArrayList alEditableAtrrGroups,
													   ArrayList alViewableAtrrGroups)
    {
        // As in getHashMapsOfAttrGroupsFromStepViews, a null list becomes a local list whose
        // results the caller never sees.
        if (null == alRequiredAttrGroups)
        {
        	alRequiredAttrGroups = new ArrayList();
        }
        if (null == alEditableAtrrGroups)
        {
        	alEditableAtrrGroups = new ArrayList();
        }
        if (null == alViewableAtrrGroups)
        {
        	alViewableAtrrGroups = new ArrayList();
        }
        
        HashMap/* <String,String> */hmAttrGroupIdToViewable =  getHashMapOfAttrGroupIdsToViewable();
        Iterator attrGroupIter = hmAttrGroupIdToViewable.entrySet().iterator();
        
        while (attrGroupIter.hasNext())
        {
            Map.Entry entry = (Map.Entry) attrGroupIter.next();
            String key = (String) entry.getKey(); // attr group id
            // (attrgroupname (required/editable/viewable))
            String value = (String) entry.getValue(); // viewable E/R/V
            String attr_group_val = key;
            
            int iAttrGroupId = -1;
            IAttrGroup attrGroup = null;
            switch (value.charAt(0))
            {
                case 'E':
                	// The map key is the id as a decimal string, so it parses back to the int id.
                	iAttrGroupId = Integer.parseInt(attr_group_val);
                	attrGroup = new AttrGroupDataGatherer().getById(iAttrGroupId);
                    alEditableAtrrGroups.add(attrGroup);
                    break;

                case 'V':
                	iAttrGroupId = Integer.parseInt(attr_group_val);
                	attrGroup = new AttrGroupDataGatherer().getById(iAttrGroupId);
                    alViewableAtrrGroups.add(attrGroup);
                    break;

                case 'R':
                	iAttrGroupId = Integer.parseInt(attr_group_val);
                	attrGroup = new AttrGroupDataGatherer().getById(iAttrGroupId);
                    alRequiredAttrGroups.add(attrGroup);
                    break;
            }
        }
    }
    

    /**
     * Collects the attribute groups of all views of this step into a
     * HashMap&lt;String, String&gt; whose key is the attribute group id and whose
     * value is the viewable flag. When a group appears in several views, the
     * flag chosen by CtgView.getMaxViewable is kept. Views that do not fit the
     * workflow's container type are skipped.
     */
    private HashMap getHashMapOfAttrGroupIdsToViewable()
    {
        HashMap/* <String,String> */hmCurWflStepViews = getViews();
        HashMap/* <String,String> */hmAttrGroupIdToViewable = new HashMap();
        if (null != hmCurWflStepViews)
        {
            // m_wfl must be set before this is called. A container that is neither a catalog nor a
            // category tree gets no view filtering.
            String container = m_wfl.getContainerType();
            /* container is hierarchy or catalog */
            boolean isCatalog = false;
            boolean isHierarchy = false;
            if (ContainerTypeEnum.CATALOG_ENUM.db.equals(container))
            {
                isCatalog = true;
            }
            else if (ContainerTypeEnum.CATEGORY_TREE_ENUM.db.equals(container))
            {
                isHierarchy = true;
            }

            Iterator viewIter = hmCurWflStepViews.entrySet().iterator();
            while (viewIter.hasNext())
            {
                Map.Entry entry1 = (Map.Entry) viewIter.next();
                String key = (String) entry1.getKey();
                ICtgView value = (ICtgView) entry1.getValue();
                // Null view entries are skipped. A null view map yields an empty result.
                if (null != value)
                {
                    /* skip category edit views on catalogs and item views on hierarchies */

                    CatalogViewEnum ctgType = value.getSubView().getType();
                    if (!(isCatalog && ctgType != null && 
                            (ctgType == CatalogViewEnum.CATEGORY_EDIT_ENUM || ctgType == CatalogViewEnum.CATEGORY_BULK_EDIT_ENUM 
                            )) 
                        && 
                        !(isHierarchy && ctgType != null && 
                            (ctgType == CatalogViewEnum.ITEM_EDIT_ENUM || ctgType == CatalogViewEnum.ITEM_POPUP_ENUM 
                                    || ctgType == CatalogViewEnum.BULK_EDIT_ENUM || ctgType == CatalogViewEnum.ITEM_LOCATION_ENUM 
                                    )))
                    {
                        HashMap hmAttrGroupHolder = value.getHmAttrGroupHolder();
                        Iterator holderIter = hmAttrGroupHolder.entrySet().iterator();
                        while (holderIter.hasNext())
                        {
                            Map.Entry entry2 = (Map.Entry) holderIter.next();
                            AttrGroupHolder holder = (AttrGroupHolder) entry2.getValue();
                            char cViewable = holder.getViewable();
                            int attrGroupId = holder.getAttrGroupId();
                            // Ids are keyed as decimal strings, so group 12 is stored under "12".
                            // When several views share a group, CtgView.getMaxViewable picks the
                            // flag that is kept.
                            if (hmAttrGroupIdToViewable.containsKey(attrGroupId+""))
                            {
                                String oldViewable = (String) hmAttrGroupIdToViewable.get(attrGroupId+"");
                                String newViewable = CtgView.getMaxViewable(oldViewable.charAt(0), cViewable)+"";
                                hmAttrGroupIdToViewable.put(attrGroupId+"", newViewable);
                            }
                            else
                            {
                                hmAttrGroupIdToViewable.put(attrGroupId+"", cViewable+"");
                            }
                        }
                    }
                }
            }
        }
        return hmAttrGroupIdToViewable;

    }

    /*
     * To get the exit vals in a sorted order but we have to make sure that
     * the DONE exit value and the FIXIT exit value are placed on the first and
     * the last index respectively
     */
    public static String[] sortExitVals(String[] exitVals)
    {

        // Arrays.asList writes through to exitVals, so the swaps below also reorder the caller's
        // array, while each swap returns a fresh copy that the later sorts act on. When neither
        // DONE nor FIXIT is present, the caller's own array is sorted in place. An empty array is
        // returned unchanged.
        List list = Arrays.asList(exitVals);
        if (list.contains(WorkflowStepExitValueEnum.DONE_ENUM.db))
        {
            int index1 = list.indexOf(WorkflowStepExitValueEnum.DONE_ENUM.db);
            exitVals = swapExitVal(list, index1, 0, WorkflowStepExitValueEnum.DONE_ENUM.db);
        }
        if (list.contains(WorkflowStepExitValueEnum.FIXIT_ENUM.db))
        {
            int index1 = list.indexOf(WorkflowStepExitValueEnum.FIXIT_ENUM.db);
            int index2 = exitVals.length - 1;
            exitVals = swapExitVal(list, index1, index2, WorkflowStepExitValueEnum.FIXIT_ENUM.db);
        }
        // Example with DONE and FIXIT: [x, FIXIT, a, DONE] becomes [DONE, FIXIT, a, x], then
        // [DONE, x, a, FIXIT], then the middle is sorted to [DONE, a, x, FIXIT]. Only the first
        // occurrence of each value is moved.
        if (list.contains(WorkflowStepExitValueEnum.DONE_ENUM.db)
            && list.contains(WorkflowStepExitValueEnum.FIXIT_ENUM.db))
        {
            Arrays.sort(exitVals, 1, (exitVals.length - 1), String.CASE_INSENSITIVE_ORDER);
        }
        else
        {
            if (list.contains(WorkflowStepExitValueEnum.DONE_ENUM.db))
            {
                Arrays.sort(exitVals, 1, exitVals.length, String.CASE_INSENSITIVE_ORDER);
            }
            else if (list.contains(WorkflowStepExitValueEnum.FIXIT_ENUM.db))
            {
                Arrays.sort(exitVals, 0, (exitVals.length - 1), String.CASE_INSENSITIVE_ORDER);
            }
            else
            {
                Arrays.sort(exitVals, String.CASE_INSENSITIVE_ORDER);
            }
        }

        return exitVals;
    }

    private static String[] swapExitVal(List list, int index1, int index2, String exitVal)
    {
        // The value at index2 moves to index1 before exitVal takes index2. Reversing these two
        // lines would lose that value.
        list.set(index1, list.get(index2));

        list.set(index2, exitVal);
        // The returned array is a snapshot of the list, not the list's backing array.
        String [] exitVals = (String[]) list.toArray(new String[0]);
    	return exitVals;
    }

    /**
     * Returns true if the successor of the current step is a merge or condenser step.
     */
    @Override
    public boolean doesEndStepNeedSerialize()
    {
    	// This looks up the successor by m_id, which stays at Checks.STEP_ID_DEFAULT_VALUE until
    	// an id is assigned.
    	return m_wfl.isDestMergeOrCondenserStep(m_id);
    }
}
