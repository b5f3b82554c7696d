/*
 * Exposes an internal item (m_item) through the public Item interface. It converts API objects
 * such as Category, Hierarchy and Catalog into internal ids or base objects by casting them to
 * their Impl classes. Location and attribute calls first pass validateLocationArgument and
 * validatePathArgument, and values to be written pass checkValueToSet, which type-checks them and
 * turns lookup keys and related items into integer ids. Internal AustinException failures are
 * rethrown as PIMInternalException. isValid, save and delete each replace m_validationErrors
 * before filling it, and save and delete throw PIMValidationException when errors were recorded.
 */
package com.ibm.ccd.api.object;

import com.ibm.ccd.oldapi.collection.PIMCollectionImpl;
import com.ibm.ccd.oldapi.context.DefaultContextImpl;
import com.ibm.ccd.api.manager.CatalogManagerImpl;
import com.ibm.ccd.api.manager.HierarchyManagerImpl;
import com.ibm.ccd.api.validation.ValidationErrorsImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.script.ScriptOperationsEntry;
import com.ibm.ccd.common.script.ScriptOperationsItem;
import com.ibm.ccd.content.common.RelationContainer;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.pim.exceptions.PIMAuthorizationException;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.exceptions.PIMValidationException;
import com.ibm.pim.interfaces.catalog.Catalog;
import com.ibm.pim.interfaces.category.Category;
import com.ibm.pim.interfaces.collection.PIMCollection;
import com.ibm.pim.interfaces.hierarchy.Hierarchy;
import com.ibm.pim.interfaces.item.Item;
import com.ibm.pim.interfaces.validation.ValidationErrors;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Item implementation
 */
public class ItemImpl extends AbstractEntryImpl implements Item {

	public static final String copyright = "Licensed Material - Property of Example Corp. All Rights Reserved.";

	/**
	 * Internal item that every member delegates to; the same object is handed to the superclass
	 * constructor.
	 */
	private IItem m_item;

	/**
	 * Receives errors from m_item.validate and m_item.toDB, and is replaced before each use, so it
	 * only describes the most recent isValid, save or delete.
	 */
	private EntryValidationErrors m_validationErrors;

	/**
	 * Starts with an empty error set so getValidationErrors has something to wrap before any
	 * validation has run.
	 */
	public ItemImpl(DefaultContextImpl c, IItem item) {
		super(c, item);
		m_item = item;
		resetInternalValidationErrors();
	}

	public IItem getBaseItem() {
		return m_item;
	}

	/**
	 * Copies the ids of the categories the item is mapped to, keeping their order, and resolves
	 * them through the catalog's primary hierarchy; for example, categories with ids 7 and 12 give
	 * catIds {7, 12}.
	 */
	public PIMCollection getCategories() throws PIMInternalException,
			PIMAuthorizationException {
		try {

			List list = m_item.getCategories();

			int[] catIds = new int[list.size()];
			for (int i = 0; i < list.size(); i++) {
				ICategory cat = (ICategory) list.get(i);
				catIds[i] = cat.getId();
			}
			Hierarchy primaryHier = getCatalog().getPrimaryHierarchy();

			// The cast requires the primary hierarchy to be a HierarchyImpl.
			return new PIMCollectionImpl(
					(HierarchyImpl) primaryHier, catIds);
		} catch (AustinException ae) {
			throw new PIMInternalException(getContext().getBaseContext()
					.getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae);
		}
	}

	/**
	 * Runs three checks in order before mapping the item: the category is not null, is not a root,
	 * and its hierarchy is one of the catalog's hierarchies; each failure is an
	 * IllegalArgumentException.
	 */
	public void addToCategory(Category category)
			throws PIMInternalException, IllegalArgumentException,
			PIMAuthorizationException {
		try {
			validateCategoryArgument(category);
			if (category.isRoot()) {
				throw new IllegalArgumentException(getContext()
						.getBaseContext()
						.getMessage(
								ResourceList.JAVAAPI_ERROR_CATEGORY_CANNOT_BE_ROOT,
								new Object[] { category.getPrimaryKey() }));
			}
			Catalog cata = getCatalog();
			PIMCollection cataHiers = cata.getHierarchies();
			Hierarchy hier = category.getHierarchy();
			// Membership here relies on how the collection compares Hierarchy objects.
			if (!cataHiers.contains(hier)) {
				throw new IllegalArgumentException(
						getContext()
								.getBaseContext()
								.getMessage(
										ResourceList.JAVAAPI_ERROR_CATEGORY_NOT_IN_ASSOCIATED_HIERARCHY,
										new Object[] {
												category.getPrimaryKey(),
												category.getHierarchy()
														.getDisplayName() }));
			}

			// Requires the API category to be a CategoryImpl so its internal category can be
			// handed to m_item.
			ICategory _cat = ((CategoryImpl) category).getBaseCategory();
			m_item.addToCategoryMap(_cat);
		} catch (AustinException ae) {
			throw new PIMInternalException(getContext().getBaseContext()
					.getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae);
		}

	}

	/**
	 * The null check sits outside the try, so its IllegalArgumentException propagates as is;
	 * unlike addToCategory there is no root or hierarchy check.
	 */
	public void removeFromCategory(Category category)
			throws PIMInternalException {
		validateCategoryArgument(category);
		try {

			ICategory _cat = ((CategoryImpl) category).getBaseCategory();
			m_item.removeFromCategoryMap(_cat);
		} catch (AustinException ae) {
			throw new PIMInternalException(getContext().getBaseContext()
					.getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae);
		}

	}

	/**
	 * Passes false for the availability check, because a location that is not yet available must
	 * still be allowed to become available; recursive is handed straight to m_item.
	 */
	public void setLocationAvailable(Category location, boolean isAvailable,
			boolean recursive) throws PIMInternalException,
			PIMAuthorizationException {
		try {
			validateLocationArgument(location, false);
			Hierarchy hier = location.getHierarchy();
			if (isAvailable) {
				m_item.makeAvailableInLocation(((HierarchyImpl) hier).getID(),
						((CategoryImpl) location).getID(), recursive);
			} else {
				m_item.makeUnavailableInLocation(
						((HierarchyImpl) hier).getID(),
						((CategoryImpl) location).getID(), recursive);
			}
		} catch (AustinException ae) {
			throw new PIMInternalException(getContext().getBaseContext()
					.getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae);
		}
	}

	/**
	 * Checks only for null, not the location's hierarchy, then asks m_item with the category's
	 * internal id.
	 */
	public boolean isLocationAvailable(Category location) {
		if (location == null) {
			throw new IllegalArgumentException(getContext().getBaseContext()
					.getMessage(
							ResourceList.JAVAAPI_ERROR_LOCATION_CANNOT_BE_NULL));
		}
		try {
			return m_item
					.isAvailableInLocation(((CategoryImpl) location).getID());
		} catch (AustinException ae) {
			throw new PIMInternalException(getContext().getBaseContext()
					.getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae);
		}
	}

	/**
	 * The location must belong to one of the item's location hierarchies and already be available,
	 * otherwise an IllegalArgumentException is thrown before m_item is asked.
	 */
	public boolean hasLocationData(Category location)
			throws PIMInternalException, PIMAuthorizationException {
		try {
			validateLocationArgument(location, true);
			return m_item.hasDataForLocation(((CategoryImpl) location).getID());
		} catch (AustinException ae) {
			throw new PIMInternalException(getContext().getBaseContext()
					.getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae);
		}
	}

	/**
	 * Returns the entry node's inheriting flag once the location and the path have passed
	 * validation.
	 */
	public boolean isAttributeInherited(Category location, String path)
			throws PIMAuthorizationException, PIMInternalException,
			IllegalArgumentException {
		try {
			validateLocationArgument(location, true);
			EntryNode en = validatePathArgument(location, path, true, false);
			return en.isInheriting();
		} catch (AustinException ae) {
			throw new PIMInternalException(getContext().getBaseContext()
					.getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae);
		}
	}

	public void setAttribute(Category location, String path, Object value)
			throws PIMInternalException, PIMAuthorizationException {
		try {
			// Calling isAttributeInherited also runs the location and path validation, so a bad
			// argument fails here before anything is written; an inheriting attribute must first
			// be switched off through setAttributeInherited.
			if (isAttributeInherited(location, path)) {
				throw new IllegalArgumentException(
						getContext()
								.getBaseContext()
								.getMessage(
										ResourceList.JAVAAPI_ERROR_CANNOT_SET_INHERITING_ATTRIBUTE,
										new Object[] {
												path,
												location.getPrimaryKey(),
												location.getHierarchy()
														.getDisplayName() }));
			}
			EntryNode en = getEntryNode(location, path);
			// The converted value is the one written, so lookup-table and relationship attributes
			// are stored as Integer ids rather than the caller's key or Item.
			value = checkValueToSet(en, value);
			ScriptOperationsItem.setItemLocationAttrib(null, m_item,
					((CategoryImpl) location).getBaseCategory(), path, value,
					null);
		} catch (AustinException ae) {
			throw new PIMInternalException(getContext().getBaseContext()
					.getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae);
		}
	}

	public void setAttributeInherited(Category location, String path,
			boolean inherit) throws PIMInternalException,
			PIMAuthorizationException {
		try {
			validateLocationArgument(location, true);
			EntryNode en = validatePathArgument(location, path, true, false);
			// Only attributes whose inheritance is defined can switch it; anything else is
			// rejected with the path, location key and hierarchy name.
			if (!en.isInheritanceDefined()) {
				throw new IllegalArgumentException(
						getContext()
								.getBaseContext()
								.getMessage(
										ResourceList.JAVAAPI_ERROR_ATTRIBUTE_CANNOT_INHERIT_VALUE,
										new Object[] {
												path,
												location.getPrimaryKey(),
												location.getHierarchy()
														.getDisplayName() }));
			}
			en.useInheritance(inherit);
		} catch (AustinException ae) {
			throw new PIMInternalException(getContext().getBaseContext()
					.getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae);
		}
	}

	/**
	 * A null read returns null at once, skipping checkValuesFromGet.
	 */
	public Object getAttribute(Category location, String path)
			throws PIMInternalException, PIMAuthorizationException {

		try {
			validateLocationArgument(location, true);
			EntryNode en = validatePathArgument(location, path, false, true);
			Object value = ScriptOperationsEntry.getItemLocationAttrib(
					m_item, ((CategoryImpl) location).getBaseCategory(), path);
			if (value == null) {
				return null;
			}
			List lValues = null;
			// Wrapping a single value in a list lets checkValuesFromGet handle both shapes the
			// same way.
			if (value instanceof List) {
				lValues = (List) value;
			} else {
				lValues = new ArrayList();
				lValues.add(value);
			}
			checkValuesFromGet(en, lValues);
			// As getAttribute(path): a List for a multi-occurring attribute, whatever its number
			// of occurrences, a bare value for any other.
			return (value instanceof List) ? lValues : lValues.get(0);
		} catch (AustinException ae) {
			throw new PIMInternalException(getContext().getBaseContext()
					.getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae);
		}
	}

	/**
	 * Resolves the internal catalog id through the context's catalog manager, so the result comes
	 * from that manager on every call.
	 */
	public Catalog getCatalog() throws PIMInternalException {
		try {
			ICatalog _cata = m_item.getCatalog();
			int _cataId = _cata.getId();
			CatalogManagerImpl mgr = (CatalogManagerImpl) getContext()
					.getCatalogManager();
			return (Catalog) mgr.getByID(_cataId);
		} catch (AustinException ae) {
			throw new PIMInternalException(getContext().getBaseContext()
					.getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae);
		}
	}

	/**
	 * Builds one hierarchy id per relation container of the catalog, in container order;
	 * validateLocationArgument checks against the item's serialized tree rather than these
	 * containers.
	 */
	public PIMCollection getLocationHierarchies() throws PIMInternalException {
		try {
			ICatalog cata = m_item.getCatalog();
			RelationContainer[] relations = cata.getRelationContainers();
			int[] hierIds = new int[relations.length];
			for (int i = 0; i < relations.length; i++) {
				ICategoryTree hier = relations[i].getHierarchy();
				hierIds[i] = hier.getId();
			}
			return new PIMCollectionImpl(
					(HierarchyManagerImpl) getContext().getHierarchyManager(),
					hierIds);
		} catch (AustinException ae) {
			throw new PIMInternalException(getContext().getBaseContext()
					.getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae);
		}
	}

	/**
	 * Uses a fresh error set, so both the result and getValidationErrors reflect only this
	 * validation.
	 */
	public boolean isValid() throws PIMInternalException {
		try {
			resetInternalValidationErrors();
			return m_item.validate(m_validationErrors);
		} catch (AustinException ae) {
			throw new PIMInternalException(getContext().getBaseContext()
					.getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae);
		}
	}

	public void save() throws PIMInternalException, PIMValidationException {
		// True only when this method opened the transaction, and only then does it commit or roll
		// back.
		boolean userNontransactional = false;
		AustinContext ctx = null;
		IDBContext dbCtx = null;
		try {

			try {
				ctx = getContext().getBaseContext();
				dbCtx = ctx.getDBContext();
				if (!dbCtx.inTransaction()) {
					dbCtx.startTransaction();
					userNontransactional = true;
				}
			} catch (Exception e) {
			}

			// Cleared before toDB so that only errors from this save are reported.
			resetInternalValidationErrors();
			m_item.toDB(DatabaseActionEnum.UPDATE_ENUM, m_validationErrors,
					SaveEventTypeEnum.DATA_ENTRY_ENUM);

			// Validation errors recorded by toDB don't stop this commit; they are raised only
			// after the lock release below.
			if (userNontransactional)
				dbCtx.commit();
		} catch (AustinException ae) {
			// A rollback failure is swallowed so that the original AustinException is what
			// propagates.
			try {
				if (userNontransactional)
					dbCtx.rollback();
			} catch (Exception e) {
			}
			throw new PIMInternalException(getContext().getBaseContext()
					.getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae);
		} finally {

			// Releases the thread's master lock on this item id on both the success and the
			// failure path.
			ctx.getLockMgr().releaseMasterLockForThread(
					LockObjectEnum.ITEM_ENUM, getBaseItem().getId());
		}

		// Runs after the lock release, and the message embeds the wrapped errors from
		// getValidationErrors.
		if (m_validationErrors.hasErrors()) {
			throw new PIMValidationException(getContext()
					.getBaseContext()
					.getMessage(
							ResourceList.JAVAAPI_ERROR_SAVE_FAILED,
							new Object[] { getValidationErrors() }));
		}
	}

	/**
	 * Uses the same transaction handling as save but releases no lock; an item for which isNew is
	 * true is never written, so deleting it commits nothing and reports no errors.
	 */
	public void delete() throws PIMInternalException, PIMValidationException {
		boolean userNontransactional = false;
		AustinContext ctx = null;
		IDBContext dbCtx = null;
		try {

			try {
				ctx = getContext().getBaseContext();
				dbCtx = ctx.getDBContext();
				if (!dbCtx.inTransaction()) {
					dbCtx.startTransaction();
					userNontransactional = true;
				}
			} catch (Exception e) {
			}

			resetInternalValidationErrors();

			if (!m_item.isNew()) {
				m_item.toDB(DatabaseActionEnum.DELETE_ENUM, m_validationErrors,
						SaveEventTypeEnum.DATA_ENTRY_ENUM);
			}

			if (userNontransactional)
				dbCtx.commit();
		} catch (AustinException ae) {

			try {
				if (userNontransactional)
					dbCtx.rollback();
			} catch (Exception e) {
			}
			throw new PIMInternalException(getContext().getBaseContext()
					.getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae);
		}

		if (m_validationErrors.hasErrors()) {
			throw new PIMValidationException(getContext()
					.getBaseContext()
					.getMessage(
							ResourceList.JAVAAPI_ERROR_DELETE_FAILED,
							new Object[] { getValidationErrors() }));
		}

	}

	/**
	 * Wraps whichever error set is current, that is, the one from the last isValid, save or
	 * delete, or the empty one from construction.
	 */
	public ValidationErrors getValidationErrors() {

		return new ValidationErrorsImpl(getContext(), m_validationErrors);
	}

	private void resetInternalValidationErrors() {
		m_validationErrors = new EntryValidationErrors();
	}

	/**
	 * Only multi-occurring directory nodes are checked; other nodes pass. If the spec node allows
	 * 3 occurrences and 3 exist, an IllegalArgumentException naming the path and 3 is thrown.
	 */
	protected void checkNotAtMax(EntryNode multiEn) throws AustinException {
		if (multiEn.isMultiDir()) {
			String path = multiEn.getExactPath();
			INode specNode = m_item.getNode(path);
			int maxOccs = specNode.getMaxOccurrence();
			int currentOccs = getAttributeOccurrenceCount(multiEn);
			if (currentOccs == maxOccs) {
				throw new IllegalArgumentException(
						getContext()
								.getBaseContext()
								.getMessage(
										ResourceList.JAVAAPI_ERROR_ATTRIBUTE_HAS_MAX_OCCURENCES,
										new Object[] { path,
												new Integer(currentOccs) }));
			}
		}
	}

	/**
	 * A null value is returned unchanged, which is how the clearAttribute methods work. Otherwise
	 * the Java type is checked against the spec node's basic type, and the value is returned,
	 * possibly converted.
	 */
	protected Object checkValueToSet(EntryNode entryNode, Object value)
			throws AustinException {
		if (value == null)
			return value;

		INode sn = entryNode.getNode();
		// Indexed by the same numeric code used in the switch, so error messages can name the
		// attribute's type.
		String[] attributeNames = BasicTypeEnum.getStrValues();
		// switch on the numeric basic type code of the spec node
		int type = sn.getBasicType().num;
		switch (type) {
		case BasicTypeEnum.DATE:
			// Any java.util.Date, including a subclass, passes this instanceof test.
			if (!(value instanceof Date)) {
				throw new IllegalArgumentException(
						getContext()
								.getBaseContext()
								.getMessage(
										ResourceList.JAVAAPI_ERROR_ATTRIBUTE_VALUE_WRONG_TYPE,
										new Object[] { value.getClass()
												.getName(),
												attributeNames[type],
												entryNode.getExactPath(),
												new Date().getClass().getName() }));
			}
			break;

		case BasicTypeEnum.CURRENCY:
		case BasicTypeEnum.INTEGER:
		case BasicTypeEnum.NUMBER:
		case BasicTypeEnum.NUMBER_ENUMERATION:
			// Any Number subclass is accepted, for example Integer, Double or BigDecimal.
			if (!(value instanceof Number)) {
				throw new IllegalArgumentException(
						getContext()
								.getBaseContext()
								.getMessage(
										ResourceList.JAVAAPI_ERROR_ATTRIBUTE_VALUE_WRONG_TYPE,
										new Object[] { value.getClass()
												.getName(),
												attributeNames[type],
												entryNode.getExactPath(),
												"java.lang.Number" }));
			}
			break;

		case BasicTypeEnum.FLAG:
			if (!(value instanceof Boolean)) {
				throw new IllegalArgumentException(
						getContext()
								.getBaseContext()
								.getMessage(
										ResourceList.JAVAAPI_ERROR_ATTRIBUTE_VALUE_WRONG_TYPE,
										new Object[] { value.getClass()
												.getName(),
												attributeNames[type],
												entryNode.getExactPath(),
												Boolean.TRUE.getClass()
														.getName() }));
			}
			break;
		case BasicTypeEnum.LOOKUP_TABLE:
			// The caller passes a lookup key as a String. The table id is read from the spec node,
			// and the key must have a row; a key found with item id 42 is returned as Integer 42.
			if (!(value instanceof String)) {
				throw new IllegalArgumentException(
						getContext()
								.getBaseContext()
								.getMessage(
										ResourceList.JAVAAPI_ERROR_ATTRIBUTE_VALUE_WRONG_TYPE,
										new Object[] { value.getClass()
												.getName(),
												attributeNames[type],
												entryNode.getExactPath(),
												"".getClass().getName() }));
			}
			String lkpId = sn
					.getAttributeValue(BasicTypeEnum.LOOKUP_TABLE_ENUM.db);
			AustinContext ctx = getContext().getBaseContext();

			ILookupTable lkp = ctx.getLkpMgr().getById(
					Integer.parseInt(lkpId));

			ILookupTable.ILkpValues row = lkp
					.getValuesForKey((String) value);

			if (row == null) 
				throw new IllegalArgumentException(
						getContext()
								.getBaseContext()
								.getMessage(
										ResourceList.JAVAAPI_ERROR_ATTRIBUTE_VALUE_NOT_VALID,
										new Object[] { value,
												attributeNames[type],
												entryNode.getExactPath() }));
			value = new Integer(row.getItemId());
			break;

		// Sequence values can't be set, so any non-null value is rejected.
		case BasicTypeEnum.SEQUENCE:
			throw new IllegalArgumentException(
					getContext()
							.getBaseContext()
							.getMessage(
									ResourceList.JAVAAPI_ERROR_ATTRIBUTE_VALUE_READ_ONLY,
									new Object[] { attributeNames[type],
											entryNode.getExactPath() }));
		case BasicTypeEnum.RELATIONSHIP:
			// The value must be an Item. It is cast to ItemImpl to get its internal id, and the
			// expected type named in the message is the first interface this class implements.
			if (!(value instanceof Item)) {
				throw new IllegalArgumentException(
						getContext()
								.getBaseContext()
								.getMessage(
										ResourceList.JAVAAPI_ERROR_ATTRIBUTE_VALUE_WRONG_TYPE,
										new Object[] { value.getClass()
												.getName(),
												attributeNames[type],
												entryNode.getExactPath(), this
														.getClass()
														.getInterfaces()[0]
														.getName() }));
			}
			IItem relatedItem = ((ItemImpl) value).getBaseItem();
			value = new Integer(relatedItem.getId());
			break;
		case BasicTypeEnum.BINARY:
		case BasicTypeEnum.TIMEZONE:
		case BasicTypeEnum.IMAGE:
		case BasicTypeEnum.IMAGE_URL:
		case BasicTypeEnum.PASSWORD:
		case BasicTypeEnum.STRING:
		case BasicTypeEnum.STRING_ENUMERATION:
		case BasicTypeEnum.THUMBNAIL_IMAGE:
		case BasicTypeEnum.THUMBNAIL_IMAGE_URL:
		case BasicTypeEnum.URL:
			// All of these types are stored from a String value.
			if (!(value instanceof String)) {
				throw new IllegalArgumentException(
						getContext()
								.getBaseContext()
								.getMessage(
										ResourceList.JAVAAPI_ERROR_ATTRIBUTE_VALUE_WRONG_TYPE,
										new Object[] { value.getClass()
												.getName(),
												attributeNames[type],
												entryNode.getExactPath(),
												"".getClass().getName() }));
			}
			break;
		// Basic types not listed pass through without checks or conversion.
		default:
			break;
		}
		return value;
	}

	/**
	 * Rejects only null; other checks belong to the callers.
	 */
	private void validateCategoryArgument(Category category) {
		if (category == null) {
			throw new IllegalArgumentException(
					getContext().getBaseContext().getMessage(
							ResourceList.JAVAAPI_ERROR_CATEGORY_CANNOT_BE_NULL));
		}
	}

	/**
	 * Runs its checks in order: null, then a linear scan for the location's hierarchy id among the
	 * item's location hierarchies from its serialized tree, then, if requested, availability. For
	 * example, with location hierarchies {3, 8}, a location in hierarchy 5 is rejected.
	 */
	private void validateLocationArgument(Category location,
			boolean availabilityCheck) throws PIMAuthorizationException,
			AustinException, IllegalArgumentException {
		if (location == null) {
			throw new IllegalArgumentException(
					getContext().getBaseContext()
							.getMessage(
									ResourceList.JAVAAPI_ERROR_LOCATION_CANNOT_BE_NULL));
		}

		int hierId = ((HierarchyImpl) location.getHierarchy()).getID();
		int[] locHierIds = m_item.getModelBasedSerializedTree()
				.getLocationHierarchies();
		boolean foundHier = false;
		for (int i = 0; i < locHierIds.length; i++) {
			if (locHierIds[i] == hierId) {
				foundHier = true;
				break;
			}
		}

		if (!foundHier) {
			throw new IllegalArgumentException(
					getContext()
							.getBaseContext()
							.getMessage(
									ResourceList.JAVAAPI_ERROR_LOCATION_NOT_IN_LOCATION_HIERARCHY,
									new Object[] {
											location.getPrimaryKey(),
											location.getHierarchy()
													.getDisplayName() }));
		}

		// Every caller passes true except setLocationAvailable.
		if (availabilityCheck) {
			if (!m_item.isAvailableInLocation(((CategoryImpl) location)
					.getID())) {
				throw new IllegalArgumentException(
						getContext()
								.getBaseContext()
								.getMessage(
										ResourceList.JAVAAPI_ERROR_LOCATION_NOT_AVAILABLE,
										new Object[] {
												location.getPrimaryKey(),
												location.getHierarchy()
														.getDisplayName() }));
			}
		}
	}

	/**
	 * Writes the spec node's default through setAttribute(path, value), so the default also goes
	 * through checkValueToSet.
	 */
	public void resetAttribute(String path) throws PIMInternalException {
		try {
			EntryNode en = validatePathArgument(null, path, true, false);

			INode sn = en.getNode();
			setAttribute(path, sn.getDefaultValue());
		} catch (AustinException ae) {
			throw new PIMInternalException(getContext().getBaseContext()
					.getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae);
		}
	}

	/**
	 * With no location, a null value skips the type checks and is passed to m_item as is.
	 */
	public void setAttribute(String path, Object value)
			throws PIMInternalException {
		try {
			EntryNode en = validatePathArgument(null, path, true, false);
			value = checkValueToSet(en, value);
			m_item.setAttributeValueUsingPathAndThrowExceptionForInvalidTypeConversion(
					path, value);
		} catch (AustinException ae) {
			throw new PIMInternalException(getContext().getBaseContext()
					.getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae);
		}
	}

	/**
	 * The location and path are validated here and again inside setAttribute(location, path,
	 * value), which also refuses an inheriting attribute.
	 */
	public void resetAttribute(Category location, String path)
			throws PIMInternalException, PIMAuthorizationException {
		try {
			validateLocationArgument(location, true);
			EntryNode en = validatePathArgument(location, path, true, false);

			INode sn = en.getNode();
			setAttribute(location, path, sn.getDefaultValue());
		} catch (AustinException ae) {
			throw new PIMInternalException(getContext().getBaseContext()
					.getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae);
		}
	}

	/**
	 * Writes null, which skips conversion but still fails if the attribute is inheriting.
	 */
	public void clearAttribute(Category location, String path)
			throws PIMInternalException, PIMAuthorizationException {
		setAttribute(location, path, null);
	}

	/**
	 * Checks the maximum before adding, so the occurrence count never goes past the spec node's
	 * limit through this method.
	 */
	public void addAttributeOccurrence(String path)
			throws PIMInternalException {

		try {
			EntryNode multiEn = validatePathArgument(null, path, false, false);
			checkNotAtMax(multiEn);
			multiEn.addOccurrence();

		} catch (AustinException ae) {
			throw new PIMInternalException(getContext().getBaseContext()
					.getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae);
		}

	}

	/**
	 * Same as the method above, but the location must also pass validation and be available.
	 */
	public void addAttributeOccurrence(Category location, String path)
			throws PIMInternalException, PIMAuthorizationException {
		try {
			validateLocationArgument(location, true);
			EntryNode multiEn = validatePathArgument(location, path, false,
					false);

			checkNotAtMax(multiEn);

			multiEn.addOccurrence();

		} catch (AustinException ae) {
			throw new PIMInternalException(getContext().getBaseContext()
					.getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae);
		}
	}

	public void clearAttribute(String path) throws PIMInternalException {
		setAttribute(path, null);
	}

	/**
	 * Removes the entry node at the path once the path has passed validation.
	 */
	public void deleteAttributeOccurrence(String path)
			throws PIMInternalException {
		try {
			EntryNode en = validatePathArgument(null, path, false, false);
			en.remove();
		} catch (AustinException ae) {
			throw new PIMInternalException(getContext().getBaseContext()
					.getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae);
		}

	}

	public void deleteAttributeOccurrence(Category location, String path)
			throws PIMInternalException, PIMAuthorizationException {
		try {
			validateLocationArgument(location, true);
			EntryNode en = validatePathArgument(location, path, false, false);
			en.remove();
		} catch (AustinException ae) {
			throw new PIMInternalException(getContext().getBaseContext()
					.getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae);
		}
	}

	/**
	 * Counts the occurrences through the protected overload after the location and path have
	 * passed validation.
	 */
	public int getAttributeOccurrenceCount(Category location, String path)
			throws PIMInternalException, PIMAuthorizationException {
		try {
			validateLocationArgument(location, true);
			EntryNode en = validatePathArgument(location, path, false, false);
			return getAttributeOccurrenceCount(en);
		} catch (AustinException ae) {
			throw new PIMInternalException(getContext().getBaseContext()
					.getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae);
		}
	}

	/**
	 * Produces the catalog name and primary key joined by a colon, for example a catalog name
	 * followed by ":" and the item's key.
	 */
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer(m_item.getCatalog().getName());
		sb.append(":");
		sb.append(getPrimaryKey());
		return sb.toString();
	}

}
