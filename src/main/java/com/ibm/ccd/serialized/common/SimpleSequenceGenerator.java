/*
 * Hands out consecutive ints from one counter shared by the whole process, through a single
 * instance. getNext is synchronized, so concurrent callers get distinct values. initialize sets
 * the counter back to zero, and initContext always throws.
 */
package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;

public final class SimpleSequenceGenerator
  implements ISequenceGenerator
{
  public static final String copyright = "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

  static int m_sequence = 0;
  static SimpleSequenceGenerator m_instance = new SimpleSequenceGenerator();
  
  private SimpleSequenceGenerator() {
    
  }
  
  public static SimpleSequenceGenerator getInstance()
  {
    return m_instance;
  }
  
  public synchronized int getNext()
  {
     // Post-increment means the first call returns 0, the next 1, and so on.
     return m_sequence++;
  }


  public void initContext()
  {
  	throw new AustinException( AustinContext.getCurrentContext().getErrorMessage( ResourceList.SERIALIZED_ERROR_CALLED_INITCONTEXT_ON_SIMPLESEQUENCEGENERATOR));
  }
  
  
  
  public void initialize()
  {
    m_sequence = 0;
  }

  
}
