/*
 * Returns a spreadsheet cell's encoding by delegating to the cell's getExcelCellEncoding. _init
 * takes the cell operand from list position 0. _invoke evaluates it against the context map and
 * hands the result to the static execute. getJava emits source text that calls that same execute,
 * so interpreted and generated code agree.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.excel.interfaces.IExcelCell;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetExcelCellEncodingOperation extends COperation
{      
   private static Logger logger = Logger.getLogger(GenGetExcelCellEncodingOperation.class.getName());
protected IOperation m_iopCell;

public GenGetExcelCellEncodingOperation( )
{
   m_iopCell = null;
}

protected void _init( ArrayList al)
   throws AustinException
{      
   m_iopCell = (IOperation ) al.get( 0);

}



protected Object _invoke ( HashMap hmContext )
   throws AustinException
{
   IExcelCell cell = null;
   
   if ( m_iopCell != null ) {
      cell = (IExcelCell) (m_iopCell.invoke( hmContext ));
   }

   
   return execute( hmContext, cell  );
}


public static Object execute( HashMap hmContext , IExcelCell cell  ) 
throws AustinException
{
   return cell.getExcelCellEncoding( );
}


/**
 * Reports null instead of a result class name, which matches the header comment on getJava.
 */
public String getReturnType() {
   return null;
}

/*
* Get java code statement that calls execute for this operation.
* hmContext will be a variable of type java.util.HashMap
* Our operation's return type is null
*/
public String getJava(  ) {

   // A missing operand becomes the literal null, cast to IExcelCell in the emitted call.
   String cell = (m_iopCell == null) ? "null" : m_iopCell.getJava(  );

   StringBuffer sb = new StringBuffer(  );
   sb.append(
   		"GenGetExcelCellEncodingOperation.execute(hmContext , (com.ibm.ccd.common.excel.interfaces.IExcelCell) " + 
   	 	cell
   	 	+ ")");
      return sb.toString(  );
}

public HashSet getImports(  ) {
   return super.getImports(  );
}}
