package com.obvotec.audiostatus.apicall;

/**
 * Implemented by a screen that asks ApiUtils for a service and wants to hear when the server does
 * not answer in time. It may be called on a background thread.
 */
public interface OnConnectionTimeoutListener {
    void onConnectionTimeout();
}
