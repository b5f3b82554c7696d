/*
 * Filters names against a case-insensitive regular expression read from a policy DOM node. setup
 * must run first. It walks from the policy node to its filter_arguments child, then to that
 * child's regexp child, and compiles the text of that element's first child. Both apply overloads
 * then test a name against the compiled pattern. findNode does the child lookups and can also be
 * called on its own.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.element.interfaces.IBaseObject;
import com.ibm.ccd.element.interfaces.IFilter;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.w3c.dom.NodeList;

/**
 * This class defines a case-insensitive regular expression filter based on {@link IFilter}
 *
 */
public class RegularExpressionFilter implements IFilter {

	private static Logger logger = Logger.getLogger(NamedListFilter.class.getName());
	
	/**
	 * Stays null until setup succeeds, so calling either apply before that throws a
	 * NullPointerException.
	 */
	Pattern m_pRegularExpression = null;
	
	@Override
	public void setup(org.w3c.dom.Node policyNode) {
		org.w3c.dom.Node filterArguments = null;
		String pattern = null;
		
        try {
        	filterArguments = findNode(policyNode, "filter_arguments", false);
        	// With required false, a missing filter_arguments or regexp element makes findNode
        	// return null. The getFirstChild call then throws a NullPointerException, which the
        	// generic catch below turns into the unexpected-internal-error AustinException.
        	pattern =  findNode(filterArguments ,"regexp", false).getFirstChild().getNodeValue();
        	m_pRegularExpression  = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
        } catch (PatternSyntaxException pte) {
        	logger.error(MessageUtils.getErrorMessage(ResourceList.ELEMENT_ERROR_INVALID_REGEX_PATTERN_SYNTAX));
        	pte.printStackTrace(); 
		    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_INVALID_REGEX_PATTERN_SYNTAX), pte);
        }  catch (Exception e) {
		    logger.error(MessageUtils.getErrorMessage(ResourceList.ELEMENT_ERROR_UNEXPECTED_INTERNAL_ERROR));
		    e.printStackTrace(); 
		    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
        }
	}
	
	/**
	 * Simple helper function that finds out the node with a given name from the immediate child nodes of a parent node 
	 * 
	 * @param node - parent node
	 * @param name - name of the child node required
	 * @param required - a false would return a null result
	 * @return - basically a DOM Node
	 * @throws Exception
	 */
    public static org.w3c.dom.Node findNode(org.w3c.dom.Node node, String name, boolean required) throws Exception
    {
        org.w3c.dom.Node res = null;
        
        // A null parent skips the search and returns null even when required is true, which lets
        // lookups be chained as setup does.
        if (null != node)
        {
	        NodeList l = node.getChildNodes();
	        // Only direct children are searched, and the first one whose node name equals name
	        // wins; deeper descendants are never examined.
	        for (int i = 0; i < l.getLength(); ++i)
	        {
	            org.w3c.dom.Node n = l.item(i);
	            if (n.getNodeName().equals(name))
	            {
	                res = n;
	                break;
	            }
	        }
	
	        if (res == null && required)
	        {
	        	logger.error(MessageUtils.getErrorMessage(ResourceList.ELEMENT_ERROR_NODE_NAME_MISSING));
			    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_NODE_NAME_MISSING, new Object[] {name}));
	        }
	
	        return res;
        }
        else
        {
        	return res;
        }        
    }
	
	@Override
	public boolean apply(IBaseObject object) {
		Matcher matcher = m_pRegularExpression.matcher(object.getName());

		// matches requires the whole name to fit the pattern, so with regexp ab.* the name ABcd
		// passes but xabcd fails.
		return matcher.matches();
	}

	@Override
	public boolean apply(String name) {
		Matcher matcher = m_pRegularExpression.matcher(name);

		return matcher.matches();
	}
}
