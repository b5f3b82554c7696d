/*
 * Renders the attribute tree of one entry as HTML for editing or viewing, and turns posted form
 * values and clicks on its sub-widgets back into changes made through a WorkEntryHolder. Property
 * changes arrive in _setProperty: a new entry node, view, tab or holder clears the cached
 * sub-widgets and marks the widget for a full or partial redraw. _render then draws either the
 * whole tree from m_entryNode, wrapped in one span per view tab, or only m_entryNodeInvalidated
 * plus the nodes that own control widgets. renderEntryNode picks a renderer by node kind, and the
 * renderers create expand buttons, pagers, add/delete and link buttons, and lookup widgets once,
 * caching them in maps mostly keyed by entry node and active tab. _onchange looks up which map
 * holds the clicked widget, and m_hmCtrlPropEntryNodes maps the control property names written
 * during rendering back to entry nodes, so posted values reach the right node; expand/collapse
 * state is kept in a session map keyed by spec and node id.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.RelatedEntry;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.enums.gen.TableRowsPerPageEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgItmItemTable;
import com.ibm.ccd.common.globalization.CurrencyHelper;
import com.ibm.ccd.common.globalization.DateGlobalizationHelper;
import com.ibm.ccd.common.globalization.NumberGlobalizationHelper;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.view.HTMLWidget;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl;
import com.ibm.ccd.content.common.CatalogMgr;
import com.ibm.ccd.content.common.CtgTab;
import com.ibm.ccd.content.common.LookupTable;
import com.ibm.ccd.content.common.LookupTableCache;
import com.ibm.ccd.content.controls.AttrCtrl;
import com.ibm.ccd.content.controls.RelationshipCtrl;
import com.ibm.ccd.content.controls.RelationshipInputCtrl;
import com.ibm.ccd.content.controls.RichTextInputCtrl;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.AttrGroupCache;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.SpecLoader;
import com.ibm.ccd.element.common.SpecNodeId;
import com.ibm.ccd.element.common.TypeConversionException;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.element.view.NodeView;
import com.ibm.ccd.rendering.common.WidgetsManager;
import com.ibm.ccd.rendering.interfaces.IActionWidget;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.ClickableImageWidget;
import com.ibm.ccd.rendering.widgets.ExpandCollapseButton;
import com.ibm.ccd.rendering.widgets.MultiPagerWidget;
import com.ibm.ccd.rendering.widgets.PostbackWidget;
import com.ibm.ccd.search.widgets.SearchEntryHolder;
import com.ibm.ccd.search.widgets.SearchEntryNodeWidget;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.io.IOException;
import java.io.Serializable;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class EntryNodeWidget extends AbstractWidget
{
  public static final String copyright =  "Examplesoft Confidential OCO Source Materials, 5725-E59. Copyright Examplesoft 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

  private static Logger logger = Logger.getLogger(EntryNodeWidget.class.getName());

  /**
   * Read once, when the class loads, from the "trim_entry_attribute_values" setting, with "true"
   * as the fallback value; _setProperty passes the negation of this flag as the third argument of
   * StringUtils.checkString when it normalizes a posted control value.
   */
  public static final boolean TRIM_ENTRY_ATTRIBUTE_VALUES = StringUtils.checkString( Configuration.getValue( "trim_entry_attribute_values" ), "true" ).equals("true");

  /**
   * Used by getExpandCollapseButton: a node whose model path has at most 10 slashes may start
   * expanded when the user's grouped-attribute setting is not "Collapsed"; deeper nodes start
   * collapsed unless they are the root or the session already holds a state for them.
   */
  private static final int MAX_DEPTH_INITIALLY_SHOWN = 10;

  /**
   * Display modes for a new multi-occurrence pager window, returned by readMultiValueUserSetting
   * and handled by the switch in renderMultiValuePager; SHOW_ALL is also the switch's default
   * branch.
   */
  private static final int SHOW_FIRST = -1;
  private static final int SHOW_ALL = 0;
  private static final int SHOW_LAST = 1;

  /**
   * Session attribute under which getSessionMap keeps a HashMap<String,Boolean> of expand states
   * keyed by buildMapKey, so every instance in the same session reads and writes the same map.
   */
  private static final String SESSION_CACHE_KEY = "ENTRY_NODE_EXPAND_COLLAPSE";
  /**
   * renderRichTextCtrl appends this marker to the property name of a rich text control;
   * _setProperty ignores a posted value for a rich text node unless the posted property name
   * contains this marker.
   */
  private static final String MDMPIM_RESERVED_RICHTEXT_SUFFIX = "MDMPIM_RESERVED_RICHTEXT_SUFFIX";

  /**
   * Public property names that owning widgets set; each one has its own branch in _setProperty
   * that reacts to the new value.
   */
  public static final IPropertyName PROPERTY_TABS_WIDGET = new PropertyName( "tabsWidget" );
  public static final IPropertyName PROPERTY_WORKENTRY_HOLDER = new PropertyName( "workEntryHolder" );
  public static final IPropertyName PROPERTY_ENTRY_NODE = new PropertyName( "entryNode" );
  public static final IPropertyName PROPERTY_ENTRY_NODE_NO_MENU = new PropertyName( "pkEntryNodeNoMenu" );
  public static final IPropertyName PROPERTY_ENABLED = new PropertyName( "enabled" );
  public static final IPropertyName PROPERTY_EXPANDED = new PropertyName( "expanded" );
  public static final IPropertyName PROPERTY_SPECPREFIX = new PropertyName( "specPrefix" );

  /**
   * Filled from the tabs widget's selected index through the pull set up in _init, so a tab switch
   * reaches _setProperty and then handleTabChange.
   */
  private static final IPropertyName PROPERTY_ACTIVE_VIEW_TAB = new PropertyName( "activeViewTab" );
  protected static final IPropertyName PROPERTY_VIEW = new PropertyName( "view" );
  private static final IPropertyName PROPERTY_WORKENTRY_STATE = new PropertyName( "workEntryState" );
  public static final IPropertyName PROPERTY_HIGHLIGHTED = new PropertyName( "highlight_entrynode" );
  public static final IPropertyName PROPERTY_WORKLIST_SIZE = new PropertyName( "worklistSize" );

  public static final IWidgetName WIDGET_TABS = new WidgetName( "wTabs", "CTW", "content/EntryNodeTabsWidget" );
  
  /**
   * Sub-widget names; each is combined with a buildUID result in new WidgetName(..., uid), so
   * every entry node, and every tab when tabs are used, gets its own widget path.
   */
  public static final IWidgetName WIDGET_EXPANDBUTTON = new WidgetName( "wExpandButton", "EBT", "rendering/ExpandCollapseButton" );
  public static final IWidgetName WIDGET_INHERITOVERRIDEBUTTON = new WidgetName( "wIOButton", "IOB", "content/InheritOverrideButton" );
  public static final IWidgetName WIDGET_PAGER = new WidgetName( "wPager", "PGR", "rendering/MultiPagerWidget" );
  public static final IWidgetName WIDGET_ADDBUTTON = new WidgetName( "wAddButton", "ABT", "rendering/ClickableImageWidget" );
  public static final IWidgetName WIDGET_DELETEBUTTON = new WidgetName( "wDelButton", "DBT", "rendering/ClickableImageWidget" );
  public static final IWidgetName WIDGET_LINKBUTTON = new WidgetName( "wLinkButton", "LBT", "rendering/ClickableImageWidget" );
  public static final IWidgetName WIDGET_RELATION = new WidgetName( "wRelation", "RLN", "content/RelationshipWidget" );
  public static final IWidgetName WIDGET_LINK = new WidgetName( "wLink", "LNK", "content/LinkWidget" );
  public static final IWidgetName WIDGET_LKPENTRYINPUT = new WidgetName( "wLkpEntryInput", "LEI", "content/LookupTableEntryInputWidget" );


  /**
   * Control property ids have the form "ctrl_" + buildUID + "/" + one of the suffixes below;
   * getAttrCtrl registers each suffix in m_hmCtrlPropEntryNodes so that a posted value under that
   * name is routed to its entry node.
   */
  protected static final String CTRL = "ctrl_";
  protected static final String CTRL_UNIQUEID = "uniqueId";
  protected static final String CTRL_IN_MAIN = "inMain";
  protected static final String CTRL_HELPTEXT = "helptext";
  protected static final String CTRL_SELECTED_VALUE = "selectedValue";
  protected static final String CTRL_CHECKED = "checked";
  protected static final String CTRL_VALUE = "value";
  protected static final String CTRL_TEXT = "text";

  /**
   * Keyed by the full widget path of the button rather than by entry node; _onchange and the
   * add-button branch rebuild that path from getWidgetPath, WIDGET_EXPANDBUTTON and buildUID to
   * find a button.
   */
  protected HashMap<String,AbstractWidget> m_hmExpandButtonsByPath = new HashMap<String,AbstractWidget>();
  /**
   * Control property name to entry node; a posted property whose name is a key here is treated as
   * a value for that node, and cleanupWidget removes these names from the stored properties before
   * clearing the map.
   */
  protected HashMap<String,EntryNode> m_hmCtrlPropEntryNodes = new HashMap<String,EntryNode>();
  /**
   * AttrCtrl cache keyed by getEntryNodeTabKey; entries for string enumeration nodes are dropped
   * right after rendering in renderSingleValueEditCtrl.
   */
  protected HashMap<Object,AttrCtrl> m_hmCtrls = new HashMap<Object,AttrCtrl>();
  /**
   * Holds lookup table widgets and relationship widgets under EntryNodeActiveTabPair keys and link
   * widgets under plain EntryNode keys; the partial redraw in _render tells the two apart by the
   * key's type.
   */
  protected HashMap<Object,AbstractWidget> m_hmCtrlWidgets = new HashMap<Object,AbstractWidget>();
  /**
   * Link buttons from renderLinkButton, keyed by the plain entry node, so the same node shares one
   * button across tabs.
   */
  protected HashMap<EntryNode,AbstractWidget> m_hmLinkWidgets = new HashMap<EntryNode,AbstractWidget>();
  /**
   * Pagers, add buttons and delete buttons are keyed by getEntryNodeTabKey, so a node shown on two
   * tabs gets separate widgets; _onchange finds the clicked widget with containsValue on these
   * maps.
   */
  protected HashMap<Object,AbstractWidget> m_hmPagers = new HashMap<Object,AbstractWidget>();
  protected HashMap<Object,AbstractWidget> m_hmAddButtons = new HashMap<Object,AbstractWidget>();
  protected HashMap<Object,AbstractWidget> m_hmDelButtons = new HashMap<Object,AbstractWidget>();
  /**
   * Cached result of isReadOnly; cleared in cleanupWidget so a change of entry, view or holder
   * recomputes it.
   */
  protected HashMap<EntryNode,Boolean> m_hmReadOnlyCache = new HashMap<EntryNode,Boolean>();

  /**
   * When non-null, the next _render draws only this node and then sets the field back to null; a
   * null value means a full redraw.
   */
  protected EntryNode m_entryNodeInvalidated = null;

  protected boolean m_bEnabled = false;
  protected ICtgView m_ctgView = null;
  /**
   * -1 when no tabbed view is active; otherwise the tab index is appended to DOM ids, UIDs and map
   * keys so controls on different tabs do not collide.
   */
  protected int m_iActiveViewTab = -1;
  protected EntryNode m_entryNode = null;
  /**
   * Entry nodes that getChildrenForList leaves out of every child list rendered by this widget.
   */
  protected List<EntryNode> m_entryNodesToSkip = null;
  /**
   * renderAttributeMenu writes no attribute options image for this node.
   */
  protected EntryNode m_pkEntryNodeNoMenu = null;
  protected WorkEntryHolder m_wWorkEntryHolder = null;
  protected IContainer m_container = null;
  /**
   * Set by handleEntryNodeHighlight and reset at the end of every _render; while set,
   * setInvalidatedEntryNode forces full redraws and the CSS helpers return the focus classes.
   */
  protected EntryNode m_highlightEntryNode = null;
  /**
   * Id of the outermost element written by the last _render, which getSpanId reports instead of
   * the base span id.
   */
  protected String m_sSpanId = null;
  /**
   * m_activeTabInvalidated makes _render write only the active tab's span; setActiveTabInvalidated
   * can set it only while m_bRedrawAllTabs is false, and _render clears both afterwards.
   */
  protected boolean m_activeTabInvalidated = false;
  protected boolean m_bRedrawAllTabs = true;
  
  /**
   * HashSets of SpecNodeId built from the workflow step's required attribute groups; when
   * non-null, renderAttributeName takes "required" from these sets instead of from
   * node.isRequired().
   */
  private ArrayList<?> m_requiredNodeIdSetArrayList = null;
  
  /**
   * A path asked for by a highlight that did not resolve to an entry node; renderGroupMultiValue
   * shows one alert for it and then sets it to an empty string so the alert is not repeated.
   */
  private String inValidateEntryPath = null;

  /**
   * Falls back to the base span id until a render has recorded which span it produced.
   */
  public String getSpanId()
  {
    return ( m_sSpanId == null ) ? super.getSpanId()
                                 : m_sSpanId;
  }


  /**
   * Links the active tab to the tabs widget and the highlight, state, worklist size and view to
   * the holder, then sets defaults; each setProperty goes through _setProperty, so the null entry
   * node clears the sub-widgets and the null holder sets the worklist size to 0. wrapInSpan(false)
   * is needed because _render writes its own span elements.
   */
  protected void _init()
    throws Exception
  {
    pullPropertyFromWidget( PROPERTY_ACTIVE_VIEW_TAB, PROPERTY_TABS_WIDGET, EntryNodeTabsWidget.PROPERTY_SELECTED_TAB_INDEX );
    pullPropertyFromWidget( PROPERTY_HIGHLIGHTED, PROPERTY_WORKENTRY_HOLDER, WorkEntryHolder.PROPERTY_HIGHLIGHTED );
    
    setProperty( PROPERTY_EXPANDED, true );
    setProperty( PROPERTY_ENABLED, true );
    setProperty( PROPERTY_ENTRY_NODE, null );
    setProperty( PROPERTY_ENTRY_NODE_NO_MENU, null );
    setProperty( PROPERTY_WORKENTRY_HOLDER, null );
    setProperty( PROPERTY_VIEW, null );
    setProperty( PROPERTY_SPECPREFIX, "" );

    pullPropertyFromWidget( PROPERTY_WORKENTRY_STATE, PROPERTY_WORKENTRY_HOLDER, WorkEntryHolder.PROPERTY_WORKENTRY_STATE );
    pullPropertyFromWidget( PROPERTY_WORKLIST_SIZE, PROPERTY_WORKENTRY_HOLDER, WorkEntryHolder.PROPERTY_WORKLIST_SIZE );
    pullViewPropertyFromWidget();
    
    wrapInSpan( false );
  }
  

  /**
   * Drops the whole skip list; getChildrenForList then keeps every child that is not hidden or
   * duplicated.
   */
  public void clearEntryNodeToSkip()
  {
    m_entryNodesToSkip = null;
  }


  /**
   * Creates the list on first use; duplicates are kept, which does not change the result because
   * getChildrenForList only checks contains.
   */
  public void addEntryNodeToSkip( EntryNode entryNode )
  {
    if ( m_entryNodesToSkip == null ) {
      m_entryNodesToSkip = new ArrayList<EntryNode>();
    }
    m_entryNodesToSkip.add( entryNode );
  }


  /**
   * By default the view follows the holder's single-view property; a subclass can override this to
   * take the view from another source.
   */
  protected void pullViewPropertyFromWidget()
  {
    pullPropertyFromWidget( PROPERTY_VIEW, PROPERTY_WORKENTRY_HOLDER, WorkEntryHolder.PROPERTY_SINGLE_VIEW );
  }
  

  /**
   * Dispatches on the property name: entry node, view and no-menu node reset the sub-widgets and
   * redraw; the tab index and highlight change what is drawn; the holder may derive the required
   * node sets; any other name found in m_hmCtrlPropEntryNodes is a posted control value that is
   * passed to the holder.
   */
  protected void _setProperty( IPropertyName pn, Object oValue, ISetPropertyFlag f )
    throws Exception
  {
	  boolean isRichText = false;
	  boolean richTextParamWithoutSuffix = false;
	  
	  // The rich text marker is checked before dispatch because the branch that handles posted
	  // control values needs it to accept a rich text value.
	  if(pn.toString().contains(MDMPIM_RESERVED_RICHTEXT_SUFFIX)) {
	  		isRichText = true;
	  }

	  // A new entry node also replaces m_container, which the link and lookup rendering paths read
	  // for the container type.
	  if ( pn.equals( PROPERTY_ENTRY_NODE ) )
    {
      m_entryNode = (EntryNode) oValue;
      if( m_entryNode != null )
      {
        m_container = m_entryNode.getEntry().getContainer();
      }
          
      // Search widgets keep their sub-widgets across entry changes and clear them only when the
      // holder is a SearchEntryHolder starting a clear search; every other widget clears them on
      // each entry change.
      if( !(this instanceof SearchEntryNodeWidget) || 
      		( m_wWorkEntryHolder != null && 
      		  m_wWorkEntryHolder instanceof SearchEntryHolder && 
      		  ((SearchEntryHolder)m_wWorkEntryHolder).isStartingClearSearch()) ) 
      {
      	// For search the widget is only cleaned up when a clear search is starting
      	cleanupWidget();
      }
      
      // A null invalidated node followed by redrawAllTabs makes the next _render draw the whole
      // tree for every tab.
      setInvalidatedEntryNode( null );
      redrawAllTabs();
      invalidate();
    }
    else if ( pn.equals( PROPERTY_ENTRY_NODE_NO_MENU ) )
    {
      // A changed no-menu node or view changes what every row shows, so the cached sub-widgets are
      // discarded and everything is redrawn.
      m_pkEntryNodeNoMenu = (EntryNode) oValue;
      cleanupAndRedraw();
    }
    else if ( pn.equals( PROPERTY_VIEW ) )
    {
      m_ctgView = (ICtgView) oValue;
      cleanupAndRedraw();
    }
    else if ( pn.equals( PROPERTY_ACTIVE_VIEW_TAB ) )
    {
      // A value that cannot be read as an int becomes -1, which means no tabbed view.
      int newTabIndex = extractInt( oValue, -1 );
      handleTabChange( newTabIndex );
    }
    else if ( pn.equals( PROPERTY_HIGHLIGHTED ) )
    {
      // A null highlight is ignored; otherwise the tab index and node path are read from the
      // holder rather than from oValue.
      if ( oValue != null )
      {
        handleEntryNodeHighlight( m_wWorkEntryHolder.getHighlightedTabIndex(), m_wWorkEntryHolder.getHighlihtedEntryNodePath() );
      }
    }
    else if ( pn.equals( PROPERTY_WORKENTRY_HOLDER ) )
    {
      // Clearing the holder also sets the worklist size to 0, which in turn marks all tabs for
      // redraw.
      m_wWorkEntryHolder = (WorkEntryHolder) oValue;
      if (oValue == null)
      {
		setProperty( PROPERTY_WORKLIST_SIZE, 0);  
      }
      else if(m_requiredNodeIdSetArrayList == null)
      {
    	  // adjust the required attribute group ids to specNodeId... if entry is an item in collaboration area
          IEntry entry = m_wWorkEntryHolder.getEntry();
          // The required node sets are computed once per widget, and only for entries in a
          // collaboration area; they stay null when there is no step or the step has no required
          // groups.
          if(entry != null && entry.getContainer().isCollaborationArea())
          {
              WorkflowWorkListHolder workListHolder = (WorkflowWorkListHolder)m_wWorkEntryHolder.getProperty(WorkEntryHolder.PROPERTY_WORKLIST_HOLDER);
              IStepAtPath stepAtPath = workListHolder.getWorkflowStep();
              IWorkflowStep step = stepAtPath == null ? null : stepAtPath.getStep();
              ArrayList<?> requiredGroupIds = step == null ? null : step.getRequiredAttributeGroupIds();
              // Turns the step's required attribute group ids into a list of SpecNodeId sets
              // through AttrGroupCache, which renderAttributeName searches.
              m_requiredNodeIdSetArrayList =  requiredGroupIds == null ? null : AttrGroupCache.getInstance().getSpecNodeIdSetArrayList(requiredGroupIds); 
          }
      }
    }
    else if ( pn.equals( PROPERTY_ENABLED ) )
    {
      m_bEnabled = extractBoolean( oValue );
    }
    else if ( m_hmCtrlPropEntryNodes.containsKey( pn.getName() ) )
    {
      EntryNode entryNode = m_hmCtrlPropEntryNodes.get( pn.getName() ); 
      // Posted values are dropped when the node is unknown or there is no holder to write them to.
      if ( null != entryNode && null != m_wWorkEntryHolder )
      {
        String value = StringUtils.checkString( oValue.toString(), "", !TRIM_ENTRY_ATTRIBUTE_VALUES );
        // rich text value posted without the rich text suffix is ignored
        if(entryNode.getNode().getBasicType().num == BasicTypeEnum.RICH_TEXT && !isRichText) {
			richTextParamWithoutSuffix = true;
		}
        
        // relationship value is posted as "<catalog name>/<primary key>"
        if (entryNode.getNode().getBasicType().num == BasicTypeEnum.RELATIONSHIP)
        {
          // Example: "Parts/A17" splits at index 5 into catalog "Parts" and key "A17"; without a
          // slash ctgId stays -1 and the value reaches the holder unchanged.
          int catalogIndex = value.indexOf( "/" );
          int ctgId = -1;
          String sCtgName ="";
          String sItmPk = "";
          
          if (catalogIndex >= 0)
          {
            sCtgName = value.substring( 0, catalogIndex);
            sItmPk = value.substring((catalogIndex + 1),  value.length());
            ctgId = AustinContext.getCurrentContext().getCatalogMgr().getCatalogIdByName( sCtgName );
            
          }
          
          // Only when the catalog name resolves is the value replaced, by the related item id or
          // by an invalid-relationship marker.
          if (ctgId != -1)
          {
            int primSpecId = AustinContext.getCurrentContext().getCatalogMgr().getCatalogSpecById(ctgId);
            ISpec spec = null;
             spec  = AustinContext.getCurrentContext().getCatalogMgr().getSpecById( primSpecId);
  
            BasicTypeEnum type = spec.getPrimaryKeyNode().getBasicType();
            
            // Number and currency keys are typed in the UI locale, so they are parsed with it and
            // passed on in the Number's toString form; a parse error keeps the typed text.
            if ( type.num == BasicTypeEnum.NUMBER || type.num == BasicTypeEnum.CURRENCY)
            {
	           try
	           {
	             // parse the primary key with the UI locale
	             Number nm = NumberGlobalizationHelper.parseLocalizedNumberString(sItmPk, AustinContext.getCurrentContext().getLocaleContext().getLocale());
	             if(nm != null)
	             {
	            	 sItmPk = nm.toString();
	             }
	             
	             
	           }catch (TypeConversionException e){
	        	   
	           }  
            }
            
            // Type and precision of the target catalog's primary key are stored on the entry
            // before the related entry is looked up.
            entryNode.getEntry().setRelationType(type.num);
            // For a number key that has both total and fraction digits, the fraction digits are
            // the precision; otherwise the node's precision is used.
            if (spec.getPrimaryKeyNode().getBasicType() == BasicTypeEnum.NUMBER_ENUM 
                && spec.getSpec().getPrimaryKeyNode().hasTotalDigits() && spec.getSpec().getPrimaryKeyNode().hasFractionDigits())
            {
              entryNode.getEntry().setRelationPrecision(spec.getPrimaryKeyNode().getFractionDigits());
            }
            else
            {
              entryNode.getEntry().setRelationPrecision(spec.getPrimaryKeyNode().getPrecision()); 
            }
            
           
      
            RelatedEntry relEntry = null;
            // An empty key skips the database lookup, so the value becomes the
            // invalid-relationship marker with an empty key part.
            if ( !sItmPk.equals( "" ) )
            {
              relEntry = entryNode.getEntry().getRelatedEntryFromDB(sItmPk, sCtgName) ;
              if (relEntry != null)
                entryNode.getEntry().addRelatedEntryInfo(relEntry);
            }
            // Example: "Parts/A17" that matches item 42 becomes "42"; with no match it becomes
            // "INVALID RELATIONSHIP SPECIFIED|Parts|A17", which renderRelationshipCtrl splits
            // again to show the typed text.
            value = (relEntry != null) ? relEntry.getItemId()+"" : ("INVALID RELATIONSHIP SPECIFIED|" + sCtgName + "|" + sItmPk);
          }
        }
        
      
      
        // Every value except a rich text value posted without the marker is passed to the holder,
        // which performs the update of the entry node.
        if (!richTextParamWithoutSuffix) {
        	m_wWorkEntryHolder.setEntryNodeValue( entryNode, value );
        }
      }
    }
    else if ( pn.equals( PROPERTY_WORKLIST_SIZE ) )
    {
      // A changed worklist size only schedules a redraw of all tabs; this branch does not call
      // invalidate.
      redrawAllTabs();
    }
  }


  /**
   * Moves the view to a node named by path: switches tabs when an index is given, expands the node
   * and its ancestors if it exists, or remembers the path for an alert if it does not, then asks
   * for a full redraw.
   */
  private void handleEntryNodeHighlight( int tabIndex, String entryNodePath )
    throws Exception
  {
    // Without an entry there is nothing to resolve the path against.
    if ( m_entryNode == null ) {
      return;
    }

    if ( entryNodePath != null )
    {
      EntryNodeTabsWidget wTabs = (EntryNodeTabsWidget) getProperty( PROPERTY_TABS_WIDGET );
      if ( wTabs != null  &&  tabIndex >= 0  )
      {
        // The tabs widget's index is set with the CANCEL flag and the tab switch is then done here
        // directly through handleTabChange.
        wTabs.setProperty( EntryNodeTabsWidget.PROPERTY_SELECTED_TAB_INDEX, tabIndex, CANCEL );
        wTabs.invalidate();
        handleTabChange( tabIndex ); // Do server side work to change tabs
      }
    }

    // A null path clears the highlight; the lookup uses the entry's exact path resolution.
    m_highlightEntryNode = ( entryNodePath == null ) ? null : m_entryNode.getEntry().getEntryNode( entryNodePath );
    if( m_highlightEntryNode != null )
    {
      setExpandedToEntryNode( m_highlightEntryNode );
    }else{
        // An unresolved path is shown as an alert by renderGroupMultiValue when the holder's
        // highlighted path still equals it.
        inValidateEntryPath = entryNodePath;
    }

    // setInvalidatedEntryNode(null) gives a full redraw here even without the highlight, since it
    // always clears the partial-redraw node.
    setInvalidatedEntryNode( null ); // Setting to null allows redraw all highlight
    invalidate();
  }


  /**
   * Tab changes always redraw the whole tree because DOM ids, UIDs and map keys all include the
   * tab index.
   */
  private void handleTabChange( int newTabIndex )
  {
    m_iActiveViewTab = newTabIndex;
    setInvalidatedEntryNode( null ); // Setting to null allows redraw all tab
    invalidate();
  }


  /**
   * Public entry point for a full reset: discard sub-widgets and caches, then redraw everything on
   * the next render.
   */
  public void cleanupAndRedraw()
  {
    cleanupWidget();
    setInvalidatedEntryNode( null );
    redrawAllTabs();
    invalidate();
  }


  /**
   * Frees every sub-widget before clearing the maps, so no widget stays registered once its map
   * entry is gone, and removes the control property names so stale posted names no longer match a
   * node.
   */
  protected void cleanupWidget()
  {
    // free all sub widgets created by this widget
    WidgetsManager.freeWidgetsInCollection(m_hmExpandButtonsByPath.values()); 
    WidgetsManager.freeWidgetsInCollection(m_hmPagers.values()); 
    WidgetsManager.freeWidgetsInCollection(m_hmAddButtons.values()); 
    WidgetsManager.freeWidgetsInCollection(m_hmDelButtons.values()); 
    WidgetsManager.freeWidgetsInCollection(m_hmCtrlWidgets.values()); 
    WidgetsManager.freeWidgetsInCollection(m_hmLinkWidgets.values());

    // the control property names added by this widget are tracked in m_hmCtrlPropEntryNodes
    Set<String> propertyNames = m_hmCtrlPropEntryNodes.keySet();
    
    // Removes the stored property for each registered control name; this has to happen before
    // m_hmCtrlPropEntryNodes is cleared, because its keys are the list of names.
    Iterator<String> iterator = propertyNames.iterator();
    while (iterator.hasNext())
    {
      Object propertyName = iterator.next();
      m_hmProperties.remove(propertyName);
    }
    

    // After the clears every cached widget, control and read-only result is rebuilt on the next
    // render.
    m_hmCtrlPropEntryNodes.clear();
    m_hmExpandButtonsByPath.clear();
    m_hmCtrls.clear();
    m_hmPagers.clear();
    m_hmAddButtons.clear();
    m_hmDelButtons.clear();
    m_hmCtrlWidgets.clear();
    m_hmLinkWidgets.clear();
    m_hmReadOnlyCache.clear();
  }


  // This method is called on a post-back.
  protected void _onchange( String sModifiedPath )
    throws Exception
  {
    // Handles a post-back from a sub-widget: finds the widget that owns the changed path and acts
    // by the map it belongs to (expand, pager, add, delete or link), usually ending with
    // invalidate for a partial or full redraw.
    IWidget wSource = m_rend.getWidgetsManager().getWidgetOwningPath(sModifiedPath);
    // Expand buttons are stored by path, so containsValue is used to tell whether the source is
    // one of them.
    if ( m_hmExpandButtonsByPath.containsValue( wSource ) )
    {
      EntryNode entryNode = (EntryNode) wSource.getProperty( PROPERTY_ENTRY_NODE );
      
      String UID = buildUID( entryNode );
      // With no tabs every expand click is handled; with tabs only the button whose path matches
      // this node's UID for the active tab triggers a redraw.
      if ( m_iActiveViewTab  == -1 ||
           StringUtils.concatPath( getWidgetPath(), WIDGET_EXPANDBUTTON.getName() + UID ).equals( wSource.getWidgetPath() ) )
      {
        // While a highlight is pending the invalidated node is left null so the redraw covers the
        // whole tree.
        if ( m_highlightEntryNode == null ) 
        {
          setInvalidatedEntryNode(entryNode);
        }
        invalidate(); 
      }
    }
    else if ( m_hmPagers.containsValue( wSource ) )
    {
      // A pager change redraws only its own multi-occurrence node, showing the new window.
      EntryNode entryNode = (EntryNode) wSource.getProperty( PROPERTY_ENTRY_NODE );
      setInvalidatedEntryNode(entryNode);
      invalidate();
    }
    else if ( m_hmAddButtons.containsValue( wSource ) )
    {
      // The holder adds the occurrence first; the pager's list size is then raised by one and
      // moved to the end so the new occurrence is inside the shown window.
      EntryNode entryNode = (EntryNode) wSource.getProperty( PROPERTY_ENTRY_NODE );
      m_wWorkEntryHolder.addEntryNode( entryNode );
      MultiPagerWidget wPager = (MultiPagerWidget) m_hmPagers.get( getEntryNodeTabKey( entryNode ) );
      if ( wPager != null )
      {
        wPager.setProperty( MultiPagerWidget.PROPERTY_LISTSIZE, wPager.getPropertyAsInt( MultiPagerWidget.PROPERTY_LISTSIZE ) + 1 );
        wPager.moveToEnd();
      }
      String UID = buildUID( entryNode );
      // The owning group is expanded and the expanded state saved into the session, so the new
      // occurrence is visible and stays expanded on later renders.
      ExpandCollapseButton wExpandButton = (ExpandCollapseButton) m_hmExpandButtonsByPath.get( StringUtils.concatPath( getWidgetPath(), WIDGET_EXPANDBUTTON.getName() + UID ) );
      if ( wExpandButton != null ) 
      {
        wExpandButton.setProperty(ExpandCollapseButton.PROPERTY_EXPANDED, true);
        saveExpandSettingIntoSession(entryNode, true);
      }
      setInvalidatedEntryNode(entryNode);
      invalidate();
    }
    else if ( m_hmDelButtons.containsValue( wSource ) )
    {
      EntryNode entryNode = (EntryNode) wSource.getProperty( PROPERTY_ENTRY_NODE );
      // The button is removed and deleted before the holder deletes the node, and the parent is
      // redrawn because the list of occurrences changes.
      ClickableImageWidget wDelButton = (ClickableImageWidget) m_hmDelButtons.remove( entryNode );
      if( null != wDelButton )
      {
        wDelButton.delete();
      }
      setInvalidatedEntryNode( entryNode.getParent() );
      invalidate();
      m_wWorkEntryHolder.delEntryNode( entryNode );
    }
    else if ( m_hmLinkWidgets.containsValue( wSource ) )
    {
      // Link button click: finds the linked catalog and item for the node's value and sets
      // one-time JavaScript that opens that item or shows an alert.
      EntryNode entryNode = (EntryNode) wSource.getProperty( PROPERTY_ENTRY_NODE );
      INode node = entryNode.getNode();
      ICatalog ctgLinked = ((IItem)entryNode.getEntry()).getCatalog().getLinkedCatalogForNode(node.getId());
      // Falls back to the Checks defaults when the node has no linked catalog or the node holds no
      // value.
      int iCatalogId = (ctgLinked != null? ctgLinked.getId() : Checks.CATALOG_ID_DEFAULT_VALUE);
      
      Object oValue = entryNode.getValue();
      int iItmId = (ctgLinked != null && oValue != null ? ctgLinked.getItemIdByPrimaryKey(oValue+"") : Checks.ITEM_ID_DEFAULT_VALUE);
      
      ClickableImageWidget wLinkButton = (ClickableImageWidget) wSource;
      // Currency symbol check
      boolean bIsSameSymbol = true; 
      // For a found item the currency symbols of the linked key and of this node must match; any
      // mismatch leads to the alert instead of the popup.
      if(iItmId != -1)
      {
    	  IItem linkedToItem = ctgLinked.getItemById(iItmId);
    	  ICatalog linkedToCat = linkedToItem.getCatalog();
    	  ISpec linkedToSpec = linkedToCat.getSpec();
    	  INode linkedToNode = linkedToSpec.getPrimaryKeyNode();
    	  // The symbol check applies only when both the linked primary key and this node are
    	  // currency attributes; a missing symbol counts as empty, so two missing symbols match.
    	  if ( BasicTypeEnum.CURRENCY_ENUM == linkedToNode.getBasicType() && 
                  linkedToNode.getBasicType().equals(node.getBasicType())) 
          {
              String linkedToNodeCurrencySymbol = linkedToNode.getAttributeValue(SchemaFacetEnum.CURRENCY_ENUM.db);
              if(linkedToNodeCurrencySymbol == null)
            	  linkedToNodeCurrencySymbol = "";
              String linkedCurrencySymbol = node.getAttributeValue(SchemaFacetEnum.CURRENCY_ENUM.db);
              if(linkedCurrencySymbol == null)
            	  linkedCurrencySymbol = "";
              if(!linkedToNodeCurrencySymbol.equals(linkedCurrencySymbol))
                 bIsSameSymbol = false;
          }  	  
      }   
      AustinContext currentContext = AustinContext.getCurrentContext();
      if(bIsSameSymbol)      
      { 
       // The item must exist at the maximum version in the linked catalog before the popup is
       // opened.
       boolean bExist = (ctgLinked != null &&
          null != GenCtgItmItemTable.getByIdCtgVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
              currentContext.getCompanyId(), iCatalogId, iItmId, Const.MAX_VERSION,Const.MAX_VERSION));
       if (bExist)
       { 
          // Builds the popup call with the top widget path (without its leading character), the
          // item id, the catalog id and the maximum version, asking the popup to close on exit.
          wLinkButton.setProperty(IActionWidget.PROPERTY_ONE_TIME_JS, new StringBuilder().append("openTrigoWin(\"").append(Tools.getURL(122)).
                 append("?name=popup_").append(getTopWidget().getWidgetPath().substring(1)).
                 append("&bStandAlone=true&doit=modify_item_in_data_entry&item_id=").append(iItmId).
                 append("&version_id=").append(Const.MAX_VERSION).
                 append("&catalog_id=").append(iCatalogId).
                 append("&").append("bCloseOnExit").
                 append("=true\", 650, 1024, 0, 0);").toString());
        }
        else
        {
          // Without a linked catalog the message says the attribute is not linked; otherwise the
          // linked item does not exist.
          wLinkButton.setProperty(IActionWidget.PROPERTY_ONE_TIME_JS , "alert(\"" + (ctgLinked == null ? 
                                  currentContext.getMessage(ResourceList.CONTENT_INFO_NO_LINKED_ATTRIBUTE_IN_CATALOG_PAGE) : currentContext.getMessage(ResourceList.CONTENT_INFO_ITEM_NOT_EXIST))+"\");");
        }
      }
      else
      {
    	// A currency symbol mismatch reuses the same messages as a missing item, chosen by whether
    	// a linked catalog exists.
    	wLinkButton.setProperty(IActionWidget.PROPERTY_ONE_TIME_JS , "alert(\"" + (ctgLinked == null ? 
             currentContext.getMessage(ResourceList.CONTENT_INFO_NO_LINKED_ATTRIBUTE_IN_CATALOG_PAGE) : currentContext.getMessage(ResourceList.CONTENT_INFO_ITEM_NOT_EXIST))+"\");");       
      }
    }
  }


  public String getWidgetTypeForRendering()
  {
    return "content/EntryNodeWidget";
  }


  /**
   * Written once per widget type: the client script (not written for the lookup table picker
   * type), the key handler for text fields and a hidden field with the accessible catalog names.
   */
  protected void _renderForType( Writer out )
    throws Exception
  {
    if (!getWidgetType().equals("content/LookupTableEntryPickerWidget"))
    {
      out.write( "<script type=\"text/javascript\" src='/ccd_content/entrynodewidget.js'></script>" );
      out.write("<script>var g_helpTextWindow;</script>");
    }
    out.write("<script>\nfunction onTxtKD()\n{\n  if( event.keyCode == 113 )\n  {\n    LightUI.loadEditor();\n  }\n" +
        "  else if( event.keyCode == 118 && event.srcElement.spell == \"true\" )\n  {\n    spellCheck([event.srcElement]);\n  }\n}\n</script>\n");
    // The hidden field holds the catalog names the user may list, for client-side use with
    // relationship inputs.
    out.write("<input type=hidden name='rel_ctg_names' id='rel_ctg_names' value='" + renderInputForCatalogs() + "'>");
  }
  
  /**
   * Builds a comma-separated list from column 2 of each accessible catalog row, e.g. rows named A
   * and B give "A,B", and escapes it for HTML.
   */
  private String renderInputForCatalogs()
  {
    AustinContext ctx = AustinContext.getCurrentContext();
    String ctgStr = "";
    
    // comma separated list of the accessible catalog names
    StringBuffer buf = new StringBuffer();
    
    int object_action_id = ObjectActionInfo.Catalog__list;
    boolean bIsAdmin = ctx.getSecurityContext().isAdmin();
    
    MultiTypeList mObgIds = ctx.getSecurityContext().getObjectGroupsWithObjectAction(object_action_id);
    // Object group ids come from the Catalog__list action; "-1" is the fallback passed to
    // checkString for the delimited list.
    String delimObgIds = StringUtils.checkString(DelimitedStringTools.arrayListToDelim(mObgIds,","),"-1");
    
    String dbRes[][] = CatalogMgr.getCtgAccessibleByCompany(ctx.getCompanyId(), delimObgIds, bIsAdmin);

    for(int i = 0; i < dbRes.length; i++) {
      if(i > 0) { buf.append(","); }
      
      String ctgName = dbRes[i][2];
      buf.append(ctgName);
    }
    ctgStr = buf.toString();
    return StringUtils.escapeForHTML( ctgStr );
  }
  

  /**
   * Three paths: an empty placeholder span when there is no entry or holder, a full render from
   * m_entryNode, or a partial render of m_entryNodeInvalidated plus the nodes that own control
   * widgets; the highlight and redraw flags are reset afterwards in every case.
   */
  protected void _render( Writer out )
    throws Exception
  {
    // The empty span still uses the base span id, so the client can replace it once an entry is
    // set.
    if ( m_entryNode == null  ||  m_wWorkEntryHolder == null )
    {
      out.write( "<span id='" + super.getSpanId() + "' class='superdiv'>" );
      out.write( "</span>" );
    }
    else
    {
      if ( m_entryNodeInvalidated == null )
      {
        // Tab list is read only when a tab is active, since the placeholder spans depend on it.
        ArrayList<?> alCtgTabs = (m_iActiveViewTab != -1) ? m_ctgView.getTabs() : null;
        
        boolean bRootNode = m_entryNode.isRoot();
        if ( bRootNode )
        {          
          // When only the active tab is redrawn, just that tab's span is written; the outer span
          // and the other tabs' spans already exist in the page.
          if ( m_activeTabInvalidated )
          {
            out.write( "<span id='" + super.getSpanId() + m_iActiveViewTab + "' isempty='no'>" );
          }
          else
          {
            // The outer span wires the help popup event when help text is always shown, and
            // defines dirtySingleEditImg from getJSOnchange.
            out.write( "\n\n<span id='" + super.getSpanId() + "' " + (alwaysShowHelpText() ? " onactivate='getFunctionByName(\"popup_help_text_event\")(event);'" : "") + " class='superdiv'>" );
            out.write("<script>");
            out.write("function dirtySingleEditImg() { " + getJSOnchange() + " }");
            out.write("</script>");
            // Example: active tab 2 of 4 writes empty spans 0 and 1, opens span 2 for the content,
            // and after the content closes span 2 and writes an empty span 3.
            if ( m_iActiveViewTab != -1  
                && alCtgTabs != null 
                && m_iActiveViewTab <= alCtgTabs.size() )
            {
              for ( int i = 0;  i < m_iActiveViewTab;  i++ )
              {
                out.write( "<span id='" + super.getSpanId() + i + "' isempty='yes'>" );
                out.write( "</span>" );
              }

              out.write( "<span id='" + super.getSpanId() + m_iActiveViewTab + "' isempty='no'>" );
            }
          }
        }

        // Non-root entry nodes are rendered without any tab spans around them.
        renderEntryNode( out, m_entryNode );

        if ( bRootNode )
        {
          if ( m_activeTabInvalidated )
          {
            out.write( "</span>" );
          }
          else
          {
            if ( m_iActiveViewTab != -1 
                && m_iActiveViewTab <= alCtgTabs.size() )
            {
              out.write( "</span>" );
              for ( int i = m_iActiveViewTab+1;  i < alCtgTabs.size();  i++ )
              {
                out.write("<span id='"+ super.getSpanId() + i + "' isempty='yes'>");
                out.write("</span>");
              }
            }
            
            out.write( "</span>\n\n\n" );
          }
        }
        
        // Records which span was written so getSpanId, and thus the client replacement, targets
        // it: the active tab's span or the outer span.
        if ( m_activeTabInvalidated )
        {
          m_sSpanId = super.getSpanId() + m_iActiveViewTab;
        }
        else
        {
          m_sSpanId = super.getSpanId();
        }
      }
      else
      {
        // The invalidated node is cleared before rendering so anything that invalidates again
        // during rendering starts afresh.
        EntryNode entryNodeInvalidated = m_entryNodeInvalidated;
        m_entryNodeInvalidated = null;
        // The partial render reports the invalidated node's own element id as the span to replace.
        m_sSpanId = renderEntryNode( out, entryNodeInvalidated );

        // re-render the entry nodes owning control widgets
        ArrayList<EntryNode> alRenderedMultiDirEntryNodes = new ArrayList<EntryNode>();
        BasicTypeEnum nodeBasicType = entryNodeInvalidated.getNode().getBasicType();
        // A multi-occurrence lookup or relationship node drawn here is recorded so its control
        // widgets below do not draw it a second time.
        if ( ( nodeBasicType == BasicTypeEnum.LOOKUP_TABLE_ENUM || 
               nodeBasicType == BasicTypeEnum.RELATIONSHIP_ENUM ) && 
             entryNodeInvalidated.isMultiDir() )
        {
          alRenderedMultiDirEntryNodes.add( entryNodeInvalidated );
        }
        
        // Control widgets may belong to nodes outside the invalidated subtree, so each one's node
        // is rendered again as well.
        Set<Object> keys = m_hmCtrlWidgets.keySet();
        Iterator<Object> iter = keys.iterator();
        while(iter.hasNext()) {
          Object key = iter.next();
          EntryNodeActiveTabPair enatp = null;

          // normal entry node widget 
          if ( key instanceof EntryNodeActiveTabPair ) {
          	enatp = (EntryNodeActiveTabPair) key;
            // if its for another tab, ignore it.
            if ( ( m_iActiveViewTab != -1 )  && ( enatp.m_activeViewTab != m_iActiveViewTab ) ) {
              // With tabs in use, controls belonging to other tabs are skipped.
              continue;
            }
              
            // if it is a lookup table widget, get the entry node it has stored and then render it
            if ( m_hmCtrlWidgets.get( key ) instanceof LookupTableEntryInputWidget )
            {
              // Lookup input and relationship widgets go through renderEntryNodeWithCtrlWidget,
              // which draws a multi-occurrence parent once; view widgets are rendered directly.
              EntryNode lktEntryNode = ( (LookupTableEntryInputWidget) m_hmCtrlWidgets.get( key ) ).m_entryNode;
              renderEntryNodeWithCtrlWidget( lktEntryNode, alRenderedMultiDirEntryNodes, out );
            }
            // if it is a lookup table view widget, get the entry node it has stored and then render it
            else if ( m_hmCtrlWidgets.get( key ) instanceof LookupTableEntryViewWidget )
            {
              renderEntryNode( out, ( (LookupTableEntryViewWidget) m_hmCtrlWidgets.get( key ) ).m_entryNode );
            }
            // if it is a relation ctrl widget, get the entry node it has stored and then render it
            else if ( m_hmCtrlWidgets.get( key ) instanceof RelationshipWidget ) 
            {
              EntryNode relationEntryNode = ( (RelationshipWidget) m_hmCtrlWidgets.get( key ) ).m_entryNode;
              renderEntryNodeWithCtrlWidget( relationEntryNode, alRenderedMultiDirEntryNodes, out );
            }
          }
          // link node widget 
          else if( key instanceof EntryNode && m_hmCtrlWidgets.get( key ) instanceof LinkWidget ) 
          {
 
            EntryNode linkEntryNode = ( (LinkWidget) m_hmCtrlWidgets.get( key ) ).m_entryNode;
            // Link widgets are drawn again only when the invalidated node is a grouping.
            if( nodeBasicType == BasicTypeEnum.GROUPING_ENUM )
            {
              renderEntryNodeWithCtrlWidget( linkEntryNode, alRenderedMultiDirEntryNodes, out );
            }
          }
        }

        alRenderedMultiDirEntryNodes.clear();
      }
    }

    // reset the per-render state
    m_highlightEntryNode = null;
    // These flags last for one render, so the next change has to set them again.
    m_activeTabInvalidated = false;
    m_bRedrawAllTabs = false;
  }


  /**
   * Draws the node that owns a control widget: invalid nodes are skipped, a value under a
   * multi-occurrence node draws its multi-dir parent once, tracked in the passed list, and any
   * other node draws itself.
   */
  private void renderEntryNodeWithCtrlWidget( EntryNode entryNode, 
                                               ArrayList<EntryNode> alRenderedMultiDirEntryNodes,
                                               Writer out )
    throws Exception
  {
    if ( entryNode.isInvalid() ) {
      return;
    }
    
    if ( entryNode.getNode().isMultiOccurrence() ) {
      // render the multidir node once only.
      if ( !entryNode.isMultiDir() )
      {
        EntryNode multidirEntryNode = entryNode.getParent();
        if ( !alRenderedMultiDirEntryNodes.contains( multidirEntryNode )  )
        {
          renderEntryNode( out, multidirEntryNode );
          alRenderedMultiDirEntryNodes.add( multidirEntryNode );
        }
      }
    } else {
      renderEntryNode( out, entryNode );
    }
  }


  /**
   * While a highlight is pending the invalidated node is forced to null so the whole tree is drawn
   * with the highlight.
   */
  protected void setInvalidatedEntryNode(EntryNode entryNode)
  {
    if(entryNode != null && m_highlightEntryNode == null)
      m_entryNodeInvalidated = entryNode;
    else
      m_entryNodeInvalidated = null;
  }


  /**
   * Marks all tabs for redraw and cancels a pending active-tab-only redraw; repeated calls change
   * nothing.
   */
  protected void redrawAllTabs()
  {
    if ( !m_bRedrawAllTabs )
    {
      m_bRedrawAllTabs = true;
      m_activeTabInvalidated = false;
    }
  }


  /**
   * Asks for a redraw of only the active tab; has no effect without tabs or when all tabs are
   * already marked.
   */
  protected void setActiveTabInvalidated()
  {
    if ( m_iActiveViewTab != -1 )
    {
      if ( !m_bRedrawAllTabs )
      {
        m_activeTabInvalidated = true;
      }
    }
  }


  /**
   * Fills non-persisted values on the root entry node before rendering: for the whole entry
   * without tabs, or for the node ids of the active tab's pane; non-root nodes are left as they
   * are.
   */
  protected void populatePersisted( EntryNode entryNode )
    throws AustinException
  {
    if( null != entryNode )
    {
      boolean bIsRoot = entryNode.isRoot();
      if ( bIsRoot )
      {
        if ( m_iActiveViewTab == -1 )
        {
          entryNode.populateNonPersisted( null );
        }
        else
        {
          ArrayList<CtgTab> alCtgTabs = m_ctgView.getTabs(); 
          // An empty tab list leaves the non-persisted values unfilled.
          if ( alCtgTabs.size() > 0  &&  m_iActiveViewTab <= alCtgTabs.size() )
          {
            CtgTab displayPane = alCtgTabs.get( m_iActiveViewTab );
            entryNode.populateNonPersisted( displayPane.getSetOfNodeIds() );            
          } 
        } 
      }
    }
  }

  /**
   * The group header gets the focus class when the highlighted node has the same node id, so every
   * occurrence of that node is marked.
   */
  protected String getCSSClassForGroupHeader( EntryNode en )
  {
    return ( m_highlightEntryNode != null && m_highlightEntryNode.getNode().getId() == en.getNode().getId() ) 
           ? "class='groupheaderfocus'" 
           : "class='groupheader'";
  }

  /**
   * Row class precedence: error class for the exact highlighted node when it has a validation
   * error, focus class for any node with the highlighted node's id, otherwise odd or even by the
   * holder UID.
   */
  protected String getCSSClassForEntryNode( EntryNode en )
    throws Exception
  {
    EntryNode highlightedEntryNode = m_highlightEntryNode;
    if ( highlightedEntryNode != null )
    {
      if ( en == highlightedEntryNode && null != getEntryNodeValidationError( en ) )
      {
        return "class='rowdiverr'";
      }
      if (en.getNode().getId() == highlightedEntryNode.getNode().getId() ) 
      {
        return "class='rowdivfocus'";
      }
    }
    
    // Example: UID "7" gives rowdivodd and "8" gives rowdiveven; a UID that checkInt cannot parse
    // falls back to 0 and so to rowdiveven.
    return "class='" + ( (StringUtils.checkInt( m_wWorkEntryHolder.getUID( en ), 0 ) % 2 != 0 ) ? "rowdivodd" : "rowdiveven" ) + "'";
  }

  /**
   * Renders one entry node by kind and returns the id of the element it wrote: nodes without a
   * basic type as groups, localized nodes through their locale children, single leaves,
   * multi-occurrence leaves, and multi-occurrence groups.
   */
  protected String renderEntryNode( Writer out, EntryNode entryNode )
    throws Exception
  {
    INode node = entryNode.getNode();
    // Root values are filled here, so every path that starts rendering from the root gets them.
    populatePersisted( entryNode );
    
    //If we found the highlight node, write out the bookmark to be used by entry node navigation.
    if( m_highlightEntryNode != null && entryNode != null){
    	INode currNode = entryNode.getNode();
    	// The bookmark is written for every node that shares the highlighted node id, and it makes
    	// the renderer's active element the bookmark.
    	if(currNode != null && currNode.getId() == m_highlightEntryNode.getNode().getId()){
    		out.write("<span id=\"__focus_node_id\"></span>");
    		//set active element to be the focus node.
    		out.write("<script>parent.window.g_rend.m_sActiveElementName = '__focus_node_id';</script>");
    	}
    }
    String sSpanId;
    // A node without basic type is a spec header or, for a null node, the root list.
    if( node == null || node.getBasicType() == null )
    {
      sSpanId = renderGroup( out, entryNode );
    }
    else if (node.isLocalized())
    {  
      sSpanId = renderLocalizedNode( out, entryNode );
    }
    else 
    {
      if( node.isLeaf() )
      {
        if ( node.getMaxOccurrence() == 1 )
        {
          sSpanId = renderSingleValue( out, entryNode );
        }
        else
        {
          sSpanId = renderLeafMultiValue( out, entryNode );
        }
      }
      else
      {
        sSpanId = renderGroupMultiValue( out, entryNode );
      }
    }
    
    return sSpanId;
  }

  

  protected String renderGroup( Writer out, EntryNode entryNode )
    throws Exception
  {
    INode node = entryNode.getNode();
    // Ids combine widget path, active tab and the HTML-escaped exact path, e.g. path "/w", tab 1
    // and entry path "/a" give "/w1/list/a" (before escaping).
    String id = m_sWidgetPath + ( ( m_iActiveViewTab != -1 ) ? ( "" + m_iActiveViewTab ) : "" ) + "/list" + StringUtils.escapeForHTMLNoPreserve( entryNode.getExactPath(), false );

    out.write( "<span id='" + id + "'>" );
    if ( node == null )
    {
      // Root children are sorted by spec name, while renderGroupChildren keeps view order.
      List<EntryNode> lChildEntryNodes = getChildrenForList( entryNode, m_ctgView, m_iActiveViewTab, m_entryNodesToSkip, true, true );

      for ( int i = 0; i < lChildEntryNodes.size(); i++ )
      {
        EntryNode wChildEntryNode = lChildEntryNodes.get( i );
        renderEntryNode( out, wChildEntryNode );
      }
    }
    else 
    {
      renderSpecEntryNode( out, entryNode );
    }

    out.write( "</span>" );
    return id;
  }
  
  
  /**
   * Writes one row: label box, add/delete and menu buttons, and the value control; the row class
   * comes from getCSSClassForEntryNode.
   */
  protected String renderSingleValue( Writer out, EntryNode entryNode )
    throws Exception
  {
    INode node = entryNode.getNode();

    String id = m_sWidgetPath + ( ( m_iActiveViewTab != -1 ) ? ( "" + m_iActiveViewTab ) : "" ) + "/singleValue" + entryNode.getExactPath();
    out.write( "<div id='" + id + "' " + getCSSClassForEntryNode( entryNode ) + ">\n" );
    // Right-to-left locales float the label to the right.
    String styleFloat = LocaleUtils.isBidiRegion(AustinContext.getCurrentContext().getLocaleContext().getLocale()) ? "float=right;" : "float=left;";
    // Label width is 300 minus the grouping offset minus 10; e.g. two grouping or spec nodes on
    // the chain give 300-30-10 = 260 pixels.
    out.write( "\n<div class='attrnamediv' style='width=" + (computeLabelWidth( node, "LABEL_WIDTH" ) - 10) + "px;" + styleFloat + "'>\n" );
    renderAttributeName( out, node, entryNode, false );
    out.write( "</div>\n" );

    // A sibling count of 1 is passed for a single-valued node.
    renderLabelButtons( out, entryNode, entryNode, 1 );
    out.write( "\n<div class='attrvaluediv'>\n" );
    renderSingleValueCtrl( out, entryNode, getJSOnchange() );
    out.write( "</div>\n" );

    out.write( "</div>\n" );
    
    return id;
  }

  /**
   * Renders the locale values of a localized node: only the first child's children are used,
   * filtered by getLocaleNodes, and "-1" is returned when the node has no children.
   */
  protected String renderLocalizedNode( Writer out, EntryNode entryNode )
    throws Exception
  {
    EntryNode[] aEntryNodes = entryNode.getChildren();
    if( aEntryNodes == null )
      return "-1";
    
    String id = m_sWidgetPath + ( ( m_iActiveViewTab != -1 ) ? ( "" + m_iActiveViewTab ) : "" ) + "/localized" + entryNode.getExactPath();
    out.write( "<span id='" + id + "'>" );
    EntryNode childEntryNode = aEntryNodes[ 0 ];
    // Locale filtering uses the widget's container and view, not the child's own container.
    List<EntryNode> lLocaleNodes = getLocaleNodes( m_container, m_ctgView, childEntryNode );
    for ( int j = 0; j < lLocaleNodes.size(); j++ )
    {
      EntryNode localeEntryNode = lLocaleNodes.get( j );
      renderEntryNode( out, localeEntryNode );
    }
    out.write( "</span>" );
    return id;
  }  


  /**
   * Writes one row per occurrence with a 1-based number tag, or, with no occurrences, a single
   * label row so the add button is still offered.
   */
  protected String renderLeafMultiValue( Writer out, EntryNode entryNode )
    throws Exception
  {
    INode node = entryNode.getNode();
    
    EntryNode[] aEntryNodes = entryNode.getChildren();
    int cEntryNodes = ( aEntryNodes != null ) ? aEntryNodes.length : 0;

    String id = m_sWidgetPath + ( ( m_iActiveViewTab != -1 ) ? ( "" + m_iActiveViewTab ) : "" ) + "/multiValue" + entryNode.getExactPath();
    out.write( "<span id='" + id + "'>" );

    AustinContext currentContext = AustinContext.getCurrentContext();
    if ( cEntryNodes == 0 )
    {
      out.write( "<div " + getCSSClassForEntryNode( entryNode ) + ">" );
      String styleFloat = LocaleUtils.isBidiRegion(currentContext.getLocaleContext().getLocale()) ? "float=right;" : "float=left;";
      out.write( "<div class='attrnamediv' style='width=" + computeLabelWidth( node, "LABEL_WIDTH" ) + "px;" + styleFloat + "'>" );
      renderAttributeName( out, node, entryNode, false );
      out.write( "</div>" );
      
      // Zero siblings are passed so the add button can show while the delete button stays hidden.
      renderLabelButtons( out, entryNode, entryNode, 0 );
      out.write( "</div>" );
    }
    else 
    {
      for( int i = 0;  i < cEntryNodes;  i++ )
      {
        EntryNode childEntryNode = aEntryNodes[i];
        
        String subId = m_sWidgetPath + ( (m_iActiveViewTab != -1)  ?  "" + m_iActiveViewTab  :  "" ) + "/singleValue" +  childEntryNode.getExactPath();
        out.write("<div id='" + subId + "' " + getCSSClassForEntryNode( childEntryNode ) + ">\n");
        String styleFloat = LocaleUtils.isBidiRegion(currentContext.getLocaleContext().getLocale()) ? "float=right;" : "float=left;";
        out.write("<div class='attrnamediv' style='width=" + computeLabelWidth( node, "LABEL_WIDTH" ) + "px;" + styleFloat + "'>");
        renderAttributeName( out, node, childEntryNode, false );
        out.write("</div>");
        
        out.write("<div class='multivalueltag'>" + ( i + 1 ) + "</div>");
        
        // The parent node is passed as owner of the add action and the full occurrence count
        // decides add and delete visibility.
        renderLabelButtons( out, childEntryNode, entryNode, cEntryNodes );
        out.write("<div class='attrvaluediv'>");
        renderSingleValueCtrl( out, childEntryNode, getJSOnchange() );
        out.write("</div>");
        
        out.write("</div>");
      }
    }
    
    out.write( "</span>" );
    return id;
  }


  /**
   * Writes the group header with expand button, name, add button, pager and validation mark, then
   * the occurrences inside an expandable span only when expanded; the pager has to be created here
   * before renderGroupMultiValueChildren looks it up.
   */
  protected String renderGroupMultiValue( Writer out, EntryNode entryNode )
    throws Exception
  {
    INode node = entryNode.getNode();
    EntryNode[] aEntryNodes = entryNode.getChildren();
    int cEntryNodes = ( aEntryNodes != null ) ? aEntryNodes.length : 0;

    String id = m_sWidgetPath + ( ( m_iActiveViewTab != -1 ) ? ( "" + m_iActiveViewTab ) : "" ) + "/multiValue" + entryNode.getExactPath();
    out.write( "<span id ='" + id + "'>" );
    
    out.write("<div " + getCSSClassForGroupHeader( entryNode ) + ">");
    renderExpandButton( out, entryNode );
    renderAttributeName( out, node, entryNode, false );
    
    renderMultiValueAdd( out, entryNode, entryNode, cEntryNodes );
    out.write( "&nbsp;" );
    // renderMultiValuePager creates or updates the pager whose window
    // renderGroupMultiValueChildren reads.
    renderMultiValuePager( out, entryNode, cEntryNodes );

    out.write( "&nbsp;" );
    renderValidationLabel( out, entryNode );

    out.write("</div>");

    out.write( "<span id='" + getExpandableSpanId( entryNode ) + "'>" );
    // Collapsed groups leave the expandable span empty.
    if ( isExpanded( entryNode ) )
    {
      renderGroupMultiValueChildren( out, entryNode, aEntryNodes );
    }
    out.write("</span>");
    
    out.write( "</span>" );
    
    
    String nodepath = m_wWorkEntryHolder.getHighlihtedEntryNodePath();
    // When a highlight asked for an occurrence of this collapsed group that does not exist, an
    // alert with the path is shown once.
    if(!isExpanded(entryNode) && nodepath != null && inValidateEntryPath != null && nodepath.equals(inValidateEntryPath))
    {
      out.write(UtilBean.showAlert(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_OCCURRENCE_IS_ZERO, new Object[]{inValidateEntryPath})));
      inValidateEntryPath= "";
    }
    
    
    return id;
  }


  /**
   * Writes a spec header and, when expanded, the spec's children in a wrapper that is hidden with
   * display:none when collapsed.
   */
  protected void renderSpecEntryNode( Writer out, EntryNode entryNode )
    throws Exception
  {
    INode node = entryNode.getNode();

    out.write( "<div class='specheader'>" );
    renderExpandButton( out, entryNode );
    out.write( "&nbsp;" );
    renderAttributeName( out, node, entryNode, false );
    out.write( "</div>" );
    
    out.write( "<div id=" + getExpandableSpanId( entryNode ) + " class='specwrapper'" + ( isExpanded( entryNode ) ? "" : "style='display:none'" ) + ">" );
    if ( isExpanded( entryNode ) )
    {
      renderGroupChildren( out, entryNode );
    }
    
    out.write( "</div>" );
  }


  /**
   * Draws the occurrences inside the pager's window; each is wrapped with a number tag and delete
   * button when deletion is allowed.
   */
  protected void renderGroupMultiValueChildren( Writer out, EntryNode entryNode, EntryNode[] aEntryNodes )
    throws Exception
  {
    MultiPagerWidget wPager = (MultiPagerWidget) m_hmPagers.get( getEntryNodeTabKey( entryNode ) );
    int iStart = wPager.getWindowStart();
    int iEnd = wPager.getWindowEnd();
    int cEntryNodes = ( aEntryNodes != null ) ? aEntryNodes.length : 0;
      
    // The index is advanced inside the body, so the tag shows the 1-based number; e.g. window 2..4
    // of 5 draws occurrences 2 and 3 tagged 3 and 4.
    for( int i = iStart;  i < iEnd  &&  i < cEntryNodes;  )
    {
      EntryNode childEntryNode = aEntryNodes[ i++ ];

      out.write( "<div class='groupwrapper'>" );
      // Delete is offered only while deleting is allowed on the group and there are more
      // occurrences than the minimum.
      boolean bDelVisible = ( !isDeleteDisabled( entryNode ) && ( cEntryNodes > entryNode.getNode().getMinOccurrence() ) );
      if ( bDelVisible )
      {
        // The tag is placed 30 pixels left of the node's grouping offset.
        out.write("<div class='multigrouptag' style='left:" + (computeWidthOffset( childEntryNode.getNode() ) - 30) + "px'>" +
                  "<div class='multivaluetag'>" + i + "</div>");
        
        renderMultiValueDel( out, childEntryNode, childEntryNode, cEntryNodes );
        out.write("</div>");
      }
          
      out.write("<span class='multigroupwrapper'>");
      renderGroupChildren( out, childEntryNode );
      out.write("</span>");
      
      out.write("</div>");
    }
  }


  /**
   * Renders the children in view order, applying the skip list, hidden flags and duplicate removal
   * from getChildrenForList.
   */
  protected void renderGroupChildren( Writer out, EntryNode entryNode )
    throws Exception
  {
    List<EntryNode> lChildEntryNodes = EntryNodeWidget.getChildrenForList( entryNode, m_ctgView, m_iActiveViewTab, m_entryNodesToSkip, true, false );
    for ( int i = 0; i < lChildEntryNodes.size(); i++ )
    {
      EntryNode childEntryNode = lChildEntryNodes.get( i );
      renderEntryNode( out, childEntryNode );    
    }
  }


  /**
   * Editable nodes get an input control; read-only lookup values get a view widget; every other
   * read-only value is drawn as text.
   */
  protected void renderSingleValueCtrl( Writer out, EntryNode entryNode, String sJSOnchange ) 
    throws Exception
  {
    if ( !isReadOnly( entryNode ) )
    {
      renderSingleValueEditCtrl( out, entryNode, sJSOnchange );
    }
    else if(entryNode.getNode().getBasicType().num == BasicTypeEnum.LOOKUP_TABLE)
    {
      renderReadonlyLookupTableCtrl( out, entryNode, sJSOnchange );
    }
    else
    {
      renderSingleValueViewCtrl( out, entryNode );
    }
  }


  /**
   * Writes a text input or textarea for a string node and registers its property id so the posted
   * text reaches the node.
   */
  protected void renderStringEditCtrl( Writer out,
                                       EntryNode entryNode,
                                       String locale,
                                       String sJSOnchange )
    throws Exception
  {
    String propId = CTRL + buildUID( entryNode ) + "/" + CTRL_VALUE;
    String fullId = getWidgetPath() + "/" + propId;
    int maxSize = entryNode.getNode().getMaxLength();
    // A max length of -1 adds no size attributes.
    String maxSizeStr = ( maxSize != -1) ? " maxSize=\"" + maxSize + "\"" : "";
    String sizeStr = ( maxSize != -1 ) ? " size=\"" + maxSize + "\"  maxLength=\"" + maxSize + "\"" : "";
    int rows = 1;
    int cols = getTextAreaCols();

    // Registering the id lets the posted value for this control be matched in _setProperty.
    m_hmCtrlPropEntryNodes.put( propId, entryNode );
    
    Object val = entryNode.getValue();  
    
    String spell = "";
    
    // Spell check is enabled for the field when the spell_check setting is "true".
    if( "true".equals(Configuration.getValue( "spell_check" ) ) ) 
    {
      spell = " spell='true' ";
    }
    
    
    if ( entryNode.getNode().isSingleLineString() )
    {
      out.write( "<input type=text name='" + fullId + "' id='" + fullId + "' " + spell + " onchange='" + StringUtils.escapeForHTML(sJSOnchange) + "' onkeydown='field_onkeydown(event);' " + sizeStr + " t='s' " + maxSizeStr + " rows='" + rows + "' cols='" + cols + "' class='form' locale='" + locale + "' value='" + ( ( val != null ) ? StringUtils.escapeForHTMLNoPreserve( val.toString() ) : "" ) + "'>" );
    }
    else
    {
      // Long fields use the rows setting; shorter ones size the columns to the length, e.g. max
      // length 40 gives ceil(40 x 1.83) = 74 columns.
      if ( maxSize > getTextAreaThreshold() )
	  {
        rows = getTextAreaRows();
	  }
      else
	  {
        double cols2 = (double) maxSize * 1.83;
        cols = (int) Math.ceil(cols2);
      }
      HashMap<String,Serializable> iCach1 = AustinContext.getCurrentContext().localCache;
      // When the local cache asks for tareaOnClick the textarea is written with an onfocus handler
      // and without onchange or key handlers.
      if ( iCach1 != null  &&  iCach1.containsKey( "tareaOnClick" ) )
      {
        out.write( "<textarea name='" + fullId + "'" + spell + maxSizeStr + " rows='" + rows + "' cols='" + cols + "' class='form' t='s' locale='" + locale + "' onfocus='doTareaOF(this);'>" );
      }
      else
      {
        // Uses the onTxtKD handler when the page defines it, otherwise the generic field key
        // handler.
        String keyEvt1 = "if( typeof onTxtKD == \"undefined\" ) { field_onkeydown(event); } else { onTxtKD(); }";

        out.write( "<textarea name='" + fullId + "' " + spell + " onchange='" + StringUtils.escapeForHTML(sJSOnchange) + "' onkeydown='" + keyEvt1 + "' t='s' " + maxSizeStr + " rows='" + rows + "' cols='" + cols + "' class='form' locale='" + locale + "'>" );
      }
      
      // The line break after the opening tag separates the value from the tag.
      out.write( "\r\n" );
      out.write( ( val != null ) ? ( StringUtils.escapeForHTMLNoPreserve( val.toString() ) ) : "");
      out.write( "</textarea>" );
    }
    
    // Stores the node's current value under the control's property name, with the CANCEL flag.
    setProperty(new PropertyName( propId ),( val != null ) ? "" + val : "", CANCEL );
  }

  /**
   * Length above which a multi-line string is drawn with more rows; 80 when the user setting
   * cannot be read as an int.
   */
  private int getTextAreaThreshold()
    throws AustinException
  {
    return StringUtils.checkInt(AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(UserSettingEnum.TEXT_FIELD_THRESHHOLD_ENUM.db,
                                                                                                            "DEFAULT_INSTANCE"), 80);
  }
  
  /**
   * Writes a date input control plus a hidden full-date element; the full-date property is
   * registered so the posted value is matched to the node.
   */
  protected void renderDateEditCtrl( Writer out, 
                                     EntryNode entryNode,
                                     String sJSOnchange )
    throws Exception
  {
    String propId = CTRL + buildUID( entryNode ) + "/" + CTRL_VALUE;   
    String fullId = getWidgetPath() + "/" + propId;

    // The last attempted value is used so a rejected input is still shown.
    Object value = entryNode.getLastSetAttemptValue();
    // Mode 2 is passed for date-only nodes and mode 1 otherwise.
    DateInputCtrl date = new DateInputCtrl( fullId, value, entryNode.getNode().isDateOnly() ? 2 : 1 );

    date.setIdSuffix( fullId + "_date" );
    date.setProperty("onvaluechange", StringUtils.escapeForHTML(sJSOnchange));
    date.setProperty("onkeydown", StringUtils.escapeForHTML("onkeydown='field_onkeydown(event);'"));

    out.write(date.toString());

    String strValue = date.getFullDateValue();
    
    out.write(DateInputCtrl.getFullDateElementHTML( date.getName(), strValue, date.getFullDateFormat() ));

    // The full-date field posts under its own suffixed name, which is the name registered for the
    // node.
    propId = propId + "WPC_RESERVED_FULLDATE_SUFFIX";
    m_hmCtrlPropEntryNodes.put( propId, entryNode );

    setProperty( new PropertyName( propId ), strValue, CANCEL );

  }
  
  /**
   * Writes a rich text control whose change handler also copies the editor content with
   * LightUI.setValueRTE, and registers the property name carrying the rich text marker.
   */
  protected void renderRichTextCtrl( Writer out,
			         				    	     EntryNode entryNode,
			        				    	     String sJSOnchange )
    throws Exception
  {

	    String propId = CTRL + buildUID( entryNode ) + "/" + CTRL_VALUE;
	    String fullId = getWidgetPath() + "/" + propId;
	    Object val = entryNode.getValue();	    
	    String value = "";
	    if(val == null)
	    {
	    	value = "";
	    }else{
	    	value = StringUtils.escapeForHTMLNoPreserve( val.toString() );
	    }
	    
	    String rteId = fullId;
	    RichTextInputCtrl rteCtrl = null;
	    rteCtrl = new RichTextInputCtrl( rteId );
	    rteCtrl.setProperty("onvaluechange", StringUtils.escapeForHTML(sJSOnchange) + "LightUI.setValueRTE('" + fullId + "');");
	
	    rteCtrl.setValue(val == null ? "" : val.toString());

	    out.write( rteCtrl.toString() );
	    
	    propId = propId + MDMPIM_RESERVED_RICHTEXT_SUFFIX;
	    m_hmCtrlPropEntryNodes.put(propId, entryNode);
	    // The stored property holds the HTML-escaped value, or an empty string for a null value.
	    setProperty(new PropertyName( propId ),( value != null ) ? "" + value : "", CANCEL );
  }
  
  /**
   * Writes a relationship input and a hidden element holding catalog and key, and stores
   * "catalog/key" under a suffixed property name registered for the node.
   */
  protected void renderRelationshipCtrl( Writer out,
		       				    	     EntryNode entryNode,
		       				    	     String sJSOnchange )
    throws Exception
  {
	    String propId = CTRL + buildUID( entryNode ) + "/" + CTRL_VALUE;
	    String fullId = getWidgetPath() + "/" + propId;

	    Object value = entryNode.getLastSetAttemptValue();
	    
	    RelatedEntry relEntry = null;
	    RelationshipInputCtrl relCtrl = null;
	    String sCtgName = "";
	    String sPk = "";
	    
	    // String values are either the invalid-relationship marker or "catalog/key" text; other
	    // values are treated as item ids.
	    if ( value == null || value instanceof String )
	    {
	      String sValue = (String) value;
	      // Example: "INVALID RELATIONSHIP SPECIFIED|Parts|A17" has its bars at 30 and 36, giving
	      // catalog "Parts" and key "A17", so the typed reference is shown again.
	      if ( sValue != null && sValue.startsWith( "INVALID RELATIONSHIP SPECIFIED" ) )
	      {
	        int indexOf1st = sValue.indexOf( "|" );
	        int indexOf2nd = sValue.indexOf( "|", indexOf1st + 1 );
	        sCtgName = sValue.substring(indexOf1st+1, indexOf2nd);
	        sPk = sValue.substring(indexOf2nd+1, sValue.length());
	      } 
	      else if ( sValue != null && sValue.indexOf( "/" ) >= 0 )
	      { 
	        sCtgName = sValue.substring( 0, sValue.indexOf( "/" ) );
	        sPk = sValue.substring( (sValue.indexOf( "/" ) + 1) );
	      }
	         
	      relCtrl = new RelationshipInputCtrl(fullId, sCtgName, sPk, "");
	    }
	    else
	    {
	      if (value != null)	    
	      {
	        // An item id is resolved through the related entry info the entry holds; with no match
	        // the control is built with empty catalog and key.
	        relEntry = entryNode.getEntry().getRelatedEntryInfo( (Integer) value );
	        if (relEntry != null)
	        {
	          relCtrl = new RelationshipInputCtrl( fullId, relEntry );
	          sCtgName = relEntry.getCtgName();
	          sPk = relEntry.getItmPk();
	        }
	        else
	        {
	          relCtrl = new RelationshipInputCtrl( fullId, sCtgName, sPk, "" );	
	        }
	      }
	    }
	    
	    relCtrl.setProperty("onvaluechange", StringUtils.escapeForHTML(sJSOnchange));
	    out.write(relCtrl.toString());
	    
	    out.write( RelationshipInputCtrl.getHiddenRelationshipElementHTML( relCtrl.getName(), sCtgName, sPk ) );
	    propId = propId + "WPC_RESERVED_RELATION_SUFFIX";
	    m_hmCtrlPropEntryNodes.put( propId, entryNode );
	    // An empty key stores an empty string rather than a lone "catalog/".
	    setProperty( new PropertyName( propId ), StringUtils.isEmpty( sPk ) ? "" : sCtgName + "/" + sPk, CANCEL );
  }
  
  /**
   * Creates the lookup input widget once per node and tab, keeps it informed of the entry node and
   * handler, and listens synchronously for its related item id before rendering it.
   */
  protected void renderLookupTableCtrl(Writer out, EntryNode entryNode, String sJSOnchange) 
  {
    Object key = getEntryNodeTabKey( entryNode );
    LookupTableEntryInputWidget wLkpEntryInput = (LookupTableEntryInputWidget) m_hmCtrlWidgets.get( key );
    
    if( null == wLkpEntryInput )
    {
      wLkpEntryInput = (LookupTableEntryInputWidget) addSubWidget( new WidgetName(WIDGET_LKPENTRYINPUT, 
                                                                      buildUID(entryNode)), 
                                                                      new LookupTableEntryInputWidget(entryNode, m_wWorkEntryHolder));
      wLkpEntryInput.setProperty( LookupTableEntryInputWidget.PROPERTY_ONCHANGE, sJSOnchange );
      wLkpEntryInput.setProperty( LookupTableEntryInputWidget.PROPERTY_ENTRY_NODE, entryNode );
      wLkpEntryInput.addSyncListenerForProperty( this, LookupTableEntryInputWidget.PROPERTY_RELATED_ITEM_ID );
      
      m_hmCtrlWidgets.put( key, wLkpEntryInput );
    }
    wLkpEntryInput.render( out, this );
    updateCriteria(wLkpEntryInput);
  }
  
  /**
   * Hook called after each lookup input render; empty here.
   */
  protected void updateCriteria( LookupTableEntryInputWidget wLookup )
  {
  }
  
  /**
   * Read-only lookup values use a view widget created once per node and tab; invalid or empty
   * values draw nothing.
   */
  protected void renderReadonlyLookupTableCtrl(Writer out, EntryNode entryNode, String sJSOnchange) 
  {
    if (entryNode.isInvalid() || null == entryNode.getValue())
      return;
    
    Object key = getEntryNodeTabKey( entryNode );
    LookupTableEntryViewWidget wLkpEntryInput = (LookupTableEntryViewWidget) m_hmCtrlWidgets.get( key );
    
    if( null == wLkpEntryInput )
    {
      wLkpEntryInput = (LookupTableEntryViewWidget) addSubWidget( new WidgetName(WIDGET_LKPENTRYINPUT, 
                                                                      buildUID(entryNode)), 
                                                                      new LookupTableEntryViewWidget(entryNode));
      wLkpEntryInput.setProperty( LookupTableEntryViewWidget.PROPERTY_ONCHANGE, sJSOnchange );
      wLkpEntryInput.setProperty( LookupTableEntryViewWidget.PROPERTY_ENTRY_NODE, entryNode );
      wLkpEntryInput.addSyncListenerForProperty( this, LookupTableEntryViewWidget.PROPERTY_RELATED_ITEM_ID );
      
      m_hmCtrlWidgets.put( key, wLkpEntryInput );
    }
    wLkpEntryInput.render( out, this );
  }

  /**
   * Writes the short currency description only when the node has a currency facet and the helper
   * returns text.
   */
  protected void renderCurrencyCtrl(Writer out, EntryNode entryNode) throws IOException
  {
    INode node = entryNode.getNode();

    String currencySymbol = null;
    if(node.getAttributeValue(SchemaFacetEnum.CURRENCY_ENUM.db) != null)
    {
    	currencySymbol = CurrencyHelper.getCurrencyShortDesc( node.getCurrencySymbol() , AustinContext.getCurrentContext().getLocaleContext().getLocale());
    	if(currencySymbol != null)
            out.write(currencySymbol);
    }
  }
  
  /**
   * Catalog link nodes use a LinkWidget; relationship, rich text, date, lookup and string nodes
   * have their own controls; currency writes its symbol and, like all other types, falls through
   * to the generic AttrCtrl.
   */
  protected void renderSingleValueEditCtrl( Writer out, EntryNode entryNode, String sJSOnchange ) 
    throws Exception
  {
    INode node = entryNode.getNode();
    if(node.isLink() && m_container.getContainerType() == ContainerTypeEnum.CATALOG_ENUM) 
    {
      LinkWidget wLink = getLinkWidget(entryNode , sJSOnchange);
      wLink.render( out, this );
    }
    else
    {
      switch ( node.getBasicType().num )  {
      // relationship input
      case BasicTypeEnum.RELATIONSHIP:
    	  renderRelationshipCtrl( out, entryNode , sJSOnchange);
    	  return;
      // rich text input
      case BasicTypeEnum.RICH_TEXT:
    	  renderRichTextCtrl( out, entryNode , sJSOnchange);
          return;

      // date input  
      case BasicTypeEnum.DATE:
        renderDateEditCtrl( out, entryNode, sJSOnchange );
        return;

      // lookup table input
      case BasicTypeEnum.LOOKUP_TABLE:
        renderLookupTableCtrl( out, entryNode, sJSOnchange );
        return;
        
      // currency symbol followed by the default control
      case BasicTypeEnum.CURRENCY:
    	renderCurrencyCtrl(out, entryNode);
    	break;
      // string input 
      case BasicTypeEnum.STRING:
      {
        // The node's locale string is passed to the control, with the default locale when it is
        // missing.
        String locale = StringUtils.checkString( node.getLocale().toString(), Const.DEFAULT_LOCALE );
        renderStringEditCtrl( out, entryNode, locale, sJSOnchange );
        return;
      }
      default:
        break;
      }
      
      AttrCtrl ctrl = getAttrCtrl( entryNode, sJSOnchange );
      out.write( ctrl.toString() );
      // String enumeration controls are not kept between renders: the whole control cache is
      // cleared after one is drawn.
      if ( node.getBasicType().num == BasicTypeEnum.STRING_ENUMERATION_ENUM.num )
      {
        m_hmCtrls.clear();
      }
    }
  }


  /**
   * Writes a read-only display for a value by basic type; a null value draws nothing, and catalog
   * link nodes also get a link button after the value.
   */
  protected void renderSingleValueViewCtrl( Writer out, EntryNode entryNode ) 
    throws Exception
  {
    INode node = entryNode.getNode();
    
    Object oValue = entryNode.getValue();
    RelatedEntry relEntry = null;
    if ( oValue != null )
    {
      String sValue = oValue.toString();
      // Currency values are prefixed with the symbol and an underscore, e.g. symbol "X" and "12.5"
      // give "X_12.5".
      if (node.getBasicType().num == BasicTypeEnum.CURRENCY) 
    	if(node.getCurrencySymbol() != null)
    		sValue =  node.getCurrencySymbol() + "_" + sValue;
      // Rich text is written without escaping so its markup is shown as formatted content.
      if (node.getBasicType().num == BasicTypeEnum.RICH_TEXT) {
    	  out.write(sValue);
      }  
      else if (node.getBasicType().num == BasicTypeEnum.RELATIONSHIP) 
      { 
        // Relationship values are item ids resolved through the entry's related entry info.
        relEntry = entryNode.getEntry().getRelatedEntryInfo( (Integer) oValue );
        RelationshipCtrl relnCtrl =  new RelationshipCtrl(node.getId()+"", m_container.getVersionId());
        relnCtrl.init(new String[]{sValue}, relEntry);
        out.write(relnCtrl.getDisplayString(false));
      } 
      else if ( node.getBasicType().num == BasicTypeEnum.PASSWORD )
      {
        out.write("<input type=password readOnly class='form_readonly' value='" + StringUtils.escapeForHTML( sValue ) + "'>");
      }
      else if ( ( node.getBasicType().num == BasicTypeEnum.NUMBER ) && ( node.getValueRule() != INode.UNSET_VALUE_RULE) )
      {
        String widget = null;
        // Numbers with both total and fraction digits use the fraction digits as precision; the
        // same choice is repeated for numbers without a value rule further down.
        if ( node.hasTotalDigits() && node.hasFractionDigits() )
          widget = HTMLWidget.getViewWidget( node, node.getBasicType(), sValue, "", DirectoriesEnum.CATALOG_DIR_ENUM, node.getFractionDigits());
        else
          widget = HTMLWidget.getViewWidget( node, node.getBasicType(), sValue, "", DirectoriesEnum.CATALOG_DIR_ENUM, node.getPrecision());
          
        if ( widget != null )
        {
          out.write( "<textarea readOnly rows='1' class='form_readonly'>" );
          out.write( widget );
          out.write( "</textarea>" );
        }
      }
      else if( node.getBasicType().num == BasicTypeEnum.DATE )
      {
        // The date view also registers its property id for the node.
        String propId = CTRL + buildUID( entryNode ) + "/" + CTRL_VALUE;
        String fullId = getWidgetPath() + "/" + propId;
        m_hmCtrlPropEntryNodes.put( propId, entryNode );
        
        Object value = entryNode.getLastSetAttemptValue();
        DateInputCtrl date = new DateInputCtrl( fullId, value, entryNode.getNode().isDateOnly() ? 2 : 1 );
        date.setIdSuffix( fullId + "_date" );
        String strValue = date.getValue();
        
        
        // The date is formatted into a fixed US pattern and parsed back so the tooltip gets a Date
        // built in one known format.
        String fullStrValue = DateGlobalizationHelper.formatDate(( date).getDate(),"MM-dd-yyyy HH:mm:ss",  Locale.US );
        Date fullDateValue = DateGlobalizationHelper.parseDate(fullStrValue, "MM-dd-yyyy HH:mm:ss", Locale.US, false);
        
        String widget = HTMLWidget.getViewWidget( node, node.getBasicType(), strValue, "", DirectoriesEnum.CATALOG_DIR_ENUM, node.getPrecision() );
        
        String tooltip= DateGlobalizationHelper.getDateToolTip(fullDateValue, AustinContext.getCurrentContext().getLocaleContext().getLocale());
        widget = "<span title='" + tooltip + "'>" + widget + "</span>";
        
        if ( widget != null )
        {
          out.write( widget );
        }
      }
      else if( node.getBasicType().num == BasicTypeEnum.TIMEZONE )
      {
        String propId = CTRL + buildUID( entryNode ) + "/" + CTRL_VALUE;
        m_hmCtrlPropEntryNodes.put( propId, entryNode );
        
        String strValue = (String)entryNode.getLastSetAttemptValue();
        String widget = HTMLWidget.getViewWidget( node, node.getBasicType(), strValue, "", DirectoriesEnum.CATALOG_DIR_ENUM, node.getPrecision() );
        
        if ( widget != null )
        {
          out.write( widget );
        }
      }
      
      else if ( ( node.getBasicType().num == BasicTypeEnum.CURRENCY ) || 
                ( node.getBasicType().num == BasicTypeEnum.NUMBER_ENUMERATION ) || 
                ( node.getBasicType().num == BasicTypeEnum.BINARY ) ||   
                ( node.getBasicType().num == BasicTypeEnum.IMAGE ) || 
                ( node.getBasicType().num == BasicTypeEnum.IMAGE_URL ) || 
                ( node.getBasicType().num == BasicTypeEnum.THUMBNAIL_IMAGE ) || 
                ( node.getBasicType().num == BasicTypeEnum.THUMBNAIL_IMAGE_URL ) || 
                ( node.getBasicType().num == BasicTypeEnum.EXTERNAL_CONTENT_REFERENCE ) )
      {
        String widget = HTMLWidget.getViewWidget( node, node.getBasicType(), sValue, "", DirectoriesEnum.CATALOG_DIR_ENUM, node.getPrecision() );
        if ( widget != null )
        {
          out.write(widget);
        }
      }
      else if ( node.getBasicType().num == BasicTypeEnum.NUMBER )
      {
        String widget = null;
        if ( node.hasTotalDigits() && node.hasFractionDigits() )
          widget = HTMLWidget.getViewWidget( node, node.getBasicType(), sValue, "", DirectoriesEnum.CATALOG_DIR_ENUM, node.getFractionDigits());
        else
          widget = HTMLWidget.getViewWidget( node, node.getBasicType(), sValue, "", DirectoriesEnum.CATALOG_DIR_ENUM, node.getPrecision());
        
        if ( widget != null )
        {
          out.write(widget);
        }
      }
      else if ( node.getBasicType().num == BasicTypeEnum.LOOKUP_TABLE )
      {
        // A missing or unparsable lookup table id becomes -1; an invalid table is logged and draws
        // nothing.
        int lkp_table_id = StringUtils.checkInt( node.getAttributeValue(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db), -1);
        int lkpSpecId = -1;
        // get spec id of the lookup
        try {
          lkpSpecId = LookupTableCache.getLkpSpecId( lkp_table_id );
        } catch ( AustinException e ) {
          // i.e. the attribute is associated with an invalid lookup table
          logger.debug("Attribute is associated with an invalid lookup table "+ e);
        }

        if ( lkpSpecId != -1)
        {
          ISpec spc = SpecLoader.getById( lkpSpecId );
          if( null != spc )
          {
            // get the key from the cache of previously retrieved lookup entries'
            String key = LookupTable.getKeyFromIdIfLookupTable(entryNode.getNode(), oValue);
            // The stored value is an id; it is turned into the lookup key first, and nothing is
            // drawn when no key is found.
            if ( key != null )
            {
              INode primaryKeyNode = spc.getPrimaryKeyNode();
              BasicTypeEnum primaryKeyNodeType = primaryKeyNode.getBasicType();
              
              if ( primaryKeyNode.getBasicType().num == BasicTypeEnum.CURRENCY )
        	    if( primaryKeyNode.getCurrencySymbol() != null )
        		 key = primaryKeyNode.getCurrencySymbol() + "_" + key;
              // Precision follows the lookup's primary key: fraction digits for a number key with
              // total and fraction digits, otherwise its precision.
              int precision = -1;
              if ( primaryKeyNodeType == BasicTypeEnum.NUMBER_ENUM && 
                   primaryKeyNode.hasTotalDigits() && 
                   primaryKeyNode.hasFractionDigits() )
                precision = primaryKeyNode.getFractionDigits();
              else
                precision = primaryKeyNode.getPrecision();

              String widget = HTMLWidget.getViewWidget( node, primaryKeyNodeType, key, "", DirectoriesEnum.CATALOG_DIR_ENUM, precision );
              
              if ( widget != null )
              {
                out.write( widget );
              }
            }
          }
        }
      }
      else if ( node.getBasicType().num == BasicTypeEnum.URL )
      {
          String widget = HTMLWidget.getViewWidget( node, node.getBasicType(), sValue, "", DirectoriesEnum.CATALOG_DIR_ENUM);
          
          if ( widget != null )
          {
            out.write(widget);
          }
      }  
      else
      {
        node.getMaxLength();
        int rows = 1;
        int cols = getTextAreaCols();
        // Single-line strings are written as escaped text.
        if( node.isSingleLineString() )
        {
          out.write( StringUtils.escapeForHTML( sValue ) );
        }
        else
        {
          // Only the explicit value "false" for display_flag_attributes_as_dropdown_list selects
          // the view widget; the setting defaults to "true".
          boolean isFlagAChkBox = "false".equalsIgnoreCase(Configuration.getValue("display_flag_attributes_as_dropdown_list", "true"));
          if (isFlagAChkBox)
          {
            String widget = HTMLWidget.getViewWidget( node, node.getBasicType(), sValue, "", DirectoriesEnum.CATALOG_DIR_ENUM );
            if ( widget != null )
            {
              out.write(widget);
            }
          }
          else {
            // Link nodes show the linked attribute value rather than the stored one.
            if( node.isLink() )
                 sValue = entryNode.getEntry().getLinkedAttributeValue(entryNode) ;

             // Same sizing rule as the edit textarea but based on the value length, e.g. 20
             // characters give ceil(36.6) = 37 columns.
             if ( sValue.length() > getTextAreaThreshold() )
             {
                 rows = getTextAreaRows();
             }
             else
             {
                 double cols2 = (double) sValue.length() * 1.83;
                 cols = (int) Math.ceil(cols2);
             }

             out.write( "<textarea readOnly rows='" + rows + "' cols='" + cols + "' class='form_readonly'>" );
             out.write( StringUtils.escapeForHTML( sValue ) );
             out.write( "</textarea>" );
          }
        }
      }
      
      if(node.isLink() && m_container.getContainerType() == ContainerTypeEnum.CATALOG_ENUM)
      {
           out.write("&nbsp;");
           renderLinkButton(out, entryNode);
      }
    }
  }
  
  /**
   * Creates one link button per entry node, registering it for click events so _onchange can open
   * the linked item; nothing is drawn for non-link nodes or category tree containers.
   */
  protected void renderLinkButton( Writer out, EntryNode entryNode) throws Exception
  {    
    INode node = entryNode.getNode();

    if( node == null || !node.isLink() || m_container.getContainerType() == ContainerTypeEnum.CATEGORY_TREE_ENUM)
    {
      return;
    }
        
        
    ClickableImageWidget wLinkButton = (ClickableImageWidget)m_hmLinkWidgets.get(entryNode);
    if(null == wLinkButton)
    {
      AustinContext currentContext = AustinContext.getCurrentContext();
      MessageBundle.Image icon = currentContext.getImage( 1661 );
      
      wLinkButton = (ClickableImageWidget) buildWidget( new WidgetName(WIDGET_LINKBUTTON, buildUID(entryNode)));
      wLinkButton.setProperty( ClickableImageWidget.PROPERTY_SRC, icon.getSrc());
      wLinkButton.setProperty( ClickableImageWidget.PROPERTY_TOOLTIP, currentContext.getMessage(ResourceList.CONTENT_INFO_LINKED_ITEM_TOOLTIP));
      wLinkButton.setProperty( PROPERTY_ENTRY_NODE, entryNode);

      // The async listener on clicks is what lets _onchange receive the click from this button.
      wLinkButton.addAsyncListenerForProperty(this, IActionWidget.PROPERTY_CLICKED);
      m_hmLinkWidgets.put(entryNode, wLinkButton);
    }
      
    wLinkButton.render(out, this);      
  }

  
  /**
   * Textarea rows from the user setting, 3 when it cannot be read as an int.
   */
  protected int getTextAreaRows()
    throws AustinException
  {
    return  StringUtils.checkInt(AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(UserSettingEnum.TABLE_ROWS_PER_PAGE_ENUM.db,
                                          TableRowsPerPageEnum.TEXTAREA_ROWS_ENUM.db), 3);  
    
  }

  /**
   * Textarea columns from the user setting, 60 when it cannot be read as an int.
   */
  protected int getTextAreaCols()
    throws AustinException
  {
    return  StringUtils.checkInt(AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(UserSettingEnum.TABLE_ROWS_PER_PAGE_ENUM.db,
                                          TableRowsPerPageEnum.TEXTAREA_COLS_ENUM.db), 60);  
    
  }

  /**
   * Creates or updates the pager for a multi-occurrence node: an existing pager keeps its window,
   * a new one starts from the user's first/last/all setting, and the window is then clamped to the
   * occurrence count.
   */
  protected void renderMultiValuePager( Writer out, EntryNode entryNode, int cEntryNodes )
    throws Exception
  {
    Object key = getEntryNodeTabKey( entryNode );
    MultiPagerWidget wPager = (MultiPagerWidget) m_hmPagers.get( key );
    
    // Check if this is the validation errors window. We have to show ALL errors, so we will need ALL the nodes.
    final IPropertyName PROPERTY_SUBWIDGETPATH = new PropertyName( "$fromRequest$subwidgetpath" );
    // The subwidget path of the request tells whether this render is for the validation errors
    // popup, which has to show every occurrence.
    String swp = (String)getTopWidget().getProperty( PROPERTY_SUBWIDGETPATH );
    String VALIDATION_ERRORS_POPUP_PATH_SUBSTRING = "ESI/VPP/PCN";
    boolean isGlobalErrors = false;
    if ( swp != null &&
            swp.length() > 0 &&
            swp.indexOf( VALIDATION_ERRORS_POPUP_PATH_SUBSTRING ) >= 0 )
    {
      isGlobalErrors = true; 
    }
    
    int iStart;
    int iEnd;
    
    // In the validation popup a new pager is always built so the window can be reset to all
    // occurrences.
    if (null != wPager && !isGlobalErrors)
    {
      iStart = wPager.getWindowStart();
      iEnd = wPager.getWindowEnd();
    }
    else
    {
      wPager = (MultiPagerWidget) buildWidget( new WidgetName( WIDGET_PAGER, buildUID( entryNode ) ) );
      wPager.setProperty( PROPERTY_ENTRY_NODE, entryNode );
      wPager.setProperty( MultiPagerWidget.PROPERTY_FOCUS_BUTTON, true );
      // The async listener on the window lets _onchange redraw this node when the user pages.
      wPager.addAsyncListenerForProperty( this, MultiPagerWidget.PROPERTY_WINDOW );   
      m_hmPagers.put( key, wPager );

      int nSetting = readMultiValueUserSetting();
      if ( isGlobalErrors )
      {
        nSetting = SHOW_ALL; // always show all errors in the validation error popup window.
      }
      
      switch ( nSetting )
      {
        case ( SHOW_FIRST )  :
        {
          iStart = 0;
          iEnd = iStart + 1;
          break;
        }
        
        case ( SHOW_LAST )  :
        {
          // Example: 5 occurrences with SHOW_LAST give the window 4..5.
          iStart = cEntryNodes - 1;
          iEnd = cEntryNodes;
          break;
        }
        
        case ( SHOW_ALL ) :
        default :
        {
          iStart = 0;
          iEnd = cEntryNodes;
          
          INode node = entryNode.getNode();          
          if( node != null )
          {
            int occurrenceToDisplay = node.getOccurrencesToDisplay();
            // A display count other than -1 and -2 limits the window to the last occurrences, e.g.
            // 5 occurrences with a count of 2 give 3..5.
            if( occurrenceToDisplay != -1 && occurrenceToDisplay != -2 )
            {
              if( ( cEntryNodes - occurrenceToDisplay  ) > 0)
                iStart = cEntryNodes - occurrenceToDisplay ;
            }
          }
        }
      }
    }

    // Clamping keeps at least one slot: with 0 occurrences the window becomes 0..1 and with 3
    // occurrences and start 7 it becomes 2..3.
    iEnd = Math.min( cEntryNodes, iEnd );
    iStart = Math.min( iEnd - 1, iStart );
    iStart = Math.max( 0, iStart );
    iEnd = Math.max( iStart +1, iEnd ); 
    
    INode node = entryNode.getNode();
    wPager.setProperty( MultiPagerWidget.PROPERTY_MAXWINDOWSIZE, ( node != null ) ? node.getMaxOccurrence() : 0 );
    wPager.setProperty( MultiPagerWidget.PROPERTY_LISTSIZE, cEntryNodes );
    wPager.setWindow( iStart, iEnd );
    // The pager is shown only when there is more than one occurrence.
    wPager.setProperty( MultiPagerWidget.PROPERTY_VISIBLE, "" + ( cEntryNodes > 1 ) );
    
    out.write("<div class='pagerdiv'>");
    wPager.render( out, this );
    out.write("</div>");
  }

  /**
   * Creates the add button once per owner node and tab, sets its action node, and shows it while
   * the node allows another occurrence.
   */
  protected void renderMultiValueAdd( Writer out, EntryNode ownerEntryNode, EntryNode actionEntryNode, int cEntryNodes )
    throws Exception
  {
    INode node = ownerEntryNode.getNode();
    Object key = this.getEntryNodeTabKey( ownerEntryNode );
    ClickableImageWidget wAddButton = (ClickableImageWidget) m_hmAddButtons.get( key );
    if ( null == wAddButton )
    {
      AustinContext currentContext = AustinContext.getCurrentContext();
      MessageBundle.Image addImg = currentContext.getImage( 6569 );

      wAddButton = (ClickableImageWidget) buildWidget( new WidgetName( WIDGET_ADDBUTTON, buildUID( ownerEntryNode ) ) );
      wAddButton.setProperty( ClickableImageWidget.PROPERTY_SRC, addImg.getSrc() );
      wAddButton.setProperty( ClickableImageWidget.PROPERTY_TOOLTIP, currentContext.getMessage(ResourceList.CONTENT_INFO_ADD_OCCURRENCE_TOOLTIP) );
      wAddButton.setProperty( PROPERTY_ENTRY_NODE, actionEntryNode );
      wAddButton.setProperty( ClickableImageWidget.PROPERTY_FOCUS_BUTTON, true );
      wAddButton.setProperty( ClickableImageWidget.PROPERTY_PAR_NAME, "MultiAdd" );
      wAddButton.addAsyncListenerForProperty( this, ClickableImageWidget.PROPERTY_CLICKED );
      m_hmAddButtons.put( key, wAddButton );
    }

    // Visible when the node repeats or is a group, adding is allowed, and the count is below the
    // maximum; e.g. maximum 3 with 3 occurrences hides it.
    boolean bAddVisible =    ( ( ( node.getMaxOccurrence() > 1 ) || !node.isLeaf() )
                                 && ( !isAddDisabled( actionEntryNode ) )
                                 && ( cEntryNodes < node.getMaxOccurrence() ) );

    wAddButton.setProperty( ClickableImageWidget.PROPERTY_VISIBLE, "" + ( bAddVisible ) );
    wAddButton.render( out, this );
  }


  /**
   * Creates the delete button once per owner node and tab; it is visible while deleting is allowed
   * on the parent and the count exceeds the minimum.
   */
  protected void renderMultiValueDel( Writer out, EntryNode ownerEntryNode, EntryNode actionEntryNode, int cEntryNodes )
    throws Exception
  {
    Object key = getEntryNodeTabKey( ownerEntryNode );

    ClickableImageWidget wDelButton = (ClickableImageWidget) m_hmDelButtons.get( key );
    if ( null == wDelButton )
    {
      MessageBundle.Image delImg = AustinContext.getCurrentContext().getImage( 6571 );
      wDelButton = (ClickableImageWidget) buildWidget( new WidgetName( WIDGET_DELETEBUTTON, buildUID( ownerEntryNode ) ) );
      wDelButton.setProperty( ClickableImageWidget.PROPERTY_SRC, delImg.getSrc() );
      wDelButton.setProperty( ClickableImageWidget.PROPERTY_TOOLTIP, AustinContext.getCurrentContext().getMessage( ResourceList.CONTENT_INFO_DEL_TOOLTIP ) );
      wDelButton.setProperty( PROPERTY_ENTRY_NODE, actionEntryNode );
      wDelButton.setProperty( ClickableImageWidget.PROPERTY_FOCUS_BUTTON, true );
      wDelButton.setProperty( ClickableImageWidget.PROPERTY_PAR_NAME, "MultiAdd" );
      wDelButton.addAsyncListenerForProperty( this, ClickableImageWidget.PROPERTY_CLICKED );
      m_hmDelButtons.put( key, wDelButton );
    }
    
    boolean bDelVisible = !isDeleteDisabled( actionEntryNode.getParent() ) && ( cEntryNodes > ownerEntryNode.getNode().getMinOccurrence() );

    wDelButton.setProperty( ClickableImageWidget.PROPERTY_VISIBLE, "" + ( bDelVisible ) );
    wDelButton.render( out, this );
    // A hidden delete button is replaced by a spacer so the rows stay aligned.
    if ( !bDelVisible )
    { // Placeholder spacer
      out.write("<img src=\"/images/spacer.gif\" width=14>");
    }
  }




  /**
   * Returns the first validation error recorded for the node, and null unless the holder's state
   * is validation failed.
   */
  protected ValidationError getEntryNodeValidationError( EntryNode entryNode )
    throws AustinException
  {
    String sState = m_wWorkEntryHolder.getPropertyAsString(WorkEntryHolder.PROPERTY_WORKENTRY_STATE);
    
    if ( sState.equals( WorkEntryStateEnum.VALIDATION_FAILED_ENUM.db ) )
    {
      EntryValidationErrors errs = m_wWorkEntryHolder.getWorkEntry().getValidationErrors();
      List<ValidationError> lErrs = ( null != errs ? errs.getErrorsFor( entryNode ) : null );
      if ( lErrs != null  &&  lErrs.size() > 0 )
      {
        return lErrs.get( 0 );

      }
    }
    return null;
  }



  protected void renderValidationLabel( Writer out, EntryNode entryNode )
    throws Exception
  {
    ValidationError error = getEntryNodeValidationError( entryNode );
    if( null != entryNode ) // relevant for root node.
    {
      INode node = entryNode.getNode();
      // A value occurrence of a multi-valued field without its own error shows its parent's error.
      if ( node != null  &&  entryNode.isValue()   &&  node.getMaxOccurrence() > 1  &&  error == null )
      { // for multi-valued fields also find the group error if it exists.
        error = getEntryNodeValidationError( entryNode.getParent() );
      }
    }

    if ( error != null ) 
    {

      // The error text is written, HTML-escaped, as the title of the marker glyph.
      out.write("<font style=\"font-size:12pt;font-family:wingdings;color:red;\" valign=center>");
      out.write("<map title=\"" + StringUtils.escapeForHTML(error.toString()) + "\">");
      out.write("&#xD5;");
      out.write("</map>");
      out.write("</font>");
    }
  }



  /**
   * Builds the session key "specId:::nodeId", e.g. spec 12 and node 345 give "12:::345"; a null
   * entry node throws directly and any failure while reading node or spec is rethrown as one
   * AustinException.
   */
  public String buildMapKey( EntryNode entryNode )
    throws AustinException
  {
    if ( entryNode == null )
    {
      throw new AustinException (AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_UNEXPECTED_NULL_ENTRYNODE_ARGUMENT));
    }

    int specId;
    int nodeId;
    try
    {
      INode node = entryNode.getNode();
      if ( node == null )
      {
        throw new AustinException (AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_UNEXPECTED_NULL_ENTRYNODE_NODE));
      }
      nodeId = node.getId();
      if (!Checks.isNodeIdValid( nodeId ))
      {
        throw new AustinException (AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_INVALID_ENTRYNODE_NODE_ID));
      }
      ISpec spec = node.getSpec();
      if ( spec == null )
      {
        throw new AustinException (AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_UNEXPECTED_NULL_ENTRYNODE_SPEC));
      }
      specId = spec.getId();
      if (!Checks.isSpecIdValid( nodeId ))
      {
        throw new AustinException (AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_INVALID_ENTRYNODE_SPEC_ID));
      }
    }
    catch ( Throwable e )
    {
      throw new AustinException (AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_EXCEPTION_GETTING_NODE_OR, new Object[]{e}));
    }
    return  specId + ":::" + nodeId;
        
  }


  /**
   * Returns the session's expand-state map, creating and storing an empty one on first use.
   */
  protected HashMap<String,Boolean> getSessionMap()
  {
    String mapKey = SESSION_CACHE_KEY;

    AustinContext currentContext = AustinContext.getCurrentContext();
    HashMap<String,Boolean> hmEntryNodeToExpandCollapse = (HashMap<String,Boolean>) currentContext.getSessionContext().getFromSession( mapKey );
    if ( hmEntryNodeToExpandCollapse == null )
    {
      hmEntryNodeToExpandCollapse = new HashMap<String,Boolean>();
      currentContext.getSessionContext().saveIntoSession( mapKey, hmEntryNodeToExpandCollapse );
    }
    
    return hmEntryNodeToExpandCollapse;

  }
  

  /**
   * Saves an expanded flag for the node's spec/node key and sets
   * ExpandCollapseButton.clearCollapseStateForKey to that key.
   */
  protected void saveExpandSettingIntoSession( EntryNode entryNode, boolean value )
    throws Exception
  {
    // the expand collapse state is kept in the session cache
    HashMap<String,Boolean> hmEntryNodeToExpandCollapse = getSessionMap();

    String key = buildMapKey( entryNode );
    hmEntryNodeToExpandCollapse.put( key, value  );

    // need to signal expandCollapse that it should clear its build time state
    ExpandCollapseButton.clearCollapseStateForKey = key;

  }


  /**
   * Returns the cached expand button for the node and tab, creating it when missing; the current
   * expanded flag is written back to the session map on every call.
   */
  protected ExpandCollapseButton getExpandCollapseButton( EntryNode entryNode )
    throws Exception
  {
    HashMap<String,Boolean> hmEntryNodeToExpandCollapse = getSessionMap();
    String key = buildMapKey( entryNode );

    String UID = buildUID( entryNode );
    
    ExpandCollapseButton wExpandButton = (ExpandCollapseButton) m_hmExpandButtonsByPath.get( StringUtils.concatPath( getWidgetPath(), WIDGET_EXPANDBUTTON.getName() + UID ) );
    if ( null == wExpandButton )
    {

      wExpandButton = (ExpandCollapseButton) buildWidget( new WidgetName( WIDGET_EXPANDBUTTON, UID ) );
      wExpandButton.setProperty( ExpandCollapseButton.PROPERTY_RELATED_SPAN_ID, getExpandableSpanId( entryNode ) );
      
      boolean bRoot = entryNode.getNode().isRoot();
      // Depth is the number of slashes in the model path, e.g. "/a/b/c" has depth 3.
      int nDepth = StringUtils.countOccurences( entryNode.getModelPath(), "/" );
      boolean bNotVeryDeep = ( nDepth <= MAX_DEPTH_INITIALLY_SHOWN );
      String sExpandedSetting = AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(UserSettingEnum.GROUPED_ATTRIBUTE_DISPLAY_ENUM.db,
      	                                                                                                  "DEFAULT_INSTANCE");
        // Only the setting "Collapsed", in any case, turns the default off; a missing setting
        // counts as expanded.
        boolean bExpandedSetting = !("Collapsed".equalsIgnoreCase(StringUtils.checkString( sExpandedSetting )));
     
      
      // a state stored in the session takes precedence over the defaults
      Boolean bPreviouslyExpanded = hmEntryNodeToExpandCollapse.get( key );
      // A session value wins; otherwise roots are expanded and other nodes are expanded when
      // shallow enough and the setting allows it.
      boolean bExpanded =  ( bPreviouslyExpanded != null ) ? bPreviouslyExpanded.booleanValue() : ( bRoot || ( bNotVeryDeep && bExpandedSetting ) );  
      wExpandButton.setProperty( PROPERTY_ENTRY_NODE, entryNode );
      wExpandButton.setProperty( ExpandCollapseButton.PROPERTY_EXPANDED, bExpanded );
      wExpandButton.addAsyncListenerForProperty( this, ExpandCollapseButton.PROPERTY_EXPANDED );
      // The root's label color is set to white.
      if ( bRoot )
      {
        wExpandButton.setProperty( PostbackWidget.PROPERTY_LABELCOLOR_OUT, "#ffffff" );
      }
      // Stored by the button's own path, the same path _onchange and the add branch build from the
      // UID.
      m_hmExpandButtonsByPath.put( wExpandButton.getWidgetPath(), wExpandButton );
    }


    // Writing the flag back keeps the session in line with the button after the user toggles it.
    boolean nowExpandProp = wExpandButton.getPropertyAsBoolean( PROPERTY_EXPANDED );
    hmEntryNodeToExpandCollapse.put( key, new Boolean( nowExpandProp ) );

    return wExpandButton;
  }                                 
  
  
  /**
   * Gets or creates the expand button and renders it in place.
   */
  protected void renderExpandButton( Writer out, EntryNode entryNode )
    throws Exception
  {
    ExpandCollapseButton wExpandButton = getExpandCollapseButton( entryNode );
    wExpandButton.render( out, this );
  }


  /**
   * Variant without an entry node, so no validation mark is found for it.
   */
  protected void renderAttributeName(Writer out, INode node, boolean bCompute) 
    throws Exception
  {
    renderAttributeName( out, node, null, bCompute );
  }  
  

  /**
   * Spec nodes (no basic type) show a bold name with the spec prefix and a spec icon; attributes
   * show their name, validation mark, attribute HTML with the required flag and, when the user
   * setting is "true", a type icon.
   */
  protected void renderAttributeName( Writer out, INode node, EntryNode entryNode, boolean bCompute )
    throws Exception
  {
    if( null == node.getBasicType() )
    {
      out.write("&nbsp;");
      out.write( "<b>" + getPropertyAsString( PROPERTY_SPECPREFIX ) + StringUtils.escapeForHTML( node.getEntryNodeDisplayName() ) + "</b>" );
      out.write("&nbsp;");
      out.write( getIconForSpec( node ) );
      out.write("&nbsp;");
      
    }
    else 
    {
      boolean bRequired = false;
      // Required state comes from the workflow step's sets when present; a node is required when
      // any set contains its SpecNodeId.
      if(m_requiredNodeIdSetArrayList != null)
      {
         SpecNodeId specNodeId = new SpecNodeId(node);
         for(int i=0; i < m_requiredNodeIdSetArrayList.size(); ++i)
         {
             bRequired = ((HashSet<?>)m_requiredNodeIdSetArrayList.get(i)).contains(specNodeId);
             if(bRequired)
                 break;
         }
      }
      else
      {
          bRequired = node.isRequired();
      }
      
      out.write( "&nbsp;" );
      out.write( StringUtils.escapeForHTML( node.getEntryNodeDisplayName() ) );
      out.write( "&nbsp;&nbsp;" );
      
      renderValidationLabel( out, entryNode );
      
      out.write( "&nbsp;" );
      out.write( node.getHTMLForAttributes(bRequired) );
      out.write( "&nbsp;" );
      
      boolean bGrouping = (node.getBasicType() == BasicTypeEnum.GROUPING_ENUM);
      
      if(!bGrouping)
      {
        // attribute type image
        if (StringUtils.checkString(AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(UserSettingEnum.ATTRIB_DISPLAY_TYPE_ENUM.db, 
                                                                                                              "DEFAULT_INSTANCE"), 
                                                                                                              "")
                                                                                                              .equals("true"))
          {
            out.write(NodeView.getAttrTypeImg(AustinContext.getCurrentContext(), node));
            out.write("&nbsp;");
         }
     }
     else
     {
         out.write("");
     }
    }
  }
  

  /**
   * Writes a help link cell only when help text is not always shown and the node has a help URL.
   */
  protected void renderHelpLinkTD( Writer out, EntryNode entryNode )
    throws Exception
  {
    INode node = entryNode.getNode();
    if ( alwaysShowHelpText() == false  &&  node.getHelpURL() != null )
    {
      out.write("<td align=right>");
      out.write( getHelpLink( entryNode ) );
      out.write( "&nbsp;" );
      out.write( "</td>" );
    }
  }

  /**
   * Writes the attribute options image for non-grouping nodes other than the no-menu node, with a
   * JavaScript call carrying container, entry, version, locale, help and feature flags.
   */
  protected void renderAttributeMenu( Writer out, EntryNode entryNode )
    throws Exception
  {
    INode node = entryNode.getNode();
    boolean bGrouping = (node.isGrouping());
    boolean cat = (entryNode.getEntry() instanceof ICategory);
      
    int inhID = -1;
    int inhContID = -1;
    
    boolean bContainer = false;
    
    String pURL = "";
    String pTopWidget = getTopWidget().getWidgetPath().substring(1);
    String pExitWidget = "bCloseOnExit";
    // Id of the control's value field, passed so the menu can target it.
    String pHelpSpell = ""+StringUtils.concatPath( StringUtils.concatPath( getWidgetPath(), CTRL + buildUID( entryNode ) ), CTRL_VALUE );
    String pHelpURL = ""+node.getHelpURL(); 
                  
    boolean bIP = false; // inheritable property
    boolean bIS = false; // searchable
    boolean bRI = false; // reverse inherit
    boolean bHL = false; // help link
    boolean bSC = false; // spell check
    
    // Non-grouping nodes are searchable; the inheritable flag is set only for entries that are not
    // categories.
    if ( !bGrouping ) 
    {
      if ( !cat ) 
      {
        bIP = true;
      }
      bIS = true;
    }
    // enable help link under same condition as text link
    if ( alwaysShowHelpText() && node.getHelpURL() != null ) 
    {
      // The help link goes into the menu only when help text is always shown and a help URL
      // exists.
      bHL = true;
    }
    // enable spellcheck if this is a string ctrl
    if ( node.getBasicType() == BasicTypeEnum.STRING_ENUM && !isReadOnly( entryNode ) ) 
    {
      // Spell check is offered for editable string nodes.
      bSC = true;
    }
    
    
    
    
    // output image
    if( !bGrouping && entryNode != m_pkEntryNodeNoMenu )
    {       
      String elementId = "attr_opts_" + entryNode.getModelNodeId();
      out.write( "<img id=\"" + elementId + "\" name=\"attr_opts\" src=\"/images/rendering/attr_level_menus.gif\" class=\"attropts\"" );

      // A stored toggle state of -1 uses the user setting, 0 hides the image, and any other value
      // uses the setting.
      int state = ToggleAttributeOptionsWidget.getState( AustinContext.getCurrentContext().getSecurityContext().getUserId() );
      boolean visible;
      
      if( state == -1 )
        visible = isRenderAttrOptionsEnabled();
      else
        visible = ( state == 0 ) ? false : isRenderAttrOptionsEnabled();
      
      out.write(" style=\"visibility:" + (visible ? "visible" : "hidden") + "\"");
      
      HashMap<String,Serializable> iCach1 = AustinContext.getCurrentContext().localCache;

      // When the local cache holds a helpOnClick builder the call is appended there under the node
      // id, preceded once by a line taking hocs from the parent, instead of being written inline.
      if ( iCach1 != null  &&  iCach1.containsKey( "helpOnClick" ) )
      {
        StringBuilder sBui1 = (StringBuilder) iCach1.get( "helpOnClick" );
        if ( sBui1.length() < 1 )
        {
          sBui1.append("if( typeof parent == 'object' && parent.hocs != null )\n  hocs = parent.hocs;\n");
        }

        sBui1.append("hocs[" + entryNode.getModelNodeId() + "] = ");
        sBui1.append("\"AttrOptions.showMenu(event, '" + elementId + "', " + entryNode.getModelNodeId() +
                                               ", " + entryNode.getEntry().getContainerId() + ", " + entryNode.getEntry().getId() + ", " + entryNode.getEntry().getVersionId() + 
                                               ", " +inhID + ", " + inhContID + ", " + cat + 
                                               ", " + bContainer + ", '" + StringUtils.escapeForJS( pTopWidget ) +
                                               "', '" + StringUtils.escapeForJS( pExitWidget ) + "', '" + StringUtils.escapeForJS( pURL ) +
                                               "', '" + StringUtils.escapeForJS( pHelpSpell ) + "', '"+entryNode.getNode().getLocale().toString()+"'" +", '" + StringUtils.escapeForJS( pHelpURL ) + "'" + ", " + bIP + ", " + bIS +
                                               ", " + bRI + ", " + bHL + ", " + bSC + ", false); \"\n");

        out.write(" tabindex=0 nod=" + entryNode.getModelNodeId() + "\n");   
      }
      else
      {
        // The inline form evaluates the menu call on click and opens the context menu widget for
        // this element when it exists.
        out.write("" +
                   " tabindex=0 onkeydown=\"keyboardClick(this, event)\" onclick=\"eval( 'AttrOptions.showMenu(event, \\'" +
                        elementId + "\\', " + entryNode.getModelNodeId() +
                        ", " + entryNode.getEntry().getContainerId() + ", " + entryNode.getEntry().getId() + ", " + entryNode.getEntry().getVersionId() + 
                        ", " + inhID + ", " + inhContID + ", " + cat + 
                        ", " + bContainer + ", \\'" + StringUtils.escapeForJS( pTopWidget ) +
                        "\\', \\'" + StringUtils.escapeForJS( pExitWidget ) + "\\', \\'" + StringUtils.escapeForJS( pURL ) +
                        "\\', \\'" + StringUtils.escapeForJS( pHelpSpell ) + "\\', \\'"+entryNode.getNode().getLocale().toString()+"\\'" +", \\'" + StringUtils.escapeForJS( pHelpURL ) + "\\'" + ", " + bIP + ", " + bIS +
                        ", " + bRI + ", " + bHL + ", " + bSC + ", false); ' ); " +
                          "var elmH1 = dijit.byId( 'contextMenu_" + elementId + "' );" + 
                          " if( elmH1 != null ) {" + 
                          "  var evt2 = event;" + 
                          "  if( typeof evt2.target != 'object' ) { evt2.target = evt2.srcElement; }" + 
                          "  elmH1._openMyself( evt2 );" + 
                          "}\"");
      }

      out.write(" >");         
    }
  
  }
  
  /**
   * The options buttons are enabled unless the user setting is set to something other than "true".
   */
  private boolean isRenderAttrOptionsEnabled() throws AustinException
  {
    String renderKey  = StringUtils.checkString( AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue( 
        UserSettingEnum.SINGLEEDIT_RENDER_ATTR_OPTIONS_BUTTONS_ENUM.db, "DEFAULT_INSTANCE" ), "true" );
    
    boolean renderOptions = "true".equals( renderKey );
    
    return renderOptions;
  }
  
  /**
   * Writes a spell check cell for editable string nodes.
   */
  protected void renderSpellCheckTD( Writer out, EntryNode entryNode )
    throws Exception
  {
    INode node = entryNode.getNode();
    if ( node.getBasicType() == BasicTypeEnum.STRING_ENUM && !isReadOnly( entryNode ) )
    {
      out.write( "<td align=right>" );
      out.write( getSpellCheckBtn( entryNode ) );
      out.write( "&nbsp;" );
      out.write( "</td>" );
    }
  }


  /**
   * Grouping nodes get no buttons; repeating attributes get add (acting on the parent) and delete
   * (acting on the occurrence) before the attribute menu.
   */
  protected void renderLabelButtons( Writer out, EntryNode entryNode, EntryNode parentEntryNode, int cSiblingEntryNodes )
    throws Exception
  {
    INode node = entryNode.getNode();
    boolean bGrouping = ( node.isGrouping() );
    if ( bGrouping )
    {
      return;
    }
      
    // output plus/minus buttons
    if ( node.getMaxOccurrence() > 1 )
    {
      out.write("<div class='adddeldiv'>");
      out.write( "&nbsp;" );
      renderMultiValueAdd( out, entryNode, parentEntryNode, cSiblingEntryNodes );
      out.write( "&nbsp;" );
      renderMultiValueDel( out, entryNode, entryNode, cSiblingEntryNodes );
      out.write( "&nbsp;" );
      out.write("</div>");
    }

    out.write("<div class='attrmenudiv'>");

    renderAttributeMenu( out, entryNode );

    out.write( "</div>" );
  }
  
  /**
   * Returns the link widget for the node, created once and keyed by the plain entry node, with
   * holder, node, change handler and currency description set.
   */
  protected LinkWidget getLinkWidget(EntryNode entryNode , String sJSOnchange) throws Exception
  {
    LinkWidget widget = (LinkWidget)m_hmCtrlWidgets.get( entryNode );
    
    if( null == widget )
    {
      widget = (LinkWidget)buildWidget( new WidgetName( WIDGET_LINK, buildUID(entryNode) ) );
      widget.setProperty( LinkWidget.PROPERTY_WORKENTRY_HOLDER , m_wWorkEntryHolder );
      widget.setProperty(LinkWidget.PROPERTY_ENTRY_NODE, entryNode);
      widget.setProperty( LinkWidget.PROPERTY_ONCHANGE, sJSOnchange );
      // Set currency symbol if that is the case
      if(entryNode.getNode().getAttributeValue(SchemaFacetEnum.CURRENCY_ENUM.db) != null)
      {
      	String currencySymbol = CurrencyHelper.getCurrencyShortDesc(entryNode.getNode().getCurrencySymbol() , AustinContext.getCurrentContext().getLocaleContext().getLocale());
      	widget.setCurrencySymbol(currencySymbol);
      }
      m_hmCtrlWidgets.put( entryNode, widget );
    }
    return widget;
  }
  
  

  /**
   * Returns the cached AttrCtrl for the node and tab, creating and registering its four posted
   * property names on first use, and binds it to the node and, in a collaboration area, to the
   * current workflow step on every call.
   */
  protected AttrCtrl getAttrCtrl( EntryNode entryNode, String sJSOnchange )
    throws AustinException
  {
    Object key = getEntryNodeTabKey( entryNode );
    AttrCtrl ctrl = m_hmCtrls.get( key );

    if( null == ctrl )
    {
      INode node = entryNode.getNode();

      String sUID = CTRL + buildUID( entryNode );     

      ctrl = buildAttrCtrl( entryNode );
      ctrl.setProperty( CTRL_IN_MAIN, Boolean.TRUE );
      ctrl.setProperty( CTRL_UNIQUEID, StringUtils.concatPath( getWidgetPath(), sUID ) );
      HashMap<String,Serializable> iCach1 = AustinContext.getCurrentContext().localCache;
      // When the local cache requests editOnFocus the control gets only an onfocus handler;
      // otherwise change, key press and paste mark the page dirty and focus records the active
      // element.
      if ( iCach1 != null  &&  iCach1.containsKey( "editOnFocus" ) )
      {
        ctrl.setProperty( "onfocus", "doEditOF(this)" );
      }
      else
      {
        ctrl.setProperty( "onchange", sJSOnchange );
        ctrl.setProperty( "onkeypress", sJSOnchange );
        ctrl.setProperty( "onpaste", sJSOnchange );
        ctrl.setProperty( "onfocus", "g_rend.m_sActiveElementName = '" + ctrl.getProperty( CTRL_UNIQUEID ) + "/" + CTRL_TEXT + "';" );
      }
      ctrl.setProperty( CTRL_HELPTEXT, node.getHelpURL() );

      // All four names are registered because the posted name depends on the kind of control
      // AttrCtrl writes.
      m_hmCtrlPropEntryNodes.put( StringUtils.concatPath( sUID, CTRL_TEXT ), entryNode );
      m_hmCtrlPropEntryNodes.put( StringUtils.concatPath( sUID, CTRL_VALUE ), entryNode );
      m_hmCtrlPropEntryNodes.put( StringUtils.concatPath( sUID, CTRL_SELECTED_VALUE ), entryNode );
      m_hmCtrlPropEntryNodes.put( StringUtils.concatPath( sUID, CTRL_CHECKED ), entryNode );

      m_hmCtrls.put( key, ctrl );
    }
    
    ctrl.setProperty( CTRL_IN_MAIN, Boolean.TRUE );
    IWorkflowStep step = null;
    
    IEntry entry = entryNode.getEntry();
    if(entry != null && entry.getContainer().isCollaborationArea())
    {
        WorkflowWorkListHolder workListHolder = (WorkflowWorkListHolder)m_wWorkEntryHolder.getProperty(WorkEntryHolder.PROPERTY_WORKLIST_HOLDER);
        IStepAtPath stepAtPath = workListHolder.getWorkflowStep();
        step = stepAtPath == null ? null : stepAtPath.getStep();
    }
    ctrl.bind(entryNode, step);

    return ctrl;
  }


  /**
   * Builds a new editable AttrCtrl for the node's basic type in this container; protected so a
   * subclass can return a different control.
   */
  protected AttrCtrl buildAttrCtrl( EntryNode entryNode )
    throws AustinException
  {
    INode node = entryNode.getNode();
    return new AttrCtrl( new Form("dummy"), 
                         "", 
                         node, 
                         false, 
                         HTMLWidget.EDIT_VIEW, 
                         node.getBasicType(), 
                         m_container,
                         false);
  }


  /**
   * Adds 15 pixels for the node and each ancestor that is a grouping or has no basic type, e.g. a
   * chain with three such nodes gives 45.
   */
  protected int computeWidthOffset( INode node )
  {
    int nOffset = 0;
    for ( ;  node != null;  node = node.getParent() )
    {
      if ( node.isGrouping()  ||  (node.getBasicType() == null) )
      {
        nOffset += 15;
      }
    }
    return nOffset;
  }

  
  /**
   * Base width is 200 for "ATTRIB_WIDTH" and 300 for any other target, less the grouping offset.
   */
  protected int computeLabelWidth( INode node, String sTarget )
    throws Exception
  {
    int nWidth;
    if ( "ATTRIB_WIDTH".equals( sTarget ) )
    {
      nWidth = 200;
    }
    else
    {
      nWidth = 300;
    }
    return nWidth - computeWidthOffset( node );
  }


  /**
   * Returns the children to render: ordered by the view when one is given, without skipped and
   * hidden nodes, and keeping only the first child per node id; a null parent or no children give
   * an empty list.
   */
  public static List<EntryNode> getChildrenForList( EntryNode parentEntryNode, ICtgView ctgView, int tabId, List<EntryNode> entryNodesToSkip, boolean cache, boolean sortBySpecName )
    throws AustinException
  {
    if (parentEntryNode == null)
      return new ArrayList<EntryNode>() ;
    
    List<EntryNode> res = new ArrayList<EntryNode>();
    EntryNode[] children = parentEntryNode.getChildren();
    if ( children == null || children.length == 0 )
    {
      return new ArrayList<EntryNode>();
    }

    List<EntryNode> lEntryNodes = Arrays.asList( children );
    String[] aNodeIds = new String[lEntryNodes.size()];
    for ( int i = 0; i < lEntryNodes.size(); i++ )
    {
      EntryNode wEntryNode = lEntryNodes.get( i );
      aNodeIds[i] = wEntryNode.getExactPath();
    }

    List<EntryNode> lEntryNodesForView = lEntryNodes;
    
    if (ctgView != null)
    {
      // Passing cache=false refreshes the view's attribute permissions before ordering.
      if( !cache )
        ctgView.invalidateAttributePermissions( );
      
      // Without a tab all attributes are ordered; with a tab only those of that tab are ordered.
      if ( tabId == -1 )
        lEntryNodesForView = ctgView.orderAttribsAsEntryNodes( lEntryNodes, 7, sortBySpecName );
      else
        lEntryNodesForView = ctgView.orderAttribsAsEntryNodesForTab( lEntryNodes, tabId );
    }

    aNodeIds = new String[lEntryNodesForView.size()];
    for (int i = 0; i < lEntryNodesForView.size(); i++)
    {
      EntryNode wEntryNode = lEntryNodesForView.get(i);
      aNodeIds[i] = wEntryNode.getExactPath();
    }


    HashSet<Object> hsNodeIds = new HashSet<Object>();
    for ( int i = 0; i < lEntryNodesForView.size(); i++ )
    {
      EntryNode entryNode = lEntryNodesForView.get( i );
      INode node = entryNode.getNode();
      if ( entryNodesToSkip != null && entryNodesToSkip.contains( entryNode ) )
      {
        continue;
      }
      
      // Several occurrences of one node id keep only the first; the id is recorded only for kept
      // nodes so a hidden node does not block a later one.
      if ( !hsNodeIds.contains("" + node.getId()) && !node.isHidden())
      {
        res.add(entryNode);
        hsNodeIds.add("" + node.getId()); // Important to add only for kept nodes.
      }
    }
    
    return res;
  }


  /**
   * Returns JavaScript that spell-checks the control's text field.
   */
  protected String getSpellCheckBtn( EntryNode entryNode )
    throws AustinException
  {
    String sId = StringUtils.concatPath( StringUtils.concatPath( getWidgetPath(), CTRL + buildUID( entryNode ) ), CTRL_TEXT );
    return ( "getFunctionByName(\"spellCheckFormInput\")(getElement(\"" + sId + "\")); return false;" );
  }


  /**
   * Returns JavaScript that opens the node's help URL for the control's text field.
   */
  protected String getHelpLink( EntryNode entryNode )
    throws AustinException
  {
    String sId = StringUtils.concatPath( StringUtils.concatPath( getWidgetPath(), CTRL + buildUID( entryNode ) ), CTRL_TEXT );

    INode node = entryNode.getNode();
    String sUrl = node.getHelpURL();
    return ( "getFunctionByName(\"popup_help_text_url\")(\"" + sUrl + "\", \"" + sId + "\"); return false;" );
  }  // method getHelpLink


  /**
   * "First" and "Last", in any case, choose those modes; anything else, including a missing
   * setting, shows all.
   */
  protected int readMultiValueUserSetting() throws AustinException
  {
    String settingValue = AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(UserSettingEnum.MULTIVALUED_ATTRIBUTE_DISPLAY_ENUM.db, 
                                                                                                     "DEFAULT_INSTANCE");
    if ( "First".equalsIgnoreCase( StringUtils.checkString( settingValue ) ) )
    {
      return SHOW_FIRST;
    }

    if ( "Last".equalsIgnoreCase( StringUtils.checkString( settingValue ) ) )
    {
      return SHOW_LAST;
    }

    return SHOW_ALL; // default
  }  // method readMultiValueUserSetting


  /**
   * Only the exact setting "Yes" counts; other spellings are treated as no.
   */
  protected boolean alwaysShowHelpText() throws AustinException
  {
    String userSetting = AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(UserSettingEnum.ALWAYS_DISPLAY_HELP_TEXT_ENUM.db,
                                                                                                    "DEFAULT_INSTANCE");
    return "Yes".equals( userSetting );
  }  // method alwaysShowHelpText 
  

  /**
   * Holder UID, an underscore, then the active tab, e.g. UID 17 on tab 2 gives "17_2" and without
   * tabs "17_".
   */
  protected String buildUID( EntryNode entryNode )
  {
    return m_wWorkEntryHolder.getUID( entryNode ) +"_"+ ( (m_iActiveViewTab != -1) ? ("" + m_iActiveViewTab) : "" );
  }
  

  /**
   * Node path followed by the active tab index, with no separator.
   */
  protected String buildUID( INode node )
  {
    return node.getPath() + ( (m_iActiveViewTab != -1) ? ("" + m_iActiveViewTab) : "" );
  }
  
  
  /**
   * False without a node or without an active tab; otherwise the view decides for that tab.
   */
  protected boolean isTabular( INode node )
    throws AustinException
  {
    return ( (node != null ) && ( m_iActiveViewTab != -1 ) &&  m_ctgView.isTabular( node, m_iActiveViewTab ) );
  }

  
  /**
   * Adding is blocked for read-only nodes and nodes whose spec node is not editable.
   */
  protected boolean isAddDisabled( EntryNode entryNode )
    throws Exception
  {
    return ( isReadOnly( entryNode ) || !entryNode.getNode().isEditable() );
  }


  /**
   * Deleting follows the same rule as adding.
   */
  protected boolean isDeleteDisabled( EntryNode entryNode )
    throws Exception
  {
    return isAddDisabled( entryNode );
  }


  /**
   * Read-only when there is no holder or the holder says so; results are cached until
   * cleanupWidget.
   */
  protected boolean isReadOnly( EntryNode entryNode )
    throws Exception
  {
    Boolean b = m_hmReadOnlyCache.get( getEntryNodeTabKey( entryNode ) );
    if ( b == null )
    {
      b = ( m_wWorkEntryHolder == null ) ||  m_wWorkEntryHolder.isReadOnly( entryNode );
      m_hmReadOnlyCache.put( entryNode, b );
    }
    return b.booleanValue();
  }


  /**
   * Creates the expand button as a side effect, which also writes the state into the session.
   */
  protected boolean isExpanded( EntryNode entryNode )
    throws Exception
  {
    ExpandCollapseButton wExpandButton = getExpandCollapseButton( entryNode );
    return ( ( null == wExpandButton ) ? true : wExpandButton.getPropertyAsBoolean( PROPERTY_EXPANDED ) );
  }
  

  /**
   * Expands the node's button and then, for each ancestor with a spec node, both the first
   * occurrence in the master entry and the ancestor itself, recursing up to the root.
   */
  protected void setExpandedToEntryNode( EntryNode entryNode )
    throws Exception
  {
    ExpandCollapseButton wExpandButton = getExpandCollapseButton( entryNode );
    if( wExpandButton != null )
      wExpandButton.setProperty( ExpandCollapseButton.PROPERTY_EXPANDED, true, FORCE );
   
    EntryNode parent = entryNode.getParent();
    if( parent != null )
    {
      // expand the first occurrence of the parent in the master entry as well as the parent itself
      if( parent.getNode() != null ){
	String parentNodePath = parent.getNode().getPath();
	EntryNode firstOccurParent = m_wWorkEntryHolder.getEntry().getMasterNode().getEntryNode( parentNodePath);
	setExpandedToEntryNode(firstOccurParent);
        setExpandedToEntryNode(entryNode.getParent());
      }
    }
  }
  
  
  /**
   * Returns a link with an icon that opens a popup listing entries inheriting from this node; an
   * empty string for a null node.
   */
  protected String getButtonForReverseInheritance( EntryNode entryNode )
    throws AustinException
  {
    if(entryNode == null)
      return "";
    AustinContext currentContext = AustinContext.getCurrentContext();
    MessageBundle.Image icon = currentContext.getImage( 8881 );

    boolean cat = (entryNode.getEntry() instanceof ICategory);
    return "<a tabindex=0 onkeydown='keyboardClick(this, event)'  style=\"cursor:hand\" onclick='openTrigoPopupWin(\"" 
        + Tools.getURL(76) + "?container_id="
      + entryNode.getEntry().getContainerId() + "&node_id=" + entryNode.getModelNodeId() + 
      "&entry_type=" + (cat ? "cat" : "itm") + "&entry_id=" + entryNode.getEntry().getId() + "\", 430, 300, 50, 50)' >"
      + icon.toString(currentContext.getMessage( ResourceList.CONTENT_INFO_DISPLAY_ENTRIES_INHERITING ), -1, -1, "absmiddle") + "</a>";
  }


  /**
   * Returns a link that opens the spec in a popup, with a different icon for secondary specs.
   */
  protected String getIconForSpec( INode node )
  {
    SpecTypeEnum specType = node.getSpec().getSpecType();
    MessageBundle.Image icon = AustinContext.getCurrentContext().getImage( (specType == SpecTypeEnum.SECONDARY_SPEC_ENUM) ? 6553 : 6552 );
    return "<a tabindex=0 onkeydown='keyboardClick(this, event)'  style='cursor:hand;' onclick='openTrigoPopupWin(\"" 
         + Tools.getURL(91) 
         + "?doit=view&specid=" 
         + node.getSpec().getId()
         + "&spec_type=" + specType.db
         + "\", 600, 600, 0, 0)' >"
         + icon.toString(specType.toString(), -1, -1, "absmiddle") + "</a>";
    
  }


  /**
   * Returns the locale children to display: those the node shows for the locale set and that the
   * view permits; outside collaboration areas and lookup tables the entry's valid locale set is
   * used, inside them a null set is passed.
   */
  public static List<EntryNode> getLocaleNodes( IContainer container, ICtgView ctgView, EntryNode entryNode )
  {
    List<EntryNode> lEntryNodes = new ArrayList<EntryNode>();
    EntryNode[] aLocaleEntryNodes = entryNode.getChildren(); 
    int size = ( aLocaleEntryNodes != null ) ? aLocaleEntryNodes.length : 0;

    for ( int j = 0; j < size; j++ )
    {      
      EntryNode node = aLocaleEntryNodes[ j ];

      // the valid locale set of the entry is only used outside collaboration areas and lookup tables
      boolean bCheckForLocale;
      Set<?> localeAccessSet = null;
      if (container.isCollaborationArea()){
       bCheckForLocale = true;
      } else if (container.isLookupTable()) {
       bCheckForLocale = true;
      } else {
       bCheckForLocale = true;	  
       localeAccessSet = node.getEntry().getValidLocaleSet();
      }
      
      if ( !bCheckForLocale || 
      
            (node.getNode().bDisplayNodeForLocale( localeAccessSet )
             && ( ctgView == null || ctgView.isPermissionAvailable( node.getNode() ) ) ) )
      {
        lEntryNodes.add( node );
      }    
    }
    return lEntryNodes;
  }


  /**
   * Inside a worklist the change handler marks its single edit state element as dirty; otherwise
   * no handler text is added.
   */
  protected String getJSOnchange()
  {
    // if this entryNodeWidget belongs to a worklist holder then mark its single edit state as dirty
    
    if(m_wWorkEntryHolder != null && m_wWorkEntryHolder.getProperty(WorkEntryHolder.PROPERTY_WORKLIST_HOLDER)!= null)
    {
        WorkListHolder workListHolder = (WorkListHolder)m_wWorkEntryHolder.getProperty( WorkEntryHolder.PROPERTY_WORKLIST_HOLDER);
        String sHtmlEltSingleEditState = workListHolder.getPropertyAsString(WorkListHolder.PROPERTY_HTML_ELT_SINGLE_EDIT_STATE);
        return "dirtyImg('" + sHtmlEltSingleEditState + "'); ";
    }
    return "";
  }
 

  /**
   * Id of the span that the expand button shows and hides, built from the UID so it is unique per
   * tab.
   */
  protected String getExpandableSpanId( EntryNode entryNode )
  {
    return "EXP_" + buildUID( entryNode );
  }


  /**
   * A new pair per call, so the maps that use it depend on EntryNodeActiveTabPair's own equality.
   */
  protected Object getEntryNodeTabKey( EntryNode entryNode )
  {
    return new EntryNodeActiveTabPair( entryNode, m_iActiveViewTab );
  }
}
