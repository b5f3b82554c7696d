package com.ibm.ccd.workflow.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.enums.gen.WorkflowPerformerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.fastcollections.FastIntHashSet;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.gendb.GenWflCaeCollAreaEntry;
import com.ibm.ccd.common.gendb.GenWflCaeCollAreaEntryTable;
import com.ibm.ccd.common.gendb.GenWflCelCollEntryLock;
import com.ibm.ccd.common.gendb.GenWflCelCollEntryLockTable;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationArea;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationAreaTable;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Separator;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.workflow.common.events.BeginStepEvent;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import java.util.ArrayList;
import java.util.HashMap;

public class CollaborationArea implements ICollaborationArea {
	private IWorkflow m_wfl = null;
	private IContainer m_srcContainer = null;
	private IContainer m_colArea = null;
	private String m_sColAreaName = null;
	private String m_sColAreaDesc = null;
	private String m_sContainerType = null;
	private ArrayList m_adminUsers = null;
	private ArrayList m_adminRoles = null;
	private WorkflowDeadline m_wflDeadline = null;
	private boolean m_bCatalogContainer = true;
	private GenWflCoaCollaborationArea m_genCoa = null;
	private int m_objGroupId = Checks.OBJECT_GROUP_ID_DEFAULT_VALUE;
	/**
	 * Entry ids whose next reserve-status check must bypass the short-term cache.
	 */
	private FastIntHashSet m_reservedOrReleased = new FastIntHashSet();

	private static Logger logger = Logger.getLogger(CollaborationArea.class.getName());

	public void setContainer(IContainer container) throws AustinException {
		// A null container is ignored and the current one kept. Only catalogs and category trees
		// are accepted.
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
		// A null source is ignored. Any container other than a catalog or category tree throws.
		if (null != container) {
			if (!((container instanceof ICatalog)
				|| (container instanceof ICategoryTree))) {
				logger.error(MessageUtils.getErrorMessage(ResourceList.WORKFLOW_ERROR_UNKNOWN_TYPE_OF_SOURCE_CONTAINER));
				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_UNKNOWN_SOURCE_CONTAINER_FOR_CREATING));
			}
			m_srcContainer = container;
		}

	}

	/**
	 * Performer types other than user and role are ignored. The given list is stored as passed.
	 */
	public void setAdminPerformers(ArrayList adminPerformers, WorkflowPerformerTypeEnum pfrType) {
			if (pfrType == WorkflowPerformerTypeEnum.USER_ENUM) {
				m_adminUsers = adminPerformers;
			} else if (pfrType == WorkflowPerformerTypeEnum.ROLE_ENUM) {
				m_adminRoles = adminPerformers;
			}
	}

	public ArrayList getAdminPerformers() {
		// A new list is built on each call, users first and then roles. It is never null, even
		// when neither list is set.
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
		return AustinContext.getCurrentContext().getWorkflowMgr().isUserPermissioned(userName, getAdminPerformers());
	}

	/**
	 * Returns true if given role is permissioned among the admin roles
	 * @param roleName
	 * @return
	 */
	public boolean isRoleAdmin(String roleName) {
		// Only the admin roles are consulted here; admin users play no part.
		return AustinContext.getCurrentContext().getWorkflowMgr().isRolePermissioned(roleName, getAdminRoles());
	}

	/**
	 * Returns true if collaborationArea is in unlocked state.
	 * @return
	 */
	public boolean isUnlocked() throws AustinException {
		// Any value other than 'Y', including 'N', counts as unlocked.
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
		return updateIsLocked('Y');
	}

	/**
	 * Unlocks the collaborationArea.
	 * @return
	 */
	public boolean unlock() {
		return updateIsLocked('N');
	}

	private boolean updateIsLocked(char lock)
	{
		try {
			// The held row object is updated first, so isUnlocked sees the new flag at once. The
			// row passed to the table carries this area's company id, id and the new flag.
			getGenCoa().setIsLocked(lock);

			GenWflCoaCollaborationAreaTable.updateIsLocked(
				ThreadResource.getResourceForCurrentThread().getDBContext(),
				new GenWflCoaCollaborationArea(getCompanyId(), getId(), "", "",
				"", -1, -1, -1, "", "", null, -1L,
				lock, 'N', 'N', -1)
				);
		} catch (AustinException e) {
			// A failed update is printed and reported as false rather than thrown.
			e.printStackTrace();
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
		String users = coa.getAdminUsers();
		// A null or empty list adds no performers. Ids are comma separated, so "3,8" yields two
		// user performers.
		if( (null == users) || users.equals("")) {
		} else {
			adminIds = Separator.split( users, "," );
			for (int i=0; i<adminIds.size(); i++) {
				performers.add( new WorkflowPerformer(
					Checks.checkUserId((String)adminIds.get(i)), WorkflowPerformerTypeEnum.USER_ENUM));
			}
		}
		String roles = coa.getAdminRoles();
		// Same rule for roles: null or empty adds nothing, and each comma-separated id becomes a
		// role performer.
		if( (null == roles) || roles.equals("")) {
		} else {
			adminIds = Separator.split( roles, "," );
			for (int i=0; i<adminIds.size(); i++) {
				performers.add( new WorkflowPerformer(
					Checks.checkRoleId((String)adminIds.get(i)), WorkflowPerformerTypeEnum.ROLE_ENUM));
			}
		}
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
		// Names failing the character check are rejected. The message lists the characters that
		// are not allowed.
		if( !StringUtils.checkValidChars( sName ) ) {
			throw new AustinException( AustinContext.getCurrentContext().getErrorMessage( ResourceList.COMMON_ERROR_INVALID_NAME, new String[] { "collaboration area", "[]{}:\\/\"\'#@<>,*|" } ) );
		}

		m_sColAreaName = sName;
	}

    /**
	 * @see com.ibm.ccd.element.interfaces.IElement#setDesc(String)
	 */
    public void setDesc( String sDesc ) throws AustinException {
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
		// The id is also pushed to the held database row and the container when they exist, so all
		// three agree.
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
		GenSecObgObjectGroup obg = GenSecObgObjectGroupTable.getByName(
			ThreadResource.getResourceForCurrentThread().getDBContext(),
			sACGName, currentContext.getCompanyId());
		// An unknown group name throws and leaves the current object group unchanged.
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
		// A collaboration area has no entry build script name.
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
		return getContainer().getEntrySet();
	}


	/**
	 * Returns an empty list.
	 */
	public ArrayList getSecondaryNodes() throws AustinException {
		// A collaboration area has no secondary nodes; a new empty list is returned on each call.
		return new ArrayList();
	}

	/**
	 * @see com.ibm.ccd.common.context.IAustinObject#getTypeEnum()
	 */
	public SessionBeanEnum getTypeEnum() {
		return getContainer().getTypeEnum();
	}

	/**
	 * This returns the spec of the underlying container
	 * @see com.ibm.ccd.element.interfaces.ICategoryTree#getSpec()
	 */
	public ISpec getSpec() throws AustinException {
		return getContainer().getSpec();
	}

	/**
	 * Returns true if the current user has the checkout access or is an admin
	 * of this collaboration area.
	 * @return
	 */
	public boolean canCheckoutEntries() throws AustinException {
		AustinContext currentContext = AustinContext.getCurrentContext();
		// Either checkout access on the area's object group or being an area admin is enough.
		boolean canCheckOut = (currentContext.getSecurityContext().hasAccess((ObjectActionInfo.CollaborationArea__checkout_entries), getObjectGroupId())
						|| isUserAdmin(currentContext.getSecurityContext().getUsername()));
		return canCheckOut;
	}

	/**
	 * Posts a BeginStepEvent for the given entries at the workflow's
	 * initial step.
	 * @param caEntries FastIntArrayList of collaboration area entries.
	 * @throws AustinException
	 */
	public void postEventOnMoveEntriesToStep( FastIntArrayList caEntries ) throws AustinException {
		// Entries are moved to the workflow's default initial step.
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
		// An empty list posts no event.
		if (caEntries.size() > 0) {
			int[] entryIds = caEntries.toNativeArray();
			BeginStepEvent evt = new BeginStepEvent(this, entryIds, "", null, stepAtPath);
			if( logger.isDebugEnabled() ) {
				logger.debug("CollaborationArea checkout, posting BeginStepEvent evt ="+evt);
			}
			AustinContext.getCurrentContext().getWorkflowMgr().postEvent(evt);
		}
	}

	/**
	 * @see com.ibm.ccd.workflow.interfaces.ICollaborationArea#areEntriesReserved(int[], IStepAtPath)
	 */
	public HashMap areEntriesReserved( int[] entryIds, IStepAtPath stepAtPath ) {
		HashMap hmEntryStatus = new HashMap( entryIds.length );
		for( int i=0; i< entryIds.length; i++ ) {
			int entryId = entryIds[i];
			boolean bIsReserved = false;
			try {
				bIsReserved = this.isEntryReserved( entryId, stepAtPath );
			}catch( Exception e ){
				e.printStackTrace();
			}

			// Keys are entry ids as strings, e.g. 345 maps to "345". An entry whose check throws
			// is reported as not reserved.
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
			// Cache key per area, entry and step path. For example, area 12, entry 345 and step
			// path 7 give "IS_ENTRY_RESERVED::12::345::7".
			String key = "IS_ENTRY_RESERVED"+"::"+ca_id +"::"+ entry_id +"::"+ step_path_id;
			AustinContext currentContext = AustinContext.getCurrentContext();

			// An id found in m_reservedOrReleased means its reserve status has just changed. The
			// cached value is skipped once and the id removed, and the fresh database count below
			// then replaces the cached answer. Only the first check after the change bypasses the
			// cache.
			if (m_reservedOrReleased.contains(entry_id)) {
				m_reservedOrReleased.remove(entry_id);
			} else {
				result = (Boolean) currentContext.getSessionContext().getFromShortTermCache(key);
			}

			if (result == null) {
				cnt = QueryExec.getColAreaEntryLockedCountInStep(
					ThreadResource.getResourceForCurrentThread().getDBContext(),
					currentContext.getCompanyId(), ca_id, entry_id, step_path_id);

				// Any lock row at this step, a count of 1 or more, counts as reserved.
				result = new Boolean(cnt >= 1);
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
		// This key has no step path, e.g. "IS_ENTRY_RESERVED::12::345", so the "reserved at any
		// step" answer is cached apart from the per-step answers.
		String key = "IS_ENTRY_RESERVED"+"::"+ca_id +"::"+ entry_id;
		Boolean result = null;
		try {
			AustinContext currentContext = AustinContext.getCurrentContext();

			// Same one-shot cache bypass as the per-step check. Whichever overload runs first
			// after the change consumes the id.
			if (m_reservedOrReleased.contains(entry_id)) {
				m_reservedOrReleased.remove(entry_id);
			} else {
				result = (Boolean) currentContext.getSessionContext().getFromShortTermCache(key);
			}

			if (result == null) {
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
		// An entry not reserved at this step yields false in both match modes.
		if( isEntryReserved( entryId, stepAtPath ) ) {
			// now check if the user-Id in database row for col-area-entry-lock
			// is same as specified userId
    		GenWflCelCollEntryLock cel = getEntryLockInfo( entryId, stepAtPath );
			if (null == cel) {
				return false;
			}
	    	int lockUserId = cel.getUserId();
	    	// With bMatchUser true the lock must belong to userId. With false it must belong to
	    	// someone else.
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
		GenSecScuUser user = GenSecScuUserTable.getById( ThreadResource.getResourceForCurrentThread().getDBContext(), userId );
		// An unknown user id can never release an entry.
		if( null == user ) {
			return false;
		}
		// The lock holder may release, and an area admin may release any entry reserved at this
		// step.
		return ( checkEntryReserveStatusForUser( entryId, stepAtPath, userId, true ) 
			|| (isUserAdmin( user.getUsername() ) && isEntryReserved( entryId, stepAtPath) ));
	}

	/**
	 * @see com.ibm.ccd.workflow.interfaces.ICollaborationArea#canUserReserveEntry(int, IStepAtPath, int)
	 */
	public boolean canUserReserveEntry(int entryId, IStepAtPath stepAtPath, int userId ) {
		// userId plays no part; any user may reserve an entry that is not reserved at this step.
		return !isEntryReserved( entryId, stepAtPath );
	}

	/**
	 * @param stepAtPath step to get list of entries that are locked at this step
	 * @return array of reserved entries at this step. If there are no reserved
	 * entries returns an array of size zero.
	 * @throws AustinException
	 */
	public int[] getReservedEntries( IStepAtPath stepAtPath ) throws AustinException{
		GenWflCaeCollAreaEntry[] aCae = GenWflCaeCollAreaEntryTable.getByCaStepPathId(
			ThreadResource.getResourceForCurrentThread().getDBContext(),
			getCompanyId(), getId(), stepAtPath.getPathDb().getId());
		ArrayList alReservedEntries = new ArrayList();
		for( int i=0; i<aCae.length; i++ ) {
			// An entry counts as reserved when its row holds a valid lock id.
			if( Checks.isLockIdValid( aCae[i].getLockId() ) ) {
				alReservedEntries.add( aCae[i] );
			}
		}
		aCae = (GenWflCaeCollAreaEntry[])
			alReservedEntries.toArray( new GenWflCaeCollAreaEntry[0] );

		// Returns a zero-length array, not null, when nothing is reserved.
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
		int[] reservedEntrySet = null;
		FastIntArrayList reservedEntryIds = new FastIntArrayList();
		for( int i=0; i< entryIds.length; i++ ) {
			int entryId = entryIds[i];
			if( isEntryReserved(entryId, stepAtPath) ) {
				reservedEntryIds.add( entryId );
			}
		}
		// Unlike getReservedEntries(IStepAtPath), no match yields null here, so callers must check
		// for it.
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
		int[] reservedEntrySet = null;
		FastIntArrayList reservedEntryIds = new FastIntArrayList();
		for( int i=0; i< entryIds.length; i++ ) {
			int entryId = entryIds[i];
			if( isEntryReserved(entryId, stepAtPath, userId) ) {
				reservedEntryIds.add( entryId );
			}
		}
		// Same rule: null, not an empty array, when none of the entries is reserved by userId.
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
		// This string must match the key built in isEntryReserved(int, IStepAtPath) exactly, or
		// the old answer stays in the short-term cache.
		String key = "IS_ENTRY_RESERVED"+"::"+ca_id +"::"+ entryId +"::"+ step_path_id;

		// Remove in memory cached status if reserved status has been changed
		String key2 = "IS_ENTRY_RESERVED"+"::"+ca_id +"::"+ entryId;
		AustinContext currentContext = AustinContext.getCurrentContext();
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
		// Key per area, entry and step path, e.g. "GET_ENTRY_LOCKINFO::12::345::7". It is separate
		// from the IS_ENTRY_RESERVED keys.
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
			// When no lock row exists, an empty lock object is cached and returned. Repeated
			// lookups for an unlocked entry then skip the database, and this method never returns
			// null.
			if (cel == null) {
				cel = new GenWflCelCollEntryLock();
			}
			
			currentContext.getSessionContext().putInShortTermCache(key, cel);
		}
		
		return cel;
	}
}
