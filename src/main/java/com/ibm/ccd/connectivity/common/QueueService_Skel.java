/*
 * Dispatches incoming Java RMI calls on the server to a QueueService object using the skeleton
 * protocol. The RMI runtime calls dispatch with either an operation number plus the interface
 * hash, or a negative number plus a per-method hash; both routes resolve to an index from 0 to 17.
 * For that index, dispatch reads the arguments from the call's input stream and releases the
 * stream before calling the service. It then writes any return value to the result stream. Stream
 * failures become UnmarshalException or MarshalException, and exceptions thrown by the service
 * itself propagate out of dispatch unchanged.
 */
package com.ibm.ccd.connectivity.common;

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

public final class QueueService_Skel implements Skeleton {

    /**
     * The position of each signature is the operation number used by the switch in dispatch, so
     * reordering this array without renumbering the cases would route calls to the wrong method.
     */
    private static final Operation[] operations = new Operation[]{
        new Operation("boolean captureMemorySnapshot(java.util.Hashtable)"), new Operation("java.lang.String execSupportCommand(com.ibm.ccd.common.wpcsupport.util.SupportUtil.Command)"), new Operation("java.lang.String getParameter(java.lang.String)"), new Operation("com.ibm.ccd.profiler.IProfiler getProfilerAdapter()"), new Operation("java.lang.String getStatusForCommandLine()"), new Operation("java.lang.String getSvcFullName()"), new Operation("java.lang.String getSvcStatus()"), new Operation("int getSvcType()"), new Operation("void heartBeat()"), new Operation("void invalidateCacheEntry(java.lang.String, java.io.Serializable)"), new Operation("void notifyOfNewVersion(java.lang.String, java.io.Serializable)"), new Operation("boolean saveSnapshot(java.util.Hashtable)"), new Operation("void setParameter(java.lang.String, java.lang.String)"), new Operation("boolean startCPUProfiling(java.util.Hashtable)"), new Operation("boolean startObjectAllocationTracking(java.util.Hashtable)"), new Operation("boolean stopCPUProfiling(java.util.Hashtable)"), new Operation("boolean stopObjectAllocationTracking(java.util.Hashtable)"), new Operation("java.lang.String stopSvc(int)")};

    /**
     * Checked only when the caller supplies a non-negative operation number; it must match the one
     * the client stub sends.
     */
    private static final long interfaceHash = -3345292155401834518L;

    /**
     * Works on one call at a time; the service is invoked between reading the arguments and
     * writing the result, and no state is kept between calls.
     */
    public void dispatch(Remote remote, RemoteCall call, int opnum,
            long hash)
            throws Exception {
        // A negative opnum means the caller identifies the method by its hash alone; each hash
        // below maps to one index of operations, for example the hash that sets opnum to 8 leads
        // to case 8, heartBeat.
        if (opnum < 0) {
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
            } else if (hash == -1456108963551397890L) {
                opnum = 17;
            } else {
                // A hash not in the chain is rejected before any argument is read.
                throw new UnmarshalException("invalid method hash");
            }

        } else if (hash != interfaceHash) {
            throw new SkeletonMismatchException("interface hash mismatch");
        }

        // A remote object that is not a QueueService throws ClassCastException here, before any
        // stream is read.
        QueueService service = (QueueService) remote;
        // These locals are reused by whichever case runs; each case assigns the ones it needs
        // before its service call.
        Object firstArg;
        Object secondArg;
        Serializable value;
        int stopArg;
        switch (opnum) {

            case 0:
                // Every case with arguments follows this shape: read the arguments, release the
                // input stream in finally even when reading fails, then invoke the service.
                try {
                    ObjectInput in = call.getInputStream();
                    // The Hashtable argument for captureMemorySnapshot is held in secondArg and
                    // cast back when the service is called.
                    secondArg = (Hashtable) in.readObject();
                } catch (IOException e) {
                    // A broken stream and an argument class unknown on this side both surface to
                    // the caller as UnmarshalException with the cause attached.
                    throw new UnmarshalException("error unmarshalling arguments",
                            e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            e);
                } finally {
                    call.releaseInputStream();
                }
                // Any exception thrown by the service leaves dispatch here, after the input was
                // released and before a result stream is opened.
                boolean captureMemorySnapshot = service.captureMemorySnapshot((Hashtable) secondArg);
                try {
                    // Passing true to getResultStream marks a normal return; the boolean follows
                    // as a primitive.
                    ObjectOutput out = call.getResultStream(true);
                    out.writeBoolean(captureMemorySnapshot);
                } catch (IOException e) {
                    // A failure while writing the reply is reported as MarshalException, after the
                    // service call has already run.
                    throw new MarshalException("error marshalling return", e);
                }
                break;

            case 1:
                try {
                    ObjectInput in = call.getInputStream();
                    // An object that deserializes but is not a SupportUtil.Command fails this cast
                    // with ClassCastException, which the catches below do not handle.
                    firstArg = (SupportUtil.Command) in.readObject();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            e);
                } finally {
                    call.releaseInputStream();
                }
                String commandResult = service.execSupportCommand((SupportUtil.Command) firstArg);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    // The command's String result goes back as an object, so a null result is
                    // written as null.
                    out.writeObject(commandResult);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;

            case 2:
                try {
                    ObjectInput in = call.getInputStream();
                    // A single String argument selects the parameter to look up.
                    firstArg = (String) in.readObject();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            e);
                } finally {
                    call.releaseInputStream();
                }
                String parameter = service.getParameter((String) firstArg);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(parameter);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;

            case 3:
                // Operations with no arguments still release the input stream before calling the
                // service.
                call.releaseInputStream();
                IProfiler profilerAdapter = service.getProfilerAdapter();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    // The profiler adapter is written as an object; if it cannot be written, the
                    // IOException becomes MarshalException.
                    out.writeObject(profilerAdapter);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;

            case 4:
                call.releaseInputStream();
                String statusForCommandLine = service.getStatusForCommandLine();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(statusForCommandLine);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;

            case 5:
                call.releaseInputStream();
                String svcFullName = service.getSvcFullName();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(svcFullName);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;

            case 6:
                call.releaseInputStream();
                String svcStatus = service.getSvcStatus();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(svcStatus);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;

            case 7:
                call.releaseInputStream();
                // The int result is written as a primitive, matching the int return type in the
                // signature.
                int svcType = service.getSvcType();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeInt(svcType);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;

            case 8:
                call.releaseInputStream();
                // Void operations call the service and then only open the result stream.
                service.heartBeat();
                try {
                    // Opening the result stream with no payload is what tells the caller that the
                    // void call succeeded.
                    call.getResultStream(true);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;

            case 9:
                try {
                    ObjectInput in = call.getInputStream();
                    // The key comes first and the value second, so the order of these reads must
                    // match the order in which the client writes them.
                    firstArg = (String) in.readObject();
                    value = (Serializable) in.readObject();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            e);
                } finally {
                    call.releaseInputStream();
                }
                // Both arguments come from the stream above; value may be any Serializable object
                // the caller sent.
                service.invalidateCacheEntry((String) firstArg, value);
                try {
                    call.getResultStream(true);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;

            case 10:
                try {
                    ObjectInput in = call.getInputStream();
                    // Same two-argument layout as invalidateCacheEntry: a String name followed by
                    // a Serializable value.
                    firstArg = (String) in.readObject();
                    value = (Serializable) in.readObject();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            e);
                } finally {
                    call.releaseInputStream();
                }
                service.notifyOfNewVersion((String) firstArg, value);
                try {
                    call.getResultStream(true);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;

            case 11:
                try {
                    ObjectInput in = call.getInputStream();
                    // saveSnapshot takes its Hashtable through firstArg, unlike case 0, which uses
                    // secondArg.
                    firstArg = (Hashtable) in.readObject();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            e);
                } finally {
                    call.releaseInputStream();
                }
                // The boolean result is written back as a primitive below.
                boolean saveSnapshot = service.saveSnapshot((Hashtable) firstArg);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeBoolean(saveSnapshot);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;

            case 12:
                try {
                    ObjectInput in = call.getInputStream();
                    // The two Strings are read in parameter order, name before value, and passed
                    // on in the same order.
                    firstArg = (String) in.readObject();
                    secondArg = (String) in.readObject();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            e);
                } finally {
                    call.releaseInputStream();
                }
                // A void call, so only an empty normal-return stream follows.
                service.setParameter((String) firstArg, (String) secondArg);
                try {
                    call.getResultStream(true);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;

            case 13:
                try {
                    ObjectInput in = call.getInputStream();
                    // The profiling and allocation-tracking operations, cases 13 to 16, each take
                    // one Hashtable and return a boolean.
                    firstArg = (Hashtable) in.readObject();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            e);
                } finally {
                    call.releaseInputStream();
                }
                // A false result is still a normal return; only exceptions take another path.
                boolean startCPUProfiling = service.startCPUProfiling((Hashtable) firstArg);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeBoolean(startCPUProfiling);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;

            case 14:
                try {
                    ObjectInput in = call.getInputStream();
                    firstArg = (Hashtable) in.readObject();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            e);
                } finally {
                    call.releaseInputStream();
                }
                // Same read, invoke and write sequence as startCPUProfiling.
                boolean startObjectAllocationTracking = service.startObjectAllocationTracking((Hashtable) firstArg);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeBoolean(startObjectAllocationTracking);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;

            case 15:
                try {
                    ObjectInput in = call.getInputStream();
                    firstArg = (Hashtable) in.readObject();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            e);
                } finally {
                    call.releaseInputStream();
                }
                // Returns the service's boolean for stopping CPU profiling.
                boolean stopCPUProfiling = service.stopCPUProfiling((Hashtable) firstArg);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeBoolean(stopCPUProfiling);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;

            case 16:
                try {
                    ObjectInput in = call.getInputStream();
                    firstArg = (Hashtable) in.readObject();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            e);
                } finally {
                    call.releaseInputStream();
                }
                // Returns the service's boolean for stopping allocation tracking.
                boolean stopObjectAllocationTracking = service.stopObjectAllocationTracking((Hashtable) firstArg);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeBoolean(stopObjectAllocationTracking);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;

            case 17:
                try {
                    ObjectInput in = call.getInputStream();
                    // readInt reads a primitive and cannot throw ClassNotFoundException, so only
                    // IOException is caught for this case.
                    stopArg = in.readInt();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            e);
                } finally {
                    call.releaseInputStream();
                }
                // The service receives the int exactly as sent and returns a String that is
                // written as an object.
                String stopResult = service.stopSvc(stopArg);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(stopResult);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;

            default:
                // Reached when a non-negative opnum passed the interface hash check but falls
                // outside 0 to 17.
                throw new UnmarshalException("invalid method number");
        }
    }

    public Operation[] getOperations() {
        // Returns a copy so callers cannot change the shared static array that defines the
        // operation numbers.
        return operations.clone();
    }
}
