package com.jalvomex.module_auth.ui.login;

import java.util.HashMap;

public final class RegionSuccessParams extends HashMap<String, Object> {
        final InputNumberFragment.Callback callback;

        public RegionSuccessParams(InputNumberFragment.Callback callback) {
            this.callback = callback;
            put("is_success", "1");
            put("region", callback.owner.region);
        }
    }
