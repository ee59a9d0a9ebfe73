/*
 * Lets a user who cannot log in either send a feedback text of at most 200 characters or switch to
 * a Facebook or Google login. Intent extras fill in the phone number, country code and title once
 * in initialize, and a text watcher keeps content and the counter current. The submit click checks
 * content and posts a map to AuthApi, with PostFeedbackCallback receiving the reply. That callback
 * writes to the shared FeedBackViewModel: its submitResult observer swaps the form for the done
 * area, and FailedMessageObserver toasts its failure message. initViewBinding must run before
 * initialize and initListener, because both dereference binding.
 */
package com.jalvomex.module_auth.ui.feedback;

import app.network.RetrofitFactory;
import app.image.AnalyticsHelper;
import app.util.ClickUtils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.RequestSteps;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvomex.lib_common.view.ToolbarView;
import com.jalvomex.module_auth.LoginActivity;
import com.jalvomex.module_auth.R;
import com.jalvomex.module_auth.api.AuthApi;
import com.jalvomex.module_auth.databinding.ActivityFeedbackBinding;
import com.welretra.lib_base.mvvm.activity.BaseSimpleActivity;
import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;
import com.welretra.lib_base.utils.ToastUtils;

import java.util.HashMap;

@Route(path = "/auth/FeedbackActivity")
public class FeedbackActivity extends BaseSimpleActivity<FeedBackViewModel> {

    public ActivityFeedbackBinding binding;
    /**
     * Phone number, country code and title come only from the intent extras and go as they are
     * into the feedback map, so each stays null when its extra is absent.
     */
    public String phoneNumber;
    public String countryCode;
    public String incomingTitle;
    /**
     * Trimmed feedback text, null until the user first edits the field; onClick checks this value
     * rather than reading the EditText.
     */
    public String content;

    @Override
    public final void initListener() {
        binding.toolbar.setOnClickListener(this);
        binding.buttonSubmit.setOnClickListener(this);
        binding.buttonDone.setOnClickListener(this);
        binding.loginByFacebook.setOnClickListener(this);
        binding.loginByGoogle.setOnClickListener(this);
        // Runs after each edit so content and the counter always reflect the trimmed text, e.g. "
        // hi  " shows 2/200.
        binding.feedbackContent.addTextChangedListener(new TextWatcher() {
            @SuppressLint("DefaultLocale")
            @Override
            public void afterTextChanged(Editable s) {
                //记录当前的反馈内容长度
                content = s.toString().trim();
                binding.wordCounter.setText(String.format("%d/200", content.length()));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    @Override
    public final View initViewBinding() {
        // Inflated without a parent, so the returned root carries no layout params from a
        // container.
        View view = getLayoutInflater().inflate(R.layout.activity_feedback, null, false);
        // Look up every required child; the id of the first missing one is reported below
        int id = R.id.button_done;
        ImageView buttonDone = ViewBindings.findChildViewById(view, id);
        if (buttonDone != null) {
            id = R.id.button_submit;
            TextView buttonSubmit = ViewBindings.findChildViewById(view, id);
            if (buttonSubmit != null) {
                id = R.id.feedback_content;
                EditText feedbackContent = ViewBindings.findChildViewById(view, id);
                if (feedbackContent != null) {
                    id = R.id.feedback_phone_number;
                    EditText feedbackPhoneNumber = ViewBindings.findChildViewById(view, id);
                    if (feedbackPhoneNumber != null) {
                        id = R.id.login_by_facebook;
                        ImageView loginByFacebook = ViewBindings.findChildViewById(view, id);
                        if (loginByFacebook != null) {
                            id = R.id.login_by_google;
                            ImageView loginByGoogle = ViewBindings.findChildViewById(view, id);
                            if (loginByGoogle != null) {
                                id = R.id.show_done_area;
                                LinearLayout showDoneArea = ViewBindings.findChildViewById(view, id);
                                if (showDoneArea != null) {
                                    id = R.id.show_post_area;
                                    LinearLayout showPostArea = ViewBindings.findChildViewById(view, id);
                                    if (showPostArea != null) {
                                        id = R.id.toolbar;
                                        ToolbarView toolbar = ViewBindings.findChildViewById(view, id);
                                        if (toolbar != null) {
                                            id = R.id.word_counter;
                                            TextView wordCounter = ViewBindings.findChildViewById(view, id);
                                            if (wordCounter != null) {
                                                // The layout root must be a RelativeLayout, or this
                                                // cast throws ClassCastException instead of the
                                                // missing-view error.
                                                RelativeLayout root = (RelativeLayout) view;
                                                // binding is assigned here as a side effect; the
                                                // rest of the activity reads it through this field.
                                                binding = new ActivityFeedbackBinding(root, buttonDone,
                                                        buttonSubmit, feedbackContent, feedbackPhoneNumber,
                                                        loginByFacebook, loginByGoogle, showDoneArea, showPostArea,
                                                        toolbar, wordCounter);
                                                return root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id tried, e.g. if feedback_content is absent the message names
        // it and none of the later ids.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void initialize(Bundle savedInstanceState) {
        // Scoped to this activity, so the same FeedBackViewModel survives recreation and is the
        // one handed to PostFeedbackCallback on submit.
        mViewModel = new ViewModelProvider(this).get(FeedBackViewModel.class);

        // submitResult is a public field with no initializer, so it is created here before
        // observing; PostFeedbackCallback makes the same check, so whichever runs first creates
        // the shared instance.
        if (mViewModel.submitResult == null) {
            mViewModel.submitResult = new UnPeekLiveData<>();
        }
        // A non-null result means the post succeeded: the form is hidden, the done area is shown
        // and the title is replaced.
        mViewModel.submitResult.observe(this, command -> {
            if (command != null) {
                binding.showPostArea.setVisibility(View.GONE);
                binding.showDoneArea.setVisibility(View.VISIBLE);
                binding.toolbar.setTitleText(R.string.submit_succeed);
            }
        });

        // Failures that PostFeedbackCallback posts through failedMessageOf arrive here and are
        // shown as a toast.
        mViewModel.getFailedMessage().observe(this, new FailedMessageObserver());

        // Each extra is copied only when present, so a missing extra leaves its field null; the
        // phone number also prefills its input, and the title replaces the toolbar text.
        if (getIntent() != null) {
            if (getIntent().getStringExtra("phoneNumber") != null) {
                phoneNumber = getIntent().getStringExtra("phoneNumber");
                binding.feedbackPhoneNumber.setText(phoneNumber);
            }

            if (getIntent().getStringExtra("countryCode") != null) {
                countryCode = getIntent().getStringExtra("countryCode");
            }

            if (getIntent().getStringExtra("incomingTitle") != null) {
                incomingTitle = getIntent().getStringExtra("incomingTitle");
                binding.toolbar.setTitleText(incomingTitle);
            }
        }
    }

    @Override
    public final boolean isBindARouterInjectServices() {
        return true;
    }

    @Override
    public final void onBackPressed() {
        // Back simply finishes the activity, the same as the done button.
        finish();
    }

    @Override
    public void onClick(View v) {
        // When ClickUtils.isFastClick reports the tap as too quick, none of the branches run.
        if (ClickUtils.isFastClick(v)) {
            return;
        }
        if (v == binding.buttonSubmit) {
            // content is null before any typing, and TextUtils.isEmpty treats null and "" alike,
            // so both show the empty-content toast.
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showFailed(getString(R.string.submit_content_is_empty));
                return;
            }

            // The limit applies to the trimmed text, matching the counter: 200 characters pass and
            // 201 are rejected.
            if (content.length() > 200) {
                ToastUtils.showFailed(getString(R.string.submit_content_can_not_more_than_200));
                return;
            }
            // type is always "0" here, while title, phone and countryCode may be null when their
            // extras were missing.
            HashMap<String, Object> map = new HashMap<>();
            map.put("title", incomingTitle);
            map.put("content", content);
            map.put("type", "0");
            map.put("phone", phoneNumber);
            map.put("countryCode", countryCode);
            // The reply goes to PostFeedbackCallback, which updates mViewModel rather than the
            // views, so the observers set up in initialize apply the result.
            RequestSteps.ioToMain(RetrofitFactory.createService(AuthApi.class).postFeedback(map))
                    .subscribe(new PostFeedbackCallback(mViewModel));
        } else if (v == binding.buttonDone) {
            finish();
        } else if (v == binding.loginByFacebook) {
            // loginType 1 marks the Facebook choice for LoginActivity, and the Google branch
            // passes 2.
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("loginType", 1);
            startActivity(intent);
            // Finishing here means back from the login screen does not return to the feedback
            // form.
            finish();
            // The event records is_success "1" with the chosen channel as soon as the login screen
            // is opened, before any login result exists.
            AnalyticsHelper.trackEventWithProperties("cant_login", new HashMap<String, Object>() {
                {
                    put("is_success", "1");
                    put("channel", "facebook ");
                }
            });
        } else if (v == binding.loginByGoogle) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("loginType", 2);
            startActivity(intent);
            finish();
            AnalyticsHelper.trackEventWithProperties("cant_login", new HashMap<String, Object>() {
                {
                    put("is_success", "1");
                    put("channel", "google ");
                }
            });
        }
    }
}
