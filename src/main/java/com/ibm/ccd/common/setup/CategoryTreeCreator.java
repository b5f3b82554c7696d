/*
 * Command-line tool that creates a category tree, also called a hierarchy in its messages. main
 * reads -key=value arguments, switches the effective company by its code and calls
 * createCategoryTree within a transaction. createCategoryTree resolves an object group, either the
 * named one or the company default. When a spec name is given, it builds the tree from the spec's
 * display and path attribute nodes. It then inserts the tree, collecting validation errors, and
 * rolls back when there are errors or commits when there are none.
 */
package com.ibm.ccd.common.setup;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.HashMap;

/**
 * Simple command line program to create a category tree
 * 
 * 
 */
public class CategoryTreeCreator {

    /**
     * Copyright notice.
     */
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All "
            + "Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA "
            + "ADP Schedule Contract with IBM Corp.";

    /** CVS header string */
    private static final String cvsHeader = "$Header: //depot/dev/release/5_3_2/FP006/src/java/com/ibm/ccd/common/setup/CategoryTreeCreator.java#1 $";

    /** CVS tag string */
    private static final String cvsTagName = "$Name:  $";

    public static void main(String[] argv) {

        AustinContext ctx = new AustinContext();

        // check to see if help is needed
        if ((0 == argv.length) || ((argv.length == 1) && "--help".equals(argv[0]))) {

            // printUsage ends the JVM, so no transaction is opened for help or empty input.
            printUsage(0);
        }

        ctx.getDBContext().useTransaction();

        try {
            HashMap hmParameters = TestUtils.parseInputParameters(argv);

            // now set all of the input values
            String sCompanyCode = StringUtils.checkString((String) hmParameters.get("company_code"), "trigo");
            // Name, object group, attribute paths and spec name default to an empty string rather
            // than null; the tree type defaults to the CATEGORY_TREE db value.
            String sCtrName = StringUtils.checkString((String) hmParameters.get("category_tree_name"), "");
            String sCtrType = StringUtils.checkString((String) hmParameters.get("category_tree_type"), CategoryTreeTypeEnum.CATEGORY_TREE_ENUM.db);
            String sObgName = StringUtils.checkString((String) hmParameters.get("object_group_name"), "");
            String sDisplayAttributePath = StringUtils.checkString((String) hmParameters.get("display_attribute"), "");
            String sPathAttributePath = StringUtils.checkString((String) hmParameters.get("path_attribute"), "");
            String sSpecName = StringUtils.checkString((String) hmParameters.get("spec_name"), "");

            // Company id 1 is set before the effective company is switched by code; an unknown
            // code is only printed, and the commit below still runs.
            ctx.getSecurityContext().setCompanyId(1);
            boolean bSucc = ctx.getSecurityContext().setEffCmpUsingCode(sCompanyCode);
            if (!bSucc) // looking for a bad company code
            {
                System.err.println("--- Unknown company code <" + sCompanyCode + ">");
            }
            else {
                createCategoryTree(ctx, sCtrName, sCtrType, sObgName, sSpecName, sDisplayAttributePath, sPathAttributePath);
            }

            ctx.getDBContext().commit();
        }
        catch (Exception e) {
            // Exceptions from createCategoryTree, such as a missing path attribute, roll back
            // uncommitted work; the exit status is still 0.
            ctx.getDBContext().rollback();
            e.printStackTrace();
        }
        finally {
            ctx.getDBContext().cleanUp();
        }

        System.exit(0);
    }

    /**
     * Returns the tree object whether or not its insert passed validation, so the printed message
     * is the only sign of failure.
     */
    public static ICategoryTree createCategoryTree(AustinContext ctx, String sCtrName, String sCtrType, String sObgName, String sSpecName, String sDisplayAttributePath,
            String sPathAttributePath) {

        // This bare tree is kept only when sSpecName is null; otherwise it is replaced by the
        // spec-based tree.
        ICategoryTree ctr = ctx.getCatalogMgr().newCategoryTree();

        // get the object group
        GenSecObgObjectGroup obg = null;
        // An empty object group name means the company's default object group is used.
        if (!StringUtils.isEmpty(sObgName)) {
            obg = GenSecObgObjectGroupTable.getByName(ctx.getDBContext(), sObgName, ctx.getCompanyId());
        }
        else {
            obg = ctx.getSecurityContext().getDefaultObjectGroup();
        }

        // From main the spec name is never null, because it defaults to an empty string, so this
        // branch always runs there.
        if (sSpecName != null) {
            ISpec spec = ctx.getCatalogMgr().getSpecByName(sSpecName, ctx.getCompanyId());
            INode oPathAttributeNode = null;
            INode oDisplayAttributeNode = null;
            if (!StringUtils.isEmpty(sDisplayAttributePath)) {
                // The display attribute is optional and may stay null, whereas a missing or
                // unmatched path attribute throws below.
                oDisplayAttributeNode = spec.getINode(sDisplayAttributePath);
            }
            if (!StringUtils.isEmpty(sPathAttributePath)) {
                oPathAttributeNode = spec.getINode(sPathAttributePath);
            }

            if (null == oPathAttributeNode) {
                throw new AustinException("Path attribute [" + sPathAttributePath + "] not found in spec [" + sSpecName + "]!");
            }

            ctr = ctx.getCatalogMgr().newCategoryTree(sCtrName, sCtrType, spec, oDisplayAttributeNode, oPathAttributeNode, obg.getId());
        }

        // Validation problems during the insert are collected here instead of being thrown.
        EntryValidationErrors invalidAttrs = new EntryValidationErrors();

        ctr.toDB(DatabaseActionEnum.INSERT, invalidAttrs, SaveEventTypeEnum.OTHER_ENUM);

        // When errors exist, the insert is rolled back and the formatted errors are printed; the
        // returned tree is then unsaved.
        if (invalidAttrs.size() > 0) {
            // tree could not be saved

            ctx.getDBContext().rollback();

            String errors = EntryValidationErrors.formatErrors(invalidAttrs);

            System.out.println("FAILED to create hierarchy <" + sCtrName + ">. Errors are [" + errors + "]");
        }
        else {
            // The commit happens here, so main's later commit has nothing left to do on this path.
            ctx.getDBContext().commit();
            System.out.println("+++ Created hierarchy <" + sCtrName + ">");
        }
        return ctr;
    }

    /**
     * Prints usage and ends the JVM with the given code.
     */
    public static void printUsage(int nReturnCode) {
        System.out
                .println("Usage:\n\t-company_code=aaa  -category_tree_name=bbb -spec_name=ccc -display_attribute=ddd -path_attribute=eee [-inheritance_on={yes/no}]\n--help");
        System.exit(nReturnCode);
    }

}
