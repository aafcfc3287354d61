/*
 * A critical section that hands the transport context back to the work scheduler with the attempt
 * number raised by one, so attempt 2 schedules attempt 3. NetworkRetryTask uses it when no network
 * is connected.
 */
package app.scheduler;

import com.google.android.datatransport.runtime.TransportContext;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class RescheduleTask implements SynchronizationGuard.CriticalSection {
   public final int attempt;
   public final TransportContext request;

   public final UploadCoordinator scheduler;

   public Object execute() {
      TransportContext request = this.request;
      int attempt = this.attempt;
      this.scheduler.workScheduler.schedule(request, attempt + 1);
      return null;
   }

   public RescheduleTask(UploadCoordinator scheduler, TransportContext request, int attempt) {
      this.scheduler = scheduler;
      this.request = request;
      this.attempt = attempt;
   }
}
