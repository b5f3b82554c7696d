/*
 * Single-method callback through which an implementer receives the IEntry whose processing failed;
 * the method returns nothing and declares no checked exceptions.
 */
package com.ibm.ccd.element.interfaces;

public interface IEntryProcessorListener {

    String copyright = "Licensed Material - Property of Example Corp , 5724-I68. (C) Copyright Example Corp. 2000, 2006 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    void onEntryProcessingFailed(IEntry entry);
    
}
