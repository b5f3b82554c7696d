package com.ibm.ccd.common.locale;

/*
 * Holds integer constants that name locale resource keys, among them those
 * for character set names, look and lookup table display formats,
 * multi-occurrence group labels, object groups, recipient types, relationship
 * display formats, and the script type and select bean keys for the various
 * export and import scripts.
 */
public interface ResourceConstants1 
{


	/**
	 * Values run without a gap from 1063 here to 1308 at the end of this interface, one number per
	 * key. A new key needs a number outside that run, because reusing one makes two names equal
	 * and impossible to tell apart by value. Fields of an interface are implicitly public, static
	 * and final, and these are compile-time constants, so the compiler copies each value into
	 * every class that reads it. A changed number reaches a caller only after that caller is
	 * recompiled. The character set keys take 1063 through 1139, seventy-seven values.
	 */
	public static final int CHARSETENUM_ENUM_STR_CP1122 = 1063;
	public static final int CHARSETENUM_ENUM_STR_CP1123 = 1064;
	public static final int CHARSETENUM_ENUM_STR_CP1124 = 1065;
	public static final int CHARSETENUM_ENUM_STR_CP1140 = 1066;
	public static final int CHARSETENUM_ENUM_STR_CP1141 = 1067;
	public static final int CHARSETENUM_ENUM_STR_CP1142 = 1068;
	public static final int CHARSETENUM_ENUM_STR_CP1143 = 1069;
	public static final int CHARSETENUM_ENUM_STR_CP1144 = 1070;
	public static final int CHARSETENUM_ENUM_STR_CP1145 = 1071;
	public static final int CHARSETENUM_ENUM_STR_CP1146 = 1072;
	public static final int CHARSETENUM_ENUM_STR_CP1147 = 1073;
	public static final int CHARSETENUM_ENUM_STR_CP1148 = 1074;
	public static final int CHARSETENUM_ENUM_STR_CP1149 = 1075;
	public static final int CHARSETENUM_ENUM_STR_CP1250 = 1076;
	public static final int CHARSETENUM_ENUM_STR_CP1251 = 1077;
	public static final int CHARSETENUM_ENUM_STR_CP1252 = 1078;
	public static final int CHARSETENUM_ENUM_STR_CP1253 = 1079;
	public static final int CHARSETENUM_ENUM_STR_CP1254 = 1080;
	public static final int CHARSETENUM_ENUM_STR_CP1255 = 1081;
	public static final int CHARSETENUM_ENUM_STR_CP1256 = 1082;
	public static final int CHARSETENUM_ENUM_STR_CP1257 = 1083;
	public static final int CHARSETENUM_ENUM_STR_CP1258 = 1084;
	public static final int CHARSETENUM_ENUM_STR_CP1381 = 1085;
	public static final int CHARSETENUM_ENUM_STR_CP1383 = 1086;
	public static final int CHARSETENUM_ENUM_STR_CP33722 = 1087;
	public static final int CHARSETENUM_ENUM_STR_EUC_CN = 1088;
	public static final int CHARSETENUM_ENUM_STR_EUC_JP = 1089;
	public static final int CHARSETENUM_ENUM_STR_EUC_JP_LINUX = 1090;
	public static final int CHARSETENUM_ENUM_STR_EUC_KR = 1091;
	public static final int CHARSETENUM_ENUM_STR_EUC_TW = 1092;
	public static final int CHARSETENUM_ENUM_STR_GBK = 1093;
	public static final int CHARSETENUM_ENUM_STR_GB18030 = 1094;
	public static final int CHARSETENUM_ENUM_STR_ISO_2022_JP = 1095;
	public static final int CHARSETENUM_ENUM_STR_ISO_2022_KR = 1096;
	public static final int CHARSETENUM_ENUM_STR_ISO8859_1 = 1097;
	public static final int CHARSETENUM_ENUM_STR_ISO8859_2 = 1098;
	public static final int CHARSETENUM_ENUM_STR_ISO8859_3 = 1099;
	public static final int CHARSETENUM_ENUM_STR_ISO8859_4 = 1100;
	public static final int CHARSETENUM_ENUM_STR_ISO8859_5 = 1101;
	public static final int CHARSETENUM_ENUM_STR_ISO8859_6 = 1102;
	public static final int CHARSETENUM_ENUM_STR_ISO8859_7 = 1103;
	public static final int CHARSETENUM_ENUM_STR_ISO8859_8 = 1104;
	public static final int CHARSETENUM_ENUM_STR_ISO8859_9 = 1105;
	public static final int CHARSETENUM_ENUM_STR_ISO8859_13 = 1106;
	public static final int CHARSETENUM_ENUM_STR_ISO8859_15_FDIS = 1107;
	public static final int CHARSETENUM_ENUM_STR_JIS0201 = 1108;
	public static final int CHARSETENUM_ENUM_STR_JIS0208 = 1109;
	public static final int CHARSETENUM_ENUM_STR_JIS0212 = 1110;
	public static final int CHARSETENUM_ENUM_STR_JOHAB = 1111;
	public static final int CHARSETENUM_ENUM_STR_KOI8_R = 1112;
	public static final int CHARSETENUM_ENUM_STR_MS874 = 1113;
	public static final int CHARSETENUM_ENUM_STR_MS932 = 1114;
	public static final int CHARSETENUM_ENUM_STR_MS936 = 1115;
	public static final int CHARSETENUM_ENUM_STR_MS949 = 1116;
	public static final int CHARSETENUM_ENUM_STR_MS950 = 1117;
	public static final int CHARSETENUM_ENUM_STR_MACARABIC = 1118;
	public static final int CHARSETENUM_ENUM_STR_MACCENTRALEUROPE = 1119;
	public static final int CHARSETENUM_ENUM_STR_MACCROATIAN = 1120;
	public static final int CHARSETENUM_ENUM_STR_MACCYRILLIC = 1121;
	public static final int CHARSETENUM_ENUM_STR_MACDINGBAT = 1122;
	public static final int CHARSETENUM_ENUM_STR_MACGREEK = 1123;
	public static final int CHARSETENUM_ENUM_STR_MACHEBREW = 1124;
	public static final int CHARSETENUM_ENUM_STR_MACICELAND = 1125;
	public static final int CHARSETENUM_ENUM_STR_MACROMAN = 1126;
	public static final int CHARSETENUM_ENUM_STR_MACROMANIA = 1127;
	public static final int CHARSETENUM_ENUM_STR_MACSYMBOL = 1128;
	public static final int CHARSETENUM_ENUM_STR_MACTHAI = 1129;
	public static final int CHARSETENUM_ENUM_STR_MACTURKISH = 1130;
	public static final int CHARSETENUM_ENUM_STR_MACUKRAINE = 1131;
	public static final int CHARSETENUM_ENUM_STR_SJIS = 1132;
	public static final int CHARSETENUM_ENUM_STR_TIS620 = 1133;
	public static final int CHARSETENUM_ENUM_STR_UNICODEBIG = 1134;
	public static final int CHARSETENUM_ENUM_STR_UNICODEBIGUNMARKED = 1135;
	public static final int CHARSETENUM_ENUM_STR_UNICODELITTLE = 1136;
	public static final int CHARSETENUM_ENUM_STR_UNICODELITTLEUNMARKED = 1137;
	public static final int CHARSETENUM_ENUM_STR_UTF_8 = 1138;
	public static final int CHARSETENUM_ENUM_STR_UTF_16 = 1139;
	public static final int LOOKENUM_ENUM_STR_PROF_LOOK = 1140;
	/**
	 * The six lookup table display format keys keep the same order as the six relationship display
	 * format keys further down, and each is exactly 30 lower. PK is 1141 against 1171, and
	 * LKPNAME_PK_DISPATTRIB is 1146 against CTGNAME_PK_DISPATTRIB at 1176. Adding or reordering a
	 * format in only one of the two blocks breaks that fixed offset.
	 */
	public static final int LOOKUPTABLEVALUEDISPLAYFORMATSENUM_ENUM_STR_PK = 1141;
	public static final int LOOKUPTABLEVALUEDISPLAYFORMATSENUM_ENUM_STR_DISPATTRIB = 1142;
	public static final int LOOKUPTABLEVALUEDISPLAYFORMATSENUM_ENUM_STR_PK_DISPATTRIB = 1143;
	public static final int LOOKUPTABLEVALUEDISPLAYFORMATSENUM_ENUM_STR_LKPNAME_PK = 1144;
	public static final int LOOKUPTABLEVALUEDISPLAYFORMATSENUM_ENUM_STR_LKPNAME_DISPATTRIB = 1145;
	public static final int LOOKUPTABLEVALUEDISPLAYFORMATSENUM_ENUM_STR_LKPNAME_PK_DISPATTRIB = 1146;
	/**
	 * Twenty ordinal labels, first through twentieth, take 1147 to 1166, so the label for the nth
	 * child attribute is 1146 + n. For example, the fifth is 1151 and the twentieth is 1166. No
	 * key exists past the twentieth.
	 */
	public static final int MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_FIRSTCHILDATTR = 1147;
	public static final int MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_SECONDCHILDATTR = 1148;
	public static final int MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_THIRDCHILDATTR = 1149;
	public static final int MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_FOURTHCHILDATTR = 1150;
	public static final int MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_FIFTHCHILDATTR = 1151;
	public static final int MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_SIXTHCHILDATTR = 1152;
	public static final int MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_SEVENTHCHILDATTR = 1153;
	public static final int MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_EIGHTHCHILDATTR = 1154;
	public static final int MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_NINTHCHILDATTR = 1155;
	public static final int MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_TENTHCHILDATTR = 1156;
	public static final int MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_ELEVENTHCHILDATTR = 1157;
	public static final int MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_TWELFTHCHILDATTR = 1158;
	public static final int MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_THIRTEENTHCHILDATTR = 1159;
	public static final int MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_FOURTEENTHCHILDATTR = 1160;
	public static final int MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_FIFTEENTHCHILDATTR = 1161;
	public static final int MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_SIXTEENTHCHILDATTR = 1162;
	public static final int MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_SEVENTEENTHCHILDATTR = 1163;
	public static final int MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_EIGHTEENTHCHILDATTR = 1164;
	public static final int MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_NINETEENTHCHILDATTR = 1165;
	public static final int MULTIOCCURRENCEGROUPLABELENUM_ENUM_STR_TWENTIETHCHILDATTR = 1166;
	public static final int OBJECTGROUPENUM_ENUM_STR_DEFAULT = 1167;
	public static final int RECIPIENTTYPEENUM_ENUM_STR_USER = 1168;
	public static final int RECIPIENTTYPEENUM_ENUM_STR_ROLE = 1169;
	public static final int RECIPIENTTYPEENUM_ENUM_STR_ALL = 1170;
	public static final int RELATIONSHIPVALUEDISPLAYFORMATSENUM_ENUM_STR_PK = 1171;
	public static final int RELATIONSHIPVALUEDISPLAYFORMATSENUM_ENUM_STR_DISPATTRIB = 1172;
	public static final int RELATIONSHIPVALUEDISPLAYFORMATSENUM_ENUM_STR_PK_DISPATTRIB = 1173;
	public static final int RELATIONSHIPVALUEDISPLAYFORMATSENUM_ENUM_STR_CTGNAME_PK = 1174;
	public static final int RELATIONSHIPVALUEDISPLAYFORMATSENUM_ENUM_STR_CTGNAME_DISPATTRIB = 1175;
	public static final int RELATIONSHIPVALUEDISPLAYFORMATSENUM_ENUM_STR_CTGNAME_PK_DISPATTRIB = 1176;
	/**
	 * From here on, each script type owns seven consecutive keys: the SCRIPTTYPEENUM key at n,
	 * then SELECT at n + 1, SELECTED at n + 2, CREATEEDIT at n + 3, NOBEAN at n + 4, ALTEDIT at n
	 * + 5 and ALTNEW at n + 6. The next type starts at n + 7. For PO_EXPORT, n is 1177,
	 * ALTNEW_PO_EXPORT is 1183 and PO_IMPORT starts at 1184. Every number is written out rather
	 * than computed, so the pattern holds only while each block is added whole and in this order.
	 */
	public static final int SCRIPTTYPEENUM_ENUM_STR_PO_EXPORT = 1177;
	public static final int SELECTBEANS_SELECT_PO_EXPORT = 1178;
	public static final int SELECTBEANS_SELECTED_PO_EXPORT = 1179;
	public static final int SELECTBEANS_CREATEEDIT_PO_EXPORT = 1180;
	public static final int SELECTBEANS_NOBEAN_PO_EXPORT = 1181;
	public static final int SELECTBEANS_ALTEDIT_PO_EXPORT = 1182;
	public static final int SELECTBEANS_ALTNEW_PO_EXPORT = 1183;
	public static final int SCRIPTTYPEENUM_ENUM_STR_PO_IMPORT = 1184;
	public static final int SELECTBEANS_SELECT_PO_IMPORT = 1185;
	public static final int SELECTBEANS_SELECTED_PO_IMPORT = 1186;
	public static final int SELECTBEANS_CREATEEDIT_PO_IMPORT = 1187;
	public static final int SELECTBEANS_NOBEAN_PO_IMPORT = 1188;
	public static final int SELECTBEANS_ALTEDIT_PO_IMPORT = 1189;
	public static final int SELECTBEANS_ALTNEW_PO_IMPORT = 1190;
	public static final int SCRIPTTYPEENUM_ENUM_STR_PO_STATUS_UPDATE_IMPORT = 1191;
	public static final int SELECTBEANS_SELECT_PO_STATUS_UPDATE_IMPORT = 1192;
	public static final int SELECTBEANS_SELECTED_PO_STATUS_UPDATE_IMPORT = 1193;
	public static final int SELECTBEANS_CREATEEDIT_PO_STATUS_UPDATE_IMPORT = 1194;
	public static final int SELECTBEANS_NOBEAN_PO_STATUS_UPDATE_IMPORT = 1195;
	public static final int SELECTBEANS_ALTEDIT_PO_STATUS_UPDATE_IMPORT = 1196;
	public static final int SELECTBEANS_ALTNEW_PO_STATUS_UPDATE_IMPORT = 1197;
	public static final int SCRIPTTYPEENUM_ENUM_STR_CTG_EXPORT = 1198;
	public static final int SELECTBEANS_SELECT_CTG_EXPORT = 1199;
	public static final int SELECTBEANS_SELECTED_CTG_EXPORT = 1200;
	public static final int SELECTBEANS_CREATEEDIT_CTG_EXPORT = 1201;
	public static final int SELECTBEANS_NOBEAN_CTG_EXPORT = 1202;
	public static final int SELECTBEANS_ALTEDIT_CTG_EXPORT = 1203;
	public static final int SELECTBEANS_ALTNEW_CTG_EXPORT = 1204;
	/**
	 * This block repeats CTLG in all seven names and is separate from the CTG export block above
	 * it, at 1205 against 1198. It also sits between CTG export and CTG diff export, while the
	 * image diff export at 1226 follows image export at 1219 directly.
	 */
	public static final int SCRIPTTYPEENUM_ENUM_STR_CTLG_CTLG_EXPORT = 1205;
	public static final int SELECTBEANS_SELECT_CTLG_CTLG_EXPORT = 1206;
	public static final int SELECTBEANS_SELECTED_CTLG_CTLG_EXPORT = 1207;
	public static final int SELECTBEANS_CREATEEDIT_CTLG_CTLG_EXPORT = 1208;
	public static final int SELECTBEANS_NOBEAN_CTLG_CTLG_EXPORT = 1209;
	public static final int SELECTBEANS_ALTEDIT_CTLG_CTLG_EXPORT = 1210;
	public static final int SELECTBEANS_ALTNEW_CTLG_CTLG_EXPORT = 1211;
	public static final int SCRIPTTYPEENUM_ENUM_STR_CTG_DIFF_EXPORT = 1212;
	public static final int SELECTBEANS_SELECT_CTG_DIFF_EXPORT = 1213;
	public static final int SELECTBEANS_SELECTED_CTG_DIFF_EXPORT = 1214;
	public static final int SELECTBEANS_CREATEEDIT_CTG_DIFF_EXPORT = 1215;
	public static final int SELECTBEANS_NOBEAN_CTG_DIFF_EXPORT = 1216;
	public static final int SELECTBEANS_ALTEDIT_CTG_DIFF_EXPORT = 1217;
	public static final int SELECTBEANS_ALTNEW_CTG_DIFF_EXPORT = 1218;
	public static final int SCRIPTTYPEENUM_ENUM_STR_IMG_EXPORT = 1219;
	public static final int SELECTBEANS_SELECT_IMG_EXPORT = 1220;
	public static final int SELECTBEANS_SELECTED_IMG_EXPORT = 1221;
	public static final int SELECTBEANS_CREATEEDIT_IMG_EXPORT = 1222;
	public static final int SELECTBEANS_NOBEAN_IMG_EXPORT = 1223;
	public static final int SELECTBEANS_ALTEDIT_IMG_EXPORT = 1224;
	public static final int SELECTBEANS_ALTNEW_IMG_EXPORT = 1225;
	public static final int SCRIPTTYPEENUM_ENUM_STR_IMG_DIFF_EXPORT = 1226;
	public static final int SELECTBEANS_SELECT_IMG_DIFF_EXPORT = 1227;
	public static final int SELECTBEANS_SELECTED_IMG_DIFF_EXPORT = 1228;
	public static final int SELECTBEANS_CREATEEDIT_IMG_DIFF_EXPORT = 1229;
	public static final int SELECTBEANS_NOBEAN_IMG_DIFF_EXPORT = 1230;
	public static final int SELECTBEANS_ALTEDIT_IMG_DIFF_EXPORT = 1231;
	public static final int SELECTBEANS_ALTNEW_IMG_DIFF_EXPORT = 1232;
	public static final int SCRIPTTYPEENUM_ENUM_STR_CTG_IMPORT = 1233;
	public static final int SELECTBEANS_SELECT_CTG_IMPORT = 1234;
	public static final int SELECTBEANS_SELECTED_CTG_IMPORT = 1235;
	public static final int SELECTBEANS_CREATEEDIT_CTG_IMPORT = 1236;
	public static final int SELECTBEANS_NOBEAN_CTG_IMPORT = 1237;
	public static final int SELECTBEANS_ALTEDIT_CTG_IMPORT = 1238;
	public static final int SELECTBEANS_ALTNEW_CTG_IMPORT = 1239;
	public static final int SCRIPTTYPEENUM_ENUM_STR_CTR_IMPORT = 1240;
	public static final int SELECTBEANS_SELECT_CTR_IMPORT = 1241;
	public static final int SELECTBEANS_SELECTED_CTR_IMPORT = 1242;
	public static final int SELECTBEANS_CREATEEDIT_CTR_IMPORT = 1243;
	public static final int SELECTBEANS_NOBEAN_CTR_IMPORT = 1244;
	public static final int SELECTBEANS_ALTEDIT_CTR_IMPORT = 1245;
	public static final int SELECTBEANS_ALTNEW_CTR_IMPORT = 1246;
	public static final int SCRIPTTYPEENUM_ENUM_STR_LKP_IMPORT = 1247;
	public static final int SELECTBEANS_SELECT_LKP_IMPORT = 1248;
	public static final int SELECTBEANS_SELECTED_LKP_IMPORT = 1249;
	public static final int SELECTBEANS_CREATEEDIT_LKP_IMPORT = 1250;
	public static final int SELECTBEANS_NOBEAN_LKP_IMPORT = 1251;
	public static final int SELECTBEANS_ALTEDIT_LKP_IMPORT = 1252;
	public static final int SELECTBEANS_ALTNEW_LKP_IMPORT = 1253;
	/**
	 * In this block the bean keys carry a _SCRIPT suffix that the type key lacks, so
	 * SELECTBEANS_SELECT_CATALOG_SCRIPT at 1255 belongs with SCRIPTTYPEENUM_ENUM_STR_CATALOG at
	 * 1254. A search on the type's suffix alone misses them. A search on the
	 * SELECTBEANS_SELECT_CATALOG prefix also matches the CATALOG_PREVIEW keys from 1269.
	 */
	public static final int SCRIPTTYPEENUM_ENUM_STR_CATALOG = 1254;
	public static final int SELECTBEANS_SELECT_CATALOG_SCRIPT = 1255;
	public static final int SELECTBEANS_SELECTED_CATALOG_SCRIPT = 1256;
	public static final int SELECTBEANS_CREATEEDIT_CATALOG_SCRIPT = 1257;
	public static final int SELECTBEANS_NOBEAN_CATALOG_SCRIPT = 1258;
	public static final int SELECTBEANS_ALTEDIT_CATALOG_SCRIPT = 1259;
	public static final int SELECTBEANS_ALTNEW_CATALOG_SCRIPT = 1260;
	public static final int SCRIPTTYPEENUM_ENUM_STR_ENTRY_PREVIEW = 1261;
	public static final int SELECTBEANS_SELECT_ENTRY_PREVIEW = 1262;
	public static final int SELECTBEANS_SELECTED_ENTRY_PREVIEW = 1263;
	public static final int SELECTBEANS_CREATEEDIT_ENTRY_PREVIEW = 1264;
	public static final int SELECTBEANS_NOBEAN_ENTRY_PREVIEW = 1265;
	public static final int SELECTBEANS_ALTEDIT_ENTRY_PREVIEW = 1266;
	public static final int SELECTBEANS_ALTNEW_ENTRY_PREVIEW = 1267;
	public static final int SCRIPTTYPEENUM_ENUM_STR_CATALOG_PREVIEW = 1268;
	public static final int SELECTBEANS_SELECT_CATALOG_PREVIEW = 1269;
	public static final int SELECTBEANS_SELECTED_CATALOG_PREVIEW = 1270;
	public static final int SELECTBEANS_CREATEEDIT_CATALOG_PREVIEW = 1271;
	public static final int SELECTBEANS_NOBEAN_CATALOG_PREVIEW = 1272;
	public static final int SELECTBEANS_ALTEDIT_CATALOG_PREVIEW = 1273;
	public static final int SELECTBEANS_ALTNEW_CATALOG_PREVIEW = 1274;
	public static final int SCRIPTTYPEENUM_ENUM_STR_CATEGORY_TREE = 1275;
	public static final int SELECTBEANS_SELECT_CATEGORY_TREE = 1276;
	public static final int SELECTBEANS_SELECTED_CATEGORY_TREE = 1277;
	public static final int SELECTBEANS_CREATEEDIT_CATEGORY_TREE = 1278;
	public static final int SELECTBEANS_NOBEAN_CATEGORY_TREE = 1279;
	public static final int SELECTBEANS_ALTEDIT_CATEGORY_TREE = 1280;
	public static final int SELECTBEANS_ALTNEW_CATEGORY_TREE = 1281;
	public static final int SCRIPTTYPEENUM_ENUM_STR_ENTRY_BUILD = 1282;
	public static final int SELECTBEANS_SELECT_ENTRY_BUILD = 1283;
	public static final int SELECTBEANS_SELECTED_ENTRY_BUILD = 1284;
	public static final int SELECTBEANS_CREATEEDIT_ENTRY_BUILD = 1285;
	public static final int SELECTBEANS_NOBEAN_ENTRY_BUILD = 1286;
	public static final int SELECTBEANS_ALTEDIT_ENTRY_BUILD = 1287;
	public static final int SELECTBEANS_ALTNEW_ENTRY_BUILD = 1288;
	public static final int SCRIPTTYPEENUM_ENUM_STR_ENTRY_MACRO = 1289;
	public static final int SELECTBEANS_SELECT_ENTRY_MACRO = 1290;
	public static final int SELECTBEANS_SELECTED_ENTRY_MACRO = 1291;
	public static final int SELECTBEANS_CREATEEDIT_ENTRY_MACRO = 1292;
	public static final int SELECTBEANS_NOBEAN_ENTRY_MACRO = 1293;
	public static final int SELECTBEANS_ALTEDIT_ENTRY_MACRO = 1294;
	public static final int SELECTBEANS_ALTNEW_ENTRY_MACRO = 1295;
	/**
	 * The bean keys here take the same added _SCRIPT suffix as the catalog block, and they pair
	 * with the type key at 1296.
	 */
	public static final int SCRIPTTYPEENUM_ENUM_STR_DISTRIBUTION = 1296;
	public static final int SELECTBEANS_SELECT_DISTRIBUTION_SCRIPT = 1297;
	public static final int SELECTBEANS_SELECTED_DISTRIBUTION_SCRIPT = 1298;
	public static final int SELECTBEANS_CREATEEDIT_DISTRIBUTION_SCRIPT = 1299;
	public static final int SELECTBEANS_NOBEAN_DISTRIBUTION_SCRIPT = 1300;
	public static final int SELECTBEANS_ALTEDIT_DISTRIBUTION_SCRIPT = 1301;
	public static final int SELECTBEANS_ALTNEW_DISTRIBUTION_SCRIPT = 1302;
	public static final int SCRIPTTYPEENUM_ENUM_STR_REPORT = 1303;
	public static final int SELECTBEANS_SELECT_REPORT = 1304;
	public static final int SELECTBEANS_SELECTED_REPORT = 1305;
	public static final int SELECTBEANS_CREATEEDIT_REPORT = 1306;
	public static final int SELECTBEANS_NOBEAN_REPORT = 1307;
	public static final int SELECTBEANS_ALTEDIT_REPORT = 1308;
}
