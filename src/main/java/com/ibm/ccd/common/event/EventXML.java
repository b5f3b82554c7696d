/*
 * Holds a static registry of 67 event types, numbered 0 to 66 by int fields, and a separate set of
 * five event groups. Each per-event array has one entry per event. Each group array has one entry
 * per group. A caller that has an event name turns it into an id with getEventId, then reads that
 * index from any per-event array to get its level, group label, description string, flags, auditor
 * name, handler string and parameter spec. An event's group label in eventGroup matches one entry
 * of groups, and that index selects the icon, string and abbreviation in the other group tables.
 * All members are public and static with no instance state, so every caller shares the same
 * tables, which are tied together only by position.
 */
package com.ibm.ccd.common.event;

public class EventXML {

		/**
		 * Maps an event name to its numeric id by returning the index where the name appears in
		 * eventName. eventName lists the names in the same order as the int fields, so the result
		 * equals the field of that name: getEventId("USER_LOGOUT") returns 2, the value of
		 * USER_LOGOUT. The match is exact and case-sensitive, so "user_logout" gives -1.
		 */
		public static int getEventId(String Name){
			// Linear scan over the whole table, so one call makes up to 67 string comparisons. The
			// array is read at call time, so any element a caller has reassigned is what gets
			// matched.
			for(int i=0;i<eventName.length;i++){
			
					// equals is called on the table entry, not on Name, so a null Name does not
					// throw: String.equals returns false for null, and the loop falls through to
					// -1. The method returns on the first hit, so if two entries were ever equal,
					// the lower index would win.
					if(eventName[i].equals(Name))
					return i;
				}
			// -1 means the name was not found, and it is not a valid index into any per-event
			// table. Callers must test for it before indexing, or they get an
			// ArrayIndexOutOfBoundsException.
			return -1;
		}
        /**
         * Icon path per group, indexed like groups. Indexes 0 and 4 share the admin icon, and
         * indexes 1 and 3 share the catalog icon, so an icon alone does not identify a group.
         */
        public  static String[] groupImage = {
                //userMgr
                "/images/newlook/admin_icon.gif",
                //dbMgr
                "/images/newlook/catalog_icon.gif",
                //syndication
                "/images/newlook/syndication_icon.gif",
                //catalogMGR
                "/images/newlook/catalog_icon.gif",
                //saverMgr
                "/images/newlook/admin_icon.gif"};

        /**
         * Display labels of the five groups, index 0 to 4. These exact strings are what eventGroup
         * stores for each event, and that string equality is the only link between an event and
         * its group index. Renaming a label here without renaming every matching eventGroup entry
         * breaks the link. For example, event 45 (DB_TO_MKT) has eventGroup "Export", which is
         * index 2 here, so its abbreviation is groupsAbbr[2], "EXP".
         */
        public  static String[] groups = {
                //userMgr
                "Util",
                //dbMgr
                "Import",
                //syndication
                "Export",
                //catalogMGR
                "Product Manager",
                //saverMgr
                "Workflow"};

        /**
         * Each entry is EVENT_GROUP_INFO_ followed by the label from groups, upper-cased, with
         * spaces turned into underscores. For example, "Product Manager" at index 3 becomes
         * EVENT_GROUP_INFO_PRODUCT_MANAGER. A new group should follow the same pattern at the same
         * index as its label.
         */
        public  static String[] groupsIndex = {
                //userMgr
                "EVENT_GROUP_INFO_UTIL",
                //dbMgr
                "EVENT_GROUP_INFO_IMPORT",
                //syndication
                "EVENT_GROUP_INFO_EXPORT",
                //catalogMGR
                "EVENT_GROUP_INFO_PRODUCT_MANAGER",
                //saverMgr
                "EVENT_GROUP_INFO_WORKFLOW"};

        /**
         * Each abbreviation is the first three letters of the label at the same index in groups,
         * upper-cased: "Workflow" gives "WOR" and "Product Manager" gives "PRO". There are five
         * entries, matching the length of groups.
         */
        public  static String[] groupsAbbr = {
                //userMgr
                "UTI",
                //dbMgr
                "IMP",
                //syndication
                "EXP",
                //catalogMGR
                "PRO",
                //saverMgr
                "WOR"};

        /**
         * Event ids run consecutively from 0, and each value is that event's position in every
         * per-event array, so USER_LOGIN's level is eventLevel[0]. The fields are static but not
         * final, so they are not compile-time constants. They cannot be used as switch case
         * labels, and a reassignment anywhere changes the id that every reader sees.
         */
        public  static int USER_LOGIN = 0;
        public  static int LOGIN_ATTEMPT = 1;
        public  static int USER_LOGOUT = 2;
        public  static int ISSUE_ADDED = 3;
        public  static int ISSUE_COMMENT_ADDED = 4;
        public  static int ISSUE_MODIFIED = 5;
        public  static int ISSUE_RESOLVED = 6;
        public  static int PASSWORD_CHANGED = 7;
        public  static int ROLE_ADDED = 8;
        public  static int ROLE_DELETED = 9;

        /**
         * Ids 10 to 19 all carry the Util label in eventGroup and are not alertable.
         * ROLE_OBG_ADDED and ROLE_OBG_MODIFIED (11, 12) are the only ids with two parameters in
         * eventParamNameType.
         */
        public  static int ROLE_MODIFIED= 10;
        public  static int ROLE_OBG_ADDED = 11;
        public  static int ROLE_OBG_MODIFIED = 12;
        public  static int ROLE_OBGS_DELETED = 13;
        public  static int USER_ADDED = 14;
        public  static int USER_ENABLED = 15;
        public  static int USER_DISABLED = 16;
        public  static int USER_PROFILE_MODIFIED = 17;
        public  static int USER_ROLE_ADDED = 18;
        public  static int USER_ROLE_DELETED = 19;

        /**
         * The Util group ends at 23 (MULTIPART_DATA_SAVED), and Import begins at 24
         * (ADVANCED_SEL_STORED), so the group boundary falls inside this block.
         * TRIGGER_SCRIPT_INVOKED (22) has the longest parameter list of these ids, with four
         * fields.
         */
        public  static int ALERT_SUBSCRIBED = 20;
        public  static int DB_QUERY_EXECUTED = 21;
        public  static int TRIGGER_SCRIPT_INVOKED = 22;
        public  static int MULTIPART_DATA_SAVED = 23;
        public  static int ADVANCED_SEL_STORED = 24;
        public  static int FTP_FILE_MOVED = 25;
        public  static int BASIC_SEL_ADDED = 26;
        public  static int BASIC_SEL_MODIFIED = 27;
        public  static int CATEGORY_ADDED = 28;
        public  static int CATEGORY_MODIFIED = 29;

        /**
         * Ids 30 to 39 all belong to Import. Of these, only 36 to 38, the FAIL_ ids, are
         * alertable, while 39 (ERROR_CTG_FILE_TO_DB_UPLOADED) is not.
         */
        public  static int CATEGORY_DELETED = 30;
        public  static int CATEGORY_MOVED = 31;
        public  static int CATEGORY_COPIED = 32;
        public  static int CATEGORY_DELINKED = 33;
        public  static int CATEGORY_TREE_MAP_DELETED = 34;
        public  static int CATEGORY_TREE_MAP_MODIFIED = 35;
        public  static int FAIL_CTG_FILE_TO_DB_UPLOADED = 36;
        public  static int FAIL_IMPORT_CTG_LOCKED = 37;
        public  static int FAIL_IMPORT_CTR_LOCKED = 38;
        public  static int ERROR_CTG_FILE_TO_DB_UPLOADED = 39;

        /**
         * Import ends at 44 (DATA_SOURCE_MODIFIED), and Export begins at 45 (DB_TO_MKT). Ids 40
         * and 45 are the only ids in this block with a non-empty eventAuditor entry. Ids 47 and 48
         * are two of the seven true entries in eventUsage.
         */
        public  static int CTG_FILE_TO_DB_UPLOADED = 40;
        public  static int FEED_ADDED = 41;
        public  static int FEED_DELETED = 42;
        public  static int DATA_SOURCE_ADDED = 43;
        public  static int DATA_SOURCE_MODIFIED = 44;
        public  static int DB_TO_MKT = 45;
        public  static int EXPORT_FAILED = 46;
        public  static int SYNDICATION_ADDED = 47;
        public  static int SYNDICATION_DELETED = 48;
        public  static int DOC_DISTRIBUTION_STARTED = 49;

        /**
         * Id 51 (DOC_DISTRIBUTION_FAILED) is the only event whose eventLevel entry is ERR; all the
         * others are INF. Product Manager runs from 52 to 61, and every id from 50 to 59 is
         * alertable.
         */
        public  static int DOC_DISTRIBUTION_COMPLETED = 50;
        public  static int DOC_DISTRIBUTION_FAILED = 51;
        public  static int ITEM_ADDED = 52;
        public  static int ITEM_DELETED = 53;
        public  static int ITEM_MODIFIED =54;
        public  static int CATALOG_ADDED = 55;
        public  static int CATALOG_DELETED = 56;
        public  static int CATALOG_ROLLBACK = 57;
        public  static int SPEC_ADDED = 58;
        public  static int SPEC_MODIFIED = 59;

        /**
         * Ids 60 and 61 are the last Product Manager events, and both are true in eventUsage. The
         * Workflow group covers 62 to 66, and all five are alertable.
         */
        public  static int CATALOG_TO_CATALOG_EXPORT_ADDED = 60;
        public  static int CATALOG_TO_CATALOG_EXPORT_DELETED = 61;
        public  static int REQUEST_APPROVED = 62;
        public  static int REQUEST_REJECTED = 63;
        public  static int REQUEST_CANCELLED = 64;
        public  static int NEW_FILE_IN_STAGING_AREA = 65;
        /**
         * 66 is the highest id, so each per-event table must hold exactly 67 entries. Adding an
         * event means appending a field with value 67 and one entry at the end of eventLevel,
         * eventGroup, eventName, eventDesc, eventUsage, eventAlertable, eventAuditor, eventHandler
         * and eventParamNameType. Inserting anywhere but the end would shift the id of every later
         * event in every table.
         */
        public  static int APPROVAL_REQUEST = 66;


        // The per-event tables below are parallel arrays indexed by the event ids above.
        public  static String[] eventLevel = {
           
                "INF",
                
                "INF",
                
                "INF",
                
                
                "INF",
                "INF",
                "INF",
                "INF",
                "INF",
                "INF",
                "INF",

                "INF",
                "INF",
                "INF",
                "INF",
                "INF",
                "INF",
                "INF",
                "INF",
                "INF",
                "INF",
                
                "INF",
                "INF",
                "INF",
                "INF",
                "INF",
                "INF",
                "INF",
                "INF",
                "INF",
                "INF",

                "INF",
                "INF",
                "INF",
                "INF",
                "INF",
                "INF",
                "INF",
                "INF",
                "INF",
                "INF",

                "INF",
                "INF",
                "INF",
                "INF",
                "INF",
                "INF",
                "INF",
                "INF",
                "INF",
                "INF",

                "INF",
                "ERR",
                "INF",
                "INF",
                "INF",
                "INF",
                "INF",
                "INF",
                "INF",
                "INF",

                "INF",
                "INF",
                "INF",
                "INF",
                "INF",
                "INF",
                "INF"};
            /**
             * Group label per event: 0 to 23 are Util, 24 to 44 Import, 45 to 51 Export, 52 to 61
             * Product Manager, and 62 to 66 Workflow. The groups form contiguous id ranges in the
             * same order as the groups array. The strings must stay spelled exactly as in groups,
             * or an event loses its link to its group's icon, string and abbreviation.
             */
            public  static String[] eventGroup = {
                //userMgr
                "Util",
                "Util",
                "Util",
                "Util",
                "Util",
                "Util",
                "Util",
                "Util",
                "Util",
                "Util",

                "Util",
                "Util",
                "Util",
                "Util",
                "Util",
                "Util",
                "Util",
                "Util",
                "Util",
                "Util",

                "Util",
                "Util",
                "Util",
                "Util",
                "Import",
                "Import",
                "Import",
                "Import",
                "Import",
                "Import",

                "Import",
                "Import",
                "Import",
                "Import",
                "Import",
                "Import",
                "Import",
                "Import",
                "Import",
                "Import",

                "Import",
                "Import",
                "Import",
                "Import",
                "Import",
                "Export",
                "Export",
                "Export",
                "Export",
                "Export",

                "Export",
                "Export",
                "Product Manager",
                "Product Manager",
                "Product Manager",
                "Product Manager",
                "Product Manager",
                "Product Manager",
                "Product Manager",
                "Product Manager",

                "Product Manager",
                "Product Manager",
                "Workflow",
                "Workflow",
                "Workflow",
                "Workflow",
                "Workflow"};
                        

            /**
             * Name per event, spelled exactly as the matching int field. This is what lets
             * getEventId return the same number as the field. A misspelling here makes getEventId
             * return -1, and a reordering makes it return the wrong id, with no error in either
             * case.
             */
            public  static String[] eventName =
            {"USER_LOGIN",
                "LOGIN_ATTEMPT",
                "USER_LOGOUT",
                "ISSUE_ADDED",
                "ISSUE_COMMENT_ADDED",
                "ISSUE_MODIFIED",
                "ISSUE_RESOLVED",
                "PASSWORD_CHANGED",
                "ROLE_ADDED",
                "ROLE_DELETED",
                "ROLE_MODIFIED",
                "ROLE_OBG_ADDED",
                "ROLE_OBG_MODIFIED",
                "ROLE_OBGS_DELETED",
                "USER_ADDED",
                "USER_ENABLED",
                "USER_DISABLED",
                "USER_PROFILE_MODIFIED",
                "USER_ROLE_ADDED",
                "USER_ROLE_DELETED",
                "ALERT_SUBSCRIBED",
                "DB_QUERY_EXECUTED",
                "TRIGGER_SCRIPT_INVOKED",
                "MULTIPART_DATA_SAVED",
                "ADVANCED_SEL_STORED",
                "FTP_FILE_MOVED",
                "BASIC_SEL_ADDED",
                "BASIC_SEL_MODIFIED",
                "CATEGORY_ADDED",
                "CATEGORY_MODIFIED",
                "CATEGORY_DELETED",
                "CATEGORY_MOVED",
                "CATEGORY_COPIED",
                "CATEGORY_DELINKED",
                "CATEGORY_TREE_MAP_DELETED",
                "CATEGORY_TREE_MAP_MODIFIED",
                "FAIL_CTG_FILE_TO_DB_UPLOADED",
                "FAIL_IMPORT_CTG_LOCKED",
                "FAIL_IMPORT_CTR_LOCKED",
                "ERROR_CTG_FILE_TO_DB_UPLOADED",
                "CTG_FILE_TO_DB_UPLOADED",
                "FEED_ADDED",
                "FEED_DELETED",
                "DATA_SOURCE_ADDED",
                "DATA_SOURCE_MODIFIED",
                "DB_TO_MKT",
                "EXPORT_FAILED",
                "SYNDICATION_ADDED",
                "SYNDICATION_DELETED",
                "DOC_DISTRIBUTION_STARTED",
                "DOC_DISTRIBUTION_COMPLETED",
                "DOC_DISTRIBUTION_FAILED",
                "ITEM_ADDED",
                "ITEM_DELETED",
                "ITEM_MODIFIED",
                "CATALOG_ADDED",
                "CATALOG_DELETED",
                "CATALOG_ROLLBACK",
                "SPEC_ADDED",
                "SPEC_MODIFIED",
                "CATALOG_TO_CATALOG_EXPORT_ADDED",
                "CATALOG_TO_CATALOG_EXPORT_DELETED",
                "REQUEST_APPROVED",
                "REQUEST_REJECTED",
                "REQUEST_CANCELLED",
                "NEW_FILE_IN_STAGING_AREA",
                "APPROVAL_REQUEST"};
                
        /**
         * Each entry is EVENT_DESC_INFO_ followed by the event name at the same index, so index 7
         * gives EVENT_DESC_INFO_PASSWORD_CHANGED. A new event's entry should follow this pattern
         * so it stays aligned with eventName.
         */
        public  static String[] eventDesc = {
                //userMgr
                "EVENT_DESC_INFO_USER_LOGIN",
                "EVENT_DESC_INFO_LOGIN_ATTEMPT",
                "EVENT_DESC_INFO_USER_LOGOUT",
                "EVENT_DESC_INFO_ISSUE_ADDED",
                "EVENT_DESC_INFO_ISSUE_COMMENT_ADDED",
                "EVENT_DESC_INFO_ISSUE_MODIFIED",
                "EVENT_DESC_INFO_ISSUE_RESOLVED",
                "EVENT_DESC_INFO_PASSWORD_CHANGED",
                "EVENT_DESC_INFO_ROLE_ADDED",
                "EVENT_DESC_INFO_ROLE_DELETED",
                

                "EVENT_DESC_INFO_ROLE_MODIFIED",
                "EVENT_DESC_INFO_ROLE_OBG_ADDED",
                "EVENT_DESC_INFO_ROLE_OBG_MODIFIED",
                "EVENT_DESC_INFO_ROLE_OBGS_DELETED",
                "EVENT_DESC_INFO_USER_ADDED",
                "EVENT_DESC_INFO_USER_ENABLED",
                "EVENT_DESC_INFO_USER_DISABLED",
                "EVENT_DESC_INFO_USER_PROFILE_MODIFIED",
                "EVENT_DESC_INFO_USER_ROLE_ADDED",
                "EVENT_DESC_INFO_USER_ROLE_DELETED",
                
                "EVENT_DESC_INFO_ALERT_SUBSCRIBED",
                "EVENT_DESC_INFO_DB_QUERY_EXECUTED",
                "EVENT_DESC_INFO_TRIGGER_SCRIPT_INVOKED",
                "EVENT_DESC_INFO_MULTIPART_DATA_SAVED",
                "EVENT_DESC_INFO_ADVANCED_SEL_STORED",
                "EVENT_DESC_INFO_FTP_FILE_MOVED",
                "EVENT_DESC_INFO_BASIC_SEL_ADDED",
                "EVENT_DESC_INFO_BASIC_SEL_MODIFIED",
                "EVENT_DESC_INFO_CATEGORY_ADDED",
                "EVENT_DESC_INFO_CATEGORY_MODIFIED",
                
                "EVENT_DESC_INFO_CATEGORY_DELETED",
                "EVENT_DESC_INFO_CATEGORY_MOVED",
                "EVENT_DESC_INFO_CATEGORY_COPIED",
                "EVENT_DESC_INFO_CATEGORY_DELINKED",
                "EVENT_DESC_INFO_CATEGORY_TREE_MAP_DELETED",
                "EVENT_DESC_INFO_CATEGORY_TREE_MAP_MODIFIED",
                "EVENT_DESC_INFO_FAIL_CTG_FILE_TO_DB_UPLOADED",
                "EVENT_DESC_INFO_FAIL_IMPORT_CTG_LOCKED",
                "EVENT_DESC_INFO_FAIL_IMPORT_CTR_LOCKED",
                "EVENT_DESC_INFO_ERROR_CTG_FILE_TO_DB_UPLOADED",
                
                "EVENT_DESC_INFO_CTG_FILE_TO_DB_UPLOADED",
                "EVENT_DESC_INFO_FEED_ADDED",
                "EVENT_DESC_INFO_FEED_DELETED",
                "EVENT_DESC_INFO_DATA_SOURCE_ADDED",
                "EVENT_DESC_INFO_DATA_SOURCE_MODIFIED",
                "EVENT_DESC_INFO_DB_TO_MKT",
                "EVENT_DESC_INFO_EXPORT_FAILED",
                "EVENT_DESC_INFO_SYNDICATION_ADDED",
                "EVENT_DESC_INFO_SYNDICATION_DELETED",
                "EVENT_DESC_INFO_DOC_DISTRIBUTION_STARTED",
                

                "EVENT_DESC_INFO_DOC_DISTRIBUTION_COMPLETED",
                "EVENT_DESC_INFO_DOC_DISTRIBUTION_FAILED",
                "EVENT_DESC_INFO_ITEM_ADDED",
                "EVENT_DESC_INFO_ITEM_DELETED",
                "EVENT_DESC_INFO_ITEM_MODIFIED",
                "EVENT_DESC_INFO_CATALOG_ADDED",
                "EVENT_DESC_INFO_CATALOG_DELETED",
                "EVENT_DESC_INFO_CATALOG_ROLLBACK",
                "EVENT_DESC_INFO_SPEC_ADDED",
                "EVENT_DESC_INFO_SPEC_MODIFIED",
                
                "EVENT_DESC_INFO_CATALOG_TO_CATALOG_EXPORT_ADDED",
                "EVENT_DESC_INFO_CATALOG_TO_CATALOG_EXPORT_DELETED",
                "EVENT_DESC_INFO_REQUEST_APPROVED",
                "EVENT_DESC_INFO_REQUEST_REJECTED",
                "EVENT_DESC_INFO_REQUEST_CANCELLED",
                "EVENT_DESC_INFO_NEW_FILE_IN_STAGING_AREA",
                "EVENT_DESC_INFO_APPROVAL_REQUEST"};
            /**
             * Boolean flag per event. Only seven entries are true: 47 and 48 (SYNDICATION_ADDED,
             * SYNDICATION_DELETED), 55 to 57 (CATALOG_ADDED, CATALOG_DELETED, CATALOG_ROLLBACK)
             * and 60 and 61 (the catalog-to-catalog export events). The other 60 entries are
             * false.
             */
            public  static boolean[] eventUsage={
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,

                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,

                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,

                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,

                false,
                false,
                false,
                false,
                false,
                false,
                false,
                true,
                true,
                false,

                false,
                false,
                false,
                false,
                false,
                true,
                true,
                true,
                false,
                false,

                true,
                true,
                false,
                false,
                false,
                false,
                false};



        /**
         * Alertable flag per event, with 30 true and 37 false. The true ids are 0 to 2, 22, 23,
         * 25, 36 to 38, 40 to 42, 45, 46, 49, 50 to 59 and 62 to 66. For example, FTP_FILE_MOVED
         * (25) is true while its neighbours 24 and 26 are false, so when editing, check each
         * index, not the block it sits in.
         */
        public  static  boolean[] eventAlertable={
                //userMgr
                true,
                true,
                true,
                false,
                false,
                false,
                false,
                false,
                false,
                false,

                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,

                false,
                false,
                true,
                true,
                false,
                true,
                false,
                false,
                false,
                false,

                false,
                false,
                false,
                false,
                false,
                false,
                true,
                true,
                true,
                false,

                true,
                true,
                true,
                false,
                false,
                true,
                true,
                false,
                false,
                true,

                true,
                true,
                true,
                true,
                true,
                true,
                true,
                true,
                true,
                true,

                false,
                false,
                true,
                true,
                true,
                true,
                true};
        /**
         * Auditor name per event. Only five entries are non-empty: 40 (CTG_FILE_TO_DB_UPLOADED)
         * has AggregationAuditor, and 45 (DB_TO_MKT) has SyndicationAuditor. 52 to 54 (ITEM_ADDED,
         * ITEM_DELETED, ITEM_MODIFIED) have SkuAddedAuditor, SkuDeletedAuditor and
         * SkuModifiedAuditor. These are plain strings, so nothing in this class checks that a type
         * with such a name exists.
         */
        public  static String[] eventAuditor={
                //userMgr
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",

                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",

                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                
                "AggregationAuditor",
                "",
                "",
                "",
                "",
                "SyndicationAuditor",
                "",
                "",
                "",
                "",
                
                "",
                "",
                "SkuAddedAuditor",
                "SkuDeletedAuditor",
                "SkuModifiedAuditor",
                "",
                "",
                "",
                "",
                "",
                
                "",
                "",
                "",
                "",
                "",
                "",
                ""};
        /**
         * Handler string per event, with one entry for each of the 67 ids, and every entry is the
         * empty string. A new event still needs an entry here, even an empty one, to keep the
         * array aligned with the others.
         */
        public  static String[] eventHandler={
                //userMgr
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",

                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",

                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",

                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",

                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",

                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",

                "",
                "",
                "",
                "",
                "",
                "",
                ""};

            /**
             * Parameter spec per event. Each parameter is written as name|type|flag, where type is
             * string or int and flag is true or false, and several parameters are joined with
             * EventParameter.hider. For example, index 11 (ROLE_OBG_ADDED) lists
             * RoleName|string|true, then AccessControlGroupName|string|true. Ids 3 to 7, 14, 17,
             * 20, 21 and 23 have an empty string here. The same parameter name can differ between
             * events. feedid is int with flag false at 36 to 38, but int with flag true at 39 and
             * 40. cmpid is string at 25 and 62 to 66, but int at 36 to 39 and 45.
             */
            public  static String[] eventParamNameType = {
                //userMgr
                "user"+"|string|true",
                "ip"+"|string|true",
                "user"+"|string|true",
                "",
                "",
                "",
                "",
                "",
                "RoleName"+"|string|true",
                "RoleName"+"|string|true",
                

                "RoleName"+"|string|true",
                "RoleName"+"|string|true"+EventParameter.hider+"AccessControlGroupName"+"|string|true",
                "RoleName"+"|string|true"+EventParameter.hider+"AccessControlGroupName"+"|string|true",
                "RoleName"+"|string|true",
                "",
                "UserName"+"|string|true",
                "UserName"+"|string|true",
                "",
                "UserName"+"|string|true"+EventParameter.hider+"RoleName"+"|string|true",
                "UserName"+"|string|true"+EventParameter.hider+"RoleName"+"|string|true",

                "",                                                                                 // alert subscription
                "",                                                                                 // db query execution
                "UserName"+"|string|true"+EventParameter.hider+"TriggerScript"+"|string|true"+EventParameter.hider+"Date"+"|string|true"+EventParameter.hider+"Description"+"|string|true",
                "",                                                                                 // multi-part data save
                "RuleName"+"|string|true"+EventParameter.hider+"CatalogName"+"|string|true",           // advanced selection create or update
                "cmpid"+"|string|false"+EventParameter.hider+"feedid"+"|int|false"+EventParameter.hider+"filename"+"|string|false", // local ftp transfer
                "SelectionName"+"|string|true",                                                     // basic selection created
                "SelectionName"+"|string|true",                                                     // basic selection updated
                "name"+"|string|true"+EventParameter.hider+"parent"+"|string|true"+EventParameter.hider+"newId"+"|string|false"+EventParameter.hider+"parentId"+"|string|false",
                "categoryName"+"|string|true"+EventParameter.hider+"type"+"|string|true"+EventParameter.hider+"oldvalue"+"|string|true"+EventParameter.hider+"value"+"|string|true"+EventParameter.hider+"id"+"|string|false",

                "CategoryName"+"|string|true"+EventParameter.hider+"id"+"|string|false",
                "Name"+"|string|true"+EventParameter.hider+"From"+"|string|true"+EventParameter.hider+"To"+"|string|true"+EventParameter.hider+"Id"+"|string|false"+EventParameter.hider+"FromId"+"|string|false"+EventParameter.hider+"ToId"+"|string|false",
                "Name"+"|string|true"+EventParameter.hider+"To"+"|string|true"+EventParameter.hider+"Id"+"|string|false"+EventParameter.hider+"ToId"+"|string|false",

                "parentName"+"|string|true"+EventParameter.hider+"childName"+"|string|true"+EventParameter.hider+"ParentId"+"|string|false"+EventParameter.hider+"ChildId"+"|string|false",
                "FromCtr"+"|string|true"+EventParameter.hider+"ToCtr"+"|string|true"+EventParameter.hider+"FromId"+"|string|false"+EventParameter.hider+"ToId"+"|string|false",
                "FromCtr"+"|string|true"+EventParameter.hider+"ToCtr"+"|string|true"+EventParameter.hider+"FromCtrId"+"|string|false"+EventParameter.hider+"ToCtrId"+"|string|false"+EventParameter.hider+"FromId"+"|string|false",   //subtree copy
                "feedid"+"|int|false"+EventParameter.hider+"cmpid"+"|int|false"+EventParameter.hider+"CatalogName"+"|string|true",                                    // fail ctg file  to DB uploaded
                "feedid"+"|int|false"+EventParameter.hider+"cmpid"+"|int|false"+EventParameter.hider+"CatalogName"+"|string|true",                                    // fail import ctg locked
                "feedid"+"|int|false"+EventParameter.hider+"cmpid"+"|int|false"+EventParameter.hider+"CategoryTreeName"+"|string|true",                               // fail import ctr locked
                "feedid"+"|int|true"+EventParameter.hider+"cmpid"+"|int|true"+EventParameter.hider+"CatalogName"+"|string|true",                                                // error catalog file to DB uploaded
                "feedid"+"|int|true"+EventParameter.hider+"cmpid"+"|int|true"+EventParameter.hider+"CatalogName"+"|string|true",                                                // catalog file to DB uploaded

                "FeedName"+"|string|true",                                                    // feed added
                "FeedName"+"|string|true",                                                    // feed deleted
                "DataSourceName"+"|string|true",                                                            // data source added
                "DataSourceName"+"|string|true",                                                            // data source modified
                "synid"+"|int|false"+EventParameter.hider+"cmpid"+"|int|false"+EventParameter.hider+"CatalogName"+"|string|true"+EventParameter.hider+"numItems"+"|int|true",     // db to mkt
                "cmpid"+"|int|false"+EventParameter.hider+"CatalogName"+"|string|true"+EventParameter.hider+"ExportName"+"|string|true",       // export failed
                "CatalogName"+"|string|true",                                                           // syndication created
                "CatalogName"+"|string|true",                                                           // syndication removed
				"DistributionName"+"|string|true",                                                            // doc distribution started
                "DistributionName"+"|string|true",                                                            // doc distribution completed

                "DistributionName"+"|string|true",                                                            // doc distribution failed
                "CatalogName"+"|string|true",    // sku added
                "CatalogName"+"|string|true",    // sku deleted
                "CatalogName"+"|string|true",    // sku modified
                "CatalogName"+"|string|true",    // catalog created
                "CatalogName"+"|string|true",    // catalog deleted
                "CatalogName"+"|string|true",    // catalog rolledback
                "SpecName"+"|string|true"+EventParameter.hider+"SpecType"+"|string|true",                                  // spec added
                "SpecName"+"|string|true"+EventParameter.hider+"SpecType"+"|string|true",                                  // spec modified

                "srcCatalogName"+"|string|true"+EventParameter.hider+"destCatalogName"+"|string|true",                // catalog to catalog export added
                "srcCatalogName"+"|string|true"+EventParameter.hider+"destCatalogName"+"|string|true",                // catalog to catalog export deleted
                "cmpid"+"|string|false"+EventParameter.hider+"Approver"+"|string|true",                                      // request approved
                "cmpid"+"|string|false"+EventParameter.hider+"Rejecter"+"|string|true",                                      // request rejected
                "cmpid"+"|string|false"+EventParameter.hider+"Rejecter"+"|string|true",                                      // request cancelled
                "cmpid"+"|string|false"+EventParameter.hider+"Path"+"|string|true",                                      // new file in staging area
                "cmpid"+"|string|false"+EventParameter.hider+"Approver"+"|string|true"};                                     // approval request



    }
