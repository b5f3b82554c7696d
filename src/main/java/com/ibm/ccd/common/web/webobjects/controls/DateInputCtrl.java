package com.ibm.ccd.common.web.webobjects.controls;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.WebWidgetRenderer;
import com.ibm.ccd.common.web.webobjects.validators.IInputValidator;
import com.ibm.icu.text.SimpleDateFormat;

import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;

/**
 *  This InputCtl represents a single date input.
 *
 *  The control can be used in the following ways:
 *
 *  1) To accept date only:
 *   <pre>
 *   Date dt = new Date();
 *
 *   DateInputCtrl dc = new DateInputCtrl("TEST", dt, DateInputCtrl.DATE_ONLY);
 *   String sVal = dc.getValue();
 *   </pre>
 *
 *  2) To accept date/time:
 *   <pre>
 *   Date dt = new Date();
 *
 *   DateInputCtrl dc = new DateInputCtrl("TEST", dt, DateInputCtrl.DATE_TIME);
 *
 *   String sVal = dc.getValue();
 *   </pre>
 */
public class DateInputCtrl extends InputCtrl
{	
	/**
	 * @param idSuffix
	 */
	public void setIdSuffix(String idSuffix) {
		// Appending "" turns a null argument into the text "null", so the id-related markup in
		// toString is then written with that text.
		this.idSuffix = idSuffix + "";
	}

    public static Date parseDateOnly(String d)
    {
         // Null, empty or unparsable input gives null, never an exception. The shared dd-MM-yyyy
         // formatter keeps its default leniency, unlike parseDateByFormatType.
         if (d == null || "".equals(d))
			return null;
        try {
            synchronized (dateOnlyFormat) {
                return dateOnlyFormat.parse(d);
            }
		} catch (ParseException e) {
			return null;
		}
	}

	//WPC_RESERVED_FULLDATE_SUFFIX is a magic string for full date hidden element name
	public final static String fullDateSuffix = "WPC_RESERVED_FULLDATE_SUFFIX";
    private boolean _resize = false;
    private SimpleDateFormat m_dateFormat;
    private SimpleDateFormat m_fullDateFormat;
    private String m_fullDateFormatString;
    private String _valuechange;
    private boolean _enabled = true;
    private String idSuffix;
    
	private String invalidateValue = null;
    
    // Accepts date/time
    public static final int DATE_TIME = 1;
    // Accepts date only.
    public static final int DATE_ONLY = 2;

	//Format type
	public static final int FORMAT_TYPE_INPUT = 1; //Datetime input format
	public static final int FORMAT_TYPE_FULL = 2; //Full date format
	public static final int FORMAT_TYPE_OUTPUT = 3; //Datetime output format
    // Date filtering.
	public static int DATES_NONE = 0;
	public static int DATES_PAST = 1;
	public static int DATES_FUTURE = 2;
	public static int DATES_ALL = 3;

	// Date formatting for dates only.
	public static String dateOnlyFormatString = "dd-MM-yyyy";
    /**
     * The fixed full-date patterns use Locale.US so the hidden full-date value does not depend on
     * the user's locale.
     */
    public static SimpleDateFormat dateOnlyFormat = new SimpleDateFormat(dateOnlyFormatString, Locale.US);
    //Date formatting for date/time.
    public static String dateTimeFormatString = "dd-MM-yyyy HH:mm:ss";
    public static SimpleDateFormat dateTimeFormat = new SimpleDateFormat(dateTimeFormatString, Locale.US);
    
	// If a user enters an incorrect/unparsable date this flag controlls 
	// whether the user is always alerted if they enter the same data twice.
    public static String SUPPRESS_ALERT_ON_SAME_INCORRECT_VALUE 	= "SUPPRESS_REDUNDANT";
    public static String ALWAYS_ALERT                     			= "ALWAYS";
	private String alertMode = SUPPRESS_ALERT_ON_SAME_INCORRECT_VALUE ;
	
    // constructor, default accepts date/time
    public DateInputCtrl( String name, Object date )
    {
        this(name,date,DATE_TIME);
    }
    // constructor with mode, accepts all dates
    public DateInputCtrl(String name, Object date, int mode )
    {
        this(name,date,mode,DATES_ALL);
    }
    
    /**
     * constructor with (name, date, mode, filter)
     * @param name date name
     * @param date date value; a non-Date value is kept as text and shown as is
     * @param mode 1 = date/time, 2 = date only
     * @param filter date filter, currently ignored
     */
    public DateInputCtrl(String name, Object date, int mode, int filter )
    {
        super(name+"");
		// setMode runs before the value is stored because getValue() and init() rely on the
		// formatter it builds.
		setMode(mode);

		// A non-Date value leaves _date null and is kept as text. toString shows that text in
		// place of the formatted date.
		if (!(date instanceof Date) && date != null) {
			invalidateValue = date.toString();
		} else{
			setDate( (Date)date );
		}
    }

	/**
     * define the class to implement customized DateFieldValidator
     */
    private class DateFieldValidator implements IInputValidator
	{
        public DateFieldValidator() {

		}

        public void render(StringBuffer buf) {
            // no need to render validation in the date field, use the date selection popup instead.
        }
    }
    
	private static String parseDateFormat(String pattern) {
		// The result runs from the first to the last date letter in the pattern. For example,
		// "dd-MM-yyyy HH:mm:ss" gives "dd-MM-yyyy" (indexes 0 to 9). Any text between those
		// letters is kept, even time letters. A pattern with no date letters is returned
		// unchanged.
		char[] patternLetters = { 'G', 'y', 'M', 'w', 'W', 'D', 'd', 'F', 'E' };
		int begin = -1;
		int end = -1;
		for (int i = 0; i < patternLetters.length; i++) {
			int t = pattern.indexOf(patternLetters[i]);
			if (t != -1) {
				if (begin == -1 || t < begin)
					begin = t;
			}
			t = pattern.lastIndexOf(patternLetters[i]);
			if (t != -1) {
				if (end == -1 || t > end)
					end = t;
			}
        }
		if (begin == -1 || end == -1)
			return pattern;
		return pattern.substring(begin, end + 1);
	}

	/**
	 * @return Date Output pattern format string of current login user
	 */

	public static String get_dateTimeOutputFormat(int mode) {
		String patternFormat = StringUtils.checkString(AustinContext.getCurrentContext().getSecurityContext()
				.getUserSettingValue(UserSettingEnum.DATETIMEOUTPUTFORMAT_ENUM.db, "DEFAULT_INSTANCE"),
				"");
		String locale = StringUtils.checkString(AustinContext.getCurrentContext().getSecurityContext()
				.getUserSettingValue(UserSettingEnum.LOCALE_ENUM.db, "DEFAULT_INSTANCE"), "");

		// In SimpleDateFormat, 'a' is the am/pm marker, so "aaaa" is turned into the year field
		// "yyyy" for es_ES users.
		if (locale.equals("es_ES") && patternFormat.contains("aaaa"))
			patternFormat = patternFormat.replaceAll("aaaa", "yyyy");

		// Filter out the correct pattern letters
		if (mode == DATE_ONLY)
			patternFormat = parseDateFormat(patternFormat);
		return patternFormat;
	}

	/**
	 * @return Date Input pattern format string of current login user
	 */

	public static String get_dateTimeInputFormat(int mode) {
		String patternFormat = StringUtils.checkString(AustinContext.getCurrentContext().getSecurityContext()
				.getUserSettingValue(UserSettingEnum.DATETIMEINPUTFORMAT_ENUM.db, "DEFAULT_INSTANCE"),
				"");

		String locale = StringUtils.checkString(AustinContext.getCurrentContext().getSecurityContext()
				.getUserSettingValue(UserSettingEnum.LOCALE_ENUM.db, "DEFAULT_INSTANCE"), "");

		if (locale.equals("es_ES") && patternFormat.contains("aaaa"))
			patternFormat = patternFormat.replaceAll("aaaa", "yyyy");

		// Filter out the correct pattern letters
		if (mode == DATE_ONLY)
			patternFormat = parseDateFormat(patternFormat);
		return patternFormat;
	}
	
	/**
	 * @return DateFormatter to convert date to string of Output type
	 */
	public static SimpleDateFormat get_dateFormatter(int mode) {
		String format = get_dateTimeOutputFormat(mode);
		// A new formatter is built on each call from the user's setting and the context locale, so
		// it reflects any change to either.
		return new SimpleDateFormat(format, AustinContext.getCurrentContext().getLocaleContext().getLocale());
	}

	/**
	 * @return DateFormatter to convert date to string of Input type
	 */
	public static SimpleDateFormat get_dateFormatterInput(int mode) {
		String format = get_dateTimeInputFormat(mode);
		return new SimpleDateFormat(format, AustinContext.getCurrentContext().getLocaleContext().getLocale());
	}

	/**
	 *
	 * @param date - Date object
	 * @param mode - 1 = date/time, 2 = date only
	 */
	public static String formatDate(int mode, Date date) {
		SimpleDateFormat df = get_dateFormatter(mode);
		return df.format(date);
	}

	// full Date format
	public static String formatFullDate(int mode, Date date) {
		// Always uses the fixed US patterns, never the user's settings. For example, DATE_ONLY
		// formats the last day of a year as "31-12-2024".
		SimpleDateFormat df = new SimpleDateFormat((mode == DATE_TIME) ? dateTimeFormatString : dateOnlyFormatString,
			Locale.US);
		return df.format(date);
	}

	// return hidden element html string for full date value and format
	public static String getFullDateElementHTML(String strName, String strFullDate, String strFullDateFormat) {
		StringBuffer buf = new StringBuffer();
		buf.append("<input type='hidden' ");
		// The id and name are strName followed by fullDateSuffix. For example, "D" gives
		// "DWPC_RESERVED_FULLDATE_SUFFIX".
		buf.append("id='" + strName + fullDateSuffix + "' ");	
		buf.append("name='" + strName + fullDateSuffix + "' ");
		buf.append("value='" + strFullDate + "' ");
		buf.append("format='" + strFullDateFormat + "'>");
		return buf.toString();
	}

	public static String getFullDateFormat(int mode) {
		return (mode == DATE_TIME) ? dateTimeFormatString : dateOnlyFormatString;

	}

	/**
	 *
	 * @param strDate string representation of a date.
	 */
	public static Date parseDate(int mode, String strDate) {
		return parseDateByFormatType(mode, strDate, FORMAT_TYPE_INPUT);
	}
	
	public static Date parseDateByFormatType(int mode, String strDate, int formatType) 
	{
		// An empty string gives null. A null string throws NullPointerException here.
		if(strDate.length() == 0) return null;
		SimpleDateFormat df;
		if (formatType == FORMAT_TYPE_INPUT){
			df = get_dateFormatterInput(mode);
		}
		else if(formatType == FORMAT_TYPE_OUTPUT){
			df = get_dateFormatter(mode);
		}
		else {
			// Any formatType other than INPUT or OUTPUT parses with the fixed US full-date
			// patterns.
			df = new SimpleDateFormat((mode == DATE_TIME) ? dateTimeFormatString : dateOnlyFormatString, Locale.US);
		}
		df.setLenient(false);//configure DateFormat not to allow date value out of range
		
		ParsePosition parsePosition = new ParsePosition(0);		
		// On failure the ParsePosition index stays at 0, so the length checks below reject the
		// input.
		Date date = df.parse(strDate, parsePosition);
		if (mode == DATE_TIME) {
			if( parsePosition.getIndex() != strDate.length() )//not a valid date time 
			{
				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
					ResourceList.COMMON_ERROR_PARSE_THE_STRING, new Object[]{strDate, get_dateTimeOutputFormat(mode)}));
			}
		}
		else if (mode == DATE_ONLY) {
			// a longer string may carry a trailing time part of 9 characters, which is not parsed
			if (strDate.length() > 12) {
				// For example, "31-12-2024 23:59:59" has 19 characters. The date part must end at
				// index 10 (19 - 9). The trailing 9 characters are not inspected.
				if (parsePosition.getIndex() != strDate.length() - 9)
					throw new AustinException(AustinContext.getCurrentContext()
							.getErrorMessage(ResourceList.COMMON_ERROR_PARSE_THE_STRING, new Object[]{strDate,
									get_dateTimeOutputFormat(mode)}));
			}
			else if (parsePosition.getIndex() != strDate.length()) { //not a valid date time
				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
					ResourceList.COMMON_ERROR_PARSE_THE_STRING, new Object[]{strDate, get_dateTimeOutputFormat(mode)}));
			}
		}

		// A mode other than DATE_TIME or DATE_ONLY skips every check and may return null.
		return date;
	}

	public static boolean isParsableDateByFormatType(int mode, String strDate, int formatType) {
		boolean parsable = false;
		// Returns false rather than throwing. The string counts as parsable only if the whole of
		// it is consumed.
		if (strDate.length() == 0)
			return false;
		SimpleDateFormat df;
		if (formatType == FORMAT_TYPE_INPUT) {
			df = get_dateFormatterInput(mode);
		}
		else {
			// Any formatType other than FORMAT_TYPE_INPUT uses the fixed US full-date patterns.
			df = new SimpleDateFormat((mode == DATE_TIME) ? dateTimeFormatString : dateOnlyFormatString, Locale.US);
		}
		df.setLenient(false);//configure DateFormat not to allow date value out of range
		ParsePosition parsePosition = new ParsePosition(0);
		df.parse(strDate, parsePosition);
		 parsable = (parsePosition.getIndex() == strDate.length() ) ;
        return parsable;
	}



	/**
     * set the mode for a date field (DATE_TIME or DATE_ONLY)
     * @param mode date mode (1 = date/time, 2 = date only)
     */
    public void setMode(int mode)
    {
    	// _mode is 0 until the first call, so the constructor's call with 1 or 2 always builds the
    	// formatters.
    	if (_mode == mode) return;//already consistent
		
		//Get dateFormat from cache
		HashMap cache = AustinContext.getCurrentContext().localCache;
		HashMap dateFormats = null;
		String dateFormatKey;
		String fullDateFormatKey;
		if ( cache != null ){
			// Formatters are cached per context under "dateFmts1" and are shared by every control
			// in that context. A cached instance must not be reconfigured.
			dateFormats = (HashMap) cache.get("dateFmts1");
			if ( dateFormats == null ){
				dateFormats = new HashMap();
				cache.put("dateFmts1", dateFormats);
			}
			_mode = mode;
			// The keys are "SDFMT_1" or "SDFMT_2". The full-date key is the locale display name
			// plus the mode, e.g. "English (United States)_1".
			dateFormatKey = "SDFMT_" + _mode;
            m_dateFormat = (SimpleDateFormat)dateFormats.get(dateFormatKey);
			if ( m_dateFormat == null ){
            	m_dateFormat = get_dateFormatter(mode );
				dateFormats.put(dateFormatKey, m_dateFormat);
			}
			Locale locale = AustinContext.getCurrentContext().getLocaleContext().getLocale();
			fullDateFormatKey = locale.getDisplayName()+"_" + _mode;
			// When the full-date formatter comes from the cache, m_fullDateFormatString stays
			// unset. getFullDateFormat then reads the pattern from the formatter.
			m_fullDateFormat = (SimpleDateFormat)dateFormats.get(fullDateFormatKey);
			if ( m_fullDateFormat == null ){
				if (mode == DATE_TIME)
					m_fullDateFormatString = dateTimeFormatString;
				else
					m_fullDateFormatString = dateOnlyFormatString;
				m_fullDateFormat = new SimpleDateFormat(m_fullDateFormatString, locale);
				dateFormats.put(fullDateFormatKey, m_fullDateFormat);
			}
		} else {
			//No local cache
			m_dateFormat = get_dateFormatter(mode );
			_mode = mode;
			if (mode == DATE_TIME)
				m_fullDateFormatString = dateTimeFormatString;
			else
				m_fullDateFormatString = dateOnlyFormatString;
			m_fullDateFormat = new SimpleDateFormat(m_fullDateFormatString, AustinContext.getCurrentContext().getLocaleContext().getLocale());
		}
    }
    
    // resize attribute (true/false)
    public void setResize(boolean resize)
    {
        _resize = resize;
    }

	public String getName()
	{
		if( this.getUniqueId() != null )
		{
			// The posted parameter carries this same name, so init(String, String[]) matches only
			// it.
			return (this.getUniqueId()+"/_date");
		}
		return super.getName();
	}
	
	public String getJSName() {
		return "date_input_ctrl";
	}
	
    // get the date value
    public Date getDate()
    {
        return _date;
    }
    
    // getValue returns the date formatted with the formatter of the current mode.
    // @return String    The formatted date, or an empty string when no date is set.
    public String getValue()
    {
        if(_date != null)
        {
            // m_dateFormat is the user's output formatter, not the input one.
            return m_dateFormat.format(_date);
        }
        else
        {
            return "";
        }
    }
    
	// getFullDateValue returns the date formatted with the full date format.
	// @return String    The full date (DATE_TIME:DATE_ONLY = dd-MM-yyyy HH:mm:ss:dd-MM-yyyy).
	public String getFullDateValue() {
		if (_date != null) {
			return m_fullDateFormat.format(_date);
        }
        else
        {
            return "";
        }
    }

	// getFullDateFormat returns the full Date format.
	// the format is m_fullDateFormat.toPattern, or m_fullDateFormatString
	// when no full date formatter is set.
	// @return String The full date format string(DATE_TIME:DATE_ONLY = dd-MM-yyyy HH:mm:ss:dd-MM-yyyy).
	public String getFullDateFormat() {
		if (m_fullDateFormat != null) {
			return m_fullDateFormat.toPattern();
		}
		else
			return m_fullDateFormatString;
	}

    // set the date value.
    public void setDate(Date d)
    {
		_date = d;
	}
	
	public String[] getParameterNames()
    {
        return new String[] { getName() };
    }
    
    public void init( String[] values )
    {
        // A null or empty array leaves the current date untouched.
        if ( values != null && values.length > 0 ) {
	        try {
	            String date = values[ 0 ];
	            if(date != null)
	            {
                    // The posted text must match the user's output pattern. An unparsable value
                    // clears the date.
                    setDate(m_dateFormat.parse(date));	                
	            }
	            else
	            {
                    _date = null;
	            }
	        } catch (ParseException exception) {
	            _date = null;
			}
        }  
    }
        
	public void init( String paramName, String[] paramValues )
	{
		if ( getName().equals( paramName ) )
			init( paramValues );
	}

	// Render the input field and the calendar picker.
    public String toString()
    {
		StringBuffer buf = new StringBuffer();
		//Render the input field
		buf.append("<input t='d' " + (_enabled ? "" : "DISABLED") + " time='" + (_mode == DATE_TIME ? "true" : "false"));
        buf.append("' inputformat='" + get_dateTimeInputFormat(_mode) );
        buf.append("' outputformat='" + get_dateTimeOutputFormat(_mode) + "' name='" + getName());
        if(idSuffix!=null && idSuffix.trim().length()>0){
        	buf.append("' id='multiedittextbox_" + idSuffix);
        }
        buf.append("' mustresize='" + (_resize ? "true" : "false") + "' ");
        
		// Render JS event mappings
		WebWidgetRenderer.renderJSEventHandlers(buf, getMappedHandlers());

		if(_valuechange != null && _valuechange.length() != 0)
		{
			buf.append(" onvaluechange=\"" + _valuechange + "\" ");
		}
		String res;
		// Text kept from a non-Date constructor value takes precedence over the stored date.
		if(!"".equals(invalidateValue) && invalidateValue!=null)
			res = invalidateValue;
		else
			res = getValue();
		res = StringUtils.escapeForHTML(res);
        // The same escaped text seeds both value and valueOnLastAlert.
        buf.append(styleToString() + " class='formdate' type='text' value='" + res + "' alert_mode='" + alertMode + "' valueOnLastAlert='" + res + "'");
        buf.append(" OnShowCalendar='LightUI.loadEditor( \"multiedittextbox_" + idSuffix + "\")'");
        buf.append("/>");		
		
		String alt = StringUtils.escapeForHTML(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_SHOW_CALENDAR));
		//Render the button
		buf.append("<img style='margin-left:2px;' " );
		buf.append(" onload='new DateInput(\"multiedittextbox_" + idSuffix + "\").init()'");
		buf.append(" src='");
		buf.append(AustinContext.getCurrentContext().getImage(1743).getSrc() + "' alt='" + alt + "'>");

		return buf.toString();
	}
    
    private Date _date;
    
    private int _mode;

    String _width = null;

    public static final String PROPERTY_MODE = "mode";
    public static final String PROPERTY_MODE_VALUE_DATE_ONLY = "dateOnly";
    
    private static String[] PROPERTY_STRINGS =
    {
		"_date",
		"value",
		"enabled",
		"onvaluechanged"
    };
    private static String[] POSTBACK_PROPERTIES =
    {
    	"_date"
    };
    
	private static final Set PROPERTY_SET = initPropertySet(PROPERTY_STRINGS);

    public void setDateFieldValidator(boolean bsetValiadtor){
        if(bsetValiadtor == true){
            addValidator(new DateFieldValidator());
        }
    }
	// Set the property value.
	public void setProperty(String prop, Object val) {
		// A null val becomes "null". Under "_date" that text fails to parse and clears the date.
		String value = val + "";
		if (prop != null) {
			if (prop.equals("_date"))
                init(new String[]{value });
            else if (prop.equals("value")) {
				// Any non-Date value clears the date. No string parsing is done here.
				if (val instanceof Date) {
					setDate((Date) val);
				}
				else {
					setDate(null);
				}
			}

			else if (prop.equals("onvaluechange")) {
				_valuechange = StringUtils.checkString(value, "");
			}
            else if(prop.equals("enabled")){
                _enabled = StringUtils.checkBoolean(value,true);
            }
            else if(prop.equals("helptext")){
                // no implementation
            }
            else if(prop.equals( PROPERTY_MODE )){
                if( PROPERTY_MODE_VALUE_DATE_ONLY.equals( value ) ){
                    setMode( DateInputCtrl.DATE_ONLY );
                } else {
                    setMode( DateInputCtrl.DATE_TIME );
                }
            } else {
                super.setProperty(prop, val);
            }
    	}
    }

	// Get property value.
	public Object getProperty(String prop) {
    	if(prop != null){
			if(prop.equals("_date")){
				// "_date" yields the formatted string, while "value" yields the Date object
				// itself.
				return getValue();
			}			
			else if(prop.equals("value")){
                return getDate();
            }
            else if(prop.equals("onvaluechange")){
                return _valuechange;
            }
            else if(prop.equals("enabled")){
                // Returned as a String, not a Boolean.
                return _enabled + "";
            }
            return super.getProperty(prop);
        }
        else {
        	return null;
    	}
    }
	public boolean hasProperty(String prop){
		return (PROPERTY_SET.contains(prop) || super.hasProperty(prop));
	}
	public String[] getPostBackProps(){
		return POSTBACK_PROPERTIES;
	}	
	
    /**
     * Sets the inputs width.
     * @param width The width of the input field.
     */
	public void setWidth(String width)
	{
		HashMap properties = new HashMap();
		properties.put("width", width);
		addToStyle(properties);
	}
    
    /**
     * set the inputs disabled property.
     * @param disable True will disable the input.
     */
	public void setDisabled(boolean disable)
	{
        _enabled = !disable;        
	}

	
	public void setAlertMode(String mode){
		alertMode = mode;
	}
}
