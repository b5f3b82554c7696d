/*
 * Pairs one ICategoryCache with a growing list of category ids, which addToList stores as decimal
 * strings; only the category cache is exposed, through getCategoryCache.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.content.interfaces.ICategoryCache;

import java.util.ArrayList;

class AssociatedCategoryCache
{   
    private ICategoryCache      m_cat_cache;
    private ArrayList<String>   m_al_cat_ids;
       
    AssociatedCategoryCache( ICategoryCache cat_cache )
    {
        m_cat_cache = cat_cache;
        m_al_cat_ids = new ArrayList<String>();
    }
        
    public ICategoryCache getCategoryCache()
    {
        return m_cat_cache;
    }
    
    void addToList( int cat_id )
    { 
        m_al_cat_ids.add( cat_id + "" );
    }

}
