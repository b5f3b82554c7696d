/*
 * Holds a syndication name and a syndication type. The name doubles as the INamed name.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.enums.gen.SyndicationTypeEnum;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.element.interfaces.INamed;

public class SyndicationTypeBean implements INamed {
	public static final String copyright = "Confidential Source Materials. Copyright Example Corp. All Rights Reserved.";
	public String syndication_name = "";
	public SyndicationTypeEnum syndication_type = SyndicationTypeEnum.CONTENT_ALL_ENUM;
	private final static String type = AvailableBeanTypes.TYPE_SYNDICATION_TYPE;

	public SyndicationTypeBean() {
		// init is also public, so an existing instance can be reset the same way.
		init();
	}
	
	/**
	 * Resets the name to an empty string and the type to CONTENT_ALL_ENUM, the same values the
	 * field initializers give.
	 */
	public void init() {
		syndication_name = "";
		syndication_type = SyndicationTypeEnum.CONTENT_ALL_ENUM;
	}
	
	public String getSyndicationName() {
		return syndication_name;
	}
    
    public void setSyndicationName(String syndication_name) {
        this.syndication_name = syndication_name;
    }
    
    public SyndicationTypeEnum getSyndicationType() {
        return syndication_type;
    }
    
    public void setSyndicationType(SyndicationTypeEnum syndication_type) {
        this.syndication_type = syndication_type;
    }
	
	public String getType() {
		return SyndicationTypeBean.type;
	}

	public String getName() {
		return this.syndication_name;
	}

}
