package dalmefen.com.notesv2library.common.base;

import android.content.Context;

/**
 * Base class for models; holds the {@link Context} used to look up resources.
 */
public class BaseModel {
    /**
     * Used for resource lookups; onDestroy and onStop are empty hooks that BasePresenter calls.
     */
    protected final Context mContext;

    @SuppressWarnings("PMD.SymbolTable")
    public BaseModel(final Context context) {
        mContext = context;
    }

    /*
    Wrapper around {@link Context#getString(int)} for retrieving string resources
     */
    public String getString(final int resId) {
        return mContext.getString(resId);
    }

    /**
     * Release all references
     */
    public void onDestroy() {
    }

    public void onStop() {
    }
}
