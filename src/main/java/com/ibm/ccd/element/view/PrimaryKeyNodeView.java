/*
 * Describes a primary-key node in the spec tree view. It gives fixed lists of the attribute types
 * and schema facets a primary key may use, and it always reports that it holds a primary key. It
 * also adds one detail row that names the catalogs linked to the node's spec. That row is built
 * from the request URI, which supplies the caller page, and the spec type, which selects the
 * query. The query's catalog names are escaped and rendered as an inner table.
 */
package com.ibm.ccd.element.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.String1DProcessor;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.ContainerAttributeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.IMutableNode;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

/**
 * Class Tree view for Primary Key
 */

public class PrimaryKeyNodeView extends HierarchalNodeView {

	public static final String copyright = "Exemplar Confidential OCO Source Materials, 5725-E59. Copyright Exemplar Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	/**
	 * Passes the node and read-only flag to the parent view unchanged.
	 */
	public PrimaryKeyNodeView(IMutableNode node, boolean readOnly) {
		super(node, readOnly);
	}

	
	 /**
	  * Get valid basic type enum array for PK
	  * @return BasicTypeEnum enum array for PK
	  */
	 
	public BasicTypeEnum[] getValidNodeAttrType() {
		// The order of these 21 adds is the order of the returned array. The typed empty array
		// given to toArray makes it return a BasicTypeEnum[], so the cast holds.
		ArrayList list = new ArrayList();
		list.add(BasicTypeEnum.BINARY_ENUM);
		list.add(BasicTypeEnum.CURRENCY_ENUM);
		list.add(BasicTypeEnum.DATE_ENUM);
		list.add(BasicTypeEnum.TIMEZONE_ENUM);
		list.add(BasicTypeEnum.FLAG_ENUM);
		list.add(BasicTypeEnum.IMAGE_ENUM);
		list.add(BasicTypeEnum.IMAGE_URL_ENUM);
		list.add(BasicTypeEnum.INTEGER_ENUM);
		list.add(BasicTypeEnum.LOOKUP_TABLE_ENUM);
		list.add(BasicTypeEnum.NUMBER_ENUM);
		list.add(BasicTypeEnum.NUMBER_ENUMERATION_ENUM);
		list.add(BasicTypeEnum.PASSWORD_ENUM);
		list.add(BasicTypeEnum.RELATIONSHIP_ENUM);
		list.add(BasicTypeEnum.SEQUENCE_ENUM);
		list.add(BasicTypeEnum.STRING_ENUM);
		list.add(BasicTypeEnum.STRING_ENUMERATION_ENUM);
		list.add(BasicTypeEnum.THUMBNAIL_IMAGE_ENUM);
		list.add(BasicTypeEnum.THUMBNAIL_IMAGE_URL_ENUM);
		list.add(BasicTypeEnum.URL_ENUM);
		list.add(BasicTypeEnum.EXTERNAL_CONTENT_REFERENCE_ENUM);
		list.add(BasicTypeEnum.RICH_TEXT_ENUM);
		return (BasicTypeEnum[]) list.toArray(new BasicTypeEnum[0]);
	}
	
	/**
	 * Get valid schema facets for PK
	 * @return SchemaFacetEnum enum array for PK
	 */
	public SchemaFacetEnum[] getValidNodeAttr() {
		// Each call builds a new array, so a caller that changes the returned array does not
		// affect later calls.
		return new SchemaFacetEnum[] { SchemaFacetEnum.DEFAULT_VALUE_ENUM, SchemaFacetEnum.TIMEZONE_DEFAULT_ENUM, SchemaFacetEnum.LOOKUP_TABLE_ENUM, SchemaFacetEnum.MINLENGTH_ENUM, SchemaFacetEnum.NUMBER_ENUMERATION_ENUM, SchemaFacetEnum.PATTERN_ENUM,
				SchemaFacetEnum.SEQUENCE_INCREMENT_ENUM, SchemaFacetEnum.SEQUENCE_START_ENUM, SchemaFacetEnum.STRING_ENUMERATION_ENUM, SchemaFacetEnum.STRING_ENUMERATION_RULE_ENUM, SchemaFacetEnum.VALIDATION_RULE_ENUM,
				SchemaFacetEnum.VALUE_RULE_ENUM, SchemaFacetEnum.DEFAULT_VALUE_RULE_ENUM, SchemaFacetEnum.HELP_URL_ENUM, SchemaFacetEnum.OCCURRENCES_TO_DISPLAY_ENUM, SchemaFacetEnum.CURRENCY_ENUM, SchemaFacetEnum.PRECISION_ENUM,
				SchemaFacetEnum.DATEONLY_ENUM, SchemaFacetEnum.EXCLUDED_FROM_FREE_TEXT_SEARCH_ENUM, SchemaFacetEnum.SINGLE_LINE_STRING_ENUM, SchemaFacetEnum.TOTAL_DIGITS_ENUM, SchemaFacetEnum.FRACTION_DIGITS_ENUM,
				SchemaFacetEnum.MAX_INCLUSIVE_ENUM, SchemaFacetEnum.MAX_EXCLUSIVE_ENUM, SchemaFacetEnum.MIN_INCLUSIVE_ENUM, SchemaFacetEnum.MIN_EXCLUSIVE_ENUM, SchemaFacetEnum.RELATIONSHIP_DEFAULT_CATALOG_ENUM,
				SchemaFacetEnum.RELATIONSHIP_DEFAULT_HIERARCHY_ENUM, SchemaFacetEnum.RELATIONSHIP_DESTINATION_CATALOGS_ENUM, SchemaFacetEnum.LOOKUP_TABLE_VALUE_DISPLAY_FORMAT_ENUM,
				SchemaFacetEnum.LOOKUP_TABLE_VALUE_DISPLAY_ATTRIBUTE_ENUM, SchemaFacetEnum.RELATIONSHIP_VALUE_DISPLAY_FORMAT_ENUM, SchemaFacetEnum.MULTI_OCCURRENCE_GROUP_LABEL_ENUM };

	}
	
	/**
	 * Get whether current node is PK
	 * @return true
	 */
	public boolean hasPrimaryKey() {
		// Constant for this view, whatever node it wraps.
		return true;
	}
	
	 /**
     * Gets spec details information
     * @param detailTable TableBean to set with information
     * @param request The HttpRequest object 
     */
	public void _getSpecDetails(TableBean detailTable, HttpServletRequest request) {
		
		
		try {
			TableBean innerTable = null;
			// A null or empty URI falls to the shorter TableBean constructor, which takes no
			// caller page.
			String caller = request.getRequestURI();
			// If there is no "." after the last "/", the whole URI is passed on as the caller.
			if (caller != null && caller.length() > 0) {
				if (caller.contains("/") && caller.indexOf(".", caller.lastIndexOf("/")) >= 0) {
					// Keeps the text between the last "/" and the first "." after it, so
					// "/utils/specs.wpsc" becomes "specs", which is passed to the table as the
					// caller page.
					caller = caller.substring(caller.lastIndexOf("/") + 1, caller.indexOf(".", caller.lastIndexOf("/")));
				}
				innerTable = new TableBean(request, this.subMenu, "", 0, null, null, null, null, null, null, caller);
			}else {
				innerTable = new TableBean(request, this.subMenu, "", 0, null, null);
			}
			innerTable.setType(1);
			AustinContext currentContext = AustinContext.getCurrentContext();
			// Shown in place of rows when the query returns no catalog names.
			innerTable.setMsgIfEmpty(currentContext.getMessage(ResourceList.ELEMENT_INFO_NO_OBJECTS_ASSOCIATED));
			String title = currentContext.getMessage(ResourceList.ELEMENT_INFO_ASSOCIATED_CATALOGS);
			// The spec type chooses which of the two queries below is built.
			SpecTypeEnum ste = this.getINode().getSpec().getSpecType();

			String query = "";
			// For a primary spec, this finds catalogs whose catalog attribute named by
			// SPEC_ID_ENUM holds this spec's id. Only rows whose next-version id equals
			// Const.MAX_VERSION are kept.
			if (ste.db.equals("PRIMARY_SPEC")) {
				query = " \n select distinct ctg_name from tctg_ctg_catalog, tctg_caa_catalog_attributes \n  where ctg_id = caa_catalog_id \n    and caa_name = '" + ContainerAttributeEnum.SPEC_ID_ENUM.db + "'\n    and CAA_VALUE = '"
						+ this.getINode().getSpec().getId() + "'\n    and caa_next_version_id = " + Const.MAX_VERSION;
			} else if (ste.db.equals("SECONDARY_SPEC")) {
				// For a secondary spec, this finds catalogs joined through rec and rea rows whose
				// value is this spec's id, again keeping only rows at Const.MAX_VERSION.
				query = " \n SELECT distinct ctg_name FROM ctg, rec, rea \n  WHERE ctg_id = rec_ctg_id \n  AND rec_id = rea_relation_id \n  AND REA_VALUE = '"
						+ this.getINode().getSpec().getId() + "'\n  AND rea_next_version_id = " + Const.MAX_VERSION;
			}

			// Runs on the current thread's DB context, and String1DProcessor turns the single
			// result column into a String array.
			String[] ctgNames = (String[]) ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(query).execute(String1DProcessor.inst());
			// One single-cell array is refilled for each catalog name.
			String[] row_1c = new String[1];
			for (int x = 0; x < ctgNames.length; x++) {
				// Names are HTML-escaped because the inner table is rendered as HTML.
				row_1c[0] = StringUtils.escapeForHTML(ctgNames[x]);
				innerTable.addRow(row_1c);
			}
			// The inner table is rendered to a string and placed beside the title, so detailTable
			// gets exactly one two-cell row.
			String[] row_2c = { title, innerTable.displayTable() };
			detailTable.addRow(row_2c);
		} catch (AustinException e) {
			// The exception is printed and not rethrown, so detailTable gets no row from this
			// call.
			e.printStackTrace();
		}
	}
}
