// Stand-in for com.github.barteksc.pdfviewer.PDFView (AndroidPdfViewer; not served, and its
// rendering needs Android-only native code): draws nothing. load() reads the file or stream,
// counts its pages, then calls the load and page listeners, or the page-error listener when the
// document can't be read or isn't a PDF.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private int currentPage;
    private int pageCount;

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file, null);
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(null, stream);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * The library derives this from the scroll position; here it comes from the page alone, so
     * page 2 of 5 gives 2 / 4 = 0.5.
     */
    public float getPositionOffset() {
        return pageCount > 1 ? currentPage / (float) (pageCount - 1) : 0f;
    }

    /**
     * Always 0 here, while the library reports the actual scroll offset.
     */
    public float getCurrentXOffset() {
        return 0f;
    }

    public float getCurrentYOffset() {
        return 0f;
    }

    /**
     * Always 1 here, while the library reports the actual zoom level.
     */
    public float getZoom() {
        return 1f;
    }

    public class Configurator {
        private final File file;
        private final InputStream stream;
        private int defaultPage;
        private OnLoadCompleteListener onLoad;
        private OnPageChangeListener onPageChange;
        private OnPageErrorListener onPageError;

        private Configurator(File file, InputStream stream) {
            this.file = file;
            this.stream = stream;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        /**
         * Ignored here, as are annotation rendering, spacing and the scroll handle below; the
         * library applies them.
         */
        public Configurator swipeHorizontal(boolean horizontal) {
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        public Configurator spacing(int spacing) {
            return this;
        }

        public Configurator scrollHandle(DefaultScrollHandle handle) {
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoad = listener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            onPageChange = listener;
            return this;
        }

        public Configurator onPageError(OnPageErrorListener listener) {
            onPageError = listener;
            return this;
        }

        /**
         * Runs on the calling thread and calls the listeners before returning; the library decodes
         * in a background task and reports later.
         */
        public void load() {
            String text;
            try {
                byte[] data = file != null ? Files.readAllBytes(file.toPath()) : stream.readAllBytes();
                text = new String(data, StandardCharsets.ISO_8859_1);
                if (!text.startsWith("%PDF")) {
                    throw new IOException("Not a PDF document");
                }
            } catch (IOException | RuntimeException e) {
                if (onPageError != null) {
                    onPageError.onPageError(0, e);
                } else {
                    Log.e("PDFView", "load failed", e);
                }
                return;
            }
            int pages = 0;
            // Counts page objects by text match, where the library asks its native renderer;
            // /Pages is skipped, and no match still gives one page.
            for (Matcher m = PAGE.matcher(text); m.find(); ) {
                pages++;
            }
            pageCount = Math.max(1, pages);
            currentPage = Math.max(0, Math.min(defaultPage, pageCount - 1));
            if (onLoad != null) {
                onLoad.loadComplete(pageCount);
            }
            if (onPageChange != null) {
                onPageChange.onPageChanged(currentPage, pageCount);
            }
        }
    }
}
