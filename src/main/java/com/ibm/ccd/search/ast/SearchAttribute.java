/*
 * Represents one attribute reference in a search query as an ordered array of atomic parts, such
 * as named parts like $ITEM and $LOCATION and spec-driven parts written in brackets. Most methods
 * walk that array: accept visits each part and then the attribute, getPath builds the key that
 * getSql looks up in the path-to-SQL map, and toString and toWQL render the parts. The last part
 * carries the inner-query flag and any function, so several queries read only that part. The
 * static constants are shared instances, and setUseInnerQuery and setEmptyOp change state on
 * whatever instance they are called on.
 */
package com.ibm.ccd.search.ast;

import com.ibm.ccd.search.ast.visitors.QueryAttributePath;
import com.ibm.ccd.search.ast.visitors.QueryAttributePathSqlInfoMap;
import com.ibm.ccd.search.parser.QuerySchema;
import com.ibm.ccd.search.parser.QuerySchemaObject;
import com.ibm.ccd.search.parser.QuerySchemaProperty;
import com.ibm.ccd.search.sql.SqlInfo;

public class SearchAttribute implements ISearchNode
{
   public static final String copyright = "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office."; //$NON-NLS$

   public static final String FUNCTION_UPPER = "upper"; //$NON-NLS$
   
   /**
    * The array is held and returned by reference, so callers of getAtomicAttributes share it;
    * useInnerQuery and setUseInnerQuery index the last element and throw on an empty array.
    */
   protected AtomicAttribute[] m_atomicAttributes;

   private boolean m_isEmptyOp = false;

   /**
    * $ITEM
    */
   public static final SearchAttribute ITEM = new SearchAttribute(new NamedAttribute[]
   {
      new NamedAttribute(NamedAttributeType.ITEM)
   });

   /**
    * $ITEM.$LOCATION
    */
   public static final SearchAttribute ITEM_LOCATION = new SearchAttribute(new NamedAttribute[]
   {
         new NamedAttribute(NamedAttributeType.ITEM),
         new NamedAttribute(NamedAttributeType.LOCATION)
   });

   /**
    * $ITEM.$LOCATION.$HIERARCHY.$NAME
    */
   public static final SearchAttribute ITEM_LOCATION_CATEGORY_TREE_NAME = new SearchAttribute(new NamedAttribute[] {
         new NamedAttribute(NamedAttributeType.ITEM),
         new NamedAttribute(NamedAttributeType.LOCATION),
         new NamedAttribute(NamedAttributeType.HIERARCHY),
         new NamedAttribute(NamedAttributeType.NAME)
   });

   /**
    * $ITEM.$LOCATION.$LEVEL
    */
   public static final SearchAttribute ITEM_LOCATION_LEVEL = new SearchAttribute(new NamedAttribute[]
   {
         new NamedAttribute(NamedAttributeType.ITEM),
         new NamedAttribute(NamedAttributeType.LOCATION),
         new NamedAttribute(NamedAttributeType.LEVEL)
   });

   /**
    * $ITEM.$CATEGORY.$HIERARCHY.$NAME
    */
   public static final SearchAttribute ITEM_CATEGORY_TREE_NAME = new SearchAttribute(new NamedAttribute[] {
         new NamedAttribute(NamedAttributeType.ITEM),
         new NamedAttribute(NamedAttributeType.CATEGORY),
         new NamedAttribute(NamedAttributeType.HIERARCHY),
         new NamedAttribute(NamedAttributeType.NAME)
   });

   /**
    * Takes the array as given; a null array makes most methods throw, since only isCategory,
    * isCategoryPath, hasFunction and validate check for it.
    */
   public SearchAttribute(AtomicAttribute[] simpleAttributes)
   {
      m_atomicAttributes = simpleAttributes;
   }

   public AtomicAttribute[] getAtomicAttributes()
   {
      return m_atomicAttributes;
   }

   /**
    * Visits each part in order before the attribute itself, so a visitor has seen all parts when
    * it reaches this node.
    */
   public void accept(ISearchNodeVisitor visitor)
   {
      for (int i = 0; i < m_atomicAttributes.length; i++)
      {
         m_atomicAttributes[i].accept(visitor);
      }
      visitor.visit(this);
   }

   /**
    * Compares parts position by position, so $ITEM.$LOCATION and $LOCATION.$ITEM differ; the
    * empty-op flag is ignored.
    */
   public boolean equals(Object o)
   {
      if (!(o instanceof SearchAttribute))
         return false;
      SearchAttribute qa = (SearchAttribute) o;
      if (qa.m_atomicAttributes.length != m_atomicAttributes.length)
         return false;
      for (int i = 0; i < m_atomicAttributes.length; i++)
      {
         AtomicAttribute myAtomicAttribute = m_atomicAttributes[i];
         AtomicAttribute theirAtomicAttribute = qa.m_atomicAttributes[i];
         if (!myAtomicAttribute.equals(theirAtomicAttribute))
         {
            return false;
         }
      }
      return true;
   }

   /**
   * To determine if this SearchAttribute starts with another SearchAttribute  
   *  
   * @param searchAttribute A search attribute (i.e. $ITEM.$NODE.foo)
   * @return True if this SearchAttribute starts with the passed in SearchAttribute
   */
   public boolean startsWith(SearchAttribute searchAttribute)
   {
      // Prefix test by position: $ITEM.$LOCATION.$LEVEL starts with ITEM_LOCATION, an equal
      // attribute counts as a prefix, and a longer or null argument gives false.
      if (searchAttribute == null
            || (searchAttribute.m_atomicAttributes.length > m_atomicAttributes.length))
      {
         return false;
      }
      for (int i = 0; i < searchAttribute.m_atomicAttributes.length; i++)
      {
         AtomicAttribute myAtomicAttribute = m_atomicAttributes[i];
         AtomicAttribute theirAtomicAttribute = searchAttribute.m_atomicAttributes[i];
         if (!myAtomicAttribute.equals(theirAtomicAttribute))
         {
            return false;
         }
      }
      return true;
   }

   /**
    * Appends every part to an initially empty path; when the last part is marked special the path
    * is marked too, and the resulting string is the key getSql uses.
    */
   public String getPath()
   {
      QueryAttributePath path = new QueryAttributePath(""); //$NON-NLS$
      for (int i = 0; i < m_atomicAttributes.length; i++)
      {
         AtomicAttribute attr = m_atomicAttributes[i];
         path.append(attr);
      }
      if (useInnerQuery())
      {
         path.makeSpecial();
      }

      return path.toString();
   }

   public boolean isItemBased()
   {
      // Casts the first part to NamedAttribute without a check, so an attribute whose first part
      // is spec-driven throws ClassCastException here.
      return (m_atomicAttributes.length > 0 && ((NamedAttribute) m_atomicAttributes[0])
            .getType() == NamedAttributeType.ITEM);
   }
   
   public boolean isSqlBased()
   {
      // True only if every part is SQL based; an empty array yields true.
      for (int i = 0; i < m_atomicAttributes.length; i++)
      {
         AtomicAttribute atomicAttribute = m_atomicAttributes[i];
         if (!atomicAttribute.isSqlBased())
         {
            return false;
         }
      }
      return true;
   }

   public String getSql(QueryAttributePathSqlInfoMap pathToSqlInfo)
   {
      // The map must already hold an entry for this path, because the returned SqlInfo is used
      // without a null check.
      SqlInfo sqlInfo = pathToSqlInfo.getSqlInfo(getPath());
      return sqlInfo.getFullColumnName(true);
   }

   public String toString()
   {
      StringBuffer sb = new StringBuffer();
      for (int i = 0; i < m_atomicAttributes.length; i++)
      {
         AtomicAttribute atomicAttribute = m_atomicAttributes[i];
         // The first part never gets a dot, and spec-driven parts attach directly to the preceding
         // text.
         if (i > 0 // do not concatenate with dot if atomic attribute is a spec
                     // driven attr
               && !(atomicAttribute instanceof SpecDrivenAttribute))
         {
            sb.append(".");
         }
         sb.append(atomicAttribute + ""); //$NON-NLS$
      }

      return sb.toString();
   }

   /**
   * Are we using a subquery for this search attribute?
   * 
   * @return True if using a sub query.
   */
   public boolean useInnerQuery()
   {
      // Only the last part's special flag decides whether a subquery is used.
      return m_atomicAttributes[m_atomicAttributes.length - 1].isSpecial();
   }

   public void setUseInnerQuery(boolean useIsNull)
   {
      // Sets the flag on the last part only; on a shared constant this affects every user of that
      // constant.
      m_atomicAttributes[m_atomicAttributes.length - 1].setSpecial(useIsNull);
   }

   public boolean isCategory()
   {
      // True only when the final part is the named CATEGORY part; earlier parts are not examined.
      if (m_atomicAttributes != null && m_atomicAttributes.length > 0)
      {
         AtomicAttribute lastAtomicAttribute = m_atomicAttributes[m_atomicAttributes.length - 1];
         if (lastAtomicAttribute instanceof NamedAttribute
               && ((NamedAttribute) lastAtomicAttribute).getType() == NamedAttributeType.CATEGORY)
         {
            return true;
         }

      }
      return false;
   }

   /**
    * Peeks at the last two AtomicAttribute.
    * @return boolean True if peeking the last two attributes has "category" followed by "path".
    */
   public boolean isCategoryPath()
   {
      // Examples: ...$CATEGORY.$PATH gives true, ...$LOCATION.$PATH false, and a lone $PATH true;
      // when the second-to-last part is spec-driven its type is not checked, so it still gives
      // true if the last part is $PATH.
      if (m_atomicAttributes != null && m_atomicAttributes.length > 0)
      {
         AtomicAttribute lastAtomicAttribute = m_atomicAttributes[m_atomicAttributes.length - 1];

         // Peek at the second attribute from the end.
         if (m_atomicAttributes.length > 1)
         {
            AtomicAttribute last2ndAtomicAttribute = m_atomicAttributes[m_atomicAttributes.length - 2];

            if (last2ndAtomicAttribute instanceof NamedAttribute
                  && ((NamedAttribute) last2ndAtomicAttribute).getType() != NamedAttributeType.CATEGORY)
            {
               return false;
            }
         }

         if (lastAtomicAttribute instanceof NamedAttribute
               && ((NamedAttribute) lastAtomicAttribute).getType() == NamedAttributeType.PATH)
         {
            return true;
         }
      }
      return false;
   }

   public boolean hasMultiOccurrenceAttributes()
   {
      boolean result = false;

      AtomicAttribute[] atomicAttributes = getAtomicAttributes();
      // The loop stops at the first spec-driven part whose node is multi-occurrence; later parts
      // are not inspected once the result is true.
      for (int i = 0; !result && i < atomicAttributes.length; i++)
      {
         if (atomicAttributes[i] instanceof SpecDrivenAttribute)
            result = ((SpecDrivenAttribute) atomicAttributes[i]).getNode().isMultiOccurrence();
      }

      return result;
   }

   public boolean isSpecLocationAttribute()
   {

      AtomicAttribute atomicAttributes[] = getAtomicAttributes();
      // Needs at least two parts and looks only at the final one, so a single-part attribute is
      // never a spec location attribute.
      if (atomicAttributes.length > 1)
      {
         AtomicAttribute finalAtomicAttribute = atomicAttributes[atomicAttributes.length - 1];
         if (finalAtomicAttribute instanceof SpecDrivenAttribute
               && ((SpecDrivenAttribute) finalAtomicAttribute).isLocationAttr())

         {
            return true;
         }
      }
      return false;
   }

   public boolean hasSpecLocationAttribute()
   {
      AtomicAttribute atomicAttributes[] = getAtomicAttributes();
      // Unlike isSpecLocationAttribute, any part at any length counts.
      for (int i = 0; i < atomicAttributes.length; i++)
      {
         if ((atomicAttributes[i] instanceof SpecDrivenAttribute)
               && ((SpecDrivenAttribute) atomicAttributes[i]).isLocationAttr())
            return true;
      }
      return false;
   }
   
   public void setEmptyOp(boolean isEmptyOp)
   {
      m_isEmptyOp = isEmptyOp;
   }
   
   public boolean isEmptyOp()
   {
      return m_isEmptyOp;
   }
   
   public void validate()
   {
      // Each part validates itself, and every adjacent pair of named parts is checked against the
      // query schema; for $ITEM.$LOCATION.$LEVEL that means ITEM to LOCATION and then LOCATION to
      // LEVEL, while pairs involving a spec-driven part get no schema check.
      AtomicAttribute[] aas = getAtomicAttributes();
      if (aas != null && aas.length > 0)
      {
         AtomicAttribute parentAttribute = aas[0];
         parentAttribute.validate();
         for (int i = 1; i < aas.length; i++)
         {
            AtomicAttribute childAttribute = aas[i];
            childAttribute.validate();
            if (parentAttribute instanceof NamedAttribute && childAttribute instanceof NamedAttribute)
            {
               validateNamedAttributeProperty(parentAttribute, childAttribute);
            }
            parentAttribute = childAttribute;
         }
      }
   }
   
   /**
    * Validates a parent child pair of Item, Location, Category <br>
    * For example:<br>
    * 
    * $LOCATION.$COUNTRY <br>
    * $LOCATION.$FOO// , bad, $FOO is not valid from $LOCATION
    * 
    * @param parent
    *           The parent attribute, such as $ITEM in $ITEM.$LOCATION.
    * @param child
    *           The child attribute, such as $LOCATION in $ITEM.$LOCATION.
    */
   public void validateNamedAttributeProperty(AtomicAttribute parent, AtomicAttribute child)
   {
      // Both casts assume named parts; validate only calls this for such pairs, and an unknown
      // parent type or missing child property throws a RuntimeException naming the pair as
      // parent.child.
      String parentString = ((NamedAttribute)parent).getType().type;
      String childString = ((NamedAttribute)child).getType().type;
      QuerySchemaObject object = QuerySchema.getInstance().getObject(parentString);
      if (object == null)
      {
         throw new RuntimeException("Invalid named attribute exception: " + parentString + "." + childString);
      }
      QuerySchemaProperty property = object.getProperty(childString);
      if (property == null)
      {
         throw new RuntimeException("Invalid named attribute property exception: " + parentString + "." + childString);
      }
   }

   /**
    * To determine if an attribute has a function or not 
    * 
    * @return True if this SearchAttribute has a function
    */
   public boolean hasFunction()
   {
      if (m_atomicAttributes != null && m_atomicAttributes.length > 0)
      {
         // Only the last part's function counts; a function on an earlier part is not detected.
         if (m_atomicAttributes[m_atomicAttributes.length - 1].getFunction() != null)
         {
            return true;
         }
      }
      return false;
   }

   /**
    * This takes the search attribute and produces a string that represents the SearchAttribute 
    * as a WQL clause.
    * 
    * WQL is in the form of {@code SELECT <search attributes> FROM <item> WHERE <search predicates>}
    * 
    * @return A string representation of the search attributes.
    */
   public String toWQL()
   {
      StringBuffer sb = new StringBuffer();
      // Named parts are dot-separated with no leading dot, while a spec-driven part is written as
      // protocol followed directly by attribute path inside [' and '], plus #name when an
      // occurrence variable is set; parts of any other type add nothing.
      for (int i = 0; i < m_atomicAttributes.length; i++)
      {
         AtomicAttribute atomicAttribute = m_atomicAttributes[i];

         // Don't have any dot before a Spec Driven Attribute (ie. $ITEM.$LOCATION['SomeSpec'])
         if (atomicAttribute instanceof NamedAttribute)
         {
            if (i > 0)
            {
               sb.append(".");
            }
            sb.append(atomicAttribute.toWQL() + ""); //$NON-NLS$
         }
         else if (atomicAttribute instanceof SpecDrivenAttribute)
         {
            SpecDrivenAttribute sda = (SpecDrivenAttribute) atomicAttribute;
            sb.append("['" + sda.getProtocol() + sda.getAttributePath()
                  + (sda.getOccurrenceVariableName() != null ? "#" + sda.getOccurrenceVariableName() : "") + "']"); //$NON-NLS$
         }
      }
      return sb.toString();
   }

   /**
    * Get the id of the node corresponding to this search attribute
    * -1 if the node ID can not be found
    * 
    * @return  node Id
    */
   public int getNodeId()
   {
      int result = -1;

      // Returns the node id of the first spec-driven part only, so $ITEM.$LOCATION with no
      // spec-driven part yields -1.
      for (int i = 0; i < m_atomicAttributes.length; i++)
      {
         AtomicAttribute atomicAttribute = m_atomicAttributes[i];
         if (atomicAttribute instanceof SpecDrivenAttribute)
         {
            result = ((SpecDrivenAttribute) atomicAttribute).getNode().getId();
            break;
         }
      }

      return result;
   }
}
