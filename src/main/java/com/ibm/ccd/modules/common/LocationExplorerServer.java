/*
 * Answers location-explorer requests with a small XML document. The doit parameter picks the
 * action: make the session's item available or unavailable in a category of a category tree, check
 * whether any descendant category still holds the item, or, by default, list a page of the
 * categories the item is located in. The item always comes from the session attribute
 * ITEM_LOCATION_WIDGET_NAME, which holds either a widget type/name pair or the item itself,
 * depending on Utils.isSimplifiedSingleEditUi. Each handler writes one results element inside the
 * locationExplorerServer root and reports failure in that element rather than as an HTTP error.
 * getChildrenForMultiValue and getChildrenForList filter and order the child entry nodes of an
 * EntryNode.
 */
package com.ibm.ccd.modules.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenWflCemCollEntryMapping;
import com.ibm.ccd.common.gendb.GenWflCemCollEntryMappingTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.Utils;
import com.ibm.ccd.content.common.EntryDataGatherer;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.widgets.WorkEntryHolder;
import com.ibm.ccd.content.widgets.WorkListHolder;
import com.ibm.ccd.content.widgets.WorkflowStepScreen;
import com.ibm.ccd.element.common.WorkEntry;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.IWorkEntry;
import com.ibm.ccd.rendering.interfaces.IStandAloneWidget;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.serialized.common.ILightCategoryTree;
import com.ibm.ccd.serialized.parser.EntrySearchResult;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class LocationExplorerServer extends HttpServlet
{   

   public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
     private static Logger logger = Logger.getLogger(LocationExplorerServer.class.getName());
   
     /**
      * GET and POST are handled the same way, so the parameters may come in the query string or in
      * the body.
      */
     public void doGet( HttpServletRequest request, HttpServletResponse response )
       throws IOException
     {
       doPost( request, response );
     }
     public void doPost( HttpServletRequest request, HttpServletResponse response )
       throws IOException
     {
       
       // Can not use the UI response this output is to XML
       response.setContentType( "text/xml;charset=UTF-8" );
                 
       // The content type with its charset is set before getWriter is called, so the writer
       // encodes its output as UTF-8.
       PrintWriter out = response.getWriter();
       // get the austin user's ctx for this session.
       AustinContext ctx = (AustinContext)request.getSession().getAttribute("ctx");

       // register the jsp with the thread for the duration of the request
       String contextOwner = "LocationExplorerServer";
       // The finally block runs unregisterJSP with the same owner name even when a handler throws,
       // so the thread registration ends with the request.
       try {
          FuzaoThread.registerJSP( contextOwner, request );
             
          // Any doit value other than the three action names, including a missing one, falls
          // through to showResults.
          String doit = StringUtils.checkStringForSecurityExposures(request.getParameter("doit"), "");
          out.println( "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" );
   
          // The root element is written before dispatch, so each handler's results element becomes
          // its child; the closing tag and close happen only when dispatch returns without
          // throwing.
          out.println( "<locationExplorerServer>\n" );
         
          if ( "MAKE_AVAILABLE".equals(doit) ){
              makeAvailable(out, request);
          } else if ( "MAKE_UNAVAILABLE".equals(doit) ) {
              makeUnAvailable(out, request);
          } else if ( "MAKE_UNAVAILABLE_RECURSIVE".equals(doit) ) {
              // This action changes nothing: it only reports whether a descendant of catId still
              // holds the item.
              isMakeUnAvailable(out, request);
          } else {
              showResults(out, request );
          }
        
          out.println( "</locationExplorerServer>" );
        
          out.close();
       } finally { 
          FuzaoThread.unregisterJSP( contextOwner, request );
       }
     }
   
   
     /**
      * Writes one page of the categories in tree ctrId where the item is located, as a results
      * element with s set to start and c set to the total, holding one c element per category. All
      * of this runs in a database transaction that is committed on success and rolled back on any
      * Throwable.
      */
     private static void showResults( Writer out, HttpServletRequest request )
       throws IOException
     {
        try {      
           ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
            
           // get parameters.
           int ctrId = Integer.parseInt(request.getParameter("ctrId"));
           // start and size fall back to 0 and 10 through checkInt. ctrId has no default, so a bad
           // value makes parseInt throw and the code goes down the rollback path.
           int start = StringUtils.checkInt(request.getParameter("start"), 0);
           int displayCnt = StringUtils.checkInt(request.getParameter("size"), 10);
            
           IItem item = getItem(request);
           
           AustinContext ctx = AustinContext.getCurrentContext();
           ICategoryTree ctr = ctx.getCatalogMgr().getCategoryTreeById(ctrId);
           
           String context = (String)request.getParameter("context");

           int ids[];
           // Context "s" reads the locations from the session's EntrySearchResult. Any other value
           // treats the item as a collaboration-area entry and requires the caId parameter.
           if (context.equals("s"))
           {
              EntrySearchResult entrySearchResult = getSearchResults(request);
              ids = (entrySearchResult == null ? null : entrySearchResult.getLocsForCtr(ctrId));
           }
           else
           {           
              int caId = Integer.parseInt(request.getParameter("caId"));            
              ICollaborationArea ca = ctx.getWorkflowMgr().getCollaborationAreaById(caId);
              // The mapping row links the item's id in area caId to its source entry. The search
              // result of that source entry, looked up in the item's catalog, supplies the
              // locations.
              GenWflCemCollEntryMapping cem = GenWflCemCollEntryMappingTable.getByCaEntryId(
                               ThreadResource.getResourceForCurrentThread().getDBContext(),
                               ca.getCompanyId(),
                               ca.getId(),
                               item.getId());
              EntrySearchResult esr = EntrySearchResult.getByIds(cem.getSrcEntryId(), -1, item.getCatalog().getId());
              ids = ((esr != null) ? esr.getLocsForCtr(ctrId) : null );
           }
           
           if (ids != null && ids.length > 0)
           {
              // The category ids are turned into strings before they are handed to the gatherer
              // together with start and displayCnt.
              List catIds = new ArrayList();
              for (int i = 0; i < ids.length; i++)
              {
                 catIds.add(""+ids[i]);
              }
              
              // queryResults is written out whole, so the page limits are applied by the gatherer,
              // while resultCount is written as the c attribute.
              EntryDataGatherer.OutputData outputData = EntryDataGatherer.getOrderedCategoryDataForCategoryIds(ctr, catIds, start, displayCnt);
              String[][] entryMatches = outputData.queryResults;
              int end = entryMatches.length;
              out.write("<results s=\"" + start + "\" c=\"" + outputData.resultCount + "\">");
              for (int i = 0; i < end; i++)
              {
                 // Each row is read as category id, key and display value. Key and display are
                 // HTML-escaped because they go into XML attributes, while the id is written as it
                 // is.
                 final String catId = entryMatches[i][0];
                 final String escKey = StringUtils.escapeForHTML(entryMatches[i][1]);
                 final String escDisplay;
                 // When the display node is the primary key node, the escaped key is reused as the
                 // display value and column 2 is not read.
                 if (outputData.displayNodeIsPrimaryKeyNode)
                    escDisplay = escKey;
                 else
                    escDisplay = StringUtils.escapeForHTML(entryMatches[i][2]);
                 out.write("<c id=\"" + catId + "\" k=\"" + escKey + "\" d=\"" + escDisplay + "\"/>");
              }
              out.write("</results>");
           }
           else
           {
              // No locations, or no search result at all, give an empty results element with start
              // and count both 0.
              out.write("<results s=\"0\" c=\"0\" />");
           }
           
           ThreadResource.getResourceForCurrentThread().getDBContext().commit();
            
        } catch (Throwable e){
           // The rollback has its own try, so a failing rollback is only logged and the original
           // error is still printed. Nothing is written to out on this path.
           try 
           {
              ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
           } 
           catch (Exception ee)
           {
              logger.error(MessageUtils.getErrorMessage(ResourceList.MODULES_ERROR_FAILED_TO_ROLLBACK));
           }
           e.printStackTrace();            
        } 
     }

     /**
      * The results via get should assume that AustinContext has been set up at this point
      */
     public static EntrySearchResult getSearchResults(HttpServletRequest request) {
        AustinContext ctx = AustinContext .getCurrentContext();

        // In the older UI the session attribute holds a String[] of widget type and name; in the
        // simplified single-edit UI it holds the IItem itself.
        boolean bNewUI = Utils.isSimplifiedSingleEditUi();
                
        if(!bNewUI) {
            // Follows the stand-alone widget to its worklist holder, then to the active work entry
            // holder, and returns the search result of that holder's work entry.
            String[] id = (String[]) (String[]) request.getSession().getAttribute("ITEM_LOCATION_WIDGET_NAME");
           
            IStandAloneWidget wStandAloneWidget = ctx.getRenderingMgr().getExistingStandAloneWidget(id[0], id[1], ResourceList.PAGE_OBJ_RENDERER);
            IWidget topWidget = wStandAloneWidget.getTopWidget();
            WorkListHolder workListHolder = (WorkListHolder) topWidget.getProperty(WorkflowStepScreen.PROPERTY_WORKLIST_HOLDER);
            WorkEntryHolder workEntryHolder = (WorkEntryHolder) workListHolder.getProperty(WorkListHolder.PROPERTY_ACTIVE_HOLDER);
            IWorkEntry we = workEntryHolder.getWorkEntry();
            return ((WorkEntry)we).getEntrySearchResult();
        } else{
            IItem item = (IItem) request.getSession().getAttribute("ITEM_LOCATION_WIDGET_NAME"); 
            

            // In the simplified UI the session item is wrapped in a new WorkEntry to obtain its
            // search result.
            WorkEntry we = new WorkEntry(item, false);
            return we.getEntrySearchResult();
        }
    }
   
   
   public static IItem getItem( HttpServletRequest request  )
   {        
      // Returns null when the older-UI attribute is absent; in the simplified UI a missing
      // attribute also gives null.
      boolean bNewUI = Utils.isSimplifiedSingleEditUi();        
        
      //Gets the item through the widget stored in the session when not using new UI
      if(!bNewUI) {
          String[] id = (String[]) (String[]) request.getSession().getAttribute("ITEM_LOCATION_WIDGET_NAME");
          if (id != null)
          {
              return getItem(id[0], id[1]);
          }
          else
          {
              return null;
          }
      }   
      //Gets the item from the session when using new UI    
      else{
          IItem item = (IItem) request.getSession().getAttribute("ITEM_LOCATION_WIDGET_NAME"); 
          return item;
      }
 
   }
   
   public static IItem getItem(String type, String name)
   {
      AustinContext ctx = AustinContext.getCurrentContext();
      
      // Walks the same widget chain as getSearchResults, but reads the entry property of the
      // active work entry holder instead of its work entry.
      IStandAloneWidget wStandAloneWidget = ctx.getRenderingMgr().getExistingStandAloneWidget(type, name, ResourceList.PAGE_OBJ_RENDERER);
      IWidget topWidget = wStandAloneWidget.getTopWidget();
      WorkListHolder workListHolder = (WorkListHolder) topWidget.getProperty(WorkflowStepScreen.PROPERTY_WORKLIST_HOLDER);
      WorkEntryHolder workEntryHolder = (WorkEntryHolder) workListHolder.getProperty(WorkListHolder.PROPERTY_ACTIVE_HOLDER);
      IItem item = (IItem) workEntryHolder.getProperty(WorkEntryHolder.PROPERTY_ENTRY); 
      return item;
   }
   
   public static boolean canModifyAvailability(ICatalog ctg, int ctrId, IWorkflowStep wflStep)
   {
      AustinContext ctx = AustinContext .getCurrentContext();
      boolean perm = ctx.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__modify_items, ctg.getObjectGroupId());
      // When a workflow step is given, its availability setting for tree ctrId decides alone. Only
      // without a step does the user's modify-items permission on the catalog's object group
      // count, though that permission is looked up in both cases.
      return (wflStep != null ? wflStep.getAvailabilityForLocationHierarchy(ctrId) : perm);
   }
  
   private static void makeAvailable( Writer out, HttpServletRequest request )
   throws IOException
   {
      // Replies with success "t" or "f". Any exception, including a null item or a bad ctrId or
      // catId, is logged at debug level and turned into "f".
      try {
               
         IItem item = getItem(request);
            
         int ctrId = Integer.parseInt(request.getParameter("ctrId"));
         int catId = Integer.parseInt(request.getParameter("catId"));
         // recursive is passed straight to makeAvailableInLocation and defaults to false when
         // absent.
         boolean recursive = StringUtils.checkBoolean(request.getParameter("recursive"), false);
         
         AustinContext ctx = AustinContext .getCurrentContext();

         item.makeAvailableInLocation(ctrId, catId, recursive);
         
         // store the changed item back into the session so its available locations are kept
         boolean bNewUI = Utils.isSimplifiedSingleEditUi();        
         // The older UI reaches the item through the widget chain on every request, so only the
         // simplified UI needs the session copy replaced.
         if(bNewUI)
         {             
             ctx.getSessionContext().saveIntoSession("ITEM_LOCATION_WIDGET_NAME", item); 
         }
            
         out.write("<results success=\"t\"/>");
            
      } catch (Exception e){
         logger.debug(e);
         out.write("<results success=\"f\"/>");
      }
      
   }
  
   private static void isMakeUnAvailable( Writer out, HttpServletRequest request )
   throws IOException
   {
      try {
         // Writes success "available" once any descendant of catId in tree ctrId still holds the
         // item, and "unavailable" otherwise. Errors also report "unavailable".
         boolean isAvailabe = false;
         String res = "unavailable";
         IItem item = getItem(request);
         int ctrId = Integer.parseInt(request.getParameter("ctrId"));
         int catId = Integer.parseInt(request.getParameter("catId"));
         ILightCategoryTree catTree = item.getLightCategoryTree(ctrId);
         // The loop stops at the first available descendant; an empty descendant list leaves the
         // answer "unavailable".
         int[] childrenIds = catTree.getDescendantIds(catId, false);
         for (int i=0; i<childrenIds.length; i++) {
            isAvailabe = item.isAvailableInLocation(childrenIds[i]);
            if (isAvailabe){
               res = "available";
               break;
            }
         } 
         out.write("<results success=\"" + res + "\" />");
            
      } catch (Exception e){
         logger.debug(e);
         out.write("<results success=\"unavailable\"/>");
      }
      
   }

  
   private static void makeUnAvailable( Writer out, HttpServletRequest request )
   throws IOException
   {
      try {
         IItem item = getItem(request);
         int ctrId = Integer.parseInt(request.getParameter("ctrId"));
         int catId = Integer.parseInt(request.getParameter("catId"));
         // lastCatId is required. A missing or non-numeric value makes parseInt throw before the
         // item is changed, and the reply is success "f".
         int lastCatId = Integer.parseInt(request.getParameter("lastCatId"));
         boolean recursive = StringUtils.checkBoolean(request.getParameter("recursive"), false);
         
         item.makeUnavailableInLocation(ctrId, catId, recursive);
                  
         // The tag is left open so the optional isDescendant attribute can be appended before the
         // closing "/>".
         out.write("<results success=\"t\"");
         if (recursive)
         {
            ILightCategoryTree lightCategoryTree = item.getLightCategoryTree(ctrId);
            // For a recursive change, isDescendant "y" is added when lastCatId is among the ids
            // returned for catId with the flag set to true, unlike the false used in
            // isMakeUnAvailable.
            int[] descendentIds = lightCategoryTree.getDescendantIds(catId, true);
            
            for (int i=0; i < descendentIds.length; i++)
            {
               if (lastCatId == descendentIds[i])
               {
                  out.write(" isDescendant=\"y\"");
                  break;
               }
            }            
         }
         out.write("/>");         
      } catch (Exception e){
         logger.debug(e);
         out.write("<results success=\"f\"/>");
      }
      
   }
   
   /**
    * Returns the child entry nodes of the parent, multi-occurrences listed out,
    * whose node is the given node
    */
    protected static List getChildrenForMultiValue( EntryNode parentEntryNode, INode node)
      throws AustinException 
    {
       // Matching is by node id, so every listed-out occurrence whose node matches is returned in
       // the parent's order. No match gives an empty list.
       List res = new ArrayList();
       int id = node.getId();
       List children = parentEntryNode.getChildrenIncludingMultiOccurrenceListedOut();
       Iterator it = children.iterator();
       while( it.hasNext() )
       {
          EntryNode child = (EntryNode)it.next();
          if (child.getNode().getId() == id)
          {
             res.add(child);
          }
       }
       return res;
    }
  
   /**
    * Returns the child entry nodes of the parent ordered for the view,
    * excluding entry nodes whose node is hidden
    */
    protected static List getChildrenForList( EntryNode parentEntryNode, Info info )
       throws AustinException
    {        
       ICtgView view = info.view;
       int iTab = info.iTab;
       // setup
       if ( parentEntryNode == null )
       {
          // A null parent gives an empty list rather than an error.
          return new ArrayList();
       }
       List res = new ArrayList();
       // get old children
       List lEntryNodes;
       // A parent without a node lists its children directly, with multi-occurrences expanded;
       // otherwise its entry supplies the children for spec-driven display.
       if (parentEntryNode.getNode() == null )
       {
          lEntryNodes = parentEntryNode.getChildrenIncludingMultiOccurrenceListedOut();
       }
       else
       {
          // use entry to get children
          lEntryNodes = parentEntryNode.getEntry().getChildrenForSpecDrivenDisplay( parentEntryNode );
       }
       // reorder entry nodes for the view
       List lEntryNodesForView = lEntryNodes;
       // An iTab of -1 orders the attributes of every level type; any other value orders only
       // those of that tab of the view.
       if (iTab == -1)
       {
          lEntryNodesForView = view.orderAttribsAsEntryNodes( lEntryNodes, ICtgView.LEVEL_TYPE_ALL, false );
       }
       else
       {
          lEntryNodesForView = view.orderAttribsAsEntryNodesForTab( lEntryNodes, iTab );
       }
       for ( int i = 0; i < lEntryNodesForView.size(); i++ )
       {
          EntryNode entryNode = (EntryNode)lEntryNodesForView.get(i);
          INode node = entryNode.getNode();
          // Hidden nodes are dropped after ordering, so the visible ones keep the view's order.
          if ( ! node.isHidden() )
          {   
             res.add( entryNode );
          }
       }
       return res;
    }
  
  
    /**
     * Bundles per-request display settings. getChildrenForList reads only view and iTab from it,
     * and domId is the only mutable field, starting at 1.
     */
    private static class Info 
    {
       public final boolean ro;
       public final Map pathToError;
       public final int iTab;
       public final Set nodesProcessed = new HashSet();
       public final ICtgView view;
       public final IEntry  entry;
       
       public int domId = 1;
       public Info( boolean ro, Map pathToError, int iTab, IEntry entry, ICtgView view )
       {
          this.ro = ro;
          this.pathToError = pathToError;
          this.iTab = iTab;
          this.entry = entry;
          this.view = view;
       }
    }

}
