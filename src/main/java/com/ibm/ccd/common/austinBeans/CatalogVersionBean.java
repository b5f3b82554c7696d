/*
 * Mutable bean for a catalog version's name and id, with a type label callers can override.
 * getType returns the first of these that applies: the title if set, then the type plus a space
 * and the whichBean qualifier, then the bare type. getWhichString gives the qualifier with a
 * leading underscore, or an empty string.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.INamed;

/**
  * This is a bean which describes a catalog version. Catalog version has a name and an id. 
  */
public class CatalogVersionBean implements INamed
{
    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
  String   cat_version_name = "";
  int      cat_version_id   = -1; 
  String   whichBean;

  private String  type     = AvailableBeanTypes.TYPE_CATALOG_VERSION;
  String          title    = null;
  
  public CatalogVersionBean () { }

  public CatalogVersionBean(int versionId, String versionName)
  { 
	 this.cat_version_id = versionId;
	 this.cat_version_name = versionName;
  }
  
  public CatalogVersionBean(String whichBean)
  {
    // A name equal to "" after StringUtils.checkString leaves whichBean null, so getType and
    // getWhichString add no qualifier.
    if(!StringUtils.checkString(whichBean,"").equals(""))
      this.whichBean = whichBean;
  }

  public void setType(String s)
  { type = s; }

  public String getType()
  {
    // For example, after setType("X") with whichBean "src" this returns "X src"; any non-null
    // title takes precedence over both.
    if (title != null)
      return title;
    else
      if(whichBean != null)
	return type + " " + whichBean; 
      else
	return type;
  }

  public String getWhichString()
  {
    if(whichBean != null)
      return "_" + whichBean;
    else
      return "";
  }

  public String getName()
  { return cat_version_name; }
 
  public void setName( String cat_version_name ) 
  { this.cat_version_name = cat_version_name; }
   
  public int getId()
  { return cat_version_id; }
   
  public void setId( int cat_version_id )
  { this.cat_version_id = cat_version_id; }

  public String getTitle()
  {  return title; }

  public void setTitle(String title)
  {  this.title = title; }
}
