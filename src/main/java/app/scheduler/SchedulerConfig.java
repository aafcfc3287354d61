/*
 * An immutable configuration that pairs a clock with per-priority delay settings, from which
 * computeNextDelay derives the backoff for a retry attempt.
 */
package app.scheduler;

import com.google.auto.value.AutoValue;

import java.util.Map;
import java.util.Set;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.time.Clock;

@AutoValue
public abstract class SchedulerConfig {
	public enum Constraint {
		NETWORK_UNMETERED,
		DEVICE_IDLE,
		DEVICE_CHARGING;
	}

	@AutoValue
	public abstract static class DelayConfig {
		public abstract long baseDelay();

		public abstract long maxDelay();

		public abstract Set<Constraint> flags();

		@AutoValue.Builder
		public abstract static class Builder {}
	}

	public abstract Clock clock();

	public abstract Map<Priority, DelayConfig> values();

	/**
	 * The delay grows as 3^(attempt-1) × baseDelay, scaled by log(10000)/log(delayBase ×
	 * (attempt-1)) when that factor exceeds 1. It is kept no lower than the time left until
	 * timestamp and is capped at maxDelay. With baseDelay 1000 at attempt 2, the factor is 4/3,
	 * giving 4000. At attempt 1 the log is of 0, the factor clamps to 1 and the result is
	 * baseDelay. A priority missing from values throws NullPointerException.
	 */
	public final long computeNextDelay(Priority priority, long timestamp, int attempt) {
		long remaining = timestamp - this.clock().getTime();
		DelayConfig config = this.values().get(priority);
		long baseDelay = config.baseDelay();
		int previousAttempts = attempt - 1;
		long delayBase = baseDelay > 1L ? baseDelay : 2L;
		double factor = Math.max(1.0, Math.log(10000.0) / Math.log(delayBase * previousAttempts));
		return Math.min(Math.max((long) (Math.pow(3.0, previousAttempts) * baseDelay * factor), remaining), config.maxDelay());
	}
}
