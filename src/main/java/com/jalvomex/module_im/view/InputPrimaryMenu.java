/*
 * Implements the primary chat input row: a text field, a face toggle, a gift button and a send
 * button, bound one by one from layout_chat_primary_menu. Every click goes through onClick, which
 * casts the registered InputMenuListener to InputMenuBar and calls back into it. Send passes the
 * field text to sendMessage and clears the field. Tapping the field shows the keyboard and the
 * bottom menu. The face toggle swaps between the normal and checked icons and tells the bar to
 * show or hide the emoji panel. The gift button opens a BottomGiftPanel. The only toggle state is
 * which face icon is visible, and the soft keyboard is driven through the InputMethodManager taken
 * at construction.
 */
package com.jalvomex.module_im.view;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

import chatui.InputMenuBarListener;

import com.jalvomex.lib_common.dialog.BottomGiftPanel;
import com.jalvomex.module_im.R;
import com.jalvomex.module_im.databinding.LayoutChatPrimaryMenuBinding;

import inputmenu.InputMenuListener;
import inputmenu.PrimaryMenu;

public class InputPrimaryMenu extends RelativeLayout implements PrimaryMenu, View.OnClickListener, InputEditText.OnEditTextChangeListener, TextWatcher {
    public InputEditText editText;
    public RelativeLayout faceLayout;
    public InputMenuListener inputMenuListener;

    /**
     * Both final fields are assigned only on the path where every view is found; otherwise the
     * constructor throws first.
     */
    public final InputMethodManager inputMethodManager;
    public final LayoutChatPrimaryMenuBinding binding;

    public InputPrimaryMenu(Context context) {
        this(context, null);
    }

    public InputPrimaryMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputPrimaryMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated without attaching and then added by hand, so the layout root becomes this
        // view's single child and can be cast to LinearLayout for the binding.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.layout_chat_primary_menu, this, false);
        addView(root);
        // id always holds the last id looked up, so when a lookup returns null it names that
        // missing view in the exception.
        int id = R.id.btn_send;
        Button btnSend = (Button) ViewBindings.findChildViewById(root, id);
        if (btnSend != null) {
            id = R.id.btn_send_gift;
            ImageView btnSendGift = (ImageView) ViewBindings.findChildViewById(root, id);
            if (btnSendGift != null) {
                id = R.id.edittext_layout;
                FrameLayout edittextLayout = (FrameLayout) ViewBindings.findChildViewById(root, id);
                if (edittextLayout != null) {
                    id = R.id.et_send_message;
                    InputEditText etSendMessage = (InputEditText) ViewBindings.findChildViewById(root, id);
                    if (etSendMessage != null) {
                        id = R.id.iv_face_checked;
                        ImageView ivFaceChecked = (ImageView) ViewBindings.findChildViewById(root, id);
                        if (ivFaceChecked != null) {
                            id = R.id.iv_face_normal;
                            ImageView ivFaceNormal = (ImageView) ViewBindings.findChildViewById(root, id);
                            if (ivFaceNormal != null) {
                                id = R.id.rl_face;
                                RelativeLayout rlFace = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                                if (rlFace != null) {
                                    binding = new LayoutChatPrimaryMenuBinding((LinearLayout) root, btnSend, btnSendGift,
                                            edittextLayout, etSendMessage, ivFaceChecked, ivFaceNormal, rlFace);
                                    // Obtained before showNormalStatus because that call hides the
                                    // keyboard through this manager.
                                    inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                    editText = etSendMessage;
                                    editText.requestFocus();
                                    faceLayout = rlFace;
                                    // The row starts in its normal state: keyboard hidden and text
                                    // area visible.
                                    showNormalStatus();

                                    faceLayout.setOnClickListener(this);
                                    editText.setOnClickListener(this);
                                    editText.setOnEditTextChangeListener(this);
                                    editText.addTextChangedListener(this);
                                    btnSendGift.setOnClickListener(this);
                                    btnSend.setOnClickListener(this);
                                    // Returning here skips the exception that ends the constructor
                                    // on a failed lookup.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its resource name for the message, such as the name of
        // rl_face if that view alone were absent.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final void onClick(View view) {
        // Views are matched by identity against the binding fields, not by id.
        if (view == binding.btnSend) {
            //处理发送消息
            Log.d("InputPrimaryMenu", "onClick btnSend Clicked ......");
            if (inputMenuListener != null) {
                // Guards the toString call below against a field with no text object.
                if(editText.getText() == null){
                    return;
                }
                String content = editText.getText().toString();
                ((InputMenuBar) inputMenuListener).sendMessage(content);
                // The field is cleared even when sendMessage dropped the text as empty.
                editText.setText("");
            }
        } else if (view == binding.etSendMessage) {
            Log.d("InputPrimaryMenu", "onClick etSendMessage Clicked ......");
            // The text area is made visible before the keyboard opens so the keyboard has a
            // visible target.
            showTextStatus();
            //Show SoftKeyboard
            showSoftKeyboard(editText);
            if (inputMenuListener != null) {
                InputMenuBar menuBar = (InputMenuBar) inputMenuListener;
                Log.e("InputMenuBar", "onToggleTextBtnClicked .....");
                if (menuBar.chatInputMenuListener != null) {
                    ((PrivateChatLayout) menuBar.chatInputMenuListener).showBottomMenu();
                }
            }

        } else if (view == binding.rlFace) {
            //控制表情图标切换，显示 和隐藏的变化 , 表情面板
            Log.d("InputPrimaryMenu", "onClick rlFace Clicked ......");
            // The status update comes first; doToggleEmojiIcon then decides, from the current
            // icon, whether the panel opens or closes.
            showEmojiIconStatus();
            boolean show = doToggleEmojiIcon();
            //更改显示状态
            if (inputMenuListener != null) {
                InputMenuBar menuBar = (InputMenuBar) inputMenuListener;
                Log.e("InputMenuBar", "onToggleEmojiIconClicked extend:" + show);
                // A true result shows the emoji panel in the bar's extended container, and false
                // hides it.
                menuBar.showEmojiIconMenu(show);
            }

        } else if (view == binding.btnSendGift) {
            if (inputMenuListener != null) {
                InputMenuBar menuBar = (InputMenuBar) inputMenuListener;
                Log.e("InputMenuBar", "onGiftButtonClicked ......");
                // A null target disables the button. An empty string still opens the panel, but
                // without isSingleTarget or a target id.
                if (menuBar.targetUserId != null) {
                    BottomGiftPanel giftPanel = new BottomGiftPanel();
                    String targetUserId = menuBar.targetUserId;
                    if (!TextUtils.isEmpty(targetUserId)) {
                        giftPanel.isSingleTarget = true;
                        giftPanel.targetUserId = targetUserId;
                    }
                    giftPanel.giftButtonListener = new InputMenuBarListener(menuBar);
                    // The bar's context must be an AppCompatActivity, since the cast is unchecked.
                    giftPanel.show(((AppCompatActivity) menuBar.getContext()).getSupportFragmentManager(), "InputMenuBar");
                    if (menuBar.chatInputMenuListener != null) {
                        ((PrivateChatLayout) menuBar.chatInputMenuListener).showBottomMenu();
                    }
                }
            }
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        Log.e("InputPrimaryMenu", getClass().getSimpleName() + " afterTextChanged s:" + s);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        //监听文本改变
        Log.d("InputPrimaryMenu", getClass().getSimpleName() + " onTextChanged s:" + s);
        // Typing only produces log output; nothing is forwarded to the listener.
        if (inputMenuListener != null) {
            Log.e("InputMenuBar", "onTyping: s = " + s);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only the text watcher is removed on detach; the click and edit-change listeners stay
        // set.
        editText.removeTextChangedListener(this);
    }

    @Override
    public void setInputPrimaryMenuListener(InputMenuListener inputMenuListener) {
        this.inputMenuListener = inputMenuListener;
    }

    @Override
    public EditText getEditText() {
        return editText;
    }

    /***
     * menu statues
     */

    private void showTextStatus() {
        Log.e("InputPrimaryMenu", "showTextStatus ......");
        // All three status methods set the text area VISIBLE; they differ only in their other
        // steps.
        binding.edittextLayout.setVisibility(View.VISIBLE);
    }

    private void showNormalStatus() {
        //隐藏键盘
        Log.e("InputPrimaryMenu", "showNormalStatus ......");
        hideSoftKeyboard();
        // Unlike the other statuses, the normal status also hides the keyboard.
        binding.edittextLayout.setVisibility(View.VISIBLE);

    }

    private void showEmojiIconStatus() {
        Log.e("InputPrimaryMenu", "showEmojiIconStatus ......");
        binding.edittextLayout.setVisibility(View.VISIBLE);

    }
    /***
     * Check/show the emoji menu
     * @return true when the selected face image is shown, otherwise false
     */
    private  boolean doToggleEmojiIcon() {
        boolean show;
        ImageView imageLeft = binding.ivFaceNormal;
        // The normal icon's visibility drives the toggle. On the first click it is visible, so the
        // keyboard hides, the checked icon shows and true is returned. On the next click it is
        // INVISIBLE, so the keyboard returns, the normal icon comes back and false is returned.
        boolean isNormalFace = imageLeft.isShown();
        if (isNormalFace) {
            hideSoftKeyboard();
            showSelectedFaceImage();
            show = true;
        } else {
            showSoftKeyboard(this.editText);
            this.showNormalFaceImage();
            show = false;
        }
        return show;
    }
    /***
     * Show the normal face/emoji icon image
     */
    private  void showNormalFaceImage() {
        Log.d("InputPrimaryMenu","showNormalFaceImage ......");
        ImageView imageLeft = binding.ivFaceNormal;
        ImageView imageRight = binding.ivFaceChecked;
        imageLeft.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps each icon's space, so the swap does not shift the
        // layout.
        imageRight.setVisibility(View.INVISIBLE);
    }
    /***
     * Show the selected face/emoji icon image
     */
    private  void showSelectedFaceImage() {
        Log.d("InputPrimaryMenu","showSelectedFaceImage ......");
        ImageView imageLeft = binding.ivFaceNormal;
        ImageView imageRight = binding.ivFaceChecked;
        imageLeft.setVisibility(View.INVISIBLE);
        imageRight.setVisibility(View.VISIBLE);
    }

    void showSoftKeyboard(EditText editText) {
        Log.d("InputPrimaryMenu","showSoftKeyboard ......");
        if(editText != null) {
            // Focus is requested first because showSoftInput acts on the view that holds focus.
            editText.requestFocus();
            inputMethodManager.showSoftInput(editText, 1);
        }

    }

    public final void hideSoftKeyboard() {
        Log.d("InputPrimaryMenu","hideSoftKeyboard ......");
        if(this.editText == null) {
            return;
        }
        // Focusing the field makes the activity's current focus non-null, since the window token
        // used below comes from that focus.
        this.editText.requestFocus();
        // Outside an Activity context the keyboard is left as it is.
        if (this.getContext() instanceof Activity) {
            Activity act = (Activity) this.getContext();
            // Nothing is hidden when the window's softInputMode equals 2 or when no view holds
            // focus.
            if (act.getWindow().getAttributes().softInputMode != 2 && act.getCurrentFocus() != null) {
                inputMethodManager.hideSoftInputFromWindow(act.getCurrentFocus().getWindowToken(), 2);
            }
        }

    }
}
