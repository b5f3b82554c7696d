/*
 * Builds the HTML for a select control (drop-down, single-select list or multi-select list) from
 * two index-aligned lists, one of labels and one of values. The selection is held in two places:
 * the inherited _value and the _selectedOptions set. init, setValue and the "selectedValue"
 * property fill them in different ways. toString writes an optional title, then either the
 * empty-list message or a select tag. That tag can start with a leading none or select-one option,
 * followed by options ordered by label through a local Sorter that remembers each label's original
 * index so the matching value can be fetched. When a uniqueId property exists, a refresh script
 * follows. setProperty and getProperty let a generic framework drive the control by property name,
 * falling back to the superclass.
 */
package com.ibm.ccd.common.web.webobjects.controls;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.globalization.NumberGlobalizationHelper;
import com.ibm.ccd.common.globalization.SortingHelper;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.Exp;
import com.ibm.ccd.common.web.webobjects.WebWidgetRenderer;
import com.ibm.ccd.element.common.TypeConversionException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

/**
 * Use this class to display a list of elements in a drop list, 
 * for example an HTML drop down select, or a scroll list.
 * To optionally add display text, see the {@link #addOption} method. 
 */
public class SelectInputCtrl extends InputCtrl 
{
    public static final String copyright = "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
    /**
     * Used only by the numeric sort comparator, to log labels that cannot be parsed as numbers.
     */
    private static Logger logger = Logger.getLogger(SelectInputCtrl.class.getName());

    // Display text of the 'none' option
    public final String NONE_SELECTION_DISPLAY_STRING = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_GENERAL_NONE);
    /**
     * Submitted by the leading none or select-one option unless setLegacyNoneValue supplies
     * another value; it is also checked against _selectedOptions to mark that option selected.
     */
    public static final String NONE_SELECTION_VALUE = "";

    /**
     * These flag constants are passed as constructor arguments, so !IS_MULTI_SELECT reads as false
     * and !IS_MULTI_SELECT with IS_DROP_DOWN gives a single-select drop-down.
     */
    public static final boolean IS_DROP_DOWN = true;
    public static final boolean IS_MULTI_SELECT = true;
    /**
     * Initial value of _size only; the core constructor overwrites _size with the label count.
     */
    public static final int SELECT_LIST_MAX_SIZE = 10;
    /**
     * Meant as an argument to setSorted; it equals false.
     */
    public static final boolean DONT_SORT = false;

    // style / type identifiers
    public static final int STYLE_DROP_DOWN = 0;
    public static final int STYLE_LIST = 1;
    public static final int STYLE_MULTI_LIST = 2;
    /**
     * These bounds drive isStyleValid, so a new style constant added after STYLE_MULTI_LIST also
     * needs _STYLE_LAST moved.
     */
    private static final int _STYLE_FIRST = STYLE_DROP_DOWN;
    private static final int _STYLE_LAST = STYLE_MULTI_LIST;

    // Option display labels.
    protected List<String> _optionLabels = new ArrayList<String>();    
    // Option values.
    protected List<String> _optionValues = new ArrayList<String>();
    
    /**
     * Together with _isDropDown this picks the mode: the multiple attribute and set-based
     * selection apply only when this is true and _isDropDown is false.
     */
    private boolean _isMultiSelect = false;
    private boolean _isDropDown = true;
    
    private boolean _displayNoOptionsMessage = true;
    /**
     * True by default, so options render ordered by label unless setSorted(false) or the
     * "sort"/"sorted" property turns it off.
     */
    private boolean _sorted = true;
    private boolean _disabled = false;
    /**
     * Rows shown for a list style; a drop-down always renders with size 1 whatever this holds.
     */
    private int _size = SELECT_LIST_MAX_SIZE; 
    /**
     * When true, a leading option with the localized none text is rendered, and the empty-list
     * message is suppressed.
     */
    private boolean _isNoneOptionIncluded = false;
    
    /**
     * Shown in place of the select only when there are no labels, the none option is off and
     * willDisplayNoOptionsMessage is true.
     */
    private String _emptyMsg = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_NO_OPTIONS_AVAILABLE);
    /**
     * Values marked as selected. Multi-select rendering and getHidden read this set. setValue and
     * init only add to it, so values set earlier stay in it.
     */
    private Set<String> _selectedOptions = new HashSet<String>();
    /**
     * When true, the comparator parses labels as localized numbers instead of comparing text.
     */
    private boolean m_bNumberList = false;
    private String _title = "";
    private String _classname = "form";
    /**
     * When non-blank, the select id becomes "multiedittextbox_" plus this suffix instead of the
     * control name.
     */
    private String idSuffix;
    private BasicTypeEnum _type = null;
	
    /**
     * Concatenating with "" turns a null argument into the text "null", which is non-blank, so the
     * custom id is still used.
     */
    public void setIdSuffix(String suffix) {
		this.idSuffix="" + suffix;
	}
	/**
     * Constructs a select control that will not display options initially, 
     * but which can be manually populated.  
     * The control by default will be set to drop down
     * 
     * @param name
     */
    protected SelectInputCtrl(String name) {
        // Delegates to the values-only constructor with an empty array, so both lists start empty
        // and the core constructor sets _size to 0.
        this(name, Const.JAVA_LANG_STRING_EMPTY_ARRAY);
    }

    public String getExtra() {
		return m_extra;
	}
	public void setExtra(String extra) {
		m_extra = extra;
	}
	/**
	 * Appended as-is inside the select tag, after the event handlers and just before the closing
	 * '>'.
	 */
	private String m_extra = "";
	/**
     * Constructs a select control with option values and labels specified.
     * The control by default will be set to drop down
     * 
     */
    public SelectInputCtrl(AustinContext ctx, String name) {
        // The cast selects the (String, String[]) constructor; the null array is then replaced by
        // an empty array further down the chain, and the context argument is not used.
        this(name, (String[]) null);
    }

    public SelectInputCtrl(AustinContext ctx, String name, String[] optionLabels, String[] optionValues) {
        this(name, optionLabels, optionValues);
    }

    public SelectInputCtrl(String name, String[] optionLabels, String[] optionValues) {
        // Produces a drop-down that is not multi-select, with the default class "form".
        this(name, optionLabels, optionValues, IS_DROP_DOWN, !IS_MULTI_SELECT);       
    }
    public SelectInputCtrl(String name, String[] optionLabels, String[] optionValues, BasicTypeEnum  type) {
        this(name, optionLabels, optionValues, IS_DROP_DOWN, !IS_MULTI_SELECT);       
        // _type is set after delegation because the delegated constructor does not take it.
        _type = type;
    }
    
    
    public SelectInputCtrl(String name, String[] optionValues, String classname) {
        // The same values array feeds both lists, so each value is its own label; wrapping
        // Arrays.asList in a new ArrayList gives growable lists that addOption can extend.
        this(name, new ArrayList(Arrays.asList(optionValues == null ? Const.JAVA_LANG_STRING_EMPTY_ARRAY :optionValues)), new ArrayList(Arrays.asList(optionValues == null ? Const.JAVA_LANG_STRING_EMPTY_ARRAY :optionValues)), 
        		IS_DROP_DOWN, !IS_MULTI_SELECT, classname);       
    }

    /**
     * Constructs a select control with option values and without labels.
     * The control by default will be set to drop down
     * 
     */
    public SelectInputCtrl(String name, String[] optionValues) {
        // Passing the array twice makes each value its own label.
        this(name, optionValues, optionValues, IS_DROP_DOWN, !IS_MULTI_SELECT);       
    }
    
    /**
     * Constructs a select control with options, style, and multiselect specified.
     * 
     */
    public SelectInputCtrl(String name, String[] optionLabels, String[] optionValues, boolean isDropDown, boolean isMultiSelect) {
        // Null arrays become empty; the ArrayList copy is needed because Arrays.asList returns a
        // fixed-size list, on which addOption would throw UnsupportedOperationException.
        this(name, new ArrayList(Arrays.asList(optionLabels == null ? Const.JAVA_LANG_STRING_EMPTY_ARRAY :optionLabels)), 
        		new ArrayList(Arrays.asList(optionValues == null ? Const.JAVA_LANG_STRING_EMPTY_ARRAY :optionValues)), 
        		isDropDown, isMultiSelect, "form");          
    }

    /**
     * Constructs a select control without optional labels
     * 
     */
    public SelectInputCtrl(String name, String[] optionValues, boolean isDropDown, boolean isMultiSelect) {
        // The values double as labels, as in the two-argument constructor.
        this(name, optionValues, optionValues, isDropDown, isMultiSelect);    
    }

    /**
     * Core constructor select control
     * 
     */
    public SelectInputCtrl(String name, List<String> optionLabels, List<String> optionValues, boolean isDropDown, boolean isMultiSelect) {
        // Same as the full constructor with the class name fixed to "form".
        this(name, optionLabels, optionValues, isDropDown, isMultiSelect, "form");
    }
    /**
     * The lists are stored by reference, so later changes made by the caller show up in this
     * control; optionLabels must not be null because its size is read.
     */
    public SelectInputCtrl(String name, List<String> optionLabels, List<String> optionValues, boolean isDropDown, boolean isMultiSelect, String classname) {
        super(name);
        
        // Passes this class's static postback list and the superclass's list to
        // initPostBackProperties and stores the result back in the static field, so
        // getPostBackProps returns it for every instance.
        POSTBACK_PROPERTIES = initPostBackProperties(POSTBACK_PROPERTIES, super.getPostBackProps());  
        _optionLabels = optionLabels;
        _optionValues = optionValues;
        _isDropDown = isDropDown;
        _isMultiSelect = isMultiSelect;
        _classname = classname;
        // Sizes a list style to its contents; for example, three labels give a list three rows
        // tall.
        _size = optionLabels.size();
    }
    
    // Extra width support
    String _width = null;
    /**
     * Writes the width straight into the inherited style map via addToStyle; it does not set the
     * _width field that toString reads.
     */
    public void setWidth(String width)    
    {
        Map<String,String> map = new HashMap<String,String>();
        map.put("width", width);
        addToStyle(map);
    }
    
    // Extra number-based list support
    public void setNumberList(boolean bNumberList)
    {
        // Only affects ordering inside toString, and only while sorting is on.
        m_bNumberList = bNumberList;
    }

    /**
     * The first entry becomes _value and every entry joins _selectedOptions, whatever the mode; a
     * null array leaves both unchanged.
     */
    public void init(String[] values)  
    {
        if (values != null)
        {
            if (values.length > 0)
            {
                _value = values[0];
            }
            for (int i=0;i<values.length;i++)
            {
                _selectedOptions.add(values[i]);
            }
        }
    }


    public void init(HttpServletRequest request)
    {
        // Looks the parameter up under getName(), which may be uniqueId + "/selectedValue".
        // getParameter returns only the first value, and setValue ignores it in multi-list mode.
        String value = request.getParameter(getName());
        if(value != null)
        {
            setValue(value);
        }
    }

    /**
     * Emits one hidden input per value in _selectedOptions, in HashSet iteration order rather than
     * option order, all under getName().
     */
    public String getHidden()
    {
        if (_selectedOptions != null)
        {
            String[] values = _selectedOptions.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);
            StringBuffer sb = new StringBuffer(values.length*64);
            for (int i=0;i<values.length;i++)
            {
                sb.append("<input type=\"hidden\" name=\""+getName()+"\" value=\""+(values[i] == null ? "\"\"" : WebWidgetRenderer.toHTMLAttributeValue(values[i]) )+"\">");
            }
            return sb.toString(); 
        }
        return "";        
    }

    public static boolean isStyleValid(int style)
    {
        // Valid styles are the inclusive range 0 to 2.
        return (style >= _STYLE_FIRST && style <= _STYLE_LAST);
    }

    /**
     * Out-of-range styles are silently ignored.
     */
    public void setStyle(int style)
    {
        if (isStyleValid(style))
        {
            switch (style)
            {
                // Only the drop-down flag changes here, which is enough, because a drop-down never
                // renders the multiple attribute.
                case SelectInputCtrl.STYLE_DROP_DOWN : 
                    setDropDown(true); 
                    break;
                case SelectInputCtrl.STYLE_LIST : 
                    setDropDown(false); 
                    setMultiSelect(false);
                    break;
                case SelectInputCtrl.STYLE_MULTI_LIST : 
                    setDropDown(false); 
                    setMultiSelect(true);
                    break;                    
            }
        }
    }

    /**
     * Determines whether default no option of length 0 is included in the
     * rendered options. Default preference is "not included"
     * 
     * @return
     */
    public boolean isNoneOptionIncluded()
    {
        return _isNoneOptionIncluded;
    }

    /**
     * Sets the flag for whether or not a default option of length 0 is 
     * included in the display.
     * 
     * @param noneOptionIncluded
     */
    public void setNoneOptionIncluded(boolean noneOptionIncluded)
    {
        this._isNoneOptionIncluded = noneOptionIncluded;
    }

    /**
     * Sets the flag for whether or not to sort the options for this control.
     * Default behavior is to sort the options.
     * 
     * @param sorted
     */
    public void setSorted(boolean sorted)
    {
        this._sorted = sorted;
    }

    /**
     * Use this method to set a string msg that will be displayed if there
     * are no options defined.
     * 
     * @param msg  
     */
    public void setEmptyMsg(String msg) 
    {
        _emptyMsg = msg;
    }

    /**
     * <code>setValue</code> sets the selection.
     *
     * @param value a <code>String</code> value to set a drop down.
     */
    public void setValue(String value) 
    {
        // only a drop down or a single select list takes the value
        if (_isDropDown || (!_isMultiSelect))
        {
            // Only modes that take a single value change the selection; the value also goes into
            // _selectedOptions so the none-option and getHidden checks see it.
            _value = value;
            _selectedOptions.add(value);
        }
    }

    public String getJSName()
    {
        // Fixed script name for this control type.
        return "select_input_ctrl";
    }

    /**
     * Returns a JavaScript expression for the selected option
     * of this drop down.
     *
     * @return a <code>Exp</code> value
     */
    public Exp getJSSelectedOption() {
        // Wraps a call to the page's getSelectedValue function around this control's JavaScript
        // handle; the Text and Value variants read a property of its result.
        return new Exp("getSelectedValue("+getJSHandle()+")");
    }
    public Exp getJSSelectedOptionText() {
        return new Exp("getSelectedValue("+getJSHandle()+").text");
    }

    public Exp getJSSelectedOptionValue() {
        return new Exp("getSelectedValue("+getJSHandle()+").value");
    }
    
    /**
     * Dynamically set the label/values of the options
     * 
     * @param labels
     * @param values
     */  
    public void setOptions(String[] labels, String[] values)
    {
        // Copies the arrays into new growable lists, with null becoming empty. Labels must not
        // outnumber values: rendering looks up each value by its label's index.
        this._optionLabels = new ArrayList<String>(Arrays.asList(labels != null ? labels : Const.JAVA_LANG_STRING_EMPTY_ARRAY));
        this._optionValues = new ArrayList<String>(Arrays.asList(values != null ? values : Const.JAVA_LANG_STRING_EMPTY_ARRAY));
    }

    public void setOptions(String[] values)
    {
        // Each value becomes its own label.
        setOptions(values,values);
    }
    
    /**
     * Get the list of option values. 
     * 
     * @return String[]
     */  
    public String[] getOptionValues()
    {
        // Returns a new array, so changes to it do not reach the control.
        return _optionValues.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);
    }

    /**
     * Get the list of option labels. 
     *
     * @return String[]
     */  
    public String[] getOptionLabels()
    {
        return _optionLabels.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);
    }

    public void addOption(String label, String value)
    {
        // Adding to both lists at once keeps label i paired with value i.
        _optionLabels.add(label);
        _optionValues.add(value);
    }

    
    public void addOption(String value)
    {
        // The value is used as its own label.
        addOption(value, value);
    }

    /**
     * Determine if this control has been populated or not. 
     *  
     * @return boolean
     */  
    public boolean isEmpty()
    { 
        // Emptiness is judged by labels alone.
        return (0 == _optionLabels.size());  
    }

    /**
     * Scans values in order and returns the label at the first index whose value equals _value;
     * each value is first passed through StringUtils.checkString with "" as the default. It
     * returns "" when nothing matches.
     */
    public String getSelectedLabel() {
        String res = "";
        for (int j=0; j < _optionValues.size(); j++)
        {
            String value = _optionValues.get(j);
            value = StringUtils.checkString(value,"");
            if (value.equals(_value)) 
            {
                res = _optionLabels.get(j);
                break;
            }
        }
        return res;
    }
    public String getSelectedValue()
    {
        // A multi-select list returns null here; callers must use getSelectedValues instead.
        if (_isDropDown || !_isMultiSelect)
        {
            // drop down or single select list
            return _value;
        }  
        else
        {   
            // ie, multiselect list
            return null;
        }
    }
    public String[] getSelectedValues()
    {
        // Only the multi-select flag is checked, so a drop-down with that flag set still returns
        // the set, and any other control returns null.
        if (_isMultiSelect)
        {
            return _selectedOptions.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);
        } else {
            // ie, single select, 
            return null;
        }
    }
    
    public void setSize(int size)  
    {
        // Ignored while the control is a drop-down.
        _size = size;
    }
    public int getSize()  
    {
        return _size;
    }
    
    public void setDropDown(boolean val)  
    {
        _isDropDown = val;
    }
    public boolean isDropDown()  
    {
        return _isDropDown;
    }
    
    public void setDisplayNoOptionsMessage(boolean val)  
    {
        _displayNoOptionsMessage = val;
    }
    
    public boolean willDisplayNoOptionsMessage()  
    {
        return _displayNoOptionsMessage ;
    }
    
    public void setMultiSelect(boolean val)  
    {
        _isMultiSelect = val;
    }
    
    public boolean isMultiSelect()  
    {
        return _isMultiSelect;
    }

    /**
     * When non-null, a leading option with this label is rendered, unless the none option is on,
     * whose label takes precedence.
     */
    private String _selectStr;
    /**
     * Returns the String that will be used as the default (' select one ')
     * item for this select control. 
     * 
     * @return String
     */  
    public String getSelectStr() {
        return _selectStr;
    }

    /**
     * Sets the String that will be used as the default (' select one ')
     * item for this select control. 
     * 
     * @param selectStr
     */  
    public void setSelectStr(String selectStr) {
        this._selectStr = selectStr;
    }

    /**
     * Replaces NONE_SELECTION_VALUE as the leading option's value when non-null.
     */
    private String _legacyNone;
    /**
     * Sets the String that will be used instead of NONE_SELECTION_VALUE
     * for this select control. 
     * 
     * @param value
     */ 
    protected void setLegacyNoneValue(String value) {
        _legacyNone = value;
    }

    /**
     * Use to add a display title/heading to this section
     * 
     * @param title
     */
    public void setTitle(String title)
    {
        // Rendered in bold above the control when non-empty.
        _title = title;
    }
    
    public void setDisabled(boolean disabled)
    {
        _disabled = disabled;
    }
    
    public boolean isDisabled()
    {
        return _disabled;
    }
    
    public String getName()
    {
        // With a uniqueId, the form field name becomes uniqueId + "/selectedValue". That is the
        // same string the refresh script and jsClearStmt use to find the element.
        String uniqueId = getUniqueId();
        if(uniqueId != null)
        {
            return uniqueId + "/selectedValue";
        }
        else
        {
            return super.getName();
        }
    }
    
    public String getCSSStyle()
    {
        // Used as the class only for drop-downs; list styles render with "form".
        return this._classname;
    }

    /**
     * <code>toString</code> returns the html form of this drop down.
     *
     * @return a <code>String</code> value
     */
    public String toString() 
    {
        boolean inMain = isInMain();
        StringBuffer buf = new StringBuffer();

        String name = getName();
        String uniqueId = getUniqueId();
        if(uniqueId != null)
        {
            name = uniqueId + "/selectedValue";
        }

        if (null != _title && !("".equals(_title)))
        {
            buf.append("<b>" + _title + "</b><br>");
        }
        
        // The offset becomes 1 when a leading option is rendered, so selectedIndex counts it.
        // selectedIndex stays 0 when nothing matches, which points the refresh script at the first
        // option.
        int selectedIndexOffset = 0;
        int selectedIndex = 0;
        // All three conditions are needed for the message. With the none option on, or the message
        // turned off, an empty select is still rendered.
        if (isEmpty() && !isNoneOptionIncluded() && willDisplayNoOptionsMessage())
        {
            buf.append(_emptyMsg);
        }
        else
        {
            
            StringBuilder sb = new StringBuilder();
            String sSelectedValue = "";
            String sSelectedName = "";
            // A drop-down always has size 1; otherwise the stored row count is used.
            int size = (_isDropDown) ? 1 : getSize();
            String css_style = (_isDropDown) ? " class=\"" + getCSSStyle() + "\" " : " class=\"form\" ";
            buf.append("<span id='" + name + "_span'>");
            buf.append("<select");
            if (idSuffix !=null &&  idSuffix.trim().length() >0)
            {
            	buf.append(" id=multiedittextbox_"+idSuffix);
            }else
           	{

            	buf.append(" id=\"" + name + "\" ");
           	}
            buf.append(" name=\"" + name + "\" " + css_style);
			// Reads the "GB18030_enabled" setting with "off" as the default; only the exact value
			// "on" adds the font-family style.
			if(Configuration.getValue("GB18030_enabled","off").equals("on"))
	        {
	            buf.append(" style=\"font-family: 宋体-18030\" ");
	        }
            buf.append((_disabled)?" disabled ":"");
            buf.append(" size=\""+size+"\" ");
            
            String isAchang = "onchange=\"show(this)\"";
            // The onchange handler that calls show(this) is attached only for a multi-select list.
            String isChange = (!isDropDown() && isMultiSelect())?isAchang:"";
            buf.append(" " + isChange);
            buf.append(" ");
            				
            Map<String,String> style = new HashMap<String,String>(1);
            // Any stored width goes into the shared style map before styleToString is written
            // below, which is why these calls come first.
            if (!StringUtils.isEmpty(_width))
            {
                style.put("width", _width + "px");
                addToStyle(style);
            }
            // Controls whose names contain these substrings get a fixed 100px width, and their
            // labels are shortened further down.
            if(name.contains("version_id")||name.contains("new_role")||name.contains("new_obg")){
            	_width = "100";
                style.put("width", _width + "px");
                addToStyle(style);
            }
            buf.append(styleToString());
            buf.append(" ");
            // The multiple attribute appears only for a list that is multi-select, matching the
            // selection logic used for each option.
            buf.append((!isDropDown() && isMultiSelect()) ?"multiple ":"");
            
            buf.append(" ");
            buf.append(getHelpTextJS());
            
            // Script set through setJs is appended unescaped.
            if (_js != null && _js.length() != 0)
            {
                buf.append(this._js);
            }
        
            WebWidgetRenderer.renderJSEventHandlers(buf,getMappedHandlers());

            buf.append(" " + this.m_extra);
            buf.append(">\n");

            // The leading option is shown when the none flag is on or a select-one string exists.
            // Its label is the localized none text when the flag is on, otherwise _selectStr.
            if (isNoneOptionIncluded() || _selectStr != null ) {
                selectedIndexOffset = 1;
                boolean setSelected = false;
                // The leading option is marked selected only if its value is in _selectedOptions,
                // which setValue and init fill.
                String noneValue = _legacyNone != null? _legacyNone : NONE_SELECTION_VALUE;
                if (_selectedOptions.contains(noneValue))
                {
                    setSelected = true;
                }
                buf.append("<option value=\"" + noneValue + "\" " + (setSelected ? "selected" : "") + ">" + (isNoneOptionIncluded() ? NONE_SELECTION_DISPLAY_STRING : _selectStr) + "</option>");
            }

            // Pairs each label with its original index, so that after sorting by label the value
            // can still be found in _optionValues.
            class Sorter
            {
                String m_text;
                int m_order;
                public Sorter(String text, int order)
                {
                    m_text = text;
                    m_order = order;
                }
                public String getText()
                {
                    return m_text;
                }
                public int getOrder()
                {
                    return m_order;
                }
                public void setText(String text)
                {
                    m_text = text;
                }
                public void setOrder(int order)
                {
                    m_order = order;
                }
            }
            
            // One entry per label, in list order, before any sorting.
            Sorter[] sorter = new Sorter[null == _optionLabels ? 0 : _optionLabels.size()];
            for(int i=0;i<_optionLabels.size();i++)
            {
                sorter[i] = new Sorter(_optionLabels.get(i), i);
            }
            if (_sorted)
            {
                // Arrays.sort on objects is stable, so labels that compare equal keep their
                // original relative order.
                Arrays.sort(sorter,new Comparator<Object>(){
                    public int compare(Object o1, Object o2) {
                        Sorter op1 = (Sorter)o1;
                        Sorter op2 = (Sorter)o2;
                        // number list: compare the localized numeric values
                        if (m_bNumberList){
                            // Both labels are parsed as numbers in the current locale and compared
                            // as doubles. For example, "9" sorts before "10", whereas a text
                            // comparison would put "10" first.
                            try{
                                Number d1 = NumberGlobalizationHelper.parseLocalizedNumberString(op1.getText(),
                                                AustinContext.getCurrentContext().getLocaleContext().getLocale());
                                Number d2 = NumberGlobalizationHelper.parseLocalizedNumberString(op2.getText(),
                                                AustinContext.getCurrentContext().getLocaleContext().getLocale());
                                double value1 = d1.doubleValue();
                                double value2 = d2.doubleValue();
                                return value1 <value2 ? -1 : (value1 == value2 ? 0 : 1);
                            }catch(TypeConversionException tce){
                                // If either label fails to parse, the error is logged and only
                                // this pair falls back to the uppercase collator comparison.
                                logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_INVALID_NUMBER, new Object[]{op1.getText() + " or " + op2.getText()}), tce);
                                // String compare
                                return SortingHelper.getCollator(AustinContext.getCurrentContext().getLocaleContext().getLocale()).compare(op1.getText().toUpperCase(), op2.getText().toUpperCase());
                            }
                        }else{
                            // Null labels sort first. Both null gives 0, only op1 null gives -1,
                            // and only op2 null gives 1.
                            if ((op1.getText()==null)||(op2.getText()==null)){
                                return op1.getText()==null ? (op2.getText()==null ? 0 : -1) : 1;
                            }
                            // String compare
                            return SortingHelper.getCollator(AustinContext.getCurrentContext().getLocaleContext().getLocale()).compare(op1.getText().toUpperCase(), op2.getText().toUpperCase());
                        }
                    }
                    // Equality by identity, as Object does.
                    public boolean equals(Object obj){
                        return (obj ==this);
                    }
                });
            }
            
            

            // i is the sorted position, which is what the refresh script's selectedIndex counts
            // from.
            for (int i = 0; i < sorter.length; i++)
            {
                Sorter s = sorter[i];
                String optionLabel = s.getText();
                // The value comes from the label's original index, so labels and values stay
                // paired after sorting.
                String optionValue = _optionValues.get(s.getOrder());
                
                // make sure the option is valid before displaying it.
                if(optionValue != null && optionLabel != null)
                {
                    // A multi-select list checks membership in _selectedOptions; every other mode
                    // compares with _value. When several options match, the last one sets
                    // selectedIndex.
                    boolean setSelected = false;
                    if (_isMultiSelect && !_isDropDown)
                    {
                        if (_selectedOptions.contains(optionValue))
                        {
                            setSelected = true;
                        }
                    }
                    else if (_value != null && _value.equals(optionValue)) 
                    {
                        setSelected = true;
                    }
                    
                    if (setSelected) {
                        // For example, with a leading option and a match at sorted position 2,
                        // selectedIndex is 3.
                        selectedIndex = i + selectedIndexOffset;
                    }
                    // The value is escaped as an attribute value, and the label is escaped for
                    // HTML before any shortening.
                    buf.append("   <option value=\"" + WebWidgetRenderer.toHTMLAttributeValue(optionValue) + "\"");
                    String lable = StringUtils.escapeForHTML(optionLabel);
                  								
                    if(name.contains("version_id")||name.contains("new_role")||name.contains("new_obg")){
                    	// Escaped labels longer than 15 characters keep their first 11 characters
                    	// plus "...". A 20-character label, for instance, becomes 14 characters,
                    	// and the full label goes into the title attribute.
                    	if(lable.length()>15){
                        	lable = lable.substring(0,11)+"...";
                        }        	
                   		buf.append("title=\"" + StringUtils.escapeForHTML(optionLabel) + "\"");
                 	}
                    buf.append((setSelected ? "selected" : "") +">");
                    
                    buf.append(lable + "</option>\n");
                }
            }
            buf.append("</select></span>\n");
        }

        // light rendering: refresh the disabled state and selection via script
        if (renderLight() && !inMain)
        {
            // For light rendering outside the main view, a script sets the disabled state and
            // selectedIndex on the element named uniqueId + "/selectedValue" and adds focus code.
            // It also runs when the empty message was rendered, in which case selectedIndex is 0.
            buf.append("<span refresh='true'><script>\n");
            buf.append("setEltValue('" + uniqueId + "/selectedValue', 'disabled', " + (isDisabled() ? "true" : "false") + ");");
            buf.append("setEltValue('" + uniqueId + "/selectedValue', 'selectedIndex', '" + selectedIndex + "');\n");
            buf.append(getFocusJs(uniqueId+"/selectedValue"));
            buf.append("</script></span>\n");
        }

        return buf.toString();
    }

    /**
     * <code>renderLight</code> determines if rendering needs to happen the
     * 'light' way.
     *
     * @return a <code>boolean</code> value
     */
    private boolean renderLight()
    {
        // True whenever a "uniqueId" property exists; this class's getProperty passes that name on
        // to the superclass.
        boolean retVal = false;
        Object val = getProperty("uniqueId");
        if(val != null)
        {
            retVal = true;
        }
        return retVal;
    }
    
    /**
     * <code>isPrefixValueSelected</code> determines if the selected value
     * is the special value for 'none'.
     *
     * @return a <code>boolean</code> value
     */
    public boolean isPrefixValueSelected()
    {
        boolean retVal = false;
        // Counts only when a leading option exists, and compares getValue() with the empty string,
        // not with a value set through setLegacyNoneValue.
        if(isNoneOptionIncluded() || _selectStr != null)
        {
            if("".equals(getValue()))
            {
                retVal = true;
            }
        }
        return retVal;
    }

    private String _js = "";
        /**
         * <code>setJs</code> allows setting of js in
         * selectinputCtrl.
         *
         * @param code a <code>int</code> 
         * @param js a <code>String</code> 
         */
    public void setJs(int code, String js)
    {
        // Any code other than this exact number throws a RuntimeException with a localized
        // message, and _js is left unchanged.
        if (code != 65789)
        {
            throw new RuntimeException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_SELECTINPUCTRL_SETJS_CALLED_WITH));
        }
        _js = js;
    }

   
    public void setProperty(String prop, Object val)
    {
        if (prop != null)
        {
            // Both names are accepted. Only the text "true" or "TRUE" turns sorting on, so "True"
            // turns it off, and a null value leaves the setting unchanged.
            if (prop.equals("sorted") ||
                prop.equals("sort") )
            {
                if (val != null)
                {
                    if ("true".equals("" + val) || "TRUE".equals("" + val))
                    {
                        setSorted(true);
                    } else {
                        setSorted(false);
                    }
                }
            } 
            else if (prop.equals("options") )
            {
                // The map must use the keys "0", "1" and so on, read up to its size. For example,
                // {"0":"a","1":"b"} makes labels and values a, b. A missing key becomes the text
                // "null", and a non-Map value is ignored.
                if (val != null && val instanceof Map)
                {
                    Map m = (Map)val;
                    _optionLabels = new ArrayList<String>();
                    _optionValues = new ArrayList<String>();
                    int size = m.size();
                    for(int i=0;i<size;i++){
                        String value = m.get(i + "") + "";
                        _optionLabels.add(value);
                        _optionValues.add(value);
                    }                
                }
            }
            else if (prop.equals("texts") )
            {
                // Replaces labels only; the values list must still hold at least as many entries,
                // because rendering reads values by label index.
                if (val != null && val instanceof Map)
                {
                    Map m = (Map)val;
                    _optionLabels = new ArrayList<String>();
                    int size = m.size();
                    for(int i=0;i<size;i++){
                        String value = m.get(i + "") + "";
                        _optionLabels.add(value);
                    }                
                }
            }
            else if (prop.equals("values") )
            {
                // Replaces values only, with the same key rules as "options".
                if (val != null && val instanceof Map)
                {
                    Map m = (Map)val;
                    _optionValues = new ArrayList<String>();
                    int size = m.size();
                    for(int i=0;i<size;i++){
                        String value = m.get(i + "") + "";
                        _optionValues.add(value);
                    }                
                }
            }
            else if (prop.equals("selectedValue") ||
                     prop.equals("value") )
            {
                // Concatenation turns a null into the text "null". This path sets only _value and
                // leaves _selectedOptions alone, so multi-select rendering does not see it.
                String value = val + "";
                if (value == null)
                {
                    _value = "";
                } else {
                    _value = value;
                }
            }
            else if (prop.equals("enabled") )
            {
                // The value is read with StringUtils.checkBoolean, using the current enabled state
                // as the fallback, and is then inverted into _disabled.
                setDisabled(!StringUtils.checkBoolean(val+""
                        , !isDisabled()));
            }            
            else
            {
                super.setProperty(prop, val);
            }
        }
    }


    public Object getProperty(String name)
    {
        if (name != null)
        {
            if (name.equals("selectedValue") ||
                name.equals("value") )
            {
                return _value;
            }
            else if (name.equals("enabled") )
            {
                // Returned as the text "true" or "false".
                return !isDisabled() + "";
            }
            else if (name.equals("jsClearStmt") )
            {
                // The returned script resets the element to its first option, which is the leading
                // none or select-one option when one is rendered.
                return "var obj = document.getElementById('" + getUniqueId() + 
                    "/selectedValue'); if(obj != null){obj.selectedIndex = 0;}";
            }
            else
            {
                return super.getProperty(name);
            }
        }
        return null;
    }

    
    /**
     * Lists "sort" but not "sorted", so hasProperty reports only the former even though
     * setProperty accepts both.
     */
    private static final String[] PROPERTY_STRINGS =
    {
        "options",
        "texts",
        "values",
        "selectedValue",
        "enabled",
        "value",
        "jsClearStmt",
        "sort"
    };
    /**
     * Static and reassigned by every constructor call, so all instances share one array.
     */
    private static String[] POSTBACK_PROPERTIES =
    {
        "selectedValue"
    };

    private static final Set PROPERTY_SET = initPropertySet(PROPERTY_STRINGS);

    public boolean hasProperty(String prop)
    {
        // This class's own names are checked first, then the superclass decides.
        boolean retVal = PROPERTY_SET.contains(prop);
        if (!retVal)
        {
            retVal = super.hasProperty(prop);
        }
        return retVal;
    }
    

    public String[] getPostBackProps()
    {
        // Returns the shared static array itself, not a copy.
        return POSTBACK_PROPERTIES;
    }
}
