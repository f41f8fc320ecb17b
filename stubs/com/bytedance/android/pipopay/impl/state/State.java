// Stands in for the PipoPay payment SDK's pay-flow state (the maker's, not rebuilt): one step a pay
// goes through, run with the pay's context.
package com.bytedance.android.pipopay.impl.state;

import unnamed.PayContext2;

public interface State {
    void execute(PayContext2 context);
}
