/*
 * Collects the views of the help and support screen: text views, buttons, social media images, a
 * divider, a social media container and an included header wrapped in a FooterBinding. inflate
 * creates the tree from the layout resource and passes it to bind. bind looks up twenty-one ids
 * under the root in a fixed order and stops with a NullPointerException naming the first id not
 * found. Only after every lookup succeeds does bind call the private constructor, so each field of
 * a returned binding is set. The root is cast to RelativeLayout, which fails for any other root
 * type.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class HelpSupportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView blog;

  @NonNull
  public final TextView bottomDetails;

  @NonNull
  public final Button callButton;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final TextView details1;

  @NonNull
  public final TextView details2;

  @NonNull
  public final TextView details3;

  @NonNull
  public final Button emailButton;

  @NonNull
  public final ImageView facebook;

  @NonNull
  public final Button faqButton;

  @NonNull
  public final Button forgotPassword;

  /**
   * Holds FooterBinding.bind applied to the view with id header, so that view's children are
   * reached through this binding.
   */
  @NonNull
  public final FooterBinding header;

  @NonNull
  public final Button icd10Button;

  /**
   * Declared as plain View, so this lookup accepts any view type with id line.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView linkedin;

  @NonNull
  public final TextView needHelp;

  @NonNull
  public final LinearLayout socialMediaLayout;

  @NonNull
  public final ImageView twitter;

  @NonNull
  public final TextView versionNumber;

  @NonNull
  public final Button whatsNewButton;

  @NonNull
  public final ImageView youtube;

  /**
   * Private, because bind is the only caller. bind passes arguments in the same order as the
   * fields, with the header's FooterBinding in place of the raw header view.
   */
  private HelpSupportBinding(@NonNull RelativeLayout rootView, @NonNull TextView blog,
      @NonNull TextView bottomDetails, @NonNull Button callButton, @NonNull TextView centerText,
      @NonNull TextView details1, @NonNull TextView details2, @NonNull TextView details3,
      @NonNull Button emailButton, @NonNull ImageView facebook, @NonNull Button faqButton,
      @NonNull Button forgotPassword, @NonNull FooterBinding header, @NonNull Button icd10Button,
      @NonNull View line, @NonNull ImageView linkedin, @NonNull TextView needHelp,
      @NonNull LinearLayout socialMediaLayout, @NonNull ImageView twitter,
      @NonNull TextView versionNumber, @NonNull Button whatsNewButton, @NonNull ImageView youtube) {
    this.rootView = rootView;
    this.blog = blog;
    this.bottomDetails = bottomDetails;
    this.callButton = callButton;
    this.centerText = centerText;
    this.details1 = details1;
    this.details2 = details2;
    this.details3 = details3;
    this.emailButton = emailButton;
    this.facebook = facebook;
    this.faqButton = faqButton;
    this.forgotPassword = forgotPassword;
    this.header = header;
    this.icd10Button = icd10Button;
    this.line = line;
    this.linkedin = linkedin;
    this.needHelp = needHelp;
    this.socialMediaLayout = socialMediaLayout;
    this.twitter = twitter;
    this.versionNumber = versionNumber;
    this.whatsNewButton = whatsNewButton;
    this.youtube = youtube;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater with attach false so it can shape layout parameters. The
    // root joins parent only through addView below, which throws NullPointerException when
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.help_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here after an attach, the root stays added to parent.
    return bind(root);
  }

  @NonNull
  public static HelpSupportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each of the twenty-one lookups below follows one pattern: set id, search the root and its
    // descendants, and break on null. Adding a view means adding a step in this form, plus a field
    // and a constructor argument.
    missingId: {
      id = R.id.blog;
      TextView blog = rootView.findViewById(id);
      if (blog == null) {
        break missingId;
      }

      id = R.id.bottomDetails;
      TextView bottomDetails = rootView.findViewById(id);
      if (bottomDetails == null) {
        break missingId;
      }

      id = R.id.callButton;
      Button callButton = rootView.findViewById(id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.centerText;
      TextView centerText = rootView.findViewById(id);
      if (centerText == null) {
        break missingId;
      }

      id = R.id.details1;
      TextView details1 = rootView.findViewById(id);
      if (details1 == null) {
        break missingId;
      }

      id = R.id.details2;
      TextView details2 = rootView.findViewById(id);
      if (details2 == null) {
        break missingId;
      }

      id = R.id.details3;
      TextView details3 = rootView.findViewById(id);
      if (details3 == null) {
        break missingId;
      }

      id = R.id.emailButton;
      Button emailButton = rootView.findViewById(id);
      if (emailButton == null) {
        break missingId;
      }

      id = R.id.facebook;
      ImageView facebook = rootView.findViewById(id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.faqButton;
      Button faqButton = rootView.findViewById(id);
      if (faqButton == null) {
        break missingId;
      }

      id = R.id.forgot_password;
      Button forgotPassword = rootView.findViewById(id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Wraps the found header view. The lookups after this resume with R.id.icd10Button, so a
      // failure past this point reports an id other than header.
      FooterBinding binding_header = FooterBinding.bind(header);

      id = R.id.icd10Button;
      Button icd10Button = rootView.findViewById(id);
      if (icd10Button == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linkedin;
      ImageView linkedin = rootView.findViewById(id);
      if (linkedin == null) {
        break missingId;
      }

      id = R.id.need_help;
      TextView needHelp = rootView.findViewById(id);
      if (needHelp == null) {
        break missingId;
      }

      id = R.id.social_media_layout;
      LinearLayout socialMediaLayout = rootView.findViewById(id);
      if (socialMediaLayout == null) {
        break missingId;
      }

      id = R.id.twitter;
      ImageView twitter = rootView.findViewById(id);
      if (twitter == null) {
        break missingId;
      }

      id = R.id.version_number;
      TextView versionNumber = rootView.findViewById(id);
      if (versionNumber == null) {
        break missingId;
      }

      id = R.id.whatsNewButton;
      Button whatsNewButton = rootView.findViewById(id);
      if (whatsNewButton == null) {
        break missingId;
      }

      id = R.id.youtube;
      ImageView youtube = rootView.findViewById(id);
      if (youtube == null) {
        break missingId;
      }

      // Reached only once all twenty-one views were found; the cast to RelativeLayout throws
      // ClassCastException for a root of another class.
      return new HelpSupportBinding((RelativeLayout) rootView, blog, bottomDetails, callButton,
          centerText, details1, details2, details3, emailButton, facebook, faqButton,
          forgotPassword, binding_header, icd10Button, line, linkedin, needHelp, socialMediaLayout,
          twitter, versionNumber, whatsNewButton, youtube);
    }
    // getResourceName maps the kept id to its full resource name, for example that of youtube when
    // only the final lookup failed. This call itself throws Resources.NotFoundException if the id
    // has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
