package com.ibm.ccd.common.locale;

import com.ibm.ccd.common.resource.ErrorResource;

/**
 * Holds the error resources for the later product data validation checks, numbered without gaps
 * from 12149 through 12284, 136 entries in all. Fields of an interface are implicitly public,
 * static and final, so each entry is one shared ErrorResource built when the interface is first
 * initialized. Callers refer to entries by field name, so renaming one breaks every caller. The
 * number is the only thing that tells entries apart, so each must stay unique.
 */
public interface ResourceConstants3 {
		
	/**
	 * The first code in this block. Numbers rise by one per entry in declaration order, so a new
	 * entry takes the next number after 12284 and is added at the end.
	 */
	public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_SUGGESTED_RETAIL_FAILED = new ErrorResource(
			12149);
	public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_PRICING_ON_PRODUCT_FAILED = new ErrorResource(
			12150);
	public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_PROD_DESC_SIZE_FAILED = new ErrorResource(
			12151);
	public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_TAX_AMOUNT_FAILED = new ErrorResource(
			12152);
	public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_TAX_RATE_FAILED = new ErrorResource(
			12153);
	public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_MATERIAL_CODE_AGENCY_FAILED = new ErrorResource(
			12154);
	public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_MATERIAL_CODE_AND_CONTENT_FAILED = new ErrorResource(
			12155);
	public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_SIZE_DIMENSION_AND_DESC_SIZE_DIMENSION_FAILED = new ErrorResource(
			12156);
	/**
	 * The spelling VALIDETE in this name is the identifier callers use. Correcting it is a rename
	 * and would break them.
	 */
	public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDETE_IMPORT_TYPE_AND_VALUE_FAILED = new ErrorResource(
			12157);
	public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_IMAGE_THUMBNAIL_PATH_AND_NAME_FAILED = new ErrorResource(
			12158);
	public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_PEG_VALUE = new ErrorResource(
			12159);
	public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_DISPATCH_UNIT_INDICATOR = new ErrorResource(
			12160);
	public static final ErrorResource GDSVALIDATIONS_ERROR_GTINNAME_LANGCODE_REQUIRED = new ErrorResource(
			12161);
	public static final ErrorResource GDSVALIDATIONS_ERROR_ALTERNATE_CODE_SCHEME_VALIDATION_FAILED  = new ErrorResource(
			12162);	
	public static final ErrorResource GDSVALIDATIONS_ERROR_PACKAGING_MATERIAL_CODE_AGENCY_MISMATCH  = new ErrorResource(
			12163);	
	/**
	 * Keeps its own code, 12164, separate from GDSVALIDATIONS_ERROR_PACK_VALIDATION_FAILED_1
	 * (12214) and GDSVALIDATIONS_ERROR_PACK_VALUE_VALIDATION_FAILED (12179). The three are
	 * separate entries, not aliases of one another.
	 */
	public static final ErrorResource GDSVALIDATIONS_ERROR_PACK_VALIDATION_FAILED  = new ErrorResource(
			12164);
	public static final ErrorResource GDSVALIDATIONS_ERROR_IS_TRADE_ITEM_PACKED_IRREGULARLY_FAILED  = new ErrorResource(
			12165);
	public static final ErrorResource GDSVALIDATIONS_ERROR_GPC_BRICK_ATTR_VALIDATION_FAILED  = new ErrorResource(
			12166);
	public static final ErrorResource GDSVALIDATIONS_ERROR_GPC_BRICK_ATTR_REQUIRED  = new ErrorResource(
			12167);
	public static final ErrorResource GDSVALIDATIONS_ERROR_GS1_CONTEXT_ATTR_VALIDATION_FAILED  = new ErrorResource(
			12168);
	public static final ErrorResource GDSVALIDATIONS_ERROR_GS1_CONTEXT_CHARACTERISTIC_CODE_IS_EMPTY  = new ErrorResource(
			12169);
	public static final ErrorResource GDSVALIDATIONS_ERROR_GS1_CONTEXT_UOM_VALUE_INTERDEPENDENT  = new ErrorResource(
			12170);
	public static final ErrorResource GDSVALIDATIONS_ERROR_GS1_CONTEXT_CHARACTERISCTIC_CODE_INTERDEPENDENT  = new ErrorResource(
			12171);
	public static final ErrorResource GDSVALIDATIONS_ERROR_ORIENTATION_TYPE_SEQUENCE_FAILED  = new ErrorResource(
			12172);
	public static final ErrorResource GDSVALIDATIONS_ERROR_ORIENTATION_SEQUENCE_DUPLICATE_FAILED  = new ErrorResource(
			12173);
	public static final ErrorResource GDSVALIDATIONS_ERROR_NESTING_DIRECTION_TYPE_FAILED  = new ErrorResource(
			12174);
	public static final ErrorResource GDSVALIDATIONS_ERROR_USAGE_CLASS_MODE_DEPENDENCY_FAILED  = new ErrorResource(
			12175);
	public static final ErrorResource GDSVALIDATIONS_ERROR_CONSUMER_UNIT_INDICATOR_TRUE  = new ErrorResource(
			12176);
	public static final ErrorResource GDSVALIDATIONS_ERROR_DEPENDENT_COLOR_GROUP_MANDATORY  = new ErrorResource(
			12177);
	public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_CONSUMER_UNIT_DEPENDENT_ATTRIBUTES  = new ErrorResource(
			12178);
	public static final ErrorResource GDSVALIDATIONS_ERROR_PACK_VALUE_VALIDATION_FAILED  = new ErrorResource(
		12179);
	public static final ErrorResource GDSVALIDATIONS_ERROR_PRICINGUPC_VALUE_VALIDATION_FAILED  = new ErrorResource(
			12180);
	public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_ORGANIC_CLAIM_CODE_AGENCY_FAILED  = new ErrorResource(
			12181);
	public static final ErrorResource GDSVALIDATIONS_ERROR_CAN_POPULATE_FOR_CONSUMABLE_UNIT_ONLY  = new ErrorResource(
			12182);
	public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_BASE_UNIT_INDICATOR_FAILED  = new ErrorResource(
			12183);
	public static final ErrorResource GDSVALIDATIONS_ERROR_GENERIC_INGREDIENT_VALIDATION_FAILED  = new ErrorResource(
			12184);
	public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_PACKAGING_TYPE_CODE_FAILED  = new ErrorResource(
			12185);
	public static final ErrorResource GDSVALIDATIONS_ERROR_PRICING_ON_PRODUCT_CONSUMER_UNIT_VALIDATION_FAILED  = new ErrorResource(
			12186);
	
	/**
	 * The blank line above does not break the numbering, which carries on from 12186 to 12187.
	 */
	public static final ErrorResource GDSVALIDATIONS_ERROR_NET_CONTENT_CONSUMER_UNIT_INDICATOR_TRUE  = new ErrorResource(
			12187);
	public static final ErrorResource GDSVALIDATIONS_ERROR_GENERIC_INVALID_VALUE  = new ErrorResource(
			12188);
	public static final ErrorResource GDSVALIDATIONS_ERROR_GROSS_WEIGHT_MUST_BE_GREATER  = new ErrorResource(
			12189);
	public static final ErrorResource GDSVALIDATIONS_ERROR_SWEDISH_DESCRIPTIVE_SIZE_MISSING  = new ErrorResource(
			12190);
	public static final ErrorResource GDSVALIDATIONS_ERROR_STACKING_FACTOR_MANDATORY  = new ErrorResource(
			12191);
	public static final ErrorResource GDSVALIDATIONS_ERROR_TAX_APPLICABILITY_CODE_MISSING  = new ErrorResource(
			12192);
	public static final ErrorResource GDSVALIDATIONS_ERROR_TAX_AGENCY_CODE_MUST_BE_9SE  = new ErrorResource(
			12193);
	public static final ErrorResource GDSVALIDATIONS_ERROR_FUNCTIONAL_NAME_TRADEITEM_SIZE_DESCRIPTION  = new ErrorResource(
			12194);
	public static final ErrorResource GDSVALIDATIONS_ERROR_PACKAGING_MATERIAL_CODELIST  = new ErrorResource(
			12195);
	public static final ErrorResource GDSVALIDATIONS_ERROR_PERCENTRAGEOFALCOHOL_MUST_BE_POPULATED  = new ErrorResource(
			12196);
	public static final ErrorResource GDSVALIDATIONS_ERROR_PACKAGING_MATERIAL_EXCEEDS_PACKAGING_TYPE  = new ErrorResource(
			12197);
	public static final ErrorResource GDSVALIDATIONS_ERROR_WIDTH_GREATER_THAN_DEPTH  = new ErrorResource(
			12198);
	public static final ErrorResource GDSVALIDATIONS_ERROR_NON_NEGATIVE_NUMBER = new ErrorResource(
			12199);
	/**
	 * The plain and _1 variants are two entries with adjacent codes, 12200 and 12201. Merging them
	 * would leave one of the two names without its own code.
	 */
	public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_GTIN = new ErrorResource(
			12200);
	public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_GTIN_1 = new ErrorResource(
			12201);
	public static final ErrorResource GDSVALIDATIONS_ERROR_NETCONTENT_POPULATED  = new ErrorResource(
			12202);
	public static final ErrorResource GDSVALIDATIONS_ERROR_INVALID_UOM_SWEDEN  = new ErrorResource(
			12203);
	public static final ErrorResource GDSVALIDATIONS_ERROR_PACKAGING_MATERIAL_MANDATORY  = new ErrorResource(
			12204);
	public static final ErrorResource GDSVALIDATIONS_ERROR_HEIGHT_CANNOT_EXCEED  = new ErrorResource(
			12205);
	public static final ErrorResource GDSVALIDATIONS_ERROR_SWEDEN_INSTANCE  = new ErrorResource(
			12206);
	public static final ErrorResource GDSVALIDATIONS_ERROR_GTIN_PALLET  = new ErrorResource(
			12207);
	public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_LEAD_TIME_FAILED  = new ErrorResource(
			12208);
	public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_RETURNABLE_PACKAGE_DEPOSIT_CODE_FAILED  = new ErrorResource(
			12209);
	public static final ErrorResource GDSVALIDATIONS_ERROR_GROUP_DESCRIPTION_MANDATORY  = new ErrorResource(
			12210);
	
	/**
	 * The number runs on from 12210 to 12211 across the blank line. The tab before the equals sign
	 * does not affect the value.
	 */
	public static final ErrorResource GDSVALIDATIONS_ERROR_GROSS_WEIGHT_MUST_BE_INCLUDED 	= new ErrorResource(
			12211);
	
	public static final ErrorResource GDSVALIDATIONS_ERROR_MIN_MAX_BUYING_QUANTITY_VALIDATION_FAILED 	= new ErrorResource(
			12212);
	public static final ErrorResource GDSVALIDATIONS_ERROR_MIN_MAX_ORDER_QUANTITY_VALIDATION_FAILED 	= new ErrorResource(
			12213);
	public static final ErrorResource GDSVALIDATIONS_ERROR_PACK_VALIDATION_FAILED_1 	= new ErrorResource(
			12214);

	public static final ErrorResource GDSVALIDATIONS_ERROR_INVALID_IMAGE_THUMBNAIL_NAME 	= new ErrorResource(
			12215);
	
	
	public static final ErrorResource GDSVALIDATIONS_ERROR_INVALID_IMAGE_THUMBNAIL_PATH 	= new ErrorResource(
			12216);
	public static final ErrorResource GDSVALIDATIONS_ERROR_MANDATORY_RDD_FAILED 	= new ErrorResource(
			12217);
	
	public static final ErrorResource GDSVALIDATIONS_ERROR_PRODUCT_DESCRIPTION_NOT_EMPTY_FOR_FRANCE 	= new ErrorResource(
			12218);
	
	
	public static final ErrorResource GDSVALIDATIONS_ERROR_DRAINED_WEIGHT_MUST_BE_LESS_THAN_EQUAL_NET_WEIGHT 	= new ErrorResource(
			12219);
	
	public static final ErrorResource GDSVALIDATIONS_ERROR_DRAINED_WEIGHT_MUST_BE_LESS_THAN_EQUAL_GROSS_WEIGHT 	= new ErrorResource(
			12220);
	
	public static final ErrorResource GDSVALIDATIONS_ERROR_BRAND_NAME_CANNOT_BE_EMPTY 	= new ErrorResource(
			12221);
	
	public static final ErrorResource GDSVALIDATIONS_ERROR_ORDERABLE_UNIT_INDICATOR_REQUIRED 	= new ErrorResource(
			12222);
	
	public static final ErrorResource GDSVALIDATIONS_ERROR_NETWIEGHT_MUST_BE_GREATER_ZERO 	= new ErrorResource(
			12223);
	
	/**
	 * The EMPTY_ZERO entry (12224) and the later
	 * GDSVALIDATIONS_ERROR_GROSS_WEIGHT_MUST_NOT_BE_EMPTY entry (12244) are separate constants
	 * with separate codes.
	 */
	public static final ErrorResource GDSVALIDATIONS_ERROR_GROSS_WEIGHT_MUST_NOT_BE_EMPTY_ZERO 	= new ErrorResource(
			12224);
	
	public static final ErrorResource GDSVALIDATIONS_ERROR_GROSS_WEIGHT_MUST_BE_GREATER_THAN_NETWEIGHT 	= new ErrorResource(
			12225);
		/**
		 * The deeper indentation from here on is layout only. These remain members of the same
		 * interface, and their codes continue without gaps from 12225.
		 */
		public static final ErrorResource GDSVALIDATIONS_ERROR_GROSS_WEIGHT_MUST_BE_GREATER_THAN_NETCONTENT 	= new ErrorResource(
				12226);
		
		public static final ErrorResource GDSVALIDATIONS_ERROR_PRODUCT_NAME_CANNOT_BE_SAME_AS_DESCR_SIZE 	= new ErrorResource(
				12227);
	
	/**
	 * Differs from
	 * GDSVALIDATIONS_ERROR_GROSS_WEIGHT_MUST_BE_GREATER_THAN_ZERO_FOR_ISTRADEITEMNONPHYSICAL
	 * (12245) only by that suffix. Each keeps its own code, 12228 and 12245.
	 */
	public static final ErrorResource GDSVALIDATIONS_ERROR_GROSS_WEIGHT_MUST_BE_GREATER_THAN_ZERO 	= new ErrorResource(
			12228);
	
	public static final ErrorResource GDSVALIDATIONS_ERROR_CANNOT_HAVE_DECIMAL_POSITION_FOR_MILLIMETER 	= new ErrorResource(
			12229);
	
	public static final ErrorResource GDSVALIDATIONS_ERROR_CANNOT_HAVE_MORE_THAN_DECIMAL_POS 	= new ErrorResource(
			12230);
	
	public static final ErrorResource GDSVALIDATIONS_ERROR_PRODUCT_NAME_CANNOT_BE_EMPTY 	= new ErrorResource(
			12231);
	
	public static final ErrorResource GDSVALIDATIONS_ERROR_ORDERABLE_UNIT_INDICATOR_MUST_BE_TRUE 	= new ErrorResource(
			12232);
	
	/**
	 * This begins a run of AT_MOST_ONE_ITERATION entries, one per attribute and qualifier pair,
	 * each with its own code. The spelling LANGUAGAECODE is part of these names as used by
	 * callers.
	 */
	public static final ErrorResource GDSVALIDATIONS_ERROR_FEEDLIFESTAGE_LANGUAGAECODE_AT_MOST_ONE_ITERATION 	= new ErrorResource(
			12233);
	
	public static final ErrorResource GDSVALIDATIONS_ERROR_MAXIMUMFEEDINGAMOUNT_MEASUREMENTUNITCODE_AT_MOST_ONE_ITERATION 	= new ErrorResource(
			12234);
	
	public static final ErrorResource GDSVALIDATIONS_ERROR_MINIMUMFEEDINGAMOUNT_MEASUREMENTUNITCODE_AT_MOST_ONE_ITERATION 	= new ErrorResource(
			12235);
	
	public static final ErrorResource GDSVALIDATIONS_ERROR_RECOMMENDEDFREQUENCYOFFEEDING_LANGUAGAECODE_AT_MOST_ONE_ITERATION 	= new ErrorResource(
			12236);
	
	public static final ErrorResource GDSVALIDATIONS_ERROR_MAXIMUMWEIGHTOFANIMALBEINGFED_MEASUREMENTUNITCODE_AT_MOST_ONE_ITERATION 	= new ErrorResource(
			12237);
	
	public static final ErrorResource GDSVALIDATIONS_ERROR_MINIMUMWEIGHTOFANIMALBEINGFED_MEASUREMENTUNITCODE_AT_MOST_ONE_ITERATION 	= new ErrorResource(
			12238);
	
	public static final ErrorResource GDSVALIDATIONS_ERROR_FEEDINGAMOUNT_MEASUREMENTUNITCODE_AT_MOST_ONE_ITERATION 	= new ErrorResource(
			12239);
	
	public static final ErrorResource GDSVALIDATIONS_ERROR_ANIMALNUTRIENTQUANTITYCONTAINED_MEASUREMENTUNITCODE_AT_MOST_ONE_ITERATION 	= new ErrorResource(
			12240);
	
	public static final ErrorResource GDSVALIDATIONS_ERROR_ANIMALNUTRIENTQUANTITYCONTAINEDBASIS_MEASUREMENTUNITCODE_AT_MOST_ONE_ITERATION 	= new ErrorResource(
			12241);
	
	public static final ErrorResource GDSVALIDATIONS_ERROR_TRADEITEMLICENSETITLE_MEASUREMENTUNITCODE_AT_MOST_ONE_ITERATION 	= new ErrorResource(
			12242);
	
	public static final ErrorResource GDSVALIDATIONS_ERROR_FEEDINGAMOUNTBASISDESCRIPTION_LANGUAGAECODE_AT_MOST_ONE_ITERATION 	= new ErrorResource(
			12243);
	
	public static final ErrorResource GDSVALIDATIONS_ERROR_GROSS_WEIGHT_MUST_NOT_BE_EMPTY 	= new ErrorResource(
			12244);
	
	public static final ErrorResource GDSVALIDATIONS_ERROR_GROSS_WEIGHT_MUST_BE_GREATER_THAN_ZERO_FOR_ISTRADEITEMNONPHYSICAL 	= new ErrorResource(
			12245);
	
		/**
		 * Distinct from GDSVALIDATIONS_ERROR_DISCONTINUE_DATE_OLDER_THAN_SIX_MONTH (12257). Both
		 * remain separate entries with separate codes.
		 */
		public static final ErrorResource GDSVALIDATIONS_ERROR_DISCONTINUEDDATETIME_SIX_MONTH_OLDER_THAN_EFFECTIVEDATETIME 	= new ErrorResource(
				12246);
		
		public static final ErrorResource GDSVALIDATIONS_ERROR_AVAILABLETIME_LANGUAGAECODE_AT_MOST_ONE_ITERATION 	= new ErrorResource(
				12247);
		
		public static final ErrorResource GDSVALIDATIONS_ERROR_CONTENTSDESCRIPTION_LANGUAGAECODE_AT_MOST_ONE_ITERATION 	= new ErrorResource(
				12248);
		
		public static final ErrorResource GDSVALIDATIONS_ERROR_NONMARKEDTRADEITEMCOMPONENTS_LANGUAGAECODE_AT_MOST_ONE_ITERATION 	= new ErrorResource(
				12249);
		
		public static final ErrorResource GDSVALIDATIONS_ERROR_PRODUCTIONVARIANTDESCRIPTION_LANGUAGAECODE_AT_MOST_ONE_ITERATION 	= new ErrorResource(
				12250);
		
		public static final ErrorResource GDSVALIDATIONS_ERROR_PROPERTYDESCRIPTION_LANGUAGAECODE_AT_MOST_ONE_ITERATION 	= new ErrorResource(
				12251);
		
		public static final ErrorResource GDSVALIDATIONS_ERROR_ADDITIONALPROPERTYDESCRIPTION_LANGUAGAECODE_AT_MOST_ONE_ITERATION 	= new ErrorResource(
				12252);
		
		public static final ErrorResource GDSVALIDATIONS_ERROR_PRODUCTINFORMATIONLEGALDISCLAIMERLANGUAGECODE_LANGUAGAECODE_AT_MOST_ONE_ITERATION 	= new ErrorResource(
				12253);
		
		public static final ErrorResource GDSVALIDATIONS_ERROR_PROPERTYMEASUREMENT_UOM_AT_MOST_ONE_ITERATION 	= new ErrorResource(
				12254);
		
		/**
		 * SCEME_CODE (12255) and CODE_SCEME (12256) differ only in word order, and the two names
		 * are not interchangeable.
		 */
		public static final ErrorResource GDSVALIDATIONS_ERROR_SCEME_CODE_AT_MOST_ONE_VALUE 	= new ErrorResource(
				12255);
		
		public static final ErrorResource GDSVALIDATIONS_ERROR_CODE_SCEME_AT_MOST_ONE_VALUE 	= new ErrorResource(
				12256);
		
		public static final ErrorResource GDSVALIDATIONS_ERROR_DISCONTINUE_DATE_OLDER_THAN_SIX_MONTH 	= new ErrorResource(
				12257);
		
		public static final ErrorResource GDSVALIDATIONS_ERROR_CHILDNUTRITIONQUALIFIEDVALUE_UOM_AT_MOST_ONE_ITERATION 	= new ErrorResource(
				12258);
		
		public static final ErrorResource GDSVALIDATIONS_ERROR_CHILDNUTRITIONVALUE_UOM_AT_MOST_ONE_ITERATION 	= new ErrorResource(
				12259);
		
		public static final ErrorResource GDSVALIDATIONS_ERROR_NONCREDITABLEGRAINAMOUNT_UOM_AT_MOST_ONE_ITERATION 	= new ErrorResource(
				12260);
		
		public static final ErrorResource GDSVALIDATIONS_ERROR_NONCREDITABLEGRAINDESCRIPTION_LANG_AT_MOST_ONE_ITERATION 	= new ErrorResource(
				12261);
		
		public static final ErrorResource GDSVALIDATIONS_ERROR_TOTALVEGETABLESUBGROUPAMOUNT_UOM_AT_MOST_ONE_ITERATION 	= new ErrorResource(
				12262);
		
		public static final ErrorResource GDSVALIDATIONS_ERROR_TOTALCREDITABLEINGREDIENTTYPEAMOUNT_UOM_AT_MOST_ONE_ITERATION 	= new ErrorResource(
				12263);
		
		/**
		 * This begins the TM_US entries, 12264 through 12273, one code per checked pair of
		 * attributes.
		 */
		public static final ErrorResource GDSVALIDATIONS_ERROR_TM_US_CHILD_NUTRITION_QUALIFIER_LABEL 	= new ErrorResource(
				12264);
		
		public static final ErrorResource GDSVALIDATIONS_ERROR_TM_US_DOESITMEETWHOLEGRAINCRITERIA_CREDITABLEGRAINGRPCODE 	= new ErrorResource(
				12265);
		
		/**
		 * This entry and the next name the same two attributes in opposite order. They are
		 * separate constants with codes 12266 and 12267, so swapping the names at a call site
		 * reports a different error.
		 */
		public static final ErrorResource GDSVALIDATIONS_ERROR_TM_US_DOESITCONTAINNONCREDITABLEGRAINS_CREDITABLEGRAINGRPCODE 	= new ErrorResource(
				12266);
		
		public static final ErrorResource GDSVALIDATIONS_ERROR_TM_US_CREDITABLEGRAINGRPCODE_DOESITCONTAINNONCREDITABLEGRAINS 	= new ErrorResource(
				12267);
		
		public static final ErrorResource GDSVALIDATIONS_ERROR_TM_US_NONCREDITABLEGRAINAMOUNT_DOESITCONTAINNONCREDITABLEGRAINS 	= new ErrorResource(
				12268);
		
		public static final ErrorResource GDSVALIDATIONS_ERROR_TM_US_CREDITABLEAMOUNT_CREDITABLEINGREDIENTDESCRIPTION 	= new ErrorResource(
				12269);
		
		public static final ErrorResource GDSVALIDATIONS_ERROR_TM_US_TOTALVEGETABLESUBGROUPAMOUNT_VEGETABLESUBGROUPCODE 	= new ErrorResource(
				12270);
		
		public static final ErrorResource GDSVALIDATIONS_ERROR_TM_US_CREDITABLEINGREDIENTDESCRIPTION_CREDITABLEINGREDIENTTYPECODE 	= new ErrorResource(
				12271);
		
		public static final ErrorResource GDSVALIDATIONS_ERROR_TM_US_CREDITABLEINGREDIENTTYPECODE_PRODUCTFORMULATIONSTATEMENT 	= new ErrorResource(
				12272);
		
		public static final ErrorResource GDSVALIDATIONS_ERROR_TM_US_PRODUCTFORMULATIONSTATEMENTREGULATORYBODYCODE_TOTALPORTIONWEIGHTASPURCHASED 	= new ErrorResource(
				12273);
		
		public static final ErrorResource GDSVALIDATIONS_ERROR_CREDITABLEGRAINDESCRIPTION_LANG_AT_MOST_ONE_ITERATION 	= new ErrorResource(
				12274);
		
		/**
		 * This begins the REPEATED entries, 12275 through 12281, which are separate from the
		 * AT_MOST_ONE_ITERATION codes even where the attributes look alike.
		 */
		public static final ErrorResource GDSVALIDATIONS_ERROR_SHORT_DESCRIPTION_REPEATED = new ErrorResource(
				12275);
		public static final ErrorResource GDSVALIDATIONS_ERROR_INVOICENAME_REPEATED = new ErrorResource(
				12276);
		
		public static final ErrorResource GDSVALIDATIONS_ERROR_COLOR_DESCRIPTION_REPEATED = new ErrorResource(
				12277);
		
		public static final ErrorResource GDSVALIDATIONS_ERROR_VALIDATE_PRICE_COMPARISON_MEASUREMENT_REPEATED = new ErrorResource(
				12278);
		
		public static final ErrorResource GDSVALIDATIONS_ERROR_PRODUCT_NAME_REPEATED = new ErrorResource(
				12279);
		
		public static final ErrorResource GDSVALIDATIONS_ERROR_NET_CONTENT_REPEATED = new ErrorResource(
				12280);
		
		public static final ErrorResource GDSVALIDATIONS_ERROR_ORDER_SIZING_FACTOR_REPEATED = new ErrorResource(
				12281);
		/**
		 * Separate from
		 * GDSVALIDATIONS_ERROR_MINIMUMWEIGHTOFANIMALBEINGFED_MEASUREMENTUNITCODE_AT_MOST_ONE_ITERATION
		 * (12238). The two keep distinct codes, 12282 and 12238.
		 */
		public static final ErrorResource GDSVALIDATIONS_ERROR_MINIMUM_WEIGHT_OF_ANIMAL_BEING_FED_AT_MOST_ONE_ITERATION 	= new ErrorResource(
				12282);
		
		public static final ErrorResource GDSVALIDATIONS_ERROR_CATALOGUE_PRICE_AT_MOST_ONE_ITERATION 	= new ErrorResource(
				12283);
		/**
		 * This is the last code in use, 12284, so the next entry added here takes 12285.
		 */
		public static final ErrorResource GDSVALIDATIONS_ERROR_TARGETCONSUMERAGE_AT_MOST_ONE_ITERATION 	= new ErrorResource(
				12284);
	
}
