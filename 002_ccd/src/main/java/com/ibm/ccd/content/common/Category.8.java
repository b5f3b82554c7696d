package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.CategoryAttributeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCfpCatFullPaths;
import com.ibm.ccd.common.gendb.GenCtgCfpCatFullPathsTable;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ICategoryTreeMap;
import com.ibm.ccd.element.common.AbstractEntry;
import com.ibm.ccd.element.common.BaseObject;
import com.ibm.ccd.element.common.ContainerEntryId;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.element.interfaces.IBaseObject;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.icu.text.SimpleDateFormat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A catalog entry that is a category within a category tree. Identity for equals and hashCode is
 * the category id alone.
 */
public class Category extends AbstractEntry implements ICategory {

	private static Logger logger = Logger.getLogger(Category.class.getName());

	private boolean m_deleted = false;
	
	private HashSet m_removedParents;
	
	public boolean isParentAdded = false;

	private static String NAME_ATTR_NAME = "primaryKey";

	/**
	 * Builds a delimited representation of the associations of this category:
	 * its full paths, its category specs and its item specs. Specs are written
	 * by name or by id.
	 */
	@Override
	public String getAssociationsUDLRepresentation(boolean bUseNames)
			throws AustinException {
		// The output is one block wrapped in opening and closing marker characters. It holds three
		// sections: Paths, CategorySpecs and ItemSpecs. Each section is a start marker, the
		// section name, a name terminator, entries split by a separator marker, and an end marker.
		// An empty list still writes its section with no entries. For example, two paths A and B
		// give the Paths header, then A, the separator, B, and the end marker.
		StringBuffer result = new StringBuffer();
		result.append('\uf8f9');
		// get all of the full paths,
		ArrayList al = getFullPaths("~~~~~", true);
		  
		// now write the data into the buffer
		result.append('\uf8fd').append(
				"Paths").append('\uf8fb');
		int size = al.size();
		for (int i = 0; i < size; i++) {
			String path = (String) al.get(i);
			// The separator goes only between entries, never before the first or after the last.
			if (i > 0) {
				result.append('\uf8fc');
			}
			result.append(path);
		}
		result.append('\uf8fe');

		// now the category specs

		result.append('\uf8fd').append(
				"CategorySpecs").append('\uf8fb');
		ArrayList alCategorySpecs = getSecondarySpecsDefiningMyAttrs();
		size = alCategorySpecs.size();
		for (int i = 0; i < size; i++) {
			ISpec spc = (ISpec) alCategorySpecs.get(i);
			if (i > 0) {
				result.append('\uf8fc');
			}
			result.append(bUseNames ? spc.getName() : spc.getId() + "");
		}
		result.append('\uf8fe');

		// now the item specs
		result.append('\uf8fd').append(
				"ItemSpecs").append('\uf8fb');
		ArrayList alItemSpecs = getItemSpecs();
		size = alItemSpecs.size();
		for (int i = 0; i < size; i++) {
			ISpec spc = (ISpec) alItemSpecs.get(i);
			if (i > 0) {
				result.append('\uf8fc');
			}
			result.append(bUseNames ? spc.getName() : spc.getId() + "");
			// An item spec may carry extra values from the system attribute "spec_ctg_<spec id>".
			// These follow the spec after their own marker and are joined by another marker. When
			// there are none, the spec stands alone.
			List values = getSysAttributeValues("spec_ctg_" + spc.getId());
			if (null != values && values.size() > 0) {
				result.append("\uf8f3");
				result.append(DelimitedStringTools.arrayListToDelim(values,
						"\uf8f4"));
			}
		}
		result.append('\uf8fe');

		result.append('\uf8fa');
		return result.toString();
	}

	/**
	 * @param sFullPath
	 * @param versionId
	 * @return the category tree id and category id of the category which
	 *         matches this path, or null if there is none.
	 */
	public static ContainerEntryId getIdByFullPath(final String sFullPath,
			final int versionId) {

		AustinContext ctx = AustinContext.getCurrentContext();

		// select the category id which matches this path and version in the
		// current company id only.
		GenCtgCfpCatFullPaths genCfp = GenCtgCfpCatFullPathsTable.getByFullPath(
				ThreadResource.getResourceForCurrentThread().getDBContext(),
				ctx.getCompanyId(), CategoryAttributeEnum.PATH_FULL_PATH_ENUM.db, sFullPath, versionId,
				versionId);

		// No row for this path and version in the current company gives null rather than an
		// exception.
		if (genCfp == null) {
			logger.debug("[" + sFullPath + "] not found in the db");
			return null;
		}

		return new ContainerEntryId(genCfp.getCatTreeId(), genCfp.getCategoryId());
	}

	

	/**
	 * Associates this categtory with a number of other categories in other
	 * category trees, either removing the existing mappings to those category
	 * trees or keeping them.
	 * 
	 * @param categories
	 *            the other categories to associate this category with.
	 * @param add
	 *            add to existing mappings, or remove existing.
	 */
	@Override
	public void mapToCategories(Collection categories, boolean add) {
		Map dstCtrIdToCtrMap = new HashMap();
		
		ICategoryTree ctr = this.getCategoryTree();

		// A null collection changes nothing, even when add is false, so existing mappings are
		// kept.
		if (categories != null) {

			Iterator categoryIterator = categories.iterator();

			while (categoryIterator.hasNext()) {
				ICategory dstCategory = (ICategory) categoryIterator.next();
				String dstCtrId = dstCategory.getCategoryTreeId() + "";

				// reuse the map already fetched for this destination category tree
				
				ICategoryTreeMap ctrMap = (CategoryTreeMap) dstCtrIdToCtrMap.get(dstCtrId);

				// The first category seen for a destination tree fetches its map and, when add is
				// false, clears it once. Later categories for the same tree reuse that map, so
				// they don't wipe mappings added earlier in this call.
				if (ctrMap == null) {
					ctrMap = ctr.getCategoryTreeMap(dstCategory.getCategoryTree());

					if (!add) {
						ctrMap.removeAllMappings();
					}
					dstCtrIdToCtrMap.put(dstCtrId, ctrMap);
				}

				ctrMap.addMapping(this, dstCategory);

			}
		}
	}

	/**
	 * Notifies the entry that one of its nodes has been updated...
	 * 
	 * @param node
	 *            the node which was updated.
	 */
	@Override
	public void notifyUpdate(INode node) {

		// Updates to non-persisted nodes don't mark the entry's attributes for a database update.
		if (!node.isNonPersisted()) {
			markForAttribUpdate();
		}

	}

	/**
	 * Returns a query which can be used to return a result set consisting of
	 * information used for the CAB's.
	 * 
	 * @param forUpdate
	 *            whether the query selects the rows for update.
	 * @return a query which can be used to return a result set consisting of
	 *         information used for the CAB's.
	 */
	public IQuery getCollabAreaQuery(boolean forUpdate) {
		AustinContext ctx = AustinContext.getCurrentContext();
		return getCollabAreaQuery(ctx.getCompanyId(), this.getContainerId(),
				this.getId(), forUpdate);
	}

	/**
	 * Returns a query which can be used to return a result set consisting of
	 * information used for the CAB's.
	 * 
	 * @param companyId
	 *            the company id which this entry belongs to.
	 * @param srcContainerId
	 *            the category tree id to which this entry belongs.
	 * @param srcEntryId
	 *            the category id uniquely identifying this entry within
	 *            its tree.
	 * @param forUpdate
	 *            whether the query selects the rows for update.
	 * @return a query which can be used to return a result set consisting of
	 *         information used for the CAB's.
	 */
	public static IQuery getCollabAreaQuery(final int companyId,
			final int srcContainerId, final int srcEntryId,
			final boolean forUpdate) {
		// Both branches pass the same arguments. forUpdate only selects the row-locking variant of
		// the query.
		if (forUpdate) {
			return QueryExec
					.getCollabInfoForCategoryForUpdateQ(ThreadResource
							.getResourceForCurrentThread().getDBContext(),
							srcEntryId, 999999999,
							999999999, srcContainerId,
							companyId);
		} else {
			return QueryExec.getCollabInfoForCategoryQ(ThreadResource
					.getResourceForCurrentThread().getDBContext(), srcEntryId,
					999999999, 999999999,
					srcContainerId, companyId);
		}
	}

	/**
	 * Returns the query to be used to delete the attributes of these nodes from
	 * tctg_cab_category_attributes
	 * 
	 * @param nodes
	 *            the nodes to be purged by this query.
	 * @return the delete statement
	 */
	@Override
	protected String getDeleteItaCabSql(final List nodes) {
		// The ids come from the current context and this entry, and the string is built by
		// concatenation. The "  AND" pieces need their leading spaces because no newline separates
		// them.
		StringBuffer sql = new StringBuffer(
				"DELETE FROM tctg_cab_category_attributes"+
				 "\nWHERE cab_company_id = "+AustinContext.getCurrentContext().getCompanyId()+
				 "  AND cab_category_id = "+getId()+
				 "  AND cab_version_id = "+getVersionId()+
				 "  AND cab_next_version_id = "+999999999+ 
				 "  AND cab_node_id in ("
				 );
		
		// nodes must not be empty, since its ids go straight inside the IN list.
		appendCommaSeparatedListNodeIds(nodes, sql);
		sql.append(")");
		
		return sql.toString();
	}

	/**
	 * writes out an XML representation of the category along with it's
	 * associations...
	 * 
	 * @return an XML representation of the category node.
	 * @throws AustinException
	 *             if a low-level writing error occurs.
	 */
	@Override
	public String getXMLRepresentation() throws AustinException {
		String prefix = getXMLRepresentationPrefix();
		String entryNodesRepresentation = this.getXMLCategoryRepresentation();
		String associationsRepresentation = getAssociationsXMLRepresentation();
		
		// Order of the output: the prefix, then the associations, a newline, then the node tree.
		String attribs =     prefix 
							   + associationsRepresentation 
							   + "\n"
							   + entryNodesRepresentation;
		return attribs;
		
	}

	
	
	public String getXMLCategoryRepresentation() throws AustinException {
		StringBuffer result = new StringBuffer();
		EntryNode rootEntryNode = getMasterNode();
		EntryNode[] spcEntryNodes = rootEntryNode.getChildren();
		result.append("\n<Nodes>\n");
		for (int i = 0; i < spcEntryNodes.length; i++) {
			String dateFormat = "dd-MMM-yyyy hh:mm:ss";
			// Indentation is three spaces per "/" in the exact path. For example, "/Spec" has
			// depth 1, giving 3 spaces for the Node tags and 6 for its inner lines. substring(1)
			// drops the leading "/" for Name and Path.
			int depth = StringUtils.countOccurences(spcEntryNodes[i].getExactPath(), "/");
			String PADDING =   StringUtils.padLeft("", (3*depth), ' ');
			
			result.append("\n" + PADDING + "<Node>\n");
			result.append(PADDING + PADDING + "<Name>" + spcEntryNodes[i].getExactPath().substring(1) + "</Name>\n");
			result.append(PADDING + PADDING + "<Path>" + spcEntryNodes[i].getExactPath().substring(1) + "</Path>\n");
			result.append(PADDING + PADDING + "<Value></Value>\n");
			result.append(PADDING + PADDING + "<Nodes>\n");
			getCategoryXMLRepresentationRecursive(spcEntryNodes[i].getNode(),spcEntryNodes[i],result, dateFormat);
			result.append(PADDING + PADDING + "</Nodes>\n");
			result.append(PADDING + "</Node>\n");
			
		}
		result.append("</Nodes>\n");
		return result.toString();

	}

	void getCategoryXMLRepresentationRecursive(INode specNode ,EntryNode entryNode,StringBuffer result,String dateFormat) {
		try {
			INode[] specChildNodes = specNode.getChildren();
			for(int i = 0; i < specChildNodes.length;i++){
				INode node = specChildNodes[i];
				
				String nodeName = node.getName();
				String nodePath = node.getPath();
				System.out.println("nodePath :: "+nodePath);
				// Everything before the first "/" is cut off before counting. For example,
				// "Spec/Group/Attr" becomes "/Group/Attr", giving depth 2, PADDING of 6 spaces and
				// CHILDPADDING of 9.
				int depth = StringUtils.countOccurences(nodePath.substring(nodePath.indexOf("/"), nodePath.length()), "/");
				System.out.println("depth :: "+depth);
				String PADDING =   StringUtils.padLeft("", (3*depth), ' ');
				String CHILDPADDING =   StringUtils.padLeft("", (3*(depth+1)), ' ');
				BasicTypeEnum type = node.getBasicType();
				ArrayList entryNodesForPath = entryNode.getEntryNodes(nodePath.substring(nodePath.indexOf("/"), nodePath.length()));
				boolean bPrintNode = true;
				// Type 6 is written as a grouping node by the else branch. Every other type writes
				// one Node element per value found at this path.
				if(type.num != 6){
					switch (type.num) {
				
						case 3:
							for (int j = 0; j < entryNodesForPath.size(); j++) {
								EntryNode currEntryNode = (EntryNode) entryNodesForPath.get(j);
								String formatedDateValue= "";
								if(currEntryNode.getValue() != null){
									// Values of this type are cast to Date. They are formatted
									// with a 12-hour clock, and the month name is upper-cased in
									// the output.
									Date value = (Date) currEntryNode.getValue();
									System.out.println("Date value :: "+value);
									if(value != null){
										SimpleDateFormat dateFormater = new SimpleDateFormat(dateFormat);
										formatedDateValue = dateFormater.format(value);
									}
								}
								// A missing value leaves the formatted string empty, and that
								// clears bPrintNode.
								if(StringUtils.isEmpty(formatedDateValue)){
									bPrintNode = false;
								}
								if(bPrintNode){
									result.append(PADDING + PADDING + PADDING + "<Node>\n");
									result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Name>" + nodeName + "</Name>\n");
									result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Path>"+ nodePath + "</Path>\n");
									result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Value>" +  formatedDateValue.toUpperCase() + "</Value>\n");
									result.append(PADDING + PADDING + PADDING + "</Node>\n");
								}
							}
							break;
						case 5:
							for (int j = 0; j < entryNodesForPath.size(); j++) {
								EntryNode currEntryNode = (EntryNode) entryNodesForPath.get(j);
								String value = "";
								if(currEntryNode.getValue() != null){
									// Values of this type are cast to Boolean and written as
									// "true" or "false".
									value = ((Boolean) currEntryNode.getValue()).toString();
								}
								if(StringUtils.isEmpty(value)){
									bPrintNode = false;
								}
								if(bPrintNode){
									result.append(PADDING + PADDING + PADDING + "<Node>\n");
									result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Name>" + nodeName + "</Name>\n");
									result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Path>"+ nodePath + "</Path>\n");
									result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Value>" +  value + "</Value>\n");
									result.append(PADDING + PADDING + PADDING + "</Node>\n");
								}
							}
							break;
						case 14:
							for (int j = 0; j < entryNodesForPath.size(); j++) {
								EntryNode currEntryNode = (EntryNode) entryNodesForPath.get(j);
								String relationID = "";
								String value = "";
								if(currEntryNode.getValue() != null){
									// The value holds a relation id. It is written as
									// "RELATIONSHIP_INFO|" followed by the two looked-up fields,
									// separated by "|".
									relationID = (String) currEntryNode.getValue();
								}
								if(relationID != null && relationID.trim().length() >0){
									HashMap relationInfo = getXMLRelatedItemInfo(relationID);
									if(relationInfo != null && relationInfo.size() != 0){
										value = "RELATIONSHIP_INFO" + "|" + relationInfo.get("0")+ "|" + relationInfo.get("1");
										// The node is skipped only when lookup data came back but
										// both fields are null. With no lookup data, the node is
										// still written with an empty value.
										if(relationInfo.get("0")  == null && relationInfo.get("1")  == null){
											bPrintNode = false;
										}
									}
								}
								if(bPrintNode){
									result.append(PADDING + PADDING + "<Node>\n");
									result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Name>" + nodeName + "</Name>\n");
									result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Path>"+ nodePath + "</Path>\n");
									result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Value>" +  value + "</Value>\n");
									result.append(PADDING + PADDING + "</Node>\n");
								}
							}
							break;
						default:
							for (int j = 0; j < entryNodesForPath.size(); j++) {
								EntryNode currEntryNode = (EntryNode) entryNodesForPath.get(j);
								
								String value = "";
								if(currEntryNode.getValue() != null){
									value = currEntryNode.getValue().toString();
								}
								if(StringUtils.isEmpty(value)){
									bPrintNode = false;
								}
								if(bPrintNode){
									result.append(PADDING + PADDING +  PADDING + "<Node>\n");
									result.append(PADDING + PADDING +  PADDING + CHILDPADDING + "<Name>" + nodeName + "</Name>\n");
									result.append(PADDING + PADDING +  PADDING + CHILDPADDING + "<Path>"+ nodePath + "</Path>\n");
									result.append(PADDING + PADDING +  PADDING + CHILDPADDING + "<Value>" +  value + "</Value>\n");
									result.append(PADDING + PADDING +  PADDING + "</Node>\n");
								}
							}
							break;
					}
				}
				// grouping node: write it and recurse into its children
				else{
					result.append("\n" + PADDING + PADDING +  PADDING + "<Node>\n");
					result.append(PADDING + PADDING +  PADDING + CHILDPADDING + "<Name>" + nodeName + "</Name>\n");
					result.append(PADDING + PADDING +  PADDING + CHILDPADDING + "<Path>"+ nodePath + "</Path>\n");
					result.append(PADDING + PADDING +  PADDING + CHILDPADDING + "<Value></Value>\n");
					result.append(PADDING + PADDING +  PADDING + CHILDPADDING + "<Nodes>\n");
					
					for (int j = 0; j < entryNodesForPath .size(); j++) {	
						getCategoryXMLRepresentationRecursive(node,entryNode,result, dateFormat);
					}
					result.append(PADDING + PADDING +  PADDING + CHILDPADDING + "</Nodes>\n");
					result.append(PADDING + PADDING + PADDING + "</Node>\n");
				}
				
			}
		} catch (Exception e) {
		  e.printStackTrace();
		}
	}
	
	/**
	 * Looks up the primary key and the catalog name of a related item.
	 * 
	 * @param oItemId
	 *            the item id, as an Integer or a Long
	 * @return a map built from the catalog name and the primary key, or null
	 *         when the item is not found
	 */
	public  HashMap getXMLRelatedItemInfo(Object oItemId) {
		// Only Integer and Long ids are read, and a Long is narrowed with intValue. Any other
		// argument type keeps the default id, and the query runs only if Checks accepts the id and
		// version.
		int ITEMID = Checks.ITEM_ID_DEFAULT_VALUE;
		// get the item Id
		if(oItemId instanceof Integer){
			ITEMID = ((Integer)oItemId).intValue();
		}
		if(oItemId instanceof Long){
			ITEMID = ((Long)oItemId).intValue();
		}

		HashMap retVal = null;

		int iVersionId = this.getContainer().getVersionId();

		if (Checks.isItemIdValid(ITEMID) && Checks.isVersionIdValid(iVersionId)) {
			AustinContext currentContext = AustinContext
					.getCurrentContext();
			
			// look up the primary key and catalog name of the item
			String[][] dbRes = QueryExec.getItmPrimKeyAndCtgName1(ThreadResource
					.getResourceForCurrentThread().getDBContext(),
					currentContext.getCompanyId(),
					currentContext.getCompanyId(), ITEMID,
					iVersionId, iVersionId);
			
			// only a single match is used
			if (dbRes != null && dbRes.length == 1) {
				
				// Column 0 is the primary key and column 2 is the catalog name. They go into the
				// array as catalog name first, then primary key. Zero or several rows give null.
				String sPrimKey =  dbRes[0][0];
				String sCtgName = dbRes[0][2];
				
				retVal = ScriptUtils.buildHashMapFromArray(new String[] {
						sCtgName, 
						sPrimKey});
			}
		}
		
		return retVal;
	}
	

	
	
	/**
	 * Attempts to find a category with the id and version id.
	 * 
	 * @param versionId
	 *            the version id of the category to search for.
	 * @param id
	 *            the category id to search for (unique within a category tree)
	 * @param containerId
	 *            the category tree to which this category should belong
	 * @return the category, or null if none matches.
	 */
	public static IBaseObject getById(final int containerId, final int id,
			final int versionId) {
		ICategoryTree ctr = AustinContext.getCurrentContext()
				.getCatalogMgr().getCategoryTreeByIdVersion(containerId,
						versionId);
		return getById(ctr, id, versionId);
	}
	
	/**
	 * Attempts to find a category with the id and version id.
	 * 
	 * @param versionId
	 *            the version id of the category to search for.
	 * @param id
	 *            the category id to search for (unique within a category tree)
	 * @param container
	 *            the category tree to which this category should belong
	 * @return the category, or null if none matches.
	 */
	public static IBaseObject getById(final IContainer container,
			final int id, final int versionId) {
		// The container must be an ICategoryTree, or this cast throws ClassCastException.
		ICategoryTree ctr = (ICategoryTree) container;
		ICategory cat = ctr.getCategory(id, false, false);
		// Before returning, the category's primary key is copied into the Core "primaryKey"
		// attribute so callers can read it by that name.
		if (cat != null)
			cat.setAttributeValue(BaseObject.AttributeNameSpace.Core.toString(),
					NAME_ATTR_NAME, null, cat.getPrimaryKeyValue());
		return cat;
	}

	public static IBaseObject getByName(final int containerId, String name,
			final int versionId) {
		ICategoryTree ctr = AustinContext.getCurrentContext()
				.getCatalogMgr().getCategoryTreeByIdVersion(containerId,
						versionId);
		// The name is looked up as the entry's primary key in the tree for that id and version.
		ICategory cat = (ICategory) ctr.getEntryByPrimaryKey(name, false, false);
		return cat;
	}

	/**
	 * Starts from the parent category and retrieves the ids of the secondary
	 * specs of its child categories.
	 * 
	 * @param catAttrEnum
	 * @param categoryTreeId
	 * @param verId
	 * @param nextVerId
	 * @param parentCategoryId
	 * @return the secondary spec ids
	 */
	public static Collection<Integer> getSecondarySpecIdsForChildren(
			final CategoryAttributeEnum catAttrEnum, final int categoryTreeId,
			final int verId, final int nextVerId, final int parentCategoryId) {
		Collection<Integer> secondarySpecIds = new ArrayList<Integer>();

		// The argument order must match the query's parameters: tree, version, next version, tree
		// again, parent, next version, version.
		String[][] results = QueryExec.getCatSpecIdsForParentCat(
				ThreadResource.getResourceForCurrentThread().getDBContext(),
				catAttrEnum.db, categoryTreeId, verId, nextVerId, categoryTreeId,
				parentCategoryId, nextVerId, verId);

		for (int i = 0; i < results.length; i++) {
			// The first column of each row must parse as an int, or NumberFormatException is
			// thrown.
			secondarySpecIds.add(Integer.parseInt(results[i][0]));
		}

		return secondarySpecIds;
	}

	/**
	 * 
	 * Categories are equal if they are referenced by the same id.
	 * 
	 * @param o
	 *            the object to compare this category too for equality
	 * @return true if the object can be compared to this category and are
	 *         deemed equal, otherwise false.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (o instanceof ICategory) {
			return ((ICategory) o).getId() == this.getId();
		}
		// Only the id is compared, so categories with the same id compare equal whatever tree or
		// version they belong to. hashCode hashes that same id to stay consistent with this.
		return super.equals(o);
	}

	/**
	 * Categories are hashed by id.
	 * 
	 * @return a hash code for this category.
	 */
	@Override
	public int hashCode() {
		return new Integer(getId()).hashCode();
	}
	
 
	@Override
	public HashSet getM_removedParents() {
		return m_removedParents;
	}

	@Override
	public boolean isM_deleted() {
		return m_deleted;
	}
	
	public static Collection<Integer> getSecondarySpecIdsForCategories(
			String generatedSQL,int ctr_id) {
		Collection<Integer> colOfSpecIds = new ArrayList<Integer>();
		// The caller's generated SQL is passed into the statement builder together with the tree
		// id.
		StringBuffer sql = SQLConstJava.getSecondarySpecIdsForCategories(generatedSQL,ctr_id);
		IQuery qry = ThreadResource.getResourceForCurrentThread().getDBContext()
				.newQuery(sql.toString());
		// The result is one int per row, and each is boxed into the returned collection.
		int specIds[] = (int[]) qry.execute(Int1DProcessor.inst());
		for (int specId : specIds) {
			colOfSpecIds.add(specId);
		}

		return colOfSpecIds;
	}

	/**
	 * A flag on the category, used in the updates, to indicate whether
	 * the parent category was specified to this.
	 */
	@Override
	public void setParentAdded(boolean isParentAdded) {
		// This flag is only recorded here. It isn't reset by anything in this class.
		this.isParentAdded = isParentAdded;
	}

	@Override
	public boolean isParentAdded() {
		return this.isParentAdded;
	}
	
	private void setErrorsFromLastSave(EntryValidationErrors evErrs){
		m_lastSaveErrors = evErrs;
	}
	
	private void addExceptionToErrors(EntryValidationErrors errors,Throwable t){
		ValidationError error = new ValidationError(t.toString());
		errors.addValidationError(error);
	}

}
