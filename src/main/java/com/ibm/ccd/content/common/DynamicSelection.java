package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.SelectionTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgDysDynamicSelection;
import com.ibm.ccd.common.gendb.GenCtgDysDynamicSelectionTable;
import com.ibm.ccd.common.gendb.GenCtgSelSelection;
import com.ibm.ccd.common.gendb.GenCtgSelSelectionTable;
import com.ibm.ccd.common.gendb.GenCtgSynSyndicationTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IItemSet;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IIdSource;
import com.ibm.ccd.search.ast.AtomicAttribute;
import com.ibm.ccd.search.ast.CompoundPredicate;
import com.ibm.ccd.search.ast.ConstAttribute;
import com.ibm.ccd.search.ast.ISearchPredicate;
import com.ibm.ccd.search.ast.SearchAST;
import com.ibm.ccd.search.ast.SearchAttribute;
import com.ibm.ccd.search.ast.SimplePredicate;
import com.ibm.ccd.search.ast.WhereClause;
import com.ibm.ccd.search.query.SearchQuery;
import com.ibm.ccd.search.query.SearchResultSet;
import com.ibm.ccd.search.sql.SqlColumnType;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

import java.util.ArrayList;
import java.util.List;

/**
 * A <code>DynamicSelection</code> that is based on a query.
 **/
public class DynamicSelection implements ISelection
{
	public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office."; //$NON-NLS-1$		

	private SearchQuery m_query;
	private String m_selectionName;
	private int m_selectionId = Checks.SELECTION_ID_DEFAULT_VALUE;	
	private String m_queryString;
	private int m_objectGroupId;
	/**
	 * -1 means size() has not counted yet; the first call caches the count.
	 */
	private int m_cachedSize = -1;
	/**
	 * Read by initQueryObject: when false the query runs as soon as it is set, and when true it
	 * waits for getEntryIds.
	 */
	private boolean displayValue;
	private int[] m_entryIds;
	/**
	 * Holds the row count from the last run in initQueryObject. Once getEntryIds runs, it holds
	 * the distinct id count instead.
	 */
	private int m_size;
	/**
	 * Empty unless loading a stored query failed; then it holds that failure's message.
	 */
	private String m_exceptionMessage = "";  //$NON-NLS-1$
	/**
	 * Result of the run in initQueryObject, read once by getEntryIds so the query is not run
	 * twice.
	 */
	private SearchResultSet m_searchResultSet = null;
	
	/** logger. */
	private static Logger logger = Logger
			.getLogger( DynamicSelection.class.getName() );

	/**
	 * constructor.
	 * @param id - selection id
	 */
	public DynamicSelection( int id )
	{
		// Loads a stored selection by id for the current company. A missing row, or a row of
		// another selection type, is reported as not found.
		AustinContext ctx = AustinContext.getCurrentContext();
		GenCtgSelSelection sel = 
			GenCtgSelSelectionTable.getById( ThreadResource.getResourceForCurrentThread().getDBContext(), 
					ctx.getCompanyId(), id );
		if( sel == null || ! sel.getSelectionType().equals( SelectionTypeEnum.DYNAMICSELECTION_ENUM.db ) )
			throw new AustinException( ctx.getErrorMessage( ResourceList.COMMON_ERROR_DYNAMIC_SELECTION_NOT_FOUND 
					, new Object[] { "" + id } ) );  //$NON-NLS-1$
		initFromGenCtgSelObject( sel );
	}
	
	/**
	 * Constructor to create the object to be persistent later.
	 * @param selectionName - selection name
	 * @param queryString - query string
	 **/
	public DynamicSelection( String selectionName , String queryString )
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		m_selectionName = selectionName;
		// Parses the query and, since displayValue is false here, also runs it. getContainer below
		// depends on the parsed query.
		setQueryString( queryString );
		
		//if (new) selection is associated with the collaboration area then check if it is valid selection i.e. its where clause
		//contains a step path predicate. If not valid throw AustinException.
		if(getContainer().isCollaborationArea()){
			// A selection over a collaboration area must filter on a step path, or it is rejected
			// here.
			if( !isValidSelectionForCollbaration() ){
				throw new AustinException( ctx.getMessage(
						ResourceList.WORKFLOW_INFO_NOT_VALID_SELECTION_FOR_COLLABORATION_AREA ) );
			}
		}
		// The new selection takes the container's object group, which delete() uses for its access
		// check.
		m_objectGroupId = getContainer().getObjectGroupId();
	}

	/**
	 * checkQuery
	 *  - if the query is on a collaboration area, check that its WHERE clause
	 *  contains a step path predicate, else throw AustinException
	 * @param queryString - query string
	 **/
	public void checkQuery(String queryString ){
		AustinContext ctx = AustinContext.getCurrentContext();
		// Parses into a local query only; this object's state is not changed.
		SearchQuery searchQuery = new SearchQuery( queryString );
		SearchAST searchAST = (SearchAST) searchQuery.getSearchAST();
		if(searchAST.getContainer().isCollaborationArea()){
			if( !isValidSelectionForCollbaration(searchAST) )
				throw new AustinException( ctx.getMessage(
						ResourceList.WORKFLOW_INFO_NOT_VALID_SELECTION_FOR_COLLABORATION_AREA ) );
		}
	}
	
	DynamicSelection( GenCtgSelSelection sel )
	{
		initFromGenCtgSelObject( sel );
	}
	
	/**
	 * Constructor
	 * @param sel - selection
	 * @param valueFlag - flag, true - values should be returned, false - entryIds should be returned
	 */
	DynamicSelection( GenCtgSelSelection sel,boolean valueFlag)
	{
		// Must be set before initialisation, because initQueryObject reads it to decide whether to
		// run the query.
		this.displayValue = valueFlag;			
		initFromGenCtgSelObject( sel );
	}
	
	/**
	 * initFromGenCtgSelObject
	 * @param sel - selection
	 */
	private void initFromGenCtgSelObject( GenCtgSelSelection sel )
	{
		m_selectionId = sel.getSelectionId();
		m_selectionName = sel.getSelectionName();
		m_objectGroupId = sel.getObjectGroupId();
		GenCtgDysDynamicSelection dys =
			GenCtgDysDynamicSelectionTable.
				getById( ThreadResource.getResourceForCurrentThread().getDBContext(),
					AustinContext.getCurrentContext().getCompanyId(), sel.getSelectionId() );
		// A selection row without its query row is treated as not found.
		if (dys == null)
			throw new AustinException( AustinContext.getCurrentContext()
				.getErrorMessage( ResourceList.COMMON_ERROR_DYNAMIC_SELECTION_NOT_FOUND
					, new Object[] { "" + sel.getSelectionId() } ) );  //$NON-NLS-1$
		
		// A stored query that no longer parses or no longer selects items does not stop loading.
		// Its message is kept for getExceptionMessage, and if parsing failed m_query stays null,
		// so getContainer and toSql return null.
		try{
			setQueryString( dys.getQueryString() );
		}catch(AustinException e) {
			logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_INITIALIZE_QUERY_OBJECT));
			m_exceptionMessage = e.getMessage();
		}
	}
	
	/**
	 * initQueryObject
	 */
	private void initQueryObject()
	{
		m_query = new SearchQuery( getQueryString() );
		SqlColumnType [] metaData = m_query.getMetaData();
		// Only queries whose first result column is an item are accepted, because getEntryIds
		// reads ids from column 1.
		if( metaData.length < 1 || metaData[ 0 ] != SqlColumnType.ITEM )
			throw new AustinException( AustinContext.getCurrentContext()
					.getErrorMessage( ResourceList.COMMON_ERROR_INVALID_SELECT_CLAUSE_FOR_DYNAMIC_SELECTION 
								, new Object[] { "select item" } ) );
			
			if(!displayValue){
				// Runs the query now so getSize is known right after loading.
				SearchResultSet rs = m_query.execute();
				m_searchResultSet = rs;
				m_size = rs.size();
			}
	}
	
	/**
	 * getter for
	 * size
	 * @return size - size
	 */
	public int getSize() {
		return m_size;
	}

	/**
	 * getEntryIds
	 * @return m_entryIds - entry ids
	 */
	public int[] getEntryIds() {
		// Computed once; later calls return the same array.
		if(m_entryIds == null) {
			SearchResultSet rs = null;
			if(m_searchResultSet == null){
				// There is no kept result set when displayValue was true, so the query first runs
				// here.
				rs = m_query.execute();
			} else {
				rs = m_searchResultSet; 
			}	
			List <Integer>ids = new ArrayList<Integer>();
			// Duplicates are dropped and first-seen order is kept: rows 5, 7, 5 give {5, 7} and
			// size 2. This loop consumes the kept result set.
			while(rs.next()) {
				Integer id = new Integer(rs.getInt(1));
				if( ! ids.contains( id ))
					ids.add( id );
			}	
			// From now on getSize reports this distinct count.
			m_size = ids.size();
			m_entryIds = new int[m_size];
			for(int i=0;i<m_size;i++) {
				m_entryIds[i] = ids.get(i).intValue();
			}			
		}
		return m_entryIds;
	}

	/**
	 * Get SQL translation of the query.
	 *
	 * @return SQL string (<code>String</code>), null if query object was not initialized
	 * @exception AustinException
	 **/
	public String toSql()
        	throws AustinException
	{
		if( m_query == null )
			return null;
		else 
			return m_query.getNonJavaSql();
	}

	/**
	 * getItemSet
	 * @param readOnly - read only flag 
	 * @return the itemSet
	 * @throws AustinException
	 */
	public IItemSet getItemSet(boolean readOnly)
		throws AustinException
	{
		IItemSet is = new ItemSet( (ICatalog) getContainer(), getIdSource(),
			true);

		return is;
	}
	
	/** 
	 * getType - selection type
	 * @return SelectionTypeEnum.DYNAMICSELECTION_ENUM.db */
	public String getType()
	{
		return SelectionTypeEnum.DYNAMICSELECTION_ENUM.db;
	}
	
	/** getId - Get the Id of this Selection. */
	public int getId()
	{
		return m_selectionId;
	}

	/**
	 * isValidSelectionForCollbaration
	 * @param searchAST - searchAST 
	 * @return isValid 
	 */
	protected boolean isValidSelectionForCollbaration(SearchAST searchAST){
		// Valid when the WHERE clause holds a step path predicate anywhere in its tree.
		boolean isValid=false;
		//SimplePredicate containing step path
		SimplePredicate ap=getStepPathPredicate(searchAST);
		if(ap!=null){
			isValid=true;
		}
		
		return isValid;
	}
	
	/**
	 * isValidSelectionForCollbaration
	 * @return isValid
	 */
	public boolean isValidSelectionForCollbaration(){
		// Needs a parsed query; m_query is null when loading the stored query failed.
		return isValidSelectionForCollbaration((SearchAST)m_query.getSearchAST());
	}
	
	/**
	 * getStepId - to get Step Id corresponding to step name
	 * @return stepId 
	 */
	public int getStepId(){
		// Returns -1 when the query has no step path predicate. Otherwise the predicate's constant
		// is read as a step text path. It is looked up in the workflow of the collaboration area
		// whose name matches the query's container.
		AustinContext m_ctx=AustinContext.getCurrentContext();
		SearchAST searchAST = (SearchAST) m_query.getSearchAST();
		String containerName = searchAST.getContainer().getName();
		//SimplePredicate containing step path
		SimplePredicate ap=getStepPathPredicate(searchAST);	
		if(ap!=null){
			boolean isStepAttr=false;	
			String stepName="";
			ICollaborationArea ca = m_ctx.getWorkflowMgr().getCollaborationAreaByName(containerName);
			ConstAttribute cattr=ap.getRhs();
			stepName=(String)cattr.getValue();
			IStepAtPath sPath = StepAtPath.getByTextPath(ca.getWorkflow().getId(), stepName);
			int stepId = sPath.getId();
			return stepId;
		}	
		return -1;
	}
	
	/**
	 * getStepPathPredicate-i.e. Simple predicate for
	 *  ITM.STEP.PATH = STEP1
	 * @return sp
	 */
	public SimplePredicate getStepPathPredicate(SearchAST queryAST ){
		// A query without a WHERE clause never has a step path predicate.
		WhereClause wc = queryAST.getWhereClause();
		if( wc != null ){
			ISearchPredicate sp = wc.getSearchPredicate();
			return getStepPathPredicateWorker(sp);
		}else{
			return null;
		}	
	}

	/**
	 * getStepPathPredicateWorker
	 * @param sp_attr - sp attribute
	 * @return - null or AtomicPredicate
	 */
	private SimplePredicate getStepPathPredicateWorker(ISearchPredicate sp_attr){
	
		SimplePredicate ap = null;
		if(sp_attr instanceof CompoundPredicate ){
			CompoundPredicate compoundPredicate = (CompoundPredicate) sp_attr;
			
			ISearchPredicate lhs = compoundPredicate.getLhs();
			ISearchPredicate rhs = compoundPredicate.getRhs();
			// Both sides are searched, and a match on the left wins over one on the right.
			SimplePredicate isStepPathLhs=getStepPathPredicateWorker(lhs);
			SimplePredicate isStepPathRhs=getStepPathPredicateWorker(rhs);
			
			if(isStepPathLhs!=null) {
				return isStepPathLhs;
			}
			
			if(isStepPathRhs!=null) {
				return isStepPathRhs;
			}
			return null; 
		}else{	
			// Every predicate that is not compound is treated as a SimplePredicate.
			SimplePredicate atomicPredicate = (SimplePredicate) sp_attr;
			SearchAttribute saOld = atomicPredicate.getLhs();
			ap = atomicPredicate;
			//ITM.STEP.PATH = STEP1.....where clause like this is for collaboration areas
			SearchAttribute sp = saOld;
			AtomicAttribute[] ar_at=sp.getAtomicAttributes();
			// Matches only a three-part left side, item.step.path or category.step.path. The empty
			// branch keeps the predicate as the match.
			if(ar_at.length==3 && 
				(ar_at[0].toString().equals("item") || ar_at[0].toString().equals("category")) &&
				ar_at[1].toString().equals("step") &&
				ar_at[2].toString().equals("path")
			){
			
			}else{
				ap=null;
			}
		}	
		return ap;
	}
	
	/**
	 * getName
	 * @return m_selectionName
	 */
	public String getName()
	{
		return m_selectionName;
	}

	/** 
	 * getHiddenFlag
	 * @return "F" */
	public String getHiddenFlag()
	{
		return "F";
	}

	/** 
	 * getContainer
	 * @return container
	 * */
	public IContainer getContainer()
	{
		// Returns null, after a warning, when the query could not be initialised.
		if( m_query == null )
		{
			logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_INITIALIZE_QUERY_OBJECT));
			return null;
		}
		return m_query.getSearchAST().getContainer();
	}	
	
	/**
	 * getExceptionMessage
	 * @return m_exceptionMessage - exception
	 */
	public String getExceptionMessage(){
		return m_exceptionMessage;
	}

	/**
	 * setter for
	 * id
	 * @param newId - new id
	 */
	public void setId(int newId)
	{
		m_selectionId = newId;
	}
	
	/**
	 * setter for
	 * name
	 * @param name - name
	 */
	public void setName(String name)
	{
		m_selectionName = name;
	}
	
	/**
	 * setter for
	 * object group id
	 * @param obgId - object group id
	 */
	public void setObjectGroupId(int obgId)
	{
		m_objectGroupId = obgId;
	}

	/**
	 * getObjectGroupId
	 * @return m_objectGroupId - object group id
	 * @throws AustinException */
	public int  getObjectGroupId() throws AustinException
	{
		return m_objectGroupId;
	}


	/**
	 * Delete selection if not in use in a Syndication or aggregate update.
	 * 
	 * @param checkReference check references first
	 *
	 * @return number of deleted rows - on success,<br>
	 * 		   -1 - selection is still referenced,<br>
	 * 		   -2 - selection delete access denied. 
	 **/
	public int delete( boolean checkReference )
	{
		AustinContext currentContext = AustinContext.getCurrentContext();
	    // Access is checked before references, so -2 takes precedence over -1.
	    if (!currentContext.getSecurityContext().hasAccess(
	    		ObjectActionInfo.Selection__delete, getObjectGroupId()))
		    return -2;
	    //** check syndications, then aggregate update
		IDBContext idbContext = ThreadResource
		.getResourceForCurrentThread().getDBContext();
		if (checkReference)
		{
		    // Any use in a syndication or an aggregate update blocks deletion. When checkReference
		    // is false this is skipped, and syndication rows for this selection are deleted below.
		    int res = QueryExec.getSelectionUseCountInSyn(idbContext,
		            getId());
		    if (res > 0)
		        return -1;
		    res = QueryExec.getSelectionUseCountInAggregateUpdate(
		            idbContext, "" + getId());  //$NON-NLS-1$
		    if (res > 0)
		        return -1;
		}
		// A transaction is opened, committed or rolled back here only when none is active;
		// otherwise the caller's transaction decides.
		boolean bUseTx = !idbContext.inTransaction();
		if (bUseTx)
			idbContext.useTransaction();
		int resUpd = 0;
		try
		{
            int cmp_id = currentContext.getCompanyId();
			// The result sums the rows removed from the selection, dynamic selection and
			// syndication tables.
			resUpd += GenCtgSelSelectionTable.delById(
                    idbContext,  cmp_id, getId());
			resUpd += GenCtgDysDynamicSelectionTable.delById(
                    idbContext,  cmp_id, getId());
			resUpd += GenCtgSynSyndicationTable.delBySelectionId(
                    idbContext,  cmp_id, getId());
			if (bUseTx)
				idbContext.commit();
			
		} catch (AustinException e)
		{
			if (bUseTx)
				idbContext.rollback();
			throw e;
		}
		return resUpd;
	}
	
	/** Store the created object in database. */
	public void toDB()
	throws AustinException
	{
	    // Both rows are built with the current id; for a new selection the id is replaced from the
	    // sequence below.
	    GenCtgSelSelection sel =
			new GenCtgSelSelection( AustinContext.getCurrentContext().getCompanyId()
				, getContainer().getId(), getContainer().getVersionId() 
				, getSelectionName()
				, getId() 
				, getType()
				, Checks.CATEGORY_ID_DEFAULT_VALUE
				, getHiddenFlag()
				, getObjectGroupId() );
		GenCtgDysDynamicSelection dys =
			new GenCtgDysDynamicSelection( AustinContext.getCurrentContext().getCompanyId(), getId(), getQueryString() );
	
		ISelection existingSelectionWithSameName = Selection.getByName(getSelectionName());
		// Another selection with this name blocks saving. A match with the same id is this
		// selection being saved again.
		if(null != existingSelectionWithSameName 
				&& existingSelectionWithSameName.getId()!=getId())
		{
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_SELECTION_DUPLICATE).toString());
		}

		// For an existing selection, the selection row is updated and the query row is replaced by
		// a delete and then an insert.
		if( Checks.isSelectionIdValid( getId() ) )
		{
		    GenCtgSelSelectionTable.updateSelection
		    ( ThreadResource.getResourceForCurrentThread().getDBContext(), sel );
			GenCtgDysDynamicSelectionTable.delById( ThreadResource.getResourceForCurrentThread().getDBContext(), dys.getCompanyId(), dys.getSelectionId() );
			GenCtgDysDynamicSelectionTable.insert( ThreadResource.getResourceForCurrentThread().getDBContext(), dys );
		}
		else
		{
			// For a new selection, the next id is taken from the sequence and written to both rows
			// and to this object.
			m_selectionId = GenCtgSelSelectionTable.getSequence( ThreadResource.getResourceForCurrentThread().getDBContext() );
			sel.setSelectionId( m_selectionId );
			dys.setSelectionId( m_selectionId );
			GenCtgSelSelectionTable.insertAll( ThreadResource.getResourceForCurrentThread().getDBContext(), sel );
			GenCtgDysDynamicSelectionTable.insert( ThreadResource.getResourceForCurrentThread().getDBContext(), dys );
		}
	}

	/**
	 * Get number of items/category in the selection.
	 *
	 * @return size
	 **/
	public int size()
	{
		// Counted once through the id source; later calls return the cached count.
		if(m_cachedSize == -1) {
			m_cachedSize = getIdSource().size();
		}
		return m_cachedSize;
	}
	

	/**
	 * getIdSource
	 * @return ItemIdSource
	 */
	public IIdSource getIdSource() {
		return new ItemIdSource( this );
	}

	/**
	 * getSelection - return selection object
	 * @return the selection object
	 **/
	public ISelection getSelection()
	{
		return this;
	}

	/**
	 * getSelectionName
	 * @return m_selectionName
	 */
	public String getSelectionName() {
		return m_selectionName;
	}

	/**
	 * getQueryString
	 * @return m_queryString
	 */
	public String getQueryString() {
		return m_queryString;
	}

	/**
	 * setQueryString
	 * @param queryString - query string
	 */
	public void setQueryString(String queryString) {
		// Parses the new string at once and may run it, so an invalid query throws here.
		m_queryString = queryString;
		initQueryObject();
	}

	/** Store the created object in database. 
	 * @param failIfExists - failFlag, exception or delete
	 * @throws AustinException
	 */
	public void toDB(boolean failIfExists)
	throws AustinException
	{
		AustinContext currentContext = AustinContext.getCurrentContext();
	    GenCtgSelSelection sel =
			new GenCtgSelSelection( currentContext.getCompanyId()
				, getContainer().getId(), getContainer().getVersionId() 
				, getSelectionName()
				, getId() 
				, getType()
				, Checks.CATEGORY_ID_DEFAULT_VALUE
				, getHiddenFlag()
				, getObjectGroupId() );
		GenCtgDysDynamicSelection dys =
			new GenCtgDysDynamicSelection( currentContext.getCompanyId(), getId(), getQueryString() );
	
		// check for existing selection with the same name
		ISelection existingSelectionWithSameName = Selection.getByName(getSelectionName());
		if(null != existingSelectionWithSameName 
				&& existingSelectionWithSameName.getId()!=getId())
		{
			// With failIfExists false, the other selection with this name is deleted without a
			// reference check before saving.
			if(failIfExists)
				throw new AustinException( currentContext.getErrorMessage
						( ResourceList.COMMON_ERROR_SELECTION_DUPLICATE,null ));
			else
				existingSelectionWithSameName.delete(false);
		}				

		if( Checks.isSelectionIdValid( getId() ) )
		{
		    GenCtgSelSelectionTable.updateSelection
		    ( ThreadResource.getResourceForCurrentThread().getDBContext(), sel );
			GenCtgDysDynamicSelectionTable.delById( ThreadResource.getResourceForCurrentThread().getDBContext(), dys.getCompanyId(), dys.getSelectionId() );
			GenCtgDysDynamicSelectionTable.insert( ThreadResource.getResourceForCurrentThread().getDBContext(), dys );
		}
		else
		{
			m_selectionId = GenCtgSelSelectionTable.getSequence( ThreadResource.getResourceForCurrentThread().getDBContext() );
			sel.setSelectionId( m_selectionId );
			dys.setSelectionId( m_selectionId );
			GenCtgSelSelectionTable.insertAll( ThreadResource.getResourceForCurrentThread().getDBContext(), sel );
			GenCtgDysDynamicSelectionTable.insert( ThreadResource.getResourceForCurrentThread().getDBContext(), dys );
		}
	}
}
