/*
 * Holds the edit-profile screen state as plain public fields on a BaseCustomViewModel. The fields
 * cover the avatar URL, name, gender, age and country, a countdown text, three account-change tip
 * strings, a binding type, a clickable flag and the confirm text.
 */
package app.observer;

import com.welretra.lib_base.mvvm.customview.BaseCustomViewModel;

/**
 * 编辑个人信息state类
 */
public final class EditProfileState extends BaseCustomViewModel {

    public String avatarUrl;
    public String userName;
    public int userGender;
    public int userAge;
    public String userCountry;

    public String countdown;

    public String changeAccountTipsOne;
    public String changeAccountTipsTwo;
    public String changeAccountTipsThree;
    public String bindingType;
    public boolean isClickable;
    public String confirmText;

    public EditProfileState() {
        super();
    }
}
