/*
 * Holds the values that describe one input control: the field itself, text shown before and after
 * it, a button label map, a form name, an action URL, a JavaScript body, a doit value and the back
 * links. The constructor sets them all at once, and each can later be replaced by its setter. No
 * method checks or transforms any value, so nulls pass through unchanged to whoever reads the
 * bean.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.selectBeans.BackLink;

public class InputBean
{
	public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office."; 

    private String inputField;
    private String beforeString;
    private String afterString;
    private String js_body;

    /**
     * Button labels come as a message-bundle map rather than as a single string.
     */
    private MessageBundle.Map buttonText;
    private BackLink current_back_links;
    private String formName;
    private String url;
    private String doit;


    /**
     * The parameter order differs from the field order: url comes before js_body, and doit comes
     * before the back links. Callers passing arguments by position must follow this signature.
     */
    public InputBean(String inputField, MessageBundle.Map buttonText, String before, String after, String formName, String url, String js_body, String doit,BackLink current_back_links)
    {
        this.inputField = inputField;
        this.buttonText = buttonText;
        this.beforeString = before;
        this.afterString = after;
        this.formName = formName;
        this.js_body = js_body;
        this.current_back_links = current_back_links;
        this.url = url;
        this.doit = doit;
    }

    public String getInputField()
    {
        return inputField;
    }

    public void setInputField(String inputField)
    {
        this.inputField = inputField;
    }
    
    public String getBeforeString(){
        return beforeString;
    }
    
    public void setBeforeString(String beforeString){
        this.beforeString = beforeString;
    }
    
    public String getAfterString(){
        return afterString;
    }
    
    public void setAfterString(String afterString){
        this.afterString = afterString;
    }
    
    public String getFormName(){
        return formName;
    }
    
    public void setFormName(String formName){
        this.formName = formName;
    }
    
    /**
     * The accessor names differ from the field names: js_body is exposed as JavaScriptBody, url as
     * ActionURL and doit as DoitValue.
     */
    public String getJavaScriptBody(){
        return js_body;
    }
    
    public void setJavaScriptBody(String js_body){
        this.js_body = js_body;
    }
    
    public BackLink getCurrentBackLinks(){
        return current_back_links;
    }
    
    public void setCurrentBackLinks(BackLink currentBackLinks){
        this.current_back_links = currentBackLinks;
    }
    
    public MessageBundle.Map getButtonText(){
        return buttonText;
    }
    
    public void setButtonText(MessageBundle.Map buttonText){
        this.buttonText = buttonText;
    }
    
    public String getActionURL(){
        return url;
    }
    
    public void setActionURL(String url){
        this.url = url;
    }
    
    public String getDoitValue(){
        return doit;
    }
    
    public void setDoitValue(String doit){
        this.doit = doit;
    }
    
   
}
