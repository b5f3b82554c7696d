/*
 * Holds three permission flags that are set once by the constructor and then read directly through
 * public final fields.
 */
package com.ibm.ccd.content.common;

/**
 * What the user may do with an item shown in a tree.
 */
public class ItemSecurity
{
    public final boolean edit;
    public final boolean recategorize;
    public final boolean delete;

    public ItemSecurity(boolean edit, boolean recategorize, boolean delete)
    {
        this.edit = edit;
        this.recategorize = recategorize;
        this.delete = delete;
    }
}
