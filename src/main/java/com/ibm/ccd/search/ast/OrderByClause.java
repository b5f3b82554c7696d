/*
 * Holds the sort attributes of an ORDER BY part and visits each of them before itself. validate
 * rejects any attribute that is not SQL-based, and toWQL prints them back as comma-separated WQL.
 */
package com.ibm.ccd.search.ast;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.search.exceptions.SearchQueryUnsupportedException;

import java.util.Arrays;

public class OrderByClause implements ISearchNode {

	private Orderable[] m_orderables;
	
	public OrderByClause(Orderable[] orderables) {
		m_orderables = orderables;
	}

	public Orderable[] getOrderables() {
		return m_orderables;
	}

	public void accept(ISearchNodeVisitor visitor) {
		for (int i=0; i<m_orderables.length; i++) {
			m_orderables[i].accept(visitor);
		}
		visitor.visit(this);
	}
	
    /**
     * Determines if there are XML attributes given in the ORDER BY clause.
     * @return true if there is an XML attribute, false if not. 
     */
    public boolean hasXMLAttributes()
    {
        for (int i=0; i<m_orderables.length; i++)
        {
            Orderable orderable = m_orderables[i];
            if (!orderable.isSqlBased()) {            	
            	return true;
            }
        }
        return false;
    }
    
    /**
     * A single non-SQL-based orderable is enough to throw SearchQueryUnsupportedException carrying
     * this clause's toString text.
     */
    public void validate() {
        if (hasXMLAttributes()) {
           throw new SearchQueryUnsupportedException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.SEARCH_ERROR_INVALID_ORDER_BY_CLAUSE), this.toString(), null);
        }  
    }
    
	public String toWQL() {
		StringBuffer sb = new StringBuffer();
		for (int i=0; i<m_orderables.length; i++) {
			Orderable orderable = m_orderables[i];
			// The separator goes only between entries, so two orderables give "a, b" and an empty
			// array gives an empty string.
			if (i>0) {
				sb.append(", ");
			}
			sb.append(orderable.toWQL());
		}
		return sb.toString();
	}

	public void addOraderable(Orderable orderable) {
		// The array is copied into one a slot longer, with the new orderable placed last. Because
		// the reference is replaced, arrays returned earlier by getOrderables do not see the
		// addition.
		Orderable[] tempOrderables = Arrays.copyOf(m_orderables, m_orderables.length+1);
		tempOrderables[m_orderables.length] = orderable;
		m_orderables = tempOrderables; 
	}
	
}
