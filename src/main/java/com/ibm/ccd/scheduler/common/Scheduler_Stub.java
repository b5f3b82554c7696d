/*
 * Client-side proxy for a remote scheduler service over Java RMI: each public method forwards its
 * call and arguments through the inherited RemoteRef ref and returns what the remote side sends
 * back. The static initializer runs once at class load and probes whether RemoteRef offers the
 * four-argument invoke that takes a reflective Method. If it does, the initializer resolves one
 * Method object per remote operation and sets useNewInvoke. Each method then takes one of two
 * paths. The first is the reflective invoke with the Method, an argument array and a per-method
 * long. The second is the older sequence: newCall with an index into operations, write the
 * arguments, invoke, read the result, then done. Both paths read the static flag, Method fields
 * and class cache, which are written only while the class is initialized.
 */
package com.ibm.ccd.scheduler.common;

import com.ibm.ccd.admin.interfaces.IRemoteScheduler;
import com.ibm.ccd.admin.interfaces.IRemoteSvc;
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
 * Implements the three remote interfaces so callers can hold it as any of them; the work of every
 * method goes through ref, which RemoteStub supplies.
 */
public final class Scheduler_Stub
    extends RemoteStub
    implements IRemoteScheduler, IRemoteSvc, IProfilerAction, Remote
{
    /**
     * Fixed serialization identity for the stub, which is itself serializable through RemoteStub;
     * a stream written with one value cannot be read back by a class carrying another.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Passed to every newCall on the older path together with the operation index; the reflective
     * path never uses it.
     */
    private static final long interfaceHash = -2676427892661683995L;
    
    /**
     * Signature table for the older path: a method's position here is the index it passes to
     * newCall, from 0 for captureMemorySnapshot to 19 for stopSvc, so inserting or reordering
     * entries would make the methods below send the wrong index for their operation.
     */
    private static final Operation operations[] = {
        new Operation("boolean captureMemorySnapshot(java.util.Hashtable)"),
        new Operation("java.lang.String execSupportCommand(com.ibm.ccd.common.wpcsupport.util.SupportUtil.Command)"),
        new Operation("java.lang.String getParameter(java.lang.String)"),
        new Operation("com.ibm.ccd.profiler.IProfiler getProfilerAdapter()"),
        new Operation("com.ibm.ccd.scheduler.common.RunningInfo getRunningInfo()[]"),
        new Operation("com.ibm.ccd.scheduler.common.RunningInfoPlus getRunningInfoPlusByJobId(int)"),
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
     * False by default; set true only after the four-argument invoke is found, and set back to
     * false if any lookup in the static block throws NoSuchMethodException.
     */
    private static boolean useNewInvoke;
    /**
     * One reflective handle per remote operation, filled in the static block and passed to
     * ref.invoke on the newer path; each is looked up on one of the remote interfaces by name and
     * parameter types, not on this class.
     */
    private static java.lang.reflect.Method $method_captureMemorySnapshot_0;
    private static java.lang.reflect.Method $method_execSupportCommand_1;
    private static java.lang.reflect.Method $method_getParameter_2;
    private static java.lang.reflect.Method $method_getProfilerAdapter_3;
    private static java.lang.reflect.Method $method_getRunningInfo_4;
    private static java.lang.reflect.Method $method_getRunningInfoPlusByJobId_5;
    private static java.lang.reflect.Method $method_getStatusForCommandLine_6;
    private static java.lang.reflect.Method $method_getSvcFullName_7;
    private static java.lang.reflect.Method $method_getSvcStatus_8;
    private static java.lang.reflect.Method $method_getSvcType_9;
    private static java.lang.reflect.Method $method_heartBeat_10;
    private static java.lang.reflect.Method $method_invalidateCacheEntry_11;
    private static java.lang.reflect.Method $method_notifyOfNewVersion_12;
    private static java.lang.reflect.Method $method_saveSnapshot_13;
    private static java.lang.reflect.Method $method_setParameter_14;
    private static java.lang.reflect.Method $method_startCPUProfiling_15;
    private static java.lang.reflect.Method $method_startObjectAllocationTracking_16;
    private static java.lang.reflect.Method $method_stopCPUProfiling_17;
    private static java.lang.reflect.Method $method_stopObjectAllocationTracking_18;
    private static java.lang.reflect.Method $method_stopSvc_19;
    
    /**
     * Lazily filled class cache used by the static block: each lookup reuses a class already
     * loaded, so a type named in several signatures, such as String or Hashtable, goes through
     * loadClass only once.
     */
    static Class remoteRefClass;
    static Class remoteClass;
    static Class methodClass;
    static Class objectArrayClass;
    static Class iProfilerBaseClass;
    static Class hashtableClass;
    static Class iRemoteSvcClass;
    static Class commandClass;
    static Class iProfilerActionClass;
    static Class stringClass;
    static Class iRemoteSchedulerClass;
    static Class serializableClass;
    
    static {
        // Only NoSuchMethodException is caught here; a missing class makes loadClass throw
        // NoClassDefFoundError, an Error that escapes this block and fails initialization of the
        // class instead of falling back to the older path.
        try {
            java.lang.Class $class_java_rmi_server_RemoteRef =
                (remoteRefClass != null ) ? remoteRefClass : (remoteRefClass = loadClass("java.rmi.server.RemoteRef"));
            
            // Probe only: getMethod throws NoSuchMethodException when RemoteRef has no
            // invoke(Remote, Method, Object[], long), which lands in the catch and keeps the older
            // path; the Method it returns is discarded.
            $class_java_rmi_server_RemoteRef.getMethod("invoke",
                new Class[] { ((remoteClass != null ) ? remoteClass : (remoteClass = loadClass("java.rmi.Remote"))),
                              ((methodClass != null ) ? methodClass : (methodClass = loadClass("java.lang.reflect.Method"))),
                              ((objectArrayClass != null ) ? objectArrayClass : (objectArrayClass = loadClass("[Ljava.lang.Object;"))),
                              long.class });
            // Set before the remaining lookups, so a failure in any of them still clears it in the
            // catch, and the newer path never runs with a Method field left null.
            useNewInvoke = true;
            // The capture, save, start and stop profiling operations are looked up on
            // IProfilerBase, while getParameter, getProfilerAdapter and setParameter are looked up
            // on IProfilerAction.
            java.lang.Class $class_com_ibm_ccd_profiler_IProfilerBase =
                (iProfilerBaseClass != null ) ? iProfilerBaseClass : (iProfilerBaseClass = loadClass("com.ibm.ccd.profiler.IProfilerBase"));
            
            Scheduler_Stub.$method_captureMemorySnapshot_0 =
                $class_com_ibm_ccd_profiler_IProfilerBase.getMethod("captureMemorySnapshot",
                    new Class[] { ((hashtableClass != null ) ? hashtableClass : (hashtableClass = loadClass("java.util.Hashtable"))) });
            java.lang.Class $class_com_ibm_ccd_admin_interfaces_IRemoteSvc =
                (iRemoteSvcClass != null ) ? iRemoteSvcClass : (iRemoteSvcClass = loadClass("com.ibm.ccd.admin.interfaces.IRemoteSvc"));
            
            // The nested Command class is loaded by its binary name with a dollar sign, the form
            // Class.forName needs for a member class, unlike the dotted form used in the
            // operations table.
            Scheduler_Stub.$method_execSupportCommand_1 =
                $class_com_ibm_ccd_admin_interfaces_IRemoteSvc.getMethod("execSupportCommand",
                    new Class[] { ((commandClass != null ) ? commandClass : (commandClass = loadClass("com.ibm.ccd.common.wpcsupport.util.SupportUtil$Command"))) });
            java.lang.Class $class_com_ibm_ccd_profiler_common_IProfilerAction =
                (iProfilerActionClass != null ) ? iProfilerActionClass : (iProfilerActionClass = loadClass("com.ibm.ccd.profiler.common.IProfilerAction"));
            
            Scheduler_Stub.$method_getParameter_2 =
                $class_com_ibm_ccd_profiler_common_IProfilerAction.getMethod("getParameter",
                    new Class[] { ((stringClass != null ) ? stringClass : (stringClass = loadClass("java.lang.String"))) });
            Scheduler_Stub.$method_getProfilerAdapter_3 =
                $class_com_ibm_ccd_profiler_common_IProfilerAction.getMethod("getProfilerAdapter",
                    new Class[] {  });
            java.lang.Class $class_com_ibm_ccd_admin_interfaces_IRemoteScheduler =
                (iRemoteSchedulerClass != null ) ? iRemoteSchedulerClass : (iRemoteSchedulerClass = loadClass("com.ibm.ccd.admin.interfaces.IRemoteScheduler"));
            
            // The two scheduler-specific operations are looked up on IRemoteScheduler; the service
            // operations from getStatusForCommandLine onward are looked up on IRemoteSvc.
            Scheduler_Stub.$method_getRunningInfo_4 =
                $class_com_ibm_ccd_admin_interfaces_IRemoteScheduler.getMethod("getRunningInfo",
                    new Class[] {  });
            // A primitive parameter is matched with int.class, not Integer, so the lookup finds
            // the int signature.
            Scheduler_Stub.$method_getRunningInfoPlusByJobId_5 =
                $class_com_ibm_ccd_admin_interfaces_IRemoteScheduler.getMethod("getRunningInfoPlusByJobId",
                    new Class[] { int.class });
            Scheduler_Stub.$method_getStatusForCommandLine_6 =
                $class_com_ibm_ccd_admin_interfaces_IRemoteSvc.getMethod("getStatusForCommandLine",
                    new Class[] {  });
            Scheduler_Stub.$method_getSvcFullName_7 =
                $class_com_ibm_ccd_admin_interfaces_IRemoteSvc.getMethod("getSvcFullName",
                    new Class[] {  });
            Scheduler_Stub.$method_getSvcStatus_8 =
                $class_com_ibm_ccd_admin_interfaces_IRemoteSvc.getMethod("getSvcStatus",
                    new Class[] {  });
            Scheduler_Stub.$method_getSvcType_9 =
                $class_com_ibm_ccd_admin_interfaces_IRemoteSvc.getMethod("getSvcType",
                    new Class[] {  });
            Scheduler_Stub.$method_heartBeat_10 =
                $class_com_ibm_ccd_admin_interfaces_IRemoteSvc.getMethod("heartBeat",
                    new Class[] {  });
            // Two-argument lookups list the parameter classes in declared order; swapping them
            // would find no method and throw NoSuchMethodException into the catch.
            Scheduler_Stub.$method_invalidateCacheEntry_11 =
                $class_com_ibm_ccd_admin_interfaces_IRemoteSvc.getMethod("invalidateCacheEntry",
                    new Class[] { ((stringClass != null ) ? stringClass : (stringClass = loadClass("java.lang.String"))),
                                  ((serializableClass != null ) ? serializableClass : (serializableClass = loadClass("java.io.Serializable"))) });
            Scheduler_Stub.$method_notifyOfNewVersion_12 =
                $class_com_ibm_ccd_admin_interfaces_IRemoteSvc.getMethod("notifyOfNewVersion",
                    new Class[] { ((stringClass != null ) ? stringClass : (stringClass = loadClass("java.lang.String"))),
                                  ((serializableClass != null ) ? serializableClass : (serializableClass = loadClass("java.io.Serializable"))) });
            Scheduler_Stub.$method_saveSnapshot_13 =
                $class_com_ibm_ccd_profiler_IProfilerBase.getMethod("saveSnapshot",
                    new Class[] { ((hashtableClass != null ) ? hashtableClass : (hashtableClass = loadClass("java.util.Hashtable"))) });
            // setParameter takes two Strings, so the cached String class appears twice in the
            // parameter array.
            Scheduler_Stub.$method_setParameter_14 =
                $class_com_ibm_ccd_profiler_common_IProfilerAction.getMethod("setParameter",
                    new Class[] { ((stringClass != null ) ? stringClass : (stringClass = loadClass("java.lang.String"))),
                                  ((stringClass != null ) ? stringClass : (stringClass = loadClass("java.lang.String"))) });
            Scheduler_Stub.$method_startCPUProfiling_15 =
                $class_com_ibm_ccd_profiler_IProfilerBase.getMethod("startCPUProfiling",
                    new Class[] { ((hashtableClass != null ) ? hashtableClass : (hashtableClass = loadClass("java.util.Hashtable"))) });
            Scheduler_Stub.$method_startObjectAllocationTracking_16 =
                $class_com_ibm_ccd_profiler_IProfilerBase.getMethod("startObjectAllocationTracking",
                    new Class[] { ((hashtableClass != null ) ? hashtableClass : (hashtableClass = loadClass("java.util.Hashtable"))) });
            Scheduler_Stub.$method_stopCPUProfiling_17 =
                $class_com_ibm_ccd_profiler_IProfilerBase.getMethod("stopCPUProfiling",
                    new Class[] { ((hashtableClass != null ) ? hashtableClass : (hashtableClass = loadClass("java.util.Hashtable"))) });
            Scheduler_Stub.$method_stopObjectAllocationTracking_18 =
                $class_com_ibm_ccd_profiler_IProfilerBase.getMethod("stopObjectAllocationTracking",
                    new Class[] { ((hashtableClass != null ) ? hashtableClass : (hashtableClass = loadClass("java.util.Hashtable"))) });
            // Last lookup; only if every lookup from the probe down to this one succeeds does
            // useNewInvoke stay true.
            Scheduler_Stub.$method_stopSvc_19 =
                $class_com_ibm_ccd_admin_interfaces_IRemoteSvc.getMethod("stopSvc",
                    new Class[] { int.class });
        } catch (NoSuchMethodException e) {
            // Any lookup failure lands here and sends every call through newCall and the
            // operations table for as long as the class is loaded.
            useNewInvoke = false;
        }
    }
    
    // constructors
    public Scheduler_Stub() {
        super();
    }
    
    /**
     * Binds the stub to the remote reference that every method below calls through.
     */
    public Scheduler_Stub(RemoteRef ref) {
        super(ref);
    }
    
    // methods from remote interfaces
    
    // implementation of captureMemorySnapshot(Hashtable)
    public boolean captureMemorySnapshot(Hashtable $param_Hashtable_1)
        throws Exception
    {
        // Every method branches here: the reflective invoke when available, otherwise the indexed
        // call sequence.
        if (useNewInvoke) {
            // Arguments travel as an Object array and the long identifies the method to the remote
            // reference; each method passes its own fixed value, distinct from the others.
            Object $result = ref.invoke(this, Scheduler_Stub.$method_captureMemorySnapshot_0,
                                        new Object[] {$param_Hashtable_1}, -7466562787145426623L);
            // The boolean comes back boxed on this path, so it is unboxed here; the older path
            // reads a raw boolean instead.
            return ((Boolean) $result).booleanValue();
        } else {
            // Index 0 selects captureMemorySnapshot in operations; the call has to be opened
            // before its output stream can be written.
            RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
            try {
                ObjectOutput $stream_Hashtable_1 = call.getOutputStream();
                $stream_Hashtable_1.writeObject($param_Hashtable_1);
            } catch (IOException $ioe) {
                // Write failures become MarshalException, a RemoteException, so the caller sees a
                // marshalling fault rather than a bare IOException.
                throw new MarshalException("error marshalling arguments", $ioe);
            }
            // Sends the call and waits for the reply; an exception thrown by the remote method
            // surfaces from here, before any result is read.
            ref.invoke(call);
            boolean $result;
            try {
                ObjectInput $stream_result = call.getInputStream();
                // A primitive boolean result is read directly with readBoolean rather than
                // readObject, so there is no ClassNotFoundException to handle.
                $result = $stream_result.readBoolean();
            } catch (IOException $ioe) {
                throw new UnmarshalException("error unmarshalling return", $ioe);
            } finally {
                // done runs in finally so the call is released even when reading the result fails.
                ref.done(call);
            }
            return $result;
        }
    }
    
    /**
     * Resolves a class by name for the static block; the checked ClassNotFoundException is
     * rethrown as NoClassDefFoundError, which a static initializer may throw without declaring it.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Only the message of the original exception is carried over; its stack trace is not
            // attached as a cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    // implementation of execSupportCommand(Command)
    public String execSupportCommand(SupportUtil.Command $param_Command_1)
        throws RemoteException
    {
      // execSupportCommand declares only RemoteException, so this outer try narrows whatever
      // either path throws to exceptions callers can catch.
      try {
        if (useNewInvoke) {
            Object $result = ref.invoke(this, Scheduler_Stub.$method_execSupportCommand_1,
                                        new Object[] {$param_Command_1}, -4674489350145406869L);
            // The cast throws ClassCastException if the remote side returns something other than a
            // String; being a RuntimeException, it passes through the handlers below unchanged.
            return (String) $result;
        } else {
            // Index 1 in operations; each later method likewise passes its own position in that
            // table.
            RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
            try {
                ObjectOutput $stream_Command_1 = call.getOutputStream();
                $stream_Command_1.writeObject($param_Command_1);
            } catch (IOException $ioe) {
                throw new MarshalException("error marshalling arguments", $ioe);
            }
            // Invoke is outside the marshalling try, so a failure here is not turned into
            // MarshalException and reaches the outer handlers as thrown.
            ref.invoke(call);
            Object $result;
            try {
                ObjectInput $stream_result = call.getInputStream();
                // Object results need readObject, which can also throw ClassNotFoundException when
                // the returned class is not available locally; both failures become
                // UnmarshalException.
                $result = $stream_result.readObject();
            } catch (IOException $ioe) {
                throw new UnmarshalException("error unmarshalling return", $ioe);
            } catch (ClassNotFoundException $e) {
                throw new UnmarshalException("error unmarshalling return", $e);
            } finally {
                ref.done(call);
            }
            return (String) $result;
        }
      } catch (RuntimeException $e1) {
            // Handlers are tried in order, so RuntimeException and RemoteException are rethrown as
            // they are before the general Exception handler can wrap them.
            throw $e1;
      } catch (RemoteException $e2) {
            throw $e2;
      } catch (Exception $e3) {
            // Any other checked exception, which the declared signature does not allow, is wrapped
            // in UnexpectedException, itself a RemoteException, with the original kept as its
            // cause.
            throw new UnexpectedException("undeclared checked exception", $e3);
      }
    }
    
    // implementation of getParameter(String)
    public String getParameter(String $param_String_1)
        throws Exception
    {
        // getParameter declares Exception, so unlike execSupportCommand it has no narrowing
        // handlers and every exception from either path reaches the caller unchanged.
        if (useNewInvoke) {
            Object $result = ref.invoke(this, Scheduler_Stub.$method_getParameter_2,
                                        new Object[] {$param_String_1}, -2469120713561416671L);
            return (String) $result;
        } else {
            RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
            try {
                ObjectOutput $stream_String_1 = call.getOutputStream();
                $stream_String_1.writeObject($param_String_1);
            } catch (IOException $ioe) {
                throw new MarshalException("error marshalling arguments", $ioe);
            }
            // Same order as every older-path call: write all arguments, then invoke, then read,
            // then done.
            ref.invoke(call);
            Object $result;
            try {
                ObjectInput $stream_result = call.getInputStream();
                $result = $stream_result.readObject();
            } catch (IOException $ioe) {
                throw new UnmarshalException("error unmarshalling return", $ioe);
            } catch (ClassNotFoundException $e) {
                throw new UnmarshalException("error unmarshalling return", $e);
            } finally {
                ref.done(call);
            }
            return (String) $result;
        }
    }
    
    // implementation of getProfilerAdapter()
    public IProfiler getProfilerAdapter()
        throws RemoteException
    {
      try {
        if (useNewInvoke) {
            // A method with no parameters passes null instead of an empty argument array.
            Object $result = ref.invoke(this, Scheduler_Stub.$method_getProfilerAdapter_3,
                                        null, -654413648314618192L);
            return (IProfiler) $result;
        } else {
            RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
            // There are no arguments to write, so invoke follows newCall directly without opening
            // the output stream.
            ref.invoke(call);
            Object $result;
            try {
                ObjectInput $stream_result = call.getInputStream();
                $result = $stream_result.readObject();
            } catch (IOException $ioe) {
                throw new UnmarshalException("error unmarshalling return", $ioe);
            } catch (ClassNotFoundException $e) {
                throw new UnmarshalException("error unmarshalling return", $e);
            } finally {
                ref.done(call);
            }
            return (IProfiler) $result;
        }
      } catch (RuntimeException $e1) {
            throw $e1;
      } catch (RemoteException $e2) {
            throw $e2;
      } catch (Exception $e3) {
            throw new UnexpectedException("undeclared checked exception", $e3);
      }
    }
    
    // implementation of getRunningInfo()
    public RunningInfo[] getRunningInfo()
        throws RemoteException
    {
      try {
        if (useNewInvoke) {
            Object $result = ref.invoke(this, Scheduler_Stub.$method_getRunningInfo_4,
                                        null, 653436291925990855L);
            // An array result is cast from the single deserialized object; a null reply stays
            // null.
            return (RunningInfo[]) $result;
        } else {
            RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
            ref.invoke(call);
            Object $result;
            try {
                ObjectInput $stream_result = call.getInputStream();
                $result = $stream_result.readObject();
            } catch (IOException $ioe) {
                throw new UnmarshalException("error unmarshalling return", $ioe);
            } catch (ClassNotFoundException $e) {
                throw new UnmarshalException("error unmarshalling return", $e);
            } finally {
                ref.done(call);
            }
            return (RunningInfo[]) $result;
        }
      } catch (RuntimeException $e1) {
            throw $e1;
      } catch (RemoteException $e2) {
            throw $e2;
      } catch (Exception $e3) {
            throw new UnexpectedException("undeclared checked exception", $e3);
      }
    }
    
    // implementation of getRunningInfoPlusByJobId(int)
    public RunningInfoPlus getRunningInfoPlusByJobId(int $param_int_1)
        throws RemoteException
    {
      try {
        if (useNewInvoke) {
            // The int argument is boxed into an Integer to fit the Object array.
            Object $result = ref.invoke(this, Scheduler_Stub.$method_getRunningInfoPlusByJobId_5,
                                        new Object[] {new Integer($param_int_1)}, 1169227588923954083L);
            return (RunningInfoPlus) $result;
        } else {
            RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
            try {
                ObjectOutput $stream_int_1 = call.getOutputStream();
                // On the older path the int is written raw with writeInt, not as an object.
                $stream_int_1.writeInt($param_int_1);
            } catch (IOException $ioe) {
                throw new MarshalException("error marshalling arguments", $ioe);
            }
            ref.invoke(call);
            Object $result;
            try {
                ObjectInput $stream_result = call.getInputStream();
                $result = $stream_result.readObject();
            } catch (IOException $ioe) {
                throw new UnmarshalException("error unmarshalling return", $ioe);
            } catch (ClassNotFoundException $e) {
                throw new UnmarshalException("error unmarshalling return", $e);
            } finally {
                ref.done(call);
            }
            return (RunningInfoPlus) $result;
        }
      } catch (RuntimeException $e1) {
            throw $e1;
      } catch (RemoteException $e2) {
            throw $e2;
      } catch (Exception $e3) {
            throw new UnexpectedException("undeclared checked exception", $e3);
      }
    }
    
    // implementation of getStatusForCommandLine()
    public String getStatusForCommandLine()
        throws RemoteException
    {
      try {
        if (useNewInvoke) {
            Object $result = ref.invoke(this, Scheduler_Stub.$method_getStatusForCommandLine_6,
                                        null, 7481852693844177454L);
            // The three String-returning service queries from here on differ only in Method field,
            // long and table index.
            return (String) $result;
        } else {
            RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
            ref.invoke(call);
            Object $result;
            try {
                ObjectInput $stream_result = call.getInputStream();
                $result = $stream_result.readObject();
            } catch (IOException $ioe) {
                throw new UnmarshalException("error unmarshalling return", $ioe);
            } catch (ClassNotFoundException $e) {
                throw new UnmarshalException("error unmarshalling return", $e);
            } finally {
                ref.done(call);
            }
            return (String) $result;
        }
      } catch (RuntimeException $e1) {
            throw $e1;
      } catch (RemoteException $e2) {
            throw $e2;
      } catch (Exception $e3) {
            throw new UnexpectedException("undeclared checked exception", $e3);
      }
    }
    
    // implementation of getSvcFullName()
    public String getSvcFullName()
        throws RemoteException
    {
      try {
        if (useNewInvoke) {
            Object $result = ref.invoke(this, Scheduler_Stub.$method_getSvcFullName_7,
                                        null, 6370588115186006811L);
            return (String) $result;
        } else {
            RemoteCall call = ref.newCall(this, operations, 7, interfaceHash);
            ref.invoke(call);
            Object $result;
            try {
                ObjectInput $stream_result = call.getInputStream();
                $result = $stream_result.readObject();
            } catch (IOException $ioe) {
                throw new UnmarshalException("error unmarshalling return", $ioe);
            } catch (ClassNotFoundException $e) {
                throw new UnmarshalException("error unmarshalling return", $e);
            } finally {
                ref.done(call);
            }
            return (String) $result;
        }
      } catch (RuntimeException $e1) {
            throw $e1;
      } catch (RemoteException $e2) {
            throw $e2;
      } catch (Exception $e3) {
            throw new UnexpectedException("undeclared checked exception", $e3);
      }
    }
    
    // implementation of getSvcStatus()
    public String getSvcStatus()
        throws RemoteException
    {
      try {
        if (useNewInvoke) {
            Object $result = ref.invoke(this, Scheduler_Stub.$method_getSvcStatus_8,
                                        null, -4118975457993685009L);
            return (String) $result;
        } else {
            RemoteCall call = ref.newCall(this, operations, 8, interfaceHash);
            ref.invoke(call);
            Object $result;
            try {
                ObjectInput $stream_result = call.getInputStream();
                $result = $stream_result.readObject();
            } catch (IOException $ioe) {
                throw new UnmarshalException("error unmarshalling return", $ioe);
            } catch (ClassNotFoundException $e) {
                throw new UnmarshalException("error unmarshalling return", $e);
            } finally {
                ref.done(call);
            }
            return (String) $result;
        }
      } catch (RuntimeException $e1) {
            throw $e1;
      } catch (RemoteException $e2) {
            throw $e2;
      } catch (Exception $e3) {
            throw new UnexpectedException("undeclared checked exception", $e3);
      }
    }
    
    // implementation of getSvcType()
    public int getSvcType()
        throws RemoteException
    {
      try {
        if (useNewInvoke) {
            Object $result = ref.invoke(this, Scheduler_Stub.$method_getSvcType_9,
                                        null, 7583552709494675988L);
            // The Integer result is unboxed here; on the older path readInt reads the raw value.
            return ((Integer) $result).intValue();
        } else {
            RemoteCall call = ref.newCall(this, operations, 9, interfaceHash);
            ref.invoke(call);
            int $result;
            try {
                ObjectInput $stream_result = call.getInputStream();
                // Read as a primitive, so only IOException can occur and there is no
                // ClassNotFoundException handler.
                $result = $stream_result.readInt();
            } catch (IOException $ioe) {
                throw new UnmarshalException("error unmarshalling return", $ioe);
            } finally {
                ref.done(call);
            }
            return $result;
        }
      } catch (RuntimeException $e1) {
            throw $e1;
      } catch (RemoteException $e2) {
            throw $e2;
      } catch (Exception $e3) {
            throw new UnexpectedException("undeclared checked exception", $e3);
      }
    }
    
    // implementation of heartBeat()
    public void heartBeat()
        throws AustinException, RemoteException
    {
      try {
        if (useNewInvoke) {
            // heartBeat returns nothing, so the value returned by invoke is ignored.
            ref.invoke(this, Scheduler_Stub.$method_heartBeat_10,
                       null, -532352307178427674L);
        } else {
            RemoteCall call = ref.newCall(this, operations, 10, interfaceHash);
            ref.invoke(call);
            // With no result to read, done follows invoke directly rather than in a finally block.
            ref.done(call);
        }
      } catch (AustinException $e0) {
            // AustinException is declared by heartBeat, so it is rethrown as it is rather than
            // wrapped in UnexpectedException like other undeclared checked exceptions.
            throw $e0;
      } catch (RuntimeException $e1) {
            throw $e1;
      } catch (RemoteException $e2) {
            throw $e2;
      } catch (Exception $e3) {
            throw new UnexpectedException("undeclared checked exception", $e3);
      }
    }
    
    // implementation of invalidateCacheEntry(String, Serializable)
    public void invalidateCacheEntry(String $param_String_1, Serializable $param_Serializable_2)
        throws RemoteException
    {
      try {
        if (useNewInvoke) {
            // Both arguments go into the array in declared order, the key String first and the
            // Serializable value second.
            ref.invoke(this, Scheduler_Stub.$method_invalidateCacheEntry_11,
                       new Object[] {$param_String_1, $param_Serializable_2}, -5246779684466625732L);
        } else {
            RemoteCall call = ref.newCall(this, operations, 11, interfaceHash);
            try {
                ObjectOutput $stream_String_1 = call.getOutputStream();
                $stream_String_1.writeObject($param_String_1);
                // Arguments are written in declared parameter order, String first, matching the
                // signature at index 11 in operations.
                $stream_String_1.writeObject($param_Serializable_2);
            } catch (IOException $ioe) {
                throw new MarshalException("error marshalling arguments", $ioe);
            }
            ref.invoke(call);
            // Nothing is read back, so the call is released as soon as invoke returns.
            ref.done(call);
        }
      } catch (RuntimeException $e1) {
            throw $e1;
      } catch (RemoteException $e2) {
            throw $e2;
      } catch (Exception $e3) {
            throw new UnexpectedException("undeclared checked exception", $e3);
      }
    }
    
    // implementation of notifyOfNewVersion(String, Serializable)
    public void notifyOfNewVersion(String $param_String_1, Serializable $param_Serializable_2)
        throws RemoteException
    {
      try {
        if (useNewInvoke) {
            // Same shape as invalidateCacheEntry; only the Method field, the long and the table
            // index differ.
            ref.invoke(this, Scheduler_Stub.$method_notifyOfNewVersion_12,
                       new Object[] {$param_String_1, $param_Serializable_2}, -9165248634324990487L);
        } else {
            RemoteCall call = ref.newCall(this, operations, 12, interfaceHash);
            try {
                ObjectOutput $stream_String_1 = call.getOutputStream();
                $stream_String_1.writeObject($param_String_1);
                $stream_String_1.writeObject($param_Serializable_2);
            } catch (IOException $ioe) {
                throw new MarshalException("error marshalling arguments", $ioe);
            }
            // As with the other void operations, done follows invoke with no result stream opened.
            ref.invoke(call);
            ref.done(call);
        }
      } catch (RuntimeException $e1) {
            throw $e1;
      } catch (RemoteException $e2) {
            throw $e2;
      } catch (Exception $e3) {
            throw new UnexpectedException("undeclared checked exception", $e3);
      }
    }
    
    // implementation of saveSnapshot(Hashtable)
    public boolean saveSnapshot(Hashtable $param_Hashtable_1)
        throws Exception
    {
        // Like the other Hashtable-taking profiling operations, saveSnapshot declares Exception
        // and so lets every failure through unwrapped on both paths.
        if (useNewInvoke) {
            Object $result = ref.invoke(this, Scheduler_Stub.$method_saveSnapshot_13,
                                        new Object[] {$param_Hashtable_1}, 3323540851196415412L);
            return ((Boolean) $result).booleanValue();
        } else {
            RemoteCall call = ref.newCall(this, operations, 13, interfaceHash);
            try {
                ObjectOutput $stream_Hashtable_1 = call.getOutputStream();
                $stream_Hashtable_1.writeObject($param_Hashtable_1);
            } catch (IOException $ioe) {
                throw new MarshalException("error marshalling arguments", $ioe);
            }
            ref.invoke(call);
            boolean $result;
            try {
                ObjectInput $stream_result = call.getInputStream();
                $result = $stream_result.readBoolean();
            } catch (IOException $ioe) {
                throw new UnmarshalException("error unmarshalling return", $ioe);
            } finally {
                ref.done(call);
            }
            return $result;
        }
    }
    
    // implementation of setParameter(String, String)
    public void setParameter(String $param_String_1, String $param_String_2)
        throws Exception
    {
        // No result is expected, so the value returned by invoke is dropped here and the older
        // path ends with done right after invoke.
        if (useNewInvoke) {
            ref.invoke(this, Scheduler_Stub.$method_setParameter_14,
                       new Object[] {$param_String_1, $param_String_2}, -6837294578789107441L);
        } else {
            RemoteCall call = ref.newCall(this, operations, 14, interfaceHash);
            try {
                ObjectOutput $stream_String_1 = call.getOutputStream();
                $stream_String_1.writeObject($param_String_1);
                $stream_String_1.writeObject($param_String_2);
            } catch (IOException $ioe) {
                throw new MarshalException("error marshalling arguments", $ioe);
            }
            ref.invoke(call);
            // setParameter declares Exception, so a failure in invoke propagates without any
            // narrowing.
            ref.done(call);
        }
    }
    
    // implementation of startCPUProfiling(Hashtable)
    public boolean startCPUProfiling(Hashtable $param_Hashtable_1)
        throws Exception
    {
        if (useNewInvoke) {
            // Start and stop profiling calls share one pattern: a Hashtable argument out, a
            // boolean back, unboxed here and read raw on the older path.
            Object $result = ref.invoke(this, Scheduler_Stub.$method_startCPUProfiling_15,
                                        new Object[] {$param_Hashtable_1}, 8876263430291704263L);
            return ((Boolean) $result).booleanValue();
        } else {
            RemoteCall call = ref.newCall(this, operations, 15, interfaceHash);
            try {
                ObjectOutput $stream_Hashtable_1 = call.getOutputStream();
                $stream_Hashtable_1.writeObject($param_Hashtable_1);
            } catch (IOException $ioe) {
                throw new MarshalException("error marshalling arguments", $ioe);
            }
            ref.invoke(call);
            boolean $result;
            try {
                ObjectInput $stream_result = call.getInputStream();
                $result = $stream_result.readBoolean();
            } catch (IOException $ioe) {
                throw new UnmarshalException("error unmarshalling return", $ioe);
            } finally {
                ref.done(call);
            }
            return $result;
        }
    }
    
    // implementation of startObjectAllocationTracking(Hashtable)
    public boolean startObjectAllocationTracking(Hashtable $param_Hashtable_1)
        throws Exception
    {
        if (useNewInvoke) {
            // Index 16 on the older path; the reply is a single boolean.
            Object $result = ref.invoke(this, Scheduler_Stub.$method_startObjectAllocationTracking_16,
                                        new Object[] {$param_Hashtable_1}, 6462398748749120842L);
            return ((Boolean) $result).booleanValue();
        } else {
            RemoteCall call = ref.newCall(this, operations, 16, interfaceHash);
            try {
                ObjectOutput $stream_Hashtable_1 = call.getOutputStream();
                $stream_Hashtable_1.writeObject($param_Hashtable_1);
            } catch (IOException $ioe) {
                throw new MarshalException("error marshalling arguments", $ioe);
            }
            ref.invoke(call);
            boolean $result;
            try {
                ObjectInput $stream_result = call.getInputStream();
                $result = $stream_result.readBoolean();
            } catch (IOException $ioe) {
                throw new UnmarshalException("error unmarshalling return", $ioe);
            } finally {
                ref.done(call);
            }
            return $result;
        }
    }
    
    // implementation of stopCPUProfiling(Hashtable)
    public boolean stopCPUProfiling(Hashtable $param_Hashtable_1)
        throws Exception
    {
        if (useNewInvoke) {
            // Index 17 on the older path; the reply is a single boolean.
            Object $result = ref.invoke(this, Scheduler_Stub.$method_stopCPUProfiling_17,
                                        new Object[] {$param_Hashtable_1}, 8233607579969442981L);
            return ((Boolean) $result).booleanValue();
        } else {
            RemoteCall call = ref.newCall(this, operations, 17, interfaceHash);
            try {
                ObjectOutput $stream_Hashtable_1 = call.getOutputStream();
                $stream_Hashtable_1.writeObject($param_Hashtable_1);
            } catch (IOException $ioe) {
                throw new MarshalException("error marshalling arguments", $ioe);
            }
            ref.invoke(call);
            boolean $result;
            try {
                ObjectInput $stream_result = call.getInputStream();
                $result = $stream_result.readBoolean();
            } catch (IOException $ioe) {
                throw new UnmarshalException("error unmarshalling return", $ioe);
            } finally {
                ref.done(call);
            }
            return $result;
        }
    }
    
    // implementation of stopObjectAllocationTracking(Hashtable)
    public boolean stopObjectAllocationTracking(Hashtable $param_Hashtable_1)
        throws Exception
    {
        if (useNewInvoke) {
            // Index 18 on the older path; the reply is a single boolean.
            Object $result = ref.invoke(this, Scheduler_Stub.$method_stopObjectAllocationTracking_18,
                                        new Object[] {$param_Hashtable_1}, -8586772882594076647L);
            return ((Boolean) $result).booleanValue();
        } else {
            RemoteCall call = ref.newCall(this, operations, 18, interfaceHash);
            try {
                ObjectOutput $stream_Hashtable_1 = call.getOutputStream();
                $stream_Hashtable_1.writeObject($param_Hashtable_1);
            } catch (IOException $ioe) {
                throw new MarshalException("error marshalling arguments", $ioe);
            }
            ref.invoke(call);
            boolean $result;
            try {
                ObjectInput $stream_result = call.getInputStream();
                $result = $stream_result.readBoolean();
            } catch (IOException $ioe) {
                throw new UnmarshalException("error unmarshalling return", $ioe);
            } finally {
                ref.done(call);
            }
            return $result;
        }
    }
    
    // implementation of stopSvc(int)
    public String stopSvc(int $param_int_1)
        throws RemoteException
    {
      try {
        if (useNewInvoke) {
            // Same int boxing as getRunningInfoPlusByJobId; index 19 is the last entry in
            // operations.
            Object $result = ref.invoke(this, Scheduler_Stub.$method_stopSvc_19,
                                        new Object[] {new Integer($param_int_1)}, -1456108963551397890L);
            return (String) $result;
        } else {
            RemoteCall call = ref.newCall(this, operations, 19, interfaceHash);
            try {
                ObjectOutput $stream_int_1 = call.getOutputStream();
                // The int is written raw with writeInt, while the reply is a String read back as
                // an object.
                $stream_int_1.writeInt($param_int_1);
            } catch (IOException $ioe) {
                throw new MarshalException("error marshalling arguments", $ioe);
            }
            ref.invoke(call);
            Object $result;
            try {
                ObjectInput $stream_result = call.getInputStream();
                $result = $stream_result.readObject();
            } catch (IOException $ioe) {
                throw new UnmarshalException("error unmarshalling return", $ioe);
            } catch (ClassNotFoundException $e) {
                throw new UnmarshalException("error unmarshalling return", $e);
            } finally {
                ref.done(call);
            }
            return (String) $result;
        }
      } catch (RuntimeException $e1) {
            throw $e1;
      } catch (RemoteException $e2) {
            throw $e2;
      } catch (Exception $e3) {
            throw new UnexpectedException("undeclared checked exception", $e3);
      }
    }
    
}
