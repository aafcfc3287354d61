/*
 * A critical section that stores, for one transport context, a next call time equal to the
 * coordinator clock's current time plus delay, and returns null. Unlike PersistEventsTask, it
 * records no failed events.
 */
package app.scheduler;

import com.google.android.datatransport.runtime.TransportContext;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class ScheduleAtTask implements SynchronizationGuard.CriticalSection {
   public final long delay;
   public final TransportContext request;

   public final UploadCoordinator scheduler;

   public ScheduleAtTask(UploadCoordinator scheduler, TransportContext request, long delay) {
      this.scheduler = scheduler;
      this.request = request;
      this.delay = delay;
   }

   public Object execute() {
      UploadCoordinator scheduler = this.scheduler;
      long now = scheduler.clock.getTime();
      scheduler.eventStore.recordNextCallTime(now + this.delay, this.request);
      return null;
   }
}
