/*
 * A bottom-sheet dialog for reporting a user or a room. The caller sets targetId, reportingRoom,
 * dark and titleRes before the view is built; each reason row sends a reason number through a
 * ReportViewModel scoped to this fragment. The view model's result LiveData, observed from
 * onCreate, shows a toast with the returned message and closes the dialog. onCreateView styles the
 * window as a full-width panel anchored to the bottom with a half-dimmed background, then inflates
 * the light or dark layout.
 */
package com.jalvomex.lib_common.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.jalvomex.lib_common.R;
import com.jalvomex.lib_common.viewmodel.ReportViewModel;
import com.welretra.lib_base.bean.CommonResult;
import com.welretra.lib_base.utils.ToastUtils;


import java.util.Objects;

//举报底部弹框
public class ReportDialogFragment extends DialogFragment {
    public static final int DEFAULT_TYPE;

    static {
        DEFAULT_TYPE = 0;
    }

    public String targetId;//被举报的对象可能是用户ID或是房间ID，它们都是字符串
    public boolean reportingRoom = false;//当前正在上报房间

    public boolean dark;
    @StringRes
    public int titleRes = -1;
    /**
     * Created in onCreate through ViewModelProvider, so it survives configuration changes together
     * with this fragment.
     */
    public ReportViewModel viewModel;

    /**
     * reportingRoom decides which call receives targetId; both receive the same reason number.
     */
    public final void reportReason(int reasonType) {
        if (reportingRoom)
            viewModel.reportBadRoom(targetId, reasonType);
        else
            viewModel.reportBadUser(targetId, reasonType);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ReportViewModel.class);
        // The fragment is the lifecycle owner, so updates stop once it is destroyed; a null result
        // or one without a message is ignored and leaves the dialog open.
        viewModel.getResultData().observe(this, (CommonResult commonResult) -> {
            if (commonResult != null && commonResult.getMessage() != null) {
                // Code 200 selects toast style 0 and any other code selects style 1.
                ToastUtils.showCustomView(commonResult.getMessage(), commonResult.getCode() == 200 ? 0 : 1);
                dismiss();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //设置全屏半透
        setCancelable(true);
        // requireNonNull throws if the fragment has no dialog, for example when it is added as a
        // plain fragment.
        Window window = Objects.requireNonNull(getDialog()).getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottom);
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Plain assignment replaces every existing flag, leaving only FLAG_DIM_BEHIND, which with
        // dimAmount 0.5 darkens the screen behind the panel by half.
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.dimAmount = 0.5f;
        window.setAttributes(lp);

        View view;
        if (dark)
            view = inflater.inflate(R.layout.dialog_report_dark, container, false);
        else
            view = inflater.inflate(R.layout.dialog_report_light, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView tvTitle = view.findViewById(R.id.report_title);
        if (!TextUtils.isEmpty(null)) {
            tvTitle.setText(null);
        } else {
            // A titleRes of -1 means none was given, so the layout's own title stays.
            if (titleRes != -1)
                tvTitle.setText(titleRes);
        }

        view.findViewById(R.id.reason_insult_religion).setOnClickListener(new ReportTypeOneClickListener(this));
        view.findViewById(R.id.reason_fake_news).setOnClickListener(new ReportTypeTwoClickListener(this));
        // Reasons 3 and 4 call reportReason directly; the other rows use listener classes given
        // this fragment.
        view.findViewById(R.id.reason_insult).setOnClickListener(v -> reportReason(3));
        view.findViewById(R.id.reason_hack).setOnClickListener(v -> reportReason(4));
        view.findViewById(R.id.reason_sell_coin).setOnClickListener(new ReportTypeFiveClickListener(this));
        view.findViewById(R.id.reason_porn).setOnClickListener(new ReportTypeSixClickListener(this));
        view.findViewById(R.id.reason_other).setOnClickListener(new ReportTypeSevenClickListener(this));
    }

}
