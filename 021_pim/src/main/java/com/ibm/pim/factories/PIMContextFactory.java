package com.ibm.pim.factories;

import com.ibm.pim.exceptions.PIMException;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * PIMContextFactory should be used to obtain the
 * Context object that is required for all API operations.
 */

public class PIMContextFactory {

  /**
   * Creates the PIM <code>Context</code> for the given user by reflectively
   * instantiating the default context implementation.
   * If the implementation fails with a <code>PIMException</code>
   * (for example a <code>PIMAuthenticationException</code>), that
   * exception is rethrown.
   *
   *  @param  userName Name of the user being validated.
   *  @param  userPassword User's password
   *  @param  userCompany Company the user belongs to.
   *  @return the <code>Context</code> for accessing the Enterprise Information Catalog
   *          services
   *  @see    com.ibm.pim.exceptions.PIMAuthenticationException
   *  @throws PIMException
   */
  public static com.ibm.pim.interfaces.context.Context getContext(
             String userName,
             String userPassword,
             String userCompany
           ) throws Exception {

    Class currentClas  = null;
    com.ibm.pim.interfaces.context.Context currentContext = null;
    String classname   = DEFAULT_CONTEXT_CLASS;
    // The implementation is loaded by name at run time, so it is not needed on the compile
    // classpath. If it cannot be found, ClassNotFoundException is thrown; the throws Exception
    // clause allows this.
    currentClas  = Class.forName( classname );
    // The class must have a public constructor taking exactly three Strings, in the order user
    // name, password, company. Otherwise NoSuchMethodException is thrown before any login is
    // attempted.
    Constructor constructor = currentClas.getConstructor(new Class[] {String.class, String.class, String.class});

    try {
      currentContext = (com.ibm.pim.interfaces.context.Context) constructor.newInstance
                                                       (new Object[] {
                                                       userName,
                                                       userPassword,
                                                       userCompany});

    } catch (InvocationTargetException x) {
    Throwable cause = x.getTargetException();
    // This unwraps checked PIM failures, such as PIMAuthenticationException, so callers see them
    // directly. Any other cause, including PIMInternalException, is not a PIMException and stays
    // wrapped.
    if (cause instanceof PIMException) throw (PIMException) cause;
      throw x;
    }

    return currentContext;
  }

  // A field for the copyright statement
  public static final String copyright =
      "Licensed Material - Property of Example Corp , 5724-I68. " +
      "Copyright Example Corp. 2000, 2007 - All Rights Reserved. " +
      "US Government Users Restricted Rights - Use, duplication or disclosure " +
      "restricted by GSA ADP Schedule Contract with Example Corp.";

  /**
   * The named class must implement Context, or the cast in getContext fails with
   * ClassCastException after the constructor has already run.
   */
  public static final String DEFAULT_CONTEXT_CLASS="com.ibm.ccd.api.context.DefaultContextImpl";

}
