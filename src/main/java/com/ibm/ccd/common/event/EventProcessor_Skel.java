/*
 * Dispatches incoming remote calls on the server side to an EventProcessor by turning a method
 * number or method hash into one of eighteen fixed slots. For each slot, dispatch reads that
 * method's arguments from the call's input stream and releases the stream. It then invokes the
 * matching EventProcessor method and writes any return value to a result stream opened as a normal
 * return. The static operations table lists the method signatures in the same slot order that
 * dispatch's switch uses, and getOperations hands out copies of it. No instance state is kept, so
 * one instance can serve any number of calls.
 */
package com.ibm.ccd.common.event;

import com.ibm.ccd.common.wpcsupport.util.SupportUtil;
import com.ibm.ccd.profiler.IProfiler;

import java.io.IOException;
import java.io.ObjectInput;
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
 * Holds no per-call or per-target state: the target arrives as the Remote argument of each
 * dispatch, so every field is static and final.
 */
public final class EventProcessor_Skel implements Skeleton {
    /**
     * Index i describes the method that switch case i invokes, so inserting or reordering an entry
     * without renumbering the cases would give callers a wrong operation list.
     */
    private static final Operation[] operations;
    /**
     * Same value that dispatch compares against when a caller supplies a non-negative method
     * number, so the two must be kept equal.
     */
    private static final long interfaceHash = -3345292155401834518L;
    
    public EventProcessor_Skel() {
    }
    
    /**
     * The long parameter means two different things: with a negative methodName it is a per-method
     * hash resolved through the chain below, and with a non-negative methodName it must equal the
     * interface hash. Exceptions thrown by the EventProcessor method are not caught here and leave
     * dispatch unchanged, while stream failures are wrapped as UnmarshalException for arguments or
     * MarshalException for the return.
     */
    public void dispatch(final Remote remote, final RemoteCall remoteCall, int methodName, final long methodDescrHash) throws Exception {
        // a negative operation number means the method is identified by its hash
        if (methodName < 0) {
            // Each recognised method hash maps to exactly one slot; for example a hash equal to
            // the literal in the fifth test gives slot 4, which later calls
            // getStatusForCommandLine.
            if (methodDescrHash == -7466562787145426623L) {
                methodName = 0;
            }
            else if (methodDescrHash == -4674489350145406869L) {
                methodName = 1;
            }
            else if (methodDescrHash == -2469120713561416671L) {
                methodName = 2;
            }
            else if (methodDescrHash == -654413648314618192L) {
                methodName = 3;
            }
            else if (methodDescrHash == 7481852693844177454L) {
                methodName = 4;
            }
            else if (methodDescrHash == 6370588115186006811L) {
                methodName = 5;
            }
            else if (methodDescrHash == -4118975457993685009L) {
                methodName = 6;
            }
            else if (methodDescrHash == 7583552709494675988L) {
                methodName = 7;
            }
            else if (methodDescrHash == -532352307178427674L) {
                methodName = 8;
            }
            else if (methodDescrHash == -5246779684466625732L) {
                methodName = 9;
            }
            else if (methodDescrHash == -9165248634324990487L) {
                methodName = 10;
            }
            else if (methodDescrHash == 3323540851196415412L) {
                methodName = 11;
            }
            else if (methodDescrHash == -6837294578789107441L) {
                methodName = 12;
            }
            else if (methodDescrHash == 8876263430291704263L) {
                methodName = 13;
            }
            else if (methodDescrHash == 6462398748749120842L) {
                methodName = 14;
            }
            else if (methodDescrHash == 8233607579969442981L) {
                methodName = 15;
            }
            else if (methodDescrHash == -8586772882594076647L) {
                methodName = 16;
            }
            else {
                // The last branch is also the rejection point, so a hash matching none of the
                // eighteen literals fails before the target is cast or touched.
                if (methodDescrHash != -1456108963551397890L) {
                    throw new UnmarshalException("invalid method hash");
                }
                methodName = 17;
            }
        }
        else if (methodDescrHash != -3345292155401834518L) {
            throw new SkeletonMismatchException("interface hash mismatch");
        }
        // The cast assumes the RMI runtime registered this skeleton only for EventProcessor
        // objects; any other Remote would fail here with ClassCastException before any stream is
        // read.
        final EventProcessor eventProcessor = (EventProcessor)remote;
        // Every case follows the same order: read arguments, release the input stream in a
        // finally, invoke, then open the result stream with true. The input must be released
        // before the result stream is requested, and the break sits inside the try so a
        // marshalling failure never falls through to the next case.
        switch (methodName) {
            case 0: {
                Hashtable snapshotParms=null;
                try {
                    final ObjectInput objectInput = remoteCall.getInputStream();
                    // A null sent by the caller passes straight through to the target, while an
                    // object of another type raises ClassCastException, which neither catch below
                    // handles.
                    snapshotParms = (Hashtable)objectInput.readObject();
                }
                catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                finally {
                    // Runs whether reading succeeded or failed, so the input side of the call is
                    // always released before any exception leaves this case.
                    remoteCall.releaseInputStream();
                }
                // Runs only after the arguments were read completely; an exception from
                // captureMemorySnapshot propagates, and no result stream is opened.
                final boolean captureMemorySnapshot = eventProcessor.captureMemorySnapshot(snapshotParms);
                try {
                    // The boolean is written as a primitive, so the caller must read it with
                    // readBoolean in the same position.
                    remoteCall.getResultStream(true).writeBoolean(captureMemorySnapshot);
                    break;
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            case 1: {
                SupportUtil.Command supportCommand = null;
                try {	
                    final ObjectInput objectInput = remoteCall.getInputStream();
                    // The command object must be deserializable on this side, otherwise
                    // ClassNotFoundException becomes an UnmarshalException.
                    supportCommand=(SupportUtil.Command)objectInput.readObject();
                }
                catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                finally {
                    remoteCall.releaseInputStream();
                }
                // The returned String may be null; writeObject sends null as is.
                final String commandResult = eventProcessor.execSupportCommand(supportCommand);
                try {
                    remoteCall.getResultStream(true).writeObject(commandResult);
                    break;
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            case 2: {
                String parameterName = null;
                try {
                    final ObjectInput objectInput = remoteCall.getInputStream();
                    // The single String argument decides which parameter getParameter looks up;
                    // null reaches the target unchanged.
                    parameterName = (String)objectInput.readObject();
                }
                catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                finally {
                    remoteCall.releaseInputStream();
                }
                final String parameterValue = eventProcessor.getParameter(parameterName);
                try {
                    remoteCall.getResultStream(true).writeObject(parameterValue);
                    break;
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            case 3: {
                // Methods without arguments still release the input stream so the call can switch
                // to writing the result.
                remoteCall.releaseInputStream();
                final IProfiler profilerAdapter = eventProcessor.getProfilerAdapter();
                try {
                    // The profiler adapter is written with writeObject, so it must be serializable
                    // or a remote object for this to succeed; otherwise the IOException becomes a
                    // MarshalException.
                    remoteCall.getResultStream(true).writeObject(profilerAdapter);
                    break;
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            case 4: {
                remoteCall.releaseInputStream();
                // Called only after the input release, mirroring the other no-argument getters in
                // slots 5 and 6.
                final String statusForCommandLine = eventProcessor.getStatusForCommandLine();
                try {
                    remoteCall.getResultStream(true).writeObject(statusForCommandLine);
                    break;
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            case 5: {
                remoteCall.releaseInputStream();
                final String svcFullName = eventProcessor.getSvcFullName();
                try {
                    remoteCall.getResultStream(true).writeObject(svcFullName);
                    break;
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            case 6: {
                remoteCall.releaseInputStream();
                final String svcStatus = eventProcessor.getSvcStatus();
                try {
                    remoteCall.getResultStream(true).writeObject(svcStatus);
                    break;
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            case 7: {
                remoteCall.releaseInputStream();
                // getSvcType is the only getter returning a primitive int.
                final int svcType = eventProcessor.getSvcType();
                try {
                    // writeInt means the caller reads exactly four bytes, not an object.
                    remoteCall.getResultStream(true).writeInt(svcType);
                    break;
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            case 8: {
                remoteCall.releaseInputStream();
                // heartBeat returns nothing, but a successful call still needs an acknowledgement.
                eventProcessor.heartBeat();
                try {
                    // Opening the result stream with true and writing nothing is how a void method
                    // reports normal completion; skipping it would leave the caller without a
                    // return.
                    remoteCall.getResultStream(true);
                    break;
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            case 9: {
                ObjectInput objectInput = null;
                String cacheName = null;
                Serializable invalidateCacheKey = null;
                try {
                    objectInput = remoteCall.getInputStream();
                    // Arguments are read in declaration order, name first and key second, and that
                    // order must match the order the caller wrote them in.
                    cacheName = (String)objectInput.readObject();
                    // The key is cast only to Serializable, so any serializable type is accepted;
                    // null passes through.
                    invalidateCacheKey = (Serializable)objectInput.readObject();
                }
                catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                finally {
                    remoteCall.releaseInputStream();
                }
                // Invoked only when both arguments were read; a failure on the second read aborts
                // the call before the cache is touched.
                eventProcessor.invalidateCacheEntry(cacheName, invalidateCacheKey);
                try {
                    remoteCall.getResultStream(true);
                    break;
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            case 10: {
                ObjectInput objectInput = null;
                String cacheName = null;
                Serializable newVersionCacheKey = null;
                try {
                    objectInput = remoteCall.getInputStream();
                    // Same two-argument layout as slot 9, a String followed by a Serializable, but
                    // routed to notifyOfNewVersion instead.
                    cacheName = (String)objectInput.readObject();
                    newVersionCacheKey = (Serializable)objectInput.readObject();
                }
                catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                finally {
                    remoteCall.releaseInputStream();
                }
                eventProcessor.notifyOfNewVersion(cacheName, newVersionCacheKey);
                try {
                    remoteCall.getResultStream(true);
                    break;
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            case 11: {
                Hashtable profilerParm = null;
                try {
                    final ObjectInput objectInput = remoteCall.getInputStream();
                    profilerParm = (Hashtable)objectInput.readObject();
                }
                catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                finally {
                    remoteCall.releaseInputStream();
                }
                // saveSnapshot takes the same kind of Hashtable argument as the memory-snapshot
                // slot, and its boolean result is returned the same way.
                final boolean saveSnapshot = eventProcessor.saveSnapshot(profilerParm);
                try {
                    remoteCall.getResultStream(true).writeBoolean(saveSnapshot);
                    break;
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            case 12: {
                ObjectInput objectInput = null;
                String paramName = null;
                String paramValue = null;
                try {
                    objectInput = remoteCall.getInputStream();
                    // Both values are cast to String, so a non-String value for either fails with
                    // ClassCastException.
                    paramName = (String)objectInput.readObject();
                    paramValue = (String)objectInput.readObject();
                }
                catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                finally {
                    remoteCall.releaseInputStream();
                }
                // Void result: only the empty normal-return header follows.
                eventProcessor.setParameter(paramName, paramValue);
                try {
                    remoteCall.getResultStream(true);
                    break;
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            case 13: {
                Hashtable cpuProfilerParms = null;
                try {
                    final ObjectInput objectInput = remoteCall.getInputStream();
                     cpuProfilerParms = (Hashtable)objectInput.readObject();
                }
                catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                finally {
                    remoteCall.releaseInputStream();
                }
                // Starting and stopping CPU profiling use separate slots, 13 and 15, each taking
                // its own Hashtable and returning a boolean.
                final boolean startCPUProfiling = eventProcessor.startCPUProfiling(cpuProfilerParms);
                try {
                    remoteCall.getResultStream(true).writeBoolean(startCPUProfiling);
                    break;
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            case 14: {
                Hashtable objectAllocationParms = null;
                try {
                    final ObjectInput objectInput = remoteCall.getInputStream();
                     objectAllocationParms = (Hashtable)objectInput.readObject();
                }
                catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                finally {
                    remoteCall.releaseInputStream();
                }
                // Object-allocation tracking is paired the same way: slot 14 starts it and slot 16
                // stops it.
                final boolean startObjectAllocationTracking = eventProcessor.startObjectAllocationTracking(objectAllocationParms);
                try {
                    remoteCall.getResultStream(true).writeBoolean(startObjectAllocationTracking);
                    break;
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            case 15: {
                Hashtable cpuProfilerParms = null;
                try {
                    final ObjectInput objectInput = remoteCall.getInputStream();
                    cpuProfilerParms = (Hashtable)objectInput.readObject();
                }
                catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                finally {
                    remoteCall.releaseInputStream();
                }
                // Mirrors slot 13 exactly except for the target method.
                final boolean stopCPUProfiling = eventProcessor.stopCPUProfiling(cpuProfilerParms);
                try {
                    remoteCall.getResultStream(true).writeBoolean(stopCPUProfiling);
                    break;
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            case 16: {
                Hashtable objectAllocationParms = null;
                try {
                    final ObjectInput objectInput = remoteCall.getInputStream();
                    objectAllocationParms = (Hashtable)objectInput.readObject();
                }
                catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                finally {
                    remoteCall.releaseInputStream();
                }
                // Mirrors slot 14 exactly except for the target method.
                final boolean stopObjectAllocationTracking = eventProcessor.stopObjectAllocationTracking(objectAllocationParms);
                try {
                    remoteCall.getResultStream(true).writeBoolean(stopObjectAllocationTracking);
                    break;
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            case 17: {
                // Initialised only so the variable is definitely assigned; a failed read throws
                // before the value is used.
                int stopParam = 0;
                try {
                    final ObjectInput objectInput = remoteCall.getInputStream();
                    // readInt reads a primitive and can throw only IOException, which is why this
                    // case has no ClassNotFoundException catch.
                    stopParam = objectInput.readInt();
                }
                catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                finally {
                    remoteCall.releaseInputStream();
                }
                // The int argument is passed to stopSvc unchanged, and the String it returns is
                // sent back as an object.
                final String stopSvc = eventProcessor.stopSvc(stopParam);
                try {
                    remoteCall.getResultStream(true).writeObject(stopSvc);
                    break;
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            default: {
                // Reached for a non-negative number outside 0 to 17 that came with the correct
                // interface hash; hash-resolved numbers always land in range.
                throw new UnmarshalException("invalid method number");
            }
        }
    }
    
    static {
        // The static initializer builds the table once, when the class loads; each string records
        // the return type, name and parameter types in the same slot order as dispatch.
        operations = new Operation[] { new Operation("boolean captureMemorySnapshot(java.util.Hashtable)"), new Operation("java.lang.String execSupportCommand(com.ibm.ccd.common.wpcsupport.util.SupportUtil.Command)"), new Operation("java.lang.String getParameter(java.lang.String)"), new Operation("com.ibm.ccd.profiler.IProfiler getProfilerAdapter()"), new Operation("java.lang.String getStatusForCommandLine()"), new Operation("java.lang.String getSvcFullName()"), new Operation("java.lang.String getSvcStatus()"), new Operation("int getSvcType()"), new Operation("void heartBeat()"), new Operation("void invalidateCacheEntry(java.lang.String, java.io.Serializable)"), new Operation("void notifyOfNewVersion(java.lang.String, java.io.Serializable)"), new Operation("boolean saveSnapshot(java.util.Hashtable)"), new Operation("void setParameter(java.lang.String, java.lang.String)"), new Operation("boolean startCPUProfiling(java.util.Hashtable)"), new Operation("boolean startObjectAllocationTracking(java.util.Hashtable)"), new Operation("boolean stopCPUProfiling(java.util.Hashtable)"), new Operation("boolean stopObjectAllocationTracking(java.util.Hashtable)"), new Operation("java.lang.String stopSvc(int)") };
    }
    
    /**
     * Returns a fresh array on every call, so callers cannot reorder or replace entries in the
     * shared table.
     */
    public Operation[] getOperations() {
        // clone copies only the array; the Operation objects inside remain the shared instances.
        return EventProcessor_Skel.operations.clone();
    }
}
