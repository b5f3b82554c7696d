package com.ibm.ccd.search.ast;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.interfaces.INode;

/**
 * A spec driven attribute refers to a node defined in a spec.
 * <p>
 * Its name has the form [protocol:]specName/path[#variable], where the
 * optional protocol is 'global', 'location' or 'location.override'.
 * <p>
 * Some examples of spec driven attributes are:
 * <ul>
 *  <li>item/description</li>
 *  <li>item/folder/subfolder/property1</li>
 *  <li>category/folderA/property2</li>
 *  <li>global:category/subfolderZ/property3</li>
 *  <li>location:item/folder1/property4</li>
 *  <li>location.override:category/folder2/subfolder3/desc</li>
 * </ul>
 */
public class SpecDrivenAttribute extends AtomicAttribute
{
    /** the path used to define the attribute after any protocol's are removed.*/
    private String m_attributePath;
    
    /** the INode in the tree model represented by this path;  is null until set. */
    private INode     m_node;
    
    /** an indicator whether or not this is a location attribute.*/
    private boolean     m_isLocationBased = false;
    
    /** 
     * an indicator whether or not this is an override location attribute.
     */
    private boolean     m_isOverride;
    
    /** 
     * an integer value indicating the linked container id if this attribute was 
     * defined using a link node.
     */
    private int m_linkedCtgId;
    
    /** 
     * the symbolic name of the occurrence variable used in predicates with this
     * attribute...null if this attribute has no '#' part. 
     */
    private String m_occurrenceVariableName = null;
    
    /** 
     * an indicator whether or not this is case-sensitive attribute. 
     */
    private boolean m_isCaseSensitive = true;
    
    /** the character used to delimit the protocol from the actual attribute spec path.*/
    private static char PROTOCOL_SEPARATOR = ':';
    
    /** the character used to delimit the occurrence variable name from the attribute path.*/
    private static char MULTI_OCCURRENCE_SEPARATOR = '#';
    
    
    /** the protocol string for overriding location attributes.*/
    private static String OVERRIDE = "override";
    
    /** the protocol string for location attributes.*/
    private static String LOCATION = "location";
    
    /** the protocol string for global attributes.*/
    private static String GLOBAL = "global";
    
    /**
     * Default constructor.
     * 
     * @param pathStr   the string representing this spec driven attribute.
     */
    public SpecDrivenAttribute(String pathStr)
    {
        // The protocol is cut at the first ':', then the variable at the first '#', then the rest
        // is validated. For example, "location.override:item/f/p#v" gives a location override,
        // variable "v" and path "item/f/p".
        String attrPath = pathStr;
        
        // Look for any protocol
        int protocolDelimIdx = attrPath.indexOf(PROTOCOL_SEPARATOR);
        if( protocolDelimIdx >= 0 )
        {
            parseProtocol(attrPath.substring(0,protocolDelimIdx));
            attrPath = attrPath.substring(protocolDelimIdx + 1);
        }
        
        int multiOccurrenceDelimIdx = attrPath.indexOf(MULTI_OCCURRENCE_SEPARATOR);
        if( multiOccurrenceDelimIdx >= 0 )
        {
            // A trailing '#' leaves an empty variable name rather than null.
            m_occurrenceVariableName = attrPath.substring(multiOccurrenceDelimIdx + 1);
            attrPath = attrPath.substring(0,multiOccurrenceDelimIdx);
        }
        
        validateSpecPath(attrPath);

        m_attributePath = attrPath;
    }
    
    /**
     * The remaining path must not start with '/' and must contain one, e.g. "item" is rejected and
     * "item/x" accepted.
     */
    private void validateSpecPath(String attrPath)
    {
        // A path starting with a '/' is illegal.
        if( attrPath.startsWith("/") )
            throw new RuntimeException(AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_ERROR_INVALID_SPEC_PATH, new Object[]{ attrPath }));
        
        // The path must have a '/' in it, because it starts with the spec name
        // but has to have some path beyond it as well.  Otherwise the
        // path is invalid.
        if( attrPath.indexOf('/') == -1 )
            throw new RuntimeException(AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_ERROR_INVALID_SPEC_PATH, new Object[]{ attrPath }));
    }
    
    /**
     * Matching is exact and case-sensitive. "global" leaves the override flag at its default, and
     * any other text, including an empty protocol, throws.
     */
    private void parseProtocol(String protocolStr)
    {
        if( protocolStr.equals(LOCATION) )
        {
            m_isLocationBased = true;
            m_isOverride = false;
        }
        else if( protocolStr.equals(LOCATION + "." + OVERRIDE) )
        {
            m_isLocationBased = true;
            m_isOverride = true;
        }
        else if( protocolStr.equals(GLOBAL) )
        {
            m_isLocationBased = false;
        }
        else
        {
            throw new RuntimeException(AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_ERROR_INVALID_PROTOCOL, new Object[]{ protocolStr }));
        }
    }

    /**
     * @see com.ibm.ccd.search.ast.ISearchNode#validate()
     */
    public void validate()
    {
    }
    
    /** 
     * @return  the fist part of this attribute path
     *          which has to map to a spec name. 
     */
    public String getSpecName()
    {
        // Validation guarantees a '/', e.g. "item/folder/p" gives "item".
        return m_attributePath.substring(0,m_attributePath.indexOf('/'));
    }
    
    /** 
     * @return  the path without the protocol. 
     */
    public String getAttributePath()
    {
        return m_attributePath;
    }
    
    /** @return the tree model INode for this path, or null if not set. */
    public INode getNode()
    {
        return m_node;
    }
    
    /** @param node the tree model INode with which this spec driven attribute is associated. */
    public void setNode(INode node)
    {
        m_node = node;
    }
    
    /**
     * Visitor implementation.
     */
    public void accept(ISearchNodeVisitor visitor)
    {
        visitor.visit(this);
    }
    
    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object o)
    {
        if( ! (o instanceof SpecDrivenAttribute) ) { return false; }
        
        // Only the path is compared. Protocol, variable and case sensitivity are ignored, so
        // "location:item/a" equals "item/a".
        return ((SpecDrivenAttribute)o).getAttributePath().equals(this.getAttributePath());
    }
    
    /**
     * @see java.lang.Object#hashCode()
     */
    public int hashCode()
    {
        return m_attributePath.hashCode();
    }
    
    /**
     * @see java.lang.Object#toString()
     */
    public String toString() 
    {
        // Shows neither protocol nor variable. toWQL adds both to this text.
        return "["+ m_attributePath +"]"; 
    }

    /**
     * Returns "location:", "location.override:" or "". A "global:" attribute gives "", the same as
     * one with no protocol.
     */
    public String getProtocol()
    {
        StringBuffer protocol = new StringBuffer("");
        if( this.isLocationAttr() )
        {
            protocol.append(LOCATION);
            if( isOverride() )
                protocol.append(".").append(OVERRIDE);
            protocol.append(":");
        }
        return protocol.toString();
    }
    
    public String getPath()
    {
        return m_attributePath;
    }
    
    /**
     * Requires setNode to have been called, since m_node stays null until then.
     */
    public boolean isSqlBased() { return m_node.isIndexed(); }
    
    public boolean isMultiOccurrence() { return m_node.isMultiOccurrence(); }
    
    public boolean isLocationAttr() { return m_isLocationBased; }
    
    public boolean isOverride()    { return m_isOverride; }
    
    public void setLinkedContainerId(int linkedCtgId)
    {
        m_linkedCtgId = linkedCtgId;
    }
    
    public int getLinkedContainerId()
    {
        return m_linkedCtgId;
    }
    
    public String getOccurrenceVariableName()
    {
        return m_occurrenceVariableName;
    }
    public boolean isCaseSensitive()
    {
        return m_isCaseSensitive;
    }
    
    public void setCaseSensitive(boolean isCaseSensitive)
    {
        m_isCaseSensitive = isCaseSensitive;
    }

    public String toWQL()
    {
        return "[" + getProtocol() + m_attributePath
            + (m_occurrenceVariableName != null ? MULTI_OCCURRENCE_SEPARATOR + m_occurrenceVariableName : "") + "]";
    }
}
