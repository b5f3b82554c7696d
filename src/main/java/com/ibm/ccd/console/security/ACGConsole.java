/*
 * Shows access control groups in a console table with three columns: name, description and an edit
 * button. The search and sort criteria objects it builds drive ACGSearchCriteria queries that
 * return group ids. getTrigoObjectSet wraps those ids in an ACGSet, and processTrigoObject turns
 * each GenSecObgObjectGroup into one row.
 */
package com.ibm.ccd.console.security;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum;
import com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.console.common.AbstractConsole;
import com.ibm.ccd.console.interfaces.ISearchCriteria;
import com.ibm.ccd.console.interfaces.ISortCriteria;
import com.ibm.ccd.element.interfaces.ITrigoObjectSet;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

public class ACGConsole extends AbstractConsole
{
  public static final String copyright = "Licensed Material - Property of Example Corp. All Rights Reserved.";
  private static Logger logger = Logger.getLogger(ACGConsole.class.getName());
  private String[] ms_aColumnHeaders = null;
  /**
   * getRowArgumentsForTrigoObject returns this one shared array of three empty strings for every
   * object.
   */
  private final static String[] ms_aRowArguments = {"", "", ""};

  /**
   * Has one entry per column header, in header order; the action column holds 0 instead of a
   * search criteria constant.
   */
  private final static int[] ms_aSearchColumnEnumInts = 
  { 
    ConsoleSearchCriteriaEnum.ACG_NAME,
    ConsoleSearchCriteriaEnum.DESCRIPTION,
    0 
  };

  /**
   * Lines up with the column headers the same way, with 0 for the action column.
   */
  private final static int[] ms_aSortingColumnEnumInts = 
  { 
    ConsoleSortingCriteriaEnum.ACCESS_CONTROL_GROUP_NAME,
    ConsoleSortingCriteriaEnum.DESCRIPTION,
    0 
  };
  
  public ACGConsole(AustinContext ctx, HttpServletRequest request, JspWriter out, int iSubMenu)
  {
    super(ctx, request, out, iSubMenu);
  }

  public String[] getColumnHearders()
  {
    // Rebuilt from the context's messages on every call and kept in the field; processTrigoObject
    // uses its length, three, to size each row.
    ms_aColumnHeaders = new String[] 
    {
      m_ctx.getMessage(ResourceList.CONSOLE_INFO_NAME).toString(),
		  m_ctx.getMessage(ResourceList.CONSOLE_INFO_DESCRIPTION).toString(),
		  m_ctx.getMessage(ResourceList.CONSOLE_INFO_ACTION).toString()
    };
    return ms_aColumnHeaders;
  }
  
  public int[] getSortColumns()
  {
    return ms_aSortingColumnEnumInts;
  }
  
  public int getDefaultSortColumn()
  {
    return ConsoleSortingCriteriaEnum.ACCESS_CONTROL_GROUP_NAME;
  }
  
  public int[] getSearchColumns()
  {
    return ms_aSearchColumnEnumInts;
  }
  
  //Return a list of 1 basic search criteria
  public List getBasicSearchCriterions()
  {
    List basicSearchCriterionList = new ArrayList();
    
    // Unless USER_ACCESSIBLE_ENUM shares its number with ACG_NAME or DESCRIPTION,
    // ACGSearchCriteria.getQuery takes its default branch for this criterion and selects every
    // group of the context's company.
    ACGSearchCriteria searchCriterion = new ACGSearchCriteria(m_ctx, ConsoleSearchCriteriaEnum.USER_ACCESSIBLE_ENUM);
    
    basicSearchCriterionList.add(searchCriterion);
		  
    return basicSearchCriterionList;
  }
  
  public ISearchCriteria getSearchCriterion(ConsoleSearchCriteriaEnum enSearchType, boolean bNegateSearchFunction, SearchPredicateEnum enSearchPredicate, String sSearchString)
  {
    // In getQuery, the search type decides whether the name column, the description column or no
    // column is filtered.
    ACGSearchCriteria searchCriteria = new ACGSearchCriteria(m_ctx, enSearchType);
    searchCriteria.setNegated(bNegateSearchFunction);
    searchCriteria.setPredicate(enSearchPredicate);
    searchCriteria.setSearchData(sSearchString, true );

    return searchCriteria;
  }
  
  public ISortCriteria getSortCriteria(ConsoleSortingCriteriaEnum enSortType, SortingOrderEnum enSortOrder)
  {  
    return new ACGSortCriteria(m_ctx, enSortType, enSortOrder);
  }
  
  public ITrigoObjectSet getTrigoObjectSet(int[] aTrigoObjectIds)
  {
    return new ACGSet(aTrigoObjectIds, false);    
  }
  
  public void processTrigoObjectSet(ITrigoObjectSet tos)
  {
    // Left empty: rows are built one object at a time in processTrigoObject.
    return;
  }
  
  public String[] getRowArgumentsForTrigoObject(Object object)
  {
    return ms_aRowArguments;
  }
  
  public String[] processTrigoObject(Object trigoObject, int iIndex)
  {
    // The cast is outside the try, so an object of another type throws ClassCastException to the
    // caller rather than returning null.
    GenSecObgObjectGroup obg = (GenSecObgObjectGroup) trigoObject;
    String[] aRowData = new String[this.getColumnHearders().length];
    int iColumn = 0;
    
    // A null object yields a row of three nulls rather than an error.
    if (obg != null)
    {
      try
      {
        aRowData[iColumn] = obg.getName();
        iColumn++;

        aRowData[iColumn] = obg.getDescription();
        iColumn++;
        
        // For a group with id 42 this gives onclick='submitObgForm("edit", 42); return false', so
        // the button runs the page script instead of the default click action.
        String sJSEdit = "onclick='submitObgForm(\"edit\", " + obg.getId() + "); return false'";
        aRowData[iColumn] =
          "<center>" +
            UtilBean.getSubmitButtonJS(
                m_ctx,
                m_ctx.getImage(ResourceList.COMMON_IMAGE_EDIT_BUTTON),
                m_ctx.getMessage(ResourceList.ACG_INFO_EDIT_ACG).toString(),
                sJSEdit,
                true,
                null) +      
          "</center>";
      }
      catch ( Exception e)
      {
        // If building the row fails, the error is logged with the group id and the whole row is
        // dropped by returning null.
        logger.error("Error processing ACG for ACG id: " + obg.getId(), e);
        return null;
      }
    }
    return aRowData;
  }  
}
