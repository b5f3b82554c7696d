package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.common.DateContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgItaItemAttributes;
import com.ibm.ccd.common.globalization.DateGlobalizationHelper;
import com.ibm.ccd.common.globalization.NumberGlobalizationHelper;
import com.ibm.ccd.common.globalization.TimezoneGlobalizationHelper;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.serialized.common.NullOverrideObject;
import com.ibm.ccd.serialized.common.UnsetObject;

import java.util.Date;
import java.util.Locale;

public class DBTypeUtility
{

    public static DbTypeEnum getDbTypeForBasicType(BasicTypeEnum type)
    {
        DbTypeEnum result = DbTypeEnum.INVALID_TYPE_ENUM;
        if (type == null)
        {
            return result;
        }
        switch (type.num)
        {
            case BasicTypeEnum.BINARY:
            case BasicTypeEnum.CATEGORY:
            case BasicTypeEnum.TIMEZONE:
            case BasicTypeEnum.FLAG:
            case BasicTypeEnum.GROUPING:
            case BasicTypeEnum.IMAGE:
            case BasicTypeEnum.IMAGE_URL:
            case BasicTypeEnum.PASSWORD:
            case BasicTypeEnum.STRING:
            case BasicTypeEnum.STRING_ENUMERATION:
            case BasicTypeEnum.THUMBNAIL_IMAGE:
            case BasicTypeEnum.THUMBNAIL_IMAGE_URL:
            case BasicTypeEnum.URL:
            case BasicTypeEnum.EXTERNAL_CONTENT_REFERENCE:
            case BasicTypeEnum.RICH_TEXT:
                result = DbTypeEnum.VARCHAR2_ENUM;
                break;
            case BasicTypeEnum.DATE:
                result = DbTypeEnum.DATE_ENUM;
                break;
            case BasicTypeEnum.CURRENCY:
            case BasicTypeEnum.NUMBER:
            case BasicTypeEnum.NUMBER_ENUMERATION:
                result = DbTypeEnum.NUMBER_ENUM;
                break;
            case BasicTypeEnum.INTEGER:
            case BasicTypeEnum.LOOKUP_TABLE:
            case BasicTypeEnum.RELATIONSHIP:
            case BasicTypeEnum.SEQUENCE:
                result = DbTypeEnum.INTEGER_ENUM;
                break;
            default:
                result = DbTypeEnum.INVALID_TYPE_ENUM;
                break;
        }
        return result;
    }

    public static String getDbNullValueForType(DbTypeEnum type)
    {
        String result = "invalid type";
        switch (type.num)
        {
            case DbTypeEnum.NUMBER:
                result = com.ibm.ccd.common.util.DBConst.DB_NUMBER_NULL_STR;
                break;
            case DbTypeEnum.INTEGER:
                result = com.ibm.ccd.common.util.DBConst.DB_INTEGER_NULL_STR;
                break;
            case DbTypeEnum.VARCHAR2:
                result = com.ibm.ccd.common.util.DBConst.DB_VARCHAR2_NULL_STR;
                break;
            case DbTypeEnum.DATE:
                result = com.ibm.ccd.common.util.DBConst.DB_DATE_NULL_STR;
                break;
        }
        return result;
    }

    public static String getColumnNameForType(SessionBeanEnum object_type, DbTypeEnum type)
    {
        String synonym = "ita";
        if (SessionBeanEnum.CATTREE_ENUM == object_type || SessionBeanEnum.CAT_ENUM == object_type)
        {
            synonym = "cab";
        }

        String result = "invalid type";
        switch (type.num)
        {
            case DbTypeEnum.VARCHAR2:
                result = synonym + "_value_string";
                break;
            case DbTypeEnum.DATE:
                result = synonym + "_value_numeric";
                break;
            case DbTypeEnum.NUMBER:
                result = synonym + "_value_numeric";
                break;
            case DbTypeEnum.INTEGER:
                result = synonym + "_value_numeric";
                break;
        }
        return result;
    }

    public static String getSearchColumnNameForType(DbTypeEnum type)
    {
        String synonym = "ias";

        String result = "invalid type";
        switch (type.num)
        {
            case DbTypeEnum.VARCHAR2:
                result = synonym + "_value_string";
                break;
            case DbTypeEnum.DATE:
                result = synonym + "_value_numeric";
                break;
            case DbTypeEnum.NUMBER:
                result = synonym + "_value_numeric";
                break;
            case DbTypeEnum.INTEGER:
                result = synonym + "_value_numeric";
                break;
        }
        return result;
    }

    public static String getColumnNameForType(DbTypeEnum type)
    {
        return getColumnNameForType(SessionBeanEnum.CTG_ENUM, type);
    }

    public static String getCABColumnNameForType(DbTypeEnum type)
    {

        String result = "invalid type";
        switch (type.num)
        {
            case DbTypeEnum.VARCHAR2:
                result = "cab_value_string";
                break;
            case DbTypeEnum.DATE:
                result = "cab_value_numeric";
                break;
            case DbTypeEnum.NUMBER:
                result = "cab_value_numeric";
                break;
            case DbTypeEnum.INTEGER:
                result = "cab_value_numeric";
                break;
        }
        return result;
    }

    /**
     * Suppose to be used in SQL statement only
     * 
     * @param column_name
     *            should be a ITA column name like $ia.ita_value_numeric - not a character string of a column e.g. 'p.part_number'
     * @return the column name transformed for select/union statement
     */
    public static String columnToString(DbTypeEnum src_col_type, String column_name)
    {
        String result = column_name;

        if (src_col_type == DbTypeEnum.DATE_ENUM)
        {
            result = com.ibm.ccd.common.util.DBConst.getDateToChar(com.ibm.ccd.common.util.DBConst.getDateFormatStr(column_name,
                    "DD-MON-RRRR HH24:MI:SS"));
        }
        else if (src_col_type == DbTypeEnum.VARCHAR2_ENUM)
        {
            result = column_name;
        }
        else
        {
            result = com.ibm.ccd.common.util.DBConst.getIntToChar(column_name);
        }

        return result;
    }// columnToString(DbTypeEnum, String)

    /**
     * Suppose to be used in SQL statement only. This function does not escape special characters so that a 100% exact match is found. This function should be
     * used only when there is a need to have an exact match result.
     * 
     * @param strvalue
     *            should be a string of a column or a value
     * @return the column name transformed for select/union statement
     */
    public static String stringToColumnExact(DbTypeEnum dst_col_type, String strvalue)
    {
        String result = "";

        if (dst_col_type == DbTypeEnum.DATE_ENUM)
        {
            result = com.ibm.ccd.common.util.DBConst.getDateFormatStr(strvalue, "DD-MON-RRRR HH24:MI:SS");
        }
        else if (dst_col_type == DbTypeEnum.INTEGER_ENUM)
        {
            result = com.ibm.ccd.common.util.SQLConstJava.formatIntegerCast("\'" + com.ibm.ccd.common.util.StringUtils.escapeSqlExact(strvalue) + "\'");
        }
        else if (dst_col_type == DbTypeEnum.NUMBER_ENUM)
        {
            result = com.ibm.ccd.common.util.SQLConstJava.formatNumberCast("\'" + com.ibm.ccd.common.util.StringUtils.escapeSqlExact(strvalue) + "\'");
        }
        else
        {
            result = "\'" + com.ibm.ccd.common.util.StringUtils.escapeSqlExact(strvalue) + "\'";
        }

        return result;
    }// stringToColumnExact

    public static Object getObjectRepresentation(BasicTypeEnum attrType, com.ibm.ccd.common.gendb.GenCtgCabCategoryAttributes cab)
    {
        DbTypeEnum dbType = getDbTypeForBasicType(attrType);
        if (dbType == DbTypeEnum.VARCHAR2_ENUM)
        {
            return cab.getValueString();
        }
        if (dbType == DbTypeEnum.INTEGER_ENUM)
        {
            return cab.getValueNumeric() + "";
        }
        if (dbType == DbTypeEnum.NUMBER_ENUM)
        {
            return cab.getValueNumeric() + "";
        }
        if (dbType == DbTypeEnum.DATE_ENUM)
        {
            double d = cab.getValueNumeric();
            if (d == Double.MIN_VALUE)
            {
                return null;
            }
            Double aDouble = new Double(d);
            long longValue = aDouble.longValue();
            return new java.util.Date(longValue);
        }
        else
        {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_INVALID_TYPE_PASSED_TO,
                    new Object[]
                    {attrType}));
        }
    }// getObjectRepresentation

    public static Object getObjectRepresentation(BasicTypeEnum basicType, GenCtgItaItemAttributes ita)
    {
        DbTypeEnum dbType = getDbTypeForBasicType(basicType);
        if (dbType == DbTypeEnum.VARCHAR2_ENUM)
        {
            return ita.getValueString();
        }
        if (dbType == DbTypeEnum.INTEGER_ENUM)
        {
            return ita.getValueNumeric() + "";
        }
        if (dbType == DbTypeEnum.NUMBER_ENUM)
        {
            return ita.getValueNumeric() + "";
        }
        if (dbType == DbTypeEnum.DATE_ENUM)
        {
            double d = ita.getValueNumeric();
            if (d == Double.MIN_VALUE)
            {
                return null;
            }
            Double aDouble = new Double(d);
            long longValue = aDouble.longValue();
            return new java.util.Date(longValue);
        }
        else
        {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_INVALID_TYPE_PASSED_TO,
                    new Object[]
                    {basicType}));
        }
    }// getObjectRepresentation

    public static Object convertStringToValueWithBasicTypeEnum(String value, BasicTypeEnum basicTypeEnum, Locale locale) throws TypeConversionException
    {
        return convertStringToValueWithBasicTypeEnum(value, basicTypeEnum, false, locale);
    }

    public static Object convertStringToValueWithBasicTypeEnum(String value, BasicTypeEnum basicTypeEnum, boolean emptyStringIsNullOverride, Locale locale)
            throws TypeConversionException
    {
        return convertStringToValueWithBasicTypeEnum(value, basicTypeEnum, emptyStringIsNullOverride, null, locale);
    }

    public static Object convertStringToValueWithBasicTypeEnum(String value, BasicTypeEnum basicTypeEnum, boolean emptyStringIsNullOverride, String dateTimePattern, Locale locale)
            throws TypeConversionException
    {
        if (null == value || value.length() == 0)
        {
            if (emptyStringIsNullOverride)
            {
                return NullOverrideObject.getNullObjectForBasicType(basicTypeEnum);
            }
            else
            {
                return UnsetObject.getUnsetObjectForBasicType(basicTypeEnum);
            }
        }
        else
        {
            DbTypeEnum dbTypeEnum = getDbTypeForBasicType(basicTypeEnum);
            switch (dbTypeEnum.num)
            {
            case DbTypeEnum.VARCHAR2:
                if (basicTypeEnum == BasicTypeEnum.FLAG_ENUM)
                {
                    Boolean b = convertStringToBoolean(value);
                    if (b == null)
                    {
                        throw new TypeConversionException(AustinContext.getCurrentContext().getMessage(
                                ResourceList.ELEMENT_ERROR_INVALID_VALUE_SPECIFIED_FOR_FLAG, new Object[]
                                {value}));
                    }
                    return b;
                }
                else if (basicTypeEnum == BasicTypeEnum.TIMEZONE_ENUM)
                {
                    if (value != null && value.length() != 0)
                    {
                        try
                        {
                            return TimezoneGlobalizationHelper.parseTimeZoneValue(value);
                        }
                        catch (AustinException e)
                        {
                            throw new TypeConversionException(e);
                        }
                    }
                    else
                    {
                        return null;
                    }
                }
                else
                {
                    String strippedValue = value.replaceAll(
                            "[\\u0000-\\u0008\\u000B\\u000C\\u000E-\\u001F\\u007F-\\u0084\\u0086-\\u009F\\uD800-\\uDFFF\\uFDD0-\\uFDEF\\uFFFE\\uFFFF]+", "");
                    if (strippedValue.length() < value.length())
                    {
                        throw new TypeConversionException(AustinContext.getCurrentContext().getMessage(
                                ResourceList.COMMON_ERROR_SPECIAL_CHARACTERS_NOT_SUPPORTED));
                    }
                    else
                    {
                        return value;
                    }
                }

            case DbTypeEnum.NUMBER:
                if (null != locale)
                {
                    java.lang.Number num = NumberGlobalizationHelper.parseLocalizedNumberString(value, locale);
                    if (isNumberInRange(num.toString()))
                    {
                        return num;
                    }
                    else
                    {
                        throw new TypeConversionException(AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_ERROR_NUMBER_OUT_OF_RANGE,
                                new Object[]
                                {value}));
                    }
                }
                else
                {
                    try
                    {
                        Double d = Double.valueOf(value);
                        return d;
                    }
                    catch (java.lang.NumberFormatException nfe)
                    {
                        throw new TypeConversionException(AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_ERROR_INVALID_NUMBER,
                                new Object[]
                                {value}));
                    }
                }
            case DbTypeEnum.INTEGER:
                if (null != locale)
                {
                    return NumberGlobalizationHelper.parseLocalizedIntegarString(value, locale);
                }
                else
                {
                    try
                    {
                        return new Integer(Integer.parseInt(value));
                    }
                    catch (java.lang.NumberFormatException nfe)
                    {
                        throw new TypeConversionException(AustinContext.getCurrentContext().getMessage(
                                ResourceList.ELEMENT_ERROR_INVALID_NUMBER_TO_PARSE_AS, new Object[]
                                {value, basicTypeEnum}));
                    }
                }
            case DbTypeEnum.DATE:
                Date d = null;
                // one date context per thread
                DateContext dateCtx = (DateContext) m_dateContext.get();
                if (value != null && !value.equals(""))
                {
                    // try the known patterns and parsers one after the other until one succeeds
                    if (dateTimePattern != null)
                    {
                        try
                        {
                            d = dateCtx.parseDateTimeUsingPattern(value, dateTimePattern);
                        }
                        catch (Exception e1)
                        {
                            // Eat this exception.  We'll try again shortly.
                        }
                        if (d == null)
                        {
                            try
                            {
                                // fall back to the default pattern
                                d = dateCtx.parseDateTimeUsingPattern(value, "EEE MMM dd HH:mm:ss zzz yyyy");
                            }
                            catch (Exception e2)
                            {
                                // Eat this exception.  We'll try again shortly.
                            }
                        }
                    }
                    if (locale != null)
                    {
                        if (null == d && dateTimePattern != null)
                        {
                            try
                            {
                                d = dateCtx.parseDateTimeUsingPatternAndLocale(value, dateTimePattern, locale);
                            }
                            catch (Exception e1)
                            {
                                // Eat this exception.  We'll try again shortly.
                            }
                        }
                        if (null == d)
                        {
                            try
                            {
                                d = DateGlobalizationHelper.parseDate(value, locale);
                            }
                            catch (Exception e1)
                            {
                                // Eat this exception.  We'll try again shortly.
                            }
                        }
                    }
                    if (null == d)
                    {
                        try
                        {
                            d = dateCtx.parseDateTimeWithSeconds(value);
                        }
                        catch (Exception e1)
                        {
                            // Eat this exception.  We'll try again shortly.
                        }
                    }
                    if (null == d)
                    {
                        try
                        {
                            d = dateCtx.getDatefromDateTimeWithSeconds(value);
                        }
                        catch (Exception e1)
                        {
                            // Eat this exception.  We'll try again shortly.
                        }
                    }
                    if (null == d)
                    {
                        try
                        {
                            d = dateCtx.parseDateTime(value);
                        }
                        catch (Exception e1)
                        {
                            // Eat this exception.  We'll try again shortly.
                        }
                    }
                    if (null == d)
                    {
                        try
                        {
                            d = dateCtx.parseCurrentDateTime(value);
                        }
                        catch (Exception e1)
                        {
                            // Eat this exception.  We'll try again shortly.
                        }
                    }
                    if (null == d)
                    {
                        try
                        {
                            d = dateCtx.parseCurrentDate(value);
                        }
                        catch (Exception e1)
                        {
                            // Eat this exception.  We'll try again shortly.
                        }
                    }
                    if (null == d)
                    {
                        try
                        {
                            d = dateCtx.parseCurrentDateWithSlash(value);
                        }
                        catch (Exception e1)
                        {
                            // Eat this exception.  We'll try again shortly.
                        }
                    }
                    if (null == d)
                    {
                        try
                        {
                            d = dateCtx.parseDateWithAlphabeticalMonth(value);
                        }
                        catch (Exception e1)
                        {
                            // Eat this exception.  We'll try again shortly.
                        }
                    }
                    if (null == d)
                    {
                        try
                        {
                            d = dateCtx.parseJava2DBDateTime(value);
                        }
                        catch (Exception e1)
                        {
                            // Eat this exception.  We'll give up shortly.
                        }
                    }
                    if (null == d)
                    {
                        try
                        {
                            d = dateCtx.parseJava2DBDate(value);
                        }
                        catch (Exception e1)
                        {
                            // Eat this exception.  We'll give up shortly.
                        }
                    }
                    if (null == d)
                    {
                        try
                        {
                            d = dateCtx.parseDate(value);
                        }
                        catch (Exception e1)
                        {
                            // Eat this exception.  We'll give up shortly.
                        }
                    }
                    if (null == d)
                    {
                        String msgText;
                        msgText = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_DATE_TYPE_CONVERSION_FAILED, new Object[]
                        {dateTimePattern, value});
                        throw new TypeConversionException(msgText);
                    }
                }
                return d;
            default:
                throw new TypeConversionException(AustinContext.getCurrentContext().getMessage(
                        ResourceList.ELEMENT_ERROR_ERROR_CONVERTING_BASICTYPEENUM, new Object[]
                        {value, basicTypeEnum.db}));

            }
        }
    }// convertStringToValueWithBasicTypeEnum(String, BasicTypeEnum)

    public static boolean isNumberInRange(String value)
    {
        int totalPrecision = value.length();
        int decPntIdx = value.indexOf(".");
        totalPrecision -= ((decPntIdx != -1) ? 1 : 0);

        if (totalPrecision > 15)
        {
            return false;
        }
        else
        {
            if (decPntIdx != -1)
            {
                if (value.length() - (decPntIdx + 1) > 14)
                {
                    return false;
                }
            }
        }
        return true;
    }

    public static boolean valueIsNull(String value)
    {
        boolean result = null == value || value.trim().length() == 0;
        return result;
    }

    public static Object resolveNullObject(Object obj)
    {
        if ((obj instanceof NullOverrideObject) || (obj instanceof UnsetObject))
        {
            return null;
        }
        else
        {
            return obj;
        }
    }

    public static Object convertValueForBasicType(Object value, BasicTypeEnum basicTypeEnum, boolean nullIsOverride, Locale locale)
            throws TypeConversionException
    {
        if (null == value)
        {
            if (nullIsOverride)
            {
                return NullOverrideObject.getNullObjectForBasicType(basicTypeEnum);
            }
            else
            {
                return UnsetObject.getUnsetObjectForBasicType(basicTypeEnum);
            }
        }
        else if ((value instanceof NullOverrideObject) || (value instanceof UnsetObject))
        {
            return value;
        }
        else if (value instanceof String)
        {
            return convertStringToValueWithBasicTypeEnum((String) value, basicTypeEnum, nullIsOverride, locale);
        }
        else
        {
            Object convertedValue = null;
            DbTypeEnum dbType = getDbTypeForBasicType(basicTypeEnum);
            switch (dbType.num)
            {
            case DbTypeEnum.VARCHAR2:
                if (basicTypeEnum == BasicTypeEnum.FLAG_ENUM)
                {
                    if (value instanceof Boolean)
                    {
                        convertedValue = value;
                    }
                    else
                    {
                        throw new TypeConversionException(AustinContext.getCurrentContext().getMessage(
                                ResourceList.ELEMENT_ERROR_INVALID_VALUE_SPECIFIED_FOR_FLAG, new Object[]
                                {value}));
                    }
                }
                else
                {
                    convertedValue = value + "";
                }
                break;
            case DbTypeEnum.DATE:
                if (value instanceof Date)
                {
                    convertedValue = value;
                }
                break;
            case DbTypeEnum.INTEGER:
                if (value instanceof Integer)
                {
                    convertedValue = value;
                }
                else if (value instanceof Number)
                {
                    if (value instanceof Long)
                    {
                        if (((Long) value > Integer.MAX_VALUE || ((Long) value < Integer.MIN_VALUE)))
                        {
                            throw new TypeConversionException(AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_ERROR_NUMBER_OUT_OF_RANGE,
                                    new Object[]
                                    {value}));
                        }
                    }
                    convertedValue = new Integer(((Number) value).intValue());
                }
                break;
            case DbTypeEnum.NUMBER:
                if (value instanceof Double)
                {
                    convertedValue = value;
                }
                else if (value instanceof Number)
                {
                    // any other number type is stored as a double
                    convertedValue = new Double(((Number) value).doubleValue());
                }
                break;
            default:
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_UNEXPECTED, new Object[]
                {dbType}));

            }// switch
            if (null == convertedValue)
            {
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                        ResourceList.ELEMENT_ERROR_INVALID_VALUE_CLASS_VALUE, new Object[]
                        {value.getClass().getName(), value, dbType, basicTypeEnum}));
            }

            return convertedValue;
        }
    }// convertValueForBasicType(Object, BasicTypeEnum, boolean, Locale)

    private static Object convertObjectToFlag(Object value) throws TypeConversionException
    {
        Boolean result = null;
        if (value instanceof Boolean)
        {
            result = (Boolean) value;
        }
        else if (value instanceof String)
        {
            String sValue = (String) value;
            result = convertStringToBoolean(sValue);
        }

        if (result == null)
        {
            throw new TypeConversionException(AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_ERROR_INVALID_VALUE_SPECIFIED_FOR_FLAG,
                    new Object[]
                    {value}));
        }
        return result;
    }

    public static Boolean convertStringToBoolean(String sValue)
    {
        Boolean result = null;
        if ("TRUE".equalsIgnoreCase(sValue) || "yes".equalsIgnoreCase(sValue))
        {
            result = Boolean.TRUE;
        }
        else if ("FALSE".equalsIgnoreCase(sValue) || "no".equalsIgnoreCase(sValue))
        {
            result = Boolean.FALSE;
        }
        return result;
    }

    public static String convertObjectToPKStringForDB(Object pkValue, BasicTypeEnum basicType)
    {
        String result;
        switch (basicType.num)
        {
        case BasicTypeEnum.DATE:
            if (pkValue instanceof java.util.Date)
            {
                long timeInMilliSeconds = ((java.util.Date) pkValue).getTime();
                result = timeInMilliSeconds + "";
            }
            else
            {
                result = "";
            }
            break;
        case BasicTypeEnum.FLAG:
            result = pkValue.toString().toUpperCase();
            break;
        default:
            result = pkValue.toString();
            break;
        }
        return result;
    }

    private static ThreadLocal m_dateContext = new ThreadLocal()
    {
        @Override
        protected Object initialValue()
        {
            return new DateContext();
        }

    };

    public static final String copyright = "IBM Confidential " + "OCO Source Materials, 5725-E59. " + "Copyright IBM Corp. 2000, 2020 "
            + "All Rights Reserved. " + "The source code for this program is not published or " + "otherwise divested of its trade secrets, irrespective "
            + "of what has been deposited with the " + "U.S. Copyright Office." ;
}// class DBTypeUtility
