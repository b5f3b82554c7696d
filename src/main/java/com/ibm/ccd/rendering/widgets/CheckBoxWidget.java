package com.ibm.ccd.rendering.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.rendering.interfaces.IWidget;

import java.io.Writer;
import java.util.HashMap;

/**
 * Renders a full featured checkbox<br>
 * The behaviors of the component are:
 * 
 * Has a property for onClick handler. Has a property for tool tip. Can be
 * enabled or disabled, and visible or not.
 * 
 */
public class CheckBoxWidget extends AbstractWidget
{
  public static final String copyright =  "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office."; //$NON-NLS-1$
  private static Logger logger = Logger.getLogger(CheckBoxWidget.class.getName());



  /**
   * This class declares its own visible property, which _init sets to true.
   */
  public static final IWidget.IPropertyName PROPERTY_VISIBLE = new IWidget.PropertyName("visible"); //$NON-NLS-1$

  /** Extra options, html text that is added onto the rendering */
  public static final IWidget.IPropertyName PROPERTY_EXTRA = new IWidget.PropertyName("extra"); //$NON-NLS-1$

  /** javascript handler, runs on click of the checkbox */
  public static final IWidget.IPropertyName PROPERTY_ONCLICK = new IWidget.PropertyName("onclick"); //$NON-NLS-1$

  /**
   * Turns on or off the checkbox check. True=on, False=off[default]
   */
  public static final IWidget.IPropertyName PROPERTY_CHECKED = new IWidget.PropertyName("checked"); //$NON-NLS-1$

  /**
   * When true[default] the checkbox is enabled and clickable. When false the
   * checkbox is disabled
   */
  public static final IWidget.IPropertyName PROPERTY_ENABLED = new IWidget.PropertyName("enabled"); //$NON-NLS-1$

  /**
   * Tooltip, shown on hover
   */
  public static final IWidget.IPropertyName PROPERTY_TOOLTIP = new IWidget.PropertyName("toolTip"); //$NON-NLS-1$
  
  public static final IWidget.IPropertyName PROPERTY_ACCESSKEY = new IWidget.PropertyName("accesskey");       	 //$NON-NLS-1$
  
  public static final IWidget.IPropertyName PROPERTY_TABLE = new IWidget.PropertyName("table");

  /**
   * Creates a new CheckBoxWidget, default checked=false
   */
  public CheckBoxWidget()
  {
  }

  /**
   * Create a CheckBox widget for checked param.
   * 
   * @param bChecked
   */
  public CheckBoxWidget(final boolean bChecked)
  {
    // Field initializers run before this body, so this value replaces the false default. _init
    // then copies it into PROPERTY_CHECKED.
    m_bChecked = bChecked;
  }

  /**
   * Id of the checkbox element
   */
  private String m_sId = "checkbox_" + this.hashCode(); //$NON-NLS-1$
  private boolean m_bChecked = false;
  @Override
  protected void _init() throws Exception
  {
    setProperty( PROPERTY_ACCESSKEY, ""); //$NON-NLS-1$
    // m_bChecked carries the constructor value, or the last value set, into the initial checked
    // property.
    setProperty( PROPERTY_CHECKED, m_bChecked,CANCEL );
    setProperty( PROPERTY_EXTRA, "" ); //$NON-NLS-1$
    setProperty( PROPERTY_ONCLICK, "" ); //$NON-NLS-1$
    setProperty( PROPERTY_ENABLED, true );
    setProperty(PROPERTY_TOOLTIP, "" ); //$NON-NLS-1$
    setProperty( PROPERTY_VISIBLE, true); 
    setProperty( PROPERTY_TABLE, true);
  }

  /**
   * Every property change invalidates the widget. Only the checked property also updates
   * m_bChecked, so a later _init starts from the current state.
   */
  @Override
  protected void _setProperty( IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f ) throws Exception
  {
    // keep the checked state in sync when the checked value is set
    if ( pn.equals( PROPERTY_CHECKED ) )
    {
      m_bChecked = extractBoolean(oValue);
    }

    this.invalidate();
  }

  @Override
  protected void _render( Writer out ) throws Exception
  {

    // return if not visible
    if ( !getPropertyAsBoolean( PROPERTY_VISIBLE) )
    {
      return;
    }
    
    String sTooltip = getPropertyAsString(PROPERTY_TOOLTIP);
    String sAccessKey = getPropertyAsString(PROPERTY_ACCESSKEY);
    
    if(!sTooltip.equals(""))
    {
      out.write(("<map title=\"" + StringUtils.escapeForHTML(sTooltip)+ "\">"));
    }
    
      boolean bTable = getPropertyAsBoolean(PROPERTY_TABLE);
      // The single-cell table wrapper is on by default and can be turned off through
      // PROPERTY_TABLE.
      if(bTable)
        out.write("<table border=0 cellspacing=0 cellpadding=0><tr><td>");

      //Render the html string
      out.write(this.getHtmlString());
      
      if(bTable)
        out.write("</td></tr></table>");
      if(!sTooltip.equals(""))
        out.write("</map>");
    // The shortcut is registered only when the checkbox is enabled and has a non-empty access key.
    // It toggles the box and then calls its onclick, so the hidden input follows the new state.
    if(getPropertyAsBoolean( PROPERTY_ENABLED )  && !sAccessKey.equals(""))
    {
      HashMap localCache=AustinContext.getCurrentContext().localCache;
      // If the page keeps a shared script buffer under "pageJsSBui1", the registration is appended
      // there. Otherwise it is written inline in its own script tag.
      if( localCache!=null  && localCache.containsKey("pageJsSBui1"))
      {
        StringBuilder pageJsBuilder=(StringBuilder)localCache.get("pageJsSBui1");
        pageJsBuilder.append("registerShortcut(\"");
        pageJsBuilder.append(sAccessKey);
        pageJsBuilder.append("\", null, \""); //$NON-NLS-1$
        pageJsBuilder.append("getElement('");
        pageJsBuilder.append(m_sId);
        pageJsBuilder.append("').checked = !getElement('");
        pageJsBuilder.append(m_sId);
        pageJsBuilder.append("').checked; getElement('");
        pageJsBuilder.append(m_sId);
        pageJsBuilder.append("').onclick();");
        pageJsBuilder.append("\");");

      }
      else
      {
        
        out.write("<script>"); //$NON-NLS-1$
        out.write("registerShortcut(\"" + sAccessKey + "\", null, \"" + "getElement('" + m_sId + "').checked = !getElement('" + //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        m_sId + "').checked; getElement('" + m_sId + "').onclick();\");");
        out.write("</script>");
      }
    }


  }

  /**
   * The html to render the checkbox and supporting features
   * 
   * @return
   */
  protected String getHtmlString()
  {
    // The hidden input, named by the checked property's path, carries the submitted value. The
    // checkbox's onclick writes this.checked into it. The hidden input's onchange sets the box
    // back by comparing its value with the string "true". The trailing script sets initial state
    // after both elements exist. The checked value is written unquoted, so it must read as a
    // JavaScript boolean.
    return 
    "<input type='hidden' " + //$NON-NLS-1$
    " name='" + computeAbsolutePath(PROPERTY_CHECKED) + "' " + //$NON-NLS-1$ //$NON-NLS-2$
    " id='" + computeAbsolutePath(PROPERTY_CHECKED) + "' " + //$NON-NLS-1$ //$NON-NLS-2$
    " onchange='getElement(\"" + m_sId + "\").checked = (\"" + Boolean.TRUE + "\" == \"\" + this.value)' >" + //$NON-NLS-1$ //$NON-NLS-2$
    "<input type=checkbox " + //$NON-NLS-1$
    " id='" + m_sId + "' " + //$NON-NLS-1$ //$NON-NLS-2$
    getPropertyAsString(PROPERTY_EXTRA) + " "+ //$NON-NLS-1$
    " onclick='getElement(\"" + computeAbsolutePath(PROPERTY_CHECKED) + "\").value = this.checked; " + getPropertyAsJSSafeString(PROPERTY_ONCLICK) + "' >" + //$NON-NLS-1$ //$NON-NLS-2$
    "<script>" + //$NON-NLS-1$
    "setEltValue('" + computeAbsolutePath(PROPERTY_CHECKED) + "', 'value', " + getPropertyAsString(PROPERTY_CHECKED) + ");" + //$NON-NLS-1$ //$NON-NLS-2$
    "setEltValue('" + m_sId + "', 'checked', " + getPropertyAsString(PROPERTY_CHECKED) + ");" + //$NON-NLS-1$ //$NON-NLS-2$
    "setEltValue('" + m_sId + "', 'disabled', " + !getPropertyAsBoolean(PROPERTY_ENABLED) + ");" + //$NON-NLS-1$ //$NON-NLS-2$
    "</script>"; //$NON-NLS-1$
  }

}
