/*
 * Properties for a successful region pick. region is read from the fragment's loginViewModel at
 * construction, so later changes to region are not reflected.
 */
package com.jalvomex.module_auth.ui.login;

import java.util.HashMap;

public final class RegionSuccessParams extends HashMap<String, Object> {
        final InputNumberFragment fragment;

        public RegionSuccessParams(InputNumberFragment fragment) {
            this.fragment = fragment;
            put("is_success", "1");
            put("region", fragment.loginViewModel.region);
        }
    }
