package com.ibm.ccd.common.util;

import java.util.ArrayList;
import java.util.List;

/** Holds an id and a name.
*/
public class IdName {
      public static final String copyright =   "Examplesoft Confidential OCO Source Materials, 5725-E59. Copyright Examplesoft Ltd 2000, 2020 All Rights Reserved. The source code for this " +   "program is not published or otherwise divested of its trade secrets, " +   "irrespective of what has been deposited with the U.S. Copyright Office.";

	/**
	 * The -1 and null defaults never survive, because the only constructor always assigns both
	 * fields.
	 */
	private int m_id = -1;
	private String m_name = null;

	public IdName(int id, String name) {
		m_id = id;
		m_name = name;
	}

  /*
   * Returns the id.
   */
   public int getId() {
              return m_id;
   }

   /*
   * Returns the name.
   */
   public String getName() {
              return m_name;
   }



   /**
    * @param idNameList - List of IdName objects.
    * @return List of Strings representing the names of the IdName objects in idNameList.
    */
   public static List getNames(List<IdName> idNameList)
   {
		// Keeps the input order and size. Null names are added as they are, and a null list throws
		// NullPointerException.
		List alNames = new ArrayList(idNameList.size());
		for (int i=0; i<idNameList.size(); i++)
		{
			IdName idName = idNameList.get(i);
			alNames.add(idName.getName());
		}
		return alNames;
   }

   /**
   * Returns the string representation of this object.
   * @return String representation of this object.
   */
   public String toString() {
      StringBuffer sb = new StringBuffer("");
      sb.append("IdName: ");
      sb.append("[");
      sb.append("id = "    + getId());
      // A null name prints as "null" through string concatenation.
      sb.append(", name = "  + getName());
      sb.append("]");
      return sb.toString();
   }
}
