/*
 * Renders a read-only relationship field as an HTML text input whose value joins catalog name,
 * primary key and optional display name, and builds hidden inputs holding the catalog and primary
 * key pair. The constructors fix that state and init does nothing. setProperty keeps the change
 * script and enabled flag for itself, drops "value", and hands anything else to the superclass.
 * toString combines the state with mapped event handlers and style, escaping every attribute value
 * it writes.
 */
package com.ibm.ccd.content.controls;

import com.ibm.ccd.common.db.RelatedEntry;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.WebWidgetRenderer;
import com.ibm.ccd.common.web.webobjects.controls.InputCtrl;

import java.util.HashMap;
import java.util.Map;

public class RelationshipInputCtrl extends InputCtrl
{

    /**
     * Appended to the field name to form both the id and the name of the hidden input, so the two
     * always match.
     */
    public static final String WPC_RESERVED_RELATION_SUFFIX =
        "WPC_RESERVED_RELATION_SUFFIX";

    private String _ctgName;
    private String _primaryKey;
    private String _displayName;
    private String idSuffix;
    private boolean _enabled=true;

    /* Script run when the value changes. */
    private String _valuechange;

    @Override
    public String getJSName() {
    	return "relation_input_ctrl";
    }
    
    @Override
    public void init(String[] value)
    {
        /* Do nothing; overrides the default InputCtrl initialization. */
    }

    public static String getHiddenRelationshipElementHTML(
        String strName,
        RelatedEntry relEntry
    )
    {
        // A null entry still produces the hidden input, with an empty value.
        if (relEntry != null)
        {
            return getHiddenRelationshipElementHTML(
                strName,
                relEntry.getCtgName(),
                relEntry.getItmPk()
            );
        }
        else
        {
            return getHiddenRelationshipElementHTML(strName, "", "");
        }
    }

    public static String getHiddenRelationshipElementHTML(
        String strName,
        String strCtgName,
        String strItemPk
    )
    {
        StringBuffer buf = new StringBuffer();
        buf.append("<input type='hidden' t='R' ");
        buf.append("id='" + strName + WPC_RESERVED_RELATION_SUFFIX + "' ");
        buf.append("name='" + strName + WPC_RESERVED_RELATION_SUFFIX + "' ");
        // For catalog "Parts" and key "A1" the value is "Parts/A1"; an empty primary key gives ""
        // whatever the catalog holds.
        String hiddenValue =
            (StringUtils.checkString(strItemPk).equals(""))
                ? ""
                : (strCtgName + "/" + strItemPk);
        buf.append("value='" + escapeHtml(hiddenValue) + "'> ");
        return buf.toString();
    }

    @Override
    public String getValue()
    {
        // Example: catalog "Parts", key "A1", display name "Bolt" gives "Parts»A1»Bolt", and with
        // no display name "Parts»A1". An empty primary key yields "" even when a catalog name is
        // set.
        return StringUtils.checkString(_primaryKey).equals("")
            ? ""
            : (
                _ctgName
                    + "\u00bb"
                    + _primaryKey
                    + (StringUtils.checkString(_displayName).equals("") ? "" : "\u00bb" + _displayName));
    }

    @Override
    public String toString()
    {
        StringBuffer buf = new StringBuffer();
        buf.append(
            "<input t='R' " + (_enabled ? "" : "DISABLED") + " name='" + getName() + "' size='90%'");
        if(idSuffix != null && idSuffix.trim().length() > 0)
        {
        	buf.append("' id='multiedittextbox_" + idSuffix + "' subtype='relation'");
        }
        
        WebWidgetRenderer.renderJSEventHandlers (buf, getMappedHandlers ());

        // The same script is bound to both onvaluechange and onchange, and only when it is
        // non-empty.
        if (_valuechange != null && _valuechange.length() != 0)
        {
            buf.append(" onvaluechange=\"" + _valuechange + "\" ");
            buf.append(" onchange=\"" + _valuechange + "\" ");
        }
        // Computed once so that value and valueOnLastAlert start out identical.
        String res = getValue();
        buf.append(
            styleToString()
            + " class='formrelation' readonly type='text' subtype='relation' value='"
            + escapeHtml(res)
            + "' ctgName='"
            + escapeHtml(_ctgName)
            + "' itmPk='"
            + escapeHtml(_primaryKey)
            + "' itmDisplayValue= '"
            + escapeHtml(StringUtils.checkString(_displayName))
            + "' valueOnLastAlert='"
            + escapeHtml(res)
            + "'");   
        buf.append(" onclick='LightUI.loadEditor()'/>");
        return buf.toString();
    }

    public RelationshipInputCtrl(
        String name,
        String ctgName,
        String primaryKey,
        String displayName
    )
    {
        _ctgName = ctgName;
        _displayName = displayName;
        _primaryKey = primaryKey;
        setName(name);
    }

    /**
     * relatedEntry must be non-null, because its getters are called without a check.
     */
    public RelationshipInputCtrl(String name, RelatedEntry relatedEntry)
    {
        setName(name);
        _ctgName = relatedEntry.getCtgName();
        _displayName = relatedEntry.getDisplayName();
        _primaryKey = relatedEntry.getItmPk();
    }

    @Override
    public void setProperty(String prop, Object val)
    {
        String value = val + "";
        // A null or "value" property is dropped, because the shown value comes only from the state
        // set by the constructor.
        if (prop != null && !prop.equals("value"))
        {
            if (prop.equals("onvaluechange"))
            {
                _valuechange = StringUtils.checkString(value, "");
            }
            else if (prop.equals("enabled"))
            {
                _enabled = StringUtils.checkBoolean(value, true);
            }
            else
            {
                super.setProperty(prop, val);
            }
        }
    }
    
    public void setIdSuffix(String inputElementSuffix) 
    {
    	idSuffix = inputElementSuffix;
    }

    /**
     * Replaces the five characters that could end a single-quoted or double-quoted attribute or
     * open a tag. A null input returns null, which string concatenation then writes as "null".
     */
    private static String escapeHtml(String s)
    {
        if (s == null)
        {
            return null;
        }
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);
            switch (c)
            {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    String _width = null;
    
    /**
     * The width is not kept in a field. It goes into the control's style map through addToStyle,
     * so later calls for other style entries add to it.
     */
    public void setWidth(String width) 
    { 
        
        Map map = new HashMap();
        map.put("width", width);
        addToStyle (map);
   }  

}
