package com.ibm.ccd.search.javaquery;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.search.ast.ISearchDataSource;
import com.ibm.ccd.search.parser.sym;
import com.ibm.ccd.serialized.common.ModelBasedSerializedTree;
import com.ibm.ccd.serialized.common.ModelNode;
import com.ibm.ccd.serialized.common.PosPath;
import com.ibm.ccd.serialized.interfaces.IModelNode;

import java.util.ArrayList;
import java.util.StringTokenizer;

/** This class represents a search attribute.  A search attribute can be 
 * an Austin attribute path, a custom spec attribute, or even a location path.
 */
public class TextPath
{
    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
    /**
     * PathElement entries in path order; element 0 is the spec name and the rest are attributes
     * below the spec root.
     */
    private ArrayList m_pathElements = new ArrayList();//PathElement
    /**
     * Stays -1 until getPosPath succeeds; then 1 for a plain attribute path or 2 for a location
     * predicate.
     */
    private int m_iPredicateType = -1;
    private int m_iAttrType = -1;
    private int m_locationCategoryTreeId = -1;
    /**
     * Set only by getPosPath, so getProcessingAttrType throws until that has run.
     */
    private INode m_node;
    private boolean m_isMulti = false;
    private boolean m_isMultiWithOcc = false;
    private static final String POUND_SYMBOL = "#";
    private static final String STAR_SYMBOL = "*";

    /** Constructs a TextPath object.
     * @param attributePath e.g. /spec/attr1#0/attr2#3/attr3#*
     * @param locationCategoryTreeId If this attribute is a location attribute,
     * then pass the categoryTreeId of the tree that this location attribute
     * can be found in.  Otherwise, pass -1.
     */
    public TextPath(String attributePath, int locationCategoryTreeId)
    {
        // Parsing throws on a malformed path, so no TextPath exists for a path that failed to
        // parse.
        parseAttributePathIntPathElements(attributePath);
        m_locationCategoryTreeId = locationCategoryTreeId;
    }

    /** Parses a WCT path into the m_pathElements array.
     * @param attributePathWithLeadingSlash e.g. /spec/attr1#0/attr2#3/attr3#*
     * @see PathElement
     */
    private void parseAttributePathIntPathElements( String attributePathWithLeadingSlash ) {
        final String attributePath = attributePathWithLeadingSlash;
        // Leading, trailing and doubled slashes produce no empty tokens, so "/spec//a" yields two
        // elements.
        int countDelimiters = StringUtils.countOccurences( attributePath, "/" );
        ArrayList result = new ArrayList( countDelimiters + 1 );
        StringTokenizer stringTokenizer = new StringTokenizer( attributePath, "/" );
        while ( stringTokenizer.hasMoreTokens() ) {
            String s = stringTokenizer.nextToken();
            int multiIndex = -1;
            // Tokens are never empty, so a token without '#' gives -1 here and cannot match
            // length-1. Only a trailing '#', as in "attr#", is rejected.
            int indexPound = s.indexOf(POUND_SYMBOL);
            if( indexPound == s.length()-1 ){
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                        ResourceList.SEARCH_ERROR_ILLEGAL_USE_OF_IN_SEARCH,
                        new Object[]{attributePath}));
            }
            String pathName;
            if(indexPound >= 0){
                pathName = s.substring(0, indexPound);
                String sMultiIndex = s.substring(indexPound+1);
                // "#*" means any occurrence. The loops in getPosPath test for Integer.MAX_VALUE to
                // recognise it.
                if(sMultiIndex.equals(STAR_SYMBOL)){
                    multiIndex = Integer.MAX_VALUE;
                } else {
                    try{
                        // "#3" gives 3. Anything that is neither "*" nor an integer fails the
                        // whole path.
                        multiIndex = Integer.parseInt(sMultiIndex);
                    } catch (NumberFormatException e){
                        throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                                ResourceList.SEARCH_ERROR_ERROR_PARSING_IN_INDEX,
                                new Object[]{Integer.valueOf(multiIndex),pathName}));
                    }
                }
            } else {
                // Without '#' the element keeps index -1, meaning no occurrence was given.
                pathName = s;
            }
            PathElement pe = new PathElement(pathName, multiIndex);
            result.add( pe );
        }
        m_pathElements = result;
    }

    /** Checks if this TextPath is a location attribute.
     * @return true if this TextPath is a location attribute, false otherwise.
     */
    boolean isLocationAttribute(){
        // -1 is the "not a location" value the constructor contract asks callers to pass.
        return m_locationCategoryTreeId != -1;
    }

    @Override
    public String toString()
    {
        // The output has no leading slash, and location paths get a "location:" prefix.
        StringBuffer sb = new StringBuffer(200);

        if (m_locationCategoryTreeId != -1)
        {
            sb.append("location:");
        }

        for (int i=0; i<getPathElements().size(); i++)
        {
            PathElement pe = (PathElement) getPathElements().get(i);

            if (0!=i)
            {
                sb.append('/');
            }
            sb.append(pe.toString());
        }

        return sb.toString();
    }

    /** Converts a TextPath into a PosPath.
     * Note that the spec id is dropped; the path is prefixed with the root node id.
     * @param searchDataSource source used to look up the spec named by the first path element
     * @return the absolute PosPath of this attribute
     * @throws AustinException if the path cannot be resolved
     */
    public PosPath getPosPath(ISearchDataSource searchDataSource) throws AustinException
    {
        // The message is built before any failure, so it always shows the path as parsed.
        String sError = "Error parsing path '" + this + "'";
        // Only errors raised by this method add their own text to the wrapped message.
        // AustinExceptions from called code keep only the generic text and travel as the cause.
        boolean bSearchError = false;
        try
        {
            PathElement peSpec = (PathElement) getPathElements().get(0);
            // The spec element may carry no occurrence or "#0", nothing else.
            if (!(0==peSpec.getIndex() || -1==peSpec.getIndex()))
            {
                bSearchError = true;
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                        ResourceList.SEARCH_ERROR_OCCURRENCE_NUMBER_SHOULD_NOT_BE_SPECIFIED));
            }
            ISpec spc = searchDataSource.getSpec(peSpec.getName());
            if (null==spc)
            {
                bSearchError = true;
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                        ResourceList.SEARCH_ERROR_SPEC_NOT_FOUND,
                        new Object[]{peSpec.getName()}));
            }
            // This is the number of attributes after the spec name. A path naming only a spec is
            // rejected.
            int iSize = getPathElements().size()-1;
            if (iSize<=0)
            {
                bSearchError = true;
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage( ResourceList.SEARCH_ERROR_NEED_AT_LEAST_ONE_ATTRIB ));
            }
            IModelNode model = spc.getRootNode();
            String[] aNames = new String[iSize];
            int[] aOccs = new int[iSize];
            // aNames and aOccs are parallel arrays. Entry i describes path element i+1.
            for (int i=0; i<iSize; i++)
            {
                PathElement pe = (PathElement) getPathElements().get(i+1);//i+1 == skip spec name
                aNames[i] = pe.getName();
                aOccs[i] = pe.getIndex();
            }
            PosPath posPath = ((ModelNode) model).getPosPath( aNames, aOccs, true );
            int iRootNodeId = spc.getRootNode().getId();
            // The leaf is the last id in the resolved path. Its node supplies the attribute type
            // and the indexed flag.
            int iLeafNodeId = posPath.idAt(posPath.length()-1);

            m_node = spc.getINode(iLeafNodeId);
            m_iAttrType = JavaSearchUtils.convertBasicTypeToSymType(m_node.getBasicType());

            PosPath absolutePosPath;
            if (isLocationAttribute())
            {
                m_iPredicateType = 2;
                //location predicate
                if (m_locationCategoryTreeId == -1)
                {
                    bSearchError = true;
                    throw new AustinException(
                        AustinContext.getCurrentContext().getErrorMessage(
                            ResourceList.SEARCH_ERROR_CATEGORY_TREE_NOT_FOUND,
                                new Object[]{Integer.valueOf(m_locationCategoryTreeId)}));
                }
                // the attribute may have multiple occurrences along the path.  we don't support that
                // for geo.
                int j=0;
                for(int i=0;i<iSize;i++)
                {
                    int iNodeId = posPath.idAt(j);
                    INode node = spc.getINode(iNodeId);
                    if (node.getMaxOccurrence() > 1)
                    {
                        j++;//we already know it has a max occurrence, so we know occurrence has a valid value next
                    }
                    int iOcc = posPath.posAt(j);
                    // Any multi-occurrence node marks the path as multi. An explicit occurrence
                    // also sets m_isMultiWithOcc and ends the scan.
                    if(node.getMaxOccurrence()>1){
                        m_isMulti = true;
                        if(iOcc!=Integer.MAX_VALUE){
                            //not supporting location path occurrence suffix format: [/Spec/Address/Geocode#3]
                            // which means search on the 3rd occurrence of Geocode
                            m_isMultiWithOcc = true;
                            break;
                        }
                    }
                    j++;
                }
                // Location paths get four leading entries, including the category tree id and the
                // spec root node id.
                absolutePosPath = posPath.prepend(
                        new int[] { 2, 0, 0, 0 },
                        new int[] { ModelBasedSerializedTree.LOCATION_ATTRIBUTES_SECTION_ID, m_locationCategoryTreeId, Integer.MAX_VALUE, iRootNodeId });
            }
            else
            {
                boolean bLeafRuntimeSearchable = m_node.isIndexed();
                m_iPredicateType = 1;
                int j=0;
                for(int i=0;i<iSize;i++){
                    int iNodeId = posPath.idAt(j);
                    INode node = spc.getINode(iNodeId);
                    if (node.getMaxOccurrence() > 1)
                    {
                        j++;
                    }
                    int iOcc = posPath.posAt(j);
                    // "#*" is the only occurrence allowed on multi-occurrence nodes when the leaf
                    // is indexed. Otherwise an explicit occurrence only sets the flag, and
                    // scanning goes on. An index on a single-occurrence node is never flagged.
                    if (node.getMaxOccurrence() > 1 && iOcc != Integer.MAX_VALUE)
                    {
                        if(bLeafRuntimeSearchable){
                            bSearchError = true;
                            throw new AustinException( AustinContext.getCurrentContext().getErrorMessage( ResourceList.SEARCH_ERROR_USE_STAR_WITH_INDEXED_ATTRIBUTE ) );
                        }
                        //not supporting multiple occurrence suffix format: [/Spec/Address#3/City#0]
                        m_isMultiWithOcc = true;
                    }
                    j++;
                }
                // Plain attribute paths get two leading entries, ending with the spec root node
                // id.
                absolutePosPath = posPath.prepend(
                        new int[] { 1, 0 },
                        new int[] { ModelBasedSerializedTree.GLOBAL_ATTRIBUTES_SECTION_ID, iRootNodeId });
            }

            return absolutePosPath;
        }
        catch( AustinException e )
        {
            // Every AustinException leaves wrapped with the path in its message and the original
            // as cause.
            throw new AustinException( sError + (bSearchError?" : "+e.getMessage():""), e );
        }
    }


    /**
     * Valid only after getPosPath. Basic types 10 and 14 return LITERAL_NUMBER instead of the converted type.
     */
    public int getProcessingAttrType()
    {
        if (null!=m_node)
        {
            switch(m_node.getBasicType().num )
            {
            case BasicTypeEnum.LOOKUP_TABLE:
            case BasicTypeEnum.RELATIONSHIP:
                return sym.LITERAL_NUMBER;
            default:
                return m_iAttrType;
            }
        }
        else
        {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SEARCH_ERROR_THIS_METHOD_CAN_NOT_BE_CALLED));
        }
    }

    public ArrayList getPathElements() {
        return m_pathElements;
    }

    public int getPredicateType() {
        return m_iPredicateType;
    }

    public int getiAttrType() {
        return m_iAttrType;
    }

    public int getLocationCategoryTreeId() {
        return m_locationCategoryTreeId;
    }

    public INode getNode()
    {
        return m_node;
    }

    public boolean isMulti() 
    {
        return m_isMulti;
    }

    public boolean isMultiWithOcc()
    {
        return m_isMultiWithOcc;
    }
}
