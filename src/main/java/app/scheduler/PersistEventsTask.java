/*
 * A critical section that marks the given events as failed and sets the request's next call time
 * to the clock's current time plus delay; for example, now 1000 and delay 500 store 1500. Both
 * writes happen in one section.
 */
package app.scheduler;

import app.events.EventStore;

import com.google.android.datatransport.runtime.TransportContext;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class PersistEventsTask implements SynchronizationGuard.CriticalSection {
   public final Iterable events;
   public final TransportContext request;

   public final UploadCoordinator scheduler;
   public final long delay;

   public PersistEventsTask(UploadCoordinator scheduler, Iterable events, TransportContext request, long delay) {
      this.scheduler = scheduler;
      this.events = events;
      this.request = request;
      this.delay = delay;
   }

   public Object execute() {
      UploadCoordinator scheduler = this.scheduler;
      EventStore eventStore = scheduler.eventStore;
      eventStore.recordFailure(this.events);
      eventStore.recordNextCallTime(scheduler.clock.getTime() + this.delay, this.request);
      return null;
   }
}
