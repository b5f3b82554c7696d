/*
 * Builds the union of the values held in the maps returned by the child operations and returns it
 * re-keyed as "0", "1", ... in HashSet iteration order. _invoke evaluates each child, casts it to
 * HashMap and passes the array to the static execute, which the expression from getJava also
 * calls.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Processor for merge operation of <B>merge</B> clause.
 */
public class MergeValuesOperation extends COperation {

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
		HashMap[] aHms = new HashMap[m_alChildren.size()];
		for(int i=0; i<m_alChildren.size(); i++)
			aHms[i] = (HashMap)((IOperation)m_alChildren.get(i)).invoke(hmContext);

		return execute(hmContext, aHms);
	}

	public static Object execute(HashMap hmContext, HashMap[] aHms) {

		HashMap  hmMerge = new HashMap();
	 	HashSet  hsMerge = new HashSet();
        // The keys of the input maps are dropped and only their values are pooled. A value found
        // in several maps, or under several keys, appears once. Example: values {a,b} and {b,c}
        // give three entries.
        for (int i=0; i<aHms.length; i++) {
        	HashMap  hm = aHms[i];
        	Iterator hmKeysIterator = hm.keySet().iterator();
        	while (hmKeysIterator.hasNext())
        		hsMerge.add(hm.get(hmKeysIterator.next()));
        }
        // Sequential string keys start at "0"; with no input maps the result is an empty map.
        int div = 0;
        Iterator hsMergeIterator = hsMerge.iterator();
        while (hsMergeIterator.hasNext()) {
            hmMerge.put(""+div, hsMergeIterator.next());
            div++;
        }
		return hmMerge;
	}

	/**
	 * Returns the Java expression for specified operation.
	 */
	public String getJava()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("MergeValuesOperation.execute(hmContext, new HashMap[] {");
		for(int i=0; i<m_alChildren.size(); i++)
			sb.append((i>0 ? ", " : "") + "(HashMap)"+((IOperation)m_alChildren.get(i)).getJava());
		sb.append("} )");
		return sb.toString();
	}

}
