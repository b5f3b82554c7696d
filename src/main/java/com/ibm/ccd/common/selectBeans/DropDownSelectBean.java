/*
 * Renders a record picker as HTML. It builds a select form with a drop-down, an edit or view form,
 * a skip form and a new form, each produced by a FormMapping, plus one script block holding their
 * submit checks. The option arrays and FormMapping fields are set outside this class, and a null
 * mapping leaves its form out. The edit, view and new checks copy the drop-down's selected text
 * and value into their own hidden fields, so those forms act on whatever is chosen in the select
 * form.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.interfaces.INamed;

import javax.servlet.http.HttpServletRequest;

/**
 *
 * DropDownSelectBean
 *
 * Holds up to four forms, each with associated javascript,
 * to allow to select the displayed information,
 * to either edit/view it, to skip, or to create a new record.
 *
 * This class is not intended to be accessed directly, but
 * extended by a front end bean.
 *
 * The associations between forms are done using javascript
 *
 */
public abstract class DropDownSelectBean extends SelectNamedBean {


	final static public String copyright = "Examplesoft Confidential OCO Source Materials, 5725-E59. Copyright Examplesoft Inc. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	/**
	 * Passed together to the drop-down as option values and labels. A null or empty selectValues
	 * switches getCurrent to the no-records message.
	 */
	String[] selectTxts = null;
	String[] selectValues = null;
	String initialValue = null;
	String dispname = null;
	/**
	 * Chooses the view form over the edit form, and when true also suppresses the new form.
	 */
	boolean viewOnly = false;
	boolean sort = true;

	/**
	 * Any mapping left null omits its form and button from getCurrent.
	 */
	FormMapping fmSelect = null;
	FormMapping fmEdit = null;
	FormMapping fmNew = null;
	FormMapping fmView = null;
	FormMapping fmSkip = null;


	//- - - - - - - - - - - - - - - - - - - - - - - -

	public DropDownSelectBean(INamed bean) {super(bean); }

	public DropDownSelectBean(AustinContext ctx, INamed bean) {super(ctx, bean); }

	public DropDownSelectBean(AustinContext ctx, INamed bean, String dispname) {
		super(ctx, bean, dispname);
		this.dispname = dispname;
	}


	public DropDownSelectBean(INamed bean, String dispname) {
		super(bean,dispname);
		this.dispname = dispname;
	}

	//- - - - - - - - - - - - - - - - - - - - - - - -

	public StringBuffer getCurrent(HttpServletRequest request) throws AustinException
	{
		return getCurrent(request,"");
	}

	public StringBuffer getCurrent(HttpServletRequest request, String extra)
	throws AustinException
	{
		// Form names derive from prefix, so prefix "item" gives "item_sel_form". FormMapping names
		// each form's check function check_ plus this name.
		String sSelectFormName= prefix + "_sel_form";
		String sViewFormName= prefix + "_view_form";
		String sEditFormName= prefix + "_edit_form";
		String sNewFormName= prefix + "_new_form";
		String sSkipFormName= prefix + "_skip_form";

		StringBuffer sbForm= new StringBuffer(5000);
		StringBuffer sbJS= new StringBuffer(5000);
		sbJS.append("<script language=\"JavaScript\">\n");

		sbForm.append("<table border=0>\n<tr>\n<td>\n");
		// The label falls back to the bean's type when no display name was passed to the
		// constructor.
		String beanDesc = (dispname!=null) ? dispname : bean.getType();

		AustinContext currentContext = AustinContext.getCurrentContext();

		// With no options, only the no-bean message and an optional skip button are shown. The
		// select, edit and view forms are not built, but the skip and new sections below still
		// run.
		if (null == selectValues || selectValues.length==0) {
			// No select to do.

			sbForm.append(
					"<td nowrap>" + getCurrentNoBeanMsg(beanDesc)+ "</td>\n" +
					((fmSkip==null) ? "" :
						"<td>" +
						UtilBean.getSubmitButton(currentContext.getMap(ResourceList.SELECTBEANS_MAP_SKIP), getAltSkip(), sSkipFormName, true)+
						"</td>\n") +
						"<td width=100% ></td>\n");
		}
		else {
			// Select part.
			if (null != fmSelect) {
				fmSelect.setRequest(request);
				// The select form carries the current chain, while the edit, view and new forms
				// carry newBackLinks. The select button is left out when noSelect is set.
				String selectAdd =
					"" + currentBackLinks.getIntoForm() +
					"<td nowrap>"+
					(noSelect
							?getCurrentAvailableBeanMsg(beanDesc)
							:getCurrentSelectMsg(beanDesc, false))
							+"</td>\n<td>" +
							UtilBean.dropDown("dd_sel", selectValues, selectTxts, initialValue, "", sort) +
							"</td>\n" + 
							(noSelect?"":
							"<td>" +
							UtilBean.getSubmitButton(currentContext.getImage(ResourceList.SELECTBEANS_IMAGE_SELECT_BUTTON), getAltSelect(), sSelectFormName, true, currentContext.getMessage( ResourceList.CONTENT_INFO_BUTTON_STRING_SELECT) ) +
							"</td>\n")+
							(fmSkip==null?"":
						"<td>" +

						UtilBean.getSubmitButton(currentContext.getMap(ResourceList.SELECTBEANS_MAP_SKIP), getAltSkip(), sSkipFormName, true) +
						"</td>\n");

				sbForm.append( fmSelect.getHTMLFrom( sSelectFormName, selectAdd + extra));
				// The select form's check reads its own drop-down, which is why its own name is
				// passed twice.
				sbJS.append( fmSelect.getJS( sSelectFormName, sSelectFormName));
			}

			// View Part
			if (viewOnly) {
				if (null != fmView) {
					fmView.setRequest(request);
					String viewAdd =
						"" +  newBackLinks.getIntoForm() +
						"<td width=100%></td>\n<td>" +
						UtilBean.getSubmitButton(currentContext.getImage(1661), getAltView(), sViewFormName, true, null) +
						"</td>\n";

					sbForm.append( fmView.getHTMLFrom( sViewFormName, viewAdd));
					// Passing the select form's name makes the view check copy the drop-down
					// selection into this form's hidden fields.
					sbJS.append( fmView.getJS( sViewFormName, sSelectFormName));
				}
				else
				{
					// This filler cell keeps the table layout when no view form is configured.
					sbForm.append("<td width=100%></td>\n");
				}
			}
			else {
				// Edit part.
				if (null != fmEdit) {
					fmEdit.setRequest(request);
					String editAdd =
						"" + newBackLinks.getIntoForm() +
						"<td width=100%></td>\n<td>" + UtilBean.getSubmitButton(currentContext.getImage(ResourceList.COMMON_IMAGE_EDIT_BUTTON), getAltEdit(), sEditFormName, true, null) +
						"</td>\n";

					sbForm.append( fmEdit.getHTMLFrom( sEditFormName, editAdd));
					sbJS.append( fmEdit.getJS( sEditFormName, sSelectFormName));
				}
				else {
					sbForm.append("<td width=100%></td>\n");
				}
			}
		}

		// Skip part.
		if (null != fmSkip) {
			fmSkip.setRequest(request);

			// The skip form adds only the current chain, with no button of its own; the skip
			// buttons drawn above refer to it by name.
			String selectSkip ="" + currentBackLinks.getIntoForm();
			sbForm.append( fmSkip.getHTMLFrom( sSkipFormName, selectSkip));
			sbJS.append( fmSkip.getJS( sSkipFormName, sSkipFormName));
		}

		// create part.
		if (!viewOnly)
		{
			if (null != fmNew) {
				fmNew.setRequest(request);
				String newAdd =
					"" + newBackLinks.getIntoForm() +
					"<td>" + UtilBean.getSubmitButton(currentContext.getImage(ResourceList.COMMON_IMAGE_NEW_BUTTON), getAltNew(), sNewFormName, true, null) +
					"</td>\n";

				sbForm.append( fmNew.getHTMLFrom( sNewFormName, newAdd));
				sbJS.append( fmNew.getJS( sNewFormName, sSelectFormName));
			}
		}

		sbJS.append("</script>\n\n");
		sbForm.append("</td>\n</tr>\n</table>\n\n");

		// The returned buffer holds the script block followed by the form table.
		sbJS.append(sbForm);

		return sbJS;
	}

	public void setRequest(HttpServletRequest request)
	{
		// Hands the request to every configured mapping, so each rendered form can echo the
		// request's doit2 value.
		super.setRequest(request);

		if( null != fmSelect )
		{
			fmSelect.setRequest(request);
		}

		if( null != fmEdit )
		{
			fmEdit.setRequest(request);
		}

		if( null != fmNew )
		{
			fmNew.setRequest(request);
		}

		if( null != fmView )
		{
			fmView.setRequest(request);
		}

		if( null != fmSkip )
		{
			fmSkip.setRequest(request);
		}
	}
	//	- - - - - - - - - - - - - - - - - - - - - - - -
}
