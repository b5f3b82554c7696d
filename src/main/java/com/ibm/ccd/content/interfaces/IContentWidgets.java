/*
 * Holds only string constants that name the content area's view widgets, holders, bars, node tabs,
 * command buttons, top-level widgets, screens, popups and test views. Each value is a
 * slash-separated path: the non-test values start with content/ and the test values start with
 * content/test/. The interface declares no methods, so classes reach the names by implementing it
 * or by a qualified reference. Any code that compares or builds names works with the string value,
 * and in several entries that value differs from the constant's name.
 */
package com.ibm.ccd.content.interfaces;

/**
 * List of View widget names
 * 
 * 
 */
public interface IContentWidgets {

    /**
     * Interface fields are implicitly public, static and final, so this notice text is a
     * compile-time constant that every implementing class inherits. It is not a widget path, so
     * nothing that walks these names should treat it as one.
     */
    static final String copyright = "Examplesoft Confidential OCO Source Materials, 5725-E59. " //$NON-NLS-1$
            + "Copyright Examplesoft Ltd. 2000, 2020 All Rights Reserved. The source code for this " //$NON-NLS-1$
            + "program is not published or otherwise divested of its trade " //$NON-NLS-1$
            + "secrets, irrespective of what has been deposited with the U.S. Copyright Office."; //$NON-NLS-1$

    // general
    public final String CONTENT_ACTIVELOCKSTATUSICON = "content/ActiveLockStatusIcon";
    /**
     * The public final modifiers repeat what an interface field already implies, and each entry is
     * still static, so no instance is needed to read it. Because these values are compile-time
     * constants, the compiler can copy them into the classes that use them. Changing a value
     * therefore means recompiling those classes as well.
     */
    public final String CONTENT_ADDITIONALFRAMEWIDGET = "content/AdditionalFrameWidget";
    public final String CONTENT_CATEGORYCOMMONATTRIBUTES = "content/CategoryCommonAttributes";
    public final String CONTENT_CATEGORYMAPPINGSLIST = "content/CategoryMappingsList";
    public final String CONTENT_CATEGORYMULTIEDITGRID = "content/CategoryMultiEditGrid";
    public final String CONTENT_CATEGORYNAMEWIDGET = "content/CategoryNameWidget";
    public final String CONTENT_CATEGORYPICKERWIDGET = "content/CategoryPickerWidget";
    public final String CONTENT_CATEGORYRESTRICTIONSLIST = "content/CategoryRestrictionsList";
    /**
     * This popup name pairs with CONTENT_REPORTSEARCHRESULTBUTTON in the command group, and both
     * share the ReportSearchResult stem.
     */
    public final String CONTENT_REPORTSEARCHRESULTPOPUP = "content/ReportSearchResultPopup";
    public final String CONTENT_ENTRYCOMMONATTRIBUTES = "content/EntryCommonAttributes";
    public final String CONTENT_ENTRYDETAILSWIDGET = "content/EntryDetailsWidget";
    public final String CONTENT_ENTRYNODEWIDGET = "content/EntryNodeWidget";
    /**
     * This is the location variant of CONTENT_ENTRYNODEWIDGET: the value adds only a Location
     * prefix. CONTENT_LOCATIONTABSWIDGET does the same for the tabs widget.
     */
    public final String CONTENT_LOCATIONENTRYNODEWIDGET = "content/LocationEntryNodeWidget";
    public final String CONTENT_ENTRYSTATUSICON = "content/EntryStatusIcon";
    public final String CONTENT_ENTRYSHOWMAPPEDNODESICON = "content/EntryShowMappedNodesIcon";
    /**
     * The grid has three separate header names: a top column header, a bottom column header and a
     * row header. A screen that needs all three must refer to each one.
     */
    public final String CONTENT_GRIDCOLHEADERTOP = "content/GridColHeaderTop";
    public final String CONTENT_GRIDCOLHEADERBOTTOM = "content/GridColHeaderBottom";
    public final String CONTENT_GRIDROWHEADER = "content/GridRowHeader";
    public final String CONTENT_INHERITOVERRIDEBUTTON = "content/InheritOverrideButton";
    public final String CONTENT_INPUTPARAMSWIDGET = "content/InputParamsWidget";
    public final String CONTENT_ITEMCATEGORYSPECSLIST = "content/ItemCategorySpecsList";
    public final String CONTENT_ITEMMULTIEDITGRID = "content/ItemMultiEditGrid";
    public final String CONTENT_LINKEDITEMSLIST = "content/LinkedItemsList";
    public final String CONTENT_LOCKSTATUSICON = "content/LockStatusIcon";
    public final String CONTENT_MACROSCRIPTRUNNER = "content/MacroScriptRunner";
    public final String CONTENT_PREVIEWSCRIPTRUNNER = "content/PreviewScriptRunner";
    public final String CONTENT_RELATIONSHIPWIDGET = "content/RelationshipWidget";
    public final String CONTENT_LINKWIDGET = "content/LinkWidget";
    public final String CONTENT_SINGLEENTRYSTATEDISPLAY = "content/SingleEntryStateDisplay";
    public final String CONTENT_SPECPICKERWIDGET = "content/SpecPickerWidget";
    public final String CONTENT_STANDALONESPECSLIST = "content/StandAloneSpecsList";
    public final String CONTENT_UOMBROWSER = "content/UOMBrowser";
    public final String CONTENT_WORKLISTPAGER = "content/WorkListPager";
    public final String CONTENT_TOGGLEATTRIBUTEOPTIONSWIDGET = "content/ToggleAttributeOptionsWidget";
    /**
     * The constant names in this block are shorter than their values, so search by value when
     * tracing usages. For example, CONTENT_LKPENTRYINPUT yields
     * content/LookupTableEntryInputWidget. CONTENT_LKPTABLEPOPUP among the screens follows the
     * same pattern.
     */
    public final String CONTENT_LKPENTRYPICKERWIDGET = "content/LookupTableEntryPickerWidget";
    public final String CONTENT_LKPENTRYINPUT = "content/LookupTableEntryInputWidget";
    public final String CONTENT_LKPTABLE = "content/LookupTableWidget";

    // holders
    public final String CONTENT_WORKENTRYHOLDER = "content/WorkEntryHolder";
    /**
     * Holder names for a single work entry, a workflow work list and a plain work list. The test
     * viewers content/test/WorkEntryHolderViewer and content/test/WorkListHolderViewer mirror the
     * first and last of these.
     */
    public final String CONTENT_WORKFLOWWORKLISTHOLDER = "content/WorkflowWorkListHolder";
    public final String CONTENT_WORKLISTHOLDER = "content/WorkListHolder";

    // bottom bar components
    public final String CONTENT_CATEGORYDATAENTRYBOTTOMBAR = "content/CategoryDataEntryBottomBar";
    /**
     * The category and item data-entry bars form one pair, and the workflow-step bars at 64 and 65
     * form another, with the item form carrying no Item prefix in its value.
     */
    public final String CONTENT_ITEMDATAENTRYBOTTOMBAR = "content/ItemDataEntryBottomBar";
    public final String CONTENT_EDITTOPBAR = "content/EditTopBar";
    public final String CONTENT_WORKFLOWSTEPBOTTOMBAR = "content/WorkflowStepBottomBar";
    public final String CONTENT_CATEGORYWORKFLOWSTEPBOTTOMBAR = "content/CategoryWorkflowStepBottomBar";

    // node tabs
    public final String CONTENT_TABSWIDGET = "content/EntryNodeTabsWidget";
    /**
     * Together with CONTENT_TABSWIDGET, whose value is content/EntryNodeTabsWidget, these names
     * share the EntryNodeTabsWidget suffix and differ only by a Location or Multi prefix. The
     * constant names drop the EntryNode part.
     */
    public final String CONTENT_LOCATIONTABSWIDGET = "content/LocationEntryNodeTabsWidget";
    public final String CONTENT_MULTITABSWIDGET = "content/MultiEntryNodeTabsWidget";

    // command widgets
    public final String CONTENT_BULKADDWIDGET = "content/BulkAddWidget";
    /**
     * The category command widgets here mirror the item ones: for example, BulkAddWidget becomes
     * CategoryBulkAddWidget and CloneWidget becomes CategoryCloneWidget, with the same content/
     * prefix.
     */
    public final String CONTENT_CATEGORYBULKADDWIDGET = "content/CategoryBulkAddWidget";
    public final String CONTENT_CATEGORYCLONEWIDGET = "content/CategoryCloneWidget";
    public final String CONTENT_CATEGORYDELETEWIDGET = "content/CategoryDeleteWidget";
    public final String CONTENT_CATEGORYPICKERBUTTON = "content/CategoryPickerButton";
    /**
     * The value carries a Widget suffix that the constant name lacks: content/CheckoutWidget.
     */
    public final String CONTENT_CHECKOUT = "content/CheckoutWidget";
    public final String CONTENT_CLONEWIDGET = "content/CloneWidget";
    public final String CONTENT_DELETEWIDGET = "content/DeleteWidget";
    public final String CONTENT_DROPWIDGET = "content/DropWidget";
    public final String CONTENT_EXITWIDGET = "content/ExitWidget";
    public final String CONTENT_MACROBUTTON = "content/MacroButton";
    public final String CONTENT_PREVIEWBUTTON = "content/PreviewButton";
    public final String CONTENT_REFRESHWIDGET = "content/RefreshWidget";
    public final String CONTENT_REVERTWIDGET = "content/RevertWidget";

    public final String CONTENT_SAVEWIDGET = "content/SaveWidget";
    /**
     * Saving has two distinct widget names, one plain and one non-validating. Code that picks the
     * save control must choose between them explicitly.
     */
    public final String CONTENT_SAVENONVALIDATINGWIDGET = "content/SaveNonValidatingWidget";
    public final String CONTENT_SELECTALL = "content/SelectAll";
    public final String CONTENT_SELECTVIEW = "content/SelectView";
    public final String CONTENT_SORTBYSTATE = "content/SortByState";
    public final String CONTENT_SPECPICKERBUTTON = "content/SpecPickerButton";
    /**
     * The constant is named STEPSELECT, but its value is
     * content/CollaborationAreaStepSelectWidget.
     */
    public final String CONTENT_STEPSELECT = "content/CollaborationAreaStepSelectWidget";
    public final String CONTENT_USERLOGSWIDGET = "content/UserLogsWidget";
    public final String CONTENT_RELATIONSBUTTONWIDGET = "content/RelationsButtonWidget";
    public final String CONTENT_REPORTSEARCHRESULTBUTTON = "content/ReportSearchResultButton";
    public final String CONTENT_SYNCHRONIZEWIDGET = "content/SynchronizeWidget";
    public final String CONTENT_VERSIONSUMMARYWIDGET = "content/VersionSummaryWidget";
    public final String CONTENT_WORKFLOWSTEPBULKADDWIDGET = "content/WorkflowStepBulkAddWidget";
    public final String CONTENT_WORKFLOWSTEPEXITVALUE = "content/WorkflowStepExitValue";
    public final String CONTENT_RESERVEWIDGET = "content/ReserveWidget";
    public final String CONTENT_RELEASEWIDGET = "content/ReleaseWidget";
    /**
     * The name says SPELLCHECK while the value is content/SpellWidget, so a search for SpellCheck
     * in values finds nothing.
     */
    public final String CONTENT_SPELLCHECKWIDGET = "content/SpellWidget";

    // top level widgets
    public final String CONTENT_CATEGORYDATAENTRYWIDGET = "content/CategoryDataEntryWidget";
    /**
     * Multi-edit and single-edit top-level names exist for both categories and items.
     * CONTENT_STANDALONECATEGORYEDIT and CONTENT_STANDALONEITEMEDIT add a third form for each.
     */
    public final String CONTENT_CATEGORYMULTIEDIT = "content/CategoryMultiEdit";
    public final String CONTENT_CATEGORYSINGLEEDIT = "content/CategorySingleEdit";
    public final String CONTENT_ITEMDATAENTRYWIDGET = "content/ItemDataEntryWidget";
    public final String CONTENT_ITEMMULTIEDIT = "content/ItemMultiEdit";
    public final String CONTENT_ITEMSINGLEEDIT = "content/ItemSingleEdit";
    public final String CONTENT_RELATIONATTRIBUTESEDIT = "content/RelationAttributesEdit";
    public final String CONTENT_STANDALONECATEGORYEDIT = "content/StandAloneCategoryEdit";
    public final String CONTENT_STANDALONEITEMEDIT = "content/StandAloneItemEdit";
    /**
     * The value gains an Item prefix, content/ItemWorkflowStepWidget, which the constant name
     * lacks. The category counterpart two entries down keeps Category in both its name and its
     * value.
     */
    public final String CONTENT_WORKFLOWSTEPWIDGET = "content/ItemWorkflowStepWidget";
    /**
     * The value content/WorkflowReserveStatus has no Widget suffix and shares little with the
     * constant name.
     */
    public final String CONTENT_WFLSTEPENTRYRESERVE_STATUSWIDGET = "content/WorkflowReserveStatus";
    public final String CONTENT_CATEGORYWORKFLOWSTEPWIDGET = "content/CategoryWorkflowStepWidget";

    /**
     * These three names follow the top-level widgets without a group heading of their own.
     */
    public final String CONTENT_VALIDATIONERRORWIDGET = "content/ValidationErrorWidget";
    public final String CONTENT_HIERARCHYMAPPINGSWIDGET = "content/HierarchyMappingsWidget";
    public final String CONTENT_VIEWSEARCHWIDGET = "content/ViewSearchWidget";

    // top level screens and popups

    public final String CONTENT_CATEGORYDATAENTRYSCREEN = "content/CategoryDataEntryScreen";
    public final String CONTENT_ITEMDATAENTRYSCREEN = "content/ItemDataEntryScreen";
    public final String CONTENT_RELATIONATTRIBUTESSCREEN = "content/RelationAttributesScreen";
    /**
     * The constant name includes ITEM, but the value is content/WorkflowStepScreen without it.
     */
    public final String CONTENT_ITEMWORKFLOWSTEPSCREEN = "content/WorkflowStepScreen";
    public final String CONTENT_LKPTABLEPOPUP = "content/LookupTablePopup";

    // test widgets & objects

    public final String CONTENT_TEST_WORKENTRYHOLDERVIEWER = "content/test/WorkEntryHolderViewer";
    /**
     * Every test entry uses the deeper content/test/ prefix, which keeps test views apart from the
     * production names above.
     */
    public final String CONTENT_TEST_WORKLISTHOLDERVIEWER = "content/test/WorkListHolderViewer";
    public final String CONTENT_TEST_BOTTOMBARBREAKDOWN = "content/test/BottomBarBreakDown";
    public final String CONTENT_TEST_ITEMDATAENTRYWIDGETTEST = "content/test/ItemDataEntryWidgetTest";
    public final String CONTENT_TEST_ITEMMULTIEDITBREAKDOWN = "content/test/ItemMultiEditBreakDown";
    public final String CONTENT_TEST_ITEMSINGLEEDITBREAKDOWN = "content/test/ItemSingleEditBreakDown";
    public final String CONTENT_TEST_POPUPSTEST = "content/test/PopupsTest";
    public final String CONTENT_TEST_SINGLEENTRYTEST = "content/test/SingleEntryTest";
    public final String CONTENT_TEST_STANDALONEITEMEDITTEST = "content/test/StandAloneItemEditTest";
    public final String CONTENT_TEST_TOPBARBREAKDOWN = "content/test/TopBarBreakDown";

    // utility widgets
    public final String CONTENT_DATAGRIDCOLUMNHEADERS = "content/DataGridColumnHeaders";

    // grid object
    public final String CONTENT_DATAGRID = "content/DataGrid";
}
