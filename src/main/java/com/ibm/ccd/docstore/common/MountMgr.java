package com.ibm.ccd.docstore.common;

import com.ibm.ccd.admin.util.SvcUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.common.DBContext;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.String2DProcessor;
import com.ibm.ccd.common.enums.gen.AdminSvcTypeEnum;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecCmpCompany;
import com.ibm.ccd.common.gendb.GenSecCmpCompanyTable;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.FileUtils;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.PersistentMap;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.io.File;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * This class is for to mount document store path to the directory on the physical path
 * 
 */
class MountMgr extends FuzaoThread {
	public static final String copyright = "Example Vendor Confidential Source Materials. All Rights Reserved.";

	 private static final boolean ENABLE_MOUNTMGR =  StringUtils.checkString(Configuration.getValue("enable_mountmgr"), "true").equals("true");
	
	private static Logger logger = Logger.getLogger(MountMgr.class.getName());

	protected static final String ATTRIB_STR = "_xml_attr";
	
	// At what interval should the mount manager run to synchronize filesystem with DB?
	// default/min is 1 minute:
	protected static final int SLEEPING_TIME = (StringUtils.checkInt(Configuration.getValue("mountmgr_daemon_sleep_time"), 60000)<60000)?60000:StringUtils.checkInt(Configuration.getValue("mountmgr_daemon_sleep_time"), 60000);// 1min
	
	// commit size (and therefore rows used for rollback in-case of failure)
	protected static final int COMMIT_SIZE = 1;
	
	// hashtable keeping mounting table
	protected static TreeMap m_tmMnts;

	// hashtable keeping compressed table
	protected static Hashtable m_htCompress;
	protected static HashSet<String> m_hsInboundPaths;
	protected static HashSet<String> m_hsInboundPaths_No;
	public boolean bCansync = true;

	private HashMap m_hmFilesInDocStore = null;
	private int m_nFilesAdded = 0;
	private int m_nFilesDeleted = 0;

	private static MountMgr m_instance;
	
	private static final String MOUNT_MGR_DATE_LAST_CHECKED = "MOUNT_MGR_DATE_LAST_CHECKED";
	
	boolean m_syncInProgress = false;

	/**
	 * Start the MountMgr Daemon If we are an appserver
	 */
	public static void startMountMgrDaemonIfAppserver()
	{
		if (ENABLE_MOUNTMGR && AdminSvcTypeEnum.APPSVR_ENUM.str.equals(SvcUtils.getCurrentSvcType()))
		{
			logger.info(MessageUtils.getInfoMessage(ResourceList.DOCSTORE_INFO_STARTING_MOUNT_MANAGER));
			MountMgr daemon = MountMgr.getInstance();			
			daemon.start();
			logger.info(MessageUtils.getInfoMessage(ResourceList.DOCSTORE_INFO_FINISHED_STARTING_MOUNT_MANAGER));
		}
	}
	/**
	 * append mount point
	 * @param docPath document store path
	 * @param realPath physical directory path
	 * @param compressed directory is compressed or not
	 */
	static void appendDocstorePath(String docPath, String realPath, boolean compressed) {
		// Requires readConfiguration to have run, since the maps are created there.
		m_hsInboundPaths.add(docPath);
        m_tmMnts.put(docPath, realPath);
        m_htCompress.put(docPath, compressed ? "yes" : "no");
    }

    /**
	 * read docstore_mount.xml configuration file to make mount table
	 */
	private static void readConfiguration()
	{
		// The mount table is loaded once per JVM; after an exception the maps stay non-null, so a
		// partly read file is never read again.
		if (m_tmMnts != null)
			return;

		m_tmMnts = new TreeMap();
		m_htCompress = new Hashtable();
		m_hsInboundPaths = new HashSet<String>();
		m_hsInboundPaths_No = new HashSet<String>();

		try
		{
			// find configuration XML file
			String sMntXML = SvcUtils.findFileInEtc("docstore_mount.xml");
			AustinReader readerMnts = new AustinReader(sMntXML);

			AustinNode root = new AustinNode(XMLUtils.read(readerMnts, false).getDocumentElement());
	
			AustinNode anMnts[] = root.getNodes("mnt");
			for (int i = 0; i < anMnts.length; i++)
			{
				String sDocPath = anMnts[i].getValue("@doc_path");
				String sRealPath = anMnts[i].getValue("@real_path");
				
				String sCompressed = StringUtils.checkString(anMnts[i].getValue("@compress", false), "no");
				// allow legacy inbound tag to be missing and bCanSync is true by default
				String sInbound = StringUtils.checkString(anMnts[i].getValue("@inbound", false), "yes");
				
				m_tmMnts.put(sDocPath, sRealPath);
				// Lowercased so isDirCompressed can compare against "yes".
				m_htCompress.put(sDocPath, sCompressed.toLowerCase());
				// A missing inbound attribute means "yes"; any value other than "yes" or "no" puts
				// the path in neither set.
				if (sInbound.equals("yes")) {
					m_hsInboundPaths.add(sDocPath);
				} else if (sInbound.equals("no")) {
					m_hsInboundPaths_No.add(sDocPath);
				}
			}
		}
		catch (Exception e)
		{
			logger.error(MessageUtils.getErrorMessage(ResourceList.DOCSTORE_ERROR_READING_MNTS_XML), e);
		}
	}

	/**
	 * get RealPath from DocPath
	 * @param sDocPath document path
	 * @return physical path
	 */
	protected String getRealPath(String sDocPath)
	{
		// headMap excludes its argument, so a path equal to a mount key never maps to itself; only
		// the greatest key sorting below the path is tried. With "/a" mapped to "/data/a",
		// "/a/x.txt" gives "/data/a/x.txt", and a path with no such prefixed key gives "".
		SortedMap sm = m_tmMnts.headMap(sDocPath);
		if (null != sm && sm.size() > 0)
		{
			String sLastKey = (String) sm.lastKey();
			if (sDocPath.indexOf(sLastKey) == 0)
			{
				String sRealPath = "" + sm.get(sLastKey) + sDocPath.substring(sLastKey.length());
				return sRealPath;
			}
		}
		return "";
	}

	/**
	 * expand variable $supplier_base_dir, $supplier_ftp_dir and $company_code into
	 * real values. The ftp root directory is defined in the configuration file.
	 * The company code comes from the current security context.
	 * 
	 * @param sPath directory path to expand
	 * @return expanded path
	 */
	public String expandVariables(String sPath) throws AustinException
	{
		String sRes = sPath;
		AustinContext ctx = AustinContext.getCurrentContext();

		// The two directory tokens include their trailing "/", so the substituted value must
		// supply its own separator; $company_code is replaced last, which also expands it inside
		// the values inserted here.
		sRes =
			StringUtils.replaceString(
				sRes,
				"$supplier_base_dir/",
				FileUtils.getDirOffSupplierBase(ctx.getSecurityContext().getEffCmpId(),null));

		sRes =
			StringUtils.replaceString(
				sRes,
				"$supplier_ftp_dir/",
				Configuration.getValue("ftp_root_dir") + ctx.getSecurityContext().getEffCmpCode() + "/");

		sRes = StringUtils.replaceString(sRes, "$company_code", ctx.getSecurityContext().getEffCmpCode());

		return sRes;
	}

	/**
	 * expand variable $supplier_base_dir, $supplier_ftp_dir and $company_code into
	 * real values. The ftp root directory is defined in the configuration file.
	 * The company code comes from the given context.
	 * 
	 * @param sPath directory path to expand
	 * @param supplierBaseDir value used for $supplier_base_dir/
	 * @return expanded path
	 */
	public String expandVariablesForSync(AustinContext ctx, String sPath, String supplierBaseDir) throws AustinException
	{
		String sRes = sPath;

		sRes =
			StringUtils.replaceString(
				sRes,
				"$supplier_base_dir/",
				supplierBaseDir);

		sRes =
			StringUtils.replaceString(
				sRes,
				"$supplier_ftp_dir/",
				Configuration.getValue("ftp_root_dir") + ctx.getSecurityContext().getEffCmpCode() + "/");

		sRes = StringUtils.replaceString(sRes, "$company_code", ctx.getSecurityContext().getEffCmpCode());

		return sRes;
	}

	/**
	 * Constructor declaration
	 */
	protected MountMgr()
	{
		super("mountmgr_daemon", "system", true);
		this.readConfiguration();
        // Marked as a daemon so this thread does not keep the JVM alive.
        this.setDaemon(true);
	}

	/**
	 * @see com.ibm.ccd.common.util.FuzaoThread#fuzaoRun()
	 */
	@Override
	public void fuzaoRun()
	{
		this.run();
	}
	
	/**
	 * Periodically synchronizes the filesystem with the DB until interrupted.
	 */
	@Override
	public void run()
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		// Company 1 is set once for the daemon thread before the loop switches the effective
		// company per company.
		ctx.getSecurityContext().setCompanyId(1);
		
		try
		{
			
			for (int i = 0;; i++) {
				try
				{
					
					syncFilesFromFileSystemToDB();
				}
				catch (Exception e)
				{
					logger.error(MessageUtils.getErrorMessage(ResourceList.DOCSTORE_ERROR_IN_MOUNT_MANAGER), e);
					e.printStackTrace();
				}
				finally
				{
					ThreadResource.getResourceForCurrentThread().getPerfLog().end("MountMgr");
				}
				Thread.sleep(SLEEPING_TIME);
			}
		}
		catch (InterruptedException ex)
		{
			logger.warn(MessageUtils.getWarnMessage(ResourceList.DOCSTORE_WARN_POLL_TIME_DISTURBED), ex);
		}
	}
	
	void syncFilesFromFileSystemToDB() {
		final AustinContext ctx = AustinContext.getCurrentContext();
		
		// Starting synch of files
		m_syncInProgress = true;
		
		// Each pass runs in a fresh DB context; the perf log begun here is ended in run's finally
		// block.
		DBContext.runInNewDBContext(new DBContext.DBContextRunnable() {
			@Override
			public Object run(IDBContext dbc)
			{
				ThreadResource currentThreadResource = ThreadResource.getResourceForCurrentThread();
				currentThreadResource.getPerfLog().reset();
				currentThreadResource.getPerfLog().begin("MountMgr");
				GenSecCmpCompany[] aGenCmpRows = GenSecCmpCompanyTable.getAll(dbc);
				StringBuffer scriptFilesUpdated = new StringBuffer();
				
				// iterate over all companies in the system
				for (int j = 0; j < aGenCmpRows.length; j++) {
					GenSecCmpCompany cmpRow = aGenCmpRows[j];
					String companyCode = cmpRow.getCompanyCode();
					int companyId = cmpRow.getCompanyId();
					
					logger.debug("[Sync #: " + j + "] [" + companyCode + "] [Starting Sync]");
					// Counters are reset per company, so the debug totals below are per company.
					m_nFilesAdded = 0;
					m_nFilesDeleted = 0;
									
					currentThreadResource.getPerfLog().begin("MountMgr::" + companyCode);
	
					// Each company gets its own transaction; an exception rolls back only work not
					// yet committed by the per-file commits.
					currentThreadResource.getDBContext().useTransaction();
					
					try
					{
						// The effective company must be switched before the queries and path
						// expansion below, which read it from the context.
						ctx.getSecurityContext().setEffCmpUsingCode(companyCode);
						
						// run the sync as the company's Admin user
						GenSecScuUser genUser = GenSecScuUserTable.getByUserCompany(currentThreadResource.getDBContext(), "Admin", companyId);
						// A company without an "Admin" user is skipped without syncing or
						// committing.
						if (genUser != null) {
							ctx.getSecurityContext().getUserData(genUser.getUserId(), genUser.getCompanyId());
	
							syncFiles(companyId, scriptFilesUpdated);							
							
							syncDeletedFiles();
	
							currentThreadResource.getDBContext().commit();
						}
					}
					catch (Exception e)
					{
						currentThreadResource.getDBContext().rollback();
						logger.error(MessageUtils.getErrorMessage(ResourceList.DOCSTORE_ERROR_IN_MOUNT_MANAGER), e);
						e.printStackTrace();
					}
					finally
					{
						currentThreadResource.getPerfLog().end("MountMgr::" + companyCode);
						currentThreadResource.getDBContext().cleanUp();
					}
					
					
					logger.debug("[Sync #: " + j + "] [" + companyCode + "] [# Files Added/Updated = " + m_nFilesAdded + "]");
					logger.debug("[Sync #: " + j + "] [" + companyCode + "] [# Files Deleted       = " + m_nFilesDeleted + "]");
					logger.debug("[Sync #: " + j + "] [" + companyCode + "] [Completing Sync]");
				}
				
				// Finished synch of files
				m_syncInProgress = false;
				
				return null;
			}
		}, "MountMgrSyncFiles");
	}
	
	private Object updateLastUpdatedDate(long dateLastCheck, int companyId)
	{
		Object oldValue = null;
		oldValue = PersistentMap.put(AustinContext.getCurrentContext(), MOUNT_MGR_DATE_LAST_CHECKED, dateLastCheck + "", companyId);
    	return oldValue;
	}
	
	long getDateLastChecked(int companyId) {
		String dateLastCheckedString = PersistentMap.get(AustinContext.getCurrentContext(), MOUNT_MGR_DATE_LAST_CHECKED, companyId);
		// -1 means no pass has been recorded for this company; a non-numeric stored value makes
		// parseLong throw.
		if (dateLastCheckedString == null)
			return -1;
		long dateLastChecked = Long.parseLong(dateLastCheckedString);
		return dateLastChecked;
	}
	
	/**
	 * used to sync files on filesystem with file in docstore database
	 * @param argv list of arguments
	 */
	public static void main(String argv[])
	{
		// get parameters
		if (argv.length < 1 || "--help".equals(argv[0]))
			printUsage(0);

		// parse parameters
		HashMap hmParameters = (HashMap) TestUtils.parseInputParameters(argv);

		AustinContext ctx = AustinContext.getCurrentContext();
		ctx.getSecurityContext().setCompanyId(1);
		
		ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
		try
		{
			String sCompanyCode = StringUtils.checkString( (String) hmParameters.get("company_code"), "trigo");
			boolean bSucc = ctx.getSecurityContext().setEffCmpUsingCode(sCompanyCode);
			if (!bSucc) {
				System.err.println("--- Unknown company code <"+sCompanyCode+">");
			}
			else {
				int companyId = ctx.getSecurityContext().getCompanyId();							
				 
				// from parameter retrieve operation
				String sOperation = StringUtils.checkString( (String) hmParameters.get("op"), "sync");
				if ("sync".equals(sOperation)) {
					MountMgr mm = new MountMgr();
					// Starts the background daemon only when it is enabled in configuration and
					// this service is an appserver.
					startMountMgrDaemonIfAppserver();
					
					mm.m_nFilesAdded = 0;
					StringBuffer scriptFilesUpdated = new StringBuffer();
					mm.syncFiles(companyId, scriptFilesUpdated);

					mm.m_nFilesDeleted = 0;					
					mm.syncDeletedFiles();
				}
			}
			ThreadResource.getResourceForCurrentThread().getDBContext().commit();
		}
		catch (Exception e)
		{
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
			e.printStackTrace();
			return;
		}
		finally
		{
			ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
			
			// Runs after the return in the catch block as well, so the process always exits with
			// status 0.
			System.exit(0);
		}
	}

	/**
	 * remove db records for which the physical file doesn't exist
	 * 
	 */
	protected void syncDeletedFiles() throws AustinException
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		ThreadResource.getResourceForCurrentThread().getPerfLog().begin("MountMgr::syncDeletedFiles");

		String[][] aasRealFiles = (String[][]) QueryExec.getDocStoreRealFilesQ(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId()).execute(String2DProcessor.inst());
		String supplierBaseDir = FileUtils.getDirOffSupplierBase(ctx.getSecurityContext().getEffCmpId(), null);
		
		for (int i = 0; i < aasRealFiles.length; i++)
		{
			try
			{
				String sDocPath = aasRealFiles[i][0];
				// Row index 0 is the docstore path and index 1 the real path, which may still
				// contain variables.
				String sDocRealPath = expandVariablesForSync(ctx, aasRealFiles[i][1], supplierBaseDir);
	
				// A document whose real file is gone is removed from the docstore.
				if (!(new File(sDocRealPath).exists()))
				{
					m_nFilesDeleted++;
	
					ctx.getDocStoreMgr().delete(sDocPath);
	
					// commit every COMMIT_SIZE files to avoid big transactions
					if (m_nFilesDeleted % COMMIT_SIZE == 0)
					{
						ThreadResource.getResourceForCurrentThread().getDBContext().commit();
						ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
					}
	
				}
			}
			catch (Exception e)
			{
				logger.error(MessageUtils.getErrorMessage(ResourceList.DOCSTORE_ERROR_IN_MOUNT_MANAGER), e);
				e.printStackTrace();
			}
		}
		
		ThreadResource.getResourceForCurrentThread().getPerfLog().end("MountMgr::syncDeletedFiles");
	}


	/**
	 * copy files from the physical directory to the file database
	 * 
	 * @return number of files synchronized
	 */
	protected int syncFiles(int companyId, StringBuffer scriptFilesUpdated) throws AustinException
	{
		ThreadResource.getResourceForCurrentThread().getPerfLog().begin("MountMgr::syncFiles");
		
		Collection keys = m_hsInboundPaths;
		Map tmMnts = m_tmMnts;
		
		getFilePathsInDocStore();
		
		int numberFilesUpdated = syncFiles(companyId, keys, tmMnts, scriptFilesUpdated);
		
		ThreadResource.getResourceForCurrentThread().getPerfLog().end("MountMgr::syncFiles");
		
		return numberFilesUpdated;
	}
	
	/**
	 * 
	 * @param companyId
	 * @param inboundPaths docstore mount points to synchronize
	 * @param docPathToRealRootPath 
	 * @return number of files synchronized
	 */
	private int syncFiles(int companyId, Collection inboundPaths, Map docPathToRealRootPath, StringBuffer scriptFilesUpdated)
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		
		long dateLastCheckMs = getDateLastChecked(companyId);
		// Taken before the walk, so a file changed during the walk is later than the stored mark.
		long newDateLastCheckMs = System.currentTimeMillis();
		
		int countFilesSynched = 0;
		String supplierBaseDir = FileUtils.getDirOffSupplierBase(ctx.getSecurityContext().getEffCmpId(),null);
		Iterator i = inboundPaths.iterator();
		while (i.hasNext())
		{
			String sDocRootPath = (String) i.next();
			canSyncFiles(sDocRootPath);
			String sRealRootPath = expandVariablesForSync(ctx, (String) docPathToRealRootPath.get(sDocRootPath), supplierBaseDir);

			countFilesSynched = _syncFiles(sDocRootPath, sRealRootPath, sRealRootPath, scriptFilesUpdated, dateLastCheckMs, countFilesSynched);
		}
		
		// Stored per company as a decimal string of milliseconds; getDateLastChecked reads it
		// back.
		updateLastUpdatedDate(newDateLastCheckMs, companyId);
		
		return countFilesSynched;
		
	}
	
	/**
	 * method used for recursive search
	 * list all file (folder and sub folder) and sync all files that already change
	 * @param sDocRootPath docstore path (mount point)
	 * @param sRealRootPath physical mount point path
	 * @param sRealBasePath physical current folder path
	 * @return number of files synchronized
	 */
	protected int _syncFiles(String sDocRootPath, String sRealRootPath, String sRealBasePath, StringBuffer scriptFilesUpdated, long dateLastChecked, int countFilesSynched) throws AustinException
	{
		// list() runs before the trailing "/" is added and returns null for a non-directory or an
		// unreadable one, in which case the count is returned unchanged.
		String[] as = (new File(sRealBasePath)).list();
		if (!sRealBasePath.endsWith("/"))
			sRealBasePath = sRealBasePath + "/";

		if (null == as)
			return countFilesSynched;
		for (int i = 0; i < as.length; i++)
		{
			String sPath = sDocRootPath + sRealBasePath.substring(sRealRootPath.length());
			canSyncFiles(sPath);

            String sRealPath = sRealBasePath + as[i];
			// Attribute sidecar files are read through getFileAttributes and never stored as
			// documents themselves.
			if (sRealPath.endsWith(ATTRIB_STR))
				continue;

			if ((new File(sRealPath)).isDirectory())
			{
				String sFolderPath = sDocRootPath + sRealPath.substring(sRealRootPath.length()) + "/";
				canSyncFiles(sFolderPath);

                // A folder with this name is skipped along with everything below it.
                if ((new File(sRealPath)).getName().compareTo(DirectoriesEnum.INTERNAL_DIR_NOSYNC_ENUM.str) == 0) {
					continue;
				}
				countFilesSynched = _syncFiles(sDocRootPath, sRealRootPath, sRealPath + "/", scriptFilesUpdated, dateLastChecked, countFilesSynched);
			}
			else
			{
			    long dateLastModified = new File(sRealPath).lastModified();
				// compare mount point and folder path
				String sDocPath = sDocRootPath + sRealPath.substring(sRealRootPath.length());

				// copy the file if it doesn't exist in database yet or has changed
				if (bCansync && (!existsInDocStore(sDocPath) || this.hasTimestampChanged(sDocPath, dateLastModified)))
				{
					AustinContext ctx = AustinContext.getCurrentContext();
					m_nFilesAdded++;

					// add file to the script files updated path if path starts with /scripts
					if(sDocPath.indexOf("/scripts") == 0) 
					{
						if (scriptFilesUpdated.length() > 0) 
							scriptFilesUpdated.append(", ");
						
						scriptFilesUpdated.append(sDocPath);
					}

					IDoc doc = ctx.getDocStoreMgr().create(sDocPath, false);
					
					if (null != doc)
					{
						HashMap hmAttrs = new HashMap(doc.getAttributes());
						// Sidecar values and the last-modified entry overwrite existing document
						// attributes; the filesystem timestamp is put afterwards so it
						// always holds the current file time.
						hmAttrs.putAll(MountMgr.getFileAttributes(sRealPath));
						// put the filesystem lastmodified timestamp for later use
						hmAttrs.put(DocAttrsEnum.FILESYSTEM_TIMESTAMP_ENUM.db, ThreadResource.getResourceForCurrentThread().getDateContext().formatDateTimeWithSeconds(new Date(dateLastModified)));
						
						doc.setAttributes(hmAttrs);
					}

					// commit every COMMIT_SIZE files to avoid big transactions
					if (m_nFilesAdded % COMMIT_SIZE == 0)
					{
						ThreadResource.getResourceForCurrentThread().getDBContext().commit();
						ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
						logger.info(MessageUtils.getInfoMessage(ResourceList.DOCSTORE_INFO_COMMITTING_ADDED_FILES));
					}

					countFilesSynched++;
				}
			}
		}
		return countFilesSynched;
	}

	boolean canSyncFiles(String sFolderPath) {
		// Matching is by exact string, not by prefix. bCansync is changed only when the path
		// equals a configured entry; otherwise it keeps the value left by the previous call, so
		// the flag carries over in traversal order. A path in both lists ends up false because the
		// "no" list is checked last.
		Set<String> hsFolderpath = new HashSet<String>();
		hsFolderpath.add(sFolderPath);
			
		// look in the enable list and be true if the subfolder match
		for (String tempPath : m_hsInboundPaths)
		{
			if (hsFolderpath.contains(tempPath)) {
				bCansync = true;
            }
		}
		// look in the disable list and be false if the subfolder match
		for (String tempPath : m_hsInboundPaths_No)
		{
			if (hsFolderpath.contains(tempPath)) {
				bCansync = false;
            }
		}
		return bCansync;
	}
	
	/**
	 * is directory compressed or not (compressed=yes)
	 * @param sDocstorePath docstore path to test 
	 * @return true of folder is compressed
	 */
	static boolean isDirCompressed(String sDocstorePath)
	{
		// Hashtable order is unspecified and the first startsWith match wins, so with overlapping
		// roots either entry may decide; "/a" also matches "/ab".
		Enumeration e = m_htCompress.keys();
		while (e.hasMoreElements())
		{
    		String sDocstoreFSRoot = ((String) e.nextElement());
    		if (sDocstorePath.startsWith(sDocstoreFSRoot))
    		{
	    		return ((String) m_htCompress.get(sDocstoreFSRoot)).equals("yes");
    		}
		}
		return false;
	}
	
	/**
	 * read attributes from xml files
	 * get the xml file from directory in parameter (folder path and append _xml_attr)
	 * @param sRealPath directory path to get property
	 * @return Hash table containing all properties
	 */
	protected static HashMap getFileAttributes(String sRealPath)
	{
		HashMap hm = new HashMap();

        // get the physical file and apply "last modified timestamp" attribute to it
        File file = new File(sRealPath);
        long lastMod = file.lastModified();
        hm.put(DocAttrsEnum.LAST_MODIFIED_TIMESTAMP_ENUM.db, ThreadResource.getResourceForCurrentThread().getDateContext().formatDateTimeWithSeconds(new Date(lastMod)));
		
        try
		{

			// read xml file associated to directory
			String xmlFilename = sRealPath + ATTRIB_STR;
			File xmlFile = new File(xmlFilename);
			if (xmlFile.exists())
			{
				Document doc = XMLUtils.read(new AustinReader(xmlFilename), false);

				Node nodeRoot = doc.getDocumentElement();
				AustinNode attrXML = new AustinNode(nodeRoot);

				AustinNode fAttrs[] = attrXML.getNodes("params/param", false);
				if (fAttrs == null)
					fAttrs = new AustinNode[0];
				for (int i = 0; i < fAttrs.length; i++)
				{
					String name = fAttrs[i].getValue("@name");
					String value = fAttrs[i].getValue("@value");
					// A repeated param name keeps the last value.
					hm.put(name, value);
				}
			}
		}
		catch (Exception e)
		{
		}
		return hm;
	}
	/**
	 * print to console info about method usage
	 */
	public static void printUsage(int nReturnCode)
	{
		System.out.println("Usage:" + "\n" + "-op=sync -company_code=xyz" + "\n--help");
		System.exit(nReturnCode);
	}

	/**
	 * Class MountMgr is a Singleton.
	 * 
	 * @return instance of MountMgr class
	 */
	public static synchronized MountMgr getInstance()
	{
		if (m_instance == null)
		{
			m_instance = new MountMgr();
		}
		return m_instance;
	}	

	public boolean isSyncInProgress()
	{
		return m_syncInProgress;
	}
	
	private void getFilePathsInDocStore()
	{
		// Initialize the list if it's null
		if (m_hmFilesInDocStore == null) {
			m_hmFilesInDocStore = new HashMap();
		}

		// Clear the HM (we need a fresh list)
		m_hmFilesInDocStore.clear();

		AustinContext ctx = AustinContext.getCurrentContext();

		String[][] aasRealFiles = (String[][]) QueryExec.getDocStoreRealFilesWithAttributeQ(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), DocAttrsEnum.FILESYSTEM_TIMESTAMP_ENUM.db).execute(String2DProcessor.inst());
		FileUtils.getDirOffSupplierBase(ctx.getSecurityContext().getEffCmpId(),null);
		
		for (int i = 0; i < aasRealFiles.length; i++)
		{
			// Index 0 holds the second query column and index 1 the filesystem timestamp, which
			// may be null.
			String[] value = new String [] {aasRealFiles[i][1], aasRealFiles[i][2]};
			m_hmFilesInDocStore.put(aasRealFiles[i][0], value);
		}
	}

	private boolean existsInDocStore(String sRealPath)
	{
		// return true if found and they have a timestamp
		return (m_hmFilesInDocStore.containsKey(sRealPath) && ((String[]) m_hmFilesInDocStore.get(sRealPath))[1] != null);
	}

	private boolean hasTimestampChanged(String sRealPath, long lRealTimestamp) {
		boolean bTimestampChanged = false;
		
		if (this.existsInDocStore(sRealPath)) 
		{			
			String sFilesystemPath = ((String[]) m_hmFilesInDocStore.get(sRealPath))[0];			
			String sTimestamp = ((String[]) m_hmFilesInDocStore.get(sRealPath))[1];
			
			long lDocStoreTimeStamp = (ThreadResource.getResourceForCurrentThread().getDateContext().parseDateTimeWithSeconds(sTimestamp)).getTime();
			
			// Down Shift TimeStamps
			lDocStoreTimeStamp = (lDocStoreTimeStamp / 1000);
			lRealTimestamp = (lRealTimestamp / 1000);
			
			if (lRealTimestamp != lDocStoreTimeStamp)
				bTimestampChanged = true;
		}
		return bTimestampChanged;
	}
}
