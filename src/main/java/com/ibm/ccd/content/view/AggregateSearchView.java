/*
 * Renders and reads back a per-type search form with one row for strings and one for numbers. The
 * constructor copies the first value of every request parameter into a map. display uses that map
 * to refill each row's search input and predicate selector, and checks the radio whose value
 * appears among the "include" parameters. getCheckedAttributes reads a request directly, turning
 * each "include" value into an AggregateSearchParameters built from its type, attribute names,
 * search string and predicate. Both methods build field names with the same patterns, so the two
 * must change together.
 */
package com.ibm.ccd.content.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.error.Assertion;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.screen.AggregateSearchParameters;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.view.HTMLWidget;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import javax.servlet.ServletRequest;

public class AggregateSearchView {
	public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. (C) Copyright Example Vendor 2000, 2006 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
	private static final String cvsHeader =
		"$Header: //depot/dev/release/5_3/patches/src/java/com/ibm/ccd/content/view/AggregateSearchView.java#1 $";

	private static final String cvsTagName = "$Name:  $";

	//attribute names
	private static final String INCLUDE = "include";

	/**
	 * The predicate field uses dots, "<form>.<type db>.op", while the search field uses
	 * underscores, "<form>_<type db>_searchString".
	 */
	private static final String PREDICATE = "op";

	private static final String SEARCH_STRING = "searchString";

	/**
	 * Holds the first value of each request parameter and is filled once, in the constructor.
	 */
	private Map parameters;

	private String formName;

	private IItem item;

	private ServletRequest request;

	public AggregateSearchView(IItem item, ServletRequest request, String formName) {
		this.item = item;
		this.request = request;
		// Anonymous HashMap subclass filled by an instance initializer. For parameters sent more
		// than once, only the first value is kept.
		parameters = new HashMap() {
			{
				Enumeration e = request.getParameterNames();
				while (e.hasMoreElements()) {
					String key = (String) e.nextElement();
					this.put(key, request.getParameterValues(key)[0]);
				}
			}
		};
		this.formName = formName;
	}

	public void display(AustinContext ctx, TableBean table) throws AustinException {
		// Four cells: type label, search input, predicate selector and include radio. The same
		// array is refilled for each type before addRow.
		String[] row = new String[4];

		String[] includes = request.getParameterValues(INCLUDE);

		Set includeValues;
		if (includes != null) {
			includeValues = new HashSet(Arrays.asList(includes));
		} else
			includeValues = new HashSet();
		// Rows come out in this order: string first, then number.
		List types = new ArrayList();
		types.add(BasicTypeEnum.STRING_ENUM);
		types.add(BasicTypeEnum.NUMBER_ENUM);
		for (Iterator iterator = types.iterator(); iterator.hasNext();) {
			int cellIndex = 0;
			BasicTypeEnum type = (BasicTypeEnum) iterator.next();
			row[cellIndex++] = type.toString(ctx);

			// The earlier value is looked up under this name in the parameter map, and "" is used
			// when it is absent, so the field keeps what the user typed.
			String fieldName = formName + "_" + type.db + "_" + SEARCH_STRING;
			row[cellIndex++] =
				HTMLWidget
					.getInputWidget(
						type,
						formName,
						fieldName,
						StringUtils.checkString((String) parameters.get(fieldName), ""),
						20,
						null,
						HTMLWidget.AGG_SEARCH_VIEW,
						DirectoriesEnum.CATALOG_DIR_ENUM)
					.toString();

			fieldName = formName + "." + type.db + "." + PREDICATE;
			row[cellIndex++] =
				HTMLWidget
					.getPredicateWidgetForType(type, fieldName, StringUtils.checkString((String) parameters.get(fieldName)), true)
					.toString();

			// Every row's radio shares the name 'include', so a browser submits at most one
			// checked type.
			row[cellIndex++] =
				"<input type=radio name='include' value='" + type.db + "'" + (isChecked(includeValues, type.db) ? " checked" : "") + ">";
			table.addRow(row);
		}
	}

	/**
	 * com.ibm.ccd.common.screen.screens.ActionScreen#prepareSearchInfo(com.ibm.ccd.common.austinBeans.SearchBean)
	 * @param ctx
	 * @param request
	 * @param formName
	 * @param ctg
	 * @return
	 * @throws AustinException
	 */
	public static List getCheckedAttributes(AustinContext ctx, ServletRequest request, String formName, ICatalog ctg) throws AustinException {
		// An empty list is returned when the request has no "include" parameter.
		List checkedAttributes = new LinkedList();
		String[] includes = request.getParameterValues(INCLUDE);
		if (null != includes) {
			for (int i = 0; i < includes.length; i++) {
				final String s = includes[i];
				BasicTypeEnum type = null;
				// For example, "<type db>,attrA,attrB" yields the type from the first token and
				// the names [attrA, attrB]. A bare type value, as sent by display's radio, yields
				// an empty name list.
				StringTokenizer st = new StringTokenizer(s, ",");
				List attributeNames = new LinkedList();
				// first token is the type, the rest are attribute names
				for (boolean firstToken = true; st.hasMoreTokens(); firstToken = false) {
					final String token = st.nextToken();
					if (firstToken) {
						type = BasicTypeEnum.getEnumFromDbName(token);
					} else {
						attributeNames.add(token);
					}
				}

				// Read with the same underscore pattern display uses. Assertion.failIfNot receives
				// a localized message naming the type for the case where this field is absent.
				String searchString = request.getParameter(formName + "_" + type.db + "_" + SEARCH_STRING);
				Assertion.failIfNot(
					searchString != null,
					ctx.getMessage(
						ResourceList.SEARCH_INFO_FAILED_TO_FIND_SEARCH_STRING,
						new Object[] { "" + type }));

				String predicate = request.getParameter(formName + "." + type.db + "." + PREDICATE);
				// The predicate's string value is converted through the context; an absent
				// parameter is passed on as null.
				SearchPredicateEnum predicateEnum = SearchPredicateEnum.getEnumFromStrValue(ctx, predicate);
				checkedAttributes.add(
					new AggregateSearchParameters(predicateEnum, attributeNames, type, searchString));
			}
		}
		return checkedAttributes;
	}

	/**
	 * Compares each set element with equals and returns true on the first match, or false for an
	 * empty set.
	 */
	private boolean isChecked(Set includeValues, String includeString) {

		for (Iterator i = includeValues.iterator(); i.hasNext();) {
			String value = (String) i.next();

			if (value.equals(includeString))
				return true;
		}
		return false;
	}
}
