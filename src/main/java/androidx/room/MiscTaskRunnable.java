/*
 * Groups eleven deferred actions behind one Runnable chosen by kind, covering database and
 * work-manager hooks, player, picker and scanner views, and chat presenters. Most cases forward to
 * one method on the target. Kind 3 counts down a completer under its lock and settles it at zero.
 * Kind 5 starts an animator and posts a delayed task, and the default case fits a chat file name
 * into its text view by trimming the middle while keeping the extension.
 */
package androidx.room;

import android.text.TextPaint;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.work.impl.background.systemalarm.DelayMetCommandHandler;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.StyledPlayerControlViewLayoutManager;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.hyphenate.util.EMLog;
import com.journeyapps.barcodescanner.CameraPreview;
import com.journeyapps.barcodescanner.CameraPreview$c;
import com.jalvomex.module_im.easeui.modules.chat.presenter.EaseChatMessagePresenterImpl;
import com.jalvomex.module_im.easeui.widget.chatrow.EaseChatRowFile;

import callback.CallbackHolder;
import tasks.CountDownCompleter;
import textutil.TextMeasure;

// Runs one of several deferred actions on the target, selected by kind.
public final class MiscTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * The target must be the type that kind selects, since run casts it without checking.
     */
    public MiscTaskRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                QueryInterceptorDatabase.d((QueryInterceptorDatabase) obj);
                return;
            case 1:
                DelayMetCommandHandler.a((DelayMetCommandHandler) obj);
                return;
            case 2:
                CallbackHolder.Callback callback = (CallbackHolder.Callback) obj;
                CallbackHolder holder = CallbackHolder.instance;
                callback.dispatch();
                return;
            case 3:
                CountDownCompleter countDownCompleter = (CountDownCompleter) obj;
                synchronized (countDownCompleter.lock) {
                    // When finished is already true, the count is left untouched.
                    if (!countDownCompleter.finished) {
                        long j = countDownCompleter.remaining - 1;
                        countDownCompleter.remaining = j;
                        // Reaching zero completes the completer, and going below zero fails it
                        // with IllegalStateException; remaining 1 becomes 0 and completes, while
                        // remaining 0 becomes -1 and fails.
                        if (j <= 0) {
                            if (j < 0) {
                                countDownCompleter.fail(new IllegalStateException());
                            } else {
                                countDownCompleter.complete();
                            }
                        }
                    }
                }
                return;
            case 4:
                int i2 = DefaultTimeBar.p0;
                ((DefaultTimeBar) obj).f(false);
                return;
            case 5:
                StyledPlayerControlViewLayoutManager controlView = (StyledPlayerControlViewLayoutManager) obj;
                // l starts immediately, and u is posted to the control view to run 2000 ms later.
                controlView.l.start();
                controlView.a.postDelayed(controlView.u, 2000L);
                return;
            case 6:
                MaterialTimePicker.F((MaterialTimePicker) obj);
                return;
            case 7:
                com.google.firebase.installations.a_2 installations = (com.google.firebase.installations.a_2) obj;
                Object lock = com.google.firebase.installations.a_2.m;
                installations.c(false);
                return;
            case 8:
                CameraPreview.a(((CameraPreview$c) obj).this$0);
                return;
            case 9:
                ((EaseChatMessagePresenterImpl) obj).view.onRefresh();
                return;
            default:
                // Shorten the file name in the middle so that its extension stays visible
                EaseChatRowFile easeChatRowFile = (EaseChatRowFile) obj;
                TextView textView = easeChatRowFile.fileNameView;
                String fileName = easeChatRowFile.fileMessageBody.getFileName();
                // The current max lines and the inner width without padding bound how much of the
                // name can show.
                int maxLines = easeChatRowFile.fileNameView.getMaxLines();
                int width = (easeChatRowFile.fileNameView.getWidth() - easeChatRowFile.fileNameView.getPaddingLeft()) - easeChatRowFile.fileNameView.getPaddingRight();
                // The MIDDLE ellipsize setting applies even when the name is left untouched below.
                textView.setMaxLines(maxLines);
                textView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
                TextPaint paint = textView.getPaint();
                // An empty name, or a width of 0 or less as in a view not yet measured, skips
                // trimming and shows the raw name.
                if (!TextUtils.isEmpty(fileName) && width > 0) {
                    // A name narrower than one line's width is kept as it is.
                    if (!(paint.measureText(fileName) < width)) {
                        int start = 0;
                        int i3 = 0;
                        // Sums how many characters fit across maxLines lines, and each later line
                        // starts one character before the running total.
                        for (int i4 = 0; i4 < maxLines; i4++) {
                            if (start < fileName.length()) {
                                i3 += paint.breakText(fileName, start, fileName.length(), true, width, null);
                                start = i3 - 1;
                            }
                        }
                        // Trimming continues only when the name is at least as long as that
                        // character count.
                        if (fileName.length() >= i3) {
                            int lineEnd;
                            try {
                                // getLayout() returns null before the view is laid out, so this
                                // line throws, and the catch shows the full name instead.
                                lineEnd = textView.getLayout().getLineEnd(maxLines - 1);
                            } catch (Exception e) {
                                e.printStackTrace();
                                easeChatRowFile.fileNameView.setText(fileName);
                                return;
                            }
                            // Only a name that contains a dot and reaches the end of the last
                            // visible line is rebuilt.
                            if (fileName.length() >= lineEnd && fileName.lastIndexOf(".") != -1) {
                                // The tail keeps up to five characters before the last dot plus the
                                // extension. For example, "report_final.pdf" gives "...final.pdf".
                                String str = "..." + fileName.substring(Math.max(0, fileName.lastIndexOf(".") - 5));
                                float measureText = paint.measureText(str);
                                // The visible prefix is reversed so breakText counts from its end
                                // how many trailing characters fit in the tail's width;
                                // getTrimCount's result is cut from the prefix end and the tail is
                                // appended in its place.
                                String sb = new StringBuilder(fileName.substring(0, lineEnd)).reverse().toString();
                                int breakText = paint.breakText(sb, 0, sb.length(), true, measureText, null);
                                fileName = fileName.substring(0, lineEnd - TextMeasure.getTrimCount(paint, sb, breakText, measureText)) + str;
                                EMLog.i("EaseEditTextUtils", "last str = " + fileName);
                            }
                        }
                    }
                }
                // The catch path also sets the raw name, so the view always receives text.
                easeChatRowFile.fileNameView.setText(fileName);
                return;
        }
    }
}
