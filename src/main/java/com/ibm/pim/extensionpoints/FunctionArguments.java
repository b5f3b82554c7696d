package com.ibm.pim.extensionpoints;

/**
 * This interface represents a set of objects needed
 * for script processing.  All extension points accept a function argument
 * implementing this interface.
 * <p>
 * All function arguments contain custom parameter functionality.  Custom
 * parameters allow scriplets to pass data from scriplet-to-scriplet in a 
 * scriplet chain, or pass data to/from a server listener to a
 * scriplet chain. For scriplets within a scriplet chain, the setCustomParameter
 * and getCustomParameter methods can be used set and use custom parameters within
 * the function argument object directly.  For data being passed from a server 
 * listener to a scriplet, getCustomParameter will retrieve data that have been 
 * set in the ServerListenerContext by the server listener, and for data being 
 * passed from a scriplet back out to a server listener, setCustomParameter
 * will set data into the ServerListenerContext from the scriplet chain
 */
public interface FunctionArguments {
    /**
     * Copyright statement.
     */
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";


    /**
     * Gets a custom parameter that has been placed into the
     * function arguments from a prior processing step, where
     * the "prior processing step" could be the change of a savepoint,
     * or from a server listener context.  The scriptlet can request
     * custom parameters that are not set with this method; the return
     * will simply be a null value.  Likewise, all these parameters
     * will remain in the arguments for subsequent processing steps,
     * but should not be retrieved, since they may or may not be
     * present, depending on order of processing.
     * 
     * @param key the string key for the custom parameter desired.
     * @return the value retrieved from the custom arguments in the
     * function argument object.
     */
    public Object getCustomParameter(String key);
    
    
    /**
     * This method allows a scriptlet to set custom parameters
     * that can be retrieved in subsequent processing steps via
     * getCustomParameters above.  These parameters will also be
     * set out to the ServerListener Context so that the server
     * listener code can get them as well.
     * 
     * @param key the string key for the custom parameter to be set.
     * @param value the value to be stored with the key for later retrieval.
     */
    public void setCustomParameter(String key, Object value);
    


}
