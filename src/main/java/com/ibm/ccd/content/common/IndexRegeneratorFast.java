package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.ErrorMessage;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.parsing.CSVParser;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DateUtils;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Regenerates the attribute and XML indices of catalogs and hierarchies,
 * optionally split over multiple threads. It can also write lists of entries
 * to reindex and report entries whose XML generation failed.
 */
public class IndexRegeneratorFast {
	private HashMap m_argumentMap;
	private Logger m_logger;
	boolean m_lockContainer;
	List m_nodes;
	private int m_threads = 1;
	private static final int DEFAULT_BATCH_SIZE = 100;
	/**
	 * Used both as the number of entries per transaction in processEntryBatches and as the
	 * progress step in processHash. DEFAULT_BATCH_SIZE is the fallback passed to checkInt.
	 */
	private static int MAX_QUEUE_SIZE = StringUtils.checkInt(Configuration.getValue("index_regeneration_batch_size"), DEFAULT_BATCH_SIZE);
	public static final int HASHES_PER_LINE = 80;
	/**
	 * The number of entries that one full line of HASHES_PER_LINE hashes stands for.
	 */
	private static final int ENTRIES_PER_LINE = MAX_QUEUE_SIZE * HASHES_PER_LINE;
	public static final String HASH = "#";
	public static int entryIndex=0; // index of the current entry being processed.
	private boolean m_isCatalog;
	private String m_itemCsvPath;
	private String m_categoryCsvPath;
	private static final String COMPANY = "company";
	private static final String CATALOG = "catalog";
	private static final String HIERARCHY = "hierarchy";
	private static final String ITEM_CSV_PATH = "items";
	private static final String CATEGORY_CSV_PATH = "categories";
	private static final String ENCODING = "encoding";
	private boolean m_printCatalog = false;
	private boolean m_printHierarchy = false;
	private boolean m_isXML = false;
	private boolean m_onlyPrintXMLMissingReport = false;
	private int m_numFiles = 0;
	private boolean m_containerSpecified;
	
	private Map<String, ICatalog> m_nameVersionToCatalog = new ConcurrentHashMap<String, ICatalog>();
	private Map<String, ICategoryTree> m_nameVersionToCategoryTree = new ConcurrentHashMap<String, ICategoryTree>();
	private AtomicInteger m_countMissing = new AtomicInteger(0);

	public IndexRegeneratorFast() {
		// Logs under the IndexRegenerator logger name.
		m_logger = Logger.getLogger(IndexRegenerator.class.getName());
	}

	public Logger getLogger() {
		return m_logger;
	}

	/**
	 * Main method for Index regenerator. Index regenerator can take the following arguments : 
	 * 
	 * <ul>
	 * <li><b>--company</b> = You must specify a company for the initialization of the datasource before you do anything else
	 * <li><b>--catalog</b> = You are specifying a catalog to reindex. Cannot be simultaneously declared with the &lt;hierarchy&gt;
	 * <li><b>--hierarchy</b> = You are spcififying a hierarchy to reindex. Cannot be simultaneously declared with the &lt;catalog&gt;
	 * <li><b>--items</b> = You are reindexing based on a CSV file containing identifiers for Items. Cannot be simultaneously declared with &lt;categories&gt;
	 * <li><b>--categories</b> = You are reindexing based on a CSV file containing identifiers for Categories. Cannot be simultaneously declared with &lt;items&gt;
	 * <li><b>--lockContainer=no/yes</b> = Sets whether the container being processed is locked or not. Defaults to "yes"
	 * <li><b>--numFiles</b> = Number of files that are generated if generating a list of Items instead of reindexing
	 * <li><b>--nodePaths=&lt;Nodes&gt;</b> = A list of nodepaths to reindex, separated by ":"
	 * <li><b>--threads=&lt;number&gt;</b> = The number of threads to run reindexing jobs on
	 * <li><b>--encoding=&lt;encoding&gt;</b> = The file encoding to parse the csv file into (e.g. UTF-8)
	 * </ul>
	 * <p>
	 * Run with no arguments to print more detailed usage as to what you need to pass for it to work
	 * 
	 * @param args the arguments for IndexRegenerator
	 */
	public static void main(String[] args) {        
        // The main thread is registered with the pool before any context is initialized on it.
        FuzaoThread.registerThreadWithPool("IndexRegeneratorFast", "default", true);
		IndexRegeneratorFast indexRegenerator = new IndexRegeneratorFast();
		indexRegenerator.run(args);
        // Reached only when run returns; the System.exit calls elsewhere skip it.
        AustinContext.shutdown();
	}
	
	/**
	 * 
	 * Initialize the AustinContext for the current thread
	 * 
	 * @return AustinContext the initialized austin context for the current thread
	 * 
	 */
	private AustinContext initializeAustinContext() {
		String companyName = (String) m_argumentMap.get(COMPANY);
		AustinContext ctx = null;
		try {
			// Called once on the main thread in processArguments and once in every worker thread.
			// An invalid company ends the process with status -1.
			ctx = AustinContext.getInitializedContext(companyName, "Admin");
		} catch (Exception ex) {			
			ErrorMessage msg =  MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_INVALID_COMPANY, new Object [] {companyName});
			System.err.println(msg);
			m_logger.error(msg, ex);			
			System.exit(-1);			
		}
		return ctx;
	}
	
	/**
	 * This method will get all the containers for the given company and call
	 * regenerateIndices method for reindexing. 
	 * 
	 * @param ctx the austin context
	 */
	void regenerateIndicesForAllContainers(AustinContext ctx) {
		IContainer[] containers = ctx.getCatalogMgr().getAllContainers();
		writeMessage(ctx.getMessage(ResourceList.CONTENT_INFO_INDEX_REGENERATOR_PROCESSING_SIZE, new Object [] {MAX_QUEUE_SIZE}));		
		for (int i=0;i<containers.length;i++) {
			IContainer container = containers[i];
			
			// This is reached only in XML mode, where null ids make regenerateIndices take the
			// entries whose XML is missing.
			regenerateIndices(null, container, ctx);
		}
	}
	
	/**
	 * Reindexes the given entries of the container, split over the configured number of threads.
	 *  
	 * @param entryIds the entrie ids on which the reindexing has to be done
	 * @param container the container for which the reindexing needs to be done
	 * @param ctx the austin context
	 */
	private void regenerateIndices(int[] entryIds, IContainer container, AustinContext ctx) {		
		if (container == null) {
			throw new RuntimeException("Null container passed to regenerateIndices");
		}
		String containerName = container.getName();
		try {
			final boolean isCatalog = (container instanceof ICatalog);
			// A container that is already locked ends the whole process, not just this container.
			boolean isLocked = ThreadResource.getResourceForCurrentThread().getLockMgr().isMasterLocked(getLockEnumForContainer(container), container.getId());
			if (isLocked) {
				handleLockErrorAndExit(containerName, ctx);
			}
					
			final EntryVersionId[] entryVersionIds;
			// Restarts the progress count for this container.
			entryIndex = 0;
			if (!m_isXML) {
				if (entryIds == null) {
					entryIds = container.getEntryIds();
				}
				if (container instanceof CategoryTree) {
					// The root category is dropped so it is never reindexed. The shorter copy
					// replaces entryIds only when the root id is found.
					int[] entryIdsCopy = new int[entryIds.length - 1]; // ignore root category entry if exists
					for (int entryPos = 0; entryPos < entryIds.length; entryPos++) {
						CategoryTree ctr = ((CategoryTree) container);
						if (entryIds[entryPos] == ctr.getRootCategoryId()) { 
							// Example: ids {5, 9, 7} with root 9 at position 1 become {5, 7}
							// through the two copies.
							if (entryPos == 0) {
								System.arraycopy(entryIds, 1, entryIdsCopy, 0, entryIds.length - 1);
							} else {
								System.arraycopy(entryIds, 0, entryIdsCopy, 0, entryPos);
								System.arraycopy(entryIds, entryPos + 1, entryIdsCopy, entryPos, entryIds.length - entryPos - 1);
							}
							entryIds = entryIdsCopy; // remove entry position pointed by index from entryIds
							break;
						}						
					}							
				}
				entryVersionIds = convertToMaxVersions(entryIds);
			} else {
				entryVersionIds = getMissingEntryVersionIdsForContainerAndXml(container);
			}
			// An empty container is neither announced nor split into threads, but in lock mode it
			// is still locked.
			boolean containerHasEntries = entryVersionIds.length > 0;
			if (containerHasEntries) {
				writeMessage(ctx.getMessage(ResourceList.CONTENT_INFO_INDEX_REGENERATOR_STARTING_FOR_CONTAINER, new Object [] {containerName, entryVersionIds.length + ""}));
				m_logger.info(MessageUtils.getInfoMessage(ResourceList.CONTENT_INFO_INDEX_REGENERATOR_STARTING_FOR_CONTAINER, new Object[] { containerName, entryVersionIds.length + "" }));
			}
			// When the whole container is locked, processEntryItaCab skips the per-item locks.
			// When it is not, each item is locked as it is reindexed.
			if (m_lockContainer) {
				boolean lockObtained= ThreadResource.getResourceForCurrentThread().getLockMgr().acquireMasterLock(getLockEnumForContainer(container), container.getId());				
				if (lockObtained == false) {
					handleLockErrorAndExit(containerName, ctx);
				}			
			}
			if (containerHasEntries) {
				final EntryVersionId[][] entryIdsByThreads = splitEntryVersionIdsIntoBuckets(entryVersionIds, m_threads);
				final Thread[] threads = new Thread[m_threads];
				m_logger.info(MessageUtils.getInfoMessage(ResourceList.CONTENT_INFO_INDEX_REGENERATOR_THREADS_STARTED, new Object[] { m_threads }));
				for (int i=0;i<m_threads;i++) {
					final EntryVersionId[] entryVersionIdsByThread = entryIdsByThreads[i];
					final int threadNumber = i;
					FuzaoThread runner = new FuzaoThread("Index Regenerator Thread " + i, "default", true) {
						public void fuzaoRun() {
							// Each worker builds its own context, because the DB context and lock
							// manager are looked up per thread through ThreadResource.
							AustinContext threadContext = initializeAustinContext();							
							try {	
								int countingThreadNumber = threadNumber + 1;
								m_logger.info(MessageUtils.getInfoMessage(ResourceList.CONTENT_INFO_INDEX_REGENERATOR_THREAD_PROCESSING, new Object[] { countingThreadNumber + "", containerName }));
								processEntryBatches(entryVersionIdsByThread, containerName, threadContext, isCatalog);
								m_logger.info(MessageUtils.getInfoMessage(ResourceList.CONTENT_INFO_INDEX_REGENERATOR_THREAD_FINISHED, new Object[] { countingThreadNumber + "", containerName }));
							} catch (Exception ex) {
								ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
								m_logger.info(MessageUtils.getInfoMessage(ResourceList.CONTENT_INFO_INDEX_REGENERATOR_ERROR_PROCESSING_CATALOG, new Object [] {containerName + entryVersionIdsByThread}), ex);
								System.err.println(threadContext.getMessage(ResourceList.CONTENT_INFO_INDEX_REGENERATOR_ERROR_PROCESSING_CATALOG, new Object [] {containerName}));		
							}
						}
					};
					threads[i] = runner;
					runner.start();
				}
				// The container is reported finished only after every worker has ended.
				for (int i=0;i<m_threads;i++) {
					threads[i].join();
				}
				writeMessage("\n"); // flush the cursor from the processing line
				writeMessage(ctx.getMessage(ResourceList.CONTENT_INFO_INDEX_REGENERATOR_FINISHED_FOR_CONTAINER, new Object [] {containerName}));
				writeMessage("\n");
				m_logger.info(MessageUtils.getInfoMessage(ResourceList.CONTENT_INFO_INDEX_REGENERATOR_FINISHED_FOR_CONTAINER, new Object[] { containerName }));
			}
		} catch (Exception ex) {
			// Any failure rolls back, prints usage and is rethrown to the caller.
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
			m_logger.info(MessageUtils.getInfoMessage(ResourceList.CONTENT_INFO_INDEX_REGENERATOR_ERROR_PROCESSING_CATALOG, new Object [] {containerName}), ex);
			System.err.println(ctx.getMessage(ResourceList.CONTENT_INFO_INDEX_REGENERATOR_ERROR_PROCESSING_CATALOG, new Object [] {containerName}));
			printErrorMessageUsage(ctx);
			throw new RuntimeException(ex);
		}
	}
	
	/**
	 * This method returns the entry version ids of the container whose xml is missing,
	 * by querying the itx data for catalogs or the cax data for hierarchies
	 * 
	 * @param container the container for which we need to get the entries for report
	 * @return EntryVersionId[] the array of entry version id's
	 */
	private EntryVersionId[] getMissingEntryVersionIdsForContainerAndXml(IContainer container) {
		int companyId = container.getCompanyId();
		String[][] queryResults;
		if (container instanceof ICatalog) {
			queryResults = QueryExec.getMissingItxForContainer(ThreadResource.getResourceForCurrentThread().getDBContext(), companyId, container.getId());
		}
		else {
			queryResults = QueryExec.getMissingCaxForContainer(ThreadResource.getResourceForCurrentThread().getDBContext(), companyId, container.getId());
		}
		EntryVersionId[] result = new EntryVersionId[queryResults.length];
		for (int i = 0; i < queryResults.length; i++) {
			String[] row = queryResults[i];
			// Column 0 holds the entry id, and columns 2 and 3 hold the version and next version.
			// Column 1 is not read. A non-numeric value throws NumberFormatException.
			int entryId = Integer.parseInt(row[0]);
			int versionId = Integer.parseInt(row[2]);
			int nextVersionId = Integer.parseInt(row[3]);
			result[i] = new EntryVersionId(entryId, versionId, nextVersionId);
		}
		return result;
	}
	
	/**
	 * Method to convert int array to EntryVersionId array
	 * 
	 * @param entryIds the entry ids
	 * @return EntryVersionId[] the array of entry version id's
	 */
	private EntryVersionId[] convertToMaxVersions(int[] entryIds) {
		EntryVersionId[] result = new EntryVersionId[entryIds.length];
		for (int i = 0; i < entryIds.length; i++) {
			// use the highest version for both the version and the next version
			result[i] = new EntryVersionId(entryIds[i], Const.MAX_VERSION, Const.MAX_VERSION); 
		}
		return result;
	}

	/**
	 * Prints usage and arguments passed
	 * 
	 * @param ctx the austin context
	 */
	private void printErrorMessageUsage(AustinContext ctx) {
		printArgs();
		printUsage(ctx);		
	}

	private void printArgs() {
		System.out.println("Args passed = " + m_argumentMap);		
	}

	/**
	 * This generates the lock enumeration for the container
	 * 
	 * @param container the container
	 * @return the lock object enum
	 * 
	 */
	private LockObjectEnum getLockEnumForContainer(IContainer container) {
		// Anything that is not a catalog is locked as a category tree.
		return (container instanceof ICatalog) ? LockObjectEnum.CATALOG_ENUM : LockObjectEnum.CATEGORY_TREE_ENUM;
	}
	
	/**
	 * Split the entry version ids into buckets equal to the number of threads specified
	 * @param entryIds the entry ids array of int
	 * @param threads the number of threads specified for the reindexing
	 * @return EntryVersionId[][] the 2D array of entry version id's
	 */
	static EntryVersionId[][] splitEntryVersionIdsIntoBuckets(EntryVersionId[] entryIds, int threads) {
		EntryVersionId[][] entryIdsByThreads = new EntryVersionId[threads][];
		int entryBucket = -1;
		int indexInBucket = 0;
		int bucketSize = entryIds.length/threads + (entryIds.length % threads == 0 ? 0 : 1); // round up to ceiling size
		for (int i=0;i<entryIds.length;i++) {
			if (i == 0 || indexInBucket == bucketSize) { // looping to next bucket
				entryBucket++;
				int remainingEntries = entryIds.length - i;
				int thisBucketSize = (remainingEntries < bucketSize) ? remainingEntries : bucketSize; 
				entryIdsByThreads[entryBucket] = new EntryVersionId[thisBucketSize];				
				indexInBucket = 0;
			}
			entryIdsByThreads[entryBucket][indexInBucket++] = entryIds[i];
		}
		// With fewer entries than threads some buckets are never created. For example, 2 entries
		// over 3 threads leave the third one null. Such buckets become empty arrays so every
		// thread can still iterate.
		for (int i=0;i<entryIdsByThreads.length;i++) {
			EntryVersionId[] entryIdsByThread = entryIdsByThreads[i];
			if (entryIdsByThread == null) {
				entryIdsByThreads[i] = new EntryVersionId[0];
			}
		}
		return entryIdsByThreads;
	}

	/**
	 * This prints when we are trying to index the lock busy catalog 
	 * 
	 * @param catalogName the catalog name
	 * @param ctx the austin context
	 */
	private void handleLockErrorAndExit(String catalogName,
			AustinContext ctx) {
		// Never returns; the process exits with status -1.
		writeMessage(ctx.getMessage(ResourceList.CONCURRENCY_INFO_LOCK_BUSY_FOR_CATALOG, new Object [] {catalogName}));
		System.exit(-1);
	}
	
	/**
	 * This reindexes the given entries within one transaction
	 * 
	 * @param containerName - the name of the container
	 * @param entryVersionIds - the entry version id array
	 * @param ctx - austin context
	 * @param isCatalog - is it a catalog ? then true, else if category Tree then false
	 */
	private void processEntries(String containerName, EntryVersionId[] entryVersionIds, AustinContext ctx, boolean isCatalog) {
		if (containerName == null) {
			throw new IllegalArgumentException("processEntries called with null container");
		}		
		IDBContext dbcontext = ThreadResource.getResourceForCurrentThread().getDBContext();
		try {
			dbcontext.useTransaction();
			dbcontext.useBatch();			
			for (int i=0;i<entryVersionIds.length;i++) {			
				processHash(i);			
				
				if (entryVersionIds[i].entryId != Checks.ITEM_ID_DEFAULT_VALUE) { // placeholder entries only advance the progress bar
	  				int versionId = entryVersionIds[i].nextVersionId;
	  				// The container is looked up at the entry's next version id. In XML mode this
	  				// is the version returned by the missing XML query.
	  				IContainer container = (containerName == null) ? 
	  						getContainerIfDoingWholeContainer(ctx, isCatalog, versionId) :
	  						(isCatalog) ?
	  							getCatalogByNameVersion(ctx, versionId, containerName) :
	  							getCategoryTreeByNameVersion(ctx, versionId, containerName);
	  						ErrorMessage errorMessage = null;
	  						Exception ex = null;
	  						IEntry entry = null;

	  						try { 
	  							entry = container.getEntryById(entryVersionIds[i].entryId);
	  						} catch (Exception e)   { 
	  							ex = e;
	  						}
	  						// errorMessage is still null here, so the branch depends only on
	  						// whether the entry was found.
	  						if (entry != null && errorMessage == null) {
	  							try {
	  								if (m_isXML) {
	  									processEntryXML(entry);
	  								} else {
	  									processEntryItaCab(entry);
	  								}
	  							} catch (AustinException exx) {
	  								m_logger.info(MessageUtils.getInfoMessage(ResourceList.CONTENT_INFO_INDEX_REGENERATOR_FOR_ITEM_FAILED, new Object [] {entry.getPrimaryKey()}));
	  								System.err.println(ctx.getMessage(ResourceList.CONTENT_INFO_INDEX_REGENERATOR_FOR_ITEM_FAILED, new Object [] {entry.getName()}));
	  								throw exx;
	  							}

	  						} else { // entry is null				
	  							// The counter is shared by all worker threads, hence the atomic
	  							// increment. A missing entry is logged and the batch continues.
	  							int missing = m_countMissing.incrementAndGet();
	  							errorMessage = MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_INDEX_REGENERATION, new Object[]{missing + ": Invalid or missing entry: " + entryVersionIds[i] + " for container " + container.getName() + " id = " + container.getId() + ", version = " + versionId});
	  							if (ex == null) {
	  								m_logger.error(errorMessage);
	  							} else {
	  								m_logger.error(errorMessage,ex);
	  							}
	  							System.out.println("Error Message = " + errorMessage + ", exception = " + ex);
	  						}		
	  			}
	  		}
	  		// Commit happens once per batch, after all of its entries.
	  		try {
				dbcontext.commitBatch();
				dbcontext.commit();
			} catch (Exception ex){
				if (ex.getCause() instanceof SQLException) {
					dbcontext.rollback();
				}
				throw new RuntimeException(ex);
			}
		} finally {
			// Locks taken during this batch are released even when processing throws.
			ThreadResource.getResourceForCurrentThread().getLockMgr().releaseLocksForThread();
		}
	}

	/**
	 * Prints progress bar
	 */
	private static void processHash(int i) {
		// entryIndex is static and reset per container in regenerateIndices, so it counts the
		// entries of all worker threads of that container together.
		entryIndex++;

		// With the default batch size of 100, a hash is printed every 100 entries and a line break
		// every 8000 entries, which is 80 hashes per line.
		if (entryIndex % MAX_QUEUE_SIZE == 0) {
			System.out.print("#");
		}
		
		if (entryIndex % ENTRIES_PER_LINE == 0) {
			System.out.println("");
		}
	}

	/**
	 * The number of entries not found so far, across all threads.
	 */
	public int getCountMissing() {
		return m_countMissing.intValue();
	}

	/**
	 * 
	 * Posts the XML of the entry to the processor.
	 * 
	 * @param entry the entry object
	 */
	private void processEntryXML(IEntry entry) {
		// Items are posted as ITEM and every other entry type as CATEGORY.
		entry.postXmlToProcessor(
				entry.getRawVersionId(), 
				entry.getRawNextVersionId(),
				entry  instanceof Item ? EntryXmlProcessor.EntryType.ITEM : EntryXmlProcessor.EntryType.CATEGORY);
	}

	/**
	 * This method reindexes the attributes of the entry, only for the given node paths if any
	 * 
	 * @param entry the entry 
	 */
	protected void processEntryItaCab(IEntry entry) {
		// If the container is not locked, we need to lock the items as well.
		boolean obtainItemLocks = !m_lockContainer;
		boolean deleteItaCab = true;
		if (m_nodes != null) {		
			entry.reindexAttributesByPath(obtainItemLocks, m_nodes, deleteItaCab);
		} else {
			entry.reindexAttributes(obtainItemLocks, deleteItaCab);
		}
	}
	
	/**
	 * This method basically processes the entries 
	 * 
	 * @param entryVersionIds each of the batches containing information of entry version id's
	 * @param containerName the name of the container
	 * @param ctx the austin context
	 * @param isCatalog is the container a catalog
	 */
	private void processEntryBatches(EntryVersionId[] entryVersionIds, String containerName, AustinContext ctx, boolean isCatalog) {
		
		
		int count = entryVersionIds.length;
		// j and srcPos advance together by length, so each processEntries call gets one batch and
		// one transaction. Example: 250 entries with a batch size of 100 give batches of 100, 100
		// and 50.
		for (int j = 0, srcPos = 0, length; j < count; j += length) {
			// a whole batch starting at srcPos, or whatever remains
			length = srcPos + MAX_QUEUE_SIZE > count ? count - srcPos : MAX_QUEUE_SIZE;
			EntryVersionId[] entriesToProcess = new EntryVersionId[length];
			System.arraycopy(entryVersionIds, srcPos, entriesToProcess, 0, length);
			processEntries(containerName, entriesToProcess, ctx, isCatalog);
			srcPos += length;
		}
	}

	/**
	 * This returns the container named in the arguments at the given version
	 * 
	 * @param ctx austin context
	 * @param isCatalog is the container a catalog
	 * @param browsingVersionId the browse verriosion id
	 * @return IContainer the container
	 * 
	 */
	private IContainer getContainerIfDoingWholeContainer(AustinContext ctx, boolean isCatalog, int browsingVersionId) {
        IContainer container = isCatalog ? getCatalog(ctx, browsingVersionId) : getCategoryTree(ctx, browsingVersionId);			
		return container;
	}
	
	/**
	 * This returns the category tree
	 * 
	 * @param ctx austin context
	 * @param browsingVersionId the browse verriosion id
	 * @return ICategoryTree the category tree
	 * 
	 */
	private ICategoryTree getCategoryTree(AustinContext ctx,
			int browsingVersionId) {
		String name = (String) m_argumentMap.get(HIERARCHY);		
		return getCategoryTreeByNameVersion(ctx, browsingVersionId,
				name);
	}

	/**
	 * This returns the category tree using name and browsing version id
	 * 
	 * @param ctx austin context
	 * @param browsingVersionId the browse verriosion id
	 * @param name the name of the category tree
	 * @return ICategoryTree the category tree
	 * 
	 */
	private ICategoryTree getCategoryTreeByNameVersion(AustinContext ctx,
			int browsingVersionId, String name) {
		return ctx.getCatalogMgr().getCategoryTreeByNameVersion(name, browsingVersionId);
	}

	/**
	 * This returns the catalog using name and browsing version id
	 * 
	 * @param ctx austin context
	 * @param browsingVersionId the browse verriosion id
	 * @param name the name of the catalog
	 * @return ICatalog the catalog 
	 * 
	 */
	private ICatalog getCatalogByNameVersion(AustinContext ctx,
			int browsingVersionId, String name) {
		return ctx.getCatalogMgr().getCatalogByNameVersion(name, browsingVersionId);
	}

	/**
	 * This returns the catalog given the browsing version id 
	 * 
	 * @param ctx austin context
	 * @param browsingVersionId the browse verriosion id
	 * @return ICatalog the catalog 
	 * 
	 */
	private ICatalog getCatalog(AustinContext ctx, int browsingVersionId) {
		String catalogName = (String) m_argumentMap.get(CATALOG);
		return getCatalogByNameVersion(ctx, browsingVersionId, catalogName);
	}

	/**
	 * Given the catalog name we need to get the catalog id
	 * 
	 * @param ctx the austin context
	 * @return int the catalog id
	 */
	private int getCatalogId(AustinContext ctx) {
		ICatalogMgr catalogMgr = ctx.getCatalogMgr();
		String catalogName = (String) m_argumentMap.get(CATALOG);
		return catalogMgr.getCatalogIdByName(catalogName);
	}
	
	/**
	 * Given the category tree name we need to get the category tree id
	 * 
	 * @param ctx the austin context
	 * @return int the category tree id
	 */
	private int getCategoryTreeId(AustinContext ctx) {
		ICatalogMgr catalogMgr = ctx.getCatalogMgr();
		String categoryTreeId = (String) m_argumentMap.get(HIERARCHY);
		return catalogMgr.getCategoryTreeIdByName(categoryTreeId);
	}
	
	/**
	 * This method will process the entries from a list (or what is called a CSV - Comma Separated Values) file.
	 * It is actually just a list item primary keys and the container (catalog or hierarchy) that the item
	 * is in.
	 * 
	 * @param ctx - austin context
	 */
	private void regenerateIndicesForEntries(AustinContext ctx) {
		Map ctgToItems = parseCSVFileIntoContainersMappedToEntryIds(ctx);
		Set entrySet = ctgToItems.entrySet();
		Iterator iter = entrySet.iterator();
		while (iter.hasNext()) {
			Map.Entry entry = (Map.Entry) iter.next();
			IContainer container = (IContainer) entry.getKey();
			String containerName = container.getName();
			ArrayList entryIdsList = (ArrayList) entry.getValue();
			int[] entryIds = StringUtils.toIntArrayFromIntList(entryIdsList);
			if (container == null) {
				m_logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_INVALID_CATALOG, new Object [] {containerName}));
				System.err.println(ctx.getMessage(ResourceList.CONTENT_INFO_INDEX_REGENERATOR_CATALOG_NOT_FOUND, new Object [] {containerName}));
				continue;
			}
			boolean isLocked = ThreadResource.getResourceForCurrentThread().getLockMgr().isMasterLocked(LockObjectEnum.CATALOG_ENUM, container.getId());
			// A busy container is skipped with a message instead of ending the run.
			if (isLocked) {
				Object [] params = new Object [] {containerName};								
				writeMessage(ctx.getMessage(ResourceList.CONCURRENCY_INFO_LOCK_BUSY_FOR_CATALOG, params));
				continue;
			}					
			// A failure in one container stops all remaining containers.
			try {	
				regenerateIndices(entryIds, container, ctx);
			} catch (Exception ex) {
				m_logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_PROCESSING_CATALOG, new Object [] {containerName}));
				System.err.println(ctx.getMessage(ResourceList.CONTENT_INFO_INDEX_REGENERATOR_ERROR_PROCESSING_CATALOG, new Object [] {containerName}));		
				printErrorMessageUsage(ctx);
				throw new RuntimeException(ex);

			}
		}
	}

	/**
	 * This parses the input arguments passed before invoking reindexing methods.
	 * 
	 * @param args the arguments.
	 * @return AustinContext the austin context
	 */
	public AustinContext processArguments(String[] args) {
		m_argumentMap = TestUtils.parseInputParameters(args);
		int size = m_argumentMap.size();
		// With no arguments at all, usage is printed and the process exits with status 0.
		if (size == 0) {
			printUsage(null);
			System.exit(0);
		}
        String companyName = StringUtils.checkString(m_argumentMap.get(COMPANY), "");		
		if (companyName.length() == 0) {
			writeMessage("You must specify --company=<companyName>");
			printUsage(null);
			System.exit(-1);			
		}
		// The context must exist before container names and node paths can be resolved.
		AustinContext ctx = initializeAustinContext();
		m_isXML = m_argumentMap.containsKey("xml");
		m_onlyPrintXMLMissingReport = m_argumentMap.containsKey("xml_missing");
		// xml_missing implies xml.
		if (m_onlyPrintXMLMissingReport) {
			m_isXML = true;
		}
		String catalogName = (String) m_argumentMap.get(CATALOG);
		String hierarchyName = (String) m_argumentMap.get(HIERARCHY);		
		m_itemCsvPath = (String) m_argumentMap.get(ITEM_CSV_PATH);
		m_categoryCsvPath = (String) m_argumentMap.get(CATEGORY_CSV_PATH);
		String numFiles = (String) m_argumentMap.get("numFiles");
		
		int countNotNullContainerName = (catalogName != null ? 1 : 0) + (hierarchyName != null ? 1 : 0);
		int countNotNullPath = (m_itemCsvPath != null ? 1 : 0 ) + (m_categoryCsvPath != null ? 1 : 0);
		
		// Outside XML mode, at most one container name and at most one CSV path may be given, and
		// at least one of the two. A container name together with a path is allowed and selects
		// the print mode below.
		boolean multipleSpecified = ((countNotNullContainerName > 1) || (countNotNullPath > 1));
		boolean noChoice = ((countNotNullContainerName == 0) && (countNotNullPath == 0));
		if (!m_isXML && (noChoice || multipleSpecified)) { 
			throw new RuntimeException("You must specify 'catalog', 'hierarchy', 'items', or 'categories'"); // We don't count '--numFiles' because it is optional.			
		}
		
		// Decides between catalog and hierarchy. In XML mode neither may be given, which leaves
		// m_containerSpecified false so that all containers are processed.
		if ( ((catalogName != null) && (hierarchyName == null)) || ((m_itemCsvPath != null && (m_categoryCsvPath == null))) ) {
			m_isCatalog = true;
			m_containerSpecified = true;
		} else if ( ((catalogName == null) && (hierarchyName != null)) || ((m_itemCsvPath == null && (m_categoryCsvPath != null))) ) {
			m_isCatalog = false;
			m_containerSpecified = true;
		} 
		else if (!m_isXML)
			throw new RuntimeException("You must not specify a mix of 'catalog' and 'hierarchy' params");
		 
		// A container name together with its matching CSV path means writing lists of entries to
		// files instead of reindexing.
		if ( (catalogName != null && m_itemCsvPath != null) ) {
			m_printCatalog = true;
		}  else if ( (hierarchyName != null && m_categoryCsvPath != null) ) {
			m_printHierarchy = true;
		}
		if (m_printCatalog  || m_printHierarchy) {
			// Defaults to a single output file.
			if (numFiles == null) {
				m_numFiles = 1;
			}
			else {
				m_numFiles = Integer.parseInt(numFiles);
			}
		} else if (numFiles != null) {
			throw new RuntimeException("You must not specify --numFiles if you are trying to reindex. Only specify --numFiles if you want to print a list of entries to process.");
		} 
		
		String lockContainer = (String) m_argumentMap.get("lockContainer");
		String threads = (String) m_argumentMap.get("threads");
		// In XML mode containers are never locked. Otherwise locking defaults to yes, and any
		// value other than "yes" (ignoring case) turns it off.
		m_lockContainer = false; // When the container is locked, the items are not locked individually.
		if (!m_isXML) {
			m_lockContainer = lockContainer == null || lockContainer.equalsIgnoreCase("yes");
		}
		try {
			m_threads = (threads == null) ? 1 : Integer.parseInt(threads);
		} catch (NumberFormatException exe) {
			throw new RuntimeException("Invalid number of threads specified: " + threads);
		}
		// Zero and negative thread counts are rejected as well as non-numbers.
		if (m_threads < 1) {
			throw new RuntimeException("Invalid number of threads specified: " + threads);
		}
		String nodePaths = (String) m_argumentMap.get("nodePaths");
		parseNodePaths(nodePaths, ctx);		
		if (m_logger.isDebugEnabled()) {
			m_logger.debug("Args passed to IndexRegenerator  = " + m_argumentMap);
		}
		return ctx;
	}

	/**
	 * Parse the node paths
	 * 
	 * @param nodePaths the list of node paths separated by ":"
	 * @param ctx the austin context
	 */
	private void parseNodePaths(String nodePaths, AustinContext ctx) {
		// Without node paths, m_nodes stays null and all attributes of an entry are reindexed.
		if (nodePaths != null && nodePaths.length() > 0) {
			ICatalogMgr iCatalogMgr = ctx.getCatalogMgr();
			m_nodes = new ArrayList();
			// Each ":"-separated path must resolve to a spec and to a node in that spec, otherwise
			// the run stops.
			StringTokenizer tokenizer = new StringTokenizer(nodePaths, ":");			
			while (tokenizer.hasMoreTokens()) {
				String path = tokenizer.nextToken();
				ISpec spec = iCatalogMgr.getSpecByFullNodePath(path, ctx.getCompanyId());
				if (spec == null) {
					throw new RuntimeException("Could not find spec inside path: " + path);
				}
				INode iNode = spec.getINode(path);
				if (iNode == null) {
					throw new RuntimeException("Could not find node with path: " + path);
				}
				m_nodes.add(iNode);
			}					
		}
	}

	/**
	 * 
	 * This prints the usage for Index Regenerator
	 * 
	 * @param ctx - the austin context
	 * 
	 */
	public void printUsage(AustinContext ctx) {
		// Usage can be printed before a company is known, so a context is built here just for the
		// message lookup.
		if (ctx == null) {
			ctx = new AustinContext();
			ctx.initializedContext("trigo", "Admin");
		}			
		System.out.println(ctx.getMessage(ResourceList.CONTENT_INFO_INDEX_REGENERATOR_USAGE));
	}

	/**
	 * Parse comma separated file and split it into an ArrayList of primary keys and container names. A container
	 * name is the name of either a catalog or a hierarchy.
	 * 
	 * @param ctx - the austin context
	 * @return Map - containing the container keys and entry value objects
	 */
	public Map parseCSVFileIntoContainersMappedToEntryIds(AustinContext ctx) {
		boolean isCatalog = m_itemCsvPath != null;
		String path = isCatalog ? m_itemCsvPath : m_categoryCsvPath;
		Map containerToEntryIds = new HashMap();		
		try {	
			String filePath = path;
			String encoding = StringUtils.checkString((String)m_argumentMap.get(ENCODING), Const.CHARSET_VALUE);
			BufferedReader reader = new BufferedReader(new AustinReader(filePath, encoding));
			CSVParser parser = new CSVParser(reader);
			String[] res;
			Map contNameToCont = new HashMap();
			while ((res = parser.splitLine()) != null ) {
				// Lines with fewer than two fields are skipped. Field 0 is the entry primary key
				// and field 1 the container name.
				if (res.length < 2) {
					continue;
				}
				String primaryKeyOfEntry = res[0];
				String containerName = res[1];	
				IContainer container = (IContainer) contNameToCont.get(containerName);
				if (container == null) {
					// The container type follows the option used: items means catalogs, categories
					// means hierarchies.
					container = ctx.getCatalogMgr().getContainerByNameType(containerName, isCatalog ? 
							ContainerTypeEnum.CATALOG_ENUM : ContainerTypeEnum.CATEGORY_TREE_ENUM);
				}			
				List entryIds = (List) containerToEntryIds.get(container);
				if (entryIds == null) {					
					entryIds = new ArrayList();
					containerToEntryIds.put(container, entryIds);
				}
				// An unknown container name ends the process with status -1 through the catch
				// below.
				if (container == null) {
					throw new Exception("Invalid Container: " + containerName);    
				}
				int entryId = container.getEntryIdByPrimaryKey(primaryKeyOfEntry);
				entryIds.add(new Integer(entryId));
			}
			reader.close();
		} catch (IOException ie) {			
			m_logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_PROCESSING_CSV_FILE), ie);		
			System.err.println(ctx.getMessage(ResourceList.CONTENT_INFO_INDEX_REGENERATOR_ERROR_PROCESSING_CSV_FILE));
			System.exit(-1);
		}
		catch (Exception ex) {
			m_logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_PROCESSING_CSV_FILE), ex);			
			System.err.println(ctx.getMessage(ResourceList.CONTENT_INFO_INDEX_REGENERATOR_ERROR_PROCESSING_CSV_FILE));
			System.err.print(ex.getMessage());
			System.exit(-1);
		}
		return containerToEntryIds;
	}
	
	
	/**
	 * Run method simply calls the functions to process the input arguments and 
	 * process the entries 
	 * 
	 * @param args the arguments
	 */
	public void run(String[] args) {	
		long startTime = System.currentTimeMillis();
		AustinContext ctx = null;
		try {
			ctx = processArguments(args);
			// Mode order: report only, print entry lists, reindex entries from a CSV file, all
			// containers in XML mode, otherwise the one named container.
			if (m_onlyPrintXMLMissingReport) {
				printXmlMissingReport(ctx);
			} else {
				if (m_printCatalog || m_printHierarchy ) {				
					printCatalogOrHierachy(ctx);						
				} else if (m_categoryCsvPath != null || m_itemCsvPath != null) { // do it by entry ids.											
					regenerateIndicesForEntries(ctx);
				}
				else {
					if (m_isXML && !m_containerSpecified) { // process all containers.
						regenerateIndicesForAllContainers(ctx);
					} else {
						IContainer containerIfDoingWholeContainer = getContainerIfDoingWholeContainer(ctx, m_isCatalog, Const.MAX_VERSION);
						regenerateIndices(null, containerIfDoingWholeContainer, ctx);
					}
				}
			}
		} catch (Exception ex) {   
			m_logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_INDEX_REGENERATION), ex);
			writeMessage("There was an error in processing. Please check logs: " + ex.getMessage());			
			printErrorMessageUsage(ctx);
			if (ctx == null) {
				ctx = new AustinContext();
				ctx.initializedContext("trigo", "Admin");
			}			
		} finally {
			// Locks held by the main thread, such as the container lock taken in
			// regenerateIndices, are released on every path.
			if (ctx != null) {
				ThreadResource.getResourceForCurrentThread().getLockMgr().releaseLocksForThread();
			}
		}
		// In XML mode the report of entries still missing XML is printed after processing, even
		// when processing failed.
		if (!m_onlyPrintXMLMissingReport && m_isXML) {
			printXmlMissingReport(ctx);
		}
		long finishTime = System.currentTimeMillis();
		writeMessage("Elapsed time = " + DateUtils.convertFormatElapsedMillis((finishTime - startTime)));
	}
	
	/**
	 * Print the XML missing report i.e. retrieve the data from CAX and ITX table and print
	 * the results
	 * 
	 * @param ctx the austin context
	 */
	private void printXmlMissingReport(AustinContext ctx) {
		int companyId = ctx.getCompanyId();
		String [][] resultsCtg = (String [][]) null;
		String [][] resultsCtr = (String [][]) null;
		if (m_isCatalog && m_containerSpecified) {
			int ctgId = getCatalogId(ctx);
			resultsCtg = QueryExec.getMissingItxForContainerReport(ThreadResource.getResourceForCurrentThread().getDBContext(), companyId, ctgId);
		} else if (!m_isCatalog && m_containerSpecified) {
			int ctrId = getCategoryTreeId(ctx);
			resultsCtr = QueryExec.getMissingCaxForContainerReport(ThreadResource.getResourceForCurrentThread().getDBContext(), companyId, ctrId);
		} else {
			resultsCtg = QueryExec.getMissingItxReport(ThreadResource.getResourceForCurrentThread().getDBContext(), companyId);
			resultsCtr = QueryExec.getMissingCaxReport(ThreadResource.getResourceForCurrentThread().getDBContext(), companyId);
		}
		boolean hasMissingItems = (resultsCtg != null && resultsCtg.length > 0) ? true : false;
		boolean hasMissingCategories = (resultsCtr != null && resultsCtr.length > 0) ? true : false;
		if (hasMissingItems) {
			printResults(resultsCtg, "Items");
		}
		if (hasMissingCategories) {
			printResults(resultsCtr, "Categories");
		}
	}
	
	/**
	 * 
	 * Print the result set with primary key and entity type
	 * 
	 * @param results the results with primary keys
	 * @param s the entity
	 */
	private void printResults(String[][] results, String s) {
		System.out.println();
		System.out.println("XML conversion failed for the following " + s + ":");
		System.out.println("   Primary_key, Container_name, Entry_id, Entry_next_version_id");
		for (int i = 0; i < results.length; i++) {
			String[] strings = results[i];
			for (int j = 0; j < strings.length; j++) {
				if (j > 0) {
					System.out.print(", ");
				}
				else {
					// The first column of each row is prefixed with its 1-based row number.
					System.out.print((i + 1) + ", ");
				}
				System.out.print(strings[j]);
			}
			System.out.println();
		}
		System.out.println();
	}

	/**
	 * We print the catalog or heirarchy
	 * 
	 * @param ctx the austin context
	 */
	private void printCatalogOrHierachy(AustinContext ctx) {
		String filePath = m_isCatalog ? m_itemCsvPath : m_categoryCsvPath;
		IContainer container = getContainerIfDoingWholeContainer(ctx, m_isCatalog, Const.MAX_VERSION);			
		IDBContext dbctx = ThreadResource.getResourceForCurrentThread().getDBContext();
		String [][] pks;
		if (m_isCatalog) {
			pks = QueryExec.getPkForCatalog(dbctx, container.getId(), container.getVersionId(), Const.MAX_VERSION);
		} else {
			pks = QueryExec.getPkForCatTree(dbctx, container.getId(), container.getVersionId(), Const.MAX_VERSION, ((ICategoryTree)container).getRootCategoryId());
		}
		int numPks = pks.length;
		int lastIndexPeriod = filePath.lastIndexOf('.');
		// A path with no period, or whose only period is its first character, gets ".CSV"
		// appended. Example: "out.csv" gives "out-1.csv", "out-2.csv" and so on.
		String base = lastIndexPeriod > 0 ? filePath.substring(0, lastIndexPeriod) : filePath;
		String ext = lastIndexPeriod > 0 ? filePath.substring(lastIndexPeriod) : ".CSV";
		if (m_numFiles > 1) {
			int pksPerFile;
			// Ceiling division. Example: 10 keys over 3 files give 4 per file and the ranges
			// [0,4), [4,8) and [8,10).
			if (numPks % m_numFiles > 0) {
				pksPerFile = (numPks / m_numFiles) + 1;
			}
			else {
				pksPerFile = (numPks / m_numFiles);
			}
			for (int i = 0; i < m_numFiles; i++) {
				String fileName = base + "-" + (i + 1) + ext;
				int startIndex = i * pksPerFile;
				// Capped at numPks. With more files than keys, the last files get empty ranges and
				// are written as empty files.
				int finishIndexExclusive = Math.min(((i+1) * pksPerFile), numPks);
				createEntryFile(startIndex, finishIndexExclusive, fileName, pks, container);
			}
		}
		else {
			// A single file still gets the "-1" suffix, matching the multi-file names.
			String fileName = base + "-1" + ext;
			createEntryFile(0, numPks, fileName, pks, container);
		}
	}

	/**
	 * Create the entry file for the reindexing based on given parameters
	 * 
	 * @param startIndex the start index
	 * @param finishIndexExclusive the finish index
	 * @param fileName the filename
	 * @param pks the primary key array
	 * @param container the container for which the list is being attempted
	 */
	private void createEntryFile(int startIndex, int finishIndexExclusive, String fileName, String[][] pks,
			IContainer container) {
		try {
			File file = new File(fileName);
			// An existing file is replaced, and failing to delete it stops the run.
			if (file.exists() && (!file.delete())) {
				throw new RuntimeException("Could not delete file with name " + fileName);
			}
			FileWriter writer = new FileWriter(file);
			String containerName = container.getName();
			for (int i = startIndex; i < finishIndexExclusive; i++) {
				String pk = pks[i][0];
				writer.write(DelimitedStringTools.buildCSV(new String [] {pk, containerName}) + "\n");
			}
			writer.close();
			// An empty range is reported as from 0 to 0 rather than with a start past its end.
			if (startIndex >= finishIndexExclusive) {
				startIndex = -1;
				finishIndexExclusive = 0;
			}
			String msg = "Completed writing out " + containerName + " entries from " + (startIndex+1) + " to " + finishIndexExclusive + " to file " + file.getAbsolutePath();
			writeMessage(msg);
		} catch (FileNotFoundException e) {
			throw new RuntimeException("Failure writing out file: " + fileName, e);
		} catch (IOException e) {
			throw new RuntimeException("Failure writing out file: " + fileName, e);
		}
	}
	
	/**
	 * Write message to the console and the debug log
	 * @param msg the message
	 */
	private void writeMessage(String msg) {
		System.out.println(msg);
		m_logger.debug(msg);
	}


	/**
	 * One entry to process. Containers are looked up by nextVersionId, while versionId only
	 * appears in messages.
	 */
	private class EntryVersionId {
		public int entryId;
		public int versionId;
		public int nextVersionId = Const.MAX_VERSION;
		public EntryVersionId(int entryId, int versionId, int nextVersionId) {
			this.entryId = entryId;
			this.versionId = versionId;
			this.nextVersionId = nextVersionId;
		}
		public String toString() {
			return "Entry Id = " + entryId + ", versionId = " + versionId + ", nextVersionId = " + nextVersionId;
		}
	}
	
}
