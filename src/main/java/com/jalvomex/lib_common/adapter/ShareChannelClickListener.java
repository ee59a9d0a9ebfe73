/*
 * Carries out one share action picked in the share menu dialog, taking the share kind, URL and
 * image from that dialog. Channel 0 copies the dialog's share URL to the clipboard; any other
 * channel first requires its target package to be installed. For share type 1 the URL goes out as
 * plain text through an explicit intent (channel 1), a Facebook link share (3) or a Messenger link
 * share (4). For share type 2 the dialog first saves an image, and its URI is sent by intent
 * (channels 1 and 2), Facebook photo share (3) or Messenger (4). Each share that is launched is
 * followed by a "share" analytics event.
 */
package com.jalvomex.lib_common.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.jalvomex.lib_common.R;
import com.jalvomex.lib_common.bean.ShareToChannelBean;
import com.jalvomex.lib_common.dialog.ShareToMenuDialog;
import com.jalvomex.lib_common.dialog.ShareWebsiteFbParams;
import com.jalvomex.lib_common.dialog.ShareWebsiteMessengerParams;
import com.jalvomex.lib_common.dialog.ShareWebsiteWhatsappParams;
import com.jalvomex.lib_common.dialog.ShareWebsiteFbAltParams;
import com.jalvomex.lib_common.dialog.MessengerShareParams;
import com.jalvomex.lib_common.dialog.WhatsAppShareParams;
import com.welretra.lib_base.utils.JsonUtils;
import com.welretra.lib_base.utils.ToastUtils;

import com.facebook.internal.DialogPresenter;

import com.facebook.share.internal.MessageDialogFeature;

import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.model.SharePhoto;

import com.facebook.share.widget.ShareDialog;
import com.facebook.share.widget.MessageDialog;

import app.image.AnalyticsHelper;

import util.AppContextHolder;

public final class ShareChannelClickListener implements View.OnClickListener {

    /**
     * Its listener is read at click time, so a listener set after this object is built is still
     * used.
     */
    public final ShareChannelAdapter shareChannelAdapter;
    /**
     * The channel this row stands for; its channelId picks the branch, and its packageName drives
     * both the install check and the intent target.
     */
    public final ShareToChannelBean shareChannelBean;

    public ShareChannelClickListener(
            ShareChannelAdapter shareAdapter, ShareToChannelBean shareItem
    ) {
        this.shareChannelAdapter = shareAdapter;
        this.shareChannelBean = shareItem;
    }

    @Override
    public final void onClick(View view) {
        // With no listener set, the click does nothing.
        ShareChannelAdapter.ShareChannelListener listener =
                shareChannelAdapter.listener;
        if (listener != null) {
            // The listener must be a ShareToMenuDialog, which supplies shareType, shareUrl, the
            // saved image and the context for starting activities and dialogs; any other type
            // throws ClassCastException here.
            ShareToMenuDialog clickListener = (ShareToMenuDialog) listener;
            int shareType = clickListener.shareType;
            ShareToChannelBean channelBean = shareChannelBean;
            // Logs at error level with the whole channel bean serialized to JSON.
            Log.e("ShareToMenuDialog",
                    "onShareChannelClicked: shareType = " + shareType
                            + ", channelBean" + JsonUtils.gsonString(channelBean));
            // Channel 0 skips the install check: it puts shareUrl on the primary clip as plain
            // text labelled url and shows a success toast, whatever the share type.
            if(channelBean.channelId == 0){
                String shareContent = clickListener.shareUrl;
                ClipboardManager clipboard = (ClipboardManager)
                        clickListener.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("url", shareContent);
                clipboard.setPrimaryClip(clip);
                ToastUtils.showSucceed( clickListener.getResources().getString(R.string.room_id_copied));
            } else {

                // Every other channel id needs its package installed; otherwise a failure toast
                // names the channel and nothing is shared.
                if (!AppContextHolder.isAppInstalled(channelBean.packageName)) {
                    ToastUtils.showFailed(clickListener.getString(R.string.not_have_target_app, channelBean.channelName));
                } else {
                    if (clickListener.shareType == 1) {
                        String shareContent = clickListener.shareUrl;
                        // A null or empty shareUrl is replaced by a fixed site address, so every
                        // link branch below has a URL to parse.
                        if(TextUtils.isEmpty(shareContent)){
                            shareContent= "https://www.playhub.example";
                        }
                        int shareChannelId = channelBean.channelId;
                        // Only channels 1, 3 and 4 have a text branch; any other id ends here
                        // after the install check, with no action.
                        if(shareChannelId == 1) {
                            String packageName = channelBean.packageName;
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_SEND);
                            // Restricts intent resolution to the channel's own package instead of
                            // offering every app that accepts text.
                            intent.setPackage(packageName);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setType("text/plain");
                            intent.putExtra(Intent.EXTRA_TEXT, shareContent);
                            clickListener.startActivity(intent);
                            // The event is logged only after startActivity returns; if nothing in
                            // the package accepts the intent, startActivity throws
                            // ActivityNotFoundException and nothing is tracked.
                            AnalyticsHelper.trackEventWithProperties("share", new ShareWebsiteWhatsappParams(clickListener));

                        } else if(shareChannelId == 3){
                            ShareLinkContent.Builder linkBuilder = new ShareLinkContent.Builder();
                            linkBuilder.setContentUrl(Uri.parse(shareContent));
                            // The quote repeats the URL text alongside the link.
                            linkBuilder.setQuote(shareContent);
                            ShareDialog shareDialog = new ShareDialog(clickListener);
                            // canShow is checked for link content; when it is false, neither the
                            // dialog nor the analytics event happens.
                            if (ShareDialog.canShow(ShareLinkContent.class)) {
                                shareDialog.show(linkBuilder.build());
                                AnalyticsHelper.trackEventWithProperties("share", new ShareWebsiteFbAltParams(clickListener));
                            }

                        } else if(shareChannelId == 4){
                            ShareLinkContent.Builder linkBuilder = new ShareLinkContent.Builder();
                            linkBuilder.setContentUrl(Uri.parse(shareContent));
                            ShareHashtag.Builder hashtagBuilder = new ShareHashtag.Builder();
                            // Messenger link shares carry a fixed hashtag instead of a quote.
                            hashtagBuilder.setHashtag("#Playhub");
                            linkBuilder.setShareHashtag(hashtagBuilder.build());
                            MessageDialog shareDialog = new MessageDialog(clickListener);
                            // Availability for the Messenger dialog is taken from
                            // ShareDialog.canShow for link content.
                            if (ShareDialog.canShow(ShareLinkContent.class)) {
                                shareDialog.show(linkBuilder.build());
                                AnalyticsHelper.trackEventWithProperties("share", new MessengerShareParams(clickListener));
                            }
                        }

                    } else if (clickListener.shareType == 2) {
                        // saveShareImage(true) must succeed before shareImageUri is read; on false
                        // the click ends without sharing or tracking.
                        if(!clickListener.saveShareImage(true)){
                            return;
                        }
                        Uri uri = clickListener.shareImageUri;
                        int shareChannelId = channelBean.channelId;
                        // Channels 1 and 2 get the same explicit image intent and the same
                        // analytics params class.
                        if(shareChannelId == 1 || shareChannelId == 2){
                            String packageName = channelBean.packageName;
                            Intent mIntent = new Intent();
                            mIntent.setAction("android.intent.action.SEND");
                            mIntent.setPackage(packageName);
                            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // Lets the receiving app read the content URI passed in EXTRA_STREAM.
                            mIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            mIntent.setType("image/*");
                            mIntent.putExtra(Intent.EXTRA_TITLE, "share Playhub");
                            mIntent.putExtra(Intent.EXTRA_STREAM, uri);
                            clickListener.startActivity(mIntent);
                            AnalyticsHelper.trackEventWithProperties("share", new WhatsAppShareParams(clickListener));
                        } else if(shareChannelId == 3){
                            ShareDialog shareDialog = new ShareDialog(clickListener);
                            if (ShareDialog.canShow(SharePhotoContent.class)) {
                                SharePhotoContent.Builder builder = new SharePhotoContent.Builder();
                                SharePhoto.Builder photoBuilder = new SharePhoto.Builder();
                                // The saved image's URI is passed as the photo's image URL, so no
                                // bitmap is loaded here.
                                photoBuilder.setImageUrl(uri);
                                builder.addPhoto(photoBuilder.build());
                                shareDialog.show(builder.build());
                                AnalyticsHelper.trackEventWithProperties("share", new ShareWebsiteFbParams(clickListener));
                            }

                        } else if(shareChannelId == 4){
                            MessageDialog shareDialog = new MessageDialog(clickListener);
                            // The message-dialog feature is only resolved for content types that are link shares
                            MessageDialogFeature messageDialog = ShareLinkContent.class.isAssignableFrom(SharePhotoContent.class)
                                    ? MessageDialogFeature.MESSAGE_DIALOG : null;
                            // canShowCurrent needs both a resolved feature and a positive
                            // native-dialog check; when it is false, nothing is shown or tracked.
                            boolean canShowCurrent = (messageDialog != null && DialogPresenter.canPresentNativeDialogWithFeature(messageDialog));
                            if(canShowCurrent){
                                SharePhotoContent.Builder builder = new SharePhotoContent.Builder();
                                SharePhoto.Builder photoBuilder = new SharePhoto.Builder();
                                photoBuilder.setImageUrl(uri);
                                builder.addPhoto(photoBuilder.build());
                                shareDialog.show(builder.build());
                                AnalyticsHelper.trackEventWithProperties("share", new ShareWebsiteMessengerParams(clickListener));
                            }
                        }

                    }
                }

            }
        }
    }
}
