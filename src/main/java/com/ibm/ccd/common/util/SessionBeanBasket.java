/*
 * Stores each bean in the session context under "SessionBeanBasket." plus a key, so get acts as a
 * lazy cache per session. The first lookup creates a bean with empty arguments and saves it, and
 * later lookups return the same object. Getters without a context argument use
 * AustinContext.getCurrentContext.
 */
package com.ibm.ccd.common.util;

import com.ibm.ccd.common.austinBeans.CatalogBean;
import com.ibm.ccd.common.austinBeans.CategoryTreeBean;
import com.ibm.ccd.common.austinBeans.ContainerTypeBean;
import com.ibm.ccd.common.austinBeans.ScriptBean;
import com.ibm.ccd.common.austinBeans.SpecBean;
import com.ibm.ccd.common.austinBeans.UniqueObjectVersionBean;
import com.ibm.ccd.common.austinBeans.WorkflowBean;
import com.ibm.ccd.common.austinBeans.WorkflowInstanceBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.interfaces.ISessionContext;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.workflow.interfaces.IWorkflow;

import java.util.function.Supplier;

/**
 * The beans a user's screens share for the length of the session: the selected catalog,
 * hierarchy, specs, workflow and so on. Each getter returns the session's bean, creating an empty
 * one the first time, so screens that change it see each other's choice.
 */
public class SessionBeanBasket
{
    /**
     * The prefix keeps these keys apart from other session entries. Parameterised getters append
     * their argument, as in "SessionBeanBasket.specpk".
     */
    private static final String PREFIX = "SessionBeanBasket.";

    /**
     * Checks the session first and calls the supplier only on a miss, so the bean is built at most
     * once while it stays stored. Each getter casts the result, so one key must always hold one
     * bean type.
     */
    private static Object get(AustinContext ctx, String sKey, Supplier<?> newBean)
    {
        ISessionContext session = ctx.getSessionContext();
        Object bean = session.getFromSession(PREFIX + sKey);
        if (bean == null) {
            bean = newBean.get();
            session.saveIntoSession(PREFIX + sKey, bean);
        }
        return bean;
    }

    public static CatalogBean getCtg(AustinContext ctx)
    {
        // The cast on null selects the constructor overload that takes an ICatalog.
        return (CatalogBean) get(ctx, "ctg", () -> new CatalogBean((ICatalog) null));
    }

    public static CatalogBean getCtg()
    {
        return getCtg(AustinContext.getCurrentContext());
    }

    public static CategoryTreeBean getCatTree()
    {
        return (CategoryTreeBean) get(AustinContext.getCurrentContext(), "ctr", () -> new CategoryTreeBean((ICategoryTree) null, null));
    }

    /** The spec chosen for the given purpose, e.g. "pk", "mkt" or "file". */
    public static SpecBean getSpec(String sWhichBean)
    {
        // Each purpose has its own key, so getPkSpec, getMktSpec and getFileSpec keep three
        // separate beans.
        return (SpecBean) get(AustinContext.getCurrentContext(), "spec" + sWhichBean, () -> new SpecBean((ISpec) null));
    }

    /** The primary key spec, i.e. the catalog spec. */
    public static SpecBean getPkSpec()
    {
        return getSpec("pk");
    }

    public static SpecBean getMktSpec()
    {
        return getSpec("mkt");
    }

    public static SpecBean getFileSpec()
    {
        return getSpec("file");
    }

    public static WorkflowBean getWorkflowBean()
    {
        return (WorkflowBean) get(AustinContext.getCurrentContext(), "wfl", () -> new WorkflowBean());
    }

    public static WorkflowInstanceBean getWorkflowInstanceBean()
    {
        return (WorkflowInstanceBean) get(AustinContext.getCurrentContext(), "wflInst", () -> new WorkflowInstanceBean((IWorkflow) null));
    }

    public static UniqueObjectVersionBean getUniqueObjectVersion(AustinContext ctx)
    {
        // A new bean starts with an empty string as its version.
        return (UniqueObjectVersionBean) get(ctx, "version", () -> new UniqueObjectVersionBean(""));
    }

    public static ContainerTypeBean getContainerTypeBean(AustinContext ctx)
    {
        return (ContainerTypeBean) get(ctx, "containerType", () -> new ContainerTypeBean());
    }

    /** The script bean of the given script type. */
    public static ScriptBean getScriptBean(int iType)
    {
        // The type is part of the key, so each script type keeps its own bean: type 3 is stored
        // under "SessionBeanBasket.script3".
        return (ScriptBean) get(AustinContext.getCurrentContext(), "script" + iType, () -> new ScriptBean(iType));
    }
}
