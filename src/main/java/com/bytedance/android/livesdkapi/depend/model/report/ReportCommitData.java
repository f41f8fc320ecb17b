package com.bytedance.android.livesdkapi.depend.model.report;

/**
 * The answer to a committed report: its status and description, and the report's and record's ids.
 */
public class ReportCommitData {
    public int status;
    public String desc;
    public int reportId;
    public int recordId;
}
