/*
 * A singleton checker for names stored through the Java API. It rejects any string that
 * StringUtils.checkValidChars refuses, throwing an IllegalArgumentException with a localized
 * message that quotes the name. It holds no state, so one shared instance serves all callers.
 */
package com.ibm.ccd.api.utils;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

/**
 * Checks strings that the Java API stores as names.
 */
public final class PIMStringValidator
{
    private static final PIMStringValidator s_instance = new PIMStringValidator();

    private PIMStringValidator()
    {
    }

    public static PIMStringValidator getInstance()
    {
        return s_instance;
    }

    /**
     * @throws IllegalArgumentException if name holds a character that names may not hold
     */
    public void checkNamingString(String name)
    {
        // What counts as valid is decided wholly by StringUtils.checkValidChars. The message is
        // looked up through the current thread's AustinContext.
        if (!StringUtils.checkValidChars(name))
        {
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_STRING_CONTAINS_INVALID_CHARACTERS, new Object[] { name }));
        }
    }
}
