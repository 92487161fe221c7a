/*
 * Loads note forms from web services, stores their schema, questions and form data in a local
 * notes database, and reports the outcome through callbacks. updateOasisWithoutSubscription
 * chooses the loading path from the visit's note type id: either a per-type handler or the generic
 * notes web service. Each path saves the schema through saveOasis before writing form data.
 * Online, it then hands the caller the ApiResponse; offline, it hands over a Schema or an
 * OfflineException. Every storage step is asynchronous and starts only inside the previous step's
 * completion callback, so the nesting of lambdas is the required order of writes. Validations,
 * template names and referral data go into the shared ValidationContainer, TemplateContainer and
 * ReferralDataContainer singletons for other code to read.
 */
package dalmefen.com.notesv2library.common.service.repository.implementation;

import android.content.Context;

import dalmefen.com.notesv2library.common.base.BaseModel;
import dalmefen.com.notesv2library.common.handlers.AdvancedCarePlanHandler;
import dalmefen.com.notesv2library.common.handlers.EditPatientInformationHandler;
import dalmefen.com.notesv2library.common.handlers.EmergencyPreparednessHandler;
import dalmefen.com.notesv2library.common.handlers.IncidentLogHandler;
import dalmefen.com.notesv2library.common.handlers.InfectionLogHandler;
import dalmefen.com.notesv2library.common.helper.ReferralDataContainer;
import dalmefen.com.notesv2library.common.helper.TemplateContainer;
import dalmefen.com.notesv2library.common.helper.ValidationContainer;
import dalmefen.com.notesv2library.common.library.NotesV2Library;
import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback;
import dalmefen.com.notesv2library.common.model.callbacks.SimpleCallback;
import dalmefen.com.notesv2library.common.model.covid.Screening;
import dalmefen.com.notesv2library.common.model.exceptions.OfflineException;
import dalmefen.com.notesv2library.common.model.notes.CustomQuestion;
import dalmefen.com.notesv2library.common.model.notes.CustomSchemaContainer;
import dalmefen.com.notesv2library.common.model.notes.OutGoingElement;
import dalmefen.com.notesv2library.common.model.notes.Question;
import dalmefen.com.notesv2library.common.model.notes.Schema;
import dalmefen.com.notesv2library.common.model.notes.Section;
import dalmefen.com.notesv2library.common.model.notes.SubSection;
import dalmefen.com.notesv2library.common.model.template.Template;
import dalmefen.com.notesv2library.common.model.template.TemplateDetail;
import dalmefen.com.notesv2library.common.model.wound_question.WoundQuestionResponse;
import dalmefen.com.notesv2library.common.screen.sections.SectionListModel;
import dalmefen.com.notesv2library.common.screen.sections.adapter.SectionViewHolder;
import dalmefen.com.notesv2library.common.service.api.interfaces.INotesWebService;
import dalmefen.com.notesv2library.common.service.api.interfaces.IPocOrdersWebService;
import dalmefen.com.notesv2library.common.service.api.interfaces.ITemplateWebService;
import dalmefen.com.notesv2library.common.service.api.interfaces.IWoundQuestionService;
import dalmefen.com.notesv2library.common.service.api.response.ApiResponse;
import dalmefen.com.notesv2library.common.service.api.response.CovidAnswerResponse;
import dalmefen.com.notesv2library.common.service.api.response.SaveNotesResponse;
import dalmefen.com.notesv2library.common.service.api.response.ToolTip;
import dalmefen.com.notesv2library.common.service.bg_tasks.CustomQuestionsExtractorTask;
import dalmefen.com.notesv2library.common.service.bg_tasks.SetParentSectionsTask;
import dalmefen.com.notesv2library.common.service.dagger.injector.LibraryInjector;
import dalmefen.com.notesv2library.common.service.database.interfaces.INotesDatabase;
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;
import dalmefen.com.notesv2library.common.service.repository.interfaces.INotesRepository;
import dalmefen.com.notesv2library.common.service.validation.interfaces.IValidationService;
import dalmefen.com.notesv2library.common.util.FormBuilderConstant;
import dalmefen.com.notesv2library.common.util.NotesV2Log;
import dalmefen.com.notesv2library.common.util.Utility;

import io.realm.RealmConfiguration;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Implementation of {@link INotesRepository}
 */

public class NotesRepository extends BaseModel implements INotesRepository {

    /**
     * Local store for schemas, questions, sections, tooltips and patient details; every
     * persistence step in this class goes through it.
     */
    @Inject INotesDatabase mNotesDatabase;
    @Inject INotesWebService mNotesWebService;
    @Inject IValidationService mValidationService;
    /**
     * Supplies the current visit's task id, note schema id, note type id, visit name and covid
     * screening type, which several methods read instead of taking them as parameters.
     */
    @Inject IVisitDetailsDatabase mDetailsDatabase;
    @Inject IPocOrdersWebService mPocOrdersWebService;
    @Inject ITemplateWebService mTemplateWebService;
    @Inject IWoundQuestionService mWoundQuestionService;

    public NotesRepository(Context context) {
        super(context);
        LibraryInjector.get().inject(this);
    }

    @Override
    public void cancelApiCalls() {
        // Note web calls are cancelled first, then any running validation.
        mNotesWebService.cancelApiCalls();
        mValidationService.cancelValidation();
    }

    /**
     * Subscribe listener to any change in Oasis
     * @return Subscription
     */
    @Override
    public Subscription subscribeToOasis(String taskId, Action1<Schema> action) {
       // The action runs with each Schema the database emits for taskId; the caller keeps the
       // returned Subscription.
       return mNotesDatabase.subscribeToOasis(taskId, action);
    }

    /**
     * Takes {@link ApiResponse} and stores it, in following order:
     * 1. Saves the Schema and the Custom Questions from Response
     * 2. Sets parent Sections, saves the Questions and maps them to the Custom Questions
     * 3. Sets Validations from Response and notifies the online or offline callback
     */
    private void addCustomQuestions(boolean isOasis, String taskId, ApiResponse response, final ObjectCallback<ApiResponse>  apiResponseObjectCallback, final ObjectCallback<Throwable> throwableObjectCallback, final ObjectCallback<Schema> schemaObjectCallback) {
        // A null response stores nothing: only when offline does schemaObjectCallback receive
        // null, and online no callback fires at all.
        if (response != null) {
            if (response.getPatientDetails() != null) {
                // Patient details are saved right away, without waiting, independently of the
                // schema chain below.
                mNotesDatabase.savePatientDetails(taskId, response.getPatientDetails());
            }

            // Each step runs in the previous step's completion callback. The raw schema is saved,
            // then CustomQuestionsExtractorTask runs over FormBuilderConstant.FILE_NAMES. Its list
            // is saved as custom questions, then as previous custom questions, and data-select
            // questions are added from the form data. All children of the custom questions are
            // read back (null realm configuration), and SetParentSectionsTask builds a container.
            // Its questions are saved, its schema is saved again under the same taskId, and the
            // questions are mapped to custom questions. Moving the mapping earlier would run it
            // before the questions it maps exist.
            saveOasis(taskId, response.getSchema(), () ->
                    new CustomQuestionsExtractorTask<CustomQuestion>(mContext, CustomQuestion.class).setCallback(
                            customQuestions -> mNotesDatabase.saveCustomQuestionsToDatabase(customQuestions, () ->
                                    mNotesDatabase.savePreviousCustomQuestionsToDatabase(customQuestions, () ->
                                            mNotesDatabase.addDataSelectQuestions(response.getFormData(), () ->
                                                    mNotesDatabase.getAllQuestionsInCustomQuestions(allCustomQuestionsChildren ->
                                                    setParentSections(response, allCustomQuestionsChildren, parentCustomSections ->
                                                            mNotesDatabase.saveQuestions(parentCustomSections.getCustomQuestions(), () ->
                                                                    saveOasis(taskId, parentCustomSections.getSchema(), () ->
                                                                    mNotesDatabase.mapQuestionsToCustomQuestions(() -> {
                                                                        // Validations are placed in the shared container
                                                                        // before either callback fires, so the receiver
                                                                        // finds them already set.
                                                                        if (response.getValidationInfo() != null)
                                                                            ValidationContainer.INSTANCE.setValidations(response.getValidationInfo().getValidations());
                                                                        // Offline, the caller gets response.getSchema(), the
                                                                        // schema as received, not the one from
                                                                        // parentCustomSections that was just saved.
                                                                        if (Utility.hasInternet(mContext))
                                                                            apiResponseObjectCallback.onCallback(response);
                                                                        else
                                                                            schemaObjectCallback.onCallback(response.getSchema());
                                                                    })))), null))))).execute(FormBuilderConstant.FILE_NAMES));
        } else {
            if (!Utility.hasInternet(mContext))
                schemaObjectCallback.onCallback(null);
        }
    }

    /**
     * Stores the Covid screening questions from the response using the Covid realm configuration
     */
    private void addCovidScreeningQuestions(String taskId, ApiResponse response, final ObjectCallback<ApiResponse> apiResponseObjectCallback, final ObjectCallback<Throwable> throwableObjectCallback, final ObjectCallback<Schema> schemaObjectCallback) {
        // This configuration is passed to getAllQuestionsInCustomQuestions, where
        // addCustomQuestions passes null, so question children are read through the covid realm
        // configuration.
        RealmConfiguration covidConfiguration = NotesV2Library.getManagedRealm(mContext).getCovidConfiguration();
        if (response != null) {
            // Unlike addCustomQuestions, patient details, the extracted custom questions and
            // data-select form data are not saved. The chain goes from extraction straight to
            // reading question children, then parent sections, questions, the second schema save
            // and the mapping.
            saveOasis(taskId, response.getSchema(), () ->
                    new CustomQuestionsExtractorTask<CustomQuestion>(mContext, CustomQuestion.class).setCallback(customQuestions ->
                            mNotesDatabase.getAllQuestionsInCustomQuestions(allCustomQuestionsChildren ->
                                    setParentSections(response, allCustomQuestionsChildren, parentCustomSections -> mNotesDatabase.saveQuestions(parentCustomSections.getCustomQuestions(), () ->
                                            saveOasis(taskId, parentCustomSections.getSchema(), () ->
                                                    mNotesDatabase.mapQuestionsToCustomQuestions(() -> {
                                                        if (response.getValidationInfo() != null)
                                                            ValidationContainer.INSTANCE.setValidations(response.getValidationInfo().getValidations());
                                                        if (Utility.hasInternet(mContext)) {
                                                            apiResponseObjectCallback.onCallback(response);
                                                        } else {
                                                            schemaObjectCallback.onCallback(response.getSchema());
                                                        }
                                                    })))), covidConfiguration)).execute(FormBuilderConstant.FILE_NAMES));
        } else {
            // As in addCustomQuestions, a null response reaches schemaObjectCallback only when
            // offline.
            if (!Utility.hasInternet(mContext))
                schemaObjectCallback.onCallback(null);
        }
    }

    /**
     * getNoteTypeId must not be null, because a Java switch on a null String throws
     * NullPointerException. The four named note types use their own handlers, and offline they
     * report an OfflineException through throwableCallback instead of calling schemaCallback.
     */
    @Override
    public void updateOasisWithoutSubscription(boolean isOasis, String taskId, String schemaId, String assessmentType, ObjectCallback<ApiResponse> apiResponseCallback, ObjectCallback<Throwable> throwableCallback, ObjectCallback<Schema> schemaCallback) {

        switch (mDetailsDatabase.getNoteTypeId()) {
            // This case and the infection log path do not copy validations into
            // ValidationContainer.
            case "IncidentLog": {
                final IncidentLogHandler incidentLogHandler = new IncidentLogHandler();
                // Form data is written to questions only after the schema save completes.
                incidentLogHandler.getNote(apiResponse -> saveOasis(taskId, apiResponse.getSchema(), () ->
                        mNotesDatabase.saveFormDataToQuestions(apiResponse.getFormData(), () -> {
                            if (Utility.hasInternet(mContext)) {
                                apiResponseCallback.onCallback(apiResponse);
                            } else {
                                throwableCallback.onCallback(new OfflineException());
                            }
                        }))
                , throwableCallback);
                break;
            }
            // This is the only case that makes a second network call before delivering the note.
            case "EditPatientInfo": {
                final EditPatientInformationHandler editPatientInformationHandler = new EditPatientInformationHandler();

                editPatientInformationHandler.getNote(apiResponse -> saveOasis(taskId, apiResponse.getSchema(), () -> {
                    if (apiResponse.getValidationInfo() != null)
                        ValidationContainer.INSTANCE.setValidations(apiResponse.getValidationInfo().getValidations());
                    mNotesDatabase.saveFormDataToQuestions(apiResponse.getFormData(), () -> {
                        if (Utility.hasInternet(mContext)) {
                            // The note reaches apiResponseCallback only after the referral options
                            // are stored; if that call fails, throwableCallback gets the error and
                            // the note response is never delivered.
                            new EditPatientInformationHandler().getReferralOptions(response -> {
                                ReferralDataContainer.INSTANCE.setReferralData(response.getData());
                                apiResponseCallback.onCallback(apiResponse);
                            }, throwableCallback);
                        } else {
                            throwableCallback.onCallback(new OfflineException());
                        }
                    });
                }), throwableCallback);
                break;
            }
            // Same order as EditPatientInfo: schema, then validations, then form data, with no
            // referral step.
            case "AdvancedCarePlan": {
                final AdvancedCarePlanHandler advancedCarePlanHandler = new AdvancedCarePlanHandler();
                advancedCarePlanHandler.getNote(apiResponse -> {
                    saveOasis(taskId, apiResponse.getSchema(),() -> {
                        if (apiResponse.getValidationInfo() != null) {
                            ValidationContainer.INSTANCE.setValidations(apiResponse.getValidationInfo().getValidations());
                        }
                        mNotesDatabase.saveFormDataToQuestions(apiResponse.getFormData(), () -> {
                            if (Utility.hasInternet(mContext)) {
                                apiResponseCallback.onCallback(apiResponse);
                            } else {
                                throwableCallback.onCallback(new OfflineException());
                            }
                        });
                    });
                }, throwableCallback);
                break;
            }
            // This is the only handler case that adds data-select questions from the form data,
            // and it does so before the schema is saved.
            case "EmergencyPreparedness":{
                final EmergencyPreparednessHandler emergencyPreparednessHandler = new EmergencyPreparednessHandler();
                emergencyPreparednessHandler.getNote(apiResponse -> mNotesDatabase.addDataSelectQuestions(apiResponse.getFormData(), () ->
                        saveOasis(taskId, apiResponse.getSchema(),() -> {
                            if (apiResponse.getValidationInfo() != null)
                                ValidationContainer.INSTANCE.setValidations(apiResponse.getValidationInfo().getValidations());
                            mNotesDatabase.saveFormDataToQuestions(apiResponse.getFormData(), () -> {
                                if (Utility.hasInternet(mContext)) {
                                    apiResponseCallback.onCallback(apiResponse);
                                } else {
                                    throwableCallback.onCallback(new OfflineException());
                                }
                            });
                        }))
                , throwableCallback);
                break;
            }
            default: {
                // The visit name is compared exactly and case-sensitively, and it must not be
                // null, since equals is called on it.
                if (mDetailsDatabase.getVisitName().equals("Infection Log")) {
                        getInfectionLogNote(schemaId, taskId, apiResponseCallback, throwableCallback);

                } else {
                    // The first callback stores the response through addCustomQuestions, fetches
                    // template names if the container is empty, then delivers the saved response.
                    // The third callback gets a possibly null ApiResponse. For null,
                    // schemaCallback receives null. Otherwise a schema already stored for taskId
                    // is returned as is, and only when none exists is the response stored. On that
                    // path apiResponseCallback is called directly, without the template-name
                    // fetch.
                    mNotesWebService.getNotes(isOasis, taskId, schemaId, assessmentType, apiResponse -> addCustomQuestions(isOasis, taskId, apiResponse, savedResponse -> getTemplateNamesIfNeeded(() -> apiResponseCallback.onCallback(savedResponse)), throwableCallback, schemaCallback), throwableCallback, apiResponse -> {
                        if (apiResponse == null) {
                            schemaCallback.onCallback(null);
                        } else {
                            Schema schema = mNotesDatabase.getOasis(taskId);
                            if (schema == null)
                                addCustomQuestions(isOasis, taskId, apiResponse, apiResponseCallback, throwableCallback, schemaCallback);
                            else
                                schemaCallback.onCallback(schema);
                        }});
                }
            }
        }
    }

    private void getInfectionLogNote(String noteSchemaId, String taskId, ObjectCallback<ApiResponse> apiResponseCallback, ObjectCallback<Throwable> throwableCallback) {
        // When noteSchemaId equals taskId the handler's getNote is used; otherwise getCompleteNote
        // loads by taskId. Both land in handleInfectionResponse, and noteSchemaId must not be
        // null.
        if (noteSchemaId.equals(taskId)) {
            InfectionLogHandler infectionLogHandler = new InfectionLogHandler();
            infectionLogHandler.getNote(apiResponse -> handleInfectionResponse(apiResponse, taskId, apiResponseCallback, throwableCallback), throwableCallback);
        } else {
            InfectionLogHandler infectionLogHandler = new InfectionLogHandler();
            infectionLogHandler.getCompleteNote(taskId, apiResponse -> handleInfectionResponse(apiResponse, taskId, apiResponseCallback, throwableCallback), throwableCallback);
        }
    }

    private void handleInfectionResponse(ApiResponse apiResponse, String taskId, ObjectCallback<ApiResponse> apiResponseCallback, ObjectCallback<Throwable> throwableCallback) {
        // The schema is saved before form data, with no validation step; offline, the result is an
        // OfflineException and not a schema.
        saveOasis(taskId, apiResponse.getSchema(), () ->
            mNotesDatabase.saveFormDataToQuestions(apiResponse.getFormData(), () -> {
                if (Utility.hasInternet(mContext)) {
                    apiResponseCallback.onCallback(apiResponse);
                } else {
                    throwableCallback.onCallback(new OfflineException());
                }
            }));
    }

    /**
     * Validates the questions of a Section,
     * reports the number of Invalid Validations
     * and stores whether the Section has errors in DB
     */
    @Override
    public void getSectionErrors(Section section, SectionListModel.OnSectionErrorsCallback onSectionErrorsCallback) {
        // Questions are looked up by section name, and the callback gets the count before any
        // database write. A null list counts as 0 and clears the error flag. An empty list also
        // clears it. A non-empty list sets the flag and also marks the section not completed. For
        // example, 3 invalid validations report 3, set hasErrors to true and save completed as
        // false, while 0 leaves completion as it was.
        mNotesDatabase.getQuestionsWithValidations(section.getName(), validations ->
                mValidationService.validateQuestions(validations, invalidValidations -> {
                    onSectionErrorsCallback.onSectionErrorCountUpdated(section, invalidValidations == null ? 0 : invalidValidations.size());
                    if (invalidValidations == null) {
                        mNotesDatabase.setSectionHasErrors(section, false);
                    } else if (invalidValidations.size() > 0) {
                        mNotesDatabase.setSectionHasErrors(section, true);
                        mNotesDatabase.saveCompletedSection(section.getName(), false, null);
                    } else {
                        mNotesDatabase.setSectionHasErrors(section, false);
                    }
                }));
    }

    /**
     * Pushes the saved questions to the backend
     */
    @Override
    public void pushSavedQuestions(boolean isOasis, List<OutGoingElement> outGoingElements, ObjectCallback<SaveNotesResponse> saveNotesResponseObjectCallback, ObjectCallback<Throwable> throwableObjectCallback, SimpleCallback offlineCompletionCallback) {
        // The task id, note schema id and note type id are read from the visit-details database,
        // so they must be set for the current visit before this call.
        mNotesWebService.saveNotes(isOasis, mDetailsDatabase.getTaskId(), mDetailsDatabase.getNoteSchemaId(), mDetailsDatabase.getNoteTypeId(), outGoingElements, saveNotesResponseObjectCallback, throwableObjectCallback, offlineCompletionCallback, false);
    }

    /**
     * Save Covid screening answers
     */
    @Override
    public void saveCovidScreening(String electronicSignature, String entityId, Map<String, Object> covidAnswerRequest, ObjectCallback<CovidAnswerResponse> answerResponseCallback, ObjectCallback<Throwable> throwableCallback, SimpleCallback offlineCompletionCallback) {
        // Delegates to the POC orders service, passing every argument through unchanged.
        mPocOrdersWebService.saveCovidScreening(electronicSignature, entityId, covidAnswerRequest, answerResponseCallback, throwableCallback, offlineCompletionCallback);
    }

    /**
     * Posts the locally stored offline calls
     */
    @Override
    public void postOfflineCalls() {
        mNotesWebService.postOfflineCalls();
    }


    private void saveToolTipToDatabase(ToolTip toolTip, SimpleCallback callback) {
        // The callback is passed to the asynchronous save, which is the completion point of
        // updateToolTip.
        mNotesDatabase.saveToolTipAsync(toolTip, callback);
    }

    @Override
    public Subscription subscribeToToolTip(String taskId, Action1<ToolTip> action) {
        return null;
    }

    /**
     * Fetches {@link ToolTip} and saves it to local DB
     */
    @Override
    public void updateToolTip(String taskId, SimpleCallback callback, ObjectCallback<Throwable> throwableCallback) {
        // A fetched tooltip goes straight into the database, and callback is handed on to that
        // save; throwableCallback is given to the web service for the fetch.
        mNotesWebService.getToolTip(toolTip -> saveToolTipToDatabase(toolTip, callback), throwableCallback);
    }

    private void setParentSections(ApiResponse apiResponse, List<Question> list, ObjectCallback<CustomSchemaContainer> callback) {
        // SetParentSectionsTask receives the response and the visit's covid screening type, and
        // returns a CustomSchemaContainer with the custom questions and schema that the calling
        // chains save next.
        new SetParentSectionsTask().setAllCustomQuestionsChildren(list).setCallback(callback).execute(apiResponse, mDetailsDatabase.getCovidScreeningType());
    }

    private void saveOasis(String taskId, Schema schema, SimpleCallback callback) {
        // Every schema write in this class goes through here; callback is the continuation for the
        // next step of the chain.
        mNotesDatabase.saveOasisAsync(taskId, schema, callback);
    }

    /**
     * Checks whether Section is completed or has any answers to display its status
     */
    @Override
    public void getSectionStatus(Section section, ObjectCallback<SectionViewHolder.Status> statusObjectCallback) {
        // A completed section always reports COMPLETED. Otherwise, if section.isValid() is true,
        // the answer check picks STARTED or NOT_STARTED. If it is not completed and isValid() is
        // false, statusObjectCallback is never called.
        mNotesDatabase.isSectionCompleted(section, isSectionCompleted -> {
            if (isSectionCompleted) {
                statusObjectCallback.onCallback(SectionViewHolder.Status.COMPLETED);
            }
            else if (section.isValid()) {
                mNotesDatabase.hasAnswerInSection(section.getName(), hasAnsweredSection -> statusObjectCallback.onCallback(hasAnsweredSection ? SectionViewHolder.Status.STARTED : SectionViewHolder.Status.NOT_STARTED));
            }
        });
    }

    /**
     * Subscribe for Questions(Children) of Section
     * @return Subscription
     */
    @Override
    public Subscription subscribeToSectionQuestions(Section section, ObjectCallback<List<Question>> callback) {
        // The method reference turns the ObjectCallback into the database's action type; questions
        // are matched by section name, not by object.
        return mNotesDatabase.subscribeToSectionQuestions(section.getName(), callback::onCallback);
    }

    @Override
    public Section getSectionByName(String currentSectionName) {
        // Synchronous lookup by name, returned straight from the database.
        return mNotesDatabase.getSectionByName(currentSectionName);
    }

    @Override
    public SubSection getSubSectionByName(String currentSubSectionName) {
        return mNotesDatabase.getSubSectionByName(currentSubSectionName);
    }

    /**
     * Get {@link Screening} list
     *
     * @param entityId             entity to get screenings for
     * @param successCallback      success callback
     * @param failureCallback callback for any error occurred.
     */
    @Override
    public void getScreenings(String entityId, ObjectCallback<List<Screening>> successCallback,
                              ObjectCallback<Throwable> failureCallback) {
        mNotesWebService.getScreenings(entityId, successCallback, failureCallback);
    }

    /**
     * Delete the given Screening
     *
     * @param screening      {@link Screening} to delete
     * @param successCallback callback if screening deleted successfully
     * @param failureCallback callback for any error occurred.
     */
    @Override
    public void deleteScreening(Screening screening, SimpleCallback successCallback,
                                ObjectCallback<Throwable> failureCallback) {
        // Only the screening's id is sent to the web service.
        mNotesWebService.deleteScreening(screening.getId(), successCallback, failureCallback);
    }

    /**
     * Get Covid Screening Questions
     *
     * @param apiResponseCallback     Callback send back
     */
    @Override
    public void getCovidScreeningQuestions(boolean isOasis, String taskId, String schemaId, String assessmentType, ObjectCallback<ApiResponse> apiResponseCallback, ObjectCallback<Throwable> throwableCallback, ObjectCallback<Schema> schemaCallback) {
        // On success the answers are stored through the covid path, template names are loaded if
        // needed, and then the saved response is delivered. The third callback acts only on null,
        // with no stored-schema fallback as in updateOasisWithoutSubscription.
        mNotesWebService.getCovidScreeningNotes(isOasis, taskId, schemaId,
                assessmentType,
                apiResponse -> {
                    addCovidScreeningQuestions(taskId, apiResponse, savedResponse ->
                            getTemplateNamesIfNeeded(() -> apiResponseCallback.onCallback(savedResponse)), throwableCallback, schemaCallback);
                }, throwableCallback, apiResponse -> {
                    if (apiResponse == null) {
                        schemaCallback.onCallback(null);
                    }
                });
    }

    @Override
    public void getCovidScreeningReadOnlyQuestions(String screeningId, boolean isOasis, String taskId, String schemaId, String assessmentType, ObjectCallback<ApiResponse> apiResponseCallback, ObjectCallback<Throwable> throwableCallback, ObjectCallback<Schema> schemaCallback) {
        // Unlike getCovidScreeningQuestions, the stored response is delivered without fetching
        // template names.
        mNotesWebService.getReadOnlyCovidScreeningNotes(screeningId, isOasis, taskId, schemaId,
                assessmentType,
                apiResponse -> addCovidScreeningQuestions(taskId, apiResponse, apiResponseCallback, throwableCallback, schemaCallback), throwableCallback, apiResponse -> {
                    if (apiResponse == null) {
                        schemaCallback.onCallback(null);
                    }
                });
    }

    private void getTemplateNamesIfNeeded(SimpleCallback callback) {
        // Template names are fetched only while the container is empty, so after one successful
        // store later calls continue at once.
        if (Utility.isTemplateContainerEmpty()) {
            NotesV2Log.i("Template","Call made to get template names");
            // callback is also passed as getTemplates' second argument, so the web service can
            // continue the chain without a template list being stored.
            getTemplates(templateList -> {
                TemplateContainer.INSTANCE.setTemplateNameList(templateList);
                callback.onCallback();
            }, callback);
        } else {
            callback.onCallback();
        }
    }

    /**
     * Get Templates
     *
     * @param listObjectCallback Callback send back
     */
    @Override
    public void getTemplates(ObjectCallback<List<Template>> listObjectCallback , SimpleCallback callback) {
        // Delegates directly; the template web service decides when each callback runs.
        mTemplateWebService.getTemplates(listObjectCallback, callback);
    }

    /**
     * Get Template Details
     * @param templateId Template ID
     * @param templateDetailObjectCallback Callback send back
     */
    @Override
    public void getTemplateDetail(String templateId, ObjectCallback<TemplateDetail> templateDetailObjectCallback, SimpleCallback simpleCallback) {
        // Delegates directly to the template web service by template id.
        mTemplateWebService.getTemplateDetail(templateId, templateDetailObjectCallback, simpleCallback);
    }

    /**
     * Get Wound Question Status
     */
    @Override
    public void getWoundQuestionStatus(ObjectCallback<WoundQuestionResponse> questionResponseCallback, SimpleCallback simpleCallback) {
        // Delegates directly to the wound question service.
        mWoundQuestionService.getWoundQuestionStatus(questionResponseCallback,simpleCallback);
    }
}
