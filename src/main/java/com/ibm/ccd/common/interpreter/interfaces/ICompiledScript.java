/*
 * The contract a compiled script class fulfils: run takes the context map that holds the script's
 * top-level and undeclared variables.
 */
package com.ibm.ccd.common.interpreter.interfaces;

import com.ibm.ccd.common.error.AustinException;

import java.util.HashMap;

/**
 * A script compiled to a Java class: running it runs the script's main body.
 */
public interface ICompiledScript
{
    Object run(HashMap<String, Object> hmContext) throws AustinException;
}
