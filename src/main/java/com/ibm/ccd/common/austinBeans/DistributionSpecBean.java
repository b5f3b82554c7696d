/*
 * Builds a Distribution in memory from a company id, a name and a type in init, and separately
 * renders a dropdown of every distribution for a company. getDistDropDown loads distributions
 * through getList, which splits them into parallel id and name arrays, then hands both arrays to
 * UtilBean.dropDown with the chosen selected value. The dropdown path reads neither of the bean's
 * fields, so it works whether or not init was called.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.connectivity.common.Distribution;

public class DistributionSpecBean  {


public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. " +
      "Copyright IBM Corp. 2000, 2007 - All Rights " +
      "Reserved. US Government Users Restricted Rights - " +
      "Use, duplication or disclosure restricted " +
      "by GSA ADP Schedule Contract with IBM Corp.";

private static final String cvsHeader =
  "$Header: //depot/dev/release/5_3_2/FP016/src/java/com/ibm/ccd/common/austinBeans/DistributionSpecBean.java#1 $";

private static final String cvsTagName = "$Name:  $";


  /**
   * Becomes true only in init; nothing here sets it back to false.
   */
  private boolean isValid=false;
  private Distribution thisDist;



  public void init(int eff_comp_id, String name, String type){

		// Each call replaces the earlier Distribution, so only the values from the latest init are
		// kept.
		thisDist = new Distribution();
		thisDist.setCompanyId(eff_comp_id);
		thisDist.setName(name);
		thisDist.setType(type);
    isValid=true;
  }

  //get a list of values from databases
  private String[][] getList(AustinContext ctx, int eff_comp_id) throws AustinException{

    // An AustinException from this lookup propagates out through getDistDropDown.
    Distribution[] list = Distribution.getByCompany(eff_comp_id);

    String[] names = new String[list.length];
    String[] ids = new String[list.length];
    // Keeps the arrays index-aligned, so ids[i] and names[i] describe the same distribution. For
    // example, a distribution with id 7 lands at the same index in both arrays. A company with no
    // distributions yields two empty arrays.
    for (int i = 0; i < list.length; i++) {
      names[i] = new String(list[i].getName());
      ids[i] = Integer.toString(list[i].getDistributionId());
    }
    // Ids come first, which is the order getDistDropDown depends on when it indexes the result.
    return new String[][] {ids,names};
  }

  //gets a dropdown of all possible distributions
  public String getDistDropDown(AustinContext ctx, int eff_comp_id, String selectName, String selectedStatus)
  throws AustinException
  {

    String[][] lists = getList(ctx, eff_comp_id);

    // Passes the ids array and then the names array, with selectedStatus as the value to mark
    // selected.
    return (UtilBean.dropDown(ctx, selectName, lists[0], lists[1], selectedStatus, null));
  }

}
