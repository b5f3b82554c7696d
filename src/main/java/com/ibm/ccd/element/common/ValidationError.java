package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.NodeValidationErrEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.serialized.common.EntryNode;

import java.util.ArrayList;
import java.util.Iterator;

public class ValidationError {

	// internal cvs version markers
	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. " + "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. " + "US Government Users Restricted Rights - Use, duplication or "
			+ "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static final String cvsHeader = "$Header: //depot/dev/release/5_3_2/FP006/src/java/com/ibm/ccd/element/common/ValidationError.java#1 $";

	private static final String cvsTagName = "$Name$";

	private static Logger logger = Logger.getLogger(ValidationError.class.getName());

	private AustinContext _ctx;
	private NodeValidationErrEnum _type;
	private EntryNode _node;
	private String _error;

	private String m_inputStr;



	/**
	 * Constructor for building a validation error.
	 * 
	 * @param type
	 *            The type of validation error.
	 * @param node
	 *            The entry node that was in validation error.
	 * @param error
	 *            Additional error messages.
	 */
	public ValidationError(AustinContext ctx, NodeValidationErrEnum type,
			EntryNode node, String error) {
		_ctx = ctx;
		_type = type;
		_node = node;
		_error = error;
	}

	/**
	 * Constructor for building a validation error.
	 * 
	 * @param type
	 *            The type of validation error.
	 * @param entryNode
	 *            The entry node that was in error
	 */
	public ValidationError(AustinContext ctx, NodeValidationErrEnum type,
			EntryNode entryNode) {
		// The extra message defaults to empty.
		this(ctx, type, entryNode, "");
	}

	/**
	 * Constructor for building a validation error
	 * 
	 * @param type
	 *            The type of validation error
	 * @param error
	 *            Additional error messages.
	 */
	public ValidationError(AustinContext ctx, NodeValidationErrEnum type,
			String error) {
		this(ctx, type, (EntryNode) null, error);
	}

	/**
	 * Constructor for building a validation error.
	 * 
	 * @param error
	 *            The error message.
	 */
	public ValidationError(AustinContext ctx, String error) {
		// Type and node are both null, so toString adds no attribute line, only the generic
		// message and the error text.
		this(ctx, null, (EntryNode) null, error);
	}

	/** The constructors without a context take the current one. */
	public ValidationError(NodeValidationErrEnum type, EntryNode node, String error) {
		this(AustinContext.getCurrentContext(), type, node, error);
	}

	public ValidationError(NodeValidationErrEnum type, EntryNode entryNode) {
		this(AustinContext.getCurrentContext(), type, entryNode);
	}

	public ValidationError(NodeValidationErrEnum type, String error) {
		this(AustinContext.getCurrentContext(), type, error);
	}

	public ValidationError(String error) {
		this(AustinContext.getCurrentContext(), error);
	}

	public AustinContext getContext() {
		return _ctx;
	}

	/**
	 * Get the type of validation error.
	 * 
	 * @return A NodeValidationErrEnum object.
	 */
	public NodeValidationErrEnum getType() {
		return _type;
	}

	/**
	 * Get the value of the entry node that was in error
	 * 
	 * @return The value of the entry node
	 */
	public Object getValue() {
		// This is valid only when an entry node was given. The constructors without a node leave
		// _node null, and this call then fails.
		return _node.getValue();
	}

	/** Returns the input string recorded for the entry node
	 * @return The input string
     */
	public String getInputStr() {
		return m_inputStr;
	}

	/** Sets the input string for the entry node in case of validation error
	 * @param inputStr The input string
     */
	public void setInputStr(String inputStr) {
		m_inputStr = inputStr;
	}

	/**
	 * Get the entry node that was in error.
	 * 
	 * @return An EntryNode object.
	 */
	public EntryNode getEntryNode() {
		return _node;
	}

	/**
	 * Get additional error message.
	 * 
	 * @return A string with the additional error message.
	 */
	public String getError() {
		return _error;
	}

	@Override
	public String toString() {
		// This uses the context stored at construction.
		return toString(_ctx);
	}

	/** toString using the given context for message lookup
	 * @param ctx The context used to build the messages
	 * @return The error description
     */
	public String toString(AustinContext ctx) {
		StringBuffer buf = new StringBuffer();
		buf.append(ctx.getMessage(ResourceList.GENERIC_ERROR_MESSAGE));
		// The attribute line needs both a type and a node.
		if (_type != null && _node != null) {
			String name = _node.getModelPath();
			// The model path is the fallback name when the display-name lookup throws. The failure
			// is logged and the message is still built.
			try {
				name = _node.getNode().getEntryNodeDisplayName();
			} catch (AustinException e) {
				logger.error("Erorr getting entry node display name", e);
			}
			buf.append(ctx.getMessage(ResourceList.ATTRIBUTE_INFO_VALIDATION_ERROR, new Object[] { name, _type.toString(ctx) }));
		}
		// The extra message is appended only when checkString returns non-null for _error.
		if (StringUtils.checkString(_error, null, true) != null) {
			buf.append(ctx.getMessage(ResourceList.ATTRIBUTE_INFO_ERROR_MESSAGE, new Object[] { _error }));
		}
		return buf.toString();
	}


	/**
	 * This is a utility method to get the associated ValidationError for a given entry
	 * 
	 * @param invalid
	 * @param entry
	 * @return  An array list containing the validation errors for the specified node
	 */
	public static ArrayList getValidationErrorsForEntry(
			EntryValidationErrors invalid, EntryNode entry) {
		ArrayList errForNode = new ArrayList();
		try {
			for (Iterator it = invalid.iterator(); it.hasNext();) {
				ValidationError err = (ValidationError) it.next();
				// Matching uses identity, not equals. Errors without a node never match.
				if (err.getEntryNode() != null && entry == err.getEntryNode()) {
					errForNode.add(err);
				}
			}
		} catch (Exception e) {
			// Any failure while iterating is logged, and the errors collected so far are returned.
			logger.error("Error getting validation errors", e);
		}
		return errForNode;
	}
}
