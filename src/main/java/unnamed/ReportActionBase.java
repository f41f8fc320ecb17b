package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.bytedance.buzzvideo.action.api.bean.IActionEventParams;
import com.bytedance.common.bean.FeedBean;

import java.util.Map;

public abstract class ReportActionBase extends FeedActionParams {
    public String reportType;
    public Integer reasons;

    // Bits 4 and 8 of the mask fall back to null for the reasons and the feed bean.
    public ReportActionBase(IActionEventParams iActionEventParams, String reportType, Integer reasons, FeedBean feedBean, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, mask = 12 nulls both the reasons and feedBean. mask = 4 nulls only the reasons,
        // and mask = 0 keeps both arguments.
        this(iActionEventParams, reportType, (mask & 4) != 0 ? null : reasons, (mask & 8) != 0 ? null : feedBean);
    }

    public final void setReportType(String reportType) {
        Intrinsics.checkNotNullParameter(reportType, "<set-?>");
        this.reportType = reportType;
    }

    public ReportActionBase(IActionEventParams iActionEventParams, String reportType, Integer reasons, FeedBean feedBean) {
        // Java requires super() first, so the feed params are set before the Intrinsics checks run.
        super(iActionEventParams, feedBean);
        Intrinsics.checkNotNullParameter(iActionEventParams, "eventParams");
        Intrinsics.checkNotNullParameter(reportType, "reportType");
        this.reportType = reportType;
        this.reasons = reasons;
    }

    @Override
    public Map<String, Object> toMap() {
        // The map comes from super.toMap(), so the keys put below replace any same-named keys from
        // the parent.
        Map<String, Object> map = super.toMap();
        String str = this.reportType;
        // When reportType is blank, report_type is left out of the map.
        if (StringsKt.isBlank(str)) {
            str = null;
        }
        if (str != null) {
            map.put("report_type", str);
        }
        Integer num = this.reasons;
        // article_report_reasons is added only when reasons is non-null.
        if (num != null) {
            map.put("article_report_reasons", num.intValue());
        }
        return map;
    }
}
