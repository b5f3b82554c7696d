package com.ibm.ccd.common.locale;

// Integer keys for the SELECTBEANS resource strings.
public interface ResourceConstants1 {

	// SELECTBEANS Resource Bundle
	public static final int SELECTBEANS_SELECT_SHOW_LOOKUP_ATTRIBUTES = 515; // MRI
	/**
	 * Values run without gaps from 515 on the line above to 783 at the end, 269 keys in all (783 -
	 * 515 + 1). Java does not reject two constants with the same value, so keeping each number
	 * unique is up to whoever adds a key. The strings are keyed by these numbers, so renumbering
	 * the block would point every later name at a different string.
	 */
	public static final int SELECTBEANS_SELECTED_SHOW_LOOKUP_ATTRIBUTES = 516; // MRI
	/**
	 * These are compile-time constants, so each caller's class holds the number itself. If a value
	 * changes, every class that reads it must be recompiled, or it keeps fetching the old key.
	 */
	public static final int SELECTBEANS_SELECT_INHERITANCE_AVAILABLE = 517; // MRI
	public static final int SELECTBEANS_SELECTED_INHERITANCE_AVAILABLE = 518; // MRI
	/**
	 * A full group holds up to five keys in a fixed order: SELECT, SELECTED, NOBEAN, ALTEDIT,
	 * ALTNEW. CATALOG below takes 519 to 523. Many groups keep only some of these, so the size of
	 * a group can't be assumed.
	 */
	public static final int SELECTBEANS_SELECT_CATALOG = 519; // MRI
	public static final int SELECTBEANS_SELECTED_CATALOG = 520; // MRI
	public static final int SELECTBEANS_NOBEAN_CATALOG = 521; // MRI
	public static final int SELECTBEANS_ALTEDIT_CATALOG = 522; // MRI
	public static final int SELECTBEANS_ALTNEW_CATALOG = 523; // MRI
	public static final int SELECTBEANS_SELECT_CATALOG_SOURCE = 524; // MRI
	public static final int SELECTBEANS_SELECTED_CATALOG_SOURCE = 525; // MRI
	public static final int SELECTBEANS_NOBEAN_CATALOG_SOURCE = 526; // MRI
	public static final int SELECTBEANS_ALTEDIT_CATALOG_SOURCE = 527; // MRI
	public static final int SELECTBEANS_ALTNEW_CATALOG_SOURCE = 528; // MRI
	public static final int SELECTBEANS_SELECT_CATALOG_DESTINATION = 529; // MRI
	public static final int SELECTBEANS_SELECTED_CATALOG_DESTINATION = 530; // MRI
	public static final int SELECTBEANS_NOBEAN_CATALOG_DESTINATION = 531; // MRI
	public static final int SELECTBEANS_ALTEDIT_CATALOG_DESTINATION = 532; // MRI
	public static final int SELECTBEANS_ALTNEW_CATALOG_DESTINATION = 533; // MRI
	public static final int SELECTBEANS_SELECT_CATALOG_TO_CATALOG_EXPORT_TYPE = 534; // MRI
	/**
	 * Here INFO sits between SELECT and SELECTED, which makes SELECTED equal to SELECT + 2 (534,
	 * 536). Look each variant up by its name and never derive one key from another by an offset.
	 */
	public static final int SELECTBEANS_INFO_CATALOG_TO_CATALOG_EXPORT_TYPE = 535; // MRI
	public static final int SELECTBEANS_SELECTED_CATALOG_TO_CATALOG_EXPORT_TYPE = 536; // MRI
	public static final int SELECTBEANS_NOBEAN_CATALOG_TO_CATALOG_EXPORT_TYPE = 537; // MRI
	public static final int SELECTBEANS_SELECT_CATALOG_VERSION = 538; // MRI
	public static final int SELECTBEANS_SELECTED_CATALOG_VERSION = 539; // MRI
	public static final int SELECTBEANS_NOBEAN_CATALOG_VERSION = 540; // MRI
	public static final int SELECTBEANS_SELECT_CATALOG_VERSION_ONE = 541; // MRI
	public static final int SELECTBEANS_SELECTED_CATALOG_VERSION_ONE = 542; // MRI
	public static final int SELECTBEANS_NOBEAN_CATALOG_VERSION_ONE = 543; // MRI
	public static final int SELECTBEANS_SELECT_CATALOG_VERSION_TWO = 544; // MRI
	public static final int SELECTBEANS_SELECTED_CATALOG_VERSION_TWO = 545; // MRI
	public static final int SELECTBEANS_NOBEAN_CATALOG_VERSION_TWO = 546; // MRI
	public static final int SELECTBEANS_SELECT_VERSION = 547; // MRI
	public static final int SELECTBEANS_SELECTED_VERSION = 548; // MRI
	public static final int SELECTBEANS_NOBEAN_VERSION = 549; // MRI
	public static final int SELECTBEANS_SELECT_VERSION_ONE = 550; // MRI
	public static final int SELECTBEANS_SELECTED_VERSION_ONE = 551; // MRI
	public static final int SELECTBEANS_NOBEAN_VERSION_ONE = 552; // MRI
	public static final int SELECTBEANS_SELECT_VERSION_TWO = 553; // MRI
	public static final int SELECTBEANS_SELECTED_VERSION_TWO = 554; // MRI
	public static final int SELECTBEANS_NOBEAN_VERSION_TWO = 555; // MRI
	public static final int SELECTBEANS_SELECT_HIERARCHY = 556; // MRI
	public static final int SELECTBEANS_SELECTED_HIERARCHY = 557; // MRI
	public static final int SELECTBEANS_NOBEAN_HIERARCHY = 558; // MRI
	public static final int SELECTBEANS_ALTEDIT_HIERARCHY = 559; // MRI
	public static final int SELECTBEANS_ALTNEW_HIERARCHY = 560; // MRI
	public static final int SELECTBEANS_SELECT_HIERARCHY_FROM = 561; // MRI
	public static final int SELECTBEANS_SELECTED_HIERARCHY_FROM = 562; // MRI
	public static final int SELECTBEANS_NOBEAN_HIERARCHY_FROM = 563; // MRI
	public static final int SELECTBEANS_ALTEDIT_HIERARCHY_FROM = 564; // MRI
	public static final int SELECTBEANS_ALTNEW_HIERARCHY_FROM = 565; // MRI
	public static final int SELECTBEANS_SELECT_HIERARCHY_TO = 566; // MRI
	public static final int SELECTBEANS_SELECTED_HIERARCHY_TO = 567; // MRI
	public static final int SELECTBEANS_NOBEAN_HIERARCHY_TO = 568; // MRI
	public static final int SELECTBEANS_ALTEDIT_HIERARCHY_TO = 569; // MRI
	public static final int SELECTBEANS_ALTNEW_HIERARCHY_TO = 570; // MRI
	public static final int SELECTBEANS_SELECT_COLLABORATION_AREA = 571; // MRI
	public static final int SELECTBEANS_SELECTED_COLLABORATION_AREA = 572; // MRI
	public static final int SELECTBEANS_NOBEAN_COLLABORATION_AREA = 573; // MRI
	public static final int SELECTBEANS_SELECT_CONTAINER_TYPE = 574; // MRI
	public static final int SELECTBEANS_SELECTED_CONTAINER_TYPE = 575; // MRI
	public static final int SELECTBEANS_NOBEAN_CONTAINER_TYPE = 576; // MRI
	public static final int SELECTBEANS_SELECT_CROSS_CATALOG_MOVE_BEAN = 577; // MRI
	public static final int SELECTBEANS_SELECTED_CROSS_CATALOG_MOVE_BEAN = 578; // MRI
	public static final int SELECTBEANS_NOBEAN_CROSS_CATALOG_MOVE_BEAN = 579; // MRI
	public static final int SELECTBEANS_SELECT_CATALOG_ATTRIBUTE = 580; // MRI
	public static final int SELECTBEANS_SELECTED_CATALOG_ATTRIBUTE = 581; // MRI
	public static final int SELECTBEANS_NOBEAN_CATALOG_ATTRIBUTE = 582; // MRI
	public static final int SELECTBEANS_SELECT_CATALOG_VIEW = 583; // MRI
	public static final int SELECTBEANS_SELECTED_CATALOG_VIEW = 584; // MRI
	public static final int SELECTBEANS_NOBEAN_CATALOG_VIEW = 585; // MRI
	public static final int SELECTBEANS_ALTNEW_CATALOG_VIEW = 586; // MRI
	public static final int SELECTBEANS_SELECT_HIERARCHY_VIEW = 587; // MRI
	public static final int SELECTBEANS_SELECTED_HIERARCHY_VIEW = 588; // MRI
	public static final int SELECTBEANS_NOBEAN_HIERARCHY_VIEW = 589; // MRI
	public static final int SELECTBEANS_ALTNEW_HIERARCHY_VIEW = 590; // MRI
	public static final int SELECTBEANS_SELECT_DATA_FEED = 591; // MRI
	public static final int SELECTBEANS_SELECTED_DATA_FEED = 592; // MRI
	public static final int SELECTBEANS_NOBEAN_DATA_FEED = 593; // MRI
	public static final int SELECTBEANS_SELECT_DATA_SOURCE = 594; // MRI
	/**
	 * INFO again comes second (594, 595, 596), which pushes this group's NOBEAN, ALTEDIT and
	 * ALTNEW one place later than in CATALOG.
	 */
	public static final int SELECTBEANS_INFO_DATA_SOURCE = 595; // MRI
	public static final int SELECTBEANS_SELECTED_DATA_SOURCE = 596; // MRI
	public static final int SELECTBEANS_NOBEAN_DATA_SOURCE = 597; // MRI
	public static final int SELECTBEANS_ALTEDIT_DATA_SOURCE = 598; // MRI
	public static final int SELECTBEANS_ALTNEW_DATA_SOURCE = 599; // MRI
	public static final int SELECTBEANS_SELECT_DATE = 600; // MRI
	public static final int SELECTBEANS_SELECTED_DATE = 601; // MRI
	public static final int SELECTBEANS_NOBEAN_DATE = 602; // MRI
	public static final int SELECTBEANS_SELECT_DATE_ONE = 603; // MRI
	public static final int SELECTBEANS_SELECTED_DATE_ONE = 604; // MRI
	public static final int SELECTBEANS_NOBEAN_DATE_ONE = 605; // MRI
	public static final int SELECTBEANS_SELECT_DATE_TWO = 606; // MRI
	public static final int SELECTBEANS_SELECTED_DATE_TWO = 607; // MRI
	public static final int SELECTBEANS_NOBEAN_DATE_TWO = 608; // MRI
	public static final int SELECTBEANS_SELECT_DIFF_CAT_ITEMS = 609; // MRI
	public static final int SELECTBEANS_SELECTED_DIFF_CAT_ITEMS = 610; // MRI
	public static final int SELECTBEANS_NOBEAN_DIFF_CAT_ITEMS = 611; // MRI
	public static final int SELECTBEANS_SELECT_DIFFERENCE_TYPES = 612; // MRI
	public static final int SELECTBEANS_SELECTED_DIFFERENCE_TYPES = 613; // MRI
	public static final int SELECTBEANS_NOBEAN_DIFFERENCE_TYPES = 614; // MRI
	public static final int SELECTBEANS_SELECT_DISTRIBUTION_GROUP = 615; // MRI
	/**
	 * DISTRIBUTION_GROUP has only SELECT and SELECTED (615, 616), and this file defines no NOBEAN
	 * key for it. EVENT_GROUP and EVENT_TYPE below have the same two keys.
	 */
	public static final int SELECTBEANS_SELECTED_DISTRIBUTION_GROUP = 616; // MRI
	public static final int SELECTBEANS_SELECT_DOCUMENT = 617; // MRI
	public static final int SELECTBEANS_SELECTED_DOCUMENT = 618; // MRI
	public static final int SELECTBEANS_NOBEAN_DOCUMENT = 619; // MRI
	public static final int SELECTBEANS_SELECT_EVENT_CONDITIONS = 620; // MRI
	public static final int SELECTBEANS_SELECTED_EVENT_CONDITIONS = 621; // MRI
	public static final int SELECTBEANS_NOBEAN_EVENT_CONDITIONS = 622; // MRI
	public static final int SELECTBEANS_SELECT_EVENT_GROUP = 623; // MRI
	public static final int SELECTBEANS_SELECTED_EVENT_GROUP = 624; // MRI
	public static final int SELECTBEANS_SELECT_EVENT_TYPE = 625; // MRI
	public static final int SELECTBEANS_SELECTED_EVENT_TYPE = 626; // MRI
	public static final int SELECTBEANS_SELECT_FILE = 627; // MRI
	public static final int SELECTBEANS_SELECTED_FILE = 628; // MRI
	public static final int SELECTBEANS_NOBEAN_FILE = 629; // MRI
	public static final int SELECTBEANS_SELECT_INPUT_PARAMETERS_VALUE_SET = 630; // MRI
	public static final int SELECTBEANS_INFO_INPUT_PARAMETERS_VALUE_SET = 631; // MRI
	public static final int SELECTBEANS_SELECTED_INPUT_PARAMETERS_VALUE_SET = 632; // MRI
	public static final int SELECTBEANS_NOBEAN_INPUT_PARAMETERS_VALUE_SET = 633; // MRI
	public static final int SELECTBEANS_ALTEDIT_INPUT_PARAMETERS_VALUE_SET = 634; // MRI
	public static final int SELECTBEANS_ALTNEW_INPUT_PARAMETERS_VALUE_SET = 635; // MRI
	public static final int SELECTBEANS_SELECT_LOOKUP_TABLE = 636; // MRI
	public static final int SELECTBEANS_SELECTED_LOOKUP_TABLE = 637; // MRI
	/**
	 * Here INFO follows SELECTED (636, 637, 638). That is the reverse of the order at 534 to 536,
	 * so position within a group says nothing about which variant a key is.
	 */
	public static final int SELECTBEANS_INFO_LOOKUP_TABLE = 638; // MRI
	public static final int SELECTBEANS_SELECT_FILE_TO_CATALOG_MAPPING = 639; // MRI
	public static final int SELECTBEANS_SELECTED_FILE_TO_CATALOG_MAPPING = 640; // MRI
	public static final int SELECTBEANS_NOBEAN_FILE_TO_CATALOG_MAPPING = 641; // MRI
	public static final int SELECTBEANS_ALTEDIT_FILE_TO_CATALOG_MAPPING = 642; // MRI
	public static final int SELECTBEANS_ALTNEW_FILE_TO_CATALOG_MAPPING = 643; // MRI
	public static final int SELECTBEANS_SELECT_CATALOG_TO_DESTINATION_MAPPING = 644; // MRI
	public static final int SELECTBEANS_SELECTED_CATALOG_TO_DESTINATION_MAPPING = 645; // MRI
	public static final int SELECTBEANS_NOBEAN_CATALOG_TO_DESTINATION_MAPPING = 646; // MRI
	public static final int SELECTBEANS_ALTEDIT_CATALOG_TO_DESTINATION_MAPPING = 647; // MRI
	public static final int SELECTBEANS_ALTNEW_CATALOG_TO_DESTINATION_MAPPING = 648; // MRI
	public static final int SELECTBEANS_SELECT_CATALOG_TO_CATALOG_MAPPING = 649; // MRI
	public static final int SELECTBEANS_SELECTED_CATALOG_TO_CATALOG_MAPPING = 650; // MRI
	public static final int SELECTBEANS_NOBEAN_CATALOG_TO_CATALOG_MAPPING = 651; // MRI
	public static final int SELECTBEANS_ALTEDIT_CATALOG_TO_CATALOG_MAPPING = 652; // MRI
	public static final int SELECTBEANS_ALTNEW_CATALOG_TO_CATALOG_MAPPING = 653; // MRI
	public static final int SELECTBEANS_SELECT_MAPPING = 654; // MRI
	public static final int SELECTBEANS_SELECTED_MAPPING = 655; // MRI
	public static final int SELECTBEANS_NOBEAN_MAPPING = 656; // MRI
	public static final int SELECTBEANS_ALTEDIT_MAPPING = 657; // MRI
	public static final int SELECTBEANS_ALTNEW_MAPPING = 658; // MRI
	public static final int SELECTBEANS_SELECT_MARKETPLACE = 659; // MRI
	public static final int SELECTBEANS_SELECTED_MARKETPLACE = 660; // MRI
	public static final int SELECTBEANS_NOBEAN_MARKETPLACE = 661; // MRI
	public static final int SELECTBEANS_SELECT_MARKET_CATEG_TREE = 662; // MRI
	public static final int SELECTBEANS_SELECTED_MARKET_CATEG_TREE = 663; // MRI
	public static final int SELECTBEANS_NOBEAN_MARKET_CATEG_TREE = 664; // MRI
	public static final int SELECTBEANS_SELECT_IMPORT_NAME = 665; // MRI
	public static final int SELECTBEANS_SELECTED_IMPORT_NAME = 666; // MRI
	/**
	 * IMPORT_NAME has the same SELECT, SELECTED, INFO order as LOOKUP_TABLE (665, 666, 667), with
	 * no NOBEAN key.
	 */
	public static final int SELECTBEANS_INFO_IMPORT_NAME = 667; // MRI
	public static final int SELECTBEANS_SELECT_DATA_IMPORT_SEMANTICS = 668; // MRI
	public static final int SELECTBEANS_SELECTED_DATA_IMPORT_SEMANTICS = 669; // MRI
	public static final int SELECTBEANS_SELECT_DATA_SOURCE_TYPE = 670; // MRI
	public static final int SELECTBEANS_SELECTED_DATA_SOURCE_TYPE = 671; // MRI
	public static final int SELECTBEANS_SELECT_SPEC_NAME = 672; // MRI
	public static final int SELECTBEANS_INFO_SPEC_NAME = 673; // MRI
	public static final int SELECTBEANS_SELECTED_SPEC_NAME = 674; // MRI
	public static final int SELECTBEANS_NOBEAN_SPEC_NAME = 675; // MRI
	public static final int SELECTBEANS_SELECT_INPUT_PARAMETERS_SPEC = 676; // MRI
	public static final int SELECTBEANS_SELECTED_INPUT_PARAMETERS_SPEC = 677; // MRI
	public static final int SELECTBEANS_NOBEAN_INPUT_PARAMETERS_SPEC = 678; // MRI
	public static final int SELECTBEANS_ALTEDIT_INPUT_PARAMETERS_SPEC = 679; // MRI
	public static final int SELECTBEANS_ALTNEW_INPUT_PARAMETERS_SPEC = 680; // MRI
	public static final int SELECTBEANS_SELECT_CATALOG_RELATED_ATTRIBUTE = 681; // MRI
	public static final int SELECTBEANS_SELECTED_CATALOG_RELATED_ATTRIBUTE = 682; // MRI
	public static final int SELECTBEANS_NOBEAN_CATALOG_RELATED_ATTRIBUTE = 683; // MRI
	public static final int SELECTBEANS_SELECT_DATA_IMPORT_TYPE = 684; // MRI
	public static final int SELECTBEANS_INFO_DATA_IMPORT_TYPE = 685; // MRI
	public static final int SELECTBEANS_SELECTED_DATA_IMPORT_TYPE = 686; // MRI
	public static final int SELECTBEANS_SELECT_DESTINATION_TYPE = 687; // MRI
	public static final int SELECTBEANS_SELECTED_DESTINATION_TYPE = 688; // MRI
	public static final int SELECTBEANS_NOBEAN_DESTINATION_TYPE = 689; // MRI
	public static final int SELECTBEANS_SELECT_INPUT_TYPE = 690; // MRI
	public static final int SELECTBEANS_SELECTED_INPUT_TYPE = 691; // MRI
	public static final int SELECTBEANS_NOBEAN_INPUT_TYPE = 692; // MRI
	public static final int SELECTBEANS_SELECT_SPEC = 693; // MRI
	public static final int SELECTBEANS_SELECTED_SPEC = 694; // MRI
	public static final int SELECTBEANS_NOBEAN_SPEC = 695; // MRI
	public static final int SELECTBEANS_SELECT_TYPE = 696; // MRI
	public static final int SELECTBEANS_SELECTED_TYPE = 697; // MRI
	public static final int SELECTBEANS_NOBEAN_TYPE = 698; // MRI
	public static final int SELECTBEANS_SELECT_EDITING_MODE = 699; // MRI
	public static final int SELECTBEANS_SELECTED_EDITING_MODE = 700; // MRI
	public static final int SELECTBEANS_NOBEAN_EDITING_MODE = 701; // MRI
	public static final int SELECTBEANS_SELECT_MARKETPLACES = 702; // MRI
	public static final int SELECTBEANS_SELECTED_MARKETPLACES = 703; // MRI
	public static final int SELECTBEANS_NOBEAN_MARKETPLACES = 704; // MRI
	public static final int SELECTBEANS_SELECT_CHARSET = 705; // MRI
	public static final int SELECTBEANS_SELECTED_CHARSET = 706; // MRI
	public static final int SELECTBEANS_SELECT_OBJECT = 707; // MRI
	public static final int SELECTBEANS_SELECTED_OBJECT = 708; // MRI
	public static final int SELECTBEANS_NOBEAN_OBJECT = 709; // MRI
	public static final int SELECTBEANS_SELECT_ACCESS_CONTROL_GROUP = 710; // MRI
	public static final int SELECTBEANS_SELECTED_ACCESS_CONTROL_GROUP = 711; // MRI
	/**
	 * ACCESS_CONTROL_GROUP has ALTEDIT and ALTNEW but no NOBEAN. ALTEDIT therefore follows
	 * SELECTED directly (711, 712).
	 */
	public static final int SELECTBEANS_ALTEDIT_ACCESS_CONTROL_GROUP = 712; // MRI
	public static final int SELECTBEANS_ALTNEW_ACCESS_CONTROL_GROUP = 713; // MRI
	public static final int SELECTBEANS_SELECT_OBJECT_TYPE = 714; // MRI
	public static final int SELECTBEANS_SELECTED_OBJECT_TYPE = 715; // MRI
	public static final int SELECTBEANS_NOBEAN_OBJECT_TYPE = 716; // MRI
	public static final int SELECTBEANS_SELECT_PO_STATUS = 717; // MRI
	public static final int SELECTBEANS_SELECTED_PO_STATUS = 718; // MRI
	public static final int SELECTBEANS_NOBEAN_PO_STATUS = 719; // MRI
	public static final int SELECTBEANS_SELECT_REMOTE_DATA = 720; // MRI
	public static final int SELECTBEANS_SELECTED_REMOTE_DATA = 721; // MRI
	public static final int SELECTBEANS_NOBEAN_REMOTE_DATA = 722; // MRI
	public static final int SELECTBEANS_SELECT_ROLE = 723; // MRI
	public static final int SELECTBEANS_SELECTED_ROLE = 724; // MRI
	public static final int SELECTBEANS_NOBEAN_ROLE = 725; // MRI
	public static final int SELECTBEANS_SELECT_REPORT_TYPE = 726; // MRI
	public static final int SELECTBEANS_INFO_REPORT_TYPE = 727; // MRI
	public static final int SELECTBEANS_SELECTED_REPORT_TYPE = 728; // MRI
	/**
	 * CREATEEDIT exists only for REPORT_TYPE in this file. It sits between SELECTED and NOBEAN, so
	 * this group spans seven numbers, from 726 to 732.
	 */
	public static final int SELECTBEANS_CREATEEDIT_REPORT_TYPE = 729; // MRI
	public static final int SELECTBEANS_NOBEAN_REPORT_TYPE = 730; // MRI
	public static final int SELECTBEANS_ALTEDIT_REPORT_TYPE = 731; // MRI
	public static final int SELECTBEANS_ALTNEW_REPORT_TYPE = 732; // MRI
	public static final int SELECTBEANS_SELECT_REPORT_NAME = 733; // MRI
	public static final int SELECTBEANS_SELECTED_REPORT_NAME = 734; // MRI
	public static final int SELECTBEANS_INFO_REPORT_NAME = 735; // MRI
	public static final int SELECTBEANS_SELECT_SEARCH_TYPE = 736; // MRI
	public static final int SELECTBEANS_SELECTED_SEARCH_TYPE = 737; // MRI
	public static final int SELECTBEANS_SELECT_GROUP_OF_ITEMS = 738; // MRI
	public static final int SELECTBEANS_SELECTED_GROUP_OF_ITEMS = 739; // MRI
	public static final int SELECTBEANS_NOBEAN_GROUP_OF_ITEMS = 740; // MRI
	public static final int SELECTBEANS_ALTEDIT_GROUP_OF_ITEMS = 741; // MRI
	public static final int SELECTBEANS_ALTNEW_GROUP_OF_ITEMS = 742; // MRI
	public static final int SELECTBEANS_SELECT_SERVER_INFO = 743; // MRI
	public static final int SELECTBEANS_SELECTED_SERVER_INFO = 744; // MRI
	public static final int SELECTBEANS_NOBEAN_SERVER_INFO = 745; // MRI
	public static final int SELECTBEANS_SELECT_SPEC_ATTRIBUTE = 746; // MRI
	public static final int SELECTBEANS_SELECTED_SPEC_ATTRIBUTE = 747; // MRI
	public static final int SELECTBEANS_NOBEAN_SPEC_ATTRIBUTE = 748; // MRI
	public static final int SELECTBEANS_SELECT_DISPLAY_ATTRIBUTE = 749; // MRI
	public static final int SELECTBEANS_SELECTED_DISPLAY_ATTRIBUTE = 750; // MRI
	public static final int SELECTBEANS_NOBEAN_DISPLAY_ATTRIBUTE = 751; // MRI
	public static final int SELECTBEANS_SELECT_PATH_ATTRIBUTE = 752; // MRI
	public static final int SELECTBEANS_SELECTED_PATH_ATTRIBUTE = 753; // MRI
	public static final int SELECTBEANS_NOBEAN_PATH_ATTRIBUTE = 754; // MRI
	public static final int SELECTBEANS_SELECT_SPECIFICATION = 755; // MRI
	public static final int SELECTBEANS_SELECTED_SPECIFICATION = 756; // MRI
	public static final int SELECTBEANS_NOBEAN_SPECIFICATION = 757; // MRI
	public static final int SELECTBEANS_ALTEDIT_SPECIFICATION = 758; // MRI
	public static final int SELECTBEANS_ALTNEW_SPECIFICATION = 759; // MRI
	public static final int SELECTBEANS_SELECT_PRIMARY_SPECIFICATION = 760; // MRI
	public static final int SELECTBEANS_SELECTED_PRIMARY_SPECIFICATION = 761; // MRI
	public static final int SELECTBEANS_NOBEAN_PRIMARY_SPECIFICATION = 762; // MRI
	public static final int SELECTBEANS_ALTEDIT_PRIMARY_SPECIFICATION = 763; // MRI
	public static final int SELECTBEANS_ALTNEW_PRIMARY_SPECIFICATION = 764; // MRI
	public static final int SELECTBEANS_SELECT_FILE_SPECIFICATION = 765; // MRI
	public static final int SELECTBEANS_SELECTED_FILE_SPECIFICATION = 766; // MRI
	public static final int SELECTBEANS_NOBEAN_FILE_SPECIFICATION = 767; // MRI
	public static final int SELECTBEANS_ALTEDIT_FILE_SPECIFICATION = 768; // MRI
	public static final int SELECTBEANS_ALTNEW_FILE_SPECIFICATION = 769; // MRI
	public static final int SELECTBEANS_SELECT_DESTINATION_SPECIFICATION = 770; // MRI
	public static final int SELECTBEANS_SELECTED_DESTINATION_SPECIFICATION = 771; // MRI
	public static final int SELECTBEANS_NOBEAN_DESTINATION_SPECIFICATION = 772; // MRI
	public static final int SELECTBEANS_ALTEDIT_DESTINATION_SPECIFICATION = 773; // MRI
	public static final int SELECTBEANS_ALTNEW_DESTINATION_SPECIFICATION = 774; // MRI
	public static final int SELECTBEANS_SELECT_SOURCE_SPECIFICATION = 775; // MRI
	public static final int SELECTBEANS_SELECTED_SOURCE_SPECIFICATION = 776; // MRI
	public static final int SELECTBEANS_NOBEAN_SOURCE_SPECIFICATION = 777; // MRI
	public static final int SELECTBEANS_ALTEDIT_SOURCE_SPECIFICATION = 778; // MRI
	public static final int SELECTBEANS_ALTNEW_SOURCE_SPECIFICATION = 779; // MRI
	public static final int SELECTBEANS_SELECT_SPEC_MAP_TYPE = 780; // MRI
	public static final int SELECTBEANS_SELECTED_SPEC_MAP_TYPE = 781; // MRI
	public static final int SELECTBEANS_NOBEAN_SPEC_MAP_TYPE = 782; // MRI
	/**
	 * 783 is the highest key in this file. A new key taking 784 keeps the run without gaps, and it
	 * leaves every existing name on its current string.
	 */
	public static final int SELECTBEANS_ALTEDIT_SPEC_MAP_TYPE = 783; // MRI

}
