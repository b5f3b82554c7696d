package com.ibm.ccd.common.locale;

import java.util.HashMap;

/**
 * Holds a single static table from message name strings to integer message ids. The four
 * ResourceConstants interfaces are implemented so their constants, such as the GENSCHEMA ones used
 * below, can be named without qualification. The class keeps no per-instance state; everything
 * lives in the static map.
 */
public class ResourceList implements ResourceConstants1, ResourceConstants2, ResourceConstants3, ResourceConstants4 {
	/**
	 * The capacity hint of 16916 is rounded up by HashMap to the next power of two, 32768 buckets,
	 * so with the default load factor of 0.75 the map holds up to 24576 entries before it has to
	 * grow. This method adds exactly 500 entries, far below that limit. The field is final, so the
	 * reference can never be reassigned, but the map itself stays mutable and is filled by put
	 * calls. It is a raw HashMap, so keys and values come back as Object and callers must cast
	 * them to String and Integer.
	 */
	private static final HashMap msgNameToIdMapping= new HashMap(16916);

	/**
	 * Fills msgNameToIdMapping with message names and their integer ids, 500 through 999 for the
	 * literal entries, in the order written. The map starts empty and receives these entries only
	 * when this method runs. Each put replaces any earlier value for the same key. If a name
	 * appears twice, here or in code that puts into this map later, the last put decides the id
	 * and the first value is silently lost. The call leaves no trace of that replacement, so a
	 * repeated name shows up only as a wrong id at lookup time.
	 */
	private static final void initMsg1() {
		// Keys are matched with String.equals, so lookups are exact and case-sensitive. A name
		// differing only in case or in an underscore finds no entry, and HashMap.get returns null
		// for it rather than failing. Each new Integer call creates a separate object, but HashMap
		// compares values and keys by equals, so object identity plays no part in lookup.
		msgNameToIdMapping.put("AUDIT_DISPLAY_INFO_SYNDICATION_ADDED", new Integer(500));
		msgNameToIdMapping.put("AUDIT_DISPLAY_INFO_PO_COMMENT_ADDED", new Integer(501));
		msgNameToIdMapping.put("AUDIT_DISPLAY_INFO_PO_STATUS_CHANGED", new Integer(502));
		msgNameToIdMapping.put("AUDIT_DISPLAY_INFO_ALERT_SUBSCRIBED", new Integer(503));
		msgNameToIdMapping.put("AUDIT_DISPLAY_INFO_ISSUE_ADDED", new Integer(504));
		msgNameToIdMapping.put("AUDIT_DISPLAY_INFO_ISSUE_COMMENT_ADDED", new Integer(505));
		msgNameToIdMapping.put("AUDIT_DISPLAY_INFO_ISSUE_MODIFIED", new Integer(506));
		msgNameToIdMapping.put("AUDIT_DISPLAY_INFO_ISSUE_RESOLVED", new Integer(507));
		msgNameToIdMapping.put("AUDIT_DISPLAY_INFO_TRIGGER_SCRIPT_INVOKED", new Integer(508));
		msgNameToIdMapping.put("AUDIT_DISPLAY_INFO_MULTIPART_DATA_SAVED", new Integer(509));
		// SELECTBEANS keys come in families for one subject, made from SELECT, SELECTED, NOBEAN,
		// INFO, ALTEDIT, ALTNEW and, once, CREATEEDIT variants. Not every subject has every
		// variant. For example, ATTRIBUTE_COLLECTION has SELECT, SELECTED and NOBEAN only, while
		// CATALOG also has ALTEDIT and ALTNEW. A missing variant simply has no key, and looking it
		// up returns null.
		msgNameToIdMapping.put("SELECTBEANS_SELECT_ATTRIBUTE_COLLECTION", new Integer(510));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_ATTRIBUTE_COLLECTION", new Integer(511));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_ATTRIBUTE_COLLECTION", new Integer(512));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_BOOLEAN", new Integer(513));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_BOOLEAN", new Integer(514));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_SHOW_LOOKUP_ATTRIBUTES", new Integer(515));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_SHOW_LOOKUP_ATTRIBUTES", new Integer(516));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_INHERITANCE_AVAILABLE", new Integer(517));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_INHERITANCE_AVAILABLE", new Integer(518));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_CATALOG", new Integer(519));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_CATALOG", new Integer(520));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_CATALOG", new Integer(521));
		msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_CATALOG", new Integer(522));
		msgNameToIdMapping.put("SELECTBEANS_ALTNEW_CATALOG", new Integer(523));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_CATALOG_SOURCE", new Integer(524));
		// Subject names nest, so CATALOG, CATALOG_SOURCE and CATALOG_DESTINATION are separate keys
		// with separate ids. Only an exact name finds its own entry. A lookup of a prefix such as
		// SELECTBEANS_SELECT_CATALOG never matches the longer names.
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_CATALOG_SOURCE", new Integer(525));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_CATALOG_SOURCE", new Integer(526));
		msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_CATALOG_SOURCE", new Integer(527));
		msgNameToIdMapping.put("SELECTBEANS_ALTNEW_CATALOG_SOURCE", new Integer(528));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_CATALOG_DESTINATION", new Integer(529));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_CATALOG_DESTINATION", new Integer(530));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_CATALOG_DESTINATION", new Integer(531));
		msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_CATALOG_DESTINATION", new Integer(532));
		msgNameToIdMapping.put("SELECTBEANS_ALTNEW_CATALOG_DESTINATION", new Integer(533));
		// Some families place INFO between SELECT and SELECTED. Ids follow the line order, not the
		// variant, so INFO takes 535 here and SELECTED takes 536.
		msgNameToIdMapping.put("SELECTBEANS_SELECT_CATALOG_TO_CATALOG_EXPORT_TYPE", new Integer(534));
		msgNameToIdMapping.put("SELECTBEANS_INFO_CATALOG_TO_CATALOG_EXPORT_TYPE", new Integer(535));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_CATALOG_TO_CATALOG_EXPORT_TYPE", new Integer(536));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_CATALOG_TO_CATALOG_EXPORT_TYPE", new Integer(537));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_CATALOG_VERSION", new Integer(538));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_CATALOG_VERSION", new Integer(539));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_CATALOG_VERSION", new Integer(540));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_CATALOG_VERSION_ONE", new Integer(541));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_CATALOG_VERSION_ONE", new Integer(542));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_CATALOG_VERSION_ONE", new Integer(543));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_CATALOG_VERSION_TWO", new Integer(544));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_CATALOG_VERSION_TWO", new Integer(545));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_CATALOG_VERSION_TWO", new Integer(546));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_VERSION", new Integer(547));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_VERSION", new Integer(548));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_VERSION", new Integer(549));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_VERSION_ONE", new Integer(550));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_VERSION_ONE", new Integer(551));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_VERSION_ONE", new Integer(552));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_VERSION_TWO", new Integer(553));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_VERSION_TWO", new Integer(554));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_VERSION_TWO", new Integer(555));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_HIERARCHY", new Integer(556));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_HIERARCHY", new Integer(557));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_HIERARCHY", new Integer(558));
		msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_HIERARCHY", new Integer(559));
		msgNameToIdMapping.put("SELECTBEANS_ALTNEW_HIERARCHY", new Integer(560));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_HIERARCHY_FROM", new Integer(561));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_HIERARCHY_FROM", new Integer(562));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_HIERARCHY_FROM", new Integer(563));
		msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_HIERARCHY_FROM", new Integer(564));
		msgNameToIdMapping.put("SELECTBEANS_ALTNEW_HIERARCHY_FROM", new Integer(565));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_HIERARCHY_TO", new Integer(566));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_HIERARCHY_TO", new Integer(567));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_HIERARCHY_TO", new Integer(568));
		msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_HIERARCHY_TO", new Integer(569));
		msgNameToIdMapping.put("SELECTBEANS_ALTNEW_HIERARCHY_TO", new Integer(570));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_COLLABORATION_AREA", new Integer(571));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_COLLABORATION_AREA", new Integer(572));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_COLLABORATION_AREA", new Integer(573));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_CONTAINER_TYPE", new Integer(574));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_CONTAINER_TYPE", new Integer(575));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_CONTAINER_TYPE", new Integer(576));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_CROSS_CATALOG_MOVE_BEAN", new Integer(577));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_CROSS_CATALOG_MOVE_BEAN", new Integer(578));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_CROSS_CATALOG_MOVE_BEAN", new Integer(579));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_CATALOG_ATTRIBUTE", new Integer(580));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_CATALOG_ATTRIBUTE", new Integer(581));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_CATALOG_ATTRIBUTE", new Integer(582));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_CATALOG_VIEW", new Integer(583));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_CATALOG_VIEW", new Integer(584));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_CATALOG_VIEW", new Integer(585));
		msgNameToIdMapping.put("SELECTBEANS_ALTNEW_CATALOG_VIEW", new Integer(586));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_HIERARCHY_VIEW", new Integer(587));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_HIERARCHY_VIEW", new Integer(588));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_HIERARCHY_VIEW", new Integer(589));
		msgNameToIdMapping.put("SELECTBEANS_ALTNEW_HIERARCHY_VIEW", new Integer(590));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_DATA_FEED", new Integer(591));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_DATA_FEED", new Integer(592));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_DATA_FEED", new Integer(593));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_DATA_SOURCE", new Integer(594));
		msgNameToIdMapping.put("SELECTBEANS_INFO_DATA_SOURCE", new Integer(595));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_DATA_SOURCE", new Integer(596));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_DATA_SOURCE", new Integer(597));
		msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_DATA_SOURCE", new Integer(598));
		msgNameToIdMapping.put("SELECTBEANS_ALTNEW_DATA_SOURCE", new Integer(599));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_DATE", new Integer(600));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_DATE", new Integer(601));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_DATE", new Integer(602));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_DATE_ONE", new Integer(603));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_DATE_ONE", new Integer(604));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_DATE_ONE", new Integer(605));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_DATE_TWO", new Integer(606));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_DATE_TWO", new Integer(607));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_DATE_TWO", new Integer(608));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_DIFF_CAT_ITEMS", new Integer(609));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_DIFF_CAT_ITEMS", new Integer(610));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_DIFF_CAT_ITEMS", new Integer(611));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_DIFFERENCE_TYPES", new Integer(612));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_DIFFERENCE_TYPES", new Integer(613));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_DIFFERENCE_TYPES", new Integer(614));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_DISTRIBUTION_GROUP", new Integer(615));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_DISTRIBUTION_GROUP", new Integer(616));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_DOCUMENT", new Integer(617));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_DOCUMENT", new Integer(618));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_DOCUMENT", new Integer(619));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_EVENT_CONDITIONS", new Integer(620));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_EVENT_CONDITIONS", new Integer(621));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_EVENT_CONDITIONS", new Integer(622));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_EVENT_GROUP", new Integer(623));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_EVENT_GROUP", new Integer(624));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_EVENT_TYPE", new Integer(625));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_EVENT_TYPE", new Integer(626));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_FILE", new Integer(627));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_FILE", new Integer(628));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_FILE", new Integer(629));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_INPUT_PARAMETERS_VALUE_SET", new Integer(630));
		msgNameToIdMapping.put("SELECTBEANS_INFO_INPUT_PARAMETERS_VALUE_SET", new Integer(631));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_INPUT_PARAMETERS_VALUE_SET", new Integer(632));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_INPUT_PARAMETERS_VALUE_SET", new Integer(633));
		msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_INPUT_PARAMETERS_VALUE_SET", new Integer(634));
		msgNameToIdMapping.put("SELECTBEANS_ALTNEW_INPUT_PARAMETERS_VALUE_SET", new Integer(635));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_LOOKUP_TABLE", new Integer(636));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_LOOKUP_TABLE", new Integer(637));
		msgNameToIdMapping.put("SELECTBEANS_INFO_LOOKUP_TABLE", new Integer(638));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_FILE_TO_CATALOG_MAPPING", new Integer(639));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_FILE_TO_CATALOG_MAPPING", new Integer(640));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_FILE_TO_CATALOG_MAPPING", new Integer(641));
		msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_FILE_TO_CATALOG_MAPPING", new Integer(642));
		msgNameToIdMapping.put("SELECTBEANS_ALTNEW_FILE_TO_CATALOG_MAPPING", new Integer(643));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_CATALOG_TO_DESTINATION_MAPPING", new Integer(644));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_CATALOG_TO_DESTINATION_MAPPING", new Integer(645));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_CATALOG_TO_DESTINATION_MAPPING", new Integer(646));
		msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_CATALOG_TO_DESTINATION_MAPPING", new Integer(647));
		msgNameToIdMapping.put("SELECTBEANS_ALTNEW_CATALOG_TO_DESTINATION_MAPPING", new Integer(648));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_CATALOG_TO_CATALOG_MAPPING", new Integer(649));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_CATALOG_TO_CATALOG_MAPPING", new Integer(650));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_CATALOG_TO_CATALOG_MAPPING", new Integer(651));
		msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_CATALOG_TO_CATALOG_MAPPING", new Integer(652));
		msgNameToIdMapping.put("SELECTBEANS_ALTNEW_CATALOG_TO_CATALOG_MAPPING", new Integer(653));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_MAPPING", new Integer(654));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_MAPPING", new Integer(655));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_MAPPING", new Integer(656));
		msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_MAPPING", new Integer(657));
		msgNameToIdMapping.put("SELECTBEANS_ALTNEW_MAPPING", new Integer(658));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_MARKETPLACE", new Integer(659));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_MARKETPLACE", new Integer(660));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_MARKETPLACE", new Integer(661));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_MARKET_CATEG_TREE", new Integer(662));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_MARKET_CATEG_TREE", new Integer(663));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_MARKET_CATEG_TREE", new Integer(664));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_IMPORT_NAME", new Integer(665));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_IMPORT_NAME", new Integer(666));
		msgNameToIdMapping.put("SELECTBEANS_INFO_IMPORT_NAME", new Integer(667));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_DATA_IMPORT_SEMANTICS", new Integer(668));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_DATA_IMPORT_SEMANTICS", new Integer(669));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_DATA_SOURCE_TYPE", new Integer(670));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_DATA_SOURCE_TYPE", new Integer(671));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_SPEC_NAME", new Integer(672));
		msgNameToIdMapping.put("SELECTBEANS_INFO_SPEC_NAME", new Integer(673));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_SPEC_NAME", new Integer(674));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_SPEC_NAME", new Integer(675));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_INPUT_PARAMETERS_SPEC", new Integer(676));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_INPUT_PARAMETERS_SPEC", new Integer(677));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_INPUT_PARAMETERS_SPEC", new Integer(678));
		msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_INPUT_PARAMETERS_SPEC", new Integer(679));
		msgNameToIdMapping.put("SELECTBEANS_ALTNEW_INPUT_PARAMETERS_SPEC", new Integer(680));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_CATALOG_RELATED_ATTRIBUTE", new Integer(681));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_CATALOG_RELATED_ATTRIBUTE", new Integer(682));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_CATALOG_RELATED_ATTRIBUTE", new Integer(683));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_DATA_IMPORT_TYPE", new Integer(684));
		msgNameToIdMapping.put("SELECTBEANS_INFO_DATA_IMPORT_TYPE", new Integer(685));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_DATA_IMPORT_TYPE", new Integer(686));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_DESTINATION_TYPE", new Integer(687));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_DESTINATION_TYPE", new Integer(688));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_DESTINATION_TYPE", new Integer(689));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_INPUT_TYPE", new Integer(690));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_INPUT_TYPE", new Integer(691));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_INPUT_TYPE", new Integer(692));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_SPEC", new Integer(693));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_SPEC", new Integer(694));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_SPEC", new Integer(695));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_TYPE", new Integer(696));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_TYPE", new Integer(697));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_TYPE", new Integer(698));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_EDITING_MODE", new Integer(699));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_EDITING_MODE", new Integer(700));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_EDITING_MODE", new Integer(701));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_MARKETPLACES", new Integer(702));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_MARKETPLACES", new Integer(703));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_MARKETPLACES", new Integer(704));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_CHARSET", new Integer(705));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_CHARSET", new Integer(706));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_OBJECT", new Integer(707));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_OBJECT", new Integer(708));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_OBJECT", new Integer(709));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_ACCESS_CONTROL_GROUP", new Integer(710));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_ACCESS_CONTROL_GROUP", new Integer(711));
		msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_ACCESS_CONTROL_GROUP", new Integer(712));
		msgNameToIdMapping.put("SELECTBEANS_ALTNEW_ACCESS_CONTROL_GROUP", new Integer(713));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_OBJECT_TYPE", new Integer(714));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_OBJECT_TYPE", new Integer(715));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_OBJECT_TYPE", new Integer(716));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_PO_STATUS", new Integer(717));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_PO_STATUS", new Integer(718));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_PO_STATUS", new Integer(719));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_REMOTE_DATA", new Integer(720));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_REMOTE_DATA", new Integer(721));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_REMOTE_DATA", new Integer(722));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_ROLE", new Integer(723));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_ROLE", new Integer(724));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_ROLE", new Integer(725));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_REPORT_TYPE", new Integer(726));
		msgNameToIdMapping.put("SELECTBEANS_INFO_REPORT_TYPE", new Integer(727));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_REPORT_TYPE", new Integer(728));
		msgNameToIdMapping.put("SELECTBEANS_CREATEEDIT_REPORT_TYPE", new Integer(729));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_REPORT_TYPE", new Integer(730));
		msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_REPORT_TYPE", new Integer(731));
		msgNameToIdMapping.put("SELECTBEANS_ALTNEW_REPORT_TYPE", new Integer(732));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_REPORT_NAME", new Integer(733));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_REPORT_NAME", new Integer(734));
		msgNameToIdMapping.put("SELECTBEANS_INFO_REPORT_NAME", new Integer(735));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_SEARCH_TYPE", new Integer(736));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_SEARCH_TYPE", new Integer(737));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_GROUP_OF_ITEMS", new Integer(738));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_GROUP_OF_ITEMS", new Integer(739));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_GROUP_OF_ITEMS", new Integer(740));
		msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_GROUP_OF_ITEMS", new Integer(741));
		msgNameToIdMapping.put("SELECTBEANS_ALTNEW_GROUP_OF_ITEMS", new Integer(742));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_SERVER_INFO", new Integer(743));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_SERVER_INFO", new Integer(744));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_SERVER_INFO", new Integer(745));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_SPEC_ATTRIBUTE", new Integer(746));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_SPEC_ATTRIBUTE", new Integer(747));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_SPEC_ATTRIBUTE", new Integer(748));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_DISPLAY_ATTRIBUTE", new Integer(749));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_DISPLAY_ATTRIBUTE", new Integer(750));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_DISPLAY_ATTRIBUTE", new Integer(751));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_PATH_ATTRIBUTE", new Integer(752));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_PATH_ATTRIBUTE", new Integer(753));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_PATH_ATTRIBUTE", new Integer(754));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_SPECIFICATION", new Integer(755));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_SPECIFICATION", new Integer(756));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_SPECIFICATION", new Integer(757));
		msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_SPECIFICATION", new Integer(758));
		msgNameToIdMapping.put("SELECTBEANS_ALTNEW_SPECIFICATION", new Integer(759));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_PRIMARY_SPECIFICATION", new Integer(760));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_PRIMARY_SPECIFICATION", new Integer(761));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_PRIMARY_SPECIFICATION", new Integer(762));
		msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_PRIMARY_SPECIFICATION", new Integer(763));
		msgNameToIdMapping.put("SELECTBEANS_ALTNEW_PRIMARY_SPECIFICATION", new Integer(764));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_FILE_SPECIFICATION", new Integer(765));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_FILE_SPECIFICATION", new Integer(766));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_FILE_SPECIFICATION", new Integer(767));
		msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_FILE_SPECIFICATION", new Integer(768));
		msgNameToIdMapping.put("SELECTBEANS_ALTNEW_FILE_SPECIFICATION", new Integer(769));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_DESTINATION_SPECIFICATION", new Integer(770));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_DESTINATION_SPECIFICATION", new Integer(771));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_DESTINATION_SPECIFICATION", new Integer(772));
		msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_DESTINATION_SPECIFICATION", new Integer(773));
		msgNameToIdMapping.put("SELECTBEANS_ALTNEW_DESTINATION_SPECIFICATION", new Integer(774));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_SOURCE_SPECIFICATION", new Integer(775));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_SOURCE_SPECIFICATION", new Integer(776));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_SOURCE_SPECIFICATION", new Integer(777));
		msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_SOURCE_SPECIFICATION", new Integer(778));
		msgNameToIdMapping.put("SELECTBEANS_ALTNEW_SOURCE_SPECIFICATION", new Integer(779));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_SPEC_MAP_TYPE", new Integer(780));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_SPEC_MAP_TYPE", new Integer(781));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_SPEC_MAP_TYPE", new Integer(782));
		msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_SPEC_MAP_TYPE", new Integer(783));
		msgNameToIdMapping.put("SELECTBEANS_ALTNEW_SPEC_MAP_TYPE", new Integer(784));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_SPEC_TYPE", new Integer(785));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_SPEC_TYPE", new Integer(786));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_SPEC_TYPE", new Integer(787));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_AUTHORIZED_USER", new Integer(788));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_AUTHORIZED_USER", new Integer(789));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_AUTHORIZED_USER", new Integer(790));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_REQUEST_USER", new Integer(791));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_REQUEST_USER", new Integer(792));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_REQUEST_USER", new Integer(793));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_APPROVING_AUTHORITY_FOR_GENERATED_FILE_DISTRIBUTION", new Integer(794));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_APPROVING_AUTHORITY_FOR_GENERATED_FILE_DISTRIBUTION", new Integer(795));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_APPROVING_AUTHORITY_FOR_GENERATED_FILE_DISTRIBUTION", new Integer(796));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_ACTION_ON_FILE_NAME_AND_PATH", new Integer(797));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_ACTION_ON_FILE_NAME_AND_PATH", new Integer(798));
		// SELECT appears twice in this key, once as the variant and once as part of the subject
		// name SELECT_NAME. The key is kept exactly as written, and lookups must repeat the
		// doubled word.
		msgNameToIdMapping.put("SELECTBEANS_SELECT_SELECT_NAME", new Integer(799));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_SELECT_NAME", new Integer(800));
		msgNameToIdMapping.put("SELECTBEANS_INFO_SELECT_NAME", new Integer(801));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_CATALOG_VIEW_NAME", new Integer(802));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_CATALOG_VIEW_NAME", new Integer(803));
		msgNameToIdMapping.put("SELECTBEANS_INFO_CATALOG_VIEW_NAME", new Integer(804));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_HIERARCHY_VIEW_NAME", new Integer(805));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_HIERARCHY_VIEW_NAME", new Integer(806));
		msgNameToIdMapping.put("SELECTBEANS_INFO_HIERARCHY_VIEW_NAME", new Integer(807));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_HIERARCHY_TYPE", new Integer(808));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_HIERARCHY_TYPE", new Integer(809));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_CATALOG_NAME", new Integer(810));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_CATALOG_NAME", new Integer(811));
		msgNameToIdMapping.put("SELECTBEANS_INFO_CATALOG_NAME", new Integer(812));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_EXPORT_NAME", new Integer(813));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_EXPORT_NAME", new Integer(814));
		msgNameToIdMapping.put("SELECTBEANS_INFO_EXPORT_NAME", new Integer(815));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_CATALOG_EXPORT_NAME", new Integer(816));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_CATALOG_EXPORT_NAME", new Integer(817));
		msgNameToIdMapping.put("SELECTBEANS_INFO_CATALOG_EXPORT_NAME", new Integer(818));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_RULE_NAME", new Integer(819));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_RULE_NAME", new Integer(820));
		msgNameToIdMapping.put("SELECTBEANS_INFO_RULE_NAME", new Integer(821));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_VIEW_NAME", new Integer(822));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_VIEW_NAME", new Integer(823));
		msgNameToIdMapping.put("SELECTBEANS_INFO_VIEW_NAME", new Integer(824));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_HIERARCHY_NAME", new Integer(825));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_HIERARCHY_NAME", new Integer(826));
		msgNameToIdMapping.put("SELECTBEANS_INFO_HIERARCHY_NAME", new Integer(827));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_STAGING_AREA_NAME", new Integer(828));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_STAGING_AREA_NAME", new Integer(829));
		msgNameToIdMapping.put("SELECTBEANS_INFO_STAGING_AREA_NAME", new Integer(830));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_ALERT_DESCRIPTION", new Integer(831));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_ALERT_DESCRIPTION", new Integer(832));
		msgNameToIdMapping.put("SELECTBEANS_INFO_ALERT_DESCRIPTION", new Integer(833));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_SCHEDULE_DESCRIPTION", new Integer(834));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_SCHEDULE_DESCRIPTION", new Integer(835));
		msgNameToIdMapping.put("SELECTBEANS_INFO_SCHEDULE_DESCRIPTION", new Integer(836));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_SYNDICATION_TYPE", new Integer(837));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_SYNDICATION_TYPE", new Integer(838));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_SYNDICATION_TYPE", new Integer(839));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_USERS", new Integer(840));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_USERS", new Integer(841));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_USERS", new Integer(842));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_WORKFLOW", new Integer(843));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_WORKFLOW", new Integer(844));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_WORKFLOW", new Integer(845));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_WORKFLOW_INSTANCE", new Integer(846));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_WORKFLOW_INSTANCE", new Integer(847));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_WORKFLOW_INSTANCE", new Integer(848));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_WORKFLOW_STEP", new Integer(849));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_WORKFLOW_STEP", new Integer(850));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_WORKFLOW_STEP", new Integer(851));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_ZIP_PATH", new Integer(852));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_ZIP_PATH", new Integer(853));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_ZIP_PATH", new Integer(854));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_DISTRIBUTION", new Integer(855));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_DISTRIBUTION", new Integer(856));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_DISTRIBUTION", new Integer(857));
		msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_DISTRIBUTION", new Integer(858));
		msgNameToIdMapping.put("SELECTBEANS_ALTNEW_DISTRIBUTION", new Integer(859));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_DISTRIBUTION_NAME", new Integer(860));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_DISTRIBUTION_NAME", new Integer(861));
		msgNameToIdMapping.put("SELECTBEANS_INFO_DISTRIBUTION_NAME", new Integer(862));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_DISTRIBUTION_MODE", new Integer(863));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_DISTRIBUTION_MODE", new Integer(864));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_DISTRIBUTION_MODE", new Integer(865));
		msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_DISTRIBUTION_MODE", new Integer(866));
		msgNameToIdMapping.put("SELECTBEANS_ALTNEW_DISTRIBUTION_MODE", new Integer(867));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_DISTRIBUTION_TYPE", new Integer(868));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_DISTRIBUTION_TYPE", new Integer(869));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_DISTRIBUTION_TYPE", new Integer(870));
		msgNameToIdMapping.put("SELECTBEANS_ALTEDIT_DISTRIBUTION_TYPE", new Integer(871));
		msgNameToIdMapping.put("SELECTBEANS_ALTNEW_DISTRIBUTION_TYPE", new Integer(872));
		msgNameToIdMapping.put("SELECTBEANS_SELECT_SCHEDULE", new Integer(873));
		msgNameToIdMapping.put("SELECTBEANS_SELECTED_SCHEDULE", new Integer(874));
		msgNameToIdMapping.put("SELECTBEANS_NOBEAN_SCHEDULE", new Integer(875));
		// These seven entries take their id from the index of a constant inherited through the
		// ResourceConstants interfaces, not from a literal. The value stored is whatever
		// getIndex() returns on that constant. The literal ids skip 876 through 882, seven values,
		// the same count as the entries in this block. Giving a literal entry an id in that range
		// could make it share a number with one of these, because nothing here checks that values
		// are unique.
		msgNameToIdMapping.put("GENSCHEMA_INFO_TABLESPACE_NAME_MAPPING_SUCCESS", new Integer(GENSCHEMA_INFO_TABLESPACE_NAME_MAPPING_SUCCESS.getIndex()));
		msgNameToIdMapping.put("GENSCHEMA_INFO_TABLESPACE_NAME_MAPPING_FAILED", new Integer(GENSCHEMA_INFO_TABLESPACE_NAME_MAPPING_FAILED.getIndex()));
		msgNameToIdMapping.put("GENSCHEMA_INFO_TABLESPACE_NAME_MAPPING_FILE_NOT_EXIST", new Integer(GENSCHEMA_INFO_TABLESPACE_NAME_MAPPING_FILE_NOT_EXIST.getIndex()));
		msgNameToIdMapping.put("GENSCHEMA_INFO_TABLESPACE_NAME_MAPPING_INVALID_FILE", new Integer(GENSCHEMA_INFO_TABLESPACE_NAME_MAPPING_INVALID_FILE.getIndex()));
		msgNameToIdMapping.put("GENSCHEMA_INFO_TABLESPACE_NAME_MAPPING_INVALID_TABLE_NAME", new Integer(GENSCHEMA_INFO_TABLESPACE_NAME_MAPPING_INVALID_TABLE_NAME.getIndex()));
		msgNameToIdMapping.put("GENSCHEMA_INFO_TABLESPACE_NAME_MAPPING_INVALID_LINE", new Integer(GENSCHEMA_INFO_TABLESPACE_NAME_MAPPING_INVALID_LINE.getIndex()));
		msgNameToIdMapping.put("GENSCHEMA_INFO_TABLESPACE_NAME_MAPPING_CONVERSION_ERROR", new Integer(GENSCHEMA_INFO_TABLESPACE_NAME_MAPPING_CONVERSION_ERROR.getIndex()));
		// Literal numbering resumes at 883 after the gap left around the getIndex() entries above.
		// From here the ids again rise by one per line, up to 999.
		msgNameToIdMapping.put("EVENT_GROUP_INFO_UTIL", new Integer(883));
		msgNameToIdMapping.put("EVENT_DESC_INFO_USER_LOGIN", new Integer(884));
		// PARAM_INFO entries are interleaved with the EVENT_DESC_INFO entries rather than grouped
		// together. Their ids follow the line order, so PARAM_INFO_USER takes 885, between 884 and
		// 886. Moving a line without changing its number leaves the id as written.
		msgNameToIdMapping.put("PARAM_INFO_USER", new Integer(885));
		msgNameToIdMapping.put("EVENT_DESC_INFO_LOGIN_ATTEMPT", new Integer(886));
		msgNameToIdMapping.put("PARAM_INFO_IP", new Integer(887));
		msgNameToIdMapping.put("EVENT_DESC_INFO_USER_LOGOUT", new Integer(888));
		// The same suffixes appear under more than one prefix. ISSUE_ADDED maps to 504 as
		// AUDIT_DISPLAY_INFO_ISSUE_ADDED and to 889 as EVENT_DESC_INFO_ISSUE_ADDED, and
		// ALERT_SUBSCRIBED and TRIGGER_SCRIPT_INVOKED pair up the same way. The prefix is
		// therefore part of the key, and the two forms never share an id.
		msgNameToIdMapping.put("EVENT_DESC_INFO_ISSUE_ADDED", new Integer(889));
		msgNameToIdMapping.put("EVENT_DESC_INFO_ISSUE_COMMENT_ADDED", new Integer(890));
		msgNameToIdMapping.put("EVENT_DESC_INFO_ISSUE_MODIFIED", new Integer(891));
		msgNameToIdMapping.put("EVENT_DESC_INFO_ISSUE_RESOLVED", new Integer(892));
		msgNameToIdMapping.put("EVENT_DESC_INFO_PASSWORD_CHANGED", new Integer(893));
		msgNameToIdMapping.put("EVENT_DESC_INFO_ROLE_ADDED", new Integer(894));
		msgNameToIdMapping.put("PARAM_INFO_ROLENAME", new Integer(895));
		msgNameToIdMapping.put("EVENT_DESC_INFO_ROLE_DELETED", new Integer(896));
		msgNameToIdMapping.put("EVENT_DESC_INFO_ROLE_MODIFIED", new Integer(897));
		msgNameToIdMapping.put("EVENT_DESC_INFO_ROLE_OBG_ADDED", new Integer(898));
		msgNameToIdMapping.put("PARAM_INFO_ACCESSCONTROLGROUPNAME", new Integer(899));
		msgNameToIdMapping.put("EVENT_DESC_INFO_ROLE_OBG_MODIFIED", new Integer(900));
		msgNameToIdMapping.put("EVENT_DESC_INFO_ROLE_OBGS_DELETED", new Integer(901));
		msgNameToIdMapping.put("EVENT_DESC_INFO_USER_ADDED", new Integer(902));
		msgNameToIdMapping.put("EVENT_DESC_INFO_USER_ENABLED", new Integer(903));
		msgNameToIdMapping.put("PARAM_INFO_USERNAME", new Integer(904));
		msgNameToIdMapping.put("EVENT_DESC_INFO_USER_DISABLED", new Integer(905));
		msgNameToIdMapping.put("EVENT_DESC_INFO_USER_PROFILE_MODIFIED", new Integer(906));
		msgNameToIdMapping.put("EVENT_DESC_INFO_USER_ROLE_ADDED", new Integer(907));
		msgNameToIdMapping.put("EVENT_DESC_INFO_USER_ROLE_DELETED", new Integer(908));
		msgNameToIdMapping.put("EVENT_DESC_INFO_ALERT_SUBSCRIBED", new Integer(909));
		msgNameToIdMapping.put("EVENT_DESC_INFO_DB_QUERY_EXECUTED", new Integer(910));
		msgNameToIdMapping.put("EVENT_DESC_INFO_TRIGGER_SCRIPT_INVOKED", new Integer(911));
		msgNameToIdMapping.put("PARAM_INFO_TRIGGERSCRIPT", new Integer(912));
		msgNameToIdMapping.put("PARAM_INFO_DATE", new Integer(913));
		msgNameToIdMapping.put("PARAM_INFO_DESCRIPTION", new Integer(914));
		msgNameToIdMapping.put("EVENT_DESC_INFO_MULTIPART_DATA_SAVED", new Integer(915));
		// Keys starting with an underscore are ordinary strings like any other. Lookups must
		// include the leading underscore to match.
		msgNameToIdMapping.put("_ENUM_ACTIONABLESTATUSENUM", new Integer(916));
		msgNameToIdMapping.put("_ENUM_ACTIONABLETYPEENUM", new Integer(917));
		msgNameToIdMapping.put("_ENUM_ALERTENUM", new Integer(918));
		msgNameToIdMapping.put("_ENUM_ALERTLEVELENUM", new Integer(919));
		msgNameToIdMapping.put("_ENUM_BASICTYPEENUM", new Integer(920));
		msgNameToIdMapping.put("_ENUM_BIDINUMSHAPESENUM", new Integer(921));
		msgNameToIdMapping.put("_ENUM_BIDIORIENTATIONENUM", new Integer(922));
		msgNameToIdMapping.put("_ENUM_BIDISWAPENUM", new Integer(923));
		msgNameToIdMapping.put("_ENUM_BIDITEXTSHAPESENUM", new Integer(924));
		msgNameToIdMapping.put("_ENUM_BIDITYPEOFTEXTENUM", new Integer(925));
		msgNameToIdMapping.put("_ENUM_CHARSETENUM", new Integer(926));
		msgNameToIdMapping.put("_ENUM_COMPARISONOPERATORENUM", new Integer(927));
		msgNameToIdMapping.put("_ENUM_DATEPRECISIONENUM", new Integer(928));
		msgNameToIdMapping.put("_ENUM_ICONTYPEENUM", new Integer(929));
		msgNameToIdMapping.put("_ENUM_LOOKENUM", new Integer(930));
		msgNameToIdMapping.put("_ENUM_LOOKUPTABLEVALUEDISPLAYFORMATSENUM", new Integer(931));
		msgNameToIdMapping.put("_ENUM_MULTIOCCURRENCEGROUPLABELENUM", new Integer(932));
		msgNameToIdMapping.put("_ENUM_OBJECTGROUPENUM", new Integer(933));
		msgNameToIdMapping.put("_ENUM_RECIPIENTTYPEENUM", new Integer(934));
		msgNameToIdMapping.put("_ENUM_RELATIONSHIPVALUEDISPLAYFORMATSENUM", new Integer(935));
		msgNameToIdMapping.put("_ENUM_SCRIPTCONTEXTENUM", new Integer(936));
		msgNameToIdMapping.put("_ENUM_SCRIPTTYPEENUM", new Integer(937));
		msgNameToIdMapping.put("_ENUM_SECURITYACCESSTYPEENUM", new Integer(938));
		msgNameToIdMapping.put("_ENUM_SECURITYENTITYENUM", new Integer(939));
		msgNameToIdMapping.put("_ENUM_SESSIONBEANENUM", new Integer(940));
		msgNameToIdMapping.put("_ENUM_SUPATTRIBENUM", new Integer(941));
		msgNameToIdMapping.put("_ENUM_TABLECOLUMNTYPE", new Integer(942));
		msgNameToIdMapping.put("_ENUM_TABLEROWSPERPAGEENUM", new Integer(943));
		msgNameToIdMapping.put("_ENUM_TIMEZONEENUM", new Integer(944));
		msgNameToIdMapping.put("_ENUM_USAGEREPORTDATATYPEENUM", new Integer(945));
		msgNameToIdMapping.put("_ENUM_USERSETTINGENUM", new Integer(946));
		// The ENUM_STR keys are named as the enum name, then ENUM_STR, then the value name. Their
		// ids, 947 onward, run in the order of the lines and not in any order of the enum values.
		msgNameToIdMapping.put("ACLOBJTYPEENUM_ENUM_STR_CTG", new Integer(947));
		msgNameToIdMapping.put("ACLOBJTYPEENUM_ENUM_STR_CTR", new Integer(948));
		msgNameToIdMapping.put("ACLOBJTYPEENUM_ENUM_STR_DPL", new Integer(949));
		msgNameToIdMapping.put("ACLPRIVENUM_ENUM_STR_CTG_LIST", new Integer(950));
		msgNameToIdMapping.put("ACLPRIVENUM_ENUM_STR_CTG_VIEW", new Integer(951));
		msgNameToIdMapping.put("ACLPRIVENUM_ENUM_STR_CTG_EDIT", new Integer(952));
		msgNameToIdMapping.put("ACLPRIVENUM_ENUM_STR_CTG_ATTR", new Integer(953));
		msgNameToIdMapping.put("ACLPRIVENUM_ENUM_STR_CTG_DIFF", new Integer(954));
		msgNameToIdMapping.put("ACLPRIVENUM_ENUM_STR_CTG_ROLLBACK", new Integer(955));
		msgNameToIdMapping.put("ACLPRIVENUM_ENUM_STR_CTG_SEARCH", new Integer(956));
		msgNameToIdMapping.put("ACLPRIVENUM_ENUM_STR_CTG_DEL", new Integer(957));
		msgNameToIdMapping.put("ACLPRIVENUM_ENUM_STR_CTR_LIST", new Integer(958));
		msgNameToIdMapping.put("ACLPRIVENUM_ENUM_STR_CTR_AGG", new Integer(959));
		msgNameToIdMapping.put("ACLPRIVENUM_ENUM_STR_CTR_VIEW", new Integer(960));
		msgNameToIdMapping.put("ACLPRIVENUM_ENUM_STR_CTR_EDIT", new Integer(961));
		msgNameToIdMapping.put("ACLPRIVENUM_ENUM_STR_DPL_LIST", new Integer(962));
		msgNameToIdMapping.put("ACLPRIVENUM_ENUM_STR_DPL_VIEW", new Integer(963));
		msgNameToIdMapping.put("ACLPRIVENUM_ENUM_STR_DPL_EDIT", new Integer(964));
		msgNameToIdMapping.put("ACLPRIVENUM_ENUM_STR_DPL_VIEW_INSTANCES", new Integer(965));
		msgNameToIdMapping.put("ACTIONABLESTATUSENUM_ENUM_STR_UNREAD", new Integer(966));
		msgNameToIdMapping.put("ACTIONABLESTATUSENUM_ENUM_STR_READ", new Integer(967));
		msgNameToIdMapping.put("ACTIONABLESTATUSENUM_ENUM_STR_ACKNOWLEDGED", new Integer(968));
		msgNameToIdMapping.put("ACTIONABLESTATUSENUM_ENUM_STR_PROCESSED", new Integer(969));
		msgNameToIdMapping.put("ACTIONABLESTATUSENUM_ENUM_STR_DELETED", new Integer(970));
		msgNameToIdMapping.put("ACTIONABLETYPEENUM_ENUM_STR_TRIGO_EVENT_ALERT", new Integer(971));
		msgNameToIdMapping.put("ACTIONABLETYPEENUM_ENUM_STR_SYNC_FROM_EXTERNAL", new Integer(972));
		// ADMINCHECKENUM has value keys here but no matching _ENUM_ADMINCHECKENUM key in the block
		// above. A lookup of that name therefore finds nothing among the entries this method adds.
		msgNameToIdMapping.put("ADMINCHECKENUM_ENUM_STR_RUNNING", new Integer(973));
		msgNameToIdMapping.put("ADMINCHECKENUM_ENUM_STR_NOT_FOUND", new Integer(974));
		msgNameToIdMapping.put("ADMINCHECKENUM_ENUM_STR_FOUND_NOT_RESPONDING", new Integer(975));
		msgNameToIdMapping.put("ALERTENUM_ENUM_STR_ENABLED", new Integer(976));
		msgNameToIdMapping.put("ALERTENUM_ENUM_STR_DISABLE", new Integer(977));
		msgNameToIdMapping.put("ALERTLEVELENUM_ENUM_STR_SYSTEM", new Integer(978));
		msgNameToIdMapping.put("ALERTLEVELENUM_ENUM_STR_INFORMATION", new Integer(979));
		msgNameToIdMapping.put("ALERTLEVELENUM_ENUM_STR_WARNING", new Integer(980));
		msgNameToIdMapping.put("ALERTLEVELENUM_ENUM_STR_ERROR", new Integer(981));
		msgNameToIdMapping.put("ALERTLEVELENUM_ENUM_STR_ACTIONABLE", new Integer(982));
		msgNameToIdMapping.put("BIDINUMSHAPESENUM_ENUM_STR_NOMINAL", new Integer(983));
		msgNameToIdMapping.put("BIDINUMSHAPESENUM_ENUM_STR_NATIONAL", new Integer(984));
		msgNameToIdMapping.put("BIDINUMSHAPESENUM_ENUM_STR_CONTEXTUAL", new Integer(985));
		msgNameToIdMapping.put("BIDINUMSHAPESENUM_ENUM_STR_ANY", new Integer(986));
		msgNameToIdMapping.put("BIDIORIENTATIONENUM_ENUM_STR_LTR", new Integer(987));
		msgNameToIdMapping.put("BIDIORIENTATIONENUM_ENUM_STR_RTL", new Integer(988));
		msgNameToIdMapping.put("BIDIORIENTATIONENUM_ENUM_STR_CONTEXTUAL_LTR", new Integer(989));
		msgNameToIdMapping.put("BIDIORIENTATIONENUM_ENUM_STR_CONTEXTUAL_RTL", new Integer(990));
		msgNameToIdMapping.put("BIDISWAPENUM_ENUM_STR_YES", new Integer(991));
		msgNameToIdMapping.put("BIDISWAPENUM_ENUM_STR_NO", new Integer(992));
		msgNameToIdMapping.put("BIDITEXTSHAPESENUM_ENUM_STR_NOMINAL", new Integer(993));
		msgNameToIdMapping.put("BIDITEXTSHAPESENUM_ENUM_STR_SHAPED", new Integer(994));
		msgNameToIdMapping.put("BIDITEXTSHAPESENUM_ENUM_STR_INITIAL", new Integer(995));
		msgNameToIdMapping.put("BIDITEXTSHAPESENUM_ENUM_STR_MIDDLE", new Integer(996));
		msgNameToIdMapping.put("BIDITEXTSHAPESENUM_ENUM_STR_FINAL", new Integer(997));
		msgNameToIdMapping.put("BIDITEXTSHAPESENUM_ENUM_STR_ISOLATED", new Integer(998));
		// This is the highest literal id this method assigns. The BIDITYPEOFTEXTENUM family begins
		// here with IMPLICIT only. Any other value names of that enum find no entry among those
		// put by this method.
		msgNameToIdMapping.put("BIDITYPEOFTEXTENUM_ENUM_STR_IMPLICIT", new Integer(999));
	}

}
