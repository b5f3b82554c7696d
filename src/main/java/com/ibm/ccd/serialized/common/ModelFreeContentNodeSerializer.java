/*
 * Converts between a SerializedTree and a tree of ModelFreeContentNode objects, starting at a
 * fixed root offset. Reading walks the tree recursively from that offset, follows jump records and
 * builds one child for each directory entry. Writing lays out each node that has children as a
 * directory, reserving its table before the children are appended at the trailing cursor.
 */
package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;

public class ModelFreeContentNodeSerializer {
	public static final String copyright =
			"IBM Confidential OCO Source Materials, 5725-E59. "+
			"Copyright IBM Corp. 2000, 2020 All Rights Reserved. "+
			"The source code for this program is not published or "+
			"otherwise divested of its trade secrets, irrespective of "+
			"what has been deposited with the U.S. Copyright Office.";
	
	public static ModelFreeContentNode deserialize(SerializedTree st) {
	
		// the root content starts at index 4
		ModelFreeContentNode rootModelFreeContentNode = new ModelFreeContentNode(0/*root!*/, 4); 
		
		deserialize(st, 4, rootModelFreeContentNode);
		return rootModelFreeContentNode;
	}

	public static SerializedTree serialize(ModelFreeContentNode rootModelFreeContentNode) {
		SerializedTree st = new SerializedTree();
		ModelFreeContentNodeSerializer.serialize(st, 4 /*root!*/, rootModelFreeContentNode);	
		return st;
	}

	static void deserialize(SerializedTree st, int base, ModelFreeContentNode parentContent) {
		//First follow any "J"
		while (st.readPrefixAt(base) == (byte) 'J'){
			base = st.readIntAt(base + 1);
		}
		
		byte prefix = st.readPrefixAt(base);
		parentContent.setType(prefix);
		
		if (prefix == (byte)'D' || prefix == (byte)'M') {//Directory
			
			int dirCount = st.readDirCount(base);
			for (int i = 0; i < dirCount; i++) {
				int id = st.readDirChildIdForChildPosition(base, i);
				
				int offset = st.readDirIndexForChild(base, i);
				
				ModelFreeContentNode childContent = new ModelFreeContentNode(id, offset);
				parentContent.addChild(childContent);
				
				// Offsets at or below this bound are not positions but encoded special values,
				// which SerializedTree.getMagicValueForIndex turns into the child's value without
				// any recursion.
				if(offset <= -2147482648)  {//like a "null"
					childContent.setValue(SerializedTree.getMagicValueForIndex(offset));
				}
				else if(offset == -7){// like "collapsed"
					childContent.setType(ModelFreeContentNode.COLLAPSED);
				}
				else {
				    // Any other offset must fall between 0 and the trailing cursor before it is
				    // followed; otherwise the whole read fails with a message naming the offset,
				    // base and entry number.
				    if (offset < 0 || offset > st.m_trailingCursor) {
                        throw new RuntimeException(AustinContext.getCurrentContext().getMessage(
                            ResourceList.SERIALIZED_ERROR_UNEXPECTED_BASE, 
                            new Object[]{Integer.valueOf(offset), Integer.valueOf(base),
                                Integer.valueOf(i)}));						
					}
				  
					deserialize(st, offset, childContent);
				}
			}
		}
		else if (prefix == (byte)'V') {//Value
			parentContent.setValue(st.readValueAtIndex(base));				
		}		
		else {
		    throw new AustinException(AustinContext.getCurrentContext().
		        getErrorMessage(ResourceList.SERIALIZED_ERROR_UNEXPECTED_PREFIX_AT_BASE, 
		            new Object[]{Byte.valueOf(prefix), Integer.valueOf(base), st.toSimpleString()}));
		}
	}

	static void serialize(SerializedTree st, int base, ModelFreeContentNode parentContent) {
		int childrenCount = parentContent.getChildrenCount();
		if(childrenCount > 0){		
			st.writePrefixAt(base, (byte)'D');
			st.writeDirCount(base, childrenCount);
			
			// The trailing cursor is moved past this directory's header and table first, so the
			// children are written after the table instead of over it.
			st.moveTrailingCursor(base + st.getDirLengthForDirAt(base));
			
			// Fill in the entries
			for (int i = 0; i < childrenCount; i++) {
				ModelFreeContentNode childContent = (ModelFreeContentNode)parentContent.getChildByPos(i);
				st.writeDirIdForChild(base, i, childContent.getId());
				// The entry is written before recursing, so it records where the child starts; the
				// next child's entry then takes the cursor wherever the previous child's write
				// left it.
				st.writeDirIndexForChild(base, i, st.getTrailingCursor());
				serialize(st, st.getTrailingCursor() , childContent);				
			}
		}
		else{			
			// A node without children goes through writeValueAt whatever its m_type, so a
			// directory with no children is not written back as a directory.
			st.writeValueAt(base, parentContent.getValue());
		}
	}
}
