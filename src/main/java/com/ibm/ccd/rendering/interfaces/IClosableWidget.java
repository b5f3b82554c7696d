/*
 * Extends IWidget with two shared property-name constants, built from the strings done and
 * js_after_post.
 */
package com.ibm.ccd.rendering.interfaces;

public interface IClosableWidget extends IWidget 
{
  public static final String copyright = com.ibm.ccd.common.util.StringUtils.copyright;
  
  public static final IPropertyName PROPERTY_DONE 				= new PropertyName("done");
  public static final IPropertyName PROPERTY_JS_AFTER_POST = new PropertyName("js_after_post");
  
}
