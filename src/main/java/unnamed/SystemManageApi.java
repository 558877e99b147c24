package unnamed;

import com.hikvision.hikconnect.axiom2.http.bean.SystemManageInfo;
import com.hikvision.hikconnect.network.bean.BaseRespV3;

import retrofit2.http.Body;
import retrofit2.http.PUT;

/**
 * The alarm hub's system management settings, through the cloud.
 */
public interface SystemManageApi {
    @PUT("api/axiom2/system/manage")
    ApiCall<BaseRespV3> updateSystemManage(@Body SystemManageInfo info);
}
