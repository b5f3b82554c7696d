package com.ibm.ccd.content.impexp.xml_schema.interfaces;

public interface XSDChildText extends XSDText {

    /**
     * Every implementing class inherits this constant.
     */
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. (C) Copyright Example Corp. 2000, 2006 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
}
