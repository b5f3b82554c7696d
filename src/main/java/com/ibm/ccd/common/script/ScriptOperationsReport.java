package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.gendb.GenRptRpiReportInstance;
import com.ibm.ccd.common.jspTools.HTMLBarChart;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.connectivity.common.Distribution;
import com.ibm.ccd.element.interfaces.IBaseObject;
import com.ibm.ccd.element.interfaces.IPersistenceMgr;
import com.ibm.ccd.report.interfaces.IReport;

import java.util.HashMap;

/**
 * This class contains operations related to Report object types.
 *
 */
public class ScriptOperationsReport
{
	public static final String copyright = "Northwind Confidential OCO Source Materials, 5725-E59. Copyright Northwind Systems 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
	private static Logger logger = Logger.getLogger(ScriptOperationsReport.class.getName());

    /**
     * Formats vertical bars for a report.
     *
     * @param barWidth - width of a bar
     * @param barHeight - height of a bar
     * @param hmLengths - values
     * @param hmLabels - labels for values
     * @return rendered HTML string
     */
    public static Object renderVerticalBars(HashMap hmContext, Integer barWidth, Integer barHeight,
										HashMap hmLengths, HashMap hmLabels)
    {

		// populate bar lengths here from hashmap
		int[] anLengths = new int[hmLengths.size()];

        // populate bar names here from the hashmap of names
		String[] asLabels = new String[hmLengths.size()];
		// Entries are read by the string keys "0" to "n-1", where n is the size of hmLengths. For
		// example, keys "0", "1" and "3" give n = 3, so "3" is never read and the missing "2"
		// becomes a zero-length bar. Labels are looked up with the same keys.
		for(int i=0; i<hmLengths.size(); i++) {
			// A value that is not an Integer fails this cast with a ClassCastException.
			Integer length = (Integer)hmLengths.get("" + i);
			anLengths[i] = null == length ? 0 : length.intValue();
			asLabels[i] = StringUtils.checkString((String)hmLabels.get("" + i), ""); // label here
		}

		// bar height parameter
		int nBarHeight = barHeight.intValue();

		// bar width parameter
		int nBarWidth = barWidth.intValue();

        // barWidth and barHeight are unboxed above without a null check, so both must be supplied.
        return HTMLBarChart.drawVerticalBars(anLengths, nBarWidth, nBarHeight, asLabels);
    }

    /**
     * Formats horizontal bars for a report.
     *
     * @param barHeight - height of a bar
     * @param barWidth - width of a bar
     * @param hmLengths - values
     * @param hmLabels - labels for values
     * @return rendered HTML string
     */
    public static Object renderHorizontalBars(HashMap hmContext, Integer barWidth, Integer barHeight,
									HashMap hmLengths, HashMap hmLabels)
    {
		// populate bar lengths here from hashmap
        int[] anLengths = new int[hmLengths.size()];

        // populate bar names here from the hashmap of names
		String[] asLabels = new String[hmLengths.size()];
		// This uses the same key scheme as renderVerticalBars.
		for(int i=0; i<hmLengths.size(); i++) {
			Integer length = (Integer)hmLengths.get("" + i);
			anLengths[i] = null == length ? 0 : length.intValue();
			asLabels[i] = StringUtils.checkString((String)hmLabels.get("" + i), ""); // label here
		}

		// bar height parameter
		int nBarHeight = barHeight.intValue();

		// bar width parameter
		int nBarWidth = barWidth.intValue();

        // Width is passed before height, the same argument order as the vertical variant.
        return HTMLBarChart.drawHorizontalBars(anLengths,nBarWidth,nBarHeight,asLabels);
    }

    /**
     * Creates a new report, replacing an existing report with the same name
     *
     * @param reportName
     * @param reportScriptName
     * @param distribution
     * @param ctx	 - context
     * @return new report object
     */
    public static Object newReport(HashMap hmContext, String reportName, String reportScriptName, Distribution distribution, AustinContext ctx)
    {

		// An existing report with this name is deleted first, through a persist call separate from
		// the insert below.
		IReport report = ctx.getReportMgr().getReportByName(reportName);
		if (report != null) {
			// Remove old version
			IPersistenceMgr pm = AustinContext.getCurrentContext().getPersistenceMgr();
			pm.persistObject((IBaseObject)report, DatabaseActionEnum.DELETE_ENUM, false);
		}

		// create generated report instance
		GenRptRpiReportInstance genRpi = new GenRptRpiReportInstance(ctx.getCompanyId(), -1, reportScriptName, reportName, distribution.getDistributionId(), -1);
		report = ctx.getReportMgr().buildReport(genRpi, distribution.getName());

		// insert the report
		IPersistenceMgr pm = AustinContext.getCurrentContext().getPersistenceMgr();
		pm.persistObject((IBaseObject)report, DatabaseActionEnum.INSERT_ENUM, false);

		return report;
    }

    /**
     * Gets a report by its name
     *
     * @param reportName
     * @param ctx - context
     * @return report object
     */
    public static Object getReportByName(HashMap hmContext, String reportName, AustinContext ctx)
    {
		return ctx.getReportMgr().getReportByName(reportName);
    }

}
