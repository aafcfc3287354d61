/*
 * A critical section that records, for each name in the count map, that many events dropped with
 * reason INVALID_PAYLOD in the coordinator's metrics store. It returns null, and an empty map
 * records nothing.
 */
package app.scheduler;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class LogInvalidPayloadTask implements SynchronizationGuard.CriticalSection {
   public final Map<String, Integer> payloadCounts;

   public final UploadCoordinator scheduler;

   public Object execute() {
      UploadCoordinator scheduler = this.scheduler;
      Iterator<Map.Entry<String, Integer>> iterator = this.payloadCounts.entrySet().iterator();

      while(iterator.hasNext()) {
         Map.Entry<String, Integer> entry = iterator.next();
         LogEventDropped.Reason reason = LogEventDropped.Reason.INVALID_PAYLOD;
         // The Integer widens to long, so an entry mapping a name to 3 records 3 drops; a null
         // value would throw while unboxing.
         long count = entry.getValue().intValue();
         String name = entry.getKey();
         scheduler.metricsStore.recordLogEventDropped(count, reason, name);
      }

      return null;
   }

   public LogInvalidPayloadTask(UploadCoordinator scheduler, HashMap<String, Integer> payloadCounts) {
      this.scheduler = scheduler;
      this.payloadCounts = payloadCounts;
   }
}
