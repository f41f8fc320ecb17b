/*
 * Hooks Jato into app startup as an InitTask. Its own work happens only in onAttachBaseContext:
 * Jato.init with the application, false, a JatoInitTaskListener and the shared ExecutorHolder
 * executor, followed by Jato.shrinkVM. Every other lifecycle callback null-checks its argument and
 * hands off to the interface's DefaultImpls.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Application;

import com.bytedance.common.appinst.InitTask;
import com.bytedance.common.jato.Jato;

public final class JatoInitTask implements InitTask {
  public final String taskName;

  @Override
  public boolean needMultiProcess() {
    // Uses the interface's default answer, passing this so the default can read the task.
    return InitTask.DefaultImpls.needMultiProcess(this);
  }

  @Override
  public void onFirstActivityCreateOnUIThread(Activity activity) {
    // Fails fast with an exception naming "activity" when it is null, before the default runs.
    Intrinsics.checkNotNullParameter(activity, "activity");
    InitTask.DefaultImpls.onFirstActivityCreateOnUIThread(this, activity);
  }

  @Override
  public void onApplicationCreateOnUIThread(Application application) {
    Intrinsics.checkNotNullParameter(application, "application");
    InitTask.DefaultImpls.onApplicationCreateOnUIThread(this, application);
  }

  @Override
  public void onFirstActivityMessageQueueFreeOnUIThread(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    InitTask.DefaultImpls.onFirstActivityMessageQueueFreeOnUIThread(this, activity);
  }

  @Override
  public void onApplicationCreateOnBackgroundThread(Application application) {
    Intrinsics.checkNotNullParameter(application, "application");
    InitTask.DefaultImpls.onApplicationCreateOnBackgroundThread(this, application);
  }

  @Override
  public void onFirstActivityCreateOnBackgroundThread(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    InitTask.DefaultImpls.onFirstActivityCreateOnBackgroundThread(this, activity);
  }

  @Override
  public String getTaskName() {
    return this.taskName;
  }

  @Override
  public void onAttachBaseContext(Application application) {
    Intrinsics.checkNotNullParameter(application, "application");
    // Runs first among the callbacks that do work, on the attach-base-context path. shrinkVM is
    // called right after init returns, on the same thread.
    Jato.init(application, false, new JatoInitTaskListener(), ExecutorHolder.executor);
    Jato.shrinkVM();
  }

  /**
   * The fixed name "JatoInitTask" is what getTaskName reports.
   */
  public JatoInitTask() {
    this.taskName = "JatoInitTask";
  }
}
