/*
 * Specializes the abstract work entry list for category trees: each work entry wraps an ICategory,
 * and each range operation walks the half-open index range from nStart to nEnd, acting only on
 * marked entries. The container is cast to ICategoryTree throughout, and most constructors call
 * enforceGetCategoryByIdInvariance on it. Deletions are gathered in a map and saved in a single
 * toDB call after the loop. Cut and copy of categories branch on whether the target tree is this
 * list's own container: within the same tree parent links are changed, and for another tree the
 * tree map's mappings are changed. Entry sets, clones, reloads and the processing formatter all
 * come from the same category tree.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ICategoryTreeMap;
import com.ibm.ccd.element.common.AbstractWorkEntryList;
import com.ibm.ccd.element.common.EntryPopulator;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.element.common.WorkEntry;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntryIdSource;
import com.ibm.ccd.element.interfaces.IEntryProcessingFormatter;
import com.ibm.ccd.element.interfaces.IEntrySelection;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.element.interfaces.IIdSource;
import com.ibm.ccd.element.interfaces.IWorkEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Concrete AbstractWorkEntryList for categories
 *  
 */
@SuppressWarnings("unchecked")
public class CategoryWorkEntryList extends AbstractWorkEntryList {
	public static final String copyright =
			"Example Confidential OCO Source Materials, 5725-E59. "
					+ "Copyright Example Corp. 2000, 2020 All Rights Reserved. "
					+ "The source code for this program is not published or otherwise divested of its trade "
					+ "secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	private static Logger logger = Logger.getLogger(CategoryWorkEntryList.class.getName());

	public CategoryWorkEntryList() {
		super();
	}

	public CategoryWorkEntryList(IContainer container) {
		super(container);
		((ICategoryTree) container).enforceGetCategoryByIdInvariance();
	}

	public CategoryWorkEntryList(IEntrySelection selection) throws AustinException {
		super(selection);
		((ICategoryTree) selection.getContainer()).enforceGetCategoryByIdInvariance();
	}

	public CategoryWorkEntryList(IContainer container, IEntryIdSource idSource) throws AustinException {
		super(container, idSource);
		((ICategoryTree) container).enforceGetCategoryByIdInvariance();
	}

	public CategoryWorkEntryList(IContainer container, IIdSource idSource) throws AustinException {
		super(container, idSource);
	}

	@Override
	public boolean areMarkedClonable(int nStart, int nEnd) throws AustinException {
		// shallowGet reads the mark and get supplies the category; returns false at the first
		// marked root, e.g. marks at 2 and 5 with 5 a root give false, and true when nothing
		// marked is a root.
		for (int i = nStart; i < nEnd; i++) {
			if (shallowGet(i).isMarked()) {
				ICategory category = (ICategory) get(i).getEntry();
				if (category.isRoot())
					return false;
			}
		}
		return true;
	}

	@Override
	public String areMarkedDeletable(int nStart, int nEnd) throws AustinException {
		// Returns the first non-null checkCanDelete message in index order, or null when every
		// marked category, or none at all, passes.
		for (int i = nStart; i < nEnd; i++) {
			if (shallowGet(i).isMarked()) {
				ICategory category = (ICategory) get(i).getEntry();
				String cannotDeleteMsg = category.checkCanDelete();
				if (cannotDeleteMsg != null)
					return cannotDeleteMsg;
			}
		}
		return null;
	}

	@Override
	public void deleteMarked(int nStart, int nEnd, EntryValidationErrors errs, boolean failFast) throws AustinException {
		// Keyed by category id, so a repeated id overwrites its earlier entry and is committed
		// once.
		HashMap hmCategoriesToCommit = new HashMap();
		// Walking backwards keeps indices valid across remove(i): removing index 3 before index 2
		// shifts nothing that is still to be visited.
		for (int i = nEnd - 1; i >= nStart; i--) {
			IWorkEntry workEntry = shallowGet(i);
			if (workEntry.isMarked()) {
				// Entries marked new only leave the list, so no category is deleted in the tree
				// for them.
				if (!workEntry.isMarkedNew()) {
					try {
						ICategory category = (ICategory) workEntry.getEntry();
						category.delete();
						hmCategoriesToCommit.put(new Integer(category.getId()), category);
					} catch (AustinException e) {
						logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
						// The failure becomes a validation error; with failFast the method returns
						// at once, skipping remove and the toDB call, otherwise the failing entry
						// is still removed and the loop goes on.
						ValidationError ve = new ValidationError(AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_INFO_FAILURE_IN_DELETE, new Object[] {e.getMessage()}));
						errs.addValidationError(ve);
						if (failFast)
							return;
					}
				} // if marked for a "fresh delete",
					// don't insert an invalid category into the database
				remove(i);
			}
		}
		// Runs even when the map is empty, using the DELETE save event.
		getCategoryTree().toDB(2, errs, hmCategoriesToCommit, false, SaveEventTypeEnum.DELETE_ENUM, true);
	}

	@Override
	public void addNewEntries(int cToAdd, IEntry parentEntry) throws AustinException {
		// A null parent yields an empty list, so the new categories get no parents.
		ArrayList alParentEntries = new ArrayList();
		if (parentEntry != null)
			alParentEntries.add(parentEntry);
		addNewEntries(cToAdd, alParentEntries);
	}

	@Override
	public void addNewEntries(int cToAdd, ArrayList alParentEntries) throws AustinException {
		// New entries are appended after the existing ones in creation order, at index cSizeBefore
		// + i.
		int cSizeBefore = size();
		for (int i = 0; i < cToAdd; i++) {
			ICategory category = getCategoryTree().newCategory("", "", false, true, false, alParentEntries);
			// Every new category becomes a child of each given parent.
			for (int j = 0; j < alParentEntries.size(); j++) {
				ICategory parentCat = (ICategory) alParentEntries.get(j);
				parentCat.addChild(category);
			}
			// populate the master node of the newly created category
			EntryPopulator entryPopulator = new EntryPopulator(false, false, false, false, true, true);
			entryPopulator.populateEntry(category, null);
			category.getMasterNode().populateNonPersisted(null);
			category.setColAreaInfoString(category.getCollabInfo());
			add(cSizeBefore + i, new WorkEntry(category, true, true));
		}
	}

	@Override
	// returns invalid categories to a multicut scenario that caused cycle
	public HashSet cutCopyCategoriesForMarked(int nStart, int nEnd, ICategoryTree ctr, ArrayList alSelectedCategoriesIds, boolean bCut) throws AustinException {
		// Trees are told apart by id, not by reference.
		if (ctr.getId() != getContainer().getId()) {
			return cutCopyCategoriesInOtherCtr(nStart, nEnd, ctr, alSelectedCategoriesIds, bCut);
		}
		return cutCopyCategoriesInSameCtr(nStart, nEnd, alSelectedCategoriesIds, bCut);
	}

	@Override
	public void cutCopyStandAloneSpecsForMarked(int nStart, int nEnd, ArrayList alSelectedSpecsIds, boolean bCut) throws AustinException {
		for (int i = nStart; i < nEnd; i++) {
			if (shallowGet(i).isMarked()) {
				// Each marked entry is flagged dirty before its secondary specs change.
				shallowGet(i).markEntryDirty();
				ICategory category = (ICategory) get(i).getEntry();
				category.updateCategorySecondarySpecs(alSelectedSpecsIds, bCut);
			}
		}
	}

	@Override
	public void cutCopySubEntrySpecsForMarked(int nStart, int nEnd, ArrayList alSelectedSpecsIds, boolean bCut, boolean bAddToChildren, boolean bAddToCousins, ArrayList alContainerIds) throws AustinException {
		for (int i = nStart; i < nEnd; i++) {
			if (shallowGet(i).isMarked()) {
				// Same dirty-then-update pattern, here for the item specs carried on the category.
				shallowGet(i).markEntryDirty();
				ICategory category = (ICategory) get(i).getEntry();
				category.updateItemSpecsOnCategory(alSelectedSpecsIds, bCut, bAddToChildren, bAddToCousins, alContainerIds);
			}
		}
	}

	/**
     * @see com.ibm.ccd.element.common.AbstractWorkEntryList#newProcessingFormatter()
     */
	@Override
	public IEntryProcessingFormatter newProcessingFormatter() throws AustinException {
		return new XmlCategoryProcessingFormatter((ICategoryTree) getContainer());
	}

	@Override
	protected IEntrySet getEntrySet(int[] aIds) throws AustinException {
		return AustinContext.getCurrentContext().getCatalogMgr().getCategorySet(getCategoryTree(), aIds);
	}

	/**
     * @see com.ibm.ccd.element.common.AbstractWorkEntryList#buildEntrySetFromWorkEntryList(List)
     */
	@Override
	protected IEntrySet buildEntrySetFromWorkEntryList(List alEntries) {
		// The array keeps the list's order, one category per work entry.
		ICategory[] cates = new ICategory[alEntries.size()];
		for (int i = 0; i < alEntries.size(); i++) {
			IWorkEntry we = (IWorkEntry) alEntries.get(i);
			cates[i] = (ICategory) we.getEntry();
		}
		IEntrySet set = null;
		try {
			set = AustinContext.getCurrentContext().getCatalogMgr().getCategorySet(getCategoryTree(), cates);
		} catch (AustinException e) {
			// the exception is ignored; null is returned
		}
		return set;
	}

	@Override
	protected IEntry cloneEntry(int index, boolean bCloneSubEntries) {
		ICategory originalCategory = (ICategory) get(index).getEntry();
		// The clone's items are copied from the original only when bCloneSubEntries is set.
		ICategory copyCategory = (ICategory) originalCategory.cloneEntry(true);
		if (bCloneSubEntries)
			copyCategory.onSaveCopyItemsFrom(originalCategory);
		return copyCategory;
	}

	/**
     * @see com.ibm.ccd.element.common.AbstractWorkEntryList#getEntryFromDb(int)
     */
	@Override
	protected IEntry getEntryFromDb(int id) throws AustinException {
		// The tree's copy of the category is reverted before the lookup, so the returned entry
		// reflects the reverted state.
		getCategoryTree().revert(id);

		IEntry tmp = getCategoryTree().getCategory(id);
		return tmp;
	}

	private ICategoryTree getCategoryTree() {
		// Throws ClassCastException if the container is not a category tree.
		return (ICategoryTree) m_container;
	}

	/**
     * Maps the marked categories to the selected categories of another category tree.
     */
	private HashSet cutCopyCategoriesInOtherCtr(int nStart, int nEnd, ICategoryTree ctr, ArrayList alSelectedCategoriesIds, boolean bCut) throws AustinException {
		ICategoryTreeMap ccm = ((ICategoryTree) getContainer()).getCategoryTreeMap(ctr);
		for (int i = nStart; i < nEnd; i++) {
			if (shallowGet(i).isMarked()) {
				shallowGet(i).markEntryDirty();

				ICategory category = (ICategory) get(i).getEntry();
				if (bCut) {
					// On cut, all existing mappings go first, leaving only the selected targets; a
					// copy adds to what is already there.
					ccm.removeMappings(category); // remove all mappings
				}
				for (int j = 0; j < alSelectedCategoriesIds.size(); j++) {
					// Ids arrive as strings and are parsed by Checks.checkCategoryId; ids with no
					// category in the target tree are skipped.
					int catId = Checks.checkCategoryId((String) alSelectedCategoriesIds.get(j));
					ICategory dstCategory = ctr.getCategory(catId);
					if (dstCategory != null) {
						ccm.addMapping(category, dstCategory);
					}

				}
			}
		}
		// No invalid targets are reported for another tree, so the result is always empty.
		return new HashSet();
	}

	/**
     * Moves or copies the marked categories under the selected categories of the same tree.
     */
	private HashSet cutCopyCategoriesInSameCtr(int nStart, int nEnd, ArrayList alSelectedCategoriesIds, boolean bCut) throws AustinException {
		HashSet hsInvalidCategories = new HashSet();
		ICategoryTree ctr = (ICategoryTree) getContainer();
		for (int i = nStart; i < nEnd; i++) {
			if (shallowGet(i).isMarked()) {
				shallowGet(i).markEntryDirty();
				ICategory category = (ICategory) get(i).getEntry();
				// A copy of the current parent ids; selected targets are taken out, and on cut the
				// rest are unlinked.
				HashSet hsOldParentIds = new HashSet();
				hsOldParentIds.addAll(category.getParentIds());

				for (int j = 0; j < alSelectedCategoriesIds.size(); j++) {
					int catId = Checks.checkCategoryId((String) alSelectedCategoriesIds.get(j));
					ICategory dstCategory = ctr.getCategory(catId);
					if (dstCategory != null) {
						int dstCategoryId = dstCategory.getId();
						// Linking under itself or one of its descendants would form a cycle, so
						// such a target is returned as invalid instead, e.g. moving A under its
						// child B returns B.
						if (category.hasDescendant(dstCategoryId) || dstCategoryId == category.getId()) {
							hsInvalidCategories.add(dstCategory);
						} else {
							dstCategory.addChild(category);
						}
						// Removed even for an invalid target, so a cut never drops an existing
						// link to a selected category.
						hsOldParentIds.remove(new Integer(dstCategoryId)); // keep this
					}
				}

				if (bCut) {
					// Only on cut are the remaining old parents unlinked; a failure is printed and
					// the loop continues with the next parent.
					Iterator j = hsOldParentIds.iterator();
					while (j.hasNext()) {
						ICategory parentCategory = ctr.getCategory(((Integer) j.next()).intValue());
						try {
							parentCategory.removeChild(category); // remove old links
						} catch (AustinException e) {
							e.printStackTrace();
						}
					}
				}
			}
		}
		return hsInvalidCategories;
	}
}
