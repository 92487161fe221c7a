/*
 * Shows one button that opens either the allergy or the medication screen for the current
 * question, chosen by whether the subsection label contains "Allergies". init inflates the layout
 * into this view, casts the Context to both opener interfaces, and binds the button field and its
 * click method through ButterKnife. The label is changed only for allergies, so other rows keep
 * the layout's text.
 */
package com.welrerix.agencycore.oasis.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.oasis.interfaces.IOpenMedications;
import com.welrerix.agencycore.oasis.interfaces.services.IOpenAllergies;
import com.welrerix.agencycore.oasis.models.Question;

public class OasisCustomButton extends FormComponent {


    @BindView(R.id.button_to_manage_from_oasis)
    Button mButtonToManage;
    private Context mContext;
    private Question mCurrentQuestion;
    private LayoutInflater mInflater;
    private String mSectionLabel;
    private String mSubSectionLabel;
    private IOpenAllergies mOpenAllergiesListener;
    private IOpenMedications mOpenMedicationsListener;

    public OasisCustomButton(Context context, Question currentQuestion, String sectionLabel, String subSectionLabel) {
        super(context);
        mContext = context;
        mCurrentQuestion = currentQuestion;
        mSubSectionLabel = subSectionLabel;
        mSectionLabel = sectionLabel;
        init();
    }

    private void init() {

        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View uView = mInflater.inflate(R.layout.oasis_button, this, true);

        // Both casts happen for every button, so the Context must implement both interfaces even
        // though only one is ever used.
        mOpenMedicationsListener = (IOpenMedications) mContext;
        mOpenAllergiesListener = (IOpenAllergies) mContext;
        // Binding must follow inflation, because the button is looked up in the inflated view.
        ButterKnife.bind(OasisCustomButton.this, uView);
        if (mSubSectionLabel.contains("Allergies"))
            mButtonToManage.setText(mContext.getResources().getString(R.string.manage_allergies));

    }

    /**
     * Reached through the binding's click listener; the same label test as init picks the screen,
     * so the text and the action agree.
     */
    @OnClick(R.id.button_to_manage_from_oasis)
    public void openAction() {
        if (mSubSectionLabel.contains("Allergies"))
            mOpenAllergiesListener.openAllergies(mContext, mCurrentQuestion);
        else
            mOpenMedicationsListener.openMedications(mContext, mCurrentQuestion);
    }

    /**
     * The button holds no answer, so the value methods are inert.
     */
    @Override
    public String getValue() {
        return null;
    }

    @Override
    public boolean setValue(String value) {
        return false;
    }

    @Override
    public void resetAnswer(String value) {

    }


}
