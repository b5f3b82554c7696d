/*
 * Wraps a spec map together with the two named beans it connects, and classifies the mapping by
 * what kind those beans are. The constructor picks a map type code for the pair: spec-to-catalog,
 * catalog-to-spec or catalog-to-catalog. getType turns that code into a bean type, and any other
 * pairing leaves the code null, which yields the generic mapping type. The name comes from the
 * wrapped spec map.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.enums.gen.SpecMapType;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.element.interfaces.INamed;

public class MapBean implements INamed
{
    public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
    /**
     * The two ends of the mapping, read back with getBean(0) and getBean(1).
     */
    INamed bean1;
    INamed bean2;
    ISpecMap bean;
    String map_type;

    public MapBean(ISpecMap bean, INamed bean1, INamed bean2) throws AustinException
    {
        this.bean = bean;
        this.bean1 = bean1;
        this.bean2 = bean2;
        // derive the map type from the kinds of the two mapped beans
        if( bean1 instanceof SpecBean && bean2 instanceof CatalogBean )
        {
            map_type = SpecMapType.FILE_SPEC_CATALOG_MAP_ENUM.db;
        }
        else if( bean1 instanceof CatalogBean && bean2 instanceof SpecBean )
        {
            map_type = SpecMapType.CATALOG_MARKET_SPEC_MAP_ENUM.db;
        }
        else if( bean1 instanceof CatalogBean && bean2 instanceof CatalogBean )
        {
            map_type = SpecMapType.CATALOG_CATALOG_MAP_ENUM.db;
        }
    }

    public String getMapType(){
        return map_type;
    }

    /**
     * Converts the stored map type into its bean type. Any other value, or none, gives the generic
     * mapping type.
     */
    public String getType()
    {
        if( map_type == null ) {
            return AvailableBeanTypes.TYPE_MAPPING;
        }
        if( map_type.equals( SpecMapType.FILE_SPEC_CATALOG_MAP_ENUM.db ) ) {
            return AvailableBeanTypes.TYPE_FILE_TO_CATALOG_MAPPING;
        }
        else if( map_type.equals( SpecMapType.CATALOG_MARKET_SPEC_MAP_ENUM.db ) ) {
            return AvailableBeanTypes.TYPE_CATALOG_TO_DESTINATION_MAPPING;
        }
        else if( map_type.equals( SpecMapType.CATALOG_CATALOG_MAP_ENUM.db ) ) {
            return AvailableBeanTypes.TYPE_CATALOG_TO_CATALOG_MAPPING;
        }
        return AvailableBeanTypes.TYPE_MAPPING;
    }

    public String getName()
    {
        // Without a spec map, the name is an empty string rather than null.
        if (bean == null)
            return "";
        return bean.getName();
    }

    public void setBean(ISpecMap object)
    {
        // Replaces only the spec map; the map type chosen by the constructor stays as it was.
        bean = object;
    }

    public ISpecMap getBean()
    {
        return bean;
    }

    public INamed getBean(int index)
    {

        switch(index)
        {
            case 0 : return bean1;
            case 1 : return bean2;
            // Any index other than 0 or 1, such as -1 or 2, returns the first bean.
            default : return bean1;
        }

    }
}
