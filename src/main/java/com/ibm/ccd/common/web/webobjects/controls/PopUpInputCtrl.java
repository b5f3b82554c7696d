/*
 * Renders a link that opens a popup window on a page URL built from a numeric page id plus an
 * attribute string. The link passes this control's DOM handle and the window geometry to
 * pop_up_input_ctrl__popup. The control's JavaScript file is read once when the class loads and is
 * appended after every link. The control takes no posted values and reports itself empty.
 */
package com.ibm.ccd.common.web.webobjects.controls;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;

public class PopUpInputCtrl
extends InputCtrl {
    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";


    private int _width=100;
    private int _height=100;
    private int _left=50;
    private int _top=50;
    private boolean _resizable=false;
    private boolean _scroll=false;

    private int _jsp;
    protected String _attribs;


    /**
     * Filled once by the static block below; a RuntimeException from loadJs there surfaces as an
     * ExceptionInInitializerError when the class is first used.
     */
    private static String _js= "";
    static{
        _js = loadJs(PopUpInputCtrl.class.getName());
    }
    private String _text;
    private String _windowName;
    /**
     * attr is appended unchanged after the URL that Tools.getURL returns for jspName.
     */
    public PopUpInputCtrl(String attr, String name, int jspName){
        super(name);
        _jsp=jspName;
        _attribs=attr;
    }
    public PopUpInputCtrl(String attr, String name, int jspName, String text){
        this(attr,name,jspName);
        _text = text;
    }

    public String getWindowName(){
        return _windowName;
    }

    public void setWindowName(String name){
        _windowName=name;
    }

    // width of the window
    // height of the window
    // offset in pixel from the left of the screen.
    // offset in pixel from the top of the screen.
    public void setSizes(
                              int w, int h,
                              int l, int t,
                              // windows resizable
                              boolean r,
                              // popup has scroll bars.
                              boolean s
                              ){
        _width=w;
        _height=h;
        _left=l;
        _top=t;
        _resizable=r;
        _scroll=s;
    }

    /**
     * @see com.ibm.ccd.common.web.webobjects.controls.InputCtrl#getJSName()
     */
    public String getJSName() {
        return "win_popup_input_ctrl";
    }

    /**
     * @see com.ibm.ccd.common.web.webobjects.controls.InputCtrl#init(java.lang.String[])
     */
    public void init(String[] values) {
    }

    /**
     * Always true, whatever value is set.
     */
    public boolean isEmpty(){
        return true;
    }
    public String getJsp(){
        return Tools.getURL(_jsp);
    }


    public String toString(){
        return toString (null);
    }

    /**
     * Link text comes from the argument, then the constructor text, then the localized click-here
     * message, and the window name falls back to the control name. getJSHandle needs the form to
     * be set. The onclick ends with return false so the empty href does not navigate, and the
     * script block is appended after the link on every call.
     */
    public String toString(String text){
        if (text==null && _text!=null){
            text=_text;
        }
        StringBuffer buf = new StringBuffer();
        String resizable = _resizable ? "yes" : "no";
        String scrollbars = _scroll ? "yes" : "no";

        String url =getJsp()+_attribs;
        String name = _windowName!=null?_windowName:getName();
        buf.append("<a tabindex='-1' href=''"
                   + " onclick=\"pop_up_input_ctrl__popup('"
                   + getJSHandle()+"', '"
                   + url+ "', '"
                   + name + "', '"
                   + _width + "', '"
                   + _height + "', '"
                   + _left + "', '"
                   + _top + "', '"
                   + resizable + "', '"
                   + scrollbars +"'); return false;"
                   + "\">"+(text!=null? text : AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_CLICK_HERE))+"</a>");
        // load the js...

        buf.append("<script language=\"JavaScript\">"+_js+"</script>");

        return buf.toString();
    }
}
