/*
 * Click handler that files a report with reason code 1 by calling reportReason on the report
 * dialog it was built with.
 */
package com.jalvomex.lib_common.dialog;

import android.view.View;

public final class ReportTypeOneClickListener implements View.OnClickListener {
    public final ReportDialogFragment reportDialog;

    public ReportTypeOneClickListener(ReportDialogFragment reportDialog) {
        this.reportDialog = reportDialog;
    }

    @Override
    public final void onClick(View v) {
        reportDialog.reportReason(1);
    }
}
