/*
 * Gives typed access to the views of the custom_inpatient_diagnosis layout: six numbered sets,
 * each made of a Button, a CardView, a LinearLayout and a TextView, plus one extra LinearLayout
 * without a number. The inflate methods build the view tree from the resource and then pass its
 * root to bind. bind finds each child by ID and hands all of them to the private constructor, so
 * inflate or bind is the only way to get an instance. Instances hold nothing but these final
 * references, and getRoot returns the root view for placing on screen.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

/**
 * Every public field is final and non-null after construction, because bind builds an instance
 * only when all 25 lookups succeed.
 */
public final class CustomInpatientDiagnosisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonDeleteIcd10Value1;

  @NonNull
  public final Button buttonDeleteIcd10Value2;

  @NonNull
  public final Button buttonDeleteIcd10Value3;

  @NonNull
  public final Button buttonDeleteIcd10Value4;

  @NonNull
  public final Button buttonDeleteIcd10Value5;

  @NonNull
  public final Button buttonDeleteIcd10Value6;

  @NonNull
  public final CardView codeDiagnosisLayout1;

  @NonNull
  public final CardView codeDiagnosisLayout2;

  @NonNull
  public final CardView codeDiagnosisLayout3;

  @NonNull
  public final CardView codeDiagnosisLayout4;

  @NonNull
  public final CardView codeDiagnosisLayout5;

  @NonNull
  public final CardView codeDiagnosisLayout6;

  /**
   * This container is found by its own ID, separately from the root held in rootView.
   */
  @NonNull
  public final LinearLayout listOfDiagnosesCodes;

  /**
   * Its resource ID is list_of_diagnoses_codes1 with no underscore before the digit, unlike the
   * IDs for 2 to 6, so an edit to the XML must keep that spelling.
   */
  @NonNull
  public final LinearLayout listOfDiagnosesCodes1;

  @NonNull
  public final LinearLayout listOfDiagnosesCodes2;

  @NonNull
  public final LinearLayout listOfDiagnosesCodes3;

  @NonNull
  public final LinearLayout listOfDiagnosesCodes4;

  @NonNull
  public final LinearLayout listOfDiagnosesCodes5;

  @NonNull
  public final LinearLayout listOfDiagnosesCodes6;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  @NonNull
  public final TextView value3;

  @NonNull
  public final TextView value4;

  @NonNull
  public final TextView value5;

  @NonNull
  public final TextView value6;

  /**
   * Private so that only bind can create instances, which keeps the non-null guarantee on every
   * field.
   */
  private CustomInpatientDiagnosisBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonDeleteIcd10Value1, @NonNull Button buttonDeleteIcd10Value2,
      @NonNull Button buttonDeleteIcd10Value3, @NonNull Button buttonDeleteIcd10Value4,
      @NonNull Button buttonDeleteIcd10Value5, @NonNull Button buttonDeleteIcd10Value6,
      @NonNull CardView codeDiagnosisLayout1, @NonNull CardView codeDiagnosisLayout2,
      @NonNull CardView codeDiagnosisLayout3, @NonNull CardView codeDiagnosisLayout4,
      @NonNull CardView codeDiagnosisLayout5, @NonNull CardView codeDiagnosisLayout6,
      @NonNull LinearLayout listOfDiagnosesCodes, @NonNull LinearLayout listOfDiagnosesCodes1,
      @NonNull LinearLayout listOfDiagnosesCodes2, @NonNull LinearLayout listOfDiagnosesCodes3,
      @NonNull LinearLayout listOfDiagnosesCodes4, @NonNull LinearLayout listOfDiagnosesCodes5,
      @NonNull LinearLayout listOfDiagnosesCodes6, @NonNull TextView value1,
      @NonNull TextView value2, @NonNull TextView value3, @NonNull TextView value4,
      @NonNull TextView value5, @NonNull TextView value6) {
    this.rootView = rootView;
    this.buttonDeleteIcd10Value1 = buttonDeleteIcd10Value1;
    this.buttonDeleteIcd10Value2 = buttonDeleteIcd10Value2;
    this.buttonDeleteIcd10Value3 = buttonDeleteIcd10Value3;
    this.buttonDeleteIcd10Value4 = buttonDeleteIcd10Value4;
    this.buttonDeleteIcd10Value5 = buttonDeleteIcd10Value5;
    this.buttonDeleteIcd10Value6 = buttonDeleteIcd10Value6;
    this.codeDiagnosisLayout1 = codeDiagnosisLayout1;
    this.codeDiagnosisLayout2 = codeDiagnosisLayout2;
    this.codeDiagnosisLayout3 = codeDiagnosisLayout3;
    this.codeDiagnosisLayout4 = codeDiagnosisLayout4;
    this.codeDiagnosisLayout5 = codeDiagnosisLayout5;
    this.codeDiagnosisLayout6 = codeDiagnosisLayout6;
    this.listOfDiagnosesCodes = listOfDiagnosesCodes;
    this.listOfDiagnosesCodes1 = listOfDiagnosesCodes1;
    this.listOfDiagnosesCodes2 = listOfDiagnosesCodes2;
    this.listOfDiagnosesCodes3 = listOfDiagnosesCodes3;
    this.listOfDiagnosesCodes4 = listOfDiagnosesCodes4;
    this.listOfDiagnosesCodes5 = listOfDiagnosesCodes5;
    this.listOfDiagnosesCodes6 = listOfDiagnosesCodes6;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
    this.value4 = value4;
    this.value5 = value5;
    this.value6 = value6;
  }

  /**
   * This is the ViewBinding contract and returns the same LinearLayout on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomInpatientDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params from, so the root's
    // layout attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomInpatientDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so a non-null parent only supplies layout params.
    // Attaching is done by hand on the next lines, and attachToParent set to true needs a non-null
    // parent because parent.addView is called directly.
    View root = inflater.inflate(R.layout.custom_inpatient_diagnosis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the returned binding wraps the same view that now sits in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static CustomInpatientDiagnosisBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its ID.
    int id;
    // When a lookup returns null, the break leaves this labeled block with id still holding that
    // lookup's ID, and control falls through to the error below. For example, if value_3 is
    // absent, the 21 earlier lookups succeed and id is R.id.value_3 when the break happens.
    // Because the order is fixed, only the first missing view is reported.
    missingId: {
      id = R.id.button_delete_icd10_value_1;
      // findViewById searches the root and its descendants, and its generic result is cast to the
      // declared type, so an ID that names a different view type causes a ClassCastException
      // rather than this null check.
      Button buttonDeleteIcd10Value1 = rootView.findViewById(id);
      if (buttonDeleteIcd10Value1 == null) {
        break missingId;
      }

      id = R.id.button_delete_icd10_value_2;
      Button buttonDeleteIcd10Value2 = rootView.findViewById(id);
      if (buttonDeleteIcd10Value2 == null) {
        break missingId;
      }

      id = R.id.button_delete_icd10_value_3;
      Button buttonDeleteIcd10Value3 = rootView.findViewById(id);
      if (buttonDeleteIcd10Value3 == null) {
        break missingId;
      }

      id = R.id.button_delete_icd10_value_4;
      Button buttonDeleteIcd10Value4 = rootView.findViewById(id);
      if (buttonDeleteIcd10Value4 == null) {
        break missingId;
      }

      id = R.id.button_delete_icd10_value_5;
      Button buttonDeleteIcd10Value5 = rootView.findViewById(id);
      if (buttonDeleteIcd10Value5 == null) {
        break missingId;
      }

      id = R.id.button_delete_icd10_value_6;
      Button buttonDeleteIcd10Value6 = rootView.findViewById(id);
      if (buttonDeleteIcd10Value6 == null) {
        break missingId;
      }

      id = R.id.code_diagnosis_layout_1;
      CardView codeDiagnosisLayout1 = rootView.findViewById(id);
      if (codeDiagnosisLayout1 == null) {
        break missingId;
      }

      id = R.id.code_diagnosis_layout_2;
      CardView codeDiagnosisLayout2 = rootView.findViewById(id);
      if (codeDiagnosisLayout2 == null) {
        break missingId;
      }

      id = R.id.code_diagnosis_layout_3;
      CardView codeDiagnosisLayout3 = rootView.findViewById(id);
      if (codeDiagnosisLayout3 == null) {
        break missingId;
      }

      id = R.id.code_diagnosis_layout_4;
      CardView codeDiagnosisLayout4 = rootView.findViewById(id);
      if (codeDiagnosisLayout4 == null) {
        break missingId;
      }

      id = R.id.code_diagnosis_layout_5;
      CardView codeDiagnosisLayout5 = rootView.findViewById(id);
      if (codeDiagnosisLayout5 == null) {
        break missingId;
      }

      id = R.id.code_diagnosis_layout_6;
      CardView codeDiagnosisLayout6 = rootView.findViewById(id);
      if (codeDiagnosisLayout6 == null) {
        break missingId;
      }

      id = R.id.list_of_diagnoses_codes;
      LinearLayout listOfDiagnosesCodes = rootView.findViewById(id);
      if (listOfDiagnosesCodes == null) {
        break missingId;
      }

      id = R.id.list_of_diagnoses_codes1;
      LinearLayout listOfDiagnosesCodes1 = rootView.findViewById(id);
      if (listOfDiagnosesCodes1 == null) {
        break missingId;
      }

      id = R.id.list_of_diagnoses_codes_2;
      LinearLayout listOfDiagnosesCodes2 = rootView.findViewById(id);
      if (listOfDiagnosesCodes2 == null) {
        break missingId;
      }

      id = R.id.list_of_diagnoses_codes_3;
      LinearLayout listOfDiagnosesCodes3 = rootView.findViewById(id);
      if (listOfDiagnosesCodes3 == null) {
        break missingId;
      }

      id = R.id.list_of_diagnoses_codes_4;
      LinearLayout listOfDiagnosesCodes4 = rootView.findViewById(id);
      if (listOfDiagnosesCodes4 == null) {
        break missingId;
      }

      id = R.id.list_of_diagnoses_codes_5;
      LinearLayout listOfDiagnosesCodes5 = rootView.findViewById(id);
      if (listOfDiagnosesCodes5 == null) {
        break missingId;
      }

      id = R.id.list_of_diagnoses_codes_6;
      LinearLayout listOfDiagnosesCodes6 = rootView.findViewById(id);
      if (listOfDiagnosesCodes6 == null) {
        break missingId;
      }

      id = R.id.value_1;
      TextView value1 = rootView.findViewById(id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.value_2;
      TextView value2 = rootView.findViewById(id);
      if (value2 == null) {
        break missingId;
      }

      id = R.id.value_3;
      TextView value3 = rootView.findViewById(id);
      if (value3 == null) {
        break missingId;
      }

      id = R.id.value_4;
      TextView value4 = rootView.findViewById(id);
      if (value4 == null) {
        break missingId;
      }

      id = R.id.value_5;
      TextView value5 = rootView.findViewById(id);
      if (value5 == null) {
        break missingId;
      }

      id = R.id.value_6;
      TextView value6 = rootView.findViewById(id);
      if (value6 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a root of another
      // type fails here with a ClassCastException.
      return new CustomInpatientDiagnosisBinding((LinearLayout) rootView, buttonDeleteIcd10Value1,
          buttonDeleteIcd10Value2, buttonDeleteIcd10Value3, buttonDeleteIcd10Value4,
          buttonDeleteIcd10Value5, buttonDeleteIcd10Value6, codeDiagnosisLayout1,
          codeDiagnosisLayout2, codeDiagnosisLayout3, codeDiagnosisLayout4, codeDiagnosisLayout5,
          codeDiagnosisLayout6, listOfDiagnosesCodes, listOfDiagnosesCodes1, listOfDiagnosesCodes2,
          listOfDiagnosesCodes3, listOfDiagnosesCodes4, listOfDiagnosesCodes5,
          listOfDiagnosesCodes6, value1, value2, value3, value4, value5, value6);
    }
    // getResourceName turns the integer ID into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
