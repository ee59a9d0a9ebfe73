/*
 * Analytics property map for a failed feedback post, whose only entry is is_success set to "0".
 */
package com.jalvomex.module_auth.ui.feedback;

import java.util.HashMap;

public final class SubmitFailureParams extends HashMap<String, Object> {

    final PostFeedbackCallback nullCallback;

    public SubmitFailureParams(PostFeedbackCallback nullCallback) {
        this.nullCallback = nullCallback;
        put("is_success", "0");
    }
}
