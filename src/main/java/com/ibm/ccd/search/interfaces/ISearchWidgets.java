/*
 * Gathers the string identifiers of the search widgets in one place, each a path under "search/",
 * with the test widgets at the end under "search/test/". The interface declares only constants, so
 * classes that implement it read the identifiers unqualified, and others read them through the
 * interface name without any instance. Because these are compile-time String constants, their
 * values are copied into the code that uses them, so a changed value reaches other classes only
 * once they are rebuilt.
 */
package com.ibm.ccd.search.interfaces;

/**
 * This interface defines a collection of widget IDs used by the
 * search function.
 *
 */
public interface ISearchWidgets
    {
    public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
     * Every value below is distinct; keep it so, since a lookup by value cannot tell two constants
     * with the same string apart.
     */
    public static final String SEARCH_CATEGORYRESTRICTIONSBAR                   = "search/CategoryRestrictionsBar";
    public static final String SEARCH_ITEMSEARCHTOPBAR                          = "search/ItemSearchTopBar";   
    /**
     * The name and the value differ here: this constant holds the path
     * "search/SearchEntryNodeTabsWidget", so search by value when tracing where the widget is
     * used.
     */
    public static final String SEARCH_SEARCHTABSWIDGET                          = "search/SearchEntryNodeTabsWidget"; 
    public static final String SEARCH_SEARCHTOPBAR                              = "search/SearchTopBar";
    public static final String SEARCH_SEARCHBYCATEGORYMAPPING                   = "search/SearchByCategoryMapping"; 
    public static final String SEARCH_SEARCHBYSPEC                              = "search/SearchBySpec";

    /**
     * Despite the CONTENT_ prefix, this identifier sits under "search/" like its neighbours.
     */
    public static final String CONTENT_SEARCHCONFIGURE                          = "search/SearchConfigure";
    public static final String SEARCH_SEARCHRESTRICTBUTTON                      = "search/SearchRestrictionPickerButton"; 
    public static final String SEARCH_SEARCHRESTRICTBUTTONPANEL                 = "search/SearchRestrictionPickerButtonPanel"; 
    public static final String SEARCH_SEARCHWIDGET                              = "search/SearchWidget"; 
    public static final String SEARCH_SELECTCATEGORYRESTRICTIONS                = "search/SelectCategoryRestrictions"; 
    public static final String SEARCH_SELECTTEMPLATEBUTTONS                     = "search/SelectTemplateButtons";
    public static final String SEARCH_CATEGORYRESTRICTIONSBUTTON                = "search/CategoryRestrictionsButton"; 
    public static final String SEARCH_CATEGORYRESTRICTIONSWIDGET                = "search/CategoryRestrictionsWidget"; 
    public static final String SEARCH_SEARCHCRITERIAWIDGET                      = "search/SearchCriteriaWidget"; 
    public static final String SEARCH_SEARCHENTRYNODEWIDGET                     = "search/SearchEntryNodeWidget"; 
    public static final String SEARCH_SEARCHLKPENTRYNODEWIDGET                   = "search/SearchLkpEntryNodeWidget"; 
    /**
     * Rich search identifiers come in pairs: a plain category or item form and a workflow step
     * form.
     */
    public static final String SEARCH_CATEGORYRICHSEARCH                        = "search/CategoryRichSearch";
    public static final String SEARCH_CATEGORYWORKFLOWSTEP_RICHSEARCH           = "search/CategoryWorkflowStepRichSearch";
    public static final String SEARCH_ITEMRICHSEARCH                            = "search/ItemRichSearch";
    public static final String SEARCH_ITEMWORKFLOWSTEP_RICHSEARCH               = "search/ItemWorkflowStepRichSearch";
    public static final String SEARCH_SEARCHCATEGORYPICKERWIDGET                = "search/SearchCategoryPickerWidget";
    /**
     * Holder identifiers follow the same split: category, entry, item, Lkp item, and workflow step
     * item and category.
     */
    public static final String SEARCH_SEARCHCATEGORYHOLDER                      = "search/SearchCategoryHolder"; 
    public static final String SEARCH_SEARCHENTRYHOLDER                         = "search/SearchEntryHolder"; 
    public static final String SEARCH_SEARCHITEMHOLDER                          = "search/SearchItemHolder"; 
    public static final String SEARCH_SEARCHLKPITEMHOLDER                       = "search/SearchLkpItemHolder"; 
    public static final String SEARCH_SEARCHWORKFLOWSTEPITEMHOLDER              = "search/SearchWorkflowStepItemHolder";
    public static final String SEARCH_SEARCHWORKFLOWSTEPCATEGORYHOLDER          = "search/SearchWorkflowStepCategoryHolder";

    /**
     * Test widget identifiers live one level deeper, under "search/test/", so a prefix match on
     * "search/test/" picks out only these three.
     */
    public static final String SEARCH_TEST_SEARCHCATEGORYTEST                   = "search/test/SearchCategoryTest"; 
    public static final String SEARCH_TEST_SEARCHENTRYTEST                      = "search/test/SearchEntryTest"; 
    public static final String SEARCH_TEST_SEARCHITEMTEST                       = "search/test/SearchItemTest"; 
    }
