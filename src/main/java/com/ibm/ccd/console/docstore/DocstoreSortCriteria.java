/*
 * Provides the document-path sort for the Doc Store console. Whatever sort type is given,
 * getSortQuery returns the id and path of every document in the current company, and the path is
 * compared as a VARCHAR2 value.
 */
package com.ibm.ccd.console.docstore;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.console.common.AbstractSortCriteria;

/**
 * Sort criterion specific to Document Console.
 */
public class DocstoreSortCriteria extends AbstractSortCriteria {
   /* copyright notice */
   public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";


   public DocstoreSortCriteria(ConsoleSortingCriteriaEnum enSortType, SortingOrderEnum enSortOrder) {
      super(enSortType, enSortOrder, DbTypeEnum.VARCHAR2_ENUM);
   }


   @Override
   public String getSortQuery() {
      return getSortQueryForDocumentName();
   }


   private String getSortQueryForDocumentName() {
      // ID and VALUE are the column aliases of the sort query; only the company filter restricts
      // it, not the selected directory.
      String sQuery = "\n SELECT DHI_DOC_ID AS ID, DHI_DOC_PATH AS VALUE \n" + " FROM TDOC_DHI_DOC_HIERARCHY \n" +
            " WHERE DHI_CMP_ID = " + AustinContext.getCurrentContext().getCompanyId();

      return sQuery;
   }
}
