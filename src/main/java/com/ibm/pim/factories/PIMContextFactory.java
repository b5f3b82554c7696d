package com.ibm.pim.factories;

import com.ibm.pim.exceptions.PIMException;
import com.ibm.pim.interfaces.context.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * This class is the factory to be used to obtain instances of a Context.  An instance of the default
 * (non-webservices) context is created reflectively and can be bound to the current thread.<br/>
 * 
 * <br/>
 * An example client code:<br/>
 * <br/>
 * Context defaultContext = PIMContextFactory.getContext(userName, userPassword, userCompany);<br/>
 * PIMContextFactory.setCurrentContext(defaultContext);<br/>
 * PIMContextFactory.getCurrentContext();<br/>
 */
public class PIMContextFactory {
	public static final String copyright = "Licensed Material - Property of Acme Software " +
            ", 5724-I68. Copyright Acme Software 2000, 2007 - All Rights Reserved. " +
            "US Government Users Restricted Rights - Use, duplication or disclosure " +
            "restricted by GSA ADP Schedule Contract with Acme Software.";

    //class name for the base context class
    public static final String DEFAULT_CONTEXT_CLASS =
        "com.ibm.ccd.oldapi.context.DefaultContextImpl";
    
    //method to invoke to set the context as base context
    public static final String DEFAULT_CONTEXT_CLASS_BASE_CONTEXT_SET_METHOD =
        "setBaseContextAsCurrent";
    
	//threadlocal object to hold the context
	private static ThreadLocal m_currentContext = new ThreadLocal(){
		// Every thread starts with no context, so getCurrentContext throws on each thread until
		// setCurrentContext has run on that same thread.
		protected synchronized Object initialValue(){
			return null;
		}
	};
	
	/**
	 * get the Context for the current thread running
	 * 
	 * An example client code:<br/>
	 * <br/>
	 * Context defaultContext = PIMContextFactory.getContext(userName, userPassword, userCompany);<br/>
	 * PIMContextFactory.setCurrentContext(defaultContext);<br/>
	 * Context obtainedContext = PIMContextFactory.getCurrentContext();<br/>
	 * 
	 * @return <code>Context</code> - the context object
	 * @throws RuntimeException - if a Context was never first set
	 */
	public static Context getCurrentContext(){
		// Contexts bound on other threads are never visible here.
		Context ctx = (Context)m_currentContext.get();
		if(ctx==null)
			throw new RuntimeException("You must call getContext() or setCurrentContext before calling getCurrentContext()");
		return ctx;
	}

	/**
	 * set the context on the current thread
	 * 
	 * An example client code:<br/>
	 * <br/>
	 * Context ctx = PIMContextFactory.getContext(userName, userPassword, userCompany);<br/>
	 * PIMContextFactory.setCurrentContext(ctx);<br/>
	 * PIMContextFactory.getCurrentContext();
	 * 
	 * @param context - the context object to set
	 * @throws PIMException - if there is a problem setting the base context
	 */
	public static void setCurrentContext(Context context) throws Exception{
		// A null context fails here with a NullPointerException. Any context class must expose a
		// public no-argument setBaseContextAsCurrent, or getMethod throws NoSuchMethodException.
		Class contextClass = context.getClass();
		try {
			Method setBaseContextAsCurrentMethod = contextClass.
				getMethod(DEFAULT_CONTEXT_CLASS_BASE_CONTEXT_SET_METHOD);
			setBaseContextAsCurrentMethod.invoke(context);
		} catch (InvocationTargetException e) {
			// PIMException is unwrapped so callers see the implementation's own error. Any other
			// cause stays wrapped in the InvocationTargetException.
			if(e.getTargetException() instanceof PIMException)
				throw(PIMException)e.getTargetException();
			else throw e;
		}
		// The thread binding happens only after the base-context call succeeds, so a failure
		// leaves the thread's previous context in place.
		m_currentContext.set(context);
	}
	
	/**
	 * method to create the default context for the given user
	 * 
	 * An example client code:<br/>
	 * <br/>
	 * Context defaultContext = PIMContextFactory.getContext(userName, userPassword, userCompany);<br/>
	 * PIMContextFactory.setCurrentContext(defaultContext);<br/>
	 *  
	 * @param userName - user id
	 * @param userPassword - password of the user
	 * @param userCompany - company of the user
	 * @throws PIMException - if the context implementation rejects the given data
	 * @return the new default context
	 */
	public static Context getContext(String userName, String userPassword, String userCompany)
	throws Exception{
		Class cls = null;
		Context instance = null;
		String classname = DEFAULT_CONTEXT_CLASS;
		
		// The implementation is loaded by name at run time, so a missing class surfaces as
		// ClassNotFoundException on each call.
		cls = Class.forName(classname);
		java.lang.reflect.Constructor constructor =
			cls.getConstructor(new Class[]{String.class, String.class, String.class});
		
		try {
			// Each call builds a new, unbound context. The caller must pass it to
			// setCurrentContext before getCurrentContext works.
			instance = (Context)constructor.newInstance(new Object[]{userName, userPassword, userCompany});
		} catch (InvocationTargetException e) {
			if(e.getTargetException() instanceof PIMException)
				throw(PIMException)e.getTargetException();
			else throw e;
		}
		
		return instance;
	}	
}
