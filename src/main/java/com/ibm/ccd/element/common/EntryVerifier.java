/*
 * Command-line checker that walks the entries of one container, or of every container of a chosen
 * kind, for a company and records entries whose stored data cannot be read. main sets up the
 * company context, makes sure the CET_BADBLOB table and CET synonym exist, then routes either to a
 * single container id or to the catalog, category tree, collaboration area and lookup table
 * passes. For each entry, verifyContainer loads it, walks its entry nodes and model-free content
 * in checkValidity, and checks that the detail row and blob exist. Failures go to
 * processItemException, which prints a stack trace and inserts one row per entry id into
 * cet_badblob. Progress is shown as a '#' every ENTRIES_PER_HASH entries, counted by the shared
 * static entryIndex.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCadCategoryDetail;
import com.ibm.ccd.common.gendb.GenCtgCadCategoryDetailTable;
import com.ibm.ccd.common.gendb.GenCtgItdItemDetail;
import com.ibm.ccd.common.gendb.GenCtgItdItemDetailTable;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.Catalog;
import com.ibm.ccd.content.common.Category;
import com.ibm.ccd.content.common.CategoryTree;
import com.ibm.ccd.content.common.Item;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INamed;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.serialized.common.ModelFreeContentNodeSerializer;
import com.ibm.ccd.serialized.common.RecordingCollapsingModelBasedSerializedTree;
import com.ibm.ccd.workflow.common.CollaborationArea;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.Set;

public class EntryVerifier
{
	 /**
	  * Number of '#' marks printed on one line before a line break; with ENTRIES_PER_HASH of 5 a
	  * full line stands for 80 * 5 = 400 entries.
	  */
	 public static final int HASHES_PER_LINE = 80;
	 public static final int ENTRIES_PER_HASH = 5;
	 private static final int ENTRIES_PER_LINE = ENTRIES_PER_HASH * HASHES_PER_LINE;
	 public static final String HASH = "#";
	 /**
	  * Running count of entries checked across all containers in this run; processHash increments
	  * it and it is never reset between containers.
	  */
	 public static int entryIndex = 0;

	 /**
	  * Oracle DDL for the error table; column order here must match the positional values in the
	  * INSERT built by processItemException.
	  */
	 public static final String CREATION_SQL_ORACLE =
		"create table cet_badblob\n" + 
		"( \n" +
		"    cet_company_id                number(9, 0)," + "\n" +  
		"    cet_src_container_id              number(9, 0) not null," + "\n" +  
		"    cet_primary_key               varchar2(300) not null," + "\n" +  
		"    cet_src_entry_id                        number(9, 0), -- entry id\n" +
		"    cet_ca_entry_id                        number(9, 0), -- entry id\n" +
		"    cet_ca_id                        number(9, 0), -- entry id\n" +
		"    cet_ca_container_id                        number(9, 0), -- entry id\n" +
		"    cet_status                       varchar2(20), -- entry id\n" +
		"    cet_error_msg1                 varchar2(3000), -- stack trace, etc with details of error\n" +
		"    cet_error_msg2                 varchar2(3000), -- stack trace, etc with details of error\n" +
		"    cet_error_msg3                 varchar2(3000), -- stack trace, etc with details of error\n" +
		"    cet_processed                 varchar2(1),  -- set to Y if cleaned up, else NULL" + "\n" +
		"    cet_last_modified             number(13, 0) -- time error was discovered\n" +
		") \n" +
		"tablespace users\n\n";
	 
	/**
	 * The synonym is dropped before it is recreated so that creating it does not clash with an
	 * existing one; a failed drop is ignored.
	 */
	public static final String DROP_SYN_SQL_ORACLE = "drop synonym cet\n";

	public static final String CREATION_SYN_SQL_ORACLE = "create synonym cet for cet_badblob\n";
		
	/**
	 * DB2 variant of the same table with the same column order, using integer and bigint types and
	 * the users and indx tablespaces.
	 */
	public static final String CREATION_SQL_DB2 =
            "create table cet_badblob"  + "\n" +
            "( "                        + "\n" +  
            "    cet_company_id                integer," + "\n" +  
            "    cet_src_container_id          integer not null," + "\n" +  
            "    cet_primary_key               varchar(300) not null," + "\n" +  
            "    cet_src_entry_id              integer, -- entry id\n" +
		    "    cet_ca_entry_id               integer, -- entry id\n" +
		    "    cet_ca_id                     integer, -- entry id\n" +
		    "    cet_ca_container_id           integer, -- entry id\n" +
		    "    cet_status                    varchar(20), -- entry id\n" +
		    "    cet_error_msg1                 varchar(3000), -- stack trace, etc with details of error\n" +
            "    cet_error_msg2                 varchar(3000), -- stack trace, etc with details of error\n" +
            "    cet_error_msg3                 varchar(3000), -- stack trace, etc with details of error\n" +
            "    cet_processed                 varchar(1),  -- set to Y if cleaned up, else NULL" + "\n" +
            "    cet_last_modified             bigint -- time error was discovered\n" +
            ") "                        + "\n" +
            "in users index in indx"    + "\n\n";

	public static final String DROP_SYN_SQL_DB2 = "drop synonym cet\n";

	public static final String CREATION_SYN_SQL_DB2 = "create synonym cet for cet_badblob\n";

	
	
	/**
	 * Accepted second command-line argument values; the constants below are indices into this
	 * array, and index 0 is never matched against the argument.
	 */
	public static final String[] CONTAINER_OPTIONS = {"One Container", "ALL", "CATALOGS", "CATEGORY_TREES", "COLLABORATION_AREAS", "LOOKUP_TABLES"};
	public static final int ONE = 0;
	public static final int ALL = 1;
	public static final int CATALOGS = 2;
	public static final int CATEGORY_TREES = 3;
	public static final int COLLAB_AREAS = 4;
	public static final int LOOKUP_TABLES = 5;

	public EntryVerifier() {
	}

	/**
	 * Entry point; expects the company name first, then either a numeric container id (optionally
	 * followed by a container type) or one of the multi-container keywords.
	 */
	public static void main(String[] args) {
		try 
		{

			String companyName = null;
			ContainerTypeEnum containerType = ContainerTypeEnum.CATALOG_ENUM; // default if only catalog id given and not type
			
			// With fewer than two arguments the usage text is printed and the JVM exits with
			// status 1 before any context is created.
			if (args == null || args.length < 2) {
				System.out.println("Usage: $JAVA_RT com.ibm.ccd.element.common.EntryVerifier CompanyName CONTAINER_ID [CATALOG|CATAGORY_TREE]");
				System.out.println("To check one container of given id and specified type");
				System.out.println("OR\nUsage: $JAVA_RT com.ibm.ccd.element.common.EntryVerifier CompanyName [ALL|CATALOGS|CATAGORY_TREES|COLLABORATION_AREAS|LOOKUP_TABLES]");
				System.out.println("To check all containers of all types, or all containers of a specified type");
				System.exit(1);
			}

			System.out.println("");
			System.out.println("Note: Each '" + HASH + "' below represents "+ENTRIES_PER_HASH+" entries (of the respective container) tested");
			System.out.println("Note: Details data for entries that fail verification is written to the CET_BADBLOB (CET) table in the database");
			System.out.println(" ");

			// process command args
			int containersToIterate = 0;
			companyName = args[0];
			// The context must be initialized before createErrorTable, because that method and all
			// later queries take the DB context from the current thread.
			AustinContext.getInitializedContext(companyName, "Admin");
		
			// check for existence of CET_BADBLOB table, and CET synonym, in db
			createErrorTable();
	
			String arg1 = args[1];
			// Finds the keyword's index; if nothing matches, containersToIterate stays 0 and the
			// argument is treated as a container id, e.g. "ALL" gives 1 but "1234" gives 0.
			for (int i=1; i<CONTAINER_OPTIONS.length; i++) {   // skip "One Container" at position 0
				if (CONTAINER_OPTIONS[i].equals(arg1)) {
					containersToIterate = i;
					break;
				}
			}
			
			// using specific container
			if (containersToIterate==0) {
				processSingleContainer(args, containerType);
			}
			else {
				processMultipleContainers(containersToIterate);
			}
			
		} // try
		catch (Throwable t) {
			// Any failure, including the RuntimeExceptions from argument parsing, ends here and is
			// only printed, so the program returns normally.
			System.out.println("FATAL ERROR (check for correct input parameters), Exception=" + t);
		}
		
	}
	
	/**
	 * Parses args[1] as the container id and, when a third argument is present, replaces the
	 * default CATALOG type with the type whose db name matches it.
	 */
	private static void processSingleContainer(String args[], ContainerTypeEnum containerType) {

		String sContainerId = args[1];
		int containerId;
		try {
			System.out.println("sContainerId : " + sContainerId);
			containerId = Integer.parseInt(sContainerId);
		}
		catch (NumberFormatException e) {
			throw new RuntimeException("Could not parse parameter: " + sContainerId);
		}
		if (args.length > 2) {
			String containerTypeArg = args[2];
			containerType = ContainerTypeEnum.getEnumFromDbName(containerTypeArg);
			// An unrecognized type name gives null here and stops the run with a RuntimeException
			// that main reports.
			if (containerType == null) {
				throw new RuntimeException("Second parameter must be 'CATALOG' OR 'CATEGORY_TREE'");
			}
		}
		// An id of -1 is a reserved value that only prints a message; verifyContainer is called
		// with num and total of 1.
		if (containerId != -1) {
			verifyContainer(containerId, containerType, 1, 1);
		}
		else {
			System.out.println("Processing all containers not yet implemented!");
		}
	}	
	
	/**
	 * Creates the table, replaces the synonym, and commits all in one transaction; if creating the
	 * table throws, the synonym steps are skipped and the transaction is rolled back.
	 */
	private static void createErrorTable() {
		
		System.out.println("Confirming existence of CET_BADBLOB table and CET synonym (create if absent) ... ");
		
	IDBContext dbc = ThreadResource.getResourceForCurrentThread().getDBContext();
    dbc.useTransaction();
    try {
           if ("oracle".equals("oracle")) {
                 dbc.executeUpdate(CREATION_SQL_ORACLE);
                 try {
                        dbc.executeUpdate(DROP_SYN_SQL_ORACLE);	
                 }
                 catch (Exception e) {
                        System.out.println("  Failed to delete CET synonym;  probably was undefined");
                 }                        
                    dbc.executeUpdate(CREATION_SYN_SQL_ORACLE);
           }
           else {
                 dbc.executeUpdate(CREATION_SQL_DB2);
                 try {
                        dbc.executeUpdate(DROP_SYN_SQL_DB2);
                 }
                 catch (Exception e) {
                        System.out.println("  Failed to delete CET synonym;  probably was undefined");
                 }
                   dbc.executeUpdate(CREATION_SYN_SQL_DB2);
           }
           dbc.commit();
           System.out.println("     Created the CET_BADBLOB and CET synonym!");
    }
    catch (Exception e) {
    	dbc.rollback();
    	// A cause whose message contains -601 gets the short "already exist" note; any other cause
    	// has its message printed on the next line.
    	if ((e.getCause() != null) && e.getCause().getMessage().indexOf("-601")>=0)  {
	    	System.out.println("     [CET_BADBLOB table and/or CET synonym NOT created; already exist]");
    	}
    	else {
	    	System.out.println("     [CET_BADBLOB table and/or CET synonym NOT created; probably already exist; see message next line]");
	    	if (e.getCause() != null) System.out.println("       Cause = " + e.getCause().getMessage());
    	}
    }			
	}

	
	/**
	 * Dispatches on the index found in main; ONE (0) never reaches here because main handles it as
	 * a single container.
	 */
	private static void processMultipleContainers(int containersToIterate) {
		
		switch(containersToIterate) {
			case ALL:
				verifyAll();
			break;
			case CATALOGS:
				verifyCatalogs();
			break;
			case CATEGORY_TREES:
				verifyCategoryTrees();
			break;
			case COLLAB_AREAS:
				verifyCollabAreas();
				break;
			case LOOKUP_TABLES:
				verifyLookupTables();
				break;
		} // switch
		
	} // method processMultipleContainers
			
	/**
	 * Each of the four bulk passes lists the container names on one line and then verifies them in
	 * order, passing the array index and length as num and total.
	 */
	private static void verifyLookupTables() {
        AustinContext ctx = AustinContext.getCurrentContext();
        ICatalog[] lkpTables = ctx.getCatalogMgr().getLookupTables();
        System.out.println("\nVerifying ALL " + lkpTables.length + " Lookup Tables: ");
        printNames( lkpTables );
        for ( int i=0; i<lkpTables.length; i++ ) {
        	ICatalog lkpTable = lkpTables[i]; 
        	verifyContainer( lkpTable, i, lkpTables.length );
        }
	}
	
	private static void verifyCollabAreas() {
        AustinContext ctx = AustinContext.getCurrentContext();
        ICollaborationArea ca[] = ctx.getCatalogMgr().getCollaborationAreas();
        System.out.println("\nVerifying ALL " + ca.length + " Collab Areas: ");
        printNames( ca );
        for ( int i=0; i<ca.length; i++ ) {
        	ICollaborationArea area = ca[i];
        	// A collaboration area is verified through its underlying container, which
        	// verifyContainer then recognizes as a collaboration-area catalog.
        	verifyContainer( area.getContainer(), i, ca.length );
        }
	}
	
	private static void verifyCategoryTrees() {
        AustinContext ctx = AustinContext.getCurrentContext();
        ICategoryTree[] categoryTrees = ctx.getCatalogMgr().getCategoryTrees();
        System.out.println("\nVerifying ALL " + categoryTrees.length + " Category Trees: ");
        printNames( categoryTrees );
        for ( int i=0; i<categoryTrees.length; i++ ) {
        	ICategoryTree iCategoryTree = categoryTrees[i]; 
        	verifyContainer( iCategoryTree, i, categoryTrees.length );
        }
	}

	private static void verifyCatalogs() {
        AustinContext ctx = AustinContext.getCurrentContext();
        ICatalog[] catalogs = ctx.getCatalogMgr().getCatalogs();
        System.out.print("\nVerifying ALL " + catalogs.length + " catalogs: ");
        printNames( catalogs );
        for ( int i=0; i<catalogs.length; i++ ) {
        	ICatalog catalog = catalogs[i]; 
        	verifyContainer( catalog, i, catalogs.length );
        }
	}

	/**
	 * Prints the names separated by ", " on a single line, followed by a line break; an empty
	 * array prints just the line break.
	 */
	private static void printNames( INamed iNameds[] ) {
        for ( int i=0;i<iNameds.length; i++ ) {
        	if ( i > 0 ) System.out.print(", ");
        	System.out.print( iNameds[i].getName() );
        }
        System.out.println("");
	}
	
	/**
	 * Runs the four passes in a fixed order: catalogs, category trees, collaboration areas, then
	 * lookup tables, with the '#' count carrying over between them.
	 */
	private static void verifyAll() {

        AustinContext ctx = AustinContext.getCurrentContext();
        System.out.println("Verifying all containers for company " + ctx.getSecurityContext().getCompanyName());

        verifyCatalogs();
    	verifyCategoryTrees();
    	verifyCollabAreas();
    	verifyLookupTables();
	}

	/**
	 * Looks up the container by id and type, then delegates to the overload that does the work.
	 */
	private static void verifyContainer(int containerId, ContainerTypeEnum type, int num, int total) {
        AustinContext ctx = AustinContext.getCurrentContext();
        IContainer container = ctx.getCatalogMgr().getContainerByIdType(containerId, type);
        verifyContainer( container, num, total );
	}
	
	/**
	 * Collects all entry ids for the container's current version, then checks each entry and
	 * records failures without stopping the loop.
	 */
	private static void verifyContainer(IContainer container, int num, int total) {
		
        AustinContext ctx = AustinContext.getCurrentContext();
        System.out.println("\nProcessing " + container.getTypeEnum().db + " " + container.getName());

        // gather entry ids for this container
        ArrayIdSource itemIdsSource = null;
        boolean collaborationArea = false;
        ICollaborationArea ca = null;
        ICatalog srcCtg = null;
        // Catalogs, including collaboration-area catalogs, get item ids; any other container is
        // cast to CategoryTree and gets category ids.
        if (container instanceof Catalog) {
        	Catalog ctg = (Catalog)container;
        	collaborationArea = ctg.isCollaborationArea();
        	IQuery query = QueryExec.getCatalogItemIdsQ(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), ctg.getId(), ctg.getVersionId(), ctg.getVersionId());
	        itemIdsSource = new ArrayIdSource((int[])query.execute(Int1DProcessor.inst()));
	        // For a collaboration area, the source catalog is kept so that error rows can be filed
	        // under the source container id with the area's ids in separate columns.
	        if (collaborationArea) {
	        	ca = CollaborationArea.getByContainer(ctg);
	        	srcCtg = (ICatalog)ca.getSrcContainer();
	        }
	        else {
	        	srcCtg = ctg;
	        }
        }
        else {
        	CategoryTree ctr = (CategoryTree)container;
        	IQuery query = QueryExec.getCategoryTreeCategoryIdsQ(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), ctr.getId(), ctr.getVersionId(), ctr.getVersionId());
        	itemIdsSource = new ArrayIdSource((int[])query.execute(Int1DProcessor.inst()));
        }

        int itemIds[] = itemIdsSource.getIds();
        int itemId = -1;
        // itemId is declared outside the loop so the catch block can report which id failed.
        for ( int i =0 ; i < itemIds.length; i++ )
        {
        	processHash(i);
        	itemId = itemIds[i];
        	try {
	        	// checkValidity records its own failures and returns normally, so this catch only
	        	// sees failures from loading the entry or from the blob checks.
	        	IEntry entry = container.getEntryById(itemId);
	        	checkValidity(entry);
	            if (container instanceof Catalog) {
	            	checkBlobForNull(entry, ctx);
	            }
	            else if (container instanceof CategoryTree){
	            	checkCateogryBlobForNull(container,entry) ;
	            }
        	}
        	catch (Exception e) {
        		processItemException(e, ctx.getCompanyId(), itemId, container.getId(), "Error instantiating item", collaborationArea, ca, srcCtg);
        	}
        }
 	}
	
	/**
	 * Prints a '#' each time the shared counter reaches a multiple of 5 and a line break at each
	 * multiple of 400; the parameter i is not used, e.g. the 400th entry prints its '#' and then
	 * the break.
	 */
	private static void processHash(int i) {
		entryIndex++;
		if (entryIndex % ENTRIES_PER_HASH == 0) {
			System.out.print( HASH );
		}
		if (entryIndex % ENTRIES_PER_LINE == 0) {
			System.out.println("");
		}
	}
	
	/**
	 * Reads every value under the global root and under each location root of each location
	 * hierarchy, then revisits nodes with earlier validation errors and finally deserializes the
	 * model-free content.
	 */
	private static void checkValidity(IEntry entry) {
		
    	try {
        	
        	// "check" all data used in construction/rendering
        	EntryNode globalRoot = entry.getEntryNodeManager().getGlobalRootEntryNode();
        	readEntryNodeValues(globalRoot);
    		RecordingCollapsingModelBasedSerializedTree mbst = entry.getModelBasedSerializedTree();
            int[] ctrIds = mbst.getLocationHierarchies();
            for (int i=0; i<ctrIds.length; i++) {
            	int ctrId = ctrIds[i];
            	int catIds[] = mbst.getLocationIdsForCtrId(ctrId, true);
            	for (int j=0; j<catIds.length; j++) { 
            		int catId = catIds[j];
            		// A location with no root node is skipped rather than treated as an error.
            		EntryNode rootEntryNode = entry.getEntryNodeManager().getLocationRootEntryNode(catId, false);
            		if (rootEntryNode != null) readEntryNodeValues(rootEntryNode);
            	}
            }
            Set errorNodes = entry.getEntryNodeManager().getEntryNodesWithPreviousValidationErrors();
            if (errorNodes != null) {
            	Iterator errorNodesIter = errorNodes.iterator();
            	while (errorNodesIter.hasNext()) {
            		EntryNode entryNode = (EntryNode)errorNodesIter.next();
            		checkEntryNode(entryNode);
            	}
            }
            
            // deserialize the model free content (to test the blob reverse parsing)
            ModelFreeContentNodeSerializer.deserialize( mbst );
    	}        	
    	catch (Exception e) {
    		// Any failure is recorded under the entry's own container and primary key, always with
    		// the collaboration-area flag off.
    		processItemException(e, entry.getCompanyId(), entry.getId(), entry.getContainerId(), entry.getPrimaryKey(), false, null, null);
    	}
	}
	
	/**
	 * Reading the value and exact path is enough to exercise the node's stored data; any failure
	 * is rethrown as an AustinException that names the node so the recorded message identifies it.
	 */
	private static void checkEntryNode(EntryNode entryNode) {
		
    	// it is sufficient to obtain value and path; don't bother with attrib values too
    	try {
    		entryNode.getValue();
    		entryNode.getExactPath();
    	}
    	catch (Exception e) {
    		throw new AustinException("Detected a problem with entryNode: " + entryNode + ", error = " + e.getMessage(), e);
    	}
	}
	
	/**
	 * Records a failure once per entry id: prints the message and stack trace, splits them over
	 * three columns and inserts one row into cet_badblob.
	 */
	private static void processItemException(Exception e, int companyId, int itemId, int containerId, String primaryKey, boolean isCollaborationArea, ICollaborationArea ca, ICatalog srcCtg) {
		// Deduplication goes by cet_src_entry_id alone, so an entry that fails several checks
		// keeps only its first row, and later failures are neither printed nor inserted.
		if ( ! errorRecordExistsForItem(itemId) ) {
			StringWriter sw = new StringWriter();
	    	PrintWriter pw = new PrintWriter(sw);
	    	e.printStackTrace(pw);
	    	String stackTrace = sw.toString();
	    	String errorMessage = e.getMessage() + "\n" + stackTrace;
	    	System.out.println(errorMessage);

	    	// split the message over error_msg1/2/3 (each varchar(3000) in the DB)
	    	int len=0;
	    	if (errorMessage != null) len = errorMessage.length(); 
	    	int maxElems = 2900;
	    	String msg1 = "";
	    	String msg2 = "";
	    	String msg3 = "";
	    	int len1 = Math.min(len, maxElems);
	    	msg1 = errorMessage.substring(0, len1);
	    	if (len > maxElems) {
		    	maxElems = maxElems * 2;
		    	int len2 = Math.min(len, maxElems);
		    	msg2 = errorMessage.substring(2900, len2);
	    	}
	    	if (len > maxElems) {
		    	// maxElems goes from 5800 to 5800 + 2900 = 8700, the end of the third chunk.
		    	maxElems = maxElems + (maxElems / 2);
		    	int len3 = Math.min(len, maxElems);
		    	msg3 = errorMessage.substring(5800, len3);
	    	}

	    	long lastModifiedTime = System.currentTimeMillis();
	    	String cet_processed = null;
	    	String status = "CORRUPT ";
	    	
	    	// Values follow the table's column order; concatenating a null reference yields the
	    	// text null, which becomes SQL NULL for the columns that do not apply.
	    	String stmnt = "INSERT INTO cet_badblob values ("
	    					+ companyId + ", "
	    					+ (isCollaborationArea ? srcCtg.getId() : containerId) + ", "
	    					+ "'" + StringUtils.escapeSqlExact(primaryKey) + "', "
	    					+ (isCollaborationArea ? null : itemId) + ", "
	    					+ (isCollaborationArea ? itemId : null ) + ","
	    					+ (isCollaborationArea ? ca.getId() : null) + ","
	    					+ (isCollaborationArea ? containerId : null) + ","
	    					+ "'"+status+"','"
	    		            + StringUtils.escapeSqlExact(msg1) + "','"
	    		            + StringUtils.escapeSqlExact(msg2) + "','"
	    		            + StringUtils.escapeSqlExact(msg3) + "',"
	    		            + cet_processed + ","
	    		            + lastModifiedTime
	    				+ ")"; 
	    	IDBContext dbc = ThreadResource.getResourceForCurrentThread().getDBContext();
	    	int insertCount = dbc.executeUpdate(stmnt);
	    	// Anything other than exactly one inserted row is rethrown with the statement and the
	    	// original exception attached.
	    	if (insertCount != 1) {
	    		throw new AustinException("Problem with inserting CET record: " + stmnt, e);
	    	}
		}
	}
	
	/**
	 * Counts existing rows for this entry id in cet_src_entry_id; COUNT(*) always returns one row,
	 * so ret[0] is present.
	 */
	private static boolean errorRecordExistsForItem(int itemId) {
		boolean exists = false;
		String stmnt = "SELECT COUNT(*) FROM cet_badblob WHERE cet_src_entry_id = " + itemId;
    	IDBContext dbc = ThreadResource.getResourceForCurrentThread().getDBContext();
        IQuery query = dbc.newQuery(stmnt);
        int ret[] = (int[])query.execute(Int1DProcessor.inst());
        if (ret[0] > 0) exists = true;
        return exists;
	}
	
	/**
	 * Depth-first walk that checks value nodes and recurses into the children of every other node;
	 * a null child array is treated as having no children.
	 */
	private static void readEntryNodeValues(EntryNode entryNode)
	{
		if (entryNode.isValue()) {
    		checkEntryNode(entryNode);
		}
		else {
			EntryNode entryNodes[] = entryNode.getChildren();
			if (entryNodes != null) {
		    	for (int i=0; i<entryNodes.length; i++) {
		    		EntryNode entryNodKid = entryNodes[i];
		    		readEntryNodeValues(entryNodKid);
		    	}
			}
		}
	}

	/**
	 * Reloads the category by id and fetches its detail row using the raw version id as both
	 * version bounds; a missing row and a null blob are each recorded with a distinct key.
	 */
	private static void checkCateogryBlobForNull(IContainer container, IEntry entry) {
		AustinContext ctx = AustinContext.getCurrentContext();
	    int id = entry.getId();
		Category ctgentry = (Category) container.getEntryById(id);
		GenCtgCadCategoryDetail cad = GenCtgCadCategoryDetailTable.getByIdVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), id, ctgentry.getRawVersionId(), ctgentry.getRawVersionId());
		// The two checks cannot both fire, because the blob check requires a non-null row.
		if(cad == null){
			System.out.println("there is no entry for cad " + id);
			AustinException e = new AustinException("There is no entry for cad for given category " + id);
			processItemException(e, entry.getCompanyId(), id, entry.getContainerId(), "MissingCAD" + id, false, null, null);
		} 
		if (cad != null && cad.getBlobValue() == null) {
				AustinException e = new AustinException("Blob value is null for the cad " + id);
				processItemException(e, entry.getCompanyId(), id, entry.getContainerId(), "NullBlobValue" + id, false, null, null);
		}	
	}
	
	/**
	 * Same check for catalog items: fetch the item detail row for the entry's raw version and
	 * record a missing row ("MissingITD" + id) or a null blob ("NullBlobValue" + id).
	 */
	private static void checkBlobForNull(IEntry entry, AustinContext ctx) {
	int id = entry.getId();
	Item itm = (Item) entry;
	GenCtgItdItemDetail item = GenCtgItdItemDetailTable.getByIdVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), id, itm.getRawVersionId(), itm.getRawVersionId());
	if(item == null){
		System.out.println("there is no entry for itd " + id);
		AustinException e = new AustinException("There is no entry for itd for given item item " + id);
		processItemException(e, entry.getCompanyId(), id, entry.getContainerId(), "MissingITD" + id, false, null, null);
	}
	if (item != null && item.getBlobValue() == null) {
			AustinException e = new AustinException("Blob value is null for the item " + id);
			processItemException(e, entry.getCompanyId(), id, entry.getContainerId(), "NullBlobValue" + id, false, null, null);
	}	
	}
	

} // class
