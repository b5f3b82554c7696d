/*
 * Base-object data that also carries a model-based object's extended serialized bytes, copied
 * along with the base fields.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.element.interfaces.IBaseObject;

public class ModelBasedBaseObjectData extends BaseObjectData
{

    public byte[] m_mbstSerializedFormCopy = null;
    
    ModelBasedBaseObjectData() {}

    @Override
    BaseObjectData getEmptyObject()
    {
        return new ModelBasedBaseObjectData();
    }

    @Override
    void deepCopyValuesFrom(BaseObjectData from)
    {
        super.deepCopyValuesFrom(from);
        ModelBasedBaseObjectData mFrom = (ModelBasedBaseObjectData)from;
        // Copies only the array reference, so both data objects share the same bytes.
        m_mbstSerializedFormCopy = mFrom.m_mbstSerializedFormCopy;
    }

    @Override
    public void extendData(IBaseObject bo)
    {
        // Replaces any earlier bytes with the object's current extended data.
        m_mbstSerializedFormCopy = bo.getExtendedData();
    }

}
