/*
 * Builds the dropdown for choosing a data source, on top of DropDownSelectBean. The DataSourceBean
 * is wrapped in a NamedBean whose label is the source name, followed by the bean name in
 * parentheses when that name is not null. getCurrent lists the data sources for eff_comp_id and
 * sends edit and new actions to the data source create page. doSelect reloads the wrapped bean
 * from the posted id and rebuilds the label the same way, so the constructor and doSelect must
 * build it alike.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.DataSourceBean;
import com.ibm.ccd.common.austinBeans.NamedBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DataSourceEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgDsoDataSource;
import com.ibm.ccd.common.gendb.GenCtgDsoDataSourceTable;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

public class SelectDataSource extends DropDownSelectBean
{
    public static final String  copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private static final String cvsHeader = "$Header: //depot/dev/release/5_3_2/FP006/src/java/com/ibm/ccd/common/selectBeans/SelectDataSource.java#1 $";
    private static final String cvsTagName = "$Name$";

    /**
     * Label example: source name "Feed" with bean name "Daily" gives "Feed(Daily)"; with a null
     * bean name it is just "Feed".
     */
    public SelectDataSource(AustinContext ctx_, DataSourceBean dataSource_) throws AustinException
    {
        //fill in clearly the NamedBean around the Data Source
        super(ctx_, new NamedBean(dataSource_, AvailableBeanTypes.TYPE_DATA_SOURCE,
                dataSource_.get(DataSourceEnum.SOURCE_NAME_ENUM.db)
                + (dataSource_.getName() != null
                   ? "(" + dataSource_.getName() + ")" : "")));

        //setup prefix
        viewOnly = false;
        prefix = "datasource";
    }

    public StringBuffer getCurrent(HttpServletRequest request_) throws AustinException
    {
        // The initial value is the source id as text, matching selectValues, which also hold ids.
        initialValue = StringUtils.checkString(
                       ((DataSourceBean)((NamedBean)bean).getBean()).get(DataSourceEnum.SOURCE_ID_ENUM.db),
                       "");

        //setup form to call self
        fmSelect = new FormMapping(url, getSelectBeanString(), nextSequence, new String[] {"source_name", "source_id"});
        // Edit and new both open the create page; only edit passes the source_name and source_id
        // fields, and both use sequence -1.
        fmEdit = new FormMapping(Tools.getURL(ctx, ResourceList.PAGE_OBJ_DATA_SOURCE_CREATE), "edit_source", -1, new String[] {"source_name", "source_id"});
        fmView = null;
        fmNew = new FormMapping(Tools.getURL(ctx, ResourceList.PAGE_OBJ_DATA_SOURCE_CREATE), "new_source", -1, null);

        // The list is scoped by the inherited eff_comp_id, not by the wrapped bean.
        GenCtgDsoDataSource res[] = GenCtgDsoDataSourceTable.getDataSourcesList(ctx.getDBContext(), eff_comp_id);

        // When the list is empty, the option arrays keep whatever they already held.
        if (0 != res.length)
        {
            selectTxts = new String[res.length];
            selectValues = new String[res.length];

            for (int i = 0; i < res.length; i++)
            {
                selectTxts[i] = res[i].getName();
                // Ids are stored as decimal text, e.g. 7 becomes "7", so they compare with
                // initialValue.
                selectValues[i] = Integer.toString(res[i].getId());
            }
        }

        return super.getCurrent(request_);
    }

    public void doSelect(HttpServletRequest request_) throws AustinException
    {
        setRequest(request_);

        DataSourceBean dataSource = (DataSourceBean) ( (NamedBean) bean).getBean();

        // The posted id is checked by checkDataSourceId, then loaded into the same bean held
        // inside the NamedBean, so the wrapped object changes in place before its label is
        // rebuilt.
        dataSource.getById(Checks.checkDataSourceId(request_.getParameter("source_id")));

        ((NamedBean) bean).setName(dataSource.get(DataSourceEnum.SOURCE_NAME_ENUM.db) +
                         (dataSource.getName() != null ? "(" + dataSource.getName() + ")" : ""));
    }
}
