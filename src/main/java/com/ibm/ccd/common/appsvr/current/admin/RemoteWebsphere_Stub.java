/*
 * Client-side RMI proxy for a remote application-server admin service: each interface method here
 * turns a local call into a remote call through the inherited RemoteRef `ref`. A static
 * initializer decides once per class load whether `ref` has the reflective invoke(Remote, Method,
 * Object[], long) form and caches the interface Method objects it needs. Each call then takes one
 * of two paths. If that form exists, it is one reflective invoke. If not, it is the older stream
 * protocol: newCall with an index into `operations`, write the arguments, invoke(call), read the
 * result, and always done(call) after reading a result.
 */
package com.ibm.ccd.common.appsvr.current.admin;

import com.ibm.ccd.admin.interfaces.IRemoteAppSvr;
import com.ibm.ccd.admin.interfaces.IRemoteSvc;
import com.ibm.ccd.common.wpcsupport.util.SupportUtil;
import com.ibm.ccd.profiler.IProfiler;
import com.ibm.ccd.profiler.common.IProfilerAction;

import java.io.ObjectOutput;
import java.io.Serializable;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteObject;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Hashtable;

/**
 * Stands in on the client for the remote object, so every interface method is answered by the far
 * side. No method here keeps or changes per-instance state beyond the inherited `ref`.
 */
public class RemoteWebsphere_Stub extends RemoteStub implements IRemoteAppSvr, IRemoteSvc, IProfilerAction, Remote {
    /**
     * Signatures used only by the stream path. newCall receives the position in this array, so the
     * order must match the indexes hard-coded in the methods: for example, stopSvc passes 17, the
     * last entry "java.lang.String stopSvc(int)". Reordering or inserting entries would make the
     * server dispatch to the wrong method.
     */
    private static final Operation[] operations = {
	new Operation("boolean captureMemorySnapshot(java.util.Hashtable)"),
	new Operation("java.lang.String execSupportCommand(com.ibm.ccd.common.wpcsupport.util.SupportUtil.Command)"),
	new Operation("java.lang.String getParameter(java.lang.String)"),
	new Operation("com.ibm.ccd.profiler.IProfiler getProfilerAdapter()"),
	new Operation("java.lang.String getStatusForCommandLine()"),
	new Operation("java.lang.String getSvcFullName()"),
	new Operation("java.lang.String getSvcStatus()"),
	new Operation("int getSvcType()"),
	new Operation("void heartBeat()"),
	new Operation("void invalidateCacheEntry(java.lang.String, java.io.Serializable)"),
	new Operation("void notifyOfNewVersion(java.lang.String, java.io.Serializable)"),
	new Operation("boolean saveSnapshot(java.util.Hashtable)"),
	new Operation("void setParameter(java.lang.String, java.lang.String)"),
	new Operation("boolean startCPUProfiling(java.util.Hashtable)"),
	new Operation("boolean startObjectAllocationTracking(java.util.Hashtable)"),
	new Operation("boolean stopCPUProfiling(java.util.Hashtable)"),
	new Operation("boolean stopObjectAllocationTracking(java.util.Hashtable)"),
	new Operation("java.lang.String stopSvc(int)")
    };
    
    /**
     * Sent with every newCall on the stream path so the remote side can reject a stub whose method
     * set differs from its own; it must stay unchanged unless the remote side changes too.
     */
    private static final long interfaceHash = -3345292155401834518L;

    /**
     * Fixed serialization version for the stub, which RemoteStub makes Serializable, so stubs
     * written and read by the same class agree.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Set once in the static initializer and read by every method to choose between the reflective
     * invoke and the stream-based call.
     */
    private static boolean useNewInvoke;
    /**
     * Method handles resolved in the static initializer and passed to ref.invoke on the reflective
     * path; they are only assigned when RemoteRef has that invoke form.
     */
    private static java.lang.reflect.Method $method_captureMemorySnapshot_0;
    private static java.lang.reflect.Method $method_execSupportCommand_1;
    private static java.lang.reflect.Method $method_getParameter_2;
    private static java.lang.reflect.Method $method_getProfilerAdapter_3;
    private static java.lang.reflect.Method $method_getStatusForCommandLine_4;
    private static java.lang.reflect.Method $method_getSvcFullName_5;
    private static java.lang.reflect.Method $method_getSvcStatus_6;
    private static java.lang.reflect.Method $method_getSvcType_7;
    private static java.lang.reflect.Method $method_heartBeat_8;
    private static java.lang.reflect.Method $method_invalidateCacheEntry_9;
    private static java.lang.reflect.Method $method_notifyOfNewVersion_10;
    private static java.lang.reflect.Method $method_saveSnapshot_11;
    private static java.lang.reflect.Method $method_setParameter_12;
    private static java.lang.reflect.Method $method_startCPUProfiling_13;
    private static java.lang.reflect.Method $method_startObjectAllocationTracking_14;
    private static java.lang.reflect.Method $method_stopCPUProfiling_15;
    private static java.lang.reflect.Method $method_stopObjectAllocationTracking_16;
    private static java.lang.reflect.Method $method_stopSvc_17;

    /**
     * Lazily filled caches of Class objects so each named type is looked up with classForName at
     * most once during static initialization; every use below checks for null before loading.
     */
    static Class remoteRefClass;
    static Class remoteClass;
    static Class methodClass;
    static Class objectArrayClass;
    static Class profilerBaseClass;
    static Class hashtableClass;
    static Class remoteSvcClass;
    static Class commandClass;
    static Class profilerActionClass;
    static Class stringClass;
    static Class serializableClass;

    static {
	try {
	    // Probing for invoke(Remote, Method, Object[], long) on RemoteRef: if getMethod throws
	    // NoSuchMethodException, control jumps to the catch and the stream path is used instead.
	    Class<?> ref = (remoteRefClass != null) ? remoteRefClass : (remoteRefClass = classForName("java.rmi.server.RemoteRef"));
	    ref.getMethod("invoke", (remoteClass != null) ? remoteClass : (remoteClass = classForName("java.rmi.Remote")), (methodClass != null) ? methodClass : (methodClass = classForName("java.lang.reflect.Method")), (objectArrayClass != null) ? objectArrayClass : (objectArrayClass = classForName("[Ljava.lang.Object;")), Long.TYPE);
	    // Set before the method handles are resolved, so the probe alone decides the path unless a
	    // later lookup also fails.
	    useNewInvoke = true;
	    // Each handle is looked up on the interface that declares the method (IProfilerBase,
	    // IRemoteSvc or IProfilerAction), with the exact parameter types, because getMethod
	    // matches signatures exactly.
	    $method_captureMemorySnapshot_0 = ((profilerBaseClass != null) ? profilerBaseClass : (profilerBaseClass = classForName("com.ibm.ccd.profiler.IProfilerBase"))).getMethod("captureMemorySnapshot", new Class[] { (hashtableClass != null) ? hashtableClass : (hashtableClass = classForName("java.util.Hashtable")) });
	    $method_execSupportCommand_1 = ((remoteSvcClass != null) ? remoteSvcClass : (remoteSvcClass = classForName("com.ibm.ccd.admin.interfaces.IRemoteSvc"))).getMethod("execSupportCommand", new Class[] { (commandClass != null) ? commandClass : (commandClass = classForName("com.ibm.ccd.common.wpcsupport.util.SupportUtil$Command")) });
	    $method_getParameter_2 = ((profilerActionClass != null) ? profilerActionClass : (profilerActionClass = classForName("com.ibm.ccd.profiler.common.IProfilerAction"))).getMethod("getParameter", new Class[] { (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")) });
	    $method_getProfilerAdapter_3 = ((profilerActionClass != null) ? profilerActionClass : (profilerActionClass = classForName("com.ibm.ccd.profiler.common.IProfilerAction"))).getMethod("getProfilerAdapter", new Class[0]);
	    $method_getStatusForCommandLine_4 = ((remoteSvcClass != null) ? remoteSvcClass : (remoteSvcClass = classForName("com.ibm.ccd.admin.interfaces.IRemoteSvc"))).getMethod("getStatusForCommandLine", new Class[0]);
	    $method_getSvcFullName_5 = ((remoteSvcClass != null) ? remoteSvcClass : (remoteSvcClass = classForName("com.ibm.ccd.admin.interfaces.IRemoteSvc"))).getMethod("getSvcFullName", new Class[0]);
	    $method_getSvcStatus_6 = ((remoteSvcClass != null) ? remoteSvcClass : (remoteSvcClass = classForName("com.ibm.ccd.admin.interfaces.IRemoteSvc"))).getMethod("getSvcStatus", new Class[0]);
	    $method_getSvcType_7 = ((remoteSvcClass != null) ? remoteSvcClass : (remoteSvcClass = classForName("com.ibm.ccd.admin.interfaces.IRemoteSvc"))).getMethod("getSvcType", new Class[0]);
	    $method_heartBeat_8 = ((remoteSvcClass != null) ? remoteSvcClass : (remoteSvcClass = classForName("com.ibm.ccd.admin.interfaces.IRemoteSvc"))).getMethod("heartBeat", new Class[0]);
	    $method_invalidateCacheEntry_9 = ((remoteSvcClass != null) ? remoteSvcClass : (remoteSvcClass = classForName("com.ibm.ccd.admin.interfaces.IRemoteSvc"))).getMethod("invalidateCacheEntry", new Class[] { (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")) , (serializableClass != null) ? serializableClass : (serializableClass = classForName("java.io.Serializable")) });
	    $method_notifyOfNewVersion_10 = ((remoteSvcClass != null) ? remoteSvcClass : (remoteSvcClass = classForName("com.ibm.ccd.admin.interfaces.IRemoteSvc"))).getMethod("notifyOfNewVersion", new Class[] { (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")) , (serializableClass != null) ? serializableClass : (serializableClass = classForName("java.io.Serializable")) });
	    $method_saveSnapshot_11 = ((profilerBaseClass != null) ? profilerBaseClass : (profilerBaseClass = classForName("com.ibm.ccd.profiler.IProfilerBase"))).getMethod("saveSnapshot", new Class[] { (hashtableClass != null) ? hashtableClass : (hashtableClass = classForName("java.util.Hashtable")) });
	    $method_setParameter_12 = ((profilerActionClass != null) ? profilerActionClass : (profilerActionClass = classForName("com.ibm.ccd.profiler.common.IProfilerAction"))).getMethod("setParameter", new Class[] { (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")) });
	    $method_startCPUProfiling_13 = ((profilerBaseClass != null) ? profilerBaseClass : (profilerBaseClass = classForName("com.ibm.ccd.profiler.IProfilerBase"))).getMethod("startCPUProfiling", new Class[] { (hashtableClass != null) ? hashtableClass : (hashtableClass = classForName("java.util.Hashtable")) });
	    $method_startObjectAllocationTracking_14 = ((profilerBaseClass != null) ? profilerBaseClass : (profilerBaseClass = classForName("com.ibm.ccd.profiler.IProfilerBase"))).getMethod("startObjectAllocationTracking", new Class[] { (hashtableClass != null) ? hashtableClass : (hashtableClass = classForName("java.util.Hashtable")) });
	    $method_stopCPUProfiling_15 = ((profilerBaseClass != null) ? profilerBaseClass : (profilerBaseClass = classForName("com.ibm.ccd.profiler.IProfilerBase"))).getMethod("stopCPUProfiling", new Class[] { (hashtableClass != null) ? hashtableClass : (hashtableClass = classForName("java.util.Hashtable")) });
	    $method_stopObjectAllocationTracking_16 = ((profilerBaseClass != null) ? profilerBaseClass : (profilerBaseClass = classForName("com.ibm.ccd.profiler.IProfilerBase"))).getMethod("stopObjectAllocationTracking", new Class[] { (hashtableClass != null) ? hashtableClass : (hashtableClass = classForName("java.util.Hashtable")) });
	    // An int parameter must be matched with Integer.TYPE, not Integer, for getMethod to find
	    // stopSvc(int).
	    $method_stopSvc_17 = ((remoteSvcClass != null) ? remoteSvcClass : (remoteSvcClass = classForName("com.ibm.ccd.admin.interfaces.IRemoteSvc"))).getMethod("stopSvc", new Class[] { Integer.TYPE });
	} catch (java.lang.NoSuchMethodException e) {
	    // Falling back to the stream protocol that uses `operations` and `interfaceHash`.
	    useNewInvoke = false;
	}
    }

    /**
     * No-argument form, needed for the stub to be created without a reference, for example when it
     * is restored from a stream.
     */
    public RemoteWebsphere_Stub() {
	super();
    }

    /**
     * Binds the stub to the remote reference that every method call goes through.
     */
    public RemoteWebsphere_Stub(RemoteRef ref) {
	super(ref);
    }

    /**
     * The reflective path passes the Hashtable in a one-element array and unboxes the returned
     * Boolean. The stream path writes it as an object and reads a raw boolean. Any exception,
     * including RemoteException, propagates unchanged because the method declares Exception.
     */
    public boolean captureMemorySnapshot(Hashtable params) throws Exception {
	if (useNewInvoke) {
	    // The last argument identifies the method to the remote side on this path; it must equal
	    // what the server computes for captureMemorySnapshot(Hashtable), so it must not be edited
	    // on its own.
	    Object $result = ref.invoke(this, $method_captureMemorySnapshot_0, new Object[] { params }, -7466562787145426623L);
	    return ((Boolean) $result).booleanValue();
	} else {
	    // Index 0 selects "boolean captureMemorySnapshot(java.util.Hashtable)" in `operations`.
	    java.rmi.server.RemoteCall call = ref.newCall((RemoteObject) this, operations, 0, interfaceHash);
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeObject(params);
	    } catch (java.io.IOException e) {
		// An I/O failure while writing arguments is reported as MarshalException, before any
		// request is executed remotely.
		throw new MarshalException("error marshalling arguments", e);
	    }
	    // Sends the request and waits for the reply; results are read only after this returns.
	    ref.invoke(call);
	    boolean $result;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$result = in.readBoolean();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } finally {
		// Releases the call in finally so the connection is freed even when reading the result
		// fails.
		ref.done(call);
	    }
	    return $result;
	}
    }

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, an Error, so a missing class aborts
     * static initialization instead of being caught by its NoSuchMethodException handler.
     */
    static Class classForName(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }

    /**
     * Unlike the Exception-declaring methods, this one declares only RemoteException. Runtime and
     * remote exceptions pass through unchanged, and any other checked exception from ref.invoke is
     * wrapped in UnexpectedException to fit that signature.
     */
    public String execSupportCommand(SupportUtil.Command cmd) throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_execSupportCommand_1, new Object[] { cmd }, -4674489350145406869L);
		return ((String) $result);
	    } else {
		// Index 1 matches the execSupportCommand entry; the command object is written with
		// writeObject, so it has to be serializable for marshalling to succeed.
		java.rmi.server.RemoteCall call = ref.newCall((RemoteObject) this, operations, 1, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(cmd);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		String $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    // readObject can also throw ClassNotFoundException when the returned class is unknown
		    // locally; both failures become UnmarshalException.
		    Object $result_ret = in.readObject();
		    $result = (String) $result_ret;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Same shape as the other String getters, but declared to throw Exception, so nothing is
     * wrapped and every failure propagates as is.
     */
    public String getParameter(String key) throws Exception {
	if (useNewInvoke) {
	    Object $result = ref.invoke(this, $method_getParameter_2, new Object[] { key }, -2469120713561416671L);
	    return ((String) $result);
	} else {
	    // Index 2 is "java.lang.String getParameter(java.lang.String)".
	    java.rmi.server.RemoteCall call = ref.newCall((RemoteObject) this, operations, 2, interfaceHash);
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeObject(key);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling arguments", e);
	    }
	    ref.invoke(call);
	    String $result;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		Object $result_ret = in.readObject();
		$result = (String) $result_ret;
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } finally {
		ref.done(call);
	    }
	    return $result;
	}
    }

    /**
     * The reflective call passes null for the argument array because the method takes none. The
     * returned object is cast to IProfiler, so whatever the server returns, whether a serialized
     * copy or another remote stub, must implement that interface.
     */
    public com.ibm.ccd.profiler.IProfiler getProfilerAdapter() throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getProfilerAdapter_3, null, -654413648314618192L);
		return ((IProfiler) $result);
	    } else {
		// Index 3; with no arguments, the stream path skips writing to the output stream and goes
		// straight to invoke(call).
		java.rmi.server.RemoteCall call = ref.newCall((RemoteObject) this, operations, 3, interfaceHash);
		ref.invoke(call);
		com.ibm.ccd.profiler.IProfiler $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    Object $result_ret = in.readObject();
		    $result = (com.ibm.ccd.profiler.IProfiler) $result_ret;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Parameterless String call. The stream path uses index 4. A ClassCastException from an
     * unexpected return type is a RuntimeException and is rethrown unchanged.
     */
    public String getStatusForCommandLine() throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getStatusForCommandLine_4, null, 7481852693844177454L);
		return ((String) $result);
	    } else {
		java.rmi.server.RemoteCall call = ref.newCall((RemoteObject) this, operations, 4, interfaceHash);
		ref.invoke(call);
		String $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    Object $result_ret = in.readObject();
		    $result = (String) $result_ret;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Same pattern as getStatusForCommandLine, using index 5 and its own method identifier.
     */
    public String getSvcFullName() throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getSvcFullName_5, null, 6370588115186006811L);
		return ((String) $result);
	    } else {
		java.rmi.server.RemoteCall call = ref.newCall((RemoteObject) this, operations, 5, interfaceHash);
		ref.invoke(call);
		String $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    Object $result_ret = in.readObject();
		    $result = (String) $result_ret;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Same pattern again, using index 6.
     */
    public String getSvcStatus() throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getSvcStatus_6, null, -4118975457993685009L);
		return ((String) $result);
	    } else {
		java.rmi.server.RemoteCall call = ref.newCall((RemoteObject) this, operations, 6, interfaceHash);
		ref.invoke(call);
		String $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    Object $result_ret = in.readObject();
		    $result = (String) $result_ret;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * The reflective path returns a boxed Integer that is unboxed here; the stream path reads a
     * raw int with readInt, and ClassNotFoundException cannot arise, so only IOException is mapped
     * to UnmarshalException.
     */
    public int getSvcType() throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getSvcType_7, null, 7583552709494675988L);
		return ((Integer) $result).intValue();
	    } else {
		java.rmi.server.RemoteCall call = ref.newCall((RemoteObject) this, operations, 7, interfaceHash);
		ref.invoke(call);
		int $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    $result = in.readInt();
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Nothing is returned, so the reflective result is ignored and the stream path calls done
     * right after invoke without reading any reply value. Any checked exception other than
     * RemoteException reaching the generic catch is wrapped in UnexpectedException.
     */
    public void heartBeat() throws com.ibm.ccd.common.error.AustinException, java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_heartBeat_8, null, -532352307178427674L);
	    } else {
		// Index 8, with no arguments to write.
		java.rmi.server.RemoteCall call = ref.newCall((RemoteObject) this, operations, 8, interfaceHash);
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * The two arguments are written in declaration order, name then key, and the remote side must
     * read them in that same order; key must be serializable to marshal.
     */
    public void invalidateCacheEntry(String name, Serializable key) throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_invalidateCacheEntry_9, new Object[] { name, key }, -5246779684466625732L);
	    } else {
		// Index 9 is "void invalidateCacheEntry(java.lang.String, java.io.Serializable)".
		java.rmi.server.RemoteCall call = ref.newCall((RemoteObject) this, operations, 9, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(name);
		    out.writeObject(key);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Mirrors invalidateCacheEntry: same two-argument layout, but index 10 and a different method
     * identifier, so a call reaches notifyOfNewVersion rather than the cache method.
     */
    public void notifyOfNewVersion(String name, Serializable verID) throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_notifyOfNewVersion_10, new Object[] { name, verID }, -9165248634324990487L);
	    } else {
		java.rmi.server.RemoteCall call = ref.newCall((RemoteObject) this, operations, 10, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(name);
		    out.writeObject(verID);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Identical flow to captureMemorySnapshot apart from index 11 and the method identifier. A
     * true or false result comes straight from the remote side.
     */
    public boolean saveSnapshot(Hashtable params) throws Exception {
	if (useNewInvoke) {
	    Object $result = ref.invoke(this, $method_saveSnapshot_11, new Object[] { params }, 3323540851196415412L);
	    return ((Boolean) $result).booleanValue();
	} else {
	    java.rmi.server.RemoteCall call = ref.newCall((RemoteObject) this, operations, 11, interfaceHash);
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeObject(params);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling arguments", e);
	    }
	    ref.invoke(call);
	    boolean $result;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$result = in.readBoolean();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } finally {
		ref.done(call);
	    }
	    return $result;
	}
    }

    /**
     * Declared to throw Exception, so failures from ref.invoke propagate unwrapped. The stream
     * path writes name and then value and reads no reply.
     */
    public void setParameter(String name, String value) throws Exception {
	if (useNewInvoke) {
	    Object $result = ref.invoke(this, $method_setParameter_12, new Object[] { name, value }, -6837294578789107441L);
	} else {
	    // Index 12 is "void setParameter(java.lang.String, java.lang.String)".
	    java.rmi.server.RemoteCall call = ref.newCall((RemoteObject) this, operations, 12, interfaceHash);
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeObject(name);
		out.writeObject(value);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling arguments", e);
	    }
	    ref.invoke(call);
	    ref.done(call);
	}
    }

    /**
     * Hashtable-in, boolean-out like the other profiling calls. The stream path uses index 13.
     */
    public boolean startCPUProfiling(Hashtable params) throws Exception {
	if (useNewInvoke) {
	    Object $result = ref.invoke(this, $method_startCPUProfiling_13, new Object[] { params }, 8876263430291704263L);
	    return ((Boolean) $result).booleanValue();
	} else {
	    java.rmi.server.RemoteCall call = ref.newCall((RemoteObject) this, operations, 13, interfaceHash);
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeObject(params);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling arguments", e);
	    }
	    ref.invoke(call);
	    boolean $result;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$result = in.readBoolean();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } finally {
		ref.done(call);
	    }
	    return $result;
	}
    }

    /**
     * Same profiling call shape, with index 14.
     */
    public boolean startObjectAllocationTracking(Hashtable params) throws Exception {
	if (useNewInvoke) {
	    Object $result = ref.invoke(this, $method_startObjectAllocationTracking_14, new Object[] { params }, 6462398748749120842L);
	    return ((Boolean) $result).booleanValue();
	} else {
	    java.rmi.server.RemoteCall call = ref.newCall((RemoteObject) this, operations, 14, interfaceHash);
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeObject(params);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling arguments", e);
	    }
	    ref.invoke(call);
	    boolean $result;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$result = in.readBoolean();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } finally {
		ref.done(call);
	    }
	    return $result;
	}
    }

    /**
     * Same profiling call shape, with index 15.
     */
    public boolean stopCPUProfiling(Hashtable params) throws Exception {
	if (useNewInvoke) {
	    Object $result = ref.invoke(this, $method_stopCPUProfiling_15, new Object[] { params }, 8233607579969442981L);
	    return ((Boolean) $result).booleanValue();
	} else {
	    java.rmi.server.RemoteCall call = ref.newCall((RemoteObject) this, operations, 15, interfaceHash);
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeObject(params);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling arguments", e);
	    }
	    ref.invoke(call);
	    boolean $result;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$result = in.readBoolean();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } finally {
		ref.done(call);
	    }
	    return $result;
	}
    }

    /**
     * Same profiling call shape, with index 16, the last of the Hashtable-taking calls.
     */
    public boolean stopObjectAllocationTracking(Hashtable params) throws Exception {
	if (useNewInvoke) {
	    Object $result = ref.invoke(this, $method_stopObjectAllocationTracking_16, new Object[] { params }, -8586772882594076647L);
	    return ((Boolean) $result).booleanValue();
	} else {
	    java.rmi.server.RemoteCall call = ref.newCall((RemoteObject) this, operations, 16, interfaceHash);
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeObject(params);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling arguments", e);
	    }
	    ref.invoke(call);
	    boolean $result;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$result = in.readBoolean();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } finally {
		ref.done(call);
	    }
	    return $result;
	}
    }

    /**
     * The int code is boxed for the reflective path (for example, 3 becomes Integer 3 in the
     * argument array) and written raw with writeInt on the stream path, which the remote side must
     * read back with readInt.
     */
    public String stopSvc(int code) throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_stopSvc_17, new Object[] { new Integer(code) }, -1456108963551397890L);
		return ((String) $result);
	    } else {
		// Index 17 selects the final entry of `operations`.
		java.rmi.server.RemoteCall call = ref.newCall((RemoteObject) this, operations, 17, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeInt(code);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		String $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    Object $result_ret = in.readObject();
		    $result = (String) $result_ret;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
}
