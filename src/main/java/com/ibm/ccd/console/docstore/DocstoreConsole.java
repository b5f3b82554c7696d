package com.ibm.ccd.console.docstore;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.String1DProcessor;
import com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum;
import com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenDocDhiDocHierarchy;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.PersistUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.console.common.AbstractConsole;
import com.ibm.ccd.console.interfaces.ISearchCriteria;
import com.ibm.ccd.console.interfaces.ISortCriteria;
import com.ibm.ccd.docstore.common.DocStoreMgr;
import com.ibm.ccd.element.interfaces.ITrigoObjectSet;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

/**
 * Doc Store console
 */
public class DocstoreConsole extends AbstractConsole
{
   /* copyright notice */
   public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

   /* The Loggers */
   private static Logger logger = Logger.getLogger(DocstoreConsole.class.getName());

   private int m_iStartIndexForFiles;
   private int m_iEndIndexForFiles;

   private int m_iNoOfDirs = 0;
   private String m_sSelectedPath;
   private String m_sSelectedDir;
   private String m_sValidatedPath;

   // The list of column headers that will be displayed.
   private String[] ms_aColumnHeaders = null;

   protected IQuery dirQuery; //DB prepared query statements
   protected IQuery cntDirQuery;
   protected IQuery rangeDirQuery;

   //Different conditions for our directory structure
   public enum Condition {SEARCH_ONLY_FILES_WHEN_EVEN_DIRECTORIES, SEARCH_ONLY_FILES_WHEN_ODD_DIRECTORIES, 
                             SEARCH_FILES_AND_DIRECTORIES, SEARCH_ONLY_DIRECTORIES}
   protected Condition cond;

   public DocstoreConsole(HttpServletRequest request, JspWriter out, int iSubMenu, String selectedPath) {
      super(request, out, iSubMenu);
      if (selectedPath != null)
         m_sSelectedPath = selectedPath;
      else
         m_sSelectedPath = StringUtils.unescapeEntities(StringUtils.checkString(PersistUtils.getParameter(m_request, null, "docstore_selected_path"), "/"));
      
      if (!m_sSelectedPath.startsWith("/"))
         m_sSelectedPath = "/" + m_sSelectedPath;

      m_sSelectedDir = StringUtils.getParentPath(m_sSelectedPath);
      if (!m_sSelectedDir.startsWith("/"))
         m_sSelectedDir = "/" + m_sSelectedDir;

      m_sValidatedPath = DocStoreMgr.validatePath(m_sSelectedDir);
      if (!m_sValidatedPath.endsWith("/"))
         m_sValidatedPath = m_sValidatedPath + '/';
      
   }

   private static final String[] ms_aRowArguments = {"nowrap"};
   private static final int[] ms_aSearchColumnEnumInts = {0};
   private static final int[] ms_aSortingColumnEnumInts = {ConsoleSortingCriteriaEnum.DOC_NAME};

   protected AustinContext m_ctx = AustinContext.getCurrentContext();


   /**
    * Deletes the selected path if requested, sets the table title, counts the directories of the
    * selected directory and adds the directory rows of the current page. Also computes the range of
    * files to show on the current page.
    */
   @Override
   public void initialize() throws AustinException {
      super.initialize();

      String sDoit = "browse";
      // DELETE THE FOLDER IF THE DOIT PARAMETER IS SPECIFIED
      if (m_request != null) {
         sDoit = this.getStringParameter("doit", "browse");
      }

      // SEE WHAT ACTION TO PERFORM
      if (sDoit.equals("delete")) {
         try {
            // TURN ON TRANSACTIONS AND DELETE THE FOLDER (AND ALL CHILDREN)
            ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
            m_ctx.getDocStoreMgr().delete(m_sSelectedPath, true);
            ThreadResource.getResourceForCurrentThread().getDBContext().commit();
         } catch (Exception e) {
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
         } finally {
            ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
         }
      }

      String headerClickablePath = StringUtils.escapeHtmlToPreventXSS(StringUtils.unescapeEntities(StringUtils.checkString(PersistUtils.getParameter(m_request, null, "headerPath"), " ")));
      String title = getTitle();
      m_consoleTable.setTitle(title + "  " + headerClickablePath + " ");

      dirQuery = QueryExec.getDocStoreDirsInDirQ(ThreadResource.getResourceForCurrentThread().getDBContext(), 
                       m_sValidatedPath, m_ctx.getCompanyId(), m_sValidatedPath+"%/%");  //get dirs in AND under target directory
      cntDirQuery = dirQuery.getCountQuery();

      m_iNoOfDirs = ((int[])cntDirQuery.execute(Int1DProcessor.inst()))[0];

      if (!"/".equals(m_sSelectedDir)) m_iNoOfDirs++;  //current directory

      int iTableStartAtRow = m_consoleTable.getFirstRowNumberForCurrentPage();

      int pageSize = m_consoleTable.getPageSize();
      pageSize = (pageSize <= 0) ? Integer.parseInt("20") : pageSize;

      int remainder = m_iNoOfDirs % pageSize;
      int noOfPages = m_iNoOfDirs / pageSize;
      int finalPage = noOfPages * pageSize;
      
      if (remainder == 0) {
        if (iTableStartAtRow >= finalPage) {
          cond = Condition.SEARCH_ONLY_FILES_WHEN_EVEN_DIRECTORIES;
        } else {
          cond = Condition.SEARCH_ONLY_DIRECTORIES;
        }
      } else {
        if (iTableStartAtRow > finalPage) {
          cond = Condition.SEARCH_ONLY_FILES_WHEN_ODD_DIRECTORIES;
        } else if (iTableStartAtRow < finalPage) {
          cond = Condition.SEARCH_ONLY_DIRECTORIES;
        } else {
          cond = Condition.SEARCH_FILES_AND_DIRECTORIES;
        }
      }

      // START BUILDING THE AUSTINTABLE PAGE
      switch (cond) {

         case SEARCH_ONLY_FILES_WHEN_EVEN_DIRECTORIES:

           m_iStartIndexForFiles = iTableStartAtRow - finalPage; 
           m_iEndIndexForFiles = m_iStartIndexForFiles + pageSize; 
           break;

         case SEARCH_ONLY_FILES_WHEN_ODD_DIRECTORIES:
         
           m_iStartIndexForFiles = iTableStartAtRow - m_iNoOfDirs;
           m_iEndIndexForFiles = m_iStartIndexForFiles + pageSize;
           break;

         case SEARCH_FILES_AND_DIRECTORIES:

           m_iStartIndexForFiles = 0; 
           m_iEndIndexForFiles = m_iStartIndexForFiles + (pageSize - remainder); 
           //note that we intentionally fall through to the next case here and grab any unused
           //pageSize directory open slots...

         case SEARCH_ONLY_DIRECTORIES:

            Set<String> hsDirs = new LinkedHashSet<String>();
            String[] asDirs = null;
            int end;
            
            if (pageSize + iTableStartAtRow < m_iNoOfDirs) {
               end = pageSize + iTableStartAtRow;
            } else {
               end = m_iNoOfDirs;
            }

            boolean sortAscending = m_consoleTable.getSortOrder() == 0 ? true : false;

            if (!"/".equals(m_sSelectedDir)) {  //we have a current directory and we have to include that as a row in the display

               if (iTableStartAtRow == 0) {  //if this is the first row of the table then we want row 0
                  hsDirs.add("..");
                  rangeDirQuery = dirQuery.getOrderByQuery(0, sortAscending).getRangeQuery(iTableStartAtRow, end-1);
               } else {
                  rangeDirQuery = dirQuery.getOrderByQuery(0, sortAscending).getRangeQuery(iTableStartAtRow-1, end-1);
               }

            } else {  //we are on the root directory level and therefore do not have a current directory

               rangeDirQuery = dirQuery.getOrderByQuery(0, sortAscending).getRangeQuery(iTableStartAtRow, end);

            }
                  
            asDirs = (String[])(rangeDirQuery.execute(String1DProcessor.inst()));  //list of dir paths to display

            for (int i=0; i<asDirs.length; i++) {

               if (asDirs[i] != null) {
                  hsDirs.add(asDirs[i]);
               }

            }

            asDirs = hsDirs.toArray(new String[0]);
            
            for (int i=0; i<asDirs.length; i++) {

               String sPath = null;
               String sName = null;
               
               if ("..".equals(asDirs[i])) {
                  sPath = StringUtils.getParentPath(m_sSelectedDir);
                  sName = "..";
               } else {
                  sPath = asDirs[i];

                  //get the name of the dir for the display - exclude the trailing '/'
                  if (asDirs[i].length() > 0) sName = StringUtils.getNameFromPath(asDirs[i].substring(0, asDirs[i].length()-1));
               }

               if (sName != null && !"".equals(sName.trim())) {

                 //add a trailing '/' unless it's the root '/' directory...
                 if (sPath.lastIndexOf('/') != sPath.length()-1) sPath += "/";

                 StringBuffer sbDir = new StringBuffer();
                 sbDir.append("<div title=\"" + StringUtils.escapeForHTML(sPath) + "\">");
                 sbDir.append("<img align='absmiddle' src='" + m_ctx.getImageSrc(8833) + "' border='0'>");
                 sbDir.append("&nbsp;");
                 sbDir.append("<a href='' onclick='submit_sel_directory_form_by_path(\"" + 
                                                       StringUtils.escapeHtmlToPreventXSS(StringUtils.escapeForJS(sPath)) + "\"); return false;'>");
                 sbDir.append(StringUtils.escapeForHTML(sName));
                 sbDir.append("</a>");
                 sbDir.append("</div>");

                 m_consoleTable.addRow(new String[] {sbDir.toString()});
               }

            }
            
         default:
           break;
      }
   }


   /**
    * Return the column headers
    * 
    * @return Set of string column headers.
    */
   @Override
   public String[] getColumnHearders() {
      if (ms_aColumnHeaders == null) {
         ms_aColumnHeaders = new String[]
             {AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_DOCUMENT_STORE_CONTENTS)};
      }
      return ms_aColumnHeaders;
   }


   /**
    * Return the columns on which this console will allow sorting.
    * 
    * @return An integer array of enumeration integers
    */
   @Override
   public int[] getSortColumns() {
      return ms_aSortingColumnEnumInts;
   }


   /**
    * Return the default sort column of this console.
    * The defualt sort column constant
    * <BR>
    * @return The default sort column constant
    */
   @Override
   public int getDefaultSortColumn() {
      return ConsoleSortingCriteriaEnum.DOC_NAME;
   }

   /**
    * Return the columns on which this console will allow searching.
    * 
    * @return An integer array of enumeration integers
    */
   @Override
   public int[] getSearchColumns() {
      return ms_aSearchColumnEnumInts;
   }


   /**
    * Return a list of the basic search criteria.
    * 
    * @return A list of ISearchCriterion objects
    */
   @Override
   public List getBasicSearchCriterions() {
      List<DocstoreSearchCriteria> basicSearchCriterionList = new ArrayList<DocstoreSearchCriteria>();
      DocstoreSearchCriteria searchCriterion = null;

      searchCriterion = new DocstoreSearchCriteria(ConsoleSearchCriteriaEnum.DEFAULT_ALL_ENUM, m_sValidatedPath);
      basicSearchCriterionList.add(searchCriterion);

      return basicSearchCriterionList;
   }


   /**
    * Given a trigo object return the arguments to add to the communication area for that row.
    * 
    * @param trigoObject
    *            Trigo object that provides data for this row
    * @return Set of row arguments.
    */
   @Override
   public String[] getRowArgumentsForTrigoObject(Object trigoObject) {
      return ms_aRowArguments;
   }


   /**
    * Return a search criterion for the specified parameters.
    * 
    * @param enSearchType
    *            Search criteria enumeration
    * @param bNegateSearchFunction
    *            Negate the search function
    * @param enSearchPredicate
    *            The <CODE>SearchPredicateEnum</CODE> object representing the search predicate, as specified in the
    *            search criterion
    * @param sSearchString
    *            String with data indicating how to resolve the search
    * @return A search criterion object
    */
   @Override
   public ISearchCriteria getSearchCriterion(ConsoleSearchCriteriaEnum enSearchType, boolean bNegateSearchFunction,
         SearchPredicateEnum enSearchPredicate, String sSearchString) {
      DocstoreSearchCriteria searchCriteria = new DocstoreSearchCriteria(enSearchType, m_sValidatedPath);
      searchCriteria.setNegated(bNegateSearchFunction);
      searchCriteria.setPredicate(enSearchPredicate);
      searchCriteria.setSearchData(sSearchString, true);

      return searchCriteria;
   }


   /**
    * Return a sorting criterion for the specified parameters.
    * <BR><BR>
    * @param enSortType
    *            Sort criteria enumeration
    * @param enSortOrder
    *            The <CODE>SortingOrderEnum</CODE> object representing the sort order for this sort
    * <BR>
    * @return The ISortCriteria object
    */
   @Override
   public ISortCriteria getSortCriteria(ConsoleSortingCriteriaEnum enSortType, SortingOrderEnum enSortOrder) {
      return new DocstoreSortCriteria(enSortType, enSortOrder);
   }


   /**
    * Return a TrigoObjectSet for the specified object IDs
    * 
    * @param aIdList
    *            An integer array of object IDs
    * @return A TrigoObjectSet for the specified IDs
    * @throws AustinException
    */
   @Override
   public ITrigoObjectSet getTrigoObjectSet(int[] aIdList) {
      return new DocstoreSet(aIdList, false);
   }


   /**
    * Override this method to provide action per set.
    * 
    * @param trigoObjectSet
    *            Set of trigo objects
    */
   @Override
   public void processTrigoObjectSet(ITrigoObjectSet trigoObjectSet) {
      // Nothing to do. 
   }


   /**
    * Override this method to provide action per object
    *
    * @param trigoObject
    *         Trigo object
    *
    * @param iIndex
    *         Index within set
    *
    * @return A string array of data
    */
   @Override
   public String[] processTrigoObject(Object trigoObject, int iIndex) {
      GenDocDhiDocHierarchy doc = (GenDocDhiDocHierarchy) trigoObject;

      // THE STRING ARRAY THAT WILL HOLD DATA FOR A SINGLE ROW
      String[] aRowData = new String[getColumnHearders().length];

      int iColumn = 0;
      if (doc != null) {
         try {
            int iObgId = StringUtils.checkInt("" + doc.getObjectGroupId(), m_ctx.getSecurityContext().getDefaultObjectGroupId());
            boolean bDeletable = m_ctx.getSecurityContext().hasAccess(ObjectActionInfo.DocStore__delete_files, iObgId) &&
                  !Boolean.valueOf(doc.getSystemDoc());
            boolean bViewable = m_ctx.getSecurityContext().hasAccess(ObjectActionInfo.DocStore__view_files, iObgId);

            String sPath = doc.getDocPath();
            String sEscapedName = StringUtils.escapeForHTML(StringUtils.getNameFromPath(doc.getDocPath()));
            String sEscapedPath = StringUtils.escapeForJS(StringUtils.escapeWithEntities(sPath));
            if (bViewable && !"".equals(sEscapedName)) {
               StringBuffer sbFile = new StringBuffer();
               sbFile.append("<div title=\"" + sEscapedPath + "\">");
               sbFile.append("<a target=_blank href='" + Tools.getDocURL(sPath) + "'>");
               sbFile.append("<img align='absmiddle' src='" + m_ctx.getImageSrc(8831) + "' border='0'>&nbsp;");
               sbFile.append(sEscapedName + "</a>");
               sbFile.append("<a href='' onclick='submit_sel_file_form_by_path(\"" + sEscapedPath + "\"); return false;'>");
               sbFile.append("<img align=absmiddle src='" + m_ctx.getImageSrc(8829) + "' border='0'>");
               sbFile.append("</a>");
               if (bDeletable) {
                  int currentTableIndex = m_consoleTable.getTableBean().getCurrentTableIndex();
                  sbFile.append("&nbsp;<a href='' onclick='submit_del_file_form_by_path(\"" + sEscapedPath + "\", "
                        + currentTableIndex + "); return false;'>");
                  sbFile.append("<img align='absmiddle' src='" + m_ctx.getImageSrc(8828) + "' border='0'>");
                  sbFile.append("</a>");
               }

               sbFile.append("&nbsp;<a href='' onclick='submit_access_form_by_path(\"" + sEscapedPath + "\"); return false;'>");
               sbFile.append("<img align='absmiddle' src='" +
                     m_ctx.getImageSrc(ResourceList.SECURITY_IMAGE_EDIT_ACCESS) + "' border=0>");
               sbFile.append("</a>");

               sbFile.append("</div>");

               aRowData[iColumn] = sbFile.toString();
            }

         } catch (AustinException e) {
            logger.error(MessageUtils.getErrorMessage(ResourceList.CONSOLE_ERROR_ERROR_PROCESSING_DOCUMENT,
                  new Object[] {Integer.valueOf(doc.getDocId())}), e);
            return null;
         } catch (UnsupportedEncodingException e) {
            logger.error(MessageUtils.getErrorMessage(ResourceList.CONSOLE_ERROR_ERROR_UNSUPPORTED_ENCODING,
                  new Object[] {Integer.valueOf(doc.getDocId())}), e);
            return null;
         }
      }

      return aRowData;
   }


   /**
    * Initializes the console, adds the file rows of the current page and writes the table.
    */
   @Override
   public void display() throws AustinException {
      try {
         initialize();

         //computes the total number of rows
         int iTotalRows = m_idSource.size() + m_iNoOfDirs;
         int iStartIndex = 0;
         int iEndIndex = 0;
         m_consoleTable.setTotalRows(iTotalRows);

         if (cond == Condition.SEARCH_ONLY_DIRECTORIES) {
            iTotalRows = 0;
         } else {
 	 
            iStartIndex = m_iStartIndexForFiles;
            iEndIndex = m_iEndIndexForFiles;
            iEndIndex = (iEndIndex >= 1  &&  iEndIndex <= iTotalRows) ? iEndIndex : iTotalRows;
         }

         // Process the trigo objects of the current page.
         if (iTotalRows == 0 || (iStartIndex == iEndIndex)) {
            // no records to process
         } else {
            int[] aIdList = m_idSource.getIds(iStartIndex, iEndIndex);
            m_trigoObjectSet = getTrigoObjectSet(aIdList);
            processTrigoObjectSet(m_trigoObjectSet);

            int iIndex = 0;
            Iterator iterator = m_trigoObjectSet.getIterator();
            while (iterator.hasNext()) {
               Object trigoObject = iterator.next();
               String[] rowData = processTrigoObject(trigoObject, iIndex++);
               if (rowData != null) {
                  String[] rowArguments = getRowArgumentsForTrigoObject(trigoObject);
                  m_consoleTable.addRow(rowData, rowArguments);
               }
            }
         }

         m_out.println(m_consoleTable.display());

      } catch (Exception e) {
         e.printStackTrace();
         throw new AustinException(e);
      }
   }

}
