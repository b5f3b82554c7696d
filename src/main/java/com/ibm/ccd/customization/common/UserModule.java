/*
 * Declares a home-screen module whose parameter form, page HTML and display name each come in two
 * forms, one with an AustinContext and one without. Each default delegates to its twin, either
 * adding the current context or dropping the one passed in. An implementation overrides whichever
 * form suits it. cleanUpInstance has no default and must always be implemented.
 */
package com.ibm.ccd.customization.common;

import com.ibm.ccd.common.context.AustinContext;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

/**
 * A module that a user can place on a page of the home screen. A module implements each method
 * either with the context or without it; each form falls back on the other, so at least one of
 * the two must be implemented.
 */
public interface UserModule
{
    /** The HTML of the form that asks the parameters of an instance of the module. */
    default String getParamFormHTML(AustinContext ctx, String formName, HashMap params)
    {
        // Drops ctx, so a module that overrides only the context-free form never sees the context
        // the caller passed.
        return getParamFormHTML(formName, params);
    }

    default String getParamFormHTML(String formName, HashMap params)
    {
        // Supplies AustinContext.getCurrentContext(). A module that overrides neither form leaves
        // the two defaults calling each other until the stack overflows.
        return getParamFormHTML(AustinContext.getCurrentContext(), formName, params);
    }

    /** The HTML the instance shows on the page. */
    default String getModuleHTML(HttpServletRequest request, AustinContext ctx, HashMap params)
    {
        return getModuleHTML(request, params);
    }

    default String getModuleHTML(HttpServletRequest request, HashMap params)
    {
        return getModuleHTML(request, AustinContext.getCurrentContext(), params);
    }

    /** The name of the instance shown to the user. */
    default String getModuleName(AustinContext ctx, HashMap params)
    {
        return getModuleName(params);
    }

    default String getModuleName(HashMap params)
    {
        return getModuleName(AustinContext.getCurrentContext(), params);
    }

    /** Releases what the instance holds when it is removed. */
    public void cleanUpInstance(HashMap params);
}
