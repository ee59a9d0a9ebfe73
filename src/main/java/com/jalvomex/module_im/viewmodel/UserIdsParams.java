/*
 * Wraps the comma-joined id string built by fetchMissingUserInfo, kept as a field and under the
 * "userIds" map key.
 */
package com.jalvomex.module_im.viewmodel;

import java.util.HashMap;

/** Request parameters for the gamer info lookup. */
public final class UserIdsParams extends HashMap<String, Object> {
    public UserIdsParams(MessageViewModel outer, String userIds) {
        viewModel = outer;
        this.userIds = userIds;
        put("userIds", userIds);
    }

    final MessageViewModel viewModel;
    final String userIds;
}
