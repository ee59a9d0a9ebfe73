/*
 * Bound account details: phone number, country code, flag URL, and binding status and type kept as
 * strings.
 */
package com.jalvomex.module_user.bean;

import java.io.Serializable;

public class BindingAccountBean implements Serializable {
    public String countryCode;
    public String bindingPhoneNumber;
    public String bindingStatus;
    public String countryFlagUrl;
    public String isCheck;

    public String bindingType;
}
