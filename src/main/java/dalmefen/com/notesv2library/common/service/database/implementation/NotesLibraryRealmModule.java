package dalmefen.com.notesv2library.common.service.database.implementation;

import io.realm.annotations.RealmModule;

/** The library's Realm model classes, for apps that open a Realm holding them. */
@RealmModule(library = true, classes = {
        dalmefen.com.notesv2library.common.model.notes.AnswerData.class,
        dalmefen.com.notesv2library.common.model.notes.Field.class,
        dalmefen.com.notesv2library.common.model.notes.QuestionValidation.class,
        dalmefen.com.notesv2library.common.service.api.response.RecentDiagnoses.class,
        dalmefen.com.notesv2library.common.model.notes.ObserveQuestion.class,
        dalmefen.com.notesv2library.common.service.api.response.ToolTip.class,
        dalmefen.com.notesv2library.common.model.user.NotesV2UserDataFetchWithRoles.class,
        dalmefen.com.notesv2library.common.model.offline.OfflineData.class,
        dalmefen.com.notesv2library.common.model.notes.Alert.class,
        dalmefen.com.notesv2library.common.model.notes.CustomComponentDetail.class,
        dalmefen.com.notesv2library.common.model.notes.PatientDetails.class,
        dalmefen.com.notesv2library.common.service.api.response.PreviousAssessmentData.class,
        dalmefen.com.notesv2library.common.model.plan_of_care.ProblemStatement.class,
        dalmefen.com.notesv2library.common.model.notes.Schema.class,
        dalmefen.com.notesv2library.common.service.api.response.SecondaryDiagnosis.class,
        dalmefen.com.notesv2library.common.model.notes.Question.class,
        dalmefen.com.notesv2library.common.service.validation.model.ValidationError.class,
        dalmefen.com.notesv2library.common.model.tooltip.TooltipSection.class,
        dalmefen.com.notesv2library.common.model.user.NotesV2Users.class,
        dalmefen.com.notesv2library.common.model.notes.KeyMappings.class,
        dalmefen.com.notesv2library.common.model.notes.Behavior.class,
        dalmefen.com.notesv2library.common.model.notes.CustomQuestion.class,
        dalmefen.com.notesv2library.common.model.notes.Section.class,
        dalmefen.com.notesv2library.common.service.api.response.PrimaryDiagnosis.class,
        dalmefen.com.notesv2library.common.model.notes.StatementId.class,
        dalmefen.com.notesv2library.common.model.notes.ValidationOption.class,
        dalmefen.com.notesv2library.common.model.notes.Answer.class,
        dalmefen.com.notesv2library.common.model.notes.SubSection.class,
        dalmefen.com.notesv2library.common.model.user.NotesV2RoleLookups.class,
        dalmefen.com.notesv2library.common.model.notes.Option.class
})
public class NotesLibraryRealmModule {
}
