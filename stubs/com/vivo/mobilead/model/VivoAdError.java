package com.vivo.mobilead.model;

/** Stand-in, not the phone maker's ad SDK: why an ad failed. */
public class VivoAdError {
    private final int code;
    private final String msg;

    public VivoAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String toString() {
        return code + " " + msg;
    }
}
