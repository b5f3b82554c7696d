package com.ibm.ccd.common.reflect.impl;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.reflect.logging.ReflectionLogger;

import java.util.ArrayList;

/**
 * Shared state for one reflection call. Subclasses create a fresh instance per call, so fields
 * never carry over between calls.
 */
public class Mirror
{	
    public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
    
    protected String accessibleType;
    
    protected Class      m_Class       = null;
    protected String     m_className   = null;
    
    protected int        m_numberOfParms;
    protected String[]   m_typeNames   = null;
    protected Class[]    m_types       = null;  
    protected String     m_ParmsDescription = "";
    
    protected Object[] m_suppliedArgs  = null;
    protected Object[] m_args  = null;
    
    /**
     * validateParmTypes reads exactly this many positions. A shorter non-null type-name array
     * throws ArrayIndexOutOfBoundsException, and entries past this index are ignored.
     */
    public static final int MAX_NUMBER_OF_PARAMETERS = 10;
    
    /**
     * Accumulated debug text that prefixes every logged and thrown error message.
     */
    protected StringBuffer m_description  = null;
    
    public Mirror()
  {
	  m_description = new StringBuffer();
  }
 
    /** 
     * Throws AustinException.
     * Caller of this method obtains information from the exception.
     * Validate that the class name the supplied class is not
     * null and can be found. Append information to the debug buffer.
     * @throws AustinException
     */
    protected void validateClass() throws AustinException
    {
        // logError throws, so Class.forName is never called with a null name.
        if (null == m_className)
        {
            String msg = "Null Class name supplied on reflection call. Please specify a non-null class name.";
            AustinException ae = new AustinException(msg);
            logError(ae);
        }    
      
        try
        {
            m_Class = Class.forName(m_className); //Throws ClassNotFoundException
        }
        catch (ClassNotFoundException e)
        {
            String msg = m_className+ " not found. Check the classname and classpath are correct. Message in java Exception was "+ e.getMessage();
            AustinException ae = new AustinException(msg);
            logError(ae);
        }
        // Appended only after the class was found.
        m_description.append("Class name="+m_className+". ");
    }
       
    /** 	   	    	     	    
     *  The method parms come in as an String array. Some of the elements can be null.
     *  In particular, the array can take the form ["A","B",...]["","","",...] 
     *  or ["","","",...] or may be non null for ten places.
     *  To create the actual classes, IDENTIFY the first null and THROW AN EXCEPTION if any non 
     *  null elements follow it.
     *  Appends information to the debug buffer.   	  
     * @throws AustinException
     */
    protected void validateParmTypes() throws AustinException
    {	 
        m_description.append("parms=");
        int number_of_none_null_parameters = 0; 
        // With null type names, m_types stays null. getMethod and getConstructor treat a null type
        // array as no parameters.
        if (null == m_typeNames)
        {
            m_description.append("null");
        }
        else
        {   
            ArrayList actualParameters = new ArrayList();
            StringBuffer s = new StringBuffer();
            boolean GotAllBeginningNonNullStrings=false;
            // Only null ends the list. An empty string is passed to convertTypeToClass like any
            // other name. For example, ["A","B",null,...] yields two types, while
            // ["A",null,"B",...] is rejected.
            for (int i = 0; i<MAX_NUMBER_OF_PARAMETERS;i++)
            {
                Class type = null;
                if (null == m_typeNames[i])
                {
                    // A null marks the end of the parameter types; it and any
                    // subsequent nulls are not added to the actual parameters.
                    GotAllBeginningNonNullStrings=true;		
                }
                else 
                {
                    if (GotAllBeginningNonNullStrings)
                    {
                    	//Catch ["","nonNull"]. A String array cannot take this form.
                    	//Form [nonNull, "",...] is legal. Nulls always come at the end.
	                    String msg = "The "+accessibleType+" for class "+m_className+" was passed " +
	                    		     "an array of Strings that contained an embedded null. "+
	                    		     "Corrective action is to supply non null Strings.";
	                    AustinException ae = new AustinException(msg);
	                    // logError always throws, so the scan stops at the first embedded null.
	                    logError(ae);// Throws exception.
                    }
                    else
                    {
                        try {
                              type = ReflectionUtils.convertTypeToClass(m_typeNames[i]);    
                        }
                        //If there is a Java Class problem with the type names.
                        catch (ClassNotFoundException cnfe)
                        {
                            String msg = "The "+accessibleType+" for class "+m_className+ " parameter number "+
                            i+ " has an invalid type (the parameter's Class could not be found) of "+m_typeNames[i]+ 
                            ". Check the classname and classpath are correct. Message in java Exception was "+ cnfe.getMessage(); 
                            AustinException ae = new AustinException(msg);
                            logError(ae);
                        }
                	
                        m_description.append(m_typeNames[i]+" "); 
                        // type is never null here, because a failed conversion throws through
                        // logError.
                        actualParameters.add(type);
                        number_of_none_null_parameters++;
                    } 
                }
            }
            
            m_types = new Class[number_of_none_null_parameters];
            for (int i =0;i<number_of_none_null_parameters;i++)
            {
                // Removing from the front keeps the types in their original order.
                m_types[i] = (Class) actualParameters.remove(0);
            }
        }   
    }
        
    /**
     *  Returns information about a Throwable
     *  @param t
     *  @return StringBuffer
    */
    protected StringBuffer getThrowableInfo(Throwable t)
    {
        StringBuffer sb = new StringBuffer();
        sb.append("Exception ");
        sb.append(t.getClass());
        sb.append(".");
        sb.append(" Check the classname and classpath are correct. Message in java Exception was '"); 
        sb.append(t.getMessage());
        sb.append("'");
        return sb;
    }    
    
    protected String  getDescription()
    {
    	StringBuffer sb = new StringBuffer();
    	sb.append(m_description);
    	if (null != m_typeNames)
    	{
    		sb.append("Types associated with the "+accessibleType+" are ");
    		for (int i = 0;i<m_typeNames.length;i++)
    		{
    			sb.append(m_typeNames[i]);
    			sb.append(" ");
    		}
    	}
    	if (null != m_args)
    	{
    		sb.append("Types associated with the submitted args are ");
    		for (int i = 0;i<m_args.length;i++)
    		{		
    			// Arguments are listed by runtime class; a null argument prints as "null".
    			if (null==m_args[i])
    			{
    			    sb.append("null");
    			}
    			else
    			{
    			    sb.append((m_args[i].getClass()).getName());
    			}
    			sb.append(" ");
    		}
    	}    	
    	return sb.toString();
    }
    
    /**
     * Always throws, and callers rely on this to stop execution.
     */
    protected void logError(Throwable t) throws AustinException
    {
    	String msg = getDescription() + getThrowableInfo(t);
        // Logs at error level, then rethrows as an AustinException
    	ReflectionLogger.getLogger().error(MessageUtils.getErrorMessage(
		        ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1,
	            new Object[] { msg }), t);  
    	// The thrown exception carries only the message. The original Throwable goes only to the
    	// logger.
    	throw new AustinException(msg);
    }
    
    /**
     * Copies the first m_types.length supplied arguments. For example, two parameter types and
     * supplied [a,b,c] give [a,b]. Supplying fewer arguments than types throws
     * ArrayIndexOutOfBoundsException.
     */
    protected void reduceArgs()
    {
        if (null == m_types)
        {
            // A null m_types or null supplied arguments both leave m_args null.
            m_args = null;
        }
    	else if (null == m_suppliedArgs)
    	{
    		m_args = null;
    	}
    	else
    	{
    		int numberOfArgs = m_types.length;
    		m_args = new Object[numberOfArgs];
    	    // Use the Types to determine how many args are supplied
    	    for (int i = 0; i<numberOfArgs; i++)
    	    {
    	        m_args[i] = m_suppliedArgs[i];
    	    }   
    	}
    }
}
