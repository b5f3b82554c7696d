/*
 * Checks XML from HistoryUtils by parsing it with the JDK DOM parser and comparing text, so wrong
 * escaping shows up as a parse error or as altered text. textOf returns the concatenated text of
 * all of the root element's descendants, which lets one string check several values in order, for
 * example "count7count7". Two tests stand in for IBaseObject with dynamic proxies that answer
 * getName with "Shoes", getObjType with SimpleObject where handled, and any other call with 12.
 * Mapped gives getMappingsXMLString an object whose original has no mapped targets.
 */
package com.ibm.ccd.element.common;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;

import com.ibm.ccd.TestTop;
import com.ibm.ccd.element.interfaces.IBaseObject;

/** The elements of the history XML, read back by an XML parser. */
class HistoryUtilsTest
{
    /**
     * getTextContent joins every descendant text node with no separator between them.
     */
    static String textOf(String element) throws Exception
    {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder()
            .parse(new ByteArrayInputStream(element.getBytes(StandardCharsets.UTF_8))).getDocumentElement().getTextContent();
    }

    @Test
    void aNameOrValueThatHoldsTheCdataMarkerTextIsKeptAsText() throws Exception
    {
        TestTop.use();
        // The name carries tag text and CDATA-like text, and the value carries "]]>", which ends a
        // CDATA section in XML. Both must come back literally, so each has to be written in a form
        // the parser reads as plain text.
        assertEquals("<b>![CDATA</b>", textOf(HistoryUtils.createTextElement("name", "<b>![CDATA</b>")));
        assertEquals("a]]><b>", textOf(HistoryUtils.createTextElement("value", HistoryUtils.getObjectStringValue("a]]><b>"))));
    }

    @Test
    void aPreEventSnapshotOfADeleteHoldsTheValuesOfTheDeletedObject() throws Exception
    {
        TestTop.use();
        Map<String, Object> held = new HashMap<String, Object>();
        held.put("count", Integer.valueOf(7));
        // The same map is passed in two argument positions; the expected text, count7 twice, shows
        // one name-value pair written for each of them.
        String xml = HistoryUtils.getAttributesXMLString(null, null, held, null, held,
            HistoryManager.LogLevel.PRE_EVENT_SNAPSHOT.toString(), HistoryManager.Event.DELETE).toString();
        assertEquals("count7count7", textOf(xml));
    }

    @Test
    void theParentsOfAHierarchyAreNestedObjectElements() throws Exception
    {
        TestTop.use();
        IBaseObject parent = (IBaseObject) Proxy.newProxyInstance(IBaseObject.class.getClassLoader(), new Class<?>[] { IBaseObject.class },
            (proxy, method, args) -> method.getName().equals("getName") ? "Shoes" : Integer.valueOf(12));
        String xml = HistoryUtils.addRelationshipsToHierarchy("hierarchy", "CAT_TREE", Collections.singletonList(parent), null).toString();
        // The parent's name is read from the first child of the first object element.
        assertEquals("Shoes", DocumentBuilderFactory.newInstance().newDocumentBuilder()
            .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getElementsByTagName("object").item(0).getFirstChild().getTextContent());
    }

    @Test
    void anAttributeThatTurnsFromOneValueIntoAListIsWrittenAsModified() throws Exception
    {
        TestTop.use();
        StringBuffer sb = new StringBuffer();
        HistoryUtils.addHashMapDifferencesToString(sb, "stand_alone", Collections.<String, Object>singletonMap("size", Integer.valueOf(7)),
            Collections.<String, Object>singletonMap("size", Arrays.<Object>asList(Integer.valueOf(7), Integer.valueOf(8))));
        // The name, then the old single value 7, then the new list 7 and 8 are all run together,
        // giving "size778".
        assertEquals("size778", textOf(sb.toString()));
    }

    /** An object whose original, as kept before it changed, has no mappings. */
    static class Mapped extends SimpleHistoryObject
    {
        /**
         * Chooses whether this instance acts as the original, which has no mapped targets, or as
         * the current object.
         */
        final boolean original;
        Mapped(boolean original) { super((BaseObjectData) null); this.original = original; }
        public Collection<String> getSupportedMappingNameSpaces() { return Collections.singletonList("SimpleObjectToSimpleObjectMap"); }
        /**
         * The original returns null while the current object returns one Shoes target, so the
         * expected Shoes in the XML can only come from the current object.
         */
        public Collection<IBaseObject> getMappedTargets(String nameSpace) { return original ? null : Collections.singletonList(target()); }
        /**
         * Each call builds a new Mapped with original set to true.
         */
        public IBaseObject getOriginalObject() { return new Mapped(true); }
    }

    static IBaseObject target()
    {
        return (IBaseObject) Proxy.newProxyInstance(IBaseObject.class.getClassLoader(), new Class<?>[] { IBaseObject.class },
            (proxy, method, args) -> method.getName().equals("getName") ? "Shoes"
                : method.getName().equals("getObjType") ? BaseObject.ObjectType.SimpleObject : Integer.valueOf(12));
    }

    @Test
    void aPreEventSnapshotOfADeleteHoldsTheMappingsOfTheDeletedObject() throws Exception
    {
        TestTop.use();
        String xml = HistoryUtils.getMappingsXMLString(new Mapped(false), HistoryManager.LogLevel.PRE_EVENT_SNAPSHOT.toString(), HistoryManager.Event.DELETE).toString();
        assertEquals("Shoes", DocumentBuilderFactory.newInstance().newDocumentBuilder()
            .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getElementsByTagName("object").item(0).getFirstChild().getTextContent());
    }
}
