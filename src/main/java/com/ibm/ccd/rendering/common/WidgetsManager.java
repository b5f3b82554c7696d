package com.ibm.ccd.rendering.common;

import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.rendering.interfaces.IRenderer;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.interfaces.IWidgetsManager;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.ScriptedWidget;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * There is one such object per renderer.
 *
 * It takes care of the following:
 * - Allocation of new widgets
 * - Storing all widgets that have been allocated
 */
public class WidgetsManager implements IWidgetsManager
{
	/**
	 * One of those objects per widget property change.
	 * The widget is referenced strongly.
	 */
	class WidgetProperty
	{
		/**
		 * One entry per registered change. Two entries are equal only when they hold the very same
		 * widget instance and equal property names.
		 */
		IWidget m_widget;
		IWidget.IPropertyName m_propertyName;
		WidgetProperty (IWidget w, IWidget.IPropertyName n) {
			this.m_widget = w;
			this.m_propertyName = n;
		}
		/**
		 * Equal entries share the widget instance and an equal name, so summing the two hashes
		 * gives equal entries equal hash codes.
		 */
		public int hashCode () {
			return (m_widget.hashCode () +
					m_propertyName.hashCode ());
		}
		public boolean equals (Object oOther) {
			if (!(oOther instanceof WidgetProperty))
				return false;
			WidgetProperty wpOther = (WidgetProperty) oOther;
			// Widgets are compared by identity, not by equals, so two distinct widgets never count
			// as the same change.
			return ((m_widget == wpOther.m_widget)
						&&
					(m_propertyName.equals (wpOther.m_propertyName)));
		}
	}

	/**
	 * Set once by the constructor and handed to every widget's init.
	 */
	private IRenderer m_rend=null;

	// Map of all the widgets in the render tree, keyed by their path
	private HashMap m_hmPathsWidgets = new HashMap();

	// list of all paths that have been modified
	protected ArrayList m_alModifiedPaths = new ArrayList();

	/**
	 * Pending property change notifications, in the order they were registered.
	 * Contains WidgetProperty entries.
	 * It's a regular list, and NOT a weak reference list so that entries are not removed
	 * just because the widgets are not strongly reachable at a given time.
	 */
	LinkedList m_asyncNotificationList = new LinkedList();


	/**
	 * Construct the widget cache
	 *
	 * @param r The renderer that has also created this widgets manager
	 */
	public WidgetsManager(IRenderer r)
	{
		m_rend=r;
	}

	/**
	 * Get an existing widget if one is registered at the path.
	 *
	 * @param sWidgetPath The widget path
	 *
	 * @return The existing widget
	 * 			or null if this path does not exist in the hashmap.
	 */
	public IWidget getExistingWidget(String sWidgetPath) {
		// Returns null for an unknown path. The widget type is not checked here; getWidget does
		// that.
		return (IWidget) m_hmPathsWidgets.get(sWidgetPath);
	}

	/**
	 * Register a widget that has been constructed elsewhere under the given path.
	 */
	public void registerNewWidget (IWidget w, String sType, String sWidgetPath, IWidget builtParentWidget){
		/*
		 * An existing widget is always destroyed when caching a new one.
		 */
		deleteWidgets (sWidgetPath);
		// With a null widget, the old widget at this path is deleted and nothing new is
		// registered. The put comes before init, so lookups by this path during init find the new
		// widget.
		if(null!=w){
			((AbstractWidget) w).setWidgetType (sType);
			m_hmPathsWidgets.put(sWidgetPath,w);
			w.init (m_rend, sWidgetPath, builtParentWidget);
		}

	}

	/**
	 * When there is a need to have a new widget to be associated to a given path,
	 * this function will take care of it.
	 * This function does not return an existing widget.
	 *
	 * @param sType The widget type to build
	 * @param sWidgetPath The path to the actual widget
	 * @param builtParentWidget The direct parent widget or null if none
	 * @return The new IWidget
	 */
	public IWidget getNewWidget(String sType,String sWidgetPath, IWidget builtParentWidget )
	{
		// Native Java classes are tried first, then scripts. The scripted fallback always
		// constructs a widget, so this method returns null only if an exception escapes.
		IWidget w=null;
		/*
		 * An existing widget is always destroyed when caching a new one.
		 */
		deleteWidgets (sWidgetPath);

		//Try with the new implementation of widgets in java
		if(null==w){
		w=getNewNativeWidget(sType,sWidgetPath, builtParentWidget);
		}

		//Try with a script based implementation
		if(null==w){
		w=getNewScriptedWidget(sType,sWidgetPath, builtParentWidget);
		}


		return w;
	}

	/**
	 * When there is a need to get a widget from a given path and type, this function will take care of it.
	 * If there's an existing widget of that type already, it is returned. Otherwise, a new one is allocated.
	 *
	 * @param sType The widget type to retrieve
 	 * @param sWidgetPath The path to the actual widget
	 * @param builtParentWidget The direct parent widget or null if none
	 * @return The widget
	 */

	public IWidget getWidget(String sType,String sWidgetPath, IWidget builtParentWidget ){
		// find in widgets
		IWidget w = getExistingWidget (sWidgetPath);

		// Types must match exactly as strings. A mismatch makes getNewWidget delete the old widget
		// at this path and build a new one.
		if (null != w && (! w.getWidgetType ().equals( sType) )) {
			w = null;
		}

		// but doesn't exist or is of a wrong type: create it
		if (null == w){
			w = getNewWidget(sType, sWidgetPath, builtParentWidget );
	    }
		return w;
	}

	/**
	 * Return all paths registered to the widget manager
	 */
	public Set getWidgetsPaths () {
		// This is the map's live key set, not a copy; removing a key through it removes the widget
		// entry.
		return m_hmPathsWidgets.keySet ();
	}

	/**
	 * Obtain the widget that owns a given path
	 * This is determined simply by walking up the tree until the first widget is found
	 *
	 * @param sPath The path.
	 */
	public IWidget getWidgetOwningPath (String sPath) {
		// sPath must be non-empty. Relative paths have no owner.
		if (sPath.charAt (0) != '/') {
			return null;
		}
		String sWidgetPath = sPath;
		// Walks up one parent at a time and stops at the first registered path or at "/". Each
		// parent is re-prefixed with "/" so the lookup key stays absolute. Returns null if "/"
		// itself is not registered.
		while (! m_hmPathsWidgets.containsKey (sWidgetPath) &&
			   ! sWidgetPath.equals ("/")) {
			 sWidgetPath = StringUtils.concatPath("/", StringUtils.getParentPath(sWidgetPath));
		}
		return (IWidget) m_hmPathsWidgets.get (sWidgetPath);
	}

	/**
	 * Delete the widget registered at the given path, if any.
	 */
	public void deleteWidgets(String sPathToDelete){
		// Only the widget's delete is called here. The callers that register a new widget
		// overwrite the map entry right afterwards.
		IWidget w = getExistingWidget(sPathToDelete);
		if( null != w){
			w.delete ();
		}
	}


	/**
	 * Notify the widgets of all registered property changes, including
	 * changes registered while the notifications are being sent.
	 */
	public void notifyAsyncListeners () {
		// copy the list and reset its content, since notifying may register new changes
		while (! m_asyncNotificationList.isEmpty ()) {
			// Snapshot, then clear before iterating. Changes registered by a listener go into the
			// emptied list and are handled on the next pass instead of altering the list being
			// walked. The loop keeps going as long as notifications register further changes.
			List clonedAsyncList = (List) m_asyncNotificationList.clone ();
 			m_asyncNotificationList.clear ();
			for (Iterator iterator = clonedAsyncList.iterator ();
				 iterator.hasNext ();) {
				WidgetProperty widgetProperty = (WidgetProperty) iterator.next ();
				widgetProperty.m_widget.notifyAsyncListeners (widgetProperty.m_propertyName);
			}
		}
	}

	/**
	 * Unregisters a widget by removing the entry for a given widget path.
	 *
	 * @param widgetPath The path of the widget to be removed from the map
	 */
	public void unregisterWidgetPath(String widgetPath) {
		// Drops only the map entry; the widget itself is not deleted here.
		m_hmPathsWidgets.remove(widgetPath);
	}

	/**
	 * Discards all pending property change notifications.
	 */
	public void clearChanged(){
		// clear this list so that we don't start notifying already processed events
		m_asyncNotificationList.clear ();
	}

	/**
	 * Register a widget/property that has changed, to be notified
	 * later on by notifyAsyncListeners.
	 */
	public void registerPropertyChanged (AbstractWidget speaker, IWidget.IPropertyName pn) {
		WidgetProperty wp = new WidgetProperty (speaker, pn);
		// Duplicates are kept, so a property registered twice is notified twice, in registration
		// order.
		m_asyncNotificationList.add (wp);
	}

	/**
	 * Call set on all the widgets contained in the collection.
	 */
	public static void setPropertyOfWidgetsInCollection (Collection collection,
														 IWidget.IPropertyName pn,
														 Object oValue){
		// Uses the AUTO flag by default.
		setPropertyOfWidgetsInCollection (collection, pn, oValue, AbstractWidget.AUTO);
	}

	/**
	 * Call set on all the widgets contained in the collection.
	 */
	public static void setPropertyOfWidgetsInCollection (Collection collection,
														 IWidget.IPropertyName pn,
														 Object oValue,
														 IWidget.ISetPropertyFlag f){
		// Every element must be an IWidget. An empty collection does nothing.
		Iterator i = collection.iterator ();
		while(i.hasNext()){
			IWidget w = (IWidget) i.next();
			w.setProperty(pn, oValue, f);
		}
	}

	/**
	 * Allow any type of widgets to be freed together
	 */
	public static void freeWidgetsInCollection (Collection collection) {
		Iterator i = collection.iterator ();
		while(i.hasNext()){
			// Elements must be AbstractWidget instances, which is stricter than the IWidget
			// required for setting properties.
			AbstractWidget w = (AbstractWidget) i.next();
			w.delete ();
		}
	}

	/**
	 * Based on the type of the widget and its package, return the widget class name
	 */
	private String getClassNameFromType(String sType){
		// The part before the first "/" picks the package, and the rest becomes the class under
		// its widgets package, e.g. "rendering/test/BasicTest" gives the prefix plus
		// "rendering.widgets.test.BasicTest". A type with no "/" makes substring throw, and
		// getNewNativeWidget catches that.
		String sRet="com.ibm.ccd."+sType.substring(0, sType.indexOf("/"))+".widgets";
		sRet=sRet+StringUtils.replaceString(sType.substring(sType.indexOf("/")), "/", ".");
		return sRet;
	}

	/**
	 * Load a script base widget and set it using sType as the script file name
	 */
	private IWidget getNewScriptedWidget(String sType,String sWidgetPath, IWidget builtParentWidget){
		IWidget w=null;
		// Last resort: it never fails to construct, and sType doubles as the script name.
		w= new ScriptedWidget(sType);
		((AbstractWidget) w).setWidgetType (sType);
		m_hmPathsWidgets.put(sWidgetPath,w);
		w.init (m_rend, sWidgetPath, builtParentWidget);
		return w;
	}

	/**
	 * Load the class and instantiate the widget
	 */
	private IWidget getNewNativeWidget(String sType,String sWidgetPath, IWidget builtParentWidget){
		IWidget w=null;
		try{
			// A missing class, a missing public no-argument constructor or a class that is not an
			// IWidget is logged and yields null, which sends getNewWidget to the scripted
			// fallback.
			Class c=Class.forName(getClassNameFromType(sType));
			w=(IWidget) (c.newInstance());

		}catch(Exception e){
			e.printStackTrace ();
			logger.error(MessageUtils.getErrorMessage(ResourceList.RENDERING_ERROR_EXCEPTION_INSTANTIATING_WIDGET,new Object[]{e}));
			w=null;
		}

		if(null!=w){
			((AbstractWidget) w).setWidgetType (sType);
			// The class must also extend AbstractWidget, since this cast is outside the try. The
			// put precedes init, as in registerNewWidget.
			m_hmPathsWidgets.put(sWidgetPath,w);
			w.init (m_rend, sWidgetPath, builtParentWidget);
		}
		return w;
	}

	public String toString (){
		StringBuffer sb = new StringBuffer ();

		sb.append ("\nm_hmPathsWidgets:\n");
		// Lists paths only, not the widgets.
		for (Iterator i = m_hmPathsWidgets.keySet ().iterator ();i.hasNext ();) {
			sb.append ("[" + i.next () + "]");
		}
		sb.append ("\nm_alModifiedPaths:\n");
		for (Iterator i = m_alModifiedPaths.iterator ();i.hasNext ();) {
			sb.append ("[" + i.next () + "]");
		}

		return sb.toString ();
	}


	private static Logger logger=Logger.getLogger(WidgetsManager.class.getName());
	public static final String copyright="Acme Software Confidential OCO Source Materials, 5725-E59. Copyright Acme Software 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
}
