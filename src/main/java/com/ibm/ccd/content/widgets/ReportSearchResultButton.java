package com.ibm.ccd.content.widgets;

import com.ibm.ccd.api.extensionpoints.RichSearchReportFunctionArgumentsImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.ItemSet;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.docstore.interfaces.IDocStoreMgr;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.element.interfaces.IWorkEntry;
import com.ibm.ccd.element.interfaces.IWorkEntryList;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.ButtonWidget;
import com.ibm.ccd.rendering.widgets.PopupWidget;

import java.io.Writer;
import java.util.Date;
import java.util.HashMap;

/**
 *    This class is a widget that gives users the option of generating
 *	a Search Result report in xls format from a search result workList
 */

public class ReportSearchResultButton extends WorkListActionWidget {

	public static final String copyright = 
			   "Licensed Material - Property of Acme Software , 5724-I68. Copyright Acme Software 2000, 2007 - All Rights Reserved. US Government "
			   + "Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule "
			   + "Contract with Acme Software.";

	private static Logger logger = Logger.getLogger( ReportSearchResultButton.class.getName() );
       
	// Sub-widgets
	
	public static final IWidget.IWidgetName WIDGET_WREPORTSEARCHRESULT = new IWidget.WidgetName("wReportSearchResult", "RSR", "content/ReportSearchResultPopup");
	public static final IWidget.IWidgetName WIDGET_WPOPUP = new IWidget.WidgetName("wPopup", "POP", "rendering/PopupWidget");
	public static final IWidget.IWidgetName WIDGET_WBUTTON = new IWidget.WidgetName("wButton", "BUT", "rendering/ButtonWidget");

	private ReportSearchResultPopup wReportSearchResult;

	private PopupWidget wPopup;

	private ButtonWidget wButton;

	@Override
	protected void _init() throws Exception
	{
		
		// Build up the Popup Widget
		
		wReportSearchResult = null;

		wButton = (ButtonWidget)buildWidget(WIDGET_WBUTTON);
		wButton.setProperty(ButtonWidget.PROPERTY_LABEL, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_GENERATE_REPORT));
		wButton.setProperty(ButtonWidget.PROPERTY_TOOLTIP, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_GENERATEREPORTIT));
		wButton.setProperty(ButtonWidget.PROPERTY_ACCESSKEY, "E");
		wButton.setProperty(ButtonWidget.PROPERTY_FONTSIZE, "8pt");
		wButton.addAsyncListenerForProperty(this, ButtonWidget.PROPERTY_CLICKED);
		
		setWorkListActionWidget(wButton);
		
		wPopup = (PopupWidget)buildWidget(WIDGET_WPOPUP);
		
		wPopup.setContent(" " + AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_CATEGORIES), wReportSearchResult, wButton);
		wPopup.setProperty(PopupWidget.PROPERTY_HEIGHT, "120");
		wPopup.setProperty(PopupWidget.PROPERTY_MODELESS, false);
		
		// The superclass is initialised last, after the button has been registered as the worklist
		// action widget.
		super._init();
	}

	
	@Override
	protected void _onchange( String sModifiedPath ) throws Exception
	{
		IWidget.IPropertyName name;
		
		// The report popup only exists between a button click and its close, so it may be null
		// here.
		if (wReportSearchResult != null) {
			name = wReportSearchResult.computeRelativePath(sModifiedPath);
			
			if (name.equals(ReportSearchResultPopup.PROPERTY_DONE)) {
				
				// get the value of the popup's 'button' property
				// if the user clicked done then generate the search result report;
				// otherwise just remove the popup
	
				String buttonClicked = wReportSearchResult.getPropertyAsString(ReportSearchResultPopup.PROPERTY_BUTTON_CLICKED);
				// Only "Done" generates a report. Any other button, or no value, closes the popup
				// without a report.
				if (buttonClicked != null && buttonClicked.equals("Done")) {
					processReportRequest();
					return;
				}
				
				// Clearing the field makes later changes skip the popup branch until the button is
				// clicked again.
				wReportSearchResult.delete();
				wReportSearchResult = null;
				return;
	
			}
		}
		
		name = wButton.computeRelativePath(sModifiedPath);
		// Only clicks on the button are passed on to the superclass.
		if (name.equals(ButtonWidget.PROPERTY_CLICKED)) {
			super._onchange( sModifiedPath );
		}
	
	}

	
	@Override
	protected void _render(Writer out) throws Exception
	{
		wPopup.render(out, this);
	}
	
	
	@Override
	protected void applyAction() throws Exception 
	{
		
		// user clicked the 'Generate Report' button
		
		wReportSearchResult = (ReportSearchResultPopup)buildWidget(WIDGET_WREPORTSEARCHRESULT);
		// Without this listener the popup's DONE change would never reach _onchange.
		wReportSearchResult.addAsyncListenerForProperty(this, ReportSearchResultPopup.PROPERTY_DONE);
		
		wPopup.setContent(" " + AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_CATEGORIES), wReportSearchResult, wButton);
	
	}
	
	
	@Override
	protected String buildAlertMsgForInvalidWorkList() throws Exception
	{
		return null;
	}
	
	
	/**
	 * The user has specified his report options in the popup widget
	 * and wants to generate a Search Result report.
	 * 
	 * 			Get the Search Result report script and execute it
	 * 			Build a new (blank) ReportSearchResultPopup widget
	 */
	
	private void processReportRequest ()
	{
		
		Script sc;
		
		try {
			String selectedScript = wReportSearchResult.getPropertyAsString(ReportSearchResultPopup.PROPERTY_SCRIPT_SELECTED);
			// A name with a ".." segment is refused so the script path built below cannot leave
			// the /scripts/report/ folder. A null selection skips this check.
			if (selectedScript != null && hasParentSegment(selectedScript)) {
				System.err.println("Exception [ReportSearchResultButton]: The selected search result report script is not in the report script folder.");
				return;
			}
			sc = ScriptUtils.getScript("/scripts/report/"+selectedScript);
		} catch (AustinException e) {
			System.err.println("Exception [ReportSearchResultButton]: Error encountered while attempting to fetch the search result report script.");
			System.err.println(e.toString());
			return;
		}
		
		HashMap hmContext = new HashMap();
	
		// Put the current container into script context
		
		WorkListHolder workListHolder = this.getWorkListHolder();
		hmContext.put(ScriptContextEnum.CURRENT_CONTAINER_ENUM.db, workListHolder.getContainer());
		
		// Put the Catalog View name into script context
		
		String viewName = (String) workListHolder.getProperty(WorkListHolder.PROPERTY_VIEWNAME);
		hmContext.put(ScriptContextEnum.CTG_VIEW_NAME_ENUM.db, viewName);
		
		// Put the name of the report document to be generated into the script context
		
		String docName = this.getDocName();
		hmContext.put(ScriptContextEnum.DOC_NAME_ENUM.db, docName);
		
		// Put the entry set that is the basis of the search result report into the script context
		
		IEntrySet entrySet = this.getEntrySet(workListHolder);

		// A null entry set covers a missing holder and an empty worklist, so the script never runs
		// on zero entries.
		if (entrySet == null) {
			System.err.println("Information [ReportSearchResultButton]: The search result set was empty. No report was generated.");
			return;
		}
		// The entry set goes into the context last, after the checks above, so the script always
		// gets a container, view name, document name and entries.
		hmContext.put(ScriptContextEnum.CURRENT_ENTRY_SET_ENUM.db, entrySet);
		
		// Generate the Search Result report
				
		sc.setExitPoint(hmContext, new RichSearchReportFunctionArgumentsImpl());
		sc.run(sc.getScriptPath(), hmContext);
			
		// get rid of the popup window from the screen and build a fresh ReportSearchResultPopup
		// ready for the next report request
		
		this.wReportSearchResult.delete();
		wReportSearchResult = null;
	
		// The old popup was deleted, so a fresh one needs its own DONE listener, or the next
		// request would never reach _onchange.
		wReportSearchResult = (ReportSearchResultPopup)buildWidget(WIDGET_WREPORTSEARCHRESULT);
		wReportSearchResult.addAsyncListenerForProperty(this, ReportSearchResultPopup.PROPERTY_DONE);
		
		// also pass the generated report file name to the widget
		
		this.wReportSearchResult.setProperty(ReportSearchResultPopup.PROPERTY_XLS_FILENAME, docName);
		
		wPopup.setContent(" " + AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_CATEGORIES), wReportSearchResult, wButton);
		
	}
	
	
	/*
	 * Check whether a script name refers to a parent folder
	 */
	
	private static boolean hasParentSegment (String name)
	{
		// Splits on both forward and back slashes, so "a/../b" and "a\..\b" are both caught. A
		// segment like "..x" is not.
		for (String part : name.split("[/\\\\]")) {
			// Trimming catches padded segments such as "a/ .. /b".
			if (part.trim().equals("..")) {
				return true;
			}
		}
		return false;
	}
	
	
	/*
	 * Get the name of the document that will be generated 
	 */
	
	private String getDocName ()
	{
		
		// get the name of the generated document
		
		String username = AustinContext.getCurrentContext().getSecurityContext().getUsername();
		final int maxTrials = 1000;
		int trialCount = 0;
				
		String docName = null;
		boolean newDocFound = false; // check for uniqueness
		
		// create/find a unique name
		
		while (!newDocFound && trialCount < maxTrials) {
			
			// Date.toString() only goes down to the second, so tries within the same second
			// produce the same name until the clock moves on.
			String sDate = new Date().toString();
			
			// docName is of the form /temp_reports/<username>/Search Result Report - <date>.xls
			
			docName = "/temp_reports/" + username + "/Search Result Report - " + sDate + ".xls";
			
			IDocStoreMgr docMan = AustinContext.getCurrentContext().getDocStoreMgr();
			IDoc doc = docMan.get(docName, false);
			newDocFound = (doc == null) ? true : false;
			trialCount++;
			
		} // while
	
		return docName;
		
	}
	
	
	/*
	 * retrieve the report threshold from the user settings; if there is
	 * no limit then return the whole search result worklist, else return
	 * a set that does not exceed the user's threshold
	 */
	
	private IEntrySet getEntrySet (WorkListHolder wlh)
	{
		
		// make sure the worklist is valid
		
		if (wlh == null) {
			return null;
		}
		
		int nbrEntries = wlh.getWorkListSize();
		
		if (nbrEntries <= 0) {
			return null;
		}
		
		int threshold = getSearchResultReportThreshold();
		// -1 means no limit. A threshold at or above the worklist size keeps every entry. For
		// example, 2500 entries with a threshold of 1000 give the first 1000 entries.
		if (threshold != -1 && threshold < nbrEntries) {
			nbrEntries = threshold;
		}
		
		// get the IDs from the work list
		
		IWorkEntryList wel = wlh.getWorkList();
		// The array is sized after the cap, so only the first nbrEntries work entries are read.
		int entryIds[] = new int[nbrEntries];
		for (int i=0 ; i<nbrEntries ; i++) {
			IWorkEntry workEntry = wel.get(i);
			entryIds[i] = workEntry.getId();
		}
		
		ICatalog catalog = (ICatalog)wlh.getContainer();
		boolean readOnly = true;
		return new ItemSet(catalog, entryIds, readOnly);
		
	}
	
	
	/*
	 * Retrieve the Search Result Report Threshold from the user settings.
	 * If the user has not set a value then return the default of 1000.
	 * If the user has set a value then return that value, or -1 if
	 * the user chose no limit
	 */
	
	private int getSearchResultReportThreshold ()  throws AustinException
	{
		
		// We'll return the default unless the user has explicitly
		// set a value
		
		String currentSetting = StringUtils.checkString(
				AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(UserSettingEnum.SEARCH_RESULT_REPORT_THRESHHOLD_ENUM.db, "DEFAULT_INSTANCE"),
				"1000");
		
		int retValue;
		// "No limit" is stored as the localized message text, so it is matched against that text
		// rather than a number.
		if (currentSetting.equals(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_NO_LIMIT_ON_SEARCH_RESULT_REPORT))) {
			retValue = -1; // The user does not want to restrict the report size
		} else {
			// Any other value must be a whole number, or parseInt throws NumberFormatException.
			retValue = Integer.parseInt(currentSetting);
		}
		
		return retValue;
		
	}
	

}
