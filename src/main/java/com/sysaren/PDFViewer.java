/*
 * Shows a PDF downloaded from the "url" intent extra. onCreate sets up the toolbar and a secure
 * window, shows the kit progress view, and starts an AsyncTask. The task opens the connection in
 * the background and passes the stream to pdfView on completion. A finished load hides the
 * progress view, and a load error closes the activity.
 */
package com.sysaren;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.sysaren.databinding.PdfViewerBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.pages.ThemeApp;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;

public class PDFViewer extends AppCompatActivity {
    PdfViewerBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=DataBindingUtil.setContentView(this,R.layout.pdf_viewer);

        ThemeApp.setStatusColor(PDFViewer.this,R.color.util_status_white_color);
        // FLAG_SECURE blocks screenshots and screen recording of the document.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        // When the device's display language name is "فارسی", the layout is forced left-to-right.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی"))
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        pageSettings("نمایش متن",R.drawable.file_pdf);

        binding.kit.setVisibility(View.VISIBLE);
        //Start Loading Pdf Url
        loadPdfFromUrl pdfLoader_obj = new loadPdfFromUrl();
        // The launching intent must carry extras; the "url" string reaches doInBackground as
        // strings[0].
        pdfLoader_obj.execute(getIntent().getExtras().getString("url"));
    }

    /**
     * Wires the included toolbar: its back button calls onBackPressed, and its icon is tinted with
     * util_select_tab.
     */
    void pageSettings(String title, int img){
        View toolBar = binding.getRoot().findViewById(R.id.toolBar);
        toolBar.findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        ((TextView)toolBar.findViewById(R.id.toolbar_back_title)).setText(title);
        ((ImageView)toolBar.findViewById(R.id.toolbar_back_img)).setImageResource(img);
        BaseClass.setTintImage(((ImageView)toolBar.findViewById(R.id.toolbar_back_img)),
                BaseClass.getColor(this,R.color.util_select_tab));
    }

    /**
     * Serves both as the download task and as the load and error listener for pdfView.
     */
    class loadPdfFromUrl extends AsyncTask<String, Void, InputStream> implements OnLoadCompleteListener, OnErrorListener {

        @Override
        protected InputStream doInBackground(String... strings) {
            InputStream inputStream = null;
            HttpURLConnection urlConnection = null;
            try {
                URL url = new URL(strings[0]);
                // The URL must use https, because the connection is cast to HttpsURLConnection.
                urlConnection = (HttpsURLConnection) url.openConnection();
                // Any status other than 200 disconnects and leaves inputStream null, which is what
                // onPostExecute then receives.
                if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    inputStream = new BufferedInputStream(urlConnection.getInputStream());
                } else {
                    urlConnection.disconnect();
                }
            } catch (IOException e) {
                e.printStackTrace();
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
                return null;
            }
            return inputStream;
        }

        @Override
        protected void onPostExecute(InputStream inputStream) {
            binding.kit.setVisibility(View.GONE);
            // Runs after the download finishes. The kit view is hidden here, before rendering
            // starts, and hidden again in loadComplete.
            binding.pdfView.fromStream(inputStream).onLoad(this).onError(this).load();
        }

        @Override
        public void loadComplete(int nbPages) {
            binding.kit.setVisibility(View.GONE);
        }

        @Override
        public void onError(Throwable t) {
            t.printStackTrace();
            // Any PDF load error closes the viewer.
            finish();
        }
    }
}
