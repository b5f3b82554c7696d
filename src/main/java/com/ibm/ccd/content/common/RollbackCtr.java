/*
 * Rolls a category tree back to an earlier version as an executable job. execute loads the tree
 * and takes the master lock on it, then on each catalog whose current category-tree attribute
 * names this tree. Inside one transaction it calls the tree's own rollbackToVersion and commits.
 * The result is a localized message in returnValue, and progress polling reads through to the
 * loaded tree.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.CatalogAttributeEnum;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCaaCatalogAttributes;
import com.ibm.ccd.common.gendb.GenCtgCaaCatalogAttributesTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.IExecutable;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;

import java.util.HashMap;

/**
 * Rollback utility class to rollback a category tree (hierarchy) to a previous version
 */
public class RollbackCtr implements IExecutable {

	public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59."
		                 + " Copyright IBM Corp. 2000, 2020 All Rights Reserved. "
		                 + "The source code for this program is not published or otherwise divested "
		                 + "of its trade secrets, irrespective of what has been deposited with the "
		                 + "U.S. Copyright Office.";

	private String returnValue;

	private ICategoryTree ctr = null;

	private static Logger logger = Logger.getLogger(RollbackCtr.class.getName());


	@Override
	public boolean execute(final HashMap args) throws AustinException {

		AustinContext ctx = AustinContext.getCurrentContext();

		// Set first so that a caller polling getReturnValue during the run sees a processing
		// message rather than null.
		this.returnValue = ctx.getMessage(ResourceList.CONTENT_INFO_CATALOG_PROCESSING);
		// The tree id comes from the ctr_id key and the version from version_id, both as strings
		// that are checked and converted before the transaction begins.
		int ctr_id = Checks.checkCatalogId((String) args.get("ctr_id"));
		int version_id;
		version_id = Checks.checkVersionId((String) args.get("version_id"));

		try {
			ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();

			ctr = ctx.getCatalogMgr().getCategoryTreeById(ctr_id);
			
			// Locks are taken on the tree first, then on the catalogs; any lock that cannot be
			// acquired stops the run with an in-use message and a true return before anything is
			// rolled back.
			if (!ThreadResource.getResourceForCurrentThread().getLockMgr().acquireMasterLock(LockObjectEnum.CATEGORY_TREE_ENUM, ctr.getId())) {
				this.returnValue = ctx.getMessage(ResourceList.CONTENT_ERROR_CATEGORY_TREE_IN_USE, new Object[] { ctr.getName() });
				return true;
			}

			// now lock all the catalogs that this hierarchy is a primary of.
            GenCtgCaaCatalogAttributes[] caas =
                GenCtgCaaCatalogAttributesTable.getByNameValueVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
                    ctx.getCompanyId(), CatalogAttributeEnum.CATEGORY_TREE_ID_ENUM.db,
                    ctr.getId() + "", Const.MAX_VERSION, Const.MAX_VERSION);
            // Each attribute row found above has the category-tree id attribute with this tree's
            // id as text, read with Const.MAX_VERSION for both version bounds; the catalog each
            // row points to must also be master-locked before the rollback proceeds.
            for (int i = 0; i < caas.length; i++) {
				ICatalog ctg = ctx.getCatalogMgr().getCatalogById(caas[i].getCatalogId());
				if (!ThreadResource.getResourceForCurrentThread().getLockMgr().acquireMasterLock(LockObjectEnum.CATALOG_ENUM, ctg.getId())) {
					this.returnValue = ctx.getMessage(ResourceList.CONTENT_ERROR_CATALOG_IN_USE, null);
					return true;
				}
            }
            
			// do the rollback
			ctr.rollbackToVersion(version_id);

			this.returnValue = ctx.getMessage(ResourceList.CONTENT_INFO_CATEGORY_TREE_ROLLBACK_SUCCESSFUL, new Object[] { ctr.getName() });
			ThreadResource.getResourceForCurrentThread().getDBContext().commit();
		} catch (Throwable e) {
			// Any Throwable is logged with its trace, the transaction is rolled back and a generic
			// error message replaces whatever was set; true is still returned.
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
			returnValue = ctx.getMessage(ResourceList.CONTENT_ERROR_CATEGORY_TREE_ROLLBACK_ERROR,  new Object[] {});
		} finally {
			// Runs on every exit, including the early returns after a failed lock, so the thread's
			// database context is cleaned up whether or not the commit happened.
			ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
		}

		return true;
	}

	/**
	 * not supporting killing of category tree rollback
	 */
	@Override
	public boolean _kill() {
		return false;
	}

	@Override
	public String getReturnValue() {
		return this.returnValue;
	}

	@Override
	public String[] getRequiredParams() {
		return new String[] { "Category Tree Id", "Version Id" };
	}

	public int getPercentCompleted() {
		int rc = 0;
		rc = (this.ctr == null) ? 0 : this.ctr.getPercentCompleted();
		return rc;
	}

	@Override
	public int getProgress() {
		return this.getPercentCompleted();
	}

	@Override
	public String getDescription() {
		return AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_HIERARCHY_ROLLBACK_HIERARCHY);
	}

	@Override
	public String[] getAddedParams() {
		return new String[] {};
	}

}
