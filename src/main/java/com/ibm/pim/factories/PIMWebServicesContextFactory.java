package com.ibm.pim.factories;

import com.ibm.pim.exceptions.PIMException;
import com.ibm.pim.interfaces.context.Context;

import java.lang.reflect.InvocationTargetException;

/**
 * This class is the factory to be used to get access to the WebServices specific implementation of a Context.
 * 
 * An example client code:<br/>
 * <br/>
 * Context ctx = PIMWebServicesContextFactory.getContext();<br/>
 */
public class PIMWebServicesContextFactory extends PIMContextFactory {
	public static final String copyright = "Licensed Material - Property of Acme Software " +
            ", 5724-I68. Copyright Acme Software 2000, 2007 - All Rights Reserved. " +
            "US Government Users Restricted Rights - Use, duplication or disclosure " +
            "restricted by GSA ADP Schedule Contract with Acme Software.";

    //class name for the webservices context class
    public static final String WEBSERVICES_CONTEXT_CLASS =
        "com.ibm.ccd.oldapi.context.WebServicesContextImpl";
	
	/**
	 * This method will return the WebServices implementation of a Context instead of the 
	 * DefaultContext implementation.
	 * 
	 * An example client code:<br/>
	 * <br/>
	 * Context ctx = PIMWebServicesContextFactory.getContext();<br/>
	 * PIMWebServicesContextFactory.setCurrentContext(ctx);<br/>
	 * 
	 * @return <code>Context</code> - the context object
	 * @throws PIMException - if the context implementation raises one during creation
	 */
	public static Context getContext() throws Exception{
		// This has a different signature, so PIMWebServicesContextFactory.getContext(userName,
		// userPassword, userCompany) still builds the default context.
		Class cls = null;
		Context instance = null;
		String classname = WEBSERVICES_CONTEXT_CLASS;
		
		cls = Class.forName(classname);
		java.lang.reflect.Constructor constructor =
			cls.getConstructor();
		
		try {
			// A new context is built per call and not bound to the thread. The inherited
			// setCurrentContext also needs it to expose setBaseContextAsCurrent.
			instance = (Context)constructor.newInstance();
		} catch (InvocationTargetException e) {
			if(e.getTargetException() instanceof PIMException)
				throw(PIMException)e.getTargetException();
			else throw e;
		}
		
		return instance;
	}
}
