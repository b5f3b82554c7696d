/*
 * Stores named attributes, each name mapped to an ArrayList of String values, plus an optional
 * holder object that only labels the toString output. setValue replaces a name's list, addToValues
 * appends a value unless it is already there, and setValues stores a caller's list after dropping
 * null entries. flatten turns the map into one escaped string of the form name::v1::v2||name2::v3,
 * and unflatten splits such a string back into a new instance. getAll, getAllNames and getValues
 * hand out the stored map, key view and lists themselves, so changes made through them alter this
 * object.
 */
package com.ibm.ccd.common.util.common;

import com.ibm.ccd.common.util.Separator;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.interfaces.IAttributes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class Attributes implements IAttributes {
  
  private static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. " + "Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
  
  private static final char cDELIM = '|';
  
  private static final char cINNER_DELIM = ':';
  
  /**
   * Separates one attribute from the next in the flattened form.
   */
  private static final String sDELIM = "||";
  
  /**
   * Separates a name from its first value and each value from the next.
   */
  private static final String sINNER_DELIM = "::";
  
  Object m_holder = null;
  
  /**
   * Keys are names and values are ArrayLists of Strings; other methods cast on that basis, and
   * setAll can swap in another map.
   */
  HashMap m_hmAttribs = null;
  
  public Attributes() {
    this(null);
  }

  public Attributes(Object holder) {
    m_hmAttribs = new HashMap();
    setHolder(holder);
  }
  
  public void setHolder(Object holder) {
    m_holder = holder;
  }
  
  public Object getHolder() {
    return m_holder;
  }
  
  public void setValue(String sName, String sValue) {
    if (null == sName || null == sValue) {
      return;
    }
    
    // Any existing list for the name is discarded, so after setValue("name", "robin") the name
    // holds exactly ["robin"].
    ArrayList al = new ArrayList();
    al.add(sValue);
    m_hmAttribs.put(sName, al);
  }
  
  public void addToValues(String sName, int sValue) {
    // The int is turned into its decimal text, so 7 is stored as "7".
    addToValues(sName,""+sValue);
  }

  public void addToValues(String sName, String sValue) {
    if (null == sName || null == sValue) {
      return;
    }
    
    // Duplicates are found with equals, so with ["a"] stored, adding "a" changes nothing and
    // adding "b" gives ["a", "b"].
    ArrayList al = (ArrayList)m_hmAttribs.get(sName);
    if (al == null) {
      setValue(sName, sValue);
    } else if (!al.contains(sValue)) {
      al.add(sValue);
      // The list is already in the map, so the add above has changed it; putting it again leaves
      // the same list there.
      setValues(sName, al);
    }
  }
  
  public void setValues(String sName, ArrayList alValues) {
    if (null == sName || null == alValues) {
      return;
    }
    
    // When there is no null the caller's list itself is stored, so the caller's later edits to it
    // show up here.
    if (!alValues.contains(null)) {
      m_hmAttribs.put(sName, alValues);
    } else {
      // for the Null elements, create a new ArrayList in which we won't copy them.
      ArrayList alNew = new ArrayList(alValues.size());
      for (int i = 0; i < alValues.size(); i++) {
        // Each element must be a String or this cast throws ClassCastException; ["a", null, "b"]
        // is stored as ["a", "b"], and an all-null list leaves the name with an empty list.
        String sValue = (String)alValues.get(i);
        if (null == sValue) {
          continue;
        }
        alNew.add(sValue);
      }
      m_hmAttribs.put(sName, alNew);
    }
  }
  
  public ArrayList deleteAttribute(String sName) {
    if (sName == null)
      return null;
    // Returns the removed list, or null when the name was not present.
    return (ArrayList)m_hmAttribs.remove(sName);
  }
  
  public int deleteValue(String sName, String sValue) {
    if ( sName == null )
      return -1;

    ArrayList al = (ArrayList)m_hmAttribs.get(sName);
    if ( al == null || al.size() == 0 )
      return -1;

    // Only the first equal entry is removed; with ["a", "b"] deleting "b" returns 1, and a missing
    // value returns -1 with no change.
    int index = al.indexOf(sValue);
    if ( index != -1 ) {
      al.remove( index );
    }
    return index;
  }
  
  public void deleteValueForAll(String sValue) {
    Set names = getAllNames();
    Iterator nameIter = names.iterator();
    List toBeDeleted = new ArrayList();
    while ( nameIter.hasNext() ) {
      String name = (String)nameIter.next();
      int deleted = deleteValue( name, sValue );
      // Only names from which a value was really removed are checked for an emptied list.
      if ( deleted >= 0 && !(name.equals( "-1" )) ) {
        List values = getValues( name );
        if ( values.size() == 0 )
          toBeDeleted.add( name );
      }
    }
    // Names are removed only after the loop over the key set ends, because removing map entries
    // while that iterator runs would throw ConcurrentModificationException.
    nameIter = toBeDeleted.iterator();
    while ( nameIter.hasNext() )
      deleteAttribute( (String)nameIter.next() );
  }
  
  public void setAll(HashMap hmAttribs) {
    // The given map is kept by reference, not copied.
    m_hmAttribs = hmAttribs;
  }
  
  public HashMap getAll() {
    return m_hmAttribs;
  }
  
  public Set getAllNames() {
    // The key set is a view backed by the map, so removing a name from it removes that attribute.
    return m_hmAttribs.keySet();
  }
  
  public String getValue(String sName) {
    ArrayList al = getValues(sName);
    if (null == al) {
      return null;
    }
    // An absent name gives null, an empty list gives "", otherwise the first value, so ["robin",
    // "x"] gives "robin".
    if (al.size() <= 0) {
      return "";
    }
    
    return (String)al.get(0);
  }
  
  public ArrayList getValues(String sName) {
    if (null == sName) {
      return null;
    }
    
    ArrayList al = (ArrayList)m_hmAttribs.get(sName);
    return al;
   }
  
  public String toString() {
    StringBuffer sb = new StringBuffer(5000);
    sb.append("<== attributes");
    if (m_holder != null) {
      // The holder only labels the dump, as in "<== attributes for 'my object'".
      sb.append(" for '" + m_holder.toString() + "'");
    }
    sb.append("\n");
    
    Iterator itName = m_hmAttribs.keySet().iterator();
    while (itName.hasNext()) {
      String sName = (String)itName.next();
      sb.append("\"" + sName + "\" -> {");
      
      ArrayList al = (ArrayList)m_hmAttribs.get(sName);
      if (null == al) {
        sb.append("null");
      } else {
        int iSize = al.size();
        if (iSize == 0) {
          sb.append("empty");
        } else {
          for (int i = 0; i < iSize; ++i) {
            String sValue = (String)al.get(i);
            if (0 != i) {
              sb.append(", ");
            }
            if (null == sValue) {
              sb.append("null");
            } else {
              sb.append("\"" + sValue + "\"");
            }
          }
        }
      }
      sb.append("}\n");
    }
    sb.append("==>\n");
    return sb.toString();
  }  

  /**
   * Returns a flatten version of the attributes. For example, suppose the attributes are as follows:
   * "name" = {"robin"}<br>
   * "titles" = {"me", "myself", "and irene"}<br>
   * it becomes: name::robin||titles::me::myself::and irene
   */
  public String flatten() {
    return flatten(false);  // never skip empty attribute
  }

  /**
   * Names come out in HashMap iteration order, so attribute order is not fixed; a name with an
   * empty list is written bare, such as "cars", unless skipEmpty drops it.
   */
  public String flatten(boolean skipEmpty) {
    StringBuffer sb = new StringBuffer(1000);
    boolean bFirst = true;

    Iterator itName = m_hmAttribs.keySet().iterator();
    while (itName.hasNext()) {
      String sName = (String)itName.next();

      ArrayList al = (ArrayList)m_hmAttribs.get(sName);
      if (null == al) {
        continue;
      }
      if (skipEmpty && al.size() == 0)
        continue;

      // The "||" separator goes before every attribute but the first, so no separator leads or
      // trails.
      if (!bFirst) {
        sb.append(sDELIM);
      }
      sb.append(encodeTxt(sName));
      bFirst = false;

      int iSize = al.size();
      for (int i = 0; i < iSize; ++i) {
        String sValue = (String)al.get(i);

        sb.append(sINNER_DELIM);
        // A null value is encoded as "", so it reads back as an empty string; ["robin", "a|b"]
        // under "name" becomes name::robin::a\|b.
        sb.append(encodeTxt(sValue));
      }
    }

    return sb.toString();
  }
  
  public static IAttributes unflatten( String sFlat ) {
    IAttributes at = new Attributes();
    // A null input yields an empty instance, not null.
    if ( null == sFlat )
      return at;   ///< return an empty attribute object if null string was passed as an argument
    
    // split into a variable definitions
    ArrayList alVars = Separator.split(sFlat, sDELIM);
    for (int i = 0; i < alVars.size(); ++i) {
      
      String sVar = (String)alVars.get(i);
      
      // split into variable names and values
      ArrayList alNameValues = Separator.split(sVar, sINNER_DELIM);
      // The first piece is always the name; a segment with no "::" gives a name with an empty
      // value list.
      String sName = decodeTxt((String)alNameValues.get(0));
      
      // collect and decode the values
      int iSize = alNameValues.size();
      ArrayList alValues = new ArrayList(iSize);
      for (int j = 1; j < iSize; ++j) {
        alValues.add(decodeTxt((String)alNameValues.get(j)));
      }
      
      // decodeTxt never returns null, so setValues keeps every value here.
      at.setValues(sName, alValues);
    }
    
    return at;
  }
  
  private static String encodeTxt(String sTxt) {
    // Null and empty text both encode to "".
    if (sTxt == null || sTxt.length() == 0)
      return "";
    
    // Backslashes are doubled first so that the escapes added in the next two steps are not
    // doubled again; "a:b|c\d" becomes "a\:b\|c\\d".
    String sRes = StringUtils.replaceString(sTxt, "\\", "\\\\");
    sRes = StringUtils.replaceString(sRes, "|", "\\|");
    sRes = StringUtils.replaceString(sRes, ":", "\\:");
    
    return sRes; 
  }
  
  private static String decodeTxt(String sTxt) {
    if (sTxt == null || sTxt.length() == 0)
      return "";
    
    // Escapes are undone in the reverse order of encodeTxt, so "a\:b\|c\\d" returns to "a:b|c\d".
    String sRes = StringUtils.replaceString(sTxt, "\\:", ":");
    sRes = StringUtils.replaceString(sRes, "\\|", "|");
    sRes = StringUtils.replaceString(sRes, "\\\\", "\\");
   
    return sRes;
  }
  
  /** 
   * Test function
   * @param argv
   */
  public static void main(String[] argv) {
    IAttributes at = new Attributes();
    at.setHolder("my object");
    
    at.setValue("name", "robin");   
    at.addToValues("name", "hacker|");
    ArrayList alTitles = new ArrayList();
    alTitles.add("me:|::||");
    alTitles.add("myself");
    alTitles.add("and irene");
    // setValues drops this null element, so "titles" keeps three values.
    alTitles.add(null);
    at.setValues("titles", alTitles);
    // Neither "address" nor "address2" is stored, because setValues ignores a null list and
    // setValue ignores a null value.
    at.setValues("address", null);
    at.setValue("address2", null);
    ArrayList alRoomates = new ArrayList();
    alRoomates.add(null);
    alRoomates.add(null);
    alRoomates.add(null);
    // The three nulls are all dropped, leaving "roomates" with an empty list.
    at.setValues("roomates", alRoomates);
    ArrayList alCars = new ArrayList();
    at.setValues("cars", alCars);
    // A name holding both delimiters checks that escaping keeps it whole through flatten and
    // unflatten.
    at.setValue("bik::||e", "");

    System.out.println(at.toString());

    String sFlat = at.flatten();
    System.out.println(sFlat);
    
    IAttributes afx = unflatten(sFlat);
    System.out.println(afx.toString());
  }
}
