/*
 * Declares per-user setting operations keyed by a category type and a category name, in two
 * groups. The first group takes an explicit user id and also covers console and left-navigation
 * records. The second group takes no user id and sits beside a cache-drop call. Settings come back
 * as IUserSetting objects, plain value strings, or GenPerUcsUserConsoleSetting and
 * GenPerLftLeftnav records, and every member except initializeUserSetting can throw
 * AustinException.
 */
package com.ibm.ccd.common.security.interfaces;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenPerLftLeftnav;
import com.ibm.ccd.common.gendb.GenPerUcsUserConsoleSetting;

public interface IUserSettingMgr {

   final static public String copyright =
      "Examplesoft Confidential OCO Source Materials, 5725-E59. Copyright Examplesoft Inc. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

   //-----------------------------
   // direct methods
   //-----------------------------
   public IUserSetting directGetUserSetting(
      int user_id,
      String category_type,
      String category_name)
      throws AustinException;

   /**
    * Uses the same key as directGetUserSetting but yields only the stored value string instead of
    * the setting object.
    */
   public String directGetUserSettingValue(
         int user_id,
         String category_type,
         String category_name)
         throws AustinException;

   /**
    * Gets every setting under one category type for the user; directGetUserSettingAll drops the
    * type filter as well.
    */
   public IUserSetting[] directGetUserSettingSet(
      int user_id,
      String category_type)
      throws AustinException;

   public IUserSetting[] directGetUserSettingAll(int user_id)
      throws AustinException;

   /**
    * Console and left-navigation settings use their own record types, not IUserSetting, and are
    * looked up by userId alone.
    */
   public GenPerUcsUserConsoleSetting[] directGetUserConsoleSettingAll(int userId)
      throws AustinException;

   public GenPerLftLeftnav[] directGetLeftnavSettingAll(int userId)
			throws AustinException;

   public GenPerLftLeftnav[] directGetLeftnavSettingByUserMoniker(int userId, String moniker)
			throws AustinException;

   /**
    * Unlike the other left-navigation lookups, these two take a window id as well and return one
    * record rather than an array.
    */
   public GenPerLftLeftnav directGetLeftnavSettingByUserPrevWin(int userId, int LftLeftnavWinId)
			throws AustinException;

   public GenPerLftLeftnav directGetLeftnavSettingByUserNextWin(int userId, int LftLeftnavWinId)
			throws AustinException;

   /**
    * Writes a single value under the user, category type and category name key that
    * directGetUserSettingValue reads.
    */
   public void directSetUserSettingValue(
      int user_id,
      String category_type,
      String category_name,
      String setting_value)
      throws AustinException;

   public void directSetUserConsoleSettingValue (int user_id, String console_id, int page_size, String sort_data, String search_data, String hide_columns)
      throws AustinException;

   /**
    * window_prev and window_next are ints, the same kind of window id that the prev and next
    * lookups take.
    */
   public void directSetLeftnavSettingValue (int user_id, int window_id, String module_moniker, String module_state, String window_maximized, int window_prev, int window_next)
      throws AustinException;

   /**
    * Takes a whole left-navigation record rather than separate field values.
    */
   public void directUpdateLeftnavSettingPrevNextWin (GenPerLftLeftnav lnPer)
		throws AustinException;

   public void directDeleteUserSetting(
      int user_id,
      String category_type,
      String category_name)
      throws AustinException;

   /**
    * Console settings are deleted by console name and left-navigation settings by moniker, the
    * same moniker directGetLeftnavSettingByUserMoniker reads.
    */
   public void directDeleteUserConsoleSetting(int userId, String consoleName)
   	throws AustinException;

	public void directDeleteLeftnavSetting(int userId, String moniker) throws AustinException;

   /**
    * Deletes by user and the single string cat; directDeleteUserSettingAll below takes only the
    * user id.
    */
   public void directDeleteUserSettingSet(int user_id, String cat)
      throws AustinException;

   public void directDeleteUserSettingAll(int user_id) throws AustinException;

   /**
    * The only member that declares no AustinException; its outcome comes back as the boolean, and
    * db_init is passed on to the implementation.
    */
   public boolean initializeUserSetting(int user_id, boolean db_init);

   //-----------------------------
   // cached methods
   //-----------------------------
   public void dropCache() throws AustinException;

   /**
    * From here the getters, setters and deletes take no user id, so the user they act on is left
    * to the implementing object. Each pairs with a direct method above, for example
    * getUserSettingValue with directGetUserSettingValue.
    */
   public IUserSetting getUserSetting(String category_type, String category_name)
      throws AustinException;

   public String getUserSettingValue(String category_type, String category_name)
      throws AustinException;

   public IUserSetting[] getUserSettingSet(String cat) throws AustinException;

   public IUserSetting[] getUserSettingAll() throws AustinException;

   public void setUserSettingValue(
      String category_type,
      String category_name,
      String setting_value)
      throws AustinException;

   public void deleteUserSetting(String category_type, String category_name)
      throws AustinException;

   public void deleteUserSettingSet(String cat) throws AustinException;

   public void deleteUserSettingAll() throws AustinException;

}
