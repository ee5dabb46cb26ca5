// Stand-in for Fast Android Networking (com.androidnetworking), which no registry serves.
// Requests run on okhttp 3 (ANRequest); replies come back on the main thread.
package com.androidnetworking;

import android.content.Context;

public class AndroidNetworking {

    /** Called once by the Application; the stand-in's shared okhttp client needs no Context. */
    public static void initialize(Context context) {
    }

    public static ANRequest.Builder get(String url) {
        return new ANRequest.Builder("GET", url);
    }

    public static ANRequest.Builder post(String url) {
        return new ANRequest.Builder("POST", url);
    }

    public static ANRequest.Builder put(String url) {
        return new ANRequest.Builder("PUT", url);
    }

    public static ANRequest.Builder delete(String url) {
        return new ANRequest.Builder("DELETE", url);
    }

    /** A multipart POST: addMultipartParameter and addMultipartFile fill its parts. */
    public static ANRequest.Builder upload(String url) {
        ANRequest.Builder builder = new ANRequest.Builder("POST", url);
        builder.multipart = true;
        return builder;
    }

    /** A GET whose reply body startDownload writes to dirPath/fileName. */
    public static ANRequest.Builder download(String url, String dirPath, String fileName) {
        ANRequest.Builder builder = new ANRequest.Builder("GET", url);
        builder.dirPath = dirPath;
        builder.fileName = fileName;
        return builder;
    }

    /** Cancels every request built with this tag; each ends in its listener's onError. */
    public static void cancel(Object tag) {
        ANRequest.cancel(tag);
    }

    public static void forceCancel(Object tag) {
        ANRequest.cancel(tag);
    }
}
