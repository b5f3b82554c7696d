/*
 * Implements script assertions: each check returns null when it holds and otherwise throws a
 * ScriptAssertException. The exception text is a localized message from the current context or,
 * for assertEquals, a built message naming both values. A null message is replaced by an empty
 * string. assertEquals first tries equals, then the string forms, then several mixed numeric and
 * character pairs, so values a script produces as different boxed types can still compare equal.
 */
package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;

/**
 * Assert-related operations for the script
 *
 */
public class ScriptOperationsAssert
{
    public static final String copyright = "Confidential Source Materials. Copyright Example Corp. All Rights Reserved.";
	
    public static Object assertTrue( Boolean cond, String message )
    {
            // The comparison unboxes the Boolean, so the assertion fails only on a false value.
            if( false == cond )
            {
                throw new ScriptAssertException( // exception to catch
                                                 AustinContext.getCurrentContext().getMessage( ResourceList.COMMON_ERROR_ASSERTTRUE, 
                                                                   new Object[] { message != null ? message : "" } ) );
            }
            
            return null;
    }
	
    public static Object assertFalse( Boolean cond, String message )
    {
            // Fails only when the unboxed value is true.
            if( true == cond )
            {
                throw new ScriptAssertException( // exception to catch
                                                 AustinContext.getCurrentContext().getMessage( ResourceList.COMMON_ERROR_ASSERTFALSE, 
                                                                   new Object[] { message != null ? message : "" } ) );
            }

            return null;
    }
	
    public static Object assertEquals( Object expectedValue, Object actualValue, String message )
    {
            // The expected value's own equals decides first; a mismatch falls through to the
            // looser checks below.
            if( false == expectedValue.equals( actualValue ) )
            {
                // Matching string forms count as equal: Integer 5 and the String "5" both render
                // as "5" and pass here. A null actual value renders as "null".
                if( ( expectedValue + "" ).equals( actualValue + "" ) )
                {
                    // same string rendering: treat the values as equal
                    return null;
                }
                
                // special case : to compare a Long against an Int.
                if( actualValue instanceof Long && expectedValue instanceof Integer )
                {
                    // Widens the Integer to long, so an expected 7 matches an actual 7L.
                    if( ( (Integer)expectedValue ).longValue() == ( (Long)actualValue ).longValue() )
                    	return null;
                }
                // special case : same than above but on the other side
                if( actualValue instanceof Integer && expectedValue instanceof Long )
                {
                    if( ( (Long)expectedValue ).longValue() == ( (Integer)actualValue ).longValue() )
                        return null;
                }
                // special case : to compare a Byte against an Int.
                if( actualValue instanceof Byte && expectedValue instanceof Integer )
                {
                    // Compares by int value, for example Integer 65 against Byte 65.
                    if( ( (Integer)expectedValue ).intValue() == ( (Byte)actualValue ).intValue() )
                    	return null;
                }
                // special case : to compare Char against a String.
                if( actualValue instanceof Character && expectedValue instanceof String )
                {
                    // A Character matches a one-character String, for example 'a' against "a".
                    if( expectedValue.equals( actualValue.toString() ) )
                    	return null;
                }
                // special case : to compare Char against a Int.
                if( actualValue instanceof Character && expectedValue instanceof Integer )
                {
                    // Compares the decimal text of the Integer with the character itself, so 7
                    // matches the character '7', not code point 7.
                    if( ( expectedValue + "" ).equals( actualValue + "" ) )
                    	return null;
                }
                // special case : to compare Char against a Int.
                if( actualValue instanceof Character && expectedValue instanceof Integer )
                {
                    if( expectedValue.equals( actualValue.toString() ) )
                    	return null;
                }
                // special case : to compare a Short against an Int.
                if( actualValue instanceof Short && expectedValue instanceof Integer )
                {
                    // Short values compare by int value against an Integer.
                    if( ( (Integer)expectedValue ).intValue() == ( (Short)actualValue ).intValue() )
                    	return null;
                }
                
                // describe the value classes in the failure message
                String expectedValueClass = "(" + expectedValue.getClass().toString() + ")";
                // A null actual value gets no class label, so only the expected side shows its
                // class.
                String actualValueClass = actualValue != null ? "(" + actualValue.getClass().toString() + ")" : "";
                
                // Class labels stay only when the classes differ. For example, Integer 5 against
                // String "6" gives: expected (class java.lang.Integer) >5< but was (class
                // java.lang.String) >6<.
                if( expectedValueClass.equals( actualValueClass ) )
                {
                    // same class name: leave it out of the message
                    expectedValueClass = actualValueClass = "";
                }
                
                // The caller's message follows on a new line after the value description.
                String scriptAssertException = "assertEquals failed: expected " + expectedValueClass + " >" + expectedValue + "< but was " + actualValueClass + " >" + actualValue + "<.\n" + ( message != null ? message : "" );
                
                throw new ScriptAssertException( // exception to catch
                                                 scriptAssertException );
            }
            
            return null;
    }
	
    public static Object assertNull( Object obj, String message )
    {
            // Fails for any non-null value, and the value itself is passed into the localized
            // message.
            if( null != obj )
            {	
                throw new ScriptAssertException( // exception to catch
                                                 AustinContext.getCurrentContext().getMessage( ResourceList.COMMON_ERROR_ASSERTNULL_EXPECTED_NULL_BUT, 
                                                                   new Object[] { obj, message != null ? message : "" } ) );
            }

            return null;
    }
	
    public static Object assertNotNull( Object obj, String message )
    {
            // Fails only on null; the message arguments carry just the caller's text.
            if( null == obj )
            {	
                throw new ScriptAssertException( // exception to catch
                                                 AustinContext.getCurrentContext().getMessage( ResourceList.COMMON_ERROR_ASSERTNOTNULL_OBJ_WAS, 
                                                                   new Object[] { message != null ? message : "" } ) );
            }

            return null;
    }
	
}
