/*
 * Builds HTML fragments for choosing attribute groups and location hierarchies in a web form, made
 * of list controls, search widgets and buttons whose onclick handlers call client-side functions
 * by form and list name. Each builder turns IdName collections into parallel value and text
 * arrays, hands them to UtilBean.dropDownCtrl, configures the returned SelectInputCtrl, and
 * appends its markup and the button markup to a StringBuffer. Labels, images and button texts come
 * from AustinContext.getCurrentContext(). The helper methods turn comma-separated id and
 * permission strings into a map of AttrGroupHolder, and that map into ordered IdName lists that
 * can be passed in as selectedEntries.
 */
package com.ibm.ccd.common.jspTools;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.IdName;
import com.ibm.ccd.common.web.webobjects.controls.CheckboxInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.content.common.CtgView;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.common.AttrGroupHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

/** Manage html for attribute group control, e.g. list selector, drop down and 
  view/edit buttons
 * 
 */
public class AttrGroupCtrl {

    static public final String copyright = "Example Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /** Generate html for one or more attribute group selection controls
    * @param id The id of the selection control.
    * @param availableEntries Set of IdNames of entries available for selection.
    * @param selectedEntries List of IdNames of entries that have already been selected.
    * @param formName Name of HTML form into which these controls will be placed
    * @param availableListName name of drop down list of available entries.
    * @param selectedListName name of drop down list of selected entries.
    * @param bIncludeUpDownButton If true, include buttons to move entries
    *        up/down within list of selected entries
    * @param bViewEditButton If true, include viewable/editable buttons instead of an add button
    * @return the generated html
     */
    public static String getEntrySelectionCtrl(String id,
            Set availableEntries,
            List selectedEntries,
            String formName,
            String availableListName,
            String selectedListName,
            boolean bIncludeUpDownButton,
            boolean bViewEditButton) {

        // Delegates with an empty additionalButton, so the last button cell is rendered empty. The
        // overload it calls leaves the selected list unsorted.
        return getEntrySelectionCtrl(id,
                availableEntries,
                selectedEntries,
                formName,
                availableListName,
                selectedListName,
                bIncludeUpDownButton,
                bViewEditButton,
                "");
    }

    /**
     * Takes the same parameters as getEntrySelectionCtrl, but the overload it calls asks the
     * control to sort the selected list as well as the available one.
     */
    public static String getEntrySelectionCtrl2(String id,
            Set availableEntries,
            List selectedEntries,
            String formName,
            String availableListName,
            String selectedListName,
            boolean bIncludeUpDownButton,
            boolean bViewEditButton) {

        // Passes an empty string as additionalButton, which yields an empty final cell.
        return getEntrySelectionCtrl2(id,
                availableEntries,
                selectedEntries,
                formName,
                availableListName,
                selectedListName,
                bIncludeUpDownButton,
                bViewEditButton,
                "");
    }

    /**
     * Renders only the available list, followed by editable and viewable copy buttons and a cell
     * holding caller-supplied markup. The button handlers name a selectedListName element of the
     * form that this method does not render itself.
     */
    public static String getEntrySelectionCtrlForWflStep(String id,
            Set availableEntries,
            List selectedEntries,
            String formName,
            String availableListName,
            String selectedListName,
            String additionalButton) {

        // Every label, image and button text below is read from this context.
        AustinContext ctx = AustinContext.getCurrentContext();

        // Null inputs are replaced by empty collections, so the method renders an empty list
        // instead of throwing.
        if (availableEntries == null) {
            availableEntries = new HashSet();
        }
        if (selectedEntries == null) {
            selectedEntries = new ArrayList();
        }

        // Values and texts for the drop down
        String[] availableValues = new String[availableEntries.size()];
        // Value and text arrays run in parallel: index i of each holds the same IdName. The fill
        // order follows the collection's iterator, and setSorted(true) below asks the control to
        // sort the options.
        String[] availableTexts = new String[availableEntries.size()];

        IdName idName;
        Iterator it = null;
        int i = 0;

        for (it = availableEntries.iterator(), i = 0; it.hasNext(); i++) {
            idName = (IdName) it.next();
            // The id becomes the option value as a decimal string, so id 42 gives "42". The name
            // becomes the visible text.
            availableValues[i] = idName.getId() + "";
            availableTexts[i] = idName.getName();
        }

        // Of the two selected arrays, only the values are used below, where they are passed to
        // init on the available control.
        String[] selectedValues = new String[selectedEntries.size()];
        String[] selectedTexts = new String[selectedEntries.size()];
        for (it = selectedEntries.iterator(), i = 0; it.hasNext(); i++) {
            idName = (IdName) it.next();
            selectedValues[i] = idName.getId() + "";
            selectedTexts[i] = idName.getName();
        }

        // Create control displaying available entries
        SelectInputCtrl availableCtrl =
                UtilBean.dropDownCtrl(availableListName, availableValues, availableTexts, "", "", false);

        // The available control is initialised with the ids that are already chosen, before its
        // display settings are applied.
        availableCtrl.init(selectedValues);
        availableCtrl.setDisplayNoOptionsMessage(false);
        // Size 10, style 2 and sorting match the lists built by the other selection methods.
        availableCtrl.setSize(10);
        availableCtrl.setStyle(2);
        availableCtrl.setSorted(true);

        StringBuffer sb = new StringBuffer();
        // Only the available list goes into this table. The button cells are appended after it.
        sb.append(
                "\n<table>\n" +
                        "<tr>\n   " +
                        "<td>" + availableCtrl.toString() + "</td>\n" +
                        "</tr>\n" +
                        "</table>");

        // Each button id is editable_ or viewable_ followed by the caller's id, so two controls on
        // one page get distinct ids only if their ids differ. The handler returns false, which
        // stops the browser from submitting the form.
        sb.append("<td>" +
                UtilBean.getSubmitDivButtonJS("editable_" + id,
                        ctx.getMap(8348),
                        "onclick='copyOptionHorizEditable(document." +
                                formName + "." + availableListName + ", document." +
                                formName + "." + selectedListName + "); return false'",
                        true) + "</td>");
        sb.append("<td>" +
                UtilBean.getSubmitDivButtonJS("viewable_" + id,
                        ctx.getMap(8347),
                        "onclick='copyOptionHorizViewable(document." +
                                formName + "." + availableListName + ", document." +
                                formName + "." + selectedListName + "); return false'",
                        true) + "</td>");
        // additionalButton is inserted as raw markup. A null value would appear as the text null,
        // because Java string concatenation turns null into "null".
        sb.append("<td>" + additionalButton + "</td></tr></table></center>");

        return sb.toString();
    }

    /**
     * Renders a label, a single drop down of location hierarchies, and an add button that passes
     * the selected option's value to the client-side addLocationhierarchy function.
     */
    public static String getLocationHierarchyCtrl(String id,
            String formName,
            List locationHierarchies) {
        AustinContext ctx = AustinContext.getCurrentContext();

        // A null list renders an empty drop down instead of failing.
        if (locationHierarchies == null) {
            locationHierarchies = new ArrayList();
        }

        // Values and texts for the location hierarchy drop down
        String[] locationValues = new String[locationHierarchies.size()];
        String[] locationTexts = new String[locationHierarchies.size()];

        IdName idName;
        Iterator it = null;
        int i = 0;

        for (it = locationHierarchies.iterator(), i = 0; it.hasNext(); i++) {
            idName = (IdName) it.next();
            // The option value packs the id and the name as id:name, so IdName(7, "North") yields
            // "7:North" and the client handler gets both from .value. The text shown is the name
            // alone.
            locationValues[i] = idName.getId() + ":" + idName.getName();
            locationTexts[i] = idName.getName();
        }

        // Create drop down list
        String dropDownName = "location_hierarchies";
        // The list is always named location_hierarchies, and the onclick below reads
        // document.<form>.location_hierarchies.value, so the two strings must stay in step.
        SelectInputCtrl availableCtrl =
                UtilBean.dropDownCtrl(dropDownName, locationValues, locationTexts, "", "", false);

        availableCtrl.setDisplayNoOptionsMessage(false);
        // This control uses style 0 and has no setSize call, unlike the list boxes in the
        // selection builders, which use style 2 and size 10.
        availableCtrl.setStyle(0);
        availableCtrl.setSorted(true);

        StringBuffer sb = new StringBuffer();
        // The add button receives both an image and a message from the context. Its onclick
        // returns false so the form is not submitted.
        sb.append(
            "\n<table>\n" +
                "<tr>\n" +
                "   <td>" + ctx.getMessage(ResourceList.WORKFLOW_INFO_LOCATION_HIERARCHY) + "</td>\n" +
                "   <td>" + availableCtrl.toString() + "</td>\n" +
                "<td>" +
                UtilBean.getSubmitButtonJS( "add_" + id,
                    ctx.getImage(ResourceList.COMMON_IMAGE_ADD_BUTTON, "ADD_LOC_HIER_BUTTON"),
                    ctx.getMessage(ResourceList.WORKFLOW_INFO_ADD_LOCATION_HIERARCHY),
                    "onclick='addLocationhierarchy(document." + formName + "." + dropDownName + ".value); " +
                    "return false;'" ,
                    true, null) + "</td>\n" +
                "</tr>\n" +
                "</table>");

        return sb.toString();
    }

    /**
     * Builds the full two-list selector for workflow steps: available and selected lists, optional
     * up/down reordering, required, editable and viewable copy buttons, and a remove button. When
     * bLocation is true it also adds a delete button and an availability checkbox, both tied to
     * locationId.
     */
    public static String getEntrySelectionCtrlForWflStep2(String id,
            Set availableEntries,
            List selectedEntries,
            String formName,
            String availableListName,
            String selectedListName,
            boolean bIncludeUpDownButton,
            String additionalButton,
            boolean bLocation,
            int locationId,
            boolean locationAvailablilityLock) {

        AustinContext ctx = AustinContext.getCurrentContext();

        // Null inputs are treated as empty collections, as in the other builders.
        if (availableEntries == null) {
            availableEntries = new HashSet();
        }
        if (selectedEntries == null) {
            selectedEntries = new ArrayList();
        }

        // Values and texts for the drop down
        String[] availableValues = new String[availableEntries.size()];
        String[] availableTexts = new String[availableEntries.size()];

        IdName idName;
        Iterator it = null;
        int i = 0;

        for (it = availableEntries.iterator(), i = 0; it.hasNext(); i++) {
            idName = (IdName) it.next();
            availableValues[i] = idName.getId() + "";
            availableTexts[i] = idName.getName();
        }

        String[] selectedValues = new String[selectedEntries.size()];
        String[] selectedTexts = new String[selectedEntries.size()];
        for (it = selectedEntries.iterator(), i = 0; it.hasNext(); i++) {
            idName = (IdName) it.next();
            selectedValues[i] = idName.getId() + "";
            selectedTexts[i] = idName.getName();
        }

        // Create control displaying available entries
        SelectInputCtrl availableCtrl =
                UtilBean.dropDownCtrl(availableListName, availableValues, availableTexts, "", "", false);

        availableCtrl.setDisplayNoOptionsMessage(false);
        availableCtrl.setSize(10);
        availableCtrl.setStyle(2);
        availableCtrl.setSorted(true);

        // Create control displaying selected entries
        SelectInputCtrl selectedCtrl =
                UtilBean.dropDownCtrl(selectedListName, selectedValues, selectedTexts, "", "", false);

        selectedCtrl.setDisplayNoOptionsMessage(false);
        selectedCtrl.setSize(10);
        selectedCtrl.setStyle(2);
        // The selected control is not sorted, so the order of selectedEntries and any up/down
        // moves decide what the user sees.
        selectedCtrl.setSorted(false);

        // Create UP/DOWN buttons
        String upDownButtons = "";
        
        // if this is a part of a location hierarchy,
        // first add locationId to button identifiers
        // to differentiate between location hierarchies
        String idString = id;
        if ( bLocation ) {
            // The id and locationId are concatenated with no separator, so id "ag" with locationId
            // 12 gives "ag12", and the buttons become up_ag12, delete_ag12 and so on.
            idString = id + locationId;
        }

        // The up and down handlers act only on the selected list, and the direction is passed as a
        // quoted string.
        if (bIncludeUpDownButton) {
            upDownButtons =
                    "<center>" +
                            UtilBean.getSubmitDivButtonJS("up_" + idString,
                                    ctx.getImage(ResourceList.COMMON_IMAGE_UP_BUTTON),
                                    "onclick='moveOptionVert(document." +
                                            formName + "." + selectedListName +
                                            ", \"up\");" +
                                            " return false'",
                                    true,
                                    null) + "<br>" +
                            UtilBean.getSubmitDivButtonJS("down_" + idString,
                                    ctx.getImage(ResourceList.COMMON_IMAGE_DOWN_BUTTON),
                                    "onclick='moveOptionVert(document." +
                                            formName + "." + selectedListName +
                                            ", \"down\");" +
                                            " return false'",
                                    true,
                                    null) + "</center>";
        }
        
        // Create DELETE button if able to delete this location hierarchy
        // in the drop down, delete location hierarchy function needs the locationId
        String deleteButton = "";
        // This stays null unless bLocation is true. It is only concatenated inside the bLocation
        // branch of the final row, so a null never reaches the output.
        CheckboxInputCtrl availableCheckbox = null; 
        // Named as described, locationId 12 gives the checkbox cb_loc_hier_availability12 with
        // value "12". locationAvailablilityLock is passed as the third constructor argument.
        if ( bLocation ) {
        	// The delete handler receives locationId as a numeric literal written into the
        	// onclick, not a value read from a form element.
        	deleteButton =
        		"<center>" + 
        			UtilBean.getSubmitDivButtonJS("delete_" + idString,
        					ctx.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON), 
							"onclick='deleteLocationHierarchy(" + locationId + "); return false;'",
        					true, null) + "</center>";
        	
        	// Checkbox to change availabality for location hierarchy and corresponding slip sheet
        	availableCheckbox = 
        		new CheckboxInputCtrl( "cb_loc_hier_availability" + locationId, locationId + "",
        		locationAvailablilityLock );
        }

        StringBuffer sb = new StringBuffer();
        // The list row gets a fourth cell with the delete button only when bLocation is true. The
        // third row writes a client-side SelectSearch widget under each list, named after the list
        // plus _searchCtrl, so a list named attrs gets attrs_searchCtrl.
        sb.append(
                "\n<table>\n" +
                        "<tr>\n" +
                        "   <td>" + ctx.getMessage(ResourceList.CONTENT_INFO_AVAILABLE) + "</td>\n" +
                        "   <td></td>\n" +
                        "   <td>" + ctx.getMessage(ResourceList.ELEMENT_INFO_SELECTED).toString() + "</td>\n" +
                        "</tr>\n" +
                        "<tr>\n" +
                        "   <td>" + availableCtrl.toString() + "</td>\n" +
                        "   <td>" + upDownButtons + "</td>\n" +
                        "   <td>" + selectedCtrl.toString() + "</td>" +
                        (bLocation ? "\n   <td>" + deleteButton + "</td>" : "") +
                        "\n</tr>\n" +
                        "<tr>\n" +
                        "   <td><script> document.writeln(new SelectSearch('" + availableListName + "_searchCtrl', '" + availableListName + "')); </script></td>\n" +
                        "   <td></td>\n" +
                        "   <td><script> document.writeln(new SelectSearch('" + selectedListName + "_searchCtrl', '" + selectedListName + "')); </script></td>\n" +
                        "</tr>\n" +
                        "</table>");

        // The action buttons sit in a second, centred table. This variant has no add button and
        // always shows the required, editable and viewable buttons.
        sb.append("<center><table><tr>");

        sb.append("<td>"
                + UtilBean.getSubmitDivButtonJS("required_" + idString,
                        ctx.getMap(8349),
                        "onclick='copyOptionHorizRequired(document." +
                                formName + "." + availableListName + ", document." +
                                formName + "." + selectedListName + "); return false'",
                        true)
                + "</td>");
        sb.append("<td>"
                + UtilBean.getSubmitDivButtonJS("editable_" + idString,
                        ctx.getMap(8348),
                        "onclick='copyOptionHorizEditable(document." +
                                formName + "." + availableListName + ", document." +
                                formName + "." + selectedListName + "); return false'",
                        true)
                + "</td>");
        sb.append("<td>"
                + UtilBean.getSubmitDivButtonJS("viewable_" + idString,
                        ctx.getMap(8347),
                        "onclick='copyOptionHorizViewable(document." +
                                formName + "." + availableListName + ", document." +
                                formName + "." + selectedListName + "); return false'",
                        true)
                + "</td>");
        // The remove handler receives -1 as its second argument. This button is built with
        // getSubmitButtonJS and carries an extra message argument, unlike the div buttons.
        sb.append("<td>"
                + UtilBean.getSubmitButtonJS("remove_" + idString,
                        ctx.getImageString(1753),
                        "onclick='removeMultipleSelectedOption(document." + formName + "." + selectedListName + ", -1); return false'",
                        true,
                        ctx.getMessage(8032))
                + "</td>");

        // The button row ends here, and additionalButton is inserted without escaping.
        sb.append("<td>" + additionalButton + "</td></tr>");  // end row for sb text

        // Location hierarchy additional lock for the corresponding slip sheet
        sb.append("\n<tr>" +
            (
            bLocation ?	
            		"\n<td colspan=3>" + ctx.getMessage( ResourceList.WORKFLOW_INFO_MODIFY_LOCATION_AVAILABILITY ) + 
            		availableCheckbox + "</td>" : ""
           ) +
         	"\n</tr>" +
         	"</table></center>");

        return sb.toString();
    }

    /**
     * Differs from getEntrySelectionCtrl only in asking the control to sort the selected list.
     * Both lists are set to a width of 300px.
     */
    public static String getEntrySelectionCtrl2(String id,
            Set availableEntries,
            List selectedEntries,
            String formName,
            String availableListName,
            String selectedListName,
            boolean bIncludeUpDownButton,
            boolean bViewEditButton,
            String additionalButton) {

        AustinContext ctx = AustinContext.getCurrentContext();

        if (availableEntries == null) {
            availableEntries = new HashSet();
        }
        if (selectedEntries == null) {
            selectedEntries = new ArrayList();
        }

        // Values and texts for the drop down
        String[] availableValues = new String[availableEntries.size()];
        String[] availableTexts = new String[availableEntries.size()];

        IdName idName;
        Iterator it = null;
        int i = 0;

        for (it = availableEntries.iterator(), i = 0; it.hasNext(); i++) {
            idName = (IdName) it.next();
            availableValues[i] = idName.getId() + "";
            availableTexts[i] = idName.getName();
        }

        String[] selectedValues = new String[selectedEntries.size()];
        String[] selectedTexts = new String[selectedEntries.size()];
        for (it = selectedEntries.iterator(), i = 0; it.hasNext(); i++) {
            idName = (IdName) it.next();
            selectedValues[i] = idName.getId() + "";
            selectedTexts[i] = idName.getName();
        }

        // Create control displaying available entries
        SelectInputCtrl availableCtrl =
                UtilBean.dropDownCtrl(availableListName, availableValues, availableTexts, "", "", false);

        availableCtrl.setDisplayNoOptionsMessage(false);
        availableCtrl.setSize(10);
        availableCtrl.setStyle(2);
        availableCtrl.setSorted(true);
        availableCtrl.setWidth("300px");

        // Create control displaying selected entries
        SelectInputCtrl selectedCtrl =
                UtilBean.dropDownCtrl(selectedListName, selectedValues, selectedTexts, "", "", false);

        selectedCtrl.setDisplayNoOptionsMessage(false);
        selectedCtrl.setSize(10);
        selectedCtrl.setStyle(2);
        // Because this list is sorted, the order of selectedEntries may not be the order shown.
        selectedCtrl.setSorted(true);
        selectedCtrl.setWidth("300px");

        // Create UP/DOWN buttons
        String upDownButtons = "";
        if (bIncludeUpDownButton) {
            upDownButtons =
                    "<center>" +
                            UtilBean.getSubmitDivButtonJS("up_" + id,
                                    ctx.getImage(ResourceList.COMMON_IMAGE_UP_BUTTON),
                                    "onclick='moveOptionVert(document." +
                                            formName + "." + selectedListName +
                                            ", \"up\");" +
                                            " return false'",
                                    true,
                                    null) + "<br>" +
                            UtilBean.getSubmitDivButtonJS("down_" + id,
                                    ctx.getImage(ResourceList.COMMON_IMAGE_DOWN_BUTTON),
                                    "onclick='moveOptionVert(document." +
                                            formName + "." + selectedListName +
                                            ", \"down\");" +
                                            " return false'",
                                    true,
                                    null) + "</center>";
        }
        StringBuffer sb = new StringBuffer();
        sb.append(
                "\n<table>\n" +
                        "<tr>\n" +
                        "   <td>" + ctx.getMessage(ResourceList.CONTENT_INFO_AVAILABLE) + "</td>\n" +
                        "   <td></td>\n" +
                        "   <td>" + ctx.getMessage(ResourceList.ELEMENT_INFO_SELECTED) + "</td>\n" +
                        "</tr>\n" +
                        "<tr>\n" +
                        "   <td>" + availableCtrl.toString() + "</td>\n" +
                        "   <td>" + upDownButtons + "</td>\n" +
                        "   <td>" + selectedCtrl.toString() + "</td>\n" +
                        "</tr>\n" +
                        "<tr>\n" +
                        "   <td><script> document.writeln(new SelectSearch('" + availableListName + "_searchCtrl', '" + availableListName + "')); </script></td>\n" +
                        "   <td></td>\n" +
                        "   <td><script> document.writeln(new SelectSearch('" + selectedListName + "_searchCtrl', '" + selectedListName + "')); </script></td>\n" +
                        "</tr>\n" +
                        "</table>");

        sb.append("<center><table><tr>");

        // When bViewEditButton is true, separate viewable and editable copy buttons take the place
        // of the single add button. Otherwise the add button copies options through
        // copyOptionHoriz.
        if (bViewEditButton) {
            sb.append("<td>"
                    + UtilBean.getSubmitDivButtonJS("viewable_" + id,
                            ctx.getMap(8347),
                            "onclick='copyOptionHorizViewable(document." +
                                    formName + "." + availableListName + ", document." +
                                    formName + "." + selectedListName + "); return false'",
                            true)
                    + "</td>");
            sb.append("<td>"
                    + UtilBean.getSubmitDivButtonJS("editable_" + id,
                            ctx.getMap(8348),
                            "onclick='copyOptionHorizEditable(document." +
                                    formName + "." + availableListName + ", document." +
                                    formName + "." + selectedListName + "); return false'",
                            true)
                    + "</td>");
        } else {
            sb.append("<td>"
                    + UtilBean.getSubmitButtonJS("add_" + id,
                            ctx.getImageString(1752),
                            "onclick='copyOptionHoriz(document." + formName + "." + availableListName + ", document." + formName + "." + selectedListName + "); return false'",
                            true,
                            ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_ADD))
                    + "</td>");
        }

        sb.append("<td>"
                + UtilBean.getSubmitButtonJS("remove_" + id,
                        ctx.getImageString(1753),
                        "onclick='removeMultipleSelectedOption(document." + formName + "." + selectedListName + ", -1); return false'",
                        true,
                        ctx.getMessage(8032))
                + "</td>");

        sb.append("<td>" + additionalButton + "</td></tr></table></center>");

        return sb.toString();
    }

    /**
     * Leaves the selected list unsorted, so an ordered list such as the one from
     * buildSelecteAttrGroupsSet is shown in the given order and can be reordered with the up/down
     * buttons.
     */
    public static String getEntrySelectionCtrl(String id,
            Set availableEntries,
            List selectedEntries,
            String formName,
            String availableListName,
            String selectedListName,
            boolean bIncludeUpDownButton,
            boolean bViewEditButton,
            String additionalButton) {

        AustinContext ctx = AustinContext.getCurrentContext();

        if (availableEntries == null) {
            availableEntries = new HashSet();
        }
        if (selectedEntries == null) {
            selectedEntries = new ArrayList();
        }

        // Values and texts for the drop down
        String[] availableValues = new String[availableEntries.size()];
        String[] availableTexts = new String[availableEntries.size()];

        IdName idName;
        Iterator it = null;
        int i = 0;

        for (it = availableEntries.iterator(), i = 0; it.hasNext(); i++) {
            idName = (IdName) it.next();
            availableValues[i] = idName.getId() + "";
            availableTexts[i] = idName.getName();
        }

        String[] selectedValues = new String[selectedEntries.size()];
        String[] selectedTexts = new String[selectedEntries.size()];
        for (it = selectedEntries.iterator(), i = 0; it.hasNext(); i++) {
            idName = (IdName) it.next();
            selectedValues[i] = idName.getId() + "";
            selectedTexts[i] = idName.getName();
        }

        // Create control displaying available entries
        SelectInputCtrl availableCtrl =
                UtilBean.dropDownCtrl(availableListName, availableValues, availableTexts, "", "", false);

        availableCtrl.setDisplayNoOptionsMessage(false);
        availableCtrl.setSize(10);
        availableCtrl.setStyle(2);
        availableCtrl.setSorted(true);
        availableCtrl.setWidth("300px");

        // Create control displaying selected entries
        SelectInputCtrl selectedCtrl =
                UtilBean.dropDownCtrl(selectedListName, selectedValues, selectedTexts, "", "", false);

        selectedCtrl.setDisplayNoOptionsMessage(false);
        selectedCtrl.setSize(10);
        selectedCtrl.setStyle(2);
        selectedCtrl.setSorted(false);
        selectedCtrl.setWidth("300px");

        // Create UP/DOWN buttons
        String upDownButtons = "";
        if (bIncludeUpDownButton) {
            upDownButtons =
                    "<center>" +
                            UtilBean.getSubmitDivButtonJS("up_" + id,
                                    ctx.getImage(ResourceList.COMMON_IMAGE_UP_BUTTON),
                                    "onclick='moveOptionVert(document." +
                                            formName + "." + selectedListName +
                                            ", \"up\");" +
                                            " return false'",
                                    true,
                                    null) + "<br>" +
                            UtilBean.getSubmitDivButtonJS("down_" + id,
                                    ctx.getImage(ResourceList.COMMON_IMAGE_DOWN_BUTTON),
                                    "onclick='moveOptionVert(document." +
                                            formName + "." + selectedListName +
                                            ", \"down\");" +
                                            " return false'",
                                    true,
                                    null) + "</center>";
        }
        StringBuffer sb = new StringBuffer();
        sb.append(
                "\n<table>\n" +
                        "<tr>\n" +
                        "   <td>" + ctx.getMessage(ResourceList.CONTENT_INFO_AVAILABLE) + "</td>\n" +
                        "   <td></td>\n" +
                        "   <td>" + ctx.getMessage(ResourceList.ELEMENT_INFO_SELECTED).toString() + "</td>\n" +
                        "</tr>\n" +
                        "<tr>\n" +
                        "   <td>" + availableCtrl.toString() + "</td>\n" +
                        "   <td>" + upDownButtons + "</td>\n" +
                        "   <td>" + selectedCtrl.toString() + "</td>\n" +
                        "</tr>\n" +
                        "<tr>\n" +
                        "   <td><script> document.writeln(new SelectSearch('" + availableListName + "_searchCtrl', '" + availableListName + "')); </script></td>\n" +
                        "   <td></td>\n" +
                        "   <td><script> document.writeln(new SelectSearch('" + selectedListName + "_searchCtrl', '" + selectedListName + "')); </script></td>\n" +
                        "</tr>\n" +
                        "</table>");

        sb.append("<center><table><tr>");

        // The button choice is the same as in getEntrySelectionCtrl2: viewable and editable
        // buttons, or a single add button, followed always by remove.
        if (bViewEditButton) {
            sb.append("<td>"
                    + UtilBean.getSubmitDivButtonJS("viewable_" + id,
                            ctx.getMap(8347),
                            "onclick='copyOptionHorizViewable(document." +
                                    formName + "." + availableListName + ", document." +
                                    formName + "." + selectedListName + "); return false'",
                            true)
                    + "</td>");
            sb.append("<td>"
                    + UtilBean.getSubmitDivButtonJS("editable_" + id,
                            ctx.getMap(8348),
                            "onclick='copyOptionHorizEditable(document." +
                                    formName + "." + availableListName + ", document." +
                                    formName + "." + selectedListName + "); return false'",
                            true)
                    + "</td>");
        } else {
            sb.append("<td>"
                    + UtilBean.getSubmitButtonJS("add_" + id,
                            ctx.getImageString(1752),
                            "onclick='copyOptionHoriz(document." + formName + "." + availableListName + ", document." + formName + "." + selectedListName + "); return false'",
                            true,
                            ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_ADD))
                    + "</td>");
        }

        sb.append("<td>"
                + UtilBean.getSubmitButtonJS("remove_" + id,
                        ctx.getImageString(1753),
                        "onclick='removeMultipleSelectedOption(document." + formName + "." + selectedListName + ", -1); return false'",
                        true,
                        ctx.getMessage(8032))
                + "</td>");

        // additionalButton fills the last cell without escaping.
        sb.append("<td>" + additionalButton + "</td></tr></table></center>");

        return sb.toString();
    }

    /**
     * Parses two parallel comma-separated strings into AttrGroupHolder objects, keyed by attribute
     * group id as a string. The i-th permission belongs to the i-th id, and the holder's order is
     * its position. For example, "5,9" with "E,V" gives keys "5" and "9", holding permissions E
     * and V with orders 0 and 1.
     */
    public static HashMap buildAttrGroupHolderHashMap(String attrGroupIds, String permissions)
            throws AustinException {
        // StringTokenizer skips empty tokens, so "5,,9" counts as two ids. The count check below
        // runs on these counts.
        StringTokenizer attrGroupIdTokens = new StringTokenizer(attrGroupIds, ",");
        StringTokenizer permissionTokens = new StringTokenizer(permissions, ",");

        // Mismatched counts throw before any holder is built, so no partial map is returned.
        if (attrGroupIdTokens.countTokens() != permissionTokens.countTokens()) {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                    ResourceList.COMMON_ERROR_NUMBER_OF_ATTRGROUPIDS_NOT_THE_SAME));
        }

        HashMap hmAttrGroupHolder = new HashMap();
        AttrGroupHolder attrGroupHolder;
        String sAttrGroupInfo;
        String sPermission;
        int iAttrGroupId;
        int order = 0;
        while (attrGroupIdTokens.hasMoreTokens()) {
            sAttrGroupInfo = attrGroupIdTokens.nextToken();
            sPermission = permissionTokens.nextToken();
            // Only the first character of each permission token is kept, so "EV" becomes 'E'.
            // Tokens are never empty, so charAt(0) always has a character to read.
            attrGroupHolder =
                    new AttrGroupHolder(Checks.checkAttrGroupId(sAttrGroupInfo), sPermission.charAt(0), order);
            // The key is read back from the holder, which was built from Checks.checkAttrGroupId,
            // so the key reflects that method's result rather than the raw token text.
            iAttrGroupId = attrGroupHolder.getAttrGroupId();
            // A repeated id replaces the earlier entry, keeping the later permission and order.
            // order still advances for every token, so the stored orders can skip values.
            hmAttrGroupHolder.put(iAttrGroupId + "", attrGroupHolder);
            order++;
        }

        return hmAttrGroupHolder;
    }

    // convert to ordered list of IdNames with a permission suffix
    public static List buildSelecteAttrGroupsSet(HashMap hmAttrGroupHolder)
            throws AustinException {
        // A null map gives an empty list. Otherwise the holders are ordered by
        // CtgView.orderAttrGroupHolders and each name is looked up by id. The result is a List of
        // IdName, despite the method name, and each name carries a permission suffix.
        if (hmAttrGroupHolder == null) {
            return new ArrayList();
        }

        ArrayList hsSelectedAttrGroups =
                new ArrayList(hmAttrGroupHolder.size());
        int iAttrGroupId;
        String sAttrGroupName;
        String sView;
        IdName idName;
        List<AttrGroupHolder> alAttrGroupHolder =
                CtgView.orderAttrGroupHolders(hmAttrGroupHolder);

        // A new AttrGroupDataGatherer is created for each holder to look up its name.
        for (AttrGroupHolder value : alAttrGroupHolder) {
            iAttrGroupId = value.getAttrGroupId();
            sAttrGroupName =
                    new AttrGroupDataGatherer().getNameById(iAttrGroupId);
            sView = null;
            // 'R' maps to " (R)", 'E' to " (V+E)", and any other character, including 'V', to "
            // (V)". For example, group 5 named Colour with 'E' becomes IdName(5, "Colour (V+E)").
            if (value.getViewable() == 'R') {
                sView = " (R)";
            } else if (value.getViewable() == 'E') {
                sView = " (V+E)";
            } else {
                sView = " (V)";
            }
            idName = new IdName(iAttrGroupId, sAttrGroupName + sView);
            hsSelectedAttrGroups.add(idName);
        }

        return hsSelectedAttrGroups;
    }

    public static List buildSelectedAttrGroupsSetWithoutSuffix(HashMap hmAttrGroupHolder)
            throws AustinException {
        // Uses the same null handling, ordering and name lookup as buildSelecteAttrGroupsSet, but
        // each IdName carries the bare group name.
        if (hmAttrGroupHolder == null) {
            return new ArrayList();
        }

        ArrayList hsSelectedAttrGroups =
                new ArrayList(hmAttrGroupHolder.size());
        int iAttrGroupId;
        String sAttrGroupName;
        IdName idName;
        List<AttrGroupHolder> alAttrGroupHolder =
                CtgView.orderAttrGroupHolders(hmAttrGroupHolder);

        for (AttrGroupHolder value : alAttrGroupHolder) {
            iAttrGroupId = value.getAttrGroupId();
            sAttrGroupName =
                    new AttrGroupDataGatherer().getNameById(iAttrGroupId);
            idName = new IdName(iAttrGroupId, sAttrGroupName);
            hsSelectedAttrGroups.add(idName);
        }

        return hsSelectedAttrGroups;
    }

    public static SelectInputCtrl getAttrGroupDropDownCtrl(String name,
            Set idNames,
            String selected,
            String js,
            boolean sort) {

        // Flattens idNames into parallel text and value arrays in iterator order, and passes them,
        // with selected, js and sort unchanged, to UtilBean.dropDownCtrl. There is no null
        // substitution here, so idNames must not be null.
        String[] texts = new String[idNames.size()];
        String[] values = new String[idNames.size()];

        Iterator it = idNames.iterator();
        IdName idName;
        int i = 0;

        while (it.hasNext()) {
            idName = (IdName) it.next();
            texts[i] = idName.getName();
            // Values are ids as decimal strings, and i counts the filled slots, ending equal to
            // idNames.size().
            values[i] = idName.getId() + "";
            i++;
        }

        SelectInputCtrl ctrl =
                UtilBean.dropDownCtrl(name, values, texts, selected, js, sort);

        return ctrl;
    }
} // end of class
