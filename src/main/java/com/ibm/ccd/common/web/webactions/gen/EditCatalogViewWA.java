package com.ibm.ccd.common.web.webactions.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.Exp;
import com.ibm.ccd.common.web.webactions.WebAction;

import javax.servlet.http.HttpServletRequest;

/**
 * Renders the controls and script that submit a catalog name, view name, view id and sequence
 * through the form FORM_NAME. The four call arguments follow that order, and it must match the
 * field arrays in getForm and getJSAction.
 */
public class EditCatalogViewWA extends WebAction {
	/**
	The jsp name for the FORM_NAME.  This MUST match the getForm in this class
	*/
	public static final String FORM_NAME = "editcatalogview_webaction_form";

    /**
    The name of the JS Submit function
    */
	public static final String JS_FCT_NAME = "editcatalogview_webaction";



    //defaults - do not change these
	public static String DOIT = "edit_view";
    /**
     * DOIT and ACTION are written into the form built by getForm. Changing either changes the
     * request that every page using this action sends.
     */
    public static int ACTION = ResourceList.PAGE_OBJ_CTG_VIEW;

    //defaults that should be set for java only custom webaction.
    private static String ALT = "Edit Selected View";
    private static String ALT_MSG_ID = "WEBACTION_ALT_INFO_EDITCATALOGVIEW";
    private static String BUTTON_STRING="null";
    private static String TARGET =  null;

    //parameters required to define this data subject.
    private static final String CATALOGNAME_PARAM_NAME = "catalogname";
    private static final String VIEWNAME_PARAM_NAME = "viewname";
    private static final String VIEWID_PARAM_NAME = "viewid";
    /**
     * These names must equal the literals in the field arrays below. The request constructor reads
     * them, and the Exp setters use them as keys in the expression map.
     */
    private static final String SEQUENCE_PARAM_NAME = "sequence";
 
    private String _catalogname;
    private String _viewname;
    private int _viewid;
    private int _sequence;

	public EditCatalogViewWA(AustinContext ctx, String catalogname, String viewname, int viewid, int sequence) {
        _catalogname = catalogname;
        _viewname = viewname;
        _viewid = viewid;
        _sequence = sequence;
        _ctx = ctx;
        setIcon(_ctx.getImage(ResourceList.COMMON_IMAGE_EDIT_BUTTON));
        setAlt(_ctx.getMessage(ResourceList.getId(ALT_MSG_ID)).toString());
    }


	public EditCatalogViewWA(AustinContext ctx, HttpServletRequest request) {
        // A missing catalogname or viewname gets "" as the fallback value.
        _catalogname = StringUtils.checkString(request.getParameter(CATALOGNAME_PARAM_NAME), "");
        _viewname = StringUtils.checkString(request.getParameter(VIEWNAME_PARAM_NAME), "");
        // viewid and sequence fall back to -1 when the parameter is absent. That -1 is then
        // rendered as a plain number in the submit call.
        _viewid = StringUtils.checkInt(request.getParameter(VIEWID_PARAM_NAME), -1);
        _sequence = StringUtils.checkInt(request.getParameter(SEQUENCE_PARAM_NAME), -1);
        _ctx = ctx;
        setIcon(_ctx.getImage(ResourceList.COMMON_IMAGE_EDIT_BUTTON));
        setAlt(_ctx.getMessage(ResourceList.getId(ALT_MSG_ID)).toString());
	}

    /** get name of the viewed catalog to be edited */
    public String getCatalogname() {
        return(_catalogname);
    }
    /** set name of the viewed catalog to be edited */
    public void setCatalogname(String catalogname) {
        _catalogname = catalogname;
    }
    /** set name of the viewed catalog to be edited */
    public void setCatalogname(Exp catalogname) {
        // An expression stored here overrides _catalogname in every rendered call. It is written
        // without quotes, so the browser evaluates it as JavaScript.
        _expMap.put(CATALOGNAME_PARAM_NAME, catalogname);
    }

    /** get name of the selected view */
    public String getViewname() {
        return(_viewname);
    }
    /** set name of the selected view */
    public void setViewname(String viewname) {
        _viewname = viewname;
    }
    /** set name of the selected view */
    public void setViewname(Exp viewname) {
        _expMap.put(VIEWNAME_PARAM_NAME, viewname);
    }

    /** get id of the selected view */
    public int getViewid() {
        return(_viewid);
    }
    /** set id of the selected view */
    public void setViewid(int viewid) {
        _viewid = viewid;
    }
    /** set id of the selected view */
    public void setViewid(Exp viewid) {
        // An expression for the view id overrides _viewid and, like the int value, is emitted
        // without quotes.
        _expMap.put(VIEWID_PARAM_NAME, viewid);
    }

    /** get the sequence no of this view */
    public int getSequence() {
        return(_sequence);
    }
    /** set the sequence no of this view */
    public void setSequence(int sequence) {
        _sequence = sequence;
    }
    /** set the sequence no of this view */
    public void setSequence(Exp sequence) {
        // An expression for the sequence overrides _sequence. Setting the int afterwards has no
        // effect on output while the expression stays in the map.
        _expMap.put(SEQUENCE_PARAM_NAME, sequence);
    }

    /**
     * Returns just the call script. The two names are quoted and escaped for HTML and then for JS.
     * The two ints are written bare. Example: catalog Shoes, view Main, viewid 7 and sequence 2,
     * with no expressions or confirm, give return
     * editcatalogview_webaction(document.editcatalogview_webaction_form,'Shoes','Main',7,2);
     */
    public String getJsSubmit() {
      return (
        (getConfirm() != null ? "if(!confirm('"+getConfirm()+"'))return false;" : "")
      + "return "+JS_FCT_NAME+"(document."+FORM_NAME
        +","
        +(_expMap.get(CATALOGNAME_PARAM_NAME)==null?"'":"")
        +StringUtils.escapeForJS( _expMap.get(CATALOGNAME_PARAM_NAME)    ==null?""+StringUtils.escapeForHTMLNoPreserve(_catalogname)    :_expMap.get(CATALOGNAME_PARAM_NAME).toString()    )
        +(_expMap.get(CATALOGNAME_PARAM_NAME)==null?"'":"")
        +","
        +(_expMap.get(VIEWNAME_PARAM_NAME)==null?"'":"")
        +StringUtils.escapeForJS( _expMap.get(VIEWNAME_PARAM_NAME)    ==null?""+StringUtils.escapeForHTMLNoPreserve(_viewname)    :_expMap.get(VIEWNAME_PARAM_NAME).toString()    )
        +(_expMap.get(VIEWNAME_PARAM_NAME)==null?"'":"")
        +","
        +(_expMap.get(VIEWID_PARAM_NAME)==null?"":"")
        +StringUtils.escapeForJS( _expMap.get(VIEWID_PARAM_NAME)    ==null?""+_viewid    :_expMap.get(VIEWID_PARAM_NAME).toString() )
        +(_expMap.get(VIEWID_PARAM_NAME)==null?"":"")
        +","
        +(_expMap.get(SEQUENCE_PARAM_NAME)==null?"":"")
        +StringUtils.escapeForJS( _expMap.get(SEQUENCE_PARAM_NAME)    ==null?""+_sequence    :_expMap.get(SEQUENCE_PARAM_NAME).toString() )
        +(_expMap.get(SEQUENCE_PARAM_NAME)==null?"":"")
        +");"
      );
    }

	/**
	 * This method, the other two getSubmit variants and getJsSubmit each build the same
	 * four-argument call. A parameter added, removed or reordered must be changed in all four and
	 * in the field arrays.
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
        +(_expMap.get(CATALOGNAME_PARAM_NAME)==null?"'":"")
        +StringUtils.escapeForJS( _expMap.get(CATALOGNAME_PARAM_NAME)    ==null?""+StringUtils.escapeForHTMLNoPreserve(_catalogname)    :_expMap.get(CATALOGNAME_PARAM_NAME).toString()    )
        +(_expMap.get(CATALOGNAME_PARAM_NAME)==null?"'":"")
        +","
        +(_expMap.get(VIEWNAME_PARAM_NAME)==null?"'":"")
        +StringUtils.escapeForJS( _expMap.get(VIEWNAME_PARAM_NAME)    ==null?""+StringUtils.escapeForHTMLNoPreserve(_viewname)    :_expMap.get(VIEWNAME_PARAM_NAME).toString()    )
        +(_expMap.get(VIEWNAME_PARAM_NAME)==null?"'":"")
        +","
        +(_expMap.get(VIEWID_PARAM_NAME)==null?"":"")
        +StringUtils.escapeForJS( _expMap.get(VIEWID_PARAM_NAME)    ==null?""+_viewid    :_expMap.get(VIEWID_PARAM_NAME).toString() )
        +(_expMap.get(VIEWID_PARAM_NAME)==null?"":"")
        +","
        +(_expMap.get(SEQUENCE_PARAM_NAME)==null?"":"")
        +StringUtils.escapeForJS( _expMap.get(SEQUENCE_PARAM_NAME)    ==null?""+_sequence    :_expMap.get(SEQUENCE_PARAM_NAME).toString() )
        +(_expMap.get(SEQUENCE_PARAM_NAME)==null?"":"")
        +");"
        +"\"",
        bButton, _btnStr));
	}

  @Override
  public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton) {
        // Same output as getSubmit(boolean) except that the caller's image map is used instead of
        // _imageMap. A tab index of 32768 means none is emitted.
        return(UtilBean.getSubmitButtonJS(
        _ctx, imgMap, _alt,
         (_tabIdx == 32768 ? "" : "tabindex=" + _tabIdx + " ")+
        " oncontextmenu=\""+(getContextMenu() != null ? "'"+getContextMenu()+"'" : "")+"\" "
        + "onclick=\""
        +(getConfirm() != null ? "if(!confirm('"+getConfirm()+"'))return false;" : "")
        +"return "+JS_FCT_NAME+"(document."+FORM_NAME
        +","
        +(_expMap.get(CATALOGNAME_PARAM_NAME)==null?"'":"")
        +StringUtils.escapeForJS( _expMap.get(CATALOGNAME_PARAM_NAME)    ==null?""+StringUtils.escapeForHTMLNoPreserve(_catalogname)    :_expMap.get(CATALOGNAME_PARAM_NAME).toString()    )
        +(_expMap.get(CATALOGNAME_PARAM_NAME)==null?"'":"")
        +","
        +(_expMap.get(VIEWNAME_PARAM_NAME)==null?"'":"")
        +StringUtils.escapeForJS( _expMap.get(VIEWNAME_PARAM_NAME)    ==null?""+StringUtils.escapeForHTMLNoPreserve(_viewname)    :_expMap.get(VIEWNAME_PARAM_NAME).toString()    )
        +(_expMap.get(VIEWNAME_PARAM_NAME)==null?"'":"")
        +","
        +(_expMap.get(VIEWID_PARAM_NAME)==null?"":"")
        +StringUtils.escapeForJS( _expMap.get(VIEWID_PARAM_NAME)    ==null?""+_viewid    :_expMap.get(VIEWID_PARAM_NAME).toString() )
        +(_expMap.get(VIEWID_PARAM_NAME)==null?"":"")
        +","
        +(_expMap.get(SEQUENCE_PARAM_NAME)==null?"":"")
        +StringUtils.escapeForJS( _expMap.get(SEQUENCE_PARAM_NAME)    ==null?""+_sequence    :_expMap.get(SEQUENCE_PARAM_NAME).toString() )
        +(_expMap.get(SEQUENCE_PARAM_NAME)==null?"":"")
        +");"
        +"\"",
        bButton, _btnStr));
	}

	@Override
	public String getSubmit(String text) {
        // The handler returns the submit function's result. If that result is false, or the
        // confirm is declined, the empty href is not followed. The link text keeps its runs of
        // spaces.
        return("<a href=''"+
          (_tabIdx == 32768 ? "" : "tabindex=" + _tabIdx + " ")+
          " oncontextmenu=\""+(getContextMenu() != null ? "'"+getContextMenu()+"'" : "")+"\" "
        + "onclick=\""
        +(getConfirm() != null ? "if(!confirm('"+getConfirm()+"'))return false;" : "")
        +"return "+JS_FCT_NAME+"(document."+FORM_NAME
        +","
        +(_expMap.get(CATALOGNAME_PARAM_NAME)==null?"'":"")
        +StringUtils.escapeForJS( _expMap.get(CATALOGNAME_PARAM_NAME)    ==null?""+StringUtils.escapeForHTMLNoPreserve(_catalogname)    :_expMap.get(CATALOGNAME_PARAM_NAME).toString()    )
        +(_expMap.get(CATALOGNAME_PARAM_NAME)==null?"'":"")
        +","
        +(_expMap.get(VIEWNAME_PARAM_NAME)==null?"'":"")
        +StringUtils.escapeForJS( _expMap.get(VIEWNAME_PARAM_NAME)    ==null?""+StringUtils.escapeForHTMLNoPreserve(_viewname)    :_expMap.get(VIEWNAME_PARAM_NAME).toString()    )
        +(_expMap.get(VIEWNAME_PARAM_NAME)==null?"'":"")
        +","
        +(_expMap.get(VIEWID_PARAM_NAME)==null?"":"")
        +StringUtils.escapeForJS( _expMap.get(VIEWID_PARAM_NAME)    ==null?""+_viewid    :_expMap.get(VIEWID_PARAM_NAME).toString() )
        +(_expMap.get(VIEWID_PARAM_NAME)==null?"":"")
        +","
        +(_expMap.get(SEQUENCE_PARAM_NAME)==null?"":"")
        +StringUtils.escapeForJS( _expMap.get(SEQUENCE_PARAM_NAME)    ==null?""+_sequence    :_expMap.get(SEQUENCE_PARAM_NAME).toString() )
        +(_expMap.get(SEQUENCE_PARAM_NAME)==null?"":"")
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
       // call: catalogname, viewname, viewid, sequence.
       return (WebAction.getForm(ctx, new String[]{"catalogname", "viewname", "viewid", "sequence"}, FORM_NAME, DOIT, ACTION, TARGET, bl));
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
     // Same form as above, but posted to the given target instead of TARGET.
     return (WebAction.getForm(ctx, new String[]{"catalogname", "viewname", "viewid", "sequence"}, FORM_NAME, DOIT, ACTION, target, bl));
   }


    /**
     Return the javascript submit function, with default parameters values.
     return The JS string;
     */
    public static String  getJSAction()
    {
      return (WebAction.getJSAction(new String[]{"catalogname", "viewname", "viewid", "sequence"}, JS_FCT_NAME));
    }

    /**
     Return the javascript submit function, with default parameters values.
     @param setUpBackLink If true, set up the backLink or redo the backLinks
                                               for the web components construction.
     return The JS string;
     */
    public static String getJSAction(boolean setUpBackLink)
    {
      return (WebAction.getJSAction(new String[]{"catalogname", "viewname", "viewid", "sequence"}, JS_FCT_NAME, setUpBackLink));
    }


     /**
     Return the form required to submit this data and the JS function.

     @param ctx The austin context.
     @param bl A backlink object to be added to the items request.
     @return The constructed form and JS.
     */
     public static String getFormAndJS(AustinContext ctx, BackLink bl)
    {
       // The form markup comes first, followed by the submit function built from the same four
       // field names.
       return (getForm(ctx, bl)+getJSAction(new String[]{"catalogname", "viewname", "viewid", "sequence"}, JS_FCT_NAME));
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
       return (getForm(ctx, bl)+getJSAction(new String[]{"catalogname", "viewname", "viewid", "sequence"}, JS_FCT_NAME, jsSubmitFunction));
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
       return (getForm(ctx, bl)+getJSAction(new String[]{"catalogname", "viewname", "viewid", "sequence"}, JS_FCT_NAME, setUpBackLink));
     }
}
