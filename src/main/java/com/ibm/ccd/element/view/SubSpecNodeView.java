/*
 * Node view for a sub-spec node that reports no primary key and, in its spec details, lists the
 * names returned by the spec-details query for the node's spec id. The names fill a one-column
 * inner table, which becomes a two-cell row of the caller's detail table under the associated-spec
 * title; an empty result shows the no-objects message instead.
 */
package com.ibm.ccd.element.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.db.String1DProcessor;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.IMutableNode;

import javax.servlet.http.HttpServletRequest;

public class SubSpecNodeView extends PrimaryKeyNodeView {
    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 "
            + "All Rights Reserved. The source code for this program is not published or otherwise divested of its trade "
            + "secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
     * Constructs the SubSpecNodeView given an IMutableNode and a read only
     * flag.
     *
     * @param node
     *            The IMutableNode for which to construct the view.
     * @param readOnly
     *            The read only flag.
     */
    public SubSpecNodeView(IMutableNode node, boolean readOnly) {
        super(node, readOnly);
    }

    @Override
    public boolean hasPrimaryKey() {
        // Returning false keeps SpecView from showing the primary-key notice for this view.
        return false;
    }

    @Override
    public void _getSpecDetails(TableBean detailTable, HttpServletRequest request) {
        try {
            TableBean innerTable = new TableBean(request, subMenu, "", 0, null, null);
            innerTable.setType(1);
            AustinContext currentContext = AustinContext.getCurrentContext();
            innerTable.setMsgIfEmpty(currentContext.getMessage(ResourceList.ELEMENT_INFO_NO_OBJECTS_ASSOCIATED));
            String title = currentContext.getMessage(ResourceList.ELEMENT_INFO_ASSOCIATED_SPEC);
            String[] spcNames = null;
            // The only query parameter is the id of the spec that owns this node.
            int[] aiParams = { getINode().getSpec().getId() };
            String[] asParams = null;
            String error = "Failed to execute '_getSpecDetails' on 'SubSpecNodeView.java'.";
            IQuery query = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(
                    QueryXML.GET_SPEC_DETAILS, aiParams, asParams);
            query.setErrMsg(error);
            spcNames = (String[]) query.execute(String1DProcessor.inst());

            String[] row_1c = new String[1];
            for (int x = 0; x < spcNames.length; x++) {
                // Names are escaped because they are placed into HTML markup.
                row_1c[0] = StringUtils.escapeForHTML(spcNames[x]);
                innerTable.addRow(row_1c);
            }

            String[] row_2c = { title, innerTable.displayTable() };
            detailTable.addRow(row_2c);
        } catch (AustinException e) {
            // On failure the stack trace is printed and the detail table gets no associated-spec
            // row.
            e.printStackTrace();
        }
    }

}
