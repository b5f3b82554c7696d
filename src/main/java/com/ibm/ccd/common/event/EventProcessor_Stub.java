/*
 * Client-side proxy that forwards each call on the event processor's remote service, profiler and
 * parameter interfaces to a remote object through the inherited RemoteRef. A static initializer
 * decides once, for the whole class, which of two calling conventions every method uses. It probes
 * RemoteRef for the reflective invoke and resolves one Method per remote operation. If any lookup
 * fails, methods fall back to opening a RemoteCall by operation index, streaming arguments out,
 * executing, and streaming the result back. Methods declaring only RemoteException fold other
 * checked failures into UnexpectedException; methods declaring Exception let whatever the
 * reference throws reach the caller.
 */
package com.ibm.ccd.common.event;

import com.ibm.ccd.admin.interfaces.IRemoteEvtProc;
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

// RMI stub for the event processor. Uses the method-based invoke when
// available, otherwise the older operation-index call protocol.
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventProcessor_Stub extends RemoteStub implements
		IRemoteEvtProc, IRemoteSvc, IProfilerAction, Remote {
	// Call table for the index-based protocol, sorted by method name; the integer each method
	// passes to newCall is its position here (captureMemorySnapshot is 0, stopSvc is 17), so
	// reordering or inserting an entry without renumbering every newCall sends requests to the
	// wrong server-side operation.
	private static final Operation[] operations = {
			new Operation("boolean captureMemorySnapshot(java.util.Hashtable)"),
			new Operation(
					"java.lang.String execSupportCommand(com.ibm.ccd.common.wpcsupport.util.SupportUtil.Command)"),
			new Operation("java.lang.String getParameter(java.lang.String)"),
			new Operation("com.ibm.ccd.profiler.IProfiler getProfilerAdapter()"),
			new Operation("java.lang.String getStatusForCommandLine()"),
			new Operation("java.lang.String getSvcFullName()"),
			new Operation("java.lang.String getSvcStatus()"),
			new Operation("int getSvcType()"), new Operation("void heartBeat()"),
			new Operation(
					"void invalidateCacheEntry(java.lang.String, java.io.Serializable)"),
			new Operation(
					"void notifyOfNewVersion(java.lang.String, java.io.Serializable)"),
			new Operation("boolean saveSnapshot(java.util.Hashtable)"),
			new Operation(
					"void setParameter(java.lang.String, java.lang.String)"),
			new Operation("boolean startCPUProfiling(java.util.Hashtable)"),
			new Operation(
					"boolean startObjectAllocationTracking(java.util.Hashtable)"),
			new Operation("boolean stopCPUProfiling(java.util.Hashtable)"),
			new Operation(
					"boolean stopObjectAllocationTracking(java.util.Hashtable)"),
			new Operation("java.lang.String stopSvc(int)"), };

	// Interface hash for the index protocol; each newCall passes the same literal value rather
	// than reading this field, so a change here must be copied into all eighteen calls.
	private static final long interfaceHash = -3345292155401834518L;
	// Fixes the serialized form of the stub, which is written out whenever the stub itself is
	// passed as a remote reference.
	private static final long serialVersionUID = 2;
	// Set once in the static initializer and read by every remote method to choose between the
	// reflective invoke and the RemoteCall stream protocol; after class initialization it is not
	// changed.
	private static boolean useNewInvoke;
	// One resolved interface method per remote operation, used only on the reflective path as the
	// Method argument to ref.invoke; these stay null when the probe fails, which is safe only
	// because useNewInvoke is then false.
	private static Method captureMemorySnapshotMethod;
	private static Method execSupportCommandMethod;
	private static Method getParameterMethod;
	private static Method getProfilerAdapterMethod;
	private static Method getStatusForCommandLineMethod;
	private static Method getSvcFullNameMethod;
	private static Method getSvcStatusMethod;
	private static Method getSvcTypeMethod;
	private static Method heartBeatMethod;
	private static Method invalidateCacheEntryMethod;
	private static Method notifyOfNewVersionMethod;
	private static Method saveSnapshotMethod;
	private static Method setParameterMethod;
	private static Method startCPUProfilingMethod;
	private static Method startObjectAllocationTrackingMethod;
	private static Method stopCPUProfilingMethod;
	private static Method stopObjectAllocationTrackingMethod;
	private static Method stopSvcMethod;
	// Lazily filled class cache: each ternary below resolves a name once and reuses it, so an
	// interface named by several lookups (IRemoteSvc is looked up eight times) is loaded once.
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
		// Probes for RemoteRef.invoke(Remote, Method, Object[], long); if the running RMI runtime
		// lacks it, getMethod throws NoSuchMethodException and control jumps to the catch below.
		try {
			(remoteRefClass != null ? remoteRefClass : (remoteRefClass = EventProcessor_Stub
					.classForName("java.rmi.server.RemoteRef")))
					.getMethod(
							"invoke",
							new Class[] {
									remoteClass != null ? remoteClass
											: (remoteClass = EventProcessor_Stub
													.classForName("java.rmi.Remote")),
									methodClass != null ? methodClass
											: (methodClass = EventProcessor_Stub
													.classForName("java.lang.reflect.Method")),
									objectArrayClass != null ? objectArrayClass
											: (objectArrayClass = EventProcessor_Stub
													.classForName("[Ljava.lang.Object;")),

									Long.TYPE });
			// Set before the per-method lookups, so a NoSuchMethodException from any later
			// getMethod also reaches the catch and turns the flag back off, even though some
			// Method fields may already be assigned.
			useNewInvoke = true;
			// Each Method is taken from the interface that declares it (IProfilerBase, IRemoteSvc
			// or IProfilerAction), not from this class, so the parameter types listed must match
			// that interface's declaration exactly or the lookup fails.
			captureMemorySnapshotMethod = (profilerBaseClass != null ? profilerBaseClass
					: (profilerBaseClass = EventProcessor_Stub
							.classForName("com.ibm.ccd.profiler.IProfilerBase")))
					.getMethod(
							"captureMemorySnapshot",
							new Class[] { hashtableClass != null ? hashtableClass
									: (hashtableClass = EventProcessor_Stub
											.classForName("java.util.Hashtable")), });
			// The nested Command type is named in binary form with a dollar sign, which is what
			// Class.forName requires for a member class.
			execSupportCommandMethod = (remoteSvcClass != null ? remoteSvcClass
					: (remoteSvcClass = EventProcessor_Stub
							.classForName("com.ibm.ccd.admin.interfaces.IRemoteSvc")))
					.getMethod(
							"execSupportCommand",
							new Class[] { commandClass != null ? commandClass
									: (commandClass = EventProcessor_Stub
											.classForName("com.ibm.ccd.common.wpcsupport.util.SupportUtil$Command")), });
			getParameterMethod = (profilerActionClass != null ? profilerActionClass
					: (profilerActionClass = EventProcessor_Stub
							.classForName("com.ibm.ccd.profiler.common.IProfilerAction")))
					.getMethod(
							"getParameter",
							new Class[] { stringClass != null ? stringClass
									: (stringClass = EventProcessor_Stub
											.classForName("java.lang.String")), });
			getProfilerAdapterMethod = (profilerActionClass != null ? profilerActionClass
					: (profilerActionClass = EventProcessor_Stub
							.classForName("com.ibm.ccd.profiler.common.IProfilerAction")))
					.getMethod("getProfilerAdapter", new Class[] {});
			getStatusForCommandLineMethod = (remoteSvcClass != null ? remoteSvcClass
					: (remoteSvcClass = EventProcessor_Stub
							.classForName("com.ibm.ccd.admin.interfaces.IRemoteSvc")))
					.getMethod("getStatusForCommandLine", new Class[] {});
			getSvcFullNameMethod = (remoteSvcClass != null ? remoteSvcClass
					: (remoteSvcClass = EventProcessor_Stub
							.classForName("com.ibm.ccd.admin.interfaces.IRemoteSvc")))
					.getMethod("getSvcFullName", new Class[] {});
			getSvcStatusMethod = (remoteSvcClass != null ? remoteSvcClass
					: (remoteSvcClass = EventProcessor_Stub
							.classForName("com.ibm.ccd.admin.interfaces.IRemoteSvc")))
					.getMethod("getSvcStatus", new Class[] {});
			getSvcTypeMethod = (remoteSvcClass != null ? remoteSvcClass
					: (remoteSvcClass = EventProcessor_Stub
							.classForName("com.ibm.ccd.admin.interfaces.IRemoteSvc")))
					.getMethod("getSvcType", new Class[] {});
			heartBeatMethod = (remoteSvcClass != null ? remoteSvcClass
					: (remoteSvcClass = EventProcessor_Stub
							.classForName("com.ibm.ccd.admin.interfaces.IRemoteSvc")))
					.getMethod("heartBeat", new Class[] {});
			invalidateCacheEntryMethod = (remoteSvcClass != null ? remoteSvcClass
					: (remoteSvcClass = EventProcessor_Stub
							.classForName("com.ibm.ccd.admin.interfaces.IRemoteSvc")))
					.getMethod(
							"invalidateCacheEntry",
							new Class[] {
									stringClass != null ? stringClass
											: (stringClass = EventProcessor_Stub
													.classForName("java.lang.String")),
									serializableClass != null ? serializableClass
											: (serializableClass = EventProcessor_Stub
													.classForName("java.io.Serializable")) });
			notifyOfNewVersionMethod = (remoteSvcClass != null ? remoteSvcClass
					: (remoteSvcClass = EventProcessor_Stub
							.classForName("com.ibm.ccd.admin.interfaces.IRemoteSvc")))
					.getMethod(
							"notifyOfNewVersion",
							new Class[] {
									stringClass != null ? stringClass
											: (stringClass = EventProcessor_Stub
													.classForName("java.lang.String")),
									serializableClass != null ? serializableClass
											: (serializableClass = EventProcessor_Stub
													.classForName("java.io.Serializable")) });
			saveSnapshotMethod = (profilerBaseClass != null ? profilerBaseClass
					: (profilerBaseClass = EventProcessor_Stub
							.classForName("com.ibm.ccd.profiler.IProfilerBase")))
					.getMethod(
							"saveSnapshot",
							new Class[] { hashtableClass != null ? hashtableClass
									: (hashtableClass = EventProcessor_Stub
											.classForName("java.util.Hashtable")), });
			// Both parameter slots resolve to String; the second ternary finds stringClass already
			// cached by the first.
			setParameterMethod = (profilerActionClass != null ? profilerActionClass
					: (profilerActionClass = EventProcessor_Stub
							.classForName("com.ibm.ccd.profiler.common.IProfilerAction")))
					.getMethod(
							"setParameter",
							new Class[] {
									stringClass != null ? stringClass
											: (stringClass = EventProcessor_Stub
													.classForName("java.lang.String")),
									stringClass != null ? stringClass
											: (stringClass = EventProcessor_Stub
													.classForName("java.lang.String")) });
			startCPUProfilingMethod = (profilerBaseClass != null ? profilerBaseClass
					: (profilerBaseClass = EventProcessor_Stub
							.classForName("com.ibm.ccd.profiler.IProfilerBase")))
					.getMethod(
							"startCPUProfiling",
							new Class[] { hashtableClass != null ? hashtableClass
									: (hashtableClass = EventProcessor_Stub
											.classForName("java.util.Hashtable")), });
			startObjectAllocationTrackingMethod = (profilerBaseClass != null ? profilerBaseClass
					: (profilerBaseClass = EventProcessor_Stub
							.classForName("com.ibm.ccd.profiler.IProfilerBase")))
					.getMethod(
							"startObjectAllocationTracking",
							new Class[] { hashtableClass != null ? hashtableClass
									: (hashtableClass = EventProcessor_Stub
											.classForName("java.util.Hashtable")), });
			stopCPUProfilingMethod = (profilerBaseClass != null ? profilerBaseClass
					: (profilerBaseClass = EventProcessor_Stub
							.classForName("com.ibm.ccd.profiler.IProfilerBase")))
					.getMethod(
							"stopCPUProfiling",
							new Class[] { hashtableClass != null ? hashtableClass
									: (hashtableClass = EventProcessor_Stub
											.classForName("java.util.Hashtable")), });
			stopObjectAllocationTrackingMethod = (profilerBaseClass != null ? profilerBaseClass
					: (profilerBaseClass = EventProcessor_Stub
							.classForName("com.ibm.ccd.profiler.IProfilerBase")))
					.getMethod(
							"stopObjectAllocationTracking",
							new Class[] { hashtableClass != null ? hashtableClass
									: (hashtableClass = EventProcessor_Stub
											.classForName("java.util.Hashtable")), });
			// Integer.TYPE is the primitive int class, matching stopSvc(int); the boxed Integer
			// class would not match the declared signature.
			stopSvcMethod = (remoteSvcClass != null ? remoteSvcClass
					: (remoteSvcClass = EventProcessor_Stub
							.classForName("com.ibm.ccd.admin.interfaces.IRemoteSvc")))
					.getMethod("stopSvc", new Class[] { Integer.TYPE });
		} catch (java.lang.NoSuchMethodException e) {
			// Any missing method sends every remote call down the older index protocol for the
			// life of the class.
			useNewInvoke = false;
		}
	}

	// Leaves the inherited ref unset; every remote method dereferences ref, so a stub built this
	// way has no connection to call through.
	public EventProcessor_Stub() {
	}

	// Stores the remote reference in the inherited ref field that every method below uses for both
	// protocols.
	public EventProcessor_Stub(RemoteRef ref) {
		super(ref);
	}

	// Declares Exception, so unlike the RemoteException-only methods it does not wrap checked
	// failures; whatever ref.invoke throws reaches the caller unchanged.
	public boolean captureMemorySnapshot(Hashtable options)
			throws Exception {
		if (useNewInvoke) {
			// The reflective invoke returns Object with primitives boxed, so the boolean comes
			// back as a Boolean that is cast and unboxed; the long is the per-method hash the
			// server uses to pick the operation.
			return ((Boolean) this.ref.invoke(this,
					captureMemorySnapshotMethod, new Object[] { options },
					-7466562787145426623L)).booleanValue();
		}
		// Opens a call for operation 0, captureMemorySnapshot in the table, tagged with the
		// interface hash; arguments must be written before ref.invoke(call) sends the request.
		RemoteCall call = this.ref.newCall(this, operations, 0,
				-3345292155401834518L);
		try {
			ObjectOutput objectOutput = call.getOutputStream();
			objectOutput.writeObject(options);
		} catch (IOException e) {
			throw new MarshalException("error marshalling arguments", e);
		}
		// Sends the marshalled arguments and waits for the reply; an exception thrown remotely
		// surfaces here, before the result stream is read.
		this.ref.invoke(call);
		try {
			ObjectInput objectInput = call.getInputStream();
			boolean bool = objectInput.readBoolean();
			return bool;
		} catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return", e);
		} finally {
			// Releases the call in every outcome after invoke, including a failed read; a
			// MarshalException thrown earlier leaves this method before reaching this block.
			this.ref.done(call);
		}
	}

	// Turns a missing class into NoClassDefFoundError, an Error rather than a checked exception,
	// so a missing interface during static initialization stops class loading instead of reaching
	// the NoSuchMethodException fallback.
	static Class classForName(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException classnotfoundexception) {
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
	}

	// The outer try normalizes exceptions to the declared RemoteException: runtime and remote
	// exceptions pass through, and any other checked exception is wrapped.
	public String execSupportCommand(SupportUtil.Command command)
			throws RemoteException {
		try {
			if (useNewInvoke) {
				return (String) this.ref.invoke(this, execSupportCommandMethod,
						new Object[] { command }, -4674489350145406869L);
			}
			RemoteCall call = this.ref.newCall(this, operations, 1,
					-3345292155401834518L);
			try {
				ObjectOutput objectOutput = call.getOutputStream();
				objectOutput.writeObject(command);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			try {
				ObjectInput objectInput = call.getInputStream();
				// An object result can fail to deserialize in two ways, I/O or an unknown class on
				// this side, and both are reported as UnmarshalException.
				String result = (String) objectInput.readObject();
				return result;
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (ClassNotFoundException classnotfoundexception) {
				throw new UnmarshalException("error unmarshalling return",
						classnotfoundexception);
			} finally {
				this.ref.done(call);
			}
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			// UnexpectedException is itself a RemoteException, so callers only ever see the
			// declared type or an unchecked exception.
			throw new UnexpectedException("undeclared checked exception",
					exception);
		}
	}

	// Same shape as the other object-returning calls but without the wrapping try, since the
	// method declares Exception.
	public String getParameter(String name) throws Exception {
		if (useNewInvoke) {
			return (String) this.ref.invoke(this, getParameterMethod,
					new Object[] { name }, -2469120713561416671L);
		}
		RemoteCall call = this.ref.newCall(this, operations, 2,
				-3345292155401834518L);
		try {
			ObjectOutput objectOutput = call.getOutputStream();
			objectOutput.writeObject(name);
		} catch (IOException e) {
			throw new MarshalException("error marshalling arguments", e);
		}
		this.ref.invoke(call);
		try {
			ObjectInput objectInput = call.getInputStream();
			String result = (String) objectInput.readObject();
			return result;
		} catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException classnotfoundexception) {
			throw new UnmarshalException("error unmarshalling return",
					classnotfoundexception);
		} finally {
			this.ref.done(call);
		}
	}

	// Takes no arguments, so the reflective path passes null instead of an empty array and the
	// index path skips the output stream and goes straight to invoke.
	public IProfiler getProfilerAdapter() throws RemoteException {
		try {
			if (useNewInvoke) {
				return (IProfiler) this.ref.invoke(this,
						getProfilerAdapterMethod, null, -654413648314618192L);
			}
			RemoteCall call = this.ref.newCall(this, operations, 3,
					-3345292155401834518L);
			this.ref.invoke(call);
			try {
				ObjectInput objectInput = call.getInputStream();
				// The returned profiler is deserialized on this side, so its class must be
				// loadable here or the read fails with ClassNotFoundException, reported as
				// UnmarshalException.
				IProfiler profiler = (IProfiler) objectInput.readObject();
				return profiler;
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (ClassNotFoundException classnotfoundexception) {
				throw new UnmarshalException("error unmarshalling return",
						classnotfoundexception);
			} finally {
				this.ref.done(call);
			}
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception",
					exception);
		}
	}

	// No-argument String query following the same pattern as getProfilerAdapter, at table index 4.
	public String getStatusForCommandLine() throws RemoteException {
		try {
			if (useNewInvoke) {
				return (String) this.ref.invoke(this,
						getStatusForCommandLineMethod, null,
						7481852693844177454L);
			}
			RemoteCall call = this.ref.newCall(this, operations, 4,
					-3345292155401834518L);
			this.ref.invoke(call);
			try {
				ObjectInput objectInput = call.getInputStream();
				String result = (String) objectInput.readObject();
				return result;
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (ClassNotFoundException classnotfoundexception) {
				throw new UnmarshalException("error unmarshalling return",
						classnotfoundexception);
			} finally {
				this.ref.done(call);
			}
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception",
					exception);
		}
	}

	// No-argument String query at table index 5.
	public String getSvcFullName() throws RemoteException {
		try {
			if (useNewInvoke) {
				return (String) this.ref.invoke(this, getSvcFullNameMethod,
						null, 6370588115186006811L);
			}
			RemoteCall call = this.ref.newCall(this, operations, 5,
					-3345292155401834518L);
			this.ref.invoke(call);
			try {
				ObjectInput objectInput = call.getInputStream();
				String result = (String) objectInput.readObject();
				return result;
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (ClassNotFoundException classnotfoundexception) {
				throw new UnmarshalException("error unmarshalling return",
						classnotfoundexception);
			} finally {
				this.ref.done(call);
			}
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception",
					exception);
		}
	}

	// No-argument String query at table index 6.
	public String getSvcStatus() throws RemoteException {
		try {
			if (useNewInvoke) {
				return (String) this.ref.invoke(this, getSvcStatusMethod, null,
						-4118975457993685009L);
			}
			RemoteCall call = this.ref.newCall(this, operations, 6,
					-3345292155401834518L);
			this.ref.invoke(call);
			try {
				ObjectInput objectInput = call.getInputStream();
				String s = (String) objectInput.readObject();
				return s;
			} catch (IOException ioexception) {
				throw new UnmarshalException("error unmarshalling return",
						ioexception);
			} catch (ClassNotFoundException classnotfoundexception) {
				throw new UnmarshalException("error unmarshalling return",
						classnotfoundexception);
			} finally {
				this.ref.done(call);
			}
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception",
					exception);
		}
	}

	// The int result comes back boxed as Integer on the reflective path but is read with readInt
	// on the stream path, which cannot raise ClassNotFoundException, so only IOException is caught
	// there.
	public int getSvcType() throws RemoteException {
		try {
			if (useNewInvoke) {
				return ((Integer) this.ref.invoke(this, getSvcTypeMethod, null,
						7583552709494675988L)).intValue();
			}
			RemoteCall call = this.ref.newCall(this, operations, 7,
					-3345292155401834518L);
			this.ref.invoke(call);
			try {
				ObjectInput objectinput = call.getInputStream();
				int i = objectinput.readInt();
				return i;
			} catch (IOException ioexception) {
				throw new UnmarshalException("error unmarshalling return",
						ioexception);
			} finally {
				this.ref.done(call);
			}
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception",
					exception);
		}
	}

	// Neither arguments nor a return value: the reflective call's result is discarded, and the
	// stream path only opens, invokes and releases the call.
	public void heartBeat() throws AustinException, RemoteException {
		try {
			if (useNewInvoke) {
				this.ref.invoke(this, heartBeatMethod, null,
						-532352307178427674L);
				return;
			}
			RemoteCall call = this.ref.newCall(this, operations, 8,
					-3345292155401834518L);
			this.ref.invoke(call);
			// Called only after invoke succeeds; if invoke throws, this line is skipped and the
			// exception goes to the handlers below.
			this.ref.done(call);
			return;
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception",
					exception);
		}
	}

	// Two object arguments, written in declaration order; the server reads them back in the same
	// order, so swapping these writes would bind the wrong values.
	public void invalidateCacheEntry(String name,
			Serializable entry) throws RemoteException {
		try {
			if (useNewInvoke) {
				this.ref.invoke(this, invalidateCacheEntryMethod, new Object[] {
						name, entry },
						-5246779684466625732L);
				return;
			}
			RemoteCall call = this.ref.newCall(this, operations, 9,
					-3345292155401834518L);
			try {
				ObjectOutput objectoutput = call.getOutputStream();
				// The name is written first and the entry second, matching the order in the Class
				// array used for the reflective lookup.
				objectoutput.writeObject(name);
				objectoutput.writeObject(entry);
			} catch (IOException ioexception) {
				throw new MarshalException("error marshalling arguments",
						ioexception);
			}
			this.ref.invoke(call);
			this.ref.done(call);
			return;
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception",
					exception);
		}
	}

	// Same two-argument, no-result pattern as invalidateCacheEntry, at table index 10.
	public void notifyOfNewVersion(String name,
			Serializable version) throws RemoteException {
		try {
			if (useNewInvoke) {
				this.ref.invoke(this, notifyOfNewVersionMethod, new Object[] {
						name, version },
						-9165248634324990487L);
				return;
			}
			RemoteCall call = this.ref.newCall(this, operations, 10,
					-3345292155401834518L);
			try {
				ObjectOutput objectoutput = call.getOutputStream();
				objectoutput.writeObject(name);
				objectoutput.writeObject(version);
			} catch (IOException ioexception) {
				throw new MarshalException("error marshalling arguments",
						ioexception);
			}
			this.ref.invoke(call);
			this.ref.done(call);
			return;
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception",
					exception);
		}
	}

	// Boolean-returning profiler call at index 11; result unboxed from Boolean or read with
	// readBoolean depending on the protocol.
	public boolean saveSnapshot(Hashtable options) throws Exception {
		if (useNewInvoke) {
			return ((Boolean) this.ref.invoke(this, saveSnapshotMethod,
					new Object[] { options }, 3323540851196415412L))
					.booleanValue();
		}
		RemoteCall call = this.ref.newCall(this, operations, 11,
				-3345292155401834518L);
		try {
			ObjectOutput objectOutput = call.getOutputStream();
			objectOutput.writeObject(options);
		} catch (IOException e) {
			throw new MarshalException("error marshalling arguments", e);
		}
		this.ref.invoke(call);
		try {
			ObjectInput objectInput = call.getInputStream();
			boolean bool = objectInput.readBoolean();
			return bool;
		} catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return", e);
		} finally {
			this.ref.done(call);
		}
	}

	// Uses if/else instead of an early return, so both branches end the method; the reflective
	// result is discarded because the operation returns void.
	public void setParameter(String name, String value)
			throws Exception {
		if (useNewInvoke) {
			this.ref.invoke(this, setParameterMethod, new Object[] {
					name, value }, -6837294578789107441L);
		} else {
			RemoteCall call = this.ref.newCall(this, operations, 12,
					-3345292155401834518L);
			try {
				ObjectOutput objectoutput = call.getOutputStream();
				objectoutput.writeObject(name);
				objectoutput.writeObject(value);
			} catch (IOException ioexception) {
				throw new MarshalException("error marshalling arguments",
						ioexception);
			}
			this.ref.invoke(call);
			this.ref.done(call);
		}
	}

	// Profiler start call at index 13, same argument and result handling as saveSnapshot.
	public boolean startCPUProfiling(Hashtable options) throws Exception {
		if (useNewInvoke) {
			return ((Boolean) this.ref.invoke(this, startCPUProfilingMethod,
					new Object[] { options }, 8876263430291704263L))
					.booleanValue();
		}
		RemoteCall call = this.ref.newCall(this, operations, 13,
				-3345292155401834518L);
		try {
			ObjectOutput objectOutput = call.getOutputStream();
			objectOutput.writeObject(options);
		} catch (IOException e) {
			throw new MarshalException("error marshalling arguments", e);
		}
		this.ref.invoke(call);
		try {
			ObjectInput objectInput = call.getInputStream();
			boolean bool = objectInput.readBoolean();
			return bool;
		} catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return", e);
		} finally {
			this.ref.done(call);
		}
	}

	// Profiler start call at index 14.
	public boolean startObjectAllocationTracking(Hashtable options)
			throws Exception {
		if (useNewInvoke) {
			return ((Boolean) this.ref.invoke(this, startObjectAllocationTrackingMethod, new Object[] { options }, 6462398748749120842L)).booleanValue();
		}
		RemoteCall call = this.ref.newCall(this, operations, 14,
				-3345292155401834518L);
		try {
			ObjectOutput objectOutput = call.getOutputStream();
			objectOutput.writeObject(options);
		} catch (IOException ioexception) {
			throw new MarshalException("error marshalling arguments",
					ioexception);
		}
		this.ref.invoke(call);
		try {
			ObjectInput objectInput = call.getInputStream();
			boolean bool = objectInput.readBoolean();
			return bool;
		} catch (IOException ioexception) {
			throw new UnmarshalException("error unmarshalling return",
					ioexception);
		} finally {
			this.ref.done(call);
		}
	}

	// Profiler stop call at index 15.
	public boolean stopCPUProfiling(Hashtable options) throws Exception {
		if (useNewInvoke) {
			return ((Boolean) this.ref.invoke(this, stopCPUProfilingMethod,
					new Object[] { options }, 8233607579969442981L))
					.booleanValue();
		}
		RemoteCall call = this.ref.newCall(this, operations, 15,
				-3345292155401834518L);
		try {
			ObjectOutput objectOutput = call.getOutputStream();
			objectOutput.writeObject(options);
		} catch (IOException e) {
			throw new MarshalException("error marshalling arguments", e);
		}
		this.ref.invoke(call);
		try {
			ObjectInput objectInput = call.getInputStream();
			boolean bool = objectInput.readBoolean();
			return bool;
		} catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return", e);
		} finally {
			this.ref.done(call);
		}
	}

	// Profiler stop call at index 16.
	public boolean stopObjectAllocationTracking(Hashtable options)
			throws Exception {
		if (useNewInvoke) {
			return ((Boolean) this.ref.invoke(this, stopObjectAllocationTrackingMethod, new Object[] { options }, -8586772882594076647L)).booleanValue();
		}
		RemoteCall call = this.ref.newCall(this, operations, 16,
				-3345292155401834518L);
		try {
			ObjectOutput objectOutput = call.getOutputStream();
			objectOutput.writeObject(options);
		} catch (IOException ioexception) {
			throw new MarshalException("error marshalling arguments",
					ioexception);
		}
		this.ref.invoke(call);
		try {
			ObjectInput objectInput = call.getInputStream();
			boolean bool = objectInput.readBoolean();
			return bool;
		} catch (IOException ioexception) {
			throw new UnmarshalException("error unmarshalling return",
					ioexception);
		} finally {
			this.ref.done(call);
		}
	}

	// Only method with a primitive argument, so the two protocols encode it differently.
	public String stopSvc(int code) throws RemoteException {
		try {
			if (useNewInvoke) {
				// Object[] cannot hold an int, so the code is boxed; the reflective invoke unboxes
				// it against Integer.TYPE from the lookup.
				return (String) this.ref.invoke(this, stopSvcMethod,
						new Object[] { new Integer(code) },
						-1456108963551397890L);
			}
			RemoteCall call = this.ref.newCall(this, operations, 17,
					-3345292155401834518L);
			try {
				ObjectOutput objectoutput = call.getOutputStream();
				// Written with writeInt rather than writeObject, so the receiving side must read a
				// raw int at this position.
				objectoutput.writeInt(code);
			} catch (IOException ioexception) {
				throw new MarshalException("error marshalling arguments",
						ioexception);
			}
			this.ref.invoke(call);
			try {
				ObjectInput objectinput = call.getInputStream();
				String s = (String) objectinput.readObject();
				return s;
			} catch (IOException ioexception) {
				throw new UnmarshalException("error unmarshalling return",
						ioexception);
			} catch (ClassNotFoundException classnotfoundexception) {
				throw new UnmarshalException("error unmarshalling return",
						classnotfoundexception);
			} finally {
				this.ref.done(call);
			}
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception",
					exception);
		}
	}

}
