package com.ibm.ccd.rendering.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.rendering.interfaces.IWidget;

import java.io.Writer;
import java.util.HashMap;

/**
 * This class represents a button
 */
public class ButtonWidget extends AbstractButtonWidget
{
  public static final String copyright = "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
  private static Logger logger = Logger.getLogger( ButtonWidget.class.getName() );

  /** the label that's diplayed on the button */
  public static final IWidget.IPropertyName PROPERTY_LABEL = new IWidget.PropertyName( "label" ); //$NON-NLS-1$
  /** The font size of the label */
  public static final IWidget.IPropertyName PROPERTY_FONTSIZE = new IWidget.PropertyName( "fontSize" ); //$NON-NLS-1$
  /** The Tool tip */
  public static final IWidget.IPropertyName PROPERTY_TOOLTIP = new IWidget.PropertyName( "tooltip" );//$NON-NLS-1$
  /** A JavaScript string to run in an onclick handler on the link rendered for the button, if not null, this will be used instead of the button's onclick string */
  public static final IWidget.IPropertyName PROPERTY_JAVASCRIPT_ONCLICK = new IWidget.PropertyName( "javascript_onclick" );//$NON-NLS-1$
  /** Marks a button that is initialized for use with popup content; such a button also runs its click code on mousedown. */
  public static final IWidget.IPropertyName PROPERTY_INIT_FOR_POPUP = new IWidget.PropertyName( "init_for_popup" );//$NON-NLS-1$

  @Override
  protected void _init() throws Exception
  {
    super._init();
    setProperty( PROPERTY_LABEL, "" );
    setProperty(PROPERTY_TOOLTIP,"");
    // Defaults to null rather than "" because _render checks for null to choose between this value
    // and getOnclick(). An empty string would replace the button's own handler with an empty one.
    setProperty( PROPERTY_JAVASCRIPT_ONCLICK, null);
    setProperty( PROPERTY_INIT_FOR_POPUP, false);
  }

  /**
   * Renders the HTML for the content of the button.
   * By default, the button's label is rendered. Subclasses can
   * override to show different content.
   * @param out The output stream.
   * @throws Exception
   */
  protected void renderButtonContent( Writer out ) throws Exception
  {
    out.write( getPropertyAsString(PROPERTY_LABEL) );
  }

  @Override
  protected void _render( Writer out ) throws Exception
  {
    // The parent's output is written before the visibility check, so it appears even for a hidden
    // button.
    super._render( out );

    //Not visible, so we have nothing to render
    if ( !getPropertyAsBoolean( PROPERTY_VISIBLE ) )
    {
      return;
    }

    boolean bFontSizeDefined = getProperty( PROPERTY_FONTSIZE ) != null;
    boolean bEnabled = getPropertyAsBoolean( PROPERTY_ENABLED );
    String sTooltip = getPropertyAsString(PROPERTY_TOOLTIP);

    out.write( "<a href=\"#\" id=\"" + getButtonId() + "\"" );
    out.write( bEnabled ? "" : " disabled " );
    out.write( bEnabled ? "class=\"imageButton\" " : "class=\"imageButtonDisabled\" " );

    // When no font size is set, the link falls back to 7pt.
    out.write( "style=\"font-size:" + ( bFontSizeDefined ? getProperty( PROPERTY_FONTSIZE ) : "7pt" ) + "\"" );
    out.write("title='" + StringUtils.escapeForHTML(sTooltip) + "' hidefocus='true' ");

    Object jsOnClick = getProperty(PROPERTY_JAVASCRIPT_ONCLICK);
    if(jsOnClick!=null)
    {
      out.write(" onclick='"+jsOnClick+"'> ");
    }
    else
    {
      //Is this button being initialized for use with popup content?
      boolean bInitForPopup = getPropertyAsBoolean(PROPERTY_INIT_FOR_POPUP);
      // On the path without the "btnLinks" entry this stays empty, so onmousedown there runs only
      // getOnclick().
      String extraJs1 = "";
      //record the last clicked button in the page
      HashMap localCache=AustinContext.getCurrentContext().localCache;
      //Only done when the local cache holds the button links entry.
      if( localCache!=null&&localCache.containsKey("btnLinks"))
      {
        String parName1 = getPropertyAsString( PROPERTY_PAR_NAME );
        if( parName1 !=null && parName1.length() > 0 )
          extraJs1 = "var elm1=document.getElementById( \"pageButtonClicked\" ); if(elm1!=null){elm1.value=\"" +parName1 + "\"}";
        else
          extraJs1 = "var elm1=document.getElementById( \"pageButtonClicked\" ); if(elm1!=null){elm1.value=\"\"}";
        // Both handlers end with return false so the "#" href never navigates.
        if(bInitForPopup)
        {
          // for a popup, also execute the code on onmousedown
          out.write(" onmousedown='if (!isFormBlocked()) { " + extraJs1 + " " + getOnclick() + "; }; return false;' ");
        }
        out.write(" onclick='if (!isFormBlocked()) { " + extraJs1 + " " + getOnclick() + "; }; return false;' > ");

      }
      else
      {
        if(bInitForPopup)
        {
          // for a popup, also execute the code on onmousedown
          out.write(" onmousedown='if (!isFormBlocked()) { " + extraJs1 + " " + getOnclick() + "; }; return false;' ");
        }
        out.write(" onclick='if (!isFormBlocked()) { "+getOnclick() + "; }; return false;' > ");
      }
    }
    // This goes after the opening tag, whose handler branch always closes it with '>'.
    this.renderButtonContent(out);
    out.write( "</a>" );

  }

  @Override
  public String getWidgetTypeForRendering()
  {
    return "rendering/ButtonWidget";
  }

  @Override
  protected void _renderForType(Writer out) throws Exception  {
     super._renderForType(out);
     out.write("<link type=\"text/css\" rel=\"StyleSheet\" href=\"/css/imagebutton.css\">\n");
  }

}
