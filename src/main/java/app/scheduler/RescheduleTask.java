package app.scheduler;

import delivery.SendContext;

import sync.SectionGuard;

/**
 * Guarded step that pushes a request to its next attempt.
 */
public final class RescheduleTask implements SectionGuard.Section {
   public final int attempt;
   public final SendContext request;

   public final UploadCoordinator scheduler;

   public Object execute() {
      SendContext request = this.request;
      int attempt = this.attempt;
      // Adds one so the next run counts as a later attempt.
      this.scheduler.workScheduler.schedule(request, attempt + 1);
      return null;
   }

   public RescheduleTask(UploadCoordinator scheduler, SendContext request, int attempt) {
      this.scheduler = scheduler;
      this.request = request;
      this.attempt = attempt;
   }
}
