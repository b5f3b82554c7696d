/*
 * Integer codes that name the search grammar's symbols, shared by the lexer and the parser.
 * Terminal codes run from 0 to 23 and index terminalNames, so a token's code turns straight into a
 * readable name. Nonterminal codes are numbered separately from 0 to 9 and are package-private, so
 * a number such as 0 means EOF as a terminal but type as a nonterminal.
 */
package com.ibm.ccd.common.interpreter.util;

/** CUP generated class containing symbol constants. */
public class sym {
  /* terminals */
  public static final int DCOLON = 14;
  public static final int PIPE = 12;
  public static final int CONTINUE = 19;
  public static final int IDENT = 2;
  public static final int RBRACE = 9;
  public static final int RPAREN = 5;
  public static final int SEMI = 11;
  public static final int SLASH = 13;
  public static final int RETURN = 17;
  public static final int LPAREN = 4;
  public static final int LBRACKET = 6;
  public static final int LBRACE = 8;
  public static final int RBRACKET = 7;
  public static final int STRING = 3;
  public static final int COMMA = 10;
  public static final int EOF = 0;
  public static final int ELEMENTS = 23;
  public static final int BREAK = 18;
  public static final int ELLIPSIS = 15;
  /**
   * Code 1 is kept for the error token, so no real token uses it; the lowercase name must stay as
   * it is because it matches its entry in terminalNames.
   */
  public static final int error = 1;
  public static final int NEW = 21;
  public static final int STARS = 16;
  public static final int FOR = 20;
  public static final int DEPRECATED = 22;
  /**
   * The position of each name equals its terminal code, so code 14 (DCOLON) reads
   * terminalNames[14] as "DCOLON"; adding or renumbering a terminal means editing both places.
   */
  public static final String[] terminalNames = new String[] {
  "EOF",
  "error",
  "IDENT",
  "STRING",
  "LPAREN",
  "RPAREN",
  "LBRACKET",
  "RBRACKET",
  "LBRACE",
  "RBRACE",
  "COMMA",
  "SEMI",
  "PIPE",
  "SLASH",
  "DCOLON",
  "ELLIPSIS",
  "STARS",
  "RETURN",
  "BREAK",
  "CONTINUE",
  "FOR",
  "NEW",
  "DEPRECATED",
  "ELEMENTS"
  };

  /* non terminals */
  static final int stmts = 6;
  /**
   * These nonterminal numbers overlap the terminal numbers above, so a code only has meaning
   * together with whether it is a terminal or a nonterminal.
   */
  static final int arglist = 2;
  static final int end = 3;
  static final int deprecated = 8;
  static final int proto = 7;
  static final int type = 0;
  static final int top = 9;
  static final int arg = 1;
  static final int sig = 5;
  static final int sep = 4;
}

