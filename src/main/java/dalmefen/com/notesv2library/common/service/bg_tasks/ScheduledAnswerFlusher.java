/*
 * Job service that starts an AnswerFlusherTask, passing it the service and the extras, for jobs
 * whose extras hold a "TaskId", and cancels that task with interruption when the job is stopped.
 */
package dalmefen.com.notesv2library.common.service.bg_tasks;

import android.os.Bundle;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

public class ScheduledAnswerFlusher extends JobService {

    private AnswerFlusherTask mAnswerFlusherTask;

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        Bundle extras = jobParameters.getExtras();
        if (extras.containsKey("TaskId")) {
            mAnswerFlusherTask = new AnswerFlusherTask(this, jobParameters.getExtras());
            mAnswerFlusherTask.execute(extras.getString("TaskId"));
            return true;
        }

        // Returning false tells the dispatcher that no work is pending.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        if (mAnswerFlusherTask != null) {
            mAnswerFlusherTask.cancel(true);
        }
        // Returning true asks the dispatcher to retry the job later.
        return true;
    }
}
