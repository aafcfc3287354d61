/*
 * Bundles the dependencies of the upload scheduling steps in public final fields that other code
 * reads directly. Its only behaviour, upload, hands one attempt for a transport context to the
 * Uploader. None of the fields is checked for null, so each must be supplied at construction.
 */
package app.scheduler;

import android.content.Context;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;

import app.events.EventStore;

/**
 * What the scheduling steps work with: the event store, its guard, the work scheduler, a clock,
 * the metrics store, and the uploader that sends a context's events.
 */
public class UploadCoordinator {
   public final Context context;
   public final EventStore eventStore;
   public final SynchronizationGuard guard;
   public final WorkScheduler workScheduler;
   public final Clock clock;
   public final ClientHealthMetricsStore metricsStore;
   public final Uploader uploader;

   public UploadCoordinator(Context context, EventStore eventStore, SynchronizationGuard guard, WorkScheduler workScheduler, Clock clock,
         ClientHealthMetricsStore metricsStore, Uploader uploader) {
      this.context = context;
      this.eventStore = eventStore;
      this.guard = guard;
      this.workScheduler = workScheduler;
      this.clock = clock;
      this.metricsStore = metricsStore;
      this.uploader = uploader;
   }

   /**
    * Sends the context's pending events for this attempt and records the outcome.
    */
   public void upload(TransportContext request, int attempt) {
      // The attempt number is passed through unchanged. How the outcome is recorded is left to
      // logAndUpdateState.
      uploader.logAndUpdateState(request, attempt);
   }
}
