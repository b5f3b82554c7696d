/*
 * Client-side RMI proxy for a remote service: each remote method forwards its call through the
 * RemoteRef held by RemoteStub to the server object and returns the unmarshalled result. The
 * static block resolves six Method objects from IRemoteSvc once, when the class loads, and the
 * first six methods reuse them. The last three methods resolve their Method on every call through
 * the private invoke helper. All nine follow one exception policy: runtime and remote exceptions
 * pass through unchanged, and any other exception is wrapped in UnexpectedException.
 */
package com.ibm.ccd.connectivity.common;

import com.ibm.ccd.admin.interfaces.IRemoteQueueManager;
import com.ibm.ccd.admin.interfaces.IRemoteSvc;

import java.rmi.Remote;
import java.rmi.server.RemoteStub;

public final class QueueService_Stub
    extends RemoteStub
     implements IRemoteQueueManager, IRemoteSvc, Remote
{
    /**
     * Pins the serialization identity, so stub instances passed between JVMs deserialize against
     * this class.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Method handles filled by the static block; RemoteRef.invoke needs the Method to marshal the
     * call, and caching them avoids a reflective lookup on each call.
     */
    private static java.lang.reflect.Method $method_getStatusForCommandLine_0;
    private static java.lang.reflect.Method $method_getSvcFullName_1;
    private static java.lang.reflect.Method $method_getSvcStatus_2;
    private static java.lang.reflect.Method $method_getSvcType_3;
    private static java.lang.reflect.Method $method_heartBeat_4;
    private static java.lang.reflect.Method $method_stopSvc_5;
    
    /**
     * Cached Class for IRemoteSvc, loaded by the first lookup in the static block and reused by
     * the other five through their null checks.
     */
    static java.lang.Class remoteSvcClass;
    
    static {
	try {
	    // Each assignment tests remoteSvcClass for null, so the class is loaded only on this first
	    // line and the later lookups reuse it. The empty parameter arrays select the no-argument
	    // methods.
	    $method_getStatusForCommandLine_0 = ((remoteSvcClass == null) ? (remoteSvcClass = classForName("com.ibm.ccd.admin.interfaces.IRemoteSvc")) : remoteSvcClass).getMethod("getStatusForCommandLine", new java.lang.Class[] {});
	    $method_getSvcFullName_1 = ((remoteSvcClass == null) ? (remoteSvcClass = classForName("com.ibm.ccd.admin.interfaces.IRemoteSvc")) : remoteSvcClass).getMethod("getSvcFullName", new java.lang.Class[] {});
	    $method_getSvcStatus_2 = ((remoteSvcClass == null) ? (remoteSvcClass = classForName("com.ibm.ccd.admin.interfaces.IRemoteSvc")) : remoteSvcClass).getMethod("getSvcStatus", new java.lang.Class[] {});
	    $method_getSvcType_3 = ((remoteSvcClass == null) ? (remoteSvcClass = classForName("com.ibm.ccd.admin.interfaces.IRemoteSvc")) : remoteSvcClass).getMethod("getSvcType", new java.lang.Class[] {});
	    $method_heartBeat_4 = ((remoteSvcClass == null) ? (remoteSvcClass = classForName("com.ibm.ccd.admin.interfaces.IRemoteSvc")) : remoteSvcClass).getMethod("heartBeat", new java.lang.Class[] {});
	    // stopSvc is the only lookup with a parameter; int.class must match the interface
	    // signature exactly or getMethod fails.
	    $method_stopSvc_5 = ((remoteSvcClass == null) ? (remoteSvcClass = classForName("com.ibm.ccd.admin.interfaces.IRemoteSvc")) : remoteSvcClass).getMethod("stopSvc", new java.lang.Class[] {int.class});
	} catch (java.lang.NoSuchMethodException e) {
	    // A missing method becomes an Error here, so the stub class fails to initialize rather
	    // than yielding a stub whose Method fields are null.
	    throw new java.lang.NoSuchMethodError(
		"stub class initialization failed");
	}
    }
    
    // constructors
    public QueueService_Stub(java.rmi.server.RemoteRef ref) {
	// The RemoteRef becomes the protected ref field that every method below invokes through.
	super(ref);
    }
    
    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so it can be called
     * inside the static block, which catches only NoSuchMethodException.
     */
    static java.lang.Class classForName(java.lang.String className) {
	try { return java.lang.Class.forName(className); }
	catch (java.lang.ClassNotFoundException cnfe) {
	    throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
	}
    }
    
    // methods from remote interfaces
    
    // implementation of getStatusForCommandLine()
    public java.lang.String getStatusForCommandLine()
	throws java.rmi.RemoteException 
    {
	try {
	    // No arguments, so null is passed as the argument array; the long identifies this method
	    // to the remote side, and the Object result is cast to String.
	    java.lang.Object $result = ref.invoke(this, $method_getStatusForCommandLine_0, null, 7481852693844177454L);
	    return ((java.lang.String) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getSvcFullName()
    public java.lang.String getSvcFullName()
	throws java.rmi.RemoteException 
    {
	try {
	    java.lang.Object $result = ref.invoke(this, $method_getSvcFullName_1, null, 6370588115186006811L);
	    return ((java.lang.String) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getSvcStatus()
    public java.lang.String getSvcStatus()
	throws java.rmi.RemoteException 
    {
	try {
	    java.lang.Object $result = ref.invoke(this, $method_getSvcStatus_2, null, -4118975457993685009L);
	    return ((java.lang.String) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getSvcType()
    public int getSvcType()
	throws java.rmi.RemoteException 
    {
	try {
	    java.lang.Object $result = ref.invoke(this, $method_getSvcType_3, null, 7583552709494675988L);
	    // Primitive results arrive boxed, so the Integer is unwrapped here; a null result would
	    // throw NullPointerException.
	    return ((java.lang.Integer) $result).intValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of heartBeat()
    public void heartBeat()
	throws com.ibm.ccd.common.error.AustinException, java.rmi.RemoteException 
    {
	try {
	    // void method: the value returned by invoke is ignored.
	    ref.invoke(this, $method_heartBeat_4, null, -532352307178427674L);
	}
	catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of stopSvc(int)
    public java.lang.String stopSvc(int $param_int_1)
	throws java.rmi.RemoteException 
    {
	try {
	    // The int is boxed into an Integer because invoke takes an Object array; stopSvc(5), for
	    // example, sends {Integer 5}.
	    java.lang.Object $result = ref.invoke(this, $method_stopSvc_5, new java.lang.Object[] {new java.lang.Integer($param_int_1)}, -1456108963551397890L);
	    return ((java.lang.String) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of execSupportCommand(SupportUtil.Command), invalidateCacheEntry(String,
    // Serializable) and notifyOfNewVersion(String, Serializable); the longs are the method hashes
    // the other stubs send for the same methods
    public java.lang.String execSupportCommand(com.ibm.ccd.common.wpcsupport.util.SupportUtil.Command $param_Command_1)
	throws java.rmi.RemoteException 
    {
	// Goes through the helper, so the Method is looked up on IRemoteSvc on each call instead of
	// being cached.
	return (java.lang.String) invoke("execSupportCommand", new java.lang.Class[] {com.ibm.ccd.common.wpcsupport.util.SupportUtil.Command.class}, new java.lang.Object[] {$param_Command_1}, -4674489350145406869L);
    }
    
    public void invalidateCacheEntry(java.lang.String $param_String_1, java.io.Serializable $param_Serializable_2)
	throws java.rmi.RemoteException 
    {
	// void result: the helper's return value is discarded.
	invoke("invalidateCacheEntry", new java.lang.Class[] {java.lang.String.class, java.io.Serializable.class}, new java.lang.Object[] {$param_String_1, $param_Serializable_2}, -5246779684466625732L);
    }
    
    public void notifyOfNewVersion(java.lang.String $param_String_1, java.io.Serializable $param_Serializable_2)
	throws java.rmi.RemoteException 
    {
	invoke("notifyOfNewVersion", new java.lang.Class[] {java.lang.String.class, java.io.Serializable.class}, new java.lang.Object[] {$param_String_1, $param_Serializable_2}, -9165248634324990487L);
    }
    
    /**
     * Shared path for the last three methods: it resolves the Method by name and parameter types
     * at call time and applies the same pass-through-or-wrap policy as the other methods.
     */
    private java.lang.Object invoke(java.lang.String name, java.lang.Class[] types, java.lang.Object[] args, long hash)
	throws java.rmi.RemoteException 
    {
	try {
	    // If IRemoteSvc has no matching method, getMethod throws NoSuchMethodException, which
	    // falls into the last catch and reaches the caller as UnexpectedException.
	    return ref.invoke(this, IRemoteSvc.class.getMethod(name, types), args, hash);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
}
