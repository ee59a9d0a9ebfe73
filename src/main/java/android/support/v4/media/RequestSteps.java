package android.support.v4.media;

import app.network.ResultMapper;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Shared steps of the app (R8 outlines): the request pipeline of RetrofitFactory services and string building.
 */
public final class RequestSteps {

    private RequestSteps() {
    }

    /**
     * A RetrofitFactory call run on the IO scheduler and delivered on the main thread: a reply with code 200 comes
     * through whole, any other code as a CommonHttpException.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> Observable<T> ioToMain(Observable<T> call) {
        return call.subscribeOn(Schedulers.io())
                .flatMap(new ResultMapper())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static String appendEnd(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendPair(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
