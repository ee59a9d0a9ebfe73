package com.jalvomex.lib_common.arouter.game;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 游戏数据提供
 */
public interface IGameDataProvider extends IProvider {
}
