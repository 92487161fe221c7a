/*
 * Fetches the wound question status through a result callback and a failure callback, and can
 * cancel its calls through WebService.
 */
package dalmefen.com.notesv2library.common.service.api.interfaces;

import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback;
import dalmefen.com.notesv2library.common.model.callbacks.SimpleCallback;
import dalmefen.com.notesv2library.common.model.wound_question.WoundQuestionResponse;

public interface IWoundQuestionService extends WebService {
    void getWoundQuestionStatus(ObjectCallback<WoundQuestionResponse> questionResponseObjectCallback, SimpleCallback failureCallback);
}
