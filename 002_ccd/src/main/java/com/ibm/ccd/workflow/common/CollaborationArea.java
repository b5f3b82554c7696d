package com.ibm.ccd.workflow.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.ISecurityContext;
import com.ibm.ccd.common.enums.gen.CatalogViewEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkflowPerformerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntHashSet;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationArea;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationAreaTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Separator;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.common.SpecNodeId;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * This CollaborationArea class is a wrapper class for the containers.
 * For the Collaboration of Catalogs and Categories. It has
 * one to one mapping with the containers (Catalog or Category).
 */
public class CollaborationArea implements ICollaborationArea
{
	private IWorkflow              m_wfl; 
	private IContainer             m_srcContainer;
	/**
	 * m_colArea is the destination container, which is what getContainer returns. m_srcContainer
	 * is the container the area was created from.
	 */
	private IContainer             m_colArea;
	private int                    m_iColAreaId;
	private String                 m_sColAreaName;
    private String                 m_sColAreaDesc;
	private String                 m_sContainerType;
	/**
	 * Cache of node ids filled by getAttributeIds and getLeafAttributeIds.
	 */
	private ArrayList              m_nodeIds;
	private ArrayList			   m_attrGroupIds;	
	private ArrayList              m_adminUsers;
	private ArrayList              m_adminRoles;
	private WorkflowDeadline       m_wflDeadline;
	private boolean                m_addEntriesAllowedFlag;
	private boolean                m_deleteOnExitFlag;
	private boolean				   m_checkoutAndEditFlag;
	private boolean                m_bCatalogContainer;
	private GenWflCoaCollaborationArea m_genCoa;
	private int                    m_objGroupId;
	private FastIntHashSet         m_reservedOrReleased = new FastIntHashSet();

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
		// An area is treated as a catalog container until a record says otherwise.
		m_bCatalogContainer     = true;
		m_genCoa                = null;
		m_objGroupId            = Checks.OBJECT_GROUP_ID_DEFAULT_VALUE;
	}

    /** Constructor with GenWflColArea */
    protected CollaborationArea(GenWflCoaCollaborationArea genCoa)
            throws AustinException
	{
		this();
		m_genCoa       = genCoa;
		m_sContainerType = genCoa.getContainerType();
		m_objGroupId = genCoa.getObjectGroupId();
		// As in getByCoaObject, only the catalog code counts as a catalog container. Every other
		// value marks the area as a category tree.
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

        setName(sColAreaName);
        setWorkflow(wfl);
        // The three values were checked for null above, so the setters never receive null from
        // this constructor.
        setSrcContainer(srcContainer);

        // A new area starts in the default object group of the current security context.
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
     * Used in oldAttributesFromNew as a group key that is passed through without expanding it into
     * nodes.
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
		String this_function = "CollaborationArea::getByName()";
		AustinContext currentContext = AustinContext.getCurrentContext();
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
        
        GenWflCoaCollaborationArea coa = null;
        AustinContext ctx = currentContext;
        // The lookup is limited to the current company, so an area with the same name in another
        // company is never returned.
        coa = GenWflCoaCollaborationAreaTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(),
        		ctx.getCompanyId(),
        		sColAreaName);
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
		String this_function = "CollaborationArea::getById()";
		AustinContext currentContext = AustinContext.getCurrentContext();
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
		GenWflCoaCollaborationArea coa = null;
        AustinContext ctx = currentContext;
        coa = GenWflCoaCollaborationAreaTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(),
        		ctx.getCompanyId(),
        		id);
        ICollaborationArea ca = CollaborationArea.getByCoaObject(coa);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
        return ca;

	}

	public static String getNameFromId(int id) throws AustinException
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		GenWflCoaCollaborationArea coa = GenWflCoaCollaborationAreaTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), id);
		// Returns null when no record has this id.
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
		// A null container gives null here, not an empty array.
		if(null == srcContainer)
		{
			return null;
		}
		
		AustinContext ctx = AustinContext.getCurrentContext();
		
        GenWflCoaCollaborationArea[] coas = GenWflCoaCollaborationAreaTable.getBySrcContainer(ThreadResource.getResourceForCurrentThread().getDBContext(),
                ctx.getCompanyId(),
				srcContainer.getContainerType().db,
				srcContainer.getId());
		ICollaborationArea[] cas = new ICollaborationArea[coas.length];
		
		for(int i = 0; i < coas.length; i++)
		{
			// Each record is reloaded through getById, which resolves it again through its
			// destination container. An entry is null wherever getById returns null.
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
        ArrayList performers = null;
        AustinContext.getCurrentContext();
        
        // Declare the Lists for Admin Users and Admin Roles.
        List adminIds = null;

        // Fetch the administrative Users.
        String users = coa.getAdminUsers();
        performers = new ArrayList();
        if(null != users && !(users.equals("")))
        {
            adminIds = Separator.split(users, ",");
            
            for(int i = 0; i < adminIds.size(); i++)
            {
            	// An id rejected by Checks is dropped, so one bad entry does not stop the
            	// remaining admins from being checked.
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
		if(coa == null)
		{
			return null;
		}
		
		String this_function = "CollaborationArea::getByCoaObject()";
		AustinContext ctx = AustinContext.getCurrentContext();
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
        IContainer dstContainer = null;
		// Any container type other than the catalog code is loaded as a category tree.
		if(coa.getContainerType().equals(ContainerTypeEnum.CATALOG_ENUM.db))
        {
            dstContainer = ctx.getCatalogMgr().getCatalogById(coa.getDstContainerId());
        }
		else
        {
            dstContainer = ctx.getCatalogMgr().getCategoryTreeById(coa.getDstContainerId());
        }
        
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
        coa = GenWflCoaCollaborationAreaTable.getByDstContainer(ThreadResource.getResourceForCurrentThread().getDBContext(),
    				currentContext.getCompanyId(),
    				container.getContainerType().db,
    				container.getId());

		// convert GenPimColArea object into CollaborationArea object
    	ICollaborationArea colArea = new CollaborationArea(coa);

		// The name and object group id are taken from the destination container, not from the
		// record.
		colArea.setContainer(container); // put container into colArea
		colArea.setId(coa.getId());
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

        // Appending "" turns the flag into a String, so 'Y' or 'y' means true and any other value
        // means false.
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
		// Unlike buildAdminPerformers, an id rejected by Checks here throws AustinException and no
		// area is returned. When the list is empty, an empty performer list is still set for that
		// type.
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
		colArea.setAdminPerformers(performers, WorkflowPerformerTypeEnum.USER_ENUM);

        /*
         *  populate admin performers of type Role
         */
		performers = new ArrayList();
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
        // A fixed deadline date takes precedence over a duration. If there is no date and the
        // duration is 0, an empty deadline is set, so the area always has a deadline object.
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
		// The workflow is loaded on first use from the workflow id in the record and kept by
		// setWorkflow, so later calls do not read it again.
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
		// The source container is loaded on first use. If loading fails, the error is logged and
		// null is returned instead of thrown.
		if(m_srcContainer == null)
		{
			try {
                AustinContext currentContext = AustinContext.getCurrentContext();
				// The stored source id is looked up as a catalog or a category tree according to
				// the area's own container type.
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
		IAttributes oldAttribs = new Attributes();

		// get attribute groups ids
		Set hsGroupIds = newAttribs.getAllNames();
		if (hsGroupIds.size() == 0)
		   return oldAttribs;
		
		// get CollaborationArea Ids from the new CollaborationArea Attributes structure, and populate nodeIds
		Iterator i = hsGroupIds.iterator();
		while (i.hasNext()) {
			String sGroupId = (String) i.next(); // group id
			
			if (sGroupId == null || sGroupId.length() == 0)
				continue;

			// A key that is not a number becomes -1 here.
			int groupId  = StringUtils.checkInt( sGroupId, -1 ); // group id as int
						
			// The value is a comma separated list of collaboration area ids. Every leaf node of
			// the group is given this same list, so group "12" with value "5,7" and spec nodes 100
			// (a spec root), 101 and 102 gives "101" -> "5,7" and "102" -> "5,7".
			String sCaId = newAttribs.getValue( sGroupId ); // collaborationArea ids for this given group id as csv string
			
			if (sCaId == null || sCaId .length() == 0)
				continue;
			
			// A node id equal to NODE_ID_DEFAULT_VALUE or RECATEGORIZATION_NODE_ID is not an
			// attribute group, so its collaboration area ids are copied unchanged under the same
			// key.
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
				Collection specNodeIds = new AttrGroupDataGatherer().getSpecNodeIdSet(groupId, 999999999);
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
                    ISpec spc = ctx.getCatalogMgr().getSpecById(sn.getSpecId());
					if (spc == null)
						continue;
					// we don't need to add spec nodes 
					if (nodeId == spc.getRootNode().getId())
					   continue;
					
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
    	// Delegates to the workflow, so the call loads the workflow first when it is not yet set.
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
        return getAttributeIds(false);
    }


    /**
     * Returns the ids of workflow nodes that are not grouping nodes. The list is kept in m_nodeIds
     * and rebuilt only when it is null or fromScratch is true.
     */
    public ArrayList getLeafAttributeIds(boolean fromScratch)
    {
        if(m_nodeIds == null || fromScratch)
        {
            m_nodeIds = new ArrayList();

            // Without a workflow the cached list stays empty.
            if(null != this.getWorkflow())
            {
                // Get all of the union of all nodes
                ArrayList alNodes = this.getWorkflow().getUnionOfAllNodes(fromScratch);
                INode node;

                for(int i = 0; i < alNodes.size(); i++)
                {
                    node   = ( INode )alNodes.get(i);
                    int nodeId = node.getId();
                    if(!node.isGrouping()) {
                        m_nodeIds.add(Integer.valueOf(nodeId));
                    }
                }
            }
        }

        return m_nodeIds;
    }


    @Override
    public ArrayList getAttributeIds(boolean fromScratch)
    {
        // The cached list is returned unless it is null or a rebuild is requested with
        // fromScratch.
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
		// This list is computed once and kept, and no call refreshes it.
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
		// When a database record is attached, its object group id takes precedence over
		// m_objGroupId. This covers every area built through getByContainer.
		if(m_genCoa != null)
		{
			return m_genCoa.getObjectGroupId();
		}
		
		return m_objGroupId;
	}

}// end of CollaborationArea
