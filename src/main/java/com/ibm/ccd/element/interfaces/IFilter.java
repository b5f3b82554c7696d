package com.ibm.ccd.element.interfaces;

import org.w3c.dom.Node;

/**
 * Interface for defining filters which may be applied to search results. The definition and configuration of the filters itself
 * based on conventions of the concrete class of the implementor.
 */
public interface IFilter {
    
    /**
     * Configure this particular filter. Configuration data is passed using the <code>Node</code> interface which should note that the
     * <code>Document</code> interface as well. The protocol and meaning of the data is left undefined and it is up to consumers of this interface
     * to define configurations which make sense for the implemented filter.
     *
     * @param config <code>Node</code> representing configuration information.
     */
    public void setup(Node config);
    
    /**
     * Object counterpart of apply(String). It returns true when the object matches this filter as
     * configured through setup.
     */
    public boolean apply(IBaseObject object);
    /**
     * return true if str matches filter - false otherwise
     * e.g. if filter implemented a regex 'containsString....' and the argument contained that string return true
     */
    public boolean apply(String str);
}
