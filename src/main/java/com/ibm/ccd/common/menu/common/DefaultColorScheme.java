package com.ibm.ccd.common.menu.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;

import java.util.HashMap;

/**
 * This class provides a default colour scheme.
 * @see IColorScheme
 */

public class DefaultColorScheme implements IColorScheme
{
    /**
     * Stores a hash of the colour schemes
     */
	protected static HashMap m_hmColorSchemes = null;
	/**
	 * Runs after the null initializer on the field above, because static initializers execute in
	 * textual order. Moving this block above the field declaration would leave the map null. The
	 * map is filled once here and is only read afterwards in this class.
	 */
	static
	{
		m_hmColorSchemes = new HashMap();
		// getByName matches keys exactly, so only HOME, CATALOG, CONNECTIVITY, SETUP and ADMIN
		// resolve. The eight-argument constructor puts the third argument in c4 and the fourth in
		// c3. For HOME that gives c3 "#9b917b" and c4 "#c5b698", while c6 to c0 keep their field
		// defaults. The three trailing numbers are image IDs, and -1 for any of them makes its
		// getter return "".
		m_hmColorSchemes.put( "HOME", new DefaultColorScheme( "#ffffff", "#000000", "#c5b698", "#9b917b", "#c5b698", 1778, 1779, 1749 ) );
		m_hmColorSchemes.put( "CATALOG", new DefaultColorScheme( "#ffffff", "#000000", "#8da1b3", "#5e778e", "#8da1b3", 1780, 1781, 1749 ) );
		m_hmColorSchemes.put( "CONNECTIVITY", new DefaultColorScheme( "#ffffff", "#000000", "#85a6aa", "#69868a", "#85a6aa", 1782, 1783, 1749 ) );
		m_hmColorSchemes.put( "SETUP", new DefaultColorScheme( "#ffffff", "#000000", "#8eb1ab", "#668983", "#8eb1ab", 1786, 1787, 1749 ) );
		m_hmColorSchemes.put( "ADMIN", new DefaultColorScheme( "#ffffff", "#000000", "#ab8c86", "#875b53", "#ab8c86", 1788, 1789, 1749 ) );
	}

  public static final String copyright = "Example Vendor Confidential OCO Source Materials, 5725-E59. Copyright Example Vendor 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

  /** The background colour. **/
  protected static final String DEFAULT_BACKGROUND = "#ffffff";
  /** The foreground colour. **/
  protected static final String DEFAULT_FOREGROUND = "#000000";
  /** The C2 colour. **/
  protected static final String DEFAULT_C2 = "#000000";
  /** The C3 colour. **/
  protected static final String DEFAULT_C3 = "#000000";
  /** The C4 colour. **/
  protected static final String DEFAULT_C4 = "#c4c4c4";
  /** The C5 colour. **/
  protected static final String DEFAULT_C5 = "#000000";
  /** The C6 colour. **/
  protected static final String DEFAULT_C6 = "#000000";
  /** The C7 colour. **/
  protected static final String DEFAULT_C7 = "#e4e4e4";
  /** The C8 colour. **/
  protected static final String DEFAULT_C8 = "#757474";
  /** The C9 colour. **/
  protected static final String DEFAULT_C9 = "#9a9b9b";

  /** The background colour. **/
  protected String c1 = DEFAULT_BACKGROUND;
  /** The C2 colour. **/
  protected String c2 = DEFAULT_C2;
  /** The C3 colour. **/
  protected String c3 = DEFAULT_C3;
  /** The C4 colour. **/
  protected String c4 = DEFAULT_C4;
  /** The C5 colour. **/
  protected String c5 = DEFAULT_C5;
  /** The C6 colour. **/
  protected String c6 = DEFAULT_C6;
  /** The C7 colour. **/
  protected String c7 = DEFAULT_C7;
  /** The C8 colour. **/
  protected String c8 = DEFAULT_C8;
  /** The C9 colour. **/
  protected String c9 = DEFAULT_C9;
  /** The zero colour. **/
  protected String c0 = DEFAULT_FOREGROUND;

  /** The main separator image. **/
  protected int m_iSeparatorGif = -1;
  /** The header image. **/
  protected int m_iHeaderGif = -1;
  /** The suite image. **/
  protected int m_iSuiteGif = -1;

  protected static DefaultColorScheme HOME;
  protected static DefaultColorScheme CATALOG;
  protected static DefaultColorScheme CONNECTIVITY;
  protected static DefaultColorScheme SYSTEM;
  protected static DefaultColorScheme ADMIN;

  /**
   * sLeftRiga is stored in c3 and sLeft in c4, the reverse of the thirteen-argument constructor.
   * c6 to c0 and all three image IDs keep their defaults, so every image getter returns "".
   */
  public DefaultColorScheme( String sBackGr, String sForeground, String sLeft, String sLeftRiga, String sRight )
  {
    super();
    this.c1 = sBackGr;
    this.c2 = sForeground;
    this.c3 = sLeftRiga;
    this.c4 = sLeft;
    this.c5 = sRight;
  }
  
  public DefaultColorScheme( String sBackGr, String sForeground, String sLeft, String sLeftRiga, String sRight, int iSeparatorGif, int iHeaderGif )
  {
    super();
    this.c1 = sBackGr;
    this.c2 = sForeground;
    this.c3 = sLeftRiga;
    this.c4 = sLeft;
    this.c5 = sRight;
    m_iSeparatorGif = iSeparatorGif;
    m_iHeaderGif = iHeaderGif;
  }
  
  
  /**
   * Uses the same c3/c4 mapping as the five-argument constructor. c6 to c0 keep their defaults,
   * for example c7 stays "#e4e4e4" and c9 "#9a9b9b".
   */
  public DefaultColorScheme( String sBackGr, String sForeground, String sLeft, String sLeftRiga, String sRight, int iSeparatorGif, int iHeaderGif, int iSuiteGif )
  {
    super();
    this.c1 = sBackGr;
    this.c2 = sForeground;
    this.c3 = sLeftRiga;
    this.c4 = sLeft;
    this.c5 = sRight;
    m_iSeparatorGif = iSeparatorGif;
    m_iHeaderGif = iHeaderGif;
    m_iSuiteGif = iSuiteGif;
  }
  
  /**
   * Only this constructor stores sLeft in c3 and sLeftRiga in c4, matching ProfColorScheme.
   */
  public DefaultColorScheme( String sBackGr, String sForeground, String sLeft, String sLeftRiga, String sRight, String sC6, String sC7,
	     String sC8, String sC9, String sC0, int iSeparatorGif, int iHeaderGif, int iSuiteGif )
  {
    super();
    this.c1 = sBackGr;
    this.c2 = sForeground;
    this.c3 = sLeft;
    this.c4 = sLeftRiga;
    this.c5 = sRight;
    this.c6 = sC6;
    this.c7 = sC7;
    this.c8 = sC8;
    this.c9 = sC9;
    this.c0 = sC0;
    m_iSeparatorGif = iSeparatorGif;
    m_iHeaderGif = iHeaderGif;
    m_iSuiteGif = iSuiteGif;
  }
  

  // start methods for IColorScheme interface
  /**
   * This method is used to get the main separator image
   *
   * @return a <code>String</code> containing the HTML code
   **/
  public String getSeparatorImgTag()
  {
	  AustinContext ctx = AustinContext.getCurrentContext();
	  // -1 marks no image: the empty string is returned and the context image lookup is skipped.
	  // ProfColorScheme passes 7 and 16 here in place of 20 and 26.
	  return ( -1 == m_iSeparatorGif ? "" : ctx.getImageString( this.m_iSeparatorGif, 20, 26, "" ) );
  }
  /**
   * This method is used to get the headlines images source
   *
   * @return a <code>String</code> containing images source
   **/
  public String getHeaderImgSrc()
  {
	AustinContext ctx = AustinContext.getCurrentContext();
    return ( -1 == m_iHeaderGif ? "" : ctx.getImageSrc( this.m_iHeaderGif ) );
  }
  /**
   * This method is used to get the suite headline image (it a headline highlightings currently selected suite, default is empty)
   *
   * @return a <code>String</code> containing images source
   **/
  public String getSuiteImgSrc()
  {
	AustinContext ctx = AustinContext.getCurrentContext();
    return ( -1 == m_iSuiteGif ? "" : ctx.getImageSrc( this.m_iSuiteGif ) );
  }

  /**
   * This method gets colour one.
   *
   * @return a <code>String</code> containing the colour
   */
  public String getC1()
  {
    return this.c1;
  }

  /**
   * This method gets colour two.
   *
   * @return a <code>String</code> containing the colour
   */
  public String getC2()
  {
    return this.c2;
  }

  /**
   * This method gets colour three.
   *
   * @return a <code>String</code> containing the colour
   */
  public String getC3()
  {
    return this.c3;
  }
  
  /**
   * This method gets colour four.
   *
   * @return a <code>String</code> containing the colour
   */
  public String getC4()
  {
    return this.c4;
  }  

  /**
   * This method gets colour five.
   *
   * @return a <code>String</code> containing the colour
   */
  public String getC5()
  {
    return this.c5;
  }  
   
  /**
   * This method gets colour six.
   *
   * @return a <code>String</code> containing the colour
   */
  public String getC6()
  {
    return this.c6;
  }  

  /**
   * This method gets colour seven.
   *
   * @return a <code>String</code> containing the colour
   */
  public String getC7()
  {
    return this.c7;
  } 

  /**
   * This method gets colour eight.
   *
   * @return a <code>String</code> containing the colour
   */
  public String getC8()
  {
    return this.c8;
  } 
  
  /**
   * This method gets colour nine.
   *
   * @return a <code>String</code> containing the colour
   */
  public String getC9()
  {
    return this.c9;
  } 

  /**
   * This method gets colour zero.
   *
   * @return a <code>String</code> containing the colour
   */
  public String getC0()
  {
    return this.c0;
  } 
  // end methods for IColorScheme interface
  
  public static IColorScheme getByName( String sName )
  {
	  // Returns null for any name not registered in the static block, including a different letter
	  // case, so callers must check the result.
	  return (IColorScheme)m_hmColorSchemes.get( sName );
  }
}
