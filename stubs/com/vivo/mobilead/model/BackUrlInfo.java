package com.vivo.mobilead.model;

/** Stand-in, not the phone maker's ad SDK: the link back from an opened ad, unused as the stand-in opens nothing. */
public class BackUrlInfo {
    public BackUrlInfo(String backUrl, String btnName) {
    }
}
