package com.ibm.pim.extensionpoints;

/**
 * This interface must be implemented by any ScriptingSandboxFunction
 * used in the application. It should be possible to instantiate
 * any ScriptingSandboxFunction directly (e.g. using <tt>rf: new &lt;scripting sandbox function class&gt;()</tt>),
 * and any ScriptingSandboxFunction should have a no-args constructor.<br>
 * 
 * @see ScriptingSandboxFunctionArguments
 * 
 */
public interface ScriptingSandboxFunction
{

	/**
	 * A copyright statement contained in the built form of this interface.
	 */
	public static final String copyright =
	"Licensed Material - Property of IBM "
		+ ", 5724-I68."
		+ " Copyright IBM Corp. 2000, 2007"
		+ " - All Rights Reserved."
		+ " US Government Users Restricted Rights"
		+ " - Use, duplication or disclosure restricted"
		+ " by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Executes the functional behavior associated with a given ScriptingSandboxFunction.
	 * <pre>
	 * 	public void scriptingSandbox(ScriptingSandboxFunctionArguments params)
	 * 	{
	 * 		params.getOutput().println("ScriptingSandboxFunction: " + System.currentTimeMillis());
	 * 	}
	 * </pre>
	 * @param params the arguments to the function for the context in
	 * which this was executed.
     * @see ScriptingSandboxFunctionArguments
	 */
    public void scriptingSandbox(
        ScriptingSandboxFunctionArguments params);

}
