package app.scheduler;

import delivery.SendContext;

import sync.SectionGuard;

public final class FetchTask implements SectionGuard.Section {
   public final SendContext request;

   public final UploadCoordinator scheduler;

   /**
    * Reports whether the store holds any events for this request.
    */
   public Object execute() {
      return this.scheduler.eventStore.hasPendingEvents(this.request);
   }

   public FetchTask(UploadCoordinator scheduler, SendContext request) {
      this.scheduler = scheduler;
      this.request = request;
   }
}
