package unnamed;

import com.hikvision.hikconnect.network.restful.exception.YSNetSDKException;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * What the app's Retrofit API interfaces return. Both ways of running it go through ServiceCall,
 * so they share its response mapping and its session refresh and retry.
 */
public final class ApiCall<T> {
    public final ServiceCall<T> serviceCall;

    public ApiCall(Call<T> call, Annotation[] annotations, Retrofit retrofit) {
        serviceCall = new ServiceCall<>(call, annotations, retrofit);
    }

    /** Runs the call on this thread and returns the body. */
    public T execute() throws YSNetSDKException {
        return serviceCall.execute().body();
    }

    /** Emits the body once per subscription, then completes. */
    public Observable<T> asObservable() {
        return new CallObservable<>(serviceCall).map(Response::body);
    }

    /** Makes ApiCall the return type that API interfaces may declare; registered by ApiHolder. */
    public static final class Factory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != ApiCall.class) {
                return null;
            }
            Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<Object, ApiCall<Object>>() {
                @Override
                public Type responseType() {
                    return bodyType;
                }

                @Override
                public ApiCall<Object> adapt(Call<Object> call) {
                    return new ApiCall<>(call, annotations, retrofit);
                }
            };
        }
    }
}
