package com.ibm.ccd.serialized.parser;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;

import java.util.Date;

/**
 * This class represents the model of a element search expression constant.
 *
 */
public class ConstExpr {
  public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

  // Type code: 31 date, 32 relationship, 40 number, 41 string, 42 boolean.
  int m_iType;
  Object m_obj;
  /**
   * This starts as the same reference as m_obj. Replacing it through setProcessingObject disables
   * toDbString.
   */
  Object m_processingObj;

  public ConstExpr(String s) {
    m_iType = 41;
    m_obj = s;
    m_processingObj = s;
  }

  public ConstExpr(Boolean bool) {
    m_iType = 42;
    m_obj = bool;
    m_processingObj = bool;
  }

  public ConstExpr(Number number) {
    m_iType = 40;
    m_obj = number;
    m_processingObj = number;
  }

  public ConstExpr(Date date) {
    m_iType = 31;
    m_obj = date;
    m_processingObj = date;
  }

  public ConstExpr(String sCatalog, String sKey) {
    m_iType = 32;
    m_obj = new String[] { sCatalog, sKey };
    // Both names share one array, which is also used as the processing object.
    m_processingObj = m_obj;
  }

  public String toString() {
    switch (m_iType) {
      case 41:
        return "\"" + m_obj + "\" (string)";
      case 42:
        return m_obj + " (boolean)";
      case 31:
        return "\"" + m_obj + "\" (date)";
      case 40:
        return m_obj + " (number)";
      case 32:
        String[] names = (String[]) m_obj;
        return "[" + names[0] + ", " + names[1] + "] (relationship)";
      default:
        // An unknown type code throws instead of printing.
        throw new AustinException(AustinContext
            .getCurrentContext()
            .getErrorMessage(ResourceList.SERIALIZED_ERROR_INVALID_TYPE));
    }
  }
  
  /**
   * This method returns the expression contant value in a format that can be used with the database.
   * Dates are returned in long format.
   * NOTE: this method cannot be used when processing objects have been modified on this expression, throws an error if called. 
   * 
   * @return String string that can be used with the database.
   */
  public String toDbString(){
    // This compares references, not values. Setting any other object, even an equal one, makes
    // this method throw, and passing m_obj back re-enables it.
    if(m_obj == m_processingObj){
      switch (m_iType){
      case 41:
      case 40:
      case 42:{
        return m_processingObj.toString();
      }
      // A date becomes epoch milliseconds as decimal text, so a Date one second after the epoch
      // gives "1000".
      case 31:{
        return ((Date)m_processingObj).getTime() + "";
      }
      // Relationship constants (32) have no database form and throw here.
      default : 
        throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SERIALIZED_ERROR_INVALID_TYPE)); 
      }
    }
    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SERIALIZED_ERROR_CAN_NOT_USE_THIS_METHOD)); 
  }

  public void setProcessingObject(Object obj) {
    m_processingObj = obj;
  }
 
}
