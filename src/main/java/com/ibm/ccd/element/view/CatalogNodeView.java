/*
 * Configures the hierarchical node view for catalog spec nodes. It lists the attribute types and
 * facets a catalog node may carry and reports that such nodes have a primary key. _getSpecDetails
 * runs a database query for the catalogs whose spec-id attribute matches this node's spec and
 * renders their names as a nested table. That table is appended as a single row of the caller's
 * details table.
 */
package com.ibm.ccd.element.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.String1DProcessor;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.ContainerAttributeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.IMutableNode;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

/**
 * CatalogNodeView is the view for a catalog structure node.
 */
public class CatalogNodeView extends HierarchalNodeView
{
    public static final String copyright =
    	    "Acme Confidential OCO Source Materials, 5725-E59. " +
    	    "Copyright Acme Corp. 2000, 2020 " +
    	    "All Rights Reserved. " +
    	    "The source code for this program is not published or otherwise " +
    	    "divested of its trade secrets, " +
    	    "irrespective of what has been deposited with the U.S. Copyright Office.";
    public CatalogNodeView(IMutableNode node, boolean readOnly)
    {
        super(node, readOnly);
    }
    /**
     * For catalog node , the user can attach the following types attribute to node.
     * @return
     */
    public BasicTypeEnum[] getValidNodeAttrType()
    {
        // Builds a fresh list on each call and returns it as an array, so changing the result does
        // not affect later calls.
        ArrayList<BasicTypeEnum> al = new ArrayList<BasicTypeEnum>();
        al.add(BasicTypeEnum.BINARY_ENUM);
        al.add(BasicTypeEnum.CURRENCY_ENUM);
        al.add(BasicTypeEnum.DATE_ENUM);
        al.add(BasicTypeEnum.TIMEZONE_ENUM);
        al.add(BasicTypeEnum.FLAG_ENUM);
        al.add(BasicTypeEnum.IMAGE_ENUM);
        al.add(BasicTypeEnum.IMAGE_URL_ENUM);
        al.add(BasicTypeEnum.INTEGER_ENUM);
        al.add(BasicTypeEnum.LOOKUP_TABLE_ENUM);
        al.add(BasicTypeEnum.NUMBER_ENUM);
        al.add(BasicTypeEnum.NUMBER_ENUMERATION_ENUM);
        al.add(BasicTypeEnum.PASSWORD_ENUM);
        al.add(BasicTypeEnum.RELATIONSHIP_ENUM);
        al.add(BasicTypeEnum.SEQUENCE_ENUM);
        al.add(BasicTypeEnum.STRING_ENUM);
        al.add(BasicTypeEnum.STRING_ENUMERATION_ENUM);
        al.add(BasicTypeEnum.THUMBNAIL_IMAGE_ENUM);
        al.add(BasicTypeEnum.THUMBNAIL_IMAGE_URL_ENUM);
        al.add(BasicTypeEnum.URL_ENUM);
        return al.toArray(new BasicTypeEnum[0]);
    }
    /**
     * For catalog node, the user can attach the following facets to node.
     * @return
     */
    public SchemaFacetEnum[] getValidNodeAttr()
    {
        // Returns a new array on each call holding every facet a catalog node may be given.
        return new SchemaFacetEnum[]{
    			SchemaFacetEnum.CATEGORY_DELIMITER_ENUM,
    			SchemaFacetEnum.DEFAULT_VALUE_ENUM,
                SchemaFacetEnum.LOOKUP_TABLE_ENUM,
                SchemaFacetEnum.MINLENGTH_ENUM,
                SchemaFacetEnum.NUMBER_ENUMERATION_ENUM,
                SchemaFacetEnum.PATTERN_ENUM,
                SchemaFacetEnum.SEQUENCE_INCREMENT_ENUM,
                SchemaFacetEnum.SEQUENCE_START_ENUM,
                SchemaFacetEnum.STRING_ENUMERATION_ENUM,
                SchemaFacetEnum.STRING_ENUMERATION_RULE_ENUM,
                SchemaFacetEnum.VALIDATION_RULE_ENUM,
                SchemaFacetEnum.VALUE_RULE_ENUM,
                SchemaFacetEnum.DEFAULT_VALUE_RULE_ENUM,
                SchemaFacetEnum.HELP_URL_ENUM,
                SchemaFacetEnum.OCCURRENCES_TO_DISPLAY_ENUM,
                SchemaFacetEnum.TIMEZONE_DEFAULT_ENUM,
                SchemaFacetEnum.CURRENCY_ENUM,
                SchemaFacetEnum.PRECISION_ENUM,
                SchemaFacetEnum.DATEONLY_ENUM,
                SchemaFacetEnum.EXCLUDED_FROM_FREE_TEXT_SEARCH_ENUM,
                SchemaFacetEnum.SINGLE_LINE_STRING_ENUM,
                SchemaFacetEnum.TOTAL_DIGITS_ENUM,
                SchemaFacetEnum.FRACTION_DIGITS_ENUM,
                SchemaFacetEnum.MAX_INCLUSIVE_ENUM,
                SchemaFacetEnum.MAX_EXCLUSIVE_ENUM,
                SchemaFacetEnum.MIN_INCLUSIVE_ENUM,
                SchemaFacetEnum.MIN_EXCLUSIVE_ENUM,
                SchemaFacetEnum.LOOKUP_TABLE_VALUE_DISPLAY_FORMAT_ENUM,
                SchemaFacetEnum.LOOKUP_TABLE_VALUE_DISPLAY_ATTRIBUTE_ENUM,
                SchemaFacetEnum.RELATIONSHIP_VALUE_DISPLAY_FORMAT_ENUM,
                SchemaFacetEnum.MULTI_OCCURRENCE_GROUP_LABEL_ENUM};
    }
    public boolean hasPrimaryKey()
    {
        // Catalog nodes always report a primary key, unlike category spec nodes.
        return true;
    }
    public void _getSpecDetails(TableBean detailTable,HttpServletRequest req)
    {
        try
        {
            // The nested table uses the inherited subMenu and type 1, and shows a localized
            // message when no catalog matches.
            TableBean catList = new TableBean(req,subMenu,"",0,null, null);
            catList.setType(1);
            AustinContext context=AustinContext.getCurrentContext();
            catList.setMsgIfEmpty(context.getMessage(ResourceList.ELEMENT_INFO_NO_OBJECTS_ASSOCIATED));
            String rowName=context.getMessage(ResourceList.ELEMENT_INFO_ASSOCIATED_CATALOGS);
            // lists the catalogs using this spec
           String query =
                    " \n select distinct ctg_name" +
                     " from tctg_ctg_catalog, tctg_caa_catalog_attributes \n " +
                     " where ctg_id = caa_catalog_id \n" +
                     "    and caa_name = '" + ContainerAttributeEnum.SPEC_ID_ENUM.db + "'\n" +
                     "    and " + SQLConstJava.formatIntegerCast("CAA_VALUE") + " = " + this.getINode().
                     getSpec().getId()+"\n"+
                     "    and caa_next_version_id = "+Const.MAX_VERSION;
            // The query joins catalogs to their attributes. It keeps rows whose spec-id attribute,
            // cast to an integer, equals this node's spec id and whose next-version id equals
            // Const.MAX_VERSION, and returns the distinct names as a string array.
            String[] ctgNames=(String[])
                ThreadResource.getResourceForCurrentThread().getDBContext().
                newQuery(query).execute(String1DProcessor.inst());
            // One cell array is reused for every row; each name is HTML-escaped so it displays
            // literally.
            String[] str=new String[1];
            for(int x=0;x < ctgNames.length;x++)
            {
                str[0] = StringUtils.escapeForHTML(ctgNames[x]);
                catList.addRow(str);
            }
        
            // The caller's table gets one row: the localized label beside the rendered catalog
            // list.
            String[] cols = { rowName, catList.displayTable() };
            detailTable.addRow(cols);
        }
        catch(AustinException ex)
        {
           // On a database error the trace is printed and no row is added, so the details table
           // lacks the catalog entry.
           ex.printStackTrace();
        }
    }
}
