package com.ibm.ccd.rendering.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.rendering.interfaces.IWidget;

import java.io.Writer;
import java.util.HashMap;

/**
 * This class represents an image as a link
 */
public class ClickableImageWidget extends AbstractButtonWidget
{
  public static final String copyright = "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
  private static Logger logger = Logger.getLogger( ClickableImageWidget.class.getName() );

  /**
   * Tooltip, shown on hover
   */
  public static final IWidget.IPropertyName PROPERTY_TOOLTIP = new IWidget.PropertyName("tooltip");//$NON-NLS-1$

  /** Extra options, html text that is added onto the rendering */
  public static final IWidget.IPropertyName PROPERTY_EXTRA = new IWidget.PropertyName( "extra" ); //$NON-NLS-1$
  public static final IWidget.IPropertyName PROPERTY_BORDER = new IWidget.PropertyName( "border" ); //$NON-NLS-1$
  public static final IWidget.IPropertyName PROPERTY_SRC = new IWidget.PropertyName( "src" ); //$NON-NLS-1$
  public static final IWidget.IPropertyName PROPERTY_WIDTH = new IWidget.PropertyName( "width" ); //$NON-NLS-1$
  public static final IWidget.IPropertyName PROPERTY_HEIGHT = new IWidget.PropertyName( "height" ); //$NON-NLS-1$
  public static final IWidget.IPropertyName PROPERTY_ALIGN = new IWidget.PropertyName( "align" ); //$NON-NLS-1$
  /** A JavaScript string to run in an onclick handler on the link rendered for the button, if not null, this will be used instead of the button's onclick string */
  public static final IWidget.IPropertyName PROPERTY_JAVASCRIPT_ONCLICK = new IWidget.PropertyName( "javascript_onclick" );//$NON-NLS-1$
  
  /** Stores the ID used for this element in the DOM */
  private String m_sId = "clickableimagewidget_" + this.hashCode(); //$NON-NLS-1$

  /**
   * This is the id of the img element. The surrounding link uses getButtonId().
   */
  public String getImgEltId()
  {
    return m_sId;
  }

  @Override
  protected void _init() throws Exception {
    super._init();
    setProperty( PROPERTY_BORDER, "0" ); //$NON-NLS-1$
    setProperty( PROPERTY_SRC, "" ); //$NON-NLS-1$
    setProperty( PROPERTY_WIDTH, "" ); //$NON-NLS-1$
    setProperty( PROPERTY_HEIGHT, "" ); //$NON-NLS-1$
    setProperty( PROPERTY_ALIGN, "absmiddle" ); //$NON-NLS-1$
    setProperty( PROPERTY_EXTRA, "" );
    // Null means "not set": _render then falls back to getOnclick(), and only when enabled.
    setProperty( PROPERTY_JAVASCRIPT_ONCLICK, null);
  }

  @Override
  protected void _render( Writer out ) throws Exception
  {
	// The parent's output is written before the visibility check, so it appears even when the
	// image is hidden.
	super._render(out);  
	  
    //Not visible, so we have nothing to render
    if ( !getPropertyAsBoolean( PROPERTY_VISIBLE ) )
    {
      return;
    }

    boolean bEnabled = getPropertyAsBoolean( PROPERTY_ENABLED );

    // if its enabled, it will have a cursor of hand
    String style = bEnabled ? "cursor:hand" : ""; //$NON-NLS-1$ //$NON-NLS-2$

    String sTooltip = getPropertyAsString(PROPERTY_TOOLTIP);

    String sWidth = getPropertyAsString( PROPERTY_WIDTH );
    String sHeight = getPropertyAsString( PROPERTY_HEIGHT );

    if(!sTooltip.equals(""))
    {
      out.write( ("<map title=\"" + StringUtils.escapeForHTML(sTooltip)+ "\">") );//$NON-NLS-1$
    }
    out.write( "<a tabindex=0 onkeydown='keyboardClick(this, event)' id='" + getButtonId() + "' " );
    // Extra text is written unescaped, straight into the attribute list of the link.
    out.write("" + getProperty(PROPERTY_EXTRA) + "" ); //$NON-NLS-1$

    //Record the name of the clicked button in the page
    String extraJs1 = "";
    // Unlike ButtonWidget, the pageButtonClicked script is added here regardless of the local
    // cache.
    String parName1 = getPropertyAsString( PROPERTY_PAR_NAME );
    if( parName1 !=null && parName1.length() > 0 )
      extraJs1 = "var elm1=document.getElementById( \"pageButtonClicked\" ); if(elm1!=null){elm1.value=\"" +parName1 + "\"}";
    else
      extraJs1 = "var elm1=document.getElementById( \"pageButtonClicked\" ); if(elm1!=null){elm1.value=\"\"}";
    Object jsOnClick = getProperty(PROPERTY_JAVASCRIPT_ONCLICK);
    // A custom onclick is written even when disabled. Without one, a disabled image gets no
    // onclick at all.
    if(jsOnClick!=null)
    {
      // if a custom onclick is specified, use it
      out.write("onclick='"+ extraJs1 + " " +jsOnClick+"' ");
    }
    else
    {
      if(bEnabled)
        out.write(" onclick='"+ extraJs1 + " " +getOnclick() + "' ");
    }
    out.write(" ><span id='"+computeAbsolutePath( "_img" )+"' style=\"" + style + "\">" ); // be sure to "close" this style tag before rendering the image

    // entry state icons are registered with the entry state link
    String imgSrc1 = getPropertyAsString( PROPERTY_SRC );
    // These are substring matches, so any src path containing one of these names, e.g.
    // ".../state_dirty.gif", counts as an entry state icon.
    if(  imgSrc1.contains("state_new" ) || imgSrc1.contains("state_dirty") || //$NON-NLS-1$ //$NON-NLS-2$
          imgSrc1.contains("state_validation") || imgSrc1.contains( "state_save_failed" ) ||  //$NON-NLS-1$//$NON-NLS-2$
         imgSrc1.contains("state_db_sync")   || imgSrc1.contains("state_processing"))  //$NON-NLS-1$//$NON-NLS-2$
    {
      HashMap localCache=AustinContext.getCurrentContext().localCache;
      if( localCache!=null  && localCache.containsKey("eltIds"))
      {
        // The img id is added to the eltIds map on the entry_state_link element. When that element
        // is not in this document, it is looked up in the parent window's document.
        out.write("<script>\n"+
            "var elm1 = document.getElementById( 'entry_state_link' );\n"+
            "if( elm1 == null )\n"+
            "{\n"+
            "  elm1 = window.parent.document.getElementById( 'entry_state_link' );\n"+
            "}\n"+
            "if( elm1 != null )\n"+
            "{\n"+
            "  var elts1 = elm1.eltIds;\n"+
            "  if( elts1 == null ) {  elts1 = new Array(); }\n"+
            "  elts1['"+getImgEltId()+"'] = '" +getImgEltId() + "';\n"+
            "  elm1.eltIds = elts1;\n"+
            "}\n"+
          "</script>");
      }
    }

    out.write("<img id=" + getImgEltId() + " src=\"" ); //$NON-NLS-1$
    out.write("" + StringUtils.escapeForHTML(getPropertyAsString(PROPERTY_SRC)) + "" ); //$NON-NLS-1$
    out.write("\""); //$NON-NLS-1$
    out.write( " name=\"" + ( computeAbsolutePath( "img" ) ) + "\"" ); //$NON-NLS-1$ //$NON-NLS-2$
    // Width and height are left out when empty and written unquoted otherwise.
    if ( !sWidth.equals( "" ) )
      out.write( " width=" + sWidth );
    if ( !sHeight.equals( "" ) )
      out.write( " height=" + sHeight );
    out.write( " border=" );
    out.write( "" + getProperty( PROPERTY_BORDER ) + "" );
    out.write( " align=" );
    out.write( "" + getProperty( PROPERTY_ALIGN ) + "" );
    out.write( "></span></a>" ); //$NON-NLS-1$
    if(!sTooltip.equals(""))
      out.write("</map>");
  }

}
