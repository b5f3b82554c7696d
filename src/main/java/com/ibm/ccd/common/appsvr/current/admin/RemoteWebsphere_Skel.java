/*
 * Serves the server side of Java RMI calls for a remote admin service. dispatch turns an incoming
 * call into an operation number, reads that operation's arguments from the call, invokes the
 * matching method on the target object and writes the return value back. A call arrives either
 * with a method hash (negative operation number), which is mapped to an index, or with an index
 * that is checked against the interface hash. The static operations table lists the same methods
 * in the same index order the switch uses, and getOperations hands out copies of it. Every branch
 * follows one order: read the arguments, release the input stream, invoke, then open the result
 * stream.
 */
package com.ibm.ccd.common.appsvr.current.admin;

import com.ibm.ccd.admin.common.AbstractJobRunnerRemoteSvc;
import com.ibm.ccd.common.wpcsupport.util.SupportUtil;
import com.ibm.ccd.profiler.IProfiler;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.Serializable;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;
import java.util.Hashtable;

/**
 * Holds no instance state, so every dispatch works only on its own arguments and the static
 * operations table.
 */
public final class RemoteWebsphere_Skel implements Skeleton {
	/**
	 * Indexed by operation number: entry i describes the method that case i of the switch in
	 * dispatch invokes, so adding or reordering a method means changing both together.
	 */
	private static final java.rmi.server.Operation[] operations;
	/**
	 * Meant to match the hash sent with a non-negative operation number, but dispatch compares
	 * against a repeated literal rather than this field, so the two values must be changed
	 * together.
	 */
	private static final long interfaceHash = -3345292155401834518L;

	/**
	 * Exceptions thrown by the invoked service method propagate unchanged to the caller of
	 * dispatch; only stream failures are wrapped, as UnmarshalException while reading arguments
	 * and MarshalException while writing the result.
	 */
	@Override
	public void dispatch(Remote remoteForSkeleton, RemoteCall call, int opnum, long hash) throws Exception {
		// A negative operation number means the method is identified by its hash
		if (opnum < 0) {
			// Each method hash maps to the index of its entry in operations; for example, a hash
			// matching this first test gives opnum 0, which reaches case 0 and
			// captureMemorySnapshot.
			if (hash == -7466562787145426623L) {
				opnum = 0;
			} else if (hash == -4674489350145406869L) {
				opnum = 1;
			} else if (hash == -2469120713561416671L) {
				opnum = 2;
			} else if (hash == -654413648314618192L) {
				opnum = 3;
			} else if (hash == 7481852693844177454L) {
				opnum = 4;
			} else if (hash == 6370588115186006811L) {
				opnum = 5;
			} else if (hash == -4118975457993685009L) {
				opnum = 6;
			} else if (hash == 7583552709494675988L) {
				opnum = 7;
			} else if (hash == -532352307178427674L) {
				opnum = 8;
			} else if (hash == -5246779684466625732L) {
				opnum = 9;
			} else if (hash == -9165248634324990487L) {
				opnum = 10;
			} else if (hash == 3323540851196415412L) {
				opnum = 11;
			} else if (hash == -6837294578789107441L) {
				opnum = 12;
			} else if (hash == 8876263430291704263L) {
				opnum = 13;
			} else if (hash == 6462398748749120842L) {
				opnum = 14;
			} else if (hash == 8233607579969442981L) {
				opnum = 15;
			} else if (hash == -8586772882594076647L) {
				opnum = 16;
			} else {
				// The last hash is tested on its own so that a hash matching none of the eighteen
				// values is rejected here instead of reaching the switch.
				if (hash != -1456108963551397890L) {
					throw new UnmarshalException("invalid method hash");
				}

				opnum = 17;
			}
		} else if (hash != -3345292155401834518L) {
			// A non-negative opnum is used as given only when the caller's interface hash matches
			// this one; otherwise the caller was built against a different method list and its
			// index could name the wrong method.
			throw new SkeletonMismatchException("interface hash mismatch");
		}

		// The target must implement RemoteWebsphere, and most cases also cast it to
		// AbstractJobRunnerRemoteSvc, so a target without that type fails with ClassCastException
		// only when one of those cases runs.
		RemoteWebsphere server = (RemoteWebsphere) remoteForSkeleton;
		switch (opnum) {
		case 0:
			// result and hashtable are declared inside case 0 but stay in scope for the later
			// cases of the same switch block, which assign them before use; moving these
			// declarations would break cases 11 and 13 through 16.
			boolean result;
			Hashtable hashtable;
			try {
				ObjectInput in = call.getInputStream();
				// An object of another type in the stream fails this cast with ClassCastException,
				// which is not wrapped as UnmarshalException, though the finally block still
				// releases the stream.
				hashtable = (Hashtable) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				// Releasing in finally frees the input stream whether or not reading succeeds, and
				// it has to happen before getResultStream is requested.
				call.releaseInputStream();
			}

			// Invoked only after every argument has been read, so a malformed argument never
			// reaches the service.
			boolean captured = ((AbstractJobRunnerRemoteSvc) server).captureMemorySnapshot(hashtable);

			try {
				// Passing true marks a normal return; the boolean is then written as a primitive
				// rather than an object.
				ObjectOutput out = call.getResultStream(true);
				out.writeBoolean(captured);
				return;
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
		case 1:
			SupportUtil.Command command;
			try {
				ObjectInput in = call.getInputStream();
				command = (SupportUtil.Command) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}

			// The returned string is written with writeObject, so a null result reaches the caller
			// as null.
			String commandOutput = ((AbstractJobRunnerRemoteSvc) server).execSupportCommand(command);

			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(commandOutput);
				return;
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
		case 2:
			String parameterName;
			try {
				ObjectInput in = call.getInputStream();
				parameterName = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}

			String parameterValue = ((AbstractJobRunnerRemoteSvc) server).getParameter(parameterName);

			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(parameterValue);
				return;
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
		case 3:
			// Methods without arguments still release the input stream before invoking, keeping
			// the same read-then-write order as the other cases.
			call.releaseInputStream();
			IProfiler profiler = ((AbstractJobRunnerRemoteSvc) server).getProfilerAdapter();

			try {
				ObjectOutput out = call.getResultStream(true);
				// The profiler is written as an object, so if it cannot be written to the stream
				// the resulting IOException is reported as MarshalException.
				out.writeObject(profiler);
				return;
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
		case 4:
			call.releaseInputStream();
			String statusForCommandLine = server.getStatusForCommandLine();

			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(statusForCommandLine);
				return;
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
		case 5:
			call.releaseInputStream();
			String svcFullName = ((AbstractJobRunnerRemoteSvc) server).getSvcFullName();

			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(svcFullName);
				return;
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
		case 6:
			call.releaseInputStream();
			String svcStatus = ((AbstractJobRunnerRemoteSvc) server).getSvcStatus();

			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(svcStatus);
				return;
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
		case 7:
			call.releaseInputStream();
			// The int result is written with writeInt, unlike the String results, so the caller
			// must read it back as a primitive.
			int svcType = ((AbstractJobRunnerRemoteSvc) server).getSvcType();

			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeInt(svcType);
				return;
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
		case 8:
			call.releaseInputStream();
			((AbstractJobRunnerRemoteSvc) server).heartBeat();

			try {
				// A void method writes nothing, but the result stream is still opened so the
				// caller receives a normal-return acknowledgement.
				call.getResultStream(true);
				return;
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
		case 9:
			String cacheName;
			Serializable entryKey;
			try {
				ObjectInput in = call.getInputStream();
				cacheName = (String) in.readObject();
				// Arguments are read in declaration order, cache name first and then key; swapping
				// the reads would make the casts fail.
				entryKey = (Serializable) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}

			((AbstractJobRunnerRemoteSvc) server).invalidateCacheEntry(cacheName, entryKey);

			try {
				call.getResultStream(true);
				return;
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
		case 10:
			String versionName;
			Serializable versionData;
			try {
				ObjectInput in = call.getInputStream();
				versionName = (String) in.readObject();
				versionData = (Serializable) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}

			((AbstractJobRunnerRemoteSvc) server).notifyOfNewVersion(versionName, versionData);

			try {
				call.getResultStream(true);
				return;
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
		case 11:
			try {
				ObjectInput in = call.getInputStream();
				hashtable = (Hashtable) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}

			// Reuses the result and hashtable variables declared in case 0.
			result = ((AbstractJobRunnerRemoteSvc) server).saveSnapshot(hashtable);

			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeBoolean(result);
				return;
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
		case 12:
			String paramName;
			String paramValue;
			try {
				ObjectInput in = call.getInputStream();
				paramName = (String) in.readObject();
				paramValue = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}

			((AbstractJobRunnerRemoteSvc) server).setParameter(paramName, paramValue);

			try {
				call.getResultStream(true);
				return;
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
		case 13:
			try {
				ObjectInput in = call.getInputStream();
				hashtable = (Hashtable) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}

			boolean profilingStarted = ((AbstractJobRunnerRemoteSvc) server).startCPUProfiling(hashtable);

			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeBoolean(profilingStarted);
				return;
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
		case 14:
			try {
				ObjectInput in = call.getInputStream();
				hashtable = (Hashtable) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}

			result = ((AbstractJobRunnerRemoteSvc) server).startObjectAllocationTracking(hashtable);

			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeBoolean(result);
				return;
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
		case 15:
			try {
				ObjectInput in = call.getInputStream();
				hashtable = (Hashtable) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}

			result = ((AbstractJobRunnerRemoteSvc) server).stopCPUProfiling(hashtable);

			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeBoolean(result);
				return;
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
		case 16:
			try {
				ObjectInput in = call.getInputStream();
				hashtable = (Hashtable) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}

			result = ((AbstractJobRunnerRemoteSvc) server).stopObjectAllocationTracking(hashtable);

			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeBoolean(result);
				return;
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
		case 17:
			int stopOption;
			try {
				ObjectInput in = call.getInputStream();
				// The int argument is read as a primitive, so only IOException can arise and no
				// ClassNotFoundException handler is needed.
				stopOption = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}

			// stopSvc, like getStatusForCommandLine, is called through the RemoteWebsphere type,
			// so these two operations need no AbstractJobRunnerRemoteSvc cast.
			String stopResult = server.stopSvc(stopOption);

			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(stopResult);
				return;
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
		default:
			// Reached only by a non-negative opnum above 17 whose interface hash matched, since
			// hashed calls always map to 0 through 17.
			throw new UnmarshalException("invalid method number");
		}
	}

	@Override
	public Operation[] getOperations() {
		// Returns a copy so callers cannot replace entries in the shared static array; the
		// Operation objects themselves are still shared.
		return operations.clone();
	}

	static {
		// Signatures follow the same order as the switch cases, from captureMemorySnapshot at 0 to
		// stopSvc at 17.
		operations = new Operation[] { new Operation("boolean captureMemorySnapshot(java.util.Hashtable)"),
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
				new Operation("boolean stopCPUProfiling(java.util.Hashtable)"),
				new Operation("boolean stopObjectAllocationTracking(java.util.Hashtable)"),
				new Operation("java.lang.String stopSvc(int)") };
	}
}
