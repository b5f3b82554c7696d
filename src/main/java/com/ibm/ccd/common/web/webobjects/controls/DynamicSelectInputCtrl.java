package com.ibm.ccd.common.web.webobjects.controls;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

public class DynamicSelectInputCtrl extends SelectInputCtrl
{
    /**
     * Returns the name of the generated static populate JS function.
     */
    public String getStaticPopulateJsName()
    {
        return getName()+"_static_populate";
    }
    
    public DynamicSelectInputCtrl(String name)
    {
        super(name);
    }
    
    private StringBuffer buf = new StringBuffer();
    
    /**
     * This method creates and adds JS to implement a method to parse the given names and values.
     * It must be called before this Object is rendered by calling toString().
     * 
     * After this is called, to populate the elements of this object, call:
     * <function_name>(key) 
     *    <function_name> = {name of this object}_static_populate()
     *    key = the key passed to staticPopulate for the wanted names and values. 
     * e.g. If the names of getName() was SELNAME, this would be:
     * 	SELNAME_static_populate('Practitioner')
     * 
     * The key string pair the names to the values by index. If a UI component requires a fixed number 
     * of values then use the key to differentiate calls to staticPopulate. Otherwise a unique call
     * is created for every value array and there is risk on excessive JS.
     */
    public void staticPopulate(String key, String names[], String  values[])
    throws IllegalArgumentException
    {
        // Null arguments or arrays of unequal length are rejected. Zero-length arrays are allowed
        // and produce empty JS arrays.
        if (key != null && names != null && values != null && names.length == values.length)
        {
            // Each call appends one if-block to buf, and blocks are never removed. If the same key
            // is added twice, both blocks run and the later one's arrays win.
            buf.append("\nif(key == '"+key+"') {\n");
            buf.append("    names = [");
            for (int n = 0; n < names.length; n++)
            {
                buf.append("'" + StringUtils.escapeForJS(names[n]) + "'");
                if (n < names.length - 1)
                {
                    buf.append(",\n        ");
                }
            }
            buf.append("];\n");
            buf.append("    values = [");
            for (int v = 0; v < values.length; v++)
            {
                buf.append("'" + StringUtils.escapeForJS( values[v] ) + "'");
                if (v < values.length - 1)
                {
                    buf.append(",\n        ");
                }
            }
            buf.append("];\n");
            buf.append("}\n");            
        } else 
        {
            throw new IllegalArgumentException( AustinContext.getCurrentContext().getMessage( 
                  ResourceList.COMMON_ERROR_KEY_NAMES_VALUES, 
                  new Object[] { key, names, values } ));
        }
    }

    // no need to init since the user will populate the control by calling the Js function.
	public boolean isEmpty() {
		// Always reports non-empty because the options are filled on the client by the generated
		// function.
		return false;
	}

	public String toString()
    {
        StringBuffer jsStaticPopulate = new StringBuffer();
                
	    // All blocks gathered so far are emitted on every render. A staticPopulate call made after
	    // rendering appears only in later renders.
	    jsStaticPopulate.append(super.toString()); //render the empty select input.
        
        jsStaticPopulate.append( "\n<script language=\"JavaScript\">\n");
        jsStaticPopulate.append( "function "+ getStaticPopulateJsName() + "(key){\n" );
        jsStaticPopulate.append( "    var names, values;\n" );
        jsStaticPopulate.append( buf.toString() );
        
        // The old option count is taken before overwriting, so leftover options can be removed
        // afterwards.
        jsStaticPopulate.append("var n =" +getJSHandle() + ".options.length;" ); 
        jsStaticPopulate.append("    for(i =0 ; i < names.length; i++) {\n        "+
                              getJSHandle() + ".options[i] = new Option(names[i], values[i]);\n" +
                              "    "+"}\n");
        // Nulling options[nn] removes it and shifts later options down, so the same index is
        // cleared each time. For example, with 5 old and 3 new options, extra is 2 and options[3]
        // is removed twice.
        jsStaticPopulate.append("var extra = n-names.length;var nn =names.length;" + 
		        					 "if(extra > 0)for(i =0 ; i <extra; i++) " +
		        					 getJSHandle() + ".options[nn] = null;" ); 
		 
       
        jsStaticPopulate.append("}\n");
        jsStaticPopulate.append( "</script>\n" );
        return jsStaticPopulate.toString();
    }
    
}
