package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgItaItemAttributes;
import com.ibm.ccd.common.gendb.GenCtgItaItemAttributesTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.IExecutable;
import com.ibm.ccd.common.util.IProgress;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ICategoryTreeMap;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.search.util.SearchUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

/**
 * This class maps the items of the source hierarchy into the mapped destination categories
 * and adds the default values of the required attributes of the destination item specs.
 */
public class CcmUpdateItems implements IExecutable {

    /** For Copyright */
    public static final String copyright =
            "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
    /** The logger */
    private static Logger logger = Logger.getLogger( CcmUpdateItems.class.getName() );

    /** THe progress - if available */
    private IProgress m_progress = null;

    /** the return value */
    private String m_returnValue;

    /** the map */
    private ICategoryTreeMap m_map = null;

    /**
     * Gets the progress - if it has one.
     * @return the percent  - completed [0..100]
     */
    public int getProgress() {
        if ( m_progress == null )
          return 0;

        synchronized( m_progress ) {
         return m_progress.getPercentCompleted();
        }
    }
    
    /**
     * Sets the percent completed.
     *
     * @param iPercent the percentage - [0..100]
     */
    private void setPercentCompleted( int iPercent ) {
    }


    /**
     *  kills the thread    
     */
    public boolean _kill() {
  
        // This always returns false, so the job cannot be stopped through this call.
        return false;
    }
	// ******************* This interface is for the Job Management ******
	public String[] getRequiredParams() {
		// These names are the keys that execute reads, and its size check compares against this
		// array's length.
		String[] params = new String[2];
		params[0] = "src_cat_tree_id";		
		params[1] = "dst_cat_tree_id";		
		return params;
	}
	public String[] getAddedParams() {
		return new String[0];
	}	
	public String getDescription() {
        AustinContext ac = AustinContext.getCurrentContext();
        return ac.getMessage(ResourceList.CONTENT_INFO_UPDATE_THE_ITEMS);
	}
	
	/**
	 * These helpers read through m_map, which stays null until execute assigns it, so calling any
	 * of them earlier throws NullPointerException.
	 */
	private int getCompanyId()
	{
		return m_map.getCompanyId();
	}
	private int getSrcId()
	{
		return m_map.getSrcId();
	}
	private int getDstId()
	{
		return m_map.getDstId();
	}
	private ICategoryTree getSrc()
	{
		return m_map.getSrc();
	}
	private ICategoryTree getDst()
	{
		return m_map.getDst();
	}
	
	/**
	 * Maps the items of each source category into its linked destination categories
	 * and inserts the default values of the required attributes of the destination specs.
	 * @param hashMap the execution parameters
	 * @return true if successful
	 * @throws AustinException if a problem occured
	 */
	public boolean execute( HashMap hashMap) throws AustinException {
        AustinContext CONTEXT = AustinContext.getCurrentContext();
        m_returnValue = CONTEXT.getMessage(ResourceList.CONTENT_INFO_CATALOG_PROCESSING);
		int current_version = 0;
		try
		{			
			// Only the number of entries is compared with the required names, not the keys
			// themselves, so too few or too many both end here before any transaction or lock.
			if ( hashMap.size() != getRequiredParams().length )
             {
                 m_returnValue +=
                         CONTEXT.getMessage( ResourceList.CONTENT_INFO_NOT_ENOUGH_PARAMETERS_PASSED, new Object[]{"" + getRequiredParams().length, "" + hashMap.size()} );
                 return false;
             }
            CONTEXT.getCompanyId();
              
			current_version = CONTEXT.getCatalogMgr().getCurrentVersion();
            int src_cat_tree_id = Checks.checkCategoryTreeId( (String) hashMap.get( "src_cat_tree_id" ) );
   			int dst_cat_tree_id = Checks.checkCategoryTreeId( (String) hashMap.get( "dst_cat_tree_id" ) );  			
			ICategoryTree src_cat_tree = CONTEXT.getCatalogMgr().getCategoryTreeById( src_cat_tree_id );
			ICategoryTree dst_cat_tree = CONTEXT.getCatalogMgr().getCategoryTreeById( dst_cat_tree_id );
			
			m_map = src_cat_tree.getCategoryTreeMap( dst_cat_tree );
    		// This replaces the processing message with a reschedule form before any lock is
    		// taken; a failure caught below appends its error after this form and link.
    		m_returnValue= "<script language='JavaScript'>function reschedule() { go_category_tree_map_form.submit(); }</script>" +
			               "<form method=post name=go_category_tree_map_form action="+Tools.getURL(118)+
    	      " onsubmit='return true;'><input type=hidden name=src_ctr_id value="+getSrcId()+">"+
			  "<input type=hidden name=dst_ctr_id value="+getDstId()+"></form>"+
			   CONTEXT.getMessage(ResourceList.CONTENT_INFO_ERROR_WHILE_RUNNING_JOB)+
			  "<a href='' onClick='go_category_tree_map_form.submit(); return false'>"+
			  CONTEXT.getMessage(ResourceList.CONTENT_INFO_RESCHEDULE_JOB)+"</a>. ";

			// This transaction covers every link and attribute insert below and is closed by the
			// final commit or by the rollback in the catch.
			ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
			
			//Locks Hierarchies and all of their Catalogs
			logger.debug("Start locking hierarchies");
			// Every hierarchy and catalog returned for the source is master-locked before anything
			// is written; the first lock that cannot be acquired throws, which reaches the outer
			// catch and rolls back.
			String[][] ctr_res = QueryExec.ccmRunGetLockCtrIds(ThreadResource.getResourceForCurrentThread().getDBContext(),getCompanyId(),getSrcId());
			for(int i=0;i<ctr_res.length;i++)
			{
				logger.debug("Locking hierarchy ->"+ctr_res[i][0]);
				if(!ThreadResource.getResourceForCurrentThread().getLockMgr().acquireMasterLock(LockObjectEnum.CATEGORY_TREE_ENUM,
														   Checks.checkCategoryTreeId(ctr_res[i][0])))
				{// lock is already acquired
	               	throw new AustinException(CONTEXT.getErrorMessage(ResourceList.CONTENT_ERROR_TREE_ALREADY_IN_USE, null));
				}
			}
			logger.debug("Done locking hierarchies");
			logger.debug("Start locking catalogs");
			String[][] ctg_res = QueryExec.ccmRunGetLockCtgIds(ThreadResource.getResourceForCurrentThread().getDBContext(),getCompanyId(),getCompanyId(),getSrcId());
			for(int i=0;i<ctg_res.length;i++)
			{
				logger.debug("Locking catalog ->"+ctg_res[i][0]);
				if(!ThreadResource.getResourceForCurrentThread().getLockMgr().acquireMasterLock(LockObjectEnum.CATALOG_ENUM,
																 Checks.checkCatalogId(ctg_res[i][0])))
				{// lock is already acquired
	               	throw new AustinException(CONTEXT.getErrorMessage(ResourceList.CONTENT_ERROR_CATALOG_IN_USE, null));
				}
				
			}
			logger.debug("Done locking catalogs");
			//Proceed		
			logger.debug("Start update items");				
			String[][] src_cats = QueryExec.ccmRunGetSrcCategories(ThreadResource.getResourceForCurrentThread().getDBContext(),getCompanyId(),getSrcId());
			for(int i=0;i<src_cats.length;i++)
			{//for each category in the source hierarchy				
				// An AustinException for one source category, such as a category that cannot be
				// found, is dropped and the loop moves on; any other exception aborts the whole
				// job.
				try
				{// if the category is not found just goes on												
					ICategory src_cat = getSrc().getCategory(Checks.checkCategoryId(src_cats[i][0]));
					String[][] dst_cats = QueryExec.ccmRunGetDstCategoriesForSrc(ThreadResource.getResourceForCurrentThread().getDBContext(),getCompanyId(),getSrcId(),src_cat.getId());
					for(int w=0;w<dst_cats.length;w++)
					{//for each destination category already linked to the source category					   					   						
						try
						{// if the category is not found just goes on																	
							ICategoryTree dstCtr = getDst();
							// A linked destination category may belong to a hierarchy other than
							// the mapped destination, so the tree is loaded by id only when the
							// ids differ.
							if((Checks.checkCategoryTreeId(dst_cats[w][0])!=dstCtr.getId()))
							{
								dstCtr = CONTEXT.getCatalogMgr().getCategoryTreeById(Checks.checkCategoryTreeId(dst_cats[w][0]));
							}														
							ICategory dst_cat = dstCtr.getCategory(Checks.checkCategoryId(dst_cats[w][1]));							
							String[][] icms = 	QueryExec.ccmRunGetItemsInSrcWithSecondCtr(ThreadResource.getResourceForCurrentThread().getDBContext(),
											   getCompanyId(),getSrcId(),src_cat.getId(),
											   getCompanyId(),dstCtr.getId()+"");																	
 							for(int j=0;j<icms.length;j++)
							{//for each item in the source category
		            			// The link is written under the hierarchy of dst_cat, which may
		            			// differ from the mapped destination, and every
		            			// link carries the version read at the start.
		            			ItemCategoryMapDb.checkAndInsertIcm(getCompanyId(), dstCtr.getId(),
										  dst_cat.getId(),
										  Checks.checkCatalogId(icms[j][0]),
										  Checks.checkItemId(icms[j][1]),
										  current_version);		            			
							}
							ArrayList specs = dst_cat.getItemSpecs();
							Iterator z = specs.iterator();
							while(z.hasNext())
							{//For each spec of the second category					
								ISpec spc = (ISpec)(z.next());
								logger.debug("get spec->"+spc.getName());
								ArrayList node_ids = spc.getOrderedAttributeList();
								logger.debug("getting nodes->"+node_ids);
								for(int x=0;x<node_ids.size();x++)
								{// for each node of that spec
									// Attribute list entries hold node ids as strings; a
									// non-numeric entry throws NumberFormatException, which gets
									// past the AustinException catches and rolls back the whole
									// job.
									int node_id = Integer.parseInt((String)(node_ids.get(x)));
									logger.debug("process node->"+node_ids);
									if(spc.getINode(node_id).isRequired())
									{// if the node is required
										String value = spc.getINode(node_id).getDefaultValue();
		                                // Both columns start at the table defaults, and only the
		                                // field that matches the node's basic type is overwritten.
		                                double numeric_entry    = GenCtgItaItemAttributesTable.VALUE_NUMERIC_DEFAULT_VALUE;
		                                String string_entry     = GenCtgItaItemAttributesTable.VALUE_STRING_DEFAULT_VALUE;
										Date date_entry      = null;
										logger.debug("Default value "+value+" found");
										// Required nodes with no default value get no rows.
										if(null != value)
										{// if there is a default value									                                
											INode spc_node = spc.getINode(node_id);
											// get the basic type.
											BasicTypeEnum type = spc_node.getBasicType();
											// With a null basic type the default value is not
											// applied, and the rows keep the column defaults.
											if(null != type)
											{
												switch( type.num )
												{                                            
													case BasicTypeEnum.CURRENCY:
                                                    case BasicTypeEnum.INTEGER:
                                                    case BasicTypeEnum.NUMBER:
														// The value is parsed as a double, so "42" is stored
														// as 42.0 and "2.5" as 2.5.
														numeric_entry = Double.parseDouble(value);
														break;
													case BasicTypeEnum.DATE:
				                                        // Dates are set using Java dates!!
                                                        date_entry = ThreadResource.getResourceForCurrentThread().getDateContext().getDatefromDateTimeWithSeconds( value );
                                                        // Stored in the numeric column as epoch milliseconds, as Item stores dates.
                                                        if (null != date_entry)
                                                            numeric_entry = date_entry.getTime();
                                                        break;
													case BasicTypeEnum.STRING:
														string_entry = value;
														break;
													default:														
														string_entry = value;
														break;
												}
											}					        
											logger.debug("Get items to update \n"+
														 " ctid->"+getSrcId()+
														 "\n cmpid->"+getCompanyId()+
														 "\n cat_id->"+src_cat.getId()+
														 "\n node_id->"+node_id );
											// This selects the items in the destination category
											// to receive this node's value. An empty result writes
											// nothing but still opens and commits an empty batch.
											String[][] res = QueryExec.ccmGetItemsForMod(ThreadResource.getResourceForCurrentThread().getDBContext(),
										 			getCompanyId(),dstCtr.getId(),dst_cat.getId(),
										 			getCompanyId(),
										 			node_id);
											logger.debug("Found default value to add for node-> "+node_id+" totalling "+res.length+" ita added");
											// Insert the defininitive new default value.
											ThreadResource.getResourceForCurrentThread().getDBContext().useBatch();
											for(int y=0;y<res.length;y++)
											{// for each item impacted add the value		
		                                           logger.debug("Add Value for item id-> "+res[y][1]);
		                                           GenCtgItaItemAttributes entry = new GenCtgItaItemAttributes(
																			 getCompanyId(),
		                                                                     Integer.parseInt(res[y][0]),
		                                                                     Integer.parseInt(res[y][1]),
																			  node_id,																 
																			  numeric_entry,
																			  string_entry,
																			  current_version,
																			  Const.MAX_VERSION,
																			  -1,
		                                                                     SearchUtils.toUpperCaseForSearchString( string_entry ) );
		                                           // The search column is the upper-cased string value,
		                                           // so for numeric types it is derived from the string
		                                           // column default.
		                                           GenCtgItaItemAttributesTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), entry );
											}		
											ThreadResource.getResourceForCurrentThread().getDBContext().commitBatch();
										}
									}
								}
							}
						}
						catch(AustinException e)
						{	}
					}
				}
				catch(AustinException e)
				{	}
			}
			// The commit happens only after every source category has been processed, and on
			// success the completion message replaces the reschedule form.
			ThreadResource.getResourceForCurrentThread().getDBContext().commit();
   		    m_returnValue= CONTEXT.getMessage(ResourceList.CONTENT_INFO_ITEMS_MAPPED_TO_HIERARCHY,new Object[]{getSrc().getName()});
			return true;
		}
		catch(Exception e)
		{			
			// Any exception, including a lock conflict or a parse failure, undoes all inserts. If
			// it happens before the form is built, the error follows the processing message
			// instead.
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();			
			m_returnValue += CONTEXT.getMessage(ResourceList.CONTENT_INFO_ERROR_WHILE_EXECUTING)+ e;
			return false;			
		}
		finally
		{//clean up						
			// This runs on every exit path, including the early return for a wrong parameter
			// count.
			ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();						
		}
	}
	/**
	 * returns the return value
	 * @return  String the return value (HTML)
	 */
	public String getReturnValue() {
      // Before execute has run, the processing message is returned.
      if ( m_returnValue == null )
         return AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_CATALOG_PROCESSING);
      else
         return m_returnValue;
	}
  
    public static void main( String[] argv ) throws AustinException {
        HashMap paramsMap = new HashMap();
        paramsMap.put( "src_cat_tree_id",  "4" );
        paramsMap.put( "dst_cat_tree_id",  "2" );
        

        AustinContext.getCurrentContext().getSecurityContext().setCompanyId( 1 );
        boolean bSucc = AustinContext.getCurrentContext().getSecurityContext().setEffCmpUsingCode("acme");
        if( !bSucc ) {
            System.err.println("--- Unknown company code <samplestore>");
        }        
        
        CcmUpdateItems exe = new CcmUpdateItems();
        try {            
            exe.execute( paramsMap );
            
        } catch( Exception e ) {
            System.err.println("Caught exception: "+e );
        }
        // The process exits with status 1 whether execute succeeded or failed.
        System.exit(1);

    }    
    
    
}
