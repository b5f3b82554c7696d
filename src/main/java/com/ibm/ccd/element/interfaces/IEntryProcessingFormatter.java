/*
 * Declares how an IEntry and an untyped List of markers are rendered as a String, with separate
 * no-argument methods producing header and footer Strings.
 */
package com.ibm.ccd.element.interfaces;

import java.util.List;

public interface IEntryProcessingFormatter{

  public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. (C) Copyright Example Corp. 2000, 2006 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

  public String format(IEntry entry, List markers);
  public String header();
  public String footer();
  
}
