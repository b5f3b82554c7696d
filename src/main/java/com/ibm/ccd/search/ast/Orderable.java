/*
 * Pairs an attribute path with a sort direction, which is ascending unless the constructor says
 * otherwise. It renders the path as WQL followed by the direction keyword.
 */
package com.ibm.ccd.search.ast;

import com.ibm.ccd.search.parser.sym;
import com.ibm.ccd.search.util.SearchUtils;

public class Orderable extends SearchAttribute {

    public static boolean ASCENDING = true;
    public static boolean DESCENDING = false;

    private boolean m_ascending;

    public Orderable(AtomicAttribute[] simpleAttributes, boolean ascending)
    {
        super(simpleAttributes);
        m_ascending = ascending;
    }

    public Orderable(AtomicAttribute[] simpleAttributes)
    {
    	this(simpleAttributes, ASCENDING);
    }

    public boolean isAscending()
    {
        return m_ascending;
    }

    public void accept(ISearchNodeVisitor visitor)
    {
    	for (int i=0; i<m_atomicAttributes.length; i++) {
    		m_atomicAttributes[i].accept(visitor);
    	}
    	visitor.visit(this);
    }
    
	public String toWQL() {
		StringBuffer sb = new StringBuffer();
		for (int i=0; i<m_atomicAttributes.length; i++) {
			AtomicAttribute atomicAttribute = m_atomicAttributes[i];
			// Named parts are joined with dots, while a spec-driven part is appended as ['path']
			// with no separator, so item followed by spec path a/b gives item['a/b']. Other atomic
			// kinds are skipped.
			if (atomicAttribute instanceof NamedAttribute) {
				if (i>0) {
					sb.append(".");
				}
				sb.append(((NamedAttribute)atomicAttribute).getName()+"");
			}
			else if (atomicAttribute instanceof SpecDrivenAttribute) {				
				sb.append("['"+((SpecDrivenAttribute)atomicAttribute).getAttributePath()+"']");
			}
		}
		// A space and then the keyword for sym.ASC or sym.DESC follow the path.
		sb.append(" ");
		if (m_ascending) {
			sb.append(SearchUtils.convertOpToString(sym.ASC));
		}
		else {
			sb.append(SearchUtils.convertOpToString(sym.DESC));
		}
		return sb.toString();
	}
}
