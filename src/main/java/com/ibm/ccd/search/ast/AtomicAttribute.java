/*
 * Base for a single attribute in a search tree. It holds a special flag, an optional join type and
 * an optional SearchFunction, and leaves SQL-basis and WQL rendering to subclasses.
 */
package com.ibm.ccd.search.ast;

import com.ibm.ccd.common.enums.gen.JoinClauseTypeEnum;

public abstract class AtomicAttribute implements ISearchNode
{
	public static final String copyright = "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

  private boolean	m_isSpecial = false;
  private boolean	m_hasJoinOp = false;
  private JoinClauseTypeEnum m_joinClauseTypeEnum = null;
  private SearchFunction m_function = null;

  public abstract boolean isSqlBased();

  public abstract String toWQL();

  public boolean isSpecial() 
  { 
    return(m_isSpecial); 
  }
  
  public void setSpecial(boolean isSpecial) 
  { 
    m_isSpecial = isSpecial; 
  }
  
  /**
   * Any call, even with null, sets hasJoinOp to true, and nothing here clears that flag again.
   */
  public void setJoinOp(JoinClauseTypeEnum joinType) 
  { 
    m_hasJoinOp = true;
    m_joinClauseTypeEnum = joinType;
  }

  public boolean hasJoinOp() 
  { 
    return(m_hasJoinOp); 
  }

  /**
   * Returns null until setJoinOp has been called.
   */
  public JoinClauseTypeEnum getJoinClauseType()
  {
    return(m_joinClauseTypeEnum);
  }

  public void setFunction(SearchFunction function) 
  { 
    m_function = function; 
  }

  public SearchFunction getFunction() 
  { 
    return(m_function); 
  }

}
