package unnamed;

import com.bytedance.geckox.policy.request.RetryRequestPolicy;

/**
 * The policies an update check's request goes through: its statistic, then its retry.
 */
public class RequestPolicyChain {
    public StatisticRequestPolicy statisticPolicy;
    public RetryRequestPolicy retryPolicy;

    public void setStatisticPolicy(StatisticRequestPolicy statisticPolicy) {
        this.statisticPolicy = statisticPolicy;
    }

    public void setRetryPolicy(RetryRequestPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
    }

    public void prepareRequest() {
        statisticPolicy.onPrepare();
    }

    public void requestSuccess() {
        statisticPolicy.onEnd();
        retryPolicy.onSuccess();
    }

    public void requestFail() {
        statisticPolicy.onEnd();
        retryPolicy.onFail();
    }
}
