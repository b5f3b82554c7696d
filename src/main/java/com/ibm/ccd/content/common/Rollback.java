/*
 * Rolls one catalog back to an earlier version as an executable job. execute reads the catalog and
 * version ids from the argument map and opens a transaction. It then checks the caller's rollback
 * privilege on the catalog's object group, takes the master lock on the catalog, hands the work to
 * a DeleteRollbackCatalog, commits, and queues an audit record. The outcome is kept in returnValue
 * as a localized message for getReturnValue, and progress polling reads through to the
 * DeleteRollbackCatalog once execute has created it.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.audit.AuditLog;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.Enqueue;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.IExecutable;
import com.ibm.ccd.content.interfaces.ICatalog;

import java.util.HashMap;

/**
 * Rollback utility class to rollback catalog data using roll back catalog
 */
public class Rollback implements IExecutable {

	public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. "
			                 + "Copyright IBM Corp. 2000, 2020 All Rights Reserved. "
			                 + "The source code for this program is not published or otherwise divested "
			                 + "of its trade secrets, irrespective of what has been deposited with the "
			                 + "U.S. Copyright Office.";

	
	private String returnValue = "Processing...";

	private ICatalog ctg = null;

	/**
	 * Assigned only after the lock is taken; until then getPercentCompleted reports 0.
	 */
	private DeleteRollbackCatalog delCtg = null;

	private static Logger logger = Logger.getLogger(Rollback.class.getName());


	@Override
	public boolean execute(final HashMap args) throws AustinException {

		int catalog_id = Checks.checkCatalogId((String) args.get("catalog_id"));
		int version_id = Checks.checkVersionId((String) args.get("version_id"));

		AustinContext currentContext = AustinContext.getCurrentContext();
		try {
			// Every database step below runs inside this transaction, so a failure anywhere lets
			// the catch block roll all of it back.
			ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();

			ctg = currentContext.getCatalogMgr().getCatalogById(catalog_id);

			if (null != ctg) {
				int obgId = ctg.getObjectGroupId();
				int oac_id = ObjectActionInfo.Catalog__rollback;
				// Lacking the rollback action on the catalog's object group is the only case where
				// execute returns false; the stored message names the catalog.
				if (!currentContext.getSecurityContext().hasAccess(oac_id, obgId)) {
					returnValue = currentContext.getMessage(ResourceList.CONTENT_INFO_DO_NOT_HAVE_PRIVILEGES_FOR_CATALOG_ROLLBACK, new Object[] { ctg.getName() });
					logger.info(MessageUtils.getInfoMessage(ResourceList.CONTENT_INFO_DO_NOT_HAVE_PRIVILEGES_FOR_CATALOG_ROLLBACK));
					return false;
				}
			}
			
			// lock catalog for rollback
			if (!ThreadResource.getResourceForCurrentThread().getLockMgr().acquireMasterLock(LockObjectEnum.CATALOG_ENUM, ctg.getId())) {
				// A busy catalog ends the run with an in-use message but still returns true, as do
				// success and the caught-failure path.
				returnValue = currentContext.getMessage(ResourceList.CONTENT_ERROR_CATALOG_IN_USE, new Object[]{});
				return true;
			}

			String version = "";
			String name = "";

			if(ctg!=null) {
				version = currentContext.getCatalogMgr().getVersionDisplayName(ctg, version_id);
				name = ctg.getName();
			}
			delCtg = new DeleteRollbackCatalog(ctg);
			delCtg.rollbackToVersion(version_id);

			returnValue = currentContext.getMessage(ResourceList.CONTENT_INFO_CATALOG_ROLLBACK_SUCCESSFUL, new Object[] { ctg.getName(), version });
			// The success message is set before the commit; the catch block replaces it if the
			// commit or the audit enqueue throws.
			ThreadResource.getResourceForCurrentThread().getDBContext().commit();

			// record the rollback in the audit log
			Enqueue.enQueueCatalogRollback(AuditLog.getFormattedXMLForMessages("CONTENT_INFO_CATALOG_ROLLBACK_SUCCESSFUL",
			new Object[] { ctg.getName(), version }), name);

		} catch (Throwable e) {
			// Any Throwable, errors included, is logged with its stack trace, the transaction is
			// rolled back and a generic rollback-error message is stored; execute then still
			// returns true.
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
			returnValue = currentContext.getMessage(ResourceList.CONTENT_ERROR_CATALOG_ROLLBACK_ERROR,  new Object[] {});
		}		
		return true;
	}

	/**
	 * not supporting killing of catalog rollback
	 */
	@Override
	public boolean _kill() {
		return false;
	}

	@Override
	public String getReturnValue() {
		return returnValue;
	}

	@Override
	public String[] getRequiredParams() {
		return new String[] { "Catalog Id", "Version Id" };
	}

	public int getPercentCompleted() {
		int rc = 0;
		rc = (delCtg == null) ? 0 : delCtg.getPercentCompleted();
		return rc;
	}

	@Override
	public int getProgress() {
		return this.getPercentCompleted();
	}

	@Override
	public String getDescription() {
		return AustinContext.getCurrentContext().getMessage(
				ResourceList.CONTENT_INFO_ROLLS_BACK_A_CATALOG);
	}

	@Override
	public String[] getAddedParams() {
		return new String[] {};
	}

	
}
