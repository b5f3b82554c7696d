/*
 * Converts a content tree to and from a SerializedTree, and both directions begin at index 4.
 * Serializing writes each node that has children as a directory of child ids and offsets, then
 * places each child's data at the trailing cursor after that directory. A leaf writes its value,
 * or the unset object for its model type when the value is null. Deserializing reads the
 * directories back into ContentNode children, matching each child id against the parent's model.
 */
package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.serialized.interfaces.IContentNode;
import com.ibm.ccd.serialized.interfaces.IModelNode;

public class ContentNodeSerializer { 
    
	public static IContentNode deserialize(SerializedTree st,IModelNode rootModelNode) {
		// The root content node is never multi.
		IContentNode rootContentNode = new ContentNode(rootModelNode,false);
		deserialize( st, 4, rootContentNode );
		return rootContentNode;
	}

	public static SerializedTree serialize(IContentNode rootContentNode, boolean editable) {
		SerializedTree st = editable ? new EditableSerializedTree() : new SerializedTree();
		serialize( st, 4, rootContentNode );
		return st;
	}
	static void deserialize(SerializedTree st, int directoryBaseIndex,IContentNode parentContent) {
		// follow indirections ('J') to the actual entry
		while ( st.readPrefixAt( directoryBaseIndex ) == 74 ) { 
			directoryBaseIndex= st.readIntAt( directoryBaseIndex+1);	    
		}
		IModelNode parentModel = parentContent.getModelNode();
		byte prefix = st.readPrefixAt( directoryBaseIndex );
		// 'D' is a directory, 'M' a multi-occurrence directory, 'V' a value
		if ( (( prefix== 68)||( prefix== 77)) ) {
			int dirCount = st.readDirCount( directoryBaseIndex);
			for ( int i= 0; ( i< dirCount); i++ ) {
				int id = st.readDirChildIdForChildPosition( directoryBaseIndex, i );
				int offset = st.readDirIndexForChild( directoryBaseIndex, i );
				// A child id equal to the parent model's own id marks an occurrence of a multi
				// node, so that child reuses the parent model. Since a content node takes its
				// model's id, bMulti is then false.
				IModelNode childModel =  ( id== parentModel.getId() ) ? parentModel :(IModelNode) parentModel.getChildById(id);
				boolean bMulti = childModel.isMulti() && (id!= parentContent.getId());
				IContentNode childContent = new ContentNode(childModel,bMulti);
				parentContent.addChild(childContent);
				deserialize( st, offset, childContent );
			}
		} else if ( ( st.readPrefixAt( directoryBaseIndex )== 86) ) {
			parentContent.setValue( st.readValueAtIndex( directoryBaseIndex ) );
		}
	}

	static void serialize(SerializedTree st,int base,IContentNode parentContent) {
		try {
			int childrenCount = parentContent.getChildrenCount();
			if ( childrenCount> 0 ) {
				// The directory header is written and the trailing cursor is moved past the
				// directory's length before any child is written, so child data starts after the
				// directory slots.
				byte prefix = ( parentContent.isMulti() ) ? (byte) 77 : (byte) 68;
				st.writePrefixAt( base, prefix );
				st.writeDirCount( base, childrenCount );
				st.moveTrailingCursor( base+st.getDirLengthForDirAt( base ) );
				for ( int i= 0; ( i< childrenCount); i++ ) { 
					IContentNode childContent = (IContentNode) parentContent.getChildByPos(i);
					st.writeDirIdForChild( base, i, childContent.getModelNode().getId() );
					// Each child is recorded at, and written from, the current trailing cursor, so
					// the offset stored in the directory is where deserialize will look.
					st.writeDirIndexForChild( base, i, st.getTrailingCursor());
					serialize( st, st.getTrailingCursor(), childContent );
				}
			} else {
				Object value = parentContent.getValue();
				if ( value != null ) {
					st.writeValueAt( base, value );
				} else {
					IModelNode modelNode = parentContent.getModelNode();
					// A null value is stored as the type's unset object rather than skipped, so
					// every leaf still gets an entry.
					st.writeValueAt( base, UnsetObject.getUnsetObjectForDataType( modelNode.getModelNodeType()) );
				}
			}
		} catch(AustinException e) {
			System.out.println("e = " + e);
			e.printStackTrace();
			// The rethrown error's message carries the node, the base index and the tree, and the
			// original exception is kept as the cause.
			throw new AustinException( AustinContext.getCurrentContext().getMessage( ResourceList.SERIALIZED_ERROR_ERROR_IN_SERIALIZE_FOR_CONTENT ,new Object[] { parentContent, Integer.valueOf(base), st, e } ),e );
		}
	}
}
