// Stand-in for the global IAP SDK's pay contract (the maker's, not rebuilt): the pay page a pay
// presenter drives.
package com.ss.caijing.globaliap.pay;

import android.os.Bundle;

public interface PayContract {
    interface View {
        /** The pay's outcome (PayResultFactory's bundle), for the page to hand back. */
        void onReturnResult(Bundle result);

        /** The store's page is up: back may no longer leave the pay. */
        void setDisallowBackPress();
    }
}
