/*
 * Renders the editor page for one script's content and reads the edited text back. getCurrent
 * picks a catalog and an editor type from the script type, asks DynamicRuleTable for the editor
 * HTML, and wraps it in a form that posts to the edit-script page. The hidden doit and sequence
 * fields send that post back into the select-bean flow, where doSelect copies the submitted text
 * into the ScriptBean. isEditable combines user permission, the bean's own flag and the
 * constructor flag, and it drives both the view-only editor and the closing message.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.CatalogBean;
import com.ibm.ccd.common.austinBeans.ContainerTypeBean;
import com.ibm.ccd.common.austinBeans.ScriptBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.DynamicRuleTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.generate.GenLocale;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.view.DynamicRuleTable;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.element.interfaces.ISpec;

import javax.servlet.http.HttpServletRequest;

/**
 * Select bean for allowing users to edit the content of scripts.
 */
public class SelectScriptContent extends ISelectBeanAdapter {
	public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
	private static final String cvsHeader = "$Header: //depot/dev/release/5_3_2/FP006/src/java/com/ibm/ccd/common/selectBeans/SelectScriptContent.java#1 $";
	private static final String cvsTagName = "$Name:  $";
	
	/**
	 * Kept from the constructor; getCurrent reads this stored request, not its own argument, both
	 * for the editor and for the doit check.
	 */
	private HttpServletRequest _request;
	private ScriptBean bean;
	MessageBundle.Map buttonText = null;

	// Indicates whether the current user can edit the script.
	private boolean m_Editable = true;
		
	/**
	 * @param ctx
	 * @param script
	 * @param request
	 */
	public SelectScriptContent( AustinContext ctx, ScriptBean script,
			HttpServletRequest request) {
		// The editable flag defaults to true, so only permission and the bean's flag can make the
		// editor view-only.
		this(ctx, script, request, true); // Editable
	}
	
	public SelectScriptContent( AustinContext ctx, ScriptBean script,
			HttpServletRequest request, boolean editable) {
		super();
		prefix = "script_content";
		this.bean = script;
		this._request = request;
		m_Editable = editable;
		

		buttonText = ctx.getMap(ResourceList.SELECTBEANS_MAP_NEXT);
	}
	
	@Override
	public StringBuffer getCurrent(HttpServletRequest request) throws AustinException {
		
		ScriptBean scriptBean = bean;

		DynamicRuleTypeEnum editor_type = null;
		
		// get the spec, catalog, etc if needed.
		int type = scriptBean.getScriptType();
		ISpec spec = null;

			// The spec is looked up only for a non-empty spec id; Integer.parseInt throws
			// NumberFormatException if the id is not numeric.
			if (scriptBean.getSpecId() != null
				&& !"".equals(scriptBean.getSpecId())) {
				spec =
					ctx.getCatalogMgr().getSpecById(Integer.parseInt(scriptBean.getSpecId()));
			}
			

		ICatalog ctg = null;
		
		// put the catalog in there if we have one.
		switch (type) {
			// Types 3, 6 and 23 always take the session catalog; 5, 7 and 8 take it only inside a
			// catalog container; 0, 1, 2, 12 and 13 take it with the scriptlet editor; every other
			// type gets no catalog. Example: type 7 in a non-catalog container gives
			// SCRIPTLET_ENUM and a null catalog.
			case 3 :
			case 6 :

				{
					ctg = getCatalogForCatalogScript();
				}
				editor_type = DynamicRuleTypeEnum.CATALOG_SCRIPT_ENUM;
				break;
	
			case 5:
			case 7:
			case 8:
			{
				// only catalog if we are looking at a catalog container!
				ContainerTypeBean containerTypeBean = SessionBeanBasket.getContainerTypeBean(ctx);
				// The container type comes from the session basket, not from the script bean.
				int containerTypeId = containerTypeBean.getBean().num;
				if (containerTypeId == ContainerTypeEnum.CATALOG) {
					editor_type = DynamicRuleTypeEnum.CATALOG_SCRIPT_ENUM;
					ctg = getCatalogForCatalogScript();
				}
				else {
					editor_type = DynamicRuleTypeEnum.SCRIPTLET_ENUM;
					ctg = null;
				}
				break;
				
			}
			case 23:
			{
				ctg = getCatalogForCatalogScript();
				editor_type = DynamicRuleTypeEnum.AGGREGATE_UPDATE_SCRIPT_ENUM;
				break;
			}
			default:

				{
					// some other script types also need the catalog attributes.
					if (type == 1
						|| type == 2
						|| type == 12
						|| type == 13
						|| type == 0) {
						ctg = getCatalogForCatalogScript();
					}
					else {
						ctg = null;
					}
					editor_type = DynamicRuleTypeEnum.SCRIPTLET_ENUM;
				}
				break;
		}

		Form f = new Form(ctx, "editor");

		boolean viewOnly = !isEditable();

		// The field name "textAreaName" must match the parameter that doSelect reads.
		StringBuffer buf = DynamicRuleTable.getHTML(f, _request,
			"textAreaName", 15, ctg, "#s", spec,
			"#s", editor_type, scriptBean.getContent(), null, viewOnly, null);

		// wrap the editor in a form and stow away the
		// necessary variables for doit.
		StringBuffer newBuf =
			new StringBuffer(
				"<table width=\"100%\" border=0 cellspacing=0 cellpadding=0><tr><form name=editor method=post action='"
					+ Tools.getURL(ctx,
						ResourceList.PAGE_OBJ_EDIT_SCRIPT)
					+ "' onsubmit='return true;'>"
					+ "<td>"
					+ buf);
		// Without these two hidden fields the post to the edit-script page could not be routed
		// back to this bean and its next sequence.
		newBuf.append(
			"<input type=hidden name=\"doit\" value=\""
				+ getSelectBeanString()
				+ "\">\n");
		newBuf.append(
			"<input type=hidden name=\"sequence\" value=\""
				+ nextSequence
				+ "\">\n");

		newBuf.append(currentBackLinks.getIntoForm() + "\n");

		newBuf.append("</td></form></tr><tr><td align=left>");
		// The syntax error message shows whenever the stored request's doit parameter equals
		// "sel_script_content".
		if ("sel_script_content".equals(_request.getParameter("doit"))) {
			newBuf.append("<font color=red>"
				+ ctx.getMessage(
					ResourceList.SELECTBEANS_ERROR_SYNTAX_ERROR_FOUND_IN_SCRIPT)
					.toString() + "</font><br>");
		}

		newBuf.append("</td></tr><tr><td align=left>");
		newBuf.append("</td></tr></table>");
		return newBuf;
	}

	private ICatalog getCatalogForCatalogScript() throws AustinException {
		ICatalog ctg;

		CatalogBean catalogBean = SessionBeanBasket.getCtg(ctx);
		int catalogId = catalogBean.getBeanId();
		// A session catalog id of -1 or -2 counts as no catalog, so the editor gets a null
		// catalog.
		if (catalogId == -1
			|| catalogId == -2)
			ctg = null; // if no catalog ref.
		else
			ctg = ctx.getCatalogMgr().getCatalogById(catalogId);
		return ctg;
	}

	/**
	 * set up the value that the bean selects from the Select table.
	 */
	@Override
	public void doSelect(HttpServletRequest request) throws AustinException {
		// If the parameter is missing, getParameter returns null and the content is set to null.
		this.bean.setContent(request.getParameter("textAreaName"));
	}
	
	 /**
     * by default, create a message for "before."
     * 
     * @return
     */
	@Override
	public StringBuffer getBefore() {
		StringBuffer sb = new StringBuffer("<table> <tr>\n");

		sb.append("<td>"
			+ getCreateMsg(bean.getType())
			+ "</td>\n");
			
		sb.append("</tr></table>\n");
		return sb;
	}
	  
	  public String getCreateMsg(String beanType) {
    	String msgName = GenLocale.getSelBeanCreateEditScriptMsg(beanType);
		
		String msg = "";
		// Any failure to resolve the message key falls back to text that names the key, so
		// getBefore still renders.
		try{
			int msgIdx = ResourceList.getId(msgName);
			msg = ctx.getMessage(msgIdx).toString();
		}catch(Exception e){
			msg = "No message for before: " + msgName;
		}
		return msg;
    }
	
	@Override
	public StringBuffer getAfter() {
		if (isEditable())
			return new StringBuffer(
				ctx.getMessage(
					ResourceList.SELECTBEANS_INFO_EDIT_SCRIPT_DONE).toString());
		else
			return new StringBuffer(
				ctx.getMessage(
					ResourceList.SELECTBEANS_INFO_VIEW_SCRIPT_DONE).toString());
	}
	
	/**
	 * 
	 * @return whether the current user may edit the script
	 */
	public boolean isEditable() {
			// All three conditions must hold; any one being false makes the editor view-only and
			// switches the after message to the view text.
			boolean access = ctx.getSecurityContext().hasAccess(ObjectActionInfo.Script__create_modify_scripts);
			return access && bean.isEditable() && m_Editable;
	}


}
