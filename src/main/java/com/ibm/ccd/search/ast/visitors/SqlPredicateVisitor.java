package com.ibm.ccd.search.ast.visitors;

import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.search.ast.AtomicAttribute;
import com.ibm.ccd.search.ast.NamedAttribute;
import com.ibm.ccd.search.ast.NamedAttributeType;
import com.ibm.ccd.search.ast.SearchAttribute;
import com.ibm.ccd.search.ast.SimplePredicate;
import com.ibm.ccd.search.ast.SpecDrivenAttribute;
import com.ibm.ccd.search.parser.sym;

/**
 * This visitor walks the predicate tree and sets the empty operator flag for the empty operators.
 * Also sets "use inner query" on the attribute.
 * This attribute is used later to generate SQL with empty comparison.
 */
public class SqlPredicateVisitor extends AbstractSearchNodeVisitor
{
   public static final String copyright = "Example Corp Confidential " + "OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. " + "The source code for this program is not published or otherwise divested of its " + "trade secrets, irrespective of what has been deposited with the " + "U.S. Copyright Office.";

   /*
    * Sets the empty operator flag for operators OP_ISNULL and OP_EXISTS.
    */
   @Override
   public void visit(SimplePredicate predicate)
   {
      SearchAttribute lhs = predicate.getLhs();
      // A predicate without a left attribute is left untouched.
      if (null == lhs){
         return;
      }
      int op = predicate.getOp();
      // Flags are only set, never cleared, for these two operators; attributes under other
      // operators keep their existing flags.
      if (op == sym.OP_EXISTS || op == sym.OP_ISNULL) {
         lhs.setEmptyOp(true);
         // create a boolean variable to indicate if we need to add inner query before outer query.
         boolean useInnerQuery = markUseInnerQuery(lhs, op);
         lhs.setUseInnerQuery(useInnerQuery);
      }
   }

   /*
    * mark if we need to create an inner query.
    */
   private boolean markUseInnerQuery(SearchAttribute lhs, int op){
      AtomicAttribute[] attributes = lhs.getAtomicAttributes();
      // A path of a single attribute always needs an inner query.
      if( attributes.length > 1){
         // get the last attribute to check for NodeId
         AtomicAttribute lastAttribute = attributes[attributes.length-1]; 

         if (lastAttribute instanceof NamedAttribute) {
            NamedAttributeType type = ((NamedAttribute)lastAttribute).getType();

            if (type == NamedAttributeType.PK) {
              // doc_pk does not need to create inner query.
              return false;
            }
            if (type == NamedAttributeType.RESERVED_BY && op == sym.OP_ISNULL) {
               // reserve_by with operator OP_ISNULL does not need to create inner query.
               return false;
            }
            if (type == NamedAttributeType.DATE_ENTERED && op == sym.OP_ISNULL) {
              // date entry with operator OP_ISNULL does not need to create inner query.
              return false;
            }
         }
         // For DSD elements
         if (lastAttribute instanceof SpecDrivenAttribute) {
            // For spec-driven attributes under operator OP_EXISTS, this falls through to the final true.
            if (op == sym.OP_ISNULL ){
               INode node = ((SpecDrivenAttribute)lastAttribute).getNode();
               // Inner query only for indexed non-root nodes that may have zero occurrences.
               if (node.isIndexed() && !node.isRoot() && isAllowedZeroOccurrence(node)) {
                  return true;
               } else {
                  return false;
               }  
            }
         }          
      }
      // Other cases which needs inner query
      return true;
   }
   
   /**
    * Check if this node, or a chain of multi-occurrence parent nodes, allows zero occurrences.
    * @param node
    * @return true if a multi-occurrence node in the chain has a minimum occurrence of 0, false otherwise.
    */
   private boolean isAllowedZeroOccurrence(INode node) {
      // Recurses up through multi-occurrence ancestors. It stops with true at the first one whose
      // minimum is 0, and with false at a null or single-occurrence node.
      if ((node == null) || !node.isMultiOccurrence()) {
         return false;
      }
      if (0 == node.getMinOccurrence()) {
         return true;
      }
      INode parent = node.getParent();
      return isAllowedZeroOccurrence(parent);
   }
}
