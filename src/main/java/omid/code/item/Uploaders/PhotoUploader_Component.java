/*
 * Lets the user pick a file or crop an image, then reads the chosen bytes and uploads them to a
 * server as one multipart part. The Choise and Import methods start an activity from the given
 * context, and the host activity must pass its result into onActivityResult. That method opens the
 * returned Uri through the shared inputStream field, reads it fully with getByte, and closes it
 * again. uploadFile shows a waiting dialog, kept in the dialog field, and sends the request
 * asynchronously. Its callback closes the dialog and tells every registered listener either done,
 * with the url and filename from the response, or failed.
 */
package omid.code.item.Uploaders;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.sysaren.R;
import com.sysaren.pages.Base;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import omid.code.item.Tools.RealPathUtil;
import omid.code.item.Tools.UsefullAssets;
import omid.code.item.WebServer.APIClient;
import omid.code.item.WebServer.APIInterface;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PhotoUploader_Component {

    TextView btn;
    ImageView img;

    private Dialog dialog;
    private Uri mainUrl;

    private static final int REQUEST_CODE = 100;
    /**
     * Has the same value as Activity.RESULT_OK, so it matches the resultCode of a successful pick
     * or crop.
     */
    private int RESULT_OK = -1;

    /**
     * Set by each result branch of onActivityResult and closed again by closeStream, so only one
     * read is open at a time.
     */
    InputStream inputStream;
    /**
     * Must be an Activity, because Choise and both Import methods cast it to one to start the
     * picker; it also supplies the content resolver and the dialog.
     */
    private final Context context;
    private List<SelectListener> listeners = new ArrayList<PhotoUploader_Component.SelectListener>();

    public PhotoUploader_Component(Context context) {
        this.context = context;

    }

    public void Choise() {
        Intent intent = new Intent();

        intent.setType("*/*");
        String[] mimetypes = {"audio/*", "video/*"};
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);


        intent.setAction(Intent.ACTION_GET_CONTENT);

        ((Activity)context).startActivityForResult(Intent.createChooser(intent, "Choose File to Upload.."), 5013);
    }
    /**
     * Format serves as both the intent type and the only extra MIME type, for example
     * "application/pdf". The result comes back with request code 5013, the same as the other
     * Choise overload.
     */
    public void Choise(String Format) {
        Intent intent = new Intent();

        intent.setType("*/*");
        String[] mimetypes = {Format};
        intent.setType(Format);
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);


        intent.setAction(Intent.ACTION_GET_CONTENT);

        ((Activity)context).startActivityForResult(Intent.createChooser(intent, "Choose File to Upload.."), 5013);
    }

    public void addListener(SelectListener toAdd) {
        listeners.add(toAdd);

    }


    /**
     * Starts the crop activity with guidelines and a fixed 1:1 aspect ratio. Its result arrives
     * under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    public void Import() {


        //start picker to get image for cropping and then use the image in cropping activity
        CropImage.activity()
                .setGuidelines(CropImageView.Guidelines.ON)
                .setAspectRatio(1, 1)
                .start((Activity) context);

    }
    /**
     * x and y fix the crop frame's aspect ratio; for example, 16 and 9 give a wide frame.
     */
    public void Import(int x,int y) {


        //start picker to get image for cropping and then use the image in cropping activity
        CropImage.activity()
                .setGuidelines(CropImageView.Guidelines.ON)
                .setAspectRatio(x, y)
                .start((Activity) context);

    }
    /**
     * The flag is not read; it only selects this overload, which sets no aspect ratio, so the crop
     * is free-form.
     */
    public void Import(boolean flag) {


        //start picker to get image for cropping and then use the image in cropping activity
        CropImage.activity()
                .setGuidelines(CropImageView.Guidelines.ON)
                .start((Activity) context);

    }


    /**
     * Any exception, such as a null path or an IOException while reading, calls failed on every
     * listener.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        try {


            if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {

                CropImage.ActivityResult result = CropImage.getActivityResult(data);


                // Any result code other than OK or the crop error code falls through, and no
                // listener is called.
                if (resultCode == RESULT_OK) {
                    mainUrl = result.getUri();

                    // openInputStream can return null, which is checked inside the try block below
                    // so that the finally block still runs.
                    inputStream = context.getContentResolver().openInputStream(mainUrl);

                    try {

                        if (inputStream == null) {
                            for (PhotoUploader_Component.SelectListener hl : listeners) {

                                hl.failed();
                            }
                            return;
                        }
                        // The whole file is held in memory. Cropped output is always uploaded with
                        // a ".jpg" suffix.
                        byte[] bytes = getByte(inputStream);
                        uploadFile(bytes, ".jpg");

                    } catch (IOException e) {
                        e.printStackTrace();
                        for (PhotoUploader_Component.SelectListener hl : listeners) {

                            hl.failed();
                        }
                    } finally {
                        // Runs even after the early return for a null stream.
                        closeStream();
                    }

                } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    // Listeners receive failed() without this error's details.
                    Exception error = result.getError();
                    for (PhotoUploader_Component.SelectListener hl : listeners) {

                        hl.failed();
                    }
                }
            }


            else if (requestCode == 5013) {
                // A cancelled pick can arrive with null data; the method returns without calling
                // any listener.
                if (data == null)
                    return;
                if (resultCode == RESULT_OK) {

                    Uri selectedFileUri = data.getData();
                    // A null path makes the lastIndexOf call below throw; the outer catch turns
                    // that into failed().
                    String selectedFilePath = new RealPathUtil().getRealPath(context, selectedFileUri);

                    String type = "";

                    // The extension is taken after the last dot. For "/music/a.b/song.mp3" type
                    // becomes "mp3" and the upload suffix ".mp3". With no dot, or a dot only at
                    // index 0, type stays empty and the suffix is just ".".
                    int lastDot = selectedFilePath.lastIndexOf('.');
                    if (lastDot > 0)
                        type = selectedFilePath.substring(lastDot + 1);
                    inputStream = context.getContentResolver().openInputStream(selectedFileUri);
                    try {

                        if (inputStream == null) {
                            for (PhotoUploader_Component.SelectListener hl : listeners) {

                                hl.failed();
                            }
                            return;
                        }
                        byte[] bytes = getByte(inputStream);
                        uploadFile(bytes, "." + type);

                    } catch (IOException e) {
                        e.printStackTrace();
                        for (PhotoUploader_Component.SelectListener hl : listeners) {

                            hl.failed();
                        }
                    } finally {
                        closeStream();
                    }


                }

            }

        } catch (Exception e) {
            for (PhotoUploader_Component.SelectListener hl : listeners) {

                hl.failed();
            }
            Log.i("12345", "   MainActivity   :   onActivityResult  e  " + e);
        }
    }

    private void uploadFile(byte[] bytes, String type) {
        // The upload name is the current time in milliseconds plus the suffix, for example "1234"
        // + ".mp3" gives "1234.mp3".
        String Name = "" + Calendar.getInstance().getTimeInMillis();
        // The dialog field is replaced on each upload, and both callbacks dismiss whichever dialog
        // it holds when they run.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.progress_component);
        ImageView iconLogo = dialog.findViewById(R.id.iconLogo);
        Animation myanim = AnimationUtils.loadAnimation(context, R.anim.scale);
        iconLogo.startAnimation(myanim);
        TextView pm = dialog.findViewById(R.id.pm);
        pm.setText(UsefullAssets.StringValue(context.getApplicationContext(), R.string.wait));
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.transparent_style);
        dialog.show();


        RequestBody filename = RequestBody.create(MediaType.parse("image/*"), bytes);
        // type already starts with the dot
        MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("file", Name + type, filename);

        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);

        Map<String, String> headers = new HashMap<>();
        // The server receives Base.Token in the x-api-key header.
        headers.put("x-api-key", Base.Token);
        Call<ResponseBody> call = apiInterface.upload(headers, fileToUpload);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A refused upload, such as a rejected token, has no body and counts as a failure.
                if (response.body() == null) {
                    // Sends an empty body through the same path as a network failure, so listeners
                    // get failed() and the dialog is closed.
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                String path = null;
                String filename = null;
                try {
                    // A response body can be read only once, so it is kept as a string and parsed
                    // again for each field below.
                    String rsp = response.body().string();
                    Log.i("BOOKS", "onResponse: " + rsp);
                    // The url and filename both come from the object at data.file in the response
                    // JSON.
                    path = UsefullAssets.FindString(UsefullAssets.getJSONObject(UsefullAssets.getJSONObject(new JSONObject(rsp),"data"),"file"), "url");
                    filename = UsefullAssets.FindString(UsefullAssets.getJSONObject(UsefullAssets.getJSONObject(new JSONObject(rsp),"data"),"file"), "filename");

                } catch (IOException e) {
                    Log.i("BOOKS", "onResponseError: " + e.toString());
                } catch (JSONException e) {
                    Log.i("BOOKS", "onResponseError: " + e.toString());
                    e.printStackTrace();
                }
                // If reading or parsing failed above, path and filename are still null here, and
                // done is still called with them.
                Log.i("BOOKS", "onResponseDone: ");
                UsefullAssets.CloseKeyboard(context);
                for (PhotoUploader_Component.SelectListener hl : listeners) {

                    hl.done(path, filename);
                }


                dialog.dismiss();


            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                UsefullAssets.CloseKeyboard(context);
                for (PhotoUploader_Component.SelectListener hl : listeners) {

                    hl.failed();
                }
                dialog.dismiss();

                Log.i("12345", "   MainActivity   :   onFailure   " + t);
            }
        });

    }


    /**
     * Reads 1024-byte chunks until read returns -1. A 2500-byte stream is read as 1024, 1024 and
     * 452 bytes. The stream is left open; callers close it.
     */
    private byte[] getByte(InputStream is) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int bytesize = 1024;


        byte[] b = new byte[bytesize];


        int len;


        while ((len = is.read(b)) != -1) {
            byteArrayOutputStream.write(b, 0, len);
        }


        return byteArrayOutputStream.toByteArray();
    }

    /**
     * A failed close is only logged, and the field still refers to the closed stream afterwards.
     */
    private void closeStream() {
        try {
            if (inputStream != null)
                inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * done receives the url and filename from the server response, and either can be null; failed
     * carries no details.
     */
    public interface SelectListener {
        void done(String url, String innerName);
        void failed();
    }
}
