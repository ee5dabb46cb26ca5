/*
 * Lets the user crop an image, then reads the result and passes it to listeners as a ready
 * multipart part named "image", together with the raw bytes. No request is sent here. uploadFile
 * shows a waiting dialog, calls every listener's done, then dismisses the dialog before it
 * returns. The host activity must forward its results to onActivityResult, which handles only the
 * crop request code. A missing stream, a read error, a crop error or any other exception calls
 * failed on every listener.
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
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import omid.code.item.Tools.UsefullAssets;

public class PostUploader_Component {

    TextView btn;
    ImageView img;

    private Dialog dialog;
    private Uri mainUrl;

    private static final int REQUEST_CODE = 100;
    /**
     * Has the same value as Activity.RESULT_OK.
     */
    private int RESULT_OK = -1;

    InputStream inputStream;
    private final Context context;
    /**
     * Listeners are called in the order they were added, and there is no way to remove one.
     */
    private List<PostUploader_Component.SelectListener> listeners = new ArrayList<PostUploader_Component.SelectListener>();

    public PostUploader_Component(Context context) {
        this.context = context;

    }

    public void addListener(PostUploader_Component.SelectListener toAdd) {
        listeners.add(toAdd);

    }


    /**
     * Starts the crop activity with guidelines and a 1:1 aspect ratio; the result must reach
     * onActivityResult.
     */
    public void Import() {


        //start picker to get image for cropping and then use the image in cropping activity
        CropImage.activity()
                .setGuidelines(CropImageView.Guidelines.ON)
                .setAspectRatio(1, 1)
                .start((Activity) context);

    }


    /**
     * The flag is not read; this overload just leaves out the aspect ratio, so the crop is
     * free-form.
     */
    public void Import(boolean flag) {


        //start picker to get image for cropping and then use the image in cropping activity
        CropImage.activity()
                .setGuidelines(CropImageView.Guidelines.ON)
                .start((Activity) context);

    }


    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes, such as a picker's, are ignored completely here.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            try {

                CropImage.ActivityResult result = CropImage.getActivityResult(data);


                // A result code that is neither OK nor the crop error code leaves every listener
                // uncalled.
                if (resultCode == RESULT_OK) {
                    mainUrl = result.getUri();

                    inputStream = context.getContentResolver().openInputStream(mainUrl);

                    try {

                        if (inputStream == null) {
                            for (PostUploader_Component.SelectListener hl : listeners) {

                                hl.failed();
                            }
                            return;
                        }
                        byte[] bytes = getByte(inputStream);
                        // Cropped output always gets a ".jpg" suffix.
                        uploadFile(bytes, ".jpg");

                    } catch (IOException e) {
                        e.printStackTrace();
                        for (PostUploader_Component.SelectListener hl : listeners) {

                            hl.failed();
                        }
                    } finally {
                        // Closes the stream even after the early return, and ignores any error
                        // from closing it.
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (IOException ignored) {
                            }
                        }
                    }

                } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    // Listeners receive failed() without this error.
                    Exception error = result.getError();
                    for (PostUploader_Component.SelectListener hl : listeners) {

                        hl.failed();
                    }
                }


            } catch (Exception e) {
                for (PostUploader_Component.SelectListener hl : listeners) {

                    hl.failed();
                }
                Log.i("12345", "   MainActivity   :   onActivityResult  e  " + e);
            }
        }

    }

    private void uploadFile(byte[] bytes, String type) {
        // The part's filename is the current time in milliseconds plus the suffix, for example
        // "1234.jpg".
        String Name = "" + Calendar.getInstance().getTimeInMillis();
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
        MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("image", Name + type, filename);

        // Each listener receives the same part object and byte array, and is called while the
        // dialog is still showing.
        for (PostUploader_Component.SelectListener hl : listeners) {

            hl.done(fileToUpload, bytes);
        }
        dialog.dismiss();

    }


    /**
     * Reads the stream in 1024-byte chunks until read returns -1. For example, 3000 bytes are read
     * as 1024, 1024 and 952. Closing the stream is left to the caller.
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
     * done gets a part ready to add to a multipart request, along with the same bytes; failed
     * carries no details.
     */
    public interface SelectListener {
        void done(MultipartBody.Part fileToUpload, byte[] bytes);
        void failed();
    }
}
