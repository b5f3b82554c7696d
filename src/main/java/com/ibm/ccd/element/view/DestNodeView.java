/*
 * Hierarchical node view for destination spec nodes that overrides only the list of allowed
 * facets.
 */
package com.ibm.ccd.element.view;

import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.element.interfaces.IMutableNode;

/**
 * DestNodeView is the view for a destination structure node.
 */
public class DestNodeView extends HierarchalNodeView
{
    public static final String copyright =
    	    "Acme Confidential OCO Source Materials, 5725-E59. " +
    	    "Copyright Acme Corp. 2000, 2020 " +
    	    "All Rights Reserved. " +
    	    "The source code for this program is not published or otherwise " +
    	    "divested of its trade secrets, " +
    	    "irrespective of what has been deposited with the U.S. Copyright Office.";
    
    public DestNodeView(IMutableNode node, boolean readOnly)
    {
        super(node, readOnly);
    }

    /**
     * For destination node, the user can attach the following types of facets
     * @return
     */
    public SchemaFacetEnum[] getValidNodeAttr()
    {
        // Returns a new array on each call. Compared with catalog nodes, it adds the number, date
        // and spreadsheet date formats, locale and the bidirectional text facets. It drops, among
        // others, the sequence, lookup table, validation rule and value rule facets.
        return new SchemaFacetEnum[]{
    				SchemaFacetEnum.CATEGORY_DELIMITER_ENUM,
    				SchemaFacetEnum.DEFAULT_VALUE_ENUM,
    				SchemaFacetEnum.NUMBER_FORMAT_ENUM,
    				SchemaFacetEnum.DATE_FORMAT_ENUM,
					SchemaFacetEnum.EXCEL_DATE_FORMAT_ENUM,
					SchemaFacetEnum.LOCALE_ENUM,
					SchemaFacetEnum.BIDI_NUMSHAPES_ENUM,
					SchemaFacetEnum.BIDI_ORIENTATION_ENUM,
					SchemaFacetEnum.BIDI_SWAP_ENUM,
					SchemaFacetEnum.BIDI_TEXTSHAPES_ENUM,
					SchemaFacetEnum.BIDI_TYPEOFTEXT_ENUM,
                    SchemaFacetEnum.MINLENGTH_ENUM,
                    SchemaFacetEnum.NUMBER_ENUMERATION_ENUM,
                    SchemaFacetEnum.PATTERN_ENUM,
                    SchemaFacetEnum.STRING_ENUMERATION_ENUM,
                    SchemaFacetEnum.STRING_ENUMERATION_RULE_ENUM,
					SchemaFacetEnum.TOTAL_DIGITS_ENUM,
					SchemaFacetEnum.FRACTION_DIGITS_ENUM,
					SchemaFacetEnum.MAX_INCLUSIVE_ENUM,
					SchemaFacetEnum.MAX_EXCLUSIVE_ENUM,
					SchemaFacetEnum.MIN_INCLUSIVE_ENUM,
					SchemaFacetEnum.MIN_EXCLUSIVE_ENUM};
    }
}
