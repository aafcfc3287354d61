/*
 * A Runnable for one upload attempt. Under the guard it first runs the event-store cleanup
 * (DispatchCallback kind 0), then checks connectivity. With no connected network it reschedules
 * under the guard at attempt + 1; otherwise it uploads at the current attempt. A
 * SynchronizationException schedules attempt + 1 directly, and onComplete runs on every path
 * through the finally block.
 */
package app.scheduler;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.events.EventStore;

import com.google.android.datatransport.runtime.TransportContext;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

public final class NetworkRetryTask implements Runnable {
   public final int attempt;
   public final TransportContext request;

   public final Runnable onComplete;

   public final UploadCoordinator scheduler;

   public void run() {
      TransportContext request = this.request;
      int attempt = this.attempt;
      Runnable onComplete = this.onComplete;
      UploadCoordinator scheduler = this.scheduler;
      SynchronizationGuard guard = scheduler.guard;

      try {
         EventStore eventStore = scheduler.eventStore;
         guard.runCriticalSection(new DispatchCallback(0, eventStore));
         // getActiveNetworkInfo returns null when there is no active network, which is treated as
         // offline.
         NetworkInfo activeNetworkInfo = ((ConnectivityManager) scheduler.context.getSystemService("connectivity"))
               .getActiveNetworkInfo();
         if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            guard.runCriticalSection(new RescheduleTask(scheduler, request, attempt));
         } else {
            scheduler.upload(request, attempt);
         }
      } catch (SynchronizationException e) {
         scheduler.workScheduler.schedule(request, attempt + 1);
      } finally {
         onComplete.run();
      }
   }

   public NetworkRetryTask(UploadCoordinator scheduler, TransportContext request, int attempt, Runnable onComplete) {
      this.scheduler = scheduler;
      this.request = request;
      this.attempt = attempt;
      this.onComplete = onComplete;
   }
}
