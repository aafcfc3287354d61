/*
 * A Runnable that calls jobFinished on the job service with wantsReschedule false, so the system
 * does not reschedule the job.
 */
package app.scheduler;

import android.app.job.JobParameters;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

public final class JobFinisher implements Runnable {
   public final JobParameters jobParameters;

   public final JobInfoSchedulerService jobService;

   public void run() {
      this.jobService.jobFinished(this.jobParameters, false);
   }

   public JobFinisher(JobInfoSchedulerService jobService, JobParameters jobParameters) {
      this.jobService = jobService;
      this.jobParameters = jobParameters;
   }
}
