/*
 * Analytics property map for a successful feedback post, whose only entry is is_success set to
 * "1".
 */
package com.jalvomex.module_auth.ui.feedback;

import java.util.HashMap;

public final class SubmitSuccessParams extends HashMap<String, Object> {
    final PostFeedbackCallback nullCallback;

    public SubmitSuccessParams(PostFeedbackCallback callback) {
        this.nullCallback = callback;
        put("is_success", "1");
    }
}
