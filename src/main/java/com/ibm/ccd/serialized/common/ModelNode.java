/*
 * Describes one schema node: its id, name, type byte, occurrence bounds and maximum length, with
 * its children held by TreeNode. The path methods turn slash-separated names into PosPath objects
 * by walking the children by name, starting from this node. Model paths drop occurrence suffixes,
 * while content paths parse them, and getPosPath then adds an extra occurrence entry after each
 * multi. getPathForContentPosPath turns the content form back into a string.
 */
package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.error.InvalidAttributeException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.serialized.interfaces.IModelNode;
import com.ibm.ccd.serialized.interfaces.ITreeNode;

import java.util.ArrayList;
import java.util.List;

public class ModelNode extends TreeNode implements IModelNode {
	public static final String copyright =
			"IBM Confidential OCO Source Materials, 5725-E59. "+
			"Copyright IBM Corp. 2000, 2020 All Rights Reserved. "+
			"The source code for this program is not published or "+
			"otherwise divested of its trade secrets, irrespective of "+
			"what has been deposited with the U.S. Copyright Office.";
	
	protected int m_minOccur;
	protected int m_maxOccur;
	protected int m_maxLength;
	protected byte m_modelNodeType;
	
	/**
	 * Defaults to minOccur 0 and maxOccur 1, so the node is not multi until children are added to
	 * it.
	 */
	public ModelNode(int id, String name, byte modelNodeType) {
		this(id, name, modelNodeType, 
			0, 1, 
			// string nodes default to a maximum length of 30, others have none (-1)
			(modelNodeType==115 ?
				30
			:	-1)
		);
	}

	public ModelNode(
		int id, String name, byte modelNodeType, 
		int minOccur, int maxOccur, int length) {
		super(id, name);
		m_modelNodeType = modelNodeType;
		m_minOccur = minOccur;
		m_maxOccur = maxOccur;
		m_maxLength = length;
	}

	
	@Override
	public IModelNode getNode(String path) {
		return ((IModelNode)getNode(getModelPosPath(path)));
	}
	
	@Override
	public PosPath getModelPosPath(String path) {
		List<String> tokens = StringUtils.split(path, "/");
		String[] aNames = new String[tokens.size()];
		
		for (int i = 0; i < aNames.length; i++) {
			String token = tokens.get(i);
			// Handles maxoccurance or similar such as "myMulti#*" and "GROUPER$#0"
			int pound = token.indexOf("#");
			// Only a '#' that follows at least one character is cut, so a token that starts with
			// '#' is looked up whole.
			aNames[i] = pound > 0 ? token.substring(0, pound)  // clip off any maxoccurance ("#whatever")
				: token; // no occurrence info exists so just use token as-is
		}
		return getPosPath(aNames, null, false);
	}

	@Override
	public PosPath getContentPosPath(String path) {
		List<String> tokens = StringUtils.split(path, "/");
		String[] aNames = new String[tokens.size()];
		int[] aOccs = new int[tokens.size()];
		for (int i = 0; i < aNames.length; i++) {
			String token = tokens.get(i);
			int pound = token.indexOf("#");
			if (pound >= 0) {
				aNames[i] = token.substring(0, pound);
				// The text after '#' must be a plain integer; a wildcard such as '*' makes the
				// Integer constructor throw NumberFormatException.
				aOccs[i] = new Integer(token.substring(pound + 1)).intValue();
				if (aOccs[i] < 0) {
					throw new AustinException (
					    AustinContext.getCurrentContext().getErrorMessage(
					        ResourceList.SERIALIZED_ERROR_INVALID_OCCURRENCE_NUMBER_IN_PATH, 
					        new Object[]{path}));
				}
			} else {
				//There's no pound. So, set element at this index to name from token
				//and occurrence index to -1 (to indicate no pound found)
				aNames[i] = token;
				// getPosPath resolves this marker according to bForSearch, unlike an explicit 0,
				// which is used as given.
				aOccs[i] = -1;
			}
		}
		return getPosPath(aNames, aOccs, false);
	}

	@Override
	public String getPathForContentPosPath(PosPath contentPosPath) {
		StringBuffer path = new StringBuffer();
		ITreeNode treeNode = this;

		// Walks down from this node by raw id, so the PosPath must be relative to this node; for
		// example ids [a, CHILD_MULTI_ID] with positions [p, 3] give "/a#3", the same form
		// getContentPosPath parses back.
		for(int i=0;i<contentPosPath.length();i++){
			int id = contentPosPath.rawIdAt(i);

			// -69 marks an occurrence entry of a multi
			if(id == PosPath.CHILD_MULTI_ID) {
				int position = contentPosPath.posAt(i);
				path.append("#"+position);
			}else {
				treeNode = treeNode.getChildById(id);
				String treeNodeName = treeNode.getName();
				path.append("/"+treeNodeName);
			}
		}
		return path.toString();
	}
	
	/**
	 * Resolves each name as a child of the previous node and records its position and id; a null
	 * aOccs marks a model path, which gets no occurrence entries. In a content path each multi
	 * child gets an extra entry with id CHILD_MULTI_ID and its occurrence as the position, so
	 * "a/m#2/b" with m multi yields four entries: a, m, (CHILD_MULTI_ID, 2), b.
	 */
	public PosPath getPosPath(String[] aNames, int[] aOccs, boolean bForSearch) {
		int length = aNames.length;
		
		ArrayList<Integer> alPositions = new ArrayList<Integer>(length);
		ArrayList<Integer> alIds = new ArrayList<Integer>(length);
		IModelNode parent = this;
		boolean bForModel = aOccs == null;
		for (int i = 0; i < length; i++) {
			int pos = parent.getChildPosByName(aNames[i]);
			IModelNode child = (IModelNode) parent.getChildByPos(pos);
            
			// A name with no matching child fails with a message listing every requested name and
			// this node's lookup tables, and hints at stray spaces when trimming changes the name.
			if (null == child) {
				String additionalExceptionString = "";
				if(!aNames[i].equals(aNames[i].trim()))
					additionalExceptionString = " (suplus space(s) on the attribute name may be the problem)";
				
				String an = "[";
				String sep = "";
				for(String name : aNames) {
					an = an +sep+"'"+name+"'";
					sep = ", ";
				}
				
				an = an + "]";
				
				String exceptionMessage =
                    "ModelNode '"+ m_name + "' (" + m_id  + ")" +
				    ": Invalid attribute name ["
					+aNames[i] + "]" + additionalExceptionString
                    + ", pos = " + pos
					+ ",\naNames: " + an
                    + ",\nm_namesToPositions: " + m_namesToPositions.toString()
                    + ",\nm_idsToNames: " + m_idsToNames.toString()
                    + ",\nm_idsToPositions: " + m_idsToPositions.toString()
                    + ",\nmchildren = " + m_children;
				throw new InvalidAttributeException (exceptionMessage);
			}
			int id = child.getId();
			alPositions.add(new Integer(pos));
			alIds.add(new Integer(id));
			if (!bForModel) {
				int occurrence = aOccs[i];
				// An explicit occurrence above 0 is allowed only on a multi child; 0 is accepted
				// on any node and adds nothing when the node is not multi.
				if (occurrence > 0 && !child.isMulti()) {
				    throw new AustinException (
				        AustinContext.getCurrentContext().getErrorMessage(
				            ResourceList.SERIALIZED_ERROR_GETPOSPATH_CALLED_ASKING_FOR_MULTI_OCCUR, 
				            new Object[]{Integer.valueOf(occurrence), child}));
				}
				if (child.isMulti()) {				    
					if (-1 == occurrence) {
						//No number in path for this multi. Use default and/or wildcards as instructed by bForSearch

						if (bForSearch) {
							// Since not model and we're doing a query, 
							// we may have a wildcard '*' instead if maxOcc > 1.
							// (Otherwise default path)
							if (child.getMaxOccurrence() > 1) {
								// For a search, a multi that may repeat gets Integer.MAX_VALUE as
								// its occurrence, the wildcard form, while one limited to a single
								// occurrence gets 0.
								occurrence = Integer.MAX_VALUE;
							}
							else {
								occurrence = 0;
							}
						}
						else { //not for search. so, for creation
							if (i == length - 1) {//last element in path
								// When creating, a trailing multi without a number ends the path
								// at the multi itself, so the caller gets the node rather than one
								// occurrence; multis earlier in the path default to occurrence 0.
								break; //don't add any part of multi, not even 0
							}
							else {
								occurrence = 0;
							}
						}
					}
					alPositions.add(new Integer(occurrence));
					alIds.add(new Integer(PosPath.CHILD_MULTI_ID));
				}
			}
			parent = child;
		}
		
		// Copy the lists into arrays, and make a Path
		int actualLength = alPositions.size();
		int[] aPositions = new int[actualLength];
		int[] aIds = new int[actualLength];
		for (int i = 0; i < actualLength; i++) {
			aPositions[i] = alPositions.get(i).intValue();
			aIds[i] = alIds.get(i).intValue();
		}
		return new PosPath(aPositions, aIds);
	}

	@Override
	public int getMinOccurrence() {
		return m_minOccur;
	}

	@Override
	public int getMaxOccurrence() {
		return m_maxOccur;
	}

	@Override
	public boolean isMulti() {
		// A node counts as multi either when it may repeat or when it has children, so group nodes
		// also take occurrence entries in content paths.
		return getMaxOccurrence()>1 || getChildrenCount()>0;
	}

	@Override
	public byte getModelNodeType() {
		return m_modelNodeType;
	}

	@Override
	public int getMaxLength() {
		return m_maxLength;
	}

	/** 
	 * Handy Debugging routine.
	 */
	@Override
	public String toStringNoRecursion() {
		return "("+
			"(id="+getId()+")"+
			"(name="+getName()+")"+
			"(modelNodeType="+getModelNodeType()+")"+
			"(minOcc="+getMinOccurrence()+")"+
			"(maxOcc="+getMaxOccurrence()+")"+
			"(maxLength="+getMaxLength()+")"+
		")";
		
	}
}
