/*
 * Mutable bean holding a name and an export type for catalog-to-catalog export. getName returns
 * that name and getType returns the fixed export-type constant.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.enums.gen.CatalogCatalogExportTypeEnum;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.element.interfaces.INamed;

/**
  * This is a bean which describes a type for catalog to catalog export.
  */
public class CatalogCatalogExportTypeBean implements INamed
{
	public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
	/**
	 * Public, so callers may set it directly; getName and getExportName both return it.
	 */
	public String export_name = "";
	public CatalogCatalogExportTypeEnum export_type = CatalogCatalogExportTypeEnum.CONTENT_ALL_ENUM;
 
	private static final String type = AvailableBeanTypes.TYPE_CATALOG_TO_CATALOG_EXPORT_TYPE;

	/**
	 * Returns the bean to its starting state: an empty name and CONTENT_ALL_ENUM, the same values
	 * a new instance begins with.
	 */
	public void init()
    {
		export_name = "";
		export_type = CatalogCatalogExportTypeEnum.CONTENT_ALL_ENUM;
    }

	public  String getExportName() 
	{ return export_name; }

	public  void setExportName(String export_name) 
	{ this.export_name = export_name; }

	public  CatalogCatalogExportTypeEnum getExportType() 
	{ return export_type; }

	public  void setExportType(CatalogCatalogExportTypeEnum export_type) 
	{ this.export_type = export_type; }

	public  String getType() 
	{ return type; }

    public String getName()
    { return export_name; }
  }
