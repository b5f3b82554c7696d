/*
 * Holds the attributes a search query selects together with its result range: a start position, a
 * count and a reverse flag. Construction copies the attributes and, if any selects "item.logentry"
 * or "category.logentry", appends a matching log attribute and records its position in udlIndex.
 * The static SELECTABLES arrays are the only select shapes allowed when a query uses attributes
 * that are not SQL-based, and the isSelectables checks compare the current list against them with
 * equals. validate enforces that rule and then checks the range values.
 */
package com.ibm.ccd.search.ast;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.search.exceptions.SearchException;
import com.ibm.ccd.search.exceptions.SearchQueryUnsupportedException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SelectClause implements ISearchNode {

  public static final String copyright = "Confidential Source Materials. Copyright Example Corp. All Rights Reserved.";

  /**
   * Position in m_selectables of the appended log attribute; it stays 0 when no log entry is
   * selected.
   */
  private int udlIndex = 0;
  private List<SearchAttribute> m_selectables;
  /**
   * 1-based start of the range; together with a count of Integer.MAX_VALUE it means the whole
   * result list.
   */
  private int m_position = 1;
  private int m_count = Integer.MAX_VALUE;
  private boolean m_reverse = false;

  static final SearchAttribute[] SELECTABLES_CATEGORY = new SearchAttribute[] { new SearchAttribute(
      new AtomicAttribute[] { new NamedAttribute(NamedAttributeType.CATEGORY) }) };

  static final SearchAttribute[] SELECTABLES_ITEM = new SearchAttribute[] { new SearchAttribute(
      new AtomicAttribute[] { new NamedAttribute(NamedAttributeType.ITEM) }) };

  /**
   * The shape for 'select item, item.location': a lone item attribute followed by the two-step
   * item then location attribute.
   */
  static final SearchAttribute[] SELECTABLES_ITEM_LOCATION = new SearchAttribute[] {
      new SearchAttribute(new AtomicAttribute[] { new NamedAttribute(NamedAttributeType.ITEM) }),
      new SearchAttribute(new AtomicAttribute[] { new NamedAttribute(NamedAttributeType.ITEM),
        new NamedAttribute(NamedAttributeType.LOCATION) }) };

  /**
   * Appended after the caller's attributes when "item.logentry" is selected: item, then log entry,
   * then log.
   */
  static final SearchAttribute SELECTABLES_ITEM_LOG = new SearchAttribute(new AtomicAttribute[] {
      new NamedAttribute(NamedAttributeType.ITEM), new NamedAttribute(NamedAttributeType.LOG_ENTRY),
      new NamedAttribute(NamedAttributeType.LOG) });

  static final SearchAttribute SELECTABLES_CATEGORY_LOG = new SearchAttribute(new AtomicAttribute[] {
      new NamedAttribute(NamedAttributeType.CATEGORY), new NamedAttribute(NamedAttributeType.LOG_ENTRY),
      new NamedAttribute(NamedAttributeType.LOG) });

  /**
   * @param selectables
   */
  public SelectClause(SearchAttribute[] selectables) {
    // These defaults describe a query with no range: start at 1, unlimited count, forward order.
    this(selectables, 1, Integer.MAX_VALUE, false);
  }

  /**
   * @param selectables
   * @param position
   * @param count
   * @param reverse
   */
  public SelectClause(SearchAttribute[] selectables, int position, int count, boolean reverse) {
    m_selectables = new ArrayList<SearchAttribute>();
    // The attributes are copied into a growable list so addSelectable can append later without
    // touching the caller's array.
    for (SearchAttribute selectable : selectables) {
      m_selectables.add(selectable);
    }
    m_position = position;
    m_count = count;
    m_reverse = reverse;
    // This must run after the list is filled, because it scans the list and uses its size as the
    // index of the new attribute.
    addUDLSearchAttribute();
  }
  
  public String toString() {
    return m_selectables.toString();
  }
  
  /**
   * @return string representation of this select clause
   */
  public String toWQL() {
    // The attributes' WQL forms are joined with ", " and no leading or trailing separator.
    StringBuffer sb = new StringBuffer();
    boolean isFirst = true;
    Iterator<SearchAttribute> it = m_selectables.iterator();
    while (it.hasNext()) {
      SearchAttribute selectable = it.next();
      if (!isFirst) {
        sb.append(", ");
      }
      sb.append(selectable.toWQL());
      isFirst = false;
    }
    return sb.toString();
  }
  
  /**
   * @return the selectables
   */
  public SearchAttribute[] getSelectables() {
    // A new array is built on every call, so changing it does not change the clause.
    return m_selectables.toArray(new SearchAttribute[0]);
  }

  /**
   * @return the position
   */
  public int getPosition() {
    return m_position;
  }

  /**
   * @return the count
   */
  public int getCount() {
    return m_count;
  }

  /**
   * @return the reverse
   */
  public boolean isReverse() {
    return m_reverse;
  }
  
  /**
   * @return true if range is not default [1, end of result list]
   */
  public boolean isRangeQuery() {
    // Position 1 with count 10 is a range query; position 1 with count Integer.MAX_VALUE is not.
    return this.getCount() != Integer.MAX_VALUE || this.getPosition() != 1;
  }
  
  /**
   * Each attribute is visited in order before the clause itself, so the visitor sees the children
   * first.
   */
  public void accept(ISearchNodeVisitor visitor) {
    Iterator<SearchAttribute> it = m_selectables.iterator();
    while (it.hasNext()) {
      SearchAttribute selectable = it.next();
      selectable.accept(visitor);
    }
    visitor.visit(this);
  }

  public boolean hasXMLAttributes() {
    Iterator<SearchAttribute> it = m_selectables.iterator();
    while (it.hasNext()) {
      SearchAttribute selectable = it.next();
      // One attribute that is not SQL-based is enough to treat the clause as using XML attributes.
      if (!selectable.isSqlBased()) {
        return true;
      }
    }
    return false;
  }

  public void addJavaSearchColumn(boolean needsItem) {
    // needsItem picks an item attribute, otherwise a category attribute, and it is appended after
    // every existing attribute, including any log attribute.
    SearchAttribute newSelectable = new SearchAttribute(new AtomicAttribute[] { needsItem ? new NamedAttribute(
        NamedAttributeType.ITEM) : new NamedAttribute(NamedAttributeType.CATEGORY) });
    addSelectable(newSelectable);
  }

  /**
   * @param selectable
   */
  public void addSelectable(SearchAttribute selectable) {
    m_selectables.add(selectable);
  }

  private void addUDLSearchAttribute() {
    SearchAttribute dummyAttribute = getSelectablesLogEntry();
    if (dummyAttribute != null) {
      //this is to set the index number for the IResultSetEntry to get its logEntry
      udlIndex = m_selectables.size();
      addSelectable(dummyAttribute);
    }
  }
  
  private SearchAttribute getSelectablesLogEntry() {
    SearchAttribute[] sAttrs = getSelectables();
    for (SearchAttribute sAttr : sAttrs) {
      // The first attribute whose path matches wins, and paths are compared as exact strings.
      if (sAttr.getPath().equals("item.logentry")) {
        return SELECTABLES_ITEM_LOG;
      } else if (sAttr.getPath().equals("category.logentry")) {
        return SELECTABLES_CATEGORY_LOG;
      }
    }
    return null;
  }
  
  /**
   * @return boolean
   */
  public boolean isSelectablesItemLocation() {
    SearchAttribute[] sas = this.getSelectables();
    // The attribute count must equal the template's before the elements are compared with equals.
    if (sas==null || sas.length<=0 || sas.length!=SELECTABLES_ITEM_LOCATION.length) {
      return false;  
    }

    return sas[0].equals(SELECTABLES_ITEM_LOCATION[0]) &&
        sas[1].equals(SELECTABLES_ITEM_LOCATION[1]);
  }
  
  public boolean isSelectalesItem() {
    SearchAttribute[] sas = this.getSelectables();
    if (sas==null || sas.length<=0 || sas.length!=SELECTABLES_ITEM.length) {
      return false;  
    }

    return sas[0].equals(SELECTABLES_ITEM[0]);
  }

  public boolean isSelectablesCategory() {
    SearchAttribute[] sas = this.getSelectables();
    if (sas==null || sas.length<=0 || sas.length!=SELECTABLES_CATEGORY.length) {
      return false;  
    }
    return sas[0].equals(SELECTABLES_CATEGORY[0]);
  }
  
  // Validates the select clause, given whether the query has XML attributes
  public void validate(boolean hasXMLAttributes) {
    // validates that the select clause is valid
    // for a serialized search... can *only* be
    // item, item with location, or category.
    if (hasXMLAttributes &&
        !this.isSelectablesCategory() &&
        !this.isSelectalesItem() &&
        !this.isSelectablesItemLocation())
    {
        // Here the XML flag comes from the caller; validate() below checks the shape again using
        // this clause's own attributes and then checks the range.
        throw new SearchQueryUnsupportedException(AustinContext.getCurrentContext().getMessage(
            ResourceList.SEARCH_ERROR_INVALID_SELECT_CLAUSE_FOR_SERIALIZED, new Object[] { this.toString() }),
            this.toString(), null);
    } 
    
    // Do the main validation
    validate();
  }
  

  public void validate() {
    // Validates that the select clause is valid for a serialized search... can
    // *only* be item, item with location, or category.
    if (hasXMLAttributes() && !this.isSelectablesCategory() && !this.isSelectalesItem() && !this.isSelectablesItemLocation()) {
      throw new SearchQueryUnsupportedException(
          "Invalid select clause for serialized search (including location searches):\n"
              + this.toString()
              + "\nIf your query contains any predicates for serialized search you can only use 'select item', 'select item, item.location' or 'select category' as select clauses",
          this.toString(), null);
    } 
    
    // Check if this range request is valid
    if (this.m_reverse) {
      // In reverse mode only the count is checked; the position is not.
      if (this.m_count < 0) {
        throw new SearchException("Invalid count in range query", ResourceList.SEARCH_ERROR_RANGE_QUERY_INVALID_COUNT.getIndex(),
            new Object[] { new Integer(this.m_count) }, null);
      }
    } else {
      // In forward mode the position must be at least 1; a count of 0 is accepted at any position.
      if (this.m_position <= 0) {
        throw new SearchException("Invalid range in range query", ResourceList.SEARCH_ERROR_RANGE_QUERY_INVALID_START_INDEX.getIndex(),
            new Object[] { new Integer(this.m_position) }, null);
      }  else if (this.m_position==1) {
        // Check cnt value
        if (this.m_count < 0) {
          throw new SearchException("Invalid count in range query", ResourceList.SEARCH_ERROR_RANGE_QUERY_INVALID_COUNT.getIndex(),
              new Object[] { new Integer(this.m_count) }, null);
        }
      } else {
        // Check range counter
        if (this.m_count<0) {
          // At a later position a negative count is reported as a range: position 5 with count -2
          // reports 5 to 5 + (-2) - 1 = 2.
          throw new SearchException("Invalid range in range query", ResourceList.SEARCH_ERROR_RANGE_QUERY_INVALID_RANGE.getIndex(),
              new Object[] { new Integer(this.m_position), new Integer(this.m_position + this.m_count - 1) }, null);
        } 
      }
    }
  }
  
  public int getUdlIndex() {
    return this.udlIndex;
  }
  
  /**
   * @return whether or not this SelectClause contains a function
   */
  public boolean hasFunction() {
    // A null list is treated as having no function.
    if (m_selectables!=null) {
      Iterator<SearchAttribute> it = m_selectables.iterator();
      while(it.hasNext()) {
        SearchAttribute selectable = it.next();
        if (selectable.hasFunction()) {
          return true;
        }
      }
    }
    return false;
  }
  
}
