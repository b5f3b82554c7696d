package com.ibm.ccd.common.context.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.interfaces.IGUIContext;
import com.ibm.ccd.common.enums.gen.LookEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.locale.AustinHelpPage;
import com.ibm.ccd.common.locale.AustinPage;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.common.ProfLook;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.menu.interfaces.ILook;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;

import java.io.File;
import java.util.HashMap;

public class GUIContext implements IGUIContext {

	public final static String copyright
		= "IBM Confidential OCO Source Materials, " +
		  "5725-E59. " + "Copyright IBM Corp. 2000, 2020 All Rights Reserved. " +
		  "The source code for this program is not published or otherwise " +
		  "divested of its trade secrets, irrespective of what has been " +
		  "deposited with the U.S. Copyright Office.";

    protected String m_sGotoURL = "";
    protected String m_sLogoName = null;

    protected ILook m_look = null;
    protected HashMap m_hmForwardParams = null;
    protected int m_iCurrentSubMenu = -1;

	private static Logger logger = Logger.getLogger(GUIContext.class.getName());

    /**
     * Build look
     * @param sLook look
     *
     */
     @Override
     public void buildLook(String sLook){
        // Reset logo name
        resetLogoName();
        try {
            if (null == sLook) {
                // With no look given, the user's stored look is used. If it is missing or not a
                // known LookEnum, the PROF_LOOK value is used instead.
                sLook = StringUtils.checkString(getCtx().getSecurityContext().getUserSettingValue(UserSettingEnum.DISPLAY_LOOK_ENUM.db, "DEFAULT_INSTANCE"), LookEnum.PROF_LOOK_ENUM.db);
                if (LookEnum.getEnumFromDbName(sLook) == null) {
                    sLook = LookEnum.PROF_LOOK_ENUM.db;
                }
            }

			// The chosen look is saved as the user's setting only when initializeUserSetting
			// returns true.
			if(this.getCtx().getSecurityContext().initializeUserSetting(-1, true)) {
                this.getCtx().getSecurityContext().setUserSettingValue(UserSettingEnum.DISPLAY_LOOK_ENUM.db, "DEFAULT_INSTANCE", sLook);
            }
            logger.debug("Creating new instance of com.ibm.ccd.common.menu.common." + sLook);
            // The look name is taken as a simple class name in com.ibm.ccd.common.menu.common. An
            // unknown name, a class that is not an ILook, or any earlier failure ends in the catch
            // and falls back to ProfLook.
            m_look = (ILook) Class.forName("com.ibm.ccd.common.menu.common." + sLook).newInstance();
        } catch (Exception e) {
        	logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_UNABLE_TO_SET_LOOK));
            m_look = new ProfLook();
        }

        logger.debug("Initializing look with a context object...");

        // Runs for both the loaded look and the ProfLook fallback.
        m_look.init();
    }

     /**
      * Set the next page used in JSP
      * @param sUrl JSP url
      *
      */
     @Override
     public void setJSPForwardURL(String sUrl) {
    	m_sGotoURL = sUrl;
     }

     /**
      * Return true if JSP forward URL was set by the Java Object
      *
      */
     @Override
     public boolean isJSPForwardSet() {
    	 // An empty string counts as not set. The field starts as "", so this is false until a URL
    	 // is set.
    	 return null != m_sGotoURL && !"".equals(m_sGotoURL);
     }

    /**
      * Set a parameter for the next page used in JSP
      * @param name Parameter name for JSP
      * @param sValue Parameter value for JSP
      *
      */
     @Override
     public void setJSPForwardParam(String name, String sValue) {
    	 if (null == m_hmForwardParams) {
    		 m_hmForwardParams = new HashMap();
    	 }
    	 m_hmForwardParams.put(name, sValue);
     }

     
   
     /**
      * Get JSP parameter value
      * @param name Parameter name for JSP
      *
      */
     @Override
     public String getJSPForwardParamValue(String name) {
    	 // Returns "" when no parameter was ever set, but null for an unknown name once one has
    	 // been set.
    	 if (null != m_hmForwardParams) {
    		 return (String)(m_hmForwardParams.get(name));
    	 } else {
    		return "";
    	 }
     }

     /**
      * Get JSP parameters
      *
      */
     @Override
     public HashMap getJSPForwardParams() {
    	 // Null if no parameter was ever set.
    	 return m_hmForwardParams;
     }

     /**
      * Get the next page used in JSP
      *
      */
     @Override
     public String getJSPForwardURL() {
    	return m_sGotoURL;
     }

     /**
      * Validate URL that was set by JSP
      *
      */
     @Override
     public String validateJSPForwardURL(String sURL) {
    	boolean bFound = false;
    	String sGotoURL = sURL;
    	// Verify that the URL belongs to a known page, otherwise fall back to the front page
    	if (null != sGotoURL) {
    		// Only page indexes 0 to 391 are searched. The first URL match decides: it passes only
    		// if the page has its add flag set or is a help page. A null or unmatched URL is
    		// replaced by the front page.
    		for (int i = 0; i < 392; i++) {
    			if (sGotoURL.equals(getCtx().getPageURL(i))) {
    				AustinPage urlWantToGo = getCtx().getPage(i);
    				if (urlWantToGo.getAddFlag() || (urlWantToGo instanceof AustinHelpPage)) {
    					bFound = true;
    				}
    				break;
    			}
    		}
    	}
    	if (!bFound) {
    		sGotoURL = Tools.getURL(ResourceList.PAGE_OBJ_MY_HOME);
    	}
    	return sGotoURL;
     }

     /**
      * Reset the logo name
      *
      */
     @Override
     public void resetLogoName() {
    	 m_sLogoName = null;
     }

     /**
      * Get the Logo name
      *
      */
     @Override
     public String getLogoName() {
		try {
			if (null == m_sLogoName) {
           	String logo_id = getLook().getImageSuffix();	
           	// For example, image suffix "2" and company code "A.B C" give "a_b_c_logo2.jpg" under
           	// /images/newlook/.
           	String sLogoPrefix = "_logo" + logo_id + ".jpg";						
           	String sCmpCode = getCtx().getSecurityContext().getEffCmpCode().toLowerCase();
		   	// Dots and spaces in the company code are replaced so it matches the logo file name
		   	sCmpCode = sCmpCode.replace('.', '_');
		   	sCmpCode = sCmpCode.replace(' ', '_');
		   	String sLogoName = sCmpCode + sLogoPrefix;
		   	String sLogoNameFull = "/images/newlook/" + sLogoName;
		   	// A generic logo is displayed if no logo was created for the company
           	boolean bFileExist = new File(Const.TOP + "/public_html" + sLogoNameFull).exists();
            if (!bFileExist) {
           		// The generic logo keeps the same suffix, e.g. "trigo_logo2.jpg".
           		sLogoName = "trigo" + sLogoPrefix;				
            	sLogoNameFull = "/images/newlook/" + sLogoName;
            }
           	m_sLogoName = sLogoNameFull;
           	// Only the file name is stored, keyed by the look's db name. The full path stays
           	// cached until resetLogoName or buildLook clears it.
           	getCtx().getSecurityContext().setUserSettingValue(UserSettingEnum.LOGO_NAME_ENUM.db, getLook().getDbName(), sLogoName);
			}		   
		} catch(Exception e) {
			// Any failure, including a null company code, caches this fixed path. It is not
			// retried until the logo name is reset.
			m_sLogoName = "/images/newlook/trigo_logo.jpg";
		}

        return m_sLogoName;
    }

    /**
     * Get the look, building it if it was not built yet
     * 
     *
     */
    @Override
    public ILook getLook() {
        // Built on first use from the user's stored look.
        if (null == m_look) {
        	buildLook(null);
        }
        return m_look;
    }

    @Override
    public IColorScheme getColorScheme(String sColorScheme) {
    	return getLook().getColorScheme(sColorScheme);
	}
	
	/**
	 * For UI changes based on sub menu
	 * @param iSubMenu current sub menu, or -1 if not set
	 */
	@Override
	public void setCurrentSubMenu(int iSubMenu) {
		m_iCurrentSubMenu = iSubMenu;
	}
	
	@Override
	public int getCurrentSubMenu() {
		return m_iCurrentSubMenu;	
	}

    public AustinContext getCtx() {
		return AustinContext.getCurrentContext();
	}
   
}
