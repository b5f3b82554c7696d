package com.ibm.ccd.common.locale;

import java.util.HashMap;

/**
 * All state in this class is static. The one map is shared by every caller that loads the class,
 * and no instance is needed to fill it.
 */
public class ResourceList implements ResourceConstants1, ResourceConstants2, 
									ResourceConstants3, ResourceConstants4
{

    /**
     * The map is created with an initial capacity of 16916, which HashMap rounds up to a table of
     * 32768 buckets. At the default load factor of 0.75 that table holds 24576 entries before it
     * rehashes, so the 500 entries added by initMsg2 never trigger a resize. The raw type makes
     * every key and value an Object, so a lookup result has to be cast to Integer. HashMap does no
     * locking of its own, so all puts must finish before other threads start reading, or a reader
     * can see the table half filled.
     */
    private static final HashMap msgNameToIdMapping = new HashMap(16916);
    
    /**
     * Fills the ids 1000 through 1499, one id per key, which is exactly 500 entries with no gap
     * and no spare number. Calling it a second time puts the same pairs again and leaves the map's
     * contents unchanged. HashMap keeps no insertion order, so moving a line changes nothing as
     * long as each key keeps its number. HashMap rejects neither a repeated key nor a repeated
     * value. A repeated key silently replaces the earlier id, and two keys given the same number
     * both resolve to it. Uniqueness therefore rests only on the literals typed here. Renumbering
     * an existing key changes the id that name resolves to, so any code holding the old number
     * would reach a different name.
     */
    private static final void initMsg2()
    {
    	/**
     	*Begin message number 1000
     	*/
        
        msgNameToIdMapping.put("BIDITYPEOFTEXTENUM_ENUM_STR_VISUAL",new Integer(1000));
	// The charset run covers 1001 to 1139, 139 keys. Lookups are exact and case-sensitive, so
	// near-identical names are separate entries. For example, CP942 maps to 1046 and CP942C maps
	// to 1047.
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_ASCII",new Integer(1001));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_BIG5",new Integer(1002));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_BIG5_HKSCS",new Integer(1003));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP037",new Integer(1004));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP273",new Integer(1005));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP277",new Integer(1006));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP278",new Integer(1007));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP280",new Integer(1008));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP284",new Integer(1009));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP285",new Integer(1010));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP297",new Integer(1011));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP420",new Integer(1012));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP424",new Integer(1013));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP437",new Integer(1014));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP500",new Integer(1015));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP737",new Integer(1016));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP775",new Integer(1017));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP838",new Integer(1018));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP850",new Integer(1019));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP852",new Integer(1020));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP855",new Integer(1021));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP856",new Integer(1022));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP857",new Integer(1023));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP858",new Integer(1024));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP860",new Integer(1025));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP861",new Integer(1026));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP862",new Integer(1027));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP863",new Integer(1028));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP864",new Integer(1029));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP865",new Integer(1030));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP866",new Integer(1031));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP868",new Integer(1032));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP869",new Integer(1033));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP870",new Integer(1034));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP871",new Integer(1035));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP874",new Integer(1036));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP875",new Integer(1037));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP918",new Integer(1038));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP921",new Integer(1039));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP922",new Integer(1040));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP930",new Integer(1041));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP933",new Integer(1042));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP935",new Integer(1043));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP937",new Integer(1044));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP939",new Integer(1045));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP942",new Integer(1046));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP942C",new Integer(1047));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP943",new Integer(1048));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP943C",new Integer(1049));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP948",new Integer(1050));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP949",new Integer(1051));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP949C",new Integer(1052));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP950",new Integer(1053));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP964",new Integer(1054));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP970",new Integer(1055));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP1006",new Integer(1056));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP1025",new Integer(1057));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP1026",new Integer(1058));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP1046",new Integer(1059));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP1097",new Integer(1060));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP1098",new Integer(1061));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP1112",new Integer(1062));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP1122",new Integer(1063));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP1123",new Integer(1064));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP1124",new Integer(1065));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP1140",new Integer(1066));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP1141",new Integer(1067));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP1142",new Integer(1068));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP1143",new Integer(1069));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP1144",new Integer(1070));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP1145",new Integer(1071));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP1146",new Integer(1072));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP1147",new Integer(1073));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP1148",new Integer(1074));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP1149",new Integer(1075));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP1250",new Integer(1076));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP1251",new Integer(1077));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP1252",new Integer(1078));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP1253",new Integer(1079));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP1254",new Integer(1080));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP1255",new Integer(1081));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP1256",new Integer(1082));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP1257",new Integer(1083));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP1258",new Integer(1084));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP1381",new Integer(1085));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP1383",new Integer(1086));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_CP33722",new Integer(1087));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_EUC_CN",new Integer(1088));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_EUC_JP",new Integer(1089));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_EUC_JP_LINUX",new Integer(1090));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_EUC_KR",new Integer(1091));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_EUC_TW",new Integer(1092));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_GBK",new Integer(1093));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_GB18030",new Integer(1094));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_ISO_2022_JP",new Integer(1095));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_ISO_2022_KR",new Integer(1096));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_ISO8859_1",new Integer(1097));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_ISO8859_2",new Integer(1098));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_ISO8859_3",new Integer(1099));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_ISO8859_4",new Integer(1100));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_ISO8859_5",new Integer(1101));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_ISO8859_6",new Integer(1102));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_ISO8859_7",new Integer(1103));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_ISO8859_8",new Integer(1104));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_ISO8859_9",new Integer(1105));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_ISO8859_13",new Integer(1106));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_ISO8859_15_FDIS",new Integer(1107));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_JIS0201",new Integer(1108));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_JIS0208",new Integer(1109));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_JIS0212",new Integer(1110));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_JOHAB",new Integer(1111));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_KOI8_R",new Integer(1112));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_MS874",new Integer(1113));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_MS932",new Integer(1114));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_MS936",new Integer(1115));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_MS949",new Integer(1116));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_MS950",new Integer(1117));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_MACARABIC",new Integer(1118));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_MACCENTRALEUROPE",new Integer(1119));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_MACCROATIAN",new Integer(1120));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_MACCYRILLIC",new Integer(1121));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_MACDINGBAT",new Integer(1122));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_MACGREEK",new Integer(1123));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_MACHEBREW",new Integer(1124));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_MACICELAND",new Integer(1125));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_MACROMAN",new Integer(1126));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_MACROMANIA",new Integer(1127));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_MACSYMBOL",new Integer(1128));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_MACTHAI",new Integer(1129));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_MACTURKISH",new Integer(1130));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_MACUKRAINE",new Integer(1131));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_SJIS",new Integer(1132));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_TIS620",new Integer(1133));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_UNICODEBIG",new Integer(1134));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_UNICODEBIGUNMARKED",new Integer(1135));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_UNICODELITTLE",new Integer(1136));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_UNICODELITTLEUNMARKED",new Integer(1137));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_UTF_8",new Integer(1138));
	msgNameToIdMapping.put("CHARSETENUM_ENUM_STR_UTF_16",new Integer(1139));
	// A single LOOKENUM key at 1140 separates the charset run from the lookup table format run.
	msgNameToIdMapping.put("LOOKENUM_ENUM_STR_PROF_LOOK",new Integer(1140));
	// Six display format keys, 1141 to 1146. The RELATIONSHIPVALUEDISPLAYFORMATSENUM keys at 1171
	// to 1176 use the same six suffixes in the same order, with CTGNAME where these have LKPNAME.
	// Matching suffixes therefore sit exactly 30 apart, for example PK at 1141 and 1171.
	msgNameToIdMapping.put("LOOKUPTABLEVALUEDISPLAYFORMATSENUM_ENUM_STR_PK",new Integer(1141));
	msgNameToIdMapping.put("LOOKUPTABLEVALUEDISPLAYFORMATSENUM_ENUM_STR_DISPATTRIB",new Integer(1142));
	msgNameToIdMapping.put("LOOKUPTABLEVALUEDISPLAYFORMATSENUM_ENUM_STR_PK_DISPATTRIB",new Integer(1143));
	msgNameToIdMapping.put("LOOKUPTABLEVALUEDISPLAYFORMATSENUM_ENUM_STR_LKPNAME_PK",new Integer(1144));
	msgNameToIdMapping.put("LOOKUPTABLEVALUEDISPLAYFORMATSENUM_ENUM_STR_LKPNAME_DISPATTRIB",new Integer(1145));
	msgNameToIdMapping.put("LOOKUPTABLEVALUEDISPLAYFORMATSENUM_ENUM_STR_LKPNAME_PK_DISPATTRIB",new Integer(1146));
	// Twenty ordinal keys, FIRST through TWENTIETH, where id = 1146 + ordinal. For example, FIRST
	// is 1147, TENTH is 1156 and TWENTIETH is 1166. A twenty-first key cannot take 1167, because
	// OBJECTGROUPENUM_ENUM_STR_DEFAULT already holds it.
	msgNameToIdMapping.put("MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_FIRSTCHILDATTR",new Integer(1147));
	msgNameToIdMapping.put("MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_SECONDCHILDATTR",new Integer(1148));
	msgNameToIdMapping.put("MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_THIRDCHILDATTR",new Integer(1149));
	msgNameToIdMapping.put("MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_FOURTHCHILDATTR",new Integer(1150));
	msgNameToIdMapping.put("MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_FIFTHCHILDATTR",new Integer(1151));
	msgNameToIdMapping.put("MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_SIXTHCHILDATTR",new Integer(1152));
	msgNameToIdMapping.put("MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_SEVENTHCHILDATTR",new Integer(1153));
	msgNameToIdMapping.put("MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_EIGHTHCHILDATTR",new Integer(1154));
	msgNameToIdMapping.put("MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_NINTHCHILDATTR",new Integer(1155));
	msgNameToIdMapping.put("MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_TENTHCHILDATTR",new Integer(1156));
	msgNameToIdMapping.put("MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_ELEVENTHCHILDATTR",new Integer(1157));
	msgNameToIdMapping.put("MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_TWELFTHCHILDATTR",new Integer(1158));
	msgNameToIdMapping.put("MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_THIRTEENTHCHILDATTR",new Integer(1159));
	msgNameToIdMapping.put("MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_FOURTEENTHCHILDATTR",new Integer(1160));
	msgNameToIdMapping.put("MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_FIFTEENTHCHILDATTR",new Integer(1161));
	msgNameToIdMapping.put("MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_SIXTEENTHCHILDATTR",new Integer(1162));
	msgNameToIdMapping.put("MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_SEVENTEENTHCHILDATTR",new Integer(1163));
	msgNameToIdMapping.put("MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_EIGHTEENTHCHILDATTR",new Integer(1164));
	msgNameToIdMapping.put("MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_NINETEENTHCHILDATTR",new Integer(1165));
	msgNameToIdMapping.put("MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_TWENTIETHCHILDATTR",new Integer(1166));
	msgNameToIdMapping.put("OBJECTGROUPENUM_ENUM_STR_DEFAULT",new Integer(1167));
	// Three recipient type keys, 1168 to 1170.
	msgNameToIdMapping.put("RECIPIENTTYPEENUM_ENUM_STR_USER",new Integer(1168));
	msgNameToIdMapping.put("RECIPIENTTYPEENUM_ENUM_STR_ROLE",new Integer(1169));
	msgNameToIdMapping.put("RECIPIENTTYPEENUM_ENUM_STR_ALL",new Integer(1170));
	// Same suffix order as the lookup table formats, offset by 30. For example,
	// CTGNAME_PK_DISPATTRIB is 1176 and LKPNAME_PK_DISPATTRIB is 1146.
	msgNameToIdMapping.put("RELATIONSHIPVALUEDISPLAYFORMATSENUM_ENUM_STR_PK",new Integer(1171));
	msgNameToIdMapping.put("RELATIONSHIPVALUEDISPLAYFORMATSENUM_ENUM_STR_DISPATTRIB",new Integer(1172));
	msgNameToIdMapping.put("RELATIONSHIPVALUEDISPLAYFORMATSENUM_ENUM_STR_PK_DISPATTRIB",new Integer(1173));
	msgNameToIdMapping.put("RELATIONSHIPVALUEDISPLAYFORMATSENUM_ENUM_STR_CTGNAME_PK",new Integer(1174));
	msgNameToIdMapping.put("RELATIONSHIPVALUEDISPLAYFORMATSENUM_ENUM_STR_CTGNAME_DISPATTRIB",new Integer(1175));
	msgNameToIdMapping.put("RELATIONSHIPVALUEDISPLAYFORMATSENUM_ENUM_STR_CTGNAME_PK_DISPATTRIB",new Integer(1176));
	// From here to 1393 the ids come in blocks of seven. Each block is one
	// SCRIPTTYPEENUM_ENUM_STR_ key followed by six SELECTBEANS_ keys in a fixed order: SELECT,
	// SELECTED, CREATEEDIT, NOBEAN, ALTEDIT, ALTNEW. Block k starts at 1177 + 7k. For example,
	// PO_IMPORT starts at 1177 + 7 = 1184, and the last of the 31 blocks starts at 1177 + 7 * 30 =
	// 1387 and ends at 1393. Adding or dropping one key inside a block shifts every later block
	// off this pattern.
	msgNameToIdMapping.put("SCRIPTTYPEENUM_ENUM_STR_PO_EXPORT",new Integer(1177));
	msgNameToIdMapping.put("SELECTBEANS_SELECT_PO_EXPORT",new Integer(1178));
	msgNameToIdMapping.put("SELECTBEANS_SELECTED_PO_EXPORT",new Integer(1179));
	msgNameToIdMapping.put("SELECTBEANS_CREATEEDIT_PO_EXPORT",new Integer(1180));
	msgNameToIdMapping.put("SELECTBEANS_NOBEAN_PO_EXPORT",new Integer(1181));
	msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_PO_EXPORT",new Integer(1182));
	msgNameToIdMapping.put("SELECTBEANS_ALTNEW_PO_EXPORT",new Integer(1183));
	msgNameToIdMapping.put("SCRIPTTYPEENUM_ENUM_STR_PO_IMPORT",new Integer(1184));
	msgNameToIdMapping.put("SELECTBEANS_SELECT_PO_IMPORT",new Integer(1185));
	msgNameToIdMapping.put("SELECTBEANS_SELECTED_PO_IMPORT",new Integer(1186));
	msgNameToIdMapping.put("SELECTBEANS_CREATEEDIT_PO_IMPORT",new Integer(1187));
	msgNameToIdMapping.put("SELECTBEANS_NOBEAN_PO_IMPORT",new Integer(1188));
	msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_PO_IMPORT",new Integer(1189));
	msgNameToIdMapping.put("SELECTBEANS_ALTNEW_PO_IMPORT",new Integer(1190));
	msgNameToIdMapping.put("SCRIPTTYPEENUM_ENUM_STR_PO_STATUS_UPDATE_IMPORT",new Integer(1191));
	msgNameToIdMapping.put("SELECTBEANS_SELECT_PO_STATUS_UPDATE_IMPORT",new Integer(1192));
	msgNameToIdMapping.put("SELECTBEANS_SELECTED_PO_STATUS_UPDATE_IMPORT",new Integer(1193));
	msgNameToIdMapping.put("SELECTBEANS_CREATEEDIT_PO_STATUS_UPDATE_IMPORT",new Integer(1194));
	msgNameToIdMapping.put("SELECTBEANS_NOBEAN_PO_STATUS_UPDATE_IMPORT",new Integer(1195));
	msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_PO_STATUS_UPDATE_IMPORT",new Integer(1196));
	msgNameToIdMapping.put("SELECTBEANS_ALTNEW_PO_STATUS_UPDATE_IMPORT",new Integer(1197));
	msgNameToIdMapping.put("SCRIPTTYPEENUM_ENUM_STR_CTG_EXPORT",new Integer(1198));
	msgNameToIdMapping.put("SELECTBEANS_SELECT_CTG_EXPORT",new Integer(1199));
	msgNameToIdMapping.put("SELECTBEANS_SELECTED_CTG_EXPORT",new Integer(1200));
	msgNameToIdMapping.put("SELECTBEANS_CREATEEDIT_CTG_EXPORT",new Integer(1201));
	msgNameToIdMapping.put("SELECTBEANS_NOBEAN_CTG_EXPORT",new Integer(1202));
	msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_CTG_EXPORT",new Integer(1203));
	msgNameToIdMapping.put("SELECTBEANS_ALTNEW_CTG_EXPORT",new Integer(1204));
	msgNameToIdMapping.put("SCRIPTTYPEENUM_ENUM_STR_CTLG_CTLG_EXPORT",new Integer(1205));
	msgNameToIdMapping.put("SELECTBEANS_SELECT_CTLG_CTLG_EXPORT",new Integer(1206));
	msgNameToIdMapping.put("SELECTBEANS_SELECTED_CTLG_CTLG_EXPORT",new Integer(1207));
	msgNameToIdMapping.put("SELECTBEANS_CREATEEDIT_CTLG_CTLG_EXPORT",new Integer(1208));
	msgNameToIdMapping.put("SELECTBEANS_NOBEAN_CTLG_CTLG_EXPORT",new Integer(1209));
	msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_CTLG_CTLG_EXPORT",new Integer(1210));
	msgNameToIdMapping.put("SELECTBEANS_ALTNEW_CTLG_CTLG_EXPORT",new Integer(1211));
	msgNameToIdMapping.put("SCRIPTTYPEENUM_ENUM_STR_CTG_DIFF_EXPORT",new Integer(1212));
	msgNameToIdMapping.put("SELECTBEANS_SELECT_CTG_DIFF_EXPORT",new Integer(1213));
	msgNameToIdMapping.put("SELECTBEANS_SELECTED_CTG_DIFF_EXPORT",new Integer(1214));
	msgNameToIdMapping.put("SELECTBEANS_CREATEEDIT_CTG_DIFF_EXPORT",new Integer(1215));
	msgNameToIdMapping.put("SELECTBEANS_NOBEAN_CTG_DIFF_EXPORT",new Integer(1216));
	msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_CTG_DIFF_EXPORT",new Integer(1217));
	msgNameToIdMapping.put("SELECTBEANS_ALTNEW_CTG_DIFF_EXPORT",new Integer(1218));
	msgNameToIdMapping.put("SCRIPTTYPEENUM_ENUM_STR_IMG_EXPORT",new Integer(1219));
	msgNameToIdMapping.put("SELECTBEANS_SELECT_IMG_EXPORT",new Integer(1220));
	msgNameToIdMapping.put("SELECTBEANS_SELECTED_IMG_EXPORT",new Integer(1221));
	msgNameToIdMapping.put("SELECTBEANS_CREATEEDIT_IMG_EXPORT",new Integer(1222));
	msgNameToIdMapping.put("SELECTBEANS_NOBEAN_IMG_EXPORT",new Integer(1223));
	msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_IMG_EXPORT",new Integer(1224));
	msgNameToIdMapping.put("SELECTBEANS_ALTNEW_IMG_EXPORT",new Integer(1225));
	msgNameToIdMapping.put("SCRIPTTYPEENUM_ENUM_STR_IMG_DIFF_EXPORT",new Integer(1226));
	msgNameToIdMapping.put("SELECTBEANS_SELECT_IMG_DIFF_EXPORT",new Integer(1227));
	msgNameToIdMapping.put("SELECTBEANS_SELECTED_IMG_DIFF_EXPORT",new Integer(1228));
	msgNameToIdMapping.put("SELECTBEANS_CREATEEDIT_IMG_DIFF_EXPORT",new Integer(1229));
	msgNameToIdMapping.put("SELECTBEANS_NOBEAN_IMG_DIFF_EXPORT",new Integer(1230));
	msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_IMG_DIFF_EXPORT",new Integer(1231));
	msgNameToIdMapping.put("SELECTBEANS_ALTNEW_IMG_DIFF_EXPORT",new Integer(1232));
	msgNameToIdMapping.put("SCRIPTTYPEENUM_ENUM_STR_CTG_IMPORT",new Integer(1233));
	msgNameToIdMapping.put("SELECTBEANS_SELECT_CTG_IMPORT",new Integer(1234));
	msgNameToIdMapping.put("SELECTBEANS_SELECTED_CTG_IMPORT",new Integer(1235));
	msgNameToIdMapping.put("SELECTBEANS_CREATEEDIT_CTG_IMPORT",new Integer(1236));
	msgNameToIdMapping.put("SELECTBEANS_NOBEAN_CTG_IMPORT",new Integer(1237));
	msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_CTG_IMPORT",new Integer(1238));
	msgNameToIdMapping.put("SELECTBEANS_ALTNEW_CTG_IMPORT",new Integer(1239));
	msgNameToIdMapping.put("SCRIPTTYPEENUM_ENUM_STR_CTR_IMPORT",new Integer(1240));
	msgNameToIdMapping.put("SELECTBEANS_SELECT_CTR_IMPORT",new Integer(1241));
	msgNameToIdMapping.put("SELECTBEANS_SELECTED_CTR_IMPORT",new Integer(1242));
	msgNameToIdMapping.put("SELECTBEANS_CREATEEDIT_CTR_IMPORT",new Integer(1243));
	msgNameToIdMapping.put("SELECTBEANS_NOBEAN_CTR_IMPORT",new Integer(1244));
	msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_CTR_IMPORT",new Integer(1245));
	msgNameToIdMapping.put("SELECTBEANS_ALTNEW_CTR_IMPORT",new Integer(1246));
	msgNameToIdMapping.put("SCRIPTTYPEENUM_ENUM_STR_LKP_IMPORT",new Integer(1247));
	msgNameToIdMapping.put("SELECTBEANS_SELECT_LKP_IMPORT",new Integer(1248));
	msgNameToIdMapping.put("SELECTBEANS_SELECTED_LKP_IMPORT",new Integer(1249));
	msgNameToIdMapping.put("SELECTBEANS_CREATEEDIT_LKP_IMPORT",new Integer(1250));
	msgNameToIdMapping.put("SELECTBEANS_NOBEAN_LKP_IMPORT",new Integer(1251));
	msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_LKP_IMPORT",new Integer(1252));
	msgNameToIdMapping.put("SELECTBEANS_ALTNEW_LKP_IMPORT",new Integer(1253));
	// In this block the SELECTBEANS_ keys end in CATALOG_SCRIPT, not the CATALOG used by the
	// script type key. A lookup has to use each spelling exactly as written.
	msgNameToIdMapping.put("SCRIPTTYPEENUM_ENUM_STR_CATALOG",new Integer(1254));
	msgNameToIdMapping.put("SELECTBEANS_SELECT_CATALOG_SCRIPT",new Integer(1255));
	msgNameToIdMapping.put("SELECTBEANS_SELECTED_CATALOG_SCRIPT",new Integer(1256));
	msgNameToIdMapping.put("SELECTBEANS_CREATEEDIT_CATALOG_SCRIPT",new Integer(1257));
	msgNameToIdMapping.put("SELECTBEANS_NOBEAN_CATALOG_SCRIPT",new Integer(1258));
	msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_CATALOG_SCRIPT",new Integer(1259));
	msgNameToIdMapping.put("SELECTBEANS_ALTNEW_CATALOG_SCRIPT",new Integer(1260));
	msgNameToIdMapping.put("SCRIPTTYPEENUM_ENUM_STR_ENTRY_PREVIEW",new Integer(1261));
	msgNameToIdMapping.put("SELECTBEANS_SELECT_ENTRY_PREVIEW",new Integer(1262));
	msgNameToIdMapping.put("SELECTBEANS_SELECTED_ENTRY_PREVIEW",new Integer(1263));
	msgNameToIdMapping.put("SELECTBEANS_CREATEEDIT_ENTRY_PREVIEW",new Integer(1264));
	msgNameToIdMapping.put("SELECTBEANS_NOBEAN_ENTRY_PREVIEW",new Integer(1265));
	msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_ENTRY_PREVIEW",new Integer(1266));
	msgNameToIdMapping.put("SELECTBEANS_ALTNEW_ENTRY_PREVIEW",new Integer(1267));
	msgNameToIdMapping.put("SCRIPTTYPEENUM_ENUM_STR_CATALOG_PREVIEW",new Integer(1268));
	msgNameToIdMapping.put("SELECTBEANS_SELECT_CATALOG_PREVIEW",new Integer(1269));
	msgNameToIdMapping.put("SELECTBEANS_SELECTED_CATALOG_PREVIEW",new Integer(1270));
	msgNameToIdMapping.put("SELECTBEANS_CREATEEDIT_CATALOG_PREVIEW",new Integer(1271));
	msgNameToIdMapping.put("SELECTBEANS_NOBEAN_CATALOG_PREVIEW",new Integer(1272));
	msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_CATALOG_PREVIEW",new Integer(1273));
	msgNameToIdMapping.put("SELECTBEANS_ALTNEW_CATALOG_PREVIEW",new Integer(1274));
	msgNameToIdMapping.put("SCRIPTTYPEENUM_ENUM_STR_CATEGORY_TREE",new Integer(1275));
	msgNameToIdMapping.put("SELECTBEANS_SELECT_CATEGORY_TREE",new Integer(1276));
	msgNameToIdMapping.put("SELECTBEANS_SELECTED_CATEGORY_TREE",new Integer(1277));
	msgNameToIdMapping.put("SELECTBEANS_CREATEEDIT_CATEGORY_TREE",new Integer(1278));
	msgNameToIdMapping.put("SELECTBEANS_NOBEAN_CATEGORY_TREE",new Integer(1279));
	msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_CATEGORY_TREE",new Integer(1280));
	msgNameToIdMapping.put("SELECTBEANS_ALTNEW_CATEGORY_TREE",new Integer(1281));
	msgNameToIdMapping.put("SCRIPTTYPEENUM_ENUM_STR_ENTRY_BUILD",new Integer(1282));
	msgNameToIdMapping.put("SELECTBEANS_SELECT_ENTRY_BUILD",new Integer(1283));
	msgNameToIdMapping.put("SELECTBEANS_SELECTED_ENTRY_BUILD",new Integer(1284));
	msgNameToIdMapping.put("SELECTBEANS_CREATEEDIT_ENTRY_BUILD",new Integer(1285));
	msgNameToIdMapping.put("SELECTBEANS_NOBEAN_ENTRY_BUILD",new Integer(1286));
	msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_ENTRY_BUILD",new Integer(1287));
	msgNameToIdMapping.put("SELECTBEANS_ALTNEW_ENTRY_BUILD",new Integer(1288));
	msgNameToIdMapping.put("SCRIPTTYPEENUM_ENUM_STR_ENTRY_MACRO",new Integer(1289));
	msgNameToIdMapping.put("SELECTBEANS_SELECT_ENTRY_MACRO",new Integer(1290));
	msgNameToIdMapping.put("SELECTBEANS_SELECTED_ENTRY_MACRO",new Integer(1291));
	msgNameToIdMapping.put("SELECTBEANS_CREATEEDIT_ENTRY_MACRO",new Integer(1292));
	msgNameToIdMapping.put("SELECTBEANS_NOBEAN_ENTRY_MACRO",new Integer(1293));
	msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_ENTRY_MACRO",new Integer(1294));
	msgNameToIdMapping.put("SELECTBEANS_ALTNEW_ENTRY_MACRO",new Integer(1295));
	// As with CATALOG, the SELECTBEANS_ keys here carry a _SCRIPT suffix that the DISTRIBUTION
	// script type key lacks.
	msgNameToIdMapping.put("SCRIPTTYPEENUM_ENUM_STR_DISTRIBUTION",new Integer(1296));
	msgNameToIdMapping.put("SELECTBEANS_SELECT_DISTRIBUTION_SCRIPT",new Integer(1297));
	msgNameToIdMapping.put("SELECTBEANS_SELECTED_DISTRIBUTION_SCRIPT",new Integer(1298));
	msgNameToIdMapping.put("SELECTBEANS_CREATEEDIT_DISTRIBUTION_SCRIPT",new Integer(1299));
	msgNameToIdMapping.put("SELECTBEANS_NOBEAN_DISTRIBUTION_SCRIPT",new Integer(1300));
	msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_DISTRIBUTION_SCRIPT",new Integer(1301));
	msgNameToIdMapping.put("SELECTBEANS_ALTNEW_DISTRIBUTION_SCRIPT",new Integer(1302));
	msgNameToIdMapping.put("SCRIPTTYPEENUM_ENUM_STR_REPORT",new Integer(1303));
	msgNameToIdMapping.put("SELECTBEANS_SELECT_REPORT",new Integer(1304));
	msgNameToIdMapping.put("SELECTBEANS_SELECTED_REPORT",new Integer(1305));
	msgNameToIdMapping.put("SELECTBEANS_CREATEEDIT_REPORT",new Integer(1306));
	msgNameToIdMapping.put("SELECTBEANS_NOBEAN_REPORT",new Integer(1307));
	msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_REPORT",new Integer(1308));
	msgNameToIdMapping.put("SELECTBEANS_ALTNEW_REPORT",new Integer(1309));
	msgNameToIdMapping.put("SCRIPTTYPEENUM_ENUM_STR_TRIGGER",new Integer(1310));
	msgNameToIdMapping.put("SELECTBEANS_SELECT_TRIGGER",new Integer(1311));
	msgNameToIdMapping.put("SELECTBEANS_SELECTED_TRIGGER",new Integer(1312));
	msgNameToIdMapping.put("SELECTBEANS_CREATEEDIT_TRIGGER",new Integer(1313));
	msgNameToIdMapping.put("SELECTBEANS_NOBEAN_TRIGGER",new Integer(1314));
	msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_TRIGGER",new Integer(1315));
	msgNameToIdMapping.put("SELECTBEANS_ALTNEW_TRIGGER",new Integer(1316));
	msgNameToIdMapping.put("SCRIPTTYPEENUM_ENUM_STR_SECURE_TRIGGER",new Integer(1317));
	msgNameToIdMapping.put("SELECTBEANS_SELECT_SECURE_TRIGGER",new Integer(1318));
	msgNameToIdMapping.put("SELECTBEANS_SELECTED_SECURE_TRIGGER",new Integer(1319));
	msgNameToIdMapping.put("SELECTBEANS_CREATEEDIT_SECURE_TRIGGER",new Integer(1320));
	msgNameToIdMapping.put("SELECTBEANS_NOBEAN_SECURE_TRIGGER",new Integer(1321));
	msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_SECURE_TRIGGER",new Integer(1322));
	msgNameToIdMapping.put("SELECTBEANS_ALTNEW_SECURE_TRIGGER",new Integer(1323));
	// The SELECTBEANS_ keys here end in WORKFLOW_STEP_SCRIPT, while the script type key ends in
	// WORKFLOW_STEP.
	msgNameToIdMapping.put("SCRIPTTYPEENUM_ENUM_STR_WORKFLOW_STEP",new Integer(1324));
	msgNameToIdMapping.put("SELECTBEANS_SELECT_WORKFLOW_STEP_SCRIPT",new Integer(1325));
	msgNameToIdMapping.put("SELECTBEANS_SELECTED_WORKFLOW_STEP_SCRIPT",new Integer(1326));
	msgNameToIdMapping.put("SELECTBEANS_CREATEEDIT_WORKFLOW_STEP_SCRIPT",new Integer(1327));
	msgNameToIdMapping.put("SELECTBEANS_NOBEAN_WORKFLOW_STEP_SCRIPT",new Integer(1328));
	msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_WORKFLOW_STEP_SCRIPT",new Integer(1329));
	msgNameToIdMapping.put("SELECTBEANS_ALTNEW_WORKFLOW_STEP_SCRIPT",new Integer(1330));
	msgNameToIdMapping.put("SCRIPTTYPEENUM_ENUM_STR_TRIGO_APP",new Integer(1331));
	msgNameToIdMapping.put("SELECTBEANS_SELECT_TRIGO_APP",new Integer(1332));
	msgNameToIdMapping.put("SELECTBEANS_SELECTED_TRIGO_APP",new Integer(1333));
	msgNameToIdMapping.put("SELECTBEANS_CREATEEDIT_TRIGO_APP",new Integer(1334));
	msgNameToIdMapping.put("SELECTBEANS_NOBEAN_TRIGO_APP",new Integer(1335));
	msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_TRIGO_APP",new Integer(1336));
	msgNameToIdMapping.put("SELECTBEANS_ALTNEW_TRIGO_APP",new Integer(1337));
	msgNameToIdMapping.put("SCRIPTTYPEENUM_ENUM_STR_QMSG_PROCESSOR",new Integer(1338));
	msgNameToIdMapping.put("SELECTBEANS_SELECT_QMSG_PROCESSOR",new Integer(1339));
	msgNameToIdMapping.put("SELECTBEANS_SELECTED_QMSG_PROCESSOR",new Integer(1340));
	msgNameToIdMapping.put("SELECTBEANS_CREATEEDIT_QMSG_PROCESSOR",new Integer(1341));
	msgNameToIdMapping.put("SELECTBEANS_NOBEAN_QMSG_PROCESSOR",new Integer(1342));
	msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_QMSG_PROCESSOR",new Integer(1343));
	msgNameToIdMapping.put("SELECTBEANS_ALTNEW_QMSG_PROCESSOR",new Integer(1344));
	msgNameToIdMapping.put("SCRIPTTYPEENUM_ENUM_STR_WBS",new Integer(1345));
	msgNameToIdMapping.put("SELECTBEANS_SELECT_WBS",new Integer(1346));
	msgNameToIdMapping.put("SELECTBEANS_SELECTED_WBS",new Integer(1347));
	msgNameToIdMapping.put("SELECTBEANS_CREATEEDIT_WBS",new Integer(1348));
	msgNameToIdMapping.put("SELECTBEANS_NOBEAN_WBS",new Integer(1349));
	msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_WBS",new Integer(1350));
	msgNameToIdMapping.put("SELECTBEANS_ALTNEW_WBS",new Integer(1351));
	msgNameToIdMapping.put("SCRIPTTYPEENUM_ENUM_STR_LOGIN",new Integer(1352));
	msgNameToIdMapping.put("SELECTBEANS_SELECT_LOGIN",new Integer(1353));
	msgNameToIdMapping.put("SELECTBEANS_SELECTED_LOGIN",new Integer(1354));
	msgNameToIdMapping.put("SELECTBEANS_CREATEEDIT_LOGIN",new Integer(1355));
	msgNameToIdMapping.put("SELECTBEANS_NOBEAN_LOGIN",new Integer(1356));
	msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_LOGIN",new Integer(1357));
	msgNameToIdMapping.put("SELECTBEANS_ALTNEW_LOGIN",new Integer(1358));
	msgNameToIdMapping.put("SCRIPTTYPEENUM_ENUM_STR_LOGOUT",new Integer(1359));
	msgNameToIdMapping.put("SELECTBEANS_SELECT_LOGOUT",new Integer(1360));
	msgNameToIdMapping.put("SELECTBEANS_SELECTED_LOGOUT",new Integer(1361));
	msgNameToIdMapping.put("SELECTBEANS_CREATEEDIT_LOGOUT",new Integer(1362));
	msgNameToIdMapping.put("SELECTBEANS_NOBEAN_LOGOUT",new Integer(1363));
	msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_LOGOUT",new Integer(1364));
	msgNameToIdMapping.put("SELECTBEANS_ALTNEW_LOGOUT",new Integer(1365));
	msgNameToIdMapping.put("SCRIPTTYPEENUM_ENUM_STR_LDAP_USR_FETCH",new Integer(1366));
	msgNameToIdMapping.put("SELECTBEANS_SELECT_LDAP_USR_FETCH",new Integer(1367));
	msgNameToIdMapping.put("SELECTBEANS_SELECTED_LDAP_USR_FETCH",new Integer(1368));
	msgNameToIdMapping.put("SELECTBEANS_CREATEEDIT_LDAP_USR_FETCH",new Integer(1369));
	msgNameToIdMapping.put("SELECTBEANS_NOBEAN_LDAP_USR_FETCH",new Integer(1370));
	msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_LDAP_USR_FETCH",new Integer(1371));
	msgNameToIdMapping.put("SELECTBEANS_ALTNEW_LDAP_USR_FETCH",new Integer(1372));
	msgNameToIdMapping.put("SCRIPTTYPEENUM_ENUM_STR_SEARCH_RESULT_REPORT",new Integer(1373));
	msgNameToIdMapping.put("SELECTBEANS_SELECT_SEARCH_RESULT_REPORT",new Integer(1374));
	msgNameToIdMapping.put("SELECTBEANS_SELECTED_SEARCH_RESULT_REPORT",new Integer(1375));
	msgNameToIdMapping.put("SELECTBEANS_CREATEEDIT_SEARCH_RESULT_REPORT",new Integer(1376));
	msgNameToIdMapping.put("SELECTBEANS_NOBEAN_SEARCH_RESULT_REPORT",new Integer(1377));
	msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_SEARCH_RESULT_REPORT",new Integer(1378));
	msgNameToIdMapping.put("SELECTBEANS_ALTNEW_SEARCH_RESULT_REPORT",new Integer(1379));
	msgNameToIdMapping.put("SCRIPTTYPEENUM_ENUM_STR_CMS_SCRIPT",new Integer(1380));
	msgNameToIdMapping.put("SELECTBEANS_SELECT_CMS_SCRIPT",new Integer(1381));
	msgNameToIdMapping.put("SELECTBEANS_SELECTED_CMS_SCRIPT",new Integer(1382));
	msgNameToIdMapping.put("SELECTBEANS_CREATEEDIT_CMS_SCRIPT",new Integer(1383));
	msgNameToIdMapping.put("SELECTBEANS_NOBEAN_CMS_SCRIPT",new Integer(1384));
	msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_CMS_SCRIPT",new Integer(1385));
	msgNameToIdMapping.put("SELECTBEANS_ALTNEW_CMS_SCRIPT",new Integer(1386));
	msgNameToIdMapping.put("SCRIPTTYPEENUM_ENUM_STR_RULES_SCRIPT",new Integer(1387));
	msgNameToIdMapping.put("SELECTBEANS_SELECT_RULES_SCRIPT",new Integer(1388));
	msgNameToIdMapping.put("SELECTBEANS_SELECTED_RULES_SCRIPT",new Integer(1389));
	msgNameToIdMapping.put("SELECTBEANS_CREATEEDIT_RULES_SCRIPT",new Integer(1390));
	msgNameToIdMapping.put("SELECTBEANS_NOBEAN_RULES_SCRIPT",new Integer(1391));
	msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_RULES_SCRIPT",new Integer(1392));
	msgNameToIdMapping.put("SELECTBEANS_ALTNEW_RULES_SCRIPT",new Integer(1393));
	// Two security access type keys take 1394 and 1395, then three security entity keys take 1396
	// to 1398.
	msgNameToIdMapping.put("SECURITYACCESSTYPEENUM_ENUM_STR_OBJECT_TYPES",new Integer(1394));
	msgNameToIdMapping.put("SECURITYACCESSTYPEENUM_ENUM_STR_PRIVILEGES",new Integer(1395));
	msgNameToIdMapping.put("SECURITYENTITYENUM_ENUM_STR_OBJECT_TYPE",new Integer(1396));
	msgNameToIdMapping.put("SECURITYENTITYENUM_ENUM_STR_OBJECT_GROUP",new Integer(1397));
	msgNameToIdMapping.put("SECURITYENTITYENUM_ENUM_STR_OBJECT_ACTION",new Integer(1398));
	msgNameToIdMapping.put("SUPATTRIBENUM_ENUM_STR_IMAGES_URL",new Integer(1399));
	// The two keys are spelled ENABLED and DISABLE, in different forms. A lookup must use those
	// spellings, 1400 and 1401, as they stand.
	msgNameToIdMapping.put("TABLECOLUMNTYPE_ENUM_STR_ENABLED",new Integer(1400));
	msgNameToIdMapping.put("TABLECOLUMNTYPE_ENUM_STR_DISABLE",new Integer(1401));
	// Eight rows-per-page keys, 1402 to 1409.
	msgNameToIdMapping.put("TABLEROWSPERPAGEENUM_ENUM_STR_SPECS_CONSOLE",new Integer(1402));
	msgNameToIdMapping.put("TABLEROWSPERPAGEENUM_ENUM_STR_SCRIPTS_CONSOLE",new Integer(1403));
	msgNameToIdMapping.put("TABLEROWSPERPAGEENUM_ENUM_STR_ITEM_SET",new Integer(1404));
	msgNameToIdMapping.put("TABLEROWSPERPAGEENUM_ENUM_STR_MULTI_EDIT",new Integer(1405));
	msgNameToIdMapping.put("TABLEROWSPERPAGEENUM_ENUM_STR_ALERTS_DISPLAY",new Integer(1406));
	msgNameToIdMapping.put("TABLEROWSPERPAGEENUM_ENUM_STR_LOOKUP_TABLE",new Integer(1407));
	msgNameToIdMapping.put("TABLEROWSPERPAGEENUM_ENUM_STR_TEXTAREA_ROWS",new Integer(1408));
	msgNameToIdMapping.put("TABLEROWSPERPAGEENUM_ENUM_STR_TEXTAREA_COLS",new Integer(1409));
	// The time zone run covers 1410 to 1483, 74 keys. The ids follow line order, not any ordering
	// of the suffix strings. For example, M10800 at 1415 sits between M00800 at 1414 and M00700 at
	// 1416. The names are used exactly as written.
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_M01200",new Integer(1410));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_M01100",new Integer(1411));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_M01000",new Integer(1412));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_M00900",new Integer(1413));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_M00800",new Integer(1414));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_M10800",new Integer(1415));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_M00700",new Integer(1416));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_M10700",new Integer(1417));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_M00600",new Integer(1418));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_M10600",new Integer(1419));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_M20600",new Integer(1420));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_M30600",new Integer(1421));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_M00500",new Integer(1422));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_M10500",new Integer(1423));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_M20500",new Integer(1424));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_M00400",new Integer(1425));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_M10400",new Integer(1426));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_M20400",new Integer(1427));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_M00330",new Integer(1428));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_M00300",new Integer(1429));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_M10300",new Integer(1430));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_M20300",new Integer(1431));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_M00200",new Integer(1432));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_M00100",new Integer(1433));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_M10100",new Integer(1434));
	// The only two GMT keys, 1435 and 1436, sit between the last M key at 1434 and the first P key
	// at 1437.
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_GMT00",new Integer(1435));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_GMT01",new Integer(1436));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P00100",new Integer(1437));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P10100",new Integer(1438));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P20100",new Integer(1439));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P30100",new Integer(1440));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P40100",new Integer(1441));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P00200",new Integer(1442));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P10200",new Integer(1443));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P20200",new Integer(1444));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P30200",new Integer(1445));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P40200",new Integer(1446));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P50200",new Integer(1447));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P00300",new Integer(1448));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P10300",new Integer(1449));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P20300",new Integer(1450));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P30300",new Integer(1451));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P00330",new Integer(1452));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P00400",new Integer(1453));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P00430",new Integer(1454));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P00500",new Integer(1455));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P10500",new Integer(1456));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P00530",new Integer(1457));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P00545",new Integer(1458));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P00600",new Integer(1459));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P10600",new Integer(1460));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P20600",new Integer(1461));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P00630",new Integer(1462));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P00700",new Integer(1463));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P10700",new Integer(1464));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P00800",new Integer(1465));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P10800",new Integer(1466));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P20800",new Integer(1467));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P30800",new Integer(1468));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P40800",new Integer(1469));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P00900",new Integer(1470));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P10900",new Integer(1471));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P20900",new Integer(1472));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P00930",new Integer(1473));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P10930",new Integer(1474));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P01000",new Integer(1475));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P11000",new Integer(1476));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P21000",new Integer(1477));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P31000",new Integer(1478));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P41000",new Integer(1479));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P01100",new Integer(1480));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P01200",new Integer(1481));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P11200",new Integer(1482));
	msgNameToIdMapping.put("TIMEZONEENUM_ENUM_STR_P01300",new Integer(1483));
	// Eight usage report data type keys, 1484 to 1491.
	msgNameToIdMapping.put("USAGEREPORTDATATYPEENUM_ENUM_STR_DB_TO_MKT",new Integer(1484));
	msgNameToIdMapping.put("USAGEREPORTDATATYPEENUM_ENUM_STR_CTG_FILE_TO_DB_UPLOADED",new Integer(1485));
	msgNameToIdMapping.put("USAGEREPORTDATATYPEENUM_ENUM_STR_PO_STATUS_NEW",new Integer(1486));
	msgNameToIdMapping.put("USAGEREPORTDATATYPEENUM_ENUM_STR_PO_STATUS_CLOSED",new Integer(1487));
	msgNameToIdMapping.put("USAGEREPORTDATATYPEENUM_ENUM_STR_ITEM_ADDED",new Integer(1488));
	msgNameToIdMapping.put("USAGEREPORTDATATYPEENUM_ENUM_STR_ITEM_DELETED",new Integer(1489));
	msgNameToIdMapping.put("USAGEREPORTDATATYPEENUM_ENUM_STR_ITEM_MODIFIED",new Integer(1490));
	msgNameToIdMapping.put("USAGEREPORTDATATYPEENUM_ENUM_STR_CATALOG_ITEMS",new Integer(1491));
	// Eight user setting keys, 1492 to 1499, close the range.
	msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_TIMEZONE",new Integer(1492));
	msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_DATETIMEOUTPUTFORMAT",new Integer(1493));
	msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_DATETIMEINPUTFORMAT",new Integer(1494));
	msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_DISPLAYOPTION",new Integer(1495));
	msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_DISPLAY_LOOK",new Integer(1496));
	msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_FULL_SCREEN",new Integer(1497));
	msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_TOOLBAR_POS",new Integer(1498));
	// This line takes 1499, the last number of the range, which makes it the 500th entry. No id
	// between 1000 and 1499 is left free for a new key in this method.
	msgNameToIdMapping.put("USERSETTINGENUM_ENUM_STR_LOCALE",new Integer(1499));
	
        /**
         *End of message number 1000
         */
    } 
}
