package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.NameValuePairBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.CharsetEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.INamed;

import javax.servlet.http.HttpServletRequest;

/**
 *  A selectbean to select the current charset.
 *
 * @see BaseSelectBean
 */
public class SelectCharset extends DropDownSelectBean 
{
    public static final String copyright = 
           "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";

    private final static String cvsHeader = 

"$Header: //depot/dev/release/5_3_2/FP006/src/java/com/ibm/ccd/common/selectBeans/SelectCharset.java#1 $";                
    
    private final static String cvsTagName = "$Name$";

    NameValuePairBean uid;	
    	
    /**
     *  Default constructor for this bean.
     *
     * @param ctx   The austin context.
     * @param uid The name/value pair bean holding the charset
     * @throws AustinException
     */
    public SelectCharset(AustinContext ctx, INamed uid) throws AustinException 
    {
        super(ctx,uid);
        ((NameValuePairBean) uid).setType(AvailableBeanTypes.TYPE_CHARSET);
        this.prefix = "sel_charset";
        this.uid = (NameValuePairBean) uid;
        // The return value is ignored. It is false only when hasToBeSequenced is true.
        this.setNoSelect(true);
        this.sort=false;	//keep the default charset first
    }

    
	/** Return StringBuffer containing the current status of the bean 
	 * @param request
	 * @return HTML for the dropdown (and before/after)
	 * @throws AustinException
	 */         
      
    public StringBuffer getCurrent(HttpServletRequest request) throws AustinException 
    {
          fmSelect = new FormMapping(this.url,getSelectBeanString(),this.nextSequence,new String[] {"sel_charset"});
          this.fmEdit = null;
          this.fmView = null;
          this.fmNew = null;
  	
        // When the bean has no value, the default charset value is used, so the default entry is
        // preselected.
        initialValue = StringUtils.checkString(uid.getValue(),Const.FILE_UPLOAD_DEFAULT_CHARSET_VALUE);
        int size = CharsetEnum.getStrValues(ctx).length;
        // One slot longer than the enum list, because slot 0 holds the default charset. For
        // example, 5 enum charsets give 6 entries, with the enum ones at indices 1 to 5.
        String[] texts = new String[size+1];
        String[] values = new String[size+1];       
        texts[0]=Const.FILE_UPLOAD_DEFAULT_CHARSET_NAME; //default charset comes first
        values[0]=Const.FILE_UPLOAD_DEFAULT_CHARSET_VALUE;
        // size comes from getStrValues, so getDbNames must return at least as many entries, or
        // arraycopy throws IndexOutOfBoundsException.
        System.arraycopy(CharsetEnum.getStrValues(ctx),0,texts,1,size);
        System.arraycopy(CharsetEnum.getDbNames(),0,values,1,size);
        
        this.selectTxts = texts;
        this.selectValues =  values;
     
        
        return super.getCurrent(request);

    }


	/**
	 * getAfter.
	 * @return HTML to display when selected
	 */
    public StringBuffer getAfter()
    {
        return new StringBuffer("<table><tr><td>"+getAfterMsg(uid.getType(), bean.getName())+"</td></tr></table>\n");
    }
    
	/**
	 * getBefore.
	 * @return HTML to display when not selected
	 */
	public StringBuffer getBefore(){
	return new StringBuffer("<table border=0><tr><td>"+getBeforeMsg(uid.getType())+"</td></tr></table>\n");
	}
    /**
     * doSelect.
     * @param request
	 * @throws AustinException
     */
    public void doSelect(HttpServletRequest request) throws AustinException
    {
        this.setRequest(request);
        NameValuePairBean b = (NameValuePairBean)bean;

        // The name is read from "sel_charset" with a default of "-1", and the value from "dd_sel"
        // with a default of "ASCII". Neither is the "sel_sel_charset" string this bean's prefix
        // produces.
        b.setName( StringUtils.checkString(request.getParameter("sel_charset"),"-1"));
        b.setValue( StringUtils.checkString(request.getParameter("dd_sel"),"ASCII"));   
        }    
    
}
