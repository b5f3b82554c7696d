/*
 * Lets a user choose between the category tree type and the organization tree type with a
 * drop-down, keeping the choice as a database name in a StringBean's name. getCurrent fills the
 * inherited DropDownSelectBean fields with the two options and the current preselection before the
 * superclass renders. doSelect stores the submitted database name unchanged, and getAfter maps
 * that stored name back through CategoryTreeTypeEnum to show its localized name.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.StringBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

/**
 * Select tree type.
 * 
 * 
 */
public class SelectTreeType extends DropDownSelectBean {


    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    
    private static final String cvsHeader = "$Header: //depot/dev/release/5_3_2/FP006/src/java/com/ibm/ccd/common/selectBeans/SelectTreeType.java#1 $";

    private static final String cvsTagName = "$Name$";

    /**
     * Constructor
     * @param ctx
     * @param treeType
     * @exception AustinException
     */
    public SelectTreeType(AustinContext ctx, StringBean treeType ) throws AustinException {
        super(ctx, treeType);
        // Assigned after super(...) returns, so it replaces any prefix the superclass constructor
        // set.
        prefix = "tree_type";
    }

    /**
     * Called to display the selection, after it is made
     * @return StringBuffer
     */
    public StringBuffer getAfter() {

        // The bean's name holds a database name written by doSelect, so it must go through
        // getEnumFromDbName before it can be shown localized.
        String treeTypeStr = bean.getName();
        CategoryTreeTypeEnum treeType = CategoryTreeTypeEnum.getEnumFromDbName(treeTypeStr);
        String treeTypeName = treeType.toString(ctx);
        
        StringBuffer sb = new StringBuffer("<table> <tr>\n");
        sb.append("<td>" + getAfterMsg(bean.getType(), treeTypeName) + "</td>\n");
        sb.append("</tr></table>\n");

        return sb;
    }

    /**
     * Called to display the select field for a field, if it is set.
     * @param request
     * @return StringBuffer
     * @exception AustinException
     */
    public StringBuffer getCurrent(HttpServletRequest request) throws AustinException {
        // A bean with no stored name preselects the category tree.
        initialValue = StringUtils.checkString(bean.getName(), CategoryTreeTypeEnum.CATEGORY_TREE_ENUM.db);

        // The select mapping carries getSelectBeanString(), the parameter name doSelect later
        // reads; the other mappings are cleared.
        fmSelect = new FormMapping(url, getSelectBeanString(), nextSequence, new String[]{"", "sel_tree_type"} );
        fmEdit = null;
        fmView = null;
        fmNew = null;
        
        viewOnly = false;
        
        sort = false;
        
        // The two arrays are built in the same order, so the label at each index belongs to the
        // database name at that index.
        selectTxts = new String[]{CategoryTreeTypeEnum.CATEGORY_TREE_ENUM.toString(ctx), CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM.toString(ctx)};
        selectValues = new String[]{CategoryTreeTypeEnum.CATEGORY_TREE_ENUM.db, CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM.db};

        return super.getCurrent(request);
    }

    public void doSelect(HttpServletRequest request) throws AustinException {
    	
        setRequest(request);
        // The raw submitted database name is stored without conversion; a missing parameter
        // becomes "". The cast matches the StringBean the constructor receives.
        String treeTypeStr = StringUtils.checkString(request.getParameter(getSelectBeanString()), "");
        ((StringBean)bean).setName(treeTypeStr);

    }

}
