/*
 * Click handler that files a report with reason code 7 by calling reportReason on the report
 * dialog it was built with.
 */
package com.jalvomex.lib_common.dialog;

import android.view.View;

public final class ReportTypeSevenClickListener implements View.OnClickListener {
    public final ReportDialogFragment reportDialog;

    public ReportTypeSevenClickListener(ReportDialogFragment reportDialog) {
        this.reportDialog = reportDialog;
    }

    @Override
    public final void onClick(View v) {
        reportDialog.reportReason(7);
    }
}
