package com.ibm.ccd.loader;

import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.attribute.AttributeInstance;
import com.ibm.pim.attribute.AttributePathHelper;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.catalog.CatalogManager;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.collaboration.CollaborationArea;
import com.ibm.pim.collaboration.CollaborationAreaManager;
import com.ibm.pim.collaboration.ItemCollaborationArea;
import com.ibm.pim.common.ExtendedValidationErrors;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.common.exceptions.PIMInvalidPathException;
import com.ibm.pim.context.Context;
import com.ibm.pim.context.PIMContextFactory;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.hierarchy.HierarchyManager;
import com.ibm.pim.hierarchy.category.Category;
import com.ibm.pim.spec.PrimarySpec;
import com.ibm.pim.spec.Spec;
import com.ibm.pim.spec.SpecManager;
import com.ibm.pim.utils.Logger;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The base class responsible for processing data based on the type of file
 * using that parser in the file loader
 */

public abstract class DataProcessor {

	private static final String DEFAULT_ACTION_MODE = "Update";

	private static final String CATALOG = "Catalog";

	private static final String CATEGORY = "Category";

	private static final String ACTION_MODE = "ActionMode";

	private static final String CREATE_ACTION_MODE = "Create";

	private static final String UPDATE_ACTION_MODE = "Update";

	private static final String DELETE_ACTION_MODE = "Delete";

	private static final String CREATE_FAILED_ITEM_EXISTS = "Create failed : Item already exists";

	private static final String DELETE_FAILED_NO_ITEM = "Delete failed : Item does not exist";

	private static final String UPDATE_FAILED_ITEM_CHECKED_OUT = "Update failed : Item has checked out attributes";

	private static final String DELETE_FAILED_ITEM_CHECKED_OUT = "Delete failed : Item has checked out attributes ";

	private static final String STATUS_INVALID_CATALOG = "Error : Invalid Catalog";

	private static final String STATUS_ITEM_DOES_NOT_EXIST = "Error : Item does not exist";

	private static final String STATUS_ITEM_HAS_CHECKED_OUT_ATTRIBUTES = "Error : Item has checked out attributes";

	private static final String STATUS_VALIDATION_ERROR = "Error : Validation Error";

	private static final String STATUS_ITEM_ALREADY_EXISTS = "Error : Item already exists";

	private static final String STATUS_INVALID_PATH = "Error : Invalid Path";

	private static final String STATUS_SETTING_RELATION_ATTRIBUTE = "Error: Setting Relationship Attribute";

	private static final String STATUS_ITEM_SAVED = "Processed : Item Save";

	private static final String STATUS_INVALID_INPUT_FORMAT = "Error:Invalid Input Format";

	private static final String STATUS_NO_PRIMARY_KEY = "Error: Item does not have Primay Key";

	private static final String STATUS_CHECK_STATUS_IN_LOGS = "check the status of this item in the logs";

	private static final String EXCEPTION_LOGGER_NAME = "JavaAPI_Exception";

	Context context;

	private String defaultCatalog;

	private String collaborationAreaName;

	private boolean disableProcessingOptions;

	private int checkoutItemSize;

	private int itemSaveBatchSize;

	private HashMap<String, String> hmCatalogItemPrimaryKey = new HashMap<String, String>();

	private PrimarySpec primarySpec = null;

	private ArrayList<Item> checkoutItems = new ArrayList<Item>();

	private boolean collabExtn = false;

	private ItemCollaborationArea itmColArea;

	private HashMap<String, Catalog> hmCatalogObj = new HashMap<String, Catalog>();

	private HashMap<String, CollaborationArea> hmCollaborationAreaObj = new HashMap<String, CollaborationArea>();

	private HashMap<String, Spec> hmSpecObj = new HashMap<String, Spec>();

	private HashMap<String, Category> hmPathToCategories = new HashMap<String, Category>();

	private HashMap<String, AttributeDefinition.Type> specPathToType = new HashMap<String, AttributeDefinition.Type>();

	private PreparedStatement insertStatusQuery;

	private String status;

	private CatalogManager ctgMgr = null;

	AttributePathHelper attribPathHelper = null;

	SpecManager spcManager = null;

	HierarchyManager hierMgr = null;

	CollaborationAreaManager caMgr = null;

	Logger logger = null;

	Logger exceptionLogger = null;

	int previousRecordId = -1;

	ArrayList<String> categoryNames = new ArrayList<String>();

	String catalogName = null;

	String actionMode = "Update";

	LinkedHashMap<String, String> pathValue = new LinkedHashMap<String, String>();

	private HashMap<Catalog, HashMap<String, List<RecordInfo>>> hmCatalogToBatchedItems = new HashMap<Catalog, HashMap<String, List<RecordInfo>>>();

	private ArrayList<RecordInfo> listRecordInfoForItemsWithNoPk = new ArrayList<RecordInfo>();

	private ArrayList<Catalog> batchedCatalogs = new ArrayList<Catalog>();

	private HashMap<Catalog, Integer> hmCatalogToBatchedItemCount = new HashMap<Catalog, Integer>();

	public class RecordInfo {
		public int jobId;
		public int recordId;
	}

	public DataProcessor() {
	}

	/**
	 * This Constructor initializes the DB connection and the PIM managers
	 * 
	 * @param propertyFile
	 * @throws Exception
	 */
	public DataProcessor(String propertyFile) throws Exception {
		// The context and managers must exist before the properties are read and the status
		// statement is prepared.
		initContextAndManagers();
		initProperties(propertyFile);		
		// Each status row has four values: job id, record id, status text and time.
		insertStatusQuery = ProcessorUtils.getConnection().prepareStatement("insert into tldr_stt_status_table values(?,?,?,?)");
	}

	/**
	 * Initialize the context and managers needed for processing data
	 * @throws Exception
	 */
	private void initContextAndManagers() throws Exception {
		try {	
			context = PIMContextFactory.getCurrentContext();
			ctgMgr = context.getCatalogManager();
			attribPathHelper = context.getAttributePathHelper();
			spcManager = context.getSpecManager();
			hierMgr = context.getHierarchyManager();
			caMgr = context.getCollaborationAreaManager();
			logger = context.getDefaultLogger();
			exceptionLogger = context.getLogger(EXCEPTION_LOGGER_NAME);
		} catch (Exception e) {
			logger.logError("Invalid Authorization Information" + e);
			throw e;
		}
	}

	/**
	 * Initialize the properties from the properties file
	 * @param propertyFile
	 * @throws FileNotFoundException
	 * @throws IOException
	 * @throws Exception
	 */
	private void initProperties(String propertyFile) throws FileNotFoundException, IOException, Exception {
		PropertyLoader.PropertyFileProperties props = null;
		props = new PropertyLoader().readPropertyFile(propertyFile);
		defaultCatalog = props.defaultCatalog;
		collaborationAreaName = props.collaborationAreaName;
		disableProcessingOptions = props.disableProcessingOptions;
		checkoutItemSize = props.checkoutItemSize;
		itemSaveBatchSize = props.itemSaveBatchSize;
	}

	/**
	 * This method is responsible for reading the data sent from the input file and calling processRow with that
	 * @throws java.io.IOException
	 * @throws  java.io.FileNotFoundException
	 *  @throws java.sql.SQLException
	 * @throws Exception
	 */
	public abstract void loadData() throws java.io.IOException, java.io.FileNotFoundException, java.sql.SQLException,	Exception;

	/**
	 * Process the entire row of data and apply that to the item
	 * @param jobId
	 * @param recordId
	 * @param path
	 * @param value
	 * @throws SQLException
	 * @throws Exception
	 */
	public void processRow(int jobId, int recordId, String path, String value) throws SQLException, Exception {
		// Rows arrive one path/value pair at a time, and a record is only applied when a row with
		// a different record id shows up. The rows of one record must therefore be contiguous, and
		// the last record is only applied by finishUpLoadData. The value -1 means no record has
		// been seen yet.
		if (recordId != previousRecordId) {
			if (previousRecordId != -1) {
				processRecord(jobId, previousRecordId, catalogName, categoryNames, actionMode, pathValue);
			}

			// Per-record state is reset for the new record, and the action mode falls back to
			// Update.
			catalogName = null;
			categoryNames = new ArrayList<String>();
			pathValue = new LinkedHashMap<String, String>();
			actionMode = DEFAULT_ACTION_MODE;
		}

		// Catalog, Category and ActionMode are reserved path names. Category may repeat and
		// accumulates, and the last ActionMode wins. For any other path, a repeated path
		// overwrites the earlier value but keeps its first position in the insertion order.
		if (path.equals(CATALOG)) {
			catalogName = value;
		} else if (path.equals(CATEGORY)) {
			categoryNames.add(value);
		} else if (path.equals(ACTION_MODE)) {
			actionMode = value;
		} else if (path == null || path.equals("") == true) {
		} else {
			pathValue.put(path, value);
		}

		previousRecordId = recordId;
	}

	/**
	 * This method is called at the end of the import for batch processing and collaboration area checkouts
	 * @param jobId
	 * @param recordId
	 * @throws SQLException
	 * @throws Exception
	 */
	public void finishUpLoadData(int jobId, int recordId) throws SQLException, Exception {

		// Process the last record
		if (previousRecordId != -1) {
			processRecord(jobId, recordId, catalogName, categoryNames, actionMode, pathValue);
		}
		// Each catalog's batch is stopped and its remaining results are written before the catalog
		// is removed, so it cannot be stopped twice. batchCheckout runs last because the checkouts
		// are queued while those results are written.
		Iterator<Catalog> iterator = batchedCatalogs.iterator();
		while(iterator.hasNext()) {
			Catalog c = iterator.next();
			List<ExtendedValidationErrors> list_ext_errors = c.stopBatchProcessing();
			if(list_ext_errors != null) {
				updateStatusTableForItemSavedAsBatch(list_ext_errors, c);
			}
			iterator.remove();
		}
		batchCheckout();
	}

	/**
	 * Gets the catalog from the cache or from database and returns
	 * @param catalogName
	 * @param applyProcessingOptions
	 * @return catalog
	 */
	private Catalog getCatalogFromCache(String catalogName, boolean applyProcessingOptions) {
		// The first lookup of a catalog starts its batch processing and registers it for the final
		// stopBatchProcessing. Whether processing options are disabled is decided only on that
		// first lookup. An unknown name is not cached and is looked up again each time.
		Catalog catalog = hmCatalogObj.get(catalogName);
		if (catalog == null) {
			catalog = ctgMgr.getCatalog(catalogName);
			if (catalog != null) {
				hmCatalogObj.put(catalogName, catalog);
				if(applyProcessingOptions && disableProcessingOptions==true) {
					// This passes false, switching all processing options off, because it is
					// reached only when disableProcessingOptions is true.
					catalog.getProcessingOptions().setAllProcessingOptions(!disableProcessingOptions);
				}
				catalog.startBatchProcessing();
				hmCatalogToBatchedItemCount.put(catalog, 0);
				hmCatalogToBatchedItems.put(catalog, new HashMap<String, List<RecordInfo>>());
				batchedCatalogs.add(catalog);
			}
		}
		
		return catalog;
	}

	/**
	 * Get the primary key path from the cache if exists else get from PIM and return
	 * @param catalog
	 * @param catalogName
	 * @return
	 */
	private String getPrimaryKeyPathFromCache(Catalog catalog, String catalogName) {
		// The primary key path is cached per catalog name, and primarySpec is overwritten on every
		// miss.
		String primaryKeyPath = hmCatalogItemPrimaryKey.get(catalogName);
		if (primaryKeyPath == null) {
			primarySpec = catalog.getSpec();
			AttributeDefinition primaryKeyAttrDef = primarySpec.getPrimaryKeyAttributeDefinition();
			primaryKeyPath = primaryKeyAttrDef.getPath();
			hmCatalogItemPrimaryKey.put(catalogName, primaryKeyPath);
		}
		return primaryKeyPath;
	}

	/**
	 * Get the spec object from cache if exists else get from DB and return the spec object
	 * @param specName
	 * @return spec
	 */
	private Spec getSpecFromCache(String specName) {
		Spec spec=null;
		if (( spec = hmSpecObj.get(specName))==null) {
			spec = spcManager.getSpec(specName);
			hmSpecObj.put(specName, spec);
		}
		return spec;
	}

	/**
	 * Get the type from the cache else get from PIM and then return it
	 * @param specPath
	 * @return type
	 */
	private AttributeDefinition.Type getTypeFromSpecPathFromCache(String specPath) {
		AttributeDefinition.Type type = null;
		type = specPathToType.get(specPath);
		if (type == null) {
			String specName = null;
			String path = null;
			// The spec name is the first path segment, with or without a leading slash. For
			// example, "/S/a/b" and "S/a/b" both give spec "S" and path "S/a/b". A path with no
			// slash after the spec name makes substring throw StringIndexOutOfBoundsException.
			if (specPath.startsWith("/")) {
				specName = specPath.substring(1, specPath.indexOf("/", 1));
				path = specPath.substring(1);
			} else {
				specName = specPath.substring(0, specPath.indexOf("/"));
				path = specPath;
			}
			Spec spec = getSpecFromCache(specName);
			AttributeDefinition attrDef = spec.getAttributeDefinition(path);
			type = attrDef.getType();
			specPathToType.put(path, type);
		}
		return type;
	}

	/**
	 * Process a row of data and apply that to the given item
	 * @param jobId
	 * @param recordId
	 * @param catalogName
	 * @param categoryNames
	 * @param actionMode
	 * @param pathValue
	 * @throws SQLException
	 * @throws Exception
	 */
	public void processRecord(int jobId, int recordId, String catalogName, ArrayList<String> categoryNames, String actionMode,
			LinkedHashMap pathValue) throws SQLException, Exception {
		String primaryKeyValue = null;
		Item item = null;
		// One timestamp is taken per record and used for all of that record's status rows.
		long millis = System.currentTimeMillis();
		RecordInfo recordInfo = new RecordInfo();
		recordInfo.jobId=jobId;
		recordInfo.recordId=recordId;
		Catalog catalog=null;
		// A record without a Catalog row uses the default catalog from the property file.
		if (catalogName == null) {
			catalogName = defaultCatalog;
		}
		catalog = getCatalogFromCache(catalogName,true);
		if (catalog == null) {
			logger.logError("Invalid Catalog Name" + catalogName);
			ProcessorUtils.updateItemStatus(insertStatusQuery, jobId, recordId, STATUS_INVALID_CATALOG, millis);
			return;
		}
		

		// Checking if item exists
		String primaryKeyPath = getPrimaryKeyPathFromCache(catalog, catalogName);

		// The primary key is found by exact string match of the spec's primary key path against
		// the paths in the record.
		primaryKeyValue = (String) pathValue.get(primaryKeyPath);

		
		if (primaryKeyValue != null) {
			item = catalog.getItemByPrimaryKey(primaryKeyValue);
		}

		// Delete the item if the action mode is Delete and make sure no checked out attributes are there
		// also update status table accordingly
		if (actionMode.equals(DELETE_ACTION_MODE)) {
			if (item == null) {
				logger.logError(DELETE_FAILED_NO_ITEM);
				ProcessorUtils.updateItemStatus(insertStatusQuery, jobId, recordId, STATUS_ITEM_DOES_NOT_EXIST, millis);
				return;
			}

			if (item.isCheckedOut()) {
				logger.logError(DELETE_FAILED_ITEM_CHECKED_OUT);
				ProcessorUtils.updateItemStatus(insertStatusQuery, jobId, recordId, STATUS_ITEM_HAS_CHECKED_OUT_ATTRIBUTES, millis);
			} else {
				try {
					item.delete();
					flushBatchAndUpdateStatus(catalog, item, recordInfo);
				} catch (PIMInternalException e) {
					ProcessorUtils.updateItemStatus(insertStatusQuery, jobId, recordId, STATUS_VALIDATION_ERROR, millis);
				}
			}
			return;
		}

		// Check if the item is already existent while in create mode
		if (actionMode.equals(CREATE_ACTION_MODE) && (item != null)) {
			logger.logError(CREATE_FAILED_ITEM_EXISTS);
			ProcessorUtils.updateItemStatus(insertStatusQuery, jobId, recordId, STATUS_ITEM_ALREADY_EXISTS, millis);
			return;
		}

		// If the item has checked out attributes in modify mode then return
		// without processing the item further
		if ((actionMode.equals(UPDATE_ACTION_MODE)) && (item != null) && (item.isCheckedOut())) {
			logger.logError(UPDATE_FAILED_ITEM_CHECKED_OUT);
			ProcessorUtils.updateItemStatus(insertStatusQuery, jobId, recordId, STATUS_ITEM_HAS_CHECKED_OUT_ATTRIBUTES, millis);
			return;
		}

		// A missing primary key value is accepted only when the key attribute is a SEQUENCE. Such
		// records are kept in a separate list and get a generic status row, since they cannot be
		// matched to an item by key.
		if(primaryKeyValue == null) {
			AttributeDefinition.Type type = getTypeFromSpecPathFromCache(primaryKeyPath);
			if(type != AttributeDefinition.Type.SEQUENCE) {
				logger.logError("Error: Item does not have Primay Key");
				ProcessorUtils.updateItemStatus(insertStatusQuery, jobId, recordId, STATUS_NO_PRIMARY_KEY, millis);
				return;
			} else {
				listRecordInfoForItemsWithNoPk.add(recordInfo);
			}			
		}
		// Create a new item if the item does not exist already
		if (item == null) {
			item = catalog.createItem();
		}		

		// Setting the attribute values after converting the string value to its
		// proper type
		Iterator it = pathValue.keySet().iterator();
		while (it.hasNext()) {
			String key = (String) it.next();
			String value = (String) pathValue.get(key);

			boolean repeatedInstance = false;
			String repeatingInstance = null;
			// Repeating instances are written as "path#n". The index is stripped for the type
			// lookup, but the full indexed key is used to set the value. For example,
			// "S/addr#2/city" is looked up as "S/addr/city".
			if (key.indexOf('#') != -1) {
				repeatedInstance = true;
				repeatingInstance = key;
				key = key.replaceAll("#[0-9]*", "");
			}
			Object objectValue = null;
			// Get the type of the attribute just like indicated in
			// SPECIFICATIONS in PIM and convert the string value read from the
			// input file to the proper type
			AttributeDefinition.Type type = getTypeFromSpecPathFromCache(key);

			// A type that cannot be resolved stops the record with only a log entry, and no status
			// row is written for it.
			if (type == null) {
				logger.logError("Invalid path information" + key);
				return;
			}
			
			if (type == AttributeDefinition.Type.RELATIONSHIP) {

				try {
					AttributeInstance attrInst = item.getAttributeInstance(key);
					// A relationship value has the form "catalogName|primaryKey". The related
					// catalog is loaded without applying processing options. The continue skips
					// the generic setAttributeValue below.
					String[] catPrm = value.split("\\|");
					Item itm = getCatalogFromCache(catPrm[0],false).getItemByPrimaryKey(catPrm[1]);
					attrInst.setValue(itm);
					continue;
				} catch (UnsupportedOperationException e) {
					exceptionLogger.logError(e);
					ProcessorUtils.updateItemStatus(insertStatusQuery, jobId, recordId, STATUS_SETTING_RELATION_ATTRIBUTE, millis);

					return;
				} catch (PIMInvalidPathException e) {
					exceptionLogger.logError(e);
					ProcessorUtils.updateItemStatus(insertStatusQuery, jobId, recordId, STATUS_INVALID_PATH, millis);
					return;
				} catch (Exception e) {
					exceptionLogger.logError(e);
					ProcessorUtils.updateItemStatus(insertStatusQuery, jobId, recordId, STATUS_SETTING_RELATION_ATTRIBUTE, millis);
					return;
				}
			}	
			
			else if(type == AttributeDefinition.Type.NUMBER || 
					type == AttributeDefinition.Type.NUMBER_ENUMERATION || type == AttributeDefinition.Type.CURRENCY) {
				try {					
					objectValue = new Double(value);
				} catch (NumberFormatException e) {
					logger.logError("Item with Primary Key" +primaryKeyValue+ "has invalid input format specified corresponding to the "+key);
					exceptionLogger.logError(e);
					ProcessorUtils.updateItemStatus(insertStatusQuery, jobId, recordId, STATUS_INVALID_INPUT_FORMAT, millis);
					return;
				}
			}
			
			else if(type == AttributeDefinition.Type.INTEGER || type == AttributeDefinition.Type.SEQUENCE) {
				try {					
					objectValue = new Integer(value);
				} catch (NumberFormatException e) {
					logger.logError("Item with Primary Key" +primaryKeyValue+ "has invalid input format specifed corresponding to the "+key);
					exceptionLogger.logError(e);
					ProcessorUtils.updateItemStatus(insertStatusQuery, jobId, recordId, STATUS_INVALID_INPUT_FORMAT, millis);
					return;
				}
			}
			
			else if(type == AttributeDefinition.Type.DATE) {
				try {					
					// SimpleDateFormat with no pattern uses the default pattern of the default
					// locale, so the dates in the input must match that format.
					objectValue = new SimpleDateFormat().parse(value);
				} catch (ParseException e) {
					logger.logError("Item with Primary Key" + primaryKeyValue + "has invalid input format specified corresponding to the path"+key);
					exceptionLogger.logError(e);
					ProcessorUtils.updateItemStatus(insertStatusQuery, jobId, recordId, STATUS_INVALID_INPUT_FORMAT, millis);
					return;
				}
			}
			
			else if ( 	type == AttributeDefinition.Type.BINARY ||
						type == AttributeDefinition.Type.FLAG ||
						type == AttributeDefinition.Type.GROUPING ||
						type == AttributeDefinition.Type.IMAGE ||
						type == AttributeDefinition.Type.PASSWORD ||
						type == AttributeDefinition.Type.IMAGE_URL ||
						type == AttributeDefinition.Type.STRING ||
						type == AttributeDefinition.Type.STRING_ENUMERATION ||
						type == AttributeDefinition.Type.LOOKUP_TABLE ||
						type == AttributeDefinition.Type.THUMBNAIL_IMAGE ||
						type == AttributeDefinition.Type.THUMBNAIL_IMAGE_URL ||
						type == AttributeDefinition.Type.URL ||								 
						type == AttributeDefinition.Type.TIMEZONE ) {
				objectValue = value;
				if (type == AttributeDefinition.Type.FLAG) {
					// Boolean.valueOf semantics apply here: only "true", in any case, gives true,
					// and any other text gives false.
					objectValue = new Boolean(value);
				} 
			}

			// Attribute types not listed above leave objectValue null, so null is what gets set.
			try {
				if (repeatedInstance == true) {
					item.setAttributeValue(repeatingInstance, objectValue);

				} else {
					
					item.setAttributeValue(key, objectValue);
				}
			} catch (PIMInvalidPathException e) {
				logger.logError("Item with Primary Key" + primaryKeyValue + "has invalid path" + key);
				exceptionLogger.logError(e);
				ProcessorUtils.updateItemStatus(insertStatusQuery, jobId, recordId, STATUS_INVALID_PATH, millis);
				return;
			} catch (UnsupportedOperationException e) {
				logger.logError("Item with Primary Key" +  primaryKeyValue + "tries to do an unsupported operation, use 'setRelatedItem' for relationship attributes");
				exceptionLogger.logError(e);
				ProcessorUtils.updateItemStatus(insertStatusQuery, jobId, recordId, STATUS_SETTING_RELATION_ATTRIBUTE, millis);
				return;
			}

		}

		// Move the related item to the proper categories
		// Get the hierarchy and category
		ArrayList<Category> catList = new ArrayList<Category>();
		if (categoryNames.size() > 0) {
			catList = populateCategories(categoryNames);
		}
		item.moveToCategories(catList);

		// Save the item as part of the catalog batch
		try {
			// The save joins the catalog batch. Validation errors are reported later through
			// flushBatch or stopBatchProcessing. The record is added to the batch even when save
			// throws.
			item.save();
		} catch (PIMInternalException e) {
			logger.logError("Item with Primary Key"+primaryKeyValue + "failed import due to validation errors");
			exceptionLogger.logError(e);
		}

		flushBatchAndUpdateStatus(catalog, item, recordInfo);		
	}

	/**
	 * Records the item in the catalog batch and flushes the batch once it reaches the configured size
	 */
	private void flushBatchAndUpdateStatus(Catalog catalog, Item item, RecordInfo recordInfo) throws SQLException, Exception {
		List<ExtendedValidationErrors> list_ext_errors = null;
		Integer batchSize = hmCatalogToBatchedItemCount.get(catalog);
		HashMap<String, List<RecordInfo>> hmItemPKToListRecordInfo = hmCatalogToBatchedItems.get(catalog);
		// Record infos are grouped by the item's primary key, so every record that touched the
		// same item gets that item's batch outcome. The count, however, counts records, not
		// distinct items.
		List<RecordInfo> listRecordInfo = hmItemPKToListRecordInfo.get(item.getPrimaryKey());
		if(listRecordInfo == null) {
			listRecordInfo = new ArrayList<RecordInfo>();
		} 
		listRecordInfo.add(recordInfo);
		hmItemPKToListRecordInfo.put(item.getPrimaryKey(), listRecordInfo);
		hmCatalogToBatchedItemCount.put(catalog,++batchSize);
		// The batch is flushed once the record count reaches itemSaveBatchSize. For example, with
		// a size of 100 the flush happens on the 100th record and the count restarts at 0.
		if(batchSize >= itemSaveBatchSize) {

			list_ext_errors = catalog.flushBatch();			
			hmCatalogToBatchedItemCount.put(catalog, 0);
			if(list_ext_errors != null) {
				updateStatusTableForItemSavedAsBatch(list_ext_errors, catalog);
			}
		}
	}

	/**
	 * Checkout the items imported
	 * @param item
	 * @param cAreaName
	 * @throws Exception
	 */
	private void checkoutImportedItems(Item item, String cAreaName) throws Exception {

		CollaborationArea cArea = null;
		// The "extn:" prefix makes the area be resolved per item from the text after the prefix.
		// It also switches collabExtn on for the rest of the run, after which items are checked
		// out one at a time instead of buffered.
		if (cAreaName.startsWith("extn:")) {
			cAreaName = ProcessorUtils.getCollaborationAreaforItem(item,
					cAreaName.substring(5));
			collabExtn = true;
		}

		// If the area name is unknown, only a log entry is made and this item is not checked out.
		if ((cArea = hmCollaborationAreaObj.get(cAreaName)) == null) {
			cArea = caMgr.getCollaborationArea(cAreaName);
			if (cArea == null) {
				logger.logError("Invalid Collaboration Area name" + cAreaName);
				return;
			} else {
				hmCollaborationAreaObj.put(cAreaName, cArea);
			}
		}
		// The area must be an item collaboration area, otherwise this cast throws
		// ClassCastException.
		itmColArea = (ItemCollaborationArea) cArea;

		if (collabExtn) {
			itmColArea.checkout(item);
		} else {
			// Items are buffered and the buffer is checked out once it holds checkoutItemSize
			// items.
			if (checkoutItems.size() >= checkoutItemSize) {
				batchCheckout();
			}
			checkoutItems.add(item);
		}
	}

	protected void batchCheckout() {
		// Nothing is checked out until at least one collaboration area has been resolved.
		if(itmColArea != null) {
			itmColArea.checkout(checkoutItems);
			checkoutItems.clear();
		}
		
	}

	/**
	 * Populates the categories from the category paths
	 * @param categoryPaths
	 * @return
	 */
	private ArrayList<Category> populateCategories(ArrayList<String> categoryPaths) {

		ArrayList<Category> catList = new ArrayList<Category>();
		Category category = null;
		//Go through the list of category path names
		for (int i = 0; i < categoryPaths.size(); i++) {
			String cp = categoryPaths.get(i);
			// If the category is not yet retrieved , then retrieve it from DB based on the path provided in the file 
			if ((category = hmPathToCategories.get(cp)) == null) {
				// A category is given as "hierarchyName|categoryPath". An unknown hierarchy is not
				// cached, and unknown categories are left out of the returned list.
				String[] catPrm = cp.split("\\|");
				Hierarchy hierarchy = hierMgr.getHierarchy(catPrm[0]);
				if(hierarchy==null) {
					logger.logError("Hierarchy is nonexistent" + catPrm[0]);
				} else {
				category = hierarchy.getCategoryByPath(catPrm[1]);
				if (category == null) {
					logger.logError("Category  is nonexistent" + catPrm[1]);
				}
				hmPathToCategories.put(cp, category);
				
				}
			}
			if(category!=null) {
				catList.add(category);
			}
		}
		return catList;
	}
	
	
	/**
	 * Updates status of all the imported items 
	 * @param list_ext_errors
	 * @param catalog
	 * @throws SQLException
	 * @throws Exception
	 */
	private void updateStatusTableForItemSavedAsBatch(List<ExtendedValidationErrors> list_ext_errors, Catalog catalog) throws SQLException, Exception {
		Item itm = null;
		ExtendedValidationErrors errors;
		long millis = System.currentTimeMillis();
		HashMap<String, List<RecordInfo>> hmItemPKToListRecordInfo = hmCatalogToBatchedItems.get(catalog);		

		errors = null;
		Iterator<ExtendedValidationErrors> it = list_ext_errors.iterator();
		while(it.hasNext()) {
			errors = it.next();
			itm = (Item) errors.getSource();
			if(errors.getErrors().isEmpty()) { 
				status = STATUS_ITEM_SAVED;
				logger.logError("Item with Primary Key"+itm.getPrimaryKey()+"was saved successfully");
			
				// Items are checked out only if they saved without errors and a collaboration area
				// name is configured. A null name, an empty name or the literal text "null" all
				// mean none is configured.
				if ((collaborationAreaName == null) || (collaborationAreaName != null && collaborationAreaName.equals("null") == true) || collaborationAreaName.equals("") == true) {
					
				} else {
					checkoutImportedItems(itm, collaborationAreaName );					
				}
			} else {
				status = STATUS_VALIDATION_ERROR;
				logger.logError("Item with Primary Key"+itm.getPrimaryKey()+"failed import due to validation errors ");
			} 
			// Updating the status of the item imported in the status table
			List<RecordInfo> listRecordInfo =  hmItemPKToListRecordInfo.get(itm.getPrimaryKey());
			for(int count=0; count<listRecordInfo.size(); count++) {
				RecordInfo recordInfo = (RecordInfo)listRecordInfo.get(count);
				ProcessorUtils.updateItemStatus(insertStatusQuery, recordInfo.jobId, recordInfo.recordId, status, millis);
			}
		}
		for(RecordInfo recordInfo : listRecordInfoForItemsWithNoPk){
			status = STATUS_CHECK_STATUS_IN_LOGS;
			ProcessorUtils.updateItemStatus(insertStatusQuery, recordInfo.jobId, recordInfo.recordId, status, millis);			
		}
		listRecordInfoForItemsWithNoPk.clear();

		// The map is cleared so that records of a flushed batch are not reported again at the next
		// flush.
		hmItemPKToListRecordInfo.clear();
	}
}
