/*
 * Command-line tool that exports a company's selections into two scripts. The main script creates
 * each static selection with its catalog, hierarchy and access control group; the content script
 * looks each one up by name and adds its categories and items, so it depends on the selections the
 * main script saves. main requires both output paths, opens both static writers and hands each
 * selection to exportSelection, which appends to both. Hidden selections are skipped entirely, and
 * other non-static types add only a blank line to each script.
 */
package com.ibm.ccd.content.impexp;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.SelectionTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgSelSelection;
import com.ibm.ccd.common.gendb.GenCtgSelSelectionTable;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.content.common.StaticSelection;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategorySet;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.IItemSet;
import com.ibm.ccd.content.interfaces.ISelection;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;

public class ExportSelections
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
     * Main script path; main creates its parent directory.
     */
    private static String m_scriptFullPath;
    /**
     * Content script path; main does not create its parent directory.
     */
    private static String m_contentScriptFullPath;
    /**
     * Both writers are opened together in main before the loop, and every exportSelection call
     * appends to both.
     */
    private static AustinWriter m_scriptFileWriter;
    private static AustinWriter m_contentScriptFileWriter;

    public static void printUsage()
    {
        System.out.println("Usage: $JAVA_RT com.ibm.ccd.content.impexp.ExportSelections "
                + "\n--company_code=yyy"
                + "\n--output_file_path=zzz"
                + "\n--content_output_file_path=zzz"
                + "\n--help");
    }

    public static void main( String[] args ) throws AustinException
    {
        HashMap hmParameters =TestUtils.parseInputParameters( args );
        String companyCode = StringUtils.checkString (
            (String) hmParameters.get( "company_code" ), "" );
        m_scriptFullPath = StringUtils.checkString (
            (String)hmParameters.get( "output_file_path" ), "" );

        if ( StringUtils.isEmpty(m_scriptFullPath) )
        {
            System.err.println("FAILED output file path not specified");
            printUsage();
            System.exit(0);
        }

        
        m_contentScriptFullPath = StringUtils.checkString (
                (String)hmParameters.get( "content_output_file_path" ), "" );

            // Both paths are required, and both are checked before the context is initialized.
            if ( StringUtils.isEmpty(m_contentScriptFullPath) )
            {
                System.err.println("FAILED content output file path not specified");
                printUsage();
                System.exit(0);
            }

        AustinContext ctx = AustinContext.getInitializedContext( "trigo", "trigo_root" );
        if ( ! ctx.getSecurityContext().setEffCmpUsingCode(companyCode))
        {
            System.err.println("FAILED Unknown company code <" + companyCode + ">");
            System.exit(0);
        }

        // Only the main script's directory is created here.
        String dir = StringUtils.getParentPath( m_scriptFullPath );
        if ( ! StringUtils.isEmpty(dir) )
        {
            File path = new File( dir );
            path.mkdirs();
        }

        
        try
        {
            // Initialize the file writers
            m_scriptFileWriter = new AustinWriter( m_scriptFullPath );
            m_contentScriptFileWriter = new AustinWriter( m_contentScriptFullPath );

            // get all selections of the company
            GenCtgSelSelection[] genSels = GenCtgSelSelectionTable.getByCompany(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId() );

            // export each selection
            for( int i = 0; i < genSels.length; i++ )
            {   
                // The table rows supply only ids; getSelectionById loads the full selection, whose
                // type decides what gets written.
                ISelection sel = ctx.getCatalogMgr().getSelectionById( genSels[i].getSelectionId() );
                exportSelection( sel );
            }

        }
        catch ( Exception e ) {
                e.printStackTrace();
                AustinContext.shutdown();
                System.exit(0);
        }
        finally
        {
            m_scriptFileWriter.flush();
            m_scriptFileWriter.close();
            m_contentScriptFileWriter.flush();
            m_contentScriptFileWriter.close();
        }

        System.out.println( "Export of selections completed" );

        AustinContext.shutdown();
        System.exit(1);

    }

    /**
     * Writes the script that recreates a selection and, for static selections,
     * the content script that adds its categories and items back.
     * Hidden selections are skipped.
     */
    private static void exportSelection( ISelection sel )
    {
        AustinContext ctx = AustinContext.getCurrentContext();

        try
        {   
            // The stored type string is mapped to its enum; a hidden selection returns before
            // anything is written, not even the blank separator lines.
            SelectionTypeEnum typeEnum = SelectionTypeEnum.getEnumFromDbName(sel.getType());
            if (typeEnum == SelectionTypeEnum.HIDDENSELECTION_ENUM)
                return;
            // The access control group is stored as an id; the script sets it by name.
            String objectGroupName = GenSecObgObjectGroupTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), sel.getObjectGroupId()).getName();
            
            // The selection's container is cast to ICatalog; the catalog name and the item lookup
            // below both use it.
            ICatalog ctg = (ICatalog) sel.getContainer();

            if (typeEnum == SelectionTypeEnum.STATICSELECTION_ENUM)
            {
                // get the category ids
                StaticSelection staticSel = (StaticSelection)sel;
                // The category and item ids become int arrays so the categories and items can be
                // loaded in bulk below.
                MultiTypeList mtlCat = staticSel.getCategoryIds(); 
                int[] catIds = mtlCat.toArrayInt();
    
                // get the item ids
                MultiTypeList mtlItm = staticSel.getItemIds(); 
                int[] itmIds = mtlItm.toArrayInt();
    
                // get the hierarchy
                ICategoryTree ctr = staticSel.getCategoryTree();
                // The main script creates and saves only the empty selection with its catalog,
                // hierarchy and access group; its entries go into the content script.
                m_scriptFileWriter.write(                           
                    "\nctg = getCtgByName(\"" + StringUtils.escapeStringCst(ctg.getName()) + "\"); " +
                    "\nctr = getCategoryTreeByName(\"" + StringUtils.escapeStringCst(ctr.getName()) + "\"); " +
                    "\nsel = new StaticSelection(ctg, \"" + StringUtils.escapeStringCst(sel.getName()) + "\"); " +
                    "\nsel.setSelectionAccessControlGroupName(\"" + StringUtils.escapeStringCst(objectGroupName) + "\"); " +
                    "\nsel.setSelectionHierarchy(ctr);" +
                    "\nsel.saveSelection(); \n"
                    );
    
                // The content script reloads the saved selection by name and takes its catalog and
                // hierarchy from it, so their names are not repeated.
                m_contentScriptFileWriter.write(                           
                        "\nsel = getSelectionByName(\"" + StringUtils.escapeStringCst(sel.getName()) + "\"); " +
                        "\nctg = sel.getSelectionCatalog();" +
                        "\nctr = sel.getSelectionHierarchy();\n"
                        );
                        
                // Loads the selected categories within the selection's own hierarchy.
                ICategorySet categorySet = ctx.getCatalogMgr().getCategorySet( ctr, catIds  );
                Iterator catIter = categorySet.getIterator();
                while (catIter.hasNext())
                {
                    ICategory cat = (ICategory) catIter.next();
                    // Only the first full path of each category is used. It is joined with
                    // "~~~~~", and the same separator is written into the getCategoryByPath call
                    // so the script splits the path the same way it was joined.
                    String path = (String) cat.getFullPaths("~~~~~", false).get(0);
                    m_contentScriptFileWriter.write(
                        "\nsel.addEntryToSelection(ctr.getCategoryByPath(\"" + path+"\", \"" + "~~~~~" + "\"" + "));"
                        );
                }
    
                // get the items of the selection
                IItemSet itemSet = ctx.getCatalogMgr().getItemSet( ctg, itmIds, true  );
                Iterator itmIter = itemSet.getIterator();
                while( itmIter.hasNext() )
                {
                    IItem itm = (IItem)itmIter.next();
                
                    // Entries the item set returns as null are skipped.
                    if (null != itm)
                    {   
                        // Items are added by primary key through the catalog that was fetched from
                        // the selection.
                        m_contentScriptFileWriter.write(
                            "\nsel.addEntryToSelection(ctg.getCtgItemByPrimaryKey(\"" + itm.getPrimaryKey() + "\"" + "));"
                                );
                    }
                }       
    
                // The selection is saved once, after all of its entries have been added.
                m_contentScriptFileWriter.write("\n\nsel.saveSelection(); \n");
            }
            

            // Every exported selection that is not hidden, static or not, ends with a blank line
            // in both scripts.
            m_scriptFileWriter.write(                                        
                "\n"                    
            );
            
            m_contentScriptFileWriter.write(                                        
                "\n"                    
            );

            System.out.println("["+ sel.getName() +"] of type ["+ sel.getType() +"] exported");

        }
        catch (Exception e)
        {
            // Writes are appended as they are made, so a failure partway through can leave partial
            // lines for this selection in either script.
            e.printStackTrace();
            System.err.println("FAILED to export ["+ sel.getName() +"]");
        }
    }
}
