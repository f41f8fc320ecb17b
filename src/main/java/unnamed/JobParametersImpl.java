package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

/**
 * Holds the parameters of a job created via {@link Builder}.
 *
 * <p>This class is an implementation of {@link JobParameters}.</p>
 */
public final class JobParametersImpl implements JobParameters {
    /**
     * Fields are final, but constraints and extras are mutable objects that the getters return
     * without copying.
     */
    public final String service;
    public final Bundle extras;
    public final int lifetime;
    public final boolean recurring;
    public final boolean replaceCurrent;
    public final String tag;
    public final JobServiceInfo retryStrategy;
    public final LoadResult trigger;
    public final int[] constraints;

    /**
     * A builder that can create new {@link JobParametersImpl}s; the builder is passed to the
     * validator before the JobParams object is created.
     */
    public static final class Builder implements JobParameters {
        /**
         * Used only by build() to validate this builder before a job is created.
         */
        public final JobValidatorWrapper driver;

        public String tag;
        public String service;
        /**
         * An untouched builder falls back to these: the default trigger, lifetime 1, the default
         * retry strategy, not recurring and no replacement.
         */
        public LoadResult trigger = TriggerConstants.DEFAULT;
        public boolean recurring;
        public int lifetime = 1;
        public int[] constraints;
        public Bundle extras;
        public JobServiceInfo retryStrategy = JobServiceInfo.DEFAULT;
        public boolean replaceCurrent = false;

        public Builder(JobValidatorWrapper driver) {
            this.driver = driver;
        }

        /**
         * Copies every field from job except replaceCurrent, which stays false. The builder holds
         * whatever constraints array and extras bundle job returns, so it may share them with job.
         */
        public Builder(JobValidatorWrapper driver, JobParameters job) {
            this.driver = driver;
            this.tag = job.getTag();
            this.service = job.getService();
            this.trigger = job.getTrigger();
            this.recurring = job.isRecurring();
            this.lifetime = job.getLifetime();
            this.constraints = job.getConstraints();
            this.extras = job.getExtras();
            this.retryStrategy = job.getRetryStrategy();
        }

        /**
         * Validates this builder and builds a new JobParameters object with the parameters that
         * were set on it.
         */
        public JobParametersImpl build() {
            // Validation sees the builder before any object exists; if validateOrThrow throws,
            // nothing is built.
            driver.validateOrThrow(this);

            return new JobParametersImpl(this);
        }

        /**
         * Sets the tag of this job.
         *
         * @return the same builder object, for chaining purposes
         */
        public Builder setTag(String value) {
            tag = value;

            return this;
        }

        /**
         * Sets the {@link JobService} class that will be handling this job; null clears it.
         *
         * @return the same builder object, for chaining purposes
         */
        public Builder setService(Class<? extends JobService> service) {
            // Only the class name is kept, so the built job refers to the service by name.
            this.service = service == null ? null : service.getName();

            return this;
        }

        /**
         * Sets the trigger for this job, which instructs the scheduler on when to run this job.
         * <p>
         * Defaults to {@link TriggerConstants#DEFAULT}.
         *
         * @return the same builder object, for chaining purposes
         */
        public Builder setTrigger(LoadResult value) {
            trigger = value;

            return this;
        }

        /**
         * Sets whether not the job is recurring (i.e. it should only be run once, or on repeat).
         * <p>
         * This is an optional field, defaults to false.
         *
         * @return the same builder object, for chaining purposes
         */
        public Builder setRecurring(boolean value) {
            recurring = value;

            return this;
        }

        /**
         * Declares how long the job should remain active.
         * <p>
         * This is an optional field, defaults to 1.
         *
         * @return the same builder object, for chaining purposes
         */
        public Builder setLifetime(int value) {
            lifetime = value;

            return this;
        }

        /**
         * Sets whether the {@link JobService} receiving this job should replace in-flight jobs of
         * the same class with the same tag.
         * <p>
         * This is an optional field, defaults to false.
         *
         * @return the same builder object, for chaining purposes
         */
        public Builder setReplaceCurrent(boolean value) {
            replaceCurrent = value;

            return this;
        }

        /**
         * Returns the tag identifying this job.
         *
         * @return {@link String}
         */
        @Override
        @NonNull
        public String getTag() {
            return tag;
        }

        /**
         * Returns fully-qualified class name of the {@link JobService} that will receive ths job.
         *
         * @return {@link String}
         */
        @Override
        @NonNull
        public String getService() {
            return service;
        }

        /**
         * Returns the trigger attached to this job, which instructs the scheduler when to run this
         * job.
         *
         * @return the trigger instance.
         */
        @Override
        @NonNull
        public LoadResult getTrigger() {
            return trigger;
        }

        /**
         * @return always null.
         */
        @Override
        @Nullable
        public TriggerReason getTriggerReason() {
            return null;
        }

        /**
         * @return Whether or not this job is set to repeat indefinitely.
         */
        @Override
        public boolean isRecurring() {
            return recurring;
        }

        /**
         * @return the lifetime for this job to remain registered.
         */
        @Override
        public int getLifetime() {
            return lifetime;
        }

        /**
         * @return the constraints associated with this job, or an empty array if there are none.
         */
        @Override
        public int[] getConstraints() {
            // Never returns null. A set array is returned as is, so a caller changing it also
            // changes this builder.
            return constraints == null ? new int[0] : constraints;
        }

        /**
         * Returns the extra info applied to this job, or null if no extras were supplied.
         *
         * @return nullable bundle
         */
        @Override
        @Nullable
        public Bundle getExtras() {
            return extras;
        }

        /**
         * Returns the {@link JobServiceInfo} retry strategy which will be used on this job.
         *
         * @return the retry strategy.
         */
        @Override
        @NonNull
        public JobServiceInfo getRetryStrategy() {
            return retryStrategy;
        }

        /**
         * @return true if the {@code JobService} receiving this job should replace in-flight jobs of the
         * same class with the same tag.
         */
        @Override
        public boolean shouldReplaceCurrent() {
            return replaceCurrent;
        }
    }

    public JobParametersImpl(Builder builder) {
        // Values are read through the builder's getters, so the builder's null handling of
        // constraints applies here.
        service = builder.getService();
        // Extras go into a new Bundle, so later puts or removes on the builder's bundle don't
        // reach this job; values inside are shared.
        extras = builder.getExtras() == null ? null : new Bundle(builder.getExtras());
        tag = builder.getTag();
        trigger = builder.getTrigger();
        retryStrategy = builder.getRetryStrategy();

        lifetime = builder.getLifetime();
        recurring = builder.isRecurring();
        // Constraints is never null after construction; the array is shared with the builder.
        constraints = builder.getConstraints() != null ? builder.getConstraints() : new int[0];
        replaceCurrent = builder.shouldReplaceCurrent();
    }

    /**
     * Returns the trigger attached to this job, which instructs the scheduler when to run this
     * job.
     *
     * @return the trigger instance.
     */
    @NonNull
    @Override
    public LoadResult getTrigger() {
        return trigger;
    }

    /**
     * @return always null.
     */
    @Nullable
    @Override
    public TriggerReason getTriggerReason() {
        return null;
    }

    /**
     * @return the string identifying this job.
     */
    @NonNull
    @Override
    public String getTag() {
        return tag;
    }

    /**
     * @return whether or not this job is set to repeat indefinitely.
     */
    @Override
    public boolean isRecurring() {
        return recurring;
    }

    /**
     * @return the lifetime for this job to remain registered.
     */
    @Override
    public int getLifetime() {
        return lifetime;
    }

    /**
     * @return the constraints associated with this job, or an empty array if there are none.
     */
    @NonNull
    @Override
    public int[] getConstraints() {
        // Returns the stored array itself; changes made by the caller alter this job.
        return constraints;
    }

    /**
     * Returns the extra info applied to this job, or null if no extras were supplied.
     *
     * @return nullable bundle
     */
    @Nullable
    @Override
    public Bundle getExtras() {
        return extras;
    }

    /**
     * Returns the {@link JobServiceInfo} retry strategy which will be used on this job.
     *
     * @return the retry strategy.
     */
    @NonNull
    @Override
    public JobServiceInfo getRetryStrategy() {
        return retryStrategy;
    }

    /**
     * @return the string identifying the {@code JobService} to which this job will be delivered
     */
    @NonNull
    @Override
    public String getService() {
        return service;
    }

    /**
     * @return true if the {@code JobService} receiving this job should replace in-flight jobs of the
     * same class with the same tag.
     */
    @Override
    public boolean shouldReplaceCurrent() {
        return replaceCurrent;
    }
}
