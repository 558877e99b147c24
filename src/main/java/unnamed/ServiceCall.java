/*
 * Wraps a Retrofit Call so that every failure reaches callers as a YSNetSDKException with a
 * numeric code. execute lets HikConnectSDKService prepare the call, then runs handleExecute. On
 * code 99997, which checkResponse assigns to HTTP 401, execute refreshes the session once and
 * retries. handleExecute clones a spent call, runs it and passes the response to checkResponse,
 * which maps HTTP status and V2 BaseResp or V3 BaseRespV3 codes. Thrown failures go through
 * handleException, and CallbackWrapper applies the same mapping to asynchronous callbacks.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonParseException;
import com.hikvision.hikconnect.log.dclog.event.AppBtnEvent;
import com.hikvision.hikconnect.network.bean.BaseResp;
import com.hikvision.hikconnect.network.bean.BaseRespV3;
import com.hikvision.hikconnect.network.restful.exception.YSNetSDKException;
import com.hikvision.hikconnect.routertemp.api.arouter.HikConnectSDKService;
import com.ys.yslog.YsLog;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.RequestBody;
import okio.Buffer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 封装call方便处理登录超时
 */
public class ServiceCall<T> {

    /**
     * Replaced by a clone in handleExecute once executed or canceled, so getUrl and later runs use
     * the newest instance.
     */
    public Call<T> call;

    /**
     * Annotations and retrofit are handed unchanged to prepareCall and to every clone.
     */
    public final Annotation[] annotations;

    public final Retrofit retrofit;

    public final static int defaultValue = 0;

    public ServiceCall(Call<T> call, Annotation[] annotations, Retrofit retrofit) {
        this.call = call;
        this.annotations = annotations;
        this.retrofit = retrofit;
    }


    @Override
    public ServiceCall<T> clone() {
        // The copy shares annotations and retrofit but wraps a fresh Retrofit call that can be run
        // again.
        return new ServiceCall<T>(call.clone(), annotations, retrofit);
    }

    @NonNull
    public Response<T> execute() throws YSNetSDKException {
        // Logging sits in its own try block so that a failure while building the message cannot
        // stop the request.
        try {
            LogUtil.d("b14", "execute request.url=" + getUrl());
        } catch (Exception e) {
            LogUtil.e("b14", "execute request log on error.url=" + getUrl(), e);
        }
        try {
            // This runs before the first attempt only; the retry after a session refresh goes
            // straight to handleExecute.
            ARouter.getInstance().navigation(HikConnectSDKService.class).prepareCall(this.call, this.annotations, this.retrofit);
            return handleExecute();
        } catch (YSNetSDKException e) {
            LogUtil.e("b14", "execute request log on ERROR_WEB_SESSION_ERROR.url=" + this.getUrl(), e);

            // Only 99997 leads to one refresh and retry. A null refresh result, or any other code,
            // rethrows the original exception, and a failure during the retry propagates without a
            // second refresh.
            if (e.getErrorCode() == 99997) {
                LogUtil.d("b14", "execute request refreshSession.url=" + this.getUrl());
                int interfaceId = 290008;
                YsLog.log(new AppBtnEvent(interfaceId));
                if (ARouter.getInstance().navigation(HikConnectSDKService.class).refreshSession() != null) {
                    return handleExecute();
                }
            }

            throw e;
        }
    }

    public final void handleException(Throwable t) throws Throwable {
        // Every branch throws, so this method never returns normally. Network-type failures become
        // 99991 with the cause kept, JSON parse failures become 99993 without a cause, and
        // anything else is rethrown as is.
        if (t instanceof IOException | t instanceof IllegalStateException | t instanceof IllegalArgumentException) {
            LogUtil.e("b14", "InternalCallback handleException YSNETSDK_NETWORD_EXCEPTION.url=" + getUrl(), t);
            YSNetSDKException exception = new YSNetSDKException("Server Exception", 99991);
            exception.initCause(t);
            throw exception;
        } else if (t instanceof JsonParseException) {
            LogUtil.d("b14", "InternalCallback handleException JsonParseException.url=" + getUrl());
            throw new YSNetSDKException("Server Exception", 99993);
        } else {
            LogUtil.d("b14", "InternalCallback handleException unknow.url=" + getUrl());
            throw t;
        }
    }

    @NonNull
    public final Response<T> handleExecute() throws YSNetSDKException {
        try {
            // A Retrofit Call can run only once, so a call already executed or canceled, such as
            // the one execute retries, is cloned first.
            if (this.call.isExecuted() || this.call.isCanceled()) {
                this.call = this.call.clone();
            }

            // The body is copied only to report its length. An IOException from writeTo goes
            // through handleException like a network failure.
            Buffer buffer = new Buffer();
            RequestBody body = call.request().body();
            if (body != null) {
                body.writeTo(buffer);
            }
            try {
                // Headers and body may carry session tokens or passwords, so only their size is logged
                LogUtil.d("b14", "handleExecute start request.url=" + call.request().url() + "bodyLength=" + buffer.size());
            } catch (Exception e) {
                LogUtil.e("b14", "handleExecute start request log on error.url=" + getUrl(), e);
            }

            Response<T> response = this.call.execute();
            try {
                LogUtil.d("b14", "handleExecute finish request.url=" + getUrl());
            } catch (Exception e) {
                LogUtil.e("b14", "handleExecute finish request log on error.url=" + getUrl(), e);
            }
            checkResponse(response);
            LogUtil.d("b14", "handleExecute finish request final.url=" + getUrl());
            return response;
        } catch (Exception e) {
            // handleException always throws, so the return null below is not reached through it.
            // YSNetSDKException and runtime exceptions pass up unchanged.
            try {
                LogUtil.e("b14", "handleException.url=" + getUrl(), e);

                this.handleException(e);
            } catch (YSNetSDKException | RuntimeException exception) {
                LogUtil.e("b14", "handleException1.url=" + getUrl(), exception);

                throw exception;
            } catch (Throwable e1) {
                LogUtil.printStack("b14", e1);
                LogUtil.e("b14", "handleException2.url=" + getUrl(), e1);

                YSNetSDKException unknownException = new YSNetSDKException("unknown error", 99996);
                // initCause throws IllegalStateException when a cause is already set; that case is
                // ignored so the 99996 exception is still thrown.
                try {
                    unknownException.initCause(e);
                } catch (IllegalStateException | IllegalArgumentException ignored) {
                }

                throw unknownException;
            }

            return null;
        }
    }


    public final void checkResponse(Response<T> response) throws YSNetSDKException {
        // A null response, a successful response with a null body, and a V3 meta code of 500 all
        // map to 99995 and log event 170104, tagged 1, 3 or 2.
        if (response == null) {
            LogUtil.d("b14", "response = null" + "url=" + getUrl());
            YsLog.log(new AppBtnEvent(170104, "1 url:" + getUrl()));
            throw new YSNetSDKException("Server Exception", 99995);
        }

        if (response.isSuccessful()) {
            if (response.body() instanceof BaseResp) {
                LogUtil.d("b14", "V2" + "url=" + getUrl());
                LogUtil.d("b14", "instanceof BaseResp" + "url=" + getUrl());

                BaseResp baseResp = (BaseResp) response.body();

                int code = baseResp.resultCode;
                LogUtil.d("b14", "code=" + code + "url=" + getUrl());

                String resultDesc = "";
                // In V2 bodies, resultCode 0 is success. 10148686 is thrown unchanged, and other
                // codes are shifted below.
                if (code != 0) {
                    resultDesc = baseResp.resultDes;
                    if (code == 10148686) {
                        throw new YSNetSDKException("Server Exception", code, resultDesc);
                    }
                    //对2.0的返回码进行转换
                    if (code > 1324256) {
                        code = code - 1324256;
                    } else if (code > 1259720) {
                        code = code - 1259720;
                    } else if (code > 1064112) {
                        code = code - 1064112;
                    }
                    if (code >= 100000) {
                        code = code + 1000000;
                    } else {
                        code = code + 100000;
                    }

                    throw new YSNetSDKException("Server Exception", code, resultDesc, 1, baseResp);
                }
            } else if (response.body() instanceof BaseRespV3) {
                BaseRespV3 baseResp = (BaseRespV3) response.body();
                // httpCode is set on the body before any check, so it is present even on an
                // exception that carries baseResp.
                baseResp.httpCode = response.code();

                LogUtil.d("b14", "httpCode=" + response.code() + "url=" + getUrl());

                if (baseResp.meta == null) {
                    LogUtil.d("b14", "meta=" + null + "url=" + getUrl());
                    throw new YSNetSDKException("Server Exception", -1);
                }
                int code = baseResp.meta.code;
                LogUtil.d("b14", "V3" + "url=" + getUrl() + ", baseResp.meta.code=" + baseResp.meta.code);
                // V3 success is meta code 200; codes at or above 10000000, and 10148686, keep
                // their value.
                if (code != 200) {
                    String resultDesc = baseResp.meta.message;
                    LogUtil.d("b14", "desc" + resultDesc + "Code =" + code + "url=" + getUrl());
                    if (code >= 10000000) {
                        throw new YSNetSDKException("Server Exception", code, resultDesc, 1, baseResp);
                    }
                    if (code == 10148686) {
                        throw new YSNetSDKException("Server Exception", code, resultDesc, 1, baseResp);
                    }
                    //对2.0的返回码进行转换
                    if (code > 1324256) {
                        code = code - 1324256;
                    } else if (code > 1259720) {
                        code = code - 1259720;
                    } else if (code > 1064112) {
                        code = code - 1064112;
                    }
                    if (code >= 100000) {
                        code = code + 1000000;
                    } else {
                        code = code + 100000;
                    }
                    // Tested on the original meta code: 500 would otherwise become 100500, but is
                    // replaced by 99995.
                    if (baseResp.meta.code == 500) {
                        LogUtil.d("b14", "meta.code=500" + "url=" + getUrl());
                        YsLog.log(new AppBtnEvent(170104, "2 url:" + getUrl()));
                        code = 99995;
                    }

                    throw new YSNetSDKException("Server Exception", code, resultDesc, 1, baseResp);
                }
            } else if (response.body() == null) {
                LogUtil.d("b14", "body==null" + "url=" + getUrl());
                YsLog.log(new AppBtnEvent(170104, "3 url:" + getUrl()));
                throw new YSNetSDKException("Server Exception", 99995);
            }
        } else {
            LogUtil.d("b14", "response.isSuccessful =false " + " response.code()=" + response.code() + "url=" + getUrl());

            //对请求失败的情况进行转换处理
            int code;
            // 401 maps to 99997, the only code execute answers with a session refresh; only
            // unlisted statuses log an event.
            switch (response.code()) {
                case 400:
                    code = 99994;
                    break;
                case 403:
                    code = 99990;
                    break;
                case 401:
                    code = 99997;
                    break;
                default:
                    code = 99995;
                    int interfaceId = 170104;
                    YsLog.log(new AppBtnEvent(interfaceId, "4 code:" + response.code() + " url:" + getUrl()));
                    break;
            }

            // The body, when it has a known type, is attached to the exception together with its
            // own message.
            if (response.body() instanceof BaseResp) {
                BaseResp baseResp = (BaseResp) response.body();
                throw new YSNetSDKException("Server Exception", code, baseResp.resultDes, 1, baseResp);
            } else if (response.body() instanceof BaseRespV3) {
                BaseRespV3 baseResp = (BaseRespV3) response.body();
                baseResp.httpCode = response.code();
                throw new YSNetSDKException("Server Exception", code, baseResp.meta.message, 1, baseResp);
            } else {
                throw new YSNetSDKException("Server Exception", code);
            }
        }
    }

    /**
     * Reads the URL from the current call, which may be a clone created in handleExecute.
     */
    public final String getUrl() {
        return this.call.request().url().toString();
    }

    /**
     * Gives asynchronous callbacks the same error mapping as handleExecute and forwards results to
     * delegate; a null delegate drops them. No session refresh or retry happens on this path.
     */
    public class CallbackWrapper implements Callback<T> {

        public Callback<T> delegate;

        public CallbackWrapper(Callback<T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            try {
                // handleException always throws, so the delegate gets the mapped exception, or the
                // original for types that are not mapped.
                handleException(t);
            } catch (Throwable throwable) {
                LogUtil.e("b14", "InternalCallback handleException on error." + "url=" + getUrl(), throwable);

                if (this.delegate != null) {
                    this.delegate.onFailure(call, throwable);
                }
            }
        }

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            try {
                // A response rejected by checkResponse goes to delegate.onFailure with the mapped
                // exception instead of onResponse.
                checkResponse(response);
                LogUtil.d("b14", "InternalCallback handleResponse finish." + "url=" + getUrl());

                if (this.delegate != null) {
                    this.delegate.onResponse(call, response);
                }
            } catch (YSNetSDKException e) {
                LogUtil.e("b14", "InternalCallback handleResponse on error." + "url=" + getUrl(), e);
                if (this.delegate != null) {
                    this.delegate.onFailure(call, e);
                }
            }
        }
    }
}
