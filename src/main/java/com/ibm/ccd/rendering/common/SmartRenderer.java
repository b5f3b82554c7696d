/*
 * Turns a tree of widgets, held by a widgets manager, into HTML and JavaScript for a main page and
 * its hidden iframe, and feeds posted request parameters back into those widgets. processRequest
 * first reads the mode flags from the request (iframe post, bare render, update). When updating,
 * it routes each parameter to the widget that owns its path and then notifies async listeners.
 * render then picks bare, main-page or iframe output from the flags that processRequest left
 * behind, so the two calls must come in that order for a request. In optimized mode, render seeds
 * StringBuilders in the context's localCache before the widgets render and appends their contents
 * inside one trailing script afterwards.
 */
package com.ibm.ccd.rendering.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.rendering.interfaces.IRenderer;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.interfaces.IWidgetsManager;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

import javax.servlet.http.HttpServletRequest;

/**
 * One instance keeps the top widget's type, name and path, plus its widgets manager, across
 * requests. The per-request flags are overwritten by each processRequest call. The render
 * overloads that take a path are synchronized, so two renders on one instance do not interleave
 * their writes.
 */
public class SmartRenderer implements IRenderer
{
  public static final String copyright =
  "Example Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. " +
  "The source code for this program is not published or otherwise divested of its trade secrets, " +
  "irrespective of what has been deposited with the U.S. Copyright Office.";

  /**
   * Receives errors from render; the message carries the top widget type and the sub-widget path.
   */
  private static Logger logger = Logger.getLogger( com.ibm.ccd.rendering.common.SmartRenderer.class.getName() );

  /**
   * Evaluated once when the class loads, so later configuration changes are not seen. It is true
   * only when the checked configuration string equals "true". When true, both page kinds declare a
   * JavaScript global, and the generated selRT function tests that global to choose
   * LightUI.loadEditor over LightUI.showEditor.
   */
  public static final boolean ENABLE_ONDEMAND_EDITORS = StringUtils.checkString(Configuration.getValue("enable_ondemand_editors"),"true").equals("true");

  /**
   * The same name is the request parameter that processRequest reads and the hidden input that
   * renderForMain writes with value 'true'. A form posted from the main page therefore arrives
   * flagged as an iframe post.
   */
  public static final String B_POSTEDFORIFRAME = "bPostedForIFrame";

  /**
   * Static, so one value is shared by every renderer in the JVM. When render finds it true, it
   * writes a script that replays top.ccdGlobal.collapsedNodeMap through
   * expandCollapseButtonWithPrevState, then sets it back to false so the script goes out once per
   * setting.
   */
  public static Boolean    renderedPreviouslyExpandedGroupingNode = false;

  /**
   * subMenu is only stored and returned by getSubMenu. The top widget path is the root name joined
   * under "/" by StringUtils.concatPath, and getTopWidget uses that path for its lookups.
   */
  public SmartRenderer(String sRootWidgetType, String sRootWidgetName, int subMenu) 
  {
    // The manager receives this renderer, so the widgets it creates can reach back to it (for
    // example through getRequest).
    m_wmgr = new WidgetsManager(this);
    m_sTopWidgetType = sRootWidgetType;
    m_sTopWidgetName = sRootWidgetName;
    m_sTopWidgetPath = StringUtils.concatPath("/", sRootWidgetName);
    m_subMenu = subMenu;
  }

  /**
   * Debug mode makes the hidden iframe visible at 800px by 100px and sorts the per-type widget set
   * by type name.
   */
  public void setDebug( boolean bDebug ) { m_bDebug = bDebug; }
  public String getTopWidgetType()       { return m_sTopWidgetType; }
  public String getTopWidgetName()       { return m_sTopWidgetName; }
  public int getSubMenu() { return m_subMenu; }
  public boolean isDebug()               { return m_bDebug; }
  /**
   * Non-null only while processRequest is applying updates; it is reset to null after the update
   * block.
   */
  public HttpServletRequest getRequest() { return m_request; }
  public IWidgetsManager getWidgetsManager() { return m_wmgr; }

  /**
   * Looked up on each call by the stored type and path instead of being cached in a field. The
   * manager decides whether this returns an existing instance.
   */
  public IWidget getTopWidget() 
  {
    return m_wmgr.getWidget(m_sTopWidgetType, m_sTopWidgetPath, null);
  }

  /**
   * Non-optimized render of the given path: none of the optimized cache builders, hidden inputs or
   * trailing script are produced.
   */
  public synchronized void render(java.io.Writer out, String sSubWidgetPath) { render(out, sSubWidgetPath, false); }

  /**
   * Renders from the top widget down, using the path that the widget itself reports.
   */
  public void render(java.io.Writer out) { render(out, getTopWidget().getWidgetPath()); }

  /**
   * Reads the mode flags, then applies request values to widgets. A missing bPostedForIFrame means
   * a main-page render, a missing renderbare means false, and a missing bUpdate means true, so a
   * plain request with no flags still updates widgets. The flags are kept in fields because the
   * later render call reads them.
   */
  public void processRequest( HttpServletRequest request ) {
    m_bPostedForIFrame = StringUtils.checkBoolean(request.getParameter(B_POSTEDFORIFRAME), false);
    boolean bUpdate = StringUtils.checkBoolean( request.getParameter("bUpdate"), true );

    // A bare render can be asked for either by the request or by a "renderbare" session attribute.
    // The session is consulted only when the request parameter did not already turn it on.
    m_bRenderBare = StringUtils.checkBoolean(request.getParameter("renderbare"), false);
    if( !m_bRenderBare )
    {
      m_bRenderBare = StringUtils.checkBoolean( (String)AustinContext.getCurrentContext().getSessionContext().getFromSession("renderbare"), false );
    }

    // With bUpdate=false only the flags change; no widget values are set and no listeners run.
    if( bUpdate )
    {
      m_request = request;
      AustinContext ctx = AustinContext.getCurrentContext();
      // The dynamic-selection map is set up around the update and torn down in the finally block,
      // so it is stopped even when updateValues or a listener throws.
      ctx.getCatalogMgr().initDynamicSelectionIdSortedItemIdsMap();
      try
      {
        updateValues(request);
        // Listeners are notified only after every parameter, including "doit", has been applied.
        // They therefore see the whole request's changes.
        m_wmgr.notifyAsyncListeners();
      }
      finally
      {
        ctx.getCatalogMgr().stopDynamicSelectionIdSortedItemIdsMap();
      }
      m_request = null;
    }
  }

  /**
   * Holds the path given to the last render call, or null before the first render.
   */
  public String getSubWidgetPath()
  {
    return m_sSubWidgetPath;
  }

  /**
   * Writes the page for one sub-widget path. It seeds the optimized cache entries and writes the
   * stylesheet, renders the widget in bare, main or iframe mode, adds the collapsed-node replay if
   * one is due, and finally emits the optimized script built from the cached fragments. Any
   * Throwable is logged rather than thrown, so the caller cannot tell a failed render from a
   * finished one, and whatever was already written to out stays in the response.
   */
  public synchronized void render(
    java.io.Writer out, 
    String sSubWidgetPath,
    boolean optimized)
  {
    // Begins a perf-log iteration for this render; the matching endIteration is in the finally
    // block, so it is closed even after a failure.
    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("SmartRenderer::render");
    
    try {
      // The context's localCache serves as a scratch area shared with the widget code during this
      // render. When it is null, optimized output is skipped altogether even if optimized is true.
      HashMap<String, Serializable> cache  = AustinContext.getCurrentContext().localCache;

      if(cache != null)
      {
        // These two builders are replaced with empty ones on every render that has a cache,
        // optimized or not. Entries left by an earlier render are discarded.
        cache.put("meditOpt" , new StringBuilder());
        cache.put("eltIds" , new StringBuilder());
      }

      // The optimized branch both prepares the cache fragments and writes the globals that the
      // trailing script at the end of this method relies on.
      if(cache != null && optimized)
      {
        // Empties the pageButtonClicked field if the page already has one, so a button value from
        // an earlier submit is not sent again.
        out.write("<script>var elm1=document.getElementById( \"pageButtonClicked\" ); if(elm1!=null){elm1.value=\"\"}</script>");
        cache.put("btnLinks" , new StringBuilder());
        cache.put("itmSingEdtOpt" , new StringBuilder());
        // Declares the globals that the trailing script reads: hocs is used by the click and
        // Enter-key handlers, flOpts is aliased as hm1, and cusOnChng replaces the dirty marking
        // in doEditOF's handlers when it is set.
        out.write( "<script>\n"
                 + "  var hocs = [];\n"
                 + "  var flOpts = [];\n"
                 + "  var flSelTzHtm = [];\n"
                 + "  var flSelFgHtm = [];\n"
                 + "  var cusOnChng=null;</script>\n");

        
        // Only the main page gets entry_state_link. The generated before-unload handler reads its
        // eltIds to count entries by state.
        if(!m_bPostedForIFrame )
          out.write("<input type=hidden id='entry_state_link'>\n");
        
        // pageJsSBui1 collects page JavaScript; the trailing script appends it twice, once for
        // each g_rend.
        cache.put("pageJsSBui1" , new StringBuilder());
        
        // These builders exist only for an iframe post where the cache has both the
        // isInItemSingleEdit and enable_optimized_iframe keys. Only the presence of the keys is
        // tested, not their values. The identical test guards the reads near the end of this
        // method, so those get calls never find a missing key.
        if(m_bPostedForIFrame && cache.containsKey("isInItemSingleEdit") && cache.containsKey("enable_optimized_iframe"))
        {
          cache.put("editOnFocus", new StringBuilder());
          
          cache.put("helpOnClick",  new StringBuilder());
          
          cache.put("tareaOnClick",  new StringBuilder());
          
          cache.put("imgUpl",  new StringBuilder());
          cache.put("extImgUpl",  new StringBuilder());
          
          cache.put("filDld",  new StringBuilder());
          cache.put("extFilDld",  new StringBuilder());
          cache.put("imgView",  new StringBuilder());
          
          cache.put("drpDownJs", new StringBuilder());
        }

        // The stylesheet link is written on both branches, so every render mode includes it.
        out.write( "<link rel=stylesheet href='/ccd_content/data_entry.css' type='text/css'>\n" );
      }
      else
        out.write( "<link rel=stylesheet href='/ccd_content/data_entry.css' type='text/css'>\n" );

      // Recorded before rendering, so getSubWidgetPath reports this path even if the render below
      // fails.
      m_sSubWidgetPath = sSubWidgetPath;

      // The path must name a widget the manager already holds. Any exception that follows is
      // caught at the end of this method and logged.
      IWidget widget = m_wmgr.getExistingWidget(sSubWidgetPath);
      // A bare render writes only the widget and a cursor reset. It does not set up the
      // dynamic-selection map.
      if( m_bRenderBare )
      {
        renderBare(out, widget);
      }
      else
      {
        // As in processRequest, the dynamic-selection map brackets the render and is stopped in
        // finally.
        AustinContext ctx = AustinContext.getCurrentContext();
        ctx.getCatalogMgr().initDynamicSelectionIdSortedItemIdsMap();
        try
        {
          // The flag comes from the last processRequest. The main page writes the whole frame set,
          // while an iframe post writes only the widgets that changed.
          if( !m_bPostedForIFrame )
          {
            renderForMain(out, widget, optimized);
          }
          else
          {
            renderForIFrame(out, widget, optimized);
          }
        }
        finally
        {
          ctx.getCatalogMgr().stopDynamicSelectionIdSortedItemIdsMap();
        }
      }

      // Runs after the widget output, so the buttons the replay script looks up are already in the
      // document. It calls the function in this window when one exists, and otherwise in the
      // parent, which covers output loaded into the iframe.
      if ( renderedPreviouslyExpandedGroupingNode )
      {
      out.write( "<script>\n" );
      out.write( "for( var grpNodekey in top.ccdGlobal.collapsedNodeMap)\n" );
      out.write( "{\n" );
      out.write( "var grpButtonId = top.ccdGlobal.collapsedNodeMap[grpNodekey];\n" );
      out.write( "if(this.expandCollapseButtonWithPrevState != null)\n" );
      out.write( "{\n" );
      out.write( "expandCollapseButtonWithPrevState(grpButtonId, true, grpNodekey); \n" );
      out.write( "} else {\n" );
      out.write( "parent.expandCollapseButtonWithPrevState(grpButtonId, true, grpNodekey); \n" );
      out.write( "}\n" );
      out.write( "}\n" );
      out.write( "</script>\n" );
      // Reset at once, so the next render does not repeat the replay unless the flag is set again.
      renderedPreviouslyExpandedGroupingNode = false;
      }

      // The same test as the setup branch, so every cache key read below was created earlier in
      // this render.
      if(cache != null && optimized)
      {
        // Builds one script block. First come fixed handlers: a body click and Enter-key
        // dispatcher that runs code from hocs and opens context menus or upload, download and view
        // popups; a before-unload check that counts entry state images and asks before leaving;
        // and focus handlers that attach dirty-marking and length checks to the focused field. The
        // message texts are fetched from the current context as the string is built, so each
        // render embeds that context's texts.
        StringBuilder scriptBuilder = new StringBuilder();
        //Retrieve item single edit opt javascript from cache and append it to the middle of the page javascript
        scriptBuilder.append("<script>\n\n"
                         + "function selRT()\n"
                         + "{\n"
                         + "  this._inputEltB=this._inputElt;\n"
                         + "  this.gridCell = this._inputElt;\n"
                         + "  this._inputElt=\"\";\n"
                         + "  if( typeof enable_ondemand_editors != \"undefined\" )\n"
                         + "  {\n"
                         + "    LightUI.loadEditor()\n"
                         + "  }\n"
                         + "  else\n"
                         + "  {\n"
                         + "    LightUI.showEditor();\n"
                         + "  }\n"
                         + "  this._inputElt=this._inputEltB;\n"
                         + "}\n\n"
                         + "function doBodyOC()\n"
                         + "{\n" 
                         + "  var evt1 = window.event;\n" 
                         + "  if( evt1.srcElement.name == \"attr_opts\" )\n" 
                         + "  {\n" 
                         + "    if( hocs != null )\n" 
                         + "    {\n" 
                         + "      if( hocs[evt1.srcElement.nod] != null )\n" 
                         + "      {\n" 
                         + "        eval( hocs[evt1.srcElement.nod] );\n" 
                         + "        var elmH1 = dijit.byId( 'contextMenu_'+evt1.srcElement.id );\n" 
                         + "        if( elmH1 != null )\n" 
                         + "        {\n" 
                         + "          if( evt1.target == null ) { evt1.target = evt1.srcElement; }\n" 
                         + "          elmH1._openMyself( evt1 );\n" 
                         + "        }\n" 
                         + "      }\n" 
                         + "    }\n" 
                         + "  }\n" 
                         + "  else if( evt1.srcElement.parentNode != null )\n" 
                         + "  {\n" 
                         + "    var elmPar1 = evt1.srcElement.parentNode;\n" 
                         + "\n" 
                         + "    if( elmPar1.t == \"imgUpl\" || evt1.srcElement.t == \"imgUpl\" )\n" 
                         + "    {\n" 
                         + "      var elmPar2 = elmPar1.parentNode;\n" 
                         + "      for( cIdx=0; cIdx<elmPar2.children.length; cIdx++ )\n" 
                         + "      {\n" 
                         + "        var cItm1 = elmPar2.children.item(cIdx);\n" 
                         + "        if( cItm1 != null && cItm1.t == \"binary\" && cItm1.name != null )\n" 
                         + "        {\n" 
                         + "          cItm1.focus();"
                         + "          var image_win = openTrigoPopupWin(\n" 
                         + "            \"/ccd_connectivity/image_uploader.jsp?\" +\n" 
                         + "            \"subdir=ctg_files&\" +\n" 
                         + "            \"form_element_handle=getElement('\" +\n" 
                         + "            cItm1.name +\n" 
                         + "            \"')&\" +\n" 
                         + "            \"file_type=binary\");\n" 
                         + "          return false;\n"  
                         + "        }\n"
                         + "      }\n"
                         + "    }\n"  
                         + "\n"  
                         + "    if( elmPar1.t == \"filDld\" || evt1.srcElement.t == \"filDld\" )\n"  
                         + "    {\n"  
                         + "      var elmPar2 = elmPar1.parentNode;\n"  
                         + "      for( cIdx=0; cIdx<elmPar2.children.length; cIdx++ )\n"  
                         + "      {\n"  
                         + "        var cItm1 = elmPar2.children.item(cIdx);\n"  
                         + "        if( cItm1 != null && cItm1.t == \"binary\" && cItm1.name != null )\n"  
                         + "        {\n"  
                         + "          if( cItm1.value != \"\" )\n"  
                         + "          {\n"  
                         + "            var image_win = openTrigoPopupWin(\n"  
                         + "                \"/ccd_connectivity/file_download.jsp?\"+\n"  
                         + "                \"file_name=\" + encodeURI(cItm1.value) \n"  
                         + "               );\n"  
                         + "          }\n"  
                         + "          return false;\n"  
                         + "        }\n"  
                         + "      }\n"  
                         + "    }\n"  
                         + "\n"  
                         + "    if( elmPar1.t == \"extImgUpl\" || evt1.srcElement.t == \"extImgUpl\" )\n"  
                         + "    {\n"  
                         + "      var elmPar2 = elmPar1.parentNode;\n"  
                         + "      for( cIdx=0; cIdx<elmPar2.children.length; cIdx++ )\n"  
                         + "      {\n"  
                         + "        var cItm1 = elmPar2.children.item(cIdx);\n"  
                         + "        if( cItm1 != null && cItm1.t == \"extFile\" && cItm1.name != null )\n"  
                         + "        {\n"  
                         + "          cItm1.focus();"
                         + "          var image_win = openTrigoPopupWin(\n"  
                         + "            \"/ccd_integration/doc_uploader_into_cms.jsp?\" +\n"  
                         + "            \"entryId=\"+elmPar1.entryId+\n"  
                         + "            \"&entryType=\"+elmPar1.entryType+\n"  
                         + "            \"&containerId=\"+elmPar1.containerId+\n"  
                         + "            \"&colStepName=\"+elmPar1.colStepName+\n" 
                         + "            \"&isCollabEntry=\"+elmPar1.isCollabEntry+\n"
                         + "            \"&form_element_handle=getElement('\" +\n"  
                         + "            cItm1.name +\n"  
                         + "            \"')&\" +\n"  
                         + "            \"file_type=extFile\");\n"  
                         + "          return false;\n"   
                         + "        }\n"
                         + "      }\n"
                         + "    }\n"   
                         + "\n"   
                         + "    if( elmPar1.t == \"extFilDld\" || evt1.srcElement.t == \"extFilDld\" )\n"   
                         + "    {\n"   
                         + "      var elmPar2 = elmPar1.parentNode;\n"   
                         + "      for( cIdx=0; cIdx<elmPar2.children.length; cIdx++ )\n"   
                         + "      {\n"   
                         + "        var cItm1 = elmPar2.children.item(cIdx);\n"   
                         + "        if( cItm1 != null && cItm1.t == \"extFile\" && cItm1.name != null )\n"   
                         + "        {\n"   
                         + "          if( cItm1.value != \"\" )\n"   
                         + "          {\n"   
                         + "            var image_win = openTrigoWin(\"/ccd_integration/cms_file_download.jsp?\"+\n"   
                         + "                \"file_urn=\" + cItm1.value \n"   
                         + " ,screen.height/2,screen.width/2,screen.height/4,screen.width/4 );\n"   
                         + "          }\n"   
                         + "          return false; \n"   
                         + "        }\n"   
                         + "      }\n"   
                         + "    }\n"   
                         + "\n"    
                         + "    if( elmPar1.t == \"extImgSearch\" || evt1.srcElement.t == \"extImgSearch\" )\n"    
                         + "    {\n"    
                         + "      var elmPar2 = elmPar1.parentNode;\n"    
                         + "      for( cIdx=0; cIdx<elmPar2.children.length; cIdx++ )\n"    
                         + "      {\n"    
                         + "        var cItm1 = elmPar2.children.item(cIdx);\n"    
                         + "        if( cItm1 != null && cItm1.t == \"extFile\" && cItm1.name != null )\n"    
                         + "        {\n"    
                         + "          cItm1.focus();"
                         + "          var image_win = openTrigoPopupWin(\n"    
                         + "            \"/ccd_integration/search_cms.jsp?\" +\n"    
                         + "            \"form_element_handle=getElement('\" +\n"    
                         + "            cItm1.name +\n"    
                         + "            \"')&\" +\n"    
                         + "                \"current_file_urn=\" + cItm1.value ); \n"    
                         + "           return false;\n"    
                         + "        }\n"   
                         + "      }\n"   
                         + "    }\n"    
                         + "\n"    
                         + "    if( elmPar1.t == \"imgView\" || evt1.srcElement.t == \"imgView\" )\n"    
                         + "    {\n"    
                         + "      var elmPar2 = elmPar1.parentNode;\n"    
                         + "      for( cIdx=0; cIdx<elmPar2.children.length; cIdx++ )\n"    
                         + "      {\n"    
                         + "        var cItm1 = elmPar2.children.item(cIdx);\n"    
                         + "        if( cItm1 != null && cItm1.t == \"url\" && cItm1.name != null )\n"    
                         + "        {\n"    
                         + "          if( cItm1.value != \"\" )\n"    
                         + "          {\n"    
                         + "            var image_win = openTrigoPopupWin( cItm1.value );\n" 
                         + "          }\n"    
                         + "          return false;\n"    
                         + "        }\n"    
                         + "      }\n"    
                         + "    }\n"
                         + "  }\n"
                         + "}\n"
                         + "\n"
                         + "function doCustomOBU() {\n"
                         + "  if( typeof check_unsaved == 'function' ) {\n"
                         + "    if (typeof(window.removeEventListener) != \"undefined\") {\n"
                         + "      window.removeEventListener('beforeunload', check_unsaved, false);\n"
                         + "    } else {\n"
                         + "      window.detachEvent( 'onbeforeunload', check_unsaved );\n"
                         + "    };\n"
                         + "  };\n"
                         + "  var evt1 = getEvent();\n"
                         + "  var sendMsg=false;\n"
                         + "  var msg='" + AustinContext.getCurrentContext().getJavaScriptMessage(8129) + "'+\"\\n\\n\";\n"
                         + "  var totItms = new Array();\n"
                         + "  totItms[0] = 1;\n"
                         + "  var wlStats1 = getObjectByName(\"workListStatus\");\n"
                         + "  if( wlStats1 != null && wlStats1.length > 0 )\n"
                         + "  {\n"
                         + "    var wlSplit1 = wlStats1.split(\":\");\n"
                         + "    if( wlSplit1[0] > 0 ) {\n"
                         + "      totItms[0] = wlSplit1[0]; msg += formatMessage( '" + AustinContext.getCurrentContext().getJavaScriptMessage(8135) + "' + \"\\n\", totItms ); sendMsg=true; }\n"
                         + "    else if( wlSplit1[1] > 0 ) {\n"
                         + "      totItms[0] = wlSplit1[1]; msg += formatMessage( '" + AustinContext.getCurrentContext().getJavaScriptMessage(8136) + "' + \"\\n\", totItms ); sendMsg=true; }\n"
                         + "    else if( wlSplit1[2] > 0 ) {\n"
                         + "      totItms[0] = wlSplit1[2]; msg += formatMessage( '" + AustinContext.getCurrentContext().getJavaScriptMessage(8137) + "' + \"\\n\", totItms ); sendMsg=true; }\n"
                         + "    else if( wlSplit1[3] > 0 ) {\n"
                         + "      totItms[0] = wlSplit1[3]; msg += formatMessage( '" + AustinContext.getCurrentContext().getJavaScriptMessage(8138) + "' + \"\\n\", totItms ); sendMsg=true; }\n"
                         + "  }\n"
                         + "  var entStatLnk = document.getElementById(\"entry_state_link\");\n"
                         + "  if( entStatLnk != null && entStatLnk.eltIds != null )\n"
                         + "  {\n"
                         + "    var totItms2 = new Array( new Array(0,0), new Array(0,0), new Array(0,0), new Array(0,0), new Array(0,0) );\n"
                         + "    for( sImgId in entStatLnk.eltIds )\n"
                         + "    {\n"
                         + "      var statImg = document.getElementById( sImgId );\n"
                         + "      if( statImg != null ) {\n"
                         + "      if( /state_new/.test(statImg.src) ) {\n"
                         + "        totItms2[0][0]++; }\n"
                         + "      else if( /state_dirty/.test(statImg.src) ) {\n"
                         + "        totItms2[1][0]++; }\n"
                         + "      else if( /state_validation/.test(statImg.src) ) {\n"
                         + "        totItms2[2][0]++; }\n"
                         + "      else if( /state_save_failed/.test(statImg.src) ) {\n"
                         + "        totItms2[3][0]++; }\n"
                         + "      else if( /state_processing/.test(statImg.src) ) {\n"
                         + "        totItms2[4][0]++; }\n"
                         + "      }\n"
                         + "    }\n"
                         + "    if( totItms2[0][0] > 0 ) {\n"
                         + "      msg += formatMessage( '" + AustinContext.getCurrentContext().getJavaScriptMessage(8131) + "' + \"\\n\", totItms2[0] ); sendMsg=true; }\n"
                         + "    if( totItms2[1][0] > 0 ) {\n"
                         + "      msg += formatMessage( '" + AustinContext.getCurrentContext().getJavaScriptMessage(8132) + "' + \"\\n\", totItms2[1] ); sendMsg=true; }\n"
                         + "    if( totItms2[2][0] > 0 ) {\n"
                         + "      msg += formatMessage( '" + AustinContext.getCurrentContext().getJavaScriptMessage(8133) + "' + \"\\n\", totItms2[2] ); sendMsg=true; }\n"
                         + "    if( totItms2[3][0] > 0 ) {\n"
                         + "      msg += formatMessage( '" + AustinContext.getCurrentContext().getJavaScriptMessage(8133) + "' + \"\\n\", totItms2[3] ); sendMsg=true; }\n"
                         + "    if( totItms2[4][0] > 0 ) {\n"
                         + "      msg += formatMessage( '" + AustinContext.getCurrentContext().getJavaScriptMessage(8134) + "' + \"\\n\", totItms2[4] ); sendMsg=true; }\n"
                         + "  }\n"
                         + "  if( sendMsg )\n"
                         + "  {\n"
                         + "    if(getEvent())\n"
                         + "       getEvent().returnValue = msg;\n"
                         + "    else\n"
                         + "    {\n"
                         + "      msg += \"\\n\\n\" +  '" + AustinContext.getCurrentContext().getJavaScriptMessage(8139) + "';\n"                        
                         + "      var res =  confirm(msg);\n"
                         + "      if(res != false)\n"
                         + "        freeTopWidgetIfMain();\n"
                         + "      return res;\n"
                         + "    }\n"
                         + "  }\n"
                         + "  else\n"
                         + "    freeTopWidgetIfMain();\n"
                         + "}\n"
                         + "var KEYCODE_ENTER = 13;\n" 
                         + "function doBodyOKD()\n" 
                         + "{\n" 
                         + "  var evt1 = window.event;\n" 
                         + "  if( evt1.keyCode == KEYCODE_ENTER )\n" 
                         + "  {\n" 
                         + "    if( evt1.srcElement.name == \"attr_opts\" )\n" 
                         + "    {\n" 
                         + "      if( hocs != null )\n" 
                         + "      {\n" 
                         + "        if( hocs[evt1.srcElement.nod] != null )\n" 
                         + "        {\n" 
                         + "          eval( hocs[evt1.srcElement.nod] );\n" 
                         + "          var elmH1 = dijit.byId( 'contextMenu_'+evt1.srcElement.id );\n" 
                         + "          if( elmH1 != null )\n" 
                         + "          {\n" 
                         + "            if( evt1.target == null ) { evt1.target = evt1.srcElement; }\n" 
                         + "            elmH1._openMyself( evt1 );\n" 
                         + "          }\n" 
                         + "        }\n" 
                         + "      }\n" 
                         + "    }\n" 
                         + "  }\n" 
                         + "}\n" 
                         + "function doCustomInitial()\n"
                         + "{\n"
                         + "  document.body.onkeydown=doBodyOKD;\n"
                         + "  document.body.onclick = doBodyOC;\n"
                         + "  if( typeof doCustomOBU == 'function' &&       typeof(g_rend) != \"undefined\" &&        typeof(g_rend.m_bInFrame) != \"undefined\" &&         g_rend.m_bInFrame != true)\n"
                         + "  {\n"
                         + "    if (typeof(window.removeEventListener) != \"undefined\") {\n"
                         + "      window.removeEventListener('beforeunload', doCustomOBU, false);\n"
                         + "    } else {\n"
                         + "      window.detachEvent( 'onbeforeunload', doCustomOBU );\n"
                         + "    };\n"
                         + "    window.onbeforeunload = doCustomOBU;\n"
                         + "  }\n"
                         + "\n"
                         + "}\n\n");
        
        // textarea and edit field focus handlers
        scriptBuilder.append("var oldElm2 = null;\n"
                         + "function doTareaOF(elm1)\n"
                         + "{\n"
                         + "  if( oldElm2 != null )\n"
                         + "  {\n"
                         + "    oldElm2.onchange  =null;\n"
                         + "    oldElm2.onkeydown =null;\n"
                         + "    oldElm2.onpaste   =null;\n"
                         + "    oldElm2.onkeypress=null;\n"
                         + "    oldElm2.onkeyup   =null;\n"
                         + "    oldElm2.ondrop    =null;\n"
                         + "  }\n"
                         + "  g_rend.m_sActiveElementName = elm1.name;\n"
                         + "  elm1.onchange  = handleOnchange;\n"
                         + "  elm1.onkeydown = handleOnchange;\n"
                         + "  elm1.onpaste   = handleOnchange;\n"
                         + "  elm1.onkeypress= function (elm3) { textBox_onkeypress(elm3); }\n"
                         + "  elm1.onkeyup   = textBox_onkeyup;\n"
                         + "  elm1.ondrop    = textBox_ondrop;\n"
                         + "  oldElm2 = elm1;\n"
                         + "}\n"
                         + "function handleOnchange()\n"
                         + "{\n"
                         + "    // don't mark dirty if the shortcut keys are pressed.\n"
                         + "    if (event.altKey || event.ctrlKey)\n"
                         + "          return ;\n"
                         + "\n"
                         + "    // don't mark dirty if the calling element has the DirtyIgnore='true' flag\n"
                         + "    if (event.srcElement.dirtyIgnore == 'true')\n"
                         + "      return;\n"
                         + "\n"
                         + "    if (window.dirtySingleEditImg)\n"
                         + "        dirtySingleEditImg();\n"
                         + "}\n"
                         + "\n"
                         + "function textBox_onkeypress(elm2)\n"
                         + "{\n"
                         + "    if(ignoreLengthCheck != null && ignoreLengthCheck)\n"
                         + "        return;\n"
                         + "    \n"
                         + "    var ele = this;\n"
                         + "    var maxSizeStr = this.maxSize;\n"
                         + "    if (maxSizeStr)\n"
                         + "    {\n"
                         + "        var maxSize = parseInt(maxSizeStr);\n"
                         + "        var len = ele.value.length;\n"
                         + "        \n"
                         + "        // typing return inserts 2 characters!\n"
                         + "        if (event.keyCode == 13)\n"
                         + "        {\n"
                         + "            len += 1;\n"
                         + "        }\n"
                         + "        \n"
                         + "        if (len  >= maxSize)\n"
                         + "        {\n"
                         + "                /* CR WPC00031890: Fix to allow the replacement of selected text.\n"
                         + "                 * Gets the document selection. If it's not empty and it's within\n"
                         + "                 * this element (i.e. the textarea), then allow the replace and\n"
                         + "                 * don't display an error message.\n"
                         + "                 */\n"
                         + "                if(elm2.document.selection)\n"
                         + "                {\n"
                         + "                  var selRange = elm2.document.selection.createRange();\n"
                         + "                  if( selRange.text.length > 0 &&\n"
                         + "                      selRange.parentElement().name == ele.name )\n"
                         + "                  {\n"
                         + "                    return;\n"
                         + "                  }\n"
                         + "                }\n"
                         + "                //end CR WPC00031890\n"
                         + "            ele.value = ele.value.substring (0, maxSize);\n"
                         + "            event.returnValue = false;\n"
                         + "            ele.errMsg = TEXTAREA.MAXIMUM_EXCEEDED_CANNOT_INSERT_CHARACTER_JS;\n"
                         + "        }\n"
                         + "    }\n"
                         + "}\n"
                         + "\n"
                         + "function textBox_ondrop()\n"
                         + "{\n"
                         + "    event.cancelBubble = true;\n"
                         + "    event.returnValue = false;\n"
                         + "    alert (TEXTAREA.DRAG_AND_DROP_NOT_SUPPORTED_JS);\n"
                         + "}\n"
                         + "\n"
                         + "function textBox_onkeyup()\n"
                         + "{\n"
                         + "    if(ignoreLengthCheck != null && ignoreLengthCheck)\n"
                         + "        return;\n"
                         + "    var ele = this;\n"
                         + "    var maxSizeStr = this.maxSize;\n"
                         + "    if (maxSizeStr)\n"
                         + "    {\n"
                         + "       // logic to allow truncation of the content of the text area if what get pasted into the\n"
                         + "       // text area exceeds the maximum allowed for the text area.\n"
                         + "        if (ele.value.length > ele.maxSize * 1)\n"
                         + "        {\n"
                         + "            ele.value = ele.value.substring(0, ele.maxSize * 1);\n"
                         + "            ele.errMsg = TEXTAREA.MAXIMUM_EXCEEDED_VALUE_WILL_BE_TRUCATED_JS;\n"
                         + "        }\n"
                         + "    }\n"
                         + "    \n"
                         + "    var errMsg = ele.errMsg;\n"
                         + "    ele.errMsg = null; // reset the error message\n"
                         + "    if( errMsg )\n"
                         + "    {\n"
                         + "        alert (errMsg);\n"
                         + "    }\n"
                         + "}\n"
                         + "var hm1 = flOpts;\n"
                         + "\n"
                         + "var oldElm4 = null;\n"
                         + "function tAreaOF(elm1)\n"
                         + "{\n"
                         + "  if( oldElm4 != null )\n"
                         + "  {\n"
                         + "    oldElm4.onchange  =null;\n"
                         + "    oldElm4.onkeydown =null;\n"
                         + "    oldElm4.onpaste   =null;\n"
                         + "  }\n"
                         + "  g_rend.m_sActiveElementName = elm1.name;\n"
                         + "  elm1.onchange  = handleOnchangeTA;\n"
                         + "  elm1.onkeydown = handleOnchangeTA;\n"
                         + "  elm1.onpaste   = handleOnchangeTA;\n"
                         + "  oldElm4 = elm1;\n"
                         + "}\n"
                         + "function handleOnchangeTA()\n"
                         + "{\n"
                         + "    if( typeof event.srcElement.keyId != 'undefined' )\n"
                         + "    {\n"
                         + "      event.srcElement.keyId = '';\n"
                         + "    }\n"
                         + "\n"
                         + "    // don't mark dirty if the shortcut keys are pressed.\n"
                         + "    if (event.altKey || event.ctrlKey)\n"
                         + "          return;\n"
                         + "\n"
                         + "    // don't mark dirty if the calling element has the DirtyIgnore='true' flag\n"
                         + "    if (event.srcElement.dirtyIgnore == 'true')\n"
                         + "      return;\n"
                         + "\n"
                         + "    if (window.dirtySingleEditImg)\n"
                         + "        dirtySingleEditImg();\n"
                         + "}\n"
                         + "\n"
                         + "var KEYCODE_F2 = 113;\n"
                         + "var KEYCODE_F7 = 118;\n"
                         + "function onBinKD()\n"
                         + "{\n"
                         + "  var evt1 = window.event;\n"
                         + "  if( evt1.keyCode == KEYCODE_F2 )\n"
                         + "  {\n"
                         + "    evt1.srcElement.focus();"
                         + "    var image_win = openTrigoPopupWin(\n"
                         + "      \"/ccd_connectivity/image_uploader.jsp?\" +\n"
                         + "      \"subdir=ctg_files&\" +\n"
                         + "      \"form_element_handle=getElement('\" +\n"
                         + "      evt1.srcElement.name +\n"
                         + "      \"')&\" +\n"
                         + "      \"file_type=binary\");\n"
                         + "    evt1.returnValue = false;\n"
                         + "    evt1.cancelBubble = true;\n"
                         + "  }\n"
                         + "  else if( evt1.keyCode == KEYCODE_F7 && evt1.srcElement.spell == \"true\" )\n"
                         + "  {\n"
                         + "    spellCheck([evt1.srcElement]);\n"
                         + "    evt1.returnValue = false;\n"
                         + "    evt1.cancelBubble = true;\n"
                         + "  }\n"
                         + "}\n"
                         + "\n"
                         + "var oldElm1 = null;\n"
                         + "function doEditOF(elm1)\n"
                         + "{\n"
                         + "  if( oldElm1 != null )\n"
                         + "  {\n"
                         + "    oldElm1.onchange=null\n"
                         + "    oldElm1.onkeydown=null\n"
                         + "    oldElm1.onpaste=null\n"
                         + "    if( oldElm1.t == \"binary\" )\n"
                         + "    {\n"
                         + "      oldElm1.onkeydown=null;\n"
                         + "    }\n"
                         + "  }\n"
                         + "  g_rend.m_sActiveElementName = elm1.name;\n"
                         + "  elm1.onchange=function ()\n"
                         + "  {\n"
                         + "    if( cusOnChng != null )\n"
                         + "    {\n"
                         + "      eval(cusOnChng);\n"
                         + "    }\n"
                         + "    else if (window.dirtySingleEditImg)\n"
                         + "    {\n"
                         + "      dirtySingleEditImg();\n"
                         + "    }\n"
                         + "  }\n"
                         + "  elm1.onpaste=function ()\n"
                         + "  {\n"
                         + "    if( cusOnChng != null )\n"
                         + "    {\n"
                         + "      eval(cusOnChng);\n"
                         + "    }\n"
                         + "    else if (window.dirtySingleEditImg)\n"
                         + "    {\n"
                         + "      dirtySingleEditImg();\n"
                         + "    }\n"
                         + "  }\n"
                         + "  if( elm1.t == \"binary\" )\n"
                         + "  {\n"
                         + "    elm1.onkeydown=onBinKD;\n"
                         + "  }\n"
                         + "  else\n"
                         + "  {\n"
                         + "    elm1.onkeydown=function ()\n"
                         + "    {\n"
                         + "      if( cusOnChng != null )\n"
                         + "      {\n"
                         + "        eval(cusOnChng);\n"
                         + "      }\n"
                         + "      else if (window.dirtySingleEditImg)\n"
                         + "      {\n"
                         + "        dirtySingleEditImg();\n"
                         + "      }\n"
                         + "    }\n"
                         + "  }\n"
                         + "  oldElm1 = elm1;\n"
                         + "}\n");
        
        // The item single-edit fragment is placed after the fixed handlers and before the page
        // JavaScript.
        scriptBuilder.append(cache.get("itmSingEdtOpt").toString() + "\n");

        // The page JavaScript is emitted twice. The first copy runs against this window's g_rend.
        scriptBuilder.append(cache.get("pageJsSBui1").toString());
        // run the page javascript a second time against the parent's g_rend, if there is one
        scriptBuilder.append("var oGrend = null; if( typeof parent.g_rend != 'undefined' ) { oGrend = g_rend; g_rend = parent.g_rend }\n");
        // The second copy runs with g_rend temporarily pointed at the parent's renderer when a
        // parent has one. Without a parent, oGrend stays null and this copy runs against the local
        // g_rend again.
        scriptBuilder.append(cache.get("pageJsSBui1").toString());
        // Restores the local g_rend, so later code in this window does not keep using the parent's
        // renderer.
        scriptBuilder.append("if( oGrend != null ) { g_rend = oGrend }\n");
        
        // These fragments exist only under the same three conditions as their setup, for an iframe
        // post in optimized item single edit.
        if(m_bPostedForIFrame && cache.containsKey("isInItemSingleEdit") && cache.containsKey("enable_optimized_iframe"))
        {       
          scriptBuilder.append(cache.get("editOnFocus").toString() + "\n");    
          scriptBuilder.append(cache.get("helpOnClick").toString() + "\n");
          
          scriptBuilder.append(cache.get("drpDownJs").toString() + "\n");
        }
  

        // The closing tag ends the single script opened at the start of the builder.
        scriptBuilder.append("</script>\n");
        // Everything is written in one call after it has all been assembled in memory.
        out.write(scriptBuilder.toString());
      }
    }
    catch( Throwable t ) {
      // Catches Throwable, so errors such as NullPointerException are logged with the top widget
      // type and the requested path instead of reaching the caller.
      logger.error(MessageUtils.getErrorMessage( ResourceList.RENDERING_ERROR_RENDER_EXCEPTION, new Object[]{ m_sTopWidgetType, sSubWidgetPath } ), t);
    }
    finally
    {
      // Closes the perf-log iteration opened at the top, on both success and failure.
      ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("SmartRenderer::render");
    }
  }

  /**
   * Clears the manager's change tracking first, so that only this request's parameters count as
   * changed. The parameters are visited in the order the servlet container enumerates them, with
   * the one exception of "doit".
   */
  protected void updateValues( HttpServletRequest request ) 
  {
    m_wmgr.clearChanged();
    Enumeration names = request.getParameterNames();
    boolean hasDoIt = false;
    while( names.hasMoreElements() )
    {
      // The enumeration yields parameter names as Objects; the servlet API returns them as
      // Strings, which makes this cast hold.
      String name = (String)names.nextElement();
      if( name.equals("doit") )
      {
        // "doit" is only noted here and skipped; it is applied after the loop.
        hasDoIt = true;
        continue;
      }
      processName( request, name );
    }
    // "doit" is processed after all other parameters
    if( hasDoIt )
    {
      // Being last, "doit" is set only after every other value from the same request has reached
      // its widget.
      processName( request, "doit" );
    }
  }

  /**
   * Turns one request parameter into a property on a widget. The parameter name doubles as a
   * widget path. A name that no widget owns is parked on the top widget under a "$fromRequest$"
   * prefix, so "sort" becomes "$fromRequest$sort".
   */
  private void processName( HttpServletRequest request, String name )
  {
    String sPath = name;
    String[] asValues = request.getParameterValues(name);
    // An empty parameter name is dropped before any widget lookup.
    if( name.equals("") )
    {
      return;
    }
    // A single value is passed as its String; for example, x=5 gives "5". Repeated values, as in
    // x=5&x=6, are passed as the map that ScriptUtils.buildHashMapFromArray builds from the array.
    Object oValue = asValues.length == 1 ? (Object)asValues[0] : (Object)ScriptUtils.buildHashMapFromArray(asValues);
    // The manager finds the widget whose path owns this parameter name. That widget receives the
    // name made relative to itself through computeRelativePath.
    IWidget widget = m_wmgr.getWidgetOwningPath(sPath);
    if(null == widget) {
      // a param from the request that isn't relative to any of our widgets
      // set on top widget
      getTopWidget().setProperty( new IWidget.PropertyName("$fromRequest$" + sPath), oValue );
    }
    else {
      widget.setProperty( widget.computeRelativePath(sPath), oValue );
    }
  }

  /**
   * Chooses one widget for each rendering type, so the type-level output is written once per type
   * and not once per instance. For each type, the first widget met while walking the manager's
   * path set is kept.
   */
  protected Set<IWidget> getWidgetsForType() {
    // gather one widget instance per widget type for rendering
    Set<IWidget> hsWidgets;
    // In debug the set is ordered by rendering type name, which gives a repeatable output order.
    // Otherwise a HashSet is used, and its iteration order is not specified.
    if( m_bDebug )
    {
      hsWidgets = new TreeSet<IWidget>(new Comparator<Object>() 
      {
        public int compare(Object o1, Object o2)
        {
          // Two widgets with the same rendering type compare as equal and would count as
          // duplicates. The hsTypes check below already keeps only one widget per type, so no
          // widget is lost to this.
          return ((IWidget)o1).getWidgetTypeForRendering().compareTo(((IWidget)o2).getWidgetTypeForRendering());
        }
      });
    }
    else
    {
      hsWidgets = new HashSet<IWidget>();
    }
    HashSet<String> hsTypes = new HashSet<String>();
    Set paths = getWidgetsManager().getWidgetsPaths();

    Iterator i = paths.iterator();
    while(i.hasNext()) {

      String sPath = (String)i.next();
      // Every path the manager lists is expected to resolve to an existing widget, because its
      // type is read with no null check.
      IWidget widget = getWidgetsManager().getExistingWidget(sPath);
      String sType = widget.getWidgetTypeForRendering();
      // For example, three widgets at /a, /b and /c where /a and /c share a type give two entries:
      // whichever of /a or /c comes first, and /b.
      if(!hsTypes.contains(sType)) {
        hsWidgets.add(widget);
        hsTypes.add(sType);
      }
    }
    return hsWidgets;
  }

  /**
   * Asks each chosen widget for its type-level output in the set's iteration order. An
   * AustinException from any widget stops the loop and propagates.
   */
  protected void renderForType(Set<IWidget> widgets, java.io.Writer out) 
    throws AustinException 
  {
    Iterator<IWidget> i = widgets.iterator();
    while(i.hasNext()) {
      IWidget widget = i.next();
      widget.renderForType(out);
    }
  }

  /**
   * Writes the full main page: script includes, a Renderer bound to a hidden iframe and a form,
   * the type-level output, the widget inside the form, and hidden inputs. Submitting the form
   * posts into the iframe with bPostedForIFrame=true and bUpdate=true, so processRequest treats
   * that request as an iframe update.
   */
  protected void renderForMain(java.io.Writer out, IWidget widget, boolean optimized)
    throws Exception
  { 

    String sSubWidgetPath = widget.getWidgetPath();
    // Derives the frame and form names from the widget path. For "/page/editor", substring(1)
    // gives "page/editor", and replacing "/" with "_" gives "page_editor", so the names become
    // "frame_page_editor" and "form_page_editor".
    String sUID = StringUtils.replaceString(sSubWidgetPath.substring(1), "/", "_");
    String sFrameName = "frame_" + sUID;
    String sFormName = "form_" + sUID;
    // A zero-size iframe is not visible; debug enlarges it so its responses can be inspected.
    String sFrameWidth = m_bDebug ? "800px" : "0px";
    String sFrameHeight = m_bDebug ? "100px" : "0px";

    out.write("<script src=\"/js/includefiles/js/menu_jsp_include.jsp\"></script>");
    out.write("<script src=\"/js/includefiles/js/smartrenderer_js_include.jsp\"></script>");
    out.write("<script src=\"/js/includefiles/js/utils_js_include.jsp\"></script>");
    out.write("<script src=\"/js/modules/utils.js\"></script>");
    out.write("<script src=\"/js/menu.jsp\"></script>");
    out.write("<script src=\"/js/ShortcutModifiers.jsp\"></script>");    
    out.write("<script src=\"/ccd_rendering/smartrenderer.js\"></script>");
    out.write("<script src=\"/js/ccd_rendering/renderingutils.jsp\"></script>");
    out.write("<script src=\"/ccd_content/gridrowheader.js\"></script>");
    // Declares page globals before the widget output, which reads them.
    out.write("<script language=\"javascript\">var needToConfirm = true; var clickCount = 0; var linkElt =\"\";</script>");

    out.write( "<script> " );
    // Written inside the script tag opened just above, so the flag is defined before the g_rend
    // line further down.
    if( ENABLE_ONDEMAND_EDITORS )
    {
      out.write( "var enable_ondemand_editors=true;\n" );
    }

    // Read again here because this method has no access to the local variable in render. With no
    // cache, disableDEX is never set.
    HashMap cache  = AustinContext.getCurrentContext().localCache;

    // disableDEX is reset to false on each main render, so a value left by an earlier picker
    // render does not carry over.
    if(cache != null)
      cache.put("disableDEX", new Boolean(false));
    // a lookup table entry picker sets disableDEX and gets no unload handler
    if(cache != null  && widget.getWidgetType().equals("content/LookupTableEntryPickerWidget"))
    {
      cache.put("disableDEX", new Boolean(true));
    }
    else
    {
      // On other pages, leaving the page calls freeTopWidgetIfMain.
      out.write( "window.onbeforeunload = function(event) { freeTopWidgetIfMain(event); };");
    }

    // The false argument marks this as the main-page renderer. The frame and form names must match
    // the iframe and form written below.
    out.write( "g_rend = new Renderer(\"" + sFrameName + "\", \"" + sFormName + "\", false); ");
    out.write( "</script> " );

    // Type-level output goes out before the form and the widget markup.
    renderForType(getWidgetsForType(), out);

    out.write( "<script> " );
    out.write( "document.onkeydown= function(event) { doc_onkeydown(event);};");
    out.write( "document.enableOC = true;");
    out.write( "document.onclick= function(event) { if( document.enableOC ) { doc_onclick(event); } };");
    // The form is opened with document.writeln inside a script, posting to the page object
    // renderer URL from Tools.getURL. It targets the hidden iframe, so the response loads there
    // and the main page stays in place.
    out.write( "document.writeln(\"<form name='" + sFormName + "' method=post target='" + sFrameName + "'" + " action='" + Tools.getURL(ResourceList.PAGE_OBJ_RENDERER) + "' blocked=false>\"); " );

    out.write("</script> ");

    out.write("<table border=0 cellspacing=0 cellpadding=0 width='100%'><tr>");
    out.write("<td>");

    // Invalidating first makes widget.render produce the complete markup for the widget.
    widget.invalidate();

    widget.render(out, null);
    out.write("</td>");
    out.write("</tr></table>");

    // The named iframe that receives the form posts. It starts on /blank.html.
    out.write("<iframe src='/blank.html' application=yes style='height:" + sFrameHeight + "; width:" + sFrameWidth + "; margin:0px; padding:0px;' name='" + sFrameName + "'></iframe>");
    // These inputs travel with each post. bPostedForIFrame and bUpdate drive processRequest, while
    // type, name and subwidgetpath identify which widget the iframe request concerns.
    out.write("<input type=hidden name='" + B_POSTEDFORIFRAME + "' id='" + B_POSTEDFORIFRAME + "' value='true'>");
    out.write("<input type=hidden name='bUpdate' id='bUpdate' value='true'>");
    out.write("<input type=hidden name='type' id='type' value='" + m_sTopWidgetType + "'>");
    out.write("<input type=hidden name='name' id='name' value='" + m_sTopWidgetPath + "'>");
    out.write("<input type=hidden name='subwidgetpath' id='subwidgetpath' value='" + sSubWidgetPath + "'>");
    // freetopwidget starts as false.
    out.write("<input type=hidden name='freetopwidget' id='freetopwidget' value='false'>");
    
    // In optimized mode the form also carries enable_optimized_widgets and an empty
    // pageButtonClicked, which the opening script of an optimized render clears again.
    if(optimized)
    {
        out.write("<input type=hidden name='enable_optimized_widgets' value='true'>");
        out.write("<input type=hidden id='pageButtonClicked' name='pageButtonClicked' value=''>");
    }
    
    out.write("</form> ");
    // myEval runs a string through eval in a function scope. flushDelayedEval is called once the
    // form is complete.
    out.write("<script>");
    out.write("function myEval(expression)");
    out.write("{");
    out.write("    eval(expression);");
    out.write("}");
    out.write("flushDelayedEval()");
      out.write("</script>");

    // A hidden second iframe named history_frame, added after the form.
    out.write("<iframe style=\"display:none\" name=\"history_frame\" href=\"blank.html\"></iframe>");
  }

  /**
   * Writes only the widget's own markup, with no script includes and no form. It then resets the
   * parent document's cursor to 'default'.
   */
  protected void renderBare(java.io.Writer out, IWidget widget) throws Exception
  {
    widget.render(out, null);
    out.write( "<script> " );
    out.write( "parent.document.body.style.cursor = 'default'; " );
    out.write( "</script> " );
  }

  /**
   * Output for a post loaded into the hidden iframe. It builds its own Renderer with no frame name
   * and true for in-frame, under the same form name that renderForMain derived from the same path,
   * and then renders only the invalidated parts of the tree.
   */
  protected void renderForIFrame(java.io.Writer out, IWidget widget, boolean optimized) 
    throws Exception
  { 
    String sSubWidgetPath = widget.getWidgetPath();
    String sUID = StringUtils.replaceString(sSubWidgetPath.substring(1), "/", "_");
    String sFormName = "form_" + sUID;

    out.write("<script src=\"/js/includefiles/js/smartrenderer_js_include.jsp\"></script>");
    out.write("<script src=\"/js/ShortcutModifiers.jsp\"></script>");
    out.write("<script src=\"/ccd_rendering/smartrenderer.js\"></script>");
    out.write("<script> ");
    out.write( "g_rend = new Renderer(null, \"" + sFormName  + "\", true); " );
    if( ENABLE_ONDEMAND_EDITORS ) {
      out.write( "var enable_ondemand_editors=true;\n" );
    }
    out.write("</script> ");
    // Only invalidated widgets are written, and each one is copied into the parent document by
    // span id.
    smartRender(out, widget);
    out.write("<script> ");
    // Calls flush() and resets the parent's cursor, after the widgets have been synced.
    out.write("flush(); ");
    out.write("parent.document.body.style.cursor = 'default'; ");
    
    if(optimized)
    {
      // The optimized inputs are added through document.writeln, so they appear in the iframe's
      // document at this point.
      out.write("document.writeln(\"<input type=hidden name='enable_optimized_iframe' value='true'>\"); ");
      out.write("document.writeln(\"<input type=hidden id='pageButtonClicked' name='pageButtonClicked' value=''>\"); "); 
    }
      
    out.write("</script> ");
  }

  /**
   * Walks the tree depth first. An invalidated widget is rendered whole, and its children are not
   * visited separately. A valid widget is skipped while each of its rendered children is visited.
   * Any exception is wrapped in an AustinException, and the perf-log iteration for this path is
   * closed in finally.
   */
  protected void smartRender(java.io.Writer out, IWidget widget) 
    throws Exception
  {
    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("SmartRenderer::smartRender::path=" + widget.getWidgetPath());
    
    try {
      if( widget.isInvalidated() )
      {
        widget.render(out, null);
        // After rendering into the iframe document, syncElements copies the span with this
        // widget's id into the parent document. This is how the visible page gets the new markup.
        out.write( "<script>syncElements(document, parent.document, \"" + widget.getSpanId() + "\"); </script>" );
      }
      else 
      {
        for(int i = 0; i < widget.getChildrenRenderedWidgets().size(); i++) 
        {
          // The children list is fetched again on each pass of the loop, both for the size check
          // and for the element.
          smartRender(out, (IWidget)widget.getChildrenRenderedWidgets().get(i));
        }
      }
    }
    catch( Exception e ) {
      throw new AustinException(e);
    }
    finally {
      ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("SmartRenderer::smartRender::path=" + widget.getWidgetPath());
    }
  }

  /**
   * Returns the path unchanged.
   */
  public static String encodePath(String sPath) 
  { 
    return sPath;
  }

  /**
   * Returns the path passed through StringUtils.escapeForHTMLNoPreserve.
   */
  public static String decodePath(String sEncodedPath) 
  { 
    return StringUtils.escapeForHTMLNoPreserve(sEncodedPath);
  }

  /**
   * True unless the last processRequest saw bPostedForIFrame=true.
   */
  public boolean isInMain()
  {
    return !m_bPostedForIFrame;
  }

  /**
   * Set by each render call, before the widget is rendered.
   */
  protected String m_sSubWidgetPath = null;
  /**
   * Set by processRequest. It selects the main-page or iframe output and controls whether
   * entry_state_link is written.
   */
  protected boolean m_bPostedForIFrame = false;
  protected int m_subMenu;
  protected IWidgetsManager m_wmgr = null;
  protected String m_sTopWidgetType = null;
  /**
   * The top widget's name joined under "/", used both for lookups and for the hidden 'name' input.
   */
  protected String m_sTopWidgetPath = null;
  protected String m_sTopWidgetName = null;
  protected boolean m_bDebug = false;
  protected HttpServletRequest m_request = null;
  /**
   * Set by processRequest from the request or the session. When true, render skips the main and
   * iframe output.
   */
  private boolean m_bRenderBare;
}
