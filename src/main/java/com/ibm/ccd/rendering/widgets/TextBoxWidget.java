/*
 * Renders a form text field either as a single-line input (text or password) or as a multi-line
 * textarea, which can have a read-only line-number column beside it. `_init` sets the default
 * properties, and `_setProperty` responds to each change. A size larger than the current max
 * length raises the max length. A change to max length or to the textBoxOrTextArea mode decides
 * between input and textarea and sets the textarea's rows and columns from user settings.
 * `_render` then writes the chosen HTML and registers any access key as a focus shortcut.
 * `_renderForType` writes the shared script that keeps the line-number column longer than the
 * text.
 */
package com.ibm.ccd.rendering.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.TableRowsPerPageEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.rendering.interfaces.IWidget;

import java.io.IOException;
import java.io.Writer;
import java.util.HashMap;

public class TextBoxWidget extends AbstractWidget {
	public static final String copyright = "IBM Confidential "
			+ "OCO Source Materials, 5725-E59. "
			+ "Copyright IBM Corp. 2000, 2020 "
			+ "All Rights Reserved. The source code "
			+ "for this program is not published or otherwise divested of its "
			+ "trade secrets, irrespective of what has "
			+ "been deposited with the U.S. Copyright Office.";

	private static Logger logger = Logger.getLogger(TextBoxWidget.class.getName());

	public static final IWidget.IPropertyName PROPERTY_ENABLED = new IWidget.PropertyName("enabled");
	public static final IWidget.IPropertyName PROPERTY_ACCESSKEY = new IWidget.PropertyName("accesskey");
	public static final IWidget.IPropertyName PROPERTY_SIZE = new IWidget.PropertyName("size");
	public static final IWidget.IPropertyName PROPERTY_MAXLENGTH = new IWidget.PropertyName("maxlength");
	public static final IWidget.IPropertyName PROPERTY_EXTRA = new IWidget.PropertyName("extra");
	public static final IWidget.IPropertyName PROPERTY_ONFOCUS = new IWidget.PropertyName("onfocus");
	public static final IWidget.IPropertyName PROPERTY_ONCHANGE = new IWidget.PropertyName("onchange");
	public static final IWidget.IPropertyName PROPERTY_ONKEYDOWN = new IWidget.PropertyName("onkeydown");
	public static final IWidget.IPropertyName PROPERTY_ONKEYPRESS = new IWidget.PropertyName("onkeypress");
	public static final IWidget.IPropertyName PROPERTY_ONKEYUP = new IWidget.PropertyName("onkeyup");
	public static final IWidget.IPropertyName PROPERTY_ONPASTE = new IWidget.PropertyName("onpaste");
	public static final IWidget.IPropertyName PROPERTY_VALUE = new IWidget.PropertyName("value");
	public static final IWidget.IPropertyName PROPERTY_ONENTER_SUBMIT = new IWidget.PropertyName("onenter_submit");
	public static final IWidget.IPropertyName PROPERTY_HTML_FIELD_ID = new IWidget.PropertyName("htmlFieldId");
	public static final IWidget.IPropertyName PROPERTY_TEXTBOX_OR_TEXTAREA = new IWidget.PropertyName("textBoxOrTextArea");
	public static final IWidget.IPropertyName PROPERTY_SHOW_LINE_NUMBERS = new IWidget.PropertyName("showLineNumbers");
	public static final IWidget.IPropertyName PROPERTY_HEIGHT = new IWidget.PropertyName("height");
	public static final IWidget.IPropertyName PROPERTY_ALWAYS_TEXTAREA = new IWidget.PropertyName("bAlwaysTextArea");
	public static final IWidget.IPropertyName PROPERTY_IS_PASSWORD = new IWidget.PropertyName("isPassword");
	public static final IWidget.IPropertyName PROPERTY_NUMBER_OF_ROWS_IN_MULTIEDIT = new IWidget.PropertyName("numberofrows");

	/**
	 * The text box is always displayed as a text box.
	 */
	public static final int ALWAYS_TEXTBOX = -1;

	/**
	 * The text box is always displayed as a textarea.
	 */
	public static final int ALWAYS_TEXTAREA = 1;

	/**
	 * Set only by `_setProperty` when max length or the textBoxOrTextArea mode changes, and read
	 * by `_render` to choose the markup.
	 */
	private boolean m_bTextArea = false;	// true if control will be displayed as a textarea
	private boolean m_bShowLineNumbers = false;
	private boolean isPassword = false;
	/**
	 * Recomputed only when the widget switches to textarea mode, so values from
	 * `setCols`/`setRows` last until the next such switch.
	 */
	protected int m_nCols;					// number of columns in the textarea
	protected int m_nRows;					// number of rows in the textarea
	/**
	 * Used as the DOM id of the input or textarea and as the access-key shortcut target; null
	 * until `setm_sId` or `setDomId` is called.
	 */
	private String m_sId;
	/**
	 * The instance hash code makes the line-number textarea id differ between widgets on one page
	 * in the usual case.
	 */
	private String m_sLNId = "linenumbers_" + hashCode();

	/**
	 * Example: index "3" gives the id "multiedittextbox_3".
	 */
	public void setm_sId(String index) {
		m_sId = "multiedittextbox_" + index;
	}

	public String getDomId(){
		return m_sId;
	}

	public String setDomId(String sId){
		m_sId = sId;
		return m_sId;
	}

	/**
	 * Set the number of columns in the textarea
	 */
	public void setCols(int cols) {
		m_nCols = cols;
	}

	/**
	 * Set the number of rows in the textarea
	 */
	public void setRows(int rows) {
		m_nRows = rows;
	}

	@Override
	protected void _init() throws Exception {
		// setup default properties
		setProperty(PROPERTY_ENABLED, true);
		setProperty(PROPERTY_SIZE, "32");
		setProperty(PROPERTY_MAXLENGTH, "32");
		setProperty(PROPERTY_VALUE, "");
		setProperty(PROPERTY_EXTRA, "");
		setProperty(PROPERTY_ONFOCUS, "");
		setProperty(PROPERTY_ONCHANGE, "");
		setProperty(PROPERTY_ONKEYDOWN, "");
		setProperty(PROPERTY_ONKEYPRESS, "");
		setProperty(PROPERTY_ONKEYUP, "");
		setProperty(PROPERTY_ONENTER_SUBMIT, false);
		// `m_sId` is copied here at init time, so the id must be set before `_init` runs or this
		// property holds null.
		setProperty(PROPERTY_HTML_FIELD_ID, m_sId);
		setProperty(PROPERTY_TEXTBOX_OR_TEXTAREA, 0);
		setProperty(PROPERTY_SHOW_LINE_NUMBERS, false);
		setProperty(PROPERTY_HEIGHT, 68);
		setProperty(PROPERTY_IS_PASSWORD, false);
	}

	@Override
	protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f) throws Exception {

		// if they request a size bigger than the 'max length', make the 'max length' the same as the size
		if (pn.equals(PROPERTY_SIZE)) {
			// 16 is the fallback max length when none can be read. Example: size 40 with max
			// length 32 raises max length to 40, while size 20 leaves it alone.
			if (extractInt(oValue) > getPropertyAsInt(PROPERTY_MAXLENGTH, 16)) {
				setProperty(PROPERTY_MAXLENGTH, oValue);
			}
		}

		// determine whether to show this as a text box or a text area
		else if (pn.equals(PROPERTY_MAXLENGTH) || pn.equals(PROPERTY_TEXTBOX_OR_TEXTAREA)) {
			// Both inputs are read again from the properties, so whichever of the two was just
			// changed is combined with the current value of the other.
			int maxLength = getPropertyAsInt(PROPERTY_MAXLENGTH);
			int textBoxOrTextArea = getPropertyAsInt(PROPERTY_TEXTBOX_OR_TEXTAREA, 0);
			// Any mode of 1 or more forces a textarea and any of -1 or less forces a text box.
			// Mode 0 compares max length with the threshold. Example: with the default threshold
			// of 80, max length 32 gives a text box and max length 200 gives a textarea with the
			// default 60 columns and 3 rows.
			if (
				textBoxOrTextArea >= ALWAYS_TEXTAREA ||
				(textBoxOrTextArea == 0 && maxLength > getTextAreaThreshold())
			) {
				m_bTextArea = true;
				m_nCols = getTextAreaCols();
				// A numberofrows value of exactly 2 selects the capped row count used for the
				// multi-edit page.
				if (getPropertyAsInt(PROPERTY_NUMBER_OF_ROWS_IN_MULTIEDIT) == 2) {
					m_nRows = getTextAreaRowsforMultiEditpage();
				} else {
					m_nRows = getTextAreaRows();
				}
			}
			else if (
				textBoxOrTextArea <= ALWAYS_TEXTBOX ||
				(textBoxOrTextArea == 0 && maxLength <= getTextAreaThreshold())
			) {
				m_bTextArea = false;
			}
		}

		else if (pn.equals(PROPERTY_SHOW_LINE_NUMBERS)) {
			m_bShowLineNumbers = extractBoolean(oValue);
		}

		else if(pn.equals(PROPERTY_IS_PASSWORD)) {
			isPassword = extractBoolean(oValue);
		}
		// Every property change marks the widget for re-rendering, including properties this
		// method does not otherwise handle.
		invalidate();
	}

	@Override
	protected void _render(Writer out) throws Exception {

		if (m_bTextArea) {
			if (m_bShowLineNumbers) {
				out.write("<table border=0 cellspacing=0 cellpadding=0> ");
				out.write("<tr>");
				out.write("<td>");
				renderLineNumbersTextArea(out);
				out.write("</td>");
				out.write("<td width=95%>");
				renderTextArea(out);
				out.write("</td>");
				out.write("</tr>");
				out.write("</table>");
			} else {
				renderTextArea(out);
			}
		}
		else {
			if(isPassword) {
				renderTextBox(out, "password");
			} else {
				renderTextBox(out, "text");
			}
		}

		// register accessKey w/ Javascript hash table
		String js = "";
		// The shortcut is registered only when an access key was set; `_init` gives it no default.
		if (getProperty(PROPERTY_ACCESSKEY) != null) {
			HashMap<?, ?> localCache = AustinContext.getCurrentContext().localCache;
			// collect into the page script builder if one is present, otherwise emit an inline script
			if (localCache != null && localCache.containsKey("pageJsSBui1") ) {
				StringBuilder pageJsBuilder = (StringBuilder) localCache.get("pageJsSBui1");
				pageJsBuilder.append("registerShortcut(\"");
				pageJsBuilder.append(getProperty(PROPERTY_ACCESSKEY));
				pageJsBuilder.append("\", \"");
				pageJsBuilder.append(m_sId);
				pageJsBuilder.append("\", \"focus\");\n");
			} else {
				js += "registerShortcut(\"" + getProperty(PROPERTY_ACCESSKEY) + "\", \"" + m_sId + "\", \"focus\");";
			}
		}
		if (!"".equals(js)) {
			out.write("<script>");
			out.write(js);
			out.write("</script>\n");
		}
	}

	@Override
	protected void _renderForType(Writer out) throws Exception {
		out.write("<script>");
		out.write("function adjustTextAreaRows(lineNumbersTextArea, textArea) ");
		out.write("{ ");
		out.write("    var lnTaRows = getElement(lineNumbersTextArea).value.split(\"\\n\").length; ");
		out.write("    var taRows = getElement(textArea).value.split(\"\\n\").length; ");
		out.write("    if (lnTaRows < taRows+25) ");
		out.write("    { ");
		out.write("        var s = \"\"; ");
		out.write("        for (var j=lnTaRows+1; j<=taRows+50; j++) ");
		out.write("        { ");
		out.write("            s += j + \":\\n\"; ");
		out.write("        } ");
		out.write("        getElement(lineNumbersTextArea).value += s; ");
		out.write("    } ");
		out.write("} ");
		out.write("</script>");
	}

	/**
	 * Counts newline characters plus one. Example: "a\nb" gives 2 and an empty value gives 1.
	 */
	private int getLinesCount() {
		String sValue = getPropertyAsString(PROPERTY_VALUE);
		return 1 + StringUtils.countOccurences(sValue, "\n");
	}

	/**
	 * Pre-fills 50 more numbered lines than the value has, counting from 0. Example: a 2-line
	 * value writes "0:" through "51:".
	 */
	private void renderLineNumbersTextArea(Writer out) throws Exception {
		int cLines = getLinesCount();
		out.write("<textarea ");
		out.write("class='form' ");
		out.write("readonly ");
		out.write("style='overflow=hidden; width=40' ");
		out.write("style='height=" + getPropertyAsString(PROPERTY_HEIGHT) + "' ");
		out.write("id='" + m_sLNId + "' ");
		out.write(">");
		for (int i = 0; i < cLines+50; i++)
			out.write(i + ":\n");
		out.write("</textarea>");
	}

	private void renderTextArea(Writer out) throws Exception {
		out.write("<textarea class=\"form\" id=\"" + m_sId + "\" ");
		out.write(" t='tArea' ");

		// A disabled widget is written as readonly rather than disabled.
		out.write((getPropertyAsBoolean(PROPERTY_ENABLED) ? "" : " readonly ") + " ");
		// The extra property is written into the tag as raw attribute text, without escaping.
		out.write(getPropertyAsString(PROPERTY_EXTRA) + " ");
		out.write(" onfocus='" + getPropertyAsJSSafeString(PROPERTY_ONFOCUS) + "' ");
		out.write(" onchange='" + getPropertyAsJSSafeString(PROPERTY_ONCHANGE) + "' ");
		out.write(" onkeyup='" + getPropertyAsJSSafeString(PROPERTY_ONKEYUP) + "' ");
		// A textarea has no native maxlength attribute in this markup, so paste and key-press
		// events are refused once the value's length is already above max length. Any caller
		// handler runs first.
		out.write(" onpaste='" + getPropertyAsJSSafeString(PROPERTY_ONPASTE) + "; if (this.value.length > " + getPropertyAsInt(PROPERTY_MAXLENGTH) + ") { event.returnValue = false; }' ");
		out.write(" onkeypress='" + getPropertyAsJSSafeString(PROPERTY_ONKEYPRESS) + "; if (this.value.length > " + getPropertyAsInt(PROPERTY_MAXLENGTH) + ") { event.returnValue = false; }' ");
		// When onenter_submit is true, Enter (key code 13) submits the form after any caller
		// handler runs.
		out.write(" onkeydown='" + getPropertyAsJSSafeString(PROPERTY_ONKEYDOWN) +
			(getPropertyAsBoolean(PROPERTY_ONENTER_SUBMIT) ? " if (getEvent().keyCode==13) { submitForm(); } " : "") +
		"' ");
		out.write(" rows=" + m_nRows + " cols=" + m_nCols);
		// The field name comes from the value property's absolute path.
		out.write(" name='" + computeAbsolutePath(PROPERTY_VALUE) + "' ");

		out.write(">");
		// The value is HTML-escaped so the text cannot close the textarea tag.
		out.write(StringUtils.escapeForHTML(getPropertyAsString(PROPERTY_VALUE)));
		out.write("</textarea>\n");

	}

	/**
	 * `type` is "password" or "text", as chosen by `_render` from the isPassword property.
	 */
	private void renderTextBox(Writer out, String type) throws Exception {
		out.write("<input class=\"form\" type='"+ type +"' id=\""+ m_sId +"\"");
		out.write(" t='tArea' ");
		out.write((getPropertyAsBoolean(PROPERTY_ENABLED) ? "" : "readonly") + " ");
		out.write(getPropertyAsString(PROPERTY_EXTRA) + " ");
		out.write(" onfocus='" + getPropertyAsJSSafeString(PROPERTY_ONFOCUS) + "' ");
		out.write(" onchange='" + getPropertyAsJSSafeString(PROPERTY_ONCHANGE) + "' ");
		out.write(" onkeyup='" + getPropertyAsJSSafeString(PROPERTY_ONKEYUP) + "' ");
		out.write(" onkeypress='" + getPropertyAsJSSafeString(PROPERTY_ONKEYPRESS) + "' ");
		out.write(" onpaste='" + getPropertyAsJSSafeString(PROPERTY_ONPASTE) + "' ");
		out.write( " onkeydown='" + getPropertyAsJSSafeString(PROPERTY_ONKEYDOWN) +
				(getPropertyAsBoolean(PROPERTY_ONENTER_SUBMIT) ? " if (getEvent().keyCode==13) { submitForm(); } " : "") +
		"' ");

		// Size and max length are written exactly as stored; `_setProperty` has already raised max
		// length to at least the size.
		out.write(" size=" + getProperty(PROPERTY_SIZE) + " ");
		out.write(" maxlength=" + getProperty(PROPERTY_MAXLENGTH) + " ");
		out.write(" name='" + computeAbsolutePath(PROPERTY_VALUE) + "' ");

		// Called before the closing ">" so an override can write any attributes, not only the
		// value.
		renderTextBoxValue(out); // subclasses may override how the value is rendered
		out.write(">\n");
	}

	protected void renderTextBoxValue(Writer out) throws IOException {
		out.write(" value='" + StringUtils.escapeForHTML(getPropertyAsString(PROPERTY_VALUE)) + "' ");
	}

	/**
	 * Reads the text-field threshold user setting for "DEFAULT_INSTANCE", falling back to 80 when
	 * `checkInt` cannot use it.
	 */
	private int getTextAreaThreshold() throws AustinException {
		return StringUtils.checkInt(
				AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(
						UserSettingEnum.TEXT_FIELD_THRESHHOLD_ENUM.db,
					"DEFAULT_INSTANCE"
				), 80
		);
	}

	@SuppressWarnings("boxing")
	protected int getTextAreaRowsforMultiEditpage() throws AustinException {
		// textarea rows for the multi edit page: the user setting, falling back to the
		// numberofrows property, capped at 2
		int i = StringUtils.checkInt(
				AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(
					UserSettingEnum.TABLE_ROWS_PER_PAGE_ENUM.db,
					com.ibm.ccd.common.enums.gen.TableRowsPerPageEnum.TEXTAREA_ROWS_ENUM.db
				),getPropertyAsInt(PROPERTY_NUMBER_OF_ROWS_IN_MULTIEDIT)
		);
		if(i>=3){
			i= 2;
		}
        return i;

	}

	/**
	 * Same user setting as the multi-edit rows, with no cap and a fallback of 3.
	 */
	protected int getTextAreaRows() throws AustinException {
		return StringUtils.checkInt(
			AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(
				UserSettingEnum.TABLE_ROWS_PER_PAGE_ENUM.db,
				com.ibm.ccd.common.enums.gen.TableRowsPerPageEnum.TEXTAREA_ROWS_ENUM.db
			), 3
		);
	}

	/**
	 * Column count from the textarea-columns user setting, falling back to 60.
	 */
	protected int getTextAreaCols() throws AustinException {
		return StringUtils.checkInt(
			AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(
					UserSettingEnum.TABLE_ROWS_PER_PAGE_ENUM.db,
					com.ibm.ccd.common.enums.gen.TableRowsPerPageEnum.TEXTAREA_COLS_ENUM.db
			), 60
		);
	}
}
