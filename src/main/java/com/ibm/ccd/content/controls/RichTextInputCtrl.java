/*
 * Renders a rich text field as a read-only text input that opens an editor when it gets focus,
 * followed by a hidden textarea named after the control plus a reserved suffix that holds the full
 * content. setProperty and setIdSuffix store the enabled flag, the change handler and the id
 * suffix, and toString reads all three. Each toString call also parses the RTE configuration to
 * size the editor, so a configuration failure stops rendering.
 */
package com.ibm.ccd.content.controls;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.WebWidgetRenderer;
import com.ibm.ccd.common.web.webobjects.controls.InputCtrl;
import com.ibm.ccd.content.view.NewUiHelper;

import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;

public class RichTextInputCtrl extends  InputCtrl {
	/**
	 * When this suffix is non-blank, the element id becomes multiedittextbox_ plus the suffix and
	 * subtype rich_text is added; otherwise the id is the control name.
	 */
	private String idSuffix;
	private boolean _enabled = true;
	/**
	 * Set through the onvaluechange property; toString writes it into both onvaluechange and
	 * onchange, and a null or empty value writes neither.
	 */
	private String _valuechange;


	public String getJSName() {
		return "rich_text_input_ctrl";
	}

	/**
	 * Dummy method
	 */
	public void init(String[] initPairs) {
	}

	public String toString() {
		StringBuffer buf = new StringBuffer();

		// id and name of the hidden textarea holding the rich text content
		String rteId = getName()+"MDMPIM_RESERVED_RICHTEXT_SUFFIX";

		// set up the input element
		buf.append("<input t='RT' "+( (_enabled) ? "" : "DISABLED" )+" name='"+getName()+"'");
		if(idSuffix != null && idSuffix.trim().length() > 0){
			buf.append(" id='multiedittextbox_"+idSuffix+"' subtype='rich_text'");
		} else {
			buf.append(" id='"+getName()+"'");
		}

		WebWidgetRenderer.renderJSEventHandlers(buf, getMappedHandlers());

		if( (_valuechange != null) && ( _valuechange.length() != 0 ) ) {
			buf.append( " onvaluechange=\"" + _valuechange + "\" ");
			buf.append( " onchange=\"" + _valuechange + "\" ");
		}

		//set default height and width, used when no RTE
		//configuration is available
		String height = "130";
		String width = "300";
		AustinNode[] rteNodes = null;
		// Any failure, checked or not, is rethrown unchecked with the localized internal error
		// message and its cause, so the 130 and 300 defaults are not used as a fallback.
		try {
			rteNodes = NewUiHelper.parseRTEConfigFile();
		}
		catch(FileNotFoundException e) {
			throw new RuntimeException(
				AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
				e);
		}
		catch(AustinException e) {
			throw new RuntimeException(
				AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
				e);
		}
		catch(Exception e) {
			throw new RuntimeException(
				AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
				e);
		}
		// Only the first configuration node is read; its height and width go to checkString with
		// the defaults as fallbacks and are placed unquoted into the onfocus script.
		if(rteNodes != null) {
			height = StringUtils.checkString( rteNodes[0].getValue( "height" ), "130" );
			width  = StringUtils.checkString( rteNodes[0].getValue( "width"  ), "300" );
		}

		// The visible value has HTML removed and is then escaped because it sits inside a
		// single-quoted attribute; a null value renders as empty.
		String res = getValue() == null ? "" : escapeHtml(StringUtils.removeHTML(getValue()));
		// Editing happens in the editor opened on focus, and the document.enableOC guard blocks a
		// second load until it is reset 100 ms later.
		buf.append(styleToString()+" class='formrichtext' readonly type='text' subtype='rich_text' value='"+res+"'");
		// opens the editor when the input gets the focus
		buf.append( " onfocus='if( document.enableOC ) { document.enableOC=false; LightUI.setSize(" + height + ", " + width + "); LightUI.loadEditor(); setTimeout( \"document.enableOC=true;\", 100 ); }'/>");

		//hidden textarea carrying the unmodified content
		buf.append("<textarea style=\"display:none;\" id=\""+rteId+"\" name=\""+rteId+"\">"+(getValue() == null ? "" : escapeHtml(getValue()))+"</textarea>");
		return( buf.toString() );
	}

	/**
	 * Null passes through as null. Otherwise &, <, >, " and ' become entities, for example a'b
	 * becomes a&#39;b.
	 */
	private static String escapeHtml(String s) {
		if (s == null) {
			return null;
		}
		StringBuffer sb = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}

	public RichTextInputCtrl(String name) {
		setName(name);
	}

	public void setProperty( String prop, Object val ) {
		// Concatenation turns a null val into the text null, which the branches below then
		// receive.
		String value = val + "";
		if( prop == null )
			return;
		if( prop.equals( "value" ) ) {
			// "value" is ignored here
		}
		else if( prop.equals( "onvaluechange" ) ) {
			_valuechange = StringUtils.checkString( value,"" );
		}
		else if( prop.equals( "enabled" ) ) {
			_enabled = StringUtils.checkBoolean( value, true );
		}
		else {
			super.setProperty( prop, val );
		}

	}

	public void setIdSuffix(String inputElementSuffix) {
		idSuffix = inputElementSuffix;
	}

	String _width=null;
	/**
	 * Passes the width to addToStyle as a one-entry style map.
	 */
	public void setWidth( String width ) {
		Map map = new HashMap();
		map.put( "width", width );
		addToStyle( map );
	}

}
