package com.ibm.ccd.rendering.widgets;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.rendering.interfaces.IWidget;

import java.io.Writer;

/**
 * A ButtonWidget that can write popup script into the page before the button
 * when {@link #PROPERTY_SHOWPOPUP} is set.
 */
public class ButtonWithPopupWidget extends ButtonWidget
{
  public static final String copyright = "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

  private static Logger logger = Logger.getLogger( ButtonWithPopupWidget.class.getName() );

  /** Flag for showing the popup content.   default value = false*/
  public static final IWidget.IPropertyName PROPERTY_SHOWPOPUP      = new IWidget.PropertyName("showPopup");
  /** Javascript string inserted into the page when the popup is shown. */
  public static final IWidget.IPropertyName PROPERTY_POPUP            = new IWidget.PropertyName("popup");

  @Override
  protected void _init() throws Exception {
    super._init();
    setProperty( PROPERTY_SHOWPOPUP, "false" );
    // Forces ButtonWidget._render to add the onmousedown handler as well as onclick.
    setProperty( PROPERTY_INIT_FOR_POPUP, true );
  }

  @Override
  protected void _render( Writer out ) throws Exception
  {
    // The flag is stored as the string "false" and read back through getPropertyAsBoolean.
    if ( !getPropertyAsBoolean( PROPERTY_SHOWPOPUP ) )
    {
      super._render( out );
    }
    else
    {
      //write the popup script before the button
      String sPopup = getPropertyAsString(PROPERTY_POPUP);
      if(!sPopup.equals("")){
        out.write("<span refresh='true'><script>\n");
          out.write(""+sPopup+"\n");
        out.write("</script></span>\n");
        // The alert is cleared only when a popup script was actually written.
        setProperty( PROPERTY_ALERT, "" );
      }
      super._render( out );
      // Resetting after each render writes the popup script once. The next render shows the plain
      // button and lets _renderForType emit its content again.
      setProperty( PROPERTY_SHOWPOPUP, "false" );
    }
  }

  @Override
  public String getWidgetTypeForRendering()
  {
    return "rendering/ButtonWithPopupWidget";
  }


  @Override
  protected void _renderForType(Writer out) throws Exception
  {
    //Type content is rendered only when the popup is not being shown
    if ( !getPropertyAsBoolean( PROPERTY_SHOWPOPUP ) )
    {
      super._renderForType( out );
    }
  }
}
