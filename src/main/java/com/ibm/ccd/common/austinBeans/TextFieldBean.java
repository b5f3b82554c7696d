/*
 * Public fields describe one form text field: the element's name and value, its label, the form it
 * belongs to, the action URL and a doit value. The getters add only a default label.
 */
package com.ibm.ccd.common.austinBeans;

/**
 * Holds the values describing a text field element on a form.
 */
public class TextFieldBean
{
	public static final String copyright = "Confidential Source Materials. Copyright Example Corp. All Rights Reserved.";
	
	public String elementName;
	public String elementValue;
	public String displayString;
	public String formName;
	public String url;
	public String doit;

	public TextFieldBean(String elementName, String formName, String url, String displayString, String doit)
	{
		// invalidate first blanks every field. elementValue is not a constructor argument, so it
		// stays an empty string.
		invalidate();
		this.elementName = elementName;
		this.formName = formName;
		this.displayString = displayString;
		this.url = url;
		this.doit = doit;
	}

	public String getDisplayString()
	{
		// A null or whitespace-only label falls back to "textfield".
		if( null== displayString || displayString.trim().equals("") )
			return "textfield";
		
		return displayString;
	}

	public String getElementValue()
	{
		return elementValue;
	}

	public String getElementName()
	{
		return elementName;
	}

	public String getFormName()
	{
		return formName;
	}

	public String getActionURL()
	{
		return url;
	}

	public String getDoitValue()
	{
		return doit;
	}

	public void invalidate()
	{
		elementName = "";
		elementValue = "";
		formName = "";
		displayString = "";
		url = "";
		doit = "";
	}

	public boolean isValid()
	{
		// The field counts as valid only when elementValue contains text other than whitespace, so
		// a freshly constructed bean is not valid.
		return( null== elementValue || elementValue.trim().equals("") ? false : true);
	}

}
