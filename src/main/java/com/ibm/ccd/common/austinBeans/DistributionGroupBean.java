/*
 * Carries a distribution id string and a group string, which updateData sets together, plus a
 * separately settable names string. It identifies itself through INamed with a fixed bean type and
 * the fixed name "Distribution". Its fields start null, so the getters return null until
 * updateData or setNames runs.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.element.interfaces.INamed;

public class DistributionGroupBean implements INamed
{


public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. " +
      "Copyright IBM Corp. 2000, 2007 - All Rights " +
      "Reserved. US Government Users Restricted Rights - " +
      "Use, duplication or disclosure restricted " +
      "by GSA ADP Schedule Contract with IBM Corp.";

private static final String cvsHeader =
  "$Header: //depot/dev/release/5_3_2/FP016/src/java/com/ibm/ccd/common/austinBeans/DistributionGroupBean.java#1 $";

private static final String cvsTagName = "$Name:  $";

private String distGrpAll;
private String distAll;
private String _names;


	public String getType() {
		return AvailableBeanTypes.TYPE_DISTRIBUTION_GROUP;
	}

	public String getName() {
		// Constant rather than taken from the names field, so setNames has no effect on it.
		return "Distribution";
	}

	public String getDistGrpsString() {
		return this.distGrpAll;
	}

	public String getDistsString() {
		return this.distAll;
	}

	public void updateData(String id, String grp) {
		// The first argument feeds getDistsString and the second feeds getDistGrpsString, so
		// swapping them at a call site mixes the two values.
		this.distAll = id;
		this.distGrpAll = grp;
	}

	public String getNames() {
		return this._names;
	}
	public void setNames(String names) {
		this._names = names;
	}
}
