package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsItem;
import com.ibm.ccd.content.interfaces.IItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * <i>Interpreter</i> class:							<br>
 * - interprets the <i>ctg.deleteitem</i>	operation		<p>
 * 
 * Method Signature:
 * <code>
 * <pre>
 * ctg.deleteitem( [IItem] )
 * </pre>
 * </code>
 * @generated
 */
public class GenDeleteCtgItemOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenDeleteCtgItemOperation.class.getName());

	/*===================================================================*/
	/*   M e m b e r    V a r i a b l e s								 */
	/*===================================================================*/
	protected IOperation	m_iopItem = null;


	/*===================================================================*/
	/*   I n i t i a l i z a t i o n    M e t h o d s						 */
	/*===================================================================*/
	/**
   * Initialization method, called prior to first invocation of _invoke method.
   * Guaranteed to be called only once, even in thread-safe case.
	 * <p>
   * All subclasses <b>must</b> implement this method.
   * <p>
   * This intializer is used when the <i>ctg.deleteitem</i> method may include
   * one optional parameter - an IItem.                <br>
   * - <i>ctg.deleteitem</i> ( [typeof] )                  <p>
   * ... in Javascript ...
   * <pre>
   *     ctx.deleteitem( item );
	 *     ctx.deleteitem();
   * </pre>
   *
   * @param alInit	  list of interpreter.IOperations comprising the args
	 *                  to this operation
   * @throws AustinException
   */
  protected void _init( ArrayList alInit ) throws AustinException {
		m_iopItem = (IOperation) alInit.get(0);
	}

	/*===================================================================*/
	/*   R u n t i m e   I n t e r f a c e    M e t h o d s				 */
	/*===================================================================*/
	/**
	 *  Main runtime interface method for this operation.
	 *  This method interprets, translates, or compiles the bytetype
	 *  operation.   The operation may have  0 or 1 arguments.
	 *
	 *  @param hmContext  map containing all context information for
	 *                    the bytetype at runtime (from the ICM)
	 *  @return Object  - typically a String or a Boolean
	 *                                value, depending on the return type
	 *                                of the operation.
	 *  @throws AustinException
	 */
	 protected Object _invoke( HashMap hmContext )
	 	 throws AustinException {
	 	Object	oItem =  (m_iopItem != null) ?
	 					(m_iopItem.invoke(hmContext)) : (null);
		return(execute(hmContext, (IItem) oItem));
	 }

	/*===================================================================*/
	/*   G e n e r a l    M e t h o d s								 */
	/*===================================================================*/
	/**
	 * Execution method
	 *
	 * @param hmContext
	 * @return
	 * @throws AustinException
	 * @generated
	 */
	public static Object execute( HashMap hmContext, IItem item)
	    throws AustinException {
		return(ScriptOperationsItem.deleteCtgItem(hmContext, item));
	 }

  /**
   * Return type of this op.
	 * If null then unknown (depends on operation signature).
	 *
   * @return
   * @generated
   */
  public String getReturnType() {
		return(null);
	}

	/**
   * Converts this operation and all its arguments to Java text.
   * Recursive because some arguments to this op may also be
   * operations.
	 * <p>
   * All subclasses <b>must</b> implement this method.
   *
   * @return text string containing the Java equivalent of this
   *           operation and its arguments, if any
	 * @generated
   */
  public String getJava() {
    String javaItem = ( m_iopItem == null ) ? ( "null" ) :
	                   ( m_iopItem.getJava() ) ;
	  StringBuffer sb = new StringBuffer();
	  sb  .append( new StringBuffer().
	        append( "GenDeleteCtgItemOperation.execute" ).
			    append("(hmContext , (" + "com.ibm.ccd.content.interfaces.IItem" + ") ").
			    append( javaItem ).
	        append( ")" ).
	        toString() );

	  return( sb.toString() );
  }

  /**
   *
   * get all the imports needed by this operation
   * @generated
   * @return
   */
  public HashSet getImports() {
     HashSet hs = new HashSet();
     hs.add("com.ibm.ccd.common.enums.gen.DatabaseActionEnum");

     return(hs);
  }

}
