/*
 * Receives remote calls aimed at a RemoteWeblogic object and runs them on it, serving as the
 * server-side RMI skeleton for fifteen operations. dispatch first settles which operation is
 * meant: either from a method hash when the operation number is negative, or from the number
 * itself after checking the interface hash. It then casts the target, reads any arguments from the
 * call's input stream, releases that stream, invokes the matching method and writes the result to
 * a normal-return stream. Operation numbers index the operations array, which getOperations hands
 * out as a copy.
 */
package com.ibm.ccd.common.appsvr.current.admin;

import com.ibm.ccd.profiler.IProfiler;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;
import java.util.Hashtable;

public final class RemoteWeblogic_Skel implements Skeleton {
   /**
    * Entry i describes operation number i, so this order must stay in step with the cases in
    * dispatch; for example index 9 is setParameter, whose case reads two strings.
    */
   private static final Operation[] operations = new Operation[]{new Operation("boolean captureMemorySnapshot(java.util.Hashtable)"), new Operation("java.lang.String getParameter(java.lang.String)"), new Operation("com.ibm.ccd.profiler.IProfiler getProfilerAdapter()"), new Operation("java.lang.String getStatusForCommandLine()"), new Operation("java.lang.String getSvcFullName()"), new Operation("java.lang.String getSvcStatus()"), new Operation("int getSvcType()"), new Operation("void heartBeat()"), new Operation("boolean saveSnapshot(java.util.Hashtable)"), new Operation("void setParameter(java.lang.String, java.lang.String)"), new Operation("boolean startCPUProfiling(java.util.Hashtable)"), new Operation("boolean startObjectAllocationTracking(java.util.Hashtable)"), new Operation("boolean stopCPUProfiling(java.util.Hashtable)"), new Operation("boolean stopObjectAllocationTracking(java.util.Hashtable)"), new Operation("java.lang.String stopSvc(int)")};
   /**
    * dispatch compares calls that name their operation by number against this same value, and
    * rejects any other hash with SkeletonMismatchException.
    */
   private static final long interfaceHash = -8373836694421532270L;

   /**
    * Every path either writes a result and leaves the switch through break, or throws; failures in
    * reading arguments become UnmarshalException and failures in writing the result become
    * MarshalException.
    */
   public void dispatch(Remote remote, RemoteCall call, int opnum, long hash) throws Exception {
      // A negative operation number means the method is identified by its hash
      if (opnum < 0) {
         // Each known hash maps to one operation number; for example a call with opnum -1 and this
         // hash becomes opnum 3, getStatusForCommandLine, which reads no arguments and writes back
         // a String.
         if (hash == 7481852693844177454L) {
            opnum = 3;
         } else if (hash == 8233607579969442981L) {
            opnum = 12;
         } else if (hash == -7466562787145426623L) {
            opnum = 0;
         } else if (hash == 6370588115186006811L) {
            opnum = 4;
         } else if (hash == 8876263430291704263L) {
            opnum = 10;
         } else if (hash == 6462398748749120842L) {
            opnum = 11;
         } else if (hash == -654413648314618192L) {
            opnum = 2;
         } else if (hash == -1456108963551397890L) {
            opnum = 14;
         } else if (hash == -532352307178427674L) {
            opnum = 7;
         } else if (hash == 3323540851196415412L) {
            opnum = 8;
         } else if (hash == -8586772882594076647L) {
            opnum = 13;
         } else if (hash == -4118975457993685009L) {
            opnum = 5;
         } else if (hash == -6837294578789107441L) {
            opnum = 9;
         } else if (hash == -2469120713561416671L) {
            opnum = 1;
         } else {
            // Any hash not in the chain ends the call before the target is touched; the last
            // recognised hash maps to 6, getSvcType.
            if (hash != 7583552709494675988L) {
               throw new UnmarshalException("invalid method hash");
            }

            opnum = 6;
         }
      } else if (hash != -8373836694421532270L) {
         throw new SkeletonMismatchException("interface hash mismatch");
      }

      // A target that is not a RemoteWeblogic fails here with ClassCastException, which is not
      // wrapped.
      RemoteWeblogic weblogic = (RemoteWeblogic)remote;
      String result;
      boolean success;
      IProfiler profiler;
      Hashtable table;
      String arg;
      switch(opnum) {
      case 0:
         try {
            ObjectInput in = call.getInputStream();
            // An argument that is not a Hashtable also fails with an unwrapped ClassCastException,
            // after the finally below has released the stream.
            table = (Hashtable)in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            // Runs on success and failure alike, so the input stream is always released before a
            // result stream is requested.
            call.releaseInputStream();
         }

         // Exceptions thrown by the target method are not caught in this class, so they propagate
         // straight out of dispatch.
         boolean captured = weblogic.captureMemorySnapshot(table);

         try {
            // The true argument marks a normal return rather than an exceptional one.
            ObjectOutput out = call.getResultStream(true);
            out.writeBoolean(captured);
            // Leaving the switch from inside the try means the catch covers only a failed write.
            break;
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
      case 1:
         try {
            ObjectInput in = call.getInputStream();
            arg = (String)in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            call.releaseInputStream();
         }

         String parameter = weblogic.getParameter(arg);

         try {
            ObjectOutput out = call.getResultStream(true);
            out.writeObject(parameter);
            break;
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
      case 2:
         // Takes no arguments, so the input stream is released at once.
         call.releaseInputStream();
         profiler = weblogic.getProfilerAdapter();

         try {
            ObjectOutput out = call.getResultStream(true);
            // The profiler goes back as an object; if it cannot be serialized, writeObject raises
            // an IOException that surfaces as MarshalException.
            out.writeObject(profiler);
            break;
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
      case 3:
         call.releaseInputStream();
         result = weblogic.getStatusForCommandLine();

         try {
            ObjectOutput out = call.getResultStream(true);
            out.writeObject(result);
            break;
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
      case 4:
         call.releaseInputStream();
         result = weblogic.getSvcFullName();

         try {
            ObjectOutput out = call.getResultStream(true);
            out.writeObject(result);
            break;
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
      case 5:
         call.releaseInputStream();
         result = weblogic.getSvcStatus();

         try {
            ObjectOutput out = call.getResultStream(true);
            out.writeObject(result);
            break;
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
      case 6:
         call.releaseInputStream();
         int svcType = weblogic.getSvcType();

         try {
            ObjectOutput out = call.getResultStream(true);
            // The int is written as a primitive, matching the int return type in the operation
            // table.
            out.writeInt(svcType);
            break;
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
      case 7:
         call.releaseInputStream();
         weblogic.heartBeat();

         try {
            // No value is written, but the result stream is still opened so that the caller
            // receives a normal return for this void method.
            call.getResultStream(true);
            break;
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
      case 8:
         try {
            ObjectInput in = call.getInputStream();
            table = (Hashtable)in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            call.releaseInputStream();
         }

         success = weblogic.saveSnapshot(table);

         try {
            ObjectOutput out = call.getResultStream(true);
            out.writeBoolean(success);
            break;
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
      case 9:
         String value;
         try {
            ObjectInput in = call.getInputStream();
            // The two strings are read in parameter order, name then value, so the caller must
            // write them in the same order.
            arg = (String)in.readObject();
            value = (String)in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            call.releaseInputStream();
         }

         // Like heartBeat, setParameter returns nothing, so only an empty normal-return stream is
         // opened afterwards.
         weblogic.setParameter(arg, value);

         try {
            call.getResultStream(true);
            break;
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
      case 10:
         try {
            ObjectInput in = call.getInputStream();
            table = (Hashtable)in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            call.releaseInputStream();
         }

         success = weblogic.startCPUProfiling(table);

         try {
            ObjectOutput out = call.getResultStream(true);
            out.writeBoolean(success);
            break;
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
      case 11:
         try {
            ObjectInput in = call.getInputStream();
            table = (Hashtable)in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            call.releaseInputStream();
         }

         success = weblogic.startObjectAllocationTracking(table);

         try {
            ObjectOutput out = call.getResultStream(true);
            out.writeBoolean(success);
            break;
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
      case 12:
         try {
            ObjectInput in = call.getInputStream();
            table = (Hashtable)in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            call.releaseInputStream();
         }

         success = weblogic.stopCPUProfiling(table);

         try {
            ObjectOutput out = call.getResultStream(true);
            out.writeBoolean(success);
            break;
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
      case 13:
         try {
            ObjectInput in = call.getInputStream();
            table = (Hashtable)in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            call.releaseInputStream();
         }

         success = weblogic.stopObjectAllocationTracking(table);

         try {
            ObjectOutput out = call.getResultStream(true);
            out.writeBoolean(success);
            break;
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
      case 14:
         int stopCode;
         try {
            ObjectInput in = call.getInputStream();
            // Read as a primitive int, so no class lookup happens and only IOException needs
            // handling.
            stopCode = in.readInt();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            call.releaseInputStream();
         }

         String stopResult = weblogic.stopSvc(stopCode);

         try {
            ObjectOutput out = call.getResultStream(true);
            out.writeObject(stopResult);
            break;
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
      default:
         // Covers numbers outside 0 to 14 that passed the interface hash check.
         throw new UnmarshalException("invalid method number");
      }

   }

   /**
    * Returns a new array each time, so a caller that changes it leaves the shared static table
    * untouched.
    */
   public Operation[] getOperations() {
      try {
         return operations.clone();
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   // Rethrows any throwable without declaring it as a checked exception
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The unchecked cast to T lets a checked throwable leave getOperations without being
      // declared, and the RuntimeException return type lets the caller write throw before the
      // call.
      throw (T) thrown;
   }
}
