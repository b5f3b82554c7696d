package com.ibm.pim.context;

import com.ibm.pim.common.exceptions.PIMException;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/** 
 * <code>PIMWebServicesContextFactory</code> is a factory for the context 
 * used in Web Services thus providing single point of creation of this object.
 */

public class PIMWebServicesContextFactory extends PIMContextFactory {

    public static final String copyright = "Licensed Material - Property of Example Software Co. , 5724-I68. Copyright Example Software Co. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Software Co.";

    public static final String WEBSERVICES_CONTEXT_CLASS = "com.ibm.ccd.api.context.WebServicesContextImpl";  

    /**
     * Retrieving a new Context in a Web Service Session. 
     * 
     * @return New Context
     * 
     * @throws PIMException
     */
    public static Context getContext() throws Exception  {
        Class<?> clazz = null;
        Context newContext = null;
        String clazzName = WEBSERVICES_CONTEXT_CLASS;
        // Unlike PIMContextFactory.getContext, this never stores the new context in the
        // thread-local, so getCurrentContext on this thread does not return it.
        clazz = Class.forName(clazzName);
        Constructor<?> constructor = clazz.getConstructor(new Class[] {});
        try {
            newContext = (Context)constructor.newInstance(new Object[] {});
        } catch (InvocationTargetException ite) {
            // Only a PIMException cause is unwrapped. Any other failure, checked or unchecked,
            // reaches the caller still wrapped in InvocationTargetException.
            if (ite.getTargetException() instanceof PIMException) {
                throw (PIMException)ite.getTargetException();
            } else {
                throw ite;
            }
        }
        return newContext;
    }
}
