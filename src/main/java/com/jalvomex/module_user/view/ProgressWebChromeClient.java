/*
 * Hides the web page's loading bar once the page reports full progress, and only then wires the
 * delete-account button. Tapping the button opens a confirmation dialog that shows the date seven
 * days from now. Confirming sends the account-deletion request, but only while the layout has a
 * non-null owner.
 */
package com.jalvomex.module_user.view;

import android.annotation.SuppressLint;
import android.support.v4.media.ApiClientSteps;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.jalvomex.lib_common.dialog.CommonDialog;
import com.jalvomex.module_user.R;
import com.jalvomex.module_user.api.UserApi;
import com.jalvomex.module_user.fragment.LogoutDataObserver;
import com.welretra.lib_base.bean.BaseBean;

import io.reactivex.rxjava3.core.Observable;

import observer.RequestObserver;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import app.api.ApiClient;

public final class ProgressWebChromeClient extends WebChromeClient {
    /**
     * Holds the binding, context and owner that every callback reads, so it must stay set for this
     * client's lifetime.
     */
    public final DeleteAccountAfterLayout layout;

    public ProgressWebChromeClient(DeleteAccountAfterLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        // Any value below 100 does nothing, so until a load completes this class leaves the
        // progress bar showing and sets no click listener; a later load that reaches 100 again
        // replaces the listener with a new one.
        if (newProgress == 100) {
            //隐藏加载进度条
            layout.binding.progressBar.setVisibility(View.GONE);
            layout.binding.deleteButton.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("StringFormatInvalid")
                @Override
                public final void onClick(View view) {
                    CommonDialog dialog=new CommonDialog(layout.context);
                    dialog.title = layout.context.getString(R.string.whether_to_continue_deleting_the_account);
                    // Calendar.add rolls over month and year ends, so adding 7 days near a month's
                    // end lands in the next month; the English locale keeps the yyyy-MM-dd digits
                    // in ASCII whatever the device language.
                    int days=7;
                    Calendar currentDate=Calendar.getInstance();
                    currentDate.add(Calendar.DATE,days);//在现有的时间基础上加上天数
                    String val= new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(currentDate.getTime());
                    dialog.message = layout.context.getString(R.string.deleting_the_account_tip,val);
                    String rightStr=layout.context.getString(R.string.delete_my_account);
                    View.OnClickListener rightListener=new View.OnClickListener() {
                        @Override
                        public final void onClick(View v) {
                            // Without an owner the confirm tap does nothing and no request is
                            // built.
                            if (layout.owner!=null){
                                // The deletion call is sent with an empty parameter map; its
                                // response goes to a RequestObserver that wraps a
                                // LogoutDataObserver.
                                Observable<BaseBean<String>> call=ApiClient.createService(UserApi.class).deleteAccount(new HashMap<>());
                                ApiClient client=ApiClient.getInstance();
                                ApiClientSteps.throughTransformer(client, client, new RequestObserver<>(new LogoutDataObserver()), call);
                            }
                        }
                    };
                    dialog.confirmText = rightStr;
                    dialog.confirmListener = rightListener;
                    dialog.show();
                }
            });
        }
    }
}
