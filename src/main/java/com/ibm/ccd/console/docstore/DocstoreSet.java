/*
 * Loads document-hierarchy rows for a fixed array of ids and keeps them in the order of those ids.
 * The constructor stores the ids. fetchTrigoObjects reads a slice of them, loads the current
 * company's matching rows in one query, and places each row at its id's position, so an id with no
 * row leaves a null entry.
 */
package com.ibm.ccd.console.docstore;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenDocDhiDocHierarchy;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.element.common.AbstractTrigoObjectSet;
import com.ibm.ccd.element.common.ArrayIdSource;

import java.util.Map;

/**
 * The Class DocstoreSet: Doc Store documents loaded by their ids.
 */
public class DocstoreSet extends AbstractTrigoObjectSet {

   /**
    * copyright notice.
    */
   public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

   /**
    * The Doc Store set.
    *
    * @param aTrigoObjectIds the a trigo object ids
    * @param bReadOnly the is read only
    *
    * @throws AustinException the austin exception
    */
   public DocstoreSet(int[] aTrigoObjectIds, boolean bReadOnly) throws AustinException {
      // The caller's array becomes the id source; DocstoreConsole passes the ids of one page and
      // false for read-only.
      this.setReadOnly(bReadOnly);
      m_idSource = new ArrayIdSource(aTrigoObjectIds);
   }

   /**
    * Populate trigo object map.
    *
    * @param sDelimitedIds the s delimited ids
    *
    * @return the map
    *
    * @throws AustinException the austin exception
    */
   private Map populateTrigoObjectMap(String sDelimitedIds) throws AustinException {
      // The comma-separated ids form the IN condition, and the company filter keeps out rows that
      // belong to other companies.
      String sQuery = "\n SELECT * \n   FROM TDOC_DHI_DOC_HIERARCHY \n  WHERE " + 
            DelimitedStringTools.fixInStatementMaxExpression("DHI_DOC_ID IN", sDelimitedIds, false) + 
            "\n    AND DHI_CMP_ID = " + AustinContext.getCurrentContext().getCompanyId();
      IQuery query = new Query(sQuery);

      return (Map)query.execute(new GetGenDocDhiDocHierarchyByIdProcessor());
   }


   /**
    * Fetch trigo objects.
    *
    * @param iStart the start index
    * @param iEnd the end index
    *
    * @throws AustinException the austin exception
    */
   @Override
   protected void fetchTrigoObjects(int iStart, int iEnd) throws AustinException {
      int[] aIds = m_idSource.getIds(iStart, iEnd);
      String sDelimitedIds = DelimitedStringTools.arrayToDelim(aIds, ",");
      Map idToTrigoObjectMap = populateTrigoObjectMap(sDelimitedIds);
      // Load the trigo objects into the <CODE>Array</CODE> object...
      m_trigoObjectArray = null;

      // One slot per requested id, so the order follows the ids rather than the query's row order.
      m_trigoObjectArray = new GenDocDhiDocHierarchy[aIds.length];

      for (int i = 0; i < aIds.length; i++) {
         // Rows are looked up by the id's decimal string form; an id with no loaded row leaves
         // null, which processTrigoObject turns into an empty row.
         m_trigoObjectArray[i] = (GenDocDhiDocHierarchy) idToTrigoObjectMap.get(aIds[i] + "");
      }
   }
}
