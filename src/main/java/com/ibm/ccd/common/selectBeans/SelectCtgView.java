/*
 * Builds the dropdown for choosing one of a catalog's views, on top of DropDownSelectBean.
 * getCurrent loads the catalog's views and fills the inherited option arrays and form mappings,
 * then hands rendering to the superclass. doSelect later copies the posted view name and id back
 * into the wrapped CtgViewBean. getBefore and getAfter wrap a message in a one-cell table.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.CatalogBean;
import com.ibm.ccd.common.austinBeans.CtgViewBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecCviCtgView;
import com.ibm.ccd.common.gendb.GenSecCviCtgViewTable;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

public class SelectCtgView extends DropDownSelectBean
{

    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private static final String cvsHeader = "$Header: //depot/dev/release/5_3_2/FP006/src/java/com/ibm/ccd/common/selectBeans/SelectCtgView.java#1 $";
    private static final String cvsTagName = "$Name$";



    /**
     * Catalog whose views are offered; the id of its inner bean scopes the view lookup in
     * getCurrent.
     */
    CatalogBean m_ctgBean = null;

    public SelectCtgView(AustinContext ctx_, CtgViewBean userViewBean_, CatalogBean ctgBean_) throws AustinException
    {
        super(ctx_, userViewBean_);

        prefix = "sel_ctg_view";

        m_ctgBean = ctgBean_;
    }

    /**
     * Presents a dropdown to select the CtgView that you want to use.
     * The initial value is the CtgViewName rather than the ctgViewId.
     */
    public StringBuffer getCurrent(HttpServletRequest httpRequest_) throws AustinException
    {
        // A null view name becomes an empty initial value rather than a null.
        initialValue = StringUtils.checkString( ((CtgViewBean)bean).getCtgViewName(), "");

        // These two field names are the same request parameters that doSelect reads back.
        fmSelect = new FormMapping(url, getSelectBeanString(), nextSequence,
                                   new String[] {"sel_user_view_name", "sel_user_view_id"});

        //no edit or view
        fmEdit = null;
        fmView = null;
        fmNew = new FormMapping(url, "new", 2, null);

        // The lookup is scoped by company id, this catalog's id and the catalog object type code,
        // so only this catalog's views are listed.
        GenSecCviCtgView[] views = GenSecCviCtgViewTable.getByCmpObject(ctx.getDBContext(), ctx.getCompanyId(),
                                                                        m_ctgBean.getBean().getId(),
                                                                        SessionBeanEnum.CTG_ENUM.db);

        // If no views come back, selectTxts and selectValues are not touched and keep whatever
        // they already held.
        if(null != views && 0 != views.length)
        {
            String [] names = new String[views.length];
            String [] ids = new String[views.length];

            for(int x=0; x<views.length; x++)
            {
                names[x] = views[x].getViewName();
                // Concatenating with "" turns the numeric id into text, e.g. 42 becomes "42";
                // names[x] and ids[x] stay paired by index.
                ids[x] = views[x].getViewId() + "";
            }

            selectTxts = names;
            selectValues = ids;
        }

        return super.getCurrent(httpRequest_);
    }

    public StringBuffer getAfter()
    {
        StringBuffer table = new StringBuffer("<table>");
        // The closing message is built from the wrapped bean's type and name.
        table.append("<tr><td>"+getAfterMsg(bean.getType(), bean.getName())+"</td></tr>");
        table.append("</table>\n");
        return table;
    }

    public StringBuffer getBefore()
    {
        StringBuffer table = new StringBuffer("<table border=0>");
        table.append("<tr><td>"+getBeforeMsg(bean.getType())+"</td></tr>");
        table.append("</table>\n");
        return table;
    }


    public void doSelect(HttpServletRequest httpRequest_)
                 throws AustinException
    {
        // Stores the request first; then a missing name parameter becomes "" and a missing or
        // non-numeric id becomes -1 through checkString and checkInt.
        setRequest(httpRequest_);

        ((CtgViewBean)bean).setCtgViewName(StringUtils.checkString(httpRequest_.getParameter("sel_user_view_name"), ""));
        ((CtgViewBean)bean).setCtgViewId(StringUtils.checkInt(httpRequest_.getParameter("sel_user_view_id"), -1));
    }

}
