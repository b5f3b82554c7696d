/*
 * Holds one entry's search match: its entry id, plus parallel arrays of category tree ids and, for
 * each tree, that tree's category ids. The constructor requires the two arrays to be both null, or
 * both present with the same length. setLocsForCtr replaces, merges or adds a tree's categories
 * and keeps the arrays parallel. For storage, buildGenCtgEsrEntrySearchResult flattens the trees
 * into Attributes (the tree id is the name, the category ids are the values) saved with company,
 * selection and catalog ids. getByIds and fetchEntrySearchResults read those rows back through
 * buildEntrySearchResult.
 */
package com.ibm.ccd.serialized.parser;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.gendb.GenCtgEsrEntrySearchResult;
import com.ibm.ccd.common.gendb.GenCtgEsrEntrySearchResultTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Debug;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.util.interfaces.IAttributes;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * EntrySearchResult Class.
 *
 */
public class EntrySearchResult {
  public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

  /**
   * Shared marker instances with ids -1 and -2 and no trees; since they are static objects,
   * calling setLocsForCtr on one changes it for every holder.
   */
  public static final EntrySearchResult ESR_NOT_REQUIRED = new EntrySearchResult(
      -1, null, (int [][])null);
  public static final EntrySearchResult ESR_REQUIRED = new EntrySearchResult(
      -2, null, (int [][])null);
  public static final int ESR_SELECTION_FOR_WORKFLOW = -1;
  
  int m_id;
  /**
   * m_ctrs[i] is a category tree id and m_locs[i] holds that tree's category ids.
   */
  int [] m_ctrs;
  int [][] m_locs;

  /**
   * Orders results by entry id alone, ascending: ids 4 and 9 give 4 - 9 = -5, so 4 sorts first.
   */
  static Comparator quickComparator = new Comparator() {
    public int compare(Object o1, Object o2) {
      EntrySearchResult esr1 = (EntrySearchResult)o1;
      EntrySearchResult esr2 = (EntrySearchResult)o2;
      return esr1.getId() - esr2.getId();
    }
  };

  public EntrySearchResult(int id, int [] ctrs, int [][] locs) 
  {
    // Rejects the case where exactly one of ctrs and locs is null.
    if (
        ((null == ctrs) && (null != locs)) ||
        ((null == locs) && (null != ctrs))
    ) {
      throw new IllegalArgumentException(
          AustinContext.getCurrentContext()
            .getMessage(
              ResourceList.SERIALIZED_ERROR_CTRS_AND_LOCS_IDS_HAVE
            )
      );
    }

    // After the check above, both arrays are null or both are present, so testing ctrs alone is
    // enough to guard locs.length.
    if ((null != ctrs) && (ctrs.length != locs.length)) {
      throw new IllegalArgumentException(
          AustinContext.getCurrentContext()
          .getMessage(
              ResourceList.SERIALIZED_ERROR_IDS_AND_LOCS_ARRAYS_SHOULD
          )
      );
    }

    m_id = id;
    m_ctrs = ctrs;
    m_locs = locs;
  }

  /**
   * EntrySearchResult
   *
   * @param    esr   EntrySearchResult defining the contents to build the new one
   */
  public EntrySearchResult(EntrySearchResult esr) {
    // Deep copy: each inner category array is copied, so changing the copy never touches the
    // source, and null arrays stay null.
    m_id = esr.m_id;
    if (esr.m_ctrs != null) {
      m_ctrs = new int[esr.m_ctrs.length];
      System.arraycopy(esr.m_ctrs, 0, m_ctrs, 0, esr.m_ctrs.length);
    }
    if (esr.m_locs != null) {
      m_locs = new int[esr.m_locs.length][];
      for (int i = 0; i < esr.m_locs.length; i++)  {
        m_locs[i] = new int[esr.m_locs[i].length];
        System.arraycopy(esr.m_locs[i], 0, m_locs[i], 0, esr.m_locs[i].length);
      }
    }
  }

  /**
   * @return entry id
   */
  public int getId() { return m_id; }
  
  /**
   * @return category tree ids
   */
  public int [] getCtrs() { return m_ctrs; }
  
  /**
   * @return category ids
   */
  public int [][] getLocs() { return m_locs; }

  /**
   * getLocsForCtr
   * 
   * @param    ctrId
   * @return   int[]
   */
  public int[] getLocsForCtr(int ctrId) {
    // Linear search over the trees, returning the first matching tree's array as stored, or null
    // when there are no trees or no match.
    if (m_ctrs == null) {
      return null;
    }
    for (int i = 0; i < m_ctrs.length; i++) {
      if (m_ctrs[i] == ctrId) {
        return m_locs[i];
      }
    }
    return null;
  }

  /**
   * setLocsForCtr
   * 
   * @param    ctrId
   * @param    locs
   * @param    append
   */
  public void setLocsForCtr(int ctrId, int[] locs, boolean append) {
    // i is declared outside the loop so that, once the loop ends, i equal to m_ctrs.length means
    // no tree matched.
    int i = 0;
    if (null != m_ctrs) {
      for (i = 0; i < m_ctrs.length; i++) {
        if (m_ctrs[i] == ctrId) {
          if (append) {
            // With append, SerializedSearchUtils.mergeArrays combines the old and new category
            // ids; without it, the given array is stored as it is.
            m_locs[i] = SerializedSearchUtils.mergeArrays(m_locs[i], locs);
          } else {
            m_locs[i] = locs;
          }
          break;
        }
      }
      // For an unknown tree both arrays grow by one and the new pair goes last: ctrs {10, 20} plus
      // tree 30 give {10, 20, 30}.
      if (i == m_ctrs.length) {
        int [] newCtrs = new int[m_ctrs.length + 1];
        System.arraycopy(m_ctrs, 0, newCtrs, 0, m_ctrs.length);
        m_ctrs = newCtrs;
        m_ctrs[m_ctrs.length - 1] = ctrId;
        int [][] newLocs = new int[m_locs.length + 1][];
        System.arraycopy(m_locs, 0, newLocs, 0, m_locs.length);
        m_locs = newLocs;
        m_locs[m_locs.length - 1] = locs;
      }
    } else {
      // No trees yet, so both arrays start with one element.
      m_ctrs = new int[1];
      m_ctrs[0] = ctrId;
      m_locs = new int[1][];
      m_locs[0] = locs;
    }
  }

  public String toString() {
    return "\nEntrySearchResult (id [" + Debug.toStr(m_id) + "], ctrs [" +
           Debug.toStr(m_ctrs) + "], locs [" + Debug.toStr(m_locs) + "])";
  }

  /**
   * <p/>
   * We define two EntrySearchResult to be equal if
   * - they have the same id
   * - the set of category trees are the same
   * - and the category ids for each category tree are the same
   * <p/>
   * Please note that is is an expensive operation!
   *
   * @param obj
   * @return boolean
   */
  public boolean expensiveEquals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (null != obj && (obj instanceof EntrySearchResult)) {
      EntrySearchResult res = (EntrySearchResult) obj;

      if (m_id != res.m_id) {
        return false;
      }

      // The tree id arrays are compared first; after that the category arrays are matched through
      // maps keyed by tree id, not by position.
      if (!SerializedSearchUtils.areArraysEqual(m_ctrs, res.m_ctrs, true)) {
        return false;
      }

      // At this stage we know that m_ctrs and res.m_ctrs have the same values
      if (null == m_ctrs) {
        // If one of them is null then both are null since the previous check
        return true;
      }
      
      int length = m_ctrs.length;
      
      // Keys are tree ids turned into strings, and each map holds one side's category arrays.
      Map locMap = new HashMap();
      Map otherLocMap = new HashMap();
      
      for (int i = 0; i < length; i++) {
        locMap.put(m_ctrs[i] + "", m_locs[i]);
        otherLocMap.put(res.m_ctrs[i] + "", res.m_locs[i]);
      }
      
      // Only this side's tree ids are walked, and the other side's array is looked up by the same
      // key.
      for(Iterator ctrIterator = locMap.keySet().iterator(); ctrIterator.hasNext();){
        String ctr  = (String)ctrIterator.next();
        int[] aLocs = (int[]) locMap.get(ctr);
        int[] bLocs = (int[]) otherLocMap.get(ctr);
        if(!SerializedSearchUtils.areArraysEqual(aLocs,bLocs,true))
            return false;
      }
      return true;
      
    }
    return false;
  }
  
  /**
   * getQuickComparator
   * 
   * @return  Comparator
   */
  public static Comparator getQuickComparator(){
	    return quickComparator;
	  }

  /**
   * toDB
   * 
   * @param entryId
   * @param ctrs
   * @param locs
   * @param selId
   * @param ctgId
   */
  public static void toDB(
    int entryId, int[] ctrs, int [][] locs, int selId, int ctgId
  ) {
    // The company id comes from the current context, and the row is written through the current
    // thread's DB context.
    AustinContext ctx = AustinContext.getCurrentContext();
    GenCtgEsrEntrySearchResult esr =
        buildGenCtgEsrEntrySearchResult(
          entryId, ctrs, locs, ctx.getCompanyId(), selId, ctgId
        );
    GenCtgEsrEntrySearchResultTable.insert(
      ThreadResource.getResourceForCurrentThread().getDBContext(),
      esr
    );
  }
  
  /**
   * getByIds
   * 
   * @param entryId
   * @param selId
   * @param ctgId
   * @return EntrySearchResult
   */
  public static EntrySearchResult getByIds(int entryId, int selId, int ctgId) {
    // The arguments go in as entry, catalog, selection, an order unlike this method's own; if the
    // lookup returns null, this method returns null too.
    GenCtgEsrEntrySearchResult genEsr =
         GenCtgEsrEntrySearchResultTable.getData(
           ThreadResource
             .getResourceForCurrentThread()
             .getDBContext(),
           entryId,
           ctgId,
           selId
         );
    return buildEntrySearchResult(genEsr);
  }
  
  /**
   * fetchEntrySearchResults
   * 
   * @param ctgId
   * @param selectionId
   * @param entrySearchResultIds
   * @return EntrySearchResult[]
   */
  public static EntrySearchResult[] fetchEntrySearchResults(int ctgId,
                                                            int selectionId,
                                                            int[] entrySearchResultIds) {
    // A null or empty id list returns null without running a query, and so does a query that finds
    // no rows.
    if ((null == entrySearchResultIds) || (0 == entrySearchResultIds.length)) {
      return null;
    }

    // fixInStatementMaxExpression builds the esr_entry_id IN clause from the ids, and the catalog
    // and selection ids are added to the SQL as int values.
    String sQuery =   "\n SELECT * " +
                      "\n FROM tctg_esr_entry_search_result " +
                      "\n WHERE " +
                      DelimitedStringTools.fixInStatementMaxExpression(
                        " esr_entry_id in ", 
                        entrySearchResultIds, 
                        false 
                      ) +
                      "\n   AND esr_ctg_id = "+
                      ctgId+
                      "\n   AND esr_sel_id = "+
                      selectionId;
    IQuery query = new Query(sQuery);

    GenCtgEsrEntrySearchResult[] result =
         (GenCtgEsrEntrySearchResult[])
           query.execute(GenCtgEsrEntrySearchResultTable.inst());
            
    EntrySearchResult[] entrySearchResults = null;
    
    // The results follow the rows' order from the query, not the order of entrySearchResultIds.
    if (null != result && result.length > 0) {
      entrySearchResults = new EntrySearchResult[result.length];
      for (int i = 0; i < result.length; i++) {
        entrySearchResults[i] = buildEntrySearchResult(result[i]);
      }
    }
    return entrySearchResults;
  }

  /**
   * buildEntrySearchResult
   * 
   * @param genEsr
   * @return EntrySearchResult
   */
  static EntrySearchResult buildEntrySearchResult(
    GenCtgEsrEntrySearchResult genEsr
  ) {
    if (genEsr != null) {
      int[] ctrs = null; 
      int[][] locs = (int[][])null;
      
      String data = genEsr.getData();
      // Null or empty data gives a result with no trees, both arrays null, which the constructor
      // accepts.
      if (null != data  && 0 != data.length()) {
        IAttributes attributes = Attributes.unflatten(genEsr.getData());

        // Each attribute name is a tree id and its values are category ids, the layout
        // buildGenCtgEsrEntrySearchResult writes; the tree order follows the name set's iteration
        // order.
        Set ctrIdSet = attributes.getAllNames();
        int numOfCtrs = ctrIdSet.size();
        if (numOfCtrs > 0) {
          ctrs = new int[numOfCtrs];
          locs = new int[numOfCtrs][];

          int i = 0;
          for (
            Iterator iterator = ctrIdSet.iterator();
            iterator.hasNext();
            i++
          ) {
            String sCtrId = (String)iterator.next();
            ArrayList locList = attributes.getValues(sCtrId);

            // The tree id and category id strings are turned into ints through Checks.
            ctrs[i] = Checks.checkCategoryTreeId(sCtrId);
            locs[i] = new int[locList.size()];
        
            for (int j = 0; j < locList.size(); j++) {
              String sLocId = (String) locList.get(j);
              locs[i][j] = Checks.checkCategoryId(sLocId);
            }
          }
        }
      }

      return new EntrySearchResult(genEsr.getEntryId(),
                                   ctrs,
                                   locs);
    } else
      return null;
  }

  /**
   * buildGenCtgEsrEntrySearchResult
   * 
   * @param id
   * @param ctrs
   * @param ctrLocs
   * @param cmpId
   * @param selId
   * @param ctgId
   * @return GenCtgEsrEntrySearchResult
   */
  static GenCtgEsrEntrySearchResult buildGenCtgEsrEntrySearchResult(
      int id, 
      int[] ctrs, 
      int [][] ctrLocs,
      int cmpId, 
      int selId, 
      int ctgId) 
  {
    // Each tree id becomes an attribute name whose values are its category ids as strings: ctrs
    // {10} with locs {{3, 4}} store name 10 with values 3 and 4.
    Attributes attributes = new Attributes();

    // When ctrs is null no attributes are stored; otherwise ctrLocs needs one array for each tree.
    if (ctrs != null) {
      for (int i = 0; i < ctrs.length; i++) {
        ArrayList locs = new ArrayList(ctrLocs[i].length);
        for (int j = 0; j < ctrLocs[i].length; j++) {
          locs.add(ctrLocs[i][j] + "");
        }
        attributes.setValues(ctrs[i] + "", locs);
      }
    }
    // The flattened attributes become the row's data, stored with the company, entry, selection
    // and catalog ids in that argument order.
    return new GenCtgEsrEntrySearchResult(
      cmpId, 
      id, 
      selId, 
      ctgId, 
      attributes.flatten(true)
    );
  }

}
