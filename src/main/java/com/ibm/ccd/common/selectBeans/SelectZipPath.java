package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.ZipPathBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

/** This class contains methods for selecting the zip path and keep path options. */
public class SelectZipPath extends ISelectBeanAdapter {
	public static final String copyright = 
	"IBM Confidential OCO Source Materials, 5725-E59. "
	+"Copyright IBM Corp. 2000, 2020 All Rights Reserved. "
	+"The source code for this program is not published or "
	+"otherwise divested of its trade secrets, irrespective "
	+"of what has been deposited with the U.S. Copyright Office.";
	private ZipPathBean m_zipPath = null;
	
	/** This is the Constructor method.
	 * @param zipPath The ZipPathBean object will be used to carry over the selected zip path
	 * to the parent frame. */
	public SelectZipPath(ZipPathBean zipPath)	{
		// "zippath" becomes this bean's prefix.
		setAustinContext();
		m_zipPath = zipPath;	
		prefix = "zippath";
	}

	/** The getBefore() method returns the StringBuffer object of
	 * the string that will be displayed to the selectPage.
	 * @return sbHtml StringBuffer object, the information displayed before user
	 * selecting anything */
	@Override
	public StringBuffer getBefore() {	
		// 500 is only an initial capacity; the buffer grows as needed.
		StringBuffer sbHtml = new StringBuffer(500);
		sbHtml.append("<table border=0>\n<tr><td>"+ 
			AustinContext.getCurrentContext().getMessage( ResourceList.COMMON_INFO_ENTER_ZIP_PATH_INFORMATION ) +"</td></tr></table>\n");			
		return sbHtml;
	}

	/** This method provides HTML content to show the keep path options and the doc store
	 * path field to the user. The current values are taken from the ZipPathBean.
	 * @return sbHtml, a StringBuffer type object of HTML content.
	 * @throws AustinException  */
	@Override
	public StringBuffer getCurrent(HttpServletRequest request) throws AustinException {
		
		StringBuffer sbHtml = new StringBuffer("\n<table border=0>\n");
		AustinContext currentContext = AustinContext.getCurrentContext();
		// The radio and text field names must match what doSelect reads: sel_zip_keeppath and
		// sel_zip_docpath. Exactly one radio is checked, following getKeepPath. The doc store path
		// is HTML-escaped because it sits inside a value attribute.
		sbHtml.append("<form method=post name=\"sel_zippath_form\"" +
		" action=\""+ url + "\" onsubmit='return true'>\n" +
		"<input type=hidden name=\"doit\" value=\"sel_zippath\">\n" +
		"<input type=hidden name=\"sequence\" value="+ nextSequence +">\n" +
		"<table border=0>\n" +
		"<tr>\n<td>"+ currentContext.getMessage( ResourceList.COMMON_INFO_KEEP_PATH_FROM_ZIP_ARCHIVE ) +"</td>\n" +
		"<td colspan=2><input type=radio name=sel_zip_keeppath value=true" +
		(m_zipPath.getKeepPath()?" checked" : "") + ">"+ 
			currentContext.getMessage( ResourceList.COMMON_INFO_AUSTINBEANS_YES ) +"\n" +
		"<input type=radio name=sel_zip_keeppath value=false" +
		(!m_zipPath.getKeepPath()?" checked" : "") + ">"+ 
			currentContext.getMessage( ResourceList.COMMON_INFO_AUSTINBEANS_NO ) +"\n" +
		"</td></tr>\n" +
		"<tr>\n<td>"+ currentContext.getMessage( ResourceList.COMMON_INFO_ENTER_DOCSTORE_PATH ) +"</td>\n" +
		"<td><input class=\"form\" type=text name=\"sel_zip_docpath\" value=\"" +	
		StringUtils.escapeForHTML(m_zipPath.getDocStorePath()) + "\"> </td>\n" +
		"<td>"+ UtilBean.getSubmitButton(currentContext.getMap(ResourceList.SELECTBEANS_MAP_NEXT), "sel_zippath_form", true) +"</td>\n" +
		"</tr>\n" +
		"</table>\n"+
		currentBackLinks.getIntoForm()+
		"</form>\n");
				
		return sbHtml;
	}
	
	/** This method provides the zip path and keep path informtaion that 
	 * user has selected through the getCurrent() method.
	 * @return sbHtml, a StringBuffer type object of HTML content. */
	@Override
	public StringBuffer getAfter() {
		StringBuffer sbHtml = new StringBuffer(500);
		/*
		 * Get the selected zip path and keep path and displays to user.
		 */
		AustinContext currentContext = AustinContext.getCurrentContext();
		sbHtml.append("<table border=0>\n<tr>");
		// Shows the keep-path choice as the localized yes or no.
		sbHtml.append("<td>" + currentContext.getMessage( ResourceList.COMMON_INFO_SELECTED_ZIP_PATH ) + "</td>");	
		// An empty doc store path is shown as "<root>" written as entities; any other path is
		// HTML-escaped. getDocStorePath must not return null here.
		sbHtml.append("<td>"+
			currentContext.getMessage( ResourceList.COMMON_INFO_KEEP_PATH )+ " <b>" +
			(m_zipPath.getKeepPath()? currentContext.getMessage( ResourceList.COMMON_INFO_AUSTINBEANS_YES) : 
				currentContext.getMessage( ResourceList.COMMON_INFO_AUSTINBEANS_NO) )	+"</b>"+ 
				"</td></tr><tr><td></td><td>" +
			currentContext.getMessage( ResourceList.COMMON_INFO_DOCSTOREPATH_PARAMETER, new Object[] { m_zipPath.getDocStorePath().equals("")?"&lt;root&gt;" : 
				StringUtils.escapeForHTML(m_zipPath.getDocStorePath()) } ) +
			" <b></b>"+
				"</td></tr>\n</table>\n");
		
		return sbHtml;
	}
	
	/** This doSelect method retrieve the document path and keep path information from the
	 * request object populated by getCurrent() method, store them in the local variables. 
	 * @param request HttpServletRequest object
	 * @throws AustinException */
	@Override
	public void doSelect(HttpServletRequest request) throws AustinException {
		// copy all request parameters to beans - to be used by other methods
		setRequest(request);
		
		// A missing doc path becomes an empty string, which getAfter shows as the root.
		String sDocStorePath = StringUtils.checkString(request.getParameter("sel_zip_docpath"), "");
		m_zipPath.setDocStorePath(sDocStorePath);
		
		// A missing keep-path parameter defaults to "false". Boolean.valueOf yields true only for
		// "true" in any case, so any other value means false.
		m_zipPath.setKeepPath(Boolean.valueOf(StringUtils.checkString(request.getParameter("sel_zip_keeppath"), "false")));
	}
}
