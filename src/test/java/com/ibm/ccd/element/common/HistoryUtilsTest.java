package com.ibm.ccd.element.common;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;

import com.ibm.ccd.TestTop;

/** The elements of the history XML, read back by an XML parser. */
class HistoryUtilsTest
{
    static String textOf(String element) throws Exception
    {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder()
            .parse(new ByteArrayInputStream(element.getBytes(StandardCharsets.UTF_8))).getDocumentElement().getTextContent();
    }

    @Test
    void aNameOrValueThatHoldsTheCdataMarkerTextIsKeptAsText() throws Exception
    {
        TestTop.use();
        assertEquals("<b>![CDATA</b>", textOf(HistoryUtils.createTextElement("name", "<b>![CDATA</b>")));
        assertEquals("a]]><b>", textOf(HistoryUtils.createTextElement("value", HistoryUtils.getObjectStringValue("a]]><b>"))));
    }
}
