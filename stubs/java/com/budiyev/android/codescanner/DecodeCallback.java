// Stand-in for code-scanner (com.budiyev.android.codescanner), which no registry serves.
package com.budiyev.android.codescanner;

import com.google.zxing.Result;

/** Called on the decoder thread, not the main thread, with each decoded code. */
public interface DecodeCallback {
    void onDecoded(Result result);
}
