package com.ibm.ccd.content.impexp.xml_schema;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.impexp.xml_schema.impl.ccd.TrigoXSDNode;
import com.ibm.ccd.content.impexp.xml_schema.interfaces.XSDAttribute;
import com.ibm.ccd.content.impexp.xml_schema.interfaces.XSDChildText;
import com.ibm.ccd.content.impexp.xml_schema.interfaces.XSDNode;
import com.ibm.ccd.content.impexp.xml_schema.interfaces.XSDText;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.xerces.parsers.DOMParser;
import org.apache.xerces.xs.ElementPSVI;
import org.apache.xerces.xs.StringList;
import org.apache.xerces.xs.XSAttributeDeclaration;
import org.apache.xerces.xs.XSAttributeUse;
import org.apache.xerces.xs.XSComplexTypeDefinition;
import org.apache.xerces.xs.XSConstants;
import org.apache.xerces.xs.XSElementDeclaration;
import org.apache.xerces.xs.XSModel;
import org.apache.xerces.xs.XSModelGroup;
import org.apache.xerces.xs.XSNamedMap;
import org.apache.xerces.xs.XSObject;
import org.apache.xerces.xs.XSObjectList;
import org.apache.xerces.xs.XSParticle;
import org.apache.xerces.xs.XSSimpleTypeDefinition;
import org.apache.xerces.xs.XSTerm;
import org.apache.xerces.xs.XSTypeDefinition;
import org.xml.sax.InputSource;

/**
 * ParseXMLSchema reads the content of an XSD file and determines its
 * format. It parses the XSD file and formats the information as a
 * tree of XSDNode objects.
 */

public class ParseXMLSchema {

    public static final
    String copyright =    "Licensed Material - Property of Example Vendor , "
        + "5724-I68. " 
        + "Copyright Example Vendor 2000, 2007 - "
        + "All Rights Reserved. "
        + "US Government Users Restricted Rights - Use, "
        + "duplication or disclosure "
        + "restricted by GSA ADP Schedule Contract with "
        + "Example Vendor.";

    static final String _XML_DECLARATION = "<?xml version = \"1.0\"?>\n";
    /**
     * _handleErrorMessages searches error text for this same name, so the dummy document and that
     * search must both use this constant.
     */
    static final String _DUMMY_ELEMENT = "trigoDummyElement";
    static final String _DUMMY_NAMESPACE_ABBREV = "trigoDummyNamespace";
    static final String _TARGET_NAMESPACE_ATTRIBUTE = "targetNamespace";
    /**
     * The xsi prefix must be bound to this URI for the schema location attributes to be
     * recognised.
     */
    static final String _XML_SCHEMA_INSTANCE_URI =
        "http://www.w3.org/2001/XMLSchema-instance";
    static final String _SAX_VALIDATION =
        "http://xml.org/sax/features/validation";
    static final String _XERCES_VALIDATION =
        "http://apache.org/xml/features/validation/schema";
    static final String _XERCES_DOC_CLASS_NAME =
        "http://apache.org/xml/properties/dom/document-class-name";


    /**
     * The constant arrays for the simple facets.
     */
    public static final
        short[] SIMPLE_FACETS_CONSTS =     /* keep in sync with */
        new short[] {                      /* XSDText.SIMPLE_FACETS */
            1,
            2,
            4,
            16,
            32,
            64,
            256,
            128,
            512,
            1024
        };

    public static final
        short[] ARRAY_FACETS_CONSTS =
        new short[] {
            8,
            2048
        };

    public static final boolean TRY_CHILD_TEXT_AS_ATTRIBUTE = true;


    private static Logger logger = Logger.getLogger(ParseXMLSchema.class.getName());
    /**
     * The tree that we are building
     */
    private XSDNode m_rootNode;
    /**
     * m_nodeMap maps each XSDNode to the XSElementDeclaration it was created from.
     */
    private Map m_nodeMap;
    /**
     * The maximum number of repetitions to be processed.
     */
    private int m_maxRepetitions;
    /**
     * The value of the top level namespace.
     */
    private String m_topLevelNamespace;
    /**
     * The value of the top level name.
     */
    private String m_topLevelName;
    /**
     * Name of the root node; only used in debug output.
     */
    private String m_rootNodeName;
    /**
     * Constructor automatically sets the maximum number
     * of repetitions for tree.
     *
     * @param maxRepetitions maximum number of repetitions.
     * @param topLevelNamespace the namespace of the top-level node.
     * @param topLevelName the name of the top-level node.
     */
    public ParseXMLSchema (int maxRepetitions,
                           String topLevelNamespace, String topLevelName)
    {
        m_nodeMap = new HashMap();

        // Only the root node receives this limit, in createTree.
        m_maxRepetitions = maxRepetitions;

        m_topLevelNamespace = topLevelNamespace;
        m_topLevelName = topLevelName;
    }


    /*********************************************************************************\
    
        ACCESS/MODIFIER METHODS
    
    \*********************************************************************************/

    /**
     * m_rootNode are used to gain access directly to the root node
     * of the tree that we are building.
     *
     * @return root node of the tree.
     */
    public XSDNode getM_rootNode()
    {
        return this.m_rootNode;
    } // getM_rootNode()



    /**
     * m_rootNode are used to gain access directly to the root node
     * of the tree that we are building.
     *
     * @param node the XSDNode mapped to the root node of the tree that we are building.
     */
    public void setM_rootNode(XSDNode node)
    {
        m_rootNode = node;
    } // setM_rootNode(XSDNode node)


    /*********************************************************************************\
    
        METHODS USED IN THE WORKING OF THE PROGRAM
    
    \*********************************************************************************/
 
    /**
     * initializeTree() completes the first step in mapping an XSD structure to that of
     * a TRIGO structure. It parses the XSD and collects its top-level element
     * declarations. The tree itself is built afterwards by createTree().
     *
     * @param schemaFilename is the name of the XML file (XSD) that contains the schema.
     * @param reader is used to read the contents of the XML file found in schemaFilename.
     *
     * @throws Exception if the XSD cannot be read or parsed.
     */
    public void initializeTree(String schemaFilename, Reader reader)
            throws Exception
    {
        // Build dummy document.
        String dummyDocument = _getDummyXMLDocument(schemaFilename, reader);
        // Get the proper document.
        ElementPSVI rootPSVI = _getPSVI(dummyDocument);
        // The schema information of the dummy document holds everything that is needed for the XSD.
        XSModel schema = rootPSVI.getSchemaInformation();
        // The model holds every global element declaration of all loaded schema documents,
        // including imported and included ones. Those also count as top-level candidates in
        // createTree.
        elementDeclarations = schema.getComponents(XSConstants.ELEMENT_DECLARATION);
    } // initializeTree(String schemaFilename, Reader reader)
    /**
     * This is null until initializeTree has run, and createTree and locateDisplayName both read
     * it.
     */
    private XSNamedMap elementDeclarations;    



    /**
     * createTree() fills in the tree structure starting with the m_rootNode
     * setting up all of the parent/child relationshipts as well as mapping
     * each created XSDNode to the XSElementDeclaration that it was created from.
     * After createTree() is run, the tree is completely populated with 
     * populated and conditioned XSDNodes.
     * 
     * @return top node of the populated tree.
     */
    public XSDNode createTree()
    {
        // set the maximum repetitions for the top node
        m_rootNode.setMaxRepetitions(m_maxRepetitions);
        boolean foundTopLevel = false;
        // find the top level element declarations and recurse into them to build the tree
        for (int index = 0; index < elementDeclarations.getLength(); index++)
        {
            XSElementDeclaration xse = (XSElementDeclaration)elementDeclarations.item(index);
            // if a top-level namespace or name is specified but doesn't match
            // this top-level element, this top-level element is not processed.
            if ((!(m_topLevelNamespace != null && !m_topLevelNamespace.equals("") && !xse.getNamespace().equals(m_topLevelNamespace))) &&
                (!(m_topLevelName != null && !m_topLevelName.equals("") && !xse.getName().equals(m_topLevelName))))
            {
                if (foundTopLevel)
                {
                    // More than one matching declaration is rejected, so the namespace or name
                    // filter must be narrow enough to select exactly one.
                    throw new RuntimeException("This schema has multiple top-level elements. \nPlease select one of them.");
                }
                // _createNodeTree gets xse directly, so this entry is not read while building.
                // Only child nodes are looked up in the map.
                _addNodeMapping(m_rootNode, xse);
                _createNodeTree(xse, m_rootNode);
                foundTopLevel = true;
            }
        }
        return m_rootNode;
    } // createTree()

    /**
     * Returns the default value of the wpcdisplayname attribute of the specified
     * element. Only the first top-level element and its first attribute are examined.
     *
     * @param spec_name the name of the element.
     *
     * @return the display name, or null if none is found.
     */
    public String locateDisplayName(String spec_name) throws Exception
    {
        // Only the first global element and its first attribute use are checked, so a
        // wpcdisplayname in any other position is not found.
        if (elementDeclarations.getLength() > 0)
        {
            XSElementDeclaration xse = (XSElementDeclaration)elementDeclarations.item(0);
            logger.debug("[locateDisplayName] The xse name is " + xse.getName() );
            if ( (xse.getName().equals(spec_name) ))
            {
                // The first element must have a complex type, or this cast fails.
                XSComplexTypeDefinition type = (XSComplexTypeDefinition)xse.getTypeDefinition();
                XSObjectList attributeList = type.getAttributeUses();
                if (attributeList.getLength() > 0)
                {
                    XSAttributeUse attUse = (XSAttributeUse)attributeList.item(0);
                    XSAttributeDeclaration attDec = attUse.getAttrDeclaration();
                    // look for a wpcdisplayname attribute with a default value
                    if (attDec.getName().equals("wpcdisplayname") && attUse.getActualVCType() == 1)
                    {
                        return attUse.getConstraintValue();
                    }
                }
            }
        }
        return null;
    }
    /**
     * Map each node to an element declaration.
     *
     * @param node the node to map.
     * @param xse the element declaration to map.
     */
    private void _addNodeMapping(XSDNode node, XSElementDeclaration xse)
    {
        m_nodeMap.put(node, xse);
    } // _addNodeMapping(XSDNode node, XSElementDeclaration xse)



    /**
     * Obtain the mapping for the specified node.
     *
     * @param node the XSDNode mapping.
     *
     * @return the mapping associated with this XSDNode.
     */
    private XSElementDeclaration _getNodeMapping(XSDNode node)
    {
        XSElementDeclaration ret = (XSElementDeclaration)m_nodeMap.get(node);
        return ret;
    } // _getNodeMapping(XSDNode node)



    /**
     * Obtain the target namespace from the specified reader. The reader
     * is assumed to be an XSD.
     *
     * @param reader the reader for the XSD file.
     *
     * @return the target namespace
     *
     * @throws Exception if the reader input cannot be read or parsed.
     */
    private String _getTargetNamespace(Reader reader)
            throws Exception
    {
        DOMParser domParser = new DOMParser();
        // do not resolve external entities of the XSD
        domParser.setFeature("http://xml.org/sax/features/external-general-entities", false);
        domParser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        String ret = "";
        domParser.parse(new InputSource(reader));
        // An absent targetNamespace attribute yields an empty string, not null, which the caller
        // relies on.
        ret = domParser.getDocument().getDocumentElement().getAttribute(_TARGET_NAMESPACE_ATTRIBUTE);
        return ret;
    } // _getTargetNamespace(Reader reader)



    /**
     * Create a dummy XML document that uses whatever schema is in the XML Schema file.
     *
     * @param schemaFileName is the name of the XSD that contains the schema we want to 
     *        find the tag names defined in.
     * @param reader is used to read the contents of the XML file found in schemaFilename.
     *
     * @return the dummy document as a String
     *
     * @throws Exception if the XSD cannot be read or parsed.
     */
    private String _getDummyXMLDocument(String schemaFileName, Reader reader)
            throws Exception
    {
        StringBuffer ret = new StringBuffer();
        // This consumes the reader. Xerces later reads the schema again from schemaFileName, so
        // both must refer to the same content.
        String targetNamespace = _getTargetNamespace(reader);
        // here we build the dummy document using the information from the original document
        // we also pick up the namespace if it is there.
        ret.append(_XML_DECLARATION);
        // A schema without a targetNamespace attribute gives "" here, and its elements are then
        // referenced by noNamespaceSchemaLocation.
        if ("".equals(targetNamespace))
        {
            ret.append("<").append(_DUMMY_ELEMENT);
            ret.append(" \n xmlns:xsi = \"").append(_XML_SCHEMA_INSTANCE_URI).append("\"");
            ret.append(" \n xsi:noNamespaceSchemaLocation = \"").append(schemaFileName).append("\"");
            ret.append("/>\n");
        }
        else
        {
            ret.append("<").append(_DUMMY_NAMESPACE_ABBREV).append(":").append(_DUMMY_ELEMENT);
            ret.append(" \n xmlns:").append(_DUMMY_NAMESPACE_ABBREV).append(" = \"").append(targetNamespace).append("\"");
            ret.append(" \n xmlns:xsi = \"").append(_XML_SCHEMA_INSTANCE_URI).append("\"");
            // For target namespace "urn:x" and file "a.xsd" this produces xsi:schemaLocation =
            // "urn:x a.xsd", a namespace and location pair separated by a space.
            ret.append(" \n xsi:schemaLocation = \"").append(targetNamespace).append(" ").append(schemaFileName).append("\"");
            ret.append("/>\n");
        }
        return ret.toString();
    } // _getDummyXMLDocument(String schemaFileName, Reader reader)



    /**
     * Get the post-schema validation infoset of the specified XML document.
     *
     * @param xmlDocument the XML document in string format.
     *
     * @return the ElementPSVI object for the top-level element of the XML document.
     *
     * @throws Exception if the document is not parsable or a schema is missing.
     */
    private ElementPSVI _getPSVI(String xmlDocument)
            throws Exception
    {
        DOMParser domParser = new DOMParser();
        // Both validation features are set so that Xerces loads the schema named by the dummy
        // document and fills in the PSVI. Without them getSchemaInformation has nothing to return.
        domParser.setFeature(_SAX_VALIDATION, true);
        domParser.setFeature(_XERCES_VALIDATION, true);
        // do not resolve external entities of the document or its schemas
        domParser.setFeature("http://xml.org/sax/features/external-general-entities", false);
        domParser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        // The parsed document must be a PSVI document, or the document element cannot be cast to
        // ElementPSVI below.
        domParser.setProperty(_XERCES_DOC_CLASS_NAME, "org.apache.xerces.dom.PSVIDocumentImpl");
        // write xerces error message to our buffer.
        PrintStream standardErrorStream = System.err;
        ByteArrayOutputStream bufferStream = new ByteArrayOutputStream();
        // System.err is replaced for the whole process during the parse, so anything Xerces prints
        // there during parsing goes into this buffer instead.
        System.setErr(new PrintStream(new BufferedOutputStream(bufferStream)));
        String errors;
        try
        {
            domParser.parse(new InputSource(new StringReader(xmlDocument)));
            // get any errors and search for any missing file errors.
            errors = bufferStream.toString();
            // This runs inside the try, so System.err is restored even when missing schema files
            // raise XSDNotFoundException. In that case the errors are not echoed to System.out.
            _findMissingFiles(errors);
        }
        finally
        {
            System.setErr(standardErrorStream);
        }
        // The captured messages are echoed only after System.err has been restored and no missing
        // file was found.
        System.out.print(errors);
        ElementPSVI ret = (ElementPSVI)domParser.getDocument().getDocumentElement();
        return ret;
    } // _getPSVI(String xmlDocument)



    /**
     * Get any xerces error messages and look for any missing files.
     *
     * @param errors is a String containing the xerces error messages.
     * 
     * @throws XSDNotFoundException if any missing XSDs are detected.
     */
    private void _findMissingFiles(String errors)
            throws XSDNotFoundException
    {
        // here we will examine the error messages to find out if any files are
        // missing.
        List missingFiles = new ArrayList();
        String messageToFind1 = "Failed to read imported schema document '";
        String messageToFind2 = "Failed to read included schema document '";
        // Both search strings are 41 characters long because "imported" and "included" have the
        // same length. That lets one offset skip either prefix to reach the file name.
        int lengthOfFileNameLocation = messageToFind1.length();
        int index = 0;
        while (index < errors.length())
        {
            int missingMessageLocation1 = errors.indexOf(messageToFind1, index);
            int missingMessageLocation2 = errors.indexOf(messageToFind2, index);
            if (missingMessageLocation1 < 0 && missingMessageLocation2 < 0)
            {
                break;
            }
            if (missingMessageLocation1 < 0 || missingMessageLocation2 < 0)
            {
                // one of the two is -1, so this yields the other one
                index = -(missingMessageLocation1 * missingMessageLocation2);
            }
            else
            {
                index = Math.min(missingMessageLocation1, missingMessageLocation2);
            }
            // The search for the closing quote starts after the prefix, so the opening quote that
            // ends the prefix is not matched.
            int endOfFileNameLocation = errors.indexOf("'", index + lengthOfFileNameLocation);
            String missingFileName = errors.substring(index + lengthOfFileNameLocation, endOfFileNameLocation);
            missingFiles.add(missingFileName);
            // Scanning resumes at the closing quote. A file reported twice is listed twice.
            index = endOfFileNameLocation;
        }
        if (missingFiles.size() > 0)
        {
            throw new XSDNotFoundException((String[])missingFiles.toArray(new String[missingFiles.size()]));
        }
    } // _findMissingFiles(String errors)



    /**
     * Removes the error message that refers to the dummy element, from the last
     * "[Error]" before it up to the first "." after it.
     *
     * @param errorMessages the xerces error messages.
     *
     * @return the error messages without the dummy element error.
     */
    private String _handleErrorMessages(String errorMessages)
    {
        // look for error referencing dummy name
        String ret;
        int endOfLastError;
        int dummyErrorIndex = errorMessages.indexOf(_DUMMY_ELEMENT);

        if (dummyErrorIndex < 0)
        {
            ret = errorMessages;
        }
        else
        {
            // The search covers only the text before the dummy name, so it finds the "[Error]"
            // that opens the message containing the name.
            int startOfError = errorMessages.substring(0, dummyErrorIndex).lastIndexOf("[Error]");
            if (startOfError < 0)
            {
                ret = errorMessages;
            }
            else
            {
                // This is the first '.' at or after the dummy name. The removed text runs through
                // that period.
                endOfLastError =
                    errorMessages.substring(dummyErrorIndex).indexOf(".") +
                    dummyErrorIndex;
                if (endOfLastError < 0)
                {
                    ret = errorMessages;
                }
                else
                {
                    // For example, "X [Error] bad trigoDummyElement here. Y" becomes "X  Y".
                    ret = errorMessages.substring(0, startOfError) +
                        errorMessages.substring(endOfLastError + 1);
                }
            }
        }
        return ret;
    } // _handleErrorMessages



    /**
     * _addChildren builds children nodes by parsing the XSD file.
     * First, the correct type is found within the XSD. Then children are added
     * according to the type of that type, which can be complex or simple.
     *
     * @param element the XSElementDeclaration to be processed.
     * @param parentNode the node that is the parent of node.
     */
    private void _addChildren(XSElementDeclaration element, XSDNode parentNode)
    {
        _addChildren(element.getTypeDefinition(), parentNode);
    } // _addChildren(XSElementDeclaration element, XSDNode parentNode)



    /**
     * _addAttributes builds attribute nodes by parsing the XSD file.
     * First, the correct type is found within the XSD. Then attributes are added
     * according to the type of that type, which can be complex or simple.
     *
     * @param element the XSElementDeclaration to be processed.
     * @param parentNode the node that is the parent of node.
     *
     * @return whether attributes were found or not.
     */
    private boolean _addAttributes(XSElementDeclaration element, XSDNode parentNode)
    {
        boolean ret = _addAttributes(element.getTypeDefinition(), parentNode);
        return ret;
    } // _addAttributes(XSElementDeclaration element, XSDNode parentNode)



    /**
     * _addChildren builds children nodes by parsing the XSD file.
     * Children are added according to the type, which can be complex or simple.
     *
     * @param type the XSTypeDefinition being processed.
     * @param parentNode the node that is the parent of node.
     */
    private void _addChildren(XSTypeDefinition type, XSDNode parentNode)
    {
        // Simple types carry no child elements.
        switch (type.getTypeCategory())
        {
            case XSTypeDefinition.COMPLEX_TYPE :
                _addComplexTypeChildElements((XSComplexTypeDefinition)type, parentNode);
                break;
            case XSTypeDefinition.SIMPLE_TYPE :
                break;
            default :
                throw new RuntimeException("Found unexpected type definition. " + type.getTypeCategory());
        }
    } // _addChildren(XSTypeDefinition type, XSDNode parentNode)



    /**
     * _addComplexTypeChildElements builds children nodes by recursively parsing the 
     * XSD file. First, the correct type is found within the XSD. Then children are 
     * added according to the type of that type.
     *
     * @param type the XSTypeDefinition being processed.
     * @param parentNode the node that is the parent of node.
     */
    private void _addComplexTypeChildElements(XSComplexTypeDefinition type, XSDNode parentNode)
    {
        logger.debug("[_addComplexTypeChildElements] - switching to type.getContentType()");
        switch (type.getContentType())
        {
            // simple content processing for complex types is not used. Attributes are handled by
            // another function.
            case XSComplexTypeDefinition.CONTENTTYPE_SIMPLE :
            // Simple and empty content add no child elements. Attributes of such types are added
            // by _addComplexTypeAttributes.
            case XSComplexTypeDefinition.CONTENTTYPE_EMPTY :
                break;
            case XSComplexTypeDefinition.CONTENTTYPE_ELEMENT :
            case XSComplexTypeDefinition.CONTENTTYPE_MIXED :
                XSTypeDefinition baseType = type.getBaseType();
                // An extension's particle already holds the inherited content, so the base type is
                // only visited for other derivations. A type that is its own base stops the recursion.
                if (baseType != null && baseType != type
                    && type.getDerivationMethod() != XSConstants.DERIVATION_EXTENSION)
                {
                    logger.debug("[_addComplexTypeChildElements]Inside because baseType is neither null nor equal to type");
                    _addChildren(baseType, parentNode);
                }
                XSParticle particle = type.getParticle();
                if (particle != null)
                {
                    logger.debug("[_addComplexTypeChildElements] Inside particle childElements");
                    // A min and max of 1 are the neutral multipliers for the top-level particle.
                    _addParticleChildElements(particle, parentNode, 1, 1);
                }
                break;
            default :
                throw new RuntimeException("Found unexpected content type. " + type.getContentType());
        }
    } // _addComplexTypeChildElements(XSComplexTypeDefinition type, XSDNode parentNode)



    /**
     * _addParticleChildElements processes general particles and adds child elements
     * according to each particle term type.
     *
     * @param particle the XSParticle to be processed.
     * @param parentNode the XSDNode to which the particle is to be added.
     * @param minOccurs the minimum number of times the schema allows this
     *        particle to occur.
     * @param maxOccurs the maximum number of times the schema allows this
     *        particle to occur.
     */
    private void _addParticleChildElements(XSParticle particle, XSDNode parentNode, int minOccurs, int maxOccurs)
    {
        XSTerm particleTerm = particle.getTerm();               
     if (particleTerm != null)
        {
            switch (particleTerm.getType()) //Get the Term(Element/model group) of the Particle
            {
                case XSConstants.ELEMENT_DECLARATION :
                {
                    logger.debug("[_addParticleChildElements] - the particleTerm is " + particleTerm.getType() 
                     + " should be = 2" + "particleTerm.getName()" + particleTerm.getName());
                    // A value of -1 stands for unbounded, the same convention that _maxMultiply
                    // uses.
                    int fixedMaxOccurs = particle.getMaxOccursUnbounded() ? -1 : particle.getMaxOccurs();// With help of particle check its Cardinality ,here we find the max Occurs of the Particle
                    // Occurrence bounds are combined with the enclosing ones. For example, an
                    // enclosing call with 1 and 2 and a particle with 0 and 3 gives a child with
                    // minimum 0 and maximum 6.
                    XSDNode newNode = parentNode.addChildNode(new XSDQualifiedName(particleTerm.getNamespace(), particleTerm.getName()),
                                                              ((XSElementDeclaration)particleTerm).getTypeDefinition(),
                                                              minOccurs * particle.getMinOccurs(),
                                                              _maxMultiply(maxOccurs, fixedMaxOccurs));
                    // This mapping is what lets _createNodeTree later recurse into the new child.
                    _addNodeMapping(newNode, (XSElementDeclaration)particleTerm);
                    break;
                }
                case XSConstants.MODEL_GROUP :
                        logger.debug( "[_addParticleChildElements] - the particleTerm is " + particleTerm.getType() + 
                                                       "Adding MODEL Group = 7" );
                    _addGroupChildElements((XSModelGroup)particleTerm, parentNode,
                                           minOccurs * particle.getMinOccurs(),
                                           _maxMultiply(maxOccurs, particle.getMaxOccursUnbounded() ? -1 : particle.getMaxOccurs()));
                    break;
                // Wildcards produce no node.
                case XSConstants.WILDCARD :
                    break;
                default :
                    throw new RuntimeException("Unexpected particle type found " + particleTerm.getType());
            }
        }
    } // _addParticleChildElements(...)



    /**
     * _addGroupChildElements processes an XSModelGroup and adds elements to the XSDNode tree
     * accordingly. It does this by looking at the compositor and sending the model groups
     * as multiple particles to a function that adds multiple children.
     *
     * @param group the group to be processed
     * @param parentNode the parent for the stuff being added.
     * @param minOccurs minimum number of occurrances of this particle
     * @param maxOccurs maximum number of occurrances of this particle
     */
    private void _addGroupChildElements(XSModelGroup group, XSDNode parentNode, int minOccurs, int maxOccurs)
    {
        switch (group.getCompositor())
        {
            case XSModelGroup.COMPOSITOR_SEQUENCE :
            case XSModelGroup.COMPOSITOR_ALL :
                _addMultipleChildElements(group, parentNode, minOccurs, maxOccurs);
                break;
            // Only one alternative of a choice can appear, so each alternative gets a minimum of
            // 0. A single-particle choice keeps the caller's minimum, like a sequence.
            case XSModelGroup.COMPOSITOR_CHOICE :  // with several choices, each child is optional
                if (group.getParticles().getLength() > 1)
                {
                    _addMultipleChildElements(group, parentNode, 0, maxOccurs);
                }
                else
                {
                    _addMultipleChildElements(group, parentNode, minOccurs, maxOccurs);
                }
                break;
            default :
                throw new RuntimeException("Unexpected compositor type. " + group.getCompositor());
        }
    } // _addGroupChildElements(XSModelGroup group, XSDNode parentNode, ...);



    /**
     * _addMultipleChildElements finds children from a group of particles and adds them
     * to the XSDNode tree.
     *
     * @param group the group to be processed
     * @param parentNode the parent for the stuff being added.
     * @param minOccurs minimum number of occurrances of this particle
     * @param maxOccurs maximum number of occurrances of this particle
     */
    private void _addMultipleChildElements(XSModelGroup group, XSDNode 
        parentNode, int minOccurs, int maxOccurs)
    {
        XSObjectList particles = group.getParticles();
        for (int index = 0; index < particles.getLength(); index++)
        {
            // Particles are visited in schema order, so children are added in that order.
            _addParticleChildElements((XSParticle)particles.item(index), parentNode, minOccurs, maxOccurs);
        }
    } // _addMultipleChildElements(...)



    /**
     * _addAttributes builds attribute nodes by parsing the XSD file.
     * Attributes are added according to the type, which can be complex or simple.
     *
     * @param type the XSTypeDefinition being processed.
     * @param parentNode the node that is the parent of node.
     *
     * @return whether attributes were found or not.
     */
    private boolean _addAttributes(XSTypeDefinition type, XSDNode parentNode)
    {
        boolean ret = false;
        // Simple types carry no attributes, so the result stays false.
        switch (type.getTypeCategory())
        {
            case XSTypeDefinition.COMPLEX_TYPE :
                ret = _addComplexTypeAttributes((XSComplexTypeDefinition)type, parentNode);
                break;
            case XSTypeDefinition.SIMPLE_TYPE :
                break;
            default :
                throw new RuntimeException("Found unexpected type definition. " + type.getTypeCategory());
        }
        return ret;
    } // _addAttributes(XSTypeDefinition type, XSDNode parentNode)



    /**
     * _isDisplayNameXSDAttribute lets you know if the tag is a display name or not.
     * If it is, its default value becomes the name of the node.
     *
     * @param attUse the XSAttributeUse being processed.
     * @param aNode the presumably XSDNode being used.
     *
     * @return true if is display name, false if not the case.
     */
    private boolean _isDisplayNameXSDAttribute(XSAttributeUse attUse, XSDNode aNode)
    {
        boolean ret = false;
        XSAttributeDeclaration attDec = attUse.getAttrDeclaration();
        String displayName=attDec.getName();
        // skip the wpcdisplayname attribute
        if (displayName.equals("wpcdisplayname"))
        {
                // The attribute is reported as a display name whether or not the node is renamed,
                // so it is never added as an ordinary attribute.
                ret = true;  
                // The root node keeps its name. Only other nodes take the attribute's constraint
                // value as their name.
                if (aNode !=null && aNode != m_rootNode)
                {
                    logger.debug("[_isDisplayNameXSDAttribute] - The constraint type attUse is " + attUse.getActualVCType());
                    int attestVC = attUse.getActualVCType();
                    // Other constraint types leave the node name unchanged.
                    if (attestVC == 1)
                    {
                    // found default
                    aNode.setName(attUse.getConstraintValue());
                    }
                }
               logger.debug( " [_isDisplayNameXSDAttribute] - the modified node name  is " + aNode.getName());
        }
        return ret;
    } // _isDisplayNameXSDAttribute(XSAttributeUse attUse, XSDNode aNode)
        


    /**
     * _addComplexTypeAttributes processes a complex type and does attribute parsing.
     *
     * @param type the XSTypeDefinition being processed.
     * @param parentNode the node that is the parent of node.
     *
     * @return whether attributes were found or not.
     */
    private boolean _addComplexTypeAttributes(XSComplexTypeDefinition type, XSDNode parentNode)
    {
        XSObjectList attributeList = type.getAttributeUses();
        int actualAttributesCount=0;
        boolean ret = true;
        logger.debug("[_addComplexTypeAttributes] - attributeList " + attributeList.getLength());
        for (int index = 0; index < attributeList.getLength(); index++)
        {
            XSAttributeUse attUse = (XSAttributeUse)attributeList.item(index);
            XSAttributeDeclaration attDec = attUse.getAttrDeclaration();
             // skip the display name attribute
             if (!_isDisplayNameXSDAttribute(attUse, parentNode))
             {
                // Attributes are created through the root node, so m_rootNode must be set even
                // while processing deeper nodes.
                XSDAttribute attr = m_rootNode.createNewAttribute();
                logger.debug("[_addComplexTypeAttributes] - attribute naem" + attDec.getName());
                attr.setName(attDec.getName());
                attr.setRequired(attUse.getRequired());
                // The declaration's constraint is applied first and the use's second. A use
                // without a constraint leaves the declaration's value in place, because VC_NONE
                // sets nothing.
                _setConstraint(attDec, attr);
                _setConstraint(attUse, attr);
                _setTextElement(attDec.getTypeDefinition(), attr);
                logger.debug("[_addComplexTypeAttributes] - root m_rootNodeName is " + m_rootNodeName + "the name from m_rootNode is " + m_rootNode.getName());
                parentNode.addAttribute(attr);
                actualAttributesCount++;
            }
        }
        // The result is true only when an attribute other than wpcdisplayname was added. An
        // element whose only attribute is wpcdisplayname counts as having none, so its child text
        // becomes an attribute.
        if (actualAttributesCount > 0)
        {
            ret = true;
        }
        else
        {
            ret = false;
        }
        return ret;
    } // _addComplexTypeAttributes(XSComplexTypeDefinition type, XSDNode parentNode)



    /**
     * _addChildText will search add child text to an XSDNode.
     *
     * @param xse the XSElementDeclaration that will be processed.
     * @param parentNode the parent node of text node that we will add.
     * @param makeAttribute whether we should make an attribute or not.
     */
    private void _addChildText(XSElementDeclaration xse, XSDNode parentNode, boolean makeAttribute)
    {
        XSTypeDefinition type = xse.getTypeDefinition();
        XSDText text;  
        switch (type.getTypeCategory())
        {
            case XSTypeDefinition.COMPLEX_TYPE :
                logger.debug("The parent node is " + parentNode.getName() + " the element declaration is " + xse.getName());
                 // This returns null for element-only or empty content. In that case no text is
                 // attached in attribute mode.
                 text = _getComplexTypeChildText((XSComplexTypeDefinition)type, makeAttribute);
                    break;
            case XSTypeDefinition.SIMPLE_TYPE :
                // The factory methods on m_rootNode decide whether the text becomes an attribute
                // or child text.
                text = makeAttribute ? m_rootNode.createNewAttribute() : m_rootNode.createNewChildText();
                _setTextElement((XSSimpleTypeDefinition)type, text);
                break;
            default :
                throw new RuntimeException("Found unexpected type category: " + type.getTypeCategory());
        }
        // This is applied even when no text was created for element-only or empty content.
        _setConstraint(xse, text);
        if (makeAttribute)
        {
            if (text != null)
            {
                // In attribute mode the parent must be a TrigoXSDNode, or this cast fails.
                text._setTypeAndFacets(text, (TrigoXSDNode)parentNode);
            }
        }
        else
        {
            // For complex types without simple content, the text set here is null.
            parentNode.setChildText((XSDChildText)text);
        }
    } // _addChildText(XSElementDeclaration xse, XSDNode parentNode, boolean makeAttribute)


    
    /**
     * _getComplexTypeChildText will search through a complex type definition to find
     * the type of child text that it will hold.
     *
     * @param type the XSComplexTypeDefinition that will be processed.
     * @param makeAttribute whether we should make an attribute or not
     *
     * @return the done XSDText element if one is found, null otherwise.
     */
    private XSDText _getComplexTypeChildText(XSComplexTypeDefinition type, boolean makeAttribute)
    {
        XSDText ret = null;
        logger.debug("[_getComplexTypeChildText] - the type is " + type.getContentType());
        switch (type.getContentType())
        {
            case XSComplexTypeDefinition.CONTENTTYPE_SIMPLE :
                ret = makeAttribute ? m_rootNode.createNewAttribute() : 
                    m_rootNode.createNewChildText();
                _setTextElement(type.getSimpleType(), ret);
                break;
            case XSComplexTypeDefinition.CONTENTTYPE_ELEMENT :
                ret = null;
                break;
            case XSComplexTypeDefinition.CONTENTTYPE_MIXED :
                // Mixed content aborts the whole build, since this runs for every element in
                // _createNodeTree.
                throw new RuntimeException("Cannot handle mixed content type");
            case XSComplexTypeDefinition.CONTENTTYPE_EMPTY :
                ret = null;
                break;
            default :
                throw new RuntimeException("Found unexpected content type " + type.getContentType());
        }
        return ret;
    } // _getComplexTypeChildText(XSComplexTypeDefinition type, boolean makeAttribute)



    /**
     * _setTextElement searches for the simple type that the XSDText holds.
     *
     * @param type the simple type definition to be processed.
     * @param textElement the XSDText that was found as type.
     */
    private void _setTextElement(XSSimpleTypeDefinition type, XSDText textElement)
    {
        switch (type.getVariety())
        {
            case XSSimpleTypeDefinition.VARIETY_ATOMIC :
                String namespace = type.getNamespace();
                // Built-in types in either XML Schema namespace keep their own name, for example
                // "int", instead of being reduced to their primitive.
                if ("http://www.w3.org/2001/XMLSchema".equals(namespace) ||
                    "http://www.w3.org/2001/XMLSchema-datatypes".equals(namespace))
                {
                    XSDQualifiedName primitiveType = new XSDQualifiedName(namespace, type.getName());
                    /* set XSD name */
                    textElement.setPrimitiveType(primitiveType);
                }
                else
                {
                    XSObject primitiveType = type.getPrimitiveType();
                    String typeName = primitiveType.getName();
                    // A user type whose built-in kind is integer is reported as "integer" rather
                    // than under its primitive type name. Every other derived type is reported
                    // under its primitive.
                    if (type.getBuiltInKind() == XSConstants.INTEGER_DT)
                    {
                        typeName = "integer";
                    }
                    /* set XSD name */
                    textElement.setPrimitiveType(new XSDQualifiedName(primitiveType.getNamespace(), typeName));
                }
                /* set facets */
                _setFacets(type, textElement);
                break;
            case XSSimpleTypeDefinition.VARIETY_LIST :
                throw new RuntimeException("Cannot handle list.");
            case XSSimpleTypeDefinition.VARIETY_UNION :
                throw new RuntimeException("Cannot handle union.");
            case XSSimpleTypeDefinition.VARIETY_ABSENT :
                // A type with absent variety is treated as xs:string, and its facets are still
                // copied.
                textElement.setPrimitiveType(new XSDQualifiedName("http://www.w3.org/2001/XMLSchema", "string"));
                _setFacets(type, textElement);
                break;
            default :
                throw new RuntimeException("Found unexpected type variety: " + type.getVariety());
        }
    } // _setTextElement(XSSimpleTypeDefinition type, XSDText textElement)



    /**
     * _setFacets indicates which facets were detected in the type and then puts those
     * facets in the XSDText.
     *
     * @param type the type whose facets we want to place into the XSDText node.
     * @param textElement the xsd text node in which the facets are placed.
     */
    private void _setFacets(XSSimpleTypeDefinition type, XSDText textElement)
    {
        short facets = type.getDefinedFacets();
        // The loop is bounded by XSDText.SIMPLE_FACETS but indexes SIMPLE_FACETS_CONSTS. Both
        // arrays must have the same length and order, or a facet is stored under the wrong name or
        // the index runs past the end.
        for (int index = 0; index < XSDText.SIMPLE_FACETS.length; ++index)
        {
            // Each constant is a bit mask tested against the defined-facets bit set.
            if ((facets & SIMPLE_FACETS_CONSTS[index]) != 0)
            {
                textElement.setSimpleFacet(XSDText.SIMPLE_FACETS[index],
                    type.getLexicalFacetValue(SIMPLE_FACETS_CONSTS[index]));
            }
        }
        // Pattern and enumeration can each have several values, so they are copied as whole arrays
        // instead of single lexical values.
        if ((facets & XSSimpleTypeDefinition.FACET_PATTERN) != 0)
        {
            StringList patternList = type.getLexicalPattern();
            String[] patternArray = new String[patternList.getLength()];
            for (int index = 0; index < patternList.getLength(); ++index)
            {
                patternArray[index] = patternList.item(index);
            }
            textElement.setFacetArray("pattern", patternArray);
        }
        if ((facets & XSSimpleTypeDefinition.FACET_ENUMERATION) != 0)
        {
            StringList enumerationList = type.getLexicalEnumeration();
            String[] enumerationArray = new String[enumerationList.getLength()];
            for (int index = 0; index < enumerationList.getLength(); ++index)
            {
                enumerationArray[index] = enumerationList.item(index);
            }
            textElement.setFacetArray("enumeration", enumerationArray);
        }
    } // _setFacets(XSSimpleTypeDefinition type, XSDText textElement)



    /**
     * _setConstraint sets any constraints defined in the element declaration onto
     * the textElement.
     *
     * @param xse the element declaration to be processed.
     * @param text the XSDText that will get the constraint.
     */
    private void _setConstraint(XSElementDeclaration xse, XSDText text)
    {
        _setConstraint(xse.getConstraintType(), xse.getConstraintValue(), text);
    } // _setConstraint(XSElementDeclaration xse, XSDText text)



    /**
     * _setConstraint sets any constraints defined in the attribute declaration onto
     * the attribute.
     *
     * @param ad the attribute declaration to be processed.
     * @param attr the XSDAttribute that will get the constraint.
     */
    private void _setConstraint(XSAttributeDeclaration ad, XSDAttribute attr)
    {
        _setConstraint(ad.getConstraintType(), ad.getConstraintValue(), attr);
    } // _setConstraint(XSAttributeDeclaration ad, XSDAttribute attr)



    /**
     * _setConstraint sets any constraints defined in the attribute use onto
     * the attribute.
     *
     * @param au the attribute use to be processed.
     * @param attr the XSDAttribute that will get the constraint.
     */
    private void _setConstraint(XSAttributeUse au, XSDAttribute attr)
    {
        _setConstraint(au.getConstraintType(), au.getConstraintValue(), attr);
    } // _setConstraint(XSAttributeUse au, XSDAttribute attr)



    /**
     * _setConstraint sets any constraints defined in the particular constraint
     * parameters onto the XSDText.
     *
     * @param constraint the type of constraint.
     * @param constraintValue the value of the constraint.
     * @param textElement the XSDText that will get this constraint.
     */
    private void _setConstraint(short constraint, String constraintValue,
                                XSDText textElement)
    {
        switch (constraint)
        {
            case XSConstants.VC_DEFAULT :
                textElement.setDefaultValue(constraintValue);
                break;
            case XSConstants.VC_FIXED :
                textElement.setFixedValue(constraintValue);
                break;
            // No constraint leaves the text element unchanged.
            case XSConstants.VC_NONE :
            default :
        }
    } // _setConstraint(short constraint, String constraintValue, XSDText textElement)

        
    
    /**
     * _maxMultiply is a function used to multiply two integers to find the max
     * possible occurrances. It takes into account the unboundedness represented by -1.
     *
     * @param a the first integer to multiply
     * @param b the second integer to multiply
     *
     * @return the multiplication of the two added to the concept of unboundedness
     *         that we introduced.
     */
    private int _maxMultiply(int a, int b)
    {
        int ret;
        if (a == -1)
        {
            // Zero occurrences stay zero even when the other factor is unbounded. For example,
            // (-1, 0) gives 0 and (-1, 5) gives -1.
            ret = b == 0 ? 0 : - 1;
        }
        else if (b == -1)
        {
            ret = - 1;
        }
        else
        {
            // Both factors are bounded here. For example, (2, 3) gives 6.
            ret = a * b;
        }
        return ret;
    } // _maxMultiply(int a, int b)



    /**
     * _name is a function used to return the name of an XSObject in the form 
     * "<namespace>::<name>"
     * or
     * "<name>"
     * if the namespace is null
     *
     * @param object the XSObject that we will get the name from
     *
     * @return the name of the XSObject in the previously mentioned format.
     */
    private String _name(XSObject object)
    {
        String ret;
        String namespace = object.getNamespace();
        if (namespace == null)
        {
            // The quotes are part of the result. For example, namespace "urn:a" and name "b" give
            // "urn:a::b" in quotes.
            ret = "\"" + object.getName() + "\"";
        }
        else
        {
            ret = "\"" + namespace + "::" + object.getName() + "\"";
        }
        return ret;
    } // _name(XSObject object)



    /**
     * _createNodeTree will create a tree of nodes starting with the
     * xse one specified.
     *
     * @param xse the root of the tree we want to build.
     * @param node the node that corresponds to xse.
     */
    private void _createNodeTree(XSElementDeclaration xse, XSDNode node)
    {
        // Attributes are added first because their result decides whether the child text becomes
        // an attribute. Child text is handled before child elements, so a mixed-content element
        // throws in _getComplexTypeChildText before its children are added.
        logger.debug("[_createNodeTree] node being parsed is " + node.getName() );
        XSDNode children[] = null;
        XSDNode child = null;
        
        // Add Attributes
        boolean attributesFound = _addAttributes(xse, node);
        // The child text becomes an attribute only when no attributes were found.
        _addChildText(xse, node, !attributesFound);
        // Add the child nodes
        _addChildren(xse, node); // add children from type last!
        // Children exist only after _addChildren, so the array is read afterwards. Each child is
        // then expanded depth first with the declaration recorded for it in
        // _addParticleChildElements.
        children = node.getChildNodeArray();
        for (int index = 0; index < children.length; index++)
        {
            child = children[index];
            // Every child must have a mapping. _addParticleChildElements stores one for each node
            // it creates.
            _createNodeTree(_getNodeMapping(child), child);
        }
    } // _createNodeTree(XSElementDeclaration xse, XSDNode node)


    
    /**
     * main only checks that the filename of an XSD was given in args[0]
     * and exits otherwise.
     *
     * @param args the XSD filename found in the first position of this array.
     */
    public static void main(String args[]) throws Exception
    {
        if (args.length == 0)
        {
            // The program exits with status 1 when no file name is given. Otherwise main returns
            // without parsing.
            logger.debug("Usage: java ParseXMLSchema foo.xsd");
            System.exit(1);
        }
    }
}
