package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.ISpec;

import javax.servlet.http.HttpServletRequest;

/**
 * SelectMktUpload is a selection bean which offers the catalog export
 * scripts of a spec for upload.
 */
public class SelectMktUpload extends ISelectBeanAdapter {
    public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";
    private static final String cvsHeader = "$Header: //depot/dev/release/5_3_2/FP006/src/java/com/ibm/ccd/common/selectBeans/SelectMktUpload.java#1 $";
    private static final String cvsTagName = "$Name$";
	
//	 The spec whose export scripts are offered
	private ISpec mktspec = null;
	/**
	 * Set only by doSelect, so it holds no file type until a selection is made.
	 */
	private String fileTypeString = null;

	/**
	 * Create a new SelectMktUpload
	 * @param ctx The context to use for the bean
	 * @param mktspec The Spec bean to work on
	 */
	public SelectMktUpload(AustinContext ctx, ISpec mktspec) {
		this.setAustinContext(ctx);
		this.mktspec = mktspec;
		this.prefix = "upload";
	} // constructor

	/**
	 * Get the HTML that precedes the body of the select bean
	 * @return StringBuffer containing the HTML that precedes the body of this Select Bean
	 */
	@Override
	public StringBuffer getBefore() {
		StringBuffer table = new StringBuffer("\n<table> <tr>\n");
		table.append("<td>Schedule for upload.</td>\n");
		table.append("</tr></table>\n");
		return table;
	}


	/**
	 * Create the HTML for this Select Bean
	 * @param request the servlet request
	 * @return StringBuffer containing the HTML for the body of this Select Bean
	 * @throws AustinException An Error or Exception has occurred
	 */
	@Override
	public StringBuffer getCurrent (HttpServletRequest request)
	throws AustinException {
		StringBuffer table = new StringBuffer("\n<table> <tr>\n");

		StringBuffer str = new StringBuffer("");
		// The form carries the hidden fields the buttons fill before submitting. It is written
		// once, ahead of the buttons that refer to it by name.
		table.append("<form method=post name=sel_upload_form action=" + url + ">\n");
		table.append(currentBackLinks.getIntoForm());
		table.append("<input type=hidden name=doit value=" + getSelectBeanString() + ">\n");
		table.append("<input type=hidden name=sequence value=" + nextSequence + ">\n");
		table.append("<input type=hidden name=file_type>\n");
		table.append("<input type=hidden name=script_path>\n");
		table.append("</form>\n");
		// Finds export scripts whose spec id attribute equals this spec's id. The name and value
		// arrays pair up by index.
		String[] asStorePaths =ctx.getDocStoreMgr().getDocsWithAttributes
			(DirectoriesEnum.CTG_EXPORT_SCRIPTS_DIR_ENUM.str,
					new String[]{DocAttrsEnum.ATTR_SPEC_ID_ENUM.db},new String[]{mktspec.getId()+""});
		for(int i=0;i<asStorePaths.length;i++){
			String sScriptPath = asStorePaths[i];
			MessageBundle.Map uploadText =
				MessageBundle.newDynMap("Upload " + 
						StringUtils.getNameFromPath(sScriptPath),
						MessageBundle.Map.DEFAULT_ALT);

			// Each button writes its script path into the hidden fields and submits the shared
			// form, so one form serves every script.
			table.append("<td nowrap>" 
					+ UtilBean.getSubmitButtonJS(ctx,  uploadText, 
							"onClick='document.sel_upload_form.script_path.value=\"" + sScriptPath + "\"" 
							+ "; document.sel_upload_form.file_type.value=\"" + sScriptPath + "\"" 
							+ "; document.sel_upload_form.submit(); return false'",true) 
							+ "</td>\n");
		}	


		table.append("</tr>\n");
		table.append("</table>\n");
		// With no scripts, the built form is discarded and only a plain message is returned.
		if(0 == asStorePaths.length)
			return new StringBuffer("No Catalog Export Scripts Available");
		return table;
	}


	/**
	 * Get the HTML that follows the body of the select bean
	 * @return StringBuffer containing the HTML that follows the body of this Select Bean
	 */
	@Override
	public StringBuffer getAfter () { 
		StringBuffer table = new StringBuffer("\n<table> <tr>\n");
		table.append("<td>Scheduled for upload:<b>"
				+ (fileTypeString != null ? StringUtils.escapeForHTML(fileTypeString) : fileTypeString)
				+ "</b></td>\n");
		table.append("</tr></table>\n");
		return table;
		
	}


	/**
	 * Perform the selection once user hits submit
	 * @param request the servlet request
	 * @throws AustinException An Error or Exception has occurred
	 */
	@Override
	public void doSelect(HttpServletRequest request) throws AustinException {
		setRequest(request); 
		// The file type is taken from the request as given and is escaped only when getAfter shows
		// it.
		this.fileTypeString = "Upload " + request.getParameter("file_type");
	}

} // class SelectMktUpload
