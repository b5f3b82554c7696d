/*
 * Helpers for the UI layer that build HTML or JavaScript fragments, read and write the three
 * collaboration-area console flags, and read locale, parameters or the body from a servlet
 * request. Most methods get their context from AustinContext.getCurrentContext(), so they need one
 * to be set up for the calling thread. renderSubmenus calls itself for nested menus and calls
 * hasPageAccess to drop pages the user may not view. The two settings methods pick the same
 * branch: the plain accessors when the id is the current user's, and the direct accessors keyed by
 * user id otherwise. The class holds no fields, so calls share no state.
 */
package com.ibm.ccd.ui.util;

import com.ibm.ccd.admin.util.SvcUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.common.LocaleContext;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.ScriptCache;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.AustinLocale;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.SubMenu2;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.ui.usersettings.CollaborationAreaUserSettings;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

public class Utils {
	
	/**
	 * Checks if the specified top menu is enabled for the current user.
	 * This function should ONLY be called during the process of rendering the side menu 
	 * @param topMenu
	 * @return
	 */
	public boolean hasPageAccessTopMenu(String topMenu) {
		AustinContext ctx = AustinContext.getCurrentContext();
		// The top-menu key is wrapped into a page object id, for example "HOME" becomes
		// "PAGE_OBJ_HOME__view".
		String s_tm_page_id = "PAGE_OBJ_"+ topMenu +"__view";
		try {
			// The home tab is always allowed, and the short-circuit means the security context is
			// not consulted for it.
			if (topMenu.equals("DEFAULT_LAYOUT_HOME_TAB") || ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(s_tm_page_id))){
				return true;
			}else{
				return false;
			}
		} catch (Exception e) {
			// Any failure in the lookup or the check counts as no access; the trace goes to
			// standard error.
			e.printStackTrace();
			return false;
		}	
	}
	
	
    /**
     * Checks if the specified submenu is enabled for the current user.
     * This function should ONLY be called during the process of rendering the side menu 
     * @param currentPageId
     * @return
     */
    private boolean hasPageAccess(String currentPageId) {
        AustinContext ctx = AustinContext.getCurrentContext();
        // Unlike the top-menu check, the id given here already carries its page object prefix, so
        // only the "__view" suffix is added.
        String pageobject_id = currentPageId + "__view";

        // A page flagged as Austin-only is offered only when the user's company id is 1; every
        // other page goes on to the access check.
        if ((!ctx.getPageAustinOnlyFlag(currentPageId)) || (ctx.getSecurityContext().getCompanyId() == 1)) {
            try {
                // Sign-out is always allowed, whatever the access rights.
                if (currentPageId.equals("PAGE_OBJ_SIGN_OUT") ||  ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(pageobject_id))){
                    return true;

                } else {
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        } else {
            return false;
        }
    }
	
	
	/**
	 * Returns a JavaScript fragment of the form ", (function () {...})()" that evaluates to a
	 * Menu, meant to be appended as an extra argument to a MenuItem constructor call. It returns
	 * "" when no child passes the checks, so the caller's call keeps just its three arguments.
	 */
	public String renderSubmenus(TopMenu2 menu, TopMenu2 parent) throws Exception{
		AustinContext ctx = AustinContext.getCurrentContext();
		StringBuffer sb = new StringBuffer(500);
		boolean hasMenus = false;
		Vector<SubMenu2> children = menu.getSubMenus();
		if(parent != null){
			Vector<SubMenu2> new_kids = new Vector<SubMenu2>(children.size()+1);
			new_kids.addAll(children);
			children = new_kids;
		}
		Iterator<SubMenu2> it = children.iterator();
		while(it.hasNext()){
			SubMenu2 subMenu = it.next();
			String currentPageId = subMenu.getId();
			// A child is emitted only when its page add flag is set and the user has access to it.
			if (ctx.getPageAddFlag(subMenu.getPageId())  && hasPageAccess(currentPageId) )  {
				// The first visible child opens the function and creates the menu, so nothing is
				// written at all until some child qualifies.
				if(!hasMenus){
					sb.append(", (function () {\n");
					sb.append("var menu = new Menu();\n");
					hasMenus = true;
				}
				// A child with its own submenus and a set show flag leaves its MenuItem argument
				// list open. The recursive call, with this menu as parent, appends the nested
				// fragment, and ");" closes the call, e.g. "new MenuItem('A', 'url', ''" + ",
				// (function () {...})()" + ");". The reference check against parent keeps the
				// recursion from going back into the menu it came from.
				if(subMenu != parent && subMenu.getSubMenus() != null && subMenu.getSubMenus().size() > 0 && subMenu.getPage().getShowFlag()){
					sb.append("var menuItem = new MenuItem('" + StringUtils.escapeForJS(subMenu.getMainPageName()) + "', '" + ctx.getPageURL(subMenu.getPageId()) + "', ''");
					sb.append(renderSubmenus(subMenu, menu).toString());
					sb.append(");\n");
					sb.append("menuItem.target='rightframe';\n");
					sb.append("menu.add(menuItem);\n");
				}else{
					sb.append("var menuItem = new MenuItem('" + StringUtils.escapeForJS(subMenu.getMainPageName()) + "', '" + ctx.getPageURL(subMenu.getPageId()) + "', '');\n");
					sb.append("menuItem.target='rightframe';\n");
					sb.append("menu.add(menuItem);\n");
					
					// After the sign-out child, extra script lines add one more item, labelled
					// with the localized exit message and bound to the exitApp function.
					if (subMenu.getPageId() == ResourceList.PAGE_OBJ_SIGN_OUT) {   //When pageId is 254="Exit Application"
							sb.append("    var menuItem = new MenuItem();\n");
							sb.append("    menu.add(ms);\n");
							sb.append("    var menuItem = new MenuItem('" + ctx.getMessage(ResourceList.COMMON_INFO_EXIT) + "', exitApp,'../images/menu/menu_exit_app.gif');\n");
							sb.append("    menu.add(menuItem);\n");
							sb.append("\n");
					}
				}
			}
		}
		// The function is closed only if it was opened, and it returns the built menu so the whole
		// fragment evaluates to it.
		if(hasMenus){
			sb.append("return menu;\n");
			sb.append("})()\n");
		}
		return sb.toString();
	}
	
	
	/**
	 * Returns a div holding an image tag for the file named by the configuration key graphicValue,
	 * or "" when the key is blank or unset.
	 */
	public String getCustomGraphic(String graphicValue){
		String customBannerFilename = Configuration.getValue(graphicValue, "");
		String htmlImageTag = "";
		
		// empty string will be returned if user hasn't supplied a custom banner 
		if (customBannerFilename!=null && customBannerFilename.trim().length()>0){
			
			// The configured name is resolved to a path in the images menu directory; a null
			// result leaves the tag empty.
			customBannerFilename = SvcUtils.getFilePathAndNameInImagesMenuDir(customBannerFilename);
			
			if (customBannerFilename != null){
				htmlImageTag = "<div class=\"custom\">" +
									"<img id=\"customimage\" src=\""+ customBannerFilename + "\" height=30  align=\"absmiddle\" border=0>" +
								"</div>";
			}
		}
		
		return htmlImageTag;
	}
	
	
	/**
	 * Renders one table cell offering a GUI look, followed by a 20-pixel spacer cell. The title,
	 * the preview image and the description are each links that call submit_change_look_form with
	 * the look's class name, and each carries "checked" when that look is the current one.
	 */
	public String displayLookInTR(int subMenu, String sLookClassName, String sLookTitle, String sLookDescription, String sLookLongDescription, String sLookGif){
	        StringBuffer sb = new StringBuffer();
	        boolean bSelected = false;
	        AustinContext currentContext = AustinContext.getCurrentContext();
	        try {
	        	// Only this comparison is guarded, so a failure here just leaves the look
	        	// unmarked; the later getLook calls are unguarded and their exceptions propagate.
	        	bSelected = sLookClassName.equals(currentContext.getGUIContext().getLook().getName());
	        }
	        catch (Exception e) { 
	        }
	        sb.append("<td width='50%'>\n");	        	
	        sb.append(currentContext.getGUIContext().getLook().startParagraph(subMenu, "<font color='" + currentContext.getGUIContext().getLook().getFontColor() + "'>" +
	                        "<a href='#' onclick='submit_change_look_form(\"" + sLookClassName + "\"); return false' " + (bSelected ? "checked" : "") + ">" + sLookTitle + "</a></font>",
	                        subMenu));
	        sb.append("<table border=0>\n");
	        sb.append("<tr>\n");
	        sb.append("<td>");
	        sb.append("<a href='#' onclick='submit_change_look_form(\"" + sLookClassName + "\"); return false' ");
	        sb.append(bSelected ? "checked" : "");
	        sb.append(">\n<img src=" + sLookGif + " width='160' height='120' border='0'>\n");
	        sb.append("</a></td>\n");
	        sb.append("<td>\n");
	        sb.append("<a href='#' onclick='submit_change_look_form(\"" + sLookClassName + "\"); return false' " + (bSelected ? "checked" : "") + ">");
	        sb.append(sLookDescription + "</a><b> : </b>" + sLookLongDescription);
	        sb.append("</td>\n");        
	        sb.append("</tr>\n");
	        sb.append("</table>\n");         
	        sb.append(currentContext.getGUIContext().getLook().endParagraph());
	        sb.append("   <p></td>\n");
	        sb.append("<td width='20'><img src='/images/newlook/spacer.gif' border='0' width='20' height='1' align='top'></td>\n");
	        return sb.toString();
	    }
	
	
	/**
	 * This method returns the user setting value for Hide Empty Steps, Hide Inaccessible Steps on CA Console and
	 * Hide Empty Collaboration Areas option checkboxes 
	 * @param User ID
	 * @return bHideEmptySteps
	 * @return bHideInaccessibleSteps
	 * @return bHideEmptyCA
	 */
	public CollaborationAreaUserSettings getCollabAreaUserSettings(int user_id){
		// Reads the three console flags for user_id and returns them in a new settings object.
		// Each raw value goes through StringUtils.checkBoolean with true as its second argument.
		AustinContext ctx = AustinContext.getCurrentContext();
		boolean bHideEmptySteps;
		boolean bHideInaccessibleSteps;
		boolean bHideEmptyCA;
		
		// For the signed-in user the values come through the security context's own accessors; any
		// other id is read with the direct accessors, which take the id explicitly.
		if (user_id == ctx.getSecurityContext().getUserId()){
			bHideEmptySteps= StringUtils.checkBoolean(ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.HIDE_EMPTY_STEPS_ON_CA_CONSOLE_ENUM.db, "DEFAULT_INSTANCE"),true);
			bHideInaccessibleSteps = StringUtils.checkBoolean(ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.HIDE_INACCESSIBLE_STEPS_ON_CA_CONSOLE_ENUM.db, "DEFAULT_INSTANCE"),true);			
			bHideEmptyCA = StringUtils.checkBoolean(ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.HIDE_EMPTY_CAS_ON_CA_CONSOLE_ENUM.db, "DEFAULT_INSTANCE"),true);
		}else{
			bHideEmptySteps= StringUtils.checkBoolean(ctx.getSecurityContext().directGetUserSettingValue(user_id, UserSettingEnum.HIDE_EMPTY_STEPS_ON_CA_CONSOLE_ENUM.db, "DEFAULT_INSTANCE"),true);
			bHideInaccessibleSteps = StringUtils.checkBoolean(ctx.getSecurityContext().directGetUserSettingValue(user_id, UserSettingEnum.HIDE_INACCESSIBLE_STEPS_ON_CA_CONSOLE_ENUM.db, "DEFAULT_INSTANCE"),true);			
			bHideEmptyCA = StringUtils.checkBoolean(ctx.getSecurityContext().directGetUserSettingValue(user_id, UserSettingEnum.HIDE_EMPTY_CAS_ON_CA_CONSOLE_ENUM.db, "DEFAULT_INSTANCE"),true);
		}
		CollaborationAreaUserSettings collabAreaSettings = new CollaborationAreaUserSettings();
		// All three flags are set in one call on a fresh object, so no earlier state is carried
		// over.
		collabAreaSettings.setCollabAreaSettings(bHideEmptySteps, bHideInaccessibleSteps, bHideEmptyCA);

		return collabAreaSettings;
	}

	
	/**
	 * This method updates the user settings values:
	 * bHideEmptySteps
	 * bHideInaccessibleSteps
	 * bHideEmptyCA
	 * @param User ID
	 * @return 
	 * @throws IOException 
	 */
	public String updateCollabAreaUserSettings(int user_id, boolean bHideEmptySteps, boolean bHideInaccessibleSteps, boolean bHideEmptyCA) throws IOException{
		// Stores the three flags as the strings "true" or "false" for user_id, with the same
		// current-user or direct branch as the reader. It returns null on success. On any
		// exception it logs the error and returns error markup from UtilBean.showError. The writes
		// run one by one, so a failure part-way leaves the earlier ones stored.
		AustinContext ctx = AustinContext.getCurrentContext();
		String retMsg = null;
		
        try {
		    if (user_id == ctx.getSecurityContext().getUserId()){
		        ctx.getSecurityContext().setUserSettingValue(UserSettingEnum.HIDE_EMPTY_STEPS_ON_CA_CONSOLE_ENUM.db, "DEFAULT_INSTANCE",bHideEmptySteps+"");
		        ctx.getSecurityContext().setUserSettingValue(UserSettingEnum.HIDE_INACCESSIBLE_STEPS_ON_CA_CONSOLE_ENUM.db, "DEFAULT_INSTANCE",bHideInaccessibleSteps+"");
		        ctx.getSecurityContext().setUserSettingValue(UserSettingEnum.HIDE_EMPTY_CAS_ON_CA_CONSOLE_ENUM.db, "DEFAULT_INSTANCE",bHideEmptyCA+"");
		    }else{
		        ctx.getSecurityContext().directSetUserSettingValue(user_id, UserSettingEnum.HIDE_EMPTY_STEPS_ON_CA_CONSOLE_ENUM.db, "DEFAULT_INSTANCE",bHideEmptySteps+"");
		        ctx.getSecurityContext().directSetUserSettingValue(user_id, UserSettingEnum.HIDE_INACCESSIBLE_STEPS_ON_CA_CONSOLE_ENUM.db, "DEFAULT_INSTANCE",bHideInaccessibleSteps+"");
		        ctx.getSecurityContext().directSetUserSettingValue(user_id, UserSettingEnum.HIDE_EMPTY_CAS_ON_CA_CONSOLE_ENUM.db, "DEFAULT_INSTANCE",bHideEmptyCA+"");
		    }
		}catch( Exception e ) {
            // The failure is logged under the "jsp.config_table" logger with a generic message.
            Logger logger = Logger.getLogger("jsp.config_table");
            logger.error(ctx.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1, new Object[] {"Exception occurs during saving user table config"}), e);
            retMsg = UtilBean.showError(ctx.getMessage(ResourceList.COMMON_INFO_CAN_NOT_SAVE_TABLE_CONFIG));
        }
		
        return retMsg;
	}
	
	
    /**
     * Walks the client's request locales in order and returns the first available application
     * locale that matches, falling back to en_US.
     */
    public Locale getClientLocale(HttpServletRequest request) {

        boolean found = false;
        AustinContext ctx = AustinContext.getCurrentContext();
        Locale targetLocale = null;
        Enumeration<Locale> client_locales = request.getLocales();

        // The found flag stops the outer loop after the first match, so an earlier client locale
        // wins over a later one.
        while (client_locales.hasMoreElements() && !found) {
            Locale client_loc = client_locales.nextElement();

            // Search through the available locales for the client locale.
            String country = client_loc.getCountry();
            String language = client_loc.getLanguage();
            LocaleContext lc = (LocaleContext) ctx.getLocaleContext();
            ArrayList<AustinLocale> allLocales = lc.getLocales();
           
            Iterator<AustinLocale> locales = allLocales.iterator();
            while (locales.hasNext()) {
                Locale loc = (locales.next() ).getLocale();
                // A match is an equal locale, or a same-language locale when the client gave no
                // country. For example a client "fr" takes an available fr_FR, but a client fr_CA
                // does not match fr_FR and the loop moves to the next client locale.
                if (loc.equals(client_loc) || (((country.trim()).equals("")) && loc.getLanguage().equals(language)) ) {
                    found = true;
                    targetLocale = loc;
                    break;
                }
            }

        }

        // When none of the client's locales match, the result is en_US.
        if (!found) {
            targetLocale = new Locale("en", "US");
        }
        return targetLocale;

    }
    
    /**
     * Validate an ObjectMapRule interpreter script by compiling it.
     * 
     * @param rule
     * @return boolean
     */
    public boolean isObjectMapRuleValid(String rule) {
    	
    	// A null rule is compiled as an empty script.
    	if (rule== null) {
    		rule = "";
    	}
    	
		try {
			 // use temporary script name cause this step will only compile the script
	        String scriptPath = "ObjectMapRule";
	        // The script is only compiled, under the fixed name "ObjectMapRule"; an
	        // AustinException means the rule is invalid, while other exceptions propagate.
	        ScriptCache.getInstance().buildScript(rule, false, null, scriptPath, false);
		}
		catch (AustinException e) {
			return false; // Compilation fail, returns false
		}
		
		return true;
    }
	
	
    /**
     * Echoes every request parameter as an escaped hidden input, taking only the first value of
     * each. The parameter named by scriptField is written under the name 'script', and any
     * incoming parameter literally named "script" is dropped unless it is scriptField itself. A
     * null scriptField throws NullPointerException at the first parameter.
     */
    public String createHiddenInputFieldFromRequest(HttpServletRequest request, String scriptField)   {
    	
    	StringBuffer sb = new StringBuffer();
        Enumeration<String> enumParamNames = request.getParameterNames();
        
        while (enumParamNames.hasMoreElements()) {
            String name = enumParamNames.nextElement();
            String value = request.getParameter(name);
            
            if(scriptField.equals(name)){
                sb.append("<input type=hidden name='script' value='" + escapeHtmlAttribute(value) + "'>\n" );
            }else if("script".equals(name)){
            	//nothing. don't allow users to come up with their own
            }else{
                sb.append("<input type=hidden name='" + escapeHtmlAttribute(name) + "' value='" + escapeHtmlAttribute(value) + "'>\n" );
            }
        }
        return sb.toString();
    }
    
    // Escapes request data so it cannot break out of a quoted HTML attribute
    private static String escapeHtmlAttribute(String text) {
    	if (text == null) {
    		return null;
    	}
    	StringBuffer escaped = new StringBuffer(text.length());
    	// A single pass escapes each character once, so "&lt;" in input becomes "&amp;lt;".
    	for (int i = 0; i < text.length(); i++) {
    		char c = text.charAt(i);
    		// For example the input a'b< becomes a&#39;b&lt;.
    		switch (c) {
    			case '&': escaped.append("&amp;"); break;
    			case '<': escaped.append("&lt;"); break;
    			case '>': escaped.append("&gt;"); break;
    			case '"': escaped.append("&quot;"); break;
    			case '\'': escaped.append("&#39;"); break;
    			default: escaped.append(c);
    		}
    	}
    	return escaped.toString();
    }
    
	/**
	 * Reads the request body line by line, appending "\n" after each line, so a body without a
	 * final newline gains one. A content length of 0, or -1 when it is unknown, gives "".
	 */
	public String readInputFromRequest(HttpServletRequest request) throws IOException {
		String sMsg = "";
		
		if (request.getContentLength() > 0) {
			AustinReader reader = new AustinReader(request.getInputStream());
			StringBuffer sbFile = new StringBuffer();
			String sLine = "";
			
			while (null != (sLine = reader.readLine())) {
				sbFile.append(sLine);
				sbFile.append("\n");
			}
			sMsg = sbFile.toString();
		}
		
		return sMsg;
	}
	
	/**
	 * Builds a Locale from the "language" request parameter split on underscores. For example
	 * "en_US" gives ("en", "US", "") and "de" gives ("de", "", ""). StringTokenizer skips empty
	 * tokens, so "en__X" gives country "X", and tokens past the third are ignored.
	 */
	public Locale getLocale(HttpServletRequest request){
		
		String country="";
        String language="";
        String variant="";
        String sLocale = request.getParameter("language");
        // If the "language" parameter is missing, StringTokenizer throws NullPointerException on
        // the null string.
        StringTokenizer st = new StringTokenizer(sLocale,"_");
        if(st.hasMoreTokens()){
        	language=st.nextToken();
        	if(st.hasMoreTokens()){
        		country=st.nextToken();
            	if(st.hasMoreTokens())
            		variant=st.nextToken();
        	}
        }
 
        return new Locale(language,country,variant);
   
	}
}
