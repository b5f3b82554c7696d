/*
 * Serves remote calls on a Scheduler by turning each incoming RemoteCall into a direct method call
 * on the local object. dispatch first settles which of twenty operations is meant, either from the
 * operation number or, when that number is negative, from a per-method hash. It then reads the
 * arguments from the call's input stream, releases that stream, invokes the matching Scheduler
 * method and writes any return value to the result stream. The operations table and the switch in
 * dispatch share one numbering, so an operation's index in the table is also its case label.
 */
package com.ibm.ccd.scheduler.common;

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
 * Holds no per-call state; the only fields are static constants, so one instance can serve calls
 * on any Scheduler passed to dispatch.
 */
public final class Scheduler_Skel
implements Skeleton {
    /**
     * Identifies the whole remote interface; dispatch checks it against a call that names its
     * method by number. dispatch compares against the same literal written out, not this field, so
     * both must change together.
     */
    private static final long interfaceHash = -2676427892661683995L;
    /**
     * Index order is the dispatch contract: position 0 is captureMemorySnapshot and case 0 handles
     * it, up to position 19 and stopSvc. Inserting or reordering entries without renumbering the
     * switch sends calls to the wrong method.
     */
    private static final Operation[] operations = new Operation[]{new Operation("boolean captureMemorySnapshot(java.util.Hashtable)"), new Operation("java.lang.String execSupportCommand(com.ibm.ccd.common.wpcsupport.util.SupportUtil.Command)"), new Operation("java.lang.String getParameter(java.lang.String)"), new Operation("com.ibm.ccd.profiler.IProfiler getProfilerAdapter()"), new Operation("com.ibm.ccd.scheduler.common.RunningInfo getRunningInfo()[]"), new Operation("com.ibm.ccd.scheduler.common.RunningInfoPlus getRunningInfoPlusByJobId(int)"), new Operation("java.lang.String getStatusForCommandLine()"), new Operation("java.lang.String getSvcFullName()"), new Operation("java.lang.String getSvcStatus()"), new Operation("int getSvcType()"), new Operation("void heartBeat()"), new Operation("void invalidateCacheEntry(java.lang.String, java.io.Serializable)"), new Operation("void notifyOfNewVersion(java.lang.String, java.io.Serializable)"), new Operation("boolean saveSnapshot(java.util.Hashtable)"), new Operation("void setParameter(java.lang.String, java.lang.String)"), new Operation("boolean startCPUProfiling(java.util.Hashtable)"), new Operation("boolean startObjectAllocationTracking(java.util.Hashtable)"), new Operation("boolean stopCPUProfiling(java.util.Hashtable)"), new Operation("boolean stopObjectAllocationTracking(java.util.Hashtable)"), new Operation("java.lang.String stopSvc(int)")};

    /**
     * Throws any Throwable, checked ones included, without a throws clause. The unchecked cast to
     * T is erased at run time, so the original exception object leaves unchanged. The declared
     * RuntimeException return type lets a caller write "throw rethrowUnchecked(t)" so the compiler
     * sees that branch end.
     */
    private static final <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T)throwable;
    }

    /**
     * Returns the operation descriptors in dispatch numbering, so a caller can map a number back
     * to a method signature.
     */
    public Operation[] getOperations() {
        try {
            // Cloning hands out a fresh array so a caller cannot reorder or replace entries in the
            // shared static table. The Operation objects themselves are still shared, since an
            // array clone is shallow.
            return (Operation[])operations.clone();
        }
        catch (Throwable throwable) {
            // Any throwable from the clone leaves as it is, neither wrapped nor declared.
            throw Scheduler_Skel.rethrowUnchecked(throwable);
        }
    }

    /**
     * Reads arguments, calls the method and writes the result in that fixed order. An exception
     * thrown by the Scheduler method itself is not caught here; it propagates out of dispatch as
     * the declared Exception. Only stream failures are turned into UnmarshalException or
     * MarshalException.
     */
    public void dispatch(Remote remote, RemoteCall remoteCall, int opnum, long hash) throws Exception {
        // A negative operation number means the caller identifies the method by its hash
        if (opnum < 0) {
            // Each recognised hash is rewritten to its table index, after which the call follows
            // the same path as a numbered one. For example, a call with opnum -1 and the hash
            // tested here becomes opnum 0 and is handled as captureMemorySnapshot.
            if (hash == -7466562787145426623L) {
                opnum = 0;
            } else if (hash == -4674489350145406869L) {
                opnum = 1;
            } else if (hash == -2469120713561416671L) {
                opnum = 2;
            } else if (hash == -654413648314618192L) {
                opnum = 3;
            } else if (hash == 653436291925990855L) {
                opnum = 4;
            } else if (hash == 1169227588923954083L) {
                opnum = 5;
            } else if (hash == 7481852693844177454L) {
                opnum = 6;
            } else if (hash == 6370588115186006811L) {
                opnum = 7;
            } else if (hash == -4118975457993685009L) {
                opnum = 8;
            } else if (hash == 7583552709494675988L) {
                opnum = 9;
            } else if (hash == -532352307178427674L) {
                opnum = 10;
            } else if (hash == -5246779684466625732L) {
                opnum = 11;
            } else if (hash == -9165248634324990487L) {
                opnum = 12;
            } else if (hash == 3323540851196415412L) {
                opnum = 13;
            } else if (hash == -6837294578789107441L) {
                opnum = 14;
            } else if (hash == 8876263430291704263L) {
                opnum = 15;
            } else if (hash == 6462398748749120842L) {
                opnum = 16;
            } else if (hash == 8233607579969442981L) {
                opnum = 17;
            } else if (hash == -8586772882594076647L) {
                opnum = 18;
            } else if (hash == -1456108963551397890L) {
                opnum = 19;
            } else {
                // An unknown hash stops the call before the remote object is cast or any argument
                // is read.
                throw new UnmarshalException("invalid method hash");
            }
        } else if (hash != -2676427892661683995L) {
            throw new SkeletonMismatchException("interface hash mismatch");
        }
        // A remote object that does not implement Scheduler fails here with ClassCastException,
        // before any stream is touched.
        Scheduler scheduler = (Scheduler)remote;
        // Every case has the same shape: read the arguments, release the input stream in finally,
        // invoke, then write the result. Each case ends by a break inside its try or by a throw,
        // so no case falls through into the next.
        switch (opnum) {
            case 0: {
                Hashtable hashtable;
                try {
                    ObjectInput objectInput = remoteCall.getInputStream();
                    // The argument arrives as an object, and a null sent by the caller reaches the
                    // Scheduler method as null. A stream of another type fails the cast with
                    // ClassCastException, which is not wrapped as an unmarshalling error.
                    hashtable = (Hashtable)objectInput.readObject();
                }
                catch (IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments", iOException);
                }
                catch (ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments", classNotFoundException);
                }
                finally {
                    // The finally releases the input stream on success and on every failure, so
                    // the stream is always freed before the Scheduler method runs or the error
                    // leaves dispatch.
                    remoteCall.releaseInputStream();
                }
                // Runs only after the argument is fully read; an exception from it leaves dispatch
                // before any result stream is opened.
                boolean bl = scheduler.captureMemorySnapshot(hashtable);
                try {
                    // Passing true marks a normal return, and the boolean is written as a
                    // primitive, so the caller reads it with the matching primitive read.
                    ObjectOutput objectOutput = remoteCall.getResultStream(true);
                    objectOutput.writeBoolean(bl);
                    // Leaving the switch from inside the try means the break runs only if the
                    // write succeeded; a failed write ends in the catch instead.
                    break;
                }
                catch (IOException iOException) {
                    // A failure while writing the result is reported as a marshalling error that
                    // keeps the IOException as its cause, separate from errors in reading the
                    // arguments.
                    throw new MarshalException("error marshalling return", iOException);
                }
            }
            case 1: {
                SupportUtil.Command command;
                try {
                    ObjectInput objectInput = remoteCall.getInputStream();
                    // The Command value is read through readObject, so its class must resolve on
                    // this side; if it does not, the ClassNotFoundException catch below turns that
                    // into an UnmarshalException.
                    command = (SupportUtil.Command)objectInput.readObject();
                }
                catch (IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments", iOException);
                }
                catch (ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments", classNotFoundException);
                }
                finally {
                    remoteCall.releaseInputStream();
                }
                // The returned String is written with writeObject, so a null result reaches the
                // caller as null.
                String string = scheduler.execSupportCommand(command);
                try {
                    ObjectOutput objectOutput = remoteCall.getResultStream(true);
                    objectOutput.writeObject(string);
                    break;
                }
                catch (IOException iOException) {
                    throw new MarshalException("error marshalling return", iOException);
                }
            }
            case 2: {
                String string;
                try {
                    ObjectInput objectInput = remoteCall.getInputStream();
                    // The parameter name is the only argument, so exactly one object is read
                    // before the stream is released.
                    string = (String)objectInput.readObject();
                }
                catch (IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments", iOException);
                }
                catch (ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments", classNotFoundException);
                }
                finally {
                    remoteCall.releaseInputStream();
                }
                // Whatever getParameter returns, null included, is sent back unchanged.
                String string2 = scheduler.getParameter(string);
                try {
                    ObjectOutput objectOutput = remoteCall.getResultStream(true);
                    objectOutput.writeObject(string2);
                    break;
                }
                catch (IOException iOException) {
                    throw new MarshalException("error marshalling return", iOException);
                }
            }
            case 3: {
                // This method has no arguments, yet the input stream is still released before the
                // result stream is opened, matching the order the argument-taking cases keep.
                remoteCall.releaseInputStream();
                // The profiler adapter is written with writeObject, so it travels as whatever
                // object the Scheduler returns, subject to normal serialization rules.
                IProfiler iProfiler = scheduler.getProfilerAdapter();
                try {
                    ObjectOutput objectOutput = remoteCall.getResultStream(true);
                    objectOutput.writeObject(iProfiler);
                    break;
                }
                catch (IOException iOException) {
                    throw new MarshalException("error marshalling return", iOException);
                }
            }
            case 4: {
                remoteCall.releaseInputStream();
                // The whole array is written as a single object rather than element by element, so
                // the caller gets it back in one readObject, and a null array stays null.
                RunningInfo[] runningInfo = scheduler.getRunningInfo();
                try {
                    ObjectOutput objectOutput = remoteCall.getResultStream(true);
                    objectOutput.writeObject(runningInfo);
                    break;
                }
                catch (IOException iOException) {
                    throw new MarshalException("error marshalling return", iOException);
                }
            }
            case 5: {
                int jobId;
                try {
                    ObjectInput objectInput = remoteCall.getInputStream();
                    // A primitive int is read directly, so no class lookup happens and only
                    // IOException needs to be caught.
                    jobId = objectInput.readInt();
                }
                catch (IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments", iOException);
                }
                finally {
                    remoteCall.releaseInputStream();
                }
                // The job id is passed through without any range check; which ids are valid is
                // left to the Scheduler method.
                RunningInfoPlus runningInfoPlus = scheduler.getRunningInfoPlusByJobId(jobId);
                try {
                    ObjectOutput objectOutput = remoteCall.getResultStream(true);
                    objectOutput.writeObject(runningInfoPlus);
                    break;
                }
                catch (IOException iOException) {
                    throw new MarshalException("error marshalling return", iOException);
                }
            }
            case 6: {
                remoteCall.releaseInputStream();
                // Like the other no-argument getters, this releases the input stream, calls the
                // method and writes the String result.
                String string = scheduler.getStatusForCommandLine();
                try {
                    ObjectOutput objectOutput = remoteCall.getResultStream(true);
                    objectOutput.writeObject(string);
                    break;
                }
                catch (IOException iOException) {
                    throw new MarshalException("error marshalling return", iOException);
                }
            }
            case 7: {
                remoteCall.releaseInputStream();
                // The full service name goes back as an object, null included.
                String string = scheduler.getSvcFullName();
                try {
                    ObjectOutput objectOutput = remoteCall.getResultStream(true);
                    objectOutput.writeObject(string);
                    break;
                }
                catch (IOException iOException) {
                    throw new MarshalException("error marshalling return", iOException);
                }
            }
            case 8: {
                remoteCall.releaseInputStream();
                // The status String is returned the same way as the other String getters.
                String string = scheduler.getSvcStatus();
                try {
                    ObjectOutput objectOutput = remoteCall.getResultStream(true);
                    objectOutput.writeObject(string);
                    break;
                }
                catch (IOException iOException) {
                    throw new MarshalException("error marshalling return", iOException);
                }
            }
            case 9: {
                remoteCall.releaseInputStream();
                // The service type is an int, so it is written with writeInt below rather than as
                // a boxed object.
                int svcType = scheduler.getSvcType();
                try {
                    ObjectOutput objectOutput = remoteCall.getResultStream(true);
                    objectOutput.writeInt(svcType);
                    break;
                }
                catch (IOException iOException) {
                    throw new MarshalException("error marshalling return", iOException);
                }
            }
            case 10: {
                remoteCall.releaseInputStream();
                // heartBeat returns nothing, and any exception it throws propagates before a
                // result stream is opened.
                scheduler.heartBeat();
                try {
                    // The result stream is still opened with true even though nothing is written,
                    // since that is what marks a void call as having returned normally.
                    remoteCall.getResultStream(true);
                    break;
                }
                catch (IOException iOException) {
                    throw new MarshalException("error marshalling return", iOException);
                }
            }
            case 11: {
                String string;
                Serializable serializable;
                try {
                    ObjectInput objectInput = remoteCall.getInputStream();
                    string = (String)objectInput.readObject();
                    // The two arguments must be read in declaration order, key first and value
                    // second, because the caller writes them to one stream in that sequence.
                    serializable = (Serializable)objectInput.readObject();
                }
                catch (IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments", iOException);
                }
                catch (ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments", classNotFoundException);
                }
                finally {
                    remoteCall.releaseInputStream();
                }
                // An invalidation produces no return value; success is signalled only by opening
                // the result stream below.
                scheduler.invalidateCacheEntry(string, serializable);
                try {
                    remoteCall.getResultStream(true);
                    break;
                }
                catch (IOException iOException) {
                    throw new MarshalException("error marshalling return", iOException);
                }
            }
            case 12: {
                String string;
                Serializable serializable;
                try {
                    ObjectInput objectInput = remoteCall.getInputStream();
                    string = (String)objectInput.readObject();
                    // Same two-object layout as the invalidation case: a String first, then a
                    // Serializable.
                    serializable = (Serializable)objectInput.readObject();
                }
                catch (IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments", iOException);
                }
                catch (ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments", classNotFoundException);
                }
                finally {
                    remoteCall.releaseInputStream();
                }
                // Version notifications return nothing, so only the normal-return marker is sent
                // afterwards.
                scheduler.notifyOfNewVersion(string, serializable);
                try {
                    remoteCall.getResultStream(true);
                    break;
                }
                catch (IOException iOException) {
                    throw new MarshalException("error marshalling return", iOException);
                }
            }
            case 13: {
                Hashtable hashtable;
                try {
                    ObjectInput objectInput = remoteCall.getInputStream();
                    hashtable = (Hashtable)objectInput.readObject();
                }
                catch (IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments", iOException);
                }
                catch (ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments", classNotFoundException);
                }
                finally {
                    remoteCall.releaseInputStream();
                }
                // The snapshot outcome is sent as a primitive boolean, like the other
                // Hashtable-taking profiling operations.
                boolean bl = scheduler.saveSnapshot(hashtable);
                try {
                    ObjectOutput objectOutput = remoteCall.getResultStream(true);
                    objectOutput.writeBoolean(bl);
                    break;
                }
                catch (IOException iOException) {
                    throw new MarshalException("error marshalling return", iOException);
                }
            }
            case 14: {
                String string;
                String string2;
                try {
                    ObjectInput objectInput = remoteCall.getInputStream();
                    string = (String)objectInput.readObject();
                    // The second String is read after the first; swapping the reads would pass the
                    // value as the name and the name as the value.
                    string2 = (String)objectInput.readObject();
                }
                catch (IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments", iOException);
                }
                catch (ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments", classNotFoundException);
                }
                finally {
                    remoteCall.releaseInputStream();
                }
                // setParameter receives both Strings exactly as read, nulls included.
                scheduler.setParameter(string, string2);
                try {
                    remoteCall.getResultStream(true);
                    break;
                }
                catch (IOException iOException) {
                    throw new MarshalException("error marshalling return", iOException);
                }
            }
            case 15: {
                Hashtable hashtable;
                try {
                    ObjectInput objectInput = remoteCall.getInputStream();
                    hashtable = (Hashtable)objectInput.readObject();
                }
                catch (IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments", iOException);
                }
                catch (ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments", classNotFoundException);
                }
                finally {
                    remoteCall.releaseInputStream();
                }
                // The profiling start result goes back as a primitive boolean.
                boolean bl = scheduler.startCPUProfiling(hashtable);
                try {
                    ObjectOutput objectOutput = remoteCall.getResultStream(true);
                    objectOutput.writeBoolean(bl);
                    break;
                }
                catch (IOException iOException) {
                    throw new MarshalException("error marshalling return", iOException);
                }
            }
            case 16: {
                Hashtable hashtable;
                try {
                    ObjectInput objectInput = remoteCall.getInputStream();
                    hashtable = (Hashtable)objectInput.readObject();
                }
                catch (IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments", iOException);
                }
                catch (ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments", classNotFoundException);
                }
                finally {
                    remoteCall.releaseInputStream();
                }
                // Same argument and return handling as the other Hashtable operations: one
                // Hashtable in, one boolean out.
                boolean bl = scheduler.startObjectAllocationTracking(hashtable);
                try {
                    ObjectOutput objectOutput = remoteCall.getResultStream(true);
                    objectOutput.writeBoolean(bl);
                    break;
                }
                catch (IOException iOException) {
                    throw new MarshalException("error marshalling return", iOException);
                }
            }
            case 17: {
                Hashtable hashtable;
                try {
                    ObjectInput objectInput = remoteCall.getInputStream();
                    hashtable = (Hashtable)objectInput.readObject();
                }
                catch (IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments", iOException);
                }
                catch (ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments", classNotFoundException);
                }
                finally {
                    remoteCall.releaseInputStream();
                }
                // Stopping CPU profiling mirrors the start case, a Hashtable in and a boolean out.
                boolean bl = scheduler.stopCPUProfiling(hashtable);
                try {
                    ObjectOutput objectOutput = remoteCall.getResultStream(true);
                    objectOutput.writeBoolean(bl);
                    break;
                }
                catch (IOException iOException) {
                    throw new MarshalException("error marshalling return", iOException);
                }
            }
            case 18: {
                Hashtable hashtable;
                try {
                    ObjectInput objectInput = remoteCall.getInputStream();
                    hashtable = (Hashtable)objectInput.readObject();
                }
                catch (IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments", iOException);
                }
                catch (ClassNotFoundException classNotFoundException) {
                    throw new UnmarshalException("error unmarshalling arguments", classNotFoundException);
                }
                finally {
                    remoteCall.releaseInputStream();
                }
                // Stopping allocation tracking mirrors its start case.
                boolean bl = scheduler.stopObjectAllocationTracking(hashtable);
                try {
                    ObjectOutput objectOutput = remoteCall.getResultStream(true);
                    objectOutput.writeBoolean(bl);
                    break;
                }
                catch (IOException iOException) {
                    throw new MarshalException("error marshalling return", iOException);
                }
            }
            case 19: {
                int stopArgument;
                try {
                    ObjectInput objectInput = remoteCall.getInputStream();
                    // The single int argument is read as a primitive, so no class lookup takes
                    // place for it.
                    stopArgument = objectInput.readInt();
                }
                catch (IOException iOException) {
                    throw new UnmarshalException("error unmarshalling arguments", iOException);
                }
                finally {
                    remoteCall.releaseInputStream();
                }
                // The int is passed through without any check, and the String result is written
                // back, null included.
                String string = scheduler.stopSvc(stopArgument);
                try {
                    ObjectOutput objectOutput = remoteCall.getResultStream(true);
                    objectOutput.writeObject(string);
                    break;
                }
                catch (IOException iOException) {
                    throw new MarshalException("error marshalling return", iOException);
                }
            }
            default:
                // Reached only for a non-negative number outside 0 to 19 that passed the interface
                // hash check. For example, opnum 20 with the right interface hash ends here; a
                // negative number never does, because the hash lookup either maps it into range or
                // throws.
                throw new UnmarshalException("invalid method number");
        }
    }
}
