/*
 * Loads the template list, or one template's detail by id, and reports results to an
 * ObjectCallback and failures to a separate SimpleCallback. Cancelling comes from WebService.
 */
package dalmefen.com.notesv2library.common.service.api.interfaces;

import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback;
import dalmefen.com.notesv2library.common.model.callbacks.SimpleCallback;
import dalmefen.com.notesv2library.common.model.template.Template;
import dalmefen.com.notesv2library.common.model.template.TemplateDetail;

import java.util.List;

public interface ITemplateWebService extends WebService {
    void getTemplates(ObjectCallback<List<Template>> listObjectCallback, SimpleCallback failureCallback);

    void getTemplateDetail(String id, ObjectCallback<TemplateDetail> templateDetailObjectCallback, SimpleCallback failureCallback);
}
