/*
 * Keeps named user-defined logs, each tied to a catalog or category tree, and gives each one its
 * own entry table, two indexes and an id sequence in the database. A log exists as a wrapper row
 * plus those objects; setId derives all their names from the log id, so any method that touches
 * the entry table first calls checkDbObjectExist to require a set id. toDb creates, drops or
 * replaces a log. insertLogEntry splits long text into ordered fragment rows. The read, dump and
 * count methods list rows sorted by entry, log entry and fragment order so split text can be
 * joined again.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.SqlTable;
import com.ibm.ccd.common.enums.gen.ComparisonOperatorEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.DatePrecisionEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgUdlUserDefinedLogs;
import com.ibm.ccd.common.gendb.GenCtgUdlUserDefinedLogsTable;
import com.ibm.ccd.common.gendb.GenCtgUleUserLogEntry;
import com.ibm.ccd.common.gendb.GenCtgUleUserLogEntryTable;
import com.ibm.ccd.common.generate.config.DBConfiguration;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.AustinTokenizer;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DBConst;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;

import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * This class is capable of creating a new table specifically for and storing
 * and retrieving user-defined data (log entries). Separate tables are created
 * for each UserDefinedLog that gets added to the database.
 */

public class UserDefinedLog {
	public static final String copyright = "Example Confidential OCO Source Materials, 5725-E59. " +
	                                         "Copyright Example Corp. 2000, 2020 All Rights Reserved. " +
                                             "The source code for this program is not published or " +
                                             "otherwise divested of its trade secrets, irrespective " +
                                             "of what has been deposited with the U.S. Copyright Office.";  

	/**
	 * Used only to report a failed query in the two dump methods.
	 */
	private static Logger logger = Logger.getLogger(UserDefinedLog.class.getName());
    
    // maximum number of (UTF-8) bytes stored per log fragment row
    private static final int UDL_FRAGMENT_LENGTH = 2997;

    // Just helpful constants to give special meaning to the type "int" use 
    // in the params of a UserDefinedLog's Object
    public static int LOG_ENTRY_ID_DEFAULT_VALUE = -1;
    public static java.util.Date DATE_DEFAULT_VALUE = null;
    public static int CONTAINER_ID_DEFAULT_VALUE = -1;
    public static int ENTRY_ID_DEFAULT_VALUE = -1;
    public static String LOG_DEFAULT_VALUE = "";
    /**
     * Same value insertLogEntry writes when a whole log fits in a single row; fragments of a split
     * log get 0, 1, 2, and so on.
     */
    public static int MULTI_ROW_ORDER_DEFAULT_VALUE = -1;

    /**
     * Set only by setId, so it is null until an id is assigned; toString and the table-based
     * methods read it.
     */
    public String _containerLogTableName;
    /**
     * Built in setId from the derived table name and the shared CREATE TABLE text; delete drops
     * through it and insert creates through it.
     */
    private SqlTable _containerLogTable;

    // whether to use individual tablespaces
    // defaults to true
    private static boolean db_tablespaces =
        "true".equalsIgnoreCase(Configuration.getValue(
            "db_tablespaces", // name Configuration
            "true"));          // default value

    // when to use db_tablespaces, read name of tablespace 
    private static final String USER_TABLESPACE_NAME =
    Configuration.getValue(
            "user_tablespace_name",       // name Configuration
            " " + Const.DEFAULT_TABLE_TABLESPACE + " " ); // default value

    /**
     * The default is padded with spaces, like the user tablespace default above, so it can be
     * concatenated straight into DDL text.
     */
    private static final String INDEX_TABLESPACE_NAME =
    Configuration.getValue(
            "index_tablespace_name",       // name Configuration
            " " + Const.DEFAULT_INDEX_TABLESPACE + " ");  // default value

    /**
     * Computed once at class load from the flags above, so changing the configuration later has no
     * effect on this class until it is loaded again.
     */
    private static final String _tablespaceAndLogging =
       "" +
         SQLConstJava.getTablespace(
           UserDefinedLog.db_tablespaces,
           UserDefinedLog.USER_TABLESPACE_NAME,
           UserDefinedLog.INDEX_TABLESPACE_NAME
       );

    private static final String _indexTablespace = "" +
         SQLConstJava.getIndexTablespace(
           UserDefinedLog.db_tablespaces,
           UserDefinedLog.INDEX_TABLESPACE_NAME
       );

    
    /**
     * CREATE TABLE text shared by every log; the table name comes from SqlTable, and the column
     * order it defines is the order _insertToLog writes positionally.
     */
    private static final String _containerLogTableStr = 
       SQLConstJava.getCreateUleTableSql() + 
        
                _tablespaceAndLogging;
    
    public String _containerLogSequenceName;
    /**
     * {0} is replaced with the sequence name through MessageFormat in delete and
     * createUserLogEntrySequence.
     */
    private static final String CONTAINER_LOG_DROP_SEQUENCE_STR  = 
    	DBConst.getDropSequenceStr("{0}") +
  "" ; 
    /**
     * NOCACHE with START WITH 1 gives each new log's entries log entry ids 1, 2, 3 and so on from
     * getLogEntrySequence.
     */
    private static final String CONTAINER_LOG_CREATE_SEQUENCE_STR  = 
    	"\n CREATE SEQUENCE {0}\n START WITH 1 INCREMENT BY 1 NOCACHE " +
 "";
    /**
     * Returns one row holding the next sequence value; getLogEntrySequence rejects any other row
     * count.
     */
    private static final String _containerLogGetSequenceStr = 
        "\n SELECT " + DBConst.getSequenceNextvalStr("{0}") + " FROM dual";

    protected String _containerLogIndexName1;
    protected String _containerLogIndexName2;
    
    protected static final String CONTAINER_LOG_DROP_INDEX_STR                = 
   " DROP INDEX {0}" +
"";
    /**
     * Column order matches the lookups and ORDER BY used by getLogEntryByEntryId,
     * getEntireLogEntry and the dump methods; {0} is the index name and {1} the table name.
     */
    private static final String CONTAINER_LOG_CREATE_INDEX_1_STR              =
   "\n CREATE INDEX {0} ON {1}\n ( \n   ULE_ENTRY_ID, \n   ULE_LOG_ENTRY_ID, \n   ULE_MULTI_ROW_ORDER, \n   ULE_CONTAINER_ID \n )" +
        UserDefinedLog._indexTablespace +
"";
    /**
     * Date plus container id serves the period queries in getEntryCountForPeriod and
     * getEntrySetForPeriod.
     */
    public static final String CONTAINER_LOG_CREATE_INDEX_2_STR              =
   "\n CREATE INDEX {0} ON {1}\n ( \n   ULE_DATE, \n   ULE_CONTAINER_ID \n ) " +
        UserDefinedLog._indexTablespace +
"";

    // Class members
    private int _id = -1;
    private String _name;
    private int _containerType;
    private int _containerId;
    private String _description;
    private boolean _runningLog;

    private UserDefinedLog() {
    }

    /**
     * Rebuilds a log from its stored wrapper row: the container type is turned from its database
     * name into the enum number, and a running-log flag of "T", in any case, becomes true. setId
     * runs last so that the table, index and sequence names match the stored id.
     */
    private UserDefinedLog(GenCtgUdlUserDefinedLogs dbObject)
    throws AustinException {

        this(dbObject.getName(),
             dbObject.getContainerId(),
             ContainerTypeEnum.getEnumFromDbName(dbObject.getContainerType()).num,
             dbObject.getDescription(),
             (dbObject.getRunningLog().toUpperCase().equals("T")) ?
                true : false);

        setId(dbObject.getId());
    }


    /**
     * Leaves the id at -1, so the object is not backed by a table until toDb(0) assigns an id or
     * setId is called; table methods throw before then.
     */
    public UserDefinedLog(String name, int containerId,
                          int containerType, String description,
                          boolean runningLog)
    throws AustinException {
        _name = name;
        _containerType = containerType;
        _containerId = containerId;
        _description = description;
        _runningLog = runningLog;
    }



    //--- Getters ----------------------------------------------------------------------
    public int getId() {
        return _id;
    }
        
    public String getName() {
        return _name;
    }
        
    public int getContainerType() {
        return _containerType;
    }
    
    /**
     * Container type 0 loads a catalog; any other value loads a category tree with the same
     * container id.
     */
    public Object getContainerObject()
    throws AustinException {
        AustinContext context = AustinContext.getCurrentContext();
        
        // container type 0 is a catalog, otherwise a category tree
        if (getContainerType() == 0) {
            return context.getCatalogMgr().getCatalogById(getContainerId());
        } else {
            return context.getCatalogMgr().getCategoryTreeById(getContainerId());
        }
    }
    
    public String getContainerNameById()
    throws AustinException {
        AustinContext context = AustinContext.getCurrentContext();
        
        if (getContainerType() == 0) {
            return context.getCatalogMgr().getCatalogNameById(getContainerId());
        } else {
            return context.getCatalogMgr().getCategoryTreeNameById(getContainerId());
        }
    }
    
    public String getContainerTypeDb() {
        // The database form of the type, used in insert both for the name conflict lookup and for
        // the stored row.
        return ContainerTypeEnum.getEnumFromIntValue(getContainerType()).db;

    }
    
    public String getContainerTypeStr() {
        return ContainerTypeEnum.getEnumFromIntValue(getContainerType()).toString();
    }
    
    public int getContainerId() {
        return _containerId;
    }
        
    public String getDescription() {
        return _description;
    }
        
    public boolean getRunningLog() {
        return _runningLog;
    }

    public boolean isIdValid() {
        // Zero counts as valid; only -1, the starting value, or another negative id fails.
        return (getId() >= 0) ? true : false;
    }

    /**
     * Derives every per-log object name from the id; for example, id 42 gives table
     * TCTG_ULE_USER_LOG_ENTRY_42, indexes ICTG_ULE_1_42 and ICTG_ULE_2_42, and sequence
     * QCTG_ULE_42_LOG_ENTRY_ID. It is the only place _id is assigned, so a valid id also means
     * these names are set.
     */
    private void setId(int id) {
        _id = id;
        _containerLogTableName = "TCTG_ULE_USER_LOG_ENTRY_"
                + getId();

        _containerLogIndexName1 = "ICTG_ULE_1_"
                + getId();

        _containerLogIndexName2 = "ICTG_ULE_2_"
                + getId();
            
        _containerLogSequenceName = "QCTG_ULE_"
                + getId() + "_LOG_ENTRY_ID";

        _containerLogTable = new SqlTable(_containerLogTableName, 
        		_containerLogTableStr);
    }
    //--- Setters----------------------------------------------------------------------
    public void setName(String name) {
        _name = name;
    }
        
    public void setContainerType(int containerType) {
        _containerType = containerType;
    }
        
    public void setContainerId(int containerId) {
        _containerId = containerId;
    }
        
    public void setDescription(String description) {
        _description = description;
    }
        
    public void setRunningLog(boolean runningLog) {
        _runningLog = runningLog;
    }

  
    //--- toString --------------------------------------------------------------------
    /**
     * Returns a String representation of this object
     * @return a String visually marked up to output each parameter of this
     * object on a new line
     */
    public String toString()
    {
        // The table name prints as null until an id has been assigned.
        return "\n--UserDefinedLog--"
            + "\n id->" + _id
            + "\n name->" + _name
            + "\n containerType->" + _containerType
            + "\n containerId->" + _containerId
            + "\n description->" + _description
            + "\n runningLog->" + _runningLog
            + "\n tableName->" + _containerLogTableName;
    }

        
    //_--- Static Methods --------------------------------------------------------------

    public static UserDefinedLog getLogById(int id)
    throws AustinException {

        // The lookup is limited to the company of the current context.
        return new UserDefinedLog(GenCtgUdlUserDefinedLogsTable.getById(
                                  ThreadResource.getResourceForCurrentThread().getDBContext(),
                                  AustinContext.getCurrentContext().getCompanyId(),
                                  id));
    }
    
    
    /**
     * Returns null when no log in the current company has this name, container id and container
     * type (the type in its database form).
     */
    public static UserDefinedLog getLogByName(String name, int containerId, String containerType)
    throws AustinException {

        GenCtgUdlUserDefinedLogs udl = GenCtgUdlUserDefinedLogsTable.getByNameContainerIdType(
                                                ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                AustinContext.getCurrentContext().getCompanyId(),
                                                name, containerId, containerType);
        if (udl != null) {
            return new UserDefinedLog(udl);
        } else {
            return null;
        }
    }
    
    /**
     * Returns an empty array when the container has no logs; each element gets its derived table
     * names through the private constructor.
     */
    public static UserDefinedLog[] getLogByContainerIdContainerType(int containerId,
                                                                    String containerType)
    throws AustinException {
        
        GenCtgUdlUserDefinedLogs[] dbObjects = GenCtgUdlUserDefinedLogsTable.getByContainerIdContainerType(
                                                    ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                    AustinContext.getCurrentContext().getCompanyId(),
                                                    containerId, containerType);
        
        UserDefinedLog logs[] = new UserDefinedLog[dbObjects.length];
        
        for (int i = 0; i < dbObjects.length; i++) {
            logs[i] = new UserDefinedLog(dbObjects[i]);
        }
        
        return logs;
    }
    
    public static void deleteLogById(int id)
    throws AustinException {
        // Loads the wrapper first so the derived table and sequence names are known, then removes
        // the row, the table and the sequence.
        getLogById(id).delete(true);
    }
    
    /**
     * Deletes the UserDefinedLog wrapper from the database
     * Also: drops the physical table and Sequence, if dropTable is set.
     */
    private void delete(boolean dropTable)
    throws AustinException {

        // Throws before any database change when no id is set.
        checkDbObjectExist();

        // remove reference to this object
        GenCtgUdlUserDefinedLogsTable.delById(
                ThreadResource.getResourceForCurrentThread().getDBContext(),
                AustinContext.getCurrentContext().getCompanyId(), getId());

        // Passing false removes only the wrapper row and leaves the entry table and its rows in
        // place; toDb's replace path depends on that so existing entries survive.
        if (dropTable) {
            // drop the table
            _containerLogTable.drop(true);
        
            // remove the sequence
            String formattedDropSequence = MessageFormat.format(CONTAINER_LOG_DROP_SEQUENCE_STR,
                    new Object[] {_containerLogSequenceName});
            
            SqlTable.executeDDL(formattedDropSequence);
        }
    }
    
    /**
     * Inserts the UserDefinedLog wrapper into the database (along with its
     * dependencies when createTable is set). Fails if a log with the same
     * name already exists. If no valid id is present, a new one is generated.
     */
    private void insert(boolean createTable)
    throws AustinException {

        // Checks run in this order: name conflict first, then either a fresh id or an id conflict
        // check, then the wrapper row, then the table objects when asked.
        AustinContext ac = AustinContext.getCurrentContext();

        // check against the possible conflicts
        GenCtgUdlUserDefinedLogs oldUdlByName = 
            GenCtgUdlUserDefinedLogsTable.getByNameContainerIdType(
                    ThreadResource.getResourceForCurrentThread().getDBContext(),
                    ac.getCompanyId(), getName(), getContainerId(), getContainerTypeDb());
        // The same name is refused only within one container id and type pair of the current
        // company.
        if (null != oldUdlByName) {
            throw new AustinException(
                ac.getInfoMessage(
                		ResourceList.COMMON_INFO_CANNOT_CREATE_USER_DEFINED_LOG_WITH_THE_SAME_NAME));
        }

        // A new log gets its id from the wrapper table's sequence; setId then fixes every derived
        // name before the row and table are written.
        if (!isIdValid()) {
            // if we don't have id, generate unique one
            setId(GenCtgUdlUserDefinedLogsTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext()));
        } else {
            // With an existing id and createTable true, no id conflict check is made. In the
            // replace path the old row has just been deleted, so this check passes.
            if ( ! createTable) {
               GenCtgUdlUserDefinedLogs oldUdlById =  
                   GenCtgUdlUserDefinedLogsTable.getById(
                           ThreadResource.getResourceForCurrentThread().getDBContext(),
                           ac.getCompanyId(),
                           _id);
               if (null != oldUdlById) {
                   throw new AustinException(
                       ac.getInfoMessage(
                     ResourceList.COMMON_INFO_CANNOT_CREATE_USER_DEFINED_LOG_WITH_THE_SAME_ID));
               }
            }
         }

        // otherwise add this new wrapper
        GenCtgUdlUserDefinedLogs dbObject = new GenCtgUdlUserDefinedLogs(
                ac.getCompanyId(), getId(),
                getName(), getContainerId(), getContainerTypeDb(),
                getDescription(), getRunningLog() ? "T" : "F", 
                _containerLogTableName);
        GenCtgUdlUserDefinedLogsTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(),
            dbObject);

        // The wrapper row is already stored at this point, so a failure while creating the table,
        // indexes or sequence leaves that row behind.
        if (createTable) {
            // create the log table
            _containerLogTable.create(true, 1);

            // make sure also the index and sequence are created
            String dbUser = DBConfiguration.getValue("db_userName", "");
            
            createUserLogEntryTableIndex(dbUser, _containerLogIndexName1,
                    CONTAINER_LOG_CREATE_INDEX_1_STR);

            createUserLogEntryTableIndex(dbUser, _containerLogIndexName2,
                    CONTAINER_LOG_CREATE_INDEX_2_STR);

            createUserLogEntrySequence(dbUser, _containerLogSequenceName);
        }
    }

    /**
     * Drops an index of the same name if the database already lists one for this user, ignoring a
     * failed drop, then creates it again on this log's table. This lets a log be recreated over
     * objects left from an earlier log with the same id.
     */
    private void createUserLogEntryTableIndex(String dbUser, String containerLogIndexName,
                                              String containerLogCreateIndexStr) {
        String formattedDropIndex =
            MessageFormat.format(CONTAINER_LOG_DROP_INDEX_STR, new Object[] { containerLogIndexName });
        IQuery query =
            ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(DBConst.getIndexByname(containerLogIndexName,
                    dbUser));
        // Any returned row means an index with this name already exists.
        String[][] results = (String[][])query.execute();
        if (results.length > 0) {
            try {
                // remove it to add to force recreation
                SqlTable.executeDDL(formattedDropIndex);
            } catch (AustinException ce) {
                // ignore failures dropping the existing index
            }
        }
        // {0} becomes the index name and {1} this log's table name.
        String formattedCreateIndex =
            MessageFormat.format(containerLogCreateIndexStr,
                    new Object[] { containerLogIndexName, _containerLogTableName }); 
        SqlTable.executeDDL(formattedCreateIndex);
    }

       /**
        * Works like createUserLogEntryTableIndex: an existing sequence of this name is dropped,
        * with drop failures ignored, and then created again starting at 1.
        */
       private void createUserLogEntrySequence(String dbUser, String containerLogSequenceName) {
           String formattedDropSequence =
               MessageFormat.format(CONTAINER_LOG_DROP_SEQUENCE_STR, new Object[] { containerLogSequenceName });
           IQuery query =
               ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(DBConst.getSequenceByName(containerLogSequenceName,
                       dbUser));
           String[][] results = (String[][])query.execute();
           if (results.length > 0) {
               try {
                   // remove it to add to force recreation
                   SqlTable.executeDDL(formattedDropSequence);
               } catch (AustinException ce) {
               // ignore failures dropping the existing sequence
               }
           }
           String formattedCreateSequence =
               MessageFormat.format(CONTAINER_LOG_CREATE_SEQUENCE_STR, new Object[] { containerLogSequenceName });
           SqlTable.executeDDL(formattedCreateSequence);
   }

    
    // 0: insert, 1: delete, 2: replace
    public void toDb(int op)
    throws AustinException {
        
        // 0 inserts the row and creates the table, 1 deletes the row and drops the table, 2
        // replaces only the wrapper row while keeping the id and the table; any other value does
        // nothing.
        switch (op) {
        case 0:
            insert(true);
            break;
            
        case 1:
            delete(true);
            break;
            
        case 2:
            // Deleting first removes the stored row, so the name and id checks in insert(false) do
            // not match this log itself.
            delete(false);
            insert(false);
            break;
        default:
        }
    }
    
    /**
     * Counts distinct entry ids logged for this container between the two days whose items still
     * exist in the catalog, rather than counting log rows.
     */
    public int getEntryCountForPeriod(Date startDate, Date endDate)
    throws AustinException {
        
        Calendar cal = Calendar.getInstance();
        
        // add an extra day to the selected endDate
        cal.setTime(endDate);
        
        // The end date is moved one day later before the day-precision comparison below, so
        // entries on the following day also satisfy the upper bound.
        cal.add(Calendar.DATE, 1);

        endDate = cal.getTime();

        DatePrecisionEnum precision = DatePrecisionEnum.DAY_ENUM;
        int containerId = getContainerId();
        // The container id is used as a catalog id here whatever the container type is.
        ICatalog ctg = AustinContext.getCurrentContext()
                .getCatalogMgr().getCatalogById(containerId);

        int count = 0;
        IQuery query =
            ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(" SELECT DISTINCT ule_entry_id" + "    FROM "
                    + _containerLogTableName + " WHERE "
                    + SQLConstJava.compareDate("ule_date", endDate, ComparisonOperatorEnum.LE_ENUM, precision) + "   AND "
                    + SQLConstJava.compareDate("ule_date", startDate, ComparisonOperatorEnum.GE_ENUM, precision) + "   AND ule_container_id = "
                    + containerId);
        int[] results = (int[])query.execute(Int1DProcessor.inst());

        // checkup if entries exist at this time span
        int version_id = Const.MAX_VERSION;
        // This sets a static field, so the value is shared across all callers and stays set after
        // this method returns; it is assigned before the existence checks in the loop.
        Catalog.m_ctgId = ctg.getId();
        
        for (int i = 0; i < results.length; i++) {
            // Checked at Const.MAX_VERSION, so an entry id counts only if the item exists at that
            // version.
            if (Catalog.itemIdExistsAtVersion(results[i], version_id)) {
                count++;
            }
        }
        
        return count;
    }
    
    /**
     * The WHERE clause filters on the containerId argument, while the catalog handed to
     * ItemDataSource comes from this log's own container id.
     */
    public ItemDataSource getEntrySetForPeriod(Date startDate, Date endDate, int containerId)
    throws AustinException {
        
        Calendar cal = Calendar.getInstance();
        
        // add an extra day to the selected endDate
        cal.setTime(endDate);
        
        // As in getEntryCountForPeriod, the upper bound is moved one day later before comparing at
        // day precision.
        cal.add(Calendar.DATE, 1);
        
        endDate = cal.getTime();

        // there is no time stamp checks
        DatePrecisionEnum precision = DatePrecisionEnum.DAY_ENUM;

        IQuery query =
            ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(
                    " SELECT DISTINCT ule_entry_id" + "    FROM " + _containerLogTableName + " WHERE "
                    + SQLConstJava.compareDate("ule_date", endDate, ComparisonOperatorEnum.LE_ENUM, precision) + "   AND "
                    + SQLConstJava.compareDate("ule_date", startDate, ComparisonOperatorEnum.GE_ENUM, precision) + "   AND ule_container_id = "
                    + containerId);

        // Distinct entry ids only, so an entry logged many times in the period appears once.
        int[] results = (int[])query.execute(Int1DProcessor.inst());
 
         return new ItemDataSource(AustinContext.getCurrentContext().getCatalogMgr()
                 .getCatalogById( getContainerId()), results);
    }
    
   
    //-----------------------------------------------------------------------
    // PROCESS ENTRY LOG table
    //-----------------------------------------------------------------------

    
    public void checkDbObjectExist()
    throws AustinException {

        // Every method that builds SQL from the table or sequence name calls this first, since
        // those names are null until setId runs.
        if (!isIdValid()) {
            throw new AustinException(
                AustinContext.getCurrentContext().getInfoMessage(
                		ResourceList.COMMON_INFO_INVALID_USER_DEFINED_LOG_OBJECT));
        }
    }
    
    public int getLogEntrySequence()
    throws AustinException {
        
        checkDbObjectExist();

        // {0} becomes this log's sequence name, for example QCTG_ULE_42_LOG_ENTRY_ID for id 42.
        String formattedQuery = MessageFormat.format(_containerLogGetSequenceStr, 
                                        new Object[] { _containerLogSequenceName });
        String error = "Failed to get sequence '" + _containerLogSequenceName + "'";
        IQuery q = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(formattedQuery);
        q.setErrMsg(error);
        int[] res = (int[])q.execute(Int1DProcessor.inst());
        // Exactly one value is expected; an empty result raises the same message set on the query.
        if (res.length != 1) {
            throw new AustinException(error);
        }
        return res[0];
    }

    //-----------------------------------------------------------------------
    public void insertLogEntry(GenCtgUleUserLogEntry entry)
    throws AustinException {
        // The entry must already carry its log entry id, date, container, entry and category; only
        // the log text and the multi-row order are changed here.
        checkDbObjectExist();
        
        // A log that is not running keeps only the latest text per entry, so older rows for that
        // container and entry id are removed first, whatever category they had. This happens even
        // when the new log text is null and nothing is inserted.
        if (!getRunningLog()) {
            // remove all existing entries for the same entry id
            deleteLogEntryByEntryId(entry.getContainerId(), entry.getEntryId());
        }
        
        // may need to split the string into multiple strings 
        // if its UTF-8 size reaches UDL_FRAGMENT_LENGTH
        
        String log = entry.getLog(); 
        // A null log inserts nothing; an empty string still inserts one row with empty text and
        // multi-row order -1.
        if (log != null) {

            int i = 0;
            int fragment_length = UDL_FRAGMENT_LENGTH;
            boolean done = false;
            // Counts UTF-16 chars, not bytes; the byte estimate is built per char below.
            int stringLength = log.length();


            // counter as to where in the string char[] we are at
            int j = 0; 
            
            boolean hasFragments = false;
            
            // Go char-by-char through the string, estimating its UTF-8 size,
            // and collect the largest fragment that stays below
            // UDL_FRAGMENT_LENGTH. Each fragment is inserted as its own row;
            // at least one row is always inserted.
            while (!done) {
                // A fresh buffer and byte count for each fragment; j carries on from where the
                // last fragment stopped.
                StringBuffer currentFragment = new StringBuffer();
                int bytesUsed = 0;
                boolean readEnough = false;
                
                // iterate through the stringChars after the last fragment
                while (!readEnough && j < stringLength) {
                    char currentChar = log.charAt(j);
                    // count the bytes this char would use in UTF-8
                    if (currentChar < 0x0080) { // one byte
                        bytesUsed++;
                
                    } else if (currentChar < 0x0800) { // two bytes
                        bytesUsed += 2;
                
                    } else if (currentChar < 0x10000) { // three bytes
                        bytesUsed += 3;
                        
                    } else { // four bytes
                        bytesUsed += 4;
                    }
                    
                    // this should be satisfied most times
                    if (bytesUsed < fragment_length) {
                        currentFragment.append(currentChar);
                        ++j;
                    } else {
                        // fragment is full; the current char starts the next one
                        readEnough = true;
                    }
                }
                
                // Example: 100 chars give one row with order -1; 3000 ASCII chars give rows with
                // order 0 (2996 chars) and 1 (4 chars).
                if (i == 0 && j >= stringLength) { // everything fits in one row
                    entry.setMultiRowOrder(-1);
                } else { // not everything fits need to split into multiple rows
                    entry.setMultiRowOrder(i);
                }

                // all characters have been consumed
                if (j >= stringLength) {
                    done = true;
                }
                
                // insert our fragment into the database
                entry.setLog(currentFragment.toString());

                // Every fragment reuses the same log entry id; readers tell fragments apart by
                // ULE_MULTI_ROW_ORDER.
                _insertToLog(entry);
                ++i;
            }

        }
   
    }

    private int _insertToLog(GenCtgUleUserLogEntry entry)
    throws AustinException {
        // The entry date is formatted for the database and wrapped in the platform's timestamp
        // expression.
        String timestamp = DBConst.getTimestampBindStr(
                    ThreadResource.getResourceForCurrentThread().getDateContext()
                            .formatJava4DBDateTime(entry.getDate()));
        // Values are given by position, so their order must match the column order of the table
        // built from the shared CREATE TABLE text; only the log text is quoted and escaped.
        String query = " INSERT INTO " + _containerLogTableName + " VALUES ( "
                       + entry.getLogEntryId() + ", " + timestamp + ", " + entry.getContainerId() + ", "
                       + entry.getEntryId() + ", '" + StringUtils.escapeSqlExact(entry.getLog()) + "', "
                       + entry.getCategoryId() + ", " + entry.getMultiRowOrder() + ")";
        String error1 =
            AustinContext.getCurrentContext().getMessage(
                    ResourceList.COMMON_INFO_FAILED_TO_INSERT_ENTRY1,
                    new Object[] { entry, _containerLogTableName }) + "\n\n"
                                + query;
        // Returns the number of rows written, normally 1.
        int nF = ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query, error1);

        return nF;
    }

    public GenCtgUleUserLogEntry getLogEntryById(int logId)
    throws AustinException {
        checkDbObjectExist();
        
        // A split log yields one row per fragment, and only the first row returned is kept.
        String query = " SELECT * FROM " + _containerLogTableName 
                       + " WHERE ULE_LOG_ENTRY_ID = " + logId;
        String error = "Failed to get log entry with id '" + logId + "' from '"
                       + _containerLogTableName + "'";
        
        IQuery q = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(query);
        q.setErrMsg(error);
        GenCtgUleUserLogEntry[] res = (GenCtgUleUserLogEntry[])q.execute(GenCtgUleUserLogEntryTable.inst());
        // Returns null when no row has this log entry id.
        if (res.length == 0) {
            return null;
        }
        
        return res[0];
    }
    
    public GenCtgUleUserLogEntry[] getEntireLogEntry()
    throws AustinException {
        checkDbObjectExist();
    
        // The sort puts the fragments of each log entry together in multi-row order, so they can
        // be joined again by concatenation.
        String query = " SELECT * FROM " + _containerLogTableName + 
                           "  ORDER BY ULE_ENTRY_ID, ULE_LOG_ENTRY_ID, " +
                           "ULE_MULTI_ROW_ORDER";
        String error = "Failed to get all log entries from '" + _containerLogTableName + "'";
    
        IQuery q = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(query);
        q.setErrMsg(error);
        GenCtgUleUserLogEntry[] res = (GenCtgUleUserLogEntry[])q.execute(GenCtgUleUserLogEntryTable.inst());
    
        return res;
    }
    
    public GenCtgUleUserLogEntry[] getLogEntryByEntryId(int containerId, int entryId)
    throws AustinException {
        
        // The default category id turns the category filter off.
        return getLogEntryByEntryId(containerId, entryId, Checks.CATEGORY_ID_DEFAULT_VALUE);
    }

    public GenCtgUleUserLogEntry[] getLogEntryByEntryId(int containerId, int entryId, int categoryId)
    throws AustinException {
        
        checkDbObjectExist();
        
        // The category condition is added only when a category other than the default is given.
        String query = " SELECT * FROM " + _containerLogTableName + 
                           "  WHERE ULE_ENTRY_ID = " + entryId +
                           "    AND ULE_CONTAINER_ID = " + containerId +
                           (Checks.CATEGORY_ID_DEFAULT_VALUE != categoryId ?
                            " AND ULE_CATEGORY_ID = " + categoryId : "") +
                           "  ORDER BY ULE_ENTRY_ID, ULE_LOG_ENTRY_ID, " +
                           "ULE_MULTI_ROW_ORDER";
        // The message names the entry id although it is worded as a category id.
        String error = "Failed to get log entries with categoryId '" +
                       entryId + "' from '"
                       + _containerLogTableName + "'";
        
        IQuery q = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(query);
        q.setErrMsg(error);
        GenCtgUleUserLogEntry[] res = (GenCtgUleUserLogEntry[])q.execute(GenCtgUleUserLogEntryTable.inst());
        
        return res;
    }

    
    /**
     * Dump the UserDefinedLog table to a PrintWriter
     * 
     * @param out
     *            The PrintWriter to dump the output to
     * @param sqlToSelectAStringColumn
     *            if not null, indicates the SQL query to obtain the data that
     *            will be dumped to out
     * @throws AustinException
     */

    public void dump(PrintWriter out, String sqlToSelectAStringColumn)
        throws AustinException {
        ThreadResource.getResourceForCurrentThread().getPerfLog().begin("UserDefinedLog::dump");
        String sql;
        // A caller-supplied query replaces the default one; it must return text in column 1 and an
        // integer order in column 2, because both are read for every row.
        if (sqlToSelectAStringColumn != null) {
            sql = sqlToSelectAStringColumn;
        } else {
            // Sorting by entry, log entry and fragment order lets the loop below join fragments
            // into lines.
            sql = "SELECT ule_log " + ",ULE_MULTI_ROW_ORDER" + "    FROM " + _containerLogTableName
                    + "  ORDER BY ULE_ENTRY_ID, ULE_LOG_ENTRY_ID, ULE_MULTI_ROW_ORDER";
        }

        Statement stmt = null;
        ResultSet rs = null;

        try {
            // Only the statement and result set are closed in finally; the connection comes from
            // the thread's database context and is left open.
            Connection conn = ThreadResource.getResourceForCurrentThread().getDBContext().getConnection();
            stmt = conn.createStatement();

            ThreadResource.getResourceForCurrentThread().getPerfLog().begin("UserDefinedLog::DynQuery");
            rs = stmt.executeQuery(sql);
            ThreadResource.getResourceForCurrentThread().getPerfLog().end("UserDefinedLog::DynQuery");

            ThreadResource.getResourceForCurrentThread().getPerfLog().begin("UserDefinedLog::ReadingAndWritingResultSet");
            int i = 0;

            while (rs.next()) {

                int multiRowNum = rs.getInt(2);
                // A row with order 0 or -1 starts a new log entry, so a line break ends the
                // previous one; rows with order 1 and up continue the same line. Example: orders
                // -1, 0, 1 print the first text, a break, then the last two joined on one line.
                if (i != 0 && (multiRowNum == 0 || multiRowNum == -1)) {
                    out.println("");
                }

                out.print(rs.getString(1));

                i++;
                // The writer is flushed every 100 rows, and progress is printed to standard output
                // every 10000 rows.
                if (i % 100 == 0) {
                    out.flush();
                    if (i % 10000 == 0) {
			            //TODO: Change this to a logger message
                        System.out.println("processed " + i + " records");
                    }
                }

            }
            ThreadResource.getResourceForCurrentThread().getPerfLog().end("UserDefinedLog::ReadingAndWritingResultSet");
        } catch (SQLException e) {
            logger.error(MessageUtils.getErrorMessage(
            		ResourceList.CONTENT_ERROR_FAILED_QUERY, new Object[] { sql }));
            // The SQL text is logged and the failure is thrown again wrapped in AustinException;
            // the finally block still closes the resources and ends the timer.
            e.printStackTrace();
            throw new AustinException(AustinContext.getCurrentContext().getMessage(
            		ResourceList.CONTENT_ERROR_QUERY_FAILED), e);
        } finally {
            // Errors while closing are swallowed so they cannot hide an exception already being
            // thrown.
            try {
                if (rs != null) { rs.close(); }
                if (stmt != null) { stmt.close(); }
            } catch (Exception e) {
                // do nothing in case of errors here
            }
            ThreadResource.getResourceForCurrentThread().getPerfLog().end("UserDefinedLog::dump");
        }
    }

    /**
     * Dump the UserDefinedLog table to a PrintWriter using the following
     * scheme: For each row in the table: Get the ULE_LOG field (a String),
     * parse the delimited String into constituent attributes and, depending
     * on the output type (COPY_UDE_OUTPUT, CSV_OUTPUT, XML_OUTPUT), output
     * the row as is, as CSV or as XML.
     */
    public void dump(PrintWriter out, 
                     String delim, String outputType,
                     String elementTag, Object nodeTag[]) 
    throws AustinException {
        ThreadResource.getResourceForCurrentThread().getPerfLog().begin("UserDefinedLog::dump");
        final String COPY_UDE_OUTPUT = "COPY_UDE_OUTPUT";
        final String CSV_OUTPUT = "CSV_OUTPUT";
        final String XML_OUTPUT = "XML_OUTPUT";
        
        // Rejects a null delimiter or output type, any output type other than the three names, and
        // XML output without both element and node tags; the message reports all four inputs.
        if (null == outputType || null == delim
         || !(outputType.equals(COPY_UDE_OUTPUT) 
        		|| outputType.equals(CSV_OUTPUT) 
        		|| outputType.equals(XML_OUTPUT))
         || (outputType.equals(XML_OUTPUT)
         && (null == elementTag || null == nodeTag))) {
            
            String errorStr = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_ILLEGAL_INPUTS,new Object[] {
                    delim, outputType, elementTag, nodeTag });

            throw new AustinException(errorStr);
        }

        // ULE_DATE is added as a last sort key after the fragment order.
        String sql = "SELECT ule_log " +",ULE_MULTI_ROW_ORDER"+
                     "    FROM " + _containerLogTableName +
                     "  ORDER BY ULE_ENTRY_ID, ULE_LOG_ENTRY_ID, "+
                     "ULE_MULTI_ROW_ORDER,ULE_DATE";
        Statement stmt = null;
        ResultSet rs = null;
        
        try {
            Connection conn = ThreadResource.getResourceForCurrentThread().getDBContext().getConnection();
            stmt = conn.createStatement();

            ThreadResource.getResourceForCurrentThread().getPerfLog().begin("UserDefinedLog::DynQuery");
            rs = stmt.executeQuery(sql);
            ThreadResource.getResourceForCurrentThread().getPerfLog().end("UserDefinedLog::DynQuery");

            ThreadResource.getResourceForCurrentThread().getPerfLog().begin("UserDefinedLog::ReadingAndWritingResultSet");
            int i = 0;
            
            while (rs.next()) {
                String delimitedEntryAttribs = rs.getString(1);
                
                // Copy mode joins fragments as the first dump method does; column 2 is read only
                // in this mode, and in CSV and XML modes each fragment row is converted on its
                // own.
                if (outputType.equals(COPY_UDE_OUTPUT)) {
                    int multiRowNum = rs.getInt(2);
                    if (i != 0 && (multiRowNum == 0 || multiRowNum == -1)) {
                        out.println("");
                    }

                    out.print(delimitedEntryAttribs);
                    
                } else { // do XML or CSV conversion
                    // Only the first character of delim is used; an empty delim throws
                    // StringIndexOutOfBoundsException in splitLine.
                    String[] attribs = splitLine(delimitedEntryAttribs,delim);
                    
                    if (outputType.equals(CSV_OUTPUT)) {
                        out.println(DelimitedStringTools.buildCSV(attribs));
                        
                    } else { // do XML output
                        // The check runs per row, so rows already written stay in the output when
                        // a later row has the wrong attribute count.
                        if (attribs.length != nodeTag.length) {
                            throw new AustinException(AustinContext.getCurrentContext().getInfoMessage(
                                ResourceList.COMMON_INFO_NUMBER_OF_IENTRY_ATTRIBUTES,
                                new Object[] { String.valueOf(attribs.length),
                                               String.valueOf(nodeTag.length) } ));
                        }
                        
                        StringBuffer sb = new StringBuffer();
                        
                        sb.append("<"+elementTag+">\n");
                        
                        for (int j=0; j<attribs.length; j++) {
                            // Tag names are written unescaped; only the attribute values go
                            // through XML escaping.
                            sb.append("<"+(String)nodeTag[j]+">");
                            sb.append(StringUtils.escapeForXML(attribs[j]));
                            sb.append("</"+nodeTag[j]+">\n");
                        }
                        
                        sb.append("</"+elementTag+">\n");
                        
                        out.println(sb.toString());
                    }
                }
                
                i++;
                
                // Same flushing and progress reporting as the first dump method.
                if (i % 100 == 0) {
                    out.flush();
                    
                    if (i % 10000 == 0) {
			            //TODO: Change this to a logger message
                        System.out.println("processed " + i + " records");
                    }
                }

            }
            ThreadResource.getResourceForCurrentThread().getPerfLog().end("UserDefinedLog::ReadingAndWritingResultSet");
        } catch (SQLException e) {
            logger.error(MessageUtils.getErrorMessage(
            		ResourceList.CONTENT_ERROR_FAILED_QUERY, new Object[] { sql }));
            e.printStackTrace();
            throw new AustinException(AustinContext.getCurrentContext().getMessage(
            		ResourceList.CONTENT_ERROR_QUERY_FAILED), e);
        } finally {
            try {
                if (rs != null) { rs.close(); }
                if (stmt != null) { stmt.close(); }
            } catch (Exception e) {
                // do nothing in case of errors here
            }
            ThreadResource.getResourceForCurrentThread().getPerfLog().end("UserDefinedLog::dump");
        }

    }

    /**
     * Split a delimited string into its constituent attributes using the
     * first character of delim as a delimiter
     * 
     * @param line
     *            a delimited String
     * @param delim
     *            the delimiter; only its first character is used
     * @return the individual tokens of line, or null if line is null
     */
    final public static String[] splitLine(String line, String delim) {
        // A null line gives null; callers such as the XML branch would then fail on
        // attribs.length.
        if (line == null) { return null; }
        char delimChar = delim.charAt(0);
        AustinTokenizer st = new AustinTokenizer(line,delimChar);
        // Tokens are counted before reading so the array is sized exactly to the tokenizer's
        // count.
        int numTokens = st.countTokens();
        String[] allTokens = new String[numTokens];
        for (int i = 0; i < numTokens; i++) {
            allTokens[i] = st.nextToken();
        }

        return allTokens;
    }



    //-----------------------------------------------------------------------
    
    public int deleteLogEntryById(int logId, int entryId)
    throws AustinException {
        checkDbObjectExist();
        
        // Removes every fragment row of one log entry, since fragments share the log entry id.
        String query = " DELETE FROM " + _containerLogTableName + 
                           "  WHERE ULE_ENTRY_ID = " + entryId + 
                           "    AND ULE_LOG_ENTRY_ID = " + logId;
        String error =
            AustinContext.getCurrentContext().getMessage(
                    ResourceList.COMMON_INFO_FAILED_TO_DELETE_LOG2,
                    new Object[] { String.valueOf(logId), String.valueOf(entryId), _containerLogTableName });

        // Returns the number of rows removed; 0 means nothing matched.
        int res = ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query, error);
        
        return res;
    }

    public int deleteLogEntryByEntryId(int containerId, int entryId)
    throws AustinException {
        
        // The default category id removes rows of every category for this entry.
        return deleteLogEntryByEntryId(containerId, entryId, Checks.CATEGORY_ID_DEFAULT_VALUE);
    }

    public int deleteLogEntryByEntryId(int containerId, int entryId, int categoryId)
    throws AustinException {
        
        checkDbObjectExist();
        
        // The category condition is included only for a category other than the default.
        String query = " DELETE FROM " + _containerLogTableName + 
                           "  WHERE ULE_ENTRY_ID = " + entryId + 
                           (Checks.CATEGORY_ID_DEFAULT_VALUE != categoryId ?
                            " AND ULE_CATEGORY_ID = " + categoryId : "") +
                           "    AND ULE_CONTAINER_ID = " + containerId;
        String error = 
        		AustinContext.getCurrentContext().getMessage(
                		ResourceList.COMMON_INFO_FAILED_TO_DELETE_LOG1, 
                		new Object[] { String.valueOf(entryId), _containerLogTableName });
        
        return ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query, error);          
    }




    //--- MAIN -----------------------------------------------------------------------
    public static void printUsage() {
        System.out.println
        (
            "\n --java [cmpCode] [1/2/3] [log name] [catalogName] "
            + "[log id for case 2&3]\n"
            + " 1: New Log (recreate)\n"
            + " 2: Insert row\n"
            + " 3: Delete log (remove)"
        );
        // Ends the JVM with status 1, so main does not go on after printing the usage text.
        System.exit(1);
    }


    public static void main(String args[])
    throws AustinException {

        // ---------------------------------------------------------
        //	BEGIN SETUP
        // ---------------------------------------------------------
        if (args == null || args.length < 4 || args.length > 5) {
            printUsage(); // will exit the program
        }

        // Arguments: company code, action (1, 2 or 3), log name, catalog name or "-1", and, for
        // actions 2 and 3, the log id.
        int testCase =  Integer.parseInt(args[1]);
        System.out.println("starting main");

        AustinContext ctx = AustinContext.getCurrentContext();
        ctx.getSecurityContext().setCompanyId(1);
        ctx.getSecurityContext().setEffCmpUsingCode(StringUtils.checkString(args[0],
                "acme"));

        String ctgName = StringUtils.checkString(args[3]);
        int ctgId = 1;
        // "-1" skips the catalog lookup and keeps catalog id 1.
        if (!"-1".equals(ctgName)) {
            ICatalog ctg = ctx.getCatalogMgr().getCatalogByName(ctgName);
            ctgId = ctg.getId();
        }
        // Container type 0 makes the log belong to a catalog, and running log false means each
        // insert replaces earlier entries for the same entry id.
        UserDefinedLog udl =
            new UserDefinedLog(StringUtils.checkString(args[2], "First Log Name"),
                    ctgId, 0, "", false);
        // ---------------------------------------------------------
        //	END SETUP
        // --------------------------------------------------------

        // ---------------------------------------------------------
        //	BEGIN ACTION
        // ---------------------------------------------------------

        // ---------------------------------------------------------
        // 1: Create new Log
        // ---------------------------------------------------------
        if (testCase == 1) {
            System.out.println("start toDB->" + udl);
            // Creates the wrapper row, the table, both indexes and the sequence, and assigns a new
            // id.
            udl.toDb(0);
            System.out.println("end toDB .... \n starting log table stufz");

        } else { // otherwise set a known ID
            // Derives the table and sequence names of an existing log without reading its wrapper
            // row.
            udl.setId(Integer.parseInt(args[4]));
        }

        // ---------------------------------------------------------
        // 2: Populate some rows
        // ---------------------------------------------------------
        if (testCase == 2) {
            System.out.println("Current valid log id ->" + udl.getId());
            // Takes the next value of the log's sequence as the log entry id, so action 2 needs a
            // log created by action 1.
            GenCtgUleUserLogEntry udle = new GenCtgUleUserLogEntry(udl
                    .getLogEntrySequence(), new Date(), 1, 2, "testing", -1);

            System.out.println("Entry id->" + udle.getLogEntryId());
            udl.insertLogEntry(udle);

            // Reads the entry back by its log entry id, which returns the first fragment only.
            GenCtgUleUserLogEntry udle2 = udl.getLogEntryById(udle
                    .getLogEntryId());

            System.out.println("Entry id for udle2->" + udle2.getLogEntryId());
            System.out.println("Log for udle2->" + udle2.getLog());
        }



        // ---------------------------------------------------------
        // 3: Delete the log
        // ---------------------------------------------------------
        if (testCase == 3) {
            // Removes the wrapper row and drops the table and sequence of the log whose id was
            // given.
            udl.toDb(1);
        }

        System.out.println("end main");
        // ---------------------------------------------------------
        //	END ACTION
        // ---------------------------------------------------------

        // ---------------------------------------------------------
        //	BEGIN TEARDOWN
        // ---------------------------------------------------------
        AustinContext.shutdown();

        // force to exit all threads
        System.exit(0);
        // ---------------------------------------------------------
        //	END TEARDOWN
        // ---------------------------------------------------------

    }

    
    //--- ENDMAIN --------------------------------------------------------------------

	/**
	 * @return Returns the containerLogTableName.
	 */
	public String getContainerLogTableName() {
		// Null until an id has been assigned through setId.
		return _containerLogTableName;
	}

}
