package com.ibm.ccd.rendering.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.widgets.SavedSearchCriteriaScreen;
import com.ibm.ccd.rendering.interfaces.IRenderer;
import com.ibm.ccd.rendering.interfaces.IWidget;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Base class for widgets.
 * Every widget is represented internally by a path, either absolute or relative to a parent widget.
 *   When a widget is rendered, all children widgets which are rendered at the time are reported through the m_renderedChildWidgets member. This is useful to determine which widgets are invisible and thus, don't need to be recalculated in onchange().
 */
public abstract class AbstractWidget implements IWidget {
  /**
   * copyright string.
   */
  public static final String copyright =
      "Acme Confidential OCO Source Materials, " + //$NON-NLS-1$
      "5725-E59." + //$NON-NLS-1$
      " Copyright Acme Ltd. 2000, 2020" + //$NON-NLS-1$
      " All Rights Reserved." + //$NON-NLS-1$
      " The source code for this program is not published or otherwise" + //$NON-NLS-1$
      " divested of its trade secrets, irrespective of what has been" + //$NON-NLS-1$
      " deposited with the U.S. Copyright Office."; //$NON-NLS-1$
  /**
   * Used to activate this class' debug messages.
   */
  private static final boolean B_DEBUG = false;
  /**
   * Used to activate narrow performance information collection and logging.
   */
  private static final boolean COLLECT_PROFILING_INFO =
      StringUtils.checkInt(Configuration.getValue("profiling_info_collection_depth"), -1) //$NON-NLS-1$
          >= 5;
  // Initialize the logger:
  private static Logger logger = Logger.getLogger(AbstractWidget.class.getName());
  /**
   * Status of the widget
   */
  protected boolean m_bFailed = false;
  /**
   * Reason for the failure
   */
  protected Throwable m_tFailure = null;
  /**
   * Reference to the renderer that instantiated this widget.
   */
  protected IRenderer m_rend = null;
  /**
   * The absolute path represented by the widget.
   */
  protected String m_sWidgetPath = null;
  /**
   * The type of this widget.
   */
  protected String m_sWidgetType = null;
  /**
   * Description (manually set)
   */
  protected String m_sWidgetDesc = null;
  /**
   * List of widget properties.
   */
  protected HashMap<String, Object> m_hmProperties = new HashMap<String, Object>();
  /**
   * Indicates whether the widget thinks it needs to be re-rendered.
   */
  protected boolean m_bInvalidated = true;
  /**
   * Indicates whether the widget wraps its rendering in a &lt;span&gt; tag.
   */
  protected boolean m_bWrapInSpan = true;
  /**
   * Widgets rendered by me (either children, children-of-children, that
   * render and attributed subwidgets are treated like a single entity,
   * from the rendering to dependencies analysis point of view.) This
   * set is first cleared before calling _render() and is expected to
   * be _filled_ by _render() and by its call tree.
   */
  protected ArrayList<IWidget> m_renderedChildWidgets = new ArrayList<IWidget>();
  /**
   * Widgets built by this widget.
   */
  protected ArrayList<IWidget> m_builtChildWidgets = new ArrayList<IWidget>();
  /**
   * Pull registry. Each entry matches a property to pull from another widget any time the widget that is being pulled or one of its properties changes.
   */
  protected HashMap<Object /* key */, HashMap<String /* nSrcProp_Page */, IPropertyName /* pnDstProp_Source */>> m_hmWidgetsPulledFrom = new HashMap<Object /* key */, HashMap<String /* nSrcProp_Page */, IPropertyName /* pnDstProp_Source */>>();
  /**
   * Push registry. Each entry matches a property to push to another widget whenever the property changes in this widget.
   */
  protected HashMap<Object /* key */, HashMap<String /* nSrcProp_Source */, IPropertyName /* pnDstProp_Page */>> m_hmWidgetsPushedTo = new HashMap<Object /* key */, HashMap<String /* nSrcProp_Source */, IPropertyName /* pnDstProp_Page */>>();
  /**
   * Quick access to pushed properties.
   */
  protected HashMap<String /* key */, HashMap<Object /* oDstWidget */, IPropertyName /* pnDstWidgetProp */>> m_hmPropertiesPushed = new HashMap<String /* key */, HashMap<Object /* oDstWidget */, IPropertyName /* pnDstWidgetProp */>>();
  /**
   * Registered listeners:
   * property (PropertyName) to list of widgets interested in this property.
   */
  Map<Object /* property (PropertyName) */, List<IWidget>> m_propertyToSyncListeners = new HashMap<Object, List<IWidget>>();
  /**
   * Same layout as the sync map. setProperty() never calls these listeners; only
   * notifyAsyncListeners() does.
   */
  Map<Object /* property (PropertyName) */, List<IWidget>> m_propertyToAsyncListeners = new HashMap<Object, List<IWidget>>();
  /**
   * Registered "speakers" for this widget.
   */
  Map<Object, List<IWidget.IPropertyName>> m_syncSpeakersToProperties =
      new HashMap<Object, List<IWidget.IPropertyName>>();
  /**
   * Reverse of the listener maps, with speaker widget to properties. _delete() uses it to reach
   * every speaker.
   */
  Map<Object, List<IWidget.IPropertyName>> m_asyncSpeakersToProperties =
      new HashMap<Object, List<IWidget.IPropertyName>>();
  // This is a dummy pn used to notify PropertyListeners.
  // (We use a dummy pn because rest of code assumes a non-null pn at all times.)
  private static final IWidget.IPropertyName ALL_PROPERTIES =
      new IWidget.PropertyName("ALL_PROPERTIES"); //$NON-NLS-1$
  /**
   * The widget that built myself.
   */
  private AbstractWidget m_builtParentWidget;
  /**
   * The number of "/" characters in the widget path, set at the end of init().
   */
  private int m_builtWidgetDepth;

  /**
   * Initializes the widget with its renderer, path and building parent,
   * then calls _init() of the implementing widget.
   */
  @Override
  public final void init(IRenderer rend, String sWidgetPath, IWidget builtParentWidget) {
    // The path, renderer and parent are set before _init() so overrides can use them.
    m_sWidgetPath = sWidgetPath;
    m_rend = rend;
    // The building parent must be an AbstractWidget or null, since other types fail this cast.
    m_builtParentWidget = (AbstractWidget) builtParentWidget;
    try {
      _init();
    }
    catch (Throwable t) {
      // The failure is recorded rather than thrown unless doesRenderItself() is false.
      error("      [init] " + m_sWidgetPath, t); //$NON-NLS-1$
      recordFailure(t);
      System.out.println("t is [" + t + "]");
    }
    // This counts the "/" characters in the path, so "/a/b" gives 2.
    m_builtWidgetDepth = StringUtils.countOccurences(sWidgetPath, "/");
  }

  @Override
  public void setWrapInSpan(boolean state) {
    this.m_bWrapInSpan = state;
  }

  /**
   * In charge of recalculating any property affected by changes in the system.
   */
  @Override
  public final void onchange(String sModifiedPath) {
    if (!this.hasFailed()) {
      if (isRightWidget()) {
        ThreadResource.getResourceForCurrentThread().getPerfLog()
            .beginIteration("AbstractWidget::onchange" + "::" + "type=" + m_sWidgetType); //$NON-NLS-1$
      }            
      try {
        onchangePull(sModifiedPath);
        _onchange(sModifiedPath);
      }
      catch (Throwable t) {
        error("      [onchange] " + m_sWidgetPath, t); //$NON-NLS-1$
        recordFailure(t);
      }
      finally {
        if (isRightWidget()) {
          ThreadResource.getResourceForCurrentThread().getPerfLog()
              .endIteration(
                  "AbstractWidget::onchange" + "::" + "type=" + m_sWidgetType); //$NON-NLS-1$
        }
        
      }
    }
  }

  /**
   * Renders the type-specific content, wrapped in a &lt;span&gt;
   * only when anything was rendered.
   */
  @Override
  public final void renderForType(Writer out) {
    if (!hasFailed()) {
      try {
        // Output is buffered, so an exception inside _renderForType() writes nothing to out.
        StringWriter tmpout = new StringWriter(); // Used to know if we actually rendered anything.
        _renderForType(tmpout);
        String s = tmpout.toString();
        // Empty output writes nothing at all, not even the span. Every widget of one type gets the
        // same span id.
        if (s.length() > 0) {
          out.write("<span id='" + "/__renderForType/" + m_sWidgetType + "'>"); //$NON-NLS-1$
          out.write(s);
          out.write("</span>"); //$NON-NLS-1$
        }
      }
      catch (Throwable t) {
        error("      [renderForType] " + m_sWidgetPath, t); //$NON-NLS-1$
        recordFailure(t);
      }
    }
  }

  /**
   * Renders its content, wrapped in a &lt;span&gt; if requested.
   * A failed widget renders an error report instead.
   */
  @Override
  public final void render(Writer out, IWidget parentWidget) {
    if (!hasFailed()) {
      // Profiling runs only when the configured profiling_info_collection_depth is at least 5.
      if (COLLECT_PROFILING_INFO) {
        ThreadResource.getResourceForCurrentThread().getPerfLog()
            .beginIteration("AbstractWidget::render" + "::" + "type=" + m_sWidgetType); //$NON-NLS-1$
      }              
      try {
        // Cleared before _render() so that any invalidate() triggered during rendering leaves the
        // widget marked for another render.
        m_bInvalidated = false; // until otherwise proved
        // _render() and the child renders it triggers refill this list through
        // addChildRenderedWidget().
        clearChildrenRenderedWidgets();
        if (m_bWrapInSpan) {
          out.write("<span id='" + getSpanId() + "' " + getCSSClass() + ">"); //$NON-NLS-1$
        }
        _render(out);
        if (m_bWrapInSpan) {
          out.write("</span>"); //$NON-NLS-1$
        }
        // The parent lists this widget only after a successful render. That list drives dependency
        // analysis, so widgets not rendered stay out of it.
        if ( null != parentWidget)
            parentWidget.addChildRenderedWidget(this);
      }
      catch (Throwable t) {
        error("      [render] " + m_sWidgetPath, t); //$NON-NLS-1$
        // recordFailure() has just set m_bFailed, so the render() call that follows takes the
        // failure-report branch exactly once. If recordFailure() throws instead
        // (doesRenderItself() false), no report is written and the AustinException leaves render()
        // after the finally block.
        recordFailure(t);
        // Now failed, so this renders the failure report:
        render(out, parentWidget);
      }
      finally {
        if (COLLECT_PROFILING_INFO) {
          ThreadResource.getResourceForCurrentThread().getPerfLog()
              .endIteration(
                  "AbstractWidget::render" + "::" + "type=" + m_sWidgetType); //$NON-NLS-1$
        }                            
      }
    }
    else {
      AustinContext currentContext = AustinContext.getCurrentContext();      
      // The trace is HTML-escaped first and only then given <br> line breaks. Escaping after the
      // replacement would turn the tags into visible text.
      String sStackTrace = ((m_tFailure == null) ? currentContext.getMessage(ResourceList.RENDER_INFO_NO_STACK_TRACE) :
                            StringUtils.replaceString(escapeHtml(Logger.getStackTrace( m_tFailure )), "\n", "<br>"));  //$NON-NLS-1$ //$NON-NLS-2$
      try {
        // The failure report reuses the widget's span id, without the CSS class.
        out.write("<span id='" + getSpanId() + "'>"); //$NON-NLS-1$ //$NON-NLS-2$
        out.write("<table border=1 height='100%' width='100%' display='inline'>"); //$NON-NLS-1$
        out.write("<tr><td>"); //$NON-NLS-1$
        out.write(currentContext.getMessage(ResourceList.CONTENT_ERROR_WIDGET_THREW_EXCEPTION,
            new Object[] {m_sWidgetPath})); //$NON-NLS-1$
        out.write("</td></tr>"); //$NON-NLS-1$
        out.write("<tr><td>"); // $NON-NLS-1$
        out.write(sStackTrace);
        out.write("</td></tr>"); //$NON-NLS-1$
        out.write("</table>"); //$NON-NLS-1$
        out.write("</span>"); //$NON-NLS-1$
      }
      catch (IOException ioe) {
        // Well, there's nothing else we can do.
        error("      [render-reporting failure] " + m_sWidgetPath, ioe); //$NON-NLS-1$
      }
    }
  }

  /**
   * Encodes plain text for inclusion in HTML content.
   */
  private static String escapeHtml(String s) {
    // A null string gives an empty result.
    if (s == null) {
      return ""; //$NON-NLS-1$
    }
    StringBuilder sb = new StringBuilder(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '&': sb.append("&amp;"); break; //$NON-NLS-1$
        case '<': sb.append("&lt;"); break; //$NON-NLS-1$
        case '>': sb.append("&gt;"); break; //$NON-NLS-1$
        case '"': sb.append("&quot;"); break; //$NON-NLS-1$
        case '\'': sb.append("&#39;"); break; //$NON-NLS-1$
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * This widget is passed as the parent so that w is listed among this widget's rendered children.
   */
  protected String renderAsString(IWidget w){
      StringWriter writer = new StringWriter();
      w.render(writer, this);
      return writer.toString();
  }

  /**
   * Pull properties of another widget.
   */
  public void pullPropertyFromWidget(
      IPropertyName pnDestProp,
      IWidget wSrcWidget,
      IPropertyName pnSrcWidgetProp) {

    // Make the source widget notify us synchronously:
    wSrcWidget.addSyncListenerForProperty(this, pnSrcWidgetProp);

    // The link is keyed by the source widget instance itself.
    _pullPropertyFromWidget(pnDestProp, wSrcWidget, pnSrcWidgetProp);
  }

  public void pullPropertyFromWidget(
      IPropertyName pnDestProp,
      IPropertyName pnSrcWidget,
      IPropertyName pnSrcWidgetProp) {
    // The link is keyed by the name of this widget's property that holds the source widget. No
    // listener is registered here; setPropertyPull() registers it when that property next changes.
    _pullPropertyFromWidget(pnDestProp, pnSrcWidget.getName(), pnSrcWidgetProp);
  }

  public void pushPropertyToWidget(
      IPropertyName pnSrcProp,
      IWidget wDestWidget,
      IPropertyName pnDestWidgetProp) {
    _pushPropertyToWidget(pnSrcProp, wDestWidget, pnDestWidgetProp);
  }

  public void pushPropertyToWidget(
      IPropertyName pnSrcProp,
      IPropertyName pnDestWidget,
      IPropertyName pnDestWidgetProp) {
    // The link is keyed by the name of this widget's property that holds the destination widget,
    // resolved each time a push happens.
    _pushPropertyToWidget(pnSrcProp, pnDestWidget.getName(), pnDestWidgetProp);
  }

  /**
   * Returns true if there's a problem with a widget.
   */
  @Override
  public boolean hasFailed() {
    return m_bFailed;
  }

  /**
   * Converts a relative path to an absolute one.
   */
  @Override
  public String computeAbsolutePath(String sRelativePath) {
    return StringUtils.concatPath(getWidgetPath(), sRelativePath);
  }

  /**
   * Converts a property relative to this widget into an absolute path.
   */
  @Override
  public String computeAbsolutePath(IPropertyName pn) {
    return StringUtils.concatPath(getWidgetPath(), pn.getName());
  }

  /**
   * Converts a widget relative to this widget into an absolute path.
   */
  @Override
  public String computeAbsolutePath(IWidgetName wn) {
    return StringUtils.concatPath(getWidgetPath(), wn.getName());
  }

  /**
   * Converts an absolute path into a relative path.
   */
  @Override
  public IPropertyName computeRelativePath(String sAbsolutePath) {
    String sRelativePath = ""; //$NON-NLS-1$
    // The path must start with this widget's path. For "/a/b", the path "/a/b/c" gives "c" once
    // the leading "/" is stripped.
    if (sAbsolutePath.indexOf(getWidgetPath()) == 0) {
      sRelativePath = sAbsolutePath.substring(getWidgetPath().length());
      if (sRelativePath.startsWith("/")) { //$NON-NLS-1$
        sRelativePath = sRelativePath.substring(1);
      }
      return new PropertyName(sRelativePath);
    }
    // This never returns null; a path outside this widget yields a PropertyName with a null name.
    return new PropertyName(null);
  }

  /**
   * Used to know the widget type (mostly for debugging purposes).
   */
  public void setWidgetType(String sWidgetType) {
    m_sWidgetType = sWidgetType;
  }

  @Override
  public String toString() {
    return m_sWidgetPath + " (" + m_sWidgetType + ")"; //$NON-NLS-1$
  }

  /**
   * Creates a child widget of the given type, built by this widget.
   */
  public IWidget buildWidget(IWidgetName wn) {
    // The widgets manager creates the child under this widget's path. It is recorded here so that
    // _delete() cascades to it.
    IWidget builtChildWidget = m_rend.getWidgetsManager().getNewWidget(wn.getType(), computeAbsolutePath(wn.getName()), this);
    m_builtChildWidgets.add(builtChildWidget);
    return builtChildWidget;    
  }
  
  /**
   * The child is recorded before it is registered, for the same cascading delete as buildWidget().
   */
  public IWidget addSubWidget(IWidgetName wn, IWidget builtChildWidget) {
    m_builtChildWidgets.add(builtChildWidget);
    m_rend.getWidgetsManager().registerNewWidget(builtChildWidget, wn.getType(), computeAbsolutePath(wn.getName()), this);
    return builtChildWidget;
  }

  /**
   * Returns the Widgets used to compute my rendering.
   * Used for dependencies analysis. Invisible widgets don't show up here and neither do any of their subwidgets.
   */
  @Override
  public ArrayList getChildrenRenderedWidgets() {
    // This returns the live list, not a copy, and the next render() clears it.
    return m_renderedChildWidgets;
  }

  /**
   * Clears the list of rendered child widgets.
   */
  @Override
  public void clearChildrenRenderedWidgets() {
    m_renderedChildWidgets.clear();
  }

  /**
   * Called by a child's render().
   */
  @Override
  public void addChildRenderedWidget(IWidget widgetChild) {
    m_renderedChildWidgets.add(widgetChild);
  }

  /**
   * Tells the renderer whether this widget wants to get rendered again.
   */
  @Override
  public boolean isInvalidated() {
    return m_bInvalidated;
  }

  /**
   * Tells the renderer this widget needs to be rendered.
   */
  @Override
  public void invalidate() {
    m_bInvalidated = true;
  }

  /**
   * Tells the renderer the widget that built this one needs to be rendered.
   */
  public void invalidateParentWidget() {
	  // Only valid on a widget that has a building parent.
	  m_builtParentWidget.invalidate();
  }
  
  /**
   * Returns the renderer instance.
   */
  @Override
  public IRenderer getRenderer() {
    return m_rend;
  }

  /**
   * Convenience method to obtain the top-level widget.
   */
  @Override
  public IWidget getTopWidget() {
    return m_rend.getTopWidget();
  }

  /**
   * Returns this widget's type.
   */
  @Override
  public String getWidgetType() {
    return m_sWidgetType;
  }

  /**
   * Returns the string to be passed to attrmapper to render this widget.
   * This is useful for widgets that create new types for rendering.
   */
  @Override
  public String getWidgetTypeForRendering() {
    return m_sWidgetType;
  }

  /**
   * Returns this widget's complete path.
   */
  @Override
  public String getWidgetPath() {
    return m_sWidgetPath;
  }

  @Override
  public String getSpanId() {
    return m_sWidgetPath;
  }

  /**
   * Returns the widgets listening to this widget.
   */
  @Override
  public Collection getWidgetsListeningToMe() {
    // A HashSet collapses widgets that listen to several properties or both sync and async.
    HashSet<Object> listeningWidgets = new HashSet<Object>();

    _addListeners(listeningWidgets, m_propertyToSyncListeners);
    _addListeners(listeningWidgets, m_propertyToAsyncListeners);

    return listeningWidgets;
  }

  /**
   * Returns the widgets this widget listens to.
   */
  @Override
  public Collection getWidgetsSpeakingToMe() {
    HashSet<Object> speakingWidgets = new HashSet<Object>();

    speakingWidgets.addAll(m_syncSpeakersToProperties.keySet());
    speakingWidgets.addAll(m_asyncSpeakersToProperties.keySet());

    return speakingWidgets;
  }

  private void _addListeners(HashSet<Object> resultSet, Map pnToListOfListeners) {
    Collection lists = pnToListOfListeners.values();
    Iterator iterator = lists.iterator();
    while (iterator.hasNext()) {
      List list = (List) iterator.next();
      resultSet.addAll(list);
    }
  }

  /**
   * Returns the boolean representation for an object.
   * If the object is null, the default value false is returned.
   */
  public static boolean extractBoolean(Object oValue) {
    // A null value becomes the text "null" before it is parsed.
    return StringUtils.checkBoolean("" + oValue, false); //$NON-NLS-1$
  }

  
  /**
   * Returns the int representation for an object.
   * If the object is null, the default value zero (0) is returned.
   */
  public static int extractInt(Object oValue) {
    return StringUtils.checkInt("" + oValue, 0); //$NON-NLS-1$
  }

  /**
   * Returns the int representation for an object.
   * If the object is null, the supplied default value is returned.
   */
  public static int extractInt(Object oValue, int n) {
    return StringUtils.checkInt("" + oValue, n); //$NON-NLS-1$
  }

  /**
   * Returns the string representation for an object.
   * If the object is null, the empty string is returned.
   */
  public static String extractString(Object oValue) {
    // This check is needed because "" + null would give the text "null".
    if (oValue == null) {
      return ""; //$NON-NLS-1$
    }
    return StringUtils.checkString("" + oValue, "", true); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * Returns the subwidget that is indicated in wn.
   * @param wn
   * @return the widget or null if not found.
   */
  @Override
  public IWidget getSubWidget(IWidgetName wn) {
    return m_rend.getWidgetsManager().getExistingWidget(StringUtils.concatPath(getWidgetPath(), wn.getName()));
  }

  /**
   * Returns the status message in case the widget did not render.
   * (it returns null if no problem was found).
   */
  public String statusMessage() {
    return null;
  }

  /**
   * Tells the property tree nodes you have.
   */
  @Override
  public final Set getPropertyNames() {
    // HashMap.keySet() is a live view, so removing a name from it removes that property.
    return m_hmProperties.keySet();
  }

  /**
   * Convenience method to retrieve an int wrapped in an Object.
   */
  @Override
  public final int getPropertyAsInt(IPropertyName pn) {
    return extractInt(getProperty(pn));
  }

  /**
   * Convenience method to retrieve an int wrapped in an Object.
   */
  @Override
  public final int getPropertyAsInt(IPropertyName pn, int defaultValue) {
    return StringUtils.checkInt(getProperty(pn) + "", defaultValue); //$NON-NLS-1$
  }

  /**
   * Convenience method to retrieve a boolean wrapped in an Object.
   */
  @Override
  public final boolean getPropertyAsBoolean(IPropertyName pn) {
    return extractBoolean(getProperty(pn));
  }

  /**
   * Convenience method to retrieve a String.
   */
  @Override
  public final String getPropertyAsString(IPropertyName pn) {
    // The two characters backslash and n become a newline, so "a\nb" as typed in the value becomes
    // two lines.
    return StringUtils.replaceString(extractString(getProperty(pn)), "\\n", "\n"); //$NON-NLS-1$
  }

  /**
   * Convenience method to retrieve a String.
   */
  public final String getPropertyAsJSSafeString(IPropertyName pn) {
    // Every single quote becomes a double quote, so it's becomes it"s.
    return StringUtils.replaceString(getPropertyAsString(pn), "'", "\""); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * Convenience method to retrieve any type of object.
   */
  @Override
  public final Object getProperty(IPropertyName pn) {
    // Values are keyed by name, so two IPropertyName objects with the same name address the same
    // value.
    return m_hmProperties.get(pn.getName());
  }

  /**
   * Convenience method to set any type of object (will leave value intact if same as the new one,
   * as per {@link ISetPropertyFlag}.AUTO.
   */
  @Override
  public final void setProperty(IPropertyName pn, Object oValue) {
    setProperty(pn, oValue, AUTO);
  }

  /**
   * Convenience method to set any type of object (will leave value intact if same as the new one,
   * as per {@link ISetPropertyFlag} flag f.
   */
  @Override
  public final void setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f) {
    // A failed widget ignores every property set.
    if ( !hasFailed() ) {
        if (isRightWidget()) {
            ThreadResource.getResourceForCurrentThread().getPerfLog()
            .beginIteration("AbstractWidget::setProperty" + "::" + "type=" + m_sWidgetType + "::pn=" + pn); //$NON-NLS-1$
        }
        
    	try {
    		// The old value is read before the put so the comparison and setPropertyPull() see it.
    		Object oOldValue = getProperty(pn);
    		// The map is updated even when the value counts as equal. _setProperty and the
    		// listeners then read the new value through getProperty().
    		m_hmProperties.put(pn.getName(), oValue);
    		boolean bChanged = !_areValuesEqual(oValue, oOldValue);
    	    // Any flag other than FORCE or AUTO stores the value and does nothing else. FORCE runs
    	    // _setProperty, the sync listeners and the change registration even when the value is
    	    // equal to the old one.
    	    if ((f == FORCE) || ((f == AUTO) && bChanged)) {
    			_setProperty(pn, oValue, f);
    			notifySyncListeners(pn);
    			m_rend.getWidgetsManager().registerPropertyChanged(this, pn);
    			// Pull and push links are followed only on a real change, so a FORCE set of an
    			// equal value does not travel further along the links.
    			if (bChanged) {
    				setPropertyPull(pn, oOldValue, oValue);
    				setPropertyPush(pn, oValue);
    			}
    		}
    	}
    	catch ( Throwable t )
    	{
            t.printStackTrace ();
            error("      [setProperty] " + m_sWidgetPath, t); //$NON-NLS-1$
            recordFailure(t);
    	}
    	finally
    	{
            if (isRightWidget()) {
                ThreadResource.getResourceForCurrentThread().getPerfLog()
                .endIteration(
                    "AbstractWidget::setProperty" + "::" + "type=" + m_sWidgetType + "::pn=" + pn); //$NON-NLS-1$
  
            }            
    	}
    }
  }

  /**
   * Notify synchronous listeners about this property being changed.
   */
  private void notifySyncListeners(IPropertyName pn) {
    _notifyListeners(m_propertyToSyncListeners, pn);
    // Listeners registered for all properties hear every change. The guard keeps them from being
    // called twice when pn is ALL_PROPERTIES itself.
    if (pn != ALL_PROPERTIES) {
      _notifyListeners(m_propertyToSyncListeners, ALL_PROPERTIES);
    }
    // Each building ancestor in turn hears the change as ALL_PROPERTIES. A listener on any
    // ancestor is therefore called for a property set on any widget that ancestor built, directly
    // or further down.
    if (null != m_builtParentWidget) {
      m_builtParentWidget.notifySyncListeners(ALL_PROPERTIES);
    }
  }

  /**
   * Documented in the interface
   * @param pn
   */
  @Override
  public void notifyAsyncListeners(IPropertyName pn) {
    _notifyListeners(m_propertyToAsyncListeners, pn);
    if (pn != ALL_PROPERTIES) {
      _notifyListeners(m_propertyToAsyncListeners, ALL_PROPERTIES);
    }
    if (null != m_builtParentWidget) {
      m_builtParentWidget.notifyAsyncListeners(ALL_PROPERTIES);
    }
  }

  /**
   *    	This method will be called when this widget is being removed from the page.
   *        We unregister all the pulls and pushes, and also all listeners and speakers.
   */
  @Override
  public void delete() {
    _delete(true);
  }

  /**
   * Deletes the built children, then unlinks this widget from its speakers,
   * listeners, building parent and the widgets manager.
   */
  void _delete(boolean bAskParentToRemoveMe) {
    // Children are deleted with false so they do not call removeBuiltChild(). That call would
    // modify m_builtChildWidgets while this loop iterates it.
    Iterator iterator = m_builtChildWidgets.iterator();
    while (iterator.hasNext()) {
      AbstractWidget iChildWidget = (AbstractWidget) iterator.next();
      iChildWidget._delete(false);
    }

    _deleteMeFromSpeakers(true);
    _deleteMeFromSpeakers(false);

    _deleteMeFromListeners(true);
    _deleteMeFromListeners(false);

    if (bAskParentToRemoveMe && null != m_builtParentWidget) {
      m_builtParentWidget.removeBuiltChild(this);
    }

    // The renderer is null on a widget that never went through init().
    if (null != m_rend)
      m_rend.getWidgetsManager().unregisterWidgetPath(getWidgetPath());
  }

  /**
   * If children widgets delete themselves, they need to tell their parent
   * about this, so that the parents don't have references to deleted widgets
   * anymore.
   * @param childToRemove
   */
  private void removeBuiltChild(AbstractWidget childToRemove) {
    m_builtChildWidgets.remove(childToRemove);
  }

  /**
   * When we get deleted, we have to remove all speaker to listeners links.
   */
  private void _deleteMeFromSpeakers(boolean isSync) {
    Map speakersToProperties = isSync ? m_syncSpeakersToProperties : m_asyncSpeakersToProperties;

    Set speakersProperties = speakersToProperties.entrySet();
    Iterator speakerIterator = speakersProperties.iterator();
    while (speakerIterator.hasNext()) {
      Map.Entry entry = (Map.Entry) speakerIterator.next();
      AbstractWidget speaker = (AbstractWidget) entry.getKey();

      List properties = (List) entry.getValue();
      Iterator pnIterator = properties.iterator();
      while (pnIterator.hasNext()) {
        // Speaker lists must hold PropertyName instances, since any other IPropertyName fails this
        // cast; ALL_PROPERTIES is one.
        PropertyName propertyName = (PropertyName) pnIterator.next();
        // This edits the speaker's listener map, not the map being iterated here, so the iteration
        // stays valid.
        speaker.removeListener(propertyName, this, isSync);
      }
    }
  }

  /**
   * When we get deleted, we have to remove all speaker to listeners links.
   *
   * Every listener is asked to forget me as a speaker.
   */
  private void _deleteMeFromListeners(boolean isSync) {
    Map propertiesToListeners = isSync ? m_propertyToSyncListeners : m_propertyToAsyncListeners;

    Collection listenerLists = propertiesToListeners.values();
    Iterator iterator = listenerLists.iterator();
    while (iterator.hasNext()) {
      List listeners = (List) iterator.next();
      Iterator listenerIterator = listeners.iterator();
      while (listenerIterator.hasNext()) {
        AbstractWidget aw = (AbstractWidget) listenerIterator.next();
        // This edits the listener's speaker map, not this widget's listener map being iterated.
        aw._removeSpeakerForAllProperties(this, isSync);
      }
    }
  }

  /**
   * Removes the given speaker for all properties.
   *
   * Made available so that listeners can request their speakers to remove them
   *   from the list of speakers.
   */
  void _removeSpeakerForAllProperties(IWidget speaker, boolean isSync) {
    Map speakersToProperties = isSync ? m_syncSpeakersToProperties : m_asyncSpeakersToProperties;
    speakersToProperties.remove(speaker);
  }

  /**
   * If listeners are interested in property pn, then make those listeners
   * recalculate their state.
   */
  private void _notifyListeners(Map propertyToListeners, IPropertyName pn) {
    // Dispatch the calls to the listeners.
    ArrayList alListeners = (ArrayList) propertyToListeners.get(pn);
    if (null != alListeners) {
      for (int j = 0; j < alListeners.size(); j++) {
        IWidget oListener = (IWidget) alListeners.get(j);
        // The listener gets this widget's absolute path for pn. Its onchangePull() resolves that
        // path against each of its pull sources.
        oListener.onchange(computeAbsolutePath(pn));
      }
    }
  }

  /**
   * Convenience method to set a value of any type or mere wrapping around
   * this widget's method suited for primitive types.
   */
  @Override
  public final void setProperty(IPropertyName pn, int nValue) {
    // The value is stored as a String, so 5 becomes "5" and equality checks compare strings.
    setProperty(pn, "" + nValue, AUTO); //$NON-NLS-1$
  }

  /**
   * Convenience method to set a value of any type or mere wrapping around
   * this widget's method suited for primitive types.
   */
  @Override
  public final void setProperty(IPropertyName pn, int nValue, ISetPropertyFlag f) {
    setProperty(pn, "" + nValue, f); //$NON-NLS-1$
  }
  
  /**
   * Convenience method to set a value of any type or mere wrapping around
   * this widget's method suited for primitive types.
   */
  @Override
  public final void setProperty(IPropertyName pn, boolean bValue) {
      // The value is stored as a String, so true becomes "true".
      setProperty(pn, "" + bValue, AUTO); //$NON-NLS-1$
  }

  /**
    * Convenience method to set a value of any type or mere wrapping around
    * this widget's method suited for primitive types.
    */
   @Override
   public final void setProperty(IPropertyName pn, boolean bValue, ISetPropertyFlag f) {
     setProperty(pn, "" + bValue, f); //$NON-NLS-1$
   }

  /**
   * register a widget, so that when this widget changes (any of its properties are set)
   * the _observer's onchange() method will be called.
   */
  @Override
  public void addSyncListener(IWidget widgetObserver) {
    // ALL_PROPERTIES stands for every property of this widget.
    _addListener(ALL_PROPERTIES, widgetObserver, true);
  }

  /*
   * Registers the listener for the property; ALL_PROPERTIES stands for any property.
   *
   * @param propertyName the property to listen for
   */
  private void _addListener(IPropertyName propertyName, IWidget listener, boolean isSync) {
    // The listener must be an AbstractWidget, since it is cast below to record this widget as its
    // speaker for _delete().
    Map<Object /* PropertyName */, List<IWidget>> propertyToListeners =
        isSync ? m_propertyToSyncListeners : m_propertyToAsyncListeners;

    List<IWidget> alListeners = propertyToListeners.get(propertyName);
    if (null == alListeners) {
      alListeners = new ArrayList<IWidget>();
      propertyToListeners.put(propertyName, alListeners);
    }
    // A listener is registered at most once per property.
    if (!alListeners.contains(listener)) {
      alListeners.add(listener);
    }

    // This speaker registration will be used at delete time.
    ((AbstractWidget) listener).addSpeaker(this, propertyName, isSync);
  }

  /**
   * To register myself as a possible speaker.
   *
   * */
  private void addSpeaker(
      AbstractWidget speaker,
      IPropertyName propertyName,
      boolean isSync) {
    Map speakersToProperties = isSync ? m_syncSpeakersToProperties : m_asyncSpeakersToProperties;
    List properties = (List) speakersToProperties.get(speaker);
    if (null == properties) {
      properties = new ArrayList();
      speakersToProperties.put(speaker, properties);
    }

    // A property is recorded at most once per speaker.
    if (!properties.contains(propertyName)) {
      properties.add(propertyName);
    }
  }

  /**
   * Removes the reference i have of this 'listener', on the 'propertyName'
   * property.
   */
  final void removeListener(IPropertyName propertyName, IWidget listener, boolean isSync) {
    Map propertyToListeners = isSync ? m_propertyToSyncListeners : m_propertyToAsyncListeners;
    _removeListener(propertyToListeners, propertyName, listener);
  }

  /**
   * Removes the listener from the listeners of the property, and the
   * property entry once it has no listeners left.
   */
  private void _removeListener(
      Map propertyToListeners,
      IPropertyName propertyName,
      IWidget listener) {
    ArrayList alListeners = (ArrayList) propertyToListeners.get(propertyName);
    if (null != alListeners) {
      alListeners.remove(listener);
      // The property entry is dropped once it has no listeners, so no empty lists are left in the
      // map.
      if (alListeners.size() == 0) {
        propertyToListeners.remove(propertyName);
      }
    }
  }

  @Override
  public void addSyncListenerForProperty(IWidget listener, IPropertyName pn) {
    _addListener(pn, listener, true);
  }

  /**
   * register a widget, so that when this widget changes (any of its properties are set)
   * the _observer's onchange() method will be called.
   */
  public void addAsyncListener(IWidget widgetObserver) {
    _addListener(ALL_PROPERTIES, widgetObserver, false);
  }

  @Override
  public void addAsyncListenerForProperty(IWidget widgetObserver, IPropertyName pn) {
    _addListener(pn, widgetObserver, false);
  }

  /**
   * Sets whether the rendering is wrapped in a &lt;span&gt; tag.
   * @param b
   */
  protected void wrapInSpan(boolean b) {
    m_bWrapInSpan = b;
  }

  /**
   * Returns the text written into the wrapping &lt;span&gt; tag; empty by default.
   * @return
   */
  protected String getCSSClass() {
    return ""; //$NON-NLS-1$
  }

  /**
   * A dual use method.
   * @param oNewValue a new value, possibly null
   * @param oOldValue value to compare to
   * @return true if they are equal (logically or physically), false if otherwise
   */
  protected boolean _areValuesEqual(Object oNewValue, Object oOldValue) {
    Object ignoreValue = oNewValue;
    if (oNewValue!=null && oNewValue instanceof String) {
        // Only the new value is normalized. A new string that differs from the old one only in
        // what normalizeCarriageReturnsAndLineFeeds changes counts as equal, while the old value
        // is compared as stored.
        ignoreValue = (Object) StringUtils.normalizeCarriageReturnsAndLineFeeds((String)oNewValue);
    }
    // Two nulls are equal, and null against a non-null value is never equal.
    return (oNewValue == oOldValue)
        || (oNewValue != null
            && oOldValue != null
            && (oNewValue.equals(oOldValue) || ignoreValue.equals(oOldValue)));
  }

  /**
   * Prints debugging messages.
   * @param s the string to print
   */
  protected void debug(String s) {
    // The depth is one plus the number of "/" characters, so "/a/b" gives 3 and the prefix "- - -
    // ".
    int nDepth = "/".equals(m_sWidgetPath) ? 1 : 1 + StringUtils.countOccurences(m_sWidgetPath, "/"); //$NON-NLS-1$
    String sPrefix = ""; //$NON-NLS-1$
    for (int i = 0; i < nDepth; i++) {
      sPrefix += "- "; //$NON-NLS-1$
    }
    logger.debug(sPrefix + s + "[" + m_sWidgetPath + " (" + m_sWidgetType + ")]"); //$NON-NLS-1$
  }

  /**
   * Prints error messages.
   * @param s  the string to print
   * @param t  the error to print
   */
  protected void error(String s, Throwable t) {
    int nDepth = "/".equals(m_sWidgetPath) ? 1 : 1 + StringUtils.countOccurences(m_sWidgetPath, "/"); //$NON-NLS-1$
    String sPrefix = ""; //$NON-NLS-1$
    for (int i = 0; i < nDepth; i++) {
      sPrefix += "- "; //$NON-NLS-1$
    }
    // The depth prefix is passed to the message as an argument along with the text, path and type.
    logger.error(MessageUtils.getErrorMessage(ResourceList.RENDERING_ERROR_WIDGET_ERROR,
                                              new Object[] {s, m_sWidgetPath, m_sWidgetType, sPrefix}), t);
  }

  /**
   * Called by derived classes to record the failure of the widget rendering.
   * @param t the Throwable that initiating the failure.
   */
  protected void recordFailure(Throwable t) {
    // The widget is invalidated so the renderer renders it again, this time as the failure report.
    m_bFailed = true;
    m_tFailure = t;
    invalidate();
    // Widgets that do not render themselves pass the failure on as an AustinException instead of
    // only recording it.
    if( !doesRenderItself() )
        throw new AustinException(t);
  }

  /**
   * Does this widget render itself in its _render/_renderForType methods?
   * If not, then failures recorded will throw exceptions.
   * 
   * @return if true (default) then we just record the exception upon widget failure.
   *         if false, then we re-throw the exception.
   */
  protected boolean doesRenderItself() {
    // Returning false makes recordFailure() throw instead of leaving a failure report to render().
    return true;
  }

  /**
   * Clears the rendered attributes of the top widget when it is a saved search criteria screen.
   */
  protected void clearRenderedAttrs() {
    IWidget w = getTopWidget();
    // There may be no top widget yet.
    if (w != null) {
      if (w instanceof SavedSearchCriteriaScreen) {
        ((SavedSearchCriteriaScreen)w).clearRenderedAttrs();
      }
    }
  }

  /**
   * This methods is the internal implementation for
   * initialization.
   * It does nothing and it's intended to be derived by the
   * implementing widgets
   */
  protected void _init() throws Exception {
  }

  /**
   * This method is the internal implementation for the base setProperty() method.
   * Derived classes should override this only when they need to do extra stuff to go along with the property being set.
   * @throws Exception
   */
  protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f) throws Exception {
  }

  /**
   * This method is the internal implementation for the base onchange() method.
   * Derived classes should override this to recalculate the widget's internal state.
   */
  protected void _onchange(String sModifiedPath) throws Exception {
  }

  /**
   * Renders the widget as a String (could be HTML, JS, etc.).
   * @throws Exception a general exception caught by the calling method.
   */
  protected void _render(Writer out) throws Exception {
  }

  /**
   * Internal rendering helper function for renderForType
   * @throws Exception
   */
  protected void _renderForType(Writer out) throws Exception {
  }

  /* Deal with pull properties. */
  /* ========================== */

  private void setPropertyPull(IPropertyName pn, Object oOldValue, Object oValue) {
    // Only String keys can match here. They name a property of this widget that holds the source
    // widget, so setting that property switches the source.
    if (m_hmWidgetsPulledFrom.containsKey(pn.getName())) {
      // The old value must be an IWidget. This widget stops listening to the old source for every
      // linked source property.
      if (oOldValue != null) {
        IWidget wSrcWidget = (IWidget) oOldValue;
        HashMap hmLinkedProps = m_hmWidgetsPulledFrom.get(pn.getName()); // hmLinkedProps never null.
        if (hmLinkedProps != null) {
          for (Iterator i = hmLinkedProps.keySet().iterator(); i.hasNext();) {
            IPropertyName pnSrcWidgetProp = new PropertyName((String) i.next());
            ((AbstractWidget)wSrcWidget).removeListener(pnSrcWidgetProp, this, true);
          }
        }
      }
      if (oValue != null) {
        IWidget wSrcWidget = (IWidget) oValue;
        HashMap hmLinkedProps = m_hmWidgetsPulledFrom.get(pn.getName()); // hmLinkedProps never null.
        if (hmLinkedProps != null) {
          for (Iterator i = hmLinkedProps.keySet().iterator(); i.hasNext();) {
            IPropertyName pnSrcWidgetProp = new PropertyName((String) i.next());
            wSrcWidget.addSyncListenerForProperty(this, pnSrcWidgetProp);
          }
          // Current values are copied at once, so the destination properties do not wait for the
          // new source's next change.
          copyProperties(wSrcWidget, this, hmLinkedProps);
        }
      }
    }
  }

  private void setPropertyPush(IPropertyName pn, Object oValue) {
    // The property holding a destination widget changed. All properties linked to that key are
    // copied to the new destination widget.
    if ((m_hmWidgetsPushedTo.containsKey(pn.getName())) && (null != oValue)) {
      IWidget wDstWidget = (IWidget) oValue;
      HashMap hmLinkedProps = m_hmWidgetsPushedTo.get(pn.getName());
      // hmLinkedProps never null.
      if (hmLinkedProps != null)
          copyProperties(this, wDstWidget, hmLinkedProps);
    }
    // The source property itself changed. It is pushed to every destination registered for it.
    if (m_hmPropertiesPushed.containsKey(pn.getName())) {
      HashMap hmLinkedWidgets = m_hmPropertiesPushed.get(pn.getName());
      for (Iterator i = hmLinkedWidgets.keySet().iterator(); i.hasNext();) {
        Object key = i.next();
        // A String key whose property is still unset gives null, and that destination is skipped.
        IWidget wDstWidget = getWidgetGivenWidgetOrProperty(key);
        // The destination widget may not be set yet.
        if (wDstWidget == null)
          continue;
        IPropertyName pnDstWidgetProp = (IPropertyName) hmLinkedWidgets.get(key);
        // When the destination already holds this very object, AUTO would see no change and stay
        // silent, so FORCE makes the destination still run _setProperty and notify its listeners.
        ISetPropertyFlag f = (oValue == wDstWidget.getProperty(pnDstWidgetProp)) ? FORCE : AUTO;
        wDstWidget.setProperty(pnDstWidgetProp, oValue, f);
      }
    }
  }

  /**
   * Every pull source is checked, and only properties of a source that are linked to this widget
   * are copied.
   */
  private void onchangePull(String sModifiedPath) {
    for (Iterator i = m_hmWidgetsPulledFrom.keySet().iterator(); i.hasNext(); ) {
      Object key = i.next();
      IWidget wSrcWidget = getWidgetGivenWidgetOrProperty(key);
      HashMap hmLinkedProps = m_hmWidgetsPulledFrom.get(key); // hmLinkedProps never null.
      // A modified path outside the source gives a PropertyName whose name is null, and such a
      // name matches no linked property.
      IPropertyName pnSrcWidgetProp = (wSrcWidget == null) ? null : wSrcWidget.computeRelativePath(sModifiedPath);
      if ((null != pnSrcWidgetProp) && hmLinkedProps.containsKey(pnSrcWidgetProp.getName())) {
        IPropertyName pnDstProp = (IPropertyName) hmLinkedProps.get(pnSrcWidgetProp.getName());
        {
          Object value = wSrcWidget.getProperty(pnSrcWidgetProp);
          // An equal value is still set with FORCE, so every relevant onchange from a source
          // re-notifies this widget's listeners. Push and pull links are followed only when the
          // value differs.
          ISetPropertyFlag f = _areValuesEqual(value, getProperty(pnDstProp)) ? FORCE : AUTO;
          setProperty(pnDstProp, value, f);
        }
      }
    }
  }

  /* Do the work of the pull method. */
  /* ------------------------------- */

  private void _pullPropertyFromWidget(
      IPropertyName pnDestProp,
      Object oSrcWidget,
      IPropertyName pnSrcWidgetProp) {
    // The key is either a widget instance or the name of a property holding one.
    HashMap<String /* nSrcProp_Page */, IPropertyName /* pnDstProp_Source */> hmLinkedProps = m_hmWidgetsPulledFrom.get(oSrcWidget);
    if (hmLinkedProps == null) {
      hmLinkedProps = new HashMap<String /* nSrcProp_Page */, IPropertyName /* pnDstProp_Source */>();
      m_hmWidgetsPulledFrom.put(oSrcWidget, hmLinkedProps);
    }
    // There is one destination per source property and source key, so linking the same source
    // property again replaces the earlier destination.
    hmLinkedProps.put(pnSrcWidgetProp.getName(), pnDestProp);
  }

  /* Do the work of the push method. */
  /* ------------------------------ */

  private void _pushPropertyToWidget(
      IPropertyName pnSrcProp,
      Object oDstWidget,
      IPropertyName pnDstWidgetProp) {
    HashMap<String /* nSrcProp_Source */, IPropertyName /* pnDstProp_Page */> hmLinkedProps = m_hmWidgetsPushedTo.get(oDstWidget);
    if (hmLinkedProps == null) {
      hmLinkedProps = new HashMap<String /* nSrcProp_Source */, IPropertyName /* pnDstProp_Page */>();
      m_hmWidgetsPushedTo.put(oDstWidget, hmLinkedProps);
    }
    hmLinkedProps.put(pnSrcProp.getName(), pnDstWidgetProp);

    // Quick access by source property:
    HashMap<Object /* oDstWidget */, IPropertyName /* pnDstWidgetProp */> hmLinkedWidgets = m_hmPropertiesPushed.get(pnSrcProp.getName());
    if (hmLinkedWidgets == null) {
      hmLinkedWidgets = new HashMap<Object /* oDstWidget */, IPropertyName /* pnDstWidgetProp */>();
      m_hmPropertiesPushed.put(pnSrcProp.getName(), hmLinkedWidgets);
    }
    // Reverse index by source property, so setPropertyPush() finds every destination without
    // scanning m_hmWidgetsPushedTo.
    hmLinkedWidgets.put(oDstWidget, pnDstWidgetProp);
  }

  /* More helper functions. */
  /* ---------------------- */

  private void copyProperties(
      IWidget wSrcWidget,
      IWidget wDstWidget,
      HashMap hmSrcPropNameDstProp) { // All map keys are of type String and match a key and value for the pullPropertyFromWidget() or pushPropertyToWidget() methods. hmLinkedProps never null.
    for (Iterator i = hmSrcPropNameDstProp.keySet().iterator(); i.hasNext();) {
      String sSrcPropName = (String) i.next();
      IPropertyName pnSrcProp = new PropertyName(sSrcPropName);
      IPropertyName pnDstProp = (IPropertyName) hmSrcPropNameDstProp.get(sSrcPropName);
      // Copying uses AUTO, so unchanged destination values stay silent.
      wDstWidget.setProperty(pnDstProp, wSrcWidget.getProperty(pnSrcProp));
    }
  }

  private IWidget getWidgetGivenWidgetOrProperty(Object key) {
    IWidget wWidget = null;
    // A String key names a property of this widget that must hold an IWidget. Any key that is
    // neither a String nor an IWidget gives null.
    if (key instanceof String) {
      IPropertyName pnWidget = new PropertyName((String) key);
      wWidget = (IWidget) getProperty(pnWidget);
    }
    else if (key instanceof IWidget) {
      wWidget = (IWidget) key;
    }
    return wWidget;
  }

  /**
   * Private use only.
   * Set constant true or false, to debug a certain widget.
   * @return true if the rules' conditions are met
   */
  private boolean isRightWidget() {
    // Always false, so the perf-log iterations in onchange() and setProperty() never run.
    return false;
  }

  private boolean isRightWidgetForDebugging() {
    return m_sWidgetType.equals("content/EntryNodeWidget") || m_sWidgetType.equals("content/EntryNodeTabsWidget"); //$NON-NLS-1$ //$NON-NLS-2$
  }

@Override
public int getBuiltWidgetDepth() {
	return m_builtWidgetDepth;
}

}
