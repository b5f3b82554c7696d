package com.ibm.pim.interfaces.managers;

import com.ibm.pim.exceptions.PIMAuthorizationException;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.search.SearchQuery;

/**
 * Description : A SearchManager manages query requests. 
 */
public interface SearchManager
        extends Manager {

 /**
  * This compile-time constant hides the one inherited from Manager. Unlike the by-name lookups of
  * the other managers, getSearchQuery states no null result for an unknown name.
  */
 static final String           copyright =
      "Licensed Material - Property of Example Corp "
      + ", 5724-I68. "
      + "Copyright Example Corp. "
      + "2000, 2007"
      + " - All Rights Reserved. "
      + "US Government Users Restricted Rights - Use, duplication or "
      + "disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    /**
     * Gets a search query requested by a user.
     * @param queryName Name of the query.
     *
     * @return SearchQuery object that can be applied.
     *
     * @see SearchQuery
     */
    SearchQuery getSearchQuery(String queryName)
      throws PIMInternalException, PIMAuthorizationException;
}
