package com.ibm.ccd.common.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.common.DBContext;
import com.ibm.ccd.common.context.common.LocaleContext;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.String1DProcessor;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.SpecAttributeEnum;
import com.ibm.ccd.common.error.Assertion;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecRatRoleAttributes;
import com.ibm.ccd.common.gendb.GenSecRatRoleAttributesTable;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.globalization.CurrencyHelper;
import com.ibm.ccd.common.globalization.SortingHelper;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.ErrorMessage;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.JSEventHandler;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.console.role.RoleObject;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.BaseObject;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.ISpec;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

/**
 * Utility class for Locale handling.
 */
public class LocaleUtils {

    public static final String copyright =
          "Northwind Software Confidential OCO Source Materials, 5725-E59. Copyright Northwind Software 2000, 2020 "
        + "All Rights Reserved. The source code for this program is not published or "
        + "otherwise divested of its trade secrets, irrespective of what has been deposited with the "
        + "U.S. Copyright Office.";
    
    private static Logger logger = Logger.getLogger(LocaleUtils.class.getName());

    public static final String CURRENCY_SAVE_SUCCESS = "CURRENCY_SAVE_SUCCESS";
    /**
     * Filled once from the comma-separated "bidis" configuration value in the static block below.
     * Later changes to that value are not seen by isBidiRegion.
     */
    private static final ArrayList Bidis;
    static {
        String locStr = Configuration.getValue("bidis");
        Bidis = StringUtils.deserialize(locStr, ",");
    }

    /**
     * Static method - called to create the html text representing the locales managed on the
     * user.locales_management page.
     * 
     * @param localeString a csv string representing the locales selected. If the string is null,
     *        all company locales are listed.
     * @return html representing the locales for a search scope (or null).
     * @throws AustinException if and error occurs.
     */
    public static String viewLocalesForUserSetting(String localeString) throws AustinException {
        // A null or empty string gives an empty set. The display control then shows an empty list.
        Set userLocales = getLocalesFromCSVLocaleString(localeString); // returns empty set if locale string is empty

        // if userLocales is empty, all company locales need to be displayed.
        // locale control handles that automatically.

        return getLocaleDisplayControl(userLocales);
    }

    /**
     * Static method - called to create the html text allowing the locales managed on the
     * user.locales_management page to be setup.<br>
     * The available locales are the company locales. If the search scope locale string contains a
     * locale setting various company locales, these locales a taken as selected.
     * 
     * @param formName the name of the form op which the buttons are added.
     * @param selectedLocaleString a csv string representing the locales selected.
     * @return html representing the locales management (or null).
     * @throws AustinException if and error occurs.
     */
    public static String selectLocalesForUserSetting(String formName, String selectedLocaleString) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        Set companyLocales = ctx.getSecurityContext().getCompanyLocales();

        Set selectedLocales = getLocalesFromCSVLocaleString(selectedLocaleString);

        return getLocaleSelectionControl(companyLocales, selectedLocales, formName);
    }

    /**
     * Static method - returns locale_name for reading .JS file
     */

    public static String getLocaleName() {
        return AustinContext.getCurrentContext().getLocaleContext().getLocale().toString();
    }

    /**
     * Static method - returns locale_name for reading .JS file from Dojo
     */

    public static String getDOJOLocaleName(String localeStr) {
        // Underscores become hyphens and everything is lowercased, e.g. "zh_TW" becomes "zh-tw".
        return StringUtils.replaceString(localeStr, "_", "-").toLowerCase();
    }

    /**
     * Static method - returns font-family extension for displaying Chinese properly whose locale is Chinese(PRC)
     */

    public static String getFontFamiliyForGB18030() {
        String font_family = "";
        // The attribute is added only when GB18030_enabled is exactly "on". It defaults to "off",
        // which gives "".
        if (Configuration.getValue("GB18030_enabled", "off").equals("on")) {
            font_family = "style=\"font-family:宋体-18030\"";
        }
        return font_family;
    }

    // ********************************************************
    // SPEC
    // ********************************************************

    /**
     * Static method - called to create the html text representing the locales managed on a spec.
     * 
     * The available locales are the company locales.
     * 
     * @param spec the spec for which to show the locale settings.
     * @return html representing the locales for a spec.
     * @throws AustinException if and error occurs.
     */
    public static String viewLocalesForSpec(ISpec spec) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        Set specLocales = spec.getLocales();
        // Keeps only those spec locales that are also company locales, so a locale the company
        // dropped is never shown.
        specLocales.retainAll(ctx.getSecurityContext().getCompanyLocales());
        return getLocaleDisplayControl(specLocales);
    }

    /**
     * Static method - called to create the html text allowing the locales managed on a spec
     * to be setup.<br>
     * The available locales are the company locales.
     * 
     * @param formName the name of the form op which the buttons are added.
     * @param spec the spec for which to show the locale settings.
     * @return html representing the locales management.
     * @throws AustinException if and error occurs.
     */
    public static String selectLocalesForSpec(String formName, ISpec spec) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        return getLocaleSelectionControl(ctx.getSecurityContext().getCompanyLocales(), spec.getLocales(), formName);
    }

    /**
     * Static method - sets locales on a spec, reacting on the results of a locales management
     * control.
     * 
     * @param request the http servlet request object from which the locale setting for the spec are
     *        retrieved.
     * @param spec the spec to which the locale settings are set.
     */
    public static void handleLocalesForSpec(HttpServletRequest request, IMutableSpec spec) {
        String selectedLocales = LocaleUtils.getSelectedLocales(request);
        // Null when the request has no selected_locales_str parameter. The spec's current locales
        // are then set again unchanged.
        if (null != selectedLocales) {
            // The csv string is stored as its list of tokens under the LOCALE_IDENTIFIER
            // attribute.
            ArrayList locales_list = StringUtils.deserialize(selectedLocales, ",");
            // replace locale settings on the spec with the current selection.
            spec.setAttributeValues(SpecAttributeEnum.LOCALE_IDENTIFIER_ENUM.db, locales_list);
        } else {
            // no selection submitted: re-apply the spec's current locales.
            spec.setLocales(new ArrayList(spec.getLocales()));
        }
    }

    /**
     * Static method - called to get the specs for which the locale settings contain a list of
     * locales.<br>
     * The specs are returned in a optimized list (mutable version).
     * 
     * @param locales the set locales
     * @return list with all specs found.
     * @throws AustinException if and error occurs.
     */
    private static ArrayList getSpecsWithLocales(Set locales) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();

        // An empty locale set returns at once, so the query is never built with an empty IN list.
        if (locales.size() == 0) {
            return new ArrayList();
        }

        // Only rows whose SPA_NEXT_VERSION_ID equals 999999999 are matched, and the same value is
        // passed to bulkGetMutableSpecs below. The locales go in as quoted, quote-escaped
        // literals.
        String query =
            ("\nSELECT DISTINCT SPA_SPEC_ID "
                + "\n  FROM TCTG_SPA_SPEC_ATTRIBUTES "
                + "\n WHERE SPA_COMPANY_ID = "
                + ctx.getCompanyId()
                + "\n"
                + "   AND SPA_NAME = 'LOCALE_IDENTIFIER' "
                + "\n"
                + "   AND "
                + DelimitedStringTools.fixInStatementMaxExpression("SPA_VALUE IN", 
                getCSVLocaleStringForLocales(locales, true), 
                false)
                + "\n"
                + "   AND SPA_NEXT_VERSION_ID =  "
                + Const.MAX_VERSION);

        String[][] res =
            ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(query);

        int[] specIds = new int[res.length];

        for (int i = 0; i < res.length; i++) {
            // Each result row holds one spec id in its first column.
            specIds[i] = Integer.parseInt(res[i][0]);
        }

        return ctx.getCatalogMgr().bulkGetMutableSpecs(specIds, Const.MAX_VERSION);
    }

    /**
     * Static method - called to get the names of the specs that are marked as localized.
     * 
     * @return list with the names of all specs found.
     * @throws AustinException if and error occurs.
     */
    public static ArrayList getLocalizedSpecNames() throws AustinException {

        AustinContext ctx = AustinContext.getCurrentContext();

        String query =
            ("\nSELECT DISTINCT SPC_NAME "
                + "\n  FROM TCTG_SPA_SPEC_ATTRIBUTES, TCTG_SPC_SPECIFICATION "
                + "\n WHERE SPA_COMPANY_ID = "
                + ctx.getCompanyId()
                + "\n"
                + "   AND SPA_NAME = 'LOCALIZED' "
                + "\n"
                + "   AND SPA_VALUE = 'yes' "
                + "\n"
                + "   AND SPA_NEXT_VERSION_ID = "
                + Const.MAX_VERSION
                + "\n"
                + "   AND SPA_SPEC_ID = SPC_ID ");

        String[][] res =
            ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(query);

        ArrayList specNames = new ArrayList(res.length);

        for (int i = 0; i < res.length; i++) {
            specNames.add(res[i][0]);
        }

        return specNames;
    }


    /**
     * Static method - called to get the locales for the current user that are assigned to the given
     * catalog
     * 
     * @return set list of locales (class Locale) for the current user
     * @throws AustinException if an error occurs
     */
    public static Set getLocalesForUserForCatalog(int ctg_id) throws AustinException {
        IDBContext dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
        // The lookup runs with the object query cache bypassed. The attribute name is built from
        // the id, e.g. catalog 42 gives ROLE_LOCALES_CATALOG_42. The result is cut down to the
        // company locales, so a locale the company dropped is never returned.
        return (Set) dbContext.runCodeBlockWithoutObjectQueryCache(new DBContext.DBQueryCodeRunner() {
            @Override
            public Object runCode() {

                AustinContext ctx = AustinContext.getCurrentContext();
                int userId = ctx.getSecurityContext().getUserId();
                String attrName = "ROLE_LOCALES_CATALOG_" + ctg_id;
                IQuery qry =
                    QueryExec.getLocalesForUserContainerQ(ThreadResource.getResourceForCurrentThread().getDBContext(),
                        userId,
                        attrName,
                        userId,
                        attrName);

                String[] locales_for_user_container = (String[]) qry.execute(String1DProcessor.inst());
                Set companyLocales = ctx.getSecurityContext().getCompanyLocales();
                Set userLocales = getLocalesFromLocaleStringArray(locales_for_user_container);
                userLocales.retainAll(companyLocales);

                return userLocales;
            }
        });
    }

    /**
     * Static method - called to get the locales for the current user that are assigned to the given
     * category tree
     * 
     * @return set list of locales (class Locale) for the current user
     * @throws AustinException if an error occurs
     */
    public static Set getLocalesForUserForCategoryTree(int ctr_id) throws AustinException {
        IDBContext dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
        // Same as the catalog lookup, with the attribute name built as ROLE_LOCALES_CATEGORY_TREE_
        // plus the tree id.
        return (Set) dbContext.runCodeBlockWithoutObjectQueryCache(new DBContext.DBQueryCodeRunner() {
            @Override
            public Object runCode() {

                AustinContext ctx = AustinContext.getCurrentContext();
                int userId = ctx.getSecurityContext().getUserId();
                String attrName = "ROLE_LOCALES_CATEGORY_TREE_" + ctr_id;
                IQuery qry =
                    QueryExec.getLocalesForUserContainerQ(ThreadResource.getResourceForCurrentThread().getDBContext(),
                        userId,
                        attrName,
                        userId,
                        attrName);

                String[] locales_for_user_container = (String[]) qry.execute(String1DProcessor.inst());
                Set companyLocales = ctx.getSecurityContext().getCompanyLocales();
                Set userLocales = getLocalesFromLocaleStringArray(locales_for_user_container);
                userLocales.retainAll(companyLocales);

                return userLocales;
            }
        });
    }


    /**
     * Static method - called to get a set of Locales from a list of csv locale strings
     * 
     * @return set of locales (class Locale)
     */
    public static Set getLocalesFromLocaleStringArray(String[] localeStringArray) {
        // Null or empty arrays give an empty set, and null or empty entries are skipped. Each
        // entry may itself be a csv list, and the result is the union of all of them.
        HashSet localeSet = new HashSet();

        if (localeStringArray != null && localeStringArray.length > 0) {
            for (int i = 0; i < localeStringArray.length; i++) {
                String localeString = localeStringArray[i];
                if ((null != localeString) && !"".equals(localeString)) {
                    Set locales = getLocalesFromCSVLocaleString(localeString);
                    localeSet.addAll(locales);
                }
            }
        }
        return localeSet;
    }


    /**
     * Static method - sets locales on a role, reacting on the results of a locales management
     * control.
     * 
     * @param roleId the Id of the role for which to set locales
     * @param selectedLocales a string containing all selected locales (in csv format)
     * @throws AustinException if an error occurs
     */
    public static void setRoleLocalesAndPersist(int roleId, String selectedLocales) throws AustinException {
        setRoleLocalesAndPersist(roleId, selectedLocales, null);

    }

    /**
     * Static method - sets locales on a role, reacting on the results of a locales management
     * control.
     * 
     * @param roleId the id of the role for which to set locales
     * @param selectedLocales a string containing all selected locales (in csv format)
     * @param container the container the locales are set for (catalog or category tree)
     * @throws AustinException if an error occurs
     */
    public static void setRoleLocalesAndPersist(int roleId, String selectedLocales, IContainer container)
        throws AustinException {

        // Get role object
        RoleObject roleObj =
            (RoleObject) AustinContext.getCurrentContext().getPersistenceMgr().getById(roleId,
                BaseObject.ObjectType.Role.toString());

        // Set role locales
        setRoleLocales(roleObj, selectedLocales, container);

        // Persist role object
        AustinContext.getCurrentContext().getPersistenceMgr().persistObject(roleObj, DatabaseActionEnum.UPDATE_ENUM, false);
    }

    /**
     * Static method - sets locales on a role, reacting on the results of a locales management
     * control.
     * 
     * @param genRole generated DB object for role
     * @param selectedLocales a string containing all selected locales (in csv format)
     * @throws AustinException if an error occurs
     */
    public static void setRoleLocalesAndPersist(GenSecRolRole genRole, String selectedLocales) throws AustinException {
        setRoleLocalesAndPersist(genRole, selectedLocales, null);
    }

    /**
     * Static method - sets locales on a role, reacting on the results of a locales management
     * control.
     * 
     * @param genRole generated DB object for role
     * @param selectedLocales a string containing all selected locales (in csv format)
     * @param container the container the locales are set for (catalog or category tree)
     * @throws AustinException if an error occurs
     */
    public static void setRoleLocalesAndPersist(GenSecRolRole genRole, String selectedLocales, IContainer container)
        throws AustinException {
        // Get role object
        RoleObject roleObj = new RoleObject(genRole);

        // Set role locales
        setRoleLocales(roleObj, selectedLocales, container);

        // Persist role object
        AustinContext.getCurrentContext().getPersistenceMgr().persistObject(roleObj,
            DatabaseActionEnum.UPDATE_ENUM, false);
    }

    /**
     * Static method - deletes locales on a role based on its attribute name, persisting the changes
     * to the database
     * 
     * @param roleId <code>int</code> role id
     * @param roleAttrName <code>String</code> role attribute name (differs based on catalog or
     *            category tree)
     */
    public static void deleteRoleLocalesAndPersist(int roleId, String roleAttrName) {

        // Get role object
        RoleObject roleObj =
            (RoleObject) AustinContext.getCurrentContext().getPersistenceMgr().getById(roleId,
                BaseObject.ObjectType.Role.toString());

        // Remove role locales
        deleteRoleLocales(roleObj, roleAttrName);

        // Persist role object
        AustinContext.getCurrentContext().getPersistenceMgr().persistObject(roleObj, DatabaseActionEnum.UPDATE_ENUM, false);

    }


    /**
     * Static method - deletes locales on a role object in memory based on role attribute name
     * 
     * @param roleObj <code>RoleOject</code> role object to remove locales from
     * @param roleAttrName <code>String</code> role attribute name (differs based on catalog or
     *            category tree)
     */
    public static void deleteRoleLocales(RoleObject roleObj, String roleAttrName) throws AustinException {
        roleObj.removeLocales(roleAttrName);
    }


    /**
     * Static method - sets locales on a role, reacting on the results of a locales management
     * control.
     * 
     * @param role the role for which to set locales
     * @param selectedLocales a string containing all selected locales (in csv format)
     * @param container the container
     * @throws AustinException if an error occurs
     */
    public static void setRoleLocales(RoleObject role, String selectedLocales, IContainer container)
        throws AustinException {

        AustinContext ctx = AustinContext.getCurrentContext();
        String name = "ROLE_LOCALES";

        // Container specific locales
        if (container != null) {
            if (container instanceof ICatalog) {
                name += "_CATALOG_" + container.getId();
            } else if (container instanceof ICategoryTree) {
                name += "_CATEGORY_TREE_" + container.getId();
            }
        }

        // normalize the csv locale string
        selectedLocales =
            getCSVLocaleStringForLocales(getLocalesFromCSVLocaleString(StringUtils.checkString(selectedLocales,
                "")));

        // The old value under this attribute name is removed before the new one is set.
        // selectedLocales is never null after normalization, so the attribute is always set, with
        // "" when nothing was chosen.
        deleteRoleLocales(role, name);
        // set role locales
        if (null != selectedLocales) {
            role.setLocales(name, selectedLocales);

        }
        // ensure cached locales for AustinContext are reloaded for this request.
        ctx.getSecurityContext().resetLocaleCache();
    }

    /**
     * Static method - called to get the locales attached to an role
     * 
     * @param roleId the role for which to get locales
     * @param ctg_id the catalog id the locales attach to
     * @return set list of locales (class Locale) attached to the role
     * @throws AustinException if an error occurs
     */
    public static Set getRoleLocalesForCatalog(int roleId, int ctg_id) throws AustinException {

        AustinContext ctx = AustinContext.getCurrentContext();
        GenSecRatRoleAttributes roleAttributes =
            GenSecRatRoleAttributesTable.getByCompanyIdRoleIdName(ThreadResource.getResourceForCurrentThread().getDBContext(),
                ctx.getCompanyId(),
                roleId,
                "ROLE_LOCALES_CATALOG_" + ctg_id);

        // When no catalog-specific attribute exists, the role's generic ROLE_LOCALES value is used
        // instead.
        if (null == roleAttributes) {
            roleAttributes =
                GenSecRatRoleAttributesTable.getByCompanyIdRoleIdName(ThreadResource.getResourceForCurrentThread().getDBContext(),
                    ctx.getCompanyId(),
                    roleId,
                    "ROLE_LOCALES");
        }

        Set companyLocales = ctx.getSecurityContext().getCompanyLocales();
        // A missing attribute yields an empty set. The set is newly built here, so the retainAll
        // below changes nothing stored on the role.
        Set roleLocales = getLocalesFromCSVLocaleString((roleAttributes == null) ? null : roleAttributes.getAttrValue());
        roleLocales.retainAll(companyLocales);

        return roleLocales;
    }

    /**
     * Static method - called to get the locales attached to an role
     * 
     * @param roleId the role for which to get locales
     * @param ctr_id the category tree id the locales attach to
     * @return set list of locales (class Locale) attached to the role
     * @throws AustinException if an error occurs
     */
    public static Set getRoleLocalesForCategoryTree(int roleId, int ctr_id) throws AustinException {

        AustinContext ctx = AustinContext.getCurrentContext();
        GenSecRatRoleAttributes roleAttributes =
            GenSecRatRoleAttributesTable.getByCompanyIdRoleIdName(ThreadResource.getResourceForCurrentThread().getDBContext(),
                ctx.getCompanyId(),
                roleId,
                "ROLE_LOCALES_CATEGORY_TREE_" + ctr_id);

        // Same fallback as for catalogs: no category-tree attribute means the generic ROLE_LOCALES
        // value applies.
        if (null == roleAttributes) {
            roleAttributes =
                GenSecRatRoleAttributesTable.getByCompanyIdRoleIdName(ThreadResource.getResourceForCurrentThread().getDBContext(),
                    ctx.getCompanyId(),
                    roleId,
                    "ROLE_LOCALES");
        }

        Set companyLocales = ctx.getSecurityContext().getCompanyLocales();
        Set roleLocales = getLocalesFromCSVLocaleString((roleAttributes == null) ? null : roleAttributes.getAttrValue());
        roleLocales.retainAll(companyLocales);

        return roleLocales;
    }

    /**
     * Static method - called to create the html text allowing the locales to be selected for a
     * role.
     * 
     * The available locales are the company locales.
     * 
     * @param formName, the name of the form for which the controls are created.
     * @param roleId, the role for which to create the locale control
     * @param ctg_id, the catalog id for which to create the locale control
     * @return html representing the locales management.
     * @throws AustinException if an error occurs.
     */
    public static String selectLocalesForRoleForCatalog(String formName, int roleId, int ctg_id) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        Set companyLocales = ctx.getSecurityContext().getCompanyLocales();
        Set roleLocales = getRoleLocalesForCatalog(roleId, ctg_id);

        return getLocaleSelectionControl(companyLocales, roleLocales, formName);
    }

    /**
     * Static method - called to create the html text allowing the locales to be selected for a
     * role.
     * 
     * The available locales are the company locales.
     * 
     * @param formName, the name of the form for which the controls are created.
     * @param roleId, the role for which to create the locale control
     * @param ctr_id, the category tree id for which to create the locale control
     * @return html representing the locales management.
     * @throws AustinException if an error occurs.
     */
    public static String selectLocalesForRoleForCategoryTree(String formName, int roleId, int ctr_id)
        throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        Set companyLocales = ctx.getSecurityContext().getCompanyLocales();
        Set roleLocales = getRoleLocalesForCategoryTree(roleId, ctr_id);

        return getLocaleSelectionControl(companyLocales, roleLocales, formName);
    }


    /**
     * Static method - called to create the html text representing the locales of a role for a
     * catalog.
     * 
     * @param roleId, the role from which to get the locales
     * @param ctg_id, the id of the catalog for which to get the locales
     * @return html representing the locales for the catalog of a role (or null).
     * @throws AustinException if an error occurs.
     */
    public static String displayLocalesForRoleForCatalog(int roleId, int ctg_id) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        Set companyLocales = ctx.getSecurityContext().getCompanyLocales();
        Set roleLocales = getRoleLocalesForCatalog(roleId, ctg_id);
        // getRoleLocalesForCatalog returns a newly built set, so intersecting it again alters no
        // stored role data.
        roleLocales.retainAll(companyLocales);

        return getLocaleDisplayControl(roleLocales);
    }

    /**
     * Static method - called to create the html text representing the locales of a role for a
     * category tree.
     * 
     * @param roleId, the role from which to get the locales
     * @param ctr_id, the id of the category tree for which to get the locales
     * @return html representing the locales for the category tree of a role (or null).
     * @throws AustinException if an error occurs.
     */
    public static String displayLocalesForRoleForCategoryTree(int roleId, int ctr_id) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        Set companyLocales = ctx.getSecurityContext().getCompanyLocales();
        Set roleLocales = getRoleLocalesForCategoryTree(roleId, ctr_id);
        roleLocales.retainAll(companyLocales);

        return getLocaleDisplayControl(roleLocales);
    }


    /**
     * Static method - Called to get the locales selected by the user for a request. The set passed
     * is updated with the values retrieved from the http request.
     * 
     * @param request the http servlet request object from which the locale setting are retrieved.
     * @param locales the set of locales to which the user select locales are.
     * @throws AustinException if an error occurs.
     */
    public static void getSelectedLocales(HttpServletRequest request, Set locales) throws AustinException {
        // The caller's set is cleared and refilled in place. A missing request parameter leaves it
        // empty.
        Assertion.failIfNot(locales != null);
        locales.clear();
        locales.addAll(getLocalesFromCSVLocaleString(getSelectedLocales(request)));
    }


    /**
     * Static method - gets the locales selected by the user through the locales management control
     * as a csv string.
     * 
     * @param request the http servlet request object from which the locale setting are retrieved.
     * @return the csv string of selected locales.
     */
    public static String getSelectedLocales(HttpServletRequest request) {
        return request.getParameter("selected_locales_str");
    }

    /**
     * Static method - Converts a locale string to a locale object. When the string is several
     * character shorter, null is returned.
     * 
     * @param locale_string locale formated as <language>_<country>
     * @return a locale object for the given locale string or null if the string was not sufficient
     *         to get a locale.
     */
    public static Locale getLocaleFromLocaleString(String locale_string) {
        // Positions are fixed: the language is characters 0-1, the country 3-4, and any variant
        // starts at 6. The separators at 2 and 5 are skipped whatever they are. For example,
        // "en_US" gives en/US, "es_ES_Traditional" gives es/ES/Traditional, and anything under
        // five characters gives null.
        if ((null == locale_string) || (locale_string.length() < 5)) {
            return null; // string to short
        } else if (locale_string.length() == 5) {
            return new Locale(locale_string.substring(0, 2), locale_string.substring(3, 5));
        } else {
            return new Locale(locale_string.substring(0, 2), locale_string.substring(3, 5), locale_string.substring(6));
        }
    }

    /**
     * Static method - creates a coma separated value string for the locale string given in the set
     * parameter.
     * 
     * @param locales the set of locales for which to obtain a csv representation.
     * @return the csv string representing the locales.
     */
    public static String getCSVLocaleStringForLocales(Set locales) {
        return getCSVLocaleStringForLocales(locales, false);
    }

    /**
     * Static method - creates a coma separated value string for the locale string given in the set
     * parameter. When the putSQLQuotes parameter is set (to true), quotes are placed around the
     * values.
     * 
     * @param locales the set of locales for which to obtain a csv string
     * @param putSQLQuotes parameter telling if quotes need to be placed around the locale values.
     * @return the csv string representing the locales
     */
    public static String getCSVLocaleStringForLocales(Set locales, boolean putSQLQuotes) {
        // Output order follows the set's iterator, so it is not fixed for a HashSet. An empty set
        // gives "". With quotes, {en_US, fr_FR} gives 'en_US','fr_FR', and a quote inside a value
        // is doubled so it stays inside its SQL literal.
        int numLocales = locales.size();
        Iterator itr = locales.iterator();
        String q = putSQLQuotes ? "'" : "";
        StringBuffer csvString = new StringBuffer();

        for (int i = 0; i < numLocales; i++) {
            Object locale;
            locale = itr.next();
            String value = String.valueOf(locale);
            if (putSQLQuotes) {
                // escape quotes inside SQL string literals
                value = value.replace("'", "''");
            }
            csvString.append(((i == 0) ? "" : ",") + q + value + q);
        }

        return csvString.toString();
    }

    /**
     * Static method - converts a csv locale string to a set of locales.
     * 
     * @param csvLocaleString the csv representation of the locale string.
     * @return The set of locales for the csv string.
     */
    public static Set getLocalesFromCSVLocaleString(String csvLocaleString) {
        HashSet localeSet = new HashSet();

        if (csvLocaleString != null) {
            // StringTokenizer skips empty tokens, so "en_US,,fr_FR" yields two locales. Repeated
            // locales collapse in the set. A null string yields an empty set.
            StringTokenizer tok = new StringTokenizer(csvLocaleString, ",");
            while (tok.hasMoreTokens()) {
                String token = tok.nextToken();
                if (!"".equals(token)) {
                    localeSet.add(LocaleUtils.getLocaleFromLocaleString(token));
                }
            }
        }
        return localeSet;
    }

    /**
     * Static method - converts all element on a list in a string value.
     * 
     * @param locales the list to convert into string values.
     * @return the resulting array list.
     */
    public static ArrayList getStringArrayListForLocales(ArrayList locales) {
        ArrayList stringLocaleList = new ArrayList();

        if (locales != null) {
            Iterator locales_iter = locales.iterator();
            while (locales_iter.hasNext()) {
                // Elements are turned into strings by concatenation, so a null element becomes
                // "null".
                stringLocaleList.add("" + locales_iter.next());
            }
        }
        return stringLocaleList;
    }

    /**
     * Static entry point for locale control used to only display locale values (as provided in
     * parameter).
     * 
     * @param selectedLocalesString A csv string representing the locales that must be displayed.
     * @return the html text for the display only locale control.
     * @throws AustinException if an error occurs.
     */
    public static String getLocaleDisplayControl(String selectedLocalesString) throws AustinException {
        Set selectedLocales = getLocalesFromCSVLocaleString(selectedLocalesString);

        return getLocaleDisplayControl(selectedLocales);
    }

    /**
     * Static entry point for the display only locale control - lists the given locales sorted by
     * display name.
     * 
     * @param selectedLocales the set of locales to display.
     * @return the html text for the display only locale control.
     * @throws AustinException if an error occurs.
     */
    public static String getLocaleDisplayControl(Set selectedLocales) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        String[] selectedTexts;
        String[] selectedValues;
        int localeCount;

        // A null set is shown as an empty list.
        if (selectedLocales == null) {
            selectedLocales = new HashSet();
        }

        localeCount = selectedLocales.size();

        // Sorted by display name in the user's locale, so values and texts are filled in that
        // order.
        Locale[] sortedSelectedLocales = convertLocaleSetToSortedArray(selectedLocales);

        selectedTexts = new String[localeCount];
        selectedValues = new String[localeCount];
        for (int i = 0; i < sortedSelectedLocales.length; i++) {
            Locale locale = sortedSelectedLocales[i];
            selectedValues[i] = locale.toString();
            selectedTexts[i] = locale.getDisplayName(ctx.getLocaleContext().getLocale());
        }

        SelectInputCtrl selectedLocalesCtrl =
            new SelectInputCtrl("selected_locales", selectedTexts, selectedValues);
        selectedLocalesCtrl.setDisplayNoOptionsMessage(false);
        selectedLocalesCtrl.setStyle(2);
        selectedLocalesCtrl.setSorted(false);
        selectedLocalesCtrl.setSize(10);
        selectedLocalesCtrl.setWidth("200 px");

        String htmlString =
            "\n    <table>"
                + "\n       <tr>"
                + "\n           <td><b>"
                + ctx.getMessage(ResourceList.ELEMENT_INFO_SELECTED_LOCALES)
                + "</b></td>"
                + "\n       </tr>"
                + "\n       <tr>"
                + "\n           <td>"
                + selectedLocalesCtrl
                + "</td>"
                + "\n       </tr>"
                + "\n    </table>";

        return htmlString;
    }



    /**
     * Static method - converts a set of locales in a sorted array
     * 
     * @param localeSet the set to convert
     * @return a sorted array of locales
     */
    public static Locale[] convertLocaleSetToSortedArray(Set localeSet) {

        int localeCount = localeSet.size();

        final AustinContext fctx = AustinContext.getCurrentContext();

        Locale[] locales = new Locale[localeCount];
        localeSet.toArray(locales);

        // Display names are uppercased and compared with the collator for the user's locale, so
        // case never decides the order.
        Arrays.sort(locales, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                Locale userLocale = fctx.getLocaleContext().getLocale();
                Locale locale1 = (Locale) o1;
                String displayName1 = locale1.getDisplayName(userLocale);
                Locale locale2 = (Locale) o2;
                String displayName2 = locale2.getDisplayName(userLocale);
                return SortingHelper.getCollator(userLocale).compare(displayName1.toUpperCase(), displayName2.toUpperCase());
            }
        });

        return locales;
    }

    /**
     * Static method - converts available locales from Locale into a sorted array
     * 
     * 
     * @return a sorted array of locales
     */
    public static Locale[] getAvailableLocalesToSortedArray() throws AustinException {

        Locale[] locales = Locale.getAvailableLocales();
        
        final AustinContext fctx = AustinContext.getCurrentContext();

        Arrays.sort(locales, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                Locale userLocale = fctx.getLocaleContext().getLocale();
                Locale locale1 = (Locale) o1;
                String displayName1 = locale1.getDisplayName(userLocale);
                Locale locale2 = (Locale) o2;
                String displayName2 = locale2.getDisplayName(userLocale);
                return SortingHelper.getCollator(userLocale).compare(displayName1.toUpperCase(), displayName2.toUpperCase());
            }
        });

        return locales;
    }

    /**
     * Static method - retrieves the display names of the available Java locales.
     * 
     * @return names formatted as (language name)-(country name)(locale.toString); null for locales
     *         without country
     */
    public static String[] getAvailableCoutriesNames() throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        Locale[] locales = getAvailableLocalesToSortedArray();
        Locale locctx = ctx.getLocaleContext().getLocale();
        
        // Locales without a country keep a null entry, so names and values stay the same length as
        // the sorted locale array. Index i in getAvailableCoutriesNames matches index i in
        // getAvailableCoutriesValues only because both sort the same way under the same user
        // locale.
        String[][] AVAILABLE_COUNTRIES_NAME_VALUE_PAIRS = new String[locales.length][2];

        // if country empty string skip this country
        for (int i = 0; i < locales.length; i++) {
            // The emptiness test uses the JVM default locale, while the text below is in the
            // user's locale. For example, fr_FR shown to an English user reads
            // French-France(fr_FR).
            if (!"".equals(locales[i].getDisplayCountry())) {
                AVAILABLE_COUNTRIES_NAME_VALUE_PAIRS[i][0] =
                    locales[i].getDisplayLanguage(locctx)
                        + "-"
                        + locales[i].getDisplayCountry(locctx)
                        + "("
                        + locales[i].toString()
                        + ")";
            }
        }
        ArrayList names = new ArrayList();

        for (int i = 0; i < AVAILABLE_COUNTRIES_NAME_VALUE_PAIRS.length; i++) {
            String[] pair = AVAILABLE_COUNTRIES_NAME_VALUE_PAIRS[i];
            names.add(pair[0]);
        }

        String[] AVAILABLE_COUNTRIES_NAMES;
        // toArray keeps the null entries, so the result length equals the number of available Java
        // locales.
        AVAILABLE_COUNTRIES_NAMES = (String[]) names.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);

        return AVAILABLE_COUNTRIES_NAMES;
    }

    /**
     * Static method - retrieves the locale strings of the available Java locales.
     * 
     * @return locale strings; null for locales without country
     */
    public static String[] getAvailableCoutriesValues() throws AustinException {
        Locale[] locales = getAvailableLocalesToSortedArray();
        String[][] AVAILABLE_COUNTRIES_NAME_VALUE_PAIRS = new String[locales.length][2];

        // if country empty string skip this country
        for (int i = 0; i < locales.length; i++) {
            // Must skip the same locales as getAvailableCoutriesNames, so that each value lines up
            // with its name.
            if (!"".equals(locales[i].getDisplayCountry())) {
                AVAILABLE_COUNTRIES_NAME_VALUE_PAIRS[i][1] = locales[i].toString();
            }
        }

        ArrayList values = new ArrayList();

        for (int i = 0; i < AVAILABLE_COUNTRIES_NAME_VALUE_PAIRS.length; i++) {
            String[] pair = AVAILABLE_COUNTRIES_NAME_VALUE_PAIRS[i];
            values.add(pair[1]);
        }

        String[] AVAILABLE_COUNTRIES_VALUES;
        AVAILABLE_COUNTRIES_VALUES = (String[]) values.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);

        return AVAILABLE_COUNTRIES_VALUES;
    }

    /**
     * Static entry point for locale selection control - based on tables. The available locales not
     * selected are listed on one side, the selected ones on the other.
     * 
     * @param availableLocales the set of locales that are present to the user with his company.
     * @param selectedLocales the set of locales that are selected.
     * @return the html text for the locale selection control.
     * @throws AustinException if an error occurs.
     */
    public static String getLocaleSelectionControl(Set availableLocales, Set selectedLocales, String formName)
        throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();

        String[] availableTexts;
        String[] availableValues;
        String[] selectedTexts;
        String[] selectedValues;
        int availableIndex;

        // The selection is copied so that retainAll below never changes the set the caller passed
        // in, such as a role's or a spec's locale set.
        if (selectedLocales != null) {
            Set tmp = new HashSet();
            tmp.addAll(selectedLocales);
            selectedLocales = tmp;
        } else {
            // No selection, all locales are available.
            selectedLocales = new HashSet();
        }
        if (availableLocales == null) {
            availableLocales = new HashSet();
        }

        // Selected locales that the company does not offer are dropped. After this, selected is a
        // subset of available, so the array size below is never negative and equals the number of
        // unselected locales. For example, 5 available and 2 selected give 3 entries.
        selectedLocales.retainAll(availableLocales);

        Locale[] sortedAvailableLocales = convertLocaleSetToSortedArray(availableLocales);

        availableTexts = new String[availableLocales.size() - selectedLocales.size()];
        availableValues = new String[availableLocales.size() - selectedLocales.size()];

        availableIndex = 0;
        for (int i = 0; i < sortedAvailableLocales.length; i++) {
            Locale locale = sortedAvailableLocales[i];
            if (!selectedLocales.contains(locale)) {
                availableValues[availableIndex] = "" + locale;
                availableTexts[availableIndex] = locale.getDisplayName(ctx.getLocaleContext().getLocale());
                availableIndex++;
            }
        }

        SelectInputCtrl availableLocalesCtrl =
            new SelectInputCtrl("available_locales", availableTexts, availableValues);
        availableLocalesCtrl.setDisplayNoOptionsMessage(false);
        availableLocalesCtrl.setStyle(2);
        // Each move also rewrites the hidden field selected_locales_str with the comma-joined
        // selection. That field is what getSelectedLocales(request) reads back on submit.
        availableLocalesCtrl.addJSEventHandler(1, new JSEventHandler(
            "moveSelection(document." + formName + ".available_locales, document." + formName + ".selected_locales); "
                + "document." + formName + "."
                + "selected_locales_str"
                + ".value = flatten(document."
                + formName
                + ".selected_locales, ','); return false;"));
        availableLocalesCtrl.setSorted(false);
        availableLocalesCtrl.setSize(10);
        availableLocalesCtrl.setWidth("200 px");

        Locale[] sortedSelectedLocales = convertLocaleSetToSortedArray(selectedLocales);

        selectedTexts = new String[sortedSelectedLocales.length];
        selectedValues = new String[sortedSelectedLocales.length];
        for (int i = 0; i < sortedSelectedLocales.length; i++) {
            Locale locale = sortedSelectedLocales[i];
            selectedValues[i] = locale.toString();
            selectedTexts[i] = locale.getDisplayName(ctx.getLocaleContext().getLocale());
        }

        SelectInputCtrl selectedLocalesCtrl =
            new SelectInputCtrl("selected_locales", selectedTexts, selectedValues);
        selectedLocalesCtrl.setDisplayNoOptionsMessage(false);
        selectedLocalesCtrl.setStyle(2);
        selectedLocalesCtrl.addJSEventHandler(1, new JSEventHandler(
            "moveSelection(document." + formName + ".selected_locales, document." + formName + ".available_locales); "
                + "document." + formName + "."
                + "selected_locales_str"
                + ".value = flatten(document."
                + formName
                + ".selected_locales, ','); return false;"));
        selectedLocalesCtrl.setSorted(false);
        selectedLocalesCtrl.setSize(10);
        selectedLocalesCtrl.setWidth("200 px");

        ArrayList objects = new ArrayList(4);

        // The order of objects fixes the placeholders: {0} available list, {1} button moving into
        // the selection, {2} button moving out of it, {3} selected list.
        objects.add(availableLocalesCtrl);
        objects.add(UtilBean.getSubmitButtonJS(ctx.getImageString(1752), "onclick='"
            + "  moveSelection(document." + formName + ".available_locales, document." + formName + ".selected_locales); "
            + "document." + formName + "."
            + "selected_locales_str"
            + ".value = flatten(document."
            + formName
            + ".selected_locales, \",\");"
            + "  return false' ", true, ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_ADD)));

        objects.add(UtilBean.getSubmitButtonJS(ctx.getImageString(1753), "onclick='"
            + "  moveSelection(document." + formName + ".selected_locales, document." + formName + ".available_locales); "
            + "document." + formName + "."
            + "selected_locales_str"
            + ".value = flatten(document."
            + formName
            + ".selected_locales, \",\");"
            + "  return false' ", true, ctx.getMessage(8032)));


        objects.add(selectedLocalesCtrl);

        // The hidden field starts with the current selection, so a submit without any move still
        // sends the existing locales.
        String template =
            "\n    <table border='0' cellspacing='0' cellpadding='0'>"
                + "\n       <tr>"
                + "\n           <td valign='bottom'><b>"
                + ctx.getMessage(ResourceList.ELEMENT_INFO_AVAILABLE_LOCALES)
                + "</b></td>"
                + "\n           <td></td>"
                + "\n           <td valign='bottom'><b>"
                + ctx.getMessage(ResourceList.COMMON_INFO_SELECTED_LOCALES)
                + "</b></td>"
                + "\n       </tr>"
                + "\n       <tr>"
                + "\n           <td>{0}</td>"
                + "\n           <td style='padding:2px;'><center>{1}</center><br><center>{2}</center><br></td>"
                + "\n           <td>{3}</td>"
                + "\n       </tr>"
                + "\n    </table>\n" + "<input name=\""
                + "selected_locales_str"
                + "\" type=\"hidden\" value=\""
                + getCSVLocaleStringForLocales(selectedLocales)
                + "\">";

        // MessageFormat treats single quotes in the template as quoting, so paired quotes such as
        // border='0' come out as border=0. Quotes in the template must stay paired, or the {n}
        // placeholders after an unpaired quote are written out literally. The control and button
        // HTML are passed as arguments, which are not parsed, so their own quotes are kept.
        return MessageFormat.format(template, objects.toArray(new Object[0]));
    }

    /**
     * Static method - saves the company locales selected on the page.
     * 
     * @param request the http servlet request representing the current call.
     * @throws AustinException if an error occurs.
     */
    public static void handleLocalizationTable(HttpServletRequest request) throws AustinException {
        AustinContext.getCurrentContext();
        handleLocalizationTable(StringUtils.checkString(request.getParameter("selected_locales_for_company")));
    }

    /**
     * Static method - saves the company locales, updates the locales of the admin roles and removes
     * the dropped locales from the affected specs.
     * 
     * @param selectedLocales the set of locales selected by the user on the page.
     * @throws AustinException if an error occurs.
     */
    public static void handleLocalizationTable(String selectedLocales) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        // The company locales are read before saveCompanyLocales runs, because that call resets
        // the locale cache and this set must describe the state before the change. After removeAll
        // below, it holds only the dropped locales. For example, old {en_US, fr_FR, de_DE} with
        // new "en_US,de_DE" leaves {fr_FR}.
        Set removedCompanyLocales = ctx.getSecurityContext().getCompanyLocales();
        // A transaction is started, committed, rolled back and cleaned up here only when none is
        // open yet. Otherwise all writes join the caller's transaction, and the caller decides
        // whether they are kept.
        boolean bTransactionOwnedHere =
            !ThreadResource.getResourceForCurrentThread().getDBContext().inTransaction();
        String msg = "";
        String txToken = null;
        if (bTransactionOwnedHere) {
            txToken =
                ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction("LocaleUtils.handleLocalizationTable");
        }
        try {
            // Company locales are saved first, then the admin roles are updated, then the specs.
            // Any exception in these steps reaches the catch below, so with an owned transaction
            // none of the writes are kept.
            saveCompanyLocales(selectedLocales);

            // determine the locales that have been removed from the company
            Set localesAfterSaving = getLocalesFromCSVLocaleString(selectedLocales);
            removedCompanyLocales.removeAll(localesAfterSaving);

            // update the locales of all admin roles of the company
            GenSecRolRole[] roles =
                GenSecRolRoleTable.getByCompany(ThreadResource.getResourceForCurrentThread().getDBContext(),
                    ctx.getCompanyId());
            if (roles != null) {
                for (int i = 0; i < roles.length; i++) {
                    int roleId = roles[i].getRoleId();
                    // determine if the role is an administrator role
                    boolean isAdminRole =
                        ctx.getSecurityContext().hasAccessToObjectActionForRole(roleId,
                            ObjectActionInfo.Admin__access);
                    if (isAdminRole) // is admin role, so set locales
                    {
                        // Admin roles get the generic ROLE_LOCALES attribute (no container), set
                        // to exactly the new company list. Non-admin roles are left as they are.
                        setRoleLocalesAndPersist(roles[i], selectedLocales);
                    }
                }
            }

            // Only specs whose current LOCALE_IDENTIFIER rows name a dropped locale are loaded.
            // When nothing was dropped the set is empty and no query runs.
            ArrayList affectedSpecs = getSpecsWithLocales(removedCompanyLocales);

            // remove the dropped locales from the specs and save them
            for (int i = 0; i < affectedSpecs.size();
            ) {

                IMutableSpec spc = (IMutableSpec) affectedSpecs.get(i);

                // Dropped locales are removed from each spec before it is written back.
                if (null != removedCompanyLocales) {
                    spc.removeLocales(removedCompanyLocales);
                }
                try {
                    spc.toDB(2);
                    ++i;
                } catch (Exception e) {

                    ErrorMessage errMsg =
                        MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_SAVING_SPEC,
                            new Object[]{Integer.valueOf(spc.getId())});

                    logger.error(errMsg, e);
                    // Rethrown inside the outer try, so the outer catch still rolls back an owned
                    // transaction and wraps this exception a second time.
                    throw new AustinException(errMsg.toString(), e);
                }

            }

            if (bTransactionOwnedHere) {
                ThreadResource.getResourceForCurrentThread().getDBContext().commit(txToken);
            }
        } catch (Exception e) {
            if (msg.equals("")) {
                // msg is still empty at this point, so this generic text, which includes the
                // submitted csv, is what gets logged and thrown.
                msg = "Error updating localization table for selected locales: '" + selectedLocales + "'";
            }
            if (bTransactionOwnedHere) {
                ThreadResource.getResourceForCurrentThread().getDBContext().rollback(txToken);
            }
            logger.warn(MessageUtils.getWarnMessage(
                ResourceList.COMMON_WARN_GENERIC_WARNING,
                new Object[]{msg}), e);
            throw new AustinException(msg, e);

        } finally {
            if (bTransactionOwnedHere) {
                ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
            }
            
        }
    }

    /**
     * Static method - stores the currencies selected on the page for the company.
     * 
     * @param request the http servlet request representing the current call.
     * @throws AustinException if an error occurs.
     */
    public static String handleCurrencyTable(HttpServletRequest request) throws AustinException {
        AustinContext.getCurrentContext();
        String selected_currency_for_company = request.getParameter("selected_currency_for_company");
        String selected_oldCurrency_for_company = request.getParameter("selected_oldCurrency_for_company");
        return handleCurrencyTable(StringUtils.checkString(selected_currency_for_company),
            StringUtils.checkString(selected_oldCurrency_for_company));
    }

    /**
     * Static method - stores the currencies for the company, unless a removed currency is still in
     * use.
     * 
     * @param selectedCurrencies the set of currency selected by the user on the page.
     * @param removeCurrencies the set of currency which are removed by the user on the page.
     * @return CURRENCY_SAVE_SUCCESS when saved, otherwise the removed currencies still in use.
     * @throws AustinException if an error occurs.
     */
    public static String handleCurrencyTable(final String selectedCurrencies, final String removeCurrencies)
        throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();

        StringBuffer results = new StringBuffer();
        boolean bSavable = true;
        // With nothing removed, the usage query is skipped and the selection is saved directly.
        if (removeCurrencies != null && !"".equals(removeCurrencies)) {
            String queryString =
                "SELECT DISTINCT NOA_VALUE FROM TCTG_NOA_NODE_ATTRIBUTES WHERE NOA_NAME='CURRENCY' AND NOA_NEXT_VERSION_ID=999999999"
                    + " AND NOA_COMPANY_ID=" + ctx.getCompanyId();
            String[][] usedCurrencies = (String[][]) ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(queryString).execute();
            for (int i = 0; i < usedCurrencies.length; i++) {
                String usedCurrency = usedCurrencies[i][0];
                // A used code counts as removed when it appears anywhere in the removed string as
                // a substring. Each hit is appended with a leading space, e.g. " EUR GBP".
                if (removeCurrencies.indexOf(usedCurrency) != -1) {
                    results.append(" ").append(usedCurrency);
                    bSavable = false;
                }
            }
        }
        if (bSavable) {
            saveCompanyCurrency(selectedCurrencies);
            // Callers tell success from failure by comparing with CURRENCY_SAVE_SUCCESS. Any other
            // value lists the blocking codes.
            return CURRENCY_SAVE_SUCCESS;
        }
        return results.toString();
    }


    /**
     * Static method - save company locales attribute.
     * 
     * @param companyLocalesStr the csv string representing the set of company locales.
     * @throws AustinException if an error occurs
     */
    public static void saveCompanyLocales(String companyLocalesStr) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        // Resets the locale cache after saving so that later reads in this request see the new
        // company locales.
        Companies.setCompanyAttribute("COMPANY_LOCALES", companyLocalesStr);

        // ensure cached locales for AustinContext are reloaded for this request.
        ctx.getSecurityContext().resetLocaleCache();
    }

    /**
     * Static method - save company currency attribute.
     * 
     * @param companyLocalesStr the csv string representing the set of company currencies.
     * @throws AustinException if an error occurs
     */

    public static void saveCompanyCurrency(String companyLocalesStr) throws AustinException {
        // A null or empty list is never written, so clearing every currency leaves the stored
        // attribute unchanged.
        if (companyLocalesStr != null && !"".equals(companyLocalesStr)) {
            Companies.setCompanyAttribute("COMPANY_CURRENCY", companyLocalesStr);
        }
    }

    /**
     * Static method - adds the given currency codes to the company currencies
     * 
     * @param listOfCodes, has the list of 3-letter currency codes, like USD, HKD
     * @throws AustinException if an error occurs
     */
    public static void setCompanyCurrenciesFordescription(String[] listOfCodes) throws AustinException {
        String strListOfCodes = Companies.getCompanyAttribute("COMPANY_CURRENCY");
        if (strListOfCodes == null) {
            strListOfCodes = "";
        }
        if (listOfCodes != null) {
            for (int i = 0; i < listOfCodes.length; i++) {
                // Codes already contained in the stored string are not added again. For example,
                // stored "USD" with ["HKD", "USD"] becomes "USD,HKD".
                if (strListOfCodes.indexOf(listOfCodes[i]) == -1) {
                    strListOfCodes +=
                        ((StringUtils.isEmpty(strListOfCodes)) ? "" : ",") + listOfCodes[i];
                }
            }
        }
        saveCompanyCurrency(strListOfCodes);
    }


    /**
     * Static method - returns a TableBean containing the controls needed for language selection for
     * a company.
     * 
     * @param request the http servlet request representing the current call.
     * @param _form the form for which to create the buttons.
     * @throws AustinException if an error occurs.
     * @return the table bean object.
     */
    public static TableBean displayLocalizationTable(HttpServletRequest request, Form _form) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        boolean bViewOnly = false;

        // Set all necessary variables
        String[] vals = null;
        String template = "";

        // Every current company locale starts out in the selection list.
        Set locales = ctx.getCompanyLocales(); // returns all company locales
        Locale locctx = ctx.getLocaleContext().getLocale();
        Locale[] sortedLocales = convertLocaleSetToSortedArray(locales);

        int localeCount = sortedLocales.length;

        String selected_locales_for_company = ""; // will be set below

        String[] texts_sel = new String[localeCount];
        String[] values_sel = new String[localeCount];
        for (int i = 0; i < sortedLocales.length; i++) {
            Locale locale = sortedLocales[i];
            // Text reads language - country (code), e.g. French - France (fr_FR) for an English
            // user.
            texts_sel[i] =
                locale.getDisplayLanguage(locctx) + " - " + locale.getDisplayCountry(locctx) + " (" + locale.toString() + ")";
            values_sel[i] = locale.toString();
            // Built in display-name order, so the hidden field starts with every current company
            // locale.
            selected_locales_for_company +=
                ((StringUtils.isEmpty(selected_locales_for_company)) ? "" : ",") + locale.toString();
        }

        // Create the table
        TableBean table1 = new TableBean(request, ctx.getLocalContext().getPage(), "", 1, null, null, "width=100%");
        table1.setType(TableBean.TABLE_INNER);


        // Add the elements to the table
        String[] cols;
        cols = new String[1];

        if (bViewOnly) {
            template =
                "\n<table width='100%'>"
                    + "\n   <tr>"
                    + "\n       <td>"
                    + "\n           <table width='100%'>"
                    + "\n              <tr>"
                    + "\n                  <td><b>"
                    + ctx.getMessage(ResourceList.ELEMENT_INFO_SELECTED)
                    + "</b></td>"
                    + "\n              </tr>"
                    + "\n              <tr>"
                    + "\n                  <td>{0}</td>"
                    + "\n              </tr>"
                    + "\n           </table>"
                    + "\n      </td>"
                    + "\n   </tr>"
                    + "\n</table>";

        } else {
            template =
                "\n<table width='100%'>"
                    + "\n   <tr>"
                    + "\n       <td valign=top>"
                    + "\n           <table width='100%'>"
                    + "\n              <tr>"
                    + "\n                  <td><b>"
                    + ctx.getMessage(ResourceList.COMMON_INFO_AVAILABLE_LOCALES)
                    + "</b></td>"
                    + "\n              </tr>"
                    + "\n              <tr>"
                    + "\n                  <td>{0}</td>"
                    + "\n              </tr>"
                    + "\n           </table>"
                    + "\n       </td>"
                    + "\n       <td><center>{1}</center><br><center>{2}</center><br></td>"
                    + "\n       <td valign=top>"
                    + "\n           <table width='100%' border=\"0\" cellspacing=\"0\" cellpadding=\"0\">"
                    + "\n              <tr>"
                    + "\n                  <td><b>"
                    + ctx.getMessage(ResourceList.COMMON_INFO_SELECTED_LOCALES)
                    + "</b></td>"
                    + "\n              </tr>"
                    + "\n              <tr>"
                    + "\n                  <td>{3}</td>"
                    + "\n              </tr>"
                    + "\n           </table>"
                    + "\n      </td>"
                    + "\n   </tr>"
                    + "\n</table>\n"
                    + "<input name=\"selected_locales_for_company\" type=\"hidden\" value=\""
                    + StringUtils.escapeHtmlToPreventXSS(selected_locales_for_company)
                    + "\">";

        }

        ArrayList objects = new ArrayList(8);

        // Names and values come from two separately sorted arrays. They pair up by index because
        // both follow the same ordering.
        SelectInputCtrl ctrl_countries =
            new SelectInputCtrl("countries", getAvailableCoutriesNames(), getAvailableCoutriesValues());
        ctrl_countries.setStyle(2);
        ctrl_countries.setSorted(false);
        ctrl_countries.setSize(10);
        ctrl_countries.setWidth("300 px");

        if (!bViewOnly) {
            // The order of objects fixes the placeholders: {0} countries, {1} the button removing
            // selected entries, {2} the button copying from countries, {3} the selection. This
            // holds only while bViewOnly is false.
            objects.add(ctrl_countries);
        }



        if (!bViewOnly) {

            // Both buttons rewrite the hidden selected_locales_for_company field, which
            // handleLocalizationTable(request) reads on submit.
            vals =
                new String[]{
                    UtilBean.getSubmitDivButtonJS(
                        "",
                        ctx.getMap(8352),
                        "onclick='  if (anyOptionsSelected(document."
                            + _form.getName()
                            + "."
                            + "locale_selection"
                            + "))  {"
                            + "    removeMultipleSelectedOption(document."
                            + _form.getName()
                            + "."
                            + "locale_selection"
                            + ");"
                            + "  }"
                            + " document."
                            + _form.getName()
                            + ".selected_locales_for_company.value = "
                            + "    flatten(document."
                            + _form.getName()
                            + "."
                            + "locale_selection"
                            + ", \",\");"
                            + "  return false' ",
                        false),
                    UtilBean.getSubmitDivButtonJS(
                        "",
                        ctx.getMap(8350),
                        "onclick='  copyOptionHorizLocalization("
                            + "      document."
                            + _form.getName()
                            + ".countries,"
                            + "      document."
                            + _form.getName()
                            + "."
                            + "locale_selection"
                            + ");"
                            + "  document."
                            + _form.getName()
                            + ".selected_locales_for_company.value = "
                            + "    flatten(document."
                            + _form.getName()
                            + "."
                            + "locale_selection"
                            + ", \",\");"
                            + "  return false' ",
                        false).toString()};

            objects.add(vals[0]);
            objects.add(vals[1]);

        }

        SelectInputCtrl ctrl_selected =
            new SelectInputCtrl("locale_selection", texts_sel, values_sel);
        ctrl_selected.setDisplayNoOptionsMessage(false);
        ctrl_selected.setStyle(2);
        ctrl_selected.setSorted(false);
        ctrl_selected.setSize(10);
        ctrl_selected.setWidth("300 px");
        ctrl_selected.setDisabled(bViewOnly);

        objects.add(ctrl_selected);

        cols[0] = MessageFormat.format(template, objects.toArray(new Object[0]));
        table1.addRow(cols);

        return table1;

    }

    /**
     * Static method - returns a TableBean containing the controls needed for currency selection for
     * a company.
     * 
     * @param request the http servlet request representing the current call.
     * @param _form the form for which to create the buttons.
     * @throws AustinException if an error occurs.
     * @return the table bean object.
     */

    public static TableBean displayCurrencySymbolTable(HttpServletRequest request, Form _form) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        boolean bViewOnly = false;

        // Set all necessary variables
        String[] vals = null;
        String template = "";
        // Get company currencies and set in html page
        String[] selDbNames = getCompanyDbCurrencies();
        String[] selCurrencies = null;
        String selected_currency_for_company = "";


        if (selDbNames != null) {
            selCurrencies = getCompanyCurrencies(selDbNames);
            for (int i = 0; i < selDbNames.length; i++) {
                selected_currency_for_company +=
                    ((StringUtils.isEmpty(selected_currency_for_company)) ? "" : ",") + selDbNames[i];
            }
        }

        // Create the table
        TableBean table1 = new TableBean(request, ctx.getLocalContext().getPage(), "", 1, null, null, "width=100%");
        table1.setType(TableBean.TABLE_INNER);


        // Add the currency elements to the table
        String[] cols;
        cols = new String[1];

        if (bViewOnly) {
            template =
                "\n<table width='100%'>"
                    + "\n   <tr>"
                    + "\n       <td>"
                    + "\n           <table width='100%'>"
                    + "\n              <tr>"
                    + "\n                  <td><b>"
                    + ctx.getMessage(ResourceList.COMMON_INFO_SELECTED_CURRENCIES)
                    + "</b></td>"
                    + "\n              </tr>"
                    + "\n              <tr>"
                    + "\n                  <td>{0}</td>"
                    + "\n              </tr>"
                    + "\n           </table>"
                    + "\n      </td>"
                    + "\n   </tr>"
                    + "\n</table>";

        } else {
            template =
                "\n<table width='100%'>"
                    + "\n   <tr>"
                    + "\n       <td valign=top>"
                    + "\n           <table width='100%'>"
                    + "\n              <tr>"
                    + "\n                  <td><b>"
                    + ctx.getMessage(ResourceList.COMMON_INFO_AVAILABLE_CURRENCIES)
                    + "</b></td>"
                    + "\n              </tr>"
                    + "\n              <tr>"
                    + "\n                  <td>{0}</td>"
                    + "\n              </tr>"
                    + "\n           </table>"
                    + "\n       </td>"
                    + "\n       <td><center>{1}</center><br><center>{2}</center><br></td>"
                    + "\n       <td valign=top>"
                    + "\n           <table width='100%' border=\"0\" cellspacing=\"0\" cellpadding=\"0\">"
                    + "\n              <tr>"
                    + "\n                  <td><b>"
                    + ctx.getMessage(ResourceList.COMMON_INFO_SELECTED_CURRENCIES)
                    + "</b></td>"
                    + "\n              </tr>"
                    + "\n              <tr>"
                    + "\n                  <td>{3}</td>"
                    + "\n              </tr>"
                    + "\n           </table>"
                    + "\n      </td>"
                    + "\n   </tr>"
                    + "\n</table>\n"
                    + "<input name=\"selected_currency_for_company\" type=\"hidden\" value=\""
                    + StringUtils.escapeHtmlToPreventXSS(selected_currency_for_company)
                    + "\">\n"
                    + "<input name=\"selected_oldCurrency_for_company\" type=\"hidden\">";
        }

        ArrayList objects = new ArrayList(8);

        SelectInputCtrl ctrl_currencys = CurrencyHelper.newDropDown("currencies", "");
        ctrl_currencys.setStyle(2);
        ctrl_currencys.setSorted(true);
        ctrl_currencys.setSize(10);
        ctrl_currencys.setWidth("300 px");

        if (!bViewOnly) {
            objects.add(ctrl_currencys);
        }



        if (!bViewOnly) {

            // Removing a currency also appends its code to the hidden
            // selected_oldCurrency_for_company field. handleCurrencyTable reads that field to
            // refuse removing currencies that are still used.
            vals =
                new String[]{
                    UtilBean.getSubmitDivButtonJS(
                        "",
                        ctx.getMap(8352),
                        "onclick='  if (anyOptionsSelected(document."
                            + _form.getName()
                            + "."
                            + "currency_selection))  {"
                            + "    removeSelectedCurrencySymbolOption(document."
                            + _form.getName()
                            + "."
                            + "currency_selection,"
                            + "document."
                            + _form.getName()
                            + "."
                            + "selected_oldCurrency_for_company"
                            + ",\"" + "," + "\");"
                            + "  }"
                            + " document."
                            + _form.getName()
                            + ".selected_currency_for_company.value = "
                            + "    flatten(document."
                            + _form.getName()
                            + "."
                            + "currency_selection, \",\");"
                            + "  return false' ",
                        false),

                    UtilBean.getSubmitDivButtonJS(
                        "",
                        ctx.getMap(8350),
                        "onclick='  copyOptionHorizCurrency("
                            + "      document."
                            + _form.getName()
                            + ".currencies,"
                            + "      document."
                            + _form.getName()
                            + "."
                            + "currency_selection);"
                            + "  document."
                            + _form.getName()
                            + ".selected_currency_for_company.value = "
                            + "    flatten(document."
                            + _form.getName()
                            + "."
                            + "currency_selection, \",\");"
                            + "  return false' ",
                        false).toString()};

            objects.add(vals[0]);
            objects.add(vals[1]);

        }

        SelectInputCtrl ctrl_selected = new SelectInputCtrl("currency_selection", selCurrencies, selDbNames);
        ctrl_selected.setDisplayNoOptionsMessage(false);
        ctrl_selected.setStyle(2);
        ctrl_selected.setSorted(true);
        ctrl_selected.setSize(10);
        ctrl_selected.setWidth("300 px");
        ctrl_selected.setDisabled(bViewOnly);

        objects.add(ctrl_selected);

        cols[0] = MessageFormat.format(template, objects.toArray(new Object[0]));
        table1.addRow(cols);

        return table1;

    }

    /**
     * Static method - returns a default base font size used for displaying PDF files when the
     * content includes Asian languages (Japanese, Korean and Chinese). For other languages it
     * returns 8.
     * 
     * @param locale A Locale object
     * @return Default base font size for the locale.
     */
    public static int getDefaultBaseFontSizeForLocale(Locale locale) {
        String lang = locale.getLanguage();
        // Japanese and Korean get 9, Chinese gets 10, and every other language gets 8.
        if (lang.equals("ja") || lang.equals("ko")) { // Japanese and Korean
            return 9;
        }
        if (lang.equals("zh")) {
            return 10;
        }

        return 8;
    }

    // ************************************
    // Main method
    // Parameters:
    //
    // "-cmp_code=" ==> company code
    // "-locales=" ==> Comma seperated list of locales to set for the company
    // ************************************

    public static void printUsage() {
        System.out.println("Usage: LocaleUtils -cmp_code=aaa -locales=en_US,en_GB,fr_FR");
        // Ends the JVM with status 0, so main never continues past a missing argument.
        System.exit(0);
    }

    /**
     * Static method - returns the list of currency codes configured for the current company.
     * 
     * @throws AustinException
     * @return The list of currency codes configured in the DB for the current company, or null.
     */
    public static String[] getCompanyDbCurrencies() throws AustinException {
        String currencies = Companies.getCompanyAttribute("COMPANY_CURRENCY");
        if (currencies != null) {
            String[] selDbNames =
                StringUtils.endWithDelimSplit(currencies, ",").toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);
            return selDbNames;
        }
        return null;
    }

    /**
     * Static method - returns the list of currency display values for the given currency codes.
     * 
     * @param currencyDbNames the currency codes
     * @throws AustinException
     * @return The list of currency display values, or null.
     */

    public static String[] getCompanyCurrencies(String[] currencyDbNames) throws AustinException {

        if (currencyDbNames != null && !"".equals(currencyDbNames)) {
            String[] selCurrencies = new String[currencyDbNames.length];
            int j = 0;
            for (int i = 0; i < currencyDbNames.length; i++) {
                // j and i advance together, so every position of the result is filled.
                selCurrencies[j++] = CurrencyHelper.getCurrencyStrValue(currencyDbNames[i]);
            }
            return selCurrencies;
        }
        return null;
    }

    /**
     * Static method - returns the currency codes followed by their symbol in the user's locale.
     * 
     * @param currencyDbNames the currency codes
     * @throws AustinException
     * @return The list of "code symbol" strings, or null.
     */

    public static String[] getCompanyCurrenciesSymbol(String[] currencyDbNames) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        if (currencyDbNames != null && !"".equals(currencyDbNames)) {
            String[] selCurrenciesSymbol = new String[currencyDbNames.length];
            for (int i = 0; i < currencyDbNames.length; i++) {
                String currencyCode = currencyDbNames[i];
                // Each entry is the code, a space and the symbol for the user's locale.
                selCurrenciesSymbol[i] =
                    currencyCode + " " + CurrencyHelper.getCurrencySymbol(currencyCode, ctx.getLocaleContext().getLocale());
            }
            return selCurrenciesSymbol;
        }
        return null;
    }

    /**
     * Static method - returns all known currency codes as a comma terminated list.
     * 
     * @return The list of all currency codes.
     */

    public static String getAllCurrencyCode() {
        String[] allCurrencyCodes = CurrencyHelper.getDbNames();
        String strAllCurrencyCode = "";
        for (int i = 0; i < allCurrencyCodes.length; i++) {
            // Each code is prepended with a trailing comma, so the order is reversed and the
            // result ends with a comma. For example, ["USD", "EUR"] gives "EUR,USD,".
            strAllCurrencyCode = allCurrencyCodes[i] + "," + strAllCurrencyCode;
        }
        return strAllCurrencyCode;
    }


    /**
     * Static method - returns the comma separated list of "code symbol" strings for the currencies
     * selected for a company.
     * 
     * @throws AustinException
     * @return The string list of currencies selected for a company
     */

    public static String getStrCompanyCurrency() throws AustinException {
        String[] selDbNames = getCompanyDbCurrencies();
        String[] value = getCompanyCurrenciesSymbol(selDbNames);
        String strSymbolvalue = "";
        if (value != null && !"".equals(value)) {
            for (int i = 0; i < value.length; i++) {
                // Joined with commas, e.g. "USD <symbol>,EUR <symbol>". An empty or missing
                // currency list gives "".
                strSymbolvalue = strSymbolvalue + ((StringUtils.isEmpty(strSymbolvalue)) ? "" : ",") + value[i];
            }
        }
        if (strSymbolvalue != null)
            return strSymbolvalue;
        else
            return "";
    }

    /**
     * Static method - returns a populated select drop down for Locales
     * 
     * @return SelectInputCtrl with availablelocales
     */
    public static SelectInputCtrl newDropDown(String name, String value) {
        AustinContext ctx = AustinContext.getCurrentContext();
        Locale[] availableLocales = Locale.getAvailableLocales();
        String[] strValues = new String[availableLocales.length];
        String[] dbValues = new String[availableLocales.length];
        for (int i = 0; i < availableLocales.length; i++) {
            Locale availableLocale = availableLocales[i];
            // Locales without a country leave null in both arrays at the same index, so names and
            // values stay paired.
            if (availableLocale.getCountry().length() != 0) {//skip the country name is empty
                strValues[i] = availableLocale.getDisplayName(ctx.getLocaleContext().getLocale());
                dbValues[i] = availableLocale.toString();
            }
        }

        SelectInputCtrl ctrl = new SelectInputCtrl(name, strValues, dbValues);

        if (value != null)
            ctrl.setValue(value);
        ctrl.setSorted(false);

        return ctrl;
    }

    /**
     * Helper function to find out if a particular Locale is a bidi locale or not.
     * 
     * @param loc locale to inspect
     * @return true if the locale is of type bidi
     */
    public static boolean isBidiRegion(Locale loc) {
        // The list is read once, when the class loads, from the "bidis" setting. Matching is exact
        // and case-sensitive against loc.toString() after trimming each entry, so " he_IL" in the
        // setting matches he_IL, but a locale with a variant only matches an entry with the same
        // variant.
        for (int i = 0; i < Bidis.size(); i++) {
            String b = (String) Bidis.get(i);
            if (b.trim().equals(loc.toString()))
                return true;
        }

        return false;
    }

    /**
     * Return if the given locale is one of G1 languages or not.
     * 
     * @param loc
     * @return True if the given locale is defined to be one of G1 languages. Otherwise, return
     *         false.
     */
    public static boolean isG1Languages(String loc) {
        final String[] g1 = new String[]{"de_DE", "en_US", "el_GR", "es_ES", "fr_FR", "it_IT",
            "ja_JP", "ko_KR", "pt_BR", "ru_RU", "tr_TR", "zh_CN", "zh_TW"};

        boolean isG1 = false;
        for (int i = 0; i < g1.length; i++) {
            // Case is ignored, so "EN_us" counts as en_US.
            if (g1[i].compareToIgnoreCase(loc) == 0) {
                isG1 = true;
                break;
            }
        }
        return isG1;
    }

    /**
     * Helper function. Find the closest matching locale for UI display for the given language,
     * country, and variant. Returns null if there is no entry in the locale folder that matches.
     * If language_country_variant works, then return, if not, then iteratively go down to
     * language_country and language.
     * 
     * @param language
     * @param country
     * @param variant
     * @return if a matching locale entry exists in the locale folder, the Locale else null
     */
    public static Locale getClosestMatchingLocaleForUserInterfaceDisplay(String language, String country, String variant) {
        String localeString = language;

        // A variant is used only together with a country. Without a country the lookup is by
        // language alone.
        if (country != null && !country.equals("")) {
            localeString += "_" + country;
            if (variant != null && !variant.equals("")) {
                localeString += "_" + variant;
            }
        }

        // The path is plain concatenation with no separator added, so locale_xml_top must end with
        // one for the locale name to become a child entry.
        File dirForGivenLocale =
            new File(Const.TOP + Configuration.getValue("locale_xml_top") + localeString);
        if (dirForGivenLocale.exists()) {
            return getLocaleFromLocaleString(localeString);
        }

        File localeTop = new File(Const.TOP + Configuration.getValue("locale_xml_top"));
        String[] locales = localeTop.list();
        // When country is empty this prefix is e.g. "en_", so only entries with a country part
        // match here. The first match in listing order wins, and File.list gives no fixed order.
        String lang_country = language + "_" + country;
        for (int i = 0; i < locales.length; i++) {
            if (locales[i].startsWith(lang_country)) {
                // An entry name shorter than five characters makes getLocaleFromLocaleString
                // return null.
                return getLocaleFromLocaleString(locales[i]);
            }
        }

        for (int i = 0; i < locales.length; i++) {
            // Last resort: any entry starting with the language, taken in listing order.
            if (locales[i].startsWith(language)) {
                return getLocaleFromLocaleString(locales[i]);
            }
        }

        return null;
    }

    /**
     * Overloaded methods in order to be able to pass in locale_string directly.
     * 
     * @param sLocale the locale string
     * @return Locale
     */

    public static Locale getClosestMatchingLocaleForUserInterfaceDisplay(String sLocale) {
        // The literal text "null" is treated like a missing value.
        if (null != sLocale && !sLocale.equals("") && !sLocale.equals("null")) {
            String country = "";
            String language = "";
            String variant = "";

            // "en_US_POSIX" splits into language en, country US and variant POSIX. Consecutive
            // underscores are skipped, and parts after the third are ignored.
            StringTokenizer st = new StringTokenizer(sLocale, "_");
            if (st.hasMoreTokens()) {
                language = st.nextToken();
                if (st.hasMoreTokens()) {
                    country = st.nextToken();
                    if (st.hasMoreTokens()) {
                        variant = st.nextToken();
                    }
                }
            }

            Locale closestMatchingLocale =
                getClosestMatchingLocaleForUserInterfaceDisplay(language, country, variant);
            return closestMatchingLocale;
        } else {
            return null;
        }
    }

    /**
     * Helper function. Sets the closest matching locale for UI display for the given locale
     * string; leaves the locale unchanged if there is no match.
     * 
     * @param sLocale the locale string
     */
    public static void setClosestMatchingLocaleForUserInterfaceDisplay(String sLocale) {
        Locale closestMatchingLocale = getClosestMatchingLocaleForUserInterfaceDisplay(sLocale);
        // When nothing matches, the current UI locale is left as it is.
        if (closestMatchingLocale != null) {
            AustinContext.getCurrentContext().getLocaleContext().setLocale(closestMatchingLocale);
        }
    }
    
    /**
     *  Helper to get the localized name for  <default> ACG
     */
    public static String getLocalizedNameForDefaultACG() {
        AustinContext currentContext = AustinContext.getCurrentContext();
        String defaultStr;
        try {
            // Falls back to the US locale when the lookup with the default locale throws
            // NullPointerException.
            defaultStr = currentContext.getMessageByIdAndLocale( 1167, LocaleContext.getDefaultLocale());
        } catch( NullPointerException npe ) {
            defaultStr = currentContext.getMessageByIdAndLocale( 1167, Locale.US);
        }
        return defaultStr;
    }

    /*
     * ####################################################################################### ##
     * main method
     */

    public static void main(String[] args) {
        HashMap hmParameters = TestUtils.parseInputParameters(args);

        AustinContext ctx = AustinContext.getCurrentContext();

        String sCompanyCode = StringUtils.checkString(((String) hmParameters.get("cmp_code")), null);
        String sLocales = StringUtils.checkString(((String) hmParameters.get("locales")), null);

        // Both -cmp_code and -locales are required. Missing either one prints usage and exits.
        if (StringUtils.isEmpty(sCompanyCode) ||
            StringUtils.isEmpty(sLocales)) {
            printUsage();
        }

        try {
            // Company id 1 is set before the lookup by code.
            ctx.getSecurityContext().setCompanyId(1);
            // An unknown code exits with status 1 before any locale is changed.
            if (!ctx.getSecurityContext().setEffCmpUsingCode(sCompanyCode)) {
                System.err.println("--- Unknown company code <" + sCompanyCode + ">");
                System.exit(1);
            }
            // Runs the same save path as the web page, including role updates and spec cleanup,
            // inside its own transaction because none is open here.
            handleLocalizationTable(StringUtils.checkString(sLocales));
            System.out.println("done");

        } catch (Exception e) {
            // Failures are only printed, and the process still exits with status 0 below.
            e.printStackTrace();
        }
        System.exit(0);
    }
}
