/*
 * Holds the security object-action ids as public static int constants named Category__action, each
 * with a literal default id. The static initializer loads object-action rows through QueryExec
 * once, when the class is initialized. When a row's name exactly matches one of those field names,
 * the initializer writes the row's id into that field and caches the row under that id in
 * object_actions_db. Name-to-id lookups read the fields by reflection, while the id-to-record,
 * sorted-id and ordered-array lookups read only that cache. max_oac_id starts at the highest
 * literal default and rises to any larger id found in the rows.
 */
package com.ibm.ccd.common.security;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.gendb.GenSecOacObjectAction;
import com.ibm.ccd.common.util.Checks;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Set;

/**
 * Constants are deliberately non-final: the static initializer changes them through Field.setInt,
 * which throws IllegalAccessException on a static final field. Field initializers run in textual
 * order before the static block below, so the literals are in place before the DB overrides them.
 * A constant declared with an initializer after the block would reset any DB value.
 */
public class ObjectActionInfo {
    
    /**
     * Object Action metadata
     */
                        public static int Catalog__list = 0;
                   /**
                    * Catalog__ defaults run from 0 at Catalog__list through 15. Each value is only
                    * a fallback until a DB row named exactly like the field, case included,
                    * replaces it with that row's id.
                    */
                   public static int Catalog__edit_catalog_views = 1;
                        public static int Catalog__view_items = 2;
                         public static int Catalog__add_items = 3;
                       public static int Catalog__clone_items = 4;
                      public static int Catalog__modify_items = 5;
                      public static int Catalog__delete_items = 6;
                 public static int Catalog__recategorize_items = 7;
                     public static int Catalog__summary_items = 8;
                              public static int Catalog__export = 9;
                          public static int Catalog__attributes = 10;
                         public static int Catalog__differences = 11;
                            public static int Catalog__rollback = 12;
                              public static int Catalog__search = 13;
                              public static int Catalog__delete = 14;
                   public static int Catalog__run_preview_script = 15;
                      
                   /**
                    * Hierarchy__ defaults continue at 16 through 28. Across all groups the
                    * literals are distinct and run without gaps from 0 to 363, so before the DB
                    * load every name reports its own id.
                    */
                   public static int Hierarchy__list = 16;
            public static int Hierarchy__edit_hierarchy_views = 17;
         public static int Hierarchy__view_hierarchy_nodes = 18;
          public static int Hierarchy__add_hierarchy_nodes = 19;
        public static int Hierarchy__clone_hierarchy_nodes = 20;
       public static int Hierarchy__modify_hierarchy_node_attributes = 21;
       public static int Hierarchy__delete_hierarchy_nodes = 22;
  public static int Hierarchy__recategorize_hierarchy_nodes = 23;
      public static int Hierarchy__summary_hierarchy_nodes = 24;
       public static int Hierarchy__specmap_hierarchy_nodes = 25;
               public static int Hierarchy__attributes = 26;
                   public static int Hierarchy__rollback = 27;
                       public static int Hierarchy__delete = 28;
                  
                    /**
                     * Selection__ defaults take 29 through 31.
                     */
                    public static int Selection__list = 29;
                public static int Selection__edit_rule = 30;
                      public static int Selection__delete = 31;
                   
              /**
               * Spec__ defaults take 32 and 33.
               */
              public static int Spec__modify_spec = 32;
          public static int Spec__modify_spec_map = 33;
             
                     /**
                      * Import__ defaults take 34 through 36.
                      */
                     public static int Import__list = 34;
        public static int Import__perform_import = 35;
                public static int Import__delete = 36;
              
      /**
       * SelectionMembers__ defaults, 37 through 49, repeat the Catalog item and Hierarchy node
       * action names under their own ids. For example, Catalog__view_items defaults to 2 while
       * SelectionMembers__view_items defaults to 37, so the two never compare equal unless the DB
       * assigns both the same id.
       */
      public static int SelectionMembers__view_items = 37;
       public static int SelectionMembers__add_items = 38;
     public static int SelectionMembers__clone_items = 39;
    public static int SelectionMembers__modify_items = 40;
    public static int SelectionMembers__delete_items = 41;
public static int SelectionMembers__recategorize_items = 42;
 public static int SelectionMembers__view_hierarchy_nodes = 43;
  public static int SelectionMembers__add_hierarchy_nodes = 44;
public static int SelectionMembers__clone_hierarchy_nodes = 45;
public static int SelectionMembers__modify_hierarchy_node_attributes = 46;
public static int SelectionMembers__delete_hierarchy_nodes = 47;
public static int SelectionMembers__recategorize_hierarchy_nodes = 48;
public static int SelectionMembers__specmap_hierarchy_nodes = 49;
            
                   /**
                    * Screen__view alone takes 50; DocStore__ takes 51 and 52, Script__ 53 and
                    * Scheduler__ 54 below.
                    */
                   public static int Screen__view = 50;

               public static int DocStore__view_files = 51;
             public static int DocStore__delete_files = 52;
             
         public static int Script__create_modify_scripts = 53;

       public static int Scheduler__view_company_jobs = 54;


              /**
               * PAGE_OBJ_..._view defaults run from 55 here to 355 at PAGE_OBJ_GATEWAY_MGR__view,
               * one id per name. Only a DB row whose name equals the whole field name, upper-case
               * part and __view suffix included, overrides one of them.
               */
              public static int PAGE_OBJ_DEFAULT_LAYOUT_HOME_TAB__view = 55;
                          public static int PAGE_OBJ_MY_HOME__view = 56;
                      public static int PAGE_OBJ_MY_TASKLIST__view = 57;
                         public static int PAGE_OBJ_CUSTOMIZE__view = 58;
                    public static int PAGE_OBJ_SAVE_CUSTOMIZE__view = 59;
                       public static int PAGE_OBJ_EDIT_PARAMS__view = 60;
                      public static int PAGE_OBJ_SAVE_PARAMS__view = 61;
                   public static int PAGE_OBJ_REQUEST_DETAIL__view = 62;
                public static int PAGE_OBJ_ALERT_ACTIONABLES__view = 63;
                     public static int PAGE_OBJ_CUSTOM_PAGE__view = 64;
                     public static int PAGE_OBJ_USER_SETTINGS__view = 65;
                    public static int PAGE_OBJ_ADM_USER_VIEW__view = 66;
                  public static int PAGE_OBJ_CONFIGURE_TABLE__view = 67;
                           public static int PAGE_OBJ_SIGN_OUT__view = 68;
                        public static int PAGE_OBJ_HELP_INTRO__view = 69;
public static int PAGE_OBJ_DEFAULT_LAYOUT_CONTENT_MGMT__view = 70;
                  public static int PAGE_OBJ_CATALOG_PARENT__view = 71;
                         public static int PAGE_OBJ_CTG_CONSOLE__view = 72;
                         public static int PAGE_OBJ_CAT_CREATE__view = 73;
                public static int PAGE_OBJ_ITEM_LOCATION_ATTRIBUTES__view = 74;
               public static int PAGE_OBJ_RELATION_CTG_CREATE__view = 75;
                        public static int PAGE_OBJ_CTG_TAB_VIEW__view = 76;
                        public static int PAGE_OBJ_ITEM_ROLLBACK__view = 77;
                    public static int PAGE_OBJ_CAT_ITEM_LIST__view = 78;
                  public static int PAGE_OBJ_ITEM_LIST_POPUP__view = 79;
                   public static int PAGE_OBJ_CAT_ADD_MOD_ITEM__view = 80;
                     public static int PAGE_OBJ_ITEM_DATA_ENTRY__view = 81;
              public static int PAGE_OBJ_DATA_ENTRY_VIEW_SEARCH__view = 82;
                  public static int PAGE_OBJ_DATA_ENTRY_VALIDATION__view = 83;
                   public static int PAGE_OBJ_CATEGORY_DATA_ENTRY__view = 84;
                         public static int PAGE_OBJ_CAT_BULK_EDIT__view = 85;
                      public static int PAGE_OBJ_IMAGE_UPLOADER__view = 86;
                         public static int PAGE_OBJ_ENTRY_PREVIEW__view = 87;
                 public static int PAGE_OBJ_SHOW_INHERITANCE_PATHS__view = 88;
              public static int PAGE_OBJ_SHOW_INHERITANCE_ENTRIES__view = 89;
                          public static int PAGE_OBJ_CAT_ROLLBACK__view = 90;
                            public static int PAGE_OBJ_CTG_VIEW__view = 91;
                            public static int PAGE_OBJ_CTR_VIEW__view = 92;
                       public static int PAGE_OBJ_CATALOG_DETAIL__view = 93;
                    public static int PAGE_OBJ_CONTAINER_PREVIEW__view = 94;
            public static int PAGE_OBJ_CATALOG_VERSION_STATISTICS__view = 95;
                        public static int PAGE_OBJ_LOC_INH_SETUP__view = 96;
                      public static int PAGE_OBJ_CAT_DIFFERENCES__view = 97;
                 public static int PAGE_OBJ_CAT_ITEM_DIFFERENCES__view = 98;
              public static int PAGE_OBJ_SELECT_DIFF_CAT_ITEMS__view = 99;
                     public static int PAGE_OBJ_SELECT_DIFF_TYPE__view = 100;
                        public static int PAGE_OBJ_CAT_DELETE__view = 101;
                public static int PAGE_OBJ_CAT_USER_DEFINED_LOGS__view = 102;
                public static int PAGE_OBJ_CAT_RUN_PREVIEW_SCRIPT__view = 103;
       public static int PAGE_OBJ_CATALOG_TO_CATALOG_EXPORT_MAIN__view = 104;
    public static int PAGE_OBJ_CATALOG_TO_CATALOG_EXPORT_CONSOLE__view = 105;
            public static int PAGE_OBJ_NEW_CATALOG_TO_CATALOG_EXPORT__view = 106;
                        public static int PAGE_OBJ_CAT_CONTENT__view = 107;
               public static int PAGE_OBJ_CATEGORY_TREE_CONSOLE__view = 108;
                          public static int PAGE_OBJ_CTR_CREATE__view = 109;
                        public static int PAGE_OBJ_CTR_ROLLBACK__view = 110;
                          public static int PAGE_OBJ_CTR_DELETE__view = 111;
                  public static int PAGE_OBJ_CATEGORY_TREE_DETAIL__view = 112;
                    public static int PAGE_OBJ_SELECT_MKT_CATEGORY__view = 113;
                    public static int PAGE_OBJ_SELECT_SPEC_ATTRIB__view = 114;
             public static int PAGE_OBJ_CATEGORY_TREE_MAP_PARENT__view = 115;
            public static int PAGE_OBJ_CATEGORY_TREE_MAP_CONSOLE__view = 116;
                   public static int PAGE_OBJ_CAT_MAP_CAT_GENERIC__view = 117;
                        public static int PAGE_OBJ_LOAD_CCM_MAP__view = 118;
                 public static int PAGE_OBJ_SELECTIONS_PARENT__view = 119;
                 public static int PAGE_OBJ_SELECTIONS_CONSOLE__view = 120;
                    public static int PAGE_OBJ_CAT_PREVIEW_SELECT__view = 121;
                   public static int PAGE_OBJ_CAT_BROWSE_SELECT__view = 122;
             public static int PAGE_OBJ_CAT_ITEM_LIST_POPUP__view = 123;
              public static int PAGE_OBJ_CAT_BROWSE_SELECT_POPUP__view = 124;
                    public static int PAGE_OBJ_EXPRESSION_EDITOR__view = 125;
               public static int PAGE_OBJ_VALIDATION_RULE_EDITOR__view = 126;
                               public static int PAGE_OBJ_REPORTS__view = 127;
                        public static int PAGE_OBJ_REPORT_CONSOLE__view = 128;
                              public static int PAGE_OBJ_REPORT_DEF__view = 129;
                             public static int PAGE_OBJ_REPORT_VIEW__view = 130;
                public static int PAGE_OBJ_USER_DEFINED_LOGS_CONSOLE__view = 131;
                 public static int PAGE_OBJ_USER_DEFINED_LOGS_DETAIL__view = 132;
              public static int PAGE_OBJ_USER_DEFINED_LOGS_FOR_ENTRY__view = 133;
                          public static int PAGE_OBJ_SUPPLIER_HISTORY__view = 134;
                                public static int PAGE_OBJ_LKP_PARENT__view = 135;
                                public static int PAGE_OBJ_LKP_MAIN__view = 136;
                                 public static int PAGE_OBJ_LKP_ADD__view = 137;
                         public static int PAGE_OBJ_LKP_TABLE_POPUP__view = 138;
                         public static int PAGE_OBJ_LKP_IMPORT_RES__view = 139;
               public static int PAGE_OBJ_DEFAULT_LAYOUT_CONNECTIVITY__view = 140;
                          public static int PAGE_OBJ_FEEDS_MAIN__view = 141;
                       public static int PAGE_OBJ_IMPORT_CENTER__view = 142;
                           public static int PAGE_OBJ_ADD_NEW_FEED__view = 143;
                     public static int PAGE_OBJ_FEED_FETCH_HANDLER__view = 144;
               public static int PAGE_OBJ_FETCH_PROCESS_PUSH_WWW__view = 145;
                           public static int PAGE_OBJ_LOAD_PROCESS__view = 146;
                     public static int PAGE_OBJ_SYNDICATION_MAIN__view = 147;
                       public static int PAGE_OBJ_EXPORT_CENTER__view = 148;
                public static int PAGE_OBJ_CAT_CTG_TO_MKT_UPLOAD__view = 149;
                     public static int PAGE_OBJ_COLLABORATION_TOP__view = 150;
                 public static int PAGE_OBJ_COLLABORATION_CONSOLE__view = 151;
             public static int PAGE_OBJ_COL_AREA_ITEM_DIFFERENCES__view = 152;
                        public static int PAGE_OBJ_COL_AREA_INFO__view = 153;
                public static int PAGE_OBJ_COLLABORATION_AREA_SETUP__view = 154;
                              public static int PAGE_OBJ_QUEUE_TOP__view = 155;
                         public static int PAGE_OBJ_QUEUE_CONSOLE__view = 156;
                       public static int PAGE_OBJ_MESSAGE_CONSOLE__view = 157;
                           public static int PAGE_OBJ_QUEUE_DETAIL__view = 158;
                         public static int PAGE_OBJ_QUEUE_MSG_LIST__view = 159;
                  public static int PAGE_OBJ_QUEUE_MSG_TYPE_DETAIL__view = 160;
                         public static int PAGE_OBJ_INVOKE_QUEUE__view = 161;
                                public static int PAGE_OBJ_WBS_TOP__view = 162;
                           public static int PAGE_OBJ_WBS_CONSOLE__view = 163;
                   public static int PAGE_OBJ_TRANSACTION_CONSOLE__view = 164;
                               public static int PAGE_OBJ_WBS_DETAIL__view = 165;
                     public static int PAGE_OBJ_ADM_BROWSE_DOCSTORE__view = 166;
                                public static int PAGE_OBJ_EDIT_SCRIPT__view = 167;
                          public static int PAGE_OBJ_EDIT_INPUT_PARAMS__view = 168;
                          public static int PAGE_OBJ_EDIT_DOC_ACCESS__view = 169;
                           public static int PAGE_OBJ_EDIT_SUBSCRIPT__view = 170;
                       public static int PAGE_OBJ_ADM_VIEW_DOCUMENT__view = 171;
               public static int PAGE_OBJ_ADM_VIEW_DOCUMENT_CONTENT__view = 172;
                     public static int PAGE_OBJ_ADM_INVALIDATE_SCRIPT__view = 173;
                                 public static int PAGE_OBJ_INVOKER__view = 174;
                          public static int PAGE_OBJ_SECURE_INVOKER__view = 175;
                        public static int PAGE_OBJ_DATA_SRC_PARENT__view = 176;
                       public static int PAGE_OBJ_DATA_SRC_CONSOLE__view = 177;
                       public static int PAGE_OBJ_DATA_SOURCE_CREATE__view = 178;
                     public static int PAGE_OBJ_DISTRIBUTION_PARENT__view = 179;
                        public static int PAGE_OBJ_DISTRIBUTION_TABLE__view = 180;
                              public static int PAGE_OBJ_DISTRIBUTION__view = 181;
                      public static int PAGE_OBJ_SELECT_DISTRIBUTION__view = 182;
                        public static int PAGE_OBJ_DISTRIBUTION_GROUP__view = 183;
                            public static int PAGE_OBJ_GENERATED_FILES__view = 184;
                      public static int PAGE_OBJ_DEFAULT_LAYOUT_SETUP__view = 185;
                      public static int PAGE_OBJ_SCHEDULE_MAIN_PAGE__view = 186;
                                public static int PAGE_OBJ_JOB_CONSOLE__view = 187;
                                public static int PAGE_OBJ_JOB_DETAILS__view = 188;
                        public static int PAGE_OBJ_SCH_SCHEDULE_MAIN__view = 189;
                          public static int PAGE_OBJ_SCHEDULE_POPUP__view = 190;
                          public static int PAGE_OBJ_COMPLETE_STATUS__view = 191;
                          public static int PAGE_OBJ_UPDATE_SCHEDULE__view = 192;
                        public static int PAGE_OBJ_ENTRY_PROCESSOR_RUNS__view = 193;
                       public static int PAGE_OBJ_SCH_SCHEDULE_STATUS__view = 194;
                          public static int PAGE_OBJ_SCHEDULE_RUN_INFO__view = 195;
                     public static int PAGE_OBJ_SCHEDULE_RUN_PERF_INFO__view = 196;
                    public static int PAGE_OBJ_SCHEDULE_RUN_DEBUG_INFO__view = 197;
                 public static int PAGE_OBJ_SCHEDULE_RUN_PROGRESS_INFO__view = 198;
              public static int PAGE_OBJ_SCHEDULE_RUN_PROGRESS_COMPARE__view = 199;
                              public static int PAGE_OBJ_SCHEDULE_STOP__view = 200;
                                 public static int PAGE_OBJ_CAT_SPEC__view = 201;
                             public static int PAGE_OBJ_SPECS_CONSOLE__view = 202;
                                 public static int PAGE_OBJ_SPEC_TREE__view = 203;
                         public static int PAGE_OBJ_ENTER_SPEC_TO_DB__view = 204;
                         public static int PAGE_OBJ_SPEC_ENUM_POPUP__view = 205;
                             public static int PAGE_OBJ_SUB_SPEC_POPUP__view = 206;
             public static int PAGE_OBJ_SUBNODE_SPEC_ASSOCIATIONS__view = 207;
                public static int PAGE_OBJ_NODE_GROUP_ASSOCIATIONS__view = 208;
            public static int PAGE_OBJ_NODE_TAB_TABULAR_ASSOCIATIONS__view = 209;
                             public static int PAGE_OBJ_IMPORT_SPEC__view = 210;
                             public static int PAGE_OBJ_IMPEXP_SPEC__view = 211;
                         public static int PAGE_OBJ_SPEC_MAP_PARENT__view = 212;
                           public static int PAGE_OBJ_MAPPING_CONSOLE__view = 213;
                                 public static int PAGE_OBJ_SPEC_MAP__view = 214;
                  public static int PAGE_OBJ_ATTRIBUTE_GROUPS_PARENT__view = 215;
                    public static int PAGE_OBJ_ATTRIBUTE_GROUP_CONSOLE__view = 216;
                     public static int PAGE_OBJ_EDIT_ATTRIBUTE_GROUP__view = 217;
                         public static int PAGE_OBJ_SCRIPTS_PAGES__view = 218;
                        public static int PAGE_OBJ_SCRIPTS_CONSOLE__view = 219;
                     public static int PAGE_OBJ_ADM_SCRIPT_SANDBOX__view = 220;
                         public static int PAGE_OBJ_ADM_ORG_USER__view = 221;
               public static int PAGE_OBJ_ADM_DISPLAY_USERS__view = 222;
              public static int PAGE_OBJ_ADM_SEC_USER_ROLE_MAP__view = 223;
                        public static int PAGE_OBJ_ADM_USR_PROFILE__view = 224;
                       public static int PAGE_OBJ_USER_BRIEF_VIEW__view = 225;
                          public static int PAGE_OBJ_ADM_SEC_ROLES__view = 226;
          public static int PAGE_OBJ_ADM_DISPLAY_USERS_FOR_ROLE__view = 227;
                public static int PAGE_OBJ_ROLE_SECURITY_ACCESS__view = 228;
      public static int PAGE_OBJ_EDIT_SCREEN_ACCESS_POPUP__view = 229;
                      public static int PAGE_OBJ_ADM_ROLE_CONTROLLER__view = 230;
                       public static int PAGE_OBJ_ROLE_TO_SCRIPT_MAP__view = 231;
               public static int PAGE_OBJ_MAP_CONTAINER_TO_LOCALES__view = 232;
                     public static int PAGE_OBJ_ADM_COMPANY_ATTRIBUTES__view = 233;
                                public static int PAGE_OBJ_ACG_PARENT__view = 234;
public static int PAGE_OBJ_MAP_OBJECT_TO_ACCESS_CONTROL_GROUP__view = 235;
              public static int PAGE_OBJ_ACCESS_CONTROL_GROUP_CONSOLE__view = 236;
                public static int PAGE_OBJ_EDIT_ACCESS_CONTROL_GROUP__view = 237;
                public static int PAGE_OBJ_EDIT_SYSTEM_WIDE_ACCESS__view = 238;
                         public static int PAGE_OBJ_ACCESS_PARENT__view = 239;
                       public static int PAGE_OBJ_CTG_ACCESS_CONSOLE__view = 240;
                           public static int PAGE_OBJ_CTG_ACCESS_PRV__view = 241;
                       public static int PAGE_OBJ_CTR_ACCESS_CONSOLE__view = 242;
                           public static int PAGE_OBJ_CTR_ACCESS_PRV__view = 243;
                          public static int PAGE_OBJ_ADM_ALG_PARENT__view = 244;
                            public static int PAGE_OBJ_ADM_ALG_MAIN__view = 245;
                         public static int PAGE_OBJ_ADM_ALG_VIEWLOG__view = 246;
                  public static int PAGE_OBJ_ADM_LOGIN_HISTORY_VIEW__view = 247;
                   public static int PAGE_OBJ_CAL_COMPANY_PREFERENCE__view = 248;
                             public static int PAGE_OBJ_EVENT_DETAILS__view = 249;
                                    public static int PAGE_OBJ_SITE_MAP__view = 250;
                               public static int PAGE_OBJ_NO_PRIVILEGE__view = 251;
                                  public static int PAGE_OBJ_RENDERER__view = 252;
                          public static int PAGE_OBJ_SEARCH_TEMPLATE__view = 253;
                            public static int PAGE_OBJ_TEST_WIDGETS__view = 254;
                                public static int PAGE_OBJ_CONSOLES__view = 255;
                              public static int PAGE_OBJ_CHANGE_LOOK__view = 256;
                                  public static int PAGE_OBJ_ALERTS__view = 257;
                         public static int PAGE_OBJ_SHOW_ALERT_SUBS__view = 258;
                        public static int PAGE_OBJ_ALERT_SUB_DETAIL__view = 259;
                       public static int PAGE_OBJ_SUBSCRIBE_ALERTS__view = 260;
                        public static int PAGE_OBJ_SELECT_USER_IDS__view = 261;
                       public static int PAGE_OBJ_ALERTS_DISPLAY__view = 262;
                            public static int PAGE_OBJ_ALERT_DETAIL__view = 263;
                      public static int PAGE_OBJ_STAGING_AREA_PARENT__view = 264;
                     public static int PAGE_OBJ_STAGING_AREA_CONSOLE__view = 265;
                      public static int PAGE_OBJ_STAGING_AREA_CREATE__view = 266;
                                 public static int PAGE_OBJ_WFL_TOP__view = 267;
                         public static int PAGE_OBJ_WORKFLOW_CONSOLE__view = 268;
                       public static int PAGE_OBJ_WORKFLOW_STEP_SETUP__view = 269;
                       public static int PAGE_OBJ_SELECT_PERFORMERS__view = 270;
public static int PAGE_OBJ_SELECT_ATTR_GROUPS_FOR_WFL_STEP__view = 271;
                         public static int PAGE_OBJ_WFL_STEP_VIEW__view = 272;
                    public static int PAGE_OBJ_DISPLAY_WFL_NODES__view = 273;
public static int PAGE_OBJ_ADD_NEXT_STEPS_FOR_WFL_EXIT_VALUES__view = 274;
                   public static int PAGE_OBJ_WORKFLOW_EDIT_GUI__view = 275;
                   public static int PAGE_OBJ_WORKFLOW_VIEW_GUI__view = 276;
                         public static int PAGE_OBJ_WORKFLOW_SETUP__view = 277;
                    public static int PAGE_OBJ_ITEM_WORKFLOW_STEP__view = 278;
               public static int PAGE_OBJ_DEFAULT_LAYOUT_ADMIN_TAB__view = 279;
                             public static int PAGE_OBJ_AUD_SEARCH__view = 280;
                  public static int PAGE_OBJ_ADM_DB_QUERY_DETAIL__view = 281;
                               public static int PAGE_OBJ_ANALYZE_DB__view = 282;
                           public static int PAGE_OBJ_ADM_PERF_MAIN__view = 283;
                        public static int PAGE_OBJ_ADM_PERF_PROFILE__view = 284;
               public static int PAGE_OBJ_ADM_PERF_PROFILE_ANALYSIS__view = 285;
                           public static int PAGE_OBJ_ADM_PERF_INFO__view = 286;
                        public static int PAGE_OBJ_ADM_DB_PERF_INFO__view = 287;
                              public static int PAGE_OBJ_SPEC_CACHE__view = 288;
                      public static int PAGE_OBJ_ADM_CFG_PROPERTIES__view = 289;
                                 public static int PAGE_OBJ_TAIL_LOG__view = 290;
                                 public static int PAGE_OBJ_PROC_TAIL__view = 291;
                         public static int PAGE_OBJ_ADM_SYSTEM_STATUS__view = 292;
                        public static int PAGE_OBJ_IMPORT_ENV_MAIN__view = 293;
                         public static int PAGE_OBJ_SELECTIVE_EXPORT__view = 294;
                         public static int PAGE_OBJ_SELECTIVE_IMPORT__view = 295;
                           public static int PAGE_OBJ_FETCH_EXECUTE__view = 296;  
                     public static int PAGE_OBJ_ADM_BLOB_SIZE_DIST__view = 297;
                       public static int PAGE_OBJ_ADM_EFF_COMPANY__view = 298;
                        public static int PAGE_OBJ_WIDGETS_UNIT_TESTS__view = 299;
                           public static int PAGE_OBJ_SPELL_RENDERER__view = 300;
                      public static int PAGE_OBJ_ATTR_GROUP_CREATE__view = 301;
                           public static int PAGE_OBJ_SHOPPING_CART__view = 302;
                               public static int PAGE_OBJ_CTM_DETAIL__view = 303;
                          public static int PAGE_OBJ_UST_MKT_ATTRIB__view = 304;
                        public static int PAGE_OBJ_CAT_UP_RESPONSE__view = 305;
                          public static int PAGE_OBJ_CATEGORY_ATTR__view = 306;
                     public static int PAGE_OBJ_DISTRIBUTION_TOP__view = 307;
                               public static int PAGE_OBJ_HELP_FOOTER__view = 308;
                              public static int PAGE_OBJ_USAGE_REPORT__view = 309;
                      public static int PAGE_OBJ_CAT_VERSIONS_SUMMARY__view = 310;
                              public static int PAGE_OBJ_ALERTS_SERVER__view = 311;
                       public static int PAGE_OBJ_CHANGE_SUP_CMP_CODE__view = 312;
                             public static int PAGE_OBJ_ADM_SEC_USERS__view = 313;
                             public static int PAGE_OBJ_CTM_CONSOLE__view = 314;
                        public static int PAGE_OBJ_DATA_ENTRY_ERROR__view = 315;
                               public static int PAGE_OBJ_ENTER_LOGIN__view = 316;
                          public static int PAGE_OBJ_ADM_USER_DETAILS__view = 317;
                    public static int PAGE_OBJ_CATEGORY_TREE_PARENT__view = 318;
                               public static int PAGE_OBJ_STATIC_ERROR__view = 319;
                           public static int PAGE_OBJ_CTM_RULE_DETAIL__view = 320;
                                      public static int PAGE_OBJ_USAGE__view = 321;
                      public static int PAGE_OBJ_CAT_UP_CTG_RESPONSE__view = 322;
                               public static int PAGE_OBJ_HELP_HEADER__view = 323;
                           public static int PAGE_OBJ_DISTRIBUTE_MGR__view = 324;
                          public static int PAGE_OBJ_TRIGO_APPLICATION__view = 325;
                                public static int PAGE_OBJ_SUPPLIERS__view = 326;
                         public static int PAGE_OBJ_SUPPLIER_DETAIL__view = 327;
                public static int PAGE_OBJ_ACTIONABLE_ENTRY_PREVIEW__view = 328;
                                  public static int PAGE_OBJ_CAT_ATTRIBS__view = 329;
                                   public static int PAGE_OBJ_USG_DTLS__view = 330;
                                   public static int PAGE_OBJ_ADMIN_TOP__view = 331;
                          public static int PAGE_OBJ_TRIGO_ENTERPRISE__view = 332;
                                  public static int PAGE_OBJ_LOAD_MGR__view = 333;
                            public static int PAGE_OBJ_BOOKMARK_SERVER__view = 334;
                                 public static int PAGE_OBJ_TRIGO_MAIN__view = 335;
                           public static int PAGE_OBJ_CTG_LEFT_NAV_PANE__view = 336;
                                  public static int PAGE_OBJ_LKP_DETAIL__view = 337;
                           public static int PAGE_OBJ_MENU_RIGHT_PANE__view = 338;
                                  public static int PAGE_OBJ_ADM_RUN_EXEC__view = 339;
                            public static int PAGE_OBJ_SELECTION_SERVER__view = 340;
                              public static int PAGE_OBJ_CTM_LKP_TABLE__view = 341;
                                public static int PAGE_OBJ_ADM_LOG_INFO__view = 342;
                     public static int PAGE_OBJ_DATA_SOURCE_HANDLER__view = 343;
                                 public static int PAGE_OBJ_LKP_IMPORT__view = 344;
                                  public static int PAGE_OBJ_VIEW_SPEC__view = 345;
                  public static int PAGE_OBJ_CREATE_INHERITANCE_RULE__view = 346;
           public static int PAGE_OBJ_ATTRIBUTE_SELECTION_SERVER__view = 347;
                     public static int PAGE_OBJ_MODULE_STATE_SERVER__view = 348;
                           public static int PAGE_OBJ_ERROR_DISPLAY__view = 349;
                       public static int PAGE_OBJ_PRODUCT_HELP_POPUP__view = 350;
                          public static int PAGE_OBJ_IMPEXP_WIDGETS__view = 351;
                 public static int PAGE_OBJ_CATALOG_EXPLORER_SERVER__view = 352;
                           public static int PAGE_OBJ_ADM_AUSTIN_ONLY__view = 353;
                        public static int PAGE_OBJ_SC_SELECT_ITEMS__view = 354;
                               public static int PAGE_OBJ_GATEWAY_MGR__view = 355;
              
                      /**
                       * Security__, Admin__ and Workflow__ defaults take 356 through 361.
                       */
                      public static int Security__modify_users = 356;
              public static int Security__modify_roles_access = 357;
                                public static int Admin__access = 358;
                             public static int Workflow__list = 359;
                              public static int Workflow__edit = 360;
                            public static int Workflow__delete = 361;
               
          /**
           * CollaborationArea__ defaults take 362 and 363; the last one is the highest literal
           * default.
           */
          public static int CollaborationArea__list = 362;
public static int CollaborationArea__checkout_entries = 363;

                /**
                 * Starts equal to the highest literal default, 363, and sizes both tables as 364
                 * in the static block. The block only raises it, to the largest row id it sees.
                 * getMaxObjectActionId therefore tracks the literal defaults only while this
                 * starting value equals the largest of them.
                 */
                public static int max_oac_id = 363;  

    /**
     * Created in the static initializer with the same initial capacity as object_actions_db.
     */
    public static Hashtable object_actions;
    /**
     * Maps an Integer DB id to the GenSecOacObjectAction built from that row. It holds only rows
     * whose names matched a declared field, never the literal defaults. It is public and mutable,
     * so anything written to it elsewhere changes what getObjectAction, getObjectActionIds and
     * getObjectActions return.
     */
    public static Hashtable object_actions_db;

    /**
     * Cache for this class's Class object, null until the first reflective lookup fills it. That
     * first lookup happens inside the static block itself, through getObjectActionId.
     */
    static Class objectActionInfoClass;

    /**
     * Populate Object Actions metadata
     */
    static {
	
	// init data structures
        object_actions = new Hashtable(max_oac_id + 1);
        // Sizing uses max_oac_id before any row can raise it, so the capacity is 364 however many
        // rows the DB returns. The Hashtable still grows past that as needed.
        object_actions_db = new Hashtable(max_oac_id + 1);
	    
	// Init context
	AustinContext ctx = new AustinContext();
	   
	// get object Actions metadata
	String[][] res = null;
	try {
	    // Any exception from the query is rethrown, so class initialization fails instead of
	    // going on with the literal defaults and an empty object_actions_db.
	    res = QueryExec.getObjectActions(ctx.getDBContext());
	} catch (Exception e) {
	    // A RuntimeException leaving a static initializer reaches the first user of the class as
	    // ExceptionInInitializerError. The JVM then marks the class erroneous, so later uses get
	    // NoClassDefFoundError rather than a retry of the query.
	    throw new RuntimeException("Could not load object actions from the DB", e);
	}
	// A null result skips the loop. The constants keep their literals, object_actions_db stays
	// empty and max_oac_id stays 363.
	if (res != null) {
	  
	 // Each row is read by position as id, name, description, object type id, company type and
	 // default obg. A row with fewer than six columns throws ArrayIndexOutOfBoundsException here,
	 // outside the try, which also fails class initialization.
	 for (int j = 0; j < res.length; j++) {
	       
	    int oac_id = Checks.checkObjectTypeId(res[j][0]);
            String oac_name  = (res[j][1]);
            String oac_desc  = (res[j][2]);
            int oac_object_type_id = Checks.checkObjectTypeId(res[j][3]);
            String oac_company_type  = (res[j][4]);
            String default_obg  = (res[j][5]);

            // The record is built from all six columns before the name check. For a row whose name
            // matches no field it is simply dropped.
            GenSecOacObjectAction oac_db = new GenSecOacObjectAction();
            oac_db.setId(oac_id);
            oac_db.setName(oac_name);
            oac_db.setDesc(oac_desc);
            oac_db.setObjectTypeId(oac_object_type_id);
            oac_db.setCompanyType(oac_company_type);
            oac_db.setDefaultObg(default_obg);
	  
            // Validate if these objects are present in our codeline 
            if (getObjectActionId(oac_name) != -1) {
                // Any result other than -1 means a declared int field carries this exact name. The
                // DB id replaces the field's value, so later reads see it. Example: a row with id
                // 502 named Catalog__view_items changes that field from 2 to 502. Duplicate names
                // are rewritten by each later row: ids 502 then 600 leave the field at 600.
                setObjectActionId(oac_name, oac_id);
                // Keyed by the DB id, so a later row with the same id replaces the earlier record.
                // Duplicate names leave both keys: ids 502 and 600 both stay cached.
                object_actions_db.put(new Integer(oac_id), oac_db);
            }

	    // This runs for every row, matched or not. Example: rows topping out at id 300 leave 363,
	    // while one row with id 400 and an unknown name raises it to 400.
	    if (max_oac_id < oac_id) {
		max_oac_id = oac_id;
	    }
	       
	 }
	}
    }
    
    /**
     * Get Object Action from name.
     * 
     * @param objectActionName
     *            The Object Action name.
     * @return The object-action id.
     */
    @SuppressWarnings("unchecked")
    public static int getObjectActionId(String objectActionName) {
        
        try{

            // Lazily caches this class's Class object. When this runs during the static block,
            // Class.forName on the class the same thread is initializing returns at once, without
            // running the initializer again.
            Class clazz = objectActionInfoClass == null 
                        ? objectActionInfoClass = classForName("com.ibm.ccd.common.security.ObjectActionInfo")
                        : objectActionInfoClass; 
            
            // getDeclaredField matches only fields declared in this class, private ones and
            // non-action fields included, by exact case-sensitive name. A null name throws
            // NullPointerException.
            Field field = clazz.getDeclaredField(objectActionName);
            // For a static field the object argument to getInt is ignored, so passing the Class
            // works. A field that is not an int, such as one of the Hashtables, throws
            // IllegalArgumentException.
            return field.getInt(clazz);
            
        } catch (Exception e) {
            
            // Unknown names, null names and non-int fields all come back as -1, which no literal
            // default uses. NoClassDefFoundError from classForName is an Error, not an Exception,
            // so it is not caught here.
            return -1;
        }
        
    }
    
    
    /**
     * Set Object Action from name.
     * 
     * @param objectActionName
     *            the object action to set
     * @param value
     *            the id to set for the object action
     */
    @SuppressWarnings("unchecked")
    private static void setObjectActionId(String objectActionName, int value) {
        // Called only from the static block, and only after getObjectActionId has found the field.
        // Any exception is discarded and the field keeps its previous value.
        try{
            
            Class clazz = objectActionInfoClass == null 
                        ? objectActionInfoClass = classForName("com.ibm.ccd.common.security.ObjectActionInfo")
                        : objectActionInfoClass; 
            Field field = clazz.getDeclaredField(objectActionName);
            // setInt succeeds only because the constants are not final. On a final field it would
            // throw IllegalAccessException, and the empty catch would leave the literal in the
            // field while the row is still cached under its DB id.
            field.setInt(clazz, value);
            
        } catch (Exception e) {
            
        }        
    }
    
    
    /**
     * Get the max objectActionId as find in DB and the static initializer
     * 
     * @return a int of the max objectActionId.
     */
    public static int getMaxObjectActionId() {
        
        // Returns the larger of 363 and the highest id among all loaded rows, including rows whose
        // names matched no field, as the static block left it.
        return max_oac_id;
        
    }

    
    /**
     * Get Object Action name from id.
     * 
     * @param oacId
     *            The Object Action id.
     * @return The object-action name.
     */
    public static String getObjectActionName(int oacId) {
         
         // Only ids of matched DB rows are cached. A literal default such as 2 yields a record
         // only if some matched row actually had id 2.
         GenSecOacObjectAction oac = getObjectAction(oacId);
         if (null != oac) {
             // Looks the id up a second time and returns the name from the row's second column.
             return getObjectAction(oacId).getName();
         }

         // An id with no cached record gets an empty string rather than null.
         return "";
    }
    
    
    /**
     * Get Object Action DB object
     * 
     * @param oacId
     *            The Object Action id.
     * @return The GenSecOacObjectAction object.
     */
    public static GenSecOacObjectAction getObjectAction(int oacId) {
         // Boxing to Integer lets the Hashtable match keys by value. Returns null for any id not
         // cached.
         return (GenSecOacObjectAction) object_actions_db.get(new Integer(oacId));
    }

    
    /**
     * Get the object action Ids stored in the internal cache sorted in ascending order.
     * 
     * @return an ArrayList of object action ids in sorted ascending order, if any.
     */
    public static ArrayList getObjectActionIds() {
        
        // Starts empty, so an empty cache yields an empty list rather than null.
        ArrayList al_object_action_ids = new ArrayList();

        Set keySet = object_actions_db.keySet();
        
        if (null != keySet && keySet.size() > 0) {
            
            // Copies the keys into a new list, so callers can sort or change the result without
            // touching object_actions_db.
            al_object_action_ids = new ArrayList(keySet);
            
        }

        // Integer natural order gives ascending ids, e.g. keys {502, 17, 340} become [17, 340,
        // 502].
        Collections.sort(al_object_action_ids);

        return al_object_action_ids;
        
    }

    
    /**
     * Get the Objects Actions metadata.
     * 
     * @return an array of Object Actions object
     */
    public static GenSecOacObjectAction[] getObjectActions() {
        
        ArrayList al_object_action_ids = getObjectActionIds();

        int size = 0;

        if (null != al_object_action_ids) {
            
            size = al_object_action_ids.size();
            
        }

        // Capacity equals the number of ids listed, which is the most records the array can hold.
        ArrayList al_object_actions = new ArrayList(size);

        for (int i = 0; i < size; i++) {
            
            // Ids come from the cache's own key set, so each is an Integer that unboxes directly.
            int oac_id = ((Integer)al_object_action_ids.get(i)).intValue();

            GenSecOacObjectAction object_action = getObjectAction(oac_id);

            // Skipping null keeps the result free of gaps if an id is no longer in the public
            // table by the time it is fetched.
            if (null != object_action) {
                
                al_object_actions.add(object_action);
                
            }
            
        }

		// Records follow the ascending id order of getObjectActionIds. An empty cache gives a
		// zero-length array, never null.
		return (GenSecOacObjectAction[]) al_object_actions.toArray(new GenSecOacObjectAction[0]);

    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError. As an Error it escapes
     * the catch (Exception) blocks of getObjectActionId and setObjectActionId, and during the
     * static block it fails class initialization.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
}
