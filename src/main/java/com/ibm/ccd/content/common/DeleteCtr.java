/*
 * Deletes one category tree as an executable job. execute reads the tree id from the args map,
 * takes a master lock on the tree, and saves it with a delete action inside a transaction. It then
 * stores a localized outcome message that getReturnValue exposes. The ctr field is set only inside
 * execute, so the progress getters report 0 until the tree has been loaded.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.InfoMessage;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.IExecutable;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.EntryValidationErrors;

import java.util.HashMap;

public class DeleteCtr implements IExecutable {

	public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	private String returnValue;

	private ICategoryTree ctr = null;

	private static Logger logger = Logger.getLogger(DeleteCtr.class.getName());

	public boolean execute(HashMap args) throws AustinException {
		AustinContext currentContext = AustinContext.getCurrentContext();
		// This default message stays only if no later step replaces it.
		returnValue = currentContext.getMessage(ResourceList.CONTENT_INFO_CATALOG_PROCESSING);

		// The id is checked before the try block, so an exception from this check is not handled
		// by the catch and rollback below.
		int ctr_id = Checks.checkCatalogId((String) args.get("ctr_id"));

		try {
			ctr = currentContext.getCatalogMgr().getCategoryTreeById(ctr_id);
			// When the lock cannot be acquired, execute returns with an in-use message before any
			// transaction is opened; the finally block still runs cleanUp.
			if (!ThreadResource.getResourceForCurrentThread().getLockMgr().acquireMasterLock(LockObjectEnum.CATEGORY_TREE_ENUM, ctr.getId())) {
				returnValue = currentContext.getMessage(ResourceList.CONTENT_ERROR_CATEGORY_TREE_IN_USE, new Object[] {ctr.getName()});
				return true;
			}

			ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
			EntryValidationErrors validationErrors = new EntryValidationErrors();
			// action code for delete
			ctr.toDB(1, validationErrors, SaveEventTypeEnum.OTHER_ENUM);

			// toDB collects problems into validationErrors instead of throwing, so an empty
			// collector is what marks the delete as successful.
			if (validationErrors.size() == 0) {
				returnValue = currentContext.getMessage(ResourceList.CONTENT_INFO_CATEGORY_TREE_DELETE_SUCCESSFUL, new Object[] {ctr.getName()});
			} else {
				// On validation errors the delete is rolled back, and the returned message lists
				// the formatted errors rather than the success text.
				ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
				InfoMessage message = MessageUtils.getInfoMessage(ResourceList.CONTENT_INFO_CATALOG_DELETE_ERRORS, new Object[] {EntryValidationErrors
						.formatErrors(validationErrors)});
				logger.info(message);
				returnValue = message.toString();
			}
			ThreadResource.getResourceForCurrentThread().getDBContext().commit();

		} catch (Throwable e) {
			// Any Throwable, including one from the lookup or the lock, rolls back and yields a
			// generic delete-error message; the exception itself is only logged.
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
			returnValue = currentContext.getMessage(ResourceList.CONTENT_ERROR_CATALOG_DELETE_ERROR, new Object[] {});
			return true;
		}finally {
			ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
		}
		return true;
	}

	public boolean _kill() {
		return false;
	}

	public String getReturnValue() {
		return returnValue;
	}

	public String [] getRequiredParams() {
		return new String[] { "Category Tree Id"};
	}

	public int getPercentCompleted() {
		// The null guard covers calls made before execute has loaded the tree.
		return ctr == null ? 0 : ctr.getPercentCompleted();
	}

	public int getProgress(){
		return getPercentCompleted();
	}

	// Localizable...
	public String getDescription(){
		return AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_DELETES_HIERARCHY);
	}

	public String[] getAddedParams() {
		return new String[0];
	}
}
