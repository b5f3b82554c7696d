package com.ibm.ccd.element.interfaces;

import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;

import java.util.Comparator;

/**
 * ITrigoObjects are objects that participate in Austin triggers. Entries and
 * Mutables are examples of these.
 * 
 * 
 * 
 */
public interface ITrigoObject extends IUnique
{
	public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	public int getCompanyId();

	public ScriptContextEnum getScriptContextType(); 
	
	public static final boolean EVAL_VALIDATION_RULES = true;

	public String getAttributeValue(String name) throws AustinException;

	public void setAttributeValue(String name, String value)
			throws AustinException;

	/**
	 * Comparator class for ITrigoObject
	 */
	public static class CompareITrigoObject implements Comparator
	{
		/**
		 * Returns true if the passed in objects are equal.
		 * 
		 * @param ob1
		 *            Object 1
		 * @param ob2
		 *            Object 2
		 * @return true if the objects are equal
		 */
		public boolean equals(Object ob1, Object ob2)
		{
			// This overload takes two arguments and does not override Comparator.equals(Object).
			// It is equal exactly when compare returns 0.
			return (compare(ob1, ob2) == 0);
		}

		/**
		 * Comparator function
		 * 
		 * @param ob1
		 *            Object 1
		 * @param ob2
		 *            Object 2
		 * @return -1, 0, 1 depending on the comparison between the two objects
		 */
		public int compare(Object ob1, Object ob2)
		{
			// Ids are compared as strings, so ordering is lexicographic: 10 sorts before 9, and -1
			// sorts before 0. Only the sign of the result matters. Any argument that is not an
			// ITrigoObject throws ClassCastException.
			String arr1 = ((ITrigoObject) ob1).getId() + "";
			String arr2 = ((ITrigoObject) ob2).getId() + "";
			return arr1.compareTo(arr2);
		}
	}

}
