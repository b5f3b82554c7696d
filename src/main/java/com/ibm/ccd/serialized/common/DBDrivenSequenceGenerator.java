/*
 * Each getNext call takes a value from the multi-sequence table, using the database context of the
 * current thread, so a thread resource must be present.
 */
package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.gendb.GenCtgMsqMultiSequenceTable;

/**
 * Occurrence ids from the multi-occurrence sequence of the database, so they are unique across
 * the servers of a company.
 */
public class DBDrivenSequenceGenerator implements ISequenceGenerator
{
  public int getNext()
  {
    return GenCtgMsqMultiSequenceTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext());
  }
}
