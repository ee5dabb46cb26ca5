/*
 * Shows the signed-in user's side menu: their name, phone, avatar and wallet balance, and a list
 * of entries chosen by the role stored in AppController.preferences. onCreate builds four fixed
 * entry lists and hands one to a MenuAdapter. Taps come back through onItemClick, which dispatches
 * on the entry's title string to other screens, dialogs or server calls. Tapping the avatar checks
 * storage permissions, opens ImagePicker, and then chains onActivityResult, uploadFile and
 * UpdateInformation. That chain uploads the picture, saves its filename as the avatar on the
 * role's person record, and reloads the avatar view. The logout entry goes through Caution and
 * Logout, which clears stored preferences and restarts at SplashActivity.
 */
package com.sysaren.pages;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;
import com.bumptech.glide.Glide;
import com.google.android.material.textview.MaterialTextView;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnItemClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.sysaren.AppController;
import com.sysaren.MyClipboardManager;
import com.sysaren.PDFViewer;
import com.sysaren.R;
import com.sysaren.academy_school.ui.EditAcademyActivity;
import com.sysaren.academy_school.ui.EditSchoolActivity;
import com.sysaren.channel.Activities.ChannelActivity;
import com.sysaren.channel.Activities.Subscriber;
import com.sysaren.chat.PeopleActivity;
import com.sysaren.databinding.ActivityMenuBinding;
import com.sysaren.faq.FAQActivity;
import com.sysaren.registerAccountData.activities.RegisterStep1Activity;
import com.sysaren.savedItems.SavedActivity;
import com.sysaren.shop.MyPurchasesActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import omid.code.item.Tools.UsefullAssets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements MenuAdapter.ItemListener so that every adapter built in onCreate reports taps to
 * onItemClick here. All server calls send the stored "Token" preference in an x-api-key header,
 * and an empty string is sent if it is missing.
 */
public class MenuActivity extends AppCompatActivity implements MenuAdapter.ItemListener {
    ActivityMenuBinding binding;
    ImageView menuBack;
    /**
     * Holds a reference to this activity so anonymous listeners and the inner adapter can use it
     * as a Context without qualifying this.
     */
    MenuActivity menuActivity;
    /**
     * Each list holds the menu entries for one group of roles. They are filled once in onCreate,
     * and only one of them is attached to menu_rv.
     */
    List<MainRvModel> generalList, mentorList, studentAndFamilyList, teacherList;
    RecyclerView menu_rv;
    /**
     * Holds the last picture decoded in onActivityResult. It is kept only until the next pick
     * replaces it.
     */
    Bitmap bitmap;
    MaterialTextView personName, personPhone;
    CircleImageView personAvatar;
    /**
     * userPhoto holds the server filename returned by the last upload. url is rebuilt by
     * UpdateInformation's role switch on every call.
     */
    String userPhoto, url;
    /**
     * The share dialog is kept in a field because DialogPlusAdaptor's cancel button dismisses it
     * through this reference. It must be assigned before that row can be shown, and onItemClick
     * does this just before show().
     */
    DialogPlus menuDialog;
    TextView balance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMenuBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        menuActivity = MenuActivity.this;
        // When the default locale's display-language name equals the Persian name, the window is
        // forced to left-to-right layout, which overrides the RTL mirroring that locale would
        // otherwise bring.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی"))
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        /**
         * region initializing menu lists
         */
        mentorList = new ArrayList<>();
        // All four lists must exist before any add call below and before the role switch picks
        // one, or those calls would hit a null list.
        generalList = new ArrayList<>();
        teacherList = new ArrayList<>();
        studentAndFamilyList = new ArrayList<>();
        /**
         * end region
         */
        /**
         * region initializing views
         */
        menuBack = findViewById(R.id.menuBack);
        personName = findViewById(R.id.personName);
        personPhone = findViewById(R.id.personPhone);
        personAvatar = findViewById(R.id.personAvatar);
        balance = findViewById(R.id.balance);
        // The balance is read from the "balance" int preference, defaulting to 0 when absent, and
        // passed through AppController.decimalChanger before the label and currency text are
        // added.
        balance.setText("موجودی کیف پول : " + AppController.decimalChanger(AppController.preferences.getInt("balance", 0)) + " تومان ");
        menu_rv = findViewById(R.id.menu_rv);
        // The cache of 1000 off-screen views is larger than any list here, the largest holding 16
        // entries. Rows that scroll away are therefore kept as they are rather than rebound.
        menu_rv.setItemViewCacheSize(1000);
        menu_rv.getRecycledViewPool().clear();
        // Fills the header from stored preferences. It must run after the header views above are
        // looked up.
        InitPersonData();
        /**
         * endregion
         */
        menuBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        personAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both storage permissions are requested together. The image picker opens only
                // when every one of them is granted; on any denial the tap does nothing further.
                Dexter.withActivity(menuActivity)
                        .withPermissions(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE)
                        .withListener(new MultiplePermissionsListener() {
                            @Override
                            public void onPermissionsChecked(MultiplePermissionsReport report) {
                                if (report.areAllPermissionsGranted()) {
                                    ImagePicker.showImagePickerOptions(menuActivity, new ImagePicker.PickerOptionListener() {
                                        @Override
                                        public void onTakeCameraSelected() {
                                            // Both choices start ImagePicker with request code
                                            // 100, so onActivityResult handles camera and gallery
                                            // results in the same branch.
                                            launchCameraIntent();
                                        }

                                        @Override
                                        public void onChooseGallerySelected() {
                                            launchGalleryIntent();
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                                // Continuing the request lets the system permission prompt appear
                                // again instead of being held back waiting for a rationale UI.
                                token.continuePermissionRequest();
                            }
                        })
                        .check();
            }
        });
        /**
         * region details of mentor and support
         */
        mentorList.add(new MainRvModel(R.drawable.menu_consult, "مشاوره", false));
        // The mentor list has 16 entries. Its titles must match the string cases in onItemClick
        // exactly, since taps are routed by title text alone. An entry whose title has no case
        // there, such as the consultation or call entries, does nothing when tapped.
        mentorList.add(new MainRvModel(R.drawable.menu_call, "تماس", false));
        mentorList.add(new MainRvModel(R.drawable.menu_chat, "گفتگوهای من", false));
        mentorList.add(new MainRvModel(R.drawable.menu_channal, "کانال اختصاصی", false));
        mentorList.add(new MainRvModel(R.drawable.menu_support, "پشتیبان من", false));
        mentorList.add(new MainRvModel(R.drawable.menu_edu, "آموزش", false));
        mentorList.add(new MainRvModel(R.drawable.menu_profile, "ویرایش اطلاعات", false));
        mentorList.add(new MainRvModel(R.drawable.menu_saved, "نشان شده ها", false));
        mentorList.add(new MainRvModel(R.drawable.menu_noties, "اعلان ها", false));
        mentorList.add(new MainRvModel(R.drawable.menu_cart, "خرید ها", false));
        mentorList.add(new MainRvModel(R.drawable.menu_about, "درباره برنامه", false));
        mentorList.add(new MainRvModel(R.drawable.menu_share, "معرفی به دیگران", false));
        mentorList.add(new MainRvModel(R.drawable.menu_support, "تماس با پشتیبانی", false));
        mentorList.add(new MainRvModel(R.drawable.menu_faq, "سؤالات متداول", false));
        mentorList.add(new MainRvModel(R.drawable.menu_laws, "قوانین", false));
        mentorList.add(new MainRvModel(R.drawable.menu_logout, "خروج از حساب", false));
        /**
         * endregion
         */
        /**
         * region details of school boss - admin and any education organisations
         */
        generalList.add(new MainRvModel(R.drawable.menu_profile, "ویرایش اطلاعات", false));
        // The general list of 12 entries is the only list with the school/academy entry.
        // onItemClick then sends that entry to a different edit screen depending on the role.
        generalList.add(new MainRvModel(R.drawable.menu_edu, "آموزش", false));
        generalList.add(new MainRvModel(R.drawable.menu_saved, "نشان شده ها", false));
        generalList.add(new MainRvModel(R.drawable.menu_noties, "اعلان ها", false));
        generalList.add(new MainRvModel(R.drawable.menu_cart, "خرید ها", false));
        generalList.add(new MainRvModel(R.drawable.ic_school, "آموزشگاه من / مدرسه من", false));
        generalList.add(new MainRvModel(R.drawable.menu_about, "درباره برنامه", false));
        generalList.add(new MainRvModel(R.drawable.menu_share, "معرفی به دیگران", false));
        generalList.add(new MainRvModel(R.drawable.menu_support, "تماس با پشتیبانی", false));
        generalList.add(new MainRvModel(R.drawable.menu_faq, "سؤالات متداول", false));
        generalList.add(new MainRvModel(R.drawable.menu_laws, "قوانین", false));
        generalList.add(new MainRvModel(R.drawable.menu_logout, "خروج از حساب", false));
        /**
         * endregion
         */
        /**
         * region teacher details
         */
        teacherList.add(new MainRvModel(R.drawable.menu_edu, "آموزش", false));
        // The teacher list has 13 entries and no channel entry, so teachers never reach the
        // channel branch of onItemClick.
        teacherList.add(new MainRvModel(R.drawable.menu_support, "پشتیبان من", false));
        teacherList.add(new MainRvModel(R.drawable.menu_chat, "گفتگوهای من", false));
        teacherList.add(new MainRvModel(R.drawable.menu_profile, "ویرایش اطلاعات", false));
        teacherList.add(new MainRvModel(R.drawable.menu_saved, "نشان شده ها", false));
        teacherList.add(new MainRvModel(R.drawable.menu_noties, "اعلان ها", false));
        teacherList.add(new MainRvModel(R.drawable.menu_cart, "خرید ها", false));
        teacherList.add(new MainRvModel(R.drawable.menu_about, "درباره برنامه", false));
        teacherList.add(new MainRvModel(R.drawable.menu_share, "معرفی به دیگران", false));
        teacherList.add(new MainRvModel(R.drawable.menu_support, "تماس با پشتیبانی", false));
        teacherList.add(new MainRvModel(R.drawable.menu_faq, "سؤالات متداول", false));
        teacherList.add(new MainRvModel(R.drawable.menu_laws, "قوانین", false));
        teacherList.add(new MainRvModel(R.drawable.menu_logout, "خروج از حساب", false));
        /**
         * endregion
         */
        /**
         * region student and family details
         */
        studentAndFamilyList.add(new MainRvModel(R.drawable.menu_consult, "مشاوره", false));
        // The list of 15 entries is shared by the "user" and "family" roles. Only the role string
        // passed to the adapter differs between those two cases.
        studentAndFamilyList.add(new MainRvModel(R.drawable.menu_call, "تماس", false));
        studentAndFamilyList.add(new MainRvModel(R.drawable.menu_chat, "گفتگوهای من", false));
        studentAndFamilyList.add(new MainRvModel(R.drawable.menu_channal, "کانال اختصاصی", false));
        studentAndFamilyList.add(new MainRvModel(R.drawable.menu_edu, "آموزش", false));
        studentAndFamilyList.add(new MainRvModel(R.drawable.menu_profile, "ویرایش اطلاعات", false));
        studentAndFamilyList.add(new MainRvModel(R.drawable.menu_saved, "نشان شده ها", false));
        studentAndFamilyList.add(new MainRvModel(R.drawable.menu_noties, "اعلان ها", false));
        studentAndFamilyList.add(new MainRvModel(R.drawable.menu_cart, "خرید ها", false));
        studentAndFamilyList.add(new MainRvModel(R.drawable.menu_about, "درباره برنامه", false));
        studentAndFamilyList.add(new MainRvModel(R.drawable.menu_share, "معرفی به دیگران", false));
        studentAndFamilyList.add(new MainRvModel(R.drawable.menu_support, "تماس با پشتیبانی", false));
        studentAndFamilyList.add(new MainRvModel(R.drawable.menu_faq, "سؤالات متداول", false));
        studentAndFamilyList.add(new MainRvModel(R.drawable.menu_laws, "قوانین", false));
        studentAndFamilyList.add(new MainRvModel(R.drawable.menu_logout, "خروج از حساب", false));
        /**
         * endregion
         */
        /**
         * region feeding the adapter
         */
        switch (AppController.preferences.getString("role", "")) {
            case "mentor":
            case "support":
                menu_rv.setAdapter(new MenuAdapter(this, mentorList, this, "mentor"));
                break;
            case "user":
                menu_rv.setAdapter(new MenuAdapter(this, studentAndFamilyList, this, "user"));
                break;
            case "family":
                menu_rv.setAdapter(new MenuAdapter(this, studentAndFamilyList, this, "family"));
                break;
            case "educationalInstitutions":
            case "schoolBoss":
            case "admin":
                menu_rv.setAdapter(new MenuAdapter(this, generalList, this, "general"));
                break;
            case "teacher":
                menu_rv.setAdapter(new MenuAdapter(this, teacherList, this, "teacher"));
                break;
        }
        /**
         * endregion
         */
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 100 is the request code used by both launchCameraIntent and launchGalleryIntent.
            case 100:
                if (resultCode == RESULT_OK) {
                    // ImagePicker returns the chosen picture as a Uri in the "path" extra. The
                    // branch reads it only when the result is RESULT_OK, so a cancelled pick
                    // leaves everything unchanged.
                    Uri path = data.getParcelableExtra("path");
                    try {
                        // The Uri is decoded through the content resolver first, so an unreadable
                        // image throws IOException and no upload starts. The upload itself then
                        // builds a File from the Uri's path component.
                        bitmap = MediaStore.Images.Media.getBitmap(menuActivity.getContentResolver(), path);
                        int w = bitmap.getWidth();
                        int h = bitmap.getHeight();
                        Integer.parseInt(String.valueOf(sizeOf(bitmap) / 1024));
                        //uploading the photo to server
                        uploadFile(new File(path.getPath()));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }


    @Override
    public void onItemClick(MainRvModel mainRvModel) {
        // Dispatch compares the tapped entry's title with literal strings. Renaming a title in the
        // lists above without changing the matching case here silently disables that entry.
        switch (mainRvModel.title) {
            case "کانال اختصاصی":
                // Roles other than mentor and support join an existing channel using ids saved in
                // preferences. mentor and support instead ask the server for their own channel
                // through CreateChannel.
                if (!AppController.preferences.getString("role", "").equals("mentor") && !AppController.preferences.getString("role", "").equals("support")) {
                    // isChannel defaults to true, so the channelId test is what usually decides.
                    // With no saved channelId the user only sees a toast.
                    if (AppController.preferences.getBoolean("isChannel", true) && !AppController.preferences.getString("channelId", "").isEmpty()) {
                        Intent intent = new Intent(this, Subscriber.class);
                        intent.putExtra("mentorId", AppController.preferences.getString("mentorId", ""));
                        intent.putExtra("channelId", AppController.preferences.getString("channelId", ""));
                        intent.putExtra("channelName", AppController.preferences.getString("channelName", ""));
                        intent.putExtra("channelAvatar", AppController.preferences.getString("channelAvatar", ""));
                        startActivity(intent);
                    } else
                        UsefullAssets.Toast_Print(menuActivity, "شما در حال حاضر عضو کانالی نمی باشید.");
                } else
                    CreateChannel();
                break;
            case "خروج از حساب":
                // Logging out is never immediate. Caution shows a confirmation dialog, and only
                // its confirm button calls Logout.
                Caution("آیا از حساب کاربری خود خارج می شوید ؟");
                break;
            case "اعلان ها":
                break;
            case "خرید ها":
                startActivity(new Intent(menuActivity, MyPurchasesActivity.class));
                break;
            case "معرفی به دیگران":
                // The dialog's adapter reports a single row, so the sheet shows one share card
                // built from the stored "referalCode" and the share_code_msg string. Its clicks
                // are handled by the row's own buttons, not by this item listener.
                menuDialog = DialogPlus.newDialog(menuActivity)
                        .setAdapter(new DialogPlusAdaptor(this, AppController.preferences.getString("referalCode", ""), menuActivity.getResources().getString(R.string.share_code_msg)))
                        .setContentBackgroundResource(R.drawable.bg_dialog_plus)
                        .setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(DialogPlus dialog, Object item, View view, int position) {

                            }
                        })
                        .setCancelable(true).setExpanded(false, ViewGroup.LayoutParams.WRAP_CONTENT).create();
                menuDialog.show();
                break;
            case "نشان شده ها":
                startActivity(new Intent(menuActivity, SavedActivity.class));
                break;
            case "ویرایش اطلاعات":
                // isEdit=true tells RegisterStep1Activity to open the registration flow in edit
                // mode for the current account.
                startActivity(new Intent(menuActivity, RegisterStep1Activity.class).putExtra("isEdit", true));
                break;
            case "پشتیبان من":
                startActivity(new Intent(menuActivity, SelectSupporterActivityAdaptor.class));
                break;
            case "درباره برنامه":
                // The about entry opens PDFViewer on a fixed server document URL passed in the
                // "url" extra.
                startActivity(new Intent(menuActivity, PDFViewer.class)
                        .putExtra("url", "https://api.app.example/uploads/documents/aboutApp.pdf"));
                break;
            case "سؤالات متداول":
                startActivity(new Intent(menuActivity, FAQActivity.class));
                break;
            case "آموزشگاه من / مدرسه من":
                // Only schoolBoss and educationalInstitutions have an edit screen here. For admin,
                // who also sees this entry, the inner switch matches nothing and the tap does
                // nothing.
                switch (AppController.preferences.getString("role", "")) {
                    case "schoolBoss":
                        startActivity(new Intent(menuActivity, EditSchoolActivity.class));
                        break;
                    case "educationalInstitutions":
                        startActivity(new Intent(menuActivity, EditAcademyActivity.class));
                        break;
                }
                break;
            case "تماس با پشتیبانی":
                // The support dialog is inflated from its own layout and shown full screen on a
                // transparent background. Each button listener below is wired after show(), on
                // views inside that inflated layout.
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View dialogView = inflater.inflate(R.layout.dialog_support, null, false);
                DialogPlus dialogSupport = DialogPlus.newDialog(menuActivity)
                        .setContentHolder(new ViewHolder(dialogView))
                        .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setContentHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setBackgroundColorResId(R.color.transparent)
                        .create();
                dialogSupport.show();
                dialogView.findViewById(R.id.Call1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // ACTION_DIAL only fills in the dialer with the fixed number. The user
                        // still has to place the call, so no call permission is needed.
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "+982100000000", null)));
                    }
                });
                dialogView.findViewById(R.id.Call2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // An smsto: URI with ACTION_SENDTO opens a message to the fixed number.
                        // setPackage limits it to one messaging app's package, and the chooser
                        // then offers only that app's handlers.
                        Uri uri = Uri.parse("smsto:09120000000");
                        Intent i = new Intent(Intent.ACTION_SENDTO, uri);
                        i.setPackage("com.whatsapp");
                        startActivity(Intent.createChooser(i, ""));
                    }
                });
                dialogView.findViewById(R.id.Call3).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
                dialogView.findViewById(R.id.Call4).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
                dialogView.findViewById(R.id.Call5).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
                dialogView.findViewById(R.id.Back).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // dialogSupport is a local captured by this listener, so each time the
                        // entry is tapped a new dialog is built with its own Back button.
                        dialogSupport.dismiss();
                    }
                });
                break;
            case "گفتگوهای من":
                startActivity(new Intent(menuActivity, PeopleActivity.class));
                break;
        }
    }

    /**
     * Supplies the single row of the share DialogPlus. It inflates dialog_share for that row and
     * wires the cancel, copy and share buttons to the invitation code passed in.
     */
    class DialogPlusAdaptor extends BaseAdapter {
        Context context;
        String msg, code;

        public DialogPlusAdaptor(Context context, String code, String msg) {
            this.msg = msg;
            this.code = code;
            this.context = context;
        }

        @Override
        public int getCount() {
            // Fixed at 1, so DialogPlus asks getView for position 0 only.
            return 1;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh view is inflated on every call, ignoring convertView. That is harmless here
            // because only one row ever exists.
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.dialog_share, parent, false);
            ImageView cancel = view.findViewById(R.id.cancel);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses through the outer menuDialog field, which onItemClick has already
                    // assigned before this dialog is shown.
                    menuDialog.dismiss();
                }
            });
            ImageView copy = view.findViewById(R.id.copy);
            copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The code is copied, then read back from the clipboard for the snackbar text,
                    // so the message shows what the clipboard actually holds.
                    new MyClipboardManager().copyToClipboard(context, code);
                    AppController.showSnack(context, v, "کد شما " + new MyClipboardManager().readFromClipboard(context) + " کپی شد.");
                }
            });
            MaterialTextView invitationCode = view.findViewById(R.id.invitationCode);
            invitationCode.setText("کد دعوت شما : " + code);
            MaterialTextView text_label = view.findViewById(R.id.text_label);
            text_label.setText(msg);
            TextView confirm = view.findViewById(R.id.confirm);
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends plain text made of the share message and the invitation code to any
                    // app the user picks in the chooser.
                    Intent SendIntent = new Intent(Intent.ACTION_SEND);
                    SendIntent.setType("text/plain");
                    SendIntent.putExtra(Intent.EXTRA_TEXT, menuActivity.getResources().getString(R.string.share_code_msg) + "\nکد دعوت من : " + code);
                    startActivity(Intent.createChooser(SendIntent, "معرفی به دیگران"));
                }
            });
            return view;
        }
    }

    /**
     * Returns the bitmap's memory size in bytes, using the most exact call each API level offers.
     * For example, a 1000×1000 ARGB_8888 bitmap gives 1000 × 1000 × 4 = 4,000,000 bytes, and
     * onActivityResult's division by 1024 turns that into 3906.
     */
    int sizeOf(Bitmap data) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR1) {
            return data.getRowBytes() * data.getHeight();
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return data.getByteCount();
        } else {
            return data.getAllocationByteCount();
        }
    }

    /**
     * Option 0 selects the camera in ImagePicker. The crop is locked to 1:1, and the result is
     * capped at 1000×1000 pixels.
     */
    void launchCameraIntent() {
        Intent intent = new Intent(menuActivity, ImagePicker.class);
        intent.putExtra("image_picker_option", 0);

        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);

        // setting maximum bitmap width and height
        intent.putExtra("set_bitmap_max_width_height", true);
        intent.putExtra("max_width", 1000);
        intent.putExtra("max_height", 1000);

        startActivityForResult(intent, 100);
    }

    /**
     * Option 1 selects the gallery with the same 1:1 locked crop. No maximum size extras are set
     * on this path.
     */
    void launchGalleryIntent() {
        Intent intent = new Intent(menuActivity, ImagePicker.class);
        intent.putExtra("image_picker_option", 1);

        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);
        startActivityForResult(intent, 100);
    }

    void uploadFile(File imageFile) {
        // Sends the picture as a multipart "file" part at high priority. The empty progress
        // listener means no progress is shown during the upload.
        AndroidNetworking.upload("https://api.app.example/api/upload/file")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addMultipartFile("file", imageFile)
                .setPriority(Priority.HIGH)
                .build()
                .setUploadProgressListener(new UploadProgressListener() {
                    @Override
                    public void onProgress(long bytesUploaded, long totalBytes) {
                    }
                })
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The new filename is read from data.file.filename. optString gives an
                        // empty string if the key is missing, but a missing data or file object
                        // makes the chained call throw.
                        userPhoto = response.optJSONObject("data").optJSONObject("file").optString("filename");
                        // Chains straight into the profile update, so the avatar is saved on the
                        // server only after the upload has succeeded.
                        UpdateInformation(AppController.preferences.getString("userID", ""), userPhoto);
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        UsefullAssets.Toast_Print(menuActivity, "خطا در بارگذاری تصویر، دوباره تلاش کنید.");
                    }
                });
    }

    void Logout() {
        // The session is ended on the server first. Local data is cleared only in onResponse, so a
        // failed request leaves the user signed in and shows a toast.
        AndroidNetworking.delete("https://api.app.example/api/auth/phone-code/logout")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Clearing the shared editor removes the role, Token and profile values
                        // read throughout this screen. After that,
                        // AppController.getInstance().clearApplicationData() is called, the menu
                        // finishes, and SplashActivity starts.
                        AppController.editor.clear();
                        AppController.editor.apply();
                        AppController.getInstance().clearApplicationData();
                        menuActivity.finish();
                        startActivity(new Intent(menuActivity, SplashActivity.class));
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        UsefullAssets.Toast_Print(menuActivity, "خروج از حساب انجام نشد، دوباره تلاش کنید.");
                    }
                });
    }

    void CreateChannel() {
        // Posts with only the auth header, so the server works out the channel from the token.
        // Errors are only logged, so a failed request leaves the user on the menu with no message.
        AndroidNetworking.post("https://api.app.example/api/channel/newChannel")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The response's channelId is an object, not a string. Its isActive flag
                        // decides between opening ChannelActivity with the object's id, mentorId,
                        // name and avatar, and showing a snackbar saying access is suspended.
                        if (response.optJSONObject("channelId").optBoolean("isActive")) {
                            Intent intent = new Intent(MenuActivity.this, ChannelActivity.class);
                            intent.putExtra("channelId", response.optJSONObject("channelId").optString("_id"));
                            intent.putExtra("mentorId", response.optJSONObject("channelId").optString("mentorId"));
                            intent.putExtra("channelName", response.optJSONObject("channelId").optString("channelName"));
                            intent.putExtra("channelAvatar", response.optJSONObject("channelId").optString("channelAvatar"));
                            startActivity(intent);
                        } else
                            AppController.showSnack(menuActivity, binding.getRoot(), "به علت گزارشات ارسال شده از سوی کاربران،دسترسی شما به این کانال از طریق مدیریت نرم افزار به طور موقت قطع شده است .");
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                    }
                });
    }

    void InitPersonData() {
        // Header values come only from preferences saved at sign-in, with empty strings when
        // absent.
        personName.setText(AppController.preferences.getString("personName", ""));
        personPhone.setText(AppController.preferences.getString("personPhone", ""));
        // An empty or unloadable avatar URL makes Glide fall back to profile_placeholder.
        Glide.with(menuActivity)
                .load(AppController.preferences.getString("personAvatar", ""))
                .error(R.drawable.profile_placeholder)
                .into(personAvatar);
    }

    void Caution(String msg) {
        // Builds a full-screen, titleless dialog on a transparent background. setCancelable(false)
        // means back presses and outside taps cannot close it, so only its cancel button can.
        final Dialog dialog = new Dialog(menuActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_caution);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Applies the same Persian-locale check as onCreate, so the dialog's direction matches the
        // menu behind it.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی"))
            window.getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        dialog.show();
        TextView text_label = dialog.findViewById(R.id.text_label);
        text_label.setText(msg);
        dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Confirm calls Logout without dismissing the dialog. On success the activity finishes,
        // and on failure the dialog stays open so the user can try again or cancel.
        dialog.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logout();
            }
        });
    }

    void UpdateInformation(String userID, String image) {
        // The body carries only the avatar filename, so the PUT changes that one field on the
        // person record.
        JSONObject object = new JSONObject();
        try {
            object.put("avatar", image);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Each role maps to its own person model endpoint, and support and admin share the generic
        // Person model. The user id from preferences is appended to form the record URL.
        switch (AppController.preferences.getString("role", "")) {
            case "user":
                url = "https://api.app.example/api/model/person-User/";
                break;
            case "family":
                url = "https://api.app.example/api/model/person-Family/";
                break;
            case "mentor":
                url = "https://api.app.example/api/model/person-Mentor/";
                break;
            case "teacher":
                url = "https://api.app.example/api/model/person-Teacher/";
                break;
            case "schoolBoss":
                url = "https://api.app.example/api/model/person-SchoolBoss/";
                break;
            case "educationalInstitutions":
                url = "https://api.app.example/api/model/person-EducationalInstitutions/";
                break;
            case "support":
            case "admin":
                url = "https://api.app.example/api/model/person-Person/";
                break;
        }
        AndroidNetworking.put(url + userID)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addJSONObjectBody(object)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The avatar the server sends back, not the uploaded filename, is stored
                        // as personAvatar. That keeps the next InitPersonData call in line with
                        // what the server saved, and Glide shows it right away.
                        AppController.editor.putString("personAvatar", response.optJSONObject("data").optJSONObject("item").optString("avatar"));
                        AppController.editor.apply();
                        Glide.with(menuActivity)
                                .load(response.optJSONObject("data").optJSONObject("item").optString("avatar"))
                                .error(R.drawable.profile_placeholder)
                                .into(personAvatar);
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                    }
                });
    }
}
