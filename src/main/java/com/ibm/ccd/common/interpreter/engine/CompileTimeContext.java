package com.ibm.ccd.common.interpreter.engine;

import com.ibm.ccd.common.enums.gen.ScriptContextEnum;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * This class represents the context given to an operation at compile time.  It contains
 * information for declared variabls in the same order as the order in the script.
 */
public class CompileTimeContext {
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. (C) Copyright IBM Corp. 2000, 2006 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * A stack of scopes with the innermost last. Each scope maps a variable name to its type, or
     * to null while no type is set. Index 0 is the global scope added by the constructor.
     */
    protected ArrayList m_alVars = new ArrayList();

    /**
     * This class represents a variable at compile time.
     */
    public class Variable {
        boolean m_bGlobal = false;
        boolean m_bUndeclared = true;
        String m_sType = null;
        String m_sName = null;

        /**
         * Creates a variable with the given values.
         *
         * @param bGlobal whether this variable is global.
         * @param bUndeclared whether this variable is undefined.
         * @param sType the type of the variable.
         * @param sName the name of the variable.
         */
        public Variable(boolean bGlobal, boolean bUndeclared, String sType, String sName) {
            m_bGlobal = bGlobal;
            m_bUndeclared = bUndeclared;
            m_sType = sType;
            m_sName = sName;
        }

        /**
         * Gets whether this a global variable.
         *
         * @return boolean indicates whether this is a global variable.
         */
        public boolean isGlobal() {
            return m_bGlobal;
        }

        /**
         * Gets whether this a undeclared variable.
         *
         * @return boolean indicates whether this is an undeclared variable.
         */
        public boolean isUndeclared() {
            return m_bUndeclared;
        }

        /**
         * Gets the type of the variable.
         *
         * @return String the type of the variable.
         */
        public String getType() {
            return m_sType;
        }

        /**
         * Gets the name of the variable.
         *
         * @return String the name of the variable.
         */
        public String getName() {
            return m_sName;
        }
    }

    /**
     * Creates a CompileTimeContext with an initial scope.
     */
    public CompileTimeContext() {
        // pushScope and popScope must pair so that this scope is never removed. With the list
        // empty, createVariable throws IndexOutOfBoundsException.
        m_alVars.add(new HashMap());
    }

    /**
     * Pushes a scope onto the context.
     */
    public void pushScope() {
        m_alVars.add(new HashMap());
    }

    /**
     * Pops the latest scope off the context.
     */
    public void popScope() {
        m_alVars.remove(m_alVars.size() - 1);
    }

    /**
     * Creates an untyped variable in the latest scope.
     *
     * @param sName the name of the variable.
     */
    public void createVariable(String sName) {
        HashMap hm = (HashMap)m_alVars.get(m_alVars.size() - 1);
        // A null type still registers the name, because lookups test containsKey. Declaring a name
        // again in the same scope resets its type to null.
        hm.put(sName, null);
    }

    /**
     * Sets the variable type of a variable found in the innermost scope declaring it.
     *
     * @param sName the name of the variable.
     * @param sType the type of the variable.
     */
    public void setVariableType(String sName, String sType) {
        // Only the innermost declaring scope changes, so a shadowed outer variable keeps its type.
        // An undeclared name is ignored.
        HashMap hm = getScope(sName);
        if (hm != null) {
            hm.put(sName, sType);
        }
    }

    /**
     * Checkes for variable existence.
     *
     * @param sName the name of the variable.
     *
     * @return boolean indicates whether this is a known variable.
     */
    public boolean checkVariable(String sName) {
        // Names of ScriptContextEnum entries count as known even though no scope declares them.
        if (ScriptContextEnum.getEnumFromDbName(sName) != null) {
            return true;
        }
        return getScope(sName) != null;
    }

    /**
     * Gets a variable.
     *
     * @param sName the name of the variable.
     */
    public Variable getVariable(String sName) {
        // Never null. An undeclared name yields a Variable that is undeclared, global and untyped,
        // because isGlobalVariable returns true when no scope holds the name.
        return new Variable(isGlobalVariable(sName), isUndeclaredVariable(sName), getVariableType(sName), sName);
    }

    private HashMap getScope(String sName) {
        // Searched innermost first, so an inner declaration shadows outer ones.
        for (int i = m_alVars.size() - 1; i >= 0; i--) {
            HashMap hm = (HashMap)m_alVars.get(i);
            if (hm.containsKey(sName)) {
                return hm;
            }
        }
        return null;
    }

    private String getVariableType(String sName) {
        HashMap hm = getScope(sName);
        return (hm == null ? null : (String)hm.get(sName));
    }

    private boolean isUndeclaredVariable(String sName) {
        return getScope(sName) == null;
    }

    private boolean isGlobalVariable(String sName) {
        for (int i = m_alVars.size() - 1; i >= 0; i--) {
            HashMap hm = (HashMap)m_alVars.get(i);
            // Any declaration above scope 0 makes the name non-global, even if scope 0 declares it
            // too. For example, a name declared in scopes 0 and 2 gives false.
            if (hm.containsKey(sName) && i > 0) {
                return false;
            }
        }
        return true;
    }
}
