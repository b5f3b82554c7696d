/*
 * Produces the HTML and JavaScript fragments for one page look: titles wrapped in a posting form
 * that carries prefixed request parameters, collapsible paragraph panes built by a Dojo title-pane
 * widget, wizard frame tables, stylesheet links and fixed colour values. startParagraph builds the
 * pane script and keeps it in an instance field instead of returning it. endParagraph then closes
 * the div and emits that script, so each start call must be followed by its end call before the
 * next start. A static counter names the per-pane script variables. Icon lookups read a static map
 * that init fills from profLook.xml.
 */
package com.ibm.ccd.common.menu.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.IconTypeEnum;
import com.ibm.ccd.common.enums.gen.LookEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.SubMenu2;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.StringUtils;

import java.util.Enumeration;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

public class ProfLook extends DefaultLook {

        public static final String copyright =
            "Acme Confidential OCO Source Materials, 5725-E59. Copyright " +
            "Acme Corp. 2000, 2020 All Rights Reserved. The source code for " +
            "this program is not published or otherwise divested of " +
            "its trade secrets, irrespective of what has been deposited " +
            "with the U.S. Copyright Office.";

        /**
         * Icon table shared by all instances, filled by init through loadLook; keys come from
         * buildHmIconKey with slot 0 for the image source, 1 for alt text and 2 for the name.
         */
        protected static HashMap<String, String> m_hmProfIcons = new HashMap<String, String>();

		/**
		 * Script text saved by the last startParagraph call and written out by the next
		 * endParagraph call.
		 */
		String currentPara = "";
		/**
		 * Static, so the numbering of leftElements_N and rightElements_N keeps rising across all
		 * instances and requests rather than restarting per page.
		 */
		static int currentParaIndex = 0;

    /**
     * Must run before any icon lookup, otherwise m_hmProfIcons is empty and every lookup falls
     * back to the superclass.
     */
    public void init() {
        sLookXML = "profLook.xml";
        loadLook(sLookXML, m_hmProfIcons);
    }

	/**
	 * Returns the name padded with non-breaking spaces, optionally inside a link and a form that
	 * targets page subMenu1; the resolved icon tag is not written into the result.
	 */
	public String getTitle(int subMenu, String name, int subMenu1, HttpServletRequest request, String sRightCell, boolean bForTopMenu) {
        String inputTypeValues = "";
        SubMenu2 sm = AustinContext.getCurrentContext().getMenu(subMenu);
        TopMenu2 tm = sm.getTopSubMenu();
        String sIcon = bForTopMenu ? 
                getProfIconImgTag(m_hmProfIcons, IconTypeEnum.DEFAULT_ENUM, tm.getParentMenu().getId()) :
                getProfIconImgTag(m_hmProfIcons, IconTypeEnum.DEFAULT_ENUM, sm.getPage().getMainPage());
        // walk up the menu tree until an icon is found or the top sub menu is reached
        TopMenu2 pm = sm;
        while ("".equals(sIcon) && pm != tm) { 
            pm = pm.getParentMenu();
            sIcon = getProfIconImgTag(m_hmProfIcons, IconTypeEnum.DEFAULT_ENUM, pm.getPage().getMainPage());
        }
        
        // A null request means no parameters are copied and no form is built, but a plain link may
        // still be emitted.
        Enumeration parameterNames = null == request ? null : request.getParameterNames();
		if (null != parameterNames)
			while (parameterNames.hasMoreElements())  {
				String param = (String)parameterNames.nextElement();
				// Only parameters prefixed with the target page id and an underscore are carried;
				// for subMenu1 = 12, "12_color" becomes a hidden input named "color", since the
				// cut length is 2 digits plus 1.
				if (param.startsWith(subMenu1+"_")) {
					inputTypeValues += "<input type=hidden name=\""+escapeHtmlAttribute(param.substring(Integer.toString(subMenu1).length()+1))+"\" value=\"" + escapeHtmlAttribute(request.getParameter(param)) + "\">";
				}
			}

		StringBuffer sb = new StringBuffer();

		// The form is named form_ plus the page id so the link on the next line can submit it by
		// that name.
		sb.append( subMenu1 != -1 && null != request ? "<form name=form_"+subMenu1+" method=post action='"+AustinContext.getCurrentContext().getPageURL(subMenu1)+"'>" : "");
		// Linking needs the page's add flag; with a request the anchor submits the form and
		// cancels its own navigation, and without one it links straight to the page URL.
		sb.append( subMenu1 != -1 && AustinContext.getCurrentContext().getPageAddFlag(subMenu1) ? (null == request ? "<a href='"+AustinContext.getCurrentContext().getPageURL(subMenu1)+"'>" : "<a href='' onclick='form_"+subMenu1+".submit(); return false;'>") : "" );
			sb.append("&nbsp;");
			sb.append(name);
			sb.append("&nbsp;");
		sb.append( subMenu1 != -1 && AustinContext.getCurrentContext().getPageAddFlag(subMenu1) ? "</a>" : "" );
		// The collected hidden inputs are written only here, so they are dropped whenever subMenu1
		// is -1 or the request is null.
		sb.append( subMenu1 != -1 && null != request ? inputTypeValues+"<input type=hidden name=dummy value=\"dummy\"></form>" : "");

		return sb.toString();
	}

	/**
	 * Returns only the opening div; the widget script that later turns this div into a title pane
	 * is built here but held back for endParagraph.
	 */
	public String startParagraph(int subMenu, String name, int subMenu1, HttpServletRequest request, String sRightCell, boolean bForTopMenu, String divId, String titlePaneId) {

		StringBuffer sb = new StringBuffer();
		sb.append("<div class=paraTitlePane id="+divId+">");
		String title = getTitle(subMenu, name, subMenu1, request, sRightCell, bForTopMenu);
		
		String IMG_MAXIMIZE = "/images/vienna/norgie_closed.gif";
		String IMG_MINIMIZE = "/images/vienna/norgie_open.gif";
		String ALT_MAXIMIZE = AustinContext.getCurrentContext().getJavaScriptMessage(ResourceList.CONTENT_INFO_ALT_MAXIMIZE);
		String ALT_MINIMIZE = AustinContext.getCurrentContext().getJavaScriptMessage(ResourceList.CONTENT_INFO_ALT_MINIMIZE);

		StringBuffer jsBuf = new StringBuffer();

		jsBuf.append("<script type=\"text/javascript\" customtype=\"dojo\">\n");
		// The counter suffix keeps each pane's element arrays distinct when several panes share
		// one page.
		jsBuf.append("var leftElements_"+currentParaIndex+" = [ \n");
		jsBuf.append("    { id: 'minimizeButton', \n");
		jsBuf.append("      element: \"<img src='" + IMG_MINIMIZE + "' title='" + ALT_MINIMIZE + "' alt='minimize' border='0' style='cursor:pointer;'></img>\", \n");
		jsBuf.append("      content: \"minimizeButton\", \n");
		jsBuf.append("      contentTitle: \"minimize\",\n");
		jsBuf.append("      minimizeButton: true,\n");
		jsBuf.append("      toggleControl: \"<img src='"+IMG_MAXIMIZE+"' title='"+ALT_MAXIMIZE+"' alt='maximize' border='0' style='cursor:pointer;'></img>\"}\n");
		jsBuf.append("];\n");

		jsBuf.append("var rightElements_"+currentParaIndex+" = [ \n");
		jsBuf.append("    { id: 'rightCell', \n");
		// A null right-cell value becomes an empty string before escaping so the generated literal
		// stays well formed.
		jsBuf.append("      element: \""+StringUtils.escapeForJSInTableBean(null!=sRightCell?sRightCell:"", true)+"\",\n");
		jsBuf.append("      toggleContent: false } \n");
		jsBuf.append("];\n");
		jsBuf.append("\n");
		jsBuf.append("require([\"ibm/ccd/TitlePaneWithWidgets\"], function(){});\n");
		// The _Rendered flag lets render_ be called from both the ready callback and the in-frame
		// path below while building the widget only once.
		jsBuf.append("var "+titlePaneId+"_Rendered = false;\n");
		jsBuf.append("function render_"+titlePaneId+"(){\n");
		jsBuf.append("  if(!"+titlePaneId+"_Rendered){\n");
		jsBuf.append("    var "+titlePaneId+" = new ibm.ccd.TitlePaneWithWidgets({\n");
		jsBuf.append("    leftElements: leftElements_"+currentParaIndex+",\n");
		jsBuf.append("    rightElements: rightElements_"+currentParaIndex+",\n");
		jsBuf.append("    style: \"height:auto;\",\n");
		jsBuf.append("    widgetsInTemplate: true,\n");
		// The full title markup, possibly including the form, is escaped into a JavaScript string
		// and becomes the pane title.
		jsBuf.append("    title: \""+StringUtils.escapeForJSInTableBean(null!=title?title:"")+"\"\n");
		jsBuf.append("    }, dojo.byId(\""+divId+"\"));\n");
		jsBuf.append("    "+titlePaneId+".startup();\n");
		jsBuf.append("    "+titlePaneId+".resize();\n");
		jsBuf.append("    dojo.addClass("+titlePaneId+".domNode, \"paraTitlePane\");\n");
		jsBuf.append("    "+titlePaneId+"_Rendered = true;\n");
		// Incremented after the leftElements and rightElements names are built but before the
		// ready block, so the next pane gets new names.
		currentParaIndex++;
		jsBuf.append("  };\n");
		jsBuf.append("};\n");
		jsBuf.append("require([\"dojo/ready\"], function(ready){\n");
		jsBuf.append("    ready(function(){\n");
		jsBuf.append("        render_"+titlePaneId+"();\n");
		jsBuf.append("    });\n");
		jsBuf.append("});\n");
		// Inside a frame the render call is also queued through delayedEval, guarded so it runs
		// only if render_ exists by then.
		jsBuf.append("if(typeof(g_rend) != \"undefined\" && typeof(g_rend.m_bInFrame) != \"undefined\" &&  g_rend.m_bInFrame == true){ delayedEval('if(typeof(render_"+titlePaneId+")!= \"undefined\"){render_"+titlePaneId+"();};');};\n");
		jsBuf.append("</script>\n");

		// the script is emitted later by endParagraph()
		currentPara = jsBuf.toString();

		return sb.toString();	
	}

	/**
	 * Derives the div and widget ids from the current counter, so they match the variable suffix
	 * used inside the script.
	 */
	public String startParagraph(int subMenu, String name, int subMenu1, HttpServletRequest request, String sRightCell, boolean bForTopMenu) {
	
		return startParagraph(subMenu, name, subMenu1, request, sRightCell, bForTopMenu, "paraTitlePane_"+currentParaIndex, "titlePane_"+currentParaIndex);

	}

	/**
	 * Opens a three-column heading table and leaves the main cell open; endWizard closes that
	 * cell, row and table.
	 */
	public String startWizard(int subMenu, String name) {

		StringBuffer sb = new StringBuffer();
		sb.append("\n\n<table class='wizard_main_table' border='0' cellspacing='0' cellpadding='0'>\n"); //this table will show heading line with wizard's name
		sb.append("<tr><td style='padding:0px;'>"+AustinContext.getCurrentContext().getImageString(1722, 25, 25, 0)+"\n");
		sb.append("</td><td class='wizard_header_text'>&nbsp;&nbsp;"+name+"&nbsp;&nbsp;</td>\n");
		sb.append("<td width='90'>"+AustinContext.getCurrentContext().getImageString(1723, 90, 25, 0)+"</td></tr>\n");
		sb.append("<tr><td class='wizard_main_cell' colspan='3'>\n"); //this row opens the main wizard cell
		return sb.toString();
	}

	public IColorScheme getColorScheme(String sColorScheme){
            return ProfColorScheme.getByName(sColorScheme);
    }

        public String getStyleSheet()
        {
            StringBuffer sb = new StringBuffer(1000);
            sb.append("<script type=\"text/javascript\" src=\"/js/dateinput_htc.js\"></script>\n");
            sb.append("<link rel=stylesheet href='/css/pa_prof.css' type='text/css'>\n");
            // The font stylesheet name includes the current locale, so each locale needs its own
            // pa_prof_font file.
            sb.append("<link rel=stylesheet href='/css/pa_prof_font_" + AustinContext.getCurrentContext().getLocaleContext().getLocale() + ".css' type='text/css'>\n");
            return sb.toString();
        }

	public String getBodyBackGround() {
		return "#e4e4e4";
	}

	public String getPerfFontColor() {
		return "#000000";
	}

	public String getMainCellBackGround() {
		return "#ffffff";
	}

	/**
	 * Closes a div opened elsewhere and then calls fixSize.
	 */
	public String displayBottomRow(int subMenu) {
		StringBuffer sb = new StringBuffer();
		sb.append("\n\n <!------------      Display Bottom Row     -->\n"); 
		sb.append("</div>\n"); 
		sb.append("<script language=\"text/javascript\">fixSize(event);</script>\n"); 
		return sb.toString();
	}

	/**
	 * With buttons it closes the content div and opens the hidden toolbar div and table; with none
	 * it adds only blank lines.
	 */
	public String getScroller(int subMenu, ButtonList buttonlist) {
		if (buttonlist.size() > 0) {
			return "</div>\n\n<!------------      The Toolbar / Content Boundary     -->\n\n<div id='toolbar' style='display:none' onselectstart='return false'>\n<table border='0' cellspacing='0' cellpadding='0' width='100%'><tr><td valign='top' nowrap>\n<div id='handle' title='Click to move toolbar up or down' align='absmiddle' style='display:none;'></div>\n";
		}
		return "\n\n";	
	}

	public String getFontColor() {
		return "#101010";
	}

	public String getTableBackGroundColor() {
		return "#c4c4c4";
	}

	public String getTableTitleBackGroundColor() {
		return "#002244";
	}

	public String getName() {
		return LookEnum.PROF_LOOK_ENUM.toString();
	}

	public String getDbName() {
		return LookEnum.PROF_LOOK_ENUM.db;
	}

	public String getImageSuffix() {
		return "_prof";
	}

	public String getInnerTableEvenColor() {
		return "#b4b4b4";
	}

	public String getInnerTableOddColor() {
		return "#d1d1d1";
	}

	public String getTableHeaderLinkColor() {
		return "#ffcc66";
	}

	public boolean useVerticalAlternation() {
		return false;
	}

	public String getTableAttributes() {
		return " border='0' cellPadding='0' cellSpacing='0' class='tablebean' ";
	}
	
	public String getSubTableAttributes() {
		return "<table width='100%' border='0' cellpadding='1' cellSpacing='0' class='sub_tablebean'>\n";
	}

	public String getTableClosingRow() {
		return "<tr bgcolor='#646464'><td height=1></td></tr>";
	}

	
	/**
	 * Emits the script saved by startParagraph after the pane's closing div, so the div exists
	 * before the script looks it up by id.
	 */
	public String endParagraph() {
		StringBuffer sb = new StringBuffer();
		sb.append("</div><br>\n");
		sb.append(currentPara);
		return sb.toString();
	}

	public String endWizard() {
		StringBuffer sb = new StringBuffer();
		sb.append("\n</td></tr>"); //this row concludes the main wizard table
		sb.append("</table>\n"); //closes the wizard table
		sb.append("<br>\n");
		return sb.toString();
	}

        /**
         * Builds a fixed-size image tag from slots 0, 1 and 2 of the icon entry; alt is left out
         * when empty, and with no image source the superclass lookup is used instead.
         */
        protected String getProfIconImgTag(HashMap<String, String> hmIcons, IconTypeEnum enumType, String sPageId)
        {
            // Missing map entries become empty strings, so an absent page id yields "" and reaches
            // the fallback below.
            String sIcon = StringUtils.checkString(hmIcons.get(buildHmIconKey(enumType, sPageId, 0)), "");
            String sIconAlt = StringUtils.checkString(hmIcons.get(buildHmIconKey(enumType, sPageId, 1)), "");
            String sIconName = StringUtils.checkString(hmIcons.get(buildHmIconKey(enumType, sPageId, 2)), "");
            String sTag = "".equals(sIcon) ? "" : "<img border=0 width=56 height=44 src='"+sIcon+"' "+(sIconAlt.equals("") ? "" : "alt='" + sIconAlt + "' ")+ "name='" + sIconName + "'></img>";
            if ("".equals(sTag)) {
              sTag = super.getIconImgTag(hmIcons, enumType, sPageId);
            }

            return sTag;
        }
        /**
         * Returns only the image source from slot 0, or "" when none is mapped.
         */
        protected String _getProfIconScriptSrc(HashMap<String, String> hmIcons, IconTypeEnum enumType, String sPageId)
        {
            String sIcon = StringUtils.checkString(hmIcons.get(buildHmIconKey(enumType, sPageId, 0)), "");
            return sIcon;
        }
        /**
         * Looks up by the menu's own id in the class icon map rather than by a page id.
         */
        protected String getProfIconSrc(IconTypeEnum enumType, TopMenu2 tm)
        {
            String sSrc = _getProfIconScriptSrc(m_hmProfIcons, enumType, tm.getId());
            return sSrc;
        }
        /**
         * Returns only the icon name from slot 2, or "" when none is mapped.
         */
        protected String _getProfIconScriptName(HashMap<String, String> hmIcons, IconTypeEnum enumType, String sPageId)
        {
            String sIconName = StringUtils.checkString(hmIcons.get(buildHmIconKey(enumType, sPageId, 2)), "");
            return sIconName;
        }
        protected String getProfIconName(IconTypeEnum enumType, TopMenu2 tm)
        {
            String sName = _getProfIconScriptName(m_hmProfIcons, enumType, tm.getId());
            return sName;
        }

        // escapes request data written into a quoted HTML attribute
        private static String escapeHtmlAttribute(String value)
        {
            // String.valueOf turns a null parameter value into the text "null" rather than
            // throwing.
            String s = String.valueOf(value);
            // Sized to the input length; entity replacements only make the output longer, and the
            // buffer grows as needed.
            StringBuffer out = new StringBuffer(s.length());
            for (int i = 0; i < s.length(); i++) {
                char c = s.charAt(i);
                switch (c) {
                    case '&': out.append("&amp;"); break;
                    case '<': out.append("&lt;"); break;
                    case '>': out.append("&gt;"); break;
                    case '"': out.append("&quot;"); break;
                    case '\'': out.append("&#39;"); break;
                    default: out.append(c);
                }
            }
            return out.toString();
        }
}
