/*
 * Stores a catalog-to-catalog export definition and runs it as a scheduled job. getById and
 * getByName wrap a stored export record and attach the Job it points to. insert assigns an id,
 * builds and saves the job, saves the record and enqueues an "added" event. deleteById removes the
 * job and the record, then enqueues a "deleted" event. When the scheduler calls execute with an
 * export_id parameter, it reloads the export, writes a default copy script to the document store
 * if none is named, checks permission and a lock on the destination catalog, runs the script over
 * the source selection through an ItemMergeSet, and leaves an HTML summary for getReturnValue. The
 * fields m_ctx, srcCtg, dstCtg, specMap, sel and startTime are set in execute and read by the
 * later private helpers, so those helpers rely on execute having run first.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.CatalogCatalogExportTypeEnum;
import com.ibm.ccd.common.enums.gen.CtgVersionEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.ExecutableEnum;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.enums.gen.ScheduleTypeEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.enums.gen.ScriptTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.Enqueue;
import com.ibm.ccd.common.gendb.GenCtgCceCtlgCtlgExport;
import com.ibm.ccd.common.gendb.GenCtgCceCtlgCtlgExportTable;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.engine.ScriptCache;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.interpreter.util.ScriptFileTools;
import com.ibm.ccd.common.interpreter.util.ScriptLog;
import com.ibm.ccd.common.interpreter.util.ScriptStats;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.IExecutable;
import com.ibm.ccd.common.util.IProgress;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IItemSet;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.scheduler.common.Job;
import com.ibm.ccd.scheduler.common.Schedule;

import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.HashMap;

public class
  CatalogToCatalogExport
implements
  IProgress, IExecutable
{

  public static final
    String
  copyright =
    "Licensed Material - Property of IBM " +
    ", 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. " +
    "US Government Users Restricted Rights - Use, duplication or disclosure " +
    "restricted by GSA ADP Schedule Contract with IBM Corp.";

  private static Logger logger = Logger.getLogger(CatalogToCatalogExport.class.getName());

  /**
   * Returns the store object
   * @return                    The generated export record
   */
  public GenCtgCceCtlgCtlgExport   getGenExport()                   { return m_genExport; }

  /**
   * The stored export row behind this object. It stays null after the default constructor, and
   * insert and setupJob read it, so it must be supplied through the two-argument constructor
   * first.
   */
  private GenCtgCceCtlgCtlgExport   m_genExport;

  /**
   * The job that runs this export. It is set by insert, by getById and getByName through setJob,
   * or by setJob directly. runNow calls methods on it, so it must be set before runNow.
   */
  private Job            m_job;

  protected static final
    boolean
  B_AFTER                   = true;

  public Job getJob() {
    return m_job;
  }

  public void setJob(Job job) {
    m_job = job;
  }

  /**
   * Default constructor
   */
  public
    CatalogToCatalogExport
  (
  )
  {
  }

  /**
   * Wraps an existing export record.
   * @param   ctx               The context
   * @param   genExport         The gen export to use.
   */
  public
    CatalogToCatalogExport
  (
    AustinContext            ctx,
    GenCtgCceCtlgCtlgExport  genExport
  )
  {
    m_genExport = genExport;

    // The job is not loaded here. getById and getByName attach it afterwards through setJob, using
    // the job id stored in the row.
    m_job = null;
  }

  /**
   * Fetches from the DB the CatalogToCatalogExport having a known id.
   * @param   ctx               The context
   * @param   export_id         The id (primary key) of the CatalogToCatalogExport to fetch
   * @return                    The fetched CatalogToCatalogExport
   */
  public static
    CatalogToCatalogExport
  getById
  (
    AustinContext  ctx,
    int            export_id
  )
  throws
    AustinException
  {
    // The row is looked up within the context's company, so an id that belongs to another company
    // is not found through this context.
    CatalogToCatalogExport export =
      new
        CatalogToCatalogExport
      (
        ctx,
        GenCtgCceCtlgCtlgExportTable.getById
        (
          ctx.getDBContext(),
          ctx.getCompanyId(),
          export_id
        )
      );

    // The row's job id links the export to its scheduler job, and this is how the job is loaded
    // back.
    export.setJob
    (
      Job.getById
      (
        export.getGenExport().getJobId()
      )
    );

    return export;
  }

  /**
   * Fetches from the DB the CatalogToCatalogExport having a known name.
   * @param   ctx               The context
   * @param   sExportName       The name of the CatalogToCatalogExport to fetch
   * @return                    The fetched CatalogToCatalogExport, or null
   */
  public static
    CatalogToCatalogExport
  getByName
  (
    AustinContext  ctx,
    String        sExportName
  )
  throws
    AustinException
  {
    GenCtgCceCtlgCtlgExport export = GenCtgCceCtlgCtlgExportTable.getByName
        (
          ctx.getDBContext(),
          ctx.getCompanyId(),
          sExportName
        );

    // With no matching name this returns null before any job lookup is made.
    if (export == null)
      return null;

    CatalogToCatalogExport new_export =
      new
        CatalogToCatalogExport
      (
        ctx,
        export
      );

    new_export.setJob
    (
      Job.getById
      (
        new_export.getGenExport().getJobId()
      )
    );

    return new_export;
  }

  /**
   * Delete from the DB the CatalogToCatalogExport having a known id.
   * @param   ctx               The context
   * @param   exportId         The id (primary key) of the export to delete
   */
  public static
    void
  deleteById
  (
    AustinContext  ctx,
    int            exportId
  )
  throws
    AustinException
  {
    // The record is read before anything is deleted, because its job id and both catalog ids are
    // still needed after the row is gone.
    GenCtgCceCtlgCtlgExport   genExport = GenCtgCceCtlgCtlgExportTable.getById
        (
          ctx.getDBContext(),
          ctx.getCompanyId(),
          exportId
        );

    // The job is removed first and the export row after it. Both deletions happen before the
    // catalog names are resolved for the event.
    Job.delById
    (
      genExport.getJobId()
    );

    GenCtgCceCtlgCtlgExportTable.delById
      (
        ctx.getDBContext(),
        ctx.getCompanyId(),
        exportId
      );

    // The catalog names serve only the event text. A catalog that can no longer be found is shown
    // as the localized "not available" message instead of its name.
    ICatalog  sourceCtg =
      ctx.getCatalogMgr().getCatalogById(genExport.getSrcCatalogId());

    String  sourceCtgName =
      sourceCtg != null ?
        sourceCtg.getName()
      :
        ctx.getMessage
        (
          ResourceList.DISTRIBUTION_INFO_NOT_AVAILABLE,
          null
        );

    ICatalog  destCtg =
      ctx.getCatalogMgr().getCatalogById(genExport.getDestCatalogId());

    String  destCtgName =
      destCtg != null ?
        destCtg.getName()
      :
        ctx.getMessage(ResourceList.DISTRIBUTION_INFO_NOT_AVAILABLE, null);

    // The source and destination names are joined into one message argument, so catalogs "Shirts"
    // and "Web" give "Shirts - Web".
    Enqueue.enQueueCatalogToCatalogExportDeleted(
      ctx.getMessage(ResourceList.DISTRIBUTION_INFO_SYNDICATION_DELETED,
          new Object[] { sourceCtgName + " - " + destCtgName }),
        sourceCtgName, destCtgName);

  }

  /**
   * Inserts the CatalogToCatalogExport into the DB.
   * @param   ctx               The context
   */
  public
    void
  insert
  (
    AustinContext  ctx
  )
  throws
    AustinException
  {
    // Passing true makes the overload draw a fresh id from the sequence before the job is built.
    insert
    (
      ctx,
      true // get sequence for the entry ; before the insert
    );
  }


  /**
   * Inserts the CatalogToCatalogExport into the DB.
   * @param   ctx               The context
   * @param   bGetNextSequence  whether to fetch a new id from the sequence first
   */
  public
    void
  insert
  (
    AustinContext  ctx,
    boolean        bGetNextSequence
  )
  throws
    AustinException
  {
    // When bGetNextSequence is false, the caller must already have set the id on m_genExport,
    // because setupJob copies that id into the job.
    if (bGetNextSequence)
    {
      m_genExport.setId
      (
        GenCtgCceCtlgCtlgExportTable.getSequence
        (
          ctx.getDBContext()
        )
      );
    }

    // setupJob stores m_genExport.getId() as the job's export_id attribute. That is why the id has
    // to be set above before this call.
    m_job = setupJob(ctx);

    // The job is saved first so that its generated id can be written into the export row before
    // insertAll stores the row.
    m_job.insertToDb();
    m_genExport.setJobId(m_job.getJobId());

    GenCtgCceCtlgCtlgExportTable.insertAll
      (
        ctx.getDBContext(),
        m_genExport
      );

    // These names are resolved the same way as in deleteById, with the same "not available"
    // fallback, for the "added" event.
    ICatalog  sourceCtg =
      ctx.getCatalogMgr().getCatalogById(m_genExport.getSrcCatalogId());

    String  sourceCtgName =
      sourceCtg != null ?
        sourceCtg.getName()
      :
        ctx.getMessage
        (
          ResourceList.DISTRIBUTION_INFO_NOT_AVAILABLE,
          null
        );

    ICatalog  destCtg =
      ctx.getCatalogMgr().getCatalogById(m_genExport.getDestCatalogId());

    String  destCtgName =
      destCtg != null ?
        destCtg.getName()
      :
        ctx.getMessage(ResourceList.DISTRIBUTION_INFO_NOT_AVAILABLE, null);

    Enqueue.enQueueCatalogToCatalogExportAdded(
        ctx.getMessage(ResourceList.DISTRIBUTION_INFO_SYNDICATION_ADDED,
          new Object[] { sourceCtgName + " - " + destCtgName }),
        sourceCtgName,
        destCtgName);
  }

  /**
   * Builds an unsaved Job whose only attribute is export_id, which execute later reads back. The
   * description is built from the export name and both catalog names. getName is called directly
   * on each lookup result, so both catalog ids must resolve to catalogs at this point.
   */
  public Job setupJob(AustinContext ctx) throws AustinException {
    IAttributes       at = new Attributes();
    at.addToValues("export_id", m_genExport.getId());

    String job_desc =
    ctx.getMessage
    (
      ResourceList.DISTRIBUTION_INFO_SYNDICATION_SUMMARY,
        new Object[]
      {
        m_genExport.getName(),
        ctx.getCatalogMgr().getCatalogById
        (
          m_genExport.getSrcCatalogId()
        ).getName(),
        ctx.getCatalogMgr().getCatalogById
        (
          m_genExport.getDestCatalogId()
        ).getName()
      }
    );

    // The job is created without a schedule. runNow is what attaches an immediate schedule later.
    Job job =
    new Job
    (
      ExecutableEnum.CATALOGTOCATALOGEXPORT_ENUM,
      job_desc,
      ctx.getSecurityContext().getUserId(),
      ctx.getCompanyId(),
      at,
      'R'
    );

    // no schedule added here

    return job;
  }

  public
    int
  runNow
  (
    AustinContext  ctx
  )
  throws
    AustinException
  {
    // An IMMEDIATE schedule is created with -1 passed as its id argument. The method returns the
    // schedule id read after the job, with the new schedule attached, has been saved again.
    Schedule schedule = new Schedule(
        ctx,
        -1,
        ctx.getMessage(ResourceList.DISTRIBUTION_INFO_CATALOG_SYNDICATION, null),
        ScheduleTypeEnum.IMMEDIATE_ENUM);

    m_job.addSchedule(schedule);
    m_job.insertToDb();

    return schedule.getScheduleId();
  }

  /**
   * Returns the appropriate script type for the export type
   * @param   enExportType    The enum for the export type to translate.
   */
  public static ScriptTypeEnum
    mapExportTypeToScriptType
  (
    CatalogCatalogExportTypeEnum  enExportType
  )
  {
    // Only CONTENT_ALL maps to a script type. Every other export type returns null, so callers
    // must handle a null result.
    switch (enExportType.num)
    {
      case CatalogCatalogExportTypeEnum.CONTENT_ALL:
        return ScriptTypeEnum.CTLG_CTLG_EXPORT_ENUM;
      default:
        return null;
    }
  }

  /**
   * Run-time state for one execute call. execute fills these fields, and updateCatalog,
   * buildCatalogScriptContext and constructOutcomeString read them.
   */
  protected        CatalogToCatalogExport   m_export      = null;
  protected        ICatalog                 srcCtg;
  protected        ICatalog                 dstCtg;
  protected        ISpecMap                 specMap;
  protected        ISelection               sel;
  /**
   * The outcome message. It stays null until execute sets it, and while it is null getReturnValue
   * shows a "processing" message instead.
   */
  protected        String                   m_sReturnValue = null;
  protected        String                   result         = "";
  protected        int                      updatedRows    = 0;
  /**
   * Set when execute starts. It is appended to the JavaScript function name and the form name in
   * the result HTML, so each run produces its own names.
   */
  protected        long                      startTime;


  /**
   * The last reported percentage. execute sets it to 100 directly once updateCatalog returns, and
   * that assignment skips the performance log.
   */
  private int _progress;
  public int getPercentCompleted()
  {
    return _progress;
  }

  /**
   * This reads m_ctx, which is assigned only in execute, so it can be called only during or after
   * a run. The percentage is forwarded only when a schedule performance log exists.
   */
  public void setPercentCompleted(int n)
  {
    _progress = n;
    if (null != m_ctx.getPerfLog().getSchedulePerfLog())
      m_ctx.getPerfLog().getSchedulePerfLog().logPercentComplete(_progress);
  }

  public int getProgress(){ return getPercentCompleted(); }

  /**
   * execute only checks that the parameter map has at least this many entries, and then reads
   * export_id from it.
   */
  public String[] getRequiredParams()
  {
    return new String[] {"export_id"};
  }

  /**
   * Always reports false.
   */
  public boolean _kill(){ return false; }

  public String[] getAddedParams()
  {
    return new String[] {};
  }

  /**
   * The description text comes from the context of the current thread, not from m_ctx.
   */
  public String getDescription(){
    return AustinContext.getCurrentContext().getMessage(ResourceList.CONSOLE_INFO_MASS_UPDATE).toString();
  }
  
  /**
   * The context captured by execute. getReturnValue, setPercentCompleted and the private helpers
   * all depend on it.
   */
  private AustinContext m_ctx;

  /**
   * Required by the exe interface, runs the catalog to catalog export (needs export_id in the passed parameters)
   * @param   parameters        Parameters structure
   */
  public boolean execute(HashMap parameters) throws AustinException
  {
    // The whole run works on the context of the current thread, which is stored in m_ctx for the
    // helpers and for progress reporting.
    AustinContext ctx = AustinContext.getCurrentContext();
    m_ctx = ctx;
    boolean returnValue = true;
    if (parameters.size() < getRequiredParams().length) throw new AustinException("Not enough parameters");

    this.startTime = System.currentTimeMillis();
    int exportId = StringUtils.checkInt((String)parameters.get("export_id"), Checks.checkSyndicationId(null));
    // The export row and its job are reloaded from the database on every run, so changes saved
    // since scheduling are picked up.
    this.m_export = getById(m_ctx, exportId);

    // get the source and dest catalogs
    srcCtg = m_ctx.getCatalogMgr().getCatalogById(m_export.getGenExport().getSrcCatalogId());
    dstCtg = m_ctx.getCatalogMgr().getCatalogById(m_export.getGenExport().getDestCatalogId());
    logger.info("Catalog to Catalog export parameters are "+m_export.getGenExport());

    // if no script selected, create it
    String scriptPath = StringUtils.checkString(m_export.getGenExport().getScriptPath());
    // The script file name is taken from the stored path. An empty name or "-1" means no script
    // was chosen, and a default script is generated.
    String sScriptName = StringUtils.getNameFromPath(scriptPath);
    if ("".equals(sScriptName) || "-1".equals(sScriptName))
    {
      // Need to create default script
      boolean bSuccess = true;
      try
      {
        // Generating the script uses its own transaction, which is committed and cleaned up before
        // the main update transaction starts below.
        ctx.getDBContext().useTransaction();
        // The default name joins the two catalog names, so "Shirts" and "Web" give "Shirts to
        // Web".
        sScriptName = srcCtg.getName() +" to " + dstCtg.getName();
        // A document is created only when none exists at the stored path. The new path is then
        // built under the export scripts directory using the default name.
        if (null == m_ctx.getDocStoreMgr().get(scriptPath, false))
        {
          scriptPath = DirectoriesEnum.CTLG_CTLG_EXPORT_SCRIPTS_DIR_ENUM.toString(ctx) + sScriptName;
          // The generated script builds a destination item for each non-null source item, copies
          // the mapped attributes into it, moves it into the source item's categories and saves
          // it.
          String scriptText =
            "destination_catalog = getDestinationCatalog();" +
            "forEachCtgItem(srcItem)" +
            "{" +
            "    if (null != srcItem)" +
            "    {" +
            "        destItem = buildCtgItem(destination_catalog.getCtgName());" +
            "        destItem.setCtgItemMappedAttribs(srcItem);" +
            "        destItem.moveCtgItemToCategories(srcItem.getCtgItemAllCategories());" +
            "        destItem.saveCtgItem();" +
            "    }" +
            "}";
          boolean mode = false;
          // The script text is handed to ScriptCache under the new path before the document
          // holding it is created.
          ScriptCache.getInstance().buildScript(scriptText, mode, null, scriptPath, true);
          IDoc docScript = m_ctx.getDocStoreMgr().create(scriptPath, false);
          // The document records the source and destination catalog ids, sets its catalog id to
          // the source catalog, and marks itself as generated.
          docScript.setAttribute(DocAttrsEnum.CATALOG_CATALOG_EXPORT_SOURCE_CATALOG_ID_ENUM.db , Integer.toString(srcCtg.getId()));
          docScript.setAttribute(DocAttrsEnum.CATALOG_ID_ENUM.db , Integer.toString(srcCtg.getId()));
          docScript.setAttribute(DocAttrsEnum.CATALOG_CATALOG_EXPORT_DEST_CATALOG_ID_ENUM.db , Integer.toString(dstCtg.getId()));
          docScript.setAttribute(DocAttrsEnum.ATTR_JSPLIKE_ENUM.db , "false");
          docScript.setAttribute(DocAttrsEnum.CHARSET_ENUM.db , Const.CHARSET_VALUE );
          docScript.setAttribute(DocAttrsEnum.GENERATED_ENUM.db , "yes" );
          docScript.setContent(scriptText);
        }
        ctx.getDBContext().commit();
        bSuccess = true;
      } catch (Exception e)
      {
        e.printStackTrace();
        ctx.getDBContext().rollback();
        logger.error("could not generate default scripts for catalog to catalog export", e);
        bSuccess = false;
      } finally
      {
        ctx.getDBContext().cleanUp();
      }
      // If generation fails, the method stores a "failed" message and still returns true, so the
      // failure shows only through getReturnValue.
      if (!bSuccess)
      {
        this.m_sReturnValue = ctx.getMessage(ResourceList.WIDGETS_INFO_FAILED).toString();
        return true;
      }
    }

    String paramsPath =  StringUtils.checkString(m_export.getGenExport().getParamsDocPath());

    // the security check below must run for the company of the export
    m_ctx.getSecurityContext().setCompanyId(m_export.getGenExport().getCompanyId());

    // This flag decides whether the finally block below commits or rolls back.
    boolean transactionSucceded = false;

    try
    {
      // A missing catalog returns false with the mass-update failure message, and the finally
      // block rolls back because the flag is still false.
      if ((null == srcCtg) || (null == dstCtg))
      {
        m_sReturnValue = m_ctx.getMessage(ResourceList.SCHEDULER_INFO_MASS_UPDATE_FAILED).toString();
        logger.info(m_sReturnValue);
        returnValue = false;
        return returnValue;
      }

      /*
       * Security checks
       */
      int   obgId     = dstCtg.getObjectGroupId();
      // The user must have permission to modify items in the object group of the destination
      // catalog.
      int   oac_id    = ObjectActionInfo.Catalog__modify_items;

      if (! m_ctx.getSecurityContext().hasAccess(oac_id, obgId)){
        m_sReturnValue = m_ctx.getMessage(ResourceList.SCHEDULER_INFO_NO_PRIVILEGE_MASS_UPDATE).toString();
        logger.info(m_sReturnValue);
        returnValue = false;
        return returnValue;
      }

      specMap = m_ctx.getCatalogMgr().getSpecMapById(m_export.getGenExport().getSpecMapId());

      // The main transaction starts here. The lock, both version records and the script run all
      // belong to it.
      m_ctx.getDBContext().useTransaction();

      // acquire the lock on the destination catalog
      if (! ctx.getLockMgr().acquireSlaveLock(LockObjectEnum.CATALOG_ENUM, dstCtg.getId())){
        // If the lock on the destination catalog cannot be acquired, the run stops with the
        // "catalog in use" message and everything is rolled back.
        m_sReturnValue = m_ctx.getMessage(ResourceList.SCHEDULER_INFO_CATALOG_IN_USE).toString();
        returnValue = false;
        return returnValue;
      }

      // A manual-changes version is recorded before the script runs, and an aggregate-update
      // version is recorded after it, so the two bracket the changes the script makes.
      m_ctx.getCatalogMgr().insertNewVersion(
          dstCtg, CtgVersionEnum.MANUAL_MODIFICATIONS_ENUM.db, m_ctx.getMessage(ResourceList.AGGREGATION_INFO_MANUAL_CHANGES_TO_CATALOG_ON, null));

      Script script = null;
      try
      {
        script = Script.getScriptFromDocstore(null, scriptPath, true);
      } catch (Exception e)
      {
        // A failure to load the script is wrapped here, then caught by the outer catch, which
        // reports the "invalid script" message.
        throw new AustinException("Failed to get the Mass Update Script for path: "+scriptPath, e);
      }

      // A valid selection id uses the saved selection on the source catalog. Otherwise the whole
      // source catalog is used.
      if (Checks.isSelectionIdValid(m_export.getGenExport().getSrcSelectionId())){
        sel = m_ctx.getCatalogMgr().getSelectionById(srcCtg, m_export.getGenExport().getSrcSelectionId());
      }else{
        sel = new EntireCatalogSelection(srcCtg);
      }

      logger.info("Calling .updateCatalog() with: "+paramsPath);
      // updateCatalog commits or rolls back on its own. The version record inserted after it is
      // committed by this method's finally block.
      this.m_sReturnValue = updateCatalog(paramsPath, script);
      logger.info("...DONE with .updateCatalog()");
      this._progress = 100;

      m_ctx.getCatalogMgr().insertNewVersion(
          dstCtg, CtgVersionEnum.AGGREGATE_UPDATE_ENUM.db, m_ctx.getMessage(ResourceList.SCHEDULER_INFO_MASS_UPDATE_USING_SCRIPT_ON).toString());

      // ALL IS OK, commit db changes for the update
      transactionSucceded = true;
    } catch (Exception e)
    {

      // Any failure sets the "invalid script" message and returns false. The finally block then
      // rolls back.
      e.printStackTrace();
      transactionSucceded = false;

      m_sReturnValue = ctx.getMessage(ResourceList.SCHEDULER_INFO_MASS_UPDATE_SCRIPT_INVALID).toString();
      logger.info("The mass update failed. "+e);
      returnValue = false;
      return returnValue;
    } finally
    {

      // Errors from commit or rollback are swallowed, so cleanUp still runs.
      try
      {
        if (transactionSucceded)
          m_ctx.getDBContext().commit();
        else
          m_ctx.getDBContext().rollback();
      } catch (Exception e1)
      {
      } finally {
        m_ctx.getDBContext().cleanUp();
      }
    }
    return returnValue;
  }

  /**
   * Returns a "processing" message until execute has stored an outcome. It reads m_ctx, so it
   * needs a prior execute call.
   */
  public String getReturnValue() { return ((null == m_sReturnValue) ? m_ctx.getMessage(ResourceList.CATALOG_INFO_PROCESSING).toString() : m_sReturnValue); }

  /**
   * Saves the warnings/errors files and returns their base path
   */
  private
    String
  saveErrorsAndWarnings
  (
    HashMap hmContext
  )
  throws
    AustinException
  {
    // warnings/errors files path (under the file system)
    String  basePath =
      DirectoriesEnum.CTG_UPLOADED_DIR_ENUM.str + "catalog-update/" +
        m_ctx.getDateContext().getCurrentDateTimeWithSeconds() + "/";
    // The warning and error files go under a folder named by the current date and time to the
    // second. The destination catalog's object group is passed along with them.
    int obgId = dstCtg.getObjectGroupId();
    ScriptLog.saveErrAndWrn(hmContext, basePath, obgId);
    ScriptFileTools.saveFilesToDocStore(hmContext, basePath);
    return basePath;
  }

  /**
   * Builds the HTML summary of the script statistics, warnings and errors
   */
  private
    String
  getResultStr
  (
    ScriptStats stats
    ,String basePath
  )
  throws
  UnsupportedEncodingException
  {
    // Construct the message for the user
    StringBuffer sbMessage = new StringBuffer("<ul>");
    // Each of the four counters adds either a "none" line or a line with the count in bold. For
    // example, 5 processed and 0 added gives "<b>5</b> processed" followed by the "no new item"
    // line. The warning and error links from basePath come after these lines.
    if (stats.getItemsProcessedCnt()==0){
      sbMessage.append("<li>").append(m_ctx.getMessage(ResourceList.CATALOG_INFO_NO_ITEM_WAS_PROCESSED)).append("</li>");
    }else{
      sbMessage.append("<li>").append(
        m_ctx.getMessage(
          ResourceList.CATALOG_INFO_MORE_ITEMS_WERE_PROCESSED,
            new Object[]{
              "<b>"+String.valueOf(stats.getItemsProcessedCnt())+"</b>"
    })).append("</li>");
    }
    if (stats.getItemsAddedCnt()==0){
      sbMessage.append("<li>").append(m_ctx.getMessage(ResourceList.CATALOG_INFO_NO_NEW_ITEM_WAS_ADDED)).append("</li>");
    }else{
      sbMessage.append("<li>").append(m_ctx.getMessage(
        ResourceList.CATALOG_INFO_MORE_ITEMS_ADDED,
          new Object[]{
            "<b>"+String.valueOf(stats.getItemsAddedCnt())+"</b>"
    })).append("</li>");
    }
    if (stats.getItemsModifiedCnt()==0){
      sbMessage.append("<li>").append(m_ctx.getMessage(ResourceList.CATALOG_INFO_NO_ITEM_WAS_MODIFIED)).append("</li>");
    }else{
      sbMessage.append("<li>").append(m_ctx.getMessage(
        ResourceList.CATALOG_INFO_MORE_ITEMS_MODIFIED,
          new Object[]{
            "<b>"+String.valueOf(stats.getItemsModifiedCnt())+"</b>"
    })).append("</li>");
    }
    if (stats.getFailedValidationCnt()==0){
      sbMessage.append("<li>").append(m_ctx.getMessage(ResourceList.CATALOG_INFO_NO_ITEM_FAILED_VALIDATION)).append("</li>");
    }else{
      sbMessage.append("<li>").append(m_ctx.getMessage(
        ResourceList.CATALOG_INFO_MORE_ITEMS_FAILED_VALIDATION,
          new Object[]{
            "<b>"+String.valueOf(stats.getFailedValidationCnt())+"</b>"
    })).append("</li>");
    }
    return sbMessage.toString()+stats.getWarningMsg(basePath)+stats.getErrorMsg(basePath)+"</ul>";
  }

  /**
   * Constructs the Context used by the scripts and add default params
   */
  private HashMap buildCatalogScriptContext(ItemMergeSet m_mergeSet, String paramsPath, ScriptStats stats) throws AustinException
  {
    // The params document is read first, so the default entries added below replace any keys with
    // the same name that it defines.
    HashMap hmContext = new HashMap();
    // initialize the parser and the interpretor
    // - variables
    // 1. Read in the params bean map
    ScriptUtils.readParamsDoc(paramsPath, hmContext);
    // 2. Add default variables
    hmContext.put(ScriptContextEnum.PROGRESS_ENUM.db, this);
    hmContext.put(ScriptContextEnum.SCRIPT_STATS_ENUM.db, stats);
    hmContext.put(ScriptContextEnum.ITEM_MERGE_SET_ENUM.db, m_mergeSet);
    // source ctg
    hmContext.put(ScriptContextEnum.CTG_ENUM.db, this.srcCtg);
    hmContext.put(ScriptContextEnum.SOURCE_CATALOG_ENUM.db, this.srcCtg);

    hmContext.put(ScriptContextEnum.DESTINATION_CATALOG_ENUM.db, this.dstCtg);

    hmContext.put(ScriptContextEnum.SPECMAP_ENUM.db, this.specMap);
    // variables used
    hmContext.put(ScriptContextEnum.ITEMS_ENUM.db, new IItemSet[]{sel.getItemSet(true)});
    // This is the same action that updateCatalog passes to the ItemMergeSet.
    hmContext.put(ScriptContextEnum.ACTION_ENUM.db, new Integer(DatabaseActionEnum.FEED_UPDATE));
    ScriptLog.addErrAndWrn(hmContext);
    // other
    hmContext.put(ScriptContextEnum.OUT_ENUM.db, new PrintWriter(System.out, true));
    return hmContext;
  }

  /**
   * Runs the script against the destination catalog and returns the outcome message.
   * @param paramsPath   path of the params document
   * @param script       the script to run
   */
  private
    String
  updateCatalog
  (
    String  paramsPath
    ,Script script
  )
  throws
    AustinException
  {
   // The commit in the finally block happens only when the script run and the saving of its files
   // have finished. Script errors caught inside still lead to a commit.
   boolean      transactionSucceded = false;

    try
    {
      String basePath = "";
      ScriptStats stats = new ScriptStats();

      // The merge set writes into the destination catalog with the FEED_UPDATE action, the same
      // action placed in the script context. Its two writers go to standard output.
      ItemMergeSet m_mergeSet =
        new
          ItemMergeSet
        (
          dstCtg,
          DatabaseActionEnum.FEED_UPDATE,
          this,
          stats,
          new PrintWriter(System.out, true)
          ,new PrintWriter(System.out, true)
          ,null
        );

      try
      {
        HashMap context = buildCatalogScriptContext(m_mergeSet, paramsPath, stats);
        // warnings/errors array
        ScriptLog.addErrAndWrn(context);
        try
        {
          // closeSet is reached only when the script finished without throwing, and its duration
          // is recorded under the perf-log label below.
          script.run("CatalogToCatalogExport", context);

          String closeMergeSetStr = "CatalogToCatalogExport::updateCatalog-close-merge-set";
          m_ctx.getPerfLog().begin(closeMergeSetStr);
          m_mergeSet.closeSet();
          m_ctx.getPerfLog().end(closeMergeSetStr);
        } catch (AustinException e)
        {
          // The script's error writer receives the message from an AustinException. Any other
          // exception is logged only as a generic fatal error.
          Writer err = (Writer)COperation.getVariable(context, ScriptContextEnum.ERR_ENUM.db);
          ScriptLog.writeError(stats, err, "", "Update Failed "+e.getMessage());
        } catch (Exception e)
        {
          Writer err = (Writer)COperation.getVariable(context, ScriptContextEnum.ERR_ENUM.db);
          ScriptLog.writeError(stats, err, "", "Update Failed: FATAL ERROR");
        }
        logger.info("...DONE running script.");
        // warnings/errors files
        basePath = saveErrorsAndWarnings(context);
      } catch (AustinException e1)
      {
        // This exception is then caught by the outer catch, wrapped in a new AustinException, and
        // the finally block rolls back.
        throw e1;
      }
      // ALL IS OK for runtime script errors, commit db changes for the update
      transactionSucceded = true;

      // The outcome string is built before the finally block commits.
      return constructOutcomeString(m_ctx, stats, basePath);
    } catch (Exception e)
    {
        transactionSucceded = false;
        throw new AustinException(e);
    } finally
    {
      if (transactionSucceded)
        m_ctx.getDBContext().commit();
      else
        m_ctx.getDBContext().rollback();
    }
  }

  private String constructOutcomeString(AustinContext ctx,
      ScriptStats stats, String basePath)throws AustinException, UnsupportedEncodingException {


    UtilBean.getSubmitButtonJS
    (
      ctx,
      ctx.getImage(ResourceList.COMMON_IMAGE_PREVIEW_BUTTON),
      "onclick=\"catPreviewForm"+startTime+"('" + sel.getId()+"'); return false;\"",
      true,
      null
    );
    // The preview JavaScript and the form are added only when this selection id is valid.
    int selection_id = sel.getId();

    // Construct the message for the user
    StringBuffer  sbMessage = new StringBuffer();
    sbMessage.append("<table border=0><tr><td>");

    sbMessage.append(m_ctx.getMessage(ResourceList.SCHEDULER_INFO_MASS_RESULTS).toString());

    sbMessage.append (this.getResultStr(stats, basePath));
    sbMessage.append("</td></tr></table>");


    StringBuffer sbJS = new StringBuffer("");

    sbJS.append("<script language=\"JavaScript\">\n");
    if (Checks.isSelectionIdValid(selection_id))
    {
      // The function name carries startTime as a suffix, so a startTime of 12345 gives
      // catPreviewForm12345, and that name matches the form name built below.
      sbJS.append("function catPreviewForm"+startTime+"(selectionId)\n {\n");

      sbJS.append("   var formObj = document.cat_preview_form"+startTime+";\n");
      sbJS.append("   formObj.selection_id.value = selectionId;\n");
      sbJS.append("   formObj.submit();\n");
      sbJS.append("   return true;\n");
      sbJS.append("}\n");
    }
    sbJS.append("\n");
    sbJS.append("\n");
    sbJS.append("</script>\n\n");
    sbMessage.append(sbJS);
    sbMessage.append("\n");

    if (Checks.isSelectionIdValid(selection_id))
    {
      // The form posts the selection id to the catalog preview page.
      sbMessage.append("<form method=\"post\" action=\""+Tools.getURL(ctx, ResourceList.PAGE_OBJ_CAT_PREVIEW_SELECT )+"\" name=cat_preview_form"+startTime+" >\n");
      sbMessage.append("<input type=hidden name=selection_id value=\""+sel.getId()+"\">\n");
      sbMessage.append("</form>\n");
    }
    sbMessage.append("\n");
    return sbMessage.toString();
  }

  /**
   * Main function used only for testing purposes.
   */
  public static
    void
  main
  (
    String argv[]
  )
  {
    // With no arguments or "--help", this prints usage and exits. Otherwise it only parses the
    // parameters and creates a context, without running an export.
    if ( (argv.length < 1) ||
         ("--help".equals(argv[0]) )
       )
    {
      printUsage(0);
    }

    TestUtils.parseInputParameters(argv);

    new AustinContext();
  }

  /**
   * prints the usage on standard output.
   * @param   nReturnCode             Use zero to make it return normally to the caller.
   */
  public static
    void
  printUsage
  (
    int                 nReturnCode
  )
  {
    // This always ends with System.exit, so it never returns to the caller. The code passed in
    // becomes the process exit status, and zero signals success.
    System.out.println("Usage:\n" +
                       "-username=xxx -password=yyy -company_code=zzz\n" +
                       "-catalog_id=aaa  -script_path=ccc\n" +
                       "--help");
    System.exit(nReturnCode);
  }
}
