/*
 * Holds a names string and an ids string, which the constructor sets to the literal "All" through
 * invalidate. It reports the names string and a fixed bean type through INamed. isValid returns
 * true in every state, so callers cannot use it to tell a reset bean from a filled one.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.element.interfaces.INamed;

public class DiffCatItemsBean implements INamed {


  public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. " +
  "Copyright IBM Corp. 2000, 2007 - All Rights " +
  "Reserved. US Government Users Restricted Rights - " +
  "Use, duplication or disclosure restricted " +
  "by GSA ADP Schedule Contract with IBM Corp.";

private static final String cvsHeader =
"$Header: //depot/dev/release/5_3_2/FP016/src/java/com/ibm/ccd/common/austinBeans/DiffCatItemsBean.java#1 $";

private static final String cvsTagName = "$Name:  $";


  public String       diff_option_names;
  public String       diff_option_ids;


  public DiffCatItemsBean() {
    // Starts every new bean in the reset state, so neither public field is null unless a caller
    // later assigns null.
    invalidate();
  }

  public boolean isValid() {
    return true;
  }

  public void invalidate() {
    diff_option_names = "All";
    diff_option_ids = "All";
  }

  // inamed interface
  private static final String type =
    AvailableBeanTypes.TYPE_DIFF_CAT_ITEMS;
  public String getType() {
    return this.type;
  }

  public String getName() {
    // Reads "All" until a caller overwrites the public names field.
    return this.diff_option_names;
  }


}
