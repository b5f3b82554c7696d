package com.ibm.ccd.common.locale;

import java.util.HashMap;

/**
 * Holds the message name to id table. The message constants used without a qualifier below come
 * from the four implemented interfaces. If two of those interfaces declare the same name, every
 * unqualified use of it becomes ambiguous and the class stops compiling.
 */
public class ResourceList implements ResourceConstants1, ResourceConstants2, ResourceConstants3, ResourceConstants4
{	
	/**
	 * This is a raw HashMap, so get returns Object and callers must cast the value to Integer. A
	 * name that was never put returns null instead of throwing. HashMap rounds the capacity 16916
	 * up to a table of 32768 buckets. At the default load factor of 0.75 that holds 24576 entries
	 * before the first rehash. The map is not synchronized, so a read that overlaps a put from
	 * another thread is not guaranteed to see a consistent table.
	 */
	private static final HashMap msgNameToIdMapping = new HashMap(16916);
	
	// Maps the supply trading partner and script operation message names to their message ids.
	private static final void initMsg31()
	{
		// Each put replaces any earlier value stored under the same key. Running this method twice
		// therefore leaves the same contents, and a key written twice keeps only the id from the
		// last put that ran. Keys are compared with String.equals, so a lookup must match the case
		// and underscores exactly as written here. This first entry belongs to the trade item
		// group, not the trading partner group that follows.
		msgNameToIdMapping.put("SUPPLY_TRADEITEM_INFO_INTERNAL_CATEGORY_DESCRIPTION_GPC",  new Integer(SUPPLY_TRADEITEM_INFO_INTERNAL_CATEGORY_DESCRIPTION_GPC.getIndex()));
		// From here through FIND_PARTNERS, each id is read with getIndex() from the constant of
		// the same name. A change to that constant's index is picked up here without editing this
		// line. The compiler does not check the string key against the constant's name, though, so
		// the two can drift apart silently. With the trade item entry above, this group is 52
		// puts.
		msgNameToIdMapping.put("SUPPLY_TRADINGPARTNER_INFO_TITLE_CREATE",  new Integer(SUPPLY_TRADINGPARTNER_INFO_TITLE_CREATE.getIndex()));
		msgNameToIdMapping.put("SUPPLY_TRADINGPARTNER_INFO_TITLE_MODIFY",  new Integer(SUPPLY_TRADINGPARTNER_INFO_TITLE_MODIFY.getIndex()));
		msgNameToIdMapping.put("SUPPLY_TRADINGPARTNER_INFO_TITLE_CONTACTS",  new Integer(SUPPLY_TRADINGPARTNER_INFO_TITLE_CONTACTS.getIndex()));
		msgNameToIdMapping.put("SUPPLY_TRADINGPARTNER_INFO_TITLE_SEARCH",  new Integer(SUPPLY_TRADINGPARTNER_INFO_TITLE_SEARCH.getIndex()));
		msgNameToIdMapping.put("SUPPLY_TRADINGPARTNER_INFO_TITLE_COUNTRY_SEARCH",  new Integer(SUPPLY_TRADINGPARTNER_INFO_TITLE_COUNTRY_SEARCH.getIndex()));
		msgNameToIdMapping.put("SUPPLY_TRADINGPARTNER_INFO_GLN",  new Integer(SUPPLY_TRADINGPARTNER_INFO_GLN.getIndex()));
		msgNameToIdMapping.put("SUPPLY_TRADINGPARTNER_INFO_ROLE",  new Integer(SUPPLY_TRADINGPARTNER_INFO_ROLE.getIndex()));
		msgNameToIdMapping.put("SUPPLY_TRADINGPARTNER_INFO_PARTNER_NAME",  new Integer(SUPPLY_TRADINGPARTNER_INFO_PARTNER_NAME.getIndex()));
		msgNameToIdMapping.put("SUPPLY_TRADINGPARTNER_INFO_ADDRESS1",  new Integer(SUPPLY_TRADINGPARTNER_INFO_ADDRESS1.getIndex()));
		msgNameToIdMapping.put("SUPPLY_TRADINGPARTNER_INFO_ADDRESS2",  new Integer(SUPPLY_TRADINGPARTNER_INFO_ADDRESS2.getIndex()));
		msgNameToIdMapping.put("SUPPLY_TRADINGPARTNER_INFO_ADDRESS3",  new Integer(SUPPLY_TRADINGPARTNER_INFO_ADDRESS3.getIndex()));
		// CITY here and CITY_NAME further down are separate keys backed by separate constants.
		// Changing one leaves the other untouched. The same holds for COUNTRY and COUNTRY_CODE.
		msgNameToIdMapping.put("SUPPLY_TRADINGPARTNER_INFO_CITY",  new Integer(SUPPLY_TRADINGPARTNER_INFO_CITY.getIndex()));
		msgNameToIdMapping.put("SUPPLY_TRADINGPARTNER_INFO_STATE",  new Integer(SUPPLY_TRADINGPARTNER_INFO_STATE.getIndex()));
		msgNameToIdMapping.put("SUPPLY_TRADINGPARTNER_INFO_COUNTRY",  new Integer(SUPPLY_TRADINGPARTNER_INFO_COUNTRY.getIndex()));
		msgNameToIdMapping.put("SUPPLY_TRADINGPARTNER_INFO_POSTAL_CODE",  new Integer(SUPPLY_TRADINGPARTNER_INFO_POSTAL_CODE.getIndex()));
		msgNameToIdMapping.put("SUPPLY_TRADINGPARTNER_INFO_START_DATE",  new Integer(SUPPLY_TRADINGPARTNER_INFO_START_DATE.getIndex()));
		msgNameToIdMapping.put("SUPPLY_TRADINGPARTNER_INFO_END_DATE",  new Integer(SUPPLY_TRADINGPARTNER_INFO_END_DATE.getIndex()));
		msgNameToIdMapping.put("SUPPLY_TRADINGPARTNER_INFO_STATUS",  new Integer(SUPPLY_TRADINGPARTNER_INFO_STATUS.getIndex()));
		msgNameToIdMapping.put("SUPPLY_TRADINGPARTNER_INFO_TIME_ZONE",  new Integer(SUPPLY_TRADINGPARTNER_INFO_TIME_ZONE.getIndex()));
		msgNameToIdMapping.put("SUPPLY_TRADINGPARTNER_INFO_LANGUAGE",  new Integer(SUPPLY_TRADINGPARTNER_INFO_LANGUAGE.getIndex()));
		msgNameToIdMapping.put("SUPPLY_TRADINGPARTNER_INFO_CONTACTS",  new Integer(SUPPLY_TRADINGPARTNER_INFO_CONTACTS.getIndex()));
		msgNameToIdMapping.put("SUPPLY_TRADINGPARTNER_INFO_ADD_CONTACTS_TXT",  new Integer(SUPPLY_TRADINGPARTNER_INFO_ADD_CONTACTS_TXT.getIndex()));
		msgNameToIdMapping.put("SUPPLY_TRADINGPARTNER_INFO_NAME",  new Integer(SUPPLY_TRADINGPARTNER_INFO_NAME.getIndex()));
		msgNameToIdMapping.put("SUPPLY_TRADINGPARTNER_INFO_TELEPHONE",  new Integer(SUPPLY_TRADINGPARTNER_INFO_TELEPHONE.getIndex()));
		msgNameToIdMapping.put("SUPPLY_TRADINGPARTNER_INFO_EMAIL",  new Integer(SUPPLY_TRADINGPARTNER_INFO_EMAIL.getIndex()));
		msgNameToIdMapping.put("SUPPLY_TRADINGPARTNER_INFO_NO_CONTACTS",  new Integer(SUPPLY_TRADINGPARTNER_INFO_NO_CONTACTS.getIndex()));
		msgNameToIdMapping.put("SUPPLY_TRADINGPARTNER_INFO_VIEW",  new Integer(SUPPLY_TRADINGPARTNER_INFO_VIEW.getIndex()));
		msgNameToIdMapping.put("SUPPLY_TRADINGPARTNER_INFO_EDIT",  new Integer(SUPPLY_TRADINGPARTNER_INFO_EDIT.getIndex()));
		msgNameToIdMapping.put("SUPPLY_TRADINGPARTNER_INFO_DELETE",  new Integer(SUPPLY_TRADINGPARTNER_INFO_DELETE.getIndex()));
		msgNameToIdMapping.put("SUPPLY_TRADINGPARTNER_INFO_SAVE_CONTACT_TXT",  new Integer(SUPPLY_TRADINGPARTNER_INFO_SAVE_CONTACT_TXT.getIndex()));
		msgNameToIdMapping.put("SUPPLY_TRADINGPARTNER_INFO_PARTNER_DETAILS_TXT",  new Integer(SUPPLY_TRADINGPARTNER_INFO_PARTNER_DETAILS_TXT.getIndex()));
		msgNameToIdMapping.put("SUPPLY_TRADINGPARTNER_INFO_PARTNER_DETAIL",  new Integer(SUPPLY_TRADINGPARTNER_INFO_PARTNER_DETAIL.getIndex()));
		msgNameToIdMapping.put("SUPPLY_TRADINGPARTNER_INFO_CONTACT_DETAIL",  new Integer(SUPPLY_TRADINGPARTNER_INFO_CONTACT_DETAIL.getIndex()));
		msgNameToIdMapping.put("SUPPLY_TRADINGPARTNER_INFO_CATEGORY_MANAGER",  new Integer(SUPPLY_TRADINGPARTNER_INFO_CATEGORY_MANAGER.getIndex()));
		msgNameToIdMapping.put("SUPPLY_TRADINGPARTNER_INFO_AUTHORIZATIONS",  new Integer(SUPPLY_TRADINGPARTNER_INFO_AUTHORIZATIONS.getIndex()));
		msgNameToIdMapping.put("SUPPLY_TRADINGPARTNER_INFO_ADMINISTRATOR",  new Integer(SUPPLY_TRADINGPARTNER_INFO_ADMINISTRATOR.getIndex()));
		msgNameToIdMapping.put("SUPPLY_TRADINGPARTNER_INFO_WORKFLOW_MANAGER",  new Integer(SUPPLY_TRADINGPARTNER_INFO_WORKFLOW_MANAGER.getIndex()));
		// This key is distinct from TITLE_SEARCH above. It is also distinct from SEARCH_RESULTS,
		// NO_SEARCH_RESULTS and SEARCH_STRING below. A lookup must name the exact variant it
		// wants.
		msgNameToIdMapping.put("SUPPLY_TRADINGPARTNER_INFO_SEARCH",  new Integer(SUPPLY_TRADINGPARTNER_INFO_SEARCH.getIndex()));
		msgNameToIdMapping.put("SUPPLY_TRADINGPARTNER_INFO_CONTACT",  new Integer(SUPPLY_TRADINGPARTNER_INFO_CONTACT.getIndex()));
		msgNameToIdMapping.put("SUPPLY_TRADINGPARTNER_INFO_PARTY_ROLE",  new Integer(SUPPLY_TRADINGPARTNER_INFO_PARTY_ROLE.getIndex()));
		msgNameToIdMapping.put("SUPPLY_TRADINGPARTNER_INFO_CITY_NAME",  new Integer(SUPPLY_TRADINGPARTNER_INFO_CITY_NAME.getIndex()));
		msgNameToIdMapping.put("SUPPLY_TRADINGPARTNER_INFO_COUNTRY_CODE",  new Integer(SUPPLY_TRADINGPARTNER_INFO_COUNTRY_CODE.getIndex()));
		msgNameToIdMapping.put("SUPPLY_TRADINGPARTNER_INFO_SEARCH_RESULTS",  new Integer(SUPPLY_TRADINGPARTNER_INFO_SEARCH_RESULTS.getIndex()));
		msgNameToIdMapping.put("SUPPLY_TRADINGPARTNER_INFO_NO_SEARCH_RESULTS",  new Integer(SUPPLY_TRADINGPARTNER_INFO_NO_SEARCH_RESULTS.getIndex()));
		msgNameToIdMapping.put("SUPPLY_TRADINGPARTNER_INFO_SEARCH_STRING",  new Integer(SUPPLY_TRADINGPARTNER_INFO_SEARCH_STRING.getIndex()));
		msgNameToIdMapping.put("SUPPLY_TRADINGPARTNER_INFO_BROWSE_ALPHABETICALLY",  new Integer(SUPPLY_TRADINGPARTNER_INFO_BROWSE_ALPHABETICALLY.getIndex()));
		msgNameToIdMapping.put("SUPPLY_TRADINGPARTNER_INFO_CLICK_TO_ADD",  new Integer(SUPPLY_TRADINGPARTNER_INFO_CLICK_TO_ADD.getIndex()));
		msgNameToIdMapping.put("SUPPLY_TRADINGPARTNER_INFO_CODE",  new Integer(SUPPLY_TRADINGPARTNER_INFO_CODE.getIndex()));
		msgNameToIdMapping.put("SUPPLY_TRADINGPARTNER_INFO_IS_ACTIVE",  new Integer(SUPPLY_TRADINGPARTNER_INFO_IS_ACTIVE.getIndex()));
		msgNameToIdMapping.put("SUPPLY_TRADINGPARTNER_INFO_CONTACT_NAME",  new Integer(SUPPLY_TRADINGPARTNER_INFO_CONTACT_NAME.getIndex()));
		msgNameToIdMapping.put("SUPPLY_TRADINGPARTNER_INFO_FIND_PARTNERS",  new Integer(SUPPLY_TRADINGPARTNER_INFO_FIND_PARTNERS.getIndex()));
		// From here on the ids are integer literals, not values read through getIndex(). Nothing
		// ties them to a named constant, so a change to a message's id made elsewhere is not
		// reflected here and must be copied by hand. Each literal is exactly one more than the
		// line above. The run goes from 15552 here to 15999 at the last entry: 15999 - 15552 + 1 =
		// 448 ids. Inserting a name in the middle leaves no free id between its neighbours.
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_SYSTEMDB",  new Integer(15552));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_REPORTMISSINGINDEXES",  new Integer(15553));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_REPORTEXTRAINDEXES",  new Integer(15554));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_REPORTCHANGEDINDEXES",  new Integer(15555));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_REPORTINDEXSTATISTICS",  new Integer(15556));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_REPORTALLTABLEINDEXES",  new Integer(15557));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_LOGACTIONABLEMESSAGE",  new Integer(15558));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_FLUSHSCRIPTCACHE",  new Integer(15559));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_INTRANSACTION",  new Integer(15560));
		// Control-flow entries take 15561 through 15567. IF_ELSE and BREAK_CONTINUE each cover two
		// keywords under a single id.
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_IF_ELSE",  new Integer(15561));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ADD",  new Integer(15562));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_REMOVE",  new Integer(15563));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_WHILE",  new Integer(15564));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_FOR",  new Integer(15565));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_RETURN",  new Integer(15566));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_BREAK_CONTINUE",  new Integer(15567));
		// Ids follow line position, not any grouping by name. Moving a line without also moving
		// its literal changes which id that name resolves to.
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETSTRINGVALUEFORCLASSMEMBER",  new Integer(15568));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_RUNQUERY",  new Integer(15569));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_BIDITRANSFORM",  new Integer(15570));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCURRENCYSYMBOLBYCODE",  new Integer(15571));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCURRENCYDESCBYCODE",  new Integer(15572));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCOMPANYCURRENCIES",  new Integer(15573));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETCOMPANYCURRENCIES",  new Integer(15574));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETALLCURRENCIES",  new Integer(15575));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_TODAY",  new Integer(15576));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_DATE",  new Integer(15577));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ISDATEBEFORE",  new Integer(15578));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ISDATEAFTER",  new Integer(15579));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_FORMATDATE",  new Integer(15580));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_PARSEDATE",  new Integer(15581));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_REFORMATDATE",  new Integer(15582));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ADDDATE",  new Integer(15583));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETDATEFIELD",  new Integer(15584));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETDATEFIELD",  new Integer(15585));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETTIME",  new Integer(15586));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETDATETIMEINUSERTIMEZONE",  new Integer(15587));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETDATEINPUTFORMAT",  new Integer(15588));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETDATEOUTPUTFORMAT",  new Integer(15589));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETDATEINPUTFORMAT",  new Integer(15590));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETDATEOUTPUTFORMAT",  new Integer(15591));
		// Database entries run from 15592 here to 15605 at GETCOLUMNAT. They cover connections,
		// commit, rollback and query execution.
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWPCDBCONTEXT",  new Integer(15592));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWPCDBCONNECTION",  new Integer(15593));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_RELEASEWPCDBCONNECTION",  new Integer(15594));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_OPENJDBCCONNECTION",  new Integer(15595));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_RELEASEJDBCCONNECTION",  new Integer(15596));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_LOADJAR",  new Integer(15597));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_COMMIT",  new Integer(15598));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ROLLBACK",  new Integer(15599));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_EXECUTEQUERY",  new Integer(15600));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_EXECUTEUPDATE",  new Integer(15601));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_EXECUTEBATCHUPDATE",  new Integer(15602));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEXT",  new Integer(15603));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCOLUMN",  new Integer(15604));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCOLUMNAT",  new Integer(15605));
		// LOGERROR, LOGWARNING and LOGDEBUG take 15606 to 15608. These are separate keys from the
		// LOGGERDEBUG to LOGGERFATAL entries at 15841 to 15845, so the two naming families never
		// share an id.
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_LOGERROR",  new Integer(15606));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_LOGWARNING",  new Integer(15607));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_LOGDEBUG",  new Integer(15608));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CATCHERROR",  new Integer(15609));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_THROWERROR",  new Integer(15610));
		// Spreadsheet entries run from 15611 here to 15663 at GETDATEFROMDOUBLEVALUE, which is 53
		// ids. Workbook, sheet, row, cell, style and font names all share this one contiguous
		// range.
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_EXCELBOOK",  new Integer(15611));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SAVETODOCSTORE",  new Integer(15612));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CREATEEXCELSHEET",  new Integer(15613));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CREATEEXCELCELLSTYLE",  new Integer(15614));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CREATEFONT",  new Integer(15615));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CREATEROW",  new Integer(15616));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETEXCELSHEETS",  new Integer(15617));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETEXCELSHEET",  new Integer(15618));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETEXCELCELL",  new Integer(15619));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETNBROWS",  new Integer(15620));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETNBCOLUMNS",  new Integer(15621));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_EXCELPARSER",  new Integer(15622));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETFIRSTROWNUM",  new Integer(15623));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETLASTROWNUM",  new Integer(15624));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETEXCELROW",  new Integer(15625));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CREATEEXCELCELL",  new Integer(15626));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETFIRSTCELLNUM",  new Integer(15627));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETLASTCELLNUM",  new Integer(15628));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCELLOBJ",  new Integer(15629));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETCELLTYPE",  new Integer(15630));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETDATECELLVALUE",  new Integer(15631));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETNUMERICCELLVALUE",  new Integer(15632));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETSTRINGCELLVALUE",  new Integer(15633));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETEXCELSTYLE",  new Integer(15634));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETEXCELCELLTYPE",  new Integer(15635));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETDATECELLVALUE",  new Integer(15636));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETNUMERICCELLVALUE",  new Integer(15637));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETSTRINGCELLVALUE",  new Integer(15638));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETFILLFOREGROUNDCOLOR",  new Integer(15639));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETFONT",  new Integer(15640));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETFILLBACKGROUNDCOLOR",  new Integer(15641));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETFILLPATTERN",  new Integer(15642));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETINDENTION",  new Integer(15643));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETALIGNMENT",  new Integer(15644));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETVERTICALALIGNMENT",  new Integer(15645));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETBORDERLEFT",  new Integer(15646));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETBORDERRIGHT",  new Integer(15647));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETBORDERTOP",  new Integer(15648));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETBORDERBOTTOM",  new Integer(15649));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETWRAPTEXT",  new Integer(15650));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETLEFTBORDERCOLOR",  new Integer(15651));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETRIGHTBORDERCOLOR",  new Integer(15652));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETTOPBORDERCOLOR",  new Integer(15653));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETBOTTOMBORDERCOLOR",  new Integer(15654));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETDATAFORMAT",  new Integer(15655));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETFONTNAME",  new Integer(15656));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETFONTHEIGHT",  new Integer(15657));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETITALIC",  new Integer(15658));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETBOLDWEIGHT",  new Integer(15659));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETUNDERLINE",  new Integer(15660));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETSTRIKEOUT",  new Integer(15661));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETCOLOR",  new Integer(15662));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETDATEFROMDOUBLEVALUE",  new Integer(15663));
		// XML document and node entries take 15664 through 15674, 11 ids. FOREACHXMLNODE,
		// PARSEXMLNODE and PARSEXMLNODEWITHNAMESPACE sit apart at 15700, 15704 and 15705.
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_XMLDOCUMENT",  new Integer(15664));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_VALIDATEXML",  new Integer(15665));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_XMLDOCTOSTRING",  new Integer(15666));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETXMLNODES",  new Integer(15667));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETXMLNODE",  new Integer(15668));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETXMLNODEVALUE",  new Integer(15669));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETXMLNODEVALUES",  new Integer(15670));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETXMLNODEVALUES",  new Integer(15671));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETXMLNODEVALUE",  new Integer(15672));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETXMLNODENAME",  new Integer(15673));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETXMLNODEPATH",  new Integer(15674));
		// Numeric entries take 15675 through 15685. PARSENUMBER and PARSEDOUBLE are different keys
		// with different ids.
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_MIN",  new Integer(15675));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_MAX",  new Integer(15676));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_TODOUBLE",  new Integer(15677));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_TOINTEGER",  new Integer(15678));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_RAND",  new Integer(15679));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_REFORMATDOUBLE",  new Integer(15680));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_FORMATNUMBERBYPRECISION",  new Integer(15681));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_FORMATNUMBERBYLOCPRECISION",  new Integer(15682));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_PARSEDOUBLE",  new Integer(15683));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_PARSENUMBER",  new Integer(15684));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_FORMATNUMBER",  new Integer(15685));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETARIBAATTRIBUTE",  new Integer(15686));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETBYPASSAPPROVAL",  new Integer(15687));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SLEEP",  new Integer(15688));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETPAGELAYOUTBYNAME",  new Integer(15689));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_PAGELAYOUT",  new Integer(15690));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SAVEPAGELAYOUT",  new Integer(15691));
		// BUILDRE and NEW_RE are distinct keys at 15692 and 15693. A lookup must use the exact
		// spelling.
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_BUILDRE",  new Integer(15692));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_RE",  new Integer(15693));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_MATCH",  new Integer(15694));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SUBSTITUTE",  new Integer(15695));
		// Reader and parser entries run from 15696 here to 15710 at CLOSEREADER.
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_READER",  new Integer(15696));
		// NEWCSVPARSER (15697) and NEW_CSVPARSER (15701) are two different keys with two different
		// ids. Either spelling finds an entry, but each returns a different number. The same holds
		// for the DELIM pair (15698 and 15702) and the FIXEDWIDTH pair (15699 and 15703).
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEWCSVPARSER",  new Integer(15697));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEWDELIMPARSER",  new Integer(15698));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEWFIXEDWIDTHPARSER",  new Integer(15699));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_FOREACHXMLNODE",  new Integer(15700));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_CSVPARSER",  new Integer(15701));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_DELIMPARSER",  new Integer(15702));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_FIXEDWIDTHPARSER",  new Integer(15703));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_PARSEXMLNODE",  new Integer(15704));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_PARSEXMLNODEWITHNAMESPACE",  new Integer(15705));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEXTLINE",  new Integer(15706));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_FOREACHLINE",  new Integer(15707));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SPLITLINE",  new Integer(15708));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCURRENTLINE",  new Integer(15709));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CLOSEREADER",  new Integer(15710));
		// Java constructor, method and array entries take 15711 through 15717.
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CREATEJAVACONSTRUCTOR",  new Integer(15711));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_RUNJAVACONSTRUCTOR",  new Integer(15712));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CREATEJAVAMETHOD",  new Integer(15713));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_RUNJAVAMETHOD",  new Integer(15714));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CREATEJAVAARRAY",  new Integer(15715));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SCRIPTARRAYFROMJAVAARRAY",  new Integer(15716));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_JAVAARRAYFROMSCRIPTARRAY",  new Integer(15717));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETSCRIPTSTATSDELETEDCNT",  new Integer(15718));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETSCRIPTPROGRESS",  new Integer(15719));
		// GETLOGINSTRING through GETCOMPANYCODE take 15720 to 15723. GETCOMPANYNAME and
		// GETCOMPANYCODE are separate keys from GETUSERCOMPANYNAME and GETUSERCOMPANYCODE at 15741
		// and 15742.
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETLOGINSTRING",  new Integer(15720));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCURRENTUSERNAME",  new Integer(15721));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCOMPANYNAME",  new Integer(15722));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCOMPANYCODE",  new Integer(15723));
		// User entries run from 15724 here to 15754 at VALIDATEUSER. The setters are not
		// contiguous by name: SETUSERLDAPENABLED (15751) falls between SETUSERFIRSTNAME and
		// SETUSERLASTNAME, and SETUSERNAME sits further down at 15779.
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETUSERBYUSERNAME",  new Integer(15724));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETUSERS",  new Integer(15725));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CREATEUSER",  new Integer(15726));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CLONEUSER",  new Integer(15727));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_MOVEUSERTOORGANIZATION",  new Integer(15728));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_COPYUSERTOORGANIZATIONS",  new Integer(15729));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_REMOVEUSERFROMORGANIZATION",  new Integer(15730));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETUSEREMAIL",  new Integer(15731));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETUSERNAME",  new Integer(15732));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETUSERTITLE",  new Integer(15733));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETUSERENABLED",  new Integer(15734));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETUSERLDAPENABLED",  new Integer(15735));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETUSERPHONE",  new Integer(15736));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETUSERFAX",  new Integer(15737));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETUSERADDRESS",  new Integer(15738));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETUSERFIRSTNAME",  new Integer(15739));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETUSERLASTNAME",  new Integer(15740));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETUSERCOMPANYNAME",  new Integer(15741));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETUSERCOMPANYCODE",  new Integer(15742));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETUSERORGANIZATIONS",  new Integer(15743));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETUSERROLES",  new Integer(15744));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETUSEREMAIL",  new Integer(15745));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETUSERTITLE",  new Integer(15746));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETUSERPHONE",  new Integer(15747));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETUSERFAX",  new Integer(15748));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETUSERADDRESS",  new Integer(15749));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETUSERFIRSTNAME",  new Integer(15750));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETUSERLDAPENABLED",  new Integer(15751));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETUSERLASTNAME",  new Integer(15752));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SAVEUSER",  new Integer(15753));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_VALIDATEUSER",  new Integer(15754));
		// Role entries take 15755 through 15765. SETUSERROLES at 15763 is inside this run, not
		// with the other user setters.
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CREATEROLE",  new Integer(15755));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETROLEBYNAME",  new Integer(15756));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETUSERSFROMROLE",  new Integer(15757));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETALLUSERS",  new Integer(15758));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETROLESFORCOMPANY",  new Integer(15759));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETROLES",  new Integer(15760));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETROLENAME",  new Integer(15761));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETROLEDESCRIPTION",  new Integer(15762));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETUSERROLES",  new Integer(15763));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETLOCALESFORROLE",  new Integer(15764));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETLOCALESFORROLE",  new Integer(15765));
		// Access control group entries take 15766 through 15773. The three SETACCESSCONTROLGROUP
		// variants are distinct keys with ids 15769, 15770 and 15771.
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CREATEACCESSCONTROLGROUP",  new Integer(15766));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETACCESSCONTROLGROUPBYNAME",  new Integer(15767));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETACCESSCONTROLGROUPNAME",  new Integer(15768));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETACCESSCONTROLGROUPFORROLE",  new Integer(15769));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETALLACCESSCONTROLGROUPFORROLE",  new Integer(15770));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETACCESSCONTROLGROUPFORROLEMIGRATION",  new Integer(15771));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETACCESSCONTROLGROUPPRIVSFORROLE",  new Integer(15772));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETACCESSCONTROLGROUPSFORROLE",  new Integer(15773));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_AUTHENTICATEWPCUSER",  new Integer(15774));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETLDAPENTRYDN",  new Integer(15775));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETLDAPSERVERURL",  new Integer(15776));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETLDAPENTRYDN",  new Integer(15777));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETLDAPSERVERURL",  new Integer(15778));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETUSERNAME",  new Integer(15779));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_POPULATESECURITYCONTEXT",  new Integer(15780));
		// Collection entries take 15781 through 15788. SIZE and SORT are short generic keys, so
		// any other name spelled the same would collide with them under the replace-on-put rule.
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_FOREACHHMELEMENT",  new Integer(15781));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_INTERSECTVALUES",  new Integer(15782));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_MERGEVALUES",  new Integer(15783));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SIZE",  new Integer(15784));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_KEYFORVALUE",  new Integer(15785));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CONTAINSKEY",  new Integer(15786));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CONTAINSVALUE",  new Integer(15787));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SORT",  new Integer(15788));
		// String handling entries run from 15789 here to 15829 at UNESCAPEHTMLENTITIES, which is
		// 41 ids. REPLACESTRING and REPLACE are separate keys at 15809 and 15810.
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_BUILDCSV",  new Integer(15789));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_BUILDDELIM",  new Integer(15790));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_BUILDFIXEDWIDTH",  new Integer(15791));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CHECKSTRING",  new Integer(15792));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CHECKINT",  new Integer(15793));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CHECKDOUBLE",  new Integer(15794));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CONCAT",  new Integer(15795));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CONTAINS",  new Integer(15796));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_DECODEUSINGCHARSET",  new Integer(15797));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ENCODEUSINGCHARSET",  new Integer(15798));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ENDSWITH",  new Integer(15799));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_INDEXOF",  new Integer(15800));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ISLOWERCASE",  new Integer(15801));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ISUPPERCASE",  new Integer(15802));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_LASTINDEXOF",  new Integer(15803));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_LENGTH",  new Integer(15804));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_PARSECSV",  new Integer(15805));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_PARSEDELIM",  new Integer(15806));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_PARSEFIXEDWIDTH",  new Integer(15807));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_REMOVEHTML",  new Integer(15808));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_REPLACESTRING",  new Integer(15809));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_REPLACE",  new Integer(15810));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_REPLACECHARSNOTINDECRANGEWITHHEX",  new Integer(15811));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_RESIZESTRING",  new Integer(15812));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_STARTSWITH",  new Integer(15813));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_STRIPOUTNONASCII",  new Integer(15814));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SUBSTRING",  new Integer(15815));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_TOLOWERCASE",  new Integer(15816));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_TOUPPERCASE",  new Integer(15817));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_TOTITLECASE",  new Integer(15818));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_TRIM",  new Integer(15819));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ISSTRINGSINGLEBYTE",  new Integer(15820));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_URLENCODE",  new Integer(15821));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETPARENTPATH",  new Integer(15822));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETNAMEFROMPATH",  new Integer(15823));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETRIDOFROOTNAME",  new Integer(15824));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ESCAPEFORJS",  new Integer(15825));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ESCAPEFORHTML",  new Integer(15826));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ESCAPEFORCSV",  new Integer(15827));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ESCAPEWITHHTMLENTITIES",  new Integer(15828));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_UNESCAPEHTMLENTITIES",  new Integer(15829));
		// Transaction, script context and script lookup entries take 15830 through 15838.
		// USETRANSACTION and STARTTRANSACTION are separate from INTRANSACTION at 15560.
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_USETRANSACTION",  new Integer(15830));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_STARTTRANSACTION",  new Integer(15831));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETSCRIPTCONTEXTVALUE",  new Integer(15832));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETSCRIPTCONTEXTVALUE",  new Integer(15833));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETPAGEURL",  new Integer(15834));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETSCRIPTBYPATH",  new Integer(15835));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETFUNCTIONBYNAME",  new Integer(15836));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_INVOKE",  new Integer(15837));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_RUNSCRIPT",  new Integer(15838));
		// System log, logger and diagnostic entries run from 15839 to 15861. They include the time
		// zone entries that end at 15861.
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_DUMPSYSTEMLOG",  new Integer(15839));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETLOGGER",  new Integer(15840));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_LOGGERDEBUG",  new Integer(15841));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_LOGGERINFO",  new Integer(15842));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_LOGGERWARN",  new Integer(15843));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_LOGGERERROR",  new Integer(15844));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_LOGGERFATAL",  new Integer(15845));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_DUMPCONTEXT",  new Integer(15846));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETMEMORYSUMMARY",  new Integer(15847));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETSYSTEMDEFAULTENCODING",  new Integer(15848));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETSCRIPTEXECUTIONMODE",  new Integer(15849));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETPRODUCTCENTERURL",  new Integer(15850));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_INVOCATIONCACHEGET",  new Integer(15851));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_INVOCATIONCACHEPUT",  new Integer(15852));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_INVOCATIONCACHEREMOVE",  new Integer(15853));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_INVOCATIONCACHECLEAR",  new Integer(15854));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_RUNJAVAAPIEXTENSIONPOINT",  new Integer(15855));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETUSERTIMEZONEDESC",  new Integer(15856));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETUSERTIMEZONEOFFSET",  new Integer(15857));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETUSERTIMEZONE",  new Integer(15858));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETTIMEZONEDESC",  new Integer(15859));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_PARSETIMEZONETODBVALUE",  new Integer(15860));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETTIMEZONEOFFSETFROMDBVALUE",  new Integer(15861));
		// Output, file and zip entries run from 15862 here to 15883 at CLOSEZIPARCHIVE. WRITE,
		// WRITELN, CLOSE and SAVE are generic keys used only once in this table.
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CREATEOTHEROUT",  new Integer(15862));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_WRITE",  new Integer(15863));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_WRITELN",  new Integer(15864));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_WRITEDOC",  new Integer(15865));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CLOSE",  new Integer(15866));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SAVE",  new Integer(15867));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETOUTPUTATTRIBUTE",  new Integer(15868));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETOUTPUTNAME",  new Integer(15869));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_PRINT",  new Integer(15870));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_PRINTLN",  new Integer(15871));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_PRINTXML",  new Integer(15872));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_WRITEFILE",  new Integer(15873));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_WRITEBINARYFILE",  new Integer(15874));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_WRITEFILEUSINGOUT",  new Integer(15875));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_WRITEFILEUSINGREADER",  new Integer(15876));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ZIP",  new Integer(15877));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_UNZIP",  new Integer(15878));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_ZIPARCHIVE",  new Integer(15879));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCTGFILEDIFFSTATUS",  new Integer(15880));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCTGFILEEXISTS",  new Integer(15881));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ADDCTGFILE",  new Integer(15882));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CLOSEZIPARCHIVE",  new Integer(15883));
		// Mail, FTP, HTTP and data source entries take 15884 through 15896. SENDHTMLEMAIL at 15896
		// sits apart from SENDEMAIL at 15884 because ids follow line order.
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SENDEMAIL",  new Integer(15884));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SENDFTP",  new Integer(15885));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SENDHTTP",  new Integer(15886));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SENDHTTPSTRING",  new Integer(15887));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETHTTPRESPONSE",  new Integer(15888));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETHTTPSERVLETRESPONSESTATUS",  new Integer(15889));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETHTTPSERVLETRESPONSEHEADER",  new Integer(15890));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETFULLHTTPRESPONSE",  new Integer(15891));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SENDMULTIPARTPOST",  new Integer(15892));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SAVEMULTIPARTREQUESTDATA",  new Integer(15893));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CREATEDATASOURCE",  new Integer(15894));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETFTP",  new Integer(15895));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SENDHTMLEMAIL",  new Integer(15896));
		// Distribution, import, aggregation and export entries take 15897 through 15904.
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_DISTRIBUTION",  new Integer(15897));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETDISTRIBUTIONBYNAME",  new Integer(15898));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CREATEIMPORT",  new Integer(15899));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_LOADIMPORT",  new Integer(15900));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_STARTAGGREGATIONBYNAME",  new Integer(15901));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CREATEEXPORT",  new Integer(15902));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_STARTEXPORTBYNAME",  new Integer(15903));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_DISABLEBATCHPROCESSINGFORITEMS",  new Integer(15904));
		// JMS entries take 15905 through 15922. The MQ entries that follow take 15923 through
		// 15935. JMSGETMESSAGEID (15919) and MQGETMESSAGEID (15934) are distinct keys.
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_JMSGETCONTEXT",  new Integer(15905));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_JMSGETCONNECTIONFACTORY",  new Integer(15906));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_JMSGETMQCONNECTIONFACTORY",  new Integer(15907));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_JMSGETQUEUECONNECTION",  new Integer(15908));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_JMSGETQUEUESESSION",  new Integer(15909));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_JMSGETQUEUEBYNAME",  new Integer(15910));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_JMSGETQUEUE",  new Integer(15911));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_JMSDISCONNECT",  new Integer(15912));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_JMSCREATETEXTMSG",  new Integer(15913));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_JMSSENDMSGTOQUEUE",  new Integer(15914));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_JMSSENDMSG",  new Integer(15915));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_JMSRECEIVEMSGFROMQUEUE",  new Integer(15916));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_JMSRECEIVEMSG",  new Integer(15917));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_JMSGETTEXTFROMMSG",  new Integer(15918));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_JMSGETMESSAGEID",  new Integer(15919));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_JMSGETMESSAGECORRELATIONID",  new Integer(15920));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_JMSGETMESSAGEPROPERTIES",  new Integer(15921));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_JMSSETMESSAGETEXT",  new Integer(15922));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_MQGETQUEUEMGR",  new Integer(15923));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_MQDISCONNECT",  new Integer(15924));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_MQSENDTEXTMSG",  new Integer(15925));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_MQSENDTEXTMSGWITHREPLY",  new Integer(15926));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_MQGETTEXTFROMMSG",  new Integer(15927));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_MQGETRECEIVEDMSG",  new Integer(15928));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_MQSENDREPLY",  new Integer(15929));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_MQSENDREPLYWITHSTATUS",  new Integer(15930));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_MQGETXMLMESSAGECONTENT",  new Integer(15931));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_MQGETRESPONSETOMSG",  new Integer(15932));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_MQGETMESSAGEDIAGNOSTICS",  new Integer(15933));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_MQGETMESSAGEID",  new Integer(15934));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_MQGETRECEIVEDMSGBYMESSAGEID",  new Integer(15935));
		// Queue message entries take 15936 through 15949. GETMSGID at 15940 is a separate key from
		// both JMSGETMESSAGEID and MQGETMESSAGEID.
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_QMGRGETMSGQUEUEBYNAME",  new Integer(15936));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SENDMSG",  new Integer(15937));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETMSGQUEUE",  new Integer(15938));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETMSGQUEUENAME",  new Integer(15939));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETMSGID",  new Integer(15940));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETMSGDOC",  new Integer(15941));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETMSGDOC",  new Integer(15942));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETMSGPROTOCOLRESPONSEDOC",  new Integer(15943));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETMSGAPPRESPONSE",  new Integer(15944));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETMSGAPPRESPONSEDOC",  new Integer(15945));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETMSGBYMSGID",  new Integer(15946));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETMESSAGEFROMQUEUE",  new Integer(15947));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CREATEQUEUE",  new Integer(15948));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETMSGATTACHMENTS",  new Integer(15949));
		// Web service entries run from 15950 here to 15979 at DELETEWEBSERVICE. GETNAME (15952)
		// and SETNAME (15966) are generic keys in this block. They are distinct from GETUSERNAME
		// at 15732 and SETUSERNAME at 15779.
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWEBSERVICEBYNAME",  new Integer(15950));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CREATEWEBSERVICE",  new Integer(15951));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETNAME",  new Integer(15952));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETIMPLCLASS",  new Integer(15953));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETDESC",  new Integer(15954));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETURL",  new Integer(15955));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWSDLURL",  new Integer(15956));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWSDLDOCPATH",  new Integer(15957));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWSDDDOCPATH",  new Integer(15958));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETPROTOCOL",  new Integer(15959));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETSTYLE",  new Integer(15960));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETIMPLSCRIPTPATH",  new Integer(15961));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETSTOREINCOMING",  new Integer(15962));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETSTOREOUTGOING",  new Integer(15963));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ISDEPLOYED",  new Integer(15964));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ISAUTHREQUIRED",  new Integer(15965));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETNAME",  new Integer(15966));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETIMPLCLASS",  new Integer(15967));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETDESC",  new Integer(15968));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETSTOREINCOMING",  new Integer(15969));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETWSDLDOCPATH",  new Integer(15970));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETWSDDDOCPATH",  new Integer(15971));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETIMPLSCRIPTPATH",  new Integer(15972));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETPROTOCOL",  new Integer(15973));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETSTYLE",  new Integer(15974));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETSTOREOUTGOING",  new Integer(15975));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETDEPLOYED",  new Integer(15976));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETAUTHREQUIRED",  new Integer(15977));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SAVEWEBSERVICE",  new Integer(15978));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_DELETEWEBSERVICE",  new Integer(15979));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_LISTTRANSACTIONS",  new Integer(15980));
		// Assertion entries take 15981 through 15985. LISTTRANSACTIONS just above has 15980.
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ASSERTTRUE",  new Integer(15981));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ASSERTFALSE",  new Integer(15982));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ASSERTEQUALS",  new Integer(15983));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ASSERTNULL",  new Integer(15984));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ASSERTNOTNULL",  new Integer(15985));
		// Catalog entries run from 15986 here to the end. GETCTGSPEC (15998) and GETCATALOGSPEC
		// (15999) are two separate keys with different ids.
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_FOREACHCTGITEM",  new Integer(15986));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_CATALOG",  new Integer(15987));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_LOOKUPTABLE",  new Integer(15988));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_LINKCATALOG",  new Integer(15989));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ADDSECONDARYCATEGORYTREE",  new Integer(15990));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCATALOGID",  new Integer(15991));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETDESTINATIONCATALOG",  new Integer(15992));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETSOURCECATALOG",  new Integer(15993));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCTGBYNAME",  new Integer(15994));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_LOADCATALOG",  new Integer(15995));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_EXPORTCATALOG",  new Integer(15996));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCTGNAME",  new Integer(15997));
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCTGSPEC",  new Integer(15998));
		// This is the highest literal in the table. With 15552 as the first, it closes the literal
		// block at 448 entries, for 500 puts in this method in all.
		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCATALOGSPEC",  new Integer(15999));
	}
}
