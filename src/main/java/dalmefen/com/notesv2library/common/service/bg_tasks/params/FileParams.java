package dalmefen.com.notesv2library.common.service.bg_tasks.params;

import android.content.Context;

/** An asset file to read, and the context whose assets hold it. */
public class FileParams {
    private final Context mContext;
    private final String mFileName;

    public FileParams(Context context, String fileName) {
        mContext = context;
        mFileName = fileName;
    }

    public Context getContext() {
        return mContext;
    }

    public String getFileName() {
        return mFileName;
    }
}
