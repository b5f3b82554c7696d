/*
 * Supplies the item parts that the search entry holder needs. All of them work on getContainer
 * cast to a catalog: the blank search entry, the item work lists, the whole-catalog search space,
 * and the select and from clauses of the query text. Saving writes either a static selection of
 * the ids found or a dynamic selection of the query expression directly to the database.
 */
package com.ibm.ccd.search.widgets;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.DynamicSelection;
import com.ibm.ccd.content.common.EntireCatalogEntrySelection;
import com.ibm.ccd.content.common.ItemWorkEntryList;
import com.ibm.ccd.content.common.StaticItemSelection;
import com.ibm.ccd.content.common.StaticSelection;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntryIdSource;
import com.ibm.ccd.element.interfaces.IEntrySelection;
import com.ibm.ccd.element.interfaces.IWorkEntryList;
import com.ibm.ccd.serialized.parser.ArraySearchResultIdSource;

import java.util.AbstractCollection;
import java.util.ArrayList;

/**
 * Search entry holder for the items of a catalog. Its results can be saved as a static or as a
 * dynamic selection of the catalog.
 */
public class SearchItemHolder extends SearchEntryHolder {

    public static final String copyright = "Licensed Material - Property of Acme Systems , 5724-I68. Copyright Acme Systems 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems.";

    /**
     * Saves the items found as a new static selection of the catalog, named by the selection name.
     */
    protected void saveAsStaticSelection(ArraySearchResultIdSource resultIdSource) {
        // The container must be a catalog; any other container makes this cast throw
        // ClassCastException.
        StaticSelection selection = new StaticSelection((ICatalog) getContainer(), getSelectionName());
        // The ids are copied from the result source into the selection before it is stored.
        selection.addItemIds(resultIdSource);
        // toDB stores the new selection at once under getSelectionName.
        selection.toDB();
    }

    /**
     * Saves the query as a new dynamic selection, named by the selection name.
     */
    protected void saveAsDynamicSelection(String sExprQuery) {
        // Only the name and the query expression are given, so this selection keeps no list of
        // ids.
        new DynamicSelection(getSelectionName(), sExprQuery).toDB();
    }

    /**
     * A new item of the catalog, which holds the values searched for.
     */
    protected IEntry buildSearchEntry() throws AustinException {
        // The item is created by the catalog and is not stored by this method.
        return ((ICatalog) getContainer()).newItem();
    }

    protected IWorkEntryList buildWorkList() throws AustinException {
        // A work list with no id source; the overload below fills it from one.
        return new ItemWorkEntryList(getContainer());
    }

    protected IWorkEntryList buildWorkList(IEntryIdSource idSource) throws AustinException {
        // A work list filled from the given ids.
        return new ItemWorkEntryList(getContainer(), idSource);
    }

    /**
     * Item searches span the entire catalog.
     */
    protected AbstractCollection getBaseSearchSpaces() throws AustinException {
        // A one-element list: the whole catalog is the only base search space.
        ArrayList sels = new ArrayList();
        sels.add(new EntireCatalogEntrySelection((ICatalog) getContainer()));
        return sels;
    }

    /**
     * A static selection of the catalog holding the items of the work list.
     */
    protected IEntrySelection buildSearchSpace(IWorkEntryList workList, String name) throws AustinException {
        StaticItemSelection selectionToSave = new StaticItemSelection((ICatalog) getContainer(), name);
        // The ids are those of the work list at the moment of the call.
        selectionToSave.addItemIds(workList.getEntryIds());
        return selectionToSave;
    }

    protected String buildSelectClause() {
        return "item";
    }

    /**
     * A container named Shoes gives the from clause catalog('Shoes').
     */
    protected String buildFromClause() {
        // The name is escaped with escapeSqlExact before it is put between the quotes.
        return "catalog('" + StringUtils.escapeSqlExact(getContainer().getName()) + "')";
    }

    /**
     * Subclasses may turn this off; the lookup holder returns false.
     */
    public boolean isSaveOnSelectionSupported() {
        return true;
    }

    public boolean isBackgroundSearchSupported() {
        return true;
    }
}
