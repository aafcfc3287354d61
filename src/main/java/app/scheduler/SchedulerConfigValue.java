/*
 * The concrete value class for SchedulerConfig: the constructor rejects a null clock or values map
 * with NullPointerException. equals, hashCode and toString all derive from those two fields, so
 * instances compare by content.
 */
package app.scheduler;

import java.util.Map;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.time.Clock;

public final class SchedulerConfigValue extends SchedulerConfig {
   public final Clock clock;
   public final Map<Priority, DelayConfig> values;

   public SchedulerConfigValue(Clock clock, Map<Priority, DelayConfig> values) {
      if (clock != null) {
         this.clock = clock;
         if (values != null) {
            this.values = values;
         } else {
            throw new NullPointerException("Null values");
         }
      } else {
         throw new NullPointerException("Null clock");
      }
   }

   public final Clock clock() {
      return this.clock;
   }

   public final Map<Priority, DelayConfig> values() {
      return this.values;
   }

   /**
    * Accepts any SchedulerConfig, not only this class, and compares clock and values through their
    * accessors.
    */
   public boolean equals(Object other) {
      boolean result = true;
      if (other == this) {
         return true;
      } else if (other instanceof SchedulerConfig) {
         SchedulerConfig that = (SchedulerConfig) other;
         Clock otherClock = that.clock();
         if (!this.clock.equals(otherClock) || !this.values.equals(that.values())) {
            result = false;
         }

         return result;
      } else {
         return false;
      }
   }

   /**
    * Because * binds tighter than ^, the clock's hash (xored with 1000003) is multiplied by
    * 1000003 before the map's hash is xored in, so the two fields are weighted differently.
    */
   public int hashCode() {
      return (this.clock.hashCode() ^ 1000003) * 1000003 ^ this.values.hashCode();
   }

   public String toString() {
      return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
   }
}
