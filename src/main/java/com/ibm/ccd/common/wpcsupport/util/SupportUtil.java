/*
 * Provides a command-line support tool that either collects per-service runtime reports over RMI
 * or filters log files by a time range. main reads the "cmd" parameter. The memory and cache
 * commands print a header, then ask every service on every RMI host to run execSupportCommand,
 * which builds one formatted row (memory) or one row per cache type (cache). The log command
 * checks the optional start and end times, turns them into a TimeBasedFilter and hands it to a
 * LogFileAnalyzer. Every path ends by shutting down the AustinContext before calling System.exit.
 */
package com.ibm.ccd.common.wpcsupport.util;

import com.ibm.ccd.admin.interfaces.IRemoteSvc;
import com.ibm.ccd.admin.util.RMIUtils;
import com.ibm.ccd.admin.util.RemoteValue;
import com.ibm.ccd.admin.util.SvcUtils;
import com.ibm.ccd.common.cache.CtgViewQueryCacheManager;
import com.ibm.ccd.common.cache.WorkflowQueryCacheManager;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ObjectCacheType;
import com.ibm.ccd.common.interpreter.engine.ScriptCache;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.loganalyzer.LogFileAnalyzer;
import com.ibm.ccd.common.loganalyzer.LogParserConfig;
import com.ibm.ccd.common.loganalyzer.TimeBasedFilter;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.DateUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.content.common.Catalog;
import com.ibm.ccd.content.common.CatalogCache;
import com.ibm.ccd.content.common.LookupTableCache;
import com.ibm.ccd.element.common.AttrGroupCache;
import com.ibm.ccd.element.common.SpecLoader;
import com.ibm.ccd.element.interfaces.ICache;
import com.ibm.ccd.soap.common.WSDLCache;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Formatter;
import java.util.HashMap;
import java.util.Locale;

/**
 * This class will do the following work: <br>
 * 1. get the current service name and its runtime memory in JVM <br>
 * 2. get the cache status of the current service <br>
 * 3. filter log files by a time range <br>
 */
public class SupportUtil
{
	public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	private static Logger m_logger = Logger.getLogger(Configuration.class.getName());

	private static final String OPTION_CHKADMIN = "validateAdmin";
	private static final String OPTION_GETTIMESTAMP = "getTimeStamp";
	private static final String OPTION_GETRUNTIMEMEMORY = "getRunTimeMemDetails";
	/**
	 * The "cmd" values main compares against are the ones in OPTION_GETRUNTIMEMEMORY,
	 * OPTION_GETCACHESTATUS and CMD_FILTER_LOGS.
	 */
	private static final String OPTION_GETCACHESTATUS = "getRunTimeCacheDetails";
	private static final String CMD_FILTER_LOGS = "filterLogFiles";
	/**
	 * Option keys read from the parsed argument map when the filter command runs.
	 */
	private static final String CMDOPT_STARTE_DATE = "fromtime";
	private static final String CMDOPT_END_DATE = "totime";
	private static final String CMDOPT_SRC_DIR = "srcDir";
	private static final String CMDOPT_LOCALE = "locale";
	private static final String WPCLOGS = "pimLogs";
	/**
	 * Passed to LogFileAnalyzer.getAnalyzer together with the source directory.
	 */
	private static final String WPCLOGS_FILTERED = "pimFilteredLogs";

	/**
	 * Selects which report execSupportCommand builds; execCommandRMI passes the same constant to
	 * each remote service.
	 */
	public enum Command
	{
		GET_RUNTIME_MEM_STATUS, GET_CACHE_STATUS
	}

	/**
	 * Captured once when the class loads and shared by every method here, both for localized
	 * messages and for the role and access caches of its security context.
	 */
	private static AustinContext m_ctx = AustinContext.getCurrentContext();

	/**
	 * get the memory allocation(total memory) and memory used(Free memory) details from the JVM.
	 * 
	 * @return details of the service name and of the memory allocation and usage.
	 */
	public static String getServiceMemoryStatus()
	{
		// A garbage collection is requested first so the used figure (total minus free) has less
		// collectible garbage in it. Both values are divided by 1000 to match the "kB" header
		// labels, so a total of 512,000,000 bytes with 200,000,000 free prints 512000 and 312000.
		// The column widths line up with the memory header in printHeader.
		System.gc();final Runtime rt;rt = Runtime.getRuntime();final long totalusage;totalusage = rt.totalMemory() - rt.freeMemory();return new Formatter().
		 format("%-40s%-30s%-20s%-20s", 
						SvcUtils.getCurrentSvcShortName(), SvcUtils.getCurrentSvcType(),
						rt.totalMemory() / 1000, totalusage / 1000) + "";
	}

	/**
	 * get the cache size and utilization details for each object cache type.
	 * 
	 * @return details of the cache size and cache utilization.
	 */
	public static String getCacheStatus()
	{
		ICache cache = null;
		String title = null;

		final StringBuilder result = new StringBuilder();

		// One output row is appended per enum value, in the order getEnums returns them.
		ObjectCacheType[] cacheTypes = ObjectCacheType.getEnums();
		result.append("--------------" + SvcUtils.getCurrentSvcShortName() + "----------------\n");
		for (int i = 0; i < cacheTypes.length; i++)
		{
			ObjectCacheType cacheType = cacheTypes[i];
			// Each case sets the cache to query and its localized title; the statistics code after
			// the switch works the same way for all of them.
			switch (cacheType.num)
			{
			case ObjectCacheType.SPEC:
				cache = SpecLoader.getInstance();
				title = m_ctx.getMessage(ResourceList.ELEMENT_INFO_SPEC_CACHE);
				break;

			case ObjectCacheType.SPEC_KEY_TO_CURRENT_START_VERSION:
				cache = SpecLoader.getInstance().getSpecKeyToStartVersionCache();
				title = m_ctx.getMessage(ResourceList.ELEMENT_INFO_SPEC_KEY_TO_CURRENT_START_VERSION);
				break;
			case ObjectCacheType.SPEC_KEY_VERSION_TO_START_VERSION:
				cache = SpecLoader.getInstance().getSpecKeyVersionToStartVersionCache();
				title = m_ctx.getMessage(ResourceList.ELEMENT_INFO_SPEC_KEY_VERSION_TO_START_VERSION);
				break;
			case ObjectCacheType.LOOKUP_TABLE:
				cache = LookupTableCache.getInstance();
				title = m_ctx.getMessage(ResourceList.ELEMENT_INFO_LOOKUP_TABLE_CACHE);
				break;
			case ObjectCacheType.ROLE:
				cache = m_ctx.getSecurityContext().getRoleCache();
				title = m_ctx.getMessage(ResourceList.ELEMENT_INFO_ROLE_CACHE);
				break;
			case ObjectCacheType.ACCESS:
				cache = m_ctx.getSecurityContext().getAccessCache();
				title = m_ctx.getMessage(ResourceList.ELEMENT_INFO_ACCESS_CACHE);
				break;
			case ObjectCacheType.SPEC_NAME:
				cache = SpecLoader.getSpecNameToSpecIdCache();
				title = m_ctx.getMessage(ResourceList.ELEMENT_INFO_SPEC_NAME_CACHE);
				break;
			case ObjectCacheType.ATTRGROUP:
				cache = AttrGroupCache.getInstance();
				title = m_ctx.getMessage(ResourceList.ELEMENT_INFO_ATTRIBUTE_COLLECTIONS_CACHE);
				break;
			case ObjectCacheType.WSDL:
				cache = WSDLCache.getInstance();
				title = m_ctx.getMessage(ResourceList.ELEMENT_INFO_WSDL_CACHE);
				break;
			case ObjectCacheType.WORKFLOW_DEFINITION:
				cache = WorkflowQueryCacheManager.getInstance();
				title = m_ctx.getMessage(ResourceList.ELEMENT_INFO_WORKFLOW_DEFINITION_CACHE);
				break;
			case ObjectCacheType.SCRIPT:
				cache = ScriptCache.getInstance();
				title = m_ctx.getMessage(ResourceList.ELEMENT_INFO_SCRIPT_CACHE);
				break;
			case ObjectCacheType.CACHED_CATALOG:
				cache = CatalogCache.getInstance();
				title = m_ctx.getMessage(ResourceList.ELEMENT_INFO_CATALOG_CACHE).toString();
				break;
			case ObjectCacheType.CATALOG_DEFINITION:
				cache = Catalog.getCatalogIdToCatalogBaseObjectDataCache();
				title = m_ctx.getMessage(ResourceList.ELEMENT_INFO_CATALOG_DEFINITION_CACHE).toString();
				break;
			case ObjectCacheType.NODE_ID_TO_SPEC_ID:
				cache = SpecLoader.getNodeIdToSpecIdCache();
				title = m_ctx.getMessage(ResourceList.ELEMENT_INFO_NODE_ID_TO_SPEC_ID_CACHE).toString();
				break;
			case ObjectCacheType.VIEW:
				cache = CtgViewQueryCacheManager.getInstance();
				title = m_ctx.getMessage(ResourceList.ELEMENT_INFO_VIEW_CACHE);
				break;
			default:
				break;
 			}

			int iCacheSize = cache.getCacheSize();
			int iObjectCount = cache.getCachedObjectCount();
			long lCacheHits = cache.getCacheHits();
			long lCacheRequests = cache.getCacheRequests();
			// The product is cast to double before dividing, so the division is floating point and
			// is then rounded. Example: 37 hits out of 120 requests gives 3700 / 120 = 30.83,
			// which rounds to 31. With zero hits and zero requests the division yields NaN, and
			// Math.round turns that into 0.
			long lCacheHitPercentage = Math.round((double) (lCacheHits * 100L) / lCacheRequests);

			// The six columns use the same widths as the cache header printed by printHeader.
			result.append(new Formatter().format("%-40s%-30s%-30s%-20s%-20s%-20s", title, iCacheSize, iObjectCount, Long.valueOf(lCacheHits),
					Long.valueOf(lCacheRequests), lCacheHitPercentage + "%") + "\n");

		}

		// Concatenation turns the builder into the returned String.
		return result + "";
	}

	/**
	 * call the actual service for execution on JVM in runtime.
	 * 
	 * @param command
	 *            kind of command to be executed by the service
	 */
	public static String execSupportCommand(Command command)
	{

		switch (command)
		{
		case GET_RUNTIME_MEM_STATUS:
		{
			return getServiceMemoryStatus();
		}
		case GET_CACHE_STATUS:
		{
			return getCacheStatus();
		}

		// Reached only by an enum constant without a case here; the caller then gets null.
		default:
			return null;
		}

	}

	/**
	 * print header on the console.
	 * 
	 * @param command
	 *            kind of command to be executed on the service
	 */
	private static void printHeader(Command command)
	{
		// Runs once on the local console before any service is queried, so the rows that follow
		// fall under a single header.
		if (command == Command.GET_RUNTIME_MEM_STATUS)
		{
			System.out.printf("%-40s%-30s%-20s%-30s\n", "Service Short Name", "Service Type", "Total Mem(kB)", "Total Used Mem(kB)");
		}
		else if (command == Command.GET_CACHE_STATUS)
		{
			System.out.printf("%-40s%-30s%-30s%-20s%-20s%-20s", 
					"Title", "Current Cache Size", "Max Cache Size",
					"Cache Hits", "Cache Requests", "Hit Percentage\n");
		}
	}

	/**
	 * This program will execute the support command in RMI
	 * 
	 * @param command
	 *            kind of command to be executed on the service
	 */
	private static void execCommandRMI(Command command)
	{
		printHeader(command);

		try
		{
			// Any exception, for example an unreachable host or service, stops the loop and prints
			// its stack trace, so hosts and services not yet visited are not reported.
			String[] hosts = RMIUtils.getListOfHosts();

			for (int i = 0; i < hosts.length; i++)
			{
				ArrayList alSvc = RMIUtils.findSvcFullNamesOnHost(hosts[i]);

				// A host with no service list is skipped.
				if (alSvc != null)
				{
					for (int j = 0; j < alSvc.size(); j++)
					{
						IRemoteSvc serv = RMIUtils.getSvc((String) alSvc.get(j));

						// The row text each service returns is wrapped as a successful
						// RemoteValue, and its status string is printed.
						RemoteValue rr = new RemoteValue("", true, serv.execSupportCommand(command));
						System.out.println(rr.getStringStatus());
					}
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

	}

	/**
	 * Filter log files based on a range
	 * 
	 * @param startDateStr
	 *            the start date
	 * @param endDateStr
	 *            the end date
	 * @param sourceDir
	 *            the location of the source directory
	 * @param localeName
	 *            the locale name
	 */
	public static void filterLogFiles(String startDateStr, String endDateStr, String sourceDir, String localeName) throws Exception
	{
		Locale locale = null;
		// The name is used as a language code; with no name the parser configuration's locale is
		// used, and the same locale is passed to both the date parser and the filter.
		if (localeName != null)
		{
			locale = new Locale(localeName);
		}
		else
		{
			locale = LogParserConfig.LOCALE;
		}
		Date startDate = null;
		Date endDate = null;
		// Times are written as month_day_year__hour_minute. main uses the same pattern for its
		// range check.
		String pattern = "MM_dd_yyyy__HH_mm";
		/*
		 * Set range
		 */
		if (startDateStr != null)
		{
			startDate = DateUtils.parseDate(startDateStr, pattern, locale, true);
		}
		else
		{
			// With no start time the range begins at the epoch, so no earlier entries are cut off.
			startDate = new Date(0l);
		}

		if (endDateStr != null)
		{
			endDate = DateUtils.parseDate(endDateStr, pattern, locale, true);
		}
		else
		{
			// With no end time the range ends at the moment of the call.
			endDate = new Date(System.currentTimeMillis());
		}

		TimeBasedFilter filter = new TimeBasedFilter(startDate, endDate, locale);

		LogFileAnalyzer analyzer = LogFileAnalyzer.getAnalyzer(sourceDir, WPCLOGS_FILTERED);
		// Parse and analysis failures are not caught here; they reach main, which prints the
		// expected time format.
		analyzer.analyze(filter);
	}

	public static void main(String[] args)
	{

		// The "cmd" entry decides which branch runs; every branch that does not exit early falls
		// through to the shutdown at the end.
		HashMap hmParameters = TestUtils.parseInputParameters(args);
		String sCmd = StringUtils.checkString((String) hmParameters.get("cmd"), null);

		if (null == sCmd)
		{
			// With no command, only an empty line is printed, and the program then exits with
			// status 0.
			System.out.println("");
		}

		else if (OPTION_GETRUNTIMEMEMORY.equals(sCmd))
		{
			execCommandRMI(Command.GET_RUNTIME_MEM_STATUS);

		}

		else if (OPTION_GETCACHESTATUS.equals(sCmd))
		{
			execCommandRMI(Command.GET_CACHE_STATUS);

		}
		else if (CMD_FILTER_LOGS.equals(sCmd))
		{
			String startDateString = StringUtils.checkString((String) hmParameters.get(CMDOPT_STARTE_DATE), null);
			String endDateString = StringUtils.checkString((String) hmParameters.get(CMDOPT_END_DATE), null);
			String srcDir = StringUtils.checkString((String) hmParameters.get(CMDOPT_SRC_DIR), null);
			String localeStr = StringUtils.checkString((String) hmParameters.get(CMDOPT_LOCALE), null);

			/*
			 * When both start and end date are given, check that they form a valid range.
			 */
			if (null != startDateString && null != endDateString)
			{
				try
				{
					boolean isValidDate = DateUtils.compareDates(startDateString, endDateString, localeStr, "MM_dd_yyyy__HH_mm");
					if (!isValidDate)
					{
						String cmdMsg = m_ctx.getMessage(ResourceList.COMMON_ERROR_INVALID_TIMESTAMP_RANGE);
						System.out.println(cmdMsg);
						System.out.flush();
						AustinContext.shutdown();
						// An inverted range stops the program before any log is read, and the
						// context is shut down first.
						System.exit(-1);
					}
				}
				catch (ParseException E)
				{
					// A parse error here is only printed; filterLogFiles then parses the same
					// strings again, and its failure is reported by the catch below with exit
					// status 1.
					System.out.println(E.getMessage() + "\n");
				}
				catch (Exception E)
				{
					System.out.println(E.getMessage() + "\n");
				}

			}
			
			
			try 
			{
				filterLogFiles(startDateString, endDateString, srcDir, localeStr);
			}
			catch (Exception e) 
			{
				// Any failure shows the exception message followed by the localized hint about the
				// expected time parameter format.
				String cmdMsg = m_ctx.getMessage(ResourceList.COMMON_INFO_TIME_PARAMETER_FORMAT_FOR_COLLECTING_LOG);
				System.out.println(e.getMessage() + "\n");
				System.out.println(cmdMsg);
				System.out.flush();
				AustinContext.shutdown();
				System.exit(1);
			}
			

		}

		// Reached after a report, a successful filter, an empty command or an unrecognized
		// command; all of them exit with status 0 once the context is shut down.
		AustinContext.shutdown();
		System.exit(0);
	}

}
