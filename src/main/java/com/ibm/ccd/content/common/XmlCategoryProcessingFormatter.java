/*
 * Produces the error log in three pieces, which the caller puts together: header once, format once
 * per entry, then footer once. Names, keys and error texts are escaped with
 * StringUtils.escapeForXML.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntryProcessingFormatter;

import java.util.Date;
import java.util.List;

/**
 * Builds an XML error log for the categories of a category tree: the header, one category element
 * for each entry that has errors, and the footer.
 */
public class XmlCategoryProcessingFormatter implements IEntryProcessingFormatter {

	private ICategoryTree _ctr;

	public XmlCategoryProcessingFormatter(ICategoryTree ctr) {
		_ctr = ctr;
	}

	@Override
	public String header() {
		// The date attribute is Date.toString in the default time zone and is not escaped. The
		// hierarchy attribute is the escaped tree name.
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<errorlog date=\"" + (new Date())
				+ "\" hierarchy=\"" + StringUtils.escapeForXML(_ctr.getName()) + "\">\n";
	}

	@Override
	public String footer() {
		return "</errorlog>\n";
	}

	@Override
	public String format(IEntry entry, List errList) {
		// An entry with no errors adds nothing to the log.
		if (Checks.isEmpty(errList))
			return "";
		String pk = "";
		try {
			// If reading the key throws, pk stays the empty string.
			pk = entry.getPrimaryKey();
		} catch (AustinException e) {
			// the category element is still written, without its primary key
		}
		StringBuilder sb = new StringBuilder();
		sb.append("<category pk=\"").append(StringUtils.escapeForXML(pk)).append("\">\n");
		for (Object err : errList) {
			// String.valueOf turns a null error into the text "null" instead of throwing.
			sb.append("<error>").append(StringUtils.escapeForXML(String.valueOf(err))).append("</error>\n");
		}
		sb.append("</category>\n");
		return sb.toString();
	}
}
