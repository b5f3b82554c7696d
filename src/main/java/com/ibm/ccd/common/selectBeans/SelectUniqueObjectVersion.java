package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.UniqueBean;
import com.ibm.ccd.common.austinBeans.UniqueObjectVersionBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgVerVersion;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;

import java.text.MessageFormat;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

/**
 * This class displays/allows you to select an existing Version of a unique object
 * (current or base beans can extend this class)
 *
 *
 */
public class SelectUniqueObjectVersion extends DropDownSelectBean {

    public static final String copyright = ""
            + "Licensed Material - Property of IBM "
            + ", 5724-I68. Copyright IBM Corp. 2000, 2007 - " //$NON-NLS-1$
            + "All Rights Reserved. US Government Users Restricted Rights - " //$NON-NLS-1$
            + "Use, duplication or disclosure restricted " + "by GSA ADP " //$NON-NLS-1$ //$NON-NLS-2$
            + "Schedule Contract with IBM Corp.";

    private static final String cvsHeader = "$Header: //depot/dev/release/5_3_2/FP006/src/java/com/ibm/ccd/common/selectBeans/SelectUniqueObjectVersion.java#1 $"; //$NON-NLS-1$
    private static final String cvsTagName = "$Name$"; //$NON-NLS-1$

    /**
     * The object whose versions are listed; doSelect replaces its inner bean with the copy for the
     * chosen version.
     */
    private UniqueBean uniqueBean = null;
    /**
     * When set, only versions with an id strictly lower than this one's are offered.
     */
    private UniqueObjectVersionBean avoidThisOne = null;
    /**
     * When false, getCurrent leaves out the first entry of the version list.
     */
    boolean showLatest = true;

    /**************************************************************************
     * Constructor for SelectUniqueObjectVersion given an AustinContext and a
     * UniqueBean; the version bean available throughout the session is used.
     *
     *  *
     * @param ctx should be defined
     * @param uniqueOb should be defined
     * @throws AustinException on error
     *************************************************************************/
    public SelectUniqueObjectVersion(AustinContext ctx, UniqueBean uniqueOb)
        throws AustinException
    {
        // Uses the session's version bean as the initial dropdown value.
        this(ctx, uniqueOb, SessionBeanBasket.getUniqueObjectVersion(ctx));
    }

    public SelectUniqueObjectVersion(AustinContext ctx, UniqueBean uniqueOb, boolean showLatest )
    throws AustinException
    {
    	// this(...) has to be the first statement, so showLatest can only be overridden after
    	// delegating.
    	this(ctx, uniqueOb, SessionBeanBasket.getUniqueObjectVersion(ctx));
    	this.showLatest = showLatest ;
    }        
    
    /**************************************************************************
     * Constructor for SelectUniqueObjectVersion given an AustinContext,
     * UniqueBean and a version bean, the initial value for the dropdown. <br>
     *
     * This is basis of all constructors.
     *
     *  *
     * @param ctx should be defined
     * @param uniqueOb should be defined
     * @param uniqueObjectVersionBean should be defined
     * @throws AustinException on error
     *************************************************************************/
    public SelectUniqueObjectVersion(
        AustinContext ctx,
        UniqueBean uniqueOb,
        UniqueObjectVersionBean uniqueObjectVersionBean
        ) throws AustinException
    {
        super(ctx, uniqueObjectVersionBean);
        this.uniqueBean = uniqueOb;
        // The prefix comes from the initial bean's which string, so it needs a non-null version
        // bean.
        prefix = "version" + uniqueObjectVersionBean.getWhichString();
    }

    /**************************************************************************
     * Constructor for SelectUniqueObjectVersion given an AustinContext,
     * UniqueBean and two version beans, the initial value for the dropdown
     * and the version which we want to avoid in the list - most likely it
     * is the original object version before the one that the user chose
     *
     *  *
     * @param ctx should be defined
     * @param uniqueOb should be defined
     * @param uniqueObjectVersionBean should be defined
     * @param originalSpecVer only versions with a lower id are listed
     * @throws AustinException on error
     *************************************************************************/
    public SelectUniqueObjectVersion(
        AustinContext ctx,
        UniqueBean uniqueOb,
        UniqueObjectVersionBean uniqueObjectVersionBean,
        UniqueObjectVersionBean originalSpecVer
        ) throws AustinException
    {
        super(ctx, uniqueObjectVersionBean);
        this.uniqueBean = uniqueOb;
        this.avoidThisOne = originalSpecVer;
        prefix = "version" + uniqueObjectVersionBean.getWhichString();
    }

    /**************************************************************************
     * returns the current selection box, parsed as a StringBuffer, which will
     * be embedded in the page. The current selected value as well
     * as all possible values are shown. <br>
     *
     * This code should not be called by user.
     *
     *  *
     * @param req should be defined
     * @return StringBuffer containing the current selection box
     * @throws AustinException on error
     *
     *************************************************************************/
    public StringBuffer getCurrent(HttpServletRequest req)
        throws AustinException
    {

        // The field names ver_name and ver_id are the request parameters that doSelect reads back.
        fmSelect = new FormMapping(url, getSelectBeanString(), nextSequence,
            new String[] { "ver_name", "ver_id", //$NON-NLS-1$ //$NON-NLS-2$
            });
        fmEdit = null;
        fmView = null;
        fmNew = null;
        viewOnly = false;
        sort=false;
        ArrayList res = ctx.getCatalogMgr().getVersionSummaryForObject(uniqueBean.getBean());

		// Keeps only ids below avoidThisOne, so the avoided version and every later one are
		// dropped. For example, with avoid id 5 and versions 3, 5 and 7, only 3 remains.
		if (avoidThisOne != null)
		{
			ArrayList tmpRes = res;
			res = new ArrayList();
			
			for (int i = 0; i < tmpRes.size(); i++)
			{
				GenCtgVerVersion tmp = (GenCtgVerVersion) tmpRes.get(i);
				
				if (avoidThisOne.getId() > tmp.getId())
					res.add(tmpRes.get(i));
			}
		}
        			
        // With no versions left, the arrays are not reassigned and super renders whatever they
        // already hold.
        if (0 != res.size()) {
        	int j;
        	if( showLatest )
        	{
        		j = 0 ;
            	selectTxts = new String[res.size()];
                selectValues = new String[res.size()];
        	}
        	else
        	{
        		// Skips index 0. With a single version this gives zero-length arrays.
        		j=1 ;
            	selectTxts = new String[res.size()-1];
                selectValues = new String[res.size()-1];        		
        	}
        		
            
            for (int i=0 ; i < selectTxts.length; i++ )
            {
              GenCtgVerVersion genObj = (GenCtgVerVersion) res.get(j);
              // Only the first entry of an unfiltered list shows its bare name. Every other name
              // is escaped and then used as a message pattern with the formatted date as argument
              // {0}. When showLatest is false, j starts at 1, so no bare-name entry is produced.
              selectTxts[i] = (j==0 && avoidThisOne == null) ? genObj.getName() 
                      : MessageFormat.format( StringUtils.escapeForMessage(genObj.getName()),
                (Object[]) new String[] { ctx.getDateContext().formatDateAsUserSpecified(genObj.getDate(), true) });
              
              // The option value is the version id, which comes back as ver_id.
              selectValues[i] = Integer.toString(genObj.getId());
              j++ ;
            }
          }
        return super.getCurrent(req);
    }

    /************************************************************************
     * blended into the JSP page... <br>
     *
     *  *
     * @param req same one we get with doit=
     * @throws AustinException on error
     *
     *************************************************************************/
    public void doSelect(HttpServletRequest req) throws AustinException
    {
        setRequest(req);
        // A missing or unparsable ver_id falls back to 999999999, and ver_name falls back to "-1".
        int ver_id =
            StringUtils.checkInt(req.getParameter("ver_id"), Const.MAX_VERSION); //$NON-NLS-1$
        String ver_name =
            StringUtils.checkString(req.getParameter("ver_name"), "-1"); //$NON-NLS-1$ //$NON-NLS-2$

        ((UniqueObjectVersionBean) bean).setName(ver_name);
        ((UniqueObjectVersionBean) bean).setId(ver_id);

        // Each type check reads the bean as it stands after any earlier replacement in this
        // method. The id is kept and only the version changes.
        if (uniqueBean.getBean().getType().equals(
                SessionBeanEnum.CATTREE_ENUM.db))
            uniqueBean.setBean(
                ctx.getCatalogMgr().getCategoryTreeByIdVersion(
                    uniqueBean.getBean().getId(),
                    ver_id));

        if (uniqueBean.getBean().getType().equals(
                SessionBeanEnum.SPEC_ENUM.db))
            uniqueBean.setBean(
                ctx
                    .getCatalogMgr()
                    .getSpecByIdVersion(uniqueBean.getBean().getId(), ver_id));

        if (uniqueBean.getBean().getType().equals(
                SessionBeanEnum.CTG_ENUM.db))
            uniqueBean.setBean(
                ctx.getCatalogMgr().getCatalogByIdVersion(
                    uniqueBean.getBean().getId(),
                    ver_id));
    }

    /**
     * return true iff this bean needs sequencing
     *
     *  *
     * @return true
     *
     */
    public boolean hasToBeSequenced()
    {
        // Always true, whatever the state.
        return true;
    }
}
