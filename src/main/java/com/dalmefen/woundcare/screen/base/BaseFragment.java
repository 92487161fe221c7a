/*
 * Gives fragments the same feedback calls as their host activity. onAttach stores the host and
 * insists it is a BaseActivity; title, snackbar, toast, dialog and back calls are then forwarded
 * to it, and become no-ops once onDetach clears that reference. Only the loading indicator is
 * handled locally, through a view bound by ButterKnife. onViewCreated copies the host's toolbar
 * and tab layout, which the host looks up in its own setContentView.
 */
package com.dalmefen.woundcare.screen.base;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindDrawable;
import butterknife.BindView;

import com.dalmefen.woundcare.R;
import com.dalmefen.woundcare.models.callbacks.SimpleCallback;
import com.dalmefen.woundcare.utilities.extensions.Strings;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;

@SuppressWarnings("ALL")
public class BaseFragment extends Fragment implements BaseView
{
   protected Toolbar mToolbar;
   protected TabLayout mTabLayout;

   /**
    * Stays null unless ButterKnife binds this fragment's view; showLoading checks for null and
    * only logs a warning when it is missing.
    */
   @BindView (R.id.loading) protected View mLoadingView;

   /**
    * Used by downloadImageIntoView as the Glide placeholder while an image loads, paired with the
    * fallback image below that is shown when loading fails.
    */
   @BindDrawable (R.drawable.loading_animation) Drawable mLoadingAnimation;
   @BindDrawable (R.drawable.photo_not_available) Drawable mNotAvailableImage;

   /**
    * Set in onAttach and cleared in onDetach; each delegating method checks it for null, so calls
    * made while detached do nothing.
    */
   private BaseActivity mBaseActivity;
   private IBasePresenter mPresenter;

   @Override public void onAttach(Context context)
   {
      super.onAttach(context);

      // Any other host fails here at attach time, rather than later when a delegated call or
      // onViewCreated would need the cast reference.
      if (context instanceof BaseActivity)
      {
         mBaseActivity = (BaseActivity) context;
      }
      else
      {
         throw new RuntimeException("A BaseFragment must be a child of a BaseActivity or DrawerActivity.");
      }
   }

   /**
    * Get the toolbar and the tab layout of the activity in this fragment
    */
   @Override public void onViewCreated(View view, Bundle savedInstanceState)
   {
      super.onViewCreated(view, savedInstanceState);
      // These are null if the host layout has no toolbar or tab layout, because the host's lookups
      // simply return null for missing ids.
      mToolbar = mBaseActivity.getToolBar();
      mTabLayout = mBaseActivity.getTabLayout();
   }

   @Override public void onDetach()
   {
      super.onDetach();
      mBaseActivity = null;
   }

   @Override public void onDestroy()
   {
      // Hides the indicator before teardown; if the view was never bound, this only logs a
      // warning.
      showLoading(false);
      super.onDestroy();
   }

   protected void setPresenter(IBasePresenter presenter)
   {
      mPresenter = presenter;
   }

   // Some of these methods are delegated to the activity
   @Override public void setTitle(String title)
   {
      if (mBaseActivity != null)
      {
         mBaseActivity.setTitle(title);
      }
   }

   @Override public void showSnackBar(int message, String actionText, int duration, View anchor, SimpleCallback action)
   {
      if (mBaseActivity != null)
      {
         mBaseActivity.showSnackBar(message, actionText, duration, anchor, action);
      }
   }

   @Override public void showLoading(boolean isLoading)
   {
      if (mLoadingView == null)
      {
         Log.w("ShowLoading", "Layout is missing R.id.loading. Did you forget to include the loading layout or call " +
               "ButterKnife.bind()?");
         return;
      }

      // Raising the indicator above its siblings keeps it on top of views added after it; GONE
      // below hides it without reserving layout space.
      mLoadingView.bringToFront();

      mLoadingView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
   }

   @Override public void showSnackBar(String msg, String actionTitle, int duration, View anchor, SimpleCallback action)
   {
      if (mBaseActivity != null)
      {
         mBaseActivity.showSnackBar(msg, actionTitle, duration, anchor, action);
      }
   }

   @Override public void onBackPressed()
   {
      if (mBaseActivity != null)
      {
         mBaseActivity.onBackPressed();
      }
   }

   /**
    * Show basic toast through the activity.
    *
    * @param codeString The string resource to show inside the toast
    */
   @Override public void showToast(int codeString)
   {
      if (mBaseActivity != null)
      {
         mBaseActivity.showToast(codeString);
      }
   }

   /**
    * Show specified toast based on the toast mode.
    *
    * @param codeString The string resource to show inside the toast
    * @param toastMode  The mode of the toasty to show
    */
   @Override public void showToast(int codeString, String toastMode)
   {
      if (mBaseActivity != null)
      {
         mBaseActivity.showToast(codeString, toastMode);
      }
   }

   @Override public void showToast(String string, String toastMode)
   {
      if (mBaseActivity != null)
      {
         mBaseActivity.showToast(string, toastMode);
      }
   }

   /**
    * Basic showDialog method requiring 2 arguments
    *
    * @param title       The string to be used in the title of the Dialog
    * @param description The string to be used in the body of the Dialog
    */
   @Override public void showDialog(String title, String description)
   {
      if (mBaseActivity != null)
      {
         mBaseActivity.showDialog(title, description);
      }
   }

   @Override
   public void showDialog(String title, String message, boolean cancelable, String negativeButton, String positiveButton, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener)
   {
      if (mBaseActivity != null)
      {
         mBaseActivity.showDialog(title, message, cancelable, negativeButton, positiveButton, positiveListener, negativeListener);
      }
   }

   protected void downloadImageIntoView(String photoPath, ImageView destinationView)
   {
      // A null or empty path, or a missing target view, skips the load entirely, so the view keeps
      // whatever it already shows.
      if (!Strings.isNullOrEmpty(photoPath) && destinationView != null)
      {
         // override(500, 300) makes Glide decode at 500 by 300 pixels instead of the view's size;
         // dontAnimate shows the result without a transition from the placeholder.
         Glide.with(this)
               .load(photoPath)
               .override(500, 300)
               .placeholder(mLoadingAnimation)
               .error(mNotAvailableImage)
               .dontAnimate()
               .into(destinationView);
      }
   }

   @Override public void lockScreenOrientation()
   {

   }
}
