package com.ibm.ccd.common.globalization;

import com.ibm.icu.text.Collator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Helper class used to globalize sorting. Provides methods to get locale-specific Collator and to sort Maps.
 * <p>A quick example on a locale-senstive String sorting with a Collator:</p>
 * <blockquote><pre>
 *   String[] worksurfaces = {"Ergonomic", "Corner desk", "Credenza"};
 *   Arrays.sort(worksurfaces, SortingHelper.getCollator(userLocale));
 * </pre></blockquote>
 */

public class SortingHelper {
  public static final String copyright = "Licensed Material - Property of Sample Vendor , 5724-I68. Copyright Sample Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";

  /**
   * Blank constructor.
   */
  public SortingHelper() {
  }

  /**
   * Instantiate and return Collator for specified locale. Alias for com.ibm.icu.text.Collator.getInstance
   * 
   * @param userLocale
   *          The locale for which collator is being instantiated.
   * @return Collator instance for given locale.
   */
  public static Collator getCollator(Locale userLocale) {
    // Each call asks ICU for a collator for the given locale; callers that sort repeatedly can
    // fetch one and reuse it.
    Collator result = Collator.getInstance(userLocale);
    return result;
  } //getCollator

  /**
   * Returns the map's entries sorted by key. String keys are compared with the collator for the given locale,
   * other keys must be Comparable.
   */
  public static List sortMapByKey(final Map map, final Locale locale) {

    Set entries = map.entrySet();
    // Sorting a copy leaves the map's own iteration order untouched; the list holds the map's
    // Map.Entry objects.
    ArrayList entryList = new ArrayList(entries);

    // Collections.sort is stable, so keys the collator ranks as equal keep the map's iteration
    // order.
    Collections.sort(entryList, new Comparator() {
      public int compare(Object o1, Object o2) {
        int result = 0;

        // A null element compares as equal to anything, so it does not move relative to its
        // neighbours.
        if ((o1 != null) && (o2 != null)) {
          Object obj1 = ((Map.Entry) o1).getKey();
          Object obj2 = ((Map.Entry) o2).getKey();

          // The collator is used only when both keys are Strings; a String key against a
          // non-String key goes to compareTo and can throw ClassCastException.
          if ((obj1 instanceof String) && (obj2 instanceof String)) {
            // A collator is fetched again for every comparison.
            result = getCollator(locale).compare(obj1, obj2);
          } else if (obj1 instanceof Comparable) {
            result = ((Comparable) obj1).compareTo(obj2);
          } else {
            //Arguments are not comarable or Strings
            throw new IllegalArgumentException("Arguments have to be of type String or Comparable.");
          }
        }

        return result;
      }

    });

    // Entries are in ascending key order.
    return entryList;
  }

  /**
   * Returns the map's entries sorted by value. String values are compared with the collator for the given locale,
   * other values must be Comparable.
   */
  public static List sortMapByValue(final Map map, final Locale locale) {

    Set entries = map.entrySet();
    ArrayList entryList = new ArrayList(entries);

    // Values can repeat, and the stable sort keeps equal values in the map's iteration order.
    Collections.sort(entryList, new Comparator() {

      public int compare(Object o1, Object o2) {
        int result = 0;

        if ((o1 != null) && (o2 != null)) {
          Object obj1 = ((Map.Entry) o1).getValue();
          Object obj2 = ((Map.Entry) o2).getValue();

          // A null first value is not Comparable and ends in IllegalArgumentException.
          if ((obj1 instanceof String) && (obj2 instanceof String)) {
            result = getCollator(locale).compare(obj1, obj2);
          } else if (obj1 instanceof Comparable) {
            result = ((Comparable) obj1).compareTo(obj2);
          } else {
            //Arguments are not comarable or Strings
            throw new IllegalArgumentException("Arguments have to be of type String or Comparable.");
          }
        }

        return result;
      } //compare

    });

    return entryList;
  }
}
