/*
 * Collects the first step of a new online course: a cover image, a video, a name, a description
 * and, depending on the stored role, an educational stage and field. A picked file is size-checked
 * and uploaded at once with a tagged multipart request. The server's returned filenames are stored
 * on the CourseItem, which the spinners and text listeners also fill. Each change reruns
 * getCheckValidationForm, whose submit-button alpha doubles as the enabled flag read by the submit
 * click. Submitting posts the course as JSON and, on success, opens the second step with the new
 * course id.
 */
package com.sysaren.manageOnlineCourse;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;
import com.bumptech.glide.Glide;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.databinding.ActivityManageOnlineCreateStep1Binding;
import com.sysaren.education.activities.VideoPlayerActivity;
import com.sysaren.education.models.CourseItem;
import com.sysaren.financial.Activities.GuideActivity;
import com.sysaren.pages.ThemeApp;
import com.sysaren.registerAccountData.models.KeyValue;
import com.sysaren.utils.Util_Interfaces;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreateOnlineActivity extends AppCompatActivity {
    ActivityManageOnlineCreateStep1Binding binding;
    /**
     * 1 for image, 2 for video, -1 until a picker button is tapped; kept so
     * onRequestPermissionsResult can reopen the same picker after the permission dialog.
     */
    private int pickerType = -1;
    /**
     * Local file paths of the last picked media; oldPathVideo holds the previous video path so a
     * failed upload can restore pathVideo and keep the play button pointing at the last good file.
     */
    private String pathImage = "", pathVideo = "", oldPathVideo = "";
    /**
     * Accumulates the form: server filenames for image and video, name, description, and stage and
     * field pairs; createOnlineCourse reads it to build the request body.
     */
    private CourseItem course = new CourseItem();
    /**
     * Raw item arrays from the stage and field lookups; their order fixes the index pairing of the
     * id and name lists below.
     */
    private JSONArray fieldsList, stagesList;

    public String selected_fields_Name = "";
    /**
     * "-1" until the spinner reports a choice; the spinner callbacks turn a "-1" id into an empty
     * string.
     */
    public String selected_fields_Id = "-1";

    public String selected_stages_Name = "";
    public String selected_stages_Id = "-1";

    /**
     * Parallel lists: entry i of a name list labels entry i of the matching id list in the
     * spinner.
     */
    public ArrayList<String> fields_Name = new ArrayList<>();
    public ArrayList<String> fields_Id = new ArrayList<>();

    public ArrayList<String> stages_Name = new ArrayList<>();
    public ArrayList<String> stages_Id = new ArrayList<>();

    /**
     * Tags passed to setTag on the uploads, so each cancel button can abort just its own upload
     * through AndroidNetworking.cancel.
     */
    private String TAG_UPLOAD_VIDEO = "VIDEO";
    private String TAG_UPLOAD_IMAGE = "IMAGE";
    /**
     * Set once a video upload succeeds; the video error handler uses it to choose between the edit
     * button and the empty upload card.
     */
    private boolean isShowPlay = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every view access below goes through binding, so it must be set before init runs.
        binding = DataBindingUtil.setContentView(this, (R.layout.activity_manage_online_create_step1));
        ThemeApp.setStatusColor(this, R.color.util_status_white_color);
        init();
    }

    void init(){
        Guidance();

        binding.toolBar.toolbar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        binding.crdvPlayVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CreateOnlineActivity.this, VideoPlayerActivity.class);
                // An empty pathVideo means nothing was picked in this session, so the course's
                // stored video value is played instead of a local file.
                if (pathVideo.isEmpty()){
                    intent.putExtra("video_url", course.getVideo());
                }else {
                    intent.putExtra("video_url",pathVideo);
                }
                startActivity(intent);
            }
        });

        // Mentors never see stage and field; validation only demands them for the teacher role,
        // and createOnlineCourse leaves them out for mentors.
        if (AppController.preferences.getString("role", "").equals("mentor")){
            binding.SpingStages.setVisibility(View.GONE);
            binding.SpingFields.setVisibility(View.GONE);
        }
        binding.imgImageCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.btnEditCoverView.setVisibility(View.VISIBLE);
                binding.crdvUploadCover.setVisibility(View.GONE);
                binding.imgImageCancel.setVisibility(View.GONE);
                // With no image uploaded yet, cancelling returns to the empty upload card with the
                // error marker instead of the edit button.
                if (course.getImage() == null){
                    binding.imgErrorUploadImage.setVisibility(View.VISIBLE);
                    binding.btnEditCoverView.setVisibility(View.GONE);
                    binding.crdvUploadCover.setVisibility(View.VISIBLE);
                }
                // Aborts only the request tagged as the image upload; a running video upload
                // continues.
                AndroidNetworking.cancel(TAG_UPLOAD_IMAGE);
            }
        });

        binding.imgVideoCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resets the video views from course state, so cancelling a replacement leaves an
                // earlier uploaded video visible.
                hideShowPlay(true);
                AndroidNetworking.cancel(TAG_UPLOAD_VIDEO);
            }
        });

        // Both lookups run at the same time; each fills its own spinner when its response or error
        // arrives.
        getStages();
        getFields();

        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Error markers are cleared and then re-shown from course state, so a marker
                // disappears once its upload has succeeded.
                binding.imgErrorUploadVideo.setVisibility(View.GONE);
                if (course.getVideo() == null){
                    binding.imgErrorUploadVideo.setVisibility(View.VISIBLE);
                }

                binding.imgErrorUploadImage.setVisibility(View.GONE);
                if (course.getImage() == null){
                    binding.imgErrorUploadImage.setVisibility(View.VISIBLE);
                }

                // Asks each required input to show its own error state before deciding whether to
                // submit.
                binding.SpingFields.check_error();
                binding.SpingStages.check_error();
                binding.subjectCourse.check_error();
                binding.questionCaption.check_error();

                // The alpha, last set by getCheckValidationForm, acts as the enabled flag; because
                // && short-circuits, the form is revalidated only when the button is already fully
                // opaque.
                if (binding.submit.getAlpha() == 1.0F && getCheckValidationForm()){
                    createOnlineCourse();
                }
            }
        });

        // Text listeners copy each edit into course and revalidate, keeping the submit alpha
        // current while typing.
        binding.questionCaption.getTextChangeListener(new Util_Interfaces.OnGetTextChangeListener() {
            @Override
            public void getTextChangeListener(String code) {
                course.setDescription(code);
                getCheckValidationForm();
            }
        });

        binding.subjectCourse.getTextChangeListener(new Util_Interfaces.OnGetTextChangeListener() {
            @Override
            public void getTextChangeListener(String code) {
                course.setName(code);
                getCheckValidationForm();
            }
        });

        binding.btnEditCoverView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // pickerType is stored before showPicker because a permission request may
                // interrupt it, and onRequestPermissionsResult reads it to resume.
                pickerType = 1;
                showPicker(1);
            }
        });

        binding.btnEditVideoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickerType = 2;
                showPicker(2);
            }
        });

        binding.crdvUploadCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickerType = 1;
                showPicker(1);
            }
        });

        binding.crdvUploadVideoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickerType = 2;
                showPicker(2);
            }
        });
    }

    /**
     * Chooses between the empty-video state (error marker, upload card, no play button) and the
     * uploaded state (preview, edit button, play button) purely from course.getVideoUrl(); the
     * isCancel argument does not change the result.
     */
    private void hideShowPlay(boolean isCancel){
        if (course.getVideoUrl().equals("")){
            binding.imgErrorUploadVideo.setVisibility(View.VISIBLE);
            binding.btnEditVideoView.setVisibility(View.GONE);
            binding.crdvUploadVideoView.setVisibility(View.VISIBLE);
            binding.crdvPlayVideo.setVisibility(View.GONE);
        }else {
            binding.cardviewVideoShow.setVisibility(View.VISIBLE);
            binding.imgErrorUploadVideo.setVisibility(View.GONE);
            binding.btnEditVideoView.setVisibility(View.VISIBLE);
            binding.crdvUploadVideoView.setVisibility(View.GONE);
            binding.crdvPlayVideo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Type 1 opens the gallery for images and any other value opens it for videos; the same number
     * is the request code that onActivityResult matches.
     */
    private void showPicker(int type) {
        if (isStoragePermissionGranted()) {
            if (type == 1) {
                Intent intent = new Intent(Intent.ACTION_PICK,android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, 1);
            } else {
                Intent intent = new Intent(Intent.ACTION_PICK,android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, 2);
            }
        } else {

            // isStoragePermissionGranted has already requested the permission; this toast explains
            // why no picker opened.
            Toast.makeText(this, "نیازمند دسترسی به حافظه !", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked since a single permission is requested; the picker is
        // reopened for the stored pickerType.
        if(grantResults.length> 0&& grantResults[0]==PackageManager.PERMISSION_GRANTED){
            showPicker(pickerType);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data Intent, as when the user backs out of the picker, leaves the form unchanged.
        if (data != null){
            if (requestCode == 1){
                Uri selectedImage = data.getData(); // get path of a selected image from external storage
                //  perform query to the uri
                String[] filePath = { MediaStore.Images.Media.DATA };
                // Resolves the content Uri to a file path through the DATA column, because the
                // size check and the upload both work on a File.
                Cursor c = getContentResolver().query(selectedImage,filePath, null, null, null);
                c.moveToFirst();
                int columnIndex = c.getColumnIndex(filePath[0]);
                String picturePath = c.getString(columnIndex);//get path of selected image
                c.close();

                // Files at or over the limit are rejected with a snackbar and nothing is uploaded.
                boolean isOk = checkImage(picturePath);

                if (isOk){
                    // pathImage must be set before uploadImage, which builds its File from it; the
                    // bar is reset so a new upload starts from zero.
                    pathImage = picturePath;
                    binding.progressUploadImage.setProgress(0);
                    uploadImage();
                }
            }else if (requestCode == 2){
                Uri selectedVideo = data.getData(); // get path of a selected video from external storage
                //  perform query to the uri
                String[] filePath = { MediaStore.Images.Media.DATA };
                Cursor c = getContentResolver().query(selectedVideo,filePath, null, null, null);
                c.moveToFirst();
                int columnIndex = c.getColumnIndex(filePath[0]);
                String videoPath = c.getString(columnIndex);//get path of selected video
                c.close();

                boolean isOk = checkVideo(videoPath);

                if (isOk){
                    // The previous path is kept so onError can restore it if this upload fails.
                    oldPathVideo = pathVideo;
                    pathVideo = videoPath;
                    binding.progressUploadVideo.setProgress(0);
                    uploadVideo();
                    binding.crdvPlayVideo.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Size is taken in whole KB by integer division and must be below 8*1024 = 8192 KB. For
     * example 8,388,607 bytes gives 8191 KB and passes, while exactly 8,388,608 bytes gives 8192
     * KB and is rejected. A file that does not exist has length 0 and passes.
     */
    private boolean checkImage(String picturePath){
        File file = new File(picturePath);
        long fileSizeInKB = file.length()/ 1024;
        long fileSizeInMB = fileSizeInKB / 1024;
        Log.e("TAG", "checkVideo: fileSizeInKB = "+fileSizeInKB );
        if (fileSizeInKB < 8*1024){
            return true;
        }else {
            AppController.showSnack(this,binding.getRoot(),"خطا، سایز عکس باید کمتر از 8 مگ باشد !");
            return false;
        }
    }

    /**
     * Same rule as checkImage with a limit of 50*1024 = 51200 KB, so a file of exactly 52,428,800
     * bytes (51200 KB) is rejected.
     */
    private boolean checkVideo(String videoPath){
        File file = new File(videoPath);
        long fileSizeInKB = file.length()/ 1024;
        long fileSizeInMB = fileSizeInKB / 1024;
        Log.e("TAG", "checkVideo: fileSizeInKB = "+fileSizeInKB );
        if (fileSizeInKB < 50*1024){
            return true;
        }else {
            AppController.showSnack(this,binding.getRoot(),"خطا، سایز ویدیو باید کمتر از 50 مگ باشد !");
            return false;
        }
    }

    /**
     * Checks in order: both uploads done, name valid, description valid, then, for the teacher
     * role only, stage and field. The first failure dims submit to 0.5 and returns false; passing
     * every check sets alpha 1 and returns true. Because it writes the alpha, every handler that
     * changes course calls it to keep the button state current.
     */
    private boolean getCheckValidationForm(){
        Log.e("TAG", "getCheckValidationForm: binding.subjectCourse = "+binding.subjectCourse.getText() );
        Log.e("TAG", "getCheckValidationForm: binding.questionCaption = "+binding.questionCaption.getText() );
        if (course.getImage() == null || course.getVideo() == null){
            binding.submit.setAlpha(0.5F);
            return false;
        }else if (binding.subjectCourse.just_check_error()){
            binding.submit.setAlpha(0.5F);
            return false;
        }else if (binding.questionCaption.just_check_error()){
            binding.submit.setAlpha(0.5F);
            return false;
        }else if (AppController.preferences.getString("role", "").equals("teacher") && (binding.SpingStages.just_check_error() || binding.SpingFields.just_check_error())){
            binding.submit.setAlpha(0.5F);
            return false;
        }else {
            binding.submit.setAlpha(1F);
            return true;
        }
    }

    private void uploadImage(){
        // Reads pathImage at call time, so it uploads whatever path onActivityResult stored just
        // before.
        File file = new File(pathImage);

        // Sends the file and the stored user id as multipart data, with the stored token in the
        // x-api-key header; the tag lets imgImageCancel abort it.
        AndroidNetworking.upload("https://api.sysaren.com/api/uploadPeriodMentorImage"+"/file")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addMultipartParameter("userId", AppController.preferences.getString("userID", ""))
                .addMultipartFile("file",file)
                .setPriority(Priority.HIGH)
                .setTag(TAG_UPLOAD_IMAGE)
                .build()
                .setUploadProgressListener(new UploadProgressListener() {
                    @Override
                    public void onProgress(long bytesUploaded, long totalBytes) {
                        binding.btnEditCoverView.setVisibility(View.GONE);
                        binding.crdvUploadCover.setVisibility(View.GONE);
                        binding.imgImageCancel.setVisibility(View.VISIBLE);

                        binding.progressUploadImage.setVisibility(View.VISIBLE);
                        binding.crdvUploadCover.setVisibility(View.GONE);

                        binding.progressUploadImage.setProgress((int) (( 100* bytesUploaded) / totalBytes ));
                    }
                })
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        binding.crdvUploadCover.setVisibility(View.VISIBLE);
                        binding.progressUploadImage.setVisibility(View.GONE);
                        binding.imgImageCancel.setVisibility(View.GONE);
                        // A status of false is a server-side failure; the views then fall back to
                        // whichever state the existing course image supports.
                        if (response.optBoolean("status")){
                            binding.btnEditCoverView.setVisibility(View.VISIBLE);
                            binding.crdvUploadCover.setVisibility(View.GONE);
                            binding.imgErrorUploadImage.setVisibility(View.GONE);

                            binding.btnEditCoverView.setVisibility(View.VISIBLE);
                            binding.cardviewImageShow.setVisibility(View.VISIBLE);

                            // The stored value is the server filename, which createOnlineCourse
                            // sends; the url is only used for the preview.
                            course.setImage(response.optJSONObject("data").optJSONObject("file").optString("filename"));
                            Log.e("TAG", "onResponse: course.getImage() = "+course.getImage() );

                            Glide.with(CreateOnlineActivity.this)
                                    .load(response.optJSONObject("data").optJSONObject("file").optString("url")) // URL Of Image
                                    .centerCrop()
                                    .into(binding.imgCover);

                        }else {
                            if (course.getImage() != null){
                                binding.crdvUploadCover.setVisibility(View.GONE);
                                binding.btnEditCoverView.setVisibility(View.VISIBLE);
                            }else {
                                binding.crdvUploadCover.setVisibility(View.VISIBLE);
                                binding.btnEditCoverView.setVisibility(View.GONE);
                            }
                            AppController.showSnack(CreateOnlineActivity.this, binding.getRoot(), "آپلود تصویر با مشکل مواجه شده است. دوباره تلاش کنید.");
                        }
                        // Revalidates whether or not the upload worked, because course.getImage()
                        // may have just changed.
                        getCheckValidationForm();
                    }

                    @Override
                    public void onError(ANError error) {
                        // On a network error course is untouched, so an earlier image still counts
                        // and its edit button stays.
                        getCheckValidationForm();
                        binding.imgImageCancel.setVisibility(View.GONE);
                        binding.progressUploadImage.setVisibility(View.GONE);
                        if (course.getImage() != null){
                            binding.crdvUploadCover.setVisibility(View.GONE);
                            binding.btnEditCoverView.setVisibility(View.VISIBLE);
                        }else {
                            binding.crdvUploadCover.setVisibility(View.VISIBLE);
                            binding.btnEditCoverView.setVisibility(View.GONE);
                        }

                        AppController.showSnack(CreateOnlineActivity.this, binding.getRoot(), "آپلود تصویر با مشکل مواجه شده است. دوباره تلاش کنید.");
                    }
                });
    }

    /**
     * Two seconds after opening, reads the int preference named after this page plus "Status";
     * while it is 0 it records the page name under PageGuideStatus and opens GuideActivity. This
     * method never changes that flag.
     */
    public void Guidance() {
        new CountDownTimer(2000, 1000) {
            public void onTick(long millisUntilFinished) {
            }
            public void onFinish() {
                String page="CreateOnlineActivity";
                if (AppController.preferences.getInt(page + "Status", 0)==0) {
                    AppController.editor.putString("PageGuideStatus",page);
                    AppController.editor.apply();
                    startActivity(new Intent(CreateOnlineActivity.this, GuideActivity.class));
                }
            }
        }.start();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void uploadVideo(){
        // Same flow as uploadImage, but for pathVideo and tagged so imgVideoCancel can abort it.
        File file = new File(pathVideo);

        AndroidNetworking.upload("https://api.sysaren.com/api/uploadPeriodMentorVideo"+"/file")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addMultipartParameter("userId", AppController.preferences.getString("userID", ""))
                .addMultipartFile("file",file)
                .setPriority(Priority.HIGH)
                .setTag(TAG_UPLOAD_VIDEO)
                .build()
                .setUploadProgressListener(new UploadProgressListener() {
                    @Override
                    public void onProgress(long bytesUploaded, long totalBytes) {
                        binding.btnEditVideoView.setVisibility(View.GONE);
                        binding.crdvPlayVideo.setVisibility(View.GONE);
                        binding.crdvUploadVideoView.setVisibility(View.GONE);
                        binding.imgVideoCancel.setVisibility(View.VISIBLE);
                        binding.progressUploadVideo.setVisibility(View.VISIBLE);
                        binding.crdvUploadVideoView.setVisibility(View.GONE);

                        binding.progressUploadVideo.setProgress((int) (( 100* bytesUploaded) / totalBytes ));
                    }
                })
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        binding.btnEditVideoView.setVisibility(View.GONE);
                        binding.crdvPlayVideo.setVisibility(View.VISIBLE);
                        binding.imgVideoCancel.setVisibility(View.GONE);
                        binding.progressUploadVideo.setVisibility(View.GONE);

                        if (response.optBoolean("status")){
                            // A successful upload makes the new path the fallback for later
                            // failures.
                            oldPathVideo = pathVideo;
                            binding.imgErrorUploadVideo.setVisibility(View.GONE);
                            binding.crdvUploadVideoView.setVisibility(View.GONE);
                            binding.cardviewVideoShow.setVisibility(View.VISIBLE);
                            // video_url holds the playable URL used for the preview, while
                            // setVideo below stores the filename sent on submit.
                            course.video_url = response.optJSONObject("data").optJSONObject("file").optString("url");
                            // frame of the uploaded video as preview
                            Glide.with(CreateOnlineActivity.this)
                                    .load(response.optJSONObject("data").optJSONObject("file").optString("url"))
                                    .centerCrop()
                                    .thumbnail(0.1f)
                                    .into(binding.videoView);

                            course.setVideo(response.optJSONObject("data").optJSONObject("file").optString("filename"));
                            isShowPlay = true;
                        }else {
                            AppController.showSnack(CreateOnlineActivity.this, binding.getRoot(), "آپلود ویدئو با مشکل مواجه شده است. دوباره تلاش کنید.");
                        }
                        getCheckValidationForm();
                        // Runs after course is updated, so the view state matches the new or
                        // unchanged video URL.
                        hideShowPlay(false);
                    }

                    @Override
                    public void onError(ANError error) {
                        getCheckValidationForm();
                        // Restores the path saved in onActivityResult, so the play button keeps
                        // opening the last successfully uploaded file.
                        pathVideo = oldPathVideo;
                        hideShowPlay(false);
                        binding.imgVideoCancel.setVisibility(View.GONE);
                        binding.progressUploadVideo.setVisibility(View.GONE);
                        AppController.showSnack(CreateOnlineActivity.this, binding.getRoot(), "آپلود ویدئو با مشکل مواجه شده است. دوباره تلاش کنید.");
                        // Runs after hideShowPlay and overrides its choice for these two views:
                        // edit if some video was uploaded earlier, otherwise the empty upload
                        // card.
                        if (isShowPlay){
                            binding.btnEditVideoView.setVisibility(View.VISIBLE);
                            binding.crdvUploadVideoView.setVisibility(View.GONE);
                        }else {
                            binding.btnEditVideoView.setVisibility(View.GONE);
                            binding.crdvUploadVideoView.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Returns null instead of throwing for a malformed string, so callers must check for null.
     */
    private URL mStringToURL(String string) {
        try {
            return new URL(string);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Opens an HTTPS connection to the given address and decodes the body into a Bitmap; any
     * IOException yields null. It does blocking network I/O, so it must not run on the main
     * thread, where Android rejects network calls.
     */
    private Bitmap mLoad(String string) {
        HttpsURLConnection connection;
        try {
            Log.e("TAG", "mLoad: string = "+string );
            connection = (HttpsURLConnection) new URL(string).openConnection();
            connection.connect();
            InputStream inputStream = connection.getInputStream();
            BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
            return BitmapFactory.decodeStream(bufferedInputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Before API 23 storage access is granted at install, so true is returned. From API 23 it
     * checks WRITE_EXTERNAL_STORAGE and, if that is missing, starts the request with code 1 and
     * returns false at once; the answer arrives later in onRequestPermissionsResult.
     */
    public boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
                return false;
            }
        }
        else {
            return true;
        }
    }

    /**
     * Clears the chosen stage id and moves the spinner back to its first entry; getStages calls it
     * before reloading.
     */
    public void setClearFiltersStage()
    {
        selected_stages_Id = "";
        binding.SpingStages.setSelection(0);
    }

    public void setClearFiltersField()
    {
        selected_fields_Id = "";
        binding.SpingFields.setSelection(0);
    }

    void getStages() {
        setClearFiltersStage();

        // Fresh objects are made before the request, so setDataStages, whether reached from
        // success or error, hands the spinner these new lists; on error they stay empty.
        stagesList = new JSONArray();
        stages_Id = new ArrayList<>();
        stages_Name = new ArrayList<>();

        AndroidNetworking.get("https://api.sysaren.com/api/model/educationalStage")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {

                        // Items are copied in server order, then split into parallel id and title
                        // lists with matching indexes.
                        for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++)
                        {
                            stagesList.put(response.optJSONObject("data").optJSONArray("items").optJSONObject(i));
                        }

                        for (int i = 0; i < stagesList.length(); i++) {
                            stages_Id.add(stagesList.optJSONObject(i).optString("_id"));
                            stages_Name.add(stagesList.optJSONObject(i).optString("title"));
                        }

                        Log.e("TAG", "onResponse: stages_Id = "+stages_Id.size() );

                        setDataStages();
                    }

                    @Override
                    public void onError(ANError error) {
                        // Still binds the spinner on error, so it shows its hint with no entries.
                        setDataStages();
                        error.printStackTrace();
                    }
                });
    }

    public void setDataStages() {
        // The spinner reports the id and label of a pick; a "-1" id becomes empty, and the pair is
        // stored on course as the stage before revalidating.
        binding.SpingStages.getSelectItemListener(getString(R.string.hint_spinner_SpingStages), stages_Name, stages_Id, new Util_Interfaces.OnSelectedIdAndValueSpinnerChange() {
            @Override
            public void getSelectedItem(String id, String value) {
                selected_stages_Id = id;
                if (selected_stages_Id.equals("-1")) selected_stages_Id = "";
                selected_stages_Name = value;

                course.setStage(new KeyValue<>(selected_stages_Id, selected_stages_Name));

                getCheckValidationForm();
            }
        }, true, 0);
    }



    /**
     * Same flow as getStages for educational fields, without first clearing the current selection.
     */
    void getFields() {
        fieldsList = new JSONArray();
        fields_Id = new ArrayList<>();
        fields_Name = new ArrayList<>();

        AndroidNetworking.get("https://api.sysaren.com/api/model/educationalField")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {

                        for (int i = 0; i < response.optJSONObject("data").optJSONArray("items").length(); i++)
                        {
                            fieldsList.put(response.optJSONObject("data").optJSONArray("items").optJSONObject(i));
                        }

                        for (int i = 0; i < fieldsList.length(); i++) {
                            fields_Id.add(fieldsList.optJSONObject(i).optString("_id"));
                            fields_Name.add(fieldsList.optJSONObject(i).optString("title"));
                        }

                        Log.e("TAG", "onResponse: fields_Id = "+fields_Id.size() );

                        setDataFields();
                    }

                    @Override
                    public void onError(ANError error) {
                        setDataFields();
                        error.printStackTrace();
                    }
                });
    }

    /**
     * Mirrors setDataStages, storing the pick as the course's educational field.
     */
    public void setDataFields() {
        binding.SpingFields.getSelectItemListener(getString(R.string.hint_spinner_SpingFields), fields_Name, fields_Id, new Util_Interfaces.OnSelectedIdAndValueSpinnerChange() {
            @Override
            public void getSelectedItem(String id, String value) {
                selected_fields_Id = id;
                if (selected_fields_Id.equals("-1")) selected_fields_Id = "";
                selected_fields_Name = value;

                course.setEducationalFieldId(new KeyValue<>(selected_fields_Id, selected_fields_Name));

                getCheckValidationForm();
            }
        }, true, 0);
    }

    /**
     * Shows the kit view as a busy indicator, builds the JSON body from course and posts it. Stage
     * and field ids are added for every role except mentor. A JSONException while building is only
     * logged, and the request is still sent with whatever had been put.
     */
    private void createOnlineCourse(){
        binding.kit.setVisibility(View.VISIBLE);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", AppController.preferences.getString("userID", ""));
            jsonObject.put("image", course.getImage());
            jsonObject.put("video", course.getVideo());
            jsonObject.put("name", course.getName());
            if (!AppController.preferences.getString("role", "").equals("mentor")){
                jsonObject.put("educationalStageId", course.getStage().getKey());
                jsonObject.put("educationalFieldId", course.getEducationalFieldId().getKey());
            }
            jsonObject.put("description", course.getDescription());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("TAG", "createOnlineCourse: jsonObject = "+jsonObject );
        AndroidNetworking.post("https://api.sysaren.com/api/periodMentor")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addJSONObjectBody(jsonObject)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // On success this screen finishes and step two opens with the new item's
                        // _id as idDore; a missing data.item makes getJSONObject throw, which is
                        // caught, so step two doesn't open but this screen is still finished.
                        if (response.optBoolean("status")){
                            Log.e("TAG", "onResponse: response = "+response );
                            finish();
                            try {
                                startActivity(new Intent(CreateOnlineActivity.this, CreateOnlineStep2Activity.class)
                                        .putExtra("idDore",response.getJSONObject("data").getJSONObject("item").optString("_id")));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }else {
                            AppController.showSnack(CreateOnlineActivity.this, binding.getRoot(), "ثبت دوره با مشکل مواجه شده است. دوباره تلاش کنید.");
                        }
                        // Hidden on both branches so a failed submit can be retried.
                        binding.kit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(ANError error) {
                        binding.kit.setVisibility(View.GONE);
                        AppController.showSnack(CreateOnlineActivity.this, binding.getRoot(), "ثبت دوره با مشکل مواجه شده است. دوباره تلاش کنید.");
                    }
                });
    }
}
