/*
 * Retrofit description of one multipart POST to the relative path "file", sending caller-supplied
 * headers and a single file part.
 */
package omid.code.item.WebServer;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface APIInterface {
    @Multipart
    @POST("file")
    Call<ResponseBody> upload(@HeaderMap Map<String, String> headerMap, @Part MultipartBody.Part image);
}
