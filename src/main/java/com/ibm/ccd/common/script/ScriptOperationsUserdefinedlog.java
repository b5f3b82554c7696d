package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgUleUserLogEntry;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.content.common.ItemMergeSet;
import com.ibm.ccd.content.common.UserDefinedLog;
import com.ibm.ccd.content.common.UserDefinedLogEntryToDBQueue;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;

import java.io.PrintWriter;
import java.io.Writer;
import java.util.Date;
import java.util.HashMap;

/**
 *  this class is a place to hold the user defined log operations
 *
 */
public class ScriptOperationsUserdefinedlog
{
    public static final String copyright =
    "Examplesoft Confidential " +
    "OCO Source Materials, " +
    "5725-E59. " +
    "Copyright Examplesoft Ltd. 2000, 2020 " +
    "All Rights Reserved. " +
    "The source code for this program is not published or otherwise " +
    "divested of its trade secrets, irrespective of what has been " +
    "deposited with the U.S. Copyright Office.";

    private static Logger logger = Logger.getLogger( ScriptOperationsUserdefinedlog.class.getName() );

    ////////////////////////
    // operations on UDLs
    ////////////////////////



/**
 * This is the constructor for the UserDefinedLog class. It will create a UserDefinedLog object with
 * the name specified and insert it into the db.
 *
 * @param container The Container for the log
 * @param name String with the name of the log
 * @param description Log description
 * @param isRunningLog Whether the log should log just a running log
 * @return The new UserDefinedLog object.
 *
 */
    public static Object newUserDefinedLog(HashMap hmContext,
        IContainer container,
        String name, String description,
        Boolean isRunningLog,
        AustinContext ctx)
{
    // A null flag means the log is not a running log.
    if (isRunningLog == null) 
        isRunningLog = Boolean.FALSE;
    UserDefinedLog udl = new UserDefinedLog(
        name, container.getId(), container.getContainerType().num, description, isRunningLog );

        // The new log is written to the db at once, using the same toDb(0) call that
        // insertUserDefinedLog makes.
        udl.toDb( 0 );
        
        return udl;
}




/**
 * inserts a new user defined log into the db.
 *
 * @param udl UserDefinedLog to insert
 *
 */
    public static Object insertUserDefinedLog(HashMap hmContext, 
        UserDefinedLog udl)
    {
        udl.toDb( 0 );
        return null;
    }



/**
 * Saves AOUserDefinedLog {@code udl} in the DB.
 *
 * @param udl AOUserDefinedLog to save
 */
    public static Object saveUserDefinedLog(HashMap hmContext, 
        UserDefinedLog udl)
    {
        // toDb(2) saves an existing log, toDb(0) inserts a new one and toDb(1) deletes.
        udl.toDb( 2 );
        return null;
    }


/**
 * Returns a boolean indicating whether the log is new, i.e. its id is not yet valid.
 *
 * @param udl AOUserDefinedLog to inspect
 */
    public static Object isUserDefinedLogNew( HashMap hmContext, UserDefinedLog udl )
    {
        // Returns the negated result of isIdValid().
        return new Boolean( !udl.isIdValid() );
    }



/**
 * Returns the log with the given name and container.
 *
 * @param ctx Austin context
 * @param container The Container for the log
 * @param name The name of the log
 * @return The found UserDefinedLog object.
 *
 */
    public static Object getUserDefinedLog(
        HashMap hmContext, IContainer container, String name, AustinContext ctx)
    {
        // The lookup uses the container type's db value, while newUserDefinedLog stores the num
        // value.
        return UserDefinedLog.getLogByName( name, container.getId(), container.getContainerType().db );
    }



/**
 * Deletes the user defined log from the db.
 *
 */
    public static Object userDefinedLogDelete(HashMap hmContext, UserDefinedLog udl )
    {
        udl.toDb( 1 );
        return null;
    }



/** This method is a way to append a single AOUserDefinedLogEntry to this log.
 * 
 * @param hmContext Hash containing contextual information about the
 *                  Script Engine operation
 * @param udl AOUserDefinedLog to add the entry to
 * @param entry Item entry associated with the log message
 * @param log Log message
 * @param category optional category element, that additionally qualifies the
 *            given catalog item
 */
    public static Object userDefinedLogAddEntry(HashMap hmContext, 
        UserDefinedLog udl,
        IEntry entry, String log,
        IEntry category, 
        HashMap udls_batched)
    {
        // With no hmContext there is no merge set and no action, so the branch below is never the
        // merge set one.
        ItemMergeSet mergeSet = null != hmContext
             ? (ItemMergeSet)COperation.getVariable( hmContext, ScriptContextEnum.ITEM_MERGE_SET_ENUM.db )
             : null;

        Integer oAction = null != hmContext
             ? ((Integer)COperation.getVariable( hmContext, ScriptContextEnum.ACTION_ENUM.db ))
             : null;

        // A missing or negative action counts as 2.
        int action = ( null != oAction && oAction.intValue() >= 0 )
            ? oAction.intValue() 
            : DatabaseActionEnum.UPDATE;

        // entry must not be null. category may be null, in which case the default category id is
        // stored.
        IContainer container = entry.getContainer();
        int categoryId = Checks.CATEGORY_ID_DEFAULT_VALUE;
        if( category != null )
            categoryId = category.getId();

        GenCtgUleUserLogEntry udle = new GenCtgUleUserLogEntry(
             UserDefinedLog.LOG_ENTRY_ID_DEFAULT_VALUE, new Date(),
             container.getId(),
             entry.getId(), log, categoryId );

        // the entry goes to the merge set of the same catalog, to a batch queue,
        // or straight into the log
        if( null != mergeSet && null != mergeSet.getCatalog() &&
            mergeSet.getCatalog().getId() == entry.getContainerId() && action != DatabaseActionEnum.DELETE )
        {
                // In the merge set branch the log entry id is assigned now. The entry is keyed by
                // the item's primary key.
                udle.setLogEntryId( udl.getLogEntrySequence() );
                mergeSet.addUDLEntry( entry.getPrimaryKey(), udl, udle );
        }
        else if( null != udls_batched && null != udls_batched.get( ""+udl.getId() ) )
        {
            // Queues are keyed by the log id as a string, e.g. id 42 gives key "42". When the map
            // exists but holds no queue for this log, the direct insert below is used.
            UserDefinedLogEntryToDBQueue batch_udl = (UserDefinedLogEntryToDBQueue)udls_batched.get( ""+udl.getId() );
            if( null != batch_udl )
            {
                // A queue filed under this log's key must wrap this same log, or the call fails.
                if( batch_udl.getUserDefinedLog().getId() != udl.getId() )
                {
                    throw new AustinException( 
                            AustinContext.getCurrentContext().getErrorMessage( ResourceList.COMMON_ERROR_MISMATCHED_BETWEEN_THE_USER_DEFINED ) );
                }
                // Batched entries keep the default log entry id here.
                batch_udl.addEntry( udle );
            }
        }
        else
        {
            // Direct path: the next id is taken from the log's sequence, then the entry is
            // inserted immediately.
            udle.setLogEntryId( udl.getLogEntrySequence() );
            udl.insertLogEntry( udle );
        }
        return null;
    }


/** deletes a UDL entry by its id. It more or less exposes the method of the UserDefinedLog;
 *
 * @param hmContext Hash containing contextual information about the
 *                  Script Engine operation
 * @param udl the user defined log
 * @param udle the user defined log entry that is to be deleted
 */
    public static Object userDefinedLogDeleteEntry(HashMap hmContext,
        UserDefinedLog udl, GenCtgUleUserLogEntry udle)
    {
        // The row is matched by both the log entry id and the item id.
        udl.deleteLogEntryById( udle.getLogEntryId(), udle.getEntryId() );
        return null;
    }


/** This method deletes the log entries associated with an entry and the
 *   optional category.
 * @param hmContext Hash containing contextual information about the
 *                  Script Engine operation
 * @param udl user defined log
 * @param entry a catalog item, or a placeholder
 * @param category optional category element, that additionally qualifies the
 *            given catalog item
 */
    public static Object userDefinedLogDeleteEntriesFor( HashMap hmContext,
        UserDefinedLog udl, IEntry entry, IEntry category )
    {
        // A null category passes the same default id that adding an entry without a category
        // stores.
        int categoryId = Checks.CATEGORY_ID_DEFAULT_VALUE;
        if( category != null )
        {
            categoryId = category.getId();
        }
        udl.deleteLogEntryByEntryId( entry.getContainerId(), entry.getId(), categoryId );
        return null;
    }

/**
 * This method will return all the entries that are associated with the
 * given AOIEntry and AOCategory
 *
 * @param hmContext Hash containing contextual information about the
 *                  Script Engine operation
 * @param udl AOUserDefinedLog to read the entries from
 * @param entry Entry associated with the log message
 * @param category optional category element, that additionally qualifies the
 *            given catalog item
 * @return a map built from the entries
 */
    public static Object userDefinedLogGetEntriesFor(HashMap hmContext, UserDefinedLog udl,
         IEntry entry, IEntry category)
    {
        int categoryId = Checks.CATEGORY_ID_DEFAULT_VALUE;
        if( category != null )
        {
            categoryId = category.getId();
        }
        // Matches on container id, entry id and category id. The array is returned as a map.
        GenCtgUleUserLogEntry[] entries = udl.getLogEntryByEntryId( entry.getContainerId(), entry.getId(), categoryId );
        return ScriptUtils.buildHashMapFromArray( entries );
    }

/**
 * This method will provide us with the name of the given Userdefined log
 *
 * @param hmContext Hash containing contextual information about the
 *                  Script Engine operation
 * @return The Log's name
 */
    public static Object userDefinedLogGetName(HashMap hmContext, UserDefinedLog udl)
    {
        return udl.getName();
    }


/**
 * This method will return the container associated with the given Userdefined log
 *
 * @param hmContext Hash containing contextual information about the
 *                  Script Engine operation
 * @return the container of the log
 */
    public static Object userDefinedLogGetContainer(HashMap hmContext, UserDefinedLog udl)
    {
        return udl.getContainerObject();
    }

/**
 * This method will return the description of the given Userdefined log
 *
 * @param hmContext Hash containing contextual information about the
 *                  Script Engine operation
 * @return The Log's description
 */
    public static Object userDefinedLogGetDescription(HashMap hmContext, UserDefinedLog udl)
    {
        return udl.getDescription();
    }



/**
 * This method will indicate if the given Userdefined log is a running log
 *
 * @param hmContext Hash containing contextual information about the
 *                  Script Engine operation
 * @return whether the log is a running log
 */
    public static Object userDefinedLogIsRunningLog(HashMap hmContext, UserDefinedLog udl)
    {
        return new Boolean( udl.getRunningLog() );
    }


/**
 * This method will allow the caller to set the UserDefinedLog's description
 *
 * @param hmContext Hash containing contextual information about the
 *                  Script Engine operation
 * @param udl AOUserDefinedLog object
 * @param desc new description
 */
    public static Object userDefinedLogSetDescription(HashMap hmContext, UserDefinedLog udl, String desc)
    {
        udl.setDescription( desc );
        return null;
    }



/**
 * This method will let us set the UserDefinedLog's name
 *
 * @param hmContext Hash containing contextual information about the
 *                  Script Engine operation
 * @param udl AOUserDefinedLog object
 * @param name new name
 */
    public static Object userDefinedLogSetName(HashMap hmContext, UserDefinedLog udl, String name)
    {
        udl.setName( name );
        return null;
    }



    ////////////////////////
    // operations on UDL entries
    ////////////////////////


/**
 * This method will create a UDL entry. it will not be persisted by this method
 *
 * @param hmContext Hash containing contextual information about the
 *                  Script Engine operation
 * @param date the date for this entry
 * @param container the container
 * @param entry the item
 * @param log the log message
 * @param category an optional category
 * @return GenCtgUleUserLogEntry
 */
    public static Object newUserDefinedLogEntry(HashMap hmContext,
        Date date, IContainer container,
        IEntry entry, String log,
        IEntry category,
        AustinContext ctx
        )
    {
        // Nothing is persisted here. The log entry id stays at its default until the entry is
        // added to a log.
        int logId = UserDefinedLog.LOG_ENTRY_ID_DEFAULT_VALUE;
        int containerId = container.getId();
        int categoryId = Checks.CATEGORY_ID_DEFAULT_VALUE;
        if( category != null )
            categoryId = category.getId();
        int entryId = entry.getId();

        return new GenCtgUleUserLogEntry(logId,
        date,
        containerId, 
        entryId, log, categoryId);
    }

/**
 * Related getter method.
 *
 * @param hmContext Hash containing contextual information about the
 *                  Script Engine operation
 * @param udle The entry
 *
 */
    public static Object userDefinedLogEntryGetValue(HashMap hmContext, GenCtgUleUserLogEntry udle )
    {
        return udle.getLog();
    }

/**
 * Related getter method.
 *
 * @param hmContext Hash containing contextual information about the
 *                  Script Engine operation
 * @param udle The entry
 *
 */
    public static Object userDefinedLogEntryGetDate(HashMap hmContext, GenCtgUleUserLogEntry udle )
    {
        return udle.getDate();
    }

/**
 * Returns the item or, if the container is not a catalog, the category the entry refers to.
 *
 * @param udle The entry
 * @return appropriate related object
 */
    public static Object userDefinedLogEntryGetTarget(HashMap hmContext, 
            GenCtgUleUserLogEntry udle, 
            Boolean containerIsCatalog,
            AustinContext ctx )
    {
        // Only an explicit false reads the container id as a category tree id. Null or true reads
        // it as a catalog id.
        if( containerIsCatalog != null && containerIsCatalog == false )
        {
            return ctx.getCatalogMgr().getCategoryTreeById( udle.getContainerId() ).getCategory( udle.getEntryId() );
        }
        return ctx.getCatalogMgr().getCatalogById( udle.getContainerId() ).getItemById( udle.getEntryId() );
    }

/**
 * Related setter method.
 *
 * @param hmContext Hash containing contextual information about the
 *                  Script Engine operation
 * @param udle The entry
 * @param log_message The log message
 *
 */
    public static Object userDefinedLogEntrySetValue(HashMap hmContext, GenCtgUleUserLogEntry udle, String log_message )
    {
        udle.setLog( log_message );
        return null;
    }


/**
 * Related setter method.
 *
 * @param hmContext Hash containing contextual information about the
 *                  Script Engine operation
 * @param udle The entry
 * @param log_date The date
 *
 */
    public static Object userDefinedLogEntrySetDate(HashMap hmContext, GenCtgUleUserLogEntry udle, Date log_date )
    {
        udle.setDate( log_date );
        return null;
    }

    ////////////////////////
    // Utility Methods
    ////////////////////////


/**
 * Serializes the user defined log to the given writer.
 *
 * @param hmContext Hash containing contextual information about the
 *                  Script Engine operation
 * @param udl The log to dump
 * @param out The writer to write the dump to
 * @param outputType The type of data to dump
 * @param delim A delimiter to use if the outputType is csv
 * @param docTag The document tag to throw the nodes in if the outputType is xml
 * @param hmNodeTags Contains overridden node tag names for the outputType of xml
 *
 */
    public static Object dumpUserDefinedLog( HashMap hmContext, UserDefinedLog udl,
        Writer out, String delim, String outputType, String docTag, HashMap hmNodeTags )
    {
        // The node tag overrides are passed on as an array built from the map.
        Object[] nodeTags = ScriptUtils.buildArrayFromHashMap( hmNodeTags );
        // out must be a PrintWriter, otherwise the cast throws ClassCastException.
        udl.dump( (PrintWriter) out, delim, outputType, docTag, nodeTags );
        return null;
    }


/**
 * Sets up a queue to batch the loading of the given UDL
 *
 * @param hmContext Hash containing contextual information about the
 *                  Script Engine operation
 * @param udl The log to batch
 * @param mergeSet The item merge set
 * @param udls_batched The queue of batched udl's
 * @param ctx The austin context
 *
 */
    public static Object startBatchProcessingForUserDefinedLog(
        HashMap hmContext, UserDefinedLog udl,
         ItemMergeSet mergeSet,
         HashMap udls_batched,
        AustinContext ctx )
    {
        // Batching is allowed only with a merge set. Without one, this call throws.
        if( null != mergeSet )
        {
            if( null == udls_batched )
            {
                // A new queue map is stored in hmContext under the UDL queue key, so later calls
                // can find it.
                udls_batched = new HashMap();
                hmContext.put( ScriptContextEnum.UDL_DB_QUEUES_ENUM.db, udls_batched );
            }
            // An existing queue for this log is replaced, and its pending entries are not written
            // by this call.
            udls_batched.put( ""+udl.getId(), new UserDefinedLogEntryToDBQueue( udl ) );
            return null;
        }
        throw new AustinException( 
            AustinContext.getCurrentContext().getErrorMessage( ResourceList.COMMON_ERROR_CANNOT_USE_THIS_OPERATION_OUTSIDE ));
    }

/**
 * stops the batch of the udl. Fire off any remaining updates
 *
 * @param hmContext Hash containing contextual information about the
 *                  Script Engine operation
 * @param udl The log to batch
 * @param mergeSet The item merge set
 * @param udls_batched The queue of batched udl's
 * @param ctx The austin context
 *
 */
    public static Object stopBatchProcessingForUserDefinedLog(
        HashMap hmContext, UserDefinedLog udl,
         ItemMergeSet mergeSet,
         HashMap udls_batched,
        AustinContext ctx )
    {
        // A missing merge set throws, even when nothing was batched.
        if( null != mergeSet )
        {
            if( null != udls_batched )
            {
                UserDefinedLogEntryToDBQueue udle = (UserDefinedLogEntryToDBQueue)udls_batched.get( ""+udl.getId() );
                if( null != udle )
                {
                    // Writes the queued entries for this log.
                    udle.toDB( null );
                }
                // The key is set to null rather than removed. A later userDefinedLogAddEntry with
                // this map finds no queue and inserts the entry directly.
                udls_batched.put( ""+udl.getId(), null );
            }
            return null;
        }
        throw new AustinException( 
            AustinContext.getCurrentContext().getErrorMessage( ResourceList.COMMON_ERROR_CANNOT_USE_THIS_OPERATION_OUTSIDE ));
    }
}
