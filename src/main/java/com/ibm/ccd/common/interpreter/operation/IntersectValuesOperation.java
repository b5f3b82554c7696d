/*
 * Computes the values common to every map returned by the child operations and returns them
 * re-keyed as "0", "1", ... in HashSet iteration order. _invoke evaluates each child against the
 * context, casts each result to HashMap and passes the array to the static execute. The expression
 * built by getJava calls the same execute, so interpreted and generated code give the same result.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Processor for intersect operation of <B>intersect</B> clause.
 */
public class IntersectValuesOperation extends COperation {

	public static final String copyright =
		"Northwind Confidential OCO " +
		"Source Materials, " +
		"5725-E59. " +
		"Copyright Northwind Ltd. 2000, 2020 " +
		"All Rights Reserved. " +
		"The source code for this program is not published " +
		"or otherwise divested of its trade secrets, irrespective " +
		"of what has been deposited with the U.S. Copyright Office.";


	/**
	 * Invoke the operation.
	 */
	protected Object _invoke(HashMap hmContext)
		throws AustinException
	{
		// One slot per child, in child order; a child whose result is not a HashMap fails at the
		// cast.
		HashMap[] aHms = new HashMap[m_alChildren.size()];
		for(int i=0; i<m_alChildren.size(); i++)
			aHms[i] = (HashMap)((IOperation)m_alChildren.get(i)).invoke(hmContext);

		return execute(hmContext, aHms);
	}

	public static Object execute(HashMap hmContext, HashMap[] aHms) {

		HashMap  hmIntersect = new HashMap();
	 	HashSet  hsIntersect = new HashSet();
        // Example: value sets {a,b,c} then {b,c,d} give {b,c}, returned under keys "0" and "1" in
        // unspecified order. With no maps the result is empty, and any empty map empties it.
        for (int i=0; i<aHms.length; i++) {
        	HashSet  hs = new HashSet();
        	HashMap  hm = aHms[i];
        	Iterator hmKeysIterator = hm.keySet().iterator();
        	while (hmKeysIterator.hasNext())
        		hs.add(hm.get(hmKeysIterator.next()));

            HashSet    hsNewIntersect = new HashSet();
            Iterator   hsIterator     = hs.iterator();
            while (hsIterator.hasNext()) {
                Object o = hsIterator.next();
                // The first map seeds the set with all its values; each later map keeps only
                // values already present. Keys are ignored and duplicate values collapse.
                if ((0 == i) || hsIntersect.contains(o)) hsNewIntersect.add(o);
            }
            hsIntersect = hsNewIntersect;
        }
        int div = 0;
        Iterator hsIntersectIterator = hsIntersect.iterator();
        while (hsIntersectIterator.hasNext()) {
            hmIntersect.put(""+div, hsIntersectIterator.next());
            div++;
        }
		return hmIntersect;
	}

	/**
	 * Returns the Java expression for specified operation.
	 */
	public String getJava()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("IntersectValuesOperation.execute(hmContext, new HashMap[] {");
		for(int i=0; i<m_alChildren.size(); i++)
			sb.append((i>0 ? ", " : "") + "(HashMap)"+((IOperation)m_alChildren.get(i)).getJava());
		sb.append("} )");
		return sb.toString();
	}

}
