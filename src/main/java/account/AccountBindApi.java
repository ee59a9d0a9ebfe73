package account;

import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.bean.TokenBean;
import com.welretra.lib_base.bean.UserAccountInfoBean;

import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Token renewal and the accounts (phone, Google, Facebook) bound to the signed-in user.
 */
public interface AccountBindApi {

    /** {refreshToken} gives a new token pair. */
    @POST("/user/refresh-token")
    Observable<BaseBean<TokenBean>> refreshToken(@Body Map<String, Object> params);

    /** {bindType, username, ...} binds one more sign-in account to the user. */
    @POST("/user/bind-account")
    Observable<BaseBean<Object>> bindAccount(@Body Map<String, Object> params);

    @POST("/user/account-info-list")
    Observable<BaseBean<List<UserAccountInfoBean>>> getAccountInfoList(@Body Map<String, Object> params);
}
