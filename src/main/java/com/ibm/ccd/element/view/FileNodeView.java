/*
 * A node view for file spec nodes that keeps all of HierarchalNodeView's behaviour and only
 * replaces the set of facets offered for a node.
 */
package com.ibm.ccd.element.view;

import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.element.interfaces.IMutableNode;

/**
 * FileNodeView is the view for a node of a file spec, which describes the fields of a file to
 * import.
 */
public class FileNodeView extends HierarchalNodeView
{
    public FileNodeView(IMutableNode node, boolean readOnly)
    {
        super(node, readOnly);
    }

    /**
     * A file field can have a default and the formats its values are read in.
     */
    public SchemaFacetEnum[] getValidNodeAttr()
    {
        // A new array is built on every call, so a caller that changes the returned array affects
        // no other caller.
        return new SchemaFacetEnum[]{
                    SchemaFacetEnum.DEFAULT_VALUE_ENUM,
                    SchemaFacetEnum.CATEGORY_DELIMITER_ENUM,
                    SchemaFacetEnum.DATE_FORMAT_ENUM,
                    SchemaFacetEnum.NUMBER_FORMAT_ENUM,
                    SchemaFacetEnum.LOCALE_ENUM,
                    SchemaFacetEnum.MINLENGTH_ENUM,
                    SchemaFacetEnum.PATTERN_ENUM};
    }
}
