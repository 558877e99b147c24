package com.hikvision.hikconnect.convergence.http.bean;

/** Asks the cloud to remove the installer account bound as adminId. */
public class DeleteBindAccountRequest {
    public final String adminId;

    public DeleteBindAccountRequest(String adminId) {
        this.adminId = adminId;
    }
}
