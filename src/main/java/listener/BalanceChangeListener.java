package listener;

import com.jalvomex.lib_common.bean.user.UserBalanceBean;

/** Told the new balance after a recharge or an exchange, or that it did not go through. */
public interface BalanceChangeListener {
    void onBalanceChanged(UserBalanceBean balance);

    void onCancelled();
}
