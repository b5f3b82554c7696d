/*
 * Renders a popup for choosing a search-result report script, and later a link to the generated
 * report. _init builds the Done, Cancel and Close buttons, subscribes to their clicks and seeds
 * the widget properties. _onchange routes a click to runDone, runCancel or runClose, which record
 * the button name and bump a shared click counter. _render reads the buttonClicked and xlsFilename
 * properties to choose a view: nothing at all, the script dropdown with Done/Cancel, or the report
 * link with a close link. The selected script travels between client and server through a hidden
 * input that a generated JavaScript function fills and submits.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.ScriptTypeEnum;
import com.ibm.ccd.common.globalization.SortingHelper;
import com.ibm.ccd.common.interpreter.util.ScriptManager;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.rendering.interfaces.IClosableWidget;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.ButtonWidget;
import com.ibm.icu.text.Collator;

import java.io.Writer;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Meets IClosableWidget by publishing a counter under PROPERTY_DONE that changes on every handled
 * button click.
 */
public class ReportSearchResultPopup extends AbstractWidget implements
    IClosableWidget {
    public static final String copyright = "Licensed Material - Property of IBM " +
        ", 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights " +
        "Reserved. US Government Users Restricted Rights - Use, " +
        "duplication or disclosure restricted by GSA ADP Schedule " +
        "Contract with IBM Corp."; //$NON-NLS-1$

    private static Logger logger = Logger
        .getLogger(ReportSearchResultPopup.class.getName());

    /**
     * Empty until a click, then "Done", "Cancel" or "Close"; any non-empty value makes _render
     * write nothing.
     */
    public static final IWidget.IPropertyName PROPERTY_BUTTON_CLICKED 		= 
    	new IWidget.PropertyName("buttonClicked"); //$NON-NLS-1$
    
    /**
     * Name of the chosen report script, written back from the client by setScriptSelected through
     * a hidden input of the same absolute path.
     */
    public static final IWidget.IPropertyName PROPERTY_SCRIPT_SELECTED 	= 
    	new IWidget.PropertyName("scriptSelected"); //$NON-NLS-1$
    
    /**
     * Empty on the first render; once non-empty, _render switches to the report view and uses this
     * value as the document path in the link.
     */
    public static final IWidget.IPropertyName PROPERTY_XLS_FILENAME 	=
		new IWidget.PropertyName("xlsFilename"); //$NON-NLS-1$

    /**
     * Each name is paired with a short code and a widget type path, which buildWidget in _init
     * uses to create the button.
     */
    public static final IWidget.IWidgetName WIDGET_WDONE   = new IWidget.WidgetName("wDone"  , "DON", "rendering/ButtonWidget");
    public static final IWidget.IWidgetName WIDGET_WCANCEL = new IWidget.WidgetName("wCancel", "CAN", "rendering/ButtonWidget");
    public static final IWidget.IWidgetName WIDGET_WCLOSE  = new IWidget.WidgetName("wClose" , "CLS", "rendering/ButtonWidget");
    
    /**
     * Resolved to an absolute path in renderDoneCancel so the span holding the buttons has an id
     * unique to this widget instance.
     */
    private static final String DONE_CANCEL_SPAN = "done_cancel_span";

    
    /**
     * Matched exactly against fetched script names to preselect that option and show a localized
     * label; also the initial selection.
     */
    private static final String FACTORY_SHIPPED_SCRIPT = "Default Rich Search Results Report Script";

    private static final String newline = System.getProperty("line.separator");

	protected int m_ctrId;

	protected ICategoryTree m_ctr;
    
    private ButtonWidget wDone;
    private ButtonWidget wCancel;
    private ButtonWidget wClose;
    
    /**
     * Starts at 0; each run method pre-increments it before publishing, so clicks yield 1, 2, 3
     * and every click gives PROPERTY_DONE a new value.
     */
    private int           m_nDone = 0;

    
    public ReportSearchResultPopup() {
        super();

        m_ctrId = -1;
    }


    /**
     * Each button gets a localized label, access key, tooltip and 8pt font, and this widget
     * listens asynchronously to its clicked property so clicks reach _onchange. Cancel and Close
     * share access key "C".
     */
    @Override
    protected void _init() throws Exception {

            wDone = (ButtonWidget)buildWidget(WIDGET_WDONE);
            wDone.setProperty(ButtonWidget.PROPERTY_LABEL, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_DONE_WITH_SHORTCUT_D));
            wDone.setProperty(ButtonWidget.PROPERTY_ACCESSKEY, "D");
            wDone.setProperty(ButtonWidget.PROPERTY_TOOLTIP, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_DONEIT));
            wDone.setProperty(ButtonWidget.PROPERTY_FONTSIZE, "8pt");
            wDone.addAsyncListenerForProperty(this, ButtonWidget.PROPERTY_CLICKED);

            wCancel = (ButtonWidget)buildWidget(WIDGET_WCANCEL);
            wCancel.setProperty(ButtonWidget.PROPERTY_LABEL, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_CANCEL_WITH_SHORTCUT_C));
            wCancel.setProperty(ButtonWidget.PROPERTY_ACCESSKEY, "C");
            wCancel.setProperty(ButtonWidget.PROPERTY_TOOLTIP, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_CANCELIT));
            wCancel.setProperty(ButtonWidget.PROPERTY_FONTSIZE, "8pt");
            wCancel.addAsyncListenerForProperty(this, ButtonWidget.PROPERTY_CLICKED);

            wClose = (ButtonWidget)buildWidget(WIDGET_WCLOSE);
            wClose.setProperty(ButtonWidget.PROPERTY_LABEL, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_CLOSE_WITH_SHORTCUT_C));
            wClose.setProperty(ButtonWidget.PROPERTY_ACCESSKEY, "C");
            wClose.setProperty(ButtonWidget.PROPERTY_TOOLTIP, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_CLOSEIT));
            wClose.setProperty(ButtonWidget.PROPERTY_FONTSIZE, "8pt");
            wClose.addAsyncListenerForProperty(this, ButtonWidget.PROPERTY_CLICKED);
            
            // Publishes "0" as the starting PROPERTY_DONE value, before any click has incremented
            // the counter.
            setProperty(IClosableWidget.PROPERTY_DONE, m_nDone + "", IWidget.CANCEL);
            setProperty(PROPERTY_JS_AFTER_POST, "window.close()");
    		// These defaults put the first render into the selection view with the factory script
    		// preselected.
    		setProperty(PROPERTY_SCRIPT_SELECTED, FACTORY_SHIPPED_SCRIPT);
    		setProperty(PROPERTY_BUTTON_CLICKED, "");
    		setProperty(PROPERTY_XLS_FILENAME, "");
    		
            wrapInSpan(false);
    }


    /**
     * Tests the modified path against Done, then Cancel, then Close by making it relative to each
     * button; the first button whose clicked property matches is handled, and a path matching none
     * does nothing.
     */
    @Override
    protected void _onchange(String sModifiedPath) throws Exception {

        IPropertyName sSubModifiedPath = wDone.computeRelativePath(sModifiedPath);
        if (sSubModifiedPath.equals(ButtonWidget.PROPERTY_CLICKED)) {

            runDone();

        } else {

            sSubModifiedPath = wCancel.computeRelativePath(sModifiedPath);
            if (sSubModifiedPath.equals(ButtonWidget.PROPERTY_CLICKED)) {

                runCancel();

            } else {

                sSubModifiedPath = wClose.computeRelativePath(sModifiedPath);
                if (sSubModifiedPath.equals(ButtonWidget.PROPERTY_CLICKED)) {

                    runClose();

                }
            }
        }
    }


    /**
     * Writes the script includes inside a span marked refresh=true, ahead of the widget's own
     * markup.
     */
    @Override
    protected void _renderForType(Writer out) throws Exception {
        
        out.write("<span refresh=true>" + newline);
        
        out.write("<script language=\"JavaScript\" src=\"/js/util/Runtime.js\"></script>" + newline);
        out.write("<script src=\"/js/includefiles/js/XmlHttpExecutor_js_include.jsp\"></script>" + newline);
        out.write("<script language=\"JavaScript\" src=\"/js/util/XmlHttpExecutor.js\"></script>" + newline);
        out.write("<script language=\"JavaScript\" src=\"/js/uicomponents/base.jsp\"></script>" + newline);
        out.write("<script language=\"JavaScript\" src=\"/js/ccdTree.js\"></script>" + newline );
        out.write("<script language=\"JavaScript\" src=\"/js/util/Utils.js\"></script>" + newline );
        out.write("<script language=\"JavaScript\" src=\"/js/gen/rpc/default.js\"></script>" + newline );
        out.write("<script language=\"JavaScript\" src=\"/js/modules/utils.js\"></script>" + newline );
        out.write("<script language=\"JavaScript\" src=\"/js/uicomponents/modules/Module.js\"></script>" + newline );
        out.write("<script language=\"JavaScript\" src=\"/js/menu.jsp\"></script>" + newline );
        
        out.write("</span>" + newline + newline);
    }


    
    /**
     * Chooses the view from two properties, e.g. buttonClicked="" and xlsFilename="" gives the
     * dropdown; buttonClicked="" and xlsFilename="r.xls" gives the report link;
     * buttonClicked="Done" gives no output.
     */
    @Override
    protected void _render(Writer out) throws Exception {

    	String buttonClicked = this.getPropertyAsString(PROPERTY_BUTTON_CLICKED);
    	
    	if ((buttonClicked != null) && (buttonClicked.length() > 0)){
    		
    		// A button was clicked; nothing to render.
    	}   	
    	else {
    		
    		String xlsFilename = this.getPropertyAsString(PROPERTY_XLS_FILENAME);
    		
        	// True once a report file name has been set, meaning the report step has already run.
        	boolean secondIteration = (xlsFilename != null) && (xlsFilename.length() > 0);
    		
            StringBuffer buf = new StringBuffer();
    		
    		if (! secondIteration){
    		
	            buf.append(newline);
	            // The emitted function copies the chosen option into the hidden
	            // PROPERTY_SCRIPT_SELECTED input and submits the form, so the server property
	            // follows the dropdown.
	            buf.append("<script>" 																														+ newline );
	            buf.append("function setScriptSelected(selection)" 																				        + newline );
	            buf.append("{" 																																+ newline );
	            buf.append("    setEltValue(\"" + this.computeAbsolutePath(PROPERTY_SCRIPT_SELECTED) + "\", \"value\", selection);" 			+ newline );
	            buf.append("    submitForm();" 																												+ newline );
	            buf.append("}" 																																+ newline );
	            buf.append("</script>" 																														+ newline + newline );
	            
	            // The hidden inputs send both properties back on submit; values are escaped
	            // because they sit inside single-quoted attributes.
	            buf.append("<input type=hidden"); 
	            buf.append(" name='" + this.computeAbsolutePath(PROPERTY_SCRIPT_SELECTED) + "'");
	    		buf.append(" value='" + escapeHtml(this.getPropertyAsString(PROPERTY_SCRIPT_SELECTED)) + "'>" + newline + newline);
	
	    		buf.append("<input type=hidden"); 
	            buf.append(" name='" + this.computeAbsolutePath(PROPERTY_XLS_FILENAME) + "'");
	    		buf.append(" value='" + escapeHtml(this.getPropertyAsString(PROPERTY_XLS_FILENAME)) + "'>" + newline + newline);
	
	    		buf.append("<br>" + newline); 
	            buf.append("<span id='" + this.getSpanId() + "A'>" + newline);
	            buf.append("<center>" + newline);
	            buf.append(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SEARCH_RESULT_REPORTING_SCRIPT));
	            buf.append("&nbsp;");
	            
	    		ScriptManager scriptManager = new ScriptManager();
	
	    		// Fetches scripts of the search-result-report type carrying the generated
	    		// attribute; element 0 of each row is the script name.
	    		String[][] scriptNames = scriptManager.getScriptNamesWithAttrib(ScriptTypeEnum.SEARCH_RESULT_REPORT_ENUM, DocAttrsEnum.GENERATED_ENUM);
	    		
				// Sorts with the locale's collator on upper-cased names, so "alpha" and "Beta"
				// compare as "ALPHA" and "BETA" and letter case does not affect the order.
				final Collator col = SortingHelper.getCollator(
						AustinContext.getCurrentContext().getLocaleContext()
								.getLocale());
				Arrays.sort(scriptNames, new Comparator() {
					public int compare(Object o1, Object o2) {
						return col.compare(((String[]) o1)[0].toUpperCase(),
								((String[]) o2)[0].toUpperCase());
					}
				});
	            
	    		// The onchange handler makes every selection change submit at once, so no separate
	    		// apply step is needed.
	    		buf.append("<SELECT class=form size=1 name=script_name " + //$NON-NLS-1$
	                    "helptext=\"" + "null" + "\"" + " " +//$NON-NLS-1$
	                    "onchange=\"setScriptSelected(this.options[this.selectedIndex].value)\">" +
	                    "\n");
	
	    		if(scriptNames != null && scriptNames.length > 0) {
	                for (int j=0;j<scriptNames.length;j++) {
	                	
	                	String sName = scriptNames[j][0];
	                	
	                	// For the factory script row the option is marked selected and shows the
	                	// localized label; every other row shows its escaped name. Option values
	                	// are always the escaped real name.
	                	boolean factoryShippedScript = sName.equals(FACTORY_SHIPPED_SCRIPT);
	    			    if (factoryShippedScript) { 
	    			    	
	                        String sNameForDisplay = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_DEFAULT_RICH_SEARCH_RESULTS_REPORT_SCRIPT);
	    			    	
	                        buf.append("<OPTION value=\"" + escapeHtml(sName) + "\" selected>" +//$NON-NLS-1$
	                        		sNameForDisplay + 
	                                "</OPTION>" +//$NON-NLS-1$
	                                newline);                    	
	                    }
	    			    else { 
	                    	
	                        buf.append("<OPTION value=\"" + escapeHtml(sName) + "\">" +//$NON-NLS-1$
	                                escapeHtml(sName) + 
	                                "</OPTION>" +//$NON-NLS-1$
	                                newline);
	                    }
	                }
	    		}	
	            buf.append("</SELECT>" + newline);
	            buf.append("</center>" + newline);
	            buf.append("<br>" + newline);
	            buf.append(
	                "</span>"
	                    + newline);
	    	
	            out.write(buf.toString());
	    		
	            // The returned span id is passed to syncElements together with the current and
	            // parent documents.
	            String sSpanId = renderDoneCancel(out);
				
	    		out.write("<script>syncElements(document, parent.document, \"" + sSpanId + "\"); </script>");
    		}
    		else {
	
    			buf.delete(0, buf.length());
    			buf.append(newline);
	            
	    		buf.append("<br>" + newline); 
	    		
	            buf.append(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_REPORT_GENERATED));
	    		buf.append("&nbsp;&nbsp;"); 
	            
	            // The file name is escaped with escapeForLinkAnchor2 before it becomes the
	            // docstore_selected_path query value.
	            xlsFilename = StringUtils.escapeForLinkAnchor2(xlsFilename);
	    		
	            buf.append("<a href=\"/ccd_docstore/adm_view_document_content.jsp?docstore_selected_path=" + xlsFilename + "\">"); 
	            
	            buf.append(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_OPEN_OR_SAVE_REPORT));
	            
	            buf.append("</a>" + newline); 
	            
	    		buf.append("<br><br>" + newline); 
	            buf.append(newline);
	    		
	    		out.write(buf.toString());
	    		
	    		// The report view offers only the plain close link, not the Done/Cancel buttons.
	    		renderClose(out);
    		}
    	}
    }

    
    
    /**
     * Places Done and Cancel side by side in a one-row table, inside a span whose id is this
     * widget's absolute DONE_CANCEL_SPAN path, and returns that id.
     */
    private String renderDoneCancel(Writer out) throws Exception {
        
        String sSpanId = computeAbsolutePath(DONE_CANCEL_SPAN);

        out.write("<span id='" + sSpanId + "'>");

        out.write("<table border=0 cellspacing=1 cellpadding=1>");
        out.write("<tr>");

        out.write("<td align=right>");
		wDone.render(out, this);
		out.write("</td>");

        out.write("<td align=right>");
        wCancel.render(out, this);
        out.write("</td>");
        
        out.write("</tr>");
        out.write("</table>");

        out.write("</span>");

        return sSpanId;
    }

    
    /**
     * Writes a localized anchor that calls window.close() in the browser; it posts nothing, so
     * _onchange is not reached from this link.
     */
    private void renderClose(Writer out) throws Exception{
    	
    	out.write("<span>");

        out.write("<table border=0 cellspacing=1 cellpadding=1>");
        out.write("<tr>");

        out.write("<td align=right>");
        out.write("<a href='#' class='imageButton' style='font-size:8pt' hidefocus='true' onClick='window.close();' >" + 
        		  AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_CLOSE) +
        		  "</a>");
        out.write("</td>");
        
        out.write("</tr>");
        out.write("</table>");

        out.write("</span>");

    }
    
    
    /**
     * Replaces the five characters &, <, >, " and ' with entities so text stays inside quoted
     * attributes and element content, e.g. a'b becomes a&#39;b. Null is returned as null.
     */
    private static String escapeHtml(String s) {
        if (s == null) {
            return s;
        }
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '&':  sb.append("&amp;");  break;
                case '<':  sb.append("&lt;");   break;
                case '>':  sb.append("&gt;");   break;
                case '"':  sb.append("&quot;"); break;
                case '\'': sb.append("&#39;");  break;
                default:   sb.append(c);
            }
        }
        return sb.toString();
    }

    
    /**
     * Raises the counter, marks "Done" so the next render writes nothing, then calls invalidate().
     */
    protected void runDone() {

        setProperty(IClosableWidget.PROPERTY_DONE, ++m_nDone);
        
        setProperty(PROPERTY_BUTTON_CLICKED, "Done");

        invalidate();
    }

    
    /**
     * Records "Cancel" before raising the counter; unlike runDone it does not call invalidate().
     */
    protected void runCancel() {
    	
        setProperty(ReportSearchResultPopup.PROPERTY_BUTTON_CLICKED, "Cancel");
        setProperty(IClosableWidget.PROPERTY_DONE, ++m_nDone);
        
    }
    
    
    /**
     * Records "Close" before raising the counter, so the close is visible through PROPERTY_DONE
     * like the other buttons.
     */
    protected void runClose() {
    	
        setProperty(ReportSearchResultPopup.PROPERTY_BUTTON_CLICKED, "Close");
        setProperty(IClosableWidget.PROPERTY_DONE, ++m_nDone);
    }

}
