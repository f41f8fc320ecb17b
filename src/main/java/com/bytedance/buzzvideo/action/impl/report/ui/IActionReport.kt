package com.bytedance.buzzvideo.action.impl.report.ui

import androidx.fragment.app.DialogFragment
import unnamed.ReportAction

/**
 * doReport is an extension on DialogFragment, so implementers can call it only with a dialog
 * fragment receiver.
 */
interface IActionReport {

    var reportResult: String

    /**
     * Reports [action] from this dialog fragment.
     *
     * @param action current Action
     * @param reportTypeList Report types
     */
    fun DialogFragment.doReport(action: ReportAction?, reportTypeList: List<Int>)

}
