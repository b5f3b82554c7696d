/*
 * Base for form input controls: it holds a name, a string value, the owning form, a focus flag,
 * help text, per-event JavaScript handler lists and an optional aggregate validator, and builds
 * JavaScript and HTML snippets from them. The generic getProperty and setProperty map event names
 * such as onchange or onblur onto numeric keys in a shared handler map. addJSEventHandler appends
 * to that same map, and names not handled here pass up to Ctrl. Subclasses supply init(String[])
 * to take posted values, plus getJSName. getJSHandle and getJSValueHandle need setForm to have
 * been called first.
 */
package com.ibm.ccd.common.web.webobjects.controls;

import com.ibm.ccd.admin.util.SvcUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.Exp;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.JSEventHandler;
import com.ibm.ccd.common.web.webobjects.validators.AggregateCtrlValidator;
import com.ibm.ccd.common.web.webobjects.validators.IInputValidator;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class InputCtrl
extends Ctrl{
    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    private String _name;
    /**
     * Keys are event numbers turned into strings, for example "9" for onblur; the map is created
     * lazily by getMappedHandlers.
     */
    protected Map<String, List<JSEventHandler>> _mappedHandlers;
    protected Form _form;
    protected String _value;

    /* POSTBACK PROPERTIES */
    private static String[] POSTBACK_PROPERTIES = new String[]{};

    /*
     * PROPERTIES
     */
    public final static String PROPERTY_ONCHANGE = "onchange";
    public final static String PROPERTY_ONFOCUS = "onfocus";
    public final static String PROPERTY_ONKEYDOWN = "onkeypress";
    public final static String PROPERTY_ONPASTE = "onpaste";
    public final static String PROPERTY_FOCUS = "focus";
    public final static String PROPERTY_HELPTEXT = "helptext";
    public final static String PROPERTY_ONMOUSEDOWN= "onmousedown";
    public final static String PROPERTY_ONBLUR= "onblur";
    public final static String PROPERTY_ONCLICK= "onclick";

    /**
     * Names that hasProperty reports as handled here; any other name is checked against Ctrl.
     */
    private final static String[] PROPERTY_STRINGS = {
            PROPERTY_ONCHANGE,
            PROPERTY_ONFOCUS,
            PROPERTY_ONKEYDOWN,
            PROPERTY_ONPASTE,
            PROPERTY_FOCUS,
            PROPERTY_ONMOUSEDOWN,
            PROPERTY_ONBLUR,
            PROPERTY_ONCLICK
    };
    private final static Set<?> PROPERTY_SET = initPropertySet(PROPERTY_STRINGS);

    private boolean _focus;
    private String _helptext=null;

    public boolean getFocus(){return _focus;}
    public String getHelpText(){return _helptext;}

    /**
     * Returns a setFocusOnElement call for eleName only when focus was set through the focus
     * property, otherwise an empty string, so callers can concatenate the result unconditionally.
     */
    public String getFocusJs(String eleName){
        return _focus ?"setFocusOnElement('"+eleName+"');":"";
    }

    /**
     * Produces a helptext attribute padded with spaces, its value escaped for JavaScript, or an
     * empty string when no help text is set.
     */
    public String getHelpTextJS(){
        if(null!=getHelpText()){
            return " helptext='"+StringUtils.escapeForJS(getHelpText())+"' ";
        }
        else
            return "";
    }

    /*************************************************************************
     * PROPERTY BASED FUNCTIONS
     *************************************************************************/

    public boolean hasProperty(String prop) {
        return PROPERTY_SET.contains(prop) || super.hasProperty(prop);
    }
    public String[] getPostBackProps() {
        return POSTBACK_PROPERTIES;
    }

    /**
     * Joins the handlers stored under the stringified event key and appends a semicolon after
     * each, so handlers a() and b() give "a();b();". Returns null when the key is absent or its
     * list is empty.
     */
    private String formatHandler(int handler) {
        List<?> handlers = getMappedHandlers().get(handler+"");
        if(handlers != null && handlers.size() > 0) {
            StringBuffer buf = new StringBuffer();
            Iterator<?> it = handlers.iterator();
            while(it.hasNext()) {
                buf.append(it.next() + ";");
            }
            return buf.toString();
        }
        return null;
    }

    /**
     * Replaces, rather than extends, the list for the key with a one-element list holding val as a
     * string. Handlers added earlier through addJSEventHandler for that event are dropped, and a
     * null val leaves an empty list that formatHandler reports as null.
     */
    private void addToHandler(int handler, Object val) {
        List<JSEventHandler> l = new ArrayList<>(1);
        if(val != null){
            l.add(new JSEventHandler(val+""));
        }
        getMappedHandlers().put(handler+"", l);
    }

    /**
     * Event properties read back as the joined handler string for their key: onchange 0, onfocus
     * 4, the key property 5, onpaste 6, onmousedown 8, onblur 9, onclick 10. focus comes back as a
     * Boolean and helptext as the stored string; a null name returns null.
     */
    public Object getProperty(String prop) {
        Object res = null;
        if(prop != null) {
            if(prop.equals(PROPERTY_ONCHANGE)) {
                res = formatHandler(0);
            }
            else if(prop.equals(PROPERTY_ONKEYDOWN)) {
                res = formatHandler(5);
            }
            else if(prop.equals(PROPERTY_ONPASTE)) {
                res = formatHandler(6);
            }
            else if(prop.equals(PROPERTY_ONFOCUS)) {
                res = formatHandler(4);
            }
            else if(prop.equals(PROPERTY_FOCUS)) {
                res = new Boolean(_focus);
            }
            else if(prop.equals(PROPERTY_ONBLUR)) {
                res = formatHandler(9);
            }
            else if(prop.equals(PROPERTY_ONCLICK)) {
                res = formatHandler(10);
            }
            else if(prop.equals(PROPERTY_ONMOUSEDOWN)) {
                res = formatHandler(8);
            }
            else if(prop.equals(PROPERTY_HELPTEXT)) {
                res = _helptext;
            }
            else{
                res = super.getProperty(prop);
            }
        }
        return res;
    }

    public void setProperty(String prop, Object val) {
        if(prop != null) {
            if(prop.equals(PROPERTY_ONCHANGE)) {
                addToHandler(0,val);
            }
            if(prop.equals(PROPERTY_ONFOCUS)) {
                addToHandler(4,val);
            }
            else if(prop.equals(PROPERTY_ONKEYDOWN)) {
                addToHandler(5,val);
            }
            else if(prop.equals(PROPERTY_ONPASTE)) {
                addToHandler(6,val);
            }
            else if(prop.equals(PROPERTY_FOCUS)) {
                // val is turned into a string and parsed by checkBoolean, with the current focus
                // value as the fallback.
                _focus=StringUtils.checkBoolean(val+"", _focus);
            }
            else if(prop.equals(PROPERTY_HELPTEXT)) {
                // val is turned into a string first, and checkString is given null as its
                // fallback.
                _helptext=StringUtils.checkString(val+"", null);
            }
            else if(prop.equals(PROPERTY_ONMOUSEDOWN)) {
                addToHandler(8,val);
            }
            else if(prop.equals(PROPERTY_ONBLUR)) {
                addToHandler(9,val);
            }
            else if(prop.equals(PROPERTY_ONCLICK)) {
                addToHandler(10,val);
            }
            else{
                super.setProperty(prop, val);
            }
        }
    }

    /*************************************************************************
    * CONSTRUCTORS & INITS
    *************************************************************************/

    public InputCtrl(){
    }

    public InputCtrl(String name){
        _name = name;
    }

    /**
     * The context argument is not used; only the name is kept.
     */
    public InputCtrl(AustinContext ctx, String name){
        this(name);
    }

    public abstract void init (String[] values);

    /**
     * The parameter name is ignored, and the values go straight to the subclass init.
     */
    public void init(String paramName, String[] values) {
        init(values);
    }

    public String getValue(){
        return _value;
    }
    public void setValue (String value){
        _value = value;
    }

    public String getName(){
        return _name;
    }

    /**
     * A single posted parameter, named after the control.
     */
    public String[] getParameterNames(){
        return new String[] {getName()};
    }

    public void setName(String name){
        _name = name;
    }

    public Form getForm(){
        return _form;
    }

    public void setForm(Form f){
        _form = f;
    }

    public abstract String getJSName();

    /**
     * Builds a DOM path such as document.form1.price for form form1 and control price. getForm()
     * must already return a form, or this call fails with a NullPointerException.
     */
    public String getJSHandle(){
        return "document." + getForm().getName() + "." + getName();
    }

    public Exp getJSValueHandle(){
        return new Exp(getJSHandle() + ".value");
    }

    /**
     * Writes the value as a hidden field, escaping both name and value for HTML and writing an
     * empty value when none is set.
     */
    public String getHidden(){
        return
         "<input type=\"hidden\" name=\""
            + StringUtils.escapeForHTML(getName())
            + "\" value=\""
            + StringUtils.escapeForHTML(getValue()==null?"":getValue())
            + "\">";
    }

    /**
     * Add the given handler to the specified event (like onclick, onblur,
     * etc).
     * @param event the event to add the handler to.
     * @param handler the handler to add
     */
    public void addJSEventHandler(int event, JSEventHandler handler){
        // Unlike setProperty, this appends. The list for the key is created on first use with room
        // for two, and later handlers follow earlier ones, so formatHandler emits them in
        // insertion order.
        Map<String, List<JSEventHandler>> mappedHandlers = getMappedHandlers();
        String key = Integer.toString(event);
        List<JSEventHandler> list = mappedHandlers.get(key);
        List<JSEventHandler> handlers = list;
        if (handlers==null){
            handlers = new ArrayList<>(2);
            mappedHandlers.put(key, handlers);
        }
        handlers.add(handler);
    }

    /**
     * Every handler path goes through here, so the map exists only once something asks for it.
     */
    public Map<String, List<JSEventHandler>> getMappedHandlers(){
        if (_mappedHandlers == null){
            _mappedHandlers = new HashMap<>(4);
        }
        return _mappedHandlers;
    }

    // ===============   VALIDATION SUPPORT   ===============

    private AggregateCtrlValidator _validator;

    /**
     * Validators accumulate in one AggregateCtrlValidator, created on the first call.
     */
    public void addValidator(IInputValidator inputValidator){
        if (_validator==null){
            _validator = new AggregateCtrlValidator();
        }
        _validator.addValidator(inputValidator);
    }

    /**
     * Detaches and returns the current aggregate, or null if none was added; a later addValidator
     * starts a fresh aggregate.
     */
    public IInputValidator clearValidator(){
        IInputValidator old = _validator;
        _validator = null;
        return old;
    }

    public IInputValidator getCtrlValidator(){
        return _validator;
    }

    // ===============   UTILITY FUNCTIONS   ===============
    protected void defaultInit(String [] values){
        // Only the first element is used, and a missing or empty array leaves the value as an
        // empty string rather than null.
        if (values != null && values.length > 0) {
            _value = values[0];
        } else {
            // must default to empty.
            _value = "";
        }
    }

    /**
     * Builds the path of the JavaScript file for a control class:
     * web_ctrl_js/ followed by the simple class name in underscore form.
     */
    private static String getJsFilenameForClass(String fullClassName){
        // With no dot, lastIndexOf returns -1 and substring(0) keeps the whole string, so both
        // full and simple class names work.
        int last = fullClassName.lastIndexOf('.');
        String className = fullClassName.substring(last + 1);
        String path = SvcUtils.findFileInEtc("web_ctrl_js/") + StringUtils.toUnderscore(className) + ".js";
        return path;
    }

    /**
     * Reads the whole file line by line, ending every line with a newline, and returns it as one
     * string. Any IOException, such as a missing file, becomes a RuntimeException carrying a
     * localized message with the path and class name.
     */
    public static String loadJs(String className){
        String path = getJsFilenameForClass(className);
        try (BufferedReader reader = new BufferedReader(new FileReader(path))){
            StringBuffer buf = new StringBuffer();
            String line = null;
            while ((line = reader.readLine())!=null){
                buf.append(line+"\n");
            }
            return buf.toString();
        }
        catch (IOException e){
            throw new RuntimeException( AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_JAVASCRIPT_FILE_NOT_FOUND,new Object[]{path,className}));
        }
    }

    /**
     * Delegates with no server URL, which selects the plain submit-button branch.
     */
    protected String getUrlPopUpFromForm(String formName,String fieldName){
        return getUrlPopUpFromForm(null,formName,fieldName);
    }

    protected String getUrlPopUpFromForm(String serverURL, String formName, String fieldName){
        AustinContext ctx = AustinContext.getCurrentContext();
        String handle;
        // The quotes are the &#x27; entity because the handle ends up inside a single-quoted
        // onClick attribute. The browser decodes them before running the script.
        if (getUniqueId()!=null){
            // With a unique id the field is looked up through getElement; otherwise it is looked
            // up by name inside the named form.
            handle = "getElement(&#x27;"+fieldName+"&#x27;)";
        }
        else{
            handle = "document." +formName+"[&#x27;"+fieldName+"&#x27;]";
        }

        boolean enabled  = isEnabled();

        String res="";

        // Without a server URL, a submit button is built whose option string is t=imgView when
        // enabled and empty when disabled; the handle is not used in that branch. With a URL, the
        // grid-cell button's onclick opens a popup on serverURL followed by the field's value,
        // only when that value is non-empty, and both onclick forms return false.
        if(null == serverURL) {
            res=	UtilBean.getSubmitButtonJSOpt(
                        ctx.getImage(1661).toString(ctx.getMessage(ResourceList.CONTENT_INFO_VIEW_CONTENT_IN_NEW_WINDOW))
                      , ""+(!enabled?"":"t=imgView")
                      , true
                      , null
                      , false
                    );
        } else {
            res = UtilBean.getSubmitGridCellButtonJS(  ctx.getImage(1661)
                    , ctx.getMessage(ResourceList.CONTENT_INFO_VIEW_CONTENTS_IN_NEW_WINDOW)
            , ""+(!enabled?"onclick='return false;'":"onClick='if ("+handle+".value != \"\") " +
                    " {   var image_win = openTrigoPopupWin(       \""+serverURL+"\" + "+handle+".value); }; return false;'")
            , true, null
                    );
        }
        return res;

    }

    /**
     * Always false at this level.
     */
    public boolean isDisabled() {
        return false;
    }
}
