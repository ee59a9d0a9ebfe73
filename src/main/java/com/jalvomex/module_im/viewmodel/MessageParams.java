/*
 * Request parameters for a private-chat message: the constructor keeps the user id and content as
 * fields and also puts them under the "userId" and "content" map keys, alongside the owning view
 * model.
 */
package com.jalvomex.module_im.viewmodel;

import java.util.HashMap;

/** Request parameters holding a user id and message content. */
public final class MessageParams extends HashMap<String, Object> {
    public MessageParams(PrivateChatViewModel outer, String userId, String content) {
        viewModel = outer;
        this.userId = userId;
        this.content = content;
        put("userId", userId);
        put("content", content);
    }

    final PrivateChatViewModel viewModel;
    final String userId;
    final String content;
}
