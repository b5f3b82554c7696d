/*
 * Runs a two-phase download flow, with the portlet session as the state shared between requests.
 * On a render, doView hands any of the three download commands to displayDownloadView. That method
 * stores the request's catalog, hierarchy and item parameters, the view path under JSP2RENDER, and
 * a DownloadPortletBean holding the fetched catalog item. doView then includes either that view or
 * the message page. On the GenExcel action, actionPerformed reads the chosen "tag" headers,
 * rebuilds the hierarchy from the stored values and asks WPCMediator for the download. It needs
 * the bean that displayDownloadView stored, and a cancel or a download attempt clears JSP2RENDER.
 */
package com.ibm.ccd.ui.portlets.download;

import com.ibm.ccd.ui.dataobjects.CategoryHierarchy;
import com.ibm.ccd.ui.dataobjects.items.ICatalogItem;
import com.ibm.ccd.ui.exception.MessageMap;
import com.ibm.ccd.ui.mediator.WPCMediator;
import com.ibm.ccd.ui.mediator.WPCMediatorException;
import com.ibm.ccd.ui.portlets.BasePortlet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.apache.jetspeed.portlet.PortletException;
import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletResponse;
import org.apache.jetspeed.portlet.PortletSession;
import org.apache.jetspeed.portlet.event.ActionEvent;
import org.apache.jetspeed.portlet.event.ActionListener;

public class DownloadPortlet extends BasePortlet implements ActionListener,
		IDownloadAction {

	private static final String MSG_ZERO_SELECTED = "MsgZeroSelected";
	private static final String MSG_ITEM_DOWNLOADING = "ItemDownloading";
	
	public static final String ITEMID_COMMA_SEPARATED = "ItemIds";

	private static final String DOWNLOADPORTLET_VIEW = "/jsps/html/download/DownloadPortletView.jsp";
	
	public void doView(PortletRequest request, PortletResponse response)
	throws PortletException, IOException {
		
			
		PortletSession session = request.getPortletSession();	   
			setBusinessFunction(request);
			// get command from request...
			String command = request.getParameter("Command");
					
			// The three download commands are handled the same way. Any other or absent command
			// leaves the session untouched, so the page chosen below depends on what an earlier
			// request stored.
			if(DOWNLOAD_FROM_SINGLE.equals(command))
  				displayDownloadView(request);
			else if(DOWNLOAD_FROM_SEARCH.equals(command))
				displayDownloadView(request);
		  	else if(DOWNLOAD_FROM_MASS.equals(command))
		  		displayDownloadView(request);
		  	
			String jsp = null; 
			
			// With no view recorded, the message page is shown, and the null command makes
			// setMessageHeader add the info message MESSAGE_CODE_401.
			if(session.getAttribute("JSP2RENDER") == null){
				jsp = "/jsps/html/itemcatalog/messagePage.jsp";
				setMessageHeader(request, null);
			}
			else{
				jsp = DOWNLOADPORTLET_VIEW;
				// use the command stored when the download view was prepared
				if(session.getAttribute("Command") != null)
					command = (String)session.getAttribute("Command");
				setMessageHeader(request, command);
			}
			
			getPortletConfig().getContext().include(jsp, request, response);
	}
	
	
	public void actionPerformed(ActionEvent actionEvent) 
	throws PortletException{			
	
		PortletRequest request = actionEvent.getRequest();
		PortletSession session = request.getPortletSession();
	
		String action = actionEvent.getActionString();			
			
		System.out.println("action Perfomred download " + action);
		
		if(action != null && GENERATE_EXCEL.equals(action)){
			
			// Get the parameter Values from the request
			String[] selectedValues = request.getParameterValues("tag");				
			// Check if any header values are selected
			if(selectedValues == null || selectedValues.length == 0){
				// This returns before JSP2RENDER is touched, so the next render still shows the
				// download view, now with the error MESSAGE_CODE_402.
				setMessageHeader(request, MSG_ZERO_SELECTED);
				return;				
			}
			
			// The bean is read from the session without a null check, so displayDownloadView must
			// have run earlier in this session.
			DownloadPortletBean bean = 
				(DownloadPortletBean)
				session.getAttribute(DOWNLOAD_PORTLET_BEAN);
			
			// Without the catalog item, which the view could not fetch, no download can be requested.
			if(bean.getCatalogItem() == null){
				request.setAttribute("TRANSACTION_DESCRIPTION",
						getTextMessages(request, "MESSAGE_CODE_408"));
				setMessageHeader(request, MSG_ITEM_DOWNLOADING);
				session.setAttribute("JSP2RENDER", null);
				return;
			}
			
			// The bean lives in the session, so marking the chosen headers here keeps them
			// selected if the view is shown again.
			bean.setSelectedHeader(selectedValues);
			
			// build the hierarchy from the values stored in the session
			CategoryHierarchy searchCategoryHierarchy = null;
			
			// displayDownloadView stores "" rather than null for an absent HierName, so this test
			// holds whenever that view ran, and a hierarchy is then built even from empty values.
			if(session.getAttribute("HierName") != null){

				String catalogName = 
					(String)session.getAttribute("Catalog");
				String parentObjID =
					(String)session.getAttribute("ParentID");
				String hierarchyName = 
					(String)session.getAttribute("HierName");
				String hierarchyType = 
					(String)session.getAttribute("HierType");
				
				searchCategoryHierarchy = new CategoryHierarchy(catalogName,
																hierarchyName,
																hierarchyType,
																parentObjID);
			}	
				
			String xmlString = DownloadItemGenerator.prepareDownloadItemRequestXML(
																	searchCategoryHierarchy ,
																	bean.getCatalogItem(), 							    		  
																	selectedValues,
																	bean.getItemSelectedPrimaryKey());
			
			System.out.println(xmlString);														  	
											
			
			try{
			
				// The mediator receives the same hierarchy, item, headers and item IDs as the XML
				// above, plus this request's WPS context.
				WPCMediator wpcMediator 		  = WPCMediator.getInstance();				
				wpcMediator.downloadItemDetails(searchCategoryHierarchy ,
						   							bean.getCatalogItem(), 							    		  
						   							selectedValues,
						   							bean.getItemSelectedPrimaryKey(),
						                  	        getWPSContext(request));

			}catch(WPCMediatorException e){
				// Set that this was not successfull
				request.setAttribute("TRANSACTION_DESCRIPTION", 
						getTextMessages(request, "MESSAGE_CODE_408"));		
				// The failure description and the error handling are set on the request, so they
				// reach only the render that follows this action.
				handleException(e, request);
				// Set appropiate message header
				setMessageHeader(request, MSG_ITEM_DOWNLOADING);
			}finally{
				// Reset the jsp to render in sessions.. to default view
				session.setAttribute("JSP2RENDER", null);	
			}
			
		} // End if GENERATE_EXCEL
		else if(action != null && GENERATE_CANCEL.equals(action)){
			// Reset the jsp to render in sessions.. to default view
			session.setAttribute("JSP2RENDER", null);	
		}
						
	}		

	
	/**
	 * 
	 * @param request
	 * @throws PortletException
	 */
	public void displayDownloadView(PortletRequest request)
			throws PortletException {
		PortletSession session = request.getPortletSession();
		// The command and JSP2RENDER are stored first, so doView picks the download view even if
		// fetching the catalog item below fails.
		session.setAttribute("Command", request.getParameter("Command"));
		session.setAttribute("JSP2RENDER",
				DOWNLOADPORTLET_VIEW);
		
		String catalogName   = request.getParameter("Catalog");
		// Absent ParentID, HierName and HierType parameters become "", and an empty ParentID is
		// then replaced by "/", so a request without ParentID fetches the item for "/".
		String parentID      = (request.getParameter("ParentID") != null)
											   ? request.getParameter("ParentID")
											   : ""; 
		String hierarchyName = (request.getParameter("HierName") != null)
											   ? request.getParameter("HierName")
											   : ""; 
		String hierarchyType = (request.getParameter("HierType") != null)
											   ? request.getParameter("HierType")
											   : ""; 
		// If parentId is "" then assign "/"
		if(parentID.equals(""))
			parentID = "/";							   
											   
		// ItemID is a comma-separated list, and it is stored both as the tokenized array and as
		// the raw string under ItemIds.
		String itemIdValues  = request.getParameter("ItemID");
		
		String[] itemId 	 = null;
		// Prepare the item Id list
		itemId  = tokenizeItemID(itemIdValues); 
		
		session.setAttribute("Catalog", 
									catalogName);		
		session.setAttribute("ParentID", 
									parentID);
		session.setAttribute("HierName", 
											  hierarchyName);
		session.setAttribute("HierType", 
									  hierarchyType);		
		session.setAttribute("ItemID", 
				   					itemId);
		session.setAttribute(ITEMID_COMMA_SEPARATED, 
								itemIdValues);
		
		ICatalogItem catalogItem = null;
		
		try{
			WPCMediator wpcMediator = WPCMediator.getInstance();

			// If this call fails, the page shows the error, catalogItem stays null and the bean is
			// still stored with a null item, which the generate action refuses.
			catalogItem = wpcMediator.getCatalogItem(parentID,
					   								 catalogName,
					   								 getWPSContext(request));
		
		}catch(WPCMediatorException e){
			e.printStackTrace();
			handleException(e, request);
		}
		
		// The bean is created with a null hierarchy because actionPerformed rebuilds the hierarchy
		// from the session values instead.
		session.setAttribute(DOWNLOAD_PORTLET_BEAN, new DownloadPortletBean(catalogItem, itemId));
	}

	/**
	 * Runs on every render and records DOWNLOAD as the business function and VIEW as the action.
	 */
	protected void setBusinessFunction(PortletRequest request) {
		PortletSession session = request.getPortletSession();
		session.setAttribute("SESSION_BUS_FUNC", "DOWNLOAD");		
		session.setAttribute("SESSION_ACTION", "VIEW");
	}
	
	protected void setMessageHeader(PortletRequest request, 
										  String command){
		// A message map already on the request under MESSAGE_KEY is reused, so messages added
		// during the action and this render end up together.
		MessageMap messageMap = null;
	   	
		// check if the messageMap is available in request
		if(request.getAttribute("MESSAGE_KEY") != null)
			messageMap = (MessageMap)request.getAttribute("MESSAGE_KEY");		       	
		else{
			try { 
				messageMap = getMessageMap(request);
			} catch (Exception e) {				
				e.printStackTrace();
				// If no message map can be obtained, the stack trace is printed and no message is
				// added.
				return;
			} 
		}
	   	
		// DFSingle, DFSearch and DFMass add the info messages 403, 404 and 405. MsgZeroSelected
		// adds the error 402, while ItemDownloading and unknown strings add nothing, because the
		// failure text travels in TRANSACTION_DESCRIPTION instead.
		if(command != null){
		    
			if(command.equals(DOWNLOAD_FROM_SINGLE)){	
		    	messageMap.addInfoMessage("MESSAGE_CODE_403");
	    	}
			else if(command.equals(DOWNLOAD_FROM_SEARCH)){	    		
				messageMap.addInfoMessage("MESSAGE_CODE_404");				
			}
			else if(command.equals(DOWNLOAD_FROM_MASS)){	    		
				messageMap.addInfoMessage("MESSAGE_CODE_405");				
			}
			else if(command.equals(MSG_ZERO_SELECTED))
				messageMap.addErrorMessage("MESSAGE_CODE_402");
			else if(command.equals(MSG_ITEM_DOWNLOADING))
				;
		} // End if for command != null
		else
			messageMap.addInfoMessage("MESSAGE_CODE_401");			
	}
	
	/**
	 * 
	 * @param itemId
	 * @return
	 */
	private String[] tokenizeItemID(String itemId){
		// Prepare the item Id list
		StringTokenizer st = new StringTokenizer(itemId, ",");
		// StringTokenizer skips empty tokens, so "A1,,B2" gives {"A1","B2"}, and a string of only
		// commas gives no tokens and a null result.
		String[] itemIDArray = null;
		
		if(st.hasMoreTokens()){
			List itemIDList = new ArrayList();
			
			while(st.hasMoreTokens())
				itemIDList.add(st.nextToken());
			
			itemIDArray = (String[]) itemIDList.toArray(new String[itemIDList.size()]);
		}					

		return 	itemIDArray;
	}
}
