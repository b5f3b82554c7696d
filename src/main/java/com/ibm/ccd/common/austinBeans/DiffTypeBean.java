/*
 * Holds the selected difference type as a names string and an ids string, and offers two ways to
 * reset them to the all-types choice. The no-argument path writes the literal "All" to both
 * fields. The context path takes the display text from the context's message lookup and the id
 * from the enum's db value. Each constructor delegates to the matching invalidate, and INamed
 * exposes the names string with a fixed type constant.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DiffTypeEnum;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.interfaces.INamed;

public class DiffTypeBean implements INamed {


  public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. " +
  "Copyright IBM Corp. 2000, 2007 - All Rights " +
  "Reserved. US Government Users Restricted Rights - " +
  "Use, duplication or disclosure restricted " +
  "by GSA ADP Schedule Contract with IBM Corp.";

private static final String cvsHeader =
"$Header: //depot/dev/release/5_3_2/FP016/src/java/com/ibm/ccd/common/austinBeans/DiffTypeBean.java#1 $";

private static final String cvsTagName = "$Name:  $";


  public String diff_type_names;
  public String diff_type_ids;


  //------------------ Method for INamed interface -------------------------------------------
  private static final String type =
     AvailableBeanTypes.TYPE_DIFFERENCE_TYPES;

   /* Returns the identification type
    * @return A unique String indicating the object type
    */
   public String getType(){
     return this.type;
   }

   /*
    * Indicates the primary name of the resource
    * @return A unique String indicating the name
    */
   public String getName(){
     // After the context constructor this is the looked-up message text rather than the literal
     // "All".
     return this.diff_type_names;
   }


  /* Default Constructor */
  public DiffTypeBean() {
    invalidate();
  }
  public DiffTypeBean(AustinContext ctx) {
    // Needs a non-null context, because the message lookup runs here at construction.
    invalidate(ctx);
  }

  public boolean isValid() {
    // True whatever the fields hold, so it gives no signal about reset state.
    return true;
  }

  /* Invalidate Bean */
  public void invalidate() {
    diff_type_names = "All";
    diff_type_ids = "All";
  }
  public void invalidate(AustinContext ctx) {
    // Display text and id come from different sources, so the name can vary with the context's
    // messages while the id stays the enum's db value.
    diff_type_names = ctx.getMessage(ResourceList.SEARCH_INFO_ALL);
    diff_type_ids = DiffTypeEnum.ALL_ENUM.db;
  }



}
