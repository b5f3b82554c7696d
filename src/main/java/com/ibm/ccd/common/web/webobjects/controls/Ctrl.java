/*
 * Base control that keeps a unique id, an inline style map and an in-main flag. It exposes them
 * through typed accessors and through a string-keyed property interface that subclasses extend.
 * Subclasses build their own property name sets with initPropertySet and combine postback property
 * lists with initPostBackProperties. Style entries are gathered into a lazily created map and
 * rendered by styleToString as a single style attribute.
 */
package com.ibm.ccd.common.web.webobjects.controls;

import com.ibm.ccd.common.util.Const;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

abstract public class Ctrl implements ICtrl {
    public static final String copyright = "Proprietary source materials. All rights reserved.";

    private static final String[] PROPERTY_STRINGS = new String[] {
        "uniqueId", "style", "inMain"
    };      

    private static final Set PROPERTY_SET = initPropertySet(PROPERTY_STRINGS);
    
    protected static Set initPropertySet(String[] props) {
        // Null or empty input returns the shared immutable empty set, so callers must not add to
        // the result.
        if (props == null || props.length == 0)
            return Collections.EMPTY_SET;
            
        Set propSet = new HashSet();
        for (int i = 0; i < props.length; i++)
            propSet.add(props[i]);
        return propSet;     
    }
    
    
    protected static String[] initPostBackProperties(String[] props1, String[] props2) {
        if (props1 == null && props2 == null)
            return Const.JAVA_LANG_STRING_EMPTY_ARRAY;
        
        if (props1 == null)
            return props2;
            
        if (props2 == null)
            return props1;
            
        // Example: ["a"] and ["b", "c"] give ["a", "b", "c"]; when one side is null, the other
        // array itself is returned, not a copy.
        String[] res = new String[props1.length + props2.length];
        
        int i = 0;
        for (i = 0; i < props1.length; i++)
            res[i] = props1[i];
            
        for (int j = 0; j < props2.length; j++)
            res[i+j] = props2[j];        
        
        return res;
    }

    public void addToStyle(Map styleMap) {
        for (Iterator it = styleMap.entrySet().iterator(); it.hasNext();) {
            Map.Entry entry = (Map.Entry) it.next();
            String param = (String) entry.getKey();
            // Null or empty keys are skipped and the rest lower-cased, so "Color" and "color" land
            // on one entry, with the later value winning.
            if (null != param && param.length() != 0) {
                getStyle().put(param.toLowerCase(), entry.getValue());
            }
        }
    }
    
    private Map _styleMap;
    
    public void setStyle(Map styleMap) {
        // A fresh map replaces the old one, so earlier entries are discarded rather than merged.
        _styleMap = new HashMap();
        addToStyle(styleMap);
    }
    
    public Map getStyle() {
        if (_styleMap == null) {
            _styleMap = new HashMap();
        }
        return _styleMap;
    }
    
    protected String styleToString() {
		if (getStyle() == null || getStyle().size() == 0) {
			return "";
		}
        StringBuffer buf = new StringBuffer(" style=\"");
        
        // Output looks like style="color:red;width:10px;" followed by a space; entry order follows
        // the map's iteration order.
        for (Iterator it = _styleMap.entrySet().iterator(); it.hasNext();) {
            Map.Entry entry = (Map.Entry) it.next();
            buf.append(entry.getKey() + ":" + entry.getValue() + ";");
        }
        
        buf.append("\" ");
        return buf.toString();
    }
    
    
    
    /**
     * Set a property on the control object.
     */
    public void setProperty(String prop, Object value) {
        if (prop != null) {
            if (prop.equals("uniqueId")) {
                setUniqueId(value != null ? value + "" : null);
            } 
            else if (prop.equals("inMain")) {
                // The value must be a Boolean: anything else throws ClassCastException, and null
                // throws NullPointerException.
                _isInMain = ((Boolean)value).booleanValue();
            }
            else if (prop.equals("style")) {
                // Unlike setStyle, the given map is stored as is, with keys not lower-cased.
                _styleMap = (Map) value;
            }
        }
    }


    /**
     * Get the value of a property from control object.
     */
    public Object getProperty(String prop) {
        if (prop != null) {
            // inMain is not returned here; it is read through isInMain.
            if (prop.equals("uniqueId")) {
                return getUniqueId();
            } else if (prop.equals("style")) {
                return _styleMap;
            }
        }
        return null;
    }

    public boolean hasProperty(String property) {
        return PROPERTY_SET.contains(property);
    }





    /**
     * Return the properties that are posted back.
     */
    public String[] getPostBackProps() {
        return Const.JAVA_LANG_STRING_EMPTY_ARRAY;    
    }

    
    private boolean _isInMain = false;

    private String _uniqueId;

    public String getUniqueId() {
        return _uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        _uniqueId = uniqueId;
    }
    
    public boolean isInMain() {
        return _isInMain;
    }

    /**
     * Returns whether or not the enabled property is false.  Since
     * control properties do not have proper get and set accessor methods
     * an object without an enabled property, or with an enabled property
     * other than "false", is treated as enabled.
     */
    public boolean isEnabled() {
        return !"false".equals(getProperty("enabled")); //$NON-NLS-1$
    }
    
}
