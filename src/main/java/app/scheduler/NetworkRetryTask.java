package app.scheduler;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.events.EventStore;

import delivery.SendContext;
import delivery.SendContextValue;

import sync.SectionGuard;
import sync.SectionLockException;

public final class NetworkRetryTask implements Runnable {
   public final int attempt;
   public final SendContext request;

   public final Runnable onComplete;

   public final UploadCoordinator scheduler;

   public void run() {
      SendContext request = this.request;
      int attempt = this.attempt;
      Runnable onComplete = this.onComplete;
      UploadCoordinator scheduler = this.scheduler;
      SectionGuard guard = scheduler.guard;

      try {
         EventStore eventStore = scheduler.eventStore;
         // Cleans up the store before checking the network.
         guard.runSection(new DispatchCallback(0, eventStore));
         NetworkInfo activeNetworkInfo = ((ConnectivityManager) scheduler.context.getSystemService("connectivity"))
               .getActiveNetworkInfo();
         // With no active or connected network, nothing is uploaded and the job is scheduled again
         // with attempt + 1.
         if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            guard.runSection(new RescheduleTask(scheduler, request, attempt));
         } else {
            scheduler.upload(request, attempt);
         }
      } catch (SectionLockException e) {
         scheduler.workScheduler.schedule(request, attempt + 1);
      } finally {
         // Always runs, even after an exception, so the caller is always told the task ended.
         onComplete.run();
      }
   }

   public NetworkRetryTask(UploadCoordinator scheduler, SendContextValue request, int attempt, Runnable onComplete) {
      this.scheduler = scheduler;
      this.request = request;
      this.attempt = attempt;
      this.onComplete = onComplete;
   }
}
