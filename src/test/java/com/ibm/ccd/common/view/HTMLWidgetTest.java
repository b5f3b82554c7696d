package com.ibm.ccd.common.view;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import com.ibm.ccd.TestTop;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.pim.context.PIMContextFactory;

/** The view widgets of the attribute types, for trigo_root. */
class HTMLWidgetTest
{
    /** as AttrView shows an integer attribute linked to a catalog: the linked item's display value */
    @Test
    void theTextShownForAnIntegerAttributeIsEscaped() throws Exception
    {
        TestTop.use();
        PIMContextFactory.getContext("trigo_root", "trigo", "trigo");
        assertEquals("&lt;b&gt;Boots", HTMLWidget.getViewWidget(null, BasicTypeEnum.INTEGER_ENUM, "<b>Boots", "", DirectoriesEnum.CATALOG_DIR_ENUM));
    }
}
