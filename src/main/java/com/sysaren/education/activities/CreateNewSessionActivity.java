/*
 * Lets the user create a new course session or edit an existing one by uploading a required image,
 * a required video and optional PDF files, then submitting a title and description to a REST
 * backend. An empty or missing sessionId extra selects create mode; otherwise the session is
 * fetched first and its image and video names, text fields and file list fill the screen. Each
 * upload runs as soon as a file is picked, and the server-returned filename is kept in a field;
 * the final create or edit request sends those stored names, not the files. The binding.kit view
 * is shown while a create, edit or delete request runs, and submit only proceeds while it is gone.
 * Every request sends the saved token from AppController.preferences as the x-api-key header.
 */
package com.sysaren.education.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;
import com.braver.tool.picker.BraverDocPathUtils;
import com.sysaren.AppController;
import com.sysaren.AppUtils;
import com.sysaren.R;
import com.sysaren.databinding.ActivityCreateNewSessionBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.education.listeners.OnClickDelFile;
import com.sysaren.explorer.adapters.FileAdapter;
import com.sysaren.explorer.decorations.DividerItemDecorationCardAdapter;
import com.sysaren.explorer.instances.FileItem;
import com.sysaren.pages.ThemeApp;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also acts as the adapter's OnClickDelFile listener, so a delete tap on a file card arrives in
 * getClick.
 */
public class CreateNewSessionActivity extends AppCompatActivity implements OnClickDelFile {

    ActivityCreateNewSessionBinding binding;
    /**
     * Set to 1 (image), 2 (video) or 3 (PDF) by the upload buttons, and -1 until one is tapped; it
     * is kept in a field so that onRequestPermissionsResult can reopen the same picker after the
     * user grants storage access.
     */
    private int pickerType = -1;
    /**
     * The paths hold local files picked from the media store, while the names hold the filenames
     * returned by the server after upload (or parsed from the loaded session); submit needs both
     * names to be non-empty.
     */
    private String selectedImagePath = "", selectedVideoPath = "", selectedImageName = "", selectedVideoName = "";
    private String courseId = "";
    /**
     * Filled only on devices older than KitKat, where the MIME types are joined into one
     * '|'-separated string.
     */
    private String mimeTypesStr = "";
    /**
     * Backs the file RecyclerView: the adapter receives this same list instance, so adding or
     * removing items here and calling notifyDataSetChanged is how the card list updates.
     */
    private List<FileItem> pdfList = new ArrayList<>();
    /**
     * Server filenames of PDFs uploaded in this screen; createNewSession and editSession build the
     * "files" JSON array from this list only, not from pdfList.
     */
    private List<String> listFileName = new ArrayList<>();
    /**
     * Receives the document picker result; it is registered in onCreate because
     * registerForActivityResult has to be called before the activity is started.
     */
    ActivityResultLauncher<Intent> activityResultLauncherForDocs;
    private FileAdapter adapter;
    /**
     * Empty means create mode; a non-empty value is the item id used to load and then edit an
     * existing session.
     */
    private String sessionId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_new_session);
        ThemeApp.setStatusColor(this, R.color.util_status_white_color);
        // When the default locale's display language matches this name, the window is forced to
        // left-to-right layout direction.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            CreateNewSessionActivity.this.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            courseId = extras.getString("courseId");
            // getString returns null when the extra is absent, so a null sessionId is normalized
            // to "" and the isEmpty checks below cannot throw.
            sessionId = extras.getString("sessionId");
            if (null == sessionId) {
                sessionId = "";
            }
        }

        // Mode choice: create mode only sets the toolbar, while edit mode relabels the submit
        // button and starts the asynchronous load that fills the form.
        if (sessionId.isEmpty()) {
            //add new session
            pageSettings("ایجاد جلسه جدید", R.drawable.ic_learn);
        } else {
            binding.submit.setText(getString(R.string.editSubmit));
            pageSettings("ویرایش جلسه", R.drawable.ic_learn);
            //then get information
            getLoadInformationSession();
        }

        //file list
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.rvFile.setLayoutManager(layoutManager);
        Drawable dividerDrawableTransparent = ContextCompat.getDrawable(this, R.drawable.divider_card);
        binding.rvFile.addItemDecoration(new DividerItemDecorationCardAdapter(dividerDrawableTransparent));

        // The final true argument and this listener are passed to FileAdapter as given; pdfList is
        // shared with the adapter, not copied by this code.
        adapter = new FileAdapter(CreateNewSessionActivity.this, pdfList, CreateNewSessionActivity.this, true);
        binding.rvFile.setAdapter(adapter);

        binding.uploadVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickerType = 2;
                showPicker(pickerType);
            }
        });

        binding.uploadImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickerType = 1;
                showPicker(pickerType);
            }
        });

        binding.uploadPdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickerType = 3;
                showPicker(pickerType);
            }
        });

        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every check runs before returning, so all missing fields are flagged at once
                // instead of stopping at the first one.
                boolean error = false;
                binding.title.check_error();
                binding.desc.check_error();
                if (binding.title.check_error())
                    error = true;
                if (binding.desc.check_error())
                    error = true;
                // The names become non-empty only after a successful upload response or a
                // successful session load, so a pick whose upload failed still blocks submit.
                if (TextUtils.isEmpty(selectedImageName)) {
                    error = true;
                    AppController.showSnack(CreateNewSessionActivity.this, binding.getRoot(), "وارد کردن عکس الزامی است");
                }
                if (TextUtils.isEmpty(selectedVideoName)) {
                    error = true;
                    AppController.showSnack(CreateNewSessionActivity.this, binding.getRoot(), "وارد کردن ویدئو الزامی است");
                }
                if (error)
                    return;

                // 8 is the value of View.GONE; submit goes ahead only when the kit is hidden, so
                // taps while a load, create, edit or delete request is running do nothing.
                if (8 == binding.kit.getVisibility()) {
                    if (sessionId.isEmpty()) {
                        //for new session event
                        createNewSession();
                    } else {
                        //for editing an existing session
                        editSession();
                    }
                }
            }
        });

        activityResultLauncherForDocs = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        if (result.getData() != null) {
                            try {
                                Uri selectedDocUri = result.getData().getData();
                                // Resolves the picked document URI to an absolute file path, which
                                // the size check and multipart upload need.
                                String tempFileAbsolutePath = BraverDocPathUtils.Companion.getSourceDocPath(this, selectedDocUri);
                                File file = new File(tempFileAbsolutePath);
                                // file.length() is in bytes and is divided down to kilobytes, e.g.
                                // 3,145,728 bytes gives 3072; a value beyond int range makes
                                // parseInt throw, which is caught below.
                                int file_size = Integer.parseInt(String.valueOf(file.length() / 1024));
                                String tempFileName = tempFileAbsolutePath.substring(tempFileAbsolutePath.lastIndexOf("/") + 1);
                                // Drops the first 14 characters of the file name; a name shorter
                                // than that throws StringIndexOutOfBoundsException, and the catch
                                // below only logs it, so nothing is uploaded.
                                tempFileName = tempFileName.substring(14);
                                String fileExtension = tempFileName.substring(tempFileName.lastIndexOf(".") + 1);
                                // The limit is 20000 KB, compared against the kilobyte count
                                // above; larger files are not uploaded and a snack message is
                                // shown.
                                if (file_size <= 20000) {
                                    uploadFile(file);
                                } else {
                                    AppController.showSnack(this, binding.getRoot(), "حجم فایل باید کمتر از ۱۲ مگابایت باشد.");
                                }
                            } catch (Exception e) {
                                // Any failure in path resolution, parsing or starting the upload
                                // is only logged, and the user gets no message.
                                AppUtils.printLogConsole("activityResultLauncherForDocs", "Exception-------->" + e.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Fetches the session by sessionId and fills the form; the image and video are marked as
     * already uploaded, so the user can submit without picking them again.
     */
    private void getLoadInformationSession() {
        Log.e("TAG", "getLoadInformationSession: idSession = " + sessionId);
        AndroidNetworking.get("https://api.mentor-courses.example/api/periodMentorMedia/getById?itemId=" + sessionId)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response.optBoolean("status")) {
                            binding.imgTikImage.setVisibility(View.VISIBLE);
                            binding.imgTikVideo.setVisibility(View.VISIBLE);
                            //load session information
                            //video
                            String[] tempVideo = response.optJSONObject("data").optJSONObject("item").optString("video").split("/");
                            selectedVideoName = tempVideo[tempVideo.length - 1];

                            //image
                            String[] tempImage = response.optJSONObject("data").optJSONObject("item").optString("image").split("/");
                            selectedImageName = tempImage[tempImage.length - 1];

                            //title
                            binding.title.setText(response.optJSONObject("data").optJSONObject("item").optString("title"));
                            //desc
                            binding.desc.setText(response.optJSONObject("data").optJSONObject("item").optString("description"));

                            //file list
                            JSONArray array = response.optJSONObject("data").optJSONObject("item").optJSONArray("files");
                            // Each server file becomes a FileItem with url, id and filename; an
                            // entry that is not a JSON object is skipped after its JSONException
                            // is printed.
                            for (int i = 0; i < array.length(); i++) {
                                FileItem item = new FileItem();
                                try {
                                    JSONObject opt = array.getJSONObject(i);
                                    Log.e("TAG", "onResponse: opt= " + opt);
                                    item.setUrl(opt.optString("file"));
                                    item.setId(opt.optString("_id"));
                                    item.setFilename(opt.optString("title"));
                                    // Loaded files go into pdfList only and not into listFileName,
                                    // so they are displayed but are not part of the "files" array
                                    // built for submit.
                                    pdfList.add(item);

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (pdfList.size() > 0) {
                                binding.uploadedPdfs.setVisibility(View.VISIBLE);
                                // mDataset is set to the same pdfList the adapter already holds,
                                // and the uploaded files section is shown only when at least one
                                // file exists.
                                adapter.mDataset = (pdfList);
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            AppController.showSnack(CreateNewSessionActivity.this, binding.getRoot(), "اطلاعات صفحه ویرایش بارگذاری نشد ، دوباره امتحان کنید !");
                            // On a false status the screen closes, since an edit form without its
                            // data cannot be submitted meaningfully.
                            finish();
                        }
                        // Hiding the kit here, in both branches and in onError, is what re-enables
                        // submit after the load.
                        binding.kit.setVisibility(View.GONE);

                    }

                    @Override
                    public void onError(ANError anError) {
                        binding.kit.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Opens the picker for the given type only when storage permission is granted; otherwise
     * isStoragePermissionGranted has already asked for it and a toast is shown.
     */
    private void showPicker(int type) {
        if (isStoragePermissionGranted()) {
            if (type == 1) { // Image picker
                Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // Request codes 1 and 2 match the type numbers and are how onActivityResult tells
                // an image result from a video result; PDFs go through the result launcher
                // instead.
                startActivityForResult(photoPickerIntent, 1);
            } else if (type == 2) {  // Video picker
                Intent videoPickerIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(videoPickerIntent, 2);
            } else if (type == 3) { //Pdf Picker
                callFileAccessIntent();
            }
        } else
            Toast.makeText(CreateNewSessionActivity.this, "نیازمند دسترسی به حافظه !", Toast.LENGTH_SHORT).show();
    }

    public boolean isStoragePermissionGranted() {
        // On API 23 and above this checks WRITE_EXTERNAL_STORAGE at runtime, while older versions
        // return true without asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                // Starts the system permission dialog with request code 1 and returns false right
                // away; the answer arrives later in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is inspected and the request code is not compared; a grant reopens
        // the picker last chosen through pickerType.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showPicker(pickerType);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The branch is chosen by data presence and request code alone; a result with no Intent
        // data does nothing.
        if (data != null) {
            if (requestCode == 1) {
                Uri selectedImage = data.getData();
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                // Queries the media store's DATA column for the picked URI to turn it into a
                // filesystem path that can be wrapped in a File for upload.
                Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                String picturePath = cursor.getString(columnIndex);
                cursor.close();

                selectedImagePath = picturePath;
                binding.progressUploadImage.setProgress(0);
                File selectedFile = new File(selectedImagePath);
                // The upload starts right after picking, and the server filename it returns
                // replaces selectedImageName only when the status is true.
                uploadImage();

            } else if (requestCode == 2) {

                Uri selectedVideo = data.getData();
                String[] filePathColumn = {MediaStore.Video.Media.DATA};
                Cursor cursor = getContentResolver().query(selectedVideo, filePathColumn, null, null, null);
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                String videoPath = cursor.getString(columnIndex);
                cursor.close();

                selectedVideoPath = videoPath;
                binding.progressUploadVideo.setProgress(0);
                File selectedFile = new File(selectedVideoPath);
                // Same flow as the image branch, with the video column, the video progress bar and
                // uploadVideo.
                uploadVideo();

            }
        }
    }

    /**
     * Builds a document picker intent restricted to PDF MIME types and launches it through
     * activityResultLauncherForDocs, whose callback checks size and uploads.
     */
    void callFileAccessIntent() {

        Intent intentForDocs = new Intent(Intent.ACTION_GET_CONTENT);
        String[] mimeTypes = {"application/pdf", "application/x-pdf"};

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            intentForDocs.setType(mimeTypes.length == 1 ? mimeTypes[0] : "*/*");
            if (mimeTypes.length > 0) {
                intentForDocs.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            }
        } else {

            for (String mimeType : mimeTypes) {
                mimeTypesStr += mimeType + "|";
            }
            // Before KitKat the types are joined, e.g. "application/pdf|application/x-pdf|", and
            // the trailing '|' is cut off.
            intentForDocs.setType(mimeTypesStr.substring(0, mimeTypesStr.length() - 1));
        }
        intentForDocs.setAction(Intent.ACTION_GET_CONTENT);
        // The second setAction replaces the first, so the launched intent's action is
        // ACTION_OPEN_DOCUMENT.
        intentForDocs.setAction(Intent.ACTION_OPEN_DOCUMENT);
        activityResultLauncherForDocs.launch(intentForDocs);
    }

    /**
     * Sets up the shared toolbar: the back control calls onBackPressed, and the title and tinted
     * icon are set from the arguments.
     */
    void pageSettings(String pageName, int pageLogo) {
        View toolBar = binding.getRoot().findViewById(R.id.toolBar);
        View mHolder = toolBar.findViewById(R.id.toolbar_back);
        mHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        TextView mTitle = toolBar.findViewById(R.id.toolbar_back_title);
        mTitle.setText(pageName);

        ImageView mImage = toolBar.findViewById(R.id.toolbar_back_img);
        mImage.setImageResource(pageLogo);
        BaseClass.setTintImage(toolBar.findViewById(R.id.toolbar_back_img), BaseClass.getColor(this,
                R.color.util_select_tab));
    }

    /**
     * Uploads the file at selectedImagePath as multipart "file" together with the stored userId;
     * progress and the result update only the image widgets.
     */
    private void uploadImage() {
        File file = new File(selectedImagePath);
        AndroidNetworking.upload("https://api.mentor-courses.example/api/uploadPeriodMentorImage/file")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addMultipartParameter("userId", AppController.preferences.getString("userID", "")) //<-- id user
                .addMultipartFile("file", file)
                .setPriority(Priority.HIGH)
                .build()
                .setUploadProgressListener(new UploadProgressListener() {
                    @Override
                    public void onProgress(long bytesUploaded, long totalBytes) {
                        binding.progressUploadImage.setVisibility(View.VISIBLE);
                        // Percentage from the byte counts, e.g. 512 of 2048 bytes gives (100 *
                        // 512) / 2048 = 25; multiplying before dividing keeps integer division
                        // from truncating to 0.
                        int per = (int) ((100 * bytesUploaded) / totalBytes);
                        binding.progressUploadImage.setProgress(per);
                    }
                })
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {

                        binding.progressUploadImage.setVisibility(View.GONE);
                        if (response.optBoolean("status")) {
                            binding.imgTikImage.setVisibility(View.VISIBLE);
                            // The stored name is data.file.filename from the response, which is
                            // what submit later sends as "image".
                            selectedImageName = response.optJSONObject("data").optJSONObject("file").optString("filename");
                        } else {
                            binding.progressUploadImage.setProgress(0);
                            AppController.showSnack(CreateNewSessionActivity.this, binding.getRoot(), response.optString("message"));
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        binding.progressUploadImage.setVisibility(View.GONE);
                        binding.progressUploadImage.setProgress(0);
                        AppController.showSnack(CreateNewSessionActivity.this, binding.getRoot(), "آپلود ویدئو با مشکل مواجه شده است. مجددا تلاش کنید.");
                    }
                });
    }

    /**
     * Same upload pattern as uploadImage, against the video endpoint, storing the server filename
     * in selectedVideoName and using the video progress bar.
     */
    private void uploadVideo() {
        File file = new File(selectedVideoPath);
        AndroidNetworking.upload("https://api.mentor-courses.example/api/uploadPeriodMentorVideo/file")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addMultipartParameter("userId", AppController.preferences.getString("userID", "")) //<-- id user
                .addMultipartFile("file", file)
                .setPriority(Priority.HIGH)
                .build()
                .setUploadProgressListener(new UploadProgressListener() {
                    @Override
                    public void onProgress(long bytesUploaded, long totalBytes) {
                        binding.progressUploadVideo.setVisibility(View.VISIBLE);
                        int per = (int) ((100 * bytesUploaded) / totalBytes);
                        binding.progressUploadVideo.setProgress(per);
                    }
                })
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        binding.progressUploadVideo.setVisibility(View.GONE);
                        if (response.optBoolean("status")) {
                            binding.imgTikVideo.setVisibility(View.VISIBLE);
                            selectedVideoName = response.optJSONObject("data").optJSONObject("file").optString("filename");
                        } else {
                            binding.progressUploadVideo.setProgress(0);
                            AppController.showSnack(CreateNewSessionActivity.this, binding.getRoot(), response.optString("message"));
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        binding.progressUploadVideo.setVisibility(View.GONE);
                        binding.progressUploadVideo.setProgress(0);
                        AppController.showSnack(CreateNewSessionActivity.this, binding.getRoot(), "آپلود ویدئو با مشکل مواجه شده است. مجددا تلاش کنید.");
                    }
                });
    }

    /**
     * Uploads a PDF already checked for size; on success the server file is added both to
     * listFileName for submit and to pdfList for display.
     */
    private void uploadFile(File uploadFile) {
        AndroidNetworking.upload("https://api.mentor-courses.example/api/uploadPeriodMentorMediaFile/file")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addMultipartParameter("userId", AppController.preferences.getString("userID", "")) //<-- id user
                .addMultipartFile("file", uploadFile)
                .setPriority(Priority.HIGH)
                .build()
                .setUploadProgressListener(new UploadProgressListener() {
                    @Override
                    public void onProgress(long bytesUploaded, long totalBytes) {
                        binding.progressUploadPdf.setVisibility(View.VISIBLE);
                        int per = (int) ((100 * bytesUploaded) / totalBytes);
                        binding.progressUploadPdf.setProgress(per);
                    }
                }).getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                binding.progressUploadPdf.setVisibility(View.GONE);
                if (response.optBoolean("status")) {
                    // Each successful upload adds one name, so uploading the same file twice adds
                    // two entries to both lists.
                    listFileName.add(response.optJSONObject("data").optJSONObject("file").optString("filename"));
                    FileItem item = new FileItem();
                    Log.e("TAG", "onResponse: res = " + response.optJSONObject("data").optJSONObject("file"));
                    item.setName(response.optJSONObject("data").optJSONObject("file").optString("title"));
                    item.setUrl(response.optJSONObject("data").optJSONObject("file").optString("file"));
                    item.setId(response.optJSONObject("data").optJSONObject("file").optString("_id"));
                    item.setFilename(response.optJSONObject("data").optJSONObject("file").optString("filename"));
                    pdfList.add(item);
                    adapter.notifyDataSetChanged();
                    // After an add, pdfList always holds at least one item here, so the uploaded
                    // files section is always made visible.
                    if (pdfList.size() > 0) {
                        binding.uploadedPdfs.setVisibility(View.VISIBLE);
                    }
                    binding.progressUploadPdf.setProgress(0);
                } else {
                    binding.progressUploadPdf.setProgress(0);
                    AppController.showSnack(CreateNewSessionActivity.this, binding.getRoot(), response.optString("message"));
                }
            }

            @Override
            public void onError(ANError anError) {
                binding.progressUploadPdf.setVisibility(View.GONE);
                binding.progressUploadPdf.setProgress(0);
                AppController.showSnack(CreateNewSessionActivity.this, binding.getRoot(), "آپلود فایل با مشکل مواجه شده است. مجددا تلاش کنید.");
            }
        });
    }

    /**
     * Sends the edited session as a PUT with itemId set to sessionId; the kit is shown for the
     * whole request, which keeps submit from running again.
     */
    private void editSession() {
        binding.kit.setVisibility(View.VISIBLE);
        // Each uploaded name becomes an object whose title and file are both that name, e.g.
        // ["a.pdf"] gives [{"title":"a.pdf","file":"a.pdf"}], sent as a JSON string in the "files"
        // body parameter.
        JSONArray array = new JSONArray();
        try {
            for (String fn : listFileName) {
                JSONObject object = new JSONObject();
                object.put("title", fn);
                object.put("file", fn);
                array.put(object);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AndroidNetworking.put("https://api.mentor-courses.example/api/periodMentorMedia/editItem")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addBodyParameter("itemId", sessionId)
                .addBodyParameter("periodMentorId", courseId)
                .addBodyParameter("title", binding.title.getText().trim())
                .addBodyParameter("description", binding.desc.getText().trim())
                .addBodyParameter("video", selectedVideoName)
                .addBodyParameter("image", selectedImageName)
                .addBodyParameter("files", array.toString())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response.optBoolean("status")) {
                            // Success closes the screen; on failure the server's message is shown
                            // and the form stays open for another try.
                            finish();
                        } else {
                            AppController.showSnack(CreateNewSessionActivity.this, binding.getRoot(), response.optString("message"));
                        }
                        binding.kit.setVisibility(View.GONE);
                        binding.disableCover.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(ANError anError) {
                        binding.kit.setVisibility(View.GONE);
                        binding.disableCover.setVisibility(View.GONE);
                        AppController.showSnack(CreateNewSessionActivity.this, binding.getRoot(), "ویرایش جلسه با مشکل مواجه شده است. دوباره تلاش کنید.");
                    }
                });
    }

    /**
     * Creates a session under courseId with the same body as editSession but as a POST and without
     * itemId.
     */
    private void createNewSession() {
        binding.kit.setVisibility(View.VISIBLE);
        // The files array is built the same way as in editSession; with no uploaded PDFs it is
        // sent as "[]".
        JSONArray array = new JSONArray();
        try {
            for (String fn : listFileName) {
                JSONObject object = new JSONObject();
                object.put("title", fn);
                object.put("file", fn);
                array.put(object);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("TAG", "createNewSession: courseId= " + courseId);
        AndroidNetworking.post("https://api.mentor-courses.example/api/periodMentorMedia/storeSession")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addBodyParameter("periodMentorId", courseId)
                .addBodyParameter("title", binding.title.getText().trim())
                .addBodyParameter("description", binding.desc.getText().trim())
                .addBodyParameter("video", selectedVideoName)
                .addBodyParameter("image", selectedImageName)
                .addBodyParameter("files", array.toString())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response.optBoolean("status")) {
                            // Success closes the screen, and the kit and cover are hidden in every
                            // outcome so the form becomes usable again.
                            finish();
                        } else {
                            AppController.showSnack(CreateNewSessionActivity.this, binding.getRoot(), response.optString("message"));
                        }
                        binding.kit.setVisibility(View.GONE);
                        binding.disableCover.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(ANError anError) {
                        binding.kit.setVisibility(View.GONE);
                        binding.disableCover.setVisibility(View.GONE);
                        AppController.showSnack(CreateNewSessionActivity.this, binding.getRoot(), "ثبت جلسه با مشکل مواجه شده است. دوباره تلاش کنید.");
                    }
                });
    }

    /**
     * Called by the adapter's delete action; deletes the file on the server by filename, and the
     * cover blocks the screen until the request ends.
     */
    @Override
    public void getClick(FileItem item) {
        Log.e("TAG", "getClick: item.getFilename() = " + item.getFilename());
        binding.kit.setVisibility(View.VISIBLE);
        binding.disableCover.setVisibility(View.VISIBLE);
        AndroidNetworking.delete("https://api.mentor-courses.example/api/uploadPeriodMentorMediaFile/deleteByFileName?fileName=" + item.getFilename())
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response.optBoolean("status")) {
                            // pdfList removes the item object itself, while listFileName removes
                            // only the first entry equal to the item's filename, so a loaded file
                            // with no such entry is left out of the name loop.
                            pdfList.remove(item);
                            binding.progressUploadPdf.setProgress(0);
                            for (int i = 0; i < listFileName.size(); i++) {
                                String row = listFileName.get(i);
                                if (row.equals(item.getFilename())) {
                                    Log.e("TAG", "onResponse: remove item");
                                    listFileName.remove(i);
                                    break;
                                }

                            }

                        }
                        // Visibility and the adapter refresh run whether or not status was true,
                        // so the list always reflects pdfList after a response.
                        if (pdfList.size() > 0) {
                            binding.uploadedPdfs.setVisibility(View.VISIBLE);
                        } else binding.uploadedPdfs.setVisibility(View.GONE);
                        adapter.notifyDataSetChanged();
                        binding.kit.setVisibility(View.GONE);
                        binding.disableCover.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(ANError anError) {
                        // On a network error neither list changes; only the loading state is
                        // cleared and a message is shown.
                        binding.kit.setVisibility(View.GONE);
                        binding.disableCover.setVisibility(View.GONE);
                        AppController.showSnack(CreateNewSessionActivity.this, binding.getRoot(), "حذف فایل با مشکل مواجه شده است. دوباره تلاش کنید.");
                    }
                });
    }
}
