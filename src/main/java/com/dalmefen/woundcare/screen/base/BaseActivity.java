package com.dalmefen.woundcare.screen.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.dalmefen.woundcare.R;
import com.dalmefen.woundcare.models.callbacks.SimpleCallback;
import com.dalmefen.woundcare.utilities.Log;
import com.dalmefen.woundcare.utilities.Utilities;
import com.dalmefen.woundcare.utilities.extensions.Strings;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import es.dmoral.toasty.Toasty;

/**
 * Base class for all of the app's activities.
 */
@SuppressWarnings("ALL")
public class BaseActivity extends AppCompatActivity implements BaseView
{
   protected Toolbar mToolbar;
   protected TabLayout mTabLayout;

   private BasePresenter mPresenter;
   @BindView (R.id.loading) protected View mLoadingView;

   private String mTitle;

   /**
    * On first creation the launching intent's extras are read; on recreation subclasses restore
    * from the saved bundle in loadSavedState instead, so only one of the two paths ever runs per
    * creation.
    */
   @Override protected void onCreate(Bundle previousState)
   {
      super.onCreate(previousState);

      if (previousState == null)
      {
         handleExtras();
      }
      else
      {
         loadSavedState(previousState);
      }
   }

   @Override protected void onPause()
   {
      super.onPause();
   }

   @Override protected void onResume()
   {
      super.onResume();
   }

   /**
    * The action bar's up button acts as back. It calls the AppCompatActivity implementation
    * directly, so a subclass override of onBackPressed is not run for up presses.
    */
   @Override public boolean onOptionsItemSelected(MenuItem item)
   {
      switch (item.getItemId())
      {
         // The up button in the action bar has id home
         case android.R.id.home:
            super.onBackPressed();
            return true;
         default:
            return super.onOptionsItemSelected(item);
      }
   }

   @Override public void onBackPressed()
   {
      super.onBackPressed();
   }

   /**
    * Reads the extras of the intent that started this activity
    */
   private void handleExtras()
   {
      Intent activityExtras = getIntent();
      Bundle extras = activityExtras.getExtras();
   }

   /**
    * Sets the layout, then looks up the toolbar and the tab layout in it.
    *
    * @param layoutResID: The layout of the activity; it may include a toolbar.
    */
   @Override public void setContentView(int layoutResID)
   {
      super.setContentView(layoutResID);
      initToolbar();
      initTabLayout();
   }

   @Override protected void onSaveInstanceState(Bundle outState)
   {
      // The key "actionTitle" must match the one read in onRestoreInstanceState, or the title is
      // lost on recreation.
      outState.putString("actionTitle", mTitle);

      super.onSaveInstanceState(outState);
   }

   @Override protected void onRestoreInstanceState(Bundle savedInstanceState)
   {
      super.onRestoreInstanceState(savedInstanceState);

      if (savedInstanceState != null)
      {
         // A null title is cached but not applied, so the activity keeps its default label.
         String title = savedInstanceState.getString("actionTitle", null);
         mTitle = title;

         if (title != null)
         {
            setTitle(title);
         }
      }
   }

   protected void loadSavedState(Bundle previousState)
   {

   }

   /**
    * The title is cached so onSaveInstanceState can carry it across recreation.
    */
   @Override public void setTitle(String title)
   {
      mTitle = title;
      super.setTitle(title);
   }

   @Override public void showSnackBar(int message, String actionText, int duration, View anchor, SimpleCallback action)
   {
      showSnackBar(getString(message), actionText, duration, anchor, action);
   }

   /**
    * Gets the reference to the toolbar and then assigns it as the ActionBar.
    */
   private void initToolbar()
   {
      // A layout without R.id.toolbar leaves mToolbar null and sets no support action bar, so
      // getToolBar() may return null.
      mToolbar = (Toolbar) findViewById(R.id.toolbar);

      if (mToolbar != null)
      {
         setSupportActionBar(mToolbar);
      }
   }

   /**
    * Initialize the tabs in the toolbar
    */
   private void initTabLayout()
   {
      // This is null when the layout has no R.id.toolbar_tab_layout.
      mTabLayout = (TabLayout) findViewById(R.id.toolbar_tab_layout);
   }

   public Toolbar getToolBar()
   {
      return mToolbar;
   }

   public TabLayout getTabLayout()
   {
      return mTabLayout;
   }

   /**
    * Shows the up button in the action bar and the presenter's subtitle, if any.
    */
   public void enableUpNavigation()
   {
      // This needs setContentView with a toolbar first, or there is no action bar and nothing
      // happens. The subtitle is shown only if setBasePresenter was called before. A null or empty
      // subtitle keeps whatever subtitle is already shown.
      ActionBar actionBar = getSupportActionBar();

      if (actionBar != null)
      {
         actionBar.setDisplayHomeAsUpEnabled(true);

         if (mPresenter != null)
         {
            String subtitle = mPresenter.getActionBarSubtitle();
            if (!Strings.isNullOrEmpty(subtitle))
            {
               actionBar.setSubtitle(subtitle);
            }
         }
      }
   }

   @Override protected void onDestroy()
   {
      // The spinner is hidden before the activity is torn down.
      showLoading(false);

      super.onDestroy();
   }

   /**
    * Sets the view of the loading spinner to {@link View#VISIBLE} or {@link View#GONE}
    */
   @Override public void showLoading(boolean isLoading)
   {
      // mLoadingView is null when the layout lacks R.id.loading or ButterKnife was not bound. The
      // call then only logs.
      if (mLoadingView == null)
      {
         Log.w("BaseActivity", "Layout is missing R.id.loading. Did you forget to include the loading layout or call " +
               "ButterKnife.bind()?");
         return;
      }

      // Raising the spinner keeps it drawn above sibling views, including ones added after it.
      mLoadingView.bringToFront();

      mLoadingView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
   }

   @Override public void showToast(int string)
   {
      Toast.makeText(this, string, Toast.LENGTH_LONG).show();
   }

   @Override public void showToast(int string, String toastMode)
   {
      showToast(getString(string), toastMode);
   }

   /**
    * Abstracts all of the Toasty logic away so that Toastys can be triggered from presenters easily.
    *
    * @param string    The text to be displayed wrapped in a Toasty
    * @param toastMode "success", "error" or "warning"; anything else shows an info Toasty
    */
   @Override public void showToast(String string, String toastMode)
   {
      // toastMode must not be null, because a switch on a null String throws NullPointerException.
      switch (toastMode)
      {
         case "error":
            Toasty.error(this, string, Toast.LENGTH_LONG).show();
            break;
         case "success":
            Toasty.success(this, string, Toast.LENGTH_LONG).show();
            break;
         case "warning":
            Toasty.warning(this, string, Toast.LENGTH_LONG).show();
            break;
         default:
            Toasty.info(this, string, Toast.LENGTH_LONG).show();
      }
   }

   @Override public void showDialog(String title, String message)
   {
      // This is cancelable, with a single "OK" positive button and no listeners.
      showDialog(title, message, true, null, "OK", null, null);
   }

   @Override
   public void showDialog(String title, String message, boolean cancelable, String negativeButton, String positiveButton, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener)
   {
      Utilities.showDialog(this, title, message, cancelable, negativeButton, positiveButton, positiveListener, negativeListener, null);
   }

   @Override public void showSnackBar(String msg, String actionTitle, int duration, View anchor, SimpleCallback action)
   {
      Snackbar snackbar;
      snackbar = Snackbar.make(anchor, msg, duration);

      // A null actionTitle shows a plain snackbar. Otherwise action must be non-null, since it is
      // invoked when the action is tapped.
      if (actionTitle != null)
      {
         snackbar.setAction(actionTitle, view -> action.onCallback());
      }
      snackbar.show();
   }

   @Override public void lockScreenOrientation()
   {
      // Only phones are locked to portrait; tablets keep free rotation.
      boolean isPhone = !Utilities.isTablet(this);
      if (isPhone)
         setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
   }

   protected String getStringExtra(String key)
   {
      Bundle extras = getIntent().getExtras();
      // This returns null both when the intent has no extras and when the key is absent.
      return extras != null ? extras.getString(key, null) : null;
   }

   protected void setBasePresenter(BasePresenter presenter)
   {
      mPresenter = presenter;
   }

   /**
    * Clears away all of the text in a list of {@link EditText}
    *
    * @param fields The list of fields that will be cleared.
    */
   protected void clearMultipleEditText(EditText... fields)
   {
      // Every element must be non-null. An empty call clears nothing.
      for (EditText viewGroup : fields)
      {
         viewGroup.setText("");
      }
   }
}
