package com.ibm.ccd.workflow.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.CatalogAttributeEnum;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.enums.gen.CategoryTreeAttributeEnum;
import com.ibm.ccd.common.enums.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.enums.gen.ContainerAttributeEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkflowDeadlineTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkflowPerformerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCgmCatalogCatalogMapTable;
import com.ibm.ccd.common.gendb.GenWflCaeCollAreaEntry;
import com.ibm.ccd.common.gendb.GenWflCaeCollAreaEntryTable;
import com.ibm.ccd.common.gendb.GenWflCemCollEntryMapping;
import com.ibm.ccd.common.gendb.GenWflCemCollEntryMappingTable;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationArea;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationAreaTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.console.collaboration_area.CollaborationAreaSearchCriteria;
import com.ibm.ccd.content.common.Category;
import com.ibm.ccd.content.common.CategoryTree;
import com.ibm.ccd.content.common.Item;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.perf.interfaces.IPerfLog;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Collaboration area of a workflow, backed by a destination container
 * (catalog or category tree) that is populated from a source container.
 **/

public class CollaborationArea implements ICollaborationArea
{
	private IContainer m_srcContainer 		= null;
	private IContainer m_colArea 			= null;
	private int 		   m_iColAreaId 			= Checks.COLLABORATION_AREA_ID_DEFAULT_VALUE;
	private String              m_sColAreaName      = null;
	private GenWflCoaCollaborationArea m_genCoa          = null;

	/**
	 * Copies the script setting from the source container when no override
	 * setting exists; with a "true" override the container's own setting is kept.
	 */
  private void conditionallyTransfer(IContainer container, IContainer srcContainer, boolean refresh, ContainerAttributeEnum scriptEnum) {
    String override = null;
    // The override attribute is only read when refreshing or when the script has no value yet. A
    // non-null override other than "true" leaves the container's script as it is.
    if (refresh || !scriptAlreadySetForContainer(container, scriptEnum.db)) {
      override = container.getAttributeValue(getOverrideEnum(scriptEnum).db);
      if (override == null) {
        container.setAttributeValue(scriptEnum.db, srcContainer.getAttributeValue(scriptEnum.db));
      } else if (override.equals("true")) {
        container.setAttributeValue(scriptEnum.db, container.getAttributeValue(scriptEnum.db));
      }
    }
  }
  
	private void transferScripts(IContainer container, IContainer srcContainer, boolean refresh) {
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

		if (container instanceof ICatalog) {
			ICatalog ctg = (ICatalog)container;
		  srcContainer = getSrcContainer();
	    ctg.setCatalogType(CatalogTypeEnum.COLLABORATION_AREA_ENUM.db);
	    ctg.setName(getName());
			ctg.setObjectGroupId(getObjectGroupId());
      // The spec is copied only on first population. A refresh keeps whatever spec the area
      // already has.
      if (!refresh) {
        ctg.setSpec(srcContainer.getSpec());
      }
      
      if (refresh || !categoryTreeListAlreadySetForCatalog(ctg)) {
        ArrayList alCtrIds = ((ICatalog) srcContainer).getCategoryTreeListIds();
        ArrayList alCaCtrIds = ((ICatalog) m_colArea).getCategoryTreeListIds();
        // The lists are cloned so the removeAll calls below never alter the lists returned by the
        // containers.
        ArrayList alCtrIdsToRemove = (ArrayList)alCaCtrIds.clone();
        ArrayList alCtrIdsToAdd = (ArrayList)alCtrIds.clone();
        // This line must run before line 108 while alCtrIdsToAdd still holds every source tree id.
        // For example, with source [1,2,3] and area [2,4], this leaves [4]. If line 108 ran first,
        // 2 would also land in the remove list.
        alCtrIdsToRemove.removeAll(alCtrIdsToAdd);
        // Continuing the example, this leaves [1,3], so only trees missing from the area's list
        // (read from m_colArea) are added.
        alCtrIdsToAdd.removeAll(alCaCtrIds);
        ctg.removeFromCategoryTreeList(alCtrIdsToRemove);
        ctg.addToCategoryTreeList(alCtrIdsToAdd);
      }
      
      if (refresh || !primaryCategoryTreeAlreadySetForCatalog(ctg)) {
        ctg.setPrimaryCategoryTree(((ICatalog) srcContainer).getPrimaryCategoryTree());
      }
			
			if (refresh || !displayAttributeAlreadySetForContainer(ctg)) {
			  ctg.setAttributeValue(ContainerAttributeEnum.DISPLAY_ATTRIBUTE_ENUM.db, ((ICatalog) srcContainer).getAttributeValue(ContainerAttributeEnum.DISPLAY_ATTRIBUTE_ENUM.db));
			}
			
      if (refresh || !domainEntityAttributeAlreadySetForContainer(ctg)) {
        ctg.setAttributeValue(ContainerAttributeEnum.DOMAIN_ENTITY_ATTRIBUTE_ENUM.db, ((ICatalog) srcContainer).getAttributeValue(ContainerAttributeEnum.DOMAIN_ENTITY_ATTRIBUTE_ENUM.db));
      }
      
      if (refresh || !categoryTreeListIdsAlreadySetForCatalog(ctg)) {
        if (((ICatalog) srcContainer).getCategoryTreeListIds() != null) {
          ctg.setAttributeValues(CatalogAttributeEnum.CATEGORY_TREE_ID_ENUM.db, ((ICatalog) srcContainer).getCategoryTreeListIds());
        }
      }
      
      transferScripts(container, srcContainer, refresh);
      // The preview script and user-defined core attribute group are copied on every call, refresh
      // or not.
      ctg.setAttributeValue(CatalogAttributeEnum.PREVIEW_SCRIPT_NAME_ENUM.db,   srcContainer.getAttributeValue(CatalogAttributeEnum.PREVIEW_SCRIPT_NAME_ENUM.db));
			
      ctg.setAttributeValue(ContainerAttributeEnum.USER_DEFINED_CORE_ATTRIBUTE_GROUP_ENUM.db,   srcContainer.getAttributeValue(ContainerAttributeEnum.USER_DEFINED_CORE_ATTRIBUTE_GROUP_ENUM.db));
			ctg.setAttributeValue(ContainerAttributeEnum.DISPLAY_ATTRIBUTE_ENUM.db,   ((ICatalog) srcContainer).getAttributeValue(ContainerAttributeEnum.DISPLAY_ATTRIBUTE_ENUM.db));
			ctg.setAttributeValue(ContainerAttributeEnum.DOMAIN_ENTITY_FOR_ITEM_ENUM.db,   ((ICatalog) srcContainer).getAttributeValue(ContainerAttributeEnum.DOMAIN_ENTITY_FOR_ITEM_ENUM.db));
			
			if (refresh || !alreadyHasLinkedCatalogs()) {
			  copyLinkedCatalogs();
			}
		} else if (container instanceof ICategoryTree) {
			ICategoryTree ctr = (ICategoryTree) container;
		  srcContainer = getSrcContainer();
	    ctr.setCategoryTreeType(CategoryTreeTypeEnum.COLLABORATION_AREA_ENUM.db);
	    ctr.setName(getName());
			Map hm_attrs = srcContainer.getAttributes();
			Map hm_attrsForCtr = ctr.getAttributes();
			Iterator i = hm_attrs.keySet().iterator();
			while (i.hasNext()) {
				String attr_name = (String) i.next();
				ArrayList attr_list = (ArrayList) hm_attrs.get(attr_name);
				if (attr_list != null && attr_name != null) {
	        // The root category and spec ids belong to the tree itself and are never taken from
	        // the source.
	        if (attr_name.equals(CategoryTreeAttributeEnum.ROOT_CATEGORY_ID_ENUM.db) ||
	            attr_name.equals(ContainerAttributeEnum.SPEC_ID_ENUM.db)) {
	          continue;
	        }
	        ArrayList attr_listForCtr = (ArrayList) hm_attrsForCtr.get(attr_name);
	        // Without refresh, only attributes the tree has no values for are filled in.
	        if (refresh || (null == attr_listForCtr || attr_listForCtr.size() == 0)) {
	          ctr.setAttributeValues(attr_name, attr_list);
	        }
				}
			}
      transferScripts(container, srcContainer, refresh);
			ctr.setObjectGroupId(getObjectGroupId());
		}
	}

	private boolean alreadyHasLinkedCatalogs() throws AustinException {
    int colAreaCtgId = m_colArea.getId();
    AustinContext currentContext = AustinContext.getCurrentContext();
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
                  .append("        AND    cgm_next_version_id = ").append(999999999).append("\n")
                  .append("        AND    cgm_src_ctg_id = ").append(colAreaCtgId).append("");
    String[][] result = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(query.toString());
    // Any returned row counts as linked. A null result counts as none.
    return (result != null && result.length > 0);
	  
	}
	
	private void copyLinkedCatalogs() throws AustinException {
    int colAreaCtgId = m_colArea.getId();
    AustinContext currentContext = AustinContext.getCurrentContext();
    // Existing mappings for this area are deleted first, so repeated copies do not pile up
    // duplicate rows.
    GenCtgCgmCatalogCatalogMapTable.delBySrcCtgId(ThreadResource.getResourceForCurrentThread().getDBContext(), currentContext.getCompanyId(), colAreaCtgId);
    // The INSERT has no column list, so the SELECT columns must follow the table's column order.
    // Each live source row is copied with this area's catalog id put in as the new source catalog
    // id.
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
              .append("        AND    cgm_next_version_id = ").append(999999999).append("\n")
              .append("        AND    cgm_src_ctg_id = ").append(m_srcContainer.getId())
              .append(")");
    ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(insertQuery.toString());
  }

	/**
	 * The container must be a catalog or a category tree. Otherwise srcContainer stays null when
	 * its id is read below.
	 */
	private void saveCollaborationArea(IContainer container, int action) throws AustinException {

		IContainer srcContainer = null;
    String container_type = "";
    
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
		if (action == 0 
		    || (action == 2 && !Checks.isCollaborationAreaIdValid(getId()))) {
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
    // The id is stored before the performer check. If that check throws, m_iColAreaId already
    // holds the new id, and in the update branch the old row is already deleted.
    m_iColAreaId = coa.getId();

		ArrayList performers  = getAdminPerformers();
		// At least one admin performer is required to save.
		if (performers.size() < 1) {
			throw new AustinException(
				AustinContext.getCurrentContext().getErrorMessage(
					ResourceList.WORKFLOW_ERROR_CANNOT_SAVE_A_COLLABORATION_AREA));
		}
		ArrayList adminUsers = new ArrayList();
		ArrayList adminRoles = new ArrayList();
		// Only user and role performers are kept. Their ids are joined with commas, so two users 5
		// and 7 give "5,7".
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
		// Both deadline fields were set above. Here only the one matching the deadline type is set
		// again, from the same deadline.
		WorkflowDeadline wfd = getDeadline();
		if (wfd != null) {
			if (WorkflowDeadlineTypeEnum.DURATION_ENUM == wfd.getType()) {
				coa.setDeadlineDuration(wfd.getDuration());
			} else if (WorkflowDeadlineTypeEnum.DATE_ENUM == wfd.getType()) {
				coa.setDeadlineDate(wfd.getDate());
			}
		}
		m_genCoa = coa;
		// The object group id is read back from the saved record so this object and the row agree.
		setObjectGroupId(coa.getObjectGroupId());
		GenWflCoaCollaborationAreaTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(), coa);
		// Cached per-user area ids are flushed after the insert so later lookups see this area.
		CollaborationAreaSearchCriteria.flushCachedCaIdsForUser();
	}

	public String toString()
	{
		StringBuffer sbNodeIds = new StringBuffer();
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
		System.out.println("Usage:\n"
			+"-collaboration_area_name=xxx -source_catalog_id=yyy"
			+" -workflow_id=zzz -node_id=aaa -object_group_id=bbb"
			+" -company_id=ccc\n"
			+"--help");
		// This ends the whole JVM with the given return code.
		System.exit(nReturnCode);
	}

	/**
	 * Marks the attribute groups of this CA (or the default node when there
	 * are none) as checked out by this CA's id.
	 */
	public void addColAreaInfoGroups(IAttributes attributes)
	{
		ArrayList alGroups = getAttributeGroupIds();
		String    sCaId    = getId()+"";

		// With no attribute groups, the default node id stands for the whole area.
		if (alGroups.size() == 0)
		{
			attributes.addToValues(Checks.NODE_ID_DEFAULT_VALUE+"", sCaId);
		}
		else
		{
			for (int i = 0; i < (int) alGroups.size(); i++)
			{
				String groupId = (String)alGroups.get(i);
				// Null group ids are skipped.
				if (groupId != null) {
				  attributes.setValue(groupId, sCaId);
				}
			}
			// The "-3" entry is only added when some step of the workflow can recategorize.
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
		// Every name in attributes must have a value, because each value is compared with equals.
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
				// Ids are compared as strings, so the value must be this area's id in plain
				// decimal form.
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

		// The default node only counts when this area holds it. "-3" counts whenever present,
		// whoever holds it, as long as the workflow can recategorize.
		return (hsNodeIds.contains(Checks.NODE_ID_DEFAULT_VALUE+"")
					&& attributes.getValue(Checks.NODE_ID_DEFAULT_VALUE+"").equals(getId()+""))
				|| (this.getWorkflow().canAnyStepRecategorize() && hsNodeIds.contains("-3"))
				|| isAnyNodeCheckedOut(hsNodeIds);
	}

	public boolean isAnyNodeCheckedOut(Set hsNodeIds)
	{
		// Only leaf attribute ids of this area are tested.
		return isAnyNodeCheckedOut(hsNodeIds, getLeafAttributeIds(false));
	}

	/**
	 * @param hsNodeIds Set of node ids as strings to check
	 * @param alNodeIds ArrayList<Integer> nodes this CA has
	 * @return true if there is a node in hsNodeIds from alNodeIds
	 */
	public static boolean isAnyNodeCheckedOut(Set  hsNodeIds, ArrayList alNodeIds)
	{
		for (int i = 0; i < alNodeIds.size(); i++)
		{
			// The node ids are Integers and the set holds strings, so each is turned into its
			// string form. The first match ends the scan.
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
    if (isContainerTypeCatalog()) {
      query = QueryExec.getCollabEntryIdForPrimaryKeyAtStepQ(ThreadResource.getResourceForCurrentThread().getDBContext(), getId(),
              stepAtPath.getPathDb().getId(), pk);
    } else {
      query = QueryExec.getCollabEntryIdForPrimaryKeyAtStepCategoryQ(ThreadResource.getResourceForCurrentThread().getDBContext(), getId(),
              stepAtPath.getPathDb().getId(), pk);
    }
    Int1DProcessor processor = (Int1DProcessor)Int1DProcessor.inst();
    int[] result = (int[]) query.execute(processor);
    // Exactly one matching id is required. Zero or several matches give null.
    if (result.length == 1) {
      entryId = result[0];
      // Catalog entries are fetched at this area's version. Categories are fetched by id alone.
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
	  GenWflCaeCollAreaEntry caeDb = GenWflCaeCollAreaEntryTable.getByCaStepPathIdEntryId(ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(), getId(), stepAtPath.getPathDb().getId(), entryId);
    // Null is returned when there is no entry row for this area, step path and id.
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
}
