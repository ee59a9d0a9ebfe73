/*
 * Marker ARouter provider for a payment channel dialog; it declares no methods.
 */
package com.jalvomex.lib_common.arouter.user;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IPaymentChannelDialogServer extends IProvider {

}
