/*
 * Models one comparison predicate made of a text path, an operator code, a constant right-hand
 * expression, a negation flag and an override flag. toString and opToStr render it in the form
 * "{path} [!]op value (override)". evaluateProcessingExpression turns the constant into the ids
 * the predicate will match. For a lookup-table leaf those are the ids of matching lookup entries,
 * and for a relationship leaf they are item ids found by a SQL query. It returns false when
 * nothing matches. It reads m_path.m_node, so the path must have resolved its leaf through
 * TextPath.getPosPath first.
 */
package com.ibm.ccd.serialized.parser;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.String1DProcessor;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.console.common.AbstractSearchCriteria;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.serialized.interfaces.ISimplePredicate;

public class SimpleBinOpPredicate implements ISimplePredicate
{
  /**
   * The resolved leaf node of this path decides which branch evaluateProcessingExpression takes.
   */
  TextPath m_path;

  /**
   * Operator code from the sym constants; opToStr accepts only nine of them and throws for any
   * other.
   */
  int m_iOp;

  /**
   * Right-hand constant. Its m_obj is read as a String for lookup-table paths and as a String[]
   * for relationship paths, and setProcessingObject later attaches the resolved ids to it.
   */
  ConstExpr m_expr;

  boolean m_bNegated;

  boolean m_bOverride;

  public SimpleBinOpPredicate( TextPath path, boolean bNegate, int iOp, ConstExpr expr, boolean bOverride )
  {
    m_path = path;
    m_iOp = iOp;
    m_expr = expr;
    m_bNegated = bNegate;
    m_bOverride = bOverride;
  }

  public String toString()
  {
    // isempty has no right operand, so nothing follows the operator. For example, a negated
    // contains on path "Spec/Color" with override prints "{Spec/Color} !contains " followed by the
    // expression text and " (override)".
    String sRightExpr = sym.OP_ISEMPTY == m_iOp? "":  new StringBuffer(). append(" ").append( m_expr ).toString();
    String sOverride = m_bOverride? " (override)": "";
    return new StringBuffer().append( "{" ).append( m_path ).append( "} " ).append( opToStr() ).append( sRightExpr ).append( sOverride ).toString();
  }

  public String opToStr()
  {
    String sOp = null;
    
    switch ( m_iOp )
    {
      case sym.OP_EQEQ: sOp = "=="; break;
      case sym.OP_GEQ: sOp = ">="; break;
      case sym.OP_GT: sOp = ">"; break;
      case sym.OP_LEQ: sOp = "<="; break;
      case sym.OP_LT: sOp = "<"; break;
      case sym.OP_CONTAINS: sOp = "contains"; break;
      case sym.OP_STARTSWITH: sOp = "startswith"; break;
      case sym.OP_ENDSWITH: sOp = "endswith"; break;
      case sym.OP_ISEMPTY: sOp = "isempty"; break;
      // Any code outside the nine listed throws, so toString on such a predicate throws too.
      default: throw new AustinException( "Invalid operator." );
    }
    
    return new StringBuffer().append( m_bNegated? "!": "" ).append( sOp ).toString();
  }

  public boolean evaluateProcessingExpression( AustinContext ctx )
  {
    // isempty needs no value, so it falls through to return true without touching m_expr.
    if( sym.OP_ISEMPTY != m_iOp )
    {
      if( BasicTypeEnum.LOOKUP_TABLE_ENUM == m_path.m_node.getBasicType() )
      {
        String sLkpId = m_path.m_node.getAttributeValue( SchemaFacetEnum.LOOKUP_TABLE_ENUM.db );
        // The lookup-table id comes from the node's facet attribute; a value that is not numeric
        // becomes -1, which is then passed on to getById.
        int iLkpid = StringUtils.checkInt( sLkpId, -1 );
        ILookupTable.ILkpValues[] aLkpValues = ctx.getLkpMgr().getById( iLkpid ).getValues();
        
        String sExpr = (String)m_expr.m_obj;
        MultiTypeList idList = new MultiTypeList();
        
        for( int i=0; i<aLkpValues.length; i++ )
        {
          // Each key is upper-cased before comparison, so the match is made against the upper-case
          // form of the key.
          String sKey = aLkpValues[i].getKey().toUpperCase();
          
          // The test is delegated to PosPathBinOpPredicate.evaluateString with this predicate's
          // operator, and every matching entry's item id is collected.
          if( PosPathBinOpPredicate.evaluateString( m_iOp, sKey, sExpr ) )
          {
            idList.addInt( aLkpValues[i].getItemId() );
          }
        }
        
        // When no entry matches, false is returned and m_expr keeps its original string.
        if( idList.size() > 0 )
        {
          m_expr.setProcessingObject( idList.toArrayInt() );
        }
        else
        {
          return false;
        }
      }
      else if( BasicTypeEnum.RELATIONSHIP_ENUM == m_path.m_node.getBasicType() )
      {
        // relationData[0] is compared to the catalog name and relationData[1] is the value handed
        // to the condition builder.
        String[] relationData = (String[])m_expr.m_obj;
        
        SearchPredicateEnum searchPredicateEnum = SearchUtils.convertSymOperatorToSearchPredicate( m_iOp );

        // The SQL condition fragment on the primary key is built here, and negation is applied
        // inside it rather than afterwards.
        String sSqlForCondition = AbstractSearchCriteria.getSQLForCondition( searchPredicateEnum.num, relationData[1], m_bNegated, false );
        
        // catalog name is embedded as a SQL literal, so quotes are doubled
        String sCtgName = null == relationData[0] ? null : relationData[0].replace( "'", "''" );
        // Selects the ids of items in the named catalog whose primary key satisfies the condition
        // and whose itm_next_version_id equals the fixed value.
        String sQuery = new StringBuffer().append( "select itm_id\n" )
        .append( "  from itm, ctg\n" )
        .append( " where itm_container_id = ctg_id\n" )
        .append( "   and ctg_name = '" ).append( sCtgName ).append( "'" )
        .append( "\n   and itm_primary_key " ).append( sSqlForCondition ).append( "\n" ) 
        .append( "   and itm_next_version_id = 999999999" ).toString();
        IQuery query = ctx.getDBContext().newQuery( sQuery );
        
        String[] itemIds = (String[])query.execute( String1DProcessor.inst() );

        // A null or empty result means no item can match, so the predicate reports false.
        if ( null == itemIds || itemIds.length <= 0 )
        {
          return false;
        }

        m_expr.setProcessingObject( itemIds );
      }
    }
    
    // Reached for isempty and for any basic type other than lookup table and relationship; m_expr
    // is left unchanged for isempty and those other types.
    return true;
  }
}
