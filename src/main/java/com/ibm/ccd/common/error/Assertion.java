package com.ibm.ccd.common.error;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;

/** Assertion provides an utility class containing an assertion check.
 * Trace points are defined for method entry and exit, easing debugging
 * assertion problems.
 */
public class Assertion {
  public static final String copyright =
      "Licensed Material - Property of ExampleCo , 5724-I68. Copyright ExampleCo 2000, 2007 " +
      "- All Rights Reserved. US Government Users Restricted Rights - Use, duplication or " +
      "disclosure restricted by GSA ADP Schedule Contract with ExampleCo.";
  private static final String cvsHeader = "$Header: //depot/dev/wpc/projects/2008/nls/src/java/com/ibm/ccd/common/error/Assertion.java#1 $";
  private static final String cvsTagName = "$Name" + "$";
  /**
   * Always false, so failIfNot(FAILURE, ...) throws whenever assertions are enabled.
   */
  public static final boolean FAILURE = false; // asserting FAILURE is synonymous with calling fail immediately
  /**
   * A compile-time constant set to true, so the early returns in failIfNot never skip the check.
   */
  public static final boolean enabled = true;

  public  Assertion() { }


  /** Performs a Assertion checkpoint.
   * If condition is not "condition", throws AustinException with a localizable description message.
   * @param condition the boolean condition
   * @param message user generated message, can be null
   */
  public static void failIfNot( boolean condition, String message ) throws AustinException
  {
	if ( !enabled ) return;
	if ( !condition )
	{
	  // The separator is ": " only for a non-null message, so a user message follows the assertion
	  // text after a colon.
	  throw new AustinException( AustinContext.getCurrentContext().getErrorMessage( ResourceList.COMMON_ERROR_ASSERTION, new Object[] {(message == null ) ?"":": ", message } ) );

	}

  }

  /** Performs a Assertion checkpoint.
   * If condition is not "condition", throws AustinException with a localizable description message.
   * @param condition the boolean condition
   * @param mes LocaleResource key message
   * @param obj Object[]
   */
  public static void failIfNot( boolean condition, int mes, Object[] obj ) throws AustinException
  {
	if ( !enabled ) return;
	if ( !condition )
	{
	  // The resource key is resolved with obj as its arguments, then wrapped in the same assertion
	  // message as the String overload.
	  String message = AustinContext.getCurrentContext().getMessage( mes, obj );
	  throw new AustinException( AustinContext.getCurrentContext().getErrorMessage( ResourceList.COMMON_ERROR_ASSERTION, new Object[] {(message == null ) ?"":": ", message } ) );

	}

  }

  /** Performs a Assertion checkpoint.
   * If condition is not "condition", throws AustinException with a localizable description message.
   * @param condition the boolean condition
   */
  public static void failIfNot( boolean condition )  throws AustinException
  {	
		// Passes a null message, so the assertion text gets an empty separator.
		failIfNot( condition,null );
  }

  /** Generates a failure if control ever gets to a switch without matching a case statement.
   * Should be called in default cases:
   *
   * default:
   *   Assertion.fellThroughSwitch(i);
   *
   * Then, it is guaranteed that this statement will never be executed unless for some reason, index is an invalid value.
   */
  public static void fellThroughSwitch( int index ) throws AustinException
  {
	// The failing index is embedded in the text, e.g. "Fell through switch with value: 7".
	failIfNot( FAILURE, "Fell through switch with value: "+index );
  }

  /** Generates a failure if control ever gets to a switch without matching a case statement.
   * Should be called in default cases:
   *
   * default:
   *   Assertion.fellThroughSwitch(i, message);
   *
   * Then, it is guaranteed that this statement will never be executed unless for some reason, index is an invalid value.
   */
  public static void fellThroughSwitch( int index , String message ) throws AustinException
  {
	// A null message is concatenated as the text "null".
	failIfNot( FAILURE, message+" : Fell through switch with value: "+index );
  }
}
