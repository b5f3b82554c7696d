/*
 * Exposes System DB maintenance and admin actions as script operations. Each static method takes
 * the script context map, which none of them reads, plus the script's arguments, and returns an
 * Object for the interpreter: a new SystemDB, whatever the passed SystemDB's index report returns,
 * a boxed alert code, or null. The report methods need a SystemDB object, such as the one
 * newSystemDB returns.
 */
package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.event.common.GenericAlertHandler;
import com.ibm.ccd.common.interpreter.engine.ScriptCache;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.SystemDB;
import com.ibm.ccd.connectivity.interfaces.IMessage;

import java.util.HashMap;

/**
 * Script operations for very advanced scripts, which work with System DB
 */

public class ScriptOperationsAdmin 
{
	public static final String copyright = "Confidential Source Materials. Copyright Example Corp. All Rights Reserved.";
	private static Logger logger = Logger.getLogger( ScriptOperationsAdmin.class.getName() );
	
    /**
     * The context arguments are not used; each call builds a fresh SystemDB.
     */
    public static Object newSystemDB( HashMap hmContext, AustinContext ctx )
    {
        return new SystemDB();
    }
	
    public static Object reportMissingIndexes( HashMap hmContext, SystemDB systemDBObj )
    {
        return systemDBObj.reportMissingIndexes();
    }
	
    public static Object reportExtraIndexes( HashMap hmContext, SystemDB systemDBObj )
    {
        return systemDBObj.reportExtraIndexes();
    }
	
    public static Object reportChangedIndexes( HashMap hmContext, SystemDB systemDBObj )
    {
        return systemDBObj.reportChangedIndexes();
    }
	
    public static Object reportIndexStatistics( HashMap hmContext, SystemDB systemDBObj )
    {
        return systemDBObj.reportIndexStatistics();
    }
	
    public static Object reportAllTableIndexes( HashMap hmContext, SystemDB systemDBObj )
    {
        return systemDBObj.reportAllTableIndexes();
    }
	
    public static Object logActionableMessage( HashMap hmContext, String type, 
                                               String action, String comment, 
                                               IMessage msg, String state, 
                                               AustinContext ctx )
    {
        // Passes the alert fields through unchanged; the int result is boxed because script
        // operations return Object.
        int i = GenericAlertHandler.logActionable( type, action, comment, msg, state );
        return new Integer( i );
    }
    
    /** flush the script cache */
    public static Object flushScriptCache( HashMap hmContext, AustinContext ctx )
    {
        // Empties the shared script cache instance and returns null, since there is no result for
        // the script.
        ScriptCache.getInstance().flushCache();
        return null;
    }
    
}
