/*
 * Supplies this node view's fixed lists of the basic attribute types and schema facets that its
 * nodes may take. Both lists are built anew on each call and returned as new arrays. From
 * HierarchalNodeView it inherits the expand and collapse onclick handlers, which pass the node
 * path escaped for HTML. It also inherits the canAdd rule, which refuses an add when the view is
 * read-only, when the node is localized, primary or a locale node, or when any of those checks
 * throws.
 */
package com.ibm.ccd.element.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.element.interfaces.IMutableNode;

import java.util.ArrayList;

/**
 * Create node view for display, including javascript
 */
public class InputParamsNodeView extends HierarchalNodeView
{
    public static final String copyright = "Licensed Material - Property of IBM ," +
        " 5724-I68. (C) Copyright IBM Corp. 2000, 2006 - All Rights Reserved." +
        " US Government Users Restricted Rights - Use, duplication or" +
        " disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";


    /**
     * Generate this NodeViewsNodeView from specified Node
     */
    public InputParamsNodeView(
        AustinContext ctx, IMutableNode node, boolean readOnly)
    {
        // Only forwards to HierarchalNodeView. No constructor here fills in the current context,
        // so callers must pass one.
        super(ctx, node, readOnly);
    }

    /**
     * Return valid node attribute type.
     * @return BasicTypeEnum[] valid node attribute type.
     */
    public BasicTypeEnum[] getValidNodeAttrType(){
        // Because the list and array are fresh per call, a caller may change the returned array
        // without affecting later calls. Unlike LookupNodeView, this set leaves out the binary,
        // image, thumbnail image and sequence types.
        ArrayList al = new ArrayList();

        al.add(BasicTypeEnum.CURRENCY_ENUM);
        al.add(BasicTypeEnum.DATE_ENUM);
        al.add(BasicTypeEnum.TIMEZONE_ENUM);
        al.add(BasicTypeEnum.FLAG_ENUM);
        al.add(BasicTypeEnum.IMAGE_URL_ENUM);
        al.add(BasicTypeEnum.INTEGER_ENUM);
        al.add(BasicTypeEnum.LOOKUP_TABLE_ENUM);
        al.add(BasicTypeEnum.NUMBER_ENUM);
        al.add(BasicTypeEnum.NUMBER_ENUMERATION_ENUM);
        al.add(BasicTypeEnum.PASSWORD_ENUM);
        al.add(BasicTypeEnum.STRING_ENUM);
        al.add(BasicTypeEnum.STRING_ENUMERATION_ENUM);
        al.add(BasicTypeEnum.THUMBNAIL_IMAGE_URL_ENUM);
        al.add(BasicTypeEnum.URL_ENUM);

        // The zero-length array lets toArray allocate a typed array of the list's size, fourteen
        // here. The cast is needed because the list is raw.
        return (BasicTypeEnum[])al.toArray(new BasicTypeEnum[0]);
    }

    /**
     * Return valid node attribute.
     * @return SchemaFacetEnum[] the valid node attribute.
     */
    public SchemaFacetEnum[] getValidNodeAttr(){
        // Thirteen facets in the order callers receive them. There is a date format facet, but
        // none of the sequence start, sequence increment, category delimiter, validation rule or
        // value rule facets that LookupNodeView offers.
        return new SchemaFacetEnum[] {
            SchemaFacetEnum.DEFAULT_VALUE_ENUM,
            SchemaFacetEnum.DATE_FORMAT_ENUM,
            SchemaFacetEnum.TIMEZONE_DEFAULT_ENUM,
            SchemaFacetEnum.LOOKUP_TABLE_ENUM,
            SchemaFacetEnum.MINLENGTH_ENUM,
            SchemaFacetEnum.NUMBER_ENUMERATION_ENUM,
            SchemaFacetEnum.PATTERN_ENUM,
            SchemaFacetEnum.STRING_ENUMERATION_ENUM,
            SchemaFacetEnum.STRING_ENUMERATION_RULE_ENUM,
            SchemaFacetEnum.HELP_URL_ENUM,
            SchemaFacetEnum.CURRENCY_ENUM,
            SchemaFacetEnum.PRECISION_ENUM,
            SchemaFacetEnum.DATEONLY_ENUM
        };
    }
}
