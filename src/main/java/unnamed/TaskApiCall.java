/*
 * Runs a listener-removal request against a ClientConnection and reports the result through the
 * stored ResultPromise. run delegates to removeRegistration and routes failures as follows. A
 * RemoteException becomes a failed Status wrapped in ApiFailure. A RuntimeException is set as the
 * error directly. A DeadObjectException is reported like a RemoteException and then rethrown.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * A call that removes the listener registration for key: the service unregisters it and completes
 * the promise, or the promise completes with false when the key has none.
 */
public final class TaskApiCall extends ApiCallBase {
   
   /**
    * Completed with false, with an error, or by the registration's unregister call.
    */
   public final ResultPromise completer;
   public final ListenerKey key;
   
   public TaskApiCall(ListenerKey key, ResultPromise completer) {
      super(4);
      this.completer = completer;
      this.key = key;
   }

   @Override
   public final ApiFeature[] getFeatures(ClientConnection connection) {
      ListenerRegistration registration = (ListenerRegistration)connection.registrations.get(this.key);
      return null;
   }

   @Override
   public final boolean shouldAutoResolve(ClientConnection connection) {
      ListenerRegistration registration = (ListenerRegistration)connection.registrations.get(this.key);
      return false;
   }

   @Override
   public final int getMethodKey(ClientConnection connection) {
      ListenerRegistration registration = (ListenerRegistration)connection.registrations.get(this.key);
      return -1;
   }

   @Override
   public final void onStatusFailure(Status status) {
      ApiFailure failure = new ApiFailure(status);
      this.completer.setError(failure);
   }

   @Override
   public final void onException(Exception exception) {
      this.completer.setError(exception);
   }

   @Override
   public final void run(ClientConnection connection) throws DeadObjectException {
      // DeadObjectException extends RemoteException, so its catch must come first. After failing
      // the promise it propagates to run's caller, which the other two cases do not.
      try {
         // Makes the remote exceptions below catchable for the compiler.
         if (false) {
            throw (DeadObjectException) null;
         }
         this.removeRegistration(connection);
      } catch (DeadObjectException e) {
         this.onStatusFailure(ApiCallBase.statusFrom(e));
         throw e;
      } catch (RuntimeException e) {
         this.completer.setError(e);
      } catch (RemoteException e) {
         this.onStatusFailure(ApiCallBase.statusFrom(e));
      }
   }

   public final void removeRegistration(ClientConnection connection) {
      // The key leaves registrations before unregister runs, so it is gone even if unregister
      // throws.
      ListenerRegistration registration = (ListenerRegistration)connection.registrations.remove(this.key);
      if (registration != null) {
         registration.unregister(connection, this.completer);
         return;
      }
      // When the key has no registration, the promise gets false rather than an error.
      this.completer.setValue(false);
   }

}
