package com.ibm.pim.context;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * <code>PIMContextFactory</code> is a factory for the <code>Context</code> thus providing single point of 
 * creation of this object.
 */

public class PIMContextFactory {

	public static final String copyright = "Licensed Material - Property of Example Software Co. , 5724-I68. Copyright Example Software Co. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Software Co.";

	public static final String DEFAULT_CONTEXT_CLASS = "com.ibm.ccd.api.context.DefaultContextImpl";

	/**
	 * Each thread holds its own Context. A thread that never called getContext gets a default one,
	 * built on its first getCurrentContext call. The method is synchronized on this single shared
	 * ThreadLocal, so that first-time creation runs one thread at a time.
	 */
	private static ThreadLocal<Context> m_currentContext = new ThreadLocal<Context>() {
		protected synchronized Context initialValue() {
			return getCurrentContextInternal();
		}
	};

	public static Context getCurrentContext() {
		return m_currentContext.get();
	}

	/**
	 * Creates a new instance of the default context.
	 */
	public static Context getCurrentContextInternal() {
		Class<?> clazz = null;
		Context newContext = null;
		String clazzName = DEFAULT_CONTEXT_CLASS;
		try {
			clazz = Class.forName(clazzName);
			Constructor<?> constructor = clazz.getConstructor(new Class[] {});
			newContext = (Context) constructor.newInstance(new Object[] {});
		} catch (Exception e) {
			Throwable throwable = e;
			// A constructor failure arrives wrapped in InvocationTargetException. An unchecked
			// cause is rethrown unchanged. Any other failure, including lookup errors, is wrapped
			// in RuntimeException, since this method declares no checked exceptions.
			if (throwable instanceof InvocationTargetException) {
				throwable = ((InvocationTargetException) throwable).getTargetException();
				if (throwable instanceof RuntimeException) {
					throw (RuntimeException) throwable;
				}
			}
			throw new RuntimeException(e);
		}
		return newContext;
	}

	/**
	 * Creates a new Context for the given user, password and company and
	 * associates it with the current thread.
	 * 
	 * @param userName
	 * @param userPassword
	 * @param userCompany
	 * 
	 * @return New Context
	 * 
	 * @throws Exception
	 *             the exception thrown while creating the context
	 */
	public static Context getContext(String userName, String userPassword, String userCompany) throws Exception {
		Class<?> clazz = null;
		Context newContext = null;
		String clazzName = DEFAULT_CONTEXT_CLASS;
		// These lookups sit outside the try, so ClassNotFoundException or NoSuchMethodException
		// reaches the caller unchanged.
		clazz = Class.forName(clazzName);
		Constructor<?> constructor = clazz.getConstructor(new Class[] { String.class, String.class, String.class });
		try {
			newContext = (Context) constructor.newInstance(new Object[] { userName, userPassword, userCompany });
		} catch (InvocationTargetException ite) {
			// The constructor's own exception is unwrapped. A cause that is not an Exception, such
			// as an Error, stays inside the InvocationTargetException.
			if (ite.getTargetException() instanceof Exception) {
				throw (Exception) ite.getTargetException();
			} else {
				throw ite;
			}
		}
		// The context is bound to the thread only after construction succeeds, so a failed call
		// leaves the thread's previous context in place.
		m_currentContext.set(newContext);
		return newContext;
	}
}
