/*
 * Writes one script that rebuilds the catalog and category views of one company. A static
 * initializer splits the CatalogViewEnum values into catalog and category tree sub view lists.
 * main opens m_scriptFileWriter on --output_file_path and passes every view row of the company to
 * exportView. For each view, exportView resolves its container (a catalog, a category tree, or a
 * workflow step found by getStep). It writes script lines that bind the container and create a
 * CtgView, then, for each sub view of that kind, lines for the attribute groups with their
 * permissions and for the tabs with their ordered groups. The shared writer is opened before the
 * first exportView and flushed and closed in main's finally.
 */
package com.ibm.ccd.content.impexp;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.CatalogViewEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecCviCtgView;
import com.ibm.ccd.common.gendb.GenSecCviCtgViewTable;
import com.ibm.ccd.common.gendb.GenWflStdStepDef;
import com.ibm.ccd.common.gendb.GenWflStdStepDefTable;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.content.common.CtgSubView;
import com.ibm.ccd.content.common.CtgTab;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.common.AttrGroupHolder;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/*
 *
 * Class to export catalog, category views for all the catalogs/category-trees
 * of an organization. The views are exported as a script to the given
 * output file path.
 */

public class ExportViews
{
   public static final String copyright = "IBM Confidential OCO Source Materials, "
         +"5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source "
         +"code for this program is not published or otherwise divested of its "
         +"trade secrets, irrespective of what has been deposited with the U.S. "
         +"Copyright Office.";

   /**
    * Path from --output_file_path; only its parent directory is created before the writer opens
    * it.
    */
   private static String m_scriptFullPath;
   /**
    * Single writer that all views append to; exportView uses it without a null check, so main must
    * open it first.
    */
   private static AustinWriter m_scriptFileWriter;
   /**
    * Catalog sub view enums, filled once by the static block below and only read afterwards.
    */
   private static ArrayList subViewEnumsCtg = new ArrayList();
   /**
    * Category tree sub view enums, filled the same way.
    */
   private static ArrayList subViewEnumsCtr = new ArrayList();

   /**
    * Sub view enums whose db value starts with "CATEGORY_" apply to category trees. All the others
    * apply to catalogs, but for the rich search ones: those are sub views of search templates,
    * looked up by the template's id.
    */
   static
   {
      CatalogViewEnum[] enums = CatalogViewEnum.getEnums();
      for(int i =0; i < enums.length; i++)
      {
         // Leaving out both rich search enums means no exported view writes script lines for those
         // sub views.
         if (enums[i] == CatalogViewEnum.ITEM_RICH_SEARCH_ENUM
               || enums[i] == CatalogViewEnum.HIERARCHY_RICH_SEARCH_ENUM)
            continue;
         if((enums[i].db).startsWith("CATEGORY_"))
         {
            subViewEnumsCtr.add(enums[i]);
         }
         else
         {
            subViewEnumsCtg.add(enums[i]);
         }
      }
   }

   public static void printUsage()
   {
      System.out.println("Usage: $JAVA_RT com.ibm.ccd.content.impexp.ExportViews \n"
         +"--company_code=yyy\n--output_file_path=zzz\n--help");
   }


   public static void main(String[] args)
      throws AustinException
   {
      // parse the input parameters
      HashMap hmParameters = TestUtils.parseInputParameters(args);
      // An absent company code becomes the default given here and is checked only by
      // setEffCmpUsingCode below.
      String companyCode = StringUtils.checkString((String)hmParameters
         .get("company_code"), "");

      m_scriptFullPath = StringUtils.checkString((String)hmParameters
            .get("output_file_path"), "");
      // The path is checked before a context is created, so this exit needs no
      // AustinContext.shutdown.
      if (StringUtils.isEmpty(m_scriptFullPath))
      {
         System.err.println("FAILED output file path not specified");
         printUsage();
         System.exit(0);
      }

      //Instantiate a context
      AustinContext ctx = AustinContext.getInitializedContext("trigo",
         "trigo_root");
      if (!ctx.getSecurityContext().setEffCmpUsingCode(companyCode))
      {
         System.err.println("FAILED Unknown company code <"+companyCode+">");
         System.exit(0);
      }

      // When getParentPath returns an empty string, no directory is created and the writer relies
      // on the path as given.
      String dir = StringUtils.getParentPath(m_scriptFullPath);
      if(!StringUtils.isEmpty(dir))
      {
         File aDir = new File(dir);
         aDir.mkdirs();
      }

      int exitStatus = 0; //default to failure

      try
      {
         // open the scriptfile for writing the script.
         m_scriptFileWriter = new AustinWriter(m_scriptFullPath);

         // retrieve all views for the given company
         GenSecCviCtgView[] views = GenSecCviCtgViewTable.getByCmp(
            ThreadResource.getResourceForCurrentThread().getDBContext(),
            (ctx.getCompanyId()));

         //Dump each view to the script
         for(int i = 0; i < views.length; i++)
         {
            // exportView catches its own exceptions, so one failing view neither stops the loop
            // nor changes exitStatus.
            exportView(views[i]);
         }
         exitStatus = 1;
      }
      catch(Exception e)
      {
         e.printStackTrace();
         exitStatus = 0;
      }
      finally
      {
         if (m_scriptFileWriter != null)
         {
            // Flushing before closing makes sure the script text still buffered is written, also
            // when the loop threw part way.
            m_scriptFileWriter.flush();
            m_scriptFileWriter.close();
         }
      }
      System.out.println("Export of views completed");

      AustinContext.shutdown();
      System.exit(exitStatus);
   }


   private static void exportView(GenSecCviCtgView view)
   {
      AustinContext ctx = AustinContext.getCurrentContext();
      // The view name goes into the script's CtgView constructor and into the success and failure
      // messages.
      String sViewName = view.getViewName();

      try
      {
         // The view of a workflow step has the step's id as its object id; it takes the sub views
         // of the container type of the step's workflow. Otherwise only an object type equal to
         // CTG_ENUM's db value is treated as a catalog, any other as a category tree.
         IWorkflowStep step = (SessionBeanEnum.WORKFLOW_STEP_ENUM.db).equals(view.getObjectType())
                              ? getStep(view.getObjectId())
                              : null;
         boolean bCatalog = (null != step)
                            ? (ContainerTypeEnum.CATALOG_ENUM.db).equals(step.getWorkflow().getContainerType())
                            : (SessionBeanEnum.CTG_ENUM.db).equals(view.getObjectType());
         // subViewEnums and cntEnum both come from the single bCatalog flag, so the sub view list
         // and container type always agree.
         ArrayList subViewEnums = bCatalog
                                 ? subViewEnumsCtg
                                 : subViewEnumsCtr;
         ContainerTypeEnum cntEnum = bCatalog
                                     ? ContainerTypeEnum.CATALOG_ENUM
                                     : ContainerTypeEnum.CATEGORY_TREE_ENUM;
         // cnt stays null for workflow step views; the code below uses step in that case and reads
         // cnt only when step is null.
         IContainer cnt = null;
         try
         {
            if (null == step)
               cnt = ctx.getCatalogMgr().getContainerByIdType(
                  view.getObjectId(), cntEnum);
         }
         catch(AustinException ae)
         {
            // A container that cannot be loaded ends this view before any script line is written,
            // so the script holds no partial view for it.
            return;
         }

         // Each branch writes a different lookup to bind the script variable container: by
         // workflow and step name, by catalog name, or by category tree name.
         if (null != step)
            m_scriptFileWriter.write("\ncontainer = getWflByName(\"" + step.getWorkflow().getName()
               + "\").getWflStepByName(\"" + step.getName() + "\");");
         else if (cntEnum == ContainerTypeEnum.CATALOG_ENUM)
            m_scriptFileWriter.write("\ncontainer = getCtgByName(\"" + cnt.getName() + "\");");
         else
            m_scriptFileWriter.write("\ncontainer = getCategoryTreeByName(\"" + cnt.getName() + "\");");
         
         // Every sub view below changes this ctgView script variable, starting from a new CtgView
         // on container with the view's name.
         m_scriptFileWriter.write("\nctgView = new CtgView(container, \""
            + sViewName + "\");");
        //For each sub view
        for (int j = 0; j < subViewEnums.size(); j ++)
        {
            CatalogViewEnum subViewEnum = (CatalogViewEnum)subViewEnums.get(j);
            // Both lookups build CtgSubView(subViewEnum, 0); step views go through
            // getWorkflowStepViewById with flag false, container views through getById with flag
            // true.
            ICtgView ctgView = (null != step)
               ? ctx.getCtgViewMgr().getWorkflowStepViewById(view.getViewId(), sViewName,
                  new CtgSubView(subViewEnum, 0), step, false)
               : ctx.getCtgViewMgr().getById(cnt,
                  view.getViewId(), new CtgSubView(subViewEnum, 0), true);

            // For each main group in the view (ctgView)
            m_scriptFileWriter.write("\nattrGroupNames = [];");
            m_scriptFileWriter.write("\npermissions = [];");
            // The two arrays are reset above for each sub view, and one counter indexes both, e.g.
            // the second group is written as attrGroupNames[1] with its viewable flag in
            // permissions[1].
            int mainGroupCounter = 0;
            HashMap hmAttrGroupHolder = ctgView.getHmAttrGroupHolder();
            // Iteration order is that of the HashMap, so array positions are not fixed between
            // runs; the map key is not used.
            for (Iterator it = hmAttrGroupHolder.entrySet().iterator(); it.hasNext(); )
            {
               Map.Entry entry = (Map.Entry)it.next();
               String key = (String)entry.getKey();
               AttrGroupHolder value = (AttrGroupHolder)entry.getValue();
               
               String attrGroupName
                 = (new AttrGroupDataGatherer()).getNameById(value.getAttrGroupId());
               m_scriptFileWriter.write("\nattrGroupNames["+ mainGroupCounter
                  +"] = \""+attrGroupName+"\";");
               m_scriptFileWriter.write("\npermissions["+mainGroupCounter+"] = \""
                  +value.getViewable()+"\";");
               mainGroupCounter ++;
            }
            // The sub view is set from its db value and both arrays, then saved in the script
            // before any of its tabs are added.
            m_scriptFileWriter.write("\nctgView = ctgView.setCtgView(\""
               + subViewEnum.db + "\", attrGroupNames, permissions);");
            m_scriptFileWriter.write("\nctgView.saveCtgView();");

            // for each tab in the view
            ArrayList<CtgTab> ctgTabs = ctgView.getTabs();

            // Tabs are written after the main groups have been saved; each builds its rows from
            // its own ordered attribute group list.
            for(int tabCounter = 0; tabCounter < ctgTabs.size(); tabCounter++)
            {
               CtgTab ctgTab = ctgTabs.get(tabCounter);
               ArrayList groups = ctgTab.getOrderedAttrGroupList();
               // rows is reset per tab, so each tab gets only its own groups.
               m_scriptFileWriter.write("\nrows = [];");
              //for each group in a tab
               for(int tabGroupCounter = 0; tabGroupCounter < groups.size();
                  tabGroupCounter++ )
               {
                  // Group ids in the tab list are strings; a non-numeric one becomes -1 before the
                  // name lookup.
                  String atgName = (new  AttrGroupDataGatherer()).getNameById(
                     StringUtils.checkInt((String)groups.get(tabGroupCounter),-1));
                  m_scriptFileWriter.write("\nrows["+tabGroupCounter
                     +"] = getAttrGroupByName(\"" + atgName + "\");");
               }
               // Each tab is created and added in the script; saveCtgTabs below is written once
               // per sub view, and only when it has at least one tab.
               m_scriptFileWriter.write("\nnewCtgTab = ctgView.getNewCtgTab(\""
                  +ctgTab.getTabName()+"\", rows);\nctgView.addCtgTab(newCtgTab); ");
            }
            if (ctgTabs.size() > 0)
               m_scriptFileWriter.write("\nctgView.saveCtgTabs();");
         } // end for - each sub view
         // Success is reported on standard error, like failures.
         System.err.println("Exported "+sViewName);
      }
      catch(Exception e)
      {
         e.printStackTrace();
         System.err.println("FAILED to export "+sViewName);
      }
   }

   /**
    * The workflow step of the given id, in its workflow.
    */
   private static IWorkflowStep getStep(int iStepId)
   {
      AustinContext ctx = AustinContext.getCurrentContext();
      GenWflStdStepDef stepDb = GenWflStdStepDefTable.getById(
         ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), iStepId);
      // The step row is looked up by company and id, then the step is taken from its workflow by
      // name. Any exception here reaches exportView's outer catch, which reports the view as
      // failed.
      return ctx.getWorkflowMgr().getWorkflowById(stepDb.getWflId()).getStep(stepDb.getName());
   }

}
