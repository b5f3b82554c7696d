/*
 * Flattens a search WHERE predicate tree into an RPN list, inserts aggregator entries that group
 * predicates by whether they have XML attributes, and marks pairs of same-attribute predicates as
 * factorizable. generateOptimizedList drives the main flow: postOrderWalk builds the RPN, then
 * gather chooses one of collapseByType, collapseByConnective or punt, and
 * markFactorizablePredicates runs last on the result. extractCommonPrefixes is a separate public
 * entry that takes such a list and computes a shared column-path prefix for each run ending at an
 * X aggregator. The indexable-format flag is fixed at construction and changes how predicates
 * match, how listJoin lays out aggregators and how prefixes and suffixes are trimmed.
 */
package com.ibm.ccd.search.ast.visitors;

import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.search.ast.AggregatorPredicate;
import com.ibm.ccd.search.ast.AtomicAttribute;
import com.ibm.ccd.search.ast.AtomicPredicate;
import com.ibm.ccd.search.ast.CompoundPredicate;
import com.ibm.ccd.search.ast.ISearchNode;
import com.ibm.ccd.search.ast.ISearchPredicate;
import com.ibm.ccd.search.ast.SearchAttribute;
import com.ibm.ccd.search.ast.SimplePredicate;
import com.ibm.ccd.search.ast.SpecDrivenAttribute;
import com.ibm.ccd.search.ast.SubqueryPredicate;
import com.ibm.ccd.search.sql.SqlInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class SearchPredicateOptimizer
{
   /**
    * Maps an attribute path to its SqlInfo, which supplies the full column path and spec nodes
    * used by the prefix calculations.
    */
   private QueryAttributePathSqlInfoMap m_pathToSqlInfo = null;
   private ISearchPredicate m_whereRoot = null;
   /**
    * When true, sameAs never matches, so gather can only return zero or a negative count, and
    * listJoin and extractCommonPrefix switch to their indexable layouts.
    */
   private boolean m_enableIndexableFormat = true;

   public SearchPredicateOptimizer(QueryAttributePathSqlInfoMap pathToSqlInfo, ISearchPredicate whereRoot, boolean enableIndexableFormat)
   {
      m_pathToSqlInfo = pathToSqlInfo;
      m_whereRoot = whereRoot;
      m_enableIndexableFormat = enableIndexableFormat;
   }

   /**
    * The walk must come before optimize, and marking runs last so it sees the operand order that
    * optimize produced.
    */
   public List<ISearchPredicate> generateOptimizedList()
   {
      List<ISearchPredicate> rawRPN = new ArrayList<ISearchPredicate>();
      postOrderWalk(m_whereRoot, rawRPN);
      List<ISearchPredicate> optimizedRPN = optimize(rawRPN);
      markFactorizablePredicates(optimizedRPN);
      return optimizedRPN;
   }

   /**
    * Post-order puts both operands before their connective, e.g. (A AND B) OR C becomes A B AND C
    * OR; operands that are not predicates, such as attributes, are skipped.
    */
   private void postOrderWalk(ISearchPredicate root, List<ISearchPredicate> rpn)
   {
      if ( (root.getLhs() != null) && (root.getLhs() instanceof ISearchPredicate) ) {
         postOrderWalk((ISearchPredicate)(root.getLhs()), rpn);
      }
      if ( (root.getRhs() != null) && (root.getRhs() instanceof ISearchPredicate) ) {
         postOrderWalk((ISearchPredicate)(root.getRhs()), rpn);
      }
      rpn.add(root);
   }

   private boolean isConn(ISearchPredicate p)
   {
      return (p instanceof CompoundPredicate);
   }

   /**
    * For two atomics the chained comparison reduces to equality of their hasXMLAttributes values;
    * any other pair matches unless both are compound with different operators.
    */
   private boolean sameAs(ISearchPredicate one, ISearchPredicate other)
   {
      if (m_enableIndexableFormat)  {
         return false;
      }
      if ( (one instanceof AtomicPredicate) && (other instanceof AtomicPredicate) ) {
         return ((AtomicPredicate)one).hasXMLAttributes() == false == 
                        ((AtomicPredicate)other).hasXMLAttributes() == false;
      } else {
         return (one instanceof CompoundPredicate) == false ||
                (other instanceof CompoundPredicate) == false ||
                one.getOp() == other.getOp();
      }
   }

   private List<ISearchPredicate> optimize(List<ISearchPredicate> rpn)
   {
      List<ISearchPredicate> result = new ArrayList<ISearchPredicate>();
      improve(rpn, result);
      return result;
   }

   private void improve(List<ISearchPredicate> rpn, List<ISearchPredicate> newrpn)
   {
      int selector = gather(rpn);
      if (selector > 0) {
         collapseByType(rpn, newrpn);
      } else if (selector < 0) {
         collapseByConnective(rpn, newrpn);
      } else {
         punt(rpn, newrpn);
      }
   }

   private int gather(List<ISearchPredicate> rpn)
   {
      // Determine if tree can be (partially) collapsed.
      // Returns positive integer if all predicates are same type.
      // Returns negative integer if predicates divide neatly into 2 types.
      // Returns zero if there are too many types.
      int result = 0;
      int len = rpn.size();
      // A lone predicate gets zero, so punt gives it its own aggregator.
      if (len == 1) {
         return result;
      }
      int sameCount = 0;
      ISearchPredicate first = rpn.get(0);
      // In indexable format sameAs is false even when an element is compared with itself, so
      // sameCount stays 0 and only the connective scan below can yield a nonzero result.
      while ((sameCount < len) && (sameAs(rpn.get(sameCount), first)))  {
         // increment until predicate type differs
         sameCount ++;
      }
      if (sameCount == len) {
         // all predicates are same type
         result =  sameCount;
      } else {
         int connCount = 0;
         ISearchPredicate conn = null;
         // Passes elements until the first connective, then continues only while later elements
         // are sameAs that connective; in indexable format [A,B,AND] reaches 3 and returns -3,
         // while [A,B,AND,C,OR] stops at 3 and returns 0.
         while ( (connCount < len) &&
                 ( (conn == null) ||
                   (sameAs(conn, rpn.get(connCount))) ) ) {
            // increment until predicate type differs
            if ( (conn == null) && isConn(rpn.get(connCount)) ) {
               conn = rpn.get(connCount);
            }
            connCount ++;
         }
         if (connCount == len) {
            result = -connCount;
         }
      }
      return result;
   }

   /**
    * Keeps the RPN order and appends a single aggregator whose flag comes from the first entry;
    * when that entry is a SubqueryPredicate no aggregator is added, otherwise it must be a
    * SimplePredicate for the cast.
    */
   private void collapseByType(List<ISearchPredicate> rpn, List<ISearchPredicate> newrpn)
   {
      for (ISearchPredicate p : rpn) {
         newrpn.add(p);
      }
      if (!(rpn.get(0) instanceof SubqueryPredicate)) {
         newrpn.add(new AggregatorPredicate(((SimplePredicate)rpn.get(0)).hasXMLAttributes() == false));
      }
   }

   /**
    * Rebuilds the list with only the first connective found and reorders operands by XML flag.
    * Example in non-indexable format, with A and C without XML attributes and B with them: A C AND
    * agg(true) B agg(false) AND.
    */
   private void collapseByConnective(List<ISearchPredicate> rpn, List<ISearchPredicate> newrpn)
   {
      List<ISearchPredicate> slist = new ArrayList<ISearchPredicate>();
      List<ISearchPredicate> xlist = new ArrayList<ISearchPredicate>();
      ISearchPredicate op = null;
      for (ISearchPredicate p : rpn) {
         if (isConn(p)) {
            // assume all connectors are same
            if (op == null)
               op = p;
         } else {
            partition(p, slist, xlist);
         }
      }
      if (!slist.isEmpty()) {
         newrpn.addAll(listJoin(op, slist, new AggregatorPredicate(true)));
      }
      if (!xlist.isEmpty()) {
         newrpn.addAll(listJoin(op, xlist, new AggregatorPredicate(false)));
         if (!slist.isEmpty())
            newrpn.add(op);
      }
   }

   /**
    * Emits same-kind operand pairs followed by their connective under one aggregator, and every
    * other operand with its own. Example in non-indexable format, where A and B match:
    * [A,B,AND,C,OR] gives A B AND agg C agg OR.
    */
   private void punt(List<ISearchPredicate> rpn, List<ISearchPredicate> newrpn)
   {
      int i = 0;
      int imax = rpn.size();
      while (i < imax) {
         int j = scanForTriple(rpn, i);
         if (i == j) {
            newrpn.add(rpn.get(j));
            if (!isConn(rpn.get(i)))
               newrpn.add(new AggregatorPredicate(rpn.get(i).hasXMLAttributes() == false));
            i++;
         } else {
            ISearchPredicate p = rpn.get(i);
            while (i <= j) {
               newrpn.add(rpn.get(i));
               i++;
            }
            newrpn.add(new AggregatorPredicate(p.hasXMLAttributes() == false));
         }
      }
   }

   /**
    * Returns i+2 only for two matching non-connectives followed by a connective; otherwise returns
    * i.
    */
   private int scanForTriple(List<ISearchPredicate> rpn, int i)
   {
      int result = i;
      if ( (i+2 < rpn.size()) &&
           (!isConn(rpn.get(i))) &&
           (!isConn(rpn.get(i+1))) &&
           (sameAs(rpn.get(i), rpn.get(i+1))) &&
           (isConn(rpn.get(i+2))) )
         result = i+2;
      return result;
   }

   /**
    * Subqueries and simple predicates both split on hasXMLAttributes; any other non-connective
    * type would fail the SimplePredicate cast.
    */
   private void partition(ISearchPredicate p, List<ISearchPredicate> slist, List<ISearchPredicate> xlist)
   {
      if (p instanceof SubqueryPredicate) {
         // XQLSubqueries can be combined with atomics.
         if ( ((SubqueryPredicate)p).hasXMLAttributes() == false ) {
            slist.add(p);
         } else {
            xlist.add(p);
         }
      } else {
         if ( ((SimplePredicate)p).hasXMLAttributes() == false ) {
            slist.add(p);
         } else {
            xlist.add(p);
         }
      }
   }

   //
   // Joins the predicates in RPN with the connective; the aggregator is added once at the end,
   // or after each predicate for non-simple aggregators in indexable format.
   private List<ISearchPredicate> listJoin(ISearchPredicate op, List<ISearchPredicate> list, ISearchPredicate agg)
   {
      List<ISearchPredicate> result = new ArrayList<ISearchPredicate>();
      int count = 0;
      // Example with op AND and [P,Q,R]: this branch gives P Q AND R AND agg, while the other
      // gives P agg Q agg AND R agg AND.
      if (agg.isSAgg() || (m_enableIndexableFormat == false)) {
         for (ISearchPredicate p : list) {
            result.add(p);
            if (count > 0)
               result.add(op);
            count ++;
         }
         result.add(agg);
      } else {
         for (ISearchPredicate p : list) {
            result.add(p);
            result.add(agg);
            if (count > 0)
               result.add(op);
            count ++;
         }
      }
      return result;
   }

   /**
    *  Finds the position of the first multi-occurrence grouping node in the path.
    *  @return the smaller of that position and the given maximum prefix length.
    */
   private int calcMinMaxPrefixLen(SqlInfo si, String path, int maxPrefixLen) 
   {
      int i = 1;
      int result = maxPrefixLen;
      INode node = si.getNode();
      ISpec spec = (node == null) ? null : node.getSpec();
      String parts[] = path.split("/");
      int imax = parts.length;
      boolean more = true;
      // position 0 is skipped
      while (more && i < imax) {
         try {
            // substring(1) drops the first character of the part before parsing the node id; with
            // no spec the node is null and scanning continues.
            int nodeId = Integer.parseInt(parts[i].substring(1));
            node = (spec == null) ? null : spec.getINode(nodeId);
         } catch (NumberFormatException e)  {
            // path part does not hold a node id
            node = null;
         }
         if (node != null && node.isGrouping() && node.isMultiOccurrence()) {
            more = false;
         } else
            i++;
      }
      // Important: if all parts are single (i == imax), then we don't have
      // subelements of multi-grouping fields.
      if (i < imax)  {
         if ((result < 0) || (i < result)) {
            result = i; 
         }
      }
      return result;
   }
   
   /**
    * Switches to the link or relation SqlInfo when there is one. For a spec-driven attribute with
    * an occurrence variable, it scans from the end for the innermost multi-occurrence grouping and
    * lets the prefix reach through it; otherwise calcMinMaxPrefixLen stops the prefix before the
    * outermost such group.
    */
   private int calcMaxPrefixLen(String wqlPath, String path, int maxPrefixLen) 
   {
      int i = 0;
      int result =  maxPrefixLen;
      SqlInfo si = m_pathToSqlInfo.getSqlInfo(wqlPath);
      if (si.hasLinkOrRelationSqlInfo(si)) {
          si = si.getLinkOrRelationSqlInfo(si);
      }
      AtomicAttribute aa = si.getAtomicAttribute();
      if ((aa instanceof SpecDrivenAttribute) && ((SpecDrivenAttribute)(aa)).getOccurrenceVariableName() != null) {
         INode node = si.getNode();
           ISpec spec = node.getSpec();
         String parts[] = path.split("/");
         int imax = parts.length;
         boolean more = true;
         // Go backwards.
         i = imax-1;
         while (more && i > 0) {
            // Unlike calcMinMaxPrefixLen, there is no catch here, so a non-numeric part propagates
            // NumberFormatException to the caller.
            int nodeId = Integer.parseInt(parts[i].substring(1));
            node = spec.getINode(nodeId);
            if (node.isGrouping() && node.isMultiOccurrence())
               more = false;
            else
                  i--;
         }
         // Important: if all parts are single (i == 0), then we don't have
         // subelements of multi-grouping fields.
         if (i > 0)  {
            // Example with the same parts: node 20 is found at i=2, giving 3 when maxPrefixLen is
            // -1 or at most 2. This branch can only raise the bound, while calcMinMaxPrefixLen can
            // only lower it.
            if ((result < 0) || (i >= result)) {
               result = i + 1;
            }
         }
      } else {
         result = calcMinMaxPrefixLen(si, path, result); 
      }
      return result;
   }

   /**
    * Fills suffixPaths for XML predicates in [start, stop) and returns null when no entry in that
    * range holds a path. suffixPaths needs at least stop entries because set is used, and non-null
    * entries already in the range also take part.
    */
   private String extractCommonPrefix(List<ISearchPredicate> rpn, List<String> suffixPaths, int start, int stop)
   {
      String result = null;
      int maxPrefixLen = -1;
      int i = start;
      while (i < stop) {
        // Compute the path 
        String path = null;
        ISearchPredicate p = rpn.get(i);
        if(p instanceof SimplePredicate) 
        {
           SimplePredicate simplePred = (SimplePredicate)p;
           if(null != simplePred.getLhs() && simplePred.hasXMLAttributes())
           {
              SqlInfo sqlInfo = m_pathToSqlInfo.getSqlInfo(simplePred.getLhs().getPath());
              path = sqlInfo.getFullColumnName(true, true, true);
              // A path without a separator is dropped, since no prefix could be split from it.
              if (path != null && path.contains("/")) {
                 suffixPaths.set(i, path);
              } else
                 path = null;
           }
           if (path != null) {
              SearchAttribute sa = ((SimplePredicate)(rpn.get(i))).getLhs();
              maxPrefixLen = calcMaxPrefixLen(sa.getPath(), path, maxPrefixLen);
            }
        }
        i ++;
      }
      String sMin = null;
      String sMax = null;
      String s = null;
      i = start;
      while (i < stop) {
         s = suffixPaths.get(i);
         if (s != null) {
            if ((sMin == null) || (s.compareTo(sMin) < 0))
               sMin = s;
            if ((sMax == null) || (s.compareTo(sMax) > 0))
               sMax = s;
         }
         i++;
      }
      if ((sMin != null) && (sMax != null)) {
         // found at least one suffix path
         String[] ssMin = sMin.split("/");
         String[] ssMax = sMax.split("/");
         int imax = ssMin.length;
         boolean more = true;
         i = 0;
         while (more && i < imax) {
            if (!ssMin[i].equals(ssMax[i])) {
               more = false;
            } else {
               i++;
            }
         }
         if (m_enableIndexableFormat == false) {
            // Note: must make sure min/max len check does not pull region to high.
            if (more)
               i--;
            // Backing off one component when every component matches leaves at least one component
            // for the suffix: a single path p/n1/n2 gives prefix p/n1 and suffix n2, or prefix p
            // when maxPrefixLen is 1.
            i = (maxPrefixLen < 0) ? i : Math.min(i, maxPrefixLen);
         }
         String[] sresult = new String[i];
         System.arraycopy(ssMin, 0, sresult, 0, i);
         result = StringUtils.join(sresult, "/");
         int pathStart = result.length();
         // Skipping the separator after a non-empty prefix keeps suffixes from starting with a
         // slash, e.g. p/n1/n3 becomes n3.
         if (i > 0)
            pathStart++;
         i = start;
         while (i < stop) {
            if (suffixPaths.get(i) != null) {
               if (m_enableIndexableFormat == false) {
                  suffixPaths.set(i, suffixPaths.get(i).substring(pathStart));
               } else {
                  // In indexable format the prefix keeps every shared component and each suffix in
                  // the range becomes ".".
                  suffixPaths.set(i, ".");
               }
            }
            i++;
         }
      }
      return result;
   }

   /**
    * Returns the index of the first X aggregator at or after i, or -1 when there is none.
    */
   private int findNextXAgg(List<ISearchPredicate> rpn, int i)
   {
      int imax = rpn.size();
      while ((i < imax) && (  (!( rpn.get(i) instanceof AggregatorPredicate)) || (!(rpn.get(i).isXAgg()))))
         i++;
      return (i < imax) ? i : -1;
   }

   /**
    * Splits the RPN into segments that each end at an X aggregator and start just after the
    * previous one, and returns one prefix per segment, null when a segment has no usable path.
    * Entries after the last X aggregator get no prefix, and suffixPaths must be as long as rpn
    * because it is rewritten in place.
    */
   public List<String> extractCommonPrefixes(List<ISearchPredicate> rpn, List<String> suffixPaths)
   {
      List<String> result = new ArrayList<String>();
      int i = 0;
      int imax = rpn.size();
      while (i < imax) {
         int j = findNextXAgg(rpn, i);
         if (j < 0) {
            i = imax;
         } else {
            String prefix = extractCommonPrefix(rpn, suffixPaths, i, j+1);
            result.add(prefix);
            // Setting i to j, followed by the increment, starts the next segment right after this
            // aggregator.
            i = j;
         }
         i++;
      }
      return result;
   }

   /**
    * A stack entry pairing a predicate with the node id of its attribute, or -1 when there is
    * none.
    */
   private static class psElem
   {
      public ISearchPredicate m_pred;
      public int m_attrId;

      psElem(ISearchPredicate pred, int attrId)
      {
         m_pred = pred;
         m_attrId = attrId;
      }
   }

   /**
    * Replays the RPN on a stack as if evaluating it, so each compound pairs with its two operand
    * entries; predicates that are neither atomic nor compound leave the stack unchanged. Example:
    * A and B on node 7 followed by OR marks A as 1, B as 2 and OR as 3.
    */
   private void markFactorizablePredicates(List<ISearchPredicate> optimizedRPN)
   {
      Stack<psElem> predicateStack = new Stack<psElem>();

      for (ISearchPredicate pred : optimizedRPN) {
         if (pred instanceof AtomicPredicate) {
            int id = -1;
            ISearchNode lhs = pred.getLhs();
            if (lhs instanceof SearchAttribute)
               id = ((SearchAttribute)lhs).getNodeId();
            psElem e = new psElem(pred, id);
            predicateStack.push(e);
         } else if (pred instanceof CompoundPredicate) {
             // The right operand is popped first; the list must be well-formed RPN, with two
             // entries on the stack for each compound.
             psElem e2 = predicateStack.pop();
             psElem e1 = predicateStack.pop();
             // A positive id excludes placeholders and operands without an attribute, and the zero
             // check skips a left predicate that has already been marked.
             if ( (e1.m_attrId > 0) && (e1.m_attrId == e2.m_attrId) && (e1.m_pred.factorizable() == 0) ){
                // Mark the predicates as factorizable.
                e1.m_pred.setFactorizable(1);
                e2.m_pred.setFactorizable(2);
                pred.setFactorizable(3);
             }
             // The compound's result is pushed as a placeholder with id -1, so a compound never
             // pairs with its parent.
             psElem e = new psElem(null, -1);
             predicateStack.push(e);
          }
      }
   }
}
