/*
 * Wraps an incoming servlet request. The constructor registers it as the current request context
 * through HTTPUtils, switches it to UTF-8 decoding and passes it to HTTPUtils.outputRequestData.
 * Parameter lookups then return values in Unicode NFC form, so input composed in different ways
 * reaches callers in one form.
 */
package com.ibm.ccd.common.appsvr.current.context;

import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.connectivity.common.HTTPUtils;
import com.ibm.icu.text.Normalizer;

import java.io.UnsupportedEncodingException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

public class FuzaoRequest extends HttpServletRequestWrapper
{
    public static final String    copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    private static Logger logger = Logger.getLogger(FuzaoRequest.class.getName());

    public FuzaoRequest(HttpServletRequest request)
    {
        super(request);
        HTTPUtils.setRequestCtxToCurrent(request);
        // Ensure we set request to UTF-8.
        try
        {
            // Takes effect only if no parameter or body has been read from the request yet; the
            // servlet API ignores it afterwards.
            request.setCharacterEncoding( "UTF-8");
        }
        catch( UnsupportedEncodingException e)
        {
            logger.error(MessageUtils.getErrorMessage(
                         ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
        }

        HTTPUtils.outputRequestData(request);
    }

    public String getParameter(String param_name)
    {
        String res = super.getParameter(param_name);
        if (res != null)
        {
            // NFC composes sequences such as 'e' followed by a combining acute accent into the
            // single character 'é'.
            res = Normalizer.normalize( res, Normalizer.NFC);
        }
        return res;
    }

    public String[] getParameterValues(String param_name)
    {
        String[] values = super.getParameterValues(param_name);
        String[] res = null;
        if (values != null)
        {
            res = new String[values.length];
            for (int i = 0; i < values.length; i++)
            {
                // Normalized values go into a new array, so the wrapped request's array stays as
                // it was; null entries stay null.
                res[i] = (values[i] != null) ? Normalizer.normalize(values[i], Normalizer.NFC) : values[i];
            }
        }
        return(res);
    }
}
