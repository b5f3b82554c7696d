/*
 * Caches catalog view objects under string keys built from the container, view id, subview and,
 * where one is given, the workflow step. getById and getWorkflowStepViewById each wrap the work of
 * building a view in an anonymous ObjectCreator that also supplies the cache key, a version id of
 * -1 and extra info. The extra info is a map holding the system-view flag and the view id. The
 * removal methods scan the cache keys and match entries against that map, while cleanCacheForSpec
 * and cleanCacheForAttrGroup first ask the database which view ids are affected. One shared
 * instance is exposed through getInstance.
 */
package com.ibm.ccd.common.cache;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.enums.gen.CatalogViewEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenRssRsaSearchAttrGroup;
import com.ibm.ccd.common.gendb.GenRssRsaSearchAttrGroupTable;
import com.ibm.ccd.common.gendb.GenSecCvdCtgViewDetail;
import com.ibm.ccd.common.gendb.GenSecCvdCtgViewDetailTable;
import com.ibm.ccd.common.gendb.GenSecCviCtgView;
import com.ibm.ccd.common.gendb.GenSecCviCtgViewTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.content.common.CtgSubView;
import com.ibm.ccd.content.common.CtgView;
import com.ibm.ccd.content.common.CtgViewMgr;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.common.AttrGroupCache;
import com.ibm.ccd.element.common.AttrGroupHolder;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.workflow.common.Workflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class CtgViewQueryCacheManager extends ObjectQueryCacheManager{
	private static final Logger logger = Logger.getLogger( CtgViewQueryCacheManager.class.getName() );

	/**
	 * Shared instance returned by getInstance; removeCachedSystemViews always goes through it,
	 * whichever instance it is called on.
	 */
	static CtgViewQueryCacheManager m_inst = new CtgViewQueryCacheManager();
	private static final String CACHE_NAME     = "ctgViewCache";
	public  static final String IS_SYSTEM_VIEW = "is_system_view";
	public  static final String VIEW_ID        = "view_id";
	public  static final String USER_ID        = "user_id";
	
	
	public static CtgViewQueryCacheManager getInstance(){
		return m_inst;
	}
	
	public CtgViewQueryCacheManager(){
		super(CACHE_NAME);
	}
	
	/**
	 * Builds the per-entry metadata that removeCacheValuesForKey and deleteCachedViewsForViewIds
	 * match against, so both keys must stay in step with those lookups.
	 */
	private Map getExtraInfoHashFromView( Object createdObject ) {
		Map hash = new HashMap();
		ICtgView view = (ICtgView) createdObject;
		
		hash.put(IS_SYSTEM_VIEW, view.isSystemView());
		hash.put(VIEW_ID,view.getViewId());
		
		return hash;
	}
	
	/**
	 * Returns the view from the cache, building it from the database only through the creator
	 * below; filterWithCap is accepted but not read here.
	 */
	public ICtgView getById(final IContainer container, int iViewId, String sViewName, final CtgSubView subView,
			final IWorkflowStep wflStep,final boolean filterWithCap) throws AustinException {
		
        // negative ids fall back to the system default view
        if ( iViewId < 0  )
        {
            // Every negative id is normalised to -2 before the key is built. For example, ids -1
            // and -5 for the same container, subview and step share one cache entry named with the
            // localized system-default message.
            iViewId = -2;
            sViewName = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SYSTEM_DEFAULT);
        }
		
        // Final copies are needed because the anonymous creator captures these values after the
        // parameters were reassigned.
        final int viewId= iViewId;
        final String viewName = sViewName;
        
        // The key is computed from the normalised id, so it matches the viewId the creator builds
        // with.
        String sKeyView = computeKeyForView(container,iViewId,subView,wflStep);
        
        
		// Bundles how to build the view with its cache key, a constant version id and its extra
		// info, and is handed to getObjectUsingQueryCache; m_name and m_viewDb memoise lookups
		// across calls on this creator.
		ObjectCreator viewObjectCreator = new ObjectCreator(){
			public String m_name;
			GenSecCviCtgView m_viewDb;
			@Override
			public Object createObject() {
		
		        HashMap hmAttrGroupHolder = new HashMap();
		        String theViewName = viewName;
		        
		        // The system default view holds at most two attribute groups, the container's
		        // default core group and then its user-defined core group, each viewable 'E'.
		        // Order is taken from a counter, so if the default core group is absent the
		        // user-defined one gets order 0 rather than 1.
		        if ( viewId == -2 )
		        {
		        	int order=0;
		            int attrGroupId = container.getDefaultCoreAttributeGroupId();
		            if ( attrGroupId != Checks.ATTR_GROUP_ID_DEFAULT_VALUE )
		            {
		                AttrGroupHolder attrGroupHolder = new AttrGroupHolder( attrGroupId, 'E' , order++ );
		                hmAttrGroupHolder.put( attrGroupId + "", attrGroupHolder );
		            }
		            attrGroupId = container.getUserDefinedCoreAttributeGroupId();
		            if ( attrGroupId != Checks.ATTR_GROUP_ID_DEFAULT_VALUE )
		            {
		                AttrGroupHolder attrGroupHolder = new AttrGroupHolder( attrGroupId, 'E' , order++);
		                hmAttrGroupHolder.put( attrGroupId + "", attrGroupHolder );
		            }
		        }
		        else
		        {
		            // For rich-search subviews the view id itself is used as the attribute group
		            // id, with order 0, and a missing name is read from the search template row.
		            if ( subView.getType() == CatalogViewEnum.ITEM_RICH_SEARCH_ENUM || subView.getType() == CatalogViewEnum.HIERARCHY_RICH_SEARCH_ENUM )
		            {
		                if(theViewName == null)
		                {
		                	GenRssRsaSearchAttrGroup dbSearchTemplate = GenRssRsaSearchAttrGroupTable.getById( 
		                			ThreadResource.getResourceForCurrentThread().getDBContext(), 
		            				viewId );
		                	
		                	theViewName = dbSearchTemplate.getName();
		                }
		                AttrGroupHolder attrGroupHolder = new AttrGroupHolder( viewId, 'E' , 0 );
		                hmAttrGroupHolder.put( attrGroupHolder.getAttrGroupId() + "", attrGroupHolder );
		            }
		            else
		            {
			            // For other subviews a missing name comes from the stored view row; if
			            // that row does not exist the creator returns null instead of a view.
			            if(theViewName == null)
			            {
			            	AustinContext.getCurrentContext();
			                GenSecCviCtgView aView = GenSecCviCtgViewTable.getById(
			                        ThreadResource.getResourceForCurrentThread().getDBContext(),
			                        AustinContext.getCurrentContext().getCompanyId(), viewId );
			                if (aView == null)
			                {
			                    return null;
			                }
			                theViewName = aView.getViewName();
			            }
			            
			            // Each detail row for this view and subview becomes an attribute group
			            // holder keyed by the group id as a string, so a repeated group id keeps
			            // only the last row.
			            GenSecCvdCtgViewDetail[] aPrvs = GenSecCvdCtgViewDetailTable.getByViewIdSubView(
			            		ThreadResource.getResourceForCurrentThread().getDBContext(), 
			                    AustinContext.getCurrentContext().getCompanyId(), viewId, subView.getType().db, subView.getId() );
			            if ( null != aPrvs && 0 != aPrvs.length )
			            {
			                for( int i = 0; i < aPrvs.length; i++ )
			                {
			                	GenSecCvdCtgViewDetail cvd = aPrvs[i];
			                    AttrGroupHolder attrGroupHolder = new AttrGroupHolder( cvd.getAttrGroupId(),
			                                                                                cvd.getViewable(),
			                                                                                cvd.getOrder() );
			                    hmAttrGroupHolder.put( attrGroupHolder.getAttrGroupId() + "", attrGroupHolder );
			                }
			            }
		            }
		        }
		        
		        return new CtgView(viewId, theViewName, container, subView, null, hmAttrGroupHolder, wflStep);
	     }


				// A constant version id is reported for every view built here.
				@Override
				public Integer getObjectVersionId() {
					return -1;
				}
				
				@Override
				public Serializable getCacheKey(){
					return sKeyView;
				}
				

		        
				// Reads the stored view row at most once per creator, unless the lookup returned
				// null, in which case it is retried on the next call.
				private GenSecCviCtgView getViewDb(){
					if (m_viewDb == null){
						m_viewDb = GenSecCviCtgViewTable.getById( 
			                        ThreadResource.getResourceForCurrentThread().getDBContext(),
			                        AustinContext.getCurrentContext().getCompanyId(), viewId );	
					}
					
					return m_viewDb;
				}
				
				// Resolves the name lazily with the same precedence as createObject: the given
				// name, then the search template for rich-search subviews, then the stored view
				// row. It stays null when no view row is found.
				@Override
				public String getName(){
					if (m_name == null){
						if (viewName != null){
							m_name = viewName;
						}
						else if ( subView.getType() == CatalogViewEnum.ITEM_RICH_SEARCH_ENUM || subView.getType() == CatalogViewEnum.HIERARCHY_RICH_SEARCH_ENUM )
				        {   	
                			GenRssRsaSearchAttrGroup dbSearchTemplate = GenRssRsaSearchAttrGroupTable.getById( 
			                			ThreadResource.getResourceForCurrentThread().getDBContext(), 
			            				viewId );
			                        
			                m_name = dbSearchTemplate.getName();
				        }
				        else
				        {
				        	GenSecCviCtgView aView = getViewDb();
				        	if (aView != null)
				        	{
				        		m_name=aView.getViewName();
				        	}
				        }
					}
					
					return m_name;
				}
				
				
				 @Override
			     public Map getExtraInfo( Object createdObject ) {
					 return getExtraInfoHashFromView(createdObject);
				 }
				
		};
		
		return (ICtgView)getObjectUsingQueryCache(viewObjectCreator);
	}

	/**
	 * Chooses the collaboration-area step key when a workflow step is given and the plain view key
	 * otherwise. getById relies on this to keep the entries for step views apart from those for
	 * plain views.
	 */
	public static String  computeKeyForView(IContainer container, int iViewId,
			CtgSubView subView, IWorkflowStep wflStep) {
		
		String sKeyView;
		if ( wflStep != null )
		{
		    sKeyView = CtgViewMgr.computeKeyForCollAreaStepView( container.getTypeEnum(), container.getId(), iViewId,
		                                                                  subView.getType().num, subView.getId(), wflStep.getId() );

		}
		else
		{
		    sKeyView = CtgViewMgr.computeKeyForView( container.getTypeEnum(), container.getId(), iViewId,
		                                                                  subView.getType().num, subView.getId() );
		}
		
		return sKeyView;
	}
	
	/**
	 * Evicts a workflow-step view both from this cache, under the key built from the workflow and
	 * step ids, and from the step's own view map. The map key is the subview type's db string,
	 * with ":" and the subview id appended when the id is nonzero. For example, id 7 gives
	 * "<db>:7" and id 0 gives the bare db string.
	 */
	public void delWorkflowStepViewById(int iViewId, CtgSubView subView, IWorkflowStep wflStep) 
	throws AustinException{
		String sKeyView = CtgViewMgr.computeKeyForWflStepView( wflStep.getWorkflow().getId(), iViewId, subView.getType().num,subView.getId(), wflStep.getId() );
        removeFromCache(sKeyView);
		HashMap hmCurStepViews = wflStep.getViews();
        if ( null != hmCurStepViews )
        {
            String key = subView.getType().db;
            if ( subView.getId() != 0 )
            {
                key += ":" + subView.getId();
            }
            Object oView = hmCurStepViews.get( key );
            if ( null != oView )
            {   
            	hmCurStepViews.remove(key);
                if (logger.isDebugEnabled())
                {
                    logger.debug("DELETING +++View:[" + iViewId + "] with key [" + key + "] from the current step");
                }
            }
            else
            {
                if (logger.isDebugEnabled())
                {
                    logger.debug("DELETING +++View:[" + iViewId + "] with key [" + key + "] NOT FOUND in the current step");
                }
            }
        }
	}
	
	/**
	 * The step's own view map is checked first, and a hit there is returned without touching this
	 * cache. The cache key uses the workflow id rather than the container, matching the key
	 * delWorkflowStepViewById removes. filterWithCap is not read.
	 */
	public ICtgView getWorkflowStepViewById( final int iViewId, final String sViewName, final CtgSubView subView,
            final IWorkflowStep wflStep, boolean filterWithCap, boolean putInCache) throws AustinException{
	
		String sKeyView = CtgViewMgr.computeKeyForWflStepView( wflStep.getWorkflow().getId(), iViewId, subView.getType().num,subView.getId(), wflStep.getId() );
		
		HashMap hmCurStepViews = wflStep.getViews();
		
        if(null != hmCurStepViews)
        {
           // Same map key rule as delWorkflowStepViewById: the db type string, plus ":" and the
           // subview id when it is nonzero.
           String key = subView.getType().db;
           if (subView.getId() != 0)
           {
               key += ":" + subView.getId();
           }
           Object oView = hmCurStepViews.get(key);
           if (null != oView)
           {
               return (ICtgView) oView;
           }
        }
		
		
		
		ObjectCreator viewObjectCreator = new ObjectCreator(){
			public String m_name;
			GenSecCviCtgView m_viewDb;
			
			@Override
			public Object createObject() {
				// Unlike getById, the name is resolved through getName and detail rows are always
				// read, even when the stored view row is missing.
				HashMap hmAttrGroupHolder = new HashMap();
				GenSecCvdCtgViewDetail[] aPrvs = GenSecCvdCtgViewDetailTable.getByViewIdSubView(
	            		ThreadResource.getResourceForCurrentThread().getDBContext(), 
	                    AustinContext.getCurrentContext().getCompanyId(), iViewId, subView.getType().db, subView.getId() );
	            // a blank name given by the caller falls back to the stored view name
	            String viewName = sViewName!=null && sViewName.trim().length()!=0 ? sViewName : getName();   
	            
	            if ( null != aPrvs && 0 != aPrvs.length )
	            {
	                for( int i = 0; i < aPrvs.length; i++ )
	                {
	                	GenSecCvdCtgViewDetail cvd = aPrvs[i];
	                    AttrGroupHolder attrGroupHolder = new AttrGroupHolder( cvd.getAttrGroupId(),
	                                                                                cvd.getViewable(),
	                                                                                cvd.getOrder() );
	                    hmAttrGroupHolder.put( attrGroupHolder.getAttrGroupId() + "", attrGroupHolder );
	                }
	            }
				
				// This constructor is given no container, since workflow-step views are keyed by
				// workflow rather than container.
				return new CtgView(iViewId, viewName,  subView,null,hmAttrGroupHolder, wflStep, true);
			}

			@Override
			public Integer getObjectVersionId() {	
				return -1;
			}
			
			@Override
			public Serializable getCacheKey(){
				return sKeyView;
			}
			

	        
			private GenSecCviCtgView getViewDb(){
				if (m_viewDb == null){
					m_viewDb = GenSecCviCtgViewTable.getById( 
		                        ThreadResource.getResourceForCurrentThread().getDBContext(),
		                        AustinContext.getCurrentContext().getCompanyId(), iViewId );	
				}
				
				return m_viewDb;
			}
			
			// Uses the caller's name whenever it is non-null, and otherwise the stored view row's
			// name, memoised in m_name.
			@Override
			public String getName(){
				if (m_name == null){
					if (sViewName != null){
						m_name = sViewName;
					}
					else 
					{
			        	GenSecCviCtgView viewDb = getViewDb();
			        	if (viewDb != null)
			        	{
			        		m_name=viewDb.getViewName();
			        	}
			        }
				}
				
				return m_name;
			}
			
			
			 @Override
		     public Map getExtraInfo( Object createdObject ) {
				 return getExtraInfoHashFromView(createdObject);
			 }
			
		};
		
		// With putInCache false the view is built fresh on every call and neither stored nor
		// matched against existing entries.
		if (putInCache)
		{
			return (ICtgView)getObjectUsingQueryCache(viewObjectCreator);
		}
		else
		{
			return (ICtgView)viewObjectCreator.createObject();
		}
        
	}

	/**
	 * Removes every entry whose key starts with the given prefix, so a prefix built from a
	 * container and view id clears all of its subview and step variants.
	 */
	public void cleanCacheForPartialKey(String sPartialKey) {
        Collection keys = getCacheKeys();
        Iterator i = keys.iterator();
        while(i.hasNext())
        {
            String sKey = (String)i.next();
            if(sKey.startsWith(sPartialKey))
            {
                removeFromCache(sKey);
            }
        }
	}
	
	
	
    /**
     * Evicts every entry whose extra info holds a value equal to the given one under the given
     * key. Entries without extra info, or without that key, are kept.
     */
    public void removeCacheValuesForKey(String key, Object value) {
        if (logger.isDebugEnabled())
        {
            logger.debug( "removeCacheValuesForKey, key = " + key + ", value = " + value );
        }
        
        // Matching keys are collected first and removed afterwards, so the cache is not changed
        // while its key collection is being iterated.
        Collection keysToRemove = new ArrayList();
        
        Collection keys = getCacheKeys();
        Iterator i = keys.iterator();
        while(i.hasNext())
        {
            Serializable sKey = (Serializable)i.next();
            Map extraInfoForKey = getExtraInfoForKey( sKey );
            // Comparison uses equals, so a boxed Boolean true matches the flag stored by
            // getExtraInfoHashFromView.
            if ( extraInfoForKey != null && extraInfoForKey.get( key ) != null && extraInfoForKey.get( key ).equals(value) ) {
                keysToRemove.add( sKey );
            }
        }
        
        Iterator iterator = keysToRemove.iterator();
        while( iterator.hasNext() ) {
            String keyToRemove = (String) iterator.next();
            removeFromCache( keyToRemove );
        }
    }
    
    /**
     * Evicts entries whose stored view id appears in the array. A null or empty array returns
     * early, which lets callers pass query results without checking them.
     */
    public void deleteCachedViewsForViewIds(int[] aViewIds)
    {
        if (logger.isDebugEnabled())
        {
            logger.debug( "deleteCachedViewsForViewIds, aViewIds = " + Arrays.asList( new int[][] {aViewIds} ).toString() );
        }

        if ( aViewIds == null || aViewIds.length == 0)
        {
            return;
        }
        
        Collection theKeys = getCacheKeys();
        
        Collection keysToRemove = new ArrayList();
        
        Iterator k = theKeys.iterator();
        while(k.hasNext())
        {
            Serializable sKey = (Serializable)k.next();   
            
            Map extraInfoForKey = getExtraInfoForKey(sKey);
            if (extraInfoForKey != null) {
            	Object viewIdObj = extraInfoForKey.get(VIEW_ID);
            	if (viewIdObj != null) {
            		int viewId = ((Integer)viewIdObj).intValue();
            		// Linear scan of the id array for each cached key, stopping at the first match
            		// so a key is queued once.
            		for (int i = 0; i<aViewIds.length; i++) {
                        if (aViewIds[i] == viewId) {
                            keysToRemove.add(sKey);
                            break;
                        }
                    }
            	}
            }
        }
        
        Iterator iterator = keysToRemove.iterator();
        while(iterator.hasNext())
        {
            removeFromCache((Serializable)iterator.next());
        }
    }
    
    
    /**
     * Clears every cached system view, since any spec or attribute group change may alter the
     * default view's groups.
     */
    private void removeCachedSystemViews(){
        getInstance().removeCacheValuesForKey(IS_SYSTEM_VIEW, true);
	}
    
    /**
     * System views are evicted before the attribute list is checked, so even a spec with no
     * attributes clears them. The views tied to the spec are then found by query and evicted by
     * id. Any failure is rethrown wrapped in AustinException.
     */
    public void cleanCacheForSpec(ISpec spec){
    	
    	try{
            removeCachedSystemViews();
            ArrayList alIdsInSpec = spec.getOrderedAttributeList();
            
            
            if ( null == alIdsInSpec || 0 == alIdsInSpec.size() )
            {
                return;
            }
            
            // Positional parameters must match the query's placeholder order: company id, spec id,
            // the maximum version, then the company id again.
            int[] aiParams = new int[] { AustinContext.getCurrentContext().getCompanyId(), spec.getId() ,Const.MAX_VERSION, AustinContext.getCurrentContext().getCompanyId()};
            String[] asParams = null;
            String error = "Failed to execute 'cleanCacheForSpec' on 'CtgViewMgr'.";
            IQuery query = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery( QueryXML.CLEAN_CACHE_FOR_SPEC, aiParams, asParams );
            query.setErrMsg( error );
            int[] aViewIds = (int[])query.execute( Int1DProcessor.inst() );
            
            if ( null == aViewIds || 0 == aViewIds.length )
            {
                return;
            }
            deleteCachedViewsForViewIds(aViewIds);

    	}
        catch (Exception e ){
        	throw new AustinException(e);
        }
    }
    
    /**
     * The steps run in this order: drop the group from AttrGroupCache, evict all system views,
     * evict the views the query reports for the group, then update dependent workflow object
     * version ids. A failure is printed and rethrown wrapped in AustinException.
     */
    public void cleanCacheForAttrGroup(int attrGroupId){
        try{
            AttrGroupCache.getInstance().removeAttrGroup(attrGroupId);
            
            removeCachedSystemViews();
            
            int[] aiParams = new int[] { AustinContext.getCurrentContext().getCompanyId(), attrGroupId  };
            String[] asParams = null;
            String error = "Failed to execute 'cleanCacheForAttrGroup' on 'CtgViewMgr'.";
            IQuery query = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery( QueryXML.CLEAN_CACHE_FOR_ATTR_GROUP, aiParams, asParams );
            query.setErrMsg( error );
            int[] aViewIds = (int[])query.execute( Int1DProcessor.inst() );
            // No null check is needed here because deleteCachedViewsForViewIds returns early on a
            // null or empty array.
            deleteCachedViewsForViewIds(aViewIds);
            
            Workflow.updateDependentWorkflowObjectVersionIds(attrGroupId);
            
        }
        catch(Exception e)
        {
            e.printStackTrace();
            throw new AustinException(e);
        }
    }

    /**
     * Delegates to the underlying query cache held by the inherited m_objectIdToObjectQueryCache
     * field.
     */
    public void resetLastCacheFaultTimestamp(){
    	this.m_objectIdToObjectQueryCache.resetLastCacheFaultTimestamp();
    }
}
