/*
 * Acts as the client-side proxy that forwards each admin, service and profiler call over Java RMI
 * to a remote object through the RemoteRef held by this stub. A static initializer checks once
 * whether RemoteRef offers the reflective invoke(Remote, Method, Object[], long). If it does, each
 * call passes a cached Method, its arguments and a fixed long constant. If it does not, each call
 * opens a RemoteCall by its index in the operations table, writes the arguments, invokes, reads
 * the return value and then releases the call with done. The choice is stored in the static flag
 * useNewInvoke and is shared by every instance.
 */
package com.ibm.ccd.admin.common;

import com.ibm.ccd.admin.interfaces.IRemoteAdmin;
import com.ibm.ccd.admin.interfaces.IRemoteSvc;
import com.ibm.ccd.admin.util.RemoteValue;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.wpcsupport.util.SupportUtil;
import com.ibm.ccd.profiler.IProfiler;
import com.ibm.ccd.profiler.common.IProfilerAction;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Hashtable;

/**
 * Client-side RMI stub for the remote admin, service and profiler interfaces.
 */
public final class Admin_Stub extends RemoteStub implements IRemoteAdmin, IRemoteSvc, IProfilerAction, Remote {
    /**
     * Operation signatures used only by the legacy newCall path. Each stub method passes the index
     * of its own entry, so this order is part of the call protocol.
     */
    private static final Operation[] operations;
    static {
        {
            // Order matters: abortSvc passes index 0 and matches the first entry, and stopSvc
            // passes 19 and matches the last. Inserting or reordering an entry without renumbering
            // every newCall would send calls to the wrong operation.
            operations = new Operation[]{new Operation("com.ibm.ccd.admin.util.RemoteValue abortSvc(java.lang.String)"),
                    new Operation("boolean captureMemorySnapshot(java.util.Hashtable)"),
                    new Operation("java.lang.String execSupportCommand(com.ibm.ccd.common.wpcsupport.util.SupportUtil.Command)"),
                    new Operation("java.lang.String getParameter(java.lang.String)"),
                    new Operation("com.ibm.ccd.profiler.IProfiler getProfilerAdapter()"),
                    new Operation("java.lang.String getStatusForCommandLine()"),
                    new Operation("java.lang.String getSvcFullName()"), new Operation("java.lang.String getSvcStatus()"),
                    new Operation("int getSvcType()"), new Operation("void heartBeat()"),
                    new Operation("void invalidateCacheEntry(java.lang.String, java.io.Serializable)"),
                    new Operation("void notifyOfNewVersion(java.lang.String, java.io.Serializable)"),
                    new Operation("boolean saveSnapshot(java.util.Hashtable)"),
                    new Operation("void setParameter(java.lang.String, java.lang.String)"),
                    new Operation("boolean startCPUProfiling(java.util.Hashtable)"),
                    new Operation("boolean startObjectAllocationTracking(java.util.Hashtable)"),
                    new Operation("com.ibm.ccd.admin.util.RemoteValue startSvc(java.lang.String, java.lang.String)"),
                    new Operation("boolean stopCPUProfiling(java.util.Hashtable)"),
                    new Operation("boolean stopObjectAllocationTracking(java.util.Hashtable)"),
                    new Operation("java.lang.String stopSvc(int)") };
        }
    }

    /**
     * Sent with the operation index in every legacy newCall. The reflective path does not use it.
     */
    private static final long interfaceHash = 6769002187272394067L;
    /**
     * Fixed serial version for the stub class, which RemoteStub makes serializable.
     */
    private static final long serialVersionUID = 2;
    /**
     * Set by the static initializer and read by every stub method to choose the reflective or the
     * legacy call path. It stays false when RemoteRef lacks the reflective invoke.
     */
    private static boolean useNewInvoke;
    /**
     * Reflective handles for the remote methods, filled by the static initializer. They are
     * non-null only when useNewInvoke is true, and each is passed to RemoteRef.invoke in place of
     * an operation index.
     */
    private static Method $method_abortSvc_0;
    private static Method $method_captureMemorySnapshot_1;
    private static Method $method_execSupportCommand_2;
    private static Method $method_getParameter_3;
    private static Method $method_getProfilerAdapter_4;
    private static Method $method_getStatusForCommandLine_5;
    private static Method $method_getSvcFullName_6;
    private static Method $method_getSvcStatus_7;
    private static Method $method_getSvcType_8;
    private static Method $method_heartBeat_9;
    private static Method $method_invalidateCacheEntry_10;
    private static Method $method_notifyOfNewVersion_11;
    private static Method $method_saveSnapshot_12;
    private static Method $method_setParameter_13;
    private static Method $method_startCPUProfiling_14;
    private static Method $method_startObjectAllocationTracking_15;
    private static Method $method_startSvc_16;
    private static Method $method_stopCPUProfiling_17;
    private static Method $method_stopObjectAllocationTracking_18;
    private static Method $method_stopSvc_19;
    /**
     * Lazily cached Class objects. Each lookup in the initializer first checks for a cached value
     * and loads the class by name only if none is cached, so each class is resolved once.
     */
    static Class remoteRefClass;
    static Class remoteClass;
    static Class methodClass;
    static Class objectArrayClass;
    static Class iRemoteAdminClass;
    static Class stringClass;
    static Class iProfilerBaseClass;
    static Class hashtableClass;
    static Class iRemoteSvcClass;
    static Class commandClass;
    static Class iProfilerActionClass;
    static Class serializableClass;
    static {
        // Probes for the four-argument RemoteRef.invoke and, if it is found, resolves every remote
        // Method. Any NoSuchMethodException aborts the whole block and switches to the legacy
        // path.
        try {
            // Use the reflective invoke only when the RemoteRef supports it
            Class remoteRefType;
            remoteRefType = remoteRefClass != null ? remoteRefClass
                    : (remoteRefClass = classForName("java.rmi.server.RemoteRef"));
            Class[] invokeParams = new Class[4];
            invokeParams[0] = remoteClass != null ? remoteClass : (remoteClass = classForName("java.rmi.Remote"));
            invokeParams[1] = methodClass != null ? methodClass
                    : (methodClass = classForName("java.lang.reflect.Method"));
            // Uses the binary array name because Class.forName resolves an Object[] class only
            // from this descriptor form.
            invokeParams[2] = objectArrayClass != null ? objectArrayClass
                    : (objectArrayClass = classForName("[Ljava.lang.Object;"));
            // Primitive parameter types come from class literals, because classForName cannot load
            // them by name.
            invokeParams[3] = long.class;
            // Throws NoSuchMethodException on a RemoteRef without the reflective invoke, which
            // jumps straight to the catch before any Method field is set.
            remoteRefType.getMethod("invoke", invokeParams);
            // Set before the Method lookups run. If a later getMethod fails, the catch resets the
            // flag, so the reflective path is never used with a partly filled set of Method
            // fields.
            Admin_Stub.useNewInvoke = true;
            Class owner;
            if (iRemoteAdminClass != null) {
                owner = iRemoteAdminClass;
            } else {
                iRemoteAdminClass = classForName("com.ibm.ccd.admin.interfaces.IRemoteAdmin");
                owner = iRemoteAdminClass;
            }
            Class paramType;
            if (stringClass != null) {
                paramType = stringClass;
            } else {
                stringClass = classForName("java.lang.String");
                paramType = stringClass;
            }
            // Resolved on IRemoteAdmin with a single String parameter, matching operations[0].
            $method_abortSvc_0 = owner.getMethod("abortSvc", new Class[]{paramType});
            if (iProfilerBaseClass != null) {
                owner = iProfilerBaseClass;
            } else {
                iProfilerBaseClass = classForName("com.ibm.ccd.profiler.IProfilerBase");
                owner = iProfilerBaseClass;
            }
            if (hashtableClass != null) {
                paramType = hashtableClass;
            } else {
                hashtableClass = classForName("java.util.Hashtable");
                paramType = hashtableClass;
            }
            // Resolved on IProfilerBase rather than IProfilerAction. saveSnapshot and the four
            // start/stop profiling methods are also resolved on that interface with a Hashtable
            // parameter.
            $method_captureMemorySnapshot_1 = owner.getMethod("captureMemorySnapshot", new Class[]{paramType});
            if (iRemoteSvcClass != null) {
                owner = iRemoteSvcClass;
            } else {
                iRemoteSvcClass = classForName("com.ibm.ccd.admin.interfaces.IRemoteSvc");
                owner = iRemoteSvcClass;
            }
            if (commandClass != null) {
                paramType = commandClass;
            } else {
                // The nested Command class must be named with '$', its binary name, for
                // Class.forName to find it.
                commandClass = classForName("com.ibm.ccd.common.wpcsupport.util.SupportUtil$Command");
                paramType = commandClass;
            }
            // Resolved on IRemoteSvc. getMethod must receive the exact declared parameter type,
            // here the nested Command class.
            $method_execSupportCommand_2 = owner.getMethod("execSupportCommand", new Class[]{paramType});
            if (iProfilerActionClass != null) {
                owner = iProfilerActionClass;
            } else {
                iProfilerActionClass = classForName("com.ibm.ccd.profiler.common.IProfilerAction");
                owner = iProfilerActionClass;
            }
            if (stringClass != null) {
                paramType = stringClass;
            } else {
                stringClass = classForName("java.lang.String");
                paramType = stringClass;
            }
            // Resolved on IProfilerAction, as are getProfilerAdapter and setParameter below.
            $method_getParameter_3 = owner.getMethod("getParameter", new Class[]{paramType});
            if (iProfilerActionClass != null) {
                owner = iProfilerActionClass;
            } else {
                iProfilerActionClass = classForName("com.ibm.ccd.profiler.common.IProfilerAction");
                owner = iProfilerActionClass;
            }
            // An empty Class array selects the no-argument overload. The no-argument getters and
            // heartBeat below use the same form.
            $method_getProfilerAdapter_4 = owner.getMethod("getProfilerAdapter", new Class[0]);
            if (iRemoteSvcClass != null) {
                owner = iRemoteSvcClass;
            } else {
                iRemoteSvcClass = classForName("com.ibm.ccd.admin.interfaces.IRemoteSvc");
                owner = iRemoteSvcClass;
            }
            $method_getStatusForCommandLine_5 = owner.getMethod("getStatusForCommandLine", new Class[0]);
            if (iRemoteSvcClass != null) {
                owner = iRemoteSvcClass;
            } else {
                iRemoteSvcClass = classForName("com.ibm.ccd.admin.interfaces.IRemoteSvc");
                owner = iRemoteSvcClass;
            }
            $method_getSvcFullName_6 = owner.getMethod("getSvcFullName", new Class[0]);
            if (iRemoteSvcClass != null) {
                owner = iRemoteSvcClass;
            } else {
                iRemoteSvcClass = classForName("com.ibm.ccd.admin.interfaces.IRemoteSvc");
                owner = iRemoteSvcClass;
            }
            $method_getSvcStatus_7 = owner.getMethod("getSvcStatus", new Class[0]);
            if (iRemoteSvcClass != null) {
                owner = iRemoteSvcClass;
            } else {
                iRemoteSvcClass = classForName("com.ibm.ccd.admin.interfaces.IRemoteSvc");
                owner = iRemoteSvcClass;
            }
            $method_getSvcType_8 = owner.getMethod("getSvcType", new Class[0]);
            if (iRemoteSvcClass != null) {
                owner = iRemoteSvcClass;
            } else {
                iRemoteSvcClass = classForName("com.ibm.ccd.admin.interfaces.IRemoteSvc");
                owner = iRemoteSvcClass;
            }
            $method_heartBeat_9 = owner.getMethod("heartBeat", new Class[0]);
            if (iRemoteSvcClass != null) {
                owner = iRemoteSvcClass;
            } else {
                iRemoteSvcClass = classForName("com.ibm.ccd.admin.interfaces.IRemoteSvc");
                owner = iRemoteSvcClass;
            }
            if (stringClass != null) {
                paramType = stringClass;
            } else {
                stringClass = classForName("java.lang.String");
                paramType = stringClass;
            }
            Class secondParamType;
            if (serializableClass != null) {
                secondParamType = serializableClass;
            } else {
                serializableClass = classForName("java.io.Serializable");
                secondParamType = serializableClass;
            }
            // Parameter types are given in declaration order, String then Serializable. Swapping
            // them would make getMethod fail and push every call onto the legacy path.
            $method_invalidateCacheEntry_10 = owner.getMethod("invalidateCacheEntry", new Class[]{paramType, secondParamType});
            if (iRemoteSvcClass != null) {
                owner = iRemoteSvcClass;
            } else {
                iRemoteSvcClass = classForName("com.ibm.ccd.admin.interfaces.IRemoteSvc");
                owner = iRemoteSvcClass;
            }
            if (stringClass != null) {
                paramType = stringClass;
            } else {
                stringClass = classForName("java.lang.String");
                paramType = stringClass;
            }
            if (serializableClass != null) {
                secondParamType = serializableClass;
            } else {
                serializableClass = classForName("java.io.Serializable");
                secondParamType = serializableClass;
            }
            $method_notifyOfNewVersion_11 = owner.getMethod("notifyOfNewVersion", new Class[]{paramType, secondParamType});
            if (iProfilerBaseClass != null) {
                owner = iProfilerBaseClass;
            } else {
                iProfilerBaseClass = classForName("com.ibm.ccd.profiler.IProfilerBase");
                owner = iProfilerBaseClass;
            }
            if (hashtableClass != null) {
                paramType = hashtableClass;
            } else {
                hashtableClass = classForName("java.util.Hashtable");
                paramType = hashtableClass;
            }
            $method_saveSnapshot_12 = owner.getMethod("saveSnapshot", new Class[]{paramType});
            if (iProfilerActionClass != null) {
                owner = iProfilerActionClass;
            } else {
                iProfilerActionClass = classForName("com.ibm.ccd.profiler.common.IProfilerAction");
                owner = iProfilerActionClass;
            }
            if (stringClass != null) {
                paramType = stringClass;
            } else {
                stringClass = classForName("java.lang.String");
                paramType = stringClass;
            }
            if (stringClass != null) {
                secondParamType = stringClass;
            } else {
                stringClass = classForName("java.lang.String");
                secondParamType = stringClass;
            }
            // Both parameters are String, so the cached String class is reused for each slot.
            $method_setParameter_13 = owner.getMethod("setParameter", new Class[]{paramType, secondParamType});
            if (iProfilerBaseClass != null) {
                owner = iProfilerBaseClass;
            } else {
                iProfilerBaseClass = classForName("com.ibm.ccd.profiler.IProfilerBase");
                owner = iProfilerBaseClass;
            }
            if (hashtableClass != null) {
                paramType = hashtableClass;
            } else {
                hashtableClass = classForName("java.util.Hashtable");
                paramType = hashtableClass;
            }
            $method_startCPUProfiling_14 = owner.getMethod("startCPUProfiling", new Class[]{paramType});
            if (iProfilerBaseClass != null) {
                owner = iProfilerBaseClass;
            } else {
                iProfilerBaseClass = classForName("com.ibm.ccd.profiler.IProfilerBase");
                owner = iProfilerBaseClass;
            }
            if (hashtableClass != null) {
                paramType = hashtableClass;
            } else {
                hashtableClass = classForName("java.util.Hashtable");
                paramType = hashtableClass;
            }
            $method_startObjectAllocationTracking_15 = owner.getMethod("startObjectAllocationTracking", new Class[]{paramType});
            if (iRemoteAdminClass != null) {
                owner = iRemoteAdminClass;
            } else {
                iRemoteAdminClass = classForName("com.ibm.ccd.admin.interfaces.IRemoteAdmin");
                owner = iRemoteAdminClass;
            }
            if (stringClass != null) {
                paramType = stringClass;
            } else {
                stringClass = classForName("java.lang.String");
                paramType = stringClass;
            }
            if (stringClass != null) {
                secondParamType = stringClass;
            } else {
                stringClass = classForName("java.lang.String");
                secondParamType = stringClass;
            }
            // Resolved on IRemoteAdmin with two String parameters, matching operations[16].
            $method_startSvc_16 = owner.getMethod("startSvc", new Class[]{paramType, secondParamType});
            if (iProfilerBaseClass != null) {
                owner = iProfilerBaseClass;
            } else {
                iProfilerBaseClass = classForName("com.ibm.ccd.profiler.IProfilerBase");
                owner = iProfilerBaseClass;
            }
            if (hashtableClass != null) {
                paramType = hashtableClass;
            } else {
                hashtableClass = classForName("java.util.Hashtable");
                paramType = hashtableClass;
            }
            $method_stopCPUProfiling_17 = owner.getMethod("stopCPUProfiling", new Class[]{paramType});
            if (iProfilerBaseClass != null) {
                owner = iProfilerBaseClass;
            } else {
                iProfilerBaseClass = classForName("com.ibm.ccd.profiler.IProfilerBase");
                owner = iProfilerBaseClass;
            }
            if (hashtableClass != null) {
                paramType = hashtableClass;
            } else {
                hashtableClass = classForName("java.util.Hashtable");
                paramType = hashtableClass;
            }
            $method_stopObjectAllocationTracking_18 = owner.getMethod("stopObjectAllocationTracking", new Class[]{paramType});
            if (iRemoteSvcClass != null) {
                owner = iRemoteSvcClass;
            } else {
                iRemoteSvcClass = classForName("com.ibm.ccd.admin.interfaces.IRemoteSvc");
                owner = iRemoteSvcClass;
            }
            // The int parameter uses int.class. Integer.class would not match the declared
            // primitive signature.
            $method_stopSvc_19 = owner.getMethod("stopSvc", new Class[]{int.class});
        } catch (NoSuchMethodException e) {
            // Reached when the reflective invoke or any remote method cannot be found. Every stub
            // method then uses newCall with the operations table.
            useNewInvoke = false;
        }
    }

    /**
     * Leaves the remote reference unset. A stub built this way needs its ref supplied by
     * RemoteStub machinery before any remote call is made.
     */
    public Admin_Stub() {
    }

    /**
     * Stores the reference that every stub method uses to reach the remote object.
     */
    public Admin_Stub(RemoteRef ref) {
        super(ref);
    }

    /**
     * Sends the name to the remote abortSvc and returns the RemoteValue it produces.
     * RuntimeException and RemoteException pass through unchanged, and any other checked exception
     * is wrapped in UnexpectedException.
     */
    public RemoteValue abortSvc(String name) throws RemoteException {
        try {
            if (useNewInvoke) {
                // One call does marshalling, transport and unmarshalling, and the result comes
                // back as an Object that is cast to the declared return type.
                Object result = this.ref.invoke(this, $method_abortSvc_0, new Object[]{name}, -7931749476383314496L);
                return (RemoteValue) result;
            } else {
                // Index 0 selects the abortSvc entry in operations for the legacy wire call.
                RemoteCall call = this.ref.newCall(this, operations, 0, interfaceHash);
                ObjectOutput out;
                try {
                    out = call.getOutputStream();
                    out.writeObject(name);
                } catch (IOException e) {
                    // A failure while writing arguments is reported as MarshalException before the
                    // call is sent.
                    throw new MarshalException("error marshalling arguments", e);
                }

                // Sends the written arguments and blocks until the remote side replies, or throws
                // if it reports an error.
                this.ref.invoke(call);

                Object result;
                try {
                    ObjectInput in = call.getInputStream();
                    result = in.readObject();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    // Releases the call in finally so the connection is returned even when reading
                    // the reply fails.
                    this.ref.done(call);
                }

                return (RemoteValue) result;
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            // RemoteRef.invoke is declared to throw Exception, so any checked exception outside
            // this method's throws clause is wrapped here.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Turns a missing class into NoClassDefFoundError. Because the static initializer catches only
     * NoSuchMethodException, that error fails class initialization instead of selecting the legacy
     * path.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Forwards the Hashtable to the remote captureMemorySnapshot and returns its boolean. This
     * method declares throws Exception, so every exception from the call propagates as is, with no
     * UnexpectedException wrapping.
     */
    public boolean captureMemorySnapshot(Hashtable params) throws Exception {
        Object result;
        if (useNewInvoke) {
            result = this.ref.invoke(this, $method_captureMemorySnapshot_1, new Object[]{params},
                    -7466562787145426623L);
            // The reflective path returns the primitive boxed as Boolean, and the cast unboxes it.
            return (Boolean) result;
        } else {
            RemoteCall call = this.ref.newCall(this, operations, 1, interfaceHash);

            ObjectOutput out;
            try {
                out = call.getOutputStream();
                out.writeObject(params);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            this.ref.invoke(call);

            try {
                ObjectInput in = call.getInputStream();
                // The legacy path reads a raw primitive boolean instead of an object, so there is
                // no ClassNotFoundException case to handle.
                boolean success = in.readBoolean();
                return success;
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                this.ref.done(call);
            }
        }
    }

    /**
     * Sends the support command to the remote execSupportCommand and returns the String it
     * produces, wrapping undeclared checked exceptions like abortSvc.
     */
    public String execSupportCommand(SupportUtil.Command command) throws RemoteException {
        try {
            if (useNewInvoke) {
                Object result = this.ref.invoke(this, $method_execSupportCommand_2, new Object[]{command},
                        -4674489350145406869L);
                return (String) result;
            } else {
                RemoteCall call = this.ref.newCall(this, operations, 2, interfaceHash);
                ObjectOutput out;
                try {
                    out = call.getOutputStream();
                    out.writeObject(command);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }

                this.ref.invoke(call);

                Object result;
                try {
                    ObjectInput in = call.getInputStream();
                    result = in.readObject();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    this.ref.done(call);
                }

                return (String) result;
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Fetches a named parameter string from the remote side. Like the other methods that declare
     * throws Exception, it does no exception rewrapping.
     */
    public String getParameter(String name) throws Exception {
        Object result;
        if (useNewInvoke) {
            result = this.ref.invoke(this, $method_getParameter_3, new Object[]{name}, -2469120713561416671L);
            return (String) result;
        } else {
            RemoteCall call = this.ref.newCall(this, operations, 3, interfaceHash);

            ObjectOutput out;
            try {
                out = call.getOutputStream();
                out.writeObject(name);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            this.ref.invoke(call);

            try {
                ObjectInput in = call.getInputStream();
                result = in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                this.ref.done(call);
            }

            return (String) result;
        }
    }

    /**
     * Returns the remote IProfiler. Whatever the reply stream deserializes is cast to IProfiler.
     */
    public IProfiler getProfilerAdapter() throws RemoteException {
        try {
            if (useNewInvoke) {
                // A null argument array stands for no arguments on the reflective path.
                Object result = this.ref.invoke(this, $method_getProfilerAdapter_4, (Object[]) null,
                        -654413648314618192L);
                return (IProfiler) result;
            } else {
                // No arguments to write, so the call goes straight from newCall to invoke.
                RemoteCall call = this.ref.newCall(this, operations, 4, interfaceHash);
                this.ref.invoke(call);

                Object result;
                try {
                    ObjectInput in = call.getInputStream();
                    result = in.readObject();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    this.ref.done(call);
                }

                return (IProfiler) result;
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards with no arguments and returns the remote status text for the command line. Index 5
     * matches its operations entry.
     */
    public String getStatusForCommandLine() throws RemoteException {
        try {
            if (useNewInvoke) {
                Object result = this.ref.invoke(this, $method_getStatusForCommandLine_5, (Object[]) null,
                        7481852693844177454L);
                return (String) result;
            } else {
                RemoteCall call = this.ref.newCall(this, operations, 5, interfaceHash);
                this.ref.invoke(call);

                Object result;
                try {
                    ObjectInput in = call.getInputStream();
                    result = in.readObject();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    this.ref.done(call);
                }

                return (String) result;
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same no-argument call shape as getStatusForCommandLine, using operations index 6.
     */
    public String getSvcFullName() throws RemoteException {
        try {
            if (useNewInvoke) {
                Object result = this.ref.invoke(this, $method_getSvcFullName_6, (Object[]) null,
                        6370588115186006811L);
                return (String) result;
            } else {
                RemoteCall call = this.ref.newCall(this, operations, 6, interfaceHash);
                this.ref.invoke(call);

                Object result;
                try {
                    ObjectInput in = call.getInputStream();
                    result = in.readObject();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    this.ref.done(call);
                }

                return (String) result;
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same no-argument call shape, using operations index 7.
     */
    public String getSvcStatus() throws RemoteException {
        try {
            if (useNewInvoke) {
                Object result = this.ref.invoke(this, $method_getSvcStatus_7, (Object[]) null,
                        -4118975457993685009L);
                return (String) result;
            } else {
                RemoteCall call = this.ref.newCall(this, operations, 7, interfaceHash);
                this.ref.invoke(call);

                Object result;
                try {
                    ObjectInput in = call.getInputStream();
                    result = in.readObject();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    this.ref.done(call);
                }

                return (String) result;
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the remote service type as a primitive int. The reflective path unboxes an Integer,
     * and the legacy path reads the raw int.
     */
    public int getSvcType() throws RemoteException {
        try {
            if (useNewInvoke) {
                Object result = this.ref.invoke(this, $method_getSvcType_8, (Object[]) null,
                        7583552709494675988L);
                // A null result here would throw NullPointerException on unboxing, since the cast
                // targets a primitive return.
                return (Integer) result;
            } else {
                RemoteCall call = this.ref.newCall(this, operations, 8, interfaceHash);
                this.ref.invoke(call);

                int svcType;
                try {
                    ObjectInput in = call.getInputStream();
                    // Reads the int written by the remote side. The return inside try still runs
                    // the finally, so done is called before the value is returned.
                    svcType = in.readInt();
                    return svcType;
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    this.ref.done(call);
                }
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Pings the remote side with no arguments and no return value. Success is simply the absence
     * of an exception.
     */
    public void heartBeat() throws AustinException, RemoteException {
        try {
            if (useNewInvoke) {
                // The Object result is ignored because the remote method is void.
                this.ref.invoke(this, $method_heartBeat_9, (Object[]) null, -532352307178427674L);
            } else {
                RemoteCall call = this.ref.newCall(this, operations, 9, interfaceHash);
                this.ref.invoke(call);
                // No return value to read, so the call is released right after invoke.
                this.ref.done(call);
                return;
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a key and a Serializable value to the remote invalidateCacheEntry, with no reply data.
     */
    public void invalidateCacheEntry(String key, Serializable value) throws RemoteException {
        RemoteCall call;
        try {
            if (useNewInvoke) {
                Object[] args = new Object[]{key, value};
                this.ref.invoke(this, $method_invalidateCacheEntry_10, args, -5246779684466625732L);
            } else {
                call = this.ref.newCall(this, operations, 10, interfaceHash);

                ObjectOutput out;
                try {
                    out = call.getOutputStream();
                    // Writes the key before the value. The remote side reads them in the same
                    // order, so they must stay in this sequence.
                    out.writeObject(key);
                    out.writeObject(value);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }

                this.ref.invoke(call);
                this.ref.done(call);
                return;
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same shape as invalidateCacheEntry, with key then value, but it targets operations index 11.
     */
    public void notifyOfNewVersion(String key, Serializable value) throws RemoteException {
        RemoteCall call;
        try {
            if (useNewInvoke) {
                Object[] args = new Object[]{key, value};
                this.ref.invoke(this, $method_notifyOfNewVersion_11, args, -9165248634324990487L);
            } else {
                call = this.ref.newCall(this, operations, 11, interfaceHash);

                ObjectOutput out;
                try {
                    out = call.getOutputStream();
                    out.writeObject(key);
                    out.writeObject(value);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }

                this.ref.invoke(call);
                this.ref.done(call);
                return;
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards the Hashtable to the remote saveSnapshot and returns its boolean. Exceptions
     * propagate unwrapped because the method declares throws Exception.
     */
    public boolean saveSnapshot(Hashtable params) throws Exception {
        Object result;
        if (useNewInvoke) {
            result = this.ref.invoke(this, $method_saveSnapshot_12, new Object[]{params}, 3323540851196415412L);
            return (Boolean) result;
        } else {
            RemoteCall call = this.ref.newCall(this, operations, 12, interfaceHash);

            ObjectOutput out;
            try {
                out = call.getOutputStream();
                out.writeObject(params);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            this.ref.invoke(call);

            try {
                ObjectInput in = call.getInputStream();
                boolean success = in.readBoolean();
                return success;
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                this.ref.done(call);
            }
        }
    }

    /**
     * Sends a name and value pair to the remote setParameter. It returns nothing, and failures
     * propagate unwrapped because throws Exception is declared.
     */
    public void setParameter(String name, String value) throws Exception {
        RemoteCall call;
        if (useNewInvoke) {
            Object[] args = new Object[]{name, value};
            this.ref.invoke(this, $method_setParameter_13, args, -6837294578789107441L);
        } else {
            call = this.ref.newCall(this, operations, 13, interfaceHash);

            ObjectOutput out;
            try {
                out = call.getOutputStream();
                // Written in the order name then value, matching the parameter order used in the
                // Method lookup.
                out.writeObject(name);
                out.writeObject(value);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            this.ref.invoke(call);
            this.ref.done(call);
        }
    }

    /**
     * Starts remote CPU profiling with the given Hashtable and returns the remote boolean. The
     * shape matches captureMemorySnapshot, using operations index 14.
     */
    public boolean startCPUProfiling(Hashtable params) throws Exception {
        Object result;
        if (useNewInvoke) {
            result = this.ref.invoke(this, $method_startCPUProfiling_14, new Object[]{params}, 8876263430291704263L);
            return (Boolean) result;
        } else {
            RemoteCall call = this.ref.newCall(this, operations, 14, interfaceHash);

            ObjectOutput out;
            try {
                out = call.getOutputStream();
                out.writeObject(params);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            this.ref.invoke(call);

            try {
                ObjectInput in = call.getInputStream();
                boolean success = in.readBoolean();
                return success;
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                this.ref.done(call);
            }
        }
    }

    /**
     * Starts remote allocation tracking and returns the remote boolean, using operations index 15.
     */
    public boolean startObjectAllocationTracking(Hashtable params) throws Exception {
        Object result;
        if (useNewInvoke) {
            result = this.ref.invoke(this, $method_startObjectAllocationTracking_15, new Object[]{params},
                    6462398748749120842L);
            return (Boolean) result;
        } else {
            RemoteCall call = this.ref.newCall(this, operations, 15, interfaceHash);

            ObjectOutput out;
            try {
                out = call.getOutputStream();
                out.writeObject(params);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            this.ref.invoke(call);

            try {
                ObjectInput in = call.getInputStream();
                boolean success = in.readBoolean();
                return success;
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                this.ref.done(call);
            }
        }
    }

    /**
     * Sends two strings to the remote startSvc and returns the resulting RemoteValue.
     * RuntimeException and RemoteException pass through, and other checked exceptions are wrapped.
     */
    public RemoteValue startSvc(String first, String second) throws RemoteException {
        try {
            Object result;
            if (useNewInvoke) {
                result = this.ref.invoke(this, $method_startSvc_16, new Object[]{first, second},
                        -5356191921581038786L);
                return (RemoteValue) result;
            } else {
                RemoteCall call = this.ref.newCall(this, operations, 16, interfaceHash);
                ObjectOutput out;
                try {
                    out = call.getOutputStream();
                    // first is written before second to match the two-String signature order.
                    out.writeObject(first);
                    out.writeObject(second);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }

                this.ref.invoke(call);

                try {
                    ObjectInput in = call.getInputStream();
                    result = in.readObject();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    this.ref.done(call);
                }

                return (RemoteValue) result;
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Stops remote CPU profiling, using operations index 17. The boolean comes from readBoolean on
     * the legacy path.
     */
    public boolean stopCPUProfiling(Hashtable params) throws Exception {
        Object result;
        if (useNewInvoke) {
            result = this.ref.invoke(this, $method_stopCPUProfiling_17, new Object[]{params}, 8233607579969442981L);
            return (Boolean) result;
        } else {
            RemoteCall call = this.ref.newCall(this, operations, 17, interfaceHash);

            ObjectOutput out;
            try {
                out = call.getOutputStream();
                out.writeObject(params);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            this.ref.invoke(call);

            try {
                ObjectInput in = call.getInputStream();
                boolean success = in.readBoolean();
                return success;
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                this.ref.done(call);
            }
        }
    }

    /**
     * Stops remote allocation tracking, using operations index 18, the second-to-last entry in
     * operations.
     */
    public boolean stopObjectAllocationTracking(Hashtable params) throws Exception {
        Object result;
        if (useNewInvoke) {
            result = this.ref.invoke(this, $method_stopObjectAllocationTracking_18, new Object[]{params},
                    -8586772882594076647L);
            return (Boolean) result;
        } else {
            RemoteCall call = this.ref.newCall(this, operations, 18, interfaceHash);

            ObjectOutput out;
            try {
                out = call.getOutputStream();
                out.writeObject(params);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            this.ref.invoke(call);

            try {
                ObjectInput in = call.getInputStream();
                boolean success = in.readBoolean();
                return success;
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                this.ref.done(call);
            }
        }
    }

    /**
     * Sends an int to the remote stopSvc and returns the String it produces. Index 19 is the last
     * operations entry.
     */
    public String stopSvc(int value) throws RemoteException {
        try {
            Object result;
            if (useNewInvoke) {
                // The reflective path needs object arguments, so the int is boxed into an Integer.
                result = this.ref.invoke(this, $method_stopSvc_19, new Object[]{new Integer(value)},
                        -1456108963551397890L);
                return (String) result;
            } else {
                RemoteCall call = this.ref.newCall(this, operations, 19, interfaceHash);

                ObjectOutput out;
                try {
                    out = call.getOutputStream();
                    // The legacy path writes the raw primitive int instead of an object, which
                    // matches the int parameter in the operation signature.
                    out.writeInt(value);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }

                this.ref.invoke(call);

                try {
                    ObjectInput in = call.getInputStream();
                    result = in.readObject();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    this.ref.done(call);
                }

                return (String) result;
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

}
