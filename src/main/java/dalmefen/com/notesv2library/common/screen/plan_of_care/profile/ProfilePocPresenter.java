/*
 * Presenter for a plan-of-care profile screen. On creation it fetches the active orders from the
 * model, keeps only the statements for the model's discipline, carries each statement's expanded
 * flag over from the previous list, and hands the result to the view. Edits to problem statements,
 * orders and goals arrive through callbacks and are buffered in three maps keyed by id.
 * onUpdateClicked sends the buffered edits in one request, and a successful save reloads the list,
 * which clears the maps. onCreated must run before onUpdateClicked because the maps are created
 * there. Other callbacks complete or delete a single order, open a problem statement's schema, and
 * save id-prefixed placeholder text for intervention and response questions.
 */
package dalmefen.com.notesv2library.common.screen.plan_of_care.profile;

import android.content.Context;
import android.os.Bundle;

import dalmefen.com.notesv2library.common.base.BasePresenter;
import dalmefen.com.notesv2library.common.library.NotesV2Library;
import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback;
import dalmefen.com.notesv2library.common.model.notes.CustomSchemaContainer;
import dalmefen.com.notesv2library.common.model.plan_of_care.PocOrders;
import dalmefen.com.notesv2library.common.model.plan_of_care.PocProfile;
import dalmefen.com.notesv2library.common.model.plan_of_care.PocStatement;
import dalmefen.com.notesv2library.common.service.api.request.poc.PocGoalUpdate;
import dalmefen.com.notesv2library.common.service.api.request.poc.PocOrderUpdate;
import dalmefen.com.notesv2library.common.service.api.request.poc.PocProfileUpdatesRequest;
import dalmefen.com.notesv2library.common.service.api.request.poc.ProblemStatementUpdate;
import dalmefen.com.notesv2library.common.service.api.response.poc_orders.GetProblemStatementSchemaResponse;
import dalmefen.com.notesv2library.common.util.extensions.Collections;
import dalmefen.com.notesv2library.common.util.extensions.Strings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("WeakerAccess")
public class ProfilePocPresenter extends BasePresenter {
    /**
     * Compared against the model's discipline after lowercasing, so "PT" and "pt" select the same
     * order group.
     */
    private static final String DISCIPLINE_NURSING = "nursing";
    private static final String DISCIPLINE_OT = "ot";
    private static final String DISCIPLINE_PT = "pt";
    private static final String DISCIPLINE_ST = "st";
    /**
     * Prompt texts removed from a placeholder before the id is put in front of it.
     */
    private static final String ENTER_INTERVENTION = "Enter intervention";
    private static final String ENTER_RESPONSE = "Enter Responses";
    private static final String INTERVENTION_TEMPLATE = "InterventionTemplate";
    private static final String INTERVENTIONS_TEMPLATE = "InterventionsTemplate";
    private static final String RESPONE_TEACHING_PROCEDURE = "ResponseToTeachingOrProcedure";
    private static final String SAVED_SUCCESSFULLY = "Saved successfully";
    private static final String SAVE_FAILED = "Save failed";
    private static final String SKILLED_CARE_PROVIDED = "Enter Provided Skilled Care";
    private static final String SKILLED_CARE_PROVIDER = "SkilledCareProvidedTemplate";
    private static final String RESPONSE_TEACHING_TEXT ="ResponseToTeachingText";


    /**
     * Buffered edits keyed by order, goal and statement id, so a second edit of the same item
     * replaces the first. The maps are created in onCreated and emptied after each successful
     * reload.
     */
    private Map<String, PocOrderUpdate> mPocOrderUpdatesMap;
    private Map<String, PocGoalUpdate> mPocGoalUpdatesMap;
    private Map<String, ProblemStatementUpdate> mProblemStatementUpdatesMap;
    /**
     * Statements currently shown. This is null when the discipline matches no order group or that
     * group is absent.
     */
    private List<PocStatement> mStatements;
    /**
     * Earlier statement list, read during a reload to restore which statements were expanded.
     */
    private List<PocStatement> mCopyOfPrevPOCStatements = new ArrayList<>();
    private String placeholderText;

    private final ProfilePocView mView;
    private final ProfilePocModel mModel;

    public ProfilePocPresenter(ProfilePocView view, ProfilePocModel model) {
        super(view, model);
        this.mView = view;
        this.mModel = model;
    }

    @Override
    public void onCreated() {
        super.onCreated();
        mView.setPageTitle();
        // Loading stays visible until the fetch started by updateActiveOrders succeeds or fails.
        mView.showLoading(true);

        mView.showAddOrdersButton(mModel.isOpenedFromSNNote());
        mView.showToolTip(mModel.isOpenedFromSNNote());
        mView.setPOCProfileTitle(mModel.isOpenedFromSNNote());

        // The maps are created before updateActiveOrders because its success path clears them.
        mProblemStatementUpdatesMap = new HashMap<>();
        mPocOrderUpdatesMap = new HashMap<>();
        mPocGoalUpdatesMap = new HashMap<>();

        updateActiveOrders();
    }

    /**
     * Picks the order group matching the discipline, case-insensitively. For example, "Nursing"
     * selects getNursingOrders. The result is null for a null or empty discipline, an unrecognised
     * discipline, or a group the profile lacks.
     */
    private List<PocStatement> getRelevantOrders(PocProfile pocProfile) {
        PocOrders pocOrders = null;

        String discipline = mModel.getDiscipline();
        if (!Strings.isNullOrEmpty(discipline)) {
            switch (discipline.toLowerCase()) {
                case DISCIPLINE_NURSING:
                    pocOrders = pocProfile.getNursingOrders();
                    break;
                case DISCIPLINE_PT:
                    pocOrders = pocProfile.getPTOrders();
                    break;
                case DISCIPLINE_ST:
                    pocOrders = pocProfile.getSTOrders();
                    break;
                case DISCIPLINE_OT:
                    pocOrders = pocProfile.getOTOrders();
                    break;
            }
        }

        return pocOrders != null ? pocOrders.getStatementsWithOrders() : null;
    }

    /**
     * Expects the keys "statementId" and "OrderId", with that exact case. A true result shows a
     * toast and asks the view to refresh, and a false result shows the generic error. Either way
     * the current statements become the previous list.
     */
    ObjectCallback<Map<String, String>> getCompleteOrderCallback() {
        return extraMap -> {
            mView.showLoading(true);
            mModel.completeOrder(extraMap.get("statementId"), extraMap.get("OrderId"),
                    success -> {
                        mView.showLoading(false);
                        mCopyOfPrevPOCStatements = mStatements;
                        if (success) {
                            mView.showToast("Order marked as completed");
                            mView.refresh();
                        }
                        else {
                            mView.showError();
                        }
                    },
                    failure -> {
                        mView.showLoading(false);
                        mView.showToast(failure.getMessage());
                    },
                    () -> {}
            );
        };
    }

    /**
     * Same flow as completing an order, but calls deleteOrder and shows a deletion toast.
     */
    ObjectCallback<Map<String, String>> getDeleteOrderCallback() {
        return extraMap -> {
            mView.showLoading(true);
            mModel.deleteOrder(extraMap.get("statementId"), extraMap.get("OrderId"),
                    success -> {
                        mView.showLoading(false);
                        mCopyOfPrevPOCStatements = mStatements;
                        if (success) {
                            mView.showToast("Order deleted successfully");
                            mView.refresh();
                        }
                        else {
                            mView.showError();
                        }
                    },
                    failure -> {
                        mView.showLoading(false);
                        mView.showToast(failure.getMessage());
                    },
                    () -> {}
            );
        };
    }

    /**
     * Edits that arrive before onCreated creates the map are silently dropped.
     */
    public ObjectCallback<ProblemStatementUpdate> getOnProblemStatementUpdateCallback() {
        return problemStatementUpdate -> {
            if (mProblemStatementUpdatesMap != null) {
                mProblemStatementUpdatesMap.put(problemStatementUpdate.getStatementId(), problemStatementUpdate);
            }
        };
    }

    public ObjectCallback<PocOrderUpdate> getOnPocOrderUpdateCallback() {
        return pocOrderUpdate -> {
            if (mPocOrderUpdatesMap != null) {
                mPocOrderUpdatesMap.put(pocOrderUpdate.getOrderId(), pocOrderUpdate);
            }
        };
    }

    public ObjectCallback<PocGoalUpdate> getOnPocGoalUpdateCallback() {
        return pocGoalUpdate -> {
            if (mPocGoalUpdatesMap != null) {
                mPocGoalUpdatesMap.put(pocGoalUpdate.getGoalId(), pocGoalUpdate);
            }
        };
    }

    /**
     * Does nothing when no edits are buffered. Map values are copied into lists for the request.
     * After a false result or a failure the maps keep their edits, so the same changes can be
     * resent.
     */
    public void onUpdateClicked() {
        if (!mPocOrderUpdatesMap.isEmpty() || !mProblemStatementUpdatesMap.isEmpty() || !mPocGoalUpdatesMap.isEmpty()) {
            mView.showLoading(true);
            PocProfileUpdatesRequest pocProfileUpdatesRequest = new PocProfileUpdatesRequest();
            pocProfileUpdatesRequest.setPocOrderUpdates(new ArrayList<>(mPocOrderUpdatesMap.values()));
            pocProfileUpdatesRequest.setPocGoalUpdates(new ArrayList<>(mPocGoalUpdatesMap.values()));
            pocProfileUpdatesRequest.setProblemStatementUpdates(new ArrayList<>(mProblemStatementUpdatesMap.values()));
            mModel.savePocProfileUpdates(pocProfileUpdatesRequest,
                    updated -> {
                        // A toast is shown for both outcomes. On success loading stays on, because
                        // the reload below turns it off.
                        mView.showToast(updated ? SAVED_SUCCESSFULLY : SAVE_FAILED);
                        if (!updated) {
                            mView.showLoading(false);
                            return;
                        }
                        mCopyOfPrevPOCStatements = mModel.getListOfStatements();
                        updateActiveOrders();
                    },
                    failure -> {
                        mView.showLoading(false);
                        mView.showToast(SAVE_FAILED);
                    }
            );
        }
    }

    /**
     * Snapshots the model's statements before fetching, because the success path replaces the
     * model's list through setProblemStatements.
     */
    private void updateActiveOrders() {
        mCopyOfPrevPOCStatements = mModel.getListOfStatements();
        mModel.getActiveOrders(activePocProfile -> {
                    mStatements = getRelevantOrders(activePocProfile);
                    // The model receives the new list even when it is null or empty.
                    mModel.setProblemStatements(mStatements);
                    if (!Collections.isNullOrEmpty(mStatements)) {
                        mView.toggleListVisibility(true);
                        // Keep the expanded state of statements that were shown before the refresh
                        if (!Collections.isNullOrEmpty(mCopyOfPrevPOCStatements)) {
                            // Matches statements by id across both lists. For example, if the
                            // previous list has A expanded and the new list is A and B, A becomes
                            // expanded and B keeps its own flag.
                            for (PocStatement pocStaTement : mStatements) {
                                for (PocStatement pocStateMent : mCopyOfPrevPOCStatements) {
                                    if ((pocStateMent).getStatementId().equals(pocStaTement.getStatementId())) {
                                        pocStaTement.setIsExpanded(pocStateMent.getIsExpanded());
                                    }
                                }
                            }
                        }

                        mView.setStatementAdapter(mStatements != null ? mStatements : new ArrayList<>(),
                                mModel.getOriginId(),
                                mModel.isOpenedFromSNNote());
                    }
                    else {
                        mView.toggleListVisibility(false);
                    }

                    // Runs on every successful fetch, including an empty result and the first load
                    // from onCreated. A failed fetch leaves the buffered edits in place.
                    clearMaps();
                    mView.showLoading(false);
                },
                failure -> {
                    mView.showLoading(false);
                    mView.showToast(failure.getMessage());
                }
        );
    }

    private void clearMaps() {
        mPocOrderUpdatesMap.clear();
        mPocGoalUpdatesMap.clear();
        mProblemStatementUpdatesMap.clear();
    }

    /**
     * Loading is turned off on success, on error, and in the third callback, so any path clears
     * it.
     */
    public void getMissingProblemStatements() {
        mView.showLoading(true);
        mModel.getMissingProblemStatements(
                problemStatementDetails -> {
                    mView.showLoading(false);
                    mView.initProblemStatementAdapter(problemStatementDetails);
                },
                error -> {
                    mView.showLoading(false);
                    mView.showError();
                },
                () -> mView.showLoading(false)
        );
    }

    /**
     * Opens a separate database per statement named after its id. For example, id "42" gives
     * "poc_orders_42". If initialisation returns false, nothing is fetched and an error is shown.
     */
    public void getProblemStatementById(Context context, String problemStatementId) {
        mView.showLoading(true);
        String databaseName = String.format("poc_orders_%s", problemStatementId);

        boolean shouldContinue = NotesV2Library.initDatabase(databaseName, true, false);
        if (shouldContinue) {
            mModel.setIsProblemStatement(true);
            mModel.getProblemStatementById(problemStatementId,
                    schemaResponse -> extractFormDataForSchema(problemStatementId, schemaResponse,
                            customSchemaContainer -> {
                                // Custom questions and the schema are saved before the view is
                                // told to show the schema.
                                mModel.saveCustomQuestions(customSchemaContainer.getCustomQuestions());
                                mModel.saveProblemStatementSchema(problemStatementId, customSchemaContainer.getSchema());
                                mView.showProblemStatementSchema(problemStatementId);
                            }),
                    error -> {
                        mView.showLoading(false);
                        mView.showError();
                    },
                    () -> mView.showLoading(false));
        }
        else {
            mView.showLoading(false);
            mView.showError();
        }
    }

    /**
     * Schema extraction is delegated to the model, which reports through onSchemaReady.
     */
    private void extractFormDataForSchema(String problemStatementId, GetProblemStatementSchemaResponse schemaResponse,
                                          ObjectCallback<CustomSchemaContainer> onSchemaReady) {
        mModel.extractFormDataForSchema(problemStatementId, schemaResponse, onSchemaReady);
    }

    public String getTaskId() {
        return mModel.getTaskId();
    }

    public void getExtras(Bundle extras) {
        mModel.getExtras(extras);
    }

    /**
     * Checks three question templates in a fixed order, and the first one with non-null
     * placeholder text wins. That template's prompt text is stripped and the care plan id is put
     * in front. For example, id "CP1" with placeholder "Enter intervention for wound" saves "CP1
     * for wound" with two spaces. A null id, or no matching template, saves nothing.
     */
    ObjectCallback<String> getInterventionCallback() {
        return carePlanId -> {
            if (carePlanId != null) {
                if (mModel.getQuestionDB(INTERVENTION_TEMPLATE) != null  &&  ( mModel.getQuestionDB(INTERVENTION_TEMPLATE).getPlaceHolderText() != null) ) {
                    placeholderText = mModel.getQuestionDB(INTERVENTION_TEMPLATE).getPlaceHolderText();
                    mModel.saveInterventionPlaceHolder(String.format("%s %s", carePlanId, placeholderText.replace(ENTER_INTERVENTION, "")), INTERVENTION_TEMPLATE);
                }
                else if (mModel.getQuestionDB(SKILLED_CARE_PROVIDER)!= null && mModel.getQuestionDB(SKILLED_CARE_PROVIDER).getPlaceHolderText() != null ) {
                    placeholderText = mModel.getQuestionDB(SKILLED_CARE_PROVIDER).getPlaceHolderText();
                    mModel.saveInterventionPlaceHolder(String.format("%s %s", carePlanId, placeholderText.replace(SKILLED_CARE_PROVIDED,"")), SKILLED_CARE_PROVIDER);
                }
                else if(mModel.getQuestionDB(INTERVENTIONS_TEMPLATE) != null && mModel.getQuestionDB(INTERVENTIONS_TEMPLATE).getPlaceHolderText() != null) {
                    placeholderText = mModel.getQuestionDB(INTERVENTIONS_TEMPLATE).getPlaceHolderText();
                    mModel.saveInterventionPlaceHolder(String.format("%s %s", carePlanId, placeholderText.replace(ENTER_INTERVENTION,"")), INTERVENTIONS_TEMPLATE);
                }
            }
        } ;
    }

   /**
    * Same pattern as the intervention callback, but with two response templates. Both strip "Enter
    * Responses" and prefix the order id.
    */
   ObjectCallback<String> getResponseTowardCallback(){
    return orderId -> {
    if (orderId != null) {
        if (mModel.getQuestionDB(RESPONSE_TEACHING_TEXT) != null  &&  ( mModel.getQuestionDB(RESPONSE_TEACHING_TEXT).getPlaceHolderText() != null) ) {
            placeholderText = mModel.getQuestionDB(RESPONSE_TEACHING_TEXT).getPlaceHolderText();
            mModel.saveInterventionPlaceHolder(String.format("%s %s", orderId, placeholderText.replace(ENTER_RESPONSE, "")), RESPONSE_TEACHING_TEXT);
        }
        else if (mModel.getQuestionDB(RESPONE_TEACHING_PROCEDURE)!= null && mModel.getQuestionDB(RESPONE_TEACHING_PROCEDURE).getPlaceHolderText() != null ) {
            placeholderText = mModel.getQuestionDB(RESPONE_TEACHING_PROCEDURE).getPlaceHolderText();
            mModel.saveInterventionPlaceHolder(String.format("%s %s", orderId, placeholderText.replace(ENTER_RESPONSE,"")),RESPONE_TEACHING_PROCEDURE);
        }
    }
};
    }

}
