/*
 * Describes a node view that reports having a primary key and lists the basic attribute types and
 * schema facets its nodes may take. It derives directly from NodeView rather than
 * HierarchalNodeView, so it does not get that class's expand and collapse handlers or its canAdd
 * rule. Both lists are rebuilt on every call and returned as new arrays, so callers can modify
 * what they get without touching later results.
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

public class LookupNodeView extends NodeView
{
    public static final String copyright = "Licensed Material - Property of IBM ," +
        " 5724-I68. (C) Copyright IBM Corp. 2000, 2006 - All Rights Reserved." +
        " US Government Users Restricted Rights - Use, duplication or" +
        " disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Protected and not final, so subclasses or same-package code can read or reassign it. Any
     * reassignment is seen by every instance, because the value is static.
     */
    protected static String _PRIMARY = "_primary";

    /**
     * Generate this NodeViewsNodeView from specified Node
     */
    public LookupNodeView(
        AustinContext ctx, IMutableNode node, boolean readOnly)
    {
        // Only forwards to NodeView. Unlike HierarchalNodeView, there is no constructor that takes
        // the current context implicitly.
        super(ctx, node, readOnly);
    }

    /**
     * Answers true for every instance, whatever node is wrapped. OrganizationNodeView answers the
     * same way.
     */
    public boolean hasPrimaryKey(){
        return true;
    }

    /**
     * Return valid node attribute type.
     * @return BasicTypeEnum[] valid node attribute type.
     */
    public BasicTypeEnum[] getValidNodeAttrType(){
        // The widest of the sibling type lists, with eighteen entries. These are the fourteen
        // types InputParamsNodeView allows, plus binary, image, thumbnail image and sequence.
        ArrayList al = new ArrayList();

        al.add(BasicTypeEnum.BINARY_ENUM);
        al.add(BasicTypeEnum.CURRENCY_ENUM);
        al.add(BasicTypeEnum.DATE_ENUM);
        al.add(BasicTypeEnum.TIMEZONE_ENUM);
        al.add(BasicTypeEnum.FLAG_ENUM);
        al.add(BasicTypeEnum.IMAGE_ENUM);
        al.add(BasicTypeEnum.IMAGE_URL_ENUM);
        al.add(BasicTypeEnum.INTEGER_ENUM);
        al.add(BasicTypeEnum.LOOKUP_TABLE_ENUM);
        al.add(BasicTypeEnum.NUMBER_ENUM);
        al.add(BasicTypeEnum.NUMBER_ENUMERATION_ENUM);
        al.add(BasicTypeEnum.PASSWORD_ENUM);
        al.add(BasicTypeEnum.SEQUENCE_ENUM);
        al.add(BasicTypeEnum.STRING_ENUM);
        al.add(BasicTypeEnum.STRING_ENUMERATION_ENUM);
        al.add(BasicTypeEnum.THUMBNAIL_IMAGE_ENUM);
        al.add(BasicTypeEnum.THUMBNAIL_IMAGE_URL_ENUM);
        al.add(BasicTypeEnum.URL_ENUM);

        // The zero-length array lets toArray allocate a typed array sized to the list. The cast is
        // needed because the list is raw.
        return (BasicTypeEnum[])al.toArray(new BasicTypeEnum[0]);
    }

    /**
     * Return valid node attribute.
     * @return SchemaFacetEnum[] the valid node attribute.
     */
    public SchemaFacetEnum[] getValidNodeAttr(){
        // Seventeen facets, including the sequence start and increment, category delimiter,
        // validation rule and value rule facets. Unlike InputParamsNodeView, there is no date
        // format facet.
        return new SchemaFacetEnum[] {
            SchemaFacetEnum.CATEGORY_DELIMITER_ENUM,
            SchemaFacetEnum.DEFAULT_VALUE_ENUM,
            SchemaFacetEnum.TIMEZONE_DEFAULT_ENUM,
            SchemaFacetEnum.LOOKUP_TABLE_ENUM,
            SchemaFacetEnum.MINLENGTH_ENUM,
            SchemaFacetEnum.NUMBER_ENUMERATION_ENUM,
            SchemaFacetEnum.PATTERN_ENUM,
            SchemaFacetEnum.SEQUENCE_INCREMENT_ENUM,
            SchemaFacetEnum.SEQUENCE_START_ENUM,
            SchemaFacetEnum.STRING_ENUMERATION_ENUM,
            SchemaFacetEnum.STRING_ENUMERATION_RULE_ENUM,
            SchemaFacetEnum.VALIDATION_RULE_ENUM,
            SchemaFacetEnum.VALUE_RULE_ENUM,
            SchemaFacetEnum.HELP_URL_ENUM,
            SchemaFacetEnum.CURRENCY_ENUM,
            SchemaFacetEnum.PRECISION_ENUM,
            SchemaFacetEnum.DATEONLY_ENUM
        };
    }
}
