/*
 * Opens JDBC connections by loading a named driver class and then asking DriverManager for a
 * connection, closes such connections, and adds jar files at run time to the system class loader's
 * search path. The methods share no state apart from the logger and the reflective parameter
 * signature used for jar loading. Checked failures are logged and reported by a null connection or
 * a false result instead of being thrown.
 */
package com.ibm.ccd.common.db;

import com.ibm.ccd.common.logger.Logger;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/** Provides services to open and release JDBC connections and to load driver jars
*/

public class Connector
{
    public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. " +
            "Copyright Example Vendor Inc. 2000, 2007 - All Rights Reserved. " +
            "US Government Users Restricted Rights - Use, duplication or disclosure restricted by " +
            "GSA ADP Schedule Contract with Example Vendor Inc.";    

    private static Logger logger = Logger.getLogger( Connector.class.getName() );
    /**
     * Signature used to look up URLClassLoader.addURL, which takes a single URL argument.
     */
    private static final Class[] parameters = new Class[]{URL.class};

    /**
     * Opens a database connection
     * @param dbDriver driver class
     * @param dbURL database URL
     * @param userid Connection userid
     * @param passwd Connection password
     * @return Connection object, null if error encountered
     */
    public static Connection openDBConnection(String dbDriver, String dbURL, String userid, String passwd) {
        Connection conn=null;
        try {
            // Loading and instantiating the driver class lets the driver register itself with
            // DriverManager before the lookup below; the created instance is not kept.
            Class.forName(dbDriver).newInstance();
            conn = DriverManager.getConnection(dbURL,userid,passwd);
        }
        catch (java.lang.ClassNotFoundException cnfe)
        {
            logger.error("Unable to load driver "+dbDriver+". " + cnfe);
        }
        catch (java.lang.InstantiationException ie)
        {
            logger.error("Unable to instantiate driver "+dbDriver+". " + ie);
        }
        catch (java.lang.IllegalAccessException iae)
        {
            logger.error("Illegal access to driver "+dbDriver+". " + iae);
        }
        catch (java.sql.SQLException se)
        {
            logger.error("SQL Exception "+dbURL+". " + se);
        }
        // Still null when any of the four caught exceptions occurred; other runtime exceptions
        // propagate to the caller.
        return conn;
    }
    
    /**
     * Releases database connection
     * @param conn Connectin object
     */
    public static void releaseDBConnection(Connection conn) {
        try {
            // Only SQLException from close is caught; a null conn raises a NullPointerException to
            // the caller.
            conn.close();      
        }
        catch (java.sql.SQLException se)
        {
            logger.error("SQL Disconnect Exception "+se);
        }
    }
    
    /**
     * Loads the jar file into memory
     * @param filename File to load
     * @return True if successfully loaded, otherwise False
     */
    
    public static boolean loadJar(String filename)
    {
        URL url = null;
        
        File file = new File(filename);
        
        // A missing path returns false before the class loader is touched.
        if (!file.exists())
        {
            logger.error("Unable to load jar file "+filename);
            logger.error("Jar file does not exist on path sepcified");
            return false;
        }
            
        try
        {
            // The resulting URL is compared with equals against the loader's existing entries
            // below.
            url = file.toURL();
        }
        catch (MalformedURLException murle)
        {
            logger.error("Unable to load jar file "+filename);
            logger.error("Jar file MalformedURLException "+murle);
            return false;
        }
        
        // The cast is outside any try block, so a system class loader that is not a URLClassLoader
        // raises ClassCastException to the caller.
        URLClassLoader sysloader = (URLClassLoader)ClassLoader.getSystemClassLoader();
        URL[] urlArray = sysloader.getURLs();
        // A URL already on the path returns true without adding it again, so repeated calls for
        // the same jar leave one entry.
        for(int i = 0; i < urlArray.length; i++)
            if (urlArray[i].equals(url))
                return true;
                
        Class sysclass = URLClassLoader.class;
        
        try
        {
            // addURL is protected, so it must be made accessible before it can be invoked from
            // outside URLClassLoader.
            Method method = sysclass.getDeclaredMethod("addURL",parameters);
            method.setAccessible(true);
            method.invoke(sysloader,new Object[]{url});
        }
        catch (IllegalAccessException iae)
        {
            logger.error("Unable to load jar file "+filename);
            logger.error("Jar file Illegal Access Exception "+iae);
            return false;
        }
        catch (InvocationTargetException ite)
        {
            logger.error("Unable to load jar file "+filename);
            logger.error("Jar file Invocation Target Exception "+ite);
            return false;
        }
        catch (NoSuchMethodException nsme)
        {
            logger.error("Unable to load jar file "+filename);
            logger.error("Jar file No Such method Exception "+nsme);
            return false;
        }
        catch (Throwable t)
        {
            logger.error("Unable to load jar file "+filename);
            logger.error("Jar file No Such method Exception "+t);
            return false;
        }
        
        return true;

    }
}
