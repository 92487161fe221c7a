/*
 * Reads a JSON asset on a worker thread, parses it into a map from string key to ToolTip, and
 * passes the map to an optional callback on the main thread.
 */
package dalmefen.com.notesv2library.common.service.bg_tasks;

import android.os.AsyncTask;

import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback;
import dalmefen.com.notesv2library.common.service.api.response.ToolTip;
import dalmefen.com.notesv2library.common.service.bg_tasks.params.FileParams;
import dalmefen.com.notesv2library.common.util.FileUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * A task to convert ToolTip map from assets
 */
public class ConvertToolTipMapFromAssetsTask extends AsyncTask<FileParams, Void, Map<String, ToolTip>> {

    private ObjectCallback<Map<String, ToolTip>> mCallback;

    public ConvertToolTipMapFromAssetsTask() {
    }

    public ConvertToolTipMapFromAssetsTask setCallback(ObjectCallback<Map<String, ToolTip>> callback) {
        mCallback = callback;
        return this;
    }

    @Override
    protected Map<String, ToolTip> doInBackground(FileParams... fileParam) {
        // Expects at least one FileParams; any params after the first are ignored.
        FileParams params = fileParam[0];
        String json = FileUtil.loadFileFromAsset(params.getContext(), params.getFileName());
        // An anonymous TypeToken subclass keeps the generic key and value types, which a plain Map
        // class token would lose.
        Type ToolTipMap = new TypeToken<Map<String, ToolTip>>(){}.getType();
        return new Gson().fromJson(json, ToolTipMap);
    }

    @Override
    protected void onPostExecute(Map<String, ToolTip> toolTipMap) {
        // Without a callback, the parsed map is simply dropped.
        if(null != mCallback) mCallback.onCallback(toolTipMap);
    }
}
