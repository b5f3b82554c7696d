package com.ibm.ccd.workflow.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.enums.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.enums.gen.ContainerAttributeEnum;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecCvdCtgViewDetailTable;
import com.ibm.ccd.common.gendb.GenSecCviCtgView;
import com.ibm.ccd.common.gendb.GenSecCviCtgViewTable;
import com.ibm.ccd.common.gendb.GenWflCaeCollAreaEntry;
import com.ibm.ccd.common.gendb.GenWflCaeCollAreaEntryTable;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationAreaTable;
import com.ibm.ccd.common.gendb.GenWflStdStepDef;
import com.ibm.ccd.common.gendb.GenWflStdStepDefTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.content.common.RelationContainer;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.workflow.common.steps.NestedWorkflowStep;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Collaboration area backed by a container that is created from its source container, either a
 * catalog or a category tree, and saved along with it.
 */
public class CollaborationArea implements ICollaborationArea {

    private static Logger logger = Logger.getLogger(CollaborationArea.class.getName());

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
        // The context is read once and reused for the manager lookups below.
        AustinContext currentContext = AustinContext.getCurrentContext();
        // Records whether a caller already opened a transaction, so that this method only starts,
        // commits or rolls back one it owns.
        boolean isInTransactionPreviously = ThreadResource.getResourceForCurrentThread().getDBContext().inTransaction();    
        try 
        {
            if (!isInTransactionPreviously)
                ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
			// The container kind follows the source container. If the source is neither a catalog
			// nor a category tree, no container is saved, but the lock and relation steps after
			// this block still run.
			if (getSrcContainer() instanceof ICatalog) {
				IContainer ctg;

				// && binds tighter than ||, so this is action 0, or action 2 with an invalid area
				// id. Action 1 always takes the else branch.
				if (action == 0 || action == 2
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
					// The new catalog is attached before populateContainer fills it from this
					// area.
					setContainer(ctg);
					populateContainer(ctg, false);
				}
				else {
					ctg = getContainer();

					if (1 == action) {
						// The delete runs under the master lock for this area. The finally block
						// releases it on every exit path when action is 1.
						if (!ThreadResource.getResourceForCurrentThread().getLockMgr().acquireMasterLock(
								LockObjectEnum.COLLABORATION_AREA_ENUM, getId())) {
							throw new AustinException(AustinContext.getCurrentContext()
									.getErrorMessage(ResourceList.WORKFLOW_ERROR_LOCK_COLLABORATION_AREA,
											new Object[] { getName() }));
						}
						// A collaboration area that still has entries cannot be deleted
						GenWflCaeCollAreaEntry[] caes = GenWflCaeCollAreaEntryTable.getByCaId(ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(), getId());
						// Only a null or empty entry list lets the delete go on.
						if (null!=caes && caes.length>0)  {
							throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
									ResourceList.WORKFLOW_ERROR_DELETE_THE_COLLABORATION_AREA,
									new Object[] { getName() }));
						}
						
						// The area is taken out of the workflow cache before its row is deleted.
						currentContext.getWorkflowMgr().uncacheCollaborationArea(this);
						GenWflCoaCollaborationAreaTable.delById(ThreadResource.getResourceForCurrentThread()
								.getDBContext(), getCompanyId(), getId());
						
						//Delete the views in GenSecCvi-GenSecCvd
				        GenSecCviCtgView[] cvi = GenSecCviCtgViewTable.getByCmpObject(ThreadResource.getResourceForCurrentThread().getDBContext(),getCompanyId(), getContainer().getId(), SessionBeanEnum.CTG_ENUM.db);
				        int viewId;
				        // Each view's detail rows are deleted before the view row itself.
				        for (int i=0; i<cvi.length; i++) {
				        	GenSecCviCtgView genSecCviCtgView = cvi[i];
				            viewId = genSecCviCtgView.getViewId();
				            GenSecCvdCtgViewDetailTable.delByViewId(ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId() , viewId);
				            GenSecCviCtgViewTable.delByName(ThreadResource.getResourceForCurrentThread().getDBContext(), 
				            		getCompanyId(), genSecCviCtgView.getObjectId(), genSecCviCtgView.getObjectType(),  genSecCviCtgView.getViewName());
				        }					

						// A false result aborts the delete. The exception reaches the catch block,
						// which rolls back only a transaction this call started.
						boolean catalogDeleteSuccess = ((ICatalog) ctg).deleteCatalog();
						if (!catalogDeleteSuccess) {
							// catalog deletion failed, throw an exception
							throw new AustinException(currentContext.getErrorMessage(
									ResourceList.CONTENT_ERROR_CATALOG_IN_USE, new Object[] {}));
						}

						// The delete path ends here, so relations, linked catalogs and lock
						// initialisation are skipped.
						ThreadResource.getResourceForCurrentThread().getDBContext().commit();
						return;
					}
					
					// If the update has no container yet, a fresh catalog is created instead of
					// failing.
					if (null == ctg) {
						ctg = currentContext.getCatalogMgr().newCatalog();
					}
					((ICatalog) ctg).setName(getName());
					setContainer(ctg);
				}

				// Read as (invalid catalog id and action 2) or action 0. Action 2 on a catalog
				// that was never saved is stored as a new one.
				if (!Checks.isCatalogIdValid(ctg.getId()) && action == 2 || action == 0) {
					// Save the catalog as a new one.
					((ICatalog) ctg).toDB(0);
				}
				else {
					((ICatalog) ctg).toDB(action);
				}
				
				// Runs after the catalog is saved, so the catalog written to the DB is the one
				// passed in.
				saveCollaborationArea(ctg, action);
				
			}
			else if (getSrcContainer() instanceof ICategoryTree) {
				ICategoryTree ctr;

				if (action == 0 || action == 2
						&& !Checks.isCollaborationAreaIdValid(getId())) {
					// New category tree copied from the source category tree.
					ICategoryTree srcCtr = (ICategoryTree) getSrcContainer();
					// The new tree copies spec, display and path attributes, type and object group
					// from the source tree, but starts with a new root category.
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
					// If the update has no container yet, a fresh category tree is created.
					ctr = (ICategoryTree) getContainer();
					if (null == ctr) {
						ctr = currentContext.getCatalogMgr().newCategoryTree();
					}
					
					if (1 == action) {
						// No lock is acquired for this delete.
						currentContext.getWorkflowMgr().uncacheCollaborationArea(this);
						GenWflCoaCollaborationAreaTable.delById(ThreadResource.getResourceForCurrentThread()
								.getDBContext(), getCompanyId(), getId());

						// Unlike the catalog delete, this path takes no lock and does not check
						// for remaining entries. The finally block still calls the lock release
						// for action 1.
						ctr.toDB(action, new EntryValidationErrors(), SaveEventTypeEnum.CA_WORKFLOW_ENUM);

						return;
					}
				}
				ctr.setName(getName()); 
				setContainer(ctr);
				// For category trees, populateContainer runs on both the create and the update
				// path. For catalogs it runs only on create.
				populateContainer(ctr, false);

				// Same precedence as above: (invalid id and action 2) or action 0 is saved as new.
				if (!Checks.isCollaborationAreaIdValid(ctr.getId()) && action == 2 || action == 0) {
					// Save the category tree as a new one.
					ctr.toDB(0, new EntryValidationErrors(), SaveEventTypeEnum.CA_WORKFLOW_ENUM, null, this);
				}
				else {
					ctr.toDB(action, new EntryValidationErrors(), SaveEventTypeEnum.CA_WORKFLOW_ENUM,
							null, this);
				}
				
				saveCollaborationArea(ctr, action);
				
			}
			// The lock entry is set up only for action 0, not when action 2 creates a new area.
			if (0 == action) {
				// initialize the lock entry for the new collaboration area
				ThreadResource.getResourceForCurrentThread().getLockMgr().initForEntity(
						LockObjectEnum.COLLABORATION_AREA_ENUM, getId(), true);
			}
			// copyRelations runs after the container is saved
			if (action != 1) {
				copyRelations();
				copyLinkedCatalogs();
			}

            // Commits only a transaction this call started. An outer transaction is left for its
            // owner to commit.
            if (!isInTransactionPreviously)
                ThreadResource.getResourceForCurrentThread().getDBContext().commit();
        }
        catch (Exception e)
        {
    		logger.error(MessageUtils.getErrorMessage(ResourceList.WORKFLOW_ERROR_COLLABORATIONAREA_TODB_FAILED) , e);

    		//Roll back only when this call started the transaction.
            if (!isInTransactionPreviously)
    		    ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
            // Every failure, including the AustinExceptions thrown above, is logged and rethrown
            // wrapped in a new AustinException.
            throw new AustinException(e);
        }
        finally 
        {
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
		// Category-tree containers have no relations to copy, so this does nothing for them.
		if (getContainer() instanceof ICatalog) {
			// Before we copy the relations, delete the current ones in the
			// collaboration area (this is so we don't get multiples).

			RelationContainer[] relCtgs = RelationContainer.getByCtg((ICatalog) getContainer());
			// Repeated saves would duplicate relations if the existing ones were not removed
			// first.
			for (int i = 0; i < relCtgs.length; i++) {
				RelationContainer relation = relCtgs[i];
				relation.delete(false);
			}

			// Add the new relations
			relCtgs = RelationContainer.getByCtg((ICatalog) getSrcContainer());
			for (int i = 0; i < relCtgs.length; i++) {
				RelationContainer relation = relCtgs[i];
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
		// Returns the spec of the first relation whose hierarchy id matches. Non-catalog
		// containers always give null.
		if (getContainer() instanceof ICatalog) {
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

		// Keys are location hierarchy id strings; each value is an ArrayList of Integer node ids.
		HashMap hmSplitNodes = new HashMap();

		// Keys must be numeric Strings, otherwise parsing or the cast throws. The value is then
		// looked up again by the re-formatted id, so a key like "07" parses to 7, the lookup of
		// "7" misses, and that hierarchy counts as unavailable.
		for (Iterator it = locationHierarchyAvailabilities.keySet().iterator(); it.hasNext();) {
			int locHierId = Integer.parseInt((String) it.next());
			String sAvailableWfl = (String) locationHierarchyAvailabilities.get(locHierId + "");
			// Only the exact value "Y" counts as available. Null, "y" or "N" are skipped.
			boolean bAvailableWfl = null != sAvailableWfl && sAvailableWfl.equals("Y");
			if (bAvailableWfl) {
				// They have modify capability
				ISpec secondarySpec = getSpecForLocationHierarchy(locHierId);
				ArrayList alThis = new ArrayList();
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
				// Hierarchies that match no node get no entry.
				if (alThis.size() > 0) {
					// We have some nodes that correspond to this location hierarchy
					hmSplitNodes.put(locHierId + "", alThis);
				}
			}
		}
		// An empty node list gives an empty map.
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
		// Nested workflow ids are stored as strings, so a workflow nested under several steps is
		// processed only once.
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
    			// A step without a definition row aborts the whole copy.
    			if (null == stepDb) {
    				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_DATABASE_LOOKUP_FAILED, new Object[] {Integer.valueOf(iStepId)}));
    			}
    			int iViewId = stepDb.getViewId();
    			// A view id of zero or less means the step has no catalog view to copy.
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
		int iStepId = wflStep.getId();
		AustinContext currentContext = AustinContext.getCurrentContext();
		// Look up the step definition to get its view id.
		GenWflStdStepDef stepDb = GenWflStdStepDefTable.getById(ThreadResource.getResourceForCurrentThread()
				.getDBContext(), getCompanyId(), iStepId);
		// A missing step definition throws instead of being skipped.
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
		// The checks below treat a failed read like an unset value. The exception is only logged
		// at debug level and the method returns false.
		boolean valueAlreadySet = true;
		String sDisplayAttribute = null;

		try {
			sDisplayAttribute = ctg.getAttributeValue(ContainerAttributeEnum.DISPLAY_ATTRIBUTE_ENUM.db);
		} catch (Exception e) {
			logger.debug("Error getting displayAttribute for catalog: " + ctg.getName() + " in col area: "
					+ getName() + ": " + e);
		}

		// An empty string counts as unset, the same as null.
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
		// If the read throws, -1 is passed to the validity check.
		int value = -1;

		try {
			value = ctg.getPrimaryCategoryTreeId();
		} catch (Exception e) {
			logger.debug("Error getting primary category tree for catalog: " + ctg.getName() + " in col area: "
					+ getName() + ": " + e);
		}

		// Whether a tree id counts as set is decided by Checks.isCategoryTreeIdValid alone.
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
		boolean valueAlreadySet = true;
		ArrayList ctrs = null;

		try {
			ctrs = ctg.getCategoryTreeList();
		} catch (Exception e) {
			logger.debug("Error getting categoryTreeList for catalog: " + ctg.getName() + " in col area: "
					+ getName() + ": " + e);
		}

		// A null or empty list counts as unset.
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
		boolean valueAlreadySet = true;
		ArrayList ctrs = null;

		try {
			ctrs = ctg.getCategoryTreeListIds();
		} catch (Exception e) {
			logger.debug("Error getting categoryTreeListIds for catalog: " + ctg.getName() + " in col area: "
					+ getName() + ": " + e);
		}

		// A null or empty id list counts as unset.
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
		boolean valueAlreadySet = true;
		String script = null;

		try {
			script = ctg.getAttributeValue(key);
		} catch (Exception e) {
			logger.debug("Error getting " + getScriptTypename(key) + " for catalog: " + ctg.getName() + " in col area: "
					+ getName() + ": " + e);
		}

		// An empty script name counts as unset, the same as null.
		if (null == script || script.length() == 0) {
			valueAlreadySet = false;
		}

		return valueAlreadySet;
	}	
	
	/**
	 * Returns null for keys that are not script attributes, so the debug message above then shows
	 * "null". A null key throws NullPointerException.
	 */
	private String getScriptTypename(String key) {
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
		// Dispatches on the enum's num code. A new script attribute needs its own case here,
		// otherwise it falls to the IllegalArgumentException.
		switch(scriptEnum.num){
			case 2:
				result = ContainerAttributeEnum.SCRIPT_SOURCE_OVERRIDE_ENUM;
				break;
			case 4:
				result = ContainerAttributeEnum.PRE_SCRIPT_SOURCE_OVERRIDE_ENUM;
				break;
			case 5:
				result = ContainerAttributeEnum.POST_SCRIPT_SOURCE_OVERRIDE_ENUM;
				break;		
			case 6:
				result = ContainerAttributeEnum.EBS_SOURCE_OVERRIDE_ENUM;
				break;
			case 17:
				result = ContainerAttributeEnum.UI_REFRESH_SCRIPT_SOURCE_OVERRIDE_ENUM;
				break;
			default:
				throw new IllegalArgumentException("Invalid script enum");				
		}
		return result;			
	}	
}
