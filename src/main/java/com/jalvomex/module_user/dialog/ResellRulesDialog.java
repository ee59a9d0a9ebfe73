/*
 * A centred dialog that shows resell rules. The dialog closes when the user taps its root layout
 * or the rules image. onCreateView builds the binding by hand and requires the close_button child.
 */
package com.jalvomex.module_user.dialog;

import com.jalvomex.module_user.R;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.jalvomex.module_user.databinding.DialogResellRulesBinding;
import com.welretra.lib_base.mvvm.dialog.BaseDialogFragment;

public class ResellRulesDialog extends BaseDialogFragment {
    
    public DialogResellRulesBinding binding;
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog is centred during onCreate, before its view is built.
        setGravity(Gravity.CENTER);
    }
    
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_resell_rules, container, false);
        int id = R.id.close_button;
        ImageView closeButton = (ImageView) ViewBindings.findChildViewById(view, id);
        // A missing close_button fails fast, with the resource name in the message.
        if (closeButton == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        RelativeLayout root = (RelativeLayout) view;
        binding = new DialogResellRulesBinding(root, closeButton);
        return root;
    }
    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        // Tapping anywhere on the root layout dismisses the dialog, not only the image.
        binding.root.setOnClickListener(v -> dismiss());
        binding.rulesImage.setOnClickListener(v -> dismiss());
    }
}
