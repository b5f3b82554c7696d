/*
 * Holds the checks that API classes run before they act, each throwing with a localized message
 * from the current context. Argument checks throw IllegalArgumentException, and a method called on
 * an unsaved object throws IllegalStateException. Also here are helpers that schedule a one-off
 * job and that read or set the document of a container's script; storage failures in the script
 * helpers become PIMInternalException, keeping the original as the cause.
 */
package com.ibm.ccd.api.utils;

import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.docstore.DocumentImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ContainerAttributeEnum;
import com.ibm.ccd.common.enums.gen.ExecutableEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.enums.gen.ScheduleTypeEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.scheduler.common.Job;
import com.ibm.ccd.scheduler.common.Schedule;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.docstore.Document;

/**
 * Checks of the arguments and of the state of objects, shared by the Java API implementation.
 */
public final class APIUtils
{
    /**
     * Has only static members and is never instantiated.
     */
    private APIUtils()
    {
    }

    /**
     * @throws IllegalArgumentException if param is null
     */
    public static void checkParameterForNull(Object param, String paramName)
    {
        if (param == null)
        {
            // The message names the parameter, such as "item", so the caller sees which argument
            // was null.
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_PARAMETER_CANNOT_BE_NULL, new Object[] { paramName }));
        }
    }

    /**
     * @throws IllegalArgumentException if param is null or empty
     */
    public static void checkParameterForNullOrEmpty(String param, String paramName)
    {
        checkParameterForNull(param, paramName);
        // This runs only after the null check, and it looks only at the length, so a string of
        // spaces passes.
        if (param.length() == 0)
        {
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_PARAMETER_CANNOT_BE_EMPTY, new Object[] { paramName }));
        }
    }

    /**
     * Checks that an object a method runs on has been saved.
     * @throws IllegalStateException if the object has not been saved yet
     */
    public static void checkForIllegalObjectState(PIMObject object, String objectName)
    {
        // Used on the object a method runs on, so the failure is a state error rather than an
        // argument error.
        if (!object.persisted())
        {
            throw new IllegalStateException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_METHOD_CANNOT_BE_INVOKED_BEFORE_SAVE, new Object[] { objectName }));
        }
    }

    /**
     * Checks that an object passed to a method is there and has been saved.
     * @throws IllegalArgumentException if the object is null or has not been saved yet
     */
    public static void checkParameterForIllegalObjectState(PIMObject param, String paramName)
    {
        // The null check comes first, so a null argument gets the null message rather than a
        // NullPointerException from persisted.
        checkParameterForNull(param, paramName);
        if (!param.persisted())
        {
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_PARAMETER_MUST_BE_SAVED_BEFORE_METHOD_INVOKE, new Object[] { paramName }));
        }
    }

    /**
     * Stores a job of the current user that runs once, at once.
     * @param args the arguments of the job's program
     * @return the schedule of the job
     */
    public static Schedule scheduleJob(ExecutableEnum executable, String description, String scheduleName, Attributes args)
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        // The job belongs to the current user and that user's effective company.
        Job job = new Job(executable, description, ctx.getSecurityContext().getUserId(),
                ctx.getSecurityContext().getEffCmpId(), args, 'N');
        // A schedule with id -1 and the IMMEDIATE type; it is attached before insertToDb so that
        // it is stored with the job.
        Schedule schedule = new Schedule(-1, scheduleName, ScheduleTypeEnum.IMMEDIATE_ENUM);
        job.addSchedule(schedule);
        job.insertToDb();
        return schedule;
    }

    /**
     * @return the document of a script of a catalog or hierarchy, or null if the container has no
     *         such script
     */
    public static Document getScriptDocument(DefaultContextImpl context, IContainer container, ContainerAttributeEnum script)
    {
        try
        {
            // The script's name is kept in a container attribute; a null or empty name means the
            // container has no such script.
            String name = container.getAttributeValue(script.db);
            if (name == null || name.length() == 0)
                return null;
            // The full path is the script directory followed by the name, for example "scripts/"
            // and "a" give "scripts/a"; a document that is not found gives null.
            IDoc doc = AustinContext.getCurrentContext().getDocStoreMgr().get(container.getScriptDirectory(script) + name, false);
            return doc == null ? null : new DocumentImpl(context, doc);
        }
        catch (AustinException ae)
        {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * Makes the document a script of a catalog or hierarchy; it must lie in the script directory of
     * the container.
     */
    public static void setScriptDocument(IContainer container, ContainerAttributeEnum script, Document document)
    {
        String directory = container.getScriptDirectory(script);
        // A document's path starts with "/", the script directories do not.
        String path = document.getPath().startsWith("/") ? document.getPath().substring(1) : document.getPath();
        // For example, the path "/scripts/a" becomes "scripts/a", which passes for the directory
        // "scripts/"; a path outside that directory is refused, and its name is shown without the
        // leading slash.
        if (!path.startsWith(directory))
        {
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_INVALID_DOCUMENT_PATH, new Object[] { path }));
        }
        try
        {
            // Only the part after the directory is stored, which getScriptDocument later prefixes
            // with the directory again.
            container.setAttributeValue(script.db, path.substring(directory.length()));
        }
        catch (AustinException ae)
        {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }
}
