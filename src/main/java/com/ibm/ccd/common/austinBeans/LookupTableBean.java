/*
 * A document bean for an uploaded lookup table, rooted in the lookup upload directory. Its lookup
 * type, spec id, input type and lookup id are kept as string attributes in the inherited map, so
 * fromDb and toDB carry them. The lookup name and version are plain fields, and those calls do not
 * store them.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Const;

public class LookupTableBean extends DocBean {
	
	public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
    /**
     * Separate from the inherited document name that getPath uses, so setting it does not change
     * the path.
     */
    private String _name;
    private int _lkpVersion = Const.MAX_VERSION;

    public LookupTableBean(){
        setDir(DirectoriesEnum.LKP_UPLOADED_DIR_ENUM.str);
    }

    public String getLkpName() {
        return _name;
    }
  
    public void setLkpName( String name ) {
        _name = name;
    }
    
    public int getLkpVersion() {
        return _lkpVersion;
    }

    public void setLkpVersion(int version) {
        _lkpVersion = version;
    }
    
    /**
     * Overrides the inherited type, so setType on this bean has no effect on getType.
     */
    public String getType(){
        return AvailableBeanTypes.TYPE_LOOKUP_TABLE;
    }

    public String getLkpType() {
        // Unset attributes read back as "-1" here and in getLkpSpec and getId. The int setters
        // store decimal strings, so setId(42) stores "42".
        return getAttribute( DocAttrsEnum.ATTR_TYPE_ENUM.db, "-1" );
    }

    public void setLkpType(String sType) {
        setAttribute( DocAttrsEnum.ATTR_TYPE_ENUM.db, sType );
    }

    public String getLkpSpec() {
        return getAttribute( DocAttrsEnum.ATTR_SPEC_ID_ENUM.db, "-1" );
    }

    public void setLkpSpec(int specId) {
        setAttribute( DocAttrsEnum.ATTR_SPEC_ID_ENUM.db, specId+"" );
    }

    public String getLkpInputType() {
        AustinContext ctx = AustinContext.getCurrentContext();
        // The default for a missing input type is a localized message from the current context, so
        // it depends on the active locale.
        String default_type = ctx.getMessage(ResourceList.WORKFLOW_INFO_NONE);
        return getAttribute( DocAttrsEnum.ATTR_INPUT_TYPE_ENUM.db,  default_type);
    }

    public void setLkpInputType( String sInput ){
        setAttribute( DocAttrsEnum.ATTR_INPUT_TYPE_ENUM.db, sInput );
    }

    public String getId(){
        return getAttribute( DocAttrsEnum.ATTR_LOOKUP_ID_ENUM.db, "-1" );
    }

    public void setId( int lkpId ){
        setAttribute( DocAttrsEnum.ATTR_LOOKUP_ID_ENUM.db, lkpId+"" );
    }
}
