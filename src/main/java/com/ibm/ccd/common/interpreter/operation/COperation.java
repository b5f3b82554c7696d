package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.error.InterruptedAustinException;
import com.ibm.ccd.common.error.ScriptException;
import com.ibm.ccd.common.interpreter.engine.ReturnBreakContinueException;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.util.OperationInfo;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.script.ScriptAssertException;
import com.ibm.ccd.common.util.StringUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Base class for all operation classes
 */
public abstract class COperation implements IOperation {

	public static final String copyright = "Northwind Confidential OCO Source Materials, 5725-E59. Copyright Northwind Labs 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    protected final static boolean B_STATIC = true;

    protected boolean m_bSet   = false;
    protected int     m_iLine  = -1;
    protected int     m_iBegin = -1;
    protected int     m_iEnd   = -1;

    protected boolean m_bConstant     = false;
    protected Object  m_oConstantValue = null;

    protected java.util.ArrayList m_alChildren = null;

    private Script m_script;

    /**
     * Children are stored before validation, so they stay set even when validation rejects them.
     * Validation runs before _init, and _init may assume the arguments passed it.
     */
    public void init(java.util.ArrayList al) throws AustinException{
    	m_alChildren = al;
		if ( !_validateArguments( al ) )
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage (
                ResourceList.COMMON_ERROR_INVALID_ARGUMENTS_PASSED,
                new Object[] { OperationInfo.getAliasFromOperation( this ) } ));
        // Only an IndexOutOfBoundsException is turned into the wrong-number-of-arguments error.
        // For example, it covers an _init that calls al.get(2) on a two-element list. Any other
        // exception from _init propagates unchanged.
        try {
            _init( al );
        } 
        catch (IndexOutOfBoundsException e) { // to handle incorrect number of arguments
               throw new AustinException(AustinContext.getCurrentContext().getErrorMessage (
                ResourceList.COMMON_ERROR_INVALID_NUMBER_ARGUMENTS_PASSED, 
                new Object[] { OperationInfo.getAliasFromOperation(this)}));    
            	}
    }

	protected boolean _validateArguments(java.util.ArrayList al) {
		return true;
	}

    /**
     *  Accepts the list of the input arguments and does any init-time processing
     */
    protected void _init(java.util.ArrayList al)  throws AustinException {
    }

    public boolean          isConstant()         {return m_bConstant      ;}
    public Object           getConstantValue()   {return m_oConstantValue;}
    /**
     * A constant has no children to report, even when a list was stored.
     */
    public java.util.ArrayList getChildren()        {return m_bConstant ? null : m_alChildren;}

    /**
     * Wrapper method
     */
    public Object invoke (java.util.HashMap hmContext) throws AustinException {
    	// The interrupt check runs before the constant shortcut, so even constants stop an
    	// interrupted thread. isInterrupted() leaves the flag set for callers further up.
    	if (Thread.currentThread().isInterrupted())
    		throw new InterruptedAustinException();
    	// Constants return before the try block, so no frame is popped for them.
    	if ( m_bConstant )
    		return m_oConstantValue;
    	// The exception types listed pass through unchanged. Every other Throwable is wrapped in a
    	// ScriptException that names this operation.
    	try {
    		return _invoke( hmContext );
    	}
    	catch (ScriptAssertException sae) {
    		throw sae;
    	}
    	catch (ReturnBreakContinueException re) {
    		throw re;
    	}
    	catch (ScriptException se) {
    		throw se;
    	}
    	catch (InterruptedAustinException ie) {
    		throw ie;
    	}
    	catch (Throwable e) {
    		e.printStackTrace();
    		throw new ScriptException( this, e );
    	}
    	finally {
    		// The finally block runs on success and on failure. The key is recomputed here, so it
    		// matches the pushed key only if the same enclosing Double-keyed frame is on the stack
    		// and toString() is unchanged.
    		popStackFrame( hmContext );
    	}
    }

    protected Object _invoke (java.util.HashMap hmContext) throws AustinException {
    	return null;
    }

    /**
     * Push a new stack frame in the stack frames stack of the hmContext
     */
    public void pushStackFrame (java.util.HashMap hmContext) {
    	pushStackFrame( hmContext, computeStackFrameKey( hmContext ) );
    }

    public void pushStackFrame (java.util.HashMap hmContext, Object key) {
        java.util.ArrayList alStackFrames = (java.util.ArrayList) hmContext.get( ScriptContextEnum.STACK_FRAMES_ENUM.db );
        java.util.HashMap   hm = new java.util.HashMap();
        hm.put( ScriptContextEnum.STACK_FRAME_KEY_ENUM.db, key );
        alStackFrames.add( hm );
        
        java.util.HashMap keyToFrames = (java.util.HashMap)hmContext.get(ScriptContextEnum.OPERATION_STACK_FRAMES_MAP_ENUM.db);
        // The map records the new frame's index as a decimal string, e.g. "2" when three frames
        // exist. Pushing the same key twice keeps only the later level.
        keyToFrames.put(key, ""+(alStackFrames.size()-1));
    }
        
    /**
     * Pop the stack frame corresponding to the key. Takes care of popping all the frames
     *  "stacked on top of" the current FRAME. This comes in handy when someone uses 
     *  ReturnBreakContinueExceptions
     */
    private void popStackFrame (java.util.HashMap hmContext) {
    	popStackFrame( hmContext, computeStackFrameKey( hmContext ) );
    }
    
    /**
     * A Double plus a String concatenates into a String. With no Double-keyed frame, the key is
     * "0.0" followed by toString(). Two operations with equal alias, offsets and return type in
     * the same function share a key.
     */
    protected Object computeStackFrameKey(java.util.HashMap hmContext) {
		return getEnclosingFunctionStackFrameKey(hmContext) +  this.toString();
	}

    private Double getEnclosingFunctionStackFrameKey(HashMap hmContext) {
		java.util.ArrayList alStackFrames = (java.util.ArrayList) hmContext.get( ScriptContextEnum.STACK_FRAMES_ENUM.db );

        // Search from the top of the stack for the nearest frame whose key is a Double.
        for (int i = alStackFrames.size() - 1; i >= 0; i--) {
            java.util.HashMap   hm = (java.util.HashMap) alStackFrames.get( i );
            Object key = hm.get( ScriptContextEnum.STACK_FRAME_KEY_ENUM.db );
            if (key instanceof Double)
            	return (Double)key;
        }

        // This is the fallback used at top level, when no frame carries a Double key.
        return new Double(0.0);
	}

	public void popStackFrame (java.util.HashMap hmContext, Object key) {
        java.util.ArrayList alStackFrames = (java.util.ArrayList) hmContext.get( ScriptContextEnum.STACK_FRAMES_ENUM.db );
        
        java.util.HashMap keyToFrames = (java.util.HashMap)hmContext.get(ScriptContextEnum.OPERATION_STACK_FRAMES_MAP_ENUM.db);
        // The current stack size is passed as the default level. A level equal to the size makes
        // the loop remove nothing. A known level removes that frame and every frame above it,
        // including frames left by nested operations that exited through an exception.
        int nLevel = StringUtils.checkInt((String)keyToFrames.get(key), alStackFrames.size());
        
        // now, pop all the frames starting from the top, till the one corresponding to the given key
        for (int i = alStackFrames.size() - 1; i >= nLevel; i--)
            alStackFrames.remove( i );
            
        keyToFrames.remove(key);
    }

    /**
     * Find and return the value of the variable on the completes stack frame
     */
    public static Object getVariable (java.util.HashMap hmContext, String sVariableName) {
        // The first frame that contains the name wins, even if it maps the name to null. When no
        // frame has the name, the main context map is read. That map also holds the stack-frame
        // list and the key-to-level map under their own keys.
        java.util.ArrayList alStackFrames = (java.util.ArrayList) hmContext.get( ScriptContextEnum.STACK_FRAMES_ENUM.db );

        // If we have nested stack frames, then the variable will always be present in the upper-most one--
        // so search from the top down.
        java.util.HashMap   hm, hmTarget = hmContext;  // default to the main context
        for (int i = alStackFrames.size() - 1; i >= 0; i--) {
            hm = (java.util.HashMap)alStackFrames.get( i );
            if (hm.containsKey( sVariableName )) {
                hmTarget = hm;
                break;
            }
        }
        return hmTarget.get( sVariableName );
    }

    /**
     * Find and set the value of the variable on the completes stack frame
     */
    public static void setVariable (java.util.HashMap hmContext, String sVariableName, Object oVariableValue) {
        // An existing variable is overwritten in the frame where it is found. A name found in no
        // frame goes into the main context map, not the top frame.
        java.util.ArrayList alStackFrames = (java.util.ArrayList) hmContext.get( ScriptContextEnum.STACK_FRAMES_ENUM.db );

        // If we have nested stack frames, then the variable will always be present in the upper-most one--
        // so search from the top down.
        java.util.HashMap   hm, hmTarget = hmContext;  // default to the main context
        for (int i = alStackFrames.size() - 1; i >= 0; i--) {
        	hm = (java.util.HashMap)alStackFrames.get( i );
        	if (hm.containsKey( sVariableName )) {
        		hmTarget = hm;
        		break;
        	}
        }
        hmTarget.put( sVariableName, oVariableValue );
    }

    /**
     * Create a variable on the top stack frame.
     */
    public void createVariable (java.util.HashMap hmContext, String sVariableName, Object oVariableValue) {
        // Unlike setVariable, this always writes to the top frame, or to the main context when no
        // frame exists. It therefore shadows an outer variable of the same name.
        java.util.ArrayList alStackFrames = (java.util.ArrayList) hmContext.get( ScriptContextEnum.STACK_FRAMES_ENUM.db );

        // If we have nested stack frames, then the variable will always be added to the top-most map
    	java.util.HashMap hmTarget = hmContext;
    	if (alStackFrames.size() > 0)
    		hmTarget = (java.util.HashMap)alStackFrames.get( alStackFrames.size() - 1 );
        hmTarget.put( sVariableName, oVariableValue );
    }

    public void setOffset (int iLine, int iBegin, int iEnd) {
        m_bSet   = true;
        m_iLine  = iLine;
        m_iBegin = iBegin;
        m_iEnd   = iEnd;
    }

    public int     getLine              () {return m_iLine         ;}
    public int     getBeginOffset       () {return m_iBegin        ;}
    public int     getEndOffset         () {return m_iEnd          ;}
    public boolean setOffsetWasCalled   () {return m_bSet          ;}

    /**
     * This is called when a runtime error occurs. This must provide all required info for the instruction.
     * The output anyway cannot be "understood" by anyone other than a developer. It can include behind the
     * scenes or hidden instructions as well.
     */
    public String toString() {
    	// This string is part of every stack-frame key, so changing its content changes how frames
    	// are matched.
    	AustinContext ctx = AustinContext.getCurrentContext();
        
    	StringBuffer sbRes = new StringBuffer();
        String sName = StringUtils.checkString( OperationInfo.getAliasFromOperation(this), this.getClass().getName() );

        String lineInfo = ctx.getMessage (ResourceList.COMMON_INFO_CHARS_LINE,
    										new Object[]{sName, String.valueOf( m_iLine ), String.valueOf( m_iBegin ), String.valueOf( m_iEnd )});
        String typeInfo = ctx.getMessage ( ResourceList.COMMON_INFO_EXCEPTION_TYPE,
    										new Object[] {StringUtils.checkString( getReturnType(), "null" )});
        sbRes.append( lineInfo).append(typeInfo);
        return sbRes.toString();
    }
    
    
    /**
     * Generates and returns the equivalent Java code for the operation.
     * 
     * Operations that do not implement a translation throw a RuntimeException here.
     */
    public String getJava() {
  		// This default makes getJavaUnboxed, and any parent's getJava, throw for operations
  		// without a translation.
  		throw new RuntimeException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_COMPILATION_NOT_SUPPORTED, new Object []{this.getClass().getName()}));
    }

    /**
     * If the return type of the operation is a base type for which there is a wrapper (Boolean, Integer, Double, String ) then the 
     * unboxed value is returned. Else, null is returned.
     * 
     * Null is returned for anything other than the above base types.
     * 
     * @return String corresponding to the java that complies with the desired semantics or <code>null</code>.
     * @see #getJava()
     */
    public String getJavaUnboxed() {
    	String sReturnType = getReturnType();
    	// getJava runs before the type check, so an operation without a translation throws here
    	// even when the result would be null.
    	String sBoxed = getJava();
    	if (null == sReturnType)
    		return null;
    	if ("java.lang.Boolean".equals(sReturnType))
    		return "((Boolean) " + sBoxed + ").booleanValue()";
		if ("java.lang.Integer".equals(sReturnType))
			return "((Integer) (" + sBoxed + ")).intValue()";
    	if ("java.lang.Double".equals(sReturnType))
    		return "((Double) (" + sBoxed + ")).doubleValue()";
		if ("java.lang.String"	.equals(sReturnType))
			return "((String) " + sBoxed + ")";
		
		return null;
    }
    
    /**
     * Collects and returns the additional Java code produced by all the children of this operation.
     */
    public String getJavaOther() {
    	StringBuffer sb = new StringBuffer();
    	// This recurses through the children and yields an empty string when there are none.
    	for (int i = 0; m_alChildren != null && i < m_alChildren.size(); i++) {
    		IOperation iOperation = (IOperation)m_alChildren.get( i );
    		sb.append(iOperation.getJavaOther());
    	}
    	return sb.toString();
    }

    /* (non-Javadoc)
     * @see com.ibm.ccd.common.interpreter.interfaces.IOperation#getImports()
     */
    public HashSet<String> getImports() {
    	HashSet<String> hs = new HashSet<String>();
       	for (int i = 0; m_alChildren != null && i < m_alChildren.size(); i++)
    		hs.addAll(((IOperation)m_alChildren.get( i )).getImports());
       	return hs;
    }
    
    /**
     * For operations which have constant return type (Integer, String etc ) override this to return the right type.
     */
    public String getReturnType() { return null; }
    
    /**
     * This is a special case for operations whose arguments are optional.
     * 
     * Returns the java of the operation, or the string "null" if the operation is absent.
     */
    public static String getJavaForOptional(IOperation iop) {
    	return iop == null ? "null" : iop.getJava();
    }
    
    public Script getScript() {
		if ( m_script == null ) {
    		throw new RuntimeException(AustinContext.getCurrentContext().getMessage ( ResourceList.COMMON_ERROR_GETSCRIPT_CALLED_SCRIPT_IS, new Object []{this}) );
		}
		
		return m_script;
	}

	public void setScript(Script script) {
    	if ( script == null  )
    		throw new RuntimeException(AustinContext.getCurrentContext().getMessage ( ResourceList.COMMON_ERROR_CALLED_SETSCRIPT_WITH_NULL_SCRIPT ));
    	
		m_script = script;
	}
    
    public boolean shouldPrint () {
    	
    	// The result is true for terminal operations. It is false as soon as one direct child is a
    	// SequenceOperation; grandchildren are not inspected.
    	boolean hasSequenceOperationChildren = false;
    	
    	// When the list of m_alChildren is null, the operation is terminal
    	if (m_alChildren == null)
    		return true;
    	
    	// Printing is skipped if any child is a SequenceOperation
    	for (Iterator iterator = m_alChildren.iterator(); iterator.hasNext();) {
    		IOperation iOperation = (IOperation) iterator.next();
    		if (iOperation instanceof SequenceOperation){
    			hasSequenceOperationChildren = true;
    			break;
    		}
    	}

    	return !hasSequenceOperationChildren;
    }
    
    
    /**
     * Uses the operation's own offsets to determine the piece of source corresponding to it.
     * 
     * @return Wrapped statement of this operation.
     * @see #getSourceAsComment(int, int, boolean) getSourceAsComment(int beginOffset, int endOffset, boolean wrapStatement)
     */
    public String getSourceAsComment(boolean wrapStatement) {
    	int beginOffset = getBeginOffset();
    	int endOffset = getEndOffset();
		return getSourceAsComment(beginOffset, endOffset, wrapStatement);
    }
    
    /**
     * Returns the script source between the given offsets as Java line comments.
     * 
     * @param wrapStatement Set to <code>true</code> if the returned string is to start with an indented "// "
     * and be terminated with a "\n" character.
     * 
     * @return Wrapped statement of this operation.
     */
    protected String getSourceAsComment(int beginOffset, int endOffset, boolean wrapStatement) {
    	
    	Script       script       = getScript();	
		if ( script == null )
			return "";
		
		String scriptSource = script.getSourceScript();
		
		if ( scriptSource == null )
			return "";
		
		// Offsets are left at -1 until setOffset is called, which leads to the placeholder or an
		// empty string.
		if (beginOffset < 0 || endOffset < beginOffset)
			return wrapStatement ? (script.getIndentation() + "// NO BEGIN or END chars for line\n") : "";
		
		StringBuffer sb = new StringBuffer (endOffset - beginOffset + 3);
	
		if ( wrapStatement )
			sb.append(script.getIndentation() + "// ");
		
		// endOffset is exclusive. An offset past the end of the source makes charAt throw.
		for (int i=beginOffset; i<endOffset; i++) {
			char c = scriptSource.charAt( i );
			// A newline that is the last character is copied as-is, so no empty "// " line is
			// added. For example, "a\nb" with wrapping gives "<indent>// a\n<indent>// b\n".
			if ( '\n' == c && i < endOffset - 1 )
				sb.append("\n" + script.getIndentation() + "// ");			
			else
				sb.append(c);
		}
		
		if ( wrapStatement )
			sb.append("\n");
		
		return sb.toString();
	}
    
    protected String getIndentation(){
    	return getScript().getIndentation();
    }
    
    
    protected void printClosingBrace(StringBuffer sb){		
		// Indentation is decreased before the brace is written, so it lines up with the matching
		// opening brace.
		getScript().decrementIndentationLevel();
		sb.append(getIndentation() + "}\n");
    }
    
    protected void printOpeningBrace(StringBuffer sb){		
    	sb.append(getIndentation()+"{\n");
		// Indentation is increased after the brace is written, so the block body is indented one
		// level deeper. Every opening brace needs a matching printClosingBrace.
		getScript().incrementIndentationLevel();
    }
}
