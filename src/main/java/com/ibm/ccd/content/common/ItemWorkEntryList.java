/*
 * Keeps an editable, in-memory list of catalog items and applies user actions to the marked
 * entries within a half-open index range [nStart, nEnd). addNewEntries builds fresh items through
 * the catalog, puts them in any given parent categories, populates them, runs their build script
 * and appends them as new work entries. deleteMarked writes deletions to the database, and
 * cutCopyCategoriesForMarked moves or copies marked items between categories of one category tree.
 * The container is always treated as an ICatalog, and entry sets and single entries are loaded
 * through the current context's catalog manager or the catalog itself.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.AbstractWorkEntryList;
import com.ibm.ccd.element.common.EntryPopulator;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.WorkEntry;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntryIdSource;
import com.ibm.ccd.element.interfaces.IEntryProcessingFormatter;
import com.ibm.ccd.element.interfaces.IEntrySelection;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.element.interfaces.IIdSource;
import com.ibm.ccd.element.interfaces.IWorkEntry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class ItemWorkEntryList extends AbstractWorkEntryList
{
    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    public
    ItemWorkEntryList(
    )
    {

    }

    /**
     * Each constructor hands its arguments unchanged to the matching AbstractWorkEntryList
     * constructor; none of them adds any state of its own.
     */
    public
    ItemWorkEntryList(
        IContainer container
    )
    {
        super( container );
    }

    public
    ItemWorkEntryList(
        IEntrySelection selection
    )
        throws AustinException
    {
        super(selection);
    }

    public
    ItemWorkEntryList(
        IContainer      container,
        IEntryIdSource  idSource
    )
        throws AustinException
    {
        super( container, idSource );
    }

    public
    ItemWorkEntryList(
        IContainer  container,
        IIdSource   idSource
    )
        throws AustinException
    {
        super( container, idSource );
    }

    /**
     * The range arguments are not consulted, so the answer is the same for any span.
     */
    public boolean
    areMarkedClonable(
        int nStart,
        int nEnd
    )
        throws AustinException
    {
        // items can all be cloned
        return true;
    }

    /**
     * The range is not inspected, and returning null reports that nothing blocks deletion of the
     * marked entries.
     */
    public String
    areMarkedDeletable(
        int nStart,
        int nEnd
    )
        throws AustinException
    {
        // items can all be deleted
        return null;
    }

    /**
     * Deletes every marked entry in [nStart, nEnd): new entries only leave the list, while stored
     * items are first synced and then deleted through toDB. The same validationErrors object
     * collects errors for every entry. An entry whose deletion reports errors stays in the list
     * and is told of those errors.
     */
    public void
    deleteMarked(
        int                     nStart,
        int                     nEnd,
        EntryValidationErrors   validationErrors,
        boolean                 failFast
    )
        throws AustinException
    {
        // Walks backwards so that remove(i) shifts only entries already visited; with marks at 2
        // and 3, removing 3 first leaves index 2 still pointing at the next entry to check.
        for ( int i = nEnd - 1; i >= nStart; i-- )
            {
            IWorkEntry workEntry = shallowGet( i );

            if ( workEntry.isMarked() )
                {
                if ( workEntry.isMarkedNew() )
                    {
                    // nothing in the DB to delete, simply remove it from the
                    // current list

                    remove( i );
                    }
                else
                    {
                    // for those that are not new, we have to update

                    // make sure we are syncd up

                    sync( i );

                    // Taken after sync(i) so that the entry written to the database is the synced
                    // one.
                    IEntry entry = workEntry.getEntry();

                    ((IItem)entry).toDB(
                                         DatabaseActionEnum.DELETE_ENUM,
                                         validationErrors,
                                         SaveEventTypeEnum.DELETE_ENUM
                                       );

                    // Checks errors right after this entry's write; if any are present, the entry
                    // stays in the list so the user can still see it.
                    if ( validationErrors.hasErrors() )
                        {
                        entry.notifyValidated( validationErrors );
                        }
                    else
                        {
                        // remove it from the list in memory

                        remove( i );
                        }
                    }
                }
            }
    }

    /**
     * Convenience form for at most one parent; a null parent yields an empty list, so the new
     * items belong to no category.
     */
    public void
    addNewEntries(
        int     cToAdd,
        IEntry  parentEntry
    )
        throws AustinException
    {
        ArrayList alParentEntries = new ArrayList();

        if ( parentEntry != null )
            {
            alParentEntries.add( parentEntry );
            }

        addNewEntries( cToAdd, alParentEntries );
    }

    /**
     * Creates cToAdd new items and appends them after the current last entry in creation order.
     * With 4 entries and cToAdd 2, they go to indices 4 and 5. If the build script fails, items
     * added in earlier iterations stay in the list.
     */
    public void
    addNewEntries(
        int         cToAdd,
        ArrayList   alParentEntries
    )
        throws AustinException
    {
        // Taken once before the loop so that each insert index stays at the original size plus i,
        // even though the list grows as items are added.
        int cSizeBefore = size();

        for ( int i = 0; i < cToAdd; i++ )
            {
            // create a new entry in-memory
            // shouldSave, isNew, isDirty

            IItem item = ((ICatalog)getContainer()).newItem(
                                                                false,
                                                                false,
                                                                false
                                                           );

            // add to each parent

            for ( int j = 0; j < alParentEntries.size(); j++ )
                {
                // Every element of alParentEntries must be an ICategory, or this cast fails.
                ICategory parentCat = (ICategory)alParentEntries.get( j );

                item.addToCategoryMapAndCCMCategories( parentCat );
                }

            // Fills in only legacy attributes and build parameters; parent, first-parent,
            // attribute and lexicon data are not loaded for a brand-new item.
            EntryPopulator entryPopulator = new EntryPopulator(
                                                                false,  // bPopulateParent
                                                                false,  // bPopulateFirstParent
                                                                false,  // bPopulateAttributes
                                                                false,  // bPopulateLexicon
                                                                true,   // bPopulateLegacyAttributes
                                                                true    // bPopulateBuildParameters
                                                              );

            // Passing null as the filter applies no view restriction to what gets populated.
            entryPopulator.populateEntry(
                                            item,
                                            null   // ViewSpecFilter
                                        );

            // make sure the IBM_XXX are in memory

            item.getMasterNode().populateNonPersisted( null );

            // The build script runs after categories and populated values are set, so it can see
            // them. AustinException passes through unchanged and any other exception is wrapped in
            // one.
            try
                {
                item.runEntryBuildScript();
                }
            catch ( Exception e )
                {
                if ( e instanceof AustinException )
                    {
                    throw (AustinException)e;
                    }
                else
                    {
                    throw new AustinException( e );
                    }
                }


            // add the newChild to the pane, we don't know how it is
            // sorted at this point, but want to make it visible

            add(
                cSizeBefore + i,
                new WorkEntry( item, true, true  )  // shouldSave, isNew
               );
            }
    }

    /**
     * Resolves the selected category ids in tree ctr, then cuts or copies each marked item in
     * [nStart, nEnd) into the valid categories. Returns the categories that were rejected because
     * the tree allows items only on leaves and the category has children.
     */
    public HashSet
    cutCopyCategoriesForMarked(
        int             nStart,
        int             nEnd,
        ICategoryTree   ctr,
        ArrayList       alSelectedCategoriesIds,
        boolean         bCut
    )
        throws AustinException
    {
        // check all ids for the list
        // validate each

        HashSet hsSpecIds = new HashSet();
        HashSet hsInvalidCategories = new HashSet();

        ArrayList alSelectedCategories = new ArrayList();

        // Each id string goes through Checks.checkCategoryId before lookup. Ids with no category
        // in ctr are dropped without being reported.
        for ( int i = 0; i < alSelectedCategoriesIds.size(); i++ )
            {
            int catId = Checks.checkCategoryId( (String)alSelectedCategoriesIds.get( i ) );

            ICategory cat = ctr.getCategory( catId );

            if ( cat != null )
                {
                // A non-leaf category is rejected only when the tree sets itemsOnlyOnLeaves;
                // otherwise it is accepted and its item spec ids join hsSpecIds.
                if ( ctr.itemsOnlyOnLeaves() && cat.hasChildren() )
                    {
                    hsInvalidCategories.add( cat );
                    }
                else
                    {
                    alSelectedCategories.add( cat );

                    // build a hs of all the item spec ids of the
                    // selected categories

                    hsSpecIds.addAll( cat.getItemSpecIds() );
                    }
                }
            }

        // for each one marked Item

        for ( int i = nStart; i < nEnd; i++ )
            {
            // The mark is checked with shallowGet, and the full entry is loaded with get(i) only
            // for marked rows, so unmarked rows are not loaded.
            IWorkEntry workEntry = shallowGet( i );

            if ( workEntry.isMarked() )
                {
                // get the entry
                workEntry = get( i );
                // Items that refuse recategorization are skipped without any error, and they are
                // not added to the returned set.
                IItem item = (IItem)workEntry.getEntry();

                // make sure it can be recategorized
                if ( item.canRecategorize() )
                    {
                    // the ids are new we were passed in minus the ones the
                    // catId that the item is already qualified against

                    MultiTypeList lNewSpecIds = new MultiTypeList();

                    lNewSpecIds.addAll( hsSpecIds );
                    lNewSpecIds.removeAll( item.getCategorySpecIdsList() );

                    // if a cut occurs we have to notify the session that the
                    // the item must be updated.
                    // if a copy occurs , and there ARE selected categories,
                    // we have to notify the session that the
                    // the item must be updated.

                    if ( bCut || alSelectedCategories.size() > 0 )
                        {
                        // A copy with no valid categories changes nothing, so the entry is not
                        // marked dirty; a cut is always marked because recategorizing can remove
                        // existing categories.
                        shallowGet( i ).markEntryDirty();
                        }

                    // cut items and paste
                    if ( bCut )
                        {
                        // cat the item

                        item.recategorizeToCategoriesWithinCtr( ctr, alSelectedCategories );
                        }
                    else
                        {
                        // copy the item into places

                        item.addToCategoryMapAndCCMCategories( alSelectedCategories );
                        }
                    }
                }
            //else ignore item is not marked
            }
        // Contains only the non-leaf rejections; unknown ids and items that cannot be
        // recategorized are not included.
        return hsInvalidCategories;
    }

    public void
    cutCopyStandAloneSpecsForMarked(
        int         nStart,
        int         nEnd,
        ArrayList   alSelectedSpecsIds,
        boolean     bCut
    )
        throws AustinException
    {
    }

    public void
    cutCopySubEntrySpecsForMarked(
        int         nStart,
        int         nEnd,
        ArrayList   alSelectedSpecsIds,
        boolean     bCut,
        boolean     bAddToChildren,
        boolean     bAddToCousins,
        ArrayList   alontainerIds
    )
        throws AustinException
    {
    }


    public IEntryProcessingFormatter
    newProcessingFormatter(
    )
        throws AustinException
    {
        // A new formatter is built on each call, bound to this list's catalog.
        return new XmlItemProcessingFormatter( getCatalog() );
    }

    protected IEntrySet
    getEntrySet(
        int[] aIds
    )
        throws AustinException
    {
        // Loads the items with the given ids from this list's catalog through the current
        // context's catalog manager.
        return AustinContext.getCurrentContext().getCatalogMgr().getItemSet(
                                                                            getCatalog(),
                                                                            aIds,
                                                                            false
                                                                           );
    }

    protected IEntrySet
    buildEntrySetFromWorkEntryList(
        List alEntries
    )
    {
        // The array keeps the list's order, with one item per work entry.
        IItem[] items = new IItem[ alEntries.size() ];

        for ( int i = 0; i < alEntries.size(); i++ )
            {
            IWorkEntry we = (IWorkEntry)alEntries.get( i );
            items[i] = (IItem)we.getEntry();
            }

        IEntrySet set = null;
        try
        {
            set = AustinContext.getCurrentContext().getCatalogMgr().getItemSet(
                                                                            getCatalog(),
                                                                            items,
                                                                            false
                                                                           );
        }
        catch (AustinException e){}

        return set;
    }

    protected
    IEntry
    getEntryFromDb(
        int id
    )
        throws AustinException
    {
        // Reads a single item by id directly from the catalog.
        return getCatalog().getItemById( id );
    }

    private
    ICatalog
    getCatalog(
    )
    {
        // Assumes the container is an ICatalog; any other container fails here with a
        // ClassCastException.
        return (ICatalog)m_container;
    }

}
