/*
 * Translates a user's time zone setting between its stored encoded form, its offset and its
 * display string, each by a lookup in TimezoneEnum. The two methods that start from an encoded
 * form share getTimezone. It rejects null and turns a failed lookup into an
 * IllegalArgumentException with a localized message. The reverse conversions fail the same way for
 * an unknown offset or display string. The two list methods return every display string and every
 * encoded form the enum knows.
 */
package com.ibm.ccd.api.utils;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.TimezoneEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.globalization.TimezoneGlobalizationHelper;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.pim.utils.TimezoneResolver;

/**
 * Converts between the time zones of the user settings: their encoded form (as stored, e.g.
 * "GMT,-300"), their offset in minutes and their display string.
 */
public class TimezoneResolverImpl implements TimezoneResolver
{
    public String getOffsetFromEncodedForm(String encodedForm)
    {
        return getTimezone(encodedForm).getOffset();
    }

    public String getTimezoneStringFromEncodedForm(String encodedForm)
    {
        // The display string is the enum constant's toString.
        return getTimezone(encodedForm).toString();
    }

    public String getEncodedFormFromOffset(int number)
    {
        try
        {
            // An offset with no matching zone surfaces as AustinException, which is rewrapped
            // below with the original as its cause.
            return TimezoneEnum.getDBNameFromRawOffset(number);
        }
        catch (AustinException ae)
        {
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_INVALID_TIMEZONE_OFFSET, new Object[] { Integer.valueOf(number) }), ae);
        }
    }

    public String getEncodedFormFromTimezoneString(String regionName)
    {
        TimezoneEnum timezone = TimezoneGlobalizationHelper.getEnumFromStrValue(regionName);
        // This lookup reports an unknown string by returning null instead of throwing, so this
        // check is the only rejection.
        if (timezone == null)
        {
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_INVALID_TIMEZONE_STRING, new Object[] { regionName }));
        }
        // The enum's db value is what this class hands out as the encoded form.
        return timezone.db;
    }

    public String[] getTimezoneStrings()
    {
        return TimezoneEnum.getStrValues();
    }

    public String[] getEncodedTimezoneStrings()
    {
        return TimezoneEnum.getDbNames();
    }

    private static TimezoneEnum getTimezone(String encodedForm)
    {
        // Null is refused through APIUtils before any lookup is tried.
        APIUtils.checkParameterForNull(encodedForm, "encodedForm");
        try
        {
            return TimezoneEnum.getEnumFromDbName(encodedForm);
        }
        catch (AustinException ae)
        {
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_INVALID_ENCODED_TIMEZONE, new Object[] { encodedForm }), ae);
        }
    }
}
