package com.ibm.ccd.customization.common2;

import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class ModuleTools {

    /** Copyright notice*/
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. " +
            "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users " +
            "Restricted Rights - Use, duplication or disclosure restricted by " +
            "GSA ADP Schedule Contract with IBM Corp.";
    
    /** This is the header for CVS */
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP004/src/java/com/ibm/ccd/customization/common2/ModuleTools.java#1 $";

    /** This is the tag name for CVS */
    private static final String cvsTagName = "$Name:  $";
    

    /**
     * Gets all the values of a parameter. Will return an ArrayList always.
     * If there are no values assigned for the param, it will return the size of the
     * arraylist will be 0.
     * @param params A HashMap of both system and user-defined parameters. If the
     * user-defined parameter has multiple values assigned a multiselect list, getParamVal
     * will return all the values in an arrayList.
     * @param keyname A string of the parameter name to return.
     * @return An ArrayList of strings.
     */
    public static ArrayList getParamValues(HashMap params,
                                           String keyname){
        // Returns the list stored in the map, not a copy, so changes made by the caller show up in
        // params. An absent key gives a new empty list, and a key mapped to null gives null.
        ArrayList al = new ArrayList();
        if (params.containsKey(keyname)) {
            al = (ArrayList)params.get(keyname);
        }
        return al;
    }
    

    /**
     * Gets the first value of a user-defined parameter. 
     * @param params A HashMap of both system and user-defined parameters. If the
     * user-defined parameter has multiple values assigned a multiselect list, getParamVal
     * will return all the values in an arrayList.
     * @param keyname A string of the parameter name to return.
     * @param noValValue A specific string to return if the parameter has not been assigned
     * a value.
     * @param noKeyValue A specific string to return if the param has not been defined.
     * @return Returns the value of the parameter 'keyname'. If this parameter was
     * not assigned a value, then a specific string passed into the method is returned.
     * If the parameter was not defined, then a different string is then returned.
     */    
    public static String getParamVal(HashMap params,
                                     String keyname,
                                     String noValValue,
                                     String noKeyValue){
        ArrayList al = new ArrayList();
        String val = new String("");
        // An absent key yields noKeyValue, and a key present with a null or empty list yields
        // noValValue. Only the first value is returned, passed through checkString. Later values
        // are ignored.
        if (params.containsKey(keyname)) {
            // get the value of the param
            al = (ArrayList)params.get(keyname);
            if (al != null && al.size()>0){
                // Elements must be Strings; any other type makes this cast throw
                // ClassCastException.
                val = StringUtils.checkString((String)al.get(0));
            }
            else {
                val = noValValue;
            }
        }
        else {
            val = noKeyValue;
        }
        return val;
    }

    /**
     * Gets the first value of a user-defined parameter. 
     * @param params A HashMap of both system and user-defined parameters. If the
     * user-defined parameter has multiple values assigned a multiselect list, getParamVal
     * will return all the values in an arrayList.
     * @param keyname A string of the parameter name to return.
     * @param defValue A specific string to return if the parameter has not been assigned
     * a value or the parameter had not been defined.
     * @return Returns the value of the parameter 'keyname'. If this parameter was
     * not assigned a value or the param was not defined, then a specific string 
     * passed into the method is returned.
     */    
    public static String getParamVal(HashMap params,
                                     String keyname,
                                     String defValue){
        // The same default covers both an absent key and a key with no values.
        return getParamVal(params, keyname, defValue, defValue);
    }
    
    
    /**
     * Gets the first value of a user-defined parameter. 
     * @param params A HashMap of both system and user-defined parameters. If the
     * user-defined parameter has multiple values assigned a multiselect list, getParamVal
     * will return all the values in an arrayList.
     * @param keyname A string of the parameter name to return.
     * @return Returns the value of the parameter 'keyname'. If this parameter was
     * not assigned a value or the param was not defined, then a -1 is returned.
     */ 
    public static String getParamVal(HashMap params,
                                     String keyname){
        // The default is the string "-1", not a number, so callers compare or parse it as text.
        return getParamVal(params, keyname, "-1");
    }

}
