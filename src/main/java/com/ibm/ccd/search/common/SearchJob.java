/*
 * Runs a search query as a background job and saves its results as a named selection. execute
 * parses the query with its SQL initializer, rejects anything but item queries, looks up the
 * catalog named in the query, and runs the search. It then stores either a static selection
 * holding the returned item ids or a dynamic selection holding the query text. Progress is kept in
 * m_progress while it runs, and getReturnValue turns it into a status message or, at 80 percent or
 * more, the HTML report that execute cached in m_sReport.
 */
package com.ibm.ccd.search.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.IExecutable;
import com.ibm.ccd.common.util.IProgress;
import com.ibm.ccd.common.util.Progress;
import com.ibm.ccd.content.common.DynamicSelection;
import com.ibm.ccd.content.common.StaticSelection;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.search.exceptions.SearchQueryUnsupportedException;
import com.ibm.ccd.search.query.SearchQuery;
import com.ibm.ccd.search.widgets.SearchEntryHolder;
import com.ibm.ccd.serialized.parser.ArraySearchResultIdSource;

import java.util.HashMap;

/** Asynchronous RUN Search jobs with output of resulting Selection */
public class SearchJob
  implements IExecutable
{
  public static final String   copyright            = 
    "Contoso Confidential OCO Source Materials, 5725-E59."
        + " Copyright Contoso 2000, 2020"
        + " All Rights Reserved."
        + " The source code for this program is not published or otherwise divested of its trade secrets, "
        + "irrespective of what has been deposited with the U.S. Copyright Office.";

  /** String parameter:  search query string */
  public static final String   PARAM_QUERY_STR         = "query_str";
  
  /** String parameter: SQL data initializer string */
  public static final String   PARAM_SQL_INITIALIZER   = "sql_initializer";

  /** String parameter: name of the created selection */
  public static final String   PARAM_NEW_SELECTION_NAME  = "new_selection_name";

  /** String parameter: Type of the created selection:  either Static or Dynamic */
  public static final String   PARAM_NEW_SELECTION_TYPE  = "new_selection_type";
  
  /**
   * No parameters are added; execute reads only the three required ones and the optional selection
   * type.
   */
  @Override
  public String[] getAddedParams() {return new String[0];} 
  /**
   * The selection type is not required, and execute falls back to a dynamic selection when it is
   * absent.
   */
  @Override
  public String[] getRequiredParams() 
  { return new String[] { PARAM_QUERY_STR, PARAM_SQL_INITIALIZER, PARAM_NEW_SELECTION_NAME }; }

  // percentages allocated to various tasks
  private static final int PROGRESS_SETUP = 10;
  /**
   * Thresholds that getReturnValue uses to pick a status message; execute itself reports 0, 25,
   * 50, 75 and 100.
   */
  private static final int PROGRESS_SEARCHING = 80;
  private static final int PROGRESS_SAVING_RESULT = 10;

  /** Holds job progress */
  private IProgress   m_progress;
  /** Cached contents of the report after job has completed */
  private String m_sReport;

  private static Logger logger = Logger.getLogger(SearchJob.class.getName());
  
  @Override
  public String getDescription()
  {
    return getCtx().getMessage(ResourceList.CONTENT_INFO_RUN_SEARCH_AS_BACKGROUND_JOB);
  }

  @Override
  public boolean execute(HashMap parameters)
    throws AustinException
  {
    AustinContext ctx = AustinContext.getCurrentContext();
    // A fresh Progress object for each run, so getProgress starts again from 0 if the job is
    // executed twice.
    m_progress = new Progress();    // start with 0%
    try 
    {    
      m_progress.setPercentCompleted(0);

      String	sExprQuery 			= (String) parameters.get(PARAM_QUERY_STR);
      String	sSqlInitializer 	= (String) parameters.get(PARAM_SQL_INITIALIZER);
      String	sNewSelectionName 	= (String) parameters.get(PARAM_NEW_SELECTION_NAME);
      String 	sNewSelectionType 	= (String) parameters.get(PARAM_NEW_SELECTION_TYPE);

      // build the query
      SearchQuery query = new SearchQuery(sExprQuery, sSqlInitializer);

      m_progress.setPercentCompleted(25);

      // perform search
      IContainer container = null;
      // Only item queries can run as a job; the container is the catalog named in the parsed
      // query, fetched from the query's data source.
      if (query.isItemQuery())
      {
        container = (query.getDataSource()).getCatalog(query.getSearchAST().getContainer().getName());
      }
      else //ie Item Instance Query
      {
        throw new SearchQueryUnsupportedException(
          getCtx().getMessage(ResourceList.SEARCH_ERROR_SEARCH_JOB_FOR_QUERY, new Object[]{sExprQuery}), null, null);
      }

      m_progress.setPercentCompleted(50);
      
      ArraySearchResultIdSource resultIdSource = SearchEntryHolder.executeSearchQuery(container, query);
      
      // The count comes from the ids the search returned and goes into the report even for a
      // dynamic selection, which stores only the query.
      int actualSize = resultIdSource.size();
      
      m_progress.setPercentCompleted(75);

      // save the results into a selection
      ISelection selection;
      // Matching ignores case, so Static Selection also works; null or any other value gives a
      // dynamic selection.
      if ("static selection".equalsIgnoreCase(sNewSelectionType))
      {
        selection = new StaticSelection((ICatalog) container, sNewSelectionName);
        ((StaticSelection)selection).addItemIds(resultIdSource);
      }
      else
      {
        selection = new DynamicSelection(sNewSelectionName, sExprQuery);
      }
      
      // If saving throws an AustinException, execute returns false with progress left at 75 and no
      // report built for this run.
      selection.toDB();
      
      // The report is built after progress reaches 100; the name and query are escaped because
      // they come from the job parameters and are placed into HTML.
      m_progress.setPercentCompleted(100);

      // build the report
      m_sReport =  "<ul>" +
        "<li>" + ctx.getMessage(ResourceList.CONTENT_INFO_WIDGETS_SELECTION_NAME) + escapeHtml(selection.getName()) + "</li>" +
        "<li>" + ctx.getMessage(ResourceList.CONTENT_INFO_QUERY) + escapeHtml(sExprQuery) + "</li>" +
        "<li>" + ctx.getMessage(ResourceList.CONTENT_INFO_NUMBER_OF_ITEMS_RETURNED) + actualSize + "</li>"+
        "</ul>";

      return true;
    } 
    catch (AustinException e) 
    {
      // Only the message is logged, without the stack trace, and execute returns false instead of
      // rethrowing.
      logger.error(MessageUtils.getErrorMessage(ResourceList.SEARCH_ERROR_SEARCH_FAILED, new Object[] { e.getMessage() }));
      return false;
    }

  }

  @Override
  public String getReturnValue()
  {
    // Example: at 5 percent it returns the preparing message, at 50 the processing message, and at
    // 80 or above the cached report.
    int iProgress = getProgress();

    if (iProgress < PROGRESS_SETUP)
    {
      return getCtx().getMessage(ResourceList.CONTENT_INFO_PREPARING_SEARCH_DATA);
    }

    if (iProgress < PROGRESS_SEARCHING)
    {
      return  getCtx().getMessage(ResourceList.CONTENT_INFO_PROCESSING_IN_PROGRESS);
    }

    if (iProgress < PROGRESS_SAVING_RESULT)
    {
      return getCtx().getMessage(ResourceList.CONTENT_INFO_SAVING_SEARCH_RESULTS);
    }
    return m_sReport;
  }

  @Override
  public int getProgress()
  {
    IProgress progress = m_progress;
    // Before the first execute the field is null and progress reads as 0; copying it first means
    // the null check and the read use the same object.
    return progress == null ? 0 : progress.getPercentCompleted();
  }

  @Override
  public boolean _kill()
  {
    // Stops nothing and returns false.
    return false;
  }


  private AustinContext getCtx()
  {
    // Looked up on each call, so messages follow the context of the calling thread.
    return AustinContext.getCurrentContext();
  }

  private static String escapeHtml(String s)
  {
    // String.valueOf turns null into the text null instead of failing. Example: a<"b" becomes
    // a&lt;&quot;b&quot;.
    String text = String.valueOf(s);
    StringBuilder sb = new StringBuilder(text.length());
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      switch (c)
      {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

}
