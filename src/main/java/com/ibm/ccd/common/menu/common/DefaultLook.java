package com.ibm.ccd.common.menu.common;

import com.ibm.ccd.admin.util.SvcUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.IconTypeEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.menu.SubMenu2;
import com.ibm.ccd.common.menu.interfaces.ILook;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

/**
 * This is the default look for the menu layout, using ONLY as a abstract base for looks, which is required by default look code.
 * There is NO any color and other info coded in this class, ALL IS LOADED from XML file (look XML file).
 * @see                        DefaultColorScheme
 * @see                        ILook
 * @see                        IColorScheme
 */

public abstract class DefaultLook implements ILook
{
  public static final String copyright = "Example Vendor Confidential OCO Source Materials, 5725-E59. Copyright Example Vendor 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
  /** The logger for this class which sends messages to the log file. **/
  private static Logger logger = Logger.getLogger( DefaultLook.class.getName() );

  /** This string constant is used to represent a 20% width of a table cell. **/
  protected static final String SPACE_HRULE = "20%";
  /** This constant represent the top menu height. **/
  protected static final int    SPACE_TOP_MENU = 15;
  /** This constant represent the sub menu height. **/
  protected static final int    SPACE_SUB_MENU = 5;
  /** This constant represent image width. **/
  protected static final int    IMGWIDTH = 4;
  /** This constant represent image height. **/
  protected static final int    IMGHEIGTH = 4;
  
  /** The user ID for the session. **/
  protected int user_id = Checks.checkUserId( null );
  /** The width of the top nav bar for the top line in the title. **/
  protected int topWidth = 0;
  /** The width for the horizontal lines separating the top nav items in the title. **/
  protected int subWidth = 0;

  /**
   * Static, so every instance and subclass shares one icon map. loadLook calls that pass it add to
   * the same map, and a later entry with the same key replaces an earlier one.
   */
  protected static HashMap<String,String> m_hmIcons = new HashMap<String,String>();
  /**
   * Only a file name; loadLook resolves it under the current locale's looks directory.
   */
  protected String sLookXML = "defaultLook.xml";
  
  /**
   * Selector for buildHmIconKey: IMG adds no suffix, IMG_ALT adds "_alt" and IMG_NAME adds
   * "_name". Any other value behaves like IMG.
   */
  protected static final int IMG = 0;
  protected static final int IMG_ALT = 1;
  protected static final int IMG_NAME = 2;

  // start methods for ILook interface
  /**
   * This method is used to get html text for the input name, icon image (small), paragraph text and a separator image at the left cell
   *
   * @param iSubMenu the sub menu ID
   * @param sRightCell the string containing the HTML text
   *
   * @return a <code>String</code> containing the HTML text
   **/
  public String displayParagraph( int iSubMenu, String sText, int iStartImg, String sRightCell )
  {
    // The right cell sits between whatever startParagraph and endParagraph produce, so overriding
    // either one changes the wrapping of every paragraph.
    return ( startParagraph( iSubMenu, sText, iStartImg ) + sRightCell + endParagraph() );
  }
  
  /**
   * This method is used to get html text for the input name, icon image (small here), paragraph text and a separator image at the left cell
   *
   * @param iSubMenu the sub menu ID
   * @param sRightCell the string containing the HTML text
   *
   * @return a <code>String</code> containing the HTML text
   **/
  public String displayParagraph( int iSubMenu, String sText, String sRightCell )
  {
    // Delegates with iStartImg set to -1.
    return displayParagraph( iSubMenu, sText, -1, sRightCell );
  }

  /**
   * This method is used to get html start of paragraph without limits for the input name, icon image (small here) anda separator image at the left cell
   *
   * @param iSubMenu the sub menu ID
   * @param sRightCell the string containing the HTML text
   *
   * @return a <code>String</code> containing the HTML text
   **/
  public String startNamedParagraph( int iSubMenu, String sText, int iStartImg, String sRightCell )
  {
    // Goes straight to the six-argument form with a null request and bForTopMenu false. The
    // shorter startParagraph overloads reach the same form with sRightCell null.
    return startParagraph( iSubMenu, sText, iStartImg, null, sRightCell, false );
  }

  /**
   * This method is used to get html start of paragraph without limits for the input name, icon image (small here) anda separator image at the left cell
   *
   * @param iSubMenu the sub menu ID
   * @param sText the string containing the HTML text
   *
   * @return a <code>String</code> containing the HTML text
   **/
  public String startParagraph( int iSubMenu, String sText, int iStartImg )
  {
    return startParagraph( iSubMenu, sText, iStartImg, null );
  }
  
  /**
   * This method is used to get html start of paragraph without limits for the input name, icon image (small here) anda separator image at the left cell
   *
   * @param iSubMenu the sub menu ID
   * @param sText the string containing the HTML text
   *
   * @return a <code>String</code> containing the HTML text
   **/
  public String startParagraph( int iSubMenu, String sText, int iStartImg, HttpServletRequest request )
  {
    return startParagraph( iSubMenu, sText, iStartImg, request, false );
  }  
  
  /**
   * This method is used to get html start of paragraph without limits for the input name, icon image (small here) anda separator image at the left cell
   *
   * @param iSubMenu the sub menu ID
   * @param sText the string containing the HTML text
   *
   * @return a <code>String</code> containing the HTML text
   **/
  public String startParagraph( int iSubMenu, String sText, int iStartImg, HttpServletRequest request, boolean bForTopMenu )
  {
    return startParagraph( iSubMenu, sText, iStartImg, request, null, bForTopMenu );
  }
  
  /**
   * This method is used to get html end of paragraph (empty by default)
   *
   * @return a <code>String</code> containing the HTML text
   **/
  public String endParagraph()
  {
    // Returns an empty string here. displayParagraph appends whatever an override returns after
    // the right cell.
    StringBuffer sb = new StringBuffer();

    return sb.toString();
  }
  

  // end methods for ILook interface

  /**
   * This method is used to get the currently selected sub menu
   *
   * @param iSubMenu the sub menu ID
   * @return a <code>SubMenu2</code> containing linked down submenu
   **/
  public SubMenu2 getSelectedSubMenu( int iSubMenu )
  {
	// When the context has no menu for the ID, this prints the layout.xml path to standard output
	// and returns null, so callers must handle null. Otherwise it returns the top of that
	// submenu's chain, not the submenu itself.
	SubMenu2 sm = AustinContext.getCurrentContext().getMenu ( iSubMenu );
	if ( sm == null )
	{
		System.out.println( "Please make sure that you have the page that was trying to be accessed in " + SvcUtils.findFileInEtc ( "layout.xml" ));
		return null;
	}
	return sm.getTopSubMenu();
  }
  
  /**
   * This method is used to load the given look xml and store its icons into the given map
   *
   * @return void
   **/
  protected static void loadLook( String sLookXML, HashMap<String,String> hmIcons )
  {
	  AustinContext ctx = AustinContext.getCurrentContext();
	  // The locale of the current context decides which file is read. For locale en_US and the
	  // default file name, the path is Const.TOP plus the locale_xml_top setting plus
	  // "en_US/looks/defaultLook.xml".
	  String sLookXMLPath = Const.TOP + Configuration.getValue( "locale_xml_top" ) 
		  									+ ctx.getLocaleContext().getLocale().toString() + "/looks/" + sLookXML;

	logger.debug( "Loading look from: " + sLookXMLPath );
	// Any failure, such as a missing file, a parse error or a bad icon entry, is printed and
	// logged and then swallowed. Entries put before the failure stay in the map, so a look can be
	// partially loaded.
	try
	{
		BufferedReader readerOperations = new BufferedReader( new FileReader( sLookXMLPath ) );
		AustinNode root = new AustinNode( XMLUtils.read( readerOperations, false ).getDocumentElement() );

		AustinNode[] anIconsPages = root.getNodes( "icons/layout_page", false );

		String sPageId;
		String sType;
		String sImg;
		String sImgAlt;
		String sImgName;
		IconTypeEnum enumType;
		// A file without icons/layout_page nodes leaves the map unchanged.
		if ( null != anIconsPages )
		{
			for ( int i = 0; i < anIconsPages.length; i++ )
			{
				sPageId = anIconsPages[i].getValue( "@id" );
				AustinNode[] anIcons = anIconsPages[i].getNodes( "icon" );
				for ( int j = 0; j < anIcons.length; j++ )
				{
					sType       =  anIcons[j].getValue( "@type" );
					sImg        =  anIcons[j].getValue( "@img" );
					// Alt and name are optional and fall back to the empty string, so all three
					// keys are written for every icon.
					sImgAlt     =  StringUtils.checkString( anIcons[j].getValue( "@alt", false ), "" );
					sImgName     =  StringUtils.checkString( anIcons[j].getValue( "@name", false ), "" );
					
					enumType    =  IconTypeEnum.getEnumFromStrValue( sType );
					
					// A repeated type and page id in the file overwrites the earlier icon.
					hmIcons.put( buildHmIconKey( enumType, sPageId, IMG ), sImg );
					hmIcons.put( buildHmIconKey( enumType, sPageId, IMG_ALT ), sImgAlt );
					hmIcons.put( buildHmIconKey( enumType, sPageId, IMG_NAME ), sImgName );
				}
			}
		}
	}
	catch ( Exception e )
	{
		e.printStackTrace();
		logger.error( MessageUtils.getErrorMessage( ResourceList.COMMON_ERROR_PARSING_XML, new Object[] { sLookXML } ), e );
	}
  }
  
  protected static String buildHmIconKey( IconTypeEnum enumType, String sPageId, int nWhich )
  {
	  // Example: for a type whose non-localized string is T and page id P, the keys are "T_P",
	  // "T_P_alt" and "T_P_name".
	  return enumType.getNonLocalizedString() + "_" + sPageId + (nWhich==IMG_ALT?"_alt":nWhich==IMG_NAME?"_name":"");
  }
  
  /**
   * hmIcons is expected to be a map filled by loadLook. Missing keys are treated as empty.
   */
  protected String getIconImgTag( HashMap hmIcons, IconTypeEnum enumType, String sPageId )
  {
	  String sIcon = StringUtils.checkString( (String)hmIcons.get( buildHmIconKey( enumType, sPageId, IMG ) ), "" );
	  String sIconAlt = StringUtils.checkString( (String)hmIcons.get( buildHmIconKey( enumType, sPageId, IMG_ALT ) ), "" );
	  String sIconName = StringUtils.checkString( (String)hmIcons.get( buildHmIconKey( enumType, sPageId, IMG_NAME ) ), "" );
	  // No tag at all is produced when the image entry is missing or empty. The alt attribute is
	  // added only when its value is non-empty.
	  return ( "".equals( sIcon ) ? "" : ( "<img border=0 src='" + sIcon + "' " + ( sIconAlt.equals( "" ) ? "" : ("alt='" + sIconAlt + "' ") ) + ">" + "</img>" ) );		      
  }
}
