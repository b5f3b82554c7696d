// Stand-in for the plug-in platform's lookups: a plug-in's texts are its plugin.properties, found through the class loader of the bundle object.
package org.eclipse.core.runtime;

import java.util.Locale;
import java.util.ResourceBundle;

public class Platform {

    /**
     * Eclipse's version takes an OSGi Bundle, not any object.
     */
    public static ResourceBundle getResourceBundle(Object bundle) {
        return ResourceBundle.getBundle("plugin", Locale.getDefault(), bundle.getClass().getClassLoader());
    }
}
