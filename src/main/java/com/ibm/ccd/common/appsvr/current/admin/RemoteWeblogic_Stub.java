/*
 * Forwards calls on the app server's remote service, profiler and profiler-action interfaces over
 * RMI, through the RemoteRef handed to the constructor. Each public method packs its arguments
 * into an Object array and passes them to ref.invoke with a java.lang.reflect.Method and a long
 * operation hash, then casts or unboxes the reply. Most Method objects are resolved once in the
 * static initializer and kept in static fields. Three service calls instead resolve theirs on
 * every call through the private invoke helper. Methods whose throws clause names RemoteException
 * rethrow runtime and remote failures unchanged and wrap other checked exceptions in
 * UnexpectedException, while those declared to throw Exception catch nothing.
 */
package com.ibm.ccd.common.appsvr.current.admin;

import com.ibm.ccd.admin.interfaces.IRemoteAppSvr;
import com.ibm.ccd.admin.interfaces.IRemoteSvc;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.wpcsupport.util.SupportUtil;
import com.ibm.ccd.profiler.IProfiler;
import com.ibm.ccd.profiler.common.IProfilerAction;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Hashtable;

/**
 * RMI client stub forwarding calls to the remote app server service.
 */
public final class RemoteWeblogic_Stub
    extends RemoteStub
    implements IRemoteAppSvr, IRemoteSvc, IProfilerAction,
               Remote {
    /**
     * Every remote call in this class goes through the reference passed here, which the RemoteStub
     * superclass keeps in its protected ref field.
     */
    public RemoteWeblogic_Stub(RemoteRef ref) {
        super(ref);
    }

    /**
     * The reply comes back as a Boolean that the cast unboxes. Any exception from the call,
     * checked or not, reaches the caller as it is because the method declares Exception.
     */
    public boolean captureMemorySnapshot(Hashtable hashtable)
        throws Exception {
        return (Boolean) ref.invoke(this, captureMemorySnapshotMethod,
                                    new Object[]{
                                    hashtable
                                    }, -7466562787145426623L);
    }

    /**
     * Turns a missing class into NoClassDefFoundError so the static initializer, which may not
     * throw checked exceptions, can call this inline. Being an Error, it leaves class
     * initialisation unchanged, and the stub class then stays unusable.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Sends the name as the only argument to IProfilerAction.getParameter on the server and casts
     * the reply to String; exceptions pass through unwrapped.
     */
    public String getParameter(String name)
        throws Exception {
        return (String) ref.invoke(this, getParameterMethod,
                                   new Object[]{
                                   name
                                   }, -2469120713561416671L);
    }

    /**
     * No arguments are sent, so a null parameter array is passed. The reply is cast to IProfiler,
     * so a reply of any other type fails here with ClassCastException.
     */
    public IProfiler getProfilerAdapter() throws RemoteException {
        try {
            return (IProfiler) ref.
                           invoke(this, getProfilerAdapterMethod,
                                  (Object[]) null, -654413648314618192L);
        } catch (RuntimeException runtimeexception) {
            // Unchecked exceptions are rethrown unchanged, ahead of the general Exception catch
            // below that would otherwise wrap them.
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            // RemoteException is itself a checked Exception, so it must be caught before the last
            // clause or it would be wrapped a second time.
            throw remoteexception;
        } catch (Exception exception) {
            // Any other checked exception is outside this method's throws clause. It is wrapped in
            // UnexpectedException, a RemoteException subclass, with the caught exception kept as
            // cause.
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    // execSupportCommand, invalidateCacheEntry and notifyOfNewVersion are looked up on IRemoteSvc
    // when called; the longs are the method hashes the other stubs send for the same methods.
    public String execSupportCommand(SupportUtil.Command command) throws RemoteException {
        // Delegates to the invoke helper, which finds
        // IRemoteSvc.execSupportCommand(SupportUtil.Command) by name and parameter types on each
        // call; the reply is cast to String.
        return (String) invoke("execSupportCommand", new Class[]{SupportUtil.Command.class},
                               new Object[]{command}, -4674489350145406869L);
    }

    /**
     * Nothing is returned, so the helper's result is ignored. The key is typed Serializable
     * because RMI marshals non-remote arguments by serialisation.
     */
    public void invalidateCacheEntry(String name, Serializable key) throws RemoteException {
        invoke("invalidateCacheEntry", new Class[]{String.class, Serializable.class},
               new Object[]{name, key}, -5246779684466625732L);
    }

    /**
     * Same argument shape as invalidateCacheEntry, but it is looked up under the name
     * notifyOfNewVersion and sent with its own hash.
     */
    public void notifyOfNewVersion(String name, Serializable key) throws RemoteException {
        invoke("notifyOfNewVersion", new Class[]{String.class, Serializable.class},
               new Object[]{name, key}, -9165248634324990487L);
    }

    /**
     * Shared body for the three call-time lookups: finds the public IRemoteSvc method matching
     * name and types, then forwards args and hash to ref.invoke. A name or type list that matches
     * nothing on IRemoteSvc raises NoSuchMethodException, which the last catch turns into
     * UnexpectedException rather than an Error.
     */
    private Object invoke(String name, Class[] types, Object[] args, long hash) throws RemoteException {
        try {
            // getMethod also searches the superinterfaces of IRemoteSvc. The types array must
            // equal the declared parameter types exactly, for example String and Serializable
            // rather than the runtime class of the key.
            return ref.invoke(this, IRemoteSvc.class.getMethod(name, types), args, hash);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            // Wraps the remaining checked failures, including a failed lookup, so callers see only
            // RemoteException subclasses or unchecked exceptions.
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    /**
     * Takes no arguments and returns the server's command-line status text, using the Method
     * resolved once in the static initializer.
     */
    public String getStatusForCommandLine() throws RemoteException {
        try {
            return (String) ref.invoke(this, getStatusForCommandLineMethod,
                                       (Object[]) null, 7481852693844177454L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    /**
     * Same pattern as getStatusForCommandLine, returning the full name string from
     * IRemoteSvc.getSvcFullName.
     */
    public String getSvcFullName() throws RemoteException {
        try {
            return (String) ref.invoke(this, getSvcFullNameMethod,
                                       (Object[]) null, 6370588115186006811L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    /**
     * Returns the remote status string. Runtime and remote exceptions pass unchanged and other
     * checked ones are wrapped.
     */
    public String getSvcStatus() throws RemoteException {
        try {
            return (String) ref.invoke(this, getSvcStatusMethod,
                                       (Object[]) null, -4118975457993685009L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    /**
     * The int result arrives boxed as an Integer, which the cast unboxes before it is returned.
     */
    public int getSvcType() throws RemoteException {
        try {
            return (Integer) ref.invoke(this, getSvcTypeMethod,
                                        (Object[]) null, 7583552709494675988L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    /**
     * Sends no arguments and discards any reply. Only the outcome counts: a normal return or a
     * thrown exception.
     */
    public void heartBeat() throws AustinException, RemoteException {
        try {
            ref.invoke(this, heartBeatMethod, (Object[]) null,
                       -532352307178427674L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    /**
     * Mirrors captureMemorySnapshot but targets IProfilerBase.saveSnapshot(Hashtable), returning
     * the remote Boolean unboxed.
     */
    public boolean saveSnapshot(Hashtable hashtable)
        throws Exception {
        return (Boolean) ref.invoke(this, saveSnapshotMethod,
                                    new Object[]{
                                    hashtable
                                    }, 3323540851196415412L);
    }

    /**
     * Both strings go in declared order, name then value, matching the String, String lookup made
     * for setParameterMethod; the reply is ignored.
     */
    public void setParameter(String name, String value)
        throws Exception {
        ref.invoke(this, setParameterMethod,
                   new Object[]{
                   name, value
                   }, -6837294578789107441L);
    }

    /**
     * Each profiling start or stop call sends the caller's Hashtable as its single argument and
     * returns the remote boolean, letting any exception through.
     */
    public boolean startCPUProfiling(Hashtable hashtable)
        throws Exception {
        return (Boolean) ref.invoke(this, startCPUProfilingMethod,
                                    new Object[]{
                                    hashtable
                                    }, 8876263430291704263L);
    }

    /**
     * Same shape as startCPUProfiling, bound to IProfilerBase.startObjectAllocationTracking.
     */
    public boolean startObjectAllocationTracking(Hashtable hashtable)
        throws Exception {
        return (Boolean) ref.invoke(this, startObjectAllocationTrackingMethod,
                                    new Object[]{
                                    hashtable
                                    }, 6462398748749120842L);
    }

    /**
     * Same shape as startCPUProfiling, bound to IProfilerBase.stopCPUProfiling.
     */
    public boolean stopCPUProfiling(Hashtable hashtable)
        throws Exception {
        return (Boolean) ref.invoke(this, stopCPUProfilingMethod,
                                    new Object[]{
                                    hashtable
                                    }, 8233607579969442981L);
    }

    /**
     * Same shape as startCPUProfiling, bound to IProfilerBase.stopObjectAllocationTracking.
     */
    public boolean stopObjectAllocationTracking(Hashtable hashtable)
        throws Exception {
        return (Boolean) ref.invoke(this, stopObjectAllocationTrackingMethod,
                                    new Object[]{
                                    hashtable
                                    }, -8586772882594076647L);
    }

    /**
     * The int is boxed into an Integer to fit the Object array. stopSvcMethod was looked up with
     * Integer.TYPE, so RMI marshals it as a primitive int parameter.
     */
    public String stopSvc(int arg) throws RemoteException {
        try {
            return (String) ref.invoke(this, stopSvcMethod,
                                       new Object[]{
                                       new Integer(arg)
                                       }, -1456108963551397890L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception",
                                          exception);
        }
    }

    /**
     * Caches the IProfilerBase class. It is filled on first use in the static initializer so that
     * later lookups there reuse it.
     */
    static Class profilerBaseClass;

    /**
     * Caches java.util.Hashtable, the single parameter type of the snapshot and profiling methods.
     */
    static Class hashtableClass;

    /**
     * Caches IProfilerAction, the declaring interface of getParameter, setParameter and
     * getProfilerAdapter.
     */
    static Class profilerActionClass;

    /**
     * Caches String, which serves as the parameter class in the getParameter lookup and twice in
     * the setParameter lookup.
     */
    static Class stringClass;

    /**
     * Each static Method below is set once by the static initializer and read by the public method
     * of the same name. Each is looked up on the interface that declares it, here IProfilerBase.
     */
    private static Method captureMemorySnapshotMethod;

    private static Method getParameterMethod;

    private static Method getProfilerAdapterMethod;

    private static Method getStatusForCommandLineMethod;

    private static Method getSvcFullNameMethod;

    private static Method getSvcStatusMethod;

    private static Method getSvcTypeMethod;

    private static Method heartBeatMethod;

    private static Method saveSnapshotMethod;

    private static Method setParameterMethod;

    private static Method startCPUProfilingMethod;

    private static Method startObjectAllocationTrackingMethod;

    private static Method stopCPUProfilingMethod;

    private static Method stopObjectAllocationTrackingMethod;

    private static Method stopSvcMethod;

    /**
     * Caches IRemoteSvc, the declaring interface for the six service lookups in the static
     * initializer.
     */
    static Class remoteSvcClass;

    /**
     * Stub instances are serialisable through RemoteObject, so this value must match on every side
     * that exchanges the stub.
     */
    private static final long serialVersionUID = 2;

    // Resolves the remote interface methods once, caching the looked-up classes.
    static {
        // A missing class stops initialisation with NoClassDefFoundError from loadClass, and a
        // missing method stops it with NoSuchMethodError. After either, every later use of this
        // class fails.
        try {
            // The ternary loads IProfilerBase only while the field is still null and stores it by
            // assignment inside the expression, so the later IProfilerBase lookups reuse it.
            captureMemorySnapshotMethod =
                    (profilerBaseClass != null ? profilerBaseClass :
                     (profilerBaseClass =
                      loadClass("com.ibm.ccd.profiler.IProfilerBase"))).
                    getMethod("captureMemorySnapshot",
                              new Class[]{
                              hashtableClass != null ? hashtableClass :
                              (hashtableClass =
                               loadClass("java.util.Hashtable"))});
            // This is the first use of profilerActionClass and stringClass. getParameter is
            // resolved on IProfilerAction with one String parameter.
            getParameterMethod =
                    (profilerActionClass != null ? profilerActionClass :
                     (profilerActionClass =
                      loadClass("com.ibm.ccd.profiler.common.IProfilerAction"))).
                    getMethod("getParameter",
                              new Class[]{
                              stringClass != null ? stringClass :
                              (stringClass =
                               loadClass("java.lang.String"))});
            // An empty Class array selects the no-argument getProfilerAdapter.
            getProfilerAdapterMethod =
                    (profilerActionClass != null ? profilerActionClass :
                     (profilerActionClass =
                      loadClass("com.ibm.ccd.profiler.common.IProfilerAction"))).
                    getMethod("getProfilerAdapter", new Class[]{});
            // This first IRemoteSvc lookup loads and caches remoteSvcClass for the five that
            // follow it.
            getStatusForCommandLineMethod =
                    (remoteSvcClass != null ? remoteSvcClass :
                     (remoteSvcClass =
                      loadClass("com.ibm.ccd.admin.interfaces.IRemoteSvc"))).
                    getMethod("getStatusForCommandLine", new Class[]{});
            getSvcFullNameMethod =
                    (remoteSvcClass != null ? remoteSvcClass :
                     (remoteSvcClass =
                      loadClass("com.ibm.ccd.admin.interfaces.IRemoteSvc"))).
                    getMethod("getSvcFullName", new Class[]{});
            getSvcStatusMethod =
                    (remoteSvcClass != null ? remoteSvcClass :
                     (remoteSvcClass =
                      loadClass("com.ibm.ccd.admin.interfaces.IRemoteSvc"))).
                    getMethod("getSvcStatus", new Class[]{});
            getSvcTypeMethod =
                    (remoteSvcClass != null ? remoteSvcClass :
                     (remoteSvcClass =
                      loadClass("com.ibm.ccd.admin.interfaces.IRemoteSvc"))).
                    getMethod("getSvcType", new Class[]{});
            heartBeatMethod =
                    (remoteSvcClass != null ? remoteSvcClass :
                     (remoteSvcClass =
                      loadClass("com.ibm.ccd.admin.interfaces.IRemoteSvc"))).
                    getMethod("heartBeat", new Class[]{});
            saveSnapshotMethod =
                    (profilerBaseClass != null ? profilerBaseClass :
                     (profilerBaseClass =
                      loadClass("com.ibm.ccd.profiler.IProfilerBase"))).
                    getMethod("saveSnapshot",
                              new Class[]{
                              hashtableClass != null ? hashtableClass :
                              (hashtableClass =
                               loadClass("java.util.Hashtable"))});
            // Both parameter slots use the same cached String class, so the second ternary never
            // reloads it.
            setParameterMethod =
                    (profilerActionClass != null ? profilerActionClass :
                     (profilerActionClass =
                      loadClass("com.ibm.ccd.profiler.common.IProfilerAction"))).
                    getMethod("setParameter",
                              new Class[]{
                              stringClass != null ? stringClass :
                              (stringClass =
                               loadClass("java.lang.String")),
                              stringClass != null ? stringClass :
                              (stringClass =
                               loadClass("java.lang.String"))});
            startCPUProfilingMethod =
                    (profilerBaseClass != null ? profilerBaseClass :
                     (profilerBaseClass =
                      loadClass("com.ibm.ccd.profiler.IProfilerBase"))).
                    getMethod("startCPUProfiling",
                              new Class[]{
                              hashtableClass != null ? hashtableClass :
                              (hashtableClass =
                               loadClass("java.util.Hashtable"))});
            startObjectAllocationTrackingMethod =
                    (profilerBaseClass != null ? profilerBaseClass :
                     (profilerBaseClass =
                      loadClass("com.ibm.ccd.profiler.IProfilerBase"))).
                    getMethod("startObjectAllocationTracking",
                              new Class[]{
                              hashtableClass != null ? hashtableClass :
                              (hashtableClass =
                               loadClass("java.util.Hashtable"))});
            stopCPUProfilingMethod =
                    (profilerBaseClass != null ? profilerBaseClass :
                     (profilerBaseClass =
                      loadClass("com.ibm.ccd.profiler.IProfilerBase"))).
                    getMethod("stopCPUProfiling",
                              new Class[]{
                              hashtableClass != null ? hashtableClass :
                              (hashtableClass =
                               loadClass("java.util.Hashtable"))});
            stopObjectAllocationTrackingMethod =
                    (profilerBaseClass != null ? profilerBaseClass :
                     (profilerBaseClass =
                      loadClass("com.ibm.ccd.profiler.IProfilerBase"))).
                    getMethod("stopObjectAllocationTracking",
                              new Class[]{
                              hashtableClass != null ? hashtableClass :
                              (hashtableClass =
                               loadClass("java.util.Hashtable"))});
            // Integer.TYPE, the primitive int class, is needed because a lookup with Integer.class
            // would not match an int parameter.
            stopSvcMethod =
                    (remoteSvcClass != null ? remoteSvcClass :
                     (remoteSvcClass =
                      loadClass("com.ibm.ccd.admin.interfaces.IRemoteSvc"))).
                    getMethod("stopSvc",
                              new Class[]{
                              Integer.TYPE});
        } catch (NoSuchMethodException e) {
            // NoSuchMethodException is checked and cannot leave a static initializer, so it is
            // replaced by this Error, which has a fixed message and no cause.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

}
