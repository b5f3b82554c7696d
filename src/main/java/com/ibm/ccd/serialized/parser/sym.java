/*
 * Integer codes for the terminal symbols of the search filter grammar. SearchUtils reuses them as
 * operator and expression type codes, and SimpleLocCatPredicate reuses them as filter type codes.
 * The values run from 0 to 39 with no repeats, so a type code such as LITERAL_STRING (38) never
 * clashes with an operator code such as OP_EQEQ (8).
 */
package com.ibm.ccd.serialized.parser;

public class sym {
  /* terminals */
  public static final int OP_STARTSWITH = 10;
  public static final int LPARENT = 15;
  public static final int RELATIONSHIP = 29;
  public static final int RPARENT = 16;
  public static final int OP_ISEMPTY = 12;
  /**
   * SearchUtils accepts as operators only the codes from OP_LT (2) to OP_ISEMPTY (12), leaving out
   * OP_AND (6) and OP_OR (7).
   */
  public static final int OP_EQEQ = 8;
  public static final int FILTER_CAT = 27;
  public static final int NOSUBTREE = 31;
  public static final int OP_GT = 3;
  public static final int OP_CONTAINS = 9;
  public static final int OP_NOT = 13;
  public static final int OP_AND = 6;
  public static final int MINUS = 25;
  public static final int LEVEL = 32;
  public static final int DATE = 28;
  public static final int LITERAL_PATH_ELEMENT = 36;
  public static final int STAR = 22;
  public static final int OP_GEQ = 5;
  public static final int COMMA = 23;
  public static final int LITERAL_BOOLEAN = 39;
  public static final int SEPARATOR = 20;
  public static final int PLUS = 24;
  public static final int NOUNASSIGNED = 35;
  public static final int LITERAL_NUMBER = 37;
  public static final int EOF = 0;
  public static final int POUND = 17;
  public static final int error = 1;
  public static final int OP_LT = 2;
  public static final int OP_OR = 7;
  public static final int OP_ENDSWITH = 11;
  /**
   * FILTER_LOC and FILTER_CAT decide how SimpleLocCatPredicate prints its type and whether
   * UNASSIGNED options are allowed.
   */
  public static final int FILTER_LOC = 26;
  public static final int OP_LEQ = 4;
  public static final int LBRACE = 18;
  public static final int LITERAL_STRING = 38;
  public static final int SUBTREE = 30;
  public static final int RBRACE = 19;
  public static final int OVERRIDE = 14;
  public static final int ALL = 33;
  public static final int AT = 21;
  public static final int UNASSIGNED = 34;
}
