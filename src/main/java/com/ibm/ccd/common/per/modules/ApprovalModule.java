/*
 * Renders an approvals panel as an HTML string. It loads the requests awaiting the current user's
 * approval and the requests the user submitted, prints a notice for each list that is empty, and
 * shows each non-empty list as a section of a single four-column table. Each row ends in a status
 * image button whose onclick handler fills and submits a hidden form for the request detail page.
 * That form also carries back-link fields built from the current submenu URL. Any exception while
 * loading or rendering is caught and shown as an error block after the HTML built so far.
 */
package com.ibm.ccd.common.per.modules;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.RequestStatusEnum;
import com.ibm.ccd.common.gendb.GenAppReqRequest;
import com.ibm.ccd.common.gendb.GenAppReqRequestTable;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.customization.common2.ModuleTools;
import com.ibm.ccd.customization.common.UserModule;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

public class ApprovalModule implements UserModule {
	public static final String copyright = "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Systems 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";


	/**
	 * The module has no settings, so the parameter form is always empty.
	 */
	public String getParamFormHTML(String paramPrefix, HashMap params) {
		return "" ;
	}
	public String getModuleHTML(HttpServletRequest request, HashMap params) {
		AustinContext ctx= AustinContext.getCurrentContext();
		StringBuffer sb = new StringBuffer(5000);
		sb.append("");
	// The parsing of __subMenu__ and the user and company checks also sit inside this try, so a
	// bad parameter ends in the error message rather than an exception to the caller.
	try {

		// Check request params
		int		iSubMenu = 	Integer.parseInt(
			ModuleTools.getParamVal(params,"__subMenu__","1"));
		int 	sUserId =  	Checks.checkUserId(
			ModuleTools.getParamVal
				(params, "__user_id__", "default") ) ;
		int 	sCmpId =   	Checks.checkCompanyId(
			ModuleTools.getParamVal
	                (params, "__effCmpId__" , "default"));
		
		// Fetch requests waiting for approval by sUserId
		GenAppReqRequest[] areqApprover = GenAppReqRequestTable.getByApprover(
			ThreadResource.getResourceForCurrentThread().getDBContext(),sUserId,sCmpId) ;

		// Fetch submitted requests by sUserId
		GenAppReqRequest[] areqRequester = GenAppReqRequestTable.getByRequester(
			ThreadResource.getResourceForCurrentThread().getDBContext(),sUserId,sCmpId) ;

		// Each flag decides both whether its empty notice is printed and whether its table section
		// is built.
		boolean bNoApprover = (areqApprover.length == 0 ) ;
		boolean bNoRequester = (areqRequester.length == 0 ) ;

		// Handle empty case
		if ( bNoApprover || bNoRequester ) {

			// The two notices are independent, so when only one list is empty, its notice is
			// printed above a table holding the other list's section.
			if ( bNoApprover ) {
				sb.append("&nbsp;&nbsp; " + ctx.getMessage(ResourceList.COMMON_INFO_NO_REQUESTS_WAITING) + "<br>") ;
			}
			if ( bNoRequester ) {
				sb.append("&nbsp;&nbsp; " + ctx.getMessage(ResourceList.COMMON_INFO_NO_SUBMITTED_REQUESTS) + "<br>") ;
			}

		}
		// At least one section to show
		if ( !bNoApprover || !bNoRequester ) {
			// backLinksHere is written into edit_request_form at the end, so the back-link fields
			// are submitted together with the request id.
			BackLink bl = new BackLink(request);
			BackLink backLinksHere = bl.addNewLink(Tools.getURL(iSubMenu),
                                                            " " + ctx.getMessage(ResourceList.COMMON_INFO_APPROVAL_MODULE),"");
			// Every status button calls this function, which stores the id in the hidden
			// request_id input of edit_request_form and submits that form.
			sb.append("<script language='JavaScript'>\n"
				+ "function submitEditRequestForm(request_id)\n"
				+ "{\n"
				+ "    var f = document.edit_request_form;\n"
				+ "    f.request_id.value = request_id;\n"
				+ "    f.submit();\n"
				+ "    return true;\n"
				+ "}\n"
				+ "</script>\n") ;
			// Four cells per row, matching both section headers; the same array is refilled for
			// each row.
			String[] row = new String[4];
			// No column names are given here; each section adds its own header through addHeader
			// instead.
			TableBean table = new TableBean(request, iSubMenu, null, row.length, null, 
null);
			table.startTable(false);
			
			int     iCellCount = 0 ;

			// build empty table and the approval part
			
			if ( !bNoApprover ) {
			
			// add header
			table.addHeader( new String[] {
		                                   	ctx.getMessage(ResourceList.COMMON_INFO_REQUESTS_WAITING),
		                                   	ctx.getMessage(ResourceList.COMMON_INFO_APPROVALS_REQUESTER),
		                                   	ctx.getMessage(ResourceList.COMMON_INFO_ALERTS_SUBMITTED_ON),
						   	ctx.getMessage(ResourceList.COMMON_INFO_APPROVALS_STATUS)							});

			for ( int i=0 ; i<areqApprover.length ; i++ ) {
				GenAppReqRequest req = areqApprover[i] ;
				// Reset so that each request fills cells 0 to 3 in order.
				iCellCount = 0 ;
				// Request text
				row[iCellCount++] = escapeHtml(req.getRequestTxt());
				// Requester
				row[iCellCount++] = UtilBean.displayUser(req.getRequesterId());
				// Request date
				if(null != req.getRequestDate()){
				    // A request without a date shows the localized not-available text instead of a
				    // formatted date.
				    row[iCellCount++] = ThreadResource.getResourceForCurrentThread()
									      .getDateContext()
									      .formatDateAsUserSpecified(req.getRequestDate(), true);
				} else {
				    row[iCellCount++] = ctx.getMessage(ResourceList.COMMON_INFO_NA);
				}

				// Request ID
				String sJSEdit =   "onclick='submitEditRequestForm(" + req.getId() + "); return false'" ;

				// Show status button
				row[iCellCount++] = UtilBean.getSubmitButtonJS(getStatusImage(RequestStatusEnum.getEnumFromDbName(
														req.getStatus())),sJSEdit,true,null);

				// Add row to table
				table.addRow(row) ;

			}
		}

		// add the requester part (if any)
		if ( !bNoRequester ) {
		    // Makes the submitted-requests header appear once, just before the first row shown; if
		    // every submitted request is self-approved, this section gets neither a header nor
		    // rows.
		    boolean bFirstRow = true ;
		
		for ( int i=0 ; i< areqRequester.length ; i++ ) {
                	GenAppReqRequest req = areqRequester[i];
			iCellCount = 0 ;

			// only show non-self-approved requests
			
			if ( req.getApproverId() != req.getRequesterId() ) {

			    if ( bFirstRow ) {
				// add header
				table.addHeader( new String[] {
		                                   	       ctx.getMessage(ResourceList.COMMON_INFO_SUMITTED_REQUESTS),
		                                   	       ctx.getMessage(ResourceList.COMMON_INFO_ALERTS_APPROVER),
		                                   	       ctx.getMessage(ResourceList.COMMON_INFO_ALERTS_SUBMITTED_ON),
						   	       ctx.getMessage(ResourceList.COMMON_INFO_APPROVALS_STATUS)	
							        });
			   
			        bFirstRow = false ;
			    }

			// Request text
			row[iCellCount++] = escapeHtml(req.getRequestTxt());
			// Approver
			row[iCellCount++] = UtilBean.displayUser(req.getApproverId());
			// Request date
			if(null != req.getRequestDate()){
			    row[iCellCount++] = ThreadResource.getResourceForCurrentThread()
									      .getDateContext()
									      .formatDateAsUserSpecified(req.getRequestDate(), true);
			} else {
			    row[iCellCount++] = ctx.getMessage(ResourceList.COMMON_INFO_NA);
			}

			// Request ID
			String sJSEdit =   "onclick='submitEditRequestForm(" + req.getId() + "); return false'" ;
			
                	// Show status button
			row[iCellCount++] = UtilBean.getSubmitButtonJS(getStatusImage(RequestStatusEnum.getEnumFromDbName(
												   req.getStatus())),sJSEdit,true,null);
			
                	// Add row to table
                	table.addRow(row) ;

		    }
		}   
		}
		
		// Whichever sections were built are rendered together as one table.
		sb.append(table.displayTable());
		// The doit value get_by_id is posted along with request_id, and the form name must match
		// the one submitEditRequestForm looks up.
		sb.append("<form method=post name=edit_request_form action='"
				+ Tools.getURL(ResourceList.PAGE_OBJ_REQUEST_DETAIL) + "'>\n"
				+ backLinksHere.getIntoForm()+ "\n"
				+ "<input type=hidden name=request_id>\n"
				+ "<input type=hidden name=doit value=get_by_id>\n"
				+ "</form>\n");
		}

		}catch (Exception e) {
		   // Catches any Exception, including NumberFormatException from the submenu parse and
		   // lookup failures; text appended before the failure remains in the output.
		   sb.append( UtilBean.showError(
	              ctx.getMessage(ResourceList.COMMON_ERROR_ERROR_RETRIEVING_REQUESTS), e));
		}

		return (sb.toString()) ;
	}


	  public String getModuleName(HashMap params) {
		return AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_APPROVAL_MODULE) ;
	      }


	  public void cleanUpInstance(HashMap params) {
	  }

	/**
	 * Replaces &, <, >, double quote and single quote with entities, and a null input becomes the
	 * text null; for example, Tom's <order> becomes Tom&#39;s &lt;order&gt;.
	 */
	private static String escapeHtml(String s) {
		String str = String.valueOf(s);
		StringBuilder out = new StringBuilder(str.length());
		for (int i = 0; i < str.length(); i++) {
			char c = str.charAt(i);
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



	/**
	 * Picks the status image by the enum's numeric code; a null reqStatus throws
	 * NullPointerException at the switch.
	 */
	public static MessageBundle.Image getStatusImage(RequestStatusEnum reqStatus) {
		AustinContext ctx= AustinContext.getCurrentContext();
		switch (reqStatus.num)
		{
			case RequestStatusEnum.PENDING:
				return ctx.getImage(6536);
			case RequestStatusEnum.REJECTED:
				return ctx.getImage(6534);
			case RequestStatusEnum.APPROVED:
				return ctx.getImage(6533);
			case RequestStatusEnum.CANCELED:
				return ctx.getImage(6537);
			// RUNNING and NEW share the image used for PENDING.
			case RequestStatusEnum.RUNNING:	// intentional fall-through
			case RequestStatusEnum.NEW:
				return ctx.getImage(6536);
			// Any other code falls back to the image used for REJECTED.
			default:
				return ctx.getImage(6534);

		}

	}

 }
