// Stand-in for pdfium-android's document handle (see PdfiumCore): the page count and page size
// read from the file.
package com.shockwave.pdfium;

import android.graphics.RectF;

public class PdfDocument {
    int pageCount;
    float widthPt = 612, heightPt = 792;

    PdfDocument() {
    }

    public static class Meta {
    }

    public static class Bookmark {
    }

    public static class Link {
        private final RectF bounds;
        private final Integer destPageIdx;
        private final String uri;

        public Link(RectF bounds, Integer destPageIdx, String uri) {
            this.bounds = bounds;
            this.destPageIdx = destPageIdx;
            this.uri = uri;
        }

        public RectF getBounds() {
            return bounds;
        }

        public Integer getDestPageIdx() {
            return destPageIdx;
        }

        public String getUri() {
            return uri;
        }
    }
}
