/*
 * Wraps the persistent collaboration area record and keeps its destination container, source
 * container, workflow, admin performers, deadline and flags in memory. The destination container
 * is a catalog or category tree that populateContainer fills from the source container. Static
 * finders load a record by name, id or container, and each finder rebuilds the instance through
 * getByContainer. toDB writes the container and the record back inside a transaction. Reservation
 * checks cache their answers in the session's short-term cache, and m_reservedOrReleased forces
 * one fresh database read per marked entry. CEM rows tie each area entry to its source entry, and
 * query and XML builders report steps, counts and entries to console and script callers.
 */
package com.ibm.ccd.workflow.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.ISecurityContext;
import com.ibm.ccd.common.db.HmIntStrProcessor;
import com.ibm.ccd.common.db.HmStrStrProcessor;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.db.String1DProcessor;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.CatalogAttributeEnum;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.enums.gen.CatalogViewEnum;
import com.ibm.ccd.common.enums.gen.CategoryTreeAttributeEnum;
import com.ibm.ccd.common.enums.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.enums.gen.ColAreaEventTypeEnum;
import com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum;
import com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum;
import com.ibm.ccd.common.enums.gen.ContainerAttributeEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.common.enums.gen.WorkflowDeadlineTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkflowPerformerTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepExitValueEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.fastcollections.FastIntHashSet;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.gendb.GenCtgCgmCatalogCatalogMapTable;
import com.ibm.ccd.common.gendb.GenCtgSelSelection;
import com.ibm.ccd.common.gendb.GenCtgSelSelectionTable;
import com.ibm.ccd.common.gendb.GenSecCvdCtgViewDetailTable;
import com.ibm.ccd.common.gendb.GenSecCviCtgView;
import com.ibm.ccd.common.gendb.GenSecCviCtgViewTable;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.gendb.GenWflCaeCollAreaEntry;
import com.ibm.ccd.common.gendb.GenWflCaeCollAreaEntryTable;
import com.ibm.ccd.common.gendb.GenWflCelCollEntryLock;
import com.ibm.ccd.common.gendb.GenWflCelCollEntryLockTable;
import com.ibm.ccd.common.gendb.GenWflCemCollEntryMapping;
import com.ibm.ccd.common.gendb.GenWflCemCollEntryMappingTable;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationArea;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationAreaTable;
import com.ibm.ccd.common.gendb.GenWflStdStepDef;
import com.ibm.ccd.common.gendb.GenWflStdStepDefTable;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.security.common.User;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DBConst;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.common.util.Separator;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.console.collaboration_area.CollaborationAreaSearchCriteria;
import com.ibm.ccd.console.collaboration_area.CollaborationAreaSortCriteria;
import com.ibm.ccd.console.common.SortedQueryIdSource;
import com.ibm.ccd.console.interfaces.ISortCriteria;
import com.ibm.ccd.content.common.Category;
import com.ibm.ccd.content.common.CategorySet;
import com.ibm.ccd.content.common.CategoryTree;
import com.ibm.ccd.content.common.Item;
import com.ibm.ccd.content.common.ItemSet;
import com.ibm.ccd.content.common.RelationContainer;
import com.ibm.ccd.content.domains.DomainEntityInfo;
import com.ibm.ccd.content.domains.MultiDomainEntityUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.IItemSet;
import com.ibm.ccd.element.common.AbstractEntrySet;
import com.ibm.ccd.element.common.AttrGroup;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.common.BaseObject;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.SpecNodeId;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.element.interfaces.IIdSource;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.perf.interfaces.IPerfLog;
import com.ibm.ccd.search.query.SearchQuery;
import com.ibm.ccd.search.query.SearchResultSet;
import com.ibm.ccd.search.util.SearchUtils;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.workflow.common.events.BeginStepEvent;
import com.ibm.ccd.workflow.common.events.DropEvent;
import com.ibm.ccd.workflow.common.steps.AndApprovalStep;
import com.ibm.ccd.workflow.common.steps.NestedWorkflowStep;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * This CollaborationArea class is a wrapper class for the containers.
 * For the Collaboration of Catalogs and Categories. It has
 * one to one mapping with the containers (Catalog or Category).
 */
public class CollaborationArea implements ICollaborationArea
{
	/**
	 * Workflow of the area; getWorkflow loads it lazily from the record's workflow id while it is
	 * null.
	 */
	private IWorkflow m_wfl = null;
	/**
	 * Source container; getSrcContainer loads it lazily, and setSrcContainer ignores null and
	 * rejects anything that is neither a catalog nor a category tree.
	 */
	private IContainer m_srcContainer = null;
	/**
	 * Destination container that holds the area's entries. Set only through setContainer, and cast
	 * to ICatalog or ICategoryTree by the entry lookups, getCompanyId, getVersionId and the
	 * linked-catalog SQL.
	 */
	private IContainer m_colArea = null;
	/**
	 * Area id. It stays at the default until setId or saveCollaborationArea assigns one, and toDB
	 * treats an UPDATE with an invalid id as the creation of a new area.
	 */
	private int 		   m_iColAreaId 			= Checks.COLLABORATION_AREA_ID_DEFAULT_VALUE;
	/**
	 * Name of the area. setName only accepts it after a character check; getByContainer copies it
	 * from the container's name.
	 */
	private String m_sColAreaName = null;
	private String m_sColAreaDesc = null;
	/**
	 * Container type string taken from the record. getContainerType turns it into an enum, and the
	 * record constructor derives m_bCatalogContainer from it.
	 */
	private String m_sContainerType = null;
	/**
	 * Cache of node ids filled by getAttributeIds.
	 */
	private ArrayList              m_nodeIds;
	/**
	 * Cache of leaf node ids filled by getLeafAttributeIds.
	 */
	private ArrayList              m_leafNodeIds;
	/**
	 * Cache filled once by getAttributeGroupIds from the workflow's union of attribute group ids;
	 * nothing in the class rebuilds it.
	 */
	private ArrayList			   m_attrGroupIds;	
	/**
	 * WorkflowPerformer objects of type user that administer the area, set through
	 * setAdminPerformers and written to the record as a comma-joined id list.
	 */
	private ArrayList m_adminUsers = null;
	/**
	 * WorkflowPerformer objects of type role that administer the area, kept apart from the users
	 * so that isRoleAdmin can test roles alone.
	 */
	private ArrayList m_adminRoles = null;
	/**
	 * Reminder deadline of the area. getByContainer builds it from the record's date or duration,
	 * and saveCollaborationArea writes it back.
	 */
	private WorkflowDeadline m_wflDeadline = null;
	private boolean                m_addEntriesAllowedFlag;
	private boolean                m_deleteOnExitFlag;
	private boolean				   m_checkoutAndEditFlag;
  
  /**
   * Chooses between the item and category code paths in targetedCheckout, getAllEntries and
   * getAllEntriesInStep. Only the record constructor sets it to false, so an instance built
   * without a record keeps true.
   */
  private boolean m_bCatalogContainer = true;

	// the persistent record
	private GenWflCoaCollaborationArea m_genCoa = null;
	/**
	 * Object group id used when no record is attached; getObjectGroupId prefers the record's own
	 * value.
	 */
	private int m_objGroupId = Checks.OBJECT_GROUP_ID_DEFAULT_VALUE;
	/**
	 * Entry ids whose reservation was just changed through setReservedOrReleased. The next
	 * isEntryReserved call for such an id removes it and skips the cached answer, so that one call
	 * reads the database.
	 */
	private FastIntHashSet m_reservedOrReleased = new FastIntHashSet();

	private static final CatalogViewEnum[] subViewEnumsCtg = {CatalogViewEnum.ITEM_EDIT_ENUM,
			CatalogViewEnum.BULK_EDIT_ENUM, CatalogViewEnum.ITEM_LIST_ENUM, CatalogViewEnum.ITEM_POPUP_ENUM,
			CatalogViewEnum.ITEM_LOCATION_ENUM, CatalogViewEnum.ITEM_RICH_SEARCH_ENUM};
	private static final CatalogViewEnum[] subViewEnumsCtr = {CatalogViewEnum.CATEGORY_EDIT_ENUM,
			CatalogViewEnum.CATEGORY_BULK_EDIT_ENUM, CatalogViewEnum.HIERARCHY_RICH_SEARCH_ENUM};
	
	/**
	 * Constructs new CollaborationArea object. Sets default initial values.
	 */
	protected CollaborationArea()
			throws AustinException
	{
		// Resets every field to the same value as its initializer so that the other constructors
		// start from a known state; m_leafNodeIds is not listed and stays null by default.
		m_wfl                   = null;
		m_srcContainer          = null;
		m_colArea               = null;
        m_iColAreaId            = Checks.COLLABORATION_AREA_ID_DEFAULT_VALUE;
        m_sColAreaName          = null;
        m_sColAreaDesc          = null;
        m_sContainerType        = null;
		m_nodeIds               = null;
		m_attrGroupIds          = null;
		m_adminUsers            = null;
		m_adminRoles            = null;
		m_wflDeadline           = null;
		m_addEntriesAllowedFlag = false;
		m_deleteOnExitFlag      = false;
		m_checkoutAndEditFlag   = false;
		m_bCatalogContainer     = true;
		m_genCoa                = null;
		m_objGroupId            = Checks.OBJECT_GROUP_ID_DEFAULT_VALUE;
	}

    /** Constructor with GenWflColArea */
    protected CollaborationArea(GenWflCoaCollaborationArea genCoa)
            throws AustinException
	{
		// Runs the defaults first so that the record's values below override them rather than the
		// other way round.
		this();
		m_genCoa       = genCoa;
		m_sContainerType = genCoa.getContainerType();
		m_objGroupId = genCoa.getObjectGroupId();
		// Only an exact match with the catalog container type's database name selects the catalog
		// path; any other string, a category tree type included, sets the flag to false.
		if(genCoa.getContainerType().equals(ContainerTypeEnum.CATALOG_ENUM.db))
        {
            m_bCatalogContainer = true;
        }
        else
        {
            m_bCatalogContainer = false;
        }
    }

	/** 
	 * Constructs new CollaborationArea with values provided. Checks if values are provided (not null).
	 * @param sColAreaName String, the name of the ColArea
	 * @param wfl Workflow, the workflow of the ColArea.
	 * @param srcContainer IContainer, Source Container.
	 * @throws AustinException if any any error occurs.
	 */
	protected CollaborationArea(String sColAreaName, IWorkflow wfl, IContainer srcContainer)
			throws AustinException 
	{
		// Each missing argument throws with its own message before any setter runs, so a failed
		// construction leaves nothing half set.
		this();
        if(sColAreaName == null)
        	throw new AustinException(
					AustinContext.getCurrentContext().getErrorMessage(
						ResourceList.WORKFLOW_ERROR_ERROR_ENCOUNTERED_CREATING_NEW_COLLABORATION_NAME));
        if(wfl == null)
        	throw new AustinException(
					AustinContext.getCurrentContext().getErrorMessage(
						ResourceList.WORKFLOW_ERROR_ERROR_ENCOUNTERED_CREATING_NEW_COLLABORATION_WFL));
        if(srcContainer == null)
        	throw new AustinException(  
					AustinContext.getCurrentContext().getErrorMessage(
						ResourceList.WORKFLOW_ERROR_ERROR_ENCOUNTERED_CREATING_NEW_COLLABORATION_CONTAINER));

        // setName can throw for invalid characters; the order matters only in that the workflow
        // and source container are not yet set if it does.
        setName(sColAreaName);
        setWorkflow(wfl);
        setSrcContainer(srcContainer);

        // A new area takes the security context's default object group. No record or container
        // exists yet, so only m_objGroupId receives the value.
        setObjectGroupId(AustinContext.getCurrentContext().getSecurityContext().getDefaultObjectGroupId());
	} //End Constructor

	public static final String copyright = 
					"IBM Confidential OCO Source Materials, 5725-E59. " +
					"Copyright IBM Corp. 2000, 2020 " +
                    "All Rights Reserved. " +
					"The source code for this program is not published or otherwise " +
					"divested of its trade secrets, " +
					"irrespective of what has been deposited with the U.S. Copyright Office.";

	private static Logger logger = Logger.getLogger(CollaborationArea.class.getName());

    /**
     * Pseudo node id that marks recategorization in the attribute maps of checked-out entries.
     * addColAreaInfoGroups and isAnyAttributeLocked use the literal key "-3", which is this same
     * value.
     */
    public static final int RECATEGORIZATION_NODE_ID = -3;
	
	/**
	 * Will return the CollaborationArea identified by the ColAreaName.
	 * @param	sColAreaName String. The name of the ColArea to be returned. The name should be unique.
	 * @return ICollaborationArea Returns a CollaborationArea that is instantiated from the WfColArea record with the given name sColAreaName.
	 * @throws AustinException if an error occurs during execution.
	 */
	static ICollaborationArea getByName (String sColAreaName)
			throws AustinException
	{
		// The perf log brackets the lookup with beginIteration and endIteration under this
		// function name.
		String this_function = "CollaborationArea::getByName()";
		AustinContext currentContext = AustinContext.getCurrentContext();
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
        
        GenWflCoaCollaborationArea coa = null;
        AustinContext ctx = currentContext;
        // The record is looked up by name within the current company. A missing record yields null
        // through getByCoaObject instead of throwing.
        coa = GenWflCoaCollaborationAreaTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(),
        		ctx.getCompanyId(),
        		sColAreaName);
        // The record only identifies the destination container; the instance returned is the one
        // that getByContainer builds from that container.
        ICollaborationArea ca = CollaborationArea.getByCoaObject(coa);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
        return ca;
	}


	/**
	 * Will return the CollaborationArea identified by the colAreaId.
	 * @param	id	int . The id of the ColArea to be returned.
	 * @return ICollaborationArea Returns a CollaborationArea that is instantiated from the WfColArea record with the given m_Id.
	 * @throws AustinException if an error occurs during execution.
	 */
	static ICollaborationArea getById (int id)
		throws AustinException
	{
		// Mirrors getByName, but looks the record up by id within the current company.
		String this_function = "CollaborationArea::getById()";
		AustinContext currentContext = AustinContext.getCurrentContext();
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
		GenWflCoaCollaborationArea coa = null;
        AustinContext ctx = currentContext;
        coa = GenWflCoaCollaborationAreaTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(),
        		ctx.getCompanyId(),
        		id);
        // Like getByName, a missing id returns null; otherwise the instance is rebuilt from the
        // destination container.
        ICollaborationArea ca = CollaborationArea.getByCoaObject(coa);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
        return ca;

	}

	public static String getNameFromId(int id) throws AustinException
	{
		// Reads only the record row, so no container or workflow is loaded; that keeps the name
		// listings below cheap per id.
		AustinContext ctx = AustinContext.getCurrentContext();
		GenWflCoaCollaborationArea coa = GenWflCoaCollaborationAreaTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), id);
		if (coa == null)
		   return null;
		else
		   return coa.getName();
	}

	/**
	 * Determines whether users are allowed to add entries to this CollaborationArea.
	 * @return Returns true if users are allowed to add entries to this CollaborationArea. False otherwise.
	 */
	@Override
	public boolean getAddEntriesAllowedFlag()
		{ return m_addEntriesAllowedFlag; }
	
	/**
	 * Determines whether or not the CollaborationArea should be removed when the
	 * workflow process is finished.
	 * @return	Returns true if the CollaborationArea should be deleted when the
	 * 			Workflow exits. False otherwise.
	 */
	@Override
	public boolean getDeleteOnExitFlag()
		{ return m_deleteOnExitFlag; }
	
	/**
	 * Loaded from the record's checkout-and-edit char in getByContainer, where only 'Y' or 'y'
	 * makes it true.
	 */
	@Override
	public boolean getCheckoutAndEditFlag()
	{ return m_checkoutAndEditFlag;}

    @Override
    public void setAddEntriesAllowedFlag(boolean yesOrNo) {
        m_addEntriesAllowedFlag = yesOrNo;
    }


    @Override
    public void setDeleteOnExitFlag(boolean yesOrNo) {
        m_deleteOnExitFlag = yesOrNo;
    }
    
    @Override
    public void setCheckoutAndEditFlag(boolean yesOrNo)
    {
    	m_checkoutAndEditFlag=yesOrNo;
    }

	/**
	 * Returns this CollaborationAreas associated IContainer.
	 * @return IContainer the IContainer.
	 */
	@Override
	public IContainer getContainer()
	{
		// Returns the destination container, which is null until setContainer has run
		// (getByContainer and toDB both call it).
		return m_colArea;
	}
	
	/**
	 * Returns an array of the CollaborationArea objects associated with the source
	 * container.
	 * @param srcContainer a IContainer representing the source container .
	 * @return the ICollaborationArea[]. 
	 * @throws AustinException 
	 */
	public static ICollaborationArea[] getBySrcContainer(IContainer srcContainer)
		throws AustinException
	{
		// A null container gives null rather than an empty array; a container with no areas gives
		// an empty array.
		if(null == srcContainer)
		{
			return null;
		}
		
		AustinContext ctx = AustinContext.getCurrentContext();
		
        // Areas are matched by the source container's type name and id within the current company.
        GenWflCoaCollaborationArea[] coas = GenWflCoaCollaborationAreaTable.getBySrcContainer(ThreadResource.getResourceForCurrentThread().getDBContext(),
                ctx.getCompanyId(),
				srcContainer.getContainerType().db,
				srcContainer.getId());
		ICollaborationArea[] cas = new ICollaborationArea[coas.length];
		
		for(int i = 0; i < coas.length; i++)
		{
			// Each record is fetched again by id and fully rebuilt, so the work grows with one
			// record, container and admin parse per area.
			cas[i] = CollaborationArea.getById(coas[i].getId());
		}
		
		return cas;
	}
	
	
    /**
     * Returns a list of CollaborationAreas for a src container if the current user
     * has permission to open them and checkout entries in them for subsequent editing.
     */
    public static List<ICollaborationArea> getBySrcContainerForUser(IContainer srcContainer) 
    throws AustinException
    {
        // Returns null for a null container, while a container without areas gives an empty list.
        if(null == srcContainer)
        {
            return null;
        }
        
        AustinContext ctx = AustinContext.getCurrentContext();
        
        //get CollaborationAreas by srcContainer in a general way
        GenWflCoaCollaborationArea[] coas = 
            GenWflCoaCollaborationAreaTable.getBySrcContainer(ThreadResource.getResourceForCurrentThread().getDBContext(), 
                    ctx.getCompanyId(),
                    srcContainer.getContainerType().db,
                    srcContainer.getId());
        List<ICollaborationArea> caList = new ArrayList<ICollaborationArea>();
        
        String userName = null;
        ISecurityContext secCtx = null;
        GenWflCoaCollaborationArea coa = null;
        ArrayList adminPerformers = null;
        
        for (int i = 0; i < coas.length; i++) 
        {
            coa   = coas[i];
            secCtx = ctx.getSecurityContext();
            // The security context and user name are the same on every pass; reading them inside
            // the loop changes no result.
            userName = secCtx.getUsername();
            
            // Build the set of users that we must check for permissions.
            adminPerformers = CollaborationArea.buildAdminPerformers(coa);
            
            // If they can edit this CollaborationArea, add it to the list.
            if(coa.getIsLocked() != 'Y'
               && (secCtx.hasAccess(ObjectActionInfo.CollaborationArea__checkout_entries, coa.getObjectGroupId()) ||
                       ctx.getWorkflowMgr().isUserPermissioned(userName, adminPerformers) ))
            {
                caList.add(CollaborationArea.getById(coa.getId()));
            }
        }
        
        return caList;
    }
    
    
    /**
     * Returns a Set of the names of the CollaborationAreas for a src container if the
     * current user has permission to open them and checkout entries in them for subsequent editing.
     */
    public static Set getNamesBySrcContainerForUser(IContainer srcContainer) 
    throws AustinException
    {
        // Builds the full area objects first, then keeps only their names; a HashSet drops
        // duplicate names.
        List<ICollaborationArea> caList = CollaborationArea.getBySrcContainerForUser(srcContainer);
        Set cas = new HashSet();
        
        for(ICollaborationArea colArea : caList)
        {
            cas.add(colArea.getName());
        }

        return cas;
    }
    
    
    /**
     * Return an ArrayList containing WorkflowPerformers listed as
     * administrators in the given GenWflCollArea.
     */
    private static ArrayList buildAdminPerformers(GenWflCoaCollaborationArea coa)
    {
        // Parses the record's comma lists into performers without building an area object, for
        // permission checks across many records.
        ArrayList performers = null;
        AustinContext.getCurrentContext();
        
        // Declare the Lists for Admin Users and Admin Roles.
        List adminIds = null;

        // Fetch the administrative Users.
        String users = coa.getAdminUsers();
        performers = new ArrayList();
        // A null or empty user list adds no users; the role list is handled the same way
        // afterwards.
        if(null != users && !(users.equals("")))
        {
            adminIds = Separator.split(users, ",");
            
            for(int i = 0; i < adminIds.size(); i++)
            {
            	// An id that Checks.checkUserId rejects is skipped silently, unlike getByContainer
            	// where the same failure ends the load.
            	try {
            		performers.add(new WorkflowPerformer
            		(
            			Checks.checkUserId((String)adminIds.get(i)),
            			WorkflowPerformerTypeEnum.USER_ENUM
            		));
            	} catch(AustinException ae) {}
            }//end for
            
        }//end if

        //Fetch the administrative user Roles
        String roles = coa.getAdminRoles();
        if(null != roles && !(roles.equals("")))
        {
            adminIds = Separator.split(roles, ",");
            for(int i = 0; i < adminIds.size(); i++)
            {
            	// Roles follow the same rule: an id that Checks.checkRoleId rejects is dropped,
            	// and the other ids are kept.
            	try {
            		performers.add(new WorkflowPerformer
            		(
            			Checks.checkRoleId((String)adminIds.get(i)),
            			WorkflowPerformerTypeEnum.ROLE_ENUM
            		));
            	} catch (AustinException ae) {}
            }//end for
        }//end if
        
        return performers;
    }
    
	
	/**
	 * Returns a CollaborationArea wrapped around the GenWflCoaCollaborationArea of the current ColArea.
	 */
	private static ICollaborationArea getByCoaObject(GenWflCoaCollaborationArea coa)
		throws AustinException
	{
		// A null record is passed through as null, which lets getByName and getById report an
		// unknown area without throwing.
		if(coa == null)
		{
			return null;
		}
		
		String this_function = "CollaborationArea::getByCoaObject()";
		AustinContext ctx = AustinContext.getCurrentContext();
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
        IContainer dstContainer = null;
		// The record's container type chooses between loading the destination by catalog id or by
		// category tree id.
		if(coa.getContainerType().equals(ContainerTypeEnum.CATALOG_ENUM.db))
        {
            dstContainer = ctx.getCatalogMgr().getCatalogById(coa.getDstContainerId());
        }
		else
        {
            dstContainer = ctx.getCatalogMgr().getCategoryTreeById(coa.getDstContainerId());
        }
        
        // getByContainer reads the record a second time, this time keyed by the destination
        // container, and builds the full instance.
        ICollaborationArea ca = CollaborationArea.getByContainer(dstContainer);
        
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
        return ca;
	}
    
    
    /**
     * Return a CollaborationArea for the given Container.
     */
    public static ICollaborationArea getByContainer(IContainer container)
    	throws AustinException
    {
    	if (container == null)
			return null;

    	String this_function = "CollaborationArea::getByContainer()";
		AustinContext currentContext = AustinContext.getCurrentContext();
    	ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
    	
		// get GenPimColArea by the container
        GenWflCoaCollaborationArea coa = null;
        // The destination container's type and id identify the record within the current company.
        coa = GenWflCoaCollaborationAreaTable.getByDstContainer(ThreadResource.getResourceForCurrentThread().getDBContext(),
    				currentContext.getCompanyId(),
    				container.getContainerType().db,
    				container.getId());

		// convert GenPimColArea object into CollaborationArea object
    	ICollaborationArea colArea = new CollaborationArea(coa);

		colArea.setContainer(container); // put container into colArea
		colArea.setId(coa.getId());
		// Name and object group come from the container, not from the record. setObjectGroupId
		// also writes the value into the record and the container.
		if (container instanceof ICatalog)
		{
			ICatalog ctg = (ICatalog) container;
			colArea.setName(ctg.getName());
            colArea.setObjectGroupId(ctg.getObjectGroupId());
		}
		else if(container instanceof ICategoryTree) {
			ICategoryTree ctr = (ICategoryTree) container;
			colArea.setName(ctr.getName());
            colArea.setObjectGroupId(ctr.getObjectGroupId());
		}

        // The char is appended to an empty string so that it can be compared case-insensitively;
        // only 'Y' or 'y' turns the flag on.
        String attrValue = coa.getDeleteOnEmpty() + "";
        colArea.setDeleteOnExitFlag(attrValue.equalsIgnoreCase("Y"));
        
        attrValue = coa.getCheckoutAndEdit()+"";
        colArea.setCheckoutAndEditFlag(attrValue.equalsIgnoreCase("Y"));

        attrValue = coa.getDesc();
        colArea.setDesc(attrValue);

		/*
         *  populate admin performers of type User
         */
		ArrayList performers = new ArrayList();
		String users = coa.getAdminUsers();
        if(null != users && !(users.equals("")))
        {
            ArrayList adminIds = Separator.split(users, ",");
            for(int i = 0; i < adminIds.size(); i++)
            {
            	performers.add(new WorkflowPerformer(
            		Checks.checkUserId((String)adminIds.get(i)),
            		WorkflowPerformerTypeEnum.USER_ENUM
            	));
            }
        }			
		// The list is stored even when it is empty, so getAdminUsers does not return null after
		// this path.
		colArea.setAdminPerformers(performers, WorkflowPerformerTypeEnum.USER_ENUM);

        /*
         *  populate admin performers of type Role
         */
		performers = new ArrayList();
        // Roles are parsed the same way as users, and Checks.checkRoleId failures also propagate
        // to the caller.
        String roles = coa.getAdminRoles();
        if(null != roles && !(roles.equals("")))
        {
            ArrayList adminIds = Separator.split(roles, ",");
            for(int i = 0; i < adminIds.size(); i++)
            {
            	performers.add(new WorkflowPerformer(
            		Checks.checkRoleId((String)adminIds.get(i)),
            		WorkflowPerformerTypeEnum.ROLE_ENUM
            	));
            }
        }
		colArea.setAdminPerformers(performers, WorkflowPerformerTypeEnum.ROLE_ENUM);
		
        /*
         *  populate Reminder Deadline
         */
        WorkflowDeadline deadline = null;
        // A deadline date wins when one is set. Without a date, a duration of 0 gives an empty
        // deadline, and any other duration, for example 86400000, gives a duration deadline.
        if(coa.getDeadlineDate() == null)
        {
            if(coa.getDeadlineDuration() == 0)
            {
            	deadline = new WorkflowDeadline(); // empty deadline
            }
            else
            {
            	deadline = new WorkflowDeadline(coa.getDeadlineDuration());
             }
        }
        else
        {
			 deadline = new WorkflowDeadline(coa.getDeadlineDate());
        }
    	colArea.setDeadline(deadline);
    	
    	ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
    	return colArea;
	}
    
    @Override
    public void setId(int id)
    {
        m_iColAreaId = id;
    }
    
    
    /**
     * Returns the id of the CollaborationArea.
     * @return int the id of the CollaborationArea.
     */
    @Override
    public int getId() { return m_iColAreaId; }
	
	
	/**
	 * Returns the company id of the current IContainer.
	 * @return int the id of the company that this Container is from.
	 */
	@Override
	public int getCompanyId()
	{
    	// Both branches read the destination container's company id, so a container must already
    	// be set.
    	if(m_colArea instanceof ICatalog)
    	{
    		return m_colArea.getCompanyId();
    	}
        else
        {
            return m_colArea.getCompanyId();
        }
    }
	
	
	/**
	 * Returns this workflow object
	 * @return IWorkflow The workflow that this CollaborationArea is associated with.
	 */
	@Override
	public IWorkflow getWorkflow()
	{
		// Lazy load through the workflow manager by the record's workflow id; this needs either a
		// workflow set earlier or an attached record.
		if(m_wfl == null)
		{
			IWorkflow wfl = AustinContext.getCurrentContext().getWorkflowMgr().getWorkflowById(getGenCoa().getWflId());
			setWorkflow(wfl);
		}

		return m_wfl;
	}
	
	
	/**
	 * Return the source container of the ColArea
	 * @return IContainer returns a source Container of the ColArea
	 */
	@Override
	public IContainer getSrcContainer()
	{
		// The source container is loaded on first use, by catalog id or by category tree id
		// according to isContainerTypeCatalog.
		if(m_srcContainer == null)
		{
			try {
                AustinContext currentContext = AustinContext.getCurrentContext();
				if(this.isContainerTypeCatalog())
				{
					setSrcContainer(currentContext.getCatalogMgr().getCatalogById(getGenCoa().getSrcContainerId()));
				}
                else
                {
                    setSrcContainer(currentContext.getCatalogMgr().getCategoryTreeById(getGenCoa().getSrcContainerId()));
                }
			}
			catch(AustinException e)
			{
				// A load failure is only logged, so the method then returns null and callers must
				// expect that.
				logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e); //internal error
			}
		}

		return m_srcContainer;
	}
	

	/**
	 * Converts a set of new style Attributes to old style attributes.
	 */
	public static IAttributes oldAttributesFromNew(IAttributes newAttribs)
	{
		// Converts a map from attribute group id to CA ids into a map from leaf node id to CA ids.
		// The two special keys are kept as they are.
		IAttributes oldAttribs = new Attributes();

		// get attribute groups ids
		Set hsGroupIds = newAttribs.getAllNames();
		// An empty input gives an empty result straight away.
		if (hsGroupIds.size() == 0)
		   return oldAttribs;
		
		// get CollaborationArea Ids from the new CollaborationArea Attributes structure, and populate nodeIds
		Iterator i = hsGroupIds.iterator();
		while (i.hasNext()) {
			String sGroupId = (String) i.next(); // group id
			
			// Blank keys are skipped, and so are keys whose CA id value is blank.
			if (sGroupId == null || sGroupId.length() == 0)
				continue;

			// Keys that are not numbers parse to -1 through StringUtils.checkInt.
			int groupId  = StringUtils.checkInt( sGroupId, -1 ); // group id as int
						
			String sCaId = newAttribs.getValue( sGroupId ); // collaborationArea ids for this given group id as csv string
			
			if (sCaId == null || sCaId .length() == 0)
				continue;
			
			// The default node key and the recategorization key are copied unchanged, because
			// neither is an attribute group that could be expanded.
			if (groupId == Checks.NODE_ID_DEFAULT_VALUE || 
					groupId == RECATEGORIZATION_NODE_ID)
            {
			    oldAttribs.addToValues(sGroupId, sCaId); // from -> to, where from -> group id, to is a list of ca ids
            }
			else 
            {
				// it is an attribute group. Figure out NodeId list (leaf nodes)
				IAttrGroup group = new AttrGroupDataGatherer().getById(groupId);
				if (group == null)
				{
					logger.info(MessageUtils.getInfoMessage(ResourceList.WORKFLOW_INFO_OLDATTRIBUTESFROMNEW_GOT_NULL_GROUP_FOR_GROUPID, new Object[]{groupId, sCaId}));
					continue;
				}
				// The group's spec nodes are read at MAX_VERSION; an empty or null set is logged
				// and skipped.
				Collection specNodeIds = new AttrGroupDataGatherer().getSpecNodeIdSet(groupId, Const.MAX_VERSION);
				if (specNodeIds == null ||
						specNodeIds.size() <= 0)
				{
					logger.info(MessageUtils.getInfoMessage(ResourceList.WORKFLOW_INFO_OLDATTRIBUTESFROMNEW_GOT_EMPTY_SET_OF_SPECNODEIDS_FOR_GROUPID, new Object[]{groupId, sCaId}));
					continue;
				}
				// iterate specNodeIds and add to the nodeId set
				Iterator it = specNodeIds.iterator();
				while (it.hasNext()) {
					SpecNodeId sn = (SpecNodeId) it.next();
					if (sn == null)
						continue;
					int nodeId = sn.getNodeId();
                    AustinContext ctx = AustinContext.getCurrentContext();
                    // Each node's spec is looked up so that the spec's root node can be left out;
                    // a node whose spec is missing is skipped.
                    ISpec spc = ctx.getCatalogMgr().getSpecById(sn.getSpecId());
					if (spc == null)
						continue;
					// we don't need to add spec nodes 
					if (nodeId == spc.getRootNode().getId())
					   continue;
					
					// addToValues appends, so a node found in several groups collects every
					// group's CA ids. For example, group 12 with nodes 101 and 102 mapped to "5"
					// gives keys "101" and "102", each with "5".
					oldAttribs.addToValues(nodeId+"", sCaId);
				}
			}
		}

		return oldAttribs;
	}
	
	
	/**
	 * Returns true if the workflow of the current CollaborationArea allows modification of
	 * the availability of items for the given location hierarchy.
	 */
	@Override
	public boolean canModifyAvailabilities(int locationHierarchyId)
	{
    	// Delegates to the workflow, which therefore must be loadable.
    	return this.getWorkflow().canModifyAvailabilities(locationHierarchyId);
	}
	
	
	/**
	 * Returns the attribute ids it contains. This is a set of node ids for a workflow 
	 * containing all selected attribute ids in the workflow's individual nodes.
	 * @return ArrayList the set of attribute ids that are in this CollaborationArea
	 */
    @Override
    public ArrayList getAttributeIds()
    {
        // Uses the cached list when one exists and does not force a rebuild.
        return getAttributeIds(false);
    }


    /**
     * Returns the ids of workflow nodes that are not grouping nodes. The list is kept in m_leafNodeIds
     * and rebuilt only when it is null or fromScratch is true.
     */
    public ArrayList getLeafAttributeIds(boolean fromScratch)
    {
        // The list is rebuilt when no cache exists or fromScratch is true, and fromScratch is also
        // passed on to the workflow's node union.
        if(m_leafNodeIds == null || fromScratch)
        {
            m_leafNodeIds = new ArrayList();

            // Without a workflow the cache stays an empty list.
            if(null != this.getWorkflow())
            {
                // Get all of the union of all nodes
                ArrayList alNodes = this.getWorkflow().getUnionOfAllNodes(fromScratch);
                INode node;

                for(int i = 0; i < alNodes.size(); i++)
                {
                    node   = ( INode )alNodes.get(i);
                    int nodeId = node.getId();
                    // Grouping nodes are skipped and only leaf node ids are kept, boxed as
                    // Integer, which isAnyNodeCheckedOut relies on.
                    if(!node.isGrouping()) {
                        m_leafNodeIds.add(Integer.valueOf(nodeId));
                    }
                }
            }
        }

        return m_leafNodeIds;
    }


    @Override
    public ArrayList getAttributeIds(boolean fromScratch)
    {
        // Same caching rule as the leaf list, but it stores the workflow's own union of node ids
        // without filtering.
        if(m_nodeIds == null || fromScratch)
        {
            m_nodeIds = this.getWorkflow().getUnionOfAllNodeIds(fromScratch);
        }

        return m_nodeIds;
    }
	
	/**
	 * Returns the attribute group ids this CollaborationArea contains. These are all 
	 * selected attribute group ids unified from all the individual nodes.
	 * @return ArrayList the set of attribute group ids that are in this CollaborationArea.
	 */
	@Override
	public ArrayList getAttributeGroupIds()
	{
		// Built once from the workflow and never rebuilt, unlike the node id caches, which take a
		// fromScratch flag.
		if(m_attrGroupIds == null)
			m_attrGroupIds = this.getWorkflow().getUnionOfAllAttrGroupIds();
		
		return m_attrGroupIds;
	}
	

	
	/**
	 * Returns the name of this CollaborationArea.
	 * @return String the name of this CollaborationArea.
	 */
	@Override
	public String getName()
	{
		return m_sColAreaName;
	}


	/**
	 * Gets the object group id of this PIM ColArea
	 */
	@Override
	public int getObjectGroupId()
	{
		// The record's object group wins over the field. setObjectGroupId keeps the two in step
		// whenever both exist.
		if(m_genCoa != null)
		{
			return m_genCoa.getObjectGroupId();
		}
		
		return m_objGroupId;
	}

	public void setContainer(IContainer container) throws AustinException {
		// A null container is ignored and the old container is kept. Any type other than catalog
		// or category tree is logged and throws.
		if (null != container) {
			if (!((container instanceof ICatalog)
				|| (container instanceof ICategoryTree))) {
				logger.error(MessageUtils.getErrorMessage(ResourceList.WORKFLOW_ERROR_UNKNOWN_TYPE_OF_CONTAINER));
				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_UNKNOWN_TYPE_OF_CONTAINER_0));
       		}
			m_colArea = container;
		}
	}

	public void setWorkflow(IWorkflow wfl) {
		m_wfl = wfl;
	}

	public ContainerTypeEnum getContainerType() {
		return ContainerTypeEnum.getEnumFromDbName(m_sContainerType);
	}

	public String getContainerTypeString() {
		return m_sContainerType;
	}

	public boolean isContainerTypeCatalog() {
		return m_bCatalogContainer;
	}

	public void setSrcContainer(IContainer container) throws AustinException {
		// Same rule as setContainer for the source: null is ignored, and an unsupported type is
		// logged and throws.
		if (null != container) {
			if (!((container instanceof ICatalog)
				|| (container instanceof ICategoryTree))) {
				logger.error(MessageUtils.getErrorMessage(ResourceList.WORKFLOW_ERROR_UNKNOWN_TYPE_OF_SOURCE_CONTAINER));
				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_UNKNOWN_SOURCE_CONTAINER_FOR_CREATING));
			}
			m_srcContainer = container;
		}

	}

	public void setAdminPerformers(ArrayList adminPerformers, WorkflowPerformerTypeEnum pfrType) {
			// Performer types other than user and role are ignored, and the list is stored as
			// passed in.
			if (pfrType == WorkflowPerformerTypeEnum.USER_ENUM) {
				m_adminUsers = adminPerformers;
			} else if (pfrType == WorkflowPerformerTypeEnum.ROLE_ENUM) {
				m_adminRoles = adminPerformers;
			}
	}

	public ArrayList getAdminPerformers() {
		// Builds a fresh list with the users first and then the roles; adding to it or removing
		// from it does not touch the stored lists.
		ArrayList al_adminUsersRoles = new ArrayList();
		if( m_adminUsers != null ) {
			al_adminUsersRoles.addAll( m_adminUsers );
		}
		if( m_adminRoles != null ) {
			al_adminUsersRoles.addAll( m_adminRoles );
		}
		return al_adminUsersRoles;
	}

	public ArrayList getAdminRoles() {
		return m_adminRoles;
	}

	public ArrayList getAdminUsers() {
		return m_adminUsers;
	}

	/**
	 * Returns true if given user is present in the list and belongs to
	 * permissioned performers
	 * @param userName
	 * @return
	 */
	public boolean isUserAdmin(String userName) {
		// The user is checked against the users and roles together through the workflow manager.
		return AustinContext.getCurrentContext().getWorkflowMgr().isUserPermissioned(userName, getAdminPerformers());
	}

	/**
	 * Returns true if given role is permissioned among the admin roles
	 * @param roleName
	 * @return
	 */
	public boolean isRoleAdmin(String roleName) {
		// Only the admin roles are checked; this list may be null when no roles were ever set.
		return AustinContext.getCurrentContext().getWorkflowMgr().isRolePermissioned(roleName, getAdminRoles());
	}

	/**
	 * Returns true if collaborationArea is in unlocked state.
	 * @return
	 */
	public boolean isUnlocked() throws AustinException {
		// Reads the cached record, not the database. Any char other than 'Y' counts as unlocked.
		char c = getGenCoa().getIsLocked();
		boolean val = (c != 'Y');

		logger.debug("c = "+c+ ", isUnlocked = "+val);

		return val;
	}

	/**
	 * Lock the collaborationArea.
	 * @return
	 */
	public boolean lock() {
		// Sets the record's lock char to 'Y'; the result is false if the database write threw.
		return updateIsLocked('Y');
	}

	/**
	 * Unlocks the collaborationArea.
	 * @return
	 */
	public boolean unlock() {
		// Sets the record's lock char to 'N' through the same path as lock.
		return updateIsLocked('N');
	}

	private boolean updateIsLocked(char lock)
	{
		try {
			// The cached record takes the new char before the database write.
			getGenCoa().setIsLocked(lock);

			// A temporary record carries the company id, area id and lock char to the update call;
			// the other constructor arguments are fixed values.
			GenWflCoaCollaborationAreaTable.updateIsLocked(
				ThreadResource.getResourceForCurrentThread().getDBContext(),
				new GenWflCoaCollaborationArea(getCompanyId(), getId(), "", "",
				"", -1, -1, -1, "", "", null, -1L,
				lock, 'N', 'N', -1)
				);
		} catch (AustinException e) {
			e.printStackTrace();
			// A database error is printed, and the caller learns of it only through the false
			// result.
			return false;
		}

		return true;
	}

	/**
	 * This method checks whether the given user is present in the admin users
	 * or admin roles list of collaboration area
	 * @param userName
	 * @param colAreaId
	 * @return
	 * @throws AustinException
	 */
	public static boolean isUserPerformer(String userName, int colAreaId) throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();
		// Loads the record by id and reuses the record-based check below, so no area object is
		// built.
		GenWflCoaCollaborationArea coa = GenWflCoaCollaborationAreaTable.getById(
			ThreadResource.getResourceForCurrentThread().getDBContext(),
			ctx.getCompanyId(), colAreaId);

		return isUserPerformer(userName, coa);
	}

	/**
	 * This method checks whether the given user is present in the admin users
	 * or admin roles list of collaboration area
	 * @param userName
	 * @param coa
	 * @return
	 * @throws AustinException
	 */
	public static boolean isUserPerformer(String userName, GenWflCoaCollaborationArea coa) throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();
		ArrayList performers = new ArrayList();
		ArrayList adminIds = new ArrayList();
		// Both comma lists are parsed with the same checks as in getByContainer, so a rejected id
		// throws here too.
		String users = coa.getAdminUsers();
		// An empty or missing user list adds nothing; the same holds for roles below.
		if( (null == users) || users.equals("")) {
		} else {
			adminIds = Separator.split( users, "," );
			for (int i=0; i<adminIds.size(); i++) {
				performers.add( new WorkflowPerformer(
					Checks.checkUserId((String)adminIds.get(i)), WorkflowPerformerTypeEnum.USER_ENUM));
			}
		}
		String roles = coa.getAdminRoles();
		if( (null == roles) || roles.equals("")) {
		} else {
			adminIds = Separator.split( roles, "," );
			for (int i=0; i<adminIds.size(); i++) {
				performers.add( new WorkflowPerformer(
					Checks.checkRoleId((String)adminIds.get(i)), WorkflowPerformerTypeEnum.ROLE_ENUM));
			}
		}
		// The combined list of users and roles is handed to the workflow manager's permission
		// test.
		return ctx.getWorkflowMgr().isUserPermissioned(userName, performers);
	}

	/**
	 * Sets the deadline for Collaboration Area
	 *
	 * @param wfd the deadline to be set
	 */
	public void setDeadline(WorkflowDeadline wfd) {
		m_wflDeadline = wfd;
	}

	/**
	 * Gets the deadline for Collaboration Area
	 *
	 * @return the deadline
	 */
	public WorkflowDeadline getDeadline() {
		return m_wflDeadline;
	}

	/**
	 * @see com.ibm.ccd.element.interfaces.ICatalog#setName(String)
	 */
    public void setName( String sName ) throws AustinException {
		// The name must pass the character check; the error message lists the characters that are
		// refused.
		if( !StringUtils.checkValidChars( sName ) ) {
			throw new AustinException( AustinContext.getCurrentContext().getErrorMessage( ResourceList.COMMON_ERROR_INVALID_NAME, new String[] { "collaboration area", "[]{}:\\/\"\'#@<>,*|" } ) );
		}

		m_sColAreaName = sName;
	}

    /**
	 * @see com.ibm.ccd.element.interfaces.IElement#setDesc(String)
	 */
    public void setDesc( String sDesc ) throws AustinException {
		// Only the in-memory description changes; saveCollaborationArea writes it to the record.
		m_sColAreaDesc = sDesc;
	}

    /**
	 * @see com.ibm.ccd.element.interfaces.IElement#getDesc()
	 */
    public String getDesc() {
		return m_sColAreaDesc;
	}

	/**
	 * @see com.ibm.ccd.common.context.IAustinObject#getType()
	 */
	public String getType() {
		return SessionBeanEnum.COLLABORATION_AREA_ENUM.db;
	}

    /**
	 * @see com.ibm.ccd.element.interfaces.IElement#getScriptContextType()
	 */
    public ScriptContextEnum getScriptContextType() {
		return ScriptContextEnum.CURRENT_COLLABORATION_AREA_ENUM;
	}

    /**
	 * @see com.ibm.ccd.element.interfaces.IElement#setObjectGroupId(int)
	 */
    public void setObjectGroupId( int obgId ) {
		// The id is written to the field, the record and the container, so that getObjectGroupId
		// and later saves agree.
		m_objGroupId = obgId;
		if( m_genCoa != null ) {
			m_genCoa.setObjectGroupId(obgId);
		}

		if (m_colArea != null) {
			m_colArea.setObjectGroupId(obgId);
		}
	}

    /**
	 * @see com.ibm.ccd.element.interfaces.IElement#setACG(String)
	 */
    public void setACG(String sACGName) {
		AustinContext currentContext = AustinContext.getCurrentContext();
		// The object group is looked up by name within the current company. A missing group
		// throws, and a found one goes through setObjectGroupId.
		GenSecObgObjectGroup obg = GenSecObgObjectGroupTable.getByName(
			ThreadResource.getResourceForCurrentThread().getDBContext(),
			sACGName, currentContext.getCompanyId());
		if( obg == null ) {
			throw new AustinException( AustinContext.getCurrentContext().getErrorMessage( ResourceList.COMMON_ERROR_ACG_DOES_NOT_EXIST, new Object[] {sACGName}) );
		} else {
			setObjectGroupId( obg.getId() );
		}
	}

    /**
	 * Returns the version id of the underlying container.
	 */
    public int getVersionId() {
		// Needs a destination container; the item lookups use this version id for their reads.
		return getContainer().getVersionId();
	}

	/* (non-Javadoc)
	 * @see com.ibm.ccd.element.interfaces.ISpec#setEntryBuildScript(java.lang.String)
	 */
	public void setEntryBuildScript( String sScriptName )
	{
	}

	/* (non-Javadoc)
	 * @see com.ibm.ccd.element.interfaces.ISpec#getEntryBuildScriptName()
	 */
	public String getEntryBuildScriptName() throws AustinException
	{
		// A collaboration area has no entry build script name of its own.
		return null;
	}

	/**
	 * A collaboration area has no entry build script; always returns null.
	 * @return null
	 * @throws AustinException
	 */
	public Script getEntryBuildScript() throws AustinException {
		return null;
	}

	/**
	 * @see com.ibm.ccd.element.interfaces.ICategoryTree#getEntrySet()
	 */
	public IEntrySet getEntrySet() throws AustinException {
		// The entry set is the destination container's own set.
		return getContainer().getEntrySet();
	}


	/**
	 * Returns an empty list.
	 */
	public ArrayList getSecondaryNodes() throws AustinException {
		return new ArrayList();
	}

	/**
	 * @see com.ibm.ccd.common.context.IAustinObject#getTypeEnum()
	 */
	public SessionBeanEnum getTypeEnum() {
		// The session bean type is taken from the destination container, not from getType, which
		// names the collaboration area.
		return getContainer().getTypeEnum();
	}

	/**
	 * This returns the spec of the underlying container
	 * @see com.ibm.ccd.element.interfaces.ICategoryTree#getSpec()
	 */
	public ISpec getSpec() throws AustinException {
		// The spec is the destination container's spec; getEntriesInStepByAttribute resolves node
		// paths against it.
		return getContainer().getSpec();
	}

	/**
	 * Returns true if the current user has the checkout access or is an admin
	 * of this collaboration area.
	 * @return
	 */
	public boolean canCheckoutEntries() throws AustinException {
		AustinContext currentContext = AustinContext.getCurrentContext();
		// Either the checkout action on the area's object group or admin membership is enough.
		return (currentContext.getSecurityContext().hasAccess((ObjectActionInfo.CollaborationArea__checkout_entries), getObjectGroupId())
						|| isUserAdmin(currentContext.getSecurityContext().getUsername()));
	}

	/**
	 * Posts a BeginStepEvent for the given entries at the workflow's
	 * initial step.
	 * @param caEntries FastIntArrayList of collaboration area entries.
	 * @throws AustinException
	 */
	public void postEventOnMoveEntriesToStep( FastIntArrayList caEntries ) throws AustinException {
		// Resolves the workflow's initial step by its text path and posts the entries there.
		IStepAtPath stepAtPath = StepAtPath.getByTextPath(getWorkflow().getId(), Workflow.DEFAULT_INITIAL_STEP_NAME);
		postEventOnMoveEntriesToStep( caEntries, stepAtPath );
	}

	/**
	 * This method creates a BeginStepEvent for the given entries of the col area
	 * at the given step and posts it to the event queue.
	 * This method does not do any processing before posting the event. It just
	 * creates an event and posts the event.
	 *
	 * @param caEntries FastIntArrayList of collaboration area entries.
	 * @param stepAtPath step path into which the entries have to be moved.
	 * @throws AustinException
	 */
	public void postEventOnMoveEntriesToStep( FastIntArrayList caEntries, IStepAtPath stepAtPath ) throws AustinException {
		// An empty list posts nothing.
		if (caEntries.size() > 0) {
			int[] entryIds = caEntries.toNativeArray();
			BeginStepEvent evt = new BeginStepEvent(this, entryIds, "", null, stepAtPath);
			if( logger.isDebugEnabled() ) {
				logger.debug("CollaborationArea checkout, posting BeginStepEvent evt ="+evt);
			}
			// The event is only queued through the workflow manager; the entries move when it is
			// processed.
			AustinContext.getCurrentContext().getWorkflowMgr().postEvent(evt);
		}
	}

	/**
	 * @see com.ibm.ccd.workflow.interfaces.ICollaborationArea#areEntriesReserved(int[], IStepAtPath)
	 */
	public HashMap areEntriesReserved( int[] entryIds, IStepAtPath stepAtPath ) {
		// Results are keyed by the entry id as a string, holding Boolean.TRUE or Boolean.FALSE.
		HashMap hmEntryStatus = new HashMap( entryIds.length );
		for( int i=0; i< entryIds.length; i++ ) {
			int entryId = entryIds[i];
			boolean bIsReserved = false;
			try {
				// An exception is printed and the entry is reported as not reserved.
				bIsReserved = this.isEntryReserved( entryId, stepAtPath );
			}catch( Exception e ){
				e.printStackTrace();
			}

			hmEntryStatus.put( entryId +"", (bIsReserved ? Boolean.TRUE : Boolean.FALSE) );
		}

		return hmEntryStatus;
	}

	/**
	 * Returns true if the entry with the specified entry_id is reserve at the
	 * specified stepPath. Returns false otherwise.
	 * @see com.ibm.ccd.workflow.interfaces.ICollaborationArea#isEntryReserved(int, IStepAtPath)
	 */
	public boolean isEntryReserved( int entry_id, IStepAtPath stepAtPath ) {
		int ca_id = this.getId();
		int cnt = -1;
		Boolean result = null;
		try {
			int step_path_id = stepAtPath.getId();
			// Cache key per area, entry and step path, for example "IS_ENTRY_RESERVED::7::42::3"
			// for area 7, entry 42 and path 3.
			String key = "IS_ENTRY_RESERVED"+"::"+ca_id +"::"+ entry_id +"::"+ step_path_id;
			AustinContext currentContext = AustinContext.getCurrentContext();

			// An entry marked by setReservedOrReleased skips the cache once and is unmarked, so
			// only the next call is forced to the database.
			if (m_reservedOrReleased.contains(entry_id)) {
				m_reservedOrReleased.remove(entry_id);
			} else {
				result = (Boolean) currentContext.getSessionContext().getFromShortTermCache(key);
			}

			if (result == null) {
				// On a cache miss the lock rows are counted; one or more rows means reserved.
				cnt = QueryExec.getColAreaEntryLockedCountInStep(
					ThreadResource.getResourceForCurrentThread().getDBContext(),
					currentContext.getCompanyId(), ca_id, entry_id, step_path_id);

				result = new Boolean(cnt >= 1);
				// A false answer is cached as well; flushIsEntryReservedStatusInCache or
				// setReservedOrReleased must be used after a reservation changes.
				currentContext.getSessionContext().putInShortTermCache(key, result);
			}
		} catch( Exception e ){
			e.printStackTrace();
		}

		return result.booleanValue();
	}

	/**
	 * Returns true if the entry with the specified entry_id is reserve at any
	 * step of this collaboration area. Return false otherwise.
	 * @see com.ibm.ccd.workflow.interfaces.ICollaborationArea#isEntryReserved(int)
	 */
	public boolean isEntryReserved( int entry_id ) {
		int ca_id = this.getId();
		int cnt = -1;
		// The key has no step part and so covers a reservation at any step;
		// flushIsEntryReservedStatusInCache removes it together with the per-step key.
		String key = "IS_ENTRY_RESERVED"+"::"+ca_id +"::"+ entry_id;
		Boolean result = null;
		try {
			AustinContext currentContext = AustinContext.getCurrentContext();

			if (m_reservedOrReleased.contains(entry_id)) {
				m_reservedOrReleased.remove(entry_id);
			} else {
				result = (Boolean) currentContext.getSessionContext().getFromShortTermCache(key);
			}

			if (result == null) {
				// Counts lock rows for the entry across all steps of this area.
				cnt = QueryExec.getColAreaEntryLockedCount(
					ThreadResource.getResourceForCurrentThread().getDBContext(),
					currentContext.getCompanyId(), ca_id, entry_id);

				result = new Boolean(cnt >= 1);
				currentContext.getSessionContext().putInShortTermCache(key, result);
			}
		} catch( Exception e ){
			e.printStackTrace();
		}

		return result.booleanValue();
	}

	/**
	 * Common utility method that checks reserve status for a user-id.
	 * @param entryId
	 * @param stepAtPath
	 * @param userId
	 * @param bMatchUser Pass <b>true</b> for returning <b>true</b> requiring given user-id
	 * to match. Pass <b>false</b> to do a reverse check.
	 * @return
	 */
	private boolean checkEntryReserveStatusForUser(int entryId, IStepAtPath stepAtPath, int userId, boolean bMatchUser ) {
		// An entry that is not reserved gives false in both modes.
		if( isEntryReserved( entryId, stepAtPath ) ) {
			// now check if the user-Id in database row for col-area-entry-lock
			// is same as specified userId
    		GenWflCelCollEntryLock cel = getEntryLockInfo( entryId, stepAtPath );
			if (null == cel) {
				return false;
			}
	    	int lockUserId = cel.getUserId();
	    	// In match mode the lock's user must equal userId; in reverse mode it must differ. For
	    	// example, a lock held by user 5 gives true for userId 5 in match mode and true for
	    	// userId 8 in reverse mode.
	    	if( bMatchUser ) {
				if( userId == lockUserId ) {
					return true;
				}
	    	} else {
				if( userId != lockUserId ) {
					return true;
				}
	    	}
		}

		return false;
	}

	/**
	 * returns true if the 'entryId' is in reserved state for 'stepPath' and reserved by different user
	 * than userId and false otherwise.
	 * @see com.ibm.ccd.workflow.interfaces.ICollaborationArea#isEntryReservedByAnotherUser(int, IStepAtPath, int)
	 */
	public boolean isEntryReservedByAnotherUser( int entryId, IStepAtPath stepAtPath, int userId ) {
		return checkEntryReserveStatusForUser( entryId, stepAtPath, userId, false );
	}

	/**
	 * returns true if the 'entryId' is in reserved state for 'stepPath' and reserved by userId,
	 * otherwise returns false.
	 * @see com.ibm.ccd.workflow.interfaces.ICollaborationArea#isEntryReserved(int, IStepAtPath, int)
	 */
	public boolean isEntryReserved( int entryId, IStepAtPath stepAtPath, int userId ) {
		return checkEntryReserveStatusForUser( entryId, stepAtPath, userId, true );
	}

	/**
	 * @see com.ibm.ccd.workflow.interfaces.ICollaborationArea#canUserReleaseEntry(int, IStepAtPath, int)
	 */
	public boolean canUserReleaseEntry(int entryId, IStepAtPath stepAtPath, int userId ){
		// An unknown user id cannot release anything.
		GenSecScuUser user = GenSecScuUserTable.getById( ThreadResource.getResourceForCurrentThread().getDBContext(), userId );
		if( null == user ) {
			return false;
		}
		// The lock owner may release, and so may any area admin as long as the entry is reserved
		// at that step.
		return ( checkEntryReserveStatusForUser( entryId, stepAtPath, userId, true ) 
			|| (isUserAdmin( user.getUsername() ) && isEntryReserved( entryId, stepAtPath) ));
	}

	/**
	 * @see com.ibm.ccd.workflow.interfaces.ICollaborationArea#canUserReserveEntry(int, IStepAtPath, int)
	 */
	public boolean canUserReserveEntry(int entryId, IStepAtPath stepAtPath, int userId ) {
		// userId does not enter the test; only the entry being free at that step counts.
		return !isEntryReserved( entryId, stepAtPath );
	}

	/**
	 * @param stepAtPath step to get list of entries that are locked at this step
	 * @return array of reserved entries at this step. If there are no reserved
	 * entries returns an array of size zero.
	 * @throws AustinException
	 */
	public int[] getReservedEntries( IStepAtPath stepAtPath ) throws AustinException{
		// Reads the entry rows for the step straight from the database, with no cache, using the
		// path record's id.
		GenWflCaeCollAreaEntry[] aCae = GenWflCaeCollAreaEntryTable.getByCaStepPathId(
			ThreadResource.getResourceForCurrentThread().getDBContext(),
			getCompanyId(), getId(), stepAtPath.getPathDb().getId());
		ArrayList alReservedEntries = new ArrayList();
		for( int i=0; i<aCae.length; i++ ) {
			// A row counts as reserved when its lock id passes Checks.isLockIdValid.
			if( Checks.isLockIdValid( aCae[i].getLockId() ) ) {
				alReservedEntries.add( aCae[i] );
			}
		}
		aCae = (GenWflCaeCollAreaEntry[])
			alReservedEntries.toArray( new GenWflCaeCollAreaEntry[0] );

		int entryIds[] = new int[ aCae.length ];
		for( int i=0; i<aCae.length; i++ ) {
			entryIds[i] = aCae[i].getEntryId();
		}

		return entryIds;
	}

	/**
	 * This method takes an array of entryIds as parameters and returns an array
	 * of those entryIds which are reserved at the given step.
	 * @param entryIds
	 * @param stepAtPath
	 * @return Array of locked entries, or null if none is reserved.
	 */
	public int[] getReservedEntries( int[] entryIds, IStepAtPath stepAtPath ) {
		// Returns null, not an empty array, when no entry is reserved; callers must test for null.
		int[] reservedEntrySet = null;
		FastIntArrayList reservedEntryIds = new FastIntArrayList();
		for( int i=0; i< entryIds.length; i++ ) {
			int entryId = entryIds[i];
			if( isEntryReserved(entryId, stepAtPath) ) {
				reservedEntryIds.add( entryId );
			}
		}
		if( reservedEntryIds.size() > 0 ) {
			reservedEntrySet = reservedEntryIds.toNativeArray();
		}

		return reservedEntrySet;
	}

	/**
	 * This method takes an array of entryIds as parameters and returns an array
	 * of those entryIds which are reserved at the given step by the given user.
	 * @param entryIds
	 * @param stepAtPath
	 * @param userId
	 * @return Array of locked entries, or null if none is reserved.
	 */
	public int[] getReservedEntries( int[] entryIds, IStepAtPath stepAtPath, int userId ) {
		// Same contract as the two-argument form, but each entry must also be reserved by userId.
		int[] reservedEntrySet = null;
		FastIntArrayList reservedEntryIds = new FastIntArrayList();
		for( int i=0; i< entryIds.length; i++ ) {
			int entryId = entryIds[i];
			if( isEntryReserved(entryId, stepAtPath, userId) ) {
				reservedEntryIds.add( entryId );
			}
		}
		if( reservedEntryIds.size() > 0 ) {
			reservedEntrySet = reservedEntryIds.toNativeArray();
		}

		return reservedEntrySet;
	}

	/**
	 * This method removes isEntryReserved status in cache
	 * @see com.ibm.ccd.workflow.interfaces.ICollaborationArea#flushIsEntryReservedStatusInCache(int, IStepAtPath)
	 */
	public void flushIsEntryReservedStatusInCache( int entryId, IStepAtPath stepAtPath )
	{
		int ca_id = this.getId();
		int step_path_id = stepAtPath.getId();
		// Rebuilds exactly the per-step key used by isEntryReserved so that the right cache entry
		// is removed.
		String key = "IS_ENTRY_RESERVED"+"::"+ca_id +"::"+ entryId +"::"+ step_path_id;

		// Remove in memory cached status if reserved status has been changed
		String key2 = "IS_ENTRY_RESERVED"+"::"+ca_id +"::"+ entryId;
		AustinContext currentContext = AustinContext.getCurrentContext();
		// Both the per-step answer and the any-step answer are removed. The lock info cache and
		// m_reservedOrReleased are left untouched.
		currentContext.getSessionContext().flushShortTermCacheByKey(key);
		currentContext.getSessionContext().flushShortTermCacheByKey(key2);
	}

	/**
	 * @see com.ibm.ccd.workflow.interfaces.ICollaborationArea#getEntryLockInfo(int, IStepAtPath)
	 */
	public GenWflCelCollEntryLock getEntryLockInfo( int entry_id, IStepAtPath stepAtPath ) {
		int ca_id = this.getId();
		GenWflCelCollEntryLock cel = null;
		
		int step_path_id = stepAtPath.getId();
		// Lock rows have their own cache key, separate from the reservation flags.
		String key = "GET_ENTRY_LOCKINFO" + "::" + ca_id + "::" + entry_id +
			"::" + step_path_id;
		
		AustinContext currentContext = AustinContext.getCurrentContext();
		cel = (GenWflCelCollEntryLock)
			currentContext.getSessionContext().getFromShortTermCache(key);
    	
		if (cel == null) {
			cel = GenWflCelCollEntryLockTable.getByEntryStep(
				ThreadResource.getResourceForCurrentThread().getDBContext(),
				currentContext.getCompanyId(), ca_id,
				CatalogTypeEnum.COLLABORATION_AREA_ENUM.db, entry_id,
				step_path_id);
			// A missing row is replaced by an empty lock object, so the cache holds a non-null
			// value and later calls skip the database.
			if (cel == null) {
				cel = new GenWflCelCollEntryLock();
			}
			
			currentContext.getSessionContext().putInShortTermCache(key, cel);
		}
		
		return cel;
	}

 

 
  /**
   * This is a utility method that will update the source entry's collaboration
   * information. It will do this only if the source entry is not currently
   * checked out.
   * 
   * @param srcEntry The source entry whose collaboration information is to be
   *          updated.
   * @return True if the source entry was not already checked out when this call
   *         was made, false otherwise.
   * @throws AustinException Thrown if any of a number of general errors occur.
   */
  public boolean updateSrcEntryCollabInfo(IEntry srcEntry) throws AustinException {

    // Grab the collaboration area info groups from the source entry.
    IAttributes checkedOutNodes = srcEntry.getColAreaInfoNodes();
    // The node map decides whether the entry is already checked out here, and the group map
    // receives this area's marks.
    IAttributes checkedOutGroups = srcEntry.getColAreaInfoGroups();
    // An entry already checked out by this area returns false, and the entry's info string is left
    // as it was.
    if (true == isAlreadyCheckedOut(checkedOutNodes)) {
      return false;
    } else {
      // Marks this area's attribute groups, or the default node, with this area's id in the group
      // map.
      this.addColAreaInfoGroups(checkedOutGroups);
    }

    // Grab the string that can be used by the SP to check out all of the
    // entries and set their collaboration related information in the database.
    String collabInfo = checkedOutGroups.flatten(true);
    srcEntry.setColAreaInfoString(collabInfo);

    return true;
  }

  

  /**
   * This method is used to check out a single entry into the collaboration area
   * from the source container.
   * 
   * @param caEntry The entry in the collaboration area.
   * @param srcEntry The corresponding entry in the source container.
   * @return True if the checkout succeeded, false otherwise.
   * @throws AustinException Thrown if any of a number of general errors occur.
   */
  public boolean targetedCheckout(IEntry caEntry, IEntry srcEntry) throws AustinException {
    // Uses the form that does not update the source entry's collaboration info first.
    return targetedCheckout(caEntry, srcEntry, false);
  }


  /* (non-Javadoc)
   * @see com.ibm.ccd.workflow.interfaces.ICollaborationArea#targetedCheckout(com.ibm.ccd.element.interfaces.IEntry, com.ibm.ccd.element.interfaces.IEntry, boolean)
   */
  public boolean targetedCheckout(IEntry caEntry, IEntry srcEntry, boolean checkSrc) throws AustinException {

    try {
      // Make sure we have non-null contents.
      IContainer ctg = getContainer();
      // The source container may be loaded here on first use; a load failure leaves it null, which
      // the check below turns into an exception.
      IContainer srcCtg = getSrcContainer();
      if ( (null == ctg) || (null == srcCtg) || (null == caEntry) || (null == srcEntry)) {

        throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
            ResourceList.WORKFLOW_ERROR_ILLEGAL_NULL_ARGUMENT_AMONG_CTG, new Object[] {
                ctg, srcCtg, caEntry, srcEntry}));
      }
      int srcCtgId = srcCtg.getId();

      // With checkSrc, the source entry must not already be checked out here;
      // updateSrcEntryCollabInfo also stamps this area's groups onto it.
      if (true == checkSrc) {
        boolean notAlreadyCheckedOut = this.updateSrcEntryCollabInfo(srcEntry);
        if (!notAlreadyCheckedOut) {
          throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
              ResourceList.WORKFLOW_ERROR_ALREADY_CHECKED_OUT,
              new Object[] { new Integer(srcEntry.getId())}));
        }
      }

      // Clear the collaboration info of the collaboration area entry.
      caEntry.setColAreaInfoString("");

      // Grab the string that can be used by the SP to check out all of the
      // entries and set their collaboration related information in the database.
      String collabInfo = srcEntry.getColAreaInfoString();

      // Call the appropriate stored proc based on if we are checking out an item or a category.
      AustinContext currentContext = AustinContext.getCurrentContext();
      // Items and categories use different statements, but both take the same parameters in the
      // same order: company id, source entry id, source container id and MAX_VERSION, plus the
      // info string.
      if (m_bCatalogContainer) {
        int[] aiParams = new int[] {
            currentContext.getCompanyId(), srcEntry.getId(), srcCtgId, Const.MAX_VERSION};
        String[] asParams = new String[] { collabInfo};
        String error = "Failed to execute Item 'targetedCheckout' on 'CollaborationArea.java'";
        ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(
            QueryXML.TARGETED_CHECKOUT_ITEM, aiParams, asParams, error);
      } else {
        int[] aiParams = new int[] {
            currentContext.getCompanyId(), srcEntry.getId(), srcCtgId, Const.MAX_VERSION};
        String[] asParams = new String[] { collabInfo};
        String error = "Failed to execute Category 'targetedCheckout' on 'CollaborationArea.java'";
        ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(
            QueryXML.TARGETED_CHECKOUT_CATEGORY, aiParams, asParams, error);
      }

      // If we have a CEM mapping, update its source entry ID. Otherwise, create a new
      // mapping.
      GenWflCemCollEntryMapping cem = GenWflCemCollEntryMappingTable.getByCaEntryId(
          ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(), this.getId(),
          caEntry.getId());
      if (cem != null) {
        cem.setSrcEntryId(srcEntry.getId());
        GenWflCemCollEntryMappingTable.updateSrcEntryId(ThreadResource.getResourceForCurrentThread().getDBContext(), cem);
      } else {
        this.insertIntoCem(this.getId(), caEntry.getId(), srcCtg.getId(), srcEntry.getId());
      }
      return true;
    } catch (AustinException ae) {
      return false;
    }
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.ccd.workflow.interfaces.ICollaborationArea#addEntryToStepAtPath(int, int)
   */
  public void addEntryToStepAtPath(int caEntryId, int srcEntryId) throws AustinException {
    // Places the entry at the workflow's initial step, resolved by text path.
    IStepAtPath stepAtPath = StepAtPath.getByTextPath(this.getWorkflow().getId(),
        Workflow.DEFAULT_INITIAL_STEP_NAME);
    addEntryToStepAtPath(caEntryId, srcEntryId, stepAtPath);
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.ccd.workflow.interfaces.ICollaborationArea#addEntryToStepAtPath(int, int,
   * com.ibm.ccd.workflow.interfaces.IStepAtPath)
   */
  public void addEntryToStepAtPath(int caEntryId, int srcEntryId, IStepAtPath stepAtPath)
      throws AustinException {
    // Wraps the single step so that one code path handles both forms.
    IStepAtPath[] steps = new IStepAtPath[1];
    steps[0] = stepAtPath;
    addEntryToStepAtPaths(caEntryId, srcEntryId, steps);
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.ccd.workflow.interfaces.ICollaborationArea#addEntryToStepAtPaths(int, int,
   * com.ibm.ccd.workflow.interfaces.IStepAtPath[])
   */
  public void addEntryToStepAtPaths(int caEntryId, int srcEntryId, IStepAtPath[] stepAtPaths)
      throws AustinException {
    // Get the source container.
    IContainer srcCtg = getSrcContainer();

    // One CEM row is written per call, however many steps follow.
    insertIntoCem(this.getId(), caEntryId, srcCtg.getId(), srcEntryId);

    // All entries created during this call share a single step entry time.
    Date stepEntryDate = new Date(System.currentTimeMillis());

    // Add a collaboration area entry row for each step at path.
    for (int i = 0; i < stepAtPaths.length; i++) {
      IStepAtPath stepAtPath = stepAtPaths[i];

      /*
       * Get the effective deadline for this step at path.
       */
      WorkflowDeadline.StepAtPathIdAndDate idDate = WorkflowDeadline.effectiveDeadline(this,
          stepAtPath);

      IWorkflowStep step = stepAtPath.getStep();
      // Initial row data depends on the step type; see caeRowInitialData.
      String caeData = caeRowInitialData(step);

      GenWflCaeCollAreaEntry caeEntry = new GenWflCaeCollAreaEntry(this.getCompanyId(),
          this.getId(), caEntryId, stepAtPath.getId(), (null != idDate) ? idDate.getId()
              : Checks.PATH_ID_DEFAULT_VALUE, (null != idDate) ? idDate.getDate() : null, caeData,
          'Y', -1, stepEntryDate);

      GenWflCaeCollAreaEntryTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), caeEntry);
    }
  }

  /**
   * @param step the workflow step
   * @return initial collabarea data
   */
  public static String caeRowInitialData(IWorkflowStep step) {

    String caeData;
    // Every step type other than AND approval starts with the data "1".
    caeData = "1";

    if (!(step instanceof AndApprovalStep)) {
      return caeData;
    }

    ArrayList performers = step.getPerformers();

    // All four approval lists are created up front, so each key exists before any performer is
    // added.
    IAttributes attributes = new Attributes();
    attributes.setValues("Pending Approval (Users)", new ArrayList());
    attributes.setValues("Pending Approval (Roles)", new ArrayList());
    attributes.setValues("Approved (Users)", new ArrayList());
    attributes.setValues("Approved (Roles)", new ArrayList());

    // User performers go to the pending user list and role performers to the pending role list;
    // other types are skipped, and both approved lists stay empty.
    for (int k = 0; k < performers.size(); k++) {
      WorkflowPerformer wfp = (WorkflowPerformer) performers.get(k);

      if (wfp.getType() == WorkflowPerformerTypeEnum.USER_ENUM) {

        // set initial approval data
        attributes.addToValues("Pending Approval (Users)", wfp.getId());

      } else if (wfp.getType() == WorkflowPerformerTypeEnum.ROLE_ENUM) {

        // set initial approval data
        attributes.addToValues("Pending Approval (Roles)", wfp.getId());
      }
    }

    // The flattened attribute map becomes the row's data string.
    caeData = attributes.flatten(true);

    return caeData;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.ccd.workflow.interfaces.ICollaborationArea#getSrcEntries(com.ibm.ccd.element.
   * interfaces.IEntrySet, com.ibm.ccd.element.interfaces.IEntrySet)
   */
  public IEntrySet getSrcEntries(IEntrySet caEntries, IEntrySet newCaEntries) throws AustinException {
    // Splits the area entries into those mapped to a source entry and those created in the area,
    // which have no source entry.
    ArrayList srcEntries = new ArrayList();
    ArrayList alNewCaPks = new ArrayList();
    IContainer srcContainer = getSrcContainer();
    for (Iterator it = caEntries.getIterator(); it.hasNext();) {
      IEntry caEntry = (IEntry) it.next();
      // Each area entry's CEM row gives its source entry id.
      GenWflCemCollEntryMapping cem = GenWflCemCollEntryMappingTable.getByCaEntryId(
          ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(), this.getId(),
          caEntry.getId());
      IEntry srcEntry = null;
      // A mapping with the default item id marks an entry created in the area; its primary key is
      // collected as new.
      if (cem.getSrcEntryId() != Checks.ITEM_ID_DEFAULT_VALUE) {
        if (getSrcContainer() instanceof ICatalog) {
          srcEntry = ((ICatalog) srcContainer).getItemById(cem.getSrcEntryId());
        } else if (getSrcContainer() instanceof ICategoryTree) {
          srcEntry = ((ICategoryTree) srcContainer).getCategory(cem.getSrcEntryId());
        }
        // A source entry that cannot be found is logged with its id and container, and is left out
        // of the result.
        if (srcEntry != null) {
          srcEntries.add(srcEntry);
        } else {
          logger.error(MessageUtils.getErrorMessage(
              ResourceList.WORKFLOW_ERROR_SOURCE_ENTRY_LOOKUP_FAILED, new Object[] {
                  new Integer(cem.getSrcEntryId()), new Integer(srcContainer.getId())}));
        }
      } else {
        alNewCaPks.add(caEntry.getPrimaryKey());
      }
    }
    IEntrySet srcEntrySet = AbstractEntrySet.getEntrySet(srcContainer, srcEntries);
    if (alNewCaPks.size() > 0) {
      // Entries created in the area are loaded by primary key from the area entries' own
      // container.
      newCaEntries = AbstractEntrySet.getEntrySetByPk(caEntries.getContainer(), alNewCaPks);
    }
    return srcEntrySet;
  }

  



  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.ccd.workflow.interfaces.ICollaborationArea#logErrors(com.ibm.ccd.element.
   * interfaces.IEntry, com.ibm.ccd.element.common.EntryValidationErrors)
   */
  public void logErrors(IEntry entry, EntryValidationErrors errors) throws AustinException {
    // The message text is built from the location error count and the global errors joined by
    // commas.
    StringBuffer buf = new StringBuffer();
    boolean first = true;
    ArrayList invalidAttrs = errors.getGlobals();
    int locErrCnt = errors.getInvalidLocationCnt();

    // Get our austin context information.
    AustinContext currentContext = AustinContext.getCurrentContext();

    // One invalid location takes the singular message, more take the plural one. For example, 3
    // gives the plural message with "3" inserted, followed by a newline.
    if (locErrCnt > 0) {
      if (locErrCnt == 1) {
        buf.append(currentContext.getMessage(ResourceList.CONTENT_INFO_ONE_INVALID_LOCATION));
      } else {
        buf.append(currentContext.getMessage(ResourceList.CONTENT_INFO_MULTI_INVALID_LOCATIONS,
            new Object[] { String.valueOf(locErrCnt)}));
      }
      buf.append("\n");
    }

    if (invalidAttrs.size() > 0) {
      // The count line comes first, for example "2 global errors:" followed by "a, b"; the first
      // flag keeps the separator off the first item.
      buf.append(invalidAttrs.size() + " global errors:\n");
      Iterator it = invalidAttrs.iterator();
      while (it.hasNext()) {
        Object obj = it.next();
        ValidationError err = (ValidationError) obj;
        if (!first) {
          buf.append(", ");
        }
        buf.append(err.toString());
        first = false;
      }
    }
    //	    Add a history entry for this failed event.
    HashMap hmAttributes = new HashMap(1);
    ArrayList alErrors = new ArrayList();
    alErrors.add(buf.toString());
    hmAttributes.put("ERRORS", alErrors);
    // The text is stored as a failed-checkin history event under the key "ERRORS", with the
    // entry's key and id, the area name and the workflow name.
    ColAreaHistory.logColAreaEntryEvent(ColAreaEventTypeEnum.FAILEDCHECKIN_ENUM, entry
        .getPrimaryKey(), entry.getId(), getName(), this.getWorkflow().getName(), "Checkin",
        hmAttributes);

  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.ccd.workflow.interfaces.ICollaborationArea#hasEntries()
   */
  public boolean hasEntries() throws AustinException {
    // True for any count above zero, taken from the count query.
    int count = getAllEntriesCount();
    if (count > 0) {
      return true;
    }
    return false;
  }
  
  /* (non-Javadoc)
   * @see com.ibm.ccd.workflow.interfaces.ICollaborationArea#refresh()
   */
  public void refresh() throws AustinException {
    /*
     * Refresh the CA container. It should now reflect the most current source container.
     */
    populateContainer(this.getContainer(), true);
    // Catalog views are derived again for every non-nested step, nested workflows included.
    copyCtgViews();
    copyRelations();
    // populateContainer already copied the linked catalogs under refresh; copyLinkedCatalogs
    // deletes before it inserts, so the second run leaves the same rows.
    this.copyLinkedCatalogs();
    // Write the container to the database.
    if( this.getSrcContainer() instanceof ICatalog ) {
      ((ICatalog)this.getContainer()).toDB(DatabaseActionEnum.UPDATE);
    }
    else if( this.getSrcContainer() instanceof ICategoryTree ) {
      ((CategoryTree)this.getContainer()).toDB(DatabaseActionEnum.UPDATE, new EntryValidationErrors(), SaveEventTypeEnum.CA_WORKFLOW_ENUM);
    }
  }

    /** 
     * Save the collaboration area and its container to DB.
     * 
     * <p>Collaboration areas are based on Catalogs or Category trees, depending on
     * the type of the source container.
     * Action 1 deletes the collaboration area; action 0, or action 2 without a valid
     * collaboration area id, creates a new container for it.
     */
    @Override
    public void toDB(int action) throws AustinException
    {
        // Starts a transaction only if none is open, and commits or rolls back only in that case,
        // so an enclosing transaction stays in the caller's hands.
        AustinContext currentContext = AustinContext.getCurrentContext();
        boolean isInTransactionPreviously = ThreadResource.getResourceForCurrentThread().getDBContext().inTransaction();    
        try 
        {
            if (!isInTransactionPreviously)
                ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
			// The source container's type chooses between the catalog branch and the category tree
			// branch.
			if (getSrcContainer() instanceof ICatalog) {
				IContainer ctg;

				// && binds tighter than ||, so this is INSERT, or UPDATE with an invalid area id.
				// DELETE and UPDATE of a valid id fall through to the existing container.
				if (action == DatabaseActionEnum.INSERT || action == DatabaseActionEnum.UPDATE
						&& !Checks.isCollaborationAreaIdValid(getId())) {
					// New container for the collaboration area.
					ctg = currentContext.getCatalogMgr().newCatalog();
					// Prevent user from creating a collaboration
					// area with a duplicate name of a collaboration area,
					// a catalog or a category tree

					if (currentContext.getCatalogMgr().doesCatalogDuplicateNameExist(getName(),
							CatalogTypeEnum.COLLABORATION_AREA_ENUM)
							|| currentContext.getCatalogMgr().doesCatalogDuplicateNameExist(getName(),
									CatalogTypeEnum.CATALOG_ENUM)
							|| currentContext.getCatalogMgr().doesCategoryTreeDuplicateNameExist(getName(),
									CategoryTreeTypeEnum.CATEGORY_TREE_ENUM)
							|| currentContext.getCatalogMgr().doesCategoryTreeDuplicateNameExist(getName(),
									CategoryTreeTypeEnum.COLLABORATION_AREA_ENUM)) {
						throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
								ResourceList.WORKFLOW_ERROR_CATALOG_OR_COL_AREA, new Object[] { getName() }));
					}
					((ICatalog) ctg).setName(getName());
					setContainer(ctg);
					// Without refresh, only settings not yet present are copied from the source
					// catalog.
					populateContainer(ctg, false);
				}
				else {
					// The existing destination catalog, which may be null when no container was
					// attached.
					ctg = getContainer();

					if (DatabaseActionEnum.DELETE == action) {
						// DELETE needs the area's master lock; failing to get it throws before
						// anything is removed.
						if (!ThreadResource.getResourceForCurrentThread().getLockMgr().acquireMasterLock(
								LockObjectEnum.COLLABORATION_AREA_ENUM, getId())) {
							throw new AustinException(AustinContext.getCurrentContext()
									.getErrorMessage(ResourceList.WORKFLOW_ERROR_LOCK_COLLABORATION_AREA,
											new Object[] { getName() }));
						}
						// A collaboration area that still has entries cannot be deleted
						GenWflCaeCollAreaEntry[] caes = GenWflCaeCollAreaEntryTable.getByCaId(ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(), getId());
						// The delete is refused while any entry row of the area remains.
						if (null!=caes && caes.length>0)  {
							throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
									ResourceList.WORKFLOW_ERROR_DELETE_THE_COLLABORATION_AREA,
									new Object[] { getName() }));
						}
						
						// The area is dropped from the workflow manager's cache before its record
						// row is deleted.
						currentContext.getWorkflowMgr().uncacheCollaborationArea(this);
						GenWflCoaCollaborationAreaTable.delById(ThreadResource.getResourceForCurrentThread()
								.getDBContext(), getCompanyId(), getId());
						
						//Delete the views in GenSecCvi-GenSecCvd
				        GenSecCviCtgView[] cvi = GenSecCviCtgViewTable.getByCmpObject(ThreadResource.getResourceForCurrentThread().getDBContext(),getCompanyId(), getContainer().getId(), SessionBeanEnum.CTG_ENUM.db);
				        int viewId;
				        for (int i=0; i<cvi.length; i++) {
				        	GenSecCviCtgView genSecCviCtgView = cvi[i];
				            viewId = genSecCviCtgView.getViewId();
				            GenSecCvdCtgViewDetailTable.delByViewId(ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId() , viewId);
				            GenSecCviCtgViewTable.delByName(ThreadResource.getResourceForCurrentThread().getDBContext(), 
				            		getCompanyId(), genSecCviCtgView.getObjectId(), genSecCviCtgView.getObjectType(),  genSecCviCtgView.getViewName());
				        }					

						// A catalog that cannot be deleted ends the operation with an in-use
						// error.
						boolean catalogDeleteSuccess = ((ICatalog) ctg).deleteCatalog();
						if (!catalogDeleteSuccess) {
							// catalog deletion failed, throw an exception
							throw new AustinException(currentContext.getErrorMessage(
									ResourceList.CONTENT_ERROR_CATALOG_IN_USE, new Object[] {}));
						}

						// Delete commits here and returns; the finally block still releases the
						// master lock when action is 1.
						ThreadResource.getResourceForCurrentThread().getDBContext().commit();
						return;
					}
					
					// An update of a valid area that has no container in memory gets a fresh
					// catalog.
					if (null == ctg) {
						ctg = currentContext.getCatalogMgr().newCatalog();
					}
					((ICatalog) ctg).setName(getName());
					setContainer(ctg);
				}

				// Again && binds first: a catalog with an invalid id under UPDATE, or any INSERT,
				// is written as an insert.
				if (!Checks.isCatalogIdValid(ctg.getId()) && action == DatabaseActionEnum.UPDATE || action == DatabaseActionEnum.INSERT) {
					// Save the catalog as a new one.
					((ICatalog) ctg).toDB(DatabaseActionEnum.INSERT);
				}
				else {
					((ICatalog) ctg).toDB(action);
				}
				
				// The record is written after the catalog so that the catalog's id is known.
				saveCollaborationArea(ctg, action);
				
			}
			else if (getSrcContainer() instanceof ICategoryTree) {
				ICategoryTree ctr;

				// The same rule as the catalog branch decides when a new tree is created.
				if (action == DatabaseActionEnum.INSERT || action == DatabaseActionEnum.UPDATE
						&& !Checks.isCollaborationAreaIdValid(getId())) {
					// New category tree copied from the source category tree.
					ICategoryTree srcCtr = (ICategoryTree) getSrcContainer();
					// The new tree copies the source tree's spec, display and path attributes,
					// tree type and object group, and gets a new root category.
					ctr = currentContext.getCatalogMgr().newCategoryTree();
					ctr.setName(getName());
					ctr.setSpec(srcCtr.getSpec());
					ctr.setDisplayAttribute(srcCtr.getDisplayAttribute());
					ctr.setPathAttribute(srcCtr.getPathAttribute());
					ctr.setCategoryTreeTypeEnum(srcCtr.getCategoryTreeTypeEnum());
					ctr.setObjectGroupId(srcCtr.getObjectGroupId());
					ctr.setNewRootCategory();
					
					// Prevent user from creating a collaboration area with a duplicate
					// name of a collaboration area, a category tree or a catalog
					
					if (currentContext.getCatalogMgr().doesCategoryTreeDuplicateNameExist(getName(),
							CategoryTreeTypeEnum.COLLABORATION_AREA_ENUM)
							|| currentContext.getCatalogMgr().doesCategoryTreeDuplicateNameExist(getName(),
									CategoryTreeTypeEnum.CATEGORY_TREE_ENUM)
							|| currentContext.getCatalogMgr().doesCatalogDuplicateNameExist(getName(),
									CatalogTypeEnum.COLLABORATION_AREA_ENUM)
							|| currentContext.getCatalogMgr().doesCatalogDuplicateNameExist(getName(),
									CatalogTypeEnum.CATALOG_ENUM)) {
						throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
								ResourceList.WORKFLOW_ERROR_CATEGORYTREE_OR_COL_AREA, new Object[] { getName() }));
					}
				}
				else {
					// The existing destination tree, or a fresh one when none is attached.
					ctr = (ICategoryTree) getContainer();
					if (null == ctr) {
						ctr = currentContext.getCatalogMgr().newCategoryTree();
					}
					
					if (DatabaseActionEnum.DELETE == action) {
						// No lock is acquired for this delete.
						currentContext.getWorkflowMgr().uncacheCollaborationArea(this);
						// Delete removes the record row and then writes the tree with DELETE; the
						// commit happens only when this call opened the transaction.
						GenWflCoaCollaborationAreaTable.delById(ThreadResource.getResourceForCurrentThread()
								.getDBContext(), getCompanyId(), getId());

						ctr.toDB(action, new EntryValidationErrors(), SaveEventTypeEnum.CA_WORKFLOW_ENUM);

						if (!isInTransactionPreviously)
							ThreadResource.getResourceForCurrentThread().getDBContext().commit();
						return;
					}
				}
				// In the tree branch, every non-delete action runs populateContainer without
				// refresh, so only missing settings are filled.
				ctr.setName(getName()); 
				setContainer(ctr);
				populateContainer(ctr, false);

				// Same precedence as the catalog branch: UPDATE with an id that fails the check,
				// or any INSERT, is written as an insert, passing this area to the tree save.
				if (!Checks.isCollaborationAreaIdValid(ctr.getId()) && action == DatabaseActionEnum.UPDATE || action == DatabaseActionEnum.INSERT) {
					// Save the category tree as a new one.
					ctr.toDB(DatabaseActionEnum.INSERT, new EntryValidationErrors(), SaveEventTypeEnum.CA_WORKFLOW_ENUM, null, this);
				}
				else {
					ctr.toDB(action, new EntryValidationErrors(), SaveEventTypeEnum.CA_WORKFLOW_ENUM,
							null, this);
				}
				
				saveCollaborationArea(ctr, action);
				
			}
			// Only after saveCollaborationArea does getId hold the new id, so the lock entry is
			// created here.
			if (DatabaseActionEnum.INSERT == action) {
				// initialize the lock entry for the new collaboration area
				ThreadResource.getResourceForCurrentThread().getLockMgr().initForEntity(
						LockObjectEnum.COLLABORATION_AREA_ENUM, getId(), true);
			}
			// copyRelations runs after the container is saved
			if (action != DatabaseActionEnum.DELETE) {
				// Relations and linked catalogs need the saved container id, so they are copied
				// last.
				copyRelations();
				copyLinkedCatalogs();
			}

            if (!isInTransactionPreviously)
                ThreadResource.getResourceForCurrentThread().getDBContext().commit();
        }
        catch (Exception e)
        {
    		// Any failure is logged, rolled back when this call owns the transaction, and rethrown
    		// wrapped in an AustinException.
    		logger.error(MessageUtils.getErrorMessage(ResourceList.WORKFLOW_ERROR_COLLABORATIONAREA_TODB_FAILED) , e);

    		//Roll back only when this call started the transaction.
            if (!isInTransactionPreviously)
    		    ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
            throw new AustinException(e);
        }
        finally 
        {
			// Runs on every path, including returns and exceptions, whenever action is 1.
			if (1 == action) {
				ThreadResource.getResourceForCurrentThread().getLockMgr()
						.releaseMasterLockForThread(LockObjectEnum.COLLABORATION_AREA_ENUM, getId());
			}
        }
    }

	/**
	 * Replace the relations of the collaboration area catalog with those
	 * of the source catalog.
	 * 
	 * @throws AustinException
	 */
	private void copyRelations() throws AustinException {
		// Only catalogs carry relations; category trees are left alone.
		if (getContainer() instanceof ICatalog) {
			// Before we copy the relations, delete the current ones in the
			// collaboration area (this is so we don't get multiples).

			RelationContainer[] relCtgs = RelationContainer.getByCtg((ICatalog) getContainer());
			// Existing relations are deleted first so that repeated refreshes do not pile up
			// copies.
			for (int i = 0; i < relCtgs.length; i++) {
				RelationContainer relation = relCtgs[i];
				relation.delete(false);
			}

			// Add the new relations
			relCtgs = RelationContainer.getByCtg((ICatalog) getSrcContainer());
			for (int i = 0; i < relCtgs.length; i++) {
				RelationContainer relation = relCtgs[i];
				// Each source relation is recreated on the area catalog with the same hierarchy,
				// spec and inherited attribute group ids.
				RelationContainer
						.create((ICatalog) getContainer(), relation.getHierarchy(), relation.getSpec(), relation
								.getInhAttrGroupIds());
			}
		}
	}

	/**
	 * Get the spec associated with the location hierarchy in the context of this
	 * collaboration area
	 * 
	 * @param locHierId
	 *            The id of the location hierarchy
	 * @return The spec, or null if none is found
	 */
	@Override
	public ISpec getSpecForLocationHierarchy(int locHierId) {
		if (getContainer() instanceof ICatalog) {
			// The first relation whose hierarchy id matches supplies the spec.
			RelationContainer[] relCtgs = RelationContainer.getByCtg((ICatalog) getContainer());
			for (int i = 0; i < relCtgs.length; i++) {
				RelationContainer relation = relCtgs[i];
				if (relation.getHierarchy().getId() == locHierId) {
					return relation.getSpec();
				}
			}
		}
		return null;
	}

	/**
	 * Splits node id set up based on the hierarchy (a location hierarchy or the
	 * default nodeset) that they belong to.
	 * 
	 * @param locationHierarchyAvailabilities
	 *            The location hierarchy availability map
	 * @param alNodeIds
	 *            the list of node ids
	 * @return A map containing the location hierarchy ids and node ids that
	 *         were separated in to groups; remaining nodes are keyed by the
	 *         default category tree id
	 **/
	@Override
	public HashMap splitNodeSetByModifyAvailability(HashMap locationHierarchyAvailabilities, ArrayList alNodeIds) {
		// Using a copy so we don't end up modifying the caller's list
		ArrayList alRemainingNodes = new ArrayList(alNodeIds);

		HashMap hmSplitNodes = new HashMap();

		for (Iterator it = locationHierarchyAvailabilities.keySet().iterator(); it.hasNext();) {
			// Keys are hierarchy ids as strings; the value must equal "Y" for that hierarchy to
			// count.
			int locHierId = Integer.parseInt((String) it.next());
			String sAvailableWfl = (String) locationHierarchyAvailabilities.get(locHierId + "");
			boolean bAvailableWfl = null != sAvailableWfl && sAvailableWfl.equals("Y");
			if (bAvailableWfl) {
				// They have modify capability
				ISpec secondarySpec = getSpecForLocationHierarchy(locHierId);
				ArrayList alThis = new ArrayList();
				// Matched nodes are removed from the remaining list, so the first hierarchy that
				// defines a node claims it. That order follows the HashMap's key order.
				if (secondarySpec != null) {
					// Using an iterator to remove items if they are in the spec
					// so we don't process them on subsequent passes.
					for (Iterator it2 = alRemainingNodes.iterator(); it2.hasNext();) {
						Integer nodeIdInt = (Integer) it2.next();
						int nodeId = nodeIdInt.intValue();
						if (secondarySpec.definesNode(nodeId)) {
							alThis.add(nodeIdInt);
							it2.remove();
						}
					}
				}
				if (alThis.size() > 0) {
					// We have some nodes that correspond to this location hierarchy
					hmSplitNodes.put(locHierId + "", alThis);
				}
			}
		}
		// For example, nodes [1,2,3] with hierarchy "7" at "Y" and a spec defining node 2 give
		// {"7":[2]} plus the default id with [1,3].
		if (alRemainingNodes.size() > 0) {
			// Nodes not defined by any available location hierarchy go under the default id
			hmSplitNodes.put(Checks.CATEGORY_TREE_ID_DEFAULT_VALUE + "", alRemainingNodes);			
		}

		return hmSplitNodes;
	}	
	
	/**
	 * Copy the workflow step catalog views to the collaboration area
	 * @throws AustinException 
	 */
	private void copyCtgViews () throws AustinException  {
		// Tracks visited nested workflows by their id as a string.
		Set seenWorkflows = new HashSet();
		copyCtgViews(seenWorkflows, getWorkflow());
	}
	
	/**
	 * Copy the workflow step catalog views to the collaboration area,
	 * recursing into nested workflows
	 * @throws AustinException 
	 */
	private void copyCtgViews (Set seenWorkflows, IWorkflow wfl) throws AustinException  {
		for (Iterator it = wfl.getSteps().iterator(); it.hasNext();) {
			IWorkflowStep wflStep = (IWorkflowStep)it.next();
			
			if (wflStep instanceof NestedWorkflowStep) {
				NestedWorkflowStep wflWflStep = (NestedWorkflowStep)wflStep;
				IWorkflow wflWfl = wflWflStep.getNestedWorkflow();
				// A nested workflow is searched once; its id is added to the set after the
				// recursive call returns.
				if (!seenWorkflows.contains(wflWfl.getId()+"")) {
					// We have yet to look through this workflow to check for steps and copy the catalog view
					copyCtgViews(seenWorkflows, wflWfl);
					// Add it to the set so we don't recurse into it and process it again.
					seenWorkflows.add(wflWfl.getId()+"");
				}
			}
			else {
				int iStepId = wflStep.getId();
    			AustinContext currentContext = AustinContext.getCurrentContext();
    			// Look up the step definition to get its view id.
    			GenWflStdStepDef stepDb = GenWflStdStepDefTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(), iStepId);
    			// A step without a stored definition throws with its id.
    			if (null == stepDb) {
    				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_DATABASE_LOOKUP_FAILED, new Object[] {Integer.valueOf(iStepId)}));
    			}
    			int iViewId = stepDb.getViewId();
    			// Only a positive view id is turned into a view for the area.
    			if (iViewId> 0) {
        			// Derive the collaboration area view from the workflow step catalog view
    				currentContext.getCtgViewMgr().CollAreaViewFromWflStepView(this, wflStep, iViewId);
    			}
			}
		}
	}
	
	/**
	 * Copy the workflow step catalog view to the collaboration area
	 * @param wflStep The workflow step
	 * @throws AustinException If error occurs
	 */
	@Override
	public void CollAreaViewFromWflStepView (IWorkflowStep wflStep) throws AustinException {
		// Single-step form of the view copy; nested workflows are not searched here.
		int iStepId = wflStep.getId();
		AustinContext currentContext = AustinContext.getCurrentContext();
		// Look up the step definition to get its view id.
		GenWflStdStepDef stepDb = GenWflStdStepDefTable.getById(ThreadResource.getResourceForCurrentThread()
				.getDBContext(), getCompanyId(), iStepId);
		if (null == stepDb) {
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
					ResourceList.WORKFLOW_ERROR_DATABASE_LOOKUP_FAILED, new Object[] { Integer.valueOf(iStepId) }));
		}
		int iViewId = stepDb.getViewId();
		if (iViewId > 0) {
			// Derive the collaboration area view from the workflow step catalog view
			currentContext.getCtgViewMgr().CollAreaViewFromWflStepView(this, wflStep, iViewId);
		}
	}
	/**
	 * Checks if the display attribute is already set for the container passed to the service
	 * @param ctg the container
	 * @return boolean true if set, otherwise false.
	 *  
	 */
	private boolean displayAttributeAlreadySetForContainer(IContainer ctg) {
		// Read errors are logged at debug level, and a null or empty value counts as unset.
		boolean valueAlreadySet = true;
		String sDisplayAttribute = null;

		try {
			sDisplayAttribute = ctg.getAttributeValue(ContainerAttributeEnum.DISPLAY_ATTRIBUTE_ENUM.db);
		} catch (Exception e) {
			logger.debug("Error getting displayAttribute for catalog: " + ctg.getName() + " in col area: "
					+ getName() + ": " + e);
		}

		if (null == sDisplayAttribute || sDisplayAttribute.length() == 0) {
			valueAlreadySet = false;
		}

		return valueAlreadySet;
	}	
	
	/**
	 * Checks if the domain entity is already set for the container passed to the service
	 * @param ctg the container
	 * @return boolean true if set, otherwise false.
	 *  
	 */
	private boolean domainEntityAttributeAlreadySetForContainer(IContainer ctg) {
		// Same rule for the domain entity attribute: unreadable, null or empty means unset.
		boolean valueAlreadySet = true;
		String sDomainEntityAttribute = null;

		try {
			sDomainEntityAttribute = ctg.getAttributeValue(ContainerAttributeEnum.DOMAIN_ENTITY_ATTRIBUTE_ENUM.db);
		} catch (Exception e) {
			logger.debug("Error getting domainEntityAttribute for catalog: " + ctg.getName() + " in col area: "
					+ getName() + ": " + e);
		}

		if (null == sDomainEntityAttribute || sDomainEntityAttribute.length() == 0) {
			valueAlreadySet = false;
		}

		return valueAlreadySet;
	}		
	
	/**
	 * Checks if the primary category tree is already set for the catalog passed to the service
	 * @param ctg the catalog
	 * @return boolean true if set, otherwise false.
	 *  
	 */
	private boolean primaryCategoryTreeAlreadySetForCatalog(ICatalog ctg) {
		boolean valueAlreadySet = true;
		// Starts at -1, so a read error leaves a value that is then tested with
		// Checks.isCategoryTreeIdValid.
		int value = -1;

		try {
			value = ctg.getPrimaryCategoryTreeId();
		} catch (Exception e) {
			logger.debug("Error getting primary category tree for catalog: " + ctg.getName() + " in col area: "
					+ getName() + ": " + e);
		}

		valueAlreadySet = Checks.isCategoryTreeIdValid(value);

		return valueAlreadySet;
	}	

	
	/**
	 * Checks if the category tree list is already set for the catalog passed to the service
	 * @param ctg the catalog
	 * @return boolean true if set, otherwise false.
	 *  
	 */
	private boolean categoryTreeListAlreadySetForCatalog(ICatalog ctg) {
		// A list that is null, empty or unreadable counts as unset.
		boolean valueAlreadySet = true;
		ArrayList ctrs = null;

		try {
			ctrs = ctg.getCategoryTreeList();
		} catch (Exception e) {
			logger.debug("Error getting categoryTreeList for catalog: " + ctg.getName() + " in col area: "
					+ getName() + ": " + e);
		}

		if (null == ctrs || ctrs.size() == 0) {
			valueAlreadySet = false;
		}

		return valueAlreadySet;
	}	
	
	/**
	 * Checks if the category tree list ids are already set for the catalog passed to the service
	 * @param ctg the catalog
	 * @return boolean true if set, otherwise false.
	 *  
	 */
	private boolean categoryTreeListIdsAlreadySetForCatalog(ICatalog ctg) {
		// The same test as categoryTreeListAlreadySetForCatalog, but on the category tree id list.
		boolean valueAlreadySet = true;
		ArrayList ctrs = null;

		try {
			ctrs = ctg.getCategoryTreeListIds();
		} catch (Exception e) {
			logger.debug("Error getting categoryTreeListIds for catalog: " + ctg.getName() + " in col area: "
					+ getName() + ": " + e);
		}

		if (null == ctrs || ctrs.size() == 0) {
			valueAlreadySet = false;
		}

		return valueAlreadySet;
	}	
	
	/**
	 * Checks if the script is set for the attribute name passed to the service
	 * @param ctg the container
	 * @param key the script attribute name
	 * @return boolean true if set, otherwise false.
	 *  
	 */
	private boolean scriptAlreadySetForContainer(IContainer ctg, String key) {
		// The script attribute counts as set only when its value is non-empty.
		boolean valueAlreadySet = true;
		String script = null;

		try {
			script = ctg.getAttributeValue(key);
		} catch (Exception e) {
			logger.debug("Error getting " + getScriptTypename(key) + " for catalog: " + ctg.getName() + " in col area: "
					+ getName() + ": " + e);
		}

		if (null == script || script.length() == 0) {
			valueAlreadySet = false;
		}

		return valueAlreadySet;
	}	
	
	private String getScriptTypename(String key) {
		// Used only to name the script in debug messages; an unknown key gives null.
		String typename = null;
		if (key.equals(ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM.db)) {
			typename = "entryBuildScript";
		} else if (key.equals(ContainerAttributeEnum.PRE_SCRIPT_NAME_ENUM.db)) {
			typename = "preScript";
		} else if (key.equals(ContainerAttributeEnum.SCRIPT_NAME_ENUM.db)) {
			typename = "postScript";
		} else if (key.equals(ContainerAttributeEnum.POST_SAVE_SCRIPT_NAME_ENUM.db)) {
			typename = "postSaveScript";
		} else if (key.equals(ContainerAttributeEnum.UI_REFRESH_SCRIPT_NAME_ENUM.db)) {
			typename = "uiRefreshScript";
		}
		return typename;			
	}
	
	/**
	 * Returns the script source override attribute enum
	 * @param scriptEnum the catalog attribute with the script as the value
	 * @return the script source override attribute enum
	 * @throws IllegalArgumentException for any other attribute
	 */
	private ContainerAttributeEnum getOverrideEnum(ContainerAttributeEnum scriptEnum) {
		ContainerAttributeEnum result;
		// Each script attribute has its own override attribute; for example PRE_SCRIPT_NAME maps
		// to PRE_SCRIPT_SOURCE_OVERRIDE.
		switch(scriptEnum.num){
			case ContainerAttributeEnum.SCRIPT_NAME:
				result = ContainerAttributeEnum.SCRIPT_SOURCE_OVERRIDE_ENUM;
				break;
			case ContainerAttributeEnum.PRE_SCRIPT_NAME:
				result = ContainerAttributeEnum.PRE_SCRIPT_SOURCE_OVERRIDE_ENUM;
				break;
			case ContainerAttributeEnum.POST_SAVE_SCRIPT_NAME:
				result = ContainerAttributeEnum.POST_SCRIPT_SOURCE_OVERRIDE_ENUM;
				break;		
			case ContainerAttributeEnum.ENTRY_BUILD_SCRIPT:
				result = ContainerAttributeEnum.EBS_SOURCE_OVERRIDE_ENUM;
				break;
			case ContainerAttributeEnum.UI_REFRESH_SCRIPT_NAME:
				result = ContainerAttributeEnum.UI_REFRESH_SCRIPT_SOURCE_OVERRIDE_ENUM;
				break;
			default:
				throw new IllegalArgumentException("Invalid script enum");				
		}
		return result;			
	}	

	/**
	 * Copies the script setting from the source container when no override
	 * setting exists; with a "true" override the container's own setting is kept.
	 */
  private void conditionallyTransfer(IContainer container, IContainer srcContainer, boolean refresh, ContainerAttributeEnum scriptEnum) {
    String override = null;
    // Acts on a refresh, or when the area container has no value for this script yet.
    if (refresh || !scriptAlreadySetForContainer(container, scriptEnum.db)) {
      override = container.getAttributeValue(getOverrideEnum(scriptEnum).db);
      // With no override value, the source container's script is copied.
      if (override == null) {
        container.setAttributeValue(scriptEnum.db, srcContainer.getAttributeValue(scriptEnum.db));
      } else if (override.equals("true")) {
        container.setAttributeValue(scriptEnum.db, container.getAttributeValue(scriptEnum.db));
      }
    }
  }
  
	private void transferScripts(IContainer container, IContainer srcContainer, boolean refresh) {
	  // The five script attributes are checked one by one, each with its own override attribute.
	  conditionallyTransfer(container, srcContainer, refresh, ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM);
	  conditionallyTransfer(container, srcContainer, refresh, ContainerAttributeEnum.PRE_SCRIPT_NAME_ENUM);
	  conditionallyTransfer(container, srcContainer, refresh, ContainerAttributeEnum.SCRIPT_NAME_ENUM);
	  conditionallyTransfer(container, srcContainer, refresh, ContainerAttributeEnum.POST_SAVE_SCRIPT_NAME_ENUM);
	  conditionallyTransfer(container, srcContainer, refresh, ContainerAttributeEnum.UI_REFRESH_SCRIPT_NAME_ENUM);
	}
	
	/**
	 * Populates the collab. area container from the source container.
	 * @param container catalog or category tree of the collaboration area
	 * @param refresh boolean true if settings already present are to be overwritten
	 * @throws AustinException  
	 */
	
	private void populateContainer(IContainer container, boolean refresh) throws AustinException {
		IContainer srcContainer = null;

		// The catalog branch always sets the collaboration area type, the name and the object
		// group.
		if (container instanceof ICatalog) {
			ICatalog ctg = (ICatalog)container;
		  srcContainer = getSrcContainer();
	    ctg.setCatalogType(CatalogTypeEnum.COLLABORATION_AREA_ENUM.db);
	    ctg.setName(getName());
			ctg.setObjectGroupId(getObjectGroupId());
      // The spec is copied only on first population, not on refresh.
      if (!refresh) {
        ctg.setSpec(srcContainer.getSpec());
      }
      
      if (refresh || !categoryTreeListAlreadySetForCatalog(ctg)) {
        ArrayList alCtrIds = ((ICatalog) srcContainer).getCategoryTreeListIds();
        // Reads the current list from m_colArea, which callers set to this same container
        // beforehand. For example, area [1,2] and source [2,3] remove [1] and add [3].
        ArrayList alCaCtrIds = ((ICatalog) m_colArea).getCategoryTreeListIds();
        ArrayList alCtrIdsToRemove = (ArrayList)alCaCtrIds.clone();
        ArrayList alCtrIdsToAdd = (ArrayList)alCtrIds.clone();
        alCtrIdsToRemove.removeAll(alCtrIdsToAdd);
        alCtrIdsToAdd.removeAll(alCaCtrIds);
        ctg.removeFromCategoryTreeList(alCtrIdsToRemove);
        ctg.addToCategoryTreeList(alCtrIdsToAdd);
      }
      
      // The primary category tree is copied from the source when refreshing or when unset.
      if (refresh || !primaryCategoryTreeAlreadySetForCatalog(ctg)) {
        ctg.setPrimaryCategoryTree(((ICatalog) srcContainer).getPrimaryCategoryTree());
      }
			
			// The display attribute is set unconditionally again below, so it always ends up equal
			// to the source value.
			if (refresh || !displayAttributeAlreadySetForContainer(ctg)) {
			  ctg.setAttributeValue(ContainerAttributeEnum.DISPLAY_ATTRIBUTE_ENUM.db, ((ICatalog) srcContainer).getAttributeValue(ContainerAttributeEnum.DISPLAY_ATTRIBUTE_ENUM.db));
			}
			
      if (refresh || !domainEntityAttributeAlreadySetForContainer(ctg)) {
        ctg.setAttributeValue(ContainerAttributeEnum.DOMAIN_ENTITY_ATTRIBUTE_ENUM.db, ((ICatalog) srcContainer).getAttributeValue(ContainerAttributeEnum.DOMAIN_ENTITY_ATTRIBUTE_ENUM.db));
      }
      
      // The category tree id attribute values are copied only when the source list is not null.
      if (refresh || !categoryTreeListIdsAlreadySetForCatalog(ctg)) {
        if (((ICatalog) srcContainer).getCategoryTreeListIds() != null) {
          ctg.setAttributeValues(CatalogAttributeEnum.CATEGORY_TREE_ID_ENUM.db, ((ICatalog) srcContainer).getCategoryTreeListIds());
        }
      }
      
      transferScripts(container, srcContainer, refresh);
      // The preview script, user-defined core attribute group, display attribute and item domain
      // entity are copied on every call, refresh or not.
      ctg.setAttributeValue(CatalogAttributeEnum.PREVIEW_SCRIPT_NAME_ENUM.db,   srcContainer.getAttributeValue(CatalogAttributeEnum.PREVIEW_SCRIPT_NAME_ENUM.db));
			
      ctg.setAttributeValue(ContainerAttributeEnum.USER_DEFINED_CORE_ATTRIBUTE_GROUP_ENUM.db,   srcContainer.getAttributeValue(ContainerAttributeEnum.USER_DEFINED_CORE_ATTRIBUTE_GROUP_ENUM.db));
			ctg.setAttributeValue(ContainerAttributeEnum.DISPLAY_ATTRIBUTE_ENUM.db,   ((ICatalog) srcContainer).getAttributeValue(ContainerAttributeEnum.DISPLAY_ATTRIBUTE_ENUM.db));
			ctg.setAttributeValue(ContainerAttributeEnum.DOMAIN_ENTITY_FOR_ITEM_ENUM.db,   ((ICatalog) srcContainer).getAttributeValue(ContainerAttributeEnum.DOMAIN_ENTITY_FOR_ITEM_ENUM.db));
			
			// Linked catalog mappings are copied on refresh, or when the area catalog has none
			// yet.
			if (refresh || !alreadyHasLinkedCatalogs()) {
			  copyLinkedCatalogs();
			}
		} else if (container instanceof ICategoryTree) {
			ICategoryTree ctr = (ICategoryTree) container;
		  srcContainer = getSrcContainer();
	    // The category tree branch sets the collaboration area type and name before copying
	    // attributes.
	    ctr.setCategoryTreeType(CategoryTreeTypeEnum.COLLABORATION_AREA_ENUM.db);
	    ctr.setName(getName());
			Map hm_attrs = srcContainer.getAttributes();
			Map hm_attrsForCtr = ctr.getAttributes();
			Iterator i = hm_attrs.keySet().iterator();
			while (i.hasNext()) {
				String attr_name = (String) i.next();
				ArrayList attr_list = (ArrayList) hm_attrs.get(attr_name);
				if (attr_list != null && attr_name != null) {
	        // The root category and the spec are never copied from the source tree: the new tree
	        // has its own root and its spec is set elsewhere.
	        if (attr_name.equals(CategoryTreeAttributeEnum.ROOT_CATEGORY_ID_ENUM.db) ||
	            attr_name.equals(ContainerAttributeEnum.SPEC_ID_ENUM.db)) {
	          continue;
	        }
	        ArrayList attr_listForCtr = (ArrayList) hm_attrsForCtr.get(attr_name);
	        // An attribute is copied when refreshing, or when the area tree has no values for it.
	        if (refresh || (null == attr_listForCtr || attr_listForCtr.size() == 0)) {
	          ctr.setAttributeValues(attr_name, attr_list);
	        }
				}
			}
      transferScripts(container, srcContainer, refresh);
			// The object group is applied last, after the attribute copy.
			ctr.setObjectGroupId(getObjectGroupId());
		}
	}

	private boolean alreadyHasLinkedCatalogs() throws AustinException {
    int colAreaCtgId = m_colArea.getId();
    AustinContext currentContext = AustinContext.getCurrentContext();
	  // Looks for current-version mapping rows that have the area catalog as their source; the ids
	  // are concatenated into the SQL as numbers.
	  StringBuilder query = new StringBuilder()
                  .append("\n")
                  .append("      SELECT   cgm_company_id,\n")
                  .append("               ").append(colAreaCtgId).append(",\n")
                  .append("               cgm_src_node_id,\n")
                  .append("               cgm_dst_ctg_id,\n")
                  .append("               cgm_dst_node_id,\n")
                  .append("               cgm_version_id,\n")
                  .append("               cgm_next_version_id\n")
                  .append("        FROM   tctg_cgm_catalog_catalog_map\n")
                  .append("        WHERE  cgm_company_id = ").append(currentContext.getCompanyId()).append("\n")
                  .append("        AND    cgm_next_version_id = ").append(Const.MAX_VERSION).append("\n")
                  .append("        AND    cgm_src_ctg_id = ").append(colAreaCtgId).append("");
    String[][] result = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(query.toString());
    // Any row at all means linked catalogs already exist.
    return (result != null && result.length > 0);
	  
	}
	
	private void copyLinkedCatalogs() throws AustinException {
    int colAreaCtgId = m_colArea.getId();
    AustinContext currentContext = AustinContext.getCurrentContext();
    // The old mappings are removed first, so the insert below starts from none.
    GenCtgCgmCatalogCatalogMapTable.delBySrcCtgId(ThreadResource.getResourceForCurrentThread().getDBContext(), currentContext.getCompanyId(), colAreaCtgId);
    // Copies each current source mapping row and puts the area catalog id in place of the source
    // id. m_srcContainer must already be loaded, since the field is read directly.
    StringBuilder insertQuery = new StringBuilder()
              .append("\n")
              .append(" INSERT INTO tctg_cgm_catalog_catalog_map\n")
              .append("     (SELECT   cgm_company_id,\n")
              .append("               ").append(colAreaCtgId).append(",\n")
              .append("               cgm_src_node_id,\n")
              .append("               cgm_dst_ctg_id,\n")
              .append("               cgm_dst_node_id,\n")
              .append("               cgm_version_id,\n")
              .append("               cgm_next_version_id,\n")
              .append("               cgm_dst_disp_node_id\n")
              .append("        FROM   tctg_cgm_catalog_catalog_map\n")
              .append("        WHERE  cgm_company_id = ").append(currentContext.getCompanyId()).append("\n")
              .append("        AND    cgm_next_version_id = ").append(Const.MAX_VERSION).append("\n")
              .append("        AND    cgm_src_ctg_id = ").append(m_srcContainer.getId())
              .append(")");
    ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(insertQuery.toString());
  }

	private void saveCollaborationArea(IContainer container, int action) throws AustinException {

		IContainer srcContainer = null;
    String container_type = "";
    
    // The container's type sets the record's container type string; both branches load the source
    // container.
    if (container instanceof ICatalog) {
      srcContainer = getSrcContainer();
      container_type = ContainerTypeEnum.CATALOG_ENUM.db;
    } else if (container instanceof ICategoryTree) {
      srcContainer = getSrcContainer();
      container_type = ContainerTypeEnum.CATEGORY_TREE_ENUM.db;
    }

		GenWflCoaCollaborationArea coa = new GenWflCoaCollaborationArea();
		coa.setName(getName());
		AustinContext currentContext = AustinContext.getCurrentContext();
		// action 0 always takes a new id; action 2 takes one only when the current id is invalid
		if (action == DatabaseActionEnum.INSERT 
		    || (action == DatabaseActionEnum.UPDATE && !Checks.isCollaborationAreaIdValid(getId()))) {
		  coa.setId(GenWflCoaCollaborationAreaTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext()));
		} else {
	    GenWflCoaCollaborationAreaTable.delById(ThreadResource.getResourceForCurrentThread().getDBContext(), currentContext.getCompanyId(), getId());
		  coa.setId(getId());
		}
		coa.setCmpId(currentContext.getCompanyId());
		coa.setContainerType(container_type);
		coa.setSrcContainerId(srcContainer.getId());
		coa.setDstContainerId(container.getId());
		coa.setWflId(getWorkflow().getId());
    coa.setDesc(getDesc());
    // The deadline's duration and date are both copied; without a deadline, those of a default
    // WorkflowDeadline are used.
    if (null != getDeadline()) {
      coa.setDeadlineDuration(getDeadline().getDuration());
      coa.setDeadlineDate(getDeadline().getDate());
    } else {
      // Fall back to a default workflow deadline
      WorkflowDeadline deadline = new WorkflowDeadline();
      coa.setDeadlineDuration(deadline.getDuration());
      coa.setDeadlineDate(deadline.getDate());
    }
    coa.setDeleteOnEmpty(getDeleteOnExitFlag() ? 'Y' : 'N');
    coa.setCheckoutAndEdit(getCheckoutAndEditFlag() ? 'Y' : 'N');
    // The new id is stored on the instance before the admin check below.
    m_iColAreaId = coa.getId();

		ArrayList performers  = getAdminPerformers();
		// At least one admin user or role is required; otherwise the save fails.
		if (performers.size() < 1) {
			throw new AustinException(
				AustinContext.getCurrentContext().getErrorMessage(
					ResourceList.WORKFLOW_ERROR_CANNOT_SAVE_A_COLLABORATION_AREA));
		}
		ArrayList adminUsers = new ArrayList();
		ArrayList adminRoles = new ArrayList();
		// Ids are joined with commas; for example users 5 and 9 become "5,9", the format
		// getByContainer splits again.
		for (int i = 0; i < performers.size(); i++) {
			WorkflowPerformer wfp = (WorkflowPerformer) performers.get(i);
			if (wfp.getType() == WorkflowPerformerTypeEnum.USER_ENUM) {
				adminUsers.add(wfp.getId() + "");
			} else if (wfp.getType() == WorkflowPerformerTypeEnum.ROLE_ENUM) {
				adminRoles.add(wfp.getId() + "");
			}
		}
		coa.setAdminUsers(DelimitedStringTools.arrayListToDelim(adminUsers, ","));
		coa.setAdminRoles(DelimitedStringTools.arrayListToDelim(adminRoles, ","));
		coa.setObjectGroupId(getObjectGroupId());
		// The field that matches the deadline type is applied a second time over the values copied
		// above.
		WorkflowDeadline wfd = getDeadline();
		if (wfd != null) {
			if (WorkflowDeadlineTypeEnum.DURATION_ENUM == wfd.getType()) {
				coa.setDeadlineDuration(wfd.getDuration());
			} else if (WorkflowDeadlineTypeEnum.DATE_ENUM == wfd.getType()) {
				coa.setDeadlineDate(wfd.getDate());
			}
		}
		// The new record becomes the cached one, and setObjectGroupId brings the field and the
		// container in line with it.
		m_genCoa = coa;
		setObjectGroupId(coa.getObjectGroupId());
		GenWflCoaCollaborationAreaTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(), coa);
		// Flushes the per-user cache of area ids so that later searches see this area.
		CollaborationAreaSearchCriteria.flushCachedCaIdsForUser();
	}

	public String toString()
	{
		StringBuffer sbNodeIds = new StringBuffer();
		// getAttributeIds may load the workflow and fill m_nodeIds as a side effect.
		ArrayList	 alNodes   = getAttributeIds();

		for (int i = 0; i < alNodes.size(); i++)
		{
			sbNodeIds.append(((Integer) alNodes.get(i)).toString());
			sbNodeIds.append(",");
		}
		return "<== object 'CollaborationArea'\nname ["+m_sColAreaName+"]\nsrc ctg: "+m_srcContainer+"\ncol area ctg: "+m_colArea+"\n==>\n";
	}

	public static void printUsage(int nReturnCode)
	{
		// Prints the expected arguments and ends the process with the given code.
		System.out.println("Usage:\n"
			+"-collaboration_area_name=xxx -source_catalog_id=yyy"
			+" -workflow_id=zzz -node_id=aaa -object_group_id=bbb"
			+" -company_id=ccc\n"
			+"--help");
		System.exit(nReturnCode);
	}

	/**
	 * Marks the attribute groups of this CA (or the default node when there
	 * are none) as checked out by this CA's id.
	 */
	public void addColAreaInfoGroups(IAttributes attributes)
	{
		// Each attribute group is stamped with this area's id; getAttributeGroupIds may load the
		// workflow.
		ArrayList alGroups = getAttributeGroupIds();
		String    sCaId    = getId()+"";

		// An area without attribute groups stamps the default node instead.
		if (alGroups.size() == 0)
		{
			attributes.addToValues(Checks.NODE_ID_DEFAULT_VALUE+"", sCaId);
		}
		else
		{
			for (int i = 0; i < alGroups.size(); i++)
			{
				String groupId = (String)alGroups.get(i);
				if (groupId != null) {
				  // setValue replaces any earlier value for that group.
				  attributes.setValue(groupId, sCaId);
				}
			}
			// Workflows whose steps can recategorize also stamp the recategorization key.
			if (this.getWorkflow().canAnyStepRecategorize() == true) {
		    attributes.setValue("-3", sCaId);
			}
		}
	}

	/**
	 * @param attributes node ids mapped to the CA ids that checked them out
	 * @return true if any node is checked out by this CA
	 */
	public boolean isAlreadyCheckedOut(IAttributes attributes)
	{
		// An empty map means nothing is checked out.
		Set hsNodeIds = attributes.getAllNames();
		if (hsNodeIds.size() == 0)
		{
			return false;
		}
		else
		{
			for (Iterator i = hsNodeIds.iterator(); i.hasNext(); )
			{
				String nodeId  = (String)i.next();
				String caId    = attributes.getValue(nodeId);
				// Compares the whole stored value with this area's id as a string.
				if (caId.equals(getId()+""))
				{
					return true;
				}
			}
			return false;
		}
	}

	public boolean isAnyAttributeLocked(IAttributes attributes) {
		Set hsNodeIds = attributes.getAllNames();

		// Locked when the default node carries this area's id, when the recategorization key
		// exists and the workflow can recategorize, or when any leaf node of this area appears in
		// the map.
		return (hsNodeIds.contains(Checks.NODE_ID_DEFAULT_VALUE+"")
					&& attributes.getValue(Checks.NODE_ID_DEFAULT_VALUE+"").equals(getId()+""))
				|| (this.getWorkflow().canAnyStepRecategorize() && hsNodeIds.contains("-3"))
				|| isAnyNodeCheckedOut(hsNodeIds);
	}

	public boolean isAnyNodeCheckedOut(Set hsNodeIds)
	{
		// Uses the cached leaf node ids without rebuilding them.
		return isAnyNodeCheckedOut(hsNodeIds, getLeafAttributeIds(false));
	}

	/**
	 * @param hsNodeIds Set of node ids as strings to check
	 * @param alNodeIds ArrayList<Integer> nodes this CA has
	 * @return true if there is a node in hsNodeIds from alNodeIds
	 */
	public static boolean isAnyNodeCheckedOut(Set  hsNodeIds, ArrayList alNodeIds)
	{
		// Linear scan that compares each Integer's string form with the string keys of the set.
		for (int i = 0; i < alNodeIds.size(); i++)
		{
			String nodeId = ((Integer) alNodeIds.get(i)).toString();
			if (hsNodeIds.contains(nodeId))
			{
				return true;
			}
		}
		return false;
	}
	/**
	 * Inserts a row into the CEM table mapping a collaboration area entry
	 * to its source entry.
	 */
	public void insertIntoCem
		(int caCtgId, int newEntryId, int srcCtgId, int srcEntryId)
		throws AustinException
	{
		final String this_function = "CollaborationArea::insertIntoCem";

		IPerfLog iPerfLog = ThreadResource.getResourceForCurrentThread().getPerfLog();
		iPerfLog.beginIteration(this_function);
		// One mapping row links the area entry to its source entry within the current company.
		GenWflCemCollEntryMapping cam = new GenWflCemCollEntryMapping(getCompanyId(), caCtgId, newEntryId, srcCtgId, srcEntryId);
		GenWflCemCollEntryMappingTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), cam);
		iPerfLog.endIteration(this_function);
	}
  /**
   * Gets an entry in a step using the primary key rather than the id
   * @param pk String
   * @return Entry null if no entry
   * @throws AustinException
   */
  public IEntry getEntryInStepForPk(IStepAtPath stepAtPath, String pk) throws AustinException {
    AustinContext.getCurrentContext();
    int       entryId = -1;

    IQuery query;
    // The query differs for catalog and category tree areas; both are keyed by area id, path
    // record id and primary key.
    if (isContainerTypeCatalog()) {
      query = QueryExec.getCollabEntryIdForPrimaryKeyAtStepQ(ThreadResource.getResourceForCurrentThread().getDBContext(), getId(),
              stepAtPath.getPathDb().getId(), pk);
    } else {
      query = QueryExec.getCollabEntryIdForPrimaryKeyAtStepCategoryQ(ThreadResource.getResourceForCurrentThread().getDBContext(), getId(),
              stepAtPath.getPathDb().getId(), pk);
    }
    Int1DProcessor processor = (Int1DProcessor)Int1DProcessor.inst();
    int[] result = (int[]) query.execute(processor);
    // Exactly one id is needed; zero or several matches give null.
    if (result.length == 1) {
      entryId = result[0];
      // Items are read at the container's version, while categories are read by id from the tree.
      if (getContainerType() == ContainerTypeEnum.CATALOG_ENUM) {
    	  return (IEntry) Item.getByIdVersion((ICatalog)getContainer(), entryId, getVersionId());
      } else {
    	  return (IEntry) Category.getById((CategoryTree)getContainer(), entryId);
      }
    } else {
        return null;
    }
  }

  /**
   * Gets an entry in a step using the id from the caa table
   * @param entryId int
   * @return Entry null if no entry
   */
  public IEntry getEntryInStepForId(IStepAtPath stepAtPath, int entryId) throws AustinException {
	  // The step row must exist for this area, path record and entry; otherwise the result is
	  // null.
	  GenWflCaeCollAreaEntry caeDb = GenWflCaeCollAreaEntryTable.getByCaStepPathIdEntryId(ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(), getId(), stepAtPath.getPathDb().getId(), entryId);
    if (caeDb != null) {
      int id = caeDb.getEntryId();
      if (getContainerType() == ContainerTypeEnum.CATALOG_ENUM) {
        return (IEntry) Item.getByIdVersion((ICatalog)getContainer(), id, getVersionId());
      } else {
        return (IEntry) Category.getById((CategoryTree)getContainer(), id);
      }
    } else {
        return null;
    }
  }

	@Override
	public IEntrySet getAllEntriesInStep(IStepAtPath stepAtPath) throws AustinException {
		// Entry ids come from the step's rows, and the set type follows m_bCatalogContainer.
		GenWflCaeCollAreaEntry[] cae = GenWflCaeCollAreaEntryTable.getByCaStepPathId(
				ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(), getId(), stepAtPath.getPathDb().getId());

		// convert IDs to an entry set
		if (m_bCatalogContainer) {
			int[] itemIds = new int[cae.length];
			for (int i = 0; i < cae.length; i++) {
				itemIds[i] = cae[i].getEntryId();
			}
			return new ItemSet((ICatalog) getContainer(), itemIds, false);
		} else {
			// must be a category tree
			int[] entryIds = new int[cae.length];
			for (int i = 0; i < cae.length; i++) {
				entryIds[i] = cae[i].getEntryId();
			}
			return new CategorySet((ICategoryTree) getContainer(), entryIds, false);
		}
	}

	@Override
	public List getStepsForEntry(IEntry entry) throws AustinException {
		// Each row yields one step, so an entry in parallel steps returns several steps.
		GenWflCaeCollAreaEntry[] cae = GenWflCaeCollAreaEntryTable.getByCaEntryId(
				ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(), getId(), entry.getId());

		// convert IDs to a step list
		List stepAtPathList = new ArrayList(cae.length);
		for (int i = 0; i < cae.length; i++) {
			IStepAtPath stepAtPath = StepAtPath.getById(cae[i].getStepPathId());
			stepAtPathList.add(stepAtPath);
		}

		return stepAtPathList;
	}

	/**
	 * @see com.ibm.ccd.workflow.interfaces.ICollaborationArea#getAllEntries()
	 */
	@Override
	public IEntrySet getAllEntries() throws AustinException {
		// The id array has one slot per entry row across all steps of the area.
		GenWflCaeCollAreaEntry[] cae = GenWflCaeCollAreaEntryTable.getByCaId(
				ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(), getId());

		// convert IDs to an entry set
		if (m_bCatalogContainer) {
			int[] itemIds = new int[cae.length];
			for (int i = 0; i < cae.length; i++) {
				itemIds[i] = cae[i].getEntryId();
			}
			return new ItemSet((ICatalog) getContainer(), itemIds, false);
		} else {
			// must be a category tree
			int[] entryIds = new int[cae.length];
			for (int i = 0; i < cae.length; i++) {
				entryIds[i] = cae[i].getEntryId();
			}
			return new CategorySet((ICategoryTree) getContainer(), entryIds, false);
		}
	}
	
	/**
	 * @see com.ibm.ccd.workflow.interfaces.ICollaborationArea#getAllEntriesCount()
	 */
	@Override
	public int getAllEntriesCount() throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();
		// The count comes from the database, not from loading the entries.
		return QueryExec.getCaEntryCount(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), getId());
	}

	@Override
	public int getStepEntriesCount(IStepAtPath stepAtPath) throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();
		return QueryExec.getCaStepEntryCount(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), getId(), stepAtPath.getPathDb().getId());
	}

	@Override
	public IItemSet getEntriesInStepByAttribute(String stepAtPath, String node_path, String node_value, String sort_node_path, boolean ascending, int start_index, int end_index) throws AustinException {
		// The step is resolved by text path; the sort node defaults to the filter node when the
		// paths are equal.
		IStepAtPath step = StepAtPath.getByTextPath(getWorkflow().getId(), stepAtPath);
		INode node = getSpec().getINode(node_path);
		INode sort_node = node;
		if (!node_path.equals(sort_node_path))
			sort_node = getSpec().getINode(sort_node_path);

		ICatalog ctg = (ICatalog) getContainer();
		// The step, the node and a catalog container must all exist; otherwise the result is null.
		if (null != node && null != step && null != ctg) {
			// Get the default value of the node
			String defaultValue = node.getDefaultValue();
			// Get the valueType of the node.
			DbTypeEnum type = DBTypeUtility.getDbTypeForBasicType(node.getBasicType());

			String[][] res;
			// Execute the query based on the value type.
			switch (type.num) {
			// The filter value is parsed according to the node's database type, so a value that
			// does not parse throws a NumberFormatException.
			case DbTypeEnum.NUMBER:
				res = QueryExec.getEntriesInStepByAttributeNumber(
						ThreadResource.getResourceForCurrentThread().getDBContext(), node.getId(),
						Double.parseDouble(node_value), ctg.getId(), getId(), step.getId(),
						getCompanyId(), getCompanyId(), ctg.getId(), sort_node.getId(), getCompanyId());
				break;
			case DbTypeEnum.INTEGER:
				res = QueryExec.getEntriesInStepByAttributeNumber(
						ThreadResource.getResourceForCurrentThread().getDBContext(), node.getId(),
						Long.parseLong(node_value), ctg.getId(), getId(), step.getId(),
						getCompanyId(), getCompanyId(), ctg.getId(), sort_node.getId(), getCompanyId());
				break;
			case DbTypeEnum.VARCHAR2:
				// String values are upper-cased before the query.
				res = QueryExec.getEntriesInStepByAttributeVarchar2(
						ThreadResource.getResourceForCurrentThread().getDBContext(), node.getId(),
						node_value.toUpperCase(), ctg.getId(), getId(), step.getId(), getCompanyId(),
						getCompanyId(), ctg.getId(), sort_node.getId(), getCompanyId());
				break;
			case DbTypeEnum.DATE:
				// Date filters build their SQL directly; the sort column is chosen by the sort
				// node's type, with numbers as the fallback.
				DbTypeEnum sort_node_type = DBTypeUtility.getDbTypeForBasicType(sort_node.getBasicType());
				String sub_sort = "";
				switch (sort_node_type.num) {
				case DbTypeEnum.VARCHAR2:
					sub_sort += "ATTRS.ITA_VALUE_STRING";
					break;
				case DbTypeEnum.DATE:
					sub_sort += "ATTRS.ITA_VALUE_DATE";
					break;
				default:
					sub_sort += "ATTRS.ITA_VALUE_NUMERIC";
					break;
				}
				// The right outer join keeps items that have no value for the sort node.
				String sql = "\nSELECT ITEMS.ITEM_ID, " + sub_sort+
					"\nFROM TCTG_ITA_ITEM_ATTRIBUTES ATTRS"+
					"\nRIGHT OUTER JOIN  ("+
					"\n\tSELECT ITA_ITEM_ID ITEM_ID"+
					"\n       \tFROM TCTG_ITA_ITEM_ATTRIBUTES"+
					"\n\t\tWHERE ITA_NODE_ID = "+node.getId()+
					"\n\t\tAND ITA_VALUE_DATE = "+DBConst.getTimestampBindStr(node_value)+
					"\n       \tAND ITA_NEXT_VERSION_ID >= 999999999"+
					"\n\t\tAND ITA_VERSION_ID <= 999999999      "+
					"\n\t    AND ITA_CATALOG_ID = "+ctg.getId()+
					"\n       \tAND ITA_ITEM_ID IN ( "+
					"\n       \t\tSELECT CAE_ENTRY_ID  "+
					"\n\t     \t\tFROM TWFL_CAE_COLL_AREA_ENTRY"+
					"\n           \t\tWHERE CAE_CA_ID = "+getId()+
					"\n           \t\tAND CAE_STEP_PATH_ID = "+step.getId()+
					"\n\t\t\t\tAND  CAE_CMP_ID = "+getCompanyId()+") "+
					"\n\t\tAND ITA_COMPANY_ID= "+getCompanyId()+
					"\n\t) ITEMS"+
					"\nON  ATTRS.ITA_ITEM_ID = ITEMS.ITEM_ID "+
					"\nAND ATTRS.ITA_NEXT_VERSION_ID >= 999999999"+
					"\nAND ATTRS.ITA_VERSION_ID <= 999999999     "+
					"\nAND ATTRS.ITA_CATALOG_ID = "+ctg.getId()+
					"\nAND ATTRS.ITA_NODE_ID = "+sort_node.getId()+
					"\nAND ATTRS.ITA_COMPANY_ID= "+getCompanyId()+
					"\nORDER BY "+sub_sort;

				
				res = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(
						sql);
				break;
			default:
					// Any other value type throws.
					throw new AustinException();
			}
			// Descending order reverses only column 0 of the rows. For example, 5 rows swap 0 with
			// 4 and 1 with 3.
			if (!ascending) {
				int ptr = res.length - 1;
				for (int i1 = 0; i1 < res.length / 2; i1++, ptr--) {
					String temp = res[i1][0];
					res[i1][0] = res[ptr][0];
					res[ptr][0] = temp;
				}
			}

			// A negative start becomes 0, and an end that is negative or past the end becomes the
			// row count. For example, 10 rows with start 2 and end -1 give rows 2 to 9.
			int start = start_index < 0 ? 0 : start_index;
			int end = end_index > res.length || end_index < 0 ? res.length
					: end_index;
			int[] ids = new int[end - start];
			int array_ptr = 0;
			for (int i1 = start; i1 < end && array_ptr < end - start; array_ptr++, i1++) {
				ids[array_ptr] = Integer.parseInt(res[i1][0]);
			}
			return new ItemSet(ctg, ids, false);
		}
		return null;
	}
	
	public static String[] getAllColAreaNames() {
		CollaborationAreaSearchCriteria searchCriterion = null;
		// Every area across all steps, sorted by name ascending; each name is then read with a
		// separate query per id.
		searchCriterion = new CollaborationAreaSearchCriteria(ConsoleSearchCriteriaEnum.ALL_STEPS_ENUM,true);
		ArrayList alSearchCriteria = new ArrayList();
		alSearchCriteria.add(searchCriterion);
		//get the sort criteria
		ISortCriteria sortCriteria;
		sortCriteria = new CollaborationAreaSortCriteria
								  (true,
								   ConsoleSortingCriteriaEnum.COLLABORATION_AREA_NAME_ENUM, 
								   SortingOrderEnum.ASCENDING_ENUM);
		//get the IIDsource from approp finder and corresp search and sort criteria
		IIdSource idSource = new SortedQueryIdSource(alSearchCriteria, sortCriteria);
		int[] aIdList = idSource.getIds();
		String res[] = new String[aIdList.length];
		for(int i=0;i<aIdList.length;i++){
			res[i]=CollaborationArea.getNameFromId(aIdList[i]);
		}
		return res;
	}
	
	public static String[] getColAreaNamesForUser(){
		// -1 stands for the current user in the admin check below.
		return getColAreaNamesForUser(-1);
	}

	public static String[] getColAreaNamesForUser(int userId) {
		int[] obj={0};
		return getColAreaNamesForUser(userId, -1, -1, null, null, obj);
	}
	
	public static String[] getColAreaNamesForUser(int userId, int start, int count, String filterParam, String sortOrder, int[] totalcount){
		return getColAreaNamesForUser(userId, start, count, filterParam, null, null, sortOrder, totalcount);
	}
	
	public static String[] getColAreaNamesForUser(int userId, int start, int count, String filterValue, Boolean viewEmptyCollab, Boolean viewEmptyStep, String sortOrder, int[] totalcount) {
		
		AustinContext ctx= AustinContext.getCurrentContext();
		boolean isUserAdmin;
		// For -1 the current session's admin flag is used; otherwise the given user's admin access
		// in the company.
		if (userId == -1) 
			isUserAdmin = ctx.getSecurityContext().isAdmin();
		else
			isUserAdmin = ctx.getSecurityContext().hasAdminAccess(userId, ctx.getSecurityContext().getCompanyId() );
		
		CollaborationAreaSearchCriteria searchCriterion = null;
		ArrayList alSearchCriteria = new ArrayList();
		
		// Both flags null or both true list all steps. (false,false) hides empty areas among
		// accessible steps with items, (true,false) lists steps with items, and (false,true) adds
		// the user-as-performer filter.
		if (viewEmptyCollab == null && viewEmptyStep == null)
			searchCriterion = new CollaborationAreaSearchCriteria(ConsoleSearchCriteriaEnum.ALL_STEPS_ENUM,true);
		else if(viewEmptyCollab==false && viewEmptyStep==false)
			searchCriterion = new CollaborationAreaSearchCriteria(ConsoleSearchCriteriaEnum.ACCESSIBLE_STEPS_WITH_ITEMS_HIDE_EMTPY_CA_ENUM,true);
		else if(viewEmptyCollab==true && viewEmptyStep==false)
			searchCriterion = new CollaborationAreaSearchCriteria(ConsoleSearchCriteriaEnum.STEPS_WITH_ITEMS_ENUM,true);
		else if(viewEmptyCollab==false && viewEmptyStep==true)
			searchCriterion = new CollaborationAreaSearchCriteria(ConsoleSearchCriteriaEnum.ACCESSIBLE_STEPS_WITH_ITEMS_AND_USER_AS_PERFORMER_HIDE_EMTPY_CA_ENUM,true);
		else if(viewEmptyCollab==true && viewEmptyStep==true)
			searchCriterion = new CollaborationAreaSearchCriteria(ConsoleSearchCriteriaEnum.ALL_STEPS_ENUM,true);
		
		alSearchCriteria.add(searchCriterion);
		
		//Non-admins only see areas in object groups that grant them the list action
		if (!isUserAdmin) {
			int iObjectActionId = ObjectActionInfo.CollaborationArea__list;
			MultiTypeList objectGroupIdList = ctx.getSecurityContext().getObjectGroupsWithObjectAction(iObjectActionId);
			String sDelimitedObjectGroupIds = StringUtils.checkString(DelimitedStringTools.arrayListToDelim(objectGroupIdList, ","), "-1");
			searchCriterion = new 
				CollaborationAreaSearchCriteria(ConsoleSearchCriteriaEnum.USER_ACCESSIBLE_ENUM, 
												 true,
												 userId);
			searchCriterion.setPredicate(SearchPredicateEnum.IN_ENUM);
			searchCriterion.setSearchData(sDelimitedObjectGroupIds);
			alSearchCriteria.add(searchCriterion);
		}
		
		// The user-as-performer criterion is always added.
		searchCriterion = new 
			CollaborationAreaSearchCriteria(ConsoleSearchCriteriaEnum.STEPS_WITH_USER_AS_PERFORMER_ENUM, 
											 true,
											 userId);
		alSearchCriteria.add(searchCriterion);
		//get the sort criteria
		ISortCriteria sortCriteria = null;
		// A non-empty filter adds a name contains match.
		if (StringUtils.isEmpty(filterValue) == false) {
			searchCriterion = new CollaborationAreaSearchCriteria(ConsoleSearchCriteriaEnum.COLLABORATION_AREA_NAME_ENUM, true);
			searchCriterion.setPredicate(SearchPredicateEnum.CONTAINS_ENUM);
			searchCriterion.setSearchData(filterValue, true);
			alSearchCriteria.add(searchCriterion);
		}
		
		// Only "desc" sorts descending; anything else, null included, sorts ascending.
		if(sortOrder!=null && sortOrder.equalsIgnoreCase("desc"))
			sortCriteria = new CollaborationAreaSortCriteria(
					true, ConsoleSortingCriteriaEnum.COLLABORATION_AREA_NAME_ENUM, SortingOrderEnum.DESCENDING_ENUM);
		else
			sortCriteria = new CollaborationAreaSortCriteria(
					true, ConsoleSortingCriteriaEnum.COLLABORATION_AREA_NAME_ENUM, SortingOrderEnum.ASCENDING_ENUM);
		//get the IIDsource from approp finder and corresp search and sort criteria
		IIdSource idSource = new SortedQueryIdSource(alSearchCriteria, sortCriteria);
		int[] aIdList = null;;
		// Paging needs totalcount and a non-negative start and count. For example, 25 areas with
		// start 20 and count 10 clip the end to 25; a start past the size becomes -1.
		if (totalcount!=null && start > -1 && count > -1) {
			int tmpcount = idSource.size();
			totalcount[0] = tmpcount;
			if(start > tmpcount) start = -1;
			int end = start+count;
			if(end > tmpcount) end = tmpcount;

			aIdList = idSource.getIds(start, end);
		}
		else {
			// Without paging, every id is returned, and totalcount gets the size when it is given.
			int tmpcount = idSource.size();
			if (totalcount != null)
				totalcount[0] = tmpcount;
			aIdList = idSource.getIds();
		}

		String res[] = new String[aIdList.length];
		for (int i = 0; i < aIdList.length; i++) {
			res[i] = CollaborationArea.getNameFromId(aIdList[i]);
		}
		return res;
	}
	
	public static String[] getColAreaNamesForRole(int role_id){
		return getColAreaNamesForRole(role_id, -1, -1, null, null, null, null, null);
	}
	
	public static String[] getColAreaNamesForRole(int role_id, int start, int count, String filterParam, Boolean viewEmptyCollab, Boolean viewEmptyStep, String sortOrder, int[] totalcount) {
		
		AustinContext ctx = AustinContext.getCurrentContext();
		
		ArrayList alSearchCriteria = new ArrayList();
		//object groups that grant the list action to this role
		int iObjectActionId = ObjectActionInfo.CollaborationArea__list;
		// The role's object groups that grant the list action, with "-1" as the fallback.
		MultiTypeList objectGroupIdList = ctx.getSecurityContext().getObjectGroupsWithObjectActionForRole(iObjectActionId, role_id);
		String sDelimitedObjectGroupIds = StringUtils.checkString(DelimitedStringTools.arrayListToDelim(objectGroupIdList, ","), "-1");
		CollaborationAreaSearchCriteria searchCriterion = new CollaborationAreaSearchCriteria(ConsoleSearchCriteriaEnum.ROLE_ACCESSIBLE_ENUM, true);
		searchCriterion.setPredicate(SearchPredicateEnum.IN_ENUM);
		searchCriterion.setSearchData(sDelimitedObjectGroupIds);
		alSearchCriteria.add(searchCriterion);
	
		//steps where this role is a performer
		searchCriterion = new CollaborationAreaSearchCriteria(ConsoleSearchCriteriaEnum.STEPS_WITH_ROLE_AS_PERFORMER_ENUM, true);
		searchCriterion.setSearchData((new Integer(role_id)).toString());
		searchCriterion.setPredicate(SearchPredicateEnum.EXACT_MATCH_ENUM);
		
		alSearchCriteria.add(searchCriterion);
		//get the sort criteria
		ISortCriteria sortCriteria = null;
		if (StringUtils.isEmpty(filterParam) == false) {
			searchCriterion = new CollaborationAreaSearchCriteria(ConsoleSearchCriteriaEnum.COLLABORATION_AREA_NAME_ENUM, true);
			searchCriterion.setPredicate(SearchPredicateEnum.CONTAINS_ENUM);
			searchCriterion.setSearchData(filterParam, true);
			alSearchCriteria.add(searchCriterion);
		}
		
		// Unlike the user form, the default here is descending; only "asc" sorts ascending.
		if(sortOrder!=null && sortOrder.equalsIgnoreCase("asc"))
			sortCriteria = new CollaborationAreaSortCriteria(
					true, ConsoleSortingCriteriaEnum.COLLABORATION_AREA_NAME_ENUM, SortingOrderEnum.ASCENDING_ENUM);
		else
			sortCriteria = new CollaborationAreaSortCriteria(
					true, ConsoleSortingCriteriaEnum.COLLABORATION_AREA_NAME_ENUM, SortingOrderEnum.DESCENDING_ENUM);
		//get the IIDsource from approp finder and corresp search and sort criteria
		IIdSource idSource = new SortedQueryIdSource(alSearchCriteria, sortCriteria);

		int[] aIdList = null;;
		// Same paging rules as the user form, but without paging totalcount is not written.
		if (totalcount!=null && start > -1 && count > -1) {
			int tmpcount = idSource.size();
			totalcount[0] = tmpcount;
			if(start > tmpcount) start = -1;
			int end = start+count;
			if(end > tmpcount) end = tmpcount;

			aIdList = idSource.getIds(start, end);
		}
		else
			aIdList = idSource.getIds();
		
		String res[] = new String[aIdList.length];
		for (int i = 0; i < aIdList.length; i++) {
			res[i]= CollaborationArea.getNameFromId(aIdList[i]);
		}
		return res;


	}


	/**
	 * get the persistent record object
	 * @return the persistent record
	 */
	private GenWflCoaCollaborationArea getGenCoa() {
		return m_genCoa;
	}

	/**
	 * @see com.ibm.ccd.workflow.interfaces.ICollaborationArea#getWflStepsForUser(User)
	 */
	@Override
	public ArrayList getWflStepsForUser( User user ) {

		// get context for the company id
		AustinContext ctx = AustinContext.getCurrentContext();
		int cmpId= ctx.getCompanyId();
		int caId= getId();
		int rootWflId=getWorkflow().getId();
		ArrayList alRes=new ArrayList();

	    // A null user gets an empty list.
	    if(null!=user){
	    	int userId=user.getId();
	    	// Admins see every step, subject to getWflStepsForAdmin's filter; other users see only
	    	// steps the query allows them.
	    	if(isUserAdmin(user.getName())){
	    		alRes=getWflStepsForAdmin();
	    	}
	    	else{
			    String res[][]=QueryExec.getColAreaEntriesCountInStepsForUser(
			    		ThreadResource.getResourceForCurrentThread().getDBContext(), 
			    		cmpId, caId, cmpId, rootWflId, 
			    		userId, userId, cmpId, cmpId);
			    for(int i=0;i<res.length;i++){
			    	// Each pair holds column 1, used later as the step path, and column 6, the
			    	// entry count as getWflStepsForAdmin reads it.
			    	alRes.add(new String[]{res[i][1],res[i][6]});
			    }
	    	}
	    }
		
		return alRes;
	}

	/**
	 * @see com.ibm.ccd.workflow.interfaces.ICollaborationArea#getWflStepsForUser()
	 */
	@Override
	public ArrayList getWflStepsForUser() {

		AustinContext currentContext = AustinContext.getCurrentContext();
		int cmpId = currentContext.getCompanyId();
		int caId = getId();
		int rootWflId = getWorkflow().getId();
		// Same logic as the User form, for the current session's user.
		int userId = currentContext.getSecurityContext().getUserId();
		ArrayList alRes = new ArrayList();

		if (isUserAdmin(currentContext.getSecurityContext().getUsername())) {
			alRes = getWflStepsForAdmin();
		} else {
		 	String[][] res = QueryExec
					.getColAreaEntriesCountInStepsForUser(ThreadResource
							.getResourceForCurrentThread().getDBContext(),
							cmpId, caId, cmpId, rootWflId, userId, userId,
							cmpId, cmpId);

			for(int i=0;i<res.length;i++) {
				alRes.add(new String[]{res[i][1],res[i][6]});		
			}
		}
		return alRes;
	}

	/**
	 * Steps of the workflow with their entry counts; automated steps and
	 * empty initial, success, failure, nested workflow and fixit steps are left out.
	 */
	private ArrayList getWflStepsForAdmin() {

		AustinContext currentContext = AustinContext.getCurrentContext();
		int cmpId = currentContext.getCompanyId();
		int caId = getId();
		int rootWflId = getWorkflow().getId();
		String[][] res = QueryExec
		.getColAreaEntriesCountInSteps(ThreadResource
		.getResourceForCurrentThread()
		.getDBContext(), cmpId,
		caId, cmpId, rootWflId);
		String sStepType = null;
		int iItemCount = 0;
		ArrayList alRes = new ArrayList();

		if (res != null) {

			for (int i = 0; i < res.length; i++) {
				sStepType = res[i][3];
				// Column 3 is the step type; column 6 is parsed as the entry count, with 0 for
				// text that is not a number.
				iItemCount = StringUtils
						.checkInt(res[i][6], 0);
				// Automated steps are always dropped, and initial, success, failure, nested
				// workflow and fixit steps are dropped when empty. For example, an initial step
				// with 3 entries is kept and one with 0 is not.
				if ((iItemCount == 0
						&& (sStepType.equals(WorkflowStepTypeEnum.INITIAL_ENUM.db)
								|| sStepType.equals(WorkflowStepTypeEnum.SUCCESS_ENUM.db)
								|| sStepType.equals(WorkflowStepTypeEnum.FAILURE_ENUM.db)
								|| sStepType.equals(WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM.db)
								|| sStepType.equals(WorkflowStepTypeEnum.FIXIT_ENUM.db)))
						|| sStepType.equals(WorkflowStepTypeEnum.AUTOMATED_ENUM.db)) {
				} else {
					alRes.add(new String[] { res[i][1],res[i][6] });
				}
			}
		}
		return alRes;
	}

	/**
	 * @see com.ibm.ccd.workflow.interfaces.ICollaborationArea#getWflStepsForRole(java.lang.String)
	 */
	@Override
	public ArrayList getWflStepsForRole(String roleName){

		AustinContext currentContext = AustinContext.getCurrentContext();
		int cmpId = currentContext.getCompanyId();
		int caId = getId();
		int rootWflId = getWorkflow().getId();
		ArrayList alRes = new ArrayList();

		// Role admins get the admin view; other roles get the steps the role query returns.
		if (isRoleAdmin(roleName)) {
			alRes = getWflStepsForAdmin();
		} else {

			String[][] res = QueryExec.getColAreaEntriesCountInStepsForRole(
					ThreadResource.getResourceForCurrentThread().getDBContext(),
					cmpId, caId, cmpId,rootWflId,roleName,cmpId,
					cmpId);
			if (res != null) {
				for(int i=0;i<res.length;i++) {
					alRes.add(new String[]{res[i][1],res[i][6]});
				}
			}
		}
		return alRes;
	}

	public String getAccessibleStepsInfoInXML(String[][] stepsAndCount){
		
        String nameSpace = "wpc";
		String sCollabArea = nameSpace+":wpcCollabArea";
		// The document root takes the area's details, then the workflow node; each row adds one
		// step with its count.
		Document docCollab = XMLUtils.createDocument(sCollabArea);
		Node nod = docCollab.getDocumentElement();
		nod = getCollabAreaStepsXMLInfo(nameSpace,nod);
		
		IWorkflow wfl = getWorkflow();
		Node nodeWfl = getWorkFlowXML(nod, wfl, nameSpace);
		IWorkflowStep step;
		IStepAtPath stepAtPath = null;
		
		for(int i=0;i<stepsAndCount.length;i++) {	
			// Column 0 is the step name and column 1 its entry count.
			step = wfl.getStep(stepsAndCount[i][0]);
			getWorkflowStepsXML(nodeWfl,step,stepsAndCount[i][1],nameSpace);
		}
		return XMLUtils.docToString(docCollab,true);
	}
	
	/**
	 * @see com.ibm.ccd.workflow.interfaces.ICollaborationArea#getItemsXMLInStep(java.lang.String,java.util.ArrayList,java.util.ArrayList,java.lang.String)
	 */
	@Override
	public String getItemsXMLInStep(String stepName, ArrayList itemSet, ArrayList alAttrPaths, String dateFormat){
		
		int countOfEntries = 0;
		
		// The count comes from the list size, or 0 for a null list.
		if(itemSet!=null) {
			
			countOfEntries = itemSet.size();
		}
		return getItemsXMLInStep(stepName,itemSet,countOfEntries,alAttrPaths,dateFormat);
	}
	
	/**
	 * @see com.ibm.ccd.workflow.interfaces.ICollaborationArea#getItemsXMLInStep(java.lang.String,java.util.ArrayList,int,java.util.ArrayList,java.lang.String)
	 */
	@Override
	public String getItemsXMLInStep(String stepName, ArrayList itemSet, int countOfEntries, ArrayList alAttrPaths, String dateFormat){
			
		String nameSpace = "wpc";
		String sCollabArea = nameSpace+":wpcCollabArea";
		Document docCollab = XMLUtils.createDocument(sCollabArea);
		Node nod = docCollab.getDocumentElement();
		nod = getCollabAreaStepsXMLInfo(nameSpace,nod);
		
		IWorkflow wfl = getWorkflow();
		Node nodeWfl = getWorkFlowXML(nod, wfl, nameSpace);
			
		IWorkflowStep wflStep = getWorkflow().getStep(stepName);
		// The step node gets the count, and the item nodes are added beneath it.
		Node nodWflStep = getWorkflowStepsXML(nodeWfl,wflStep,String.valueOf(countOfEntries),nameSpace);
		getWflItemsXml(stepName,itemSet,nodWflStep,alAttrPaths,dateFormat);
		return XMLUtils.docToString(docCollab,true);
	}
	
	public Node getWflItemsXml(String stepName, ArrayList itemSet, Node nodWflStep,ArrayList alAttrPaths,String dateFormat) {
		
		boolean bDeadlineStep;
		boolean bReserveStep;
		IWorkflowStep wflStep = getWorkflow().getStep(stepName);
		WorkflowDeadline wflDeadline = wflStep.getDeadline();
		// A step has deadlines if its deadline has a date or a positive duration.
		bDeadlineStep = wflDeadline.getDate()!=null || wflDeadline.getDuration() > 0;
		bReserveStep = wflStep.getReserveEntriesFlag();
		SimpleDateFormat dateFormatter = new SimpleDateFormat(dateFormat); 
		int caId = getId();
		IStepAtPath stepAtPath = StepAtPath.getByTextPath(getWorkflow().getId(),stepName);
		int stepPathId = stepAtPath.getId();
		Date deadlineDate = null;
		String userName = null;
		IItem item;
		Date entryStartDate = null;
		String sCheckedOutEntriesXml = null;
		String nameSpace = "wpc";
		Node nodeCheckedOutEntries = XMLUtils.addElement(nodWflStep, nameSpace+":CheckedOutEntries");
		int[] itemIds = new int[itemSet.size()];
		int itemIndex = 0;
		String[] itemPKs = new String[itemSet.size()];

		Iterator iterItems = itemSet.iterator();
		while (iterItems.hasNext()) {
			item = (IItem)iterItems.next();
			itemIds[itemIndex] = item.getId();
			itemIndex++;
		}

		// The iterator is restarted because the first pass only collected the ids.
		iterItems = itemSet.iterator();
		
		// The bulk lookups run only for a non-empty list, one query per kind instead of one per
		// item.
		if(itemSet.size()>0) {
		
			FastIntObjectHashMap hmIdToReservedUser = null;
			FastIntObjectHashMap hmIdToDeadLineDate = null;
			
			if(bDeadlineStep) {
				hmIdToDeadLineDate = populateDeadLineDateForItems(caId,stepPathId,itemIds);
			}
			if(bReserveStep) {
				hmIdToReservedUser = populateReservedUserNamesForItems(caId,stepPathId,itemIds);
			}
			HashMap hmIdToStartDate = populateStartDateForEntries(stepName,itemIds);
			
			HashMap hmCatIdToDisplayPathObject = populateCategoryDisplayPathsForItems(itemIds); 			
			while (iterItems.hasNext()) {
				deadlineDate = null;
				userName = null;
				entryStartDate = null;
				item = (IItem)iterItems.next();
				logger.debug("  item  PK "+ item.getPrimaryKey());
				int entryId=item.getId();
				if(bDeadlineStep) {
					// Deadline dates are stored as database strings and converted here; the map is
					// filled only for deadline steps.
					deadlineDate = ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB((String)hmIdToDeadLineDate.get(entryId));
				}
				if(bReserveStep) {
					userName = (String)hmIdToReservedUser.get(entryId);
				}
				String entryPK=item.getPrimaryKey();
				// Start dates are keyed by primary key, not by id, because the history query
				// returns entry keys.
				entryStartDate = ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB((String)hmIdToStartDate.get(entryPK));	
				logger.debug(">>> entrystart date... "+entryStartDate);	
				getCheckedOutEntryXML(item,userName, alAttrPaths,deadlineDate, entryStartDate, nameSpace, nodeCheckedOutEntries,dateFormatter,hmCatIdToDisplayPathObject);
			}
		}
		
		return nodeCheckedOutEntries;
	}
	
	private HashMap populateCategoryDisplayPathsForItems(int[] itemIds) {
		// Needs a catalog source container with a primary category tree; paths are resolved in
		// that tree.
		ICategoryTree ctr = ((ICatalog)getSrcContainer()).getPrimaryCategoryTree();
		int iCategoryTreeId = ctr.getId();
		  
	   
		AustinContext currentContext = AustinContext.getCurrentContext();	
		
		//get categories for the items
		String categoryIdsQuery = "SELECT icm_category_id " +
								  "FROM tctg_icm_item_category_map " +
								  "WHERE icm_company_id = " + currentContext.getCompanyId() +
								  "  AND " + DelimitedStringTools.fixInStatementMaxExpression("icm_item_id in",itemIds,false) +
								  "  AND icm_version_id <= " + Const.MAX_VERSION +
								  "  AND icm_next_version_id >= " + Const.MAX_VERSION +
								  "  AND icm_cat_tree_id = " + iCategoryTreeId;
		// Collects the categories of all items in the primary tree in a single query.
		String[] itemMappedCategoryIds = (String[]) ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(categoryIdsQuery).execute(String1DProcessor.inst());
		List lsCategoryIds = Arrays.asList(itemMappedCategoryIds);
		logger.debug("lsCategoryIds" + lsCategoryIds);
		// Each tuple holds the display path, the raw path and the category id, grouped here by category id
		List lsDisplayPathsForCats = ctr.getDisplayPathsForCategories(lsCategoryIds,getVersionId(),"/","/","/");		 
		HashMap hmCatIdToDisplayPathObject = new HashMap();
		
		String[] tuple;
		List lsDisplayPaths;
		for (int iterDisplayPaths=0; iterDisplayPaths<lsDisplayPathsForCats.size(); iterDisplayPaths++) {
			tuple = (String[])lsDisplayPathsForCats.get(iterDisplayPaths);
			lsDisplayPaths = (List)hmCatIdToDisplayPathObject.get(tuple[2]);
			if(null == lsDisplayPaths) {
				lsDisplayPaths = new ArrayList();
				hmCatIdToDisplayPathObject.put(tuple[2], lsDisplayPaths);
			}
			lsDisplayPaths.add(tuple);
		}
		return hmCatIdToDisplayPathObject;
	}
	
	private FastIntObjectHashMap populateReservedUserNamesForItems(int caId, int stepPathId, int[] itemIds) {

		AustinContext currentContext = AustinContext.getCurrentContext();

		// Joins locks to users so that each reserved entry id maps to the name of the user holding
		// it.
		String qryReservedUserName = "SELECT cel_entry_id, SCU_USERNAME FROM twfl_cel_coll_entry_lock,tsec_scu_user "
				+ " WHERE cel_cmp_id = "
				+ currentContext.getCompanyId()
				+ " AND cel_container_id = "
				+ caId
				+ " AND cel_container_type = 'COLLABORATION_AREA' AND "
				+ DelimitedStringTools.fixInStatementMaxExpression("cel_entry_id in", itemIds, false)
				+ " AND cel_step_path_id = "
				+ stepPathId
				+ " AND CEL_USER_ID = scu_user_id AND CEL_CMP_ID = SCU_COMPANY_ID";

		IQuery queryCae = ThreadResource.getResourceForCurrentThread()
				.getDBContext().newQuery(qryReservedUserName);

		return (FastIntObjectHashMap) queryCae.execute(HmIntStrProcessor.inst());
	}
	
	
	private FastIntObjectHashMap populateDeadLineDateForItems(int caId,int stepPathId, int[] itemIds) {

		AustinContext currentContext = AustinContext.getCurrentContext();

		// Maps each entry id to its deadline string at this step.
		String sDeQuery = "SELECT cae_entry_id, cae_deadline  FROM twfl_cae_coll_area_entry   WHERE "
				+ DelimitedStringTools.fixInStatementMaxExpression("cae_entry_id in", itemIds, false)
				+ " AND cae_cmp_id = "
				+ currentContext.getCompanyId()
				+ " AND cae_ca_id = "
				+ caId
				+ "      AND cae_step_path_id = "
				+ stepPathId;

		IQuery queryCae = ThreadResource.getResourceForCurrentThread()
				.getDBContext().newQuery(sDeQuery);

		return (FastIntObjectHashMap) queryCae.execute(HmIntStrProcessor.inst());
	}


	private Node getCheckedOutEntryXML(IItem item, String userName, ArrayList alEntryNodesToInclude,
			Date deadlineDate,Date entryStartDate,String nameSpace,Node parentNode,SimpleDateFormat dateFormat, Map hmCatIdToDisplayPathObject) {
		EntryNode rootEntryNode = item.getMasterNode();
		String checkoutEntryName = nameSpace+":checkedOutEntry";
		String wpcTradeItem = nameSpace+":wpcTradeItem";
		String wpcAttrList = nameSpace+":attribute-list";
		String wpcAttribute = nameSpace+":attribute";
		String wpcValues = nameSpace+":values";
		String wpcValue = nameSpace+":value";
		String wpcRelation= nameSpace+ ":relation";
		String wpcTo="to";
		String wpcReservedBy = nameSpace+":wpcReservedBy";
		String wpcStartDate = nameSpace+":startDate";
		String wpcEndDate = nameSpace+":endDate";
		String checkedoutEntryXML = null;
		String pendingDateAsString = null;
		String startDateAsString = null;
		String wpcCtgDtlList = nameSpace+":wpcCategoryDetailsList";
		String wpcCtgDtl = nameSpace+":wpcCategoryDetail";
		String wpcCategory = nameSpace+":wpcCategory";
		String wpcCategoryPath = nameSpace+":wpcCategoryPath";
		
		//Creating Nodes
		Node checkoutEntryNode = XMLUtils.addElement(parentNode, checkoutEntryName);
		// The trade item element carries the item's primary key as its ID attribute.
		Node tradeItemNode = XMLUtils.addElement(checkoutEntryNode, wpcTradeItem, null, new String[]{"ID"}, new String[]{item.getPrimaryKey()}, new boolean[]{true});
		
		//Creating category list node
		Node ctgListDetailNode = XMLUtils.addElement(tradeItemNode, wpcCtgDtlList);
		
		// Categories come from the item's catalog primary tree, matched against the display path
		// map.
		ICategoryTree ctr = item.getCatalog().getPrimaryCategoryTree();
		int iCategoryTreeId = ctr.getId();
		String ctrName = ctr.getName();
		ArrayList al = item.getCategoryIdsForCategoryTreeId(iCategoryTreeId);
		 for (Iterator iterator = al.iterator(); iterator.hasNext();) {
			Integer categoryIdAsInteger = (Integer) iterator.next();
			String categoryId = categoryIdAsInteger.intValue()+"";
			
			List lsTuple = (List)hmCatIdToDisplayPathObject.get(categoryId);
			if(lsTuple != null) {
				// Only the first tuple per category is used.
				String[] tuple = (String[])lsTuple.get(0);
				String displayPath = tuple[0];
				String rawPath = tuple[1];
				Node ctgDetailNode = XMLUtils.addElement(ctgListDetailNode, wpcCtgDtl);
				// The tree name and one separator are cut off. For example, tree "Web" with raw
				// path "Web/Shoes/Boots" gives "Shoes/Boots".
				XMLUtils.addElement(ctgDetailNode, wpcCategory, rawPath.substring(ctrName.length()+1));
				XMLUtils.addElement(ctgDetailNode, wpcCategoryPath, displayPath.substring(ctrName.length()+1));
			} else {
				logger.debug("tuple is null for " +categoryIdAsInteger.intValue());
			}
		}
		
		//Add the node to be included in the XML
		Node attrListNode = XMLUtils.addElement(tradeItemNode, wpcAttrList);
		
		for(int i=0;i<alEntryNodesToInclude.size();i++) {
			
			// Each requested attribute path may have several occurrences, and each one becomes a
			// value node.
			ArrayList nodeList = rootEntryNode.getEntryNodes((String)alEntryNodesToInclude.get(i));
			
			for(int cursor=0;cursor<nodeList.size();cursor++){
			
			     EntryNode currEntryNode = (EntryNode)nodeList.get(cursor);
			     
			     if(currEntryNode != null) {
					//Add the value node to be included in the XML
					
					Node attributeNode = XMLUtils.addElement(attrListNode, wpcAttribute, null, new String[]{"type","name"}, new String[]{String.valueOf(currEntryNode.getNode().getBasicType().db),(String)alEntryNodesToInclude.get(i)}, new boolean[]{true,true});
					Node valuesNode = XMLUtils.addElement(attributeNode, wpcValues);
					currEntryNode.getNode().getAttributeValue(SchemaFacetEnum.dbNames[9]).toString();
					BasicTypeEnum type = currEntryNode.getNode().getBasicType();
					Object value = currEntryNode.getValue();
					HashMap relationInfo = null;
					
					// Formatting depends on the node type: dates use the given pattern, flags are
					// lower-cased, relationships are resolved, and other types pass through the
					// lookup-safe value.
					switch (type.num) {
					case BasicTypeEnum.DATE:
						if(value != null && value != "") {
							try {
								// A value that cannot be formatted becomes null and is written as
								// an empty string.
								String formatedDateValue = dateFormat.format(value);
								value = formatedDateValue;
							} catch(Exception dfe) {
								value = null;
							}
						}
						break;
			
					case BasicTypeEnum.FLAG:
						if(null != value) {
							String val = value.toString();
							// For example, "TRUE" becomes "true".
							value = val.toLowerCase();
						}
						break;
					
					case BasicTypeEnum.RELATIONSHIP:
						if(value != null) {
			                //get the related item id
			                String relatedItemId = value.toString();
			                Long relationId = null;
			                // An empty related id gives a null relation id to getRelatedItemInfo.
			                if(!"".equals(relatedItemId)) {
			                	relationId =new Long(relatedItemId);
			                }
			                relationInfo = item.getRelatedItemInfo(relationId);
						}
						break;
			
					default:
						value = item.getLookupTableSafeValue(currEntryNode, currEntryNode.getValue());
						break;
					}
			
					String entryNodeValue = "";
					if(type.num!= BasicTypeEnum.RELATIONSHIP) {
						if(value!=null) {
							entryNodeValue = value.toString();
						}
						// Occurrences are numbered from 1.
						XMLUtils.addElement(valuesNode, wpcValue, entryNodeValue, new String[]{"occurrence"}, new String[]{cursor+1+""}, new boolean[]{true});
					} else {
						if(relationInfo != null) {
							// relationInfo supplies "1" as the element text and "0" as the target
							// attribute; with no info, both are empty.
							XMLUtils.addElement(valuesNode, wpcRelation,(String)relationInfo.get("1"), new String[]{"occurrence", wpcTo}, new String[]{cursor+1+"",(String)relationInfo.get("0")}, new boolean[]{true, true});
						} else {
							XMLUtils.addElement(valuesNode, wpcRelation,"", new String[]{"occurrence", wpcTo}, new String[]{cursor+1+"",""}, new boolean[]{true, true});
						}
					}
				}
			}
		 }
		
		//Add user name node
		if (userName != null) {
			XMLUtils.addElement(checkoutEntryNode, wpcReservedBy, userName);
		}
		
		//Add entry start date node
		if(entryStartDate != null) {
			startDateAsString = ThreadResource.getResourceForCurrentThread().getDateContext().formatDateForXSDDateType(entryStartDate);
			XMLUtils.addElement(checkoutEntryNode, wpcStartDate, startDateAsString);
		}
		
		//Add deadline date node
		if(deadlineDate != null) {
			pendingDateAsString = ThreadResource.getResourceForCurrentThread().getDateContext().formatDateForXSDDateType(deadlineDate);
			XMLUtils.addElement(checkoutEntryNode, wpcEndDate, pendingDateAsString);
		}
		
		return checkoutEntryNode;
	}
  private HashMap populateStartDateForEntries(String stepName, int[] entryIds) {

    // Picks the latest begin-step event per entry key at this step; the area, workflow and step
    // names are placed between quotes in the SQL.
    String sQuery = "select ceh_entry_key, max(ceh_date) from ceh,itm where ceh_entry_key = itm_primary_key "
    				+ " and ceh_ca_name= '" 
    				+ this.getName() 
    				+ "' and ceh_wfl_name = '" 
    				+ this.getWorkflow().getName()
                    + "' and ceh_step_path = '" 
    				+ stepName + "' and ceh_event = '" 
    				+ ColAreaEventTypeEnum.BEGINSTEP_ENUM.db
                    + "' and itm_next_version_id = " + Const.MAX_VERSION 
    				+ " and "  
    				+ DelimitedStringTools.fixInStatementMaxExpression(" itm_id in ", entryIds, false)
                    + " group by ceh_entry_key";
    IQuery q = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(sQuery);
    // Maps each primary key to its start date string.
    return (HashMap) q.execute(HmStrStrProcessor.inst());
  }

  public HashMap getItemSet(String sWflStep,String sEntryAttribute,String sEntryValue,String sSortBy,boolean isAscending,int startIdx,int endIdx) {
    return getItemSet(sWflStep, sEntryAttribute, sEntryValue, sSortBy, isAscending, startIdx, endIdx, null);
  }

  public HashMap getItemSet(String sWflStep,String sEntryAttribute,String sEntryValue,String sSortBy,boolean isAscending,int startIdx,int endIdx,String categoryPKList) {
    HashMap hmItemsAndCount = new HashMap();
    String catFilterString = "";
    // "-1" means items without a category, a single key is an equality match with quotes doubled,
    // and several keys are placed in an IN list as passed.
    if (categoryPKList != null && !categoryPKList.equals(""))  {
      if (categoryPKList.indexOf(',') == -1) {
        if (categoryPKList.equals("-1")) {
          catFilterString = " and not exists  item.category  ";
        } 
        else { 
          catFilterString = " and item.category.pk='"+categoryPKList.replace("'", "''")+"' ";
        }
      } 
      else { 
        catFilterString = " and item.category.pk in ("+categoryPKList+")  ";
      }
    }
    
    // Single quotes are doubled in the attribute, value and sort path; the step path is inserted
    // as it is.
    String strSQL = "select item from collaboration_area('"+getName()+"') where item.step.path='"+sWflStep+"' and item['"+sEntryAttribute.replace("'", "''")+"']='"+sEntryValue.replace("'", "''")+"'" + catFilterString + " order by item['"+sSortBy.replace("'", "''")+"'] "+((isAscending)?"asc":"desc");
    logger.debug("query getting fired is : "+strSQL);
    ArrayList itms = new ArrayList();
    //build a SearchQuery object and execute the search query...
    SearchQuery searchQ    = new SearchQuery(strSQL);       
    SearchResultSet srs    = searchQ.execute();
    int iResultSetSize = srs.size();
    // -1 means from the start or to the end, and an end past the size is clipped. For example, 40
    // results with start 10 and end 20 give 10 ids.
    startIdx = (startIdx==-1)?0:startIdx;
    endIdx = (endIdx==-1)?iResultSetSize:(endIdx>iResultSetSize)?iResultSetSize:endIdx;
    logger.debug("endidx ... "+endIdx);
    logger.debug("startIdx ... "+startIdx);
    int []aEntryIds = new int[endIdx-startIdx];
    // The cursor is moved to the start index before reading; if the move fails, the id array stays
    // all zeros.
    if(srs.moveCursor(startIdx)){
      for(int i=0;srs.next() && i<aEntryIds.length;i++)
        aEntryIds[i] = srs.getInt(1);
    }
    ItemSet itemSet = new ItemSet((ICatalog)getContainer(), aEntryIds, true);
    logger.debug("itemset size "+itemSet.getSize());
    
    Iterator it = itemSet.getIterator();
    while(it.hasNext()) {
      IItem item = (IItem) it.next();
      itms.add(item);
    }
    // ITEMSET holds the items of the page, and ITEMCOUNT the total result size.
    hmItemsAndCount.put("ITEMSET",ScriptUtils.buildHashMapFromArray(itms.toArray()));
    hmItemsAndCount.put("ITEMCOUNT", iResultSetSize+"");
    return hmItemsAndCount;
  }
  

  @Override
  public int[] getEntrySet(String sWflStep, int start, int count, String sortAttributePath,
      boolean ascending, String[] filterAttributePaths, Object[] filterAttributeValues, 
      int[] totalSize, boolean sortByUser, boolean filterByUser, String filterUserName, String type, Boolean orderByNewest) {
    int[] aEntryIds = null;
    // For example, start 0 and count 20 give " range 1 to 20"; a negative start adds no range, and
    // a negative count runs to Integer.MAX_VALUE-1.
    String range = start < 0 ? "" : " range "+(start+1)+" to "+((count<0)?(Integer.MAX_VALUE-1):(start+count));
    String strWQL = "select"+range+" "+type.toLowerCase()+" from collaboration_area('"+getName()+"') where "+type.toLowerCase()+".step.path='"+sWflStep+"'";
    
    if (filterAttributePaths != null) {
      BaseObject.ObjectType objectType = type.equalsIgnoreCase(BaseObject.ObjectType.ITEM.apiType()) ? BaseObject.ObjectType.ITEM : BaseObject.ObjectType.CAT;
      // Filters are appended as attribute and value pairs for the item or category type.
      strWQL = SearchQuery.appendtAttrValuePairsToWhereString(filterAttributePaths, 
          filterAttributeValues, strWQL, objectType);
    }
    
    if (sortAttributePath != null) {
      
       ISpec sortAttrSpec = 
         AustinContext.getCurrentContext().getCatalogMgr().getSpecByFullNodePath(sortAttributePath, 
             AustinContext.getCurrentContext().getSecurityContext().getEffCmpId());
       INode sortAttrNode = sortAttrSpec.getNodeFromPath(sortAttributePath);
      // Sorting ignores case only when search does so globally and the node's type supports LIKE
      // queries.
      boolean typeSupportWithCaseIgnore = SearchUtils.doesSearchIgnoreCase() && 
                                          sortAttrNode != null							   && 
                                          sortAttrNode.doesTypeSupportLIKEQuery();
      strWQL = SearchUtils.getOrderByClause(sortAttributePath, 
                                            ascending, 
                                            type, 
                                            new StringBuffer(strWQL), 
                                            typeSupportWithCaseIgnore).toString();
      
    }
    SearchQuery searchQ = new SearchQuery(strWQL);
    // With orderByNewest and no other sort or user option, entries are ordered by last modified
    // time: a count query first, then the page.
    if (orderByNewest != null && sortAttributePath == null && !sortByUser && 
        !filterByUser) {
      StringBuffer[] countQueries = getQueryForDefaultSort(type, orderByNewest,
          searchQ, true);
      StringBuffer countQuery = countQueries[0].append(countQueries[1]);
      IQuery totalCountQuery = new Query(countQuery.toString());
      aEntryIds = (int[]) totalCountQuery.execute(Int1DProcessor.inst());
      // The first value of the count query is the total.
      totalSize[0] = aEntryIds[0];
      
      StringBuffer[] queries = getQueryForDefaultSort(type, orderByNewest,
          searchQ, false);
      if (start < 0 && count < 0) {
        queries[0].append(queries[1].toString());
      } else {
        // Paging wraps the query in a row number query from start to start + count.
        queries[0].append(SQLConstJava.getRowNumQuery(queries[1].toString(), start, start + count));
      }
      
      IQuery finalQuery = new Query(queries[0].toString());
      aEntryIds = (int[]) finalQuery.execute(Int1DProcessor.inst());
    } else if (!sortByUser && !filterByUser) {
      
      // The plain search path. Without a range, the total is set from the result size.
      SearchResultSet srs    = searchQ.execute(totalSize);
      int srsSize = srs.size();      
      aEntryIds = new int[srsSize];
      if (range.isEmpty()) {
        totalSize[0] = srsSize;
      }
      int i=0;
      while(srs.next()){
        aEntryIds[i] = srs.getInt(1);
        i++;
      }
    } else {
      
      // Sorting or filtering by the reserving user uses the lock join queries, again counting
      // first and then paging.
      StringBuffer[] countQueries = getQueryForSortFilterByUser(ascending,
          sortByUser, filterByUser, filterUserName, searchQ, true, orderByNewest, type);
      StringBuffer countQuery = countQueries[0].append(countQueries[1]);
      IQuery totalCountQuery = new Query(countQuery.toString());
      aEntryIds = (int[]) totalCountQuery.execute(Int1DProcessor.inst());
      totalSize[0] = aEntryIds[0];
      
      StringBuffer[] queries = getQueryForSortFilterByUser(ascending,
          sortByUser, filterByUser, filterUserName, searchQ, false, orderByNewest, type);
      if (start < 0 && count < 0) {
        queries[0].append(queries[1].toString());
      } else {
        queries[0].append(SQLConstJava.getRowNumQuery(queries[1].toString(), start, start + count));
      }
      
      IQuery finalQuery = new Query(queries[0].toString());
      aEntryIds = (int[]) finalQuery.execute(Int1DProcessor.inst());
    }
    return aEntryIds;
  }
  
  private StringBuffer[] getQueryForDefaultSort(String type, Boolean orderByNewest, 
      SearchQuery searchQ, boolean requireTotalItemCount) {
    StringBuffer query = new StringBuffer();
    StringBuffer joinQuery = new StringBuffer();
    StringBuffer[] queries = new StringBuffer[2];
    
    // The search SQL becomes a named subquery, and the outer select joins the current version row
    // to order by last modified time.
    query.append("WITH STEP_ITEMS AS ");
    query.append("\n ( ");
    query.append("\n " + searchQ.getNonJavaSql());
    query.append("\n ) ");
    // The count form selects only a count and adds no join or order.
    if (requireTotalItemCount) {
      joinQuery.append("\n select count (si.c1)");
    }
    else if (type.equalsIgnoreCase("ITEM")) {
      joinQuery.append("\n select si.c1, tab.itm_last_modified ");
    }
    else {
      joinQuery.append("\n select si.c1, tab.cat_last_modified ");
    }
    joinQuery.append("\n from STEP_ITEMS si ");
    if (!requireTotalItemCount) {
      if (type.equalsIgnoreCase("ITEM")) {
        joinQuery.append("\n inner join itm tab on si.c1 = tab.itm_id ");
        joinQuery.append("\n where tab.itm_version_id <= 999999999 ");
        joinQuery.append("\n and tab.itm_next_version_id >= 999999999 ");
      }
      else {
        joinQuery.append("\n inner join cat tab on si.c1 = tab.cat_id ");
        joinQuery.append("\n where tab.cat_version_id <= 999999999 ");
        joinQuery.append("\n and tab.cat_next_version_id >= 999999999 ");
      }
      
      if (type.equalsIgnoreCase("ITEM")) {
        joinQuery.append("\n order by tab.itm_last_modified " + 
            (orderByNewest ? "desc" : "asc"));
      }
      else {
        joinQuery.append("\n order by tab.cat_last_modified " + 
            (orderByNewest ? "desc" : "asc"));
      }
    }
    queries[0] = query;
    queries[1] = joinQuery;
    return queries;
  }
  
  private StringBuffer[] getQueryForSortFilterByUser(boolean ascending,
      boolean sortByUser, boolean filterByUser, String filterUserName,
      SearchQuery searchQ, boolean requireTotalItemCount, Boolean orderByNewest, String type) {
    StringBuffer query = new StringBuffer();
    StringBuffer joinQuery = new StringBuffer();
    StringBuffer[] queries = new StringBuffer[2];
    
    // Same subquery wrapper as the default sort, with the lock and user tables outer-joined so
    // that unreserved entries keep a null user name.
    query.append("WITH STEP_ITEMS AS ");
    query.append("\n ( ");
    query.append("\n " + searchQ.getNonJavaSql());
    query.append("\n ) ");
    if (requireTotalItemCount) {
      joinQuery.append("\n select count (si.c1)");
    }
    else if (filterByUser && !sortByUser && orderByNewest != null) {
      if (type.equalsIgnoreCase("ITEM")) {
        joinQuery.append("\n select si.c1,scu.scu_username,tab.itm_last_modified ");
      }
      else {
        joinQuery.append("\n select si.c1,scu.scu_username,tab.cat_last_modified ");
      }
    }
    else {
      joinQuery.append("\n select si.c1,scu.scu_username ");
    }
    
    joinQuery.append("\n from STEP_ITEMS si ");
    joinQuery.append("\n   left outer join cel ");
    joinQuery.append("\n on si.c1=cel.cel_entry_id ");
    joinQuery.append("\n   left outer join scu ");
    joinQuery.append("\n on cel.cel_user_id = scu.scu_user_id ");
    
    if (filterByUser) {
      if (!sortByUser) {
        // When the version join already opened the WHERE clause, the user filter is added with
        // AND; otherwise it starts the WHERE clause itself.
        if (orderByNewest != null && !requireTotalItemCount) {
          if (type.equalsIgnoreCase("ITEM")) {
            joinQuery.append("\n inner join itm tab on si.c1 = tab.itm_id ");
            joinQuery.append("\n where tab.itm_version_id <= 999999999 ");
            joinQuery.append("\n and tab.itm_next_version_id >= 999999999 ");
          }
          else {
            joinQuery.append("\n inner join cat tab on si.c1 = tab.cat_id ");
            joinQuery.append("\n where tab.cat_version_id <= 999999999 ");
            joinQuery.append("\n and tab.cat_next_version_id >= 999999999 ");
          }
          // The name "none", in any case, matches unreserved entries; any other name is a
          // lower-case contains match with quotes doubled.
          if (filterUserName.equalsIgnoreCase("none")) {
            joinQuery.append("\n and scu.scu_username IS NULL");
          }
          else {
            joinQuery.append("\n and lower(scu.scu_username) LIKE '%" + filterUserName.replace("'", "''") + "%'");
          }
        }
        else {
          if (filterUserName.equalsIgnoreCase("none")) {
            joinQuery.append("\n where scu.scu_username IS NULL");
          }
          else {
            joinQuery.append("\n where lower(scu.scu_username) LIKE '%" + filterUserName.replace("'", "''") + "%'");
          }
        }
      }
      else {
        if (filterUserName.equalsIgnoreCase("none")) {
          joinQuery.append("\n where scu.scu_username IS NULL");
        }
        else {
          joinQuery.append("\n where lower(scu.scu_username) LIKE '%" + filterUserName.replace("'", "''") + "%'");
        }
      }
      // Count queries get no order. Otherwise, last modified ordering applies under orderByNewest
      // without user sort, and user name ordering in every other case.
      if (!requireTotalItemCount) {
        if (!sortByUser && orderByNewest != null) {
          if (type.equalsIgnoreCase("ITEM")) {
            joinQuery.append("\n order by tab.itm_last_modified " + 
                (orderByNewest ? "desc" : "asc"));
          }
          else {
            joinQuery.append("\n order by tab.cat_last_modified " + 
                (orderByNewest ? "desc" : "asc"));
          }
        }
        else {
          joinQuery.append("\n order by scu.scu_username " + (ascending ? "asc" : "desc"));
        }
      }
    }
    else if (sortByUser && !requireTotalItemCount) {
      joinQuery.append("\n order by scu.scu_username " + (ascending ? "asc" : "desc"));
    }
    queries[0] = query;
    queries[1] = joinQuery;
    return queries;
  }
  public Node getCollabAreaStepsXMLInfo(String nameSpace, Node nod) {
    
    System.currentTimeMillis();
      
    String sName          = nameSpace+":name";
    String sDesc          = nameSpace+":description";
    String sACG           = nameSpace+":accessControlGroup";
    String sAdministrators= nameSpace+":administrators";
    String sContainerName = nameSpace+":container";
    String sContainerType = nameSpace+":containerType";
    String sTimeOut       = nameSpace+":timeout";
    String sDuration      = nameSpace+":duration";
    String sDate          = nameSpace+":date";
    String sRole          = nameSpace+":role";
    String sUser          = nameSpace+":user";
    
    //From CollaborationArea object
    XMLUtils.setElement((Element)nod, null, new String[]{"Deletewhenempty"} , new String[]{String.valueOf(getDeleteOnExitFlag())}, new boolean[]{true});
    
    String sColName       = getName();
    String sColDesc      = getDesc();
    IContainer container = getSrcContainer();
    String sContName = container.getName();
    String sContType = container.getContainerType().db;
    // The access control group name comes from the area's object group record.
    String sColACGName   = GenSecObgObjectGroupTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(),getObjectGroupId()).getName();
    
    XMLUtils.addElement(nod, sName, sColName);
    XMLUtils.addElement(nod, sDesc, sColDesc);
    XMLUtils.addElement(nod, sContainerType, sContType);
    XMLUtils.addElement(nod, sContainerName, sContName);
    XMLUtils.addElement(nod, sACG, sColACGName);
    // The administrators node lists the user names, then the role names.
    Node nodColAdmin = XMLUtils.addElement(nod, sAdministrators, null);
    
    //Get User Elements
    ArrayList aColUserPerformers = getAdminUsers();
    if(aColUserPerformers!=null)
    {
      for(int iUserIdx = 0 ; iUserIdx < aColUserPerformers.size(); iUserIdx++)
      {
        WorkflowPerformer userPerformer = (WorkflowPerformer)aColUserPerformers.get(iUserIdx);
        XMLUtils.addElement(nodColAdmin, sUser, userPerformer.getUserName());
      }
    }
    
    //Get Role Elements
    ArrayList aColRolePerformers = getAdminRoles();
    if(aColRolePerformers!=null)
    {
      for(int iRoleIdx = 0 ; iRoleIdx < aColRolePerformers.size(); iRoleIdx++)
      {
        WorkflowPerformer rolePerformer = (WorkflowPerformer)aColRolePerformers.get(iRoleIdx);
        XMLUtils.addElement(nodColAdmin, sRole, rolePerformer.getRoleName());
      }
    }
    
    WorkflowDeadline wflDeadLine = getDeadline();
    if(wflDeadLine != null)
    {
      Date wflDate = wflDeadLine.getDate();
      
      logger.debug(" <<<<<<< wfldate >>>>>>>>" + wflDate);
      
      Node nodTimeOut = null;  
      // A deadline date wins; otherwise a duration is written in milliseconds unless it is -1.
      if( wflDate != null )
      {
        nodTimeOut = XMLUtils.addElement(nod, sTimeOut, null, new String[]{"unit"} , new String[]{"DATE"}, new boolean[]{true});
        XMLUtils.addElement(nodTimeOut, sDate, wflDate.toString());
      }
      else
      {
        long duration = wflDeadLine.getDuration();
        
        logger.debug(" The long duration >>>>>>" + duration);
        if(-1 != duration)
        {
          nodTimeOut = XMLUtils.addElement(nod, sTimeOut, null, new String[]{"unit"} , new String[]{"MILLISECOND"}, new boolean[]{true});
          XMLUtils.addElement(nodTimeOut, sDuration, String.valueOf(duration));
        }
      }
    }
    
    return nod;
  }
  
  
  public Node getWorkFlowXML(Node nodColArea, IWorkflow wfl, String nameSpace) {
    System.currentTimeMillis();
    
    String sName          = nameSpace+":name";
    String sDesc          = nameSpace+":description";
    String sWorkflow      = nameSpace+":workflow";
    String sACG           = nameSpace+":accessControlGroup";
    String sContainerName = nameSpace+":containerName";
    String sContainerType = nameSpace+":containerType";
    String sGUIDocStorePath = nameSpace+":GUIDocStorePath";
    
    
    //From Workflow object.
    String sWflName       = wfl.getName();
    String sWflDesc      = wfl.getDesc();
    // The workflow's access control group name is looked up by its object group id.
    String sACGName   = GenSecObgObjectGroupTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(),wfl.getObjectGroupId()).getName();
    String sWflContType = wfl.getContainerType();
    String sWflGUIDocStorePath = wfl.getGUIDocStorePath();
    
    Node nodeWfl = XMLUtils.addElement(nodColArea, sWorkflow, null);
    XMLUtils.addElement(nodeWfl, sName, sWflName);
    XMLUtils.addElement(nodeWfl, sDesc, sWflDesc);
    XMLUtils.addElement(nodeWfl, sACG, sACGName);
    XMLUtils.addElement(nodeWfl, sContainerType, sWflContType);
    XMLUtils.addElement(nodeWfl, sGUIDocStorePath, sWflGUIDocStorePath);
    
    return nodeWfl;
  
  }

  public Node getWorkflowStepsXML(Node nodeWfl, IWorkflowStep step, String sWflStepCount, String nameSpace) {
    String sName = (nameSpace + ":name");
    String sCapName = (nameSpace + ":Name");
    
    String sStep = (nameSpace + ":step");
    String sStepName = (nameSpace + ":stepName");
    String sStepType = (nameSpace + ":stepType");
    String sStepDesc = (nameSpace + ":stepDesc");
    String sAllowEntries = (nameSpace + ":allowEntries");
    String sAllowRecategorize = (nameSpace + ":allowRe-categorization");
    String sReserveToEdit = (nameSpace + ":reserveToEdit");
    String sTimeOut = (nameSpace + ":timeout");
    String sDuration = (nameSpace + ":duration");
    
    String sDate = (nameSpace + ":date");

    String sAttrCols = (nameSpace + ":attributeCollections");
    String sAttrCol = (nameSpace + ":wpcAttributeCollection");
    
    String sPerformers = (nameSpace + ":performers");
    String sRole = (nameSpace + ":role");
    String sUser = (nameSpace + ":user");
    
    String sExitValues = (nameSpace + ":exitValues");
    String sExitValue = (nameSpace + ":exitValue");
    
    String sStepMap = (nameSpace + ":stepMap");
    String sNextStep = (nameSpace + ":nextStep");
    
    Node nodStep = XMLUtils.addElement(nodeWfl, sStep, null);
    Node nodTimeOut = null;
    // Build the XML steps in the workflow
    WorkflowStepTypeEnum stepType = step.getStepType();
    String sWflStepName = step.getName();
    String sWflStepType = stepType.db;
    String sWflStepDesc = step.getDesc();
    String sWflStepAddEntries = String.valueOf(step.getAddEntriesFlag());
    String sWflStepCatEntries = String.valueOf(step.getRecategorizeFlag());
    String sWflStepReserveToEdit = String.valueOf(step.getReserveEntriesFlag());

    XMLUtils.addElement(nodStep, sStepName, sWflStepName, new String[] {"itemCount"}, new String[] {sWflStepCount}, new boolean[] {true});
    XMLUtils.addElement(nodStep, sStepType, sWflStepType);
    XMLUtils.addElement(nodStep, sStepDesc, sWflStepDesc);
    XMLUtils.addElement(nodStep, sAllowEntries, sWflStepAddEntries);
    XMLUtils.addElement(nodStep, sAllowRecategorize, sWflStepCatEntries);
    XMLUtils.addElement(nodStep, sReserveToEdit, sWflStepReserveToEdit);

    String sDeadlineType = null;
    String sStepDeadline = null;
    // Duration deadlines are written in milliseconds unless the duration is -1.
    if ((step.getDeadline() != null) && (step.getDeadline().getType() == WorkflowDeadlineTypeEnum.DURATION_ENUM)) {
      sDeadlineType = step.getDeadline().getType().db;
      long duration = step.getDeadline().getDuration();
      if (-1L != duration) {
        nodTimeOut = XMLUtils.addElement(nodStep, sTimeOut, null, new String[] {"unit"}, new String[] {"MILLISECOND"}, new boolean[] {true});
        XMLUtils.addElement(nodTimeOut, sDuration, String.valueOf(duration));
      }
    }
    else if ((step.getDeadline() != null) && (step.getDeadline().getType() == WorkflowDeadlineTypeEnum.DATE_ENUM))
    {
      sDeadlineType = step.getDeadline().getType().db;
      sStepDeadline = String.valueOf(step.getDeadline().getDate());
      logger.debug(" The sStepDeadline in date format is " + sStepDeadline);

      // A date deadline is written under the duration element with the unit DATE.
      nodTimeOut = XMLUtils.addElement(nodStep, sTimeOut, null, new String[] {"unit"}, new String[] {"DATE"}, new boolean[] {true});
      XMLUtils.addElement(nodTimeOut, sDuration, sStepDeadline);
    }

    ArrayList alAttrGroups = step.getAttributeGroups();
    if ((alAttrGroups != null) && (alAttrGroups.size() > 0)) {
      Node nodeAttrCols = XMLUtils.addElement(nodStep, sAttrCols, null);
      for (int attrIdx = 0; attrIdx < alAttrGroups.size(); attrIdx++) {
        AttrGroup attrGroup = (AttrGroup) alAttrGroups.get(attrIdx);
        Node attrCollNod = XMLUtils.addElement(nodeAttrCols, sAttrCol, null);
        XMLUtils.addElement(attrCollNod, sCapName, attrGroup.getName());
      }
    }

    // Role performers are written before user performers.
    ArrayList alPerformers = step.getPerformers();
    if ((alPerformers != null) && (alPerformers.size() > 0)) {
      Node nodePerformers = XMLUtils.addElement(nodStep, sPerformers, null);
      for (int iPerformerIdx = 0; iPerformerIdx < alPerformers.size(); iPerformerIdx++) {
        WorkflowPerformer performer = (WorkflowPerformer) alPerformers.get(iPerformerIdx);
        if (WorkflowPerformerTypeEnum.ROLE_ENUM == performer.getType()) {
          XMLUtils.addElement(nodePerformers, sRole, performer.getRoleName());
        }
      }
      for (int iPerformerIdx = 0; iPerformerIdx < alPerformers.size(); iPerformerIdx++) {
        WorkflowPerformer performer = (WorkflowPerformer) alPerformers.get(iPerformerIdx);
        if (WorkflowPerformerTypeEnum.USER_ENUM == performer.getType()) {
          XMLUtils.addElement(nodePerformers, sUser, performer.getUserName());
        }
      }
    }

    Set exitValues = step.getExitValues();
    if (exitValues.size() > 0) {
      Node nodExitValues = XMLUtils.addElement(nodStep, sExitValues, null);
      String sWflExitValue;
      for (Iterator exitValuesIterator = exitValues.iterator(); exitValuesIterator.hasNext(); ) {
        sWflExitValue = String.valueOf(exitValuesIterator.next());
        // The timeout exit value is left out of both the exit value list and the step maps.
        if (sWflExitValue.equalsIgnoreCase(WorkflowStepExitValueEnum.TIMEOUT_ENUM.db)) {
          continue;
        }
        XMLUtils.addElement(nodExitValues, sExitValue, sWflExitValue);
      }

      for (Iterator exitValuesIterator = exitValues.iterator(); exitValuesIterator.hasNext(); ) {
        sWflExitValue = String.valueOf(exitValuesIterator.next());
        if (sWflExitValue.equalsIgnoreCase(WorkflowStepExitValueEnum.TIMEOUT_ENUM.db)) {
          continue;
        }
        // Each exit value with next steps gets its own step map, and each next step records that
        // exit value.
        Set nextSteps = step.getNextStepsForExitValue(sWflExitValue);
        if ((nextSteps != null) && (nextSteps.size() > 0)) {
          Node nodeStepMap = null;
          nodeStepMap = XMLUtils.addElement(nodStep, sStepMap, null);
          for (Iterator nextStepsIterator = nextSteps.iterator(); nextStepsIterator.hasNext(); ) {
            String sWflNextStep = String.valueOf(nextStepsIterator.next());
            XMLUtils.addElement(nodeStepMap, sNextStep, sWflNextStep, new String[] {"exitValue"}, new String[] {sWflExitValue}, new boolean[] {true});
          }
        }
      }
    }

    return nodStep;
  }

  public static void main(String[] argv)
  {
    logger.debug("CollaborationArea.main was here");

    // Fewer than five arguments or a first argument of "--help" prints the usage and exits with 0.
    if ((argv.length < 5) || ("--help".equals(argv[0]))) {
      printUsage(0);
    }

    AustinContext ctx = null;
    try {
      ctx = AustinContext.getInitializedContext("trigo", "Admin");
    }
    catch (Exception e)
    {
      System.out.println("getInitializedContext failed: " + e);
      System.exit(0);
    }
    HashMap hmParameters = TestUtils.parseInputParameters(argv);

    // All work runs in one transaction that is rolled back on failure and cleaned up at the end.
    ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
    try {
      String sColAreaName = (String) hmParameters.get("collaboration_area_name");

      String sCompanyId = (String) hmParameters.get("company_id");
      int iCompanyId = Integer.parseInt(sCompanyId);
      // The company id argument sets the effective company before the area is looked up by name.
      ctx.getSecurityContext().setEffCmpId(iCompanyId);

      CollaborationArea existingColArea = (CollaborationArea) ctx.getWorkflowMgr().getCollaborationAreaByName(sColAreaName);

      String srcEntryId = (String) hmParameters.get("node_id");
      int iEntryId = Integer.parseInt(srcEntryId);
      ArrayList nodeIds = new ArrayList();
      nodeIds.add(iEntryId + "");
      if (existingColArea.isContainerTypeCatalog()) {
        ICatalog ctg = (ICatalog) existingColArea.getSrcContainer();
        new ItemSet(ctg, true);
      } else {
        ICategoryTree ctr = (ICategoryTree) existingColArea.getSrcContainer();
        new CategorySet(ctr, nodeIds, false);
      }
      // Saves the named area as an update, then ends the process with code 1.
      existingColArea.toDB(DatabaseActionEnum.UPDATE);
      System.exit(1);

      String sWflId = (String) hmParameters.get("workflow_id");
      IWorkflow wfl = null;
      if ((sWflId != null) && (!(sWflId.equals("null")))) {
        int iWflId = Integer.parseInt(sWflId);
        if (Checks.isWorkflowIdValid(iWflId)) {
          wfl = Workflow.getById(iWflId);
        }
      }
    }
    catch (Exception e)
    {
      ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
      System.out.println("Failed to create Collaboration Area: " + e);
      e.printStackTrace();
    } finally {
      ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
    }
    System.exit(0);
  }

  @Override
  public ArrayList getStepsAndCountForAttributeValueAndRole(String attributePath, String value, String roleName)
  {
    ArrayList alStepsAndCnt = null;
    // A non-empty role name selects that role's steps; otherwise the current user's steps are
    // used.
    if ((roleName != null) && (!(roleName.equals("")))) {
      alStepsAndCnt = getWflStepsForRole(roleName);
    }
    else {
      alStepsAndCnt = getWflStepsForUser();
    }
    for (int i = 0; i < alStepsAndCnt.size(); ++i) {
      String[] stepPathAndCnt = (String[]) alStepsAndCnt.get(i);
      String stepPath = stepPathAndCnt[0];
      // Each step is searched for the attribute value, and the count in the pair is overwritten in
      // place with the matching total.
      String strQry = "select item from collaboration_area('" + getName() + "') where item.step.path='" + stepPath + "' and item['" + attributePath.replace("'", "''") + "']='" + value.replace("'", "''") + "'";

      SearchQuery sq = new SearchQuery(strQry);
      SearchResultSet resultSet = sq.execute();
      int countOfEntriesByAttrValue = resultSet.size();
      stepPathAndCnt[1] = String.valueOf(countOfEntriesByAttrValue);
    }
    return alStepsAndCnt;
  }

  @Override
  public String getAccessibleStepsInfoInXML(ArrayList stepsAndCount)
  {
    String nameSpace = "wpc";
    String sCollabArea = (nameSpace + ":wpcCollabArea");

    Document docCollab = XMLUtils.createDocument(sCollabArea);
    Node nod = docCollab.getDocumentElement();
    // Same document layout as the array form; each list entry is a pair of step name and count.
    nod = getCollabAreaStepsXMLInfo(nameSpace, nod);

    IWorkflow wfl = getWorkflow();
    Node nodeWfl = getWorkFlowXML(nod, wfl, nameSpace);

    IStepAtPath stepAtPath = null;
    for (int i = 0; i < stepsAndCount.size(); ++i)
    {
    	String[] stepAndCnt = (String[]) stepsAndCount.get(i);

      IWorkflowStep step = wfl.getStep(stepAndCnt[0]);
      getWorkflowStepsXML(nodeWfl, step, stepAndCnt[1], nameSpace);
    }

    String sStepsXML = XMLUtils.docToString(docCollab, true);
    logger.debug(">> xml steps >> " + sStepsXML);

    return sStepsXML;
  }

  @Override
  public HashMap getItemSetByAttrValue(String sWflStep, String sEntryAttribute, String sEntryValue, int start, int end) {
    // Sorts ascending by the spec's primary key path, between the given indexes.
    return getItemSetByAttrValue(sWflStep, sEntryAttribute, sEntryValue, getSpec().getPrimaryKeyAttributePath(), true, start, end);
  }

  @Override
  public HashMap getItemSetByAttrValue(String sWflStep, String sEntryAttribute, String sEntryValue, String sSortBy, boolean isAscending)
  {
    // -1 for both indexes returns every result.
    return getItemSetByAttrValue(sWflStep, sEntryAttribute, sEntryValue, sSortBy, isAscending, -1, -1);
  }

  @Override
  public HashMap getItemSetByAttrValue(String sWflStep, String sEntryAttribute, String sEntryValue) {
    // Sorts ascending by primary key path over all results.
    return getItemSetByAttrValue(sWflStep, sEntryAttribute, sEntryValue, getSpec().getPrimaryKeyAttributePath(), true, -1, -1);
  }

  public HashMap getItemSetByAttrValue(String sWflStep, String sEntryAttribute, String sEntryValue, String sSortBy, boolean isAscending, int start, int end)
  {
    return getItemSet(sWflStep, sEntryAttribute, sEntryValue, sSortBy, isAscending, start, end, null);
  }

  @Override
  public HashMap getItemSetByAttrValue(String sWflStep, String sEntryAttribute, String sEntryValue, String sSortBy, boolean isAscending, int start, int end, String categoryPKList)
  {
    return getItemSet(sWflStep, sEntryAttribute, sEntryValue, sSortBy, isAscending, start, end, categoryPKList);
  }

  public void dropAllEntries()
  {
    // Every entry of the area is dropped by one event that runs in this thread.
    IEntrySet entrySet = getAllEntries();
    int[] entryIds = entrySet.getIdSource().getIds();

    DropEvent evt = new DropEvent(this, entryIds, "Dropping entries", null);
    evt.processSynchronously();
  }

  @Override
  public HashMap getItemSet(String sWflStep, String selectionString, String sSortBy, boolean isAscending, int startIdx, int endIdx)
  { 
	HashMap hmItemsAndCount = new HashMap();
    ArrayList itms = new ArrayList();
    AustinContext currentContext = AustinContext.getCurrentContext();
    // The selection is found by name; its catalog and selection ids drive the search.
    GenCtgSelSelection sel = GenCtgSelSelectionTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), currentContext.getCompanyId(), selectionString); 
    int selId = sel.getSelectionId();
    int ctgId = sel.getCatalogId();

    //get ctg name
    String ctgName=currentContext.getCatalogMgr().getCatalogNameById(ctgId);
   
    String strSQL = "select item from catalog('" + ctgName + "') where item.step.path='" + sWflStep + "' order by item['" + sSortBy + "'] " + (isAscending ? "asc" : "desc");
    
    // The initializer maps the selection's items through CEM rows to area entry ids.
    String sqlInitializer = "select cem_ca_entry_id from sit, cem where cem_src_entry_id = sit_item_id and sit_selection_id = "+selId+" and sit_catalog_id = "+ctgId;
    
    SearchQuery searchQ = new SearchQuery(strSQL, sqlInitializer);
    
    SearchResultSet srs = searchQ.execute();
    int size = srs.size();

    //Handle dumb values of startIdx and endIdx
    if (startIdx < 0)
      startIdx = 0;
    
    if (startIdx > size)
      startIdx = size;
    
       
    if (endIdx < 0)
      endIdx = size;
    
    if (endIdx > size)
      endIdx = size;
    
    if (srs.moveCursor(startIdx)) {
    	// Reads items from the cursor position up to the end index.
    	for (int i = startIdx; srs.next() && (i < endIdx); ++i) {
    		itms.add(srs.getItem(1));
    	}
      }
    
    hmItemsAndCount.put("ITEMSET", ScriptUtils.buildHashMapFromArray(itms.toArray()));
    hmItemsAndCount.put("ITEMCOUNT", srs.size() + "");
    return hmItemsAndCount;
  }

  @Override
  public ArrayList getStepsAndCountForAttributeValueAndUser(String attributePath, String value) {
    return getStepsAndCountForAttributeValueAndRole(attributePath, value, null);
  }

  @Override
  public void setReservedOrReleased(int entry_id) {
    // Marks the entry so that its next isEntryReserved call reads the database.
    this.m_reservedOrReleased.add(entry_id);
  }

  @Override
  public Collection<Integer> getSecondarySpecIdsOfEntriesInWflStep(Integer stepAtPathId){
    Collection<Integer> colOfSpecIds = new HashSet<Integer>();    
    
    String [][] res;
    // For catalogs the query is given "-3" as an int and the source container id; for category
    // trees, only the area and step path.
    if(this.isContainerTypeCatalog()){
      res = QueryExec.getSpecidsRelevantToItemsInCollabAreaStep(
          ThreadResource.getResourceForCurrentThread().getDBContext(),  
          this.getId(), stepAtPathId, Integer.parseInt("-3"),  
          this.getSrcContainer().getId());
    } else {
      res = QueryExec.getSpecidsRelevantToCategoriesInCollabAreaStep(
          ThreadResource.getResourceForCurrentThread().getDBContext(),  
          this.getId(), stepAtPathId);       
    }
    if(null != res){
      for(int i=0; i < res.length; i++){
        int spec_id =  
          StringUtils.checkInt(res[i][0], Checks.SPEC_ID_DEFAULT_VALUE);
        // Rows without a parsable spec id are skipped, and the HashSet drops duplicates.
        if(Checks.SPEC_ID_DEFAULT_VALUE != spec_id){
          colOfSpecIds.add(spec_id);
        }
      }
    }
    return colOfSpecIds;    
  }

  @Override
  public DomainEntityInfo getDomainEntityInfo(){
    // Domain info follows the destination container.
    return MultiDomainEntityUtils.getInstance().getEffectiveDomainInfoForContainer(
            this.getContainer());
  }

}// end of CollaborationArea
