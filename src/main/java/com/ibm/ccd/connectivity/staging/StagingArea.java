/*
 * Registers a named staging area in three places: a row in the staging-area table, a Distribution
 * of the staging-area location type, and a data source of the staging-area type. A single commit
 * call creates all three. They share the company id from the context and the document store path
 * built from the name. The distribution and the data source also share a display name made of the
 * name plus a localized suffix. A command-line main resolves a company code into a context and
 * runs commit for one name.
 */
package com.ibm.ccd.connectivity.staging;

import com.ibm.ccd.common.austinBeans.DataSourceBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DataSourceEnum;
import com.ibm.ccd.common.enums.gen.DataSourceTypeEnum;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.LocModeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenDocStaStagingArea;
import com.ibm.ccd.common.gendb.GenDocStaStagingAreaTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.connectivity.common.Distribution;

import java.util.HashMap;

public class StagingArea  {
    public static final String copyright = "Licensed Material - Property of IBM "+
        ", 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US "+
        "Government Users Restricted Rights - Use, duplication or disclosure "+
        "restricted by GSA ADP Schedule Contract with IBM Corp.";
    
    private final static String cvsHeader  = "$Header: //depot/dev/release/5_3_2/FP006/src/java/com/ibm/ccd/connectivity/staging/StagingArea.java#1 $";
    private final static String cvsTagName = "$Name:  $";

    /**
     * Supplies the company id, localized messages and the database context; it is set once in the
     * constructor and read by commit.
     */
    AustinContext m_ctx;
    /**
     * Raw staging-area name, stored as is in the table row; the path and the display name are
     * derived from it.
     */
    String m_sName;

    /**
     * Constructor
     * @param ctx
     * @param sName
     */
    public StagingArea(AustinContext ctx, String sName) {
        m_ctx = ctx;
        m_sName = sName;
    }

    /**
     * commit to database
     * @throws AustinException
     */
    public void commit() throws AustinException {
        // Display name for the distribution and the data source, e.g. name "feed" followed by the
        // localized staging-area suffix text.
        String sNewName = m_sName + m_ctx.getMessage(ResourceList.DATASOURCE_INFO_STAGING_AREA).toString();
        String sPath = getDocStorePath();

        // Insert into GenDocStaStagingArea table
        GenDocStaStagingArea staDb = new GenDocStaStagingArea();
        staDb.setCmpId(m_ctx.getCompanyId());
        staDb.setName(m_sName);
        GenDocStaStagingAreaTable.insert(m_ctx.getDBContext(), staDb);

        // Store the distribution for the staging area
        Distribution dist = new Distribution();
        dist.setCompanyId(m_ctx.getCompanyId());
        dist.setName(sNewName);
        dist.setPath(sPath);
        dist.setType(LocModeEnum.STAGING_AREA_ENUM.db);
        dist.commitToDb();

        // Store the data source for the staging area
        DataSourceBean dsb = new DataSourceBean(m_ctx, m_ctx.getCompanyId());
        dsb.set(DataSourceEnum.SOURCE_TYPE_ENUM.db, DataSourceTypeEnum.STAGING_AREA_ENUM.db);
        dsb.set(DataSourceEnum.DOC_STORE_PATH_ENUM.db, sPath);
        dsb.set(DataSourceEnum.SOURCE_NAME_ENUM.db, sNewName);
        dsb.insert();
    }

    /**
     * get document store path
     * @return document store path
     */
    public String getDocStorePath() {
        // Joins the staging-area directory constant, the name and a trailing slash, so name "feed"
        // gives that directory followed by "feed/"; nothing is inserted between the constant and
        // the name.
        return DirectoriesEnum.STAGING_AREA_DIR_ENUM.str+m_sName+"/";
    }

    /**
     * @param argv
     * @throws Exception
     */
    public static void main(String[] argv) throws Exception {
        HashMap hmParameters = TestUtils.parseInputParameters(argv);
        String sCode = StringUtils.checkString((String)hmParameters.get("code"), null);
        String m_sName = StringUtils.checkString((String)hmParameters.get("name"), null);
        // Both -code and -name are required; when either stays null, the usage text is printed and
        // the program exits.
        if (null==sCode || null==m_sName) {
            System.out.println("Usage: -code=aaa -name=bbb");
            System.exit(0);
        }

        AustinContext m_ctx = new AustinContext();
        // A fixed company id is set first; setEffCmpUsingCode then picks the effective company
        // from the code and returns false when it cannot.
        m_ctx.getSecurityContext().setCompanyId(1);

        boolean bSucc = m_ctx.getSecurityContext().setEffCmpUsingCode(sCode);
        if (!bSucc) {
            System.err.println("--- Unknown company code <"+sCode+">");
            System.exit(0);
        }
        StagingArea sa = new StagingArea(m_ctx, m_sName);
        sa.commit();
        // Every normal path out of main ends in System.exit with status 0, including the usage and
        // unknown-code cases.
        System.exit(0);
    }
}
