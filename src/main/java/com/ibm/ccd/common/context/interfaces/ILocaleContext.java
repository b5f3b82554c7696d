package com.ibm.ccd.common.context.interfaces;

import com.ibm.ccd.common.locale.AustinHelpPage;
import com.ibm.ccd.common.locale.AustinMessage;
import com.ibm.ccd.common.locale.AustinPage;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.menu.SubMenu2;
import com.ibm.ccd.common.resource.AbstractResource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * Localized lookups of messages, images, image maps, pages, menus and help, plus the locale in
 * force. Most lookups come in pairs, one keyed by a numeric id and one by name.
 */
public interface ILocaleContext extends IManager {

	static final String copyright = "Contoso Confidential OCO Source Materials, 5725-E59. Copyright Contoso Ltd. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	/**
	 * Returns the AustinMessage object. The overloads that take an Object[] return a String
	 * instead.
	 */
	public AustinMessage getMessage(int msg);

	public AustinMessage getMessage(AbstractResource resource);

	public String getMessage(int msg, Object[] mprops);

	public String getMessage(AbstractResource resource, Object[] mprops);

	public AustinMessage getMessage(String msg);

	public String getMessage(String msg, Object[] args);

	public String getErrorMessageDescription(int iErrorId);

	public String getErrorMessageDescription(String sErrorName);


	/**
	 * getImage returns the MessageBundle.Image entry; the other image methods return String forms,
	 * keyed by id or by name.
	 */
	public MessageBundle.Image getImage(int imgId);

	public String getImageSrc(int imgId);

	public String getImageAlt(int imgId);

	public String getImageString(int imgId);

	public String getImageString(int imgId, String alt);

	public String getImageString(int imgId, int width, int height, String align);

	/**
	 * This method is for getting graphics that have been localized (e.g. the
	 * English version is GIF format, but the Japanese version is BMP format).
	 * alt -- Text for the alt property
	 * 
	 * @param imgId
	 * @param alt
	 * @return
	 */
	public String getImageStringForLocalizedGraphic(int imgId, String alt);

	public MessageBundle.Image getImage(String imgName);

	public String getImageSrc(String imgName);

	public String getImageAlt(String imgName);

	public String getImageString(String imgName);

	public String getImageString(String imgName, String alt);

	/**
	 * Overloads differ only by argument types. Here the int border follows width and height, while
	 * another overload takes border as a String, so changing one argument's type changes which
	 * method runs.
	 */
	public String getImageString(int imgId, int width, int height, int border);

	/**
	 * Takes a String id, where getImageString(int, int, int, String) takes an int id.
	 */
	public String getImageString(String imgId, int width, int height, String align);

	public String getImageString(int imgId, int width, int height, String align, String className);

	public String getImageString(int imgId, String alt, int width, int height, String align, String className);

	public String getImageString(int imgId, String align, int border);

	public String getImageString(int imgId, String alt, int width, int height, String align, int border);

	public MessageBundle.Map getMap(int mapId);

	public String getMapText(int mapId);

	public String getMapAlt(int mapId);

	public String getMapString(int mapId);

	public MessageBundle.Map getMap(String mapName);

	public String getMapText(String mapName);

	public String getMapAlt(String mapName);

	public String getMapString(String mapName);
	
	
	/* Pages */
	public AustinPage getPage(int pageId);
	public String getPageId(int pageId);
	public String getPageName(int pageId);
	public String getPageTitle(int pageId);
	public String getPageURL(int pageId);
	public String getPageDescription(int pageId);
	public boolean getPageAddFlag(int pageId);
	/**
	 * The bookmarkable and expandable flags exist only in the int-keyed form; there is no
	 * name-keyed twin for either.
	 */
	public boolean getPageBookmarkableFlag(int pageId);
	public boolean getPageExpandableFlag(int pageId);
	public boolean getPageAustinOnlyFlag(int pageId);
	public String getPageColorScheme(int pageId);
	public String getPageAutoGen(int pageId);
	
	public AustinPage getPage(String pageName);
	public String getPageId(String pageName);
	public String getPageName(String pageName);
	public String getPageTitle(String pageName);
	public String getPageURL(String pageName);
	public String getPageDescription(String pageName);
	public boolean getPageAddFlag(String pageName);
	public boolean getPageAustinOnlyFlag(String pageName);
	public String getPageColorScheme(String pageName);
	public String getPageAutoGen(String pageName);
	
	public String getLayoutPageMainPage(int pageId);
	public String getLayoutPageMainPage(String pageName);
	
	/**
	 * Returns an int reference to a help page, not an AustinHelpPage object.
	 */
	public int getHelpPageReference(int pageId);
	public int getHelpPageReference(String pageName);
	
	public AustinHelpPage getRootHelpPage();
	public SubMenu2 getMenu(int menuId);
	public SubMenu2 getMenu(String menuName);
	/**
	 * Raw ArrayList with no declared element type, so callers must cast the elements.
	 */
	public ArrayList getTopMenus();

	/**
	 * Raw HashMap with no declared key or value types, so callers must cast.
	 */
	public HashMap getHelpRelations();

	/**
	 * setLocale sets the locale for the correct language. The parameter
	 * must be a two letter String representing the desired language. '"en", "fr",
	 * "it", etc... If the locale is set by this method, it overrides locales
	 * set in the session. Therefore this method should generally only be used
	 * for testing.
	 * 
	 * @param localeStr
	 */
	public void setLocale(String localeStr);
	
	/**
	 * setLocale sets the locale for the correct language. The parameter
	 * must be a Locale Object. If the locale is set by this method, it overrides locales
	 * set in the session. Therefore this method should generally only be used
	 * for testing.
	 * 
	 * @param locale
	 */
	public void setLocale(Locale locale);

	/** 
	 * Returns the java.util.Locale for this user.
	 * @return The user's java.util.Locale.
	 */
	 	public Locale getLocale();

	/**
	 * Returns a list of languages that the CCD server can handle.
	 */
		public ArrayList getLocales();

	public String getCustomMessage(String msg);

	public String getCustomMessage(String msg, Object[] args);

	/**
	 * These take the Locale as a parameter, for lookups in a locale other than the one returned by
	 * getLocale.
	 */
	public String getCustomMessageByNameAndLocale(String name, Locale l);

	public String getCustomMessageByNameAndLocale(String name, Locale l, Object[] args);

	/**
	 * Returns a String, unlike getMessage(int), which returns an AustinMessage.
	 */
	public String getMessageByIdAndLocale(int msg, Locale l);

	public String getMessageByIdAndLocale(int msg, Locale l, Object[] args);

	/**
	 * Unlike the other locale-taking lookups, this one has no overload that takes an argument
	 * array.
	 */
	public String getMessageByNameAndLocale(String msg, Locale l);
}
