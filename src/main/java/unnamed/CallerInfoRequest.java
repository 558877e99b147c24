/*
 * Loads the caller info of a device, identified by serial and channel, through network requests.
 * fetchCallerInfo holds the logic and picks one of two paths from the locally stored device
 * record: the ISAPI passthrough when the device reports ISAPI support, otherwise the transmission
 * API. get, localRemote and remoteLocal return its result after wrap, rawRemote returns it
 * unwrapped, and remote goes to the base class instead. The async methods run the work on
 * mExecutor and deliver results or errors through runOnUiThread.
 */
package unnamed;

import com.hikvision.hikconnect.network.restful.exception.YSNetSDKException;
import com.hikvision.hikconnect.sdk.pre.http.bean.device.TransmissionRespV3;
import com.hikvision.hikconnect.sdk.pre.http.bean.device.UserDeviceResp;
import com.hikvision.hikconnect.sdk.pre.http.bean.device.transmission.GetCallStatusResp;
import com.hikvision.hikconnect.sdk.pre.http.bean.device.transmission.GetCallerInfoResp;
import com.hikvision.hikconnect.sdk.pre.http.bean.device.videointercom.CallInfoResp;
import com.hikvision.hikconnect.sdk.pre.model.device.doorbell.CallerInfo;
import com.hikvision.hikconnect.utils.JsonUtils;
import com.ys.devicemgr.DeviceManager;
import com.ys.devicemgr.model.DeviceInfoExt;
import com.ys.ezdatasource.AsyncFlowListener;
import com.ys.ezdatasource.AsyncListener;
import com.ys.ezdatasource.BaseDataRequest;
import com.ys.ezdatasource.From;

public class CallerInfoRequest extends BaseDataRequest<CallerInfo, YSNetSDKException> {

    public final static int DEFAULT_CODE = 0;
    public final String deviceSerial;
    public final int channelNo;

    public CallerInfoRequest(String deviceSerial, int channelNo) {
        this.deviceSerial = deviceSerial;
        this.channelNo = channelNo;
    }

    /**
     * Only delegates to the base class; get and asyncGet do not use this data source.
     */
    @Override
    public CallerInfo remote() throws YSNetSDKException {
        return super.remote();
    }

    @Override
    public CallerInfo localRemote() throws YSNetSDKException {
        return wrap(fetchCallerInfo());
    }

    @Override
    public CallerInfo remoteLocal() throws YSNetSDKException {
        return wrap(fetchCallerInfo());
    }

    @Override
    public CallerInfo rawRemote(CallerInfo rawLocal) throws YSNetSDKException {
        return fetchCallerInfo();
    }

    public final CallerInfo fetchCallerInfo() throws YSNetSDKException {
        ApiHolder api = new ApiHolder(SessionManager.current());
        Logger.d("getCallerInfo", "getCallerInfo deviceSerial:" + deviceSerial + "channelNo:" + channelNo);
        DeviceInfoExt deviceInfoExt = DeviceManager.getDevice(deviceSerial).local();
        CallerInfo callerInfo = null;
        // A missing local record also selects the transmission path; channelNo is used only on the
        // ISAPI path, besides the log line.
        if (deviceInfoExt == null || deviceInfoExt.getDeviceSupport().getSupportIsapi() != 1) {
            TransmissionRespV3 getCallStatusResponse = api.transmissionApi.getCallStatus(deviceSerial).execute();
            GetCallStatusResp getCallStatusResp;

            getCallStatusResp = JsonUtils.parse(getCallStatusResponse.data,
                    GetCallStatusResp.class);
            // Each null parse result or missing caller info below ends the fetch with a
            // YSNetSDKException built with no arguments.
            if (getCallStatusResp == null) {
                throw new YSNetSDKException();
            }
            // With verFlag 1 the status response already carries the caller info, so one request
            // is enough; any other value costs a second getCallInfos request.
            if (getCallStatusResp.verFlag == 1) {
                callerInfo = getCallStatusResp.callerInfo;
                if (callerInfo == null) {
                    throw new YSNetSDKException();
                }
            } else {
                TransmissionRespV3 callInfosResponse = api.transmissionApi.getCallInfos(deviceSerial).execute();
                GetCallerInfoResp getCallerInfoResp;
                getCallerInfoResp = JsonUtils.parse(callInfosResponse.data,
                        GetCallerInfoResp.class);
                if (getCallerInfoResp == null) {
                    throw new YSNetSDKException();
                }
                callerInfo = new CallerInfo();
                callerInfo.buildingNo = getCallerInfoResp.buildingNo;
                callerInfo.devNo = getCallerInfoResp.devNo;
                callerInfo.devType = getCallerInfoResp.devType;
                callerInfo.floorNo = getCallerInfoResp.floorNo;
                callerInfo.unitNo = getCallerInfoResp.unitNo;
                callerInfo.zoneNo = getCallerInfoResp.zoneNo;
                // The status comes from the first response, not the second. Example: verFlag 0 and
                // callStatus 2 give a CallerInfo built from getCallInfos with status ring; a
                // callStatus outside 1 to 3 leaves the status as the new CallerInfo had it.
                switch (getCallStatusResp.callStatus) {
                    case 1:
                        /**
                         * 空闲
                         */
                        callerInfo.setStatus("idle");
                        break;
                    case 2:
                        /**
                         * 振铃中
                         */
                        callerInfo.setStatus("ring");
                        break;
                    case 3:
                        /**
                         * 通话中
                         */
                        callerInfo.setStatus("onCall");
                        break;
                }
            }

        } else {
            // ISAPI path: the GET request line is sent through the intercom API for this serial
            // and channel, and the JSON reply is parsed as CallInfoResp.
            UserDeviceResp resp = api.intercomApi.isapi(deviceSerial, channelNo, "100112", "GET /ISAPI/VideoIntercom/callerInfo?format=json\r\n").execute();

            CallInfoResp callInfoResp = JsonUtils.parse(resp.data,
                    CallInfoResp.class);
            if (callInfoResp == null) {
                throw new YSNetSDKException();
            }
            callerInfo = callInfoResp.callerInfo;
            if (callerInfo == null) {
                throw new YSNetSDKException();
            }
        }
        return callerInfo;
    }

    @Override
    public CallerInfo get() throws YSNetSDKException {
        return wrap(fetchCallerInfo());
    }

    /**
     * Unlike asyncGet, this reads through remoteCallerInfo, so it uses the base class remote() and
     * not fetchCallerInfo; the result is passed unwrapped with From.REMOTE.
     */
    @Override
    public final void asyncRemote(final AsyncListener<CallerInfo, YSNetSDKException> listener) {
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final CallerInfo remoteCallerInfo = remoteCallerInfo();
                    // With a null listener the outcome is dropped; only YSNetSDKException is
                    // caught, so other exceptions escape to the executor.
                    if (listener != null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                listener.onResult(remoteCallerInfo, From.REMOTE);
                            }
                        });
                    }
                } catch (final YSNetSDKException e) {
                    if (listener != null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                listener.onError(e);
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Results reach the listener as onResult, wrapped and marked From.REMOTE, by way of
     * CallerInfoRunnable.
     */
    @Override
    public final void asyncGet(AsyncListener<CallerInfo, YSNetSDKException> listener) {
        mExecutor.execute(new CallerInfoRunnable(this, listener));
    }

    /**
     * Flow listeners get onRemote with the wrapped result, by way of CallerInfoFlowRunnable.
     */
    @Override
    public final void asyncGet(AsyncFlowListener<CallerInfo, YSNetSDKException> listener) {
        mExecutor.execute(new CallerInfoFlowRunnable(this, listener));
    }

    /**
     * Gives the anonymous Runnable in asyncRemote a route to the base class remote().
     */
    public final CallerInfo remoteCallerInfo() throws YSNetSDKException {
        return super.remote();
    }

}
