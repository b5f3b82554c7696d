/*
 * Supplies the console's file search as SQL for one directory. The constructor records the search
 * type, which also labels the criterion, and the directory prefix. getQuery always returns the
 * same default-all query built from that prefix, whatever the type.
 */
package com.ibm.ccd.console.docstore;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum;
import com.ibm.ccd.console.common.AbstractSearchCriteria;

/**
 * Search criterion specific to Doc Store Console.
 */
public class DocstoreSearchCriteria extends AbstractSearchCriteria {
   /* copyright notice */
   public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

   /**
    * Directory prefix, which DocstoreConsole passes as its validated path ending in '/'.
    */
   private String m_selectedPath;

   protected ConsoleSearchCriteriaEnum m_enSearchType = ConsoleSearchCriteriaEnum.DEFAULT_ALL_ENUM;

   public DocstoreSearchCriteria(ConsoleSearchCriteriaEnum enSearchType, String sSelectedPath) {
      super("[" + enSearchType.toString() + "]");
      m_enSearchType = enSearchType;
      m_selectedPath = sSelectedPath;
   }


   @Override
   public String toString() {
      return super.toString() + "SEARCH_TYPE=[" + m_enSearchType.db + "]\n";
   }


   @Override
   public String getQuery() {
      return getSearchQueryDefaultAll();
   }


   private String getSearchQueryDefaultAll() {
      // The prefix is passed twice, once followed by '%' and once by '%/%', together with the
      // current thread's database context and the current company; only the SQL text of the built
      // query is returned.
      String sQuery = QueryExec.getDocStoreFileIdsInDirQ(ThreadResource.getResourceForCurrentThread().getDBContext(), 
            AustinContext.getCurrentContext().getCompanyId(), m_selectedPath+"%", m_selectedPath+"%/%").getSQL();

      return sQuery;
   }

}
