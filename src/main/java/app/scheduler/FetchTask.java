/*
 * A critical section that asks the coordinator's event store whether a transport context has
 * pending events, and returns that answer as the result of the section.
 */
package app.scheduler;

import com.google.android.datatransport.runtime.TransportContext;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class FetchTask implements SynchronizationGuard.CriticalSection {
   public final TransportContext request;

   public final UploadCoordinator scheduler;

   public Object execute() {
      return this.scheduler.eventStore.hasPendingEvents(this.request);
   }

   public FetchTask(UploadCoordinator scheduler, TransportContext request) {
      this.scheduler = scheduler;
      this.request = request;
   }
}
