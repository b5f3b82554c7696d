/*
 * Holds one step of a search path, a name with an index, and turns it back into text: index 0 or
 * -1 gives the bare name, Integer.MAX_VALUE gives name#*, and any other index gives name#index, so
 * name a with index 2 gives a#2.
 */
package com.ibm.ccd.serialized.parser;

/**
 * Represents an element of a path for element search.
 * 
 *
 */
public class PathElement {
  
  public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

  
  private String m_name;
  private int m_index;
  
  public PathElement(String name, int index){
    m_name = name;
    m_index = index;
  }

  public String getName() {
    return m_name;
  }

  public int getIndex() {
    return m_index;
  }
  
  public String toString(){
    if(0 == m_index || -1 == m_index){
      return m_name;
    }
    else if(Integer.MAX_VALUE == m_index) {
      return m_name + "#*";
    }
    else{
      return m_name + "#" + m_index;
    }
  }

}
