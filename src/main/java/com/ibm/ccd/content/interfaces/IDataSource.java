/*
 * Declares a single lookup point for content objects: specs, nodes, full and light category trees,
 * catalogs, lookup tables, collaboration areas, categories, items and container versions. Most
 * objects can be found by int id or by name. ICategoryTree, ICatalog, ILookupTable, ICategory and
 * IItem are not imported, so they resolve to types in this same package.
 */
package com.ibm.ccd.content.interfaces;

import com.ibm.ccd.common.gendb.GenCtgVerVersion;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.serialized.common.LightCategoryTree;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

public interface IDataSource {

    static final String copyright = "Examplesoft Confidential OCO Source Materials, 5725-E59. " //$NON-NLS-1$
            + "Copyright Examplesoft Ltd. 2000, 2020 All Rights Reserved. The source code for this " //$NON-NLS-1$
            + "program is not published or otherwise divested of its trade " //$NON-NLS-1$
            + "secrets, irrespective of what has been deposited with the U.S. Copyright Office." ;//$NON-NLS-1$

    public ISpec getSpec(int specId);
    public ISpec getSpec(String name);
    /**
     * A node lookup needs two names: the container's name and the node's name.
     */
    public INode getNode(String containerName, String nodeName);

    public ICategoryTree getCategoryTree(int treeId);
    public ICategoryTree getCategoryTree(String treeName);
    /**
     * This variant returns a LightCategoryTree and can be found only by id, with no name form.
     */
    public LightCategoryTree getLightCategoryTree(int treeId);

    public ICatalog getCatalog(int catalogId);
    public ICatalog getCatalog(String catalogName);

    public ILookupTable getLookupTable(int lookupTableId);
    public ILookupTable getLookupTable(String lookupTableName);

    public ICollaborationArea getCollaborationArea(String areaName);

    public ICategory getCategory(int ctgId);
    public IItem getItem(int itemId);

    /**
     * This method has no public modifier, but interface methods are implicitly public, so it is as
     * visible as the rest. It identifies the version by a string rather than an id.
     */
    GenCtgVerVersion getContainerVersion(IContainer container, String containerVersion);
}
