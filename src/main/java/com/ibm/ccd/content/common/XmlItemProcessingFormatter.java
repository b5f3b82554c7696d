/*
 * Writes an XML error log for one catalog. header opens the document and an errorlog element
 * stamped with the current time and catalog name. format writes one item element per entry that
 * has errors, with one escaped error element per error. footer closes the root element, so the
 * output is joined as header, formatted entries, then footer.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntryProcessingFormatter;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class XmlItemProcessingFormatter implements IEntryProcessingFormatter {

	public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	private ICatalog _ctg;

	private static final String TAB = "    ";

	public XmlItemProcessingFormatter(ICatalog ctg) {
		_ctg = ctg;
	}

	/* (non-Javadoc)
	 * @see com.ibm.ccd.element.interfaces.IEntryProcessingFormatter#header()
	 */
	@Override
	public String header() {
		StringBuffer buf = new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
		buf.append("<errorlog date=\"" + (new Date()) + "\" catalog=\"" + _ctg.getName() + "\">\n");
		return buf.toString();
	}

	/* (non-Javadoc)
	 * @see com.ibm.ccd.element.interfaces.IEntryProcessingFormatter#footer()
	 */
	@Override
	public String footer() {
		return "</errorlog>\n";
	}

	/* (non-Javadoc)
	 * @see com.ibm.ccd.element.interfaces.IEntryProcessingFormatter#format(com.ibm.ccd.element.interfaces.IEntry, java.util.List)
	 */
	@Override
	public String format(IEntry entry, List errList) {
		// Every entry must be an IItem; any other IEntry fails this cast.
		IItem item = (IItem)entry;
		if (!Checks.isEmpty(errList)) {
			StringBuffer buf = new StringBuffer();
			// The primary key stays an empty string if looking it up throws, so the item element
			// is still written.
			String pk = "";
			try {
				pk = item.getPrimaryKey();
			} catch (AustinException e) {
				// do nothing
			}
			buf.append("<item pk=\"" + pk + "\">\n");
			// each error is written as an error element
			for (Iterator it = errList.iterator(); it.hasNext();) {
				// String.valueOf turns a null error into the text "null", and the text is escaped
				// for XML before being wrapped.
				buf.append("<error>" + StringUtils.escapeForXML(String.valueOf(it.next())) + "</error>\n");
			}
			buf.append("</item>\n");
			return buf.toString();
		} else {
			// Entries without errors add nothing to the log.
			return "";
		}
	}

}
