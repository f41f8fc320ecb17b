/*
 * Supplies a report service that does nothing: init and showReportDialog have empty bodies, so a
 * request to report a user shows no dialog.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.android.live.base.model.user.User;
import com.bytedance.android.livesdk.report.IReportService;
import com.bytedance.android.livesdk.service.LiveImplProvider;

public class ReportServiceStub implements IReportService {

    @Override
    public void init() {

    }

    @Override
    public void showReportDialog(final Activity activity,
                                 @NonNull final int type,
                                 @NonNull final long id,
                                 @NonNull final User user,
                                 final String enterFrom,
                                 final boolean isWholePageReport) {
    }

    public static final class ReportServiceProvider implements LiveImplProvider.Provider<IReportService> {
        @NonNull
        @Override
        public LiveImplProvider.Provider.Builder<IReportService> setup(LiveImplProvider.Provider.Builder<IReportService> builder) {
            // Registers a new stub as the service instance and builds the provider before handing
            // the builder back.
            builder.setInstance(new ReportServiceStub());
            builder.build();
            return builder;
        }
    }
}
