/*
 * Plain data holder for one user in a room's mic list, with flags marking whether the entry is the
 * first or the last.
 */
package com.jalvomex.module_home.viewmodel;

import com.welretra.lib_base.mvvm.customview.BaseCustomViewModel;

public final class MicUserViewModel extends BaseCustomViewModel {

    public String userHeadUrl;

    public int listStatus;

    public String userName;

    public String userId;

    public String mikeId;

    public boolean isEnd = false;
    public boolean isStart = false;
}
