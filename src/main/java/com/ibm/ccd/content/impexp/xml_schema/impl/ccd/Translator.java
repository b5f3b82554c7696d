/*
 * Maps XML Schema built-in types to the basic types of specs and back, and maps schema facet names
 * to spec facets. Types are matched by local name against fixed lists, and anything unlisted falls
 * back to string. Facets go through a fixed table built once when the class loads.
 */
package com.ibm.ccd.content.impexp.xml_schema.impl.ccd;

import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.content.impexp.xml_schema.XSDQualifiedName;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Translates the types and facets of XML schema into those of specs, and back.
 */
public class Translator
{
  /**
   * Local names of built-in types; each list maps to a single basic type.
   */
  private static final List INTEGER_TYPES = Arrays.asList(new String[] { "integer", "int", "long", "short",
      "byte", "nonNegativeInteger", "positiveInteger", "nonPositiveInteger", "negativeInteger", "unsignedLong",
      "unsignedInt", "unsignedShort", "unsignedByte" });
  private static final List NUMBER_TYPES = Arrays.asList(new String[] { "decimal", "float", "double" });
  private static final List DATE_TYPES = Arrays.asList(new String[] { "date", "dateTime", "time", "gYear",
      "gYearMonth", "gMonth", "gMonthDay", "gDay" });
  private static final List BINARY_TYPES = Arrays.asList(new String[] { "base64Binary", "hexBinary" });

  /**
   * Maps a schema facet name to a spec facet db name; filled once in the static block.
   */
  private static final HashMap FACETS = new HashMap();
  static
  {
    FACETS.put("minLength", SchemaFacetEnum.MINLENGTH_ENUM.db);
    FACETS.put("maxLength", SchemaFacetEnum.MAXLENGTH_ENUM.db);
    FACETS.put("whitespace", SchemaFacetEnum.WHITESPACE_ENUM.db);
    FACETS.put("maxInclusive", SchemaFacetEnum.MAX_INCLUSIVE_ENUM.db);
    FACETS.put("maxExclusive", SchemaFacetEnum.MAX_EXCLUSIVE_ENUM.db);
    FACETS.put("minInclusive", SchemaFacetEnum.MIN_INCLUSIVE_ENUM.db);
    FACETS.put("minExclusive", SchemaFacetEnum.MIN_EXCLUSIVE_ENUM.db);
    FACETS.put("totalDigits", SchemaFacetEnum.TOTAL_DIGITS_ENUM.db);
    FACETS.put("fractionDigits", SchemaFacetEnum.FRACTION_DIGITS_ENUM.db);
  }

  /** the db name of the basic type of a built-in schema type; null for no type */
  public static String w3cTypeToTrigoType(XSDQualifiedName type)
  {
    // Only the local name is compared, and the namespace is never checked.
    if (null == type || null == type.name)
      return null;
    // For example "unsignedShort" and "long" both give the integer type.
    if (INTEGER_TYPES.contains(type.name))
      return BasicTypeEnum.INTEGER_ENUM.db;
    if (NUMBER_TYPES.contains(type.name))
      return BasicTypeEnum.NUMBER_ENUM.db;
    if (DATE_TYPES.contains(type.name))
      return BasicTypeEnum.DATE_ENUM.db;
    if (BINARY_TYPES.contains(type.name))
      return BasicTypeEnum.BINARY_ENUM.db;
    if ("boolean".equals(type.name))
      return BasicTypeEnum.FLAG_ENUM.db;
    if ("anyURI".equals(type.name))
      return BasicTypeEnum.URL_ENUM.db;
    // Anything unlisted, such as string, token or a user-defined type name, becomes string.
    return BasicTypeEnum.STRING_ENUM.db;
  }

  /** the schema type of a basic type (db name) */
  static String trigoTypeToW3cType(String trigoType)
  {
    // This is not the inverse of w3cTypeToTrigoType: "long" comes back as "integer" and "gYear" as
    // "dateTime".
    if (BasicTypeEnum.INTEGER_ENUM.db.equals(trigoType))
      return "integer";
    if (BasicTypeEnum.NUMBER_ENUM.db.equals(trigoType))
      return "decimal";
    if (BasicTypeEnum.DATE_ENUM.db.equals(trigoType))
      return "dateTime";
    if (BasicTypeEnum.BINARY_ENUM.db.equals(trigoType))
      return "base64Binary";
    if (BasicTypeEnum.FLAG_ENUM.db.equals(trigoType))
      return "boolean";
    if (BasicTypeEnum.URL_ENUM.db.equals(trigoType))
      return "anyURI";
    // The string type, any other db name and null all give "string".
    return "string";
  }

  /** the spec facet (db name) of a single-valued schema facet; null when specs have none ("length") */
  public static String xercesFacetToTrigoFacet(String xercesFacet)
  {
    // Names with no entry in the table give null.
    return (String) FACETS.get(xercesFacet);
  }
}
