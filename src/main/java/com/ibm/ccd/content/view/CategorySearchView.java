package com.ibm.ccd.content.view;

import com.ibm.ccd.common.austinBeans.SearchParametersBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.validators.RequiredCheckboxValidator;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.CategorySpecAttrib;
import com.ibm.ccd.element.interfaces.IEntrySearchView;
import com.ibm.ccd.element.view.AbstractEntrySearchView;

import java.util.ArrayList;

import javax.servlet.ServletRequest;

/**
 * View for creating and managing the Search UI for categories of a category tree.
 */
public class CategorySearchView extends AbstractEntrySearchView implements IEntrySearchView {
    // Copyright statement
    public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. (C) Copyright Example Vendor 2000, 2006 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

    /**
     * Constructor
     */
    public CategorySearchView(AustinContext ctx, ICategoryTree ctr, String formName, Form form) throws AustinException {
        // No request and no search parameters bean, with lkpAdded set to true.
        this(ctx, ctr, formName, form, null, null, true);
    }

    /**
     * Constructor taking in a SearchParametersBean to initialize from. The parameters in the SearchParametersBean<br>
     * are used when no search rows were built by init()<br>
     * @param lkpAdded When accumulating search or display attribs     
     */
    public CategorySearchView(
        AustinContext ctx,
        ICategoryTree ctr,
        String formName,
        Form form,
        ServletRequest request,
        SearchParametersBean spb,
        boolean lkpAdded)
        throws AustinException {
        // The same label must go to beginIteration and endIteration to pair them. If an exception
        // is thrown in between, endIteration is skipped.
        String this_function = "EntrySearchView::EntrySearchView";
        ctx.getPerfLog().beginIteration(this_function);

        m_container = ctr;
        m_ctx = ctx;
        this.formName = formName;
        _form = form;
        _request = request;
        _lkpAdded = lkpAdded;
        _checkboxValidator =
            new RequiredCheckboxValidator(m_ctx.getMessage(ResourceList.CONTENT_INFO_NO_CHECKBOXES_SELECTED).toString());
        // _searchRows must be non-null before the size check after init().
        _searchRows = new ArrayList();

        init();

        // initialize from the search parameters bean, or from the spec attributes, if init() built no rows
        if (null != spb && _searchRows.size() == 0) {
            if (spb.getNumberOfSearchParameters() > 0) {
                CategorySpecAttrib[] attrs = buildCategorySpecAttribsFromSearchParametersBean(spb);
                buildSearchInputRowsFromCategorySpecAttribs(attrs);
            } else {
                // toArray with EMPTY_ARRAY gives a correctly typed CategorySpecAttrib[].
                CategorySpecAttrib[] attrs =
                    (CategorySpecAttrib[]) CategorySpecAttrib
                        .getSpecAttribs(m_ctx, ((ICategoryTree) m_container).getSpec(), (ICategoryTree) m_container, _lkpAdded, false, null)
                        .toArray(CategorySpecAttrib.EMPTY_ARRAY);
                buildSearchInputRowsFromCategorySpecAttribs(attrs);
            }
        }

        ctx.getPerfLog().endIteration(this_function);
    } // Constructor

    /**
     * Gets all the attributes defined in the category tree.
     *
     * @return ArrayList A collection of all attributes as CategorySpecAttrib objects
     *
     * @throws AustinException
     *
     */
    public ArrayList getMyContainerAttribs() throws AustinException {
        return getMyCtrAttribs();
    }

    /**
     * @return getMyAttribsExclCategoryTree()
     */
    public ArrayList getMyAttribsExclContainer() throws AustinException {
        return getMyAttribsExclCategoryTree();
    }

    /**
     * A Category/Category Tree only version 
     * @return ArrayList containing all category tree attribs
     */
    public ArrayList getMyCtrAttribs() throws AustinException {
        // Computed once and cached. Spec attributes come first, then the tree-specific system
        // attributes. With a null container it returns whatever is cached, which is null if the
        // list was never built.
        if (m_container != null && null == my_container_attribs) {
            my_container_attribs =
                CategorySpecAttrib.getSpecAttribs(m_ctx, ((ICategoryTree) m_container).getSpec(), (ICategoryTree) m_container, _lkpAdded, false, null);
            my_container_attribs.addAll(CategorySpecAttrib.getCtrSpecificSystemAttrs(m_ctx, (ICategoryTree) m_container));
        }
        return my_container_attribs;
    }

    /**
     * Categories have no attributes outside the category tree.
     * @return an empty ArrayList
     */
    protected ArrayList getMyAttribsExclCategoryTree() throws AustinException {
        // A new list on every call, so callers may change it.
        return new ArrayList();
    }

    /**
     * Gets all the attributes of this view.
     *
     * @return CategorySpecAttrib[] An array of all attributes as CategorySpecAttrib objects
     *
     * @throws AustinException
     *
     */
    public CategorySpecAttrib[] getAllMyAttribs() throws AustinException {
        // Same result as getMyAttribs.
        return getMyAttribs();
    }

} // class
