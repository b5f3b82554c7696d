package com.ibm.pim.factories;

import com.ibm.pim.exceptions.PIMException;
import com.ibm.pim.interfaces.context.Context;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Subclass of PIMContextFactory.  This class allows you to
 * open a context through the web services API.
 */

public class PIMWebServicesContextFactory extends PIMContextFactory {

    public static final String copyright =
        "Licensed Material - Property of Example Corp , 5724-I68. " +
        "Copyright Example Corp. 2000, 2007 - All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * Creates the Enterprise Information Catalog <code>Context</code> by
     * reflectively instantiating the web services context implementation
     * through its no-argument constructor.
     * If the implementation fails with a <code>PIMException</code>,
     * that exception is rethrown.
     *
     * @return  the <code>Context</code> for accessing the Enterprise Information Catalog
     *          services
     * @throws PIMException
     */
    public static Context getContext() throws Exception {
		
		// This takes no arguments, so it does not override the three-argument getContext inherited
		// from PIMContextFactory. Both methods stay callable through this class.
		Class currentClas  = null;
		Context currentContext = null;
		String classname   = WEBSERVICES_CONTEXT_CLASS;
		currentClas  = Class.forName( classname );
		// The web services implementation must have a public no-argument constructor. If it does
		// not, NoSuchMethodException is thrown.
		Constructor constructor = currentClas.getConstructor(new Class[] { });
		
		try {
		  currentContext = (Context) constructor.newInstance
		                                                   (new Object[] { });
		
		} catch (InvocationTargetException x) {
			Throwable cause = x.getTargetException();
			// The same unwrapping as in PIMContextFactory: PIMException subtypes are rethrown
			// directly, and other causes stay wrapped.
			if (cause instanceof PIMException) throw (PIMException) cause;
			throw x;
		}
		
		return currentContext;
		
    }	

    /**
     * This class must implement Context. It is resolved only when getContext() runs, so a wrong
     * name fails at that point, not at compile time.
     */
    public static final String WEBSERVICES_CONTEXT_CLASS="com.ibm.ccd.api.context.WebServicesContextImpl";

}
