/*
 * Command-line tool that creates a catalog bound to a named spec. For an ordinary catalog it
 * attaches a primary category tree, which defaults to the catalog's own name, plus optional extra
 * trees; for a lookup table it sets a single-string lookup key instead. main reads -key=value
 * arguments, switches the effective company by its code and calls createCatalog inside one
 * database transaction, rolling back if an exception escapes. createCatalog inserts any missing
 * category trees first, then inserts the catalog, then optionally adds a linked catalog and saves
 * again with an update. addCategTree finds or creates a tree by name before attaching it to the
 * catalog.
 */
package com.ibm.ccd.common.setup;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.CatalogAttributeEnum;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.HashMap;

/**
 * Simple command line program to create a catalog with a root category tree having same name of catalog.
 * 
 */
public class CatalogCreator {

    /**
     * Copyright notice
     */
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All "
            + "Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA "
            + "ADP Schedule Contract with IBM Corp.";

    /** CVS header string */
    private static final String cvsHeader = "$Header: //depot/dev/release/5_3_2/FP006/src/java/com/ibm/ccd/common/setup/CatalogCreator.java#1 $";

    /** CVS tag string */
    private static final String cvsTagName = "$Name:  $";

    // logging
    private static Logger m_logger = Logger.getLogger(CatalogCreator.class.getName());

    /**
     * Looks the tree up by name across the catalog manager and only inserts a new, name-only tree
     * when none exists, so repeated runs reuse the same tree; either way the tree ends up in the
     * catalog's tree list. createCatalog calls this before the catalog's own INSERT.
     */
    static void addCategTree(AustinContext ctx, ICatalog ctg, String sCtrName) throws AustinException {
        ICategoryTree newCtr = null;
        newCtr = ctx.getCatalogMgr().getCategoryTreeByName(sCtrName);
        if (newCtr == null) {
            newCtr = ctx.getCatalogMgr().newCategoryTree();
            newCtr.setName(sCtrName); // not the display/path attr YET!
            // The new tree is written at once, inside the caller's transaction, so it already
            // exists when the catalog that refers to it is saved.
            newCtr.toDB(DatabaseActionEnum.INSERT, new EntryValidationErrors(), SaveEventTypeEnum.OTHER_ENUM);
            m_logger.debug("Created secondary hierarchy '" + sCtrName + "'.");
        }
        addCategTree(ctg, newCtr);
    }

    /**
     * Only appends the given tree to the catalog's list; it neither looks anything up nor saves.
     */
    static void addCategTree(ICatalog ctg, ICategoryTree newCtr) throws AustinException {
        ctg.addToCategoryTreeList(newCtr);
    }

    public static void main(String[] argv) {
        AustinContext ctx = new AustinContext();
        // With no arguments, or a lone --help, printUsage ends the JVM with status 0, so no
        // transaction is ever opened.
        if ((0 == argv.length) || ((argv.length == 1) && "--help".equals(argv[0]))) {
            printUsage(0);
        }

        ctx.getDBContext().useTransaction();

        try {
            HashMap hmParameters = TestUtils.parseInputParameters(argv);

            // collect the parameters
            String sCompanyCode = StringUtils.checkString((String) hmParameters.get("company_code"), "trigo");
            String sCatalogName = StringUtils.checkString((String) hmParameters.get("catalog_name"), null);
            String sCatalogType = StringUtils.checkString((String) hmParameters.get("catalog_type"), "CATALOG");
            String sSpecName = StringUtils.checkString((String) hmParameters.get("spec_name"), null);
            String sLinkedCatalogName = StringUtils.checkString((String) hmParameters.get("linked_catalog_name"), null);
            String sCtrName = StringUtils.checkString((String) hmParameters.get("ctr_name"), null);
            String sExtraCodeCtr = StringUtils.checkString((String) hmParameters.get("extra_code_ctr"), null);
            String sExtraNameCtr = StringUtils.checkString((String) hmParameters.get("extra_name_ctr"), null);
            String sSrcNodePath = StringUtils.checkString((String) hmParameters.get("src_node_path"), null);
            String sDstNodePath = StringUtils.checkString((String) hmParameters.get("dst_node_path"), null);

            // run catalog creator
            ctx.getSecurityContext().setCompanyId(1);
            boolean bSucc = ctx.getSecurityContext().setEffCmpUsingCode(sCompanyCode);
            // An unknown code only prints a message: no exception is raised, so the commit below
            // still runs and the exit status stays 0.
            if (!bSucc) // looking for a bad company code
            {
                System.err.println("--- Unknown company code <" + sCompanyCode + ">");
            }
            else {
                createCatalog(ctx, sCatalogName, sCatalogType, sSpecName, sLinkedCatalogName, sCtrName, sExtraCodeCtr, sExtraNameCtr, sSrcNodePath, sDstNodePath);
            }

            // On the success path createCatalog has already committed, so this commit matters
            // mainly when nothing was created.
            ctx.getDBContext().commit();
        }
        catch (Exception e) {
            // Any exception, such as a missing spec or a spec of the wrong type, rolls back
            // whatever has not yet been committed.
            ctx.getDBContext().rollback();
            e.printStackTrace();
        }
        finally {
            ctx.getDBContext().cleanUp();
        }

        // The process exits with status 0 on every path, including failures.
        System.exit(0);
    }

    /**
     * Prints the usage text and then ends the JVM with the given code, so callers never continue
     * after it.
     */
    public static void printUsage(int nReturnCode) {
        // see also catalog types in CatalogTypeEnum
        System.out
                .println("Usage:\n\t-company_code=aaa  -catalog_name=bbb -catalog_type={CATALOG|LOOKUP_TABLE|COLLABORATION_AREA} -spec_name=ccc \n\t[-master_name=ddd] [-extra_code_ctr=eee][-extra_name_ctr=eee] [-is_lkp=true|false]\n\t--help");
        System.exit(nReturnCode);
    }

    /**
     * Returns the saved catalog, or null when a catalog of the same name and type already exists.
     * It throws AustinException when the spec is missing or is neither a primary nor a lookup
     * spec. sCtrName, the extra tree names and the link arguments may each be null.
     */
    public static ICatalog createCatalog(AustinContext ctx, String sCatalogName, String sCatalogType, String sSpecName, String sLinkedCatalogName, String sCtrName,
            String sExtraCodeCtr, String sExtraNameCtr, String sSrcNodePath, String sDstNodePath) throws AustinException {
        // first check to see if it exits
        if (ctx.getCatalogMgr().doesCatalogDuplicateNameExist(sCatalogName, CatalogTypeEnum.getEnumFromDbName(sCatalogType)))
        {
            // A duplicate is reported on stderr and nothing is written; main still commits and
            // exits normally.
            System.err.println("--- Catalog already exists <" + sCatalogName + ">");

            return null;
        }
        // The spec is looked up within the current company only.
        ISpec spec = ctx.getCatalogMgr().getSpecByName(sSpecName, ctx.getCompanyId());

        if (spec == null) {
            throw new AustinException("No spec found having name [" + sSpecName + "]");
        }

        if (spec.getSpecType() != SpecTypeEnum.PRIMARY_SPEC_ENUM && spec.getSpecType() != SpecTypeEnum.LKP_SPEC_ENUM) {
            throw new AustinException("Spec [" + sSpecName + "] is not a catalog spec!");
        }

        ICategoryTree ctr = null;
        ICatalog ctg = ctx.getCatalogMgr().newCatalog();
        ctg.setSpec(spec);
        ctg.setName(sCatalogName);
        ctg.setCatalogType(sCatalogType);
        // The raw type string is compared with the lookup-table db name. For example, "CATALOG"
        // takes the tree branch and, without ctr_name, gets a primary tree named after the catalog
        // itself.
        boolean isLkp = sCatalogType.equals(CatalogTypeEnum.LOOKUP_TABLE_ENUM.db);
        if (!isLkp) {
            // default is to use the catalog name for the primary category tree
            if (null == sCtrName) {
                sCtrName = sCatalogName;
            }

            // look up the primary category tree, creating it if missing
            if (null != sCtrName) {
                ctr = ctx.getCatalogMgr().getCategoryTreeByName(sCtrName);
                if (ctr == null) {
                    ctr = ctx.getCatalogMgr().newCategoryTree();
                    ctr.setName(sCtrName); // not the display/path attr YET!

                    ctr.toDB(DatabaseActionEnum.INSERT, new EntryValidationErrors(), SaveEventTypeEnum.OTHER_ENUM);
                }
            }

            ctg.setPrimaryCategoryTree(ctr);

            if (null != sExtraCodeCtr || null != sExtraNameCtr) {
                if (null != sExtraCodeCtr) {
                    addCategTree(ctx, ctg, sExtraCodeCtr);
                }

                if (null != sExtraNameCtr) {
                    addCategTree(ctx, ctg, sExtraNameCtr);
                }
            }
        }
        else {
            // Lookup tables get no category trees; the key type attribute is set instead.
            ctg.setAttributeValue(CatalogAttributeEnum.LOOKUP_KEY_TYPE_ENUM.db, CatalogAttributeEnum.LOOKUP_SINGLE_STRING_ENUM.db);
        }

        // The first save inserts the catalog; linking happens only afterwards because it needs the
        // saved catalog.
        ctg.toDB(DatabaseActionEnum.INSERT);

        if (!isLkp) // lookup tables are not linked to other catalogs
        {
            // after save is called
            // is there a linked catalog related
            if (null != sLinkedCatalogName && null != sSrcNodePath && null != sDstNodePath) {
                // link this catalog to that one in question
                ICatalog linkedCtg = ctx.getCatalogMgr().getCatalogByName(sLinkedCatalogName);
                // now add the linked catalog
                ctg.addLinkedCatalog(linkedCtg.getId(), sSrcNodePath, sDstNodePath);
                // need a save
                ctg.toDB(DatabaseActionEnum.UPDATE);
            }
            else if (null != sLinkedCatalogName && (null == sSrcNodePath || null == sDstNodePath)) {
                // A linked catalog name without both node paths is only reported; the catalog
                // stays created, just unlinked.
                System.out.println("Attributes to link catalog <" + sCatalogName + "> to <" + sLinkedCatalogName + "> not provided");
            }
        }

        // Committing here makes the catalog persist as soon as this method succeeds, independent
        // of the caller's later commit or rollback.
        ctx.getDBContext().commit();
        System.out.println("+++ Created catalog <" + sCatalogName + ">");
        return ctg;
    }
}
