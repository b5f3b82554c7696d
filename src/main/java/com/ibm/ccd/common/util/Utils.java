package com.ibm.ccd.common.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.web.webobjects.JSEventHandler;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.element.common.SimpleCache;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Utils : a class with utility methods.
 */
public class Utils {

    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";


    /**
     * Keyed by the role id as a decimal string, the same form getRoleById builds (for example,
     * role 13 is looked up as "13").
     */
    private static SimpleCache m_allRoleCache = new SimpleCache("allRoleCache");

    /**
     * Retrieves a user name, given the id. Uses in-memory cache to avoid several
     * database trips
     * @param userId
     * @return user name
     * @throws AustinException
     */
    public static String getUserNameById(int userId) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        // The user cache is per session, under a fixed session key. It is created on first use, so
        // each session fills its own map from the database.
        HashMap users = (HashMap) ctx.getSessionContext().getFromSession("USER_ID_TO_OBJECT_MAP");
        if (users == null) {
            users = new HashMap();
            ctx.getSessionContext().saveIntoSession("USER_ID_TO_OBJECT_MAP", users);
        }
        // The key is the id as a decimal string (42 becomes "42"). It must match the form used in
        // the put below.
        GenSecScuUser cur_user = (GenSecScuUser)users.get(userId + "");
        if (cur_user == null) {
            cur_user = GenSecScuUserTable.getById
                (ThreadResource.getResourceForCurrentThread().getDBContext(), userId);
            // A null lookup result is stored as well. HashMap.get cannot tell a stored null from
            // an absent key, so an unknown id goes back to the database on every call.
            users.put(userId + "", cur_user);
        }
        // An unknown user yields an empty string, never null.
        String user_name = "";
        if (null != cur_user) {
            user_name = cur_user.getUsername();
        }

        return user_name;
    }

    /**
     * Creates multiselection html dropdown control.
     * @param label The label that is used for the selection box
     * @param availableChoices set of integer ids that are available
     * @param selectedChoices set of integer ids that are selected
     * @param valuesToTextMap map of ids to text names (e.g., 13 --> Producer)
     * @return the html for the multiselection box
     */
    public static String getMultiSelectionControl(String label, Set availableChoices, Set selectedChoices, HashMap valuesToTextMap, String formName) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        if (availableChoices == null) {
            availableChoices = new HashSet();
        }
        if (selectedChoices == null) {
            selectedChoices = new HashSet();
        }

        // make sure we only show selected that belong the available choices
        // this can happen when we use this method with a subset of permitted ids
        selectedChoices.retainAll(availableChoices);

        // The caller's selected set is narrowed in place by retainAll above. After that it is a
        // subset, so the difference cannot be negative. For example, 5 available and 2 selected
        // give 3 slots here.
        String[] availableTexts = new String[availableChoices.size() - selectedChoices.size()];
        String[] availableValues = new String[availableChoices.size() - selectedChoices.size()];
        int i = 0;
        Object choice;
        for (Iterator itr = availableChoices.iterator(); itr.hasNext();) {
            choice = itr.next();
            if (selectedChoices.contains(choice)) {
                continue;
            }
            availableValues[i] = "" + choice;
            // The text is built by string concatenation, so an id missing from valuesToTextMap is
            // shown as "null". The map must not be null whenever there is at least one choice.
            availableTexts[i] = "" + valuesToTextMap.get(choice);
            i++;
        }

        // Options appear in the set's iteration order. setSorted(false) keeps that order instead
        // of re-sorting.
        SelectInputCtrl availableChoicesCtrl = new SelectInputCtrl("available_choices", availableTexts, availableValues);
        availableChoicesCtrl.setDisplayNoOptionsMessage(false);
        availableChoicesCtrl.setStyle(2);
        // The script refers to the lists and to the hidden field selected_options_str by name
        // under formName. These names must match the control names and the hidden input emitted by
        // the template. After each move, the hidden field is rewritten with the selected values
        // joined by commas.
        availableChoicesCtrl.addJSEventHandler(1, new JSEventHandler("moveSelection(document." + formName + ".available_choices, document." + formName + ".selected_choices); document." + formName + ".selected_options_str.value = flatten(document." + formName + ".selected_choices, ','); return false;"));
        availableChoicesCtrl.setSorted(false);
        availableChoicesCtrl.setSize(10);
        availableChoicesCtrl.setWidth("200 px");

        String[] selectedTexts = new String[selectedChoices.size()];
        String[] selectedValues = new String[selectedChoices.size()];
        i = 0;
        // Seeds the hidden field with the current selection, so a form submitted without any move
        // still sends it. For example, {3, 7} gives "3,7", in set iteration order.
        StringBuffer csvChoices = new StringBuffer();
        for (Iterator itr = selectedChoices.iterator(); itr.hasNext();) {
            choice = itr.next();
            if (i == 0) {
                csvChoices.append("" + choice);
            } else {
                csvChoices.append("," + choice);
            }
            selectedValues[i] = "" + choice;
            selectedTexts[i] = "" + valuesToTextMap.get(choice);
            i++;
        }

        SelectInputCtrl selectedChoicesCtrl = new SelectInputCtrl("selected_choices", selectedTexts, selectedValues);
        selectedChoicesCtrl.setDisplayNoOptionsMessage(false);
        selectedChoicesCtrl.setStyle(2);
        selectedChoicesCtrl.addJSEventHandler(1, new JSEventHandler("moveSelection(document." + formName + ".selected_choices, document." + formName + ".available_choices); document." + formName + ".selected_options_str.value = flatten(document." + formName + ".selected_choices, ','); return false;"));
        selectedChoicesCtrl.setSorted(false);
        selectedChoicesCtrl.setSorted(false);
        selectedChoicesCtrl.setSize(10);
        selectedChoicesCtrl.setWidth("200 px");

        // The list order is the placeholder order in the template: {0} available list, {1} and {2}
        // the two buttons, {3} selected list.
        ArrayList objects = new ArrayList(4);
        objects.add(availableChoicesCtrl);
        // The button scripts repeat the list handlers: this one moves from available to selected,
        // the next one the other way. Both then refresh the hidden field.
        objects.add(UtilBean.getSubmitButtonJS(ctx.getMap(8350), "onclick='  moveSelection(document." + formName + ".available_choices, document." + formName + ".selected_choices); document." + formName + ".selected_options_str.value = flatten(document." + formName + ".selected_choices, \",\");  return false' ", false));
        objects.add(UtilBean.getSubmitButtonJS(ctx.getMap(8352), "onclick='  moveSelection(document." + formName + ".selected_choices, document." + formName + ".available_choices); document." + formName + ".selected_options_str.value = flatten(document." + formName + ".selected_choices, \",\");  return false' ", false));
        objects.add(selectedChoicesCtrl);
        // label and csvChoices are concatenated into the MessageFormat pattern itself. A '{' or a
        // single quote in them is therefore read as format syntax, not as literal text.
        String template =
            "\n" +
            "    <table>\n" +
            "       <tr>\n" +
            "           <td><b>Available " + label + "</b></td>\n" +
            "           <td></td>\n" +
            "           <td><b>Selected " + label + "</b></td>\n" +
            "       </tr>\n" +
            "       <tr>\n" +
            "           <td>{0}</td>\n" +
            "           <td><center>{1}</center><br><center>{2}</center><br></td>\n" +
            "           <td>{3}</td>\n" +
            "       </tr>\n" +
            "    </table>\n" +
            "<input name=\"selected_options_str\" type=\"hidden\" value=\"" + csvChoices + "\">";
        // MessageFormat substitutes each control and button by its string form.
        return MessageFormat.format(template , objects.toArray(new Object[0]));
    }

    /**
     * Utility method that returns an array of names of scripts for the
     * given container and for any global scripts
     * @param containerType
     * @param containerId
     * @param directory
     * @param includeAll - if true, include both global and container-specific scripts; else
     * just include container-specific scripts
     */
    static public String[] getScriptsForContainerAndScriptType(ContainerTypeEnum containerType, int containerId, DirectoriesEnum directory, boolean includeAll) {
        String[] attrValues;
        AustinContext ctx = AustinContext.getCurrentContext();

        // Names and values are paired by index: type with type, id with id.
        String[] attrNames = {
            DocAttrsEnum.CONTAINER_TYPE_ENUM.db,
            DocAttrsEnum.CONTAINER_ID_ENUM.db
        };

        attrValues = new String[2];
        attrValues[0] = containerType.db;
        attrValues[1] = containerId + "";

        String[] vals = ctx.getDocStoreMgr().getDocsWithAttributes(directory.str, attrNames, attrValues);
        // Only the names are returned, stripped from the document paths by getNameFromPath.
        String[] values = new String[vals.length];

        for (int i = 0; i < values.length; i++) {
            values[i] = StringUtils.getNameFromPath(vals[i]);
        }

        if (includeAll) {
            // for global scripts, container id is -2
            attrValues = new String[2];
            attrValues[0] = containerType.db;
            attrValues[1] = "-2";

            String[] allVals = ctx.getDocStoreMgr().getDocsWithAttributes(directory.str, attrNames, attrValues);
            // The combined size is specific plus global. For example, 3 container scripts and 2
            // global scripts give 5 entries.
            String[] allValues = new String[allVals.length + values.length];

            // output container-specific scripts first, then global scripts
            int idx = 0;
            for (int i = 0; i < values.length; i++) {
                allValues[idx++] = values[i];
            }
            for (int i = 0; i < allVals.length; i++) {
                allValues[idx++] = StringUtils.getNameFromPath(allVals[i]);
            }

            values = allValues;
        }

        return values;
    }

    /**
     * Get a gzipped version of the given byte array.
     * @param bytes byte array to compress.
     * @return - gzipped at binary data
     */
    public static byte[] gzipByteArray (byte[] bytes) {
        // Null in gives null out. Only a non-null array is compressed.
        if (bytes == null) {
            return null;
        }

        try {
            ByteArrayOutputStream ba = new ByteArrayOutputStream();
            OutputStream os = new GZIPOutputStream(ba);
            os.write(bytes);
            // close finishes the gzip stream and writes its trailer. Calling toByteArray before
            // close would return truncated gzip data.
            os.close();
            return ba.toByteArray();
        } catch (IOException e) {
            // The IOException is rethrown wrapped, so callers do not have to declare it.
            throw new AustinException("error gzipping byte array", e);
        }
    }

    /**
     * Get a gzipped version of the given InputStream.
     * @param is - InputStream to gzip
     * @return - gzipped at binary data
     */
    public static byte[] gzipInputStream (InputStream is) {
        if (is == null) {
            return null;
        }

        try {
            ByteArrayOutputStream ba = new ByteArrayOutputStream();
            OutputStream os = new GZIPOutputStream(ba);
            // readFromWriteTo closes both streams, which also finishes the gzip trailer before
            // toByteArray. The caller's stream is closed too.
            readFromWriteTo(is, os);
            return ba.toByteArray();
        } catch (IOException e) {
            throw new AustinException("error gzipping byte array", e);
        }
    }

    /**
     * Get a gunzipped version of the given InputStream
     * @param gzipStream gzipped input binary data
     * @return gunzipped binary data
     */
    public static byte[] gunzipInputStream (InputStream gzipStream) {
        if (gzipStream == null) {
            return null;
        }

        try {
            // The GZIPInputStream constructor reads the gzip header, so input that is not gzip
            // fails here with an IOException. getBytes then closes the wrapper along with the
            // caller's stream.
            InputStream is = new GZIPInputStream(gzipStream);
            return getBytes(is);
        } catch (IOException e) {
            throw new AustinException("error getting bytes from zipped input stream", e);
        }
    }

    /**
     *
     * Unzip IS, writing the unzipped data to os
     *
     * @param gzipStream gzipped input binary data
     * @param os OutputStream to write unzipped data to. Must not be null.
     * @exception AustinException if could not unzip
     */
    public static void gunzipInputStream (InputStream gzipStream, OutputStream os) {
        if (gzipStream == null) {
            throw new IllegalArgumentException("can't unzip from null InputStream");
        }
        if (os == null) {
            throw new IllegalArgumentException("can't unzip to null OutputStream");
        }

        try {
            // Both the caller's input and output streams are closed when this completes normally.
            readFromWriteTo(new GZIPInputStream(gzipStream), os);
        } catch (IOException e) {
            throw new AustinException("error gunzipping stream: " + e.getMessage(), e);
        }
    }

    private static final int BUFSIZE = 1024;


    /**
     *
     * Read from is writing data into os
     *
     * NOTE: this method closes both is and os
     */
    public static final void readFromWriteTo (InputStream is, OutputStream os) throws IOException {
        if (is == null) {
            throw new IllegalArgumentException("input stream cannot be null");
        }
        if (os == null) {
            throw new IllegalArgumentException("input stream cannot be null");
        }

        // Copies in 1024-byte chunks. A read may return fewer bytes, so only c bytes are written
        // each time.
        byte[] buf = new byte[BUFSIZE];
        int c;
        while ((c = is.read(buf, 0, BUFSIZE)) != -1) {
            os.write(buf, 0, c);
        }

        is.close();
        os.close();
    }

    /**
     * Read the given InputStream, returning all bytes in a buffer
     * @param is
     * @return byte array of data from the input stream
     * @exception AustinException if input stream cannot be read
     */
    public static byte[] getBytes (InputStream is) {
        if (is == null) {
            return null;
        }

        try {
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            readFromWriteTo(is, os);
            return os.toByteArray();
        } catch (IOException e) {
            throw new AustinException("error getting bytes from input stream");
        }
    }

    /**
     * Check session context to see if we're supposed to use the simplified UI for single-edit
     * @return true if simplifed UI should be used
     */
    public static boolean isSimplifiedSingleEditUi() {
        // Only the exact session value "Y" under this key turns the override on.
        boolean isSimplifiedUIOverride =
            "Y".equals(AustinContext.getCurrentContext().getSessionContext().getFromSession("SimplifiedUIOverride"));

        // When the override is off, the user setting decides, with "SS" passed to checkString as
        // the fallback. Only "N" selects the simplified UI.
        return isSimplifiedUIOverride || "N".equals(
            StringUtils.checkString(AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(
                UserSettingEnum.USE_DATA_ENTRY_ENUM.db, "DEFAULT_INSTANCE"), "SS"));
    }

    /** Session Key Name used to store override for simplified UI */
    public static final String SIMPLIFIED_OVERRIDE = "SimplifiedUIOverride";

    /**
     * Remove the override that will cause us to use the simplified UI for single-edit
     */
    public static void removeSimplifiedOverride() {
        // With the key removed, isSimplifiedSingleEditUi falls back to the user setting alone.
        AustinContext.getCurrentContext().getSessionContext().flushSessionCacheByKey(SIMPLIFIED_OVERRIDE);
    }


    /** DO NOT WRITE NEW CODE THAT CHECKS THIS METHOD, AND PLEASE CLEAN UP EXISTING CODE RELIES ON IT */
    public static boolean isLegacyUiEnabled() {
        // Only the exact lowercase value "true" enables it. The fallback passed for the setting is
        // "false".
        return StringUtils.checkString(Configuration.getValue("enable_deprecated_legacy_ui_functions"), "false")
            .equals("true");
    }

    /**
     * Check session context to see if we're supposed to use the advanced UI for single-edit
     * @return true if the advanced UI should be used
     * @see UserSettingEnum.USE_DATA_ENTRY
     * This should always return false if isLegacyUiEnabled() does.
     */
    public static boolean isAdvancedSingleEditUi() {
        // Keeps the documented rule that this returns false whenever the legacy UI is off.
        if (!isLegacyUiEnabled()) {
            return false;
        }

        // Only the setting value "A" selects the advanced UI.
        return "A".equals(
            StringUtils.checkString(AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(
                UserSettingEnum.USE_DATA_ENTRY_ENUM.db, "DEFAULT_INSTANCE"), "SS"));
    }

    /**
     * Check the user settings to see if we're supposed to use the simplified simple search
     * @return true if the simplified simple search should be used
     * @see Utils.isAdvancedSingleEditUi()
     * This must continue to return true except for when the legacy UI is enabled.
     * DO NOT WRITE NEW CODE THAT CHECKS THIS METHOD, AND PLEASE CLEAN UP EXISTING CODE
     * WHICH MAKES USE OF IT AS SOON AS POSSIBLE.
     */
    public static boolean isSimplifiedSimpleSearch() {
        // When the legacy UI is off, the answer is always true, without reading the user setting.
        if (!isLegacyUiEnabled()) {
            return true;
        }
        // The "SS" fallback given to checkString is also the value that returns true.
        return "SS".equals(
            StringUtils.checkString(AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(
                UserSettingEnum.USE_DATA_ENTRY_ENUM.db, "DEFAULT_INSTANCE"), "SS"));
    }

    /**
     * Traverses the cause chain to get the root exception's message,
     * since sometimes we wrap exceptions unnecessarily, so the
     * original exception is hidden
     *
     * @param ae exception whose message we want
     * @return message of the innermost exception
     * @see Throwable.getCause()
     */
    public static String getExceptionMessage (Throwable ae) {
        // Recurses to the deepest cause. ae must not be null. The result is the innermost message,
        // which may be null even when an outer exception has a message.
        Throwable sourceThrowable = ae.getCause();
        String msg;
        if (sourceThrowable == null) {
            msg = ae.getMessage();
        } else {
            msg = getExceptionMessage(sourceThrowable);
        }
        return msg;
    }

    /**
     * Return the role being cached by roleId.  This is most useful when the roleId is available
     *
     * @param roleId Id of the role
     */
    public static GenSecRolRole getRoleById(int roleId) {
        // Reads only from the cache. No database lookup is made here.
        return (GenSecRolRole)m_allRoleCache.get(roleId + "");
    }


} // endof class
