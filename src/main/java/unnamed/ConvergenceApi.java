/*
 * Declares the cloud request that removes the user's bound installer account.
 */
package unnamed;

import com.hikvision.hikconnect.convergence.http.bean.DeleteBindAccountRequest;
import com.hikvision.hikconnect.network.bean.BaseRespV3;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The cloud's installer account binding.
 */
public interface ConvergenceApi {
    /**
     * The request object is sent as the JSON body, and the reply is read as a BaseRespV3.
     */
    @POST("api/convergence/bindAccount/delete")
    ApiCall<BaseRespV3> deleteBindAccount(@Body DeleteBindAccountRequest request);
}
