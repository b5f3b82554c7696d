/*
 * Builds and reads back an HTML search form over a container's attributes. init turns the
 * flattened attributes posted in the request into CategorySpecAttribs and passes them to
 * buildSearchInputRowsFromCategorySpecAttribs. That method makes one SearchInputRow per attribute
 * with four controls, names each control by a prefix plus the row index, and registers each
 * include box with the checkbox validator. getDataSource exposes the rows as a five-column table,
 * and after a post getCheckedAttributes and populateSearchParameters collect the included
 * attributes. Subclasses must set the context, the validator and the row list before rows are
 * built, because the row builder uses them directly.
 */
package com.ibm.ccd.element.view;

import com.ibm.ccd.common.austinBeans.SearchParametersBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.ITabularDataSource;
import com.ibm.ccd.common.web.webobjects.controls.CheckboxInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.TextInputCtrl;
import com.ibm.ccd.common.web.webobjects.validators.RequiredCheckboxValidator;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.common.CategorySpecAttrib;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntrySearchView;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletRequest;

/**
 * The search form of the entries of a container: one row per searchable attribute, with a box to
 * include the attribute, a box to negate the condition, the predicate and the value to search for.
 * The rows are the attributes posted with the request, or else those the subclass gives.
 */
public abstract class AbstractEntrySearchView implements IEntrySearchView
{
    protected IContainer m_container;
    protected AustinContext m_ctx;
    protected String formName;
    protected Form _form;
    /**
     * May be null; in that case init adds no rows and the row builder leaves every control at its
     * default.
     */
    protected ServletRequest _request;
    /** whether lookup table attributes are offered */
    protected boolean _lkpAdded;
    /** asks for at least one included attribute */
    protected RequiredCheckboxValidator _checkboxValidator;
    /** one SearchInputRow per attribute */
    protected ArrayList _searchRows;
    /** the attributes of the container, built on first use */
    protected ArrayList my_container_attribs;

    /** the attributes of the container that are not its own (for example those of its categories) */
    protected abstract ArrayList getMyAttribsExclCategoryTree() throws AustinException;

    /** builds the rows of the attributes posted with the request, if any */
    protected void init() throws AustinException
    {
        // With no request nothing has been posted, so no rows are added here.
        if (null == _request)
            return;
        // Each value is one attribute in flattened text form. getPreselectedAttribsHiddenForm
        // writes values in this form, so the attributes round-trip when it is given this field
        // name.
        String[] flattened = _request.getParameterValues(SEARCH_ATTRIBUTE_FORM_FIELD_NAME);
        if (null == flattened)
            return;
        // The array keeps the posted order, which fixes each row's index and therefore the names
        // of its controls.
        CategorySpecAttrib[] attrs = new CategorySpecAttrib[flattened.length];
        for (int i = 0; i < flattened.length; i++)
            attrs[i] = CategorySpecAttrib.unflatten(flattened[i]);
        buildSearchInputRowsFromCategorySpecAttribs(attrs);
    }

    protected CategorySpecAttrib[] buildCategorySpecAttribsFromSearchParametersBean(SearchParametersBean spb) throws AustinException
    {
        // Copies the bean's parameters by position into an array of the same length; a bean with
        // no parameters gives an empty array.
        CategorySpecAttrib[] attrs = new CategorySpecAttrib[spb.getNumberOfSearchParameters()];
        for (int i = 0; i < attrs.length; i++)
            attrs[i] = spb.getSearchParameter(i);
        return attrs;
    }

    /** one row per attribute; the controls are read back from the request, when there is one */
    protected void buildSearchInputRowsFromCategorySpecAttribs(CategorySpecAttrib[] attrs) throws AustinException
    {
        // The labels are computed once for all rows, localized through the context and kept
        // parallel to SearchPredicateEnum.dbNames, so label i is shown for db name i.
        String[] predicateLabels = new String[SearchPredicateEnum.dbNames.length];
        for (int i = 0; i < predicateLabels.length; i++)
            predicateLabels[i] = SearchPredicateEnum.getEnumFromDbName(SearchPredicateEnum.dbNames[i]).toString(m_ctx);
        for (int i = 0; i < attrs.length; i++)
        {
            SearchInputRow row = new SearchInputRow(attrs[i]);
            // The display name is escaped for HTML because it is shown as page text.
            row.label = StringUtils.escapeForHTML(attrs[i].getDisplayAttributeName());
            row.type = BasicTypeEnum.getEnumFromDbName(attrs[i].getType());
            // Each control name is a prefix plus the row index, so the third row gets INCLUDE + 2.
            // The include box's value is the flattened attribute, so a checked box posts the
            // attribute itself.
            row.includeCtrl = new CheckboxInputCtrl(INCLUDE + i, attrs[i].flatten(), false);
            // Only the presence of the negate parameter is read back; its value "true" is never
            // compared.
            row.negateCtrl = new CheckboxInputCtrl(NEGATE + i, "true", false);
            row.predicateCtrl = new SelectInputCtrl(PREDICATE + i, predicateLabels, SearchPredicateEnum.dbNames);
            row.searchDataCtrl = new TextInputCtrl(SEARCH_STRING + i, "", SEARCH_INPUT_BOX_LENGTH);
            // Restores the user's choices after a post. A box counts as checked when its parameter
            // is present at all, and a missing predicate or search text falls back to an empty
            // string.
            if (null != _request)
            {
                row.includeCtrl.setChecked(null != _request.getParameter(INCLUDE + i));
                row.negateCtrl.setChecked(null != _request.getParameter(NEGATE + i));
                row.predicateCtrl.setValue(StringUtils.checkString(_request.getParameter(PREDICATE + i), ""));
                row.searchDataCtrl.setValue(StringUtils.checkString(_request.getParameter(SEARCH_STRING + i), ""));
            }
            // Rows are appended and never cleared. A second call therefore adds more rows, with
            // indexes restarting at 0, and registers more include boxes with the validator.
            _checkboxValidator.add(row.includeCtrl);
            _searchRows.add(row);
        }
    }

    /** the attributes of the container and then the others */
    public CategorySpecAttrib[] getMyAttribs() throws AustinException
    {
        // The container's list is copied first, so addAll never changes that list. The result puts
        // the container's attributes before the others.
        ArrayList all = new ArrayList(getMyContainerAttribs());
        all.addAll(getMyAttribsExclContainer());
        // Passing the shared zero-length array makes toArray allocate a CategorySpecAttrib array
        // of the right size.
        return (CategorySpecAttrib[]) all.toArray(CategorySpecAttrib.EMPTY_ARRAY);
    }

    /** the rows with the columns include, label, negate, predicate and search data */
    public ITabularDataSource getDataSource()
    {
        // The table reads _searchRows on every call, so rows added later show up without a new
        // data source.
        return new ITabularDataSource() {
            public int getRowCount() {
                return _searchRows.size();
            }

            public int getColumnCount() {
                // Must match the column indexes that SearchInputRow.get handles.
                return 5;
            }

            public Object getItemAt(int row, int column) throws AustinException {
                return ((SearchInputRow) _searchRows.get(row)).get(column);
            }
        };
    }

    public Form getForm()
    {
        return _form;
    }

    /** the attributes (CategorySpecAttrib) whose include box is checked */
    public List getCheckedAttributes()
    {
        // The result follows row order, so the i-th checked attribute becomes search parameter i
        // in populateSearchParameters.
        ArrayList checked = new ArrayList();
        for (int i = 0; i < _searchRows.size(); i++)
        {
            SearchInputRow row = (SearchInputRow) _searchRows.get(i);
            if (row.includeCtrl.isChecked())
                checked.add(row.csa);
        }
        return checked;
    }

    /** puts the checked attributes into the bean */
    public void populateSearchParameters(SearchParametersBean result) throws AustinException
    {
        List checked = getCheckedAttributes();
        // Sets the count to the number of checked rows, then fills positions from 0 upward in row
        // order. With no rows checked, the bean holds zero parameters.
        result.setNumberOfSearchParameters(checked.size());
        for (int i = 0; i < checked.size(); i++)
            result.setSearchParameter(i, (CategorySpecAttrib) checked.get(i));
    }

    /** hidden fields holding the attributes of the rows, so that they are posted again */
    public String getPreselectedAttribsHiddenForm(String formFieldName)
    {
        // Both the field name and the flattened attribute are escaped for HTML because they sit
        // inside quoted attribute values; the output has one hidden input per row, in row order.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < _searchRows.size(); i++)
            sb.append("<input type=\"hidden\" name=\"").append(StringUtils.escapeForHTML(formFieldName))
              .append("\" value=\"").append(StringUtils.escapeForHTML(((SearchInputRow) _searchRows.get(i)).csa.flatten()))
              .append("\">\n");
        return sb.toString();
    }
}
