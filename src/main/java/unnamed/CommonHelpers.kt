/*
 * Bundles unrelated callbacks and static helpers. As a location-settings success listener, it
 * starts location updates from the shared LocationHelper state. As an RxJava map function, it
 * turns a BaseResp into DeviceBiz's parsed result. The companion reads typed options from an o
 * with a caller-supplied fallback, builds a RealmException after calling f() on the realm,
 * resolves a service through ARouter after a null check, and appends text to a StringBuilder.
 */
package unnamed

import android.os.Looper
import androidx.camera.core.CameraSelector
import androidx.camera.core.impl.CaptureConfig
import androidx.camera.core.impl.SessionConfig
import androidx.camera.core.impl.o
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnSuccessListener
import com.hikvision.hikconnect.network.bean.BaseResp
import com.hikvision.hikconnect.sdk.pre.biz.device.impl.DeviceBiz
import io.reactivex.functions.Function
import io.realm.BaseRealm
import io.realm.exceptions.RealmException
import kotlin.jvm.internal.Intrinsics

/**
 * Shared stateless callback used as a location-settings success listener and as an RxJava map
 * function.
 */
class CommonHelpers : Function<Any?, Any?>, OnSuccessListener<Any?> {
    /**
     * The settings response is never read. With no location client it returns without requesting;
     * otherwise updates go to the shared callback on the calling thread's looper.
     */
    override fun onSuccess(result: Any?) {
        val response = result as LocationSettingsResponse?
        val client = LocationHelper.locationClient
        if (null == client) {
            return
        }
        // The request must already be set whenever the client is, or !! throws.
        val request = LocationHelper.locationRequest!!
        client.requestLocationUpdates(request, LocationHelper.locationCallback, Looper.myLooper())
    }

    /**
     * Throws ClassCastException unless t is a BaseResp.
     */
    override fun apply(t: Any?): Any? = DeviceBiz.parseResponse(t as BaseResp<*>)

    companion object {
        // Each option getter passes its own key from o and the caller's fallback to options.b,
        // then casts the result to the expected type.
        @JvmStatic
        fun getCameraSelectorOption(
            options: o,
            valueIfMissing: CameraSelector?
        ): CameraSelector? =
            options.b<CameraSelector?>(o.w, valueIfMissing)

        @JvmStatic
        fun getCaptureConfigBuilderOption(
            options: o,
            valueIfMissing: CaptureConfig.a_2?
        ): CaptureConfig.a_2? =
            options.b<CaptureConfig.a_2?>(o.u, valueIfMissing)

        @JvmStatic
        fun getCaptureConfigOption(
            options: o,
            valueIfMissing: CaptureConfig?
        ): CaptureConfig? =
            options.b<CaptureConfig?>(o.s, valueIfMissing)

        @JvmStatic
        fun getSessionConfigOption(
            options: o,
            valueIfMissing: SessionConfig?
        ): SessionConfig? =
            options.b<SessionConfig?>(o.r, valueIfMissing)

        @JvmStatic
        fun getSessionConfigBuilderOption(
            options: o,
            valueIfMissing: SessionConfig.c?
        ): SessionConfig.c? =
            options.b<SessionConfig.c?>(o.t, valueIfMissing)

        // The Int fallback is boxed for the call, and !! throws if the lookup still yields null.
        @JvmStatic
        fun getIntOption(
            options: o,
            valueIfMissing: Int
        ): Int =
            options.b<Int?>(o.v, valueIfMissing)!!

        @JvmStatic
        fun newRealmException(
            realm: BaseRealm?,
            errorMessage: String?
        ): RealmException {
            // The realm must be non-null, and f() runs before the exception is built, even though
            // the exception holds only the message.
            realm!!.f()
            return RealmException(errorMessage)
        }

        @JvmStatic
        fun navigate(name: String?, paramName: String?, serviceClass: Class<*>): Any? {
            // Throws if name is null, using paramName as the parameter name in the message. The
            // navigation result does not depend on name.
            Intrinsics.checkNotNullParameter(name, paramName)
            return ARouter.getInstance().navigation(serviceClass)
        }

        @JvmField
        val instance: CommonHelpers = CommonHelpers()

        // Both instances are the same stateless class, so either can be used wherever the other
        // is.
        @JvmField
        val altInstance: CommonHelpers = CommonHelpers()

        @JvmStatic
        fun appendListWithSeparator(builder: StringBuilder, items: MutableList<*>, separator: Char): String {
            // The list goes in through its toString form and the return value is the builder's
            // whole contents. For example, builder "x=", items [1, 2] and ',' give "x=[1, 2],".
            builder.append(items)
            builder.append(separator)
            return builder.toString()
        }

        @JvmStatic
        fun appendFormatted(args: Array<Any?>, argCount: Int, format: String, expressionName: String, builder: StringBuilder) {
            // copyOf(argCount) trims or pads with nulls to argCount arguments. For example,
            // argCount = 2 uses only the first two args.
            val formatted = String.format(format, *args.copyOf(argCount))
            // Throws with expressionName in the message if the formatted result is null.
            Intrinsics.checkNotNullExpressionValue(formatted, expressionName)
            builder.append(formatted)
        }
    }
}
