/*
 * Holds one node of a content tree whose shape follows a model node: it keeps that model, a value
 * and a multi flag, and can grow its whole subtree from the model before any values are set.
 */
package com.ibm.ccd.serialized.common;

import com.ibm.ccd.serialized.interfaces.IContentNode;
import com.ibm.ccd.serialized.interfaces.IModelNode;

public class ContentNode extends TreeNode implements IContentNode {
    IModelNode m_modelNode = null;
    Object m_value = null;
    boolean m_bMulti = false;

	public ContentNode(IModelNode modelNode, boolean bMulti) { super(modelNode.getId(), modelNode.getName() ); m_modelNode = modelNode; m_bMulti = bMulti; }

	@Override
	public IModelNode getModelNode() { return m_modelNode; }
	@Override
	public Object getValue() { return m_value; };
	@Override
	public boolean isMulti() { return m_bMulti; }
	@Override
	public void setValue(Object value) { m_value = value; } 
	@Override
	public Object get( PosPath posPath) { return ((IContentNode) getNode( posPath) ).getValue(); }
	@Override
	public IContentNode getNode( String path ) { return (IContentNode) getNode( m_modelNode.getContentPosPath( path ) ); } 
	@Override
	public void buildSubTreeFromModel() {
		// A multi node gets copies of its own model, as many as the model's minimum occurrence but
		// at least one; for example, a minimum of 3 gives three children and a minimum of 0 gives
		// one. Any other node gets one child per model child.
		int countChildren = isMulti() ? Math.max( 1, m_modelNode.getMinOccurrence() ) : m_modelNode.getChildrenCount();
		if ( ( countChildren> 0 ) ) {
			for ( int i= 0; ( i< countChildren); i++ ) {
				IModelNode childModel =  isMulti() ? m_modelNode :(IModelNode) m_modelNode.getChildByPos(i);
				// Occurrence children are not multi themselves, so their own build follows the
				// model's children instead of repeating again.
				IContentNode childContent = new ContentNode(childModel, isMulti() ? false : childModel.isMulti() );
				addChild( childContent);
				childContent.buildSubTreeFromModel();
			}
		}
	}

	@Override
	public String toStringNoRecursion() {
		return "((model=((id=" + m_modelNode.getId() + ")(name=" + m_modelNode.getName() + "))(multi=" + isMulti() + ")(value=" + getValue() +"))";
	}
}
