package com.ibm.ccd.common.context.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.interfaces.ILocaleContext;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.AustinHelpPage;
import com.ibm.ccd.common.locale.AustinMessage;
import com.ibm.ccd.common.locale.AustinPage;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.SubMenu2;
import com.ibm.ccd.common.resource.AbstractResource;
import com.ibm.ccd.common.util.Const;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.StringTokenizer;

/**
 * The LocaleContext contains the locale to use for the current session.  
 * If a locale is not specified by the user, then the default locale of the 
 * system is used.
 * <p>
 * This Context contains methods which will return the String content for the
 * specifed MessageKey.  
 */

public class LocaleContext implements ILocaleContext
{
   public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

   // Initialize Logger
   private static Logger logger = Logger.getLogger(LocaleContext.class.getName());

   // MessageBundle contains all data for the messages associated with the 
   // language/country for which this Context was created
   private MessageBundle messages;

   // localeTable caches the loaded MessageBundles, keyed by locale string
   private static HashMap localeTable = new HashMap();

   /**************************************************************************
    * The LocaleContext Constructor will establish the default locale/language
    * if not value is specified.  If a locale is specified, then the 
    * MessageBundle will contain all the messages information for the specified 
    * language/country configuration.
    **************************************************************************/
   public LocaleContext()
   {
      // Uses the system default from Const, which also becomes the last-but-one fallback in
      // setLocale.
      setLocale(getDefaultLocale());
   }

   public LocaleContext(Locale locale)
   {
      setLocale(locale);

   }

   public static Locale getDefaultLocale()
   {
      return Const.getDefaultLocale();
   }

   /***********************************************************************
    * getMessage returns the message from the messages bundle associated
    * with the specified locale/language and messageKey.
    *
    *@param id      Index for message data to be extracted from the MessageBundle
    *@param params  Arguments for the message
    ***********************************************************************/
   public String getMessage(int id, Object[] params)
   {
      return messages.getMessage(id, params);
   }

   /*******************************************************************************
    * These methods return the specified AbstractResource for the locale
    *******************************************************************************/
   public String getMessage(AbstractResource resource, Object[] params)
   {
      return messages.getMessage(resource.getIndex(), params);
   }

   /*******************************************************************************
    * These methods return the specified AOR resource for the locale
    *******************************************************************************/

   public AustinMessage getMessage(int id)
   {
      return messages.getMessage(id);
   }

   public AustinMessage getMessage(AbstractResource resource)
   {
      return messages.getMessage(resource.getIndex());
   }

   public String getErrorMessageDescription(int id)
   {
      return messages.getErrorMessageDescription(id);
   }

   public MessageBundle.Image getImage(int id)
   {
      return messages.getImage(id);
   }

   public String getImageSrc(int id)
   {
      return messages.getImageSrc(id);
   }

   public String getImageAlt(int id)
   {
      return messages.getImageAlt(id);
   }

   public String getImageString(int id)
   {
      return messages.getImageString(id);
   }

   public String getImageString(int id, int width, int height, int border)
   {
      return messages.getImageString(id, width, height, border);
   }

   public String getImageString(int id, String alt)
   {
      return messages.getImageString(id, alt);
   }

   public String getImageStringForLocalizedGraphic(int id, String alt)
   {
      return messages.getImageStringForLocalizedGraphic(id, alt);
   }

   public String getImageString(int id, int width, int height, String align)
   {
      return messages.getImageString(id, width, height, align);
   }

   public String getImageString(int id, String alt, int width, int height,
                                String align, int border)
   {
      return messages.getImageString(id, alt, width, height, align, border);
   }

   public String getImageString(int id, String align, String alt, int border)
   {
      return messages.getImageString(id, align, alt, border);
   }

   public String getImageString(int id, String align, int border)
   {
      return messages.getImageString(id, align, border);
   }

   public String getImageString(int id, int width, int height, String align, String className)
   {
      return messages.getImageString(id, width, height, align, className);
   }

   public String getImageString(int id, String alt, int width, int height,
                                String align, String className)
   {
      return messages.getImageString(id, alt, width, height, align, className);
   }

   public MessageBundle.Map getMap(int id)
   {
      return messages.getMap(id);
   }

   public String getMapText(int id)
   {
      return messages.getMapText(id);
   }

   public String getMapAlt(int id)
   {
      return messages.getMapAlt(id);
   }

   public String getMapString(int id)
   {
      return messages.getMapString(id);
   }

   public AustinPage getPage(int pageId)
   {
      return messages.getPage(pageId);
   }

   public String getPageId(int pageId)
   {
      return messages.getPageId(pageId);
   }

   public String getPageName(int pageId)
   {
      return messages.getPageName(pageId);
   }

   public String getPageTitle(int pageId)
   {
      return messages.getPageTitle(pageId);
   }

   public String getPageURL(int pageId)
   {
      return messages.getPageURL(pageId);
   }

   public String getPageDescription(int pageId)
   {
      return messages.getPageDescription(pageId);
   }

   public boolean getPageAddFlag(int pageId)
   {
      return messages.getPageAddFlag(pageId);
   }

   public boolean getPageBookmarkableFlag(int pageId)
   {
      return messages.getPageBookmarkableFlag(pageId);
   }

   public boolean getPageExpandableFlag(int pageId)
   {
      return messages.getPageExpandableFlag(pageId);
   }

   public boolean getPageAustinOnlyFlag(int pageId)
   {
      return messages.getPageAustinOnlyFlag(pageId);
   }

   public String getPageColorScheme(int pageId)
   {
      return messages.getPageColorScheme(pageId);
   }

   public String getPageAutoGen(int pageId)
   {
      return messages.getPageAutoGen(pageId);
   }

   public String getLayoutPageMainPage(int pageId)
   {
      return messages.getLayoutPageMainPage(pageId);
   }

   public int getHelpPageReference(int pageId)
   {
      return messages.getHelpPageReference(pageId);
   }

   public SubMenu2 getMenu(int menuId)
   {
      return messages.getMenu(menuId);
   }

   /***********************************************************************
    * getMessageByIdAndLocale retrieves a message from the message bundle
    * that corresponds to the message id and locale specified.  If no locale
    * is specified, then the locale for this Context is used to retrieve
    * the message.
    *
    *@param id        id of message to retrieve
    *@param locale    locale that should be used to retrieve the message
    *                 (if no locale is supplied, then the default,user
    *                 specified setting will be used)
    ***********************************************************************/

   public String getMessageByIdAndLocale(int id, Locale locale)
   {

      // A null locale means this context's own bundle. Any other locale is loaded into the shared
      // cache if needed and read from there, without changing this context's locale.
      if (locale == null)
      {
         return this.getMessage(id).toString();
      } // no locale means use the one that this Context is using
      else
      { // we have a locale
         checkAndReadLocale(locale); // check if we have it
         // The lookup key must match the one checkAndReadLocale stored, locale.toString().
         return ((MessageBundle)localeTable.get(locale.toString())).getMessage(id).toString(); // retrieve from locale table
      }
   }

   public String getMessageByIdAndLocale(int id, Locale locale, Object[] params)
   {

      if (locale == null)
      {
         // Same as the overload above, but formats the message with params.
         return this.getMessage(id).toString(params);
      } // no locale means use the one that this Context is using
      else
      { // we have a locale
         checkAndReadLocale(locale); // check if we have it
         return ((MessageBundle)localeTable.get(locale.toString())).getMessage(id).toString(params); // retrieve from locale table
      }
   }



   public String getCustomMessage(String id)
   {
      return messages.getCustomMessage(id);
   }

   public String getCustomMessage(String id, Object[] params)
   {
      return messages.getCustomMessage(id, params);
   }

   public String getMessageByNameAndLocale(String id, Locale locale)
   {

      if (locale == null)
      {
         // A message name is turned into its numeric index by ResourceList.getId before the
         // lookup.
         return this.getMessage(ResourceList.getId(id)).toString();
      } // no locale means use the one that this Context is using
      else
      { // we have a locale
         checkAndReadLocale(locale); // check if we have it
         MessageBundle specifiedMessageBundle = ((MessageBundle)localeTable.get(locale.toString())); // retrieve from locale table
         return specifiedMessageBundle.getMessage(ResourceList.getId(id)).toString();
      }
   }

   public String getCustomMessageByNameAndLocale(String id, Locale locale)
   {

      if (locale == null)
      {
         return this.getCustomMessage(id);
      } // no locale means use the one that this Context is using
      else
      { // we have a locale
         checkAndReadLocale(locale); // check if we have it
         return ((MessageBundle)localeTable.get(locale.toString())).getCustomMessage(id);
      }
   }

   public String getCustomMessageByNameAndLocale(String id, Locale locale, Object[] params)
   {

      if (locale == null)
      {
         return this.getCustomMessage(id, params);
      } // no locale means use the one that this Context is using
      else
      { // we have a locale
         checkAndReadLocale(locale); // check if we have it
         return ((MessageBundle)localeTable.get(locale.toString())).getCustomMessage(id, params);
      }
   }

   /**
    * Looks for the specified message in the specified locale.
    */

   public static String getMessage(String id, Object[] params, Locale locale)
   {
      checkAndReadLocale(locale);
      MessageBundle specifiedMessageBundle = ((MessageBundle)localeTable.get(locale.toString())); // retrieve from locale table
      return specifiedMessageBundle.getMessage(ResourceList.getId(id), params);
   }

   public static String getMessage(String id, Locale locale)
   {
      checkAndReadLocale(locale);
      MessageBundle specifiedMessageBundle = ((MessageBundle)localeTable.get(locale.toString())); // retrieve from locale table
      return specifiedMessageBundle.getMessage(ResourceList.getId(id)).toString();
   }

   public static AustinMessage getAustinMessage(int id, Locale locale)
   {
      checkAndReadLocale(locale);
      MessageBundle specifiedMessageBundle = ((MessageBundle)localeTable.get(locale.toString())); // retrieve from locale table
      return specifiedMessageBundle.getMessage(id);

   }

   /**
    * String overloads resolve the name with ResourceList.getId and delegate to the int overload,
    * so they read the same bundle.
    */
   public String getMessage(String id, Object[] params)
   {
      return getMessage(ResourceList.getId(id), params);
   }

   public AustinMessage getMessage(String id)
   {
      return getMessage(ResourceList.getId(id));
   }

   public String getErrorMessageDescription(String id)
   {
      return getErrorMessageDescription(ResourceList.getId(id));
   }

   public MessageBundle.Image getImage(String id)
   {
      return getImage(ResourceList.getId(id));
   }

   public String getImageSrc(String id)
   {
      return getImageSrc(ResourceList.getId(id));
   }

   public String getImageAlt(String id)
   {
      return getImageAlt(ResourceList.getId(id));
   }

   public String getImageString(String id)
   {
      return getImageString(ResourceList.getId(id));
   }

   public String getImageString(String id, String alt)
   {
      return getImageString(ResourceList.getId(id), alt);
   }

   public String getImageString(String id, int width, int height, String align)
   {
      return getImageString(ResourceList.getId(id), width, height, align);
   }

   public String getImageString(String id, int width, int height, String align, String className)
   {
      return getImageString(ResourceList.getId(id), width, height, align, className);
   }

   public String getImageString(String id, String alt, int width, int height,
                                String align, String className)
   {
      return getImageString(ResourceList.getId(id), alt, width, height, align, className);
   }

   public MessageBundle.Map getMap(String id)
   {
      return getMap(ResourceList.getId(id));
   }

   public String getMapText(String id)
   {
      return getMapText(ResourceList.getId(id));
   }

   public String getMapAlt(String id)
   {
      return getMapAlt(ResourceList.getId(id));
   }

   public String getMapString(String id)
   {
      return getMapString(ResourceList.getId(id));
   }

   /**
    * Page lookups resolve names through ResourceList.getPageId, not getId.
    */
   public AustinPage getPage(String id)
   {
      return getPage(ResourceList.getPageId(id));
   }

   public String getPageId(String id)
   {
      return getPageId(ResourceList.getPageId(id));
   }

   public String getPageName(String id)
   {
      return getPageName(ResourceList.getPageId(id));
   }

   public String getPageTitle(String id)
   {
      return getPageTitle(ResourceList.getPageId(id));
   }

   public String getPageURL(String id)
   {
      return getPageURL(ResourceList.getPageId(id));
   }

   public String getPageDescription(String id)
   {
      return getPageDescription(ResourceList.getPageId(id));
   }

   public boolean getPageAddFlag(String id)
   {
      return getPageAddFlag(ResourceList.getPageId(id));
   }

   public boolean getPageAustinOnlyFlag(String id)
   {
      return getPageAustinOnlyFlag(ResourceList.getPageId(id));
   }

   public String getPageColorScheme(String id)
   {
      return getPageColorScheme(ResourceList.getPageId(id));
   }

   public String getPageAutoGen(String id)
   {
      return getPageAutoGen(ResourceList.getPageId(id));
   }

   public String getLayoutPageMainPage(String id)
   {
      return getLayoutPageMainPage(ResourceList.getPageId(id));
   }

   public SubMenu2 getMenu(String id)
   {
      // Menus are resolved by name through getPageId, like pages.
      return getMenu(ResourceList.getPageId(id));
   }

   public int getHelpPageReference(String id)
   {
      return getHelpPageReference(ResourceList.getPageId(id));
   }

   public AustinHelpPage getRootHelpPage()
   {
      return messages.getRootHelpPage();
   }

   public ArrayList getTopMenus()
   {
      return messages.getTopMenus();
   }

   public HashMap getHelpRelations()
   {
      return messages.getHelpRelations();
   }

   /**
    * Loads a locale's MessageBundle once and caches it in the shared table under
    * locale.toString(). The method is static synchronized, so two threads cannot both build the
    * same bundle. Once a key is present it is never reloaded, even when its value came from the
    * fallback below.
    */
   private synchronized static void checkAndReadLocale(Locale locale)
   {

      if (!localeTable.containsKey(locale.toString()))
      {
         try
         {
            localeTable.put(locale.toString(), new MessageBundle(locale));
         }
         catch (Exception e)
         {
            // The comparison is by reference, so the exception is thrown only when the caller
            // passed the very Locale instance that getDefaultLocale() returns. Any other failing
            // locale is mapped to the default locale's bundle. If the default has not been loaded
            // yet, that entry holds null.
            if (locale == getDefaultLocale())
            {
               throw new RuntimeException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_LOAD_MESSAGE_BUNDLE_FOR, new Object[] { getDefaultLocale() }));
            }
            else
               localeTable.put(locale.toString(), localeTable.get(getDefaultLocale().toString()));
         }
      }
   }

   /**
    * Splits on '_' into language, country and variant. "fr_CA" gives fr/CA. "fr_CA?x" also gives
    * fr/CA, because anything after a '?' or '>' in the country token is dropped.
    */
   public void setLocale(String s_locale)
   {
      StringTokenizer st = new StringTokenizer(s_locale, "_");
      String language_code = null;
      String country_code = null;
      String variant_code = null;
      if (st.hasMoreTokens())
      {
         language_code = st.nextToken();
         if (st.hasMoreTokens())
         {
            country_code = st.nextToken();
            StringTokenizer st2 = new StringTokenizer(country_code, "?>");
            if (st2.hasMoreTokens())
            {
               country_code = st2.nextToken();
            }
            else
            {
               // The variant is read only when the country token consists entirely of '?' and '>'
               // characters. In every other case a third '_' part is ignored.
               if (st.hasMoreTokens())
               {
                  variant_code = st.nextToken();
               }
            }
         }
      }

      // An input with no country part, such as "fr", leaves country_code null, and an empty
      // country is used instead. An empty string also leaves language_code null.
      Locale locale = null;
      if (null != variant_code)
      {
         locale = new Locale(language_code, country_code, variant_code);
      }
      else
      {
         locale = new Locale(language_code, country_code == null ? "" : country_code);
      }
      setLocale(locale);
   }

   /**
    * Runs on every construction as well as on explicit changes, so creating a LocaleContext can
    * also write the locale as a user setting. It needs a current AustinContext.
    */
   public void setLocale(Locale locale)
   {

      // Validate the locale is supported in Austin.
      checkAndReadLocale(locale);

      // Update the DB (if needed....)
      if (getCtx().getSecurityContext().initializeUserSetting(-1, true))
      {
         // If saving the setting fails, the in-memory locale is still switched below.
         try
         {
            // This will only set it for the default node.
            getCtx().getSecurityContext().setUserSettingValue(UserSettingEnum.LOCALE_ENUM.db, "DEFAULT_INSTANCE",
                                                              locale.toString());
         }
         catch (AustinException ae)
         {
            // Not doing anything as if this fails, we'll just continue using the current locale
         }
      }

      // Set the default locale
      messages = (MessageBundle)localeTable.get(locale.toString());
      // The requested locale's entry can be null when its load failed before the default bundle
      // was cached. Fall back to the default locale, then to en_US. If all three are null,
      // messages stays null and every delegating getter below fails.
      if (messages == null)
      {
         checkAndReadLocale(getDefaultLocale());
         messages = (MessageBundle)localeTable.get(getDefaultLocale().toString());
      }
      if (messages == null)
      {
         checkAndReadLocale(Locale.US);
         // "en_US" is Locale.US.toString(), the key under which checkAndReadLocale just cached it.
         messages = (MessageBundle)localeTable.get("en_US");
      }
   }

   public Locale getLocale()
   {
      return messages.getLocale();
   }

   public String getLocaleDescription()
   {
      return messages.getLocaleDescription();
   }

   public String getLocaleString()
   {
      return getLocale().toString();
   }

   public ArrayList getLocales()
   {

      return MessageBundle.getLocales();
   }

   // ============================================
   // CONVENIENCE METHODS
   // ============================================

   public AustinContext getCtx()
   {
      return AustinContext.getCurrentContext();
   }

} // LocaleContext Bean
