/*
 * Used as an RxJava mapping function: values pass through unchanged unless a CommonResult reports
 * a code other than 200, which is thrown as a ServerException.
 */
package app.api;

import com.jalvomex.lib_network.errorhandler.ExceptionHandle;
import com.welretra.lib_base.bean.CommonResult;

import io.reactivex.rxjava3.functions.Function;

public final class ResultChecker implements Function<Object, Object> {
    @Override
    public final Object apply(Object obj) {
        if (obj instanceof CommonResult) {
            CommonResult commonResult = (CommonResult) obj;
            if (commonResult.getCode() != 200) {
                ExceptionHandle.ServerException serverException = new ExceptionHandle.ServerException();
                serverException.code = commonResult.getCode();
                // A null message is replaced by an empty string.
                serverException.message = commonResult.getMessage() != null ? commonResult.getMessage() : "";
                throw serverException;
            }
        }
        return obj;
    }
}
