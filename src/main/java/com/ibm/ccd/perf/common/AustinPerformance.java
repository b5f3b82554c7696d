/*
 * Collects per-page timing and per-query database timing in a static array indexed by page number,
 * and renders both as HTML tables. Page code calls update with its page index and elapsed time,
 * while updateDB charges a query's time to whichever page the current context reports as its sub
 * menu. Both record only when the profiling depth setting is 5 or more. displayDbPerf lists pages
 * with their queries, and displayQueryStatistics merges each query's numbers across all pages.
 * Each slot's data is changed under a lock on that slot, and reset swaps in a whole new array.
 */
package com.ibm.ccd.perf.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeSet;

import javax.servlet.http.HttpServletRequest;

/**
 * Provides the ability for tracking performance statistics
 * of page hits.
 */
public class AustinPerformance {
	public static final String copyright = "Example Vendor Confidential OCO Source Materials, 5725-E59. Copyright Example Vendor Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	/**
	 * Read once at class load from the db_perf_dump setting, with 1000 given to checkInt as the
	 * fallback; update clears the hit counter once it passes this value.
	 */
	private static int MAX_HITS = StringUtils.checkInt(Configuration.getValue("db_perf_dump"), 1000);
	/*
	 * True if the profiling info collection depth is set to something
	 * greater or equal to 5
	 */
	private static final boolean COLLECT_AUSTIN_PERF_INFO =
		StringUtils.checkInt (Configuration.getValue (
			"profiling_info_collection_depth"), -1)
			>= 5;
	/**
	 * One slot per page number, 392 in all; update and updateDB index it directly, so a page index
	 * outside 0 to 391 throws ArrayIndexOutOfBoundsException.
	 */
	public static PageData[] urlPerf;
	/**
	 * Counts update calls since the last clear; it is shared by all pages, not kept per page.
	 */
	public static int hits;

	/**
	 * Adds to the inherited timing fields a map from query id, held as a decimal string, to that
	 * query's DBData, plus the page's own index.
	 */
	public static class PageData extends PerfData {
		public HashMap	dbData;
		public int urlId;
	}

	static {
		// reset asks the current AustinContext for page names and titles, so the class must first
		// be used where that context can answer.
		reset();
	}

	public static void reset() {
		AustinContext ctx = AustinContext.getCurrentContext();

		hits = 0;
		// The array is replaced rather than its slots cleared, so a thread still holding a lock on
		// an old slot finishes against the old data.
		urlPerf = new PageData[392];

		for (int i = 0; i < urlPerf.length; i++) {
			urlPerf[i] = new PageData();
			urlPerf[i].name = ctx.getPageName(i) + " (" +
							  ctx.getPageTitle(i) + ")";
			urlPerf[i].dbData = new HashMap();
			urlPerf[i].urlId = i;
		}
	}

	/**
	 * Resets the hit counter.
	 */
	public static void flushToDb() {
		hits = 0;
	}


	/**
	 * ref is the page index; the time is folded into that slot with no query arguments.
	 */
	public static void update(int ref, long time) {
		if (COLLECT_AUSTIN_PERF_INFO) {
			synchronized (urlPerf[ref]) {
				urlPerf[ref].update(time, null);
			}
			hits++;

			// With the default limit of 1000, the 1001st counted call brings hits back to 0.
			if (hits > MAX_HITS) {
				flushToDb();
			}
		}
	}

	/**
	 * Records the execution time of a query against the current page.
	 */
	public static int updateDB(int db_ref, String[] args, long time) {
		if (COLLECT_AUSTIN_PERF_INFO) {
			AustinContext    ctx = AustinContext.getCurrentContext();
			// The page comes from the GUI context rather than a parameter, so a query run while no
			// sub menu is current is not recorded.
			int            url_ref = ctx.getGUIContext().getCurrentSubMenu();

			if (url_ref < 0) {	// no current page
				// Returns 0 only here; 1 is returned both when the time is recorded and when
				// collection is off.
				return 0;
			}

			HashMap        hm;

			synchronized (urlPerf[url_ref]) {
				hm = urlPerf[url_ref].dbData;
				// dbTotal sums all query time on the page; displayDbPerf divides it by the page's
				// hits and by the page's total.
				urlPerf[url_ref].dbTotal += time;

				// Keys are the query id as a string, e.g. 12 becomes "12"; the display methods
				// parse them back with Integer.parseInt to index QueryXML.QueryName.
				if (hm.containsKey("" + db_ref)) {
					DBData    pd = (DBData) hm.get("" + db_ref);
					pd.update(time, args);
				}
				else {
					// First time this query runs on this page, so a new DBData is created and
					// stored.
					DBData    pd = new DBData();
					pd.update(time, args);
					hm.put("" + db_ref, pd);
				}
			}
		}
		return 1;
	}


	/**
	 * sortBy picks a ComparePerf key and order is 0 for descending; queryDetail is -1 to expand
	 * queries for every page, or a page index to expand only that page.
	 */
	public static String displayDbPerf(HttpServletRequest   request,
										  final int            subMenu,
										  final int            sortBy,
										  final int            order,
										  final Integer		   queryDetail) {

		// Nine entries so that sortBy values up to 8 can be marked. When the current order is
		// descending, the sorted column's header link passes 1 so the next click reverses it, and
		// all other headers pass 0.
		String[]    order_list = { "0", "0", "0", "0", "0", "0", "0", "0", "0" };
		if (order == 0) {
			order_list[sortBy] = "1";
		}
		int val = -1;

		// When all pages are expanded, the Queries header link sends -2 instead of -1, so clicking
		// it collapses the tables rather than expanding them.
		if (queryDetail.intValue() == -1) {
			val = -2;
		}

		final AustinContext    ctx = AustinContext.getCurrentContext();
		// Header columns map to ComparePerf keys 0, 1, 2, 3, 8, 6 and 7; key 8 falls to the
		// comparator's last-time branch.
		String[] headers = {
			"<a href='' onclick='" + "pageListSortForm(0," + order_list[0] + ")" + "; return false'>"
			+ ctx.getMessage(ResourceList.PERFORMANCE_INFO_PG) + "</a>",
			"<a href='' onclick='" + "pageListSortForm(1," + order_list[1] + ")" + "; return false'>"
			+ ctx.getMessage(ResourceList.PERFORMANCE_INFO_TOT_TIME) + "</a>",
			"<a href='' onclick='" + "pageListSortForm(2," + order_list[2] + ")" + "; return false'>"
			+ ctx.getMessage(ResourceList.PERFORMANCE_INFO_HITS) + "</a>",
			"<a href='' onclick='" + "pageListSortForm(3," + order_list[3] + ")" + "; return false'>"
			+ ctx.getMessage(ResourceList.PERFORMANCE_INFO_AV_TIME) + "</a>",
			"<a href='' onclick='" + "pageListSortForm(8," + order_list[8] + ")" + "; return false'>"
			+ ctx.getMessage(ResourceList.PERFORMANCE_INFO_LAST) + "</a>",
			"<a href='' onclick='" + "pageListSortForm(6," + order_list[6] + ")" + "; return false'>"
			+ ctx.getMessage(ResourceList.PERFORMANCE_INFO_AV_DB_TIME) + "</a>",
			"<a href='' onclick='" + "pageListSortForm(7," + order_list[7] + ")" + "; return false'>%"
			+ ctx.getMessage(ResourceList.PERFORMANCE_INFO_TIME_DB) + "</a>",
			"<a href='' onclick='" + "submitExpandDetail(" + val + ")" + "; return false;'>" + "Queries" + "</a>"
		};
		String[] rows = new String[headers.length];

		TableBean        table2 = new TableBean(null, subMenu,
												ctx.getMessage(ResourceList.PERFORMANCE_INFO_CURRENT_RESULT,
															   null),
												headers.length, headers, null);
		StringBuffer     sb = new StringBuffer(200);
		// For numeric keys ComparePerf returns 1 on ties, so the TreeSet keeps every page with an
		// equal value instead of merging them as duplicates.
		TreeSet          sortedData = new TreeSet(new ComparePerf(sortBy,
								  order));
		int x;
		// Only pages with at least one hit are listed.
		for (x = 0; x < urlPerf.length; x++) {
			if (urlPerf[x].count != 0) {
				sortedData.add(urlPerf[x]);
			}
		}

		Iterator      itr = sortedData.iterator();
		PageData      data;
		long		  pageTotal;
		long		  pageHits;

		while (itr.hasNext()) {
			data = (PageData) itr.next();
			pageHits = data.count;
			if (data.count == 0) {
				continue;
			}

			rows[0] = "  " + data.name;
			rows[1] = "" + data.total;
			rows[2] = "" + data.count;
			// Integer averages: a total of 250 over 3 hits shows 83.
			rows[3] = "" + (data.total / data.count);
			rows[4] = "" + data.last;
			rows[5] = "" + (data.dbTotal / data.count);
			// Share of page time spent in queries, e.g. a dbTotal of 30 against a total of 120
			// formats as 25%.
			rows[6] = "" + NumberFormat.getPercentInstance()
			.format((float) data.dbTotal / data.total);

			boolean showDetail = queryDetail.intValue() == -1
														 ||                                queryDetail.intValue() == data.urlId;

			if (showDetail) {
				HashMap      hm = data.dbData;

				// if query detail is specified, create new detailbeans;
				// make sure these don't make it outside the scope of this loop

				String[] innerHeaders = {
					"<a href='' onclick='" + "submitExpandDetail(" + "\"-2\")" + "; return false;'>"
					+ ctx.getMessage(ResourceList.PERFORMANCE_INFO_QUERIES, null) + "</a>",
					ctx.getMessage(ResourceList.PERFORMANCE_INFO_MAX, null),
					ctx.getMessage(ResourceList.PERFORMANCE_INFO_MIN, null),
					ctx.getMessage(ResourceList.PERFORMANCE_INFO_AVG, null),
					ctx.getMessage(ResourceList.PERFORMANCE_INFO_LAST, null),
					ctx.getMessage(ResourceList.PERFORMANCE_INFO_VISITS, null)
				};

				TableBean    queryTable = new TableBean(request, subMenu,
														"", innerHeaders.length,
														innerHeaders, null);
				queryTable.setType(TableBean.TABLE_INNER);

				Iterator	iter;
				String      db;

				String[]    detail_rows = new String[6];
				DBData      pd;

				for (iter = hm.keySet().iterator(); iter.hasNext(); ) {
					db = (String) iter.next();
					pd = (DBData) hm.get(db);

					// The link passes the query id and the three slowest argument strings. Single
					// quotes are turned into double quotes and then escaped, because the onclick
					// attribute itself is delimited by single quotes.
					detail_rows[0] = "<a href='' onclick='queryDetailForm(\"" + Integer.parseInt(db)
								 + "\", \""
								 + StringUtils.escapeForJS(StringUtils.replaceString(pd.slowestArgs1,
																					   "'",
																					   "\""))
								 + "\", \""
								 + StringUtils.escapeForJS(StringUtils.replaceString(pd.slowestArgs2,
																					   "'",
																					   "\""))
								 + "\", \""
								 + StringUtils.escapeForJS(StringUtils.replaceString(pd.slowestArgs3,
																					   "'",
																					   "\""))
								 + "\"); return false'>"
								 + QueryXML.QueryName[Integer.parseInt(db)]
								 + "</a>";
					detail_rows[1] = "" + pd.max;
					detail_rows[2] = "" + pd.min;
					detail_rows[3] = "" + (pd.total / pd.count);
					detail_rows[4] = "" + pd.last;
					detail_rows[5] = "" + pd.count;

					queryTable.addRow(detail_rows);
				}

				rows[7] = queryTable.displayTable();

			}
			else {
				// A collapsed page gets a link that expands only this page by sending its index.
				rows[7] = "<a href='' onclick='submitExpandDetail(" + data.urlId + "); return false;'>"
						  + ctx.getMessage(ResourceList.PERFORMANCE_INFO_CLICK_TO_EXPAND, null)
						  + "</a>";
			}

			pageTotal = data.total;
			table2.addRow(rows);
		}
		sb.append(table2.displayTable());
		return sb.toString();
	}

	/**
	 * Display the query statistics.
	 */
	public static String displayQueryStatistics(final int       subMenu,
												final int       sortBy,
												final int       order) {

		// build header
		final String[] order_list = { "0", "0", "0", "0", "0", "0" };
		// Same header toggle rule as displayDbPerf, but only keys 0 to 5 exist here, so sortBy
		// must stay in that range.
		if (order == 0) {
			order_list[sortBy] = "1";
		}

		final AustinContext ctx = AustinContext.getCurrentContext();
		final String[] headers = {
			"<a href='' onclick='" + "queryListSortForm(0," + order_list[0] + ")" + "; return false'>"
			+ ctx.getMessage(ResourceList.PERFORMANCE_INFO_QUERY, null) + "</a>",
			"<a href='' onclick='" + "queryListSortForm(1," + order_list[1] + ")" + "; return false'>"
			+ ctx.getMessage(ResourceList.PERFORMANCE_INFO_TOTAL_TIME, null) + "</a>",
			"<a href='' onclick='" + "queryListSortForm(2," + order_list[2] + ")" + "; return false'>"
			+ ctx.getMessage(ResourceList.PERFORMANCE_INFO_TIMES_EXECUTED, null) + "</a>",
			"<a href='' onclick='" + "queryListSortForm(3," + order_list[3] + ")" + "; return false'>"
			+ ctx.getMessage(ResourceList.PERFORMANCE_INFO_AVG, null) + "</a>",
			"<a href='' onclick='" + "queryListSortForm(4," + order_list[4] + ")" + "; return false'>"
			+ ctx.getMessage(ResourceList.PERFORMANCE_INFO_MAX, null) + "</a>",
			"<a href='' onclick='" + "queryListSortForm(5," + order_list[5] + ")" + "; return false'>"
			+ ctx.getMessage(ResourceList.PERFORMANCE_INFO_MIN, null) + "</a>"
		};
		String[] rows = new String[headers.length];

		// create hashmap to hold the list of query executions
		HashMap queryList = new HashMap();
		// Grand total of query time over all pages; each row shows its share of it.
		long sumTotals = 0;

		// loop through all the statistics
		int x;

		for (x = 0; x < urlPerf.length; x++) {
			// skip pages without any statistics
			if (urlPerf[x].count == 0) {
				continue;
			}

			HashMap    hm = urlPerf[x].dbData;

			// traverse the queries executed
			for (Iterator iter = hm.keySet().iterator(); iter.hasNext(); ) {
				String db = (String) iter.next();
				// Rows are merged by query name, so ids that share a name land in one row.
				String queryName = QueryXML.QueryName[Integer.parseInt(db)];
				DBData pd = (DBData) hm.get(db);
				DBData sumPd = (DBData) queryList.get(queryName);

				if (sumPd == null) {
					sumPd = new DBData();
				}

				// Min and max are merged across pages; the slowest arguments are merged only when
				// this page holds a new maximum.
				if (sumPd.min > pd.min) {
					sumPd.min = pd.min;
				}

				if (sumPd.max < pd.max) {
					sumPd.max = pd.max;

					// sumPd.slowestArgs
					if (!"".equals(pd.slowestArgs1)) {
						// Each non-empty argument string not already among the three is pushed to
						// the front, shifting the others down and dropping the old third; e.g.
						// with A, B, C held, adding D gives D, A, B.
						if (!pd.slowestArgs1.equals(sumPd.slowestArgs1)
								&& !pd.slowestArgs1.equals(sumPd.slowestArgs2)
								&& !pd.slowestArgs1.equals(sumPd.slowestArgs3)) {
							sumPd.slowestArgs3 = sumPd.slowestArgs2;
							sumPd.slowestArgs2 = sumPd.slowestArgs1;
							sumPd.slowestArgs1 = pd.slowestArgs1;
						}
					}
					if (!"".equals(pd.slowestArgs2)) {
						if (!pd.slowestArgs2.equals(sumPd.slowestArgs1)
								&& !pd.slowestArgs2.equals(sumPd.slowestArgs2)
								&& !pd.slowestArgs2.equals(sumPd.slowestArgs3)) {
							sumPd.slowestArgs3 = sumPd.slowestArgs2;
							sumPd.slowestArgs2 = sumPd.slowestArgs1;
							sumPd.slowestArgs1 = pd.slowestArgs2;
						}
					}
					if (!"".equals(pd.slowestArgs3)) {
						if (!pd.slowestArgs3.equals(sumPd.slowestArgs1)
								&& !pd.slowestArgs3.equals(sumPd.slowestArgs2)
								&& !pd.slowestArgs3.equals(sumPd.slowestArgs3)) {
							sumPd.slowestArgs3 = sumPd.slowestArgs2;
							sumPd.slowestArgs2 = sumPd.slowestArgs1;
							sumPd.slowestArgs1 = pd.slowestArgs3;
						}
					}
				}

				// Rebuilt on every merge, so the link carries the latest slowest arguments and the
				// id of the last entry merged. Sorting by key 0 compares this whole HTML string,
				// which starts with the query id.
				sumPd.name = "<a href='' onclick='queryDetailForm(\"" + Integer.parseInt(db)
							 + "\", \""
							 + StringUtils.escapeForJS(StringUtils.replaceString(sumPd.slowestArgs1,
																				   "'",
																				   "\""))
							 + "\", \""
							 + StringUtils.escapeForJS(StringUtils.replaceString(sumPd.slowestArgs2,
																				   "'",
																				   "\""))
							 + "\", \""
							 + StringUtils.escapeForJS(StringUtils.replaceString(sumPd.slowestArgs3,
																				   "'",
																				   "\""))
							 + "\"); return false'>"
							 + queryName + "</a>";

				sumPd.total = sumPd.total + pd.total;
				sumPd.count = sumPd.count + pd.count;
				sumTotals += pd.total;
				queryList.put(queryName, sumPd);
			}
		}

		// start displaying the query list table
		TableBean    queryTable = null;
		rows = new String[headers.length];

		queryTable = new TableBean(null, subMenu,
								  ctx.getMessage(ResourceList.PERFORMANCE_INFO_QUERY_STATS, null),
								  headers.length, headers, null);
		new StringBuffer();
		TreeSet sortedData = new TreeSet(new ComparePerf(sortBy, order));
		sortedData.addAll(queryList.values());

		Iterator    iter = sortedData.iterator();
		while (iter.hasNext()) {
			DBData pd = (DBData) iter.next();

			rows[0] = pd.name;
			rows[1] = pd.total + " (" + NumberFormat.getPercentInstance()
					  .format((float) pd.total / sumTotals) + ")";
			rows[2] = "" + pd.count;
			rows[3] = "" + (pd.total / pd.count);
			rows[4] = "" + pd.max;
			rows[5] = "" + pd.min;

			queryTable.addRow(rows);
		}

		// create the table
		return queryTable.displayTable() + "<P><P>";
	}
}
