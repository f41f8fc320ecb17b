/*
 * Wraps a JobValidator and forwards all three validate overloads to it unchanged. validateOrThrow
 * runs the JobParameters check and turns any reported errors into a ValidationException, so
 * callers get either a normal return or an exception listing every error.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobValidator;

import java.util.List;

public class JobValidatorWrapper
  implements JobValidator
{
  public final JobValidator delegate;
  
  public JobValidatorWrapper(JobValidator paramJobValidator)
  {
    this.delegate = paramJobValidator;
  }
  
  public static void throwIfErrors(List<String> paramList)
  {
    // Only a null list counts as valid; any non-null list throws, even an empty one.
    if (paramList != null) {
      throw new ValidationException("JobParameters is invalid", paramList);
    }
  }
  
  public final void validateOrThrow(JobParameters paramJobParameters)
  {
    throwIfErrors(validate(paramJobParameters));
  }
  
  @Override
  @Nullable
  public List<String> validate(JobParameters paramJobParameters)
  {
    return this.delegate.validate(paramJobParameters);
  }
  
  @Override
  @Nullable
  public List<String> validate(LoadResult paramLoadResult)
  {
    return this.delegate.validate(paramLoadResult);
  }
  
  @Override
  @Nullable
  public List<String> validate(JobServiceInfo paramJobServiceInfo)
  {
    return this.delegate.validate(paramJobServiceInfo);
  }
  
  public static final class ValidationException
    extends RuntimeException
  {
    public final List<String> errors;
    
    public ValidationException(String paramString, @NonNull List<String> paramList)
    {
      // The errors are joined into one message, so ["a", "b"] gives "JobParameters is invalid: a\n
      // - b", with no dash before the first error.
      super(paramString + ": " + TextUtils.join("\n  - ", paramList));
      this.errors = paramList;
    }
    
    public List<String> getErrors()
    {
      return this.errors;
    }
  }
}
