package com.ibm.ccd.common.web.webactions.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.Exp;
import com.ibm.ccd.common.web.webactions.WebAction;

import javax.servlet.http.HttpServletRequest;

/**
 * Renders the controls and script that submit a lookup table id and a column name through the
 * shared form FORM_NAME. The call passes lkp_id first and column second, and that order must match
 * the field list given to getForm and getJSAction.
 */
public class DelLookupTableColumnWA extends WebAction {
	/**
	The jsp name for the FORM_NAME.  This MUST match the getForm in this class
	*/
	public static final String FORM_NAME = "dellookuptablecolumn_webaction_form";

    /**
    The name of the JS Submit function
    */
	public static final String JS_FCT_NAME = "dellookuptablecolumn_webaction";



    //defaults - do not change these
	public static String DOIT = "del_column";
    /**
     * DOIT and ACTION are written into the form built by getForm, so changing either changes what
     * every page using this action submits.
     */
    public static int ACTION = ResourceList.PAGE_OBJ_LKP_DETAIL;

    //defaults that should be set for java only custom webaction.
    private static String ALT = "Delete Lookup Table";
    private static String ALT_MSG_ID = "WEBACTION_ALT_INFO_DELLOOKUPTABLECOLUMN";
    private static String BUTTON_STRING="null";
    private static String TARGET =  null;

    //parameters required to define this data subject.
    private static final String LKP_ID_PARAM_NAME = "lkp_id";
    /**
     * These names must equal the literals in the field arrays below. The request constructor reads
     * these names, and the Exp setters use them as keys in the expression map.
     */
    private static final String COLUMN_PARAM_NAME = "column";
 
    private int _lkpId;
    private String _column;

	public DelLookupTableColumnWA(AustinContext ctx, int lkpId, String column) {
        _lkpId = lkpId;
        _column = column;
        _ctx = ctx;
        setIcon(_ctx.getImage(ResourceList.COMMON_IMAGE_EDIT_BUTTON));
        setAlt(_ctx.getMessage(ResourceList.getId(ALT_MSG_ID)).toString());
    }


	public DelLookupTableColumnWA(AustinContext ctx, HttpServletRequest request) {
        _lkpId = Checks.checkCatalogId(request.getParameter(LKP_ID_PARAM_NAME));
        // A missing column parameter gets "" as the fallback value.
        _column = StringUtils.checkString(request.getParameter(COLUMN_PARAM_NAME), "");
        _ctx = ctx;
        setIcon(_ctx.getImage(ResourceList.COMMON_IMAGE_EDIT_BUTTON));
        setAlt(_ctx.getMessage(ResourceList.getId(ALT_MSG_ID)).toString());
	}

    /** get the id of the lookup table being edited */
    public int getLkpId() {
        return(_lkpId);
    }
    /** set the id of the lookup table being edited */
    public void setLkpId(int lkpId) {
        _lkpId = lkpId;
    }
    /** set the id of the lookup table being edited */
    public void setLkpId(Exp lkpId) {
        // An expression set here replaces the int field when the call is rendered. It is written
        // without quotes, so the browser evaluates it as JavaScript instead of receiving a
        // literal.
        _expMap.put(LKP_ID_PARAM_NAME, lkpId);
    }

    /** get the name of the lookup table column that is to be deleted */
    public String getColumn() {
        return(_column);
    }
    /** set the name of the lookup table column that is to be deleted */
    public void setColumn(String column) {
        _column = column;
    }
    /** set the name of the lookup table column that is to be deleted */
    public void setColumn(Exp column) {
        // Once set, this expression replaces _column in every rendered call and is emitted
        // unquoted. It is still passed through escapeForJS.
        _expMap.put(COLUMN_PARAM_NAME, column);
    }

    /**
     * Returns just the call script. A confirm text makes the call depend on the user accepting the
     * prompt. Example: lkpId 12, column Price, with no expressions and no confirm, gives return
     * dellookuptablecolumn_webaction(document.dellookuptablecolumn_webaction_form,12,'Price'); The
     * id is left unquoted as a number. The column is HTML-escaped and then JS-escaped because it
     * sits in a quoted JS literal inside markup.
     */
    public String getJsSubmit() {
      return (
        (getConfirm() != null ? "if(!confirm('"+getConfirm()+"'))return false;" : "")
      + "return "+JS_FCT_NAME+"(document."+FORM_NAME
        +","
        +(_expMap.get(LKP_ID_PARAM_NAME)==null?"":"")
        +StringUtils.escapeForJS( _expMap.get(LKP_ID_PARAM_NAME)    ==null?""+_lkpId    :_expMap.get(LKP_ID_PARAM_NAME).toString() )
        +(_expMap.get(LKP_ID_PARAM_NAME)==null?"":"")
        +","
        +(_expMap.get(COLUMN_PARAM_NAME)==null?"'":"")
        +StringUtils.escapeForJS( _expMap.get(COLUMN_PARAM_NAME)    ==null?""+StringUtils.escapeForHTMLNoPreserve(_column)    :_expMap.get(COLUMN_PARAM_NAME).toString()    )
        +(_expMap.get(COLUMN_PARAM_NAME)==null?"'":"")
        +");"
      );
    }

	/**
	 * This method, the other two getSubmit variants and getJsSubmit each build the same argument
	 * list. Any change to the parameters must be repeated in all four.
	 */
	@Override
	public String getSubmit(boolean bButton) {
        // a tab index of 32768 means no tab index is set
        return(UtilBean.getSubmitButtonJS(
        _ctx, _imageMap, _alt, 
         (_tabIdx == 32768 ? "" : "tabindex=" + _tabIdx + " ")+
        " oncontextmenu=\""+(getContextMenu() != null ? "'"+getContextMenu()+"'" : "")+"\" "
        + "onclick=\""
        +(getConfirm() != null ? "if(!confirm('"+getConfirm()+"'))return false;" : "")
        +"return "+JS_FCT_NAME+"(document."+FORM_NAME
        +","
        +(_expMap.get(LKP_ID_PARAM_NAME)==null?"":"")
        +StringUtils.escapeForJS( _expMap.get(LKP_ID_PARAM_NAME)    ==null?""+_lkpId    :_expMap.get(LKP_ID_PARAM_NAME).toString() )
        +(_expMap.get(LKP_ID_PARAM_NAME)==null?"":"")
        +","
        +(_expMap.get(COLUMN_PARAM_NAME)==null?"'":"")
        +StringUtils.escapeForJS( _expMap.get(COLUMN_PARAM_NAME)    ==null?""+StringUtils.escapeForHTMLNoPreserve(_column)    :_expMap.get(COLUMN_PARAM_NAME).toString()    )
        +(_expMap.get(COLUMN_PARAM_NAME)==null?"'":"")
        +");"
        +"\"",
        bButton, _btnStr));
	}

  @Override
  public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton) {
        return(UtilBean.getSubmitButtonJS(
        _ctx, imgMap, _alt,
         (_tabIdx == 32768 ? "" : "tabindex=" + _tabIdx + " ")+
        " oncontextmenu=\""+(getContextMenu() != null ? "'"+getContextMenu()+"'" : "")+"\" "
        + "onclick=\""
        +(getConfirm() != null ? "if(!confirm('"+getConfirm()+"'))return false;" : "")
        +"return "+JS_FCT_NAME+"(document."+FORM_NAME
        +","
        +(_expMap.get(LKP_ID_PARAM_NAME)==null?"":"")
        +StringUtils.escapeForJS( _expMap.get(LKP_ID_PARAM_NAME)    ==null?""+_lkpId    :_expMap.get(LKP_ID_PARAM_NAME).toString() )
        +(_expMap.get(LKP_ID_PARAM_NAME)==null?"":"")
        +","
        +(_expMap.get(COLUMN_PARAM_NAME)==null?"'":"")
        +StringUtils.escapeForJS( _expMap.get(COLUMN_PARAM_NAME)    ==null?""+StringUtils.escapeForHTMLNoPreserve(_column)    :_expMap.get(COLUMN_PARAM_NAME).toString()    )
        +(_expMap.get(COLUMN_PARAM_NAME)==null?"'":"")
        +");"
        +"\"",
        bButton, _btnStr));
	}

	@Override
	public String getSubmit(String text) {
        // The handler returns the submit function's result. If that result is false, or the
        // confirm is declined, the empty href is not followed.
        return("<a href=''"+
          (_tabIdx == 32768 ? "" : "tabindex=" + _tabIdx + " ")+
          " oncontextmenu=\""+(getContextMenu() != null ? "'"+getContextMenu()+"'" : "")+"\" "
        + "onclick=\""
        +(getConfirm() != null ? "if(!confirm('"+getConfirm()+"'))return false;" : "")
        +"return "+JS_FCT_NAME+"(document."+FORM_NAME
        +","
        +(_expMap.get(LKP_ID_PARAM_NAME)==null?"":"")
        +StringUtils.escapeForJS( _expMap.get(LKP_ID_PARAM_NAME)    ==null?""+_lkpId    :_expMap.get(LKP_ID_PARAM_NAME).toString() )
        +(_expMap.get(LKP_ID_PARAM_NAME)==null?"":"")
        +","
        +(_expMap.get(COLUMN_PARAM_NAME)==null?"'":"")
        +StringUtils.escapeForJS( _expMap.get(COLUMN_PARAM_NAME)    ==null?""+StringUtils.escapeForHTMLNoPreserve(_column)    :_expMap.get(COLUMN_PARAM_NAME).toString()    )
        +(_expMap.get(COLUMN_PARAM_NAME)==null?"'":"")
        +");"
        +"\">"
        +StringUtils.preserveSpaceRuns(text)
        +  "</a>");
	}


     /**
      Return the form required to submit this data.  This
      MUST match the FORM_NAME.

      @param ctx The austin context.
      @param bl A backlink object to be added to the items request.
      @return The form.
      */
     public static String getForm(AustinContext ctx, BackLink bl)
     {
       // The field names and their order here must line up with the argument order of the rendered
       // call.
       return (WebAction.getForm(ctx, new String[]{"lkp_id", "column"}, FORM_NAME, DOIT, ACTION, TARGET, bl));
     }

   /**
   Get the form with the given target.

   @param ctx The austin context.
   @param bl A backlink object to be added to the items request.
   @param target The form target.
   @return The constructed form.
   */
   public static String getForm(AustinContext ctx, BackLink bl, String target)
   {
     return (WebAction.getForm(ctx, new String[]{"lkp_id", "column"}, FORM_NAME, DOIT, ACTION, target, bl));
   }


    /**
     Return the javascript submit function, with default parameters values.
     return The JS string;
     */
    public static String  getJSAction()
    {
      return (WebAction.getJSAction(new String[]{"lkp_id", "column"}, JS_FCT_NAME));
    }

    /**
     Return the javascript submit function, with default parameters values.
     @param setUpBackLink If true, set up the backLink or redo the backLinks
                                               for the web components construction.
     return The JS string;
     */
    public static String getJSAction(boolean setUpBackLink)
    {
      return (WebAction.getJSAction(new String[]{"lkp_id", "column"}, JS_FCT_NAME, setUpBackLink));
    }


     /**
     Return the form required to submit this data and the JS function.

     @param ctx The austin context.
     @param bl A backlink object to be added to the items request.
     @return The constructed form and JS.
     */
     public static String getFormAndJS(AustinContext ctx, BackLink bl)
    {
       // The form markup comes first, followed by the submit function built from the same field
       // list.
       return (getForm(ctx, bl)+getJSAction(new String[]{"lkp_id", "column"}, JS_FCT_NAME));
    }

     /**
     Return the form required to submit this data and the JS function.

     @param ctx The austin context.
     @param bl A backlink object to be added to the items request.
     @param jsSubmitFunction The string containing the js function called when the backLink is present.
     @return The constructed form and JS.
     */
     public static String getFormAndJS(AustinContext ctx, BackLink bl, String jsSubmitFunction)
    {
       return (getForm(ctx, bl)+getJSAction(new String[]{"lkp_id", "column"}, JS_FCT_NAME, jsSubmitFunction));
    }

    /**
     Return the form required to submit this data and the JS function.

     @param ctx The austin context.
     @param bl A backlink object to be added to the items request.
     @param setUpBackLink If true, set up the backLink or redo the backLinks
                                               for the web components construction.

     return The constructed form and JS.
     */
     public static String getFormAndJS(AustinContext ctx, BackLink bl, boolean setUpBackLink)
     {
       return (getForm(ctx, bl)+getJSAction(new String[]{"lkp_id", "column"}, JS_FCT_NAME, setUpBackLink));
     }
}
