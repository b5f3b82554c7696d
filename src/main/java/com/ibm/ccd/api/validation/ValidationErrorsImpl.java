/*
 * Wraps an EntryValidationErrors object and presents it through the ValidationErrors API. The
 * count and has-methods pass straight through to the wrapped object. The lookup methods walk its
 * global list or its per-location lists and match errors by their entry node's exact path. They
 * then build GlobalValidationErrorImpl or LocationValidationErrorImpl objects that carry every
 * error recorded for that node. Location keys are turned into Category objects through a
 * HierarchyManagerImpl built from the shared context, and any AustinException is rethrown as
 * PIMInternalException with a localized message.
 */
package com.ibm.ccd.api.validation;

import com.ibm.ccd.oldapi.context.DefaultContextImpl;
import com.ibm.ccd.api.manager.HierarchyManagerImpl;
import com.ibm.ccd.api.object.CategoryImpl;
import com.ibm.ccd.api.object.HierarchyImpl;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.common.CatIdCtrId;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.category.Category;
import com.ibm.pim.interfaces.validation.GlobalValidationError;
import com.ibm.pim.interfaces.validation.LocationValidationError;
import com.ibm.pim.interfaces.validation.ValidationErrors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implementation of _the_ ValidationErrors interface.
 */
public class ValidationErrorsImpl implements ValidationErrors
{
   public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. (C) Copyright Example Corp. 2000, 2006 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

   /**
    * The wrapped errors that every query reads; it is only assigned in the constructor, so a null
    * here makes each method, toString included, fail with NullPointerException on first use.
    */
   private EntryValidationErrors m_errors = null;

   /**
    * Used for two things: building the hierarchy manager that resolves location ids, and looking
    * up the localized message for wrapped exceptions.
    */
   private final DefaultContextImpl m_context;

   /**
    * Constructor. Here we establish the initializations.
    * 
    * @param context Context object.
    * @param errors The Validation Errors object that this wraps.
    */
   public ValidationErrorsImpl(DefaultContextImpl context,
         EntryValidationErrors errors)
   {
      m_context = context;
      m_errors = errors;
   }

   /**
    * @see com.ibm.pim.interfaces.validation.ValidationErrors#hasErrors()
    */
   public boolean hasErrors() throws PIMInternalException
   {
      return m_errors.hasErrors();
   }

   /**
    * @see com.ibm.pim.interfaces.validation.ValidationErrors#hasLocationErrors()
    */
   public boolean hasLocationErrors() throws PIMInternalException
   {
      // True only when the wrapped count is positive, so a count of zero gives false.
      return (m_errors.getInvalidLocationCnt() > 0) ? true : false;
   }

   /**
    * @see com.ibm.pim.interfaces.validation.ValidationErrors#hasGlobalErrors()
    */
   public boolean hasGlobalErrors() throws PIMInternalException
   {
      return (m_errors.getInvalidGlobalCnt() > 0) ? true : false;
   }

   /**
    * @see com.ibm.pim.interfaces.validation.ValidationErrors#getTotalErrorCount()
    */
   public int getTotalErrorCount() throws PIMInternalException
   {
      // Taken from the wrapped object's size rather than computed by adding the global and
      // location counts below.
      return m_errors.size();
   }

   /**
    * @see com.ibm.pim.interfaces.validation.ValidationErrors#getGlobalErrorCount()
    */
   public int getGlobalErrorCount() throws PIMInternalException
   {
      return m_errors.getInvalidGlobalCnt();
   }

   /**
    * @see com.ibm.pim.interfaces.validation.ValidationErrors#getLocationErrorCount()
    */
   public int getLocationErrorCount() throws PIMInternalException
   {
      return m_errors.getInvalidLocationCnt();
   }

   /**
    * @see com.ibm.pim.interfaces.validation.ValidationErrors#getGlobalErrorForAttribute(java.lang.String
    *      path)
    */
   public GlobalValidationError getGlobalErrorForAttribute(String path)
         throws PIMInternalException
   {
      // Stays null until an error whose node path equals the requested path is found.
      EntryNode workingNode = null;

      try
      {
         List listOfErrors = m_errors.getGlobals();
   
         Iterator it = listOfErrors.iterator();
         // The loop does not stop at the first match, so when several errors have nodes with the
         // same path, the last matching node is the one used below; errors without an entry node
         // are skipped.
         while (it.hasNext())
         {
            ValidationError err = (ValidationError) it.next();
   
            EntryNode entryNode = err.getEntryNode();
   
            if (entryNode != null)
            {
               // Only an equal path matches, with no prefix or partial matching.
               if (entryNode.getExactPath().equals(path))
               {
                  workingNode = entryNode;
               }
            }
         }
      }
      catch (AustinException e)
      {
         // The original AustinException is kept as the cause of the API exception.
         throw new PIMInternalException(m_context.getBaseContext().getMessage(
               ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
      }

      // Null, not an empty error object, is returned when nothing matches, which includes the case
      // where there are no global errors at all.
      if (workingNode == null)
      {
         return null;
      }

      // Errors are fetched for the matched node, so the result holds every error on that node and
      // not only the one that matched.
      return new GlobalValidationErrorImpl(workingNode.getExactPath(), m_errors
            .getErrorsFor(workingNode));
   }

   /**
    * @see com.ibm.pim.interfaces.validation.ValidationErrors#getGlobalErrors()
    */
   public GlobalValidationError[] getGlobalErrors() throws PIMInternalException
   {
      List localValidationErrors = new ArrayList();

      try
      {
         // With no global errors the list is never read and an empty array is returned, never
         // null.
         if (hasGlobalErrors())
         {
            List listOfErrors = m_errors.getGlobals();
            Iterator it = listOfErrors.iterator();
            while (it.hasNext())
            {
               ValidationError err = (ValidationError) it.next();
   
               EntryNode entryNode = err.getEntryNode();
               
               // This makes one entry per ValidationError, and each entry carries every error for
               // its node. For example, two errors on the same node give two entries that each
               // hold both errors. An error that has no entry node has no path and carries itself.
               GlobalValidationError globalValidationError = (entryNode == null)
                     ? new GlobalValidationErrorImpl(null, Collections.singletonList(err))
                     : new GlobalValidationErrorImpl(entryNode.getExactPath(), m_errors.getErrorsFor(entryNode));
   
               localValidationErrors.add(globalValidationError);
            }
         }
      }
      catch (AustinException e)
      {
         throw new PIMInternalException(m_context.getBaseContext().getMessage(
               ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
      }

      // Entries follow the order of the wrapped global list.
      return (GlobalValidationError[]) localValidationErrors
            .toArray(new GlobalValidationError[localValidationErrors.size()]);
   }

   /*
    * @see com.ibm.pim.interfaces.validation.ValidationErrors#getLocationErrorForAttribute(com.ibm.pim.interfaces.category.Category
    *      location, java.lang.String path)
    */
   public LocationValidationError getLocationErrorForAttribute(
         Category location, String path) throws PIMInternalException
   {
      EntryNode workingNode = null;

      try
      {
         // The location must be a CategoryImpl or the cast throws ClassCastException; its tree id
         // and category id together form the key into the wrapped location errors.
         int ctrId = ((CategoryImpl) location).getBaseCategory()
               .getCategoryTreeId();
         int catId = ((CategoryImpl) location).getBaseCategory().getId();

         List locationErrors = m_errors.getErrsForLocation(ctrId, catId);
         // A location with no recorded errors gives null rather than an empty result.
         if (locationErrors == null)
            return null;

         Iterator it = locationErrors.iterator();
         while (it.hasNext())
         {
            ValidationError err = (ValidationError) it.next();

            EntryNode entryNode = err.getEntryNode();

            if (entryNode != null)
            {
               if (entryNode.getExactPath().equals(path))
               {
                  // As in the global lookup, the last node with an equal path wins.
                  workingNode = entryNode;
               }
            }
         }
      }
      catch (AustinException e)
      {
         throw new PIMInternalException(m_context.getBaseContext().getMessage(
               ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
      }

      if (workingNode == null)
      {
         return null;
      }

      return new LocationValidationErrorImpl(location, workingNode
            .getExactPath(), m_errors.getErrorsFor(workingNode));
   }

   /*
    * @see com.ibm.pim.interfaces.validation.ValidationErrors#getLocationErrors()
    */
   public LocationValidationError[] getLocationErrors()
         throws PIMInternalException
   {
      List localValidationErrors = new ArrayList();

      // A new manager is made on each call and is only used to resolve location ids into
      // hierarchies and categories.
      HierarchyManagerImpl hMI = new HierarchyManagerImpl(m_context);
      
      try
      {
         // Only the keys of this map are used; each location's list is fetched again through
         // getErrsForLocation.
         Map locationErrors = m_errors.getLocals();

         Set lEKS = locationErrors.keySet();

         Iterator it = lEKS.iterator();
         while (it.hasNext())
         {
            CatIdCtrId location = (CatIdCtrId) it.next();

            List locationSpecificErrors = m_errors.getErrsForLocation(
                  location.ctrId, location.catId);

            // Each location is resolved by first looking up its hierarchy by tree id and then the
            // category inside it by category id, so one Category object is shared by all errors at
            // that location.
            HierarchyImpl hI = (HierarchyImpl) hMI.getByID(location.ctrId);
            Category category = (CategoryImpl) hI.getByID(location.catId);
            
            // As with global errors, this makes one entry per error, so two errors on the same
            // node give two entries that each hold both errors.
            Iterator itLSE = locationSpecificErrors.iterator();
            while (itLSE.hasNext())
            {
               ValidationError err = (ValidationError) itLSE.next();

               EntryNode entryNode = err.getEntryNode();

               // An error that has no entry node has no path and carries itself.
               LocationValidationError locationValidationError = (entryNode == null)
                     ? new LocationValidationErrorImpl(category, null, Collections.singletonList(err))
                     : new LocationValidationErrorImpl(category, entryNode.getExactPath(), m_errors
                           .getErrorsFor(entryNode));

               localValidationErrors.add(locationValidationError);
            }
         }
      }
      catch (AustinException e)
      {
         throw new PIMInternalException(m_context.getBaseContext().getMessage(
               ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
      }

      // Entries are grouped by location in the iteration order of the map's key set.
      return (LocationValidationError[]) localValidationErrors
            .toArray(new LocationValidationError[localValidationErrors.size()]);
   }

   /**
    * @see java.lang.Object#toString()
    */
   public String toString()
   {
      // The text comes entirely from the wrapped errors object.
      return m_errors.toString();
   }
}
