/*
 * Extracts one calendar field from a date as an Integer, either by interpreting operand operations
 * or by emitting equivalent Java source. _init stores the date and field-name operands, and
 * _invoke evaluates both against the shared context map. _invoke then passes the results to the
 * static execute. The code that getJava emits calls the same execute, so both paths compute the
 * same value.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetDateFieldOperation extends COperation
{   
   private static Logger logger = Logger.getLogger(GenGetDateFieldOperation.class.getName());
   
protected IOperation m_iopDate;
protected IOperation m_iopField;

public GenGetDateFieldOperation( )
{
   m_iopDate = null;
   m_iopField = null;
}

protected void _init( ArrayList al)
   throws AustinException
{      
   // Operand order is fixed: index 0 must produce the Date and index 1 the field name.
   m_iopDate = (IOperation ) al.get( 0);

   m_iopField = (IOperation ) al.get( 1);

}



protected Object _invoke ( HashMap hmContext )
   throws AustinException
{
   Date date = null;
   
   String field = null;
   
   
   // An absent operand is never evaluated and leaves its argument null.
   if ( m_iopDate != null ) {
      date = (Date) (m_iopDate.invoke( hmContext ));
   }

   
   
   if ( m_iopField != null ) {
      field = (String) (m_iopField.invoke( hmContext ));
   }

   
   return execute( hmContext, date, field  );
}


/**
 * Uses a Calendar in the default time zone and locale. Field names match case-insensitively, and
 * an unrecognised name leaves val at 0.
 */
public static Object execute( HashMap hmContext , java.util.Date date, String field  ) 
throws AustinException
{
   Calendar cal = Calendar.getInstance( );
   cal.setTime( date );
   int val = 0;
   if ( "DATE".equals ( field.toUpperCase( ) ) ) {
      val = cal.get( Calendar.DATE );
   }
   if ( "HOUR_OF_DAY".equals ( field.toUpperCase( ) ) ) {
      val = cal.get( Calendar.HOUR_OF_DAY );
   }
   if ( "MINUTE".equals ( field.toUpperCase( ) ) ) {
      val = cal.get( Calendar.MINUTE );
   }
   if ( "SECOND".equals ( field.toUpperCase( ) ) ) {
   	  val = cal.get( Calendar.SECOND );
   }
   if ( "YEAR".equals ( field.toUpperCase( ) ) ) {
   	  val = cal.get( Calendar.YEAR );
   }
   // Calendar months are zero-based, so a March date with field "month" yields 2.
   if ( "MONTH".equals ( field.toUpperCase( ) ) ) {
   	  val = cal.get( Calendar.MONTH );
   }
   return new Integer( val );
}


public String getReturnType() {
   return "java.lang.Integer";
}

/*
* Get java code statement that calls execute for this operation.
* hmContext will be a variable of type java.util.HashMap
* Our operation's return type is java.lang.Integer
*/
public String getJava(  ) {

   // A missing operand is emitted as the literal null, so the generated call still passes two
   // arguments.
   String date = (m_iopDate == null) ? "null" : m_iopDate.getJava(  );

   String field = (m_iopField == null) ? "null" : m_iopField.getJava(  );

   StringBuffer sb = new StringBuffer(  );
   sb.append(
   		"GenGetDateFieldOperation.execute(hmContext , (java.util.Date) " + 
   	 	date
   	 	 + ", (String) " + 
   	 	field
   	 	+ ")");
      return sb.toString(  );
}

public HashSet getImports(  ) {
   return super.getImports(  );
}}
