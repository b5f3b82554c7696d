/*
 * Implements the workflow manager: thin wrappers create, fetch and delete workflows and
 * collaboration areas, while collaboration-area lookups go through four per-instance maps (by id,
 * by name, by destination container and by source container). These maps are filled on a cache
 * miss and emptied by clearCollaborationAreaCache or uncacheCollaborationArea. Permission checks
 * load a user's role names once, then scan a list of WorkflowPerformer entries with OR logic.
 * Listing methods build SQL against the workflow and collaboration-area tables for one company.
 * Events are saved under a shared workflow lock; the synchronous variant commits, reopens a
 * transaction, then polls the event status until it finishes or times out.
 */
package com.ibm.ccd.workflow.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.db.String2DProcessor;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.enums.gen.WorkflowEventStatusEnum;
import com.ibm.ccd.common.enums.gen.WorkflowPerformerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.docstore.interfaces.IDocStoreMgr;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.workflow.dbutils.DataAccessForStatus;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowEvent;
import com.ibm.ccd.workflow.interfaces.IWorkflowMgr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

/**
 * Implementation of IWorkflowMgr
 */
public class WorkflowMgr implements IWorkflowMgr 
{
    public static final String copyright =
        "IBM Confidential OCO Source Materials, 5725-E59. " +
        "Copyright IBM Corp. 2000, 2020 " +
        "All Rights Reserved. " +
        "The source code for this program is not published " +
        "or otherwise divested of its trade secrets, " +
        "irrespective of what has been deposited with the U.S. " +
        "Copyright Office.";

    static Logger m_logger = Logger.getLogger(WorkflowMgr.class.getName());

    /**
     * The following hashmaps are bound to this object and therefore
     * pertain to a single context.
     */
    private HashMap m_hmSrcContainerIdType = new HashMap();
    /**
     * Unlike the source-container map above, which holds the whole array of areas sharing one
     * source, this map holds a single area per destination container. Its key is built with the
     * expression getType() + getId(), the same expression getCollaborationAreaByContainer uses, so
     * the two must change together.
     */
    private HashMap m_hmDstContainerIdType = new HashMap();
    /**
     * Keyed by the id turned into a String ("" + id), matching the lookup key built in
     * getCollaborationAreaById.
     */
    private HashMap m_hmCaId = new HashMap();
    /**
     * Keyed by area name; only read and written when getCollaborationAreaByName is called with
     * useCache true.
     */
    private HashMap m_hmCaName = new HashMap();

    /**
     * The interval to poll to determine if an event we wish
     * to run synchronously has completed.
     */
    private final static int SYNCHRONOUS_WF_EVENT_POLL_INTERVAL = 1000;
    /**
     * The number of times to poll to determine if an event we wish
     * to run synchronously has completed. This times SYNCHRONOUS_WF_EVENT_POLL_INTERVAL
     * will give us the maximum amount of time we will wait for the event to complete 
     * before timing out. 
     */
    private final static int SYNCHRONOUS_WF_EVENT_NUMBER_OF_POLLS = 600;
    
    @Override
    public void clearCollaborationAreaCache()
    {
        // All four maps are cleared together so that no map can return an area the others have
        // dropped.
        m_hmSrcContainerIdType.clear();
        m_hmDstContainerIdType.clear();
        m_hmCaId.clear();
        m_hmCaName.clear();
    }
    
    private void cacheCollaborationArea(ICollaborationArea ca)
    {
        // A null from a failed lookup is not stored, so the next request for it queries the
        // database again.
        if (ca == null)
            return;
        
        // Indexes one area under its destination container, id and name; the source-container map
        // is filled only by the array overload below.
        IContainer dstContainer = ca.getContainer();
        m_hmDstContainerIdType.put(dstContainer.getType() + dstContainer.getId(), ca);
        m_hmCaId.put("" + ca.getId(), ca);
        m_hmCaName.put(ca.getName(), ca);
        
    }
    
    private void cacheCollaborationArea(ICollaborationArea[] ca)
    {
        // A null or empty result is not cached, so a source container with no areas is queried
        // again on every call.
        if (ca == null || 0 == ca.length)            
            return;
        
        // The first element's source container keys the whole array, on the premise that every
        // area returned by getBySrcContainer shares that source.
        IContainer srcContainer = ca[0].getSrcContainer();
        m_hmSrcContainerIdType.put(srcContainer.getType() + srcContainer.getId(), ca);
        // Each element is also indexed on its own, so later lookups by id, name or destination
        // container hit the cache.
        for (int i=0; i<ca.length;i++)
        {
            cacheCollaborationArea(ca[i]);
        }
    }
    
    @Override
    public void uncacheCollaborationArea(ICollaborationArea ca)
    {
        if (ca == null)
            return;
        IContainer dstContainer = ca.getContainer();
        IContainer srcContainer = ca.getSrcContainer();
        m_hmDstContainerIdType.remove(dstContainer.getType() + dstContainer.getId());
        // Removing the source key drops the cached array for every area that shares that source,
        // so the next getCollaborationAreasBySrcContainer call reloads all of them.
        m_hmSrcContainerIdType.remove(srcContainer.getType() + srcContainer.getId());
        m_hmCaId.remove("" + ca.getId());
        m_hmCaName.remove(ca.getName());
    }

    /**
     * checks if the specified user name has permission on the list of users and/or roles
     * @param userName name of the user to charck
     * @param usersAndOrRoles list of instances of WorkflowPerformer
     * @return true if the specified user has at least one of the permissions
     */
    @Override
    public boolean isUserPermissioned(String userName, ArrayList usersAndOrRoles)
    {
        /*
         * Get user from the user name from the DB. GenSecScuUser class is cached at SC level.
         */
        String CACHE_KEY = "WorkflowMgr::isUserPermissioned::" + userName;
        
        AustinContext ctx = AustinContext.getCurrentContext();
        // The user record is kept in the session's short-term cache under a key built from the
        // user name.
        GenSecScuUser user = (GenSecScuUser) ctx.getSessionContext().getFromShortTermCache(CACHE_KEY);
        		
        if (user == null)
        {
        	// On a miss the user is read for the current company only, so the same name in another
        	// company is never matched.
        	user = GenSecScuUserTable.getByUserCompany(ThreadResource.getResourceForCurrentThread().getDBContext(), userName, ctx.getCompanyId());
        	ctx.getSessionContext().putInShortTermCache(CACHE_KEY, user);
        }
        
        // An unknown user gets false without any role lookup; because a null from the cache counts
        // as a miss, each call for such a name hits the database again.
        if (null == user)
            return false;
        return isUserPermissioned(user.getUserId(), user.getCompanyId(), usersAndOrRoles);
    }
    
    /**
     * checks if the specified user id and company id have permission on the 
     * list of users and/or roles
     * @param iUserId id of the user to check
     * @param iCompanyId company id of the user to check
     * @param usersAndOrRoles list of instances of WorkflowPerformer
     * @return true if the specified user has at least one of the permissions
     */
    @Override
    public boolean isUserPermissioned(int iUserId, int iCompanyId, ArrayList usersAndOrRoles)
    {
        /*
         * Define OR logic. if any condition results in a 'true', 
         * return true.
         */
        
        // get all the roles for this user at the same time to prevent 
        // a DB access for each role assigned.
        GenSecRolRole[] userRoles = AustinContext.getCurrentContext().getSecurityContext().getRolesForUser(iUserId, iCompanyId);
        // Role names are gathered into one list up front; null entries from the security context
        // are skipped.
        ArrayList al_userRoles = new ArrayList(userRoles.length);
        for (int r=0; r<userRoles.length; r++)
        {
            if (null != userRoles[r])
                al_userRoles.add(userRoles[r].getRoleName());
        }
        
        // Returns on the first match. Example: with performers [USER id 7, ROLE "Editor"], user 3
        // holding role "Editor" fails the first entry and matches the second.
        for (int i=0; i<usersAndOrRoles.size(); i++)
        {
            WorkflowPerformer performer = (WorkflowPerformer) usersAndOrRoles.get(i);
            if (null != performer)
            {
                // Performer types other than USER and ROLE, and null performers, never grant
                // permission.
                switch (performer.getType().num)
                {
                    case WorkflowPerformerTypeEnum.USER: // user performer
                        if (performer.getId() == iUserId)
                            return true;
                        break; 
                    case WorkflowPerformerTypeEnum.ROLE: // role performer
                        if (al_userRoles.contains(performer.getRoleName()))
                            return true;
                        break;
                    default:
                        break;
                }
            }
        }
        // An empty performer list, or one with no match, yields false.
        return false;
    }            

    /**
     * checks if the specified role name has permission on the given roles
     * @param roleName name of the role to chack
     * @param roles list of instances of WorkflowPerformer
     * @return true if the specified role has permission
     */
    @Override
    public boolean isRolePermissioned(String roleName, ArrayList roles)
    {
        // Matches on role name alone: the performer type is not checked, so any entry with an
        // equal role name counts. Objects.equals lets a null roleName match a performer whose role
        // name is also null.
        int rolesSize = roles.size();
        WorkflowPerformer performer = null;
        for (int i=0; i<rolesSize; i++)
        {
            performer = (WorkflowPerformer) roles.get(i);
            if (Objects.equals(performer.getRoleName(), roleName))
               return true;
        }
        return false;
    }

    /**
     * wrapper method to Workflow class constructor
     * @see Workflow#Workflow()
     */
    @Override
    public IWorkflow newWorkflow() throws AustinException
    {
        return new Workflow();
    }

    /**
     * wrapper method to Workflow class constructor, using the catalog container type
     * @see Workflow#Workflow(String, ContainerTypeEnum)
     */
    @Override
    public IWorkflow newWorkflow(String wflName) throws AustinException
    {
        // This single-argument overload always creates a workflow for the catalog container type.
        return new Workflow(wflName, ContainerTypeEnum.CATALOG_ENUM);
    }

    /**
     * wrapper method to Workflow class constructor
     * @see Workflow#Workflow(String, ContainerTypeEnum)
     */
    @Override
    public IWorkflow newWorkflow(String wflName, ContainerTypeEnum type) throws AustinException
    {
        return new Workflow(wflName, type);
    }

    /**
     * wrapper method to Workflow class instance retrieval method
     * @see Workflow#getByName(String)
     */
    @Override
    public IWorkflow getWorkflowByName(String sName)
    {
        return Workflow.getByName(sName);
    }

    /**
     * wrapper method to Workflow class instance retrieval method
     * @see Workflow#getById(int)
     */
    @Override
    public IWorkflow getWorkflowById(int iId)
    {
        return Workflow.getById(iId);
    }
    
    /**
     * wrapper method to Workflow class instance deletion method
     * @see Workflow#delByName(String)
     */
    @Override
    public void delWorkflowByName(String sName) throws AustinException
    {
        Workflow.delByName(sName);
    }

    /**
     * wrapper method to Workflow class instance deletion method
     * @see Workflow#delById(int)
     */
    @Override
    public void delWorkflowById(int iId) throws AustinException
    {
        Workflow.delById(iId);
    }

    /**
     * deletes the workflow if it has no collaboration areas and removes its scripts from the docstore
     */
    @Override
    public String cleanUpWorkflowById(int iId)
    {
        IWorkflow wfl = getWorkflowById(iId);
        boolean hasColAreasForWfl = wfl.hasCollaborationAreas();
        String sRes = "";
        AustinContext ctx = AustinContext.getCurrentContext();
        // Deletion happens only when no collaboration area uses the workflow; otherwise only the
        // "not deleted" message is returned.
        if(hasColAreasForWfl == false ){
            // Opens the transaction that the delete below runs in; commit, rollback and cleanUp
            // all act on this same thread-bound DB context.
            ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction(); 
            try {
                // The name is read before the delete because the docstore path built afterwards
                // needs it.
                String wflName = wfl.getName();            
                ctx.getWorkflowMgr().delWorkflowById(iId);                
                // The delete is committed before the docstore cleanup, so a failure while removing
                // scripts is only logged and cannot undo it; the success message stands either
                // way.
                ThreadResource.getResourceForCurrentThread().getDBContext().commit();                
                sRes = ctx.getMessage(ResourceList.WORKFLOW_INFO_WORKFLOW_DELETED_SUCCESSFULLY);
                /*
                 * clean up docstore
                 */
                try
                {
                    // wfl docstore path "/scripts/workflow/<wfl name>"
                    String wflScriptRootPath = "/scripts/workflow/" + wflName;
                    IDocStoreMgr dsm = ctx.getDocStoreMgr();
                    // Every entry under the workflow's script folder is deleted one by one;
                    // getSubTree supplies the full list.
                    String[] wflScriptTree = dsm.getSubTree(wflScriptRootPath);
                    for (int i=0; i<wflScriptTree.length; i++)
                    {
                        dsm.delete(wflScriptTree[i]);
                    }
                }
                catch (Exception e)
                {
                    m_logger.error(MessageUtils.getErrorMessage(
                            ResourceList.WORKFLOW_ERROR_EXCEPTION_CAUGHT_WHEN_CLEARING_UP_DOCSTORE_FOR_DELETED_WORKFLOW_ID,
                            new Object[]{Integer.valueOf(iId)}), e);
                }
            } 
            catch(Exception e ){
                // Reached when the delete or commit throws; the delete is rolled back and the
                // caller gets a generic error message, not the exception.
                ThreadResource.getResourceForCurrentThread().getDBContext().rollback();   
                sRes = ctx.getMessage(ResourceList.WORKFLOW_INFO_UNEXPECTED_ERROR_OCCURRED);        
                m_logger.error(MessageUtils.getErrorMessage(ResourceList.WORKFLOW_ERROR_ERROR_DELETING_WORKFLOW), e);
            } finally {
                // cleanUp runs on every path through the try, whether it succeeded or failed.
                ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();               
            }
            
        } else if(hasColAreasForWfl == true){
            sRes = ctx.getMessage(
                    ResourceList.WORKFLOW_INFO_WORKFLOW_NOT_DELETED_COLLABORATION_ASSOCIATED);
        }
        
        
        // Returns one of three localized messages: deleted, not deleted because areas exist, or
        // unexpected error.
        return sRes;
    }
    
    /**
     * wrapper method to CollaborationArea class constructor
     * @see CollaborationArea#CollaborationArea()
     */    
    @Override
    public ICollaborationArea newCollaborationArea() throws AustinException
    {
        return new CollaborationArea();
    }

    /**
     * wrapper method to CollaborationArea class constructor
     * @see CollaborationArea#CollaborationArea(String, IWorkflow, IContainer)
     */    
    @Override
    public ICollaborationArea newCollaborationArea(String sColAreaName, IWorkflow wfl, IContainer srcContainer) throws AustinException
    {
        return new CollaborationArea(sColAreaName, wfl, srcContainer);
    }

    /**
     * wrapper method to CollaborationArea class instance retrieval method
     * @see CollaborationArea#getById(int)
     */    
    @Override
    public ICollaborationArea getCollaborationAreaById(int id) throws AustinException
    {
        // try cache first
        ICollaborationArea ca = (ICollaborationArea) m_hmCaId.get("" + id);
        if (ca == null)
        {
            // On a miss the area is loaded and stored under its id, name and destination-container
            // keys.
            ca = CollaborationArea.getById(id);
            cacheCollaborationArea(ca);
        }
        return ca;
    }

    /**
     * wrapper method to CollaborationArea class instance retrieval method
     * @see CollaborationArea#getByContainer(IContainer)
     */    
    @Override
    public ICollaborationArea getCollaborationAreaByContainer(IContainer container) throws AustinException
    {
        // try cache first
        ICollaborationArea ca = (ICollaborationArea) m_hmDstContainerIdType.get(
                container.getType() + container.getId());
        if (ca == null)
        {
            // A loaded area is cached by all three single-area keys, so a later lookup by its id
            // or name also hits.
            ca = CollaborationArea.getByContainer(container);
            cacheCollaborationArea(ca);
        }
        return ca;
    }

    /**
     * wrapper method to CollaborationArea class instance retrieval method
     * @see CollaborationArea#getBySrcContainer(IContainer)
     */    
    @Override
    public ICollaborationArea[] getCollaborationAreasBySrcContainer(IContainer container) throws AustinException
    {
        // try cache first
        ICollaborationArea[] ca = (ICollaborationArea[]) m_hmSrcContainerIdType.get(
                container.getType() + container.getId());
        if (ca == null)
        {
            // The loaded array is cached under the source key and each of its elements under its
            // own keys.
            ca = CollaborationArea.getBySrcContainer(container);
            cacheCollaborationArea(ca);
        }
        return ca;
    }

    /**
     * wrapper method to CollaborationArea class instance retrieval method
     * @see CollaborationArea#getByName(String sName)
     */    
    @Override
    public ICollaborationArea getCollaborationAreaByName(String sColAreaName) throws AustinException
    {
        // Defaults to using the cache.
        return getCollaborationAreaByName(sColAreaName, true);
    }

    /**
     * wrapper method to CollaborationArea class instance retrieval method
     * @see CollaborationArea#getByName(String sName)
     */    
    @Override
    public ICollaborationArea getCollaborationAreaByName(String sColAreaName, boolean useCache) throws AustinException
    {
        ICollaborationArea ca = null;
        // With useCache false the maps are neither read nor written, so the result always comes
        // straight from CollaborationArea.getByName.
        if (useCache)
            ca = (ICollaborationArea) m_hmCaName.get(sColAreaName);
        if (ca == null)
        {
            ca = CollaborationArea.getByName(sColAreaName);
            if (useCache)
                cacheCollaborationArea(ca);    
        }
        return ca;
    }

    /**
     * Returns the workflows of the given company; non-admins only get those in the given object groups.
     */
    public static String[][] getWflAccessibleByCompany(int company_id, String delimObgIds, boolean isAdmin) throws AustinException
    {
        // delimObgIds is placed as-is inside the IN list, so the caller must pass a
        // comma-separated list of object group ids; company_id is inserted as a number.
        String GET_WFL_ACCESSIBLE_BY_COMPANY_NON_ADMIN =
            "\n" +
            "SELECT wfd_cmp_id,\n" +
            "       wfd_id,\n" +
            "       wfd_name,\n" +
            "       wfd_object_group_id\n" +
            "  FROM twfl_wfd_workflow_def\n" +
            " WHERE wfd_cmp_id = " + company_id + "\n" +
            "   AND wfd_object_group_id in (" + delimObgIds + ")";

        String GET_WFL_ACCESSIBLE_BY_COMPANY_ADMIN =
            "\n" +
            "SELECT wfd_cmp_id,\n" +
            "       wfd_id,\n" +
            "       wfd_name,\n" +
            "       wfd_object_group_id\n" +
            "  FROM twfl_wfd_workflow_def\n" +
            " WHERE wfd_cmp_id = " + company_id;

        // The admin query ignores delimObgIds and returns every workflow of the company.
        String GET_WFL_ACCESSIBLE_BY_COMPANY = isAdmin ? GET_WFL_ACCESSIBLE_BY_COMPANY_ADMIN : GET_WFL_ACCESSIBLE_BY_COMPANY_NON_ADMIN;
        // Each row holds company id, workflow id, name and object group id, in that column order.
        return ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(GET_WFL_ACCESSIBLE_BY_COMPANY);
    }    


    
    
    /**
     * @see com.ibm.ccd.workflow.interfaces.IWorkflowMgr#getAllWorkflows(int, int, String, String, String, boolean, int[])
     */
    @Override
    public String [][] getAllWorkflows(int start, int count, String filterName, String sortOrder, String delimObgIds, boolean isAdmin, int []totalCount) throws AustinException
    {
        
        AustinContext context = AustinContext.getCurrentContext();
        IDBContext dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
        
        String [][]workflows = null;
       
        int companyId = context.getCompanyId();
        // The company id is the only bound parameter of both predefined queries; filters and
        // sorting are appended as text afterwards, so each predefined query must end where a
        // further AND clause is valid.
        int [] aiParams = new int [] {companyId};
        String []asParams = new String[]{};    
        
        
        String countQry = dbContext.newQuery(QueryXML.GET_FILTERED_WORKFLOWS_COUNT, aiParams, asParams).getSQL();
        String qry = dbContext.newQuery(QueryXML.GET_FILTERED_WORKFLOWS, aiParams, asParams).getSQL();
        
        String filters ="";
        // A case-insensitive substring match on the name. Example: the filter Bob's becomes
        // LOWER(wfd_name) like '%bob''s%'.
        if( !StringUtils.isEmpty(filterName) ){
            // quotes are doubled so the filter stays inside the SQL literal
            filters = filters.concat(" AND LOWER(wfd_name) like '%" + filterName.toLowerCase().replace("'", "''") + "%' ");
        }   
        
        // Sys admin will see all the workflows as he has access to all workflows
        // Workflow admin will see all the workflows that are part of his object group
        if( !isAdmin && !StringUtils.isEmpty(delimObgIds)){
            // The object-group clause is added only for non-admins who supply ids; a non-admin
            // with an empty id list gets no object-group restriction.
            filters = filters.concat(" AND wfd_object_group_id in (" + delimObgIds + ") ");
        }
        
        String sort = " order by LOWER(wfd_name) ";        
        // Any value other than DESC (case ignored), including null or empty, sorts ascending.
        if(!StringUtils.isEmpty(sortOrder) && sortOrder.equalsIgnoreCase("DESC")) {
            sort = sort.concat(" DESC ");
        } else {
            sort = sort.concat(" ASC ");
        }
        // The count query shares the filters but not the sort or range, so totalCount holds the
        // number of all matches for paging. totalCount must have at least one element, and it is
        // left untouched when the count SQL is empty.
        if( !StringUtils.isEmpty(countQry)){
            countQry = countQry.concat(filters);
            IQuery workflowCountQuery = dbContext.newQuery(countQry);
            int []workflowCount;
            // Int1DProcessor yields one int per row; the single count row supplies element 0.
            workflowCount = (int [])workflowCountQuery.execute(Int1DProcessor.inst());            
            totalCount[0] = workflowCount[0];                
        }
        if( !StringUtils.isEmpty(qry)){
            qry = qry.concat(filters);
            qry = qry.concat(sort);

            IQuery workflowQuery = dbContext.newQuery(qry); 
            workflowQuery.setErrMsg("Failed to get workflows");
           
            // Applying range       
            if( start  >= 0 && count > 0){
                // The range end is exclusive of start's offset by count. Example: start 20, count
                // 10 asks for getRangeQuery(20, 30); a count of 0 or a negative start fetches
                // every match.
                workflowQuery = workflowQuery.getRangeQuery(start, start+count);
            }
            // end of applying range       
            workflows = (String [][])workflowQuery.execute(String2DProcessor.inst());
        }
        
        // Stays null when the predefined list query resolves to empty SQL.
        return workflows;
    }    
    

    /**
     * Returns the collaboration areas of the given company; non-admins only get those in the given object groups.
     */
    public static String[][] getColAreaAccessibleByCompany(int company_id, String delimObgIds, boolean isAdmin) throws AustinException
    {
        // Same pattern as getWflAccessibleByCompany, applied to the collaboration-area table;
        // delimObgIds is placed as-is inside the IN list.
        String GET_COA_ACCESSIBLE_BY_COMPANY_NON_ADMIN =
            "\n" +
            "SELECT coa_cmp_id,\n" +
            "       coa_id,\n" +
            "       coa_name,\n" +
            "       coa_object_group_id\n" +
            "  FROM twfl_coa_collaboration_area\n" +
            " WHERE coa_cmp_id = " + company_id + "\n" +
            "   AND coa_object_group_id in (" + delimObgIds + ")";

        String GET_COA_ACCESSIBLE_BY_COMPANY_ADMIN =
            "\n" +
            "SELECT coa_cmp_id,\n" +
            "       coa_id,\n" +
            "       coa_name,\n" +
            "       coa_object_group_id\n" +
            "  FROM twfl_coa_collaboration_area\n" +
            " WHERE coa_cmp_id = " + company_id;

        // Admins get every area of the company; delimObgIds is then ignored.
        String GET_COA_ACCESSIBLE_BY_COMPANY = isAdmin ? GET_COA_ACCESSIBLE_BY_COMPANY_ADMIN : GET_COA_ACCESSIBLE_BY_COMPANY_NON_ADMIN;
        return ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(GET_COA_ACCESSIBLE_BY_COMPANY);
    }

    /**
     * Posts an event to be dispatched by a dispatcher.
     * @param evt the event object to post
     */
    @Override
    public int postEvent(IWorkflowEvent evt) throws AustinException
    {
        // A shared lock on the workflow is taken before the event is saved; if it cannot be
        // acquired, an exception naming the workflow is thrown and nothing is saved.
        int wflId = evt.getCollaborationArea().getWorkflow().getId();
        if (!ThreadResource.getResourceForCurrentThread().getLockMgr().
                acquireSlaveLock(LockObjectEnum.WORKFLOW_ENUM, wflId))
            throw new AustinException(
                AustinContext.getCurrentContext().getErrorMessage(
                    ResourceList.WORKFLOW_ERROR_SHARED_LOCK_WORKFLOW, 
                    new Object[]{evt.getCollaborationArea().getWorkflow().getName()}));
        
        if (m_logger.isDebugEnabled()) {
            m_logger.debug(Thread.currentThread().getName() + ", WorkflowMgr: Posting event " + evt);
        }
        
        // Returns the id assigned by the persistence manager; postEventAndWaitForEventCompletion
        // treats -1 as nothing posted.
        return WorkflowEventPersistenceManager.saveNewWorkflowEventToDb(evt);
    }

    /**
     * @see IWorkflowMgr#postEventAndWaitForEventCompletion(IWorkflowEvent)
     * 
     *  Must be called inside a transaction. The posted event is committed
     *  (with logging suppressed) and a new transaction is started before waiting.
     */
    @Override
    public WorkflowEventStatusAndIdPair  postEventAndWaitForEventCompletion(IWorkflowEvent evt)
    {        
        IDBContext context = ThreadResource.getResourceForCurrentThread().getDBContext();
        // A precondition: the commit below would otherwise end a transaction the caller does not
        // own.
        if (!context.inTransaction())
            throw new AustinException(
                    AustinContext.getCurrentContext().getErrorMessage(
                            ResourceList.WORKFLOW_ERROR_POSTEVENTANDWAITFOREVENTCOMPLETION_CALL_NOT_IN_A));
       
        // Returned as is, paired with -1, when no event was posted.
        WorkflowEventStatusEnum eventStatus     = WorkflowEventStatusEnum.ERROR_ENUM;
        int                     id_of_posted_event  = postEvent(evt);
        
        // Committing makes the new event row visible to the thread that dispatches it. Logging is
        // suppressed only around this commit and the reopening, and useTransaction leaves the
        // caller inside a transaction again.
        context.setDoNotLog(true);
        context.commit();                        // open a new transaction to allow other threads to examine workflow     
        context.useTransaction();
        context.setDoNotLog(false);
        
        /*
         * only wait for an ID if an event has been posted. 
         */
        if (id_of_posted_event != -1)
        {
            // Blocks until the event reaches DONE or ERROR, or throws on timeout.
            eventStatus = waitForEventToComplete(id_of_posted_event);
        }
        
        return new WorkflowEventStatusAndIdPair(eventStatus, id_of_posted_event);
    }
    
    /**
     * 
     * @param eventId 
     * @return eventStatus - ie the event has finished processing either 
     * with failure or success
     */
    private WorkflowEventStatusEnum waitForEventToComplete(int eventId)
    {
        // btimedOut stays true unless a terminal status is seen, which is how the loop's outcome
        // is told apart after it ends.
        WorkflowEventStatusEnum eventStatus = WorkflowEventStatusEnum.ERROR_ENUM;
        boolean btimedOut = true;
        
        // Sleeps before each check, so even an already finished event waits one interval. At most
        // 600 polls of 1000 ms each, about 600000 ms in all.
        for (int i=0; i< SYNCHRONOUS_WF_EVENT_NUMBER_OF_POLLS; i++)
        {
            try { Thread.sleep(SYNCHRONOUS_WF_EVENT_POLL_INTERVAL); } catch (InterruptedException e)
            {
                // An interrupted sleep aborts the wait with an AustinException wrapping the
                // interruption.
                throw new AustinException(
                        AustinContext.getCurrentContext().getMessage(
                                ResourceList.WORKFLOW_ERROR_THREAD_SLEEP_FAILED_WHILE_WAITING), e);
            }
            
            // check to see if the event has processed 
            eventStatus = DataAccessForStatus.getEventStatus(eventId);
            
            if ( m_logger.isDebugEnabled()) {
            
                m_logger.debug(Thread.currentThread().getName() + ", WorkflowMgr: Wait loop : eventStatus " + eventStatus.db );
            }
            
            // Status codes are compared by their db value; any other status, such as one still
            // pending, keeps the loop going.
            if ( (eventStatus.db.equals(WorkflowEventStatusEnum.DONE_ENUM.db) )  ||
                    ( eventStatus.db.equals(WorkflowEventStatusEnum.ERROR_ENUM.db) ) )      
            {
                btimedOut = false; // event processed ok or has failed. Either way it has been processed. 
                break;
            }
        }
        
        // if the event is still not processed after all polls, time out.
        if (btimedOut)
        {
            // The message reports the total wait, 600 × 1000 = 600000, in the same units as the
            // sleep.
            throw new AustinException(
                    AustinContext.getCurrentContext().getErrorMessage(
                            ResourceList.WORKFLOW_ERROR_TIMED_OUT_WAITING_FOR_SYNCHRONOUS,
                            new Object[]{ Integer.valueOf((SYNCHRONOUS_WF_EVENT_NUMBER_OF_POLLS * SYNCHRONOUS_WF_EVENT_POLL_INTERVAL))}));
        }
        
        // Only DONE or ERROR reach this return; a timeout throws instead.
        return eventStatus;
    }

    
    /**
     * This class is used for returning 2 pieces of information from a single method call
     */
    public static class WorkflowEventStatusAndIdPair
    {
        /**
         * Both fields are set once by the constructor and exposed only through getters. An id of
         * -1 with ERROR status means no event was posted.
         */
        private WorkflowEventStatusEnum m_eventStatus;
        private int                     m_eventId          = -1;
        
        public WorkflowEventStatusAndIdPair( WorkflowEventStatusEnum eventStatus, int eventId )
        {
            m_eventStatus = eventStatus;
            m_eventId     = eventId;
        }
        
        public WorkflowEventStatusEnum getStatus() { return m_eventStatus; }    
        public int getId() { return m_eventId; }         
    }
}
