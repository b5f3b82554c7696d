package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.MapTypeEnum;
import com.ibm.ccd.common.error.Assertion;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCcmCategoryCategoryMapTable;
import com.ibm.ccd.common.gendb.GenCtgItaItemAttributes;
import com.ibm.ccd.common.gendb.GenCtgItaItemAttributesTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ICategoryTreeMap;
import com.ibm.ccd.element.common.AbstractVersioned;
import com.ibm.ccd.element.common.DbEntryToEntryMap;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.search.util.SearchUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Category Tree Map.
 **/
public class CategoryTreeMap extends AbstractVersioned implements ICategoryTreeMap {
	
	/**
	 * @austin.internal
	 */
	public static final String copyright = 

	"IBM Confidential OCO Source Materials, 5725-E59. "+	
	"Copyright IBM Corp. 2000, 2020 All Rights Reserved. " +
	"The source code for this program is not published or " +
	"otherwise divested of its trade secrets, irrespective of what" +
	" has been deposited with the U.S. Copyright Office.";

	private static Logger logger = Logger.getLogger(CategoryTreeMap.class.getName());
	private ICategoryTree m_ctrSrc=null;
	private ICategoryTree m_ctrDst=null;
	private int m_versionId=Const.MAX_VERSION;
	
	private HashSet m_hsSrcCatIdsChanged= new HashSet();
	private HashMap m_Mapping=new HashMap();
	// mapping of SrcCatId to list of DstCatId; ways to use m_Mapping:
	//		m_Mapping.get( [SrcCatId] )			-- returns null if no mapping exists for [SrcCatId]
	//		m_Mapping.put( [SrcCatId], mtList )
	//		m_Mapping.remove( [SrcCatId] )		-- remove all mappings for that [SrcCatId]
	
	/**
	 * Constructor
	 */
	CategoryTreeMap() {
	}

	/**
	 * Get a Map between two CategoryTrees for the given version.
	 * @param src Source CategoryTree from this Map.
	 * @param dst Destination CategoryTree that this Map is to.
	 * @param versionId Version you want.
	 * @return CategoryTreeMap
	 */
	public static CategoryTreeMap getMap(ICategoryTree src, ICategoryTree dst, int versionId) throws AustinException {
		AustinContext ctx=AustinContext.getCurrentContext();
		// The cache key is source name, destination name and version, so within a session the same
		// map instance, with its unsaved changes, is returned, and the checks below run only on a
		// cache miss.
		CategoryTreeMap ctrMap=(CategoryTreeMap)ctx.getSessionContext().getFromShortTermCache("CategoryTreeMap:"+src.getName()+":"+dst.getName()+":"+versionId);
		if (null == ctrMap) {
			Assertion.failIfNot(src.getVersionId() == versionId && dst.getVersionId() == versionId
				, ResourceList.CONTENT_ERROR_VERSION_NUMBERS_DO_NOT_MATCH.getIndex(), null);
			Assertion.failIfNot(src.getId() != dst.getId()
				, ResourceList.CONTENT_ERROR_CANNOT_MAP_BETWEEN_THE_SAME_TREE.getIndex(), null);
			// The tree ids are passed in reverse order, so an existing map from dst back to src
			// for this version blocks creating this one.
			int res=QueryExec.countCcm(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), dst.getId(), src.getId(), versionId, versionId);
			Assertion.failIfNot(res == 0
				, ResourceList.CONTENT_ERROR_MAP_EXISTS_FROM_DESTINATION_TO_SOURCE.getIndex(), null);
			ctrMap=new CategoryTreeMap();
			// The version is stored before getFromDb because getVersionId supplies the version
			// range of that query.
			ctrMap.m_ctrSrc=src; ctrMap.m_ctrDst=dst; ctrMap.m_versionId = versionId;
			ctrMap.getFromDb();
			ctx.getSessionContext().putInShortTermCache("CategoryTreeMap:"+src.getName()+":"+dst.getName()+":"+versionId, ctrMap);
		}
		return ctrMap;
	}
	
	/**
	 * Revert the Mappings for a Source ICategory to the ones stored in the database.
	 * @param category 
	 */
	@Override
	public void revertMappingsFromCategory(ICategory category) throws AustinException {
		int srcCategoryId=category.getId();
		// The in-memory list is dropped before the stored rows are read back, so the result holds
		// exactly the database rows; the id then leaves the pending set so toDB won't rewrite it.
		m_Mapping.remove(new Integer(srcCategoryId));
		DbEntryToEntryMap[] res=GenCtgCcmCategoryCategoryMapTable.getBySrcCatId(ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(), srcCategoryId, getVersionId(), getVersionId());
		for(int i=0;i<res.length;i++){
			MultiTypeList myMap = (MultiTypeList)m_Mapping.get(new Integer(res[i].getSrcEntryId()));
			if( myMap == null ) {   // make sure there's a List
				m_Mapping.put(new Integer(res[i].getSrcEntryId()), myMap = new MultiTypeList());
			}
			// A destination id is added at most once per source.
			if(!myMap.containsInt(res[i].getDstEntryId())){myMap.addInt(res[i].getDstEntryId());}
		}
		m_hsSrcCatIdsChanged.remove(new Integer(srcCategoryId));
	}
	
	private void getFromDb() throws AustinException {
		final String this_function = "CategoryTreeMap::getFromDb";
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
		DbEntryToEntryMap[] res=GenCtgCcmCategoryCategoryMapTable.getBySrcDstCtrVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(), getSrcId(), getDstId(), getVersionId(), getVersionId());
		for(int i=0;i<res.length;i++){
			MultiTypeList myMap = (MultiTypeList)m_Mapping.get(new Integer(res[i].getSrcEntryId()));
			if( myMap == null ) {   // make sure there's a List
				m_Mapping.put(new Integer(res[i].getSrcEntryId()), myMap = new MultiTypeList());
			}
			if(!myMap.containsInt(res[i].getDstEntryId())){myMap.addInt(res[i].getDstEntryId());}
		}
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
	}

	private void assertSrc(ICategory src) throws AustinException {
		Assertion.failIfNot(src.getCategoryTreeId() == getSrcId(),
			ResourceList.CONTENT_ERROR_CATEGORY_NOT_FROM_SOURCE_TREE.getIndex(), null);
	}
	private void assertDst(ICategory dst) throws AustinException {
		Assertion.failIfNot(dst.getCategoryTreeId() == getDstId(),
			ResourceList.CONTENT_ERROR_CATEGORY_NOT_FROM_DESTINATION_TREE.getIndex(), null);
	}
	
	/**
	 * Add a mapping from a source Category to a destination Category.
	 * @param srcCategory Source ICategory.
	 * @param dstCategory Destination ICategory.
	 */
	@Override
	public void addMapping(ICategory srcCategory, ICategory dstCategory) throws AustinException {
		// Mappings can only be changed on the latest version.
		Assertion.failIfNot(isLatest(), ResourceList.CONTENT_ERROR_NOT_THE_LATEST_VERSION.getIndex(), null);
		assertSrc(srcCategory);
		assertDst(dstCategory);
		MultiTypeList myMap = (MultiTypeList)m_Mapping.get(new Integer(srcCategory.getId()));
		if( myMap == null ) {   // make sure there's a List
			m_Mapping.put(new Integer(srcCategory.getId()), myMap = new MultiTypeList());
		}
		if(!myMap.containsInt(dstCategory.getId())){myMap.addInt(dstCategory.getId());}
		((Category)srcCategory).trackCCMChange(this); // track the mapping change on the source category
		// Marks the source for rewriting by toDB.
		m_hsSrcCatIdsChanged.add(new Integer(srcCategory.getId()));
	}
	
	/**
	 * Remove this mapping.
	 * @param srcCategoryId ICategory ID.
	 * @param dstCategoryId ICategory ID.
	 */
	@Override
	public void removeMapping(int srcCategoryId, int dstCategoryId) throws AustinException {
		Assertion.failIfNot(isLatest(), ResourceList.CONTENT_ERROR_NOT_THE_LATEST_VERSION.getIndex(), null);
		MultiTypeList myMap = (MultiTypeList)m_Mapping.get(new Integer(srcCategoryId));
		// Removing a pair that isn't mapped changes nothing, but the source is still marked
		// pending and its list is rewritten on the next toDB.
		if( (myMap != null) && (myMap.containsInt(dstCategoryId)) ) {
			myMap.removeInt( myMap.indexOfInt(dstCategoryId) );
		}
		m_hsSrcCatIdsChanged.add(new Integer(srcCategoryId));
	}
	
	/**
	 * Remove all mappings of a source category.
	 * @param category ICategory
	 */
	@Override
	public void removeMappings(ICategory category) throws AustinException {
		removeMappings(category.getId());
		((Category)category).trackCCMChange(this); // track the removal on the source category
	}
	
	/**
	 * Remove all mappings of a source category.
	 * @param srcCategoryId Source ICategory ID.
	 */
	@Override
	public void removeMappings(int srcCategoryId) throws AustinException {
		Assertion.failIfNot(isLatest(), ResourceList.CONTENT_ERROR_NOT_THE_LATEST_VERSION.getIndex(), null);
		m_Mapping.remove(new Integer(srcCategoryId));
		m_hsSrcCatIdsChanged.add(new Integer(srcCategoryId));
	}
	
	/**
	 * Remove all mappings of this map.
	 */
	@Override
	public void removeAllMappings() throws AustinException {
		Assertion.failIfNot(isLatest(), ResourceList.CONTENT_ERROR_NOT_THE_LATEST_VERSION.getIndex(), null);
		// Keys are marked pending before the map is replaced, so toDB writes each of those sources
		// with an empty list and expires its rows.
		m_hsSrcCatIdsChanged.addAll(m_Mapping.keySet());
		m_Mapping = new HashMap();
	}
	
	/**
	 * Get the Set of Source ICategoryIds to Map from.
	 * @return Set.
	 */
	@Override
	public Set getSrcCategoryIdSet() throws AustinException {
		// This is the live key set of the current map; after removeAllMappings it no longer
		// follows later changes.
		return m_Mapping.keySet();
	}
	
	/**
	 * Get a List of Destination ICategoryIds to Map to.
	 * @param srcCategoryId Source ICategory ID.
	 * @return MultiTypeList.
	 */
	@Override
	public MultiTypeList getDstCategoryIdList(int srcCategoryId) throws AustinException {
		MultiTypeList myMap = (MultiTypeList)m_Mapping.get(new Integer(srcCategoryId));
		if ( myMap != null ) {
			return myMap;
		} else {
			// An unmapped source gets a fresh empty list; adding to it is not stored, whereas a
			// list returned above is the stored one.
			return new MultiTypeList();
		}
	}

	private static int updateCcmNextVersion(int companyId, int srcCtrId, int dstCtrId, int updateNextVersionIdTo, int forNextVersionIdEqualTo) throws AustinException
	{
		// The argument order differs from this method's parameter order; the new next-version id
		// comes first.
		return QueryExec.updateCcmNextVersion(
			ThreadResource.getResourceForCurrentThread().getDBContext(),
			updateNextVersionIdTo, companyId, srcCtrId, dstCtrId, forNextVersionIdEqualTo);
	}

	/*
	 * Insert the ccm row for the latest version only if it is missing in the database.
	 **/
	private static void checkAndInsertCcm(int companyId,Integer srcCtrId,Integer srcCatId,Integer dstCtrId,Integer dstCatId,int currentVersion) throws AustinException
	{
		// A row is inserted only when this lookup finds none, so saving the same pair again adds
		// no duplicate.
		DbEntryToEntryMap ccm = GenCtgCcmCategoryCategoryMapTable.getByAll(ThreadResource.getResourceForCurrentThread().getDBContext(), companyId, srcCatId, dstCatId, Const.MAX_VERSION, Const.MAX_VERSION);
	 	if (ccm == null) {
	 		ccm=new DbEntryToEntryMap(companyId,srcCatId.intValue(),srcCtrId.intValue(),dstCatId.intValue(),dstCtrId.intValue(),currentVersion, Const.MAX_VERSION, MapTypeEnum.CCM_ENUM.db);
			GenCtgCcmCategoryCategoryMapTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), ccm);
			logger.debug("Inserting association: company = "+companyId+" src ctr id = "+srcCtrId + " src category id = "+srcCatId+" dst ctr id = "+dstCtrId+" dst category id = "+dstCatId);
	 	}
	}
	
	/**
	 * Write the changed mappings to the database.
	 */
	@Override
	public void toDB(HashMap hmCategoriesToCommit) throws AustinException {
		for(Iterator i = m_hsSrcCatIdsChanged.iterator(); i.hasNext();){
			// The pending key is turned back into an int category id through its string form.
			int iCatId = Checks.checkCategoryId("" + i.next());
			ICategory srcCat=m_ctrSrc.getCategory(iCatId);
			if ( (hmCategoriesToCommit == null) || (hmCategoriesToCommit.containsKey(new Integer(iCatId))) ) { // without a commit list every changed category is written
				MultiTypeList alDstCatIds=getDstCategoryIdList(iCatId);
				ArrayList alDstCats=new ArrayList();
				for(int j=0;j<alDstCatIds.size();j++) {
					alDstCats.add(m_ctrDst.getCategory(alDstCatIds.getInt(j)));
				}
				setMappings(srcCat, alDstCats);
			}
		}
		if (hmCategoriesToCommit == null) {
			m_hsSrcCatIdsChanged = new HashSet();
		} else {
			m_hsSrcCatIdsChanged.removeAll(hmCategoriesToCommit.keySet());
		}
	}
	
	// saving mappings means I am telling matrix you can see my categories and now the items in those categories.
	@Override
	public void setMappings(ICategory srcCat,ArrayList dstCats) throws AustinException {
	  // Old rows end one version before the new ones start; with current version 5 the expired
	  // rows end at 4 and the rows inserted below start at 5.
	  int currentVersion = getCurrentVersion();
	  // expire the latest mapping rows of this source category
	  QueryExec.updateCcmNextVersionForSrcCategory(ThreadResource.getResourceForCurrentThread().getDBContext(), 
			  currentVersion - 1,
			  getCompanyId(), getSrcId(), srcCat.getId(), getDstId(), Const.MAX_VERSION);
      
	  // The in-memory list is rebuilt from dstCats; addMapping checks latest version and
	  // destination tree for each entry.
	  removeMappings(srcCat.getId());
	  for(int i=0;i<dstCats.size();i++){
		  ICategory dstCat=(ICategory)dstCats.get(i);
		  addMapping(srcCat, dstCat);
		  // New rows run from the current version to 999999999, the same next-version value the
		  // expiry above selects.
		  checkAndInsertCcm(getCompanyId(), new Integer(getSrcId()), new Integer(srcCat.getId()), new Integer(getDstId()), new Integer(dstCat.getId()), currentVersion);
	  }
	  //now we have to check if we have any required item attributes and add them to the attributes table
	  //iterate over category specs
	  for(int w=0;w<dstCats.size();w++){
          ICategory dstCat=(ICategory)dstCats.get(w);
    	  ArrayList specs=dstCat.getItemSpecs();
    	  Iterator z=specs.iterator();
    	  while (z.hasNext()) {
    		ISpec spc=(ISpec)z.next();
    		logger.debug("get spec->"+spc.getName());
    		ArrayList node_ids=spc.getOrderedAttributeList();
    		logger.debug("getting nodes->"+node_ids);
    	    for (int x=0; x < node_ids.size(); x++) {
    	    	// The ordered attribute list holds node ids as strings.
    	    	int node_id=Integer.parseInt((String) node_ids.get(x));
    	    	logger.debug("process node->"+node_ids);
    	    	// Only required nodes get rows, and only when they have a default value.
    	    	if(spc.getINode(node_id).isRequired()){
       				String value=spc.getINode(node_id).getDefaultValue();
       				// Values start from the table defaults; a numeric type sets only the numeric
       				// value, so the string value keeps its default.
       				double numeric_entry=GenCtgItaItemAttributesTable.VALUE_NUMERIC_DEFAULT_VALUE;;
       				String string_entry=GenCtgItaItemAttributesTable.VALUE_STRING_DEFAULT_VALUE;;
       				Date date_entry=null;
       			            				
       				if(null!=value){
       					logger.debug("Default value "+value+" found");
       				    //need to determine type of value we are sending
       				    INode spc_node = spc.getINode(node_id); 
       				    BasicTypeEnum type = spc_node.getBasicType();
       				    if(null != type){
       				    	switch(type.num) {
							    case BasicTypeEnum.CURRENCY:
							    case BasicTypeEnum.INTEGER:
							    case BasicTypeEnum.NUMBER:
								   numeric_entry=Double.parseDouble(value);
								   break;
							    case BasicTypeEnum.DATE:
								  date_entry=ThreadResource.getResourceForCurrentThread().getDateContext().getDatefromDateTimeWithSeconds(value);
								  // Stored in the numeric column as epoch milliseconds, as Item stores dates.
								  if(null!=date_entry) numeric_entry=date_entry.getTime();
							      break;
							    case BasicTypeEnum.STRING: string_entry=value;
								  break;
							    default: string_entry=value;
					            
					        }
       				    }
       				   logger.debug("Get items to update \n ctid->"+getSrcId()+"\n cmpid->"+getCompanyId()+"\n cat_id->"+srcCat.getId()+"\n node_id->"+node_id);
       				   // Each result row holds the catalog item id in column 0 and the item id in
       				   // column 1.
       				   String[][] res=QueryExec.ccmGetItemsForMod(ThreadResource.getResourceForCurrentThread().getDBContext(),getCompanyId(),getDstId(),dstCat.getId(),getCompanyId(),node_id);
    	    	       logger.debug("Found default value to add for node-> "+node_id +" totalling "+res.length+" ita added");
       			       // All inserts for one node share one batch, committed after the loop.
       			       ThreadResource.getResourceForCurrentThread().getDBContext().useBatch();
    	    	       for(int y=0;y<res.length;y++){
    	    	    	   logger.debug("Add Value for item id-> "+res[y][1]);
    	    	    	   //create item attribute
    	    	    	   GenCtgItaItemAttributes entry=new GenCtgItaItemAttributes(
	               				       getCompanyId()
	               				       ,Integer.parseInt(res[y][0])//catalogItemid
	               				       ,Integer.parseInt(res[y][1])//item id
	               				       ,node_id,numeric_entry,string_entry
	               				       ,currentVersion,Const.MAX_VERSION,-1,SearchUtils.toUpperCaseForSearchString(string_entry));
	               		  
    	    	    	   GenCtgItaItemAttributesTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), entry);
    	    	       }
       			       ThreadResource.getResourceForCurrentThread().getDBContext().commitBatch();
                     
       				}
    	    	}
    	    	}
    	  }
	  } 
	  // This clears only the pending source id just written; a copy is taken so an iteration in toDB is undisturbed.
	  m_hsSrcCatIdsChanged = new HashSet(m_hsSrcCatIdsChanged);
	  m_hsSrcCatIdsChanged.remove(new Integer(srcCat.getId()));
	}

	/**
	 * Expire the mappings of this map for the current version.
	 */
	@Override
	public void delete() throws AustinException {
		int currentVersion = getCurrentVersion();
		// Rows that start at the current version are deleted first, so they don't end up ending
		// before they start; for current version 5, rows starting at 5 go and the still-open rows
		// then get next version 4.
		GenCtgCcmCategoryCategoryMapTable.delBySrcCtrDstCtrVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(), getSrcId(), getDstId(), getCurrentVersion(), Const.MAX_VERSION);
		updateCcmNextVersion(getCompanyId(), getSrcId(), getDstId(), currentVersion - 1, Const.MAX_VERSION);
	}
		
	/**
	 * Get Source ICategoryTree. (m_ctrSrc)
	 * @return ICategoryTree
	 */
	@Override
	public ICategoryTree getSrc() {
		return m_ctrSrc;
	}

	/**
	 * Get Destination ICategoryTree. (m_ctrDst)
	 * @return ICategoryTree
	 */
	@Override
	public ICategoryTree getDst() {
		return m_ctrDst;
	}

	/**
	 * Get Source ICategoryTree ID.
	 * @return int.
	 */
	@Override
	public int getSrcId() {
		return m_ctrSrc.getId();
	}

	/**
	 * Get Destination ICategoryTree ID.
	 * @return int.
	 */
	@Override
	public int getDstId() {
		return m_ctrDst.getId();
	}

	/**
	 * Get Company ID.
	 * @return int.
	 */
	@Override
	public int getCompanyId() {
		// The company comes from the current context on every call rather than being stored in the
		// map.
		return AustinContext.getCurrentContext().getCompanyId();
	}
	
	/**
	 * Get the VersionID of this version.
	 * @return int.
	 */
	@Override
	public int getVersionId() {
		return m_versionId;
	}

	/**
	 * Get current Catalog Version.
	 * @return int
	 */
	@Override
	public int getCurrentVersion() throws AustinException {
		// This is the catalog manager's current version, which can differ from getVersionId.
		return AustinContext.getCurrentContext().getCatalogMgr().getCurrentVersion();
	}
}
