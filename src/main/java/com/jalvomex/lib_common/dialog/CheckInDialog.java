/*
 * Centered daily check-in dialog that shows the check-in grid and performs today's check-in
 * through CheckInViewModel. The list observer caches the latest CheckInListBean and binds it, and
 * onViewCreated reuses that cached bean or requests a fresh one. The check-in button requests the
 * action only while todayCheckIn is 0; otherwise it just closes the dialog. A successful check-in
 * closes this dialog, shows a CheckInResultDialog and asks the main screen's view model to reload
 * its list through callback.
 */
package com.jalvomex.lib_common.dialog;

import com.jalvomex.lib_common.R;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.jalvomex.lib_common.adapter.CheckInListAdapter;
import com.jalvomex.lib_common.bean.CheckInBean;
import com.jalvomex.lib_common.bean.CheckInListBean;
import com.jalvomex.lib_common.databinding.DialogCheckInBinding;
import com.jalvomex.lib_common.viewmodel.CheckInViewModel;
import com.welretra.lib_base.mvvm.dialog.BaseDialogFragment;

import app.home.listener.MainEventHandler;

import java.util.EventListener;

/**
 * 签到
 */
public class CheckInDialog extends BaseDialogFragment {
    /**
     * Built by hand in onCreateView, so it is null until the view exists.
     */
    public DialogCheckInBinding binding;
    public CheckInViewModel checkInViewModel;
    public CheckInListAdapter adapter;

    public EventListener callback;
    /**
     * Latest list from the observer, kept so a recreated view can bind without another request.
     */
    public CheckInListBean checkInListBean;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置居中
        setGravity(Gravity.CENTER);

        checkInViewModel = new ViewModelProvider(this).get(CheckInViewModel.class);

        checkInViewModel.getCheckInResultLiveData().observe(this, new Observer<CheckInBean>() {
            @Override
            public void onChanged(CheckInBean checkInBean) {
                if (checkInBean != null) {
                    dismiss();
                    // Shown on the activity's fragment manager, so the result dialog is not tied
                    // to this dialog, which was just dismissed. The check-in day, as a string,
                    // serves as its tag.
                    new CheckInResultDialog(checkInBean).show(requireActivity().getSupportFragmentManager(), String.valueOf(checkInBean.checkInDay));

                    // The callback must be MainActivity's MainEventHandler; any other listener
                    // throws ClassCastException here.
                    if (callback != null) {
                        ((MainEventHandler) callback).activity.viewModel.requestCheckInList();
                    }
                }
            }
        });

        checkInViewModel.getCheckInListLiveData().observe(this, new Observer<CheckInListBean>() {
            @Override
            public void onChanged(CheckInListBean checkInListBean) {
                CheckInDialog.this.checkInListBean = checkInListBean;
                bindCheckInList(checkInListBean);
            }
        });

        // Any failure message from the view model becomes a failure toast.
        checkInViewModel.getFailedMessage().observe(this, new FailedMessageObserver());

        // Created in onCreate, so it exists before onViewCreated attaches it and before any list
        // result calls setList.
        adapter = new CheckInListAdapter();
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_check_in, container, false);
        // Manual binding: the required children are looked up one after another, and missingId
        // always holds the one being checked, so the exception names the first view not found.
        int missingId = R.id.check_in_button;
        TextView checkInButton = (TextView) ViewBindings.findChildViewById(view, missingId);
        if (checkInButton != null) {
            missingId = R.id.close_button;
            ImageView closeButton = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (closeButton != null) {
                missingId = R.id.container_layout;
                RelativeLayout containerLayout = (RelativeLayout) ViewBindings.findChildViewById(view, missingId);
                if (containerLayout != null) {
                    missingId = R.id.recycler_view;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
                    if (recyclerView != null) {
                        // The layout root must be a RelativeLayout; any other root type throws
                        // ClassCastException here.
                        RelativeLayout rootView = (RelativeLayout) view;
                        binding = new DialogCheckInBinding(rootView, checkInButton, closeButton, containerLayout, recyclerView);
                        return rootView;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A cached bean is reused only if it has a list. Otherwise a new request is sent, and its
        // observer binds the result.
        if (checkInListBean == null || checkInListBean.checkInList == null) {
            checkInViewModel.requestCheckInList();
        } else {
            bindCheckInList(checkInListBean);
        }

        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        binding.recyclerView.setAdapter(adapter);

        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Tapping outside the card, on the root, closes the dialog.
        binding.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The card consumes its own taps, so they never reach the root's dismiss listener.
        binding.containerLayout.setOnClickListener(new NoOpClickListener());

        binding.checkInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A todayCheckIn of 0 means today is not yet checked in, so the action is
                // requested; any other value, or a list not loaded yet, just closes.
                if (checkInListBean != null && checkInListBean.todayCheckIn == 0) {
                    checkInViewModel.requestCheckInAction();
                } else {
                    dismiss();
                }
            }
        });
    }

    /**
     * A todayCheckIn above 0 shows the done background and the already-received label; 0 or below
     * shows the pending ones.
     */
    public final void bindCheckInList(CheckInListBean result) {
        adapter.setList(result.checkInList);

        binding.containerLayout.setBackgroundResource((result.todayCheckIn > 0) ?
                R.mipmap.bg_check_in_done : R.mipmap.bg_check_in);

        binding.checkInButton.setText(getString((result.todayCheckIn > 0) ?
                R.string.received_already : R.string.receive_now));
    }
}
