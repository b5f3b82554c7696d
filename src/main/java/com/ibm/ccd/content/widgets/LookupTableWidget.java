package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.TableRowsPerPageEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.BasicResultPager;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.SortUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.content.interfaces.ILookupTable.ILkpValues;
import com.ibm.ccd.element.interfaces.IIdSource;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.search.widgets.SearchLkpItemHolder;

import java.io.Writer;
import java.util.ArrayList;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

public class LookupTableWidget extends AbstractWidget
{
	public static final String copyright = "Examplesoft Confidential OCO Source Materials, 5725-E59. Copyright Examplesoft Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	private static Logger logger = Logger.getLogger(LookupTableWidget.class.getName());
	public static final IWidget.IPropertyName PROPERTY_DATA_SIZE = new IWidget.PropertyName("dataSize");
	public static final IWidget.IPropertyName PROPERTY_START_AT_ROW = new IWidget.PropertyName("startAtRow");
	public static final IWidget.IPropertyName PROPERTY_PAGE_SIZE = new IWidget.PropertyName("pageSize");
	public static final IWidget.IPropertyName PROPERTY_ALPHA_FILTER = new IWidget.PropertyName("alphaFilter");
	public static final IWidget.IPropertyName PROPERTY_COLUMN_FILTER = new IWidget.PropertyName("columnFilter");
	public static final IWidget.IPropertyName PROPERTY_SORT_COLUMN = new IWidget.PropertyName("sortColumn");
	public static final IWidget.IPropertyName PROPERTY_SORT_DESCENDING = new IWidget.PropertyName("sortDescending");
	public static final IWidget.IPropertyName PROPERTY_SELECTED_KEY = new IWidget.PropertyName("selectedKey");
	public static final IWidget.IPropertyName PROPERTY_SELECTED_IDS = new IWidget.PropertyName("selectedIds");

	private static final String EVEN_COLOR = "#e4e4e4";
	private static final String ODD_COLOR = "#C1CCDE";
	private static final String HEADER_COLOR = "#B4B4B4";

	protected int m_iColumnsNb;
	protected ILookupTable m_lkp;
	protected ILookupTable.ILkpValues[] m_aValues;
	protected ILookupTable.ILkpValues[] m_aFilteredValues;
	protected ILookupTable.ILkpValues[] m_aSortedValues;
	protected SearchLkpItemHolder m_wSearchLkpItemHolder;

	public LookupTableWidget(ILookupTable lkp, SearchLkpItemHolder wSearchLkpItemHolder)
	{
		m_lkp = lkp;
		m_wSearchLkpItemHolder = wSearchLkpItemHolder;
	}

	@Override
	protected void _init() throws Exception
	{
		// Fetch a reference to the lookup table values.
		m_aValues = m_lkp.getValues();
		m_aFilteredValues = m_aValues;
		m_aSortedValues = m_aFilteredValues;
		// The extra column is the primary key, which getColumnCountForDisplay excludes.
		m_iColumnsNb = 1 + getColumnCountForDisplay() ;

		String s_pageSize = AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(UserSettingEnum.TABLE_ROWS_PER_PAGE_ENUM.db, TableRowsPerPageEnum.LOOKUP_TABLE_ENUM.db);
		// The row count comes from the user setting, then from configuration, then defaults to
		// "20". A non-numeric value makes Integer.parseInt throw here.
		if(s_pageSize == null)
		{
			s_pageSize = Configuration.getValue(TableRowsPerPageEnum.LOOKUP_TABLE_ENUM.db, "20");
		}

		// Initialize properties.
		setProperty(PROPERTY_PAGE_SIZE, Integer.parseInt(s_pageSize));
		setProperty(PROPERTY_START_AT_ROW, 0);
		setProperty(PROPERTY_DATA_SIZE, m_aSortedValues.length);
		setProperty(PROPERTY_ALPHA_FILTER, "All");
		setProperty(PROPERTY_COLUMN_FILTER, -1);
		setProperty(PROPERTY_SORT_COLUMN, -1);
		setProperty(PROPERTY_SORT_DESCENDING, false);
		setProperty(PROPERTY_SELECTED_KEY, "");
		
		// Registers for changes to the search result id source so that _onchange can restrict the
		// rows shown.
		m_wSearchLkpItemHolder.addSyncListenerForProperty(this , SearchLkpItemHolder.PROPERTY_RESULTS_IDSOURCE);
	}

	/**
	 * Every setProperty call invalidates the widget, including the calls made during _render and
	 * filterKeys.
	 */
	@Override
	protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f) throws Exception
	{
		// If the properties have been changed, invalidate this widget so that
		// it will be re-rendered next time.
		invalidate();
	}

	@Override
	protected void _onchange(String sModifiedPath) throws Exception
	{
		// Reacts only to the result id source. Changes on other paths are ignored.
		if ( m_wSearchLkpItemHolder.computeRelativePath(sModifiedPath).equals(SearchLkpItemHolder.PROPERTY_RESULTS_IDSOURCE) )
		{
			IIdSource idSource = (IIdSource)m_wSearchLkpItemHolder.getProperty(SearchLkpItemHolder.PROPERTY_RESULTS_IDSOURCE);
			filterKeys(idSource);
			invalidate();
		}
	}

	@Override
	protected void _render(Writer out) throws Exception
	{
		// Get property instance variables.
		String alphaFilter = getPropertyAsString(PROPERTY_ALPHA_FILTER);
		int columnFilter = getPropertyAsInt(PROPERTY_COLUMN_FILTER);
		int sortColumn = getPropertyAsInt(PROPERTY_SORT_COLUMN);
		boolean sortDescending = getPropertyAsBoolean(PROPERTY_SORT_DESCENDING);

		// Calculate the values after the alpha filter is applied.
		boolean filtered = ! "All".equals(alphaFilter);

		// Always filters from m_aValues, not from the previous filtered set, so picking a new
		// letter replaces the old filter rather than narrowing it.
		if ( filtered )
			m_aFilteredValues = applyAlphaFilter(m_aValues, alphaFilter, columnFilter);
		else
			m_aFilteredValues = m_aValues;

		// Sorting runs on every render over the freshly filtered array.
		m_aSortedValues = m_lkp.sortValues(AustinContext.getCurrentContext(), m_aFilteredValues, sortColumn, sortDescending);

		// Data size must reflect the filtered count before the start row is read and clamped
		// below.
		setProperty(PROPERTY_DATA_SIZE, m_aSortedValues.length);

		int dsStartAtRow = getPropertyAsInt(PROPERTY_START_AT_ROW);
		int pageSize = getPropertyAsInt(PROPERTY_PAGE_SIZE);
		int dataSize = getPropertyAsInt(PROPERTY_DATA_SIZE);

		// A filter or search can shrink the list below the current page. For example, with start
		// 40 and only 8 rows left, the view returns to row 0 instead of showing an empty page.
		if ( dsStartAtRow >= dataSize )
		{
			setProperty(PROPERTY_START_AT_ROW, 0);
			dsStartAtRow = 0;
		}

		// Example: start 40, page size 20, 45 rows gives stop 45. The message then receives 41, 45
		// and 45, with the first row one-based.
		int dsStopAtRow = Math.min(dsStartAtRow + pageSize, dataSize);

		Object[] data = { new Integer(dsStartAtRow+1), new Integer(dsStopAtRow), new Integer(dataSize) };
		String sSuffix = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_RESULT_OF, data);

		// Generate selection Javascript
		out.write("<script>");
		out.write("function returnToParent(key)");
		out.write("{");
		out.write("    setEltValue(\"" + computeAbsolutePath(PROPERTY_SELECTED_KEY)+ "\", \"value\", key);");
		out.write("    submitForm();");
		out.write("}");
		out.write("</script>");
		out.write("<input type=hidden "); 
		out.write(" name='" + computeAbsolutePath(PROPERTY_SELECTED_KEY)+ "'");
		out.write(" id='" + computeAbsolutePath(PROPERTY_SELECTED_KEY)+ "'");
		out.write(" value='" + StringUtils.escapeForHTMLNoPreserve(getPropertyAsString(PROPERTY_SELECTED_KEY))+ "'/>");
		// Start the table.
		out.write(AustinContext.getCurrentContext().getGUIContext().getLook().startParagraph(
			m_rend.getSubMenu(), AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_LOOKUP_TABLE_ENTRY) + sSuffix, -1 ));
		// Render the alphabetized index.
		renderAlphabetizedIndex(out);


		// Start of the Full View Table
		out.write("<table width='100%' border='1' cellspacing='0' cellpadding='1' bgcolor=#757474>\n");
		// Render the header of the table.
		renderHeader(out);

		// Render the Table rows.
		for(int i=dsStartAtRow;i<dsStopAtRow ;i++)
		{
			// Striping uses the absolute row index, so with an odd page size a page can begin with
			// the odd colour.
			renderRow(out,m_aSortedValues[i],i%2 == 0);
		}

		// Render the Pager for this table. 
		renderPager(out);

		// End of the Table
		out.write("</table>");

		// End the end of the paragraph.
		out.write(AustinContext.getCurrentContext().getGUIContext().getLook().endParagraph());
		// Clears any unload handler set earlier on the page so the submissions made by these links
		// run without it.
		out.write("<script>window.onbeforeunload = null;</script>");
	}
	
	/*
	 * Method to generate the alphabet filter panel.
	 */
	private void renderAlphabetizedIndex(Writer out) throws Exception 
	{
		String alphaFilter = getPropertyAsString(PROPERTY_ALPHA_FILTER);
		
		StringBuffer resultNavBuf = new StringBuffer();
		resultNavBuf.append("\n<script>\n");
		resultNavBuf.append("function alphaFilter(selection)\n");
		resultNavBuf.append("{\n");
		resultNavBuf.append("    setEltValue(\"" + computeAbsolutePath(PROPERTY_ALPHA_FILTER)+ "\", \"value\", selection);\n");
		resultNavBuf.append("    submitForm();\n");
		resultNavBuf.append("}\n");
		resultNavBuf.append("</script>\n");
		resultNavBuf.append("<input type=hidden");
		resultNavBuf.append(" name='" + computeAbsolutePath(PROPERTY_ALPHA_FILTER) + "'");
		resultNavBuf.append(" id='" + computeAbsolutePath(PROPERTY_ALPHA_FILTER) + "'");
		resultNavBuf.append(" value='" + StringUtils.escapeForHTMLNoPreserve(getPropertyAsString(PROPERTY_ALPHA_FILTER))+ "' >\n\n");

		// Add some relevant instruction to the user!
		resultNavBuf.append("<table>\n");
		resultNavBuf.append("<tr>\n");
		resultNavBuf.append("<td>\n");
		resultNavBuf.append(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_USER_INSTRUCTION));
		resultNavBuf.append("</td></tr>\n");
		resultNavBuf.append("</table>\n");

		// Begin the table displaying the alpha filter links.
		resultNavBuf.append("<table width='100%' border='0' cellspacing='0' cellpadding='0' height='20' bgcolor='#a4a4a4'>");
		resultNavBuf.append("<tr>");
		resultNavBuf.append("<td height=20 width=31>\n");
		resultNavBuf.append("<font color=#FFffFF>\n");
		resultNavBuf.append("<div align='left' noWrap>\n");
		resultNavBuf.append("&nbsp;");

		// The "All" option.
		String sAll = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_ITEM_ALL);
		// "All", "0-9" and "Other" are fixed tokens compared in _render and applyAlphaFilter. Only
		// their labels are localized, so the token strings must stay in step with those checks.
		resultNavBuf.append(alphaFilter.equals("All") ?
			"<font color=#FFffFF><b>" + sAll + "</b></font>&nbsp;&nbsp;&nbsp;\n" :
			"<a href='#' onclick='alphaFilter(\"All\"); return false;'><b>" + sAll + "</b></a>&nbsp;&nbsp;&nbsp;\n");
		

		// The 0-9 option, for numeric values.
		resultNavBuf.append(alphaFilter.equals("0-9") ?
			"<font color=#FFffFF><b>0-9</b></font>&nbsp;&nbsp;&nbsp;\n" :
			"<a href='#' onclick='alphaFilter(\"0-9\"); return false;'><b>0-9</b></a>&nbsp;&nbsp;&nbsp;\n");
		
		
		// The alphabet letters.

		// Read the alphabets from a comma separated string.
		String strAlphabets = AustinContext.getCurrentContext().getMessage(ResourceList.CONSOLE_INFO_ORDERED_ALPHABETS_CSV);
		// Each comma-separated token becomes a filter value. applyAlphaFilter matches only its
		// first character. StringTokenizer skips empty tokens, so ",," adds no blank letter.
		StringTokenizer st = new StringTokenizer(strAlphabets, ",");
		Vector<String> vecAlphabets = new Vector<String>();

		while (st.hasMoreTokens())
			vecAlphabets.addElement(st.nextToken());

		// For each letter in the alphabet...
		for ( int alphaIndex = 0; alphaIndex < vecAlphabets.size(); alphaIndex++)
		{
			String charStr = "" + vecAlphabets.elementAt(alphaIndex);

			resultNavBuf.append(alphaFilter.equals(charStr) ?
				"<font color=#FFffFF><b>" + charStr + "</b></font>&nbsp;&nbsp;&nbsp;\n" :
				"<a href='#' onclick='alphaFilter(\"" + charStr + "\"); return false;'><b>" + charStr +"</b></a>&nbsp;&nbsp;&nbsp;\n");
		}
		
		// Other, for all else.
		String sOther = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_CATEGORY_OTHER);
		resultNavBuf.append(alphaFilter.equals("Other") ?
			"<font color=#FFffFF><b>" + sOther + "</b></font>\n" :
			"<a href='#' onclick='alphaFilter(\"Other\"); return false;'><b>" + sOther + "</b></a>\n");

		// End the alphabet letter row.
		resultNavBuf.append("</div></font>\n");
		resultNavBuf.append("</td>");
		resultNavBuf.append("</tr>");
		resultNavBuf.append("</table>\n");
		
		out.write(resultNavBuf.toString());		
	}

	// Render the header portion for the table
	private void renderHeader(Writer out) throws Exception
	{
		// These initial values are replaced by the property values before they are used.
		int sortColumn = -1;
		boolean sortDescending = false;

		/* Add the Column Header groups to the nav buffer */ 
		String[] col_names  = getColumnDisplayNamesForDisplay();
		// Slot 0 holds the primary key and slot k+1 holds display column k. Filter and sort
		// positions are sent as l-1, so the key column is -1, matching the -1 defaults set in
		// _init.
		String[] col_headings  = new String[getColumnCountForDisplay()+1];

		INode primary_key_node = m_lkp.getSpec().getPrimaryKeyNode();
		col_headings[0] = getDisplayName(primary_key_node) + AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_LOOKUP_PRIMARY_KEY);

		for(int k=0; k< col_names.length; k++)
			col_headings[k+1] = col_names[k];

		StringBuffer resultNavBuf = new StringBuffer();
		
		// Add the necessary functions
		resultNavBuf.append("\n<script>\n");
		resultNavBuf.append("function columnFilter(columnPosition)\n");
		resultNavBuf.append("{\n");
		resultNavBuf.append("    setEltValue(\"" + computeAbsolutePath(PROPERTY_COLUMN_FILTER)+ "\", \"value\", columnPosition);\n");
		resultNavBuf.append("    submitForm();\n");
		resultNavBuf.append("}\n");
		resultNavBuf.append("function sortColumn(columnPosition,sortDescending)\n");
		resultNavBuf.append("{\n");
		resultNavBuf.append("    setEltValue(\"" + computeAbsolutePath(PROPERTY_SORT_COLUMN)+ "\", \"value\", columnPosition);\n");
		resultNavBuf.append("    setEltValue(\"" + computeAbsolutePath(PROPERTY_SORT_DESCENDING)+ "\", \"value\", sortDescending);\n");
		resultNavBuf.append("    submitForm();\n");
		resultNavBuf.append("}\n");
		resultNavBuf.append("</script>\n");
		resultNavBuf.append("<input type=hidden");
		resultNavBuf.append(" name='" + computeAbsolutePath(PROPERTY_COLUMN_FILTER) + "'");
		resultNavBuf.append(" id='" + computeAbsolutePath(PROPERTY_COLUMN_FILTER) + "'");
		resultNavBuf.append(" value=" + getPropertyAsString(PROPERTY_COLUMN_FILTER)+ " >\n\n");
		resultNavBuf.append("<input type=hidden");
		resultNavBuf.append(" name='" + computeAbsolutePath(PROPERTY_SORT_COLUMN) + "'");
		resultNavBuf.append(" id='" + computeAbsolutePath(PROPERTY_SORT_COLUMN) + "'");
		resultNavBuf.append(" value=" + getPropertyAsString(PROPERTY_SORT_COLUMN)+ " >\n\n");
		resultNavBuf.append("<input type=hidden");
		resultNavBuf.append(" name='" + computeAbsolutePath(PROPERTY_SORT_DESCENDING) + "'");
		resultNavBuf.append(" id='" + computeAbsolutePath(PROPERTY_SORT_DESCENDING) + "'");
		resultNavBuf.append(" value=" + getPropertyAsString(PROPERTY_SORT_DESCENDING)+ " >\n\n");
		resultNavBuf.append("<tr bgcolor=#B4B4B4>\n");

		int columnFilter = getPropertyAsInt(PROPERTY_COLUMN_FILTER);
		sortColumn = getPropertyAsInt(PROPERTY_SORT_COLUMN);
		sortDescending = getPropertyAsBoolean(PROPERTY_SORT_DESCENDING);

		// For each column in the header row...
		for( int l = 0; l < col_headings.length; l++)
		{
			resultNavBuf.append("  <td class=lkptable_header>");

			// The column radio button; the primary key column is numbered -1.
			resultNavBuf.append("<INPUT type=radio ");
			// Default column filter -1 checks the radio button of the primary key column.
			resultNavBuf.append(l == columnFilter + 1 ? "CHECKED=\"checked\" value=" : "value=");
			resultNavBuf.append(""+(l-1));
			resultNavBuf.append(" name=radio_lkp_table_col_id");
			resultNavBuf.append(" onclick='columnFilter(" + (l-1) + ")' >");

			resultNavBuf.append("<b>");
			// The column sort link.
			resultNavBuf.append("<a href='#' onClick='sortColumn(" + (l-1) + ",");
			// Clicking the current sort column flips its direction. Any other column starts
			// ascending.
			resultNavBuf.append(l == sortColumn + 1 ? "" + ! sortDescending : "false");
			resultNavBuf.append("); return false;'>");
			resultNavBuf.append(col_headings[l]);

			// Add the sort indicator by the sort column name
			if (l == sortColumn + 1)
			{
				if ( sortDescending )
					resultNavBuf.append("&nbsp;" + AustinContext.getCurrentContext().getImageString(1902));
				else
					resultNavBuf.append("&nbsp;" + AustinContext.getCurrentContext().getImageString(1903));
			}

			// End the hyperlink.
			resultNavBuf.append("</a></b></td>\n");
		}

		// End the header row.
		resultNavBuf.append("</tr>\n");

		out.write(resultNavBuf.toString());
	}

	// Render any row in the table given the current object in the sortedList.
	private void renderRow(Writer out,ILookupTable.ILkpValues lkpValues,boolean bEven) throws Exception
	{
		String g11NKey = lkpValues.getUIKey(m_lkp.getSpec().getPrimaryKeyNode());
		String innerHtml =  StringUtils.escapeForHTML(g11NKey);			
		
		// Escape this for Javascript before we return. We want to pass it across between Javascripts  
		String jsKey = null;
		// The key is HTML-escaped into the link text, but it is also placed inside a single-quoted
		// JavaScript string within the double-quoted onClick attribute. A key holding both quote
		// kinds has its double quotes turned into &#34; before JavaScript escaping. In every
		// branch the result is HTML-escaped again when written into the attribute.
		if ( g11NKey.indexOf('\'') > -1)
		{
			// The key includes a single quote in it. So..
			if ( g11NKey.indexOf('"') > -1)
			{
				// The key includes a double quote in it. So..
				String strIntermed = StringUtils.replaceString(g11NKey, "\"", "&#34;");				
				jsKey = StringUtils.escapeForJS(strIntermed);
			}
			else
			{
				// The key does not include a double quote.
				jsKey =  StringUtils.escapeForJS(g11NKey);
			}			
				
		}
		else
		{
			// We should be safe to use a double quote here. 
			jsKey =  StringUtils.escapeForJS(g11NKey);
		}
			
		out.write("<tr bgcolor=" + (bEven ? EVEN_COLOR : ODD_COLOR) + ">\n");
		// Render a hyperlink for the primary key.
		(out).write("<td class=" + (bEven ? "lkptable_even" : "lkptable_odd") + ">");

		(out).write("<a href='' onClick=\"returnToParent('"+StringUtils.escapeForHTMLNoPreserve(jsKey));
		(out).write("');return false;\">");

		(out).write(innerHtml+"</a>");
		(out).write("</td>");

		// Now render the other display columns.
		int size = getNodeListForDisplay().size();

		for(int l=0;l<size;l++)
		{

			// For each column...
			(out).write("<td class=" + (bEven ? "lkptable_even" : "lkptable_odd") + ">");

			INode attr = getNodeListForDisplay().get(l);

			// Skip null attributes.
			if(null != attr) 
			{
				String av = lkpValues.getUIValueForNodeId(attr, attr.getId());

				// Determine the basic type (needed to handle URLs and flags).
				BasicTypeEnum type = attr.getBasicType();

				// Render the attribute's value.
				if(av != null)
				{	
					// URL-type values become links opening in a new window, flags get special
					// handling, and every other type is written as escaped text.
					if(type != BasicTypeEnum.URL_ENUM &&
					   type != BasicTypeEnum.IMAGE_URL_ENUM &&
					   type != BasicTypeEnum.THUMBNAIL_IMAGE_URL_ENUM )
					{
						if (type == BasicTypeEnum.FLAG_ENUM)
						{
							// Only a configured value of "false" (any case) shows flags as
							// checkboxes. The default "true" renders translated text.
							boolean isFlagAChkBox = "false".equalsIgnoreCase(Configuration.getValue(
									"display_flag_attributes_as_dropdown_list", 
									"true"));
							if(isFlagAChkBox)
							{
								// In checkbox mode both "true" and "yes" count as checked.
								if (av != null && ("true".equalsIgnoreCase(av) || "yes".equalsIgnoreCase(av))) {
									(out).write("<input type=checkbox checked disabled>");
								} else {
									(out).write("<input type=checkbox disabled>");
								}
							} 
							else
							{
								// Update display value for boolean attributes with translations
								String sValue = "";
								// In text mode only "true" and "false" are translated. Any other
								// value, such as "yes", leaves the cell empty.
								if( "true".equalsIgnoreCase(av) )
								{
									sValue = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_TRUE);
								} 
	        	    		        else if("false".equalsIgnoreCase(av))
								{
									sValue = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_FALSE);
								}
								(out).write(StringUtils.escapeForHTML(sValue));
							}
						}
						else
						{
							// If not URL, just write the values.
							(out).write(StringUtils.escapeForHTML(av));
						}
					}
					else
					{
						// If URL, make it clickable, unless it uses a script scheme.
						if (isScriptUrl(av))
							(out).write(StringUtils.escapeForHTML(av));
						else
							(out).write("<a href=\"" + StringUtils.escapeForHTMLNoPreserve(av) + "\" target=\"_blank\">" + StringUtils.escapeForHTML(av) + "</a>"); 
					}
				}
			} 
			(out).write("</td>");
		}
		(out).write("</tr>");
	}

	// Render the paging toolbar 
	private void renderPager(Writer out)  throws Exception
	{
		int dsStartAtRow = getPropertyAsInt(PROPERTY_START_AT_ROW);
		int pageSize = getPropertyAsInt(PROPERTY_PAGE_SIZE);
		int dataSize = getPropertyAsInt(PROPERTY_DATA_SIZE);

		// No pager is drawn when all rows fit on one page or the page size is 1 or less. In that
		// case the hidden start-row field is not written either.
		if (pageSize <= 1 || dataSize <= pageSize)
			return;

		// Render the pager JavaScript and hidden value.
		out.write("\n<script>\n");
		out.write("function pageTo(startRow)\n");
		out.write("{\n");
		out.write("    setEltValue(\"" + computeAbsolutePath(PROPERTY_START_AT_ROW)+ "\", \"value\", startRow);\n");
		out.write("    submitForm();\n");
		out.write("}\n");
		out.write("</script>\n");
		out.write("<input type=hidden "); 
		out.write(" name='" + computeAbsolutePath(PROPERTY_START_AT_ROW)+ "'");
		out.write(" id='" + computeAbsolutePath(PROPERTY_START_AT_ROW)+ "'");
		out.write(" value='" + getPropertyAsInt(PROPERTY_START_AT_ROW) + "' >\n");

		BasicResultPager pager = new BasicResultPager(20, pageSize, "pageTo", dsStartAtRow, dataSize, null);

		out.write("<tr bgcolor=" + HEADER_COLOR + ">\n");
		// The colspan covers the key column plus every display column, which is how m_iColumnsNb
		// is counted.
		out.write("<td class=lkptable_header colspan='" +  m_iColumnsNb + "'><b>");
		out.write(pager.render());
		out.write("</b></td>\n");
		out.write("</tr>\n");
	}

	// Returns true when the value, ignoring whitespace and control characters, starts with a script scheme.
	static boolean isScriptUrl(String url)
	{
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < url.length(); i++)
		{
			char c = url.charAt(i);
			if (c > ' ')
				sb.append(Character.toLowerCase(c));
		}
		String s = sb.toString();
		return s.startsWith("javascript:") || s.startsWith("vbscript:") || s.startsWith("data:");
	}

	/**
	 * Returns null for a null node. Otherwise the display name is HTML-escaped and the node's
	 * attribute HTML is appended as is.
	 */
	private String getDisplayName(INode node) throws AustinException 
	{
		if (null == node)
			return null;
		
		return StringUtils.escapeForHTML( node.getEntryNodeDisplayName() ) + node.getHTMLForAttributes() ;
	}

	// Returns the count of display columns
	private int getColumnCountForDisplay()
	{
		int count = 0;
		java.util.ArrayList<INode> top_level_attr_ids = getNodeListForDisplay();

		if (null != top_level_attr_ids)
			count = top_level_attr_ids.size();

		return count;
	}

	// Return top level Nodes 
	private java.util.ArrayList<INode> getNodeListForDisplay()
	{	
		// Builds a new list on each call, leaving out null nodes, the primary key and nodes not
		// displayed for the locale. On AustinException the stack trace is printed and the nodes
		// gathered so far are returned.
		java.util.ArrayList<INode> al = new java.util.ArrayList<INode>();

		try 
		{
			ISpec spec = m_lkp.getSpec();

			if ( null != spec )
			{
				java.util.ArrayList<?> pre_al = spec.getOrderedAttributeList();
				for (int i=0; i< pre_al.size() ; ++i)
				{
					INode attr_node =m_lkp.getSpec().getINode((String) pre_al.get(i) );

					if (null != attr_node && !attr_node.isPrimaryKey() && attr_node.bDisplayNodeForLocale(null))
					{
						al.add(attr_node);
					}
				}
			}

		} catch (AustinException e) 
		{
			e.printStackTrace();
		}

		return al;
	}

	private String[] getColumnDisplayNamesForDisplay()
	{
		int count = getColumnCountForDisplay();

		// Entries stay null for a null node or when getDisplayName throws.
		String [] aNames = new String[count];

		java.util.ArrayList<INode> top_level_attrs = getNodeListForDisplay();

		for( int i =0;i<top_level_attrs.size(); ++i)
		{
			try 
			{
				INode attr_node = top_level_attrs.get(i);

				if(null !=  attr_node )
				{
					aNames[i] = getDisplayName(attr_node);
				}

			} catch (AustinException e) 
			{
				e.printStackTrace();
			}	
		}

		return aNames;
	}

	/**
	 * Rebuilds m_aValues from the full table, keeping only rows whose item id appears in the
	 * search result. Ids are compared as decimal strings, so 42 matches getItemId() 42. A null or
	 * empty id array leaves no rows. Row order follows getValues(), not the result order.
	 */
	private void filterKeys(IIdSource idSource)
	{
		ILkpValues[] unFilteredSortedValues = m_lkp.getValues();

		ArrayList filterListOfIdsToShow = new ArrayList(idSource.size());

		int[]  filterIdsArray = idSource.getIds();

		// Copy the filtered list (really the list of ids to show to the array list
		if (filterIdsArray != null && filterIdsArray.length > 0)
		{
			for( int fi = 0;fi < filterIdsArray.length ; ++fi)
				filterListOfIdsToShow.add(""+filterIdsArray[fi]);
		}

		// Now iterate through the unfiltered ilkpvalues
		ArrayList<ILkpValues> al = new ArrayList<ILkpValues>();

		for(int unfilteredIndex = 0; unfilteredIndex < unFilteredSortedValues.length; ++unfilteredIndex)
		{
			ILkpValues currentLkpVal = unFilteredSortedValues[unfilteredIndex];
			if ( filterListOfIdsToShow.contains(""+currentLkpVal.getItemId()) )
				al.add(currentLkpVal);
		}

		// Define a zero length array argument so that the array will be typed 
		m_aValues = al.toArray(new ILkpValues[0]);
		m_aFilteredValues = m_aValues;

		// Reset the pager and the filters.
		setProperty(PROPERTY_START_AT_ROW, 0);
		setProperty(PROPERTY_DATA_SIZE, m_aFilteredValues.length);
		setProperty(PROPERTY_ALPHA_FILTER, "All");		
		setProperty(PROPERTY_COLUMN_FILTER, -1);
	}

	// Returns the values, which begin with a given character.
	private ILkpValues[] applyAlphaFilter(ILkpValues[] aValues, String filter, int colPos)
	{
		// A null, empty or "All" filter returns the input array itself, not a copy.
		if ( filter == null || filter.length() == 0 || "All".equals(filter) )
			return aValues;	// If the filter is "All", return the original array..

		// Create an array list which will serve as an initial set of matching ids.
		ArrayList filterListOfIdsToShow = new ArrayList();

		// A null or empty input yields an empty array.
		if ( aValues != null && aValues.length > 0 ) 
		{
			char startCh = ' ';
			boolean numericValues = false;
			boolean other = false;

			// Decipher the filter.
			if ( "0-9".equals(filter) )
				numericValues = true;	// for numeric values
			else if ( "Other".equals(filter) )
				other = true;			// for no alphabet and no number
			else
				startCh = filter.charAt(0);

			int nodeId = -1;
			Locale locale ;

			// A chosen column is compared with that column node's locale. Otherwise the key is
			// compared with the current user locale.
			if ( colPos >= 0 )
			{
				// If the user has selected a column to filter on, get the node id for 
				// that column and use that to get the value used for filtering.
				nodeId = m_lkp.getNodeIdForColumn(colPos);

				ISpec spec = m_lkp.getSpec();
				INode node = spec.getINode(nodeId);	
				locale = node.getLocale();
			}
			else
			{
				// Otherwise, use the key to filter and the locale to compare.
				locale = AustinContext.getCurrentContext().getLocaleContext().getLocale();
			}

			// Loop through all the values.
			for ( int i = 0; i < aValues.length; i++)
			{
				String value;

				// The key filter tests getKey(), while the key cell shows getUIKey().
				if ( colPos < 0 )
					value = aValues[i].getKey();
				else 
					value = aValues[i].getValueForNodeId(nodeId);

				// Each value lands in exactly one bucket. An empty or null value can only match
				// "Other". A value starting with a digit can only match "0-9", and
				// Character.isDigit also accepts non-ASCII digits. Anything else is tested against
				// the chosen letter with locale rules, or, for "Other", against not starting with
				// an alphanumeric.
				if ( value == null || value.length() == 0 )
				{
					// If the value is empty and we're looking for "Other",
					// filter it in.
					if ( other )
						filterListOfIdsToShow.add(aValues[i]);
				}
				else if ( Character.isDigit(value.charAt(0)) )
				{
					// If the value starts with a digit,

					// If this is the numeric category, filter this one in.
					if ( numericValues )
						filterListOfIdsToShow.add(aValues[i]);
				}
				else 
				{
					// If the value does not start with a digit...

					// If we're looking for a particular starting letter and 
					// this one matches, it belongs too.
					if ( ! numericValues && ! other && SortUtils.startsWith(value, startCh, locale, 0) )
						filterListOfIdsToShow.add(aValues[i]);
					// Or if we're looking for "other" and the value doesn't
					// start with a letter because it is a special character,
					// filter it in.
					else if ( other && ! SortUtils.startsWithAlphanumeric(value, locale, 0) )
						filterListOfIdsToShow.add(aValues[i]);
				}

			}				
		}
		// Define a zero length array argument so that the array will be typed 
		return (ILkpValues[])filterListOfIdsToShow.toArray(new ILkpValues[0]);
	}
}
