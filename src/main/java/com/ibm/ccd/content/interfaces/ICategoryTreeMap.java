/*
 * Declares a versioned mapping from categories of a source ICategoryTree to categories of a
 * destination tree. It can add, replace, remove and revert mappings, list destination ids per
 * source id and save through toDB with related entries. getDstCategoryIdList returns one source
 * id's destinations as a MultiTypeList, and getSrcCategoryIdSet returns source ids as a Set.
 */
package com.ibm.ccd.content.interfaces;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.element.interfaces.IVersioned;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public interface ICategoryTreeMap extends IVersioned { 

    static final String copyright =
        "Northwind Confidential OCO Source Materials, 5725-E59. Copyright Northwind Holdings 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    public void addMapping(ICategory srcCat, ICategory dstCat) throws AustinException;
    /**
     * Removal works by ICategory or by int id, covering one pair, all of one source's mappings, or
     * every mapping.
     */
    public void removeMappings(ICategory srcCat) throws AustinException;
    public void revertMappingsFromCategory(ICategory srcCat) throws AustinException; 
    public void toDB(HashMap relatedEntries) throws AustinException;
    public void removeMapping(int srcCatId, int dstCatId) throws AustinException;
    public void removeMappings(int srcCatId) throws AustinException;
    public void removeAllMappings() throws AustinException;
    public MultiTypeList getDstCategoryIdList(int srcCatId) throws AustinException;
    public Set getSrcCategoryIdSet() throws AustinException;
    public void delete() throws AustinException;
    public void setMappings(ICategory srcCat, ArrayList dsts) throws AustinException;

    public ICategoryTree getSrc();
    public ICategoryTree getDst();
    public int getSrcId();
    public int getDstId();
    public int getCompanyId();
}
