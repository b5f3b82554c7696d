/*
 * Defines the contract for a widget that lives under a renderer and a top widget, together with
 * the name and flag types the rendering code passes around. A widget holds named properties, read
 * through typed getters and written through setProperty overloads, some of which take a flag. Each
 * property also has an absolute path built from the widget's own path. Button subclasses use that
 * path as the HTML field name, and computeRelativePath turns a changed path back into a property
 * name. Widgets can listen to each other's properties synchronously or asynchronously. Output
 * comes from render, per instance, and from renderForType, per widget type.
 */
package com.ibm.ccd.rendering.interfaces;

import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;

import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public interface IWidget {
    public static final String copyright =
            "Example Vendor Confidential OCO Source Materials, 5725-E59. Copyright Example Vendor 2000, 2020 All Rights Reserved. The source "
                    + "code for this program is not published or otherwise divested of its trade secrets, irrespective of what "
                    + "has been deposited with the U.S. Copyright Office.";




    // --------------------------------------------------
    // Constants
    // --------------------------------------------------


    public static final String RENDER_FOR_TYPE_PREFIX = "/__renderForType/";

    /**
     * Shared flag instances for the setProperty overloads that take a flag; the int they carry is
     * the only thing that tells them apart here.
     */
    public static final IWidget.ISetPropertyFlag FORCE = new IWidget.SetPropertyFlag(2);
    public static final IWidget.ISetPropertyFlag AUTO = new IWidget.SetPropertyFlag(0);
    public static final IWidget.ISetPropertyFlag CANCEL = new IWidget.SetPropertyFlag(-2);


    /**
     * Pairs a widget name with a type string; WidgetName is the implementation shown below.
     */
    interface IWidgetName {
        public String getName();

        public String getType();
    }


    public static class WidgetName implements IWidget.IWidgetName {
        /**
         * Read once when the class loads, so later changes to the setting are not seen; only a
         * configured value of exactly "true" selects the long names.
         */
        private static final boolean USE_LONG_WIDGET_NAMES =
                StringUtils.checkString(Configuration.getValue("debug_use_long_widget_names"), "false").equals("true");

        protected String m_sName;
        protected String m_sType;

        /**
         * Derives a child name by appending the suffix with no separator, e.g. "grid" and "_hdr"
         * give "grid_hdr"; the type is inherited unchanged.
         */
        public WidgetName(IWidget.IWidgetName wn, String sSuffix) {
            m_sName = wn.getName() + sSuffix;
            m_sType = wn.getType();
        }

        /**
         * Keeps either the long or the abbreviated name according to USE_LONG_WIDGET_NAMES and
         * discards the other.
         */
        public WidgetName(String sName, String sAbbrvName, String sType) {
            m_sName = USE_LONG_WIDGET_NAMES ? sName : sAbbrvName;
            m_sType = sType;
        }

        public String getName() {
            return m_sName;
        }

        public String getType() {
            return m_sType;
        }

        public String toString() {
            return m_sName;
        }
    }


    // --------------------------------------------------
    // Interface Properties
    // --------------------------------------------------


    interface IPropertyName {
        public String getName();
    }


    public static class PropertyName implements IPropertyName {
        protected String m_sName;

        /**
         * Joins the parent name and the suffix through StringUtils.concatPath, unlike WidgetName,
         * which uses plain concatenation.
         */
        public PropertyName(IWidget.IPropertyName pn, String sSuffix) {
            m_sName = StringUtils.concatPath(pn.getName(), sSuffix);
        }

        public PropertyName(String sName) {
            m_sName = sName;
        }

        @Override
        public String getName() {
            return m_sName;
        }

        @Override
        public String toString() {
            return m_sName;
        }

        /**
         * Hashes only the name text, in line with equals, so two PropertyName objects with the
         * same text behave as one key in hash-based collections.
         */
        @Override
        public int hashCode() {
            return m_sName.hashCode();
        }

        @Override
        public boolean equals(Object o) {
            // Matches any IPropertyName whose name has the same text, and also a plain String
            // equal to that text; a null name matches only a null argument.
            return (m_sName != null && m_sName.equals(o instanceof IPropertyName ? ((IPropertyName) o).getName() : o))
                    || (o == null && m_sName == null);
        }
    }


    // --------------------------------------------------
    // Interface ISetPropertyFlag
    // --------------------------------------------------


    // Controls how a setProperty call is applied
    interface ISetPropertyFlag {
        public int value();
    }


    // Controls how a setProperty call is applied
    public static class SetPropertyFlag implements IWidget.ISetPropertyFlag {
        public int value;

        public SetPropertyFlag(int v) {
            this.value = v;
        }

        public int value() {
            return value;
        }
    }


    // --------------------------------------------------
    // Interface Methods
    // --------------------------------------------------


    public void init(IRenderer renderer, String sPath, IWidget topWidget);

    public abstract void setWrapInSpan(boolean wrapInSpan);

    public Set getPropertyNames();

    public Object getProperty(IPropertyName pn);

    public int getPropertyAsInt(IPropertyName pn);

    public int getPropertyAsInt(IPropertyName pn, int defaultValue);

    public boolean getPropertyAsBoolean(IPropertyName pn);

    public String getPropertyAsString(IPropertyName pn);

    public void setProperty(IPropertyName pn, boolean v, ISetPropertyFlag f);

    public void setProperty(IPropertyName pn, int v, ISetPropertyFlag f);

    public void setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f);

    public void setProperty(IPropertyName pn, boolean v);

    public void setProperty(IPropertyName pn, int v);

    public void setProperty(IPropertyName pn, Object oValue);

    public void addAsyncListenerForProperty(IWidget listener, IPropertyName pn);

    public void addSyncListener(IWidget listener);

    public void addSyncListenerForProperty(IWidget listener, IPropertyName pn);

    public void onchange(String modifiedPath);

    /**
     * Gives the absolute path for a property; AbstractButtonWidget uses it as both the name and
     * the id of its hidden input fields.
     */
    public String computeAbsolutePath(IPropertyName pn);

    public String computeAbsolutePath(String sRelativePath);

    public String computeAbsolutePath(IWidgetName wn);

    /**
     * Maps an absolute path back to a property name; AbstractButtonWidget's _onchange compares the
     * result with a constant property through PropertyName.equals.
     */
    public IPropertyName computeRelativePath(String sAbsolutePath);

    public IWidget getSubWidget(IWidgetName wn);

    public void render(Writer out, IWidget topWidget);

    /**
     * Writes the output needed once for each widget type; AbstractButtonWidget uses it for its
     * script includes, and BackButtonWidget for its form.
     */
    public void renderForType(Writer out);

    public boolean hasFailed();

    public boolean isInvalidated();

    public void invalidate();

    public void clearChildrenRenderedWidgets();

    public void addChildRenderedWidget(IWidget rBuiltWidget);

    public ArrayList getChildrenRenderedWidgets();

    public String getWidgetType();

    public String getWidgetTypeForRendering();

    public String getWidgetPath();

    public IRenderer getRenderer();

    public IWidget getTopWidget();

    public String getSpanId();

    public Collection getWidgetsListeningToMe();

    public Collection getWidgetsSpeakingToMe();

    public int getBuiltWidgetDepth();



    /*
     * Calls all async listeners for the given property.
     */
    public void notifyAsyncListeners(IPropertyName pn);

    public void delete();

}
