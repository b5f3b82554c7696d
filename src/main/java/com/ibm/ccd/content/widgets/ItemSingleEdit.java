package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.common.DataEntryScriptUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.TabsWidget;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The ItemSingleEdit widget is responsible for the div surrounding the
 * editable items when there is a "single edit" view of the
 * currently selected work set. The div has a semi-fixed size and scrolls
 * the content within when the data is too large. When there is a large amount of
 * fixed attribute data, the div gets bigger up to a maximum point where a
 * second scroll area gets created (aka a nested scroll panel).
 */
public class ItemSingleEdit extends AbstractWidget
{
  public static final String copyright =
    "Examplesoft Confidential OCO Source Materials, 5725-E59. Copyright Examplesoft Ltd. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
  private static Logger logger = Logger.getLogger(ItemSingleEdit.class.getName());
  public static final IPropertyName PROPERTY_WORKLIST_HOLDER = new PropertyName("workListHolder");
  public static final IPropertyName PROPERTY_EDIT_HEIGHT_EXPRESSION = new PropertyName("heightExpression");

  protected static final IPropertyName PROPERTY_WORKENTRY_HOLDER = new PropertyName("workEntryHolder");
  protected static final IPropertyName PROPERTY_WORKENTRY_STATE = new PropertyName("workEntryState");
  protected static final IPropertyName PROPERTY_ENTRY = new PropertyName("entry");
  protected static final IPropertyName PROPERTY_ACTIVE_PANE = new PropertyName("activePane");
  protected static final IPropertyName PROPERTY_CONTAINER = new PropertyName("container");

  public static final IWidgetName WIDGET_WENTRYCOMMONATTRIBUTES = new WidgetName("wEntryCommonAttributes", "ECA", "content/EntryCommonAttributes");
  public static final IWidgetName WIDGET_WEDITTOPBAR = new WidgetName("wEditTopBar", "ETB", "content/EditTopBar");
  public static final IWidgetName WIDGET_TABS = new WidgetName("wTabs", "TBS", "content/EntryNodeTabsWidget");
  public static final IWidgetName WIDGET_WENTRYNODEWIDGET = new WidgetName("wRootNodeWidget", "RNW", "content/EntryNodeWidget");
  public static final IWidgetName WIDGET_WCATEGORYMAPPINGSLIST = new WidgetName("wCategoryMappingsList", "CML", "content/CategoryMappingsList");
  public static final IWidgetName WIDGET_WLINKEDITEMSLIST = new WidgetName("wLinkedItemsList", "LIL", "content/LinkedItemsList");

  protected WorkEntryHolder m_wWorkEntryHolder;
  protected WorkListHolder m_wWorkListHolder;
  protected EditTopBar wEditTopBar;
  protected EntryNodeTabsWidget wTabs;
  protected EntryNodeWidget wRootNodeWidget;
  protected CategoryMappingsList wCategoryMappingsList;
  protected LinkedItemsList wLinkedItemsList;
  protected com.ibm.ccd.element.interfaces.IEntry m_entry = null;
  protected int m_iActivePane = 0;
  protected ArrayList<AdditionalFrameWidget> m_alAdditionalFrameWidget;
  protected EntryCommonAttributes wEntryCommonAttributes;


   protected void _init() throws Exception
   {
     // Built before _init_super so it already exists when the bindings set up there deliver a work
     // entry state, which the state branch of _setProperty passes to it.
     wEntryCommonAttributes = (EntryCommonAttributes) buildWidget(WIDGET_WENTRYCOMMONATTRIBUTES);

     _init_super();

     this.pushPropertyToWidget(PROPERTY_WORKLIST_HOLDER, wEntryCommonAttributes, EntryCommonAttributes.PROPERTY_WORKLIST_HOLDER);
   }

   protected void _init_super()
   {
    wEditTopBar =(EditTopBar) buildWidget(WIDGET_WEDITTOPBAR);
   wEditTopBar.setProperty(EditTopBar.PROPERTY_MULTI_MODE, (Object) Boolean.FALSE);



    wTabs =(EntryNodeTabsWidget) buildWidget(WIDGET_TABS);
    
    wRootNodeWidget =(EntryNodeWidget) buildWidget(WIDGET_WENTRYNODEWIDGET);
    
    //set the tabs widget for the entry node widget 
    wRootNodeWidget.setProperty(EntryNodeWidget.PROPERTY_TABS_WIDGET, wTabs);
    
    wCategoryMappingsList =(CategoryMappingsList) buildWidget(WIDGET_WCATEGORYMAPPINGSLIST);
    
    wLinkedItemsList =(LinkedItemsList) buildWidget(WIDGET_WLINKEDITEMSLIST);
    
   
    this.setProperty(PROPERTY_WORKLIST_HOLDER, (Object)null);
    this.setProperty(PROPERTY_EDIT_HEIGHT_EXPRESSION, "600");    
    this.setProperty(PROPERTY_WORKENTRY_HOLDER, (Object)null);
    this.setProperty(PROPERTY_ENTRY, (Object)null);
    // Starts at pane 0, which is not getPaneWhereShown(), so children get no work entry or entry
    // until the list holder reports this pane as active.
    this.setProperty(PROPERTY_ACTIVE_PANE, (Object) (new Integer(m_iActivePane)));

    // These pulls chain. The work entry holder comes from the list holder's active holder, and the
    // state and entry come from that work entry holder, so a new list holder or a new active entry
    // updates all three.
    this.pullPropertyFromWidget(PROPERTY_WORKENTRY_HOLDER, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_ACTIVE_HOLDER);
    this.pullPropertyFromWidget(PROPERTY_WORKENTRY_STATE, PROPERTY_WORKENTRY_HOLDER, WorkEntryHolder.PROPERTY_WORKENTRY_STATE);
    this.pullPropertyFromWidget(PROPERTY_ENTRY, PROPERTY_WORKENTRY_HOLDER, WorkEntryHolder.PROPERTY_ENTRY);
    this.pullPropertyFromWidget(PROPERTY_ACTIVE_PANE, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_ACTIVE_PANE);
    this.pullPropertyFromWidget(PROPERTY_CONTAINER, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_CONTAINER);
   

    this.pushPropertyToWidget(PROPERTY_WORKENTRY_HOLDER, wEditTopBar, EditTopBar.PROPERTY_WORKENTRY_HOLDER);
    this.pushPropertyToWidget(PROPERTY_WORKLIST_HOLDER, wEditTopBar, EditTopBar.PROPERTY_WORKLIST_HOLDER);
    this.pushPropertyToWidget(PROPERTY_WORKLIST_HOLDER, wCategoryMappingsList, CategoryMappingsList.PROPERTY_WORKLIST_HOLDER);
    this.pushPropertyToWidget(PROPERTY_WORKLIST_HOLDER, wLinkedItemsList, LinkedItemsList.PROPERTY_WORKLIST_HOLDER);
    
   }


  protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f) throws Exception
  {
    if ( pn.equals(PROPERTY_CONTAINER))
    {
     
    	initAdditionalFrameWidget((IContainer)oValue);
      
      //if it is a lookup then remove the childwidget for mappings and linking
      if (oValue instanceof ICatalog)
      {
        if (((ICatalog)oValue).isLookupTable())
        {
          // Lookup tables show no category mappings or linked items. The render methods skip these
          // lists when they are null.
          wCategoryMappingsList = null;
          wLinkedItemsList = null;
        }
      }
      
      this.invalidate();
      
    }
   else if (pn.equals(PROPERTY_WORKLIST_HOLDER))
    {
      //get the work list holder
      m_wWorkListHolder =  (WorkListHolder)oValue;

      //render from start
      this.invalidate();
    }
    else if( pn.equals(PROPERTY_WORKENTRY_HOLDER) )
    {
       if ( null == m_wWorkEntryHolder || null == oValue )
       {
         this.invalidate();
       }
       m_wWorkEntryHolder = (WorkEntryHolder) oValue;
       //set children work entry holder only if this is the active pane
       if( m_iActivePane == getPaneWhereShown() )
       {
         wTabs.setProperty(EntryNodeTabsWidget.PROPERTY_WORKENTRY_HOLDER, m_wWorkEntryHolder, f);
         wRootNodeWidget.setProperty(EntryNodeWidget.PROPERTY_WORKENTRY_HOLDER, m_wWorkEntryHolder, f);
       }
       this.invalidate();
    }
    else if( pn.equals(PROPERTY_ENTRY) )
    {
      m_entry = (IEntry) oValue;
      //only init child if we are the active pane
      if( m_iActivePane == getPaneWhereShown() && null != m_entry )
      {
        initEntryNodeWidgets(f);
      }

    }
    else if( pn.equals(PROPERTY_WORKENTRY_STATE) )
    {
      String sState = this.extractString(oValue);
      wRootNodeWidget.setProperty(EntryNodeWidget.PROPERTY_ENABLED, !(sState.equals(WorkEntryStateEnum.PROCESSING_ENUM.db)));
      // Common attributes and the root node widget are disabled while the entry state equals the
      // PROCESSING value.
      wEntryCommonAttributes.setProperty(EntryCommonAttributes.PROPERTY_ENABLED, !(sState.equals(WorkEntryStateEnum.PROCESSING_ENUM.db)));
    }
    else if ( pn.equals(PROPERTY_ACTIVE_PANE))
    {
      m_iActivePane = this.extractInt(oValue);
      //render everything lazily
      if( m_iActivePane == getPaneWhereShown() )
      {
        wTabs.setProperty(EntryNodeTabsWidget.PROPERTY_WORKENTRY_HOLDER, m_wWorkEntryHolder);
          // Uses FORCE rather than a caller's flag, because the holder may have been stored
          // earlier, while this pane was inactive, without reaching the children.
          wRootNodeWidget.setProperty(EntryNodeWidget.PROPERTY_WORKENTRY_HOLDER, m_wWorkEntryHolder, FORCE);
          if( null != m_entry )
          {
            initEntryNodeWidgets(FORCE);
          }
      }
    }
    else if (pn.equals(PROPERTY_EDIT_HEIGHT_EXPRESSION) )
    {
      //just invalidate so that widget can be re-rendered with new properties
      this.invalidate();
    }
  }

  protected void _render(Writer out) throws Exception
  {
    // Without a list holder nothing is written, not even the top bar.
    if ( m_wWorkListHolder == null ) //nothing to display
      return;

    // This id ties the span written below to the height expressions in getOuterDivStyle and
    // getInnerDivStyle. All three must use the same value.
    String sFixedAttributesSpanId = this.getSpanId() + "/fixedAttributesSpan";

      //get local cache
      HashMap<String,StringBuilder>hm = AustinContext.getCurrentContext().localCache;
      
      //register the single edit marker script and reset the script buffers used while rendering
      if (hm != null && hm.containsKey("itmSingEdtOpt") && ! hm.containsKey("extImgUpl"))
      {
        //append the marker script to the itmSingEdtOpt buffer
        StringBuilder sb;
        // This block runs once per cache. "extImgUpl" is put below, so later renders with the same
        // cache neither append the script again nor clear buffers the child widgets have filled.
        sb = hm.get("itmSingEdtOpt");
        // Adds a hidden inItemSingleEdit=true input beside the pageButtonClicked element, in this
        // document and, when a parent object exists, in the parent's.
        String tpl =
          "var elm3 = document.getElementById('pageButtonClicked');\n"
            + "if( elm3 != null )\n"
            + "{\n" +
            "  var elm4 = document.getElementById('itmSingEdtOpt');\n"
              + "  if( elm4 == null )\n"
              + "  {\n"
              //add the inItemSingleEdit field
              + "    elm4 = document.createElement(\"<input type=hidden name='inItemSingleEdit' value='true'>\");"
              + "    elm3.parentNode.appendChild(elm4);\n"
              + "  }\n"
              + "}\n"
            //same for the parent frame
            + "if( typeof parent == 'object' )\n"
            + "{\n"
            + "  var elm3 = parent.document.getElementById('pageButtonClicked');\n"
            + "  if( elm3 != null )\n"
              + "  {\n" +
              "    var elm4 = parent.document.getElementById('itmSingEdtOpt');\n"
                + "    if( elm4 == null )\n"
                + "    {\n"
                //add the inItemSingleEdit field
                + "      elm4 = parent.document.createElement(\"<input type=hidden name='inItemSingleEdit' value='true'>\");"
                + "      elm3.parentNode.appendChild(elm4);\n"
                + "    }\n"
                + "  }\n"
                + "}\n"
          ;
        sb.append(tpl);
        
        // Fresh buffers for the child widgets rendered below. editOnFocus, helpOnClick and
        // drpDownJs are written out at the end of this method.
        hm.put("editOnFocus", new StringBuilder());
        hm.put("helpOnClick", new StringBuilder());
        hm.put("tareaOnClick", new StringBuilder());
        hm.put("imgUpl", new StringBuilder());
        hm.put("extImgUpl", new StringBuilder());
        hm.put("filDld", new StringBuilder());
        hm.put("extFilDld", new StringBuilder());
        hm.put("imgView", new StringBuilder());
        hm.put("drpDownJs", new StringBuilder());
        hm.put("btnLinks", new StringBuilder());
        
        
      }
    
    this.renderTopBar(out);

    if( null != m_wWorkEntryHolder )
    {
      //setup main div containing everything
      out.write("<div id=\"singleEditOuterDiv\" class=\"single_edit_div\" style=\""
          + getOuterDivStyle(sFixedAttributesSpanId)
          + "\" onafterupdate='document.recalc(true);'>");

      //write out fixed attributes inside span so they can be compute their height in IE
      //and adjust the height of the main Div if necessary
      //The following spanId is used in getInnerDivStyle
      out.write("<span id='" + sFixedAttributesSpanId + "'>");
      // Everything rendered inside this span, the tabs included, counts toward the offsetHeight
      // the height expressions measure.
      this.renderFixedAttributes(out);
      this.renderAdditionalFrames(out);

      //build the tabs widget with the entry node(s)
      wTabs.render(out, this);
      out.write("</span>");

      // The inner div's onscroll stores scrollTop into the tabs widget's scroll position property,
      // so the position survives a redraw.
      String path = wTabs.computeAbsolutePath(TabsWidget.PROPERTY_SCROLL_POSITION);
      //onscroll is used to preserve the scroll position even when page is redrawn
      out.write("<div id=\"singleEditInnerDiv\" onscroll=\" setEltValue('" + path + "', 'value', this.scrollTop);\""
          + " class=\"single_edit_div\" style=\""
          + getInnerDivStyle(sFixedAttributesSpanId)
          + "\" onafterupdate='document.recalc(true);'>");

      wRootNodeWidget.render(out, this);

      this.renderWidgetsAfterRootNodeWidget(out);

      out.write("</div>"); //end onscroll inner div
      out.write("</div>"); //end outer div for single edit
    }
    else
    {
      //setup working div to display messages -- when no work set
      out.write("<div id=\"singleEditEmptyDiv\" style=\"height=expression("
                + getDivHeightExpression()
                + "); width:100%; overflow:auto;\">");
      out.write(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_EMPTY_WORKSET));
      out.write("</div>"); //end messages div
    }
    // Written after all children have rendered, so the scripts they added to the buffers are
    // included.
    if (hm != null && hm.containsKey("itmSingEdtOpt") )
    {
      out.write("<script>\n");
      out.write(hm.get("editOnFocus").toString() + "\n");
      out.write(hm.get("helpOnClick").toString() + "\n");
      out.write(hm.get("drpDownJs").toString() + "\n");     
      out.write("</script>\n");
    }
  }

  /**
   * Hook for content after the root node. By default this is only the linked items list, which is
   * null for lookup tables.
   */
  protected void renderWidgetsAfterRootNodeWidget(Writer out) throws Exception
  {
    if ( null != wLinkedItemsList )
    {
      wLinkedItemsList.render(out, (IWidget) this);
    }
  }

	protected void renderFixedAttributes(Writer out) throws Exception
	{
		if (null != wCategoryMappingsList)
			wCategoryMappingsList.render(out, this);

		// write out the common attributes
		wEntryCommonAttributes.render(out, this);
	}
  
  protected void renderAdditionalFrames(Writer out) throws Exception
  {
    //write out the additional frame widgets
    if ( null != m_alAdditionalFrameWidget && m_alAdditionalFrameWidget.size() > 0 )
    {
      for ( int i=0 ; i < m_alAdditionalFrameWidget.size() ; i++  )
      {
        AdditionalFrameWidget frameWidget = m_alAdditionalFrameWidget.get(i);    
        frameWidget.render( out, this);
      }
    }
  }

  protected void renderTopBar(Writer out)
  {
    wEditTopBar.render(out, (IWidget) this);
  }

  protected String getOuterDivStyle(String sFixedAttributesSpanId) {
    // The outer height is left to the content while the fixed attributes span is under 70% of the
    // height expression, and is the height plus 15 otherwise. With "600", a 300px span stays below
    // 420 and gives ''. A 500px span gives 615.
    return "height:expression( "
      + "((document.getElementById('" + sFixedAttributesSpanId + "').offsetHeight < ( "
        + getDivHeightExpression() + " ) * .7) "
        + "                   ? '' "
        + "                   : " + getDivHeightExpression() + " + 15) )"
      + "; "
      + "width:expression(document.body.clientWidth)"
      + "; border:0px solid #444444;";
  }

  protected String getInnerDivStyle(String sFixedAttributesSpanId) {
    // While the span is under 70% of the height, the inner div takes what the span leaves, plus
    // 15. Beyond that its height is unset. With "600" and a 300px span: 600 - 300 + 15 = 315. A
    // null span id gives the plain height expression.
    return "height:expression(" 
        + (sFixedAttributesSpanId != null ?
          "(" 
            //while the fixed attributes span is below 70% of the div height,
            //the inner div takes the remaining height
            + "(document.getElementById('" + sFixedAttributesSpanId + "').offsetHeight < ( "
                + getDivHeightExpression() +" ) * .7" 
            + ")"
            + "  ? " + getDivHeightExpression() + " - document.getElementById('" + sFixedAttributesSpanId + "').offsetHeight + 15 "
            + ": ''" 
          + " ) " 
        : 
          getDivHeightExpression() 
        ) 
        + "); " 
        + "width:expression(document.body.clientWidth)"  
        + "; border:0px solid #444444;";
  }

  protected String getDivHeightExpression() {
    return getPropertyAsString(PROPERTY_EDIT_HEIGHT_EXPRESSION);
  }

	/**
	 * Pane index this widget is shown in. It is compared with the active pane before children get
	 * a work entry or entry, and subclasses can return another index.
	 */
	protected int getPaneWhereShown()
	{
		return 1;
	}

  protected void initEntryNodeWidgets(ISetPropertyFlag f) throws AustinException
  {
    //Initialize the root entry node widget with the root entry node of the current entry
    EntryNode rootEntryNode = m_entry.getMasterNode();
    wRootNodeWidget.setProperty(EntryNodeWidget.PROPERTY_ENTRY_NODE, (Object) rootEntryNode, f);

	  //look for the primary key and skip it
	  String sPkAttrPath = m_entry.getContainer().getSpec().getPrimaryKeyAttributePath();
	  EntryNode pkEntryNode = rootEntryNode.getEntryNode(sPkAttrPath) ;

	  //skip the display attribute as well
	  String displayPath = m_entry.getContainer().getDisplayAttribute().getPath();
	  EntryNode displayEntryNode = rootEntryNode.getEntryNode(displayPath) ;

    //Now initialize the entry node widgets based on the root entry node
    wRootNodeWidget.clearEntryNodeToSkip();
    wRootNodeWidget.addEntryNodeToSkip(pkEntryNode);
	  // The display attribute node may be absent and is only skipped when found.
	  if ( displayEntryNode != null )
      wRootNodeWidget.addEntryNodeToSkip(displayEntryNode);

    // Redrawn only after the skip list is complete.
    wRootNodeWidget.cleanupAndRedraw();
  }
  
  protected void initAdditionalFrameWidget(IContainer container) throws AustinException
  {
    //dereference any existing widgets
    if ( null != m_alAdditionalFrameWidget )
    {
      // Old frame widgets are deleted before rebuilding, since a new container replaces the whole
      // list.
      for (int i=0; i < m_alAdditionalFrameWidget.size(); i++)
      {
        IWidget widget = m_alAdditionalFrameWidget.get(i);
        widget.delete();
        widget = null;
      }
    }

    ArrayList<?> alScriptInfoHolder = DataEntryScriptUtils.getScriptInfoHolderForContainer(container);

    //now initialize the array list with the new additional frame widgets..
    if ( null == alScriptInfoHolder || alScriptInfoHolder.size() == 0 )
    {
      // With no scripts for the container, the list is null, which renderAdditionalFrames treats
      // as nothing to draw.
      m_alAdditionalFrameWidget = null;
      return;
    }

    //we have something to build, do it!
    //first instantiate correct amount of widgets
    m_alAdditionalFrameWidget = new ArrayList<AdditionalFrameWidget>(alScriptInfoHolder.size());
    for ( int i=0; i < alScriptInfoHolder.size(); i++ )
    {
     DataEntryScriptUtils.ScriptInfoHolder scriptInfoHolder = (DataEntryScriptUtils.ScriptInfoHolder)alScriptInfoHolder.get(i);
     // The index keeps widget names distinct: wAdditionalFrameWidget0, wAdditionalFrameWidget1,
     // and so on.
     WidgetName widgetName = new WidgetName("wAdditionalFrameWidget" + i, "AFW", "content/AdditionalFrameWidget");
     AdditionalFrameWidget widget = (AdditionalFrameWidget) buildWidget(widgetName);
     widget.setProperty(AdditionalFrameWidget.PROPERTY_SCRIPT_INFO_HOLDER, scriptInfoHolder);
     // The push carries later entry changes to the widget. The direct set below covers the entry
     // already held.
     pushPropertyToWidget(PROPERTY_ENTRY, widget, AdditionalFrameWidget.PROPERTY_ENTRY);
     //also set the current entry directly
     widget.setProperty(AdditionalFrameWidget.PROPERTY_ENTRY, (Object)m_entry);
     //push other properties need by the AdditionalFrameWidget
     if (null != m_wWorkListHolder && m_wWorkListHolder instanceof WorkflowWorkListHolder )
     {
       WorkflowWorkListHolder wflWorkListHolder = (WorkflowWorkListHolder)m_wWorkListHolder; 
       IStepAtPath stepAtPath = wflWorkListHolder.getWorkflowStep();
       widget.setProperty(AdditionalFrameWidget.PROPERTY_WORKFLOW_STEP_AT_PATH, (Object)stepAtPath);
       widget.setProperty(AdditionalFrameWidget.PROPERTY_WORKFLOW_COLLABORATION_AREA, (Object)wflWorkListHolder.getCollaborationArea());
     }
 
     m_alAdditionalFrameWidget.add(widget);
    }
  }

}
