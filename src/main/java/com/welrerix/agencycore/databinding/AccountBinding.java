/*
 * Collects typed references to the account layout's views: one list view, three arrow images, five
 * buttons, three text views, a scroll view and an included header bound as a FooterBinding. Both
 * inflate overloads finish in bind, which resolves every id under a LinearLayout root and throws a
 * NullPointerException naming the first absent id. The binding only holds references and sets no
 * listeners, adapters or text itself.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class AccountBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the cast in bind guarantees it is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Located here but not populated: this class attaches no adapter to the list.
   */
  @NonNull
  public final ListView accountInfo;

  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ImageView arrow3;

  @NonNull
  public final Button changePasswordButton;

  @NonNull
  public final Button changePinButton;

  /**
   * Binding of the included header rather than a raw view, built by FooterBinding.bind from the
   * view found under R.id.header.
   */
  @NonNull
  public final FooterBinding header;

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final TextView messageList;

  @NonNull
  public final TextView pastVisits;

  @NonNull
  public final Button restoreDefaultButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button switchAgencyButton;

  @NonNull
  public final TextView upcomingVisits;

  /**
   * Stores arguments that bind has already checked for null; being private, it cannot be reached
   * with unchecked views.
   */
  private AccountBinding(@NonNull LinearLayout rootView, @NonNull ListView accountInfo,
      @NonNull ImageView arrow1, @NonNull ImageView arrow2, @NonNull ImageView arrow3,
      @NonNull Button changePasswordButton, @NonNull Button changePinButton,
      @NonNull FooterBinding header, @NonNull Button logoutButton, @NonNull TextView messageList,
      @NonNull TextView pastVisits, @NonNull Button restoreDefaultButton,
      @NonNull ScrollView scrollView, @NonNull Button switchAgencyButton,
      @NonNull TextView upcomingVisits) {
    this.rootView = rootView;
    this.accountInfo = accountInfo;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.arrow3 = arrow3;
    this.changePasswordButton = changePasswordButton;
    this.changePinButton = changePinButton;
    this.header = header;
    this.logoutButton = logoutButton;
    this.messageList = messageList;
    this.pastVisits = pastVisits;
    this.restoreDefaultButton = restoreDefaultButton;
    this.scrollView = scrollView;
    this.switchAgencyButton = switchAgencyButton;
    this.upcomingVisits = upcomingVisits;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; false stops the inflater from attaching, because the
    // branch below does that when asked.
    View root = inflater.inflate(R.layout.account, parent, false);
    // Calling this with true and a null parent fails at addView, so a parent is required whenever
    // attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out of this block with id still set to the id just searched for, so no
    // later view is checked.
    missingId: {
      id = R.id.account_info;
      ListView accountInfo = rootView.findViewById(id);
      if (accountInfo == null) {
        break missingId;
      }

      id = R.id.arrow1;
      ImageView arrow1 = rootView.findViewById(id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.arrow2;
      ImageView arrow2 = rootView.findViewById(id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.arrow3;
      ImageView arrow3 = rootView.findViewById(id);
      if (arrow3 == null) {
        break missingId;
      }

      id = R.id.change_password_button;
      Button changePasswordButton = rootView.findViewById(id);
      if (changePasswordButton == null) {
        break missingId;
      }

      id = R.id.change_pin_button;
      Button changePinButton = rootView.findViewById(id);
      if (changePinButton == null) {
        break missingId;
      }

      id = R.id.header;
      // The included header is found as a plain View and then wrapped, so its inner views are
      // reached through binding_header.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      FooterBinding binding_header = FooterBinding.bind(header);

      id = R.id.logout_button;
      Button logoutButton = rootView.findViewById(id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.message_list;
      TextView messageList = rootView.findViewById(id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.past_visits;
      TextView pastVisits = rootView.findViewById(id);
      if (pastVisits == null) {
        break missingId;
      }

      id = R.id.restore_default_button;
      Button restoreDefaultButton = rootView.findViewById(id);
      if (restoreDefaultButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.switch_agency_button;
      Button switchAgencyButton = rootView.findViewById(id);
      if (switchAgencyButton == null) {
        break missingId;
      }

      id = R.id.upcoming_visits;
      TextView upcomingVisits = rootView.findViewById(id);
      if (upcomingVisits == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, and it throws ClassCastException if
      // the root is not a LinearLayout.
      return new AccountBinding((LinearLayout) rootView, accountInfo, arrow1, arrow2, arrow3,
          changePasswordButton, changePinButton, binding_header, logoutButton, messageList,
          pastVisits, restoreDefaultButton, scrollView, switchAgencyButton, upcomingVisits);
    }
    // Example: if every view up to logout_button is found but message_list is absent, id equals
    // R.id.message_list and the exception message ends with its resource name, such as
    // package:id/message_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
