/*
 * A spec-map type names which two sides are mapped, each side being either a spec or a catalog.
 * setName checks the type and then loads the matching spec and catalog objects from
 * SessionBeanBasket into the beans given to the constructor. The constructor selects the
 * file-spec-to-catalog-spec type, so it already reads the session's file spec and primary spec.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.enums.gen.SpecMapType;
import com.ibm.ccd.common.error.Assertion;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.element.interfaces.INamed;

public class SpecMapTypeBean implements INamed
{
   public static final String copyright = "Confidential Source Materials. Copyright Example Corp. All Rights Reserved.";

	public String specMapTypeName;
	public SpecBean oneSpec;
	public CatalogBean oneCatalog;
	public SpecBean twoSpec;
	public CatalogBean twoCatalog;
	
	private final static String type = AvailableBeanTypes.TYPE_SPEC_MAP_TYPE;
		
	
	public SpecMapTypeBean(SpecBean one, SpecBean two, CatalogBean three, CatalogBean four) throws AustinException
	{
		this.oneSpec = one;
		this.twoSpec = two;
		this.oneCatalog = three;
		this.twoCatalog = four;
		// The default type writes into oneSpec and twoSpec, so those two beans must be non-null
		// when the object is constructed.
		setName(SpecMapType.FILE_SPEC_CATALOG_SPEC_MAP_ENUM.db);	
	}
	
	public String getType() {
		return SpecMapTypeBean.type;
	}
	
	public String getName() {
		return  this.specMapTypeName;
	}
	
	public void setName (String spec_map_type) throws AustinException
	{
		// The db name is turned into an enum, and the assertion accepts only the five map types
		// listed.
		SpecMapType type = SpecMapType.getEnumFromDbName(spec_map_type);
		Assertion.failIfNot(
		   	(SpecMapType.FILE_SPEC_CATALOG_SPEC_MAP_ENUM == type) ||
			(SpecMapType.FILE_SPEC_CATALOG_MAP_ENUM == type) ||
			(SpecMapType.CATALOG_SPEC_MARKET_SPEC_MAP_ENUM == type) ||
			(SpecMapType.CATALOG_MARKET_SPEC_MAP_ENUM == type) ||
			(SpecMapType.CATALOG_CATALOG_MAP_ENUM == type),
			"Bad spec map type encountered");
		// The name is stored only after the check passes.
		this.specMapTypeName = spec_map_type;
		// Each branch replaces the wrapped objects of just the two sides that its type maps. For
		// example, FILE_SPEC_CATALOG_MAP fills oneSpec from the file spec and twoCatalog from the
		// session catalog, leaving twoSpec and oneCatalog as they were.
		if (specMapTypeName.equals(SpecMapType.FILE_SPEC_CATALOG_SPEC_MAP_ENUM.db))
		{
			oneSpec.setBean(SessionBeanBasket.getFileSpec().getBean());
			twoSpec.setBean(SessionBeanBasket.getPkSpec().getBean());
		}
		else if (specMapTypeName.equals(SpecMapType.FILE_SPEC_CATALOG_MAP_ENUM.db))
		{
			oneSpec.setBean(SessionBeanBasket.getFileSpec().getBean());
			twoCatalog.setBean(SessionBeanBasket.getCtg().getBean());
		}
		else if (specMapTypeName.equals(SpecMapType.CATALOG_MARKET_SPEC_MAP_ENUM.db))
		{
			oneCatalog.setBean(SessionBeanBasket.getCtg().getBean());
			twoSpec.setBean(SessionBeanBasket.getMktSpec().getBean());
		}		
		else if (specMapTypeName.equals(SpecMapType.CATALOG_SPEC_MARKET_SPEC_MAP_ENUM.db))
		{
			oneSpec.setBean(SessionBeanBasket.getPkSpec().getBean());
			twoSpec.setBean(SessionBeanBasket.getMktSpec().getBean());
		}
		else if (specMapTypeName.equals(SpecMapType.CATALOG_CATALOG_MAP_ENUM.db))		
		{
			// Both sides receive the object from the same session catalog bean.
			oneCatalog.setBean(SessionBeanBasket.getCtg().getBean());
			twoCatalog.setBean(SessionBeanBasket.getCtg().getBean());
		}
	}
	
}
