/*
 * Renders and reads back one clickable action that carries six values: a source catalog id, an
 * area id, a source item id, an area item id, a step path string and a ceh id. One constructor
 * takes the values directly and the other reads them from the named request parameters, so a page
 * can build the action and the handler of the resulting request can rebuild it. getJsSubmit and
 * the getSubmit variants write a call to a client-side function that passes those six values. The
 * static getForm, getJSAction and getFormAndJS methods write the page-level form and function that
 * such calls target. Any value can be replaced by an Exp registered in the inherited _expMap, and
 * the Exp then takes precedence over the plain field in every renderer.
 */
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
 * Extends WebAction; the constructors and renderers read and write its inherited state (_ctx,
 * _expMap, _imageMap, _alt, _tabIdx, _btnStr) directly.
 */
public class ColAreaHistoryEventWA extends WebAction
{
    // constants
    static public final String FORM_NAME = "colareahistoryevent_webaction_form";
    /**
     * Name of the client-side function that every rendered call invokes; it is also passed to the
     * static getJSAction helpers, so the emitted function and the calls agree.
     */
    static public final String JS_FCT_NAME = "colareahistoryevent_webaction";
    /**
     * Passed with ACTION to WebAction.getForm; both are non-final statics, so reassigning either
     * affects every instance and every form rendered afterwards.
     */
    static public String DOIT = "col_area_history_event";
    static public int ACTION = ResourceList.PAGE_OBJ_COL_AREA_ITEM_DIFFERENCES;

    private static String ALT = "View Details";
    private static String ALT_MSG_ID = "WEBACTION_ALT_INFO_COLAREAHISTORYEVENT";
    private static String BUTTON_STRING="null";
    private static String TARGET=null;
    // source object variable names
    private static final String SRC_CATALOG_ID_PARAM_NAME = "src_catalog_id";
    /**
     * Request parameter names. The same six strings are repeated literally in the arrays of the
     * static form and script helpers, so renaming one means changing both places.
     */
    private static final String COL_AREA_ID_PARAM_NAME = "col_area_id";
    private static final String SRC_ITEM_ID_PARAM_NAME = "src_item_id";
    private static final String COL_AREA_ITEM_ID_PARAM_NAME = "col_area_item_id";
    private static final String STEP_PATH_PARAM_NAME = "step_path";
    private static final String CEH_ID_PARAM_NAME = "ceh_id";


    // members
    private int _srcCatalogId;
    /**
     * Plain values the renderers use whenever no Exp is registered under the matching parameter
     * name.
     */
    private int _colAreaId;
    private int _srcItemId;
    private int _colAreaItemId;
    private String _stepPath;
    private int _cehId;

    /**
     * Values are stored as given, without checks. _ctx must be assigned before the icon and alt
     * lookups below, because both read it.
     */
    public ColAreaHistoryEventWA(AustinContext ctx, int srcCatalogId, int colAreaId, int srcItemId, int colAreaItemId, String stepPath, int cehId)
    {
        _srcCatalogId = srcCatalogId;
        _colAreaId = colAreaId;
        _srcItemId = srcItemId;
        _colAreaItemId = colAreaItemId;
        _stepPath = stepPath;
        _cehId = cehId;
        _ctx = ctx;
        setIcon(_ctx.getImage(ResourceList.COMMON_IMAGE_SMALL_DIFFERENCE_BUTTON));
        setAlt(_ctx.getMessage(ResourceList.getId(ALT_MSG_ID)).toString());
    }

    /**
     * Rebuilds the action from a submitted request using the same parameter names the renderers
     * write, so a round trip through the form keeps the six values.
     */
    public ColAreaHistoryEventWA( AustinContext ctx, HttpServletRequest request )
    {
        // Both catalog-style ids pass through Checks.checkCatalogId and both item ids through
        // Checks.checkItemId; what those return for an absent or malformed parameter is decided
        // there.
        _srcCatalogId = Checks.checkCatalogId(request.getParameter(SRC_CATALOG_ID_PARAM_NAME));
        _colAreaId = Checks.checkCatalogId(request.getParameter(COL_AREA_ID_PARAM_NAME));
        _srcItemId = Checks.checkItemId(request.getParameter(SRC_ITEM_ID_PARAM_NAME));
        _colAreaItemId = Checks.checkItemId(request.getParameter(COL_AREA_ITEM_ID_PARAM_NAME));
        // The second arguments, an empty string for the step path and -1 for the ceh id, are
        // passed to the helpers as fallbacks.
        _stepPath = StringUtils.checkString(request.getParameter(STEP_PATH_PARAM_NAME), "");
        _cehId = StringUtils.checkInt(request.getParameter(CEH_ID_PARAM_NAME), -1);
        // Assigned after the parameter reads but still before setIcon and setAlt, which depend on
        // it.
        _ctx = ctx;
        setIcon(_ctx.getImage(ResourceList.COMMON_IMAGE_SMALL_DIFFERENCE_BUTTON));
        setAlt(_ctx.getMessage(ResourceList.getId(ALT_MSG_ID)).toString());
    }

    public int getSrcCatalogId()
    {
                  return _srcCatalogId;
    }

    public void setSrcCatalogId(int srcCatalogId)
    {
                _srcCatalogId = srcCatalogId;
    }

    /**
     * Registers an expression for this parameter. From then on the renderers emit the expression's
     * toString instead of the int field, and a later setSrcCatalogId(int) only changes the field,
     * leaving the expression in place.
     */
    public void setSrcCatalogId(Exp srcCatalogId)
    {
                _expMap.put(SRC_CATALOG_ID_PARAM_NAME, srcCatalogId);
    }

    public int getColAreaId()
    {
                  return _colAreaId;
    }

    public void setColAreaId(int colAreaId)
    {
                _colAreaId = colAreaId;
    }

    public void setColAreaId(Exp colAreaId)
    {
                _expMap.put(COL_AREA_ID_PARAM_NAME, colAreaId);
    }

    public int getSrcItemId()
    {
                  return _srcItemId;
    }

    public void setSrcItemId(int srcItemId)
    {
                _srcItemId = srcItemId;
    }

    public void setSrcItemId(Exp srcItemId)
    {
                _expMap.put(SRC_ITEM_ID_PARAM_NAME, srcItemId);
    }

    public int getColAreaItemId()
    {
                  return _colAreaItemId;
    }

    public void setColAreaItemId(int colAreaItemId)
    {
                _colAreaItemId = colAreaItemId;
    }

    public void setColAreaItemId(Exp colAreaItemId)
    {
                _expMap.put(COL_AREA_ITEM_ID_PARAM_NAME, colAreaItemId);
    }

    /**
     * Getters return only the plain fields; a value supplied through an Exp overload is not
     * visible through them.
     */
    public String getStepPath()
    {
                  return _stepPath;
    }

    public void setStepPath(String stepPath)
    {
                _stepPath = stepPath;
    }

    /**
     * For the step path, a registered Exp is written bare, without the single quotes and HTML
     * escaping that the plain string receives.
     */
    public void setStepPath(Exp stepPath)
    {
                _expMap.put(STEP_PATH_PARAM_NAME, stepPath);
    }

    public int getCehId()
    {
                  return _cehId;
    }

    public void setCehId(int cehId)
    {
                _cehId = cehId;
    }

    public void setCehId(Exp cehId)
    {
                _expMap.put(CEH_ID_PARAM_NAME, cehId);
    }


    // javascript that submits this action's form
    public String getJsSubmit()
    {
        // Builds the same call text as the onclick handlers of getSubmit, without the surrounding
        // attribute, for callers that attach it themselves.
        StringBuilder buf= new StringBuilder();
        // A non-null confirm text adds a guard so that a cancelled dialog stops the call. Each
        // argument is the Exp's toString when one is registered, otherwise the field's value, and
        // every argument then goes through escapeForJS. The empty-string ternaries add nothing, so
        // numeric arguments are unquoted, while a plain step path is HTML-escaped, JS-escaped and
        // wrapped in single quotes. Example with ids 5, 7, 11, 13, step path x, ceh id -1, no Exp
        // and no confirm: return
        // colareahistoryevent_webaction(document.colareahistoryevent_webaction_form,5,7,11,13,'x',-1);
        buf.append((getConfirm() != null ? ("if(!confirm('" + getConfirm() + "'))return false;") : ""))
            .append("return ").append(JS_FCT_NAME).append("(document").append(".").append(FORM_NAME)
            .append(",").append( (_expMap.get(SRC_CATALOG_ID_PARAM_NAME) == null ? "" : "")).append(StringUtils.escapeForJS( ( (_expMap.get(SRC_CATALOG_ID_PARAM_NAME) == null) ? ("" +_srcCatalogId) : (_expMap.get(SRC_CATALOG_ID_PARAM_NAME).toString())))) .append( (_expMap.get(SRC_CATALOG_ID_PARAM_NAME) == null ? "" : ""))
            .append(",").append( (_expMap.get(COL_AREA_ID_PARAM_NAME) == null ? "" : "")).append(StringUtils.escapeForJS( ( (_expMap.get(COL_AREA_ID_PARAM_NAME) == null) ? ("" +_colAreaId) : (_expMap.get(COL_AREA_ID_PARAM_NAME).toString())))) .append( (_expMap.get(COL_AREA_ID_PARAM_NAME) == null ? "" : ""))
            .append(",").append( (_expMap.get(SRC_ITEM_ID_PARAM_NAME) == null ? "" : "")).append(StringUtils.escapeForJS( ( (_expMap.get(SRC_ITEM_ID_PARAM_NAME) == null) ? ("" +_srcItemId) : (_expMap.get(SRC_ITEM_ID_PARAM_NAME).toString())))) .append( (_expMap.get(SRC_ITEM_ID_PARAM_NAME) == null ? "" : ""))
            .append(",").append( (_expMap.get(COL_AREA_ITEM_ID_PARAM_NAME) == null ? "" : "")).append(StringUtils.escapeForJS( ( (_expMap.get(COL_AREA_ITEM_ID_PARAM_NAME) == null) ? ("" +_colAreaItemId) : (_expMap.get(COL_AREA_ITEM_ID_PARAM_NAME).toString())))) .append( (_expMap.get(COL_AREA_ITEM_ID_PARAM_NAME) == null ? "" : ""))
            .append(",").append( (_expMap.get(STEP_PATH_PARAM_NAME) == null ? "'" : "")).append(StringUtils.escapeForJS( ( (_expMap.get(STEP_PATH_PARAM_NAME) == null) ? ("" +StringUtils.escapeForHTMLNoPreserve(_stepPath)) : (_expMap.get(STEP_PATH_PARAM_NAME).toString())))) .append( (_expMap.get(STEP_PATH_PARAM_NAME) == null ? "'" : ""))
            .append(",").append( (_expMap.get(CEH_ID_PARAM_NAME) == null ? "" : "")).append(StringUtils.escapeForJS( ( (_expMap.get(CEH_ID_PARAM_NAME) == null) ? ("" +_cehId) : (_expMap.get(CEH_ID_PARAM_NAME).toString())))) .append( (_expMap.get(CEH_ID_PARAM_NAME) == null ? "" : ""))
            .append(");");
        return buf.toString();
    }


    // button built by the common bean
    public String getSubmit(boolean bButton)
    {
        // Hands UtilBean the inherited image map, alt text and button string, plus an attribute
        // string. That string holds a tabindex only when _tabIdx differs from 32768, an
        // oncontextmenu holding the quoted context menu text or nothing, and an onclick with the
        // optional confirm guard followed by the same call that getJsSubmit builds.
        return UtilBean.getSubmitButtonJS(_ctx,
            _imageMap, _alt,
            new StringBuilder((_tabIdx != 32768 ? "tabindex=" + _tabIdx + " " : "")).append(" ")
        .append("oncontextmenu=\"")
        .append(getContextMenu() != null ? "'" + getContextMenu() + "'":"")
        .append("\" onclick=\"")
        .append(getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "")
        .append("return ").append(JS_FCT_NAME).append("(document").append(".").append(FORM_NAME)
        .append(",").append( (_expMap.get(SRC_CATALOG_ID_PARAM_NAME) == null ? "" : "")).append(StringUtils.escapeForJS( ( (_expMap.get(SRC_CATALOG_ID_PARAM_NAME) == null) ? ("" +_srcCatalogId) : (_expMap.get(SRC_CATALOG_ID_PARAM_NAME).toString())))) .append( (_expMap.get(SRC_CATALOG_ID_PARAM_NAME) == null ? "" : ""))
        .append(",").append( (_expMap.get(COL_AREA_ID_PARAM_NAME) == null ? "" : "")).append(StringUtils.escapeForJS( ( (_expMap.get(COL_AREA_ID_PARAM_NAME) == null) ? ("" +_colAreaId) : (_expMap.get(COL_AREA_ID_PARAM_NAME).toString())))) .append( (_expMap.get(COL_AREA_ID_PARAM_NAME) == null ? "" : ""))
        .append(",").append( (_expMap.get(SRC_ITEM_ID_PARAM_NAME) == null ? "" : "")).append(StringUtils.escapeForJS( ( (_expMap.get(SRC_ITEM_ID_PARAM_NAME) == null) ? ("" +_srcItemId) : (_expMap.get(SRC_ITEM_ID_PARAM_NAME).toString())))) .append( (_expMap.get(SRC_ITEM_ID_PARAM_NAME) == null ? "" : ""))
        .append(",").append( (_expMap.get(COL_AREA_ITEM_ID_PARAM_NAME) == null ? "" : "")).append(StringUtils.escapeForJS( ( (_expMap.get(COL_AREA_ITEM_ID_PARAM_NAME) == null) ? ("" +_colAreaItemId) : (_expMap.get(COL_AREA_ITEM_ID_PARAM_NAME).toString())))) .append( (_expMap.get(COL_AREA_ITEM_ID_PARAM_NAME) == null ? "" : ""))
        .append(",").append( (_expMap.get(STEP_PATH_PARAM_NAME) == null ? "'" : "")).append(StringUtils.escapeForJS( ( (_expMap.get(STEP_PATH_PARAM_NAME) == null) ? ("" +StringUtils.escapeForHTMLNoPreserve(_stepPath)) : (_expMap.get(STEP_PATH_PARAM_NAME).toString())))) .append( (_expMap.get(STEP_PATH_PARAM_NAME) == null ? "'" : ""))
        .append(",").append( (_expMap.get(CEH_ID_PARAM_NAME) == null ? "" : "")).append(StringUtils.escapeForJS( ( (_expMap.get(CEH_ID_PARAM_NAME) == null) ? ("" +_cehId) : (_expMap.get(CEH_ID_PARAM_NAME).toString())))) .append( (_expMap.get(CEH_ID_PARAM_NAME) == null ? "" : ""))
        .append(");\"").toString(),
        bButton, _btnStr );
    }

    // overload for custom buttons
    public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton)
    {
        // Same as the overload above, except that the caller's image map replaces the inherited
        // one. The generated attributes are identical, so a change to the call text must be
        // repeated in all four renderers.
        return UtilBean.getSubmitButtonJS(_ctx,
            imgMap, _alt,
            new StringBuilder((_tabIdx != 32768 ? "tabindex=" + _tabIdx + " " : "")).append(" ")
        .append("oncontextmenu=\"")
        .append(getContextMenu() != null ? "'" + getContextMenu() + "'":"")
        .append("\" onclick=\"")
        .append(getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "")
        .append("return ").append(JS_FCT_NAME).append("(document").append(".").append(FORM_NAME)
        .append(",").append( (_expMap.get(SRC_CATALOG_ID_PARAM_NAME) == null ? "" : "")).append(StringUtils.escapeForJS( ( (_expMap.get(SRC_CATALOG_ID_PARAM_NAME) == null) ? ("" +_srcCatalogId) : (_expMap.get(SRC_CATALOG_ID_PARAM_NAME).toString())))) .append( (_expMap.get(SRC_CATALOG_ID_PARAM_NAME) == null ? "" : ""))
        .append(",").append( (_expMap.get(COL_AREA_ID_PARAM_NAME) == null ? "" : "")).append(StringUtils.escapeForJS( ( (_expMap.get(COL_AREA_ID_PARAM_NAME) == null) ? ("" +_colAreaId) : (_expMap.get(COL_AREA_ID_PARAM_NAME).toString())))) .append( (_expMap.get(COL_AREA_ID_PARAM_NAME) == null ? "" : ""))
        .append(",").append( (_expMap.get(SRC_ITEM_ID_PARAM_NAME) == null ? "" : "")).append(StringUtils.escapeForJS( ( (_expMap.get(SRC_ITEM_ID_PARAM_NAME) == null) ? ("" +_srcItemId) : (_expMap.get(SRC_ITEM_ID_PARAM_NAME).toString())))) .append( (_expMap.get(SRC_ITEM_ID_PARAM_NAME) == null ? "" : ""))
        .append(",").append( (_expMap.get(COL_AREA_ITEM_ID_PARAM_NAME) == null ? "" : "")).append(StringUtils.escapeForJS( ( (_expMap.get(COL_AREA_ITEM_ID_PARAM_NAME) == null) ? ("" +_colAreaItemId) : (_expMap.get(COL_AREA_ITEM_ID_PARAM_NAME).toString())))) .append( (_expMap.get(COL_AREA_ITEM_ID_PARAM_NAME) == null ? "" : ""))
        .append(",").append( (_expMap.get(STEP_PATH_PARAM_NAME) == null ? "'" : "")).append(StringUtils.escapeForJS( ( (_expMap.get(STEP_PATH_PARAM_NAME) == null) ? ("" +StringUtils.escapeForHTMLNoPreserve(_stepPath)) : (_expMap.get(STEP_PATH_PARAM_NAME).toString())))) .append( (_expMap.get(STEP_PATH_PARAM_NAME) == null ? "'" : ""))
        .append(",").append( (_expMap.get(CEH_ID_PARAM_NAME) == null ? "" : "")).append(StringUtils.escapeForJS( ( (_expMap.get(CEH_ID_PARAM_NAME) == null) ? ("" +_cehId) : (_expMap.get(CEH_ID_PARAM_NAME).toString())))) .append( (_expMap.get(CEH_ID_PARAM_NAME) == null ? "" : ""))
        .append(");\"").toString(),
        bButton, _btnStr );
    }

    /**
     * Writes a plain anchor instead of a button. Its attributes match getSubmit, and the link text
     * passes through StringUtils.preserveSpaceRuns. Because the onclick returns whatever the
     * client function returns, the browser follows the link only when that result is not false.
     */
    public String getSubmit(String text)
    {
        return new StringBuilder().append("<a href=''")
            .append((_tabIdx != 32768 ? "tabindex=" + _tabIdx + " " : "")).append(" ")
        .append("oncontextmenu=\"")
        .append(getContextMenu() != null ? "'" + getContextMenu() + "'":"")
        .append("\" onclick=\"")
        .append(getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "")
        .append("return ").append(JS_FCT_NAME).append("(document").append(".").append(FORM_NAME)
        .append(",").append( (_expMap.get(SRC_CATALOG_ID_PARAM_NAME) == null ? "" : "")).append(StringUtils.escapeForJS( ( (_expMap.get(SRC_CATALOG_ID_PARAM_NAME) == null) ? ("" +_srcCatalogId) : (_expMap.get(SRC_CATALOG_ID_PARAM_NAME).toString())))) .append( (_expMap.get(SRC_CATALOG_ID_PARAM_NAME) == null ? "" : ""))
        .append(",").append( (_expMap.get(COL_AREA_ID_PARAM_NAME) == null ? "" : "")).append(StringUtils.escapeForJS( ( (_expMap.get(COL_AREA_ID_PARAM_NAME) == null) ? ("" +_colAreaId) : (_expMap.get(COL_AREA_ID_PARAM_NAME).toString())))) .append( (_expMap.get(COL_AREA_ID_PARAM_NAME) == null ? "" : ""))
        .append(",").append( (_expMap.get(SRC_ITEM_ID_PARAM_NAME) == null ? "" : "")).append(StringUtils.escapeForJS( ( (_expMap.get(SRC_ITEM_ID_PARAM_NAME) == null) ? ("" +_srcItemId) : (_expMap.get(SRC_ITEM_ID_PARAM_NAME).toString())))) .append( (_expMap.get(SRC_ITEM_ID_PARAM_NAME) == null ? "" : ""))
        .append(",").append( (_expMap.get(COL_AREA_ITEM_ID_PARAM_NAME) == null ? "" : "")).append(StringUtils.escapeForJS( ( (_expMap.get(COL_AREA_ITEM_ID_PARAM_NAME) == null) ? ("" +_colAreaItemId) : (_expMap.get(COL_AREA_ITEM_ID_PARAM_NAME).toString())))) .append( (_expMap.get(COL_AREA_ITEM_ID_PARAM_NAME) == null ? "" : ""))
        .append(",").append( (_expMap.get(STEP_PATH_PARAM_NAME) == null ? "'" : "")).append(StringUtils.escapeForJS( ( (_expMap.get(STEP_PATH_PARAM_NAME) == null) ? ("" +StringUtils.escapeForHTMLNoPreserve(_stepPath)) : (_expMap.get(STEP_PATH_PARAM_NAME).toString())))) .append( (_expMap.get(STEP_PATH_PARAM_NAME) == null ? "'" : ""))
        .append(",").append( (_expMap.get(CEH_ID_PARAM_NAME) == null ? "" : "")).append(StringUtils.escapeForJS( ( (_expMap.get(CEH_ID_PARAM_NAME) == null) ? ("" +_cehId) : (_expMap.get(CEH_ID_PARAM_NAME).toString())))) .append( (_expMap.get(CEH_ID_PARAM_NAME) == null ? "" : ""))
        .append(");\">").append(StringUtils.preserveSpaceRuns(text)).append("</a>").toString();
    }

    static public String getForm(AustinContext ctx, BackLink bl)
    {
        // The field names match the request parameter constants and follow the argument order of
        // the rendered calls. TARGET is null here, while the next overload lets the caller choose
        // the target.
        return WebAction.getForm(ctx, new String[] {"src_catalog_id","col_area_id","src_item_id","col_area_item_id","step_path","ceh_id"}, FORM_NAME, DOIT, ACTION, TARGET, bl);
    }

    static public String getForm(AustinContext ctx, BackLink bl, String target)
    {
        return WebAction.getForm(ctx, new String[] {"src_catalog_id","col_area_id","src_item_id","col_area_item_id","step_path","ceh_id"}, FORM_NAME, DOIT, ACTION, target, bl);
    }

    public static String getJSAction()
    {
        // Writes the client function named JS_FCT_NAME over the same six field names; the boolean
        // overload below forwards setUpBackLink to the inherited helper.
        return WebAction.getJSAction(new String[] {"src_catalog_id","col_area_id","src_item_id","col_area_item_id","step_path","ceh_id"}, JS_FCT_NAME);
    }

    public static String getJSAction(boolean setUpBackLink)
    {
        return WebAction.getJSAction(new String[] {"src_catalog_id","col_area_id","src_item_id","col_area_item_id","step_path","ceh_id"}, JS_FCT_NAME, setUpBackLink);
    }

    public static String getFormAndJS(AustinContext ctx, BackLink bl)
    {
        // Concatenates this class's form with the output of the inherited getJSAction overload
        // that takes the names and the function name, so one call emits both pieces.
        return getForm(ctx, bl) + getJSAction(new String[] {"src_catalog_id","col_area_id","src_item_id","col_area_item_id","step_path","ceh_id"}, JS_FCT_NAME);
    }

    public static String getFormAndJS(AustinContext ctx, BackLink bl, String jsSubmitFunction)
    {
        // jsSubmitFunction is passed unchanged to the inherited helper, which defines its meaning;
        // the form part is the same as in the overload above.
        return getForm(ctx, bl) + getJSAction(new String[] {"src_catalog_id","col_area_id","src_item_id","col_area_item_id","step_path","ceh_id"}, JS_FCT_NAME, jsSubmitFunction);
    }

    public static String getFormAndJS(AustinContext ctx, BackLink bl, boolean setUpBackLink)
    {
        // Differs from the first getFormAndJS only in forwarding the setUpBackLink flag to the
        // inherited script helper.
        return getForm(ctx, bl) + getJSAction(new String[] {"src_catalog_id","col_area_id","src_item_id","col_area_item_id","step_path","ceh_id"}, JS_FCT_NAME, setUpBackLink);
    }
}
