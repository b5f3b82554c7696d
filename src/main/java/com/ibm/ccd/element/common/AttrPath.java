package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;

/**
 * Class to help facilitate attribute path handling.
 */


 
public class AttrPath {
	public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
	//
	// class vars
	//
	private String _catalogName;
	private String _attrPath;
	//
	// constructor/init methods
	//

    /**
     * Parses the attribute path using the ':' separator.
     * An exception is thrown upon a null or empty path, or one that starts or ends with ':'.
     * Otherwise the class vars are set 
     */     
	public AttrPath(String path) throws AustinException {

		// check and avoid bad data
        AustinContext ctx = AustinContext.getCurrentContext();
		try {
			if (path==null || path.length()<=0)
				throw new AustinException (ctx.getErrorMessage(ResourceList.CONTENT_ERROR_MALFORMED_ATTRIBUTE_PATH,new Object[] {path}));
		
			// The split is at the first ':', so "a:b:c" gives catalog "a" and path "b:c".
			int index = path.indexOf(":");
			
			if (index != -1) {
				// these are not valid uses
				if (path.startsWith(":") || path.endsWith(":"))
					throw new AustinException (ctx.getErrorMessage(ResourceList.CONTENT_ERROR_MALFORMED_ATTRIBUTE_PATH,new Object[] {path}));
					
				_catalogName = path.substring(0, index);
				_attrPath = path.substring(index + 1);
			} else {
				// Without ':' the catalog name stays null, and toString then prints only the path.
				_attrPath = path;
			}
		} catch (RuntimeException e) {
			throw new AustinException (ctx.getErrorMessage(ResourceList.CONTENT_ERROR_MALFORMED_ATTRIBUTE_PATH,new Object[] {path}));
		}
	}

	//
	// service methods
	//

	public String getCatalogName() {
		return _catalogName;
	}
	
	public String getAttrPath() {
		return _attrPath;
	}
	
	

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Rebuilds the parsed form, so "cg1:ske/eke/kd" prints unchanged.
		return (_catalogName!=null ? (_catalogName + ":") : "" ) + _attrPath;
	}
	/**
	 * UnitTest01 - Tests different input scenarios using attribute path.
	 */
	

	public static class UnitTest01 {
		
	public static void main (String [] argv) {

		// ":kd/kd", "kfd/fkjd:", "jfkd:", null, "" and ":" throw in the constructor and print
		// FAILED2. The other inputs parse and rebuild to the same catalog, path and string.
		String [] paths = new String[] {"cg1:ske/eke/kd", ":kd/kd", "fk/kfd", "kfd/fkjd:","kjfd:kfd", "jfkd:", "kfd/dkkd",null,"",":"};

		for (int i=0; i<paths.length;i++) {
			try {
				AttrPath at1 = new AttrPath(paths[i]);
				String ctgName = at1.getCatalogName();
				String attrPath = at1.getAttrPath();

				AttrPath at2 = new AttrPath((ctgName!=null ? ctgName +":" : "")+ attrPath);
				String ctgName2 = at2.getCatalogName();
				String attrPath2 = at2.getAttrPath();
				
				if ((((ctgName==null && ctgName2==null) || ctgName.equals(ctgName2)) && 
				  ((attrPath==null && attrPath2==null) || attrPath.equals(attrPath2))) && 
				  at1.toString().equals(at2.toString())) {
					System.err.println("PASSED: ["+paths[i]+"]");
				} else {
					System.err.println("FAILED: ["+paths[i]+"]");
				}

			} catch (Exception e) {
				System.err.println("FAILED2: ["+paths[i]+"]");
			}
		}
	} 
	}
}
