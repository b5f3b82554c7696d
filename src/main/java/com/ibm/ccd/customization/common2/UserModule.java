/*
 * Declares a customized-page module with abstract methods for the parameter form, page HTML,
 * display name and cleanup. Only the context-taking form variant has a default.
 */
package com.ibm.ccd.customization.common2;

import com.ibm.ccd.common.context.AustinContext;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

/**
 * A module that a user can place on a customized page.
 */
public interface UserModule
{
    /** The HTML of the form that asks the parameters of an instance of the module. */
    public String getParamFormHTML(String formName, HashMap params);

    /**
     * Ignores ctx and delegates to the abstract form, so implementations need not deal with a
     * context.
     */
    default String getParamFormHTML(AustinContext ctx, String formName, HashMap params)
    {
        return getParamFormHTML(formName, params);
    }

    /** The HTML the instance shows on the page. */
    public String getModuleHTML(HttpServletRequest request, HashMap params);

    /** The name of the instance shown to the user. */
    public String getModuleName(HashMap params);

    /** Releases what the instance holds when it is removed. */
    public void cleanUpInstance(HashMap params);
}
