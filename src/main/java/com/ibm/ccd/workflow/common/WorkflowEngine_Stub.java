/*
 * Client-side proxy that forwards calls on the workflow engine's remote service, profiler and
 * profiler-action interfaces over Java RMI through the RemoteRef held in the inherited field ref.
 * A static initializer checks once whether RemoteRef offers the reflective invoke(Remote, Method,
 * Object[], long) overload. If it does, each method passes its java.lang.reflect.Method handle and
 * an operation hash. Otherwise each method falls back to the older newCall, invoke, done sequence,
 * naming the operation by its index in the operations table plus interfaceHash. On that path
 * arguments are written to the call's output stream, the reply is read from its input stream, and
 * done releases the call.
 */
package com.ibm.ccd.workflow.common;

import com.ibm.ccd.admin.interfaces.IRemoteSvc;
import com.ibm.ccd.admin.interfaces.IRemoteWorkFlowEngine;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.wpcsupport.util.SupportUtil;
import com.ibm.ccd.profiler.IProfiler;
import com.ibm.ccd.profiler.common.IProfilerAction;

import java.io.IOException;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Hashtable;

/**
 * Apart from the inherited ref this class has no instance state; all per-method lookup data is
 * static, so one class serves any number of remote engine references.
 */
public final class WorkflowEngine_Stub extends RemoteStub implements IRemoteWorkFlowEngine, IRemoteSvc, IProfilerAction, Remote {
	/**
	 * Legacy operation table: the index passed to newCall selects an entry here. The positions
	 * must match the opnums 0 to 17 used by the methods below and the order the server side
	 * expects, or calls would reach the wrong remote method.
	 */
	private static final Operation[] operations;
	/**
	 * Sent with every legacy newCall so the server can check that both sides agree on the same set
	 * of operations; it has to change together with the operations table.
	 */
	private static final long interfaceHash;
	/**
	 * RemoteStub is Serializable, and this value fixes the stream version, so a stub written on
	 * one side reads back on the other only if both hold the same value.
	 */
	private static final long serialVersionUID;
	static {
		serialVersionUID = 2L;
		interfaceHash = -3345292155401834518L;
		// Entries are sorted by method name, and each entry's position is the opnum of the
		// matching method. For example, getSvcType is at index 7 and stopSvc at index 17.
		operations = (Operation[]) (new Operation[] { new Operation("boolean captureMemorySnapshot(java.util.Hashtable)"),
				new Operation("java.lang.String execSupportCommand(com.ibm.ccd.common.wpcsupport.util.SupportUtil.Command)"),
				new Operation("java.lang.String getParameter(java.lang.String)"), new Operation("com.ibm.ccd.profiler.IProfiler getProfilerAdapter()"),
				new Operation("java.lang.String getStatusForCommandLine()"), new Operation("java.lang.String getSvcFullName()"),
				new Operation("java.lang.String getSvcStatus()"), new Operation("int getSvcType()"), new Operation("void heartBeat()"),
				new Operation("void invalidateCacheEntry(java.lang.String, java.io.Serializable)"),
				new Operation("void notifyOfNewVersion(java.lang.String, java.io.Serializable)"), new Operation("boolean saveSnapshot(java.util.Hashtable)"),
				new Operation("void setParameter(java.lang.String, java.lang.String)"), new Operation("boolean startCPUProfiling(java.util.Hashtable)"),
				new Operation("boolean startObjectAllocationTracking(java.util.Hashtable)"),
				new Operation("boolean stopCPUProfiling(java.util.Hashtable)"),
				new Operation("boolean stopObjectAllocationTracking(java.util.Hashtable)"), new Operation("java.lang.String stopSvc(int)") });
	}
	/**
	 * True only when the reflective invoke overload and every method handle below were found. It
	 * is set once in the static block and read by every method to choose the call path.
	 */
	private static boolean useNewInvoke;
	/**
	 * Reflective handles passed to ref.invoke on the new path. Each is looked up on the interface
	 * that declares the method rather than on this class.
	 */
	private static java.lang.reflect.Method captureMemorySnapshotMethod;
	private static java.lang.reflect.Method execSupportCommandMethod;
	private static java.lang.reflect.Method getParameterMethod;
	private static java.lang.reflect.Method getProfilerAdapterMethod;
	private static java.lang.reflect.Method getStatusForCommandLineMethod;
	private static java.lang.reflect.Method getSvcFullNameMethod;
	private static java.lang.reflect.Method getSvcStatusMethod;
	private static java.lang.reflect.Method getSvcTypeMethod;
	private static java.lang.reflect.Method heartBeatMethod;
	private static java.lang.reflect.Method invalidateCacheEntryMethod;
	private static java.lang.reflect.Method notifyOfNewVersionMethod;
	private static java.lang.reflect.Method saveSnapshotMethod;
	private static java.lang.reflect.Method setParameterMethod;
	private static java.lang.reflect.Method startCPUProfilingMethod;
	private static java.lang.reflect.Method startObjectAllocationTrackingMethod;
	private static java.lang.reflect.Method stopCPUProfilingMethod;
	private static java.lang.reflect.Method stopObjectAllocationTrackingMethod;
	private static java.lang.reflect.Method stopSvcMethod;
	/**
	 * Cached Class objects for the lookups below. Each is filled the first time the static block
	 * needs it, through the x != null ? x : (x = loadClass(...)) pattern, so a class named several
	 * times is resolved only once.
	 */
	static java.lang.Class remoteRefClass;
	static java.lang.Class remoteClass;
	static java.lang.Class methodClass;
	static java.lang.Class objectArrayClass;
	static java.lang.Class iProfilerBaseClass;
	static java.lang.Class hashtableClass;
	static java.lang.Class iRemoteSvcClass;
	static java.lang.Class supportUtilCommandClass;
	static java.lang.Class iProfilerActionClass;
	static java.lang.Class stringClass;
	static java.lang.Class serializableClass;
	static {
		// A missing method throws NoSuchMethodException, which is caught and selects the legacy
		// path. A missing class instead raises NoClassDefFoundError from loadClass, which is not
		// caught here and fails class initialization.
		try {
			// Probe for the RemoteRef.invoke(Remote, Method, Object[], long) form of the call protocol
			(remoteRefClass != null ? remoteRefClass : (remoteRefClass = loadClass("java.rmi.server.RemoteRef")))
					.getMethod(
							"invoke",
							new Class[] { remoteClass != null ? remoteClass : (remoteClass = loadClass("java.rmi.Remote")),
									methodClass != null ? methodClass : (methodClass = loadClass("java.lang.reflect.Method")),
									objectArrayClass != null ? objectArrayClass : (objectArrayClass = loadClass("[Ljava.lang.Object;")), Long.TYPE });
			// Set before the per-method lookups. If any later getMethod call throws
			// NoSuchMethodException, the catch resets it to false, so the new path is used only
			// when every handle was resolved.
			useNewInvoke = true;
			// captureMemorySnapshot, saveSnapshot and the four start and stop profiling methods
			// are all looked up on IProfilerBase, each with a single Hashtable parameter.
			captureMemorySnapshotMethod = (iProfilerBaseClass != null ? iProfilerBaseClass : (iProfilerBaseClass = loadClass("com.ibm.ccd.profiler.IProfilerBase")))
					.getMethod("captureMemorySnapshot", new Class[] { hashtableClass != null ? hashtableClass : (hashtableClass = loadClass("java.util.Hashtable")) });
			// SupportUtil$Command is the binary name of the nested SupportUtil.Command class,
			// which Class.forName needs in place of the dotted source name.
			execSupportCommandMethod = (iRemoteSvcClass != null ? iRemoteSvcClass : (iRemoteSvcClass = loadClass("com.ibm.ccd.admin.interfaces.IRemoteSvc")))
					.getMethod("execSupportCommand",
							new Class[] { supportUtilCommandClass != null ? supportUtilCommandClass : (supportUtilCommandClass = loadClass("com.ibm.ccd.common.wpcsupport.util.SupportUtil$Command")) });
			// getParameter, getProfilerAdapter and setParameter are resolved on IProfilerAction;
			// the service methods are resolved on IRemoteSvc.
			getParameterMethod = (iProfilerActionClass != null ? iProfilerActionClass : (iProfilerActionClass = loadClass("com.ibm.ccd.profiler.common.IProfilerAction")))
					.getMethod("getParameter", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
			// An empty Class array selects the no-argument form of the method.
			getProfilerAdapterMethod = (iProfilerActionClass != null ? iProfilerActionClass : (iProfilerActionClass = loadClass("com.ibm.ccd.profiler.common.IProfilerAction")))
					.getMethod("getProfilerAdapter", new Class[0]);
			getStatusForCommandLineMethod = (iRemoteSvcClass != null ? iRemoteSvcClass : (iRemoteSvcClass = loadClass("com.ibm.ccd.admin.interfaces.IRemoteSvc")))
					.getMethod("getStatusForCommandLine", new Class[0]);
			getSvcFullNameMethod = (iRemoteSvcClass != null ? iRemoteSvcClass : (iRemoteSvcClass = loadClass("com.ibm.ccd.admin.interfaces.IRemoteSvc")))
					.getMethod("getSvcFullName", new Class[0]);
			getSvcStatusMethod = (iRemoteSvcClass != null ? iRemoteSvcClass : (iRemoteSvcClass = loadClass("com.ibm.ccd.admin.interfaces.IRemoteSvc")))
					.getMethod("getSvcStatus", new Class[0]);
			getSvcTypeMethod = (iRemoteSvcClass != null ? iRemoteSvcClass : (iRemoteSvcClass = loadClass("com.ibm.ccd.admin.interfaces.IRemoteSvc"))).getMethod("getSvcType",
					new Class[0]);
			heartBeatMethod = (iRemoteSvcClass != null ? iRemoteSvcClass : (iRemoteSvcClass = loadClass("com.ibm.ccd.admin.interfaces.IRemoteSvc"))).getMethod("heartBeat",
					new Class[0]);
			// The parameter types must be exactly String and Serializable as declared, because
			// getMethod matches declared types and does no widening.
			invalidateCacheEntryMethod = (iRemoteSvcClass != null ? iRemoteSvcClass : (iRemoteSvcClass = loadClass("com.ibm.ccd.admin.interfaces.IRemoteSvc")))
					.getMethod("invalidateCacheEntry", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")),
							serializableClass != null ? serializableClass : (serializableClass = loadClass("java.io.Serializable")) });
			notifyOfNewVersionMethod = (iRemoteSvcClass != null ? iRemoteSvcClass : (iRemoteSvcClass = loadClass("com.ibm.ccd.admin.interfaces.IRemoteSvc")))
					.getMethod("notifyOfNewVersion", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")),
							serializableClass != null ? serializableClass : (serializableClass = loadClass("java.io.Serializable")) });
			saveSnapshotMethod = (iProfilerBaseClass != null ? iProfilerBaseClass : (iProfilerBaseClass = loadClass("com.ibm.ccd.profiler.IProfilerBase"))).getMethod("saveSnapshot",
					new Class[] { hashtableClass != null ? hashtableClass : (hashtableClass = loadClass("java.util.Hashtable")) });
			// The same cached String class fills both parameter slots of setParameter(String,
			// String).
			setParameterMethod = (iProfilerActionClass != null ? iProfilerActionClass : (iProfilerActionClass = loadClass("com.ibm.ccd.profiler.common.IProfilerAction")))
					.getMethod("setParameter", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")),
							stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
			startCPUProfilingMethod = (iProfilerBaseClass != null ? iProfilerBaseClass : (iProfilerBaseClass = loadClass("com.ibm.ccd.profiler.IProfilerBase")))
					.getMethod("startCPUProfiling", new Class[] { hashtableClass != null ? hashtableClass : (hashtableClass = loadClass("java.util.Hashtable")) });
			startObjectAllocationTrackingMethod = (iProfilerBaseClass != null ? iProfilerBaseClass : (iProfilerBaseClass = loadClass("com.ibm.ccd.profiler.IProfilerBase")))
					.getMethod("startObjectAllocationTracking",
							new Class[] { hashtableClass != null ? hashtableClass : (hashtableClass = loadClass("java.util.Hashtable")) });
			stopCPUProfilingMethod = (iProfilerBaseClass != null ? iProfilerBaseClass : (iProfilerBaseClass = loadClass("com.ibm.ccd.profiler.IProfilerBase")))
					.getMethod("stopCPUProfiling", new Class[] { hashtableClass != null ? hashtableClass : (hashtableClass = loadClass("java.util.Hashtable")) });
			stopObjectAllocationTrackingMethod = (iProfilerBaseClass != null ? iProfilerBaseClass : (iProfilerBaseClass = loadClass("com.ibm.ccd.profiler.IProfilerBase")))
					.getMethod("stopObjectAllocationTracking",
							new Class[] { hashtableClass != null ? hashtableClass : (hashtableClass = loadClass("java.util.Hashtable")) });
			// Integer.TYPE is the primitive int class, which matches stopSvc(int); Integer.class
			// would not find this method.
			stopSvcMethod = (iRemoteSvcClass != null ? iRemoteSvcClass : (iRemoteSvcClass = loadClass("com.ibm.ccd.admin.interfaces.IRemoteSvc")))
					.getMethod("stopSvc", new Class[] { java.lang.Integer.TYPE });
		} catch (NoSuchMethodException e) {
			// Handles assigned before the failure stay set but are not read, because every method
			// tests useNewInvoke before touching its Method field.
			useNewInvoke = false;
		}
	}

	/**
	 * Creates a stub with no RemoteRef. Every method dereferences ref, so a reference must come
	 * from the other constructor or from deserialization before any call.
	 */
	public WorkflowEngine_Stub() {
	}

	/**
	 * Binds the stub to the reference that serves both call paths in every method below.
	 */
	public WorkflowEngine_Stub(RemoteRef remoteRef) {
		super(remoteRef);
	}

	/**
	 * Declared to throw Exception, so anything raised by ref.invoke reaches the caller without
	 * being wrapped. The boolean result arrives boxed as a Boolean on the reflective path and as a
	 * raw boolean on the legacy path.
	 */
	public boolean captureMemorySnapshot(Hashtable params) throws Exception {
		if (useNewInvoke) {
			// The final argument is the operation hash the server uses to find the method on the
			// reflective path. It is independent of the opnum used on the legacy path.
			Object captureMemorySnapshotReturnValue = ref.invoke(this, captureMemorySnapshotMethod, new Object[] { params }, -7466562787145426623L);
			return ((java.lang.Boolean) captureMemorySnapshotReturnValue).booleanValue();
		} else {
			// Opnum 0 selects the captureMemorySnapshot entry in operations.
			RemoteCall captureMemorySnapshotRemoteCall = ref.newCall(this, operations, 0, interfaceHash);

			try {
				java.io.ObjectOutput objectOutput = captureMemorySnapshotRemoteCall.getOutputStream();
				// A null params is written as a null reference rather than rejected.
				objectOutput.writeObject(params);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling arguments", ex);
			}

			// Sends the call and waits for the reply. An exception thrown remotely surfaces here,
			// before any return value is read.
			ref.invoke(captureMemorySnapshotRemoteCall);

			boolean captureMemorySnapshotReturnValue;
			try {
				java.io.ObjectInput ex = captureMemorySnapshotRemoteCall.getInputStream();
				// The reply holds a primitive, so readBoolean needs no class resolution, and there
				// is no ClassNotFoundException case.
				captureMemorySnapshotReturnValue = ex.readBoolean();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling return", ex);
			} finally {
				// done runs whether reading succeeds or fails, so the call's connection is
				// released on both outcomes.
				ref.done(captureMemorySnapshotRemoteCall);
			}

			return captureMemorySnapshotReturnValue;
		}
	}

	/**
	 * Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError. This lets
	 * loadClass be used inside the static initializer's expressions, whose only catch is for
	 * NoSuchMethodException.
	 */
	static java.lang.Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Declared to throw only RemoteException. The outer catches let RuntimeException and
	 * RemoteException through unchanged and wrap any other checked exception from ref.invoke.
	 */
	public String execSupportCommand(SupportUtil.Command command) throws java.rmi.RemoteException {
		try {
			if (useNewInvoke) {
				Object returnObject = ref.invoke(this, execSupportCommandMethod, new Object[] { command }, -4674489350145406869L);
				return (String) returnObject;
			} else {
				// Opnum 1 selects the execSupportCommand entry.
				RemoteCall remoteCall = ref.newCall(this, operations, 1, interfaceHash);

				String returnValue;
				try {
					java.io.ObjectOutput objectOutput = remoteCall.getOutputStream();
					// The command object is serialized onto the call stream, so its class must be
					// serializable and known to the server.
					objectOutput.writeObject(command);
				} catch (IOException ex) {
					throw new MarshalException("error marshalling arguments", ex);
				}

				ref.invoke(remoteCall);

				try {
					java.io.ObjectInput objectInput = remoteCall.getInputStream();
					// An object return needs readObject, which adds the ClassNotFoundException
					// case when the reply's class cannot be resolved locally; both failures become
					// UnmarshalException.
					Object result = objectInput.readObject();
					returnValue = (String) result;
				} catch (IOException ex) {
					throw new UnmarshalException("error unmarshalling return", ex);
				} catch (ClassNotFoundException ex) {
					throw new UnmarshalException("error unmarshalling return", ex);
				} finally {
					// Released on every outcome, including the unmarshalling failures above.
					ref.done(remoteCall);
				}

				return returnValue;
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			// MarshalException and UnmarshalException raised above are RemoteException subclasses,
			// so they reach the caller here without being wrapped.
			throw ex;
		} catch (Exception ex) {
			// Only exceptions that are neither runtime nor remote get here. Wrapping them keeps
			// the method within its throws clause.
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Declared to throw Exception, so remote failures pass through unwrapped. The key is forwarded
	 * as given, and the result is whatever String the server returns, including null.
	 */
	public String getParameter(String key) throws Exception {
		if (useNewInvoke) {
			Object getParameterReturnValue = ref.invoke(this, getParameterMethod, new Object[] { key }, -2469120713561416671L);
			return (String) getParameterReturnValue;
		} else {
			// Opnum 2 selects the getParameter entry.
			RemoteCall getParameterRemoteCall = ref.newCall(this, operations, 2, interfaceHash);

			try {
				java.io.ObjectOutput objectOutput = getParameterRemoteCall.getOutputStream();
				objectOutput.writeObject(key);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling arguments", ex);
			}

			ref.invoke(getParameterRemoteCall);

			String szParameterReturnValue;
			try {
				java.io.ObjectInput ex = getParameterRemoteCall.getInputStream();
				szParameterReturnValue = (String) ex.readObject();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling return", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling return", ex);
			} finally {
				ref.done(getParameterRemoteCall);
			}

			return szParameterReturnValue;
		}
	}

	/**
	 * No-argument call: the reflective path passes a null argument array, and the legacy path
	 * writes nothing before invoking.
	 */
	public com.ibm.ccd.profiler.IProfiler getProfilerAdapter() throws java.rmi.RemoteException {
		try {
			if (useNewInvoke) {
				Object returnObject = ref.invoke(this, getProfilerAdapterMethod, (Object[]) null, -654413648314618192L);
				return (IProfiler) returnObject;
			} else {
				// Opnum 3 selects the getProfilerAdapter entry. invoke follows newCall directly
				// because there are no arguments to marshal.
				RemoteCall remoteCall = ref.newCall(this, operations, 3, interfaceHash);
				ref.invoke(remoteCall);

				com.ibm.ccd.profiler.IProfiler returnValue;
				try {
					java.io.ObjectInput objectInput = remoteCall.getInputStream();
					Object result = objectInput.readObject();
					// The deserialized reply is cast to IProfiler; a reply of another type raises
					// ClassCastException, which passes through the RuntimeException catch.
					returnValue = (com.ibm.ccd.profiler.IProfiler) result;
				} catch (IOException ex) {
					throw new UnmarshalException("error unmarshalling return", ex);
				} catch (ClassNotFoundException ex) {
					throw new UnmarshalException("error unmarshalling return", ex);
				} finally {
					ref.done(remoteCall);
				}

				return returnValue;
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	public String getStatusForCommandLine() throws java.rmi.RemoteException {
		try {
			if (useNewInvoke) {
				Object returnObject = ref.invoke(this, getStatusForCommandLineMethod, (Object[]) null, 7481852693844177454L);
				return (String) returnObject;
			} else {
				// Opnum 4 selects the getStatusForCommandLine entry; like the other no-argument
				// calls, it goes straight from newCall to invoke.
				RemoteCall remoteCall = ref.newCall(this, operations, 4, interfaceHash);
				ref.invoke(remoteCall);

				String returnValue;
				try {
					java.io.ObjectInput objectInput = remoteCall.getInputStream();
					Object result = objectInput.readObject();
					returnValue = (String) result;
				} catch (IOException ex) {
					throw new UnmarshalException("error unmarshalling return", ex);
				} catch (ClassNotFoundException ex) {
					throw new UnmarshalException("error unmarshalling return", ex);
				} finally {
					ref.done(remoteCall);
				}

				return returnValue;
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	public String getSvcFullName() throws java.rmi.RemoteException {
		try {
			if (useNewInvoke) {
				Object returnObject = ref.invoke(this, getSvcFullNameMethod, (Object[]) null, 6370588115186006811L);
				return (String) returnObject;
			} else {
				// Opnum 5 selects the getSvcFullName entry.
				RemoteCall remoteCall = ref.newCall(this, operations, 5, interfaceHash);
				ref.invoke(remoteCall);

				String returnValue;
				try {
					java.io.ObjectInput objectInput = remoteCall.getInputStream();
					Object result = objectInput.readObject();
					returnValue = (String) result;
				} catch (IOException ex) {
					throw new UnmarshalException("error unmarshalling return", ex);
				} catch (ClassNotFoundException ex) {
					throw new UnmarshalException("error unmarshalling return", ex);
				} finally {
					ref.done(remoteCall);
				}

				return returnValue;
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	public String getSvcStatus() throws java.rmi.RemoteException {
		try {
			if (useNewInvoke) {
				Object returnObject = ref.invoke(this, getSvcStatusMethod, (Object[]) null, -4118975457993685009L);
				return (String) returnObject;
			} else {
				// Opnum 6 selects the getSvcStatus entry.
				RemoteCall remoteCall = ref.newCall(this, operations, 6, interfaceHash);
				ref.invoke(remoteCall);

				String returnValue;
				try {
					java.io.ObjectInput objectInput = remoteCall.getInputStream();
					Object result = objectInput.readObject();
					returnValue = (String) result;
				} catch (IOException ex) {
					throw new UnmarshalException("error unmarshalling return", ex);
				} catch (ClassNotFoundException ex) {
					throw new UnmarshalException("error unmarshalling return", ex);
				} finally {
					ref.done(remoteCall);
				}

				return returnValue;
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * The int result comes back boxed as an Integer on the reflective path and as a raw int on the
	 * legacy path.
	 */
	public int getSvcType() throws java.rmi.RemoteException {
		try {
			if (useNewInvoke) {
				Object returnObject = ref.invoke(this, getSvcTypeMethod, (Object[]) null, 7583552709494675988L);
				return ((java.lang.Integer) returnObject).intValue();
			} else {
				// Opnum 7 selects the getSvcType entry.
				RemoteCall remoteCall = ref.newCall(this, operations, 7, interfaceHash);
				ref.invoke(remoteCall);

				int returnValue;
				try {
					java.io.ObjectInput objectInput = remoteCall.getInputStream();
					// readInt matches the primitive int return, so there is no
					// ClassNotFoundException branch.
					returnValue = objectInput.readInt();
				} catch (IOException ex) {
					throw new UnmarshalException("error unmarshalling return", ex);
				} finally {
					ref.done(remoteCall);
				}

				return returnValue;
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Nothing is returned, so normal completion only means the remote call finished without
	 * raising an exception.
	 */
	public void heartBeat() throws AustinException, java.rmi.RemoteException {
		try {
			if (useNewInvoke) {
				ref.invoke(this, heartBeatMethod, (Object[]) null, -532352307178427674L);
			} else {
				// Opnum 8 selects the heartBeat entry. With no arguments and no reply to read,
				// done follows invoke directly.
				RemoteCall remoteCall = ref.newCall(this, operations, 8, interfaceHash);
				ref.invoke(remoteCall);
				ref.done(remoteCall);
			}

		} catch (RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Arguments go out in declaration order, key then item, and the server reads them in that
	 * order; swapping the writes would mismatch them.
	 */
	public void invalidateCacheEntry(String key, java.io.Serializable item) throws java.rmi.RemoteException {
		try {
			if (useNewInvoke) {
				ref.invoke(this, invalidateCacheEntryMethod, new Object[] { key, item }, -5246779684466625732L);
			} else {
				// Opnum 9 selects the invalidateCacheEntry entry.
				RemoteCall remoteCall = ref.newCall(this, operations, 9, interfaceHash);

				try {
					java.io.ObjectOutput objectOutput = remoteCall.getOutputStream();
					objectOutput.writeObject(key);
					objectOutput.writeObject(item);
				} catch (IOException ex) {
					throw new MarshalException("error marshalling arguments", ex);
				}

				ref.invoke(remoteCall);
				ref.done(remoteCall);
			}

		} catch (RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void notifyOfNewVersion(String name, java.io.Serializable versionObj) throws java.rmi.RemoteException {
		try {
			if (useNewInvoke) {
				ref.invoke(this, notifyOfNewVersionMethod, new Object[] { name, versionObj }, -9165248634324990487L);
			} else {
				// Opnum 10 selects the notifyOfNewVersion entry; name is written before
				// versionObj, in declaration order.
				RemoteCall remoteCall = ref.newCall(this, operations, 10, interfaceHash);

				try {
					java.io.ObjectOutput objectOutput = remoteCall.getOutputStream();
					objectOutput.writeObject(name);
					objectOutput.writeObject(versionObj);
				} catch (IOException ex) {
					throw new MarshalException("error marshalling arguments", ex);
				}

				// No reply value is read, so done is called right after invoke.
				ref.invoke(remoteCall);
				ref.done(remoteCall);
			}

		} catch (RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Same shape as captureMemorySnapshot: exceptions pass through unwrapped, and the boolean is
	 * unboxed or read raw depending on the path.
	 */
	public boolean saveSnapshot(Hashtable params) throws Exception {
		if (useNewInvoke) {
			Object saveSnapshotReturnValue = ref.invoke(this, saveSnapshotMethod, new Object[] { params }, 3323540851196415412L);
			return ((java.lang.Boolean) saveSnapshotReturnValue).booleanValue();
		} else {
			// Opnum 11 selects the saveSnapshot entry.
			RemoteCall saveSnapshotRemoteCall = ref.newCall(this, operations, 11, interfaceHash);

			try {
				java.io.ObjectOutput objectOutput = saveSnapshotRemoteCall.getOutputStream();
				objectOutput.writeObject(params);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling arguments", ex);
			}

			ref.invoke(saveSnapshotRemoteCall);

			boolean saveSnapshotReturnValue;
			try {
				java.io.ObjectInput ex = saveSnapshotRemoteCall.getInputStream();
				saveSnapshotReturnValue = ex.readBoolean();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling return", ex);
			} finally {
				ref.done(saveSnapshotRemoteCall);
			}

			return saveSnapshotReturnValue;
		}
	}

	/**
	 * Exceptions pass through unwrapped. Key and value are written in that order, and nothing is
	 * read back.
	 */
	public void setParameter(String key, String value) throws Exception {
		if (useNewInvoke) {
			ref.invoke(this, setParameterMethod, new Object[] { key, value }, -6837294578789107441L);
		} else {
			// Opnum 12 selects the setParameter entry.
			RemoteCall setParameterRemoteCall = ref.newCall(this, operations, 12, interfaceHash);

			try {
				java.io.ObjectOutput objectOutput = setParameterRemoteCall.getOutputStream();
				objectOutput.writeObject(key);
				objectOutput.writeObject(value);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling arguments", ex);
			}

			ref.invoke(setParameterRemoteCall);
			ref.done(setParameterRemoteCall);
		}
	}

	/**
	 * Exceptions pass through unwrapped. The boolean reply is unboxed on the reflective path and
	 * read raw on the legacy path.
	 */
	public boolean startCPUProfiling(Hashtable params) throws Exception {
		if (useNewInvoke) {
			Object startCPUProfilingReturnValue = ref.invoke(this, startCPUProfilingMethod, new Object[] { params }, 8876263430291704263L);
			return ((java.lang.Boolean) startCPUProfilingReturnValue).booleanValue();
		} else {
			// Opnum 13 selects the startCPUProfiling entry.
			RemoteCall startCPUProfilingRemoteCall = ref.newCall(this, operations, 13, interfaceHash);

			try {
				java.io.ObjectOutput objectOutput = startCPUProfilingRemoteCall.getOutputStream();
				objectOutput.writeObject(params);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling arguments", ex);
			}

			ref.invoke(startCPUProfilingRemoteCall);

			boolean startCPUProfilingReturnValue;
			try {
				java.io.ObjectInput ex = startCPUProfilingRemoteCall.getInputStream();
				startCPUProfilingReturnValue = ex.readBoolean();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling return", ex);
			} finally {
				ref.done(startCPUProfilingRemoteCall);
			}

			return startCPUProfilingReturnValue;
		}
	}

	/**
	 * Same shape as startCPUProfiling, but bound to opnum 14 and its own operation hash.
	 */
	public boolean startObjectAllocationTracking(Hashtable params) throws Exception {
		if (useNewInvoke) {
			Object startObjectAllocationTrackingReturnValue = ref.invoke(this, startObjectAllocationTrackingMethod, new Object[] { params },
					6462398748749120842L);
			return ((java.lang.Boolean) startObjectAllocationTrackingReturnValue).booleanValue();
		} else {
			// Opnum 14 selects the startObjectAllocationTracking entry.
			RemoteCall startObjectAllocationTrackingRemoteCall = ref.newCall(this, operations, 14, interfaceHash);

			try {
				java.io.ObjectOutput objectOutput = startObjectAllocationTrackingRemoteCall.getOutputStream();
				objectOutput.writeObject(params);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling arguments", ex);
			}

			ref.invoke(startObjectAllocationTrackingRemoteCall);

			boolean startObjectAllocationnTrackingReturnValue;
			try {
				java.io.ObjectInput ex = startObjectAllocationTrackingRemoteCall.getInputStream();
				startObjectAllocationnTrackingReturnValue = ex.readBoolean();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling return", ex);
			} finally {
				ref.done(startObjectAllocationTrackingRemoteCall);
			}

			return startObjectAllocationnTrackingReturnValue;
		}
	}

	public boolean stopCPUProfiling(Hashtable params) throws Exception {
		if (useNewInvoke) {
			Object stopCPUProfilingReturnValue = ref.invoke(this, stopCPUProfilingMethod, new Object[] { params }, 8233607579969442981L);
			return ((java.lang.Boolean) stopCPUProfilingReturnValue).booleanValue();
		} else {
			// Opnum 15 selects the stopCPUProfiling entry.
			RemoteCall stopCPUProfileRemoteCall = ref.newCall(this, operations, 15, interfaceHash);

			try {
				java.io.ObjectOutput objectOutput = stopCPUProfileRemoteCall.getOutputStream();
				objectOutput.writeObject(params);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling arguments", ex);
			}

			ref.invoke(stopCPUProfileRemoteCall);

			boolean stopCPUProfilingReturnValue;
			try {
				java.io.ObjectInput ex = stopCPUProfileRemoteCall.getInputStream();
				stopCPUProfilingReturnValue = ex.readBoolean();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling return", ex);
			} finally {
				ref.done(stopCPUProfileRemoteCall);
			}

			return stopCPUProfilingReturnValue;
		}
	}

	public boolean stopObjectAllocationTracking(Hashtable params) throws Exception {
		if (useNewInvoke) {
			Object stopObjectAllocationTrackingReturnValue = ref.invoke(this, stopObjectAllocationTrackingMethod, new Object[] { params },
					-8586772882594076647L);
			return ((java.lang.Boolean) stopObjectAllocationTrackingReturnValue).booleanValue();
		} else {
			// Opnum 16 selects the stopObjectAllocationTracking entry, the second to last in the
			// table.
			RemoteCall stopObjectAllocationTrackingRemoteCall = ref.newCall(this, operations, 16, interfaceHash);

			try {
				java.io.ObjectOutput objectOutput = stopObjectAllocationTrackingRemoteCall.getOutputStream();
				objectOutput.writeObject(params);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling arguments", ex);
			}

			ref.invoke(stopObjectAllocationTrackingRemoteCall);

			boolean stopObjectAllocationTrackingReturnValue;
			try {
				java.io.ObjectInput ex = stopObjectAllocationTrackingRemoteCall.getInputStream();
				stopObjectAllocationTrackingReturnValue = ex.readBoolean();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling return", ex);
			} finally {
				ref.done(stopObjectAllocationTrackingRemoteCall);
			}

			return stopObjectAllocationTrackingReturnValue;
		}
	}

	/**
	 * timeToWait is boxed into an Integer on the reflective path, because the argument array holds
	 * objects. On the legacy path it is written as a raw int, matching the int parameter in
	 * operations entry 17.
	 */
	public String stopSvc(int timeToWait) throws java.rmi.RemoteException {
		try {
			if (useNewInvoke) {
				Object returnObject = ref.invoke(this, stopSvcMethod, new Object[] { new Integer(timeToWait) }, -1456108963551397890L);
				return (String) returnObject;
			} else {
				// Opnum 17 selects stopSvc, the last entry in operations.
				RemoteCall remoteCall = ref.newCall(this, operations, 17, interfaceHash);

				String returnValue;
				try {
					java.io.ObjectOutput objectOutput = remoteCall.getOutputStream();
					// writeInt matches the primitive parameter type; writeObject here would send a
					// different encoding than the server reads for an int.
					objectOutput.writeInt(timeToWait);
				} catch (IOException ex) {
					throw new MarshalException("error marshalling arguments", ex);
				}

				ref.invoke(remoteCall);

				try {
					java.io.ObjectInput objectInput = remoteCall.getInputStream();
					Object result = objectInput.readObject();
					returnValue = (String) result;
				} catch (IOException ex) {
					throw new UnmarshalException("error unmarshalling return", ex);
				} catch (ClassNotFoundException ex) {
					throw new UnmarshalException("error unmarshalling return", ex);
				} finally {
					// Released on every outcome, as in the other methods that read a reply.
					ref.done(remoteCall);
				}

				return returnValue;
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}
}
