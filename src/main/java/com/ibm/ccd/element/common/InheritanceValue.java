package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.serialized.common.EntryNodeManager;

/**
 * Holds a non-null value together with the category id and container id it was inherited from.
 */
public class InheritanceValue {

    public static final String copyright = "Example Confidential OCO Source Materials, 5725-E59. "
				               		     + "Copyright Example Corp. 2000, 2020 All Rights Reserved. "
				                         + "The source code for this program is not published or "
				                         + "otherwise divested of its trade secrets, irrespective of what has been "
				                         + "deposited with the U.S. Copyright Office.";

    private final Object value;
    private final int categoryId;
    private final int containerId;

    /**
     * A null value is rejected with a message looked up from the current context. The
     * categoryTreeId argument is stored as containerId.
     */
    public InheritanceValue(Object value, int categoryId, int categoryTreeId){
        if (value == null)
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_ERROR_GOT_NULL_VALUE_FOR_VALUE));
        this.value = value;

        this.categoryId = categoryId;
        this.containerId = categoryTreeId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getContainerId() {
        return containerId;
    }

    /**
     * Provides the value kept in this object, processed into its actual form.
     * @return the inherited value of this object.
     */
    public Object getValue() {
        return getValue(true);
    }

    /**
     * Provides the value kept in this object, where the given boolean flag indicates whether the raw value
     * should be processed by EntryNodeManager.processRawValue before it is returned.
     * @param processRawValue indicates whether value should be processed, and returned as an actual value,
     *                        or should be returned as held
     * @return the inherited value, processed / non-processed according to the given boolean flag.
     */
    public Object getValue(boolean processRawValue) {
        // With true, the value goes through EntryNodeManager.processRawValue on every call; the
        // result is not cached.
        return processRawValue ? EntryNodeManager.processRawValue(value) : value;
    }

    public String toString() {
        // Uses the processed form, the same as getValue().
        return getValue().toString();
    }
}
