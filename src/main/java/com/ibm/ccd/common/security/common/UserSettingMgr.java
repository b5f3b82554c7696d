/*
 * Reads and writes a user's preferences in three database tables: general user settings, console
 * settings and left-nav window settings. The "direct" methods go straight to the table classes
 * through the current thread's DB context. The other public methods work on a cache for one user,
 * a map from setting name to a map from instance to value. initializeUserSetting picks the user
 * and clears the cache, and init() reloads the cache lazily on the next cached call. Cached writes
 * update the map and then the database, and the cached methods are synchronized because they share
 * the map and the user id.
 */
package com.ibm.ccd.common.security.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenPerLftLeftnav;
import com.ibm.ccd.common.gendb.GenPerLftLeftnavTable;
import com.ibm.ccd.common.gendb.GenPerUcsUserConsoleSetting;
import com.ibm.ccd.common.gendb.GenPerUcsUserConsoleSettingTable;
import com.ibm.ccd.common.gendb.GenSecUstUserSetting;
import com.ibm.ccd.common.gendb.GenSecUstUserSettingTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.interfaces.IUserSetting;
import com.ibm.ccd.common.security.interfaces.IUserSettingMgr;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.icu.text.SimpleDateFormat;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

public class UserSettingMgr implements IUserSettingMgr {
    public static final String copyright = "Copyright Example Corp. All Rights Reserved.";

    /**
     * Two-level cache: setting name maps to a HashMap of instance to String value. Null means not
     * loaded, and init() rebuilds it from the database on the next cached call.
     */
    HashMap m_hm_ust = null;

    /**
     * User whose settings the cached methods read and write. It only changes through
     * initializeUserSetting with test_only false, and the test_only branch reports whether it
     * still holds the default.
     */
    int m_i_user_id = Checks.USER_ID_DEFAULT_VALUE;

    /**
     * Starts with no user chosen and no cache loaded, so cached methods use the default id until
     * initializeUserSetting is called.
     */
    public UserSettingMgr() {
        m_hm_ust = null;
        m_i_user_id = Checks.USER_ID_DEFAULT_VALUE;
    }

    /**
     *
     * directGets
     *
     */
    @Override
    public IUserSetting directGetUserSetting(int user_id, String setting, String instance) throws AustinException {
        getCtx();
        // Looks up the single row for the user, setting and instance triple, and returns null when
        // there is none.
        GenSecUstUserSetting ustDb = GenSecUstUserSettingTable.getByUserSettingInstance(ThreadResource.getResourceForCurrentThread().getDBContext(), user_id, setting, instance);
        if (null == ustDb)
            return null;
        return new UserSetting(ustDb);
    }

    @Override
    public String directGetUserSettingValue(int user_id, String setting, String instance) throws AustinException {
        getCtx();
        GenSecUstUserSetting ustDb = GenSecUstUserSettingTable.getByUserSettingInstance(ThreadResource.getResourceForCurrentThread().getDBContext(), user_id, setting, instance);
        if (null == ustDb)
            return null;
        return ustDb.getValue();
    }

    @Override
    public IUserSetting[] directGetUserSettingSet(int user_id, String setting) throws AustinException {
        IUserSetting[] ust = null;
        getCtx();
        GenSecUstUserSetting[] ustDb = GenSecUstUserSettingTable.getByUserSetting(ThreadResource.getResourceForCurrentThread().getDBContext(), user_id, setting);
        // A null or empty table result both become an empty array, so callers of this method never
        // get null.
        if (null == ustDb || 0 == ustDb.length) {
            ust = new UserSetting[0];
        } else {
            ust = new UserSetting[ustDb.length];
            for (int i = 0; i < ustDb.length; ++i)
                ust[i] = new UserSetting(ustDb[i]);
        }
        return ust;
    }

    @Override
    public IUserSetting[] directGetUserSettingAll(int user_id) throws AustinException {
        IUserSetting[] ust = null;
        getCtx();
        // Same null-to-empty handling as directGetUserSettingSet, but over every setting of the
        // user. readUserSettingFromDb relies on this to fill the cache.
        GenSecUstUserSetting[] ustDb = GenSecUstUserSettingTable.getByUser(ThreadResource.getResourceForCurrentThread().getDBContext(), user_id);
        if (null == ustDb || 0 == ustDb.length) {
            ust = new UserSetting[0];
        } else {
            ust = new UserSetting[ustDb.length];
            for (int i = 0; i < ustDb.length; ++i)
                ust[i] = new UserSetting(ustDb[i]);
        }
        return ust;
    }

    @Override
    public GenPerUcsUserConsoleSetting[] directGetUserConsoleSettingAll(int user_id) throws AustinException {
        GenPerUcsUserConsoleSetting[] ucs = null;
        getCtx();
        // Returned as the table gives it, without the null-to-empty conversion used for user
        // settings.
        ucs = GenPerUcsUserConsoleSettingTable.getByUser(ThreadResource.getResourceForCurrentThread().getDBContext(), user_id);
        return ucs;
    }

    @Override
    public GenPerLftLeftnav[] directGetLeftnavSettingAll(int user_id) throws AustinException {
        GenPerLftLeftnav[] lft = null;
        getCtx();
        lft = GenPerLftLeftnavTable.getByUser(ThreadResource.getResourceForCurrentThread().getDBContext(), user_id);
        return lft;
    }

    @Override
    public GenPerLftLeftnav[] directGetLeftnavSettingByUserMoniker(int user_id, String module_Moniker) throws AustinException {
        GenPerLftLeftnav[] lft = null;
        AustinContext Ctx = getCtx();
        // The moniker and window lookups also filter by the company id of the current context.
        // directDeleteLeftnavSetting deletes by user and moniker only.
        lft = GenPerLftLeftnavTable.getByUserMoniker(ThreadResource.getResourceForCurrentThread().getDBContext(), Ctx.getCompanyId(), user_id, module_Moniker);
        return lft;
    }

    @Override
    public GenPerLftLeftnav directGetLeftnavSettingByUserPrevWin(int user_id, int window_prev) throws AustinException {
        GenPerLftLeftnav lft = null;
        AustinContext Ctx = getCtx();
        lft = GenPerLftLeftnavTable.getByUserPrevWindow(ThreadResource.getResourceForCurrentThread().getDBContext(), Ctx.getCompanyId(), user_id, window_prev);
        return lft;
    }

    @Override
    public GenPerLftLeftnav directGetLeftnavSettingByUserNextWin(int user_id, int window_next) throws AustinException {
        GenPerLftLeftnav lft = null;
        AustinContext Ctx = getCtx();
        lft = GenPerLftLeftnavTable.getByUserNextWindow(ThreadResource.getResourceForCurrentThread().getDBContext(), Ctx.getCompanyId(), user_id, window_next);
        return lft;
    }

    @Override
    public void directUpdateLeftnavSettingPrevNextWin(GenPerLftLeftnav targetSetting) throws AustinException {
        getCtx();
        GenPerLftLeftnavTable.updateWindowPrevNext(ThreadResource.getResourceForCurrentThread().getDBContext(), targetSetting);
    }

    /**
     *
     * directSets
     *
     */
    /* Delete the previous value and then insert the new value */
    @Override
    public void directSetUserSettingValue(int user_id, String setting, String instance, String value) throws AustinException {
        // Deleting first makes this a replace: at most the one new row remains for the triple. The
        // company id comes from the current context, and "-" is the same literal the cached
        // getters put into the UserSetting objects they build.
        directDeleteUserSetting(user_id, setting, instance);
        GenSecUstUserSetting ustDb = new GenSecUstUserSetting(getCtx().getCompanyId(), user_id, "-", setting, instance, value);
        getCtx();
        GenSecUstUserSettingTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), ustDb);
    }

    /**
     *
     * directDeletes
     *
     */
    @Override
    public void directDeleteUserSetting(int user_id, String setting, String instance) throws AustinException {
        getCtx();
        GenSecUstUserSettingTable.delByUserSettingInstance(ThreadResource.getResourceForCurrentThread().getDBContext(), user_id, setting, instance);
    }

    @Override
    public void directSetUserConsoleSettingValue(int user_id, String console_id, int page_size, String sort_data, String search_data,
            String hide_columns) throws AustinException {
        // Same delete-then-insert replacement, keyed by user and console id.
        directDeleteUserConsoleSetting(user_id, console_id);
        GenPerUcsUserConsoleSetting ucsDb = new GenPerUcsUserConsoleSetting(getCtx().getCompanyId(), user_id, console_id, page_size,
                sort_data, search_data, hide_columns);
        GenPerUcsUserConsoleSettingTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), ucsDb);
    }

    @Override
    public void directDeleteUserConsoleSetting(int user_id, String console_id) throws AustinException {
        GenPerUcsUserConsoleSettingTable.delByUserConsole(ThreadResource.getResourceForCurrentThread().getDBContext(), user_id, console_id);
    }

    @Override
    public void directSetLeftnavSettingValue(int user_id, int window_id, String module_moniker, String module_state, String window_maximized,
            int window_prev, int window_next) throws AustinException {
        // Replaces the row for the user and module moniker, and the window id is whatever the
        // caller passes.
        directDeleteLeftnavSetting(user_id, module_moniker);
        GenPerLftLeftnav lftDb = new GenPerLftLeftnav(window_id, getCtx().getCompanyId(), user_id, module_moniker, module_state,
                window_maximized, window_prev, window_next);
        GenPerLftLeftnavTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), lftDb);
    }

    @Override
    public void directDeleteLeftnavSetting(int user_id, String module_moniker) throws AustinException {
        GenPerLftLeftnavTable.delByUserMoniker(ThreadResource.getResourceForCurrentThread().getDBContext(), user_id, module_moniker);
    }

    @Override
    public void directDeleteUserSettingSet(int user_id, String setting) throws AustinException {
        getCtx();
        GenSecUstUserSettingTable.delByUserSetting(ThreadResource.getResourceForCurrentThread().getDBContext(), user_id, setting);
    }

    @Override
    public void directDeleteUserSettingAll(int user_id) throws AustinException {
        getCtx();
        GenSecUstUserSettingTable.delByUser(ThreadResource.getResourceForCurrentThread().getDBContext(), user_id);
    }

    /* Loads all settings of the user into the cache, grouped by setting and instance */
    private void readUserSettingFromDb() throws AustinException {
        // Starts a fresh map, so a reload discards anything cached for a previous user.
        m_hm_ust = new HashMap();
        IUserSetting[] ust = directGetUserSettingAll(m_i_user_id);
        for (int i = 0; i < ust.length; ++i) {
            // Groups rows by setting, then by instance. If two rows share a setting and instance,
            // the later row's value wins. For example, rows (A, x, 1) and (A, y, 2) become {A: {x:
            // 1, y: 2}}.
            HashMap hm_setting = (HashMap) m_hm_ust.get(ust[i].getSetting());
            if (null == hm_setting) {
                hm_setting = new HashMap();
                m_hm_ust.put(ust[i].getSetting(), hm_setting);
            }
            hm_setting.put(ust[i].getInstance(), ust[i].getValue());
        }
    }

    /**
     *
     * Auxilliary methods
     *
     */
    private void init() throws AustinException {
        if (Checks.USER_ID_DEFAULT_VALUE == m_i_user_id) {
        }
        // The database is hit only when the cache is null, so only the first cached call after
        // initializeUserSetting or dropCache loads it.
        if (null == m_hm_ust) {
            readUserSettingFromDb();
        }
    }

    /**
     *
     * implements IUserSettingMgr for the current user.
     * 
     */
    /*
     * initializeUserSetting(int user_id, boolean test_only)
     * initializeUserSetting() targets IUserSettingMgr.user_id to user_id
     * initializeUserSetting(true) indicates if IUserSettingMgr is empty.
     */
    @Override
    public synchronized boolean initializeUserSetting(int user_id, boolean test_only) {
        // In test mode the user_id argument is ignored, and the result only says whether a user id
        // has been set.
        if (test_only) {
            if (Checks.USER_ID_DEFAULT_VALUE == m_i_user_id)
                return false;
            return true;
        } else {
            // Switching users nulls the cache, so the next cached call loads the new user's rows
            // rather than serving the previous user's values.
            m_i_user_id = user_id;
            m_hm_ust = null;
            return true;
        }
    }

    /**
     * 
     * Drops the preference cache.
     * 
     */
    @Override
    public synchronized void dropCache() throws AustinException
    {
        // Only the memory copy is dropped, and the database is untouched. The next cached call
        // reloads everything.
        m_hm_ust = null;
    }


    @Override
    public synchronized IUserSetting getUserSetting(String setting, String instance) throws AustinException {
        init();

        // Null is returned both when the setting has no group and when the group lacks the
        // instance.
        HashMap hm_setting = (HashMap) m_hm_ust.get(setting);
        if (null == hm_setting)
            return null;
        String value = (String) hm_setting.get(instance);
        if (null == value)
            return null;
        // A new UserSetting is built from the cached value on every call, so changing it does not
        // affect the cache.
        return new UserSetting(m_i_user_id, "-", setting, instance, value);
    }

    @Override
    public synchronized String getUserSettingValue(String setting, String instance) throws AustinException {
        init();
        HashMap hm_setting = (HashMap) m_hm_ust.get(setting);
        if (null == hm_setting)
            return null;
        return (String) hm_setting.get(instance);
    }

    @Override
    public synchronized IUserSetting[] getUserSettingSet(String setting) throws AustinException {
        init();
        IUserSetting[] ust = null;
        HashMap hm_setting = (HashMap) m_hm_ust.get(setting);
        if (null == hm_setting) {
            ust = new UserSetting[0];
        } else {
            // The array length equals the instance count of the group. Element order follows
            // HashMap iteration, not database order.
            ust = new UserSetting[hm_setting.size()];
            int i = 0;
            Iterator it = hm_setting.keySet().iterator();
            while (it.hasNext()) {
                String instance = (String) it.next();
                String value = (String) hm_setting.get(instance);
                ust[i++] = new UserSetting(m_i_user_id, "-", setting, instance, value);
            }
        }
        return ust;
    }

    @Override
    public synchronized IUserSetting[] getUserSettingAll() throws AustinException {
        init();
        IUserSetting[] ust = null;
        // Collected into a list because the total count across all groups is only known after
        // walking them.
        ArrayList al_ust = new ArrayList();
        Iterator it_setting = m_hm_ust.keySet().iterator();
        while (it_setting.hasNext()) {
            String setting = (String) it_setting.next();
            HashMap hm_setting = (HashMap) m_hm_ust.get(setting);
            Iterator it = hm_setting.keySet().iterator();
            while (it.hasNext()) {
                String instance = (String) it.next();
                String value = (String) hm_setting.get(instance);
                al_ust.add(new UserSetting(m_i_user_id, "-", setting, instance, value));
            }
        }
        ust = new UserSetting[al_ust.size()];
        for (int i = 0; i < al_ust.size(); ++i) {
            ust[i] = (UserSetting) al_ust.get(i);
        }
        return ust;
    }

    @Override
    public synchronized void setUserSettingValue(String setting, String instance, String value) throws AustinException {
        init();
        // The old value is read before validation. The nested call re-enters this object's lock,
        // and init() has already run.
        String oldValue = getUserSettingValue(setting, instance);
        // Check if the date format is valid
        if(setting.equals("DATETIMEOUTPUTFORMAT")||setting.equals("DATETIMEINPUTFORMAT"))
        {
            Date nowDate = new Date();
            String newValue = value;
            
            // Locale of the current security context. Only es_ES changes how the pattern is
            // checked below.
            String locale = StringUtils.checkString(AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(UserSettingEnum.LOCALE_ENUM.db, "DEFAULT_INSTANCE"), "");
            
            try
            {
                // "aaaa" is rewritten to "yyyy" only in newValue, used for the check. Unless it is
                // blanked below, the value stored is the caller's original text.
                if(locale.equals("es_ES") && value.contains("aaaa"))
                    newValue = value.replaceAll("aaaa", "yyyy");
                
                // Round trip: format the current time with the pattern, then parse that text back.
                // A pattern that omits day, month or year parses to a default date instead of
                // today.
                SimpleDateFormat usrSDF = new SimpleDateFormat(newValue);
                Date usrDate = usrSDF.parse(usrSDF.format(nowDate));
                
                SimpleDateFormat stdSDF = new SimpleDateFormat("d/M/yy");              
                // Compares day, month and two-digit year of now and the parsed date. For example,
                // a time-only pattern like "HH:mm" parses to a default day, so the strings differ
                // and value becomes "", which is then stored like any other value.
                if(!stdSDF.format(nowDate).equals(stdSDF.format(usrDate)))
                    value = "";
            }
            catch(ParseException e)
            {
                // Only a parse failure or an illegal pattern becomes an AustinException. In that
                // case nothing is deleted, cached or written.
                throw new AustinException("Date format is not valid.");
            }
            catch(IllegalArgumentException e)
            {
                // SimpleDateFormat throws IllegalArgumentException for a malformed pattern. Like a
                // parse failure, it aborts before any cache or database change.
                throw new AustinException("Date format is not valid.");
            }
        }
        

        // Unchanged values are skipped, except SEARCH_RESULT_REPORT_THRESHHOLD, which is always
        // rewritten. A null value with no old value also proceeds to the write.
        if (oldValue == null || !oldValue.equals(value)||setting.equals("SEARCH_RESULT_REPORT_THRESHHOLD")) {
            // Removes the cache entry and the database row first. directSetUserSettingValue then
            // deletes the row again before it inserts.
            deleteUserSetting(setting, instance);
            HashMap hm_setting = (HashMap) m_hm_ust.get(setting);
            // A setting seen for the first time has no group yet, including after
            // deleteUserSettingSet removed it.
            if (null == hm_setting) {
                hm_setting = new HashMap();
                m_hm_ust.put(setting, hm_setting);
            }
            // Applies only when a previous value existed. "250" parses and is kept, while a
            // non-integer such as "none" is replaced by the localized no-limit message. The first
            // time it is set, the value is stored as given.
            if(setting.equals("SEARCH_RESULT_REPORT_THRESHHOLD") && oldValue!=null){
            	boolean isNoLimit = false;
            	try{
            		Integer.parseInt(value);
            	}catch(Exception e){
            		isNoLimit=true;
            	}
            	if(isNoLimit){
            		value = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_NO_LIMIT_ON_SEARCH_RESULT_REPORT);
            	}
            }
            
            // The cache is updated before the database insert. If the insert throws, the cache
            // keeps the new value until dropCache or initializeUserSetting clears it.
            hm_setting.put(instance, value);
            directSetUserSettingValue(m_i_user_id, setting, instance, value);
        }
    }

    @Override
    public synchronized void deleteUserSetting(String setting, String instance) throws AustinException {
        init();
        HashMap hm_setting = (HashMap) m_hm_ust.get(setting);
        if (null != hm_setting) {
            // The cache entry goes first, so if the database delete throws the row stays in the
            // database but not in the cache.
            hm_setting.remove(instance);
        }
        directDeleteUserSetting(m_i_user_id, setting, instance);
    }

    @Override
    public synchronized void deleteUserSettingSet(String setting) throws AustinException {
        init();
        // Drops the whole instance group for the setting from the cache, then deletes its rows.
        m_hm_ust.remove(setting);
        directDeleteUserSettingSet(m_i_user_id, setting);
    }

    @Override
    public synchronized void deleteUserSettingAll() throws AustinException {
        init();
        // Database first. If the delete throws, the cache is left unchanged. The empty map, unlike
        // null, keeps the next cached call from reloading.
        directDeleteUserSettingAll(m_i_user_id);
        m_hm_ust = new HashMap();
    }

    /**
     * Context of the current thread. The direct setters use it for the company id written into new
     * rows.
     */
    AustinContext getCtx() {
        return AustinContext.getCurrentContext();
    }
}
