/*
 * Category spec node view that adds a details row listing the category trees whose spec-id
 * attribute matches this node's spec. The query result is HTML-escaped into a nested one-column
 * table, which becomes the second cell beside a localized label.
 */
package com.ibm.ccd.element.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.String1DProcessor;
import com.ibm.ccd.common.enums.gen.ContainerAttributeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.IMutableNode;

import javax.servlet.http.HttpServletRequest;

public class CategoryTreeNodeView extends CategorySpecNodeView
{
    public static final String copyright =
	    "Acme Confidential OCO Source Materials, 5725-E59. " +
	    "Copyright Acme Corp. 2000, 2020 " +
	    "All Rights Reserved. " +
	    "The source code for this program is not published or otherwise " +
	    "divested of its trade secrets, " +
	    "irrespective of what has been deposited with the U.S. Copyright Office.";

    public CategoryTreeNodeView(IMutableNode node, boolean readOnly)
    {
        super(node, readOnly);
    }

    public void _getSpecDetails(TableBean detailTable, HttpServletRequest req)
    {
        try
        {
            // The nested table shows a localized message when no tree uses the spec.
            TableBean catList = new TableBean(req,subMenu,"",0,null, null);
            catList.setType(1);
            AustinContext context = AustinContext.getCurrentContext();
            catList.setMsgIfEmpty(context.getMessage(ResourceList.ELEMENT_INFO_ERROR_NO_OBJECT));
            String rowName = context.getMessage(ResourceList.ELEMENT_INFO_ASO_HRY);
            // lists the category trees using this spec
           String query =
                     "select distinct ctr_name"
            		+" from  tctg_ctr_category_tree"
            		+",  tctg_cta_categ_tree_attribute " 
            		+" where ctr_id = cta_cat_tree_id " 
                	+" and cta_name = '" + ContainerAttributeEnum.SPEC_ID_ENUM.db + "'" +
                    " and " + SQLConstJava.formatIntegerCast("cta_value") + " = " 
                    + this.getINode().getSpec().getId() + " and cta_next_version_id = "
                    + Const.MAX_VERSION;
            // The query keeps trees whose spec-id attribute, cast to an integer, equals this
            // node's spec id and whose next-version id equals Const.MAX_VERSION, returning
            // distinct names.
            String[] catTreeNames = (String[])
                ThreadResource.getResourceForCurrentThread().getDBContext().
                newQuery(query).execute(String1DProcessor.inst());
            String[] str=new String[1];
            
            for (int x = 0; x < catTreeNames.length;x++)
            {
                str[0] = StringUtils.escapeForHTML(catTreeNames[x]);
                catList.addRow(str);
            }
        
            String[] cols = { rowName, catList.displayTable()};
            detailTable.addRow(cols);

        }
        catch (AustinException ex)
        {
           // On a database error the trace is printed and the details row is omitted.
           ex.printStackTrace();
        }
    }
}
