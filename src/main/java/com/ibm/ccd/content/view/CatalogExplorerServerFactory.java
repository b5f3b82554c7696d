/*
 * Picks the explorer server class for a catalog type string and builds it from the request.
 * Catalog and organization types are matched against their enum db names, while category trees and
 * mapped entries are matched by literal strings. Any other value raises a RuntimeException naming
 * the type. The context argument is not read.
 */
package com.ibm.ccd.content.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;

import javax.servlet.http.HttpServletRequest;

/**
 * Only a Utility class to construct a CatalogExplorerServer with the correct implementation, depending on the catalog type passed in.
 */

public class CatalogExplorerServerFactory
{

    public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. (C) Copyright Example Vendor 2000, 2006 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

    public static CatalogExplorerServer getCatalogExplorerServerForCatalogType(String aCatalogType, AustinContext ctx,
        HttpServletRequest request)
    {

        // Checks run in this order and the first match wins; the two enum-based tests call equals
        // on the enum's db string.
        if (CatalogTypeEnum.CATALOG_ENUM.db.equals(aCatalogType))
        {
            return new CatalogExplorerServer(request);
        }
        else if (CatalogTypeEnum.ORGANIZATION_ENUM.db.equals(aCatalogType))
        {
            return new OrganizationExplorerServer(request);
        }
        else if (aCatalogType.equals("CATEGORY_TREE"))
        {
            return new CategoryTreeExplorerServer(request);
        }
        else if (aCatalogType.equals("MAPPED_ENTRY"))
        {
            return new MappedEntryExplorerServer(request);
        }
        else
        {
            throw new RuntimeException("Unknown catalog type " + aCatalogType + " passed ot CatalogExplorerServerFactory");
        }
    }

}
