/*
 * Declares the contract for a notes repository that supplies form schemas, section questions,
 * section statuses and errors, tooltips, COVID screenings, wound question status and templates.
 * Results reach callers through callbacks or RxJava Action1 listeners, not return values. The
 * exceptions are the two name lookups, which return a Section or SubSection directly, and the
 * three subscribe methods, which return an rx Subscription the caller keeps so it can unsubscribe
 * later.
 */
package dalmefen.com.notesv2library.common.service.repository.interfaces;

import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback;
import dalmefen.com.notesv2library.common.model.callbacks.SimpleCallback;
import dalmefen.com.notesv2library.common.model.covid.Screening;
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
import dalmefen.com.notesv2library.common.service.api.response.ApiResponse;
import dalmefen.com.notesv2library.common.service.api.response.CovidAnswerResponse;
import dalmefen.com.notesv2library.common.service.api.response.SaveNotesResponse;
import dalmefen.com.notesv2library.common.service.api.response.ToolTip;

import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Extends Repository, so an implementation must also meet that interface's contract.
 */
public interface INotesRepository extends Repository {

	/**
	 * Keep the returned Subscription and unsubscribe it to stop Schema delivery for this task.
	 */
	Subscription subscribeToOasis(String taskId, Action1<Schema> schemaCallback);

	Subscription subscribeToToolTip(String taskId, Action1<ToolTip> toolTipCallback);

	Subscription subscribeToSectionQuestions(Section section, ObjectCallback<List<Question>> callback);

	void getSectionStatus(Section section, ObjectCallback<SectionViewHolder.Status> callback);

	void getSectionErrors(Section section, SectionListModel.OnSectionErrorsCallback callback);
	
	/**
	 * Answers go in as a map keyed by String, with separate callbacks for the API response, a
	 * Throwable on failure, and offline completion.
	 */
	void saveCovidScreening(String electronicSignature, String entityId, Map<String, Object> covidAnswerRequest, ObjectCallback<CovidAnswerResponse> apiCallback, ObjectCallback<Throwable> errorCallback, SimpleCallback offlineCompletionCallback);

	void deleteScreening(Screening screening, SimpleCallback apiCallback, ObjectCallback<Throwable> errorCallback);

	void getScreenings(String entityId, ObjectCallback<List<Screening>> apiCallback, ObjectCallback<Throwable> errorCallback);
	
	/**
	 * Takes the same parameter list as updateOasisWithoutSubscription. Both report an ApiResponse,
	 * a Throwable, and a Schema through a separate header-change callback.
	 */
	void getCovidScreeningQuestions(boolean isOasis, String taskId, String schemaId, String assessmentType,
									ObjectCallback<ApiResponse> apiCallback, ObjectCallback<Throwable> errorCallback,
									ObjectCallback<Schema> changeHeaderCallback);
	
	/**
	 * Note the parameter order: the screening id comes first, before the parameters of
	 * getCovidScreeningQuestions.
	 */
	void getCovidScreeningReadOnlyQuestions(String screeningId, boolean isOasis, String taskId, String schemaId,
											String assessmentType, ObjectCallback<ApiResponse> apiCallback,
											ObjectCallback<Throwable> errorCallback, ObjectCallback<Schema> changeHeaderCallback);
	
	void updateToolTip(String taskId, SimpleCallback apiCallback, ObjectCallback<Throwable> errorCallback);

	/**
	 * Returns synchronously, unlike most methods here; what comes back when no section matches is
	 * up to the implementation.
	 */
	Section getSectionByName(String sectionName);

	SubSection getSubSectionByName(String subSectionName);
	
	/**
	 * Success, error and offline completion each get their own callback.
	 */
	void pushSavedQuestions(boolean isOasis, List<OutGoingElement> answers,
							ObjectCallback<SaveNotesResponse> apiCallback, ObjectCallback<Throwable> errorCallback,
							SimpleCallback offlineCompletionCallback);

	/**
	 * Takes no callback, so the caller gets no result or error from this call.
	 */
	void postOfflineCalls();

	/**
	 * Failure comes through a SimpleCallback rather than ObjectCallback<Throwable>, as in
	 * getTemplates and getTemplateDetail.
	 */
	void getWoundQuestionStatus(ObjectCallback<WoundQuestionResponse> apiCallback, SimpleCallback errorCallback);

	/**
	 * Has the same parameters as getCovidScreeningQuestions but returns no Subscription, unlike
	 * subscribeToOasis.
	 */
	void updateOasisWithoutSubscription(boolean isOasis, String taskId, String schemaId, String assessmentType, ObjectCallback<ApiResponse> apiCallback, ObjectCallback<Throwable> errorCallback, ObjectCallback<Schema> changeHeaderCallback);

	void getTemplates(ObjectCallback<List<Template>> apiCallback, SimpleCallback errorCallback);

	void getTemplateDetail(String templateId, ObjectCallback<TemplateDetail> apiCallback, SimpleCallback errorCallback);
}
