/*
 * Command-line tool that writes a script recreating one company's data sources and imports: a
 * createDataSource call for each data source, then a createImport call for each feed, each
 * preceded by the argument map it needs. main reads the options, initializes the context, selects
 * the company by code and creates the output directory. It then opens the static writer that
 * exportDataSource and exportImport both append to, so neither helper may run before main has
 * opened it. Data sources are written before imports, and each createImport call names its data
 * source. A failure in one data source or feed is printed and skipped, while a failure while
 * listing them stops the run.
 */
package com.ibm.ccd.content.impexp;

import com.ibm.ccd.common.austinBeans.DataSourceBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.DataSourceEnum;
import com.ibm.ccd.common.enums.gen.ExtraAttribsEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgDsoDataSource;
import com.ibm.ccd.common.gendb.GenCtgDsoDataSourceTable;
import com.ibm.ccd.common.gendb.GenCtgFeeFeed;
import com.ibm.ccd.common.gendb.GenCtgFeeFeedTable;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.connectivity.common.Feed;
import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

import java.io.File;
import java.util.HashMap;

/**
 * Writes a script that recreates the company's data sources and imports
 * (createDataSource / createImport calls).
 */

public class ExportImports
{
    public static final String copyright =
        "IBM Confidential "
        + "OCO Source Materials, 5725-E59. "
        + "Copyright IBM Corp. 2000, 2020 "
        + "All Rights Reserved. The source code for this program is not "
        + "published or otherwise divested of its trade secrets, "
        + "irrespective of what has been deposited with the U.S. "
        + "Copyright Office.";

    /**
     * Output path from --output_file_path; its parent directory is created before the writer
     * opens.
     */
    private static String m_scriptFullPath;
    /**
     * Shared by main and both export helpers; it stays null until main opens it, and the helpers
     * write to it without checking.
     */
    private static AustinWriter m_scriptFileWriter;

    /**
     * Prints the accepted options; main calls it when the output path is missing.
     */
    public static void printUsage()
    {
        System.out.println("Usage: $JAVA_RT com.ibm.ccd.content.impexp.ExportImports "
                + "\n--company_code=yyy"
                + "\n--output_file_path=zzz"
                + "\n--help");
    }

    public static void main( String[] args ) throws AustinException
    {
        // The map is read below by option name without the leading dashes, matching the usage
        // text.
        HashMap hmParameters =TestUtils.parseInputParameters( args );
        String companyCode = StringUtils.checkString (
            (String) hmParameters.get( "company_code" ), "" );
        m_scriptFullPath = StringUtils.checkString (
            (String)hmParameters.get( "output_file_path" ), "" );

        // The output path is the only option checked before the context starts; a missing company
        // code is rejected later by the company lookup.
        if ( StringUtils.isEmpty(m_scriptFullPath) )
        {
            System.err.println("FAILED output file path not specified");
            printUsage();
            System.exit(0);
        }

        AustinContext ctx         = null;
        GenCtgDsoDataSource[] genDsos = null;
        GenCtgFeeFeed[]       genFeeds = null;

        // The effective company must be set on this context before any of the company-scoped
        // queries below.
        ctx = AustinContext.getInitializedContext( "trigo", "trigo_root" );
        // setEffCmpUsingCode returns false for a code it cannot resolve, and the run stops before
        // any file or directory is created.
        if ( ! ctx.getSecurityContext().setEffCmpUsingCode(companyCode))
        {
            System.err.println("FAILED Unknown company code <" + companyCode + ">");
            System.exit(0);
        }

        // The parent directory is created only when the path has a parent part; mkdirs leaves
        // existing directories alone.
        String dir = StringUtils.getParentPath( m_scriptFullPath );
        if ( ! StringUtils.isEmpty(dir) )
        {
            File path = new File( dir );
            path.mkdirs();
        }


        // write the script file
        try
        {
            m_scriptFileWriter = new AustinWriter( m_scriptFullPath );

            // export all data sources
            genDsos = GenCtgDsoDataSourceTable.getDataSourcesList( ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId());
            // Every data source of the company is written first, so the createImport calls later
            // in the file come after the createDataSource calls for the sources they name.
            for( int i=0; i<genDsos.length; i++ )
            {
                exportDataSource(genDsos[i]);
            }

            // now loop over the imports
            genFeeds =  GenCtgFeeFeedTable.getByCompany(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId());
            // The feed rows are used only for their names; Feed.getByName loads the full feed,
            // whose attributes and ids exportImport reads.
            for (int i=0; i< genFeeds.length; i++)
            {
                // create the object
                Feed feed = Feed.getByName (genFeeds[i].getName());

                exportImport (feed);
            }

        }
        catch ( Exception e ) {
                // Only failures while opening the writer or listing rows land here; errors for a
                // single data source or feed are caught inside the helpers.
                e.printStackTrace();
                System.exit(0);
        }
        finally
        {
            m_scriptFileWriter.flush();
            m_scriptFileWriter.close();
        }

        System.out.println( "Export of imports completed" );

        // Shuts down the context started above before the process exits.
        AustinContext.shutdown();
        System.exit(1);
    }

    /**
     * Writes an extraAttribs map with seven connection settings of one data source, then a
     * createDataSource call passing its name, protocol id and that map. A null setting is written
     * as the bare word null and any other value as a quoted, escaped string, so a port of 21
     * becomes "21". The map is reset to [] first so no key carries over from the previous data
     * source. The first string is built in full before it is written, so a failure while reading a
     * setting writes nothing for that source. Errors are printed and the caller goes on with the
     * next data source.
     */
    private static void exportDataSource(GenCtgDsoDataSource dso)
    {
        try
        {
            // The bean is scoped to the current company and loaded by id, so the settings come
            // from the full record and not from the list row.
            DataSourceBean ds = new DataSourceBean(AustinContext.getCurrentContext().getCompanyId());
            ds.getById(dso.getId());

            m_scriptFileWriter.write(
                "\nextraAttribs = []; "
                +"\nextraAttribs["
                + "\"" + DataSourceEnum.SERVER_ADDRESS_ENUM.db + "\"] = "
                + (null==ds.get(DataSourceEnum.SERVER_ADDRESS_ENUM.db) ? "null"
                : "\"" + StringUtils.escapeStringCst(ds.get(DataSourceEnum.SERVER_ADDRESS_ENUM.db)) + "\"")
                + ";"
                +"\nextraAttribs["
                + "\"" + DataSourceEnum.SERVER_PORT_ENUM.db + "\"] = "
                + (null==ds.get(DataSourceEnum.SERVER_PORT_ENUM.db) ? "null"
                : "\"" + StringUtils.escapeStringCst(ds.get(DataSourceEnum.SERVER_PORT_ENUM.db)) + "\"")
                + ";"
                +"\nextraAttribs["
                + "\"" + DataSourceEnum.USERNAME_ENUM.db + "\"] = "
                + (null==ds.get(DataSourceEnum.USERNAME_ENUM.db) ? "null"
                : "\"" + StringUtils.escapeStringCst(ds.get(DataSourceEnum.USERNAME_ENUM.db)) + "\"")
                + ";"
                +"\nextraAttribs["
                + "\"" + DataSourceEnum.PASSWORD_ENUM.db + "\"] = "
                + (null==ds.get(DataSourceEnum.PASSWORD_ENUM.db) ? "null"
                : "\"" + StringUtils.escapeStringCst(ds.get(DataSourceEnum.PASSWORD_ENUM.db)) + "\"")
                + ";"
                +"\nextraAttribs["
                + "\"" + DataSourceEnum.FILENAME_ENUM.db + "\"] = "
                + (null==ds.get(DataSourceEnum.FILENAME_ENUM.db) ? "null"
                : "\"" + StringUtils.escapeStringCst(ds.get(DataSourceEnum.FILENAME_ENUM.db)) + "\"")
                + ";"
                +"\nextraAttribs["
                + "\"" + DataSourceEnum.DIRECTORY_ENUM.db + "\"] = "
                + (null==ds.get(DataSourceEnum.DIRECTORY_ENUM.db) ? "null"
                : "\"" + StringUtils.escapeStringCst(ds.get(DataSourceEnum.DIRECTORY_ENUM.db)) + "\"")
                + ";"
                +"\nextraAttribs["
                + "\"" + DataSourceEnum.DOC_STORE_PATH_ENUM.db + "\"] = "
                + (null==ds.get(DataSourceEnum.DOC_STORE_PATH_ENUM.db) ? "null"
                : "\"" + StringUtils.escapeStringCst(ds.get(DataSourceEnum.DOC_STORE_PATH_ENUM.db)) + "\"")
                + ";"
                );

            // The name is escaped for the script's string syntax; the protocol id is written as it
            // is.
            m_scriptFileWriter.write(
                "\ncreateDataSource(\"" + StringUtils.escapeStringCst(dso.getName()) + "\", \"" + dso.getProtocolId() + "\", extraAttribs);\n"
                );
            System.out.println("Datasource ["+dso.getName() +"] of type ["+dso.getProtocolId()+"] exported");

        }
        catch (Exception e)
        {
                e.printStackTrace();
                System.err.println("FAILED to export datasource ["+dso.getName() +"] of type ["+dso.getProtocolId()+"].");
        }
    }

    /**
     * Writes an optionalArgs map and a createImport call for one feed, followed by script code
     * that prints a failure line when createImport does not return "Done". Spec, catalog,
     * hierarchy and spec map are stored on the feed as ids and are turned into names here; an id
     * that fails its check, or a spec map that is not found, leaves the name null, and that
     * argument is then written as the bare word null. Errors are printed and the caller goes on
     * with the next feed.
     */
    private static void exportImport (Feed feed)
    {
        AustinContext ctx = AustinContext.getCurrentContext();

        try
           {
               IAttributes extraAttribs = feed.getAttributes();
               // The step path comes from the feed's extra attributes; whether it is empty decides
               // bIsCollaborationArea below.
               String wflStepPath        = extraAttribs.getValue( ExtraAttribsEnum.WORKFLOW_STEP_PATH_ENUM.db );
               String paramsDocPath      = extraAttribs.getValue( "params_doc_path" );

               // get the specification
               int spcId = feed.getFileSpecId();
               String spcName = null;
               // Each lookup is guarded by its id check, so a feed without a spec, catalog or
               // hierarchy still exports with null for that argument.
               if (Checks.isSpecIdValid(spcId))
               {
                   spcName = ctx.getCatalogMgr().getSpecById(spcId).getName();
               }

               // get the catalog
               int ctgId = feed.getCtgId();
               String ctgName = null;
               if (Checks.isCatalogIdValid(ctgId))
               {
                   ctgName = ctx.getCatalogMgr().getCatalogById(ctgId).getName();
               }

               // get the hierarchy
               int ctrId = feed.getCtrId();
               String ctrName = null;
               if (Checks.isCategoryTreeIdValid(ctrId))
               {
                   ctrName = ctx.getCatalogMgr().getCategoryTreeById(ctrId).getName();
               }

               // get the spec map
               int spmId = feed.getSpecMapId();
               // The spec map has no id check; only a null result from getSpecMapById leaves
               // spmName null.
               ISpecMap spm = ctx.getCatalogMgr().getSpecMapById(spmId);
               String spmName = null;
               if (null != spm)
               {
                   spmName = spm.getName();
               }

               // turn the stored step id path into the readable step path
               if (!StringUtils.isEmpty(wflStepPath))
               {
                   // The attribute holds a path of step ids, and getPathAsText gives the text form
                   // written to the script; if no step matches, the stored id path is written
                   // unchanged.
                   IStepAtPath step = StepAtPath.getByIdPath(wflStepPath);
                   if (step != null)
                   {
                       wflStepPath = step.getPathAsText();
                   }
               }

                // Java string concatenation renders a null reference as "null", so every empty
                // optional value reaches the script as the bare word null. bIsCollaborationArea
                // uses the same emptiness test as sWflStepPath, so it is true exactly when a step
                // path is written, and the approver is always null. The createImport arguments
                // are, in order: name, feed type, data source name, spec, catalog, spec map,
                // hierarchy, script path, object group name and optionalArgs. A feed with no
                // catalog therefore has null as its fifth argument.
                m_scriptFileWriter.write(
                    "\noptionalArgs = [];"
                    +"\noptionalArgs[\"sCharsetName\"] = " + (StringUtils.isEmpty(feed.getCharsetName()) ? null : "\"" + StringUtils.escapeStringCst(feed.getCharsetName()) + "\"") + ";"
                    +"\noptionalArgs[\"bIsCollaborationArea\"] = " + !StringUtils.isEmpty(wflStepPath) + ";"
                    +"\noptionalArgs[\"sWflStepPath\"] = " + (StringUtils.isEmpty(wflStepPath) ? null : "\"" + StringUtils.escapeStringCst(wflStepPath) + "\"") + ";"
                    +"\noptionalArgs[\"sParamsDocPath\"] = " + (StringUtils.isEmpty(paramsDocPath) ? null : "\"" + StringUtils.escapeStringCst(paramsDocPath) + "\"") + ";"
                    +"\noptionalArgs[\"sFeedSemantic\"] = \"" + feed.getFeedSemantics() + "\";"
                    +"\noptionalArgs[\"sApproverUserName\"] = null;"
                    +"\nsuccess = createImport(\"" + StringUtils.escapeStringCst(feed.getName()) + "\", \"" + feed.getFeedType() + "\", \"" + StringUtils.escapeStringCst(feed.getDsource().get(DataSourceEnum.SOURCE_NAME_ENUM.db)) + "\", " +
                                                 (StringUtils.isEmpty(spcName) ? null : "\"" + StringUtils.escapeStringCst(spcName) + "\"") + ", " +
                                                 (StringUtils.isEmpty(ctgName) ? null : "\"" + StringUtils.escapeStringCst(ctgName) + "\"") + ", " +
                                                 (StringUtils.isEmpty(spmName) ? null : "\"" + StringUtils.escapeStringCst(spmName) + "\"") + ", " +
                                                 (StringUtils.isEmpty(ctrName) ? null : "\"" + StringUtils.escapeStringCst(ctrName) + "\"") + ", " +
                                                 "\"" + StringUtils.escapeStringCst(feed.getScriptPath()) + "\", \"" +
                                                 StringUtils.escapeStringCst(GenSecObgObjectGroupTable.getById( ThreadResource.getResourceForCurrentThread().getDBContext(), feed.getObjectGroupId() ).getName()) + "\", " +
                                                 "optionalArgs);"
                    +"\nif ( \"Done\" != success )"
                    +"\n{"
                    +"\n    out.writeln(\"Import of " + StringUtils.escapeStringCst(feed.getName()) + " failed\");"
                    +"\n}"
                    +"\n"
                );
               // Printed only after the whole script block has been written.
               System.out.println("["+feed.getName() +"] of type ["+feed.getFeedType()+"] exported");

           }
        catch (Exception e)
        {
            e.printStackTrace();
            System.err.println("FAILED to export ["+feed.getName() +"] of type ["+feed.getFeedType()+"].");
        }
    }
}
