/*
 * Turns any error from an RxJava stream into a ResponseThrowable with a code and a localized
 * message, and returns it wrapped in Observable.error, so the result is a stream that only emits
 * that error. Cases are chosen by exception type in order: HTTP failures give 1003, server errors
 * keep their own code and message, JSON or parse failures give 1001, refused connections give
 * 1002, both timeout types give 1006, and anything else gives 1000. Messages are read from string
 * resources through BaseApplication.instance, which must already be set when an error arrives.
 */
package com.jalvomex.lib_network.errorhandler;

import android.net.ParseException;
import android.util.Log;

import com.google.gson.JsonParseException;
import com.jalvomex.lib_network.R;
import com.jalvomex.lib_network.errorhandler.ExceptionHandle.ResponseThrowable;
import com.jalvomex.lib_network.errorhandler.ExceptionHandle.ServerException;
import com.welretra.lib_base.BaseApplication;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.functions.Function;

import java.net.ConnectException;

import org.json.JSONException;

import retrofit2.HttpException;

public final class ExceptionMapper<T> implements Function {
  @Override public final Object apply(Object o) throws Throwable {
    // The cast is unchecked, so an input that is not a Throwable raises ClassCastException.
    Throwable e = (Throwable) o;
    ResponseThrowable ex = handleException(e);
    return Observable.error(ex);
  }

  private ResponseThrowable handleException(Throwable e) {
    ResponseThrowable ex;
    int defaultCode = ExceptionHandle.defaultCode;
    // Every incoming error is logged before mapping; a null message is logged as the text "null".
    Log.e("ExceptionHandle", "handleException " + e.getMessage());
    if (e instanceof HttpException) {
      HttpException exception = (HttpException) e;
      // Every HTTP status, for example 404 or 500, ends up as code 1003 with the generic
      // network-error message.
      exception.code();
      defaultCode = 1003;
      ex = new ResponseThrowable(defaultCode, e);
      ex.message = BaseApplication.instance.getString(R.string.network_error);
    } else if (e instanceof ServerException) {    //服务器返回的错误
      ServerException exception = (ServerException) e;
      // The server's code and message pass through unchanged, so a null message from the server
      // stays null.
      ex = new ResponseThrowable(exception.code, e);
      ex.message = exception.message;
    } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
      defaultCode = 1001;
      ex = new ResponseThrowable(defaultCode, e);
      ex.message = BaseApplication.instance.getString(R.string.data_parsing_error);
    } else if (e instanceof ConnectException) {
      defaultCode = 1002;
      ex = new ResponseThrowable(defaultCode, e);
      ex.message = BaseApplication.instance.getString(R.string.connection_failed);
    } else if (e instanceof org.apache.http.conn.ConnectTimeoutException) {
      defaultCode = 1006;
      ex = new ResponseThrowable(defaultCode, e);
      ex.message = BaseApplication.instance.getString(R.string.connection_failed);
    } else if (e instanceof java.net.SocketTimeoutException) {
      defaultCode = 1006;
      ex = new ResponseThrowable(defaultCode, e);
      ex.message = BaseApplication.instance.getString(R.string.connection_failed);
    } else {
      defaultCode = 1000;
      ex = new ResponseThrowable(defaultCode, e);
      ex.message = BaseApplication.instance.getString(R.string.connection_failed);
    }
    return ex;
  }
}
