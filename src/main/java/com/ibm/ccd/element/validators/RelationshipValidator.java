package com.ibm.ccd.element.validators;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.NodeValidationErrEnum;
import com.ibm.ccd.content.common.RelationshipCatalogMapping;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntryValidator;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.workflow.common.CollaborationArea;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.util.List;

/**
 * The Relationship validator.
 */
public class RelationshipValidator implements IEntryValidator {

  /**
   * Checks that a related item lives in one of the destination catalogs of the mapping.
   */
  RelationshipCatalogMapping m_rcm;
  ValidationError m_validErr;

  /**
   * @param rcm The relationship catalog mapping to validate the value against.
   */
  public RelationshipValidator( RelationshipCatalogMapping rcm ) {
    m_rcm = rcm;
  }

  /**
   * @see com.ibm.ccd.element.interfaces.IEntryValidator#isValid(com.ibm.ccd.serialized.common.EntryNode)
   */
  public boolean isValid( EntryNode entryNode ) {
    // Clear any earlier error before validating.
    m_validErr = null;
    
    // if no relationship catalog mapping, nothing to verify
    if ( m_rcm == null || m_rcm.getDestinationCatalogIds() == null ) {
      return true;
    }
    
    // get entry node item id
	Object val = entryNode.getValue( false );
	if ( val == null ) {
		return true;  // if nothing in column, no edit to do
	}
	String sValue = val.toString();
	if ( sValue.length() == 0 ) {
		return true;  // if nothing in column, no edit to do
	}
    // The value must be a numeric item id. Integer.parseInt throws NumberFormatException
    // otherwise.
    Integer itemId = Integer.parseInt( sValue );
    AustinContext ctx = AustinContext.getCurrentContext();
    String[][] dbRes = QueryExec.getItmCtgId( ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), itemId );

    // An id that matches no item is rejected.
    if ( dbRes == null || dbRes.length == 0 ) {
    
      // return error as no item
      m_validErr = new ValidationError( NodeValidationErrEnum.RELATIONSHIP_FILTER_DESTINATION_CATALOG_ENUM, entryNode );
      return false;
      
    }
    
    // The first column of the first row is the item's catalog id.
    Integer ctgId = Integer.parseInt( dbRes[0][0] );
    
    List<Integer> destinationCatalogIds = m_rcm.getDestinationCatalogIds();
    // if relationship is in source catalog by default
    if ( destinationCatalogIds.contains( RelationshipCatalogMapping.USE_SOURCE_CATALOG_AS_DEFAULT_ID ) ) {
      // The special id means the entry's own catalog is allowed. For a collaboration area, its
      // source container is allowed too.
      IEntry entry = entryNode.getEntryNodeManager().getEntry();
      int containerId = entry.getContainerId();
      if( entry.getContainer().isCollaborationArea() ){
        // check if related to companion catalog
        ICollaborationArea colArea = CollaborationArea.getByContainer( entry.getContainer() );
        int srcContainerId = colArea.getSrcContainer().getId(); 
        // ctgId is unboxed here, so this is a numeric comparison, not a reference comparison.
        if ( ctgId == srcContainerId ) return true;
      }
      // check if related to the actual container/catalog
      if ( ctgId == containerId ) return true;
    }
    
    // Otherwise the catalog must appear in the explicit destination list. The check uses
    // Integer.equals.
    if ( !destinationCatalogIds.contains( ctgId ) ) {
      m_validErr = new ValidationError( NodeValidationErrEnum.RELATIONSHIP_FILTER_DESTINATION_CATALOG_ENUM, entryNode );
      return false;
    }
    
    
    return true;
  }
  

  /**
   * @see com.ibm.ccd.element.interfaces.IEntryValidator#getValidationError()
   */
  public ValidationError getValidationError() {
    return m_validErr;
  }

}
