/*
 * Builds the two parallel rows a catalog version chooser needs from the catalog manager's version
 * summary: labels in one row, ids in the other, at matching indexes.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.gendb.GenCtgVerVersion;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;

import java.text.MessageFormat;
import java.util.ArrayList;

/**
 * The versions of a catalog a user may choose among.
 */
public class SelectCtgVersion {
    public static final String copyright = "Proprietary source materials. All rights reserved.";

    /**
     * The versions of the catalog, latest first: row 0 the names shown, the older ones with their
     * date, row 1 the version ids.
     */
    public static String[][] getCtgVersions(ICatalog ctg) {
        AustinContext ctx = AustinContext.getCurrentContext();
        ArrayList res = ctx.getCatalogMgr().getVersionSummaryForObject(ctg);
        // Both rows have one slot per version; an empty summary gives two empty rows.
        String[][] versions = new String[2][res.size()];
        for (int i = 0; i < res.size(); i++) {
            GenCtgVerVersion ver = (GenCtgVerVersion) res.get(i);
            // The latest version is labelled by its name alone; each older name, passed through
            // escapeForMessage, serves as the MessageFormat pattern with the date formatted as the
            // user chose as argument 0.
            versions[0][i] = i == 0 ? ver.getName() : MessageFormat.format(StringUtils.escapeForMessage(ver.getName()),
                (Object[]) new String[] { ctx.getDateContext().formatDateAsUserSpecified(ver.getDate(), true) });
            versions[1][i] = Integer.toString(ver.getId());
        }
        return versions;
    }
}
