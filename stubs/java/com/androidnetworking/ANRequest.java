// Stand-in for Fast Android Networking (com.androidnetworking), which no registry serves.
// One request: built by ANRequest.Builder, sent with okhttp 3 on a background executor (waiting
// requests ordered by Priority), with every listener called on the Android main thread.
package com.androidnetworking;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Builds one HTTP request from the Builder's maps and runs it with a shared okhttp client on a
 * four-thread daemon pool. getAsJSONObject, getAsJSONArray or startDownload stores the job, adds
 * the request to the live set and queues it. The executor's priority queue uses compareTo, so a
 * HIGH request still waiting is taken before LOW ones. run executes the job and removes the
 * request from the live set when it ends. execute turns the path, query, header and body entries
 * into an okhttp Request, and replies, errors and progress are posted to the main looper.
 * cancel(tag) flags matching live requests and cancels any call already made.
 */
public class ANRequest implements Runnable, Comparable<ANRequest> {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final OkHttpClient client = new OkHttpClient();
    private static final ThreadPoolExecutor executor =
            new ThreadPoolExecutor(4, 4, 0L, TimeUnit.MILLISECONDS, new PriorityBlockingQueue<Runnable>(), runnable -> {
                Thread thread = new Thread(runnable, "ANRequest");
                thread.setDaemon(true);
                return thread;
            });
    /** Requests started and not yet finished, for cancel(tag). */
    private static final Set<ANRequest> live = Collections.synchronizedSet(new HashSet<ANRequest>());

    private final Builder builder;
    private UploadProgressListener uploadProgressListener;
    private DownloadProgressListener downloadProgressListener;
    private Runnable job;
    private volatile Call call;
    private volatile boolean cancelled;

    public static class Builder {
        final String method;
        final String url;
        boolean multipart;
        String dirPath;
        String fileName;
        private final Map<String, String> headers = new LinkedHashMap<>();
        private final Map<String, String> pathParameters = new LinkedHashMap<>();
        private final Map<String, String> queryParameters = new LinkedHashMap<>();
        private final Map<String, String> bodyParameters = new LinkedHashMap<>();
        private final Map<String, String> multipartParameters = new LinkedHashMap<>();
        private final Map<String, File> multipartFiles = new LinkedHashMap<>();
        private JSONObject jsonBody;
        private Object tag;
        private Priority priority = Priority.LOW;

        Builder(String method, String url) {
            this.method = method;
            this.url = url;
        }

        public Builder addHeaders(String name, String value) {
            headers.put(name, value);
            return this;
        }

        /** Replaces {name} in the URL. */
        public Builder addPathParameter(String name, String value) {
            pathParameters.put(name, value);
            return this;
        }

        public Builder addQueryParameter(String name, String value) {
            queryParameters.put(name, value);
            return this;
        }

        /** A field of the form-encoded body. */
        /** A field without a value (null) is left out of the form. */
        public Builder addBodyParameter(String name, String value) {
            if (value != null) bodyParameters.put(name, value);
            return this;
        }

        /** Sent as the application/json body instead of form fields. */
        public Builder addJSONObjectBody(JSONObject body) {
            jsonBody = body;
            return this;
        }

        public Builder addMultipartParameter(String name, String value) {
            multipartParameters.put(name, value);
            return this;
        }

        public Builder addMultipartFile(String name, File file) {
            multipartFiles.put(name, file);
            return this;
        }

        public Builder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public Builder setPriority(Priority priority) {
            this.priority = priority;
            return this;
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }

    private ANRequest(Builder builder) {
        this.builder = builder;
    }

    public ANRequest setUploadProgressListener(UploadProgressListener listener) {
        uploadProgressListener = listener;
        return this;
    }

    public ANRequest setDownloadProgressListener(DownloadProgressListener listener) {
        downloadProgressListener = listener;
        return this;
    }

    public void getAsJSONObject(JSONObjectRequestListener listener) {
        start(() -> {
            try {
                JSONObject response = new JSONObject(fetch());
                onMain(() -> listener.onResponse(response));
            } catch (Exception e) {
                ANError error = toError(e);
                onMain(() -> listener.onError(error));
            }
        });
    }

    public void getAsJSONArray(JSONArrayRequestListener listener) {
        start(() -> {
            try {
                JSONArray response = new JSONArray(fetch());
                onMain(() -> listener.onResponse(response));
            } catch (Exception e) {
                ANError error = toError(e);
                onMain(() -> listener.onError(error));
            }
        });
    }

    /** Writes the reply body to dirPath/fileName; a failed or cancelled download leaves no file. */
    public void startDownload(DownloadListener listener) {
        start(() -> {
            File file = new File(builder.dirPath, builder.fileName);
            try (Response response = execute()) {
                file.getParentFile().mkdirs();
                ResponseBody body = response.body();
                long total = body.contentLength();
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        if (downloadProgressListener != null) {
                            long bytes = done;
                            onMain(() -> downloadProgressListener.onProgress(bytes, total));
                        }
                    }
                }
                onMain(listener::onDownloadComplete);
            } catch (Exception e) {
                file.delete();
                ANError error = toError(e);
                onMain(() -> listener.onError(error));
            }
        });
    }

    static void cancel(Object tag) {
        synchronized (live) {
            for (ANRequest request : live) {
                if (tag != null && tag.equals(request.builder.tag)) {
                    request.cancelled = true;
                    Call running = request.call;
                    if (running != null) {
                        running.cancel();
                    }
                }
            }
        }
    }

    private void start(Runnable job) {
        this.job = job;
        live.add(this);
        executor.execute(this);
    }

    @Override
    public void run() {
        try {
            job.run();
        } finally {
            live.remove(this);
        }
    }

    /** Higher priority first. */
    @Override
    public int compareTo(ANRequest other) {
        return other.builder.priority.compareTo(builder.priority);
    }

    private Response execute() throws IOException, ANError {
        if (cancelled) {
            throw new ANError("Request cancelled");
        }
        call = client.newCall(request());
        if (cancelled) {
            call.cancel();
        }
        Response response = call.execute();
        if (!response.isSuccessful()) {
            String body = response.body().string();
            response.close();
            // The status code and error body are folded into the message here, whereas the
            // library's ANError keeps them apart, readable through getErrorCode and getErrorBody.
            throw new ANError("HTTP " + response.code() + " " + body);
        }
        return response;
    }

    private String fetch() throws IOException, ANError {
        try (Response response = execute()) {
            return response.body().string();
        }
    }

    private Request request() {
        String url = builder.url;
        for (Map.Entry<String, String> parameter : builder.pathParameters.entrySet()) {
            url = url.replace("{" + parameter.getKey() + "}", parameter.getValue());
        }
        HttpUrl.Builder httpUrl = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> parameter : builder.queryParameters.entrySet()) {
            httpUrl.addQueryParameter(parameter.getKey(), parameter.getValue());
        }
        Request.Builder request = new Request.Builder().url(httpUrl.build());
        for (Map.Entry<String, String> header : builder.headers.entrySet()) {
            request.addHeader(header.getKey(), header.getValue());
        }
        return request.method(builder.method, body()).build();
    }

    private RequestBody body() {
        RequestBody body;
        if (builder.multipart) {
            MultipartBody.Builder parts = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> parameter : builder.multipartParameters.entrySet()) {
                parts.addFormDataPart(parameter.getKey(), parameter.getValue());
            }
            for (Map.Entry<String, File> file : builder.multipartFiles.entrySet()) {
                String type = URLConnection.guessContentTypeFromName(file.getValue().getName());
                parts.addFormDataPart(file.getKey(), file.getValue().getName(),
                        RequestBody.create(MediaType.parse(type != null ? type : "application/octet-stream"), file.getValue()));
            }
            body = parts.build();
        } else if (builder.jsonBody != null) {
            body = RequestBody.create(JSON, builder.jsonBody.toString());
        } else if (!builder.bodyParameters.isEmpty() || builder.method.equals("POST") || builder.method.equals("PUT")) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> parameter : builder.bodyParameters.entrySet()) {
                form.add(parameter.getKey(), parameter.getValue());
            }
            body = form.build();
        } else {
            return null;
        }
        return uploadProgressListener == null ? body : countingBody(body);
    }

    /** Reports the bytes written so far to the upload progress listener. */
    private RequestBody countingBody(RequestBody body) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                return body.contentLength();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                long total = contentLength();
                BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                    long sent;

                    @Override
                    public void write(Buffer source, long byteCount) throws IOException {
                        super.write(source, byteCount);
                        sent += byteCount;
                        long bytes = sent;
                        onMain(() -> uploadProgressListener.onProgress(bytes, total));
                    }
                });
                body.writeTo(counting);
                counting.flush();
            }
        };
    }

    private static ANError toError(Exception e) {
        return e instanceof ANError ? (ANError) e : new ANError(e);
    }

    private static void onMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
