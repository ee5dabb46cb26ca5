/*
 * Fragment that shows a PDF whose address is read from the static MainRoute_Page.Link. init takes
 * the last path segment as a file name; if a file of that name exists in the app's external cache
 * directory it is loaded into the PDFView, otherwise the address is downloaded on an AsyncTask and
 * the response stream is fed straight to the viewer. The back key is caught on the root view and
 * finishes the hosting activity.
 */
package com.sysaren.pages;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.github.barteksc.pdfviewer.PDFView;
import com.sysaren.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import omid.code.item.WebServer.WebServiceCaller_Component;

public class PDFReader_Page extends Fragment {

    private LayoutInflater inflater;
    private View rootView;
    private Context context;
    private WebServiceCaller_Component WS;
    private PDFView pdfView;
    /**
     * Context given to the second constructor; used only by the back-key handler, and cast to
     * Activity there.
     */
    private Context MContext;

    /**
     * Fragments recreated by the framework come through this no-argument constructor, which leaves
     * MContext null so back handling falls back to getActivity().
     */
    public PDFReader_Page() {
    }

    public PDFReader_Page(Context context) {
        this.MContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflate, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
       context=getContext();
       inflater=inflate;
       rootView=inflate.inflate(R.layout.pdfreader_page,container,false);
       init();
       return  rootView;
    }

    void init() {
        pdfView= rootView.findViewById(R.id.pdfView);
        Backing();
        // Keeps everything after the last '/', so "a/b/doc.pdf" gives "doc.pdf"; with no '/'
        // lastIndexOf returns -1, the start becomes 0 and the whole link is used.
        String fileName = MainRoute_Page.Link.substring(MainRoute_Page.Link.lastIndexOf('/')+1, MainRoute_Page.Link.length());
        // The cached copy is looked up by name only, so two links ending in the same file name map
        // to the same cached file.
        if(!new File(context.getExternalCacheDir().toString() + "/" + fileName).exists()){
            new RetrievePDFStream().execute(MainRoute_Page.Link);
        }else{
            pdfView.fromFile(new File(context.getExternalCacheDir().toString() + "/" + fileName))
                    .defaultPage(0)
                    .load();
        }

    }


    private void Backing() {
        // The root must be focusable in touch mode and hold focus, or its key listener would not
        // receive the back key.
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener(new View.OnKeyListener()		// Go Back Key Button
        {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event)
            {
                // Only ACTION_DOWN is handled, so one press finishes the activity once; returning
                // true consumes it, and every other key returns false and passes on.
                if(event.getAction()== KeyEvent.ACTION_DOWN && keyCode==KeyEvent.KEYCODE_BACK)
                {
                    Activity activity = MContext != null ? (Activity) MContext : getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                    return true;
                }
                return false;
            }
        } );

    }


    /**
     * doInBackground runs off the main thread and yields a stream only for an HTTP 200 response; a
     * different status or an IOException yields null.
     */
    class RetrievePDFStream extends AsyncTask<String, Void, InputStream> {
        @Override
        protected InputStream doInBackground(String... strings) {
            InputStream inputStream = null;
            try {
                URL url = new URL(strings[0]);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                // getResponseCode performs the request, so the connection is opened here.
                if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    inputStream = new BufferedInputStream(urlConnection.getInputStream());
                } else {
                    urlConnection.disconnect();
                }
            } catch (IOException e) {
                return null;
            }
            return inputStream;
        }

        @Override
        protected void onPostExecute(InputStream inputStream) {
            // onPostExecute runs on the main thread; a null stream ends silently and leaves the
            // viewer empty.
            if (inputStream == null) {
                return;
            }
            pdfView.fromStream(inputStream)
                    .defaultPage(0)
                    .load();
        }
    }
}
