package omid.code.item.WebServer;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Retrofit client for APIInterface. Its relative path "file" resolves to the upload endpoint of
 * the same server that WebServiceCaller_Component calls.
 */
public class APIClient {

    private static Retrofit retrofit = null;

    public static Retrofit getClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl("https://api.bookstore.example/api/upload/")
                    .client(new OkHttpClient())
                    .build();
        }
        return retrofit;
    }
}
