package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.ContainerTypeBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

/**
 *
 * Select a container type
 */
public class SelectContainerType extends DropDownSelectBean {    

    public static final String copyright = 
           "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";

    private final static String cvsHeader = 

"$Header: //depot/dev/release/5_3_2/FP006/src/java/com/ibm/ccd/common/selectBeans/SelectContainerType.java#1 $";                
    
    private final static String cvsTagName = "$Name:  $";

    /**
     * Request parameter names for the form. The ID parameter is read by both doSelect and
     * getSelectedContainerTypeId.
     */
    public final static String SELECT_CONTAINER_TYPE_NAME = "SELECT_CONTAINER_TYPE_NAME";

    public final static String SELECT_CONTAINER_TYPE_ID = "SELECT_CONTAINER_TYPE_ID";

    /**
     * With getSelectBeanString this gives "sel_containerType".
     */
    public final static String PREFIX = "containerType";

    /**
     *  Default constructor for this bean. An Austin Context is passed in.
     *
     * @param ctx   The austin context.
     * @param contTypeBean  The ContainerType filled with enumerated values
     * @throws AustinException
     */ 
    public SelectContainerType(AustinContext ctx, ContainerTypeBean contTypeBean) throws AustinException 
    {
        super(ctx,contTypeBean);
        this.prefix = PREFIX;
    }

    /**
     *  Default constructor for this bean. An Austin Context is passed in.
     *
     * @param ctx   The austin context.
     * @param contTypeBean  The ContainerType filled with enumerated values
     * @param dispname  The display name to be used in the TD to prompt for
     *                  the select, e.g. "Select ...". 
     *                  If null, no TD prompt is display (use this when putting
     *                  multiple SelectBean on the same row).
     * @throws AustinException
     */ 
    public SelectContainerType (AustinContext ctx, ContainerTypeBean contTypeBean, String dispname) throws AustinException 
    {
        super(ctx,contTypeBean,dispname);
        this.prefix = PREFIX;
    }
 
    /**
     * getCurrent.
     * @param request
     * @return a stringbuffer containing the basic HTML fields to identify the
     * selection state for the bean.
     * @throws AustinException
     */
    public StringBuffer getCurrent(HttpServletRequest request) throws AustinException 
    {
        fmSelect = new FormMapping(this.url,this.getSelectBeanString(),this.nextSequence,
                                   new String[] {SELECT_CONTAINER_TYPE_NAME,SELECT_CONTAINER_TYPE_ID});
        // fmView is not reset here, so it keeps whatever value it already holds.
        fmNew = null;
        fmEdit = null;
        selectTxts = ContainerTypeEnum.getStrValues(ctx);
        // Option values are the enum's int values as strings. Text i pairs with intValues[i].
        int[] vals = ContainerTypeEnum.intValues;
        selectValues = new String[vals.length];
        for (int i=0;i<vals.length;i++) {
            selectValues[i] = vals[i]+"";
        }
        return super.getCurrent(request);
    }


    /**
     * Retrieve select input values from an incoming request
     * @param request
     * @throws AustinException
     */
    public void doSelect(HttpServletRequest request) throws AustinException
    {  
        this.setRequest(request);

        // The default is CATALOG_ENUM's db string, which must parse as an int for the next line.
        String containerTypeId = StringUtils.checkString(request.getParameter(SELECT_CONTAINER_TYPE_ID),ContainerTypeEnum.CATALOG_ENUM.db);
        // The id is used as an index into getEnums(), not looked up among intValues. This works
        // only while each enum's int value equals its array position. Non-numeric input throws
        // NumberFormatException, and an id outside the array throws
        // ArrayIndexOutOfBoundsException.
        ContainerTypeEnum containerTypeEnum = ContainerTypeEnum.getEnums()[Integer.parseInt(containerTypeId)];
        ContainerTypeBean containerTypeBean = (ContainerTypeBean) bean;
        containerTypeBean.setBean(containerTypeEnum);
        containerTypeBean.setName(containerTypeEnum.toString(ctx));
    }

    public static int getSelectedContainerTypeId(HttpServletRequest request ) 
    {
        // Reads the same parameter without needing a bean instance. It returns -1 when the
        // parameter is missing.
        return StringUtils.checkInt(request.getParameter(SELECT_CONTAINER_TYPE_ID),-1);
    }

}
